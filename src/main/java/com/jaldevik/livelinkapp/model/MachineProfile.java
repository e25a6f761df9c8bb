/*
 * Holds one machine's profile: Gson parses it from JSON, Realm stores it as a RealmObject, and it
 * is written to and read back from an Android Parcel; it also implements Serializable. Twenty-one
 * values are strings, one is the nullable Boolean jcbCertified, and three are nested objects for
 * geofence, timefence and customer data. The public getters and setters reach the fields only
 * through the realmGet$/realmSet$ accessor pairs, and so do the parcel, equality, hashing and text
 * methods; in this class those accessors just read and write the fields. The parcel writer and the
 * parcel constructor share one fixed field order, and equals and hashCode share one field set, so
 * each pair must change together.
 */
package com.jaldevik.livelinkapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_jaldevik_livelinkapp_model_MachineProfileRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

/**
 * Implementing the generated proxy interface is what requires the realmGet$/realmSet$ pair for
 * every field further down; adding a field means adding both accessors as well as updating the
 * parcel, equality, hashing and toString methods.
 */
public class MachineProfile extends RealmObject implements Serializable, Parcelable , com_jaldevik_livelinkapp_model_MachineProfileRealmProxyInterface {

    @SerializedName("vin")
    @Expose
    public String vin;

    @SerializedName("operatorName")
    @Expose
    public String operatorName;

    @SerializedName("hours")
    @Expose
    public String hours;

    @SerializedName("image")
    @Expose
    public String image;

    /**
     * A nullable Boolean with three states: null, true and false. The parcel code keeps all three
     * by encoding them as the bytes 0, 1 and 2.
     */
    @SerializedName("jcbCertified")
    @Expose
    public Boolean jcbCertified;

    @SerializedName("model")
    @Expose
    public String model;

    @SerializedName("phoneNumber")
    @Expose
    public String phoneNumber;

    @SerializedName("platform")
    @Expose
    public String platform;

    @SerializedName("tag")
    @Expose
    public String tag;

    @SerializedName("thumbnail")
    @Expose
    public String thumbnail;

    @SerializedName("workEnd")
    @Expose
    public String workEnd;

    @SerializedName("workStart")
    @Expose
    public String workStart;

    @SerializedName("renewalDate")
    @Expose
    public String renewalDate;

    @SerializedName("dealerContact")
    @Expose
    public String dealerContact;

    @SerializedName("dealerName")
    @Expose
    public String dealerName;

    @SerializedName("imeiNumber")
    @Expose
    public String imeiNumber;

    @SerializedName("imsiNumber")
    @Expose
    public String imsiNumber;

    @SerializedName("firmwareVersion")
    @Expose
    public String firmwareVersion;

    @SerializedName("firmwareType")
    @Expose
    public String firmwareType;

    @SerializedName("transitMode")
    @Expose
    public String transitMode;

    @SerializedName("site")
    @Expose
    public String site;

    @SerializedName("machineType")
    @Expose
    public String machineType;

    /**
     * The JSON key geofenceParam differs from the field name, so renaming this field in Java does
     * not change the JSON mapping, but changing the key string does.
     */
    @SerializedName("geofenceParam")
    @Expose
    public RequestGeoFencing requestGeoFencing;



    /**
     * Filled from the JSON key timefenceParam; like the other two nested objects, it is parcelled
     * with writeParcelable and compared through its own equals.
     */
    @SerializedName("timefenceParam")
    @Expose
    public ResponseTimeFencing responseTimeFencing;

    /**
     * Nested customer data under the key customerInfo, handled the same way as the two fencing
     * objects in parceling, equality and hashing.
     */
    @SerializedName("customerInfo")
    @Expose
    public ProfileCustomerInfo customerInfo;

    /**
     * Android unmarshals a Parcelable through a public static field that must be named CREATOR, so
     * this field cannot be renamed or made non-static.
     */
    public static final Creator<MachineProfile> CREATOR = new Creator<MachineProfile>() {
        @Override
        public MachineProfile createFromParcel(Parcel in) {
            // Delegates to the protected Parcel constructor, which must read values in exactly the
            // order writeToParcel wrote them.
            return new MachineProfile(in);
        }

        @Override
        public MachineProfile[] newArray(int size) {
            // Returns an array of the requested size in which every slot is null; the Parcel
            // machinery fills it afterwards.
            return new MachineProfile[size];
        }
    };

