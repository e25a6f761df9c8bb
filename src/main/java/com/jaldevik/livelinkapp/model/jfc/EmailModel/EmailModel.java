/*
 * Holds an email response: a string payload under "data", an error object and an integer status,
 * with Lombok generating the accessors, equals and toString.
 */
package com.jaldevik.livelinkapp.model.jfc.EmailModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jaldevik.livelinkapp.model.jfc.Error;

import java.io.Serializable;

import lombok.Data;

@Data
public class EmailModel implements Serializable {
    @SerializedName("data")
    private String data;

    @Expose
    @SerializedName("error")
    public Error error;

    @Expose
    @SerializedName("status")
    private int status;

    private static final long serialVersionUID = 2079844896156172528L;
}
