/*
 * Gson wrapper for a list of high-idling report rows.
 */
package com.jaldevik.livelinkapp.modelV2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import lombok.Data;

@Data
public class HighIdlingListModel {

    /**
     * Filled from the JSON key highbandReport and stays null if that key is missing.
     */
    @Expose
    @SerializedName("highbandReport")
    ArrayList<HighidlingListData> HighIdlingListModel;
}
