package io.realm;

/**
 * Accessors of the MachineEngineData model (com.jaldevik.livelinkapp.model.MachineEngineData), which implements them over its own fields.
 */
public interface O1_2 {
    String realmGet$date();
    String realmGet$message();
    RealmList realmGet$timestamps();
    RealmList realmGet$values();
    void realmSet$date(String date);
    void realmSet$message(String message);
    void realmSet$timestamps(RealmList timestamps);
    void realmSet$values(RealmList values);
}
