/*
 * Gson-mapped response envelope for a contact request: the "data" key fills contactData with a
 * ContactRequest, next to an "error" object and an integer "status".
 */
package com.jaldevik.livelinkapp.model.jfc;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ContactData implements Serializable {

    private static final long serialVersionUID = 2079844896156172528L;

    @SerializedName("data")
    @Expose
    public ContactRequest contactData = null;
    @SerializedName("error")
    @Expose
    public Error error;
    @SerializedName("status")
    @Expose
    private int status;
}
