/*
 * Declares the get and set pair for the single String field name.
 */
package io.realm;

/**
 * Accessors of the Language model (com.jaldevik.livelinkapp.model.Language), which implements them over its own fields.
 */
public interface com_jaldevik_livelinkapp_model_LanguageRealmProxyInterface {
    String realmGet$name();
    void realmSet$name(String name);
}
