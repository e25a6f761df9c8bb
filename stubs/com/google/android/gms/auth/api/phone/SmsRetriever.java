// Stand-in for Play services' SmsRetriever: hands out the SMS retriever client stand-in, so the
// app's OTP login runs under Robolectric.
package com.google.android.gms.auth.api.phone;

import android.content.Context;

public final class SmsRetriever {
    private SmsRetriever() {
    }

    public static SmsRetrieverClient getClient(Context context) {
        return new SmsRetrieverClient();
    }
}
