/*
 * Defines the machine record the app receives as JSON, keeps as a Realm object and passes between
 * Android components as a Parcelable. Gson fills the public fields through their @SerializedName
 * keys, several of which differ from the field names. writeToParcel flattens the fields into a
 * Parcel in one fixed sequence, and CREATOR.createFromParcel reads them back in that same sequence
 * into a new Machine. Nested objects and lists are written and read through the same Parcel calls,
 * so their element types must be ones Parcel can write.
 */
package com.jaldevik.livelinkapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jaldevik.livelinkapp.model.visualization_report.IntelliReport;
import com.jaldevik.livelinkapp.model.visualization_report.VisualizationReport;

import io.realm.RealmList;
import io.realm.RealmObject;
import lombok.Data;

/**
 * A class which represents javabean for get machine data
 */
@Data
public class Machine extends RealmObject implements Parcelable {

    private static final long serialVersionUID = 2079844896156172528L;

    @Expose(serialize = true, deserialize = true)
    @SerializedName("vin")
    public String vin;

    @Expose(serialize = true, deserialize = true)
    @SerializedName("premiumFlag")
    public String premiumFlag;

    @Expose(serialize = true, deserialize = true)
    @SerializedName("statusAsOnTime")
    public String statusAsOnTime;

    @Expose(serialize = true, deserialize = true)
    @SerializedName("pdfView")
    public Boolean pdfView;

    @Expose(serialize = true, deserialize = true)
    @SerializedName("machineType")
    public String machineType;

    @Expose(serialize = true, deserialize = true)
    @SerializedName("machineHours")
    public String machineHours;

    @Expose(serialize = true, deserialize = true)
    @SerializedName("fuelPercentage")
    public String fuelPercentage;

    /**
     * Boxed Double rather than double, so a missing coordinate stays null instead of becoming 0.0;
     * writeValue and readValue carry that null across a parcel.
     */
    @Expose(serialize = true, deserialize = true)
    @SerializedName("latitude")
    public Double latitude;

    @Expose(serialize = true, deserialize = true)
    @SerializedName("longitude")
    public Double longitude;

    @Expose(serialize = true, deserialize = true)
    @SerializedName("location")
    public String location;

    @Expose(serialize = true, deserialize = true)
    @SerializedName("zone")
    public String zone;

    @Expose(serialize = true, deserialize = true)
    @SerializedName("model")
    public String model;

    @Expose(serialize = true, deserialize = true)
    @SerializedName("tag")
    public String tag;

    @Expose(serialize = true, deserialize = true)
    @SerializedName("dateRange")
    public String dateRange;

    @Expose(serialize = true, deserialize = true)
    @SerializedName("utilizationDateRange")
    public String utilizationDateRange;

    @Expose(serialize = true, deserialize = true)
    @SerializedName("hours")
    public String hours;

    @Expose(serialize = true, deserialize = true)
    @SerializedName("image")
    public String image;

    @Expose(serialize = true, deserialize = true)
    @SerializedName("normalAlert")
    public Boolean normalAlert;

    @Expose(serialize = true, deserialize = true)
    @SerializedName("serviceAlert")
    public Boolean serviceAlert;

    @Expose(serialize = true, deserialize = true)
    @SerializedName("fuelLevel")
    public String fuelLevel;

    @Expose(serialize = true, deserialize = true)
    @SerializedName("platform")
    public String platform;

    @Expose(serialize = true, deserialize = true)
    @SerializedName("thumbnail")
    public String thumbnail;

    @Expose(serialize = true, deserialize = true)
    @SerializedName("serviceStatus")
    public String serviceStatus;

    @Expose(serialize = true, deserialize = true)
    @SerializedName("serviceReason")
    public String serviceReason;

    @Expose(serialize = true, deserialize = true)
    @SerializedName("normalAlertSeverity")
    public String normalAlertSeverity;

    /**
     * The JSON key is "alert", not the field name, so renaming the field is safe but changing the
     * annotation breaks parsing of server data.
     */
    @Expose(serialize = true, deserialize = true)
    @SerializedName("alert")
    public RealmList<MachineAlerts> machineAlerts;

