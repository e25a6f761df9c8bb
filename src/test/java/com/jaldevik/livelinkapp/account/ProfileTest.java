/*
 * Exercises the screens reached from the logged-in dashboard: the tutorial, the language list, the
 * profile page with its notification switches, and the profile editor with its photo. setUp logs
 * in as customer1 with a PIN through AccountTest.login and keeps the resulting dashboard intent,
 * so each test builds a fresh dashboard already signed in. Screens are reached through the drawer
 * or header and built from the intents the app starts. Results are checked on screen, in
 * SecurePrefs and in the StubServer's user record.
 */
package com.jaldevik.livelinkapp.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcel;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;
import com.jaldevik.livelinkapp.Host;
import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.fragments.ProfileFragment;
import com.jaldevik.livelinkapp.screens.DashboardActivity;
import com.jaldevik.livelinkapp.screens.LanguageSettings;
import com.jaldevik.livelinkapp.screens.ProfileEditActivity;
import com.jaldevik.livelinkapp.screens.TutorialActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

import me.relex.circleindicator.CircleIndicator;
import server.StubServer;

/** Jobs 11–14: the tutorial, the app language, the profile with its notification switches, and editing the profile. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    private StubServer server;
    /**
     * Intent the app started after login; every dashboard here is built from it.
     */
    private Intent dashboardIntent;

    @Before
    public void setUp() {
        server = Host.start();
        // The PIN is stored during login, so the intent returned is the dashboard's.
        dashboardIntent = AccountTest.login("customer1", "Cust@123", true);
    }

    private DashboardActivity dashboard() {
        // Each call builds a new dashboard; tests that must keep one across steps hold the
        // controller instead.
        return Robolectric.buildActivity(DashboardActivity.class, dashboardIntent).setup().get();
    }

    /**
     * Acts as if the drawer item with this id was chosen.
     */
    private static void drawer(DashboardActivity dash, int item) {
        ((NavigationView) dash.findViewById(R.id.navigationView)).getMenu().performIdentifierAction(item, 0);
    }

    private static boolean shown(String message) {
        // Scans every dialog shown so far rather than only the latest, so a later dialog can't
        // hide a match.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            TextView m = d.findViewById(android.R.id.message);
            if (m != null && message.contentEquals(m.getText())) return true;
        }
        return false;
    }

    @Test
    public void tutorialPagesThroughItsNinePagesToTheDashboard() {
        drawer(dashboard(), R.id.tutorial);
        Intent fromMenu = AccountTest.next();
        // Opened from the menu, the tutorial is told it came from DashboardActivity.
        assertEquals("DashboardActivity", fromMenu.getStringExtra("sourceActivity"));
        TutorialActivity back = Robolectric.buildActivity(TutorialActivity.class, fromMenu).setup().get();
        AccountTest.click(back.findViewById(R.id.tutorial_skip_text));
        // Skip then only finishes the tutorial.
        assertTrue(back.isFinishing());

        // Built without the source extra, as after first setting a PIN.
        TutorialActivity tutorial = Robolectric.buildActivity(TutorialActivity.class).setup().get();
        ViewPager pager = tutorial.findViewById(R.id.tutorial_pager);
        assertEquals(9, pager.getAdapter().getCount());
        // One indicator dot for each of the nine pages.
        assertEquals(9, ((CircleIndicator) tutorial.findViewById(R.id.tutorial_page_indicator)).getChildCount());
        // each page tells in a sentence of its own what it shows
        java.util.Set<String> texts = new java.util.HashSet<>();
        for (int i = 1; i <= 9; i++) {
            // Reads every page the pager has attached at this moment, neighbours included, so some
            // texts are read more than once.
            for (int c = 0; c < pager.getChildCount(); c++) {
                String text = ((TextView) pager.getChildAt(c).findViewById(R.id.txtTutorialDescription)).getText().toString();
                assertTrue(text, text.endsWith("."));
                texts.add(text);
            }
            // No Next tap after page 9, because that tap leaves the tutorial.
            if (i == 9) break;
            AccountTest.click(tutorial.findViewById(R.id.tutorial_next_text));
            // After i taps the current item is i, counted from 0.
            assertEquals(i, pager.getCurrentItem());
        }
        // Nine distinct texts, one for each page.
        assertEquals(9, texts.size());
        // Next on the last page leaves the tutorial for the dashboard.
        AccountTest.click(tutorial.findViewById(R.id.tutorial_next_text));
        assertEquals(DashboardActivity.class.getName(), AccountTest.started());
    }

    @Test
    public void chosenLanguageIsSavedAndTheAppFollowsIt() {
        drawer(dashboard(), R.id.language_Settings);
        LanguageSettings settings = Robolectric.buildActivity(LanguageSettings.class, AccountTest.next()).setup().get();
        RecyclerView rows = settings.findViewById(R.id.main_content);
        layOut(rows);
        // Stays -1 if no row matches, and row() below then fails.
        int hindi = -1;
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            if ("\u0939\u093f\u0902\u0926\u0940".contentEquals(row(rows, i).getText())) hindi = i;
        }
        AccountTest.click(row(rows, hindi));
        // The choice is saved under DefaultLanguage as "hi".
        assertEquals("hi", AccountTest.prefs().getPreferences().getString("DefaultLanguage", ""));
        assertTrue(settings.isFinishing());

        // Reopened with whatever intent the app started after the choice.
        LanguageSettings again = Robolectric.buildActivity(LanguageSettings.class, AccountTest.next()).setup().get();
        // The default Locale now follows the saved choice.
        assertEquals("hi", java.util.Locale.getDefault().getLanguage());
        RecyclerView list = again.findViewById(R.id.main_content);
        layOut(list);
        // The chosen language is now the first row.
        assertEquals("\u0939\u093f\u0902\u0926\u0940", row(list, 0).getText().toString());
        again.onBackPressed();
        // Back from the language list opens the dashboard.
        assertEquals(DashboardActivity.class.getName(), AccountTest.started());
    }

    /** Gives the list a screen's size so that it binds its rows. */
    private static void layOut(View v) {
        // Fixed 1080 by 4000 size so that the list lays out and binds its rows.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 4000);
    }

    /** The language row at a position, scrolled into view. */
    private static TextView row(RecyclerView rows, int position) {
        // Scrolling and a new layout pass make sure a view holder exists at that position; without
        // them the lookup returns null for rows off screen.
        rows.scrollToPosition(position);
        layOut(rows);
        return rows.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.settingtext_LangSettingItemView);
    }

    private ProfileFragment openProfile(DashboardActivity dash) {
        // Tapping the drawer header opens the profile.
        AccountTest.click(((NavigationView) dash.findViewById(R.id.navigationView)).getHeaderView(0));
        // Waits until the user's name from the server is shown, not just until the fragment
        // exists.
        Host.waitFor(() -> {
            for (Fragment f : dash.getSupportFragmentManager().getFragments())
                if (f instanceof ProfileFragment && f.getView() != null
                        && "Asha Verma".contentEquals(((TextView) f.getView().findViewById(R.id.textUsername)).getText())) return true;
            return false;
        });
        for (Fragment f : dash.getSupportFragmentManager().getFragments())
            if (f instanceof ProfileFragment) return (ProfileFragment) f;
        // Reached only if the profile fragment vanished after the wait above.
        throw new AssertionError();
    }

    @Test
    public void profileShowsTheUserAndTheServerStoresEachSwitch() {
        ProfileFragment profile = openProfile(dashboard());
        View view = profile.getView();
        assertEquals("9876500001", ((TextView) view.findViewById(R.id.txtPhone)).getText().toString());
        assertEquals("asha.verma@example.com", ((TextView) view.findViewById(R.id.txtEmail)).getText().toString());
        // Push notifications start switched on.
        assertTrue(((android.widget.Switch) view.findViewById(R.id.notification_switch)).isChecked());

        // One tap switches push notifications off; the server stores false and leaves
        // enableMachineUpdate on.
        AccountTest.click(view.findViewById(R.id.notification_switch));
        Host.waitFor(() -> shown("Push notifications turned off."));
        assertFalse(server.state().user("customer1").get("enableNotification").getAsBoolean());
        assertTrue(server.state().user("customer1").get("enableMachineUpdate").getAsBoolean());

        AccountTest.click(view.findViewById(R.id.machine_update_switch));
        Host.waitFor(() -> shown("Machine update notifications turned off."));
        assertFalse(server.state().user("customer1").get("enableMachineUpdate").getAsBoolean());
        // The machine-update choice is also mirrored into finalEnableMachineUpdate in preferences.
        assertFalse(AccountTest.prefs().getPreferences().getBoolean("finalEnableMachineUpdate", true));
    }

    /** The intent as another screen receives it: through a parcel, so its extras are copies. */
    private static Intent delivered(Intent intent) {
        Parcel parcel = Parcel.obtain();
        // Written and then read back from position 0; without setDataPosition(0) the read would
        // start at the end.
        intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        return Intent.CREATOR.createFromParcel(parcel);
    }

    @Test
    public void editedProfileAndPhotoAreStoredByTheServer() throws Exception {
        // The controller is kept so the dashboard can be paused and resumed around the edit.
        ActivityController<DashboardActivity> dash = Robolectric.buildActivity(DashboardActivity.class, dashboardIntent).setup();
        ProfileFragment profile = openProfile(dash.get());
        profile.onOptionsItemSelected(new RoboMenuItem(R.id.action_edit));
        Intent next = AccountTest.next();
        assertEquals(ProfileEditActivity.class.getName(), next.getComponent().getClassName());
        // Paused so that resume() later brings it back to the foreground after the edit.
        dash.pause();
        // Built from a parcelled copy, so changes the editor makes to its extras don't reach the
        // original intent.
        ProfileEditActivity edit = Robolectric.buildActivity(ProfileEditActivity.class, delivered(next)).setup().get();
        EditText first = edit.findViewById(R.id.profile_edit_first_name);
        assertEquals("Asha", first.getText().toString());
        // Whitespace alone counts as an empty first name and shows the error.
        first.setText(" ");
        AccountTest.click(edit.findViewById(R.id.profile_edit_save));
        assertEquals(View.VISIBLE, edit.findViewById(R.id.profile_edit_error).getVisibility());

        File photo = File.createTempFile("photo", ".png");
        // A few bytes are written to a .png temp file as the photo to pick.
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        AccountTest.click(edit.findViewById(R.id.profile_edit_choose_photo));
        // The photo chooser is answered with the temp file's URI, as a picker would return it.
        ShadowActivity.IntentForResult pick = shadowOf(edit).getNextStartedActivityForResult();
        shadowOf(edit).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        first.setText("Asha Rani");
        ((EditText) edit.findViewById(R.id.profile_edit_country)).setText("Nepal");
        AccountTest.click(edit.findViewById(R.id.profile_edit_save));
        // The editor finishes once the save has gone through.
        Host.waitFor(edit::isFinishing);
        JsonObject customer = server.state().user("customer1");
        assertEquals("Asha Rani", customer.get("firstName").getAsString());
        assertEquals("Nepal", customer.get("country").getAsString());
        // The time zone is still Asia/Kolkata after the save.
        assertEquals("Asia/Kolkata", customer.get("timeZone").getAsString());
        // back on the profile page: it shows what was saved
        dash.resume();
        // Once resumed, the profile shows the saved first name followed by the last name.
        Host.waitFor(() -> "Asha Rani Verma".contentEquals(((TextView) profile.getView().findViewById(R.id.textUsername)).getText()));
        assertEquals("Nepal", ((TextView) profile.getView().findViewById(R.id.txtCountry)).getText().toString());
        String image = customer.get("image").getAsString();
        // The uploaded photo is stored as a URL under the stub server's files/profile- path.
        assertTrue(image.startsWith(server.baseUrl() + "files/profile-"));
        // Preferences hold the same image URL and the new first name.
        assertEquals(image, AccountTest.prefs().getPreferences().getString("image", ""));
        assertEquals("Asha Rani", AccountTest.prefs().getPreferences().getString("first_name", ""));

        profile.onOptionsItemSelected(new RoboMenuItem(R.id.action_edit));
        // The second editor again gets a parcelled copy and must show the saved values.
        ProfileEditActivity again = Robolectric.buildActivity(ProfileEditActivity.class, delivered(AccountTest.next())).setup().get();
        assertEquals("Asha Rani", ((EditText) again.findViewById(R.id.profile_edit_first_name)).getText().toString());
        assertEquals("Nepal", ((EditText) again.findViewById(R.id.profile_edit_country)).getText().toString());
        AccountTest.click(again.findViewById(R.id.profile_edit_remove_photo));
        // the app clears its stored photo when the server's answer arrives
        Host.waitFor(() -> AccountTest.prefs().getPreferences().getString("image", "").isEmpty());
        // Removing the photo deletes the image field from the server record rather than leaving it
        // empty.
        assertTrue(!server.state().user("customer1").has("image"));
    }
}
