/*
 * Backs a CurrentVersion model with one stored row holding two nullable strings, android and ios,
 * read and written through proxyState at the indices kept in a_2. copyOrUpdate sends foreign or
 * plain objects through the cache to copy. copy builds the row with OsObjectBuilder and wraps it
 * via newProxyInstance, and createDetachedCopy goes the other way, into a plain CurrentVersion.
 * newProxyInstance fills the context from BaseRealm.w.get() before constructing, and a() takes its
 * column info and state from that context.
 */
package io.realm;

import com.jaldevik.livelinkapp.model.CurrentVersion;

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

public class com_jaldevik_livelinkapp_model_CurrentVersionRealmProxy extends CurrentVersion
   implements RealmObjectProxy, com_jaldevik_livelinkapp_model_CurrentVersionRealmProxyInterface {
 /**
  * Created when the class loads; getExpectedObjectSchemaInfo always returns this one instance.
  */
 private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

 /**
  * Cast from the context's c() in a(). It supplies androidIndex and iosIndex to every accessor and
  * to copy.
  */
 private a_2 columnInfo;
 /**
  * Created once in a() and exposed through b(). copyOrUpdate reads a source object's realm through
  * b().e().
  */
 private ProxyState<CurrentVersion> proxyState;

 com_jaldevik_livelinkapp_model_CurrentVersionRealmProxy() {
   proxyState.n();
 }

 @Override
 public void a() {
   // Only the first call sets up the proxy state. Later calls keep the context it was built from.
   if (proxyState != null) {
     return;
   }
   final BaseRealm.RealmObjectContext context = BaseRealm.w.get();
   this.columnInfo = (a_2) context.c();
   this.proxyState = new ProxyState<CurrentVersion>(this);
   proxyState.p(context.e());
   proxyState.q(context.f());
   proxyState.m(context.b());
   proxyState.o(context.d());
 }

 @Override
 @SuppressWarnings("cast")
 public ProxyState<?> b() {
   return proxyState;
 }

 @Override
 @SuppressWarnings("cast")
 public String realmGet$android() {
   // Calls f() on the realm from proxyState.e() before reading with R, the same sequence as
   // realmGet$ios.
   proxyState.e().f();
   return (java.lang.String) proxyState.f().R(columnInfo.androidIndex);
 }

 @Override
 public void realmSet$android(String value) {
   // Two paths. When h() is true, the write goes through the row's q() by column and row key Z()
   // with a final true. Otherwise null goes through L and a string through n.
   if (proxyState.h()) {
     // While under construction, values are written through the table only if default values are accepted
     if (!proxyState.c()) {
       return;
     }
     final Row row = proxyState.f();
     if (value == null) {
       row.q().J(columnInfo.androidIndex, row.Z(), true);
       return;
     }
     row.q().K(columnInfo.androidIndex, row.Z(), value, true);
     return;
   }
   proxyState.e().f();
   if (value == null) {
     proxyState.f().L(columnInfo.androidIndex);
   } else {
     proxyState.f().n(columnInfo.androidIndex, value);
   }
 }

 @Override
 @SuppressWarnings("cast")
 public String realmGet$ios() {
   proxyState.e().f();
   return (java.lang.String) proxyState.f().R(columnInfo.iosIndex);
 }

 @Override
 public void realmSet$ios(String value) {
   // Same two paths as realmSet$android, on iosIndex.
   if (proxyState.h()) {
     // While under construction, values are written through the table only if default values are accepted
     if (!proxyState.c()) {
       return;
     }
     final Row row = proxyState.f();
     if (value == null) {
       row.q().J(columnInfo.iosIndex, row.Z(), true);
       return;
     }
     row.q().K(columnInfo.iosIndex, row.Z(), value, true);
     return;
   }
   proxyState.e().f();
   if (value == null) {
     proxyState.f().L(columnInfo.iosIndex);
   } else {
     proxyState.f().n(columnInfo.iosIndex, value);
   }
 }

 private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
   // Declares two fields, matching the column count passed to super(2) in a_2.
   OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CurrentVersion", false, 2, 0);
   // Both are STRING with the three flags false, and the names must match the lookups in a_2.
   builder.b("", "android", RealmFieldType.STRING, false, false, false);
   builder.b("", "ios", RealmFieldType.STRING, false, false, false);
   return builder.c();
 }

 public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
   return expectedObjectSchemaInfo;
 }

 /**
  * Builds new column info from schemaInfo, running both name lookups on each call.
  */
 public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
   return new a_2(schemaInfo);
 }

 static com_jaldevik_livelinkapp_model_CurrentVersionRealmProxy newProxyInstance(BaseRealm realm, Row row) {
   final BaseRealm.RealmObjectContext objectContext = BaseRealm.w.get();
   // The per-thread context is filled before the proxy is built, because a() takes its column info
   // and realm state from BaseRealm.w.
   objectContext.g(realm, row, realm.e0().f(CurrentVersion.class), false, Collections.emptyList());
   com_jaldevik_livelinkapp_model_CurrentVersionRealmProxy obj = new com_jaldevik_livelinkapp_model_CurrentVersionRealmProxy();
   objectContext.a();
   return obj;
 }

 public static CurrentVersion copyOrUpdate(Realm realm, a_2 columnInfo, CurrentVersion object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
   // Frozen objects and non-proxies skip the realm checks and always go on to the cache or to
   // copy.
   if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
     RealmObjectProxy proxy = (RealmObjectProxy) object;
     if (proxy.b().e() != null) {
       final BaseRealm otherRealm = proxy.b().e();
       // A source object whose realm has a different n_2 is rejected rather than copied.
       if (otherRealm.n_2 != realm.n_2) {
         throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
       }
       // The object already belongs to a realm with the same X(), so it is returned unchanged
       // instead of copied.
       if (otherRealm.X().equals(realm.X())) {
         return object;
       }
     }
   }
   final BaseRealm.RealmObjectContext objectContext = BaseRealm.w.get();
   // An object already copied in this pass maps to its existing managed copy, so it is never
   // inserted twice.
   Object cachedRealmObject = cache.get(object);
   return cachedRealmObject != null
       ? (CurrentVersion) cachedRealmObject
       : copy(realm, columnInfo, object, update, cache, flags);
 }

 public static CurrentVersion copy(Realm realm, a_2 columnInfo, CurrentVersion newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
   // Checked again here because copy is public and can be called directly, not only through
   // copyOrUpdate.
   RealmObjectProxy cachedRealmObject = cache.get(newObject);
   if (cachedRealmObject != null) {
     return (CurrentVersion) cachedRealmObject;
   }

   // Both values go in by index before x() creates the row, so the row starts with both strings
   // already set.
   Table table = realm.c1(CurrentVersion.class);
   OsObjectBuilder builder = new OsObjectBuilder(table, flags);
   builder.v(columnInfo.androidIndex, newObject.realmGet$android());
   builder.v(columnInfo.iosIndex, newObject.realmGet$ios());
   com_jaldevik_livelinkapp_model_CurrentVersionRealmProxy managedCopy = newProxyInstance(realm, builder.x());
   // Recorded so later references to the same source object resolve to this managed copy.
   cache.put(newObject, managedCopy);
   return managedCopy;
 }

 public static CurrentVersion createDetachedCopy(CurrentVersion realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
   // Past maxDepth, or with a null input, the result is null rather than a partial copy.
   if (currentDepth > maxDepth || realmObject == null) {
     return null;
   }
   // Example: a copy first met at depth 0 is cached at 0, and any later visit at depth 0 or more
   // returns it unchanged.
   RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
   CurrentVersion unmanagedObject;
   if (cachedObject == null) {
     unmanagedObject = new CurrentVersion();
     // Registered before the fields are filled, so any later visit to the same source object
     // reuses this instance.
     cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
   } else {
     // A later visit at the same or a greater depth reuses the copy as is. A shallower visit
     // reuses the same instance but refills its fields below.
     if (currentDepth >= cachedObject.a) {
       return (CurrentVersion) cachedObject.b;
     } else {
       unmanagedObject = (CurrentVersion) cachedObject.b;
       cachedObject.a = currentDepth; // Object is now reached at a lower depth.
     }
   }
   Realm realm = (Realm) ((RealmObjectProxy) realmObject).b().e();

   // Reading through the getters runs the source realm's f() before each value is taken.
   unmanagedObject.realmSet$android(realmObject.realmGet$android());
   unmanagedObject.realmSet$ios(realmObject.realmGet$ios());

   return unmanagedObject;
 }

 /**
  * Maps the android and ios field names to column indices in the CurrentVersion schema. The
  * indices change only in the constructor or through b().
  */
 static final class a_2 extends ColumnInfo {
   long androidIndex;
   long iosIndex;

   a_2(OsSchemaInfo schemaInfo) {
     // Two columns are read below, so the size given here must change with them.
     super(2);
     OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("CurrentVersion");
     this.androidIndex = a("android", "android", objectSchemaInfo);
     this.iosIndex = a("ios", "ios", objectSchemaInfo);
   }

   @Override
   protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
     final a_2 src = (a_2) rawSrc;
     final a_2 dst = (a_2) rawDst;
     // Only the two column indices are copied, so new columns must be added here too.
     dst.androidIndex = src.androidIndex;
     dst.iosIndex = src.iosIndex;
   }
 }
}
