/*
 * Robolectric tests drive the report screens against a stub server, with a fresh server and a
 * logged-in customer set up before each test. Expected chart values are not fixed numbers:
 * `stored` reads them from the server's own daily records, so the assertions follow whatever data
 * the server was seeded with. `chartIn`, `y` and `row` wait for charts to load, read single chart
 * entries and force a RecyclerView to bind a row. Each test opens screens from the intents the
 * previous screen started and, where a picker is involved, hands its result back to the caller by
 * hand.
 */
package com.jaldevik.livelinkapp.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.data.DataSet;
import com.google.gson.JsonObject;
import com.jaldevik.livelinkapp.Host;
import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.model.ApiError;
import com.jaldevik.livelinkapp.model.Filters;
import com.jaldevik.livelinkapp.screens.ChartViewActivity;
import com.jaldevik.livelinkapp.screens.ReportsScreen;
import com.jaldevik.livelinkapp.screens.SelectMachineActivity;
import com.jaldevik.livelinkapp.machinedetails.MachineDetailsTest;
import com.jaldevik.livelinkapp.screens.MachineDetailsActivity;
import com.jaldevik.livelinkapp.screens.UtilizationHoursSearchView;
import com.jaldevik.livelinkapp.screens.WeeklyReportsFullScreen;
import com.jaldevik.livelinkapp.screens.WeeklyReportsScreen;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import app.api.ApiCallback;
import app.api.filters.MachineApiClient;

import server.StubServer;

/** Jobs 45–50: fleet and machine reports, machine picker, full-screen charts, weekly strips. */
@RunWith(RobolectricTestRunner.class)
public class ReportsTest {

    /**
     * The three machine VINs, compared against server rows, intent extras and header text; the
     * fleet report is expected to sum all three.
     */
    private static final String LOADER = "STB310A0000100001", DIGGER = "STE220A0000200002", HANDLER = "STT540A0000300003";
    private StubServer server;

    private Intent dashboard;

    @Before
    public void setUp() {
        // setUp runs before each test, so every test gets a new server from Host.start and a
        // dashboard intent from this login; only the weekly strip test uses the dashboard.
        server = Host.start();
        dashboard = Host.loginAs("customer1", "Cust@123", false);
    }

    /** What the server stores for these machines on that day (off = the rest of 24 h each). */
    private double stored(String date, String field, String... vins) {
        // Adds up one field over the given machines for one date; a machine with no row for that
        // date adds 0, except for "off", where it adds a full 24.
        double t = 0;
        for (String vin : vins) {
            JsonObject hit = null;
            // If several rows match, the last one wins, because hit is overwritten on each match.
            for (JsonObject r : server.state().rows("dailyRecords"))
                if (vin.equals(r.get("vin").getAsString()) && date.equals(r.get("date").getAsString())) hit = r;
            // The ternaries bind as "off" ? (24 - working - idle) : the named field, so working 6
            // and idle 2 give off 16.
            t += "off".equals(field) ? 24 - (hit == null ? 0 : hit.get("working").getAsDouble() + hit.get("idle").getAsDouble())
                    : hit == null ? 0 : hit.get(field).getAsDouble();
        }
        return t;
    }

    /**
     * Waits until the container's first child has chart data, then returns it; the cast assumes
     * that child is a Chart.
     */
    @SuppressWarnings("unchecked")
    private static Chart<?> chartIn(Activity a, int containerId) {
        android.view.ViewGroup box = a.findViewById(containerId);
        Host.waitFor(() -> box.getChildCount() > 0 && ((Chart<?>) box.getChildAt(0)).getData() != null);
        return (Chart<?>) box.getChildAt(0);
    }

    /**
     * Reads one entry of one data set; y(chart, 0, 6) is the seventh entry of the first set, which
     * the tests match to 14 Dec, the last day of the 08–14 Dec week.
     */
    private static float y(Chart<?> chart, int set, int index) {
        return ((DataSet<?>) chart.getData().getDataSets().get(set)).getEntryForIndex(index).getY();
    }

