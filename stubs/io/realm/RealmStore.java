// Stand-in for Realm's Java library (whose native core can't load on a desktop JVM): the contents of
// one Realm file, kept in memory for the life of the app process. Each stored class has a table (a
// list of the stored model objects); stored ("managed") objects are the app's own model objects,
// whose fields are read and written by reflection. A write transaction remembers the tables and
// every stored object's field values so that cancel can restore them and commit can tell which
// objects changed.
package io.realm;

import io.realm.annotations.PrimaryKey;
import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmPrimaryKeyConstraintException;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

final class RealmStore {
    private static final Map<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<>();

    final String path;
    final byte[] key;
    long schemaVersion;
    final RealmSchema schema = new RealmSchema();
    /** Bumped by every write, so RealmResults know when to run their query again. */
    long version;

    private final Map<Class<?>, List<Object>> tables = new LinkedHashMap<>();
    private final Set<Object> managed = Collections.newSetFromMap(new IdentityHashMap<>());
    private final List<RealmResults<?>> listened = new ArrayList<>();

    private boolean inTransaction;
    private Map<Class<?>, List<Object>> tablesAtBegin;
    private Map<Object, Object[]> valuesAtBegin;

    RealmStore(String path, byte[] key, long schemaVersion) {
        this.path = path;
        this.key = key;
        this.schemaVersion = schemaVersion;
    }

    // ---- reflection over the models' stored fields (Realm skips static and transient ones) ----

    static List<Field> fields(Class<?> c) {
        return FIELDS.computeIfAbsent(c, k -> {
            List<Field> result = new ArrayList<>();
            for (Class<?> t = k; t != null && t != RealmObject.class && t != Object.class; t = t.getSuperclass()) {
                for (Field f : t.getDeclaredFields()) {
                    int m = f.getModifiers();
                    // Fields marked @Ignore still count as stored here and are copied, snapshotted
                    // and compared, while Realm doesn't persist them.
                    if (!Modifier.isStatic(m) && !Modifier.isTransient(m) && !f.isSynthetic()) {
                        f.setAccessible(true);
                        result.add(f);
                    }
                }
            }
            return result;
        });
    }

    static Field field(Class<?> c, String name) {
        for (Field f : fields(c)) {
            if (f.getName().equals(name)) {
                return f;
            }
        }
        throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '" + c.getSimpleName() + "'.");
    }

    static Object get(Field f, Object o) {
        try {
            return f.get(o);
        } catch (IllegalAccessException e) {
            throw new RealmException("Cannot read " + f.getName(), e);
        }
    }

    static void set(Field f, Object o, Object value) {
        try {
            f.set(o, value);
        } catch (IllegalAccessException e) {
            throw new RealmException("Cannot write " + f.getName(), e);
        }
    }

    private static Field primaryKey(Class<?> c) {
        for (Field f : fields(c)) {
            if (f.isAnnotationPresent(PrimaryKey.class)) {
                return f;
            }
        }
        return null;
    }

    private static Object newInstance(Class<?> c) {
        try {
            Constructor<?> constructor = c.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RealmException("Could not create an instance of " + c.getName(), e);
        }
    }

    // ---- tables ----

    List<Object> table(Class<?> c) {
        List<Object> t = tables.get(c);
        if (t == null) {
            t = new ArrayList<>();
            tables.put(c, t);
            schema.add(c);
        }
        return t;
    }

    boolean isManaged(Object o) {
        return managed.contains(o);
    }

    void delete(Class<?> c) {
        checkInTransaction();
        List<Object> t = table(c);
        for (Object o : t) {
            managed.remove(o);
        }
        t.clear();
        version++;
    }

    boolean hasPrimaryKey(Class<?> c) {
        return primaryKey(c) != null;
    }

    // ---- copies in and out ----

    /** Stores a copy of the object graph (or, with update, overwrites stored objects with the same primary key). */
    Object copyIn(Object src, boolean update, Map<Object, Object> done) {
        checkInTransaction();
        if (src == null || managed.contains(src)) {
            return src;
        }
        Object copied = done.get(src);
        if (copied != null) {
            return copied;
        }
        Class<?> c = src.getClass();
        Object target = null;
        Field pk = primaryKey(c);
        if (pk != null) {
            Object keyValue = get(pk, src);
            for (Object row : table(c)) {
                if (Objects.equals(get(pk, row), keyValue)) {
                    if (!update) {
                        throw new RealmPrimaryKeyConstraintException("Primary key value already exists: " + keyValue + " .");
                    }
                    target = row;
                    break;
                }
            }
        }
        boolean fresh = target == null;
        if (fresh) {
            target = newInstance(c);
        }
        done.put(src, target);
        if (fresh) {
            table(c).add(target);
            managed.add(target);
        }
        for (Field f : fields(c)) {
            set(f, target, copyValue(get(f, src), this, update, done));
        }
        version++;
        return target;
    }

