package com.jaldevik.livelinkapp.screens;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import charts.ChartStyle;
import charts.ChartValueFormatter2;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.DefaultAxisValueFormatter;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.customviews.PieChartView;
import com.jaldevik.livelinkapp.customviews.RoundedImageView;
import com.jaldevik.livelinkapp.model.AppConfigModelV2;
import com.jaldevik.livelinkapp.model.LocationHistoryModel;
import com.jaldevik.livelinkapp.model.MachineVin;
import com.jaldevik.livelinkapp.model.PremiumModel;
import com.jaldevik.livelinkapp.model.WidgetDataModelV2;
import com.jaldevik.livelinkapp.model.WidgetsDataV2;
import com.jaldevik.livelinkapp.modelV2.AdvanceReportData;
import com.jaldevik.livelinkapp.modelV2.GraphValue;
import com.jaldevik.livelinkapp.modelV2.Machine;
import com.jaldevik.livelinkapp.model.MachineAlerts;
import com.jaldevik.livelinkapp.model.MachineFuelData;
import com.jaldevik.livelinkapp.model.MachineProfile;
import com.jaldevik.livelinkapp.model.MachineServiceAlertInfo;
import com.jaldevik.livelinkapp.modelV2.TimeStamp;
import com.jaldevik.livelinkapp.modelV2.WeeklyUtilizationsReports;
import com.jaldevik.livelinkapp.modelV2.visualization_report.AdvanceReports;

import de.hdodenhof.circleimageview.CircleImageView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import listeners.ChartActionListener;
import listeners.ChartSelectionListener;
import listeners.ChartValueListener;
import listeners.DataRefreshListener;
import listeners.EmptyCallback;
import listeners.FullScreenRequestListener;
import listeners.ItemClickListener2;

import app.common.AppUtils;
import app.common.LoadingDialog;
import app.common.SecurePrefs;

// This part of the MachineDetailsActivity class holds its state fields, the view bindings,
// the fuel usage chart drawing and the loading of the app configuration. Members used here
// but declared in other parts:
//   private void updateReport(String first, String second)
//   private String getSelectedReport()
//   private void refreshMachineData()
//   private void openReport(String first, String second)
//   private void setupWidgetsList()
//   private void loadPremiumModel()
//   private void setupToolbar(String title)
//   private void loadWidgets(AppConfigModelV2 appConfig)
//   private void openServiceAlerts(String vin)
//   private void openServiceAlertDetails(Machine machine, MachineServiceAlertInfo info)
public class MachineDetailsActivity extends LocaleBaseActivity implements com.google.android.gms.maps.OnMapReadyCallback, ItemClickListener2, ChartValueListener, ChartSelectionListener, ChartActionListener, FullScreenRequestListener, com.google.android.gms.maps.OnMapsSdkInitializedCallback, DataRefreshListener {

    ArrayList<WidgetsDataV2> standardWidgets;
    ArrayList<WidgetsDataV2> llPlusWidgets;
    ArrayList<WidgetsDataV2> extraWidgets;
    ArrayList<AdvanceReports> advanceReports;
    ArrayList<AdvanceReportData> advanceReportData;

    private SecurePrefs prefs;
    private WeeklyUtilizationsReports weeklyReports;
    private WeeklyUtilizationsReports extraWeeklyReports;
    private AdvanceReports advanceReports2;

    private WidgetDataModelV2 widgetDataModel;
    private MachineProfile machineProfile;
    private PremiumModel premiumModel;
    List<String> menuItems;
    LocationHistoryModel locationHistory;

    private com.google.android.gms.maps.GoogleMap googleMap;


    private String machineId;
    private SupportMapFragment mapFragment;

    Configuration configuration;
    int mapHeight = 0;

    private boolean fromLocale;

    @BindView(R.id.machineSettings)
    ImageView machineSettings;

    @BindView(R.id.mTextMachineWorkingHrs)
    TextView mTextMachineWorkingHrs;

    @BindView(R.id.mTextMachinePerformanceHigh)
    TextView mTextMachinePerformanceHigh;