    /**
     * Filled from the JSON key "updatedFuelList"; the same pattern of a server key that differs
     * from the field name holds for the graph and history lists below.
     */
    @Expose(serialize = true, deserialize = true)
    @SerializedName("updatedFuelList")
    public RealmList<FuelGraph> fuelGraphs;

    @Expose(serialize = true, deserialize = true)
    @SerializedName("machineStatus")
    public MachineStatus machineStatus;

    @Expose(serialize = true, deserialize = true)
    @SerializedName("updatedPerformanceList")
    public RealmList<PerformanceGraph> performanceGraphs;

    @Expose(serialize = true, deserialize = true)
    @SerializedName("updatedUtilizationList")
    public RealmList<UtilizationGraph> utilizationGraphs;

    @Expose(serialize = true, deserialize = true)
    @SerializedName("fuelHistoryDayDataList")
    public RealmList<MachineFuelData> machineFuelDataList;

    /**
     * Per-day engine history, read from "engineHistoryDayDataList".
     */
    @Expose(serialize = true, deserialize = true)
    @SerializedName("engineHistoryDayDataList")
    public RealmList<MachineEngineData> machineEngineDataList;

    @Expose(serialize = true, deserialize = true)
    @SerializedName("supportFeatures")
    public Boolean supportFeatures;

    @Expose(serialize = true, deserialize = true)
    @SerializedName("activeFlag")
    public Boolean activeFlag;

    @Expose(serialize = true, deserialize = true)
    @SerializedName("visualizationReport")
    public VisualizationReport visualizationReport;

    @Expose(serialize = true, deserialize = true)
    @SerializedName("intelliReport")
    public IntelliReport intelliReport;

    /**
     * Instantiates a new Machine.
     */
    public Machine() {
        // The three lists start as null, so code using a freshly constructed Machine must check
        // for null until Gson, Realm or createFromParcel assigns them.
        this.utilizationGraphs = null;
        this.machineFuelDataList = null;
        this.machineEngineDataList = null;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write sequence is the parcel format: createFromParcel must read the same fields in
        // the same positions and types. It does not follow declaration order; pdfView comes second
        // and serviceReason comes after utilizationGraphs. A new field has to go at the same
        // position in both methods.
        dest.writeValue(vin);
        // writeValue tags each value with its type before the data, so boxed Boolean, Double and
        // null values survive the round trip.
        dest.writeValue(pdfView);
        dest.writeValue(machineType);
        dest.writeValue(statusAsOnTime);
        dest.writeValue(premiumFlag);
        dest.writeValue(machineHours);
        dest.writeValue(fuelPercentage);
        dest.writeValue(latitude);
        dest.writeValue(longitude);
        dest.writeValue(location);
        dest.writeValue(zone);
        dest.writeValue(model);
        dest.writeValue(tag);
        dest.writeValue(hours);
        dest.writeValue(image);
        dest.writeValue(dateRange);
        dest.writeValue(normalAlert);
        dest.writeValue(serviceAlert);
        dest.writeValue(fuelLevel);
        dest.writeValue(platform);
        dest.writeValue(thumbnail);
        dest.writeValue(serviceStatus);
        // writeList writes a length followed by each element through writeValue. A null list is
        // written with a length of -1, and readList then adds nothing, so a null list comes back
        // as an empty RealmList.
        dest.writeList(machineAlerts);
        dest.writeList(fuelGraphs);
        // writeValue accepts a nested object only if its type is one Parcel can write, such as
        // Parcelable; otherwise it throws at runtime.
        dest.writeValue(machineStatus);
        dest.writeList(performanceGraphs);
        dest.writeList(utilizationGraphs);
        dest.writeValue(serviceReason);
        dest.writeList(machineEngineDataList);
        dest.writeList(machineFuelDataList);
        dest.writeValue(supportFeatures);
        dest.writeValue(activeFlag);
        dest.writeValue(visualizationReport);
        dest.writeValue(intelliReport);
    }