    /**
     * Realm model classes and Gson's default object creation both rely on a no-argument
     * constructor, so this one must stay.
     */
    public MachineProfile() {
        // A Realm proxy subclass sets up its object context here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public int describeContents() {
        // Zero tells Android the flattened contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the parcel format. It runs from vin through machineType as
        // strings, with the jcbCertified byte after image, followed by the three nested objects.
        // The constructor below reads in the same order, so inserting, removing or reordering a
        // line here without the same change there shifts every value that follows.
        dest.writeString(realmGet$vin());
        dest.writeString(realmGet$operatorName());
        dest.writeString(realmGet$hours());
        dest.writeString(realmGet$image());
        // writeString and writeBoolean cannot carry null for a Boolean, so one byte encodes it:
        // null writes 0, true writes 1 and false writes 2. For example, Boolean.FALSE fails the
        // null test, then fails the true test, and writes 2.
        dest.writeByte((byte) (realmGet$jcbCertified() == null ? 0 : realmGet$jcbCertified() ? 1 : 2));
        dest.writeString(realmGet$model());
        dest.writeString(realmGet$phoneNumber());
        dest.writeString(realmGet$platform());
        dest.writeString(realmGet$tag());
        dest.writeString(realmGet$thumbnail());
        dest.writeString(realmGet$workEnd());
        dest.writeString(realmGet$workStart());
        dest.writeString(realmGet$renewalDate());
        dest.writeString(realmGet$dealerContact());
        dest.writeString(realmGet$dealerName());
        dest.writeString(realmGet$imeiNumber());
        dest.writeString(realmGet$imsiNumber());
        dest.writeString(realmGet$firmwareVersion());
        dest.writeString(realmGet$firmwareType());
        dest.writeString(realmGet$transitMode());
        dest.writeString(realmGet$site());
        dest.writeString(realmGet$machineType());
        // writeParcelable records the object's class before its contents, and a null object is
        // written as a null marker that readParcelable turns back into null. The three nested
        // types must therefore implement Parcelable for these calls to compile.
        dest.writeParcelable(realmGet$requestGeoFencing(), flags);
        dest.writeParcelable(realmGet$responseTimeFencing(), flags);
        dest.writeParcelable(realmGet$customerInfo(), flags);
    }

    /**
     * Rebuilds a profile from a Parcel produced by writeToParcel. Values go through the realmSet$
     * accessors rather than straight into the fields, matching how the setters work.
     */
    protected MachineProfile(Parcel in) {
        // Runs the same context injection as the no-argument constructor, before any realmSet$
        // call below.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$vin(in.readString());
        realmSet$operatorName(in.readString());
        realmSet$hours(in.readString());
        realmSet$image(in.readString());
        // The jcbCertified byte sits between image and model in the stream, the same place
        // writeToParcel put it.
        byte tmpJcbCertified = in.readByte();
        // 0 becomes null, 1 becomes true, and any other byte becomes false. For example, a stored
        // 2 fails the zero test, then 2 == 1 is false, so false is set.
        realmSet$jcbCertified(tmpJcbCertified == 0 ? null : tmpJcbCertified == 1);
        realmSet$model(in.readString());
        realmSet$phoneNumber(in.readString());
        realmSet$platform(in.readString());
        realmSet$tag(in.readString());
        realmSet$thumbnail(in.readString());
        realmSet$workEnd(in.readString());
        realmSet$workStart(in.readString());
        realmSet$renewalDate(in.readString());
        realmSet$dealerContact(in.readString());
        realmSet$dealerName(in.readString());
        realmSet$imeiNumber(in.readString());
        realmSet$imsiNumber(in.readString());
        realmSet$firmwareVersion(in.readString());
        realmSet$firmwareType(in.readString());
        realmSet$transitMode(in.readString());
        realmSet$site(in.readString());
        realmSet$machineType(in.readString());
        // Each nested object is read with its own class's loader so the unmarshalling code can
        // find that class; the order must stay geofence, timefence, customer to match the writes.
        realmSet$requestGeoFencing(in.readParcelable(RequestGeoFencing.class.getClassLoader()));
        realmSet$responseTimeFencing(in.readParcelable(ResponseTimeFencing.class.getClassLoader()));
        realmSet$customerInfo(in.readParcelable(ProfileCustomerInfo.class.getClassLoader()));
    }

