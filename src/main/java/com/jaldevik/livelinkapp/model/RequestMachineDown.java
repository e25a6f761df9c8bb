/*
 * Holds a request body of ten string fields, all annotated for Gson: a vin, questions and issues
 * text, affected area, customer and dealer names and mobile numbers, a down type and an incident
 * type. Unlike the other request classes beside it, it is neither Parcelable nor Serializable, so
 * it moves only as a plain object or as JSON. Getters and setters are direct field access, and
 * equals, hashCode and toString each cover all ten fields through the getters.
 */
package com.jaldevik.livelinkapp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * No constructor is declared, so the implicit no-argument one leaves every field null until Gson
 * or the setters fill it.
 */
public class RequestMachineDown {
    @Expose
    @SerializedName("vin")
    private String vin;
    /**
     * Typed as a single String under the key questionsList, so Gson accepts it only when the JSON
     * value is a string, not an array.
     */
    @Expose
    @SerializedName("questionsList")
    private String questionsList;
    @Expose
    @SerializedName("affectedArea")
    private String affectedArea;
    @Expose
    @SerializedName("customerMobileNumber")
    private String customerMobileNumber;
    @Expose
    @SerializedName("customerName")
    private String customerName;
    @Expose
    @SerializedName("dealerMobileNumber")
    private String dealerMobileNumber;
    @Expose
    @SerializedName("dealerName")
    private String dealerName;
    @Expose
    @SerializedName("issues")
    private String issues;
    @Expose
    @SerializedName("machineDownType")
    private String machineDownType;
    /**
     * The annotations are listed in the other order than on the fields above, which changes
     * nothing: both still apply and map the key typeOfIncident.
     */
    @SerializedName("typeOfIncident")
    @Expose
    private String typeOfIncident;

    /**
     * The getters and setters do no checking or trimming. A null or empty value is stored and
     * serialized exactly as given.
     */
    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getQuestionsList() {
        return questionsList;
    }

    public void setQuestionsList(String questionsList) {
        this.questionsList = questionsList;
    }

    public String getAffectedArea() {
        return affectedArea;
    }

    public void setAffectedArea(String affectedArea) {
        this.affectedArea = affectedArea;
    }

    public String getCustomerMobileNumber() {
        return customerMobileNumber;
    }