    /**
     * Zero means the parcel holds no file descriptors or other special objects.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android locates this field by the exact name CREATOR when unparcelling a Machine, so it must
     * stay public, static and named this way.
     */
    public static final Parcelable.Creator<Machine> CREATOR = new Parcelable.Creator<Machine>() {

        @Override
        public Machine createFromParcel(Parcel in) {
            // The instance built here is a plain, unmanaged Realm object; nothing is saved to a
            // Realm by unparcelling it.
            Machine machine = new Machine();
            // readValue reads the type tag written by writeValue and returns the value or null.
            // The cast must match what was written at this position, or a ClassCastException
            // follows.
            machine.vin = (String) in.readValue(String.class.getClassLoader());
            machine.pdfView = (Boolean) in.readValue(Boolean.class.getClassLoader());
            machine.machineType = (String) in.readValue(String.class.getClassLoader());
            machine.statusAsOnTime = (String) in.readValue(String.class.getClassLoader());
            machine.premiumFlag = (String) in.readValue(String.class.getClassLoader());
            machine.machineHours = (String) in.readValue(String.class.getClassLoader());
            machine.fuelPercentage = (String) in.readValue(String.class.getClassLoader());
            machine.latitude = (Double) in.readValue(Double.class.getClassLoader());
            machine.longitude = (Double) in.readValue(Double.class.getClassLoader());
            machine.location = (String) in.readValue(String.class.getClassLoader());
            machine.zone = (String) in.readValue(String.class.getClassLoader());
            machine.model = (String) in.readValue(String.class.getClassLoader());
            machine.tag = (String) in.readValue(String.class.getClassLoader());
            machine.hours = (String) in.readValue(String.class.getClassLoader());
            machine.image = (String) in.readValue(String.class.getClassLoader());
            machine.dateRange = (String) in.readValue(String.class.getClassLoader());
            machine.normalAlert = (Boolean) in.readValue(Boolean.class.getClassLoader());
            machine.serviceAlert = (Boolean) in.readValue(Boolean.class.getClassLoader());
            machine.fuelLevel = (String) in.readValue(String.class.getClassLoader());
            machine.platform = (String) in.readValue(String.class.getClassLoader());
            machine.thumbnail = (String) in.readValue(String.class.getClassLoader());
            machine.serviceStatus = (String) in.readValue(String.class.getClassLoader());
            // readList fills an existing list, so each one is created first
            machine.machineAlerts = new RealmList<>();
            // The class loader is used to find the element classes while each item is read, and
            // elements are appended to the empty list created above.
            in.readList(machine.machineAlerts, MachineAlerts.class.getClassLoader());
            machine.fuelGraphs = new RealmList<>();
            in.readList(machine.fuelGraphs, FuelGraph.class.getClassLoader());
            // Read between fuelGraphs and performanceGraphs because writeToParcel wrote it there.
            machine.machineStatus = (MachineStatus) in.readValue(MachineStatus.class.getClassLoader());
            machine.performanceGraphs = new RealmList<>();
            in.readList(machine.performanceGraphs, PerformanceGraph.class.getClassLoader());
            machine.utilizationGraphs = new RealmList<>();
            in.readList(machine.utilizationGraphs, UtilizationGraph.class.getClassLoader());
            // serviceReason is read here, after the graph lists, to mirror its late position in
            // writeToParcel.
            machine.serviceReason = (String) in.readValue(String.class.getClassLoader());
            machine.machineEngineDataList = new RealmList<>();
            // Engine data comes before fuel data, as in writeToParcel. Because generic types are
            // erased at runtime, swapping these two reads would put each list's elements into the
            // other list without any error at this point.
            in.readList(machine.machineEngineDataList, MachineEngineData.class.getClassLoader());
            machine.machineFuelDataList = new RealmList<>();
            in.readList(machine.machineFuelDataList, MachineFuelData.class.getClassLoader());
            machine.supportFeatures = (Boolean) in.readValue(Boolean.class.getClassLoader());
            machine.activeFlag = (Boolean) in.readValue(Boolean.class.getClassLoader());
            // The two reports are read last, matching the end of the write sequence. Any field
            // added after them must be written and read after intelliReport.
            machine.visualizationReport = (VisualizationReport) in.readValue(VisualizationReport.class.getClassLoader());
            machine.intelliReport = (IntelliReport) in.readValue(IntelliReport.class.getClassLoader());
            return machine;
        }

        @Override
        public Machine[] newArray(int size) {
            // Used by Parcel when unparcelling arrays of Machine; the array starts with every slot
            // null and is filled by the caller.
            return new Machine[size];
        }
    };

}
