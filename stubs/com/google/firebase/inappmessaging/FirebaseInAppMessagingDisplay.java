// Stand-in for Firebase's FirebaseInAppMessagingDisplay: the component that shows an in-app
// message, implemented by the app's dashboards, so they run under Robolectric.
package com.google.firebase.inappmessaging;

import com.google.firebase.inappmessaging.model.InAppMessage;

public interface FirebaseInAppMessagingDisplay {
    void displayMessage(InAppMessage inAppMessage, FirebaseInAppMessagingDisplayCallbacks callbacks);
}
