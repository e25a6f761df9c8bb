// Stand-in for Play services' ResolvableApiException: a failure the user can fix; starting the
// resolution opens the Status's resolution intent (e.g. the system location settings) for a
// result, so the app's error handling runs under Robolectric.
package com.google.android.gms.common.api;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.IntentSender;

public class ResolvableApiException extends ApiException {
    public ResolvableApiException(Status status) {
        super(status);
    }

    public PendingIntent getResolution() {
        return getStatus().getResolution();
    }

    public void startResolutionForResult(Activity activity, int requestCode)
            throws IntentSender.SendIntentException {
        if (!getStatus().hasResolution()) {
            return;
        }
        activity.startIntentSenderForResult(getResolution().getIntentSender(), requestCode,
                null, 0, 0, 0);
    }
}
