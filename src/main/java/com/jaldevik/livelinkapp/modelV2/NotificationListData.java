/*
 * Gson-mapped model pairing a date string with the notification records found under the JSON key
 * notificationList. Lombok @Data generates accessors, equals, hashCode and toString, so callers
 * reach the package-private fields through getDate and getNotifications.
 */
package com.jaldevik.livelinkapp.modelV2;

import java.util.ArrayList;

import lombok.Data;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Data
public class NotificationListData {

    @SerializedName("date")
    @Expose
    String date;
    /**
     * The JSON key notificationList differs from the field name; the list stays null when that key
     * is absent.
     */
    @SerializedName("notificationList")
    @Expose
    ArrayList<Notifications> notifications;

    @Data
    public static class Notifications{
        public String viewType;
        /**
         * Primitive ints like id stay 0 when the key is missing, so 0 cannot be told apart from an
         * absent value.
         */
        @SerializedName("id")
        @Expose
        public int id;
        @SerializedName("date")
        @Expose
        public String date;
        @SerializedName("type")
        @Expose
        public String type;
        @SerializedName("vin")
        @Expose
        public String vin;
        @SerializedName("alertId")
        @Expose
        public String alertId;
        @SerializedName("alertTitle")
        @Expose
        public String alertTitle;
        @SerializedName("alertDesc")
        @Expose
        public String alertDesc;
        @SerializedName("time")
        @Expose
        public String time;
        @SerializedName("alertTime")
        @Expose
        public String alertTime;
        @SerializedName("createdAt")
        @Expose
        public String createdAt;
        @SerializedName("updatedAt")
        @Expose
        public String updatedAt;
        @SerializedName("deletedAt")
        @Expose
        public String deletedAt;
        public String Alerttype;
        @SerializedName("breakfastHeader")
        @Expose
        public String breakfastHeader;
        @SerializedName("breakfastId")
        @Expose
        public int breakfastId;
        @SerializedName("breakfastDescription")
        @Expose
        public String breakfastDescription;
        @SerializedName("salesforcetId")
        @Expose
        public int salesforcetId;
        @SerializedName("alertListId")
        @Expose
        public int alertListId;
        @SerializedName("salesforceHeader")
        @Expose
        public String salesforceHeader;
        @SerializedName("salesforceDescription")
        @Expose
        public String salesforceDescription;
        @SerializedName("alertList")
        @Expose
        public String alertList;
        @SerializedName("notificationHeader")
        @Expose
        public String notificationHeader;
        @SerializedName("notificationDescription")
        @Expose
        public String notificationDescription;
        @SerializedName("user_id")
        @Expose
        public String user_id;
        /**
         * Boxed Boolean, so a missing key leaves null rather than false, and unboxing it directly
         * throws NullPointerException.
         */
        @SerializedName("flag")
        @Expose
        public Boolean flag;


    }




}
