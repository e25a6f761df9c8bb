/*
 * Maps AppConfigModel onto a Realm table. a_2 resolves the column keys of its eleven properties,
 * and the getters and setters read and write the bound row through those keys and the proxy state
 * n. A proxy is made by i(), which fills the thread's object context before construction so that
 * a() can take the realm, row and keys from it. c() and d() copy an unmanaged object into a Realm,
 * writing the int columns first and then each link and list; f() goes the other way and builds an
 * unmanaged copy down to a depth limit. Both directions use a cache keyed by the source object, so
 * shared and cyclic links are copied once.
 */
package io.realm;

import com.jaldevik.livelinkapp.model.AppConfigModel;
import com.jaldevik.livelinkapp.model.BlockedVersion;
import com.jaldevik.livelinkapp.model.Call;
import com.jaldevik.livelinkapp.model.Country;
import com.jaldevik.livelinkapp.model.CurrentVersion;
import com.jaldevik.livelinkapp.model.Language;
import com.jaldevik.livelinkapp.model.MachineModel;
import com.jaldevik.livelinkapp.model.RecentVersion;
import com.jaldevik.livelinkapp.model.UserType;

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
 * Realm proxy for AppConfigModel. Every accessor goes through the proxy state n and the column
 * keys in m. Each property declared in g() has a key in a_2 and a getter/setter pair here, so a
 * property added to one of these places must be added to all three.
 */
