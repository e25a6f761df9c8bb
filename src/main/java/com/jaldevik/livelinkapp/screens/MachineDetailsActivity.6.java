package com.jaldevik.livelinkapp.screens;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.google.android.gms.maps.model.LatLng;
import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.adapter.DaysAdapterForMachineFuelGraph;
import com.jaldevik.livelinkapp.model.ApiError;
import com.jaldevik.livelinkapp.model.AppConfigModelV2;
import com.jaldevik.livelinkapp.model.MachineVin;
import com.jaldevik.livelinkapp.model.PremiumModel;
import com.jaldevik.livelinkapp.model.ServiceCallStatusResponse;
import com.jaldevik.livelinkapp.model.WidgetDataModelV2;
import com.jaldevik.livelinkapp.model.WidgetsDataV2;
import com.jaldevik.livelinkapp.modelV2.AdvanceReportData;
import com.jaldevik.livelinkapp.modelV2.FuelGraph;
import com.jaldevik.livelinkapp.modelV2.Machine;
import com.jaldevik.livelinkapp.model.MachineAlerts;
import com.jaldevik.livelinkapp.model.MachineProfile;
import com.jaldevik.livelinkapp.model.MachineServiceAlertInfo;
import com.jaldevik.livelinkapp.modelV2.MachineStatus;
import com.jaldevik.livelinkapp.modelV2.WeeklyUtilizationsReports;
import com.jaldevik.livelinkapp.modelV2.visualization_report.AdvanceReports;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.filters.FilterApi;

import app.api.ApiCallback;

import app.common.AppUtils;
import common.DialogHelper;
import app.common.LoadingDialog;
import common.NetworkUtils;
import app.common.SecurePrefs;

import charts.ChartStyle;
import charts.NonCanValueFormatter;

import listeners.ChartActionListener;
import listeners.ChartSelectionListener;
import listeners.ChartValueListener;
import listeners.DataRefreshListener;
import listeners.FullScreenRequestListener;
import listeners.ItemClickListener2;

import analytics.AnalyticsTracker;

