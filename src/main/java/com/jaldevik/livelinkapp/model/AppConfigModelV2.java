/*
 * Holds the app configuration that Gson builds from JSON. Each field's @SerializedName gives its
 * JSON key, and Lombok adds getters, setters, equals, hashCode and toString over all fields. Keys
 * missing from the JSON leave lists and objects null and int fields at zero.
 */
package com.jaldevik.livelinkapp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jaldevik.livelinkapp.modelV3.BlockedVersionV2;
import com.jaldevik.livelinkapp.modelV3.CallV2;
import com.jaldevik.livelinkapp.modelV3.CountryV2;
import com.jaldevik.livelinkapp.modelV3.CurrentVersionV2;
import com.jaldevik.livelinkapp.modelV3.LanguageV2;
import com.jaldevik.livelinkapp.modelV3.MachineModelV2;
import com.jaldevik.livelinkapp.modelV3.PartsV2;
import com.jaldevik.livelinkapp.modelV3.RecentVersionV2;
import com.jaldevik.livelinkapp.modelV3.UserTypeV2;

import java.io.Serializable;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@EqualsAndHashCode
@ToString

public class AppConfigModelV2 implements Serializable {

    /**
     * A fixed serialVersionUID lets Java serialization read instances written before later field
     * changes, as long as the fields stay compatible.
     */
    private static final long serialVersionUID = 4314730010358964179L;

    @SerializedName("models")
    @Expose
    public List<MachineModelV2> models = null;

    @SerializedName("blockedVersion")
    @Expose
    public BlockedVersionV2 blockedVersion;
    /**
     * The JSON key is "partsApp" while the Java field is partsapp, so the annotation, not the
     * field name, decides the mapping.
     */
    @SerializedName("partsApp")
    @Expose
    public PartsV2 partsapp;
    @SerializedName("currentVersion")
    @Expose
    public CurrentVersionV2 currentVersion;

    @SerializedName("recentVersion")
    @Expose
    public RecentVersionV2 recentVersion;

    @SerializedName("call")
    public CallV2 call;
    @SerializedName("country")
    private List<CountryV2> country = null;
    @SerializedName("language")
    @Expose
    private List<LanguageV2> language = null;
    @SerializedName("lastSync")
    @Expose
    private int lastSync;
    @SerializedName("pageSize")
    @Expose
    private int pageSize;
    @SerializedName("timeout")
    @Expose
    private int timeout;
    @SerializedName("liveLocationData")
    @Expose
    public WidgetDataModelV2 liveLocationData;
    @SerializedName("widgetsResponse")
    private Widgets widgetsResponse;
    @SerializedName("widgetsResponseData")
    @Expose
    private WidgetDataModelV2 widgetsResponseData;
    @SerializedName("notificationPageSize")
    @Expose
    private int notificationPageSize;
    @SerializedName("userTypes")
    @Expose
    private List<UserTypeV2> userTypes = null;
}
