/*
 * Response wrapper pairing a list of FeedBackCustomer entries, read from the JSON key
 * "feedbackList", with a count kept as a string. Parcelling writes the count first and then the
 * list, and createFromParcel reads them back in that order.
 */
package com.jaldevik.livelinkapp.modelV2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FeedBacks implements Parcelable {
    private static final long serialVersionUID = 2079844896156172528L;
    @Expose
    @SerializedName("feedbackList")
    public ArrayList<FeedBackCustomer> feedBackCustomers;

    @Expose
    @SerializedName("count")
    public String count;


    public static final Creator<FeedBacks> CREATOR = new Creator<FeedBacks>() {
        public FeedBacks createFromParcel(Parcel in) {
            FeedBacks instance = new FeedBacks();
            instance.count = ((String) in.readValue((String.class.getClassLoader())));
            // readList appends into the list it is given, so a new empty list is created first.
            // Each element comes back through FeedBackCustomer's CREATOR, found with that class's
            // loader.
            instance.feedBackCustomers = new ArrayList<>();
            in.readList(instance.feedBackCustomers, (FeedBackCustomer.class.getClassLoader()));
            return instance;
        }

        public FeedBacks[] newArray(int size) {
            return (new FeedBacks[size]);
        }

    };


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(count);
        parcel.writeList(feedBackCustomers);
    }
}
