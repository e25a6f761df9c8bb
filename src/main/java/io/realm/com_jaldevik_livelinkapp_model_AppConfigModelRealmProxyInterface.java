/*
 * Declares eleven paired realmGet$/realmSet$ accessors that a proxy class must implement, one pair
 * per stored field, in the same naming form the Battery and BlockedVersion proxies use for their
 * columns. The fields split into three int values, four RealmList fields holding UserType,
 * Language, Country and MachineModel objects, and four single links to BlockedVersion,
 * RecentVersion, CurrentVersion and Call.
 */
package io.realm;

import com.jaldevik.livelinkapp.model.BlockedVersion;
import com.jaldevik.livelinkapp.model.Call;
import com.jaldevik.livelinkapp.model.Country;
import com.jaldevik.livelinkapp.model.CurrentVersion;
import com.jaldevik.livelinkapp.model.Language;
import com.jaldevik.livelinkapp.model.MachineModel;
import com.jaldevik.livelinkapp.model.RecentVersion;
import com.jaldevik.livelinkapp.model.UserType;

/**
 * Accessors a proxy must provide. timeout, pageSize and lastSync are primitive int and cannot be
 * null, unlike the boxed fields in com_jaldevik_livelinkapp_model_RequestGeoFencingRealmProxyInterface. The list fields return RealmList of linked model types,
 * and the single links may be null.
 */
public interface com_jaldevik_livelinkapp_model_AppConfigModelRealmProxyInterface {
    public int realmGet$timeout();
    public void realmSet$timeout(int value);
    public int realmGet$pageSize();
    public void realmSet$pageSize(int value);
    public int realmGet$lastSync();
    public void realmSet$lastSync(int value);
    /**
     * Each list pair works on a whole RealmList: the setter takes a complete list value, never
     * single elements.
     */
    public RealmList<UserType> realmGet$userTypes();
    public void realmSet$userTypes(RealmList<UserType> value);
    public RealmList<Language> realmGet$language();
    public void realmSet$language(RealmList<Language> value);
    public RealmList<Country> realmGet$country();
    public void realmSet$country(RealmList<Country> value);
    public RealmList<MachineModel> realmGet$models();
    public void realmSet$models(RealmList<MachineModel> value);
    /**
     * The four link pairs take and return one object of the linked model type each.
     */
    public BlockedVersion realmGet$blockedVersion();
    public void realmSet$blockedVersion(BlockedVersion value);
    public RecentVersion realmGet$recentVersion();
    public void realmSet$recentVersion(RecentVersion value);
    public CurrentVersion realmGet$currentVersion();
    public void realmSet$currentVersion(CurrentVersion value);
    public Call realmGet$call();
    public void realmSet$call(Call value);
}
