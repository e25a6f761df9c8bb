/*
 * Middle layer of the loyalty-points reply: an integer success value and a message, next to the
 * LoyaltyData payload that the JSON carries under a second, nested "data" key. LoyaltyPointModel
 * holds one of these. equals, hashCode and toString hand the payload on to LoyaltyData's own
 * methods.
 */
package com.jaldevik.livelinkapp.model.jfc.loyaltypoints;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoyaltyPointResponse implements Serializable
{
    private final static long serialVersionUID = 2079844896156172528L;

    @Expose
    @SerializedName("success")
    public int success;
    /**
     * The Java name differs from the JSON key, so the field can be renamed freely, but the
     * annotation string must keep matching the key the server sends.
     */
    @SerializedName("data")
    public LoyaltyData loyaltyData;
    @Expose
    @SerializedName("message")
    public String message;

    public LoyaltyPointResponse() {
    }
    protected boolean canEqual(final Object other) {
        return other instanceof LoyaltyPointResponse;
    }

    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof LoyaltyPointResponse)) return false;
        final LoyaltyPointResponse other = (LoyaltyPointResponse) o;
        if (!other.canEqual((Object) this)) return false;
        if (this.getSuccess() != other.getSuccess()) return false;
        final Object this$loyaltyData = this.getLoyaltyData();
        final Object other$loyaltyData = other.getLoyaltyData();
        if (this$loyaltyData == null ? other$loyaltyData != null : !this$loyaltyData.equals(other$loyaltyData))
            return false;
        final Object this$message = this.getMessage();
        final Object other$message = other.getMessage();
        // Strings compare by content, so two responses that differ only in message text are
        // unequal.
        if (this$message == null ? other$message != null : !this$message.equals(other$message)) return false;
        return true;
    }

    public LoyaltyData getLoyaltyData() {
        return this.loyaltyData;
    }

    public String getMessage() {
        return this.message;
    }

    public int getSuccess() {
        return this.success;
    }

    /**
     * Order matters: success, then payload, then message, each folded in as result*59+value with
     * 43 for null.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        result = result * PRIME + this.getSuccess();
        final Object $loyaltyData = this.getLoyaltyData();
        result = result * PRIME + ($loyaltyData == null ? 43 : $loyaltyData.hashCode());
        final Object $message = this.getMessage();
        result = result * PRIME + ($message == null ? 43 : $message.hashCode());
        return result;
    }

    public void setLoyaltyData(final LoyaltyData loyaltyData) {
        this.loyaltyData = loyaltyData;
    }

    public void setMessage(final String message) {
        this.message = message;
    }

    public void setSuccess(final int success) {
        this.success = success;
    }

    public String toString() {
        return "LoyaltyPointResponse(success=" + this.getSuccess() + ", loyaltyData=" + this.getLoyaltyData() + ", message=" + this.getMessage() + ")";
    }
}
