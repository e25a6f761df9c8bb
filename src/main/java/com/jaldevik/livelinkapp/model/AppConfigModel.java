/*
 * Holds the app configuration received as JSON and kept in Realm: machine models, version markers,
 * call settings, country, language and user-type lists, and numeric last-sync, page-size and
 * timeout values. Gson fills fields by their @SerializedName keys, and Lombok's @Data supplies the
 * getters that the copy constructor reads. Field access goes through realmGet$/realmSet$ methods
 * that match the Realm proxy interface. The class is also Serializable, with a fixed
 * serialVersionUID.
 */
package com.jaldevik.livelinkapp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_jaldevik_livelinkapp_model_AppConfigModelRealmProxyInterface;

import java.io.Serializable;

import lombok.Data;

@Data
public class AppConfigModel extends RealmObject implements Serializable, com_jaldevik_livelinkapp_model_AppConfigModelRealmProxyInterface {

    @Expose
    @SerializedName("models")
    public RealmList<MachineModel> models;
    @Expose
    @SerializedName("blockedVersion")
    public BlockedVersion blockedVersion;
    @Expose
    @SerializedName("currentVersion")
    public CurrentVersion currentVersion;
    @Expose
    @SerializedName("recentVersion")
    public RecentVersion recentVersion;
    @SerializedName("call")
    private Call call;
    @SerializedName("country")
    private RealmList<Country> country;
    @Expose
    @SerializedName("language")
    private RealmList<Language> language;
    @Expose
    @SerializedName("lastSync")
    private int lastSync;
    @Expose
    @SerializedName("pageSize")
    private int pageSize;
    @Expose
    @SerializedName("timeout")
    private int timeout;
    @Expose
    @SerializedName("userTypes")
    private RealmList<UserType> userTypes;
    /**
     * A fixed value keeps instances serialized under this class readable; changing it makes Java
     * deserialization of older data fail with InvalidClassException.
     */
    private static final long serialVersionUID = 4314730010358964179L;

    public AppConfigModel() {
        // Realm proxy instances need their object context set up on construction
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // The four lists start explicitly null instead of empty, so readers must null-check them
        // before iterating.
        realmSet$models(null);
        realmSet$country(null);
        realmSet$language(null);
        realmSet$userTypes(null);
    }

    /**
     * Copies another config field by field through its getters and stores each returned reference
     * as it is, so the lists and nested version and call objects are shared with the source, not
     * duplicated.
     */
    public AppConfigModel(AppConfigModel appConfigModel) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$models(null);
        realmSet$country(null);
        realmSet$language(null);
        realmSet$userTypes(null);

        // The source must be non-null; a null argument throws NullPointerException at this first
        // getter call.
        realmSet$models(appConfigModel.getModels());
        realmSet$blockedVersion(appConfigModel.getBlockedVersion());
        realmSet$recentVersion(appConfigModel.getRecentVersion());
        realmSet$currentVersion(appConfigModel.getCurrentVersion());
        realmSet$country(appConfigModel.getCountry());
        realmSet$call(appConfigModel.getCall());
        realmSet$language(appConfigModel.getLanguage());
        // The three int settings are copied by value, so later changes to the source do not affect
        // this copy.
        realmSet$pageSize(appConfigModel.getPageSize());
        realmSet$timeout(appConfigModel.getTimeout());
        realmSet$lastSync(appConfigModel.getLastSync());
        realmSet$userTypes(appConfigModel.getUserTypes());
    }

    /**
     * The accessors below plainly read or write the matching field, typed as raw RealmList where
     * the proxy interface declares them that way.
     */
    @Override
    public BlockedVersion realmGet$blockedVersion() {
        return blockedVersion;
    }

    @Override
    public Call realmGet$call() {
        return call;
    }

    @Override
    public RealmList realmGet$country() {
        return country;
    }

    @Override
    public CurrentVersion realmGet$currentVersion() {
        return currentVersion;
    }

    @Override
    public RealmList realmGet$language() {
        return language;
    }

    @Override
    public int realmGet$lastSync() {
        return lastSync;
    }

    @Override
    public RealmList realmGet$models() {
        return models;
    }

    @Override
    public int realmGet$pageSize() {
        return pageSize;
    }

    @Override
    public RecentVersion realmGet$recentVersion() {
        return recentVersion;
    }

    @Override
    public int realmGet$timeout() {
        return timeout;
    }

    @Override
    public RealmList realmGet$userTypes() {
        return userTypes;
    }

    @Override
    public void realmSet$blockedVersion(BlockedVersion blockedVersion) {
        this.blockedVersion = blockedVersion;
    }

    @Override
    public void realmSet$call(Call call) {
        this.call = call;
    }

    @Override
    public void realmSet$country(RealmList country) {
        this.country = country;
    }

    @Override
    public void realmSet$currentVersion(CurrentVersion currentVersion) {
        this.currentVersion = currentVersion;
    }

    @Override
    public void realmSet$language(RealmList language) {
        this.language = language;
    }

    @Override
    public void realmSet$lastSync(int lastSync) {
        this.lastSync = lastSync;
    }

    @Override
    public void realmSet$models(RealmList models) {
        this.models = models;
    }

    @Override
    public void realmSet$pageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    public void realmSet$recentVersion(RecentVersion recentVersion) {
        this.recentVersion = recentVersion;
    }

    @Override
    public void realmSet$timeout(int timeout) {
        this.timeout = timeout;
    }

    @Override
    public void realmSet$userTypes(RealmList userTypes) {
        this.userTypes = userTypes;
    }

}
