/*
 * Holds a vin string together with its calendar report. Gson fills them from the JSON keys "vin"
 * and "utilizationReport", and the object is passed between Android components as a Parcelable.
 * CREATOR rebuilds an instance through the parcel constructor, which must read values in the same
 * order that writeToParcel writes them. Lombok supplies the accessors, equals, hashCode, toString
 * and the no-argument constructor.
 */
package com.jaldevik.livelinkapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jaldevik.livelinkapp.model.visualization_report.IntelliReport;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class CalendarViewModel implements Parcelable {
    @Expose
    @SerializedName("vin")
    public String vin;
    @Expose
    @SerializedName("utilizationReport")
    public CalendarViewReport calendarViewReport;

    /**
     * The Android framework uses this to recreate instances, and newArray only allocates an empty
     * typed array of the requested size.
     */
    public static final Parcelable.Creator<CalendarViewModel> CREATOR = new Parcelable.Creator<CalendarViewModel>() {
        @Override
        public CalendarViewModel createFromParcel(Parcel source) {
            return new CalendarViewModel(source);
        }

        @Override
        public CalendarViewModel[] newArray(int size) {
            return new CalendarViewModel[size];
        }
    };

    // Only the vin and the calendar report are stored; the other arguments are ignored.
    public CalendarViewModel(String vin, String s, CalendarViewReport calendarViewReport, IntelliReport report) {
        this.vin = vin;
        this.calendarViewReport = calendarViewReport;
    }

    /**
     * Reads the vin first and then the report. writeValue tags each value with its type so that
     * readValue can decode it, and swapping the two reads here or the two writes below would
     * misread the parcel.
     */
    protected CalendarViewModel(Parcel in) {
        this.vin = (String) in.readValue(String.class.getClassLoader());
        this.calendarViewReport = (CalendarViewReport) in.readValue(CalendarViewReport.class.getClassLoader());
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.vin);
        dest.writeValue(this.calendarViewReport);
    }
}
