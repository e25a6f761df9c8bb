/*
 * Backs a managed UserType with one string column, name, which is read and written through the row
 * in proxyState rather than through a Java field. copyOrUpdate screens an incoming object and
 * hands new ones to copy, which fills an OsObjectBuilder and wraps the resulting row through
 * newProxyInstance. createDetachedCopy goes the other way and fills a plain UserType from a
 * managed one. newProxyInstance fills the thread's object context before construction, and a()
 * reads columnInfo and proxyState from it, so a proxy must be built inside that window. equals and
 * hashCode identify an object by realm path, table name and row index.
 */
package io.realm;

import com.jaldevik.livelinkapp.model.UserType;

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

public class com_jaldevik_livelinkapp_model_UserTypeRealmProxy extends UserType
    implements RealmObjectProxy, A2_2 {

  /**
   * Holds the column keys of the UserType schema, looked up once from the schema.
   */
  static final class a_2 extends ColumnInfo {

    /**
     * Column key for name, set once in the constructor and copied by b(); every accessor indexes
     * the row with it.
     */
    long nameIndex;

    a_2(OsSchemaInfo schemaInfo) {
      // One column is looked up below, and this capacity matches that count.
      super(1);

      // The class name "UserType" must match the one given to the builder in
      // createExpectedObjectSchemaInfo.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("UserType");

      this.nameIndex = a("name", "name", objectSchemaInfo);
    }

    /**
     * Copies the key from other into dest; a column added to a_2 needs a line here as well, or
     * dest keeps its old key.
     */
    @Override
    protected final void b(ColumnInfo other, ColumnInfo dest) {
      final a_2 src = (a_2) other;
      final a_2 dst = (a_2) dest;

      dst.nameIndex = src.nameIndex;
    }
  }

  /**
   * columnInfo and proxyState are set together by a() from the object context; a() treats a
   * non-null proxyState as already set up.
   */
  private a_2 columnInfo;
  private ProxyState<UserType> proxyState;

  com_jaldevik_livelinkapp_model_UserTypeRealmProxy() {
    proxyState.n();
  }

  /**
   * Builds a new row from newObject's name and returns a managed proxy for it, recording the pair
   * in cache.
   */
  public static UserType copy(
      Realm realm,
      a_2 columnInfo,
      UserType newObject,
      boolean update,
      Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // A source already copied in this pass gets its earlier copy back, so a shared reference
    // yields one managed object rather than two.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (UserType) cachedRealmObject;
    }

    Table table = realm.getTable(UserType.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // builder.x() below yields the Row that the proxy wraps, so every value has to be on the
    // builder before that call.
    builder.v(columnInfo.nameIndex, newObject.realmGet$name());

    com_jaldevik_livelinkapp_model_UserTypeRealmProxy managedCopy = newProxyInstance(realm, builder.x());
    cache.put(newObject, managedCopy);

    return managedCopy;
  }

  /**
   * Returns object unchanged when it already belongs to a realm with the same path; otherwise
   * returns a cached copy or a new managed one.
   */
  public static UserType copyOrUpdate(
      Realm realm,
      a_2 columnInfo,
      UserType object,
      boolean update,
      Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // A live managed object from a realm on another thread is rejected. One from a realm with the
    // same path is returned unchanged, and nothing is written.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.b().e() != null) {
        BaseRealm otherRealm = proxy.b().e();
        if (otherRealm.n_2 != realm.n_2) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.X().equals(realm.X())) {
          return object;
        }
      }
    }
    BaseRealm.RealmObjectContext objectContext = BaseRealm.w.get();
    // copy repeats this lookup, so it gives the same result when it is called directly.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (UserType) cachedRealmObject;
    }
    return copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Builds new column info from schemaInfo on each call; the result is what copy and copyOrUpdate
   * take as columnInfo.
   */
  public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
    return new a_2(schemaInfo);
  }

  /**
   * Returns an unmanaged UserType holding realmObject's name; cache maps each managed source to
   * its copy and the depth at which it was filled.
   */
  public static UserType createDetachedCopy(UserType realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    // Past maxDepth nothing is copied, so with maxDepth 0 only the top object comes back.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    UserType unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new UserType();
      cache.put(realmObject, new CacheData<>(currentDepth, unmanagedObject));
    } else {
      // A cached copy is reused when met again at the same or a deeper level. When met at a
      // shallower level, it is refilled and the lower depth is recorded. Example: first reached at
      // depth 3, then at depth 1, it is copied again and its depth becomes 1.
      if (currentDepth >= cachedObject.a) {
        return (UserType) cachedObject.b;
      }
      unmanagedObject = (UserType) cachedObject.b;
      cachedObject.a = currentDepth;
    }
    Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).b().e();
    UserType unmanagedSource = realmObject;
    UserType unmanagedCopy = unmanagedObject;

    // name is the only field, so depth decides only whether a copy is made, never how much of it
    // is filled.
    unmanagedCopy.realmSet$name(unmanagedSource.realmGet$name());

    return unmanagedObject;
  }

  /**
   * Returns the instance built when the class loaded; calling it never rebuilds the schema.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  @SuppressWarnings("cast")
  static com_jaldevik_livelinkapp_model_UserTypeRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    // The context is filled before the proxy is built, since a() takes columnInfo and proxyState
    // from it.
    BaseRealm.RealmObjectContext objectContext = BaseRealm.w.get();
    objectContext.g(realm, row, realm.e0().f(UserType.class), false, Collections.<String> emptyList());
    com_jaldevik_livelinkapp_model_UserTypeRealmProxy obj = new com_jaldevik_livelinkapp_model_UserTypeRealmProxy();
    objectContext.a();
    return obj;
  }

  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // The property capacity of 1 matches the single property added below.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "UserType", false, 1, 0);

    // The property name must equal the one a_2 passes to a(), since the column key is found by
    // that name.
    builder.b("", "name", RealmFieldType.STRING, false, false, false);

    return builder.c();
  }

  @Override
  @SuppressWarnings("cast")
  public void a() {
    // Later calls keep the state already set.
    if (this.proxyState != null) {
      return;
    }
    BaseRealm.RealmObjectContext objectContext = BaseRealm.w.get();
    this.columnInfo = (a_2) objectContext.c();
    this.proxyState = new ProxyState<UserType>(this);
    proxyState.p(objectContext.e());
    proxyState.q(objectContext.f());
    proxyState.m(objectContext.b());
    proxyState.o(objectContext.d());
  }

  @SuppressWarnings("cast")
  @Override
  public ProxyState<?> b() {
    return proxyState;
  }

  /**
   * Reads the row on every call; the proxy keeps no copy of name.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$name() {
    proxyState.e().f();
    return (java.lang.String) proxyState.f().R(columnInfo.nameIndex);
  }

  @Override
  public void realmSet$name(String value) {
    // When the first check holds, the write goes through the table at this row's index and is
    // dropped when the second check fails. Otherwise the realm is checked and the row is written
    // directly.
    if (proxyState.h()) {
      if (!proxyState.c()) {
        return;
      }
      Row row = proxyState.f();
      // Null is stored through a separate call rather than passed as a value.
      if (value == null) {
        row.q().J(columnInfo.nameIndex, row.Z(), true);
        return;
      }
      row.q().K(columnInfo.nameIndex, row.Z(), value, true);
      return;
    }
    // On this path e().f() runs before the write, as it does in the getter.
    proxyState.e().f();
    if (value == null) {
      proxyState.f().L(columnInfo.nameIndex);
      return;
    }
    proxyState.f().n(columnInfo.nameIndex, value);
  }

  @Override
  public String toString() {
    // An invalid object is reported before any field is read.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("UserType = proxy[");
    stringBuilder.append("{name:");
    // A null name prints as the text null; a non-null name is read from the row twice.
    stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public int hashCode() {
    // Uses the same path, table name and row index that equals compares, so equal proxies hash
    // alike.
    String realmName = proxyState.e().X();
    String tableName = proxyState.f().q().s();
    long rowIndex = proxyState.f().Z();

    // A null path or table name adds 0 to the hash.
    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the high 32 bits into the low ones: a row index of 0x1_0000_0005 contributes 4.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // The exact proxy class is required, so a plain UserType never equals a proxy, even when the
    // names match.
    if (o == null || getClass() != o.getClass()) return false;

    com_jaldevik_livelinkapp_model_UserTypeRealmProxy aUserType = (com_jaldevik_livelinkapp_model_UserTypeRealmProxy)o;

    BaseRealm realm = proxyState.e();
    BaseRealm otherRealm = aUserType.proxyState.e();
    String path = realm.X();
    String otherPath = otherRealm.X();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.p0() != otherRealm.p0()) return false;
    // Objects from the same file at different versions are not equal.
    if (!realm.q.getVersionID().equals(otherRealm.q.getVersionID())) {
      return false;
    }

    String tableName = proxyState.f().q().s();
    String otherTableName = aUserType.proxyState.f().q().s();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Rows are compared last, by index, so two proxies created separately for the same row are
    // equal.
    if (proxyState.f().Z() != aUserType.proxyState.f().Z()) return false;

    return true;
  }
}
