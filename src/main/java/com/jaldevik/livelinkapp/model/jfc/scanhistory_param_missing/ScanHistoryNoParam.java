/*
 * Models a scan history payload whose "allData" holds one ScanHistoryModel object (with its own
 * data, error and status) instead of a list, next to an int "totalCount". It sits under
 * ScanHistoryNoparamModel's "data" key, so the ScanInfo list lies several levels further down:
 * this object, then ScanHistoryModel, then ScanHistoryData. equals and hashCode combine the count
 * with the nested model's own equals and hashCode.
 */
package com.jaldevik.livelinkapp.model.jfc.scanhistory_param_missing;

import com.jaldevik.livelinkapp.model.jfc.scanhistory.ScanHistoryModel;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ScanHistoryNoParam implements Serializable {
    @Expose
    @SerializedName("allData")
    public ScanHistoryModel scanHistoryNoParam;
    @Expose
    @SerializedName("totalCount")
    public int totalCount;

    protected boolean canEqual(Object paramObject) {
        return paramObject instanceof ScanHistoryNoParam;
    }

    @Override
    public boolean equals(Object paramObject) {
        if (paramObject == this) {
            return true;
        }
        if (!(paramObject instanceof ScanHistoryNoParam)) {
            return false;
        }
        ScanHistoryNoParam localScanHistory = (ScanHistoryNoParam) paramObject;
        if (!localScanHistory.canEqual(this)) {
            return false;
        }
        // totalCount is compared first; the nested model is compared only when the counts match,
        // and two null models count as equal.
        if (getTotalCount() != localScanHistory.getTotalCount()) {
            return false;
        }
        ScanHistoryModel localScanHistoryModel1 = getScanHistoryNoParam();
        ScanHistoryModel localScanHistoryModel2 = localScanHistory.getScanHistoryNoParam();
        if (localScanHistoryModel1 == null) {
            if (localScanHistoryModel2 == null) {
                return true;
            }
        } else {
            if (localScanHistoryModel1.equals(localScanHistoryModel2)) {
                return true;
            }
        }
        return false;
    }

    public ScanHistoryModel getScanHistoryNoParam() {
        return this.scanHistoryNoParam;
    }

    public int getTotalCount() {
        return this.totalCount;
    }

    @Override
    public int hashCode() {
        int i;
        // With totalCount 5 and a null model: (5+59)*59 = 3776, plus 43 gives 3819.
        int j = getTotalCount() + 59;
        ScanHistoryModel localScanHistoryModel = getScanHistoryNoParam();
        if (localScanHistoryModel == null) {
            i = 43;
        } else {
            i = localScanHistoryModel.hashCode();
        }
        return j * 59 + i;
    }

    public void setScanHistoryNoParam(ScanHistoryModel paramScanHistoryModel) {
        this.scanHistoryNoParam = paramScanHistoryModel;
    }

    public void setTotalCount(int paramInt) {
        this.totalCount = paramInt;
    }

    @Override
    public String toString() {
        return "ScanHistoryNoParam(scanHistoryNoParam=" + getScanHistoryNoParam() + ", totalCount=" + getTotalCount() + ")";
    }
}