public class com_jaldevik_livelinkapp_model_AppConfigModelRealmProxy extends AppConfigModel
        implements RealmObjectProxy, com_jaldevik_livelinkapp_model_AppConfigModelRealmProxyInterface {

    /**
     * Built once when the class loads; h() always returns this same instance.
     */
    private static final OsObjectSchemaInfo s = g();


    // Column keys of the AppConfigModel table.
    static final class a_2 extends ColumnInfo {
        /**
         * One key per property, in the order g() declares them: e models, f blockedVersion, g
         * currentVersion, h recentVersion, i call, j country, k language, l lastSync, m pageSize,
         * n timeout, o userTypes.
         */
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

        /**
         * Reads each key from the AppConfigModel entry of the given schema, passing the same name
         * as both field name and column name, so a renamed property must change both strings
         * together.
         */
        a_2(OsSchemaInfo schemaInfo) {
            // The count passed here must equal the number of keys read below, which is 11.
            super(11);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("AppConfigModel");
            this.e = this.a("models", "models", objectSchemaInfo);
            this.f = this.a("blockedVersion", "blockedVersion", objectSchemaInfo);
            this.g = this.a("currentVersion", "currentVersion", objectSchemaInfo);
            this.h = this.a("recentVersion", "recentVersion", objectSchemaInfo);
            this.i = this.a("call", "call", objectSchemaInfo);
            this.j = this.a("country", "country", objectSchemaInfo);
            this.k = this.a("language", "language", objectSchemaInfo);
            this.l = this.a("lastSync", "lastSync", objectSchemaInfo);
            this.m = this.a("pageSize", "pageSize", objectSchemaInfo);
            this.n = this.a("timeout", "timeout", objectSchemaInfo);
            this.o = this.a("userTypes", "userTypes", objectSchemaInfo);
        }

        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            // Copies keys from one a_2 into another. Both arguments are cast to a_2, so any other
            // ColumnInfo throws ClassCastException. A key added to the class must also be copied
            // here, or dst keeps its old value for that column.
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
        }
    }

    /**
     * Only a() assigns m and n. The fields o to r hold the list objects the list getters return,
     * each created on its first read.
     */
    private a_2 m;
    private ProxyState<AppConfigModel> n;
    private RealmList<MachineModel> o;
    private RealmList<Country> p;
    private RealmList<Language> q;
    private RealmList<UserType> r;

    /**
     * n is only assigned in a(). These fields have no initializers, so a value assigned while the
     * superclass constructor runs is kept. n must already be set when this line runs.
     */
    com_jaldevik_livelinkapp_model_AppConfigModelRealmProxy() {
        this.n.n();
    }

    /**
     * Sets up the proxy state on first use. Because of the null check on n, a later call returns
     * at once, so the state and keys from the first call are kept for the life of the proxy.
     */
    @Override
    public void a() {
        if (this.n != null) {
            return;
        }
        // m and n both come from this context, so i() has to fill it before the proxy is
        // constructed.
        final BaseRealm.RealmObjectContext context = BaseRealm.w.get();
        // c() is cast to a_2, so the context must hold AppConfigModel column keys; i() stores them
        // there from realm.e0().f(AppConfigModel.class) just before construction.
        this.m = (a_2) context.c();
        this.n = new ProxyState<AppConfigModel>(this);
        // The values set on n come from the same context, and the accessors read them back through
        // n.c(), n.d(), n.e() and n.f(), so none of the accessors work before this runs.
        this.n.p(context.e());
        this.n.q(context.f());
        this.n.m(context.b());
        this.n.o(context.d());
    }

    /**
     * Returns a RealmList over the row's models column. A on the row gives the OsList for key e,
     * and the RealmList wraps it with MachineModel.class and the proxy's realm, so reads and
     * writes on the list go to the table.
     */
    @SuppressWarnings("cast")
    @Override
    public RealmList<MachineModel> realmGet$models() {
        // This check runs on every read, including reads that return the cached list.
        this.n.e().f();
        // The list is built once and kept, so all callers share one RealmList over the models
        // column.
        if (this.o != null) {
            return this.o;
        }
        final Class clazz = MachineModel.class;
        final OsList list = this.n.f().A(this.m.e);
        final io.realm.BaseRealm relam = this.n.e();

        this.o = new RealmList(clazz, list, relam);
        return this.o;
    }

    /**
     * Replaces the contents of the models list column. For a managed proxy nothing is written when
     * n.c() is false or when "models" is in n.d(). A null value empties the column.
     */
    @SuppressWarnings("cast")
    @Override
    public void realmSet$models(RealmList<MachineModel> value) {
        // managed decides whether the n.c() and n.d() checks and the Q0 copying apply; when it is
        // false, value is written exactly as given.
        final boolean managed = this.n.h();
        if (managed) {
            if (!this.n.c()) {
                return;
            }
            if (this.n.d().contains("models")) {
                return;
            }
            // When w() is false, a new list is built and the caller's list is left unchanged.
            // Nulls and managed items are kept as they are, and each unmanaged item is replaced by
            // the managed copy that Q0 returns. On every other path the items are cast to
            // RealmObjectProxy as given, so they must already be proxies.
            if (value != null && !value.w()) {
                final Realm realm = (Realm) this.n.e();
                final RealmList<MachineModel> newList = new RealmList();

                for (MachineModel item : value) {
                    if (item == null || RealmObject.isManaged(item)) {
                        newList.add(item);
                    } else {
                        // Q0 returns the managed copy, which goes into newList at the same
                        // position as the original item, so order and size still match value.
                        newList.add(realm.Q0(item));
                    }
                }
                value = newList;
            }
        }
        // Both the managed path and the other path reach this point. The realm check f() runs
        // before the column's OsList is fetched, just as in the getter.
        this.n.e().f();
        OsList list = this.n.f().A(this.m.e);

        // When the sizes match, each slot is overwritten by index and the list length stays the
        // same. Otherwise the list is cleared and the items are appended. Example: stored 3, value
        // 3 gives three S calls; value 2 gives H and then two k calls; a null value gives H and a
        // return.
        if (value != null && value.size() == list.V()) {
            int objects = value.size();
            for (int i = 0; i < objects; ++i) {
                MachineModel linkedObject = (MachineModel) value.get(i);
                // n.b() is called on each item before its row key is read. The key comes from the
                // item's own proxy state through b().f().Z(), which is why each item has to be a
                // proxy.
                this.n.b(linkedObject);
                list.S(i, ((RealmObjectProxy) linkedObject).b().f().Z());
            }
        } else {
            // H empties the stored list first, so on this path the old contents are never kept,
            // even when value shares items with them.
            list.H();
            if (value == null) {
                return;
            }
            int objects = value.size();

            for (int objectIndex = 0; objectIndex < objects; objectIndex++) {
                MachineModel linkObject = (MachineModel) value.get(objectIndex);
                this.n.b(linkObject);
                // k appends one row key at a time, so the stored list ends up in the same order as
                // value.
                list.k(((RealmObjectProxy) linkObject).b().f().Z());
            }
        }
    }

    /**
     * Returns null when K is true for column f. Otherwise t builds a new object for the linked row
     * on every call; unlike the lists, it is not cached.
     */
    @Override
    public BlockedVersion realmGet$blockedVersion() {
        this.n.e().f();
        // K checks whether column f holds no link. If a link is present, P reads the linked row's
        // key and t wraps that row as a BlockedVersion, passing false and an empty list.
        if (this.n.f().K(this.m.f)) {
            return null;
        }
        return this.n.e().t(BlockedVersion.class, this.n.f().P(this.m.f), false, Collections.emptyList());
    }

    /**
     * For a managed proxy nothing is written when n.c() is false or when "blockedVersion" is in
     * n.d(). An unmanaged value is first copied in with Q0, so the link points at that copy and
     * not at the caller's object. A null value clears the link with F.
     */
    @Override
    public void realmSet$blockedVersion(BlockedVersion value) {
        // The cast to Realm runs before the managed check, so it runs on both paths; only the Q0
        // copy in the managed branch uses realm.
        Realm realm = (Realm) this.n.e();
        if (this.n.h()) {
            if (!this.n.c()) {
                return;
            }
            if (this.n.d().contains("blockedVersion")) {
                return;
            }

            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.Q0(value);
            }

            Row row = this.n.f();
            if (value != null) {
                this.n.b(value);
                // The managed branch writes through row.q() using this row's key Z(). The other
                // branch writes on the row itself.
                row.q().H(this.m.f, row.Z(), ((RealmObjectProxy) value).b().f().Z(), true);
            } else {
                row.F(this.m.f);
            }
        } else {
            // When n.h() is false, neither the n.c() check nor the n.d() check applies and value
            // is not copied, so a non-null value must already be a proxy for the cast to
            // RealmObjectProxy below to succeed.
            this.n.e().f();
            if (value == null) {
                this.n.f().F(this.m.f);
                return;
            } else {
                this.n.b(value);
                // z writes the linked row's key straight into column f of this row.
                this.n.f().z(this.m.f, ((RealmObjectProxy) value).b().f().Z());
            }
        }
    }

    /**
     * Same rules as realmGet$blockedVersion, applied to column g.
     */
    @Override
    public CurrentVersion realmGet$currentVersion() {
        this.n.e().f();
        if (this.n.f().K(this.m.g)) {
            return null;
        }
        return this.n.e().t(CurrentVersion.class, this.n.f().P(this.m.g), false, Collections.emptyList());
    }

    /**
     * Same steps as realmSet$blockedVersion. The n.d() check uses the name "currentVersion", and
     * the writes go to column g.
     */
    @Override
    public void realmSet$currentVersion(CurrentVersion value) {
        Realm realm = (Realm) this.n.e();
        if (this.n.h()) {
            if (!this.n.c()) {
                return;
            }
            if (this.n.d().contains("currentVersion")) {
                return;
            }

            // As in realmSet$blockedVersion, only an unmanaged value is copied with Q0; a value
            // that is already managed is linked as it is.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.Q0(value);
            }

            Row row = this.n.f();
            if (value != null) {
                this.n.b(value);
                row.q().H(this.m.g, row.Z(), ((RealmObjectProxy) value).b().f().Z(), true);
            } else {
                // F clears column g, so K then reports it empty and realmGet$currentVersion
                // returns null.
                row.F(this.m.g);
            }
        } else {
            this.n.e().f();
            if (value == null) {
                this.n.f().F(this.m.g);
                return;
            } else {
                this.n.b(value);
                this.n.f().z(this.m.g, ((RealmObjectProxy) value).b().f().Z());
            }
        }
    }

    /**
     * Same rules as realmGet$blockedVersion, applied to column h.
     */
    @Override
    public RecentVersion realmGet$recentVersion() {
        this.n.e().f();
        if (this.n.f().K(this.m.h)) {
            return null;
        }
        return this.n.e().t(RecentVersion.class, this.n.f().P(this.m.h), false, Collections.emptyList());
    }

    /**
     * Same steps as realmSet$blockedVersion, for "recentVersion" and column h.
     */
    @Override
    public void realmSet$recentVersion(RecentVersion value) {
        Realm realm = (Realm) this.n.e();
        if (this.n.h()) {
            if (!this.n.c()) {
                return;
            }
            if (this.n.d().contains("recentVersion")) {
                return;
            }

            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.Q0(value);
            }

            Row row = this.n.f();
            if (value != null) {
                this.n.b(value);
                row.q().H(this.m.h, row.Z(), ((RealmObjectProxy) value).b().f().Z(), true);
            } else {
                // After F clears column h, K reports it empty and realmGet$recentVersion returns
                // null.
                row.F(this.m.h);
            }
        } else {
            this.n.e().f();
            if (value == null) {
                this.n.f().F(this.m.h);
                return;
            } else {
                this.n.b(value);
                this.n.f().z(this.m.h, ((RealmObjectProxy) value).b().f().Z());
            }
        }
    }

    /**
     * Same rules as realmGet$blockedVersion, applied to column i.
     */
    @Override
    public Call realmGet$call() {
        this.n.e().f();
        if (this.n.f().K(this.m.i)) {
            return null;
        }
        return this.n.e().t(Call.class, this.n.f().P(this.m.i), false, Collections.emptyList());
    }

    /**
     * Same steps as realmSet$blockedVersion, for "call" and column i.
     */
    @Override
    public void realmSet$call(Call value) {
        Realm realm = (Realm) this.n.e();
        if (this.n.h()) {
            if (!this.n.c()) {
                return;
            }
            if (this.n.d().contains("call")) {
                return;
            }

            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.Q0(value);
            }

            Row row = this.n.f();
            if (value != null) {
                this.n.b(value);
                row.q().H(this.m.i, row.Z(), ((RealmObjectProxy) value).b().f().Z(), true);
            } else {
                // After F clears column i, realmGet$call returns null until a new link is written.
                row.F(this.m.i);
            }
        } else {
            this.n.e().f();
            if (value == null) {
                this.n.f().F(this.m.i);
                return;
            } else {
                this.n.b(value);
                // Writes the key of the linked Call row into column i; on this path the Call
                // object itself is not copied.
                this.n.f().z(this.m.i, ((RealmObjectProxy) value).b().f().Z());
            }
        }
    }

    /**
     * Built once and cached in p, like realmGet$models.
     */
    @SuppressWarnings("cast")
    @Override
    public RealmList<Country> realmGet$country() {
        // As in the models getter, the check f() runs before the cache test, so even a cached list
        // is returned only after the realm check passes.
        this.n.e().f();
        if (this.p != null) {
            return this.p;
        }
        final Class clazz = Country.class;
        final OsList list = this.n.f().A(this.m.j);
        final io.realm.BaseRealm relam = this.n.e();
        this.p = new RealmList(clazz, list, relam);
        return this.p;
    }

    /**
     * Same steps as realmSet$models, for "country" and column j. Unmanaged items are copied in,
     * and a list of equal size is overwritten in place.
     */
    @SuppressWarnings("cast")
    @Override
    public void realmSet$country(RealmList<Country> value) {
        final boolean managed = this.n.h();
        if (managed) {
            if (!this.n.c()) {
                return;
            }
            if (this.n.d().contains("country")) {
                return;
            }
            // w() decides whether the incoming list is rebuilt item by item. A list for which w()
            // is true is used as given, so its items must already be proxies.
            if (value != null && !value.w()) {
                final Realm realm = (Realm) this.n.e();
                final RealmList<Country> newList = new RealmList();

                for (Country item : value) {
                    if (item == null || RealmObject.isManaged(item)) {
                        newList.add(item);
                    } else {
                        newList.add(realm.Q0(item));
                    }
                }
                value = newList;
            }
        }
        this.n.e().f();
        OsList list = this.n.f().A(this.m.j);

        // Example: two stored countries and a value of two give S calls at index 0 and 1; a value
        // of three gives H and then three k calls.
        if (value != null && value.size() == list.V()) {
            int objects = value.size();
            for (int i = 0; i < objects; ++i) {
                Country linkedObject = (Country) value.get(i);
                this.n.b(linkedObject);
                list.S(i, ((RealmObjectProxy) linkedObject).b().f().Z());
            }
        } else {
            list.H();
            if (value == null) {
                return;
            }
            int objects = value.size();

            for (int objectIndex = 0; objectIndex < objects; objectIndex++) {
                Country linkObject = (Country) value.get(objectIndex);
                this.n.b(linkObject);
                list.k(((RealmObjectProxy) linkObject).b().f().Z());
            }
        }
    }

    /**
     * Built once and cached in q, like realmGet$models.
     */
    @SuppressWarnings("cast")
    @Override
    public RealmList<Language> realmGet$language() {
        this.n.e().f();
        if (this.q != null) {
            return this.q;
        }
        final Class clazz = Language.class;
        final OsList list = this.n.f().A(this.m.k);
        final io.realm.BaseRealm relam = this.n.e();
        this.q = new RealmList(clazz, list, relam);
        return this.q;
    }

    /**
     * Same steps as realmSet$models, for "language" and column k.
     */
    @SuppressWarnings("cast")
    @Override
    public void realmSet$language(RealmList<Language> value) {
        final boolean managed = this.n.h();
        if (managed) {
            if (!this.n.c()) {
                return;
            }
            if (this.n.d().contains("language")) {
                return;
            }
            if (value != null && !value.w()) {
                final Realm realm = (Realm) this.n.e();
                final RealmList<Language> newList = new RealmList();
                for (Language item : value) {
                    if (item == null || RealmObject.isManaged(item)) {
                        newList.add(item);
                    } else {
                        newList.add(realm.Q0(item));
                    }
                }
                value = newList;
            }
        }
        this.n.e().f();
        OsList list = this.n.f().A(this.m.k);

        if (value != null && value.size() == list.V()) {
            int objects = value.size();
            for (int i = 0; i < objects; ++i) {
                Language linkedObject = (Language) value.get(i);
                this.n.b(linkedObject);
                list.S(i, ((RealmObjectProxy) linkedObject).b().f().Z());
            }
        } else {
            // A null value also reaches H, so setting language to null leaves the column empty
            // rather than unchanged.
            list.H();
            if (value == null) {
                return;
            }
            int objects = value.size();

            for (int objectIndex = 0; objectIndex < objects; objectIndex++) {
                Language linkObject = (Language) value.get(objectIndex);
                this.n.b(linkObject);
                list.k(((RealmObjectProxy) linkObject).b().f().Z());
            }
        }
    }

    /**
     * The int setters below only ever store int values, so for those values the cast returns
     * exactly what was written.
     */
    @Override
    public int realmGet$lastSync() {
        this.n.e().f();
        // The value read by y is cast to int before it is returned.
        return (int) this.n.f().y(this.m.l);
    }

    /**
     * Unlike the link setters, this one has no n.d() check. For a managed proxy, a false n.c() is
     * the only case that skips the write.
     */
    @Override
    public void realmSet$lastSync(int value) {
        if (this.n.h()) {
            if (!this.n.c()) {
                return;
            }
            Row row = this.n.f();
            row.q().I(this.m.l, row.Z(), value, true);
        } else {
            this.n.e().f();
            // When n.h() is false, B writes the int straight onto the row after the realm check
            // f().
            this.n.f().B(this.m.l, value);
        }
    }

    /**
     * Same read as realmGet$lastSync, applied to column m.
     */
    @Override
    public int realmGet$pageSize() {
        this.n.e().f();
        return (int) this.n.f().y(this.m.m);
    }

    /**
     * Same rules as realmSet$lastSync, applied to column m: there is no n.d() check, and a false
     * n.c() on a managed proxy skips the write.
     */
    @Override
    public void realmSet$pageSize(int value) {
        if (this.n.h()) {
            if (!this.n.c()) {
                return;
            }
            Row row = this.n.f();
            row.q().I(this.m.m, row.Z(), value, true);
        } else {
            this.n.e().f();
            this.n.f().B(this.m.m, value);
        }
    }

    /**
     * Same read as realmGet$lastSync, applied to column n.
     */
    @Override
    public int realmGet$timeout() {
        this.n.e().f();
        return (int) this.n.f().y(this.m.n);
    }

    /**
     * Same rules as realmSet$lastSync, applied to column n.
     */
    @Override
    public void realmSet$timeout(int value) {
        if (this.n.h()) {
            if (!this.n.c()) {
                return;
            }
            Row row = this.n.f();
            row.q().I(this.m.n, row.Z(), value, true);
        } else {
            this.n.e().f();
            this.n.f().B(this.m.n, value);
        }
    }

    /**
     * Built once and cached in r, like realmGet$models.
     */
    @SuppressWarnings("cast")
    @Override
    public RealmList<UserType> realmGet$userTypes() {
        this.n.e().f();
        if (this.r != null) {
            return this.r;
        }
        final Class clazz = UserType.class;
        final OsList list = this.n.f().A(this.m.o);
        final io.realm.BaseRealm relam = this.n.e();
        this.r = new RealmList(clazz, list, relam);
        return this.r;
    }

    /**
     * Same steps as realmSet$models, for "userTypes" and column o.
     */
    @SuppressWarnings("cast")
    @Override
    public void realmSet$userTypes(RealmList<UserType> value) {
        final boolean managed = this.n.h();
        if (managed) {
            if (!this.n.c()) {
                return;
            }
            if (this.n.d().contains("userTypes")) {
                return;
            }
            // As for models, unmanaged UserType items are replaced by their Q0 copies only when
            // w() is false; null items stay in place as null.
            if (value != null && !value.w()) {
                final Realm realm = (Realm) this.n.e();
                final RealmList<UserType> newList = new RealmList();
                for (UserType item : value) {
                    if (item == null || RealmObject.isManaged(item)) {
                        newList.add(item);
                    } else {
                        newList.add(realm.Q0(item));
                    }
                }
                value = newList;
            }
        }
        this.n.e().f();
        OsList list = this.n.f().A(this.m.o);

        if (value != null && value.size() == list.V()) {
            int objects = value.size();
            for (int i = 0; i < objects; ++i) {
                UserType linkedObject = (UserType) value.get(i);
                this.n.b(linkedObject);
                list.S(i, ((RealmObjectProxy) linkedObject).b().f().Z());
            }
        } else {
            // Example: two stored items and an empty value give H and no k call, leaving the
            // column empty.
            list.H();
            if (value == null) {
                return;
            }
            int objects = value.size();

            for (int objectIndex = 0; objectIndex < objects; objectIndex++) {
                UserType linkObject = (UserType) value.get(objectIndex);
                this.n.b(linkObject);
                list.k(((RealmObjectProxy) linkObject).b().f().Z());
            }
        }
    }

    // Schema of the AppConfigModel table.
    private static OsObjectSchemaInfo g() {
        // The 11 here is the number of properties added below, and it matches super(11) in a_2.
        // The order of the calls below is the order in which a_2 reads the keys.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "AppConfigModel", false, 11, 0);
        // Each a call adds a link column named after the property and records the target class
        // name. The four OBJECT columns hold a single link each, and the four LIST columns hold
        // many.
        builder.a("", "models", RealmFieldType.LIST, "MachineModel");
        builder.a("", "blockedVersion", RealmFieldType.OBJECT, "BlockedVersion");
        builder.a("", "currentVersion", RealmFieldType.OBJECT, "CurrentVersion");
        builder.a("", "recentVersion", RealmFieldType.OBJECT, "RecentVersion");
        builder.a("", "call", RealmFieldType.OBJECT, "Call");
        builder.a("", "country", RealmFieldType.LIST, "Country");
        builder.a("", "language", RealmFieldType.LIST, "Language");
        // The three int columns are added with b and the same three flags. Together with the link
        // calls they make eleven, which must match the count given to the Builder.
        builder.b("", "lastSync", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "pageSize", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "timeout", RealmFieldType.INTEGER, false, false, true);
        builder.a("", "userTypes", RealmFieldType.LIST, "UserType");
        // c() finishes the schema object that s keeps and that h() returns.
        return builder.c();
    }

    /**
     * Returns s, so every caller gets the one schema built when the class loaded; g() is not run
     * again.
     */
    public static OsObjectSchemaInfo h() {
        return s;
    }

    // Builds an unmanaged copy of the object, following links down to maxDepth.
    public static AppConfigModel f(AppConfigModel object, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null for a null object or when currentDepth is past maxDepth. Example with
        // maxDepth 2: an object reached at depth 2 gets null lists, and one reached at depth 3
        // gives null.
        if (currentDepth <= maxDepth && object != null) {
            final AppConfigModel unmanagedObject;
            // The cache keeps one copy per source object, together with the shallowest depth it
            // was reached at. Example: reached first at depth 3 and then at depth 1, the same copy
            // is reused, its depth is lowered to 1, and its fields are filled again so that links
            // cut off before are now copied. Reached again at depth 3 or deeper, the cached copy
            // is returned unchanged.
            final RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(object);
            if (cachedObject == null) {
                unmanagedObject = new AppConfigModel();
                // Stored before any link is followed, so a cycle that leads back to this object
                // returns this copy instead of recursing without end.
                cache.put(object, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
            } else if (currentDepth >= cachedObject.a) {
                return (AppConfigModel) cachedObject.b;
            } else {
                unmanagedObject = (AppConfigModel) cachedObject.b;
                cachedObject.a = currentDepth;
            }

            // f() reads the source through its proxy state, so object must be a RealmObjectProxy
            // for this cast to succeed.
            final Realm realm = (Realm) ((RealmObjectProxy) object).b().e();
            // At maxDepth each list becomes null, not empty, and its items are not copied.
            if (currentDepth == maxDepth) {
                unmanagedObject.realmSet$models((RealmList<MachineModel>) null);
            } else {
                final RealmList<MachineModel> managedmodelsRealmList = object.realmGet$models();
                final RealmList<MachineModel> unmanagedmodelsRealmList = new RealmList<>();
                // The empty list is set on the copy before it is filled, so the items added below
                // land in the copy's own list.
                unmanagedObject.realmSet$models(unmanagedmodelsRealmList);

                // Example: currentDepth 0 and maxDepth 2 give nextDepth 1, so each MachineModel is
                // passed to R1_2.f at depth 1 with the same maxDepth and cache.
                final int nextDepth = currentDepth + 1;
                final int size = managedmodelsRealmList.size();
                for (int i = 0; i < size; i++) {
                    // add is called once per source item, in source order, so the copy's list has
                    // the same size and order as the managed list.
                    unmanagedmodelsRealmList.add(R1_2.f(managedmodelsRealmList.get(i), nextDepth, maxDepth, cache));
                }
            }

            final BlockedVersion managedblockedVersionRealmObject = object.realmGet$blockedVersion();
            // Single links get nextDepth even at maxDepth, so each linked class's f receives a
            // depth one past the limit.
            final int nextDepth = currentDepth + 1;
            unmanagedObject.realmSet$blockedVersion(com_jaldevik_livelinkapp_model_BlockedVersionRealmProxy.f(managedblockedVersionRealmObject, nextDepth, maxDepth, cache));
            // Each single link is read through the source getter, and whatever it returns, null
            // included, is passed to the linked class's f with nextDepth.
            unmanagedObject.realmSet$currentVersion(com_jaldevik_livelinkapp_model_CurrentVersionRealmProxy.f(object.realmGet$currentVersion(), nextDepth, maxDepth, cache));
            unmanagedObject.realmSet$recentVersion(com_jaldevik_livelinkapp_model_RecentVersionRealmProxy.f(object.realmGet$recentVersion(), nextDepth, maxDepth, cache));
            unmanagedObject.realmSet$call(com_jaldevik_livelinkapp_model_CallRealmProxy.f(object.realmGet$call(), nextDepth, maxDepth, cache));

            if (currentDepth == maxDepth) {
                unmanagedObject.realmSet$country((RealmList<Country>) null);
            } else {
                final RealmList<Country> managedcountryRealmList = object.realmGet$country();
                final RealmList<Country> unmanagedcountryRealmList = new RealmList<>();
                unmanagedObject.realmSet$country(unmanagedcountryRealmList);

                final int size = managedcountryRealmList.size();
                for (int i = 0; i < size; i++) {
                    // Country items go through r1_2.f with the nextDepth already computed for the
                    // single links, one level below this object.
                    unmanagedcountryRealmList.add(r1_2.f(managedcountryRealmList.get(i), nextDepth, maxDepth, cache));
                }
            }

            if (currentDepth == maxDepth) {
                unmanagedObject.realmSet$language((RealmList<Language>) null);
            } else {
                final RealmList<Language> managedlanguageRealmList = object.realmGet$language();
                final RealmList<Language> unmanagedlanguageRealmList = new RealmList<>();
                unmanagedObject.realmSet$language(unmanagedlanguageRealmList);

                final int size = managedlanguageRealmList.size();
                for (int i = 0; i < size; i++) {
                    unmanagedlanguageRealmList.add(H1_2.f(managedlanguageRealmList.get(i), nextDepth, maxDepth, cache));
                }
            }

            // The int columns are copied at every depth.
            unmanagedObject.realmSet$lastSync(object.realmGet$lastSync());
            unmanagedObject.realmSet$pageSize(object.realmGet$pageSize());
            unmanagedObject.realmSet$timeout(object.realmGet$timeout());

            if (currentDepth == maxDepth) {
                unmanagedObject.realmSet$userTypes((RealmList<UserType>) null);
            } else {
                final RealmList<UserType> manageduserTypesRealmList = object.realmGet$userTypes();
                final RealmList<UserType> unmanageduserTypesRealmList = new RealmList<>();
                unmanagedObject.realmSet$userTypes(unmanageduserTypesRealmList);

                final int size = manageduserTypesRealmList.size();
                for (int i = 0; i < size; i++) {
                    unmanageduserTypesRealmList.add(com_jaldevik_livelinkapp_model_UserTypeRealmProxy.f(manageduserTypesRealmList.get(i), nextDepth, maxDepth, cache));
                }
            }
            // Returns the instance stored in the cache, so a later visit to the same source object
            // finds this copy.
            return unmanagedObject;
        }
        return null;
    }

    // Writes a new row for the object and copies its links, reusing objects already in the cache.
    public static AppConfigModel c(Realm realm, a_2 columnInfo, AppConfigModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already written during this call returns the proxy made for it, so no second
        // row is created.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        // The cache is keyed by the source object, so the same unmanaged object met twice during
        // one import maps to one row.
        if (cachedRealmObject != null) {
            return (AppConfigModel) cachedRealmObject;
        }

        // c1 returns the AppConfigModel table in which the new row is created.
        Table table = realm.c1(AppConfigModel.class);
        // Only the three int columns go into the new row. Links and lists are set afterwards
        // through the proxy, once the row exists. update is only passed on to the nested d calls.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Keys come from columnInfo, which must be the a_2 for this realm's schema; values come
        // from the source's getters.
        builder.i(columnInfo.l, object.realmGet$lastSync());
        builder.i(columnInfo.m, object.realmGet$pageSize());
        builder.i(columnInfo.n, object.realmGet$timeout());

        // x() creates the row holding the three int values, and i() binds a new proxy to it. Every
        // link and list below is written through this proxy's setters.
        com_jaldevik_livelinkapp_model_AppConfigModelRealmProxy proxy = i(realm, builder.x());
        // Cached before any link is copied, so a link that leads back to this object reuses this
        // proxy.
        cache.put(object, proxy);

        final RealmList<MachineModel> modelsRealmList = object.realmGet$models();
        // A null source list leaves the new row's list as created. A non-null list is cleared and
        // then filled in source order.
        if (modelsRealmList != null) {
            // proxy.realmGet$models returns the list over the new row's models column, so clear()
            // and add() below write to the table.
            final RealmList<MachineModel> managedmodelsRealmList = proxy.realmGet$models();
            managedmodelsRealmList.clear();
            for (int i = 0; i < modelsRealmList.size(); i++) {
                MachineModel itemObject = modelsRealmList.get(i);
                // Items already copied during this call are reused. All others go through R1_2.d
                // with the same update, cache and flags.
                MachineModel machineModel = (MachineModel) cache.get(itemObject);
                if (machineModel != null) {
                    managedmodelsRealmList.add(machineModel);
                } else {
                    // realm.e0().f(MachineModel.class) supplies the MachineModel column keys, cast
                    // to R1_2.a_2 as R1_2.d expects.
                    managedmodelsRealmList.add(R1_2.d(realm, (R1_2.a_2) realm.e0().f(MachineModel.class), itemObject, update, cache, flags));
                }
            }
        }

        final BlockedVersion blockedVersiontypedMF = (BlockedVersion) object.realmGet$blockedVersion();
        // A null link is written as null. Otherwise a cached proxy is reused, or the object is
        // copied in with com_jaldevik_livelinkapp_model_BlockedVersionRealmProxy.d. The other single links below follow the same pattern.
        if (blockedVersiontypedMF == null) {
            proxy.realmSet$blockedVersion(null);
        } else {
            // A cache hit is the proxy made earlier in this import, so two links to one source
            // object end up pointing at one row.
            BlockedVersion cacheblockedVersiontypedMF = (BlockedVersion) cache.get(blockedVersiontypedMF);
            if (cacheblockedVersiontypedMF != null) {
                proxy.realmSet$blockedVersion(cacheblockedVersiontypedMF);
            } else {
                proxy.realmSet$blockedVersion(com_jaldevik_livelinkapp_model_BlockedVersionRealmProxy.d(realm, (com_jaldevik_livelinkapp_model_BlockedVersionRealmProxy.a_2) realm.e0().f(BlockedVersion.class), blockedVersiontypedMF, update, cache, flags));
            }
        }

        final CurrentVersion currentVersiontypedMF = (CurrentVersion) object.realmGet$currentVersion();
        if (currentVersiontypedMF == null) {
            proxy.realmSet$currentVersion(null);
        } else {
            CurrentVersion cachecurrentVersiontypedMF = (CurrentVersion) cache.get(currentVersiontypedMF);
            if (cachecurrentVersiontypedMF != null) {
                proxy.realmSet$currentVersion(cachecurrentVersiontypedMF);
            } else {
                proxy.realmSet$currentVersion(com_jaldevik_livelinkapp_model_CurrentVersionRealmProxy.d(realm, (com_jaldevik_livelinkapp_model_CurrentVersionRealmProxy.a_2) realm.e0().f(CurrentVersion.class), currentVersiontypedMF, update, cache, flags));
            }
        }

        final RecentVersion recentVersiontypedMF = (RecentVersion) object.realmGet$recentVersion();
        if (recentVersiontypedMF == null) {
            proxy.realmSet$recentVersion(null);
        } else {
            RecentVersion cacherecentVersiontypedMF = (RecentVersion) cache.get(recentVersiontypedMF);
            if (cacherecentVersiontypedMF != null) {
                proxy.realmSet$recentVersion(cacherecentVersiontypedMF);
            } else {
                proxy.realmSet$recentVersion(com_jaldevik_livelinkapp_model_RecentVersionRealmProxy.d(realm, (com_jaldevik_livelinkapp_model_RecentVersionRealmProxy.a_2) realm.e0().f(RecentVersion.class), recentVersiontypedMF, update, cache, flags));
            }
        }

        final Call calltypedMF = object.realmGet$call();
        if (calltypedMF == null) {
            proxy.realmSet$call(null);
        } else {
            Call cachecalltypedMF = (Call) cache.get(calltypedMF);
            if (cachecalltypedMF != null) {
                proxy.realmSet$call(cachecalltypedMF);
            } else {
                proxy.realmSet$call(com_jaldevik_livelinkapp_model_CallRealmProxy.d(realm, (com_jaldevik_livelinkapp_model_CallRealmProxy.a_2) realm.e0().f(Call.class), calltypedMF, update, cache, flags));
            }
        }

        // The Country, Language and UserType lists follow the models steps. A non-null source list
        // is cleared on the new row, then filled in order with cached or newly copied items.
        final RealmList<Country> countryRealmList = object.realmGet$country();
        if (countryRealmList != null) {
            RealmList<Country> managedcountryRealmList = proxy.realmGet$country();
            managedcountryRealmList.clear();
            for (int i = 0; i < countryRealmList.size(); i++) {
                Country itemObject = countryRealmList.get(i);
                Country country = (Country) cache.get(itemObject);
                if (country != null) {
                    managedcountryRealmList.add(country);
                } else {
                    managedcountryRealmList.add(r1_2.d(realm, (r1_2.a_2) realm.e0().f(Country.class), itemObject, update, cache, flags));
                }
            }
        }

        final RealmList<Language> languageRealmList = object.realmGet$language();
        if (languageRealmList != null) {
            RealmList<Language> managedlanguageRealmList = proxy.realmGet$language();
            managedlanguageRealmList.clear();

            for (int i = 0; i < languageRealmList.size(); i++) {
                Language itemObject = languageRealmList.get(i);
                Language language = (Language) cache.get(itemObject);
                if (language != null) {
                    managedlanguageRealmList.add(language);
                } else {
                    managedlanguageRealmList.add(H1_2.d(realm, (H1_2.a_2) realm.e0().f(Language.class), itemObject, update, cache, flags));
                }
            }
        }

        final RealmList<UserType> userTypesRealmList = object.realmGet$userTypes();
        if (userTypesRealmList != null) {
            RealmList<UserType> manageduserTypesRealmList = proxy.realmGet$userTypes();
            manageduserTypesRealmList.clear();

            for (int i = 0; i < userTypesRealmList.size(); i++) {
                UserType itemObject = userTypesRealmList.get(i);
                UserType usertype = (UserType) cache.get(itemObject);
                if (usertype != null) {
                    manageduserTypesRealmList.add(usertype);
                } else {
                    manageduserTypesRealmList.add(com_jaldevik_livelinkapp_model_UserTypeRealmProxy.d(realm, (com_jaldevik_livelinkapp_model_UserTypeRealmProxy.a_2) realm.e0().f(UserType.class), itemObject, update, cache, flags));
                }
            }
        }
        // Returns the proxy that was cached before the links were written, now with every link and
        // list set.
        return proxy;
    }

    // Returns the object itself when it already belongs to this Realm, otherwise copies it in.
    public static AppConfigModel d(Realm realm, a_2 columnInfo, AppConfigModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects and objects that are not proxies skip the checks below and go straight to
        // the cache lookup.
        boolean isPlainRealmObject = object instanceof RealmObjectProxy && !RealmObject.isFrozen(object);
        if (isPlainRealmObject && ((RealmObjectProxy) object).b().e() != null) {
            BaseRealm realm1 = ((RealmObjectProxy) object).b().e();
            // An object whose realm has a different n_2 throws IllegalArgumentException and is
            // never copied.
            if (realm1.n_2 != realm.n_2) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // An object whose realm has the same X() is returned as it is, without a copy and
            // without a cache entry.
            if (realm1.X().equals(realm.X())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.w.get();
        // The cache is consulted only after the realm checks, so an object already in this realm
        // returns before any lookup.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AppConfigModel) cachedRealmObject;
        }
        // Only objects not found in the cache reach c(), which creates a new row; update, cache
        // and flags are passed through unchanged.
        return c(realm, columnInfo, object, update, cache, flags);
    }

    // Creates a proxy bound to the given row.
    static com_jaldevik_livelinkapp_model_AppConfigModelRealmProxy i(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.w.get();
        // The context must be filled before new com_jaldevik_livelinkapp_model_AppConfigModelRealmProxy() runs, because the constructor uses n, and
        // only a() sets n, from this context.
        objectContext.g(realm, row, realm.e0().f(AppConfigModel.class), false, Collections.emptyList());
        final com_jaldevik_livelinkapp_model_AppConfigModelRealmProxy obj = new com_jaldevik_livelinkapp_model_AppConfigModelRealmProxy();
        // objectContext.a() runs only after the constructor returns, so the context is still
        // filled while the new proxy reads from it.
        objectContext.a();
        return obj;
    }

    /**
     * Builds a new a_2 on each call, reading every key from the given schema; nothing here keeps
     * the result.
     */
    public static a_2 e(OsSchemaInfo columnInfo) {
        return new a_2(columnInfo);
    }

    /**
     * Other proxies call b().f().Z() on this object to get its row key when they link to it, just
     * as the setters above do with their values.
     */
    @Override
    public ProxyState<?> b() {
        return this.n;
    }
}
