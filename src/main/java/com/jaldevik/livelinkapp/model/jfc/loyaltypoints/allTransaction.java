/*
 * Holds one entry of the loyalty transaction list: integer point movements for a single event, the
 * account ids involved, a transfer marker and, for transfers, the names, roles and phone numbers
 * of sender and receiver. Gson fills it from a JSON object whose keys are fixed by
 * @SerializedName. LoyaltyData keeps these in a RealmList, so comparing or printing a whole
 * payload runs through this class. equals and hashCode read everything through getters, so a
 * subclass that overrides a getter changes what is compared.
 */
package com.jaldevik.livelinkapp.model.jfc.loyaltypoints;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class allTransaction implements Serializable
{
    private final static long serialVersionUID = 2079844896156172528L;

    @Expose
    @SerializedName("point_bonus")
    public int point_bonus;
    @Expose
    @SerializedName("point_redeemed")
    public int point_redeemed;
    @Expose
    @SerializedName("point_awarded")
    public int point_awarded;
    @Expose
    @SerializedName("is_a_transfer")
    public int is_a_transfer;
    @Expose
    @SerializedName("point_received")
    public int point_received;
    @Expose
    @SerializedName("account_id")
    public int account_id;
    @Expose
    @SerializedName("transactionId")
    public int transactionId;
    @Expose
    @SerializedName("date")
    public String date;
    @Expose
    @SerializedName("remark")
    public String remark;
    @Expose
    @SerializedName("receiverRole")
    public String receiverRole;
    /**
     * The JSON key is receiverPhoneNumber while the Java name is receiverNumber. The getter,
     * setter and toString use the Java name, so renaming the field needs no JSON change, but
     * editing the annotation string does.
     */
    @Expose
    @SerializedName("receiverPhoneNumber")
    public String receiverNumber;
    @Expose
    @SerializedName("senderName")
    public String senderName;
    /**
     * A boxed Long, so a missing key stays null rather than 0, which lets callers tell "no
     * reference" from a zero value. Callers that unbox it must check for null first.
     */
    @SerializedName("transfer_Txn_Ref")
    public Long transferTxnRef;
    @Expose
    @SerializedName("senderRole")
    public String senderRole;
    @Expose
    @SerializedName("redeemer_account_id")
    public int redeemer_account_id;
    @Expose
    @SerializedName("receiverName")
    public String receiverName;
    @Expose
    @SerializedName("senderPhoneNumber")
    public String senderNumber;

    /**
     * Gson uses this constructor when one is present, so every field starts at 0 or null before
     * any JSON values are set.
     */
    public allTransaction() {
    }
    protected boolean canEqual(final Object other) {
        return other instanceof allTransaction;
    }

    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof allTransaction)) return false;
        final allTransaction other = (allTransaction) o;
        // Asks the other object as well, so a subclass that narrows canEqual cannot be equal to a
        // plain allTransaction from either side.
        if (!other.canEqual((Object) this)) return false;
        // The eight int comparisons run before the nine object comparisons, so pairs that differ
        // in a number are rejected before any string is compared.
        if (this.getPoint_bonus() != other.getPoint_bonus()) return false;
        if (this.getPoint_redeemed() != other.getPoint_redeemed()) return false;
        if (this.getPoint_awarded() != other.getPoint_awarded()) return false;
        if (this.getIs_a_transfer() != other.getIs_a_transfer()) return false;
        if (this.getPoint_received() != other.getPoint_received()) return false;
        if (this.getAccount_id() != other.getAccount_id()) return false;
        if (this.getTransactionId() != other.getTransactionId()) return false;
        if (this.getRedeemer_account_id() != other.getRedeemer_account_id()) return false;
        // Long.equals compares by value, so two separately boxed Longs holding the same reference
        // number still match, where == on the boxes could fail.
        final Object this$transferTxnRef = this.getTransferTxnRef();
        final Object other$transferTxnRef = other.getTransferTxnRef();
        if (this$transferTxnRef == null ? other$transferTxnRef != null : !this$transferTxnRef.equals(other$transferTxnRef))
            return false;
        final Object this$date = this.getDate();
        final Object other$date = other.getDate();
        if (this$date == null ? other$date != null : !this$date.equals(other$date)) return false;
        final Object this$remark = this.getRemark();
        final Object other$remark = other.getRemark();
        if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark)) return false;
        final Object this$senderName = this.getSenderName();
        final Object other$senderName = other.getSenderName();
        if (this$senderName == null ? other$senderName != null : !this$senderName.equals(other$senderName))
            return false;
        final Object this$senderRole = this.getSenderRole();
        final Object other$senderRole = other.getSenderRole();
        if (this$senderRole == null ? other$senderRole != null : !this$senderRole.equals(other$senderRole))
            return false;
        final Object this$senderNumber = this.getSenderNumber();
        final Object other$senderNumber = other.getSenderNumber();
        if (this$senderNumber == null ? other$senderNumber != null : !this$senderNumber.equals(other$senderNumber))
            return false;
        final Object this$receiverName = this.getReceiverName();
        final Object other$receiverName = other.getReceiverName();
        if (this$receiverName == null ? other$receiverName != null : !this$receiverName.equals(other$receiverName))
            return false;
        final Object this$receiverRole = this.getReceiverRole();
        final Object other$receiverRole = other.getReceiverRole();
        if (this$receiverRole == null ? other$receiverRole != null : !this$receiverRole.equals(other$receiverRole))
            return false;
        final Object this$receiverNumber = this.getReceiverNumber();
        final Object other$receiverNumber = other.getReceiverNumber();
        if (this$receiverNumber == null ? other$receiverNumber != null : !this$receiverNumber.equals(other$receiverNumber))
            return false;
        return true;
    }

    public int getAccount_id() {
        return this.account_id;
    }

    public String getDate() {
        return this.date;
    }

    public int getIs_a_transfer() {
        return this.is_a_transfer;
    }

    public int getPoint_awarded() {
        return this.point_awarded;
    }

    public int getPoint_bonus() {
        return this.point_bonus;
    }

    public int getPoint_received() {
        return this.point_received;
    }

    public int getPoint_redeemed() {
        return this.point_redeemed;
    }

    public String getReceiverName() {
        return this.receiverName;
    }

    public String getReceiverNumber() {
        return this.receiverNumber;
    }

    public String getReceiverRole() {
        return this.receiverRole;
    }

    public int getRedeemer_account_id() {
        return this.redeemer_account_id;
    }

    public String getRemark() {
        return this.remark;
    }

    public String getSenderName() {
        return this.senderName;
    }

    public String getSenderNumber() {
        return this.senderNumber;
    }

    public String getSenderRole() {
        return this.senderRole;
    }

    public int getTransactionId() {
        return this.transactionId;
    }

    public Long getTransferTxnRef() {
        return this.transferTxnRef;
    }

    /**
     * Folds in fields in the same order equals checks them, each step being result*59+value, and
     * int overflow simply wraps. For example, point_bonus 2 and point_redeemed 0 give 1*59+2 = 61
     * after the first step and 61*59+0 = 3599 after the second.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        result = result * PRIME + this.getPoint_bonus();
        result = result * PRIME + this.getPoint_redeemed();
        result = result * PRIME + this.getPoint_awarded();
        result = result * PRIME + this.getIs_a_transfer();
        result = result * PRIME + this.getPoint_received();
        result = result * PRIME + this.getAccount_id();
        result = result * PRIME + this.getTransactionId();
        result = result * PRIME + this.getRedeemer_account_id();
        final Object $transferTxnRef = this.getTransferTxnRef();
        // A null reference adds 43, so null and a Long whose own hash is 43 contribute the same
        // amount; equals still tells them apart.
        result = result * PRIME + ($transferTxnRef == null ? 43 : $transferTxnRef.hashCode());
        final Object $date = this.getDate();
        result = result * PRIME + ($date == null ? 43 : $date.hashCode());
        final Object $remark = this.getRemark();
        result = result * PRIME + ($remark == null ? 43 : $remark.hashCode());
        final Object $senderName = this.getSenderName();
        result = result * PRIME + ($senderName == null ? 43 : $senderName.hashCode());
        final Object $senderRole = this.getSenderRole();
        result = result * PRIME + ($senderRole == null ? 43 : $senderRole.hashCode());
        final Object $senderNumber = this.getSenderNumber();
        result = result * PRIME + ($senderNumber == null ? 43 : $senderNumber.hashCode());
        final Object $receiverName = this.getReceiverName();
        result = result * PRIME + ($receiverName == null ? 43 : $receiverName.hashCode());
        final Object $receiverRole = this.getReceiverRole();
        result = result * PRIME + ($receiverRole == null ? 43 : $receiverRole.hashCode());
        final Object $receiverNumber = this.getReceiverNumber();
        result = result * PRIME + ($receiverNumber == null ? 43 : $receiverNumber.hashCode());
        return result;
    }

    /**
     * Setters and the public fields write the same storage. Changing any field while the object is
     * a HashMap key or sits in a HashSet changes its hash and strands it there.
     */
    public void setAccount_id(final int account_id) {
        this.account_id = account_id;
    }

    public void setDate(final String date) {
        this.date = date;
    }

    public void setIs_a_transfer(final int is_a_transfer) {
        this.is_a_transfer = is_a_transfer;
    }

    public void setPoint_awarded(final int point_awarded) {
        this.point_awarded = point_awarded;
    }

    public void setPoint_bonus(final int point_bonus) {
        this.point_bonus = point_bonus;
    }

    public void setPoint_received(final int point_received) {
        this.point_received = point_received;
    }

    public void setPoint_redeemed(final int point_redeemed) {
        this.point_redeemed = point_redeemed;
    }

    public void setReceiverName(final String receiverName) {
        this.receiverName = receiverName;
    }

    public void setReceiverNumber(final String receiverNumber) {
        this.receiverNumber = receiverNumber;
    }

    public void setReceiverRole(final String receiverRole) {
        this.receiverRole = receiverRole;
    }

    public void setRedeemer_account_id(final int redeemer_account_id) {
        this.redeemer_account_id = redeemer_account_id;
    }

    public void setRemark(final String remark) {
        this.remark = remark;
    }

    public void setSenderName(final String senderName) {
        this.senderName = senderName;
    }

    public void setSenderNumber(final String senderNumber) {
        this.senderNumber = senderNumber;
    }

    public void setSenderRole(final String senderRole) {
        this.senderRole = senderRole;
    }

    public void setTransactionId(final int transactionId) {
        this.transactionId = transactionId;
    }

    public void setTransferTxnRef(final Long transferTxnRef) {
        this.transferTxnRef = transferTxnRef;
    }

    /**
     * Prints all seventeen fields in an order that differs from both the declaration order and the
     * order used by equals and hashCode.
     */
    public String toString() {
        return "allTransaction(point_bonus=" + this.getPoint_bonus() + ", point_redeemed=" + this.getPoint_redeemed() + ", point_awarded=" + this.getPoint_awarded() + ", is_a_transfer=" + this.getIs_a_transfer() + ", point_received=" + this.getPoint_received() + ", date=" + this.getDate() + ", account_id=" + this.getAccount_id() + ", transactionId=" + this.getTransactionId() + ", remark=" + this.getRemark() + ", redeemer_account_id=" + this.getRedeemer_account_id() + ", senderName=" + this.getSenderName() + ", transferTxnRef=" + this.getTransferTxnRef() + ", senderRole=" + this.getSenderRole() + ", senderNumber=" + this.getSenderNumber() + ", receiverName=" + this.getReceiverName() + ", receiverRole=" + this.getReceiverRole() + ", receiverNumber=" + this.getReceiverNumber() + ")";
    }
}
