/*
 * Gson writes every field under the key in its @SerializedName, so the body keys are exactly these
 * snake_case names. Unset int fields go out as 0 and is_active as false, because primitives cannot
 * be null. Lombok @Data generates the other accessors.
 */
package com.jaldevik.livelinkapp.model.jfc.register;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import lombok.Data;

/**
 * Registration body. After OTP login only idToken, app_id and mobile are set; the sign-up form adds
 * the name, state, district and location.
 */
@Data
public class RegisterRequest implements Serializable {

    private static final long serialVersionUID = 2079844896156172528L;

    @SerializedName("idToken")
    @Expose
    public String idToken;
    @SerializedName("app_id")
    @Expose
    public int app_id;
    @SerializedName("mobile")
    @Expose
    public String mobile;
    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("state_id")
    @Expose
    public int state_id;
    @SerializedName("state")
    @Expose
    public String state;
    @SerializedName("district_id")
    @Expose
    public int district_id;
    /**
     * Coordinates are sent as strings, so their text form is whatever the caller passes in.
     */
    @SerializedName("latitude")
    @Expose
    public String latitude;
    @SerializedName("longitude")
    @Expose
    public String longitude;
    @SerializedName("is_active")
    @Expose
    public boolean is_active;

    // Written out because Lombok names the setter of a boolean is_active set_active.
    public void setIs_active(boolean is_active) {
        this.is_active = is_active;
    }
}
