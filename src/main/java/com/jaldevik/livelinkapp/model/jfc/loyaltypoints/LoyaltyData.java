/*
 * Holds the innermost payload of a loyalty-points reply: a transaction-history count, a balance
 * summary and a list of transactions. Gson fills these from the JSON keys named in
 * @SerializedName. LoyaltyPointResponse carries one of these under its "data" key, and
 * LoyaltyPointModel carries that response in turn. equals, hashCode and toString reach into
 * allBalanceData and into each allTransaction in the list, so changing those classes changes how
 * whole payloads compare and print.
 */
package com.jaldevik.livelinkapp.model.jfc.loyaltypoints;

import io.realm.RealmList;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoyaltyData implements Serializable
{
    private final static long serialVersionUID = 2079844896156172528L;

    @Expose
    @SerializedName("totalTransactionHistoryCount")
    public int totalTransactionHistoryCount;
    @SerializedName("allBalance")
    public allBalanceData allBalance;
    @Expose
    @SerializedName("allTransaction")
    public RealmList<allTransaction> allTransaction;
    public LoyaltyData() {
    }
    protected boolean canEqual(final Object other) {
        return other instanceof LoyaltyData;
    }

    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof LoyaltyData)) return false;
        final LoyaltyData other = (LoyaltyData) o;
        // Asks the other object as well, so a subclass that narrows canEqual makes equality fail
        // from both sides, not just one.
        if (!other.canEqual((Object) this)) return false;
        if (this.getTotalTransactionHistoryCount() != other.getTotalTransactionHistoryCount()) return false;
        final Object this$allBalance = this.getAllBalance();
        final Object other$allBalance = other.getAllBalance();
        if (this$allBalance == null ? other$allBalance != null : !this$allBalance.equals(other$allBalance)) return false;
        final Object this$allTransaction = this.getAllTransaction();
        final Object other$allTransaction = other.getAllTransaction();
        if (this$allTransaction == null ? other$allTransaction != null : !this$allTransaction.equals(other$allTransaction))
            return false;
        return true;
    }

    public allBalanceData getAllBalance() {
        return this.allBalance;
    }

    public RealmList<allTransaction> getAllTransaction() {
        return this.allTransaction;
    }

    public int getTotalTransactionHistoryCount() {
        return this.totalTransactionHistoryCount;
    }

    /**
     * Starts at 1 and folds in each field as result*59+value, with 43 for a null object. With a
     * count of 0 and both objects null this gives ((1*59+0)*59+43)*59+43 = 207959.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        result = result * PRIME + this.getTotalTransactionHistoryCount();
        final Object $allBalance = this.getAllBalance();
        result = result * PRIME + ($allBalance == null ? 43 : $allBalance.hashCode());
        final Object $allTransaction = this.getAllTransaction();
        result = result * PRIME + ($allTransaction == null ? 43 : $allTransaction.hashCode());
        return result;
    }

    public void setAllBalance(final allBalanceData allBalance) {
        this.allBalance = allBalance;
    }

    public void setAllTransaction(final RealmList<allTransaction> allTransaction) {
        this.allTransaction = allTransaction;
    }

    public void setTotalTransactionHistoryCount(final int totalTransactionHistoryCount) {
        this.totalTransactionHistoryCount = totalTransactionHistoryCount;
    }

    public String toString() {
        return "LoyaltyData(totalTransactionHistoryCount=" + this.getTotalTransactionHistoryCount() + ", allBalance=" + this.getAllBalance() + ", allTransaction=" + this.getAllTransaction() + ")";
    }
}
