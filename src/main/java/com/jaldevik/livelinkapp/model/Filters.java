/*
 * Gson model for a response holding a list of filter strings, where Lombok's @Data gives the outer
 * class accessors, equals, hashCode and toString. The nested Filter wraps one string and has
 * hand-written equivalents of those methods plus Parcelable support. A single Filter can therefore
 * be parceled, while the outer wrapper cannot.
 */
package com.jaldevik.livelinkapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class Filters {

    @Expose
    @SerializedName("filters")
    ArrayList<Filter> filters;

    public static class Filter implements Parcelable {
        @Expose
        @SerializedName("filter")
        public String filter;

        /**
         * Lets equals reject an instance whose class overrides canEqual, which keeps equality
         * symmetric between Filter and its subclasses.
         */
        protected boolean canEqual(Object other) {
            return other instanceof Filter;
        }

        public String getFilter() {
            return filter;
        }

        public void setFilter(String filter) {
            this.filter = filter;
        }

        @Override
        public String toString() {
            return "Filters.Filter(filter=" + this.getFilter() + ")";
        }


        @Override
        public boolean equals(final Object o) {
            if (o == this) return true;
            if (!(o instanceof Filter)) return false;
            final Filter other = (Filter) o;
            if (!other.canEqual((Object) this)) return false;
            final Object this$filter = this.getFilter();
            final Object other$filter = other.getFilter();
            // Two null filters count as equal; otherwise String.equals decides.
            if (this$filter == null ? other$filter != null : !this$filter.equals(other$filter)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            final int PRIME = 59;
            int result = 1;
            final Object $filter = this.getFilter();
            // With a null filter the result is 1 * 59 + 43 = 102; otherwise it is 59 plus the
            // string's own hash.
            result = result * PRIME + ($filter == null ? 43 : $filter.hashCode());
            return result;
        }

        protected Filter(Parcel in) {
            // Reads the one string that writeToParcel writes, so both sides must change together
            // if fields are added.
            filter = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(filter);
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
    }
}
