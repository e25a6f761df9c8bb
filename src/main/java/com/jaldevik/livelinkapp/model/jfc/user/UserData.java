/*
 * Gson maps the four user keys onto public fields, and @Expose matters only for a Gson set to skip
 * unannotated fields.
 */
package com.jaldevik.livelinkapp.model.jfc.user;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import lombok.Data;

/**
 * The loyalty user: read from login and profile answers, and sent (name and updatedBy only) to
 * edit the profile.
 */
@Data
public class UserData implements Serializable {

    private static final long serialVersionUID = 2079844896156172528L;

    /**
     * Ints read 0 and strings null when their key is absent, so 0 here cannot be told apart from a
     * missing "id".
     */
    @SerializedName("id")
    @Expose
    public int id;
    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("mobile")
    @Expose
    public String mobile;
    @SerializedName("updatedBy")
    @Expose
    public int updatedBy;
}
