/*
 * Wraps a scan history response: the "data" object becomes a ScanHistoryData, while "error" and
 * "status" sit beside it, so readers reach the records through
 * getScanHistoryData().getScanInfos(). equals and hashCode cover status, data and error in that
 * order. The int is checked first, then each comparison delegates to the nested objects' own
 * equals and hashCode.
 */
package com.jaldevik.livelinkapp.model.jfc.scanhistory;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ScanHistoryModel implements Serializable {

    /**
     * Fixed so the Java serialization form keeps the same identifier when fields change;
     * ScanHistoryNoparamModel declares the same value.
     */
    private static final long serialVersionUID = 2079844896156172528L;

    @Expose
    @SerializedName("data")
    private ScanHistoryData scanHistoryData = null;


    @Expose
    @SerializedName("error")
    public com.jaldevik.livelinkapp.model.jfc.Error error;

    @Expose
    @SerializedName("status")
    private int status;

    protected boolean canEqual(Object paramObject) {
        return paramObject instanceof ScanHistoryModel;
    }

    @Override
    public boolean equals(Object paramObject) {
        if (paramObject == this) {
            return true;
        }
        if (!(paramObject instanceof ScanHistoryModel)) {
            return false;
        }
        ScanHistoryModel localScanHistoryModel = (ScanHistoryModel) paramObject;
        if (!localScanHistoryModel.canEqual(this)) {
            return false;
        }
        if (getStatus() != localScanHistoryModel.getStatus()) {
            return false;
        }
        ScanHistoryData localScanHistoryData1 = getScanHistoryData();
        ScanHistoryData localScanHistoryData2 = localScanHistoryModel.getScanHistoryData();
        // Two null data objects count as a match and the check moves on to error; a null on only
        // one side ends the comparison as unequal.
        if (localScanHistoryData1 == null) {
            if (localScanHistoryData2 != null) {
                return false;
            }
        } else {
            if (!localScanHistoryData1.equals(localScanHistoryData2)) {
                return false;
            }
        }
        com.jaldevik.livelinkapp.model.jfc.Error error1 = getError();
        com.jaldevik.livelinkapp.model.jfc.Error error2 = localScanHistoryModel.getError();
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

    public ScanHistoryData getScanHistoryData() {
        return this.scanHistoryData;
    }

    public int getStatus() {
        return this.status;
    }

    @Override
    public int hashCode() {
        // Folds status, data and error in that order; with status 0 and both references null:
        // 59*59 = 3481, plus 43 gives 3524, times 59 is 207916, plus 43 gives 207959.
        int k = 59 + getStatus();
        ScanHistoryData localScanHistoryData = getScanHistoryData();
        int j = k * 59;
        int i;
        if (localScanHistoryData == null) {
            i = 43;
        } else {
            i = localScanHistoryData.hashCode();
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

    public void setScanHistoryData(ScanHistoryData paramScanHistoryData) {
        this.scanHistoryData = paramScanHistoryData;
    }

    public void setStatus(int paramInt) {
        this.status = paramInt;
    }

    @Override
    public String toString() {
        return "ScanHistoryModel(scanHistoryData=" + getScanHistoryData() + ", error=" + getError() + ", status=" + getStatus() + ")";
    }
}
