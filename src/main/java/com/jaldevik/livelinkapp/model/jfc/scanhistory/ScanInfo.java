/*
 * Describes a single scan record from the history list: record and product ids, the QR code text,
 * when it was scanned and its status, each mapped from JSON by key name. equals compares the two
 * ints first and then the three strings, with null matching only null. hashCode mixes the same
 * five fields, so equal records hash alike.
 */
package com.jaldevik.livelinkapp.model.jfc.scanhistory;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ScanInfo implements Serializable {
    @Expose
    @SerializedName("id")
    public int id;
    @Expose
    @SerializedName("product_id")
    public int product_id;
    @Expose
    @SerializedName("qr_code")
    public String qr_code;
    @SerializedName("scan_status")
    public String scan_status;
    /**
     * Kept as the raw JSON string; no date parsing happens here, so equality is an exact text
     * match.
     */
    @Expose
    @SerializedName("scanned_on")
    public String scanned_on;

    protected boolean canEqual(Object paramObject) {
        return paramObject instanceof ScanInfo;
    }

    @Override
    public boolean equals(Object paramObject) {
        if (paramObject == this) {
            return true;
        }
        if (!(paramObject instanceof ScanInfo)) {
            return false;
        }
        ScanInfo localScanInfo = (ScanInfo) paramObject;
        if (!localScanInfo.canEqual(this)) {
            return false;
        }
        // Ints are compared before strings, so a differing id or product_id ends the check before
        // any string is read.
        if (getId() != localScanInfo.getId()) {
            return false;
        }
        if (getProduct_id() != localScanInfo.getProduct_id()) {
            return false;
        }
        String str1 = getQr_code();
        String str2 = localScanInfo.getQr_code();
        if (str1 == null) {
            if (str2 != null) {
                return false;
            }
        } else {
            if (!str1.equals(str2)) {
                return false;
            }
        }
        str1 = getScanned_on();
        str2 = localScanInfo.getScanned_on();
        if (str1 == null) {
            if (str2 != null) {
                return false;
            }
        } else {
            if (!str1.equals(str2)) {
                return false;
            }
        }
        str1 = getScan_status();
        str2 = localScanInfo.getScan_status();
        if (str1 == null) {
            if (str2 == null) {
                return true;
            }
        } else {
            if (str1.equals(str2)) {
                return true;
            }
        }
        return false;
    }

    public int getId() {
        return this.id;
    }

    public int getProduct_id() {
        return this.product_id;
    }

    public String getQr_code() {
        return this.qr_code;
    }

    public String getScan_status() {
        return this.scan_status;
    }

    public String getScanned_on() {
        return this.scanned_on;
    }

    @Override
    public int hashCode() {
        int i = getId();
        int j = getProduct_id();
        Object localObject2 = getQr_code();
        Object localObject1 = getScanned_on();
        String str = getScan_status();
        // With id 1, product_id 2 and all three strings null: 59*(1+59)+2 = 3542, times 59 is
        // 208978, (208978+43)*59 = 12332239, (12332239+43)*59 = 727604638, plus 43 gives
        // 727604681; larger values overflow and wrap silently.
        int i1 = 59 * (i + 59) + j;
        int k = i1 * 59;
        if (localObject2 == null) {
            i = 43;
        } else {
            i = ((String) localObject2).hashCode();
        }
        k = (k + i) * 59;
        if (localObject1 == null) {
            i = 43;
        } else {
            i = ((String) localObject1).hashCode();
        }
        i1 = (k + i) * 59;
        i = 43;
        if (str != null) {
            i = str.hashCode();
        }
        return i1 + i;
    }

    public void setId(int paramInt) {
        this.id = paramInt;
    }

    public void setProduct_id(int paramInt) {
        this.product_id = paramInt;
    }

    public void setQr_code(String paramString) {
        this.qr_code = paramString;
    }

    public void setScan_status(String paramString) {
        this.scan_status = paramString;
    }

    public void setScanned_on(String paramString) {
        this.scanned_on = paramString;
    }

    @Override
    public String toString() {
        // Prints product_id last although equals and hashCode handle it second; the order only
        // affects the text.
        return "ScanInfo(id=" + getId() + ", qr_code=" + getQr_code() + ", scanned_on=" + getScanned_on() + ", scan_status=" + getScan_status() + ", product_id=" + getProduct_id() + ")";
    }
}
