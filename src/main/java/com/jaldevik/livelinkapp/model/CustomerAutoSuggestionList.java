/*
 * Pairs a customer name with a customer id, which Gson reads from "customerName" and "customerId",
 * and passes the pair between Android components as a Parcelable. writeToParcel writes the name
 * and then the id, and CREATOR reads them back in that order into a new instance, so neither
 * side's order can change alone.
 */
package com.jaldevik.livelinkapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CustomerAutoSuggestionList implements Parcelable {


    @SerializedName("customerName")
    @Expose
    public String customerName;
    @SerializedName("customerId")
    @Expose
    public String customerId;


    public static final Creator<CustomerAutoSuggestionList> CREATOR = new Creator<CustomerAutoSuggestionList>() {
        @Override
        public CustomerAutoSuggestionList createFromParcel(Parcel in) {
            // Uses the implicit no-argument constructor and sets the fields directly, because the
            // class declares no parcel constructor.
            CustomerAutoSuggestionList instance = new CustomerAutoSuggestionList();
            instance.customerName = ((String) in.readValue((String.class.getClassLoader())));
            instance.customerId = ((String) in.readValue((String.class.getClassLoader())));
            return instance;
        }

        @Override
        public CustomerAutoSuggestionList[] newArray(int size) {
            return new CustomerAutoSuggestionList[size];
        }
    };

    public String getCustomerName() {
        return customerName;
    }


    public String getCustomerId() {
        return customerId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // writeValue records a type tag with each string, so a null name or id is written and read
        // back as null.
        parcel.writeValue(customerName);
        parcel.writeValue(customerId);
    }
}
