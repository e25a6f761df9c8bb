/*
 * Holds one page of scan history read from JSON. The "allData" array becomes a Realm list of
 * ScanInfo entries and "totalCount" becomes an int. equals, hashCode and toString are built from
 * both fields, so two instances that compare equal also hash alike.
 */
package com.jaldevik.livelinkapp.model.jfc.scanhistory;

import io.realm.RealmList;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ScanHistoryData implements Serializable {

    @Expose
    @SerializedName("allData")
    public RealmList<ScanInfo> scanInfos = null;
    @Expose
    @SerializedName("totalCount")
    public int totalCount;

    protected boolean canEqual(Object paramObject) {
        return paramObject instanceof ScanHistoryData;
    }

    @Override
    public boolean equals(Object paramObject) {
        if (paramObject == this) {
            return true;
        }
        if (!(paramObject instanceof ScanHistoryData)) {
            return false;
        }
        ScanHistoryData localScanHistoryData = (ScanHistoryData) paramObject;
        // Asks the other object's canEqual rather than this one's, so a subclass that narrows
        // canEqual cannot end up equal to a plain instance in one direction only.
        if (!localScanHistoryData.canEqual(this)) {
            return false;
        }
        if (getTotalCount() != localScanHistoryData.getTotalCount()) {
            return false;
        }
        RealmList<ScanInfo> localRealmList1 = getScanInfos();
        RealmList<ScanInfo> localRealmList2 = localScanHistoryData.getScanInfos();
        if (localRealmList1 == null) {
            if (localRealmList2 == null) {
                return true;
            }
        } else {
            if (localRealmList1.equals(localRealmList2)) {
                return true;
            }
        }
        return false;
    }

    public RealmList<ScanInfo> getScanInfos() {
        return this.scanInfos;
    }

    public int getTotalCount() {
        return this.totalCount;
    }

    @Override
    public int hashCode() {
        int i;
        // Each field folds in as running value times 59 plus its hash, with 43 used for a null
        // list; for totalCount 0 and no list this gives 59*59+43 = 3524.
        int j = getTotalCount() + 59;
        RealmList<ScanInfo> localRealmList = getScanInfos();
        if (localRealmList == null) {
            i = 43;
        } else {
            i = localRealmList.hashCode();
        }
        return j * 59 + i;
    }

    public void setScanInfos(RealmList<ScanInfo> paramRealmList) {
        this.scanInfos = paramRealmList;
    }

    public void setTotalCount(int paramInt) {
        this.totalCount = paramInt;
    }

    @Override
    public String toString() {
        return "ScanHistoryData(scanInfos=" + getScanInfos() + ", totalCount=" + getTotalCount() + ")";
    }
}
