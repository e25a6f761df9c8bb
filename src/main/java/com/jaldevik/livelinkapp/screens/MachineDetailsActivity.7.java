package com.jaldevik.livelinkapp.screens;

import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.AppUtils;
import app.common.LoadingDialog;

import butterknife.BindView;

import com.google.android.gms.maps.OnMapsSdkInitializedCallback;
import com.google.android.gms.maps.OnMapReadyCallback;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.adapter.DaysAdapterForMachineEngineStatus;
import com.jaldevik.livelinkapp.adapter.DaysAdapterForMachineFuelStatus;
import com.jaldevik.livelinkapp.customviews.PieChartView;
import com.jaldevik.livelinkapp.modelV2.Machine;
import com.jaldevik.livelinkapp.model.MachineEngineData;
import com.jaldevik.livelinkapp.model.MachineFuelData;
import com.jaldevik.livelinkapp.modelV2.WeeklyUtilizationsReports;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

import listeners.ChartActionListener;
import listeners.ChartSelectionListener;
import listeners.ChartValueListener;
import listeners.DataRefreshListener;
import listeners.FullScreenRequestListener;
import listeners.ItemClickListener2;

import charts.ChartStyle;

/**
 * Machine details screen showing the engine timeline, fuel, utilization and performance charts. It
 * passes itself as the listener to its day lists and pie chart.
 */
public class MachineDetailsActivity extends LocaleBaseActivity implements OnMapReadyCallback, ItemClickListener2, ChartValueListener, ChartSelectionListener, ChartActionListener, FullScreenRequestListener, OnMapsSdkInitializedCallback, DataRefreshListener {

    private boolean isPremiumUser;
    private int selectedEngineIndex;
    @BindView(R.id.engineDaysRecyclerView)
    RecyclerView engineDaysRecyclerView;
    @BindView(R.id.fuelDaysRecyclerView)
    RecyclerView fuelDaysRecyclerView;
    @BindView(R.id.graph1Container)
    RelativeLayout graph1Container;
    @BindView(R.id.graph2Container)
    RelativeLayout graph2Container;
    @BindView(R.id.graph3Container)
    RelativeLayout graph3Container;
    @BindView(R.id.linTwo)
    LinearLayout linTwo;
    @BindView(R.id.machineEngineStatusChart)
    BarChart machineEngineStatusChart;
    @BindView(R.id.machineFuelLevelRecycler)
    RecyclerView machineFuelLevelRecycler;
    @BindView(R.id.machineFuelStatusChart)
    BarChart machineFuelStatusChart;
    @BindView(R.id.machineType)
    TextView machineType;
    @BindView(R.id.pieChartView)
    PieChartView pieChartView;
    @BindView(R.id.pieLayout)
    RelativeLayout pieLayout;
    @BindView(R.id.reportTextView)
    TextView reportTextView;
    private String machineId;
    private LoadingDialog loadingDialog;
    /**
     * When true, the fuel chart is replaced by the fuel-level-not-available text.
     */
    private boolean fuelLevelNA = false;
    private Boolean hideReport = false;
    /**
     * Starts empty and is overwritten by the report's premium flag, which may be null, hence the
     * null checks before each comparison.
     */
    private String reportType = "";


