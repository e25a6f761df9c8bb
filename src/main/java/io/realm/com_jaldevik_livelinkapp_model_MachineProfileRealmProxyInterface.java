/*
 * Declares get and set pairs for twenty-five properties. Twenty-one of them are Strings, one is a
 * Boolean, and three are references to other model objects. All getters are listed first in
 * alphabetical order, followed by the setters in the same order, so a new property needs an entry
 * in both groups. Values such as hours, renewalDate, workStart and workEnd are kept as plain
 * Strings, so any parsing of numbers or dates is left to the caller.
 */
package io.realm;

import com.jaldevik.livelinkapp.model.ProfileCustomerInfo;
import com.jaldevik.livelinkapp.model.RequestGeoFencing;
import com.jaldevik.livelinkapp.model.ResponseTimeFencing;

/**
 * Accessors of the MachineProfile model (com.jaldevik.livelinkapp.model.MachineProfile), which implements them over its own fields.
 */
public interface com_jaldevik_livelinkapp_model_MachineProfileRealmProxyInterface {
    /**
     * customerInfo, requestGeoFencing and responseTimeFencing each hold a single model object
     * rather than a list.
     */
    ProfileCustomerInfo realmGet$customerInfo();
    String realmGet$dealerContact();
    String realmGet$dealerName();
    String realmGet$firmwareType();
    String realmGet$firmwareVersion();
    String realmGet$hours();
    String realmGet$image();
    String realmGet$imeiNumber();
    String realmGet$imsiNumber();
    /**
     * This property is the boxed Boolean, so it can be null as well as true or false. Unboxing a
     * null value into a boolean throws NullPointerException.
     */
    Boolean realmGet$jcbCertified();
    String realmGet$machineType();
    String realmGet$model();
    String realmGet$operatorName();
    String realmGet$phoneNumber();
    String realmGet$platform();
    String realmGet$renewalDate();
    RequestGeoFencing realmGet$requestGeoFencing();
    ResponseTimeFencing realmGet$responseTimeFencing();
    String realmGet$site();
    String realmGet$tag();
    String realmGet$thumbnail();
    String realmGet$transitMode();
    String realmGet$vin();
    String realmGet$workEnd();
    String realmGet$workStart();
    void realmSet$customerInfo(ProfileCustomerInfo customerInfo);
    void realmSet$dealerContact(String dealerContact);
    void realmSet$dealerName(String dealerName);
    void realmSet$firmwareType(String firmwareType);
    void realmSet$firmwareVersion(String firmwareVersion);
    void realmSet$hours(String hours);
    void realmSet$image(String image);
    void realmSet$imeiNumber(String imeiNumber);
    void realmSet$imsiNumber(String imsiNumber);
    void realmSet$jcbCertified(Boolean jcbCertified);
    void realmSet$machineType(String machineType);
    void realmSet$model(String model);
    void realmSet$operatorName(String operatorName);
    void realmSet$phoneNumber(String phoneNumber);
    void realmSet$platform(String platform);
    void realmSet$renewalDate(String renewalDate);
    void realmSet$requestGeoFencing(RequestGeoFencing requestGeoFencing);
    void realmSet$responseTimeFencing(ResponseTimeFencing responseTimeFencing);
    void realmSet$site(String site);
    void realmSet$tag(String tag);
    void realmSet$thumbnail(String thumbnail);
    void realmSet$transitMode(String transitMode);
    void realmSet$vin(String vin);
    void realmSet$workEnd(String workEnd);
    void realmSet$workStart(String workStart);
}
