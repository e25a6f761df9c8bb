/*
 * Declares the read and write accessor pairs for a duty-cycle record: a string date and five
 * nullable Double measures.
 */
package io.realm;

public interface DutyCycleBHLListRealmInterface {
    String realmGet$date();

    Double realmGet$idling();

    Double realmGet$loading();

    Double realmGet$roading();

    Double realmGet$excavation();

    Double realmGet$attachment();

    void realmSet$date(String str);

    void realmSet$idling(Double d);

    void realmSet$loading(Double d);

    void realmSet$roading(Double d);

    void realmSet$excavation(Double d);

    void realmSet$attachment(Double d);
}
