package startup;

import android.content.Context;

import com.google.firebase.FirebaseApp;

/**
 * Starts the services the app needs before its first screen.
 */
public final class ServiceInitializer {

    private ServiceInitializer() {
    }

    public static void initialize(Context context) {
        FirebaseApp.initializeApp(context);
    }
}
