/*
 * Holds one date's group of notifications as Gson decodes it from JSON: the outer "date" string
 * sits next to a "notificationList" array, and each element of that array becomes a Notifications
 * record. Lombok's @Data generates the accessors, equals, hashCode and toString, and
 * @NoArgsConstructor supplies the empty constructor.
 */
package com.jaldevik.livelinkapp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class NotificationListData {

    @Expose
    @SerializedName("date")
    String date;

    /**
     * The JSON key "notificationList" maps onto a field with a different name; if the key is
     * absent the list stays null rather than empty.
     */
    @Expose
    @SerializedName("notificationList")
    ArrayList<Notifications> notifications;

    @Data
    @NoArgsConstructor
    public static class Notifications {

        public String viewType;
        /**
         * As a primitive int, id becomes 0 when the key is missing, so 0 cannot be told apart from
         * an absent value; breakfastId, salesforcetId and alertListId behave the same way.
         */
        @Expose
        @SerializedName("id")
        public int id;

        @Expose
        @SerializedName("date")
        public String date;

        @Expose
        @SerializedName("type")
        public String type;

        @Expose
        @SerializedName("vin")
        public String vin;

        @Expose
        @SerializedName("alertId")
        public String alertId;
        @Expose
        @SerializedName("alertTitle")
        public String alertTitle;
        @Expose
        @SerializedName("alertDesc")
        public String alertDesc;


        @Expose
        @SerializedName("time")
        public String time;

        @Expose
        @SerializedName("alertTime")
        public String alertTime;

        @Expose
        @SerializedName("createdAt")
        public String createdAt;

        @Expose
        @SerializedName("updatedAt")
        public String updatedAt;

        @Expose
        @SerializedName("deletedAt")
        public String deletedAt;


        /**
         * Like viewType, this field is unannotated; any JSON key for it is the field name exactly
         * as written here.
         */
        public String Alerttype;

        @Expose
        @SerializedName("breakfastHeader")
        public String breakfastHeader;

        @Expose
        @SerializedName("breakfastId")
        public int breakfastId;
        @Expose
        @SerializedName("breakfastDescription")
        public String breakfastDescription;

        @Expose
        @SerializedName("salesforcetId")
        public int salesforcetId;

        @Expose
        @SerializedName("alertListId")
        public int alertListId;

        @Expose
        @SerializedName("salesforceHeader")
        public String salesforceHeader;

        @Expose
        @SerializedName("salesforceDescription")
        public String salesforceDescription;

        @Expose
        @SerializedName("alertList")
        public String alertList;

        @Expose
        @SerializedName("notificationHeader")
        public String notificationHeader;

        @Expose
        @SerializedName("notificationDescription")
        public String notificationDescription;
        /**
         * Another unannotated field, handled the same way as viewType and Alerttype during
         * decoding.
         */
        public String genarateDate;
        @Expose
        @SerializedName("user_id")
        public String user_id;

        /**
         * The boxed Boolean stays null when "flag" is absent, which keeps a missing flag distinct
         * from false.
         */
        @Expose
        @SerializedName("flag")
        public Boolean flag;
    }
}
