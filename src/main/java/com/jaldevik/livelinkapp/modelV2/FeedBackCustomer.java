/*
 * Holds one machine's status as it appears in a feedback list: identifiers, hours, fuel figures,
 * links, and engine and connectivity flags, filled from JSON by Gson through the serialized key
 * names. The CREATOR and writeToParcel form a matched pair. writeToParcel writes all thirteen
 * fields with writeValue, and createFromParcel reads them back with readValue in the same order
 * into a fresh instance. Reordering, adding or removing a field in one place needs the same change
 * in the other.
 */
package com.jaldevik.livelinkapp.modelV2;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Data;
import lombok.ToString;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@ToString
@Data
public class FeedBackCustomer implements Parcelable {
    private static final long serialVersionUID = 2079844896156172528L;
    @Expose
    @SerializedName("vin")
    public String vin;
    @Expose
    @SerializedName("statusAsOnTime")
    public String statusAsOnTime;
    @Expose
    @SerializedName("machineHours")
    public String machineHours;
    @Expose
    @SerializedName("fuelPercentage")
    public String fuelPercentage;
    @Expose
    @SerializedName("model")
    public String model;
    @Expose
    @SerializedName("fuelLevel")
    public String fuelLevel;
    @Expose
    @SerializedName("platform")
    public String platform;
    @Expose
    @SerializedName("thumbnail")
    public String thumbnail;

    @Expose
    @SerializedName("link")
    public String link;
    @Expose
    @SerializedName("orderNumber")
    public String orderNumber;
    /**
     * Boolean wrapper rather than boolean, so a key absent from the JSON leaves the field null
     * instead of false, and writeValue and readValue carry that null through the Parcel.
     */
    @Expose
    @SerializedName("engineStatus")
    public Boolean engineStatus;

    @Expose
    @SerializedName("connectivity")
    public Boolean connectivity;

    @Expose
    @SerializedName("engineValue")
    public String engineValue;


    public static final Creator<FeedBackCustomer> CREATOR = new Creator<FeedBackCustomer>() {
        public FeedBackCustomer createFromParcel(Parcel in) {
            // Starts from the implicit no-argument constructor, so every field is set only by the
            // reads below.
            FeedBackCustomer instance = new FeedBackCustomer();
            // Each readValue consumes one type-tagged value, so the casts succeed only while this
            // sequence matches the write order. For example, reading engineStatus before
            // orderNumber would hand a String to the Boolean cast and throw ClassCastException.
            instance.vin = ((String) in.readValue((String.class.getClassLoader())));
            instance.statusAsOnTime = ((String) in.readValue((String.class.getClassLoader())));
            instance.machineHours = ((String) in.readValue((String.class.getClassLoader())));
            instance.fuelPercentage = ((String) in.readValue((String.class.getClassLoader())));
            instance.model = ((String) in.readValue((String.class.getClassLoader())));
            instance.fuelLevel = ((String) in.readValue((String.class.getClassLoader())));
            instance.platform = ((String) in.readValue((String.class.getClassLoader())));
            instance.thumbnail = ((String) in.readValue((String.class.getClassLoader())));
            instance.link = ((String) in.readValue((String.class.getClassLoader())));
            instance.orderNumber = ((String) in.readValue((String.class.getClassLoader())));
            instance.engineStatus=((Boolean) in.readValue((String.class.getClassLoader())));
            instance.connectivity=((Boolean) in.readValue((String.class.getClassLoader())));
            instance.engineValue = ((String) in.readValue((String.class.getClassLoader())));
            return instance;
        }

        public FeedBackCustomer[] newArray(int size) {
            return (new FeedBackCustomer[size]);
        }

    };


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // writeValue tags each value with its type, which lets null strings and Booleans make the
        // round trip.
        parcel.writeValue(vin);
        parcel.writeValue(statusAsOnTime);
        parcel.writeValue(machineHours);
        parcel.writeValue(fuelPercentage);
        parcel.writeValue(model);
        parcel.writeValue(fuelLevel);
        parcel.writeValue(platform);
        parcel.writeValue(thumbnail);
        parcel.writeValue(link);
        parcel.writeValue(orderNumber);
        parcel.writeValue(engineStatus);
        parcel.writeValue(connectivity); parcel.writeValue(engineValue );

    }
}