    /**
     * Equality compares all 25 values. Nulls count
     * as equal only to nulls. Nested objects are compared through their own equals.
     */
    @Override
    public boolean equals(Object o) {
        // The same reference returns true at once, without comparing any fields.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here rather than throwing.
        if (!(o instanceof MachineProfile)) return false;
        final MachineProfile other = (MachineProfile) o;
        // Asking the other object whether it accepts this one keeps equality symmetric when a
        // subclass overrides canEqual to refuse plain MachineProfile instances.
        if (!other.canEqual((Object) this)) return false;

        // jcbCertified is compared first, which matches the order hashCode uses; Boolean.equals
        // compares values, so two distinct Boolean objects both holding true count as equal.
        final java.lang.Object this$jcbCertified = this.getJcbCertified();
        final java.lang.Object other$jcbCertified = other.getJcbCertified();
        if (this$jcbCertified == null ? other$jcbCertified != null : !this$jcbCertified.equals(other$jcbCertified))
            return false;
        final java.lang.Object this$vin = this.getVin();
        final java.lang.Object other$vin = other.getVin();
        // Each check follows the same rule. If this value is null, it passes only when the other
        // is null too; otherwise it uses equals. For example, vin "A1" against "A1" passes, while
        // "A1" against null returns false immediately.
        if (this$vin == null ? other$vin != null : !this$vin.equals(other$vin)) return false;
        final java.lang.Object this$operatorName = this.getOperatorName();
        final java.lang.Object other$operatorName = other.getOperatorName();
        if (this$operatorName == null ? other$operatorName != null : !this$operatorName.equals(other$operatorName))
            return false;
        final java.lang.Object this$hours = this.getHours();
        final java.lang.Object other$hours = other.getHours();
        if (this$hours == null ? other$hours != null : !this$hours.equals(other$hours)) return false;
        final java.lang.Object this$image = this.getImage();
        final java.lang.Object other$image = other.getImage();
        if (this$image == null ? other$image != null : !this$image.equals(other$image)) return false;
        final java.lang.Object this$model = this.getModel();
        final java.lang.Object other$model = other.getModel();
        if (this$model == null ? other$model != null : !this$model.equals(other$model)) return false;
        final java.lang.Object this$phoneNumber = this.getPhoneNumber();
        final java.lang.Object other$phoneNumber = other.getPhoneNumber();
        if (this$phoneNumber == null ? other$phoneNumber != null : !this$phoneNumber.equals(other$phoneNumber))
            return false;
        final java.lang.Object this$platform = this.getPlatform();
        final java.lang.Object other$platform = other.getPlatform();
        if (this$platform == null ? other$platform != null : !this$platform.equals(other$platform)) return false;
        final java.lang.Object this$tag = this.getTag();
        final java.lang.Object other$tag = other.getTag();
        // Checks stop at the first mismatch, so two profiles that differ only in tag compare every
        // earlier field and then return false here.
        if (this$tag == null ? other$tag != null : !this$tag.equals(other$tag)) return false;
        final java.lang.Object this$thumbnail = this.getThumbnail();
        final java.lang.Object other$thumbnail = other.getThumbnail();
        if (this$thumbnail == null ? other$thumbnail != null : !this$thumbnail.equals(other$thumbnail)) return false;
        final java.lang.Object this$workEnd = this.getWorkEnd();
        final java.lang.Object other$workEnd = other.getWorkEnd();
        if (this$workEnd == null ? other$workEnd != null : !this$workEnd.equals(other$workEnd)) return false;
        final java.lang.Object this$workStart = this.getWorkStart();
        final java.lang.Object other$workStart = other.getWorkStart();
        if (this$workStart == null ? other$workStart != null : !this$workStart.equals(other$workStart)) return false;
        final java.lang.Object this$renewalDate = this.getRenewalDate();
        final java.lang.Object other$renewalDate = other.getRenewalDate();
        if (this$renewalDate == null ? other$renewalDate != null : !this$renewalDate.equals(other$renewalDate))
            return false;
        final java.lang.Object this$dealerContact = this.getDealerContact();
        final java.lang.Object other$dealerContact = other.getDealerContact();
        if (this$dealerContact == null ? other$dealerContact != null : !this$dealerContact.equals(other$dealerContact))
            return false;
        final java.lang.Object this$dealerName = this.getDealerName();
        final java.lang.Object other$dealerName = other.getDealerName();
        if (this$dealerName == null ? other$dealerName != null : !this$dealerName.equals(other$dealerName))
            return false;
        final java.lang.Object this$imeiNumber = this.getImeiNumber();
        final java.lang.Object other$imeiNumber = other.getImeiNumber();
        if (this$imeiNumber == null ? other$imeiNumber != null : !this$imeiNumber.equals(other$imeiNumber))
            return false;
        final java.lang.Object this$imsiNumber = this.getImsiNumber();
        final java.lang.Object other$imsiNumber = other.getImsiNumber();
        if (this$imsiNumber == null ? other$imsiNumber != null : !this$imsiNumber.equals(other$imsiNumber))
            return false;
        final java.lang.Object this$firmwareVersion = this.getFirmwareVersion();
        final java.lang.Object other$firmwareVersion = other.getFirmwareVersion();
        if (this$firmwareVersion == null ? other$firmwareVersion != null : !this$firmwareVersion.equals(other$firmwareVersion))
            return false;
        final java.lang.Object this$firmwareType = this.getFirmwareType();
        final java.lang.Object other$firmwareType = other.getFirmwareType();
        if (this$firmwareType == null ? other$firmwareType != null : !this$firmwareType.equals(other$firmwareType))
            return false;
        final java.lang.Object this$transitMode = this.getTransitMode();
        final java.lang.Object other$transitMode = other.getTransitMode();
        if (this$transitMode == null ? other$transitMode != null : !this$transitMode.equals(other$transitMode))
            return false;
        final java.lang.Object this$site = this.getSite();
        final java.lang.Object other$site = other.getSite();
        if (this$site == null ? other$site != null : !this$site.equals(other$site)) return false;
        final java.lang.Object this$machineType = this.getMachineType();
        final java.lang.Object other$machineType = other.getMachineType();
        if (this$machineType == null ? other$machineType != null : !this$machineType.equals(other$machineType))
            return false;
        // The nested objects are compared through their own equals. If a nested type does not
        // override it, Object.equals applies and only the same instance matches.
        final java.lang.Object this$requestGeoFencing = this.getRequestGeoFencing();
        final java.lang.Object other$requestGeoFencing = other.getRequestGeoFencing();
        if (this$requestGeoFencing == null ? other$requestGeoFencing != null : !this$requestGeoFencing.equals(other$requestGeoFencing))
            return false;
        final java.lang.Object this$responseTimeFencing = this.getResponseTimeFencing();
        final java.lang.Object other$responseTimeFencing = other.getResponseTimeFencing();
        if (this$responseTimeFencing == null ? other$responseTimeFencing != null : !this$responseTimeFencing.equals(other$responseTimeFencing))
            return false;
        final java.lang.Object this$customerInfo = this.getCustomerInfo();
        final java.lang.Object other$customerInfo = other.getCustomerInfo();
        if (this$customerInfo == null ? other$customerInfo != null : !this$customerInfo.equals(other$customerInfo))
            return false;
        // Reached only after all 25 comparisons have passed.
        return true;
    }

