/*
 * Holds one machine's status record, decoded by Gson from the JSON keys named in each
 * @SerializedName, and carries it between Android components as a Parcelable. writeToParcel writes
 * the sixteen fields one by one with writeValue. The Parcel constructor, reached through CREATOR,
 * reads them back in the same order, so both lists must change together whenever a field is added,
 * removed or moved. The nested utilization value is itself Parcelable and travels inside the same
 * parcel. Lombok's @Data supplies accessors, equals, hashCode and toString over the fields.
 */
package com.jaldevik.livelinkapp.modelV2;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Data
public class BreakfastMachineModel implements Parcelable {

    @SerializedName("vin")
    @Expose
    public String vin;

    @SerializedName("statusAsOnTime")
    @Expose
    public String statusAsOnTime;

    @SerializedName("machineHours")
    @Expose
    public String machineHours;

    @SerializedName("fuelPercentage")
    @Expose
    public String fuelPercentage;

    /**
     * Latitude and longitude are primitive doubles, so a JSON record without these keys leaves
     * them at 0.0 rather than null.
     */
    @SerializedName("latitude")
    @Expose
    public double latitude;

    @SerializedName("longitude")
    @Expose
    public double longitude;

    @SerializedName("location")
    @Expose
    public String location;

    @SerializedName("model")
    @Expose
    public String model;

    @SerializedName("site")
    @Expose
    public String site;

    @SerializedName("fuelLevel")
    @Expose
    public String fuelLevel;

    @SerializedName("platform")
    @Expose
    public String platform;

    @SerializedName("thumbnail")
    @Expose
    public String thumbnail;

    /**
     * Decoded from the nested JSON object under this key; stays null when the key is absent.
     */
    @SerializedName("utilization")
    @Expose
    public BreakfastUtilizationModel utilization;

    @SerializedName("working")
    @Expose
    public float working;

    @SerializedName("idle")
    @Expose
    public float idle;

    @SerializedName("fuelConsumption")
    @Expose
    public float fuelConsumption;

    /**
     * Restores the fields in exactly the order writeToParcel wrote them. readValue returns boxed
     * objects and the casts unbox the Double and Float ones, so 12.5 written as a Double comes
     * back as a Double and is unboxed into latitude.
     */
    protected BreakfastMachineModel(Parcel in) {
        vin = (String) in.readValue(String.class.getClassLoader());
        statusAsOnTime = (String) in.readValue(String.class.getClassLoader());
        machineHours = (String) in.readValue(String.class.getClassLoader());
        fuelPercentage = (String) in.readValue(String.class.getClassLoader());
        latitude = (double) in.readValue(double.class.getClassLoader());
        longitude = (double) in.readValue(double.class.getClassLoader());
        location = (String) in.readValue(String.class.getClassLoader());
        model = (String) in.readValue(String.class.getClassLoader());
        site = (String) in.readValue(String.class.getClassLoader());
        fuelLevel = (String) in.readValue(String.class.getClassLoader());
        platform = (String) in.readValue(String.class.getClassLoader());
        thumbnail = (String) in.readValue(String.class.getClassLoader());
        // The class loader matters here because this value was written as a Parcelable, and
        // readValue uses the loader to find that class's CREATOR; for the String and boxed number
        // values it goes unused.
        utilization = (BreakfastUtilizationModel) in.readValue(BreakfastUtilizationModel.class.getClassLoader());
        working = (float) in.readValue(float.class.getClassLoader());
        idle = (float) in.readValue(float.class.getClassLoader());
        fuelConsumption = (float) in.readValue(float.class.getClassLoader());
    }

    /**
     * Android calls CREATOR to rebuild single instances and arrays of this type from a parcel.
     */
    public static final Creator<BreakfastMachineModel> CREATOR = new Creator<BreakfastMachineModel>() {
        @Override
        public BreakfastMachineModel createFromParcel(Parcel in) {
            return new BreakfastMachineModel(in);
        }

        @Override
        public BreakfastMachineModel[] newArray(int size) {
            return new BreakfastMachineModel[size];
        }
    };

    /**
     * 0 means the flattened content holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // writeValue puts a type tag before each value, which is what lets readValue return the
        // matching boxed type on the way back.
        parcel.writeValue(vin);
        parcel.writeValue(statusAsOnTime);
        parcel.writeValue(machineHours);
        parcel.writeValue(fuelPercentage);
        parcel.writeValue(latitude);
        parcel.writeValue(longitude);
        parcel.writeValue(location);
        parcel.writeValue(model);
        parcel.writeValue(site);
        parcel.writeValue(fuelLevel);
        parcel.writeValue(platform);
        parcel.writeValue(thumbnail);
        // Because utilization is Parcelable, it is written with its class name, followed by its
        // own writeToParcel output nested in this parcel.
        parcel.writeValue(utilization);
        parcel.writeValue(working);
        parcel.writeValue(idle);
        parcel.writeValue(fuelConsumption);
    }

    /**
     * Sets all sixteen fields in declaration order, the same order used when parcelling.
     */
    public BreakfastMachineModel(String vin, String statusAsOnTime, String machineHours, String fuelPercentage,
                                 double latitude, double longitude, String location, String model, String site,
                                 String fuelLevel, String platform, String thumbnail,
                                 BreakfastUtilizationModel utilization,
                                 float working, float idle, float fuelConsumption) {
        this.vin = vin;
        this.statusAsOnTime = statusAsOnTime;
        this.machineHours = machineHours;
        this.fuelPercentage = fuelPercentage;
        this.latitude = latitude;
        this.longitude = longitude;
        this.location = location;
        this.model = model;
        this.site = site;
        this.fuelLevel = fuelLevel;
        this.platform = platform;
        this.thumbnail = thumbnail;
        this.utilization = utilization;
        this.working = working;
        this.idle = idle;
        this.fuelConsumption = fuelConsumption;
    }

    /**
     * Leaves every field at its default, null or 0, for Gson or callers to fill in.
     */
    public BreakfastMachineModel() {

    }
}
