/*
 * Robolectric tests that log in as a customer against the stub server, tap a row of the
 * dashboard's machine list, and check what the machine-details screen draws from that machine's
 * data. setUp starts the server through Host and logs in before each test. fromMachineList waits
 * for the dashboard's list, taps a row and returns the intent the app started. open builds the
 * details screen from that intent and returns once seven day tiles are bound. laidOut gives lists
 * a layout pass so their rows exist, and tap sends real touch events. The tests then read labels,
 * list counts and chart data, and rows the server stored.
 */
package com.jaldevik.livelinkapp.machinedetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.google.gson.JsonObject;
import com.jaldevik.livelinkapp.Host;
import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.fragments.HomeFragment;
import com.jaldevik.livelinkapp.fragments.MainFragment;
import com.jaldevik.livelinkapp.screens.DashboardActivity;
import com.jaldevik.livelinkapp.screens.MachineDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.StubServer;

/** Jobs 21–23: one machine's dashboard, joining the premium plan, navigating to the machine. */
@RunWith(RobolectricTestRunner.class)
public class MachineDetailsTest {

    /**
     * Each test reads back from this server the rows the app sent, such as premium requests, and
     * the daily records it compares against.
     */
    private StubServer server;
    /**
     * Holds the login's result, the intent that starts the dashboard; every fromMachineList call
     * starts a new dashboard from it.
     */
    private Intent dashboardIntent;

    @Before
    public void setUp() {
        server = Host.start();
        dashboardIntent = Host.loginAs("customer1", "Cust@123", false);
    }

