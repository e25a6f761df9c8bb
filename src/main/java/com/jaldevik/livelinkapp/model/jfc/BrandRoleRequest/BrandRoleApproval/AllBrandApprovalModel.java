/*
 * Wraps the brand role approval response, which Gson reads from the keys "data", "error" and
 * "status". The entries themselves sit in the "allData" list inside data.
 */
package com.jaldevik.livelinkapp.model.jfc.BrandRoleRequest.BrandRoleApproval;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Getter
@Setter
@ToString
@EqualsAndHashCode
public class AllBrandApprovalModel implements Serializable {

    @Expose
    @SerializedName("data")
    public AllBrandApprovalAllData AllBrandRolesApproval = null;

    @Expose
    @SerializedName("error")
    public com.jaldevik.livelinkapp.model.jfc.Error error;
    @Expose
    @SerializedName("status")
    private int status;

    private static final long serialVersionUID = 2079844896156172528L;


}
