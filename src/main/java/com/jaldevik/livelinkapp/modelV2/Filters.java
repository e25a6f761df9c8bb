/*
 * Gson target for a JSON object whose "filters" array holds entries of the form {"filter": name}.
 * Only the nested Filter is Parcelable; the outer Filters keeps a package-private list with Lombok
 * accessors.
 */
package com.jaldevik.livelinkapp.modelV2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import lombok.Data;
import lombok.ToString;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Data
@ToString
public class Filters {

    @Expose
    @SerializedName("filters")
    ArrayList<Filter> filters;

    @Data
    @ToString
    public static class Filter implements Parcelable {
        @Expose
        @SerializedName("filter")
        public String filter;

        /**
         * Reads back the single string that writeToParcel writes, so the two stay in step as long
         * as Filter keeps one field.
         */
        protected Filter(Parcel in) {
            filter = in.readString();
        }

        public static final Creator<Filter> CREATOR = new Creator<Filter>() {
            @Override
            public Filter createFromParcel(Parcel in) {
                return new Filter(in);
            }

            @Override
            public Filter[] newArray(int size) {
                return new Filter[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(filter);
        }
    }
}
