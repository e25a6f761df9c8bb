package com.jaldevik.livelinkapp.screens;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;
import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.OnMapsSdkInitializedCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.application.JCBApp;
import com.jaldevik.livelinkapp.model.WidgetDataModelV2;
import com.jaldevik.livelinkapp.modelV2.AdvanceReportData;
import com.jaldevik.livelinkapp.modelV2.Machine;
import com.jaldevik.livelinkapp.model.MachineAlerts;
import com.jaldevik.livelinkapp.model.MachineFuelData;
import com.jaldevik.livelinkapp.modelV2.WeeklyUtilizationsReports;
import com.jaldevik.livelinkapp.modelV2.visualization_report.AdvanceReports;
import java.util.ArrayList;
import java.util.List;
import app.common.LoadingDialog;
import common.NetworkUtils;
import app.common.SecurePrefs;
import listeners.ChartActionListener;
import listeners.ChartSelectionListener;
import listeners.ChartValueListener;
import listeners.DataRefreshListener;
import listeners.FullScreenRequestListener;
import listeners.ItemClickListener2;

/**
 * Machine details screen: shows the machine on a map with its status fields and active alerts, and
 * links to the report screens. It implements the map, chart, refresh and item-click callbacks
 * itself, so each of those calls lands on this activity.
 */
public class MachineDetailsActivity extends LocaleBaseActivity implements OnMapReadyCallback, ItemClickListener2, ChartValueListener, ChartSelectionListener, ChartActionListener, FullScreenRequestListener, OnMapsSdkInitializedCallback, DataRefreshListener {

    private GoogleMap googleMap;

    private final ArrayList<MachineAlerts> machineAlerts = new ArrayList<>();

    private Machine alertMachine;
    private Machine machine;
    private SupportMapFragment mapFragment;
    int mapHeight = 0;
    String[] canBhlReportTitles = {"Duty Cycle", "Excavation Modes", "Time Spent In Gear", "M/C Compass", "Fuel Consumption", "Average Consumption"};
    String[] canExcavatorReportTitles = {"Fuel Consumption", "Travel & Swing Time", "Power Modes"};
    String[] canWlsReportTitles = {"Gear Utilization", "Fuel Consumption"};
    @BindView(R.id.txt_intellireport)
    TextView txtIntelliReports;

    @BindView(R.id.txt_intellidigreport)
    TextView txtIntelliDigReports;

    @BindView(R.id.txt_reports)
    TextView txtVisualizationReports;

    private String machineId;

    private double lastValue;

    private double lastTotal;

    private boolean autoRefresh = true;
    private SecurePrefs prefs;
    private LoadingDialog loadingDialog;
    private boolean isLoading;
    private boolean fromLocale;

    private boolean fuelLevelNA = false;
    private WidgetDataModelV2 widgetDataModel;
    private boolean isPremiumUser;


    private WeeklyUtilizationsReports weeklyReports;
    private Boolean hideReport = false;


    @BindView(R.id.nested_scroll_view)
    NestedScrollView nestedScrollView;

    @BindView(R.id.machine_vin)
    TextView machineVin;

    @BindView(R.id.headerText)
    TextView machineStatusTime;

    @BindView(R.id.machine_utilization_hours)
    TextView machineUtilizationHours;

    @BindView(R.id.machine_fuel)
    TextView machineFuelPercent;

    @BindView(R.id.machine_engine_status)
    TextView machineEngineStatus;

    @BindView(R.id.machine_type)
    TextView machineType;

    @BindView(R.id.machine_location)
    TextView machineLocation;


    @BindView(R.id.machine_hour_horizontal_graph_view)
    HorizontalScrollView machineHoursHorizontalGraphView;

    @BindView(R.id.graphcenter)
    TextView graphcenter;
    @BindView(R.id.graph1center)
    TextView graph1center;
    @BindView(R.id.graph2center)
    TextView graph2center;
    @BindView(R.id.graph3center)
    TextView graph3center;


    @BindView(R.id.pageIndicator)
    RadioGroup pageIndicator;

    ArrayList<AdvanceReportData> advanceReportData;
    private String reportType = "";
    ArrayList<AdvanceReports> advanceReports;

