/*
 * Drives the signed-in customer's dashboard under Robolectric against a stub server, checking what
 * the server's data makes the screens show and what reaches the server in return. setUp starts the
 * stub, grants the runtime permissions and logs in; openDashboard then builds the dashboard from
 * the login's intent and waits for the home list. The helpers reach into the dashboard's nested
 * fragments, the map, the toolbar and the drawer, and they read views rather than internal state.
 * The stub server's state is shared across a test. The test that adds rows to it removes them
 * again in a finally block.
 */
package com.jaldevik.livelinkapp.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;
import com.jaldevik.livelinkapp.Host;
import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.fragments.HomeFragment;
import com.jaldevik.livelinkapp.fragments.MainFragment;
import com.jaldevik.livelinkapp.fragments.MenuFragment;
import com.jaldevik.livelinkapp.machinetools.MachineToolsTest;
import com.jaldevik.livelinkapp.screens.CustomerFeedBackMachineScreen;
import com.jaldevik.livelinkapp.screens.DashboardActivity;
import com.jaldevik.livelinkapp.screens.FeedbackActivity;
import com.jaldevik.livelinkapp.screens.MachineLocation;
import com.jaldevik.livelinkapp.screens.ServiceAlertsDetailsActivity;
import com.jaldevik.livelinkapp.screens.WebViewActivity;
import com.jaldevik.livelinkapp.screens.jfc.JCFGuestMenu;
import com.jaldevik.livelinkapp.services.MyFirebaseMessagingService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;

import app.common.SecurePrefs;
import server.StubServer;

