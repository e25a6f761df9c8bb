package com.jaldevik.livelinkapp.screens;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.adapter.AlertsMachineDetailsAdapter;
import com.jaldevik.livelinkapp.adapter.IntelliReportAdapter;
import com.jaldevik.livelinkapp.model.ApiError;
import com.jaldevik.livelinkapp.model.LocationHistoryModel;
import com.jaldevik.livelinkapp.model.PremiumModel;
import com.jaldevik.livelinkapp.model.WeeklyReportData;
import com.jaldevik.livelinkapp.modelV2.AdvanceReportData;
import com.jaldevik.livelinkapp.modelV2.HealthAlert;
import com.jaldevik.livelinkapp.modelV2.Machine;
import com.jaldevik.livelinkapp.model.MachineAlerts;
import com.jaldevik.livelinkapp.model.MachineProfile;
import com.jaldevik.livelinkapp.model.MachineServiceAlertInfo;
import com.jaldevik.livelinkapp.modelV2.ServiceAlert;
import com.jaldevik.livelinkapp.modelV2.WeeklyUtilizationsReports;
import com.jaldevik.livelinkapp.modelV2.visualization_report.AdvanceReports;
import java.util.ArrayList;

import json.JsonParser;
import listeners.ChartActionListener;
import listeners.ChartSelectionListener;
import listeners.ChartValueListener;
import listeners.DataRefreshListener;
import listeners.FullScreenRequestListener;
import listeners.ItemClickListener2;
import listeners.RecyclerItemClickListener;
import app.api.ApiCallback;
import app.api.filters.MachineApiClient;
import app.api.machines.MachineRepository;
import app.common.AppUtils;
import app.common.ImageUtils;
import app.common.LoadingDialog;
import common.NetworkUtils;
import app.common.SecurePrefs;
import app.remote.AlertApiClient;

import com.google.android.gms.maps.OnMapsSdkInitializedCallback;
import com.google.android.gms.maps.OnMapReadyCallback;

/**
 * The activity implements the chart, map, item and refresh listener interfaces so that its
 * adapters and charts can call back into it directly.
 */
