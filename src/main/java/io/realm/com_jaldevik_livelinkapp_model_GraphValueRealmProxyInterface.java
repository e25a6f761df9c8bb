/*
 * Declares the get and set pair for the single field values, an Integer, so it can hold null.
 */
package io.realm;

/**
 * Accessors of the GraphValue model (com.jaldevik.livelinkapp.model.GraphValue), which implements them over its own fields.
 */
public interface com_jaldevik_livelinkapp_model_GraphValueRealmProxyInterface {
    Integer realmGet$values();
    void realmSet$values(Integer values);
}
