/*
 * A Parcelable triple of an int resId and two strings, key and value, fixed at construction and
 * only read back through getters. The private Parcel constructor reads resId, key and value in the
 * order writeToParcel writes them, and CREATOR lets Android rebuild the object from a Parcel.
 */
package com.jaldevik.livelinkapp.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ServiceAlertsDetailsModel implements Parcelable {
    public static final Creator<ServiceAlertsDetailsModel> CREATOR = new Creator<ServiceAlertsDetailsModel>() {
        @Override
        public ServiceAlertsDetailsModel createFromParcel(Parcel in) {
            return new ServiceAlertsDetailsModel(in);
        }

        @Override
        public ServiceAlertsDetailsModel[] newArray(int size) {
            return new ServiceAlertsDetailsModel[size];
        }
    };
    private int resId;
    private String key;
    private String value;

    /**
     * Leaves resId at 0 and key and value null.
     */
    public ServiceAlertsDetailsModel() {
    }

    public ServiceAlertsDetailsModel(int resId, String key, String value) {
        this.resId = resId;
        this.key = key;
        this.value = value;
    }

    /**
     * Must stay in step with writeToParcel: int first, then the two strings.
     */
    private ServiceAlertsDetailsModel(Parcel in) {
        resId = in.readInt();
        key = in.readString();
        value = in.readString();
    }

    public String getKey() {
        return key;
    }

    public int getResId() {
        return resId;
    }

    public String getValue() {
        return value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(resId);
        dest.writeString(key);
        dest.writeString(value);
    }
}
