/*
 * Holds one weekly utilization report for a vin as a Realm object: several strings and a pdfView
 * flag, plus five lists of graph points and daily fuel and engine history, which Gson fills from
 * JSON by the SerializedName keys. Public getters and setters go through realmGet$ and realmSet$
 * accessors, which here touch the fields directly. For parceling, writeToParcel writes five
 * scalars and then five lists, and CREATOR reads them back in that same order. readRealmList turns
 * each list read from the parcel into an unmanaged RealmList or into null.
 */
package com.jaldevik.livelinkapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import io.realm.com_jaldevik_livelinkapp_model_WeeklyUtilizationsReportsRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import lombok.Data;
import lombok.EqualsAndHashCode;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * equals and hashCode compare only the ten fields declared here and leave out RealmObject state.
 * The explicit accessors below replace the ones Lombok would otherwise generate.
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class WeeklyUtilizationsReports extends RealmObject implements Parcelable, com_jaldevik_livelinkapp_model_WeeklyUtilizationsReportsRealmProxyInterface {
    private static final long serialVersionUID = 2079844896156172528L;

    @SerializedName("vin")
    @Expose
    public String vin;

    @SerializedName("pdfView")
    @Expose
    public Boolean pdfView;

    @SerializedName("machineType")
    @Expose
    public String machineType;

    @SerializedName("type")
    @Expose
    public String type;

    @SerializedName("premiumFlag")
    @Expose
    public String premiumFlag;

    /**
     * Gson matches on the SerializedName key, not the field name, so a field can be renamed
     * without touching JSON parsing, but changing a key changes which JSON value lands here.
     */
    @SerializedName("updatedFuelList")
    @Expose
    public RealmList<FuelGraph> fuelGraphs;

    @SerializedName("updatedPerformanceList")
    @Expose
    public RealmList<PerformanceGraph> performanceGraphs;

    @SerializedName("updatedUtilizationList")
    @Expose
    public RealmList<UtilizationGraph> utilizationGraphs;

    @SerializedName("fuelHistoryDayDataList")
    @Expose
    public RealmList<MachineFuelData> machineFuelDataList;

    @SerializedName("engineHistoryDayDataList")
    @Expose
    public RealmList<MachineEngineData> machineEngineDataList;

    public WeeklyUtilizationsReports() {
        // Runs before the setters below, so a Realm proxy already has its context attached when
        // they are called.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Sets three lists to null through the accessors. fuelGraphs and performanceGraphs are
        // left at the field default, which is also null for a plain instance, so every list needs
        // a null check before it is iterated.
        realmSet$utilizationGraphs(null);
        realmSet$machineFuelDataList(null);
        realmSet$machineEngineDataList(null);
    }

    public void setVin(String vin) {
        realmSet$vin(vin);
    }

    public void setPdfView(Boolean pdfView) {
        realmSet$pdfView(pdfView);
    }

    public void setMachineType(String machineType) {
        realmSet$machineType(machineType);
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    public void setPremiumFlag(String premiumFlag) {
        realmSet$premiumFlag(premiumFlag);
    }

    /**
     * Keeps the caller's list reference as it is, so later changes to that list show through this
     * object.
     */
    public void setFuelGraphs(RealmList<FuelGraph> fuelGraphs) {
        realmSet$fuelGraphs(fuelGraphs);
    }

    public void setPerformanceGraphs(RealmList<PerformanceGraph> performanceGraphs) {
        realmSet$performanceGraphs(performanceGraphs);
    }

    public void setUtilizationGraphs(RealmList<UtilizationGraph> utilizationGraphs) {
        realmSet$utilizationGraphs(utilizationGraphs);
    }

    public void setMachineFuelDataList(RealmList<MachineFuelData> machineFuelDataList) {
        realmSet$machineFuelDataList(machineFuelDataList);
    }

    public void setMachineEngineDataList(RealmList<MachineEngineData> machineEngineDataList) {
        realmSet$machineEngineDataList(machineEngineDataList);
    }

    public String getVin() {
        return realmGet$vin();
    }

    public Boolean getPdfView() {
        return realmGet$pdfView();
    }

    public String getMachineType() {
        return realmGet$machineType();
    }

    public String getType() {
        return realmGet$type();
    }

    public String getPremiumFlag() {
        return realmGet$premiumFlag();
    }

    public RealmList<FuelGraph> getFuelGraphs() {
        return realmGet$fuelGraphs();
    }

    public RealmList<PerformanceGraph> getPerformanceGraphs() {
        return realmGet$performanceGraphs();
    }

    public RealmList<UtilizationGraph> getUtilizationGraphs() {
        return realmGet$utilizationGraphs();
    }

    public RealmList<MachineFuelData> getMachineFuelDataList() {
        return realmGet$machineFuelDataList();
    }

    public RealmList<MachineEngineData> getMachineEngineDataList() {
        return realmGet$machineEngineDataList();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel layout is vin, pdfView, machineType, type, premiumFlag, then the fuel graph,
        // performance graph, utilization graph, engine history and fuel history lists. Engine
        // history is written before fuel history even though the fields are declared the other way
        // round. createFromParcel follows this written order, so any change has to be made on both
        // sides.
        dest.writeValue(realmGet$vin());
        dest.writeValue(realmGet$pdfView());
        dest.writeValue(realmGet$machineType());
        dest.writeValue(realmGet$type());
        dest.writeValue(realmGet$premiumFlag());
        // writeList writes a null list as a marker that readRealmList turns back into null. An
        // empty list is written with length zero and comes back as an empty RealmList.
        dest.writeList(realmGet$fuelGraphs());
        dest.writeList(realmGet$performanceGraphs());
        dest.writeList(realmGet$utilizationGraphs());
        dest.writeList(realmGet$machineEngineDataList());
        dest.writeList(realmGet$machineFuelDataList());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<WeeklyUtilizationsReports> CREATOR = new Creator<WeeklyUtilizationsReports>() {
        @Override
        public WeeklyUtilizationsReports createFromParcel(Parcel parcel) {
            // Starts from the no-arg constructor, and the reads below overwrite the three lists it
            // set to null.
            WeeklyUtilizationsReports weeklyUtilizationsReports = new WeeklyUtilizationsReports();
            weeklyUtilizationsReports.realmSet$vin((String) parcel.readValue(String.class.getClassLoader()));
            weeklyUtilizationsReports.realmSet$pdfView((Boolean) parcel.readValue(Boolean.class.getClassLoader()));
            weeklyUtilizationsReports.realmSet$machineType((String) parcel.readValue(String.class.getClassLoader()));
            weeklyUtilizationsReports.realmSet$type((String) parcel.readValue(String.class.getClassLoader()));
            weeklyUtilizationsReports.realmSet$premiumFlag((String) parcel.readValue(String.class.getClassLoader()));
            // Each list read uses the class loader of its element type so the parcel can rebuild
            // those objects. The order of these reads matches the list order in writeToParcel.
            weeklyUtilizationsReports.realmSet$fuelGraphs(readRealmList(parcel, FuelGraph.class.getClassLoader()));
            weeklyUtilizationsReports.realmSet$performanceGraphs(readRealmList(parcel, PerformanceGraph.class.getClassLoader()));
            weeklyUtilizationsReports.realmSet$utilizationGraphs(readRealmList(parcel, UtilizationGraph.class.getClassLoader()));
            weeklyUtilizationsReports.realmSet$machineEngineDataList(readRealmList(parcel, MachineEngineData.class.getClassLoader()));
            weeklyUtilizationsReports.realmSet$machineFuelDataList(readRealmList(parcel, MachineFuelData.class.getClassLoader()));
            return weeklyUtilizationsReports;
        }

        @Override
        public WeeklyUtilizationsReports[] newArray(int size) {
            return new WeeklyUtilizationsReports[size];
        }
    };

    // Reads a list written by writeList; a list written as null stays null
    private static RealmList readRealmList(Parcel parcel, ClassLoader loader) {
        List items = parcel.readArrayList(loader);
        if (items == null) {
            return null;
        }
        // Copies the elements into a RealmList created with new, which holds them in memory
        // without a Realm. For example, a parcelled list of two UtilizationGraph items gives a
        // RealmList of size 2. The raw types accept whatever elements the parcel held, without
        // checking their type.
        RealmList list = new RealmList();
        list.addAll(items);
        return list;
    }

    @Override
    public String realmGet$vin() {
        return vin;
    }

    @Override
    public Boolean realmGet$pdfView() {
        return pdfView;
    }

    @Override
    public String realmGet$machineType() {
        return machineType;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public String realmGet$premiumFlag() {
        return premiumFlag;
    }

    /**
     * All five list accessors use raw RealmList return and parameter types, and the typed getters
     * above return these values through an unchecked conversion.
     */
    @Override
    public RealmList realmGet$fuelGraphs() {
        return fuelGraphs;
    }

    @Override
    public RealmList realmGet$performanceGraphs() {
        return performanceGraphs;
    }

    @Override
    public RealmList realmGet$utilizationGraphs() {
        return utilizationGraphs;
    }

    @Override
    public RealmList realmGet$machineFuelDataList() {
        return machineFuelDataList;
    }

    @Override
    public RealmList realmGet$machineEngineDataList() {
        return machineEngineDataList;
    }

    /**
     * Each scalar accessor only reads or writes its field, and a Realm proxy subclass overrides
     * them to use the stored object instead.
     */
    @Override
    public void realmSet$vin(String vin) {
        this.vin = vin;
    }

    @Override
    public void realmSet$pdfView(Boolean pdfView) {
        this.pdfView = pdfView;
    }

    @Override
    public void realmSet$machineType(String machineType) {
        this.machineType = machineType;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

    @Override
    public void realmSet$premiumFlag(String premiumFlag) {
        this.premiumFlag = premiumFlag;
    }

    @Override
    public void realmSet$fuelGraphs(RealmList fuelGraphs) {
        this.fuelGraphs = fuelGraphs;
    }

    @Override
    public void realmSet$performanceGraphs(RealmList performanceGraphs) {
        this.performanceGraphs = performanceGraphs;
    }

    @Override
    public void realmSet$utilizationGraphs(RealmList utilizationGraphs) {
        this.utilizationGraphs = utilizationGraphs;
    }

    @Override
    public void realmSet$machineFuelDataList(RealmList machineFuelDataList) {
        this.machineFuelDataList = machineFuelDataList;
    }

    @Override
    public void realmSet$machineEngineDataList(RealmList machineEngineDataList) {
        this.machineEngineDataList = machineEngineDataList;
    }
}
