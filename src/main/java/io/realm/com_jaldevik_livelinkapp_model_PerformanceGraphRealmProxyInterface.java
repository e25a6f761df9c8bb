/*
 * Declares getter and setter pairs for a String date and three boxed Float values, high, low and
 * medium, so any of the four can be null.
 */
package io.realm;

/**
 * Accessors of the PerformanceGraph model (com.jaldevik.livelinkapp.model.PerformanceGraph), which implements them over its own fields.
 */
public interface com_jaldevik_livelinkapp_model_PerformanceGraphRealmProxyInterface {
    String realmGet$date();
    Float realmGet$high();
    Float realmGet$low();
    Float realmGet$medium();
    void realmSet$date(String date);
    void realmSet$high(Float high);
    void realmSet$low(Float low);
    void realmSet$medium(Float medium);
}
