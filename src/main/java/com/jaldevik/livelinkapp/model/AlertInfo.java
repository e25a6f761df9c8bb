/*
 * Pairs an alert with its service history list, persisted in Realm and parsed by Gson from the
 * "alert" and "history" keys. Parceling writes the alert first and the list second, and
 * createFromParcel reads them back in that same order.
 */
package com.jaldevik.livelinkapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import lombok.Data;

@Data
public class AlertInfo extends RealmObject implements Parcelable {
    @SerializedName("alert")
    @Expose
    public Alert alert;
    @SerializedName("history")
    @Expose
    public RealmList<AlertHistory> alertHistories;

    public static final Parcelable.Creator<AlertInfo> CREATOR = new Parcelable.Creator<AlertInfo>() {

        @SuppressWarnings({
                "unchecked"
        })
        @Override
        public AlertInfo createFromParcel(Parcel in) {
            AlertInfo instance = new AlertInfo();
            instance.setAlert(((Alert) in.readValue((Alert.class.getClassLoader()))));
            // readList needs a list to fill
            instance.setAlertHistories(new RealmList<AlertHistory>());
            // Each element is rebuilt through AlertHistory's own CREATOR, found via the given
            // class loader.
            in.readList(instance.getAlertHistories(), (AlertHistory.class.getClassLoader()));
            return instance;
        }

        @Override
        public AlertInfo[] newArray(int size) {
            return (new AlertInfo[size]);
        }

    };

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(alert);
        // If alertHistories is null, writeList records that, and createFromParcel then hands back
        // an empty list rather than null.
        dest.writeList(alertHistories);
    }
}
