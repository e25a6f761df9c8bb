/*
 * Holds five point totals from the loyalty reply, each an int bound by @SerializedName to a
 * snake_case JSON key. LoyaltyData holds one of these as its balance summary. All five totals take
 * part in equals, hashCode and toString. Nothing here relates the totals to one another, so
 * total_balance is stored as sent, not computed from the other four.
 */
package com.jaldevik.livelinkapp.model.jfc.loyaltypoints;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class allBalanceData implements Serializable
{
    private final static long serialVersionUID = 2079844896156172528L;

    /**
     * Any key missing from the JSON, or sent as null, leaves its total at 0.
     */
    @Expose
    @SerializedName("total_earned")
    public int total_earned;
    @Expose
    @SerializedName("total_redeemed")
    public int total_redeemed;
    @Expose
    @SerializedName("total_bonus")
    public int total_bonus;
    @Expose
    @SerializedName("total_received")
    public int total_received;
    @Expose
    @SerializedName("total_balance")
    public int total_balance;
    public allBalanceData() {
    }
    protected boolean canEqual(final Object other) {
        return other instanceof allBalanceData;
    }

    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof allBalanceData)) return false;
        final allBalanceData other = (allBalanceData) o;
        if (!other.canEqual((Object) this)) return false;
        // Only int comparisons take place here, so equality is exact and never involves null
        // handling.
        if (this.getTotal_earned() != other.getTotal_earned()) return false;
        if (this.getTotal_redeemed() != other.getTotal_redeemed()) return false;
        if (this.getTotal_bonus() != other.getTotal_bonus()) return false;
        if (this.getTotal_received() != other.getTotal_received()) return false;
        if (this.getTotal_balance() != other.getTotal_balance()) return false;
        return true;
    }

    public int getTotal_balance() {
        return this.total_balance;
    }

    public int getTotal_bonus() {
        return this.total_bonus;
    }

    public int getTotal_earned() {
        return this.total_earned;
    }

    public int getTotal_received() {
        return this.total_received;
    }

    public int getTotal_redeemed() {
        return this.total_redeemed;
    }

    /**
     * No object fields, so no null marker is needed. All five totals at 0 give 59^5 = 714924299.
     * Larger totals can wrap past Integer.MAX_VALUE without error and still produce a consistent
     * hash.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        result = result * PRIME + this.getTotal_earned();
        result = result * PRIME + this.getTotal_redeemed();
        result = result * PRIME + this.getTotal_bonus();
        result = result * PRIME + this.getTotal_received();
        result = result * PRIME + this.getTotal_balance();
        return result;
    }

    /**
     * The setters write the same public fields that callers can also assign directly. Changing a
     * total while the object is a HashMap key or sits in a HashSet changes its hash and strands it
     * there.
     */
    public void setTotal_balance(final int total_balance) {
        this.total_balance = total_balance;
    }

    public void setTotal_bonus(final int total_bonus) {
        this.total_bonus = total_bonus;
    }

    public void setTotal_earned(final int total_earned) {
        this.total_earned = total_earned;
    }

    public void setTotal_received(final int total_received) {
        this.total_received = total_received;
    }

    public void setTotal_redeemed(final int total_redeemed) {
        this.total_redeemed = total_redeemed;
    }

    public String toString() {
        return "allBalanceData(total_earned=" + this.getTotal_earned() + ", total_redeemed=" + this.getTotal_redeemed() + ", total_bonus=" + this.getTotal_bonus() + ", total_received=" + this.getTotal_received() + ", total_balance=" + this.getTotal_balance() + ")";
    }
}
