// Stand-in for Firebase's InAppMessage: a campaign message handed to an in-app messaging display;
// this host has no campaigns, so the app's display code only compiles and runs under Robolectric.
package com.google.firebase.inappmessaging.model;

public abstract class InAppMessage {
    protected InAppMessage() {
    }
}
