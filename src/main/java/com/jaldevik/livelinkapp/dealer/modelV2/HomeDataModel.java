/*
 * Carries the figures for a dealer home screen. For due service and for overdue service it keeps a
 * day count, a machine count, a percentage and the list of those machines. It also keeps a total
 * machine count with its percentage and the full machine list. No field has a Gson annotation, so
 * the JSON keys must match the field names exactly, including the lowercase p in
 * serviceDuepercentage and serviceOverduepercentage. The class only stores and returns values.
 * Nothing here derives a percentage or a count from the lists, so keeping them consistent is left
 * to whatever fills the model.
 */
package com.jaldevik.livelinkapp.dealer.modelV2;

import com.jaldevik.livelinkapp.dealer_new.modelV2.AllMachines;

import java.io.Serializable;
import java.util.List;

public class HomeDataModel implements Serializable {

    private long serialVersionUID = 4314730010358964179L;

    /**
     * A plain int that defaults to 0 when the key is absent, so a missing value cannot be told
     * apart from a real zero. The same holds for every int field below.
     */
    private int serviceDueDays;
    private int serviceDueMachineCount;
    /**
     * The getter for this list is spelled getServicedue, while the setter is setServiceDue, so
     * callers must use those exact names.
     */
    private List<ServiceDue> serviceDue;
    private int serviceDuepercentage;
    private int serviceOverdueDays;
    private int serviceOverdueMachineCount;
    private List<ServiceOverDue> serviceOverdue;
    private int serviceOverduepercentage;
    /**
     * This count and totalMachinePercentage are stored as received and are not computed from the
     * size of allMachines.
     */
    private int totalMachineCount;
    private int totalMachinePercentage;
    private List<AllMachines> allMachines;

    public List<AllMachines> getAllMachines() {
        return allMachines;
    }

    public int getServiceDueDays() {
        return serviceDueDays;
    }

    public int getServiceDueMachineCount() {
        return serviceDueMachineCount;
    }

    public int getServiceDuepercentage() {
        return serviceDuepercentage;
    }

    public List<ServiceOverDue> getServiceOverdue() {
        return serviceOverdue;
    }

    public int getServiceOverdueDays() {
        return serviceOverdueDays;
    }

    public int getServiceOverdueMachineCount() {
        return serviceOverdueMachineCount;
    }

    public int getServiceOverduepercentage() {
        return serviceOverduepercentage;
    }

    public List<ServiceDue> getServicedue() {
        return serviceDue;
    }

    public int getTotalMachineCount() {
        return totalMachineCount;
    }

    public int getTotalMachinePercentage() {
        return totalMachinePercentage;
    }

    public void setAllMachines(List<AllMachines> allMachines) {
        this.allMachines = allMachines;
    }

    public void setServiceDue(List<ServiceDue> serviceDue) {
        this.serviceDue = serviceDue;
    }

    public void setServiceDueDays(int serviceDueDays) {
        this.serviceDueDays = serviceDueDays;
    }

    public void setServiceDueMachineCount(int serviceDueMachineCount) {
        this.serviceDueMachineCount = serviceDueMachineCount;
    }

    public void setServiceDuepercentage(int serviceDuepercentage) {
        this.serviceDuepercentage = serviceDuepercentage;
    }

    public void setServiceOverdue(List<ServiceOverDue> serviceOverdue) {
        this.serviceOverdue = serviceOverdue;
    }

    public void setServiceOverdueDays(int serviceOverdueDays) {
        this.serviceOverdueDays = serviceOverdueDays;
    }

    public void setServiceOverdueMachineCount(int serviceOverdueMachineCount) {
        this.serviceOverdueMachineCount = serviceOverdueMachineCount;
    }

    public void setServiceOverduepercentage(int serviceOverduepercentage) {
        this.serviceOverduepercentage = serviceOverduepercentage;
    }

    public void setTotalMachineCount(int totalMachineCount) {
        this.totalMachineCount = totalMachineCount;
    }

    public void setTotalMachinePercentage(int totalMachinePercentage) {
        this.totalMachinePercentage = totalMachinePercentage;
    }
}
