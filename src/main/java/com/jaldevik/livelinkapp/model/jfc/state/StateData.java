/*
 * Gson fills id and name from the JSON keys of the same names. id is a primitive int, so an entry
 * without one reads as 0. Lombok @Data adds the accessors.
 */
package com.jaldevik.livelinkapp.model.jfc.state;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import lombok.Data;

/**
 * One state, or one district of a state, as listed in the sign-up and transfer spinners.
 */
@Data
public class StateData implements Serializable {

    private static final long serialVersionUID = 2079844896156172528L;

    @SerializedName("id")
    @Expose
    public int id;
    @SerializedName("name")
    @Expose
    public String name;
}
