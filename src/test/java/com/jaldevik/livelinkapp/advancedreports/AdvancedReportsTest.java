package com.jaldevik.livelinkapp.advancedreports;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.data.DataSet;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jaldevik.livelinkapp.Host;
import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.machinedetails.MachineDetailsTest;
import com.jaldevik.livelinkapp.screens.IntelliDigReportActivity;
import com.jaldevik.livelinkapp.screens.IntelliReportActivity;
import com.jaldevik.livelinkapp.screens.MachineDetailsActivity;
import com.jaldevik.livelinkapp.screens.VisualisationReportActivity;
import com.jaldevik.livelinkapp.screens.VisualizationFullChartView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import server.StubServer;

/** Jobs 51–54: a machine's advanced, Intelli and IntelliDig reports, opened as machine details opens them. */
@RunWith(RobolectricTestRunner.class)
public class AdvancedReportsTest {

    private static final String LOADER = "STB310A0000100001", DIGGER = "STE220A0000200002";
    private static final String[] WEEK = {"2026-12-08", "2026-12-09", "2026-12-10", "2026-12-11", "2026-12-12", "2026-12-13", "2026-12-14"};
    private StubServer server;

    private Intent dashboard;

    @Before
    public void setUp() {
        server = Host.start();
        dashboard = Host.loginAs("customer1", "Cust@123", false);
    }

    /** The stored week's total of one daily-record field for a machine. */
    private double week(String vin, String field) {
        double t = 0;
        for (JsonObject r : server.state().rows("dailyRecords"))
            if (vin.equals(r.get("vin").getAsString()) && java.util.Arrays.asList(WEEK).contains(r.get("date").getAsString()))
                t += r.get(field).getAsDouble();
        return t;
    }

    /** Machine details of the dashboard list's row, once the card list holds that many cards. */
    private RecyclerView cards(int row, int listId, int count) {
        MachineDetailsActivity details = MachineDetailsTest.open(MachineDetailsTest.fromMachineList(dashboard, row));
        RecyclerView list = details.findViewById(listId);
        Host.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        return list;
    }

    /** Taps a view and opens the screen the app starts for it. */
    private static <T extends Activity> T open(View tapped, Class<T> screen) {
        shadowOf(Looper.getMainLooper()).idle();
        tapped.performClick();
        Intent intent = Host.awaitStarted();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static float y(Chart<?> chart, int index) {
        return ((DataSet<?>) chart.getData().getDataSets().get(0)).getEntryForIndex(index).getY();
    }

    /** Jobs 51 + 52: the excavator's advanced report cards show the stored week; a legend row opens that chart full screen; a new range reloads. */
    @Test
    public void advancedReportsChartTheStoredWeekAndOpenFullScreen() {
        RecyclerView cards = cards(1, R.id.visualizationReportsRecycler, 3);
        VisualisationReportActivity screen = open(row(cards, 2).findViewById(R.id.details_pie_chart), VisualisationReportActivity.class);
        View powerModes = row(screen.findViewById(R.id.visualizationReportsRecycler), 2);
        Chart<?> pie = powerModes.findViewById(R.id.machineHoursPieChart);
        Host.waitFor(() -> pie.getData() != null);
        assertEquals(week(DIGGER, "low"), y(pie, 0), 0.05);
        assertEquals(week(DIGGER, "medium"), y(pie, 1), 0.05);
        assertEquals(week(DIGGER, "high") * 0.7, y(pie, 2), 0.05);

        // Job 52: the chart full screen, from its legend's first row.
        VisualizationFullChartView fullView = open(row(powerModes.findViewById(R.id.legendsRecyclerView), 0).findViewById(R.id.legendLayout), VisualizationFullChartView.class);
        Chart<?> big = fullView.findViewById(R.id.piechart);
        Host.waitFor(() -> big.getData() != null);
        assertEquals(week(DIGGER, "low"), y(big, 0), 0.05);

        // A range picked on the report screen: OK with no day picked asks for yesterday.
        screen.findViewById(R.id.graph_date_range).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DATE, -1);
        String day = new SimpleDateFormat("dd MMM yy", Locale.ENGLISH).format(yesterday.getTime());
        TextView range = screen.findViewById(R.id.graph_date_range);
        Host.waitFor(() -> range.getText().toString().equals(day + " - " + day));
    }

    /** Job 53: the loader's Intelli load card opens the report, which charts the week's bucket counts. */
    @Test
    public void intelliReportChartsBucketCounts() {
        RecyclerView cards = cards(0, R.id.intelliReportsRecycler, 2);
        IntelliReportActivity screen = open(row(cards, 0).findViewById(R.id.barChart_view_details), IntelliReportActivity.class);
        Chart<?> bars = row(screen.findViewById(R.id.intelli_reports_recycler), 0).findViewById(R.id.bar_chart_visualization);
        Host.waitFor(() -> bars.getData() != null);
        float total = 0;
        for (int i = 0; i < 7; i++) total += y(bars, i);
        assertEquals(week(LOADER, "working") * 12, total, 0.1);
    }

    /** Job 53: a compactor's Intelli card opens the report, whose first chart stacks the week's high, low and static passes. */
    @Test
    public void intelliCompactorReportChartsWeeklyDutyCycle() {
        server.state().object("advancedReports").getAsJsonObject("intelli").add(LOADER, JsonParser.parseString("{reportName: INTELLICOMPACTOR,"
                + " compactionWeeklyDutyCycleData: {highVibration: [working, 0.5], lowVibration: [working, 0.3], staticPass: [idle, 1]}}"));
        RecyclerView cards = cards(0, R.id.intelliReportsRecycler, 3);
        IntelliReportActivity screen = open(row(cards, 0).findViewById(R.id.barChart_view_details), IntelliReportActivity.class);
        Chart<?> bars = row(screen.findViewById(R.id.intelli_reports_recycler), 0).findViewById(R.id.bar_chart_visualization);
        Host.waitFor(() -> bars.getData() != null);
        assertEquals(7, bars.getData().getEntryCount());
    }

    /** Job 53: a compactor whose report has no weekly duty-cycle data still lists its three Intelli cards. */
    @Test
    public void intelliCompactorWithoutWeeklyDutyCycleListsItsCards() {
        server.state().object("advancedReports").getAsJsonObject("intelli").add(LOADER, JsonParser.parseString("{reportName: INTELLICOMPACTOR,"
                + " compactionVibrationOnOffData: {vibration_on_hrs: [working, 0.6], vibration_off_hrs: [idle, 1]}}"));
        RecyclerView cards = cards(0, R.id.intelliReportsRecycler, 3);
        RecyclerView legends = row(cards, 0).findViewById(R.id.mypieLegends);
        assertEquals("0", ((TextView) row(legends, 0).findViewById(R.id.legend_value_hrs)).getText().toString());
    }

    /** Job 54: the digger's IntelliDig card opens the report, whose depth-profile pie shows the week's share of high-power work. */
    @Test
    public void intelliDigReportShowsDepthProfile() {
        RecyclerView cards = cards(1, R.id.intelliDigReportsRecycler, 2);
        IntelliDigReportActivity screen = open(row(cards, 0).findViewById(R.id.details_pie_chart), IntelliDigReportActivity.class);
        Chart<?> pie = row(screen.findViewById(R.id.intelliDigReports_recycler), 0).findViewById(R.id.machineHoursPieChart);
        Host.waitFor(() -> pie.getData() != null);
        assertEquals(Math.round(week(DIGGER, "high") * 100 / week(DIGGER, "working")), y(pie, 0), 1);
    }
}
