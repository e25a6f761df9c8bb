/*
 * Shows a report of engine on/off and fuel level history, either for one machine or for a machine
 * selection. Each day is drawn either as a per-minute bar timeline or as an hourly line chart, and
 * days are picked from horizontal day lists. onCreate reads the launch extras and fetches a
 * WeeklyReportData through MachineRepository; when offline with a vin, it builds the report from a
 * JSON machine extra instead. Successful loads go to bindReportData, which stores the report and
 * draws the latest day of each chart, and day picks come back through the ChartActionListener
 * methods to redraw one chart. The machine selection and the picked start and end dates are fields
 * shared by the range picker, the machine selection result and later fetches. The displayed date
 * range text is parsed back into request dates when the machines change.
 */
package com.jaldevik.livelinkapp.screens;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.machines.MachineRepository;
import app.api.ApiCallback;
import app.common.AppUtils;
import app.common.LoadingDialog;
import app.common.LocaleContextWrapper;
import common.NetworkUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import charts.ChartStyle;
import charts.FuelValueFormatter;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.DefaultAxisValueFormatter;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.adapter.DaysAdapterForMachineEngineStatus;
import com.jaldevik.livelinkapp.adapter.DaysAdapterForMachineFuelStatus;
import com.jaldevik.livelinkapp.model.ApiError;
import com.jaldevik.livelinkapp.modelV2.Machine;
import com.jaldevik.livelinkapp.model.MachineEngineData;
import com.jaldevik.livelinkapp.model.MachineFuelData;
import com.jaldevik.livelinkapp.modelV2.WeeklyReportData;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import com.google.gson.Gson;
import listeners.ChartActionListener;

/**
 * Implements ChartActionListener so the activity can be handed to both day adapters as the
 * receiver of day selections; the two callbacks at the end only forward to the chart drawing
 * methods. All view fields are filled by ButterKnife in onCreate, so none may be touched before
 * bind runs.
 */
