/*
 * Gson model for a JSON array under "servicecallrequest", each element read into a Users entry
 * with a label, field name, field, type, a list of string values and a required flag. Users
 * implements Parcelable so entries can travel between Android components; its Parcel constructor
 * and writeToParcel must list fields in the same order.
 */
package com.jaldevik.livelinkapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import lombok.Data;

@Data
public class ServiceCallModel
{
    @Expose
    @SerializedName("servicecallrequest")
    ArrayList<Users> users;

    @Data
    public static class Users implements Parcelable
    {
        public static final Creator<Users> CREATOR = new Creator<Users>()
        {
            @Override
            public Users createFromParcel(Parcel in)
            {
                return new Users(in);
            }

            @Override
            public Users[] newArray(int size)
            {
                return new Users[size];
            }
        };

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
         * Mirrors writeToParcel field by field: four strings, then required, then the value list.
         */
        protected Users(Parcel in)
        {
            label = in.readString();
            field_name = in.readString();
            field = in.readString();
            type = in.readString();
            // readValue returns Object, so the cast restores the Boolean; pairing it with
            // writeValue keeps a null flag null instead of forcing false.
            required = (Boolean) in.readValue(Boolean.class.getClassLoader());
            // The list holds Strings, which Parcel decodes without a custom class loader.
            value = in.readArrayList(ArrayList.class.getClassLoader());
        }

        @Override
        public int describeContents()
        {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags)
        {
            dest.writeString(label);
            dest.writeString(field_name);
            dest.writeString(field);
            dest.writeString(type);
            dest.writeValue(required);
            dest.writeList(value);
        }
    }
}
