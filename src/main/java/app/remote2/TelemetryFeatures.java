/*
 * Declares a Feature named CLIENT_TELEMETRY with value 1L, plus a one-element array holding it.
 */
package app.remote2;

import app.services.Feature;

public final class TelemetryFeatures {
    public static final Feature TELEMETRY_FEATURE = new Feature("CLIENT_TELEMETRY", 1L);
    public static final Feature[] TELEMETRY_FEATURES = {TELEMETRY_FEATURE};
}
