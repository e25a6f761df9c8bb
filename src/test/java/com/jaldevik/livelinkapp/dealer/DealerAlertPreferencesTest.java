/*
 * Checks the dealer's alert preferences screen, opened from the dealer dashboard's drawer, where
 * each alert kind is set to SMS, e-mail, both or none and saved on the server. choose drives one
 * row's dialog and returns the text the row then shows. The test sets four choices, submits them
 * and waits for the saved toast. It then opens the screen again to see the saved values loaded
 * back.
 */
package com.jaldevik.livelinkapp.dealer;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.navigation.NavigationView;
import com.jaldevik.livelinkapp.Host;
import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.dealer.Screen.DealerAlertPreferencesActivity;
import com.jaldevik.livelinkapp.screens.DashboardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 61: the dealer's alert preferences, from the dealer drawer; each kind takes SMS and/or e-mail, saved on the server. */
@RunWith(RobolectricTestRunner.class)
public class DealerAlertPreferencesTest {

    /** Opens a row's dialog, ticks the given channels and confirms; returns the row's shown choice. */
    private static String choose(DealerAlertPreferencesActivity prefs, int configure, int kind, boolean sms, boolean email) {
        // Pending looper work runs first so the row's click is handled on a settled screen.
        DealerScreens.idle();
        prefs.findViewById(configure).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Clicking a channel's layout toggles that channel's tick.
        if (sms) dialog.findViewById(R.id.sms_preference_layout).performClick();
        if (email) dialog.findViewById(R.id.email_preference_layout).performClick();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        DealerScreens.idle();
        // kind is the row's text view showing the chosen channels, comma-separated, e.g.
        // "SMS,Email" when both are ticked.
        return ((TextView) prefs.findViewById(kind)).getText().toString();
    }

    @Test
    public void drawerOpensPreferencesThatShowEachKindsChannels() {
        DashboardActivity dashboard = (DashboardActivity) DealerScreens.main().getActivity();
        NavigationView drawer = dashboard.findViewById(R.id.navigationView);
        // Selecting the drawer item through the activity's own listener, as a tap would.
        dashboard.onNavigationItemSelected(drawer.getMenu().findItem(R.id.dealerAlertPreferences));
        DealerAlertPreferencesActivity prefs = DealerScreens.open(DealerAlertPreferencesActivity.class);
        assertEquals("SMS,Email", choose(prefs, R.id.alertPreferenceHealthReminder1Configure, R.id.alertPreferenceHealthReminder1Sms, true, true));
        assertEquals("Email", choose(prefs, R.id.alertPreferenceSecurityReminder1Configure, R.id.alertPreferenceSecurityReminder1Sms, false, true));
        // Reopening the same row must start with nothing ticked; a dialog that kept the earlier
        // ticks would still show "SMS,Email" here.
        assertEquals("", choose(prefs, R.id.alertPreferenceHealthReminder1Configure, R.id.alertPreferenceHealthReminder1Sms, false, false));   // nothing ticked: none
        assertEquals("SMS", choose(prefs, R.id.alertPreferenceServiceOverdueConfigure, R.id.alertPreferenceServiceOverdueSms, true, false));
        prefs.findViewById(R.id.tvSubmit).performClick();
        // Saving is confirmed by the toast of the saved string resource once the server has
        // answered.
        Host.waitFor(() -> prefs.getString(R.string.alert_preferences_saved).equals(ShadowToast.getTextOfLatestToast()));

        // opened again, the screen shows what was saved
        dashboard.onNavigationItemSelected(drawer.getMenu().findItem(R.id.dealerAlertPreferences));
        DealerAlertPreferencesActivity again = DealerScreens.open(DealerAlertPreferencesActivity.class);
        TextView overdue = again.findViewById(R.id.alertPreferenceServiceOverdueSms);
        // The reopened screen loads its values from the server, so the test waits until the
        // overdue row has text.
        Host.waitFor(() -> overdue.getText().length() > 0);
        assertEquals("SMS", overdue.getText().toString());
        assertEquals("Email", ((TextView) again.findViewById(R.id.alertPreferenceSecurityReminder1Sms)).getText().toString());
        // The health row keeps the later empty choice, not the first one.
        assertEquals("", ((TextView) again.findViewById(R.id.alertPreferenceHealthReminder1Sms)).getText().toString());
    }
}
