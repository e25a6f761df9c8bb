/*
 * Describes one machine mode: a mode string, a title, a machine count kept as a string, a nullable
 * Float percentage and a list of detail items. Gson maps these from the JSON keys details,
 * machineCount, mode, percentage and title. The parcel constructor reads mode, title,
 * machineCount, percentage and details in exactly the order writeToParcel writes them. equals and
 * hashCode both use all five values through the getters, so a managed proxy compares its stored
 * data. canEqual lets a subclass refuse equality with a plain instance.
 */
package com.jaldevik.livelinkapp.dealer.model;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.com_jaldevik_livelinkapp_dealer_model_MachineModeRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MachineMode extends RealmObject implements Parcelable, Serializable, com_jaldevik_livelinkapp_dealer_model_MachineModeRealmProxyInterface {

    public static final Parcelable.Creator<MachineMode> CREATOR = new Parcelable.Creator<MachineMode>() {

        @Override
        public MachineMode createFromParcel(Parcel source) {
            // Delegates to the protected Parcel constructor, which does the field-by-field read.
            return new MachineMode(source);
        }

        @Override
        public MachineMode[] newArray(int size) {
            return new MachineMode[size];
        }

    };
    /**
     * Static, so Realm does not store it. It serves only as the Java serialization version of the
     * class.
     */
    private static final long serialVersionUID = 8588901612321831824L;
    @Expose
    @SerializedName("details")
    public RealmList<MachineModelItem> details;
    @Expose
    @SerializedName("machineCount")
    public String machineCount;
    @Expose
    @SerializedName("mode")
    public String mode;
    /**
     * Boxed, so the value can be null. equals uses Float.equals, under which 0.0f and -0.0f differ
     * and NaN equals NaN.
     */
    @Expose
    @SerializedName("percentage")
    public Float percentage;
    @Expose
    @SerializedName("title")
    public String title;

    /**
     * Injects the Realm context for a proxy, then leaves details null on a plain instance. Callers
     * must null-check getDetails.
     */
    public MachineMode() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy)this).realm$injectObjectContext();
        }
        realmSet$details(null);
    }

    /**
     * Unlike the default constructor, this one starts details as an empty list, because readList
     * appends into an existing list.
     */
    protected MachineMode(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy)this).realm$injectObjectContext();
        }
        realmSet$details(new RealmList<MachineModelItem>());
        // The read order is mode, title, machineCount, percentage, details, not the declaration
        // order. It must match writeToParcel exactly.
        realmSet$mode((String)in.readValue(String.class.getClassLoader()));
        realmSet$title((String)in.readValue(String.class.getClassLoader()));
        realmSet$machineCount((String)in.readValue(String.class.getClassLoader()));
        realmSet$percentage((Float)in.readValue(Float.class.getClassLoader()));
        in.readList(realmGet$details(), (com.jaldevik.livelinkapp.dealer.model.MachineModelItem.class.getClassLoader()));
    }

    public RealmList<MachineModelItem> getDetails() {
        return realmGet$details();
    }

    public void setDetails(RealmList<MachineModelItem> details) {
        realmSet$details(details);
    }

    public String getMachineCount() {
        return realmGet$machineCount();
    }

    public void setMachineCount(String machineCount) {
        realmSet$machineCount(machineCount);
    }

    public String getMode() {
        return realmGet$mode();
    }

    public void setMode(String mode) {
        realmSet$mode(mode);
    }

    public Float getPercentage() {
        return realmGet$percentage();
    }

    public void setPercentage(Float percentage) {
        realmSet$percentage(percentage);
    }

    public String getTitle() {
        return realmGet$title();
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    @Override
    public String toString() {
        // Builds the text from the getters, so nulls print as "null" and details prints through
        // the list's own toString.
        return "MachineMode(mode=" + this.getMode() + ", title=" + this.getTitle() + ", machineCount=" + this.getMachineCount() + ", percentage=" + this.getPercentage() + ", details=" + this.getDetails() + ")";
    }

    /**
     * A subclass that overrides this to reject plain MachineMode objects keeps equals symmetric,
     * because equals asks the other side.
     */
    protected boolean canEqual(Object other) {
        return other instanceof MachineMode;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof MachineMode)) return false;
        MachineMode other = (MachineMode)o;
        // Calls canEqual on the other object, so a subclass can decline equality even when this
        // side would accept.
        if (!other.canEqual((Object)this)) return false;
        // Each labeled block breaks out when the pair matches (both null, or equal by equals) and
        // otherwise falls through to return false.
        percentageMatches:
        {
            Float this$percentage = this.getPercentage();
            Float other$percentage = other.getPercentage();
            if (this$percentage == null) {
                if (other$percentage == null) break percentageMatches;
            }
            else if (this$percentage.equals(other$percentage)) break percentageMatches;
            return false;
        }
        modeMatches:
        {
            String this$mode = this.getMode();
            String other$mode = other.getMode();
            if (this$mode == null) {
                if (other$mode == null) break modeMatches;
            }
            else if (this$mode.equals(other$mode)) break modeMatches;
            return false;
        }
        titleMatches:
        {
            String this$title = this.getTitle();
            String other$title = other.getTitle();
            if (this$title == null) {
                if (other$title == null) break titleMatches;
            }
            else if (this$title.equals(other$title)) break titleMatches;
            return false;
        }
        machineCountMatches:
        {
            String this$machineCount = this.getMachineCount();
            String other$machineCount = other.getMachineCount();
            if (this$machineCount == null) {
                if (other$machineCount == null) break machineCountMatches;
            }
            else if (this$machineCount.equals(other$machineCount)) break machineCountMatches;
            return false;
        }
        // details is compared last through RealmList.equals, and its outcome is the final result.
        RealmList this$details = this.getDetails();
        RealmList other$details = other.getDetails();
        if (this$details == null) {
            if (other$details == null) return true;
        }
        else if (this$details.equals(other$details)) return true;
        return false;
    }

    @Override
    public int hashCode() {
        Float $percentage = this.getPercentage();
        // Each field contributes its hashCode, or 43 when null, and the running total is
        // multiplied by 59. With all five null: 59+43=102, 102*59+43=6061, then 357642, then
        // 21100921, and finally 1244954382. For real values int overflow simply wraps.
        int result = 59 + ($percentage == null ? 43 : $percentage.hashCode());
        String $mode = this.getMode();
        result = result * 59 + ($mode == null ? 43 : $mode.hashCode());
        String $title = this.getTitle();
        result = result * 59 + ($title == null ? 43 : $title.hashCode());
        String $machineCount = this.getMachineCount();
        result = result * 59 + ($machineCount == null ? 43 : $machineCount.hashCode());
        RealmList $details = this.getDetails();
        result = result * 59 + ($details == null ? 43 : $details.hashCode());
        return result;
    }

    /**
     * No file descriptors are written, so the flags are 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes mode, title, machineCount, percentage and then details. Any new field must be
     * inserted at the same position in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(realmGet$mode());
        dest.writeValue(realmGet$title());
        dest.writeValue(realmGet$machineCount());
        dest.writeValue(realmGet$percentage());
        dest.writeList(realmGet$details());
    }

    /**
     * Accessor pairs that a Realm proxy overrides to reach stored data; on a plain instance they
     * only touch the fields.
     */
    @Override
    public RealmList realmGet$details() {
        return details;
    }

    @Override
    public void realmSet$details(RealmList details) {
        this.details = details;
    }

    @Override
    public String realmGet$machineCount() {
        return machineCount;
    }

    @Override
    public void realmSet$machineCount(String machineCount) {
        this.machineCount = machineCount;
    }

    @Override
    public String realmGet$mode() {
        return mode;
    }

    @Override
    public void realmSet$mode(String mode) {
        this.mode = mode;
    }

    @Override
    public Float realmGet$percentage() {
        return percentage;
    }

    @Override
    public void realmSet$percentage(Float percentage) {
        this.percentage = percentage;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

}
