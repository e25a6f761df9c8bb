/*
 * timestamps and values use the raw RealmList type, so element types are not checked at compile
 * time and callers have to cast the items they read.
 */
package io.realm;

/**
 * Accessors of the MachineEngineData model (com.jaldevik.livelinkapp.model.MachineEngineData), which implements them over its own fields.
 */
public interface com_jaldevik_livelinkapp_model_MachineEngineDataRealmProxyInterface {
    String realmGet$date();
    String realmGet$message();
    RealmList realmGet$timestamps();
    RealmList realmGet$values();
    void realmSet$date(String date);
    void realmSet$message(String message);
    void realmSet$timestamps(RealmList timestamps);
    void realmSet$values(RealmList values);
}