    /**
     * A subclass that adds state can override this to accept only its own type; equals calls it on
     * the other object.
     */
    protected boolean canEqual(Object other) {
        return other instanceof MachineProfile;
    }

    /**
     * Built from the same 25 values that equals uses, so objects equal
     * under equals hash alike. Adding a field to one method without the other breaks that rule.
     */
    public int hashCode() {

        // Each step is result = result * 59 + part, where a null field contributes 43. Starting
        // from h = 1, a null jcbCertified gives h*59 + 43, and Boolean.TRUE gives h*59 +
        // 1231. int overflow simply wraps.
        int PRIME = 59;
        // Starting from 1 rather than 0 means leading null fields still move the hash, because
        // each step multiplies before adding.
        int result = 1;
        final java.lang.Object $jcbCertified = this.getJcbCertified();
        // With every field null, the first step gives 1*59+43 = 102 and the vin step gives
        // 102*59+43 = 6061. The order of the steps matters: swapping two lines changes the
        // resulting value even though equals is unaffected.
        result = result * PRIME + ($jcbCertified == null ? 43 : $jcbCertified.hashCode());
        final java.lang.Object $vin = this.getVin();
        result = result * PRIME + ($vin == null ? 43 : $vin.hashCode());
        final java.lang.Object $operatorName = this.getOperatorName();
        result = result * PRIME + ($operatorName == null ? 43 : $operatorName.hashCode());
        final java.lang.Object $hours = this.getHours();
        result = result * PRIME + ($hours == null ? 43 : $hours.hashCode());
        final java.lang.Object $image = this.getImage();
        result = result * PRIME + ($image == null ? 43 : $image.hashCode());
        final java.lang.Object $model = this.getModel();
        result = result * PRIME + ($model == null ? 43 : $model.hashCode());
        final java.lang.Object $phoneNumber = this.getPhoneNumber();
        result = result * PRIME + ($phoneNumber == null ? 43 : $phoneNumber.hashCode());
        final java.lang.Object $platform = this.getPlatform();
        result = result * PRIME + ($platform == null ? 43 : $platform.hashCode());
        final java.lang.Object $tag = this.getTag();
        result = result * PRIME + ($tag == null ? 43 : $tag.hashCode());
        final java.lang.Object $thumbnail = this.getThumbnail();
        result = result * PRIME + ($thumbnail == null ? 43 : $thumbnail.hashCode());
        final java.lang.Object $workEnd = this.getWorkEnd();
        result = result * PRIME + ($workEnd == null ? 43 : $workEnd.hashCode());
        final java.lang.Object $workStart = this.getWorkStart();
        result = result * PRIME + ($workStart == null ? 43 : $workStart.hashCode());
        final java.lang.Object $renewalDate = this.getRenewalDate();
        result = result * PRIME + ($renewalDate == null ? 43 : $renewalDate.hashCode());
        final java.lang.Object $dealerContact = this.getDealerContact();
        result = result * PRIME + ($dealerContact == null ? 43 : $dealerContact.hashCode());
        final java.lang.Object $dealerName = this.getDealerName();
        result = result * PRIME + ($dealerName == null ? 43 : $dealerName.hashCode());
        final java.lang.Object $imeiNumber = this.getImeiNumber();
        result = result * PRIME + ($imeiNumber == null ? 43 : $imeiNumber.hashCode());
        final java.lang.Object $imsiNumber = this.getImsiNumber();
        result = result * PRIME + ($imsiNumber == null ? 43 : $imsiNumber.hashCode());
        final java.lang.Object $firmwareVersion = this.getFirmwareVersion();
        result = result * PRIME + ($firmwareVersion == null ? 43 : $firmwareVersion.hashCode());
        final java.lang.Object $firmwareType = this.getFirmwareType();
        result = result * PRIME + ($firmwareType == null ? 43 : $firmwareType.hashCode());
        final java.lang.Object $transitMode = this.getTransitMode();
        result = result * PRIME + ($transitMode == null ? 43 : $transitMode.hashCode());
        final java.lang.Object $site = this.getSite();
        result = result * PRIME + ($site == null ? 43 : $site.hashCode());
        final java.lang.Object $machineType = this.getMachineType();
        result = result * PRIME + ($machineType == null ? 43 : $machineType.hashCode());
        final java.lang.Object $requestGeoFencing = this.getRequestGeoFencing();
        result = result * PRIME + ($requestGeoFencing == null ? 43 : $requestGeoFencing.hashCode());
        final java.lang.Object $responseTimeFencing = this.getResponseTimeFencing();
        result = result * PRIME + ($responseTimeFencing == null ? 43 : $responseTimeFencing.hashCode());
        final java.lang.Object $customerInfo = this.getCustomerInfo();
        result = result * PRIME + ($customerInfo == null ? 43 : $customerInfo.hashCode());
        // Every field has a public setter, so changing any value after the profile is placed in a
        // hash-based set or used as a map key changes this result, and the collection will no
        // longer find the object.
        return result;
    }

