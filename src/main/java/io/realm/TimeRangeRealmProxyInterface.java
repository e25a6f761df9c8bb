/*
 * Declares the accessor pairs for string start and end times.
 */
package io.realm;

public interface TimeRangeRealmProxyInterface {
    String realmGet$startTime();

    void realmSet$startTime(String startTime);

    String realmGet$endTime();

    void realmSet$endTime(String endTime);
}