    @BindView(R.id.mTextMachinePerformanceMedium)
    TextView mTextMachinePerformanceMedium;


    @BindView(R.id.mTextTotalHigh)
    TextView mTextTotalHigh;

    @BindView(R.id.mTextTotalMedium)
    TextView mTextTotalMedium;

    @BindView(R.id.mTextMachineFuelLevel)
    TextView mTextMachineFuelLevel;

    @BindView(R.id.machineStatusTime)
    TextView machineStatusTime;

    @BindView(R.id.buttonMachineOff)
    FloatingActionButton buttonMachineOff;

    @BindView(R.id.engineStatus)
    RelativeLayout engineStatus;

    @BindView(R.id.Join_Premium)
    Button Join_Premium;

    @BindView(R.id.Join_Premium2)
    Button Join_Premium2;

    @BindView(R.id.Join_Premium1)
    Button Join_Premium1;

    @BindView(R.id.engineStatusIcon)
    ImageView engineStatusIcon;

    @BindView(R.id.machineEngineStatus)
    TextView machineEngineStatus;

    @BindView(R.id.machineEngineStatusChart)
    BarChart machineEngineStatusChart;

    @BindView(R.id.engineOilIndicatorContainer)
    RelativeLayout engineOilIndicatorContainer;

    @BindView(R.id.engineOilIndicator)
    ImageView engineOilIndicator;

    @BindView(R.id.engineOilValue)
    TextView engineOilValue;

    @BindView(R.id.machineType)
    TextView machineType;

    @BindView(R.id.engineStatusValue)
    TextView engineStatusValue;

    @BindView(R.id.engineCoolantValue)
    TextView engineCoolantValue;

    @BindView(R.id.machineUtilizationChart)
    LineChart machineUtilizationChart;

    @BindView(R.id.machineFuelStatusChart)
    BarChart machineFuelStatusChart;

    @BindView(R.id.machineFuelStatusGraph)
    LineChart machineFuelStatusGraph;

    @BindView(R.id.performanceChart)
    LineChart performanceChart;

    @BindView(R.id.machineEngineStatusChartContainer)
    RelativeLayout machineEngineStatusChartContainer;

    @BindView(R.id.machineFuelStatusChartContainer)
    RelativeLayout machineFuelStatusChartContainer;

    @BindView(R.id.dailyStatusGraphLayout)
    HorizontalScrollView dailyStatusGraphLayout;

    @BindView(R.id.machineHoursHorizontalGraphView)
    HorizontalScrollView machineHoursHorizontalGraphView;

    @BindView(R.id.widgetsRecyclerView)
    RecyclerView widgetsRecyclerView;

    @BindView(R.id.intelliReportsRecycler)
    RecyclerView intelliReportsRecycler;

    @BindView(R.id.visualizationReportsRecycler)
    RecyclerView visualizationReportsRecycler;

    @BindView(R.id.intelliDigReportsRecycler)
    RecyclerView intelliDigReportsRecycler;

    @BindView(R.id.machineInfo)
    TextView machineInfo;

    @BindView(R.id.mTextMachinePerformanceLow)
    TextView mTextMachinePerformanceLow;

    @BindView(R.id.mTextTotalLow)
    TextView mTextTotalLow;

    @BindView(R.id.machineFuelLevelRecycler)
    RecyclerView machineFuelLevelRecycler;

    @BindView(R.id.percent1)
    TextView percent1;

    @BindView(R.id.percent2)
    TextView percent2;

    @BindView(R.id.percent3)
    TextView percent3;

    @BindView(R.id.machineRecyclerView)
    RecyclerView machineRecyclerView;

    @BindView(R.id.connectivityIndicatorContainer)
    RelativeLayout connectivityIndicatorContainer;

    @BindView(R.id.connectivityIndicator)
    ImageView connectivityIndicator;

    @BindView(R.id.connectivityValue)
    TextView connectivityValue;

    @BindView(R.id.lastReportedIndicatorContainer)
    RelativeLayout lastReportedIndicatorContainer;

