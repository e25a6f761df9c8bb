/*
 * Groups four lists of widget entries decoded from JSON, one each for the keys standardData,
 * premiumData, llPlusData and responseData. It gives them value-based equals and hashCode over
 * those four lists in declaration order. Getters and setters expose the list references directly.
 */
package com.jaldevik.livelinkapp.modelV2;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WidgetDataModelV2 implements Serializable {
    @SerializedName("standardData")
    @Expose
    public List<WidgetsDataV2> standardData;

    @SerializedName("premiumData")
    @Expose
    public List<WidgetsDataV2> premiumData;

    /**
     * The JSON key llPlusData fills plusData, and responseData below fills shareLiveresponseData,
     * so the field name and the key differ for these two.
     */
    @SerializedName("llPlusData")
    @Expose
    public List<WidgetsDataV2> plusData;

    @SerializedName("responseData")
    @Expose
    public List<WidgetsDataV2> shareLiveresponseData;


    /**
     * Subclasses can override this to block equality with a base instance; equals calls it on the
     * other side for symmetry.
     */
    protected boolean canEqual(Object other) {
        return other instanceof WidgetDataModelV2;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof WidgetDataModelV2)) return false;
        final WidgetDataModelV2 other = (WidgetDataModelV2) o;
        if (!other.canEqual((Object) this)) return false;
        // Lists match only when they hold the same elements in the same order, each compared with
        // WidgetsDataV2.equals. A null list and an empty list differ.
        final Object this$standardData = this.getStandardData();
        final Object other$standardData = other.getStandardData();
        if (this$standardData == null ? other$standardData != null : !this$standardData.equals(other$standardData))
            return false;
        final Object this$premiumData = this.getPremiumData();
        final Object other$premiumData = other.getPremiumData();
        if (this$premiumData == null ? other$premiumData != null : !this$premiumData.equals(other$premiumData))
            return false;
        final Object this$plusData = this.getPlusData();
        final Object other$plusData = other.getPlusData();
        if (this$plusData == null ? other$plusData != null : !this$plusData.equals(other$plusData)) return false;
        final Object this$shareLiveresponseData = this.getShareLiveresponseData();
        final Object other$shareLiveresponseData = other.getShareLiveresponseData();
        if (this$shareLiveresponseData == null ? other$shareLiveresponseData != null : !this$shareLiveresponseData.equals(other$shareLiveresponseData))
            return false;
        return true;
    }

    /**
     * Returns the stored reference, so edits to the returned list change this object's hash and
     * equality.
     */
    public List<WidgetsDataV2> getPlusData() {
        return this.plusData;
    }

    public List<WidgetsDataV2> getPremiumData() {
        return this.premiumData;
    }

    public List<WidgetsDataV2> getShareLiveresponseData() {
        return this.shareLiveresponseData;
    }

    public List<WidgetsDataV2> getStandardData() {
        return this.standardData;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 59 and adds the list's hash, or 43 for null. With all four lists
        // null the result runs 1, then 102, 6061, 357642 and finally 21100921.
        final int PRIME = 59;
        int result = 1;
        final Object $standardData = this.getStandardData();
        result = result * PRIME + ($standardData == null ? 43 : $standardData.hashCode());
        final Object $premiumData = this.getPremiumData();
        result = result * PRIME + ($premiumData == null ? 43 : $premiumData.hashCode());
        final Object $plusData = this.getPlusData();
        result = result * PRIME + ($plusData == null ? 43 : $plusData.hashCode());
        final Object $shareLiveresponseData = this.getShareLiveresponseData();
        result = result * PRIME + ($shareLiveresponseData == null ? 43 : $shareLiveresponseData.hashCode());
        return result;
    }

    /**
     * Stores the given reference without copying; null clears the list.
     */
    public void setPlusData(List<WidgetsDataV2> plusData) {
        this.plusData = plusData;
    }

    public void setPremiumData(List<WidgetsDataV2> premiumData) {
        this.premiumData = premiumData;
    }

    public void setShareLiveresponseData(List<WidgetsDataV2> shareLiveresponseData) {
        this.shareLiveresponseData = shareLiveresponseData;
    }

    public void setStandardData(List<WidgetsDataV2> standardData) {
        this.standardData = standardData;
    }

    @Override
    public String toString() {
        // Lists print through List.toString, which calls WidgetsDataV2.toString on each entry.
        return "WidgetDataModelV2(standardData=" + this.getStandardData() + ", premiumData=" + this.getPremiumData() + ", plusData=" + this.getPlusData() + ", shareLiveresponseData=" + this.getShareLiveresponseData() + ")";
    }
}
