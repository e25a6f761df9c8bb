/*
 * Wraps the top-level "notificationData" array, so one response decodes into a list of per-date
 * NotificationListData groups.
 */
package com.jaldevik.livelinkapp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class NotificationListModel {

    @Expose
    @SerializedName("notificationData")
    ArrayList<NotificationListData> notificationListData;
}
