/*
 * Holds the approval page from the response's "data" object: the entries under "allData" and the
 * server-reported "totalCount". Lombok generates its accessors, equals, hashCode and toString.
 */
package com.jaldevik.livelinkapp.model.jfc.BrandRoleRequest.BrandRoleApproval;

import io.realm.RealmList;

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
public class AllBrandApprovalAllData    implements Serializable {
    @Expose
    @SerializedName("allData")
    public RealmList<AllBrandApprovalAllDataInfo> allBrandApprovalAllDataInfos = null;
    @Expose
    @SerializedName("totalCount")
    private int totalCount;

    private static final long serialVersionUID = 2079844896156172528L;
}
