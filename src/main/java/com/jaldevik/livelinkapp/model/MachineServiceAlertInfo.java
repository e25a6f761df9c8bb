/*
 * Holds one machine's service alert, filled from JSON by Gson, stored through Realm and passed
 * between Android components as a Parcelable. The parcel constructor and writeToParcel must read
 * and write the same fields in the same order; CREATOR links them when a parcel is turned back
 * into an object.
 */
package com.jaldevik.livelinkapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jaldevik.livelinkapp.modelV2.AlertHistory;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Lombok adds accessors, equals/hashCode and toString, plus the public no-argument constructor
 * that Realm and Gson use to create instances.
 */
@Data
@NoArgsConstructor
public class MachineServiceAlertInfo extends RealmObject implements Parcelable, Serializable {

    @SerializedName("vin")
    @Expose
    public String vin;
    @SerializedName("id")
    @Expose
    public int id;
    @SerializedName("hours")
    @Expose
    public float hours;
    @SerializedName("overdue")
    @Expose
    public float overdue;
    @SerializedName("overdueAt")
    @Expose
    public String overdueAt;
    @SerializedName("due")
    @Expose
    public float due;
    @SerializedName("dueAt")
    @Expose
    public String dueAt;
    @SerializedName("done")
    @Expose
    public float done;
    @SerializedName("doneAt")
    @Expose
    public String doneAt;
    @SerializedName("image")
    @Expose
    public String image;
    @SerializedName("thumbnail")
    @Expose
    public String thumbnail;
    @SerializedName("model")
    @Expose
    public String model;
    @SerializedName("platform")
    @Expose
    public String platform;
    @SerializedName("tag")
    @Expose
    public String tag;
    @SerializedName("history")
    @Expose
    public RealmList<AlertHistory> alertHistories = null;

    /**
     * Reads fields in exactly the order writeToParcel writes them, since a Parcel has no field
     * names. Adding a field to one method and not the other shifts every later value.
     */
    private MachineServiceAlertInfo(Parcel in) {
        vin = in.readString();
        id = in.readInt();
        hours = in.readFloat();
        overdue = in.readFloat();
        overdueAt = in.readString();
        due = in.readFloat();
        dueAt = in.readString();
        done = in.readFloat();
        doneAt = in.readString();
        image = in.readString();
        thumbnail = in.readString();
        model = in.readString();
        platform = in.readString();
        tag = in.readString();
        // readList appends into an existing list, so an empty one is created first.
        alertHistories = new RealmList<>();
        in.readList(alertHistories, AlertHistory.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        // Zero signals that no file descriptors are carried in the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(vin);
        dest.writeInt(id);
        dest.writeFloat(hours);
        dest.writeFloat(overdue);
        dest.writeString(overdueAt);
        dest.writeFloat(due);
        dest.writeString(dueAt);
        dest.writeFloat(done);
        dest.writeString(doneAt);
        dest.writeString(image);
        dest.writeString(thumbnail);
        dest.writeString(model);
        dest.writeString(platform);
        dest.writeString(tag);
        // Written last to match the final read in the parcel constructor.
        dest.writeList(alertHistories);
    }

    /**
     * Android looks up this static field by name to rebuild instances from a Parcel.
     */
    public static final Creator<MachineServiceAlertInfo> CREATOR = new Creator<MachineServiceAlertInfo>() {
        @Override
        public MachineServiceAlertInfo createFromParcel(Parcel in) {
            return new MachineServiceAlertInfo(in);
        }

        @Override
        public MachineServiceAlertInfo[] newArray(int size) {
            return new MachineServiceAlertInfo[size];
        }
    };


}
