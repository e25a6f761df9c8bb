/*
 * Draws one pie chart of machine-report data for a chosen report and day, with a horizontal strip
 * of day items and a vertical legend list beneath it. A host first calls one of the three setup
 * methods. That call stores the host context, the report object, graphType, the report index and
 * copies of the report's lists, and fills the color palettes. onAttachedToWindow then binds the
 * views and picks the chart by machineType plus either the label of advanceReportList at that
 * index or the graphType and index; it sets the title, draws the all-days pie, installs the day
 * adapter and legends, and sizes the container. Day adapters call back through
 * VisualizationDataListener with a day index, and each callback redraws the pie for that day and
 * rebuilds the legends with the same palette; taps on the chart, the layout or a legend row start
 * other activities with the report data packed into intent extras.
 */
package com.jaldevik.livelinkapp.customviews;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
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
import butterknife.OnClick;
import butterknife.Unbinder;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.adapter.DaysAdapterForCompactionVibrationOnOffTime;
import com.jaldevik.livelinkapp.adapter.DaysAdapterForDigDepthProfile;
import com.jaldevik.livelinkapp.adapter.DaysAdapterForDigProfileutilization;
import com.jaldevik.livelinkapp.adapter.DaysAdapterForDutyCycle;
import com.jaldevik.livelinkapp.adapter.DaysAdapterForExcavationModes;
import com.jaldevik.livelinkapp.adapter.DaysAdapterForFuelConsumptionExcavationModes;
import com.jaldevik.livelinkapp.adapter.DaysAdapterForFuelConsumptionbyDutyCycle;
import com.jaldevik.livelinkapp.adapter.DaysAdapterForMachineCompass;
import com.jaldevik.livelinkapp.adapter.DaysAdapterForPowerBands;
import com.jaldevik.livelinkapp.adapter.DaysAdapterForPowerModes;
import com.jaldevik.livelinkapp.adapter.IntelliDigLegendsAdapter;
import com.jaldevik.livelinkapp.adapter.IntelliReportsLegendsAdapter;
import com.jaldevik.livelinkapp.adapter.VisualizationReportPieChartLegendsAdapter;
import com.jaldevik.livelinkapp.modelV2.AdvanceReportData;
import com.jaldevik.livelinkapp.modelV2.visualization_report.AdvanceReports;
import com.jaldevik.livelinkapp.modelV2.visualization_report.AverageRoading;
import com.jaldevik.livelinkapp.model.visualization_report.CompactionDutyCycleData;
import com.jaldevik.livelinkapp.modelV2.visualization_report.CompactionVibrationOnOffData;
import com.jaldevik.livelinkapp.modelV2.visualization_report.CompactionWeeklyDutyCycleData;
import com.jaldevik.livelinkapp.modelV2.visualization_report.DepthProfile;
import com.jaldevik.livelinkapp.modelV2.visualization_report.DutyCycleBHLList;
import com.jaldevik.livelinkapp.modelV2.visualization_report.ExcavationModesList;
import com.jaldevik.livelinkapp.modelV2.visualization_report.FuelConsumptionExcavation;
import com.jaldevik.livelinkapp.modelV2.visualization_report.FuelConsumptionbyDutyCycle;
import com.jaldevik.livelinkapp.modelV2.visualization_report.IntelliDigReport;
import com.jaldevik.livelinkapp.modelV2.visualization_report.IntelliReport;
import com.jaldevik.livelinkapp.modelV2.visualization_report.MachineCompassBHLList;
import com.jaldevik.livelinkapp.modelV2.visualization_report.PowerBand;
import com.jaldevik.livelinkapp.modelV2.visualization_report.PowerMode;
import com.jaldevik.livelinkapp.modelV2.visualization_report.ProfileUtilization;
import com.jaldevik.livelinkapp.modelV2.visualization_report.RoadingDistance;
import com.jaldevik.livelinkapp.modelV2.visualization_report.VisualizationReport;
import com.jaldevik.livelinkapp.screens.IntelliDigReportActivity;
import com.jaldevik.livelinkapp.screens.IntelliReportActivity;
import com.jaldevik.livelinkapp.screens.MachineDetailsActivity;
import com.jaldevik.livelinkapp.screens.VisualisationReportActivity;
import com.jaldevik.livelinkapp.screens.VisualizationFullChartView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import listeners.RecyclerItemClickListener;
import listeners.VisualizationDataListener;


public class PieChartForVisualizationReports extends RelativeLayout implements VisualizationDataListener {

    /**
     * The single chart every show method draws into; each call replaces its data, styling and
     * gesture listener, so the last report and day drawn are what the user sees.
     */
    @BindView(R.id.machineHoursPieChart)
    PieChart machineHoursPieChart;
    /**
     * Horizontal day strip; its adapter is chosen in setupDaysAdapter and is handed this view so a
     * tapped day comes back through the listener callbacks.
     */
    @BindView(R.id.daysRecyclerView)
    RecyclerView daysRecyclerView;
    /**
     * Vertical legend list; its adapter is rebuilt on every redraw, and in a
     * MachineDetailsActivity host its rows also open the full report screen.
     */
    @BindView(R.id.legendsRecyclerView)
    RecyclerView legendsRecyclerView;
    /**
     * Title text is set from string resources in onAttachedToWindow according to the chosen
     * report.
     */
    @BindView(R.id.pieChartTitle)
    TextView pieChartTitle;
    /**
     * Holds the chart; its height, and on one device model its width, are set from dimension
     * resources at attach time.
     */
    @BindView(R.id.pieChartContainer)
    RelativeLayout pieChartContainer;
    @BindView(R.id.pieChartLayout)
    RelativeLayout pieChartLayout;
    /**
     * Shown in place of the day strip for the compaction duty cycle, whose data is a single object
     * with no per-day entries.
     */
    @BindView(R.id.blankDays)
    LinearLayout blankDays;

    /**
     * Report descriptors; the entry at the report index supplies the label that picks which chart
     * and lists are used, and the whole list travels in every full-chart intent under "advData".
     * It is only assigned by setupVisualizationReport.
     */
    ArrayList<AdvanceReportData> advanceReportList;
    /**
     * Set to the same reference as advanceReportList just before each intent is built.
     */
    ArrayList<AdvanceReportData> selectedAdvanceReportList;
    /**
     * When non-null it selects the machine-type branches in the days, legend and attach code, and
     * takes priority over the intelli reports in both click handlers.
     */
    VisualizationReport visualizationReport;

    /**
     * Compaction report; with graphType 3 its duty cycle (report index 1) or vibration data
     * (report index 2) is drawn.
     */
    IntelliReport intelliReport;
    /**
     * Dig report; with graphType 2 its depth profile (report index 0) or profile utilization
     * (report index 1) is drawn.
     */
    IntelliDigReport intelliDigReport;

    /**
     * Taken by reference from the intelli report in setupIntelliReport; drawn as three slices and
     * sent whole in the full-chart intent.
     */
    CompactionDutyCycleData compactionDutyCycleData;

    AdvanceReports advanceReports;

    /**
     * Palettes are appended to by each setup call and never cleared. A dataset picks colors by
     * entry index, so the slice order in a show method must match the color order here and the
     * palette passed to the legend adapter. defaultColors receives five colors per setup call.
     */
    ArrayList<Integer> defaultColors = new ArrayList<>();
    /**
     * Five colors for excavation mode and machine compass slices; the same hues as defaultColors
     * with the first two swapped.
     */
    ArrayList<Integer> secondaryColors = new ArrayList<>();
    /**
     * Three colors for profile utilization slices, filled only by setupIntelliDigReport.
     */
    ArrayList<Integer> depthColors = new ArrayList<>();
    /**
     * Two colors, vibration on then off, filled only by setupIntelliReport.
     */
    ArrayList<Integer> intelliReportColors = new ArrayList<>();
    /**
     * Five colors for the duty cycle slices in attachment, idling, excavation, loading, roading
     * order.
     */
    ArrayList<Integer> dutyCycleColors = new ArrayList<>();
    ArrayList<Integer> loadingColors = new ArrayList<>();
    /**
     * Four colors shared by the fuel-by-duty-cycle and power band slices.
     */
    ArrayList<Integer> fuelColors = new ArrayList<>();
    /**
     * Three colors for fuel by excavation mode: economy, standard, plus.
     */
    ArrayList<Integer> fuelExcavationColors = new ArrayList<>();
    /**
     * Per-report lists start empty, so show methods and adapters meet an empty list rather than
     * null when a report lacks that section; setup replaces them with copies of the report's
     * lists.
     */
    ArrayList<DutyCycleBHLList> dutyCycleList = new ArrayList<>();
    ArrayList<ExcavationModesList> excavationModesList = new ArrayList<>();
    ArrayList<MachineCompassBHLList> machineCompassList = new ArrayList<>();
    ArrayList<CompactionVibrationOnOffData> compactionVibrationList = new ArrayList<>();

    /**
     * Lists for the excavator, wheel loader, compactor, telehandler and dig charts, filled the
     * same way by their setup method.
     */
    ArrayList<PowerMode> powerModeList = new ArrayList<>();
    ArrayList<PowerBand> powerBandList = new ArrayList<>();
    ArrayList<FuelConsumptionExcavation> fuelConsumptionExcavationList = new ArrayList<>();
    ArrayList<AverageRoading> averageRoadingList = new ArrayList<>();
    ArrayList<RoadingDistance> roadingDistanceList = new ArrayList<>();
    ArrayList<FuelConsumptionbyDutyCycle> fuelConsumptionDutyList = new ArrayList<>();
    ArrayList<DepthProfile> depthProfileList = new ArrayList<>();
    ArrayList<ProfileUtilization> profileUtilizationList = new ArrayList<>();

    /**
     * Host context from the setup call, not from the constructor; every instanceof check that
     * chooses listeners, sizes and intents tests this field, and it stays null until a setup
     * method runs.
     */
    private Context context;
    /**
     * Returned by ButterKnife.bind on attach and used on detach to release the bindings.
     */
    private Unbinder unbinder;
    /**
     * Created only for a MachineDetailsActivity host and kept so that detach can remove exactly
     * the listener attach added; this stops a reattach from stacking a second listener.
     */
    private RecyclerView.OnItemTouchListener legendItemTouchListener;
    /**
     * Report family selector, forwarded as "graphCount": 2 routes to the dig branches and 3 to the
     * compaction branches.
     */
    private int graphType = 0;
    /**
     * Report index chosen by the host. It differs from the day index that the show methods and
     * callbacks receive: with position 1 and a tap on day item 3, the chart shows day 3 of report
     * 1.
     */
    int position;
    private boolean hasData;
    /**
     * Passed through to adapters and intents; machineType must be non-null once a report is set,
     * because the branches call contentEquals on it.
     */
    String dateRange,vin,machineType;

    /**
     * Only inflates the layout; data arrives later through a setup method, which must run before
     * attach because onAttachedToWindow reads the stored fields.
     */
    public PieChartForVisualizationReports(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Inflating with this view as root adds the layout's views as children of this
        // RelativeLayout.
        inflate(context, R.layout.visualiaztion_report_chart, this);

    }

    /**
     * Adds each value into a double accumulator, so an empty list gives 0 and 1.5, 2.5 and 3 give
     * 7.0. A null element would fail when it is unboxed to float.
     */
    private double sumFloats(ArrayList<Float> values) {
        double sum = 0;
        for (int i = 0; i < values.size(); i++) {
            float value = values.get(i);
            sum += value;
        }
        return sum;
    }

