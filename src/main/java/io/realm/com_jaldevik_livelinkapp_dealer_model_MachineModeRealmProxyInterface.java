/*
 * Declares getter and setter pairs for five MachineMode fields: a RealmList of details, the
 * machineCount, mode and title strings, and a Float percentage, with each setter taking its
 * getter's type.
 */
package io.realm;

/**
 * Accessors of the MachineMode model (com.jaldevik.livelinkapp.dealer.model.MachineMode), which implements them over its own fields.
 */
public interface com_jaldevik_livelinkapp_dealer_model_MachineModeRealmProxyInterface {
    RealmList realmGet$details();
    void realmSet$details(RealmList details);
    String realmGet$machineCount();
    void realmSet$machineCount(String machineCount);
    String realmGet$mode();
    void realmSet$mode(String mode);
    Float realmGet$percentage();
    void realmSet$percentage(Float percentage);
    String realmGet$title();
    void realmSet$title(String title);
}
