// Stand-in for Play services' SmsRetrieverClient: there is no SMS inbox on this host, so starting
// the retriever succeeds and simply waits (an SMS-retrieved broadcast, if the host sends one,
// reaches the app as usual). Lets the app's OTP login run under Robolectric.
package com.google.android.gms.auth.api.phone;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class SmsRetrieverClient {
    SmsRetrieverClient() {
    }

    public Task<Void> startSmsRetriever() {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        source.setResult(null);
        return source.getTask();
    }
}
