package com.jaldevik.livelinkapp.screens;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import app.api.machines.MachineRepository;
import app.api.ApiCallback;
import app.common.AppUtils;
import app.common.LoadingDialog;
import app.common.LocaleContextWrapper;
import common.NetworkUtils;
import app.common.SecurePrefs;

import butterknife.BindView;
import butterknife.OnClick;
import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.model.ApiError;
import com.jaldevik.livelinkapp.model.LoactionModel;
import com.jaldevik.livelinkapp.model.MachineVin;
import com.jaldevik.livelinkapp.model.PremiumModel;
import com.jaldevik.livelinkapp.model.WidgetDataModelV2;
import com.jaldevik.livelinkapp.model.WidgetsDataV2;
import com.jaldevik.livelinkapp.modelV2.AdvanceReportData;
import com.jaldevik.livelinkapp.modelV2.FuelGraph;
import com.jaldevik.livelinkapp.modelV2.Machine;
import com.jaldevik.livelinkapp.model.MachineAlerts;
import com.jaldevik.livelinkapp.model.MachineEngineData;
import com.jaldevik.livelinkapp.model.PerformanceGraph;
import com.jaldevik.livelinkapp.modelV2.UtilizationGraph;
import com.jaldevik.livelinkapp.modelV2.WeeklyUtilizationsReports;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import listeners.ChartActionListener;
import listeners.ChartSelectionListener;
import listeners.ChartValueListener;
import listeners.DataRefreshListener;
import listeners.FullScreenRequestListener;
import listeners.ItemClickListener2;

import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.OnMapsSdkInitializedCallback;

public class MachineDetailsActivity extends LocaleBaseActivity implements OnMapReadyCallback, ItemClickListener2, ChartValueListener, ChartSelectionListener, ChartActionListener, FullScreenRequestListener, OnMapsSdkInitializedCallback, DataRefreshListener {

    MachineVin machineVin = new MachineVin();

    @BindView(R.id.textMachineFuelLevel)
    TextView mTextMachineFuelLevel;
    @BindView(R.id.textMachinePerformanceLow)
    TextView mTextMachinePerformanceLow;
    @BindView(R.id.textMachinePerformanceMedium)
    TextView mTextMachinePerformanceMedium;
    @BindView(R.id.textMachinePerformanceHigh)
    TextView mTextMachinePerformanceHigh;
    @BindView(R.id.textMachineWorkingHrs)
    TextView mTextMachineWorkingHrs;
    @BindView(R.id.textTotalLow)
    TextView mTextTotalLow;
    @BindView(R.id.textTotalMedium)
    TextView mTextTotalMedium;
    @BindView(R.id.textTotalHigh)
    TextView mTextTotalHigh;
    @BindView(R.id.totalMachineByContact)
    TextView machineLocation;
    @BindView(R.id.textMachineType)
    TextView machineType;

    Configuration configuration;

    private PremiumModel premiumModel;

    int mapHeight = 0;
    String[] menuTitles = {"Machine Navigation", "Service Call Request", "Offers", "Report"};
    ArrayList<WidgetsDataV2> standardWidgets;
    List<String> menuItems;
    ArrayList<AdvanceReportData> advanceReportData;
    String[] canExcavatorReportTitles = {"Fuel Consumption", "Travel & Swing Time", "Power Modes"};

    private WidgetDataModelV2 widgetDataModel;

    private final ArrayList<MachineAlerts> machineAlerts = new ArrayList<>();

    /**
     * Set by refreshDetails; true only when the report flag is "Standard" in either case.
     */
    private Boolean hideReport = Boolean.FALSE;
    /**
     * Starts as "", so buildMenuItems uses the "premium" list until a report sets this.
     */
    private String reportType = "";

