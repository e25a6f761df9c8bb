/*
 * Shows one day of machine telemetry as a full-screen chart: either a minute-by-minute engine
 * on/off bar chart or an hourly fuel line chart, depending on which list arrives in the launching
 * intent. onCreate picks the mode, draws the last day in the list and fills a horizontal day
 * strip. The strip's adapter is handed this activity as its ChartActionListener, so choosing a day
 * calls back into onEngineDataSelected or onFuelDataSelected, which redraw the same chart for that
 * index. A toolbar menu action renders the window to a JPEG, stores it in a storage location
 * chosen by Android version and storage state, and opens a share chooser for it.
 */
package com.jaldevik.livelinkapp.screens;

import android.Manifest;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.common.AppUtils;
import app.common.LocaleContextWrapper;
import app.common.PermissionUtils;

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
import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.adapter.DaysAdapterForMachineEngineStatus;
import com.jaldevik.livelinkapp.adapter.DaysAdapterForMachineFuelStatus;
import com.jaldevik.livelinkapp.model.MachineEngineData;
import com.jaldevik.livelinkapp.model.MachineFuelData;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import listeners.ChartActionListener;

/**
 * Implements ChartActionListener so the day adapters can request a redraw. Each callback clears
 * and rebuilds only the chart that matches the mode chosen in onCreate.
 */
