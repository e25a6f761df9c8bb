/*
 * Shows one visualization report full screen. onCreate reads the machine type, chart count, tab
 * position and a set of per-day report lists from the launching Intent. For that machine type it
 * draws the first non-null list on the shared pie or bar chart, then fills a horizontal days list
 * and a vertical legends list and sizes the chart container by screen height. Each days adapter
 * gets this activity as its VisualizationDataListener, so a tapped day comes back through a
 * callback that redraws the chart where that report has a per-day view and rebuilds the legends
 * for the same day and tab. In the pie and category-bar builders, day index 0 means the whole
 * range and any other index n reads list element n - 1. The share action captures the window as a
 * JPEG, saves it and opens a share chooser, asking for storage permissions first on some releases.
 */
package com.jaldevik.livelinkapp.screens;

import android.Manifest;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.adapter.DaysAdapterForAverageFuelConsumption;
import com.jaldevik.livelinkapp.adapter.DaysAdapterForAverageSpeedRoading;
import com.jaldevik.livelinkapp.adapter.DaysAdapterForCompactionVibrationOnOffTime;
import com.jaldevik.livelinkapp.adapter.DaysAdapterForCompactionWeeklyDutyCycle;
import com.jaldevik.livelinkapp.adapter.DaysAdapterForDigDepthProfile;
import com.jaldevik.livelinkapp.adapter.DaysAdapterForDigProfileutilization;
import com.jaldevik.livelinkapp.adapter.DaysAdapterForDutyCycle;
import com.jaldevik.livelinkapp.adapter.DaysAdapterForExcavationModes;
import com.jaldevik.livelinkapp.adapter.DaysAdapterForFuelConsumption;
import com.jaldevik.livelinkapp.adapter.DaysAdapterForFuelConsumptionExcavationModes;
import com.jaldevik.livelinkapp.adapter.DaysAdapterForFuelConsumptionbyDutyCycle;
import com.jaldevik.livelinkapp.adapter.DaysAdapterForGearUtilization;
import com.jaldevik.livelinkapp.adapter.DaysAdapterForHammerCharts;
import com.jaldevik.livelinkapp.adapter.DaysAdapterForIntelliLoadWeeklyBucketCount;
import com.jaldevik.livelinkapp.adapter.DaysAdapterForIntelliLoadWeeklyDutyCycle;
import com.jaldevik.livelinkapp.adapter.DaysAdapterForMachineCompass;
import com.jaldevik.livelinkapp.adapter.DaysAdapterForPowerBands;
import com.jaldevik.livelinkapp.adapter.DaysAdapterForPowerModes;
import com.jaldevik.livelinkapp.adapter.DaysAdapterForRoadingDistance;
import com.jaldevik.livelinkapp.adapter.DaysAdapterForTimeSpentInGears;
import com.jaldevik.livelinkapp.adapter.DaysAdapterForTravelSwingTime;
import com.jaldevik.livelinkapp.adapter.DaysAdapterForWLSFuelConsumption;
import com.jaldevik.livelinkapp.adapter.IntelliDigLegendsAdapter;
import com.jaldevik.livelinkapp.adapter.IntelliReportsLegendsAdapter;
import com.jaldevik.livelinkapp.adapter.VisualizationReportPieChartLegendsAdapter;
import com.jaldevik.livelinkapp.modelV2.AdvanceReportData;
import com.jaldevik.livelinkapp.modelV2.Machine;
import com.jaldevik.livelinkapp.modelV2.visualization_report.AverageRoading;
import com.jaldevik.livelinkapp.model.visualization_report.CompactionDutyCycleData;
import com.jaldevik.livelinkapp.modelV2.visualization_report.CompactionVibrationOnOffData;
import com.jaldevik.livelinkapp.modelV2.visualization_report.CompactionWeeklyDutyCycleData;
import com.jaldevik.livelinkapp.modelV2.visualization_report.DepthProfile;
import com.jaldevik.livelinkapp.modelV2.visualization_report.DutyCycleBHLList;
import com.jaldevik.livelinkapp.modelV2.visualization_report.ExcavationModesList;
import com.jaldevik.livelinkapp.modelV2.visualization_report.ExcavatorFuelConsumption;
import com.jaldevik.livelinkapp.modelV2.visualization_report.FuelConsumptionExcavation;
import com.jaldevik.livelinkapp.modelV2.visualization_report.FuelConsumptionbyDutyCycle;
import com.jaldevik.livelinkapp.modelV2.visualization_report.GearTimeSpentBHLList;
import com.jaldevik.livelinkapp.modelV2.visualization_report.HammerCharts;
import com.jaldevik.livelinkapp.modelV2.visualization_report.MachineCompassBHLList;
import com.jaldevik.livelinkapp.modelV2.visualization_report.PowerBand;
import com.jaldevik.livelinkapp.modelV2.visualization_report.PowerMode;
import com.jaldevik.livelinkapp.modelV2.visualization_report.ProfileUtilization;
import com.jaldevik.livelinkapp.modelV2.visualization_report.RoadingDistance;
import com.jaldevik.livelinkapp.modelV2.visualization_report.TravelAndSwingTime;
import com.jaldevik.livelinkapp.modelV2.visualization_report.WeekelyBucketCount;
import com.jaldevik.livelinkapp.modelV2.visualization_report.WeekelyDutyCycle;
import com.jaldevik.livelinkapp.modelV2.visualization_report.WlsFuelConsumption;
import com.jaldevik.livelinkapp.modelV2.visualization_report.WlsGearUtilization;

import charts.ChartStyle;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.sql.Timestamp;
import java.text.DecimalFormat;
import java.util.ArrayList;

import listeners.VisualizationDataListener;

import app.common.LocaleContextWrapper;
import app.common.MyDividerItemDecoration;
import app.common.PermissionUtils;

/**
 * Acts as the VisualizationDataListener handed to every days adapter built in setupDaysRecycler,
 * so a tap in the horizontal days list comes back here as one of the on...Updated callbacks,
 * carrying the report list and the tapped day index.
 */
public class VisualizationFullChartView extends LocaleBaseActivity implements VisualizationDataListener {

