// Stand-in for Firebase's FirebaseInAppMessagingDisplayCallbacks: what a display reports back about
// a message; the app's displays report nothing, so no members are needed to run under Robolectric.
package com.google.firebase.inappmessaging;

/**
 * Empty here, whereas Firebase's interface declares callbacks such as impressionDetected and
 * messageDismissed.
 */
public interface FirebaseInAppMessagingDisplayCallbacks {
}
