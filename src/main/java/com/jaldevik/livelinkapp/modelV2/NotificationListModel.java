/*
 * Root Gson wrapper whose notificationData array becomes a list of NotificationListData entries.
 */
package com.jaldevik.livelinkapp.modelV2;

import java.util.ArrayList;

import lombok.Data;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Data
public class NotificationListModel {
    @SerializedName("notificationData")
    @Expose
    ArrayList<NotificationListData> notificationListData;
}
