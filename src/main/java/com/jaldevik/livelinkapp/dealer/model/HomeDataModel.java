/*
 * Holds the figures for machine service as one Realm object: three groups, each with a machine
 * count and an integer percentage. These are service due (plus a day value), service overdue (plus
 * a day value) and all machines. Alongside them sit three lists of due entries, overdue entries
 * and all machines. Nothing here derives a percentage or a count from another value. Each number
 * is stored exactly as set, and ints default to 0 until a setter runs. Every getter and setter
 * goes through a realmGet$/realmSet$ pair that a managed Realm proxy overrides to read and write
 * the database.
 */
package com.jaldevik.livelinkapp.dealer.model;

import com.jaldevik.livelinkapp.dealer_new.model.AllMachines;

import io.realm.com_jaldevik_livelinkapp_dealer_model_HomeDataModelRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class HomeDataModel extends RealmObject implements Serializable, com_jaldevik_livelinkapp_dealer_model_HomeDataModelRealmProxyInterface {

    /**
     * An instance field, so it is stored per object through its realm accessors. The constructor
     * always sets it to the same fixed value.
     */
    private long serialVersionUID;
    /**
     * A null list is possible until setAllMachines is called, because the constructor does not
     * create one.
     */
    private RealmList<AllMachines> allMachines;
    /**
     * These three ints describe the due group. They are independent fields, so a percentage is not
     * checked against its count or against totalMachineCount.
     */
    private int serviceDueDays;
    private int serviceDueMachineCount;
    private int serviceDuepercentage;
    /**
     * Like the other two lists, this one starts null on a plain instance.
     */
    private RealmList<ServiceOverDue> serviceOverdue;
    /**
     * These three ints are the overdue counterparts of the due fields above, equally independent
     * of each other.
     */
    private int serviceOverdueDays;
    private int serviceOverdueMachineCount;
    private int serviceOverduepercentage;
    /**
     * Totals for all machines. Callers must keep them consistent with the due and overdue counts
     * themselves if they rely on that.
     */
    private int totalMachineCount;
    private int totalMachinePercentage;
    /**
     * The due entries. Its getter is spelled getServicedue while its setter is setServiceDue, and
     * callers must use those exact names.
     */
    private RealmList<ServiceDue> serviceDue;

    /**
     * Injects the Realm object context when the instance is a proxy, before the setter below runs.
     */
    public HomeDataModel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy)this).realm$injectObjectContext();
        }
        // Set through the accessor so a managed proxy writes the value to the database rather than
        // only to the field.
        realmSet$serialVersionUID(4314730010358964179L);
    }

    public RealmList<AllMachines> getAllMachines() {
        return realmGet$allMachines();
    }

    public void setAllMachines(RealmList<AllMachines> allMachines) {
        realmSet$allMachines(allMachines);
    }

    /**
     * Each getter returns the stored int, or 0 if it was never set. No range check applies, so
     * negative or above-100 percentages pass through unchanged.
     */
    public int getServiceDueDays() {
        return realmGet$serviceDueDays();
    }

    public void setServiceDueDays(int serviceDueDays) {
        realmSet$serviceDueDays(serviceDueDays);
    }

    public int getServiceDueMachineCount() {
        return realmGet$serviceDueMachineCount();
    }

    public void setServiceDueMachineCount(int serviceDueMachineCount) {
        realmSet$serviceDueMachineCount(serviceDueMachineCount);
    }

    public int getServiceDuepercentage() {
        return realmGet$serviceDuepercentage();
    }

    public void setServiceDuepercentage(int serviceDuepercentage) {
        realmSet$serviceDuepercentage(serviceDuepercentage);
    }

    public RealmList<ServiceOverDue> getServiceOverdue() {
        return realmGet$serviceOverdue();
    }

    public void setServiceOverdue(RealmList<ServiceOverDue> serviceOverdue) {
        realmSet$serviceOverdue(serviceOverdue);
    }

    public int getServiceOverdueDays() {
        return realmGet$serviceOverdueDays();
    }

    public void setServiceOverdueDays(int serviceOverdueDays) {
        realmSet$serviceOverdueDays(serviceOverdueDays);
    }

    public int getServiceOverdueMachineCount() {
        return realmGet$serviceOverdueMachineCount();
    }

    public void setServiceOverdueMachineCount(int serviceOverdueMachineCount) {
        realmSet$serviceOverdueMachineCount(serviceOverdueMachineCount);
    }

    public int getServiceOverduepercentage() {
        return realmGet$serviceOverduepercentage();
    }

    public void setServiceOverduepercentage(int serviceOverduepercentage) {
        realmSet$serviceOverduepercentage(serviceOverduepercentage);
    }

    public int getTotalMachineCount() {
        return realmGet$totalMachineCount();
    }

    public void setTotalMachineCount(int totalMachineCount) {
        realmSet$totalMachineCount(totalMachineCount);
    }

    public int getTotalMachinePercentage() {
        return realmGet$totalMachinePercentage();
    }

    public void setTotalMachinePercentage(int totalMachinePercentage) {
        realmSet$totalMachinePercentage(totalMachinePercentage);
    }

    /**
     * The lowercase d in getServicedue does not match setServiceDue. Bean-style tools that pair
     * getters and setters by name may treat them as separate properties.
     */
    public RealmList<ServiceDue> getServicedue() {
        return realmGet$serviceDue();
    }

    public void setServiceDue(RealmList<ServiceDue> servicedue) {
        realmSet$serviceDue(servicedue);
    }

    /**
     * Accessor pairs that Realm's generated proxy overrides. On an unmanaged instance each one
     * reads or writes only its field.
     */
    @Override
    public RealmList realmGet$allMachines() {
        return allMachines;
    }

    @Override
    public void realmSet$allMachines(RealmList allMachines) {
        this.allMachines = allMachines;
    }

    @Override
    public int realmGet$serviceDueDays() {
        return serviceDueDays;
    }

    @Override
    public void realmSet$serviceDueDays(int serviceDueDays) {
        this.serviceDueDays = serviceDueDays;
    }

    @Override
    public int realmGet$serviceDueMachineCount() {
        return serviceDueMachineCount;
    }

    @Override
    public void realmSet$serviceDueMachineCount(int serviceDueMachineCount) {
        this.serviceDueMachineCount = serviceDueMachineCount;
    }

    @Override
    public int realmGet$serviceDuepercentage() {
        return serviceDuepercentage;
    }

    @Override
    public void realmSet$serviceDuepercentage(int serviceDuepercentage) {
        this.serviceDuepercentage = serviceDuepercentage;
    }

    @Override
    public RealmList realmGet$serviceOverdue() {
        return serviceOverdue;
    }

    @Override
    public void realmSet$serviceOverdue(RealmList serviceOverdue) {
        this.serviceOverdue = serviceOverdue;
    }

    @Override
    public int realmGet$serviceOverdueDays() {
        return serviceOverdueDays;
    }

    @Override
    public void realmSet$serviceOverdueDays(int serviceOverdueDays) {
        this.serviceOverdueDays = serviceOverdueDays;
    }

    @Override
    public int realmGet$serviceOverdueMachineCount() {
        return serviceOverdueMachineCount;
    }

    @Override
    public void realmSet$serviceOverdueMachineCount(int serviceOverdueMachineCount) {
        this.serviceOverdueMachineCount = serviceOverdueMachineCount;
    }

    @Override
    public int realmGet$serviceOverduepercentage() {
        return serviceOverduepercentage;
    }

    @Override
    public void realmSet$serviceOverduepercentage(int serviceOverduepercentage) {
        this.serviceOverduepercentage = serviceOverduepercentage;
    }

    @Override
    public int realmGet$totalMachineCount() {
        return totalMachineCount;
    }

    @Override
    public void realmSet$totalMachineCount(int totalMachineCount) {
        this.totalMachineCount = totalMachineCount;
    }

    @Override
    public int realmGet$totalMachinePercentage() {
        return totalMachinePercentage;
    }

    @Override
    public void realmSet$totalMachinePercentage(int totalMachinePercentage) {
        this.totalMachinePercentage = totalMachinePercentage;
    }

    @Override
    public RealmList realmGet$serviceDue() {
        return serviceDue;
    }

    @Override
    public void realmSet$serviceDue(RealmList serviceDue) {
        this.serviceDue = serviceDue;
    }

    /**
     * Realm persists serialVersionUID through this pair like any other column.
     */
    @Override
    public long realmGet$serialVersionUID() {
        return serialVersionUID;
    }

    @Override
    public void realmSet$serialVersionUID(long serialVersionUID) {
        this.serialVersionUID = serialVersionUID;
    }

}
