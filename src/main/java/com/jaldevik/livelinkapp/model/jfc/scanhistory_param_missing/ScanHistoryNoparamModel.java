/*
 * Top-level wrapper for the scan history response whose "data" key is read as a
 * ScanHistoryNoParam, with "error" and "status" beside it. equals, hashCode and toString follow
 * ScanHistoryModel's pattern: status first, then the nested data, then error, each null matching
 * only null. Callers reach the records through
 * getScanHistoryNoparamData().getScanHistoryNoParam().getScanHistoryData().getScanInfos(), and any
 * step may return null.
 */
package com.jaldevik.livelinkapp.model.jfc.scanhistory_param_missing;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ScanHistoryNoparamModel implements Serializable {

    /**
     * Same value as ScanHistoryModel's; Java serialization also checks the class name, so the
     * shared number does not let one class be read as the other.
     */
    private static final long serialVersionUID = 2079844896156172528L;

    @Expose
    @SerializedName("data")
    private ScanHistoryNoParam scanHistoryNoparamData = null;


    @Expose
    @SerializedName("error")
    public com.jaldevik.livelinkapp.model.jfc.Error error;

    @Expose
    @SerializedName("status")
    private int status;

    protected boolean canEqual(Object paramObject) {
        return paramObject instanceof ScanHistoryNoparamModel;
    }

    @Override
    public boolean equals(Object paramObject) {
        if (paramObject == this) {
            return true;
        }
        if (!(paramObject instanceof ScanHistoryNoparamModel)) {
            return false;
        }
        ScanHistoryNoparamModel localScanHistoryNoparamModel = (ScanHistoryNoparamModel) paramObject;
        if (!localScanHistoryNoparamModel.canEqual(this)) {
            return false;
        }
        if (getStatus() != localScanHistoryNoparamModel.getStatus()) {
            return false;
        }
        ScanHistoryNoParam localScanHistoryNoParam1 = getScanHistoryNoparamData();
        ScanHistoryNoParam localScanHistoryNoParam2 = localScanHistoryNoparamModel.getScanHistoryNoparamData();
        // A null on one side and a value on the other is unequal; both null lets the comparison
        // continue to error.
        if (localScanHistoryNoParam1 == null) {
            if (localScanHistoryNoParam2 != null) {
                return false;
            }
        } else {
            if (!localScanHistoryNoParam1.equals(localScanHistoryNoParam2)) {
                return false;
            }
        }
        com.jaldevik.livelinkapp.model.jfc.Error error1 = getError();
        com.jaldevik.livelinkapp.model.jfc.Error error2 = localScanHistoryNoparamModel.getError();
        if (error1 == null) {
            if (error2 == null) {
                return true;
            }
        } else {
            if (error1.equals(error2)) {
                return true;
            }
        }
        return false;
    }

    public com.jaldevik.livelinkapp.model.jfc.Error getError() {
        return this.error;
    }

    public ScanHistoryNoParam getScanHistoryNoparamData() {
        return this.scanHistoryNoparamData;
    }

    public int getStatus() {
        return this.status;
    }

    @Override
    public int hashCode() {
        // Status 1 with null data and error: (59+1)*59 = 3540, plus 43 is 3583, times 59 is
        // 211397, plus 43 gives 211440.
        int k = 59 + getStatus();
        ScanHistoryNoParam localScanHistoryNoParam = getScanHistoryNoparamData();
        int j = k * 59;
        int i;
        if (localScanHistoryNoParam == null) {
            i = 43;
        } else {
            i = localScanHistoryNoParam.hashCode();
        }
        int l = j + i;
        com.jaldevik.livelinkapp.model.jfc.Error error1 = getError();
        int m = l * 59;
        k = 43;
        if (error1 != null) {
            k = error1.hashCode();
        }
        return m + k;
    }

    public void setError(com.jaldevik.livelinkapp.model.jfc.Error paramError) {
        this.error = paramError;
    }

    public void setScanHistoryNoparamData(ScanHistoryNoParam paramScanHistoryNoParam) {
        this.scanHistoryNoparamData = paramScanHistoryNoParam;
    }

    public void setStatus(int paramInt) {
        this.status = paramInt;
    }

    @Override
    public String toString() {
        // Nested objects print through their own toString methods, so a full response yields one
        // long line that includes the nested history.
        return "ScanHistoryNoparamModel(scanHistoryNoparamData=" + getScanHistoryNoparamData() + ", error=" + getError() + ", status=" + getStatus() + ")";
    }
}
