/*
 * Holds one dated record of three Integer values, with depth, reach and slope in their names,
 * mapped to JSON through its SerializedName keys and made Parcelable so it can pass between
 * Android components. writeToParcel writes date, depth, reach and slope, and CREATOR hands the
 * Parcel to the protected constructor, which reads the same sequence back. The values are Integer
 * rather than int, so each may be null, and equals, hashCode and the parcel round trip keep null
 * apart from zero. No range or other check is applied to any value.
 */
package com.jaldevik.livelinkapp.modelV2.visualization_report;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProfileUtilization implements Parcelable {
    /**
     * Kept as text and never parsed: it is only stored, printed, parcelled and compared.
     */
    @SerializedName("date")
    @Expose
    public String date;
    /**
     * A missing JSON key leaves this null, and callers that unbox getProfileDepthUtilPerct() into
     * an int then get a NullPointerException.
     */
    @SerializedName("profileDepthUtilPerct")
    @Expose
    public Integer profileDepthUtilPerct;
    @SerializedName("profileReachUtilPerct")
    @Expose
    public Integer profileReachUtilPerct;
    @SerializedName("profileSlopeUtilPerct")
    @Expose
    public Integer profileSlopeUtilPerct;

    /**
     * Android resolves this by its exact name when reading a ProfileUtilization back from a
     * Parcel.
     */
    public final static Parcelable.Creator<ProfileUtilization> CREATOR = new Creator<ProfileUtilization>() {


        @SuppressWarnings({
                "unchecked"
        })
        public ProfileUtilization createFromParcel(Parcel in) {
            return new ProfileUtilization(in);
        }

        public ProfileUtilization[] newArray(int size) {
            return (new ProfileUtilization[size]);
        }

    };

    /**
     * The order must match writeToParcel. The three Integers share one type tag, so a mismatch
     * would swap values without any error.
     */
    protected ProfileUtilization(Parcel in) {
        this.date = ((String) in.readValue((String.class.getClassLoader())));
        this.profileDepthUtilPerct = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.profileReachUtilPerct = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.profileSlopeUtilPerct = ((Integer) in.readValue((Integer.class.getClassLoader())));
    }

    public ProfileUtilization() {
    }

    public ProfileUtilization(String date, Integer profileDepthUtilPerct, Integer profileReachUtilPerct, Integer profileSlopeUtilPerct) {
        super();
        this.date = date;
        this.profileDepthUtilPerct = profileDepthUtilPerct;
        this.profileReachUtilPerct = profileReachUtilPerct;
        this.profileSlopeUtilPerct = profileSlopeUtilPerct;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public Integer getProfileDepthUtilPerct() {
        return profileDepthUtilPerct;
    }

    public void setProfileDepthUtilPerct(Integer profileDepthUtilPerct) {
        this.profileDepthUtilPerct = profileDepthUtilPerct;
    }

    public Integer getProfileReachUtilPerct() {
        return profileReachUtilPerct;
    }

    public void setProfileReachUtilPerct(Integer profileReachUtilPerct) {
        this.profileReachUtilPerct = profileReachUtilPerct;
    }

    public Integer getProfileSlopeUtilPerct() {
        return profileSlopeUtilPerct;
    }

    public void setProfileSlopeUtilPerct(Integer profileSlopeUtilPerct) {
        this.profileSlopeUtilPerct = profileSlopeUtilPerct;
    }

    @Override
    public String toString() {
        return "ProfileUtilization(date=" + this.getDate() + ", profileDepthUtilPerct=" + this.getProfileDepthUtilPerct() + ", profileReachUtilPerct=" + this.getProfileReachUtilPerct() + ", profileSlopeUtilPerct=" + this.getProfileSlopeUtilPerct() + ")";
    }

    @Override
    @SuppressWarnings({
            "EqualsWhichDoesntCheckParameterClass", "LiteralAsLeftHandSide"
    })
    public boolean equals(Object o) {
        if ((o == this))
            return true;
        if (!(o instanceof ProfileUtilization))
            return false;
        ProfileUtilization other = (ProfileUtilization) o;
        // other.canEqual(this) lets either class in a subclass pair refuse the match, so
        // a.equals(b) and b.equals(a) agree.
        if (!other.canEqual((Object) this))
            return false;
        Integer this$profileDepthUtilPerct = this.getProfileDepthUtilPerct();
        Integer other$profileDepthUtilPerct = other.getProfileDepthUtilPerct();
        // Integer.equals compares values. == on boxed Integers compares references, so two boxed
        // 1000s can test unequal with ==.
        if ((this$profileDepthUtilPerct == null) ? (other$profileDepthUtilPerct != null) : (!this$profileDepthUtilPerct.equals((other$profileDepthUtilPerct))))
            return false;
        Integer this$profileReachUtilPerct = this.getProfileReachUtilPerct();
        Integer other$profileReachUtilPerct = other.getProfileReachUtilPerct();
        if ((this$profileReachUtilPerct == null) ? (other$profileReachUtilPerct != null) : (!this$profileReachUtilPerct.equals((other$profileReachUtilPerct))))
            return false;
        Integer this$profileSlopeUtilPerct = this.getProfileSlopeUtilPerct();
        Integer other$profileSlopeUtilPerct = other.getProfileSlopeUtilPerct();
        if ((this$profileSlopeUtilPerct == null) ? (other$profileSlopeUtilPerct != null) : (!this$profileSlopeUtilPerct.equals((other$profileSlopeUtilPerct))))
            return false;
        java.lang.String this$date = this.getDate();
        java.lang.String other$date = other.getDate();
        if ((this$date == null) ? (other$date != null) : (!this$date.equals((other$date))))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof ProfileUtilization;
    }

    @Override
    @SuppressWarnings({
            "LiteralAsLeftHandSide", "NumericOverflow"
    })
    public int hashCode() {
        // Example with depth 40 and the rest null: 1 → 99 → 5884 → 347199 → 20484784.
        // Integer.hashCode is the value itself, so a 0 adds 0 where a null adds 43.
        final int PRIME = 59;
        int result = 1;
        final Object $profileDepthUtilPerct = this.getProfileDepthUtilPerct();
        result = result * PRIME + (($profileDepthUtilPerct == null) ? 43 : $profileDepthUtilPerct.hashCode());
        final Object $profileReachUtilPerct = this.getProfileReachUtilPerct();
        result = result * PRIME + (($profileReachUtilPerct == null) ? 43 : $profileReachUtilPerct.hashCode());
        final Object $profileSlopeUtilPerct = this.getProfileSlopeUtilPerct();
        result = result * PRIME + (($profileSlopeUtilPerct == null) ? 43 : $profileSlopeUtilPerct.hashCode());
        final java.lang.Object $date = this.getDate();
        result = result * PRIME + (($date == null) ? 43 : $date.hashCode());
        return result;
    }
    @Override
    public int describeContents() {
        // Zero means the parcel content contains no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // Each writeValue adds a type tag, so null fields survive and the reader sees null again.
        dest.writeValue(date);
        dest.writeValue(profileDepthUtilPerct);
        dest.writeValue(profileReachUtilPerct);
        dest.writeValue(profileSlopeUtilPerct);
    }
}
