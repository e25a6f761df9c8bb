/*
 * Holds one service alert as parsed from JSON by Gson, with each field bound to its
 * @SerializedName key. Lombok generates the accessors, toString, and equals and hashCode over all
 * fields. Nested details can arrive under two keys, serviceAlertInfo and alertInfoResponse, and
 * each is kept in its own field.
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
import com.jaldevik.livelinkapp.model.ServiceAlertInfo;

@NoArgsConstructor
@ToString
@Getter
@Setter
@EqualsAndHashCode
public class ServiceAlert implements Serializable {
        @SerializedName("id")
        @Expose
        public String id;
        @SerializedName("vin")
        @Expose
        public String vin;
        @SerializedName("platform")
        @Expose
        public String platform;
        @SerializedName("tag")
        @Expose
        public String tag;
        @SerializedName("description")
        @Expose
        public String description;
        @SerializedName("eventGeneratedTime")
        @Expose
        public String eventGeneratedTime;
        @SerializedName("thumbnail")
        @Expose
        public String thumbnail;
        @SerializedName("level")
        @Expose
        public String level;
        @SerializedName("location")
        @Expose
        public String location;
        @SerializedName("name")
        @Expose
        public String name;
        @SerializedName("on")
        @Expose
        public String on;
        /**
         * Boxed, so a missing key leaves null, while the primitive isActive below defaults to
         * false.
         */
        @SerializedName("readFlag")
        @Expose
        public Boolean readFlag;
        @SerializedName("isActive")
        @Expose
        public boolean isActive;
        @SerializedName("model")
        @Expose
        public String model;
        /**
         * Typed by the class from the model package rather than modelV2; under Java serialization,
         * both nested types must themselves be serializable once set.
         */
        @SerializedName("serviceAlertInfo")
        @Expose
        public ServiceAlertInfo serviceAlertInfo;
        @SerializedName("alertInfoResponse")
        @Expose
        public AlertInfo alertInfoResponse;

}
