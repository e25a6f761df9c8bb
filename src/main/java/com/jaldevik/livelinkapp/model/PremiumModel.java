/*
 * Maps a JSON response whose "data" array lists image entries into Users objects through Gson.
 * Each Users can be sent across Android components as a Parcel. Lombok @Data generates accessors,
 * equals, hashCode and toString for both classes.
 */
package com.jaldevik.livelinkapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import lombok.Data;

@Data
public class PremiumModel {
    @SerializedName("data")
    @Expose
    ArrayList<Users> users;

    @Data
    public static class Users implements Parcelable{

        @SerializedName("id")
        @Expose
        public String id;
        @SerializedName("imageName")
        @Expose
        public String imageName;
        @SerializedName("imageUrl")
        @Expose
        public String imageUrl;
        @SerializedName("imagePath")
        @Expose
        public String imagePath;

        /**
         * Reads the four strings in the order writeToParcel writes them: id, imageName, imageUrl,
         * imagePath. Reordering either side without the other swaps field values. readString
         * returns null wherever writeString wrote null.
         */
        protected Users(Parcel in) {
            id = in.readString();
            imageName = in.readString();
            imageUrl = in.readString();
            imagePath = in.readString();
        }

        public static final Creator<Users> CREATOR = new Creator<Users>() {
            @Override
            public Users createFromParcel(Parcel in) {
                return new Users(in);
            }

            @Override
            public Users[] newArray(int size) {
                return new Users[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(imageName);
            dest.writeString(imageUrl);
            dest.writeString(imagePath);
        }
    }

}
