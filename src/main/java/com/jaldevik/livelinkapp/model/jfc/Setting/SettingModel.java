/*
 * Gson copies the "htmlcontent" string as it is. The HTML is neither parsed nor checked here, only
 * held for the web view that loads it.
 */
package com.jaldevik.livelinkapp.model.jfc.Setting;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import lombok.Data;

/**
 * One HTML page (terms, privacy, help) that the settings and sign-up screens show in a web view.
 */
@Data
public class SettingModel implements Serializable {

    private static final long serialVersionUID = 2079844896156172528L;

    @SerializedName("htmlcontent")
    @Expose
    public String htmlcontent;
}
