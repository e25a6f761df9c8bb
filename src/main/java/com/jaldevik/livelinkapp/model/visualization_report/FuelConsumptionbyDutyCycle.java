/*
 * Holds one dated row of fuel figures split across four duty-cycle modes, with an amount and a
 * percentage for each mode. Gson fills the fields from the JSON keys named in the annotations, and
 * Realm can store the object. The Parcel constructor and writeToParcel move it between Android
 * components, so they must handle the same fields in the same order.
 */
package com.jaldevik.livelinkapp.model.visualization_report;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field, so callers
 * can use accessors instead of the public fields.
 */
@Data
public class FuelConsumptionbyDutyCycle extends RealmObject implements Parcelable {

    @SerializedName("date")
    @Expose
    public String date;

    /**
     * The JSON key idleMode lands in idling. The mode amounts use shorter Java names than their
     * keys, while the percentage fields keep their key names.
     */
    @SerializedName("idleMode")
    @Expose
    public Double idling;

    @SerializedName("idleModePercentage")
    @Expose
    public Double idleModePercentage;

    @SerializedName("excavationMode")
    @Expose
    public Double excavation;

    @SerializedName("excavationModePercentage")
    @Expose
    public Double excavationModePercentage;

    @SerializedName("loadingMode")
    @Expose
    public Double loading;

    @SerializedName("loadingModePercentage")
    @Expose
    public Double loadingModePercentage;

    @SerializedName("roadindMode")
    @Expose
    public Double roading;

    @SerializedName("roadindModePercentage")
    @Expose
    public Double roadindModePercentage;

    /**
     * Realm needs a public no-argument constructor to create instances itself before it sets the
     * fields.
     */
    public FuelConsumptionbyDutyCycle() {
    }

    /**
     * Takes the four mode amounts before their four percentages, which is not the order the fields
     * are declared in, so positional arguments must follow this signature.
     */
    public FuelConsumptionbyDutyCycle(String date, Double idling, Double excavation, Double loading, Double roading, Double idleModePercentage, Double excavationModePercentage, Double loadingModePercentage, Double roadindModePercentage) {
        super();
        this.date = date;
        this.idling = idling;
        this.excavation = excavation;
        this.loading = loading;
        this.roading = roading;
        this.idleModePercentage = idleModePercentage;
        this.excavationModePercentage = excavationModePercentage;
        this.loadingModePercentage = loadingModePercentage;
        this.roadindModePercentage = roadindModePercentage;
    }


    /**
     * readValue reads the type tag that writeValue stored, so a null Double comes back as null
     * rather than zero. The nine reads follow writeToParcel's order one for one, and reordering
     * either side would shift values into the wrong fields.
     */
    protected FuelConsumptionbyDutyCycle(Parcel in) {
        date = (String) in.readValue(String.class.getClassLoader());
        idling = (Double) in.readValue(Double.class.getClassLoader());
        excavation = (Double) in.readValue(Double.class.getClassLoader());
        loading = (Double) in.readValue(Double.class.getClassLoader());
        roading = (Double) in.readValue(Double.class.getClassLoader());
        idleModePercentage = (Double) in.readValue(Double.class.getClassLoader());
        excavationModePercentage = (Double) in.readValue(Double.class.getClassLoader());
        loadingModePercentage = (Double) in.readValue(Double.class.getClassLoader());
        roadindModePercentage = (Double) in.readValue(Double.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(date);
        dest.writeValue(idling);
        dest.writeValue(excavation);
        dest.writeValue(loading);
        dest.writeValue(roading);
        dest.writeValue(idleModePercentage);
        dest.writeValue(excavationModePercentage);
        dest.writeValue(loadingModePercentage);
        dest.writeValue(roadindModePercentage);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FuelConsumptionbyDutyCycle> CREATOR = new Creator<FuelConsumptionbyDutyCycle>() {
        @Override
        public FuelConsumptionbyDutyCycle createFromParcel(Parcel in) {
            return new FuelConsumptionbyDutyCycle(in);
        }

        @Override
        public FuelConsumptionbyDutyCycle[] newArray(int size) {
            return new FuelConsumptionbyDutyCycle[size];
        }
    };
}