public class WeeklyReportsFullScreen extends AppCompatActivity implements ChartActionListener {
    /**
     * Only one of these two lists drives the screen. The engine list wins whenever it is non-null,
     * and the fuel list is used only when the engine list is null and the fuel list is non-empty.
     */
    List<MachineEngineData> engineUtilizationData;
    List<MachineFuelData> fuelUtilizationData;
    @BindView(R.id.machineEngineStatusChart)
    BarChart machineEngineStatusChart;
    @BindView(R.id.machineFuelStatusChart)
    LineChart machineFuelStatusGraph;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.barChartLayout)
    RelativeLayout barChartLayout;
    @BindView(R.id.dateRange)
    TextView dateRange;
    @BindView(R.id.chartView)
    RelativeLayout chartView;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.daysRecyclerView)
    RecyclerView daysRecyclerView;
    @BindView(R.id.engineOn)
    TextView engineOn;
    @BindView(R.id.fuel)
    TextView fuel;
    @BindView(R.id.legend1Layout)
    RelativeLayout legend1Layout;

    @BindView(R.id.engineOff)
    TextView engineOff;
    @BindView(R.id.colorOn)
    ImageView colorOn;
    @BindView(R.id.colorOff)
    ImageView colorOff;
    @BindView(R.id.fuelColor)
    ImageView fuelColor;
    @BindView(R.id.legend2Layout)
    RelativeLayout legend2Layout;
    /**
     * Text for the date-range header, read from the "date_range" extra. The header is left
     * untouched when the extra is absent.
     */
    String selectedDateRange;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Every resource lookup in this activity, including the toolbar titles and toast strings,
        // goes through the context returned by LocaleContextWrapper.wrap.
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weekly_reports_full_screen);
        // Must run after setContentView, because it looks up the @BindView fields in the inflated
        // layout. Before this call those fields are null.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // Unchecked casts of the serializable extras. A missing key yields null, and that null is
        // what selects the chart mode below.
        engineUtilizationData = (List<MachineEngineData>) getIntent().getSerializableExtra("engineUtilizationGraph");
        fuelUtilizationData = (List<MachineFuelData>) getIntent().getSerializableExtra("fuelUtilizationGraph");
        selectedDateRange = intent.getStringExtra("date_range");

        Log.e("machineEngineData", "onCreate: " + engineUtilizationData);
        if (selectedDateRange != null) {
            dateRange.setText(selectedDateRange);
        }
        // Engine mode shows the bar chart, its divider and its legend, and hides the fuel
        // equivalents. The fuel branch does the reverse.
        if (engineUtilizationData != null) {
            setupToolbar(getResources().getString(R.string.engineStatus));
            machineEngineStatusChart.setVisibility(View.VISIBLE);
            view1.setVisibility(View.VISIBLE);
            legend1Layout.setVisibility(View.VISIBLE);
            machineFuelStatusGraph.setVisibility(View.GONE);
            view2.setVisibility(View.GONE);
            legend2Layout.setVisibility(View.GONE);
            // Draws the last day in the list. For an empty list the index is -1, and the position
            // >= 0 check in drawEngineStatusChart then leaves the chart cleared.
            drawEngineStatusChart(engineUtilizationData, engineUtilizationData.size() - 1);
            Log.e("machineEngineData", "onCreate: " + engineUtilizationData);
            // Copies the days into a new ArrayList that is handed to the adapter. The adapter
            // therefore receives its own list object rather than the deserialized one.
            ArrayList<MachineEngineData> machineData = new ArrayList<>();
            for (int i = 0; i < engineUtilizationData.size(); i++) {
                MachineEngineData machineEngineData = engineUtilizationData.get(i);
                Log.e("machineEngineData1", "onCreate: " + engineUtilizationData.get(i));
                machineData.add(machineEngineData);
            }
            Log.e("machineEngineData1", "onCreate: " + machineData);
            // Sets up a horizontal day strip with a divider drawable between items. The fuel
            // branch repeats the same setup.
            daysRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
            DividerItemDecoration itemDecor = new DividerItemDecoration(daysRecyclerView.getContext(), DividerItemDecoration.HORIZONTAL);
            itemDecor.setDrawable(ContextCompat.getDrawable(this, R.drawable.devider_status));
            daysRecyclerView.addItemDecoration(itemDecor);
            // Scrolls to the last day to match the day drawn above. The size check avoids
            // scrolling to -1 when the list is empty.
            if (engineUtilizationData.size() > 0) {
                daysRecyclerView.smoothScrollToPosition(engineUtilizationData.size() - 1);
            }
            // The third argument is the ChartActionListener, which is how a tapped day reaches
            // onEngineDataSelected.
            DaysAdapterForMachineEngineStatus adapter = new DaysAdapterForMachineEngineStatus(this, machineData, WeeklyReportsFullScreen.this);
            daysRecyclerView.setAdapter(adapter);

        } else if (fuelUtilizationData != null && fuelUtilizationData.size() > 0) {
            setupToolbar(getResources().getString(R.string.fuelUtilizationGraph));
            machineEngineStatusChart.setVisibility(View.GONE);
            view1.setVisibility(View.GONE);
            legend1Layout.setVisibility(View.GONE);
            machineFuelStatusGraph.setVisibility(View.VISIBLE);
            view2.setVisibility(View.VISIBLE);
            legend2Layout.setVisibility(View.VISIBLE);
            drawFuelStatusChart(fuelUtilizationData, fuelUtilizationData.size() - 1);
            ArrayList<MachineFuelData> machineFuelData = new ArrayList<>();
            for (int i = 0; i < fuelUtilizationData.size(); i++) {
                machineFuelData.add(fuelUtilizationData.get(i));
            }
            daysRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
            DividerItemDecoration itemDecor = new DividerItemDecoration(daysRecyclerView.getContext(), DividerItemDecoration.HORIZONTAL);
            itemDecor.setDrawable(ContextCompat.getDrawable(this, R.drawable.devider_status));
            daysRecyclerView.addItemDecoration(itemDecor);
            daysRecyclerView.smoothScrollToPosition(fuelUtilizationData.size() - 1);
            DaysAdapterForMachineFuelStatus adapter = new DaysAdapterForMachineFuelStatus(this, machineFuelData, this);
            daysRecyclerView.setAdapter(adapter);
        }
    }


    //Drawing engine status chart
    private void drawEngineStatusChart(List<MachineEngineData> engineUtilizationGraph, int position) {
        machineEngineStatusChart.clear();
        // Draws only when the index is in range and the chosen day has both values and timestamps.
        // Otherwise the chart stays cleared after clear().
        if (engineUtilizationGraph != null && position >= 0 && position<=engineUtilizationGraph.size()-1 && engineUtilizationGraph.get(position) != null && !engineUtilizationGraph.get(position).getValues().isEmpty() && !engineUtilizationGraph.get(position).getTimestamps().isEmpty()) {
            List<String> minutes = new ArrayList<>();
            List<BarEntry> values = new ArrayList<>();
            List<Integer> colors = new ArrayList<>();
            List<String> dateTime0 = new ArrayList<>();
            List<String> times = new ArrayList<>();
            List<Integer> valueIndexes = new ArrayList<>();
            Calendar calendar = Calendar.getInstance();
            String date = engineUtilizationGraph.get(position).getDate();
            Date date2 = new Date();
            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            String todaysDate = dateFormat.format(date2);

            // g is the width of the day in one-minute bars. A past day gets 1500. The last entry
            // gets the minutes elapsed since midnight, but only when its date string equals
            // today's yyyy-MM-dd.
            int g = 1500;
            // Example: at 10:15 on today's entry, g = 10 * 60 + 15 = 615, so dateTime0 holds "0"
            // through "615", which is 616 labels.
            if (position == engineUtilizationGraph.size() - 1 && date.equals(todaysDate)) {
                int hh = calendar.get(Calendar.HOUR_OF_DAY);
                int mm = calendar.get(Calendar.MINUTE);
                int a = hh * 60;
                g = a + mm;
                for (int j = 0; j <= g; j++) {
                    dateTime0.add(String.valueOf(j));
                }
            } else {

                for (int j = 0; j <= 1500; j++) {
                    dateTime0.add(String.valueOf(j));
                }
            }

            // Timestamps that are null are skipped. valueIndexes records, for each kept reading,
            // its index in the day's lists, so minutes.get(k) pairs with
            // getValues().get(valueIndexes.get(k)).
            for (int i = 0; i < engineUtilizationGraph.get(position).getTimestamps().size(); i++) {
                if (engineUtilizationGraph.get(position).getTimestamps().get(i).getTimestamps() != null) {
                    times.add(AppUtils.formatTime(engineUtilizationGraph.get(position).getTimestamps().get(i).getTimestamps()));
                    valueIndexes.add(i);

                    // Convert "HH:mm" to minutes of the day
                    String[] t = times.get(times.size() - 1).split(":");
                    int hour = Integer.parseInt(t[0]);
                    int mintz = Integer.parseInt(t[1]);
                    // An hour of 24 is folded to 0, so such a reading maps to the start of the
                    // day.
                    if (hour == 24){
                        hour = 0;
                    }
                    // Example: "13:45" gives 13 * 60 + 45 = 825 minutes.
                    int v = hour * 60 + mintz;
                    minutes.add(String.valueOf(v));
                }
            }
            // p is both the next bar's x position and the count of bars added so far. Every fill
            // loop below adds one bar per minute and advances p, so bars stay contiguous from x =
            // 0.
            int p = 0;

            // When the first reading's value is nonzero, the minutes from 0 up to that reading are
            // painted as engine_off. Example: a first reading at 06:00 with value 1 adds 360 off
            // bars, for x = 0 to 359.
            if (minutes.get(0) != "0" && engineUtilizationGraph.get(position).getValues().get(valueIndexes.get(0)).getValues() != 0) {
                for (int m = 0; m < Integer.parseInt(minutes.get(0)); m++) {
                    values.add(new BarEntry((float) p, 1));
                    p++;
                    colors.add(ContextCompat.getColor(this, R.color.engine_off));

                }
            }
            // Each reading colours the span from the current p up to the next reading's minute.
            // The last reading has no next minute, so its span is filled after the loop, up to g.
            for (int k = 0; k < minutes.size(); k++) {
                // The first branch compares the value with the reading's own minute count. Both
                // that branch and the final else paint engine_off, so a span is engine_on only
                // when the value is 1 and does not equal that minute count.
                if (engineUtilizationGraph.get(position).getValues().get(valueIndexes.get(k)).getValues() == Integer.parseInt(minutes.get(k))) {
                    if (minutes.size() > k + 1) {
                        for (int m = p; m < Integer.parseInt(minutes.get(k + 1)); m++) {
                            values.add(new BarEntry((float) p, 1));
                            p++;
                            colors.add(ContextCompat.getColor(this, R.color.engine_off));
                        }
                    }

                } else if (engineUtilizationGraph.get(position).getValues().get(valueIndexes.get(k)).getValues() == 1) {
                    if (minutes.size() > k + 1) {
                        for (int m = p; m < Integer.parseInt(minutes.get(k + 1)); m++) {
                            values.add(new BarEntry((float) p, 1));
                            p++;
                            colors.add(ContextCompat.getColor(this, R.color.engine_on));
                        }
                    }
                } else {
                    if (minutes.size() > k + 1) {
                        for (int m = p; m < Integer.parseInt(minutes.get(k + 1)); m++) {
                            values.add(new BarEntry((float) p, 1));
                            p++;
                            colors.add(ContextCompat.getColor(this, R.color.engine_off));
                        }
                    }
                }
            }
            // Tail fill from p up to g. It uses engine_on when the last value is 1 and engine_off
            // when it is 0. Any other last value adds no tail. Example: readings at 360 (value 1)
            // and 510 (value 0) on a past day give 360 off, 150 on and 990 off bars, 1500 in all.
            if (engineUtilizationGraph.get(position).getValues().get(valueIndexes.get(minutes.size() - 1)).getValues() == 1) {
                for (int k = p; k < g; k++) {
                    values.add(new BarEntry((float) p, 1));
                    p++;
                    colors.add(ContextCompat.getColor(this, R.color.engine_on));

                }
            }
            if (engineUtilizationGraph.get(position).getValues().get(valueIndexes.get(minutes.size() - 1)).getValues() == 0) {
                for (int k = p; k < g; k++) {
                    values.add(new BarEntry((float) p, 1));
                    p++;
                    colors.add(ContextCompat.getColor(this, R.color.engine_off));

                }
            }
            machineEngineStatusChart.setDrawValueAboveBar(false);
            machineEngineStatusChart.getXAxis().setGranularityEnabled(true);
            // Today's partial day uses the finer scale from getLargeChartGranularity. A full day
            // uses getSmallChartGranularity with 7 labels, and for g = 1500 that gives a step of
            // 240 minutes.
            if (position == engineUtilizationGraph.size() - 1 && date.equals(todaysDate)) {
                machineEngineStatusChart.getXAxis().setGranularity(getLargeChartGranularity(g));
            } else {
                machineEngineStatusChart.getXAxis().setGranularity(getSmallChartGranularity(g));
                machineEngineStatusChart.getXAxis().setLabelCount(7);
            }
            // Each x index is mapped to a label through buildHourLabels. Every granularity
            // returned by the two helpers is a multiple of 60, matching the indexes that
            // buildHourLabels turns into "h:00".
            ArrayList<String> times0 = buildHourLabels((ArrayList<String>) dateTime0);
            IndexAxisValueFormatter iAxisValueFormatter = new IndexAxisValueFormatter(times0);
            machineEngineStatusChart.getXAxis().setValueFormatter(iAxisValueFormatter);

            BarDataSet barDataSet = new BarDataSet(values, "");
            barDataSet.setColors(colors);
            Typeface tf = Typeface.createFromAsset(getAssets(), ChartStyle.FONT_PATH);
            barDataSet.setValueTypeface(tf);
            barDataSet.setValueTextSize(ChartStyle.VALUE_TEXT_SIZE);
            barDataSet.setHighlightEnabled(false);
            barDataSet.setDrawValues(false);
            BarData barData = new BarData(barDataSet);
            machineEngineStatusChart.setData(barData);
            // Every bar has height 1 and the left axis is fixed at 0 to 1, so all bars are full
            // height and only their colour carries the on/off state.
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

            machineEngineStatusChart.getXAxis().setTextSize(10);
            // A width of 1 in x units makes neighbouring one-minute bars touch, forming a
            // continuous strip.
            machineEngineStatusChart.getBarData().setBarWidth(1);
            final Description description = new Description();
            description.setText("");
            machineEngineStatusChart.setDescription(description);
            machineEngineStatusChart.invalidate();
        }
    }

    /**
     * Relabels by list index only, ignoring the entry's content at multiples of 60. Example:
     * "0".."1500" becomes "0:00", "1", …, "59", "1:00", …, and index 1500 becomes "25:00".
     */
    public ArrayList<String> buildHourLabels(ArrayList<String> minutes) {
        ArrayList<String> hourLabels = new ArrayList<>();

        for (int j=0; j<minutes.size(); j++){
            if(j%60==0) {
                int h = j / 60;
                hourLabels.add(h + ":00");
            }else {

                hourLabels.add(minutes.get(j));
            }
        }

        return hourLabels;
    }

    //Drawing fuel status graph
    private void drawFuelStatusChart(List<MachineFuelData> fuelUtilizationGraph, int position) {
        machineFuelStatusGraph.clear();
        // The guard checks the upper bound of position but not a negative index. onCreate only
        // calls this method when the list is non-empty.
        if (fuelUtilizationGraph.size() > 0 && position<=fuelUtilizationGraph.size()-1 && fuelUtilizationGraph.get(position) != null && !fuelUtilizationGraph.get(position).getValues().isEmpty() && !fuelUtilizationGraph.get(position).getTimestamps().isEmpty()) {
            List<Integer> colors = new ArrayList<>();
            List<Integer> valueColors = new ArrayList<>();
            List<Integer> colorsi = new ArrayList<>();
            List<Entry> entries = new ArrayList<>();
            List<String> dateTime0 = new ArrayList<>();
            List<String> dateTime = new ArrayList<>();
            List<String> dateTime1 = new ArrayList<>();
            List<String> dateTime2 = new ArrayList<>();
            List<String> dateTime3 = new ArrayList<>();
            List<String> dateValue1 = new ArrayList<>();
            List<Integer> dateValue = new ArrayList<>();
            List<Integer> valueIndexes = new ArrayList<>();
            Calendar calendar = Calendar.getInstance();
            // Only the last entry, and only when its date string equals today's yyyy-MM-dd, is cut
            // off at the current hour. Every other day gets 25 hourly points, 0..24, each starting
            // at value 0.
            if (position == fuelUtilizationGraph.size() - 1 && new SimpleDateFormat("yyyy-MM-dd").format(new Date()).equals(fuelUtilizationGraph.get(position).getDate())) {
                int hh = calendar.get(Calendar.HOUR_OF_DAY);
                int mm = calendar.get(Calendar.MINUTE);
                // Example: at 14:37 on today's entry, hours 0 to 14 are used, giving 15 points. A
                // past day has 25.
                for (int j = 0; j <= hh; j++) {
                    dateTime0.add(String.valueOf(j));
                    dateTime3.add("0");
                    dateValue.add(0);
                }
            } else {
                for (int j = 0; j <= 24; j++) {
                    dateTime0.add(String.valueOf(j));
                    dateTime3.add("0");
                    dateValue.add(0);
                }
            }
            // As in the engine chart, readings with null timestamps are skipped, and valueIndexes
            // maps each kept reading back to its index in the values list.
            for (int i = 0; i < fuelUtilizationGraph.get(position).getTimestamps().size(); i++) {
                if (fuelUtilizationGraph.get(position).getTimestamps().get(i).getTimestamps() != null) {
                    dateTime.add(AppUtils.formatTime(fuelUtilizationGraph.get(position).getTimestamps().get(i).getTimestamps()));
                    valueIndexes.add(i);
                    String[] t = dateTime.get(dateTime.size() - 1).split(":");
                    int hour = Integer.parseInt(t[0]);
                    int min1 = Integer.parseInt(t[1]);
                    // Both minute branches add the same hour, so a reading is bucketed by its hour
                    // alone. Hour 24 becomes "0".
                    if (hour == 24){
                        dateTime1.add(String.valueOf(0));
                    }
                    else if (min1 <= 30) {
                        dateTime1.add(String.valueOf(hour));
                    } else if (min1 > 30) {
                        dateTime1.add(String.valueOf(hour));
                    }
                }
            }

            // Keep only the last reading of each hour
            for (int i = 0; i < dateTime1.size(); i++) {
                // The else branch always replaces the last kept pair, so merging readings of the
                // same hour relies on them arriving in time order. Example: hours 8, 8, 9 with
                // values 50, 48, 47 give kept hours [8, 9] and values [48, 47].
                if (!dateTime2.contains(dateTime1.get(i))) {
                    dateTime2.add(dateTime1.get(i));
                    if (fuelUtilizationGraph.get(position).getValues().get(valueIndexes.get(i)).getValues() != null) {
                        dateValue1.add(String.valueOf(fuelUtilizationGraph.get(position).getValues().get(valueIndexes.get(i)).getValues()));
                    }
                } else {
                    if (dateTime2.size() >= 1) {
                        dateTime2.remove(dateTime2.size() - 1);
                        dateValue1.remove(dateValue1.size() - 1);
                        dateTime2.add(dateTime1.get(i));
                        if (fuelUtilizationGraph.get(position).getValues().get(valueIndexes.get(i)).getValues() != null) {
                            dateValue1.add(String.valueOf(fuelUtilizationGraph.get(position).getValues().get(valueIndexes.get(i)).getValues()));
                        }
                    }

                }
            }


            int a = 0;
            for (int i = 0; i < dateTime3.size(); i++) {
                // Walks the hour axis once with cursor a, so the kept hours must be ascending.
                // After the last reading the remaining hours get hidden colours.
                if (a < dateTime2.size() && dateTime0.get(i).equals(dateTime2.get(a))) {
                    // Hours that have a reading get a dark_orange circle and a readable value
                    // label. Every other hour gets white_005 for both, so its point and value are
                    // drawn in that colour. colors and valueColors stay index-aligned with the
                    // entries built below.
                    dateTime3.set(i, dateValue1.get(a));
                    colors.add(ContextCompat.getColor(this, R.color.dark_orange));
                    valueColors.add(ContextCompat.getColor(this, R.color.colorBackgroundTextLight));
                    a++;
                } else {
                    colors.add(ContextCompat.getColor(this, R.color.white_005));
                    valueColors.add(ContextCompat.getColor(this, R.color.white_005));
                }
            }

            ArrayList<String> values1 = new ArrayList<>();
            values1.addAll(dateTime3);

            // Carry the last known value forward until the next reading's hour
            int f = 0;
            // Traced example with kept hours [8, 11], values [48, 40] and 25 points. Hours 0 to 8
            // get 48. At hour 9, 9 > 8 advances f and gives 40. Hours 9 to 24 then stay 40,
            // because f never passes the last reading. f moves at most one reading per hour.
            for (int i = 0; i < dateTime3.size(); i++) {
               String d = dateValue1.get(f);
                if (i > Integer.parseInt(dateTime2.get(f))) {
                    if (dateValue1.size() > f + 1) {
                        d = dateValue1.get(f + 1);
                        ++f;
                    } else {
                        d = dateValue1.get(f);

                    }

                }
               dateValue.set(i, Integer.parseInt(d));
            }

            // The plotted y values come from dateValue, not from dateTime3. x is the hour number,
            // which is also the list index.
            for (int i = 0; i < dateTime0.size(); i++) {
                float x = Float.parseFloat(dateTime0.get(i));
                float y = Float.parseFloat(String.valueOf(dateValue.get(i)));
                entries.add(new Entry(x, y));
            }
            LineDataSet lineDataSet = new LineDataSet(entries, "");
            machineFuelStatusGraph.getAxisLeft().setValueFormatter(new DefaultAxisValueFormatter(1));
            // Labels each x value as a whole hour. For example, 7.0 becomes "7:00".
            machineFuelStatusGraph.getXAxis().setValueFormatter(new IndexAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    return (int) value + ":00";
                }
            });
            lineDataSet.setColor(ContextCompat.getColor(WeeklyReportsFullScreen.this, R.color.dark_orange));
            lineDataSet.setDrawCircleHole(false);
            lineDataSet.setCircleColors(colors);
            lineDataSet.setCircleRadius(5);
            lineDataSet.setDrawValues(true);
            lineDataSet.setValueTextColors(valueColors);
            lineDataSet.setLineWidth(1);
            Typeface tf = Typeface.createFromAsset(getAssets(), ChartStyle.FONT_PATH);
            lineDataSet.setValueTypeface(tf);
            lineDataSet.setValueTextSize(ChartStyle.VALUE_TEXT_SIZE);
            lineDataSet.setHighlightEnabled(false);
            lineDataSet.setValueFormatter(new FuelValueFormatter());
            LineData lineData = new LineData(lineDataSet);
            // The y axis starts at 0 with steps of 10 and leaves 10 units of headroom above the
            // highest plotted value. For example, a peak of 48 gives a maximum of 58.
            machineFuelStatusGraph.getAxisLeft().setGranularity(10);
            machineFuelStatusGraph.getAxisLeft().setAxisMinimum(0);
            machineFuelStatusGraph.getAxisLeft().setAxisMaximum(Collections.max(dateValue) + 10);
            machineFuelStatusGraph.getAxisLeft().setLabelCount(dateValue.size());
            machineFuelStatusGraph.setData(lineData);
            machineFuelStatusGraph.getDescription().setEnabled(false);
            machineFuelStatusGraph.setScaleEnabled(true);
            machineFuelStatusGraph.setScaleYEnabled(true);
            machineFuelStatusGraph.setScaleXEnabled(true);
            // This replaces the label count set a few lines above, so the count that takes effect
            // is the number of raw values for the day.
            machineFuelStatusGraph.getAxisLeft().setLabelCount( fuelUtilizationGraph.get(position).getValues().size());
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
            if (dateTime0.size() > 12) {
                machineFuelStatusGraph.setVisibleXRangeMaximum(5);
                machineFuelStatusGraph.setVisibleXRangeMinimum(dateTime0.size());

            } else {
                machineFuelStatusGraph.setVisibleXRangeMaximum(5);
                machineFuelStatusGraph.setVisibleXRangeMinimum(dateTime0.size());

            }
            machineFuelStatusGraph.invalidate();
        }
    }

    /**
     * Minutes-per-label step for a full-width chart. g above 1080 gives 240, above 720 gives 180,
     * and anything else gives 120.
     */
    private float getSmallChartGranularity(int a) {
        if (a > 1080) {

            return 240;
        } else if (a > 720) {
            return 180;
        } else {
            return 120;
        }
    }

    /**
     * Finer steps used for today's partial chart. For example, at 10:00, g = 600 falls in the
     * above-360 band and gives 180.
     */
    private float getLargeChartGranularity(int a) {
        if (a > 1080) {

            return 300;
        } else if (a > 720) {
            return 240;
        } else if (a > 360) {
            return 180;
        } else {
            return 120;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The same menu is also inflated into the toolbar in setupToolbar.
        getMenuInflater().inflate(R.menu.screenshot_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_screenshot) {
            // With write permission, the screenshot is taken at once. On Android 11 and later it
            // is taken without that permission, because the file then goes to the app's external
            // files directory. Below Android 6 nothing happens.
            if (PermissionUtils.hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, this)) {
                takeScreenshot();
            } else {
                if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.R){
                    takeScreenshot();
                }else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                        requestStoragePermissions();
                }
            }
        }

        // The event is always reported as handled, including for item ids other than the
        // screenshot action.
        return true;
    }

    /**
     * Captures the window first and then saves it. saveScreenshot also starts the share flow.
     */
    private void takeScreenshot() {
        Bitmap bitmap = getRootViewBitmap();
        saveScreenshot(bitmap);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private void requestStoragePermissions() {
        // Only missing permissions are requested. This method is reached only when write
        // permission is missing, so the array holds at least WRITE_EXTERNAL_STORAGE. Request code
        // 101 is matched in onRequestPermissionsResult.
        List<String> permissions = new ArrayList<>();
        if (!PermissionUtils.hasPermission(Manifest.permission.CAMERA, this)) {
            permissions.add(Manifest.permission.CAMERA);
        }
        if (!PermissionUtils.hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, this)) {
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        requestPermissions(permissions.toArray(new String[permissions.size()]), 101);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        // Retries the screenshot when READ_EXTERNAL_STORAGE is held, rather than checking the
        // permissions that were requested.
        if (requestCode == 101) {
            if (PermissionUtils.hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE, this)) {
                takeScreenshot();
            }
            // grantResults[0] belongs to the first requested permission, which is CAMERA when that
            // was missing and otherwise WRITE_EXTERNAL_STORAGE. The toast appears after a denial
            // when no rationale should be shown for READ_EXTERNAL_STORAGE.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    Toast.makeText(this, R.string.anr_permission_text, Toast.LENGTH_LONG).show();
                }
            }
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private void saveScreenshot(Bitmap bitmap) {
        File file = null;

        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            Timestamp ts = new Timestamp(System.currentTimeMillis());
            // Filename
            String fileName = "Screenshot" + ts.getTime();
            // The image is encoded as JPEG at quality 40 into memory before any file exists. The
            // timestamp in milliseconds makes the name unique per capture.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 40, bytes);

            // Mounted or read-only external storage selects an external path. Any other state uses
            // an app-private directory created by getDir.
            if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) || Environment.MEDIA_MOUNTED_READ_ONLY.equals(Environment.getExternalStorageState())) {
                if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.R){
                    // On Android 11 and later the file goes under the app's external files
                    // directory, in a Screenshots folder that is created when missing.
                    String directory = getExternalFilesDir(null).getAbsolutePath() + File.separator + "Screenshots";
                    File folder = new File(directory);

                    if (!folder.exists()) {
                        //Create directory
                        folder.mkdirs();
                    }
                    File folder2 = new File(getExternalFilesDir(null).getAbsolutePath() + File.separator + "Screenshots" + File.separator + fileName + ".jpg");
                    file = folder2;

                }else {

                    // Below Android 11 the file is written to the root of the shared external
                    // storage, which is why write permission is requested on those versions.
                    file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + fileName + ".jpg");

                }

            } else {
                ContextWrapper contextWrapper = new ContextWrapper(getApplicationContext());
                // App-private directory used when external storage is unavailable
                File directory = contextWrapper.getDir("JCB",
                        Context.MODE_PRIVATE);
                file = new File(directory, fileName + ".jpg");
            }
            // createNewFile returns false rather than failing when the file already exists. The
            // stream below then overwrites it.
            file.createNewFile();

            //write the bytes in file
            FileOutputStream fo = new FileOutputStream(file);
            fo.write(bytes.toByteArray());
            fo.close();


            // Asks the media scanner to index the new file, using a content URI from the
            // FileProvider.
            Intent iReceive = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);

            // The authority is the package name plus ".provider". If the chosen path is not
            // covered by that provider's configuration, getUriForFile throws
            // IllegalArgumentException, which the generic catch below turns into a toast.
            Uri uri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", file);
            iReceive.setData(uri);
            this.sendBroadcast(iReceive);

            shareScreenshot(uri);

        } catch (IOException e) {
            e.printStackTrace();
            String message = e.getMessage();
            // I/O failures whose message mentions "Permission" show the localized permission text.
            // Any other I/O failure shows its raw message.
            if (message.contains("Permission")) {
                Toast.makeText(this, getString(R.string.anr_permission_text), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            Toast.makeText(this, ex.getMessage(), Toast.LENGTH_SHORT).show();
        }

    }

    private void shareScreenshot(Uri uri) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        // Shares the file through a chooser. The URI is passed as EXTRA_STREAM.
        intent.setType("image/png");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        startActivity(Intent.createChooser(intent, getString(R.string.screenshot_share)));
    }

    private Bitmap getRootViewBitmap() {
        View v1 = findViewById(R.id.content).getRootView();
        // The drawing cache must be enabled before getDrawingCache returns a rendering of the root
        // view.
        v1.setDrawingCacheEnabled(true);
        Bitmap bitmap = v1.getDrawingCache();
        return bitmap;
    }

    private void setupToolbar(String title) {
        // Routes toolbar menu clicks through onOptionsItemSelected, so the screenshot logic lives
        // in one place. The navigation icon acts as the back button.
        setTitle(title);
        toolbar.inflateMenu(R.menu.screenshot_menu);
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                return onOptionsItemSelected(item);
            }
        });
        setSupportActionBar(toolbar);
        toolbar.setElevation(0);
        toolbar.setNavigationIcon(R.drawable.anr_back_icon);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }


    //Redraw the fuel graph for the selected day
    @Override
    public void onFuelDataSelected(List<MachineFuelData> machineFuelUtils, int position) {
        // Called by DaysAdapterForMachineFuelStatus when a day is chosen. The fuel chart is
        // cleared and rebuilt for that index.
        drawFuelStatusChart(machineFuelUtils, position);
    }

    //Redraw the engine chart for the selected day
    @Override
    public void onEngineDataSelected(List<MachineEngineData> machineEngineUtils, int position) {
        // Called by DaysAdapterForMachineEngineStatus when a day is chosen. The range checks in
        // drawEngineStatusChart decide whether anything is drawn.
        drawEngineStatusChart(machineEngineUtils, position);
    }

}
