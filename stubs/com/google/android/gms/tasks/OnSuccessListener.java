// Stand-in for Play services' OnSuccessListener: receives a Task stand-in's result when it
// succeeds, so the app's asynchronous calls run under Robolectric.
package com.google.android.gms.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
