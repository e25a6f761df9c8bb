/*
 * Pairs one Alert with its list of AlertHistory entries, read from the JSON keys "alert" and
 * "history"; the list stays null if the key is absent.
 */
package com.jaldevik.livelinkapp.modelV2;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class AlertInfo implements Serializable {
    @Expose
    @SerializedName("alert")
    public Alert alert;
    @Expose
    @SerializedName("history")
    public List<AlertHistory> alertHistories;
}
