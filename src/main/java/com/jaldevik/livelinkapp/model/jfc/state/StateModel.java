/*
 * Gson fills this model from one JSON answer: "data" becomes a RealmList of StateData, "error" the
 * shared Error object and "status" an int, while @Data supplies the accessors, equals, hashCode
 * and toString.
 */
package com.jaldevik.livelinkapp.model.jfc.state;

import io.realm.RealmList;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import lombok.Data;

/**
 * States (allStates) or the districts of one state (allDistrictList); data stays null when the
 * response has no "data" key.
 */
@Data
public class StateModel implements Serializable {

    private static final long serialVersionUID = 2079844896156172528L;

    @SerializedName("data")
    @Expose
    public RealmList<StateData> stateData = null;

    @SerializedName("error")
    @Expose
    public com.jaldevik.livelinkapp.model.jfc.Error error;

    @SerializedName("status")
    @Expose
    private int status;
}
