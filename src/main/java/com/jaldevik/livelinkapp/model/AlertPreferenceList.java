/*
 * Wraps the list under the JSON key "alertPreferenceList" so Gson can parse a response object into
 * AlertPreference entries; it is a plain class, not stored in Realm.
 */
package com.jaldevik.livelinkapp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

import java.util.List;

@Data
public class AlertPreferenceList {
    public List<AlertPreference> getAlertPreferenceList() {
        return alertPreferenceList;
    }

    public void setAlertPreferenceList(List<AlertPreference> alertPreferenceList) {
        this.alertPreferenceList = alertPreferenceList;
    }

    @SerializedName("alertPreferenceList")
    @Expose
    public List<AlertPreference> alertPreferenceList;
}
