/*
 * Declares one getter and setter pair for timestamps, both typed Double so that null passes
 * through.
 */
package io.realm;

/**
 * Accessors shared by the TimeStamp model and its proxy. null means the stored value is null.
 */
public interface com_jaldevik_livelinkapp_model_TimeStampRealmProxyInterface {
    public Double realmGet$timestamps();
    public void realmSet$timestamps(Double value);
}
