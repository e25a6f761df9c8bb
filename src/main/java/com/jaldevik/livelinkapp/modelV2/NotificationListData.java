package com.jaldevik.livelinkapp.modelV2;

import java.util.ArrayList;

import lombok.Data;
import p4.a_2;
import p4.c_2;

@Data
public class NotificationListData {

    @c_2("date")
    @a_2
    String date;
    /**
     * The annotated key "notificationList" differs from the field name notifications.
     */
    @c_2("notificationList")
    @a_2
    ArrayList<Notifications> notifications;

    /**
     * Of all the fields, only viewType and Alerttype carry no c_2 or a_2 annotation.
     */
    @Data
    public static class Notifications{
        public String viewType;
        /**
         * The int ids read 0 until assigned, so an unset id looks the same as 0.
         */
        @c_2("id")
        @a_2
        public int id;
        @c_2("date")
        @a_2
        public String date;
        @c_2("type")
        @a_2
        public String type;
        @c_2("vin")
        @a_2
        public String vin;
        @c_2("alertId")
        @a_2
        public String alertId;
        @c_2("alertTitle")
        @a_2
        public String alertTitle;
        @c_2("alertDesc")
        @a_2
        public String alertDesc;
        @c_2("time")
        @a_2
        public String time;
        @c_2("alertTime")
        @a_2
        public String alertTime;
        @c_2("createdAt")
        @a_2
        public String createdAt;
        @c_2("updatedAt")
        @a_2
        public String updatedAt;
        @c_2("deletedAt")
        @a_2
        public String deletedAt;
        public String Alerttype;
        @c_2("breakfastHeader")
        @a_2
        public String breakfastHeader;
        @c_2("breakfastId")
        @a_2
        public int breakfastId;
        @c_2("breakfastDescription")
        @a_2
        public String breakfastDescription;
        @c_2("salesforcetId")
        @a_2
        public int salesforcetId;
        @c_2("alertListId")
        @a_2
        public int alertListId;
        @c_2("salesforceHeader")
        @a_2
        public String salesforceHeader;
        @c_2("salesforceDescription")
        @a_2
        public String salesforceDescription;
        @c_2("alertList")
        @a_2
        public String alertList;
        @c_2("notificationHeader")
        @a_2
        public String notificationHeader;
        @c_2("notificationDescription")
        @a_2
        public String notificationDescription;
        @c_2("user_id")
        @a_2
        public String user_id;
        /**
         * Boxed Boolean, so flag stays null until assigned and unboxing it then throws.
         */
        @c_2("flag")
        @a_2
        public Boolean flag;


    }




}
