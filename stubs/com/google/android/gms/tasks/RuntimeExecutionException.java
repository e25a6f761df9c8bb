// Stand-in for Play services' RuntimeExecutionException: what Task.getResult() throws when the
// task failed, wrapping the failure, so the app's asynchronous calls run under Robolectric.
package com.google.android.gms.tasks;

public class RuntimeExecutionException extends RuntimeException {
    public RuntimeExecutionException(Throwable cause) {
        super(cause);
    }
}
