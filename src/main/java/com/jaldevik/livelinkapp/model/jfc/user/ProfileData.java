/*
 * Same envelope as the other jfc answers: "data" is read as one UserData profile, "error" as the
 * shared Error and "status" as an int reached through the @Data getter.
 */
package com.jaldevik.livelinkapp.model.jfc.user;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import lombok.Data;

@Data
public class ProfileData implements Serializable {

    private static final long serialVersionUID = 2079844896156172528L;

    @SerializedName("data")
    @Expose
    public UserData userProfile;

    @SerializedName("error")
    @Expose
    public com.jaldevik.livelinkapp.model.jfc.Error error;

    @SerializedName("status")
    @Expose
    private int status;
}