    @BindView(R.id.lastReportedIndicator)
    ImageView lastReportedIndicator;

    @BindView(R.id.lastReportedValue)
    TextView lastReportedValue;

    @BindView(R.id.engineOilIndicatorContainer1)
    RelativeLayout engineCoolantIndicatorContainer;

    @BindView(R.id.engineOilIndicator1)
    ImageView engineCoolantIndicator;

    @BindView(R.id.machineHealth)
    ImageView machineHealth;

    @BindView(R.id.pageIndicator)
    RadioGroup pageIndicator;

    @BindView(R.id.batteryIndicatorContainer)
    RelativeLayout batteryIndicatorContainer;

    @BindView(R.id.batteryIndicator)
    ImageView batteryIndicator;

    @BindView(R.id.batteryIndicatorValue)
    TextView batteryIndicatorValue;


    @BindView(R.id.airFilterIndicatorContainer)
    RelativeLayout airFilterIndicatorContainer;

    @BindView(R.id.airFilterIndicatorValue)
    ImageView airFilterIndicator;

    @BindView(R.id.airFilterValue)
    TextView airFilterValue;

    @BindView(R.id.engineStatusIndicatorContainer)
    RelativeLayout engineStatusIndicatorContainer;

    @BindView(R.id.engineStatusIndicator)
    ImageView engineStatusIndicator;

    @BindView(R.id.graph1Container)
    RelativeLayout graph1Container;

    @BindView(R.id.graph2Container)
    RelativeLayout graph2Container;

    @BindView(R.id.graph3Container)
    RelativeLayout graph3Container;

    @BindView(R.id.graphcenter)
    TextView graphcenter;

    @BindView(R.id.graph1center)
    TextView graph1center;

    @BindView(R.id.graph2center)
    TextView graph2center;

    @BindView(R.id.graph3center)
    TextView graph3center;

    @BindView(R.id.legend1Layout)
    RelativeLayout legend1Layout;

    @BindView(R.id.legend2Layout)
    RelativeLayout legend2Layout;

    @BindView(R.id.linOne)
    LinearLayout linOne;

    @BindView(R.id.linTwo)
    LinearLayout linTwo;

    @BindView(R.id.linThree)
    LinearLayout linThree;

    @BindView(R.id.pieChartView)
    PieChartView pieChartView;

    @BindView(R.id.pieLayout)
    RelativeLayout pieLayout;

    @BindView(R.id.noAlert)
    TextView noAlert;

    @BindView(R.id.machineVin)
    TextView machineVin;

    @BindView(R.id.machineUtilizationDaysRecycler)
    RecyclerView machineUtilizationDaysRecycler;

    @BindView(R.id.machineLocation)
    TextView machineLocation;

    @BindView(R.id.machinePerformanceRecycler)
    RecyclerView machinePerformanceRecycler;

    @BindView(R.id.fuelDaysRecyclerView)
    RecyclerView fuelDaysRecyclerView;

    @BindView(R.id.engineDaysRecyclerView)
    RecyclerView engineDaysRecyclerView;

    @BindView(R.id.machineImage)
    CircleImageView machineImage;

    @BindView(R.id.engineProgressBar)
    ProgressBar engineProgressBar;

    @BindView(R.id.fuelProgressBar)
    ProgressBar fuelProgressBar;

    @BindView(R.id.fuelGraphHeading)
    TextView fuelGraphHeading;

    @BindView(R.id.fuelPercentImage)
    ImageView fuelPercentImage;

    @BindView(R.id.reportTextView)
    TextView reportTextView;

    @BindView(R.id.emptyMessage_visReport)
    TextView emptyMessage_visReport;

    @BindView(R.id.emptyVisualizationData)
    LinearLayout emptyVisualizationData;

    @BindView(R.id.emptyVisualizationData1)
    LinearLayout emptyVisualizationData1;

    @BindView(R.id.emptyMessage1_visReport)
    TextView emptyMessage1_visReport;

    @BindView(R.id.emptyVisualizationData2)
    LinearLayout emptyVisualizationData2;

