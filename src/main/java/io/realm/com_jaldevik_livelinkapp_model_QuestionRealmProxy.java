/*
 * Binds a Question object to a row of its table, whose three String columns are answer,
 * identification and question, with identification set up as the primary key. i fills the object
 * context from BaseRealm.w, constructs the proxy and then calls objectContext.a(); a() copies the
 * realm, row and column keys from that context into n and m once. d returns an object this realm
 * already manages. Otherwise, with update set, it finds a row by identification and has j
 * overwrite it; in every other case c inserts a new row. f fills a plain Question from a managed
 * one, and g with a_2 describes the columns every accessor uses.
 */
package io.realm;

import com.jaldevik.livelinkapp.model.Question;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Proxy subclass of Question implementing com_jaldevik_livelinkapp_model_QuestionRealmProxyInterface; every accessor goes through the row from n.f()
 * using the column keys kept in m.
 */
public class com_jaldevik_livelinkapp_model_QuestionRealmProxy extends Question
    implements RealmObjectProxy, com_jaldevik_livelinkapp_model_QuestionRealmProxyInterface {

    // Column keys of the "Question" table.
    static final class a_2 extends ColumnInfo {
        /**
         * e holds the key of "answer", f of "identification" (the primary key) and g of
         * "question", as set in the constructor.
         */
        long e;
        long f;
        long g;

        a_2(OsSchemaInfo schemaInfo) {
            // The 3 must equal the number of columns looked up below and the count passed to the
            // schema builder in g().
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("Question");
            this.e = a("answer", "answer", objectSchemaInfo);
            this.f = a("identification", "identification", objectSchemaInfo);
            this.g = a("question", "question", objectSchemaInfo);
        }

        @Override
        protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Every key field must be copied here; a column added to a_2 but left out of b keeps a
            // stale key in dst.
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
        }
    }

    /**
     * Built once by g() when the class is initialized; h() returns this same instance.
     */
    private static final OsObjectSchemaInfo o = g();
    /**
     * Column keys, assigned only in a() together with n; every accessor reads m.e, m.f or m.g, so
     * a() must run first.
     */
    private a_2 m;
    private ProxyState<Question> n;

    /**
     * n.n() needs n already set when this body runs; only a() assigns it, and both i and d fill
     * the object context before calling this constructor.
     */
    com_jaldevik_livelinkapp_model_QuestionRealmProxy() {
        n.n();
    }

    // Binds this proxy to the realm, row and column keys of the current object context.
    @Override
    public void a() {
        // Binding happens only once; later calls keep the first realm and row even if the context
        // has changed since.
        if (this.n != null) {
            return;
        }

        // Reads the context the caller set with objectContext.g, so that call must come before the
        // proxy is created, as in i and d.
        final BaseRealm.RealmObjectContext context = BaseRealm.w.get();
        // The cast throws ClassCastException when the context holds column info of another type.
        this.m = (a_2) context.c();
        this.n = new ProxyState<>(this);
        n.p(context.e());
        n.q(context.f());
        n.m(context.b());
        n.o(context.d());
    }

    @Override
    public String realmGet$answer() {
        // Every getter makes this call before reading the row, as each setter's non-h path does
        // before writing.
        n.e().f();
        // No null test is made, so whatever R returns for the column goes straight to the caller.
        return n.f().R(m.e);
    }

    @Override
    public void realmSet$answer(String value) {
        // With n.h() true the write goes through the table at this row's key, and is dropped
        // entirely when n.c() is false.
        if (n.h()) {
            if (!n.c()) {
                return;
            }
            Row row = n.f();
            if (value == null) {
                // A null answer goes to J and a non-null one to K; both get m.e, the row key from
                // row.Z() and true.
                row.q().J(m.e, row.Z(), true);
            } else {
                row.q().K(m.e, row.Z(), value, true);
            }
            return;
        }

        n.e().f();
        // A null value clears the column instead of storing a string.
        if (value == null) {
            n.f().L(m.e);
            return;
        }
        n.f().n(m.e, value);
    }

    @Override
    public String realmGet$identification() {
        n.e().f();
        return n.f().R(m.f);
    }

    @Override
    public void realmSet$identification(String value) {
        // Outside the n.h() path every call throws, so the primary key of a managed row never
        // changes.
        if (n.h()) {
            // default value of the primary key is always ignored.
            return;
        }

        n.e().f();
        // Primary key field 'identification' cannot be changed after object was created.
        throw new RealmException("Primary key field 'identification' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$question() {
        n.e().f();
        return n.f().R(m.g);
    }

    /**
     * Takes the same two paths as realmSet$answer, applied to column m.g.
     */
    @Override
    public void realmSet$question(String value) {
        if (n.h()) {
            if (!n.c()) {
                return;
            }
            Row row = n.f();
            if (value == null) {
                row.q().J(m.g, row.Z(), true);
            } else {
                row.q().K(m.g, row.Z(), value, true);
            }
            return;
        }

        n.e().f();
        if (value == null) {
            n.f().L(m.g);
            return;
        }
        n.f().n(m.g, value);
    }

    // Builds the schema this proxy expects for the "Question" table.
    private static OsObjectSchemaInfo g() {
        // The 3 is the property count; it must match the calls below and super(3) in a_2.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Question", false, 3, 0);
        RealmFieldType type = RealmFieldType.STRING;
        builder.b("", "answer", type, false, false, false);
        // Only identification passes true in this position, matching d, which looks rows up by
        // column f.
        builder.b("", "identification", type, true, false, false);
        builder.b("", "question", type, false, false, false);
        // Runs once, from the initializer of o.
        return builder.c();
    }

    public static OsObjectSchemaInfo h() {
        return o;
    }

    public static a_2 e(OsSchemaInfo schemaInfo) {
        // Creates a new a_2 on every call, with its keys looked up from the given schema info.
        return new a_2(schemaInfo);
    }

    // Returns the managed counterpart of the object; with update set, an existing row with the same primary key is overwritten.
    public static Question d(Realm realm, a_2 columnInfo, Question object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects and objects with no realm skip this check and are always copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).b().e() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).b().e();
            // An object whose realm has a different n_2 is refused rather than copied.
            if (otherRealm.n_2 != realm.n_2) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
            }
            // Already managed by this realm: returned as it is, with nothing written or cached.
            if (otherRealm.X().equals(realm.X())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.w.get();
        // The cache maps each source object to its managed copy, so an object met twice in one
        // copy is written once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Question) cachedRealmObject;
        }

        // Stays null unless the key lookup finds a row, and only then is canUpdate still true at
        // the branch below.
        Question realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.c1(Question.class);
            long pkColumnIndex = columnInfo.f;
            // Example: if h returns 7 for this key, row 7 is bound to a new proxy, cached and
            // handed to j; a result of -1 sends the object to c instead.
            String value = object.realmGet$identification();
            long rowIndex;
            // A null key is looked up with g and a non-null one with h; -1 means no row matches.
            if (value == null) {
                rowIndex = table.g(pkColumnIndex);
            } else {
                rowIndex = table.h(pkColumnIndex, value);
            }
            if (rowIndex == -1L) {
                // No matching row, so the object is inserted as if update were false.
                canUpdate = false;
            } else {
                // The context must be set before new com_jaldevik_livelinkapp_model_QuestionRealmProxy() so the proxy binds to the found row;
                // the finally call runs even if construction throws.
                try {
                    objectContext.g(realm, table.v(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_jaldevik_livelinkapp_model_QuestionRealmProxy();
                    // Cached before j writes, so a second reference to object within the same copy
                    // returns this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        if (canUpdate) {
            // Overwrites the found row with the incoming values and returns the proxy created
            // above.
            return j(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            // update is passed on, but c never reads it; its result is always a newly inserted row
            // or a cached proxy.
            return c(realm, columnInfo, object, update, cache, flags);
        }
    }

    // Inserts a new row holding the values of the given object.
    public static Question c(Realm realm, a_2 columnInfo, Question newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked here as well because c is public and can be called without going through d.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Question) cachedRealmObject;
        }

        // flags go to the builder unchanged.
        Table table = realm.c1(Question.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.v(columnInfo.e, newObject.realmGet$answer());
        // The key is written as given, null included; this method makes no lookup for an existing
        // row with the same key.
        builder.v(columnInfo.f, newObject.realmGet$identification());
        builder.v(columnInfo.g, newObject.realmGet$question());
        // builder.x() yields the new row; the proxy is cached afterwards so later references to
        // newObject reuse it.
        com_jaldevik_livelinkapp_model_QuestionRealmProxy realmObject = i(realm, builder.x());
        cache.put(newObject, realmObject);
        return realmObject;
    }

    // Creates a proxy bound to the given row.
    static com_jaldevik_livelinkapp_model_QuestionRealmProxy i(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.w.get();
        // The context is set before the constructor runs and reset right after, so only this proxy
        // binds to row.
        objectContext.g(realm, row, realm.e0().f(Question.class), false, Collections.<String> emptyList());
        com_jaldevik_livelinkapp_model_QuestionRealmProxy proxy = new com_jaldevik_livelinkapp_model_QuestionRealmProxy();
        objectContext.a();
        return proxy;
    }

    // Creates an unmanaged copy of the object.
    public static Question f(Question realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Beyond maxDepth nothing is copied: with maxDepth 1, depths 0 and 1 give copies and depth
        // 2 gives null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Question standaloneObject;
        if (cachedObject == null) {
            standaloneObject = new Question();
            // Registered before the fields are filled, so a reference back to this object finds
            // the cached copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        } else {
            // Reuse the cached copy, refilling it when it is now reached at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (Question) cachedObject.b;
            }
            standaloneObject = (Question) cachedObject.b;
            // Example: first reached at depth 3 and later at depth 1, the copy is refilled and its
            // recorded depth becomes 1.
            cachedObject.a = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).b().e();
        // Values pass from the managed getters to the plain object's setters; identification is
        // copied like the other two fields.
        standaloneObject.realmSet$answer(realmObject.realmGet$answer());
        standaloneObject.realmSet$identification(realmObject.realmGet$identification());
        standaloneObject.realmSet$question(realmObject.realmGet$question());
        return standaloneObject;
    }

    // Overwrites the existing row of realmObject with the values of newObject.
    static Question j(Realm realm, a_2 columnInfo, Question realmObject, Question newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // No cache check is made here; d has already cached realmObject before calling j.
        Table table = realm.c1(Question.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.v(columnInfo.e, newObject.realmGet$answer());
        // The primary key is written too; it is the same value d used to find this row.
        builder.v(columnInfo.f, newObject.realmGet$identification());
        builder.v(columnInfo.g, newObject.realmGet$question());
        // N() is called where c calls x(), after all three values are set, and its result is not
        // kept.
        builder.N();
        // Returns the proxy passed in, which d has already cached, rather than a new object.
        return realmObject;
    }

    @Override
    public ProxyState<?> b() {
        // null until a() has run; d reads e() from this value to find the realm of an object
        // passed in.
        return n;
    }

}
