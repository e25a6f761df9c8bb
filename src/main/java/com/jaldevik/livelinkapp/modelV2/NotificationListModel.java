package com.jaldevik.livelinkapp.modelV2;

import java.util.ArrayList;

import lombok.Data;
import p4.a_2;
import p4.c_2;

@Data
public class NotificationListModel {
    /**
     * The annotated key "notificationData" differs from the field name.
     */
    @c_2("notificationData")
    @a_2
    ArrayList<NotificationListData> notificationListData;
}
