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
import charts.FuelValueFormatter;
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
import com.jaldevik.livelinkapp.modelV2.Machine;
import com.jaldevik.livelinkapp.model.MachineAlerts;
import com.jaldevik.livelinkapp.model.MachineFuelData;
import com.jaldevik.livelinkapp.model.MachineProfile;
import com.jaldevik.livelinkapp.model.MachineServiceAlertInfo;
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
import listeners.UtilizationDayClickListener;
import listeners.PremiumActionListener;
import app.common.AppUtils;
import app.common.LoadingDialog;
import app.common.SecurePrefs;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Toast;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.jaldevik.livelinkapp.adapter.AlertsMachineDetailsAdapter;
import com.jaldevik.livelinkapp.adapter.IntelliReportAdapter;
import com.jaldevik.livelinkapp.model.ApiError;
import com.jaldevik.livelinkapp.model.WeeklyReportData;
import com.jaldevik.livelinkapp.modelV2.HealthAlert;
import com.jaldevik.livelinkapp.modelV2.ServiceAlert;
import listeners.RecyclerItemClickListener;
import app.api.ApiCallback;
import app.api.filters.MachineApiClient;
import app.api.machines.MachineRepository;
import app.common.ImageUtils;
import common.NetworkUtils;
import app.remote.AlertApiClient;
import com.google.android.gms.maps.OnMapsSdkInitializedCallback;
import com.google.android.gms.maps.OnMapReadyCallback;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import androidx.recyclerview.widget.DividerItemDecoration;
import charts.ChartValueFormatter;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarEntry;
import com.jaldevik.livelinkapp.adapter.DaysAdapterForMachinePerformance;
import com.jaldevik.livelinkapp.adapter.DaysAdapterForMachineUtilizationHours;
import com.jaldevik.livelinkapp.model.PerformanceGraph;
import com.jaldevik.livelinkapp.modelV2.UtilizationGraph;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.jaldevik.livelinkapp.adapter.VisualizationReportAdapter;
import com.jaldevik.livelinkapp.model.MachineEngineData;
import android.content.ActivityNotFoundException;
import android.net.Uri;
import com.jaldevik.livelinkapp.adapter.WidgetsAdapter;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import com.google.android.gms.maps.model.LatLng;
import com.jaldevik.livelinkapp.adapter.DaysAdapterForMachineFuelGraph;
import com.jaldevik.livelinkapp.model.ServiceCallStatusResponse;
import com.jaldevik.livelinkapp.modelV2.FuelGraph;
import com.jaldevik.livelinkapp.modelV2.MachineStatus;
import java.util.HashMap;
import java.util.Map;
import app.api.filters.FilterApi;
import app.common.DialogUtils;
import charts.NonCanValueFormatter;
import analytics.AnalyticsTracker;
import com.jaldevik.livelinkapp.adapter.DaysAdapterForMachineEngineStatus;
import com.jaldevik.livelinkapp.adapter.DaysAdapterForMachineFuelStatus;
import java.util.Objects;
import app.common.LocaleContextWrapper;
import butterknife.OnClick;
import com.jaldevik.livelinkapp.model.LoactionModel;
import java.text.DecimalFormat;
import java.util.Arrays;
import android.graphics.Rect;
import android.os.Build;
import android.view.Menu;
import android.view.MenuItem;
import androidx.annotation.NonNull;
import butterknife.ButterKnife;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.gson.Gson;
import com.jaldevik.livelinkapp.application.JCBApp;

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
public class MachineDetailsActivity extends LocaleBaseActivity implements com.google.android.gms.maps.OnMapReadyCallback, UtilizationDayClickListener, ChartValueListener, ChartSelectionListener, ChartActionListener, FullScreenRequestListener, com.google.android.gms.maps.OnMapsSdkInitializedCallback, DataRefreshListener, PremiumActionListener {

    /**
     * Widget lists per plan, rebuilt by loadWidgets: standardWidgets from the config's standard
     * data and llPlusWidgets from its plus data. setupWidgetsList hands the list matching
     * reportType to the adapter. The click handler picks a list by the same reportType before
     * indexing it by tap position, so both must keep choosing the same list.
     */
    ArrayList<WidgetsDataV2> standardWidgets;
    ArrayList<WidgetsDataV2> llPlusWidgets;
    ArrayList<WidgetsDataV2> extraWidgets;
    /**
     * Replaced with a new empty list at the start of each showReports call.
     */
    ArrayList<AdvanceReports> advanceReports;
    /**
     * Visualization report entries from the last showReports call. They are replaced only when the
     * server sends a non-empty list, so an empty list keeps the previous entries; getReportCount
     * and the visualization adapter read them.
     */
    ArrayList<AdvanceReportData> advanceReportData;

    /**
     * The SecurePrefs singleton, assigned in onCreate before loadAppConfig so that loadWidgets and
     * buildMenuItems can read the stored userType. The screen also writes machineVin, machineHRM,
     * Type, reportcount, location and the profile's owner, dealer and phone values into its
     * preferences.
     */
    private SecurePrefs prefs;
    /**
     * Set together with weeklyUtilizationsReports by setWeeklyUtilizationsReports on each
     * successful weekly fetch; refreshDetails redraws from it when a later fetch fails.
     */
    private WeeklyUtilizationsReports weeklyReports;
    private WeeklyUtilizationsReports extraWeeklyReports;
    /**
     * The latest AdvanceReports stored by loadAdvanceReports. The intelli binders and
     * setupVisualizationReports dereference it, so they can run only after that fetch has
     * succeeded.
     */
    private AdvanceReports advanceReports2;

    private WidgetDataModelV2 widgetDataModel;
    /**
     * Set by loadMachineProfile. While it is still null, a connection failure on that request
     * closes the screen; once a profile has arrived, later failures leave the screen open.
     */
    private MachineProfile machineProfile;
    private PremiumModel premiumModel;
    /**
     * Built by buildMenuItems from a comma-separated preference; setupWidgetsList shows the
     * no-widgets text when it is null or empty.
     */
    List<String> menuItems;
    /**
     * Serialized with Gson into the locationHistoryModel extra when a machine_location widget is
     * tapped.
     */
    LocationHistoryModel locationHistory;

    /**
     * Set in onMapReady. showLocationOnMap adds its marker through it, so the marker can only be
     * drawn from that callback onward.
     */
    private com.google.android.gms.maps.GoogleMap googleMap;


    /**
     * The VIN from the machineVin extra. It keys the weekly report, advanced reports, profile,
     * premium join and chart detail requests, and it is the fallback title while no Machine is
     * available.
     */
    private String machineId;
    private SupportMapFragment mapFragment;

    /**
     * Captured from the original base context in attachBaseContext, not from the localized
     * wrapper.
     */
    Configuration configuration;
    /**
     * Layout height of the map fragment's view, read in onCreate. showLocationOnMap divides it by
     * three and passes the result as the camera zoom.
     */
    int mapHeight = 0;

    /**
     * The fromLocale extra, true when absent; passed through to the intelli and visualization
     * report adapters.
     */
    private boolean fromLocale;

    /**
     * Shows the service state icon chosen in initMachineInfo from the machine's service status.
     */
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

    /**
     * Visible only for customers, as decided through autoRefresh in onCreate.
     */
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

    /**
     * Weekly working-hours line drawn by plotUtilizationChart.
     */
    @BindView(R.id.machineUtilizationChart)
    LineChart machineUtilizationChart;

    /**
     * Daily fuel bar chart filled by populateFuelChart. The hourly fuel line for a single day is
     * machineFuelStatusGraph.
     */
    @BindView(R.id.machineFuelStatusChart)
    BarChart machineFuelStatusChart;

    /**
     * Hourly fuel line for one day, drawn by setupFuelChart for a selected day and by
     * drawFuelChart for a detail reply.
     */
    @BindView(R.id.machineFuelStatusGraph)
    LineChart machineFuelStatusGraph;

    /**
     * High, medium and low alert lines per day, drawn by plotPerformanceChart.
     */
    @BindView(R.id.performanceChart)
    LineChart performanceChart;

    @BindView(R.id.machineEngineStatusChartContainer)
    RelativeLayout machineEngineStatusChartContainer;

    @BindView(R.id.machineFuelStatusChartContainer)
    RelativeLayout machineFuelStatusChartContainer;

    @BindView(R.id.dailyStatusGraphLayout)
    HorizontalScrollView dailyStatusGraphLayout;

    /**
     * Horizontal pager of the weekly graphs. Its scroll listener, set in onMapReady, moves
     * pageIndicator to the page whose centre label is visible.
     */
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

    /**
     * Bound to the ids engineOilIndicatorContainer1 and engineOilIndicator1, but
     * updateMachineStatus drives it with the coolant values.
     */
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

    /**
     * Centre labels of the four graph pages; the pager's scroll listener tests whether each is
     * visible to choose the checked page.
     */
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

    /**
     * Initialised in populateReports with the utilization graphs, with this activity as its
     * listener.
     */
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

    /**
     * Header image: the thumbnail loaded by initMachineInfo, or a platform image when the
     * thumbnail is missing.
     */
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

    /**
     * Report titles per CAN machine type, handed to setupVisualizationReports in its array
     * argument. There are six for CANBHL, three for CANEXCAVATOR and two for CANWLS, and
     * showReports reuses the CANWLS titles for CANCOMPACTOR and CANTELEHANDLER.
     */
    String[] canExcavatorReportTitles={"Fuel Consumption","Travel & Swing Time","Power Modes"};

    String[] canWlsReportTitles={"Gear Utilization","Fuel Consumption"};

    String[] canBhlReportTitles={"Duty Cycle","Excavation Modes","Time Spent In Gear","M/C Compass","Fuel Consumption","Average Consumption"};

    /**
     * Created in onCreate. The network methods show it before a request, and their callbacks
     * dismiss it through getLoadingDialog.
     */
    private LoadingDialog loadingDialog;

    /**
     * Latitude and longitude extras, 0 when absent; onResume passes them to updateLocationAddress
     * for the address line.
     */
    private double lastValue, lastTotal;
    /**
     * Index of the day last chosen for the engine and fuel day charts. Index 6 stops the timeline
     * at the current time instead of covering a full day. showEngineStatusChart and drawFuelChart
     * read these values when a detail reply arrives, so the setup methods must store them before
     * asking for detail.
     */
    private int selectedEngineIndex, selectedFuelIndex;
    private Machine machine;
    /**
     * Active alerts collected in onMapReady from the Machine's alert list and shown by
     * setupAlertsList; each onMapReady call appends to this list without clearing it.
     */
    private final ArrayList<MachineAlerts> machineAlerts = new ArrayList<>();
    MachineServiceAlertInfo machineServiceAlertInfo;
    MachineVin machineVinModel = new MachineVin();


    /**
     * The supportFeature extra; when true, populateReports also fetches the premium model through
     * loadPremiumDetails.
     */
    private boolean isPremiumUser;
    private boolean dataLoaded;
    private int pageSize = 10;
    private boolean firstLoad = true;
    private Boolean premiumActive = Boolean.FALSE;
    /**
     * Returned by getSelectedReport as the chart category for updateReport; written through
     * setSelectedValue.
     */
    private String selectedValue = "";
    EmptyCallback callback = new EmptyCallback() {};

    /**
     * The Machine passed as the Serializable machineModel extra. openServiceAlerts reads its
     * service status and reason, so it must be present before that method runs.
     */
    private Machine alertMachine;
    @BindView(R.id.onlineStatusImage)
    RoundedImageView onlineStatusImage;

    @BindView(R.id.nestedScrollview)
    NestedScrollView nestedScrollView;

    /**
     * True when the objectJson Machine reports its fuel percentage as NA. The fuel charts then
     * show a not-available text, and the flag is passed on to the report screens as FUEL_LEVEL_NA.
     */
    private boolean fuelLevelNA=false;

    /**
     * Static setter with the activity passed in; the anonymous callbacks in this class use such
     * accessors to reach private fields.
     */
    static void setMachineProfile(MachineDetailsActivity activity, MachineProfile profile) {
        activity.machineProfile = profile;
    }

    static void setPremiumActive(MachineDetailsActivity activity, Boolean active) {
        activity.premiumActive = active;
    }

    /**
     * Draws one day's hourly fuel line from a detail reply. A non-null message replaces the chart
     * with that text. Otherwise each timestamp is reduced to its hour, the last reading of each
     * hour is kept, each hour slot gets a level from the kept readings, and the data set is styled
     * and drawn. selectedFuelIndex, stored by setupFuelChart, decides whether the slots stop at
     * the current hour.
     */
    private void drawFuelChart(MachineFuelData fuelData, String message) {
        // Unlike setupFuelChart, this branch does not return, so the steps below still run after
        // the not-available settings.
        if (fuelLevelNA) {
            machineFuelStatusGraph.setNoDataText(getResources().getString(R.string.fuel_level_not_available));
            legend2Layout.setVisibility(View.GONE);
            fuelDaysRecyclerView.setVisibility(View.GONE);
        }
        // Circle and value colours are added one per slot only up to the last matched hour, so
        // these lists can be shorter than the entry list.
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
        // One level per slot, all 0 until the fill loop sets them; their maximum sets the top of
        // the y axis.
        ArrayList<Integer> fuelLevels = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        // One slot per hour: up to the current hour for today, else the whole day
        if (selectedFuelIndex == 6) {
            // Today's chart has slots from 0 up to the current hour inclusive, so at 14:20 there
            // are 15 slots, 0 to 14.
            int currentHour = calendar.get(Calendar.HOUR_OF_DAY);
            calendar.get(Calendar.MINUTE);
            for (int hour = 0; hour <= currentHour; hour++) {
                hours.add(String.valueOf(hour));
                hourValueTexts.add("0");
                fuelLevels.add(Integer.valueOf(0));
            }
        } else {
            // Other days have 25 slots, hours 0 through 24.
            for (int hour = 0; hour <= 24; hour++) {
                hours.add(String.valueOf(hour));
                hourValueTexts.add("0");
                fuelLevels.add(Integer.valueOf(0));
            }
        }
        if (message == null) {
            // Both the value and timestamp lists must be non-empty; a null fuelData, or either
            // list empty, ends with the generic no-data text.
            if (fuelData != null && !fuelData.getValues().isEmpty() && !fuelData.getTimestamps().isEmpty()) {
                for (int index = 0; index < fuelData.getTimestamps().size(); index++) {
                    if (fuelData.getTimestamps().get(index).getTimestamps() != null) {
                        // times.get(index) reads back by the timestamp index, so the lists stay
                        // aligned only while every timestamp is non-null.
                        times.add(AppUtils.formatTime(fuelData.getTimestamps().get(index).getTimestamps()));
                        String[] timeParts = times.get(index).split(":");
                        int hour = Integer.parseInt(timeParts[0]);
                        int minute = Integer.parseInt(timeParts[1]);
                        // An hour of 24 is folded to 0. Every other reading keeps its hour
                        // whatever the minute, so 8:10 and 8:50 both land in slot 8.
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
                    // A new hour adds its reading. A repeated hour drops the last kept pair and
                    // adds the newer one, so hours 8, 8, 9 with levels 50, 45, 40 give hours 8, 9
                    // with levels 45, 40.
                    if (!uniqueHours.contains(reportedHours.get(index))) {
                        uniqueHours.add(reportedHours.get(index));
                        if (fuelData.getValues().get(index).getValues() != null) {
                            hourValues.add(String.valueOf(fuelData.getValues().get(index).getValues()));
                        }
                    } else if (uniqueHours.size() >= 1) {
                        uniqueHours.remove(uniqueHours.size() - 1);
                        hourValues.remove(hourValues.size() - 1);
                        uniqueHours.add(reportedHours.get(index));
                        if (fuelData.getValues().get(index).getValues() != null) {
                            hourValues.add(String.valueOf(fuelData.getValues().get(index).getValues()));
                        }
                    }
                }
                // Walks the slots against the kept hours in order. A matching slot gets the
                // reading's text and the highlight colours; a slot before the next match gets the
                // empty colour. With kept hours 8 and 9, slots 0 to 7 get the empty colour, 8 and
                // 9 are highlighted, and the loop stops after 9.
                int valueIndex = 0;
                for (int slot = 0; slot < hours.size(); slot++) {
                    // The kept hours must be ascending and their text must match the slot labels,
                    // because valueIndex only moves forward on a match.
                    if (hours.get(slot).equals(uniqueHours.get(valueIndex))) {
                        hourValueTexts.set(slot, hourValues.get(valueIndex));
                        circleColors.add(Integer.valueOf(ContextCompat.getColor(this, R.color.utilization_high)));
                        valueTextColors.add(Integer.valueOf(ContextCompat.getColor(this, R.color.chart_value_text)));
                        valueIndex++;
                        if (valueIndex == uniqueHours.size()) {
                            break;
                        }
                    } else {
                        circleColors.add(Integer.valueOf(ContextCompat.getColor(this, R.color.chart_empty_slot)));
                        valueTextColors.add(Integer.valueOf(ContextCompat.getColor(this, R.color.chart_empty_slot)));
                    }
                }
                new ArrayList<>().addAll(hourValueTexts);
                // Carry each reading forward until the next reported hour
                int readingIndex = 0;
                // Example with kept hours 8 and 12 holding 45 and 40. Slots 0 to 8 read 45. At
                // slot 9, which is past hour 8, the index moves to the second reading, so slots 9
                // to 24 read 40. Once the last reading is reached, the index stays there.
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
                    // Integer.valueOf needs each stored level text to be a whole number.
                    fuelLevels.set(slot, Integer.valueOf(value));
                }
                // x is the hour and y the level of that slot.
                for (int slot = 0; slot < hours.size(); slot++) {
                    entries.add(new Entry(Float.parseFloat(hours.get(slot)),
                            Float.parseFloat(String.valueOf(fuelLevels.get(slot)))));
                }
                LineDataSet dataSet = new LineDataSet(entries, "");
                machineFuelStatusGraph.getAxisLeft().setValueFormatter(new DefaultAxisValueFormatter(1));
                // Labels each x value as a whole hour, so 13.0 shows as 13:00.
                machineFuelStatusGraph.getXAxis().setValueFormatter(new IndexAxisValueFormatter() {
                    @Override
                    public String getFormattedValue(float value, AxisBase axis) {
                        return (int) value + ":00";
                    }
                });
                dataSet.setColor(ContextCompat.getColor(this, R.color.utilization_high));
                dataSet.setDrawCircleHole(false);
                // Circles are highlighted only at hours that had a reading; filled-in slots get
                // the chart_empty_slot colour.
                dataSet.setCircleColors(circleColors);
                dataSet.setCircleRadius(5.0F);
                dataSet.setDrawValues(true);
                dataSet.setValueTextColors(valueTextColors);
                dataSet.setLineWidth(1.0F);
                dataSet.setValueTypeface(Typeface.createFromAsset(getAssets(), ChartStyle.FONT_PATH));
                dataSet.setValueTextSize(ChartStyle.VALUE_TEXT_SIZE);
                dataSet.setHighlightEnabled(false);
                // FuelValueFormatter decides how each point's value text reads.
                dataSet.setValueFormatter(new FuelValueFormatter());
                LineData lineData = new LineData(dataSet);
                machineFuelStatusGraph.getAxisLeft().setGranularity(10.0F);
                machineFuelStatusGraph.getXAxis().setGranularityEnabled(true);
                machineFuelStatusGraph.getAxisLeft().setAxisMinimum(0.0F);
                // The y axis runs from 0 to the highest slot level plus 10, in steps of 10, so a
                // peak of 80 gives a top of 90.
                machineFuelStatusGraph.getAxisLeft().setAxisMaximum(Collections.max(fuelLevels).intValue() + 10);
                machineFuelStatusGraph.getAxisLeft().setLabelCount(fuelLevels.size());
                machineFuelStatusGraph.setData(lineData);
                machineFuelStatusGraph.getDescription().setEnabled(false);
                machineFuelStatusGraph.setScaleEnabled(true);
                machineFuelStatusGraph.setScaleYEnabled(true);
                machineFuelStatusGraph.setScaleXEnabled(true);
                // This label count replaces the one set from fuelLevels a few lines above; the
                // later call is the one that stays.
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
                // Both branches apply the same visible-range settings.
                if (hours.size() > 12) {
                    machineFuelStatusGraph.setVisibleXRangeMaximum(5.0F);
                    machineFuelStatusGraph.setVisibleXRangeMinimum(hours.size());
                } else {
                    machineFuelStatusGraph.setVisibleXRangeMaximum(5.0F);
                    machineFuelStatusGraph.setVisibleXRangeMinimum(hours.size());
                }
                machineFuelStatusGraph.invalidate();
                // Returns after drawing, so the no-data text below applies only when there was
                // nothing to plot.
                return;
            }
            machineFuelStatusGraph.setNoDataText("No chart data available");
        } else {
            machineFuelStatusGraph.setNoDataText(message);
        }
    }

    static void setSelectedValue(MachineDetailsActivity activity, String value) {
        activity.selectedValue = value;
    }

    /**
     * Static bridges to private methods, so listeners and anonymous classes can call them with the
     * activity passed in.
     */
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
     * Reads the stored app config JSON and feeds it to loadWidgets and setupWidgetsList. It is
     * called from onCreate after prefs is set and reportType is read from the intent, so the first
     * widget strip follows the intent's plan until populateReports rebuilds it.
     */
    private void loadAppConfig() {
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        defaultSharedPreferences.edit();
        com.google.gson.Gson jsonConverter = new com.google.gson.Gson();
        // Prefer the secure store, fall back to the default preferences
        String configJson = SecurePrefs.getInstance().getString("appconfigDatas");
        // SecurePrefs gives null when the key is absent; the default preferences then supply the
        // value.
        if (configJson == null) {
            configJson = defaultSharedPreferences.getString("appconfigDatas", "");
        }
        AppConfigModelV2 appConfig = new AppConfigModelV2();
        Log.d("json1", "onSuccess: " + configJson);
        Type type = new com.google.gson.reflect.TypeToken<AppConfigModelV2>() {}.getType();
        // A parse failure is swallowed and leaves appConfig as the empty model created above, so
        // loadWidgets still runs and builds empty widget lists; a null parse result skips the
        // widget setup.
        try {
            appConfig = (AppConfigModelV2) jsonConverter.fromJson(configJson, type);
        } catch (IllegalStateException | com.google.gson.JsonSyntaxException e) {}
        Log.d("appconfigDatas1", "onSuccess: " + appConfig);
        if (appConfig != null) {
            loadWidgets(appConfig);
            setupWidgetsList();
        }
    }

    MachineServiceAlertInfo serviceAlertInfo;
    private Boolean hideReport = false;
    private String reportType = "";
    /**
     * Chart height by screen width in pixels: above 1080 gives 300, above 720 gives 240, above 360
     * gives 180, otherwise 120. The tests are strict, so a width of exactly 1080 gets 240.
     */
    private float getBigChartHeight(int width) {
        if (width > 1080)
            return 300;
        else if (width > 720)
            return 240;
        else if (width > 360)
            return 180;
        else return 120;
    }

    /**
     * Smaller variant: above 1080 gives 240, above 720 gives 180, anything else 120.
     */
    private float getSmallChartHeight(int width) {
        if (width > 1080)
            return 240;
        else if (width > 720)
            return 180;
        else return 120;
    }