    public java.lang.String toString() {
        // Built from the getters in declaration order, not the hashCode order. Null values print
        // as the text null, and the nested objects print through their own toString.
        return "MachineProfile(vin=" + this.getVin() + ", operatorName=" + this.getOperatorName() + ", hours=" + this.getHours() + ", image=" + this.getImage() + ", jcbCertified=" + this.getJcbCertified() + ", model=" + this.getModel() + ", phoneNumber=" + this.getPhoneNumber() + ", platform=" + this.getPlatform() + ", tag=" + this.getTag() + ", thumbnail=" + this.getThumbnail() + ", workEnd=" + this.getWorkEnd() + ", workStart=" + this.getWorkStart() + ", renewalDate=" + this.getRenewalDate() + ", dealerContact=" + this.getDealerContact() + ", dealerName=" + this.getDealerName() + ", imeiNumber=" + this.getImeiNumber() + ", imsiNumber=" + this.getImsiNumber() + ", firmwareVersion=" + this.getFirmwareVersion() + ", firmwareType=" + this.getFirmwareType() + ", transitMode=" + this.getTransitMode() + ", site=" + this.getSite() + ", machineType=" + this.getMachineType() + ", requestGeoFencing=" + this.getRequestGeoFencing() + ", responseTimeFencing=" + this.getResponseTimeFencing() + ", customerInfo=" + this.getCustomerInfo() + ")";
    }

