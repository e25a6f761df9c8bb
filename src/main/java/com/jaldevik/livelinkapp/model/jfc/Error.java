/*
 * Gson-mapped error object holding the single "message" string found under the "error" key of the
 * response envelopes.
 */
package com.jaldevik.livelinkapp.model.jfc;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class Error implements Serializable {
    @SerializedName("message")
    @Expose
    public String message;

}
