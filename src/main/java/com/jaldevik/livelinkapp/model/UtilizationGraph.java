/*
 * Holds one day's utilization entry, a date string and three Float values named idle, off and
 * working, which Gson fills from JSON by the SerializedName keys, Realm stores, and Android passes
 * between components as a Parcel. Every public getter and setter goes through a realmGet$ or
 * realmSet$ accessor, which here reads or writes the plain field. Parceling uses those same
 * accessors in one fixed order.
 */
package com.jaldevik.livelinkapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.com_jaldevik_livelinkapp_model_UtilizationGraphRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import lombok.Data;
import lombok.EqualsAndHashCode;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Lombok builds equals, hashCode and toString from the four fields, and callSuper = false leaves
 * RealmObject's own equals out of the comparison. The hand-written getters and setters below take
 * precedence, so Lombok does not generate them.
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class UtilizationGraph extends RealmObject implements Parcelable, com_jaldevik_livelinkapp_model_UtilizationGraphRealmProxyInterface {
    private static final long serialVersionUID = -6303839551027978858L;

    @SerializedName("date")
    @Expose
    public String date;

    @SerializedName("idle")
    @Expose
    public Float idle;

    @SerializedName("off")
    @Expose
    public Float off;

    @SerializedName("working")
    @Expose
    public Float working;

    public UtilizationGraph() {
        // Attaches Realm's object context when Realm creates this object as a proxy subclass; a
        // plain new UtilizationGraph() skips it.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Setters write through realmSet$ rather than the field, so a Realm proxy subclass that
     * overrides the accessor stores the value in Realm.
     */
    public void setDate(String date) {
        realmSet$date(date);
    }

    public void setIdle(Float idle) {
        realmSet$idle(idle);
    }

    public void setOff(Float off) {
        realmSet$off(off);
    }

    public void setWorking(Float working) {
        realmSet$working(working);
    }

    public String getDate() {
        return realmGet$date();
    }

    public Float getIdle() {
        return realmGet$idle();
    }

    public Float getOff() {
        return realmGet$off();
    }

    public Float getWorking() {
        return realmGet$working();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the parcel format: date, idle, off, working. createFromParcel reads
        // in the same order, so adding or moving a field means changing both. writeValue also
        // records nulls, so any of the four may come back null.
        dest.writeValue(realmGet$date());
        dest.writeValue(realmGet$idle());
        dest.writeValue(realmGet$off());
        dest.writeValue(realmGet$working());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UtilizationGraph> CREATOR = new Creator<UtilizationGraph>() {
        @Override
        public UtilizationGraph createFromParcel(Parcel parcel) {
            // Builds a plain, unmanaged instance and fills it through the accessors in the order
            // they were written.
            UtilizationGraph utilizationGraph = new UtilizationGraph();
            utilizationGraph.realmSet$date((String) parcel.readValue(String.class.getClassLoader()));
            utilizationGraph.realmSet$idle((Float) parcel.readValue(Integer.class.getClassLoader()));
            utilizationGraph.realmSet$off((Float) parcel.readValue(Integer.class.getClassLoader()));
            utilizationGraph.realmSet$working((Float) parcel.readValue(Integer.class.getClassLoader()));
            return utilizationGraph;
        }

        @Override
        public UtilizationGraph[] newArray(int size) {
            return new UtilizationGraph[size];
        }
    };

    @Override
    public String realmGet$date() {
        return date;
    }

    @Override
    public Float realmGet$idle() {
        return idle;
    }

    @Override
    public Float realmGet$off() {
        return off;
    }

    @Override
    public Float realmGet$working() {
        return working;
    }

    @Override
    public void realmSet$date(String date) {
        this.date = date;
    }

    @Override
    public void realmSet$idle(Float idle) {
        this.idle = idle;
    }

    @Override
    public void realmSet$off(Float off) {
        this.off = off;
    }

    @Override
    public void realmSet$working(Float working) {
        this.working = working;
    }
}
