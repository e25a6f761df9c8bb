/*
 * Declares a get and set pair for each of twenty User properties: fourteen strings such as
 * username, email and accessToken, five booleans, and the int pinAttempts. Each setter takes
 * exactly the type its getter returns, so a property added to or retyped on one side needs the
 * same change on the other.
 */
package io.realm;

/**
 * Accessors of the User model (com.jaldevik.livelinkapp.model.User), which implements them over its own fields.
 */
public interface com_jaldevik_livelinkapp_model_UserRealmProxyInterface {
    String realmGet$accessToken();
    /**
     * The boolean getters and realmGet$pinAttempts return primitives, so unlike the String getters
     * they can never return null.
     */
    boolean realmGet$active();
    String realmGet$country();
    String realmGet$email();
    boolean realmGet$enableMachineUpdate();
    boolean realmGet$enableNotification();
    String realmGet$firstName();
    String realmGet$image();
    boolean realmGet$isSecretQuestionSet();
    String realmGet$lastName();
    String realmGet$number();
    String realmGet$pass();
    int realmGet$pinAttempts();
    String realmGet$role();
    String realmGet$securityPIN();
    String realmGet$smsLanguage();
    boolean realmGet$sysGenPassword();
    String realmGet$thumbnail();
    String realmGet$timeZone();
    String realmGet$username();
    void realmSet$accessToken(String value);
    void realmSet$active(boolean value);
    void realmSet$country(String value);
    void realmSet$email(String value);
    void realmSet$enableMachineUpdate(boolean value);
    void realmSet$enableNotification(boolean value);
    void realmSet$firstName(String value);
    void realmSet$image(String value);
    void realmSet$isSecretQuestionSet(boolean value);
    void realmSet$lastName(String value);
    void realmSet$number(String value);
    void realmSet$pass(String value);
    void realmSet$pinAttempts(int value);
    void realmSet$role(String value);
    void realmSet$securityPIN(String value);
    void realmSet$smsLanguage(String value);
    void realmSet$sysGenPassword(boolean value);
    void realmSet$thumbnail(String value);
    void realmSet$timeZone(String value);
    void realmSet$username(String value);
}
