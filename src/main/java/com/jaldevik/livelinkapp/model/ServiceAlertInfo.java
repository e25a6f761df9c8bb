/*
 * Holds one machine service alert as parsed by Gson from JSON: VIN, id, hour readings for overdue,
 * due and done with their time strings, images, model, platform and a history list. It is stored
 * as a Realm object and passed between Android components as a Parcel. writeToParcel and the
 * private Parcel constructor form a pair that must handle the same fields in the same order, or
 * every later field is read from the wrong bytes.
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

/**
 * Lombok generates the getters that writeToParcel calls.
 */
@Data
public class ServiceAlertInfo extends RealmObject implements Parcelable, Serializable
{

    /**
     * Android looks up this static field by name to rebuild instances from a Parcel; newArray only
     * allocates an empty typed array.
     */
    public static final Creator<ServiceAlertInfo> CREATOR = new Creator<ServiceAlertInfo>()
    {
        @Override
        public ServiceAlertInfo createFromParcel(Parcel in)
        {
            return new ServiceAlertInfo(in);
        }

        @Override
        public ServiceAlertInfo[] newArray(int size)
        {
            return new ServiceAlertInfo[size];
        }
    };
    @Expose
    @SerializedName("vin")
    public String machineVin;
    @Expose
    @SerializedName("id")
    public int id;
    @Expose
    @SerializedName("hours")
    public float hours;
    @Expose
    @SerializedName("overdue")
    public float overdue;
    @Expose
    @SerializedName("overdueAt")
    public String overdueAt;
    @Expose
    @SerializedName("due")
    public float due;
    @Expose
    @SerializedName("dueAt")
    public String dueAt;
    @Expose
    @SerializedName("done")
    public float done;
    @Expose
    @SerializedName("doneAt")
    public String doneAt;
    @Expose
    @SerializedName("image")
    public String image;
    @Expose
    @SerializedName("thumbnail")
    public String thumbnail;
    @Expose
    @SerializedName("model")
    public String model;
    @Expose
    @SerializedName("platform")
    public String platform;
    @Expose
    @SerializedName("history")

    public RealmList<AlertHistory> alertHistories;

    public ServiceAlertInfo()
    {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, including platform before
     * model, so a new field must take the same position in both methods.
     */
    private ServiceAlertInfo(Parcel in)
    {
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
        platform = in.readString();
        model = in.readString();
        // readList fills an existing list, so one has to be there first
        if (alertHistories == null)
        {
            alertHistories = new RealmList<>();
        }
        // Decodes each history element with the AlertHistory class loader and appends it to the
        // list made above.
        in.readList(alertHistories, AlertHistory.class.getClassLoader());
    }

    @Override
    public int describeContents()
    {
        // Zero declares that the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeInt(getId());
        dest.writeFloat(getHours());
        dest.writeFloat(getOverdue());
        dest.writeString(getOverdueAt());
        dest.writeFloat(getDue());
        dest.writeString(getDueAt());
        dest.writeFloat(getDone());
        dest.writeString(getDoneAt());
        dest.writeString(getImage());
        dest.writeString(getThumbnail());
        dest.writeString(getPlatform());
        dest.writeString(getModel());
        // Written last to match the constructor, which reads the history list after the scalar and
        // string fields.
        dest.writeList(getAlertHistories());
    }
}
