/*
 * Holds one location string that can come from JSON through Gson or be passed between Android
 * components as a Parcelable. The parcel carries only that string.
 */
package com.jaldevik.livelinkapp.modelV2;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Data;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Data
public class LoactionModel implements Parcelable {
    private static final long serialVersionUID = 2079844896156172528L;

    @SerializedName("location")
    @Expose
    public String location;


    public final static Parcelable.Creator<LoactionModel> CREATOR = new Creator<LoactionModel>() {


        @SuppressWarnings({
                "unchecked"
        })
        public LoactionModel createFromParcel(Parcel in) {
            // Reads back the single value written by writeToParcel, and a null location comes back
            // as null.
            LoactionModel instance = new LoactionModel();
            instance.location = ((String) in.readValue((String.class.getClassLoader())));
            return instance;
        }

        public LoactionModel[] newArray(int size) {
            return (new LoactionModel[size]);
        }

    };

    /**
     * The parcel holds no file descriptors, so the content flags are zero.
     */
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(location);
    }

}
