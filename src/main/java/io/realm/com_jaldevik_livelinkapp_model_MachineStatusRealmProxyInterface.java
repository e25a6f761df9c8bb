/*
 * Declares a getter for each of eighteen machine status properties, then a setter for each in the
 * same order: seven Boolean flags and eleven Strings. There is no shared state and no required
 * call order beyond what an implementing class adds.
 */
package io.realm;

/**
 * Statuses are boxed Boolean, so each status getter can return null as well as true or false, and
 * callers must allow for it. Values, battery voltage and both times are held as String, so any
 * number or time format is left to the caller.
 */
public interface com_jaldevik_livelinkapp_model_MachineStatusRealmProxyInterface {

    public Boolean realmGet$engineStatus();

    /**
     * engineValue sits beside engineStatus, and coolant, oil, fuel, air and connectivity follow
     * the same flag-then-String pattern; batteryConnectedStatus has no such String next to it.
     */
    public String realmGet$engineValue();

    public Boolean realmGet$batteryConnectedStatus();

    public String realmGet$image();

    public String realmGet$thumbnail();

    public Boolean realmGet$coolant();

    public String realmGet$coolantValue();

    public Boolean realmGet$oilPressureStatus();

    public String realmGet$oilValue();

    public Boolean realmGet$fuelLevelStatus();

    public String realmGet$fuelValue();

    public Boolean realmGet$airFilterStatus();

    public String realmGet$airValue();

    public Boolean realmGet$connectivity();

    public String realmGet$connectivityValue();

    public String realmGet$batteryVoltage();

    public String realmGet$statusAsOnTime();

    public String realmGet$lastCommunicationTime();

    /**
     * Each setter takes exactly the type its getter returns, so a value read from one object can
     * be passed to another's setter unchanged, null included.
     */
    public void realmSet$engineStatus(Boolean value);

    public void realmSet$engineValue(String value);

    public void realmSet$batteryConnectedStatus(Boolean value);

    public void realmSet$image(String value);

    public void realmSet$thumbnail(String value);

    public void realmSet$coolant(Boolean value);

    public void realmSet$coolantValue(String value);

    public void realmSet$oilPressureStatus(Boolean value);

    public void realmSet$oilValue(String value);

    public void realmSet$fuelLevelStatus(Boolean value);

    public void realmSet$fuelValue(String value);

    public void realmSet$airFilterStatus(Boolean value);

    public void realmSet$airValue(String value);

    public void realmSet$connectivity(Boolean value);

    public void realmSet$connectivityValue(String value);

    public void realmSet$batteryVoltage(String value);

    public void realmSet$statusAsOnTime(String value);

    public void realmSet$lastCommunicationTime(String value);
}
