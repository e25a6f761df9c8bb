/*
 * Realm-stored model holding a single filter string, which Gson also fills from the JSON key
 * "filter".
 */
package com.jaldevik.livelinkapp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@NoArgsConstructor
@Data
@ToString
public class MachineModel extends RealmObject {
    @SerializedName("filter")
    @Expose
    public String filter;
}
