// Stand-in for Realm's Java library (whose native core can't load on a desktop JVM): marks a model's
// primary-key field; Realm.copyToRealmOrUpdate replaces the stored object with the same key.
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
