/*
 * Binds User objects to rows of a User table with twenty columns, whose primary key is username.
 * newProxyInstance and copyOrUpdate pass the Realm, a row and User column info to objectContext.g,
 * construct a proxy, and then call objectContext.a(). The proxy's own a() fills columnInfo and
 * proxyState from BaseRealm.w's context, and every accessor afterwards reaches the row through
 * proxyState, using the index for its field from columnInfo. copyOrUpdate chooses between
 * returning the object unchanged, inserting through copy and overwriting an existing row through
 * update, while createDetachedCopy builds a plain User from a managed one.
 * createExpectedObjectSchemaInfo and a_2 must list the same twenty field names.
 */
package io.realm;

import com.jaldevik.livelinkapp.model.User;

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
 * Each accessor override below works on the row held by proxyState and never touches the fields
 * User declares, so reads and writes on a proxy go to its row.
 */
public class com_jaldevik_livelinkapp_model_UserRealmProxy extends User

    implements RealmObjectProxy, com_jaldevik_livelinkapp_model_UserRealmProxyInterface {

    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo, so
     * every caller shares one instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Set only by a(), from the context. It holds the twenty indices that the accessors pass to
     * the row.
     */
    private a_2 columnInfo;
    /**
     * Null until a() runs. The constructor calls n() on it, so a() must have run before the
     * constructor body, or the constructor throws NullPointerException.
     */
    private ProxyState<User> proxyState;

    /**
     * In this class only newProxyInstance and copyOrUpdate construct a proxy, and each does so
     * between objectContext.g and objectContext.a().
     */
    com_jaldevik_livelinkapp_model_UserRealmProxy() {
        proxyState.n();
    }

    /**
     * Sets up the proxy once. Any later call returns at once. columnInfo and every proxyState
     * setting come from the shared context, so this must run while g has filled that context,
     * before a() empties it.
     */
    @Override
    public void a() {
        // The check makes a() run once. A second call keeps the columnInfo and proxyState set the
        // first time, even if the context has changed since.
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.w.get();
        // The cast assumes the context holds User's a_2, as copyOrUpdate arranges by passing its
        // own a_2. Column info for any other class would throw ClassCastException here.
        columnInfo = (a_2) context.c();
        // proxyState becomes non-null before its four settings are applied, so any later call
        // stops at the guard above.
        proxyState = new ProxyState<>(this);
        proxyState.p(context.e());
        proxyState.q(context.f());
        proxyState.m(context.b());
        proxyState.o(context.d());
    }

    /**
     * copyOrUpdate and createDetachedCopy call b() on other objects and use e() of the result as
     * their BaseRealm or Realm.
     */
    @Override
    public  ProxyState<?> b() {
        return proxyState;
    }

    @Override
    public String realmGet$accessToken() {
        proxyState.e().f();
        // String getters here return R's result for their column as is, with no null check of
        // their own, so whatever R gives for an empty cell reaches the caller.
        return proxyState.f().R(columnInfo.accessTokenIndex);
    }

    @Override
    public void realmSet$accessToken(String value) {
        // In the h() branch, when c() is false, the value is dropped without error. Otherwise the
        // column is set through the row's table with the row key Z(). Null takes J and any other
        // value takes K, as in every String setter here.
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.q().J(columnInfo.accessTokenIndex, row.Z(),
                        true);
            } else {
                row.q().K(columnInfo.accessTokenIndex, row.Z(),
                        value, true);
            }
        } else {
            // e().f() runs before every direct row write, here and in the other setters, and
            // before every read in the getters.
            proxyState.e().f();
            if (value == null) {
                proxyState.f().L(columnInfo.accessTokenIndex);
            } else {
                proxyState.f().n(columnInfo.accessTokenIndex, value);
            }
        }
    }

    @Override
    public boolean realmGet$active() {
        proxyState.e().f();
        // Boolean getters read with w and return a primitive boolean, so this column never yields
        // null to callers.
        return proxyState.f().w(columnInfo.activeIndex);
    }

    @Override
    public void realmSet$active(boolean value) {
        // Primitive columns have no null branch. A boolean or int value is always written.
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            // E gets the column index, the row key from Z() and the value, followed by the same
            // trailing true that J and K receive in the String setters.
            row.q().E(columnInfo.activeIndex,
                    row.Z(), value, true);
        } else {
            proxyState.e().f();
            // The direct write uses r for booleans, where the String setters use n or L and the
            // int setter uses B.
            proxyState.f().r(columnInfo.activeIndex, value);
        }
    }

    @Override
    public String realmGet$country() {
        proxyState.e().f();
        return proxyState.f().R(columnInfo.countryIndex);
    }

    @Override
    public void realmSet$country(String value) {
        // An empty string is not null, so it goes to K or n like any other text and not to J or L.
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.q().J(columnInfo.countryIndex, row.Z(),
                        true);
            } else {
                row.q().K(columnInfo.countryIndex, row.Z(),
                        value, true);
            }
        } else {
            proxyState.e().f();
            if (value == null) {
                proxyState.f().L(columnInfo.countryIndex);
            } else {
                proxyState.f().n(columnInfo.countryIndex, value);
            }
        }
    }

    @Override
    public String realmGet$email() {
        // No format check is made on the way in or out. email is handled like every other String
        // column.
        proxyState.e().f();
        return proxyState.f().R(columnInfo.emailIndex);
    }

    @Override
    public void realmSet$email(String value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.q().J(columnInfo.emailIndex, row.Z(),
                        true);
            } else {
                row.q().K(columnInfo.emailIndex, row.Z(),
                        value, true);
            }
        } else {
            // Outside the h() branch the write happens at once on the row from f(), not through
            // the table with a row key as in the branch above.
            proxyState.e().f();
            if (value == null) {
                proxyState.f().L(columnInfo.emailIndex);
            } else {
                proxyState.f().n(columnInfo.emailIndex, value);
            }
        }
    }

    @Override
    public boolean realmGet$enableMachineUpdate() {
        proxyState.e().f();
        return proxyState.f().w(columnInfo.enableMachineUpdateIndex);
    }

    @Override
    public void realmSet$enableMachineUpdate(boolean value) {
        // As in every setter here, h() is tested first, so a single call makes either the c() test
        // or the e().f() call, never both.
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.q().E(columnInfo.enableMachineUpdateIndex,
                    row.Z(), value, true);
        } else {
            proxyState.e().f();
            proxyState.f().r(columnInfo.enableMachineUpdateIndex, value);
        }
    }

    @Override
    public boolean realmGet$enableNotification() {
        // enableNotification and enableMachineUpdate are two independent flags, and neither setter
        // changes the other.
        proxyState.e().f();
        return proxyState.f().w(columnInfo.enableNotificationIndex);
    }

    @Override
    public void realmSet$enableNotification(boolean value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            // Only the h() branch passes a row key from Z() and a trailing true. The direct write
            // below takes just the column and the value.
            Row row = proxyState.f();
            row.q().E(columnInfo.enableNotificationIndex,
                    row.Z(), value, true);
        } else {
            proxyState.e().f();
            proxyState.f().r(columnInfo.enableNotificationIndex, value);
        }
    }

    @Override
    public String realmGet$firstName() {
        proxyState.e().f();
        return proxyState.f().R(columnInfo.firstNameIndex);
    }

    @Override
    public void realmSet$firstName(String value) {
        // firstName and lastName are separate columns, and setting one leaves the other untouched.
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.q().J(columnInfo.firstNameIndex, row.Z(),
                        true);
            } else {
                row.q().K(columnInfo.firstNameIndex, row.Z(),
                        value, true);
            }
        } else {
            proxyState.e().f();
            if (value == null) {
                proxyState.f().L(columnInfo.firstNameIndex);
            } else {
                proxyState.f().n(columnInfo.firstNameIndex, value);
            }
        }
    }

    @Override
    public String realmGet$image() {
        proxyState.e().f();
        // image and thumbnail are two independent String columns, and nothing here derives one
        // from the other.
        return proxyState.f().R(columnInfo.imageIndex);
    }

    @Override
    public void realmSet$image(String value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.q().J(columnInfo.imageIndex, row.Z(),
                        true);
            } else {
                row.q().K(columnInfo.imageIndex, row.Z(),
                        value, true);
            }
        } else {
            proxyState.e().f();
            if (value == null) {
                proxyState.f().L(columnInfo.imageIndex);
            } else {
                proxyState.f().n(columnInfo.imageIndex, value);
            }
        }
    }

    @Override
    public boolean realmGet$isSecretQuestionSet() {
        proxyState.e().f();
        // Only this flag is stored for the secret question. The schema has no column for a
        // question or an answer.
        return proxyState.f().w(columnInfo.isSecretQuestionSetIndex);
    }

    @Override
    public void realmSet$isSecretQuestionSet(boolean value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.q().E(columnInfo.isSecretQuestionSetIndex,
                    row.Z(), value, true);
        } else {
            proxyState.e().f();
            proxyState.f().r(columnInfo.isSecretQuestionSetIndex, value);
        }
    }

    @Override
    public String realmGet$lastName() {
        proxyState.e().f();
        return proxyState.f().R(columnInfo.lastNameIndex);
    }

    @Override
    public void realmSet$lastName(String value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.q().J(columnInfo.lastNameIndex, row.Z(),
                        true);
            } else {
                row.q().K(columnInfo.lastNameIndex, row.Z(),
                        value, true);
            }
        } else {
            proxyState.e().f();
            if (value == null) {
                proxyState.f().L(columnInfo.lastNameIndex);
            } else {
                proxyState.f().n(columnInfo.lastNameIndex, value);
            }
        }
    }

    @Override
    public String realmGet$number() {
        proxyState.e().f();
        // number is a STRING column, not an INTEGER one, so its values are handled as text with no
        // numeric parsing here.
        return proxyState.f().R(columnInfo.numberIndex);
    }

    @Override
    public void realmSet$number(String value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.q().J(columnInfo.numberIndex, row.Z(),
                        true);
            } else {
                row.q().K(columnInfo.numberIndex, row.Z(),
                        value, true);
            }
        } else {
            proxyState.e().f();
            if (value == null) {
                proxyState.f().L(columnInfo.numberIndex);
            } else {
                proxyState.f().n(columnInfo.numberIndex, value);
            }
        }
    }

    @Override
    public String realmGet$pass() {
        proxyState.e().f();
        // pass is an ordinary nullable String column, and nothing in this class transforms the
        // value on its way in or out.
        return proxyState.f().R(columnInfo.passIndex);
    }

    @Override
    public void realmSet$pass(String value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.q().J(columnInfo.passIndex, row.Z(),
                        true);
            } else {
                row.q().K(columnInfo.passIndex, row.Z(),
                        value, true);
            }
        } else {
            proxyState.e().f();
            if (value == null) {
                proxyState.f().L(columnInfo.passIndex);
            } else {
                proxyState.f().n(columnInfo.passIndex, value);
            }
        }
    }

    @Override
    public int realmGet$pinAttempts() {
        proxyState.e().f();
        // The column is read as a long and cast to int. A stored value outside the int range wraps
        // around, so 2147483648 reads as -2147483648.
        return (int) proxyState.f().y(columnInfo.pinAttemptsIndex);
    }

    @Override
    public void realmSet$pinAttempts(int value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.q().I(columnInfo.pinAttemptsIndex,
                    row.Z(), value, true);
        } else {
            proxyState.e().f();
            proxyState.f().B(columnInfo.pinAttemptsIndex, value);
        }
    }

    @Override
    public String realmGet$role() {
        proxyState.e().f();
        // role is free text here, and no list of allowed values is enforced on read or write.
        return proxyState.f().R(columnInfo.roleIndex);
    }

    @Override
    public void realmSet$role(String value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.q().J(columnInfo.roleIndex, row.Z(),
                        true);
            } else {
                row.q().K(columnInfo.roleIndex, row.Z(),
                        value, true);
            }
        } else {
            proxyState.e().f();
            if (value == null) {
                proxyState.f().L(columnInfo.roleIndex);
            } else {
                proxyState.f().n(columnInfo.roleIndex, value);
            }
        }
    }

    @Override
    public String realmGet$securityPIN() {
        proxyState.e().f();
        // securityPIN is a String column separate from the int pinAttempts, and no setter here
        // changes one when the other is set.
        return proxyState.f().R(columnInfo.securityPINIndex);
    }

    @Override
    public void realmSet$securityPIN(String value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.q().J(columnInfo.securityPINIndex, row.Z(),
                        true);
            } else {
                row.q().K(columnInfo.securityPINIndex, row.Z(),
                        value, true);
            }
        } else {
            proxyState.e().f();
            if (value == null) {
                proxyState.f().L(columnInfo.securityPINIndex);
            } else {
                proxyState.f().n(columnInfo.securityPINIndex, value);
            }
        }
    }

    @Override
    public String realmGet$smsLanguage() {
        // smsLanguage is stored as text, and this class neither checks nor maps the language
        // value.
        proxyState.e().f();
        return proxyState.f().R(columnInfo.smsLanguageIndex);
    }

    @Override
    public void realmSet$smsLanguage(String value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.q().J(columnInfo.smsLanguageIndex, row.Z(),
                        true);
            } else {
                row.q().K(columnInfo.smsLanguageIndex, row.Z(),
                        value, true);
            }
        } else {
            proxyState.e().f();
            if (value == null) {
                proxyState.f().L(columnInfo.smsLanguageIndex);
            } else {
                proxyState.f().n(columnInfo.smsLanguageIndex, value);
            }
        }
    }

    @Override
    public boolean realmGet$sysGenPassword() {
        // sysGenPassword is a plain boolean column, and nothing here ties it to the pass column.
        proxyState.e().f();
        return proxyState.f().w(columnInfo.sysGenPasswordIndex);
    }

    @Override
    public void realmSet$sysGenPassword(boolean value) {
        // Each boolean setter matches realmSet$active except for its index, so a new boolean field
        // would follow this shape with its own index.
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.q().E(columnInfo.sysGenPasswordIndex,
                    row.Z(), value, true);
        } else {
            proxyState.e().f();
            proxyState.f().r(columnInfo.sysGenPasswordIndex, value);
        }
    }

    @Override
    public String realmGet$thumbnail() {
        proxyState.e().f();
        return proxyState.f().R(columnInfo.thumbnailIndex);
    }

    @Override
    public void realmSet$thumbnail(String value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.q().J(columnInfo.thumbnailIndex, row.Z(),
                        true);
            } else {
                row.q().K(columnInfo.thumbnailIndex, row.Z(),
                        value, true);
            }
        } else {
            proxyState.e().f();
            if (value == null) {
                proxyState.f().L(columnInfo.thumbnailIndex);
            } else {
                proxyState.f().n(columnInfo.thumbnailIndex, value);
            }
        }
    }

    @Override
    public String realmGet$timeZone() {
        proxyState.e().f();
        // The zone is stored as text, and no parsing or validation of it happens in this class.
        return proxyState.f().R(columnInfo.timeZoneIndex);
    }

    @Override
    public void realmSet$timeZone(String value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.q().J(columnInfo.timeZoneIndex, row.Z(),
                        true);
            } else {
                row.q().K(columnInfo.timeZoneIndex, row.Z(),
                        value, true);
            }
        } else {
            proxyState.e().f();
            if (value == null) {
                proxyState.f().L(columnInfo.timeZoneIndex);
            } else {
                proxyState.f().n(columnInfo.timeZoneIndex, value);
            }
        }
    }

    @Override
    public String realmGet$username() {
        proxyState.e().f();
        // Reading the key works like any other String getter. Only the setter treats username
        // differently.
        return proxyState.f().R(columnInfo.usernameIndex);
    }

    /**
     * username is the primary key. In the h() branch the value is dropped without error. Otherwise
     * it always throws, after e().f() runs. To change a key, delete the object and insert a new
     * one.
     */
    @Override
    public void realmSet$username(String value) {
        if (proxyState.h()) {
            // Primary Key
            return;
        }
        // e().f() runs before the throw, so if it throws, its exception is raised instead of the
        // RealmException.
        proxyState.e().f();
        throw new io.realm.exceptions.RealmException("Primary key field 'username' cannot be changed after object was created.");
    }

    /**
     * The 20 passed here must equal the number of fields added below and the 20 passed to super in
     * a_2. Adding a column means updating all three, plus copy, update, createDetachedCopy and
     * a_2.b.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "User", false, 20, 0);
        // Fields are listed in the same order as in a_2's constructor, createDetachedCopy, copy
        // and update, so a change can be checked line by line across all of them.
        builder.b("", "accessToken", RealmFieldType.STRING, false, false, false);
        builder.b("", "country", RealmFieldType.STRING, false, false, false);
        builder.b("", "email", RealmFieldType.STRING, false, false, false);
        builder.b("", "role", RealmFieldType.STRING, false, false, false);
        builder.b("", "firstName", RealmFieldType.STRING, false, false, false);
        builder.b("", "image", RealmFieldType.STRING, false, false, false);
        builder.b("", "lastName", RealmFieldType.STRING, false, false, false);
        builder.b("", "number", RealmFieldType.STRING, false, false, false);
        builder.b("", "smsLanguage", RealmFieldType.STRING, false, false, false);
        builder.b("", "thumbnail", RealmFieldType.STRING, false, false, false);
        builder.b("", "timeZone", RealmFieldType.STRING, false, false, false);
        // The last flag is true for the boolean and int columns and false for every String column,
        // which are the ones the setters can set to null.
        builder.b("", "enableNotification", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "enableMachineUpdate", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "securityPIN", RealmFieldType.STRING, false, false, false);
        builder.b("", "sysGenPassword", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "isSecretQuestionSet", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "active", RealmFieldType.BOOLEAN, false, false, true);
        // The only field with the fourth argument true. It is the primary key that
        // realmSet$username refuses to change and that copyOrUpdate matches rows by.
        builder.b("", "username", RealmFieldType.STRING, true, false, false);
        builder.b("", "pass", RealmFieldType.STRING, false, false, false);
        // pinAttempts is the only INTEGER column, and its getter casts the stored value to int.
        builder.b("", "pinAttempts", RealmFieldType.INTEGER, false, false, true);
        return builder.c();
    }

    /**
     * Returns the single instance built at class load, and nothing here rebuilds it.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Column positions are resolved against the given schema each time, not fixed, so they can
     * differ between files that hold a User table.
     */
    public static com_jaldevik_livelinkapp_model_UserRealmProxy.a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new com_jaldevik_livelinkapp_model_UserRealmProxy.a_2(schemaInfo);
    }

    /**
     * Builds an unmanaged User from a managed one. Returns null for a null source or when
     * currentDepth exceeds maxDepth: with maxDepth 0, depth 0 is copied and depth 1 gives null.
     * The cache maps each source object to its copy and the shallowest depth it was filled at, so
     * an object reached twice becomes one copy.
     */
    public static User createDetachedCopy(User realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // See if the object is already in cache.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        User unmanagedObject;
        if (cachedObject == null) {
            // Create a new object and add it to the cache.
            unmanagedObject = new User();
            // The copy is cached before any field is filled, so a later reference to the same
            // source during this copy finds the entry instead of starting another copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy already made at this depth or a shallower one is returned unchanged. A copy
            // made deeper, say at 3 when 1 is now asked, is reused and filled again, and its depth
            // drops to 1.
            if (currentDepth >= cachedObject.a) {
                // The object exists in cache and is accessible at equal or lower depth than requested.
                return (User) cachedObject.b;
            }
            // Object is not yet fully deep copied. Reuse it from the cache.
            unmanagedObject = (User) cachedObject.b;
            // Set only after a shallower request, so each cached copy keeps the smallest depth it
            // was filled at.
            cachedObject.a = currentDepth; // Update cache with newer depth;
        }
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).b().e();
        // Each value is read through the source's getter, so every read runs e().f() on the
        // source's state before reaching its row. String columns may copy null, while primitive
        // columns always copy a value.
        unmanagedObject.realmSet$accessToken(realmObject.realmGet$accessToken());
        unmanagedObject.realmSet$country(realmObject.realmGet$country());
        unmanagedObject.realmSet$email(realmObject.realmGet$email());
        unmanagedObject.realmSet$role(realmObject.realmGet$role());
        unmanagedObject.realmSet$firstName(realmObject.realmGet$firstName());
        unmanagedObject.realmSet$image(realmObject.realmGet$image());
        unmanagedObject.realmSet$lastName(realmObject.realmGet$lastName());
        unmanagedObject.realmSet$number(realmObject.realmGet$number());
        unmanagedObject.realmSet$smsLanguage(realmObject.realmGet$smsLanguage());
        unmanagedObject.realmSet$thumbnail(realmObject.realmGet$thumbnail());
        unmanagedObject.realmSet$timeZone(realmObject.realmGet$timeZone());
        // The five booleans always copy a value, since their getters return primitives.
        unmanagedObject.realmSet$enableNotification(realmObject.realmGet$enableNotification());
        unmanagedObject.realmSet$enableMachineUpdate(realmObject.realmGet$enableMachineUpdate());
        unmanagedObject.realmSet$securityPIN(realmObject.realmGet$securityPIN());
        unmanagedObject.realmSet$sysGenPassword(realmObject.realmGet$sysGenPassword());
        unmanagedObject.realmSet$isSecretQuestionSet(realmObject.realmGet$isSecretQuestionSet());
        unmanagedObject.realmSet$active(realmObject.realmGet$active());
        // unmanagedObject is a plain User, so username can be set here. The proxy setter would
        // throw.
        unmanagedObject.realmSet$username(realmObject.realmGet$username());
        unmanagedObject.realmSet$pass(realmObject.realmGet$pass());
        // pinAttempts comes through the int getter, so it is already narrowed to int before it
        // reaches the copy.
        unmanagedObject.realmSet$pinAttempts(realmObject.realmGet$pinAttempts());
        // The copy is returned after all twenty fields are set, and the cached entry points at
        // this same object.
        return unmanagedObject;
    }

    /**
     * Inserts newObject as a new row with all 20 columns and caches the proxy for it. A repeat of
     * the same object in one call gets the first proxy back and no second row.
     */
    public static User copy(Realm realm, a_2 columnInfo, User newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (User) cachedRealmObject;
        }
        // The builder writes into the Table from c1(User.class). columnInfo must come from this
        // same Realm's schema for its indices to fit that table.
        Table table = realm.c1(User.class);
        // flags go to the builder unchanged, and this method does not look at them itself.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Strings are added with v, booleans with a and the int with i, and each of the twenty
        // indices gets exactly one call.
        builder.v(columnInfo.accessTokenIndex, newObject.realmGet$accessToken());
        builder.v(columnInfo.countryIndex, newObject.realmGet$country());
        builder.v(columnInfo.emailIndex, newObject.realmGet$email());
        // role sits fourth here, after email, matching its place in the schema rather than its
        // place in the getter order above.
        builder.v(columnInfo.roleIndex, newObject.realmGet$role());
        builder.v(columnInfo.firstNameIndex, newObject.realmGet$firstName());
        builder.v(columnInfo.imageIndex, newObject.realmGet$image());
        builder.v(columnInfo.lastNameIndex, newObject.realmGet$lastName());
        builder.v(columnInfo.numberIndex, newObject.realmGet$number());
        builder.v(columnInfo.smsLanguageIndex, newObject.realmGet$smsLanguage());
        builder.v(columnInfo.thumbnailIndex, newObject.realmGet$thumbnail());
        builder.v(columnInfo.timeZoneIndex, newObject.realmGet$timeZone());
        // Booleans go through a as primitive values, so these columns always get true or false,
        // never null.
        builder.a(columnInfo.enableNotificationIndex, newObject.realmGet$enableNotification());
        builder.a(columnInfo.enableMachineUpdateIndex, newObject.realmGet$enableMachineUpdate());
        builder.v(columnInfo.securityPINIndex, newObject.realmGet$securityPIN());
        builder.a(columnInfo.sysGenPasswordIndex, newObject.realmGet$sysGenPassword());
        builder.a(columnInfo.isSecretQuestionSetIndex, newObject.realmGet$isSecretQuestionSet());
        builder.a(columnInfo.activeIndex, newObject.realmGet$active());
        // username is added like any other String. This method makes no lookup for an existing row
        // with the same key; only copyOrUpdate does that, and only when update is true.
        builder.v(columnInfo.usernameIndex, newObject.realmGet$username());
        builder.v(columnInfo.passIndex, newObject.realmGet$pass());
        builder.i(columnInfo.pinAttemptsIndex, newObject.realmGet$pinAttempts());
        // The proxy goes into the cache only after x() succeeds. If the insert fails, nothing is
        // cached.
        com_jaldevik_livelinkapp_model_UserRealmProxy managedCopy = newProxyInstance(realm, builder.x());
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * With update false, or no row matching the primary key, this inserts a copy. With update true
     * and a matching row, it overwrites that row. A null username is looked up with g rather than
     * h.
     */
    public static User copyOrUpdate(Realm realm, a_2 columnInfo, User object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A proxy that is not frozen and has e() set is checked before any copying. A different
        // n_2 throws. An equal X() returns the object itself, so nothing is copied or cached.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.b().e() != null) {
                BaseRealm otherRealm = proxy.b().e();
                // Two Realms whose n_2 values differ make the call throw before the cache or the
                // table is touched.
                if (otherRealm.n_2 != realm.n_2) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A proxy from the same thread whose X() differs falls through and is copied into
                // this Realm, as a new row or as an update.
                if (otherRealm.X().equals(realm.X())) {
                    // Returning here leaves the cache untouched, so a later cache.get for this
                    // object in the same call finds nothing and reaches this same check again.
                    return object;
                }
            }
        }
        // objectContext is used only in the branch below that binds a found row to a new proxy.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.w.get();
        // Checked only after the checks above, so an object seen before in this same call returns
        // its first result and is never inserted twice.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (User) cachedRealmObject;
        }
        com_jaldevik_livelinkapp_model_UserRealmProxy realmObject = null;
        boolean canUpdate;
        // Without update no lookup is made, so an object whose username is already stored goes
        // straight to copy.
        if (update) {
            // The lookup runs in this Realm's User table, using the index of username from
            // columnInfo.
            Table table = realm.c1(User.class);
            long pkColumnIndex = columnInfo.usernameIndex;
            // The lookup key is the incoming object's username. With update true and "u1" already
            // stored, the lookup returns a key other than -1, and update later overwrites that
            // row.
            String primaryKey = object.realmGet$username();
            long objKey;
            if (primaryKey == null) {
                objKey = table.g(pkColumnIndex);
            } else {
                objKey = table.h(pkColumnIndex, primaryKey);
            }
            // -1 means no row holds this key, so the object is copied as new. It is not an error.
            if (objKey == -1L) {
                // copy is then chosen, and it inserts a new row with this username.
                canUpdate = false;
            } else {
                // The context is filled with g so that the new com_jaldevik_livelinkapp_model_UserRealmProxy can be tied to the found row.
                // finally runs a() even if construction throws, so the next object built from the
                // context does not pick up this row.
                try {
                    // The last two arguments, false and an empty list, are the same ones
                    // newProxyInstance passes.
                    objectContext.g(realm, table.v(objKey), columnInfo, false, Collections.emptyList());
                    realmObject = new com_jaldevik_livelinkapp_model_UserRealmProxy();
                    // The source is cached before update runs, so a later occurrence of it in the
                    // same call returns this proxy instead of starting another lookup.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
                // This branch is reached only with update true, so canUpdate is true here.
                canUpdate = update;
            }
        } else {
            // Here update is false, so canUpdate is false and copy is chosen.
            canUpdate = update;
        }
        // realmObject is non-null whenever canUpdate is true, because only the found-row branch
        // sets canUpdate to true, and that branch assigns realmObject first.
        return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Fills the context with g before the constructor and empties it with a() after, so that a(),
     * which reads the context, can take this row and column info for the new proxy.
     */
    static com_jaldevik_livelinkapp_model_UserRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.w.get();
        // Unlike copyOrUpdate, this method takes the column info from realm.e0().f(User.class)
        // instead of from a caller.
        objectContext.g(realm, row, realm.e0().f(User.class), false, Collections.emptyList());
        com_jaldevik_livelinkapp_model_UserRealmProxy proxy = new com_jaldevik_livelinkapp_model_UserRealmProxy();
        objectContext.a();
        return proxy;
    }

    /**
     * Overwrites every column of the existing row with the values of newObject, username included.
     * That value is the key the row was found by, so it is unchanged. Returns the proxy it was
     * given, not a new one.
     */
    static User update(Realm realm, a_2 columnInfo, User realmObject, User newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The builder takes the caller's flags and writes into the User table from c1, the same
        // table that copy uses.
        Table table = realm.c1(User.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // update repeats copy's builder calls column for column, so the two lists must stay
        // identical when a field is added.
        builder.v(columnInfo.accessTokenIndex, newObject.realmGet$accessToken());
        builder.v(columnInfo.countryIndex, newObject.realmGet$country());
        builder.v(columnInfo.emailIndex, newObject.realmGet$email());
        builder.v(columnInfo.roleIndex, newObject.realmGet$role());
        builder.v(columnInfo.firstNameIndex, newObject.realmGet$firstName());
        builder.v(columnInfo.imageIndex, newObject.realmGet$image());
        builder.v(columnInfo.lastNameIndex, newObject.realmGet$lastName());
        builder.v(columnInfo.numberIndex, newObject.realmGet$number());
        builder.v(columnInfo.smsLanguageIndex, newObject.realmGet$smsLanguage());
        builder.v(columnInfo.thumbnailIndex, newObject.realmGet$thumbnail());
        builder.v(columnInfo.timeZoneIndex, newObject.realmGet$timeZone());
        builder.a(columnInfo.enableNotificationIndex, newObject.realmGet$enableNotification());
        builder.a(columnInfo.enableMachineUpdateIndex, newObject.realmGet$enableMachineUpdate());
        builder.v(columnInfo.securityPINIndex, newObject.realmGet$securityPIN());
        builder.a(columnInfo.sysGenPasswordIndex, newObject.realmGet$sysGenPassword());
        builder.a(columnInfo.isSecretQuestionSetIndex, newObject.realmGet$isSecretQuestionSet());
        builder.a(columnInfo.activeIndex, newObject.realmGet$active());
        builder.v(columnInfo.usernameIndex, newObject.realmGet$username());
        builder.v(columnInfo.passIndex, newObject.realmGet$pass());
        builder.i(columnInfo.pinAttemptsIndex, newObject.realmGet$pinAttempts());

        // Nothing goes to the table until N() runs. Every column must be set on the builder before
        // this line.
        builder.N();
        // The proxy returned is the one copyOrUpdate bound to the found row, so callers see the
        // new values through it.
        return realmObject;
    }

    /**
     * Holds one long index per User column. copy and update hand these indices to the builder, and
     * every accessor hands them to the row.
     */
    static final class a_2 extends ColumnInfo {
        long accessTokenIndex;
        long countryIndex;
        long emailIndex;
        long roleIndex;
        long firstNameIndex;
        long imageIndex;
        long lastNameIndex;
        long numberIndex;
        long smsLanguageIndex;
        long thumbnailIndex;
        long timeZoneIndex;
        /**
         * This field and the next five, except securityPINIndex, index the boolean columns.
         */
        long enableNotificationIndex;
        long enableMachineUpdateIndex;
        long securityPINIndex;
        long sysGenPasswordIndex;
        long isSecretQuestionSetIndex;
        long activeIndex;
        /**
         * copyOrUpdate also uses this index as the column it searches for an existing primary key.
         */
        long usernameIndex;
        /**
         * Index of the pass column, used by its accessors and by all three copy paths.
         */
        long passIndex;
        /**
         * Index of the only INTEGER column, used by the int getter and setter.
         */
        long pinAttemptsIndex;

        /**
         * Each index is looked up by name in the "User" table. A field added to the schema but not
         * listed here gets no index for the getters and setters.
         */
        a_2(OsSchemaInfo schemaInfo) {
            super(20);
            // The name "User" must match the class name given to the builder in
            // createExpectedObjectSchemaInfo.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("User");
            // Each call gives the same name twice and keeps the long returned by a in the field of
            // that name. A misspelt name here would not match the schema's field.
            accessTokenIndex = a("accessToken", "accessToken", objectSchemaInfo);
            countryIndex = a("country", "country", objectSchemaInfo);
            emailIndex = a("email", "email", objectSchemaInfo);
            roleIndex = a("role", "role", objectSchemaInfo);
            firstNameIndex = a("firstName", "firstName", objectSchemaInfo);
            imageIndex = a("image", "image", objectSchemaInfo);
            lastNameIndex = a("lastName", "lastName", objectSchemaInfo);
            numberIndex = a("number", "number", objectSchemaInfo);
            smsLanguageIndex = a("smsLanguage", "smsLanguage", objectSchemaInfo);
            thumbnailIndex = a("thumbnail", "thumbnail", objectSchemaInfo);
            timeZoneIndex = a("timeZone", "timeZone", objectSchemaInfo);
            enableNotificationIndex = a("enableNotification", "enableNotification", objectSchemaInfo);
            enableMachineUpdateIndex = a("enableMachineUpdate", "enableMachineUpdate", objectSchemaInfo);
            securityPINIndex = a("securityPIN", "securityPIN", objectSchemaInfo);
            sysGenPasswordIndex = a("sysGenPassword", "sysGenPassword", objectSchemaInfo);
            isSecretQuestionSetIndex = a("isSecretQuestionSet", "isSecretQuestionSet", objectSchemaInfo);
            activeIndex = a("active", "active", objectSchemaInfo);
            usernameIndex = a("username", "username", objectSchemaInfo);
            passIndex = a("pass", "pass", objectSchemaInfo);
            // pinAttemptsIndex is set last, so after this line every index field has been assigned
            // once.
            pinAttemptsIndex = a("pinAttempts", "pinAttempts", objectSchemaInfo);
        }

        /**
         * Copies all 20 indices from src to dst. Both must be a_2, or the casts throw
         * ClassCastException. A new field has to be added here as well, or dst keeps a stale
         * index.
         */
        @Override
        protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            // Every field is copied, in the same order in which the constructor assigns them.
            dst.accessTokenIndex = src.accessTokenIndex;
            dst.countryIndex = src.countryIndex;
            dst.emailIndex = src.emailIndex;
            dst.roleIndex = src.roleIndex;
            dst.firstNameIndex = src.firstNameIndex;
            dst.imageIndex = src.imageIndex;
            dst.lastNameIndex = src.lastNameIndex;
            dst.numberIndex = src.numberIndex;
            dst.smsLanguageIndex = src.smsLanguageIndex;
            dst.thumbnailIndex = src.thumbnailIndex;
            dst.timeZoneIndex = src.timeZoneIndex;
            dst.enableNotificationIndex = src.enableNotificationIndex;
            dst.enableMachineUpdateIndex = src.enableMachineUpdateIndex;
            dst.securityPINIndex = src.securityPINIndex;
            dst.sysGenPasswordIndex = src.sysGenPasswordIndex;
            dst.isSecretQuestionSetIndex = src.isSecretQuestionSetIndex;
            dst.activeIndex = src.activeIndex;
            dst.usernameIndex = src.usernameIndex;
            dst.passIndex = src.passIndex;
            dst.pinAttemptsIndex = src.pinAttemptsIndex;
        }
    }
}