    @BindView(R.id.emptyMessage2_visReport)
    TextView emptyMessage2_visReport;

    @BindView(R.id.machineUtilizationHours)
    TextView machineUtilizationHours;

    @BindView(R.id.machineFuelPercent)
    TextView machineFuelPercent;

    @BindView(R.id.txtVisualizationReports)
    TextView txtVisualizationReports;

    @BindView(R.id.txtIntelliReports)
    TextView txtIntelliReports;

    @BindView(R.id.txtIntelliDigReports)
    TextView txtIntelliDigReports;

    @BindView(R.id.engineUtilizationDetails)
    TextView engineUtilizationDetails;

    @BindView(R.id.fuelUtilizationDetails)
    TextView fuelUtilizationDetails;

    @BindView(R.id.noWidgetsAlert)
    TextView noWidgetsAlert;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    String[] actionTitles={"Machine Navigation","Service Call Request","Offers","Report"};

    String[] canExcavatorReportTitles={"Fuel Consumption","Travel & Swing Time","Power Modes"};

    String[] canWlsReportTitles={"Gear Utilization","Fuel Consumption"};

    String[] canBhlReportTitles={"Duty Cycle","Excavation Modes","Time Spent In Gear","M/C Compass","Fuel Consumption","Average Consumption"};

    private LoadingDialog loadingDialog;

    private double lastValue, lastTotal;
    private int selectedEngineIndex, selectedFuelIndex;
    private Machine machine;
    /**
     * Final, so code holding this list always sees the same instance. Only its contents change.
     */
    private final ArrayList<MachineAlerts> machineAlerts = new ArrayList<>();
    MachineServiceAlertInfo machineServiceAlertInfo;
    MachineVin machineVinModel = new MachineVin();


    private boolean isPremiumUser;
    private boolean dataLoaded;
    private int pageSize = 10;
    private boolean firstLoad = true;
    private Boolean premiumActive = Boolean.FALSE;
    private String selectedValue = "";
    EmptyCallback callback = new EmptyCallback() {};

    private Machine alertMachine;
    @BindView(R.id.onlineStatusImage)
    RoundedImageView onlineStatusImage;

    @BindView(R.id.nestedScrollview)
    NestedScrollView nestedScrollView;

    /**
     * When true, drawFuelChart swaps the fuel graph's empty text and hides its legend and day
     * list.
     */
    private boolean fuelLevelNA=false;

    /**
     * Package-visible entry points. They let other code in this package read and write private
     * state and call private methods of this activity.
     */
    static void setMachineProfile(MachineDetailsActivity activity, MachineProfile profile) {
        activity.machineProfile = profile;
    }

    static void setPremiumActive(MachineDetailsActivity activity, Boolean active) {
        activity.premiumActive = active;
    }

