/*
 * Runs the app's start path under Robolectric against a stub server that each test starts fresh.
 * Tests check which screen the launcher and guest menu open next and what they store in
 * SecurePrefs. They also check how the version gate reacts to changed server config, how login
 * routes by user type and re-logs in after the server drops a session, and how the login form
 * rejects bad input. Host supplies the server, the login helpers and awaitStarted, which returns
 * the next started intent.
 */
package com.jaldevik.livelinkapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jaldevik.livelinkapp.dealer_new.activities.DealerDashboardActivity;
import com.jaldevik.livelinkapp.screens.DashboardActivity;
import com.jaldevik.livelinkapp.screens.LoginActivity;
import com.jaldevik.livelinkapp.screens.SplashScreenActivity;
import com.jaldevik.livelinkapp.screens.jfc.JCFGuestMenu;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.common.SecurePrefs;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import server.StubServer;

/** Jobs 1–3: the launcher, the guest menu's Login button, and logging in against the server. */
@RunWith(RobolectricTestRunner.class)
public class StartPathTest {

    /**
     * Its state holds the config objects and the session map that the tests change and inspect.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = Host.start();
    }

    /**
     * Class name of the next activity the app starts, taken from the next intent Host.awaitStarted
     * returns.
     */
    static String started() {
        return Host.awaitStarted().getComponent().getClassName();
    }

    private static SecurePrefs prefs() {
        return SecurePrefs.getInstance();
    }

    @Test
    public void launcherLoadsConfigAndOpensGuestMenu() {
        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        Intent next = Host.awaitStarted();
        assertEquals(JCFGuestMenu.class.getName(), next.getComponent().getClassName());
        // The launcher stores the fetched config, and this test expects it to contain a userTypes
        // entry.
        assertTrue(prefs().getSecureValue("appconfigDatas").contains("userTypes"));
        assertEquals(10, prefs().getPreferences().getInt("machinePageSize", 0));

        Activity menu = Robolectric.buildActivity(JCFGuestMenu.class, next).setup().get();
        // job 2: a finger on the first tile's picture (the loyalty club, shown without its label)
        // opens the club's login, as no club session is stored
        Host.waitFor(() -> menu.findViewById(R.id.imgIcon) != null);
        Host.tapOn(menu.findViewById(R.id.imgIcon));
        assertEquals(com.jaldevik.livelinkapp.screens.jfc.JFCLoginScreen.class.getName(), started());
        menu.findViewById(R.id.activity_login_btn).performClick();
        assertEquals(LoginActivity.class.getName(), started());
    }

    @Test
    public void launcherOpensGuestMenuWhenTheCacheDoesNotOpenWithTheKey() {
        // a cache file left under another key (say, restored onto a new phone) moves the app to
        // its backup file, which every later open of the cache must reach too
        Realm.init(RuntimeEnvironment.getApplication());
        // Creates and closes an encrypted cache file with the app's cache name before the launcher
        // runs, so the launcher finds one already on disk.
        Realm.getInstance(new RealmConfiguration.Builder().name("livelink.realm").encryptionKey(new byte[64]).build()).close();
        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        assertEquals(JCFGuestMenu.class.getName(), started());
    }

    @Test
    public void versionGateFollowsTheServersVersions() {
        // Deep copies are kept because the test edits the server's live config object, and the
        // finally block puts them back.
        JsonObject config = server.state().object("appconfig");
        JsonObject blocked = config.getAsJsonObject("blockedVersion").deepCopy();
        JsonObject current = config.getAsJsonObject("currentVersion").deepCopy();
        try {
            // the installed version is blocked: only the store dialog, no way on
            config.getAsJsonObject("blockedVersion").addProperty("android", "4.2.11");
            Robolectric.buildActivity(SplashScreenActivity.class).setup();
            Host.waitFor(() -> ShadowDialog.getLatestDialog() != null);
            assertEquals(RuntimeEnvironment.getApplication().getString(R.string.currentapp_version), dialogMessage());
            // No activity was started: the blocked version stops at the dialog.
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

            // an optional update is offered on the first launch; declining counts and goes on
            config.add("blockedVersion", blocked);
            config.getAsJsonObject("currentVersion").addProperty("android", "4.2.11");
            // Cleared so that the wait below sees this launch's dialog, not the earlier one.
            ShadowDialog.reset();
            Robolectric.buildActivity(SplashScreenActivity.class).setup();
            Host.waitFor(() -> ShadowDialog.getLatestDialog() != null);
            ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog())
                    .getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick();
            assertEquals(JCFGuestMenu.class.getName(), started());
            assertEquals(1, prefs().getPreferences().getInt("noAttempt", 0));

            // between the fifth launches the count goes up silently
            ShadowDialog.reset();
            // With the counter seeded at 2, this launch shows no dialog, raises it to 3 and goes
            // on to the guest menu.
            prefs().getPreferences().edit().putInt("noAttempt", 2).apply();
            Robolectric.buildActivity(SplashScreenActivity.class).setup();
            assertEquals(JCFGuestMenu.class.getName(), started());
            assertNull(ShadowDialog.getLatestDialog());
            assertEquals(3, prefs().getPreferences().getInt("noAttempt", 0));
        } finally {
            config.add("blockedVersion", blocked);
            config.add("currentVersion", current);
        }
    }

    private static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Reads the text shown in the platform message view of the latest dialog.
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void loginOpensTheScreenOfTheUserType() {
        assertEquals(DashboardActivity.class.getName(), Host.loginAs("customer1", "Cust@123", false).getComponent().getClassName());
        String token = prefs().getSecureValue("access_token");
        // The stub server maps the stored token to the user it was issued for.
        assertEquals("customer1", server.state().sessions.get(token));
        assertEquals("Customer", prefs().getPreferences().getString("userType", ""));

        Intent dealer = Host.loginAs("dealer1", "Deal@123", true);
        assertEquals(DealerDashboardActivity.class.getName(), dealer.getComponent().getClassName());

        // the password kept for logging in again is not stored as typed, and when the server has
        // ended the session the dashboard's first call logs in again with it
        assertFalse(prefs().getPreferences().getString("password", "").contains("Deal@123"));
        // Clearing every session makes the stored token unknown to the server, so the dashboard's
        // first call must log in again.
        server.state().sessions.clear();
        Robolectric.buildActivity(DealerDashboardActivity.class, dealer).setup();
        assertEquals(DealerDashboardActivity.class.getName(), started());
        // A session for dealer1 exists again only if that second login took place.
        assertTrue(server.state().sessions.containsValue("dealer1"));
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        String customer = RuntimeEnvironment.getApplication().getString(R.string.customer);
        Host.fillLogin("customer1", "wrong", customer, true).findViewById(R.id.activity_login_btn).performClick();
        Host.waitFor(() -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog);
        assertEquals("Invalid username or password.", dialogMessage());
        // A failed login leaves the stored token empty.
        assertEquals("", prefs().getSecureValue("access_token"));
    }

    @Test
    public void loginFormChecksItsFieldsBeforeSending() {
        String customer = RuntimeEnvironment.getApplication().getString(R.string.customer);
        Host.fillLogin("", "Cust@123", customer, true).findViewById(R.id.activity_login_btn).performClick();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.activity_login_toast_enter_username),
                ShadowToast.getTextOfLatestToast());

        // Differs from the login in the next test only in its last argument, and this time the
        // terms check stops it.
        Host.fillLogin("customer1", "Cust@123", customer, false).findViewById(R.id.activity_login_btn).performClick();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.accept_terms), ShadowToast.getTextOfLatestToast());
        // Neither bad form starts another screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }
}
