/*
 * Declares paired String getters and setters for answer, identification and question; because
 * every value is a String reference, each one may also be null.
 */
package io.realm;

/**
 * Implemented by com_jaldevik_livelinkapp_model_QuestionRealmProxy, whose identification setter refuses changes once the row is managed.
 */
public interface com_jaldevik_livelinkapp_model_QuestionRealmProxyInterface {
    public String realmGet$answer();
    public void realmSet$answer(String value);
    public String realmGet$identification();
    public void realmSet$identification(String value);
    public String realmGet$question();
    public void realmSet$question(String value);
}