    /**
     * Draws hourly fuel levels on machineFuelStatusGraph. A non-null message is shown as the
     * empty-chart text instead of drawing. A null fuelData, or empty values or timestamps, shows a
     * fixed no-data text.
     */
    private void drawFuelChart(MachineFuelData fuelData, String message) {
        // This only changes the empty text and hides the legend and day list. It does not return,
        // so data passed in is still drawn below.
        if (fuelLevelNA) {
            machineFuelStatusGraph.setNoDataText(getResources().getString(2131820683));
            legend2Layout.setVisibility(View.GONE);
            fuelDaysRecyclerView.setVisibility(View.GONE);
        }
        List<Integer> circleColors = new ArrayList<>();
        List<Integer> valueTextColors = new ArrayList<>();
        new ArrayList<>();
        ArrayList<Entry> entries = new ArrayList<>();
        ArrayList<String> hours = new ArrayList<>();
        ArrayList<String> times = new ArrayList<>();
        ArrayList<String> reportedHours = new ArrayList<>();
        ArrayList<String> uniqueHours = new ArrayList<>();
        ArrayList<String> hourValues = new ArrayList<>();
        ArrayList<String> hourValueTexts = new ArrayList<>();
        ArrayList<Integer> fuelLevels = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        // One slot per hour: up to the current hour for today, else the whole day
        if (selectedFuelIndex == 6) {
            // At 14:20 today this gives slots 0 to 14, 15 in all. The else branch always gives
            // slots 0 to 24, 25 in all. Every slot starts at "0" and level 0 until a reading fills
            // it.
            int currentHour = calendar.get(Calendar.HOUR_OF_DAY);
            calendar.get(Calendar.MINUTE);
            for (int hour = 0; hour <= currentHour; hour++) {
                hours.add(String.valueOf(hour));
                hourValueTexts.add("0");
                fuelLevels.add(Integer.valueOf(0));
            }
        } else {
            for (int hour = 0; hour <= 24; hour++) {
                hours.add(String.valueOf(hour));
                hourValueTexts.add("0");
                fuelLevels.add(Integer.valueOf(0));
            }
        }
        if (message == null) {
            if (fuelData != null && !fuelData.getValues().isEmpty() && !fuelData.getTimestamps().isEmpty()) {
                for (int index = 0; index < fuelData.getTimestamps().size(); index++) {
                    if (((TimeStamp) fuelData.getTimestamps().get(index)).getTimestamps() != null) {
                        times.add(AppUtils.formatTime(((TimeStamp) fuelData.getTimestamps().get(index)).getTimestamps()));
                        // The formatted time must contain at least "hour:minute" with numeric
                        // parts. A missing colon or a non-numeric part throws here.
                        String[] timeParts = times.get(index).split(":");
                        int hour = Integer.parseInt(timeParts[0]);
                        int minute = Integer.parseInt(timeParts[1]);
                        // Hour 24 counts as midnight, slot 0. For every other hour the minute does
                        // not change the slot: 9:10 and 9:50 both land in slot 9.
                        if (hour == 24) {
                            reportedHours.add(String.valueOf(0));
                        } else if (minute <= 30) {
                            reportedHours.add(String.valueOf(hour));
                        } else if (minute > 30) {
                            reportedHours.add(String.valueOf(hour));
                        }
                    }
                }
                // Keep only the last reading of each hour
                for (int index = 0; index < reportedHours.size(); index++) {
                    if (!uniqueHours.contains(reportedHours.get(index))) {
                        uniqueHours.add(reportedHours.get(index));
                        if (((GraphValue) fuelData.getValues().get(index)).getValues() != null) {
                            hourValues.add(String.valueOf(((GraphValue) fuelData.getValues().get(index)).getValues()));
                        }
                    } else if (uniqueHours.size() >= 1) {
                        uniqueHours.remove(uniqueHours.size() - 1);
                        hourValues.remove(hourValues.size() - 1);
                        uniqueHours.add(reportedHours.get(index));
                        if (((GraphValue) fuelData.getValues().get(index)).getValues() != null) {
                            hourValues.add(String.valueOf(((GraphValue) fuelData.getValues().get(index)).getValues()));
                        }
                    }
                }
                int valueIndex = 0;
                // Walks slots and uniqueHours in step, so uniqueHours must be ascending and every
                // entry must match a slot label. Reported slots get one circle and text colour,
                // skipped slots another. Colours are added per slot index and stop after the last
                // reading, so slots after it get no colour entry.
                for (int slot = 0; slot < hours.size(); slot++) {
                    if (hours.get(slot).equals(uniqueHours.get(valueIndex))) {
                        hourValueTexts.set(slot, hourValues.get(valueIndex));
                        circleColors.add(Integer.valueOf(ContextCompat.getColor(this, 2131099706)));
                        valueTextColors.add(Integer.valueOf(ContextCompat.getColor(this, 2131099686)));
                        valueIndex++;
                        if (valueIndex == uniqueHours.size()) {
                            break;
                        }
                    } else {
                        circleColors.add(Integer.valueOf(ContextCompat.getColor(this, 2131099754)));
                        valueTextColors.add(Integer.valueOf(ContextCompat.getColor(this, 2131099754)));
                    }
                }
                new ArrayList<>().addAll(hourValueTexts);
                // Carry each reading forward until the next reported hour
                int readingIndex = 0;
                // Each slot takes the reading of the first reported hour at or after it, moving on
                // at most one reading per slot. With uniqueHours [2, 5], hourValues [40, 35] and 7
                // slots, slots 0 to 2 get 40 and slots 3 to 6 get 35. Slots before the first
                // reading take the first value, slots after the last take the last. Each value
                // string must parse as an integer.
                for (int slot = 0; slot < hourValueTexts.size(); slot++) {
                    String value = hourValues.get(readingIndex);
                    if (slot > Integer.parseInt(uniqueHours.get(readingIndex))) {
                        int size = hourValues.size();
                        int nextIndex = readingIndex + 1;
                        if (size > nextIndex) {
                            value = hourValues.get(nextIndex);
                            readingIndex = nextIndex;
                        } else {
                            value = hourValues.get(readingIndex);
                        }
                    }
                    fuelLevels.set(slot, Integer.valueOf(value));
                }
                // The x value is the hour number itself, not the list index. The axis formatter
                // relies on this when it turns 13.0 into "13:00".
                for (int slot = 0; slot < hours.size(); slot++) {
                    entries.add(new Entry(Float.parseFloat(hours.get(slot)),
                            Float.parseFloat(String.valueOf(fuelLevels.get(slot)))));
                }
                LineDataSet dataSet = new LineDataSet(entries, "");
                machineFuelStatusGraph.getAxisLeft().setValueFormatter(new DefaultAxisValueFormatter(1));
                machineFuelStatusGraph.getXAxis().setValueFormatter(new IndexAxisValueFormatter() {
                    @Override
                    public String getFormattedValue(float value, AxisBase axis) {
                        return (int) value + ":00";
                    }
                });
                dataSet.setColor(ContextCompat.getColor(this, 2131099706));
                dataSet.setDrawCircleHole(false);
                dataSet.setCircleColors(circleColors);
                dataSet.setCircleRadius(5.0F);
                dataSet.setDrawValues(true);
                dataSet.setValueTextColors(valueTextColors);
                dataSet.setLineWidth(1.0F);
                dataSet.setValueTypeface(Typeface.createFromAsset(getAssets(), ChartStyle.FONT_PATH));
                dataSet.setValueTextSize(ChartStyle.VALUE_TEXT_SIZE);
                dataSet.setHighlightEnabled(false);
                dataSet.setValueFormatter(new ChartValueFormatter2());
                LineData lineData = new LineData(dataSet);
                machineFuelStatusGraph.getAxisLeft().setGranularity(10.0F);
                machineFuelStatusGraph.getXAxis().setGranularityEnabled(true);
                machineFuelStatusGraph.getAxisLeft().setAxisMinimum(0.0F);
                // The top of the axis sits 10 above the highest slot. A peak of 85 gives a 0 to 95
                // axis with steps of 10.
                machineFuelStatusGraph.getAxisLeft().setAxisMaximum(Collections.max(fuelLevels).intValue() + 10);
                machineFuelStatusGraph.getAxisLeft().setLabelCount(fuelLevels.size());
                machineFuelStatusGraph.setData(lineData);
                machineFuelStatusGraph.getDescription().setEnabled(false);
                machineFuelStatusGraph.setScaleEnabled(true);
                machineFuelStatusGraph.setScaleYEnabled(true);
                machineFuelStatusGraph.setScaleXEnabled(true);
                // This replaces the label count set a few lines above. The count in effect is the
                // number of raw values, not the number of slots.
                machineFuelStatusGraph.getAxisLeft().setLabelCount(fuelData.getValues().size());
                machineFuelStatusGraph.setPinchZoom(true);
                machineFuelStatusGraph.setHorizontalScrollBarEnabled(true);
                machineFuelStatusGraph.setDoubleTapToZoomEnabled(false);
                machineFuelStatusGraph.getAxisLeft().setDrawGridLines(false);
                machineFuelStatusGraph.getAxisLeft().setDrawAxisLine(true);
                machineFuelStatusGraph.getAxisRight().setDrawGridLines(false);
                machineFuelStatusGraph.getXAxis().setDrawLabels(true);
                machineFuelStatusGraph.getAxisRight().setEnabled(false);
                machineFuelStatusGraph.getXAxis().setDrawGridLines(false);
                machineFuelStatusGraph.getLegend().setEnabled(false);
                machineFuelStatusGraph.getXAxis().setDrawAxisLine(true);
                machineFuelStatusGraph.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
                if (hours.size() > 12) {
                    machineFuelStatusGraph.setVisibleXRangeMaximum(5.0F);
                    machineFuelStatusGraph.setVisibleXRangeMinimum(hours.size());
                } else {
                    machineFuelStatusGraph.setVisibleXRangeMaximum(5.0F);
                    machineFuelStatusGraph.setVisibleXRangeMinimum(hours.size());
                }
                machineFuelStatusGraph.invalidate();
                // Returning here keeps the no-data text below from being set over a drawn chart.
                return;
            }
            // Reached when fuelData is null or either of its lists is empty.
            machineFuelStatusGraph.setNoDataText("No chart data available");
        } else {
            machineFuelStatusGraph.setNoDataText(message);
        }
    }

