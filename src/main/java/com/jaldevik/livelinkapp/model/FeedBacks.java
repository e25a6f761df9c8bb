/*
 * Holds a feedback list response for Gson and for passing between Android components as a
 * Parcelable: a count kept as a string and the list of FeedBackCustomer entries. writeToParcel and
 * CREATOR must handle the fields in the same order, count first and then the list.
 */
package com.jaldevik.livelinkapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jaldevik.livelinkapp.modelV2.FeedBackCustomer;

public class FeedBacks implements Parcelable {

    private static final long serialVersionUID = 2079844896156172528L;

    /**
     * No args constructor for use in serialization
     */

    public FeedBacks() {
    }

    @Expose
    @SerializedName("count")
    public String count;
    @Expose
    @SerializedName("feedbackList")
    public ArrayList<FeedBackCustomer> feedBackCustomers;

    ////Parcelable
    public static final Creator<FeedBacks> CREATOR = new Creator<FeedBacks>() {
        @Override
        public FeedBacks createFromParcel(Parcel in) {
            FeedBacks instance = new FeedBacks();
            // readValue matches the type-tagged writeValue in writeToParcel, so a null count comes
            // back as null.
            instance.count = ((String) in.readValue((String.class.getClassLoader())));

            // readList fills an existing list, so one has to be there
            instance.feedBackCustomers = new ArrayList<>();
            in.readList(instance.feedBackCustomers, FeedBackCustomer.class.getClassLoader());
            return instance;
        }

        @Override
        public FeedBacks[] newArray(int size) {
            return (new FeedBacks[size]);
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(count);
        // A null list is written with a count of -1, which readList treats as no items, so it
        // comes back as an empty list.
        dest.writeList(feedBackCustomers);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
