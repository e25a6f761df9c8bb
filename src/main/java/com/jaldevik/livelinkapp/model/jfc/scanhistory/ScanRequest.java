/*
 * Carries the details sent with a scan: a QR identifier plus city, state, latitude and longitude,
 * all held as strings. It can go to JSON through its Gson annotations and between Android
 * components as a Parcelable. For the Parcelable path, writeToParcel and the Parcel constructor
 * must handle the five fields in the same order. equals and hashCode cover all five strings, with
 * null matching only null.
 */
package com.jaldevik.livelinkapp.model.jfc.scanhistory;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ScanRequest
        implements Serializable, Parcelable {
    @Expose
    @SerializedName("city")
    public String city;

    @Expose
    @SerializedName("state")
    public String state;

    /**
     * Coordinates are stored as text, not numbers, so equality compares exact spelling: "12.50"
     * and "12.5" differ.
     */
    @Expose
    @SerializedName("latitude")
    public String latitude;

    @Expose
    @SerializedName("longitude")
    public String longitude;

    /**
     * Android calls createFromParcel to rebuild an object from a Parcel filled by writeToParcel,
     * and newArray to make a typed array of the given size with null slots.
     */
    public static final Creator<ScanRequest> CREATOR = new Creator<ScanRequest>() {
        @Override
        public ScanRequest createFromParcel(Parcel paramAnonymousParcel) {
            return new ScanRequest(paramAnonymousParcel);
        }

        @Override
        public ScanRequest[] newArray(int paramAnonymousInt) {
            return new ScanRequest[paramAnonymousInt];
        }
    };


    /**
     * Leaves every field null for callers to fill through setters or direct field access.
     */
    public ScanRequest() {
    }

    /**
     * Declared after the constructor but still part of parceling and equality, and it is the first
     * field written and read.
     */
    @Expose
    @SerializedName("valid_qr_id")
    public String validqrid;

    protected boolean canEqual(Object paramObject) {
        return paramObject instanceof ScanRequest;
    }

    @Override
    public int describeContents() {
        // Zero signals that the parcel holds no file descriptors, which fits since only strings
        // are written.
        return 0;
    }

    @Override
    public boolean equals(Object paramObject) {
        if (paramObject == this) {
            return true;
        }
        if (!(paramObject instanceof ScanRequest)) {
            return false;
        }
        ScanRequest localScanRequest = (ScanRequest) paramObject;
        if (!localScanRequest.canEqual(this)) {
            return false;
        }
        // Fields are compared in the order validqrid, city, state, latitude, longitude, and the
        // first mismatch returns false.
        String str1 = getValidqrid();
        String str2 = localScanRequest.getValidqrid();
        if (str1 == null) {
            if (str2 != null) {
                return false;
            }
        } else {
            if (!str1.equals(str2)) {
                return false;
            }
        }

        str1 = getCity();
        str2 = localScanRequest.getCity();
        if (str1 == null) {
            if (str2 != null) {
                return false;
            }
        } else {
            if (!str1.equals(str2)) {
                return false;
            }
        }

        str1 = getState();
        str2 = localScanRequest.getState();
        if (str1 == null) {
            if (str2 != null) {
                return false;
            }
        } else {
            if (!str1.equals(str2)) {
                return false;
            }
        }

        str1 = getLatitude();
        str2 = localScanRequest.getLatitude();
        if (str1 == null) {
            if (str2 != null) {
                return false;
            }
        } else {
            if (!str1.equals(str2)) {
                return false;
            }
        }

        str1 = getLongitude();
        str2 = localScanRequest.getLongitude();
        if (str1 == null) {
            if (str2 == null) {
                return true;
            }
        } else {
            if (str1.equals(str2)) {
                return true;
            }
        }
        return false;
    }

    public String getCity() {
        return this.city;
    }

    public String getLatitude() {
        return this.latitude;
    }

    public String getLongitude() {
        return this.longitude;
    }

    public String getState() {
        return this.state;
    }

    public String getValidqrid() {
        return this.validqrid;
    }

    @Override
    public int hashCode() {
        // j keeps 43 for reuse as the null value of longitude at the end, while i and i1 swap
        // roles as running total and field hash. With all five fields null: 59*(43+59) = 6018,
        // (6018+43)*59 = 357599, (357599+43)*59 = 21100878, (21100878+43)*59 = 1244954339, plus 43
        // gives 1244954382.
        Object localObject = getValidqrid();
        int j = 43;
        int i;
        if (localObject == null) {
            i = 43;
        } else {
            i = localObject.hashCode();
        }
        int i1 = 59 * (i + 59);
        localObject = getCity();
        if (localObject == null) {
            i = 43;
        } else {
            i = localObject.hashCode();
        }
        i = (i1 + i) * 59;
        localObject = getState();
        if (localObject == null) {
            i1 = 43;
        } else {
            i1 = localObject.hashCode();
        }
        i1 = (i + i1) * 59;
        localObject = getLatitude();
        if (localObject == null) {
            i = 43;
        } else {
            i = localObject.hashCode();
        }
        i = (i1 + i) * 59;
        localObject = getLongitude();
        i1 = j;
        if (localObject != null) {
            i1 = localObject.hashCode();
        }
        return i + i1;
    }

    public void setCity(String paramString) {
        this.city = paramString;
    }

    public void setLatitude(String paramString) {
        this.latitude = paramString;
    }

    public void setLongitude(String paramString) {
        this.longitude = paramString;
    }

    public void setState(String paramString) {
        this.state = paramString;
    }

    public void setValidqrid(String paramString) {
        this.validqrid = paramString;
    }

    @Override
    public String toString() {
        return "ScanRequest(validqrid=" + getValidqrid() + ", city=" + getCity() + ", state=" + getState() + ", latitude=" + getLatitude() + ", longitude=" + getLongitude() + ")";
    }

    @Override
    public void writeToParcel(Parcel paramParcel, int paramInt) {
        // Write order must match the read order in ScanRequest(Parcel); swapping two lines here
        // without the matching swap there would, for example, put the city into state on the
        // receiving side.
        paramParcel.writeString(this.validqrid);
        paramParcel.writeString(this.city);
        paramParcel.writeString(this.state);
        paramParcel.writeString(this.latitude);
        paramParcel.writeString(this.longitude);
    }

    /**
     * Reads the strings back in the exact order writeToParcel wrote them; a null written by
     * writeString comes back as null.
     */
    protected ScanRequest(Parcel paramParcel) {
        this.validqrid = paramParcel.readString();
        this.city = paramParcel.readString();
        this.state = paramParcel.readString();
        this.latitude = paramParcel.readString();
        this.longitude = paramParcel.readString();
    }
}