    /**
     * Each public getter returns its realmGet$ accessor rather than the field, so any override of
     * the accessor also changes what the getter returns.
     */
    public ProfileCustomerInfo getCustomerInfo() {
        return realmGet$customerInfo();
    }

    public String getDealerContact() {
        return realmGet$dealerContact();
    }

    public String getDealerName() {
        return realmGet$dealerName();
    }

    public String getFirmwareType() {
        return realmGet$firmwareType();
    }

    public String getFirmwareVersion() {
        return realmGet$firmwareVersion();
    }

    public String getHours() {
        return realmGet$hours();
    }

    public String getImage() {
        return realmGet$image();
    }

    public String getImeiNumber() {
        return realmGet$imeiNumber();
    }

    public String getImsiNumber() {
        return realmGet$imsiNumber();
    }

    /**
     * May return null. Unboxing the result into a primitive boolean throws a NullPointerException
     * when the value is unset.
     */
    public Boolean getJcbCertified() {
        return realmGet$jcbCertified();
    }

    public String getMachineType() {
        return realmGet$machineType();
    }

    public String getModel() {
        return realmGet$model();
    }

    public String getOperatorName() {
        return realmGet$operatorName();
    }

    public String getPhoneNumber() {
        return realmGet$phoneNumber();
    }

    public String getPlatform() {
        return realmGet$platform();
    }

    public String getRenewalDate() {
        return realmGet$renewalDate();
    }

    public RequestGeoFencing getRequestGeoFencing() {
        return realmGet$requestGeoFencing();
    }

    public ResponseTimeFencing getResponseTimeFencing() {
        return realmGet$responseTimeFencing();
    }

    public String getSite() {
        return realmGet$site();
    }

    public String getTag() {
        return realmGet$tag();
    }

    public String getThumbnail() {
        return realmGet$thumbnail();
    }

    public String getTransitMode() {
        return realmGet$transitMode();
    }

    public String getVin() {
        return realmGet$vin();
    }

    public String getWorkEnd() {
        return realmGet$workEnd();
    }

    public String getWorkStart() {
        return realmGet$workStart();
    }

