/*
 * Holds one hammer chart point, a date string with Double readings for hours used and an abuse
 * count, filled by Gson from the keys in the annotations or set by hand. writeToParcel writes the
 * three fields, and CREATOR rebuilds them through the Parcel constructor in the same order.
 * equals, hashCode and toString read the fields through the getters.
 */
package com.jaldevik.livelinkapp.modelV2.visualization_report;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HammerCharts implements Parcelable
{

    /**
     * Public, unlike the other two fields, so callers can assign it directly without setDate.
     * equals, hashCode and toString still see such writes because they read it back through
     * getDate.
     */
    @Expose
    @SerializedName("date")
    public String date;
    @Expose
    @SerializedName("hammerUsedTimeHrs")
    private Double hammerUsedTimeHrs;

    @Expose
    @SerializedName("hammerAbuseCount")
    private Double hammerAbuseCount;

    /**
     * Android uses this to rebuild instances from a Parcel; newArray only allocates an array of
     * nulls of the requested size.
     */
    public static final Parcelable.Creator<HammerCharts> CREATOR = new Parcelable.Creator<HammerCharts>()
    {

        @Override
        public HammerCharts createFromParcel(Parcel in)
        {
            return new HammerCharts(in);
        }

        @Override
        public HammerCharts[] newArray(int size)
        {
            return (new HammerCharts[size]);
        }

    };

    /**
     * Reads date, hours used and abuse count in exactly the order writeToParcel writes them.
     * readValue returns whatever type was written at each position, so reordering either side
     * would cast a Double to String and throw ClassCastException.
     */
    protected HammerCharts(Parcel in)
    {
        this.date = ((String) in.readValue((String.class.getClassLoader())));
        this.hammerUsedTimeHrs = ((Double) in.readValue((Double.class.getClassLoader())));
        this.hammerAbuseCount = ((Double) in.readValue((Double.class.getClassLoader())));
    }

    public int describeContents()
    {
        return 0;
    }

    /**
     * writeValue tags each value with its type, so a null field reads back as null; flags is not
     * consulted.
     */
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeValue(date);
        dest.writeValue(hammerUsedTimeHrs);
        dest.writeValue(hammerAbuseCount);
    }

    protected boolean canEqual(final Object other)
    {
        return other instanceof HammerCharts;
    }

    public boolean equals(final Object o)
    {
        if (o == this) return true;
        if (!(o instanceof HammerCharts)) return false;
        final HammerCharts other = (HammerCharts) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$hammerUsedTimeHrs = this.getHammerUsedTimeHrs();
        final Object other$hammerUsedTimeHrs = other.getHammerUsedTimeHrs();
        // Double.equals compares bit patterns, so two NaN readings count as equal while 0.0 and
        // -0.0 do not.
        if (this$hammerUsedTimeHrs == null ? other$hammerUsedTimeHrs != null : !this$hammerUsedTimeHrs.equals(other$hammerUsedTimeHrs)) return false;
        final Object this$hammerAbuseCount = this.getHammerAbuseCount();
        final Object other$hammerAbuseCount = other.getHammerAbuseCount();
        if (this$hammerAbuseCount == null ? other$hammerAbuseCount != null : !this$hammerAbuseCount.equals(other$hammerAbuseCount)) return false;
        final Object this$date = this.getDate();
        final Object other$date = other.getDate();
        if (this$date == null ? other$date != null : !this$date.equals(other$date)) return false;
        return true;
    }

    public String getDate()
    {
        return this.date;
    }

    public Double getHammerAbuseCount()
    {
        return this.hammerAbuseCount;
    }

    public Double getHammerUsedTimeHrs()
    {
        return this.hammerUsedTimeHrs;
    }

    /**
     * Folds hours used, abuse count and date into one int in that order, with 43 for a null; with
     * all three null it gives ((1*59+43)*59+43)*59+43 = 357642, and larger values simply wrap on
     * int overflow.
     */
    public int hashCode()
    {
        final int PRIME = 59;
        int result = 1;
        final Object $hammerUsedTimeHrs = this.getHammerUsedTimeHrs();
        result = result * PRIME + ($hammerUsedTimeHrs == null ? 43 : $hammerUsedTimeHrs.hashCode());
        final Object $hammerAbuseCount = this.getHammerAbuseCount();
        result = result * PRIME + ($hammerAbuseCount == null ? 43 : $hammerAbuseCount.hashCode());
        final Object $date = this.getDate();
        result = result * PRIME + ($date == null ? 43 : $date.hashCode());
        return result;
    }

    public void setDate(final String date)
    {
        this.date = date;
    }

    public void setHammerAbuseCount(final Double hammerAbuseCount)
    {
        this.hammerAbuseCount = hammerAbuseCount;
    }

    public void setHammerUsedTimeHrs(final Double hammerUsedTimeHrs)
    {
        this.hammerUsedTimeHrs = hammerUsedTimeHrs;
    }

    public String toString()
    {
        return "HammerCharts(date=" + this.getDate() + ", hammerUsedTimeHrs=" + this.getHammerUsedTimeHrs() + ", hammerAbuseCount=" + this.getHammerAbuseCount() + ")";
    }

    public HammerCharts()
    {
    }

    public HammerCharts(final String date, final Double hammerUsedTimeHrs, final Double hammerAbuseCount)
    {
        this.date = date;
        this.hammerUsedTimeHrs = hammerUsedTimeHrs;
        this.hammerAbuseCount = hammerAbuseCount;
    }
}