    /**
     * Fetches the advanced reports for a VIN, stores them in advanceReports2 and renders them
     * through showReports. fetchMachineDetails calls it on each resume; a null body leaves the
     * previous reports and lists as they were.
     */
    private void loadAdvanceReports(String vin) {
        new MachineRepository().fetchAdvanceReports(vin, new ApiCallback<AdvanceReports>() {
            @Override
            public void onSuccess(int code, AdvanceReports data) {
                if (data != null) {
                    // The store must come before showAdvanceReports, because the binders it
                    // reaches read advanceReports2 rather than the argument.
                    setAdvanceReports(MachineDetailsActivity.this, data);
                    showAdvanceReports(getAdvanceReports(MachineDetailsActivity.this));
                }
            }

            @Override
            public void onFailure(int code, ApiError error) {
                // Failures hand the error to the shared handler and dismiss the loading dialog.
                AppUtils.handleApiError(code, error, MachineDetailsActivity.this);
                getLoadingDialog(MachineDetailsActivity.this).dismissSafely();
            }

            @Override
            public void onFailure(Throwable t) {
                AppUtils.showErrorDialog(MachineDetailsActivity.this, getResources().getString(R.string.failed_to_connect));
                getLoadingDialog(MachineDetailsActivity.this).dismissSafely();
            }
        });
    }