    public void setCustomerMobileNumber(String customerMobileNumber) {
        this.customerMobileNumber = customerMobileNumber;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getDealerMobileNumber() {
        return dealerMobileNumber;
    }

    public void setDealerMobileNumber(String dealerMobileNumber) {
        this.dealerMobileNumber = dealerMobileNumber;
    }

    public String getDealerName() {
        return dealerName;
    }

    public void setDealerName(String dealerName) {
        this.dealerName = dealerName;
    }

    public String getIssues() {
        return issues;
    }

    public void setIssues(String issues) {
        this.issues = issues;
    }

    public String getMachineDownType() {
        return machineDownType;
    }

    public void setMachineDownType(String machineDownType) {
        this.machineDownType = machineDownType;
    }

    public String getTypeOfIncident() {
        return typeOfIncident;
    }

    public void setTypeOfIncident(String typeOfIncident) {
        this.typeOfIncident = typeOfIncident;
    }

    /**
     * Prints all ten fields, the customer and dealer names and mobile numbers included, so any log
     * of this string contains those values.
     */
    @Override
    public String toString() {
        return "RequestMachineDown(vin=" + getVin() + ", questionsList=" + getQuestionsList() + ", affectedArea=" + getAffectedArea() + ", customerMobileNumber=" + getCustomerMobileNumber() + ", customerName=" + getCustomerName() + ", dealerMobileNumber=" + getDealerMobileNumber() + ", dealerName=" + getDealerName() + ", issues=" + getIssues() + ", machineDownType=" + getMachineDownType() + ", typeOfIncident=" + getTypeOfIncident() + ")";
    }

    /**
     * Checks run in declaration order and stop at the first field that differs. A pair matches
     * when both are null or when String.equals holds, so an empty string and null count as
     * different.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof RequestMachineDown)) return false;
        final RequestMachineDown other = (RequestMachineDown) o;
        // The other object's canEqual is consulted so that a subclass overriding it to require its
        // own type still gets a symmetric equals.
        if (!other.canEqual((Object) this)) return false;
        final Object this$vin = this.getVin();
        final Object other$vin = other.getVin();
        if (this$vin == null ? other$vin != null : !this$vin.equals(other$vin)) return false;
        final Object this$questionsList = this.getQuestionsList();
        final Object other$questionsList = other.getQuestionsList();
        if (this$questionsList == null ? other$questionsList != null : !this$questionsList.equals(other$questionsList)) return false;
        final Object this$affectedArea = this.getAffectedArea();
        final Object other$affectedArea = other.getAffectedArea();
        if (this$affectedArea == null ? other$affectedArea != null : !this$affectedArea.equals(other$affectedArea))
            return false;
        final Object this$customerMobileNumber = this.getCustomerMobileNumber();
        final Object other$customerMobileNumber = other.getCustomerMobileNumber();
        if (this$customerMobileNumber == null ? other$customerMobileNumber != null : !this$customerMobileNumber.equals(other$customerMobileNumber))
            return false;
        final Object this$customerName = this.getCustomerName();
        final Object other$customerName = other.getCustomerName();
        if (this$customerName == null ? other$customerName != null : !this$customerName.equals(other$customerName))
            return false;
        final Object this$dealerMobileNumber = this.getDealerMobileNumber();
        final Object other$dealerMobileNumber = other.getDealerMobileNumber();
        if (this$dealerMobileNumber == null ? other$dealerMobileNumber != null : !this$dealerMobileNumber.equals(other$dealerMobileNumber))
            return false;
        final Object this$dealerName = this.getDealerName();
        final Object other$dealerName = other.getDealerName();
        if (this$dealerName == null ? other$dealerName != null : !this$dealerName.equals(other$dealerName))
            return false;
        final Object this$issues = this.getIssues();
        final Object other$issues = other.getIssues();
        if (this$issues == null ? other$issues != null : !this$issues.equals(other$issues))
            return false;
        final Object this$machineDownType = this.getMachineDownType();
        final Object other$machineDownType = other.getMachineDownType();
        if (this$machineDownType == null ? other$machineDownType != null : !this$machineDownType.equals(other$machineDownType))
            return false;
        final Object this$typeOfIncident = this.getTypeOfIncident();
        final Object other$typeOfIncident = other.getTypeOfIncident();
        if (this$typeOfIncident == null ? other$typeOfIncident != null : !this$typeOfIncident.equals(other$typeOfIncident))
            return false;
        // Reached only when all ten fields matched.
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof RequestMachineDown;
    }

    @Override
    public int hashCode() {
        // Each string's hash is folded in as result*59 plus the hash, with 43 for null, and
        // overflow wraps. Example: if only vin is "A" (hash 65) and the rest are null, the first
        // step gives 1*59+65=124. Each of the nine later steps then multiplies by 59 and adds 43.
        final int PRIME = 59;
        int result = 1;
        final Object $vin = this.getVin();
        result = result * PRIME + ($vin == null ? 43 : $vin.hashCode());
        final Object $questionsList = this.getQuestionsList();
        result = result * PRIME + ($questionsList == null ? 43 : $questionsList.hashCode());
        final Object $affectedArea = this.getAffectedArea();
        result = result * PRIME + ($affectedArea == null ? 43 : $affectedArea.hashCode());
        final Object $customerMobileNumber = this.getCustomerMobileNumber();
        result = result * PRIME + ($customerMobileNumber == null ? 43 : $customerMobileNumber.hashCode());
        final Object $customerName = this.getCustomerName();
        result = result * PRIME + ($customerName == null ? 43 : $customerName.hashCode());
        final Object $dealerMobileNumber = this.getDealerMobileNumber();
        result = result * PRIME + ($dealerMobileNumber == null ? 43 : $dealerMobileNumber.hashCode());
        final Object $dealerName = this.getDealerName();
        result = result * PRIME + ($dealerName == null ? 43 : $dealerName.hashCode());
        final Object $issues = this.getIssues();
        result = result * PRIME + ($issues == null ? 43 : $issues.hashCode());
        final Object $machineDownType = this.getMachineDownType();
        result = result * PRIME + ($machineDownType == null ? 43 : $machineDownType.hashCode());
        final Object $typeOfIncident = this.getTypeOfIncident();
        result = result * PRIME + ($typeOfIncident == null ? 43 : $typeOfIncident.hashCode());
        return result;
    }
}
