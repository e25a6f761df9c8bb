/*
 * Static helpers that a Robolectric test calls in order. start comes first: it prepares the JVM
 * once and resets the app on the first call of each test. fillLogin or loginAs then drive the
 * login screen, tapOn presses views, and settle, waitFor or awaitStarted let answers and new
 * screens arrive. All waiting runs the main looper between short sleeps, because Retrofit posts
 * its callbacks there and they run only when the test idles it.
 */
package com.jaldevik.livelinkapp;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;

import com.jaldevik.livelinkapp.screens.LoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import app.common.SecurePrefs;

import keystore.AndroidKeyStoreProvider;
import server.StubServer;

/**
 * Plays the phone and the back end for the app under Robolectric: the keystore provider, the
 * stand-in API server on this machine (the port the app's base_url names), and Retrofit answering
 * on the main thread as it does on a device.
 */
public final class Host {

    /** The port of the app's base_url setting (the build may point both at another port). */
    public static final int PORT = Integer.getInteger("stub.port", 8765);

    private Host() {
    }

    /**
     * The application the per-test reset last ran for; an identity check against the current one
     * tells a new test from a repeat call.
     */
    private static android.app.Application startedFor;

    /**
     * Starts (once per JVM) the keystore provider and the server; the first call in each test,
     * which Robolectric gives a new application, also starts the app as a new process and the
     * server from its seed.
     */
    public static synchronized StubServer start() {
        AndroidKeyStoreProvider.install();
        // Saved so the finally block can put the real VM name back for the rest of the JVM.
        String vmName = System.getProperty("java.vm.name");
        try {
            // Retrofit picks its Android platform (callbacks on the main looper) only on Dalvik.
            System.setProperty("java.vm.name", "Dalvik");
            // Loading with initialize set to true runs Platform's static setup while the property
            // reads Dalvik; a class is set up only once, so only the first call decides.
            Class.forName("retrofit2.Platform", true, Host.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        } finally {
            System.setProperty("java.vm.name", vmName);
        }
        // PORT is the stub.port system property, or 8765 when it is unset or not a number, since
        // Integer.getInteger falls back to the default.
        StubServer server = StubServer.start(PORT);
        if (startedFor != RuntimeEnvironment.getApplication()) {
            startedFor = RuntimeEnvironment.getApplication();
            drainEarlierTest();
            grantRequestedPermissions();
            enableClicks();
            startFreshProcess();
            // Reset after the drain, so the earlier test's calls that finished while draining no
            // longer change the seeded state.
            server.state().reset();
        }
        return server;
    }

    /**
     * Answers to requests an earlier test left open arrive on this test's main looper: let them
     * land here, before this test starts, and then forget what they stored.
     */
    private static void drainEarlierTest() {
        try {
            okhttp3.OkHttpClient client = client();
            // Waits at most five seconds, polling every 10 ms, for OkHttp's dispatcher to report
            // no running calls.
            long end = System.currentTimeMillis() + 5_000;
            while (client != null && client.dispatcher().runningCallsCount() > 0 && System.currentTimeMillis() < end) {
                Thread.sleep(10);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        // An idle stops at the first callback that throws. Repeating it, up to 20 times, lets the
        // tasks queued behind that callback run, and the first clean pass ends the loop.
        for (int i = 0; i < 20; i++) {
            try {
                shadowOf(Looper.getMainLooper()).idle();
                break;
            } catch (RuntimeException leftover) {
                // a callback of an earlier test's screen; that screen is gone
            }
        }
        android.app.Application app = RuntimeEnvironment.getApplication();
        // Uses commit, not apply, so both preference files are empty on disk before start goes on.
        app.getSharedPreferences("LiveLinkSharedPrefrences", android.content.Context.MODE_PRIVATE).edit().clear().commit();
        android.preference.PreferenceManager.getDefaultSharedPreferences(app).edit().clear().commit();
    }

    /** The app's one HTTP client (app.api.ApiClient), or null before its first request. */
    private static okhttp3.OkHttpClient client() {
        try {
            java.lang.reflect.Field field = app.api.ApiClient.class.getDeclaredField("okHttpClient");
            field.setAccessible(true);
            return (okhttp3.OkHttpClient) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Lets every request in flight be answered and its callback run, as a user who waits for the screen does. */
    public static void settle() {
        waitFor(() -> client() == null || client().dispatcher().runningCallsCount() == 0);
        // waitFor stops without idling once no call is running, so this idle delivers the
        // callbacks of the last answers.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * ButterKnife drops clicks until the main looper has run since the last click; a test that ended
     * before that would leave the next test's clicks dropped.
     */
    private static void enableClicks() {
        try {
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Each test starts the app as a new process would: singletons that an earlier test's
     * application filled are emptied.
     */
    private static void startFreshProcess() {
        try {
            for (Class<?> singleton : new Class<?>[]{app.common.SecurePrefs.class, app.common.Encryptor.class,
                    crypto.Decryptor.class}) {
                // Nulls each class's static field named instance, so no object built for an
                // earlier application outlives that application.
                java.lang.reflect.Field instance = singleton.getDeclaredField("instance");
                instance.setAccessible(true);
                instance.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The phone's user has accepted every permission the app asks for. */
    private static void grantRequestedPermissions() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        try {
            // requestedPermissions lists the manifest's permissions and is null when the app asks
            // for none, hence the check.
            String[] requested = app.getPackageManager()
                    .getPackageInfo(app.getPackageName(), android.content.pm.PackageManager.GET_PERMISSIONS)
                    .requestedPermissions;
            if (requested != null) {
                shadowOf(app).grantPermissions(requested);
            }
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    public static void waitFor(BooleanSupplier condition) {
        // The condition is checked before any idle, so one that is already true returns at once
        // without running the looper.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the app");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // The interrupt flag is kept and the method returns without the condition holding;
                // the caller goes on regardless.
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /**
     * A finger on the middle of a view as it stands on screen: the touch goes to its window, which
     * hands it to whatever is laid out there and listens (a view with no size or outside any
     * listening container gets no tap).
     */
    public static void tapOn(android.view.View v) {
        // Idling first lets pending layout and posted work finish, so the view's position is
        // current.
        shadowOf(Looper.getMainLooper()).idle();
        int[] at = new int[2];
        v.getLocationInWindow(at);
        // Example: a view at (100, 200) in its window, 80 wide and 40 high, is tapped at (140,
        // 220).
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        // Both events share the down time t; the up comes 50 ms later, well short of a long press.
        long t = android.os.SystemClock.uptimeMillis();
        // Dispatched at the root so the window's own routing picks the target, as it would for a
        // real finger; the last 0 is the meta state.
        v.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        v.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the next screen the app starts and takes it off the list. */
    public static Intent awaitStarted() {
        // peek leaves the intent in place while waiting, and the following get removes it, so the
        // next call waits for a newer screen.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Opens the login screen with its form filled in, once the server's user types have loaded. */
    public static LoginActivity fillLogin(String user, String password, String userTypeLabel, boolean terms) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Spinner userType = login.findViewById(R.id.activity_login_spiner_user_type);
        waitFor(() -> userType.getAdapter() != null && userType.getAdapter().getCount() > 0);
        // Every entry whose toString equals the label is selected, so the last match wins, and no
        // match leaves the default selection.
        for (int i = 0; i < userType.getAdapter().getCount(); i++) {
            if (userType.getAdapter().getItem(i).toString().equals(userTypeLabel)) {
                userType.setSelection(i);
            }
        }
        ((EditText) login.findViewById(R.id.activity_login_username)).setText(user);
        ((EditText) login.findViewById(R.id.activity_login_password)).setText(password);
        ((CheckBox) login.findViewById(R.id.checkbox_termsn_conditions)).setChecked(terms);
        return login;
    }

    /**
     * Logs in through the login screen as a user who already set PIN "1234" and returns the screen
     * the app opens for the user type (the dashboard's intent).
     */
    public static Intent loginAs(String user, String password, boolean dealer) {
        // apply updates the in-memory preferences at once, so the login flow sees the PIN before
        // the disk write finishes.
        SecurePrefs.getInstance().getPreferences().edit().putString("mPin", "1234").apply();
        String label = RuntimeEnvironment.getApplication().getString(dealer ? R.string.dealer : R.string.customer);
        fillLogin(user, password, label, true).findViewById(R.id.activity_login_btn).performClick();
        return awaitStarted();
    }
}
