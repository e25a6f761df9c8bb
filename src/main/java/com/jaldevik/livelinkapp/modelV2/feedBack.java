/*
 * Holds eight string values for one machine, each bound to a JSON key for Gson, and lets instances
 * travel between Android components as a Parcel. writeToParcel writes the eight fields in a fixed
 * order, and CREATOR.createFromParcel reads them back in that same order into a new instance, so
 * the two sequences must stay aligned. equals, hashCode and toString cover the same eight fields
 * through their getters.
 */
package com.jaldevik.livelinkapp.modelV2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class feedBack implements Parcelable {

    private static final long serialVersionUID = 2079844896156172528L;

    @SerializedName("vin")
    @Expose
    public String vin;
    @SerializedName("statusAsOnTime")
    @Expose
    public String statusAsOnTime;
    /**
     * Hours, percentage and level are kept as raw strings exactly as received; nothing here parses
     * or checks them as numbers.
     */
    @SerializedName("machineHours")
    @Expose
    public String machineHours;
    @SerializedName("fuelPercentage")
    @Expose
    public String fuelPercentage;
    @SerializedName("model")
    @Expose
    public String model;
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
     * Android finds this public static CREATOR field by name to rebuild instances from a Parcel,
     * so it must keep that name and stay non-null.
     */
    public final static Parcelable.Creator<feedBack> CREATOR = new Creator<feedBack>() {


        @SuppressWarnings({
                "unchecked"
        })
        public feedBack createFromParcel(Parcel in) {
            // Starts from the no-argument constructor and fills fields directly, one readValue per
            // field in the order writeToParcel used. Reading in any other order would put values
            // into the wrong fields.
            feedBack instance = new feedBack();
            // readValue returns null for a value written as null. The String cast throws
            // ClassCastException if the parcel holds another type at that position.
            instance.vin = ((String) in.readValue((String.class.getClassLoader())));
            instance.statusAsOnTime = ((String) in.readValue((String.class.getClassLoader())));
            instance.machineHours = ((String) in.readValue((String.class.getClassLoader())));
            instance.fuelPercentage = ((String) in.readValue((String.class.getClassLoader())));
            instance.model = ((String) in.readValue((String.class.getClassLoader())));
            instance.fuelLevel = ((String) in.readValue((String.class.getClassLoader())));
            instance.platform = ((String) in.readValue((String.class.getClassLoader())));
            instance.thumbnail = ((String) in.readValue((String.class.getClassLoader())));
            return instance;
        }

        // Returns an array of the requested size with every slot null, for the framework to fill.
        public feedBack[] newArray(int size) {
            return (new feedBack[size]);
        }

    };


    /**
     * Subclasses can override this to refuse equality with a plain instance; equals asks the other
     * object, so the result stays symmetric.
     */
    protected boolean canEqual(Object other) {
        return other instanceof feedBack;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof feedBack)) return false;
        final feedBack other = (feedBack) o;
        if (!other.canEqual((Object) this)) return false;
        // Fields are compared in declaration order, null-safely: two nulls match, one null fails,
        // otherwise String.equals decides, so case and surrounding spaces count.
        final Object this$vin = this.getVin();
        final Object other$vin = other.getVin();
        if (this$vin == null ? other$vin != null : !this$vin.equals(other$vin)) return false;
        final Object this$statusAsOnTime = this.getStatusAsOnTime();
        final Object other$statusAsOnTime = other.getStatusAsOnTime();
        if (this$statusAsOnTime == null ? other$statusAsOnTime != null : !this$statusAsOnTime.equals(other$statusAsOnTime))
            return false;
        final Object this$machineHours = this.getMachineHours();
        final Object other$machineHours = other.getMachineHours();
        if (this$machineHours == null ? other$machineHours != null : !this$machineHours.equals(other$machineHours))
            return false;
        final Object this$fuelPercentage = this.getFuelPercentage();
        final Object other$fuelPercentage = other.getFuelPercentage();
        if (this$fuelPercentage == null ? other$fuelPercentage != null : !this$fuelPercentage.equals(other$fuelPercentage))
            return false;
        final Object this$model = this.getModel();
        final Object other$model = other.getModel();
        if (this$model == null ? other$model != null : !this$model.equals(other$model)) return false;
        final Object this$fuelLevel = this.getFuelLevel();
        final Object other$fuelLevel = other.getFuelLevel();
        if (this$fuelLevel == null ? other$fuelLevel != null : !this$fuelLevel.equals(other$fuelLevel)) return false;
        final Object this$platform = this.getPlatform();
        final Object other$platform = other.getPlatform();
        if (this$platform == null ? other$platform != null : !this$platform.equals(other$platform)) return false;
        final Object this$thumbnail = this.getThumbnail();
        final Object other$thumbnail = other.getThumbnail();
        if (this$thumbnail == null ? other$thumbnail != null : !this$thumbnail.equals(other$thumbnail)) return false;
        return true;
    }

    public String getFuelLevel() {
        return this.fuelLevel;
    }

    public String getFuelPercentage() {
        return this.fuelPercentage;
    }

    public String getMachineHours() {
        return this.machineHours;
    }

    public String getModel() {
        return this.model;
    }

    public String getPlatform() {
        return this.platform;
    }

    public String getStatusAsOnTime() {
        return this.statusAsOnTime;
    }

    public String getThumbnail() {
        return this.thumbnail;
    }

    public String getVin() {
        return this.vin;
    }

    @Override
    public int hashCode() {
        // Folds all eight fields in the equals order as result * 59 plus each string's hash, or 43
        // for null. With only vin set, whose hash is h, the first step gives 59 + h, and each
        // later null field multiplies by 59 and adds 43.
        final int PRIME = 59;
        int result = 1;
        final Object $vin = this.getVin();
        result = result * PRIME + ($vin == null ? 43 : $vin.hashCode());
        final Object $statusAsOnTime = this.getStatusAsOnTime();
        result = result * PRIME + ($statusAsOnTime == null ? 43 : $statusAsOnTime.hashCode());
        final Object $machineHours = this.getMachineHours();
        result = result * PRIME + ($machineHours == null ? 43 : $machineHours.hashCode());
        final Object $fuelPercentage = this.getFuelPercentage();
        result = result * PRIME + ($fuelPercentage == null ? 43 : $fuelPercentage.hashCode());
        final Object $model = this.getModel();
        result = result * PRIME + ($model == null ? 43 : $model.hashCode());
        final Object $fuelLevel = this.getFuelLevel();
        result = result * PRIME + ($fuelLevel == null ? 43 : $fuelLevel.hashCode());
        final Object $platform = this.getPlatform();
        result = result * PRIME + ($platform == null ? 43 : $platform.hashCode());
        final Object $thumbnail = this.getThumbnail();
        result = result * PRIME + ($thumbnail == null ? 43 : $thumbnail.hashCode());
        return result;
    }

    /**
     * Setters replace the field with no validation, so any string or null is accepted.
     */
    public void setFuelLevel(String fuelLevel) {
        this.fuelLevel = fuelLevel;
    }

    public void setFuelPercentage(String fuelPercentage) {
        this.fuelPercentage = fuelPercentage;
    }

    public void setMachineHours(String machineHours) {
        this.machineHours = machineHours;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setStatusAsOnTime(String statusAsOnTime) {
        this.statusAsOnTime = statusAsOnTime;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    @Override
    public String toString() {
        // Null fields print as null inside the text.
        return "feedBack(vin=" + this.getVin() + ", statusAsOnTime=" + this.getStatusAsOnTime() + ", machineHours=" + this.getMachineHours() + ", fuelPercentage=" + this.getFuelPercentage() + ", model=" + this.getModel() + ", fuelLevel=" + this.getFuelLevel() + ", platform=" + this.getPlatform() + ", thumbnail=" + this.getThumbnail() + ")";
    }

    @Override
    public int describeContents() {
        // Zero means the flattened form carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each value with its type before the data, so null strings are written
        // without error and readValue can restore them. Keep this order matching createFromParcel.
        dest.writeValue(vin);
        dest.writeValue(statusAsOnTime);
        dest.writeValue(machineHours);
        dest.writeValue(fuelPercentage);
        dest.writeValue(model);
        dest.writeValue(fuelLevel);
        dest.writeValue(platform);
        dest.writeValue(thumbnail);
    }
}
