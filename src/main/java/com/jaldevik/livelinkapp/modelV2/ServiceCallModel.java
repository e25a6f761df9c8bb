/*
 * Maps a JSON body whose "servicecallrequest" array describes form fields into Users entries, each
 * with a label, field names, a type, a list of values and a required flag. Gson fills the fields
 * by their serialized names, Lombok's @Data adds accessors, and each entry can be passed between
 * Android components as a Parcelable.
 */
package com.jaldevik.livelinkapp.modelV2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import lombok.Data;

@Data
public class ServiceCallModel {
    @Expose
    @SerializedName("servicecallrequest")
    ArrayList<Users> users;

    @Data
    public static class Users implements Parcelable {
        @Expose
        @SerializedName("label")
        public String label;

        @Expose
        @SerializedName("field_name")
        public String field_name;

        @Expose
        @SerializedName("field")
        public String field;
        @Expose
        @SerializedName("type")
        public String type;

        @Expose
        @SerializedName("value")
        public ArrayList<String> value;

        @Expose
        @SerializedName("required")
        public Boolean required;

        /**
         * Reads fields in exactly the order writeToParcel writes them: four strings, then the
         * required flag, then the value list; changing one side without the other misreads every
         * later field.
         */
        protected Users(Parcel in) {
            label = in.readString();
            field_name = in.readString();
            field = in.readString();
            type = in.readString();
            // readValue restores a null required flag as null, which a primitive boolean read
            // could not.
            required = (Boolean) in.readValue(Boolean.class.getClassLoader());
            value = in.readArrayList(ArrayList.class.getClassLoader());
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(label);
            dest.writeString(field_name);
            dest.writeString(field);
            dest.writeString(type);
            dest.writeValue(required);
            dest.writeList(value);
        }

        @Override
        public int describeContents() {
            return 0;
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
    }
}
