/*
 * Declares the accessors for MachineFuelData's two link lists and two strings. Because the lists
 * are generic, their items are typed as TimeStamp and GraphValue at compile time, unlike a
 * raw-list interface.
 */
package io.realm;

import com.jaldevik.livelinkapp.model.GraphValue;
import com.jaldevik.livelinkapp.model.TimeStamp;

/**
 * Implemented by com_jaldevik_livelinkapp_model_MachineFuelDataRealmProxy, where each getter has a matching setter for the same property.
 */
public interface com_jaldevik_livelinkapp_model_MachineFuelDataRealmProxyInterface {
    RealmList<TimeStamp> realmGet$timestamps();
    RealmList<GraphValue> realmGet$values();
    String realmGet$date();
    String realmGet$message();
    void realmSet$timestamps(RealmList<TimeStamp> timestamps);
    void realmSet$values(RealmList<GraphValue> values);
    void realmSet$date(String date);
    void realmSet$message(String message);
}