public class MachineDetailsActivity extends LocaleBaseActivity implements OnMapReadyCallback, ItemClickListener2,
        ChartValueListener, ChartSelectionListener, ChartActionListener, FullScreenRequestListener, OnMapsSdkInitializedCallback, DataRefreshListener {
    private boolean fromLocale;
    ArrayList<AdvanceReportData> advanceReportData;
    @BindView(R.id.machine_recycler_view)
    RecyclerView machineRecyclerView;
    MachineServiceAlertInfo serviceAlertInfo;
    private PremiumModel premiumModel;
    @BindView(R.id.txtIntelliReports)
    TextView txtIntelliReports;
    LocationHistoryModel locationHistory;
    @BindView(R.id.intelli_dig_reports_recycler)
    RecyclerView intelliDigReportsRecycler;
    @BindView(R.id.intelli_reports_recycler)
    RecyclerView intelliReportsRecycler;
    @BindView(R.id.machine_engine_status_chart)
    BarChart machineEngineStatusChart;
    @BindView(R.id.engine_progressbar)
    ProgressBar engineProgressBar;
    @BindView(R.id.fuel_progressbar)
    ProgressBar fuelProgressBar;
    @BindView(R.id.machine_fuel_status_graph)
    LineChart machineFuelStatusGraph;
    private Machine machine;
    private WeeklyUtilizationsReports weeklyReports;
    private AdvanceReports advanceReports2;
    @BindView(R.id.no_alert)
    TextView noAlert;
    @BindView(R.id.empty_visualization_data_1)
    LinearLayout emptyVisualizationData1;
    @BindView(R.id.empty_message_1_vis_report)
    TextView emptyMessage1_visReport;
    @BindView(R.id.empty_visualization_data_2)
    LinearLayout emptyVisualizationData2;
    @BindView(R.id.empty_message_2_vis_report)
    TextView emptyMessage2_visReport;
    private String machineId;
    private LoadingDialog loadingDialog;
    private SecurePrefs prefs;
    /**
     * Final so the same list instance is kept for the life of the activity; contents can still
     * change.
     */
    private final ArrayList<MachineAlerts> machineAlerts = new ArrayList<>();
    String[] canBhlReportTitles = {"Duty Cycle", "Excavation Modes", "Time Spent In Gear", "M/C Compass",
            "Fuel Consumption", "Average Consumption"};
    String[] canExcavatorReportTitles = {"Fuel Consumption", "Travel & Swing Time", "Power Modes"};
    private Boolean hideReport = false;
    /**
     * Starts as "", which falls to the default adapter branch in both bind methods until a type is
     * assigned.
     */
    private String reportType = "";
    /**
     * Thresholds are strict greater-than, so a width of exactly 1080 gets 240, 721 gets 240, 361
     * gets 180 and 360 or less gets 120.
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
     * Same bands without the 180 step for mid widths: 1080 gets 180, 721 gets 180, and 720 or less
     * gets 120.
     */
    private float getSmallChartHeight(int width) {
        if (width > 1080)
            return 240;
        else if (width > 720)
            return 180;
        else return 120;
    }

    /**
     * The result is stored first and then read back through getAdvanceReports, so the screen shows
     * the stored copy. The loading dialog is dismissed here only on failure.
     */
    private void loadAdvanceReports(String vin) {
        new MachineRepository().fetchAdvanceReports(vin, new ApiCallback<AdvanceReports>() {
            @Override
            public void onSuccess(int code, AdvanceReports data) {
                // A null body changes nothing on screen.
                if (data != null) {
                    setAdvanceReports(MachineDetailsActivity.this, data);
                    showAdvanceReports(getAdvanceReports(MachineDetailsActivity.this));
                }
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
     * Connectivity is checked before the loading dialog is shown, so an offline tap only shows a
     * toast and leaves no dialog open.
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
                // The callback is raw, so the body arrives as Object and is cast here.
                HealthAlert alert = (HealthAlert) data;
                Intent intent = new Intent(MachineDetailsActivity.this, AlertDetailsActivity.class);
                // AlertDetailsActivity receives the alert details as JSON and also the whole alert
                // serialized under "HealthAlerts". The health path opens fragment 0.
                intent.putExtra("objectJson", new JsonParser().toJson(alert.getAlertDetails()));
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
                // The dialog closes only after the next activity has been started.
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
     * Customers are keyed by the machine tag when it is set, falling back to the VIN when the tag
     * is null or empty. Every other user type is always keyed by VIN. A missing "userType"
     * preference reads as "" and so counts as non-customer. Both prefs and machine must be set
     * before calling.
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
     * On success the profile is stored and the owner name, dealer name and customer phone are
     * cached in preferences. This needs getCustomerInfo() to be non-null.
     */
    private void loadMachineProfile() {
        new MachineRepository().fetchMachineProfile(machineId, new ApiCallback<MachineProfile>() {
            @Override
            public void onSuccess(int code, MachineProfile data) {
                setMachineProfile(MachineDetailsActivity.this, data);
                getMachineProfile(MachineDetailsActivity.this).getDealerName();
                getPrefs(MachineDetailsActivity.this).getPreferences().edit().putString("custname", getMachineProfile(MachineDetailsActivity.this).getCustomerInfo().getOwnerName()).apply();
                getPrefs(MachineDetailsActivity.this).getPreferences().edit().putString("dealerName", getMachineProfile(MachineDetailsActivity.this).getDealerName()).apply();
                getPrefs(MachineDetailsActivity.this).getPreferences().edit().putString("phone_Number_customer", getMachineProfile(MachineDetailsActivity.this).getCustomerInfo().getPhoneNumber()).apply();
            }

            @Override
            public void onFailure(int code, ApiError error) {
                // API errors leave the screen open; only a thrown failure may close it.
                AppUtils.handleApiError(code, error, MachineDetailsActivity.this);
            }

            @Override
            public void onFailure(Throwable t) {
                // A network failure closes the screen only when no profile was ever stored and the
                // activity is not already finishing, so a failed reload keeps the profile that is
                // already shown.
                if (!isFinishing() && getMachineProfile(MachineDetailsActivity.this) == null) {
                    AppUtils.showErrorAndFinish(MachineDetailsActivity.this, getResources().getString(R.string.something_went_wrong_account_setup));
                }
            }
        });
    }

    /**
     * Chartcategory "Engine" selects the engine bar chart. Any other value, matched
     * case-sensitively, selects the fuel line chart and its progress bar.
     */
    private void loadWeeklyReport(String startDate, String endDate, String machineKey, final String Chartcategory) {
        ProgressBar progressBar = getProgressBar(Chartcategory);
        progressBar.setVisibility(View.VISIBLE);
        new MachineApiClient().getWeeklyReport(startDate, endDate, machineKey, Chartcategory, new ApiCallback<WeeklyReportData>() {
            @Override
            public void onSuccess(int code, WeeklyReportData data) {
                if (data != null) {
                    if (Chartcategory.equals("Engine")) {
                        // Only the first day entry is charted. An empty list throws
                        // IndexOutOfBoundsException here, so the response must hold at least one
                        // entry.
                        String message = data.engineHistoryDayDataList.get(0).getMessage();
                        showEngineStatusChart(data.engineHistoryDayDataList.get(0), message);
                        machineEngineStatusChart.setBackgroundColor(Color.TRANSPARENT);
                    } else {
                        String message = data.fuelHistoryDayDataList.get(0).getMessage();
                        showFuelStatusChart(MachineDetailsActivity.this, data.fuelHistoryDayDataList.get(0), message);
                        machineFuelStatusGraph.setBackgroundColor(Color.TRANSPARENT);
                    }
                }
                // The progress bar is hidden even when the body is null; the overlay stays on the
                // chart in that case.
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
     * The fetched info is kept in serviceAlertInfo. When the service alert flag is false, the id
     * is handed to handleServiceAlertInfo and the dialog closes. When the flag is true, the info
     * is shown with the current machine.
     */
    private void loadServiceAlertInfo(String serviceAlertId) {
        loadingDialog.showWithMessage(getString(R.string.progress_loading));
        new MachineRepository().fetchMachineServiceAlert(serviceAlertId, new ApiCallback<MachineServiceAlertInfo>() {
            @Override
            public void onSuccess(int code, MachineServiceAlertInfo data) {
                serviceAlertInfo = data;
                if (!getServiceAlertFlag(MachineDetailsActivity.this)) {
                    handleServiceAlertInfo(MachineDetailsActivity.this, serviceAlertId);
                    getLoadingDialog(MachineDetailsActivity.this).dismissSafely();
                } else {
                    showServiceAlertInfo(MachineDetailsActivity.this, getMachine(MachineDetailsActivity.this), serviceAlertInfo);
                }
            }

            @Override
            public void onFailure(int code, ApiError error) {
                // A 401 goes to the common error handler and skips the fallback. Any other error
                // code, like a thrown failure, still falls back to handleServiceAlertInfo while
                // the flag is false.
                if (code == 401) {
                    AppUtils.handleApiError(code, error, MachineDetailsActivity.this);
                } else if (!getServiceAlertFlag(MachineDetailsActivity.this)) {
                    handleServiceAlertInfo(MachineDetailsActivity.this, serviceAlertId);
                }
                // The loading dialog closes on every failure path, whichever branch ran above.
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
     * Matching is exact and case-sensitive. The four listed types all report the size of
     * advanceReportData, which must then be non-null; any other type reports 0.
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
     * Besides choosing the bar, this lays the white overlay over the matching chart. Only the
     * success path of loadWeeklyReport sets the chart background back to transparent.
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
     * Mirrors openHealthAlert, but opens fragment 4 and passes the alert under the "serviceAlert"
     * bundle key.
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
                // Raw callback, so the body is cast to ServiceAlert.
                ServiceAlert alert = (ServiceAlert) data;
                Intent intent = new Intent(MachineDetailsActivity.this, AlertDetailsActivity.class);
                intent.putExtra("objectJson", new JsonParser().toJson(alert.getAlertInfoResponse()));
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

    private void setupAlertsList(ArrayList<MachineAlerts> alerts) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        machineRecyclerView.setLayoutManager(layoutManager);

        machineRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // An empty list shows the "no alert" text and hides the recycler; no adapter or touch
        // listener is attached then.
        if (alerts.size() > 0) {
            noAlert.setVisibility(View.GONE);
            machineRecyclerView.setVisibility(View.VISIBLE);
            AlertsMachineDetailsAdapter adapter = new AlertsMachineDetailsAdapter(alerts, this);
            machineRecyclerView.setAdapter(adapter);
            machineRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, machineRecyclerView, new RecyclerItemClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View v, int position) {
                    // Taps landing on a hidden item view are ignored.
                    if (v.getVisibility() != View.VISIBLE) {
                        return;
                    }
                    // eventType "Service", ignoring case, opens a service alert; every other event
                    // type is opened as a health alert. Taps do nothing while no machine or VIN is
                    // available.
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
     * "LLPlusmachines" hides the list and shows the server's message instead. "Standard" and every
     * other value, including "", bind the same adapter. advanceReports2 must be loaded before this
     * runs, since every branch reads it.
     */
    private void bindIntelliDigReports(final int machineType, String key) {

        if (reportType != null && reportType.equals("LLPlusmachines")) {
            ViewGroup.LayoutParams params = intelliDigReportsRecycler.getLayoutParams();
            params.height = 500; // Set your desired height here
            intelliDigReportsRecycler.setLayoutParams(params);
            // INVISIBLE, unlike GONE, keeps the 500-pixel height reserved in the layout.
            intelliDigReportsRecycler.setVisibility(View.INVISIBLE);
            emptyVisualizationData2.setVisibility(View.VISIBLE);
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
     * Every branch shows the title and stores hideReport under "Type" before binding. Only
     * "LLPlusmachines" swaps the list for the message panel.
     */
    private void bindIntelliReports(final int machineType, String key) {
        if (reportType != null && reportType.equals("LLPlusmachines")) {
            // "Type" is written in all three branches, so it always reflects hideReport after
            // binding.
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

}
