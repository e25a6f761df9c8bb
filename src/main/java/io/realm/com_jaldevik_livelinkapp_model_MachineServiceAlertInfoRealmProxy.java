/*
 * Backs MachineServiceAlertInfo with a stored table row: each realmGet$ and realmSet$ override
 * reads or writes one column through the ProxyState n, using column keys that a_2 resolves by
 * property name from the schema g() builds once into p. Copying into the database starts at d(),
 * which looks the object up by its vin column and then either overwrites that row through j() or
 * inserts a new one through c(). Both stage scalars in an OsObjectBuilder, pass linked
 * AlertHistory items to Z0_2.d, and share one identity cache for the whole call. i() and a() hand
 * the row and column info over through the context in BaseRealm.w, which must be filled before a
 * proxy is constructed. f() works the other way, building detached copies down to a depth limit.
 */
package io.realm;

import com.jaldevik.livelinkapp.model.AlertHistory;
import com.jaldevik.livelinkapp.model.MachineServiceAlertInfo;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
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
 * The fields m and n are only set by a(), and o only by the first realmGet$alertHistories call, so
 * every accessor depends on a() having run on this instance first.
 */
public class com_jaldevik_livelinkapp_model_MachineServiceAlertInfoRealmProxy extends MachineServiceAlertInfo
    implements RealmObjectProxy, Y1_2 {

    /**
     * Holds one column key per stored property, looked up by name in the schema's
     * MachineServiceAlertInfo entry; e is the vin key, which d() uses as the primary-key column
     * for lookups.
     */
    static final class a_2 extends ColumnInfo {
        long e;
        long f;
        long g;
        long h;
        long i;
        long j;
        long k;
        long l;
        long m;
        long n;
        long o;
        long p;
        long q;
        long r;
        long s;

        a_2(OsSchemaInfo schemaInfo) {
            // 15 is the number of column keys below and must match the property count in g().
            super(15);
            // The entry name must match the class name given to the builder in g(), or the lookups
            // below find no properties.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("MachineServiceAlertInfo");
            // Each key set here is what the matching accessor later hands to the row or table, so
            // a key stored in the wrong field makes that accessor read or write another column.
            this.e = a("vin", "vin", objectSchemaInfo);
            this.f = a("id", "id", objectSchemaInfo);
            this.g = a("hours", "hours", objectSchemaInfo);
            this.h = a("overdue", "overdue", objectSchemaInfo);
            this.i = a("overdueAt", "overdueAt", objectSchemaInfo);
            this.j = a("due", "due", objectSchemaInfo);
            this.k = a("dueAt", "dueAt", objectSchemaInfo);
            this.l = a("done", "done", objectSchemaInfo);
            this.m = a("doneAt", "doneAt", objectSchemaInfo);
            this.n = a("image", "image", objectSchemaInfo);
            this.o = a("thumbnail", "thumbnail", objectSchemaInfo);
            this.p = a("model", "model", objectSchemaInfo);
            this.q = a("platform", "platform", objectSchemaInfo);
            this.r = a("tag", "tag", objectSchemaInfo);
            // s is the only list column; the list accessors read it through n.f().A rather than
            // through a scalar getter.
            this.s = a("alertHistories", "alertHistories", objectSchemaInfo);
        }

        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final a_2 srcInfo = (a_2) src;
            final a_2 dstInfo = (a_2) dst;
            dstInfo.e = srcInfo.e;
            dstInfo.f = srcInfo.f;
            dstInfo.g = srcInfo.g;
            dstInfo.h = srcInfo.h;
            dstInfo.i = srcInfo.i;
            dstInfo.j = srcInfo.j;
            dstInfo.k = srcInfo.k;
            dstInfo.l = srcInfo.l;
            dstInfo.m = srcInfo.m;
            dstInfo.n = srcInfo.n;
            dstInfo.o = srcInfo.o;
            dstInfo.p = srcInfo.p;
            dstInfo.q = srcInfo.q;
            dstInfo.r = srcInfo.r;
            dstInfo.s = srcInfo.s;
        }
    }

    /**
     * Built once when the class loads and returned unchanged by every h() call.
     */
    private static final OsObjectSchemaInfo p = g();

    /**
     * Column keys taken from the context in a(); every getter and setter indexes the row with
     * them.
     */
    private a_2 m;
    /**
     * Stays null until a() runs; b() returns it as it stands.
     */
    private ProxyState<MachineServiceAlertInfo> n;
    /**
     * Caches the list wrapper that realmGet$alertHistories returns, so repeated calls see one
     * instance.
     */
    private RealmList<AlertHistory> o;

    com_jaldevik_livelinkapp_model_MachineServiceAlertInfoRealmProxy() {
        n.n();
    }

    @Override
    public void a() {
        // Only the first call sets up m and n. Later calls return at once, so the column info and
        // proxy state are never replaced.
        if (this.n != null) {
            return;
        }
        // m and n are taken from the context held in BaseRealm.w, so that context must be filled
        // in before this runs.
        final BaseRealm.RealmObjectContext context = BaseRealm.w.get();
        // The cast requires the context to hold an a_2; any other ColumnInfo throws
        // ClassCastException.
        this.m = (a_2) context.c();
        // The state is created before the four values below are copied into it from the context.
        this.n = new ProxyState<MachineServiceAlertInfo>(this);
        n.p(context.e());
        n.q(context.f());
        n.m(context.b());
        n.o(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$vin() {
        // Every getter calls n.e().f() before it touches the row, so whatever that call enforces
        // applies to each read. The String cast matches the STRING type g() gives vin.
        n.e().f();
        return (java.lang.String) n.f().R(m.e);
    }

    @Override
    public void realmSet$vin(String value) {
        // Writes never reach the row. In the n.h() branch the value is dropped; otherwise a
        // RealmException is thrown once n.e().f() returns.
        if (n.h()) {
            // the primary key is only written while the object is being created
            return;
        }
        n.e().f();
        throw new RealmException("Primary key field 'vin' cannot be changed after object was created.");
    }

    @Override
    public int realmGet$id() {
        n.e().f();
        // The value read from the row is cast to int, matching the INTEGER type g() declares for
        // id.
        return (int) n.f().y(m.f);
    }

    @Override
    public void realmSet$id(int value) {
        // The same two paths appear in every scalar setter: in the n.h() branch the write goes
        // through the row's table by row key, otherwise it goes straight to the row.
        if (n.h()) {
            if (!n.c()) {
                return;
            }
            final Row row = n.f();
            // In the n.h() branch the value goes through the table with the row key from row.Z()
            // and a final true. When n.c() is false the value is dropped without error.
            row.q().I(m.f, row.Z(), value, true);
            return;
        }
        n.e().f();
        // This direct write comes after the same n.e().f() call the getters make.
        n.f().B(m.f, value);
    }

    @Override
    public float realmGet$hours() {
        n.e().f();
        // hours, overdue, due and done are all FLOAT columns read the same way, each with its own
        // key.
        return (float) n.f().Q(m.g);
    }

    @Override
    public void realmSet$hours(float value) {
        // Floats have no null case, so unlike the string setters this one never takes a clearing
        // branch.
        if (n.h()) {
            if (!n.c()) {
                return;
            }
            final Row row = n.f();
            row.q().G(m.g, row.Z(), value, true);
            return;
        }
        n.e().f();
        // The float goes to column g of the current row as given; nothing here checks its range or
        // sign.
        n.f().o(m.g, value);
    }

    @Override
    public float realmGet$overdue() {
        n.e().f();
        // Reads column h, which is only tied to overdueAt by name; no code here keeps the two
        // consistent.
        return (float) n.f().Q(m.h);
    }

    @Override
    public void realmSet$overdue(float value) {
        if (n.h()) {
            if (!n.c()) {
                return;
            }
            final Row row = n.f();
            // Same table write as hours, but against key h, so a mix-up between m.g and m.h would
            // swap the two values.
            row.q().G(m.h, row.Z(), value, true);
            return;
        }
        n.e().f();
        n.f().o(m.h, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$overdueAt() {
        n.e().f();
        // Nullable string column: g() gives overdueAt a false last flag, so null can come back
        // here.
        return (java.lang.String) n.f().R(m.i);
    }

    @Override
    public void realmSet$overdueAt(String value) {
        if (n.h()) {
            if (!n.c()) {
                return;
            }
            final Row row = n.f();
            // Null goes through its own call on both paths, so K() and n() are only given non-null
            // strings.
            if (value == null) {
                row.q().J(m.i, row.Z(), true);
                return;
            }
            row.q().K(m.i, row.Z(), value, true);
            return;
        }
        n.e().f();
        if (value == null) {
            // Outside the n.h() branch, null clears the column through L() rather than being
            // passed to n().
            n.f().L(m.i);
            return;
        }
        n.f().n(m.i, value);
    }

    @Override
    public float realmGet$due() {
        n.e().f();
        // Column j, declared FLOAT in g() and paired by name only with dueAt.
        return (float) n.f().Q(m.j);
    }

    @Override
    public void realmSet$due(float value) {
        if (n.h()) {
            if (!n.c()) {
                return;
            }
            final Row row = n.f();
            // As with the other float setters, when n.c() is false the value is silently dropped.
            row.q().G(m.j, row.Z(), value, true);
            return;
        }
        n.e().f();
        n.f().o(m.j, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$dueAt() {
        n.e().f();
        // Column k may hold null, which reaches callers as a null String.
        return (java.lang.String) n.f().R(m.k);
    }

    @Override
    public void realmSet$dueAt(String value) {
        if (n.h()) {
            if (!n.c()) {
                return;
            }
            final Row row = n.f();
            if (value == null) {
                row.q().J(m.k, row.Z(), true);
                return;
            }
            // Non-null strings in the n.h() branch are written with the row key from row.Z() and a
            // final true, the same form the float setters use.
            row.q().K(m.k, row.Z(), value, true);
            return;
        }
        n.e().f();
        if (value == null) {
            n.f().L(m.k);
            return;
        }
        n.f().n(m.k, value);
    }

    @Override
    public float realmGet$done() {
        n.e().f();
        // Column l, stored as a float like hours and due.
        return (float) n.f().Q(m.l);
    }

    @Override
    public void realmSet$done(float value) {
        if (n.h()) {
            if (!n.c()) {
                return;
            }
            final Row row = n.f();
            row.q().G(m.l, row.Z(), value, true);
            return;
        }
        n.e().f();
        // Writes column l straight to the row after the n.e().f() call.
        n.f().o(m.l, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$doneAt() {
        n.e().f();
        // Column m, one of the nullable string columns.
        return (java.lang.String) n.f().R(m.m);
    }

    @Override
    public void realmSet$doneAt(String value) {
        if (n.h()) {
            if (!n.c()) {
                return;
            }
            final Row row = n.f();
            if (value == null) {
                row.q().J(m.m, row.Z(), true);
                return;
            }
            row.q().K(m.m, row.Z(), value, true);
            return;
        }
        n.e().f();
        if (value == null) {
            // A null doneAt clears column m instead of writing an empty value.
            n.f().L(m.m);
            return;
        }
        n.f().n(m.m, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$image() {
        n.e().f();
        // Column n; the model has no constraint on what string is stored here.
        return (java.lang.String) n.f().R(m.n);
    }

    @Override
    public void realmSet$image(String value) {
        if (n.h()) {
            if (!n.c()) {
                return;
            }
            final Row row = n.f();
            if (value == null) {
                // In the n.h() branch, null clears column n through J(), which takes no value
                // argument.
                row.q().J(m.n, row.Z(), true);
                return;
            }
            row.q().K(m.n, row.Z(), value, true);
            return;
        }
        n.e().f();
        if (value == null) {
            n.f().L(m.n);
            return;
        }
        n.f().n(m.n, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$thumbnail() {
        n.e().f();
        // Column o, read the same way as image but with its own key.
        return (java.lang.String) n.f().R(m.o);
    }

    @Override
    public void realmSet$thumbnail(String value) {
        if (n.h()) {
            if (!n.c()) {
                return;
            }
            final Row row = n.f();
            if (value == null) {
                // Null and non-null thumbnail values take separate table calls, each ending with
                // true.
                row.q().J(m.o, row.Z(), true);
                return;
            }
            row.q().K(m.o, row.Z(), value, true);
            return;
        }
        n.e().f();
        if (value == null) {
            n.f().L(m.o);
            return;
        }
        n.f().n(m.o, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$model() {
        n.e().f();
        // Column p holds the model string; like every string getter it may return null.
        return (java.lang.String) n.f().R(m.p);
    }

    @Override
    public void realmSet$model(String value) {
        if (n.h()) {
            if (!n.c()) {
                return;
            }
            final Row row = n.f();
            if (value == null) {
                row.q().J(m.p, row.Z(), true);
                return;
            }
            row.q().K(m.p, row.Z(), value, true);
            return;
        }
        n.e().f();
        if (value == null) {
            // Clearing goes through L() with only the key, leaving the other columns of the row
            // alone.
            n.f().L(m.p);
            return;
        }
        n.f().n(m.p, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$platform() {
        n.e().f();
        // Column q, read as a nullable string.
        return (java.lang.String) n.f().R(m.q);
    }

    @Override
    public void realmSet$platform(String value) {
        if (n.h()) {
            if (!n.c()) {
                return;
            }
            final Row row = n.f();
            if (value == null) {
                row.q().J(m.q, row.Z(), true);
                return;
            }
            row.q().K(m.q, row.Z(), value, true);
            return;
        }
        n.e().f();
        if (value == null) {
            n.f().L(m.q);
            return;
        }
        // A non-null platform is written through n() on the current row.
        n.f().n(m.q, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$tag() {
        n.e().f();
        // Column r, the last scalar column in the schema order.
        return (java.lang.String) n.f().R(m.r);
    }

    @Override
    public void realmSet$tag(String value) {
        if (n.h()) {
            if (!n.c()) {
                return;
            }
            final Row row = n.f();
            if (value == null) {
                row.q().J(m.r, row.Z(), true);
                return;
            }
            row.q().K(m.r, row.Z(), value, true);
            return;
        }
        n.e().f();
        if (value == null) {
            n.f().L(m.r);
            return;
        }
        // The string setters share one structure, so a change to null handling has to be made in
        // each of them.
        n.f().n(m.r, value);
    }

    @Override
    public RealmList<AlertHistory> realmGet$alertHistories() {
        // The n.e().f() call runs before the cache check, so it applies even when the cached o is
        // returned.
        n.e().f();
        // use the cached value if available
        if (o != null) {
            return o;
        } else {
            // This is built once over the OsList of column s. Later calls return the same
            // RealmList instance.
            OsList osList = n.f().A(m.s);
            // The wrapper is tied to the realm from n.e() and the OsList of column s; because o
            // keeps it, later calls reuse that binding.
            o = new RealmList<AlertHistory>(AlertHistory.class, osList, n.e());
            return o;
        }
    }

    @Override
    public void realmSet$alertHistories(RealmList<AlertHistory> value) {
        // Only the n.h() branch rewrites value; on the other path value is used exactly as the
        // caller passed it.
        if (n.h()) {
            // In the n.h() branch the stored list is left untouched when n.c() is false or when
            // "alertHistories" is in the n.d() set.
            if (!n.c() || n.d().contains("alertHistories")) {
                return;
            }
            // unmanaged items are copied into the realm first
            if (value != null && !value.w()) {
                // This cast requires n.e() to be a Realm; any other BaseRealm throws
                // ClassCastException.
                final Realm realm = (Realm) n.e();
                final RealmList<AlertHistory> original = value;
                // A new list is built so the caller's list is left unchanged; each item keeps its
                // position, and only unmanaged ones are swapped for the result of realm.Q0.
                value = new RealmList<AlertHistory>();
                for (AlertHistory item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.Q0(item));
                    }
                }
            }
        }

        // The OsList is fetched fresh from the row here rather than taken from o.
        n.e().f();
        OsList osList = n.f().A(m.s);
        // A null value never takes this branch; it falls to the else branch, which clears the
        // stored list and returns with it empty. Example: three stored links replaced by three
        // items are overwritten by position with no clear, while replacing them with two items
        // clears the list and then appends both.
        if (value != null && value.size() == osList.V()) {
            // same length: overwrite each element in place
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                // Each item goes through n.b before its row key is read, in both the overwrite
                // loop and the append loop.
                n.b(linkedObject);
                // Every element must be a RealmObjectProxy here or the cast throws
                // ClassCastException. In the n.h() branch unmanaged items were replaced by copies
                // above, while null and managed items were kept as given.
                osList.S(i, ((RealmObjectProxy) linkedObject).b().f().Z());
            }
        } else {
            osList.H();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                n.b(linkedObject);
                // Items are appended in the order they have in value, after the list was cleared.
                osList.k(((RealmObjectProxy) linkedObject).b().f().Z());
            }
        }
    }

    @Override
    public ProxyState<?> b() {
        return n;
    }

    /**
     * Each property name added here must match a name that a_2 looks up, and the type given is
     * what the accessors' casts rely on.
     */
    private static OsObjectSchemaInfo g() {
        // The 15 here must equal the number of properties added below. "vin" is the only property
        // whose first flag is true, and realmSet$vin treats it as the primary key.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "MachineServiceAlertInfo", false, 15, 0);
        builder.b("", "vin", RealmFieldType.STRING, true, false, false);
        // Numeric columns pass true as the last flag and string columns pass false. Only the
        // string setters handle null.
        builder.b("", "id", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "hours", RealmFieldType.FLOAT, false, false, true);
        builder.b("", "overdue", RealmFieldType.FLOAT, false, false, true);
        builder.b("", "overdueAt", RealmFieldType.STRING, false, false, false);
        builder.b("", "due", RealmFieldType.FLOAT, false, false, true);
        builder.b("", "dueAt", RealmFieldType.STRING, false, false, false);
        builder.b("", "done", RealmFieldType.FLOAT, false, false, true);
        builder.b("", "doneAt", RealmFieldType.STRING, false, false, false);
        builder.b("", "image", RealmFieldType.STRING, false, false, false);
        builder.b("", "thumbnail", RealmFieldType.STRING, false, false, false);
        builder.b("", "model", RealmFieldType.STRING, false, false, false);
        builder.b("", "platform", RealmFieldType.STRING, false, false, false);
        builder.b("", "tag", RealmFieldType.STRING, false, false, false);
        // alertHistories is added through a() with a LIST type linked to AlertHistory, not through
        // b() like the scalars, and has no nullability flags of its own.
        builder.a("", "alertHistories", RealmFieldType.LIST, "AlertHistory");
        return builder.c();
    }

    /**
     * Wraps an existing row in a new proxy: the constructor and a() read the row and column info
     * back from the context filled just before.
     */
    static com_jaldevik_livelinkapp_model_MachineServiceAlertInfoRealmProxy i(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.w.get();
        // The context is filled before the proxy is built, and objectContext.a() runs after. The
        // column info comes from realm.e0().f(MachineServiceAlertInfo.class).
        objectContext.g(realm, row, realm.e0().f(MachineServiceAlertInfo.class), false, Collections.<String> emptyList());
        // Construction must come after g() on the context and before a(), since the proxy takes
        // its state from the context.
        com_jaldevik_livelinkapp_model_MachineServiceAlertInfoRealmProxy proxy = new com_jaldevik_livelinkapp_model_MachineServiceAlertInfoRealmProxy();
        objectContext.a();
        return proxy;
    }

    /**
     * Returns the input itself, a result already cached for it, the proxy of an updated existing
     * row, or a fresh copy, depending on which of the checks below applies first.
     */
    public static MachineServiceAlertInfo d(Realm realm, a_2 columnInfo, MachineServiceAlertInfo object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only managed, unfrozen proxies with a realm reach the realm checks; unmanaged objects
        // and frozen proxies go straight to the cache lookup.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).b().e() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).b().e();
            // An object from a realm whose n_2 differs is rejected outright. An object already in
            // a realm with the same X() is returned unchanged, with no copy and no cache entry.
            if (otherRealm.n_2 != realm.n_2) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.X().equals(realm.X())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.w.get();
        // An input already handled in this call returns its earlier result without a second
        // lookup.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MachineServiceAlertInfo) cachedRealmObject;
        }

        com_jaldevik_livelinkapp_model_MachineServiceAlertInfoRealmProxy realmObject = null;
        // canUpdate starts as the caller's flag and is turned off when no row holds this vin, so
        // update true still inserts objects that are new.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.c1(MachineServiceAlertInfo.class);
            long pkColumnIndex = columnInfo.e;
            long rowIndex;
            // The vin is read from the input through its getter, so for a managed input from
            // another realm it comes from that realm's row.
            String value = object.realmGet$vin();
            // A null vin is looked up through its own call. A result of -1 from either lookup
            // means no row holds this vin, and the object is then inserted through c() instead of
            // updated.
            if (value == null) {
                rowIndex = table.g(pkColumnIndex);
            } else {
                rowIndex = table.h(pkColumnIndex, value);
            }
            if (rowIndex != -1L) {
                try {
                    // Example: if h() returns 5, the context is filled with table.v(5) so the
                    // proxy built next is bound to that row; if it returns -1, this block is
                    // skipped.
                    objectContext.g(realm, table.v(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_jaldevik_livelinkapp_model_MachineServiceAlertInfoRealmProxy();
                    // The input is mapped to the proxy on the existing row before j() runs, so the
                    // same input met again in this call resolves to that row.
                    cache.put(object, realmObject);
                } finally {
                    // This is in finally so the context is reset even when building the proxy
                    // throws.
                    objectContext.a();
                }
            } else {
                canUpdate = false;
            }
        }

        if (canUpdate) {
            // j() receives the proxy on the found row as realmObject and the input as the source
            // of the new values.
            return j(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            // c() gets the original update flag, not canUpdate, so AlertHistory items it copies
            // may still be updated even though this object is being inserted.
            return c(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Inserts one new row from newObject's values and returns a managed proxy for it; the list is
     * filled only after the row exists.
     */
    public static MachineServiceAlertInfo c(Realm realm, a_2 columnInfo, MachineServiceAlertInfo newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An input already copied in this call returns that copy, so a shared or cyclic graph gets
        // one copy per object.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MachineServiceAlertInfo) cachedRealmObject;
        }

        Table table = realm.c1(MachineServiceAlertInfo.class);
        // The caller's flags go to the builder unchanged and are passed on to every nested Z0_2.d
        // call.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Scalars are only staged in the builder. The row is created by builder.x() below, and the
        // list is filled afterwards on the new proxy.
        builder.v(columnInfo.e, newObject.realmGet$vin());
        builder.i(columnInfo.f, newObject.realmGet$id());
        builder.f(columnInfo.g, newObject.realmGet$hours());
        builder.f(columnInfo.h, newObject.realmGet$overdue());
        builder.v(columnInfo.i, newObject.realmGet$overdueAt());
        builder.f(columnInfo.j, newObject.realmGet$due());
        builder.v(columnInfo.k, newObject.realmGet$dueAt());
        builder.f(columnInfo.l, newObject.realmGet$done());
        builder.v(columnInfo.m, newObject.realmGet$doneAt());
        builder.v(columnInfo.n, newObject.realmGet$image());
        builder.v(columnInfo.o, newObject.realmGet$thumbnail());
        builder.v(columnInfo.p, newObject.realmGet$model());
        builder.v(columnInfo.q, newObject.realmGet$platform());
        builder.v(columnInfo.r, newObject.realmGet$tag());

        // builder.x() creates the row from the staged values and i() wraps it, so the copy is
        // already managed before any list work starts.
        com_jaldevik_livelinkapp_model_MachineServiceAlertInfoRealmProxy realmObjectCopy = i(realm, builder.x());
        // This is cached before the list is copied, so an AlertHistory graph that leads back to
        // this object reuses this copy instead of copying it again.
        cache.put(newObject, realmObjectCopy);

        RealmList<AlertHistory> alertHistoriesList = newObject.realmGet$alertHistories();
        if (alertHistoriesList != null) {
            // The target list comes from the new proxy's own getter, so adds go straight to its
            // row and the wrapper is kept in that proxy's o.
            RealmList<AlertHistory> alertHistoriesRealmList = realmObjectCopy.realmGet$alertHistories();
            // The list is cleared before filling, so the copy holds exactly the source's items in
            // source order.
            alertHistoriesRealmList.clear();
            // Items are copied in source order, with the size read again on each pass.
            for (int i = 0; i < alertHistoriesList.size(); i++) {
                AlertHistory alertHistoriesItem = alertHistoriesList.get(i);
                AlertHistory cachedItem = (AlertHistory) cache.get(alertHistoriesItem);
                if (cachedItem != null) {
                    alertHistoriesRealmList.add(cachedItem);
                } else {
                    // Items not yet in the cache go through Z0_2.d with the caller's update flag.
                    // Cached items are added as their existing copy.
                    alertHistoriesRealmList.add(Z0_2.d(realm, (Z0_2.a_2) realm.e0().f(AlertHistory.class), alertHistoriesItem, update, cache, flags));
                }
            }
        }
        return realmObjectCopy;
    }

    /**
     * Overwrites the row behind realmObject with newObject's values; realmObject must already be a
     * proxy on that row, which d() builds before calling this.
     */
    static MachineServiceAlertInfo j(Realm realm, a_2 columnInfo, MachineServiceAlertInfo realmObject, MachineServiceAlertInfo newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        MachineServiceAlertInfo realmObjectSource = newObject;
        // The table is looked up by class again instead of being taken from realmObject.
        Table table = realm.c1(MachineServiceAlertInfo.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Every column is overwritten from newObject, so fields left unset on it replace stored
        // values with 0 or null. No column is skipped.
        builder.v(columnInfo.e, realmObjectSource.realmGet$vin());
        builder.i(columnInfo.f, realmObjectSource.realmGet$id());
        builder.f(columnInfo.g, realmObjectSource.realmGet$hours());
        builder.f(columnInfo.h, realmObjectSource.realmGet$overdue());
        builder.v(columnInfo.i, realmObjectSource.realmGet$overdueAt());
        builder.f(columnInfo.j, realmObjectSource.realmGet$due());
        builder.v(columnInfo.k, realmObjectSource.realmGet$dueAt());
        builder.f(columnInfo.l, realmObjectSource.realmGet$done());
        builder.v(columnInfo.m, realmObjectSource.realmGet$doneAt());
        builder.v(columnInfo.n, realmObjectSource.realmGet$image());
        builder.v(columnInfo.o, realmObjectSource.realmGet$thumbnail());
        builder.v(columnInfo.p, realmObjectSource.realmGet$model());
        builder.v(columnInfo.q, realmObjectSource.realmGet$platform());
        builder.v(columnInfo.r, realmObjectSource.realmGet$tag());
        RealmList<AlertHistory> alertHistoriesList = realmObjectSource.realmGet$alertHistories();
        if (alertHistoriesList != null) {
            // Linked items are gathered into an unmanaged list and handed to the builder, whereas
            // c() adds them through the proxy's list.
            RealmList<AlertHistory> alertHistoriesRealmList = new RealmList<AlertHistory>();
            for (int i = 0; i < alertHistoriesList.size(); i++) {
                AlertHistory alertHistoriesItem = alertHistoriesList.get(i);
                // An item already met in this call is linked as its existing copy and not passed
                // to Z0_2.d again.
                AlertHistory cachedItem = (AlertHistory) cache.get(alertHistoriesItem);
                if (cachedItem != null) {
                    alertHistoriesRealmList.add(cachedItem);
                } else {
                    // Here update is always passed as true, whatever flag the caller gave d().
                    alertHistoriesRealmList.add(Z0_2.d(realm, (Z0_2.a_2) realm.e0().f(AlertHistory.class), alertHistoriesItem, true, cache, flags));
                }
            }
            builder.t(columnInfo.s, alertHistoriesRealmList);
        } else {
            // A null source list is written as an empty list, so an update clears the row's
            // existing links instead of keeping them.
            builder.t(columnInfo.s, new RealmList<AlertHistory>());
        }
        // The staged values reach the row only through this call. The result is the proxy passed
        // in as realmObject, not newObject.
        builder.N();
        return realmObject;
    }

    /**
     * Gives callers the schema description held in p; every call returns the same instance.
     */
    public static OsObjectSchemaInfo h() {
        return p;
    }

    /**
     * A new a_2 is made on each call, with its keys read from the schemaInfo given.
     */
    public static a_2 e(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Builds a detached MachineServiceAlertInfo from a managed one, always copying the scalars and
     * copying alertHistories only while currentDepth is below maxDepth.
     */
    public static MachineServiceAlertInfo f(MachineServiceAlertInfo realmObject, int currentDepth,
        int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example: with maxDepth 0, the top object at depth 0 is copied with its list set to null,
        // and anything at depth 1 or more returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MachineServiceAlertInfo unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new MachineServiceAlertInfo();
            // The copy is cached before its fields are set, so a cycle that leads back to this
            // object returns this copy instead of recursing without end.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // An object already copied at the same or a shallower depth is returned as it is. When
            // it is reached again at a shallower depth, the earlier copy is refilled and its depth
            // lowered, so links that were cut off before get copied this time. Example: with
            // maxDepth 2, a copy first made at depth 2 has a null list; met again at depth 1, it
            // is refilled with its items.
            if (currentDepth >= cachedObject.a) {
                return (MachineServiceAlertInfo) cachedObject.b;
            }
            unmanagedObject = (MachineServiceAlertInfo) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        MachineServiceAlertInfo unmanagedCopy = unmanagedObject;
        final MachineServiceAlertInfo realmSource = realmObject;
        // The cast assumes realmObject is a proxy; a plain model object here would throw
        // ClassCastException.
        Realm realm = (Realm) ((RealmObjectProxy) realmSource).b().e();
        // unmanagedCopy is a plain MachineServiceAlertInfo, not this proxy, so this setter call
        // does not reach the throwing vin override above.
        unmanagedCopy.realmSet$vin(realmSource.realmGet$vin());
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$hours(realmSource.realmGet$hours());
        unmanagedCopy.realmSet$overdue(realmSource.realmGet$overdue());
        unmanagedCopy.realmSet$overdueAt(realmSource.realmGet$overdueAt());
        unmanagedCopy.realmSet$due(realmSource.realmGet$due());
        unmanagedCopy.realmSet$dueAt(realmSource.realmGet$dueAt());
        unmanagedCopy.realmSet$done(realmSource.realmGet$done());
        unmanagedCopy.realmSet$doneAt(realmSource.realmGet$doneAt());
        unmanagedCopy.realmSet$image(realmSource.realmGet$image());
        unmanagedCopy.realmSet$thumbnail(realmSource.realmGet$thumbnail());
        unmanagedCopy.realmSet$model(realmSource.realmGet$model());
        unmanagedCopy.realmSet$platform(realmSource.realmGet$platform());
        unmanagedCopy.realmSet$tag(realmSource.realmGet$tag());

        // Deep copy of alertHistories
        if (currentDepth == maxDepth) {
            // At the depth limit the list is set to null rather than left empty, so a cut-off list
            // can be told apart from one with no items.
            unmanagedCopy.realmSet$alertHistories(null);
        } else {
            RealmList<AlertHistory> managedalertHistoriesList = realmSource.realmGet$alertHistories();
            RealmList<AlertHistory> unmanagedalertHistoriesList = new RealmList<AlertHistory>();
            // The empty list is attached before it is filled. Each item is copied at currentDepth
            // + 1 against the same maxDepth and cache.
            unmanagedCopy.realmSet$alertHistories(unmanagedalertHistoriesList);
            int nextDepth = currentDepth + 1;
            // The size is read once, so the loop copies exactly the items present when it started.
            int size = managedalertHistoriesList.size();
            for (int i = 0; i < size; i++) {
                AlertHistory item = Z0_2.f(managedalertHistoriesList.get(i), nextDepth, maxDepth, cache);
                unmanagedalertHistoriesList.add(item);
            }
        }

        // unmanagedObject is the same object as unmanagedCopy, and the one stored in the cache for
        // realmObject.
        return unmanagedObject;
    }
}
