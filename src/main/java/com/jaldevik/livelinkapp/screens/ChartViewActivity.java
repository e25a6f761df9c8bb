/*
 * Shows one full-screen machine chart, chosen by which list the starting intent carries: a fuel
 * bar chart, a working-hours line chart, a three-line performance chart or a pie view. Each show
 * method adds its chart to the lnrLayout container and picks which summary panel, divider line and
 * day list stay visible. It then gives a horizontal day adapter a copy of the list, with this
 * activity as listener, so day selections come back through the on-Day-Selected callbacks that
 * fill the summary text. The toolbar's save action captures the window, writes it as a JPEG and
 * offers it to other apps, asking for storage permission first on releases that need it.
 */
package com.jaldevik.livelinkapp.screens;

import android.Manifest;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import charts.ChartStyle;
import charts.ChartValueFormatter;
import charts.NonCanValueFormatter;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.adapter.DaysAdapterForMachineFuelGraph;
import com.jaldevik.livelinkapp.adapter.DaysAdapterForMachinePerformance;
import com.jaldevik.livelinkapp.adapter.DaysAdapterForMachineUtilizationHours;
import com.jaldevik.livelinkapp.customviews.PieChartFullScreenView;
import com.jaldevik.livelinkapp.modelV2.FuelGraph;
import com.jaldevik.livelinkapp.model.PerformanceGraph;
import com.jaldevik.livelinkapp.modelV2.UtilizationGraph;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.sql.Timestamp;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import listeners.ChartSelectionListener;
import listeners.ChartValueListener;
import listeners.UtilizationDayClickListener;

import app.common.LocaleContextWrapper;
import app.common.PermissionUtils;

public class ChartViewActivity extends LocaleBaseActivity implements UtilizationDayClickListener, ChartValueListener, ChartSelectionListener {

    /* Toolbar*/
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Filled from the "date_range" extra only when that extra is present; otherwise it keeps its
     * layout text.
     */
    @BindView(R.id.dateRange)
    TextView dateRange;

    /* Fuel level view */
    @BindView(R.id.customers_fifth_chart)
    LinearLayout mLinFuelLevel;

    /**
     * Horizontal day list for the fuel screen; made visible only by showFuelChart.
     */
    @BindView(R.id.analysis_customer_see_all_customers)
    RecyclerView machineFuelLevelRecycler;

    @BindView(R.id.machine_help_options_view)
    TextView mTextMachineFuelLevel;

    /* Machine utilization days view */
    @BindView(R.id.dealer_analysis_customer_second_machine_name)
    LinearLayout mLinUtilisation;

    /**
     * Horizontal day list for the working-hours screen; made visible only by showUtilizationChart.
     */
    @BindView(R.id.machineUtilizationDaysRecycler_fd)
    RecyclerView machineUtilizationDaysRecycler;

    /**
     * Receives either a summed range or one day's hours, followed by " Hrs", from
     * onUtilizationDaySelected.
     */
    @BindView(R.id.callService)
    TextView mTextMachineWorkingHrs;

    /* Machine performance view */
    @BindView(R.id.customers_first_chart)
    LinearLayout mLinPerformance;

    @BindView(R.id.machinePerformanceRecycler_fb)
    RecyclerView machinePerformanceRecycler;

    /**
     * Absolute high value for the selected day, or the sum over the range; written only by
     * onPerformanceDaySelected.
     */
    @BindView(R.id.mTextMachinePerformanceHigh_19c)
    TextView mTextMachinePerformanceHigh;

    @BindView(R.id.mTextMachinePerformanceMedium_19e)
    TextView mTextMachinePerformanceMedium;

    @BindView(R.id.mTextMachinePerformanceLow_1a0)
    TextView mTextMachinePerformanceLow;

    /**
     * Percentage shares of high, medium and low. Both showPerformanceChart and
     * onPerformanceDaySelected write these, so whichever runs last sets the text.
     */
    @BindView(R.id.mTextTotalHigh_271)
    TextView mTextTotalHigh;

    @BindView(R.id.dealerNumberContainer)
    TextView mTextTotalMedium;

    @BindView(R.id.mTextTotalLow_26f)
    TextView mTextTotalLow;

    /**
     * Shown by the working-hours screen and hidden by the pie screen; the other two screens leave
     * it as the layout set it.
     */
    @BindView(R.id.timeFencefromToTime)
    View mViewLine;

    @BindView(R.id.percent1_67)
    TextView percent1;

    @BindView(R.id.percent2_68)
    TextView percent2;

    @BindView(R.id.percent3_69)
    TextView percent3;

    @BindView(R.id.performanceLegends)
    RelativeLayout performanceLegends;

    /**
     * Made visible only on the fuel screen.
     */
    @BindView(R.id.timeFencefromToDate)
    View viewLine1;

    /**
     * Made visible only on the performance screen.
     */
    @BindView(R.id.viewLine2)
    View viewLine2;

    @Override
    protected void attachBaseContext(Context context){
        // Wraps the base context before the activity is created, so every resource lookup after
        // this, such as titles and units, resolves through the localized configuration.
        super.attachBaseContext(LocaleContextWrapper.createLocalizedContext(context));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chart_view);
        // Binding must follow setContentView so that the annotated fields point at inflated views;
        // every show method below relies on them being non-null.
        ButterKnife.bind(this);

