/*
 * Holds engine graph data for the app: a list of timestamps, a list of graph values, and a date
 * and message string, parsed by Gson and storable in Realm. The no-argument constructor always
 * creates both RealmLists. CREATOR relies on that because Parcel.readList appends into an existing
 * list rather than returning a new one. writeToParcel writes the two lists first and then the date
 * and message, and CREATOR reads them back in that same order.
 */
package com.jaldevik.livelinkapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.com_jaldevik_livelinkapp_model_MachineEngineDataRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;

import lombok.Data;

/**
 * Engine data model.
 * Define params for Engine data that need to be parsed
 */

@Data
public class MachineEngineData extends RealmObject implements Parcelable, com_jaldevik_livelinkapp_model_MachineEngineDataRealmProxyInterface {

    @Expose
    @SerializedName("timestamps")
    private RealmList<TimeStamp> timestamps;
    @Expose
    @SerializedName("values")
    private RealmList<GraphValue> values;
    @Expose
    @SerializedName("date")
    private String date;
    @Expose
    @SerializedName("message")
    private String message;

    public static final Parcelable.Creator<MachineEngineData> CREATOR = new Parcelable.Creator<MachineEngineData>() {
        @Override
        public MachineEngineData createFromParcel(Parcel in) {
            MachineEngineData instance = new MachineEngineData();
            // readList fills the empty list made by the constructor, and the class loaders let the
            // parcel rebuild the TimeStamp and GraphValue elements.
            in.readList(instance.realmGet$timestamps(), (TimeStamp.class.getClassLoader()));
            in.readList(instance.realmGet$values(), (GraphValue.class.getClassLoader()));
            instance.realmSet$date((String) in.readValue((String.class.getClassLoader())));
            instance.realmSet$message((String) in.readValue((String.class.getClassLoader())));
            return instance;
        }

        @Override
        public MachineEngineData[] newArray(int size) {
            return (new MachineEngineData[size]);
        }
    };

    /**
     * Starts both lists empty, so neither is null after construction, including when CREATOR
     * builds an instance.
     */
    public MachineEngineData() {
        realmSet$timestamps(new RealmList<>());
        realmSet$values(new RealmList<>());
    }

    /**
     * Only creates empty lists; the parcel's contents are not read here.
     */
    protected MachineEngineData(Parcel in) {
        realmSet$timestamps(new RealmList<>());
        realmSet$values(new RealmList<>());
    }

    /**
     * writeList records each list's size and then every element, so the elements must be values
     * that Parcel.writeValue accepts.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(realmGet$timestamps());
        dest.writeList(realmGet$values());
        dest.writeValue(realmGet$date());
        dest.writeValue(realmGet$message());
    }

    /**
     * No file descriptors are written into the parcel, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String realmGet$date() {
        return date;
    }

    @Override
    public String realmGet$message() {
        return message;
    }

    /**
     * The raw RealmList return and parameter types come from the proxy interface, and the typed
     * fields take them without element checks.
     */
    @Override
    public RealmList realmGet$timestamps() {
        return timestamps;
    }

    @Override
    public RealmList realmGet$values() {
        return values;
    }

    @Override
    public void realmSet$date(String date) {
        this.date = date;
    }

    @Override
    public void realmSet$message(String message) {
        this.message = message;
    }

    @Override
    public void realmSet$timestamps(RealmList timestamps) {
        this.timestamps = timestamps;
    }

    @Override
    public void realmSet$values(RealmList values) {
        this.values = values;
    }

}
