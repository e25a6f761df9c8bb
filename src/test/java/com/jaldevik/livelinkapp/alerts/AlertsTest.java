/*
 * Robolectric tests that log in as a customer against a fresh stub server, open the alert, search,
 * preference, service-alert, report and inbox screens, and drive them with row taps, menu actions
 * and dialog buttons. Each test then checks what the screens show and what the server's state
 * holds. Most screens are reached by building the dashboard from the login intent, firing a drawer
 * item or menu action, and passing the started intent to open. open asserts that the intent names
 * the expected class before it builds the screen. The helpers lay out, count and tap list rows,
 * and the main looper is idled after actions whose work is posted rather than run at once.
 */
package com.jaldevik.livelinkapp.alerts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jaldevik.livelinkapp.Host;
import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.fragments.HealthFragment;
import com.jaldevik.livelinkapp.fragments.HomeFragment;
import com.jaldevik.livelinkapp.fragments.LocationFragment;
import com.jaldevik.livelinkapp.fragments.MainFragment;
import com.jaldevik.livelinkapp.fragments.SecurityFragment;
import com.jaldevik.livelinkapp.screens.AlertActivity;
import com.jaldevik.livelinkapp.screens.AlertDetailsActivity;
import com.jaldevik.livelinkapp.screens.AlertPreferencesActivity;
import com.jaldevik.livelinkapp.screens.AlertSearchView;
import com.jaldevik.livelinkapp.screens.BreakfastAlertActivity;
import com.jaldevik.livelinkapp.screens.DashboardActivity;
import com.jaldevik.livelinkapp.screens.HighBandActivity;
import com.jaldevik.livelinkapp.screens.HighIdlingActivity;
import com.jaldevik.livelinkapp.screens.NotificationsActivity;
import com.jaldevik.livelinkapp.screens.ServiceAlertSearchActivity;
import com.jaldevik.livelinkapp.screens.ServiceAlertsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import server.StubServer;

/** Jobs 36–43: alerts by type, search, details, preferences, service alerts, machine update report, high idling and high band, inbox. */
@RunWith(RobolectricTestRunner.class)
public class AlertsTest {

    /**
     * Started fresh for each test; tests read and edit its state() directly, both to set up cases
     * and to check what the screens sent.
     */
    private StubServer server;
    /**
     * The intent the login returns for the dashboard, rebuilt into a new dashboard each time a
     * test needs a drawer item or the home tab.
     */
    private Intent dashboardIntent;

    /**
     * Runs before every test, so no test sees another's server changes or login.
     */
    @Before
    public void setUp() {
        server = Host.start();
        dashboardIntent = Host.loginAs("customer1", "Cust@123", false);
    }

