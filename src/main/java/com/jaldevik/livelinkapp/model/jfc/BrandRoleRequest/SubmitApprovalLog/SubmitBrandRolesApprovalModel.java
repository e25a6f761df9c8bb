/*
 * Gson maps the JSON "data" string into message, "error" into the shared Error type and "status"
 * into status. Lombok @Data generates the accessors, including getStatus for the private field.
 */
package com.jaldevik.livelinkapp.model.jfc.BrandRoleRequest.SubmitApprovalLog;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import lombok.Data;

/**
 * Answer to an approve/reject of a brand role request: "data" is the message shown to the
 * approver.
 */
@Data
public class SubmitBrandRolesApprovalModel implements Serializable {

    private static final long serialVersionUID = 2079844896156172528L;

    @SerializedName("data")
    @Expose
    public String message;

    @SerializedName("error")
    @Expose
    public com.jaldevik.livelinkapp.model.jfc.Error error;

    @SerializedName("status")
    @Expose
    private int status;
}
