/*
 * Declares get and set pairs for three raw-typed lists (allMachines, serviceOverdue, serviceDue),
 * eight int fields holding counts, days and percentages, and a long serialVersionUID.
 */
package io.realm;

/**
 * Accessors of the HomeDataModel model (com.jaldevik.livelinkapp.dealer.model.HomeDataModel), which implements them over its own fields.
 */
public interface com_jaldevik_livelinkapp_dealer_model_HomeDataModelRealmProxyInterface {
    /**
     * A raw RealmList, like serviceOverdue and serviceDue, so elements come back as Object and the
     * reader must cast them.
     */
    RealmList realmGet$allMachines();
    void realmSet$allMachines(RealmList allMachines);
    int realmGet$serviceDueDays();
    void realmSet$serviceDueDays(int serviceDueDays);
    int realmGet$serviceDueMachineCount();
    void realmSet$serviceDueMachineCount(int serviceDueMachineCount);
    int realmGet$serviceDuepercentage();
    void realmSet$serviceDuepercentage(int serviceDuepercentage);
    RealmList realmGet$serviceOverdue();
    void realmSet$serviceOverdue(RealmList serviceOverdue);
    int realmGet$serviceOverdueDays();
    void realmSet$serviceOverdueDays(int serviceOverdueDays);
    int realmGet$serviceOverdueMachineCount();
    void realmSet$serviceOverdueMachineCount(int serviceOverdueMachineCount);
    int realmGet$serviceOverduepercentage();
    void realmSet$serviceOverduepercentage(int serviceOverduepercentage);
    int realmGet$totalMachineCount();
    void realmSet$totalMachineCount(int totalMachineCount);
    int realmGet$totalMachinePercentage();
    void realmSet$totalMachinePercentage(int totalMachinePercentage);
    RealmList realmGet$serviceDue();
    void realmSet$serviceDue(RealmList serviceDue);
    /**
     * serialVersionUID is declared with a getter and setter like every other field here.
     */
    long realmGet$serialVersionUID();
    void realmSet$serialVersionUID(long serialVersionUID);
}
