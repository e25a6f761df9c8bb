package com.jaldevik.livelinkapp.screens;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import charts.ChartStyle;
import charts.ChartValueFormatter;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.adapter.DaysAdapterForMachinePerformance;
import com.jaldevik.livelinkapp.adapter.DaysAdapterForMachineUtilizationHours;
import com.jaldevik.livelinkapp.customviews.RoundedImageView;
import com.jaldevik.livelinkapp.modelV2.Machine;
import com.jaldevik.livelinkapp.model.PerformanceGraph;
import com.jaldevik.livelinkapp.modelV2.UtilizationGraph;
import app.common.AppUtils;
import app.common.ImageUtils;
import app.common.SecurePrefs;

import de.hdodenhof.circleimageview.CircleImageView;
import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.maps.OnMapsSdkInitializedCallback;
import com.google.android.gms.maps.OnMapReadyCallback;
import listeners.ChartActionListener;
import listeners.ChartSelectionListener;
import listeners.ChartValueListener;
import listeners.DataRefreshListener;
import listeners.FullScreenRequestListener;
import listeners.ItemClickListener2;

/**
 * Screen for one machine: header status, an alert-level performance chart and a working-hours
 * utilization chart, each with a day strip underneath.
 */
public class MachineDetailsActivity extends LocaleBaseActivity implements OnMapReadyCallback, ItemClickListener2,
        ChartValueListener, ChartSelectionListener, ChartActionListener, FullScreenRequestListener, OnMapsSdkInitializedCallback, DataRefreshListener {

    @BindView(R.id.performanceChart)
    LineChart performanceChart;
    @BindView(R.id.machineSettings)
    ImageView machineSettings;
    @BindView(R.id.machineStatusTime)
    TextView machineStatusTime;
    @BindView(R.id.machineVin)
    TextView machineVin;
    @BindView(R.id.machineType)
    TextView machineType;
    @BindView(R.id.machineImage)
    CircleImageView machineImage;
    @BindView(R.id.machinePerformanceRecycler)
    RecyclerView machinePerformanceRecycler;
    @BindView(R.id.machineUtilizationChart)
    LineChart machineUtilizationChart;

    @BindView(R.id.machineUtilizationDaysRecycler)
    RecyclerView machineUtilizationDaysRecycler;
    @BindView(R.id.onlineStatusImage)
    RoundedImageView onlineStatusImage;
    @BindView(R.id.engineStatusIcon)
    ImageView engineStatusIcon;
    @BindView(R.id.fuelPercentImage)
    ImageView fuelPercentImage;
    @BindView(R.id.machineEngineStatus)
    TextView machineEngineStatus;
    @BindView(R.id.machineFuelPercent)
    TextView machineFuelPercent;
    @BindView(R.id.machineHealth)
    ImageView machineHealth;
    @BindView(R.id.machineInfo)
    TextView machineInfo;
    @BindView(R.id.machineLocation)
    TextView machineLocation;
    @BindView(R.id.machineUtilizationHours)
    TextView machineUtilizationHours;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    /**
     * Written to under the keys "machineVin" and "machineHRM" each time the header is filled.
     */
    private SecurePrefs prefs;


    /**
     * Fills the header from one machine. getMachineHours() and getServiceStatus() must not be
     * null: the first is measured with length() and the second drives a String switch, and either
     * throws on null.
     */
    private void initMachineInfo(Machine machine) {
        if (ImageUtils.isThumbnailMissing(machine.getThumbnail())) {
            machineImage.setImageResource(ImageUtils.getPlaceholderRes(machine.getPlatform()));
        } else {
            ImageUtils.loadImage(this, "" + machine.getThumbnail(), machineImage, machine.getPlatform());
        }
        machineVin.setText(getMachineName());
        // Stored with apply(), so the write is asynchronous, but reads through the same
        // preferences object already see the new value.
        prefs.getPreferences().edit().putString("machineVin", machine.getVin()).apply();
        Log.d("getMachineName()", "machineVinname: " + getMachineName());
        Log.d(
                "machineVinname",
                "machineVinname: " + prefs.getPreferences().getString("machineVin", "")
        );
        // Without a non-empty tag the info line is hidden, though its text still holds the VIN.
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
        prefs.getPreferences().edit().putString("machineHRM", machine.getMachineHours()).apply();
        String fuelLevel = machine.getFuelLevel();
        // Comparing from the literal side means a null fuel level falls through to the low icon
        // instead of throwing.
        if ("high".equals(fuelLevel)) {
            fuelPercentImage.setImageResource(R.drawable.ico_fuel_100);
        } else if ("normal".equals(fuelLevel)) {
            fuelPercentImage.setImageResource(R.drawable.ico_fuel_40);
        } else {
            fuelPercentImage.setImageResource(R.drawable.ico_fuel_low);
        }

        machineFuelPercent.setText(machine.getFuelPercentage());
        // With no status or no engine value, the engine label and icon keep whatever they showed
        // before.
        if (machine.machineStatus != null) {
            if (machine.getMachineStatus().getEngineValue() != null) {
                machineEngineStatus.setText(getString(R.string.engine_status, machine.getMachineStatus().getEngineValue()));
                // Only the exact lowercase "on" counts as running; any other non-null value,
                // including "ON", is shown as off.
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

        // Hours text longer than 10 characters gets the wider box. Large screens use 150/100 and
        // others 200/150, and this setting is the one that stays in effect.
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
        // Missing status or unknown connectivity is shown as offline.
        if (machine.machineStatus != null && machine.getMachineStatus().getConnectivity() != null) {
            if (Boolean.TRUE.equals(machine.getMachineStatus().getConnectivity())) {
                onlineStatusImage.setImageResource(R.drawable.ic_dot_online);
            } else {
                onlineStatusImage.setImageResource(R.drawable.ic_dot_offline);
            }
        } else {
            onlineStatusImage.setImageResource(R.drawable.ic_dot_offline);
        }

        // A missing timestamp still fills the status string, with an empty time.
        String statusTime = machine.getStatusAsOnTime() != null ? AppUtils.formatTimeAndDate(machine.getStatusAsOnTime()) : "";
        machineStatusTime.setText(getString(R.string.status_as_on, statusTime));
        // A null severity leaves the icon unchanged; any value other than RED or YELLOW shows
        // green.
        if (machine.getNormalAlertSeverity() != null) {
            switch (machine.getNormalAlertSeverity()) {
                case "RED" -> machineHealth.setImageResource(R.drawable.health_red_icon);
                case "YELLOW" -> machineHealth.setImageResource(R.drawable.health_yellow_icon);
                default -> machineHealth.setImageResource(R.drawable.health_green_icon);
            }
        }

        // Any status other than the two overdue/due values shows the good icon.
        switch (machine.getServiceStatus()) {
            case "SERVICEOVERDUE" -> machineSettings.setImageResource(R.drawable.ic_settings_overdue);
            case "SERVICEDUE" -> machineSettings.setImageResource(R.drawable.ic_setting_due);
            default -> machineSettings.setImageResource(R.drawable.ic_settings_good);
        }
    }

    /**
     * The drawable must be a bitmap resource, or the cast fails. Output is a fixed 100x110 px with
     * no filtering, whatever the source size.
     */
    private Bitmap getScaledBitmap(String imageName) {
        int resourceId = ImageUtils.getDrawableResId(imageName);
        BitmapDrawable bitmapDrawable = (BitmapDrawable) getResources().getDrawable(resourceId);
        Bitmap originalBitmap = bitmapDrawable.getBitmap();
        int width = 100;
        int height = 110;
        return Bitmap.createScaledBitmap(originalBitmap, width, height, false);
    }

    /**
     * Draws working hours per day as a single line, with point i at x = i.
     */
    private void plotUtilizationChart(List<UtilizationGraph> graphValueList) {
        // Cleared before the empty check so that a null or empty list leaves a blank chart instead
        // of the previous data.
        machineUtilizationChart.clear();
        if (graphValueList == null || graphValueList.isEmpty()) {
            return;
        }
        Log.d("MachineDetailsActivity", "plotPieChartForWeek: 3");
        ArrayList<Entry> utilizationData = new ArrayList<>();
        ArrayList<String> daysList = new ArrayList<>();
        for (int i = 0; i < graphValueList.size(); i++) {
            UtilizationGraph status = graphValueList.get(i);
            // A day with no working value is plotted at 0, so every day keeps its x position.
            if (status.getWorking() != null) {
                utilizationData.add(new BarEntry(i, status.getWorking().floatValue()));
            } else {
                utilizationData.add(new BarEntry(i, 0));
            }
            // Days without a date add no label. Labels follow x positions only when every day has
            // a date; otherwise later labels shift one slot left per missing date.
            if (status.getDate() != null) {
                String formattedDate = ChartStyle.formatDate(status.getDate());
                daysList.add(formattedDate);
            }
        }
        IndexAxisValueFormatter formatter = new IndexAxisValueFormatter(daysList);
        XAxis xAxis = machineUtilizationChart.getXAxis();
        xAxis.setValueFormatter(formatter);
        // Below 7 days the label count is set to the number of labels; from 7 up the library picks
        // the count.
        if (graphValueList.size() < 7) {
            // Forcing spreads labels evenly from the first point to the last, which needs at least
            // two labels; fewer are passed unforced.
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
        // A step of at least 1 keeps the y axis from repeating labels at fractional steps.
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
        // The adapter gets its own list, so later changes to the caller's list do not reach the
        // day strip.
        ArrayList<UtilizationGraph> machineUtilizationStatus = new ArrayList<>();
        for (int i = 0; i < graphValueList.size(); i++) {
            machineUtilizationStatus.add(graphValueList.get(i));
        }

        // One cell per day, laid out horizontally under the chart.
        LinearLayoutManager horizontalLayoutManagaer = new LinearLayoutManager(MachineDetailsActivity.this, LinearLayoutManager.HORIZONTAL, false);
        machineUtilizationDaysRecycler.setLayoutManager(horizontalLayoutManagaer);
        DividerItemDecoration decor = new DividerItemDecoration(machineUtilizationDaysRecycler.getContext(), DividerItemDecoration.HORIZONTAL);
        decor.setDrawable(ContextCompat.getDrawable(this, R.drawable.divider_graph_days));
        machineUtilizationDaysRecycler.addItemDecoration(decor);
        DaysAdapterForMachineUtilizationHours itemListDataAdapter = new DaysAdapterForMachineUtilizationHours(MachineDetailsActivity.this, machineUtilizationStatus, this);
        machineUtilizationDaysRecycler.setAdapter(itemListDataAdapter);
    }

    private void setupScrollTouchListener() {
        final ImageView ibSwitchCluster1 = (ImageView) findViewById(R.id.dashboardAlert);
        // Stops the scroll view from taking over touches while this view is pressed or dragged
        ibSwitchCluster1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN -> {
                        nestedScrollView.requestDisallowInterceptTouchEvent(true);
                        return false;
                    }
                    case MotionEvent.ACTION_UP -> {
                        nestedScrollView.requestDisallowInterceptTouchEvent(false);
                        return true;
                    }
                    case MotionEvent.ACTION_MOVE -> {
                        nestedScrollView.requestDisallowInterceptTouchEvent(true);
                        return false;
                    }
                    default -> {
                        return true;
                    }
                }
            }
        });
    }

    /**
     * Draws three lines per day (high, normal, low alert counts) on shared x positions i, then
     * fills the day strip.
     */
    private void plotPerformanceChart(List<PerformanceGraph> graphValueList) {
        // Cleared before the empty check for the same reason as the utilization chart.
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
            // Each series gets a point for every day, with 0 for a missing value, so the three
            // lines stay aligned by index.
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
            // Same date rule as the utilization chart: a missing date shifts the labels that
            // follow.
            if (engineStatus.getDate() != null) {
                String formattedDate = ChartStyle.formatDate(engineStatus.getDate());
                daysList.add(formattedDate);
            }
        }
        IndexAxisValueFormatter formatter = new IndexAxisValueFormatter(daysList);
        XAxis xAxis = performanceChart.getXAxis();
        xAxis.setValueFormatter(formatter);
        // Same label-count rule as the utilization chart: set only below 7 days, forced only from
        // two labels up.
        if (graphValueList.size() < 7) {
            if (daysList.size() < 2) {
                xAxis.setLabelCount(daysList.size());
            } else {
                xAxis.setLabelCount(daysList.size(), true);
            }
        }
        YAxis yAxis = performanceChart.getAxisLeft();
        yAxis.setValueFormatter(new ChartValueFormatter());

        // Series names come from string resources, but the legend is turned off below, so colour
        // alone tells the lines apart: offline colour for high, yellow for normal, green for low.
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

        // Series are added high, normal, low; at equal values the later set draws on top.
        LineData lineData = new LineData(highDataSet, normalDataSet, lowDataSet);
        // Replaces the value formatter on all three sets at once.
        lineData.setValueFormatter(new ChartValueFormatter());
        performanceChart.setData(lineData);
        performanceChart.getDescription().setEnabled(false);
        performanceChart.setPinchZoom(false);
        performanceChart.setDoubleTapToZoomEnabled(false);
        performanceChart.setScaleEnabled(false);
        // Alert counts step by at least 1, so the axis never labels fractions.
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
        // The adapter gets its own list, independent of the caller's list.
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

}
