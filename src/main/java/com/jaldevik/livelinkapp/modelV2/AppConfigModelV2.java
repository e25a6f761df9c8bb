/*
 * Configuration payload decoded by Gson that gathers machine models, version gates, country,
 * language and user-type lists, paging and timing numbers, and widget data. It is Serializable, so
 * a decoded instance can also go through Java serialization. Lombok @Data generates the accessors,
 * which the private fields need because they have no other way in.
 */
package com.jaldevik.livelinkapp.modelV2;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jaldevik.livelinkapp.model.Call;
import com.jaldevik.livelinkapp.model.Country;
import com.jaldevik.livelinkapp.model.CurrentVersion;
import com.jaldevik.livelinkapp.model.RecentVersion;

@Data
public class AppConfigModelV2 implements Serializable {

    /**
     * Java deserialization of stored instances stays compatible across field changes only while
     * this value stays the same.
     */
    private static final long serialVersionUID = 4314730010358964179L;

    @Expose
    @SerializedName("models")
    public List<MachineModel> models = null;

    @Expose
    @SerializedName("blockedVersion")
    public BlockedVersion blockedVersion;

    @Expose
    @SerializedName("currentVersion")
    public CurrentVersion currentVersion;

    @Expose
    @SerializedName("recentVersion")
    public RecentVersion recentVersion;

    @SerializedName("call")
    private Call call;

    @SerializedName("country")
    private List<Country> country = null;

    @Expose
    @SerializedName("language")
    private List<Language> language = null;

    /**
     * A missing key leaves this int at 0, and the same holds for pageSize, timeout and
     * notificationPageSize.
     */
    @Expose
    @SerializedName("lastSync")
    private int lastSync;

    @Expose
    @SerializedName("pageSize")
    private int pageSize;

    @Expose
    @SerializedName("timeout")
    private int timeout;

    /**
     * Shares its type with widgetsResponseData.
     */
    @Expose
    @SerializedName("liveLocationData")
    public WidgetDataModelV2 liveLocationData;

    @SerializedName("widgetsResponse")
    private Widgets widgetsResponse;

    @Expose
    @SerializedName("widgetsResponseData")
    private WidgetDataModelV2 widgetsResponseData;

    @Expose
    @SerializedName("notificationPageSize")
    private int notificationPageSize;

    @Expose
    @SerializedName("userTypes")
    private List<UserType> userTypes = null;
}
