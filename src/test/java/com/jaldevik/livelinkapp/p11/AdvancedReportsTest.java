package com.jaldevik.livelinkapp.p11;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.data.DataSet;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jaldevik.livelinkapp.Host;
import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.modelV2.AdvanceReportData;
import com.jaldevik.livelinkapp.model.ApiError;
import com.jaldevik.livelinkapp.modelV2.visualization_report.IntelliDigReportData;
import com.jaldevik.livelinkapp.modelV2.visualization_report.IntelliReportData;
import com.jaldevik.livelinkapp.modelV2.visualization_report.VisualizationReportData;
import com.jaldevik.livelinkapp.screens.IntelliDigReportActivity;
import com.jaldevik.livelinkapp.screens.IntelliReportActivity;
import com.jaldevik.livelinkapp.screens.VisualisationReportActivity;
import com.jaldevik.livelinkapp.screens.VisualizationFullChartView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import app.api.ApiCallback;
import app.api.machines.MachineRepository;
import server.StubServer;

/** Jobs 51–54: a machine's advanced, Intelli and IntelliDig reports, opened as machine details opens them. */
@RunWith(RobolectricTestRunner.class)
public class AdvancedReportsTest {

    private static final String LOADER = "STB310A0000100001", DIGGER = "STE220A0000200002";
    private static final String[] WEEK = {"2026-12-08", "2026-12-09", "2026-12-10", "2026-12-11", "2026-12-12", "2026-12-13", "2026-12-14"};
    private StubServer server;

    @Before
    public void setUp() {
        server = Host.start();
        Host.loginAs("customer1", "Cust@123", false);
    }

    /** The stored week's total of one daily-record field for a machine. */
    private double week(String vin, String field) {
        double t = 0;
        for (JsonObject r : server.state().rows("dailyRecords"))
            if (vin.equals(r.get("vin").getAsString()) && java.util.Arrays.asList(WEEK).contains(r.get("date").getAsString()))
                t += r.get(field).getAsDouble();
        return t;
    }

    /** Fetches through the app's own client, as machine details does before opening a report. */
    private static <T> T fetch(java.util.function.Consumer<ApiCallback<T>> call) {
        AtomicReference<Object> got = new AtomicReference<>();
        call.accept(new ApiCallback<T>() {
            @Override public void onSuccess(int code, T body) { got.set(body); }
            @Override public void onFailure(int code, ApiError error) { got.set(error); }
            @Override public void onFailure(Throwable t) { got.set(t); }
        });
        Host.waitFor(() -> got.get() != null);
        @SuppressWarnings("unchecked") T body = (T) got.get();
        return body;
    }

    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static float y(Chart<?> chart, int index) {
        return ((DataSet<?>) chart.getData().getDataSets().get(0)).getEntryForIndex(index).getY();
    }

    private static AdvanceReportData chart(String label) {
        AdvanceReportData d = new AdvanceReportData();
        d.label = label;
        return d;
    }

    /** Jobs 51 + 52: the excavator's advanced reports show the stored week; a legend row opens that chart full screen. */
    @Test
    public void advancedReportsChartTheStoredWeekAndOpenFullScreen() {
        VisualizationReportData data = fetch(cb -> new MachineRepository().fetchVisualizationReport(DIGGER, WEEK[0], WEEK[6], cb));
        ArrayList<AdvanceReportData> charts = new ArrayList<>();
        charts.add(chart("PowerModes"));
        charts.add(chart("TravelAndSwingTime"));
        Intent open = new Intent().putParcelableArrayListExtra("advData", charts)
                .putExtra("objectJson", new Gson().toJson(data.getVisualizationReport()))
                .putExtra("dateRange", data.getDateRange()).putExtra("VIN", DIGGER);
        VisualisationReportActivity screen = Robolectric.buildActivity(VisualisationReportActivity.class, open).setup().get();
        Chart<?> pie = row(screen.findViewById(R.id.visualizationReportsRecycler), 0).findViewById(R.id.machineHoursPieChart);
        Host.waitFor(() -> pie.getData() != null);
        assertEquals(week(DIGGER, "low"), y(pie, 0), 0.05);
        assertEquals(week(DIGGER, "medium"), y(pie, 1), 0.05);
        assertEquals(week(DIGGER, "high") * 0.7, y(pie, 2), 0.05);

        // Job 52: the chart full screen, with the extras its legend row sends.
        Intent full = new Intent().putExtra("graphCount", 0).putExtra("position", 0).putExtra("dateRange", data.getDateRange())
                .putParcelableArrayListExtra("advData", charts).putExtra("machineType", "CANEXCAVATOR")
                .putParcelableArrayListExtra("PowerModesList", new ArrayList<>(data.getVisualizationReport().getPowerModes()));
        VisualizationFullChartView fullView = Robolectric.buildActivity(VisualizationFullChartView.class, full).setup().get();
        Chart<?> big = fullView.findViewById(R.id.piechart);
        Host.waitFor(() -> big.getData() != null);
        assertEquals(week(DIGGER, "low"), y(big, 0), 0.05);
    }

    /** Job 53: the Intelli load report charts the week's bucket counts; another machine has no Intelli report. */
    @Test
    public void intelliReportChartsBucketCounts() {
        IntelliReportData data = fetch(cb -> new MachineRepository().fetchIntelliReport(LOADER, WEEK[0], WEEK[6], cb));
        Intent open = new Intent().putExtra("objectJson", new Gson().toJson(data.getIntelliReport()))
                .putExtra("dateRange", data.getDateRange()).putExtra("VIN", LOADER);
        IntelliReportActivity screen = Robolectric.buildActivity(IntelliReportActivity.class, open).setup().get();
        Chart<?> bars = row(screen.findViewById(R.id.intelli_reports_recycler), 0).findViewById(R.id.bar_chart_visualization);
        Host.waitFor(() -> bars.getData() != null);
        float total = 0;
        for (int i = 0; i < 7; i++) total += y(bars, i);
        assertEquals(week(LOADER, "working") * 12, total, 0.1);

        Object none = fetch(cb -> new MachineRepository().fetchIntelliReport(DIGGER, WEEK[0], WEEK[6], (ApiCallback) cb));
        assertEquals(404, (int) ((ApiError) none).getStatus());
    }

    /** Job 54: the IntelliDig report's depth-profile pie shows the stored shares of the digger's work. */
    @Test
    public void intelliDigReportShowsDepthProfile() {
        IntelliDigReportData data = fetch(cb -> new MachineRepository().fetchIntelliDigReport(DIGGER, WEEK[5], WEEK[6], cb));
        Intent open = new Intent().putExtra("objectJson", new Gson().toJson(data.getIntelliDigReport()))
                .putExtra("dateRange", data.getDateRange()).putExtra("VIN", DIGGER);
        IntelliDigReportActivity screen = Robolectric.buildActivity(IntelliDigReportActivity.class, open).setup().get();
        Chart<?> pie = row(screen.findViewById(R.id.intelliDigReports_recycler), 0).findViewById(R.id.machineHoursPieChart);
        Host.waitFor(() -> pie.getData() != null);
        assertEquals(data.getIntelliDigReport().getDepthProfile().get(1).getTargetDepthBand1Perct(), y(pie, 0), 0.5);
        assertEquals(30, (int) data.getIntelliDigReport().getDepthProfile().get(1).getTargetDepthBand1Perct());
    }
}