    /**
     * Each public setter forwards to its realmSet$ accessor and does no validation, so null and
     * empty strings are stored as given.
     */
    public void setCustomerInfo(ProfileCustomerInfo customerInfo) {
        realmSet$customerInfo(customerInfo);
    }

    public void setDealerContact(String dealerContact) {
        realmSet$dealerContact(dealerContact);
    }

    public void setDealerName(String dealerName) {
        realmSet$dealerName(dealerName);
    }

    public void setFirmwareType(String firmwareType) {
        realmSet$firmwareType(firmwareType);
    }

    public void setFirmwareVersion(String firmwareVersion) {
        realmSet$firmwareVersion(firmwareVersion);
    }

    public void setHours(String hours) {
        realmSet$hours(hours);
    }

    public void setImage(String image) {
        realmSet$image(image);
    }

    public void setImeiNumber(String imeiNumber) {
        realmSet$imeiNumber(imeiNumber);
    }

    public void setImsiNumber(String imsiNumber) {
        realmSet$imsiNumber(imsiNumber);
    }

    /**
     * Passing null returns the flag to its unset state, which writeToParcel then encodes as byte
     * 0.
     */
    public void setJcbCertified(Boolean jcbCertified) {
        realmSet$jcbCertified(jcbCertified);
    }

    public void setMachineType(String machineType) {
        realmSet$machineType(machineType);
    }

    public void setModel(String model) {
        realmSet$model(model);
    }

    public void setOperatorName(String operatorName) {
        realmSet$operatorName(operatorName);
    }

    public void setPhoneNumber(String phoneNumber) {
        realmSet$phoneNumber(phoneNumber);
    }

    public void setPlatform(String platform) {
        realmSet$platform(platform);
    }

    public void setRenewalDate(String renewalDate) {
        realmSet$renewalDate(renewalDate);
    }

    public void setRequestGeoFencing(RequestGeoFencing requestGeoFencing) {
        realmSet$requestGeoFencing(requestGeoFencing);
    }

    public void setResponseTimeFencing(ResponseTimeFencing responseTimeFencing) {
        realmSet$responseTimeFencing(responseTimeFencing);
    }

    public void setSite(String site) {
        realmSet$site(site);
    }

    public void setTag(String tag) {
        realmSet$tag(tag);
    }

    public void setThumbnail(String thumbnail) {
        realmSet$thumbnail(thumbnail);
    }

    public void setTransitMode(String transitMode) {
        realmSet$transitMode(transitMode);
    }

    public void setVin(String vin) {
        realmSet$vin(vin);
    }

    public void setWorkEnd(String workEnd) {
        realmSet$workEnd(workEnd);
    }

    public void setWorkStart(String workStart) {
        realmSet$workStart(workStart);
    }

    /**
     * The realmGet$ methods implement the proxy interface. In this class each one returns its
     * field unchanged, and equals, hashCode, toString and writeToParcel all read through them by
     * way of the getters.
     */
    @Override
    public ProfileCustomerInfo realmGet$customerInfo() {
        return customerInfo;
    }

    @Override
    public String realmGet$dealerContact() {
        return dealerContact;
    }

    @Override
    public String realmGet$dealerName() {
        return dealerName;
    }

    @Override
    public String realmGet$firmwareType() {
        return firmwareType;
    }

    @Override
    public String realmGet$firmwareVersion() {
        return firmwareVersion;
    }

    @Override
    public String realmGet$hours() {
        return hours;
    }

    @Override
    public String realmGet$image() {
        return image;
    }

    @Override
    public String realmGet$imeiNumber() {
        return imeiNumber;
    }

    @Override
    public String realmGet$imsiNumber() {
        return imsiNumber;
    }

    /**
     * Returns the stored Boolean object itself, including null.
     */
    @Override
    public Boolean realmGet$jcbCertified() {
        return jcbCertified;
    }

    @Override
    public String realmGet$machineType() {
        return machineType;
    }

    @Override
    public String realmGet$model() {
        return model;
    }

    @Override
    public String realmGet$operatorName() {
        return operatorName;
    }

