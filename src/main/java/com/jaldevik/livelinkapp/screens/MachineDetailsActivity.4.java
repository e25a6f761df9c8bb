package com.jaldevik.livelinkapp.screens;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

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
import com.jaldevik.livelinkapp.adapter.VisualizationReportAdapter;
import com.jaldevik.livelinkapp.modelV2.AdvanceReportData;
import com.jaldevik.livelinkapp.modelV2.GraphValue;
import com.jaldevik.livelinkapp.model.MachineEngineData;
import com.jaldevik.livelinkapp.model.MachineFuelData;
import com.jaldevik.livelinkapp.modelV2.TimeStamp;
import com.jaldevik.livelinkapp.modelV2.WeeklyUtilizationsReports;
import com.jaldevik.livelinkapp.modelV2.visualization_report.AdvanceReports;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import app.common.AppUtils;
import app.common.SecurePrefs;
import charts.ChartStyle;
import charts.ChartValueFormatter2;
import listeners.ChartActionListener;
import listeners.ChartSelectionListener;
import listeners.ChartValueListener;
import listeners.DataRefreshListener;
import listeners.FullScreenRequestListener;
import listeners.ItemClickListener2;
import com.google.android.gms.maps.OnMapsSdkInitializedCallback;
import com.google.android.gms.maps.OnMapReadyCallback;