    @BindView(R.id.button_machine_stop)
    FloatingActionButton buttonMachineOff;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_machine_details);
        ButterKnife.bind(this);
        machineType.setVisibility(View.GONE);
        prefs = SecurePrefs.getInstance();
        // Only a userType equal to "Customer", ignoring case, turns this on. It decides whether
        // the service-call button is shown (line 203).
        autoRefresh = prefs.getPreferences().getString("userType", "").equalsIgnoreCase("Customer");
        loadingDialog = new LoadingDialog(this);
        nestedScrollView.setSmoothScrollingEnabled(true);
        // The "isDealer" extra is kept in isLoading and forwarded under the same key to every
        // report screen.
        isLoading = getIntent().getBooleanExtra("isDealer", false);
        fromLocale = getIntent().getBooleanExtra("fromLocale", true);
        machineId = getIntent().getStringExtra("machineVin");
        reportType = getIntent().getStringExtra("type");
        // The latitude and longitude extras default to 0 when absent. onResume passes them to
        // updateLocationAddress on every resume while online.
        lastValue = getIntent().getDoubleExtra("latitude", 0);
        lastTotal = getIntent().getDoubleExtra("longitude", 0);
        isPremiumUser = getIntent().getBooleanExtra("supportFeature", false);
        // Resets the stored "ALLReport" flag to false each time this screen is created.
        prefs.getPreferences().edit().putBoolean("ALLReport", false).apply();
        alertMachine = (Machine) getIntent().getSerializableExtra("machineModel");

        Log.d("machines", "onSuccess:machinedetail " + alertMachine);
        machine = alertMachine;
        loadAppConfig();
        // setTextSize(float) uses sp units. Tablets get text 2sp larger than phones, except the
        // engine status, which is 11 on both.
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


        if (NetworkUtils.isConnected(this)) {
            // Network fetches start only when online and the VIN extra is non-null and non-empty.
            // Otherwise the weekly report is never requested.
            if (machineId != null && !machineId.equalsIgnoreCase("")) {
                if (!machineId.isEmpty()) {
                    fetchWeeklyReport(machineId);
                    // The toolbar is set again after each change to machine, so it can be applied
                    // up to three times in onCreate.
                    if (machine != null && getToolbarTitle() != null) {
                        setupToolbar(getToolbarTitle());
                    }
                }
            }
        } else {
            // The offline path parses the "machineModel" extra as a JSON string, while line 159
            // reads the same key as a Serializable.
            machine = new Gson().fromJson(getIntent().getStringExtra("machineModel"), Machine.class);
            populateReports(weeklyReports, machine);
            setupWidgetsList();
        }

        if (machine != null && getToolbarTitle() != null) {
            setupToolbar(getToolbarTitle());
        }

        // This replaces machine with the "objectJson" extra. If that extra is missing, Gson
        // returns null, so the toolbar, the fuel flag and trackScreenVisit below are all skipped,
        // and later launches send "null" as objectJson.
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

            // contentEquals is case-sensitive, so only exactly "NA" sets the flag. fuelPercentage
            // must be non-null whenever machine is non-null. The flag is forwarded to the report
            // screens as FUEL_LEVEL_NA.
            if (machine.fuelPercentage.contentEquals("NA")) {
                fuelLevelNA = true;
            }
        }


        // The map fragment must be present in activity_machine_details. Its view height is read
        // right after setContentView, which inflates the fragment.
        mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
        mapHeight = mapFragment.getView().getLayoutParams().height;

        if (machine != null) {
            // getMachineAlerts() must be non-null here, because its size is reported for the
            // visit.
            trackScreenVisit(machine.getVin(), machine.getMachineAlerts().size());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        SecurePrefs.getInstance().getPreferences().getString("userType", "");
        getMenuInflater().inflate(R.menu.menu_machine_details, menu);
        return true;
    }

    @OnClick(R.id.txt_details)
    public void onDetailsViewClicked(View view) {

        // Every report launch sends the same extras. "standard" carries hideReport, "isDealer"
        // carries isLoading, and objectJson is the current machine serialized with Gson.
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


    @Override
    public void onMapReady(@NonNull GoogleMap googleMap) {

        this.googleMap = googleMap;
        setupScrollTouchListener();

        // This reads the machine again from the serializable extra and replaces the objectJson
        // copy. From this point the click handlers serialize this instance.
        alertMachine = (Machine) getIntent().getSerializableExtra("machineModel");

        machine = alertMachine;
        if (machine != null) {
            if (machine.getLatitude() != null && machine.getLongitude() != null) {
                showLocationOnMap(machine.getLatitude(), machine.getLongitude());
            }
        }

        if (machine != null) {
            initMachineInfo(machine);
        }

        // Only active alerts are added to the list that is shown. Inactive ones are dropped.
        if (machine != null) {
            for (MachineAlerts alert : machine.machineAlerts) {
                if (alert.isActive) {
                    machineAlerts.add(alert);
                }
            }
        }

        showMachineAlerts(machineAlerts);


        // OnScrollChangeListener needs API 23. Below that, the page indicator does not follow
        // scrolling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            machineHoursHorizontalGraphView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View view, int i, int i1, int i2, int i3) {
                    int displayWidth = getResources().getDisplayMetrics().widthPixels;
                    int displayHeight = getResources().getDisplayMetrics().heightPixels;

                    // Mark the page whose graph is currently visible in the scroll view
                    Rect scrollBounds = new Rect();
                    machineHoursHorizontalGraphView.getHitRect(scrollBounds);
                    // The first center marker that is visible wins, checked in this order. When
                    // two graphs are partly on screen, the earlier branch decides the page.
                    // graphcenter maps to page5.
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

    @Override
    protected void onResume() {
        super.onResume();
        if (NetworkUtils.isConnected(this)) {
            updateLocationAddress(lastValue, lastTotal);
            if (machineId != null && !machineId.equalsIgnoreCase("")) {
                if (!machineId.isEmpty()) {
                    // The details fetch runs on the app executor, so it does not block the main
                    // thread during onResume.
                    JCBApp.getExecutor().execute(() -> {
                        MachineDetailsActivity.fetchMachineDetails(MachineDetailsActivity.this);
                    });
                }
            }
        } else {
            // Offline, the location text shows "-" and the stored coordinates are not looked up.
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


    @Override
    public void onFuelDataSelected(List<MachineFuelData> machineFuelDataList, int machineFuelLevel) {
        setupFuelChart(machineFuelDataList, machineFuelLevel, true);
    }


    /**
     * Sets the visibility of the visualization, intelli and intelli-dig titles from one reports
     * payload, and stores the "Type" and "reportcount" preferences that later screens read.
     */
    public void showReports(AdvanceReports intelliReports) {

        prefs.getPreferences().edit().putBoolean("Type", hideReport).apply();

        advanceReports = new ArrayList<>();
        if (intelliReports.getVisualizationReport() != null) {


            // The field is replaced only when the new list is non-empty. Otherwise it keeps what
            // an earlier call stored, and that earlier list drives reportSize and the visibility
            // check below.
            if (!intelliReports.getVisualizationReport().getAdvanceReportData().isEmpty())
                advanceReportData = new ArrayList<>(intelliReports.getVisualizationReport().getAdvanceReportData());

            String reportName = intelliReports.getVisualizationReport().getReportName();
            // The count comes from getReportCount only when report data exists. Otherwise it is 0.
            int reportSize = advanceReportData != null && advanceReportData.size() > 0 ? getReportCount(intelliReports.getVisualizationReport().getReportName()) : 0;

            // Report names are matched case-sensitively. Compactor and telehandler reuse the WLS
            // titles, and an unknown name leaves the title visibility as it was before the
            // empty-data check.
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


            if (advanceReportData == null || advanceReportData.isEmpty()) {
                txtVisualizationReports.setVisibility(View.GONE);
            }

            // This runs last, so "LLPlusmachines" shows the visualization title even when the hide
            // at line 443 has just fired for empty data.
            if (reportType != null)
                if (reportType.equals("LLPlusmachines"))
                    txtVisualizationReports.setVisibility(View.VISIBLE);

        } else {

            txtVisualizationReports.setVisibility(View.GONE);
        }


        if (intelliReports.getIntelliReport() != null) {
            Log.d("reportname", "initIntelliReportAdapter: " + intelliReports.getIntelliReport().getReportName());
            // This overwrites the "reportcount" stored for the visualization report with 0
            // whenever an intelli report is present. Line 501 does the same for an intelli-dig
            // report.
            prefs.getPreferences().edit().putString("reportcount", String.valueOf(0)).apply();
            if (intelliReports.getIntelliReport().getReportName().contentEquals("INTELLICOMPACTOR")) {
                txtIntelliReports.setVisibility(View.VISIBLE);
                txtIntelliReports.setText(R.string.title_intelli_cpt);

                // The title is hidden only when the weekly duty cycle, the duty cycle and the
                // vibration on/off data are all absent or empty. The three-page setup still runs
                // either way.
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

                // The title is hidden only when both the weekly duty cycle and the weekly bucket
                // count are absent or empty.
                if ((intelliReports.getIntelliReport() != null && intelliReports.getIntelliReport().getWeekelyDutyCycle() == null) || (intelliReports.getIntelliReport() != null && intelliReports.getIntelliReport().getWeekelyDutyCycle().size() == 0)) {
                    if ((intelliReports.getIntelliReport() != null && intelliReports.getIntelliReport().getWeekelyBucketCount() == null) || (intelliReports.getIntelliReport() != null && intelliReports.getIntelliReport().getWeekelyBucketCount().size() == 0)) {
                        txtIntelliReports.setVisibility(View.GONE);
                    }
                }
                setupIntelliReports(2, "INTELLILOAD");

            } else if (intelliReports.getIntelliReport().getReportName().contentEquals("INTELLIDIG")) {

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

        // The intelli-dig report uses its own title view, separate from txtIntelliReports.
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
     * This is separate from onViewClicked(View), which is bound to txt_view. This one opens a
     * service call, and only when a network connection is present.
     */
    @OnClick(R.id.button_machine_stop)
    public void onViewClicked() {
        if (NetworkUtils.isConnected(this)) {
            startActivity(new Intent(MachineDetailsActivity.this, ServiceCallActivity.class));
        } else {
            Toast.makeText(MachineDetailsActivity.this, R.string.network_error, Toast.LENGTH_SHORT).show();
        }
    }
}