    /**
     * Picks and installs the day adapter for the report at the given report index. The
     * visualization branch switches on machineType and then on the report label, the compaction
     * branch on the index with graphType 3, and the dig branch on the index with graphType 2. A
     * combination with no matching case leaves whatever adapter the strip already had, and every
     * adapter built here receives this view as its listener.
     */
    private void setupDaysAdapter(int position) {
        // A fresh horizontal layout manager is set on each call, resetting the strip's layout
        // state.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        daysRecyclerView.setLayoutManager(layoutManager);
        daysRecyclerView.scrollTo(0, 0);

        // Decorations accumulate on a RecyclerView, so the count check keeps repeated calls from
        // drawing extra dividers.
        if (daysRecyclerView.getItemDecorationCount() == 0) {
            // Uses the androidx DividerItemDecoration with the project's item_divider drawable for
            // vertical lines between days.
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(daysRecyclerView.getContext(), DividerItemDecoration.HORIZONTAL);
            dividerItemDecoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.item_divider));
            daysRecyclerView.addItemDecoration(dividerItemDecoration);
        }

        // The report index must be within advanceReportList, and its label must equal one of the
        // case strings exactly for an adapter to be set.
        if (visualizationReport != null) {
            if (machineType.contentEquals("CANBHL")) {
                switch (advanceReportList.get(position).getLabel()) {
                    case "DutyCycleBHLList":
                        DaysAdapterForDutyCycle daysAdapterForDutyCycle = new DaysAdapterForDutyCycle(context, dutyCycleList, this);
                        daysRecyclerView.setAdapter(daysAdapterForDutyCycle);
                        break;
                    case "ExcavationModesList":
                        DaysAdapterForExcavationModes daysAdapterForExcavationModes = new DaysAdapterForExcavationModes(context, excavationModesList, this);
                        daysRecyclerView.setAdapter(daysAdapterForExcavationModes);
                        break;
                    case "MachineCompassBHLList":
                        DaysAdapterForMachineCompass daysAdapterForMachineCompass = new DaysAdapterForMachineCompass(context, machineCompassList, this);
                        daysRecyclerView.setAdapter(daysAdapterForMachineCompass);
                        break;
                    case "FuelConsumptionDuty":
                        DaysAdapterForFuelConsumptionbyDutyCycle daysAdapterForFuelConsumptionbyDutyCycle = new DaysAdapterForFuelConsumptionbyDutyCycle(context, fuelConsumptionDutyList, this);
                        daysRecyclerView.setAdapter(daysAdapterForFuelConsumptionbyDutyCycle);
                        break;
                    case "FuelConsumptionExcavation":
                        DaysAdapterForFuelConsumptionExcavationModes daysAdapterForFuelConsumptionExcavationModes = new DaysAdapterForFuelConsumptionExcavationModes(context, fuelConsumptionExcavationList, this);
                        daysRecyclerView.setAdapter(daysAdapterForFuelConsumptionExcavationModes);
                        break;
                }
            } else if (machineType.contentEquals("CANEXCAVATOR")) {
                switch (advanceReportList.get(position).getLabel()) {
                    case "PowerModes":
                        DaysAdapterForPowerModes daysAdapterForPowerModes = new DaysAdapterForPowerModes(context, powerModeList, this);
                        daysRecyclerView.setAdapter(daysAdapterForPowerModes);
                        break;
                }
            } else if (machineType.contentEquals("CANWLS")) {
                switch (advanceReportList.get(position).getLabel()) {
                    case "FuelPowerBand":
                        DaysAdapterForPowerBands daysAdapterForPowerBands = new DaysAdapterForPowerBands(context, powerBandList, this);
                        daysRecyclerView.setAdapter(daysAdapterForPowerBands);
                        break;
                }
            }else if (machineType.contentEquals("CANCOMPACTOR")) {
                switch (advanceReportList.get(position).getLabel()) {
                    case "FuelPowerBand":
                        DaysAdapterForPowerBands daysAdapterForPowerBands = new DaysAdapterForPowerBands(context, powerBandList, this);
                        daysRecyclerView.setAdapter(daysAdapterForPowerBands);
                        break;
                }
            }
            else if (machineType.contentEquals("CANTELEHANDLER")) {
                switch (advanceReportList.get(position).getLabel()) {
                    case "FuelPowerBand":
                        DaysAdapterForPowerBands daysAdapterForPowerBands = new DaysAdapterForPowerBands(context, powerBandList, this);
                        daysRecyclerView.setAdapter(daysAdapterForPowerBands);
                        break;
                }
            }
        }

        // Report index 1 is the compaction duty cycle, a single object, so the strip is hidden and
        // the blank placeholder is shown; report index 2 lists vibration hours per day.
        if (intelliReport != null && graphType == 3) {
            if (position == 1) {
                // GONE removes the strip from layout entirely, so blankDays takes its space.
                daysRecyclerView.setVisibility(GONE);
                blankDays.setVisibility(VISIBLE);
            } else if (position == 2) {
                DaysAdapterForCompactionVibrationOnOffTime daysAdapterForCompactionVibrationOnOffTime = new DaysAdapterForCompactionVibrationOnOffTime(context, compactionVibrationList,this);
                daysRecyclerView.setAdapter(daysAdapterForCompactionVibrationOnOffTime);
            }
        }

        // Dig report: report index 0 is the depth profile and report index 1 profile utilization,
        // each with per-day lists.
        if (intelliDigReport != null && graphType == 2) {
            if (position == 0) {
                DaysAdapterForDigDepthProfile daysAdapterForDigDepthProfile = new DaysAdapterForDigDepthProfile(context, depthProfileList, this);
                daysRecyclerView.setAdapter(daysAdapterForDigDepthProfile);
            } else if (position == 1) {
                DaysAdapterForDigProfileutilization daysAdapterForDigProfileutilization = new DaysAdapterForDigProfileutilization(context, profileUtilizationList, this);
                daysRecyclerView.setAdapter(daysAdapterForDigProfileutilization);
            }
        }
    }

    /**
     * Builds a new dig legend adapter and always installs it. If the report is null, graphType
     * isn't 2 or the index is neither 0 nor 1, no data setter is called on it. daysPosition 0
     * means all days, and any other n maps to list entry n-1, as in the show methods.
     */
    private void setupIntelliDigLegends(int daysPosition, int position) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        legendsRecyclerView.setLayoutManager(layoutManager);
        legendsRecyclerView.setItemAnimator(new DefaultItemAnimator());
        legendsRecyclerView.setNestedScrollingEnabled(false);

        if (legendsRecyclerView.getItemDecorationCount() == 0) {
            // This is the project's own DividerItemDecoration, built from a drawable, not the
            // androidx class used for the day strip.
            app.common.DividerItemDecoration dividerItemDecoration = new app.common.DividerItemDecoration(ContextCompat.getDrawable(context, R.drawable.divider));
            legendsRecyclerView.addItemDecoration(dividerItemDecoration);
        }

        IntelliDigLegendsAdapter digLegendsAdapter = new IntelliDigLegendsAdapter(context);
        if (intelliDigReport != null) {
            if (graphType == 2) {
                if (position == 0) {
                    // Depth legends get defaultColors, the palette showDepthProfilePie uses, so
                    // legend swatches match the slices.
                    digLegendsAdapter.setDepthProfileData(graphType, position, defaultColors, depthProfileList, daysPosition,machineType,dateRange);
                }

                if (position == 1) {
                    // Utilization legends get depthColors, matching showProfileUtilizationPie.
                    digLegendsAdapter.setProfileUtilizationData(graphType, position, depthColors, profileUtilizationList, daysPosition,machineType,dateRange);
                }
            }
        }
        legendsRecyclerView.setAdapter(digLegendsAdapter);
    }

    /**
     * Compaction legend builder; it has the same shape as the dig version but is keyed to report
     * indexes 1 and 2 under graphType 3.
     */
    private void setupIntelliReportLegends(int daysPosition, int position) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        legendsRecyclerView.setLayoutManager(layoutManager);
        legendsRecyclerView.setItemAnimator(new DefaultItemAnimator());
        legendsRecyclerView.setNestedScrollingEnabled(false);

        if (legendsRecyclerView.getItemDecorationCount() == 0) {
            app.common.DividerItemDecoration dividerItemDecoration = new app.common.DividerItemDecoration(ContextCompat.getDrawable(context, R.drawable.divider));
            legendsRecyclerView.addItemDecoration(dividerItemDecoration);
        }

        IntelliReportsLegendsAdapter intelliReportsLegendsAdapter = new IntelliReportsLegendsAdapter(context);
        if (intelliReport != null) {
            if (graphType == 3) {
                if (position == 1) {
                    // Duty cycle legends use defaultColors in high, low, static order, as
                    // showCompactionDutyPie does.
                    intelliReportsLegendsAdapter.setDutyCycleData(graphType, position, defaultColors, compactionDutyCycleData, daysPosition,machineType,dateRange);
                }

                if (position == 2) {
                    // Vibration legends use intelliReportColors, the two-color on/off palette.
                    intelliReportsLegendsAdapter.setVibrationOnOffData(graphType, position, intelliReportColors, compactionVibrationList, daysPosition,machineType,dateRange);
                }
            }
        }
        legendsRecyclerView.setAdapter(intelliReportsLegendsAdapter);
    }

    /**
     * Legend builder for the visualization reports. The adapter receives the whole descriptor
     * list, then one data setter chosen by machine type and label. Here dateRange is passed before
     * machineType, the reverse of the two intelli legend builders.
     */
    private void setupVisualizationLegends(int daysPosition, int position) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        legendsRecyclerView.setLayoutManager(layoutManager);
        legendsRecyclerView.setItemAnimator(new DefaultItemAnimator());
        legendsRecyclerView.setNestedScrollingEnabled(false);

        if (legendsRecyclerView.getItemDecorationCount() == 0) {
            app.common.DividerItemDecoration dividerItemDecoration = new app.common.DividerItemDecoration(ContextCompat.getDrawable(context, R.drawable.divider));
            legendsRecyclerView.addItemDecoration(dividerItemDecoration);
        }

        VisualizationReportPieChartLegendsAdapter pieChartLegendsAdapter = new VisualizationReportPieChartLegendsAdapter(context, advanceReportList);
        if (visualizationReport != null) {
            if (machineType.contentEquals("CANBHL")) {
                switch (advanceReportList.get(position).getLabel()) {
                    case "DutyCycleBHLList":
                        // Each setter gets the palette its show method uses: duty cycle
                        // dutyCycleColors, excavation modes and compass secondaryColors, fuel by
                        // duty cycle fuelColors, and fuel by excavation mode fuelExcavationColors.
                        pieChartLegendsAdapter.setDutyCycleData(graphType, position, dutyCycleColors, dutyCycleList, daysPosition, dateRange,machineType);
                        break;
                    case "ExcavationModesList":
                        pieChartLegendsAdapter.setExcavationModesData(graphType, position, secondaryColors, excavationModesList, daysPosition, dateRange,machineType);
                        break;
                    case "MachineCompassBHLList":
                        pieChartLegendsAdapter.setMachineCompassData(graphType, position, secondaryColors, machineCompassList, daysPosition, dateRange,machineType);
                        break;
                    case "FuelConsumptionDuty":
                        pieChartLegendsAdapter.setFuelConsumptionDutyData(graphType, position, fuelColors, fuelConsumptionDutyList, daysPosition, dateRange,machineType);
                        break;
                    case "FuelConsumptionExcavation":
                        pieChartLegendsAdapter.setFuelConsumptionExcavationData(graphType, position, fuelExcavationColors, fuelConsumptionExcavationList, daysPosition, dateRange,machineType);
                        break;
                }
            } else if (machineType.contentEquals("CANEXCAVATOR")) {
                switch (advanceReportList.get(position).getLabel()) {
                    case "PowerModes":
                        // Power modes are paired with defaultColors, as in showPowerModePie.
                        pieChartLegendsAdapter.setPowerModeData(graphType, position, defaultColors, powerModeList, daysPosition, dateRange,machineType);
                        break;
                }
            } else if (machineType.contentEquals("CANWLS")) {
                switch (advanceReportList.get(position).getLabel()) {
                    case "FuelPowerBand":
                        // All three power-band machine types pass fuelColors, matching
                        // showPowerBandPie.
                        pieChartLegendsAdapter.setPowerBandData(graphType, position, fuelColors, powerBandList, daysPosition, dateRange,machineType);
                        break;
                }
            }else if (machineType.contentEquals("CANCOMPACTOR")) {
                switch (advanceReportList.get(position).getLabel()) {
                    case "FuelPowerBand":
                        pieChartLegendsAdapter.setPowerBandData(graphType, position, fuelColors, powerBandList, daysPosition, dateRange,machineType);
                        break;
                }
            }
            else if (machineType.contentEquals("CANTELEHANDLER")) {
                switch (advanceReportList.get(position).getLabel()) {
                    case "FuelPowerBand":
                        pieChartLegendsAdapter.setPowerBandData(graphType, position, fuelColors, powerBandList, daysPosition, dateRange,machineType);
                        break;
                }
            }
        }
        legendsRecyclerView.setAdapter(pieChartLegendsAdapter);
    }

    /**
     * Builds a label from a value: zero yields an empty string, and any other value yields its
     * string form followed by the literal suffix, so 3.0 gives "3.0(25.5 %)". Comparing the Double
     * with 0 unboxes it, so the argument must be non-null.
     */
    private String formatPercentLabel(Double data) {
        String val = "";

        if (data != 0) {
            val = data + "(25.5 %)";
        }

        return val;
    }


    /**
     * Draws the compaction duty cycle from one object as three slices: high vibration, low
     * vibration and static pass, with any null field drawn as 0. A null object leaves the chart as
     * it was, since nothing is cleared first. There are no per-day values, so the same three
     * totals are drawn for any day index.
     */
    private void showCompactionDutyPie(CompactionDutyCycleData compactionDutyCycleData, int position) {
        ArrayList<PieEntry> pieEntries = new ArrayList<>();
        double highVibrate = 0, lowVibrate = 0, staticPass = 0;

        if (compactionDutyCycleData != null) {
            if (compactionDutyCycleData.getHighVibration() != null) {
                highVibrate = compactionDutyCycleData.getHighVibration();
            }
            if (compactionDutyCycleData.getLowVibration() != null) {
                lowVibrate = compactionDutyCycleData.getLowVibration();
            }
            if (compactionDutyCycleData.getStaticPass() != null) {
                staticPass = compactionDutyCycleData.getStaticPass();
            }

            // The second PieEntry argument is the entry's attached data object, not a label; entry
            // labels are switched off below anyway.
            pieEntries.add(new PieEntry((float) highVibrate, 0));
            pieEntries.add(new PieEntry((float) lowVibrate, 1));
            pieEntries.add(new PieEntry((float) staticPass, 2));

            // 3. chart setup
            PieDataSet dataSet = new PieDataSet(pieEntries, "");
            // setData runs before the dataset is styled. The chart holds the same dataset object,
            // so the color and text settings that follow take effect at the invalidate that ends
            // the setup.
            PieData data = new PieData(dataSet);
            machineHoursPieChart.setData(data);
            dataSet.setColors(defaultColors);
            dataSet.setValueTextColor(Color.BLACK);
            dataSet.setValueTextSize(10f);
            dataSet.setDrawValues(true);
            dataSet.setSliceSpace(4f);
            // The description and the built-in legend are off because the legend list below the
            // chart fills that role; values are drawn raw, not as percentages.
            machineHoursPieChart.getDescription().setEnabled(false);
            machineHoursPieChart.getLegend().setEnabled(false);
            machineHoursPieChart.setUsePercentValues(false);
            machineHoursPieChart.setDrawEntryLabels(false);
            // Clears any slice highlighted under the previous data so the highlight does not carry
            // over to the new slices.
            machineHoursPieChart.highlightValues(null);
            machineHoursPieChart.invalidate();

            // Only these hosts get a tappable chart. In any other host this method attaches no
            // gesture listener, although a listener set by an earlier call stays on the chart.
            if (context instanceof VisualisationReportActivity || context instanceof IntelliReportActivity) {
                machineHoursPieChart.setOnChartGestureListener(new OnChartGestureListener() {
                    // OnChartGestureListener declares every gesture callback; all but the single
                    // tap are left empty, so those gestures start no action here.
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

                        // Opens the full-chart screen. The extra keys are the contract with
                        // VisualizationFullChartView, which reads the same names. The compaction
                        // object goes in as one extra, and the machine type is sent as the fixed
                        // string INTELLICOMPACTOR.
                        Intent intent = new Intent(context, VisualizationFullChartView.class);
                        selectedAdvanceReportList = advanceReportList;
                        intent.putParcelableArrayListExtra("advData", selectedAdvanceReportList);
                        intent.putExtra("CompactionDutyCycleList", compactionDutyCycleData);
                        intent.putExtra("graphCount", graphType);
                        // The qualified this is required because the method parameter named
                        // position shadows the field; the report index, not the day index, is what
                        // gets sent.
                        intent.putExtra("position", PieChartForVisualizationReports.this.position);
                        intent.putExtra("dateRange",dateRange);
                        intent.putExtra("machineType","INTELLICOMPACTOR");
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
     * Draws vibration-on against vibration-off hours. The chart is cleared first, so a null or
     * empty list leaves it blank instead of showing the old slices. Day index 0 sums every day's
     * hours, any other index n shows list entry n-1, and null hours count as 0.
     */
    private void showVibrationPie(ArrayList<CompactionVibrationOnOffData> compactionVibrationList, int position) {
        ArrayList<PieEntry> pieEntries = new ArrayList<>();
        double totalVibrationON = 0, totalVibrationOFF = 0;
        machineHoursPieChart.clear();

        if (compactionVibrationList != null && !compactionVibrationList.isEmpty()) {
            if (position == 0) {
                // Example: on-hours 2, 3 and null over three days give 5 for day index 0, while
                // day index 2 selects entry 1 and gives 3.
                for (int i = 0; i < compactionVibrationList.size(); i++) {
                    if (compactionVibrationList.get(i).getVibrationOnHrs() != null) {
                        totalVibrationON = totalVibrationON + compactionVibrationList.get(i).getVibrationOnHrs();
                    }
                    if (compactionVibrationList.get(i).getVibrationOffHrs() != null) {
                        totalVibrationOFF = totalVibrationOFF + compactionVibrationList.get(i).getVibrationOffHrs();
                    }
                }

            } else {
                // The day index comes from the day adapter and must not exceed the list size, or
                // get throws IndexOutOfBoundsException.
                int daysPos = position - 1;
                if (compactionVibrationList.get(daysPos).getVibrationOnHrs() != null) {
                    totalVibrationON = compactionVibrationList.get(daysPos).getVibrationOnHrs();
                }

                if (compactionVibrationList.get(daysPos).getVibrationOffHrs() != null) {
                    totalVibrationOFF = compactionVibrationList.get(daysPos).getVibrationOffHrs();
                }
            }

            // On first and off second; this order must stay aligned with the two colors of
            // intelliReportColors and with the vibration legend.
            pieEntries.add(new PieEntry((float) totalVibrationON, 0));
            pieEntries.add(new PieEntry((float) totalVibrationOFF, 1));

            // 3. chart setup
            PieDataSet dataSet = new PieDataSet(pieEntries, "");
            PieData data = new PieData(dataSet);
            machineHoursPieChart.setData(data);
            dataSet.setColors(intelliReportColors);
            dataSet.setValueTextColor(Color.BLACK);
            dataSet.setValueTextSize(10f);
            dataSet.setDrawValues(true);
            dataSet.setSliceSpace(4f);
            machineHoursPieChart.getDescription().setEnabled(false);
            machineHoursPieChart.getLegend().setEnabled(false);
            machineHoursPieChart.setUsePercentValues(false);
            machineHoursPieChart.setDrawEntryLabels(false);
            machineHoursPieChart.highlightValues(null);
            machineHoursPieChart.invalidate();

            // Same host rule as the compaction duty cycle: the visualization and intelli report
            // screens open the full chart on tap.
            if (context instanceof VisualisationReportActivity || context instanceof IntelliReportActivity) {
                machineHoursPieChart.setOnChartGestureListener(new OnChartGestureListener() {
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

                        // Sends the list that was drawn, captured when the listener was created,
                        // under the vibration key; putParcelableArrayListExtra needs Parcelable
                        // elements.
                        Intent intent = new Intent(context, VisualizationFullChartView.class);
                        selectedAdvanceReportList = advanceReportList;
                        intent.putParcelableArrayListExtra("advData", selectedAdvanceReportList);
                        intent.putParcelableArrayListExtra("CompactionVibrationOnOffList", compactionVibrationList);
                        intent.putExtra("graphCount", graphType);
                        intent.putExtra("position", PieChartForVisualizationReports.this.position);
                        intent.putExtra("dateRange",dateRange);
                        intent.putExtra("machineType","INTELLICOMPACTOR");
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
     * Depth profile chart with three target-depth bands. For day index 0 the per-day percentages
     * are averaged over the list size, with a day whose field is null counted as 0. For day n the
     * entry n-1 is drawn as it is. The entries are built outside the emptiness check, so a null or
     * empty list still yields three zero entries and the tap listener.
     */
    private void showDepthProfilePie(ArrayList<DepthProfile> list, int position) {
        double depthBand1 = 0, depthBand2 = 0, depthBand3 = 0;
        ArrayList<PieEntry> pieEntries = new ArrayList<>();
        machineHoursPieChart.clear();

        if (list != null && !list.isEmpty()) {
            if (position == 0) {
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getTargetDepthBand1Perct() != null) {
                        depthBand1 = depthBand1 + list.get(i).getTargetDepthBand1Perct();
                    }
                    if (list.get(i).getTargetDepthBand2Perct() != null) {
                        depthBand2 = depthBand2 + list.get(i).getTargetDepthBand2Perct();
                    }
                    if (list.get(i).getTargetDepthBand3Perct() != null) {
                        depthBand3 = depthBand3 + list.get(i).getTargetDepthBand3Perct();
                    }
                }
                // Example: band 1 values 40, 60 and null over three days sum to 100 and average
                // 33.33. Dividing by size cannot hit zero here because the list was checked
                // non-empty.
                depthBand1 = depthBand1 / list.size();
                depthBand2 = depthBand2 / list.size();
                depthBand3 = depthBand3 / list.size();
            } else {
                int daysPos = position - 1;
                if (list.get(daysPos).getTargetDepthBand1Perct() != null) {
                    // Dividing by 1 leaves the day's value unchanged.
                    depthBand1 = list.get(daysPos).getTargetDepthBand1Perct() / 1;
                }
                if (list.get(daysPos).getTargetDepthBand2Perct() != null) {
                    depthBand2 = list.get(daysPos).getTargetDepthBand2Perct() / 1;
                }
                if (list.get(daysPos).getTargetDepthBand3Perct() != null) {
                    depthBand3 = list.get(daysPos).getTargetDepthBand3Perct() / 1;
                }
            }
        }

        // Slice order band 1, band 2, band 3 takes defaultColors' first three colors, as the depth
        // legend does.
        pieEntries.add(new PieEntry((float) depthBand1, 0));
        pieEntries.add(new PieEntry((float) depthBand2, 1));
        pieEntries.add(new PieEntry((float) depthBand3, 1));

        // 3. chart setup
        PieDataSet dataSet = new PieDataSet(pieEntries, "");
        PieData data = new PieData(dataSet);
        machineHoursPieChart.setData(data);
        dataSet.setColors(defaultColors);
        dataSet.setValueTextColor(Color.BLACK);
        dataSet.setValueTextSize(10f);
        dataSet.setDrawValues(true);
        dataSet.setSliceSpace(4f);
        machineHoursPieChart.getDescription().setEnabled(false);
        machineHoursPieChart.getLegend().setEnabled(false);
        machineHoursPieChart.setUsePercentValues(false);
        machineHoursPieChart.setDrawEntryLabels(false);
        machineHoursPieChart.highlightValues(null);
        machineHoursPieChart.invalidate();

        // For the dig charts the accepted hosts are the visualization report screen and the dig
        // report screen.
        if (context instanceof VisualisationReportActivity || context instanceof IntelliDigReportActivity) {
            machineHoursPieChart.setOnChartGestureListener(new OnChartGestureListener() {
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
                    selectedAdvanceReportList = advanceReportList;
                    intent.putParcelableArrayListExtra("advData", selectedAdvanceReportList);
                    intent.putParcelableArrayListExtra("depthProfileList", list);
                    intent.putExtra("graphCount", graphType);
                    intent.putExtra("position", PieChartForVisualizationReports.this.position);
                    intent.putExtra("dateRange",dateRange);
                    // The full chart is told the report is INTELLIDIG whatever the stored
                    // machineType holds.
                    intent.putExtra("machineType","INTELLIDIG");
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

    /**
     * Backhoe loader duty cycle with five activities. Day index 0 sums all days, unlike the dig
     * charts, which average, and day n shows entry n-1. A null or empty list draws nothing and
     * leaves the previous chart in place, since this method does not clear it.
     */
    private void showDutyCyclePie(ArrayList<DutyCycleBHLList> dutyBHLList, int position) {
        ArrayList<PieEntry> pieEntries = new ArrayList<>();
        double totalAttachment = 0, totalIdling = 0, totalExcavation = 0, totalLoading = 0, totalRoading = 0;

        if (dutyBHLList != null && !dutyBHLList.isEmpty()) {
            if (position == 0) {
                // Example: idling values 1.5 and 2.0 over two days give 3.5 for day index 0.
                for (int i = 0; i < dutyBHLList.size(); i++) {
                    if (dutyBHLList.get(i).getAttachment() != null) {
                        totalAttachment = totalAttachment + dutyBHLList.get(i).getAttachment();
                    }
                    if (dutyBHLList.get(i).getIdling() != null) {
                        totalIdling = totalIdling + dutyBHLList.get(i).getIdling();
                    }
                    if (dutyBHLList.get(i).getExcavation() != null) {
                        totalExcavation = totalExcavation + dutyBHLList.get(i).getExcavation();
                    }
                    if (dutyBHLList.get(i).getLoading() != null) {
                        totalLoading = totalLoading + dutyBHLList.get(i).getLoading();
                    }
                    if (dutyBHLList.get(i).getRoading() != null) {
                        totalRoading = totalRoading + dutyBHLList.get(i).getRoading();
                    }
                }
            } else {
                int daysPos = position - 1;

                if (dutyBHLList.get(daysPos).getAttachment() != null) {
                    totalAttachment = dutyBHLList.get(daysPos).getAttachment();
                }
                if (dutyBHLList.get(daysPos).getIdling() != null) {
                    totalIdling = dutyBHLList.get(daysPos).getIdling();
                }
                if (dutyBHLList.get(daysPos).getExcavation() != null) {
                    totalExcavation = dutyBHLList.get(daysPos).getExcavation();
                }
                if (dutyBHLList.get(daysPos).getLoading() != null) {
                    totalLoading = dutyBHLList.get(daysPos).getLoading();
                }
                if (dutyBHLList.get(daysPos).getRoading() != null) {
                    totalRoading = dutyBHLList.get(daysPos).getRoading();
                }
            }

            // Slice order attachment, idling, excavation, loading, roading must match
            // dutyCycleColors (olive, black, light sky blue, dark slate blue, dim grey) and the
            // duty cycle legend.
            pieEntries.add(new PieEntry((float) totalAttachment, 0));
            pieEntries.add(new PieEntry((float) totalIdling, 1));
            pieEntries.add(new PieEntry((float) totalExcavation, 2));
            pieEntries.add(new PieEntry((float) totalLoading, 3));
            pieEntries.add(new PieEntry((float) totalRoading, 4));

            // 3. chart setup
            PieDataSet dataSet = new PieDataSet(pieEntries, "");
            PieData data = new PieData(dataSet);
            machineHoursPieChart.setData(data);
            dataSet.setColors(dutyCycleColors);
            dataSet.setValueTextColor(Color.BLACK);
            dataSet.setValueTextSize(10f);
            dataSet.setDrawValues(true);
            dataSet.setSliceSpace(4f);
            machineHoursPieChart.getDescription().setEnabled(false);
            machineHoursPieChart.getLegend().setEnabled(false);
            machineHoursPieChart.setUsePercentValues(false);
            machineHoursPieChart.setDrawEntryLabels(false);

            machineHoursPieChart.highlightValues(null);
            machineHoursPieChart.invalidate();

            if (context instanceof VisualisationReportActivity || context instanceof IntelliReportActivity) {
                machineHoursPieChart.setOnChartGestureListener(new OnChartGestureListener() {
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
                        // Sends the drawn duty list under DutyCycleList, with machineType fixed to
                        // CANBHL.
                        Intent intent = new Intent(context, VisualizationFullChartView.class);
                        selectedAdvanceReportList = advanceReportList;
                        intent.putParcelableArrayListExtra("advData", selectedAdvanceReportList);
                        intent.putParcelableArrayListExtra("DutyCycleList", dutyBHLList);
                        intent.putExtra("graphCount", graphType);
                        intent.putExtra("position", PieChartForVisualizationReports.this.position);
                        intent.putExtra("dateRange",dateRange);
                        intent.putExtra("machineType","CANBHL");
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
     * Excavation mode hours: economy, power and active. It uses the same day rule as the duty
     * cycle: index 0 totals all days, n picks entry n-1, and nulls count as 0.
     */
    private void showExcavationModesPie(ArrayList<ExcavationModesList> excavationMode, int position) {
        ArrayList<PieEntry> pieEntries = new ArrayList<>();
        double totalEconomyMode = 0, totalPowerMode = 0, totalActiveMode = 0;

        if (excavationMode != null && !excavationMode.isEmpty()) {
            if (position == 0) {
                for (int i = 0; i < excavationMode.size(); i++) {
                    if (excavationMode.get(i).getEconomyModeHrs() != null) {
                        totalEconomyMode = totalEconomyMode + excavationMode.get(i).getEconomyModeHrs();
                    }
                    if (excavationMode.get(i).getPowerModeHrs() != null) {
                        totalPowerMode = totalPowerMode + excavationMode.get(i).getPowerModeHrs();
                    }
                    if (excavationMode.get(i).getActiveModeHrs() != null) {
                        totalActiveMode = totalActiveMode + excavationMode.get(i).getActiveModeHrs();
                    }
                }
            } else {
                int daysPos = position - 1;

                if (excavationMode.get(daysPos).getEconomyModeHrs() != null) {
                    totalEconomyMode = excavationMode.get(daysPos).getEconomyModeHrs();
                }
                if (excavationMode.get(daysPos).getPowerModeHrs() != null) {
                    totalPowerMode = excavationMode.get(daysPos).getPowerModeHrs();
                }
                if (excavationMode.get(daysPos).getActiveModeHrs() != null) {
                    totalActiveMode = excavationMode.get(daysPos).getActiveModeHrs();
                }
            }

            // Order economy, power, active lines up with secondaryColors' first three colors, dark
            // slate blue, olive, light sky blue.
            pieEntries.add(new PieEntry((float) totalEconomyMode, 0));
            pieEntries.add(new PieEntry((float) totalPowerMode, 1));
            pieEntries.add(new PieEntry((float) totalActiveMode, 2));

            // 3. chart setup
            PieDataSet dataSet = new PieDataSet(pieEntries, "");
            PieData data = new PieData(dataSet);
            machineHoursPieChart.setData(data);
            dataSet.setColors(secondaryColors);
            dataSet.setValueTextColor(Color.BLACK);
            dataSet.setValueTextSize(10f);
            dataSet.setDrawValues(true);
            dataSet.setSliceSpace(4f);
            machineHoursPieChart.getDescription().setEnabled(false);
            machineHoursPieChart.getLegend().setEnabled(false);
            machineHoursPieChart.setUsePercentValues(false);
            machineHoursPieChart.setDrawEntryLabels(false);
            machineHoursPieChart.highlightValues(null);
            machineHoursPieChart.invalidate();

            if (context instanceof VisualisationReportActivity || context instanceof IntelliReportActivity) {
                machineHoursPieChart.setOnChartGestureListener(new OnChartGestureListener() {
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

                        // Sends the drawn list under ExcavationModesList, with machineType fixed
                        // to CANBHL.
                        Intent intent = new Intent(context, VisualizationFullChartView.class);
                        selectedAdvanceReportList = advanceReportList;
                        intent.putParcelableArrayListExtra("advData", selectedAdvanceReportList);
                        intent.putParcelableArrayListExtra("ExcavationModesList", excavationMode);
                        intent.putExtra("graphCount", graphType);
                        intent.putExtra("position", PieChartForVisualizationReports.this.position);
                        intent.putExtra("dateRange",dateRange);
                        intent.putExtra("machineType","CANBHL");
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
     * Fuel by duty cycle, drawn as four slices. Fuel values come from the argument list, while the
     * mode percentages are read from the field fuelConsumptionDutyList, so the day index must be
     * valid for both lists.
     */
    private void showFuelConsumptionDutyPie(ArrayList<FuelConsumptionbyDutyCycle> fuelConsumptionbyDutyCycles, int position) {
        ArrayList<PieEntry> pieEntries = new ArrayList<>();
        double totalIdling = 0, totalExcavation = 0, totalLoading = 0, totalRoading = 0;

        if (fuelConsumptionbyDutyCycles != null && !fuelConsumptionbyDutyCycles.isEmpty()) {
            if (position == 0) {
                for (int i = 0; i < fuelConsumptionbyDutyCycles.size(); i++) {
                    if (fuelConsumptionbyDutyCycles.get(i).getIdling() != null) {
                        totalIdling = totalIdling + fuelConsumptionbyDutyCycles.get(i).getIdling();
                    }
                    if (fuelConsumptionbyDutyCycles.get(i).getExcavation() != null) {
                        totalExcavation = totalExcavation + fuelConsumptionbyDutyCycles.get(i).getExcavation();
                    }
                    if (fuelConsumptionbyDutyCycles.get(i).getLoading() != null) {
                        totalLoading = totalLoading + fuelConsumptionbyDutyCycles.get(i).getLoading();
                    }
                    if (fuelConsumptionbyDutyCycles.get(i).getRoading() != null) {
                        totalRoading = totalRoading + fuelConsumptionbyDutyCycles.get(i).getRoading();
                    }
                }
            } else {
                int daysPos = position - 1;

                if (fuelConsumptionbyDutyCycles.get(daysPos).getIdling() != null) {
                    totalIdling = fuelConsumptionbyDutyCycles.get(daysPos).getIdling();
                }
                if (fuelConsumptionbyDutyCycles.get(daysPos).getExcavation() != null) {
                    totalExcavation = fuelConsumptionbyDutyCycles.get(daysPos).getExcavation();
                }
                if (fuelConsumptionbyDutyCycles.get(daysPos).getLoading() != null) {
                    totalLoading = fuelConsumptionbyDutyCycles.get(daysPos).getLoading();
                }
                if (fuelConsumptionbyDutyCycles.get(daysPos).getRoading() != null) {
                    totalRoading = fuelConsumptionbyDutyCycles.get(daysPos).getRoading();
                }
            }

            // A second pass collects the per-mode percentages with the same day rule: index 0 sums
            // across days and n takes entry n-1.
            double totalexcavationMode = 0, totalloadingMode = 0, totalroadingMode = 0, totalidleMode = 0;

            if (position == 0) {
                for (int i = 0; i < fuelConsumptionDutyList.size(); i++) {

                    if (fuelConsumptionDutyList.get(i).getExcavationModePercentage() != null) {
                        totalexcavationMode = totalexcavationMode + fuelConsumptionDutyList.get(i).getExcavationModePercentage();
                    }
                    if (fuelConsumptionDutyList.get(i).getLoadingModePercentage() != null) {
                        totalloadingMode = totalloadingMode + fuelConsumptionDutyList.get(i).getLoadingModePercentage();
                    }
                    if (fuelConsumptionDutyList.get(i).getRoadindModePercentage() != null) {
                        totalroadingMode = totalroadingMode + fuelConsumptionDutyList.get(i).getRoadindModePercentage();
                    }
                    if (fuelConsumptionDutyList.get(i).getIdleModePercentage() != null) {
                        totalidleMode = totalidleMode + fuelConsumptionDutyList.get(i).getIdleModePercentage();
                    }
                }
            } else {
                int daysPos = position - 1;

                if (fuelConsumptionDutyList.get(daysPos).getExcavationModePercentage() != null) {
                    totalexcavationMode = fuelConsumptionDutyList.get(daysPos).getExcavationModePercentage();
                }
                if (fuelConsumptionDutyList.get(daysPos).getLoadingModePercentage() != null) {
                    totalloadingMode = fuelConsumptionDutyList.get(daysPos).getLoadingModePercentage();
                }
                if (fuelConsumptionDutyList.get(daysPos).getRoadindModePercentage() != null) {
                    totalroadingMode = fuelConsumptionDutyList.get(daysPos).getRoadindModePercentage();
                }
                if (fuelConsumptionDutyList.get(daysPos).getIdleModePercentage() != null) {
                    totalidleMode = fuelConsumptionDutyList.get(daysPos).getIdleModePercentage();
                }
            }

            // Slices are added in excavation, loading, roading, idling order, not the order the
            // totals were read in; fuelColors and the fuel legend follow this slice order.
            ArrayList<Float> values1 = new ArrayList<>();
            values1.add((float) totalExcavation);
            values1.add((float) totalLoading);
            values1.add((float) totalRoading);
            values1.add((float) totalIdling);

            // Percentages are gathered in the same excavation, loading, roading, idling order as
            // the slice values.
            ArrayList<Float> values2 = new ArrayList<>();
            values2.add((float) totalexcavationMode);
            values2.add((float) totalloadingMode);
            values2.add((float) totalroadingMode);
            values2.add((float) totalidleMode);

            for (int i = 0; i < values1.size(); i++) {
                float val = values1.get(i);
                // Each entry gets an empty label, and entry labels are switched on below in black
                // at 10f, so any label text given here would be drawn on its slice.
                pieEntries.add(new PieEntry(val, ""));
            }

            PieDataSet dataSet = new PieDataSet(pieEntries, "");
            PieData data = new PieData(dataSet);

            machineHoursPieChart.setData(data);
            dataSet.setColors(fuelColors);
            dataSet.setValueTextColor(Color.BLACK);
            dataSet.setValueTextSize(10f);
            dataSet.setDrawValues(true);
            dataSet.setSliceSpace(4f);
            machineHoursPieChart.getDescription().setEnabled(false);
            machineHoursPieChart.getLegend().setEnabled(false);
            machineHoursPieChart.setUsePercentValues(false);
            machineHoursPieChart.setDrawEntryLabels(true);
            machineHoursPieChart.setEntryLabelColor(Color.BLACK);
            machineHoursPieChart.setEntryLabelTextSize(10f);
            machineHoursPieChart.highlightValues(null);
            machineHoursPieChart.invalidate();

            if (context instanceof VisualisationReportActivity || context instanceof IntelliReportActivity) {
                machineHoursPieChart.setOnChartGestureListener(new OnChartGestureListener() {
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
                        selectedAdvanceReportList = advanceReportList;
                        intent.putParcelableArrayListExtra("advData", selectedAdvanceReportList);
                        intent.putParcelableArrayListExtra("FuelConsumptionDuty", fuelConsumptionDutyList);
                        intent.putExtra("graphCount", graphType);
                        intent.putExtra("position", PieChartForVisualizationReports.this.position);
                        intent.putExtra("dateRange",dateRange);
                        // Unlike most charts here, the stored machineType is forwarded rather than
                        // a fixed string.
                        intent.putExtra("machineType",machineType);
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
     * Fuel by excavation mode as three slices: economy, standard and the plus mode, whose values
     * are kept in the powerMode variables. Values and percentages are each gathered with the usual
     * day rule, index 0 summing all days and n taking entry n-1.
     */
    private void showFuelConsumptionExcavationPie(ArrayList<FuelConsumptionExcavation> fuelConsumptionExcavatorList, int position) {
        ArrayList<PieEntry> pieEntries = new ArrayList<>();
        double economyMode = 0, standardMode = 0, powerMode = 0;
        double economyMode_Percentage = 0, standardMode_Percentage = 0, powerMode_Percentage = 0;

        if (fuelConsumptionExcavatorList != null && !fuelConsumptionExcavatorList.isEmpty()) {
            if (position == 0) {
                for (int i = 0; i < fuelConsumptionExcavatorList.size(); i++) {
                    if (fuelConsumptionExcavatorList.get(i).getEconomyMode() != null) {
                        economyMode = economyMode + fuelConsumptionExcavatorList.get(i).getEconomyMode();
                    }
                    if (fuelConsumptionExcavatorList.get(i).getStandardMode() != null) {
                        standardMode = standardMode + fuelConsumptionExcavatorList.get(i).getStandardMode();
                    }
                    if (fuelConsumptionExcavatorList.get(i).getPlusMode() != null) {
                        powerMode = powerMode + fuelConsumptionExcavatorList.get(i).getPlusMode();
                    }
                }
            } else {
                int daysPos = position - 1;

                if (fuelConsumptionExcavatorList.get(daysPos).getEconomyMode() != null) {
                    economyMode = fuelConsumptionExcavatorList.get(daysPos).getEconomyMode();
                }
                if (fuelConsumptionExcavatorList.get(daysPos).getStandardMode() != null) {
                    standardMode = fuelConsumptionExcavatorList.get(daysPos).getStandardMode();
                }
                if (fuelConsumptionExcavatorList.get(daysPos).getPlusMode() != null) {
                    powerMode = fuelConsumptionExcavatorList.get(daysPos).getPlusMode();
                }
            }

            // Percentages come from a second loop over the same list with the same index rule.
            if (position == 0) {
                for (int i = 0; i < fuelConsumptionExcavatorList.size(); i++) {
                    if (fuelConsumptionExcavatorList.get(i).getEconomyModePercentage() != null) {
                        economyMode_Percentage = economyMode_Percentage + fuelConsumptionExcavatorList.get(i).getEconomyModePercentage();
                    }
                    if (fuelConsumptionExcavatorList.get(i).getStandardModePercentage() != null) {
                        standardMode_Percentage = standardMode_Percentage + fuelConsumptionExcavatorList.get(i).getStandardModePercentage();
                    }
                    if (fuelConsumptionExcavatorList.get(i).getPlusModePercentage() != null) {
                        powerMode_Percentage = powerMode_Percentage + fuelConsumptionExcavatorList.get(i).getPlusModePercentage();
                    }
                }
            } else {
                int daysPos = position - 1;

                if (fuelConsumptionExcavatorList.get(daysPos).getEconomyModePercentage() != null) {
                    economyMode_Percentage = fuelConsumptionExcavatorList.get(daysPos).getEconomyModePercentage();
                }
                if (fuelConsumptionExcavatorList.get(daysPos).getStandardModePercentage() != null) {
                    standardMode_Percentage = fuelConsumptionExcavatorList.get(daysPos).getStandardModePercentage();
                }
                if (fuelConsumptionExcavatorList.get(daysPos).getPlusModePercentage() != null) {
                    powerMode_Percentage = fuelConsumptionExcavatorList.get(daysPos).getPlusModePercentage();
                }
            }

            // Slice values are the fuel amounts in economy, standard, plus order, matching
            // fuelExcavationColors brown, red, golden.
            ArrayList<Float> fuelConsumptionExcavatorscc = new ArrayList<>();
            fuelConsumptionExcavatorscc.add((float) economyMode);
            fuelConsumptionExcavatorscc.add((float) standardMode);
            fuelConsumptionExcavatorscc.add((float) powerMode);

            ArrayList<Float> fuelConsumptionExcavatorsPercentage = new ArrayList<>();
            fuelConsumptionExcavatorsPercentage.add((float) economyMode_Percentage);
            fuelConsumptionExcavatorsPercentage.add((float) standardMode_Percentage);
            fuelConsumptionExcavatorsPercentage.add((float) powerMode_Percentage);

            for (int i = 0; i < fuelConsumptionExcavatorscc.size(); i++) {
                float val = fuelConsumptionExcavatorscc.get(i);
                pieEntries.add(new PieEntry(val, ""));
            }

            // 3. chart setup
            PieDataSet dataSet = new PieDataSet(pieEntries, "type");
            // The dataset label "type" is not drawn because the built-in legend is switched off.
            PieData data = new PieData(dataSet);
            machineHoursPieChart.setData(data);
            dataSet.setColors(fuelExcavationColors);
            dataSet.setValueTextColor(Color.BLACK);
            dataSet.setValueTextSize(10f);
            dataSet.setDrawValues(true);
            dataSet.setSliceSpace(4f);
            machineHoursPieChart.setDrawEntryLabels(true);
            machineHoursPieChart.setEntryLabelColor(Color.BLACK);
            machineHoursPieChart.setEntryLabelTextSize(10f);
            machineHoursPieChart.getDescription().setEnabled(false);
            machineHoursPieChart.getLegend().setEnabled(false);
            machineHoursPieChart.setUsePercentValues(false);
            machineHoursPieChart.highlightValues(null);
            machineHoursPieChart.invalidate();

            if (context instanceof VisualisationReportActivity || context instanceof IntelliReportActivity) {
                machineHoursPieChart.setOnChartGestureListener(new OnChartGestureListener() {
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
                        selectedAdvanceReportList = advanceReportList;
                        intent.putParcelableArrayListExtra("advData", selectedAdvanceReportList);
                        intent.putParcelableArrayListExtra("FuelConsumptionExcavator", fuelConsumptionExcavatorList);
                        intent.putExtra("graphCount", graphType);
                        intent.putExtra("position", PieChartForVisualizationReports.this.position);
                        intent.putExtra("dateRange",dateRange);
                        // Forwards the stored machineType with the list under
                        // FuelConsumptionExcavator.
                        intent.putExtra("machineType",machineType);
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
     * Machine compass chart: forward, reverse and neutral direction counts, summed over days for
     * index 0 or taken from entry n-1 for day n, with nulls counted as 0.
     */
    private void showMachineCompassPie(ArrayList<MachineCompassBHLList> machineCompassbhlList, int position) {
        ArrayList<PieEntry> pieEntries = new ArrayList<>();
        double forwardDirection = 0, reverseDirection = 0, neutralDirection = 0;

        if (machineCompassbhlList != null && !machineCompassbhlList.isEmpty()) {
            if (position == 0) {
                for (int i = 0; i < machineCompassList.size(); i++) {
                    if (machineCompassbhlList.get(i).getForwardDirection() != null) {
                        forwardDirection = forwardDirection + machineCompassbhlList.get(i).getForwardDirection();
                    }
                    if (machineCompassbhlList.get(i).getReverseDirection() != null) {
                        reverseDirection = reverseDirection + machineCompassbhlList.get(i).getReverseDirection();
                    }
                    if (machineCompassbhlList.get(i).getNeutralDirection() != null) {
                        neutralDirection = neutralDirection + machineCompassbhlList.get(i).getNeutralDirection();
                    }
                }
            } else {
                int daysPos = position - 1;

                if (machineCompassbhlList.get(daysPos).getForwardDirection() != null) {
                    forwardDirection = machineCompassbhlList.get(daysPos).getForwardDirection();
                }
                if (machineCompassbhlList.get(daysPos).getReverseDirection() != null) {
                    reverseDirection = machineCompassbhlList.get(daysPos).getReverseDirection();
                }
                if (machineCompassbhlList.get(daysPos).getNeutralDirection() != null) {
                    neutralDirection = machineCompassbhlList.get(daysPos).getNeutralDirection();
                }
            }

            // Order forward, reverse, neutral matches secondaryColors' first three colors and the
            // compass legend.
            pieEntries.add(new PieEntry((float) forwardDirection, 0));
            pieEntries.add(new PieEntry((float) reverseDirection, 1));
            pieEntries.add(new PieEntry((float) neutralDirection, 2));

            // 3. chart setup
            PieDataSet dataSet = new PieDataSet(pieEntries, "");
            PieData data = new PieData(dataSet);
            machineHoursPieChart.setData(data);
            dataSet.setColors(secondaryColors);
            dataSet.setValueTextColor(Color.BLACK);
            dataSet.setValueTextSize(10f);
            dataSet.setDrawValues(true);
            dataSet.setSliceSpace(4f);
            machineHoursPieChart.setDrawEntryLabels(false);
            machineHoursPieChart.getDescription().setEnabled(false);
            machineHoursPieChart.getLegend().setEnabled(false);
            machineHoursPieChart.setUsePercentValues(false);
            machineHoursPieChart.setDrawEntryLabels(false);
            machineHoursPieChart.highlightValues(null);
            machineHoursPieChart.invalidate();

            if (context instanceof VisualisationReportActivity || context instanceof IntelliReportActivity) {
                machineHoursPieChart.setOnChartGestureListener(new OnChartGestureListener() {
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
                        selectedAdvanceReportList = advanceReportList;
                        intent.putParcelableArrayListExtra("advData", selectedAdvanceReportList);
                        // Sends the drawn list under MachineCompassList, with machineType fixed to
                        // CANBHL.
                        intent.putParcelableArrayListExtra("MachineCompassList", machineCompassbhlList);
                        intent.putExtra("graphCount", graphType);
                        intent.putExtra("position", PieChartForVisualizationReports.this.position);
                        intent.putExtra("dateRange",dateRange);
                        intent.putExtra("machineType","CANBHL");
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
     * Fuel by power band as four slices for idle, low, medium and high power, using the usual day
     * rule. The same method serves the wheel loader, compactor and telehandler reports.
     */
    private void showPowerBandPie(ArrayList<PowerBand> powerBandArrayList, int position) {
        ArrayList<PieEntry> pieEntries = new ArrayList<>();
        double idlePower = 0, lowPower = 0, mediumPower = 0, highPower = 0;

        if (powerBandArrayList != null && !powerBandArrayList.isEmpty()) {
            if (position == 0) {
                for (int i = 0; i < powerBandArrayList.size(); i++) {
                    if (powerBandArrayList.get(i).getIdlePowerBand() != null) {
                        idlePower = idlePower + powerBandArrayList.get(i).getIdlePowerBand();
                    }
                    if (powerBandArrayList.get(i).getLowPowerBand() != null) {
                        lowPower = lowPower + powerBandArrayList.get(i).getLowPowerBand();
                    }
                    if (powerBandArrayList.get(i).getMediumPowerBand() != null) {
                        mediumPower = mediumPower + powerBandArrayList.get(i).getMediumPowerBand();
                    }
                    if (powerBandArrayList.get(i).getHighPowerBand() != null) {
                        highPower = highPower + powerBandArrayList.get(i).getHighPowerBand();
                    }
                }
            } else {
                int daysPos = position - 1;

                if (powerBandArrayList.get(daysPos).getIdlePowerBand() != null) {
                    idlePower = powerBandArrayList.get(daysPos).getIdlePowerBand();
                }
                if (powerBandArrayList.get(daysPos).getLowPowerBand() != null) {
                    lowPower = powerBandArrayList.get(daysPos).getLowPowerBand();
                }
                if (powerBandArrayList.get(daysPos).getMediumPowerBand() != null) {
                    mediumPower = powerBandArrayList.get(daysPos).getMediumPowerBand();
                }
                if (powerBandArrayList.get(daysPos).getHighPowerBand() != null) {
                    highPower = powerBandArrayList.get(daysPos).getHighPowerBand();
                }
            }

            // The map is keyed by formatPercentLabel output; every zero value maps to the
            // empty-string key, so among zero bands only the last one put remains as that entry.
            Map<String, Double> pieChartMap = new HashMap<>();
            pieChartMap.put(formatPercentLabel(idlePower), idlePower);
            pieChartMap.put(formatPercentLabel(lowPower), lowPower);
            pieChartMap.put(formatPercentLabel(mediumPower), mediumPower);
            pieChartMap.put(formatPercentLabel(highPower), highPower);

            // Slice order idle, low, medium, high matches fuelColors grey, salmon, sea green,
            // royal blue.
            ArrayList<Float> values = new ArrayList<>();
            values.add((float) idlePower);
            values.add((float) lowPower);
            values.add((float) mediumPower);
            values.add((float) highPower);

            // For bands 1, 2, 3 and 4, sumFloats gives 10.0. The "#.##" pattern prints at most two
            // decimals and drops trailing zeros, so 3.0 prints as 3 and 1.256 as 1.26.
            double sum = sumFloats(values);
            DecimalFormat df = new DecimalFormat("#.##");

            for (int i = 0; i < values.size(); i++) {
                float val = values.get(i);
                pieEntries.add(new PieEntry(val, ""));
            }

            // 3. chart setup
            PieDataSet dataSet = new PieDataSet(pieEntries, "type");
            PieData data = new PieData(dataSet);
            machineHoursPieChart.setData(data);
            dataSet.setColors(fuelColors);
            dataSet.setValueTextColor(Color.BLACK);
            dataSet.setValueTextSize(10f);
            dataSet.setDrawValues(true);
            dataSet.setSliceSpace(4f);

            machineHoursPieChart.setDrawEntryLabels(true);
            machineHoursPieChart.setEntryLabelColor(Color.BLACK);
            machineHoursPieChart.setEntryLabelTextSize(10f);

            machineHoursPieChart.getDescription().setEnabled(false);
            machineHoursPieChart.getLegend().setEnabled(false);
            machineHoursPieChart.setUsePercentValues(false);
            machineHoursPieChart.highlightValues(null);
            machineHoursPieChart.invalidate();

            if (context instanceof VisualisationReportActivity || context instanceof IntelliReportActivity) {
                machineHoursPieChart.setOnChartGestureListener(new OnChartGestureListener() {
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
                        selectedAdvanceReportList = advanceReportList;
                        intent.putParcelableArrayListExtra("advData", selectedAdvanceReportList);
                        intent.putParcelableArrayListExtra("PowerBandsList", powerBandArrayList);
                        intent.putExtra("graphCount", graphType);
                        intent.putExtra("position", PieChartForVisualizationReports.this.position);
                        intent.putExtra("dateRange",dateRange);
                        // Forwards the stored machineType, so the full chart receives which
                        // power-band machine family the list came from.
                        intent.putExtra("machineType",machineType);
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
     * Excavator power mode usage in four bands, lBand, gBand, hBand and hPlusBand, summed over all
     * days for index 0 or taken from entry n-1 for day n.
     */
    private void showPowerModePie(ArrayList<PowerMode> powerModeList, int position) {
        ArrayList<PieEntry> pieEntries = new ArrayList<>();
        double lBand = 0, gBand = 0, hBand = 0, hPlusBand = 0;

        if (powerModeList != null && !powerModeList.isEmpty()) {
            if (position == 0) {
                for (int i = 0; i < powerModeList.size(); i++) {
                    if (powerModeList.get(i).getLBand() != null) {
                        lBand = lBand + powerModeList.get(i).getLBand();
                    }
                    if (powerModeList.get(i).getGBand() != null) {
                        gBand = gBand + powerModeList.get(i).getGBand();
                    }
                    if (powerModeList.get(i).getHBand() != null) {
                        hBand = hBand + powerModeList.get(i).getHBand();
                    }
                    if (powerModeList.get(i).getHPlusBand() != null) {
                        hPlusBand = hPlusBand + powerModeList.get(i).getHPlusBand();
                    }
                }
            } else {
                int daysPos = position - 1;

                if (powerModeList.get(daysPos).getLBand() != null) {
                    lBand = powerModeList.get(daysPos).getLBand();
                }
                if (powerModeList.get(daysPos).getGBand() != null) {
                    gBand = powerModeList.get(daysPos).getGBand();
                }
                if (powerModeList.get(daysPos).getHBand() != null) {
                    hBand = powerModeList.get(daysPos).getHBand();
                }
                if (powerModeList.get(daysPos).getHPlusBand() != null) {
                    hPlusBand = powerModeList.get(daysPos).getHPlusBand();
                }
            }

            // Band order follows defaultColors olive, dark slate blue, light sky blue, black, the
            // palette the power mode legend also receives.
            pieEntries.add(new PieEntry((float) lBand, 0));
            pieEntries.add(new PieEntry((float) gBand, 1));
            pieEntries.add(new PieEntry((float) hBand, 2));
            pieEntries.add(new PieEntry((float) hPlusBand, 3));

            // 3. chart setup
            PieDataSet dataSet = new PieDataSet(pieEntries, "");
            PieData data = new PieData(dataSet);
            machineHoursPieChart.setData(data);
            dataSet.setColors(defaultColors);
            dataSet.setValueTextColor(Color.BLACK);
            dataSet.setValueTextSize(10f);
            dataSet.setDrawValues(true);
            dataSet.setSliceSpace(4f);
            machineHoursPieChart.setDrawEntryLabels(false);
            machineHoursPieChart.getDescription().setEnabled(false);
            machineHoursPieChart.getLegend().setEnabled(false);
            machineHoursPieChart.setUsePercentValues(false);
            machineHoursPieChart.setDrawEntryLabels(false);
            machineHoursPieChart.highlightValues(null);
            machineHoursPieChart.invalidate();

            if (context instanceof VisualisationReportActivity || context instanceof IntelliReportActivity) {
                machineHoursPieChart.setOnChartGestureListener(new OnChartGestureListener() {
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
                        selectedAdvanceReportList = advanceReportList;
                        intent.putParcelableArrayListExtra("advData", selectedAdvanceReportList);
                        intent.putParcelableArrayListExtra("PowerModesList", powerModeList);
                        intent.putExtra("graphCount", graphType);
                        intent.putExtra("position", PieChartForVisualizationReports.this.position);
                        intent.putExtra("dateRange",dateRange);
                        // The machine type is sent as the fixed string CANEXCAVATOR.
                        intent.putExtra("machineType","CANEXCAVATOR");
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
     * Dig profile utilization: depth, reach and slope percentages. The chart is cleared first and,
     * like the depth profile, index 0 averages across days rather than summing, so reach values of
     * 30, 60 and 90 over three days give 60.
     */
    private void showProfileUtilizationPie(ArrayList<ProfileUtilization> profileUtilizationArrayList, int position) {
        ArrayList<PieEntry> pieEntries = new ArrayList<>();
        double depthUtilizationPerct = 0, profileReachUtilPerct = 0, profileSlopeUtilPerct = 0;
        machineHoursPieChart.clear();

        if (profileUtilizationArrayList != null && !profileUtilizationArrayList.isEmpty()) {
            if (position == 0) {
                for (int i = 0; i < profileUtilizationArrayList.size(); i++) {
                    if (profileUtilizationArrayList.get(i).getProfileDepthUtilPerct() != null) {
                        depthUtilizationPerct = depthUtilizationPerct + profileUtilizationArrayList.get(i).getProfileDepthUtilPerct();
                    }
                    if (profileUtilizationArrayList.get(i).getProfileReachUtilPerct() != null) {
                        profileReachUtilPerct = profileReachUtilPerct + profileUtilizationArrayList.get(i).getProfileReachUtilPerct();
                    }
                    if (profileUtilizationArrayList.get(i).getProfileSlopeUtilPerct() != null) {
                        profileSlopeUtilPerct = profileSlopeUtilPerct + profileUtilizationArrayList.get(i).getProfileSlopeUtilPerct();
                    }
                }

                depthUtilizationPerct = depthUtilizationPerct / profileUtilizationArrayList.size();
                profileReachUtilPerct = profileReachUtilPerct / profileUtilizationArrayList.size();
                profileSlopeUtilPerct = profileSlopeUtilPerct / profileUtilizationArrayList.size();
            } else {
                int daysPos = position - 1;

                if (profileUtilizationArrayList.get(daysPos).getProfileDepthUtilPerct() != null) {
                    depthUtilizationPerct = (profileUtilizationArrayList.get(daysPos).getProfileDepthUtilPerct() / 1);
                }
                if (profileUtilizationArrayList.get(daysPos).getProfileReachUtilPerct() != null) {
                    profileReachUtilPerct = (profileUtilizationArrayList.get(daysPos).getProfileReachUtilPerct() / 1);
                }
                if (profileUtilizationArrayList.get(daysPos).getProfileSlopeUtilPerct() != null) {
                    profileSlopeUtilPerct = (profileUtilizationArrayList.get(daysPos).getProfileSlopeUtilPerct() / 1);
                }
            }

            // Order depth, reach, slope pairs with depthColors light sky blue, dim grey, dark
            // slate blue.
            pieEntries.add(new PieEntry((float) depthUtilizationPerct, 0));
            pieEntries.add(new PieEntry((float) profileReachUtilPerct, 1));
            pieEntries.add(new PieEntry((float) profileSlopeUtilPerct, 1));

            // 3. chart setup
            PieDataSet dataSet = new PieDataSet(pieEntries, "");
            PieData data = new PieData(dataSet);
            machineHoursPieChart.setData(data);
            dataSet.setColors(depthColors);
            dataSet.setValueTextColor(Color.BLACK);
            dataSet.setValueTextSize(10f);
            dataSet.setDrawValues(true);
            dataSet.setSliceSpace(4f);
            machineHoursPieChart.getDescription().setEnabled(false);
            machineHoursPieChart.getLegend().setEnabled(false);
            machineHoursPieChart.setUsePercentValues(false);
            machineHoursPieChart.setDrawEntryLabels(false);
            machineHoursPieChart.highlightValues(null);
            machineHoursPieChart.invalidate();

            // Same host rule as the depth profile: the visualization report screen and the dig
            // report screen.
            if (context instanceof VisualisationReportActivity || context instanceof IntelliDigReportActivity) {
                machineHoursPieChart.setOnChartGestureListener(new OnChartGestureListener() {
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
                        selectedAdvanceReportList = advanceReportList;
                        intent.putParcelableArrayListExtra("advData", selectedAdvanceReportList);
                        intent.putParcelableArrayListExtra("profileUtilizationList", profileUtilizationArrayList);
                        intent.putExtra("graphCount", graphType);
                        intent.putExtra("position", PieChartForVisualizationReports.this.position);
                        intent.putExtra("dateRange",dateRange);
                        intent.putExtra("machineType","INTELLIDIG");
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
     * Callback from the vibration day adapter. The position parameter here is the tapped day
     * index, while this.position supplies the report index for the legends.
     */
    @Override
    public void onVibrationOnOffUpdated(ArrayList<CompactionVibrationOnOffData> compactionVibrationOnOffDataList, int position) {
        showVibrationPie(compactionVibrationOnOffDataList, position);
        setupIntelliReportLegends(position, this.position);
    }

    /**
     * Weekly compaction updates redraw nothing in this view.
     */
    @Override
    public void onCompactionWeeklyUpdated(ArrayList<CompactionWeeklyDutyCycleData> compactionWeeklyDutyCycleList, int position) {

    }

    /**
     * Each data callback redraws its chart for the tapped day and then rebuilds the legends for
     * that same day, so legend values follow the slices.
     */
    @Override
    public void onDutyCycleUpdated(ArrayList<DutyCycleBHLList> dutyCycleList, int position) {
        showDutyCyclePie(dutyCycleList, position);
        setupVisualizationLegends(position, this.position);
    }

    @Override
    public void onExcavationModesUpdated(ArrayList<ExcavationModesList> excavationModesList, int position) {
        showExcavationModesPie(excavationModesList, position);
        setupVisualizationLegends(position, this.position);
    }

    @Override
    public void onMachineCompassUpdated(ArrayList<MachineCompassBHLList> machineCompassbhlList, int position) {
        showMachineCompassPie(machineCompassbhlList, position);
        setupVisualizationLegends(position, this.position);
    }

    @Override
    public void onFuelDutyCycleUpdated(ArrayList<FuelConsumptionbyDutyCycle> fuelConsumptionbyDutyCyclesList, int position) {
        showFuelConsumptionDutyPie(fuelConsumptionbyDutyCyclesList, position);
        setupVisualizationLegends(position, this.position);
    }

    @Override
    public void onPowerModesUpdated(ArrayList<PowerMode> powerModeList, int position) {
        showPowerModePie(powerModeList, position);
        setupVisualizationLegends(position, this.position);
    }

    @Override
    public void onProfileUtilizationUpdated(ArrayList<ProfileUtilization> profileUtilizationList, int position) {
        // Dig callbacks pair their show method with the dig legend builder rather than the
        // visualization one.
        showProfileUtilizationPie(profileUtilizationList, position);
        setupIntelliDigLegends(position, this.position);
    }

    @Override
    public void onDepthProfileUpdated(ArrayList<DepthProfile> depthProfileList, int position) {
        showDepthProfilePie(depthProfileList, position);
        setupIntelliDigLegends(position, this.position);
    }

    /**
     * Entry point for the CAN machine reports. It stores the arguments, then replaces each
     * per-report list with a new ArrayList copy when the report provides that section; a missing
     * section keeps the current list, which is empty on first use. Finally it appends the five
     * palettes this family uses, and each further call appends them again.
     */
    public void setupVisualizationReport(Context context, VisualizationReport visualizationReport, int graphType, int position, String dateRange,String vin, Boolean hasData, ArrayList<AdvanceReportData> advanceReportList,String machineType) {
        this.context = context;
        this.visualizationReport = visualizationReport;
        this.graphType = graphType;
        this.position = position;
        this.dateRange = dateRange;
        this.vin=vin;
        // hasData is a Boolean unboxed into a primitive field, so passing null throws
        // NullPointerException.
        this.hasData = hasData;
        this.advanceReportList = advanceReportList;
        this.machineType = machineType;

        if (visualizationReport != null) {
            if (visualizationReport.getDutyCycleBHLList() != null) {
                dutyCycleList = new ArrayList<>(visualizationReport.getDutyCycleBHLList());
            }
            if (visualizationReport.getExcavationModesList() != null) {
                excavationModesList = new ArrayList<>(visualizationReport.getExcavationModesList());
            }
            if (visualizationReport.getMachineCompassBHLList() != null) {
                machineCompassList = new ArrayList<>(visualizationReport.getMachineCompassBHLList());
            }
            if (visualizationReport.getPowerModes() != null) {
                powerModeList = new ArrayList<>(visualizationReport.getPowerModes());
            }if (visualizationReport.getPowerBand() != null) {
                powerBandList = new ArrayList<>(visualizationReport.getPowerBand());
            }
            if (visualizationReport.getFuelConsumptiondutyCycle()!= null) {
                fuelConsumptionDutyList = new ArrayList<>(visualizationReport.getFuelConsumptiondutyCycle());
            }
        }

        // Fuel by excavation mode is copied under its own null check, with the same effect as the
        // checks in the block above.
        if (visualizationReport != null && visualizationReport.getFuelConsumptionexcavator() != null) {
            fuelConsumptionExcavationList = new ArrayList<>(visualizationReport.getFuelConsumptionexcavator());
        }

        // Palette order decides slice colors. Reordering a list here changes which category gets
        // which color in both the pie and the legend.
        defaultColors.add(ContextCompat.getColor(context, R.color.OLIVE));
        defaultColors.add(ContextCompat.getColor(context, R.color.DARK_SLATE_BLUE));
        defaultColors.add(ContextCompat.getColor(context, R.color.LIGHT_SKY_BLUE));
        defaultColors.add(ContextCompat.getColor(context, R.color.BLACK));
        defaultColors.add(ContextCompat.getColor(context, R.color.DIM_GREY));

        fuelColors.add(ContextCompat.getColor(context, R.color.GREY));
        fuelColors.add(ContextCompat.getColor(context, R.color.SALMON));
        fuelColors.add(ContextCompat.getColor(context, R.color.SEA_GREEN));
        fuelColors.add(ContextCompat.getColor(context, R.color.ROYAL_BLUE));

        fuelExcavationColors.add(ContextCompat.getColor(context, R.color.BROWN));
        fuelExcavationColors.add(ContextCompat.getColor(context, R.color.RED));
        fuelExcavationColors.add(ContextCompat.getColor(context, R.color.GOLDEN));

        dutyCycleColors.add(ContextCompat.getColor(context, R.color.OLIVE));
        dutyCycleColors.add(ContextCompat.getColor(context, R.color.BLACK));
        dutyCycleColors.add(ContextCompat.getColor(context, R.color.LIGHT_SKY_BLUE));
        dutyCycleColors.add(ContextCompat.getColor(context, R.color.DARK_SLATE_BLUE));
        dutyCycleColors.add(ContextCompat.getColor(context, R.color.DIM_GREY));

        secondaryColors.add(ContextCompat.getColor(context, R.color.DARK_SLATE_BLUE));
        secondaryColors.add(ContextCompat.getColor(context, R.color.OLIVE));
        secondaryColors.add(ContextCompat.getColor(context, R.color.LIGHT_SKY_BLUE));
        secondaryColors.add(ContextCompat.getColor(context, R.color.BLACK));
        secondaryColors.add(ContextCompat.getColor(context, R.color.DIM_GREY));
    }

    /**
     * Entry point for the dig report. It leaves advanceReportList as it was, so the dig tap
     * intents carry whatever that field holds, null if no visualization setup ran. It fills
     * defaultColors and depthColors.
     */
    public void setupIntelliDigReport(Context context, IntelliDigReport intelliDigReport, int graphType, int position, String machineType, String dateRange,String vin) {
        this.context = context;
        this.intelliDigReport = intelliDigReport;
        this.graphType = graphType;
        this.position = position;
        this.machineType = machineType;
        this.dateRange = dateRange;
        this.vin = vin;

        if (intelliDigReport != null) {
            if (intelliDigReport.getDepthProfile() != null) {
                depthProfileList = new ArrayList<>(intelliDigReport.getDepthProfile());
            }
            if (intelliDigReport.getProfileUtilization() != null) {
                profileUtilizationList = new ArrayList<>(intelliDigReport.getProfileUtilization());
            }
        }

        defaultColors.add(ContextCompat.getColor(context, R.color.OLIVE));
        defaultColors.add(ContextCompat.getColor(context, R.color.DARK_SLATE_BLUE));
        defaultColors.add(ContextCompat.getColor(context, R.color.LIGHT_SKY_BLUE));
        defaultColors.add(ContextCompat.getColor(context, R.color.BLACK));
        defaultColors.add(ContextCompat.getColor(context, R.color.DIM_GREY));

        depthColors.add(ContextCompat.getColor(context, R.color.LIGHT_SKY_BLUE));
        depthColors.add(ContextCompat.getColor(context, R.color.DIM_GREY));
        depthColors.add(ContextCompat.getColor(context, R.color.DARK_SLATE_BLUE));
    }

    /**
     * Entry point for the compaction report. The duty cycle object is kept by reference while the
     * vibration list is copied; it fills defaultColors and the two-color intelliReportColors.
     */
    public void setupIntelliReport(Context context, IntelliReport intelliReport, int graphType, int position, String machineType, String dateRange,String vin) {
        this.context = context;
        this.intelliReport = intelliReport;
        this.graphType = graphType;
        this.position = position;
        this.machineType = machineType;
        this.dateRange = dateRange;
        this.vin = vin;

        if (intelliReport != null) {
            if (intelliReport.getCompactionDutyCycleData() != null) {
                compactionDutyCycleData = intelliReport.getCompactionDutyCycleData();
            }
            if (intelliReport.getCompactionVibrationOnOffData() != null) {
                compactionVibrationList = new ArrayList<>(intelliReport.getCompactionVibrationOnOffData());
            }
        }

        defaultColors.add(ContextCompat.getColor(context, R.color.OLIVE));
        defaultColors.add(ContextCompat.getColor(context, R.color.DARK_SLATE_BLUE));
        defaultColors.add(ContextCompat.getColor(context, R.color.LIGHT_SKY_BLUE));
        defaultColors.add(ContextCompat.getColor(context, R.color.BLACK));
        defaultColors.add(ContextCompat.getColor(context, R.color.DIM_GREY));

        intelliReportColors.add(ContextCompat.getColor(context, R.color.DARK_SLATE_BLUE));
        intelliReportColors.add(ContextCompat.getColor(context, R.color.OLIVE));
    }

    /**
     * Binds the views first, since every later step touches them. It then wires legend taps for a
     * MachineDetailsActivity host, adjusts the width on one device model and draws the initial
     * chart. Each family draws day index 0, the all-days view, installs the day adapter for the
     * report index and legends for day 0, and sets the container height from a dimension chosen by
     * the host screen.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        unbinder = ButterKnife.bind(this);

        if (context instanceof MachineDetailsActivity) {
            // A legend tap opens the report screen for whichever report is set, checked in the
            // order visualization, compaction, dig. The report travels as a Gson JSON string under
            // objectJson, together with the VIN and date range.
            legendItemTouchListener = new RecyclerItemClickListener(context, legendsRecyclerView, new RecyclerItemClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    if (visualizationReport != null) {
                        Intent intent = new Intent(context, VisualisationReportActivity.class);
                        selectedAdvanceReportList = advanceReportList;
                        intent.putParcelableArrayListExtra("advData", selectedAdvanceReportList);
                        intent.putExtra("objectJson", new com.google.gson.Gson().toJson(visualizationReport));
                        intent.putExtra("dateRange", dateRange);
                        intent.putExtra("VIN", vin);
                        context.startActivity(intent);
                    }else if (intelliReport != null) {
                        Intent intent = new Intent(context, IntelliReportActivity.class);
                        intent.putExtra("objectJson", new com.google.gson.Gson().toJson(intelliReport));
                        intent.putExtra("dateRange", dateRange);
                        intent.putExtra("VIN", vin);
                        context.startActivity(intent);
                    } else if (intelliDigReport != null) {
                        Intent intent = new Intent(context, IntelliDigReportActivity.class);
                        intent.putExtra("objectJson", new com.google.gson.Gson().toJson(intelliDigReport));
                        intent.putExtra("dateRange", dateRange);
                        intent.putExtra("VIN", vin);
                        context.startActivity(intent);
                    }
                }
            });
            legendsRecyclerView.addOnItemTouchListener(legendItemTouchListener);
        }

        // Narrower chart container on this device model
        if (Build.MODEL.toLowerCase().contains("moto g5s plus".toLowerCase())){
            // The model test is a case-insensitive substring match on Build.MODEL; only the width
            // changes, and the cast expects RelativeLayout parameters on the container.
            RelativeLayout.LayoutParams layoutParams = (LayoutParams) pieChartContainer.getLayoutParams();
            layoutParams.width = context.getResources().getDimensionPixelSize(R.dimen.piechartContainerWidth);
            pieChartContainer.setLayoutParams(layoutParams);
        }

        // Needs a prior setup call: context and the report must be set, and the label at the
        // report index picks the chart.
        if (context != null && visualizationReport != null) {
            if (machineType.contentEquals("CANEXCAVATOR")) {
                switch (advanceReportList.get(position).getLabel()) {
                    case "PowerModes":
                        pieChartTitle.setText(R.string.Power_Mode_Usage);
                        // Day index 0 draws the totals over all days.
                        showPowerModePie(powerModeList, 0);
                        setupDaysAdapter(position);
                        setupVisualizationLegends(0, position);
                        LayoutParams excavatorContainerLayoutParams = (LayoutParams) pieChartContainer.getLayoutParams();

                        // The visualization report screen gets the taller intelli_ex height; other
                        // hosts use the regular container height.
                        if (context instanceof VisualisationReportActivity) {
                            excavatorContainerLayoutParams.height = context.getResources().getDimensionPixelSize(R.dimen.intelli_ex_piechartContainerHeight);
                        } else {
                            excavatorContainerLayoutParams.height = context.getResources().getDimensionPixelSize(R.dimen.piechartContainerHeight);
                        }
                        pieChartContainer.setLayoutParams(excavatorContainerLayoutParams);
                        break;
                }
            } else if (machineType.contentEquals("CANWLS")) {
                switch (advanceReportList.get(position).getLabel()) {
                    case "FuelPowerBand":
                        pieChartTitle.setText(getResources().getString(R.string.Fuel_by_Power_Band));
                        showPowerBandPie(powerBandList, 0);
                        setupDaysAdapter(position);
                        setupVisualizationLegends(0, position);
                        LayoutParams wlsContainerLayoutParams = (LayoutParams) pieChartContainer.getLayoutParams();

                        if (context instanceof VisualisationReportActivity) {
                            wlsContainerLayoutParams.height = context.getResources().getDimensionPixelSize(R.dimen.intelli_ex_piechartContainerHeight);
                        } else {
                            wlsContainerLayoutParams.height = context.getResources().getDimensionPixelSize(R.dimen.piechartContainerHeight);
                        }
                        pieChartContainer.setLayoutParams(wlsContainerLayoutParams);
                        break;
                }
            }else if (machineType.contentEquals("CANCOMPACTOR")) {
                switch (advanceReportList.get(position).getLabel()) {
                    case "FuelPowerBand":
                        pieChartTitle.setText(getResources().getString(R.string.Fuel_by_Power_Band));
                        showPowerBandPie(powerBandList, 0);
                        setupDaysAdapter(position);
                        setupVisualizationLegends(0, position);
                        LayoutParams wlsContainerLayoutParams = (LayoutParams) pieChartContainer.getLayoutParams();

                        if (context instanceof VisualisationReportActivity) {
                            wlsContainerLayoutParams.height = context.getResources().getDimensionPixelSize(R.dimen.intelli_ex_piechartContainerHeight);
                        } else {
                            wlsContainerLayoutParams.height = context.getResources().getDimensionPixelSize(R.dimen.piechartContainerHeight);
                        }
                        pieChartContainer.setLayoutParams(wlsContainerLayoutParams);
                        break;
                }
            }
            else if (machineType.contentEquals("CANTELEHANDLER")) {
                switch (advanceReportList.get(position).getLabel()) {
                    case "FuelPowerBand":
                        pieChartTitle.setText(getResources().getString(R.string.Fuel_by_Power_Band));
                        showPowerBandPie(powerBandList, 0);
                        setupDaysAdapter(position);
                        setupVisualizationLegends(0, position);
                        LayoutParams wlsContainerLayoutParams = (LayoutParams) pieChartContainer.getLayoutParams();

                        if (context instanceof VisualisationReportActivity) {
                            wlsContainerLayoutParams.height = context.getResources().getDimensionPixelSize(R.dimen.intelli_ex_piechartContainerHeight);
                        } else {
                            wlsContainerLayoutParams.height = context.getResources().getDimensionPixelSize(R.dimen.piechartContainerHeight);
                        }
                        pieChartContainer.setLayoutParams(wlsContainerLayoutParams);
                        break;
                }
            } else if (machineType.contentEquals("CANBHL")) {
                switch (advanceReportList.get(position).getLabel()) {
                    case "DutyCycleBHLList":
                        pieChartTitle.setText(R.string.duty_cycle_time);
                        showDutyCyclePie(dutyCycleList, 0);
                        setupDaysAdapter(position);
                        setupVisualizationLegends(0, position);
                        LayoutParams containerLayoutParams = (LayoutParams) pieChartContainer.getLayoutParams();
                        if (context instanceof VisualisationReportActivity) {
                            containerLayoutParams.height = context.getResources().getDimensionPixelSize(R.dimen.intelli_ex_piechartContainerHeight);
                        } else {
                            containerLayoutParams.height = context.getResources().getDimensionPixelSize(R.dimen.piechartContainerHeight);
                        }
                        pieChartContainer.setLayoutParams(containerLayoutParams);
                        break;
                    case "ExcavationModesList":
                        pieChartTitle.setText(R.string.Excavation_Mode_Usage);
                        showExcavationModesPie(excavationModesList, 0);
                        setupDaysAdapter(position);
                        setupVisualizationLegends(0, position);
                        LayoutParams excavationModesLayoutParams = (LayoutParams) pieChartContainer.getLayoutParams();
                        if (context instanceof VisualisationReportActivity) {
                            // Excavation modes and machine compass use the regular height on both
                            // sides of the host check.
                            excavationModesLayoutParams.height = context.getResources().getDimensionPixelSize(R.dimen.piechartContainerHeight);
                        } else {
                            excavationModesLayoutParams.height = context.getResources().getDimensionPixelSize(R.dimen.piechartContainerHeight);
                        }
                        pieChartContainer.setLayoutParams(excavationModesLayoutParams);
                        break;
                    case "MachineCompassBHLList":
                        pieChartTitle.setText(R.string.Machine_Compass_Count);
                        showMachineCompassPie(machineCompassList, 0);
                        setupDaysAdapter(position);
                        setupVisualizationLegends(0, position);
                        LayoutParams machineCompassLayoutParams = (LayoutParams) pieChartContainer.getLayoutParams();
                        if (context instanceof VisualisationReportActivity) {
                            machineCompassLayoutParams.height = context.getResources().getDimensionPixelSize(R.dimen.piechartContainerHeight);
                        } else {
                            machineCompassLayoutParams.height = context.getResources().getDimensionPixelSize(R.dimen.piechartContainerHeight);
                        }
                        pieChartContainer.setLayoutParams(machineCompassLayoutParams);
                        break;
                    case "FuelConsumptionDuty":
                        pieChartTitle.setText(getResources().getString(R.string.Fuel_Consumption_by_Duty_Cycle));
                        showFuelConsumptionDutyPie(fuelConsumptionDutyList, 0);
                        setupDaysAdapter(position);
                        setupVisualizationLegends(0, position);
                        LayoutParams fuelConsumptionDutyLayoutParams = (LayoutParams) pieChartContainer.getLayoutParams();

                        if (context instanceof VisualisationReportActivity) {
                            fuelConsumptionDutyLayoutParams.height = context.getResources().getDimensionPixelSize(R.dimen.intelli_ex_piechartContainerHeight);
                        } else {
                            fuelConsumptionDutyLayoutParams.height = context.getResources().getDimensionPixelSize(R.dimen.piechartContainerHeight);
                        }
                        pieChartContainer.setLayoutParams(fuelConsumptionDutyLayoutParams);
                        break;
                    case "FuelConsumptionExcavation":
                        pieChartTitle.setText(getResources().getString(R.string.Fuel_Consumption_by_Excavation_Mode));
                        showFuelConsumptionExcavationPie(fuelConsumptionExcavationList, 0);
                        setupDaysAdapter(position);
                        setupVisualizationLegends(0, position);
                        LayoutParams fuelConsumptionExcavationLayoutParams = (LayoutParams) pieChartContainer.getLayoutParams();
                        if (context instanceof VisualisationReportActivity) {
                            fuelConsumptionExcavationLayoutParams.height = context.getResources().getDimensionPixelSize(R.dimen.intelli_ex_piechartContainerHeight);
                        } else if (context instanceof VisualizationFullChartView) {
                            fuelConsumptionExcavationLayoutParams.height = context.getResources().getDimensionPixelSize(R.dimen.piechartContainerHeightForFullChartExcavation);
                        } else {
                            fuelConsumptionExcavationLayoutParams.height = context.getResources().getDimensionPixelSize(R.dimen.piechartContainerHeight);
                        }
                        pieChartContainer.setLayoutParams(fuelConsumptionExcavationLayoutParams);
                        break;
                }
            }
        }

        // Compaction charts are drawn only when machineType is INTELLICOMPACTOR and graphType is
        // 3. Report index 1 is the duty cycle, 2 the vibration summary, and any other index draws
        // nothing.
        if (context != null && intelliReport != null && machineType.contentEquals("INTELLICOMPACTOR") && graphType == 3) {
            if (position == 1) {
                pieChartTitle.setText(R.string.Compaction_Duty_Cycle);
                showCompactionDutyPie(compactionDutyCycleData, 0);
                setupDaysAdapter(position);
                setupIntelliReportLegends(0, position);
                LayoutParams compactionReportLayoutParams = (LayoutParams) pieChartContainer.getLayoutParams();
                compactionReportLayoutParams.height = context.getResources().getDimensionPixelSize(R.dimen.piechartContainerHeight);
                pieChartContainer.setLayoutParams(compactionReportLayoutParams);
            } else if (position == 2) {
                pieChartTitle.setText(R.string.Operating_States_Summary);
                showVibrationPie(compactionVibrationList, 0);
                setupDaysAdapter(position);
                setupIntelliReportLegends(0, position);
                LayoutParams vibrationReportLayoutParams = (LayoutParams) pieChartContainer.getLayoutParams();

                if (context instanceof IntelliReportActivity) {
                    // The compaction report screen uses its own intelli height for the vibration
                    // chart.
                    vibrationReportLayoutParams.height = context.getResources().getDimensionPixelSize(R.dimen.intelli_piechartContainerHeight);
                } else {
                    vibrationReportLayoutParams.height = context.getResources().getDimensionPixelSize(R.dimen.piechartContainerHeight);
                }
                pieChartContainer.setLayoutParams(vibrationReportLayoutParams);
            }
        }

        // Dig charts need machineType INTELLIDIG with graphType 2; report index 0 is the depth
        // profile and 1 is profile utilization.
        if (context != null && intelliDigReport != null && machineType.contentEquals("INTELLIDIG") && graphType == 2) {
            if (position == 0) {
                pieChartTitle.setText(R.string.Dig_Depth_Profile);
                showDepthProfilePie(depthProfileList, 0);
                setupDaysAdapter(position);
                setupIntelliDigLegends(0, position);
                LayoutParams digDepthProfileLayoutParams = (LayoutParams) pieChartContainer.getLayoutParams();
                digDepthProfileLayoutParams.height = context.getResources().getDimensionPixelSize(R.dimen.piechartContainerHeight);
                pieChartContainer.setLayoutParams(digDepthProfileLayoutParams);
            } else if (position == 1) {
                pieChartTitle.setText(R.string.Dig_Profile_utilization);
                showProfileUtilizationPie(profileUtilizationList, 0);
                setupDaysAdapter(position);
                setupIntelliDigLegends(0, position);
                LayoutParams digDepthUtilizationLayoutParams = (LayoutParams) pieChartContainer.getLayoutParams();
                digDepthUtilizationLayoutParams.height = context.getResources().getDimensionPixelSize(R.dimen.piechartContainerHeight);
                pieChartContainer.setLayoutParams(digDepthUtilizationLayoutParams);
            }
        }
    }

    /**
     * Removes the legend touch listener before unbinding, because unbinding clears the bound view
     * fields and legendsRecyclerView would then be null. The unbinder comes from attach, so detach
     * relies on an earlier attach.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (legendItemTouchListener != null) {
            legendsRecyclerView.removeOnItemTouchListener(legendItemTouchListener);
            legendItemTouchListener = null;
        }
        unbinder.unbind();
    }

    /**
     * A tap on the chart layout opens the report screen with the Gson JSON and date range. Unlike
     * the legend handler it adds no VIN and has no dig branch, so a view holding only a dig report
     * does nothing on this tap.
     */
    @OnClick(R.id.pieChartLayout)
    public void onViewClicked() {
        if (visualizationReport != null) {
            Intent intent = new Intent(context, VisualisationReportActivity.class);
            selectedAdvanceReportList = advanceReportList;
            intent.putParcelableArrayListExtra("advData", selectedAdvanceReportList);
            intent.putExtra("objectJson", new com.google.gson.Gson().toJson(visualizationReport));
            intent.putExtra("dateRange", dateRange);
            context.startActivity(intent);
        } else if (intelliReport != null) {
            Intent intent = new Intent(context, IntelliReportActivity.class);
            intent.putExtra("objectJson", new com.google.gson.Gson().toJson(intelliReport));
            intent.putExtra("dateRange", dateRange);
            context.startActivity(intent);
        }
    }

    /**
     * Day callback for fuel by excavation mode: redraws for the tapped day and rebuilds the
     * visualization legends.
     */
    @Override
    public void onFuelExcavationUpdated(ArrayList<FuelConsumptionExcavation> fuelConsumptionExcavationArrayList, int position) {
        showFuelConsumptionExcavationPie(fuelConsumptionExcavationArrayList, position);
        setupVisualizationLegends(position, this.position);
    }

    /**
     * Day callback for power bands, shared by the wheel loader, compactor and telehandler reports.
     */
    @Override
    public void onPowerBandsUpdated(ArrayList<PowerBand> powerBandList, int position) {
        showPowerBandPie(powerBandList, position);
        setupVisualizationLegends(position, this.position);
    }
}