public class WeeklyReportsScreen extends AppCompatActivity implements ChartActionListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.select_machines)
    TextView selectMachinesTag;
    @BindView(R.id.machines_header_tag)
    TextView machinesHeaderTag;
    @BindView(R.id.fuel_utilization_details)
    TextView fuelUtilizationDetails;
    @BindView(R.id.legend1_layout)
    RelativeLayout legend1Layout;
    @BindView(R.id.legend2_layout)
    RelativeLayout legend2Layout;
    @BindView(R.id.machineFuelStatusGraph)
    LineChart machineFuelStatusGraph;
    @BindView(R.id.machineEngineStatusChartContainer)
    RelativeLayout machineEngineStatusChartContainer;
    @BindView(R.id.machineEngineStatusChart)
    BarChart machineEngineStatusChart;
    @BindView(R.id.color_on)
    ImageView colorOn;
    @BindView(R.id.engine_on)
    TextView engineOn;
    @BindView(R.id.color_off)
    ImageView colorOff;
    @BindView(R.id.engine_off)
    TextView engineOff;
    @BindView(R.id.engine_days_recycler_view)
    RecyclerView engineDaysRecyclerView;
    @BindView(R.id.machineFuelStatusChartContainer)
    RelativeLayout machineFuelStatusChartContainer;
    @BindView(R.id.fuel_color)
    ImageView fuelColor;
    @BindView(R.id.fuel)
    TextView fuel;
    @BindView(R.id.fuel_days_recycler_view)
    RecyclerView fuelDaysRecyclerView;
    @BindView(R.id.graph_date_range)
    TextView graphDateRange;
    @BindView(R.id.date_range_icon)
    ImageView dateRangeIcon;
    @BindView(R.id.all_machines)
    TextView allMachinesTag;
    @BindView(R.id.heading1)
    TextView heading1;
    @BindView(R.id.divider_line1)
    View dividerLine1;
    @BindView(R.id.divider_line2)
    View dividerLine2;
    @BindView(R.id.heading2)
    TextView heading2;
    /**
     * Pattern for the picker tab labels; splitDateRange parses the displayed range text with this
     * same dd MMM yy pattern, so the two must change together.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yy", Locale.ENGLISH);
    private LoadingDialog loader;
    /**
     * Read once from the FUEL_LEVEL_NA extra; when true, drawFuelChart shows the not-available
     * text and hides the fuel legend and day list instead of drawing anything.
     */
    private boolean fuelLevelNa;
    private Boolean standard = false;
    /**
     * Launch extra; only the value LLPlusmachines changes behaviour, by hiding the date range
     * controls in onCreate.
     */
    private String type = "";
    /**
     * From the isDealer extra; when true, the all-machines and select-machines controls are
     * hidden.
     */
    private boolean isDealer;
    /**
     * Last report passed to bindReportData or built offline in onCreate. The chart tap and legend
     * handlers read their history lists from it, so they open the full screen with every day of
     * the report rather than only the day drawn.
     */
    WeeklyReportData report;
    /**
     * Chosen in the date picker and kept between dialogs, so the pickers reopen on the last
     * choice; while still null, the OK button uses the current time instead.
     */
    private Date startDate;
    private Date endDate;
    /**
     * Machine identifier string sent with fetches: the vin extra at start, the string returned by
     * SelectMachineActivity, or null after choosing all machines. It is also the text shown in the
     * header.
     */
    private String selectedMachines;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.the_device_report_screen);
        // Must run right after setContentView so that the @BindView fields used below are filled.
        ButterKnife.bind(this);
        setToolBar();
        loader = new LoadingDialog(this);

        String vinNo = getIntent().getStringExtra("vin");
        fuelLevelNa = getIntent().getBooleanExtra("FUEL_LEVEL_NA", false);
        standard = getIntent().getBooleanExtra("standard", false);
        type = getIntent().getStringExtra("type");
        // Only the LLPlusmachines type hides the date range text and its icon; the standard type
        // and any other value, including a missing extra, leave them visible, which also keeps the
        // range picker reachable.
        if (type != null && type.equals("LLPlusmachines")) {
            dateRangeIcon.setVisibility(View.GONE);
            graphDateRange.setVisibility(View.GONE);
        } else if (type != null && type.equals("standard")) {
            dateRangeIcon.setVisibility(View.VISIBLE);
            graphDateRange.setVisibility(View.VISIBLE);
        } else {
            dateRangeIcon.setVisibility(View.VISIBLE);
            graphDateRange.setVisibility(View.VISIBLE);
        }

        isDealer = getIntent().getBooleanExtra("isDealer", false);
        // Depends on isDealer, so it must stay after the line that reads that extra.
        updateMachineSelectionVisibility();

        // Without a vin the screen starts with the default report; offline it only shows a toast
        // and leaves both charts empty.
        if (vinNo == null) {
            if (NetworkUtils.isNetworkAvailable(this)) {
                selectedMachines = null;
                loadDefaultReport();
            } else {
                Toast.makeText(this, R.string.no_internet, Toast.LENGTH_SHORT).show();
            }
        } else {
            // Set before the network check so the header and later range fetches use this vin in
            // the offline path as well.
            selectedMachines = vinNo;
            if (NetworkUtils.isNetworkAvailable(this)) {
                loadReportForRange(vinNo, null, null);
            } else {
                // Offline: fall back to the machine data passed in with the intent
                String objectJsonString = getIntent().getStringExtra("objectJson");
                // Gson returns null for a missing objectJson extra, and then nothing is drawn.
                // Otherwise a report is assembled from the machine's own date range and history
                // lists and bound like a fetched one.
                Machine machineDetails = new Gson().fromJson(objectJsonString, Machine.class);
                if (machineDetails != null) {
                    report = new WeeklyReportData();
                    report.setDateRange(machineDetails.getDateRange());
                    report.setVin(machineDetails.getVin());
                    report.setEngineHistoryDayDataList(machineDetails.getMachineEngineDataList());
                    report.setFuelHistoryDayDataList(machineDetails.getMachineFuelDataList());
                    bindReportData(report);
                }
            }
        }

    }

    /**
     * Passes null for vin, start and end. The loader is dismissed on success and on both failure
     * paths, and a null response leaves the charts already on screen as they are.
     */
    private void loadDefaultReport() {
        loader.showWithMessage(getString(R.string.loading));
        new MachineRepository().fetchWeeklyReport(null, null, null, new ApiCallback<WeeklyReportData>() {
            @Override
            public void onSuccess(int statusCode, WeeklyReportData response) {
                if (response != null) {
                    bindReportData(response);
                }
                loader.dismissSafely();
            }

            @Override
            public void onFailure(int statusCode, ApiError error) {
                AppUtils.handleApiError(statusCode, error, WeeklyReportsScreen.this);
                loader.dismissSafely();
            }

            // Failures without a status code show a generic error dialog, while status-coded
            // failures are handed to AppUtils.handleApiError.
            @Override
            public void onFailure(Throwable error) {
                AppUtils.showErrorDialog(WeeklyReportsScreen.this, getResources().getString(R.string.something_went_wrong));
                loader.dismissSafely();
            }
        });
    }

    /**
     * Same request and callback handling as loadDefaultReport, with a caller-supplied vin and
     * dates; onCreate passes null dates, and the picker passes both dates formatted as yyyy-MM-dd.
     */
    private void loadReportForRange(String vin, String startDate, String endDate) {
        loader.showWithMessage(getString(R.string.loading));
        new MachineRepository().fetchWeeklyReport(vin, startDate, endDate, new ApiCallback<WeeklyReportData>() {
            @Override
            public void onSuccess(int statusCode, WeeklyReportData response) {
                if (response != null) {
                    bindReportData(response);
                }
                loader.dismissSafely();
            }

            @Override
            public void onFailure(int statusCode, ApiError error) {
                AppUtils.handleApiError(statusCode, error, WeeklyReportsScreen.this);
                loader.dismissSafely();
            }

            @Override
            public void onFailure(Throwable error) {
                AppUtils.showErrorDialog(WeeklyReportsScreen.this, getResources().getString(R.string.something_went_wrong));
                loader.dismissSafely();
            }
        });
    }

    private void loadReportForMachines(String machineIds) {
        loader.showWithMessage(getString(R.string.loading));
        // The dates come from the range text now on screen, which bindReportData set from the last
        // report, so changing machines keeps the last shown range. splitDateRange turns it into
        // yyyy-MM-dd strings, or into two empty strings when the text has no hyphen.
        String dateRange = graphDateRange.getText().toString();
        String[] dr = splitDateRange(dateRange);
        String startDate = dr[0];
        String endDate = dr[1];
        new MachineRepository().fetchWeeklyReport(machineIds, startDate, endDate, new ApiCallback<WeeklyReportData>() {
            @Override
            public void onSuccess(int statusCode, WeeklyReportData response) {
                if (response != null) {
                    bindReportData(response);
                }
                loader.dismissSafely();
            }

            @Override
            public void onFailure(int statusCode, ApiError error) {
                AppUtils.handleApiError(statusCode, error, WeeklyReportsScreen.this);
                loader.dismissSafely();
            }

            @Override
            public void onFailure(Throwable error) {
                AppUtils.showErrorDialog(WeeklyReportsScreen.this, getResources().getString(R.string.something_went_wrong));
                loader.dismissSafely();
            }
        });
    }

    // Draws the engine on/off timeline of the selected day, one bar per minute
    private void drawEngineStatusChart(List<MachineEngineData> machineEngineDataList, int position) {
        // Cleared first so that a day with a message, or with empty lists, shows only the no-data
        // text instead of the previous day's bars.
        machineEngineStatusChart.clear();

        // An empty list leaves the chart cleared; otherwise position must be a valid index, and
        // bindReportData passes the last one.
        if (machineEngineDataList.size() > 0) {
            String engineMessage = machineEngineDataList.get(position).getMessage();

            // A non-null message on the chosen day replaces the whole chart with that message as
            // its no-data text.
            if (engineMessage == null) {
                List<BarEntry> engineBarEntriesList;
                List<String> XAxisList;
                // dummy holds each reading's minute of the day as a string, state holds its
                // hour:minute text, and valueIndexes holds the timestamp index it came from; all
                // three grow together, one entry per non-null timestamp.
                List<String> dummy = new ArrayList<>();
                List<String> state = new ArrayList<>();
                List<String> value = new ArrayList<>();
                List<Integer> valueIndexes = new ArrayList<>();
                List<Integer> colors = new ArrayList<>();

                Calendar calendar = Calendar.getInstance();
                String currentDate = machineEngineDataList.get(position).getDate();
                Date date = new Date();
                // Today's date in yyyy-MM-dd with the default locale, compared with the day's date
                // string to find out whether the day is still in progress.
                String formatDate = new SimpleDateFormat("yyyy-MM-dd").format(date);

                int minutes;

                // If either list is empty, a fixed no-data text is shown and the chart stays
                // cleared.
                if (machineEngineDataList.get(position).getValues().isEmpty() || machineEngineDataList.get(position).getTimestamps().isEmpty()) {
                    machineEngineStatusChart.setNoDataText("No chart data available");
                } else {
                    engineBarEntriesList = new ArrayList<>();
                    XAxisList = new ArrayList<>();

                    // Only the last day of the list, and only when it is today, is cut at the
                    // current minute; at 14:30, for example, minutes is 870 and the labels run
                    // from 0 to 870. Any other day gets 1501 labels, 0 to 1500, with minutes set
                    // to 1500.
                    if (position == machineEngineDataList.size() - 1 && currentDate.equals(formatDate)) {
                        int hours = calendar.get(Calendar.HOUR_OF_DAY);
                        minutes = hours * 60 + calendar.get(Calendar.MINUTE);
                        int x = 0;
                        while (x <= minutes) {
                            XAxisList.add(String.valueOf(x));
                            x++;
                        }
                    } else {
                        int x = 0;
                        while (x <= 25 * 60) {
                            XAxisList.add(String.valueOf(x));
                            x++;
                        }
                        minutes = 25 * 60;
                    }

                    int i;
                    // Null timestamps are skipped, but valueIndexes records the loop index i, so
                    // each kept timestamp is later paired with the value at its own position.
                    for (i = 0; i < machineEngineDataList.get(position).getTimestamps().size(); i++) {
                        String statusTime;
                        if (machineEngineDataList.get(position).getTimestamps().get(i).getTimestamps() != null) {
                            Double timeStamp = machineEngineDataList.get(position).getTimestamps().get(i).getTimestamps();
                            // The helper's text is split on the colon and both halves are parsed
                            // as ints, so it must return hours and minutes in that form.
                            String timeTag = AppUtils.formatHourMinute(timeStamp);

                            state.add(timeTag);
                            valueIndexes.add(i);
                            String[] timeStampList = state.get(state.size() - 1).split(":");
                            int hours = Integer.parseInt(timeStampList[0]);
                            int minutesStamp = Integer.parseInt(timeStampList[1]);

                            // An hour of 24 folds to its minutes alone, so 24:10 gives minute 10;
                            // any other hour gives hours times 60 plus minutes, so 06:15 gives
                            // 375.
                            if (hours == 24) {
                                statusTime = String.valueOf(minutesStamp);
                                dummy.add(statusTime);
                            } else {
                                statusTime = String.valueOf(hours * 60 + minutesStamp);
                                dummy.add(statusTime);
                            }
                        }
                    }

                    // d is the next minute to draw; each bar is added at x equal to d while one
                    // colour is appended to colors in the same step, keeping both lists the same
                    // length as setColors needs.
                    int d = 0;

                    // Leading bars before the first reading are drawn in the off colour, provided
                    // the first reading's value is non-zero; for a first timestamp of 375, that
                    // covers minutes 0 to 374.
                    if (dummy.get(0) != "0" && machineEngineDataList.get(position).getValues().get(valueIndexes.get(0)).getValues() != 0) {
                        while (d < Integer.parseInt(dummy.get(0))) {
                            engineBarEntriesList.add(new BarEntry(d, 1));
                            d = d + 1;
                            colors.add(ContextCompat.getColor(this, R.color.darkCharcoal));
                        }
                    }
                    // Each reading colours the minutes from the current position up to the next
                    // timestamp. A reading whose value equals its own minute offset is drawn off;
                    // otherwise value 1 is drawn in the engine-on colour and anything else off. A
                    // timestamp not later than the current position adds nothing, since d never
                    // moves back. Each minute is paired with the value at its timestamp's index, so
                    // the values list must be at least as long as the timestamps.
                    for (int k = 0; k < dummy.size(); k++) {
                        if (machineEngineDataList.get(position).getValues().get(valueIndexes.get(k)).getValues() == Integer.parseInt(dummy.get(k))) {
                            if (dummy.size() > k + 1) {
                                while (d < Integer.parseInt(dummy.get(k + 1))) {
                                    engineBarEntriesList.add(new BarEntry(d, 1));
                                    d = d + 1;
                                    colors.add(ContextCompat.getColor(this, R.color.darkCharcoal));
                                }
                            }
                        } else {
                            if (machineEngineDataList.get(position).getValues().get(valueIndexes.get(k)).getValues() == 1) {
                                if (dummy.size() > k + 1) {
                                    while (d < Integer.parseInt(dummy.get(k + 1))) {
                                        engineBarEntriesList.add(new BarEntry(d, 1));
                                        d = d + 1;
                                        colors.add(ContextCompat.getColor(this, R.color.engineOnColor));
                                    }
                                }
                            } else {
                                if (dummy.size() > k + 1) {
                                    while (d < Integer.parseInt(dummy.get(k + 1))) {
                                        engineBarEntriesList.add(new BarEntry(d, 1));
                                        d = d + 1;
                                        colors.add(ContextCompat.getColor(this, R.color.darkCharcoal));
                                    }
                                }
                            }
                        }
                    }

                    // After the last reading the bars run on to minutes, which is the current
                    // minute for today and 1500 otherwise. Only a last value of 1 or 0 extends the
                    // timeline this way; any other value leaves it ending at the last timestamp,
                    // since the loop above draws nothing after its final reading.
                    if (machineEngineDataList.get(position).getValues().get(valueIndexes.get(dummy.size() - 1)).getValues() == 1) {
                        while (d < minutes) {
                            engineBarEntriesList.add(new BarEntry(d, 1));
                            d = d + 1;
                            colors.add(ContextCompat.getColor(this, R.color.engineOnColor));
                        }
                    }

                    if (machineEngineDataList.get(position).getValues().get(valueIndexes.get(dummy.size() - 1)).getValues() == 0) {
                        while (d < minutes) {
                            engineBarEntriesList.add(new BarEntry(d, 1));
                            d = d + 1;
                            colors.add(ContextCompat.getColor(this, R.color.darkCharcoal));
                        }
                    }

                    // Bars have height 1 on a left axis fixed to 0..1, so each minute is a
                    // full-height stripe and only its colour carries the on or off state.
                    machineEngineStatusChart.setDrawValueAboveBar(false);
                    machineEngineStatusChart.getXAxis().setGranularityEnabled(true);
                    // For today, the label spacing follows the elapsed minutes, for example 240 at
                    // 870 minutes; for a full day, getFuelGranularity(1500) gives 240, with at
                    // most 7 labels.
                    if (position == machineEngineDataList.size() - 1 && currentDate.equals(formatDate)) {
                        machineEngineStatusChart.getXAxis().setGranularity(getEngineGranularity(minutes));
                    } else {
                        machineEngineStatusChart.getXAxis().setGranularity(getFuelGranularity(minutes));
                        machineEngineStatusChart.getXAxis().setLabelCount(7);
                    }
                    // Indexes 0, 60, 120 and so on become hour labels, so with a spacing of 240
                    // the axis reads 0:00, 4:00, 8:00. IndexAxisValueFormatter uses each bar's x
                    // as an index into this list.
                    XAxisList = addHourLabels((ArrayList<String>) XAxisList);
                    IndexAxisValueFormatter formatter = new IndexAxisValueFormatter(XAxisList);
                    machineEngineStatusChart.getXAxis().setValueFormatter(formatter);

                    BarDataSet barData = new BarDataSet(engineBarEntriesList, "");
                    barData.setColors(colors);
                    barData.setValueTypeface(Typeface.createFromAsset(getAssets(), ChartStyle.FONT_PATH));
                    barData.setValueTextSize(ChartStyle.VALUE_TEXT_SIZE);
                    barData.setHighlightEnabled(false);
                    barData.setDrawValues(false);

                    BarData chartData = new BarData(barData);
                    machineEngineStatusChart.setData(chartData);
                    machineEngineStatusChart.getAxisLeft().setAxisMaximum(1);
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
                    // A width of 1 on one x unit per minute makes neighbouring bars touch, so the
                    // day reads as one continuous strip.
                    machineEngineStatusChart.getBarData().setBarWidth(1f);

                    Description description = new Description();
                    description.setText("");
                    machineEngineStatusChart.setDescription(description);

                    machineEngineStatusChart.invalidate();

                    // A single tap opens WeeklyReportsFullScreen with an empty vin extra and a
                    // copy of the whole engine history from report, not only the list passed in.
                    // The listener is attached only when bars were built.
                    machineEngineStatusChart.setOnChartGestureListener(new OnChartGestureListener() {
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
                            Intent i = new Intent(WeeklyReportsScreen.this, WeeklyReportsFullScreen.class);
                            ArrayList<MachineEngineData> machineEngineData = new ArrayList<>(report.getEngineHistoryDayDataList());

                            i.putExtra("date_range", graphDateRange.getText());
                            i.putExtra("vin", "");
                            Bundle b = new Bundle();
                            b.putSerializable("engineUtilizationGraph", machineEngineData);
                            i.putExtras(b);
                            startActivity(i);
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
            } else {
                machineEngineStatusChart.setNoDataText(engineMessage);
            }
        }
    }

    // Draws the hourly fuel level line chart of the selected day
    private void drawFuelChart(List<MachineFuelData> machineFuelDataList, int position) {
        // Cleared first, as in the engine chart, so the cases that draw nothing show only their
        // no-data text.
        machineFuelStatusGraph.clear();

        // The not-available flag takes priority over any data. The legend and day list are hidden
        // here, and this method never shows them again.
        if (fuelLevelNa) {
            machineFuelStatusGraph.setNoDataText(this.getResources().getString(R.string.fuel_signal_not_available));
            legend2Layout.setVisibility(View.GONE);
            fuelDaysRecyclerView.setVisibility(View.GONE);
        } else if (machineFuelDataList != null && machineFuelDataList.size() != 0) {
            String fuelMessage = machineFuelDataList.get(position).getMessage();

            if (fuelMessage == null) {
                LineDataSet fuelValues;
                List<Integer> colorList;
                List<Integer> colorFillList;
                List<String> labels = new ArrayList<>();
                List<Entry> values;
                List<String> GraphXAxisLabels;

                List<String> labelsValueArray;
                List<String> singleArrays;
                List<String> deviceValue;
                List<Integer> valueIndexes = new ArrayList<>();
                List<String> chartValues = new ArrayList<>();
                List<String> fuelNewValues = new ArrayList<>();
                List<Integer> fillValues = new ArrayList<>();

                Calendar calendar = Calendar.getInstance();
                String currentDate = machineFuelDataList.get(position).getDate();

                Date date = new Date() ;
                // Unlike the engine chart, any day dated today is cut at the current hour, not
                // only the last day in the list.
                String formatDate = new SimpleDateFormat("yyyy-MM-dd").format( date );

                if (machineFuelDataList.get(position).getValues().isEmpty() || machineFuelDataList.get(position).getTimestamps().isEmpty()) {
                    machineFuelStatusGraph.setNoDataText("No chart data available");
                } else {
                    colorList = new ArrayList<>();
                    colorFillList = new ArrayList<>();
                    GraphXAxisLabels = new ArrayList<>();
                    values = new ArrayList<>();
                    labelsValueArray = new ArrayList<>();
                    deviceValue = new ArrayList<>();
                    singleArrays = new ArrayList<>();

                    // The labels are hour numbers, from 0 to the current hour for today (15
                    // entries at 14:30) and from 0 to 24 (25 entries) otherwise. fuelNewValues and
                    // fillValues start with one 0 per label and are overwritten below.
                    if (currentDate.equals(formatDate)) {
                        int hours = calendar.get(Calendar.HOUR_OF_DAY);
                        int min = calendar.get(Calendar.MINUTE);
                        int x = 0;
                        while (x <= hours) {
                            labels.add(String.valueOf(x));

                            fuelNewValues.add("0");
                            fillValues.add(0);

                            x = x + 1;
                        }
                    } else {
                        int x = 0;
                        while (x <= 24) {
                            labels.add(String.valueOf(x));

                            fuelNewValues.add("0");
                            fillValues.add(0);

                            x = x + 1;
                        }
                    }

                    // As in the engine chart, valueIndexes keeps each non-null timestamp's own
                    // index so that its value is read from the same position.
                    for (int i = 0; i < machineFuelDataList.get(position).getTimestamps().size(); i++) {
                        if (machineFuelDataList.get(position).getTimestamps().get(i).getTimestamps() != null) {
                            Double timeStamp = machineFuelDataList.get(position).getTimestamps().get(i).getTimestamps();
                            String timeTag = AppUtils.formatHourMinute(timeStamp);
                            labelsValueArray.add(timeTag);
                            valueIndexes.add(i);
                            String[] timeStampList = labelsValueArray.get(labelsValueArray.size() - 1).split(":");
                            int hours = Integer.parseInt(timeStampList[0]);
                            int mins = Integer.parseInt(timeStampList[1]);
                            // Each reading is reduced to its hour. An hour of 24 maps to 0, and
                            // the minute only chooses between two branches that both keep the
                            // hour, so 13:45 and 13:05 both count as hour 13.
                            if (hours == 24) {
                                deviceValue.add(String.valueOf(0));
                            } else if (mins <= 30) {
                                deviceValue.add(String.valueOf(hours));
                            } else if (mins > 30) {
                                deviceValue.add(String.valueOf(hours));
                            }
                        }
                    }

                    // Keep only the last reading of each hour
                    for (int i = 0; i < deviceValue.size(); i++) {
                        // A repeated hour replaces the most recent entry rather than the earlier
                        // one with that hour, so only readings of one hour that arrive next to
                        // each other collapse; hours 13, 13, 14 give [13, 14], with the second 13
                        // reading kept. singleArrays and chartValues stay index-aligned only while
                        // every value is non-null.
                        if (!singleArrays.contains(deviceValue.get(i))) {
                            singleArrays.add(deviceValue.get(i));
                            if (machineFuelDataList.get(position).getValues().get(valueIndexes.get(i)).getValues() != null) {
                                chartValues.add(String.valueOf(machineFuelDataList.get(position).getValues().get(valueIndexes.get(i)).getValues()));
                            }
                        } else {
                            if (singleArrays.size() >= 1) {
                                singleArrays.remove(singleArrays.size() - 1);
                                chartValues.remove(chartValues.size() - 1);
                                singleArrays.add(deviceValue.get(i));
                                if (machineFuelDataList.get(position).getValues().get(valueIndexes.get(i)).getValues() != null) {
                                    chartValues.add(String.valueOf(machineFuelDataList.get(position).getValues().get(valueIndexes.get(i)).getValues()));
                                }
                            }
                        }
                    }

                    // var walks singleArrays in step with the hour labels, so reading hours must
                    // be ascending to be matched. With hours [3, 7] and values [40, 35] on a
                    // 25-label day, label 3 gets 40 and label 7 gets 35; only those two points get
                    // a visible circle and value text, and the others get transparent ones.
                    int var = 0;
                    for (int i = 0; i < labels.size(); i++) {
                        if (var < singleArrays.size() && labels.get(i).equals(singleArrays.get(var))) {
                            fuelNewValues.set(i, chartValues.get(var));

                            colorList.add(ContextCompat.getColor(this, R.color.dustyOrange));
                            colorFillList.add(ContextCompat.getColor(this, R.color.charcoal));
                            var = var + 1;
                        } else {
                            colorList.add(ContextCompat.getColor(this, R.color.transparent));
                            colorFillList.add(ContextCompat.getColor(this, R.color.transparent));
                        }
                    }

                    // Carry each reading forward until the hour of the next one
                    int val = 0;
                    // Trace with hours [3, 7] and values [40, 35]: hours 0 to 3 get 40, so hours
                    // before the first reading take its value. At hour 4, i has passed 3, so the
                    // index moves on and hours 4 to 24 get 35. The index advances at most one
                    // reading per hour and never past the last one. chartValues must be non-empty,
                    // and each value is parsed as an int.
                    for (int i = 0; i < fuelNewValues.size(); i++) {
                        String chart = chartValues.get(val);

                        if (i > Integer.parseInt(singleArrays.get(val))) {
                            if (chartValues.size() > val + 1) {
                                chart = chartValues.get(val + 1);
                                val = val + 1;
                            } else {
                                chart = chartValues.get(val);
                            }
                        }
                        fillValues.set(i, Integer.parseInt(chart));
                    }

                    // The plotted y values come from fillValues, one point per hour label, with x
                    // equal to the hour.
                    for (int i = 0; i < labels.size(); i++) {
                        values.add(new Entry(Float.parseFloat(labels.get(i)), Float.parseFloat(String.valueOf(fillValues.get(i)))));
                    }

                    fuelValues = new LineDataSet(values, "");
                    machineFuelStatusGraph.getAxisLeft().setValueFormatter(new DefaultAxisValueFormatter(1));

                    // Shows each x value as a whole hour, so 7.0 reads 7:00.
                    machineFuelStatusGraph.getXAxis().setValueFormatter(new IndexAxisValueFormatter(){
                        @Override
                        public String getFormattedValue(float value, AxisBase axis) {
                            return (int) value + ":00";
                        }
                    });

                    fuelValues.setColor(ContextCompat.getColor(this, R.color.dustyOrange));
                    fuelValues.setDrawCircleHole(false);
                    fuelValues.setCircleColors(colorList);
                    fuelValues.setCircleRadius(5f);
                    fuelValues.setDrawValues(true);
                    fuelValues.setValueTextColors(colorFillList);
                    fuelValues.setLineWidth(1f);
                    fuelValues.setValueTypeface(Typeface.createFromAsset(getAssets(), ChartStyle.FONT_PATH));
                    fuelValues.setValueTextSize(ChartStyle.VALUE_TEXT_SIZE);
                    fuelValues.setHighlightEnabled(false);
                    fuelValues.setValueFormatter(new FuelValueFormatter());

                    LineData chartData = new LineData(fuelValues);

                    machineFuelStatusGraph.getAxisLeft().setGranularity(10f);
                    machineFuelStatusGraph.getAxisLeft().setAxisMinimum(0);
                    // The top of the y axis is the highest plotted value plus 10, so a peak of 40
                    // gives an axis from 0 to 50.
                    machineFuelStatusGraph.getAxisLeft().setAxisMaximum(Collections.max(fillValues) + 10);
                    machineFuelStatusGraph.getAxisLeft().setLabelCount(fillValues.size());
                    machineFuelStatusGraph.setData(chartData);
                    machineFuelStatusGraph.getDescription().setEnabled(false);
                    machineFuelStatusGraph.setScaleEnabled(true);
                    machineFuelStatusGraph.setScaleYEnabled(true);
                    machineFuelStatusGraph.setScaleXEnabled(true);
                    // This later label count, the number of raw values for the day, replaces the
                    // one set from fillValues above.
                    machineFuelStatusGraph.getAxisLeft().setLabelCount(machineFuelDataList.get(position).getValues().size());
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

                    // Both branches set a visible x range of at most 5 and at least the label
                    // count.
                    if (labels.size() > 12) {
                        machineFuelStatusGraph.setVisibleXRangeMaximum(5);
                        machineFuelStatusGraph.setVisibleXRangeMinimum(labels.size());
                    } else {
                        machineFuelStatusGraph.setVisibleXRangeMaximum(5);
                        machineFuelStatusGraph.setVisibleXRangeMinimum(labels.size());
                    }
                    machineFuelStatusGraph.invalidate();
                }
            } else {
                machineFuelStatusGraph.setNoDataText(fuelMessage);
            }
        }

        // Set on every call, even when nothing was drawn, so a tap on an empty or not-available
        // chart still opens WeeklyReportsFullScreen with the whole fuel history of report; report
        // must be non-null by then.
        machineFuelStatusGraph.setOnChartGestureListener(new OnChartGestureListener() {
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
                Intent i = new Intent(WeeklyReportsScreen.this, WeeklyReportsFullScreen.class);
                ArrayList<MachineFuelData> machineEngineData = new ArrayList<>(report.getFuelHistoryDayDataList());

                i.putExtra("date_range", graphDateRange.getText());
                i.putExtra("vin", "");
                Bundle b = new Bundle();
                b.putSerializable("fuelUtilizationGraph", machineEngineData);
                i.putExtras(b);
                startActivity(i);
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

    /**
     * Each successful load and the offline path end here. The report is stored for the tap
     * handlers before drawing, and each chart starts on the last day of its list; an empty list
     * gives index -1, which both draw methods skip by checking the size first.
     */
    private void bindReportData(WeeklyReportData data) {
        if (data == null) return;
        report = data;
        graphDateRange.setText(report.getDateRange());

        // Both branches set the header to selectedMachines, so TextView shows it empty after
        // choosing all machines.
        if (selectedMachines == null) {
            machinesHeaderTag.setText(selectedMachines);
        } else {
            machinesHeaderTag.setText(selectedMachines);
        }

        if (data.getEngineHistoryDayDataList() != null) {
            // The draw method gets one copy of the list, and the adapter below gets another,
            // daysData.
            drawEngineStatusChart(new ArrayList<>(data.getEngineHistoryDayDataList()),
                    data.getEngineHistoryDayDataList().size() - 1);

            final ArrayList<MachineEngineData> daysData = new ArrayList<>();
            for (int i = 0; i < data.getEngineHistoryDayDataList().size(); i++) {
                daysData.add(data.getEngineHistoryDayDataList().get(i));
            }
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(WeeklyReportsScreen.this, LinearLayoutManager.HORIZONTAL, false);
            engineDaysRecyclerView.setLayoutManager(linearLayoutManager);
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(engineDaysRecyclerView.getContext(), LinearLayoutManager.HORIZONTAL);
            dividerItemDecoration.setDrawable(ContextCompat.getDrawable(WeeklyReportsScreen.this, R.drawable.device_weekly_separator_bg));
            engineDaysRecyclerView.addItemDecoration(dividerItemDecoration);
            if(data.getEngineHistoryDayDataList().size() > 0)
            {
                // Only the engine day list is scrolled to the newest day; the fuel day list is not
                // scrolled.
                engineDaysRecyclerView.smoothScrollToPosition(data.getEngineHistoryDayDataList().size() - 1 );
            }
            // The activity is passed as the ChartActionListener; its onEngineDataSelected redraws
            // the engine chart for a given day index.
            DaysAdapterForMachineEngineStatus daysAdapter = new DaysAdapterForMachineEngineStatus(WeeklyReportsScreen.this, daysData, WeeklyReportsScreen.this);
            engineDaysRecyclerView.setAdapter(daysAdapter);
        }

        if (data.getFuelHistoryDayDataList() != null) {
            drawFuelChart(new ArrayList<>(data.getFuelHistoryDayDataList()),
                    data.getFuelHistoryDayDataList().size() - 1);
            final ArrayList<MachineFuelData> daysData = new ArrayList<>();
            for (int i = 0; i < data.getFuelHistoryDayDataList().size(); i++) {
                daysData.add(data.getFuelHistoryDayDataList().get(i));
            }
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(WeeklyReportsScreen.this, LinearLayoutManager.HORIZONTAL, false);
            fuelDaysRecyclerView.setLayoutManager(linearLayoutManager);
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(fuelDaysRecyclerView.getContext(), LinearLayoutManager.HORIZONTAL);
            dividerItemDecoration.setDrawable(ContextCompat.getDrawable(WeeklyReportsScreen.this, R.drawable.device_weekly_separator_bg));
            fuelDaysRecyclerView.addItemDecoration(dividerItemDecoration);
            // The activity is passed as the listener here too; its onFuelDataSelected redraws the
            // fuel chart for a given day index.
            DaysAdapterForMachineFuelStatus daysAdapter = new DaysAdapterForMachineFuelStatus(WeeklyReportsScreen.this, daysData, WeeklyReportsScreen.this);
            fuelDaysRecyclerView.setAdapter(daysAdapter);
        }
    }

    private void updateMachineSelectionVisibility() {
        // Dealers see neither machine control, so for them only the date range can change the
        // report.
        if (isDealer) {
            selectMachinesTag.setVisibility(View.GONE);
            allMachinesTag.setVisibility(View.GONE);
        } else {
            selectMachinesTag.setVisibility(View.VISIBLE);
            allMachinesTag.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds a dialog with two DatePickers shown one at a time, the start picker first. Picking a
     * start date switches to the end picker, and OK fetches the report for selectedMachines over
     * the chosen range.
     */
    private void showDateRangePicker() {
        View view = getLayoutInflater().inflate(R.layout.layout_date_picker_dialog, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);
        builder.setPositiveButton(R.string.okay, (dialogInterface, i) -> {
            dialogInterface.dismiss();
            // Dates never picked default to the moment OK is pressed, so confirming without
            // picking sends today as both dates. The chosen dates stay in the fields, so later
            // dialogs reuse them.
            if (startDate == null) startDate = Calendar.getInstance().getTime();
            if (endDate == null) endDate = Calendar.getInstance().getTime();
            String sDate = formatDate(startDate);
            String eDate = formatDate(endDate);
            // selectedMachines is passed as the vin as it stands, which is null after choosing all
            // machines.
            if (NetworkUtils.isNetworkAvailable(WeeklyReportsScreen.this)) {
                loadReportForRange(selectedMachines, sDate, eDate);
            } else {
                Toast.makeText(WeeklyReportsScreen.this, R.string.no_internet, Toast.LENGTH_SHORT).show();
            }
        });

        AlertDialog dialog = builder.create();
        dialog.show();

        TextView startDateTab = view.findViewById(R.id.start_date_tab);
        TextView endDateTab = view.findViewById(R.id.end_date_tab);
        startDateTab.setBackgroundColor(ContextCompat.getColor(this, R.color.transparentLightGold));

        DatePicker startDatePicker = view.findViewById(R.id.start_date_picker);
        DatePicker endDatePicker = view.findViewById(R.id.end_date_picker);
        startDatePicker.setVisibility(View.VISIBLE);
        endDatePicker.setVisibility(View.GONE);

        // Both pickers are limited to the range from 15 days before now up to now.
        startDatePicker.setMaxDate(Calendar.getInstance().getTimeInMillis());
        endDatePicker.setMaxDate(Calendar.getInstance().getTimeInMillis());

        // Calculate min date (15 days ago)
        final Date currentDate = new Date();
        final Calendar cal = Calendar.getInstance();
        cal.setTime(currentDate);
        cal.add(Calendar.DATE, -15);
        final long minDateInMillis = cal.getTime().getTime();

        startDatePicker.setMinDate(minDateInMillis);
        endDatePicker.setMinDate(minDateInMillis);

        // The start picker opens on the previous start choice, or on today if there is none.
        Calendar startCalendar = Calendar.getInstance();
        if (startDate != null) {
            startCalendar.setTime(startDate);
        } else {
            startCalendar.setTimeInMillis(System.currentTimeMillis());
        }

        DatePicker.OnDateChangedListener startDateChangedListener;
        startDatePicker.init(startCalendar.get(Calendar.YEAR), startCalendar.get(Calendar.MONTH),
                startCalendar.get(Calendar.DAY_OF_MONTH),
                startDateChangedListener = new DatePicker.OnDateChangedListener() {
                    @Override
                    public void onDateChanged(DatePicker view, int year, int month, int dayOfMonth) {
                        startDatePicker.setVisibility(View.GONE);
                        endDatePicker.setVisibility(View.VISIBLE);
                        startDateTab.setBackgroundColor(ContextCompat.getColor(WeeklyReportsScreen.this, R.color.nightRider));
                        endDateTab.setBackgroundColor(ContextCompat.getColor(WeeklyReportsScreen.this, R.color.transparentLightGold));
                        startCalendar.set(Calendar.YEAR, year);
                        startCalendar.set(Calendar.MONTH, month);
                        startCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        startDate = startCalendar.getTime();
                        startDateTab.setText(getString(R.string.from) + " " + dateFormat.format(startDate));
                        // The end picker can then not go earlier than the chosen start; its bound
                        // is reset to 0 before the new one is set.
                        endDatePicker.setMinDate(0);
                        endDatePicker.setMinDate(startDate.getTime() - 1000);
                    }
                });

        final Calendar endCalendar = Calendar.getInstance();
        if (endDate != null) {
            endCalendar.setTime(endDate);
        } else {
            endCalendar.setTimeInMillis(System.currentTimeMillis());
        }
        endDatePicker.init(endCalendar.get(Calendar.YEAR), endCalendar.get(Calendar.MONTH),
                endCalendar.get(Calendar.DAY_OF_MONTH), new DatePicker.OnDateChangedListener() {
                    @Override
                    public void onDateChanged(DatePicker view, int year, int month, int dayOfMonth) {
                        endCalendar.set(Calendar.YEAR, year);
                        endCalendar.set(Calendar.MONTH, month);
                        endCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        // Unlike the start picker, a change here does not switch tabs; it only
                        // stores the date and updates the tab text.
                        endDate = endCalendar.getTime();
                        endDateTab.setText(getString(R.string.to) + " " + dateFormat.format(endDate));
                    }
                });

        startDateTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startDateTab.setBackgroundColor(ContextCompat.getColor(WeeklyReportsScreen.this, R.color.transparentLightGold));
                endDateTab.setBackgroundColor(ContextCompat.getColor(WeeklyReportsScreen.this, R.color.nightRider));
                startDatePicker.setVisibility(View.VISIBLE);
                endDatePicker.setVisibility(View.GONE);
            }
        });
        endDateTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The end tab opens only once a start date exists, otherwise a toast asks for one;
                // a start date kept from an earlier dialog counts.
                if (startDate != null) {
                    startDateTab.setBackgroundColor(ContextCompat.getColor(WeeklyReportsScreen.this, R.color.nightRider));
                    endDateTab.setBackgroundColor(ContextCompat.getColor(WeeklyReportsScreen.this, R.color.transparentLightGold));
                    startDatePicker.setVisibility(View.GONE);
                    endDatePicker.setVisibility(View.VISIBLE);
                } else {
                    Toast.makeText(WeeklyReportsScreen.this, R.string.select_start_date, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void setToolBar() {
        // Uses the toolbar_layout view rather than the bound toolbar field; the back arrow calls
        // onBackPressed.
        Toolbar toolbar = findViewById(R.id.toolbar_layout);
        toolbar.setTitle(getResources().getString(R.string.weekly_reports));
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_toolbar_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    /**
     * Legend taps open WeeklyReportsFullScreen with the whole engine or fuel history of the stored
     * report, under the same extra keys as the chart taps; before a report has been bound, nothing
     * happens.
     */
    @OnClick({R.id.legend1_layout, R.id.legend2_layout})
    public void onClicked(View view) {
        int id = view.getId();
        if (id == R.id.legend1_layout) {
            if (report != null && report.getEngineHistoryDayDataList() != null) {
                Intent i = new Intent(WeeklyReportsScreen.this, WeeklyReportsFullScreen.class);
                List<MachineEngineData> engineHistoryDayData = report.getEngineHistoryDayDataList();
                final ArrayList<MachineEngineData> machineEngineData = new ArrayList<>(engineHistoryDayData);
                i.putExtra("date_range", graphDateRange.getText());
                i.putExtra("vin", "");
                Bundle b = new Bundle();
                b.putSerializable("engineUtilizationGraph", machineEngineData);
                i.putExtras(b);
                startActivity(i);
            }
        } else if (id == R.id.legend2_layout) {
            if (report != null && report.getFuelHistoryDayDataList() != null) {
                Intent i = new Intent(WeeklyReportsScreen.this, WeeklyReportsFullScreen.class);
                List<MachineFuelData> fuelData = report.getFuelHistoryDayDataList();
                final ArrayList<MachineFuelData> machineFuelData = new ArrayList<>(fuelData);
                i.putExtra("date_range", graphDateRange.getText());
                i.putExtra("vin", "");
                Bundle b = new Bundle();
                b.putSerializable("fuelUtilizationGraph", machineFuelData);
                i.putExtras(b);
                startActivity(i);
            }
        }
    }

    @OnClick({R.id.all_machines, R.id.graph_date_range, R.id.select_machines})
    public void onViewClicked(View view) {
        int id = view.getId();
        // All machines clears the selection and fetches again with the date range now on screen.
        if (id == R.id.all_machines) {
            if (NetworkUtils.isNetworkAvailable(this)) {
                selectedMachines = null;
                loadReportForMachines(null);
            } else {
                Toast.makeText(this, R.string.no_internet, Toast.LENGTH_SHORT).show();
            }
        } else if (id == R.id.graph_date_range) {
            showDateRangePicker();
        } else if (id == R.id.select_machines) {
            if (NetworkUtils.isNetworkAvailable(this)) {
                // Request code 1 is the one onActivityResult checks for the returned selection.
                startActivityForResult(new Intent(this, SelectMachineActivity.class), 1);
            } else {
                Toast.makeText(this, R.string.no_internet, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Label spacing in minutes for today's engine chart, widening as the day goes on: over 1080
     * gives 300, over 720 gives 240, over 360 gives 180, otherwise 120, so 500 minutes gives 180.
     */
    private float getEngineGranularity(int minutes) {
        if (minutes > 1080) {
            return 300;
        } else if (minutes > 720) {
            return 240;
        } else if (minutes > 360) {
            return 180;
        }
        return 120;
    }

    /**
     * Same thresholds without the 360 step: over 1080 gives 240, over 720 gives 180, otherwise
     * 120. The engine chart uses it for full days, where 1500 minutes gives 240.
     */
    private float getFuelGranularity(int minutes) {
        if (minutes > 1080) {
            return 240;
        } else if (minutes > 720) {
            return 180;
        }
        return 120;
    }

    /**
     * Date format for requests; the fixed Locale.ENGLISH makes the output independent of the
     * device locale.
     */
    private String formatDate(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        return format.format(date);
    }

    /**
     * Expects text of the form start - end, with each side in dd MMM yy, and returns both sides as
     * yyyy-MM-dd. Without a hyphen, both results are empty strings. If either side fails to parse,
     * both are returned as the trimmed raw text, because the reassignments run only after both
     * parses succeed.
     */
    private String[] splitDateRange(String dateRange) {
        String startDate = "";
        String endDate = "";
        if (dateRange.contains("-")) {
            String[] parts = dateRange.split("-");
            startDate = parts[0].trim();
            endDate = parts[1].trim();
            DateFormat inputFormat = new SimpleDateFormat("dd MMM yy", Locale.ENGLISH);
            try {
                Date startDateObj = inputFormat.parse(startDate);
                Date endDateObj = inputFormat.parse(endDate);
                startDate = formatDate(startDateObj);
                endDate = formatDate(endDateObj);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return new String[]{startDate, endDate};
    }

    /**
     * Returns a new list the same length as the input in which every 60th index is replaced by its
     * hour: index 0 gives 0:00, 60 gives 1:00 and 1500 gives 25:00, while other entries keep their
     * minute text, such as 61.
     */
    public ArrayList<String> addHourLabels(ArrayList<String> minuteLabels) {
        ArrayList<String> hourLabels = new ArrayList<>();
        for (int i = 0; i < minuteLabels.size(); i++) {
            if (i % 60 == 0) {
                int hour = i / 60;
                hourLabels.add(hour + ":00");
            } else {
                hourLabels.add(minuteLabels.get(i));
            }
        }
        return hourLabels;
    }


    @Override
    protected void attachBaseContext(Context base) {
        // Wraps the base context before the activity uses it, so the string and resource lookups
        // in this screen resolve through the context that LocaleContextWrapper returns.
        super.attachBaseContext(LocaleContextWrapper.createLocalizedContext(base));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the result of the machine selection request is handled. A non-empty selection is
        // stored and fetched with the date range on screen. An empty string is stored without a
        // fetch, and offline the previous selection is kept.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            String selected = data.getStringExtra("selectedMachines");
            if (selected != null) {
                if (NetworkUtils.isNetworkAvailable(this)) {
                    selectedMachines = selected;
                    if (!selectedMachines.isEmpty()) {
                        loadReportForMachines(selectedMachines);
                    }
                } else {
                    Toast.makeText(this, R.string.no_internet, Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    public void onEngineDataSelected(List<MachineEngineData> machineEngineDataList, int position) {
        // Redraws only the engine chart, for the given list and day index.
        drawEngineStatusChart(machineEngineDataList, position);
    }

    @Override
    public void onFuelDataSelected(List<MachineFuelData> machineEngineDataList, int position) {
        // Redraws only the fuel chart for the given day; the not-available flag still overrides
        // the data.
        drawFuelChart(machineEngineDataList, position);
    }
}
