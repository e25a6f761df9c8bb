/*
 * Carries a two-string request, a fence type and a vin, which Gson maps by the keys fenceType and
 * vin and which can travel as a Parcelable or a Serializable. writeToParcel writes fenceType and
 * then vin with writeValue, and the Parcel constructor reads them back in that same order, so the
 * two must change together.
 */
package com.jaldevik.livelinkapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RequestResetTImeGeofencing implements Serializable, Parcelable {
    @Expose
    @SerializedName("fenceType")
    private String fenceType;
    @Expose
    @SerializedName("vin")
    private String vin;
    private final static long serialVersionUID = 8881067779459711702L;

    /**
     * readValue returns null for a value that was written as null, so either field can still be
     * null after the round trip.
     */
    protected RequestResetTImeGeofencing(Parcel in) {
        this.fenceType = ((String) in.readValue((String.class.getClassLoader())));
        this.vin = ((String) in.readValue((String.class.getClassLoader())));
    }

    public RequestResetTImeGeofencing() {
    }

    public String getFenceType() {
        return fenceType;
    }

    public void setFenceType(String fenceType) {
        this.fenceType = fenceType;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public static final Parcelable.Creator<RequestResetTImeGeofencing> CREATOR = new Creator<RequestResetTImeGeofencing>() {
        public RequestResetTImeGeofencing createFromParcel(Parcel in) {
            return new RequestResetTImeGeofencing(in);
        }

        public RequestResetTImeGeofencing[] newArray(int size) {
            return (new RequestResetTImeGeofencing[size]);
        }

    };

    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is unused. writeValue tags each value with its type, which lets a null
     * string be written and read back as null.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(fenceType);
        dest.writeValue(vin);
    }

    @Override
    public String toString() {
        return "RequestResetTImeGeofencing(fenceType=" + getFenceType() + ", vin=" + getVin() + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof RequestResetTImeGeofencing)) return false;
        final RequestResetTImeGeofencing other = (RequestResetTImeGeofencing) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$fenceType = this.getFenceType();
        final Object other$fenceType = other.getFenceType();
        if (this$fenceType == null ? other$fenceType != null : !this$fenceType.equals(other$fenceType))
            return false;
        final Object this$vin = this.getVin();
        final Object other$vin = other.getVin();
        if (this$vin == null ? other$vin != null : !this$vin.equals(other$vin)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof RequestResetTImeGeofencing;
    }

    /**
     * Worked example: with both fields null this gives 1*59+43=102, then 102*59+43=6061.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $fenceType = this.getFenceType();
        result = result * PRIME + ($fenceType == null ? 43 : $fenceType.hashCode());
        final Object $vin = this.getVin();
        result = result * PRIME + ($vin == null ? 43 : $vin.hashCode());
        return result;
    }
}