    /**
     * Under Robolectric a RecyclerView gets no layout pass by itself, so it is measured and laid
     * out at an exact 2000 by 2000 after scrolling; without this the view holder lookup finds
     * nothing.
     */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 2000, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Jobs 45 + 46: the drawer's "Report" shows the fleet's stored week; picking two machines narrows it. */
    @Test
    public void fleetReportSumsStoredDaysAndPickedMachinesNarrowIt() {
        ReportsScreen reports = Robolectric.buildActivity(ReportsScreen.class, new Intent()).setup().get();
        Chart<?> hours = chartIn(reports, R.id.working_hours_container);
        assertEquals("08 Dec 26 - 14 Dec 26", ((TextView) reports.findViewById(R.id.selectDateRange)).getText().toString());
        // Index 6 is the last day of the shown week, checked against the sum of all three
        // machines.
        assertEquals(stored("2026-12-14", "working", LOADER, DIGGER, HANDLER), y(hours, 0, 6), 0.01);

        reports.findViewById(R.id.selectMachine).performClick();
        // The machine button starts the picker for a result; pick keeps the request so the result
        // can be handed back below.
        ShadowActivity.IntentForResult pick = shadowOf(reports).getNextStartedActivityForResult();
        SelectMachineActivity picker = Robolectric.buildActivity(SelectMachineActivity.class, pick.intent).setup().get();
        RecyclerView list = picker.findViewById(R.id.selectMachineRecyclerView);
        // The picker lists all three machines before anything is clicked.
        Host.waitFor(() -> list.getAdapter().getItemCount() == 3);
        // With nothing picked, Update only shows a toast and the picker stays open.
        picker.findViewById(R.id.selectMachineUpdate).performClick();
        assertEquals(picker.getString(R.string.msg_choose_machine), ShadowToast.getTextOfLatestToast());
        assertFalse(picker.isFinishing());
        row(list, 0).findViewById(R.id.rlSelectUnitContainer).performClick();
        row(list, 1).findViewById(R.id.rlSelectUnitContainer).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // lets the button take a second click
        picker.findViewById(R.id.selectMachineUpdate).performClick();
        // The result joins the picked VINs with commas, in the order of rows 0 and 1.
        assertEquals(LOADER + "," + DIGGER, shadowOf(picker).getResultIntent().getStringExtra("selectedMachines"));

        // Delivers the picker's result to the report screen as if the picker had returned OK.
        shadowOf(reports).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        TextView header = reports.findViewById(R.id.machinesHeader);
        String two = reports.getString(R.string.machines_list_header_text, 2);
        // The header showing two machines marks the narrowed reload, so the chart is read only
        // after it.
        Host.waitFor(() -> two.equals(header.getText().toString()));
        assertEquals(stored("2026-12-14", "working", LOADER, DIGGER), y(chartIn(reports, R.id.working_hours_container), 0, 6), 0.01);
    }