        /**
         * Builds menuItems from a comma-separated preference list. Only "LLPlusmachines" and
         * "Standard" read the "standard" key; any other reportType, including "" and null, reads
         * "premium". Customers lose "Calendar View" and everyone else loses "Service Call
         * Request".
         */
        public void buildMenuItems() {

        // A missing "userType" reads as "", so the non-customer branch handles it.
        if (prefs.getPreferences().getString("userType","").equals("Customer")){
            if (reportType != null && reportType.equals("LLPlusmachines")) {
                String premiums = prefs.getPreferences().getString("standard", "");
                Log.d("standard", "AddItemsToRecyclerViewArrayList: "+hideReport);
                // menuItems is replaced on every call, so repeated calls never pile up entries.
                menuItems = new ArrayList<>();

                List<String> items = new ArrayList<>();
                // Arrays.asList returns a fixed-size list, so the items are copied into the
                // ArrayList below; calling remove on the asList view would throw
                // UnsupportedOperationException. The regex also trims spaces around commas, so
                // "Offers , Report" gives "Offers" and "Report".
                items = Arrays.asList(premiums.split("\\s*,\\s*"));

                for (int i = 0; i < items.size(); i++) {
                    menuItems.add(items.get(i));
                }
                // Matching is exact and case-sensitive, so "calendar view" would stay in the list.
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
            // Only this non-customer path changes machineType visibility. It is hidden for these
            // two report types and shown for all others.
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
     * Treats each index as a minute offset. Every 60th position is replaced by a whole-hour label
     * and all others keep their input label. Index 0 gives "0:00", 120 gives "2:00", and 61 keeps
     * xLabels[61]. The output is always the same size as the input.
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
     * Reverse-looks-up a place name for the coordinates. A non-empty result is shown and cached
     * under the "location" preference; an empty or null one shows "-".
     */
    public void updateLocationAddress(double latitude, double longitude) {

        MachineRepository machineRepository = new MachineRepository();
        machineRepository.fetchLocation(latitude, longitude, new ApiCallback<LoactionModel>() {
                    @Override
                    public void onSuccess(int statusCode, LoactionModel payload) {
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
                        // Only 401 is forwarded; other status codes leave the previous location
                        // text in place.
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

    private LoadingDialog loadingDialog;
    private WeeklyUtilizationsReports weeklyReports;
    private Machine machine;
    private SecurePrefs prefs;

    /**
     * The base context is wrapped so resources resolve in the chosen locale. configuration is read
     * from the unwrapped base.
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(LocaleContextWrapper.createLocalizedContext(base));
        configuration = base.getResources().getConfiguration();
    }

    @Override
    public void onEngineDataSelected(List<MachineEngineData> engineStatusData, int selectedOption) {
        setupEngineStatusChart(engineStatusData, selectedOption,true);
    }

    /**
     * weekday 0 shows the sum over all entries. Any other value is a 1-based index into the list,
     * so it must not exceed its size. A null or empty list returns early and keeps the old text.
     */
    @Override
    public void onUtilizationDaySelected(List<UtilizationGraph> static_utilization, int weekday) {
        // "#.##" prints at most two decimals and drops trailing zeros, so 7.456 shows as "7.46"
        // and 3.0 as "3".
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
                // A null value for the chosen day shows the "na" string rather than zero.
                if (static_utilization.get(weekday - 1).getWorking() != null) {
                    mTextMachineWorkingHrs.setText(df.format(static_utilization.get(weekday - 1).getWorking()) + " Hrs");
                } else {
                    mTextMachineWorkingHrs.setText(R.string.na);
                }
            }

    }

    /**
     * Recomputes reportType from the cached report. hideReport is true only for "Standard" or
     * "standard". With no cached report, populateReports still runs with null so the screen
     * renders.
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
     * Shows the loading dialog before the request starts. Both failure paths call refreshDetails,
     * so the screen falls back to whatever data is cached.
     */
    public void fetchWeeklyReport(String macId){
        loadingDialog.showWithMessage(getString(R.string.loading_details_please_wait));
        MachineRepository machineRepository  = new MachineRepository();
        machineRepository.fetchWeeklyUtilizationsReports(macId, new ApiCallback<WeeklyUtilizationsReports>() {
            @Override
            public void onSuccess(final int statusCode, WeeklyUtilizationsReports payload) {
                // The payload is stored before populateReports so that later reads of the stored
                // reports see this response.
                setWeeklyUtilizationsReports(MachineDetailsActivity.this, payload);//set utilization reports
                setSelectedDate(MachineDetailsActivity.this, getWeeklyUtilizationsReports(MachineDetailsActivity.this).getPremiumFlag());
                if (getMachineId(MachineDetailsActivity.this) != null
                        && (getMachineId(MachineDetailsActivity.this).equals("Standard") || getMachineId(MachineDetailsActivity.this).equals("standard"))) {
                    setPremiumFlag(MachineDetailsActivity.this, Boolean.TRUE);//set the premium flag
                } else {
                    setPremiumFlag(MachineDetailsActivity.this, Boolean.FALSE);//set the premium flag
                }

                populateReports(payload, getMachine(MachineDetailsActivity.this));

                // A pending request is handled only after the reports are populated, and only when
                // a machine is present.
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
                refreshDetails();
                getLoadingDialog(MachineDetailsActivity.this).dismissSafely();
            }

            @Override
            public void onFailure(Throwable throwable) {
                // This path checks that the dialog exists and is showing before dismissing it; the
                // status-code path dismisses it unconditionally.
                if(getLoadingDialog(MachineDetailsActivity.this)!=null && getLoadingDialog(MachineDetailsActivity.this).isDialogShowing()) {
                    getLoadingDialog(MachineDetailsActivity.this).dismissSafely();
                }
                refreshDetails();
                AppUtils.showErrorDialog(MachineDetailsActivity.this.getParent(), getResources().getString(R.string.api_error_message));
            }
        });
    }


    /**
     * weekday 0 shows the mean over all entries. Null days add nothing to the sum but still count
     * in the divisor, so [40, null, 60] gives 100 / 3 = "33.33 %". Otherwise weekday is a 1-based
     * index, and a null day shows "0 %".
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
     * Shows raw high/medium/low values and each one's percentage of their total. For example, 2, 1
     * and 1 show 50, 25 and 25. A zero total shows "0" for every percentage instead of dividing by
     * zero.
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
            // The labels are rewritten on every pass with running totals, so after the loop they
            // hold the sums over all entries.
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

    @OnClick
    public void joinPremiums(View view){
        loadPremiumModel();
    }

    /**
     * Handles the navigation, service call and report tiles.
     */
    @OnClick
    public void onClick(View view) {
        String userType = prefs.getPreferences().getString("userType","");
        Intent intent0;
        switch (view.getId()) {
            case R.id.linearMachineNav:
                // Profile navigation always starts, even with no machine. Coordinates and VIN are
                // sent only when a VIN exists, and the premium flag is sent on its own check.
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
                    // Non-customers open the same screen with fromDealer set to true.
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
                // Online opens the remote report and offline opens service alerts. Without a
                // machine VIN, neither runs.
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

}