    static void setSelectedValue(MachineDetailsActivity activity, String value) {
        activity.selectedValue = value;
    }

    static void accessUpdateReport(MachineDetailsActivity activity, String first, String second) {
        activity.updateReport(first, second);
    }

    static String accessGetSelectedReport(MachineDetailsActivity activity) {
        return activity.getSelectedReport();
    }

    static void accessRefreshMachineData(MachineDetailsActivity activity) {
        activity.refreshMachineData();
    }

    static void accessOpenReport(MachineDetailsActivity activity, String first, String second) {
        activity.openReport(first, second);
    }

    static void accessLoadPremiumModel(MachineDetailsActivity activity) {
        activity.loadPremiumModel();
    }

    static void accessSetupToolbar(MachineDetailsActivity activity, String title) {
        activity.setupToolbar(title);
    }

    static void accessOpenServiceAlerts(MachineDetailsActivity activity, String vin) {
        activity.openServiceAlerts(vin);
    }

    static void accessOpenServiceAlertDetails(MachineDetailsActivity activity, Machine machine, MachineServiceAlertInfo info) {
        activity.openServiceAlertDetails(machine, info);
    }

    static void accessDrawFuelChart(MachineDetailsActivity activity, MachineFuelData fuelData, String message) {
        activity.drawFuelChart(fuelData, message);
    }