    /** Job 47: a report chart full screen, one day picked from its strip, then shared as an image. */
    @Test
    public void fullScreenChartShowsPickedDayAndSharesScreenshot() {
        ReportsScreen reports = Robolectric.buildActivity(ReportsScreen.class, new Intent()).setup().get();
        chartIn(reports, R.id.working_hours_container);
        // Opening the chart full screen starts ChartViewActivity; Host.awaitStarted returns the
        // intent it was started with.
        reports.findViewById(R.id.mLinOne).performClick();
        ChartViewActivity chart = Robolectric.buildActivity(ChartViewActivity.class, Host.awaitStarted()).setup().get();
        RecyclerView days = chart.findViewById(R.id.machine_utilization_days_recycler);
        // The day strip has 8 items; the item at position 3 is expected to show 10 Dec.
        assertEquals(8, days.getAdapter().getItemCount());
        row(days, 3).findViewById(3).performClick();
        // "#.##" keeps at most two decimals and drops trailing zeros, so 7.5 reads "7.5 Hrs" and
        // 8.0 reads "8 Hrs"; the float cast rounds the sum the same way a chart value would be.
        String day = new java.text.DecimalFormat("#.##").format((float) stored("2026-12-10", "working", LOADER, DIGGER, HANDLER));
        assertEquals(day + " Hrs", ((TextView) chart.findViewById(R.id.text_machine_working_hrs)).getText().toString());

        // Saving a screenshot starts a chooser that wraps an ACTION_SEND intent whose stream is a
        // content URI of the app's provider.
        shadowOf(chart).clickMenuItem(R.id.action_save_screenshot);
        Intent chooser = Host.awaitStarted();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getParcelableExtra(Intent.EXTRA_STREAM).toString().startsWith("content://com.jaldevik.livelinkapp.provider/"));
    }

    /** Jobs 48 + 46: a machine's weekly engine on/off strip and hourly fuel level from its details; its machine choices. */
    @Test
    public void weeklyEngineAndFuelStripsOfOneMachine() {
        // Opens the details of the machine at list position 1, which the next assertion shows is
        // DIGGER.
        MachineDetailsActivity details = MachineDetailsTest.open(MachineDetailsTest.fromMachineList(dashboard, 1));
        details.findViewById(R.id.txt_details).performClick();
        WeeklyReportsScreen weekly = Robolectric.buildActivity(WeeklyReportsScreen.class, Host.awaitStarted()).setup().get();
        assertEquals(DIGGER, weekly.getIntent().getStringExtra("vin"));
        Chart<?> engine = weekly.findViewById(R.id.machine_engine_status_chart);
        Chart<?> fuel = weekly.findViewById(R.id.machine_fuel_status_graph);
        Host.waitFor(() -> engine.getData() != null && fuel.getData() != null);
        DataSet<?> levels = (DataSet<?>) fuel.getData().getDataSets().get(0);
        // The fuel level starts the day higher than it ends it.
        assertTrue(levels.getEntryForIndex(0).getY() > levels.getEntryForIndex(levels.getEntryCount() - 1).getY());
        // The engine strip holds one item per day of the week, 7 in all.
        assertEquals(7, ((RecyclerView) weekly.findViewById(R.id.engine_days_recycler_view)).getAdapter().getItemCount());
        // full screen opens on the last stored day (14 Dec), a past day, so all 25 hours are drawn
        weekly.findViewById(R.id.legend2_layout).performClick();
        WeeklyReportsFullScreen full = Robolectric.buildActivity(WeeklyReportsFullScreen.class, Host.awaitStarted()).setup().get();
        assertEquals(25, ((Chart<?>) full.findViewById(R.id.machine_fuel_status_graph)).getData().getDataSets().get(0).getEntryCount());

        // The main looper is idled before each further click, as in the fleet test.
        shadowOf(Looper.getMainLooper()).idle();
        weekly.findViewById(R.id.select_machines).performClick();
        assertEquals(SelectMachineActivity.class.getName(), shadowOf(weekly).getNextStartedActivityForResult().intent.getComponent().getClassName());
        TextView header = weekly.findViewById(R.id.machines_selected);
        // With one machine opened from its details, the header shows just that VIN.
        assertEquals(DIGGER, header.getText().toString());
        shadowOf(Looper.getMainLooper()).idle();
        weekly.findViewById(R.id.all_machines).performClick();     // back to the whole fleet
        // An empty header means the whole fleet is selected again.
        Host.waitFor(() -> header.getText().toString().isEmpty());
    }

    /** Job 50: searching machines by running hours, the screen started with the server's filters as its callers' twin starts it. */
    @Test
    public void searchByRunningHoursListsMatchingMachines() {
        ArrayList<Filters.Filter> filters = new ArrayList<>();
        // The filters come from the stub server through the app's own API client; both failure
        // callbacks do nothing, so a failed call leaves the list empty.
        new MachineApiClient().getFilters(new ApiCallback<Filters>() {
            public void onSuccess(int status, Filters body) {
                filters.addAll(body.getFilters());
            }

            public void onFailure(int status, ApiError apiError) {
            }

            public void onFailure(Throwable t) {
            }
        });
        Host.waitFor(() -> !filters.isEmpty());
        // The screen gets "search" as its action and the fetched filters as a parcelable list.
        UtilizationHoursSearchView search = Robolectric.buildActivity(UtilizationHoursSearchView.class,
                new Intent().putExtra("action", "search").putParcelableArrayListExtra("filters", filters)).setup().get();
        androidx.appcompat.widget.SearchView box = (androidx.appcompat.widget.SearchView)
                shadowOf(search).getOptionsMenu().findItem(R.id.menu_search).getActionView();
        // The true argument submits the query as well as typing it.
        box.setQuery("Quarry", true);
        RecyclerView list = search.findViewById(R.id.machine_hours_recyclerView);
        // Only one machine matches "Quarry"; the adapter may still be unset while the search runs.
        Host.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        View row = row(list, 0);
        assertEquals("Quarry digger", ((TextView) row.findViewById(R.id.machine_vin)).getText().toString());
        // the row's charts: the machine's last seven stored days
        assertEquals("08 Dec 26 - 14 Dec 26", ((TextView) row.findViewById(R.id.machine_utilization_date_period)).getText().toString());
        Chart<?> fuel = row.findViewById(R.id.fuel_utilization_chart);
        assertEquals(7, ((DataSet<?>) fuel.getData().getDataSets().get(0)).getEntryCount());
        // The seventh fuel entry is the digger's stored fuel for 14 Dec, the last of its seven
        // days.
        assertEquals(stored("2026-12-14", "fuel", DIGGER), y(fuel, 0, 6), 0.01);
        assertEquals(7, ((DataSet<?>) ((Chart<?>) row.findViewById(R.id.performance_chart)).getData().getDataSets().get(0)).getEntryCount());
    }
}
