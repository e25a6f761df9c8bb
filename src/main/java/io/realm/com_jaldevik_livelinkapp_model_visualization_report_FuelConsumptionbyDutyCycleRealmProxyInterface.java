/*
 * Declares the nine getter and setter pairs through which the FuelConsumptionbyDutyCycle proxy and
 * its callers reach the stored values. The proxy's c and f move data only through these methods,
 * reading each value from the source with a getter and passing it on to a builder or a setter.
 */
package io.realm;

/**
 * Implemented by com_jaldevik_livelinkapp_model_visualization_report_FuelConsumptionbyDutyCycleRealmProxy. The eight numeric properties use boxed Double so null can be passed to a
 * setter and returned by a getter; date stays a String.
 */
public interface com_jaldevik_livelinkapp_model_visualization_report_FuelConsumptionbyDutyCycleRealmProxyInterface {
    public String realmGet$date();
    public void realmSet$date(String value);
    public Double realmGet$idling();
    public void realmSet$idling(Double value);
    public Double realmGet$idleModePercentage();
    public void realmSet$idleModePercentage(Double value);
    public Double realmGet$excavation();
    public void realmSet$excavation(Double value);
    public Double realmGet$excavationModePercentage();
    public void realmSet$excavationModePercentage(Double value);
    public Double realmGet$loading();
    public void realmSet$loading(Double value);
    public Double realmGet$loadingModePercentage();
    public void realmSet$loadingModePercentage(Double value);
    public Double realmGet$roading();
    public void realmSet$roading(Double value);
    /**
     * The name roadindModePercentage matches the column string used by the proxy's schema and key
     * lookup, so a rename has to change all of them together.
     */
    public Double realmGet$roadindModePercentage();
    public void realmSet$roadindModePercentage(Double value);
}