    /**
     * Reads the stored app configuration and builds the widget lists from it.
     */
    private void loadAppConfig() {
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        defaultSharedPreferences.edit();
        com.google.gson.Gson jsonConverter = new com.google.gson.Gson();
        // Prefer the secure store, fall back to the default preferences
        String configJson = SecurePrefs.getInstance().getString("appconfigDatas");
        // The default preferences are read only when the secure store has no entry. There, a
        // missing key becomes an empty string.
        if (configJson == null) {
            configJson = defaultSharedPreferences.getString("appconfigDatas", "");
        }
        AppConfigModelV2 appConfig = new AppConfigModelV2();
        Log.d("json1", "onSuccess: " + configJson);
        Type type = new com.google.gson.reflect.TypeToken<AppConfigModelV2>() {}.getType();
        try {
            // A parse failure is swallowed and keeps the empty model built above. Widgets are then
            // still loaded from that empty model, and only a null parse result skips loading.
            appConfig = (AppConfigModelV2) jsonConverter.fromJson(configJson, type);
        } catch (IllegalStateException | com.google.gson.JsonSyntaxException e) {}
        Log.d("appconfigDatas1", "onSuccess: " + appConfig);
        if (appConfig != null) {
            // loadWidgets runs before setupWidgetsList, so the lists it fills exist when the list
            // is set up.
            loadWidgets(appConfig);
            setupWidgetsList();
        }
    }
}
