/*
 * Carries a single location string, read by Gson from the JSON key "location" and passed between
 * Android components as a Parcelable.
 */
package com.jaldevik.livelinkapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString
@EqualsAndHashCode
public class LoactionModel implements Parcelable{
    private static final long serialVersionUID = 2079844896156172528L;
    @SerializedName("location")
    @Expose
   public String location;

    public static final Parcelable.Creator<LoactionModel> CREATOR = new Parcelable.Creator<LoactionModel>() {

        @Override
        public LoactionModel createFromParcel(Parcel in) {
            LoactionModel instance = new LoactionModel();
            // The Parcel holds just one value, written by writeValue, so a null location
            // round-trips as null.
            instance.location = ((String) in.readValue((String.class.getClassLoader())));
            return instance;
        }

        @Override
        public LoactionModel[] newArray(int size) {
            return (new LoactionModel[size]);
        }

    };

    /**
     * Must stay in step with createFromParcel: any field added here needs a matching read in the
     * same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(location);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
