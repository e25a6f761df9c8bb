package com.jaldevik.livelinkapp.modelV2;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import p4.a_2;
import p4.c_2;

@Data
public class AppConfigModelV2 implements Serializable {

    /**
     * Keep this fixed, or instances serialized earlier will fail to deserialize.
     */
    private static final long serialVersionUID = 4314730010358964179L;

    /**
     * All four lists here start null, so null-check them before iterating.
     */
    @a_2
    @c_2("models")
    public List<MachineModel> models = null;

    @a_2
    @c_2("blockedVersion")
    public BlockedVersion blockedVersion;

    @a_2
    @c_2("currentVersion")
    public CurrentVersion currentVersion;

    @a_2
    @c_2("recentVersion")
    public RecentVersion recentVersion;

    @c_2("call")
    private Call call;

    @c_2("country")
    private List<Country> country = null;

    @a_2
    @c_2("language")
    private List<Language> language = null;

    /**
     * These int fields read 0 until set, so 0 also means unset.
     */
    @a_2
    @c_2("lastSync")
    private int lastSync;

    @a_2
    @c_2("pageSize")
    private int pageSize;

    @a_2
    @c_2("timeout")
    private int timeout;

    @a_2
    @c_2("liveLocationData")
    public WidgetDataModelV2 liveLocationData;

    @c_2("widgetsResponse")
    private Widgets widgetsResponse;

    @a_2
    @c_2("widgetsResponseData")
    private WidgetDataModelV2 widgetsResponseData;

    @a_2
    @c_2("notificationPageSize")
    private int notificationPageSize;

    @a_2
    @c_2("userTypes")
    private List<UserType> userTypes = null;
}