    /**
     * Builds the screen and takes it through create, start and resume with the given intent; the
     * class check first makes a tap that started the wrong screen fail here, not at a later
     * lookup.
     */
    static <T extends Activity> T open(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The screen the dashboard's drawer item opens. */
    private Intent fromDrawer(int item) {
        // A new dashboard on each call; performIdentifierAction fires the drawer item as if it
        // were chosen, and awaitStarted hands back the intent that the dashboard then started.
        DashboardActivity dash = Robolectric.buildActivity(DashboardActivity.class, dashboardIntent).setup().get();
        ((NavigationView) dash.findViewById(R.id.navigationView)).getMenu().performIdentifierAction(item, 0);
        return Host.awaitStarted();
    }

    /**
     * Fixes the width at 1000 pixels and leaves the height open, then lays the list out at its
     * measured height. Rows past a phone screen's height get view holders this way, so
     * findViewHolderForAdapterPosition can return them.
     */
    static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));   // as tall as the rows it lays out
        list.layout(0, 0, 1000, list.getMeasuredHeight());
        return list;
    }

    /**
     * Gives 0 for a missing list or one with no adapter yet, so waitFor conditions can poll a list
     * before the screen has filled it.
     */
    static int count(RecyclerView r) {
        return r == null || r.getAdapter() == null ? 0 : r.getAdapter().getItemCount();
    }

    /** A finger tap on a list row, as the lists' touch listeners read it. */
    static void tap(RecyclerView list, int position) {
        // A row with no view holder would make this throw, which is why the list is laid out
        // first.
        View row = laidOut(list).findViewHolderForAdapterPosition(position).itemView;
        // The row's centre, in the list's own coordinates, because a row's left and top are
        // measured from the list.
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        // Down and up share the down time t; the up comes 50 ms later, well short of a long press,
        // so listeners read the pair as a tap.
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Runs whatever the touch handling posted, such as starting the next screen, before the
        // caller looks for it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The view with this id must be a TextView; any other type fails the cast.
     */
    static String shown(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Searches the fragment manager's current fragments by class; it gives null while the pager
     * has not created that tab, which list and count turn into 0.
     */
    private static <T extends Fragment> T tab(AlertActivity screen, Class<T> type) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        return null;
    }

    /**
     * Null while the fragment or its view does not exist yet, so a poll on count keeps waiting
     * instead of throwing.
     */
    private static RecyclerView list(Fragment f, int id) {
        return f == null || f.getView() == null ? null : f.getView().findViewById(id);
    }

    /**
     * Clicks a button of the most recently shown dialog, cast to the AppCompat AlertDialog, then
     * idles so the click's work runs.
     */
    private static void press(int button) {
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        d.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Looks a record up in the server's table by one field's value; tests use it to check or
     * change stored records.
     */
    private JsonObject row(String table, String field, String value) {
        return server.state().find(table, field, value);
    }

    @Test
    public void drawerAlertsShowEachTypeInItsTabAndOpenDetailsWithTheDealerCall() {
        // Kept as a controller so the test can recreate the activity later, as on a rotation.
        ActivityController<AlertActivity> alerts = Robolectric.buildActivity(AlertActivity.class, fromDrawer(R.id.alerts)).setup();
        AlertActivity screen = alerts.get();
        HealthFragment health = tab(screen, HealthFragment.class);
        // The history list is counted without a wait, so it must be filled by the time the active
        // list holds its one alert.
        Host.waitFor(() -> count(list(health, R.id.activeAlertRecyclerView)) == 1);
        assertEquals(1, count(list(health, R.id.historyAlertRecyclerView)));   // H102 is resolved
        ((ViewPager) screen.findViewById(R.id.viewpager)).setCurrentItem(1);
        // Idling after the page change lets the pager create and show the security tab before its
        // list is polled.
        shadowOf(Looper.getMainLooper()).idle();
        Host.waitFor(() -> count(list(tab(screen, SecurityFragment.class), R.id.active_alert_recyclerview)) == 1);

        // job 38: the active health alert's details, its service history and the dealer's number
        tap(list(health, R.id.activeAlertRecyclerView), 0);
        // open fails here if the row tap started any screen other than the details.
        AlertDetailsActivity details = open(AlertDetailsActivity.class, Host.awaitStarted());
        assertEquals("H101", ((TextView) details.findViewById(R.id.alert_id_value)).getText().toString());
        assertEquals("9876500002", ((TextView) details.findViewById(R.id.dealer_no_value)).getText().toString());
        assertEquals(1, ((android.widget.ListView) details.findViewById(R.id.machine_history_list)).getAdapter().getCount());
        Host.tapOn(details.findViewById(R.id.dealer_no_value));   // a finger on the dealer's number
        // getNextStartedActivity takes the dial intent off the queue, so the later peek checks
        // only what follows it.
        Intent dial = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:9876500002", dial.getDataString());
        // and a resolved one's, from the history list
        tap(list(health, R.id.historyAlertRecyclerView), 0);
        assertEquals("H102", shown(open(AlertDetailsActivity.class, Host.awaitStarted()), R.id.alert_id_value));
        // back on the alerts, the phone is turned: the reloaded alerts reach the tab on show
        AlertActivity turned = alerts.recreate().get();
        Host.waitFor(() -> count(list(tab(turned, SecurityFragment.class), R.id.active_alert_recyclerview)) == 1);
        // the fleet tab, seen again after another tab: one tap on its active alert opens one screen
        ViewPager pager = turned.findViewById(R.id.viewpager);
        // The fleet tab is shown, left for page 2, then shown again, so the tap below reaches it
        // as it is after a second showing.
        pager.setCurrentItem(3);
        shadowOf(Looper.getMainLooper()).idle();
        LocationFragment fleet = tab(turned, LocationFragment.class);
        Host.waitFor(() -> count(list(fleet, R.id.active_location_recycler)) == 1);
        pager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        pager.setCurrentItem(3);
        shadowOf(Looper.getMainLooper()).idle();
        tap(list(fleet, R.id.active_location_recycler), 0);
        assertEquals("L101", shown(open(AlertDetailsActivity.class, Host.awaitStarted()), R.id.alert_id_value));
        // peekNextStartedActivity leaves the queue as it is; null means nothing more was started
        // after the details screen opened above.
        assertEquals(null, shadowOf(turned.getApplication()).peekNextStartedActivity());   // one screen a tap
    }

    @Test
    public void alertSearchSuggestsMachinesAndShowsTheMatchingAlerts() {
        AlertActivity alerts = open(AlertActivity.class, fromDrawer(R.id.alerts));
        // Calls the options handler directly with the search id, as a tap on that menu item would.
        alerts.onOptionsItemSelected(new RoboMenuItem(R.id.action_search));
        Intent intent = Host.awaitStarted();
        assertEquals("search", intent.getStringExtra("action"));
        AlertSearchView search = open(AlertSearchView.class, intent);
        // Idling lets the search screen's toolbar menu inflate, so the search item's action view
        // exists.
        shadowOf(Looper.getMainLooper()).idle();
        SearchView view = (SearchView) ((Toolbar) search.findViewById(R.id.toolbar)).getMenu().findItem(R.id.menu_search).getActionView();
        // Typing without submitting should fill the box's suggestion adapter; submitting comes
        // after.
        view.setQuery("Site A", false);
        SearchView.SearchAutoComplete box = view.findViewById(R.id.search_src_text);
        // Polls until the suggestions hold exactly one entry.
        Host.waitFor(() -> box.getAdapter() != null && box.getAdapter().getCount() == 1);
        assertEquals("Site A loader", box.getAdapter().getItem(0).toString());
        // Submitting the same text runs the alert search itself.
        view.setQuery("Site A", true);
        RecyclerView active = search.findViewById(R.id.active_alert_rv);
        Host.waitFor(() -> count(active) == 1);   // health tab: H101 of the Site A loader only
        // a text of two letters is refused
        view.setQuery("ab", true);
        // The refusal is read from the latest toast, compared with the screen's own message
        // string.
        assertEquals(search.getString(R.string.search_invalid_message), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void alertPreferencesAreReadAndSavedOnTheServer() {
        AlertPreferencesActivity prefs = open(AlertPreferencesActivity.class, fromDrawer(R.id.alertPreferences));
        RecyclerView list = prefs.findViewById(R.id.recycler_view);
        // Polls until the server's three preference rows are in the list.
        Host.waitFor(() -> count(list) == 3);
        Host.settle();   // the screen lays out its fixed-height list: the second row stands inside it
        assertTrue(list.findViewHolderForAdapterPosition(1) != null
                && list.findViewHolderForAdapterPosition(1).itemView.getTop() < list.getHeight());
        // Tapping a row's type label opens its channel dialog, which is kept to tell it apart from
        // the later confirmation dialog.
        Host.tapOn(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.alert_type));
        Dialog dialog = ShadowDialog.getLatestDialog();
        Host.tapOn(dialog.findViewById(R.id.sms_icon));      // SMS off
        Host.tapOn(dialog.findViewById(R.id.email_icon));    // e-mail on
        // The positive button closes the channel dialog with both toggles; the save button then
        // sends the preferences.
        press(AlertDialog.BUTTON_POSITIVE);
        prefs.findViewById(R.id.btn_alert_preferences_save).performClick();
        // The confirmation counts as shown only when it is a newer, showing AlertDialog, so the
        // channel dialog, still the latest until then, does not end the wait.
        Host.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog() != dialog
                && ShadowDialog.getLatestDialog().isShowing());
        // The server's stored first preference must show both toggles.
        JsonObject first = server.state().user("customer1").getAsJsonArray("alertPreferences").get(0).getAsJsonObject();
        assertFalse(first.get("sms").getAsBoolean());
        assertTrue(first.get("email").getAsBoolean());
        // Positive on the confirmation finishes the screen.
        press(AlertDialog.BUTTON_POSITIVE);
        assertTrue(prefs.isFinishing());
    }

    @Test
    public void serviceAlertsSplitActiveAndHistoryAndOpeningOneShowsItAndMarksItRead() {
        ServiceAlertsActivity screen = open(ServiceAlertsActivity.class, fromDrawer(R.id.service_alerts));
        RecyclerView active = screen.findViewById(R.id.rv_active_alert);
        // Polls until both active alerts have arrived; the one history alert is then checked
        // without waiting.
        Host.waitFor(() -> count(active) == 2);
        assertEquals(1, count(screen.findViewById(R.id.rv_history_alert)));
        for (int i = 0; i < 2; i++)   // both active alerts are unread, so each row carries the flag
            assertEquals(View.VISIBLE, laidOut(active).findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.imgTimeIcon).getVisibility());
        // S201 is set unread on the server before it is opened, so the final poll proves the
        // details screen marked it read.
        row("alerts", "id", "S201").addProperty("readFlag", false);
        tap(active, 0);   // newest first: S201
        AlertDetailsActivity details = open(AlertDetailsActivity.class, Host.awaitStarted());
        assertEquals(null, shadowOf(details.getApplication()).peekNextStartedActivity());   // one screen a tap
        assertEquals("S201", shown(details, R.id.alert_id_value));
        assertEquals("Ravi Kumar", shown(details, R.id.dealer_name_value));
        // Marking it read happens after the screen opens, so the server row is polled.
        Host.waitFor(() -> row("alerts", "id", "S201").get("readFlag").getAsBoolean());
    }

    @Test
    public void serviceAlertSearchFindsTheAlertsOfTheMachine() {
        ServiceAlertsActivity list = open(ServiceAlertsActivity.class, fromDrawer(R.id.service_alerts));
        // Calls the options handler with the search-mode id, as a menu tap would.
        list.onOptionsItemSelected(new RoboMenuItem(R.id.action_search_mode));
        ServiceAlertSearchActivity search = open(ServiceAlertSearchActivity.class, Host.awaitStarted());
        // Idling lets the toolbar menu inflate before its search view is read.
        shadowOf(Looper.getMainLooper()).idle();
        SearchView view = (SearchView) ((Toolbar) search.findViewById(R.id.toolbar)).getMenu().findItem(R.id.menu_search).getActionView();
        view.setQuery("Site A", true);
        Host.waitFor(() -> count(search.findViewById(R.id.rv_active_alert)) == 1);   // S201; S203 is done
        assertEquals(1, count(search.findViewById(R.id.rv_history_alert)));
        tap(search.findViewById(R.id.rv_active_alert), 0);
        assertEquals("S201", shown(open(AlertDetailsActivity.class, Host.awaitStarted()), R.id.alert_id_value));
    }

    /** The machine update of 13 December, from the inbox: the figures of the day before, idling as a share of the running hours. */
    @Test
    public void machineUpdateMessageOpensTheReportOfTheDayBefore() {
        RecyclerView inbox = openInbox().findViewById(R.id.recyclerview);
        // Eight rows mix date headers and notifications, as in the inbox test.
        Host.waitFor(() -> count(inbox) == 8);
        inbox.scrollToPosition(4);   // 14 Dec, notification 1, 13 Dec, notification 2, the machine update
        // Laying out after the scroll binds row 4, so its holder exists to be clicked.
        laidOut(inbox).findViewHolderForAdapterPosition(4).itemView.performClick();
        BreakfastAlertActivity report = open(BreakfastAlertActivity.class, Host.awaitStarted());
        RecyclerView machines = report.findViewById(R.id.breakfast_alert_list);
        Host.waitFor(() -> count(machines) > 0);
        assertEquals("12 December 2026", shown(report, R.id.date));
        machines.scrollToPosition(0);
        View site = laidOut(machines).findViewHolderForAdapterPosition(0).itemView;   // Site A loader: 7.5 working, 0.5 idle
        assertEquals("7.5 Hrs", ((TextView) site.findViewById(R.id.machine_hours)).getText().toString());
        // Idling over running hours: 0.5 idle out of 7.5 + 0.5 = 8 hours is 0.0625, shown as 6.3 %
        // at one decimal.
        assertEquals("6.3 %", ((TextView) site.findViewById(R.id.machine_idling)).getText().toString());
        // the row's pie lists its day beside the total; tapping the day shows its hours, and the
        // row bound again still shows that machine's hours alone
        RecyclerView days = site.findViewById(R.id.pieChart).findViewById(R.id.dayRecycler);
        // Two entries in the pie's day list; position 1 is the day, whose label is clicked next.
        assertEquals(2, count(days));
        days.scrollToPosition(1);
        laidOut(days).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.days).performClick();
        // After the day is tapped, the row's total field still reads the machine's 7.5 hours.
        assertEquals("7.5 Hrs", ((TextView) site.findViewById(R.id.total_working_hours_value)).getText().toString());
        // notifyDataSetChanged makes the adapter bind row 0 again, so the check below reads what a
        // fresh bind writes, not what the day tap left.
        machines.getAdapter().notifyDataSetChanged();
        assertEquals("7.5 Hrs", ((TextView) laidOut(machines).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.total_working_hours_value)).getText().toString());
    }

    /** No code opens these two screens (no drawer item, click, push type or link names them): opened as declared, no extras. */
    @Test
    public void highIdlingAndHighBandListTheMachinesThatIdledThatDay() {
        // Built with no intent, so the screen runs on Robolectric's default launch intent.
        HighIdlingActivity idling = Robolectric.buildActivity(HighIdlingActivity.class).setup().get();
        Host.waitFor(() -> count(idling.findViewById(R.id.recyclerViewHighIdlingHistory)) == 2);
        HighBandActivity band = Robolectric.buildActivity(HighBandActivity.class).setup().get();
        RecyclerView list = band.findViewById(R.id.notificationRecyclerView);
        Host.waitFor(() -> count(list) == 2);
        // The first machine's idle hours appear as 2.5, as the row's idle field shows them.
        assertEquals("2.5", ((TextView) laidOut(list).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.idlehrs)).getText().toString());
        // a day on which no machine idled: an empty list, and the search action is hidden
        for (JsonObject r : server.state().rows("dailyRecords")) r.addProperty("idle", 0);
        HighIdlingActivity none = Robolectric.buildActivity(HighIdlingActivity.class).setup().get();
        Toolbar bar = none.findViewById(R.id.toolbar);
        // The action is hidden only once the empty result arrives, so this poll also waits for the
        // load that the count then checks.
        Host.waitFor(() -> !bar.getMenu().findItem(R.id.action_search).isVisible());
        assertEquals(0, count(none.findViewById(R.id.recyclerViewHighIdlingHistory)));
    }

    @Test
    public void inboxGroupsByDayDeletesOneAndClearsAll() {
        // deepCopy keeps a snapshot that the deletions and clearing in inbox cannot touch.
        JsonArray kept = server.state().table("notifications").deepCopy();
        try {
            inbox();
        } finally {   // the other screens' tests count these notifications
            // add under the same key replaces the emptied table, whether inbox passed or threw.
            server.state().data.add("notifications", kept);
        }
    }

    private NotificationsActivity openInbox() {
        DashboardActivity dash = Robolectric.buildActivity(DashboardActivity.class, dashboardIntent).setup().get();
        // A one-element array lets the lambda store the fragment it finds, since a lambda can
        // capture only effectively final locals.
        HomeFragment[] home = new HomeFragment[1];
        Host.waitFor(() -> {
            // The home tab sits in MainFragment's child fragment manager, inside R.id.frame; the
            // poll repeats until both exist.
            Fragment main = dash.getSupportFragmentManager().findFragmentById(R.id.frame);
            if (main instanceof MainFragment)
                for (Fragment f : main.getChildFragmentManager().getFragments()) if (f instanceof HomeFragment) home[0] = (HomeFragment) f;
            return home[0] != null;
        });
        // The bell action on the home tab starts the inbox.
        home[0].onOptionsItemSelected(new RoboMenuItem(R.id.bell));
        return open(NotificationsActivity.class, Host.awaitStarted());
    }

    private void inbox() {
        NotificationsActivity inbox = openInbox();
        RecyclerView list = inbox.findViewById(R.id.recyclerview);
        // five notifications on three days: three date rows and five notification rows
        Host.waitFor(() -> count(list) == 8);
        Host.waitFor(() -> row("notifications", "id", "1").get("read").getAsBoolean());   // shown = read
        // Row 1 is the first notification, under the first date row; its close button asks for
        // confirmation.
        laidOut(list).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.notification_close).performClick();
        press(AlertDialog.BUTTON_POSITIVE);
        Host.waitFor(() -> count(list) == 6);   // the day of notification 1 is gone with it
        // The server record itself is gone, not just the row on screen.
        assertEquals(null, row("notifications", "id", "1"));
        // Clear all, confirmed through the dialog's positive button.
        inbox.onOptionsItemSelected(new RoboMenuItem(R.id.action_clear));
        press(AlertDialog.BUTTON_POSITIVE);
        Host.waitFor(() -> inbox.findViewById(R.id.NoDataText).getVisibility() == View.VISIBLE);
        java.util.ArrayList<View> said = new java.util.ArrayList<>();   // the empty inbox says so
        // findViewsWithText adds the empty-state view to said when its text contains the
        // no-notifications string, ignoring case.
        inbox.findViewById(R.id.NoDataText).findViewsWithText(said, inbox.getString(R.string.layout_no_notifications), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, said.size());
        // Only customer1's notifications are counted, so rows of other users may remain.
        assertEquals(0, server.state().rows("notifications").stream()
                .filter(n -> "customer1".equals(n.get("username").getAsString())).count());
    }
}
