/*
 * Holds one security alert as parsed from JSON by Gson, with each field bound to the key in its
 * @SerializedName. Lombok supplies the accessors, toString, and equals and hashCode compared field
 * by field.
 */
package com.jaldevik.livelinkapp.modelV2;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@NoArgsConstructor
@ToString
@Getter
@Setter
@EqualsAndHashCode
public class SecurityAlert implements Serializable {

        @SerializedName("id")
        @Expose
        public String id;
        @SerializedName("eventGeneratedTime")
        @Expose
        public String eventGeneratedTime;
        @SerializedName("eventLevel")
        @Expose
        public String eventLevel;
        @SerializedName("thumbnail")
        @Expose
        public String thumbnail;
        @SerializedName("name")
        @Expose
        public String name;
        /**
         * Boxed, so it stays null when the key is missing, unlike the primitive isActive below,
         * which falls back to false.
         */
        @SerializedName("readFlag")
        @Expose
        public Boolean readFlag;
        @SerializedName("tag")
        @Expose
        public String tag;
        @SerializedName("platform")
        @Expose
        public String platform;
        @SerializedName("isActive")
        @Expose
        public boolean isActive;
        @SerializedName("vin")
        @Expose
        public String vin;
        /**
         * The JSON key alertInfoResponse lands in a field named alertDetails; Java serialization
         * of an alert with this field set needs AlertInfo to be serializable too.
         */
        @SerializedName("alertInfoResponse")
        @Expose
        public AlertInfo alertDetails;

}
