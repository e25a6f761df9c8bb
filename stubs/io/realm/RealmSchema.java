// Stand-in for Realm's Java library (whose native core can't load on a desktop JVM): the classes of
// one stored Realm by name. Model classes are entered from their fields the first time the Realm
// stores or queries them; a migration looks classes up and creates new ones.
package io.realm;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;

public class RealmSchema {
    private final Map<String, RealmObjectSchema> classes = new LinkedHashMap<>();

    RealmSchema() {
    }

    public RealmObjectSchema get(String className) {
        return classes.get(className);
    }

    public RealmObjectSchema create(String className) {
        if (className == null || className.isEmpty()) {
            throw new IllegalArgumentException("Null or empty class names are not allowed");
        }
        if (classes.containsKey(className)) {
            throw new IllegalArgumentException("Class already exists: " + className);
        }
        RealmObjectSchema schema = new RealmObjectSchema(className);
        classes.put(className, schema);
        return schema;
    }

    /** Enters a model class (named by its simple name, as Realm does) with its stored fields. */
    void add(Class<?> modelClass) {
        // Classes enter only when first stored or queried, so get gives null for a model class not
        // yet used, unlike Realm, whose schema holds every model class of its modules as soon as
        // the Realm opens.
        String name = modelClass.getSimpleName();
        if (classes.containsKey(name)) {
            return;
        }
        RealmObjectSchema schema = create(name);
        for (Field f : RealmStore.fields(modelClass)) {
            if (schema.hasField(f.getName())) {
                continue;
            }
            String target = null;
            if (RealmModel.class.isAssignableFrom(f.getType())) {
                target = f.getType().getSimpleName();
            } else if (RealmList.class.isAssignableFrom(f.getType()) && f.getGenericType() instanceof ParameterizedType) {
                Type arg = ((ParameterizedType) f.getGenericType()).getActualTypeArguments()[0];
                target = arg instanceof Class ? ((Class<?>) arg).getSimpleName() : null;
            }
            RealmObjectSchema.Property p = schema.put(f.getName(), new RealmObjectSchema.Property(f.getType(), target));
            if (f.isAnnotationPresent(PrimaryKey.class)) {
                p.attributes.add(FieldAttribute.PRIMARY_KEY);
            }
        }
    }
}