    /** A detached copy of a stored object graph; later changes to either side don't reach the other. */
    static Object copyOut(Object src, Map<Object, Object> done) {
        if (src == null) {
            return null;
        }
        Object copied = done.get(src);
        if (copied != null) {
            return copied;
        }
        Object target = newInstance(src.getClass());
        done.put(src, target);
        for (Field f : fields(src.getClass())) {
            set(f, target, copyValue(get(f, src), null, false, done));
        }
        return target;
    }

    /** Links are copied into the store (into != null) or out of it; lists get new lists of copies. */
    private static Object copyValue(Object value, RealmStore into, boolean update, Map<Object, Object> done) {
        if (value instanceof RealmModel) {
            return into != null ? into.copyIn(value, update, done) : copyOut(value, done);
        }
        if (value instanceof RealmList) {
            RealmList<Object> list = new RealmList<>();
            for (Object e : (RealmList<?>) value) {
                list.add(copyValue(e, into, update, done));
            }
            return list;
        }
        return value;
    }

    // ---- transactions ----

    boolean isInTransaction() {
        return inTransaction;
    }

    void checkInTransaction() {
        if (!inTransaction) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    void begin() {
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction in " + path);
        }
        tablesAtBegin = new LinkedHashMap<>();
        for (Map.Entry<Class<?>, List<Object>> e : tables.entrySet()) {
            tablesAtBegin.put(e.getKey(), new ArrayList<>(e.getValue()));
        }
        valuesAtBegin = new IdentityHashMap<>();
        for (Object o : managed) {
            valuesAtBegin.put(o, values(o));
        }
        inTransaction = true;
    }

    void commit() {
        if (!inTransaction) {
            throw new IllegalStateException("Changes cannot be committed outside of a write transaction.");
        }
        Set<Object> changed = Collections.newSetFromMap(new IdentityHashMap<>());
        for (Map.Entry<Object, Object[]> e : valuesAtBegin.entrySet()) {
            if (managed.contains(e.getKey()) && !Snapshots.same(e.getValue(), values(e.getKey()))) {
                changed.add(e.getKey());
            }
        }
        endTransaction();
        version++;
        for (RealmResults<?> results : new ArrayList<>(listened)) {
            results.notifyCommit(changed);
        }
    }

    void cancel() {
        if (!inTransaction) {
            throw new IllegalStateException("Can't cancel a non-existing write transaction");
        }
        tables.clear();
        tables.putAll(tablesAtBegin);
        managed.clear();
        for (List<Object> t : tables.values()) {
            managed.addAll(t);
        }
        for (Map.Entry<Object, Object[]> e : valuesAtBegin.entrySet()) {
            restore(e.getKey(), e.getValue());
        }
        endTransaction();
        version++;
    }

    private void endTransaction() {
        inTransaction = false;
        tablesAtBegin = null;
        valuesAtBegin = null;
    }

    /** Field values of a stored object; a list field is kept with a copy of its contents. */
    private static Object[] values(Object o) {
        List<Field> fs = fields(o.getClass());
        Object[] v = new Object[fs.size() * 2];
        for (int i = 0; i < fs.size(); i++) {
            Object value = get(fs.get(i), o);
            v[2 * i] = value;
            v[2 * i + 1] = value instanceof List ? new ArrayList<>((List<?>) value) : null;
        }
        return v;
    }

    @SuppressWarnings("unchecked")
    private static void restore(Object o, Object[] v) {
        List<Field> fs = fields(o.getClass());
        for (int i = 0; i < fs.size(); i++) {
            if (v[2 * i + 1] != null) {
                List<Object> list = (List<Object>) v[2 * i];
                list.clear();
                list.addAll((List<Object>) v[2 * i + 1]);
            }
            set(fs.get(i), o, v[2 * i]);
        }
    }

    /** Compares two values() snapshots: links and lists by identity, other values by equals. */
    private static final class Snapshots {
        static boolean same(Object[] a, Object[] b) {
            for (int i = 0; i < a.length; i++) {
                Object x = a[i];
                Object y = b[i];
                // A link counts as unchanged while it points to the same object, so an edit inside
                // a linked object doesn't mark the object that holds the link as changed; Realm
                // also reports changes reached through links.
                boolean equal = x instanceof RealmModel || x instanceof List ? x == y : Objects.equals(x, y);
                if (i % 2 == 1 && x != null) {
                    equal = sameElements((List<?>) x, (List<?>) y);
                }
                if (!equal) {
                    return false;
                }
            }
            return true;
        }

        static boolean sameElements(List<?> a, List<?> b) {
            if (b == null || a.size() != b.size()) {
                return false;
            }
            for (int i = 0; i < a.size(); i++) {
                Object x = a.get(i);
                Object y = b.get(i);
                if (x instanceof RealmModel ? x != y : !Objects.equals(x, y)) {
                    return false;
                }
            }
            return true;
        }
    }

    // ---- change listeners of RealmResults ----

    void listen(RealmResults<?> results) {
        listened.removeIf(r -> r == results);
        listened.add(results);
    }
}
