/*
 * Declares getter and setter pairs for a weekly utilization report: strings for machine type,
 * premium flag, vin and type, a nullable pdfView flag, and five RealmList collections of fuel,
 * performance and utilization graphs and of engine and fuel data. A managed implementation can
 * return a live list from the list getters, as MapMachinesWrapperRealmProxy does for machines.
 */
package io.realm;

import com.jaldevik.livelinkapp.model.FuelGraph;
import com.jaldevik.livelinkapp.model.MachineEngineData;
import com.jaldevik.livelinkapp.model.MachineFuelData;
import com.jaldevik.livelinkapp.model.PerformanceGraph;
import com.jaldevik.livelinkapp.model.UtilizationGraph;

public interface WeeklyUtilizationsReportsRealmInterface {
    public String realmGet$machineType();
    public void realmSet$machineType(String value);
    public String realmGet$premiumFlag();
    public void realmSet$premiumFlag(String value);
    public String realmGet$vin();
    public void realmSet$vin(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    /**
     * Boxed, so pdfView may read as null and the setter accepts null.
     */
    public Boolean realmGet$pdfView();
    public void realmSet$pdfView(Boolean value);
    /**
     * Each list getter may return null or a list, depending on the implementation behind this
     * interface.
     */
    public RealmList<FuelGraph> realmGet$fuelGraphs();
    public void realmSet$fuelGraphs(RealmList<FuelGraph> value);
    public RealmList<PerformanceGraph> realmGet$performanceGraphs();
    public void realmSet$performanceGraphs(RealmList<PerformanceGraph> value);
    public RealmList<UtilizationGraph> realmGet$utilizationGraphs();
    public void realmSet$utilizationGraphs(RealmList<UtilizationGraph> value);
    public RealmList<MachineEngineData> realmGet$machineEngineDataList();
    public void realmSet$machineEngineDataList(RealmList<MachineEngineData> value);
    public RealmList<MachineFuelData> realmGet$machineFuelDataList();
    public void realmSet$machineFuelDataList(RealmList<MachineFuelData> value);
}
