/*
 * Maps the top-level login response: the Login payload under "data", an error object and a status
 * code, with status reached only through Lombok's getter and setter.
 */
package com.jaldevik.livelinkapp.model.jfc.login;

import com.jaldevik.livelinkapp.model.jfc.Error;

import java.io.Serializable;

import lombok.Data;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Data
public class LoginData implements Serializable {
    @SerializedName("data")
    public Login login;
    @Expose
    @SerializedName("error")
    public Error error;
    @Expose
    @SerializedName("status")
    private int status;
    private static final long serialVersionUID = 2079844896156172528L;
}
