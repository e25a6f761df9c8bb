/*
 * Declares the getter and setter pairs for the sixteen ServiceAlert fields, with each realmGet$
 * method matched by a realmSet$ method of the same type. Code written against this interface reads
 * and writes a ServiceAlert the same way, whichever class implements it.
 */
package io.realm;

import com.jaldevik.livelinkapp.model.AlertInfo;
import com.jaldevik.livelinkapp.model.ServiceAlertInfo;

/**
 * readFlag is a Boolean and may be null, while isActive is a primitive boolean and never is.
 * serviceAlertInfo and alertInfoResponse hold other model objects rather than plain values.
 */
public interface com_jaldevik_livelinkapp_model_ServiceAlertRealmProxyInterface {
    String realmGet$description();
    String realmGet$eventGeneratedTime();
    String realmGet$id();
    boolean realmGet$isActive();
    String realmGet$level();
    String realmGet$location();
    String realmGet$model();
    String realmGet$name();
    String realmGet$on();
    String realmGet$platform();
    Boolean realmGet$readFlag();
    ServiceAlertInfo realmGet$serviceAlertInfo();
    String realmGet$tag();
    String realmGet$thumbnail();
    String realmGet$vin();
    AlertInfo realmGet$alertInfoResponse();
    /**
     * Setters list the fields in the same order as the getters, and each takes exactly the type
     * its getter returns, so a value read through one implementation can be passed straight to
     * another's setter.
     */
    void realmSet$description(String value);
    void realmSet$eventGeneratedTime(String value);
    void realmSet$id(String value);
    void realmSet$isActive(boolean value);
    void realmSet$level(String value);
    void realmSet$location(String value);
    void realmSet$model(String value);
    void realmSet$name(String value);
    void realmSet$on(String value);
    void realmSet$platform(String value);
    void realmSet$readFlag(Boolean value);
    void realmSet$serviceAlertInfo(ServiceAlertInfo value);
    void realmSet$tag(String value);
    void realmSet$thumbnail(String value);
    void realmSet$vin(String value);
    void realmSet$alertInfoResponse(AlertInfo value);
}