    /**
     * Draws the engine on/off timeline as one height-1 bar per minute. A non-null msg is shown as
     * the no-data text instead of drawing.
     */
    public void showEngineStatusChart(MachineEngineData machineEngineData, String msg) {
        ArrayList<String> minutes = new ArrayList<>();
        ArrayList<BarEntry> barEntries = new ArrayList<>();
        List<Integer> barColors = new ArrayList<>();
        ArrayList<String> axisLabels = new ArrayList<>();
        ArrayList<String> dates = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        int dataSize;
        // one x-axis label per minute: a full day range, or up to now for today
        if(selectedEngineIndex!=6) {
            // Full days use a fixed 1500 minutes, a little more than the 1440 in a day. The loop
            // below makes 1501 labels, 0..1500.
            dataSize = 1500;
            int j = 0;
            while (j <= 1500) {
                axisLabels.add(String.valueOf(j));
                j++;
            }
        } else {
            // Today stops at the current minute: at 09:30 dataSize is 9*60+30 = 570, giving labels
            // 0..570.
            dataSize = calendar.get(Calendar.HOUR_OF_DAY) * 60
                    + calendar.get(Calendar.MINUTE);
            int j = 0;
            while (j <= dataSize) {
                axisLabels.add(String.valueOf(j));
                j++;
            }
        }
        if (msg == null) {
            // Both values and timestamps must be non-empty; otherwise, or when the data is null,
            // only the no-data text is set.
            if (!(Objects.isNull(machineEngineData) || machineEngineData.getValues().isEmpty()) && !(Objects.isNull(machineEngineData) || machineEngineData.getTimestamps().isEmpty())) {


                // Converts each timestamp to a minute of the day, e.g. "13:45" gives 13*60+45 =
                // 825. Entries with a null timestamp are skipped, so minutes can end up shorter
                // than timestamps.
                for (int i = 0; i < machineEngineData.getTimestamps().size(); i++) {
                    if (Objects.nonNull(machineEngineData.getTimestamps().get(i).getTimestamps())) {

                        dates.add(AppUtils.formatHourMinute(machineEngineData.getTimestamps().get(i).getTimestamps()));
                        String hours [] = dates.get(i).split(":");
                        int h = Integer.parseInt(hours[0]);
                        int m =  Integer.parseInt(hours[1]);
                        // An hour of 24 is folded to midnight, so "24:10" becomes minute 10 rather
                        // than 1450.
                        if(h==24)
                        {
                            h = 0;
                        }
                        minutes.add(String.valueOf(h*60+m));
                    }
                }

                // j is the minute cursor shared by every fill loop below. Each loop only moves it
                // forward, so bars stay contiguous with one entry per minute, and a sample whose
                // minute is already behind j adds nothing.
                int j = 0;
                // When the first sample's value is nonzero, the minutes before it are padded in
                // orange.
                if(minutes.get(0)!="0" && machineEngineData.getValues().get(0).getValues().intValue()!=0)
                while (j < Integer.parseInt(minutes.get(0))) {
                    barEntries.add(new BarEntry(j, 1f));
                    j++;
                    barColors.add(ContextCompat.getColor(this, R.color.bar_color_orange));
                }

                // Each sample colours the span from the cursor up to the next sample's minute. A
                // value of 1 paints green and other values paint orange. The last sample has no
                // next minute and is extended after the loop.
                for (int i = 0; i < minutes.size(); i++) {
                    if (machineEngineData.getValues().get(i).getValues().intValue() == Integer.parseInt(minutes.get(i))) {
                        if (minutes.size() > (i + 1)) {
                            while (j < Integer.parseInt(minutes.get(i + 1))) {
                                barEntries.add(new BarEntry(j, 1f));
                                j++;
                                barColors.add(ContextCompat.getColor(this, R.color.bar_color_orange));
                            }
                        }

                    } else if (machineEngineData.getValues().get(i).getValues().intValue() == 1) {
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
                // other value leaves the tail without bars. The values list is indexed by minutes'
                // size, so it must be at least that long.
                if (machineEngineData.getValues().get(minutes.size() - 1).getValues().intValue() == 1) {
                    while (j < dataSize) {
                        barEntries.add(new BarEntry(j, 1f));
                        j++;
                        barColors.add(ContextCompat.getColor(this, R.color.bar_color_green));
                    }
                }

                if (machineEngineData.getValues().get(minutes.size() - 1).getValues().intValue() == 0) {
                    while (j < dataSize) {
                        barEntries.add(new BarEntry(j, 1f));
                        j++;
                        barColors.add(ContextCompat.getColor(this, R.color.bar_color_orange));
                    }
                }

                machineEngineStatusChart.setDrawValueAboveBar(false);
                machineEngineStatusChart.getXAxis().setGranularityEnabled(true);

                // Today's shorter range gets its own granularity. Full days also cap the axis at 7
                // labels.
                if(selectedEngineIndex==6) {
                    machineEngineStatusChart.getXAxis().setGranularity(getTodayGranularity(dataSize));
                }
                else
                {
                    machineEngineStatusChart.getXAxis().setGranularity(getDayGranularity(dataSize));
                    machineEngineStatusChart.getXAxis().setLabelCount(7);


                }

                // IndexAxisValueFormatter picks the label at each x index, so the label list must
                // reach every minute a bar can occupy, up to dataSize.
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

                // Fixing the y axis to 0..1 makes every height-1 bar fill the chart, so it reads
                // as a colour strip over the day.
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

                // One x unit per bar makes adjacent minute bars touch with no gaps.
                machineEngineStatusChart.getBarData().setBarWidth(1f);

                // An empty description replaces the library's default description label.
                Description d = new Description();
                String title = "";
                d.setText(title);
                machineEngineStatusChart.setDescription(d);


                machineEngineStatusChart.invalidate();
            } else {

                // This text appears only while the chart holds no data.
                machineEngineStatusChart.setNoDataText("No chart data available");
            }

        } else {
            machineEngineStatusChart.setNoDataText(msg);
        }
    }


    /**
     * Fills every report section and hides each one that has no usable data. With a null report,
     * only the dialog dismissal, status update and premium load run.
     */
    public void populateReports(WeeklyUtilizationsReports weeklyUtilizationsReports, Machine machine) {
        if (Objects.nonNull(weeklyUtilizationsReports)) {
            reportType = weeklyUtilizationsReports.getPremiumFlag();
            // Both capitalisations set hideReport, but the branches below match only the exact
            // "Standard".
            if (Objects.nonNull(reportType) && (reportType.equals("Standard") || reportType.equals("standard"))) {
                hideReport = true;
            } else {
                hideReport = false;
            }

            if (Objects.nonNull(weeklyUtilizationsReports.getMachineEngineDataList()) && weeklyUtilizationsReports.getMachineEngineDataList().size() > 0) {
                ArrayList<MachineEngineData> machineEngineData = new ArrayList<>(weeklyUtilizationsReports.getMachineEngineDataList());
                // dataSize is the last index, not the count: 7 days give 6.
                int dataSize = weeklyUtilizationsReports.getMachineEngineDataList().size() - 1;
                setupEngineStatusChart(machineEngineData, dataSize, false);
                ArrayList<MachineEngineData> machineEngineData1 = new ArrayList<>();
                setupWidgetsList();
                // All three branches copy the same list. The only difference is that machineType
                // shows for report types other than "LLPlusmachines" and "Standard", a null type
                // included.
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
                int dataSize = weeklyUtilizationsReports.getMachineFuelDataList().size() - 1;
                setupFuelChart(machineFuelData, dataSize, false);
                ArrayList<MachineFuelData> machineFuelData1 = new ArrayList<>();
                // The three branches copy the list identically, whatever the report type.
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
                pieChartView.initWithListener(this, weeklyUtilizationsReports.getUtilizationGraphs(), this);
                plotUtilizationChart(weeklyUtilizationsReports.getUtilizationGraphs());
            } else {
                graph1Container.setVisibility(View.GONE);
                pieLayout.setVisibility(View.GONE);
            }

            // A non-empty list still counts as no data when every entry has null working, idle and
            // off. In that case the section is hidden even after plotting.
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
                if (Objects.nonNull(weeklyUtilizationsReports.getFuelGraphs()) && !weeklyUtilizationsReports.getFuelGraphs().isEmpty()) {
                    populateFuelChart(weeklyUtilizationsReports.getFuelGraphs());
                } else {
                    graph2Container.setVisibility(View.GONE);
                }
            }


            // The fuel section stays visible only if some entry carries a non-null fuel value.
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

            // Performance counts as present only if some entry has high, low or medium set.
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


            // The heading is hidden only when all three sections lack data. A missing date range
            // is shown as empty text.
            if (!(isDataAvailableUtilization || isDataAvailableFuel || isDataAvailablePerformance)) {
                reportTextView.setVisibility(View.GONE);
            } else {
                if (Objects.nonNull(machine)) {
                    reportTextView.setText(getResources().getString(R.string.utilization_machine, Objects.nonNull(machine.getDateRange()) ? machine.getDateRange() : ""));
                }
            }


        }
        // Runs whether or not the report was null, so the loading dialog closes on every call.
        loadingDialog.dismissSafely();
        if (Objects.nonNull(machine) && Objects.nonNull(machine.machineStatus)) {
            updateMachineStatus(machine.machineStatus);
        }


        // Every branch does the same thing: premium details load whenever isPremiumUser is set,
        // whatever reportType is.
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

}
