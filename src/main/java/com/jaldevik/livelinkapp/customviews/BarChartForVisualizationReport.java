/*
 * Renders one bar chart from a machine report, with a horizontal days strip and a vertical legend
 * list beneath it. A host first calls setVisualizationReportData or setIntelliReportData, which
 * store the context, report, report type, chart position, date range and machine type and copy the
 * report's lists into fields without drawing anything. On attach, ButterKnife binds the child
 * views and onAttachedToWindow picks a draw method from the machine type and the label at
 * advanceReportList[position], or for intelli reports from reportType and position, then builds
 * the days strip and legends. Listener callbacks carrying a day selection refresh the legends and,
 * for some charts, redraw the bars.
 */
package com.jaldevik.livelinkapp.customviews;

import com.jaldevik.livelinkapp.R;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.jaldevik.livelinkapp.adapter.DaysAdapterForAverageFuelConsumption;
import com.jaldevik.livelinkapp.adapter.DaysAdapterForAverageSpeedRoading;
import com.jaldevik.livelinkapp.adapter.DaysAdapterForCompactionWeeklyDutyCycle;
import com.jaldevik.livelinkapp.adapter.DaysAdapterForFuelConsumption;
import com.jaldevik.livelinkapp.adapter.DaysAdapterForGearUtilization;
import com.jaldevik.livelinkapp.adapter.DaysAdapterForHammerCharts;
import com.jaldevik.livelinkapp.adapter.DaysAdapterForIntelliLoadWeeklyBucketCount;
import com.jaldevik.livelinkapp.adapter.DaysAdapterForIntelliLoadWeeklyDutyCycle;
import com.jaldevik.livelinkapp.adapter.DaysAdapterForRoadingDistance;
import com.jaldevik.livelinkapp.adapter.DaysAdapterForTimeSpentInGears;
import com.jaldevik.livelinkapp.adapter.DaysAdapterForTravelSwingTime;
import com.jaldevik.livelinkapp.adapter.DaysAdapterForWLSFuelConsumption;
import com.jaldevik.livelinkapp.adapter.IntelliReportsLegendsAdapter;
import com.jaldevik.livelinkapp.adapter.VisualizationReportPieChartLegendsAdapter;
import com.jaldevik.livelinkapp.modelV2.AdvanceReportData;
import com.jaldevik.livelinkapp.modelV2.visualization_report.AverageRoading;
import com.jaldevik.livelinkapp.model.visualization_report.CompactionDutyCycleData;
import com.jaldevik.livelinkapp.modelV2.visualization_report.CompactionVibrationOnOffData;
import com.jaldevik.livelinkapp.modelV2.visualization_report.CompactionWeeklyDutyCycleData;
import com.jaldevik.livelinkapp.modelV2.visualization_report.ExcavatorFuelConsumption;
import com.jaldevik.livelinkapp.modelV2.visualization_report.GearTimeSpentBHLList;
import com.jaldevik.livelinkapp.modelV2.visualization_report.HammerCharts;
import com.jaldevik.livelinkapp.modelV2.visualization_report.IntelliReport;
import com.jaldevik.livelinkapp.modelV2.visualization_report.RoadingDistance;
import com.jaldevik.livelinkapp.modelV2.visualization_report.TravelAndSwingTime;
import com.jaldevik.livelinkapp.modelV2.visualization_report.VisualizationReport;
import com.jaldevik.livelinkapp.modelV2.visualization_report.WeekelyBucketCount;
import com.jaldevik.livelinkapp.modelV2.visualization_report.WeekelyDutyCycle;
import com.jaldevik.livelinkapp.modelV2.visualization_report.WlsFuelConsumption;
import com.jaldevik.livelinkapp.modelV2.visualization_report.WlsGearUtilization;
import com.jaldevik.livelinkapp.screens.IntelliReportActivity;
import com.jaldevik.livelinkapp.screens.MachineDetailsActivity;
import com.jaldevik.livelinkapp.screens.VisualisationReportActivity;
import com.jaldevik.livelinkapp.screens.VisualizationFullChartView;


import java.text.DecimalFormat;
import java.util.ArrayList;

import listeners.RecyclerItemClickListener;
import listeners.VisualizationDataListener;

import com.google.gson.Gson;

import charts.ChartStyle;

/**
 * Custom LinearLayout that holds one chart slot and is itself the VisualizationDataListener handed
 * to every days adapter it creates. Its fields mix per-report state set by the two setters with
 * lists copied from the report and color lists filled in those setters. Several draw methods read
 * the stored report rather than only their arguments, so a setter must run before the view is
 * attached, and every drawing path depends on the ButterKnife binding done in onAttachedToWindow.
 */
public class BarChartForVisualizationReport extends LinearLayout implements VisualizationDataListener {
    /**
     * Bound in onAttachedToWindow by ButterKnife and null until then, so every draw and setup
     * method below needs the view to have been attached first.
     */
    @BindView(R.id.bar_chart_visualization)
    BarChart barChartVisualization;
    /**
     * Horizontal strip of day items; setupDaysRecyclerView chooses its adapter per chart and gives
     * that adapter this view as its listener.
     */
    @BindView(R.id.dayRecycler)
    RecyclerView daysRecyclerView;
    /**
     * Vertical legend list under the chart, filled by setupPieLegends or setupIntelliLegends; in
     * the machine-details screen a tap on any of its rows opens the full report screen.
     */
    @BindView(R.id.mypieLegends)
    RecyclerView legendsRecyclerView;
    /**
     * Container whose height, and on one device model its width, onAttachedToWindow resets for
     * each chart; its layout params are cast to LinearLayout params there.
     */
    @BindView(R.id.barchart_container_layout)
    RelativeLayout barChartContainer;
    /**
     * Text is set in onAttachedToWindow from a string resource chosen together with the chart, and
     * is left as inflated when no case matches.
     */
    @BindView(R.id.barchart_title)
    TextView barChartTitle;
    /**
     * Maximum visible x range for the gear, excavator fuel and travel/swing charts; the other
     * per-day charts use 10 instead.
     */
    int defaultGroupCount = 8;
    int defaultLabelCount = 7;

    CompactionDutyCycleData compactionDutyCycleData;
    /**
     * Copies of the report's lists made in setVisualizationReportData; each stays null when the
     * report's list is null, which is why onAttachedToWindow null-checks several of them before
     * drawing.
     */
    private ArrayList<ExcavatorFuelConsumption> excavatorFuelList;
    /**
     * Fuel list shared by three report kinds: setVisualizationReportData fills it from the WLS,
     * then the compaction, then the telehandler fuel list, so the last non-null one of those wins.
     */
    private ArrayList<WlsFuelConsumption> wlsFuelList;
    /**
     * Built from the same source as wlsFuelList but keeping only entries whose total fuel used is
     * non-null; onAttachedToWindow hands this one to drawWlsFuelConsumption.
     */
    private ArrayList<WlsFuelConsumption> filteredWlsFuelList;
    private ArrayList<TravelAndSwingTime> travelSwingList;
    private ArrayList<WlsGearUtilization> gearUtilizationList;
    /**
     * Two lists of the same element type: hammer used hours and hammer abuse event counts, each
     * drawn and shown by its own case.
     */
    private ArrayList<HammerCharts> hammerUsedHoursList;
    private ArrayList<HammerCharts> hammerAbuseList;
    /**
     * Average fuel entries; besides the average fuel chart, setupPieLegends also gives this list
     * to the legend adapter for the two roading charts.
     */
    private ArrayList<WlsFuelConsumption> averageFuelList;
    /**
     * Starts as an empty list so the compaction days adapter and legends receive a list even when
     * the intelli report carries none.
     */
    private ArrayList<CompactionWeeklyDutyCycleData> compactionWeeklyDutyCycleList = new ArrayList<>();
    /**
     * Set only through setVisualizationReportData; when non-null it takes precedence over
     * intelliReport both in onAttachedToWindow and in setupDaysRecyclerView.
     */
    VisualizationReport visualizationReport;
    /**
     * The color lists are appended to by the setters, never cleared; draw methods either read
     * index 0 or give a whole list to a data set, which colors bars in order and starts again from
     * the first color when the list runs out.
     */
    ArrayList<Integer> primaryColors = new ArrayList<>();
    /**
     * Chart colors 2 and 1 in swapped order, so in the gear utilization chart forward bars take
     * color 2 and reverse bars color 1, matching the legend setter that also receives this list.
     */
    ArrayList<Integer> secondaryColors = new ArrayList<>();
    /**
     * Order 1, 2, 3, 5, 4; the four gear bars take the first four entries, so the fourth gear bar
     * gets color 5.
     */
    ArrayList<Integer> tertiaryColors = new ArrayList<>();
    /**
     * One-color lists: each single-series chart reads get(0). setIntelliReportData puts different
     * colors into fuelColors and averageFuelColors than setVisualizationReportData does.
     */
    ArrayList<Integer> fuelColors = new ArrayList<>();
    ArrayList<Integer> averageFuelColors = new ArrayList<>();
    ArrayList<Integer> hammerUsedColors = new ArrayList<>();
    ArrayList<Integer> hammerAbuseColors = new ArrayList<>();
    /**
     * Shared by the average roading and roading distance charts and by their legends.
     */
    ArrayList<Integer> speedColors = new ArrayList<>();
    /**
     * Lists initialised empty here are only ever replaced by non-null copies, so the adapters and
     * legends built from them never receive null.
     */
    ArrayList<GearTimeSpentBHLList> gearTimeSpentList = new ArrayList<>();
    ArrayList<WeekelyBucketCount> weeklyBucketCountList = new ArrayList<>();
    ArrayList<WeekelyDutyCycle> weeklyDutyCycleList = new ArrayList<>();
    ArrayList<AverageRoading> averageRoadingList = new ArrayList<>();
    ArrayList<RoadingDistance> roadingDistanceList = new ArrayList<>();
    /**
     * Index of this chart in advanceReportList for visualization reports, or the chart number
     * within the report type for intelli reports; also sent to the full-chart screen as the
     * position extra.
     */
    int position;
    /**
     * Host context passed to the setters, not necessarily the view's own; instanceof checks
     * against it decide which tap behaviours apply. While it is null, onAttachedToWindow skips the
     * drawing block.
     */
    private Context context;
    /**
     * Report type number forwarded as the graphCount extra; for intelli reports the value 2
     * selects the load charts and 3 the compactor chart.
     */
    private int reportType;
    private boolean showFullChart;
    /**
     * Assigned advanceReportList just before a tap intent is built and then sent as the advData
     * extra.
     */
    private ArrayList<AdvanceReportData> selectedAdvanceReportData;
    /**
     * Chart descriptors from the host; get(position).getLabel() names the chart to draw, so for
     * visualization reports it must be non-null and longer than position.
     */
    ArrayList<AdvanceReportData> advanceReportList;
    /**
     * Returned by ButterKnife.bind in onAttachedToWindow and released in onDetachedFromWindow.
     */
    private Unbinder unbinder;
    /**
     * Kept so onDetachedFromWindow can remove the same listener instance it added on attach.
     */
    private RecyclerView.OnItemTouchListener legendItemTouchListener;
    /**
     * Passed straight through to the screens started from this view.
     */
    String dateRange, vin;
    IntelliReport intelliReport;
    /**
     * Must be non-null once a setter has run, because it is compared with contentEquals and
     * equals, which throw on a null receiver.
     */
    String machineType;

    /**
     * Layout-inflation constructor; the child views exist after inflate but the annotated fields
     * stay unbound until the view is attached.
     */
    public BarChartForVisualizationReport(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflates with this view as the root, so the inflated hierarchy becomes a child of this
        // LinearLayout.
        inflate(context, R.layout.bar_chart_for_visualization_report, this);
    }

