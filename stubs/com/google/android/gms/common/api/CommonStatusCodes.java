// Stand-in for Play services' CommonStatusCodes: the status codes the stand-in APIs report, so the
// app's error handling runs under Robolectric.
package com.google.android.gms.common.api;

public class CommonStatusCodes {
    public static final int SUCCESS = 0;
    public static final int RESOLUTION_REQUIRED = 6;
    public static final int ERROR = 13;

    protected CommonStatusCodes() {
    }
}
