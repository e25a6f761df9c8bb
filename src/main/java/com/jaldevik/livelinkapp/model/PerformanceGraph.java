/*
 * Holds one dated point of a performance graph, with high, low and medium values. Gson fills it
 * from JSON, Realm stores it, and it moves between Android components as a Parcel or through Java
 * serialization. writeToParcel and CREATOR must handle the four fields in the same order: date,
 * high, low, medium. Changing one side alone shifts every value that follows.
 */
package com.jaldevik.livelinkapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import io.realm.RealmObject;
import io.realm.com_jaldevik_livelinkapp_model_PerformanceGraphRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import lombok.Data;

@Data
public class PerformanceGraph extends RealmObject implements Parcelable, Serializable, com_jaldevik_livelinkapp_model_PerformanceGraphRealmProxyInterface {

    /**
     * Keeps Java-serialized instances readable for as long as this number stays the same.
     */
    private static final long serialVersionUID = 9104848681443130153L;

    @SerializedName("date")
    @Expose
    public String date;
    @SerializedName("high")
    @Expose
    public Float high;
    @SerializedName("low")
    @Expose
    public Float low;
    @SerializedName("medium")
    @Expose
    public Float medium;

    /**
     * Builds a fresh instance through the no-arg constructor, then sets each field through
     * realmSet$ in the order writeToParcel wrote them. A value written as null is read back by
     * readValue as null, so a missing high, low or medium comes back null.
     */
    public static final Creator<PerformanceGraph> CREATOR = new Creator<PerformanceGraph>() {
        @Override
        public PerformanceGraph createFromParcel(Parcel in) {
            PerformanceGraph performanceGraph = new PerformanceGraph();
            performanceGraph.realmSet$date((String) in.readValue(String.class.getClassLoader()));
            performanceGraph.realmSet$high((Float) in.readValue(Integer.class.getClassLoader()));
            performanceGraph.realmSet$low((Float) in.readValue(Integer.class.getClassLoader()));
            performanceGraph.realmSet$medium((Float) in.readValue(Integer.class.getClassLoader()));
            return performanceGraph;
        }

        @Override
        public PerformanceGraph[] newArray(int size) {
            return (new PerformanceGraph[size]);
        }
    };

    /**
     * The instanceof check is false for an instance made with new. Only a subclass that implements
     * RealmObjectProxy gets its object context injected here.
     */
    public PerformanceGraph() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeValue writes a type tag before each value, so a null date or Float survives the round
     * trip and the reader can cast it back. Values come through the realmGet$ getters, so a
     * subclass overriding them supplies what is written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(realmGet$date());
        dest.writeValue(realmGet$high());
        dest.writeValue(realmGet$low());
        dest.writeValue(realmGet$medium());
    }

    @Override
    public String realmGet$date() {
        return date;
    }

    @Override
    public Float realmGet$high() {
        return high;
    }

    @Override
    public Float realmGet$low() {
        return low;
    }

    @Override
    public Float realmGet$medium() {
        return medium;
    }

    @Override
    public void realmSet$date(String date) {
        this.date = date;
    }

    @Override
    public void realmSet$high(Float high) {
        this.high = high;
    }

    @Override
    public void realmSet$low(Float low) {
        this.low = low;
    }

    @Override
    public void realmSet$medium(Float medium) {
        this.medium = medium;
    }
}