    /**
     * A RecyclerView only creates and binds its rows during layout, so without this exact 4000 by
     * 2000 pass findViewHolderForAdapterPosition would find no holder for the row.
     */
    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 4000, 2000);
        return list;
    }

    /**
     * Returns 0 while no adapter is attached, so a wait can poll a list before the screen has set
     * it up.
     */
    private static int count(RecyclerView r) {
        return r.getAdapter() == null ? 0 : r.getAdapter().getItemCount();
    }

    private Intent fromMachineList(int row) {
        return fromMachineList(dashboardIntent, row);
    }

    /** Opens the dashboard and taps the machine at that row of its list: the intent the app starts. */
    public static Intent fromMachineList(Intent dashboardIntent, int row) {
        // setup drives the activity through its lifecycle up to resumed, so the fragments inside
        // it are created.
        DashboardActivity dash = Robolectric.buildActivity(DashboardActivity.class, dashboardIntent).setup().get();
        // A one-element array lets the lambda below store the list it finds, since a lambda can
        // only capture effectively final locals.
        RecyclerView[] list = new RecyclerView[1];
        Host.waitFor(() -> {
            Fragment main = dash.getSupportFragmentManager().findFragmentById(R.id.frame);
            if (main instanceof MainFragment)
                for (Fragment f : main.getChildFragmentManager().getFragments())
                    if (f instanceof HomeFragment && f.getView() != null)
                        list[0] = f.getView().findViewById(R.id.machineRecyclerView);
            // The list must hold more than row items: row 2, for example, needs at least 3.
            return list[0] != null && count(list[0]) > row;
        });
        // Scrolls to the row first so it is among the children the next layout binds.
        list[0].scrollToPosition(row);
        laidOut(list[0]).findViewHolderForAdapterPosition(row).itemView
                .findViewById(R.id.machine_linear_listview).performClick();
        Intent intent = Host.awaitStarted();
        assertEquals(MachineDetailsActivity.class.getName(), intent.getComponent().getClassName());
        android.os.Parcel parcel = android.os.Parcel.obtain();
        // Writing every extra to a Parcel throws if any extra cannot be parcelled, as the system
        // would when starting the screen; the parcel is discarded and the intent is returned as it
        // was.
        intent.writeToParcel(parcel, 0);   // as the system carries it to the new screen
        parcel.recycle();
        return intent;
    }

    /** The details screen for the intent, once the server's weekly report has been drawn. */
    public static MachineDetailsActivity open(Intent intent) {
        MachineDetailsActivity screen = Robolectric.buildActivity(MachineDetailsActivity.class, intent).setup().get();
        RecyclerView days = screen.findViewById(R.id.engineDaysRecyclerView);
        // The day list is filled from the server's answer, so seven items mean the weekly report
        // has arrived and been bound.
        Host.waitFor(() -> count(days) == 7);
        return screen;
    }

    /**
     * Throws ClassCastException if the id does not name a TextView.
     */
    private static String text(MachineDetailsActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** A finger tap on the list row, as the list's touch listener reads it. */
    private static void tap(RecyclerView list, int position) {
        View row = laidOut(list).findViewHolderForAdapterPosition(position).itemView;
        // The row's centre, in the list's own coordinates, because the events go to the list and
        // not to the row.
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Both events share down time t, and the up comes 50 ms later at the same point, so the
        // pair reads as one short tap rather than a drag or a long press.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Runs the main-thread work that the touch handling posted, before the caller checks what
        // it started.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void machineFromTheListShowsItsWeekAndADayTapRedrawsThatDay() {
        MachineDetailsActivity screen = open(fromMachineList(0));
        assertEquals("Site A loader", text(screen, R.id.machineVin));
        // The location is waited for rather than asserted at once, because it appears only after
        // the rest of the screen is shown.
        Host.waitFor(() -> text(screen, R.id.machineLocation).equals("Pune, Maharashtra"));
        // its open alerts (health, security, service), engine and status time as the list's answer gave them
        assertEquals(3, count(screen.findViewById(R.id.machineRecyclerView)));
        assertEquals(View.GONE, screen.findViewById(R.id.noAlert).getVisibility());
        assertEquals("Engine ON", text(screen, R.id.machineEngineStatus));
        // Passing the text as the assertion message shows the actual time label when the suffix
        // does not match.
        assertTrue(text(screen, R.id.machineStatusTime), text(screen, R.id.machineStatusTime).endsWith(" 14/12/2026"));   // its last stored day
        // a premium machine: the premium widget strip of the app configuration, all eight widgets
        assertEquals(8, count(screen.findViewById(R.id.widgetsRecyclerView)));
        LineChart utilization = screen.findViewById(R.id.machineUtilizationChart);
        assertNotNull(utilization.getData());
        Host.waitFor(() -> screen.findViewById(R.id.txtVisualizationReports).getVisibility() == View.VISIBLE);

        // the seven day tiles are the server's last seven days; the engine chart follows the tapped day
        BarChart engine = screen.findViewById(R.id.machineEngineStatusChart);
        // Keeps the current data object so the wait below can tell when the chart has been given
        // new data.
        Object before = engine.getData();
        RecyclerView days = laidOut(screen.findViewById(R.id.engineDaysRecyclerView));
        // Scrolls the third tile into view so the layout pass binds it.
        days.scrollToPosition(2);
        laidOut(days).findViewHolderForAdapterPosition(2).itemView.findViewById(2).performClick();
        // Compares by identity: the chart counts as redrawn only when it holds a different data
        // object.
        Host.waitFor(() -> engine.getData() != null && engine.getData() != before);
        // that day ran from 08:00 for working + idle hours: the on-minutes of the drawn day
        JsonObject record = server.state().rows("dailyRecords").get(2);
        // For example, working 6.5 h and idle 1.0 h give 7.5 h, which is 450 minutes, so the drawn
        // day must have more than 450 entries.
        int onMinutes = (int) Math.round((record.get("working").getAsDouble() + record.get("idle").getAsDouble()) * 60);
        assertTrue(engine.getData().getEntryCount() > onMinutes);
    }

    @Test
    public void aStandardMachineShowsTheStandardWidgetsAndNoOtherData() {
        // Row 1 is the standard-plan machine; the same row is used for the premium request below.
        MachineDetailsActivity screen = open(fromMachineList(1));
        assertEquals("Quarry digger", text(screen, R.id.machineVin));
        assertEquals(3, count(screen.findViewById(R.id.widgetsRecyclerView)));
        assertEquals(View.GONE, screen.findViewById(R.id.machineType).getVisibility());
    }

    @Test
    public void joiningPremiumShowsThePlanAndStoresTheRequestUnpaid() {
        MachineDetailsActivity screen = open(fromMachineList(1));
        screen.findViewById(R.id.Join_Premium).performClick();
        // The dialog fragment is added and shown asynchronously, so each link in this chain can
        // still be null.
        Host.waitFor(() -> offer(screen) != null && offer(screen).getDialog() != null && offer(screen).getDialog().isShowing());
        // the offer's first page shows its plan image
        ImageView page = offer(screen).getDialog().findViewById(R.id.tutorialView);
        // The plan image is loaded after the dialog opens, so the test waits until the view holds
        // a bitmap.
        Host.waitFor(() -> page.getDrawable() instanceof BitmapDrawable);

        joinFromTheDialog(screen);
        // Exactly one stored request proves the positive button sent a single request.
        Host.waitFor(() -> server.state().rows("premiumRequests").size() == 1);
        assertEquals("STE220A0000200002", server.state().rows("premiumRequests").get(0).get("vin").getAsString());
        Host.waitFor(() -> shownMessage("Quarry digger"));
        // not paid for: the machine stays on its plan, with the standard widgets
        assertEquals(3, count(open(fromMachineList(1)).findViewById(R.id.widgetsRecyclerView)));

        // a second request for the same machine is refused by the server, and the user is told
        screen.findViewById(R.id.Join_Premium).performClick();
        joinFromTheDialog(screen);
        Host.waitFor(() -> shownMessage("already pending"));
        // The count is still one after the second attempt, so the refusal did not store a
        // duplicate.
        assertEquals(1, server.state().rows("premiumRequests").size());
    }

    /**
     * Waits until the offer dialog is showing, then presses its positive button; the cast assumes
     * the fragment built an AppCompat AlertDialog.
     */
    private static void joinFromTheDialog(MachineDetailsActivity screen) {
        Host.waitFor(() -> offer(screen) != null && offer(screen).getDialog() != null && offer(screen).getDialog().isShowing());
        ((androidx.appcompat.app.AlertDialog) offer(screen).getDialog())
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private static androidx.fragment.app.DialogFragment offer(MachineDetailsActivity screen) {
        // Returns null until a fragment with the tag "premium_dialog" has been added.
        return (androidx.fragment.app.DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("premium_dialog");
    }

    private static boolean shownMessage(String part) {
        // Looks through every dialog shown so far, but counts only one that is still showing and
        // has a standard message view containing the text.
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
            TextView text = d.findViewById(android.R.id.message);
            if (d.isShowing() && text != null && text.getText().toString().contains(part)) return true;
        }
        return false;
    }

    @Test
    public void navigationWidgetOpensMapsWithTheMachinesPosition() {
        MachineDetailsActivity screen = open(fromMachineList(0));
        // Position 0 of the premium machine's widget list is the navigation widget.
        tap(screen.findViewById(R.id.widgetsRecyclerView), 0);
        Intent maps = Host.awaitStarted();
        assertEquals(Intent.ACTION_VIEW, maps.getAction());
        // The map link must carry the machine's coordinates as its destination.
        assertTrue(maps.getDataString(), maps.getDataString().contains("daddr=18.5204,73.8567"));

        MachineDetailsActivity other = open(fromMachineList(2));
        tap(other.findViewById(R.id.widgetsRecyclerView), 0);
        // A different machine must give a different destination, so the position is not fixed.
        assertNotEquals(maps.getDataString(), Host.awaitStarted().getDataString());
    }
}