public class MachineDetailsActivity extends LocaleBaseActivity implements OnMapReadyCallback,
        ItemClickListener2, ChartValueListener, ChartSelectionListener,
        ChartActionListener, FullScreenRequestListener, OnMapsSdkInitializedCallback, DataRefreshListener {

    private static final int HOUR_IN_MINUTES = 60;
    private static final int DAY_IN_MINUTES = 1440;
    private static final int MACHINE_CHART_DAYS = 7;

    @BindView(R.id.visualizationReportsRecycler)
    RecyclerView visualizationReportsRecycler;
    private String machineId;
    @BindView(R.id.fuelDaysRecyclerView)
    RecyclerView fuelDaysRecyclerView;
    @BindView(R.id.machineEngineStatusChart)
    BarChart machineEngineStatusChart;
    @BindView(R.id.machineFuelStatusGraph)
    LineChart machineFuelStatusGraph;

    @BindView(R.id.emptyVisualizationData)
    LinearLayout emptyVisualizationData;
    @BindView(R.id.emptyMessage_visReport)
    TextView emptyMessage_visReport;

    private WeeklyUtilizationsReports weeklyUtilizationsReports;
    @BindView(R.id.legend2Layout)
    RelativeLayout legend2Layout;
    /**
     * When true, the fuel chart shows the NA text and hides the fuel legend and day list.
     */
    private boolean fuelLevelNA = false;
    private AdvanceReports advanceReports2;
    private SecurePrefs prefs;
    private Boolean hideReport = false;
    private boolean fromLocale;

    ArrayList<AdvanceReportData> advanceReportData;

    /**
     * Index of the day last passed to the fuel chart, recorded before any early return.
     */
    private int selectedFuelIndex;
    private int selectedEngineIndex;
    private String reportType = "";

    /**
     * Draws one bar per minute for the chosen day, coloured by engine state. With isExpand it
     * opens the details view for that day's date instead of drawing.
     */
    private void setupEngineStatusChart(List<MachineEngineData> mEngineData, int days, boolean isExpand) {
        machineEngineStatusChart.clear();
        machineEngineStatusChart.setNoDataText("");
        // Recorded even on the expand and no-data paths.
        selectedEngineIndex = days;
        String startDate = "";
        String endDate = "";
        // days is an index into the per-day list, so the list must hold at least days + 1 entries.
        // Index 6 is treated as today below.
        if (mEngineData.size() > 0) {
            startDate = mEngineData.get(days).getDate();
            endDate = mEngineData.get(days).getDate();
        }

        // The expand path only needs the date; the chart stays cleared with empty no-data text.
        if (isExpand) {
            showChartDetails(machineId, startDate, endDate, "Engine");
            return;
        }

        // An empty list or an empty day returns here, before the code below reads element 0 and
        // the last element.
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
        List<String> minuteRange = new ArrayList<>();

        Calendar now = Calendar.getInstance();
        // Today's chart only runs up to the current minute; other days cover a fixed range.
        int maxMinutes = days == 6 ? now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE) : 1500;
        int start = 0;

        if (days != 6) {
            for (int i = start; i <= 1500; i++) {
                xLabels.add(String.valueOf(i));
            }
        } else {
            for (int i = start; i <= maxMinutes; i++) {
                xLabels.add(String.valueOf(i));
            }
        }

        // Each timestamp becomes a minute of the day, e.g. "13:05" → 785. An hour of 24 is read as
        // 0 so midnight lands at the chart start. Null timestamps are skipped.
        for (int i = 0; i < mEngineData.get(days).getTimestamps().size(); i++) {
            if (mEngineData.get(days).getTimestamps().get(i).getTimestamps() != null) {
                timeStamps.add(AppUtils.formatHourMinute(mEngineData.get(days).getTimestamps().get(i).getTimestamps()));
                String[] time = timeStamps.get(i).split(":");
                int hour = Integer.parseInt(time[0]);
                int minutes = Integer.parseInt(time[1]);
                if (hour == 24) hour = 0;
                timeStampsInMinutes.add(String.valueOf(hour * 60 + minutes));
            }
        }

        // Fills minute 0 up to the first reading with zero-state bars, advancing start so later
        // bars continue from there.
        if (!(timeStampsInMinutes.get(0) == "0") && (mEngineData.get(days).getValues().get(0).getValues() != 0)) {
            for (int i = 0; i < Integer.parseInt(timeStampsInMinutes.get(0)); i++) {
                entries.add(new BarEntry(start++, 1));
                colors.add(ContextCompat.getColor(this, R.color.zeroValue));
            }
        }


        // Bar x positions and minutes share one cursor, start, so bar k always sits at minute k.
        // Each reading paints bars up to the next reading's minute. Only a reading of 1 uses
        // oneValue; the other two branches both use zeroValue. If the next minute is not after the
        // cursor, nothing is added. Readings must therefore be in time order.
        for (int i = 0; i < timeStampsInMinutes.size(); i++) {
            if (mEngineData.get(days).getValues().get(i).getValues() == Integer.parseInt(timeStampsInMinutes.get(i))) {
                if (timeStampsInMinutes.size() > i + 1) {
                    while (start < Integer.parseInt(timeStampsInMinutes.get(i + 1))) {
                        entries.add(new BarEntry(start++, 1));
                        colors.add(ContextCompat.getColor(this, R.color.zeroValue));
                    }
                }
            } else if (mEngineData.get(days).getValues().get(i).getValues() == 1) {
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

        // The last reading has no successor, so its state is carried to maxMinutes here. A final
        // value other than 0 or 1 leaves the tail empty.
        if (mEngineData.get(days).getValues().get(timeStampsInMinutes.size() - 1).getValues() == 1) {
            for (int j = start; j < maxMinutes; j++) {
                entries.add(new BarEntry(start++, 1));
                colors.add(ContextCompat.getColor(this, R.color.oneValue));
            }
        }

        if (mEngineData.get(days).getValues().get(timeStampsInMinutes.size() - 1).getValues() == 0) {
            for (int j = start; j < maxMinutes; j++) {
                entries.add(new BarEntry(start++, 1));
                colors.add(ContextCompat.getColor(this, R.color.zeroValue));
            }
        }

        machineEngineStatusChart.setDrawValueAboveBar(false);
        machineEngineStatusChart.getXAxis().setGranularityEnabled(true);
        if (days == 6) {
            machineEngineStatusChart.getXAxis().setGranularity(hourGranularity(maxMinutes));
        } else {
            machineEngineStatusChart.getXAxis().setGranularity(dayGranularity(maxMinutes));
            machineEngineStatusChart.getXAxis().setLabelCount(MACHINE_CHART_DAYS);
        }
        // IndexAxisValueFormatter maps x index i to label i, so there must be one label per minute
        // position for the bars.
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
        // Every bar has height 1, so the Y range is fixed at 0–1 and only colour carries engine
        // state.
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
        // A width of 1 makes adjacent minute bars touch, drawing one continuous band.
        machineEngineStatusChart.getBarData().setBarWidth(1f);

        Description description = new Description();
        description.setText("");
        machineEngineStatusChart.setDescription(description);
        machineEngineStatusChart.invalidate();
    }

    /**
     * Draws the fuel line for the chosen day with one point per hour. With isExpand it opens the
     * details view instead.
     */
    private void setupFuelChart(List<MachineFuelData> mFuelData, int days, boolean isExpand) {
        machineFuelStatusGraph.clear();
        selectedFuelIndex = days;
        String startDate = "";
        String endDate = "";
        // Null is tolerated here so the expand path still runs with empty dates.
        if (mFuelData != null && mFuelData.size() > 0) {
            startDate = mFuelData.get(days).getDate();
            endDate = mFuelData.get(days).getDate();
        }

        if (isExpand) {
            machineFuelStatusGraph.setNoDataText("");
            showChartDetails(machineId, startDate, endDate, "Fuel");
            return;
        }


        // Checked before the data test, so NA is shown even when readings exist.
        if (fuelLevelNA) {
            machineFuelStatusGraph.setNoDataText(getResources().getString(R.string.NA));
            legend2Layout.setVisibility(View.GONE);
            fuelDaysRecyclerView.setVisibility(View.GONE);
            return;
        }


        // Returns with the chart cleared and no new no-data text set.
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
        List<String> values = new ArrayList<>();
        List<Integer> valuesInInt = new ArrayList<>();

        Calendar currentCalendar = Calendar.getInstance();

        // Today has one point per hour up to the current hour, e.g. 15 points at 14:35. Other days
        // have 25 points, hours 0–24 inclusive (1440 / 60 = 24).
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

        for (int i = 0; i < mFuelData.get(days).getTimestamps().size(); i++) {
            if (mFuelData.get(days).getTimestamps().get(i).getTimestamps() != null) {
                timeStamps.add(AppUtils.formatHourMinute(mFuelData.get(days).getTimestamps().get(i).getTimestamps()));
                String[] time = timeStamps.get(i).split(":");
                int hour = Integer.parseInt(time[0]);
                int minutes = Integer.parseInt(time[1]);
                // Minutes are dropped: both branches keep the hour, so 9:10 and 9:50 both count as
                // hour 9.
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
            if (!timeStampsNonRepeatInHours.contains(timeStampsInHours.get(i))) {
                timeStampsNonRepeatInHours.add(timeStampsInHours.get(i));
                if (mFuelData.get(days).getValues().get(i).getValues() != null) {
                    valuesForTimeStamp.add(String.valueOf(mFuelData.get(days).getValues().get(i).getValues()));
                }
            } else if (timeStampsNonRepeatInHours.size() >= 1) {
                timeStampsNonRepeatInHours.remove(timeStampsNonRepeatInHours.size() - 1);
                valuesForTimeStamp.remove(valuesForTimeStamp.size() - 1);
                timeStampsNonRepeatInHours.add(timeStampsInHours.get(i));
                if (mFuelData.get(days).getValues().get(i).getValues() != null) {
                    valuesForTimeStamp.add(String.valueOf(mFuelData.get(days).getValues().get(i).getValues()));
                }
            }
        }

        // This is a two-pointer walk. j moves through the kept hours, which must be ascending and
        // present in xLabels. Only hours with a reading get a visible circle and value text; the
        // rest are transparent.
        for (int i = 0, j = 0; i < xLabels.size(); i++) {
            String x = xLabels.get(i);
            if (x.equals(timeStampsNonRepeatInHours.get(j))) {
                values.set(i, valuesForTimeStamp.get(j));
                colors.add(ContextCompat.getColor(this, R.color.fuel));
                valueColors.add(ContextCompat.getColor(this, R.color.lime_green));
                j++;

                if (j == timeStampsNonRepeatInHours.size()) break;
            } else {
                colors.add(ContextCompat.getColor(this, R.color.transparent));
                valueColors.add(ContextCompat.getColor(this, R.color.transparent));
            }
        }

        List<String> actualFuelValue = new ArrayList<>();
        actualFuelValue.addAll(values);

        // Carry each reading forward until the next recorded hour.
        for (int c = 0, d = 0; c < values.size(); c++) {
            String tempValue = valuesForTimeStamp.get(d);
            // Each hour takes the value of the next recorded hour at or after it. Hours after the
            // last reading keep the last value. Example: readings 3→40 and 7→35 give hours 0–3 =
            // 40 and hours 4–24 = 35. Each kept value must parse as an int.
            if (c > Integer.parseInt(timeStampsNonRepeatInHours.get(d))) {
                if (valuesForTimeStamp.size() > (d + 1)) {
                    tempValue = valuesForTimeStamp.get(d + 1);
                    d++;
                } else {
                    tempValue = valuesForTimeStamp.get(d);
                }
            }
            valuesInInt.set(c, Integer.valueOf(tempValue));
        }

        for (int i = 0; i < xLabels.size(); i++) {
            entries.add(new Entry(Float.parseFloat(xLabels.get(i)), Float.parseFloat(String.valueOf(valuesInInt.get(i)))));
        }

        LineDataSet fuelData = new LineDataSet(entries, "");
        // Y axis labels show one decimal digit.
        machineFuelStatusGraph.getAxisLeft().setValueFormatter(new DefaultAxisValueFormatter(1));
        machineFuelStatusGraph.getXAxis().setValueFormatter(new IndexAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // X values are hours, so 14 is shown as "14:00".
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
        fuelData.setValueFormatter(new ChartValueFormatter2());
        LineData lineData = new LineData(fuelData);

        machineFuelStatusGraph.getAxisLeft().setGranularity(10);
        machineFuelStatusGraph.getAxisLeft().setAxisMinimum(0);
        // Example: a highest value of 85 gives an axis top of 95, leaving headroom above the
        // highest point.
        machineFuelStatusGraph.getAxisLeft().setAxisMaximum(Collections.max(valuesInInt) + 10);
        machineFuelStatusGraph.getAxisLeft().setLabelCount(valuesInInt.size());
        machineFuelStatusGraph.setData(lineData);

        machineFuelStatusGraph.getDescription().setEnabled(false);
        machineFuelStatusGraph.setScaleEnabled(true);
        machineFuelStatusGraph.setScaleYEnabled(true);
        machineFuelStatusGraph.setScaleXEnabled(true);
        // Overrides the label count set before the data was applied.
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

        if (xLabels.size() > 12) {
            machineFuelStatusGraph.setVisibleXRangeMaximum(5);
            machineFuelStatusGraph.setVisibleXRangeMinimum(xLabels.size());
        } else {
            machineFuelStatusGraph.setVisibleXRangeMaximum(5);
            machineFuelStatusGraph.setVisibleXRangeMinimum(xLabels.size());
        }

        machineFuelStatusGraph.invalidate();
    }

    private void setupVisualizationReports(int reportTypes, String[] dateRange, String machineName) {
        // For this report type the list is hidden but keeps a 500-pixel height, since INVISIBLE
        // still takes layout space, and the message is shown instead.
        if (reportType != null && reportType.equals("LLPlusmachines")) {
            ViewGroup.LayoutParams layoutParams = visualizationReportsRecycler.getLayoutParams();
            layoutParams.height = 500;
            visualizationReportsRecycler.setLayoutParams(layoutParams);
            visualizationReportsRecycler.setVisibility(View.INVISIBLE);
            emptyVisualizationData.setVisibility(View.VISIBLE);
            emptyMessage_visReport.setText(getAdvanceReports(this).getVisualizationReport().getMessage());
        } else if (reportType != null && reportType.equals("Standard")) {
            // The hideReport flag is stored under "Type" before the adapter is built. The
            // "Standard" branch and the final branch do the same.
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
     * Static accessors give other classes in this package read access to these private fields.
     */
    static WeeklyUtilizationsReports getWeeklyUtilizationsReports(MachineDetailsActivity machineDetailsActivity) {
        return machineDetailsActivity.weeklyUtilizationsReports;
    }

    static AdvanceReports getAdvanceReports(MachineDetailsActivity machineDetailsActivity) {
        return machineDetailsActivity.advanceReports2;
    }

}