public class MachineDetailsActivity extends LocaleBaseActivity implements com.google.android.gms.maps.OnMapReadyCallback, ItemClickListener2, ChartValueListener, ChartSelectionListener,
        ChartActionListener, FullScreenRequestListener, com.google.android.gms.maps.OnMapsSdkInitializedCallback, DataRefreshListener {

    MachineServiceAlertInfo serviceAlertInfo;
    MachineVin machineVin = new MachineVin();

    private String machineId;
    private SecurePrefs prefs;
    @BindView(2131296697)
    BarChart machineFuelStatusChart;
    @BindView(2131296769)
    RecyclerView machineFuelLevelRecycler;
    @BindView(2131297365)
    TextView engineStatusValue;
    @BindView(2131297361)
    TextView connectivityValue;
    @BindView(2131296529)
    TextView airFilterValue;
    @BindView(2131296533)
    TextView batteryIndicatorValue;
    @BindView(2131297366)
    TextView engineCoolantValue;
    @BindView(2131297368)
    TextView engineOilValue;
    @BindView(2131297348)
    TextView lastReportedValue;


    @BindView(2131296387)
    RelativeLayout airFilterIndicatorContainer;
    @BindView(2131296531)
    RelativeLayout batteryIndicatorContainer;

    @BindView(2131296861)
    ImageView engineStatusIndicator;
    @BindView(2131297363)
    RelativeLayout engineStatusIndicatorContainer;
    @BindView(2131296858)
    ImageView engineCoolantIndicator;
    @BindView(2131297074)
    RelativeLayout engineCoolantIndicatorContainer;
    @BindView(2131296859)
    ImageView engineOilIndicator;
    @BindView(2131297076)
    RelativeLayout engineOilIndicatorContainer;

    @BindView(2131296528)
    ImageView airFilterIndicator;
    @BindView(2131296530)
    ImageView batteryIndicator;
    @BindView(2131296856)
    ImageView connectivityIndicator;
    @BindView(2131296857)
    RelativeLayout connectivityIndicatorContainer;


    @BindView(2131296699)
    TextView fuelGraphHeading;

    private com.google.android.gms.maps.GoogleMap googleMap;

    private Machine machine;

    private MachineProfile machineProfile;

    private final ArrayList<MachineAlerts> machineAlerts = new ArrayList<>();

    private Machine alertMachine;
    private AdvanceReports advanceReports2;
    private PremiumModel premiumModel;
    private LoadingDialog loadingDialog;
    private boolean fromLocale;
    private boolean secondaryFlag;
    ArrayList<AdvanceReportData> advanceReportData;
    private WeeklyUtilizationsReports weeklyUtilizationsReports;
    int mapHeight = 0;
    String[] canExcavatorReportTitles = new String[]{"Fuel Consumption", "Travel & Swing Time", "Power Modes"};
    String[] canWlsReportTitles = new String[]{"Gear Utilization", "Fuel Consumption"};
    private String reportType = "";
    private WidgetDataModelV2 widgetDataModel;
    ArrayList<WidgetsDataV2> defaultWidgets, standardWidgets, llPlusWidgets;

    private void populateFuelChart(List<FuelGraph> fuelGraph) {
        // The chart is cleared before the empty check, so a null or empty list leaves an empty
        // chart instead of the previous machine's bars.
        machineFuelStatusChart.clear();
        if (fuelGraph == null || fuelGraph.isEmpty()) return;
        ArrayList<BarEntry> fuelValue = new ArrayList<>();
        ArrayList<String> dateArrayList = new ArrayList<>();
        String chartMachineType = "";

        for (int i = 0; i < fuelGraph.size(); i++) {
            FuelGraph fuelValueData = fuelGraph.get(i);
            // The machine type is overwritten on every pass, so the chart formatting below follows
            // the type of the last entry. A null type there skips both formatter blocks.
            chartMachineType = fuelValueData.getMachineType();

            // A missing fuel reading is plotted as a zero bar, not skipped. This keeps every x
            // index equal to its position in the list.
            if (fuelValueData.getFuel() != null) {
                fuelValue.add(new BarEntry(i, fuelValueData.getFuel().floatValue()));
            } else {
                fuelValue.add(new BarEntry(i, 0f));
            }

            if (fuelValueData.getDate() != null) {
                dateArrayList.add(ChartStyle.formatDate(fuelValueData.getDate()));
            }
        }

        // The bar width scales with the number of days, capped at seven, then divided by ten. For
        // example, 3 entries give 3 / 10 = 0.3 and 12 entries give 7 / 10 = 0.7, so a short
        // history does not draw bars that fill the whole slot.
        float barWidth = fuelGraph.size() < 7 ? fuelGraph.size() : 7;
        barWidth = (barWidth / 10f);
        machineFuelStatusChart.setDrawValueAboveBar(true);
        IndexAxisValueFormatter formatter = new IndexAxisValueFormatter(dateArrayList);
        // A granularity of 1 keeps one axis label per whole-number index, which is where the bars
        // sit.
        machineFuelStatusChart.getXAxis().setGranularity(1f);
        machineFuelStatusChart.getXAxis().setValueFormatter(formatter);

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

        // The adapter gets its own list of the same entries, so it never holds the caller's list.
        ArrayList<FuelGraph> days = new ArrayList<>();
        for (int j = 0; j < fuelGraph.size(); j++) {
            days.add(fuelGraph.get(j));
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        machineFuelLevelRecycler.setLayoutManager(layoutManager);
        DividerItemDecoration itemDecorator = new DividerItemDecoration(machineFuelLevelRecycler.getContext(), DividerItemDecoration.HORIZONTAL);
        itemDecorator.setDrawable(ContextCompat.getDrawable(this, R.drawable.divider_fuel_chart));
        machineFuelLevelRecycler.addItemDecoration(itemDecorator);
        // The activity is passed both as the context and as the click listener for the day items.
        DaysAdapterForMachineFuelGraph daysAdapter = new DaysAdapterForMachineFuelGraph(this, days, this);
        machineFuelLevelRecycler.setAdapter(daysAdapter);
    }

    /**
     * Nothing is sent without a network connection, and only a toast is shown. Otherwise the
     * loading dialog stays up until one of the three callbacks dismisses it.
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
                    // A successful response is expected to be a ServiceCallStatusResponse. Its
                    // message is shown in a dialog that also closes the premium dialog.
                    ServiceCallStatusResponse response = (ServiceCallStatusResponse) data;
                    showErrorDialog(MachineDetailsActivity.this, response.getMessage());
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

    private void loadPremiumModel() {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            Toast.makeText(this, R.string.no_network_alert, Toast.LENGTH_SHORT).show();
        } else {
            loadingDialog.showWithMessage(getString(R.string.please_wait));

            FilterApi filterApi = new FilterApi();
            // The premium dialog opens only when the response holds a model. In every case the
            // loading dialog is dismissed afterwards.
            filterApi.fetchPremiumModel(new ApiCallback() {
                @Override
                public void onSuccess(int statusCode, Object data) {
                    premiumModel = (PremiumModel) data;
                    if(premiumModel != null) {
                        DialogHelper.showPremiumDialog(MachineDetailsActivity.this.getSupportFragmentManager(), premiumModel);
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

    private void trackScreenVisit(String machineVin, int alertsCount) {

        Map<String, Object> properties = new HashMap<>();
        properties.put("screen_visited", "machine_details");
        properties.put("machine_vin", machineVin);
        // The alert count is sent as a string, not a number.
        properties.put("alert_count", String.valueOf(alertsCount));
        new AnalyticsTracker(this).trackEvent("screen_visited", properties);
    }

    /**
     * The context is cast to Activity, so a non-Activity context throws ClassCastException. A null
     * context, or an activity that is finishing, shows nothing.
     */
    public static void showErrorDialog(Context context, String message) {
        if (context != null && !((Activity) context).isFinishing()) {
            new androidx.appcompat.app.AlertDialog.Builder(context, 2131886087).setTitle(context.getResources().getString(2131820642))
                    .setMessage(message).setPositiveButton(2131820804, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Closing this dialog also closes the premium dialog that started the request.
                    DialogHelper.dismissPremiumDialog();
                    dialog.dismiss();
                }
            }).setCancelable(false).show();
        }
    }


    private void openServiceAlerts(String vin) {
        // This needs alertMachine to be set before it is called. Null or empty status and reason
        // are left out of the intent.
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

    private void openServiceAlertDetails(Machine machine, MachineServiceAlertInfo machineServiceAlertInfo) {
        Intent i = new Intent(MachineDetailsActivity.this, ServiceAlertsDetailsActivity.class);
        // The alert info is sent twice: once serialized under "serviceAlertInfo" from the
        // argument, and once as the serviceAlertInfo field under "alertInfo".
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
        // The loading dialog is dismissed only after the next screen has been started.
        loadingDialog.dismissSafely();
    }

    private void showLocationOnMap(double latitude, double longitude) {
        // A zero coordinate means the location is not known
        if (latitude != 0.0 && longitude != 0.0) {
            // A marker is placed only when both coordinates are non-zero, so a point on the
            // equator or the prime meridian is not shown either.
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
                    // The offset is a third of the map height, for example 900 / 3 = 300. It is
                    // read when the map finishes loading, so it uses the mapHeight stored by then.
                    // At the default 0 the offset is 0.
                    int offset = mapHeight / 3;
                    Log.d("padding", "onMapLoaded: " + mapHeight +"  "+offset);
                    googleMap.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(ny, offset));
                }
            });

        }
    }

    /**
     * For each indicator, the same flag drives both the container's enabled state and the icon's
     * opacity: full when true, 0.3 when false.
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

        // A null last communication time shows empty text instead of a formatted date.
        String dateStr = statusModel.getLastCommunicationTime() != null ? AppUtils.formatTimeAndDate(statusModel.getLastCommunicationTime()) : "";
        lastReportedValue.setText(dateStr);
        airFilterValue.setText(statusModel.getAirValue());
        airFilterIndicatorContainer.setEnabled(statusModel.getAirFilterStatus());
        airFilterIndicator.setAlpha(statusModel.getAirFilterStatus() ? 1f : 0.3f);

    }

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
     * A null config leaves all three widget lists and widgetDataModel as they were. Otherwise the
     * lists are rebuilt from scratch on each call.
     */
    private void loadWidgets(AppConfigModelV2 appConfigModel) {
        if (appConfigModel != null) {
            widgetDataModel = appConfigModel.getWidgetsResponseData();
            defaultWidgets = new ArrayList<>();
            standardWidgets = new ArrayList<>();
            llPlusWidgets = new ArrayList<>();
            // A missing userType preference reads as "" and takes the non-customer path. Customers
            // get all three lists unfiltered.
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
                        // Each widget must have a non-null field name, or equals throws
                        // NullPointerException.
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

}
