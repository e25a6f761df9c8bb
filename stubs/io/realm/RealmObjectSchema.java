// Stand-in for Realm's Java library (whose native core can't load on a desktop JVM): the schema of
// one stored class (its fields, their types, attributes and link targets), as a migration reads and
// extends it.
package io.realm;

import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.Map;

public class RealmObjectSchema {

    static final class Property {
        final Class<?> type;
        final String linkTarget;
        final EnumSet<FieldAttribute> attributes = EnumSet.noneOf(FieldAttribute.class);

        Property(Class<?> type, String linkTarget) {
            this.type = type;
            this.linkTarget = linkTarget;
        }
    }

    private final String className;
    private final Map<String, Property> properties = new LinkedHashMap<>();

    RealmObjectSchema(String className) {
        this.className = className;
    }

    public String getClassName() {
        return className;
    }

    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        // Any fieldType is accepted here, while Realm throws IllegalArgumentException for a type
        // it can't store and for link types, which need their own add methods.
        Property property = put(fieldName, new Property(fieldType, null));
        for (FieldAttribute attribute : attributes) {
            if (attribute == FieldAttribute.PRIMARY_KEY && getPrimaryKey() != null) {
                throw new IllegalStateException(className + " already has a primary key: " + getPrimaryKey());
            }
            property.attributes.add(attribute);
        }
        return this;
    }

    public RealmObjectSchema addRealmListField(String fieldName, RealmObjectSchema objectSchema) {
        if (objectSchema == null) {
            throw new IllegalArgumentException("Non-null 'objectSchema' required.");
        }
        put(fieldName, new Property(RealmList.class, objectSchema.getClassName()));
        return this;
    }

    public boolean hasField(String fieldName) {
        return properties.containsKey(fieldName);
    }

    String getPrimaryKey() {
        for (Map.Entry<String, Property> e : properties.entrySet()) {
            if (e.getValue().attributes.contains(FieldAttribute.PRIMARY_KEY)) {
                return e.getKey();
            }
        }
        return null;
    }

    Property put(String fieldName, Property property) {
        if (fieldName == null || fieldName.isEmpty()) {
            throw new IllegalArgumentException("Field name can not be null or empty");
        }
        if (properties.containsKey(fieldName)) {
            throw new IllegalArgumentException("Field already exists in '" + className + "': " + fieldName);
        }
        properties.put(fieldName, property);
        return property;
    }
}
