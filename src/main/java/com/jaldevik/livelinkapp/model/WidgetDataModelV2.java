/*
 * Gson maps the JSON keys standardData, premiumData, llPlusData and responseData onto three Realm
 * lists and one plain list of WidgetsDataV2 entries, and Lombok adds the accessors.
 */
package com.jaldevik.livelinkapp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class WidgetDataModelV2 implements Serializable {
    @SerializedName("standardData")
    @Expose
    public RealmList<WidgetsDataV2> standardData;
    @SerializedName("premiumData")
    @Expose
    public RealmList<WidgetsDataV2> premiumData;
    /**
     * Filled from the JSON key llPlusData, even though the field is named plusData.
     */
    @SerializedName("llPlusData")
    @Expose
    public RealmList<WidgetsDataV2> plusData;
    @SerializedName("responseData")
    @Expose
    public List<WidgetsDataV2> shareLiveresponseData;
}
