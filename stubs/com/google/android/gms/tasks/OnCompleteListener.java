// Stand-in for Play services' OnCompleteListener: told when a Task stand-in finishes, successfully
// or not, so the app's asynchronous calls run under Robolectric.
package com.google.android.gms.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
