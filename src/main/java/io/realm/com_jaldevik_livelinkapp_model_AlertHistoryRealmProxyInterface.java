/*
 * Declares the accessors that realm-backed AlertHistory objects provide for vin, serviceName,
 * serviceDate and serviceJobId. Because the date and the job id are typed as String, these
 * accessors do no date or number checks of their own.
 */
package io.realm;

/**
 * Accessors for four String fields; each getter has a setter of the same name and type.
 */
public interface com_jaldevik_livelinkapp_model_AlertHistoryRealmProxyInterface {

    public String realmGet$vin();

    public String realmGet$serviceName();

    public String realmGet$serviceDate();

    public String realmGet$serviceJobId();

    public void realmSet$vin(String value);

    public void realmSet$serviceName(String value);

    public void realmSet$serviceDate(String value);

    public void realmSet$serviceJobId(String value);
}