    /**
     * One bar chart shared by every bar builder. Each builder calls clear() first so data from an
     * earlier draw isn't kept beside the new data, and ends with invalidate() to redraw.
     */
    @BindView(R.id.barChart)
    BarChart barChart;
    /**
     * One pie chart shared by every pie builder. Builders replace its data with setData and call
     * highlightValues(null), so a slice selected for one day isn't left highlighted after another
     * day is chosen.
     */
    @BindView(R.id.pieChart)
    PieChart pieChart;
    /**
     * Vertical legends list under the chart. The three legends setup methods replace its adapter
     * on every call but add the divider decoration only when none is attached, so repeated day
     * taps don't stack dividers.
     */
    @BindView(R.id.legendsRecyclerView)
    RecyclerView legendsRecyclerView;
    /**
     * Horizontal list of days. setupDaysRecycler gives it a layout manager, a divider and the
     * adapter that matches the shown report, and that adapter reports taps back to this activity.
     */
    @BindView(R.id.daysRecyclerView)
    RecyclerView daysRecyclerView;
    @BindView(R.id.chartView)
    RelativeLayout chartView;
    /**
     * Container whose height onCreate sets from a dimension resource, for bar reports as well as
     * pies; most branches pick a larger size when the screen is taller than 1950 pixels.
     */
    @BindView(R.id.pieChartLayout)
    RelativeLayout pieChartLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Shows dateRangeValue; it keeps its layout text when the Intent carries no date range.
     */
    @BindView(R.id.dateRange)
    TextView dateRange;
    @BindView(R.id.view1)
    View view1;
    /**
     * Colour palettes, all filled in onCreate before any chart is drawn. A chart data set takes
     * the colour at entry index modulo the palette size, so the add order in onCreate decides
     * which category gets which colour. The same lists are passed to the legends adapters, so
     * legend swatches line up with slices and bars.
     */
    ArrayList<Integer> primaryColors = new ArrayList<>();
    /**
     * Used by the excavation modes and machine compass pies for slices 0 to 2, and by the gear
     * utilization bars, where entry 0 colours forward gears and entry 1 reverse gears.
     */
    ArrayList<Integer> gearColors = new ArrayList<>();
    /**
     * Orange, grey and yellow; colours the three profile utilization slices and is passed to its
     * legends.
     */
    ArrayList<Integer> directionColors = new ArrayList<>();
    /**
     * Yellow then green, for the vibration on and off slices in that order.
     */
    ArrayList<Integer> vibrationColors = new ArrayList<>();
    /**
     * Holds one colour; the excavator and WLS fuel bars take entry 0 for every bar, and the
     * legends for those charts get the same list.
     */
    ArrayList<Integer> fuelColors = new ArrayList<>();
    /**
     * Holds one light blue colour, read at entry 0 by setAverageFuelBar and passed to the average
     * fuel legends.
     */
    ArrayList<Integer> fuelBarColors = new ArrayList<>();
    /**
     * Five colours for the duty cycle pie: attachment, idling, excavation, loading and roading, in
     * that order.
     */
    ArrayList<Integer> compactionColors = new ArrayList<>();
    /**
     * Five colours for the time-in-gears bars; the four bars use only the first four entries.
     */
    ArrayList<Integer> timeGearColors = new ArrayList<>();
    /**
     * Four colours shared by the fuel-by-duty-cycle pie and the power bands pie, both of which
     * have exactly four slices.
     */
    ArrayList<Integer> depthColors = new ArrayList<>();
    /**
     * Three colours for the economy, standard and plus slices of the fuel-by-excavation-mode pie.
     */
    ArrayList<Integer> excavationColors = new ArrayList<>();
    /**
     * Holds one colour, read at entry 0 by both roading bar charts.
     */
    ArrayList<Integer> roadingColors = new ArrayList<>();
    /**
     * Starts as an empty list, but onCreate overwrites it with the Intent extra, which is null
     * when that extra is absent; the onCreate branches test it for null like the other report
     * lists.
     */
    ArrayList<PowerBand> powerBandsList = new ArrayList<>();
    /**
     * Single colour for the hammer used hours bars and their legends.
     */
    ArrayList<Integer> hammerUsedColors = new ArrayList<>();
    /**
     * Single colour for the hammer abuse count bars and their legends.
     */
    ArrayList<Integer> hammerAbuseColors = new ArrayList<>();
    /**
     * Placeholder shown instead of the days list for the compaction duty cycle tab, whose data has
     * no per-day entries.
     */
    @BindView(R.id.blankDays)
    LinearLayout blankDays;
    /**
     * Tab position from the Intent, default 0. Callbacks pass it as the tab argument of the
     * legends setup so the legends stay on the same report while the day changes; for CAN machine
     * types it also indexes advDataList.
     */
    int position;
    /**
     * Day index for the first draw. It is never reassigned in this class, so onCreate opens every
     * chart on the whole-range view (index 0), and the two roading callbacks keep their legends
     * there.
     */
    int chartIndex = 0;
    Machine machine;
    /**
     * Report data read from Intent extras in onCreate. A list is null when its extra is absent,
     * and onCreate chooses the chart by which list is non-null, testing them in a set order per
     * machine type. The callbacks later receive these lists back from the days adapters.
     */
    ArrayList<DutyCycleBHLList> dutyCycleList;
    ArrayList<ExcavationModesList> excavationModesList;
    ArrayList<GearTimeSpentBHLList> timeSpentInGearsList;
    ArrayList<MachineCompassBHLList> machineCompassList;
    ArrayList<ExcavatorFuelConsumption> excavatorFuelList;
    ArrayList<TravelAndSwingTime> travelSwingList;
    ArrayList<PowerMode> powerModesList;
    ArrayList<WlsGearUtilization> gearUtilizationList;
    ArrayList<WlsFuelConsumption> wlsFuelList;
    ArrayList<WlsFuelConsumption> averageFuelList;
    /**
     * Unlike its neighbours this is one object, not a per-day list, so its pie has no per-day view
     * and setCompactionDutyPie ignores its index.
     */
    CompactionDutyCycleData compactionDutyCycleData;
    ArrayList<CompactionVibrationOnOffData> compactionVibrationList;
    ArrayList<CompactionWeeklyDutyCycleData> compactionWeeklyList;
    ArrayList<WeekelyBucketCount> weeklyBucketCountList;
    ArrayList<WeekelyDutyCycle> weeklyDutyCycleList;
    ArrayList<DepthProfile> depthProfileList;
    ArrayList<ProfileUtilization> profileUtilizationList;
    ArrayList<FuelConsumptionExcavation> fuelExcavationList;
    ArrayList<FuelConsumptionbyDutyCycle> fuelDutyCycleList;
    ArrayList<RoadingDistance> roadingDistanceList;
    ArrayList<AverageRoading> averageRoadingList;
    ArrayList<HammerCharts> hammerUsedHoursList;
    ArrayList<HammerCharts> hammerAbuseList;
    /**
     * Replaced in onCreate by the Intent extra. For CAN machine types the entry at the tab
     * position carries the label that picks both the days adapter and the legends data; the
     * legends adapter also receives the whole list.
     */
    ArrayList<AdvanceReportData> advDataList=new ArrayList<>();
    /**
     * Compared with equals in onCreate before any null test, so the launching Intent must supply
     * it. Its string value selects the branches in onCreate, setupDaysRecycler and the legends
     * setup methods.
     */
    String machineType;
    /**
     * Passed through to every legends adapter call and shown in the dateRange view.
     */
    String dateRangeValue;
    /**
     * Window height in physical pixels from the default display's metrics. It is read once in
     * onCreate and compared with 1950 to pick the chart container height.
     */
    private int screenHeight;
    /**
     * Chart count from the Intent, default 0. The Intelli branches act only when it is 3 for
     * INTELLICOMPACTOR or 2 for INTELLILOAD and INTELLIDIG; any other value leaves those screens
     * in onCreate without a chart, days list or legends.
     */
    int graphCount;
    /**
     * Draws the duty cycle pie with five slices in this order: attachment, idling, excavation,
     * loading, roading. They are coloured by compactionColors in the same order. Null or empty
     * input returns before touching the chart, so the previous pie stays. A null field counts as
     * zero. Example: days with loading 2.5, 1.0 and null give 3.5 at index 0 and 1.0 at index 2. A
     * non-zero index must not exceed the list size, because element index - 1 is read.
     */
    private void setDutyCyclePie(ArrayList<DutyCycleBHLList> dcList, int index) {
        ArrayList<PieEntry> dcEntries = new ArrayList<>();
        if (dcList != null && !dcList.isEmpty()) {
            double attachment = 0;
            double idling = 0;
            double excavation = 0;
            double roading = 0;
            double loading = 0;
            // index 0 shows the totals of all days, index n shows day n - 1
            if (index == 0) {
                // Sums every day. Each boxed field is unboxed only after its null test, so a
                // missing value adds nothing rather than throwing.
                for (int i = 0; i < dcList.size(); i++) {
                    if (dcList.get(i).getLoading() != null) {
                        double load = dcList.get(i).getLoading();
                        loading = loading + load;
                    }
                    if (dcList.get(i).getIdling() != null) {
                        double ideal = dcList.get(i).getIdling();
                        idling = idling + ideal;
                    }
                    if (dcList.get(i).getAttachment() != null) {
                        double attach = dcList.get(i).getAttachment();
                        attachment = attachment + attach;
                    }
                    if (dcList.get(i).getRoading() != null) {
                        double roadings = dcList.get(i).getRoading();
                        roading = roading + roadings;
                    }
                    if (dcList.get(i).getExcavation() != null) {
                        double exc = dcList.get(i).getExcavation();
                        excavation = excavation + exc;
                    }
                }
            } else {
                // Single day: fields that are null keep their initial zero.
                if (dcList.get(index - 1).getAttachment() != null) {
                    attachment = dcList.get(index - 1).getAttachment();
                }
                if (dcList.get(index - 1).getIdling() != null) {
                    idling = dcList.get(index - 1).getIdling();
                }
                if (dcList.get(index - 1).getExcavation() != null) {
                    excavation = dcList.get(index - 1).getExcavation();
                }
                if (dcList.get(index - 1).getLoading() != null) {
                    loading = dcList.get(index - 1).getLoading();
                }
                if (dcList.get(index - 1).getRoading() != null) {
                    roading = dcList.get(index - 1).getRoading();
                }
            }
            // The second argument is stored as entry data, not as a label. Entry labels are
            // switched off below, and the legends list names the slices.
            PieEntry attachmentPie = new PieEntry((float) attachment, 0);
            dcEntries.add(attachmentPie);
            PieEntry idlingPie = new PieEntry((float) idling, 1);
            dcEntries.add(idlingPie);
            PieEntry excavationPie = new PieEntry((float) excavation, 2);
            dcEntries.add(excavationPie);
            PieEntry loadingPie = new PieEntry((float) loading, 3);
            dcEntries.add(loadingPie);
            PieEntry roadingPie = new PieEntry((float) roading, 4);
            dcEntries.add(roadingPie);
            PieDataSet dataSet = new PieDataSet(dcEntries, "");
            PieData data = new PieData(dataSet);
            // The data set is styled after it is attached; the invalidate() at the end draws with
            // the final styles.
            pieChart.setData(data);
            dataSet.setColors(compactionColors);
            dataSet.setValueTextColor((Color.BLACK));
            dataSet.setValueTextSize(10f);
            dataSet.setSliceSpace(4f);
            dataSet.setDrawValues(true);
            Description description = pieChart.getDescription();
            description.setEnabled(false);
            pieChart.getLegend().setEnabled(false);
            // Slices print the raw summed values, not their percentage of the pie.
            pieChart.setUsePercentValues(false);
            pieChart.setDrawEntryLabels(false);
            pieChart.highlightValues(null);
            pieChart.invalidate();
        }
    }
    /**
     * Pie of economy, power and active mode hours, coloured yellow, green and orange from
     * gearColors. Index 0 sums all days and any other index reads day index - 1. Null or empty
     * input leaves the chart untouched, and null hours count as zero. Example: economy 4.0 and 2.0
     * over two days give a 6.0 slice at index 0 and 2.0 at index 2.
     */
    private void setExcavationModesPie(ArrayList<ExcavationModesList> exList, int index) {
        ArrayList<PieEntry> dcEntries = new ArrayList<>();
        if (exList != null && !exList.isEmpty()) {
            double eMode = 0;
            double pMode = 0;
            double aMode = 0;
            if (index == 0) {
                for (int i = 0; i < exList.size(); i++) {
                    if (exList.get(i).getEconomyModeHrs() != null) {
                        double load = exList.get(i).getEconomyModeHrs();
                        eMode = eMode + load;
                    }
                    if (exList.get(i).getPowerModeHrs() != null) {
                        double ideal = exList.get(i).getPowerModeHrs();
                        pMode = pMode + ideal;
                    }
                    if (exList.get(i).getActiveModeHrs() != null) {
                        double active = exList.get(i).getActiveModeHrs();
                        aMode = aMode + active;
                    }

                }
            } else {
                // Reads one day; missing hours stay at zero.
                if (exList.get(index - 1).getEconomyModeHrs() != null) {
                    eMode = exList.get(index - 1).getEconomyModeHrs();
                }
                if (exList.get(index - 1).getPowerModeHrs() != null) {
                    pMode = exList.get(index - 1).getPowerModeHrs();
                }
                if (exList.get(index - 1).getActiveModeHrs() != null) {
                    aMode = exList.get(index - 1).getActiveModeHrs();
                }
            }
            // Slice order (economy, power, active) must match the order the legends adapter uses
            // with the same palette.
            PieEntry eModePie = new PieEntry((float) eMode, 0);
            dcEntries.add(eModePie);
            PieEntry pModePie = new PieEntry((float) pMode, 1);
            dcEntries.add(pModePie);
            PieEntry aModePie = new PieEntry((float) aMode, 2);
            dcEntries.add(aModePie);
            PieDataSet dataSet = new PieDataSet(dcEntries, "");
            PieData data = new PieData(dataSet);
            pieChart.setData(data);
            dataSet.setColors(gearColors);
            dataSet.setValueTextColor((Color.BLACK));
            dataSet.setValueTextSize(10f);
            dataSet.setSliceSpace(4f);
            dataSet.setDrawValues(true);
            Description description = pieChart.getDescription();
            description.setEnabled(false);
            pieChart.getLegend().setEnabled(false);
            pieChart.setUsePercentValues(false);
            pieChart.setDrawEntryLabels(false);
            pieChart.highlightValues(null);
            pieChart.invalidate();
        }
    }
    /**
     * Plots total fuel used as one bar per day at x equal to the day's position. The index
     * argument isn't read, so every day is shown. A day with null fuel gets no bar but still adds
     * its date label, which keeps labels aligned with x positions. Example: fuel 10, null, 7
     * yields bars at x=0 and x=2 with three labels, and x=1 empty.
     */
    private void setExcavatorFuelBar(ArrayList<ExcavatorFuelConsumption> filterList, int index) {
        barChart.clear();
        if (filterList != null && !filterList.isEmpty()) {
            ArrayList<BarEntry> totalFuelList = new ArrayList<>();
            ArrayList<String> dataDateList = new ArrayList<>();
            for (int i = 0; i < filterList.size(); i++) {
                if (filterList.get(i).getTotalFuelUsed() != null) {
                    double woodBucket = filterList.get(i).getTotalFuelUsed();
                    BarEntry handleBarEntry = new BarEntry(i, (float) woodBucket);
                    totalFuelList.add(handleBarEntry);
                }
                String date = (filterList.get(i).getDate());
                // The label list index must equal the bar's x value for IndexAxisValueFormatter to
                // label it, which is why a date is added even when the bar is skipped.
                dataDateList.add(ChartStyle.formatDate(date));
            }
            barChart.setDrawValueAboveBar(true);
            // IndexAxisValueFormatter maps x value i to dataDateList[i]; an x outside the list
            // prints an empty label.
            IndexAxisValueFormatter formatter = new IndexAxisValueFormatter(dataDateList);
            XAxis xAxis = barChart.getXAxis();
            xAxis.setGranularity(1f); // minimum axis-step (interval) is 1
            xAxis.setValueFormatter(formatter);
            BarDataSet handleDataSet = new BarDataSet(totalFuelList, "");
            // Every bar takes fuelColors[0]; the one-element array keeps a single colour even if
            // the palette grows.
            handleDataSet.setColors(new int[]{fuelColors.get(0)});
            handleDataSet.setDrawValues(true);
            // The value font is loaded from assets on each draw.
            handleDataSet.setValueTypeface(Typeface.createFromAsset(getAssets(), ChartStyle.FONT_PATH));
            handleDataSet.setValueTextSize(ChartStyle.VALUE_TEXT_SIZE);
            // Highlighting is off so taps on bars don't mark them; a day is chosen through the
            // days list instead.
            handleDataSet.setHighlightEnabled(false);
            BarData handleData = new BarData(handleDataSet);
            barChart.setData(handleData);
            Description description = new Description();
            description.setText("");
            // One label per day, so every date can be printed rather than the axis's default
            // subset.
            xAxis.setLabelCount(dataDateList.size());
            // At most 10 days are in view; with more, the chart scrolls horizontally because zoom
            // is disabled below. This comes after setData because the viewport limits are applied
            // to the data already set.
            barChart.setVisibleXRangeMaximum(10f);
            barChart.setDescription(description);
            barChart.setPinchZoom(false);
            barChart.setDoubleTapToZoomEnabled(false);
            // With pinch zoom, double-tap zoom and scaling all off, the viewport keeps the width
            // set above.
            barChart.setScaleEnabled(false);
            barChart.getAxisLeft().setDrawGridLines(false);
            barChart.getAxisLeft().setEnabled(true);
            barChart.getAxisRight().setDrawGridLines(false);
            barChart.getAxisRight().setEnabled(false);
            barChart.getXAxis().setDrawGridLines(false);
            Legend legend = barChart.getLegend();
            legend.setEnabled(false);
            xAxis.setDrawAxisLine(true);
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setTextSize(9f);
            barChart.invalidate();
        }
    }
    /**
     * Pie of fuel amounts per duty mode, drawn in the order excavation, loading, roading, idling
     * and coloured by depthColors in that order. Index 0 sums all days; otherwise day index - 1 is
     * read and each null field is set to zero. Null or empty input leaves the chart as it was.
     * Example: excavation 3.2 and 1.8 over two days give a 5.0 slice at index 0 and 1.8 at index
     * 2.
     */
    private void setFuelDutyCyclePie(ArrayList<FuelConsumptionbyDutyCycle> exList, int index) {
        ArrayList<PieEntry> dcEntries = new ArrayList<>();
        if (exList != null && !exList.isEmpty()) {
            double idling = 0;
            double excavation = 0;
            double loading = 0;
            double roading = 0;
            if (index == 0) {
                for (int i = 0; i < exList.size(); i++) {

                    // Each mode total adds only non-null days, so a day that reports just some
                    // modes still counts towards those.
                    if (exList.get(i).getIdling() != null) {
                        double ideal = exList.get(i).getIdling();
                        idling = idling + ideal;
                    }
                    if (exList.get(i).getExcavation() != null) {
                        double excav = exList.get(i).getExcavation();
                        excavation = excavation + excav;
                    }
                    if (exList.get(i).getLoading() != null) {
                        double load = exList.get(i).getLoading();
                        loading = loading + load;
                    }
                    if (exList.get(i).getRoading() != null) {
                        double road = exList.get(i).getRoading();
                        roading = roading + road;
                    }
                }
            } else {
                if (exList.get(index - 1).getExcavation() != null) {
                    excavation = exList.get(index - 1).getExcavation();
                }else{
                    excavation = 0; }
                if (exList.get(index - 1).getLoading() != null) {
                    loading = exList.get(index - 1).getLoading();
                }else{
                    loading = 0;
                }
                if (exList.get(index - 1).getRoading() != null) {
                    roading = exList.get(index - 1).getRoading();
                }else{
                    roading = 0;
                }
                if (exList.get(index - 1).getIdling() != null) {
                    idling = exList.get(index - 1).getIdling();
                }else{
                    idling = 0;
                }
            }
            double idlingP = 0;
            double excavationP = 0;
            double loadingP = 0;
            double roadingP = 0;
            if (index == 0) {
                for (int i = 0; i < exList.size(); i++) {
                    if (exList.get(i).getLoadingModePercentage()!= null) {
                        double load = exList.get(i).getLoadingModePercentage();
                        excavationP = excavationP + load;
                    }
                    if (exList.get(i).getExcavationModePercentage()!= null) {
                        double exc = exList.get(i).getExcavationModePercentage();
                        idlingP = idlingP + exc;
                    }
                    if (exList.get(i).getIdleModePercentage()!= null) {
                        double idled = exList.get(i).getIdleModePercentage();
                        roadingP = roadingP + idled;
                    }
                    if (exList.get(i).getRoadindModePercentage()!= null) {
                        double roadP = exList.get(i).getRoadindModePercentage();
                        loadingP = loadingP + roadP;
                    }
                }
            } else {
                if (exList.get(index - 1).getExcavationModePercentage()!= null) {
                    idlingP = exList.get(index - 1).getExcavationModePercentage();
                }
                if (exList.get(index - 1).getLoadingModePercentage()!= null) {
                    excavationP = exList.get(index - 1).getLoadingModePercentage();
                }
                if (exList.get(index - 1).getRoadindModePercentage()!= null) {
                    loadingP = exList.get(index - 1).getRoadindModePercentage();
                }
                if (exList.get(index - 1).getIdleModePercentage()!= null) {
                    roadingP = exList.get(index - 1).getIdleModePercentage();
                }
            }
            // Slice order comes from this list (excavation, loading, roading, idle), so colour i
            // of depthColors marks the i-th of these.
            ArrayList<Float> sourceList = new ArrayList<>();
            double excavationValue = excavation;
            sourceList.add((float) excavationValue);
            double loadingValue = loading;
            sourceList.add((float) loadingValue);
            double roadingValue = roading;
            sourceList.add((float) roadingValue);
            double idleValue = idling;
            sourceList.add((float) idleValue);
            double idlePValue = idlingP;
            double excavationPValue = excavationP;
            double loadingPValue = loadingP;
            double roadingPValue = roadingP;
            ArrayList<Float> percentageSourceList = new ArrayList<>();
            percentageSourceList.add((float) idlePValue);
            percentageSourceList.add((float) excavationPValue);
            percentageSourceList.add((float) loadingPValue);
            percentageSourceList.add((float) roadingPValue);
            // One entry per value, in list order, each with an empty label.
            for (int i = 0; i < sourceList.size(); i++) {
                PieEntry pieEntry = new PieEntry(sourceList.get(i), "");
                dcEntries.add(pieEntry);
            }
            // Values are drawn in black at size 10 with 4-pixel gaps between slices, matching the
            // other pies.
            PieDataSet dataSet = new PieDataSet(dcEntries, "");
            PieData data = new PieData(dataSet);
            pieChart.setData(data);
            dataSet.setColors(depthColors);
            dataSet.setValueTextColor((Color.BLACK));
            dataSet.setValueTextSize(10f);
            dataSet.setSliceSpace(4f);
            dataSet.setDrawValues(true);
            Description description = pieChart.getDescription();
            description.setEnabled(false);
            pieChart.getLegend().setEnabled(false);
            pieChart.setUsePercentValues(false);
            pieChart.setDrawEntryLabels(true);
            pieChart.setEntryLabelColor(Color.BLACK);
            pieChart.setEntryLabelTextSize(10f);
            pieChart.highlightValues(null);
            pieChart.invalidate();
        }
    }
    /**
     * Pie of fuel used in economy, standard and plus modes, coloured by excavationColors in that
     * order. Index 0 sums every day; otherwise day index - 1 is read with null fields set to zero.
     * Null or empty input returns without drawing. Example: plus mode 1.5, null and 2.0 give 3.5
     * at index 0 and 0 at index 2.
     */
    private void setFuelExcavationPie(ArrayList<FuelConsumptionExcavation> exList, int index) {
        ArrayList<PieEntry> dcEntries = new ArrayList<>();
        if (exList != null && !exList.isEmpty()) {
            double eMode = 0;
            double sMode = 0;
            double pMode = 0;
            if (index == 0) {
                // Sums each mode separately, skipping days where that mode is null.
                for (int i = 0; i < exList.size(); i++) {
                    if (exList.get(i).getEconomyMode() != null) {
                        double eco = exList.get(i).getEconomyMode();
                        eMode = eMode + eco;
                    }
                    if (exList.get(i).getStandardMode() != null) {
                        double standardMode = exList.get(i).getStandardMode();
                        sMode = sMode + standardMode;
                    }
                    if (exList.get(i).getPlusMode() != null) {
                        double plus = exList.get(i).getPlusMode();
                        pMode = pMode + plus;
                    }
                }
            } else {
                if (exList.get(index - 1).getEconomyMode() != null) {
                    eMode = exList.get(index - 1).getEconomyMode();
                }else{
                    eMode =0;
                }
                if (exList.get(index - 1).getStandardMode() != null) {
                    sMode = exList.get(index - 1).getStandardMode();
                }else{
                    sMode =0;
                }
                if (exList.get(index - 1).getPlusMode() != null) {
                    pMode = exList.get(index - 1).getPlusMode();
                }else{
                    pMode =0;
                }
            }
            double eModeP = 0;
            double sModeP = 0;
            double pModeP = 0;
            if (index == 0) {
                for (int i = 0; i < exList.size(); i++) {

                    if (exList.get(i).getEconomyModePercentage() != null) {
                        double eco = exList.get(i).getEconomyModePercentage();
                        eModeP = eModeP + eco;
                    }
                    if (exList.get(i).getStandardModePercentage() != null) {
                        double standardMode = exList.get(i).getStandardModePercentage();
                        sModeP = sModeP + standardMode;
                    }
                    if (exList.get(i).getPlusModePercentage() != null) {
                        double plus = exList.get(i).getPlusModePercentage();
                        pModeP = pModeP + plus;
                    }
                }
            } else {
                if (exList.get(index - 1).getEconomyModePercentage() != null) {
                    eModeP = exList.get(index - 1).getEconomyModePercentage();
                }else{
                    eModeP = 0;
                }
                if (exList.get(index - 1).getStandardModePercentage() != null) {
                    sModeP = exList.get(index - 1).getStandardModePercentage();
                }else{
                    sModeP = 0;
                }
                if (exList.get(index - 1).getPlusModePercentage() != null) {
                    pModeP = exList.get(index - 1).getPlusModePercentage();
                } else{
                    pModeP = 0;
                }
            }
            // These three amounts become the slices, in the order economy, standard, plus.
            ArrayList<Float> sourceList = new ArrayList<>();
            double eModeValue = eMode;
            sourceList.add((float) eModeValue);
            double sModeValue = sMode;
            sourceList.add((float) sModeValue);
            double pModeValue = pMode;
            sourceList.add((float) pModeValue);
            double eModePValue = eModeP;
            double sModePValue = sModeP;
            double pModePValue = pModeP;
            ArrayList<Float> percentageSourceList = new ArrayList<>();
            percentageSourceList.add((float) eModePValue);
            percentageSourceList.add((float) sModePValue);
            percentageSourceList.add((float) pModePValue);
            for (int i = 0; i < sourceList.size(); i++) {
                PieEntry pieEntry = new PieEntry(sourceList.get(i), "");
                dcEntries.add(pieEntry);
            }
            PieDataSet dataSet = new PieDataSet(dcEntries, "");
            PieData data = new PieData(dataSet);
            pieChart.setData(data);
            dataSet.setColors(excavationColors);
            dataSet.setValueTextColor((Color.BLACK));
            dataSet.setValueTextSize(10f);
            dataSet.setSliceSpace(4f);
            dataSet.setDrawValues(true);
            Description description = pieChart.getDescription();
            description.setEnabled(false);
            pieChart.getLegend().setEnabled(false);
            pieChart.setUsePercentValues(false);
            pieChart.setDrawEntryLabels(true);
            pieChart.setEntryLabelColor(Color.BLACK);
            pieChart.setEntryLabelTextSize(10f);
            pieChart.highlightValues(null);
            pieChart.invalidate();
        }
    }
    /**
     * Bars of hammer used hours, one per day that has a value. Days with null hours are removed
     * first, so bar x positions and date labels both index the filtered list, and such days vanish
     * from the axis. Example: hours 2, null, 5 become two bars at x=0 and x=1, labelled with the
     * first and third dates. If no day has a value the chart stays cleared. The index argument
     * isn't read.
     */
    private void setHammerUsedBar(ArrayList<HammerCharts> filterList, int index) {
        barChart.clear();
        // Local list shadowing the field of the same name; only days with non-null hours are
        // copied in.
        ArrayList<HammerCharts> hammerUsedHoursList = new ArrayList<>();
        for (int i = 0; i < filterList.size(); i++) {
            if (filterList.get(i).getHammerUsedTimeHrs() != null) {
                hammerUsedHoursList.add(filterList.get(i));
            }
            Log.d("HammerUsedHours", "initBarChartView: " + hammerUsedHoursList);
        }
        if (!hammerUsedHoursList.isEmpty()) {
            ArrayList<BarEntry> hammerUsedTimeList = new ArrayList<>();
            ArrayList<String> dataDateList = new ArrayList<>();
            for (int i = 0; i < hammerUsedHoursList.size(); i++) {
                // Every element here passed the filter above, so each date label gets a bar at the
                // same position.
                if (hammerUsedHoursList.get(i).getHammerUsedTimeHrs() != null) {
                    double hammer = hammerUsedHoursList.get(i).getHammerUsedTimeHrs();
                    BarEntry handleBarEntry = new BarEntry(i, (float) hammer);
                    hammerUsedTimeList.add(handleBarEntry);
                }
                String date = (hammerUsedHoursList.get(i).getDate());
                dataDateList.add(ChartStyle.formatDate(date));
            }
            barChart.setDrawValueAboveBar(true);
            IndexAxisValueFormatter formatter = new IndexAxisValueFormatter(dataDateList);
            XAxis xAxis = barChart.getXAxis();
            xAxis.setGranularity(1f); // minimum axis-step (interval) is 1
            xAxis.setValueFormatter(formatter);
            BarDataSet handleDataSet = new BarDataSet(hammerUsedTimeList, "");
            // Colour comes from hammerUsedColors[0], its single teal entry.
            handleDataSet.setColors(new int[]{hammerUsedColors.get(0)});
            handleDataSet.setDrawValues(true);
            handleDataSet.setValueTypeface(Typeface.createFromAsset(getAssets(), ChartStyle.FONT_PATH));
            handleDataSet.setValueTextSize(ChartStyle.VALUE_TEXT_SIZE);
            handleDataSet.setHighlightEnabled(false);
            BarData handleData = new BarData(handleDataSet);
            barChart.setData(handleData);
            xAxis.setLabelCount(dataDateList.size());
            // Up to 10 filtered days fit in view before the chart scrolls.
            barChart.setVisibleXRangeMaximum(10f);
            Description description = new Description();
            description.setText("");
            barChart.setDescription(description);
            barChart.setPinchZoom(false);
            barChart.setDoubleTapToZoomEnabled(false);
            barChart.setScaleEnabled(false);
            barChart.getAxisLeft().setDrawGridLines(false);
            barChart.getAxisLeft().setEnabled(true);
            barChart.getAxisRight().setDrawGridLines(false);
            barChart.getAxisRight().setEnabled(false);
            barChart.getXAxis().setDrawGridLines(false);
            Legend legend = barChart.getLegend();
            legend.setEnabled(false);
            xAxis.setDrawAxisLine(true);
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setTextSize(9f);
            barChart.invalidate();
        }
    }
    /**
     * Pie of forward, reverse and neutral direction values, drawn in that order with gearColors
     * yellow, green and orange. A non-zero index reads day index - 1, and null values stay zero.
     * Null or empty input leaves the chart unchanged.
     */
    private void setMachineCompassPie(ArrayList<MachineCompassBHLList> mcList, int index) {
        ArrayList<PieEntry> dcEntries = new ArrayList<>();
        if (mcList != null && !mcList.isEmpty()) {
            double forward = 0;
            double neutral = 0;
            double reverse = 0;
            if (index == 0) {
                for (int i = 0; i < machineCompassList.size(); i++) {
                    if (mcList.get(i).getForwardDirection() != null) {
                        double load = mcList.get(i).getForwardDirection();
                        forward = forward + load;
                    }
                    if (mcList.get(i).getReverseDirection() != null) {
                        double ideal = mcList.get(i).getReverseDirection();
                        reverse = reverse + ideal;
                    }
                    if (mcList.get(i).getNeutralDirection() != null) {
                        double active = mcList.get(i).getNeutralDirection();
                        neutral = neutral + active;
                    }

                }
            } else {
                // Single-day branch: values are taken from element index - 1 of the list passed
                // in.
                if (mcList.get(index - 1).getForwardDirection() != null) {
                    forward = mcList.get(index - 1).getForwardDirection();
                }
                if (mcList.get(index - 1).getReverseDirection() != null) {
                    reverse = mcList.get(index - 1).getReverseDirection();
                }
                if (mcList.get(index - 1).getNeutralDirection() != null) {
                    neutral = mcList.get(index - 1).getNeutralDirection();
                }
            }
            // Slice order here is forward, reverse, neutral, which sets their colours and must
            // match the legends.
            PieEntry eModePie = new PieEntry((float) forward, 0);
            dcEntries.add(eModePie);
            PieEntry pModePie = new PieEntry((float) reverse, 1);
            dcEntries.add(pModePie);
            PieEntry aModePie = new PieEntry((float) neutral, 2);
            dcEntries.add(aModePie);
            PieDataSet dataSet = new PieDataSet(dcEntries, "");
            PieData data = new PieData(dataSet);
            pieChart.setData(data);
            dataSet.setColors(gearColors);
            dataSet.setValueTextColor((Color.BLACK));
            dataSet.setValueTextSize(10f);
            dataSet.setSliceSpace(4f);
            dataSet.setDrawValues(true);
            Description description = pieChart.getDescription();
            description.setEnabled(false);
            pieChart.getLegend().setEnabled(false);
            pieChart.setUsePercentValues(false);
            pieChart.setDrawEntryLabels(false);
            pieChart.highlightValues(null);
            pieChart.invalidate();
        }
    }
    /**
     * Pie of idle, low, medium and high power bands, coloured purple, teal, velvet red and violet
     * from depthColors. Index 0 sums every day and any other index reads day index - 1. Null bands
     * count as zero, and null or empty input returns early. Example: high band 0.5, 1.5 and null
     * sum to 2.0 at index 0.
     */
    private void setPowerBandsPie(ArrayList<PowerBand> exList, int index) {
        ArrayList<PieEntry> dcEntries = new ArrayList<>();
        if (exList != null && !exList.isEmpty()) {
            double idleP = 0;
            double lP = 0;
            double mP = 0;
            double hP = 0;
            if (index == 0) {
                for (int i = 0; i < exList.size(); i++) {
                    if (exList.get(i).getIdlePowerBand() != null) {
                        double ideal = exList.get(i).getIdlePowerBand();
                        idleP = idleP + ideal;
                    }
                    if (exList.get(i).getLowPowerBand() != null) {
                        double excav = exList.get(i).getLowPowerBand();
                        lP = lP + excav;
                    }
                    if (exList.get(i).getMediumPowerBand() != null) {
                        double load = exList.get(i).getMediumPowerBand();
                        mP = mP + load;
                    }
                    if (exList.get(i).getHighPowerBand() != null) {
                        double road = exList.get(i).getHighPowerBand();
                        hP = hP + road;
                    }
                }
            } else {

                if (exList.get(index - 1).getIdlePowerBand() != null) {
                    idleP = exList.get(index - 1).getIdlePowerBand();
                }
                if (exList.get(index - 1).getLowPowerBand() != null) {
                    lP = exList.get(index - 1).getLowPowerBand();
                }
                if (exList.get(index - 1).getMediumPowerBand() != null) {
                    mP = exList.get(index - 1).getMediumPowerBand();
                }
                if (exList.get(index - 1).getHighPowerBand() != null) {
                    hP = exList.get(index - 1).getHighPowerBand();
                }
            }
            // List order (idle, low, medium, high) decides slice order and colour.
            ArrayList<Float> sourceList = new ArrayList<>();
            double idlePValue = idleP;
            sourceList.add((float) idlePValue);
            double lPValue = lP;
            sourceList.add((float) lPValue);
            double mPValue = mP;
            sourceList.add((float) mPValue);
            double hPValue = hP;
            sourceList.add((float) hPValue);
            double sum = sumFloats(sourceList);
            DecimalFormat df2 = new DecimalFormat("#.##");
            for (int i = 0; i < sourceList.size(); i++) {
                PieEntry pieEntry = new PieEntry(sourceList.get(i), "");
                dcEntries.add(pieEntry);
            }
            // The data set label isn't displayed, because the chart legend is disabled below.
            PieDataSet dataSet = new PieDataSet(dcEntries, "type");
            PieData data = new PieData(dataSet);
            pieChart.setData(data);
            dataSet.setColors(depthColors);
            dataSet.setValueTextColor(Color.BLACK);
            dataSet.setValueTextSize(10f);
            dataSet.setDrawValues(true);
            dataSet.setSliceSpace(4f);
            dataSet.setDrawValues(true);
            pieChart.setDrawEntryLabels(true);
            pieChart.setEntryLabelColor(Color.BLACK);
            pieChart.setEntryLabelTextSize(10f);
            Description description = pieChart.getDescription();
            description.setEnabled(false);
            pieChart.getLegend().setEnabled(false);
            pieChart.setUsePercentValues(false);
            pieChart.highlightValues(null);
            pieChart.invalidate();
        }
    }
    /**
     * Pie of the L, G, H and H+ band values, in that order, coloured green, yellow, orange and a
     * second green from primaryColors. Index 0 totals every day; any other index reads day index -
     * 1, with null bands as zero. Null or empty input returns early. Example: H+ 1.0 and 3.0 over
     * two days is 4.0 at index 0 and 3.0 at index 2.
     */
    private void setPowerModesPie(ArrayList<PowerMode> exList, int index) {
        ArrayList<PieEntry> dcEntries = new ArrayList<>();
        if (exList != null && !exList.isEmpty()) {
            double lBand = 0;
            double gBand = 0;
            double hBand = 0;
            double hpBand = 0;
            if (index == 0) {
                for (int i = 0; i < exList.size(); i++) {
                    if (exList.get(i).getLBand() != null) {
                        double a= exList.get(i).getLBand();
                        lBand = lBand + a;
                    }
                    if (exList.get(i).getGBand() != null) {
                        double b = exList.get(i).getGBand();
                        gBand = gBand + b;
                    }
                    if (exList.get(i).getHBand() != null) {
                        double c = exList.get(i).getHBand();
                        hBand = hBand + c;
                    }
                    if (exList.get(i).getHPlusBand() != null) {
                        double d = exList.get(i).getHPlusBand();
                        hpBand = hpBand + d;
                    }
                }
            } else {
                if (exList.get(index - 1).getLBand() != null) {
                    lBand = exList.get(index - 1).getLBand();
                }
                if (exList.get(index - 1).getGBand() != null) {
                    gBand = exList.get(index - 1).getGBand();
                }
                if (exList.get(index - 1).getHBand() != null) {
                    hBand = exList.get(index - 1).getHBand();
                }
                if (exList.get(index - 1).getHPlusBand() != null) {
                    hpBand = exList.get(index - 1).getHPlusBand();
                }
            }
            // Fourth slice for H+; primaryColors has five entries, so all four slices get distinct
            // colours.
            PieEntry eModePie = new PieEntry((float) lBand, 0);
            dcEntries.add(eModePie);
            PieEntry pModePie = new PieEntry((float) gBand, 1);
            dcEntries.add(pModePie);
            PieEntry aModePie = new PieEntry((float) hBand, 2);
            dcEntries.add(aModePie);
            PieEntry hModePie = new PieEntry((float) hpBand, 3);
            dcEntries.add(hModePie);
            PieDataSet dataSet = new PieDataSet(dcEntries, "");
            PieData data = new PieData(dataSet);
            pieChart.setData(data);
            dataSet.setColors(primaryColors);
            dataSet.setValueTextColor((Color.BLACK));
            dataSet.setValueTextSize(10f);
            dataSet.setSliceSpace(4f);
            dataSet.setDrawValues(true);
            pieChart.setDrawEntryLabels(false);
            Description description = pieChart.getDescription();
            description.setEnabled(false);
            pieChart.getLegend().setEnabled(false);
            pieChart.setUsePercentValues(false);
            pieChart.setDrawEntryLabels(false);
            pieChart.highlightValues(null);
            pieChart.invalidate();
        }
    }
    /**
     * Pie of depth, reach and slope profile utilization percentages. Because the inputs are
     * per-day percentages, index 0 averages rather than sums: each total is divided by the number
     * of days. A null value adds nothing but still counts in the divisor. Example: depth 80, null
     * and 60 over three days gives (80 + 0 + 60) / 3 = 46.67. Any other index reads day index - 1.
     * Colours are orange, grey and yellow from directionColors.
     */
    private void setProfileUtilizationPie(ArrayList<ProfileUtilization> dpList, int index) {
        ArrayList<PieEntry> dcEntries = new ArrayList<>();
        if (dpList != null && !dpList.isEmpty()) {
            double pdu = 0;
            double pru = 0;
            double psu = 0;
            if (index == 0) {
                for (int i = 0; i < dpList.size(); i++) {

                    if (dpList.get(i).getProfileDepthUtilPerct() != null) {
                        // The Integer getter is unboxed into an int, then widened into the double
                        // total.
                        int a= dpList.get(i).getProfileDepthUtilPerct();
                        pdu = pdu + a;
                    }
                    if (dpList.get(i).getProfileReachUtilPerct() != null) {
                        int b = dpList.get(i).getProfileReachUtilPerct();
                        pru = pru + b;
                    }
                    if (dpList.get(i).getProfileSlopeUtilPerct() != null) {
                        int c = dpList.get(i).getProfileSlopeUtilPerct();
                        psu = psu + c;
                    }

                }
                // The guard above means the list has at least one element, so this division never
                // divides by zero; double totals keep the fractional part of the average.
                pdu=(pdu/dpList.size());
                pru=(pru/dpList.size());
                psu=(psu/dpList.size());
            } else {
                // Single day: the stored percentage is used as is, with null left at zero.
                if (dpList.get(index - 1).getProfileDepthUtilPerct() != null) {
                    pdu = dpList.get(index - 1).getProfileDepthUtilPerct();
                }
                if (dpList.get(index - 1).getProfileReachUtilPerct() != null) {
                    pru = dpList.get(index - 1).getProfileReachUtilPerct();
                }
                if (dpList.get(index - 1).getProfileSlopeUtilPerct() != null) {
                    psu = dpList.get(index - 1).getProfileSlopeUtilPerct();
                }
            }
            PieEntry eModePie = new PieEntry((float) pdu, 0);
            dcEntries.add(eModePie);
            PieEntry pModePie = new PieEntry((float) pru, 1);
            dcEntries.add(pModePie);
            PieEntry aModePie = new PieEntry((float) psu, 1);
            dcEntries.add(aModePie);
            PieDataSet dataSet = new PieDataSet(dcEntries, "");
            PieData data = new PieData(dataSet);
            pieChart.setData(data);
            dataSet.setColors(directionColors);
            dataSet.setValueTextColor((Color.BLACK));
            dataSet.setValueTextSize(10f);
            dataSet.setDrawValues(true);
            dataSet.setSliceSpace(4f);
            Description description = pieChart.getDescription();
            description.setEnabled(false);
            pieChart.getLegend().setEnabled(false);
            pieChart.setUsePercentValues(false);
            pieChart.setDrawEntryLabels(false);
            pieChart.highlightValues(null);
            pieChart.invalidate();
        }
    }
    /**
     * Four bars, one per gear 1 to 4 at x = 0..3, labelled with localized gear names. Index 0 sums
     * each gear over every day, and any other index reads day index - 1 with null gears as zero.
     * Null or empty input leaves the chart cleared. Example: second gear 1.25 and 0.75 across two
     * days gives a 2.0 bar at index 0.
     */
    private void setTimeSpentInGearsBar(ArrayList<GearTimeSpentBHLList> filterList, int index) {
        barChart.clear();
        if (filterList != null && !filterList.isEmpty()) {
            ArrayList<BarEntry> gearList = new ArrayList<>();
            ArrayList<String> gearArray = new ArrayList<>();
            // Label order must match the x positions below: label i names the bar at x = i.
            gearArray.add(getResources().getString(R.string.first_gear));
            gearArray.add(getResources().getString(R.string.second_gear));
            gearArray.add(getResources().getString(R.string.third_gear));
            gearArray.add(getResources().getString(R.string.fourth_gear));
            double first = 0.0;
            double second = 0.0;
            double third = 0.0;
            double forth = 0.0;
            if (index == 0) {
                for (int i = 0; i < filterList.size(); i++) {
                    if (filterList.get(i).getFirstGear() != null) {
                        first = first + (filterList.get(i).getFirstGear());
                    }
                    if (filterList.get(i).getSecoundGear() != null) {
                        second = second + (filterList.get(i).getSecoundGear());
                    }
                    if (filterList.get(i).getThirdGear() != null) {
                        third = third + (filterList.get(i).getThirdGear());
                    }
                    if (filterList.get(i).getForthGear() != null) {
                        forth = forth + (filterList.get(i).getForthGear());
                    }
                }
            } else {
                if (filterList.get(index - 1).getFirstGear() != null) {
                    first = filterList.get(index - 1).getFirstGear();
                }
                if (filterList.get(index - 1).getSecoundGear() != null) {
                    second = filterList.get(index - 1).getSecoundGear();
                }
                if (filterList.get(index - 1).getThirdGear() != null) {
                    third = filterList.get(index - 1).getThirdGear();
                }
                if (filterList.get(index - 1).getForthGear() != null) {
                    forth = filterList.get(index - 1).getForthGear();
                }
            }
            // x positions 0 to 3 line up with the four gear labels added above.
            BarEntry firstGearBar = new BarEntry(0, (float) first);
            gearList.add(firstGearBar);
            BarEntry secondGearBar = new BarEntry(1, (float) second);
            gearList.add(secondGearBar);
            BarEntry thirdGearBar = new BarEntry(2, (float) third);
            gearList.add(thirdGearBar);
            BarEntry forthGearBar = new BarEntry(3, (float) forth);
            gearList.add(forthGearBar);
            barChart.setDrawValueAboveBar(true);
            IndexAxisValueFormatter formatter = new IndexAxisValueFormatter(gearArray);
            XAxis xAxis = barChart.getXAxis();
            xAxis.setGranularity(1f); // minimum axis-step (interval) is 1
            xAxis.setValueFormatter(formatter);
            Log.d("barEntries", "plotPieChartForTimeSpentInGears: " + gearList);
            BarDataSet handleDataSet = new BarDataSet(gearList, "");
            // The whole palette is passed, so bar i takes timeGearColors[i]: green, yellow, orange
            // and grey for gears 1 to 4.
            handleDataSet.setColors(timeGearColors);
            handleDataSet.setValueTypeface(Typeface.createFromAsset(getAssets(), ChartStyle.FONT_PATH));
            handleDataSet.setValueTextSize(ChartStyle.VALUE_TEXT_SIZE);
            handleDataSet.setHighlightEnabled(false);
            handleDataSet.setDrawValues(true);
            BarData handleData = new BarData(handleDataSet);
            barChart.setData(handleData);
            Description description = new Description();
            description.setText("");
            barChart.setDescription(description);
            barChart.setPinchZoom(false);
            xAxis.setLabelCount(gearArray.size());
            // A window of 8 x units holds all four bars, so there is nothing to scroll.
            barChart.setVisibleXRangeMaximum(8f);
            barChart.setDoubleTapToZoomEnabled(false);
            barChart.setScaleEnabled(false);
            barChart.getAxisLeft().setDrawGridLines(false);
            barChart.getAxisLeft().setEnabled(true);
            barChart.getAxisRight().setDrawGridLines(false);
            barChart.getAxisRight().setEnabled(false);
            barChart.getXAxis().setDrawGridLines(false);
            Legend legend = barChart.getLegend();
            legend.setEnabled(false);
            xAxis.setDrawAxisLine(true);
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setTextSize(9f);
            barChart.invalidate();
        }
    }
    /**
     * Three bars at x = 0, 1, 2 for total, travel and swing hours. Index 0 sums every day and any
     * other index reads day index - 1; null hours stay zero. Example: totals of 8 and 6 hours give
     * a 14 bar at index 0, next to the summed travel and swing hours. Null or empty input leaves
     * the cleared chart.
     */
    private void setTravelSwingBar(ArrayList<TravelAndSwingTime> filterList, int index) {
        barChart.clear();
        if (filterList != null && !filterList.isEmpty()) {
            ArrayList<BarEntry> barEntries = new ArrayList<>();
            ArrayList<String> timeType = new ArrayList<>();
            // Labels are added in bar order, so label i names the bar at x = i.
            timeType.add(getResources().getString(R.string.total_time_text));
            timeType.add(getResources().getString(R.string.travel_time));
            timeType.add(getResources().getString(R.string.swing_time));
            double totalTime = 0.0;
            double swingTimeG1 = 0.0;
            double travelTimeG1 = 0.0;
            if (index == 0) {
                for (int i = 0; i < filterList.size(); i++) {
                    if (filterList.get(i).getTotalHrs() != null) {
                        totalTime = totalTime + (filterList.get(i).getTotalHrs());
                    }
                    if (filterList.get(i).getTravelHrs() != null) {
                        travelTimeG1 = travelTimeG1 + (filterList.get(i).getTravelHrs());
                    }
                    if (filterList.get(i).getSwingHrs() != null) {
                        swingTimeG1 = swingTimeG1 + (filterList.get(i).getSwingHrs());
                    }
                }
            } else {
                if (filterList.get(index - 1).getTotalHrs() != null) {
                    totalTime = filterList.get(index - 1).getTotalHrs();
                }
                if (filterList.get(index - 1).getTravelHrs() != null) {
                    travelTimeG1 = filterList.get(index - 1).getTravelHrs();
                }
                if (filterList.get(index - 1).getSwingHrs() != null) {
                    swingTimeG1 = filterList.get(index - 1).getSwingHrs();
                }
            }
            BarEntry totalTimeBar = new BarEntry(0, (float) totalTime);
            barEntries.add(totalTimeBar);
            BarEntry travelTimeBar = new BarEntry(1, (float) travelTimeG1);
            barEntries.add(travelTimeBar);
            BarEntry swingTimeBar = new BarEntry(2, (float) swingTimeG1);
            barEntries.add(swingTimeBar);
            barChart.setDrawValueAboveBar(true);
            IndexAxisValueFormatter formatter = new IndexAxisValueFormatter(timeType);
            XAxis xAxis = barChart.getXAxis();
            xAxis.setGranularity(1f); // minimum axis-step (interval) is 1
            xAxis.setValueFormatter(formatter);
            BarDataSet handleDataSet = new BarDataSet(barEntries, "");
            // Bars take primaryColors by position: green for total, yellow for travel, orange for
            // swing.
            handleDataSet.setColors(primaryColors);
            handleDataSet.setDrawValues(true);
            handleDataSet.setValueTypeface(Typeface.createFromAsset(getAssets(), ChartStyle.FONT_PATH));
            handleDataSet.setValueTextSize(ChartStyle.VALUE_TEXT_SIZE);
            handleDataSet.setHighlightEnabled(false);
            BarData handleData = new BarData(handleDataSet);
            barChart.setData(handleData);
            xAxis.setLabelCount(timeType.size());
            barChart.setVisibleXRangeMaximum(8f);
            Description description = new Description();
            description.setText("");
            barChart.setDescription(description);
            barChart.setPinchZoom(false);
            barChart.setDoubleTapToZoomEnabled(false);
            barChart.setScaleEnabled(false);
            barChart.getAxisLeft().setDrawGridLines(false);
            barChart.getAxisLeft().setEnabled(true);
            barChart.getAxisRight().setDrawGridLines(false);
            barChart.getAxisRight().setEnabled(false);
            barChart.getXAxis().setDrawGridLines(false);
            Legend legend = barChart.getLegend();
            legend.setEnabled(false);
            xAxis.setDrawAxisLine(true);
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setTextSize(9f);
            barChart.invalidate();
        }
    }
    /**
     * Daily total fuel bars for the WLS fuel list, used on CANBHL, CANWLS, CANCOMPACTOR and
     * CANTELEHANDLER screens. The layout matches the excavator fuel chart: the index argument
     * isn't read, a null total leaves a gap but keeps its date label, and at most 10 days are in
     * view before the chart scrolls.
     */
    private void setWlsFuelBar(ArrayList<WlsFuelConsumption> filterList, int index) {
        barChart.clear();
        if (filterList != null && !filterList.isEmpty()) {
            ArrayList<BarEntry> totalFuelList = new ArrayList<>();
            ArrayList<String> dataDateList = new ArrayList<>();
            for (int i = 0; i < filterList.size(); i++) {
                if (filterList.get(i).getTotalFuelUsed() != null) {
                    double woodBucket = filterList.get(i).getTotalFuelUsed();
                    BarEntry handleBarEntry = new BarEntry(i, (float) woodBucket);
                    totalFuelList.add(handleBarEntry);
                }
                // A date is added for each element, bar or not, so label positions stay equal to x
                // positions.
                String date = (filterList.get(i).getDate());
                dataDateList.add(ChartStyle.formatDate(date));
            }
            barChart.setDrawValueAboveBar(true);
            IndexAxisValueFormatter formatter = new IndexAxisValueFormatter(dataDateList);
            XAxis xAxis = barChart.getXAxis();
            xAxis.setGranularity(1f); // minimum axis-step (interval) is 1
            xAxis.setValueFormatter(formatter);
            BarDataSet handleDataSet = new BarDataSet(totalFuelList, "");
            handleDataSet.setColors(new int[]{fuelColors.get(0)});
            handleDataSet.setDrawValues(true);
            handleDataSet.setValueTypeface(Typeface.createFromAsset(getAssets(), ChartStyle.FONT_PATH));
            handleDataSet.setValueTextSize(ChartStyle.VALUE_TEXT_SIZE);
            handleDataSet.setHighlightEnabled(false);
            BarData handleData = new BarData(handleDataSet);
            barChart.setData(handleData);
            xAxis.setLabelCount(dataDateList.size());
            barChart.setVisibleXRangeMaximum(10f);
            Description description = new Description();
            description.setText("");
            barChart.setDescription(description);
            barChart.setPinchZoom(false);
            barChart.setDoubleTapToZoomEnabled(false);
            barChart.setScaleEnabled(false);
            barChart.getAxisLeft().setDrawGridLines(false);
            barChart.getAxisLeft().setEnabled(true);
            barChart.getAxisRight().setDrawGridLines(false);
            barChart.getAxisRight().setEnabled(false);
            barChart.getXAxis().setDrawGridLines(false);
            Legend legend = barChart.getLegend();
            legend.setEnabled(false);
            xAxis.setDrawAxisLine(true);
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setTextSize(9f);
            barChart.invalidate();
        }
    }
    /**
     * Grouped bars comparing forward and reverse use of gears 1 to 4: two data sets of four
     * entries each, placed side by side per gear. Index 0 sums each gear over every day, and any
     * other index reads day index - 1. A null forward or backward block skips all four of its
     * gears, and a null single gear adds nothing. Null or empty input leaves the chart cleared.
     */
    private void setGearUtilizationBar(ArrayList<WlsGearUtilization> filterList, int index) {
        barChart.clear();
        if (filterList != null && !filterList.isEmpty()) {
            ArrayList<BarEntry> fGearList = new ArrayList<>();
            ArrayList<BarEntry> bGearList = new ArrayList<>();
            ArrayList<String> gearArray = new ArrayList<>();
            gearArray.add(getResources().getString(R.string.first_gear));
            gearArray.add(getResources().getString(R.string.second_gear));
            gearArray.add(getResources().getString(R.string.third_gear));
            gearArray.add(getResources().getString(R.string.fourth_gear));
            double firstGear = 0.0;
            double secondGear = 0.0;
            double thirdGear = 0.0;
            double forthGear = 0.0;
            double reverseGear1 = 0;
            double reverseGear2 = 0;
            double reverseGear3 = 0;
            double reverseGear4 = 0;
            if (index == 0) {
                for (int i = 0; i < filterList.size(); i++) {

                    // Forward and backward blocks are checked separately, so a day may add to one
                    // direction only.
                    if(filterList.get(i).getForward()!=null){
                        if (filterList.get(i).getForward().getGear1() != null) {
                            firstGear = firstGear + (filterList.get(i).getForward().getGear1());
                        }
                        if (filterList.get(i).getForward().getGear2() != null) {
                            secondGear = secondGear + (filterList.get(i).getForward().getGear2());
                        }
                        if (filterList.get(i).getForward().getGear3() != null) {
                            thirdGear = thirdGear + (filterList.get(i).getForward().getGear3());
                        }
                        if (filterList.get(i).getForward().getGear4() != null) {
                            forthGear = forthGear + (filterList.get(i).getForward().getGear4());
                        }

                    }
                    if(filterList.get(i).getBackward()!=null){
                        if (filterList.get(i).getBackward().getGear1() != null) {
                            reverseGear1 = reverseGear1 + (filterList.get(i).getBackward().getGear1());
                        }
                        if (filterList.get(i).getBackward().getGear2() != null) {
                            reverseGear2 = reverseGear2 + (filterList.get(i).getBackward().getGear2());
                        }
                        if (filterList.get(i).getBackward().getGear3() != null) {
                            reverseGear3 = reverseGear3 + (filterList.get(i).getBackward().getGear3());
                        }
                        if (filterList.get(i).getBackward().getGear4() != null) {
                            reverseGear4 = reverseGear4 + (filterList.get(i).getBackward().getGear4());
                        }

                    }

                }
            } else {

                // Single day: each direction block is read only when present, and its gears keep
                // zero otherwise.
                if(filterList.get(index - 1).getForward()!=null){
                    if (filterList.get(index - 1).getForward().getGear1() != null) {
                        firstGear = filterList.get(index - 1).getForward().getGear1();
                    }
                    if (filterList.get(index - 1).getForward().getGear2() != null) {
                        secondGear = filterList.get(index - 1).getForward().getGear2();
                    }
                    if (filterList.get(index - 1).getForward().getGear3() != null) {
                        thirdGear = filterList.get(index - 1).getForward().getGear3();
                    }
                    if (filterList.get(index - 1).getForward().getGear4() != null) {
                        forthGear = filterList.get(index - 1).getForward().getGear4();
                    }


                }

                if(filterList.get(index - 1).getBackward()!=null){
                    if (filterList.get(index - 1).getBackward().getGear1() != null) {
                        reverseGear1 = filterList.get(index - 1).getBackward().getGear1();
                    }
                    if (filterList.get(index - 1).getBackward().getGear2() != null) {
                        reverseGear2 = filterList.get(index - 1).getBackward().getGear2();
                    }
                    if (filterList.get(index - 1).getBackward().getGear3() != null) {
                        reverseGear3 = filterList.get(index - 1).getBackward().getGear3();
                    }
                    if (filterList.get(index - 1).getBackward().getGear4() != null) {
                        reverseGear4 = filterList.get(index - 1).getBackward().getGear4();
                    }

                }
            }
            BarEntry firstGearBar = new BarEntry(0, (float) firstGear);
            fGearList.add(firstGearBar);
            BarEntry secondGearBar = new BarEntry(1, (float) secondGear);
            fGearList.add(secondGearBar);
            BarEntry thirdGearBar = new BarEntry(2, (float) thirdGear);
            fGearList.add(thirdGearBar);
            BarEntry forthGearBar = new BarEntry(3, (float) forthGear);
            fGearList.add(forthGearBar);
            // Reverse entries reuse x = 0..3; groupBars below shifts them beside the matching
            // forward bars.
            BarEntry firstReverseGearBar = new BarEntry(0, (float) reverseGear1);
            bGearList.add(firstReverseGearBar);
            BarEntry secondReverseGearBar = new BarEntry(1, (float) reverseGear2);
            bGearList.add(secondReverseGearBar);
            BarEntry thirdReverseGearBar = new BarEntry(2, (float) reverseGear3);
            bGearList.add(thirdReverseGearBar);
            BarEntry forthReverseGearBar = new BarEntry(3, (float) reverseGear4);
            bGearList.add(forthReverseGearBar);
            barChart.setDrawValueAboveBar(true);
            IndexAxisValueFormatter formatter = new IndexAxisValueFormatter(gearArray);
            XAxis xAxis = barChart.getXAxis();
            xAxis.setGranularity(1f); // minimum axis-step (interval) is 1
            xAxis.setValueFormatter(formatter);
            BarDataSet forwardGearDataSet = new BarDataSet(fGearList, "");
            // Forward bars use gearColors[0] (yellow) and reverse bars gearColors[1] (green);
            // setupPieLegends passes the same palette for this report.
            forwardGearDataSet.setColors(new int[]{gearColors.get(0)});
            forwardGearDataSet.setDrawValues(true);
            forwardGearDataSet.setValueTypeface(Typeface.createFromAsset(getAssets(), ChartStyle.FONT_PATH));
            forwardGearDataSet.setValueTextSize(ChartStyle.VALUE_TEXT_SIZE);
            forwardGearDataSet.setHighlightEnabled(false);
            BarDataSet reverseGearDataSet = new BarDataSet(bGearList, "");
            reverseGearDataSet.setColors(new int[]{gearColors.get(1)});
            reverseGearDataSet.setDrawValues(true);
            reverseGearDataSet.setValueTypeface(Typeface.createFromAsset(getAssets(), ChartStyle.FONT_PATH));
            reverseGearDataSet.setValueTextSize(ChartStyle.VALUE_TEXT_SIZE);
            reverseGearDataSet.setHighlightEnabled(false);
            BarData handleData = new BarData(forwardGearDataSet, reverseGearDataSet);
            barChart.setData(handleData);
            float groupSpace = 0.4f;
            float barSpace = 0.04f; // x2 dataset
            float barWidth = 0.15f; // x2 dataset
            // Bar width has to be set before getGroupWidth below, which reads it: group width = 2
            // × (0.15 + 0.04) + 0.4 = 0.78.
            handleData.setBarWidth(barWidth);
            // four gear groups, each holding a forward and a reverse bar
            xAxis.setAxisMinimum(0);
            // The axis then spans 0 to 0.78 × 4 = 3.12, room for exactly four groups.
            xAxis.setAxisMaximum(0 + barChart.getBarData().getGroupWidth(groupSpace, barSpace) * 4);
            // groupBars starts the first group at x = 0 and places each later group 0.78 further
            // right, putting each gear's forward and reverse bars side by side. It needs the data
            // already set and at least two data sets.
            barChart.groupBars(0f, groupSpace, barSpace);
            Description description = new Description();
            description.setText("");
            barChart.setDescription(description);
            barChart.setPinchZoom(false);
            barChart.setDoubleTapToZoomEnabled(false);
            barChart.setScaleEnabled(false);
            barChart.getAxisLeft().setDrawGridLines(false);
            barChart.getAxisLeft().setEnabled(true);
            barChart.getAxisRight().setDrawGridLines(false);
            barChart.getAxisRight().setEnabled(false);
            barChart.getXAxis().setDrawGridLines(false);
            Legend legend = barChart.getLegend();
            legend.setEnabled(false);
            xAxis.setDrawAxisLine(true);
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setTextSize(9f);
            barChart.invalidate();
        }
    }
    /**
     * One bar per entry of total bucket count, at x equal to the entry's position, in
     * primaryColors[0]. Unlike the fuel bars, a null count becomes a zero-height bar, so each date
     * has an entry. Example: counts 40, null, 12 give bars of 40, 0 and 12 at x = 0, 1, 2. The
     * index argument isn't read.
     */
    private void setWeeklyBucketBar(ArrayList<WeekelyBucketCount> filterList, int index) {
        barChart.clear();
        if (filterList != null && !filterList.isEmpty()) {
            ArrayList<BarEntry> totalFuelList = new ArrayList<>();
            ArrayList<String> dataDateList = new ArrayList<>();
            for (int i = 0; i < filterList.size(); i++) {
                if (filterList.get(i).getTotalBucketCount() != null) {
                    double woodBucket = filterList.get(i).getTotalBucketCount();
                    BarEntry handleBarEntry = new BarEntry(i, (float) woodBucket);
                    totalFuelList.add(handleBarEntry);
                }else{
                    // A null count is plotted as 0, keeping one entry per date label.
                    double weekBucket=0.0;
                    BarEntry handleBarEntry = new BarEntry(i, (float) weekBucket);
                    totalFuelList.add(handleBarEntry);
                }
                String date = (filterList.get(i).getDate());
                dataDateList.add(ChartStyle.formatDate(date));
            }
            barChart.setDrawValueAboveBar(true);
            IndexAxisValueFormatter formatter = new IndexAxisValueFormatter(dataDateList);
            XAxis xAxis = barChart.getXAxis();
            xAxis.setGranularity(1f); // minimum axis-step (interval) is 1
            xAxis.setValueFormatter(formatter);
            BarDataSet handleDataSet = new BarDataSet(totalFuelList, "");
            handleDataSet.setColors(new int[]{primaryColors.get(0)});
            handleDataSet.setDrawValues(true);
            handleDataSet.setValueTypeface(Typeface.createFromAsset(getAssets(), ChartStyle.FONT_PATH));
            handleDataSet.setValueTextSize(ChartStyle.VALUE_TEXT_SIZE);
            handleDataSet.setHighlightEnabled(false);
            BarData handleData = new BarData(handleDataSet);
            barChart.setData(handleData);
            Description description = new Description();
            description.setText("");
            xAxis.setLabelCount(dataDateList.size());
            // Up to 10 entries are in view before horizontal scrolling.
            barChart.setVisibleXRangeMaximum(10f);
            barChart.setDescription(description);
            barChart.setPinchZoom(false);
            barChart.setDoubleTapToZoomEnabled(false);
            barChart.setScaleEnabled(false);
            barChart.getAxisLeft().setDrawGridLines(false);
            barChart.getAxisLeft().setEnabled(true);
            barChart.getAxisRight().setDrawGridLines(false);
            barChart.getAxisRight().setEnabled(false);
            barChart.getXAxis().setDrawGridLines(false);
            Legend legend = barChart.getLegend();
            legend.setEnabled(false);
            xAxis.setDrawAxisLine(true);
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setTextSize(9f);
            barChart.invalidate();
        }
    }
    /**
     * Same layout as the bucket count chart, plotting cumulative loaded weight per entry in
     * primaryColors[0], with a null weight drawn as a zero-height bar. The index argument isn't
     * read.
     */
    private void setWeeklyDutyBar(ArrayList<WeekelyDutyCycle> filterList, int index) {
        barChart.clear();
        if (filterList != null && !filterList.isEmpty()) {
            ArrayList<BarEntry> totalFuelList = new ArrayList<>();
            ArrayList<String> dataDateList = new ArrayList<>();
            for (int i = 0; i < filterList.size(); i++) {
                if (filterList.get(i).getCumulativeLoadedWeight() != null) {
                    double woodBucket = filterList.get(i).getCumulativeLoadedWeight();
                    BarEntry handleBarEntry = new BarEntry(i, (float) woodBucket);
                    totalFuelList.add(handleBarEntry);
                }
                else{
                    // A null weight is plotted as 0 so bars and date labels keep matching
                    // positions.
                    double weekveight=0.0;
                    BarEntry handleBarEntry = new BarEntry(i, (float) weekveight);
                    totalFuelList.add(handleBarEntry);
                }
                String date = (filterList.get(i).getDate());
                dataDateList.add(ChartStyle.formatDate(date));
            }
            barChart.setDrawValueAboveBar(true);
            IndexAxisValueFormatter formatter = new IndexAxisValueFormatter(dataDateList);
            XAxis xAxis = barChart.getXAxis();
            xAxis.setGranularity(1f); // minimum axis-step (interval) is 1
            xAxis.setValueFormatter(formatter);
            BarDataSet handleDataSet = new BarDataSet(totalFuelList, "");
            handleDataSet.setColors(new int[]{primaryColors.get(0)});
            handleDataSet.setDrawValues(true);
            handleDataSet.setValueTypeface(Typeface.createFromAsset(getAssets(), ChartStyle.FONT_PATH));
            handleDataSet.setValueTextSize(ChartStyle.VALUE_TEXT_SIZE);
            handleDataSet.setHighlightEnabled(false);
            BarData handleData = new BarData(handleDataSet);
            barChart.setData(handleData);
            Description description = new Description();
            description.setText("");
            xAxis.setLabelCount(dataDateList.size());
            barChart.setVisibleXRangeMaximum(10f);
            barChart.setDescription(description);
            barChart.setPinchZoom(false);
            barChart.setDoubleTapToZoomEnabled(false);
            barChart.setScaleEnabled(false);
            barChart.getAxisLeft().setDrawGridLines(false);
            barChart.getAxisLeft().setEnabled(true);
            barChart.getAxisRight().setDrawGridLines(false);
            barChart.getAxisRight().setEnabled(false);
            barChart.getXAxis().setDrawGridLines(false);
            Legend legend = barChart.getLegend();
            legend.setEnabled(false);
            xAxis.setDrawAxisLine(true);
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setTextSize(9f);
            barChart.invalidate();
        }
    }
    /**
     * Bars of hammer abuse event counts. Days lacking a count are filtered out first, so x
     * positions and labels index only days that have one. Example: counts null, 3, 1 become bars
     * at x=0 and x=1, labelled with the second and third dates. Bars are coloured
     * hammerAbuseColors[0], and the chart stays cleared when no day has a count.
     */
    private void setHammerAbuseBar(ArrayList<HammerCharts> filterList, int index) {
        barChart.clear();
        // Local list shadowing the field; only entries with a non-null count are kept.
        ArrayList<HammerCharts> hammerAbuseList = new ArrayList<>();
        for (int i = 0; i < filterList.size(); i++) {
            if (filterList.get(i).getHammerAbuseCount() != null) {
                hammerAbuseList.add(filterList.get(i));
            }
            Log.d("hammerAbuseEventCount", "initBarChartView: " + hammerAbuseList);
        }
        if (!hammerAbuseList.isEmpty()) {
            ArrayList<BarEntry> hammerUsedTimeList = new ArrayList<>();
            ArrayList<String> dataDateList = new ArrayList<>();
            for (int i = 0; i < hammerAbuseList.size(); i++) {
                // All entries here passed the filter, so each date label gets a bar.
                if (hammerAbuseList.get(i).getHammerAbuseCount() != null) {
                    double hammer = hammerAbuseList.get(i).getHammerAbuseCount();
                    BarEntry handleBarEntry = new BarEntry(i, (float) hammer);
                    hammerUsedTimeList.add(handleBarEntry);
                }
                String date = (hammerAbuseList.get(i).getDate());
                dataDateList.add(ChartStyle.formatDate(date));
            }
            barChart.setDrawValueAboveBar(true);
            IndexAxisValueFormatter formatter = new IndexAxisValueFormatter(dataDateList);
            XAxis xAxis = barChart.getXAxis();
            xAxis.setGranularity(1f); // minimum axis-step (interval) is 1
            xAxis.setValueFormatter(formatter);
            BarDataSet handleDataSet = new BarDataSet(hammerUsedTimeList, "");
            handleDataSet.setColors(new int[]{hammerAbuseColors.get(0)});
            handleDataSet.setDrawValues(true);
            handleDataSet.setValueTypeface(Typeface.createFromAsset(getAssets(), ChartStyle.FONT_PATH));
            handleDataSet.setValueTextSize(ChartStyle.VALUE_TEXT_SIZE);
            handleDataSet.setHighlightEnabled(false);
            BarData handleData = new BarData(handleDataSet);
            barChart.setData(handleData);
            xAxis.setLabelCount(dataDateList.size());
            barChart.setVisibleXRangeMaximum(10f);
            Description description = new Description();
            description.setText("");
            barChart.setDescription(description);
            barChart.setPinchZoom(false);
            barChart.setDoubleTapToZoomEnabled(false);
            barChart.setScaleEnabled(false);
            barChart.getAxisLeft().setDrawGridLines(false);
            barChart.getAxisLeft().setEnabled(true);
            barChart.getAxisRight().setDrawGridLines(false);
            barChart.getAxisRight().setEnabled(false);
            barChart.getXAxis().setDrawGridLines(false);
            Legend legend = barChart.getLegend();
            legend.setEnabled(false);
            xAxis.setDrawAxisLine(true);
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setTextSize(9f);
            barChart.invalidate();
        }
    }
    /**
     * Stacked bars, one per entry, with three segments from the base up: high vibration, low
     * vibration and static pass. Null segments are zero. Example: high 1.0, low null and static
     * 0.5 give a bar 1.5 tall with a zero-height middle segment. The index argument isn't read.
     */
    private void setCompactionWeeklyBar(ArrayList<CompactionWeeklyDutyCycleData> compactionDutyCycleData, int index) {
        // Colour list rebuilt on each call: green, yellow, orange, one per stack segment.
        ArrayList<Integer> colors = new ArrayList<>();
        barChart.clear();
        if (compactionDutyCycleData != null && !compactionDutyCycleData.isEmpty()) {
            ArrayList<BarEntry> totalBucketEntries = new ArrayList<>();
            ArrayList<String> dataDateList = new ArrayList<>();
            for (int i = 0; i < compactionDutyCycleData.size(); i++) {
                String date = (compactionDutyCycleData.get(i).getDate());
                // Dates are added first, so every entry has a label whether or not its values are
                // present.
                dataDateList.add(ChartStyle.formatDate(date));
                double as = 0, is = 0, el = 0;
                if (compactionDutyCycleData.get(i).getHighVibration() != null) {
                    double assistbucket = compactionDutyCycleData.get(i).getHighVibration();
                    as = assistbucket;
                }

                if (compactionDutyCycleData.get(i).getLowVibration() != null) {
                    double installation = compactionDutyCycleData.get(i).getLowVibration();
                    is = installation;
                }
                if (compactionDutyCycleData.get(i).getStaticPass() != null) {
                    double electric = compactionDutyCycleData.get(i).getStaticPass();
                    el = electric;
                }
                // A float array makes this a stacked bar entry; array position j is the segment
                // that takes colour j.
                BarEntry vibrationData = new BarEntry(i, new float[]{(float) as, (float) is, (float) el});
                totalBucketEntries.add(vibrationData);
            }

            barChart.setDrawValueAboveBar(true);
            IndexAxisValueFormatter formatter = new IndexAxisValueFormatter(dataDateList);
            XAxis xAxis = barChart.getXAxis();
            xAxis.setGranularity(1f);
            xAxis.setValueFormatter(formatter);
            BarDataSet totalBucketDataSet = new BarDataSet(totalBucketEntries, "");
            int color = ContextCompat.getColor(this, R.color.green);
            colors.add(color);
            int color1 = ContextCompat.getColor(this, R.color.yellow);
            colors.add(color1);
            int color2 = ContextCompat.getColor(this, R.color.orange);
            colors.add(color2);
            // In a stacked data set colours are taken per segment, so the three colours above
            // repeat for every bar rather than per day.
            totalBucketDataSet.setColors(colors);
            totalBucketDataSet.setDrawValues(true);
            totalBucketDataSet.setValueTypeface(Typeface.createFromAsset(getAssets(), ChartStyle.FONT_PATH));
            totalBucketDataSet.setValueTextSize(ChartStyle.VALUE_TEXT_SIZE);
            totalBucketDataSet.setHighlightEnabled(false);
            BarData totalBucketData = new BarData(totalBucketDataSet);
            barChart.setData(totalBucketData);
            Description description = new Description();
            description.setText("");
            xAxis.setLabelCount(dataDateList.size());
            // Up to 8 entries are in view before horizontal scrolling.
            barChart.setVisibleXRangeMaximum(8f);
            barChart.setDescription(description);
            barChart.setPinchZoom(false);
            barChart.setDoubleTapToZoomEnabled(false);
            barChart.setScaleEnabled(false);
            barChart.getAxisLeft().setDrawGridLines(false);
            barChart.getAxisLeft().setEnabled(true);
            barChart.getAxisRight().setDrawGridLines(false);
            barChart.getAxisRight().setEnabled(false);
            barChart.getXAxis().setDrawGridLines(false);
            Legend legend = barChart.getLegend();
            legend.setEnabled(false);
            xAxis.setDrawAxisLine(true);
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setTextSize(9f);
            barChart.invalidate();
        }
    }
    /**
     * Captures the window; saveBitmap then writes the JPEG and itself opens the share chooser, so
     * callers need only this method.
     */
    private void shareScreenshot() {
        Bitmap bitmap = captureRootView();
        saveBitmap(bitmap);
    }
    /**
     * Sets the title, inflates the share menu into the toolbar and routes its item clicks to
     * onOptionsItemSelected, so the toolbar item and the options menu share one handler. The
     * navigation arrow calls onBackPressed.
     */
    private void setupToolbar(String title) {
        setTitle(title);
        toolbar.inflateMenu(R.menu.share);
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                return onOptionsItemSelected(item);
            }
        });
        setSupportActionBar(toolbar);
        // Zero elevation removes the toolbar's shadow.
        toolbar.setElevation(0);
        toolbar.setNavigationIcon(R.drawable.vector_arrow_back_white_24px);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
    /**
     * Sends the content URI as EXTRA_STREAM in an ACTION_SEND intent wrapped in a chooser, so the
     * user picks the target app; the URI comes from the FileProvider call in saveBitmap.
     */
    private void shareImage(Uri uri) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/png");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        startActivity(Intent.createChooser(intent, getString(R.string.share_image)));
    }
    /**
     * Collects only permissions not yet granted. It is called only when WRITE_EXTERNAL_STORAGE is
     * missing, so the array holds at least that entry; request code 101 is matched in
     * onRequestPermissionsResult.
     */
    private void requestStoragePermissions() {
        ArrayList<String> permissions = new ArrayList<>();
        if (!PermissionUtils.isGranted(Manifest.permission.CAMERA, this)) {
            permissions.add(Manifest.permission.CAMERA);
        }
        if (!PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE, this)) {
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        requestPermissions(permissions.toArray(new String[permissions.size()]), 101);
    }
    /**
     * Adds the values as doubles; an empty list gives 0.
     */
    private double sumFloats(ArrayList<Float> arr) {
        double sum = 0;
        for (int i = 0; i < arr.size(); i++) {
            sum += (double) arr.get(i);
        }
        return sum;
    }
    /**
     * Compresses the bitmap to JPEG in memory, chooses a file, writes the bytes, asks the media
     * scanner to index the file and opens the share chooser. The target depends on storage state
     * and release: with external storage mounted or mounted read-only, API 30 and later use a
     * Screenshots folder in the app's external files directory and earlier releases the external
     * storage root; otherwise a private directory from getDir is used. Failures are shown in a
     * toast rather than thrown.
     */
    private void saveBitmap(Bitmap bitmap) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            File file;
            // Name is "Screenshot" followed by the current epoch milliseconds, so shares made at
            // different moments get distinct files.
            String fileName = "Screenshot" + new Timestamp(System.currentTimeMillis()).getTime();
            // Quality 40 out of 100 keeps the file small at some loss of detail; the bytes are
            // held in memory until the file is chosen.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 40, bytes);
            if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) || Environment.MEDIA_MOUNTED_READ_ONLY.equals(Environment.getExternalStorageState())) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    File mediaObject = new File(getExternalFilesDir(null).getAbsolutePath() + File.separator + "Screenshots");
                    // mkdirs creates the folder, and any missing parents, on first use.
                    if (!mediaObject.exists()) mediaObject.mkdirs();
                    file = new File(getExternalFilesDir(null).getAbsolutePath() + File.separator + "Screenshots" + File.separator + fileName + ".jpg");
                } else {
                    file = new File(Environment.getExternalStorageDirectory()
                            .getAbsolutePath() + "/" + fileName + ".jpg");
                }
            } else {
                ContextWrapper cw = new ContextWrapper(getApplicationContext());
                File directory = cw.getDir("JCB", Context.MODE_PRIVATE);
                file = new File(directory, fileName + ".jpg");

            }
            // createNewFile returns false without error when the name already exists; the stream
            // below then overwrites that file.
            file.createNewFile();
            FileOutputStream fo = new FileOutputStream(file);
            fo.write(bytes.toByteArray());
            fo.close();
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            // getUriForFile needs the authority to match a FileProvider declared by the app and
            // the file to lie under one of its configured paths; otherwise it throws
            // IllegalArgumentException, which the general handler below turns into a toast.
            Uri contentUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", file);
            intent.setData(contentUri);
            sendBroadcast(intent);
            shareImage(contentUri);
        } catch (IOException e) {
            e.printStackTrace();
            // IOException messages that mention Permission get the localized permission text; any
            // other message is shown raw.
            if (e.getMessage().contains("Permission")) {
                Toast.makeText(this, getString(R.string.permission_required), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();

            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Takes the top view of the window holding rootView, so the toolbar and date range are
     * captured too, and returns its drawing cache as the bitmap.
     */
    private Bitmap captureRootView() {
        View view = findViewById(R.id.rootView).getRootView();
        view.setDrawingCacheEnabled(true);
        return view.getDrawingCache();
    }
    /**
     * Configures the horizontal days list and picks its adapter. For the Intelli types, index is a
     * tab with set meanings: compactor 0 weekly duty cycle, 1 duty cycle, 2 vibration on/off; load
     * 0 bucket count, 1 weekly duty cycle; dig 0 depth profile, 1 profile utilization. For CAN
     * types, index selects an advDataList entry whose label picks the adapter. Unmatched labels or
     * types leave the list without an adapter. Every adapter gets this activity as its listener.
     */
    private void setupDaysRecycler(int index) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        daysRecyclerView.setLayoutManager(layoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(daysRecyclerView.getContext(), RecyclerView.HORIZONTAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.divider_horizontal));
        // A new divider is added on each call; onCreate calls this once per screen.
        daysRecyclerView.addItemDecoration(dividerItemDecoration);
        // Intelli tabs only work with the graph count they were built for: 3 here, 2 for load and
        // dig.
        if (machineType.contentEquals("INTELLICOMPACTOR")) {
            if (graphCount == 3) {
                if (index == 2) {
                    DaysAdapterForCompactionVibrationOnOffTime daysAdapter = new DaysAdapterForCompactionVibrationOnOffTime(this, compactionVibrationList, this);
                    daysRecyclerView.setAdapter(daysAdapter);
                } else if (index == 0) {
                    DaysAdapterForCompactionWeeklyDutyCycle daysAdapter = new DaysAdapterForCompactionWeeklyDutyCycle(this, compactionWeeklyList, this);
                    daysRecyclerView.setAdapter(daysAdapter);
                } else if (index == 1) {
                    // INVISIBLE keeps the list's space in the layout while blankDays shows in its
                    // place; the compaction duty cycle is one object with no days.
                    daysRecyclerView.setVisibility(View.INVISIBLE);
                    blankDays.setVisibility(View.VISIBLE);
                }
            }

        } else if (machineType.contentEquals("INTELLILOAD")) {
            if (graphCount == 2) {
                if (index == 0) {
                    DaysAdapterForIntelliLoadWeeklyBucketCount daysAdapter = new DaysAdapterForIntelliLoadWeeklyBucketCount(this, weeklyBucketCountList, this);
                    daysRecyclerView.setAdapter(daysAdapter);
                } else if (index == 1) {
                    DaysAdapterForIntelliLoadWeeklyDutyCycle daysAdapter = new DaysAdapterForIntelliLoadWeeklyDutyCycle(this, weeklyDutyCycleList, this);
                    daysRecyclerView.setAdapter(daysAdapter);
                }

            }

        }else if (machineType.contentEquals("INTELLIDIG")) {
            if (graphCount == 2) {
                if (index == 0) {
                    DaysAdapterForDigDepthProfile daysAdapter = new DaysAdapterForDigDepthProfile(this, depthProfileList, this);
                    daysRecyclerView.setAdapter(daysAdapter);
                } else if (index == 1) {
                    DaysAdapterForDigProfileutilization daysAdapter = new DaysAdapterForDigProfileutilization(this, profileUtilizationList, this);
                    daysRecyclerView.setAdapter(daysAdapter);
                }

            }

        }else if (machineType.contentEquals("CANBHL")) {
                // advDataList must hold an entry at index or get throws; labels are matched as
                // exact strings.
                switch (advDataList.get(index).getLabel()) {
                    case "DutyCycleBHLList":
                        DaysAdapterForDutyCycle daysAdapter = new DaysAdapterForDutyCycle(this, dutyCycleList, this);
                        daysRecyclerView.setAdapter(daysAdapter);
                        break;
                    case "ExcavationModesList":
                        DaysAdapterForExcavationModes daysAdapterForExcavationModes = new DaysAdapterForExcavationModes(this, excavationModesList, this);
                        daysRecyclerView.setAdapter(daysAdapterForExcavationModes);
                        break;
                    case "GearTimeSpentBHLList":
                        DaysAdapterForTimeSpentInGears daysAdapterForTimeSpentInGears = new DaysAdapterForTimeSpentInGears(this, timeSpentInGearsList, this);
                        daysRecyclerView.setAdapter(daysAdapterForTimeSpentInGears);
                        break;
                    case "MachineCompassBHLList":
                        DaysAdapterForMachineCompass daysAdapterForMachineCompass = new DaysAdapterForMachineCompass(this, machineCompassList, this);
                        daysRecyclerView.setAdapter(daysAdapterForMachineCompass);
                        break;
                    // A WlsFuelConsumption label on a CANBHL screen reuses the WLS fuel adapter
                    // and list.
                    case "WlsFuelConsumption":
                        DaysAdapterForWLSFuelConsumption daysAdapterForWLSFuelConsumption = new DaysAdapterForWLSFuelConsumption(this, wlsFuelList, this);
                        daysRecyclerView.setAdapter(daysAdapterForWLSFuelConsumption);
                        break;
                    case "FuelConsumptionDuty":
                        DaysAdapterForFuelConsumptionbyDutyCycle adp = new DaysAdapterForFuelConsumptionbyDutyCycle(this, fuelDutyCycleList, this);
                        daysRecyclerView.setAdapter(adp);
                        break;
                    // Average fuel uses the same adapter and list for every CAN machine type that
                    // offers it.
                    case "AverageFuelConsumption":
                        DaysAdapterForAverageFuelConsumption wlsAdapter = new DaysAdapterForAverageFuelConsumption(this, averageFuelList, this);
                        daysRecyclerView.setAdapter(wlsAdapter);
                        break;
                    case "FuelConsumptionExcavation":
                        DaysAdapterForFuelConsumptionExcavationModes daysAdapter2 = new DaysAdapterForFuelConsumptionExcavationModes(this, fuelExcavationList, this);
                        daysRecyclerView.setAdapter(daysAdapter2);
                        break;
                    case "DistanceRoading":
                        DaysAdapterForRoadingDistance roadingAdapter = new DaysAdapterForRoadingDistance(this, roadingDistanceList, this);
                        daysRecyclerView.setAdapter(roadingAdapter);
                        break;
                    case "AverageRoading":
                        DaysAdapterForAverageSpeedRoading avgSpeedAdapter = new DaysAdapterForAverageSpeedRoading(this, averageRoadingList, this);
                        daysRecyclerView.setAdapter(avgSpeedAdapter);
                        break;
                }
        } else if (machineType.contentEquals("CANEXCAVATOR")) {
            // Excavator labels; both hammer reports share one adapter class but receive different
            // lists.
            switch (advDataList.get(index).getLabel()) {
                case "ExcavatorFuelConsumption":
                    DaysAdapterForFuelConsumption excavatorfuelConsumptionAdapter = new DaysAdapterForFuelConsumption(this, excavatorFuelList, this);
                    daysRecyclerView.setAdapter(excavatorfuelConsumptionAdapter);
                    break;
                case "TravelAndSwingTime":
                    DaysAdapterForTravelSwingTime travelSwingTimeAdapter = new DaysAdapterForTravelSwingTime(this, travelSwingList, this);
                    daysRecyclerView.setAdapter(travelSwingTimeAdapter);
                    break;
                case "PowerModes":
                    DaysAdapterForPowerModes wlsDays = new DaysAdapterForPowerModes(this, powerModesList, this);
                    daysRecyclerView.setAdapter(wlsDays);
                    break;
                case "AverageFuelConsumption":
                    DaysAdapterForAverageFuelConsumption avgAdapter = new DaysAdapterForAverageFuelConsumption(this, averageFuelList, this);
                    daysRecyclerView.setAdapter(avgAdapter);
                    break;
                case "HammerUsedHours":
                    DaysAdapterForHammerCharts hammerUsedAdapter = new DaysAdapterForHammerCharts(this, hammerUsedHoursList, this);
                    daysRecyclerView.setAdapter(hammerUsedAdapter);
                    break;
                case "HammerAbuseEventCount":
                    DaysAdapterForHammerCharts hammerAbuseCountAdapter = new DaysAdapterForHammerCharts(this, hammerAbuseList, this);
                    daysRecyclerView.setAdapter(hammerAbuseCountAdapter);
                    break;
            }
        } else if (machineType.contentEquals("CANWLS")) {
            // WLS labels; FuelPowerBand passes powerBandsList, which is null unless the Intent
            // sent it.
            switch (advDataList.get(index).getLabel()) {
                case "WlsGearUtilization":
                    DaysAdapterForGearUtilization wlsAdapter = new DaysAdapterForGearUtilization(this, gearUtilizationList, this);
                    daysRecyclerView.setAdapter(wlsAdapter);
                    break;
                case "WlsFuelConsumption":
                    DaysAdapterForWLSFuelConsumption wlsFuelAdapter = new DaysAdapterForWLSFuelConsumption(this, wlsFuelList, this);
                    daysRecyclerView.setAdapter(wlsFuelAdapter);
                    break;
                case "AverageFuelConsumption":
                    DaysAdapterForAverageFuelConsumption wlsAdapter1 = new DaysAdapterForAverageFuelConsumption(this, averageFuelList, this);
                    daysRecyclerView.setAdapter(wlsAdapter1);
                    break;
                case "FuelPowerBand":
                    DaysAdapterForPowerBands wlsFuelPowerBandAdapter = new DaysAdapterForPowerBands(this, powerBandsList, this);
                    daysRecyclerView.setAdapter(wlsFuelPowerBandAdapter);
                    break;
            }
        }else if (machineType.contentEquals("CANCOMPACTOR")) {
            // Compactor and telehandler screens map their own fuel label onto the WLS fuel adapter
            // and list.
            switch (advDataList.get(index).getLabel()) {
                case "AverageFuelConsumption":
                    DaysAdapterForAverageFuelConsumption avgFuel = new DaysAdapterForAverageFuelConsumption(this, averageFuelList, this);
                    daysRecyclerView.setAdapter(avgFuel);
                    break;
                case "FuelPowerBand":
                    DaysAdapterForPowerBands wlsFuelPowerBandAdapter = new DaysAdapterForPowerBands(this, powerBandsList, this);
                    daysRecyclerView.setAdapter(wlsFuelPowerBandAdapter);
                    break;
                case "CompactionFuelConsumption":
                    DaysAdapterForWLSFuelConsumption wlsFuel = new DaysAdapterForWLSFuelConsumption(this, wlsFuelList, this);
                    daysRecyclerView.setAdapter(wlsFuel);
                    break;
            }
        }
        else if (machineType.contentEquals("CANTELEHANDLER")) {
            switch (advDataList.get(index).getLabel()) {
                case "AverageFuelConsumption":
                    DaysAdapterForAverageFuelConsumption avgFuel = new DaysAdapterForAverageFuelConsumption(this, averageFuelList, this);
                    daysRecyclerView.setAdapter(avgFuel);
                    break;
                case "FuelPowerBand":
                    DaysAdapterForPowerBands wlsFuelPowerBandAdapter = new DaysAdapterForPowerBands(this, powerBandsList, this);
                    daysRecyclerView.setAdapter(wlsFuelPowerBandAdapter);
                    break;
                case "TelehandlerFuelConsumption":
                    DaysAdapterForWLSFuelConsumption wlsFuel = new DaysAdapterForWLSFuelConsumption(this, wlsFuelList, this);
                    daysRecyclerView.setAdapter(wlsFuel);
                    break;
            }
        }
    }
    /**
     * Rebuilds the IntelliDig legends. index is the day index, 0 for the whole range, and tabPOs
     * the tab: 0 for depth profile with primaryColors and 1 for profile utilization with
     * directionColors, matching the pie palettes. A fresh adapter is set on every call, left
     * without data when the type, graph count or tab doesn't match.
     */
    private void setupIntelliDigLegends(int index, int tabPOs) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        legendsRecyclerView.setLayoutManager(layoutManager);
        legendsRecyclerView.setItemAnimator(new DefaultItemAnimator());
        legendsRecyclerView.setNestedScrollingEnabled(false);
        // Adds the divider only on the first call; later calls from day taps reuse the same
        // RecyclerView.
        if (legendsRecyclerView.getItemDecorationCount() == 0) {
            MyDividerItemDecoration myDividerItemDecoration = new MyDividerItemDecoration(ContextCompat.getDrawable(this, R.drawable.divider));
            legendsRecyclerView.addItemDecoration(myDividerItemDecoration);
        }
        IntelliDigLegendsAdapter mAdapter = new IntelliDigLegendsAdapter(this);
        if (machineType.contentEquals("INTELLIDIG")) {
            if (graphCount == 2) {
                if (tabPOs == 0) {
                    mAdapter.setDepthProfileData(graphCount, tabPOs, primaryColors, depthProfileList, index, machineType, dateRangeValue);
                } else if (tabPOs == 1) {
                    mAdapter.setProfileUtilizationData(graphCount, tabPOs, directionColors, profileUtilizationList, index,machineType,dateRangeValue);
                }
            }
        }
        legendsRecyclerView.setAdapter(mAdapter);
    }
    /**
     * IntelliCompactor and IntelliLoad legends; tabs follow the numbering in setupDaysRecycler,
     * and the duty cycle tab gets the single duty cycle object. A new adapter is set each time,
     * and the day index passed in tells it which day's figures to show.
     */
    private void setupIntelliReportsLegends(int index, int tabPOs) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        legendsRecyclerView.setLayoutManager(layoutManager);
        legendsRecyclerView.setItemAnimator(new DefaultItemAnimator());
        legendsRecyclerView.setNestedScrollingEnabled(false);
        if (legendsRecyclerView.getItemDecorationCount() == 0) {
            MyDividerItemDecoration myDividerItemDecoration = new MyDividerItemDecoration(ContextCompat.getDrawable(this, R.drawable.divider));
            legendsRecyclerView.addItemDecoration(myDividerItemDecoration);
        }
        // A new adapter per call, so no state from the previous day or tab is carried over.
        IntelliReportsLegendsAdapter mAdapter = new IntelliReportsLegendsAdapter(this);
        if (machineType.contentEquals("INTELLICOMPACTOR")) {
            if (graphCount == 3) {
                if (tabPOs == 1) {
                    mAdapter.setDutyCycleData(graphCount, tabPOs, primaryColors, compactionDutyCycleData, index, machineType, dateRangeValue);
                } else if (tabPOs == 2) {
                    mAdapter.setVibrationOnOffData(graphCount, tabPOs, vibrationColors, compactionVibrationList, index,machineType,dateRangeValue);
                } else if (tabPOs == 0) {
                    mAdapter.setWeeklyDutyCycleData(graphCount, tabPOs, primaryColors, compactionWeeklyList, index,machineType,dateRangeValue);
                }
            }
        } else if (machineType.contentEquals("INTELLILOAD")) {
            if (graphCount == 2) {
                if (tabPOs == 0) {
                    mAdapter.setBucketCounts(graphCount, tabPOs, primaryColors, weeklyBucketCountList, index,machineType,dateRangeValue);
                } else if (tabPOs == 1) {
                    mAdapter.setWeeklyDutyCycles(graphCount, tabPOs, primaryColors, weeklyDutyCycleList, index,machineType,dateRangeValue);
                }
            }
        }
        legendsRecyclerView.setAdapter(mAdapter);
    }
    /**
     * Legends for CAN machine types. The label of advDataList[tabPOs] picks which setter receives
     * the list, day index, date range and the palette the matching chart uses, so swatches and
     * slices agree. tabPOs must be a valid advDataList index.
     */
    private void setupPieLegends(int index, int tabPOs) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        legendsRecyclerView.setLayoutManager(layoutManager);
        legendsRecyclerView.setItemAnimator(new DefaultItemAnimator());
        legendsRecyclerView.setNestedScrollingEnabled(false);
        if (legendsRecyclerView.getItemDecorationCount() == 0) {
            MyDividerItemDecoration myDividerItemDecoration = new MyDividerItemDecoration(ContextCompat.getDrawable(this, R.drawable.divider));
            legendsRecyclerView.addItemDecoration(myDividerItemDecoration);
        }
        VisualizationReportPieChartLegendsAdapter mAdapter = new VisualizationReportPieChartLegendsAdapter(this,advDataList);
        // CANBHL passes the literal type string where the other branches pass machineType; the
        // value is the same.
        if(machineType.equals("CANBHL")){
            switch (advDataList.get(tabPOs).getLabel()) {
                case "DutyCycleBHLList":
                    mAdapter.setDutyCycleData(graphCount, tabPOs, compactionColors, dutyCycleList, index,dateRangeValue,"CANBHL");
                    break;
                case "ExcavationModesList":
                    mAdapter.setExcavationModesData(graphCount, tabPOs, gearColors, excavationModesList, index,dateRangeValue,"CANBHL");
                    break;
                case "GearTimeSpentBHLList":
                    mAdapter.setGearTimeData(graphCount, tabPOs, timeGearColors, timeSpentInGearsList, index,dateRangeValue,"CANBHL");
                    break;
                case "MachineCompassBHLList":
                    mAdapter.setMachineCompassData(graphCount, tabPOs, gearColors, machineCompassList, index,dateRangeValue,"CANBHL");
                    break;
                case "WlsFuelConsumption":
                    mAdapter.setFuelConsumptionData(graphCount, tabPOs, fuelColors, wlsFuelList, index,dateRangeValue,"CANBHL");
                    break;
                case "AverageFuelConsumption":
                    mAdapter.setAverageFuelData(graphCount, tabPOs, fuelBarColors, averageFuelList, index,dateRangeValue,"CANBHL");
                    break;
                case "FuelConsumptionExcavation":
                    mAdapter.setFuelConsumptionExcavationData(graphCount, tabPOs, excavationColors, fuelExcavationList, index,dateRangeValue,"CANBHL");
                    break;
                case "DistanceRoading":
                    mAdapter.setRoadingDistanceData(graphCount, tabPOs, fuelColors, roadingDistanceList, index,dateRangeValue,"CANBHL");
                    break;
                case "FuelConsumptionDuty":
                    mAdapter.setFuelConsumptionDutyData(graphCount, tabPOs, depthColors, fuelDutyCycleList, index,dateRangeValue,"CANBHL");
                    break;
                case "AverageRoading":
                    mAdapter.setAverageRoadingData(graphCount, tabPOs, fuelColors, averageRoadingList, index,dateRangeValue,"CANBHL");
                    break;
            }
        }else if (machineType.contentEquals("CANEXCAVATOR")) {
            switch (advDataList.get(tabPOs).getLabel()) {
                case "PowerModes":
                    mAdapter.setPowerModeData(graphCount, tabPOs, primaryColors, powerModesList,index,dateRangeValue,machineType);
                    break;
                case "TravelAndSwingTime":
                    mAdapter.setTravelSwingData(graphCount, tabPOs, primaryColors, travelSwingList, index,dateRangeValue,machineType);
                    break;
                case "HammerUsedHours":
                    mAdapter.setHammerUsedData(graphCount, tabPOs, hammerUsedColors, hammerUsedHoursList, index,dateRangeValue,machineType);
                    break;
                case "HammerAbuseEventCount":
                    mAdapter.setHammerAbuseData(graphCount, tabPOs, hammerAbuseColors, hammerAbuseList, index,dateRangeValue,machineType);
                    break;
                case "ExcavatorFuelConsumption":
                    mAdapter.setExcavatorFuelData(graphCount, tabPOs, fuelColors, excavatorFuelList, index,dateRangeValue,machineType);
                    break;
                case "AverageFuelConsumption":
                    mAdapter.setAverageFuelData(graphCount, tabPOs, fuelBarColors, averageFuelList, index,dateRangeValue,machineType);
                    break;
            }
        } else if (machineType.contentEquals("CANWLS")) {
            switch (advDataList.get(tabPOs).getLabel()) {
                case "WlsGearUtilization":
                    // Gear utilization legends get a second, vertical divider. The count test adds
                    // it only when just the first divider exists, so repeated calls stop at two.
                    if (1 == legendsRecyclerView.getItemDecorationCount()) {
                        MyDividerItemDecoration myDividerItemDecoration = new MyDividerItemDecoration(ContextCompat.getDrawable(this, R.drawable.divider_vertical));
                        legendsRecyclerView.addItemDecoration(myDividerItemDecoration);
                    }
                    mAdapter.setGearUtilizationData(graphCount, tabPOs, gearColors, gearUtilizationList, index,dateRangeValue,machineType);
                    break;
                case "WlsFuelConsumption":
                    mAdapter.setFuelConsumptionData(graphCount, tabPOs, fuelColors, wlsFuelList, index,dateRangeValue,machineType);
                    break;
                case "AverageFuelConsumption":
                    mAdapter.setAverageFuelData(graphCount, tabPOs, fuelBarColors, averageFuelList, index,dateRangeValue,machineType);
                    break;
                case "FuelPowerBand":
                    mAdapter.setPowerBandData(graphCount, tabPOs, depthColors, powerBandsList, index,dateRangeValue,machineType);
                    break;
            }
        }else if (machineType.contentEquals("CANCOMPACTOR")) {
            switch (advDataList.get(tabPOs).getLabel()) {
                case "FuelPowerBand":
                    mAdapter.setPowerBandData(graphCount, tabPOs, depthColors, powerBandsList, index,dateRangeValue,machineType);
                    break;
                case "AverageFuelConsumption":
                    mAdapter.setAverageFuelData(graphCount, tabPOs, fuelBarColors, averageFuelList, index,dateRangeValue,machineType);
                    break;
                case "CompactionFuelConsumption":
                    mAdapter.setFuelConsumptionData(graphCount, tabPOs, fuelColors, wlsFuelList, index,dateRangeValue,machineType);
                    break;
            }
        }
        else if (machineType.contentEquals("CANTELEHANDLER")) {
            switch (advDataList.get(tabPOs).getLabel()) {
                case "FuelPowerBand":
                    mAdapter.setPowerBandData(graphCount, tabPOs, depthColors, powerBandsList, index,dateRangeValue,machineType);
                    break;
                case "AverageFuelConsumption":
                    mAdapter.setAverageFuelData(graphCount, tabPOs, fuelBarColors, averageFuelList, index,dateRangeValue,machineType);
                    break;
                case "TelehandlerFuelConsumption":
                    mAdapter.setFuelConsumptionData(graphCount, tabPOs, fuelColors, wlsFuelList, index,dateRangeValue,machineType);
                    break;
            }
        }
        legendsRecyclerView.setAdapter(mAdapter);
    }
    /**
     * Average roading speed per day, read from getSpeedDistance, as one bar at each day's position
     * in roadingColors[0]. A null value leaves no bar but keeps the date label, and at most 10
     * days are in view. The index argument isn't read.
     */
    private void setAverageRoadingBar(ArrayList<AverageRoading> filterList, int index) {
        barChart.clear();
        if (filterList != null && !filterList.isEmpty()) {
            ArrayList<BarEntry> speedList = new ArrayList<>();
            ArrayList<String> dataDateList = new ArrayList<>();
            for (int i = 0; i < filterList.size(); i++) {
                if (filterList.get(i).getSpeedDistance() != null) {
                    double woodBucket = filterList.get(i).getSpeedDistance();
                    BarEntry handleBarEntry = new BarEntry(i, (float) woodBucket);
                    speedList.add(handleBarEntry);
                }
                String date = (filterList.get(i).getDate());
                dataDateList.add(ChartStyle.formatDate(date));
            }
            barChart.setDrawValueAboveBar(true);
            IndexAxisValueFormatter formatter = new IndexAxisValueFormatter(dataDateList);
            XAxis xAxis = barChart.getXAxis();
            xAxis.setGranularity(1f); // minimum axis-step (interval) is 1
            xAxis.setValueFormatter(formatter);
            BarDataSet handleDataSet = new BarDataSet(speedList, "");
            handleDataSet.setColors(new int[]{roadingColors.get(0)});
            handleDataSet.setDrawValues(true);
            handleDataSet.setValueTypeface(Typeface.createFromAsset(getAssets(), ChartStyle.FONT_PATH));
            handleDataSet.setValueTextSize(ChartStyle.VALUE_TEXT_SIZE);
            handleDataSet.setHighlightEnabled(false);
            BarData handleData = new BarData(handleDataSet);
            barChart.setData(handleData);
            xAxis.setLabelCount(dataDateList.size());
            barChart.setVisibleXRangeMaximum(10f);
            Description description = new Description();
            description.setText("");
            barChart.setDescription(description);
            barChart.setPinchZoom(false);
            barChart.setDoubleTapToZoomEnabled(false);
            barChart.setScaleEnabled(false);
            barChart.getAxisLeft().setDrawGridLines(false);
            barChart.getAxisLeft().setEnabled(true);
            barChart.getAxisRight().setDrawGridLines(false);
            barChart.getAxisRight().setEnabled(false);
            barChart.getXAxis().setDrawGridLines(false);
            Legend legend = barChart.getLegend();
            legend.setEnabled(false);
            xAxis.setDrawAxisLine(true);
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setTextSize(9f);
            barChart.invalidate();
        }
    }
    /**
     * Roading distance per day, one bar at each day's position in roadingColors[0]. A null
     * distance leaves no bar but keeps its date label, so labels stay aligned; at most 10 days are
     * in view. The index argument isn't read.
     */
    private void setRoadingDistanceBar(ArrayList<RoadingDistance> filterList, int index) {
        barChart.clear();
        if (filterList != null && !filterList.isEmpty()) {
            ArrayList<BarEntry> distanceList = new ArrayList<>();
            ArrayList<String> dataDateList = new ArrayList<>();
            for (int i = 0; i < filterList.size(); i++) {
                if (filterList.get(i).getRoadingDistance() != null) {
                    double woodBucket = filterList.get(i).getRoadingDistance();
                    BarEntry handleBarEntry = new BarEntry(i, (float) woodBucket);
                    distanceList.add(handleBarEntry);
                }
                String date = (filterList.get(i).getDate());
                dataDateList.add(ChartStyle.formatDate(date));
            }
            barChart.setDrawValueAboveBar(true);
            IndexAxisValueFormatter formatter = new IndexAxisValueFormatter(dataDateList);
            XAxis xAxis = barChart.getXAxis();
            xAxis.setGranularity(1f); // minimum axis-step (interval) is 1
            xAxis.setValueFormatter(formatter);
            BarDataSet handleDataSet = new BarDataSet(distanceList, "");
            handleDataSet.setColors(new int[]{roadingColors.get(0)});
            handleDataSet.setDrawValues(true);
            handleDataSet.setValueTypeface(Typeface.createFromAsset(getAssets(), ChartStyle.FONT_PATH));
            handleDataSet.setValueTextSize(ChartStyle.VALUE_TEXT_SIZE);
            handleDataSet.setHighlightEnabled(false);
            BarData handleData = new BarData(handleDataSet);
            barChart.setData(handleData);
            xAxis.setLabelCount(dataDateList.size());
            barChart.setVisibleXRangeMaximum(10f);
            Description description = new Description();
            description.setText("");
            barChart.setDescription(description);
            barChart.setPinchZoom(false);
            barChart.setDoubleTapToZoomEnabled(false);
            barChart.setScaleEnabled(false);
            barChart.getAxisLeft().setDrawGridLines(false);
            barChart.getAxisLeft().setEnabled(true);
            barChart.getAxisRight().setDrawGridLines(false);
            barChart.getAxisRight().setEnabled(false);
            barChart.getXAxis().setDrawGridLines(false);
            Legend legend = barChart.getLegend();
            legend.setEnabled(false);
            xAxis.setDrawAxisLine(true);
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setTextSize(9f);
            barChart.invalidate();
        }
    }
    /**
     * Bars of getTotalFuelUsed for each entry of the average fuel list, coloured light blue from
     * fuelBarColors. Layout matches the other daily fuel bars: no bar for a null value, one label
     * per entry, 10 in view. A null list, which the CANWLS fallback in onCreate can pass, just
     * leaves the chart cleared.
     */
    private void setAverageFuelBar(ArrayList<WlsFuelConsumption> filterList, int index) {
        barChart.clear();
        if (filterList != null && !filterList.isEmpty()) {
            ArrayList<BarEntry> totalFuelList = new ArrayList<>();
            ArrayList<String> dataDateList = new ArrayList<>();
            for (int i = 0; i < filterList.size(); i++) {
                if (filterList.get(i).getTotalFuelUsed() != null) {
                    double woodBucket = filterList.get(i).getTotalFuelUsed();
                    BarEntry handleBarEntry = new BarEntry(i, (float) woodBucket);
                    totalFuelList.add(handleBarEntry);
                }
                String date = (filterList.get(i).getDate());
                dataDateList.add(ChartStyle.formatDate(date));
            }
            barChart.setDrawValueAboveBar(true);
            IndexAxisValueFormatter formatter = new IndexAxisValueFormatter(dataDateList);
            XAxis xAxis = barChart.getXAxis();
            xAxis.setGranularity(1f); // minimum axis-step (interval) is 1
            xAxis.setValueFormatter(formatter);
            BarDataSet handleDataSet = new BarDataSet(totalFuelList, "");
            handleDataSet.setColors(new int[]{fuelBarColors.get(0)});
            handleDataSet.setDrawValues(true);
            handleDataSet.setValueTypeface(Typeface.createFromAsset(getAssets(), ChartStyle.FONT_PATH));
            handleDataSet.setValueTextSize(ChartStyle.VALUE_TEXT_SIZE);
            handleDataSet.setHighlightEnabled(false);
            BarData handleData = new BarData(handleDataSet);
            barChart.setData(handleData);
            xAxis.setLabelCount(dataDateList.size());
            barChart.setVisibleXRangeMaximum(10f);
            Description description = new Description();
            description.setText("");
            barChart.setDescription(description);
            barChart.setPinchZoom(false);
            barChart.setDoubleTapToZoomEnabled(false);
            barChart.setScaleEnabled(false);
            barChart.getAxisLeft().setDrawGridLines(false);
            barChart.getAxisLeft().setEnabled(true);
            barChart.getAxisRight().setDrawGridLines(false);
            barChart.getAxisRight().setEnabled(false);
            barChart.getXAxis().setDrawGridLines(false);
            Legend legend = barChart.getLegend();
            legend.setEnabled(false);
            xAxis.setDrawAxisLine(true);
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setTextSize(9f);
            barChart.invalidate();
        }
    }
    /**
     * Pie of one duty cycle record: high vibration, low vibration and static pass, coloured green,
     * yellow and orange from primaryColors. The index is ignored because the data has no days.
     * Null fields are zero, and a null record leaves the chart untouched.
     */
    private void setCompactionDutyPie(CompactionDutyCycleData compactionList, int index) {
        ArrayList<PieEntry> dcEntries = new ArrayList<>();
        if (compactionList != null) {
            double as = 0, is = 0, el = 0;
            if (compactionList.getHighVibration() != null) {
                double assist = compactionList.getHighVibration();
                as = assist;
            }
            if (compactionList.getLowVibration() != null) {
                double installation = compactionList.getLowVibration();
                is = installation;
            }
            if (compactionList.getStaticPass() != null) {
                double electric = compactionList.getStaticPass();
                el = electric;
            }
            PieEntry assistPie = new PieEntry((float) as, 0);
            dcEntries.add(assistPie);
            PieEntry installationPie = new PieEntry((float) is, 1);
            dcEntries.add(installationPie);
            PieEntry electricPie = new PieEntry((float) el, 2);
            dcEntries.add(electricPie);
            PieDataSet dataSet = new PieDataSet(dcEntries, "");
            PieData data = new PieData(dataSet);
            pieChart.setData(data);
            dataSet.setColors(primaryColors);
            dataSet.setValueTextColor((Color.BLACK));
            dataSet.setValueTextSize(10f);
            dataSet.setSliceSpace(4f);
            dataSet.setDrawValues(true);
            Description description = pieChart.getDescription();
            description.setEnabled(false);
            pieChart.getLegend().setEnabled(false);
            pieChart.setUsePercentValues(false);
            pieChart.setDrawEntryLabels(false);
            pieChart.highlightValues(null);
            pieChart.invalidate();
        }
    }
    /**
     * Two slices, vibration on hours then off hours, coloured yellow and green. Index 0 sums all
     * days and any other index reads day index - 1. Example: on 5 and 3 with off 1 and null give 8
     * and 1 at index 0. Null or empty input leaves the chart unchanged.
     */
    private void setVibrationOnOffPie(ArrayList<CompactionVibrationOnOffData> dcList, int index) {
        ArrayList<PieEntry> dcEntries = new ArrayList<>();
        if (dcList != null && !dcList.isEmpty()) {
            double on = 0;
            double off = 0;
            if (index == 0) {
                for (int i = 0; i < dcList.size(); i++) {
                    if (dcList.get(i).getVibrationOnHrs() != null) {
                        double vibrationOn = dcList.get(i).getVibrationOnHrs();
                        on = on + vibrationOn;
                    }
                    if (dcList.get(i).getVibrationOffHrs() != null) {
                        double vibrationOff = dcList.get(i).getVibrationOffHrs();
                        off = off + vibrationOff;
                    }
                }
            } else {
                if (dcList.get(index - 1).getVibrationOnHrs() != null) {
                    on = dcList.get(index - 1).getVibrationOnHrs();
                }
                if (dcList.get(index - 1).getVibrationOffHrs() != null) {
                    off = dcList.get(index - 1).getVibrationOffHrs();
                }
            }
            PieEntry onPie = new PieEntry((float) on, 0);
            dcEntries.add(onPie);
            PieEntry offPie = new PieEntry((float) off, 1);
            dcEntries.add(offPie);
            PieDataSet dataSet = new PieDataSet(dcEntries, "");
            PieData data = new PieData(dataSet);
            pieChart.setData(data);
            dataSet.setColors(vibrationColors);
            dataSet.setValueTextColor((Color.BLACK));
            dataSet.setValueTextSize(10f);
            dataSet.setDrawValues(true);
            dataSet.setSliceSpace(4f);
            Description description = pieChart.getDescription();
            description.setEnabled(false);
            pieChart.getLegend().setEnabled(false);
            pieChart.setUsePercentValues(false);
            pieChart.setDrawEntryLabels(false);
            pieChart.highlightValues(null);
            pieChart.invalidate();
        }
    }
    /**
     * Three slices for target depth bands 1 to 3. Because the inputs are per-day percentages,
     * index 0 averages them over all days, counting null values as zero in the sum but keeping
     * them in the divisor: band 1 of 50, 70 and null gives 120 / 3 = 40. Any other index reads day
     * index - 1. Colours are green, yellow and orange from primaryColors.
     */
    private void setDepthProfilePie(ArrayList<DepthProfile> dpList, int index) {
        ArrayList<PieEntry> dcEntries = new ArrayList<>();
        if (dpList != null && !dpList.isEmpty()) {
            double band1 = 0;
            double band2=0;
            double band3 = 0;
            if (index == 0) {
                for (int i = 0; i < dpList.size(); i++) {
                    if (dpList.get(i).getTargetDepthBand1Perct() != null) {
                        int a= dpList.get(i).getTargetDepthBand1Perct();
                        band1 = band1 + a;
                    }
                    if (dpList.get(i).getTargetDepthBand2Perct() != null) {
                        int b= dpList.get(i).getTargetDepthBand2Perct();
                        band2 = band2 + b;
                    }
                    if (dpList.get(i).getTargetDepthBand3Perct() != null) {
                        int c= dpList.get(i).getTargetDepthBand3Perct();
                        band3 = band3 + c;
                    }

                }
                // Safe from dividing by zero because the guard requires a non-empty list.
                band1=(band1/dpList.size());
                band2=(band2/dpList.size());
                band3=(band3/dpList.size());
            } else {
                if (dpList.get(index - 1).getTargetDepthBand1Perct() != null) {
                    band1 = dpList.get(index - 1).getTargetDepthBand1Perct();
                }
                if (dpList.get(index - 1).getTargetDepthBand2Perct() != null) {
                    band2 = dpList.get(index - 1).getTargetDepthBand2Perct();
                }
                if (dpList.get(index - 1).getTargetDepthBand3Perct() != null) {
                    band3 = dpList.get(index - 1).getTargetDepthBand3Perct();
                }
            }
            PieEntry eModePie = new PieEntry((float) band1, 0);
            dcEntries.add(eModePie);
            PieEntry pModePie = new PieEntry((float) band2, 1);
            dcEntries.add(pModePie);
            PieEntry aModePie = new PieEntry((float) band3, 1);
            dcEntries.add(aModePie);
            PieDataSet dataSet = new PieDataSet(dcEntries, "");
            PieData data = new PieData(dataSet);
            pieChart.setData(data);
            dataSet.setColors(primaryColors);
            dataSet.setValueTextColor((Color.BLACK));
            dataSet.setValueTextSize(10f);
            dataSet.setDrawValues(true);
            dataSet.setSliceSpace(4f);
            Description description = pieChart.getDescription();
            description.setEnabled(false);
            pieChart.getLegend().setEnabled(false);
            pieChart.setUsePercentValues(false);
            pieChart.setDrawEntryLabels(false);
            pieChart.highlightValues(null);
            pieChart.invalidate();
        }
    }
    /**
     * Redraws the three bars for the tapped day, then rebuilds legends for that day on the current
     * tab; this.position is the tab, the parameter is the day.
     */
    @Override
    public void onTravelSwingUpdated(ArrayList<TravelAndSwingTime> travelList, int position) {
        setTravelSwingBar(travelList, position);
        setupPieLegends(position,this.position);
    }
    /**
     * Only the legends change; the fuel bar already shows every day and ignores the day index.
     */
    @Override
    public void onExcavatorFuelUpdated(ArrayList<ExcavatorFuelConsumption> excavatorList, int position) {
        setupPieLegends(position,this.position);
    }
    /**
     * Redraws the vibration pie for the tapped day, then the IntelliReports legends for the same
     * day and tab.
     */
    @Override
    public void onVibrationOnOffUpdated(ArrayList<CompactionVibrationOnOffData> fuelList, int position) {
        setVibrationOnOffPie(fuelList, position);
        setupIntelliReportsLegends(position,this.position);
    }
    /**
     * Redraws the fuel by duty cycle pie for the tapped day and refreshes its legends.
     */
    @Override
    public void onFuelDutyCycleUpdated(ArrayList<FuelConsumptionbyDutyCycle> machineCompassList, int position) {
        setFuelDutyCyclePie(machineCompassList, position);
        setupPieLegends(position,this.position);
    }
    /**
     * The stacked weekly bars ignore the index, so the chart redraw is the same for every day; the
     * legends follow the tapped index.
     */
    @Override
    public void onCompactionWeeklyUpdated(ArrayList<CompactionWeeklyDutyCycleData> excavatorList, int position) {
        setCompactionWeeklyBar(excavatorList, position);
        setupIntelliReportsLegends(position,this.position);
    }
    /**
     * Redraws the power modes pie for the tapped day and its legends.
     */
    @Override
    public void onPowerModesUpdated(ArrayList<PowerMode> powerModesList, int position) {
        setPowerModesPie(powerModesList, position);
        setupPieLegends(position,this.position);
    }
    /**
     * Redraws the grouped gear bars for the tapped day; the CANWLS branch of setupPieLegends adds
     * the vertical divider for this report.
     */
    @Override
    public void onGearUtilizationUpdated(ArrayList<WlsGearUtilization> powerModesList, int position) {
        setGearUtilizationBar(powerModesList, position);
        setupPieLegends(position,this.position);
    }
    /**
     * Legends are rebuilt with chartIndex, which stays 0, rather than the tapped position, so they
     * keep the whole-range view; the chart isn't redrawn.
     */
    @Override
    public void onAverageRoadingUpdated(ArrayList<AverageRoading> roadingList, int position) {
        setupPieLegends(chartIndex,this.position);
    }
    @Override
    public void onMachineCompassUpdated(ArrayList<MachineCompassBHLList> machineCompassList, int position) {
        // Redraws the direction pie for the tapped day, then its legends.
        setMachineCompassPie(machineCompassList, position);
        setupPieLegends(position,this.position);
    }
    @Override
    protected void attachBaseContext(Context newBase) {

        // Replaces the base context while the activity is being attached, so resources looked up
        // later go through the wrapped context.
        super.attachBaseContext(LocaleContextWrapper.createLocalizedContext(newBase));
    }
    @Override
    public void onProfileUtilizationUpdated(ArrayList<ProfileUtilization> profileUtilizationList, int position) {
        // Redraws the utilization pie for the day (0 averages all days) and rebuilds the
        // IntelliDig legends.
        setProfileUtilizationPie(profileUtilizationList, position);
        setupIntelliDigLegends(position,this.position);
    }
    @Override
    public void onDepthProfileUpdated(ArrayList<DepthProfile> angleSweepList, int position) {
        // Redraws the depth band pie for the day (0 averages all days) and rebuilds the IntelliDig
        // legends.
        setDepthProfilePie(angleSweepList, position);
        setupIntelliDigLegends(position,this.position);
    }
    /**
     * Legends only; the bucket count bars already show every entry.
     */
    @Override
    public void onWeeklyBucketCountUpdated(ArrayList<WeekelyBucketCount> angleSweepList, int position) {
        setupIntelliReportsLegends(position,this.position);
    }

    /**
     * Legends only; the WLS fuel bars don't change with the day.
     */
    @Override
    public void onWlsFuelUpdated(ArrayList<WlsFuelConsumption> beamAdjustmentList, int position) {
        setupPieLegends(position,this.position);
    }
    @Override
    public void onExcavationModesUpdated(ArrayList<ExcavationModesList> baseMoveOperationList, int position) {
        // Redraws the excavation modes pie for the tapped day, then its legends.
        setExcavationModesPie(baseMoveOperationList, position);
        setupPieLegends(position,this.position);
    }
    @Override
    public void onDutyCycleUpdated(ArrayList<DutyCycleBHLList> angleSweepList, int position) {
        // Redraws the duty cycle pie for the tapped day, then its legends.
        setDutyCyclePie(angleSweepList, position);
        setupPieLegends(position,this.position);
    }
    @Override
    public void onPowerBandsUpdated(ArrayList<PowerBand> powerBandsList, int position) {
        // Redraws the power bands pie for the tapped day, then its legends.
        setPowerBandsPie(powerBandsList, position);
        setupPieLegends(position,this.position);
    }
    @Override
    public void onTimeSpentInGearsUpdated(ArrayList<GearTimeSpentBHLList> distanceTravelOperationList, int position) {
        // Redraws the four gear bars for the tapped day, then its legends.
        setTimeSpentInGearsBar(distanceTravelOperationList, position);
        setupPieLegends(position,this.position);
    }
    @Override
    public void onFuelExcavationUpdated(ArrayList<FuelConsumptionExcavation> distanceTravelOperationList, int position) {
        // Redraws the excavation mode fuel pie for the tapped day, then its legends.
        setFuelExcavationPie(distanceTravelOperationList, position);
        setupPieLegends(position,this.position);
    }
    @Override
    public void onRoadingDistanceUpdated(ArrayList<RoadingDistance> grapplePlacementList, int position) {
        // Like the average roading callback, legends stay on chartIndex 0 and the chart isn't
        // redrawn.
        setupPieLegends(chartIndex,this.position);
    }
    @Override
    public void onHammerChartsUpdated(ArrayList<HammerCharts> hammerUsedList, int position) {
        // Serves both hammer reports; setupPieLegends picks used hours or abuse count from the
        // advDataList label at the current tab.
        setupPieLegends(position,this.position);
    }
    /**
     * Order matters here: the layout is set and ButterKnife binds the views before any chart is
     * touched, and the palettes are filled before the builders read them by index. Then the Intent
     * extras are read and the screen height measured, and for the machine type the first non-null
     * report is drawn with its toolbar title, days list, legends and container height.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visualization_full_chart);
        ButterKnife.bind(this);
        // Fill order decides slice colours: primaryColors[0] green colours the first slice and the
        // single-colour weekly bars.
        primaryColors.add(ContextCompat.getColor(this, R.color.green));
        primaryColors.add(ContextCompat.getColor(this, R.color.yellow));
        primaryColors.add(ContextCompat.getColor(this, R.color.orange));
        primaryColors.add(ContextCompat.getColor(this, R.color.green2));
        primaryColors.add(ContextCompat.getColor(this, R.color.grey_600));
        compactionColors.add(ContextCompat.getColor(this, R.color.green));
        compactionColors.add(ContextCompat.getColor(this, R.color.green2));
        compactionColors.add(ContextCompat.getColor(this, R.color.orange));
        compactionColors.add(ContextCompat.getColor(this, R.color.yellow));
        compactionColors.add(ContextCompat.getColor(this, R.color.grey_600));
        hammerUsedColors.add(ContextCompat.getColor(this, R.color.teal));
        hammerAbuseColors.add(ContextCompat.getColor(this, R.color.red));
        gearColors.add(ContextCompat.getColor(this, R.color.yellow));
        gearColors.add(ContextCompat.getColor(this, R.color.green));
        gearColors.add(ContextCompat.getColor(this, R.color.orange));
        gearColors.add(ContextCompat.getColor(this, R.color.green2));
        gearColors.add(ContextCompat.getColor(this, R.color.grey_600));
        timeGearColors.add(ContextCompat.getColor(this, R.color.green));
        timeGearColors.add(ContextCompat.getColor(this, R.color.yellow));
        timeGearColors.add(ContextCompat.getColor(this, R.color.orange));
        timeGearColors.add(ContextCompat.getColor(this, R.color.grey_600));
        timeGearColors.add(ContextCompat.getColor(this, R.color.green2));
        directionColors.add(ContextCompat.getColor(this, R.color.orange));
        directionColors.add(ContextCompat.getColor(this, R.color.grey_600));
        directionColors.add(ContextCompat.getColor(this, R.color.yellow));
        vibrationColors.add(ContextCompat.getColor(this, R.color.yellow));
        vibrationColors.add(ContextCompat.getColor(this, R.color.green));
        fuelColors.add(ContextCompat.getColor(this, R.color.colorPrimary));
        fuelBarColors.add(ContextCompat.getColor(this, R.color.lightBlue100));
        depthColors.add(ContextCompat.getColor(this, R.color.purple));
        depthColors.add(ContextCompat.getColor(this, R.color.teal_200));
        depthColors.add(ContextCompat.getColor(this, R.color.velvet_red));
        depthColors.add(ContextCompat.getColor(this, R.color.vidha_violet));
        excavationColors.add(ContextCompat.getColor(this, R.color.yellow_orange));
        excavationColors.add(ContextCompat.getColor(this, R.color.teal_200_light));
        excavationColors.add(ContextCompat.getColor(this, R.color.velvet_red_light));
        roadingColors.add(ContextCompat.getColor(this, R.color.colorPrimary2));
        // Absent extras give null lists; the branches below rely on that to find the report that
        // was sent.
        Intent intent = getIntent();
        machine = intent.getParcelableExtra("machine");
        advDataList = intent.getParcelableArrayListExtra("advData");
        dutyCycleList = intent.getParcelableArrayListExtra("DutyCycleList");
        excavationModesList = intent.getParcelableArrayListExtra("ExcavationModesList");
        timeSpentInGearsList = intent.getParcelableArrayListExtra("TimeSpentInGearsList");
        machineCompassList = intent.getParcelableArrayListExtra("MachineCompassList");
        excavatorFuelList = intent.getParcelableArrayListExtra("ExcavatorFuelConsumptionList");
        travelSwingList = intent.getParcelableArrayListExtra("TravelSwingList");
        powerModesList = intent.getParcelableArrayListExtra("PowerModesList");
        powerBandsList = intent.getParcelableArrayListExtra("PowerBandsList");
        gearUtilizationList = intent.getParcelableArrayListExtra("GearUtilizationList");
        wlsFuelList = intent.getParcelableArrayListExtra("WLSFuelConsumptionList");
        averageFuelList = intent.getParcelableArrayListExtra("AverageFuelConsumptionList");
        compactionDutyCycleData = intent.getParcelableExtra("CompactionDutyCycleList");
        compactionVibrationList = intent.getParcelableArrayListExtra("CompactionVibrationOnOffList");
        compactionWeeklyList = intent.getParcelableArrayListExtra("CompactionWeeklyDutyCycleList");
        weeklyBucketCountList = intent.getParcelableArrayListExtra("WeeklyBucketCountList");
        weeklyDutyCycleList = intent.getParcelableArrayListExtra("WeeklyDutyCycleList");
        depthProfileList = intent.getParcelableArrayListExtra("depthProfileList");
        profileUtilizationList = intent.getParcelableArrayListExtra("profileUtilizationList");
        fuelExcavationList = intent.getParcelableArrayListExtra("FuelConsumptionExcavator");
        roadingDistanceList = intent.getParcelableArrayListExtra("RoadingDistance");
        averageRoadingList = intent.getParcelableArrayListExtra("AverageSpeedRoading");
        fuelDutyCycleList = intent.getParcelableArrayListExtra("FuelConsumptionDuty");
        hammerUsedHoursList = intent.getParcelableArrayListExtra("hammerUsedHours");
        hammerAbuseList = intent.getParcelableArrayListExtra("hammerAbuseEventCount");
        dateRangeValue = intent.getStringExtra("dateRange");
        intent.getStringExtra("vin");
        // Defaults to 0 when absent, which disables the Intelli branches below.
        graphCount = intent.getIntExtra("graphCount",0);
        position = intent.getIntExtra("position",0);
        machineType = intent.getStringExtra("machineType");
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // heightPixels from the default display's metrics is in physical pixels.
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenHeight = displayMetrics.heightPixels;
        Log.d("displayMetricsHeight", "onCreate: " + screenHeight);
        // Without a date range the dateRange view keeps its layout text.
        if (dateRangeValue != null) {
            dateRange.setText(dateRangeValue);
        }
        // CANBHL tests the lists in a set order and draws only the first non-null one, so any list
        // sent alongside it is ignored.
        if (machineType.equals("CANBHL")) {
            if (dutyCycleList != null) {
                setupToolbar(getResources().getString(R.string.duty_cycle));
                pieChart.setVisibility(View.VISIBLE);
                // chartIndex is 0 here, so the pie opens on the totals of every day.
                setDutyCyclePie(dutyCycleList, chartIndex);
                // The days list and legends use position, the tab from the Intent, to find this
                // report's advDataList entry.
                setupDaysRecycler(position);
                RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) pieChartLayout.getLayoutParams();
                // Screens taller than 1950 pixels get the full-screen height dimension, others the
                // small one.
                if (screenHeight > 1950) {
                    params1.height = getResources().getDimensionPixelSize(R.dimen.chart_size_full_screen_height);
                } else {
                    params1.height = getResources().getDimensionPixelSize(R.dimen.chart_size_full_screen_height_small);
                }
                pieChartLayout.setLayoutParams(params1);
                setupPieLegends(chartIndex,position);
            } else if (excavationModesList != null) {
                pieChart.setVisibility(View.VISIBLE);
                setupToolbar(getResources().getString(R.string.excavation_modes_hours_text));
                setExcavationModesPie(excavationModesList,chartIndex);
                setupDaysRecycler(position);
                setupPieLegends(chartIndex,position);
                RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) pieChartLayout.getLayoutParams();
                if (screenHeight > 1950) {
                    params1.height = getResources().getDimensionPixelSize(R.dimen.chart_size_full_screen_height);
                } else {
                    params1.height = getResources().getDimensionPixelSize(R.dimen.chart_size_full_screen_height_small);
                }
                pieChartLayout.setLayoutParams(params1);
            } else if (timeSpentInGearsList != null) {
                // Bar reports make the bar chart visible; the container height is still set
                // through pieChartLayout.
                barChart.setVisibility(View.VISIBLE);
                setupToolbar(getResources().getString(R.string.gear_time_text));
                setTimeSpentInGearsBar(timeSpentInGearsList,chartIndex);
                setupDaysRecycler(position);
                setupPieLegends(chartIndex,position);
                RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) pieChartLayout.getLayoutParams();
                if (screenHeight > 1950) {
                    params1.height = getResources().getDimensionPixelSize(R.dimen.chart_size_full_screen_height);
                } else {
                    params1.height = getResources().getDimensionPixelSize(R.dimen.chart_size_full_screen_height_small);
                }
                pieChartLayout.setLayoutParams(params1);
            } else if (machineCompassList != null) {
                pieChart.setVisibility(View.VISIBLE);
                setupToolbar(getResources().getString(R.string.machine_compass));
                setMachineCompassPie(machineCompassList,chartIndex);
                setupDaysRecycler(position);
                setupPieLegends(chartIndex,position);
                RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) pieChartLayout.getLayoutParams();
                if (screenHeight > 1950) {
                    params1.height = getResources().getDimensionPixelSize(R.dimen.chart_size_full_screen_height);
                } else {
                    params1.height = getResources().getDimensionPixelSize(R.dimen.chart_size_full_screen_height_small);
                }
                pieChartLayout.setLayoutParams(params1);
            } else if (wlsFuelList != null) {
                barChart.setVisibility(View.VISIBLE);
                setupToolbar(getResources().getString(R.string.total_fuel_consumption));
                setWlsFuelBar(wlsFuelList,chartIndex);
                setupDaysRecycler(position);
                setupPieLegends(chartIndex,position);
                RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) pieChartLayout.getLayoutParams();
                if (screenHeight > 1950) {
                    params1.height = getResources().getDimensionPixelSize(R.dimen.chart_size_full_screen_height);
                } else {
                    params1.height = getResources().getDimensionPixelSize(R.dimen.chart_size_full_screen_height_small);
                }
                pieChartLayout.setLayoutParams(params1);
            } else if (averageFuelList != null) {
                barChart.setVisibility(View.VISIBLE);
                setupToolbar(getResources().getString(R.string.average_fuel_consumption));
                setAverageFuelBar(averageFuelList,chartIndex);
                setupDaysRecycler(position);
                setupPieLegends(chartIndex,position);
                RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) pieChartLayout.getLayoutParams();
                if (screenHeight > 1950) {
                    params1.height = getResources().getDimensionPixelSize(R.dimen.chart_size_full_screen_height);
                } else {
                    params1.height = getResources().getDimensionPixelSize(R.dimen.chart_size_full_screen_height_small);
                }
                pieChartLayout.setLayoutParams(params1);
            } else if (roadingDistanceList != null) {
                barChart.setVisibility(View.VISIBLE);
                setupToolbar(getResources().getString(R.string.roading_distance));
                setRoadingDistanceBar(roadingDistanceList,chartIndex);
                setupDaysRecycler(position);
                setupPieLegends(chartIndex,position);
                RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) pieChartLayout.getLayoutParams();
                if (screenHeight > 1950) {
                    params1.height = getResources().getDimensionPixelSize(R.dimen.chart_size_full_screen_height);
                } else {
                    params1.height = getResources().getDimensionPixelSize(R.dimen.chart_size_full_screen_height_small);
                }
                pieChartLayout.setLayoutParams(params1);
            } else if (averageRoadingList != null) {
                barChart.setVisibility(View.VISIBLE);
                setupToolbar(getResources().getString(R.string.average_roading_speed));
                setAverageRoadingBar(averageRoadingList,chartIndex);
                setupDaysRecycler(position);
                setupPieLegends(chartIndex,position);
                RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) pieChartLayout.getLayoutParams();
                if (screenHeight > 1950) {
                    params1.height = getResources().getDimensionPixelSize(R.dimen.chart_size_full_screen_height);
                } else {
                    params1.height = getResources().getDimensionPixelSize(R.dimen.chart_size_full_screen_height_small);
                }
                pieChartLayout.setLayoutParams(params1);
            }else if (fuelExcavationList != null) {
                setupToolbar(getResources().getString(R.string.fuel_consumption_excavation_mode));
                pieChart.setVisibility(View.VISIBLE);
                setFuelExcavationPie(fuelExcavationList,chartIndex);
                setupDaysRecycler(position);
                setupPieLegends(chartIndex,position);
                RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) pieChartLayout.getLayoutParams();
                if (screenHeight > 1950) {
                    // This pie takes the big height variant on tall screens.
                    params1.height = getResources().getDimensionPixelSize(R.dimen.chart_size_full_screen_height_big);
                } else {
                    params1.height = getResources().getDimensionPixelSize(R.dimen.chart_size_full_screen_height_small);
                }
                pieChartLayout.setLayoutParams(params1);
            }else if (fuelDutyCycleList != null) {
                pieChart.setVisibility(View.VISIBLE);
                setupToolbar(getResources().getString(R.string.fuel_consumption_duty_cycle));
                setFuelDutyCyclePie(fuelDutyCycleList,chartIndex);
                setupDaysRecycler(position);
                setupPieLegends(chartIndex,position);
                RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) pieChartLayout.getLayoutParams();
                if (screenHeight > 1950) {
                    // This pie takes the bar height variant on tall screens.
                    params1.height = getResources().getDimensionPixelSize(R.dimen.chart_size_full_screen_height_bar);
                } else {
                    params1.height = getResources().getDimensionPixelSize(R.dimen.chart_size_full_screen_height_small);
                }
                pieChartLayout.setLayoutParams(params1);
            }
        } else if (machineType.contentEquals("CANEXCAVATOR")) {
            // CANEXCAVATOR follows the same first-non-null order with its own list set.
            if (excavatorFuelList != null) {
                barChart.setVisibility(View.VISIBLE);
                setupToolbar(getResources().getString(R.string.total_fuel_consumption));
                setExcavatorFuelBar(excavatorFuelList,chartIndex);
                setupDaysRecycler(position);
                setupPieLegends(chartIndex,position);
                RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) pieChartLayout.getLayoutParams();
                // The small height is used here regardless of screen height.
                params1.height = getResources().getDimensionPixelSize(R.dimen.chart_size_full_screen_height_small);
                pieChartLayout.setLayoutParams(params1);
            } else if (travelSwingList != null) {
                barChart.setVisibility(View.VISIBLE);
                setupToolbar(getResources().getString(R.string.total_travel_swing_time));
                setTravelSwingBar(travelSwingList,chartIndex);
                setupDaysRecycler(position);
                setupPieLegends(chartIndex,position);
                RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) pieChartLayout.getLayoutParams();
                if (screenHeight > 1950) {
                    params1.height = getResources().getDimensionPixelSize(R.dimen.chart_size_full_screen_height_bar);
                } else {
                    params1.height = getResources().getDimensionPixelSize(R.dimen.chart_size_full_screen_height_small);
                }
                pieChartLayout.setLayoutParams(params1);
            } else if (powerModesList != null) {
                pieChart.setVisibility(View.VISIBLE);
                setupToolbar(getResources().getString(R.string.wls_power_mode_text));
                setPowerModesPie(powerModesList,chartIndex);
                setupDaysRecycler(position);
                setupPieLegends(chartIndex,position);
                RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) pieChartLayout.getLayoutParams();
                if (screenHeight > 1950) {
                    params1.height = getResources().getDimensionPixelSize(R.dimen.chart_size_full_screen_height_bar);
                } else {
                    params1.height = getResources().getDimensionPixelSize(R.dimen.chart_size_full_screen_height_small);
                }
                pieChartLayout.setLayoutParams(params1);
            } else if (averageFuelList != null) {
                barChart.setVisibility(View.VISIBLE);
                setupToolbar(getResources().getString(R.string.average_fuel_consumption));
                setAverageFuelBar(averageFuelList,chartIndex);
                setupDaysRecycler(position);
                setupPieLegends(chartIndex,position);
                RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) pieChartLayout.getLayoutParams();
                if (screenHeight > 1950) {
                    params1.height = getResources().getDimensionPixelSize(R.dimen.chart_size_full_screen_height);
                } else {
                    params1.height = getResources().getDimensionPixelSize(R.dimen.chart_size_full_screen_height_small);
                }
                pieChartLayout.setLayoutParams(params1);
            } else if (hammerUsedHoursList != null) {
                barChart.setVisibility(View.VISIBLE);
                setupToolbar(getResources().getString(R.string.hammer_used_hours));
                setHammerUsedBar(hammerUsedHoursList,chartIndex);
                setupDaysRecycler(position);
                setupPieLegends(chartIndex,position);
                RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) pieChartLayout.getLayoutParams();
                if (screenHeight > 1950) {
                    params1.height = getResources().getDimensionPixelSize(R.dimen.chart_size_full_screen_height);
                } else {
                    params1.height = getResources().getDimensionPixelSize(R.dimen.chart_size_full_screen_height_small);
                }
                pieChartLayout.setLayoutParams(params1);
            } else if (hammerAbuseList != null) {
                barChart.setVisibility(View.VISIBLE);
                setupToolbar(getResources().getString(R.string.hammer_abuse_event_count));
                setHammerAbuseBar(hammerAbuseList,chartIndex);
                setupDaysRecycler(position);
                setupPieLegends(chartIndex,position);
                RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) pieChartLayout.getLayoutParams();
                if (screenHeight > 1950) {
                    params1.height = getResources().getDimensionPixelSize(R.dimen.chart_size_full_screen_height);
                } else {
                    params1.height = getResources().getDimensionPixelSize(R.dimen.chart_size_full_screen_height_small);
                }
                pieChartLayout.setLayoutParams(params1);
            }
        } else if (machineType.contentEquals("CANWLS")) {
            // CANWLS checks gear utilization, power bands and WLS fuel in that order.
            if (gearUtilizationList != null) {
                barChart.setVisibility(View.VISIBLE);
                setupToolbar(getResources().getString(R.string.gear_utilization));
                setGearUtilizationBar(gearUtilizationList,chartIndex);
                setupDaysRecycler(position);
                setupPieLegends(chartIndex,position);
                RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) pieChartLayout.getLayoutParams();
                if (screenHeight > 1950) {
                    params1.height = getResources().getDimensionPixelSize(R.dimen.chart_size_full_screen_height);
                } else {
                    params1.height = getResources().getDimensionPixelSize(R.dimen.chart_size_full_screen_height_small);
                }
                pieChartLayout.setLayoutParams(params1);
            } else if (powerBandsList != null) {
                pieChart.setVisibility(View.VISIBLE);
                setupToolbar(getResources().getString(R.string.power_bands));
                setPowerBandsPie(powerBandsList,chartIndex);
                setupDaysRecycler(position);
                setupPieLegends(chartIndex,position);
                RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) pieChartLayout.getLayoutParams();
                if (screenHeight > 1950) {
                    params1.height = getResources().getDimensionPixelSize(R.dimen.chart_size_full_screen_height);
                } else {
                    params1.height = getResources().getDimensionPixelSize(R.dimen.chart_size_full_screen_height_small);
                }
                pieChartLayout.setLayoutParams(params1);
            } else if (wlsFuelList != null) {
                barChart.setVisibility(View.VISIBLE);
                setupToolbar(getResources().getString(R.string.total_fuel_consumption));
                setWlsFuelBar(wlsFuelList,chartIndex);
                setupDaysRecycler(position);
                setupPieLegends(chartIndex,position);
                RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) pieChartLayout.getLayoutParams();
                if (screenHeight > 1950) {
                    params1.height = getResources().getDimensionPixelSize(R.dimen.chart_size_full_screen_height);
                } else {
                    params1.height = getResources().getDimensionPixelSize(R.dimen.chart_size_full_screen_height_small);
                }
                pieChartLayout.setLayoutParams(params1);
            } else {
                barChart.setVisibility(View.VISIBLE);
                setupToolbar(getResources().getString(R.string.average_fuel_consumption));
                setAverageFuelBar(averageFuelList,chartIndex);
                setupDaysRecycler(position);
                setupPieLegends(chartIndex,position);
                RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) pieChartLayout.getLayoutParams();
                if (screenHeight > 1950) {
                    params1.height = getResources().getDimensionPixelSize(R.dimen.chart_size_full_screen_height);
                } else {
                    params1.height = getResources().getDimensionPixelSize(R.dimen.chart_size_full_screen_height_small);
                }
                pieChartLayout.setLayoutParams(params1);
            }
        }else if (machineType.contentEquals("CANCOMPACTOR")) {
            // CANCOMPACTOR checks fuel, power bands and average fuel in that order.
            if (wlsFuelList != null) {
                barChart.setVisibility(View.VISIBLE);
                setupToolbar(getResources().getString(R.string.total_fuel_consumption));
                setWlsFuelBar(wlsFuelList,chartIndex);
                setupDaysRecycler(position);
                setupPieLegends(chartIndex,position);
                RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) pieChartLayout.getLayoutParams();
                if (screenHeight > 1950) {
                    params1.height = getResources().getDimensionPixelSize(R.dimen.chart_size_full_screen_height);
                } else {
                    params1.height = getResources().getDimensionPixelSize(R.dimen.chart_size_full_screen_height_small);
                }
                pieChartLayout.setLayoutParams(params1);
            } else if (powerBandsList != null) {
                pieChart.setVisibility(View.VISIBLE);
                setupToolbar(getResources().getString(R.string.power_bands));
                setPowerBandsPie(powerBandsList,chartIndex);
                setupDaysRecycler(position);
                setupPieLegends(chartIndex,position);
                RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) pieChartLayout.getLayoutParams();
                if (screenHeight > 1950) {
                    params1.height = getResources().getDimensionPixelSize(R.dimen.chart_size_full_screen_height);
                } else {
                    params1.height = getResources().getDimensionPixelSize(R.dimen.chart_size_full_screen_height_small);
                }
                pieChartLayout.setLayoutParams(params1);
            } else if (averageFuelList != null) {
                barChart.setVisibility(View.VISIBLE);
                setupToolbar(getResources().getString(R.string.average_fuel_consumption));
                setAverageFuelBar(averageFuelList,chartIndex);
                setupDaysRecycler(position);
                setupPieLegends(chartIndex,position);
                RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) pieChartLayout.getLayoutParams();
                if (screenHeight > 1950) {
                    params1.height = getResources().getDimensionPixelSize(R.dimen.chart_size_full_screen_height);
                } else {
                    params1.height = getResources().getDimensionPixelSize(R.dimen.chart_size_full_screen_height_small);
                }
                pieChartLayout.setLayoutParams(params1);
            }
        }
        else if (machineType.contentEquals("CANTELEHANDLER")) {
            // CANTELEHANDLER uses the same order and builders as the compactor branch.
            if (wlsFuelList != null) {
                barChart.setVisibility(View.VISIBLE);
                setupToolbar(getResources().getString(R.string.total_fuel_consumption));
                setWlsFuelBar(wlsFuelList,chartIndex);
                setupDaysRecycler(position);
                setupPieLegends(chartIndex,position);
                RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) pieChartLayout.getLayoutParams();
                if (screenHeight > 1950) {
                    params1.height = getResources().getDimensionPixelSize(R.dimen.chart_size_full_screen_height);
                } else {
                    params1.height = getResources().getDimensionPixelSize(R.dimen.chart_size_full_screen_height_small);
                }
                pieChartLayout.setLayoutParams(params1);
            } else if (powerBandsList != null) {
                pieChart.setVisibility(View.VISIBLE);
                setupToolbar(getResources().getString(R.string.power_bands));
                setPowerBandsPie(powerBandsList,chartIndex);
                setupDaysRecycler(position);
                setupPieLegends(chartIndex,position);
                RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) pieChartLayout.getLayoutParams();
                if (screenHeight > 1950) {
                    params1.height = getResources().getDimensionPixelSize(R.dimen.chart_size_full_screen_height);
                } else {
                    params1.height = getResources().getDimensionPixelSize(R.dimen.chart_size_full_screen_height_small);
                }
                pieChartLayout.setLayoutParams(params1);
            } else if (averageFuelList != null) {
                barChart.setVisibility(View.VISIBLE);
                setupToolbar(getResources().getString(R.string.average_fuel_consumption));
                setAverageFuelBar(averageFuelList,chartIndex);
                setupDaysRecycler(position);
                setupPieLegends(chartIndex,position);
                RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) pieChartLayout.getLayoutParams();
                if (screenHeight > 1950) {
                    params1.height = getResources().getDimensionPixelSize(R.dimen.chart_size_full_screen_height);
                } else {
                    params1.height = getResources().getDimensionPixelSize(R.dimen.chart_size_full_screen_height_small);
                }
                pieChartLayout.setLayoutParams(params1);
            }
        }
        // Intelli reports are handled apart from the CAN chain above and pass fixed tab numbers to
        // the days list and legends instead of position.
        if (machineType != null) {
            if (machineType.contentEquals("INTELLICOMPACTOR")) {
                if (graphCount == 3) {
                    if (compactionDutyCycleData != null) {
                        pieChart.setVisibility(View.VISIBLE);
                        setupToolbar(getResources().getString(R.string.report_data_third_compaction));
                        setCompactionDutyPie(compactionDutyCycleData,chartIndex);
                        // Tab 1 makes setupDaysRecycler hide the days list, since the duty cycle
                        // has no days.
                        setupDaysRecycler(1);
                        setupIntelliReportsLegends(chartIndex,1);
                        RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) pieChartLayout.getLayoutParams();
                        params1.height = getResources().getDimensionPixelSize(R.dimen.chart_size_full_screen_height_bar);
                        pieChartLayout.setLayoutParams(params1);
                    } else if (compactionVibrationList != null) {
                        pieChart.setVisibility(View.VISIBLE);
                        setupToolbar(getResources().getString(R.string.vibration_onoff_time));
                        setVibrationOnOffPie(compactionVibrationList,chartIndex);
                        setupDaysRecycler(2);
                        setupIntelliReportsLegends(chartIndex,2);
                        RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) pieChartLayout.getLayoutParams();
                        // The vibration pie uses its own fixed height dimension.
                        params1.height = getResources().getDimensionPixelSize(R.dimen.chart_size_full_screen_height_2);
                        pieChartLayout.setLayoutParams(params1);
                    } else if (compactionWeeklyList != null) {
                        barChart.setVisibility(View.VISIBLE);
                        setupToolbar(getResources().getString(R.string.report_data_weekly_duty_cycle));
                        setCompactionWeeklyBar(compactionWeeklyList,chartIndex);
                        setupDaysRecycler(0);
                        setupIntelliReportsLegends(chartIndex,0);
                        RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) pieChartLayout.getLayoutParams();
                        params1.height = getResources().getDimensionPixelSize(R.dimen.chart_size_full_screen_height_bar);
                        pieChartLayout.setLayoutParams(params1);
                    }
                }
            } else if (machineType.contentEquals("INTELLILOAD")) {
                if (graphCount == 2) {
                    if (weeklyBucketCountList != null) {
                        barChart.setVisibility(View.VISIBLE);
                        setupToolbar(getResources().getString(R.string.a7_il_ds_wbc));
                        setWeeklyBucketBar(weeklyBucketCountList,chartIndex);
                        setupDaysRecycler(0);
                        setupIntelliReportsLegends(chartIndex,0);
                        RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) pieChartLayout.getLayoutParams();
                        // Both IntelliLoad charts use the same fixed height variant regardless of
                        // screen size.
                        params1.height = getResources().getDimensionPixelSize(R.dimen.chart_size_full_screen_height_3);
                        pieChartLayout.setLayoutParams(params1);
                    } else if (weeklyDutyCycleList != null) {
                        barChart.setVisibility(View.VISIBLE);
                        setupToolbar(getResources().getString(R.string.a7_il_ds_wdc));
                        setWeeklyDutyBar(weeklyDutyCycleList,chartIndex);
                        setupDaysRecycler(1);
                        setupIntelliReportsLegends(chartIndex,1);
                        RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) pieChartLayout.getLayoutParams();
                        params1.height = getResources().getDimensionPixelSize(R.dimen.chart_size_full_screen_height_3);
                        pieChartLayout.setLayoutParams(params1);
                    }
                }
            } else if (machineType.contentEquals("INTELLIDIG")) {
                if (graphCount == 2) {
                    if (depthProfileList != null) {
                        pieChart.setVisibility(View.VISIBLE);
                        setupToolbar(getResources().getString(R.string.report_data_depth_profile));
                        setDepthProfilePie(depthProfileList,chartIndex);
                        setupDaysRecycler(0);
                        // IntelliDig pies keep the container's layout height; none is set here.
                        setupIntelliDigLegends(chartIndex,0);
                    } else if (profileUtilizationList != null) {
                        pieChart.setVisibility(View.VISIBLE);
                        setupToolbar(getResources().getString(R.string.report_data_profile_utilization));
                        setProfileUtilizationPie(profileUtilizationList,chartIndex);
                        setupDaysRecycler(1);
                        setupIntelliDigLegends(chartIndex,1);
                    }
                }
            }
        }
    }
    /**
     * Inflates the share menu into the options menu; setupToolbar also inflates it into the
     * toolbar.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.share, menu);
        return super.onCreateOptionsMenu(menu);
    }
    /**
     * Share action: with write permission granted it shares at once. Without it, API 30 and later
     * share anyway, since saveBitmap then writes to the app's own external files folder; API 23 to
     * 29 request permissions and share from the result; below API 23 nothing more is done. Returns
     * true for every item, marking it handled.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_share) {
            if (PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE, this)) {
                shareScreenshot();
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    shareScreenshot();
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    requestStoragePermissions();
                }
            }
        }
        return true;
    }
    /**
     * Handles only request code 101. Sharing proceeds when READ_EXTERNAL_STORAGE reports granted.
     * If the first result is denied (CAMERA when that was also requested, otherwise
     * WRITE_EXTERNAL_STORAGE) and no rationale would be shown for READ_EXTERNAL_STORAGE, a long
     * toast asks for the permission.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 101) {
            if (PermissionUtils.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE, this)) {
                shareScreenshot();
            }
            if (grantResults != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    Toast.makeText(this, R.string.permission_required, Toast.LENGTH_LONG).show();
                }
            }
        }
        // The superclass call runs after this handling for every request code.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
    /**
     * Legends only; the weekly duty bars already show every entry.
     */
    @Override
    public void onWeeklyDutyCycleUpdated(ArrayList<WeekelyDutyCycle> angleSweepList, int position) {
        setupIntelliReportsLegends(position,this.position);
    }
}