        Intent intent = getIntent();

        // Each cast works only if the sender put a serializable list under that key. A missing key
        // gives null, which the branches below use to choose the screen.
        List<FuelGraph> fuelGraphs = (ArrayList<FuelGraph>) getIntent().getSerializableExtra("fuelGraphs");
        List<UtilizationGraph> utilizationGraphs = (List<UtilizationGraph>) getIntent().getSerializableExtra("utilizationGraphs");
        List<PerformanceGraph> performanceGraphs = (List<PerformanceGraph>) getIntent().getSerializableExtra("performanceGraphs");
        List<UtilizationGraph> chartUtilizationGraph = (List<UtilizationGraph>) getIntent().getSerializableExtra("machineHoursGraphs");
        String date_range = intent.getStringExtra("date_range");
        intent.getStringExtra("vin");

        // Without this extra, the date range text keeps whatever the layout defines.
        if(date_range!=null) dateRange.setText(date_range);

        // Checked in priority order: fuel, working hours, performance, then machine-hours pie.
        // Only the first non-null list is shown. If none is present, no chart is added and the
        // toolbar is never set up.
        if (fuelGraphs != null) {
            setupToolbar(getString(R.string.machine_fuel_level_title));
            showFuelChart(fuelGraphs);

            // The show method has already added the chart, so this only resizes the container to a
            // fixed height. The cast assumes lnrLayout's parent is a RelativeLayout.
            LinearLayout lnrLayout = findViewById(R.id.lnrLayout);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) lnrLayout.getLayoutParams();
            layoutParams.height = getResources().getDimensionPixelSize(R.dimen.chart_view_container_height);
            lnrLayout.setLayoutParams(layoutParams);

        } else if (utilizationGraphs != null) {
            setupToolbar(getString(R.string.machine_working_hours_title));
            showUtilizationChart(utilizationGraphs);

            // Same fixed container height as the fuel screen, applied after the line chart has
            // been added.
            LinearLayout lnrLayout = findViewById(R.id.lnrLayout);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) lnrLayout.getLayoutParams();
            layoutParams.height = getResources().getDimensionPixelSize(R.dimen.chart_view_container_height);
            lnrLayout.setLayoutParams(layoutParams);

        } else if (performanceGraphs != null) {
            // The performance path leaves the container height as is, because showPerformanceChart
            // gives the chart itself a fixed height.
            setupToolbar(getString(R.string.machine_performance_title));
            showPerformanceChart(performanceGraphs);
        }  else if (chartUtilizationGraph != null) {
            setupToolbar(getString(R.string.machine_utilization_title));
            showPieChart(chartUtilizationGraph);
        }
    }

    /**
     * Builds a bar chart with one bar per list entry at x = index, drawing a null fuel value as a
     * zero-height bar. The x labels come from a separate dates list that gains an item only for
     * entries with a date. IndexAxisValueFormatter maps x index n to dates item n.
     */
    private void showFuelChart(List<FuelGraph> graphs) {
        LinearLayout lnrLayout = findViewById(R.id.lnrLayout);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        BarChart barChart = new BarChart(this);
        barChart.setLayoutParams(layoutParams);
        lnrLayout.addView(barChart);

        // Panel and list visibility is set before the empty check, so an empty list still shows
        // the fuel panel with an empty chart.
        viewLine1.setVisibility(View.VISIBLE);
        mLinFuelLevel.setVisibility(View.VISIBLE);
        mLinPerformance.setVisibility(View.GONE);
        mLinUtilisation.setVisibility(View.GONE);

        machineFuelLevelRecycler.setVisibility(View.VISIBLE);
        machinePerformanceRecycler.setVisibility(View.GONE);
        machineUtilizationDaysRecycler.setVisibility(View.GONE);

        if (graphs != null && !graphs.isEmpty()) {
            // After the loop, this holds the machine type of the last entry only, and that value
            // alone decides the title and formatters below.
            String machineTypeCheck = "";

            ArrayList<BarEntry> entries = new ArrayList<>();
            ArrayList<String> dates = new ArrayList<>();

            for (int i = 0; i < graphs.size(); i++) {
                FuelGraph graphModel = graphs.get(i);
                machineTypeCheck = graphModel.getMachineType();
                if (graphModel.getFuel() != null) entries.add(new BarEntry(i, graphModel.getFuel().floatValue()));
                else entries.add(new BarEntry(i, 0));

                if (graphModel.getDate() != null) {
                    dates.add(ChartStyle.formatDate(graphModel.getDate()));
                }
            }

            // Caps the visible span at seven entries. Bar width is a fraction of one x unit: 3
            // entries give a range of 3 and a width of 0.3, while 12 entries give a range of 7 and
            // a width of 0.7.
            float visibleRange = graphs.size() < 7 ? graphs.size() : 7.0f;
            float barWidth = visibleRange / 10;

            barChart.setDrawValueAboveBar(true);
            IndexAxisValueFormatter formatter = new IndexAxisValueFormatter(dates);
            // Granularity 1 keeps axis labels on whole indices, so each label lines up with one
            // bar and one item in dates.
            barChart.getXAxis().setGranularity(1f);
            barChart.getXAxis().setValueFormatter(formatter);


            // When the last entry has a machine type, the title set in onCreate is replaced by the
            // non-CAN title and the left axis uses NonCanValueFormatter. A null type keeps the
            // earlier title and the default axis formatter.
            if (machineTypeCheck != null) {
                if (machineTypeCheck.equalsIgnoreCase("NON-CAN")) {
                    setupToolbar(getString(R.string.machine_utilization_non_can_title));
                    barChart.getAxisLeft().setValueFormatter(new NonCanValueFormatter());
                } else  {
                    setupToolbar(getString(R.string.machine_utilization_non_can_title));
                    barChart.getAxisLeft().setValueFormatter(new NonCanValueFormatter());
                }
            }

            BarDataSet dataSet = new BarDataSet(entries, "");
            dataSet.setColors(new int[]{getResources().getColor(R.color.chart_color_2)});
            // Loads the chart font from the assets path held in ChartStyle; this fails at runtime
            // if that asset is missing.
            dataSet.setValueTypeface(Typeface.createFromAsset(getAssets(), ChartStyle.FONT_PATH));
            dataSet.setValueTextSize(ChartStyle.VALUE_TEXT_SIZE);
            // Tapping a bar draws no highlight.
            dataSet.setHighlightEnabled(false);

            BarData data = new BarData(dataSet);
            data.setBarWidth(barWidth);
            // Follows the same machine-type rule as the axis formatter, so bar labels and axis
            // labels are formatted alike.
            if (machineTypeCheck != null) {
                if (machineTypeCheck.equalsIgnoreCase("NON-CAN")) {
                    data.setValueFormatter(new NonCanValueFormatter());
                } else  {
                    data.setValueFormatter(new NonCanValueFormatter());
                }
            }
            barChart.setData(data);

            // Do not draw a description
            barChart.getDescription().setEnabled(false);

            // Do not draw left and right lines and labels
            barChart.getAxisLeft().setDrawGridLines(false);
            barChart.getAxisRight().setDrawGridLines(false);
            barChart.getAxisRight().setEnabled(false);
            barChart.getXAxis().setDrawGridLines(false);

            // Remove the legend
            Legend legend = barChart.getLegend();
            legend.setEnabled(false);

            // Enable the left and bottom axis
            barChart.getXAxis().setDrawAxisLine(true);
            barChart.getAxisLeft().setEnabled(true);
            barChart.getAxisLeft().setDrawAxisLine(true);
            barChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
            // Visible-range limits come after setData because the chart measures them against the
            // x span of the data already set. The minimum keeps short lists from being zoomed past
            // their own span.
            barChart.setVisibleXRangeMaximum(8);
            barChart.setVisibleXRangeMinimum(visibleRange);
            barChart.setMaxVisibleValueCount(8);

            barChart.invalidate();

            // A new ArrayList holding the same element references, handed to the adapter.
            ArrayList<FuelGraph> fuelGraphs = new ArrayList<>();
            for (int i = 0; i < graphs.size(); i++) {
                FuelGraph graphModel = graphs.get(i);
                fuelGraphs.add(graphModel);
            }

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
            machineFuelLevelRecycler.setLayoutManager(linearLayoutManager);

            // Each call adds one more decoration; onCreate calls this method once per activity
            // instance.
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(machineFuelLevelRecycler.getContext(), RecyclerView.HORIZONTAL);
            Drawable horizontalDivider = ContextCompat.getDrawable(this, R.drawable.divider_horizontal);
            dividerItemDecoration.setDrawable(horizontalDivider);
            machineFuelLevelRecycler.addItemDecoration(dividerItemDecoration);

            // The activity is passed both as context and as the listener that receives day
            // selections.
            DaysAdapterForMachineFuelGraph daysAdapter = new DaysAdapterForMachineFuelGraph(this, fuelGraphs, this);
            machineFuelLevelRecycler.setAdapter(daysAdapter);
        }
    }

    /**
     * Plots daily working hours as a single line. BarEntry is used as the point type, which works
     * because it is a subtype of Entry. A null working value is plotted as zero, and the dates
     * list skips entries without a date.
     */
    private void showUtilizationChart(List<UtilizationGraph> utilizationGraphs) {
        LinearLayout lnrLayout = findViewById(R.id.lnrLayout);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        LineChart barChart = new LineChart(this);
        barChart.setLayoutParams(layoutParams);
        lnrLayout.addView(barChart);

        mViewLine.setVisibility(View.VISIBLE);
        mLinFuelLevel.setVisibility(View.GONE);
        mLinPerformance.setVisibility(View.GONE);
        mLinUtilisation.setVisibility(View.VISIBLE);

        machineFuelLevelRecycler.setVisibility(View.GONE);
        machinePerformanceRecycler.setVisibility(View.GONE);
        machineUtilizationDaysRecycler.setVisibility(View.VISIBLE);

        if (utilizationGraphs != null && !utilizationGraphs.isEmpty()) {
            ArrayList<Entry> entries = new ArrayList<>();
            ArrayList<String> dates = new ArrayList<>();
            for (int i = 0; i < utilizationGraphs.size(); i++) {
                UtilizationGraph graphModel = utilizationGraphs.get(i);
                if (graphModel.getWorking() != null)
                    entries.add(new BarEntry(i, graphModel.getWorking().floatValue()));
                else entries.add(new BarEntry(i, 0));

                if (graphModel.getDate() != null) {
                    dates.add(ChartStyle.formatDate(graphModel.getDate()));
                }
            }

            float visibleRange = utilizationGraphs.size() < 7 ? utilizationGraphs.size() : 7.0f;

            IndexAxisValueFormatter formatter = new IndexAxisValueFormatter(dates);
            barChart.getXAxis().setValueFormatter(formatter);
            // With fewer than seven points, the label count is set to the number of dates. From
            // two dates up, the forced flag spreads labels evenly from the first to the last x
            // value; with 4 dates, the labels fall at 0, 1, 2 and 3. A single date uses the
            // unforced count.
            if (visibleRange < 7) {
                if (dates.size()<2) barChart.getXAxis().setLabelCount(dates.size());
                else barChart.getXAxis().setLabelCount(dates.size(), true);
            }
            // The axis and the point labels share ChartValueFormatter, so both show values the
            // same way.
            barChart.getAxisLeft().setValueFormatter(new ChartValueFormatter());

            LineDataSet dataSet = new LineDataSet(entries, "");
            dataSet.setColor(ContextCompat.getColor(this, R.color.utilization_medium));
            dataSet.setCircleColor(ContextCompat.getColor(this, R.color.utilization_medium));
            dataSet.setDrawCircleHole(false);

            dataSet.setValueTypeface(Typeface.createFromAsset(getAssets(), ChartStyle.FONT_PATH));
            dataSet.setValueTextSize(ChartStyle.VALUE_TEXT_SIZE);
            dataSet.setHighlightEnabled(false);

            LineData data = new LineData(dataSet);
            data.setValueFormatter(new ChartValueFormatter());
            barChart.setData(data);

            // Do not draw a description
            barChart.getDescription().setEnabled(false);

            // Do not draw left and right lines and labels
            barChart.getAxisLeft().setDrawGridLines(false);
            barChart.getAxisRight().setDrawGridLines(false);
            barChart.getAxisRight().setEnabled(false);
            barChart.getXAxis().setDrawGridLines(false);

            // Remove the legend
            Legend legend = barChart.getLegend();
            legend.setEnabled(false);

            barChart.getAxisLeft().setGranularity(1f); // minimum axis-step (interval) is 1
            barChart.getAxisLeft().setGranularityEnabled(true);

            // Enable the left and bottom axis
            barChart.getXAxis().setDrawAxisLine(true);
            barChart.getAxisLeft().setEnabled(true);
            barChart.getAxisLeft().setDrawAxisLine(true);
            barChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
            // Unlike the fuel chart's maximum of eight, at most seven days are visible at once;
            // the rest are reached by scrolling.
            barChart.setVisibleXRangeMaximum(7);
            barChart.setVisibleXRangeMinimum(visibleRange);

            barChart.invalidate();

            // A shallow copy passed to the day adapter.
            ArrayList<UtilizationGraph> usageGraphs = new ArrayList<>();
            for (int i = 0; i < utilizationGraphs.size(); i++) {
                UtilizationGraph graphModel = utilizationGraphs.get(i);
                usageGraphs.add(graphModel);
            }

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
            machineUtilizationDaysRecycler.setLayoutManager(linearLayoutManager);

            DividerItemDecoration dividerItemDecorationForBatteryStatus = new DividerItemDecoration(machineUtilizationDaysRecycler.getContext(), RecyclerView.HORIZONTAL);
            Drawable horizontalDivider = ContextCompat.getDrawable(this, R.drawable.divider_horizontal);
            dividerItemDecorationForBatteryStatus.setDrawable(horizontalDivider);
            machineUtilizationDaysRecycler.addItemDecoration(dividerItemDecorationForBatteryStatus);

            DaysAdapterForMachineUtilizationHours batteryDaysAdapter = new DaysAdapterForMachineUtilizationHours(this, usageGraphs, this);
            machineUtilizationDaysRecycler.setAdapter(batteryDaysAdapter);
        }
    }

    /**
     * Draws high, medium and low as three lines sharing the same x indices. A null category value
     * is plotted as zero. The chart gets a fixed height from resources instead of filling the
     * container.
     */
    private void showPerformanceChart(List<PerformanceGraph> performanceGraphs) {
        LinearLayout lnrLayout = findViewById(R.id.lnrLayout);

        int chartHeight = (int) getResources().getDimension(R.dimen.chart_view_chart_height);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, chartHeight);

        LineChart lineChart = new LineChart(this);
        lineChart.setLayoutParams(layoutParams);
        lnrLayout.addView(lineChart);

        viewLine2.setVisibility(View.VISIBLE);
        mLinFuelLevel.setVisibility(View.GONE);
        mLinPerformance.setVisibility(View.VISIBLE);
        mLinUtilisation.setVisibility(View.GONE);

        machineFuelLevelRecycler.setVisibility(View.GONE);
        machinePerformanceRecycler.setVisibility(View.VISIBLE);
        machineUtilizationDaysRecycler.setVisibility(View.GONE);

        if (performanceGraphs != null && !performanceGraphs.isEmpty()) {
            // Formats with at most two decimals and no trailing zeros: 33.333 becomes "33.33" and
            // 50.0 becomes "50".
            DecimalFormat decim = new DecimalFormat("#.##");
            ArrayList<Entry> entriesHigh = new ArrayList<>();
            ArrayList<Entry> entriesMedium = new ArrayList<>();
            ArrayList<Entry> entriesLow = new ArrayList<>();
            ArrayList<String> dates = new ArrayList<>();
            for (int i = 0; i < performanceGraphs.size(); i++) {
                PerformanceGraph graphModel = performanceGraphs.get(i);

                if (graphModel.getHigh() != null)
                    entriesHigh.add(new BarEntry(i, graphModel.getHigh().floatValue()));
                else entriesHigh.add(new BarEntry(i, 0));

                if (graphModel.getMedium() != null)
                    entriesMedium.add(new BarEntry(i, graphModel.getMedium().floatValue()));
                else entriesMedium.add(new BarEntry(i, 0));

                if (graphModel.getLow() != null)
                    entriesLow.add(new BarEntry(i, graphModel.getLow().floatValue()));
                else entriesLow.add(new BarEntry(i, 0));

                if (graphModel.getDate() != null)
                    dates.add(ChartStyle.formatDate(graphModel.getDate()));

                // The shares are rewritten on every pass of the loop, so once it ends the three
                // text views hold the shares of the last entry. For high 2, medium 1 and low 1,
                // the total is 4 and the text reads 50, 25 and 25.
                float high = (graphModel.getHigh() != null) ? graphModel.getHigh() : 0.0f;
                float medium = (graphModel.getMedium() != null) ? graphModel.getMedium() : 0.0f;
                float low = (graphModel.getLow() != null) ? graphModel.getLow() : 0.0f;
                float total = high + medium + low;

                // A zero total would divide by zero, so all three shares fall back to "0".
                if (total != 0) {
                    mTextTotalHigh.setText(decim.format((100.0 * high) / total));
                    mTextTotalMedium.setText(decim.format((100.0 * medium) / total));
                    mTextTotalLow.setText(decim.format((100.0 * low) / total));
                } else {
                    mTextTotalHigh.setText("0");
                    mTextTotalMedium.setText("0");
                    mTextTotalLow.setText("0");
                }
            }

            // Same seven-entry cap and label-count rule as the working-hours chart.
            float visibleRange = performanceGraphs.size() < 7 ? performanceGraphs.size() : 7.0f;

            IndexAxisValueFormatter formatter = new IndexAxisValueFormatter(dates);
            lineChart.getXAxis().setValueFormatter(formatter);
            if (visibleRange < 7) {
                if (dates.size()<2) lineChart.getXAxis().setLabelCount(dates.size());
                else lineChart.getXAxis().setLabelCount(dates.size(), true);
            }
            lineChart.getAxisLeft().setValueFormatter(new ChartValueFormatter());

            // The data set labels come from string resources, but they are never seen because the
            // legend is disabled below.
            LineDataSet dataSet1 = new LineDataSet(entriesHigh, getString(R.string.performance_high));
            dataSet1.setColor(ContextCompat.getColor(this, R.color.utilization_medium));
            dataSet1.setCircleColor(ContextCompat.getColor(this, R.color.utilization_medium));
            dataSet1.setDrawCircleHole(false);
            dataSet1.setValueTypeface(Typeface.createFromAsset(getAssets(), ChartStyle.FONT_PATH));
            dataSet1.setValueTextSize(ChartStyle.VALUE_TEXT_SIZE);
            dataSet1.setHighlightEnabled(false);

            LineDataSet dataSet2 = new LineDataSet(entriesMedium, getString(R.string.performance_medium));
            dataSet2.setColor(ContextCompat.getColor(this, R.color.chart_performance_medium));
            dataSet2.setCircleColor(ContextCompat.getColor(this, R.color.chart_performance_medium));
            dataSet2.setDrawCircleHole(false);
            dataSet2.setValueTypeface(Typeface.createFromAsset(getAssets(), ChartStyle.FONT_PATH));
            dataSet2.setValueTextSize(ChartStyle.VALUE_TEXT_SIZE);
            dataSet2.setHighlightEnabled(false);

            LineDataSet dataSet3 = new LineDataSet(entriesLow, getString(R.string.performance_low));
            dataSet3.setColor(ContextCompat.getColor(this, R.color.utilization_low));
            dataSet3.setCircleColor(ContextCompat.getColor(this, R.color.utilization_low));
            dataSet3.setDrawCircleHole(false);
            dataSet3.setValueTypeface(Typeface.createFromAsset(getAssets(), ChartStyle.FONT_PATH));
            dataSet3.setValueTextSize(ChartStyle.VALUE_TEXT_SIZE);
            dataSet3.setHighlightEnabled(false);

            // Data set order decides drawing order, so the low line is drawn over medium, and
            // medium over high.
            LineData data = new LineData(dataSet1, dataSet2, dataSet3);
            data.setValueFormatter(new ChartValueFormatter());
            lineChart.setData(data);

            // Do not draw a description
            lineChart.getDescription().setEnabled(false);

            // Do not draw left and right lines and labels
            lineChart.getAxisLeft().setDrawGridLines(false);
            lineChart.getAxisRight().setDrawGridLines(false);
            lineChart.getAxisRight().setEnabled(false);
            lineChart.getXAxis().setDrawGridLines(false);

            // Remove the legend
            Legend legend = lineChart.getLegend();
            legend.setEnabled(false);

            // Enable the left and bottom axis
            lineChart.getAxisLeft().setEnabled(true);
            lineChart.getAxisLeft().setDrawAxisLine(true);
            lineChart.getXAxis().setDrawAxisLine(true);

            // Keeps the left-axis steps at whole numbers at least one unit apart, whatever the
            // zoom level.
            lineChart.getAxisLeft().setGranularity(1f); // minimum axis-step (interval) is 1
            lineChart.getAxisLeft().setGranularityEnabled(true);

            lineChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);

            lineChart.setVisibleXRangeMaximum(7);
            lineChart.setVisibleXRangeMinimum(visibleRange);

            lineChart.invalidate();

            // A shallow copy passed to the performance day adapter.
            ArrayList<PerformanceGraph> performanceGraphList = new ArrayList<>();
            for (int i = 0; i < performanceGraphs.size(); i++) {
                PerformanceGraph graphModel = performanceGraphs.get(i);
                performanceGraphList.add(graphModel);
            }

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
            machinePerformanceRecycler.setLayoutManager(linearLayoutManager);

            DividerItemDecoration dividerItemDecorationForBatteryStatus = new DividerItemDecoration(machinePerformanceRecycler.getContext(), RecyclerView.HORIZONTAL);
            Drawable horizontalDivider = ContextCompat.getDrawable(this, R.drawable.divider_horizontal);
            dividerItemDecorationForBatteryStatus.setDrawable(horizontalDivider);
            machinePerformanceRecycler.addItemDecoration(dividerItemDecorationForBatteryStatus);

            DaysAdapterForMachinePerformance batteryDaysAdapter = new DaysAdapterForMachinePerformance(this, performanceGraphList, this);
            machinePerformanceRecycler.setAdapter(batteryDaysAdapter);
        }
    }

    /**
     * Hands drawing to PieChartFullScreenView.bindData. The container gets new match-parent
     * RelativeLayout params in place of those from the layout file. Every summary panel and day
     * list is hidden, so no day adapter is created on this screen.
     */
    private void showPieChart(List<UtilizationGraph> graphList){
        LinearLayout lnrLayout = findViewById(R.id.lnrLayout);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);

        PieChartFullScreenView pieChartView = new PieChartFullScreenView(this);
        pieChartView.bindData(this, graphList);
        lnrLayout.setLayoutParams(layoutParams);
        lnrLayout.addView(pieChartView);

        mViewLine.setVisibility(View.GONE);
        mLinFuelLevel.setVisibility(View.GONE);
        mLinPerformance.setVisibility(View.GONE);
        mLinUtilisation.setVisibility(View.GONE);

        machineFuelLevelRecycler.setVisibility(View.GONE);
        machinePerformanceRecycler.setVisibility(View.GONE);
        machineUtilizationDaysRecycler.setVisibility(View.GONE);
    }

    // Position 0 stands for the whole range, any other position for the day at position - 1
    @Override
    public void onFuelDaySelected(List<FuelGraph> fuelGraphs, int position) {
        // Uses the same two-decimal format as the other callbacks, for example 45.678 becomes
        // "45.68 %".
        DecimalFormat decim = new DecimalFormat("#.##");
        // Requiring at least one entry keeps the average below from dividing by zero. For a
        // nonzero position, the position must be at most the list size.
        if (fuelGraphs != null && fuelGraphs.size() >= 1) {
            if (position == 0) {
                float averageFuel = 0.0f, totalFuel = 0.0f;
                for (int i = 0; i < fuelGraphs.size(); i++) {
                    if (fuelGraphs.get(i).getFuel() != null) {
                        totalFuel += fuelGraphs.get(i).getFuel();
                    }
                }
                // Null fuel values add nothing but still count in the divisor: 40, null and 60
                // give 100 / 3, shown as "33.33 %".
                averageFuel = totalFuel / fuelGraphs.size();

                mTextMachineFuelLevel.setText(decim.format(averageFuel) + " " + "%");
            } else {
                if (fuelGraphs.get(position - 1).getFuel() != null) {
                    mTextMachineFuelLevel.setText(decim.format(fuelGraphs.get(position - 1).getFuel().floatValue()) + " " + "%");
                } else {
                    mTextMachineFuelLevel.setText("0 %");
                }
            }
        }
    }

    /**
     * Position 0 reports the total for the whole range, and any other position reports the day at
     * position - 1. A null working value on the chosen day shows as "0 Hrs".
     */
    @Override
    public void onUtilizationDaySelected(List<UtilizationGraph> utilizationGraphs, int position) {
        DecimalFormat decim = new DecimalFormat("#.##");
        if (utilizationGraphs != null && utilizationGraphs.size() >= 1) {
            if (position == 0) {
                // Sums the hours rather than averaging them: 2.5, 3 and null give "5.5 Hrs".
                float totalWorkingHours = 0.0f;
                for (int i = 0; i < utilizationGraphs.size(); i++) {
                    if (utilizationGraphs.get(i).getWorking() != null) {
                        totalWorkingHours += utilizationGraphs.get(i).getWorking();
                    }
                }
                mTextMachineWorkingHrs.setText(decim.format(totalWorkingHours) + " " + "Hrs");
            } else {
                if (utilizationGraphs.get(position - 1).getWorking() != null) {
                    mTextMachineWorkingHrs.setText(decim.format(utilizationGraphs.get(position - 1).getWorking().floatValue()) + " " + "Hrs");
                } else {
                    mTextMachineWorkingHrs.setText("0 Hrs");
                }
            }
        }
    }

    /**
     * Position 0 totals each category across the range, and any other position uses the day at
     * position - 1. Both cases write the absolute values and their percentage shares, and a zero
     * total turns every share into "0".
     */
    @Override
    public void onPerformanceDaySelected(ArrayList<PerformanceGraph> performanceGraphs, int position) {
        DecimalFormat decim = new DecimalFormat("#.##");
        if (performanceGraphs != null && performanceGraphs.size() >= 1) {
            if (position == 0) {
                float high = 0.0f;
                float medium = 0.0f;
                float low = 0.0f;
                double total;
                double totalHigh = 0.0;
                double totalMedium = 0.0;
                double totalLow = 0.0;
                // The texts are rewritten on every iteration, so after the loop they reflect the
                // full sums. With summed high 6, medium 3 and low 1, the shares are 60, 30 and 10.
                for (int i = 0; i < performanceGraphs.size(); i++) {
                    if (performanceGraphs.get(i).getHigh() != null) {
                        high = performanceGraphs.get(i).getHigh();
                        totalHigh += high;
                    }
                    if (performanceGraphs.get(i).getMedium() != null) {
                        medium = performanceGraphs.get(i).getMedium();
                        totalMedium += medium;
                    }
                    if (performanceGraphs.get(i).getLow() != null) {
                        low = performanceGraphs.get(i).getLow();
                        totalLow += low;
                    }
                    total = totalHigh + totalMedium + totalLow;

                    mTextMachinePerformanceHigh.setText(decim.format(totalHigh));
                    mTextMachinePerformanceMedium.setText(decim.format(totalMedium));
                    mTextMachinePerformanceLow.setText(decim.format(totalLow));
                    if (total != 0) {
                        mTextTotalHigh.setText(decim.format((100 * totalHigh) / total));
                    } else mTextTotalHigh.setText("0");
                    if (total != 0) {
                        mTextTotalMedium.setText(decim.format((100 * totalMedium) / total));
                    } else mTextTotalMedium.setText("0");
                    if (total != 0) {
                        mTextTotalLow.setText(decim.format((100 * totalLow) / total));
                    } else mTextTotalLow.setText("0");
                }
            } else {
                // A null category counts as zero, so such a day still yields shares that add up to
                // 100, as long as any category is nonzero.
                double high = (performanceGraphs.get(position - 1).getHigh() != null) ? performanceGraphs.get(position - 1).getHigh() : 0.0;
                double medium = (performanceGraphs.get(position - 1).getMedium() != null) ? performanceGraphs.get(position - 1).getMedium() : 0.0;
                double low = (performanceGraphs.get(position - 1).getLow() != null) ? performanceGraphs.get(position - 1).getLow() : 0.0;
                double total = high + medium + low;

                mTextMachinePerformanceHigh.setText(decim.format(high));
                mTextMachinePerformanceMedium.setText(decim.format(medium));
                mTextMachinePerformanceLow.setText(decim.format(low));

                if (total != 0) {
                    mTextTotalHigh.setText(decim.format((100 * high) / total));
                } else mTextTotalHigh.setText("0");
                if (total != 0) {
                    mTextTotalMedium.setText(decim.format((100 * medium) / total));
                } else mTextTotalMedium.setText("0");
                if (total != 0) {
                    mTextTotalLow.setText(decim.format((100 * low) / total));
                } else mTextTotalLow.setText("0");
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_chart_view, menu);
        // This inflates the same menu resource that setupToolbar inflates into the toolbar.
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Only the save action does any work, but true is returned for every item. With storage
     * permission, or on API 30 and above, the screenshot is saved at once. On API 23 to 29 without
     * permission, a runtime request is made and onRequestPermissionsResult retries. Below 23
     * without permission, nothing happens.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_save_screenshot) {
            if (PermissionUtils.hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, this)) {
                saveScreenshot();
            } else {
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
                    saveScreenshot();
                }else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    requestMissingPermissions();
                }
            }
        }
        return true;
    }

    /**
     * Captures the whole window through the root view's drawing cache, not just the chart
     * container. The returned bitmap belongs to that cache, and caching stays enabled after the
     * call.
     */
    private Bitmap getScreenBitmap() {
        View rootView = findViewById(R.id.lnrLayout).getRootView();
        rootView.setDrawingCacheEnabled(true);
        Bitmap bitmap = rootView.getDrawingCache();
        return bitmap;
    }

    private void saveScreenshot() {
        saveBitmap(getScreenBitmap());
    }

    /**
     * Compresses the bitmap to JPEG at quality 40 in memory, writes it to a file named
     * "Screenshot" plus the current epoch milliseconds, broadcasts a media scan for its content
     * URI and opens a share chooser. Any failure is reported in a toast.
     */
    private void saveBitmap(Bitmap bitmap){
        try {
            File file = null;
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            Timestamp ts = new Timestamp(System.currentTimeMillis());
            String currentTimestamp = "Screenshot" + ts.getTime();

            bitmap.compress(Bitmap.CompressFormat.JPEG, 40, bytes);
            // Storage that is mounted, even read-only, counts as available. On API 30 and above,
            // the file goes in a Screenshots folder under the app-specific external directory,
            // created if absent. Older releases write straight into the external storage root.
            if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) ||
                    Environment.MEDIA_MOUNTED_READ_ONLY.equals(Environment.getExternalStorageState())) {

                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        String sdCardPath = getExternalFilesDir(null).getAbsolutePath() + File.separator + "Screenshots";
                        File directory = new File(sdCardPath);
                        if (!directory.exists()) {
                            directory.mkdirs();
                        }
                        String screenshotdirectory = getExternalFilesDir(null).getAbsolutePath() + File.separator + "Screenshots" + File.separator + currentTimestamp + ".jpg";
                        file = new File(screenshotdirectory);
                    }else {
                        String sdCardPath = Environment.getExternalStorageDirectory().getAbsolutePath();
                        file = new File(sdCardPath + "/" + currentTimestamp + ".jpg");
                    }

            } else {
                // No external storage available, fall back to an app-private directory
                ContextWrapper cw = new ContextWrapper(getApplicationContext());
                File directory = cw.getDir("JCB", Context.MODE_PRIVATE);
                file = new File(directory, currentTimestamp + ".jpg");
            }

            // Creates the file if it is absent; the stream opened next replaces any existing
            // contents.
            file.createNewFile();

            FileOutputStream fo = new FileOutputStream(file);

            fo.write(bytes.toByteArray());
            fo.close();

            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            // The authority is the package name plus ".provider" and must match a provider
            // declared in the manifest. If its configured paths do not cover the chosen directory,
            // getUriForFile throws IllegalArgumentException, which the general catch shows as a
            // toast.
            Uri contentUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName()+".provider",file);
            mediaScanIntent.setData(contentUri);
            sendBroadcast(mediaScanIntent);

            // Sharing happens only after the file has been fully written and closed.
            shareImage(contentUri);

        } catch (IOException e) {
            e.printStackTrace();
            // An IOException whose message contains "Permission" shows the localized
            // storage-permission text; any other message is shown as is.
            if (e.getMessage().contains("Permission")) {
                Toast.makeText(this, getString(R.string.storage_permission_needed), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sets the title, routes toolbar menu clicks to onOptionsItemSelected so both menu paths share
     * one handler, and makes the back icon call onBackPressed. On the fuel path it runs twice, and
     * the call from showFuelChart replaces the title set by onCreate.
     */
    private void setupToolbar(String screenTitle) {
        setTitle(screenTitle);
        toolbar.inflateMenu(R.menu.menu_chart_view);
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                return onOptionsItemSelected(menuItem);
            }
        });
        setSupportActionBar(toolbar);
        toolbar.setElevation(0);
        toolbar.setNavigationIcon(R.drawable.ic_toolbar_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view){
                onBackPressed();
            }
        });
    }

    /**
     * Sends the content URI as a stream extra through a chooser whose title comes from resources.
     * The declared MIME type is what receiving apps use to filter themselves.
     */
    private void shareImage(Uri contentUri) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/png");
        shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
        startActivity(Intent.createChooser(shareIntent, getString(R.string.share_chart)));
    }

    /**
     * Requests camera and write-storage permission, whichever is missing, under request code 101,
     * which onRequestPermissionsResult matches. The only caller is the API 23 to 29 branch, where
     * write permission is known to be missing, so the array is never empty.
     */
    private void requestMissingPermissions() {
        List<String> missingPermissions = new ArrayList<>();
        if (!PermissionUtils.hasPermission(Manifest.permission.CAMERA, this)) {
            missingPermissions.add(Manifest.permission.CAMERA);
        }
        if (!PermissionUtils.hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, this)) {
            missingPermissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        String[] permissions = missingPermissions.toArray(new String[missingPermissions.size()]);
        requestPermissions(permissions, 101);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Retries the save when read-storage permission is granted. grantResults[0] belongs to the
        // first requested permission, which is CAMERA if camera was missing and write storage
        // otherwise. A denial with no rationale to show leads to a long toast about storage.
        if (requestCode == 101) {
            if (PermissionUtils.hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE, this)) {
                saveScreenshot();
            }
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                boolean mNeverAskForAccess = !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE);
                if (mNeverAskForAccess) {
                    Toast.makeText(this, getString(R.string.storage_permission_needed), Toast.LENGTH_LONG).show();
                }
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

}
