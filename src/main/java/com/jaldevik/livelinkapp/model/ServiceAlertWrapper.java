/*
 * Gson target for a response with a serviceAlert list and an alertCount object; the list stays
 * null when the key is absent.
 */
package com.jaldevik.livelinkapp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;

import lombok.Data;
import com.jaldevik.livelinkapp.modelV2.ServiceAlert;

@Data
public class ServiceAlertWrapper
{
    @Expose
    @SerializedName("serviceAlert")
    public RealmList<ServiceAlert> serviceAlert = null;
    @Expose
    @SerializedName("alertCount")
    public AlertCount alertCount;
}
