// Stand-in for Realm's Java library (whose native core can't load on a desktop JVM): the marker
// interface of every class that a Realm can store.
package io.realm;

public interface RealmModel {
}
