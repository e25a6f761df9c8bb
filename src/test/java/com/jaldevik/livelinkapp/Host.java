package com.jaldevik.livelinkapp;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import keystore.AndroidKeyStoreProvider;
import server.StubServer;

/**
 * Plays the phone and the back end for the app under Robolectric: the keystore provider, the
 * stand-in API server on this machine (the port the app's base_url names), and Retrofit answering
 * on the main thread as it does on a device.
 */
public final class Host {

    public static final int PORT = 8765;

    private Host() {
    }

    public static synchronized StubServer start() {
        AndroidKeyStoreProvider.install();
        String vmName = System.getProperty("java.vm.name");
        try {
            // Retrofit picks its Android platform (callbacks on the main looper) only on Dalvik.
            System.setProperty("java.vm.name", "Dalvik");
            Class.forName("retrofit2.Platform", true, Host.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        } finally {
            System.setProperty("java.vm.name", vmName);
        }
        return StubServer.start(PORT);
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the app");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }
}
