/*
 * Top-level envelope that Gson builds from a loyalty-points reply: an integer status, an error
 * object and, under "data", a LoyaltyPointResponse that in turn holds the LoyaltyData payload.
 * Callers read the status and error, then go through getData().getLoyaltyData() to reach balances
 * and transactions. Each step of that chain can be null when its JSON key is absent.
 */
package com.jaldevik.livelinkapp.model.jfc.loyaltypoints;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoyaltyPointModel implements Serializable
{
    private final static long serialVersionUID = 2079844896156172528L;

    @Expose
    @SerializedName("error")
    public com.jaldevik.livelinkapp.model.jfc.Error error;
    @SerializedName("data")
    private LoyaltyPointResponse data;
    @Expose
    @SerializedName("status")
    private int status;

    public LoyaltyPointModel() {
    }
    protected boolean canEqual(final Object other) {
        return other instanceof LoyaltyPointModel;
    }

    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof LoyaltyPointModel)) return false;
        final LoyaltyPointModel other = (LoyaltyPointModel) o;
        if (!other.canEqual((Object) this)) return false;
        if (this.getStatus() != other.getStatus()) return false;
        final Object this$data = this.getData();
        final Object other$data = other.getData();
        if (this$data == null ? other$data != null : !this$data.equals(other$data)) return false;
        final Object this$error = this.getError();
        final Object other$error = other.getError();
        if (this$error == null ? other$error != null : !this$error.equals(other$error)) return false;
        return true;
    }

    public LoyaltyPointResponse getData() {
        return this.data;
    }

    public com.jaldevik.livelinkapp.model.jfc.Error getError() {
        return this.error;
    }

    public int getStatus() {
        return this.status;
    }

    /**
     * Folds in each field as result*59+value, with nulls counting as 43. Status 1 with data and
     * error null gives ((1*59+1)*59+43)*59+43 = 211440.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        result = result * PRIME + this.getStatus();
        final Object $data = this.getData();
        result = result * PRIME + ($data == null ? 43 : $data.hashCode());
        final Object $error = this.getError();
        result = result * PRIME + ($error == null ? 43 : $error.hashCode());
        return result;
    }

    public void setData(final LoyaltyPointResponse data) {
        this.data = data;
    }

    public void setError(final com.jaldevik.livelinkapp.model.jfc.Error error) {
        this.error = error;
    }

    public void setStatus(final int status) {
        this.status = status;
    }

    public String toString() {
        return "LoyaltyPointModel(data=" + this.getData() + ", error=" + this.getError() + ", status=" + this.getStatus() + ")";
    }
}
