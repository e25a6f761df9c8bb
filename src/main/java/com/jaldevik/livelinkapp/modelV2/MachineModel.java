package com.jaldevik.livelinkapp.modelV2;

import lombok.Data;
import p4.Expose;
import p4.SerializedName;

/**
 * Holds one filter value; Lombok generates accessors, equals and hashCode.
 */
@Data
public class MachineModel {
    @Expose
    @SerializedName("filter")
    public String filter;
}
