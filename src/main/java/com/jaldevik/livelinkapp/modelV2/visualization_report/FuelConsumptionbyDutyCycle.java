/*
 * Holds one date's fuel figures for four duty cycles (idling, excavation, loading, roading), each
 * paired with a percentage. Unlike FuelConsumptionExcavation, the percentages are never computed
 * here: the full constructor and Gson both take them as supplied. Several Java field names differ
 * from their JSON keys, so the annotations, not the names, decide which JSON value lands in each
 * field. Parcelable support writes and reads all nine values in one fixed order.
 */
package com.jaldevik.livelinkapp.modelV2.visualization_report;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@NoArgsConstructor
@EqualsAndHashCode
@ToString
public class FuelConsumptionbyDutyCycle implements Parcelable {

    @SerializedName("date")
    @Expose
    public String date;
    /**
     * Gson binds this field to "idleMode", not to a key named after the field.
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
    /**
     * The JSON key "roadindMode" must stay exactly as written; renaming the Java field is
     * harmless, but changing the annotation string stops the value being read.
     */
    @SerializedName("roadindMode")
    @Expose
    public Double roading;
    @SerializedName("roadindModePercentage")
    @Expose
    public Double roadindModePercentage;

    /**
     * Android uses this factory to recreate instances and arrays when unparcelling.
     */
    public static final Parcelable.Creator<FuelConsumptionbyDutyCycle> CREATOR = new Parcelable.Creator<FuelConsumptionbyDutyCycle>() {
        @Override
        public FuelConsumptionbyDutyCycle createFromParcel(Parcel in) {
            return new FuelConsumptionbyDutyCycle(in);
        }

        @Override
        public FuelConsumptionbyDutyCycle[] newArray(int size) {
            return new FuelConsumptionbyDutyCycle[size];
        }
    };

    /**
     * Order is date, the four raw values, then the four percentages, exactly as writeToParcel
     * writes them; both methods must change together.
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

    /**
     * Stores every argument as given; nothing checks that the percentages match the raw values or
     * sum to 100, and nulls are kept.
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


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeValue accepts null and tags types, so missing values come back as null rather than
     * failing.
     */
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
}
