// Stand-in for Play services' LocationRequest: the priority, intervals and number of updates asked
// of the fused location stand-in, so the app's location code runs under Robolectric.
package com.google.android.gms.location;

public final class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = 100;
    public static final int PRIORITY_BALANCED_POWER_ACCURACY = 102;

    private int priority = PRIORITY_BALANCED_POWER_ACCURACY;
    private long interval = 3600000L;
    private long fastestInterval = 600000L;
    private int numUpdates = Integer.MAX_VALUE;

    @Deprecated
    public LocationRequest() {
    }

    @Deprecated
    public static LocationRequest create() {
        return new LocationRequest();
    }

    public LocationRequest setPriority(int priority) {
        // The library rejects unknown priorities with IllegalArgumentException; this stub stores
        // any value.
        this.priority = priority;
        return this;
    }

    public LocationRequest setInterval(long millis) {
        if (millis < 0) {
            throw new IllegalArgumentException("interval must not be negative");
        }
        // The library also sets the fastest interval to a sixth of this unless it was set
        // explicitly; this stub does not.
        this.interval = millis;
        return this;
    }

    public LocationRequest setFastestInterval(long millis) {
        if (millis < 0) {
            throw new IllegalArgumentException("fastest interval must not be negative");
        }
        this.fastestInterval = millis;
        return this;
    }

    public LocationRequest setNumUpdates(int numUpdates) {
        if (numUpdates <= 0) {
            throw new IllegalArgumentException("numUpdates must be positive");
        }
        this.numUpdates = numUpdates;
        return this;
    }

    public int getPriority() {
        return priority;
    }

    public long getInterval() {
        return interval;
    }

    public long getFastestInterval() {
        return fastestInterval;
    }

    public int getNumUpdates() {
        return numUpdates;
    }
}
