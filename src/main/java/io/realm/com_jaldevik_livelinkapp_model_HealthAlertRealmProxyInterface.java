/*
 * Declares the get and set pair for each persisted HealthAlert field, which the proxy overrides to
 * reach the row. readFlag uses Boolean so a stored null can be returned, while isActive uses a
 * primitive boolean because its column is required. alertDetails is typed as the linked AlertInfo,
 * and id is the primary key.
 */
package io.realm;

import com.jaldevik.livelinkapp.model.AlertInfo;

/**
 * Accessors of the HealthAlert model (com.jaldevik.livelinkapp.model.HealthAlert), which implements them over its own fields.
 */
public interface com_jaldevik_livelinkapp_model_HealthAlertRealmProxyInterface {
    String realmGet$thumbnail();
    String realmGet$name();
    Boolean realmGet$readFlag();
    String realmGet$tag();
    String realmGet$vin();
    String realmGet$platform();
    String realmGet$eventLevel();
    String realmGet$eventGeneratedTime();
    String realmGet$id();
    boolean realmGet$isActive();
    void realmSet$id(String id);
    void realmSet$vin(String vin);
    void realmSet$name(String name);
    void realmSet$eventLevel(String eventLevel);
    void realmSet$eventGeneratedTime(String eventGeneratedTime);
    void realmSet$thumbnail(String thumbnail);
    void realmSet$readFlag(Boolean readFlag);
    void realmSet$tag(String tag);
    void realmSet$platform(String platform);
    void realmSet$isActive(boolean isActive);
    AlertInfo realmGet$alertDetails();
    void realmSet$alertDetails(AlertInfo alertDetails);
}