/** Jobs 15–20: the customer dashboard, its machine list and map, explore links, help, sales feedback and logout. */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    /**
     * The stub returned by Host.start; its state() tables are read to predict screen contents and
     * changed to alter later responses.
     */
    private StubServer server;
    /**
     * The intent login hands back; every dashboard in these tests is built from it.
     */
    private Intent dashboardIntent;

    @Before
    public void setUp() {
        // Runs before each test, so every test begins with a fresh stub and a fresh login.
        server = Host.start();
        // permissions the user granted on an earlier start, so login goes straight on
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCESS_FINE_LOCATION",
                "android.permission.POST_NOTIFICATIONS", "android.permission.CAMERA", "android.permission.READ_SMS",
                "android.permission.WRITE_EXTERNAL_STORAGE");
        // The dashboard is not started here; each test opens it itself, so a test can first change
        // preferences it reads (e.g. the page size).
        dashboardIntent = Host.loginAs("customer1", "Cust@123", false);
    }

    /**
     * Kept after openDashboard so a test can pause and resume the same dashboard instance.
     */
    private ActivityController<DashboardActivity> controller;

    private DashboardActivity openDashboard() {
        controller = Robolectric.buildActivity(DashboardActivity.class, dashboardIntent).setup();
        DashboardActivity dash = controller.get();
        // Ready means the home fragment has a view and its list holds at least one row; before
        // that, home returns null and the condition stays false.
        Host.waitFor(() -> home(dash) != null && count(list(home(dash))) > 0);
        return dash;
    }

    /**
     * Finds a fragment of the given type among the children of the MainFragment in R.id.frame,
     * taking only one whose view exists. It returns null while MainFragment or the child is not
     * yet in place, so it is safe to poll inside waitFor.
     */
    private static <T extends Fragment> T child(DashboardActivity dash, Class<T> type) {
        Fragment main = dash.getSupportFragmentManager().findFragmentById(R.id.frame);
        // Before the dashboard has attached MainFragment, this slot holds nothing or another
        // fragment.
        if (!(main instanceof MainFragment)) return null;
        for (Fragment f : main.getChildFragmentManager().getFragments())
            if (type.isInstance(f) && f.getView() != null) return type.cast(f);
        return null;
    }

    /** The count on the bell in the toolbar. */
    private static TextView badge(DashboardActivity dash) {
        android.view.MenuItem bell = toolbar(dash).getMenu().findItem(R.id.bell);
        // Until the menu has been inflated with the bell's action view, a new empty TextView
        // stands in, so polling the badge fails its condition instead of throwing.
        return bell == null || bell.getActionView() == null ? new TextView(dash) : bell.getActionView().findViewById(R.id.badge);
    }

    private static HomeFragment home(DashboardActivity dash) {
        return child(dash, HomeFragment.class);
    }

    private static RecyclerView list(Fragment f) {
        return f.getView().findViewById(R.id.machineRecyclerView);
    }

    private static int count(RecyclerView r) {
        // A list whose adapter is not yet set counts as empty rather than throwing.
        return r.getAdapter() == null ? 0 : r.getAdapter().getItemCount();
    }

    private static GoogleMap map(View mapView) {
        // A one-slot array, because the callback lambda cannot assign a local variable.
        GoogleMap[] map = new GoogleMap[1];
        ((MapView) mapView).getMapAsync(m -> map[0] = m);
        // getMapAsync delivers its callback through the main looper; without idling, map[0] would
        // still be null.
        shadowOf(Looper.getMainLooper()).idle();
        return map[0];
    }

    /** A tap: ButterKnife drops a click until the main looper has run since the previous one. */
    private static void tap(View v) {
        shadowOf(Looper.getMainLooper()).idle();
        v.performClick();
    }

    /**
     * Class name of the next activity Host.awaitStarted reports.
     */
    private static String started() {
        return Host.awaitStarted().getComponent().getClassName();
    }

    /**
     * performIdentifierAction fires the item's selection as if it were picked, without opening the
     * drawer.
     */
    private static void drawer(DashboardActivity dash, int item) {
        ((NavigationView) dash.findViewById(R.id.navigationView)).getMenu().performIdentifierAction(item, 0);
    }

    /** Scrolls the home page to its end, as the user's finger does. */
    private static void scrollToEnd(HomeFragment home) throws Exception {
        NestedScrollView scroll = home.getView().findViewById(R.id.home_scrollView);
        // Remembered so a scroll that did not move can be told apart.
        int before = scroll.getScrollY();
        // Scrolls so the content's bottom edge is the target; when the content fits on screen, the
        // position does not change.
        scroll.scrollTo(0, scroll.getChildAt(0).getBottom());
        if (scroll.getScrollY() == before) {   // nothing to scroll: the end is already in view
            // The scroll listener is read from the library's private field and called with old and
            // new Y both equal to before, so the end-of-list check runs even though no scroll
            // happened.
            Field f = NestedScrollView.class.getDeclaredField("mOnScrollChangeListener");
            f.setAccessible(true);
            ((NestedScrollView.OnScrollChangeListener) f.get(scroll)).onScrollChange(scroll, 0, before, 0, before);
        }
    }

    @Test
    public void homeListsMyMachinesPageByPageOnTheMapWithTheBadge() throws Exception {
        // the splash screen stores the server's page size here; two machines a page
        SecurePrefs.getInstance().getPreferences().edit().putInt("machinePageSize", 2).apply();
        DashboardActivity dash = openDashboard();
        HomeFragment home = home(dash);
        // With a page size of 2, the first load shows exactly two of the customer's machines.
        assertEquals(2, count(list(home)));
        // One marker per listed machine, so the map follows the list page by page.
        assertEquals(2, map(home.getView().findViewById(R.id.map_view)).getMarkers().size());
        controller.pause().resume();   // back on the dashboard: the badge count is asked for again
        // Expected badge value: the customer1 rows in the stub's notifications table whose read
        // flag is false.
        long unread = server.state().rows("notifications").stream()
                .filter(n -> "customer1".equals(n.get("username").getAsString()) && !n.get("read").getAsBoolean()).count();
        Host.waitFor(() -> String.valueOf(unread).contentEquals(badge(dash).getText()) && badge(dash).getVisibility() == View.VISIBLE);

        scrollToEnd(home);
        // The second page brings one machine, 2 + 1 = 3. A page shorter than the page size marks
        // the end.
        Host.waitFor(() -> count(list(home)) == 3);
        assertEquals(3, map(home.getView().findViewById(R.id.map_view)).getMarkers().size());
        // each row's marks: service due / overdue / normal, worst open alert, engine, link and fuel
        int[][] marks = {{R.drawable.ic_yellow_wrench, R.drawable.ic_alert_red, R.drawable.ic_online, R.drawable.highfuel},
                {R.drawable.ic_red_wrench, R.drawable.ic_alert_red, R.drawable.ic_online, R.drawable.normalfuel},
                {R.drawable.ic_green_wrench, R.drawable.ic_alert_yellow, R.drawable.ic_offline, R.drawable.highfuel}};
        // Row r, column k of marks is the drawable expected in ids[k] of row r: row 0 due with a
        // red alert and online, row 1 overdue, row 2 normal with a yellow alert and offline.
        int[] ids = {R.id.wrenchtool, R.id.alertcountmachine, R.id.machine_online_status, R.id.machine_fuel_percent_image};
        for (int r = 0; r < 3; r++) {
            View row = MachineToolsTest.row(list(home), r);
            for (int k = 0; k < ids.length; k++) assertEquals("row " + r + " mark " + k, marks[r][k], drawn(row, ids[k]));
            // Only the first machine reports its engine on.
            assertEquals(r == 0 ? "Engine ON" : "Engine OFF", ((TextView) row.findViewById(R.id.machine_engine_status)).getText().toString());
        }
        // After the last page, the app has stored the total number of machines in preferences.
        assertEquals(3, SecurePrefs.getInstance().getPreferences().getInt("machineCount", 0));

        // the short page was the last: once an empty page confirms it, scrolling asks for nothing more
        scrollToEnd(home);
        shadowOf(Looper.getMainLooper()).idle();
        // Waits until the loader from this scroll is hidden, so the empty page has come back
        // before the server data changes.
        Host.waitFor(() -> !home.getView().findViewById(R.id.pb_loader).isShown());
        for (String vin : new String[]{"STX999A0000900008", "STX999A0000900009"}) {   // a page 2 now exists
            // Each extra machine copies the first row and gets a new VIN; deepCopy keeps the
            // original row unchanged.
            JsonObject extra = server.state().rows("machines").get(0).deepCopy();
            extra.addProperty("vin", vin);
            server.state().table("machines").add(extra);
        }
        try {
            // If the app still asked for pages, the two new machines would appear now.
            scrollToEnd(home);
            shadowOf(Looper.getMainLooper()).idle();
            // Gives a request that wrongly went out time to return before the looper is drained
            // again.
            Thread.sleep(300);
            shadowOf(Looper.getMainLooper()).idle();
            // Still three rows: once a page has confirmed the end, no further page is requested.
            assertEquals(3, count(list(home)));
        } finally {
            // Removes the two added rows from the end of the table; removing n - 1 first keeps n -
            // 2 pointing at the other added row.
            int n = server.state().table("machines").size();
            server.state().table("machines").remove(n - 1);
            server.state().table("machines").remove(n - 2);
        }
    }

    /** The drawable resource an image view shows. */
    private static int drawn(View row, int id) {
        // Robolectric records which resource id a drawable was loaded from; comparing that id
        // checks the mark without comparing bitmaps.
        return shadowOf(((android.widget.ImageView) row.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** Job 40: the overdue machine's wrench on the home list opens its service details, which say it is overdue. */
    @Test
    public void overdueMachinesWrenchShowsSinceWhenAndByHowMuch() {
        HomeFragment home = home(openDashboard());
        // Row 1 is the overdue machine, the one with the red wrench in the home list test.
        tap(MachineToolsTest.row(list(home), 1).findViewById(R.id.wrenchtool));
        Intent next = Host.awaitStarted();
        assertEquals(ServiceAlertsDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The details screen is built from the started intent, so it loads with that machine's
        // extras.
        Activity details = Robolectric.buildActivity(ServiceAlertsDetailsActivity.class, next).setup().get();
        // The whole content view is searched, so the checks do not depend on how the timeline is
        // laid out.
        View timeline = details.findViewById(android.R.id.content);
        assertTrue(shows(timeline, details.getString(R.string.services_overdue_since)));
        // The overdue amount is filled into a formatted string resource, so the expected text is
        // built the same way.
        assertTrue(shows(timeline, details.getString(R.string.overdue_hours, "3300.0")));
        assertTrue(shows(timeline, "01/12/2026"));
    }

    /** Whether a shown text view under the view has that text (or contains it). */
    private static boolean shows(View v, String text) {
        // isShown is false if the view or any ancestor is hidden, so text in a collapsed section
        // does not count.
        if (v instanceof TextView) return v.isShown() && ((TextView) v).getText().toString().contains(text);
        // Depth-first through every child, returning at the first match.
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++)
                if (shows(((android.view.ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    private MachineLocation openMachineLocation() {
        DashboardActivity dash = openDashboard();
        drawer(dash, R.id.Machine);
        Intent intent = Host.awaitStarted();
        assertEquals(MachineLocation.class.getName(), intent.getComponent().getClassName());
        // The drawer item passes six filter options to the location screen.
        assertEquals(6, intent.getParcelableArrayListExtra("filters").size());
        MachineLocation screen = Robolectric.buildActivity(MachineLocation.class, intent).setup().get();
        // The map and toolbar menu appear through posted work; the search item's action view
        // exists only once the menu is inflated.
        shadowOf(Looper.getMainLooper()).idle();   // the map, then the toolbar's menu
        Host.waitFor(() -> toolbar(screen).getMenu().findItem(R.id.action_search) != null
                && toolbar(screen).getMenu().findItem(R.id.action_search).getActionView() != null);
        return screen;
    }

    private static Toolbar toolbar(Activity a) {
        return a.findViewById(R.id.toolbar);
    }

    @Test
    public void machineSearchSuggestsAndFindsByVinAndTheMapFollows() {
        MachineLocation screen = openMachineLocation();
        SearchView search = (SearchView) toolbar(screen).getMenu().findItem(R.id.action_search).getActionView();

        // A query this short is refused with a toast instead of a search.
        search.setQuery("ab", true);
        assertEquals(screen.getString(R.string.short_search), ShadowToast.getTextOfLatestToast());

        // Not submitted: typing alone must fill the suggestion list.
        search.setQuery("quarry", false);
        // The AppCompat SearchView's text field is an AutoCompleteTextView, whose adapter holds
        // the suggestions.
        EditText text = search.findViewById(R.id.search_src_text);
        android.widget.AutoCompleteTextView field = (android.widget.AutoCompleteTextView) text;
        // Suggestions arrive asynchronously; "quarry" matches exactly one machine.
        Host.waitFor(() -> field.getAdapter() != null && field.getAdapter().getCount() == 1);
        assertEquals("Quarry digger", field.getAdapter().getItem(0).toString());

        // Submitting part of a VIN searches by VIN.
        search.setQuery("STE220", true);
        RecyclerView results = screen.findViewById(R.id.machine_recycler_view);
        Host.waitFor(() -> count(results) == 1);
        GoogleMap map = map(screen.getSupportFragmentManager().findFragmentById(R.id.mapLocation).getView());
        // The map shows one marker for the one result.
        assertEquals(1, map.getMarkers().size());
    }

    @Test
    public void machineFilterUsesTheServersOptions() {
        MachineLocation screen = openMachineLocation();
        // Called on the activity directly, as a toolbar tap on the filter item would do.
        screen.onOptionsItemSelected(toolbar(screen).getMenu().findItem(R.id.action_filter));
        shadowOf(Looper.getMainLooper()).idle();   // the dialog's show callback
        // The filter list is built from the server's options; position 2 is Excavator.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView rows = dialog.getListView();
        assertEquals("Excavator", rows.getItemAtPosition(2).toString());
        // Position 0 is "All"; clicking it clears every tick, so confirming finds nothing
        // selected.
        rows.performItemClick(rows.getAdapter().getView(0, null, rows), 0, 0);   // untick "All"
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(screen.getString(R.string.no_filter_selected), ShadowToast.getTextOfLatestToast());

        // Positions 2 and 4 together leave two matching machines, each shown once in the list and
        // on the map.
        rows.performItemClick(rows.getAdapter().getView(2, null, rows), 2, 2);   // Excavator
        rows.performItemClick(rows.getAdapter().getView(4, null, rows), 4, 4);   // BL-310
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        RecyclerView results = screen.findViewById(R.id.machine_recycler_view);
        Host.waitFor(() -> count(results) == 2);
        GoogleMap map = map(screen.getSupportFragmentManager().findFragmentById(R.id.mapLocation).getView());
        assertEquals(2, map.getMarkers().size());
    }

    /**
     * True once the stub has recorded an explore request of this type from customer1.
     */
    private boolean explored(String type) {
        for (JsonObject r : server.state().rows("exploreRequests"))
            if (type.equals(r.get("type").getAsString()) && "customer1".equals(r.get("username").getAsString())) return true;
        return false;
    }

    @Test
    public void exploreLinksOpenTheWebViewAndReachTheServer() {
        DashboardActivity dash = openDashboard();
        // The drawer's dealer locator item opens the web view with its link and also reports the
        // visit to the server.
        drawer(dash, R.id.menu_dealer_locator);
        Intent web = Host.awaitStarted();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://www.machinery.example/en-in/dealer-locator", web.getStringExtra("URL"));
        Host.waitFor(() -> explored("DealerLocator"));

        Host.waitFor(() -> child(dash, MenuFragment.class) != null);
        // The Brochure card is on the More tab's fragment, which exists only after the drawer has
        // opened it.
        tap(child(dash, MenuFragment.class).getView().findViewById(R.id.cardBrochure));
        web = Host.awaitStarted();
        assertEquals("https://www.acme.example/en-in/request-brochure", web.getStringExtra("URL"));
        // For the brochure, the request's type is the string resource's text, not a fixed key.
        Host.waitFor(() -> explored(dash.getString(R.string.broucherpage)));

        Activity page = Robolectric.buildActivity(WebViewActivity.class, web).setup().get();
        // The web view takes its toolbar title from the extras it was started with.
        assertEquals(dash.getString(R.string.producs_brochure), toolbar(page).getTitle().toString());

        // the More tab's grid: the online shop's tile (the seed's parts shop is off, so it is the second);
        // a finger on the tile's picture
        RecyclerView tiles = child(dash, MenuFragment.class).getView().findViewById(R.id.menurecyclerview);
        // A RecyclerView creates view holders only after measure and layout; without them
        // findViewHolderForAdapterPosition returns null.
        tiles.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        tiles.layout(0, 0, 1080, 2000);
        View tile = tiles.findViewHolderForAdapterPosition(1).itemView, icon = tile.findViewById(R.id.imgIcon), box = (View) icon.getParent();
        // The icon's centre, in the tile's own coordinates. For example, with box left 10, icon
        // left 20 and width 40, x = 10 + 20 + 20 = 50.
        float x = box.getLeft() + icon.getLeft() + icon.getWidth() / 2f, y = box.getTop() + icon.getTop() + icon.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        // A down then an up 50 ms later at the same point forms a tap on the tile's picture rather
        // than a performClick on the tile.
        tile.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        tile.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        // The click's work is posted, so the looper runs before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("https://www.onlinestore.example", Host.awaitStarted().getStringExtra("URL"));
        Host.waitFor(() -> explored(dash.getString(R.string.explore_user_jcbshop)));
    }

    @Test
    public void helpDialsSupportAndSendsFeedback() {
        DashboardActivity dash = openDashboard();
        // Robolectric's telephony shadow gets a GSM phone type before the call option is tapped.
        shadowOf((TelephonyManager) dash.getSystemService(Context.TELEPHONY_SERVICE)).setPhoneType(TelephonyManager.PHONE_TYPE_GSM);
        View help = home(dash).getView().findViewById(R.id.helpCallOptionsView);
        tap(help.findViewById(R.id.helpContainer));
        // Tapping the container reveals the call options.
        assertEquals(View.VISIBLE, help.findViewById(R.id.callingOptions).getVisibility());
        tap(help.findViewById(R.id.callService));
        Intent dial = Host.awaitStarted();
        // ACTION_DIAL only fills the dialer with the number; nothing is called.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:18001020002", dial.getData().toString());

        tap(help.findViewById(R.id.callFeedbackContainer));
        Intent next = Host.awaitStarted();
        assertEquals(FeedbackActivity.class.getName(), next.getComponent().getClassName());
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class, next).setup().get();
        // The same view is tapped twice: first with nothing typed, which only shows the toast of
        // that string resource.
        tap(feedback.findViewById(2131296649));
        assertEquals(feedback.getString(2131820875), ShadowToast.getTextOfLatestToast());

        ((EditText) feedback.findViewById(2131297187)).setText("The map is very helpful");
        tap(feedback.findViewById(2131296649));
        // After the typed text is sent, the screen finishes once the server has answered.
        Host.waitFor(feedback::isFinishing);
        assertEquals("Thank you for your feedback.", ShadowToast.getTextOfLatestToast());
        List<JsonObject> stored = server.state().rows("feedback");
        // The newest row in the stub's feedback table holds the text the user typed.
        assertEquals("The map is very helpful", stored.get(stored.size() - 1).get("userFeedback").getAsString());
    }

    @Test
    public void salesFeedbackPushOpensTheFeedbackList() {
        // the message arrives while the app is in front, and the user taps its notification
        ActivityManager.RunningAppProcessInfo app = new ActivityManager.RunningAppProcessInfo("com.jaldevik.livelinkapp", 1, null);
        app.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
        Context context = RuntimeEnvironment.getApplication();
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(List.of(app));
        Robolectric.buildService(MyFirebaseMessagingService.class, new Intent(context, MyFirebaseMessagingService.class)
                .putExtra("alertKey", "CustomerSalesFeedback").putExtra("gcm.notification.title", "Rate your purchase")
                .putExtra("alertDesc", "Tell us how the purchase went")).create().startCommand(0, 1);
        NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Intent tapped = shadowOf(shadowOf(notifications).getAllNotifications().get(0).contentIntent).getSavedIntent();
        // The dashboard, started with the tapped intent, goes on at once to the feedback list.
        Robolectric.buildActivity(DashboardActivity.class, tapped).setup();
        Intent next = Host.awaitStarted();
        assertEquals(CustomerFeedBackMachineScreen.class.getName(), next.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(CustomerFeedBackMachineScreen.class, next).setup().get();
        RecyclerView rows = screen.findViewById(R.id.recyclerView_machines);
        // The seed's customer has three forms, one already submitted, so two rows are shown.
        Host.waitFor(() -> count(rows) == 2);   // the form already submitted is not listed

        // Measures and lays out the list, as in the explore test, so the first row's view holder
        // exists.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1000, 2000);
        tap(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_list_machine));
        Intent web = Host.awaitStarted();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // Each form opens as a web page under the stub's base URL.
        assertEquals(server.baseUrl() + "files/sales-feedback-0101", web.getStringExtra("URL"));
    }

    @Test
    public void logoutEndsTheSessionClearsItAndOpensTheGuestMenu() {
        DashboardActivity dash = openDashboard();
        String token = SecurePrefs.getInstance().getSecureValue("access_token");
        // The token must be a live session before logout, so the next assertion shows logout ended
        // it.
        assertTrue(server.state().sessions.containsKey(token));
        drawer(dash, R.id.logout);
        // The guest menu is started once logout is done.
        assertEquals(JCFGuestMenu.class.getName(), started());
        assertFalse(server.state().sessions.containsKey(token));
        // The user type is removed, but the stored PIN "1234" stays for the next login.
        assertFalse(SecurePrefs.getInstance().getPreferences().contains("userType"));
        assertEquals("1234", SecurePrefs.getInstance().getPreferences().getString("mPin", ""));
    }

    @Test
    public void logoutOfAnExpiredSessionStillClearsIt() {
        DashboardActivity dash = openDashboard();
        // The stub ends the session first, so the server sees the logout call with a token it no
        // longer knows.
        server.state().endSession(SecurePrefs.getInstance().getSecureValue("access_token"));
        drawer(dash, R.id.logout);
        assertEquals(JCFGuestMenu.class.getName(), started());
        // Local clearing happens even though the server's session was already gone.
        assertFalse(SecurePrefs.getInstance().getPreferences().contains("userType"));
        // The chosen language is kept through logout.
        assertNotNull(SecurePrefs.getInstance().getPreferences().getString("DefaultLanguage", null));
    }
}
