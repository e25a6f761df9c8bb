/*
 * Wraps the JSON array under "alertPreferenceList" so that Gson can parse the response object into
 * AlertPreference items.
 */
package com.jaldevik.livelinkapp.modelV2;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class AlertPreferenceList {
    @Expose
    @SerializedName("alertPreferenceList")
    public List<AlertPreference> alertPreferenceList;
}