    @Override
    public String realmGet$phoneNumber() {
        return phoneNumber;
    }

    @Override
    public String realmGet$platform() {
        return platform;
    }

    @Override
    public String realmGet$renewalDate() {
        return renewalDate;
    }

    @Override
    public RequestGeoFencing realmGet$requestGeoFencing() {
        return requestGeoFencing;
    }

    @Override
    public ResponseTimeFencing realmGet$responseTimeFencing() {
        return responseTimeFencing;
    }

    @Override
    public String realmGet$site() {
        return site;
    }

    @Override
    public String realmGet$tag() {
        return tag;
    }

    @Override
    public String realmGet$thumbnail() {
        return thumbnail;
    }

    @Override
    public String realmGet$transitMode() {
        return transitMode;
    }

    @Override
    public String realmGet$vin() {
        return vin;
    }

    @Override
    public String realmGet$workEnd() {
        return workEnd;
    }

    @Override
    public String realmGet$workStart() {
        return workStart;
    }

    /**
     * The realmSet$ methods are the only writers the getters, setters and Parcel constructor use;
     * each one assigns its parameter to the field with no checks.
     */
    @Override
    public void realmSet$customerInfo(ProfileCustomerInfo customerInfo) {
        this.customerInfo = customerInfo;
    }

    @Override
    public void realmSet$dealerContact(String dealerContact) {
        this.dealerContact = dealerContact;
    }

    @Override
    public void realmSet$dealerName(String dealerName) {
        this.dealerName = dealerName;
    }

    @Override
    public void realmSet$firmwareType(String firmwareType) {
        this.firmwareType = firmwareType;
    }

    @Override
    public void realmSet$firmwareVersion(String firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
    }

    @Override
    public void realmSet$hours(String hours) {
        this.hours = hours;
    }

    @Override
    public void realmSet$image(String image) {
        this.image = image;
    }

    @Override
    public void realmSet$imeiNumber(String imeiNumber) {
        this.imeiNumber = imeiNumber;
    }

    @Override
    public void realmSet$imsiNumber(String imsiNumber) {
        this.imsiNumber = imsiNumber;
    }

    /**
     * Stores null, true or false as given; the byte decoding in the Parcel constructor never
     * produces any other value.
     */
    @Override
    public void realmSet$jcbCertified(Boolean jcbCertified) {
        this.jcbCertified = jcbCertified;
    }

    @Override
    public void realmSet$machineType(String machineType) {
        this.machineType = machineType;
    }

    @Override
    public void realmSet$model(String model) {
        this.model = model;
    }

    @Override
    public void realmSet$operatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    @Override
    public void realmSet$phoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    @Override
    public void realmSet$platform(String platform) {
        this.platform = platform;
    }

    @Override
    public void realmSet$renewalDate(String renewalDate) {
        this.renewalDate = renewalDate;
    }

    /**
     * Stores the reference itself, so later changes made to that RequestGeoFencing object also
     * show through this profile and affect its equals and hashCode.
     */
    @Override
    public void realmSet$requestGeoFencing(RequestGeoFencing requestGeoFencing) {
        this.requestGeoFencing = requestGeoFencing;
    }

    @Override
    public void realmSet$responseTimeFencing(ResponseTimeFencing responseTimeFencing) {
        this.responseTimeFencing = responseTimeFencing;
    }

    @Override
    public void realmSet$site(String site) {
        this.site = site;
    }

    @Override
    public void realmSet$tag(String tag) {
        this.tag = tag;
    }

    @Override
    public void realmSet$thumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    @Override
    public void realmSet$transitMode(String transitMode) {
        this.transitMode = transitMode;
    }

    @Override
    public void realmSet$vin(String vin) {
        this.vin = vin;
    }

    @Override
    public void realmSet$workEnd(String workEnd) {
        this.workEnd = workEnd;
    }

    /**
     * Last of the accessor pairs. A new field needs its own realmGet$/realmSet$ pair here as well
     * as entries in the parcel, equality, hashing and toString methods above.
     */
    @Override
    public void realmSet$workStart(String workStart) {
        this.workStart = workStart;
    }
}