    /**
     * Loads one health alert and opens its detail screen. Without a network it only shows a toast;
     * otherwise the loading dialog stays up until the request succeeds or fails.
     */
    private void openHealthAlert(String id, String vin) {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            Toast.makeText(this, getString(R.string.no_internet_connection),
                    Toast.LENGTH_SHORT).show();
            return;
        }
        loadingDialog.showWithMessage(getString(R.string.progress_loading));
        new AlertApiClient().getHealthAlerts(id, vin, new ApiCallback() {
            @Override
            public void onSuccess(int code, Object data) {
                // The callback is raw, so data arrives as Object, and the cast expects the client
                // to return a HealthAlert.
                HealthAlert alert = (HealthAlert) data;
                Intent intent = new Intent(MachineDetailsActivity.this, AlertDetailsActivity.class);
                // The alert's details travel as JSON under objectJson together with its
                // identifying fields and fragmentNumber 0; the whole alert is also attached as a
                // Serializable under HealthAlerts.
                intent.putExtra("objectJson", new Gson().toJson(alert.getAlertDetails()));
                intent.putExtra("id", alert.getId());
                intent.putExtra("vin", alert.getVin());
                intent.putExtra("tag", alert.getTag());
                intent.putExtra("name", alert.getName());
                intent.putExtra("fragmentNumber", 0);
                intent.putExtra("eventGeneratedTime", alert.getEventGeneratedTime());
                intent.putExtra("fromLocal", false);
                intent.putExtra("currentReadFlag", alert.getReadFlag());

                Bundle bundle = new Bundle();
                bundle.putSerializable("HealthAlerts", alert);
                intent.putExtras(bundle);
                startActivity(intent);
                getLoadingDialog(MachineDetailsActivity.this).dismissSafely();
            }

            @Override
            public void onFailure(int code, ApiError error) {
                AppUtils.handleApiError(code, error, MachineDetailsActivity.this);
                getLoadingDialog(MachineDetailsActivity.this).dismissSafely();
            }

            @Override
            public void onFailure(Throwable t) {
                AppUtils.showErrorDialog(MachineDetailsActivity.this, getResources().getString(R.string.failed_to_connect));
                getLoadingDialog(MachineDetailsActivity.this).dismissSafely();
            }
        });
    }

    /**
     * Key for a chart detail request. Customers use the machine's tag when it has one; everyone
     * else uses the VIN. machine must be non-null.
     */
    private String getMachineKey() {
        if (prefs.getPreferences().getString("userType", "").equalsIgnoreCase("Customer")) {
            if (ImageUtils.isNullOrEmpty(machine.getTag())) {
                return machine.getVin();
            } else {
                return machine.getTag();
            }
        }
        return machine.getVin();
    }

    /**
     * Fetches the profile for machineId and copies the owner name, dealer name and owner phone
     * into preferences.
     */
    private void loadMachineProfile() {
        new MachineRepository().fetchMachineProfile(machineId, new ApiCallback<MachineProfile>() {
            @Override
            public void onSuccess(int code, MachineProfile data) {
                setMachineProfile(MachineDetailsActivity.this, data);
                getMachineProfile(MachineDetailsActivity.this).getDealerName();
                // getCustomerInfo must be non-null here, or the callback throws before the dealer
                // name is stored.
                getPrefs(MachineDetailsActivity.this).getPreferences().edit().putString("custname", getMachineProfile(MachineDetailsActivity.this).getCustomerInfo().getOwnerName()).apply();
                getPrefs(MachineDetailsActivity.this).getPreferences().edit().putString("dealerName", getMachineProfile(MachineDetailsActivity.this).getDealerName()).apply();
                getPrefs(MachineDetailsActivity.this).getPreferences().edit().putString("phone_Number_customer", getMachineProfile(MachineDetailsActivity.this).getCustomerInfo().getPhoneNumber()).apply();
            }

            @Override
            public void onFailure(int code, ApiError error) {
                AppUtils.handleApiError(code, error, MachineDetailsActivity.this);
            }

            @Override
            public void onFailure(Throwable t) {
                // Closes the screen with an error only when no profile has been loaded yet and the
                // activity is not already finishing.
                if (!isFinishing() && getMachineProfile(MachineDetailsActivity.this) == null) {
                    AppUtils.showErrorAndFinish(MachineDetailsActivity.this, getResources().getString(R.string.something_went_wrong_account_setup));
                }
            }
        });
    }

    /**
     * Loads one day of engine or fuel detail and draws it. The chart is first covered with an
     * overlay and its progress bar shown. A successful reply draws the first day of the matching
     * history list and sets the background back to transparent.
     */
    private void loadWeeklyReport(String startDate, String endDate, String machineKey, final String Chartcategory) {
        ProgressBar progressBar = getProgressBar(Chartcategory);
        progressBar.setVisibility(View.VISIBLE);
        new MachineApiClient().getWeeklyReport(machineKey, startDate, endDate, Chartcategory, new ApiCallback<WeeklyReportData>() {
            @Override
            public void onSuccess(int code, WeeklyReportData data) {
                if (data != null) {
                    // Only the exact text Engine selects the engine chart; every other category is
                    // drawn as fuel.
                    if (Chartcategory.equals("Engine")) {
                        // Reads index 0, so the history list must be non-empty; a non-null message
                        // in that entry replaces the chart with its text.
                        String message = data.engineHistoryDayDataList.get(0).getMessage();
                        showEngineStatusChart(data.engineHistoryDayDataList.get(0), message);
                        machineEngineStatusChart.setBackgroundColor(Color.TRANSPARENT);
                    } else {
                        String message = data.fuelHistoryDayDataList.get(0).getMessage();
                        showFuelStatusChart(MachineDetailsActivity.this, data.fuelHistoryDayDataList.get(0), message);
                        machineFuelStatusGraph.setBackgroundColor(Color.TRANSPARENT);
                    }
                }
                progressBar.clearAnimation();
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(int code, ApiError error) {
                AppUtils.handleApiError(code, error, MachineDetailsActivity.this);
            }

            @Override
            public void onFailure(Throwable t) {
                AppUtils.showErrorDialog(MachineDetailsActivity.this, getResources().getString(R.string.failed_to_connect));
            }
        });
    }

    /**
     * Fetches a service alert's info and opens a service screen. The Report button reaches it with
     * the VIN as the id. With getServiceAlertFlag false it opens the list screen through
     * openServiceAlerts, passing the same id as the VIN; with it true it opens the detail screen
     * for the current machine.
     */
    private void loadServiceAlertInfo(String serviceAlertId) {
        loadingDialog.showWithMessage(getString(R.string.progress_loading));
        new MachineRepository().fetchMachineServiceAlert(serviceAlertId, new ApiCallback<MachineServiceAlertInfo>() {
            @Override
            public void onSuccess(int code, MachineServiceAlertInfo data) {
                // Stored in the field that openServiceAlerts and openServiceAlertDetails put in
                // their bundle, so the screen opened next receives this result.
                serviceAlertInfo = data;
                if (!getServiceAlertFlag(MachineDetailsActivity.this)) {
                    handleServiceAlertInfo(MachineDetailsActivity.this, serviceAlertId);
                    getLoadingDialog(MachineDetailsActivity.this).dismissSafely();
                } else {
                    // On this branch the loading dialog is dismissed inside
                    // openServiceAlertDetails.
                    showServiceAlertInfo(MachineDetailsActivity.this, getMachine(MachineDetailsActivity.this), serviceAlertInfo);
                }
            }

            @Override
            public void onFailure(int code, ApiError error) {
                // A 401 goes to the shared error handler. Other failures still open the list
                // screen when the flag is false, carrying whatever serviceAlertInfo held before.
                if (code == 401) {
                    AppUtils.handleApiError(code, error, MachineDetailsActivity.this);
                } else if (!getServiceAlertFlag(MachineDetailsActivity.this)) {
                    handleServiceAlertInfo(MachineDetailsActivity.this, serviceAlertId);
                }
                getLoadingDialog(MachineDetailsActivity.this).dismissSafely();
            }

            @Override
            public void onFailure(Throwable t) {
                if (!getServiceAlertFlag(MachineDetailsActivity.this)) {
                    handleServiceAlertInfo(MachineDetailsActivity.this, serviceAlertId);
                }
                getLoadingDialog(MachineDetailsActivity.this).dismissSafely();
            }
        });
    }

    /**
     * Number of visualization reports for a report name. CANBHL, CANEXCAVATOR, CANWLS and
     * INTELLICOMPACTOR give the size of advanceReportData; every other name gives 0. showReports
     * calls it only when that list is non-null and non-empty, and a CANCOMPACTOR or CANTELEHANDLER
     * report gets a count of 0.
     */
    private int getReportCount(String machineType) {
        if (machineType.contentEquals("CANBHL"))
            return advanceReportData.size();
        else if (machineType.contentEquals("CANEXCAVATOR"))
            return advanceReportData.size();
        else if (machineType.contentEquals("CANWLS"))
            return advanceReportData.size();
        else if (machineType.contentEquals("INTELLICOMPACTOR"))
            return advanceReportData.size();
        return 0;

    }


    /**
     * Picks the progress bar for a category and dims that chart with the white overlay. Engine
     * selects the engine chart; any other value selects the fuel line chart.
     */
    private ProgressBar getProgressBar(final String Chartcategory) {
        ProgressBar progressBar;
        if (Chartcategory.equals("Engine")) {
            machineEngineStatusChart.setBackgroundColor((ContextCompat.getColor(this, R.color.white_overlay)));
            progressBar = engineProgressBar;
        } else {
            machineFuelStatusGraph.setBackgroundColor((ContextCompat.getColor(this, R.color.white_overlay)));
            progressBar = fuelProgressBar;
        }
        return progressBar;
    }

    /**
     * Works like openHealthAlert but for a service alert: its info response goes as JSON,
     * fragmentNumber is 4, and the alert is attached under serviceAlert.
     */
    private void openServiceAlert(String id, String vin) {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            Toast.makeText(this, getString(R.string.no_internet_connection),
                    Toast.LENGTH_SHORT).show();
            return;
        }
        loadingDialog.showWithMessage(getString(R.string.progress_loading));
        new AlertApiClient().getServiceAlert(id, vin, new ApiCallback() {
            @Override
            public void onSuccess(int code, Object data) {
                ServiceAlert alert = (ServiceAlert) data;
                Intent intent = new Intent(MachineDetailsActivity.this, AlertDetailsActivity.class);
                intent.putExtra("objectJson", new Gson().toJson(alert.getAlertInfoResponse()));
                intent.putExtra("fromLocale", false);
                intent.putExtra("id", alert.getId());
                intent.putExtra("vin", alert.getVin());
                intent.putExtra("fragmentNumber", 4);
                intent.putExtra("tag", alert.getTag());
                intent.putExtra("name", alert.getName());
                intent.putExtra("eventGeneratedTime", alert.getEventGeneratedTime());
                intent.putExtra("currentReadFlag", alert.getReadFlag());
                Bundle bundle = new Bundle();
                bundle.putSerializable("serviceAlert", alert);
                intent.putExtras(bundle);
                startActivity(intent);
                getLoadingDialog(MachineDetailsActivity.this).dismissSafely();
            }

            @Override
            public void onFailure(int code, ApiError error) {
                AppUtils.handleApiError(code, error, MachineDetailsActivity.this);
                getLoadingDialog(MachineDetailsActivity.this).dismissSafely();
            }

            @Override
            public void onFailure(Throwable t) {
                AppUtils.showErrorDialog(MachineDetailsActivity.this, getResources().getString(R.string.failed_to_connect));
                getLoadingDialog(MachineDetailsActivity.this).dismissSafely();
            }
        });
    }

    /**
     * Fills the horizontal alert strip, or shows the no-alert text and hides the strip when the
     * list is empty.
     */
    private void setupAlertsList(ArrayList<MachineAlerts> alerts) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        machineRecyclerView.setLayoutManager(layoutManager);

        machineRecyclerView.setItemAnimator(new DefaultItemAnimator());
        if (alerts.size() > 0) {
            noAlert.setVisibility(View.GONE);
            machineRecyclerView.setVisibility(View.VISIBLE);
            AlertsMachineDetailsAdapter adapter = new AlertsMachineDetailsAdapter(alerts, this);
            machineRecyclerView.setAdapter(adapter);
            machineRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, machineRecyclerView, new RecyclerItemClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View v, int position) {
                    // Ignores taps on item views that are not currently visible.
                    if (v.getVisibility() != View.VISIBLE) {
                        return;
                    }
                    // An event type of Service, in any letter case, opens a service alert; every
                    // other type is treated as a health alert. Both need the current machine's
                    // VIN.
                    if (alerts.get(position).eventType.equalsIgnoreCase("Service")) {
                        if (getMachine(MachineDetailsActivity.this) != null && getMachine(MachineDetailsActivity.this).vin != null) {
                            if (getMachine(MachineDetailsActivity.this) != null) {
                                requestServiceAlert(MachineDetailsActivity.this, alerts.get(position).id, getMachine(MachineDetailsActivity.this).vin);
                            }
                        }
                    } else {
                        if (getMachine(MachineDetailsActivity.this) != null && getMachine(MachineDetailsActivity.this).getVin() != null) {
                            if (getMachine(MachineDetailsActivity.this) != null) {
                                requestHealthAlert(MachineDetailsActivity.this, alerts.get(position).getId(), getMachine(MachineDetailsActivity.this).getVin());
                            }
                        }
                    }
                }
            }));
        } else {
            noAlert.setVisibility(View.VISIBLE);
            machineRecyclerView.setVisibility(View.GONE);
        }
    }


    /**
     * Binds the intelli dig report list from advanceReports2. For LLPlusmachines the list keeps
     * its place in the layout but is made invisible at 500 pixels high, and the server's message
     * for the report is shown instead. Every other plan, including a null one, gets an
     * IntelliReportAdapter. machineType here is the int parameter, which hides the TextView field
     * of the same name.
     */
    private void bindIntelliDigReports(final int machineType, String key) {

        if (reportType != null && reportType.equals("LLPlusmachines")) {
            ViewGroup.LayoutParams params = intelliDigReportsRecycler.getLayoutParams();
            params.height = 500; // Set your desired height here
            intelliDigReportsRecycler.setLayoutParams(params);
            intelliDigReportsRecycler.setVisibility(View.INVISIBLE);
            emptyVisualizationData2.setVisibility(View.VISIBLE);
            // getIntelliDigReport must be non-null on this path.
            emptyMessage2_visReport.setText(advanceReports2.getIntelliDigReport().getMessage());

        } else if (reportType != null && reportType.equals("Standard")) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
            intelliDigReportsRecycler.setLayoutManager(layoutManager);
            intelliDigReportsRecycler.setItemAnimator(new DefaultItemAnimator());

            IntelliReportAdapter adapter = new IntelliReportAdapter(this, advanceReports2, machineType, key, fromLocale, advanceReports2.getDateRange());
            intelliDigReportsRecycler.setAdapter(adapter);

        } else {
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
            intelliDigReportsRecycler.setLayoutManager(layoutManager);
            intelliDigReportsRecycler.setItemAnimator(new DefaultItemAnimator());

            IntelliReportAdapter adapter = new IntelliReportAdapter(this, advanceReports2, machineType, key, fromLocale, advanceReports2.getDateRange());
            intelliDigReportsRecycler.setAdapter(adapter);
        }
    }


    /**
     * Same layout rules as bindIntelliDigReports, applied to the intelli report list. Every branch
     * also stores hideReport under the Type preference and shows the section title.
     */
    private void bindIntelliReports(final int machineType, String key) {
        if (reportType != null && reportType.equals("LLPlusmachines")) {
            prefs.getPreferences().edit().putBoolean("Type", hideReport).apply();
            txtIntelliReports.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams params = intelliReportsRecycler.getLayoutParams();
            params.height = 500; // Set your desired height here
            intelliReportsRecycler.setLayoutParams(params);
            intelliReportsRecycler.setVisibility(View.INVISIBLE);
            emptyVisualizationData1.setVisibility(View.VISIBLE);
            emptyMessage1_visReport.setText(advanceReports2.getIntelliReport().getMessage());

        } else if (reportType != null && reportType.equals("Standard")) {
            txtIntelliReports.setVisibility(View.VISIBLE);
            prefs.getPreferences().edit().putBoolean("Type", hideReport).apply();
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
            intelliReportsRecycler.setLayoutManager(layoutManager);
            intelliReportsRecycler.setItemAnimator(new DefaultItemAnimator());
            IntelliReportAdapter adapter = new IntelliReportAdapter(this, advanceReports2, machineType, key, fromLocale, advanceReports2.getDateRange());
            intelliReportsRecycler.setAdapter(adapter);

        } else {
            txtIntelliReports.setVisibility(View.VISIBLE);
            prefs.getPreferences().edit().putBoolean("Type", hideReport).apply();
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
            intelliReportsRecycler.setLayoutManager(layoutManager);
            intelliReportsRecycler.setItemAnimator(new DefaultItemAnimator());
            IntelliReportAdapter adapter = new IntelliReportAdapter(this, advanceReports2, machineType, key, fromLocale, advanceReports2.getDateRange());
            intelliReportsRecycler.setAdapter(adapter);
        }
    }



    /**
     * Fills the header from one machine. getMachineHours() must not be null: it is measured with
     * length(), which throws on null.
     */
    private void initMachineInfo(Machine machine) {
        // A missing thumbnail shows the platform's image; otherwise the thumbnail is loaded with
        // the platform passed along.
        if (ImageUtils.isThumbnailMissing(machine.getThumbnail())) {
            machineImage.setImageResource(ImageUtils.getPlatformImage(machine.getPlatform()));
        } else {
            ImageUtils.loadImage(this, "" + machine.getThumbnail(), machineImage, machine.getPlatform());
        }
        machineVin.setText(getMachineName());
        // Stores the VIN for other screens; the log lines after it read the value back.
        prefs.getPreferences().edit().putString("machineVin", machine.getVin()).apply();
        Log.d("getMachineName()", "machineVinname: " + getMachineName());
        Log.d(
                "machineVinname",
                "machineVinname: " + prefs.getPreferences().getString("machineVin", "")
        );
        // The subtitle shows a non-empty tag. Otherwise it is hidden and only holds the VIN text.
        if (machine.getTag() != null) {
            if (!machine.getTag().contentEquals("")) {
                machineInfo.setText(machine.getTag());
                machineInfo.setVisibility(View.VISIBLE);
            } else {
                machineInfo.setVisibility(View.GONE);
                machineInfo.setText(machine.getVin());
            }
        } else {
            machineInfo.setVisibility(View.GONE);
            machineInfo.setText(machine.getVin());
        }
        // The screen-size branch further down overwrites this width and sets the final value.
        if (machine.getMachineHours().length() > 10) {
            machineUtilizationHours.setWidth(200);
        } else {
            machineUtilizationHours.setWidth(150);
        }
        machineType.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/JCBEuroRoman.TTF"));
        machineStatusTime.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/JCBEuroRoman.TTF"));
        machineLocation.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/JCBEuroRoman.TTF"));
        machineVin.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/JCBEuroRoman.TTF"));
        machineUtilizationHours.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/JCBEuroRoman.TTF"));
        machineFuelPercent.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/JCBEuroRoman.TTF"));
        machineUtilizationHours.setText(machine.getMachineHours());
        // Stores the hours text under machineHRM for other screens.
        prefs.getPreferences().edit().putString("machineHRM", machine.getMachineHours()).apply();
        String fuelLevel = machine.getFuelLevel();
        // Fuel icon by level text: high and normal have their own icons, and any other value, null
        // included, gets the low icon.
        if ("high".equals(fuelLevel)) {
            fuelPercentImage.setImageResource(R.drawable.ico_fuel_100);
        } else if ("normal".equals(fuelLevel)) {
            fuelPercentImage.setImageResource(R.drawable.ico_fuel_40);
        } else {
            fuelPercentImage.setImageResource(R.drawable.ico_fuel_low);
        }

        machineFuelPercent.setText(machine.getFuelPercentage());
        // The formatted engine text is replaced at once. Exactly on gives Engine ON with the on
        // style; any other non-null value gives Engine OFF with the off style. A null engine value
        // leaves the text as laid out.
        if (machine.machineStatus != null) {
            if (machine.getMachineStatus().getEngineValue() != null) {
                machineEngineStatus.setText(getString(R.string.engine_status, machine.getMachineStatus().getEngineValue()));
                if (machine.getMachineStatus().getEngineValue().contentEquals("on")) {
                    machineEngineStatus.setText("Engine ON");
                    machineEngineStatus.setTextColor(ContextCompat.getColor(this, R.color.colorEngineOnText));
                    machineEngineStatus.setBackground(ContextCompat.getDrawable(this, R.drawable.engine_on_bg));
                    engineStatusIcon.setImageResource(R.drawable.ic_power_button_on);
                } else {
                    machineEngineStatus.setText("Engine OFF");
                    machineEngineStatus.setTextColor(ContextCompat.getColor(this, R.color.red));
                    machineEngineStatus.setBackground(ContextCompat.getDrawable(this, R.drawable.engine_off_bg));
                    engineStatusIcon.setImageResource(R.drawable.ic_power_button);
                }
            }
        }

        // Large screens use narrower hour widths, 150 or 100 pixels against 200 or 150 elsewhere,
        // depending on whether the hours text is longer than 10 characters. For example, 12345.6
        // Hrs (11 characters) gets 200 on a phone.
        if (getResources().getBoolean(R.bool.isLargeScreen)) {
            Log.d("machine", "onCreate: " + machine);
            if (machine.getMachineHours().length() > 10) {
                machineUtilizationHours.setWidth(150);
            } else {
                machineUtilizationHours.setWidth(100);
            }
        } else {
            if (machine.getMachineHours().length() > 10) {
                machineUtilizationHours.setWidth(200);
            } else {
                machineUtilizationHours.setWidth(150);
            }
        }
        Log.d("machine", "initMachineInfo: " + machine.machineStatus);
        // Shows online only for a Boolean TRUE connectivity; a null status or null connectivity
        // shows offline.
        if (machine.machineStatus != null && machine.getMachineStatus().getConnectivity() != null) {
            if (Boolean.TRUE.equals(machine.getMachineStatus().getConnectivity())) {
                onlineStatusImage.setImageResource(R.drawable.ic_dot_online);
            } else {
                onlineStatusImage.setImageResource(R.drawable.ic_dot_offline);
            }
        } else {
            onlineStatusImage.setImageResource(R.drawable.ic_dot_offline);
        }

        // A missing status time prints the status string with an empty time.
        String statusTime = machine.getStatusAsOnTime() != null ? AppUtils.formatTimeAndDate(machine.getStatusAsOnTime()) : "";
        machineStatusTime.setText(getString(R.string.status_as_on, statusTime));
        // Switching on a null String throws, hence the null check. A null severity leaves the
        // health icon unchanged, and any value other than RED or YELLOW shows green.
        if (machine.getNormalAlertSeverity() != null) {
            switch (machine.getNormalAlertSeverity()) {
                case "RED":
                    machineHealth.setImageResource(R.drawable.health_red_icon);
                    break;
                case "YELLOW":
                    machineHealth.setImageResource(R.drawable.health_yellow_icon);
                    break;
                default:
                    machineHealth.setImageResource(R.drawable.health_green_icon);
                    break;
            }
        }

        // Any status other than the two overdue/due values, or none, shows the good icon.
        switch (machine.getServiceStatus() != null ? machine.getServiceStatus() : "") {
            case "SERVICEOVERDUE":
                machineSettings.setImageResource(R.drawable.ic_settings_overdue);
                break;
            case "SERVICEDUE":
                machineSettings.setImageResource(R.drawable.ic_setting_due);
                break;
            default:
                machineSettings.setImageResource(R.drawable.ic_settings_good);
                break;
        }
    }

    /**
     * Scales a platform's drawable to a 100 by 110 pixel marker bitmap without filtering. The cast
     * requires the resource to be a bitmap drawable; any other drawable type throws
     * ClassCastException.
     */
    private Bitmap getScaledBitmap(String imageName) {
        int resourceId = ImageUtils.getDrawableId(imageName);
        BitmapDrawable bitmapDrawable = (BitmapDrawable) getResources().getDrawable(resourceId);
        Bitmap originalBitmap = bitmapDrawable.getBitmap();
        int width = 100;
        int height = 110;
        return Bitmap.createScaledBitmap(originalBitmap, width, height, false);
    }

    /**
     * Plots a week of working hours as a line and fills the day strip below it. The chart is
     * cleared first, so a null or empty list leaves it blank and the day strip untouched.
     */
    private void plotUtilizationChart(List<UtilizationGraph> graphValueList) {
        machineUtilizationChart.clear();
        if (graphValueList == null || graphValueList.isEmpty()) {
            return;
        }
        Log.d("MachineDetailsActivity", "plotPieChartForWeek: 3");
        ArrayList<Entry> utilizationData = new ArrayList<>();
        ArrayList<String> daysList = new ArrayList<>();
        // x is the day's position in the list and y its working hours, with a null value plotted
        // as 0.
        for (int i = 0; i < graphValueList.size(); i++) {
            UtilizationGraph status = graphValueList.get(i);
            if (status.getWorking() != null) {
                utilizationData.add(new BarEntry(i, status.getWorking().floatValue()));
            } else {
                utilizationData.add(new BarEntry(i, 0));
            }
            // Labels are added only for days that have a date, so a day without a date shifts the
            // later labels one position left.
            if (status.getDate() != null) {
                String formattedDate = ChartStyle.formatDate(status.getDate());
                daysList.add(formattedDate);
            }
        }
        IndexAxisValueFormatter formatter = new IndexAxisValueFormatter(daysList);
        XAxis xAxis = machineUtilizationChart.getXAxis();
        xAxis.setValueFormatter(formatter);
        // Below seven days the label count is set to the number of labels. From two labels up the
        // count is forced, so each label sits on a point. Seven or more days keep the library's
        // default.
        if (graphValueList.size() < 7) {
            if (daysList.size() < 2) {
                xAxis.setLabelCount(daysList.size());
            } else {
                xAxis.setLabelCount(daysList.size(), true);
            }
        }
        YAxis yAxis = machineUtilizationChart.getAxisLeft();
        ChartValueFormatter chartValueFormatter = new ChartValueFormatter();
        yAxis.setValueFormatter(chartValueFormatter);

        LineDataSet utilizationDataSet = new LineDataSet(utilizationData, "");
        utilizationDataSet.setColor(ContextCompat.getColor(this, R.color.colorOfflineText));
        utilizationDataSet.setCircleColor(ContextCompat.getColor(this, R.color.colorOfflineText));
        utilizationDataSet.setDrawCircleHole(false);
        utilizationDataSet.setValueTypeface(Typeface.createFromAsset(getAssets(), ChartStyle.FONT_PATH));
        utilizationDataSet.setValueTextSize(ChartStyle.VALUE_TEXT_SIZE);
        utilizationDataSet.setHighlightEnabled(false);

        LineData lineData = new LineData(utilizationDataSet);
        lineData.setValueFormatter(new ChartValueFormatter());
        machineUtilizationChart.setData(lineData);
        machineUtilizationChart.getDescription().setEnabled(false);
        machineUtilizationChart.getAxisLeft().setDrawGridLines(false);
        machineUtilizationChart.setPinchZoom(false);
        machineUtilizationChart.getAxisLeft().setGranularity(1);
        machineUtilizationChart.getAxisLeft().setGranularityEnabled(true);
        machineUtilizationChart.setDoubleTapToZoomEnabled(false);
        machineUtilizationChart.setScaleEnabled(false);
        machineUtilizationChart.getAxisRight().setDrawGridLines(false);
        machineUtilizationChart.getAxisRight().setEnabled(false);
        machineUtilizationChart.getXAxis().setDrawGridLines(false);
        machineUtilizationChart.getLegend().setEnabled(false);
        machineUtilizationChart.getAxisLeft().setDrawAxisLine(true);
        machineUtilizationChart.getAxisLeft().setEnabled(true);
        machineUtilizationChart.getXAxis().setDrawAxisLine(true);
        machineUtilizationChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        machineUtilizationChart.invalidate();
        // The day strip adapter gets its own copy of the list, with this activity as its listener.
        ArrayList<UtilizationGraph> machineUtilizationStatus = new ArrayList<>();
        for (int i = 0; i < graphValueList.size(); i++) {
            machineUtilizationStatus.add(graphValueList.get(i));
        }

        LinearLayoutManager horizontalLayoutManagaer = new LinearLayoutManager(MachineDetailsActivity.this, LinearLayoutManager.HORIZONTAL, false);
        machineUtilizationDaysRecycler.setLayoutManager(horizontalLayoutManagaer);
        DividerItemDecoration decor = new DividerItemDecoration(machineUtilizationDaysRecycler.getContext(), DividerItemDecoration.HORIZONTAL);
        decor.setDrawable(ContextCompat.getDrawable(this, R.drawable.divider_graph_days));
        machineUtilizationDaysRecycler.addItemDecoration(decor);
        DaysAdapterForMachineUtilizationHours itemListDataAdapter = new DaysAdapterForMachineUtilizationHours(MachineDetailsActivity.this, machineUtilizationStatus, this);
        machineUtilizationDaysRecycler.setAdapter(itemListDataAdapter);
    }

    /**
     * Keeps the enclosing NestedScrollView from taking over touches that start on the dashboard
     * alert view.
     */
    private void setupScrollTouchListener() {
        final ImageView ibSwitchCluster1 = (ImageView) findViewById(R.id.dashboardAlert);
        // Stops the scroll view from taking over touches while this view is pressed or dragged
        ibSwitchCluster1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN: {
                        // DOWN and MOVE block interception and return false, so the event still
                        // reaches the view's other handling. UP lifts the block and consumes the
                        // event, and every other action is consumed as it is.
                        nestedScrollView.requestDisallowInterceptTouchEvent(true);
                        return false;
                    }
                    case MotionEvent.ACTION_UP: {
                        nestedScrollView.requestDisallowInterceptTouchEvent(false);
                        return true;
                    }
                    case MotionEvent.ACTION_MOVE: {
                        nestedScrollView.requestDisallowInterceptTouchEvent(true);
                        return false;
                    }
                    default: {
                        return true;
                    }
                }
            }
        });
    }

    /**
     * Plots high, medium and low alert counts per day as three lines and fills the performance day
     * strip. It uses the same clearing, null-as-zero and labeling rules as plotUtilizationChart.
     */
    private void plotPerformanceChart(List<PerformanceGraph> graphValueList) {
        performanceChart.clear();
        if (graphValueList == null || graphValueList.isEmpty()) {
            return;
        }
        Log.d("MachineDetailsActivity", "plotPieChartForWeek: 5");
        ArrayList<Entry> highValues = new ArrayList<>();
        ArrayList<Entry> medValues = new ArrayList<>();
        ArrayList<Entry> lowValues = new ArrayList<>();
        ArrayList<String> daysList = new ArrayList<>();
        for (int i = 0; i < graphValueList.size(); i++) {
            PerformanceGraph engineStatus = graphValueList.get(i);
            if (engineStatus.getHigh() != null) {
                highValues.add(new BarEntry(i, engineStatus.getHigh().floatValue()));
            } else {
                highValues.add(new BarEntry(i, 0));
            }
            if (engineStatus.getMedium() != null) {
                medValues.add(new BarEntry(i, engineStatus.getMedium().floatValue()));
            } else {
                medValues.add(new BarEntry(i, 0));
            }
            if (engineStatus.getLow() != null) {
                lowValues.add(new BarEntry(i, engineStatus.getLow().floatValue()));
            } else {
                lowValues.add(new BarEntry(i, 0));
            }
            if (engineStatus.getDate() != null) {
                String formattedDate = ChartStyle.formatDate(engineStatus.getDate());
                daysList.add(formattedDate);
            }
        }
        IndexAxisValueFormatter formatter = new IndexAxisValueFormatter(daysList);
        XAxis xAxis = performanceChart.getXAxis();
        xAxis.setValueFormatter(formatter);
        if (graphValueList.size() < 7) {
            if (daysList.size() < 2) {
                xAxis.setLabelCount(daysList.size());
            } else {
                xAxis.setLabelCount(daysList.size(), true);
            }
        }
        YAxis yAxis = performanceChart.getAxisLeft();
        yAxis.setValueFormatter(new ChartValueFormatter());

        // The three sets are coloured offline-text, yellow and green in that order. The legend is
        // disabled, so the labels only name the sets.
        LineDataSet highDataSet = new LineDataSet(highValues, getString(R.string.title_high_alerts));
        highDataSet.setColor(ContextCompat.getColor(this, R.color.colorOfflineText));
        highDataSet.setCircleColor(ContextCompat.getColor(this, R.color.colorOfflineText));
        highDataSet.setDrawCircleHole(false);
        highDataSet.setValueTypeface(Typeface.createFromAsset(getAssets(), ChartStyle.FONT_PATH));
        highDataSet.setValueTextSize(ChartStyle.VALUE_TEXT_SIZE);
        highDataSet.setHighlightEnabled(false);

        LineDataSet normalDataSet = new LineDataSet(medValues, getString(R.string.title_normal_alerts));
        normalDataSet.setColor(ContextCompat.getColor(this, R.color.colorYellowText));
        normalDataSet.setCircleColor(ContextCompat.getColor(this, R.color.colorYellowText));
        normalDataSet.setDrawCircleHole(false);
        normalDataSet.setValueTypeface(Typeface.createFromAsset(getAssets(), ChartStyle.FONT_PATH));
        normalDataSet.setValueTextSize(ChartStyle.VALUE_TEXT_SIZE);
        normalDataSet.setHighlightEnabled(false);

        LineDataSet lowDataSet = new LineDataSet(lowValues, getString(R.string.title_low_alerts));
        lowDataSet.setColor(ContextCompat.getColor(this, R.color.colorGreenText));
        lowDataSet.setCircleColor(ContextCompat.getColor(this, R.color.colorGreenText));
        lowDataSet.setDrawCircleHole(false);
        lowDataSet.setValueTypeface(Typeface.createFromAsset(getAssets(), ChartStyle.FONT_PATH));
        lowDataSet.setValueTextSize(ChartStyle.VALUE_TEXT_SIZE);
        lowDataSet.setHighlightEnabled(false);

        LineData lineData = new LineData(highDataSet, normalDataSet, lowDataSet);
        lineData.setValueFormatter(new ChartValueFormatter());
        performanceChart.setData(lineData);
        performanceChart.getDescription().setEnabled(false);
        performanceChart.setPinchZoom(false);
        performanceChart.setDoubleTapToZoomEnabled(false);
        performanceChart.setScaleEnabled(false);
        performanceChart.getAxisLeft().setGranularity(1);
        performanceChart.getAxisLeft().setGranularityEnabled(true);
        performanceChart.getAxisLeft().setDrawGridLines(false);
        performanceChart.getAxisRight().setDrawGridLines(false);
        performanceChart.getAxisRight().setEnabled(false);
        performanceChart.getXAxis().setDrawGridLines(false);
        performanceChart.getLegend().setEnabled(false);
        performanceChart.getAxisLeft().setDrawAxisLine(true);
        performanceChart.getAxisLeft().setEnabled(true);
        performanceChart.getXAxis().setDrawAxisLine(true);
        performanceChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        performanceChart.invalidate();
        ArrayList<PerformanceGraph> machinePerformanceStatus = new ArrayList<>();
        for (int i = 0; i < graphValueList.size(); i++) {
            machinePerformanceStatus.add(graphValueList.get(i));
        }

        LinearLayoutManager horizontalLayoutManagaer = new LinearLayoutManager(MachineDetailsActivity.this, LinearLayoutManager.HORIZONTAL, false);
        machinePerformanceRecycler.setLayoutManager(horizontalLayoutManagaer);
        DividerItemDecoration decor = new DividerItemDecoration(machinePerformanceRecycler.getContext(), DividerItemDecoration.HORIZONTAL);
        decor.setDrawable(ContextCompat.getDrawable(this, R.drawable.divider_graph_days));
        machinePerformanceRecycler.addItemDecoration(decor);
        DaysAdapterForMachinePerformance itemListDataAdapter = new DaysAdapterForMachinePerformance(MachineDetailsActivity.this, machinePerformanceStatus, this);
        machinePerformanceRecycler.setAdapter(itemListDataAdapter);
    }


    /**
     * Minutes per hour and per day, and the seven-label target of the engine chart. 1440 / 60
     * gives the 24 that makes fuel slots 0 to 24.
     */
    private static final int HOUR_IN_MINUTES = 60;
    private static final int DAY_IN_MINUTES = 1440;
    private static final int MACHINE_CHART_DAYS = 7;

    /**
     * The last weekly payload; setWeeklyUtilizationsReports assigns it together with
     * weeklyReports.
     */
    private WeeklyUtilizationsReports weeklyUtilizationsReports;

    /**
     * Draws one day of engine on/off state as a strip of one-minute bars, or hands off to a detail
     * request. selectedEngineIndex is set before anything else because showEngineStatusChart reads
     * it when the detail reply arrives. days must be a valid index whenever the list is non-empty.
     */
    private void setupEngineStatusChart(List<MachineEngineData> mEngineData, int days, boolean isExpand) {
        machineEngineStatusChart.clear();
        machineEngineStatusChart.setNoDataText("");
        selectedEngineIndex = days;
        String startDate = "";
        String endDate = "";
        if (mEngineData.size() > 0) {
            startDate = mEngineData.get(days).getDate();
            endDate = mEngineData.get(days).getDate();
        }

        // Expand requests fetch that day from the server through showChartDetails;
        // loadWeeklyReport then passes the reply to showEngineStatusChart.
        if (isExpand) {
            showChartDetails(machineId, startDate, endDate, "Engine");
            return;
        }

        // A day without values or timestamps shows the no-data text instead of a strip.
        if (mEngineData.size() != 0) {
            if (mEngineData.get(days).getValues().isEmpty() || mEngineData.get(days).getTimestamps().isEmpty()) {
                machineEngineStatusChart.setNoDataText("No chart data available");
                return;
            }
        } else {
            machineEngineStatusChart.setNoDataText("No chart data available");
            return;
        }

        List<BarEntry> entries = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        ArrayList<String> xLabels = new ArrayList<>();
        List<String> timeStamps = new ArrayList<>();
        List<String> timeStampsInMinutes = new ArrayList<>();
        List<Integer> valueIndexes = new ArrayList<>();
        List<String> minuteRange = new ArrayList<>();

        // For today at 14:30 the range ends at 870 minutes; any other day uses 1500.
        Calendar now = Calendar.getInstance();
        // Today's chart only runs up to the current minute; other days cover a fixed range.
        int maxMinutes = days == 6 ? now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE) : 1500;
        int start = 0;

        // One label text per minute index: 0 to 1500 for a full day, 0 to maxMinutes for today.
        if (days != 6) {
            for (int i = start; i <= 1500; i++) {
                xLabels.add(String.valueOf(i));
            }
        } else {
            for (int i = start; i <= maxMinutes; i++) {
                xLabels.add(String.valueOf(i));
            }
        }

        // Each non-null timestamp becomes minutes since midnight, with 13:45 giving 825 and hour
        // 24 folded to 0. valueIndexes keeps the matching position in the values list, so skipped
        // timestamps do not shift the values.
        for (int i = 0; i < mEngineData.get(days).getTimestamps().size(); i++) {
            if (mEngineData.get(days).getTimestamps().get(i).getTimestamps() != null) {
                timeStamps.add(AppUtils.formatHourMinute(mEngineData.get(days).getTimestamps().get(i).getTimestamps()));
                valueIndexes.add(i);
                String[] time = timeStamps.get(timeStamps.size() - 1).split(":");
                int hour = Integer.parseInt(time[0]);
                int minutes = Integer.parseInt(time[1]);
                if (hour == 24) hour = 0;
                timeStampsInMinutes.add(String.valueOf(hour * 60 + minutes));
            }
        }

        // When the first reading is not 0, the minutes before it are filled with zero-coloured
        // bars so the strip starts at minute 0.
        if (!(timeStampsInMinutes.get(0) == "0") && (mEngineData.get(days).getValues().get(valueIndexes.get(0)).getValues() != 0)) {
            for (int i = 0; i < Integer.parseInt(timeStampsInMinutes.get(0)); i++) {
                entries.add(new BarEntry(start++, 1));
                colors.add(ContextCompat.getColor(this, R.color.zeroValue));
            }
        }


        // Each reading colours the span up to the next reading's minute. Only a value of 1 takes
        // the one colour; 0 and any other value take the zero colour. The first test compares the
        // value with its own minute, so a reading of 1 at 00:01 also takes the zero colour. The
        // last reading is handled by the tail fill below.
        for (int i = 0; i < timeStampsInMinutes.size(); i++) {
            if (mEngineData.get(days).getValues().get(valueIndexes.get(i)).getValues() == Integer.parseInt(timeStampsInMinutes.get(i))) {
                if (timeStampsInMinutes.size() > i + 1) {
                    while (start < Integer.parseInt(timeStampsInMinutes.get(i + 1))) {
                        entries.add(new BarEntry(start++, 1));
                        colors.add(ContextCompat.getColor(this, R.color.zeroValue));
                    }
                }
            } else if (mEngineData.get(days).getValues().get(valueIndexes.get(i)).getValues() == 1) {
                if (timeStampsInMinutes.size() > i + 1) {
                    while (start < Integer.parseInt(timeStampsInMinutes.get(i + 1))) {
                        entries.add(new BarEntry(start++, 1));
                        colors.add(ContextCompat.getColor(this, R.color.oneValue));
                    }
                }
            } else {
                if (timeStampsInMinutes.size() > i + 1) {
                    while (start < Integer.parseInt(timeStampsInMinutes.get(i + 1))) {
                        entries.add(new BarEntry(start++, 1));
                        colors.add(ContextCompat.getColor(this, R.color.zeroValue));
                    }
                }
            }
        }

        // After the last reading, bars run to maxMinutes in the one colour for 1 or the zero
        // colour for 0; other values leave the tail empty. Example for today at 10:00 with 1 at
        // 08:00 and 0 at 09:30: minutes 0 to 479 are zero colour, 480 to 569 one colour, and 570
        // to 599 zero colour, 600 bars in all.
        if (mEngineData.get(days).getValues().get(valueIndexes.get(timeStampsInMinutes.size() - 1)).getValues() == 1) {
            for (int j = start; j < maxMinutes; j++) {
                entries.add(new BarEntry(start++, 1));
                colors.add(ContextCompat.getColor(this, R.color.oneValue));
            }
        }

        if (mEngineData.get(days).getValues().get(valueIndexes.get(timeStampsInMinutes.size() - 1)).getValues() == 0) {
            for (int j = start; j < maxMinutes; j++) {
                entries.add(new BarEntry(start++, 1));
                colors.add(ContextCompat.getColor(this, R.color.zeroValue));
            }
        }

        machineEngineStatusChart.setDrawValueAboveBar(false);
        machineEngineStatusChart.getXAxis().setGranularityEnabled(true);
        // Today uses hourGranularity, so 870 minutes give 120, a label every two hours. Other days
        // use dayGranularity, where 1500 gives 214, with seven labels.
        if (days == 6) {
            machineEngineStatusChart.getXAxis().setGranularity(hourGranularity(maxMinutes));
        } else {
            machineEngineStatusChart.getXAxis().setGranularity(dayGranularity(maxMinutes));
            machineEngineStatusChart.getXAxis().setLabelCount(MACHINE_CHART_DAYS);
        }
        // Whole-hour indexes become h:00 labels; the other indexes keep their minute number.
        ArrayList<String> formattedLabels = toHourLabels(xLabels);
        IndexAxisValueFormatter liveProductionXAxisTimeFormatter = new IndexAxisValueFormatter(formattedLabels);
        machineEngineStatusChart.getXAxis().setValueFormatter(liveProductionXAxisTimeFormatter);
        BarDataSet machineEngineDataSet = new BarDataSet(entries, "");

        machineEngineDataSet.setColors(colors);
        machineEngineDataSet.setValueTypeface(Typeface.createFromAsset(this.getAssets(), ChartStyle.FONT_PATH));
        machineEngineDataSet.setValueTextSize(ChartStyle.VALUE_TEXT_SIZE);
        machineEngineDataSet.setHighlightEnabled(false);
        machineEngineDataSet.setDrawValues(false);

        BarData machineEngineBarData = new BarData(machineEngineDataSet);
        machineEngineStatusChart.setData(machineEngineBarData);
        // Every bar has height 1 on a fixed 0 to 1 axis, so colour alone carries the state; a bar
        // width of 1 makes neighbouring minutes touch.
        machineEngineStatusChart.getAxisLeft().setAxisMaximum(1f);
        machineEngineStatusChart.getAxisLeft().setAxisMinimum(0);
        machineEngineStatusChart.getAxisLeft().setLabelCount(1);
        machineEngineStatusChart.getAxisLeft().setGranularity(1);
        machineEngineStatusChart.setFitBars(true);
        machineEngineStatusChart.setPinchZoom(false);
        machineEngineStatusChart.setDoubleTapToZoomEnabled(false);
        machineEngineStatusChart.setScaleEnabled(false);
        machineEngineStatusChart.getAxisLeft().setDrawGridLines(false);
        machineEngineStatusChart.getAxisLeft().setEnabled(false);
        machineEngineStatusChart.getAxisRight().setDrawGridLines(false);
        machineEngineStatusChart.getAxisRight().setEnabled(false);
        machineEngineStatusChart.getXAxis().setDrawGridLines(false);
        machineEngineStatusChart.getLegend().setEnabled(false);
        machineEngineStatusChart.getXAxis().setDrawAxisLine(false);
        machineEngineStatusChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        machineEngineStatusChart.getXAxis().setTextSize(10f);
        machineEngineStatusChart.getBarData().setBarWidth(1f);

        Description description = new Description();
        description.setText("");
        machineEngineStatusChart.setDescription(description);
        machineEngineStatusChart.invalidate();
    }

    /**
     * Draws one day's hourly fuel line from the weekly data, or hands off to a detail request. It
     * follows the same slot, dedup and fill steps as drawFuelChart, but reads the chosen day from
     * the list. selectedFuelIndex is stored first so drawFuelChart sizes the detail chart for the
     * same day.
     */
    private void setupFuelChart(List<MachineFuelData> mFuelData, int days, boolean isExpand) {
        machineFuelStatusGraph.clear();
        selectedFuelIndex = days;
        String startDate = "";
        String endDate = "";
        if (mFuelData != null && mFuelData.size() > 0) {
            startDate = mFuelData.get(days).getDate();
            endDate = mFuelData.get(days).getDate();
        }

        // Expand requests fetch the day from the server; drawFuelChart draws the reply.
        if (isExpand) {
            machineFuelStatusGraph.setNoDataText("");
            showChartDetails(machineId, startDate, endDate, "Fuel");
            return;
        }


        // With the fuel level not available, the chart shows the NA text, the legend and day strip
        // are hidden, and nothing is drawn.
        if (fuelLevelNA) {
            machineFuelStatusGraph.setNoDataText(getResources().getString(R.string.NA));
            legend2Layout.setVisibility(View.GONE);
            fuelDaysRecyclerView.setVisibility(View.GONE);
            return;
        }


        // A null or empty list, or a day without values or timestamps, leaves the chart cleared
        // with nothing else shown.
        if (mFuelData == null || mFuelData.size() == 0 || mFuelData.get(days).getValues().isEmpty() || mFuelData.get(days).getTimestamps().isEmpty()) {
            return;
        }

        List<Integer> colors = new ArrayList<>();
        List<Integer> valueColors = new ArrayList<>();
        List<String> minuteRange = new ArrayList<>();
        List<Entry> entries = new ArrayList<>();
        List<String> xLabels = new ArrayList<>();
        List<String> timeStamps = new ArrayList<>();
        List<String> timeStampsInHours = new ArrayList<>();
        List<String> timeStampsNonRepeatInHours = new ArrayList<>();
        List<String> valuesForTimeStamp = new ArrayList<>();
        List<Integer> valueIndexes = new ArrayList<>();
        List<String> values = new ArrayList<>();
        List<Integer> valuesInInt = new ArrayList<>();

        Calendar currentCalendar = Calendar.getInstance();

        // Today gets slots from 0 to the current hour. Other days get 0 to DAY_IN_MINUTES /
        // HOUR_IN_MINUTES, which is 25 slots.
        if (days == 6) {
            int currentHour = currentCalendar.get(Calendar.HOUR_OF_DAY);
            currentCalendar.get(Calendar.MINUTE);
            for (int j = 0; j <= currentHour; j++) {
                xLabels.add(String.valueOf(j));
                values.add("0");
                valuesInInt.add(0);
            }
        } else {
            for (int j = 0; j <= DAY_IN_MINUTES / HOUR_IN_MINUTES; j++) {
                xLabels.add(String.valueOf(j));
                values.add("0");
                valuesInInt.add(0);
            }
        }

        // Each timestamp is reduced to its hour, with 24 folded to 0 and the minutes ignored.
        // valueIndexes records each kept timestamp's position, so values are read from the
        // matching index.
        for (int i = 0; i < mFuelData.get(days).getTimestamps().size(); i++) {
            if (mFuelData.get(days).getTimestamps().get(i).getTimestamps() != null) {
                timeStamps.add(AppUtils.formatHourMinute(mFuelData.get(days).getTimestamps().get(i).getTimestamps()));
                valueIndexes.add(i);
                String[] time = timeStamps.get(timeStamps.size() - 1).split(":");
                int hour = Integer.parseInt(time[0]);
                int minutes = Integer.parseInt(time[1]);
                if (hour == 24) {
                    timeStampsInHours.add(String.valueOf(0));
                } else if (minutes <= 30) {
                    timeStampsInHours.add(String.valueOf(hour));
                } else if (minutes > 30)
                    timeStampsInHours.add(String.valueOf(hour));
            }
        }

        // Keep only the last reading of each hour.
        for (int i = 0; i < timeStampsInHours.size(); i++) {
            // Dedup works as in drawFuelChart: hours 8, 8, 9 with levels 50, 45, 40 keep 8 and 9
            // with 45 and 40.
            if (!timeStampsNonRepeatInHours.contains(timeStampsInHours.get(i))) {
                timeStampsNonRepeatInHours.add(timeStampsInHours.get(i));
                if (mFuelData.get(days).getValues().get(valueIndexes.get(i)).getValues() != null) {
                    valuesForTimeStamp.add(String.valueOf(mFuelData.get(days).getValues().get(valueIndexes.get(i)).getValues()));
                }
            } else if (timeStampsNonRepeatInHours.size() >= 1) {
                timeStampsNonRepeatInHours.remove(timeStampsNonRepeatInHours.size() - 1);
                valuesForTimeStamp.remove(valuesForTimeStamp.size() - 1);
                timeStampsNonRepeatInHours.add(timeStampsInHours.get(i));
                if (mFuelData.get(days).getValues().get(valueIndexes.get(i)).getValues() != null) {
                    valuesForTimeStamp.add(String.valueOf(mFuelData.get(days).getValues().get(valueIndexes.get(i)).getValues()));
                }
            }
        }

        // j advances only on a match, so the kept hours must be ascending. The bound check on j
        // stops matching once every kept hour is placed, and the remaining slots get transparent
        // colours.
        for (int i = 0, j = 0; i < xLabels.size(); i++) {
            String x = xLabels.get(i);
            if (j < timeStampsNonRepeatInHours.size() && x.equals(timeStampsNonRepeatInHours.get(j))) {
                values.set(i, valuesForTimeStamp.get(j));
                colors.add(ContextCompat.getColor(this, R.color.fuel));
                valueColors.add(ContextCompat.getColor(this, R.color.lime_green));
                j++;
            } else {
                colors.add(ContextCompat.getColor(this, R.color.transparent));
                valueColors.add(ContextCompat.getColor(this, R.color.transparent));
            }
        }

        List<String> actualFuelValue = new ArrayList<>();
        actualFuelValue.addAll(values);

        // Carry each reading forward until the next recorded hour.
        for (int c = 0, d = 0; c < values.size(); c++) {
            // With kept hours 8 and 12 holding 45 and 40, slots 0 to 8 get 45 and slots 9 to 24
            // get 40, because the index moves to the next reading as soon as a slot passes the
            // current reading's hour.
            String tempValue = valuesForTimeStamp.get(d);
            if (c > Integer.parseInt(timeStampsNonRepeatInHours.get(d))) {
                if (valuesForTimeStamp.size() > (d + 1)) {
                    tempValue = valuesForTimeStamp.get(d + 1);
                    d++;
                } else {
                    tempValue = valuesForTimeStamp.get(d);
                }
            }
            // Level texts must be whole numbers for Integer.valueOf.
            valuesInInt.set(c, Integer.valueOf(tempValue));
        }

        for (int i = 0; i < xLabels.size(); i++) {
            entries.add(new Entry(Float.parseFloat(xLabels.get(i)), Float.parseFloat(String.valueOf(valuesInInt.get(i)))));
        }

        LineDataSet fuelData = new LineDataSet(entries, "");
        machineFuelStatusGraph.getAxisLeft().setValueFormatter(new DefaultAxisValueFormatter(1));
        machineFuelStatusGraph.getXAxis().setValueFormatter(new IndexAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                return (int) value + ":00";
            }
        });

        fuelData.setColor(ContextCompat.getColor(this, R.color.fuel));
        fuelData.setDrawCircleHole(false);
        fuelData.setCircleColors(colors);
        fuelData.setCircleRadius(5);
        fuelData.setDrawValues(true);
        fuelData.setValueTextColors(valueColors);
        fuelData.setLineWidth(1);

        fuelData.setValueTypeface(Typeface.createFromAsset(this.getAssets(), ChartStyle.FONT_PATH));
        fuelData.setValueTextSize(ChartStyle.VALUE_TEXT_SIZE);
        fuelData.setHighlightEnabled(false);
        fuelData.setValueFormatter(new FuelValueFormatter());
        LineData lineData = new LineData(fuelData);

        machineFuelStatusGraph.getAxisLeft().setGranularity(10);
        machineFuelStatusGraph.getAxisLeft().setAxisMinimum(0);
        // The top of the axis is the largest slot level plus 10, so for a peak of 70 the axis runs
        // from 0 to 80.
        machineFuelStatusGraph.getAxisLeft().setAxisMaximum(Collections.max(valuesInInt) + 10);
        machineFuelStatusGraph.getAxisLeft().setLabelCount(valuesInInt.size());
        machineFuelStatusGraph.setData(lineData);

        machineFuelStatusGraph.getDescription().setEnabled(false);
        machineFuelStatusGraph.setScaleEnabled(true);
        machineFuelStatusGraph.setScaleYEnabled(true);
        machineFuelStatusGraph.setScaleXEnabled(true);
        // Replaces the label count set from the slot count above with the number of raw values for
        // the day.
        machineFuelStatusGraph.getAxisLeft().setLabelCount(mFuelData.get(days).getValues().size());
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

        // Both branches apply the same visible-range settings.
        if (xLabels.size() > 12) {
            machineFuelStatusGraph.setVisibleXRangeMaximum(5);
            machineFuelStatusGraph.setVisibleXRangeMinimum(xLabels.size());
        } else {
            machineFuelStatusGraph.setVisibleXRangeMaximum(5);
            machineFuelStatusGraph.setVisibleXRangeMinimum(xLabels.size());
        }

        machineFuelStatusGraph.invalidate();
    }

    /**
     * Shows the visualization report list. For LLPlusmachines the list is made invisible at 500
     * pixels and the server's message for the report is shown. Otherwise an adapter gets
     * advanceReports2, the report count, the title array passed as dateRange, hideReport and the
     * report entries. advanceReports2 must be non-null.
     */
    private void setupVisualizationReports(int reportTypes, String[] dateRange, String machineName) {
        if (reportType != null && reportType.equals("LLPlusmachines")) {
            ViewGroup.LayoutParams layoutParams = visualizationReportsRecycler.getLayoutParams();
            layoutParams.height = 500;
            visualizationReportsRecycler.setLayoutParams(layoutParams);
            visualizationReportsRecycler.setVisibility(View.INVISIBLE);
            emptyVisualizationData.setVisibility(View.VISIBLE);
            emptyMessage_visReport.setText(getAdvanceReports(this).getVisualizationReport().getMessage());
        } else if (reportType != null && reportType.equals("Standard")) {
            prefs.getPreferences().edit().putBoolean("Type", hideReport).apply();
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
            visualizationReportsRecycler.setLayoutManager(layoutManager);
            visualizationReportsRecycler.setItemAnimator(new DefaultItemAnimator());

            VisualizationReportAdapter visualizationReportAdapter = new VisualizationReportAdapter(this,
                    getAdvanceReports(this),
                    reportTypes, dateRange, fromLocale, getAdvanceReports(this).getDateRange(),
                    hideReport, advanceReportData, machineName);
            visualizationReportsRecycler.setAdapter(visualizationReportAdapter);
        } else {
            prefs.getPreferences().edit().putBoolean("Type", hideReport).apply();
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
            visualizationReportsRecycler.setLayoutManager(layoutManager);
            visualizationReportsRecycler.setItemAnimator(new DefaultItemAnimator());

            VisualizationReportAdapter visualizationReportAdapter = new VisualizationReportAdapter(this,
                    getAdvanceReports(this),
                    reportTypes, dateRange, fromLocale, getAdvanceReports(this).getDateRange(),
                    hideReport, advanceReportData, machineName);
            visualizationReportsRecycler.setAdapter(visualizationReportAdapter);
        }
    }


    /**
     * Static read of the last weekly payload, used by the fetch callback.
     */
    static WeeklyUtilizationsReports getWeeklyUtilizationsReports(MachineDetailsActivity machineDetailsActivity) {
        return machineDetailsActivity.weeklyUtilizationsReports;
    }

    static AdvanceReports getAdvanceReports(MachineDetailsActivity machineDetailsActivity) {
        return machineDetailsActivity.advanceReports2;
    }


    /**
     * Widget titles given to WidgetsAdapter. setupWidgetsList drops Report when hideReport is
     * true, and the shorter array remains for later calls.
     */
    String[] menuTitles = {"Machine Navigation", "Service Call Request", "Offers", "Report"};
    /**
     * Built from the config's premium data; used when the plan is neither LLPlusmachines nor
     * Standard.
     */
    ArrayList<WidgetsDataV2> defaultWidgets;


    /**
     * Builds the widget strip. buildMenuItems runs first, and whether it produced any entries
     * decides if the strip shows at all. The widget list for the current plan then feeds the
     * adapter, and a plan with no widgets shows the no-widgets text. A tap is routed by the same
     * plan and the widget's field name.
     */
    private void setupWidgetsList() {
        buildMenuItems();

        LinearLayoutManager horizontalLayoutManager = new LinearLayoutManager(MachineDetailsActivity.this, LinearLayoutManager.HORIZONTAL, false);
        widgetsRecyclerView.setLayoutManager(horizontalLayoutManager);
        widgetsRecyclerView.setItemAnimator(new DefaultItemAnimator());

        WidgetsAdapter widgetsAdapter = null;
        if (menuItems == null || menuItems.size() <= 0) {
            noWidgetsAlert.setVisibility(View.VISIBLE);
            widgetsRecyclerView.setVisibility(View.GONE);
        } else {
            noWidgetsAlert.setVisibility(View.GONE);
            widgetsRecyclerView.setVisibility(View.VISIBLE);
            if (hideReport) {
                menuTitles = new String[]{"Machine Navigation", "Service Call Request", "Offers"};
            }
            if (reportType != null && reportType.equals("LLPlusmachines")) {
                if (llPlusWidgets != null && llPlusWidgets.size() > 0) {
                    widgetsAdapter = new WidgetsAdapter(MachineDetailsActivity.this, menuTitles, llPlusWidgets);
                    machineType.setVisibility(View.GONE);
                } else {
                    noWidgetsAlert.setVisibility(View.VISIBLE);
                    widgetsRecyclerView.setVisibility(View.GONE);
                }
            } else if (reportType != null && reportType.equals("Standard")) {
                if (standardWidgets != null && standardWidgets.size() > 0) {
                    widgetsAdapter = new WidgetsAdapter(MachineDetailsActivity.this, menuTitles, standardWidgets);
                    machineType.setVisibility(View.GONE);
                } else {
                    noWidgetsAlert.setVisibility(View.VISIBLE);
                    widgetsRecyclerView.setVisibility(View.GONE);
                }
            } else if (defaultWidgets != null && defaultWidgets.size() > 0) {
                    widgetsAdapter = new WidgetsAdapter(MachineDetailsActivity.this, menuTitles, defaultWidgets);
                    machineType.setVisibility(View.VISIBLE);
            } else {
                noWidgetsAlert.setVisibility(View.VISIBLE);
                widgetsRecyclerView.setVisibility(View.GONE);
            }


            // widgetsAdapter stays null on the paths that showed the no-widgets text, which leaves
            // the recycler without an adapter.
            widgetsRecyclerView.setAdapter(widgetsAdapter);



            widgetsRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(MachineDetailsActivity.this, widgetsRecyclerView, new RecyclerItemClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // Read on every tap, so a changed user type takes effect without rebuilding
                    // the list.
                    String userType = MachineDetailsActivity.getSessionManager(MachineDetailsActivity.this).getPreferences().getString("userType", "");

                    // getMachineId returns reportType, so this branch matches the LLPlusmachines
                    // plan used when the adapter was built.
                    if (MachineDetailsActivity.getMachineId(MachineDetailsActivity.this) != null && MachineDetailsActivity.getMachineId(MachineDetailsActivity.this).equals("LLPlusmachines")) {

                        // LL Plus widgets act only when their join flag is true. Any unjoined or
                        // unknown widget falls through to relayQ1, which offers the premium plan.
                        if (llPlusWidgets.get(position).getFieldName().equals("service_call_request") && llPlusWidgets.get(position).getJoin()) {

                            // Service call requests are for customers only; other users get a
                            // toast.
                            if (userType.equalsIgnoreCase("Customer")) {
                                Intent intent = new Intent(MachineDetailsActivity.this, ServiceCallActivity.class);
                                startActivity(intent);
                            } else {
                                Toast.makeText(MachineDetailsActivity.this, "This Feature is available only for Customers", Toast.LENGTH_SHORT).show();
                            }

                        } else if (llPlusWidgets.get(position).getFieldName().equals("machine_navigaion") && llPlusWidgets.get(position).getJoin()) {
                            // Tries the maps app directly with the machine's coordinates as the
                            // destination. If that app is missing, the catch opens a generic view
                            // intent for the same point. Without coordinates nothing happens,
                            // because the fallback runs only on the exception.
                            try {
                                if (MachineDetailsActivity.getMachine(MachineDetailsActivity.this) != null && MachineDetailsActivity.getMachine(MachineDetailsActivity.this).getLatitude() != null && MachineDetailsActivity.getMachine(MachineDetailsActivity.this).getLongitude() != null) {
                                    Intent intent = new Intent(Intent.ACTION_VIEW,
                                            Uri.parse("http://maps.google.com/maps?saddr=&daddr=" + MachineDetailsActivity.getMachine(MachineDetailsActivity.this).getLatitude() + "," + MachineDetailsActivity.getMachine(MachineDetailsActivity.this).getLongitude() + "&hl=zh&t=m&dirflg=d"));
                                    intent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
                                    startActivity(intent);
                                }
                            } catch (ActivityNotFoundException e) {
                                String uri = "http://maps.google.com/maps?q=";
                                if (MachineDetailsActivity.getMachine(MachineDetailsActivity.this) != null && MachineDetailsActivity.getMachine(MachineDetailsActivity.this).getLatitude() != null && MachineDetailsActivity.getMachine(MachineDetailsActivity.this).getLongitude() != null) {
                                    uri = "http://maps.google.com/maps?q=" + MachineDetailsActivity.getMachine(MachineDetailsActivity.this).getLatitude() + "," + MachineDetailsActivity.getMachine(MachineDetailsActivity.this).getLongitude() + "&hl=en&t=m&dirflg=d";
                                }
                                Log.d("ActivityException", "onItemClick: ");
                                Intent intent = new Intent(Intent.ACTION_VIEW,
                                        Uri.parse(uri));
                                startActivity(intent);
                            }
                        } else if (llPlusWidgets.get(position).fieldName.equals("share_live_location") && llPlusWidgets.get(position).join) {
                            Intent intent = new Intent(MachineDetailsActivity.this, ShareLiveLocation.class);
                            // The share screen starts even without a VIN; the machine's extras are
                            // added only when it has one.
                            if (MachineDetailsActivity.getMachine(MachineDetailsActivity.this) != null && MachineDetailsActivity.getMachine(MachineDetailsActivity.this) != null && MachineDetailsActivity.getMachine(MachineDetailsActivity.this).vin != null) {
                                intent.putExtra("vin", MachineDetailsActivity.getMachine(MachineDetailsActivity.this).vin);
                                intent.putExtra("objectJson", new com.google.gson.Gson().toJson(MachineDetailsActivity.getMachine(MachineDetailsActivity.this)));
                                intent.putExtra("latitude", MachineDetailsActivity.getMachine(MachineDetailsActivity.this).latitude);
                                intent.putExtra("longitude", MachineDetailsActivity.getMachine(MachineDetailsActivity.this).longitude);
                            }
                            startActivity(intent);
                        } else if (llPlusWidgets.get(position).fieldName.equals("machine_operating_report") && llPlusWidgets.get(position).join) {
                            Intent intent = new Intent(MachineDetailsActivity.this, PdfViewActivity.class);
                            // The PDF screen gets a fixed URL, the VIN from the intent and the
                            // operating hours report title.
                            intent.putExtra("URL", "https://www.machinemaker.example/en-in/dealer-locator");
                            intent.putExtra("vin", MachineDetailsActivity.getVin(MachineDetailsActivity.this));
                            String header = getString(R.string.operating_hours_report);
                            intent.putExtra("TITLE", header);
                            startActivity(intent);
                        } else if (llPlusWidgets.get(position).getFieldName().equals("calendar view") && llPlusWidgets.get(position).getJoin()) {
                            // The calendar view widget has no action.
                        } else if (llPlusWidgets.get(position).getFieldName().equals("machine_location") && llPlusWidgets.get(position).getJoin()) {
                            // getMachine is dereferenced for the platform without a null check, so
                            // this widget needs a Machine.
                            Intent intent = new Intent(MachineDetailsActivity.this, MachineLocationHistory.class);
                            intent.putExtra("machineVin", MachineDetailsActivity.getVin(MachineDetailsActivity.this));
                            intent.putExtra("platform",MachineDetailsActivity.getMachine(MachineDetailsActivity.this).getPlatform());
                            intent.putExtra("locationHistoryModel", new com.google.gson.Gson().toJson(locationHistory));
                            startActivity(intent);
                        } else if (llPlusWidgets.get(position).getFieldName().equals("machine_utilization") && llPlusWidgets.get(position).getJoin()) {
                            Intent intent = new Intent(MachineDetailsActivity.this, CalendarView.class);
                            intent.putExtra("machineVin", MachineDetailsActivity.getVin(MachineDetailsActivity.this));
                            intent.putExtra("type", "machine");
                            startActivity(intent);
                        } else if (llPlusWidgets.get(position).getFieldName().equals("fuel_utilization") && llPlusWidgets.get(position).getJoin()) {
                            Intent intent = new Intent(MachineDetailsActivity.this, CalendarView.class);
                            intent.putExtra("machineVin", MachineDetailsActivity.getVin(MachineDetailsActivity.this));
                            intent.putExtra("type", "fuel");
                            startActivity(intent);
                        } else if (llPlusWidgets.get(position).getFieldName().equals("fencing") && llPlusWidgets.get(position).getJoin()) {
                            // The fencing widget opens the profile screen with the VIN,
                            // coordinates and premium flag when they are known.
                            Intent intent = new Intent(MachineDetailsActivity.this, MachineProfileActivity.class);
                            if (MachineDetailsActivity.getMachine(MachineDetailsActivity.this) != null) {
                                if (MachineDetailsActivity.getMachine(MachineDetailsActivity.this) != null && MachineDetailsActivity.getMachine(MachineDetailsActivity.this).getVin() != null) {
                                    intent.putExtra("vin", MachineDetailsActivity.getMachine(MachineDetailsActivity.this).getVin());
                                    intent.putExtra("latitude", MachineDetailsActivity.getMachine(MachineDetailsActivity.this).getLatitude());
                                    intent.putExtra("longitude", MachineDetailsActivity.getMachine(MachineDetailsActivity.this).getLongitude());
                                }
                                if (MachineDetailsActivity.getMachine(MachineDetailsActivity.this) != null && MachineDetailsActivity.getMachine(MachineDetailsActivity.this).getPremiumFlag() != null) {
                                    intent.putExtra("getPremiumFlag", MachineDetailsActivity.getMachine(MachineDetailsActivity.this).getPremiumFlag());
                                }
                            }

                            startActivity(intent);
                        } else {
                            MachineDetailsActivity.relayQ1(MachineDetailsActivity.this);
                        }
                    } else {
                        // Standard and default widgets have no join flag check. Field names must
                        // match the config exactly, and an unmatched name does nothing.
                        if (MachineDetailsActivity.getMachineId(MachineDetailsActivity.this) != null && MachineDetailsActivity.getMachineId(MachineDetailsActivity.this).equals("Standard")) {

                            if (standardWidgets.get(position).getFieldName().equals("machine_navigaion")) {
                                try {
                                    if (MachineDetailsActivity.getMachine(MachineDetailsActivity.this) != null && MachineDetailsActivity.getMachine(MachineDetailsActivity.this).getLatitude() != null && MachineDetailsActivity.getMachine(MachineDetailsActivity.this).getLongitude() != null) {
                                        Intent intent = new Intent(Intent.ACTION_VIEW,
                                                Uri.parse("http://maps.google.com/maps?saddr=&daddr=" + MachineDetailsActivity.getMachine(MachineDetailsActivity.this).getLatitude() + "," + MachineDetailsActivity.getMachine(MachineDetailsActivity.this).getLongitude() + "&hl=zh&t=m&dirflg=d"));
                                        intent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
                                        startActivity(intent);
                                    }
                                } catch (ActivityNotFoundException e) {
                                    String uri = "http://maps.google.com/maps?q=";
                                    if (MachineDetailsActivity.getMachine(MachineDetailsActivity.this) != null && MachineDetailsActivity.getMachine(MachineDetailsActivity.this).getLatitude() != null && MachineDetailsActivity.getMachine(MachineDetailsActivity.this).getLongitude() != null) {
                                        uri = "http://maps.google.com/maps?q=" + MachineDetailsActivity.getMachine(MachineDetailsActivity.this).getLatitude() + "," + MachineDetailsActivity.getMachine(MachineDetailsActivity.this).getLongitude() + "&hl=en&t=m&dirflg=d";
                                    }
                                    Log.d("ActivityException", "onItemClick: ");
                                    Intent intent = new Intent(Intent.ACTION_VIEW,
                                            Uri.parse(uri));
                                    startActivity(intent);
                                }
                            } else if (standardWidgets.get(position).getFieldName().equals("service_call_request")) {

                                if (userType.equalsIgnoreCase("Customer")) {
                                    Intent intent = new Intent(MachineDetailsActivity.this, ServiceCallActivity.class);
                                    startActivity(intent);
                                } else {
                                    Toast.makeText(MachineDetailsActivity.this, "This Feature is available only for Customers", Toast.LENGTH_SHORT).show();
                                }

                            } else if (standardWidgets.get(position).getFieldName().equals("machine_operating_report")) {
                                Intent intent = new Intent(MachineDetailsActivity.this, PdfViewActivity.class);
                                intent.putExtra("URL", "https://www.machinemaker.example/en-in/dealer-locator");
                                intent.putExtra("vin", MachineDetailsActivity.getVin(MachineDetailsActivity.this));
                                String header = getString(R.string.operating_hours_report);
                                intent.putExtra("TITLE", header);
                                startActivity(intent);
                            } else if (standardWidgets.get(position).getFieldName().equals("machine_location")) {
                                Intent intent = new Intent(MachineDetailsActivity.this, MachineLocationHistory.class);
                                intent.putExtra("machineVin", MachineDetailsActivity.getVin(MachineDetailsActivity.this));
                                intent.putExtra("platform",MachineDetailsActivity.getMachine(MachineDetailsActivity.this).getPlatform());
                                Log.d("platform", "ondeatil: "+MachineDetailsActivity.getMachine(MachineDetailsActivity.this).getPlatform());
                                intent.putExtra("locationHistoryModel", new com.google.gson.Gson().toJson(locationHistory));
                                startActivity(intent);
                            } else if (standardWidgets.get(position).getFieldName().equals("machine_utilization")) {
                                Intent intent = new Intent(MachineDetailsActivity.this, CalendarView.class);
                                intent.putExtra("machineVin", MachineDetailsActivity.getVin(MachineDetailsActivity.this));
                                intent.putExtra("type", "machine");
                                startActivity(intent);
                            } else if (standardWidgets.get(position).getFieldName().equals("fuel_utilization")) {
                                Intent intent = new Intent(MachineDetailsActivity.this, CalendarView.class);
                                intent.putExtra("machineVin", MachineDetailsActivity.getVin(MachineDetailsActivity.this));
                                intent.putExtra("type", "fuel");
                                startActivity(intent);
                            } else if (standardWidgets.get(position).getFieldName().equals("fencing")) {
                                Intent intent = new Intent(MachineDetailsActivity.this, MachineProfileActivity.class);
                                if (MachineDetailsActivity.getMachine(MachineDetailsActivity.this) != null) {
                                    if (MachineDetailsActivity.getMachine(MachineDetailsActivity.this) != null && MachineDetailsActivity.getMachine(MachineDetailsActivity.this).getVin() != null) {
                                        intent.putExtra("vin", MachineDetailsActivity.getMachine(MachineDetailsActivity.this).getVin());
                                        intent.putExtra("latitude", MachineDetailsActivity.getMachine(MachineDetailsActivity.this).getLatitude());
                                        intent.putExtra("longitude", MachineDetailsActivity.getMachine(MachineDetailsActivity.this).getLongitude());
                                    }
                                    if (MachineDetailsActivity.getMachine(MachineDetailsActivity.this) != null && MachineDetailsActivity.getMachine(MachineDetailsActivity.this).getPremiumFlag() != null) {
                                        intent.putExtra("getPremiumFlag", MachineDetailsActivity.getMachine(MachineDetailsActivity.this).getPremiumFlag());
                                    }
                                }

                                startActivity(intent);
                            } else if (standardWidgets.get(position).getFieldName().equals("share_live_location")) {
                                Intent intent = new Intent(MachineDetailsActivity.this, ShareLiveLocation.class);
                                if (MachineDetailsActivity.getMachine(MachineDetailsActivity.this) != null && MachineDetailsActivity.getMachine(MachineDetailsActivity.this) != null && MachineDetailsActivity.getMachine(MachineDetailsActivity.this).getVin() != null) {
                                    intent.putExtra("vin", MachineDetailsActivity.getMachine(MachineDetailsActivity.this).getVin());
                                    intent.putExtra("objectJson", new com.google.gson.Gson().toJson(MachineDetailsActivity.getMachine(MachineDetailsActivity.this)));
                                    intent.putExtra("latitude", MachineDetailsActivity.getMachine(MachineDetailsActivity.this).getLatitude());
                                    intent.putExtra("longitude", MachineDetailsActivity.getMachine(MachineDetailsActivity.this).getLongitude());
                                }
                                startActivity(intent);
                            }
                        } else {
                            // Default plan: the same actions as Standard, read from
                            // defaultWidgets.
                            if (defaultWidgets.get(position).getFieldName().equals("machine_navigaion")) {
                                try {
                                    if (MachineDetailsActivity.getMachine(MachineDetailsActivity.this) != null && MachineDetailsActivity.getMachine(MachineDetailsActivity.this).getLatitude() != null && MachineDetailsActivity.getMachine(MachineDetailsActivity.this).getLongitude() != null) {
                                        Intent intent = new Intent(Intent.ACTION_VIEW,
                                                Uri.parse("http://maps.google.com/maps?saddr=&daddr=" + MachineDetailsActivity.getMachine(MachineDetailsActivity.this).getLatitude() + "," + MachineDetailsActivity.getMachine(MachineDetailsActivity.this).getLongitude() + "&hl=zh&t=m&dirflg=d"));
                                        intent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
                                        startActivity(intent);
                                    }
                                } catch (ActivityNotFoundException e) {
                                    String uri = "http://maps.google.com/maps?q=";
                                    if (MachineDetailsActivity.getMachine(MachineDetailsActivity.this) != null && MachineDetailsActivity.getMachine(MachineDetailsActivity.this).getLatitude() != null && MachineDetailsActivity.getMachine(MachineDetailsActivity.this).getLongitude() != null) {
                                        uri = "http://maps.google.com/maps?q=" + MachineDetailsActivity.getMachine(MachineDetailsActivity.this).getLatitude() + "," + MachineDetailsActivity.getMachine(MachineDetailsActivity.this).getLongitude() + "&hl=en&t=m&dirflg=d";
                                    }
                                    Log.d("ActivityException", "onItemClick: ");
                                    Intent intent = new Intent(Intent.ACTION_VIEW,
                                            Uri.parse(uri));
                                    startActivity(intent);
                                }
                            } else if (defaultWidgets.get(position).getFieldName().equals("service_call_request")) {

                                if (userType.equalsIgnoreCase("Customer")) {
                                    Intent intent = new Intent(MachineDetailsActivity.this, ServiceCallActivity.class);
                                    startActivity(intent);
                                } else {
                                    Toast.makeText(MachineDetailsActivity.this, "This Feature is available only for Customers", Toast.LENGTH_SHORT).show();
                                }

                            } else if (defaultWidgets.get(position).getFieldName().equals("machine_operating_report")) {
                                Intent intent = new Intent(MachineDetailsActivity.this, PdfViewActivity.class);
                                intent.putExtra("URL", "https://www.machinemaker.example/en-in/dealer-locator");
                                intent.putExtra("vin", MachineDetailsActivity.getVin(MachineDetailsActivity.this));
                                String header = getString(R.string.operating_hours_report);
                                intent.putExtra("TITLE", header);
                                startActivity(intent);
                            } else if (defaultWidgets.get(position).getFieldName().equals("calendar view")) {
                                // The calendar view widget has no action.
                            } else if (defaultWidgets.get(position).getFieldName().equals("machine_location")) {
                                Intent intent = new Intent(MachineDetailsActivity.this, MachineLocationHistory.class);
                                intent.putExtra("machineVin", MachineDetailsActivity.getVin(MachineDetailsActivity.this));
                                intent.putExtra("platform",MachineDetailsActivity.getMachine(MachineDetailsActivity.this).getPlatform());
                                Log.d("platform", "ondeatil: "+MachineDetailsActivity.getMachine(MachineDetailsActivity.this).getPlatform());
                                intent.putExtra("locationHistoryModel", new com.google.gson.Gson().toJson(locationHistory));
                                startActivity(intent);
                            } else if (defaultWidgets.get(position).getFieldName().equals("machine_utilization")) {
                                Intent intent = new Intent(MachineDetailsActivity.this, CalendarView.class);
                                intent.putExtra("machineVin", MachineDetailsActivity.getVin(MachineDetailsActivity.this));
                                intent.putExtra("type", "machine");
                                startActivity(intent);
                            } else if (defaultWidgets.get(position).getFieldName().equals("fuel_utilization")) {
                                Intent intent = new Intent(MachineDetailsActivity.this, CalendarView.class);
                                intent.putExtra("machineVin", MachineDetailsActivity.getVin(MachineDetailsActivity.this));
                                intent.putExtra("type", "fuel");
                                startActivity(intent);
                            } else if (defaultWidgets.get(position).getFieldName().equals("fencing")) {
                                Intent intent = new Intent(MachineDetailsActivity.this, MachineProfileActivity.class);
                                if (MachineDetailsActivity.getMachine(MachineDetailsActivity.this) != null) {
                                    if (MachineDetailsActivity.getMachine(MachineDetailsActivity.this) != null && MachineDetailsActivity.getMachine(MachineDetailsActivity.this).getVin() != null) {
                                        intent.putExtra("vin", MachineDetailsActivity.getMachine(MachineDetailsActivity.this).getVin());
                                        intent.putExtra("latitude", MachineDetailsActivity.getMachine(MachineDetailsActivity.this).getLatitude());
                                        intent.putExtra("longitude", MachineDetailsActivity.getMachine(MachineDetailsActivity.this).getLongitude());
                                    }
                                    if (MachineDetailsActivity.getMachine(MachineDetailsActivity.this) != null && MachineDetailsActivity.getMachine(MachineDetailsActivity.this).getPremiumFlag() != null) {
                                        intent.putExtra("getPremiumFlag", MachineDetailsActivity.getMachine(MachineDetailsActivity.this).getPremiumFlag());
                                    }
                                }

                                startActivity(intent);
                            } else if (defaultWidgets.get(position).getFieldName().equals("share_live_location")) {
                                Intent intent = new Intent(MachineDetailsActivity.this, ShareLiveLocation.class);
                                if (MachineDetailsActivity.getMachine(MachineDetailsActivity.this) != null && MachineDetailsActivity.getMachine(MachineDetailsActivity.this) != null && MachineDetailsActivity.getMachine(MachineDetailsActivity.this).getVin() != null) {
                                    intent.putExtra("vin", MachineDetailsActivity.getMachine(MachineDetailsActivity.this).getVin());
                                    intent.putExtra("objectJson", new com.google.gson.Gson().toJson(MachineDetailsActivity.getMachine(MachineDetailsActivity.this)));
                                    intent.putExtra("latitude", MachineDetailsActivity.getMachine(MachineDetailsActivity.this).getLatitude());
                                    intent.putExtra("longitude", MachineDetailsActivity.getMachine(MachineDetailsActivity.this).getLongitude());
                                }
                                startActivity(intent);
                            }
                        }
                    }


                }
            }));
        }
    }
    private boolean secondaryFlag;

    /**
     * Plots the week's daily fuel values as bars and fills the fuel day strip. A null or empty
     * list leaves the chart cleared and the strip unchanged.
     */
    private void populateFuelChart(List<FuelGraph> fuelGraph) {
        machineFuelStatusChart.clear();
        if (fuelGraph == null || fuelGraph.isEmpty()) return;
        ArrayList<BarEntry> fuelValue = new ArrayList<>();
        ArrayList<String> dateArrayList = new ArrayList<>();
        // Keeps the machine type of the last day in the list; it only chooses between the
        // formatter branches below.
        String chartMachineType = "";

        for (int i = 0; i < fuelGraph.size(); i++) {
            FuelGraph fuelValueData = fuelGraph.get(i);
            chartMachineType = fuelValueData.getMachineType();

            if (fuelValueData.getFuel() != null) {
                fuelValue.add(new BarEntry(i, fuelValueData.getFuel().floatValue()));
            } else {
                fuelValue.add(new BarEntry(i, 0f));
            }

            if (fuelValueData.getDate() != null) {
                dateArrayList.add(ChartStyle.formatDate(fuelValueData.getDate()));
            }
        }

        // Bar width is a tenth of the day count, capped at seven days: 5 days give 0.5, and 7 or
        // more give 0.7.
        float barWidth = fuelGraph.size() < 7 ? fuelGraph.size() : 7;
        barWidth = (barWidth / 10f);
        machineFuelStatusChart.setDrawValueAboveBar(true);
        IndexAxisValueFormatter formatter = new IndexAxisValueFormatter(dateArrayList);
        machineFuelStatusChart.getXAxis().setGranularity(1f);
        machineFuelStatusChart.getXAxis().setValueFormatter(formatter);

        // Both branches set the same formatter and heading, so the machine type does not change
        // the result.
        if (chartMachineType != null) {
            if (chartMachineType.equalsIgnoreCase("NON-CAN")) {
                machineFuelStatusChart.getAxisLeft().setValueFormatter(new NonCanValueFormatter());
                fuelGraphHeading.setText(getString(R.string.fuel_levels));
            } else {
                machineFuelStatusChart.getAxisLeft().setValueFormatter(new NonCanValueFormatter());
                fuelGraphHeading.setText(getString(R.string.fuel_levels));
            }
        }

        BarDataSet barDataSet1 = new BarDataSet(fuelValue, "");
        barDataSet1.setColors(new int[]{getResources().getColor(R.color.blue_days)});
        barDataSet1.setValueTypeface(Typeface.createFromAsset(getAssets(), ChartStyle.FONT_PATH));
        barDataSet1.setValueTextSize(ChartStyle.VALUE_TEXT_SIZE);
        barDataSet1.setHighlightEnabled(false);
        BarData barData = new BarData(barDataSet1);
        barData.setBarWidth(barWidth);

        if (chartMachineType != null) {
            if (chartMachineType.equalsIgnoreCase("NON-CAN")) {

                barData.setValueFormatter(new NonCanValueFormatter());

            } else {
                barData.setValueFormatter(new NonCanValueFormatter());
            }
        }
        machineFuelStatusChart.setData(barData);

        Description description = new Description();
        description.setText("");
        machineFuelStatusChart.setDescription(description);
        machineFuelStatusChart.setPinchZoom(false);
        machineFuelStatusChart.setDoubleTapToZoomEnabled(false);
        machineFuelStatusChart.setScaleEnabled(false);
        machineFuelStatusChart.getAxisLeft().setGranularity(1f);
        machineFuelStatusChart.getAxisLeft().setGranularityEnabled(true);
        machineFuelStatusChart.getAxisLeft().setDrawGridLines(false);
        machineFuelStatusChart.getAxisRight().setDrawGridLines(false);
        machineFuelStatusChart.getAxisRight().setEnabled(false);
        machineFuelStatusChart.getXAxis().setDrawGridLines(false);
        machineFuelStatusChart.getLegend().setEnabled(false);
        machineFuelStatusChart.getAxisLeft().setEnabled(true);
        machineFuelStatusChart.getXAxis().setDrawAxisLine(true);
        machineFuelStatusChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        machineFuelStatusChart.getXAxis().setTextSize(9f);
        machineFuelStatusChart.invalidate();

        ArrayList<FuelGraph> days = new ArrayList<>();
        for (int j = 0; j < fuelGraph.size(); j++) {
            days.add(fuelGraph.get(j));
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        machineFuelLevelRecycler.setLayoutManager(layoutManager);
        DividerItemDecoration itemDecorator = new DividerItemDecoration(machineFuelLevelRecycler.getContext(), DividerItemDecoration.HORIZONTAL);
        itemDecorator.setDrawable(ContextCompat.getDrawable(this, R.drawable.divider_fuel_chart));
        machineFuelLevelRecycler.addItemDecoration(itemDecorator);
        // The strip adapter gets a copy of the days, with this activity as its listener.
        DaysAdapterForMachineFuelGraph daysAdapter = new DaysAdapterForMachineFuelGraph(this, days, this);
        machineFuelLevelRecycler.setAdapter(daysAdapter);
    }

    /**
     * Sends the join request for machineId. On success the dialog is dismissed, the weekly report
     * is fetched again so the screen reflects the new plan, and the server's message is shown.
     */
    private void joinPremium() {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            Toast.makeText(this, R.string.no_network_alert, Toast.LENGTH_SHORT).show();
        } else {
            loadingDialog.showWithMessage(getString(R.string.please_wait));

            FilterApi filterApi = new FilterApi();
            filterApi.joinPremium(machineId, new ApiCallback() {
                @Override
                public void onSuccess(int statusCode, Object data) {
                    Log.d("joinPremiums", "onSuccess: " + data);
                    // Raw callback: the cast expects a ServiceCallStatusResponse.
                    ServiceCallStatusResponse response = (ServiceCallStatusResponse) data;
                    MachineDetailsActivity.this.loadingDialog.dismissSafely();
                    fetchWeeklyReport(machineId);
                    showErrorDialog(MachineDetailsActivity.this, response.getMessage());
                }

                @Override
                public void onFailure(int statusCode, final ApiError error) {

                    AppUtils.handleApiError(statusCode,error,MachineDetailsActivity.this);
                    MachineDetailsActivity.this.loadingDialog.dismissSafely();
                }

                @Override
                public void onFailure(Throwable t) {

                    AppUtils.showErrorDialog(MachineDetailsActivity.this, getResources().getString(R.string.location_error));
                    MachineDetailsActivity.this.loadingDialog.dismissSafely();
                }
            });
        }
    }

    /**
     * Fetches the premium plan offer and shows it in the premium dialog; a null result only
     * dismisses the loading dialog.
     */
    private void loadPremiumModel() {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            Toast.makeText(this, R.string.no_network_alert, Toast.LENGTH_SHORT).show();
        } else {
            loadingDialog.showWithMessage(getString(R.string.please_wait));

            FilterApi filterApi = new FilterApi();
            filterApi.fetchPremiumModel(new ApiCallback() {
                @Override
                public void onSuccess(int statusCode, Object data) {
                    premiumModel = (PremiumModel) data;
                    if(premiumModel != null) {
                        DialogUtils.showPremiumDialog(MachineDetailsActivity.this.getSupportFragmentManager(), premiumModel);
                    }
                    MachineDetailsActivity.this.loadingDialog.dismissSafely();

                }

                @Override
                public void onFailure(int statusCode, final ApiError error) {

                    AppUtils.handleApiError(statusCode,error,MachineDetailsActivity.this);
                    MachineDetailsActivity.this.loadingDialog.dismissSafely();
                }

                @Override
                public void onFailure(Throwable t) {

                    AppUtils.showErrorDialog(MachineDetailsActivity.this, getResources().getString(R.string.location_error));
                    MachineDetailsActivity.this.loadingDialog.dismissSafely();
                }
            });
        }
    }

    /**
     * Sends a screen_visited event with the VIN and the alert count as text.
     */
    private void trackScreenVisit(String machineVin, int alertsCount) {

        Map<String, Object> properties = new HashMap<>();
        properties.put("screen_visited", "machine_details");
        properties.put("machine_vin", machineVin);
        properties.put("alert_count", String.valueOf(alertsCount));
        new AnalyticsTracker(this).trackEvent("screen_visited", properties);
    }

    /**
     * Shows a non-cancellable alert with an OK button. context must be an Activity, because it is
     * cast to check isFinishing, and a null context or a finishing activity shows nothing. OK
     * clears the DialogUtils dialogs before dismissing this one.
     */
    public static void showErrorDialog(Context context, String message) {
        if (context != null && !((Activity) context).isFinishing()) {
            new androidx.appcompat.app.AlertDialog.Builder(context, R.style.AppAlertDialogTheme).setTitle(context.getResources().getString(R.string.alert_dialog_title))
                    .setMessage(message).setPositiveButton(R.string.dialog_ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    DialogUtils.clearDialogs();
                    dialog.dismiss();
                }
            }).setCancelable(false).show();
        }
    }


    /**
     * Opens the service alerts screen for a VIN. Status and reason come from alertMachine and are
     * added only when non-empty. serviceAlertInfo goes along in the bundle and is null if no info
     * has been loaded.
     */
    private void openServiceAlerts(String vin) {
        String status = alertMachine.getServiceStatus();
        String reason = alertMachine.getServiceReason();
        Intent i = new Intent(MachineDetailsActivity.this, ServiceAlertsDetailsActivity.class);
        i.putExtra("vin", vin);
        i.putExtra("fromMachineDetails", true);
        if (status != null && !status.equalsIgnoreCase(""))
            i.putExtra("service_status", status);
        if (reason != null && !reason.equalsIgnoreCase(""))
            i.putExtra("service_reason", reason);
        Bundle bundle = new Bundle();
        bundle.putSerializable("alertInfo", serviceAlertInfo);
        i.putExtras(bundle);
        startActivity(i);
    }

    /**
     * Opens the service alert screen as a dealer view, with the info as JSON. The JSON uses the
     * parameter while the bundle uses the serviceAlertInfo field; when called from
     * loadServiceAlertInfo, both are the same object. It also dismisses the dialog that
     * loadServiceAlertInfo opened.
     */
    private void openServiceAlertDetails(Machine machine, MachineServiceAlertInfo machineServiceAlertInfo) {
        Intent i = new Intent(MachineDetailsActivity.this, ServiceAlertsDetailsActivity.class);
        i.putExtra("serviceAlertInfo", new com.google.gson.Gson().toJson(machineServiceAlertInfo, MachineServiceAlertInfo.class));
        i.putExtra("fromMachineDetails", true);
        i.putExtra("isDealer", true);
        i.putExtra("service_status", machine.getServiceStatus());
        i.putExtra("service_status", machine.getServiceStatus());
        i.putExtra("service_reason", machine.getServiceReason());
        Bundle bundle = new Bundle();
        bundle.putSerializable("alertInfo", serviceAlertInfo);
        i.putExtras(bundle);
        startActivity(i);
        loadingDialog.dismissSafely();
    }

    private void showLocationOnMap(double latitude, double longitude) {
        // A zero coordinate means the location is not known
        if (latitude != 0.0 && longitude != 0.0) {
            // Adds a marker with the platform's scaled icon and the VIN as its title, then moves
            // the camera once the map has loaded.
            LatLng ny = new LatLng(latitude, longitude);
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            inflater.inflate(R.layout.marker_layout, null);

            Bitmap markerBitmap = getScaledBitmap(machine.platform);

            com.google.android.gms.maps.model.MarkerOptions mp = new com.google.android.gms.maps.model.MarkerOptions()
                    .position(ny)
                    .title(machine.vin)
                    .icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap(markerBitmap));

            googleMap.addMarker(mp);
            googleMap.setOnMapLoadedCallback(new com.google.android.gms.maps.GoogleMap.OnMapLoadedCallback() {
                @Override
                public void onMapLoaded() {
                    // mapHeight / 3 is passed as the zoom level, so 600 gives 200. A layout height
                    // of MATCH_PARENT (-1) or WRAP_CONTENT (-2) gives 0 by integer division.
                    int offset = mapHeight / 3;
                    Log.d("padding", "onMapLoaded: " + mapHeight +"  "+offset);
                    googleMap.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(ny, offset));
                }
            });

        }
    }

    /**
     * Fills the status grid. Each indicator shows its value text, enables its container from the
     * matching flag, and dims its icon to 0.3 alpha when the flag is false.
     */
    private void updateMachineStatus(MachineStatus statusModel) {
        engineStatusValue.setText(statusModel.getEngineValue());
        engineStatusIndicatorContainer.setEnabled(statusModel.getEngineStatus());
        engineStatusIndicator.setAlpha(statusModel.getEngineStatus() ? 1f : 0.3f);

        connectivityValue.setText(statusModel.getConnectivityValue());
        connectivityIndicatorContainer.setEnabled(statusModel.getConnectivity());
        connectivityIndicator.setAlpha(statusModel.getConnectivity() ? 1f : 0.3f);

        engineCoolantValue.setText(statusModel.getCoolantValue());
        engineCoolantIndicatorContainer.setEnabled(statusModel.getCoolant());
        engineCoolantIndicator.setAlpha(statusModel.getCoolant() ? 1f : 0.3f);

        engineOilValue.setText(statusModel.getOilValue());
        engineOilIndicatorContainer.setEnabled(statusModel.getOilPressureStatus());
        engineOilIndicator.setAlpha(statusModel.getOilPressureStatus() ? 1f : 0.3f);

        batteryIndicatorValue.setText(getString(R.string.machine_battery, statusModel.getBatteryVoltage()));
        batteryIndicatorContainer.setEnabled(statusModel.getBatteryConnectedStatus());
        batteryIndicator.setAlpha(statusModel.getBatteryConnectedStatus() ? 1f : 0.3f);

        // A missing communication time shows an empty text.
        String dateStr = statusModel.getLastCommunicationTime() != null ? AppUtils.formatTimeAndDate(statusModel.getLastCommunicationTime()) : "";
        lastReportedValue.setText(dateStr);
        airFilterValue.setText(statusModel.getAirValue());
        airFilterIndicatorContainer.setEnabled(statusModel.getAirFilterStatus());
        airFilterIndicator.setAlpha(statusModel.getAirFilterStatus() ? 1f : 0.3f);

    }

    /**
     * Installs the toolbar as the action bar with the given title and a back arrow that calls
     * onBackPressed.
     */
    private void setupToolbar(String title) {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(title);
        setSupportActionBar(toolbar);

        toolbar.setNavigationIcon(R.drawable.ic_back_arrow_black);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }


    /**
     * Splits the config's widget data into the three plan lists: premium data into defaultWidgets,
     * plus data into llPlusWidgets and standard data into standardWidgets. Each list is recreated
     * first, so a missing section leaves it empty rather than holding old entries.
     */
    private void loadWidgets(AppConfigModelV2 appConfigModel) {
        if (appConfigModel != null) {
            widgetDataModel = appConfigModel.getWidgetsResponseData();
            defaultWidgets = new ArrayList<>();
            standardWidgets = new ArrayList<>();
            llPlusWidgets = new ArrayList<>();
            // Customers get every widget. Other users get the same lists with fencing entries
            // removed, which requires each widget's field name to be non-null.
            if (prefs.getPreferences().getString("userType", "").equals("Customer")) {
                if (widgetDataModel != null && widgetDataModel.getPremiumData() != null)
                    defaultWidgets.addAll(widgetDataModel.getPremiumData());
                if (widgetDataModel != null && widgetDataModel.getPlusData() != null)
                    llPlusWidgets.addAll(widgetDataModel.getPlusData());
                if (widgetDataModel != null && widgetDataModel.getStandardData() != null)
                    standardWidgets.addAll(widgetDataModel.getStandardData());
            } else {
                // Non-customers do not get the fencing widget
                if (widgetDataModel != null && widgetDataModel.getPremiumData() != null) {
                    defaultWidgets.addAll(widgetDataModel.getPremiumData());
                    for (int i = 0; i < defaultWidgets.size(); i++) {
                        if (defaultWidgets.get(i).getFieldName().equals("fencing")) {
                            defaultWidgets.remove(i);

                        }
                    }
                }
                if (widgetDataModel != null && widgetDataModel.getStandardData() != null) {
                    standardWidgets.addAll(widgetDataModel.getStandardData());
                    for (int i = 0; i < standardWidgets.size(); i++) {
                        if (standardWidgets.get(i).getFieldName().equals("fencing")) {
                            standardWidgets.remove(i);

                        }
                    }
                }
                if (widgetDataModel != null && widgetDataModel.getPlusData() != null) {
                    llPlusWidgets.addAll(widgetDataModel.getPlusData());
                    for (int i = 0; i < llPlusWidgets.size(); i++) {
                        if (llPlusWidgets.get(i).getFieldName().equals("fencing")) {
                            llPlusWidgets.remove(i);
                        }
                    }
                }
            }
        }

    }



    /**
     * Draws the detail reply for one day of engine state as the same minute strip as
     * setupEngineStatusChart, in orange and green. Whether the range stops at the current time
     * comes from selectedEngineIndex, so setupEngineStatusChart must have stored the day first. A
     * non-null msg replaces the chart with that text.
     */
    public void showEngineStatusChart(MachineEngineData machineEngineData, String msg) {
        ArrayList<String> minutes = new ArrayList<>();
        ArrayList<BarEntry> barEntries = new ArrayList<>();
        List<Integer> barColors = new ArrayList<>();
        ArrayList<String> axisLabels = new ArrayList<>();
        ArrayList<String> dates = new ArrayList<>();
        List<Integer> valueIndexes = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        int dataSize;
        // one x-axis label per minute: a full day range, or up to now for today
        if(selectedEngineIndex!=6) {
            // A full day spans minutes 0 to 1500.
            dataSize = 1500;
            int j = 0;
            while (j <= 1500) {
                axisLabels.add(String.valueOf(j));
                j++;
            }
        } else {
            // Today at 09:15 gives 555.
            dataSize = calendar.get(Calendar.HOUR_OF_DAY) * 60
                    + calendar.get(Calendar.MINUTE);
            int j = 0;
            while (j <= dataSize) {
                axisLabels.add(String.valueOf(j));
                j++;
            }
        }
        if (msg == null) {
            // Both lists must be non-empty; otherwise the generic no-data text is shown.
            if (!(Objects.isNull(machineEngineData) || machineEngineData.getValues().isEmpty()) && !(Objects.isNull(machineEngineData) || machineEngineData.getTimestamps().isEmpty())) {


                // Converts each timestamp to a minute of the day, e.g. "13:45" gives 13*60+45 =
                // 825. Entries with a null timestamp are skipped; valueIndexes keeps each kept
                // minute's index into the values.
                for (int i = 0; i < machineEngineData.getTimestamps().size(); i++) {
                    if (Objects.nonNull(machineEngineData.getTimestamps().get(i).getTimestamps())) {

                        dates.add(AppUtils.formatHourMinute(machineEngineData.getTimestamps().get(i).getTimestamps()));
                        valueIndexes.add(i);
                        String hours [] = dates.get(dates.size() - 1).split(":");
                        int h = Integer.parseInt(hours[0]);
                        int m =  Integer.parseInt(hours[1]);
                        if(h==24)
                        {
                            h = 0;
                        }
                        minutes.add(String.valueOf(h*60+m));
                    }
                }

                int j = 0;
                // When the first reading is not 0, the minutes before it are filled orange.
                if(minutes.get(0)!="0" && machineEngineData.getValues().get(valueIndexes.get(0)).getValues().intValue()!=0)
                while (j < Integer.parseInt(minutes.get(0))) {
                    barEntries.add(new BarEntry(j, 1f));
                    j++;
                    barColors.add(ContextCompat.getColor(this, R.color.bar_color_orange));
                }

                // Each reading except the last colours the span up to the next reading: 1 is green
                // and other values orange. A value equal to its own minute takes the first branch
                // and is also orange.
                for (int i = 0; i < minutes.size(); i++) {
                    if (machineEngineData.getValues().get(valueIndexes.get(i)).getValues().intValue() == Integer.parseInt(minutes.get(i))) {
                        if (minutes.size() > (i + 1)) {
                            while (j < Integer.parseInt(minutes.get(i + 1))) {
                                barEntries.add(new BarEntry(j, 1f));
                                j++;
                                barColors.add(ContextCompat.getColor(this, R.color.bar_color_orange));
                            }
                        }

                    } else if (machineEngineData.getValues().get(valueIndexes.get(i)).getValues().intValue() == 1) {
                        if (minutes.size() > (i + 1)) {
                            while (j < Integer.parseInt(minutes.get(i + 1))) {
                                barEntries.add(new BarEntry(j, 1f));
                                j++;
                                barColors.add(ContextCompat.getColor(this, R.color.bar_color_green));
                            }
                        }

                    } else if (minutes.size() > (i + 1)) {
                        while (j < Integer.parseInt(minutes.get(i + 1))) {
                            barEntries.add(new BarEntry(j, 1f));
                            j++;
                            barColors.add(ContextCompat.getColor(this, R.color.bar_color_orange));
                        }
                    }
                }

                // The tail after the last sample runs to dataSize: green for 1, orange for 0. Any
                // other value leaves the tail without bars. The last kept minute's value index is
                // read, so the values list must be as long as the timestamps.
                if (machineEngineData.getValues().get(valueIndexes.get(minutes.size() - 1)).getValues().intValue() == 1) {
                    while (j < dataSize) {
                        barEntries.add(new BarEntry(j, 1f));
                        j++;
                        barColors.add(ContextCompat.getColor(this, R.color.bar_color_green));
                    }
                }

                if (machineEngineData.getValues().get(valueIndexes.get(minutes.size() - 1)).getValues().intValue() == 0) {
                    while (j < dataSize) {
                        barEntries.add(new BarEntry(j, 1f));
                        j++;
                        barColors.add(ContextCompat.getColor(this, R.color.bar_color_orange));
                    }
                }

                machineEngineStatusChart.setDrawValueAboveBar(false);
                machineEngineStatusChart.getXAxis().setGranularityEnabled(true);

                // Granularity works as in setupEngineStatusChart: 555 minutes today give max(60,
                // 555 / 7 / 60 * 60) = 60, and a full day gives 1500 / 7 = 214.
                if(selectedEngineIndex==6) {
                    machineEngineStatusChart.getXAxis().setGranularity(getTodayGranularity(dataSize));
                }
                else
                {
                    machineEngineStatusChart.getXAxis().setGranularity(getDayGranularity(dataSize));
                    machineEngineStatusChart.getXAxis().setLabelCount(7);


                }

                // Whole-hour indexes become h:00 labels.
                ArrayList<String> dd = this.toHourLabels(axisLabels);

                IndexAxisValueFormatter formatter = new IndexAxisValueFormatter(dd);
                machineEngineStatusChart.getXAxis().setValueFormatter(formatter);
                BarDataSet barDataSet = new BarDataSet(barEntries, "");
                barDataSet.setColors(barColors);
                barDataSet.setValueTypeface(Typeface.createFromAsset(getAssets(), ChartStyle.FONT_PATH));
                barDataSet.setValueTextSize(ChartStyle.VALUE_TEXT_SIZE);
                barDataSet.setHighlightEnabled(false);
                barDataSet.setDrawValues(false);
                BarData data = new BarData(barDataSet);
                machineEngineStatusChart.setData(data);

                machineEngineStatusChart.getAxisLeft().setAxisMaximum(1f);
                machineEngineStatusChart.getAxisLeft().setAxisMinimum(0f);
                machineEngineStatusChart.getAxisLeft().setLabelCount(1);
                machineEngineStatusChart.getAxisLeft().setGranularity(1f);


                machineEngineStatusChart.setFitBars(true);
                machineEngineStatusChart.setPinchZoom(false);
                machineEngineStatusChart.setDoubleTapToZoomEnabled(false);
                machineEngineStatusChart.setScaleEnabled(false);

                machineEngineStatusChart.getAxisLeft().setDrawGridLines(false);
                machineEngineStatusChart.getAxisLeft().setEnabled(false);
                machineEngineStatusChart.getAxisRight().setDrawGridLines(false);
                machineEngineStatusChart.getAxisRight().setEnabled(false);
                machineEngineStatusChart.getXAxis().setDrawGridLines(false);
                machineEngineStatusChart.getLegend().setEnabled(false);
                machineEngineStatusChart.getXAxis().setDrawAxisLine(false);
                machineEngineStatusChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
                machineEngineStatusChart.getXAxis().setTextSize(10);

                machineEngineStatusChart.getBarData().setBarWidth(1f);

                Description d = new Description();
                String title = "";
                d.setText(title);
                machineEngineStatusChart.setDescription(d);


                machineEngineStatusChart.invalidate();
            } else {

                machineEngineStatusChart.setNoDataText("No chart data available");
            }

        } else {
            machineEngineStatusChart.setNoDataText(msg);
        }
    }


    /**
     * Renders a weekly report. It sets the plan and hideReport from the premium flag, draws the
     * latest day's engine and fuel charts and their day strips, then the utilization, fuel and
     * performance week charts, and hides graphs without data. Finally it updates the status grid
     * and, for premium users, fetches the premium model. A null report skips the drawing and only
     * does the final steps.
     */
    public void populateReports(WeeklyUtilizationsReports weeklyUtilizationsReports, Machine machine) {
        if (Objects.nonNull(weeklyUtilizationsReports)) {
            reportType = weeklyUtilizationsReports.getPremiumFlag();
            // Standard in either spelling hides reports, while the plan branches below compare
            // only against Standard.
            if (Objects.nonNull(reportType) && (reportType.equals("Standard") || reportType.equals("standard"))) {
                hideReport = true;
            } else {
                hideReport = false;
            }

            if (Objects.nonNull(weeklyUtilizationsReports.getMachineEngineDataList()) && weeklyUtilizationsReports.getMachineEngineDataList().size() > 0) {
                ArrayList<MachineEngineData> machineEngineData = new ArrayList<>(weeklyUtilizationsReports.getMachineEngineDataList());
                // The last entry, size minus one, is drawn first. With seven days that is index 6,
                // which the engine chart treats as today.
                int dataSize = weeklyUtilizationsReports.getMachineEngineDataList().size() - 1;
                setupEngineStatusChart(machineEngineData, dataSize, false);
                ArrayList<MachineEngineData> machineEngineData1 = new ArrayList<>();
                // Rebuilt here because the plan may have just changed to the server's flag.
                setupWidgetsList();
                // Every plan copies the same entries; the plan only decides whether the machine
                // type label shows.
                if (Objects.nonNull(reportType) && reportType.equals("LLPlusmachines")) {
                    machineType.setVisibility(View.GONE);
                    for (int i = 0; i < weeklyUtilizationsReports.getMachineEngineDataList().size(); i++) {
                        machineEngineData1.add(weeklyUtilizationsReports.getMachineEngineDataList().get(i));
                    }
                } else if (Objects.nonNull(reportType) && reportType.equals("Standard")) {
                    machineType.setVisibility(View.GONE);
                    for (int i = 0; i < weeklyUtilizationsReports.getMachineEngineDataList().size(); i++) {
                        machineEngineData1.add(weeklyUtilizationsReports.getMachineEngineDataList().get(i));
                    }
                } else {
                    machineType.setVisibility(View.VISIBLE);
                    for (int i = 0; i < weeklyUtilizationsReports.getMachineEngineDataList().size(); i++) {
                        machineEngineData1.add(weeklyUtilizationsReports.getMachineEngineDataList().get(i));
                    }
                }
                LinearLayoutManager llm2 = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
                engineDaysRecyclerView.setLayoutManager(llm2);
                DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(engineDaysRecyclerView.getContext(), LinearLayoutManager.HORIZONTAL);
                dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.divider));
                engineDaysRecyclerView.addItemDecoration(dividerItemDecoration);
                DaysAdapterForMachineEngineStatus engineStatusAdapter = new DaysAdapterForMachineEngineStatus(this, machineEngineData1,this);
                engineDaysRecyclerView.setAdapter(engineStatusAdapter);
            }


            //fuel adapter
            if (Objects.nonNull(weeklyUtilizationsReports.getMachineFuelDataList())) {
                ArrayList<MachineFuelData> machineFuelData = new ArrayList<>(weeklyUtilizationsReports.getMachineFuelDataList());
                // For an empty list this is -1; setupFuelChart then skips the date lookup and
                // returns on its empty check.
                int dataSize = weeklyUtilizationsReports.getMachineFuelDataList().size() - 1;
                setupFuelChart(machineFuelData, dataSize, false);
                ArrayList<MachineFuelData> machineFuelData1 = new ArrayList<>();
                if (Objects.nonNull(reportType) && reportType.equals("LLPlusmachines")) {
                    for (int i = 0; i < weeklyUtilizationsReports.getMachineFuelDataList().size(); i++) {
                        machineFuelData1.add(weeklyUtilizationsReports.getMachineFuelDataList().get(i));
                    }
                } else if (Objects.nonNull(reportType) && reportType.equals("Standard")) {
                    for (int i = 0; i < weeklyUtilizationsReports.getMachineFuelDataList().size(); i++) {
                        machineFuelData1.add(weeklyUtilizationsReports.getMachineFuelDataList().get(i));
                    }
                } else {
                    for (int i = 0; i < weeklyUtilizationsReports.getMachineFuelDataList().size(); i++) {
                        machineFuelData1.add(weeklyUtilizationsReports.getMachineFuelDataList().get(i));
                    }
                }

                LinearLayoutManager llm3 = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
                fuelDaysRecyclerView.setLayoutManager(llm3);
                DividerItemDecoration dividerItemDecoration1 = new DividerItemDecoration(fuelDaysRecyclerView.getContext(), LinearLayoutManager.HORIZONTAL);
                dividerItemDecoration1.setDrawable(ContextCompat.getDrawable(this, R.drawable.divider));
                fuelDaysRecyclerView.addItemDecoration(dividerItemDecoration1);
                DaysAdapterForMachineFuelStatus fuelStatusAdapter = new DaysAdapterForMachineFuelStatus(this, machineFuelData1, this);
                fuelDaysRecyclerView.setAdapter(fuelStatusAdapter);
            }


            //UTILIZATION CHART
            if (Objects.nonNull(weeklyUtilizationsReports.getUtilizationGraphs()) && !weeklyUtilizationsReports.getUtilizationGraphs().isEmpty()) {
                // The pie view and the line chart both get the same utilization list; the pie view
                // gets this activity as its listener.
                pieChartView.initWithListener(this, weeklyUtilizationsReports.getUtilizationGraphs(), this);
                plotUtilizationChart(weeklyUtilizationsReports.getUtilizationGraphs());
            } else {
                graph1Container.setVisibility(View.GONE);
                pieLayout.setVisibility(View.GONE);
            }

            // The utilization graph counts as having data if any day has working, idle or off set;
            // otherwise its page and the pie are hidden.
            boolean isDataAvailableUtilization = false;
            if (Objects.nonNull(weeklyUtilizationsReports.getUtilizationGraphs()) && !weeklyUtilizationsReports.getUtilizationGraphs().isEmpty()) {
                for (int i = 0; i < weeklyUtilizationsReports.getUtilizationGraphs().size(); i++) {
                    if (Objects.nonNull(weeklyUtilizationsReports.getUtilizationGraphs()) && (Objects.nonNull(weeklyUtilizationsReports.getUtilizationGraphs().get(i).getWorking()) || Objects.nonNull(weeklyUtilizationsReports.getUtilizationGraphs().get(i).getIdle()) || Objects.nonNull(weeklyUtilizationsReports.getUtilizationGraphs().get(i).getOff()))) {
                        isDataAvailableUtilization = true;
                    }
                }
            }
            if (!isDataAvailableUtilization) {
                graph1Container.setVisibility(View.GONE);
                pieLayout.setVisibility(View.GONE);
            }


            //FUEL CHART
            if (fuelLevelNA) {
                machineFuelStatusChart.setNoDataText(getResources().getString(R.string.fuel_level_na_details));
                linTwo.setVisibility(View.GONE);
                machineFuelLevelRecycler.setVisibility(View.GONE);
                machineFuelStatusChart.clear();
            } else {
                // When the fuel level is available, an empty fuel list hides the fuel page; when
                // it is not available, the bar chart is cleared and shows the NA details text.
                if (Objects.nonNull(weeklyUtilizationsReports.getFuelGraphs()) && !weeklyUtilizationsReports.getFuelGraphs().isEmpty()) {
                    populateFuelChart(weeklyUtilizationsReports.getFuelGraphs());
                } else {
                    graph2Container.setVisibility(View.GONE);
                }
            }


            // The fuel page is also hidden when no day has a fuel value.
            boolean isDataAvailableFuel = false;
            if (Objects.nonNull(weeklyUtilizationsReports.getFuelGraphs()) && !weeklyUtilizationsReports.getFuelGraphs().isEmpty()) {
                for (int i = 0; i < weeklyUtilizationsReports.getFuelGraphs().size(); i++) {
                    if (Objects.nonNull(weeklyUtilizationsReports.getFuelGraphs()) && Objects.nonNull(weeklyUtilizationsReports.getFuelGraphs().get(i).getFuel())) {
                        isDataAvailableFuel = true;
                    }
                }
            }
            if (!isDataAvailableFuel) {
                graph2Container.setVisibility(View.GONE);
            }


            //PERFORMANCE CHART
            if (Objects.nonNull(weeklyUtilizationsReports.getPerformanceGraphs()) && !weeklyUtilizationsReports.getPerformanceGraphs().isEmpty()) {
                plotPerformanceChart(weeklyUtilizationsReports.getPerformanceGraphs());
            } else {
                graph3Container.setVisibility(View.GONE);
            }

            // The performance page is hidden when no day has a high, low or medium value.
            boolean isDataAvailablePerformance = false;
            if (Objects.nonNull(weeklyUtilizationsReports.getPerformanceGraphs()) && !weeklyUtilizationsReports.getPerformanceGraphs().isEmpty()) {
                for (int i = 0; i < weeklyUtilizationsReports.getPerformanceGraphs().size(); i++) {
                    if (Objects.nonNull(weeklyUtilizationsReports.getPerformanceGraphs()) && (Objects.nonNull(weeklyUtilizationsReports.getPerformanceGraphs().get(i).getHigh()) || Objects.nonNull(weeklyUtilizationsReports.getPerformanceGraphs().get(i).getLow()) || Objects.nonNull(weeklyUtilizationsReports.getPerformanceGraphs().get(i).getMedium()))) {
                        isDataAvailablePerformance = true;
                    }
                }
            }
            if (!isDataAvailablePerformance) {
                graph3Container.setVisibility(View.GONE);
            }


            // The report heading is hidden when none of the three graphs has data; otherwise it
            // shows the machine's date range, empty if missing.
            if (!(isDataAvailableUtilization || isDataAvailableFuel || isDataAvailablePerformance)) {
                reportTextView.setVisibility(View.GONE);
            } else {
                if (Objects.nonNull(machine)) {
                    reportTextView.setText(getResources().getString(R.string.utilization_machine, Objects.nonNull(machine.getDateRange()) ? machine.getDateRange() : ""));
                }
            }


        }
        // Runs whether or not a report arrived, so a failed fetch routed through refreshDetails
        // also closes the dialog.
        loadingDialog.dismissSafely();
        // The status grid comes from the Machine passed in, not from the report.
        if (Objects.nonNull(machine) && Objects.nonNull(machine.machineStatus)) {
            updateMachineStatus(machine.machineStatus);
        }


        // Every plan branch takes the same action.
        if (Objects.nonNull(reportType) && reportType.equals("LLPlusmachines")) {
            if (isPremiumUser) {
                loadPremiumDetails(machineId);
            }
        } else if (Objects.nonNull(reportType) && (reportType.equals("Standard"))) {
            if (isPremiumUser) {
                loadPremiumDetails(machineId);
            }
        } else {
            if (isPremiumUser) {
                loadPremiumDetails(machineId);
            }
        }
    }

        /**
         * Builds menuItems from a comma-separated preference: the standard list for the
         * LLPlusmachines and Standard plans, the premium list otherwise. The split also trims
         * spaces around commas, so Offers , Report gives Offers and Report. Customers drop
         * Calendar View; other users drop Service Call Request and also set the machine type
         * label's visibility by plan.
         */
        public void buildMenuItems() {

        if (prefs.getPreferences().getString("userType","").equals("Customer")){
            if (reportType != null && reportType.equals("LLPlusmachines")) {
                String premiums = prefs.getPreferences().getString("standard", "");
                Log.d("standard", "AddItemsToRecyclerViewArrayList: "+hideReport);
                menuItems = new ArrayList<>();

                List<String> items = new ArrayList<>();
                items = Arrays.asList(premiums.split("\\s*,\\s*"));

                for (int i = 0; i < items.size(); i++) {
                    menuItems.add(items.get(i));
                }
                for (int i = 0; i < menuItems.size(); i++) {
                    if (menuItems.get(i).equals("Calendar View")) {

                        menuItems.remove(i);
                    }
                }
            } else {
                if (reportType!=null && reportType.equals("Standard")) {
                    String premiums = prefs.getPreferences().getString("standard", "");
                    Log.d("standard", "AddItemsToRecyclerViewArrayList: "+hideReport);
                    menuItems = new ArrayList<>();

                    List<String> items = new ArrayList<>();
                    items = Arrays.asList(premiums.split("\\s*,\\s*"));

                    for (int i = 0; i < items.size(); i++) {
                        menuItems.add(items.get(i));
                    }
                    for (int i = 0; i < menuItems.size(); i++) {
                        if (menuItems.get(i).equals("Calendar View")) {

                            menuItems.remove(i);
                        }
                    }
                } else {
                    String premiums = prefs.getPreferences().getString("premium", "");
                    Log.d("premium", "AddItemsToRecyclerViewArrayList: "+premiums);
                    menuItems = new ArrayList<>();

                    List<String> items = new ArrayList<>();
                    items = Arrays.asList(premiums.split("\\s*,\\s*"));

                    for (int i = 0; i < items.size(); i++) {
                        menuItems.add(items.get(i));
                    }
                    for (int i = 0; i < menuItems.size(); i++) {
                        if (menuItems.get(i).equals("Calendar View")) {

                            menuItems.remove(i);
                        }
                    }
                }
            }
        }else {
            if (reportType!=null && reportType.equals("LLPlusmachines")) {
                machineType.setVisibility(View.GONE);
                String premiums = prefs.getPreferences().getString("standard", "");
                Log.d("standard", "AddItemsToRecyclerViewArrayList: "+hideReport);
                menuItems = new ArrayList<>();
                List<String> items = new ArrayList<>();
                items = Arrays.asList(premiums.split("\\s*,\\s*"));
                for (int i = 0; i < items.size(); i++) {
                    menuItems.add(items.get(i));
                }
                for (int i = 0; i < menuItems.size(); i++) {
                    if (menuItems.get(i).equals("Service Call Request")) {

                        menuItems.remove(i);
                    }
                }
            }else {
                if (reportType!=null && reportType.equals("Standard")) {
                    machineType.setVisibility(View.GONE);
                    String premiums = prefs.getPreferences().getString("standard", "");
                    Log.d("standard", "AddItemsToRecyclerViewArrayList: "+hideReport);
                    menuItems = new ArrayList<>();

                    List<String> items = new ArrayList<>();
                    items = Arrays.asList(premiums.split("\\s*,\\s*"));

                    for (int i = 0; i < items.size(); i++) {
                        menuItems.add(items.get(i));
                    }
                    for (int i = 0; i < menuItems.size(); i++) {
                        if (menuItems.get(i).equals("Service Call Request")) {

                            menuItems.remove(i);
                        }
                    }
                } else {
                    machineType.setVisibility(View.VISIBLE);
                    String premiums = prefs.getPreferences().getString("premium", "");
                    Log.d("premium", "AddItemsToRecyclerViewArrayList: "+premiums);
                    menuItems = new ArrayList<>();

                    List<String> items = new ArrayList<>();
                    items = Arrays.asList(premiums.split("\\s*,\\s*"));

                    for (int i = 0; i < items.size(); i++) {
                        menuItems.add(items.get(i));
                    }
                    for (int i = 0; i < menuItems.size(); i++) {
                        if (menuItems.get(i).equals("Service Call Request")) {

                            menuItems.remove(i);
                        }
                    }
                }
            }
        }
    }

    /**
     * Turns per-minute label texts into axis labels: indexes that are multiples of 60 become whole
     * hours, and the rest keep their text. Index 120 gives 2:00, 125 stays 125, and the full-day
     * range ends at index 1500, which gives 25:00.
     */
    public ArrayList<String> toHourLabels(ArrayList<String> xLabels) {

        ArrayList<String> hourlyLabels = new ArrayList<>();

        for (int i = 0; i < xLabels.size(); i++) {

            if (i % 60 ==0){
                hourlyLabels.add(i/60+":00");
            }
            else {
                hourlyLabels.add(xLabels.get(i));
            }
        }

        return hourlyLabels;
    }

    /**
     * Looks up an address for the coordinates and shows it. A non-empty address is also stored
     * under the location preference; a null or empty one shows a dash.
     */
    public void updateLocationAddress(double latitude, double longitude) {

        MachineRepository machineRepository = new MachineRepository();
        machineRepository.fetchLocation(latitude, longitude, new ApiCallback<LoactionModel>() {
                    @Override
                    public void onSuccess(int statusCode, LoactionModel payload) {
                        // payload must be non-null here.
                        if(payload.location != null && !payload.location.equalsIgnoreCase("")) {
                            machineLocation.setText(payload.location);
                            Log.d("address", "onSuccess: " + payload.location);
                            getSessionManager(MachineDetailsActivity.this).getPreferences().edit().putString("location", payload.location).apply();
                        }
                        else {
                            machineLocation.setText("-");
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, ApiError error) {
                        // Only a 401 is reported; other API errors leave the location text as it
                        // was.
                        if (statusCode == 401) {
                            AppUtils.handleApiError(statusCode, error, getParent());
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        AppUtils.showErrorDialog(MachineDetailsActivity.this.getParent(), getResources().getString(R.string.api_error_message));
                    }
                }
        );
    }

    /**
     * The localized wrapper must be installed before the activity creates its resources, which is
     * why it is done in attachBaseContext.
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(LocaleContextWrapper.createLocalizedContext(base));
        // Read from the unwrapped base, so it holds the original configuration.
        configuration = base.getResources().getConfiguration();
    }

    /**
     * A day tap on the engine strip always asks for detail, because isExpand true goes straight to
     * the server request.
     */
    @Override
    public void onEngineDataSelected(List<MachineEngineData> engineStatusData, int selectedOption) {
        setupEngineStatusChart(engineStatusData, selectedOption,true);
    }

    /**
     * Weekday 0 means the whole week, and the working hours of every day with a value are summed.
     * Any other weekday picks the day at weekday - 1. With working values 2.5, null and 3.25,
     * weekday 0 shows 5.75 Hrs and weekday 2 shows the NA text. The format keeps at most two
     * decimals.
     */
    @Override
    public void onUtilizationDaySelected(List<UtilizationGraph> static_utilization, int weekday) {
        DecimalFormat df = new DecimalFormat("#.##");
        if (static_utilization == null || static_utilization.size() < 1) {
            return;
        }
        float total = 0;
            Log.d("MachineDetailsActivity", "plotPieChartForWeek: " + static_utilization.size());
            if (weekday == 0) {
                for (int i = 0; i < static_utilization.size(); i++) {
                    if (static_utilization.get(i).getWorking() != null) {
                        total = total + static_utilization.get(i).getWorking();
                    }
                }
                mTextMachineWorkingHrs.setText(df.format(total) + " Hrs");
            } else {
                if (static_utilization.get(weekday - 1).getWorking() != null) {
                    mTextMachineWorkingHrs.setText(df.format(static_utilization.get(weekday - 1).getWorking()) + " Hrs");
                } else {
                    mTextMachineWorkingHrs.setText(R.string.na);
                }
            }

    }

    /**
     * Re-renders from the last stored report after a failed fetch, recomputing the plan and
     * hideReport. With no stored report it calls populateReports with null, which only closes the
     * dialog and updates the status grid.
     */
    public void refreshDetails(){
        if(weeklyReports != null){
            reportType = weeklyReports.premiumFlag;
            if (reportType != null && (reportType.equals("Standard") || reportType.equals("standard"))) {
                hideReport = true;
            } else {
                hideReport = false;
            }
            populateReports(weeklyReports,machine);
        }else{
            populateReports(null,machine);
        }
    }

    /**
     * Fetches the weekly report for a VIN and renders it. On success it stores the payload, takes
     * the plan from its premium flag, sets hideReport for Standard, renders, and then runs any
     * request that was waiting for this data.
     */
    public void fetchWeeklyReport(String macId){
        loadingDialog.showWithMessage(getString(R.string.loading_details_please_wait));
        MachineRepository machineRepository  = new MachineRepository();
        machineRepository.fetchWeeklyUtilizationsReports(macId, new ApiCallback<WeeklyUtilizationsReports>() {
            @Override
            public void onSuccess(final int statusCode, WeeklyUtilizationsReports payload) {
                setWeeklyUtilizationsReports(MachineDetailsActivity.this, payload);//set utilization reports
                // getWeeklyUtilizationsReports returns the payload just stored, so a null payload
                // throws here.
                setSelectedDate(MachineDetailsActivity.this, getWeeklyUtilizationsReports(MachineDetailsActivity.this).getPremiumFlag());
                // getMachineId returns reportType, the plan just set from the payload.
                if (getMachineId(MachineDetailsActivity.this) != null
                        && (getMachineId(MachineDetailsActivity.this).equals("Standard") || getMachineId(MachineDetailsActivity.this).equals("standard"))) {
                    setPremiumFlag(MachineDetailsActivity.this, Boolean.TRUE);//set the premium flag
                } else {
                    setPremiumFlag(MachineDetailsActivity.this, Boolean.FALSE);//set the premium flag
                }

                populateReports(payload, getMachine(MachineDetailsActivity.this));

                // A pending request runs only once a Machine is present; handlePendingRequest
                // clears it first so it runs once.
                if(getMachine(MachineDetailsActivity.this) != null && getPendingRequest(MachineDetailsActivity.this) != null ) {
                    handlePendingRequest(MachineDetailsActivity.this, getPendingRequest(MachineDetailsActivity.this));
                }

                Log.d("DetailReport", getWeeklyUtilizationsReports(MachineDetailsActivity.this).toString());

            }

            @Override
            public void onFailure(int statusCode, ApiError error) {
                if (statusCode == 401){
                    AppUtils.handleApiError(statusCode, error, getParent());
                }
                // Failures still redraw from the previous report, if there is one.
                refreshDetails();
                getLoadingDialog(MachineDetailsActivity.this).dismissSafely();
            }

            @Override
            public void onFailure(Throwable throwable) {
                if(getLoadingDialog(MachineDetailsActivity.this)!=null && getLoadingDialog(MachineDetailsActivity.this).isDialogShowing()) {
                    getLoadingDialog(MachineDetailsActivity.this).dismissSafely();
                }
                refreshDetails();
                AppUtils.showErrorDialog(MachineDetailsActivity.this.getParent(), getResources().getString(R.string.api_error_message));
            }
        });
    }


    /**
     * Weekday 0 averages the week: the sum of non-null fuel values divided by the count of all
     * days, nulls included, so 40, null and 50 give 90 / 3 = 30 %. Any other weekday shows the day
     * at weekday - 1, or 0 % when it has no value.
     */
    @Override
    public void onFuelDaySelected(List<FuelGraph> fuelLevel, int weekday) {
        DecimalFormat df = new DecimalFormat("#.##");
        if (fuelLevel == null || fuelLevel.size() < 1) {
            return;
        }
        float value = 0;
        float fuel = 0.0f;
        Log.d("MachineDetailsActivity", "plotPieChartForWeek: 7");
        if (weekday == 0) {
            for (int i = 0; i < fuelLevel.size(); i++) {
                if (fuelLevel.get(i).getFuel() != null) {
                    fuel = fuel + fuelLevel.get(i).getFuel();
                }
            }
            value = fuel / fuelLevel.size();
            mTextMachineFuelLevel.setText(df.format(value) + " %");
        } else {
            if (fuelLevel.get(weekday - 1).getFuel() != null) {
                mTextMachineFuelLevel.setText(df.format(fuelLevel.get(weekday - 1).getFuel()) + " %");
            } else {
                mTextMachineFuelLevel.setText("0 %");
            }
        }
    }

    /**
     * Weekday 0 sums high, medium and low over the week; any other weekday takes the day at
     * weekday - 1, with nulls as 0. Each share is its count over the total times 100, shown as 0
     * when the total is 0, so high 3, medium 1 and low 0 give 75, 25 and 0.
     */
    @Override
    public void onPerformanceDaySelected(ArrayList<PerformanceGraph> static_performance, int weekday) {
        DecimalFormat df = new DecimalFormat("#.##");
        if (static_performance == null || static_performance.size() < 1) {
            return;
        }
        Log.d("MachineDetailsActivity", "plotPieChartForWeek: 8");
        if (weekday == 0) {
            Log.d("MachineDetailsActivity", "plotPieChartForWeek: 9");
            double high = 0.0;
            double medium = 0.0;
            double low = 0.0;
            for (int i = 0; i < static_performance.size(); i++) {
                Log.d("MachineDetailsActivity", "plotPieChartForWeek: 10");
                if (static_performance.get(i).getHigh() != null) {

                    high = high + static_performance.get(i).getHigh();
                }
                if (static_performance.get(i).getMedium() != null) {
                    medium = medium + static_performance.get(i).getMedium();
                }
                if (static_performance.get(i).getLow() != null) {
                    low = low + static_performance.get(i).getLow();
                }
                // The texts are rewritten on every pass of the loop, so after the last day they
                // hold the week's totals.
                double total = high + medium + low;
                mTextMachinePerformanceHigh.setText(df.format(high));
                mTextMachinePerformanceMedium.setText(df.format(medium));
                mTextMachinePerformanceLow.setText(df.format(low));
                Log.d("MachineDetailsActivity", "plotPieChartForWeek: 11");
                if (total != 0) {
                    mTextTotalHigh.setText(df.format(high * 100 / total));
                } else {
                    mTextTotalHigh.setText("0");
                }
                if (total != 0) {
                    mTextTotalMedium.setText(df.format(medium * 100 / total));
                } else {
                    mTextTotalMedium.setText("0");
                }
                if (total != 0) {
                    mTextTotalLow.setText(df.format(low * 100 / total));
                } else {
                    mTextTotalLow.setText("0");
                }
            }
            Log.d("MachineDetailsActivity", "plotPieChartForWeek: 12");
        } else {
            Log.d("MachineDetailsActivity", "onWeekDaySelectedforMachinePerformance: " + (weekday - 1));
            double high = 0.0;
            if (static_performance.get(weekday - 1).getHigh() != null) {
                high = static_performance.get(weekday - 1).getHigh();
            }
            double medium = 0.0;
            if (static_performance.get(weekday - 1).getMedium() != null) {
                medium = static_performance.get(weekday - 1).getMedium();
            }
            double low = 0.0;
            if (static_performance.get(weekday - 1).getLow() != null) {
                low = static_performance.get(weekday - 1).getLow();
            }
            double total = high + medium + low;
            mTextMachinePerformanceHigh.setText(df.format(high));
            mTextMachinePerformanceMedium.setText(df.format(medium));
            mTextMachinePerformanceLow.setText(df.format(low));
            if (total != 0) {
                mTextTotalHigh.setText(df.format(high * 100 / total));
            } else {
                mTextTotalHigh.setText("0");
            }
            if (total != 0) {
                mTextTotalMedium.setText(df.format(medium * 100 / total));
            } else {
                mTextTotalMedium.setText("0");
            }
            if (total != 0) {
                mTextTotalLow.setText(df.format(low * 100 / total));
            } else {
                mTextTotalLow.setText("0");
            }
        }

    }

    /**
     * Opens the premium plan offer.
     */
    @OnClick
    public void joinPremiums(View view){
        loadPremiumModel();
    }

    /**
     * Routes the shortcut buttons. Navigation opens the profile screen with location, VIN and plan
     * flag. Service call opens the alert screen, adding fromDealer for non-customers. Report needs
     * a VIN: online it loads the service alert info first, and offline it opens the service alerts
     * list directly.
     */
    @OnClick
    public void onClick(View view) {
        String userType = prefs.getPreferences().getString("userType","");
        Intent intent0;
        switch (view.getId()) {
            case R.id.linearMachineNav:
                intent0 = new Intent(MachineDetailsActivity.this, MachineProfileActivity.class);
                if (machine != null) {
                    if(machine != null && machine.getVin() != null)
                    {
                        intent0.putExtra("latitude", machine.getLatitude());
                        intent0.putExtra("longitude", machine.getLongitude());
                        intent0.putExtra("vin", machine.getVin());
                    }
                    if (machine != null && machine.getPremiumFlag() != null) {
                        intent0.putExtra("getPremiumFlag", machine.getPremiumFlag());
                    }
                }
                startActivity(intent0);
                break;
            case R.id.linearServiceCall:
                if(userType.equals("Customer")) {
                    Intent intent = new Intent(MachineDetailsActivity.this, AlertActivity.class);
                    if(machine != null && machine.getVin() != null)
                    {
                        intent.putExtra("machineVin", machine.getVin());
                    }
                    startActivity(intent);
                }else{
                    Intent intent = new Intent(MachineDetailsActivity.this, AlertActivity.class);
                    if(machine != null && machine.getVin()!=null)
                    {
                        intent.putExtra("machineVin", machine.getVin());
                    }
                    intent.putExtra("fromDealer",true);
                    startActivity(intent);
                }
                break;
            case R.id.linearReport:
                if(NetworkUtils.isNetworkAvailable(this)){
                    if(machine != null && machine.getVin()!=null && machine!=null) {
                        openRemoteReport(machine.getVin());
                    }
                }
                else{
                    if(machine != null && machine.getVin()!=null && machine!=null) {
                        openServiceAlerts(machine.getVin());
                    }
                }
                break;
        }
    }


    private boolean autoRefresh = true;
    private boolean isLoading;

    /**
     * Sets up the screen. Views are bound before any is touched, prefs and loadingDialog are
     * created before loadAppConfig and fetchWeeklyReport use them, and reportType is read from the
     * intent before the first widget strip is built.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_machine_details);
        ButterKnife.bind(this);
        machineType.setVisibility(View.GONE);
        prefs = SecurePrefs.getInstance();
        // Only customers get the floating machine button, which is shown or hidden further down.
        autoRefresh = prefs.getPreferences().getString("userType", "").equalsIgnoreCase("Customer");
        loadingDialog = new LoadingDialog(this);
        nestedScrollView.setSmoothScrollingEnabled(true);
        // isLoading holds the isDealer extra and is passed on as isDealer to the report screens.
        isLoading = getIntent().getBooleanExtra("isDealer", false);
        fromLocale = getIntent().getBooleanExtra("fromLocale", true);
        machineId = getIntent().getStringExtra("machineVin");
        reportType = getIntent().getStringExtra("type");
        lastValue = getIntent().getDoubleExtra("latitude", 0);
        lastTotal = getIntent().getDoubleExtra("longitude", 0);
        isPremiumUser = getIntent().getBooleanExtra("supportFeature", false);
        prefs.getPreferences().edit().putBoolean("ALLReport", false).apply();
        // machine starts as the Serializable machineModel extra. It is replaced later in this
        // method by the objectJson Machine, and onMapReady sets it back to machineModel.
        alertMachine = (Machine) getIntent().getSerializableExtra("machineModel");

        Log.d("machines", "onSuccess:machinedetail " + alertMachine);
        machine = alertMachine;
        loadAppConfig();
        if (getResources().getBoolean(R.bool.isTablet)) {
            machineVin.setTextSize(16);
            machineStatusTime.setTextSize(14);
            machineUtilizationHours.setTextSize(14);
            machineFuelPercent.setTextSize(14);
            machineEngineStatus.setTextSize(11);
            machineType.setTextSize(14);
            machineLocation.setTextSize(14);
        } else {
            machineVin.setTextSize(14);
            machineStatusTime.setTextSize(12);
            machineUtilizationHours.setTextSize(12);
            machineFuelPercent.setTextSize(12);
            machineEngineStatus.setTextSize(11);
            machineType.setTextSize(12);
            machineLocation.setTextSize(12);
        }


        // Online with a VIN, it fetches the weekly report, which renders everything through
        // populateReports. Offline, it reads machineModel as a JSON string and renders with
        // whatever weeklyReports holds.
        if (NetworkUtils.isConnected(this)) {
            if (machineId != null && !machineId.equalsIgnoreCase("")) {
                if (!machineId.isEmpty()) {
                    fetchWeeklyReport(machineId);
                    if (machine != null && getToolbarTitle() != null) {
                        setupToolbar(getToolbarTitle());
                    }
                }
            }
        } else {
            machine = new Gson().fromJson(getIntent().getStringExtra("machineModel"), Machine.class);
            populateReports(weeklyReports, machine);
            setupWidgetsList();
        }

        if (machine != null && getToolbarTitle() != null) {
            setupToolbar(getToolbarTitle());
        }

        // From here on, machine is the objectJson Machine, possibly null.
        machine = new Gson().fromJson(getIntent().getStringExtra("objectJson"), Machine.class);
        if (!autoRefresh) {
            buttonMachineOff.setVisibility(View.GONE);
        } else {
            buttonMachineOff.setVisibility(View.VISIBLE);
        }
        if (machine != null) {
            if (machine != null && getToolbarTitle() != null) {
                setupToolbar(getToolbarTitle());
            }

            // fuelPercentage must be non-null here; the text NA marks the fuel level as not
            // available for every fuel chart.
            if (machine.fuelPercentage.contentEquals("NA")) {
                fuelLevelNA = true;
            }
        }


        // The map loads asynchronously and then calls onMapReady, where the header, marker and
        // alerts are drawn.
        mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
        // Needs the fragment's view to exist already.
        mapHeight = mapFragment.getView().getLayoutParams().height;

        if (machine != null) {
            // getMachineAlerts must be non-null for the alert count.
            trackScreenVisit(machine.getVin(), machine.getMachineAlerts().size());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        SecurePrefs.getInstance().getPreferences().getString("userType", "");
        getMenuInflater().inflate(R.menu.menu_machine_details, menu);
        return true;
    }

    /**
     * Opens the weekly report screen with the VIN, the plan, hideReport as standard, the machine
     * as JSON, the fuel flag and the dealer flag.
     */
    @OnClick(R.id.txt_details)
    public void onDetailsViewClicked(View view) {

        Intent intent = new Intent(MachineDetailsActivity.this, WeeklyReportsScreen.class);
        intent.putExtra("vin", machineId);
        String machineJSON = new Gson().toJson(machine);
        intent.putExtra("type", reportType);
        intent.putExtra("standard", hideReport);
        intent.putExtra("objectJson", machineJSON);
        intent.putExtra("FUEL_LEVEL_NA", fuelLevelNA);
        intent.putExtra("isDealer", isLoading);
        startActivity(intent);

    }

    /**
     * The three graph pages and the view link all open the reports screen with the same extras.
     */
    @OnClick(R.id.lin_one)
    public void onLinOneClicked() {
        Intent intent = new Intent(MachineDetailsActivity.this, ReportsScreen.class);
        intent.putExtra("vin", machineId);
        String machineJSON = new Gson().toJson(machine);
        intent.putExtra("type", reportType);
        intent.putExtra("standard", hideReport);
        intent.putExtra("FUEL_LEVEL_NA", fuelLevelNA);
        intent.putExtra("objectJson", machineJSON);
        intent.putExtra("isDealer", isLoading);
        startActivity(intent);
    }

    @OnClick(R.id.lin_three)
    public void onLinThreeClicked() {
        Intent intent = new Intent(MachineDetailsActivity.this, ReportsScreen.class);
        intent.putExtra("vin", machineId);
        String machineJSON = new Gson().toJson(machine);
        intent.putExtra("type", reportType);
        intent.putExtra("standard", hideReport);
        intent.putExtra("FUEL_LEVEL_NA", fuelLevelNA);
        intent.putExtra("objectJson", machineJSON);
        intent.putExtra("isDealer", isLoading);
        startActivity(intent);
    }

    @OnClick(R.id.lin_two)
    public void onLinTwoClicked() {
        Intent intent = new Intent(MachineDetailsActivity.this, ReportsScreen.class);
        intent.putExtra("vin", machineId);
        String machineJSON = new Gson().toJson(machine);
        intent.putExtra("type", reportType);
        intent.putExtra("standard", hideReport);
        intent.putExtra("FUEL_LEVEL_NA", fuelLevelNA);
        intent.putExtra("objectJson", machineJSON);
        intent.putExtra("isDealer", isLoading);
        startActivity(intent);
    }


    /**
     * Runs when the map is ready. It stops the scroll view from taking touches on the alert view,
     * resets machine to the machineModel extra, places the marker, and fills the header and alert
     * strip. From API 23 it also links the graph pager's scroll to the page indicator.
     */
    @Override
    public void onMapReady(@NonNull GoogleMap googleMap) {

        this.googleMap = googleMap;
        setupScrollTouchListener();

        alertMachine = (Machine) getIntent().getSerializableExtra("machineModel");

        machine = alertMachine;
        if (machine != null) {
            // Both coordinates must be present; showLocationOnMap also skips a zero latitude or
            // longitude.
            if (machine.getLatitude() != null && machine.getLongitude() != null) {
                showLocationOnMap(machine.getLatitude(), machine.getLongitude());
            }
        }

        if (machine != null) {
            initMachineInfo(machine);
        }

        // Only active alerts go into the strip.
        if (machine != null && machine.machineAlerts != null) {
            for (MachineAlerts alert : machine.machineAlerts) {
                if (alert.isActive) {
                    machineAlerts.add(alert);
                }
            }
        }

        // Runs even without a Machine, showing the no-alert text for an empty list.
        showMachineAlerts(machineAlerts);


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            machineHoursHorizontalGraphView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View view, int i, int i1, int i2, int i3) {
                    int displayWidth = getResources().getDisplayMetrics().widthPixels;
                    int displayHeight = getResources().getDisplayMetrics().heightPixels;

                    // Mark the page whose graph is currently visible in the scroll view
                    Rect scrollBounds = new Rect();
                    // Checks the centre labels against the pager's hit rectangle in order. The
                    // first visible one selects its page, so graphcenter wins when two are
                    // visible.
                    machineHoursHorizontalGraphView.getHitRect(scrollBounds);
                    if (graphcenter.getLocalVisibleRect(scrollBounds)) {
                        pageIndicator.check(R.id.page5);
                    } else if (graph1center.getLocalVisibleRect(scrollBounds)) {
                        pageIndicator.check(R.id.page1);

                    } else if (graph2center.getLocalVisibleRect(scrollBounds)) {
                        pageIndicator.check(R.id.page2);
                    } else if (graph3center.getLocalVisibleRect(scrollBounds)) {
                        pageIndicator.check(R.id.page3);
                    }


                }
            });
        }
    }

    /**
     * Both renderers are accepted without any renderer-specific setup.
     */
    @Override
    public void onMapsSdkInitialized(MapsInitializer.Renderer renderer) {

        switch (renderer) {
            case LATEST:
                break;
            case LEGACY:
                break;
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        item.getItemId();

        return super.onOptionsItemSelected(item);
    }

    /**
     * Each resume refreshes the address from the intent's coordinates. With a VIN, it also queues
     * fetchMachineDetails on the app executor, which moves back to the UI thread to reload the
     * profile and advanced reports. Offline, the address shows a dash.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (NetworkUtils.isConnected(this)) {
            updateLocationAddress(lastValue, lastTotal);
            if (machineId != null && !machineId.equalsIgnoreCase("")) {
                if (!machineId.isEmpty()) {
                    JCBApp.getExecutor().execute(() -> {
                        MachineDetailsActivity.fetchMachineDetails(MachineDetailsActivity.this);
                    });
                }
            }
        } else {
            machineLocation.setText("-");
        }


    }

    @OnClick(R.id.txt_view)
    public void onViewClicked(View view) {

        Intent intent = new Intent(MachineDetailsActivity.this, ReportsScreen.class);
        intent.putExtra("vin", machineId);
        String machineJSON = new Gson().toJson(machine);
        intent.putExtra("type", reportType);
        intent.putExtra("standard", hideReport);
        intent.putExtra("FUEL_LEVEL_NA", fuelLevelNA);
        intent.putExtra("objectJson", machineJSON);
        intent.putExtra("isDealer", isLoading);
        startActivity(intent);
    }


    /**
     * A day tap on the fuel strip always asks the server for that day's detail.
     */
    @Override
    public void onFuelDataSelected(List<MachineFuelData> machineFuelDataList, int machineFuelLevel) {
        setupFuelChart(machineFuelDataList, machineFuelLevel, true);
    }


    /**
     * Renders the advanced reports: the visualization, intelli and intelli dig sections, each with
     * its title shown or hidden. It writes hideReport under Type and a reportcount preference that
     * the later sections overwrite.
     */
    public void showReports(AdvanceReports intelliReports) {

        prefs.getPreferences().edit().putBoolean("Type", hideReport).apply();

        advanceReports = new ArrayList<>();
        if (intelliReports.getVisualizationReport() != null) {


            // advanceReportData changes only when the server sends a non-empty list.
            if (!intelliReports.getVisualizationReport().getAdvanceReportData().isEmpty())
                advanceReportData = new ArrayList<>(intelliReports.getVisualizationReport().getAdvanceReportData());

            String reportName = intelliReports.getVisualizationReport().getReportName();
            // The count is 0 unless entries are present and the name is one that getReportCount
            // knows.
            int reportSize = advanceReportData != null && advanceReportData.size() > 0 ? getReportCount(intelliReports.getVisualizationReport().getReportName()) : 0;

            // Each known report name stores the count and binds the list with its title array;
            // CANCOMPACTOR and CANTELEHANDLER use the CANWLS titles. Other names bind nothing.
            if (reportName.contentEquals("CANBHL")) {
                prefs.getPreferences().edit().putString("reportcount", String.valueOf(reportSize)).apply();
                txtVisualizationReports.setVisibility(View.VISIBLE);
                setupVisualizationReports(reportSize, canBhlReportTitles, intelliReports.getVisualizationReport().getReportName());
            } else if (reportName.contentEquals("CANEXCAVATOR")) {
                prefs.getPreferences().edit().putString("reportcount", String.valueOf(reportSize)).apply();
                txtVisualizationReports.setVisibility(View.VISIBLE);
                setupVisualizationReports(reportSize, canExcavatorReportTitles, intelliReports.getVisualizationReport().getReportName());
            } else if (reportName.contentEquals("CANWLS")) {
                prefs.getPreferences().edit().putString("reportcount", String.valueOf(reportSize)).apply();
                txtVisualizationReports.setVisibility(View.VISIBLE);
                setupVisualizationReports(reportSize, canWlsReportTitles, intelliReports.getVisualizationReport().getReportName());
            } else if (reportName.contentEquals("CANCOMPACTOR")) {
                prefs.getPreferences().edit().putString("reportcount", String.valueOf(reportSize)).apply();
                txtVisualizationReports.setVisibility(View.VISIBLE);
                setupVisualizationReports(reportSize, canWlsReportTitles, intelliReports.getVisualizationReport().getReportName());
            } else if (reportName.contentEquals("CANTELEHANDLER")) {
                prefs.getPreferences().edit().putString("reportcount", String.valueOf(reportSize)).apply();
                txtVisualizationReports.setVisibility(View.VISIBLE);
                setupVisualizationReports(reportSize, canWlsReportTitles, intelliReports.getVisualizationReport().getReportName());
            }


            // The title is hidden without entries, but LLPlusmachines always shows it, since that
            // plan shows the server's message instead of a list.
            if (advanceReportData == null || advanceReportData.isEmpty()) {
                txtVisualizationReports.setVisibility(View.GONE);
            }

            if (reportType != null)
                if (reportType.equals("LLPlusmachines"))
                    txtVisualizationReports.setVisibility(View.VISIBLE);

        } else {

            txtVisualizationReports.setVisibility(View.GONE);
        }


        if (intelliReports.getIntelliReport() != null) {
            Log.d("reportname", "initIntelliReportAdapter: " + intelliReports.getIntelliReport().getReportName());
            // Resets reportcount to 0, replacing the visualization count stored above.
            prefs.getPreferences().edit().putString("reportcount", String.valueOf(0)).apply();
            if (intelliReports.getIntelliReport().getReportName().contentEquals("INTELLICOMPACTOR")) {
                txtIntelliReports.setVisibility(View.VISIBLE);
                txtIntelliReports.setText(R.string.title_intelli_cpt);

                // The compactor title is hidden only when the weekly duty cycle is missing or
                // empty, the duty cycle data is null, and the vibration data is missing or empty;
                // the list is bound either way.
                if ((intelliReports.getIntelliReport() != null && intelliReports.getIntelliReport().getCompactionWeeklyDutyCycleData() == null) || (intelliReports.getIntelliReport() != null && intelliReports.getIntelliReport().getCompactionWeeklyDutyCycleData().size() == 0)) {
                    if (intelliReports.getIntelliReport() != null && intelliReports.getIntelliReport().getCompactionDutyCycleData() == null) {
                        if ((intelliReports.getIntelliReport() != null && intelliReports.getIntelliReport().getCompactionVibrationOnOffData() == null) || (intelliReports.getIntelliReport() != null && intelliReports.getIntelliReport().getCompactionVibrationOnOffData().size() == 0)) {
                            txtIntelliReports.setVisibility(View.GONE);

                        }
                    }
                }
                setupIntelliReports(3, "INTELLICOMPACTOR");

            } else if (intelliReports.getIntelliReport().getReportName().contentEquals("INTELLILOAD")) {
                txtIntelliReports.setVisibility(View.VISIBLE);
                txtIntelliReports.setText(R.string.title_intelli_lwm);

                // The load title is hidden only when both the weekly duty cycle and the bucket
                // count are missing or empty.
                if ((intelliReports.getIntelliReport() != null && intelliReports.getIntelliReport().getWeekelyDutyCycle() == null) || (intelliReports.getIntelliReport() != null && intelliReports.getIntelliReport().getWeekelyDutyCycle().size() == 0)) {
                    if ((intelliReports.getIntelliReport() != null && intelliReports.getIntelliReport().getWeekelyBucketCount() == null) || (intelliReports.getIntelliReport() != null && intelliReports.getIntelliReport().getWeekelyBucketCount().size() == 0)) {
                        txtIntelliReports.setVisibility(View.GONE);
                    }
                }
                setupIntelliReports(2, "INTELLILOAD");

            } else if (intelliReports.getIntelliReport().getReportName().contentEquals("INTELLIDIG")) {

                // This case checks the intelli dig report's depth profile and profile utilization
                // to decide whether the intelli title shows.
                if ((intelliReports.getIntelliDigReport() != null && intelliReports.getIntelliDigReport().getDepthProfile() == null) || (intelliReports.getIntelliDigReport() != null && intelliReports.getIntelliDigReport().getDepthProfile().size() == 0)) {
                    if ((intelliReports.getIntelliDigReport() != null && intelliReports.getIntelliDigReport().getProfileUtilization() == null) || (intelliReports.getIntelliDigReport() != null && intelliReports.getIntelliDigReport().getProfileUtilization().size() == 0)) {
                        txtIntelliReports.setVisibility(View.GONE);
                    }
                }
                setupIntelliReports(2, "INTELLICOMPACTOR");

            }
        } else {

            txtIntelliReports.setVisibility(View.GONE);
        }

        // The dig section shows and binds only for a dig report named INTELLIDIG.
        if (intelliReports.getIntelliDigReport() != null) {
            prefs.getPreferences().edit().putString("reportcount", String.valueOf(0)).apply();
            if (intelliReports.getIntelliDigReport().getReportName().contentEquals("INTELLIDIG")) {
                txtIntelliDigReports.setVisibility(View.VISIBLE);
                txtIntelliDigReports.setText(R.string.title_intelli_dig);

                setupIntelliDigReports(2, "INTELLIDIG");

            }
        } else {

            txtIntelliDigReports.setVisibility(View.GONE);
        }
    }


    /**
     * Join action from the premium dialog.
     */
    @Override
    public void onJoinPremiumClicked() {
        joinPremium();
    }

    @Override
    public void onViewReportsClicked() {
        Intent intent = new Intent(MachineDetailsActivity.this, ReportsScreen.class);
        intent.putExtra("vin", machineId);
        String machineJSON = new Gson().toJson(machine);
        intent.putExtra("type", reportType);
        intent.putExtra("standard", hideReport);
        intent.putExtra("FUEL_LEVEL_NA", fuelLevelNA);
        intent.putExtra("objectJson", machineJSON);
        intent.putExtra("isDealer", isLoading);
        startActivity(intent);
    }


    /**
     * Opens the service call screen when connected; otherwise shows the network error toast.
     */
    @OnClick(R.id.button_machine_stop)
    public void onViewClicked() {
        if (NetworkUtils.isConnected(this)) {
            startActivity(new Intent(MachineDetailsActivity.this, ServiceCallActivity.class));
        } else {
            Toast.makeText(MachineDetailsActivity.this, R.string.network_error, Toast.LENGTH_SHORT).show();
        }
    }

    // Members the pieces call but none of them declared, written from their callers.
    private String pendingRequest;

    /**
     * Static read of the current Machine, which both onCreate and onMapReady reassign.
     */
    static Machine getMachine(MachineDetailsActivity activity) {
        return activity.machine;
    }

    /** The VIN this screen was opened for (extra "machineVin"). */
    static String getVin(MachineDetailsActivity activity) {
        return activity.machineId;
    }

    /** The machine's plan as the server names it ("LLPlusmachines", "Standard" ...). */
    static String getMachineId(MachineDetailsActivity activity) {
        return activity.reportType;
    }

    /**
     * getSessionManager and getPrefs return the same SecurePrefs.
     */
    static SecurePrefs getSessionManager(MachineDetailsActivity activity) {
        return activity.prefs;
    }

    static SecurePrefs getPrefs(MachineDetailsActivity activity) {
        return activity.prefs;
    }

    static LoadingDialog getLoadingDialog(MachineDetailsActivity activity) {
        return activity.loadingDialog;
    }

    static MachineProfile getMachineProfile(MachineDetailsActivity activity) {
        return activity.machineProfile;
    }

    static void setAdvanceReports(MachineDetailsActivity activity, AdvanceReports reports) {
        activity.advanceReports2 = reports;
    }

    /**
     * Sets both payload fields at once, so refreshDetails and the callbacks see the same report.
     */
    static void setWeeklyUtilizationsReports(MachineDetailsActivity activity, WeeklyUtilizationsReports reports) {
        activity.weeklyUtilizationsReports = reports;
        activity.weeklyReports = reports;
    }

    /** Stores the plan the server reported for this machine. */
    static void setSelectedDate(MachineDetailsActivity activity, String premiumFlag) {
        activity.reportType = premiumFlag;
    }

    /** True for a Standard machine: its report entries are hidden. */
    static void setPremiumFlag(MachineDetailsActivity activity, Boolean standard) {
        activity.hideReport = standard;
    }

    static String getPendingRequest(MachineDetailsActivity activity) {
        return activity.pendingRequest;
    }

    /** Runs a request that waited for the reports: "joinPremium" sends the join request. */
    static void handlePendingRequest(MachineDetailsActivity activity, String request) {
        // Cleared before running, so the request cannot run twice.
        activity.pendingRequest = null;
        if ("joinPremium".equals(request)) {
            activity.joinPremium();
        }
    }

    /**
     * Returns secondaryFlag, which makes loadServiceAlertInfo choose between the list and the
     * detail service screen.
     */
    static boolean getServiceAlertFlag(MachineDetailsActivity activity) {
        return activity.secondaryFlag;
    }

    static void handleServiceAlertInfo(MachineDetailsActivity activity, String vin) {
        activity.openServiceAlerts(vin);
    }

    static void showServiceAlertInfo(MachineDetailsActivity activity, Machine machine, MachineServiceAlertInfo info) {
        activity.openServiceAlertDetails(machine, info);
    }

    static void requestServiceAlert(MachineDetailsActivity activity, String id, String vin) {
        activity.openServiceAlert(id, vin);
    }

    static void requestHealthAlert(MachineDetailsActivity activity, String id, String vin) {
        activity.openHealthAlert(id, vin);
    }

    static void showFuelStatusChart(MachineDetailsActivity activity, MachineFuelData fuelData, String message) {
        activity.drawFuelChart(fuelData, message);
    }

    /** A widget of the LL Plus list that the machine has not joined: offer the premium plan. */
    static void relayQ1(MachineDetailsActivity activity) {
        activity.loadPremiumModel();
    }

    /** Reloads what the weekly report does not carry: the profile and the advanced reports. */
    static void fetchMachineDetails(MachineDetailsActivity activity) {
        // The caller runs this on the app executor; the work is posted back to the UI thread
        // because both loaders touch views and the loading dialog.
        activity.runOnUiThread(() -> {
            activity.loadMachineProfile();
            activity.loadAdvanceReports(activity.machineId);
        });
    }

    private void showAdvanceReports(AdvanceReports reports) {
        showReports(reports);
    }

    private void showMachineAlerts(ArrayList<MachineAlerts> alerts) {
        setupAlertsList(alerts);
    }

    private void setupIntelliReports(int machineType, String key) {
        bindIntelliReports(machineType, key);
    }

    private void setupIntelliDigReports(int machineType, String key) {
        bindIntelliDigReports(machineType, key);
    }

    /** The day charts' detail: one day's weekly report for the chart category. */
    private void showChartDetails(String vin, String startDate, String endDate, String category) {
        // The argument order changes here, and the VIN is passed as the machine key.
        loadWeeklyReport(startDate, endDate, vin, category);
    }

    /** Online "Report": the machine's service alert info from the server, then its screen. */
    private void openRemoteReport(String vin) {
        loadServiceAlertInfo(vin);
    }

    /** Premium customers also get the premium plan of the machine. */
    private void loadPremiumDetails(String vin) {
        // Fetches the premium plan without showing anything: success stores it, and failures are
        // ignored.
        new FilterApi().fetchPremiumModel(new ApiCallback<PremiumModel>() {
            @Override
            public void onSuccess(int code, PremiumModel data) {
                premiumModel = data;
            }

            @Override
            public void onFailure(int code, ApiError error) {
            }

            @Override
            public void onFailure(Throwable t) {
            }
        });
    }

    /** The machine's tag when it has one, else its VIN. */
    private String getMachineName() {
        // Falls back to the VIN from the intent while no Machine is available.
        if (machine == null) {
            return machineId;
        }
        return ImageUtils.isNullOrEmpty(machine.getTag()) ? machine.getVin() : machine.getTag();
    }

    private String getToolbarTitle() {
        return getMachineName();
    }

    /** Today's engine chart: one label per hour up to seven labels. */
    private float hourGranularity(int maxMinutes) {
        // Spreads today's range over about seven labels, rounded down to whole hours and never
        // below one hour. 870 minutes give 870 / 7 = 124, which is 2 hours, so 120; 300 minutes
        // give 42, which rounds to 0 and is raised to 60.
        return Math.max(HOUR_IN_MINUTES, (maxMinutes / MACHINE_CHART_DAYS) / HOUR_IN_MINUTES * HOUR_IN_MINUTES);
    }

    /** A whole day's engine chart: seven labels over the day. */
    private float dayGranularity(int maxMinutes) {
        // Splits at least a full day into seven labels: 1500 gives 214, and any range below 1440
        // still gives 1440 / 7 = 205.
        return Math.max(HOUR_IN_MINUTES, Math.max(maxMinutes, DAY_IN_MINUTES) / MACHINE_CHART_DAYS);
    }

    private float getTodayGranularity(int dataSize) {
        return hourGranularity(dataSize);
    }

    private float getDayGranularity(int dataSize) {
        return dayGranularity(dataSize);
    }

    @Override
    public void onFullScreenRequested() {
        onViewReportsClicked();
    }

    /**
     * Retry reloads the weekly report.
     */
    @Override
    public void onRetry() {
        fetchWeeklyReport(machineId);
    }

    /** The chart category the day strips last asked for ("Engine" or "Fuel"). */
    private String getSelectedReport() {
        // Until setSelectedValue stores a category, the value is not Engine, so a detail request
        // draws the fuel chart.
        return selectedValue;
    }

    private void updateReport(String startDate, String endDate) {
        // Uses the key from getMachineKey, the tag for customers, where showChartDetails passes
        // machineId.
        loadWeeklyReport(startDate, endDate, getMachineKey(), getSelectedReport());
    }

    private void refreshMachineData() {
        fetchWeeklyReport(machineId);
    }

    /**
     * Opens the reports screen for a given VIN and plan, with the same flags and machine JSON as
     * the other report links.
     */
    private void openReport(String vin, String type) {
        Intent intent = new Intent(MachineDetailsActivity.this, ReportsScreen.class);
        intent.putExtra("vin", vin);
        intent.putExtra("type", type);
        intent.putExtra("standard", hideReport);
        intent.putExtra("FUEL_LEVEL_NA", fuelLevelNA);
        intent.putExtra("objectJson", new Gson().toJson(machine));
        intent.putExtra("isDealer", isLoading);
        startActivity(intent);
    }
}