    /**
     * Draws forward and reverse time for gears 1 to 4 as two grouped series. Values come from
     * visualizationReport's gear utilization list, which must be non-null; the list argument is
     * what a tap sends to the full-chart screen. Selection 0 sums every entry, and a selection k
     * shows entry k-1 alone.
     */
    private void drawWlsGearUtilization(final ArrayList<WlsGearUtilization> list, int selection) {

        // Removing the old data first means an empty source leaves a blank chart rather than the
        // previous chart's bars.
        barChartVisualization.clear();
        // Entries are copied without a null check, so the later get(selection - 1) check can meet
        // a null entry and then leaves all values at 0.
        ArrayList<WlsGearUtilization> filteredList = new ArrayList<>();
        for (int i = 0; i < visualizationReport.getWlsGearUtilization().size(); i++) {
            filteredList.add(visualizationReport.getWlsGearUtilization().get(i));
        }


        // Accumulators start at 0, so a null gear value, a null direction or a null selected entry
        // all show as a zero bar.
        double forward1 = 0;
        double forward2 = 0;
        double forward3 = 0;
        double forward4 = 0;
        double reverse1 = 0;
        double reverse2 = 0;
        double reverse3 = 0;
        double reverse4 = 0;
        if (!filteredList.isEmpty()) {
            ArrayList<BarEntry> forwardYEntryList = new ArrayList<>();
            ArrayList<BarEntry> backwardYEntryList = new ArrayList<>();
            ArrayList<String> xAxisValues = new ArrayList<>();

            // Four fixed category labels; the bar x positions 0 to 3 below index into this list.
            xAxisValues.add(context.getString(R.string.legend_gear_1));
            xAxisValues.add(context.getString(R.string.legend_gear_2));
            xAxisValues.add(context.getString(R.string.legend_gear_3));
            xAxisValues.add(context.getString(R.string.legend_gear_4));

            // Worked example: two days with forward gear 1 values 1.5 and 2.0 give forward1 = 3.5
            // for selection 0, while selection 2 gives 2.0 from the second day only.
            if (selection == 0) {

                for (int i = 0; i < filteredList.size(); i++) {
                    if (filteredList.get(i).getForward() != null) {
                        if (filteredList.get(i).getForward().getGear1() != null) {
                            forward1 = forward1 + filteredList.get(i).getForward().getGear1();
                        }
                        if (filteredList.get(i).getForward().getGear2() != null) {
                            forward2 = forward2 + filteredList.get(i).getForward().getGear2();
                        }
                        if (filteredList.get(i).getForward().getGear3() != null) {
                            forward3 = forward3 + filteredList.get(i).getForward().getGear3();
                        }
                        if (filteredList.get(i).getForward().getGear4() != null) {
                            forward4 = forward4 + filteredList.get(i).getForward().getGear4();
                        }
                    }

                    if (filteredList.get(i).getBackward() != null) {
                        if (filteredList.get(i).getBackward().getGear1() != null) {
                            reverse1 = reverse1 + filteredList.get(i).getBackward().getGear1();
                        }
                        if (filteredList.get(i).getBackward().getGear2() != null) {
                            reverse2 = reverse2 + filteredList.get(i).getBackward().getGear2();
                        }
                        if (filteredList.get(i).getBackward().getGear3() != null) {
                            reverse3 = reverse3 + filteredList.get(i).getBackward().getGear3();
                        }
                        if (filteredList.get(i).getBackward().getGear4() != null) {
                            reverse4 = reverse4 + filteredList.get(i).getBackward().getGear4();
                        }
                    }
                }
            } else {
                // Selection must not exceed the list size, or get(selection - 1) throws
                // IndexOutOfBoundsException before the null check runs.
                if (filteredList.get(selection - 1) != null) {

                    if (filteredList.get(selection - 1).getForward() != null) {
                        if (filteredList.get(selection - 1).getForward().getGear1() != null) {
                            forward1 = filteredList.get(selection - 1).getForward().getGear1();
                        }
                        if (filteredList.get(selection - 1).getForward().getGear2() != null) {
                            forward2 = filteredList.get(selection - 1).getForward().getGear2();
                        }
                        if (filteredList.get(selection - 1).getForward().getGear3() != null) {
                            forward3 = filteredList.get(selection - 1).getForward().getGear3();
                        }
                        if (filteredList.get(selection - 1).getForward().getGear4() != null) {
                            forward4 = filteredList.get(selection - 1).getForward().getGear4();
                        }
                    }

                    if (filteredList.get(selection - 1).getBackward() != null) {
                        if (filteredList.get(selection - 1).getBackward().getGear1() != null) {
                            reverse1 = filteredList.get(selection - 1).getBackward().getGear1();
                        }
                        if (filteredList.get(selection - 1).getBackward().getGear2() != null) {
                            reverse2 = filteredList.get(selection - 1).getBackward().getGear2();
                        }
                        if (filteredList.get(selection - 1).getBackward().getGear3() != null) {
                            reverse3 = filteredList.get(selection - 1).getBackward().getGear3();
                        }
                        if (filteredList.get(selection - 1).getBackward().getGear4() != null) {
                            reverse4 = filteredList.get(selection - 1).getBackward().getGear4();
                        }
                    }
                }

            }

            // Forward and reverse entries share x values 0 to 3; groupBars later moves them side
            // by side within each gear group.
            forwardYEntryList.add(new BarEntry(0f, (float) forward1));
            forwardYEntryList.add(new BarEntry(1f, (float) forward2));
            forwardYEntryList.add(new BarEntry(2f, (float) forward3));
            forwardYEntryList.add(new BarEntry(3f, (float) forward4));

            backwardYEntryList.add(new BarEntry(0f, (float) reverse1));
            backwardYEntryList.add(new BarEntry(1f, (float) reverse2));
            backwardYEntryList.add(new BarEntry(2f, (float) reverse3));
            backwardYEntryList.add(new BarEntry(3f, (float) reverse4));

            // Values are printed on top of each bar, using the asset font and ChartStyle text size
            // set on each data set below.
            barChartVisualization.setDrawValueAboveBar(true);
            IndexAxisValueFormatter formatter = new IndexAxisValueFormatter(xAxisValues);
            barChartVisualization.getXAxis().setGranularity(1f); // minimum axis-step (interval) is 1
            barChartVisualization.getXAxis().setValueFormatter(formatter);

            BarDataSet forwardBarDataSet = new BarDataSet(forwardYEntryList, "");
            // setColors with a single int gives every bar of this series the same color.
            forwardBarDataSet.setColors(secondaryColors.get(0));
            forwardBarDataSet.setDrawValues(true);
            // createFromAsset builds a new Typeface on every draw and throws if
            // ChartStyle.FONT_PATH does not name an existing asset.
            forwardBarDataSet.setValueTypeface(Typeface.createFromAsset(context.getAssets(), ChartStyle.FONT_PATH));
            forwardBarDataSet.setValueTextSize(ChartStyle.VALUE_TEXT_SIZE);
            // With highlighting off a tap draws no highlight on the bar; the tap is only seen by
            // the gesture listener below.
            forwardBarDataSet.setHighlightEnabled(false);

            BarDataSet reverseBarDataSet = new BarDataSet(backwardYEntryList, "");
            reverseBarDataSet.setColors(secondaryColors.get(1));
            reverseBarDataSet.setDrawValues(true);
            reverseBarDataSet.setValueTypeface(Typeface.createFromAsset(context.getAssets(), ChartStyle.FONT_PATH));
            reverseBarDataSet.setValueTextSize(ChartStyle.VALUE_TEXT_SIZE);
            reverseBarDataSet.setHighlightEnabled(false);

            // Both series go into one BarData so that they can be grouped together.
            BarData barData = new BarData(forwardBarDataSet, reverseBarDataSet);
            barChartVisualization.setData(barData);

            // Bar width has to be set before getGroupWidth and groupBars read it; with two series
            // the group width is 2 × (0.15 + 0.04) + 0.4 = 0.78.
            barData.setBarWidth(0.15f);
            barChartVisualization.getXAxis().setAxisMinimum(0);
            // The axis spans exactly the four groups: 0 + 0.78 × 4 = 3.12, so no empty space
            // follows the last group.
            barChartVisualization.getXAxis().setAxisMaximum(0 + barChartVisualization.getBarData().getGroupWidth(0.4f, 0.04f) * xAxisValues.size());
            // Repositions both series starting at x = 0, each group taking 0.78 of axis space with
            // 0.04 between its two bars and 0.4 after them.
            barChartVisualization.groupBars(0, 0.4f, 0.04f);

            // An empty Description keeps the library's default description text off the chart.
            Description description = new Description();
            description.setText("");
            barChartVisualization.getXAxis().setLabelCount(xAxisValues.size());
            // Called after setData so the range is measured against the loaded entries; a limit of
            // 8 is wider than the 3.12 axis, so every group shows at once.
            barChartVisualization.setVisibleXRangeMaximum(defaultGroupCount);
            barChartVisualization.setDescription(description);
            // Pinch, double-tap and scale zoom are all disabled, so the chart keeps the x range
            // set above.
            barChartVisualization.setPinchZoom(false);
            barChartVisualization.setDoubleTapToZoomEnabled(false);
            barChartVisualization.setScaleEnabled(false);
            barChartVisualization.getAxisLeft().setDrawGridLines(false);
            barChartVisualization.getAxisLeft().setEnabled(true);
            barChartVisualization.getAxisRight().setDrawGridLines(false);
            barChartVisualization.getAxisRight().setEnabled(false);
            barChartVisualization.getXAxis().setDrawGridLines(false);
            barChartVisualization.getLegend().setEnabled(false);
            barChartVisualization.getXAxis().setDrawAxisLine(true);
            barChartVisualization.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
            barChartVisualization.getXAxis().setTextSize(9f);
            // Forces a redraw with the new data and settings.
            barChartVisualization.invalidate();

            // Only in the visualization report screen does tapping the chart open the full view;
            // with any other host no listener is set here, and one set by an earlier draw stays in
            // place.
            if (context instanceof VisualisationReportActivity) {
                barChartVisualization.setOnChartGestureListener(new OnChartGestureListener() {
                    @Override
                    public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

                    }

                    @Override
                    public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                    }

                    @Override
                    public void onChartLongPressed(MotionEvent me) {
                    }

                    @Override
                    public void onChartDoubleTapped(MotionEvent me) {

                    }

                    // Only a single tap acts. reportType, position, dateRange and machineType are
                    // read from the fields when the tap happens, while list is the one captured by
                    // this draw call.
                    @Override
                    public void onChartSingleTapped(MotionEvent me) {
                        Intent intent = new Intent(context, VisualizationFullChartView.class);
                        selectedAdvanceReportData = advanceReportList;
                        intent.putParcelableArrayListExtra("advData", selectedAdvanceReportData);
                        intent.putParcelableArrayListExtra("GearUtilizationList", list);
                        intent.putExtra("graphCount", reportType);
                        intent.putExtra("position", position);
                        intent.putExtra("dateRange", dateRange);
                        intent.putExtra("machineType", machineType);
                        context.startActivity(intent);
                    }

                    @Override
                    public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {
                    }

                    @Override
                    public void onChartScale(MotionEvent me, float scaleX, float scaleY) {
                    }

                    @Override
                    public void onChartTranslate(MotionEvent me, float dX, float dY) {
                    }
                });
            }
        }


    }

    /**
     * Draws one stacked bar per day with high vibration, low vibration and static pass segments
     * from the list passed in; the machine type sent on tap is fixed.
     */
    private void drawCompactionWeeklyDutyCycle(final ArrayList<CompactionWeeklyDutyCycleData> list, int selection) {
        ArrayList<Integer> colors = new ArrayList<>();
        barChartVisualization.clear();
        ArrayList<CompactionWeeklyDutyCycleData> filteredList = new ArrayList<>();
        // A null list is treated like an empty one, so the chart simply stays cleared.
        if (list != null) {
            filteredList.addAll(list);
        }

        if (!filteredList.isEmpty()) {
            ArrayList<BarEntry> yEntryList = new ArrayList<>();
            ArrayList<String> xAxisValues = new ArrayList<>();

            for (int i = 0; i < filteredList.size(); i++) {
                xAxisValues.add(ChartStyle.formatDate(filteredList.get(i).getDate()));
                // Null segment values become 0 so every day still has exactly three stack
                // segments.
                double highVibData = filteredList.get(i).getHighVibration() != null ? filteredList.get(i).getHighVibration() : 0;
                double lowVibData = filteredList.get(i).getLowVibration() != null ? filteredList.get(i).getLowVibration() : 0;
                double staticPassVibData = filteredList.get(i).getStaticPass() != null ? filteredList.get(i).getStaticPass() : 0;


                // Worked example: high 2.5, low null and static 1.0 give the stack [2.5, 0, 1.0]
                // at x = i, reaching 3.5 in height.
                yEntryList.add(new BarEntry(i, new float[]{((float) highVibData), ((float) lowVibData), ((float) staticPassVibData)}));
            }

            barChartVisualization.setDrawValueAboveBar(true);
            IndexAxisValueFormatter formatter = new IndexAxisValueFormatter(xAxisValues);
            barChartVisualization.getXAxis().setGranularity(1f); // minimum axis-step (interval) is 1
            barChartVisualization.getXAxis().setValueFormatter(formatter);

            BarDataSet barDataSet = new BarDataSet(yEntryList, "");
            // Three colors, applied to the stack segments in the order high, low, static.
            colors.add(ContextCompat.getColor(context, R.color.chart_color_1));
            colors.add(ContextCompat.getColor(context, R.color.chart_color_2));
            colors.add(ContextCompat.getColor(context, R.color.chart_color_3));
            barDataSet.setColors(colors);
            barDataSet.setDrawValues(true);
            barDataSet.setValueTypeface(Typeface.createFromAsset(context.getAssets(), ChartStyle.FONT_PATH));
            barDataSet.setValueTextSize(ChartStyle.VALUE_TEXT_SIZE);
            barDataSet.setHighlightEnabled(false);
            BarData roadingBarData = new BarData(barDataSet);
            barChartVisualization.setData(roadingBarData);

            Description description = new Description();
            description.setText("");
            barChartVisualization.getXAxis().setLabelCount(xAxisValues.size());
            // Up to ten days are visible at once; with scaling off, later days are reached by
            // dragging the chart.
            barChartVisualization.setVisibleXRangeMaximum(10f);
            barChartVisualization.setDescription(description);
            barChartVisualization.setPinchZoom(false);
            barChartVisualization.setDoubleTapToZoomEnabled(false);
            barChartVisualization.setScaleEnabled(false);
            barChartVisualization.getAxisLeft().setDrawGridLines(false);
            barChartVisualization.getAxisRight().setDrawGridLines(false);
            barChartVisualization.getAxisLeft().setEnabled(true);
            barChartVisualization.getAxisRight().setEnabled(false);
            barChartVisualization.getXAxis().setDrawGridLines(false);
            barChartVisualization.getLegend().setEnabled(false);
            barChartVisualization.getXAxis().setDrawAxisLine(true);
            barChartVisualization.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
            barChartVisualization.getXAxis().setTextSize(9f);
            barChartVisualization.invalidate();

            // Compaction charts open the full view from both the visualization and the intelli
            // report screens.
            if ((context instanceof VisualisationReportActivity) || (context instanceof IntelliReportActivity)) {
                barChartVisualization.setOnChartGestureListener(new OnChartGestureListener() {
                    @Override
                    public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

                    }

                    @Override
                    public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                    }

                    @Override
                    public void onChartLongPressed(MotionEvent me) {
                    }

                    @Override
                    public void onChartDoubleTapped(MotionEvent me) {

                    }

                    @Override
                    public void onChartSingleTapped(MotionEvent me) {
                        // This intent carries no advData extra; the full view receives the
                        // compaction list, the report numbers and the date range.
                        Intent intent = new Intent(context, VisualizationFullChartView.class);
                        intent.putParcelableArrayListExtra("CompactionWeeklyDutyCycleList", list);
                        intent.putExtra("graphCount", reportType);
                        intent.putExtra("position", position);
                        intent.putExtra("dateRange", dateRange);
                        // The machine type extra is a fixed string here rather than the
                        // machineType field.
                        intent.putExtra("machineType", "INTELLICOMPACTOR");
                        context.startActivity(intent);
                    }

                    @Override
                    public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {
                    }

                    @Override
                    public void onChartScale(MotionEvent me, float scaleX, float scaleY) {
                    }

                    @Override
                    public void onChartTranslate(MotionEvent me, float dX, float dY) {
                    }
                });
            }
        }


    }

    /**
     * Fills the days strip for the chart at index selection; callers pass position. Each case
     * builds a fresh adapter over the matching list and hands it this view as the listener, so a
     * label with no case leaves whatever adapter was set before.
     */
    private void setupDaysRecyclerView(int selection) {
        // A new horizontal layout manager replaces any previous one on every call.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        daysRecyclerView.setLayoutManager(layoutManager);
        // Item decorations accumulate across calls, so the divider is added only while none is
        // present.
        if (daysRecyclerView.getItemDecorationCount() == 0) {
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(daysRecyclerView.getContext(), DividerItemDecoration.HORIZONTAL);
            dividerItemDecoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.divider_horizontal));
            daysRecyclerView.addItemDecoration(dividerItemDecoration);
        }


        // Visualization data is checked first; intelli data is used only when no visualization
        // report was set.
        if (visualizationReport != null) {

            if (machineType.contentEquals("CANBHL")) {
                // Throws if selection is not a valid index into advanceReportList. The label at
                // that index, not the index itself, decides the adapter.
                switch (advanceReportList.get(selection).getLabel()) {
                    case "WlsFuelConsumption":
                        DaysAdapterForWLSFuelConsumption fuelConsumptionAdapter = new DaysAdapterForWLSFuelConsumption(context, wlsFuelList, this);
                        daysRecyclerView.setAdapter(fuelConsumptionAdapter);
                        break;

                    case "GearTimeSpentBHLList":
                        DaysAdapterForTimeSpentInGears gearsAdapter = new DaysAdapterForTimeSpentInGears(context, gearTimeSpentList, this);
                        daysRecyclerView.setAdapter(gearsAdapter);
                        break;

                    case "AverageFuelConsumption":
                        DaysAdapterForAverageFuelConsumption fuelAdapter = new DaysAdapterForAverageFuelConsumption(context, averageFuelList, this);
                        daysRecyclerView.setAdapter(fuelAdapter);
                        break;

                    case "DistanceRoading":
                        DaysAdapterForRoadingDistance roadingAdapter = new DaysAdapterForRoadingDistance(context, roadingDistanceList, this);
                        daysRecyclerView.setAdapter(roadingAdapter);
                        break;

                    case "AverageRoading":
                        DaysAdapterForAverageSpeedRoading averageRoadingAdapter = new DaysAdapterForAverageSpeedRoading(context, averageRoadingList, this);
                        daysRecyclerView.setAdapter(averageRoadingAdapter);
                        break;
                }

            } else if (machineType.contentEquals("CANEXCAVATOR")) {
                switch (advanceReportList.get(selection).getLabel()) {
                    case "TravelAndSwingTime":
                        DaysAdapterForTravelSwingTime travelSwingTimeAdapter = new DaysAdapterForTravelSwingTime(context, travelSwingList, this);
                        daysRecyclerView.setAdapter(travelSwingTimeAdapter);
                        break;

                    case "ExcavatorFuelConsumption":
                        DaysAdapterForFuelConsumption fuelConsumptionExcavatorAdapter = new DaysAdapterForFuelConsumption(context, excavatorFuelList, this);
                        daysRecyclerView.setAdapter(fuelConsumptionExcavatorAdapter);
                        break;

                    // The two hammer labels share one adapter class, each over its own list.
                    case "HammerUsedHours":
                        DaysAdapterForHammerCharts hammerAdapter = new DaysAdapterForHammerCharts(context, hammerUsedHoursList, this);
                        daysRecyclerView.setAdapter(hammerAdapter);
                        break;

                    case "HammerAbuseEventCount":
                        DaysAdapterForHammerCharts hammerAbuseAdapter = new DaysAdapterForHammerCharts(context, hammerAbuseList, this);
                        daysRecyclerView.setAdapter(hammerAbuseAdapter);
                        break;

                    case "AverageFuelConsumption":
                        DaysAdapterForAverageFuelConsumption fuelAdapterHammer = new DaysAdapterForAverageFuelConsumption(context, averageFuelList, this);
                        daysRecyclerView.setAdapter(fuelAdapterHammer);
                        break;
                }

            } else if (machineType.contentEquals("CANWLS")) {
                switch (advanceReportList.get(selection).getLabel()) {
                    case "WlsFuelConsumption":
                        DaysAdapterForWLSFuelConsumption fuelConsumptionWLSAdapter = new DaysAdapterForWLSFuelConsumption(context, wlsFuelList, this);
                        daysRecyclerView.setAdapter(fuelConsumptionWLSAdapter);
                        break;

                    case "WlsGearUtilization":
                        DaysAdapterForGearUtilization gearUtilizationAdapter = new DaysAdapterForGearUtilization(context, gearUtilizationList, this);
                        daysRecyclerView.setAdapter(gearUtilizationAdapter);
                        break;

                    case "AverageFuelConsumption":
                        DaysAdapterForAverageFuelConsumption fuelAdapterWLS = new DaysAdapterForAverageFuelConsumption(context, averageFuelList, this);
                        daysRecyclerView.setAdapter(fuelAdapterWLS);
                        break;
                }

            } else if (machineType.contentEquals("CANCOMPACTOR")) {
                switch (advanceReportList.get(selection).getLabel()) {
                    // Compactor and telehandler fuel days use the WLS fuel adapter over
                    // wlsFuelList, which the setter filled from the compaction or telehandler
                    // list.
                    case "CompactionFuelConsumption":
                        DaysAdapterForWLSFuelConsumption adapterForWLSFuelConsumption = new DaysAdapterForWLSFuelConsumption(context, wlsFuelList, this);
                        daysRecyclerView.setAdapter(adapterForWLSFuelConsumption);
                        break;

                    case "AverageFuelConsumption":
                        DaysAdapterForAverageFuelConsumption adapterForAverageFuelConsumption = new DaysAdapterForAverageFuelConsumption(context, averageFuelList, this);
                        daysRecyclerView.setAdapter(adapterForAverageFuelConsumption);
                        break;
                }

            } else if (machineType.contentEquals("CANTELEHANDLER")) {
                switch (advanceReportList.get(selection).getLabel()) {
                    case "TelehandlerFuelConsumption":
                        DaysAdapterForWLSFuelConsumption adapterForWLSFuelConsumption = new DaysAdapterForWLSFuelConsumption(context, wlsFuelList, this);
                        daysRecyclerView.setAdapter(adapterForWLSFuelConsumption);
                        break;

                    case "AverageFuelConsumption":
                        DaysAdapterForAverageFuelConsumption adapterForAverageFuelConsumption = new DaysAdapterForAverageFuelConsumption(context, averageFuelList, this);
                        daysRecyclerView.setAdapter(adapterForAverageFuelConsumption);
                        break;
                }
            }


        } else if (intelliReport != null) {
            // Intelli reports switch on selection directly instead of a label: type 3 has chart 0,
            // type 2 has charts 0 and 1, and any other combination sets no adapter.
            if (reportType == 3) {
                switch (selection) {
                    case 0:
                        DaysAdapterForCompactionWeeklyDutyCycle daysAdapterForWeeklyDutyCycle = new DaysAdapterForCompactionWeeklyDutyCycle(context, compactionWeeklyDutyCycleList, this);
                        daysRecyclerView.setAdapter(daysAdapterForWeeklyDutyCycle);
                        break;
                }
            } else if (reportType == 2) {
                switch (selection) {
                    case 0:
                        DaysAdapterForIntelliLoadWeeklyBucketCount daysAdapterForWeeklyBucketCount = new DaysAdapterForIntelliLoadWeeklyBucketCount(context, weeklyBucketCountList, this);
                        daysRecyclerView.setAdapter(daysAdapterForWeeklyBucketCount);
                        break;

                    case 1:
                        DaysAdapterForIntelliLoadWeeklyDutyCycle daysAdapterForWeeklyDutyCycle = new DaysAdapterForIntelliLoadWeeklyDutyCycle(context, weeklyDutyCycleList, this);
                        daysRecyclerView.setAdapter(daysAdapterForWeeklyDutyCycle);
                        break;
                }
            }
        }
    }

    /**
     * Builds the legend list for intelli charts. A fresh adapter is made on each call and only
     * receives data for the compactor type 3 chart 0 and the load type 2 charts 0 and 1; any other
     * combination attaches an adapter with no data set on it.
     */
    private void setupIntelliLegends(int selection, int position) {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        legendsRecyclerView.setLayoutManager(mLayoutManager);
        legendsRecyclerView.setItemAnimator(new DefaultItemAnimator());
        legendsRecyclerView.setNestedScrollingEnabled(false);
        // Same once-only decoration rule as the days strip, since decorations accumulate across
        // calls.
        if (legendsRecyclerView.getItemDecorationCount() == 0) {
            app.common.DividerItemDecoration dividerItemDecoration = new app.common.DividerItemDecoration(ContextCompat.getDrawable(context, R.drawable.divider_legend));
            legendsRecyclerView.addItemDecoration(dividerItemDecoration);
        }
        IntelliReportsLegendsAdapter mAdapter = new IntelliReportsLegendsAdapter(context);
        if (intelliReport != null) {

            if (machineType.contentEquals("INTELLICOMPACTOR")) {
                // selection is the day chosen in the days strip, while position picks which chart
                // the legend belongs to.
                if (reportType == 3 && position == 0) {//INTELLICOMPACTOR, WeeklyDutyCycle
                    mAdapter.setWeeklyDutyCycleData(reportType, position, primaryColors, compactionWeeklyDutyCycleList, selection, machineType, dateRange);
                }

            } else if (machineType.contentEquals("INTELLILOAD")) {
                if (reportType == 2) {
                    if (position == 0) {
                        mAdapter.setBucketCounts(reportType, position, primaryColors, weeklyBucketCountList, selection, machineType, dateRange);
                    } else if (position == 1) {
                        mAdapter.setWeeklyDutyCycles(reportType, position, primaryColors, weeklyDutyCycleList, selection, machineType, dateRange);
                    }
                }
            }
        }
        // The new adapter replaces the old rows even when nothing matched above.
        legendsRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Builds the legend list for visualization charts from the label at
     * advanceReportList[position]. Each label passes its own color list and data list, together
     * with report type, position, selection, date range and machine type, to one setter of a fresh
     * adapter.
     */
    private void setupPieLegends(int selection, int position) {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        legendsRecyclerView.setLayoutManager(mLayoutManager);
        legendsRecyclerView.setItemAnimator(new DefaultItemAnimator());
        legendsRecyclerView.setNestedScrollingEnabled(false);
        if (legendsRecyclerView.getItemDecorationCount() == 0) {
            app.common.DividerItemDecoration dividerItemDecoration = new app.common.DividerItemDecoration(ContextCompat.getDrawable(context, R.drawable.divider_legend));
            legendsRecyclerView.addItemDecoration(dividerItemDecoration);
        }
        // The adapter also receives the whole descriptor list, not just the current entry.
        VisualizationReportPieChartLegendsAdapter mAdapter = new VisualizationReportPieChartLegendsAdapter(context, advanceReportList);
        if (machineType.equals("CANBHL")) {
            // Indexes by position, while setupDaysRecyclerView indexes by its argument; the two
            // agree because callers pass position there.
            switch (advanceReportList.get(position).getLabel()) {
                case "WlsFuelConsumption":
                    mAdapter.setFuelConsumptionData(reportType, position, fuelColors, wlsFuelList, selection, dateRange, machineType);
                    break;

                case "GearTimeSpentBHLList":
                    mAdapter.setGearTimeData(reportType, position, tertiaryColors, gearTimeSpentList, selection, dateRange, machineType);
                    break;

                case "AverageFuelConsumption":
                    mAdapter.setAverageFuelData(reportType, position, averageFuelColors, averageFuelList, selection, dateRange, machineType);
                    break;

                // Both roading labels call the average-fuel setter with averageFuelList, differing
                // from the fuel case only by passing speedColors.
                case "DistanceRoading":
                    mAdapter.setAverageFuelData(reportType, position, speedColors, averageFuelList, selection, dateRange, machineType);
                    break;

                case "AverageRoading":
                    mAdapter.setAverageFuelData(reportType, position, speedColors, averageFuelList, selection, dateRange, machineType);
                    break;
            }

        } else if (machineType.contentEquals("CANEXCAVATOR")) {
            switch (advanceReportList.get(position).getLabel()) {
                case "TravelAndSwingTime":
                    mAdapter.setTravelSwingData(reportType, position, primaryColors, travelSwingList, selection, dateRange, machineType);
                    break;

                case "ExcavatorFuelConsumption":
                    mAdapter.setExcavatorFuelData(reportType, position, fuelColors, excavatorFuelList, selection, dateRange, machineType);
                    break;

                case "HammerUsedHours":
                    mAdapter.setHammerUsedData(reportType, position, hammerUsedColors, hammerUsedHoursList, selection, dateRange, machineType);
                    break;

                case "HammerAbuseEventCount":
                    mAdapter.setHammerAbuseData(reportType, position, hammerAbuseColors, hammerAbuseList, selection, dateRange, machineType);
                    break;

                case "AverageFuelConsumption":
                    mAdapter.setAverageFuelData(reportType, position, averageFuelColors, averageFuelList, selection, dateRange, machineType);
                    break;
            }

        } else if (machineType.contentEquals("CANWLS")) {
            switch (advanceReportList.get(position).getLabel()) {
                case "WlsFuelConsumption":
                    mAdapter.setFuelConsumptionData(reportType, position, fuelColors, wlsFuelList, selection, dateRange, machineType);
                    break;

                case "WlsGearUtilization":
                    // Adds a second divider exactly once: the first call leaves one decoration,
                    // this raises the count to 2, and from then on neither check passes.
                    if (1 == legendsRecyclerView.getItemDecorationCount()) {
                        app.common.DividerItemDecoration dividerItemDecoration = new app.common.DividerItemDecoration(ContextCompat.getDrawable(context, R.drawable.divider_legend_days));
                        legendsRecyclerView.addItemDecoration(dividerItemDecoration);
                    }
                    // Gear legends use secondaryColors, the same list the forward and reverse bars
                    // are colored from.
                    mAdapter.setGearUtilizationData(reportType, position, secondaryColors, gearUtilizationList, selection, dateRange, machineType);
                    break;

                case "AverageFuelConsumption":
                    mAdapter.setAverageFuelData(reportType, position, averageFuelColors, averageFuelList, selection, dateRange, machineType);
                    break;
            }
        } else if (machineType.contentEquals("CANCOMPACTOR")) {
            switch (advanceReportList.get(position).getLabel()) {
                case "CompactionFuelConsumption":
                    mAdapter.setFuelConsumptionData(reportType, position, fuelColors, wlsFuelList, selection, dateRange, machineType);
                    break;

                case "AverageFuelConsumption":
                    mAdapter.setAverageFuelData(reportType, position, averageFuelColors, averageFuelList, selection, dateRange, machineType);
                    break;
            }
        } else if (machineType.contentEquals("CANTELEHANDLER")) {
            switch (advanceReportList.get(position).getLabel()) {
                case "TelehandlerFuelConsumption":
                    mAdapter.setFuelConsumptionData(reportType, position, fuelColors, wlsFuelList, selection, dateRange, machineType);
                    break;

                case "AverageFuelConsumption":
                    mAdapter.setAverageFuelData(reportType, position, averageFuelColors, averageFuelList, selection, dateRange, machineType);
                    break;
            }
        }
        // Attached after the data setter has run, so the list shows the data chosen above.
        legendsRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Draws one bar per week from intelliReport's bucket counts, leaving out entries whose total
     * is null; the list argument is what a tap sends to the full view. intelliReport and its
     * bucket list must be non-null.
     */
    private void drawWeeklyBucketCount(final ArrayList<WeekelyBucketCount> list, int selection) {

        barChartVisualization.clear();
        ArrayList<WeekelyBucketCount> filteredList = new ArrayList<>();
        // Reads the report directly, so this works only after setIntelliReportData.
        for (int i = 0; i < intelliReport.getWeekelyBucketCount().size(); i++) {
            if (intelliReport.getWeekelyBucketCount().get(i).getTotalBucketCount() != null) {
                filteredList.add(intelliReport.getWeekelyBucketCount().get(i));
            }
        }


        if (!filteredList.isEmpty()) {
            ArrayList<BarEntry> BarEntryList = new ArrayList<>();
            ArrayList<String> xAxisValues = new ArrayList<>();


            // x positions count filtered entries, keeping bars and date labels aligned: counts [4,
            // null, 7] on dates d1, d2, d3 give bars at x = 0 and 1 labeled d1 and d3.
            for (int i = 0; i < filteredList.size(); i++) {
                if (filteredList.get(i).getTotalBucketCount() != null) {
                    double value = filteredList.get(i).getTotalBucketCount();
                    BarEntryList.add(new BarEntry(i, (float) value));
                } else {
                    BarEntryList.add(new BarEntry(i, (float) 0));
                }

                // ChartStyle.formatDate turns each entry's date into its axis label.
                xAxisValues.add(ChartStyle.formatDate(filteredList.get(i).getDate()));
            }

            barChartVisualization.setDrawValueAboveBar(true);
            IndexAxisValueFormatter formatter = new IndexAxisValueFormatter(xAxisValues);
            barChartVisualization.getXAxis().setGranularity(1f); // minimum axis-step (interval) is 1
            barChartVisualization.getXAxis().setValueFormatter(formatter);

            BarDataSet barDataSet = new BarDataSet(BarEntryList, "");
            // Single series colored with the first primary color.
            barDataSet.setColors(primaryColors.get(0));
            barDataSet.setDrawValues(true);
            barDataSet.setValueTypeface(Typeface.createFromAsset(context.getAssets(), ChartStyle.FONT_PATH));
            barDataSet.setValueTextSize(ChartStyle.VALUE_TEXT_SIZE);
            barDataSet.setHighlightEnabled(false);
            BarData roadingBarData = new BarData(barDataSet);
            barChartVisualization.setData(roadingBarData);

            Description description = new Description();
            description.setText("");
            barChartVisualization.getXAxis().setLabelCount(xAxisValues.size());
            barChartVisualization.setVisibleXRangeMaximum(10f);
            barChartVisualization.setDescription(description);
            barChartVisualization.setPinchZoom(false);
            barChartVisualization.setDoubleTapToZoomEnabled(false);
            barChartVisualization.setScaleEnabled(false);
            barChartVisualization.getAxisLeft().setDrawGridLines(false);
            barChartVisualization.getAxisLeft().setEnabled(true);
            barChartVisualization.getAxisRight().setDrawGridLines(false);
            barChartVisualization.getAxisRight().setEnabled(false);
            barChartVisualization.getXAxis().setDrawGridLines(false);
            barChartVisualization.getLegend().setEnabled(false);
            barChartVisualization.getXAxis().setDrawAxisLine(true);
            barChartVisualization.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
            barChartVisualization.getXAxis().setTextSize(9f);
            barChartVisualization.invalidate();

            if ((context instanceof VisualisationReportActivity) || (context instanceof IntelliReportActivity)) {
                barChartVisualization.setOnChartGestureListener(new OnChartGestureListener() {
                    @Override
                    public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

                    }

                    @Override
                    public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                    }

                    @Override
                    public void onChartLongPressed(MotionEvent me) {
                    }

                    @Override
                    public void onChartDoubleTapped(MotionEvent me) {

                    }

                    @Override
                    public void onChartSingleTapped(MotionEvent me) {
                        Intent intent = new Intent(context, VisualizationFullChartView.class);
                        // As with the compactor chart, no advData extra is sent here.
                        intent.putParcelableArrayListExtra("WeeklyBucketCountList", list);
                        intent.putExtra("graphCount", reportType);
                        intent.putExtra("position", position);
                        intent.putExtra("dateRange", dateRange);
                        intent.putExtra("machineType", "INTELLILOAD");
                        context.startActivity(intent);
                    }

                    @Override
                    public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {
                    }

                    @Override
                    public void onChartScale(MotionEvent me, float scaleX, float scaleY) {
                    }

                    @Override
                    public void onChartTranslate(MotionEvent me, float dX, float dY) {
                    }
                });
            }
        }

    }

    /**
     * Same layout as the bucket-count chart, plotting cumulative loaded weight per entry from
     * intelliReport and leaving out entries without a weight.
     */
    private void drawWeeklyDutyCycle(final ArrayList<WeekelyDutyCycle> list, int selection) {
        barChartVisualization.clear();
        ArrayList<WeekelyDutyCycle> filteredList = new ArrayList<>();
        for (int i = 0; i < intelliReport.getWeekelyDutyCycle().size(); i++) {
            if (intelliReport.getWeekelyDutyCycle().get(i).getCumulativeLoadedWeight() != null) {
                filteredList.add(intelliReport.getWeekelyDutyCycle().get(i));
            }
        }


        if (!filteredList.isEmpty()) {
            ArrayList<BarEntry> BarEntryList = new ArrayList<>();
            ArrayList<String> xAxisValues = new ArrayList<>();


            for (int i = 0; i < filteredList.size(); i++) {
                if (filteredList.get(i).getCumulativeLoadedWeight() != null) {
                    double value = filteredList.get(i).getCumulativeLoadedWeight();
                    BarEntryList.add(new BarEntry(i, (float) value));
                } else {
                    BarEntryList.add(new BarEntry(i, (float) 0));
                }

                xAxisValues.add(ChartStyle.formatDate(filteredList.get(i).getDate()));
            }

            barChartVisualization.setDrawValueAboveBar(true);
            IndexAxisValueFormatter formatter = new IndexAxisValueFormatter(xAxisValues);
            barChartVisualization.getXAxis().setGranularity(1f); // minimum axis-step (interval) is 1
            barChartVisualization.getXAxis().setValueFormatter(formatter);

            BarDataSet barDataSet = new BarDataSet(BarEntryList, "");
            barDataSet.setColors(primaryColors.get(0));
            barDataSet.setDrawValues(true);
            barDataSet.setValueTypeface(Typeface.createFromAsset(context.getAssets(), ChartStyle.FONT_PATH));
            barDataSet.setValueTextSize(ChartStyle.VALUE_TEXT_SIZE);
            barDataSet.setHighlightEnabled(false);
            BarData roadingBarData = new BarData(barDataSet);
            barChartVisualization.setData(roadingBarData);

            Description description = new Description();
            description.setText("");
            barChartVisualization.getXAxis().setLabelCount(xAxisValues.size());
            barChartVisualization.setVisibleXRangeMaximum(10f);
            barChartVisualization.setDescription(description);
            barChartVisualization.setPinchZoom(false);
            barChartVisualization.setDoubleTapToZoomEnabled(false);
            barChartVisualization.setScaleEnabled(false);
            barChartVisualization.getAxisLeft().setDrawGridLines(false);
            barChartVisualization.getAxisLeft().setEnabled(true);
            barChartVisualization.getAxisRight().setDrawGridLines(false);
            barChartVisualization.getAxisRight().setEnabled(false);
            barChartVisualization.getXAxis().setDrawGridLines(false);
            barChartVisualization.getLegend().setEnabled(false);
            barChartVisualization.getXAxis().setDrawAxisLine(true);
            barChartVisualization.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
            barChartVisualization.getXAxis().setTextSize(9f);
            barChartVisualization.invalidate();

            if ((context instanceof VisualisationReportActivity) || (context instanceof IntelliReportActivity)) {
                barChartVisualization.setOnChartGestureListener(new OnChartGestureListener() {
                    @Override
                    public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

                    }

                    @Override
                    public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                    }

                    @Override
                    public void onChartLongPressed(MotionEvent me) {
                    }

                    @Override
                    public void onChartDoubleTapped(MotionEvent me) {

                    }

                    @Override
                    public void onChartSingleTapped(MotionEvent me) {
                        Intent intent = new Intent(context, VisualizationFullChartView.class);
                        // Unlike the other two intelli charts, this one also sends advData with
                        // its tap intent.
                        selectedAdvanceReportData = advanceReportList;
                        intent.putParcelableArrayListExtra("advData", selectedAdvanceReportData);
                        intent.putParcelableArrayListExtra("WeeklyDutyCycleList", list);
                        intent.putExtra("graphCount", reportType);
                        intent.putExtra("position", position);
                        intent.putExtra("dateRange", dateRange);
                        intent.putExtra("machineType", "INTELLILOAD");
                        context.startActivity(intent);
                    }

                    @Override
                    public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {
                    }

                    @Override
                    public void onChartScale(MotionEvent me, float scaleX, float scaleY) {
                    }

                    @Override
                    public void onChartTranslate(MotionEvent me, float dX, float dY) {
                    }
                });
            }
        }

    }

    /**
     * Plots average roading speed per day from visualizationReport, leaving out days with a null
     * speed; the list argument is only what a tap sends on. A null roading list leaves
     * filteredList empty and the chart blank.
     */
    private void drawAverageRoading(final ArrayList<AverageRoading> list) {
        barChartVisualization.clear();
        ArrayList<AverageRoading> filteredList = new ArrayList<>();
        if (visualizationReport.getAverageRoadings() != null) {
            ArrayList<AverageRoading> roadingList = new ArrayList<>(visualizationReport.getAverageRoadings());
            filteredList = new ArrayList<>();
            for (int i = 0; i < visualizationReport.getAverageRoadings().size(); i++) {
                if (visualizationReport.getAverageRoadings().get(i).getSpeedDistance() != null) {
                    filteredList.add(visualizationReport.getAverageRoadings().get(i));
                }
            }
        }

        if (!filteredList.isEmpty()) {
            ArrayList<BarEntry> BarEntryList = new ArrayList<>();
            ArrayList<String> xAxisValues = new ArrayList<>();


            // Worked example: speeds [12.5, null, 9.0] keep two days, drawn at x = 0 and 1 with
            // those two dates as labels.
            for (int i = 0; i < filteredList.size(); i++) {
                if (filteredList.get(i).getSpeedDistance() != null) {
                    double value = filteredList.get(i).getSpeedDistance();
                    BarEntryList.add(new BarEntry(i, (float) value));
                }

                xAxisValues.add(ChartStyle.formatDate(filteredList.get(i).getDate()));
            }

            barChartVisualization.setDrawValueAboveBar(true);
            IndexAxisValueFormatter formatter = new IndexAxisValueFormatter(xAxisValues);
            barChartVisualization.getXAxis().setGranularity(1f); // minimum axis-step (interval) is 1
            barChartVisualization.getXAxis().setValueFormatter(formatter);

            BarDataSet barDataSet = new BarDataSet(BarEntryList, "");
            // speedColors.get(0) needs setVisualizationReportData to have filled the list first.
            barDataSet.setColors(speedColors.get(0));
            barDataSet.setDrawValues(true);
            barDataSet.setValueTypeface(Typeface.createFromAsset(context.getAssets(), ChartStyle.FONT_PATH));
            barDataSet.setValueTextSize(ChartStyle.VALUE_TEXT_SIZE);
            barDataSet.setHighlightEnabled(false);
            // Values show two decimals with digit grouping in the default locale, for example
            // 1234.5 as 1,234.50 and 0.5 as 0.50.
            barDataSet.setValueFormatter(new IValueFormatter() {
                @Override
                public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                    return new DecimalFormat("###,###,##0.00").format(value);
                }
            });
            BarData roadingBarData = new BarData(barDataSet);
            barChartVisualization.setData(roadingBarData);

            Description description = new Description();
            description.setText("");
            barChartVisualization.getXAxis().setLabelCount(xAxisValues.size());
            barChartVisualization.setVisibleXRangeMaximum(10f);
            barChartVisualization.setDescription(description);
            barChartVisualization.setPinchZoom(false);
            barChartVisualization.setDoubleTapToZoomEnabled(false);
            barChartVisualization.setScaleEnabled(false);
            barChartVisualization.getAxisLeft().setDrawGridLines(false);
            barChartVisualization.getAxisLeft().setEnabled(true);
            barChartVisualization.getAxisRight().setDrawGridLines(false);
            barChartVisualization.getAxisRight().setEnabled(false);
            barChartVisualization.getXAxis().setDrawGridLines(false);
            barChartVisualization.getLegend().setEnabled(false);
            barChartVisualization.getXAxis().setDrawAxisLine(true);
            barChartVisualization.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
            barChartVisualization.getXAxis().setTextSize(9f);
            barChartVisualization.invalidate();

            // Tap-to-expand is attached only in the visualization report screen.
            if (context instanceof VisualisationReportActivity) {
                barChartVisualization.setOnChartGestureListener(new OnChartGestureListener() {
                    @Override
                    public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

                    }

                    @Override
                    public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                    }

                    @Override
                    public void onChartLongPressed(MotionEvent me) {
                    }

                    @Override
                    public void onChartDoubleTapped(MotionEvent me) {

                    }

                    @Override
                    public void onChartSingleTapped(MotionEvent me) {
                        Intent intent = new Intent(context, VisualizationFullChartView.class);
                        selectedAdvanceReportData = advanceReportList;
                        intent.putParcelableArrayListExtra("advData", selectedAdvanceReportData);
                        intent.putParcelableArrayListExtra("AverageSpeedRoading", list);
                        intent.putExtra("graphCount", reportType);
                        intent.putExtra("position", position);
                        intent.putExtra("dateRange", dateRange);
                        intent.putExtra("machineType", machineType);
                        context.startActivity(intent);
                    }

                    @Override
                    public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {
                    }

                    @Override
                    public void onChartScale(MotionEvent me, float scaleX, float scaleY) {
                    }

                    @Override
                    public void onChartTranslate(MotionEvent me, float dX, float dY) {
                    }
                });
            }
        }

    }

    /**
     * Plots total fuel used per day from visualizationReport's average fuel list, calling size()
     * on it without a null check, so that list must be non-null; onAttachedToWindow first checks
     * averageFuelList, the copy of it.
     */
    private void drawAverageFuelConsumption(final ArrayList<WlsFuelConsumption> list) {
        barChartVisualization.clear();
        ArrayList<WlsFuelConsumption> filteredList = new ArrayList<>();
        for (int i = 0; i < visualizationReport.getAverageFuelConsumption().size(); i++) {
            if (visualizationReport.getAverageFuelConsumption().get(i).getTotalFuelUsed() != null) {
                filteredList.add(visualizationReport.getAverageFuelConsumption().get(i));
            }
        }

        if (!filteredList.isEmpty()) {
            ArrayList<BarEntry> BarEntryList = new ArrayList<>();
            ArrayList<String> xAxisValues = new ArrayList<>();


            // The loop index sets x, so plotted bars stay at the same index as their date label.
            for (int i = 0; i < filteredList.size(); i++) {
                if (filteredList.get(i).getTotalFuelUsed() != null) {
                    double value = filteredList.get(i).getTotalFuelUsed();
                    BarEntryList.add(new BarEntry(i, (float) value));
                }

                xAxisValues.add(ChartStyle.formatDate(filteredList.get(i).getDate()));
            }

            barChartVisualization.setDrawValueAboveBar(true);
            IndexAxisValueFormatter formatter = new IndexAxisValueFormatter(xAxisValues);
            barChartVisualization.getXAxis().setGranularity(1f); // minimum axis-step (interval) is 1
            barChartVisualization.getXAxis().setValueFormatter(formatter);

            BarDataSet barDataSet = new BarDataSet(BarEntryList, "");
            // One color from averageFuelColors; which color depends on the setter that filled the
            // list.
            barDataSet.setColors(averageFuelColors.get(0));
            barDataSet.setDrawValues(true);
            barDataSet.setValueTypeface(Typeface.createFromAsset(context.getAssets(), ChartStyle.FONT_PATH));
            barDataSet.setValueTextSize(ChartStyle.VALUE_TEXT_SIZE);
            barDataSet.setHighlightEnabled(false);
            barDataSet.setValueFormatter(new IValueFormatter() {
                @Override
                public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                    return new DecimalFormat("###,###,##0.00").format(value);
                }
            });
            BarData roadingBarData = new BarData(barDataSet);
            barChartVisualization.setData(roadingBarData);

            Description description = new Description();
            description.setText("");
            barChartVisualization.getXAxis().setLabelCount(xAxisValues.size());
            barChartVisualization.setVisibleXRangeMaximum(10f);
            barChartVisualization.setDescription(description);
            barChartVisualization.setPinchZoom(false);
            barChartVisualization.setDoubleTapToZoomEnabled(false);
            barChartVisualization.setScaleEnabled(false);
            barChartVisualization.getAxisLeft().setDrawGridLines(false);
            barChartVisualization.getAxisLeft().setEnabled(true);
            barChartVisualization.getAxisRight().setDrawGridLines(false);
            barChartVisualization.getAxisRight().setEnabled(false);
            barChartVisualization.getXAxis().setDrawGridLines(false);
            barChartVisualization.getLegend().setEnabled(false);
            barChartVisualization.getXAxis().setDrawAxisLine(true);
            barChartVisualization.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
            barChartVisualization.getXAxis().setTextSize(9f);
            barChartVisualization.invalidate();

            if (context instanceof VisualisationReportActivity) {
                barChartVisualization.setOnChartGestureListener(new OnChartGestureListener() {
                    @Override
                    public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

                    }

                    @Override
                    public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                    }

                    @Override
                    public void onChartLongPressed(MotionEvent me) {
                    }

                    @Override
                    public void onChartDoubleTapped(MotionEvent me) {

                    }

                    @Override
                    public void onChartSingleTapped(MotionEvent me) {
                        Intent intent = new Intent(context, VisualizationFullChartView.class);
                        selectedAdvanceReportData = advanceReportList;
                        intent.putParcelableArrayListExtra("advData", selectedAdvanceReportData);
                        // Each chart sends its list under its own key, along with the shared
                        // advData, graphCount, position, dateRange and machineType extras.
                        intent.putParcelableArrayListExtra("AverageFuelConsumptionList", list);
                        intent.putExtra("graphCount", reportType);
                        intent.putExtra("position", position);
                        intent.putExtra("dateRange", dateRange);
                        intent.putExtra("machineType", machineType);
                        context.startActivity(intent);
                    }

                    @Override
                    public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {
                    }

                    @Override
                    public void onChartScale(MotionEvent me, float scaleX, float scaleY) {
                    }

                    @Override
                    public void onChartTranslate(MotionEvent me, float dX, float dY) {
                    }
                });
            }
        }

    }

    /**
     * Plots total fuel used per day from the excavator fuel list in the report, leaving out days
     * with a null total; requires that list to be non-null.
     */
    private void drawExcavatorFuelConsumption(final ArrayList<ExcavatorFuelConsumption> list) {
        barChartVisualization.clear();
        ArrayList<ExcavatorFuelConsumption> filteredList = new ArrayList<>();
        for (int i = 0; i < visualizationReport.getExcavatorFuelConsumption().size(); i++) {
            if (visualizationReport.getExcavatorFuelConsumption().get(i).getTotalFuelUsed() != null) {
                filteredList.add(visualizationReport.getExcavatorFuelConsumption().get(i));
            }
        }

        if (!filteredList.isEmpty()) {
            ArrayList<BarEntry> BarEntryList = new ArrayList<>();
            ArrayList<String> xAxisValues = new ArrayList<>();


            for (int i = 0; i < filteredList.size(); i++) {
                if (filteredList.get(i).getTotalFuelUsed() != null) {
                    double value = filteredList.get(i).getTotalFuelUsed();
                    BarEntryList.add(new BarEntry(i, (float) value));
                }

                xAxisValues.add(ChartStyle.formatDate(filteredList.get(i).getDate()));
            }

            barChartVisualization.setDrawValueAboveBar(true);
            IndexAxisValueFormatter formatter = new IndexAxisValueFormatter(xAxisValues);
            barChartVisualization.getXAxis().setGranularity(1f); // minimum axis-step (interval) is 1
            barChartVisualization.getXAxis().setValueFormatter(formatter);

            BarDataSet barDataSet = new BarDataSet(BarEntryList, "");
            barDataSet.setColors(fuelColors.get(0));
            barDataSet.setDrawValues(true);
            barDataSet.setValueTypeface(Typeface.createFromAsset(context.getAssets(), ChartStyle.FONT_PATH));
            barDataSet.setValueTextSize(ChartStyle.VALUE_TEXT_SIZE);
            barDataSet.setHighlightEnabled(false);
            // No custom value formatter here, so bar values use the library's default formatting.
            BarData roadingBarData = new BarData(barDataSet);
            barChartVisualization.setData(roadingBarData);

            Description description = new Description();
            description.setText("");
            barChartVisualization.getXAxis().setLabelCount(xAxisValues.size());
            // defaultGroupCount (8) days are visible here, two fewer than the other per-day
            // charts; the rest are reached by dragging.
            barChartVisualization.setVisibleXRangeMaximum(defaultGroupCount);
            barChartVisualization.setDescription(description);
            barChartVisualization.setPinchZoom(false);
            barChartVisualization.setDoubleTapToZoomEnabled(false);
            barChartVisualization.setScaleEnabled(false);
            barChartVisualization.getAxisLeft().setDrawGridLines(false);
            barChartVisualization.getAxisLeft().setEnabled(true);
            barChartVisualization.getAxisRight().setDrawGridLines(false);
            barChartVisualization.getAxisRight().setEnabled(false);
            barChartVisualization.getXAxis().setDrawGridLines(false);
            barChartVisualization.getLegend().setEnabled(false);
            barChartVisualization.getXAxis().setDrawAxisLine(true);
            barChartVisualization.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
            barChartVisualization.getXAxis().setTextSize(9f);
            barChartVisualization.invalidate();

            if (context instanceof VisualisationReportActivity) {
                barChartVisualization.setOnChartGestureListener(new OnChartGestureListener() {
                    @Override
                    public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

                    }

                    @Override
                    public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                    }

                    @Override
                    public void onChartLongPressed(MotionEvent me) {
                    }

                    @Override
                    public void onChartDoubleTapped(MotionEvent me) {

                    }

                    @Override
                    public void onChartSingleTapped(MotionEvent me) {
                        Intent intent = new Intent(context, VisualizationFullChartView.class);
                        selectedAdvanceReportData = advanceReportList;
                        intent.putParcelableArrayListExtra("advData", selectedAdvanceReportData);
                        intent.putParcelableArrayListExtra("ExcavatorFuelConsumptionList", list);
                        intent.putExtra("graphCount", reportType);
                        intent.putExtra("position", position);
                        intent.putExtra("dateRange", dateRange);
                        intent.putExtra("machineType", machineType);
                        context.startActivity(intent);
                    }

                    @Override
                    public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {
                    }

                    @Override
                    public void onChartScale(MotionEvent me, float scaleX, float scaleY) {
                    }

                    @Override
                    public void onChartTranslate(MotionEvent me, float dX, float dY) {
                    }
                });
            }
        }

    }

    /**
     * Plots hammer abuse event counts per day from visualizationReport, leaving out days with a
     * null count; requires that list to be non-null.
     */
    private void drawHammerAbuse(final ArrayList<HammerCharts> list) {
        barChartVisualization.clear();
        ArrayList<HammerCharts> filteredList = new ArrayList<>();
        for (int i = 0; i < visualizationReport.getHammerAbuseEventCount().size(); i++) {
            if (visualizationReport.getHammerAbuseEventCount().get(i).getHammerAbuseCount() != null) {
                filteredList.add(visualizationReport.getHammerAbuseEventCount().get(i));
            }
        }

        if (!filteredList.isEmpty()) {
            ArrayList<BarEntry> BarEntryList = new ArrayList<>();
            ArrayList<String> xAxisValues = new ArrayList<>();


            for (int i = 0; i < filteredList.size(); i++) {
                if (filteredList.get(i).getHammerAbuseCount() != null) {
                    double value = filteredList.get(i).getHammerAbuseCount();
                    BarEntryList.add(new BarEntry(i, (float) value));
                }

                xAxisValues.add(ChartStyle.formatDate(filteredList.get(i).getDate()));
            }

            barChartVisualization.setDrawValueAboveBar(true);
            IndexAxisValueFormatter formatter = new IndexAxisValueFormatter(xAxisValues);
            barChartVisualization.getXAxis().setGranularity(1f); // minimum axis-step (interval) is 1
            barChartVisualization.getXAxis().setValueFormatter(formatter);

            BarDataSet barDataSet = new BarDataSet(BarEntryList, "");
            barDataSet.setColors(hammerAbuseColors.get(0));
            barDataSet.setDrawValues(true);
            barDataSet.setValueTypeface(Typeface.createFromAsset(context.getAssets(), ChartStyle.FONT_PATH));
            barDataSet.setValueTextSize(ChartStyle.VALUE_TEXT_SIZE);
            barDataSet.setHighlightEnabled(false);
            // Counts are printed with two decimals like the other measures, so 3 shows as 3.00.
            barDataSet.setValueFormatter(new IValueFormatter() {
                @Override
                public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                    return new DecimalFormat("###,###,##0.00").format(value);
                }
            });
            BarData roadingBarData = new BarData(barDataSet);
            barChartVisualization.setData(roadingBarData);

            Description description = new Description();
            description.setText("");
            barChartVisualization.getXAxis().setLabelCount(xAxisValues.size());
            barChartVisualization.setVisibleXRangeMaximum(10f);
            barChartVisualization.setDescription(description);
            barChartVisualization.setPinchZoom(false);
            barChartVisualization.setDoubleTapToZoomEnabled(false);
            barChartVisualization.setScaleEnabled(false);
            barChartVisualization.getAxisLeft().setDrawGridLines(false);
            barChartVisualization.getAxisLeft().setEnabled(true);
            barChartVisualization.getAxisRight().setDrawGridLines(false);
            barChartVisualization.getAxisRight().setEnabled(false);
            barChartVisualization.getXAxis().setDrawGridLines(false);
            barChartVisualization.getLegend().setEnabled(false);
            barChartVisualization.getXAxis().setDrawAxisLine(true);
            barChartVisualization.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
            barChartVisualization.getXAxis().setTextSize(9f);
            barChartVisualization.invalidate();

            if (context instanceof VisualisationReportActivity) {
                barChartVisualization.setOnChartGestureListener(new OnChartGestureListener() {
                    @Override
                    public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

                    }

                    @Override
                    public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                    }

                    @Override
                    public void onChartLongPressed(MotionEvent me) {
                    }

                    @Override
                    public void onChartDoubleTapped(MotionEvent me) {

                    }

                    @Override
                    public void onChartSingleTapped(MotionEvent me) {
                        Intent intent = new Intent(context, VisualizationFullChartView.class);
                        selectedAdvanceReportData = advanceReportList;
                        intent.putParcelableArrayListExtra("advData", selectedAdvanceReportData);
                        intent.putParcelableArrayListExtra("hammerAbuseEventCount", list);
                        intent.putExtra("graphCount", reportType);
                        intent.putExtra("position", position);
                        intent.putExtra("dateRange", dateRange);
                        intent.putExtra("machineType", machineType);
                        context.startActivity(intent);
                    }

                    @Override
                    public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {
                    }

                    @Override
                    public void onChartScale(MotionEvent me, float scaleX, float scaleY) {
                    }

                    @Override
                    public void onChartTranslate(MotionEvent me, float dX, float dY) {
                    }
                });
            }
        }

    }

    /**
     * Plots hammer used hours per day from visualizationReport, leaving out days with a null
     * value, in the hammer-used color.
     */
    private void drawHammerUsedHours(final ArrayList<HammerCharts> list) {
        barChartVisualization.clear();
        ArrayList<HammerCharts> filteredList = new ArrayList<>();
        for (int i = 0; i < visualizationReport.getHammerUsedHours().size(); i++) {
            if (visualizationReport.getHammerUsedHours().get(i).getHammerUsedTimeHrs() != null) {
                filteredList.add(visualizationReport.getHammerUsedHours().get(i));
            }
        }

        if (!filteredList.isEmpty()) {
            ArrayList<BarEntry> BarEntryList = new ArrayList<>();
            ArrayList<String> xAxisValues = new ArrayList<>();


            for (int i = 0; i < filteredList.size(); i++) {
                if (filteredList.get(i).getHammerUsedTimeHrs() != null) {
                    double value = filteredList.get(i).getHammerUsedTimeHrs();
                    BarEntryList.add(new BarEntry(i, (float) value));
                }

                xAxisValues.add(ChartStyle.formatDate(filteredList.get(i).getDate()));
            }

            barChartVisualization.setDrawValueAboveBar(true);
            IndexAxisValueFormatter formatter = new IndexAxisValueFormatter(xAxisValues);
            barChartVisualization.getXAxis().setGranularity(1f); // minimum axis-step (interval) is 1
            barChartVisualization.getXAxis().setValueFormatter(formatter);

            BarDataSet barDataSet = new BarDataSet(BarEntryList, "");
            barDataSet.setColors(hammerUsedColors.get(0));
            barDataSet.setDrawValues(true);
            barDataSet.setValueTypeface(Typeface.createFromAsset(context.getAssets(), ChartStyle.FONT_PATH));
            barDataSet.setValueTextSize(ChartStyle.VALUE_TEXT_SIZE);
            barDataSet.setHighlightEnabled(false);
            barDataSet.setValueFormatter(new IValueFormatter() {
                @Override
                public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                    // One decimal place: 12.34 hours shows as 12.3 and 1500 as 1,500.0.
                    return new DecimalFormat("###,###,##0.0").format(value);
                }
            });
            BarData roadingBarData = new BarData(barDataSet);
            barChartVisualization.setData(roadingBarData);

            Description description = new Description();
            description.setText("");
            barChartVisualization.getXAxis().setLabelCount(xAxisValues.size());
            barChartVisualization.setVisibleXRangeMaximum(10f);
            barChartVisualization.setDescription(description);
            barChartVisualization.setPinchZoom(false);
            barChartVisualization.setDoubleTapToZoomEnabled(false);
            barChartVisualization.setScaleEnabled(false);
            barChartVisualization.getAxisLeft().setDrawGridLines(false);
            barChartVisualization.getAxisLeft().setEnabled(true);
            barChartVisualization.getAxisRight().setDrawGridLines(false);
            barChartVisualization.getAxisRight().setEnabled(false);
            barChartVisualization.getXAxis().setDrawGridLines(false);
            barChartVisualization.getLegend().setEnabled(false);
            barChartVisualization.getXAxis().setDrawAxisLine(true);
            barChartVisualization.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
            barChartVisualization.getXAxis().setTextSize(9f);
            barChartVisualization.invalidate();

            if (context instanceof VisualisationReportActivity) {
                barChartVisualization.setOnChartGestureListener(new OnChartGestureListener() {
                    @Override
                    public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

                    }

                    @Override
                    public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                    }

                    @Override
                    public void onChartLongPressed(MotionEvent me) {
                    }

                    @Override
                    public void onChartDoubleTapped(MotionEvent me) {

                    }

                    @Override
                    public void onChartSingleTapped(MotionEvent me) {
                        Intent intent = new Intent(context, VisualizationFullChartView.class);
                        selectedAdvanceReportData = advanceReportList;
                        intent.putParcelableArrayListExtra("advData", selectedAdvanceReportData);
                        // Sent under the hammerUsedHours key, next to the shared extras.
                        intent.putParcelableArrayListExtra("hammerUsedHours", list);
                        intent.putExtra("graphCount", reportType);
                        intent.putExtra("position", position);
                        intent.putExtra("dateRange", dateRange);
                        intent.putExtra("machineType", machineType);
                        context.startActivity(intent);
                    }

                    @Override
                    public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {
                    }

                    @Override
                    public void onChartScale(MotionEvent me, float scaleX, float scaleY) {
                    }

                    @Override
                    public void onChartTranslate(MotionEvent me, float dX, float dY) {
                    }
                });
            }
        }

    }

    /**
     * Plots roading distance per day from visualizationReport, leaving out days with a null
     * distance, in the speed color.
     */
    private void drawRoadingDistance(final ArrayList<RoadingDistance> list) {
        barChartVisualization.clear();

        ArrayList<RoadingDistance> filteredList = new ArrayList<>();
        // Calls size() directly, so the report's roading distance list must be non-null.
        for (int i = 0; i < visualizationReport.getRoadingDistances().size(); i++) {
            if (visualizationReport.getRoadingDistances().get(i).getRoadingDistance() != null) {
                filteredList.add(visualizationReport.getRoadingDistances().get(i));
            }
        }

        if (!filteredList.isEmpty()) {
            ArrayList<BarEntry> BarEntryList = new ArrayList<>();
            ArrayList<String> xAxisValues = new ArrayList<>();


            for (int i = 0; i < filteredList.size(); i++) {
                if (filteredList.get(i).getRoadingDistance() != null) {
                    double value = filteredList.get(i).getRoadingDistance();
                    BarEntryList.add(new BarEntry(i, (float) value));
                }

                xAxisValues.add(ChartStyle.formatDate(filteredList.get(i).getDate()));
            }

            barChartVisualization.setDrawValueAboveBar(true);
            IndexAxisValueFormatter formatter = new IndexAxisValueFormatter(xAxisValues);
            barChartVisualization.getXAxis().setGranularity(1f); // minimum axis-step (interval) is 1
            barChartVisualization.getXAxis().setValueFormatter(formatter);

            BarDataSet barDataSet = new BarDataSet(BarEntryList, "");
            // Shares speedColors with the average roading chart, so both charts use one color.
            barDataSet.setColors(speedColors.get(0));
            barDataSet.setDrawValues(true);
            barDataSet.setValueTypeface(Typeface.createFromAsset(context.getAssets(), ChartStyle.FONT_PATH));
            barDataSet.setValueTextSize(ChartStyle.VALUE_TEXT_SIZE);
            barDataSet.setHighlightEnabled(false);
            barDataSet.setValueFormatter(new IValueFormatter() {
                @Override
                public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                    return new DecimalFormat("###,###,##0.00").format(value);
                }
            });
            BarData roadingBarData = new BarData(barDataSet);
            barChartVisualization.setData(roadingBarData);

            Description description = new Description();
            description.setText("");
            barChartVisualization.getXAxis().setLabelCount(xAxisValues.size());
            barChartVisualization.setVisibleXRangeMaximum(10f);
            barChartVisualization.setDescription(description);
            barChartVisualization.setPinchZoom(false);
            barChartVisualization.setDoubleTapToZoomEnabled(false);
            barChartVisualization.setScaleEnabled(false);
            barChartVisualization.getAxisLeft().setDrawGridLines(false);
            barChartVisualization.getAxisLeft().setEnabled(true);
            barChartVisualization.getAxisRight().setDrawGridLines(false);
            barChartVisualization.getAxisRight().setEnabled(false);
            barChartVisualization.getXAxis().setDrawGridLines(false);
            barChartVisualization.getLegend().setEnabled(false);
            barChartVisualization.getXAxis().setDrawAxisLine(true);
            barChartVisualization.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
            barChartVisualization.getXAxis().setTextSize(9f);
            barChartVisualization.invalidate();

            if (context instanceof VisualisationReportActivity) {
                barChartVisualization.setOnChartGestureListener(new OnChartGestureListener() {
                    @Override
                    public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

                    }

                    @Override
                    public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                    }

                    @Override
                    public void onChartLongPressed(MotionEvent me) {
                    }

                    @Override
                    public void onChartDoubleTapped(MotionEvent me) {

                    }

                    @Override
                    public void onChartSingleTapped(MotionEvent me) {
                        Intent intent = new Intent(context, VisualizationFullChartView.class);
                        selectedAdvanceReportData = advanceReportList;
                        intent.putParcelableArrayListExtra("advData", selectedAdvanceReportData);
                        intent.putParcelableArrayListExtra("RoadingDistance", list);
                        intent.putExtra("graphCount", reportType);
                        intent.putExtra("position", position);
                        intent.putExtra("dateRange", dateRange);
                        intent.putExtra("machineType", machineType);
                        context.startActivity(intent);
                    }

                    @Override
                    public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {
                    }

                    @Override
                    public void onChartScale(MotionEvent me, float scaleX, float scaleY) {
                    }

                    @Override
                    public void onChartTranslate(MotionEvent me, float dX, float dY) {
                    }
                });
            }
        }

    }

    /**
     * Draws time in gears 1 to 4 as four bars. Values come from visualizationReport's gear time
     * list; selection 0 sums all days, selection k reads day k-1, and a null gear value counts as
     * 0.
     */
    private void drawGearTimeSpent(final ArrayList<GearTimeSpentBHLList> list, int selection) {
        barChartVisualization.clear();
        ArrayList<GearTimeSpentBHLList> filteredList = new ArrayList<>();
        // All entries are copied, including those with null gear values, which then add nothing.
        for (int i = 0; i < visualizationReport.getGearTimeSpentBHLList().size(); i++) {
            filteredList.add(visualizationReport.getGearTimeSpentBHLList().get(i));
        }

        double firstGear = 0;
        double secondGear = 0;
        double thirdGear = 0;
        double forthGear = 0;

        if (!filteredList.isEmpty()) {
            ArrayList<BarEntry> BarEntryList = new ArrayList<>();
            ArrayList<String> xAxisValues = new ArrayList<>();

            xAxisValues.add(context.getString(R.string.legend_gear_1));
            xAxisValues.add(context.getString(R.string.legend_gear_2));
            xAxisValues.add(context.getString(R.string.legend_gear_3));
            xAxisValues.add(context.getString(R.string.legend_gear_4));

            if (selection == 0) {

                for (int i = 0; i < filteredList.size(); i++) {
                    if (filteredList.get(i).getFirstGear() != null) {
                        firstGear = firstGear + filteredList.get(i).getFirstGear();
                    }
                    if (filteredList.get(i).getSecoundGear() != null) {
                        secondGear = secondGear + filteredList.get(i).getSecoundGear();
                    }
                    if (filteredList.get(i).getThirdGear() != null) {
                        thirdGear = thirdGear + filteredList.get(i).getThirdGear();
                    }
                    if (filteredList.get(i).getForthGear() != null) {
                        forthGear = forthGear + filteredList.get(i).getForthGear();
                    }
                }
            } else {
                // Worked example: days with first gear 2.0 and 3.0 give firstGear = 5.0 for
                // selection 0 and 3.0 for selection 2.
                if (filteredList.get(selection - 1) != null) {

                    if (filteredList.get(selection - 1).getFirstGear() != null) {
                        firstGear = filteredList.get(selection - 1).getFirstGear();
                    }
                    if (filteredList.get(selection - 1).getSecoundGear() != null) {
                        secondGear = filteredList.get(selection - 1).getSecoundGear();
                    }
                    if (filteredList.get(selection - 1).getThirdGear() != null) {
                        thirdGear = filteredList.get(selection - 1).getThirdGear();
                    }
                    if (filteredList.get(selection - 1).getForthGear() != null) {
                        forthGear = filteredList.get(selection - 1).getForthGear();
                    }
                }
            }


            // Entries at x = 0 to 3 line up with the four gear labels.
            BarEntryList.add(new BarEntry(0f, (float) firstGear));
            BarEntryList.add(new BarEntry(1f, (float) secondGear));
            BarEntryList.add(new BarEntry(2f, (float) thirdGear));
            BarEntryList.add(new BarEntry(3f, (float) forthGear));

            barChartVisualization.setDrawValueAboveBar(true);
            IndexAxisValueFormatter formatter = new IndexAxisValueFormatter(xAxisValues);
            barChartVisualization.getXAxis().setGranularity(1f); // minimum axis-step (interval) is 1
            barChartVisualization.getXAxis().setValueFormatter(formatter);

            BarDataSet barDataSet = new BarDataSet(BarEntryList, "");
            // A whole color list: bar i takes color i, so the four bars get chart colors 1, 2, 3
            // and 5.
            barDataSet.setColors(tertiaryColors);
            barDataSet.setDrawValues(true);
            barDataSet.setValueTypeface(Typeface.createFromAsset(context.getAssets(), ChartStyle.FONT_PATH));
            barDataSet.setValueTextSize(ChartStyle.VALUE_TEXT_SIZE);
            barDataSet.setHighlightEnabled(false);
            BarData barData = new BarData(barDataSet);
            barChartVisualization.setData(barData);

            Description description = new Description();
            description.setText("");
            barChartVisualization.getXAxis().setLabelCount(xAxisValues.size());
            barChartVisualization.setVisibleXRangeMaximum(defaultGroupCount);
            barChartVisualization.setDescription(description);
            barChartVisualization.setPinchZoom(false);
            barChartVisualization.setDoubleTapToZoomEnabled(false);
            barChartVisualization.setScaleEnabled(false);
            barChartVisualization.getAxisLeft().setDrawGridLines(false);
            barChartVisualization.getAxisLeft().setEnabled(true);
            barChartVisualization.getAxisRight().setDrawGridLines(false);
            barChartVisualization.getAxisRight().setEnabled(false);
            barChartVisualization.getXAxis().setDrawGridLines(false);
            barChartVisualization.getLegend().setEnabled(false);
            barChartVisualization.getXAxis().setDrawAxisLine(true);
            barChartVisualization.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
            barChartVisualization.getXAxis().setTextSize(9f);
            barChartVisualization.invalidate();

            if (context instanceof VisualisationReportActivity) {
                barChartVisualization.setOnChartGestureListener(new OnChartGestureListener() {
                    @Override
                    public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

                    }

                    @Override
                    public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                    }

                    @Override
                    public void onChartLongPressed(MotionEvent me) {
                    }

                    @Override
                    public void onChartDoubleTapped(MotionEvent me) {

                    }

                    @Override
                    public void onChartSingleTapped(MotionEvent me) {
                        Intent intent = new Intent(context, VisualizationFullChartView.class);
                        selectedAdvanceReportData = advanceReportList;
                        intent.putParcelableArrayListExtra("advData", selectedAdvanceReportData);
                        // The list passed in goes to the full view, while the bars came from
                        // visualizationReport.
                        intent.putParcelableArrayListExtra("TimeSpentInGearsList", list);
                        intent.putExtra("graphCount", reportType);
                        intent.putExtra("position", position);
                        intent.putExtra("dateRange", dateRange);
                        intent.putExtra("machineType", machineType);
                        context.startActivity(intent);
                    }

                    @Override
                    public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {
                    }

                    @Override
                    public void onChartScale(MotionEvent me, float scaleX, float scaleY) {
                    }

                    @Override
                    public void onChartTranslate(MotionEvent me, float dX, float dY) {
                    }
                });
            }
        }

    }

    /**
     * Draws total, travel and swing hours as three bars from the list passed in. Selection 0 sums
     * all entries, selection k reads entry k-1, and null values count as 0.
     */
    private void drawTravelSwingTime(final ArrayList<TravelAndSwingTime> list, int selection) {
        barChartVisualization.clear();
        ArrayList<TravelAndSwingTime> filteredList = new ArrayList<>();
        for (int i = 0; i < visualizationReport.getTravelAndSwingTime().size(); i++) {
            if (visualizationReport.getTravelAndSwingTime().get(i).getSwingHrs() != null || visualizationReport.getTravelAndSwingTime().get(i).getSwingHrs() != null || visualizationReport.getTravelAndSwingTime().get(i).getTravelHrs() != null || visualizationReport.getTravelAndSwingTime().get(i).getTotalHrs() != null) {
                filteredList.add(visualizationReport.getTravelAndSwingTime().get(i));
            }
        }

        double travelHours = 0;
        double swingHours = 0;
        double totalTIme = 0;

        // A null or empty list leaves the chart cleared.
        if (list != null && !list.isEmpty()) {
            ArrayList<BarEntry> BarEntryList = new ArrayList<>();
            ArrayList<String> xAxisValues = new ArrayList<>();

            xAxisValues.add(context.getString(R.string.legend_total_hours));
            xAxisValues.add(context.getString(R.string.legend_travel_hours));
            xAxisValues.add(context.getString(R.string.legend_swing_hours));

            // Worked example: entries {total 5, travel 2, swing 1} and {total 3, travel null,
            // swing 2} give 8, 2, 3 for selection 0 and 3, 0, 2 for selection 2.
            if (selection == 0) {
                for (int i = 0; i < list.size(); i++) {

                    if (list.get(i).getTotalHrs() != null) {
                        totalTIme = totalTIme + list.get(i).getTotalHrs();
                    }
                    if (list.get(i).getTravelHrs() != null) {
                        travelHours = travelHours + list.get(i).getTravelHrs();
                    }
                    if (list.get(i).getSwingHrs() != null) {
                        swingHours = swingHours + list.get(i).getSwingHrs();
                    }
                }
            } else {
                // selection must lie between 1 and list.size() here, or get throws
                // IndexOutOfBoundsException.
                if (list.get(selection - 1).getTotalHrs() != null) {
                    totalTIme = list.get(selection - 1).getTotalHrs();
                }
                if (list.get(selection - 1).getTravelHrs() != null) {
                    travelHours = list.get(selection - 1).getTravelHrs();
                }
                if (list.get(selection - 1).getSwingHrs() != null) {
                    swingHours = list.get(selection - 1).getSwingHrs();
                }
            }

            // x = 0, 1 and 2 match the total, travel and swing labels.
            BarEntryList.add(new BarEntry(0f, (float) totalTIme));
            BarEntryList.add(new BarEntry(1f, (float) travelHours));
            BarEntryList.add(new BarEntry(2f, (float) swingHours));

            barChartVisualization.setDrawValueAboveBar(true);
            IndexAxisValueFormatter formatter = new IndexAxisValueFormatter(xAxisValues);
            barChartVisualization.getXAxis().setGranularity(1f); // minimum axis-step (interval) is 1
            barChartVisualization.getXAxis().setValueFormatter(formatter);

            BarDataSet barDataSet = new BarDataSet(BarEntryList, "");
            // The three bars take primary colors 1, 2 and 3 in order.
            barDataSet.setColors(primaryColors);
            barDataSet.setDrawValues(true);
            barDataSet.setValueTypeface(Typeface.createFromAsset(context.getAssets(), ChartStyle.FONT_PATH));
            barDataSet.setValueTextSize(ChartStyle.VALUE_TEXT_SIZE);
            barDataSet.setHighlightEnabled(false);

            BarData barData = new BarData(barDataSet);
            barChartVisualization.setData(barData);
            Description description = new Description();
            description.setText("");
            barChartVisualization.getXAxis().setLabelCount(xAxisValues.size());
            barChartVisualization.setVisibleXRangeMaximum(defaultGroupCount);
            barChartVisualization.setDescription(description);
            barChartVisualization.setPinchZoom(false);
            barChartVisualization.setDoubleTapToZoomEnabled(false);
            barChartVisualization.setScaleEnabled(false);
            barChartVisualization.getAxisLeft().setDrawGridLines(false);
            barChartVisualization.getAxisLeft().setEnabled(true);
            barChartVisualization.getAxisRight().setDrawGridLines(false);
            barChartVisualization.getAxisRight().setEnabled(false);
            barChartVisualization.getXAxis().setDrawGridLines(false);
            barChartVisualization.getLegend().setEnabled(false);
            barChartVisualization.getXAxis().setDrawAxisLine(true);
            barChartVisualization.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
            barChartVisualization.getXAxis().setTextSize(9f);
            barChartVisualization.invalidate();

            if (context instanceof VisualisationReportActivity) {
                barChartVisualization.setOnChartGestureListener(new OnChartGestureListener() {
                    @Override
                    public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

                    }

                    @Override
                    public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                    }

                    @Override
                    public void onChartLongPressed(MotionEvent me) {
                    }

                    @Override
                    public void onChartDoubleTapped(MotionEvent me) {

                    }

                    @Override
                    public void onChartSingleTapped(MotionEvent me) {
                        Intent intent = new Intent(context, VisualizationFullChartView.class);
                        selectedAdvanceReportData = advanceReportList;
                        intent.putParcelableArrayListExtra("advData", selectedAdvanceReportData);
                        intent.putParcelableArrayListExtra("TravelSwingList", list);
                        intent.putExtra("graphCount", reportType);
                        intent.putExtra("position", position);
                        intent.putExtra("dateRange", dateRange);
                        intent.putExtra("machineType", machineType);
                        context.startActivity(intent);
                    }

                    @Override
                    public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {
                    }

                    @Override
                    public void onChartScale(MotionEvent me, float scaleX, float scaleY) {
                    }

                    @Override
                    public void onChartTranslate(MotionEvent me, float dX, float dY) {
                    }
                });
            }
        }

    }

    /**
     * Plots total fuel used per day from the list passed in, which onAttachedToWindow supplies as
     * filteredWlsFuelList. An entry with a null total would still get a date label at its index
     * but no bar; with the filtered list every entry has a bar.
     */
    private void drawWlsFuelConsumption(final ArrayList<WlsFuelConsumption> list) {
        barChartVisualization.clear();

        if (list != null && !list.isEmpty()) {
            ArrayList<BarEntry> BarEntryList = new ArrayList<>();
            ArrayList<String> xAxisValues = new ArrayList<>();


            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getTotalFuelUsed() != null) {
                    double value = list.get(i).getTotalFuelUsed();
                    BarEntryList.add(new BarEntry(i, (float) value));
                }

                xAxisValues.add(ChartStyle.formatDate(list.get(i).getDate()));
            }

            barChartVisualization.setDrawValueAboveBar(true);
            IndexAxisValueFormatter formatter = new IndexAxisValueFormatter(xAxisValues);
            barChartVisualization.getXAxis().setGranularity(1f); // minimum axis-step (interval) is 1
            barChartVisualization.getXAxis().setValueFormatter(formatter);

            BarDataSet barDataSet = new BarDataSet(BarEntryList, "");
            // One fuel color for every bar.
            barDataSet.setColors(fuelColors.get(0));
            barDataSet.setDrawValues(true);
            barDataSet.setValueTypeface(Typeface.createFromAsset(context.getAssets(), ChartStyle.FONT_PATH));
            barDataSet.setValueTextSize(ChartStyle.VALUE_TEXT_SIZE);
            barDataSet.setHighlightEnabled(false);
            BarData roadingBarData = new BarData(barDataSet);
            barChartVisualization.setData(roadingBarData);

            Description description = new Description();
            description.setText("");
            barChartVisualization.getXAxis().setLabelCount(xAxisValues.size());
            barChartVisualization.setVisibleXRangeMaximum(10f);
            barChartVisualization.setDescription(description);
            barChartVisualization.setPinchZoom(false);
            barChartVisualization.setDoubleTapToZoomEnabled(false);
            barChartVisualization.setScaleEnabled(false);
            barChartVisualization.getAxisLeft().setDrawGridLines(false);
            barChartVisualization.getAxisLeft().setEnabled(true);
            barChartVisualization.getAxisRight().setDrawGridLines(false);
            barChartVisualization.getAxisRight().setEnabled(false);
            barChartVisualization.getXAxis().setDrawGridLines(false);
            barChartVisualization.getLegend().setEnabled(false);
            barChartVisualization.getXAxis().setDrawAxisLine(true);
            barChartVisualization.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
            barChartVisualization.getXAxis().setTextSize(9f);
            barChartVisualization.invalidate();

            if (context instanceof VisualisationReportActivity) {
                // the unfiltered list as it is when the chart is drawn goes to the full view
                final ArrayList<WlsFuelConsumption> fuelList = wlsFuelList;
                barChartVisualization.setOnChartGestureListener(new OnChartGestureListener() {
                    @Override
                    public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

                    }

                    @Override
                    public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                    }

                    @Override
                    public void onChartLongPressed(MotionEvent me) {
                    }

                    @Override
                    public void onChartDoubleTapped(MotionEvent me) {

                    }

                    @Override
                    public void onChartSingleTapped(MotionEvent me) {
                        Intent intent = new Intent(context, VisualizationFullChartView.class);
                        selectedAdvanceReportData = advanceReportList;
                        intent.putParcelableArrayListExtra("advData", selectedAdvanceReportData);
                        intent.putParcelableArrayListExtra("WLSFuelConsumptionList", fuelList);
                        intent.putExtra("graphCount", reportType);
                        intent.putExtra("position", position);
                        intent.putExtra("dateRange", dateRange);
                        intent.putExtra("machineType", machineType);
                        context.startActivity(intent);
                    }

                    @Override
                    public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {
                    }

                    @Override
                    public void onChartScale(MotionEvent me, float scaleX, float scaleY) {
                    }

                    @Override
                    public void onChartTranslate(MotionEvent me, float dX, float dY) {
                    }
                });
            }
        }

    }

    /**
     * A day was chosen in the days strip: redraws the three bars for it, then rebuilds the legends
     * for this chart.
     */
    @Override
    public void onTravelSwingUpdated(ArrayList<TravelAndSwingTime> list, int selection) {
        drawTravelSwingTime(list, selection);
        setupPieLegends(selection, position);
    }

    /**
     * Only the legends follow the selection here; the excavator fuel bars stay as drawn.
     */
    @Override
    public void onExcavatorFuelUpdated(ArrayList<ExcavatorFuelConsumption> list, int selection) {
        setupPieLegends(selection, position);
    }

    @Override
    public void onVibrationOnOffUpdated(ArrayList<CompactionVibrationOnOffData> list, int selection) {

    }

    /**
     * Intelli callbacks rebuild the intelli legends only; the bars keep showing every week.
     */
    @Override
    public void onCompactionWeeklyUpdated(ArrayList<CompactionWeeklyDutyCycleData> list, int selection) {
        setupIntelliLegends(selection, position);
    }

    /**
     * Redraws the grouped gear bars for the chosen day and rebuilds the legends.
     */
    @Override
    public void onGearUtilizationUpdated(ArrayList<WlsGearUtilization> list, int selection) {
        drawWlsGearUtilization(list, selection);
        setupPieLegends(selection, position);
    }

    /**
     * Legends only; the roading speed bars keep showing every day.
     */
    @Override
    public void onAverageRoadingUpdated(ArrayList<AverageRoading> list, int selection) {
        setupPieLegends(selection, position);
    }

    @Override
    public void onWeeklyBucketCountUpdated(ArrayList<WeekelyBucketCount> list, int selection) {
        setupIntelliLegends(selection, position);
    }

    /**
     * Legends only; the fuel bars keep showing every day.
     */
    @Override
    public void onWlsFuelUpdated(ArrayList<WlsFuelConsumption> list, int selection) {
        setupPieLegends(selection, position);
    }

    /**
     * Stores everything the chart needs and copies the report's lists; drawing waits until attach.
     * visualizationReport must be non-null, since its getters are called on it directly. The
     * copies are new ArrayLists, so adding to or removing from the report's lists later does not
     * change these fields.
     */
    public void setVisualizationReportData(Context context, VisualizationReport visualizationReport, int reportType, int postion, String dateRange, String vin, Boolean showFullChart, ArrayList<AdvanceReportData> advanceReportData, String machineType) {
        this.context = context;
        this.visualizationReport = visualizationReport;
        this.reportType = reportType;
        this.position = postion;
        this.dateRange = dateRange;
        this.vin = vin;
        // A null showFullChart throws here when it is unboxed into the boolean field.
        this.showFullChart = showFullChart;
        this.advanceReportList = advanceReportData;
        this.machineType = machineType;
        // A null report list leaves the field at its previous value, either its initial empty list
        // or null.
        if (visualizationReport.getGearTimeSpentBHLList() != null) {
            gearTimeSpentList = new ArrayList<>(visualizationReport.getGearTimeSpentBHLList());
        }
        if (visualizationReport.getTravelAndSwingTime() != null) {
            travelSwingList = new ArrayList<>(visualizationReport.getTravelAndSwingTime());
        }
        if (visualizationReport.getWlsGearUtilization() != null) {
            gearUtilizationList = new ArrayList<>(visualizationReport.getWlsGearUtilization());
        }
        if (visualizationReport.getWlsFuelConsumption() != null) {
            wlsFuelList = new ArrayList<>(visualizationReport.getWlsFuelConsumption());
            // filteredWlsFuelList is rebuilt together with wlsFuelList so both always come from
            // the same source.
            filteredWlsFuelList = new ArrayList<>();

            for (int i = 0; i < visualizationReport.getWlsFuelConsumption().size(); i++) {
                if (visualizationReport.getWlsFuelConsumption().get(i).getTotalFuelUsed() != null) {
                    filteredWlsFuelList.add(visualizationReport.getWlsFuelConsumption().get(i));
                }
            }

        }
        if (visualizationReport.getHammerUsedHours() != null) {
            hammerUsedHoursList = new ArrayList<>(visualizationReport.getHammerUsedHours());
        }
        if (visualizationReport.getHammerAbuseEventCount() != null) {
            hammerAbuseList = new ArrayList<>(visualizationReport.getHammerAbuseEventCount());
        }
        // Replaces both WLS fuel lists when the report has compaction fuel data; the telehandler
        // block below can replace them again.
        if (visualizationReport.getCompactionFuelConsumption() != null) {
            wlsFuelList = new ArrayList<>(visualizationReport.getCompactionFuelConsumption());
            filteredWlsFuelList = new ArrayList<>();

            for (int i = 0; i < visualizationReport.getCompactionFuelConsumption().size(); i++) {
                if (visualizationReport.getCompactionFuelConsumption().get(i).getTotalFuelUsed() != null) {
                    filteredWlsFuelList.add(visualizationReport.getCompactionFuelConsumption().get(i));
                }
            }

        }
        if (visualizationReport.getTelehandlerFuelConsumption() != null) {
            wlsFuelList = new ArrayList<>(visualizationReport.getTelehandlerFuelConsumption());
            filteredWlsFuelList = new ArrayList<>();

            for (int i = 0; i < visualizationReport.getTelehandlerFuelConsumption().size(); i++) {
                if (visualizationReport.getTelehandlerFuelConsumption().get(i).getTotalFuelUsed() != null) {
                    filteredWlsFuelList.add(visualizationReport.getTelehandlerFuelConsumption().get(i));
                }
            }

        }
        // Average fuel, roading and excavator fuel lists are copied only when present, so null
        // checks on them in onAttachedToWindow mean the report lacked that data.
        if (visualizationReport.getAverageFuelConsumption() != null) {
            averageFuelList = new ArrayList<>(visualizationReport.getAverageFuelConsumption());
        }
        if (visualizationReport.getRoadingDistances() != null) {
            roadingDistanceList = new ArrayList<>(visualizationReport.getRoadingDistances());
        }
        if (visualizationReport.getAverageRoadings() != null) {
            averageRoadingList = new ArrayList<>(visualizationReport.getAverageRoadings());
        }
        if (visualizationReport.getExcavatorFuelConsumption() != null) {
            excavatorFuelList = new ArrayList<>(visualizationReport.getExcavatorFuelConsumption());
        }

        // Colors are appended on every call, so a second call repeats each list; index 0 and the
        // order of the first five entries stay the same either way.
        primaryColors.add(ContextCompat.getColor(this.context, R.color.chart_color_1));
        primaryColors.add(ContextCompat.getColor(this.context, R.color.chart_color_2));
        primaryColors.add(ContextCompat.getColor(this.context, R.color.chart_color_3));
        primaryColors.add(ContextCompat.getColor(this.context, R.color.chart_color_4));
        primaryColors.add(ContextCompat.getColor(this.context, R.color.chart_color_5));

        secondaryColors.add(ContextCompat.getColor(this.context, R.color.chart_color_2));
        secondaryColors.add(ContextCompat.getColor(this.context, R.color.chart_color_1));
        secondaryColors.add(ContextCompat.getColor(this.context, R.color.chart_color_3));
        secondaryColors.add(ContextCompat.getColor(this.context, R.color.chart_color_4));
        secondaryColors.add(ContextCompat.getColor(this.context, R.color.chart_color_5));

        tertiaryColors.add(ContextCompat.getColor(this.context, R.color.chart_color_1));
        tertiaryColors.add(ContextCompat.getColor(this.context, R.color.chart_color_2));
        tertiaryColors.add(ContextCompat.getColor(this.context, R.color.chart_color_3));
        tertiaryColors.add(ContextCompat.getColor(this.context, R.color.chart_color_5));
        tertiaryColors.add(ContextCompat.getColor(this.context, R.color.chart_color_4));

        fuelColors.add(ContextCompat.getColor(this.context, R.color.chart_fuel));

        hammerUsedColors.add(ContextCompat.getColor(this.context, R.color.chart_hammer_used));

        hammerAbuseColors.add(ContextCompat.getColor(this.context, R.color.chart_hammer_abuse));

        averageFuelColors.add(ContextCompat.getColor(this.context, R.color.chart_average_fuel));

        speedColors.add(ContextCompat.getColor(this.context, R.color.chart_speed));

    }

    /**
     * Intelli counterpart of setVisualizationReportData: stores the same per-chart fields, leaves
     * visualizationReport untouched, and copies the compaction and load lists. intelliReport must
     * be non-null.
     */
    public void setIntelliReportData(Context context, IntelliReport intelliReport, int reportType, int postion, String machineType, String dateRange, String vin) {
        this.context = context;
        this.intelliReport = intelliReport;
        this.reportType = reportType;
        this.position = postion;
        this.machineType = machineType;
        this.dateRange = dateRange;
        this.vin = vin;
        if (intelliReport.getCompactionWeeklyDutyCycleData() != null) {
            compactionWeeklyDutyCycleList = new ArrayList<>(intelliReport.getCompactionWeeklyDutyCycleData());
        }
        // Kept as the same object rather than copied.
        if (intelliReport.getCompactionDutyCycleData() != null) {
            compactionDutyCycleData = intelliReport.getCompactionDutyCycleData();
        }
        if (intelliReport.getWeekelyBucketCount() != null) {
            weeklyBucketCountList = new ArrayList<>(intelliReport.getWeekelyBucketCount());
        }
        if (intelliReport.getWeekelyDutyCycle() != null) {
            weeklyDutyCycleList = new ArrayList<>(intelliReport.getWeekelyDutyCycle());
        }

        // Only primary, fuel and average fuel colors are filled here; the intelli draw methods and
        // legends read primaryColors.
        primaryColors.add(ContextCompat.getColor(this.context, R.color.chart_color_1));
        primaryColors.add(ContextCompat.getColor(this.context, R.color.chart_color_2));
        primaryColors.add(ContextCompat.getColor(this.context, R.color.chart_color_3));
        primaryColors.add(ContextCompat.getColor(this.context, R.color.chart_color_4));
        primaryColors.add(ContextCompat.getColor(this.context, R.color.chart_color_5));


        fuelColors.add(ContextCompat.getColor(this.context, R.color.utilization_high));
        averageFuelColors.add(ContextCompat.getColor(this.context, R.color.utilization_medium));

    }

    /**
     * Redraws the four gear bars for the chosen day and rebuilds the legends.
     */
    @Override
    public void onTimeSpentInGearsUpdated(ArrayList<GearTimeSpentBHLList> list, int selection) {
        drawGearTimeSpent(list, selection);
        setupPieLegends(selection, position);
    }

    /**
     * Shared by both hammer charts; only the legends change.
     */
    @Override
    public void onHammerChartsUpdated(ArrayList<HammerCharts> list, int selection) {
        setupPieLegends(selection, position);
    }

    /**
     * Binds the child views, then draws the chart chosen by the stored data, so a setter has to be
     * called before the view is attached. The drawing block is skipped while context is null or
     * neither report is set.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Must run before any bound view is touched below.
        unbinder = ButterKnife.bind(this);
        // In the machine-details screen a tap on any legend row opens a full report screen; the
        // chart's own tap listener is not attached for this host.
        if (context instanceof MachineDetailsActivity) {
            legendItemTouchListener = new RecyclerItemClickListener(context, legendsRecyclerView, new RecyclerItemClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    if (visualizationReport != null) {
                        Intent intent = new Intent(context, VisualisationReportActivity.class);
                        selectedAdvanceReportData = advanceReportList;
                        intent.putParcelableArrayListExtra("advData", selectedAdvanceReportData);
                        // The report travels as a JSON string made by Gson, along with the date
                        // range and vin.
                        intent.putExtra("objectJson", new Gson().toJson(visualizationReport));
                        intent.putExtra("dateRange", dateRange);
                        intent.putExtra("VIN", vin);
                        context.startActivity(intent);
                    } else if (intelliReport != null) {
                        Intent intent = new Intent(context, IntelliReportActivity.class);
                        intent.putExtra("objectJson", new Gson().toJson(intelliReport));
                        intent.putExtra("dateRange", dateRange);
                        intent.putExtra("VIN", vin);
                        context.startActivity(intent);
                    }

                }
            });
            legendsRecyclerView.addOnItemTouchListener(legendItemTouchListener);

        }
        // Narrows the container on one device model, matched case-insensitively as a substring of
        // Build.MODEL.
        if (Build.MODEL.toLowerCase().contains("moto g5s plus".toLowerCase())) {
            ViewGroup.LayoutParams params = barChartContainer.getLayoutParams();
            // This cast holds only while barChartContainer's parent in the inflated layout is a
            // LinearLayout.
            LinearLayout.LayoutParams lParams = (LinearLayout.LayoutParams) params;
            lParams.width = context.getResources().getDimensionPixelSize(R.dimen.visualization_bar_chart_width_small_device);
            barChartContainer.setLayoutParams(lParams);
        }

        // Visualization reports are checked first, so when both reports are set the intelli branch
        // never runs.
        if (context != null && visualizationReport != null) {
            // Each label draws its chart, sets up the days strip with position as the index,
            // builds legends for selection 0 (all days) and then resizes the container.
            if (machineType.contentEquals("CANBHL")) {//BHL
                switch (advanceReportList.get(position).getLabel()) {
                    case "AverageRoading":
                        if (averageFuelList != null) {
                            barChartTitle.setText(getResources().getString(R.string.average_roading_speed));
                            drawAverageRoading(averageRoadingList);
                            // setupDaysRecyclerView looks up the same label again through
                            // advanceReportList.get(position).
                            setupDaysRecyclerView(position);
                            setupPieLegends(0, position);
                            // Roading charts use the small height in the report screen, other
                            // charts there the medium height, and any other host the large height.
                            ViewGroup.LayoutParams params = barChartContainer.getLayoutParams();
                            LayoutParams lParams = (LayoutParams) params;
                            if (context instanceof VisualisationReportActivity) {
                                lParams.height = context.getResources().getDimensionPixelSize(R.dimen.visualization_chart_height_small);
                            } else {
                                lParams.height = context.getResources().getDimensionPixelSize(R.dimen.visualization_chart_height_large);
                            }
                            barChartContainer.setLayoutParams(lParams);
                        }
                        break;

                    case "AverageFuelConsumption":
                        if (averageFuelList != null) {
                            barChartTitle.setText(getResources().getString(R.string.average_fuel_consumption_title));
                            drawAverageFuelConsumption(averageFuelList);
                            setupDaysRecyclerView(position);
                            setupPieLegends(0, position);
                            ViewGroup.LayoutParams params = barChartContainer.getLayoutParams();
                            LayoutParams lParams = (LayoutParams) params;
                            if (context instanceof VisualisationReportActivity) {
                                lParams.height = context.getResources().getDimensionPixelSize(R.dimen.visualization_chart_height_medium);
                            } else {
                                lParams.height = context.getResources().getDimensionPixelSize(R.dimen.visualization_chart_height_large);
                            }
                            barChartContainer.setLayoutParams(lParams);
                        }
                        break;

                    case "DistanceRoading":
                        if (averageFuelList != null) {
                            barChartTitle.setText(getResources().getString(R.string.roading_distance_title));
                            drawRoadingDistance(roadingDistanceList);
                            setupDaysRecyclerView(position);
                            setupPieLegends(0, position);
                            ViewGroup.LayoutParams params = barChartContainer.getLayoutParams();
                            LayoutParams lParams = (LayoutParams) params;
                            if (context instanceof VisualisationReportActivity) {
                                lParams.height = context.getResources().getDimensionPixelSize(R.dimen.visualization_chart_height_small);
                            } else {
                                lParams.height = context.getResources().getDimensionPixelSize(R.dimen.visualization_chart_height_large);
                            }
                            barChartContainer.setLayoutParams(lParams);
                        }
                        break;

                    case "GearTimeSpentBHLList":
                        if (gearTimeSpentList != null) {
                            barChartTitle.setText(R.string.gear_time_spent_title);
                            drawGearTimeSpent(gearTimeSpentList, 0);
                            setupDaysRecyclerView(position);
                            setupPieLegends(0, position);
                            ViewGroup.LayoutParams params = barChartContainer.getLayoutParams();
                            LayoutParams lParams = (LayoutParams) params;
                            if (context instanceof VisualisationReportActivity) {
                                lParams.height = context.getResources().getDimensionPixelSize(R.dimen.visualization_chart_height_medium);
                            } else {
                                lParams.height = context.getResources().getDimensionPixelSize(R.dimen.visualization_chart_height_large);
                            }
                            barChartContainer.setLayoutParams(lParams);

                        }
                        break;

                    case "WlsFuelConsumption":
                        if (wlsFuelList != null) {
                            barChartTitle.setText(R.string.fuel_consumption_title);
                            // The filtered fuel list is drawn, while the days strip and legends
                            // get the full wlsFuelList.
                            drawWlsFuelConsumption(filteredWlsFuelList);
                            setupDaysRecyclerView(position);
                            setupPieLegends(0, position);
                            ViewGroup.LayoutParams params = barChartContainer.getLayoutParams();
                            LayoutParams lParams = (LayoutParams) params;
                            if (context instanceof VisualisationReportActivity) {
                                lParams.height = context.getResources().getDimensionPixelSize(R.dimen.visualization_chart_height_medium);
                            } else {
                                lParams.height = context.getResources().getDimensionPixelSize(R.dimen.visualization_chart_height_large);
                            }
                            barChartContainer.setLayoutParams(lParams);
                        }
                        break;
                }

            } else if (machineType.contentEquals("CANEXCAVATOR")) {
                // Excavator cases also require a non-empty list, except travel and swing, which
                // only needs a non-null one.
                switch (advanceReportList.get(position).getLabel()) {
                    case "HammerUsedHours":
                        if (hammerUsedHoursList != null && hammerUsedHoursList.size() > 0) {
                            barChartTitle.setText(getResources().getString(R.string.hammer_used_hours_title));
                            drawHammerUsedHours(hammerUsedHoursList);
                            setupDaysRecyclerView(position);
                            setupPieLegends(0, position);
                            ViewGroup.LayoutParams params = barChartContainer.getLayoutParams();
                            LayoutParams lParams = (LayoutParams) params;
                            if (context instanceof VisualisationReportActivity) {
                                lParams.height = context.getResources().getDimensionPixelSize(R.dimen.visualization_chart_height_medium);
                            } else {
                                lParams.height = context.getResources().getDimensionPixelSize(R.dimen.visualization_chart_height_large);
                            }
                            barChartContainer.setLayoutParams(lParams);

                        }
                        break;

                    case "HammerAbuseEventCount":
                        if (hammerAbuseList != null && hammerAbuseList.size() > 0) {
                            barChartTitle.setText(getResources().getString(R.string.hammer_abuse_event_count));
                            drawHammerAbuse(hammerAbuseList);
                            setupDaysRecyclerView(position);
                            setupPieLegends(0, position);
                            ViewGroup.LayoutParams params = barChartContainer.getLayoutParams();
                            LayoutParams lParams = (LayoutParams) params;
                            if (context instanceof VisualisationReportActivity) {
                                lParams.height = context.getResources().getDimensionPixelSize(R.dimen.visualization_chart_height_medium);
                            } else {
                                lParams.height = context.getResources().getDimensionPixelSize(R.dimen.visualization_chart_height_large);
                            }
                            barChartContainer.setLayoutParams(lParams);

                        }
                        break;

                    case "AverageFuelConsumption":
                        if (averageFuelList != null && averageFuelList.size() > 0) {
                            barChartTitle.setText(getResources().getString(R.string.average_fuel_consumption_title));
                            drawAverageFuelConsumption(averageFuelList);
                            setupDaysRecyclerView(position);
                            setupPieLegends(0, position);
                            ViewGroup.LayoutParams params = barChartContainer.getLayoutParams();
                            LayoutParams lParams = (LayoutParams) params;
                            if (context instanceof VisualisationReportActivity) {
                                lParams.height = context.getResources().getDimensionPixelSize(R.dimen.visualization_chart_height_medium);
                            } else {
                                lParams.height = context.getResources().getDimensionPixelSize(R.dimen.visualization_chart_height_large);
                            }
                            barChartContainer.setLayoutParams(lParams);

                        }
                        break;

                    case "ExcavatorFuelConsumption":
                        if (excavatorFuelList != null && excavatorFuelList.size() > 0) {
                            barChartTitle.setText(R.string.fuel_consumption_title);
                            drawExcavatorFuelConsumption(excavatorFuelList);
                            setupDaysRecyclerView(position);
                            setupPieLegends(0, position);
                            ViewGroup.LayoutParams params = barChartContainer.getLayoutParams();
                            LayoutParams lParams = (LayoutParams) params;
                            if (context instanceof VisualisationReportActivity) {
                                lParams.height = context.getResources().getDimensionPixelSize(R.dimen.visualization_chart_height_medium);
                            } else {
                                lParams.height = context.getResources().getDimensionPixelSize(R.dimen.visualization_chart_height_large);
                            }
                            barChartContainer.setLayoutParams(lParams);

                        }
                        break;

                    case "TravelAndSwingTime":
                        if (travelSwingList != null) {
                            barChartTitle.setText(R.string.travel_and_swing_time_title);
                            drawTravelSwingTime(travelSwingList, 0);
                            setupDaysRecyclerView(position);
                            setupPieLegends(0, position);
                            ViewGroup.LayoutParams params = barChartContainer.getLayoutParams();
                            LayoutParams lParams = (LayoutParams) params;
                            if (context instanceof VisualisationReportActivity) {
                                lParams.height = context.getResources().getDimensionPixelSize(R.dimen.visualization_chart_height_medium);
                            } else {
                                lParams.height = context.getResources().getDimensionPixelSize(R.dimen.visualization_chart_height_large);
                            }
                            barChartContainer.setLayoutParams(lParams);
                        }
                        break;
                }

            } else if (machineType.contentEquals("CANWLS")) {
                // WLS cases: fuel and average fuel need non-empty lists, gear utilization only a
                // non-null one.
                switch (advanceReportList.get(position).getLabel()) {

                    case "AverageFuelConsumption":
                        if (averageFuelList != null && averageFuelList.size() > 0) {
                            barChartTitle.setText(getResources().getString(R.string.average_fuel_consumption_title));
                            drawAverageFuelConsumption(averageFuelList);
                            setupDaysRecyclerView(position);
                            setupPieLegends(0, position);
                            ViewGroup.LayoutParams params = barChartContainer.getLayoutParams();
                            LayoutParams lParams = (LayoutParams) params;
                            if (context instanceof VisualisationReportActivity) {
                                lParams.height = context.getResources().getDimensionPixelSize(R.dimen.visualization_chart_height_medium);
                            } else {
                                lParams.height = context.getResources().getDimensionPixelSize(R.dimen.visualization_chart_height_large);
                            }
                            barChartContainer.setLayoutParams(lParams);

                        }
                        break;

                    case "WlsFuelConsumption":
                        if (wlsFuelList != null && wlsFuelList.size() > 0) {
                            barChartTitle.setText(R.string.fuel_consumption_title);
                            drawWlsFuelConsumption(filteredWlsFuelList);
                            setupDaysRecyclerView(position);
                            setupPieLegends(0, position);
                            ViewGroup.LayoutParams params = barChartContainer.getLayoutParams();
                            LayoutParams lParams = (LayoutParams) params;
                            if (context instanceof VisualisationReportActivity) {
                                lParams.height = context.getResources().getDimensionPixelSize(R.dimen.visualization_chart_height_medium);
                            } else {
                                lParams.height = context.getResources().getDimensionPixelSize(R.dimen.visualization_chart_height_large);
                            }
                            barChartContainer.setLayoutParams(lParams);

                        }
                        break;

                    case "WlsGearUtilization":
                        if (gearUtilizationList != null) {
                            barChartTitle.setText(R.string.gear_utilization_title);
                            // Selection 0 shows gear totals summed over all days.
                            drawWlsGearUtilization(gearUtilizationList, 0);
                            setupDaysRecyclerView(position);
                            setupPieLegends(0, position);
                            ViewGroup.LayoutParams params = barChartContainer.getLayoutParams();
                            LayoutParams lParams = (LayoutParams) params;
                            if (context instanceof VisualisationReportActivity) {
                                lParams.height = context.getResources().getDimensionPixelSize(R.dimen.visualization_chart_height_medium);
                            } else {
                                lParams.height = context.getResources().getDimensionPixelSize(R.dimen.visualization_chart_height_large);
                            }
                            barChartContainer.setLayoutParams(lParams);
                        }
                        break;
                }
            } else if (machineType.contentEquals("CANCOMPACTOR")) {
                // The compactor and telehandler fuel cases check wlsFuelList, which the setter
                // filled from their own fuel lists.
                switch (advanceReportList.get(position).getLabel()) {

                    case "CompactionFuelConsumption":
                        if (wlsFuelList != null) {
                            barChartTitle.setText(R.string.fuel_consumption_title);
                            drawWlsFuelConsumption(filteredWlsFuelList);
                            setupDaysRecyclerView(position);
                            setupPieLegends(0, position);
                            ViewGroup.LayoutParams params = barChartContainer.getLayoutParams();
                            LayoutParams lParams = (LayoutParams) params;
                            if (context instanceof VisualisationReportActivity) {
                                lParams.height = context.getResources().getDimensionPixelSize(R.dimen.visualization_chart_height_medium);
                            } else {
                                lParams.height = context.getResources().getDimensionPixelSize(R.dimen.visualization_chart_height_large);
                            }
                            barChartContainer.setLayoutParams(lParams);

                        }
                        break;

                    case "AverageFuelConsumption":
                        if (averageFuelList != null) {
                            barChartTitle.setText(getResources().getString(R.string.average_fuel_consumption_title));
                            drawAverageFuelConsumption(averageFuelList);
                            setupDaysRecyclerView(position);
                            setupPieLegends(0, position);
                            ViewGroup.LayoutParams params = barChartContainer.getLayoutParams();
                            LayoutParams lParams = (LayoutParams) params;
                            if (context instanceof VisualisationReportActivity) {
                                lParams.height = context.getResources().getDimensionPixelSize(R.dimen.visualization_chart_height_medium);
                            } else {
                                lParams.height = context.getResources().getDimensionPixelSize(R.dimen.visualization_chart_height_large);
                            }
                            barChartContainer.setLayoutParams(lParams);

                        }
                        break;
                }
            } else if (machineType.contentEquals("CANTELEHANDLER")) {
                switch (advanceReportList.get(position).getLabel()) {

                    case "TelehandlerFuelConsumption":
                        if (wlsFuelList != null) {
                            barChartTitle.setText(R.string.fuel_consumption_title);
                            drawWlsFuelConsumption(filteredWlsFuelList);
                            setupDaysRecyclerView(position);
                            setupPieLegends(0, position);
                            ViewGroup.LayoutParams params = barChartContainer.getLayoutParams();
                            LayoutParams lParams = (LayoutParams) params;
                            if (context instanceof VisualisationReportActivity) {
                                lParams.height = context.getResources().getDimensionPixelSize(R.dimen.visualization_chart_height_medium);
                            } else {
                                lParams.height = context.getResources().getDimensionPixelSize(R.dimen.visualization_chart_height_large);
                            }
                            barChartContainer.setLayoutParams(lParams);

                        }
                        break;

                    case "AverageFuelConsumption":
                        if (averageFuelList != null) {
                            barChartTitle.setText(getResources().getString(R.string.average_fuel_consumption_title));
                            drawAverageFuelConsumption(averageFuelList);
                            setupDaysRecyclerView(position);
                            setupPieLegends(0, position);
                            ViewGroup.LayoutParams params = barChartContainer.getLayoutParams();
                            LayoutParams lParams = (LayoutParams) params;
                            if (context instanceof VisualisationReportActivity) {
                                lParams.height = context.getResources().getDimensionPixelSize(R.dimen.visualization_chart_height_medium);
                            } else {
                                lParams.height = context.getResources().getDimensionPixelSize(R.dimen.visualization_chart_height_large);
                            }
                            barChartContainer.setLayoutParams(lParams);

                        }
                        break;
                }
            }
        } else if (context != null && intelliReport != null) {
            // Intelli charts are chosen by machine type, report type and position; each match
            // draws its chart, days strip and intelli legends with selection 0.
            if (machineType.contentEquals("INTELLICOMPACTOR")) {
                // Only chart 0 of report type 3 exists for the compactor; any other position draws
                // nothing.
                if (reportType == 3 && position == 0) {
                    barChartTitle.setText(R.string.intelli_compactor_weekly_duty_cycle);
                    drawCompactionWeeklyDutyCycle(compactionWeeklyDutyCycleList, 0);
                    setupDaysRecyclerView(position);
                    setupIntelliLegends(0, position);
                    ViewGroup.LayoutParams params = barChartContainer.getLayoutParams();
                    LayoutParams lParams = (LayoutParams) params;
                    if (context instanceof VisualisationReportActivity) {
                        lParams.height = context.getResources().getDimensionPixelSize(R.dimen.visualization_chart_height_medium);
                    } else {
                        lParams.height = context.getResources().getDimensionPixelSize(R.dimen.visualization_chart_height_large);
                    }
                    barChartContainer.setLayoutParams(lParams);

                }
            } else if (machineType.contentEquals("INTELLILOAD")) {
                // Load reports: position 0 is the bucket-count chart, position 1 the duty-cycle
                // chart.
                if (reportType == 2 && position == 0) {
                    barChartTitle.setText(R.string.intelli_load_bucket_count_title);
                    drawWeeklyBucketCount(weeklyBucketCountList, 0);
                    setupDaysRecyclerView(position);
                    setupIntelliLegends(0, position);
                    ViewGroup.LayoutParams params = barChartContainer.getLayoutParams();
                    LayoutParams lParams = (LayoutParams) params;
                    if (context instanceof VisualisationReportActivity) {
                        lParams.height = context.getResources().getDimensionPixelSize(R.dimen.visualization_chart_height_medium);
                    } else {
                        lParams.height = context.getResources().getDimensionPixelSize(R.dimen.visualization_chart_height_large);
                    }
                    barChartContainer.setLayoutParams(lParams);
                } else if (reportType == 2 && position == 1) {
                    barChartTitle.setText(R.string.intelli_load_weekly_duty_cycle_title);
                    drawWeeklyDutyCycle(weeklyDutyCycleList, 0);
                    setupDaysRecyclerView(position);
                    setupIntelliLegends(0, position);
                    ViewGroup.LayoutParams params = barChartContainer.getLayoutParams();
                    LayoutParams lParams = (LayoutParams) params;
                    if (context instanceof VisualisationReportActivity) {
                        lParams.height = context.getResources().getDimensionPixelSize(R.dimen.visualization_chart_height_medium);
                    } else {
                        lParams.height = context.getResources().getDimensionPixelSize(R.dimen.visualization_chart_height_large);
                    }
                    barChartContainer.setLayoutParams(lParams);
                }
            }
        }
    }

    /**
     * Removes the legend listener so a later attach, which adds a new one, does not leave two on
     * the list, then releases the ButterKnife bindings.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (legendItemTouchListener != null) {
            legendsRecyclerView.removeOnItemTouchListener(legendItemTouchListener);
            legendItemTouchListener = null;
        }
        // Unbinding clears the bound view fields; the next attach binds them again.
        unbinder.unbind();
    }

    /**
     * Legends only, like the other intelli callbacks.
     */
    @Override
    public void onWeeklyDutyCycleUpdated(ArrayList<WeekelyDutyCycle> list, int selection) {
        setupIntelliLegends(selection, position);
    }

    /**
     * Legends only; the distance bars keep showing every day.
     */
    @Override
    public void onRoadingDistanceUpdated(ArrayList<RoadingDistance> list, int selection) {
        setupPieLegends(selection, position);
    }
}
