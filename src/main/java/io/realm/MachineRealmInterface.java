/*
 * Declares the accessor pairs for a machine record's persisted fields. Most fields are strings;
 * one is a Boolean, and three are typed by other model classes: customer info, a geofencing
 * request and a time-fencing response. Each field has a realmGet$ reader and a matching realmSet$
 * writer that takes the same type.
 */
package io.realm;

import com.jaldevik.livelinkapp.model.ProfileCustomerInfo;
import com.jaldevik.livelinkapp.model.RequestGeoFencing;
import com.jaldevik.livelinkapp.model.ResponseTimeFencing;

public interface MachineRealmInterface {
    String realmGet$dealerContact();

    String realmGet$image();

    String realmGet$phoneNumber();

    String realmGet$dealerName();

    String realmGet$hours();

    /**
     * A boxed Boolean, so null can be read and written, unlike with a primitive boolean.
     */
    Boolean realmGet$jcbCertified();

    String realmGet$model();

    String realmGet$imeiNumber();

    String realmGet$imsiNumber();

    String realmGet$renewalDate();

    /**
     * Returns another model object rather than a plain value, and its setter takes that same type.
     */
    ProfileCustomerInfo realmGet$customerInfo();

    String realmGet$tag();

    String realmGet$machineType();

    String realmGet$operatorName();

    String realmGet$vin();

    String realmGet$transitMode();

    RequestGeoFencing realmGet$requestGeoFencing();

    ResponseTimeFencing realmGet$responseTimeFencing();

    String realmGet$site();

    String realmGet$firmwareVersion();

    String realmGet$firmwareType();

    String realmGet$thumbnail();

    String realmGet$workStart();

    String realmGet$workEnd();

    String realmGet$platform();

    void realmSet$dealerContact(String str);

    void realmSet$image(String str);

    void realmSet$phoneNumber(String str);

    void realmSet$dealerName(String str);

    void realmSet$hours(String str);

    void realmSet$jcbCertified(Boolean bool);

    void realmSet$model(String str);

    void realmSet$imeiNumber(String str);

    void realmSet$imsiNumber(String str);

    void realmSet$renewalDate(String str);

    /**
     * Takes a whole customer info object; null is allowed by the type.
     */
    void realmSet$customerInfo(ProfileCustomerInfo profileCustomerInfo);

    void realmSet$tag(String str);

    void realmSet$machineType(String str);

    void realmSet$operatorName(String str);

    void realmSet$vin(String str);

    void realmSet$transitMode(String str);

    void realmSet$requestGeoFencing(RequestGeoFencing requestGeoFencing);

    void realmSet$responseTimeFencing(ResponseTimeFencing responseTimeFencing);

    void realmSet$site(String str);

    void realmSet$firmwareVersion(String str);

    void realmSet$firmwareType(String str);

    void realmSet$thumbnail(String str);

    void realmSet$workStart(String str);

    void realmSet$workEnd(String str);

    void realmSet$platform(String str);
}
