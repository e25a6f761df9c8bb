/*
 * Holds one approver entry parsed from JSON. Gson fills each field from the snake_case key named
 * in its annotation, and Lombok supplies the accessors, equals, hashCode and toString.
 */
package com.jaldevik.livelinkapp.model.jfc.Redeem.Distributor;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import lombok.Data;

@Data
public class RetailerData implements Serializable{
    private static final long serialVersionUID = 2079844896156172528L;

    @Expose
    @SerializedName("approver_id")
    public int approver_id;
    @Expose
    @SerializedName("approver_name")
    public String approver_name;
    @Expose
    @SerializedName("approver_mobile")
    public String approver_mobile;
    @Expose
    @SerializedName("role_id")
    public int role_id;
}
