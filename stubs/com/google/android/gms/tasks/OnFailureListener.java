// Stand-in for Play services' OnFailureListener: receives a Task stand-in's exception when it
// fails, so the app's asynchronous calls run under Robolectric.
package com.google.android.gms.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
