/*
 * Shows operating reports for one machine or a group as four views: a fuel bar chart, a
 * working-hours line chart, a three-series performance line chart and a pie chart, each drawn with
 * MPAndroidChart. onCreate reads the "ALLReport" preference and the intent extras, then picks one
 * of the fetch methods; each fetch shows the loader, calls MachineRepository and, on a non-null
 * response, passes the result to bindReportData. bindReportData stores the report, sets the header
 * and decides which sections are visible, then hands each list to a draw method that builds a
 * chart and a horizontal day list. The day lists get this activity as their listener, and the
 * three on…DaySelected callbacks treat index 0 as "all days" and any other index k as entry k-1.
 * The fields selectedMachines, allReport, machineSelectionMode, startDate and endDate are shared
 * by the click handlers, the date dialog and onActivityResult, which decide what the next fetch
 * requests.
 */
package com.jaldevik.livelinkapp.screens;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.adapter.DaysAdapterForMachineFuelGraph;
import com.jaldevik.livelinkapp.adapter.DaysAdapterForMachinePerformance;
import com.jaldevik.livelinkapp.adapter.DaysAdapterForMachineUtilizationHours;
import com.jaldevik.livelinkapp.customviews.PieChartView;
import com.jaldevik.livelinkapp.model.ApiError;
import com.jaldevik.livelinkapp.modelV2.FuelGraph;
import com.jaldevik.livelinkapp.modelV2.Machine;
import com.jaldevik.livelinkapp.model.PerformanceGraph;
import com.jaldevik.livelinkapp.model.ReportData;
import com.jaldevik.livelinkapp.modelV2.UtilizationGraph;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.api.machines.MachineRepository;
import app.api.ApiCallback;
import charts.ChartStyle;
import charts.ChartValueFormatter;
import charts.NonCanValueFormatter;
import com.google.gson.Gson;
import listeners.ChartSelectionListener;
import listeners.ChartValueListener;
import listeners.FullScreenRequestListener;
import listeners.UtilizationDayClickListener;
import app.common.AppUtils;
import app.common.LoadingDialog;
import app.common.LocaleContextWrapper;
import common.NetworkUtils;
import app.common.SecurePrefs;

/**
 * Acts as the listener for its own day adapters, for PieChartView and for full-screen requests, so
 * chart interaction always comes back into the methods of this activity.
 */
public class ReportsScreen extends LocaleBaseActivity implements UtilizationDayClickListener, ChartValueListener, ChartSelectionListener, FullScreenRequestListener {




    @BindView(R.id.mTextMachinePerformanceHigh)
    TextView mTextMachinePerformanceHigh;
    @BindView(R.id.mTextMachinePerformanceMedium)
    TextView mTextMachinePerformanceMedium;
    @BindView(R.id.mTextMachinePerformanceLow)
    TextView mTextMachinePerformanceLow;
    /**
     * Holds the list last given to showPieChart and is read by onFullScreenRequested; it starts
     * empty, so a full-screen request before any data arrives sends an empty list.
     */
    ArrayList<UtilizationGraph> utilizationGraphs = new ArrayList<>();

    @BindView(R.id.mTextMachineWorkingHrs)
    TextView mTextMachineWorkingHrs;
    @BindView(R.id.mTextMachineFuelLevel)
    TextView mTextMachineFuelLevel;
    @BindView(R.id.mLinOne)
    LinearLayout mLinOne;
    @BindView(R.id.mLinTwo)
    LinearLayout mLinTwo;
    @BindView(R.id.mLinThree)
    LinearLayout mLinThree;
    /**
     * Shown at the start of every fetch method and dismissed in each of the three callback
     * branches, so success, API error and thrown failure all close it.
     */
    private LoadingDialog loader;
    /**
     * Filled from the FUEL_LEVEL_NA extra; for reports with fewer than two machines it replaces
     * the fuel chart with an empty chart that shows a no-data message.
     */
    private boolean fuelLevelNotAvailable;

    /**
     * Set to 0 by refresh and to 1 by the machine picker, and read by showDateRangeDialog when it
     * computes the earliest selectable date; as an int field it starts at 0.
     */
    private int machineSelectionMode;
    /**
     * Formats the dates shown on the dialog tabs; the pattern matches the one parseDateRange
     * expects as input.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yy", Locale.ENGLISH);
    /**
     * Both stay null until a date is picked in the dialog; as fields they keep the last choice, so
     * reopening the dialog starts from the earlier selection.
     */
    private Date startDate, endDate;

    @BindView(R.id.pieChartView)
    PieChartView pieChartView;
    @BindView(R.id.machine_hour_graph)
    RelativeLayout graphContainer;
    @BindView(R.id.machine_utilization_graph)
    RelativeLayout graph1Container;
    @BindView(R.id.machine_performance_graph)
    RelativeLayout graph3Container;
    @BindView(R.id.machineFuelLevelRecycler)
    RecyclerView machineFuelLevelRecycler;
    @BindView(R.id.machineUtilizationDaysRecycler)
    RecyclerView machineUtilizationDaysRecycler;
    @BindView(R.id.machinePerformanceRecycler)
    RecyclerView machinePerformanceRecycler;
    /**
     * Null means no machine filter: bindReportData then shows the "my machines" header. Otherwise
     * it holds the value from the "vin" extra or from the picker result, and it is passed
     * unchanged to the fetch calls.
     */
    private String selectedMachines;
    @BindView(R.id.machinesHeader)
    TextView machineHeader;
    @BindView(R.id.graphDataRange)
    TextView graphDataRange;

    @BindView(R.id.dateRangeIcon)
    ImageView dateRangeIcon;

    @BindView(R.id.mTextTotalHigh)
    TextView mTextTotalHigh;
    @BindView(R.id.mTextTotalMedium)
    TextView mTextTotalMedium;
    @BindView(R.id.mTextTotalLow)
    TextView mTextTotalLow;

    @BindView(R.id.percent1)
    TextView percent1;
    @BindView(R.id.percent2)
    TextView percent2;
    @BindView(R.id.percent3)
    TextView percent3;

    /**
     * Read from the "Type" preference with a default of false.
     */
    private Boolean cachedTypeFlag;

    @BindView(R.id.filter)
    RelativeLayout filter;


    /**
     * Read from the "ALLReport" preference; when true the fetches go through fetchReportDataRange,
     * and otherwise through fetchReportData.
     */
    boolean allReport;
    /**
     * Filled from the isDealer extra in onCreate before updateMachineTagVisibility reads it.
     */
    private boolean isDealer;

    @BindView(R.id.fuelGraphLayout)
    RelativeLayout fuelGraphLayout;

    @BindView(R.id.selectMachinesTag)
    TextView selectMachinesTag;

    @BindView(R.id.allMachinesTag)
    TextView allMachinesTag;

    /**
     * The last ReportData passed to bindReportData; the three section click handlers read it and
     * do nothing while it is still null.
     */
    ReportData report;
    @BindView(R.id.fuelGraphHeading)
    TextView fuelGraphHeading;


    /**
     * Holds the "type" extra and may be null. The comparisons use case-sensitive equals, so
     * "standard" in onCreate and "Standard" in the date dialog match different values.
     */
    private String reportType="";

    SecurePrefs prefs;

    private Boolean isStandard = false;//check for the standard report

    /**
     * Wraps the incoming context before the superclass sees it, so every resource lookup in this
     * activity goes through the context that LocaleContextWrapper returns.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleContextWrapper.createLocalizedContext(newBase));
    }

    /**
     * Sums the non-null working values when index 0 is chosen; otherwise shows entry index-1.
     * Example: working values [2.5, null, 4] with index 0 give 6.5 and "6.5 Hrs", while index 2
     * reads entry 1, finds null and shows the txt_43_00 string. A null or empty list returns early
     * and leaves the label unchanged. Any index above the list size would fall outside the list.
     */
    @Override
    public void onUtilizationDaySelected(List<UtilizationGraph> hours, int selectedIndex) {
        // "#.##" keeps at most two decimals and drops trailing zeros, so 6.0 prints as "6" and
        // 3.456 prints as "3.46".
        DecimalFormat df = new DecimalFormat("#.##");
        if (hours == null || hours.size() < 1)
            return;
        if (selectedIndex == 0) {
            //All working hours is selected
            float workingHours = 0;
            for (int i = 0; i < hours.size(); i++) {
                // Null entries are skipped, so they add nothing to the total.
                if (hours.get(i).getWorking() != null)
                    workingHours += hours.get(i).getWorking();
            }

            mTextMachineWorkingHrs.setText(df.format(workingHours) + " Hrs");
        } else if (hours.get(selectedIndex - 1).getWorking() != null) {
            mTextMachineWorkingHrs.setText(df.format(hours.get(selectedIndex - 1).getWorking()) + " Hrs");
        } else {
            mTextMachineWorkingHrs.setText(R.string.txt_43_00);
        }

    }

    /**
     * Index 0 shows the average over the whole list; any other index shows the fuel value of entry
     * index-1, or "0 %" when that value is null. A null or empty list returns before any division
     * happens.
     */
    @Override
    public void onFuelDaySelected(List<FuelGraph> fuelLevel, int selectedIndex) {
        DecimalFormat df = new DecimalFormat("#.##");
        if (fuelLevel == null || fuelLevel.size() < 1)
            return;
        if (selectedIndex == 0) //all fuel level is selected
        {
            float fuel = 0;
            for (int i = 0; i < fuelLevel.size(); i++) {
                if (fuelLevel.get(i).getFuel() != null)
                    fuel += fuelLevel.get(i).getFuel();
            }
            // The divisor is the full list size, entries with null fuel included. Example: [40,
            // null, 80] gives 120 / 3 = 40 and shows "40 %". The early size check above keeps the
            // divisor at 1 or more.
            fuel = fuel / fuelLevel.size();

            mTextMachineFuelLevel.setText(df.format(fuel) + " %");
        } else if (fuelLevel.get(selectedIndex - 1).getFuel() != null) {
            mTextMachineFuelLevel.setText(df.format(fuelLevel.get(selectedIndex - 1).getFuel()) + " %");
        } else {
            mTextMachineFuelLevel.setText("0 %");
        }

    }

    /**
     * Shows high, medium and low values and their percentages of high+medium+low, either summed
     * over all entries (index 0) or for entry index-1, with null fields counted as 0. The percent
     * views are made visible only when the sum is non-zero; with a zero sum the totals read "0"
     * and the percent views keep their previous visibility.
     */
    @Override
    public void onPerformanceDaySelected(ArrayList<PerformanceGraph> performanceGraphs, int selectedIndex) {
        DecimalFormat df = new DecimalFormat("#.##");
        if (performanceGraphs == null || performanceGraphs.size() < 1)
            return;
        if (selectedIndex == 0) {
            double high = 0;
            double medium = 0;
            double low = 0;
            double sum = 0;
            for (int i = 0; i < performanceGraphs.size(); i++) {
                if (performanceGraphs.get(i).getHigh() != null) {
                    high += performanceGraphs.get(i).getHigh();
                }
                if (performanceGraphs.get(i).getMedium() != null)
                    medium += performanceGraphs.get(i).getMedium();
                if (performanceGraphs.get(i).getLow() != null)
                    low += performanceGraphs.get(i).getLow();

                // The sum and all six labels are rewritten on every pass, so once the loop ends
                // they reflect the totals over every entry. Example: totals high 6, medium 3, low
                // 1 give a sum of 10 and show 60, 30 and 10.
                sum = high + medium + low;

                mTextMachinePerformanceHigh.setText(String.valueOf(df.format(high)));
                mTextMachinePerformanceMedium.setText(df.format(medium));
                mTextMachinePerformanceLow.setText(df.format(low));

                // The sum != 0 check keeps the percentage math from dividing by zero when every
                // value is null or 0.
                if (sum != 0) {
                    percent1.setVisibility(View.VISIBLE);
                    mTextTotalHigh.setText(df.format(high * 100 / sum));
                } else {
                    mTextTotalHigh.setText("0");
                }
                if (sum != 0) {
                    percent2.setVisibility(View.VISIBLE);
                    mTextTotalMedium.setText(df.format(medium * 100 / sum));
                } else {
                    mTextTotalMedium.setText("0");
                }
                if (sum != 0) {
                    percent3.setVisibility(View.VISIBLE);
                    mTextTotalLow.setText(df.format(low * 100 / sum));
                } else {
                    mTextTotalLow.setText("0");
                }
            }
        } else {
            // A single day: missing fields become 0 so the sum and percentages below still
            // compute.
            double high = performanceGraphs.get(selectedIndex - 1).getHigh() != null ? performanceGraphs.get(selectedIndex - 1).getHigh() : 0;
            double medium = performanceGraphs.get(selectedIndex - 1).getMedium() != null ? performanceGraphs.get(selectedIndex - 1).getMedium() : 0;
            double low = performanceGraphs.get(selectedIndex - 1).getLow() != null ? performanceGraphs.get(selectedIndex - 1).getLow() : 0;
            double sum = high + medium + low;

            mTextMachinePerformanceHigh.setText(String.valueOf(df.format(high)));
            mTextMachinePerformanceMedium.setText(df.format(medium));
            mTextMachinePerformanceLow.setText(df.format(low));


            // Example: high 2, medium 2, low 0 give a sum of 4 and show 50, 50 and 0.
            if (sum != 0) {
                percent1.setVisibility(View.VISIBLE);
                mTextTotalHigh.setText(df.format(high * 100 / sum));
            } else {
                mTextTotalHigh.setText("0");
            }
            if (sum != 0) {
                percent2.setVisibility(View.VISIBLE);
                mTextTotalMedium.setText(df.format(medium * 100 / sum));
            } else {
                mTextTotalMedium.setText("0");
            }
            if (sum != 0) {
                percent3.setVisibility(View.VISIBLE);
                mTextTotalLow.setText(df.format(low * 100 / sum));
            } else {
                mTextTotalLow.setText("0");
            }
        }

    }

    /**
     * Handles the result of the machine picker started with request code 1 in onViewClicked. On
     * RESULT_OK it reads the "selectedMachines" extra. It fetches only when that extra is
     * non-null, the network is up and the value is not empty. Offline, only a toast appears and
     * selectedMachines keeps its old value.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                String vin = data.getStringExtra("selectedMachines");

                if (vin != null) {
                    if (NetworkUtils.isNetworkAvailable(this)) {
                        // Stored before the fetch because bindReportData uses it for the header
                        // once the response arrives.
                        this.selectedMachines = vin;
                        if (!selectedMachines.isEmpty()) {
                            // Both range fetches reuse the dates shown in graphDataRange, so a new
                            // machine selection keeps the current period.
                            if (allReport) {
                                fetchReportsForMachinesInRange(selectedMachines);
                            } else {
                                fetchReportForMachineInRange(selectedMachines);
                            }
                        }
                    } else {
                        Toast.makeText(this, R.string.error_no_internet_connection, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
    }

    /**
     * Order matters here: setContentView must come before ButterKnife.bind and setToolBar, which
     * look up views in the inflated layout, and the loader must exist before any fetch below runs.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reports);
        ButterKnife.bind(this);
        setToolBar();
        loader = new LoadingDialog(this);

        // prefs is used right away to read the "Type" and "ALLReport" flags, which decide the
        // filter and fetch paths below.
        prefs = SecurePrefs.getInstance();

        cachedTypeFlag = prefs.getPreferences().getBoolean("Type", false);
        isStandard = getIntent().getBooleanExtra("standard", false);
        isStandard = getIntent().getBooleanExtra("standard", false);

        // With a default of false, a missing preference sends the screen down the fetchReportData
        // path.
        allReport = prefs.getPreferences().getBoolean("ALLReport", false);

        Log.d("ALLReport", "onCreate: "+allReport);


        reportType = getIntent().getStringExtra("type");
        // "LLPlusmachines" hides the date range icon and text; every other value, null included,
        // shows them. The allReport block below can hide them again.
        if(reportType != null && reportType.equals("LLPlusmachines")){
            dateRangeIcon.setVisibility(View.GONE);
            graphDataRange.setVisibility(View.GONE);
        }else if(reportType !=null && reportType.equals("standard")){
            dateRangeIcon.setVisibility(View.VISIBLE);
            graphDataRange.setVisibility(View.VISIBLE);
        }
        else{
            dateRangeIcon.setVisibility(View.VISIBLE);
            graphDataRange.setVisibility(View.VISIBLE);
        }



        // A null "vin" means no specific machine was passed in, and the report is fetched without
        // a machine filter.
        String vin = getIntent().getStringExtra("vin");
        fuelLevelNotAvailable = getIntent().getBooleanExtra("FUEL_LEVEL_NA", false);

        isDealer = getIntent().getBooleanExtra("isDealer", false);

        // Must run after isDealer is read from the intent, since it reads that field.
        updateMachineTagVisibility();


        // Both branches hide the filter; only the allReport block below makes it visible.
        if (!cachedTypeFlag) {
            filter.setVisibility(View.GONE);
        } else {
            filter.setVisibility(View.GONE);
        }

        // The allReport path shows the filter and hides the date range controls, then fetches
        // through the range-capable repository call.
        if (allReport) {
            filter.setVisibility(View.VISIBLE);
            dateRangeIcon.setVisibility(View.GONE);
            graphDataRange.setVisibility(View.GONE);
            if (vin == null) {
                // With allReport already true here, the inner check always picks
                // fetchDefaultReports.
                if (NetworkUtils.isNetworkAvailable(this)) {

                    selectedMachines = null;
                    if (allReport) {
                        fetchDefaultReports();
                    } else {
                        fetchAllReports();
                    }
                } else {
                    Toast.makeText(this, R.string.error_no_internet_connection, Toast.LENGTH_SHORT).show();
                }
            } else {
                // A specific vin is fetched without dates, so the response decides which date
                // range is shown.
                this.selectedMachines = vin;
                if (NetworkUtils.isNetworkAvailable(this)) {
                    if (allReport) {
                        fetchReportsForMachines(vin, null, null);
                    } else {
                        fetchReportForMachine(vin, null, null);
                    }
                } else {
                    // Offline binding
                    String jsonData = getIntent().getStringExtra("objectJson");
                    // Offline fallback: rebuilds a report from the Machine JSON in the
                    // "objectJson" extra. If parsing yields null, nothing is bound and the views
                    // keep their layout state.
                    Machine machine = new Gson().fromJson(jsonData, Machine.class);
                    if (machine != null) {
                        report = new ReportData();
                        // A count of 1 makes bindReportData treat this as a single machine, so the
                        // header shows the vin and the fuel section is considered.
                        report.setTotalMachineCount(1);
                        report.setDateRange(machine.getDateRange());
                        report.setPerformance(machine.getPerformanceGraphs());
                        report.setFuel(machine.getFuelGraphs());
                        report.setUtilization(machine.getUtilizationGraphs());
                        bindReportData(report);
                    }
                }

            }

        } else {

            // Outside allReport, a missing vin fetches the unfiltered report through
            // fetchReportData; an offline start shows only a toast and binds nothing.
            if (vin == null) {
                if (NetworkUtils.isNetworkAvailable(this)) {
                    selectedMachines = null;
                    fetchAllReports();
                } else {
                    Toast.makeText(this, R.string.error_no_internet_connection, Toast.LENGTH_SHORT).show();
                }
            } else {
                this.selectedMachines = vin;
                // allReport is false in this branch, so this check always goes to
                // fetchReportForMachine.
                if (NetworkUtils.isNetworkAvailable(this)) {
                    if (allReport) {
                        fetchReportsForMachines(vin, null, null);
                    } else {
                        fetchReportForMachine(vin, null, null);
                    }
                } else {
                    // Offline binding
                    String jsonData = getIntent().getStringExtra("objectJson");
                    // Same offline rebuild as in the allReport branch, so a single machine can
                    // still show its cached graphs.
                    Machine machine = new Gson().fromJson(jsonData, Machine.class);
                    if (machine != null) {
                        report = new ReportData();
                        report.setTotalMachineCount(1);
                        report.setDateRange(machine.getDateRange());
                        report.setPerformance(machine.getPerformanceGraphs());
                        report.setFuel(machine.getFuelGraphs());
                        report.setUtilization(machine.getUtilizationGraphs());
                        bindReportData(report);
                    }
                }

            }

        }


    }

    /**
     * Converts the range text shown on screen into ISO dates and asks fetchReportDataRange for the
     * selected machines. If the text holds no "-", both dates go out as empty strings.
     */
    private void fetchReportsForMachinesInRange(String selectedMachines) {
        loader.showWithMessage(getString(R.string.txt_please_wait));
        String[] dates = parseDateRange(graphDataRange.getText().toString());
        String fromDate = dates[0];
        String toDate = dates[1];

        MachineRepository repository = new MachineRepository();
        // The callback runs after the request finishes; bindReportData only sees non-null
        // responses.
        repository.fetchReportDataRange(selectedMachines, fromDate, toDate, new ApiCallback<ReportData>() {
            @Override
            public void onSuccess(int statusCode, ReportData response) {
                if (response != null) {
                    bindReportData(response);
                }
                loader.dismissSafely();
            }

            @Override
            public void onFailure(int statusCode, ApiError error) {
                AppUtils.handleApiError(statusCode, error, ReportsScreen.this);
                loader.dismissSafely();
            }

            @Override
            public void onFailure(Throwable t) {
                AppUtils.showErrorDialog(ReportsScreen.this, getResources().getString(R.string.error_something_went_wrong));
                loader.dismissSafely();
            }
        });
    }

    /**
     * Sends null dates to fetchReportDataRange whatever fromDate and toDate hold, so the response
     * decides the range that is then shown.
     */
    private void fetchReportsForMachines(String vin, String fromDate, String toDate) {
        loader.showWithMessage(getString(R.string.txt_please_wait));
        MachineRepository repository = new MachineRepository();
        // Each callback branch dismisses the loader, and a null success body leaves the current
        // views unchanged.
        repository.fetchReportDataRange(vin, null, null, new ApiCallback<ReportData>() { // Pass null for date range
            @Override
            public void onSuccess(int statusCode, ReportData response) {
                if (response != null) {
                    bindReportData(response);
                }
                loader.dismissSafely();
            }

            @Override
            public void onFailure(int statusCode, ApiError error) {
                AppUtils.handleApiError(statusCode, error, ReportsScreen.this);
                loader.dismissSafely();
            }

            @Override
            public void onFailure(Throwable t) {
                AppUtils.showErrorDialog(ReportsScreen.this, getResources().getString(R.string.error_something_went_wrong));
                loader.dismissSafely();
            }
        });
    }

    /**
     * Requests the report with no machine and no dates through fetchReportData; onCreate uses it
     * when there is no vin outside the allReport path.
     */
    private void fetchAllReports() {
        loader.showWithMessage(getString(R.string.txt_please_wait));
        MachineRepository repository = new MachineRepository();
        // Failures go either to AppUtils.handleApiError with the status code or to a generic error
        // dialog for thrown failures.
        repository.fetchReportData(null, null, null, new ApiCallback<ReportData>() {
            @Override
            public void onSuccess(int statusCode, ReportData response) {
                if (response != null) {
                    bindReportData(response);
                }
                loader.dismissSafely();
            }

            @Override
            public void onFailure(int statusCode, ApiError error) {
                AppUtils.handleApiError(statusCode, error, ReportsScreen.this);
                loader.dismissSafely();
            }

            @Override
            public void onFailure(Throwable t) {
                AppUtils.showErrorDialog(ReportsScreen.this, getResources().getString(R.string.error_something_went_wrong));
                loader.dismissSafely();
            }
        });

    }

    /**
     * Parses the displayed range into ISO dates and calls fetchReportData. onActivityResult calls
     * it with the picked machines, and refresh calls it with null.
     */
    private void fetchReportForMachineInRange(String selectedMachines) {
        loader.showWithMessage(getString(R.string.txt_please_wait));
        String[] dates = parseDateRange(graphDataRange.getText().toString());
        String fromDate = dates[0];
        String toDate = dates[1];

        MachineRepository repository = new MachineRepository();
        repository.fetchReportData(selectedMachines, fromDate, toDate, new ApiCallback<ReportData>() {
            @Override
            public void onSuccess(int statusCode, ReportData response) {
                if (response != null) {
                    bindReportData(response);
                }
                loader.dismissSafely();
            }

            @Override
            public void onFailure(int statusCode, ApiError error) {
                AppUtils.handleApiError(statusCode, error, ReportsScreen.this);
                loader.dismissSafely();
            }

            @Override
            public void onFailure(Throwable t) {
                AppUtils.showErrorDialog(ReportsScreen.this, getResources().getString(R.string.error_something_went_wrong));
                loader.dismissSafely();
            }
        });
    }

    /**
     * Forwards the given dates unchanged. onCreate passes nulls, and the date dialog passes the
     * two ISO dates it built.
     */
    private void fetchReportForMachine(String vin, String fromDate, String toDate) {
        loader.showWithMessage(getString(R.string.txt_please_wait));
        MachineRepository repository = new MachineRepository();
        // The success path replaces the whole screen state through bindReportData, and the
        // previous report is dropped.
        repository.fetchReportData(vin, fromDate, toDate, new ApiCallback<ReportData>() {
            @Override
            public void onSuccess(int statusCode, ReportData response) {
                if (response != null) {
                    bindReportData(response);
                }
                loader.dismissSafely();
            }

            @Override
            public void onFailure(int statusCode, ApiError error) {
                AppUtils.handleApiError(statusCode, error, ReportsScreen.this);
                loader.dismissSafely();
            }

            @Override
            public void onFailure(Throwable t) {
                AppUtils.showErrorDialog(ReportsScreen.this, getResources().getString(R.string.error_something_went_wrong));
                loader.dismissSafely();
            }
        });

    }

    /**
     * Builds a new BarChart each call. Each entry becomes a bar at its list index, and a null fuel
     * value becomes a zero bar. Labels are added only for entries that have a date. The new chart
     * always replaces the container contents at the end, so an empty list still leaves an empty
     * chart in place of the old one.
     */
    private void drawFuelChart(final ArrayList<FuelGraph> graphs) {
        LinearLayout graphParent = findViewById(R.id.fuel_chart_container);
        LinearLayout.LayoutParams graphParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        BarChart chart = new BarChart(this);
        chart.setLayoutParams(graphParams);
        if (!graphs.isEmpty()) {
            ArrayList<BarEntry> entries = new ArrayList<>();
            ArrayList<String> labels = new ArrayList<>();
            float d = 0;
            String machine_type = "";
            for (int i = 0; i < graphs.size(); i++) {
                FuelGraph hourlyGraphData = graphs.get(i);

                // Overwritten on every pass, so the machine type of the last entry decides the
                // heading and formatters below.
                machine_type = hourlyGraphData.getMachineType();


                if (hourlyGraphData.getFuel() != null) {
                    d = hourlyGraphData.getFuel();
                    entries.add(new BarEntry(i, d));
                } else {
                    entries.add(new BarEntry(i, 0));
                }
                if (hourlyGraphData.getDate() != null) {
                    labels.add(ChartStyle.formatDate(hourlyGraphData.getDate()));
                }
            }
            float length;
            // Clamps the bar count used for sizing to at most 7. Example: 3 entries give 3, and 12
            // entries give 7.
            if (graphs.size() < 7) {
                length = (float) graphs.size();
            } else {
                length = (float) 7;
            }


            // Bar width in x-axis units grows with the count. Example: 3 entries give 0.3 and 7 or
            // more give 0.7.
            float barWidth = length / 10f;


            chart.setDrawValueAboveBar(true);

            IndexAxisValueFormatter formatter = new IndexAxisValueFormatter(labels);

            // A granularity of 1 keeps axis labels on whole indices, which are the indices the
            // IndexAxisValueFormatter reads from labels.
            chart.getXAxis().setGranularity(1f);
            chart.getXAxis().setValueFormatter(formatter);

            // With a non-null type the heading is set to the fuel-level string and left-axis
            // values use NonCanValueFormatter; a null type leaves the heading and the default
            // formatter as they were.
            if (machine_type != null) {
                if (machine_type.equalsIgnoreCase("NON-CAN")) {
                    fuelGraphHeading.setText(getString(R.string.txt_fuel_level));
                    chart.getAxisLeft().setValueFormatter(new NonCanValueFormatter());
                } else {
                    fuelGraphHeading.setText(getString(R.string.txt_fuel_level));
                    chart.getAxisLeft().setValueFormatter(new NonCanValueFormatter());
                }
            }

            BarDataSet dataSet = new BarDataSet(entries, "");
            dataSet.setColors(new int[]{getResources().getColor(R.color.fuel_bg)});
            dataSet.setValueTypeface(Typeface.createFromAsset(getAssets(), ChartStyle.FONT_PATH));
            dataSet.setValueTextSize(ChartStyle.VALUE_TEXT_SIZE);
            // Highlighting is off, so a tap does not select a bar and is left to the gesture
            // listener below.
            dataSet.setHighlightEnabled(false);

            BarData barData = new BarData(dataSet);
            barData.setBarWidth(barWidth);


            // Uses the same non-null type check as the axis formatter, so the value labels above
            // the bars and the axis share one formatter.
            if (machine_type != null) {
                if (machine_type.equalsIgnoreCase("NON-CAN")) {
                    barData.setValueFormatter(new NonCanValueFormatter());
                } else {

                    barData.setValueFormatter(new NonCanValueFormatter());
                }
            }

            chart.setData(barData);
            chart.getDescription().setEnabled(false);
            chart.setScaleEnabled(false);
            chart.setPinchZoom(false);
            chart.setDoubleTapToZoomEnabled(false);
            chart.getAxisLeft().setDrawGridLines(false);
            chart.getAxisRight().setDrawGridLines(false);
            chart.getAxisRight().setEnabled(false);
            chart.getXAxis().setDrawGridLines(false);
            chart.getLegend().setEnabled(false);
            chart.getXAxis().setDrawAxisLine(true);
            chart.getAxisLeft().setEnabled(true);
            chart.getAxisLeft().setDrawAxisLine(true);
            chart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);

            // The visible x window is at most 8 units wide and at least length wide, so with
            // scaling disabled a short series spreads across the chart.
            chart.setVisibleXRangeMaximum(8);
            chart.setVisibleXRangeMinimum(length);
            chart.setMaxVisibleValueCount(8);

            chart.getXAxis().setTextSize(9f);
            chart.invalidate();

            // The adapter gets its own list object holding the same entries, so it does not share
            // the graphs list with the chart's tap handler.
            ArrayList<FuelGraph> adaptergraph = new ArrayList<>();
            for (int index = 0; index < graphs.size(); index++) {
                adaptergraph.add(graphs.get(index));
            }
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
            machineFuelLevelRecycler.setLayoutManager(linearLayoutManager);

            DividerItemDecoration itemDecoration = new DividerItemDecoration(machineFuelLevelRecycler.getContext(), linearLayoutManager.getOrientation());
            itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.devider_line));
            machineFuelLevelRecycler.addItemDecoration(itemDecoration);
            // Passes this activity as the listener, so day taps in the list arrive in
            // onFuelDaySelected.
            DaysAdapterForMachineFuelGraph adapter = new DaysAdapterForMachineFuelGraph(this, adaptergraph, this);
            machineFuelLevelRecycler.setAdapter(adapter);

            // Only a single tap does anything: it opens the detailed chart screen. Every other
            // gesture callback is left empty.
            chart.setOnChartGestureListener(new OnChartGestureListener() {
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
                    Intent i = new Intent(ReportsScreen.this, ChartViewActivity.class);
                    // Copied into an ArrayList so it can go into the Bundle as a Serializable
                    // under "fuelGraphs"; the entries must be serializable for this to work.
                    ArrayList<FuelGraph> fuelGraphs = new ArrayList<>(graphs);
                    // Sends the range text exactly as it is shown on screen, together with an
                    // empty vin.
                    i.putExtra("date_range", graphDataRange.getText());
                    i.putExtra("vin", "");
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("fuelGraphs", fuelGraphs);
                    i.putExtras(bundle);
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
        // Clearing the container before adding keeps exactly one chart in it after each bind.
        graphParent.removeAllViews();
        graphParent.addView(chart);
    }

    /**
     * Draws working hours as a single line, with a null working value plotted as 0. Like the fuel
     * chart, it replaces the container contents even when the list is null or empty.
     */
    private void drawUtilizationChart(ArrayList<UtilizationGraph> graphs) {
        LinearLayout graphParent = findViewById(R.id.working_hours_container);
        LinearLayout.LayoutParams graphParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        LineChart chart = new LineChart(this);
        chart.setLayoutParams(graphParams);
        if (graphs != null && !graphs.isEmpty()) {
            ArrayList<Entry> entries = new ArrayList<>();
            ArrayList<String> labels = new ArrayList<>();

            for (int i = 0; i < graphs.size(); i++) {
                UtilizationGraph graph = graphs.get(i);
                if (graph.getWorking() != null) {
                    // BarEntry extends Entry, so these points can go into the line data set.
                    entries.add(new BarEntry(i, graph.getWorking()));
                } else {
                    entries.add(new BarEntry(i, 0));
                }
                if (graph.getDate() != null) {
                    labels.add(ChartStyle.formatDate(graph.getDate()));
                }
            }


            // Caps the x window size used below at 7. Example: 4 entries give 4, and 9 entries
            // give 7.
            int length;
            if (graphs.size() < 7) {

                length = graphs.size();
            } else {
                length = 7;
            }

            IndexAxisValueFormatter formatter = new IndexAxisValueFormatter(labels);
            chart.getXAxis().setValueFormatter(formatter);
            // For fewer than 7 days the label count equals the number of labels; from 2 labels up
            // it is forced, which spreads them evenly from first to last. Example: 3 labels give
            // setLabelCount(3, true), and 1 label gives setLabelCount(1).
            if (graphs.size() < 7) {
                if (labels.size() < 2) {
                    chart.getXAxis().setLabelCount(labels.size());
                } else {
                    chart.getXAxis().setLabelCount(labels.size(), true);
                }
            }
            chart.getAxisLeft().setValueFormatter(new ChartValueFormatter());

            LineDataSet dataSet = new LineDataSet(entries, "");
            dataSet.setColor(ContextCompat.getColor(this, R.color.current_hrs_line));
            dataSet.setCircleColor(ContextCompat.getColor(this, R.color.current_hrs_line));
            dataSet.setDrawCircleHole(false);
            dataSet.setValueTypeface(Typeface.createFromAsset(getAssets(), ChartStyle.FONT_PATH));
            dataSet.setValueTextSize(ChartStyle.VALUE_TEXT_SIZE);
            dataSet.setHighlightEnabled(false);

            LineData data = new LineData(dataSet);
            data.setValueFormatter(new ChartValueFormatter());
            chart.setData(data);
            chart.getDescription().setEnabled(false);
            chart.setScaleEnabled(false);
            chart.setPinchZoom(false);
            chart.getAxisLeft().setEnabled(true);
            chart.setDoubleTapToZoomEnabled(false);
            chart.getAxisLeft().setDrawGridLines(false);
            chart.getAxisRight().setDrawGridLines(false);
            chart.getAxisRight().setEnabled(false);
            chart.getXAxis().setDrawGridLines(false);
            chart.getLegend().setEnabled(false);
            // Granularity 1 keeps the y-axis ticks at least one unit apart, so small hour values
            // don't produce fractional steps.
            chart.getAxisLeft().setGranularity(1f);
            chart.getAxisLeft().setGranularityEnabled(true);
            chart.getAxisLeft().setEnabled(true);
            chart.getAxisLeft().setDrawAxisLine(true);
            chart.getXAxis().setDrawAxisLine(true);
            chart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
            // At most 7 days are shown at once and at least length, so a series with fewer than 7
            // days fills the width.
            chart.setVisibleXRangeMaximum((float) 7);
            chart.setVisibleXRangeMinimum((float) length);
            chart.getXAxis().setTextSize(9f);

            chart.invalidate();

            // A separate list object for the day adapter, built the same way as in drawFuelChart.
            ArrayList<UtilizationGraph> adaptergraph = new ArrayList<>();
            for (int index = 0; index < graphs.size(); index++) {
                adaptergraph.add(graphs.get(index));

            }
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
            machineUtilizationDaysRecycler.setLayoutManager(linearLayoutManager);

            DividerItemDecoration itemDecoration = new DividerItemDecoration(machineUtilizationDaysRecycler.getContext(), linearLayoutManager.getOrientation());
            itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.devider_line));
            machineUtilizationDaysRecycler.addItemDecoration(itemDecoration);
            // Day taps in this list come back through onUtilizationDaySelected.
            DaysAdapterForMachineUtilizationHours adapter = new DaysAdapterForMachineUtilizationHours(this, adaptergraph, this);
            machineUtilizationDaysRecycler.setAdapter(adapter);

            chart.setOnChartGestureListener(new OnChartGestureListener() {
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
                    Intent i = new Intent(ReportsScreen.this, ChartViewActivity.class);
                    // The tap sends a copy of the working-hours series as "utilizationGraphs" to
                    // the same detail screen that the fuel chart opens.
                    ArrayList<UtilizationGraph> utilizationGraphs = new ArrayList<>(graphs);
                    i.putExtra("date_range", graphDataRange.getText());
                    i.putExtra("vin", "");
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("utilizationGraphs", utilizationGraphs);
                    i.putExtras(bundle);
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

        graphParent.removeAllViews();
        graphParent.addView(chart);
    }

    /**
     * Plots high, medium and low as three lines over the same day indices, with null values as 0.
     * Inside the loop it also writes the three percentage labels, so after the loop they hold the
     * shares of the last entry only. Example: if the last entry is high 2, medium 1, low 1, the
     * labels show 50, 25 and 25.
     */
    private void drawPerformanceChart(final ArrayList<PerformanceGraph> graphs) {
        LinearLayout graphParent = findViewById(R.id.performance_chart_container);
        LinearLayout.LayoutParams graphParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        LineChart chart = new LineChart(this);
        chart.setLayoutParams(graphParams);

        if (!graphs.isEmpty()) {

            DecimalFormat df = new DecimalFormat("#.##");


            ArrayList<Entry> high = new ArrayList<>();
            ArrayList<Entry> medium = new ArrayList<>();
            ArrayList<Entry> low = new ArrayList<>();
            ArrayList<String> labels = new ArrayList<>();

            for (int i = 0; i < graphs.size(); i++) {
                PerformanceGraph graph = graphs.get(i);

                if (graph.getHigh() != null) {
                    high.add(new BarEntry(i, graph.getHigh()));
                } else {
                    high.add(new BarEntry(i, 0));
                }
                if (graph.getMedium() != null) {
                    medium.add(new BarEntry(i, graph.getMedium()));
                } else {
                    medium.add(new BarEntry(i, 0));
                }
                if (graph.getLow() != null) {
                    low.add(new BarEntry(i, graph.getLow()));
                } else {
                    low.add(new BarEntry(i, 0));
                }
                if (graph.getDate() != null) {
                    labels.add(ChartStyle.formatDate(graph.getDate()));
                }

                // Recomputed per entry with nulls as 0; this is the same rule the day callback
                // uses, so the labels match a tap on the last day.
                float sum;
                float fHigh;
                if (graph.getHigh() != null) {
                    fHigh = graph.getHigh();
                } else {
                    fHigh = 0;
                }
                float fMedium;
                if (graph.getMedium() != null) {
                    fMedium = graph.getMedium();
                } else {
                    fMedium = 0;
                }
                float fLow;
                if (graph.getLow() != null) {
                    fLow = graph.getLow();
                } else {
                    fLow = 0;
                }

                sum = fHigh + fMedium + fLow;


                // A zero sum shows "0" instead of dividing by zero.
                mTextTotalHigh.setText(sum != 0 ? df.format(fHigh * 100.0 / sum) : "0");
                mTextTotalMedium.setText(sum != 0 ? df.format(fMedium * 100.0 / sum) : "0");
                mTextTotalLow.setText(sum != 0 ? df.format(fLow * 100.0 / sum) : "0");


            }


            // Clamped to 7 as in the other charts; the length < 7 test below is the same test as
            // size < 7.
            int length;
            if (graphs.size() < 7) {

                length = graphs.size();
            } else {
                length = 7;
            }


            IndexAxisValueFormatter formatter = new IndexAxisValueFormatter(labels);
            chart.getXAxis().setValueFormatter(formatter);
            if (length < 7) {
                if (labels.size() < 2) {
                    chart.getXAxis().setLabelCount(labels.size());
                } else {
                    chart.getXAxis().setLabelCount(labels.size(), true);
                }
            }
            chart.getAxisLeft().setValueFormatter(new ChartValueFormatter());


            // The series names come from string resources, but the legend is disabled below, so
            // they are not drawn on the chart.
            LineDataSet highSet = new LineDataSet(high, getString(R.string.high));
            highSet.setColor(ContextCompat.getColor(this, R.color.current_hrs_line));
            highSet.setCircleColor(ContextCompat.getColor(this, R.color.current_hrs_line));
            highSet.setDrawCircleHole(false);
            highSet.setValueTypeface(Typeface.createFromAsset(getAssets(), ChartStyle.FONT_PATH));
            highSet.setValueTextSize(ChartStyle.VALUE_TEXT_SIZE);
            highSet.setHighlightEnabled(false);

            LineDataSet mediumSet = new LineDataSet(medium, getString(R.string.medium));
            mediumSet.setColor(ContextCompat.getColor(this, R.color.yellow));
            mediumSet.setCircleColor(ContextCompat.getColor(this, R.color.yellow));
            mediumSet.setDrawCircleHole(false);
            mediumSet.setValueTypeface(Typeface.createFromAsset(getAssets(), ChartStyle.FONT_PATH));
            mediumSet.setValueTextSize(ChartStyle.VALUE_TEXT_SIZE);
            mediumSet.setHighlightEnabled(false);


            LineDataSet lowSet = new LineDataSet(low, getString(R.string.low));
            lowSet.setColor(ContextCompat.getColor(this, R.color.red));
            lowSet.setCircleColor(ContextCompat.getColor(this, R.color.red));
            lowSet.setDrawCircleHole(false);
            lowSet.setValueTypeface(Typeface.createFromAsset(getAssets(), ChartStyle.FONT_PATH));
            lowSet.setValueTextSize(ChartStyle.VALUE_TEXT_SIZE);
            lowSet.setHighlightEnabled(false);


            // Series order high, medium, low sets the drawing order of the three lines.
            LineData data = new LineData(highSet, mediumSet, lowSet);
            data.setValueFormatter(new ChartValueFormatter());
            chart.setData(data);

            chart.getDescription().setEnabled(false);
            chart.setScaleEnabled(false);
            chart.setPinchZoom(false);
            chart.setDoubleTapToZoomEnabled(false);
            chart.getAxisLeft().setDrawGridLines(false);
            chart.getAxisRight().setDrawGridLines(false);
            chart.getAxisRight().setEnabled(false);

            // Keeps y-axis steps at whole units, as in the working-hours chart.
            chart.getAxisLeft().setGranularity(1f);
            chart.getAxisLeft().setGranularityEnabled(true);

            chart.getXAxis().setDrawGridLines(false);
            chart.getLegend().setEnabled(false);
            chart.getXAxis().setDrawAxisLine(true);
            chart.getAxisLeft().setDrawAxisLine(true);
            chart.getAxisLeft().setEnabled(true);
            chart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);

            // Caps the window at 7 days and sets its minimum to length, so a series with fewer
            // than 7 days is shown whole.
            chart.setVisibleXRangeMaximum((float) 7);
            chart.setVisibleXRangeMinimum((float) length);

            chart.getXAxis().setTextSize(9f);

            chart.invalidate();

            ArrayList<PerformanceGraph> adaptergraph = new ArrayList<>();
            for (int index = 0; index < graphs.size(); index++) {
                adaptergraph.add(graphs.get(index));
            }
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
            machinePerformanceRecycler.setLayoutManager(linearLayoutManager);

            DividerItemDecoration itemDecoration = new DividerItemDecoration(machinePerformanceRecycler.getContext(), linearLayoutManager.getOrientation());
            itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.devider_line));
            machinePerformanceRecycler.addItemDecoration(itemDecoration);

            // Day taps here are handled by onPerformanceDaySelected, which rewrites the
            // percentages that the loop above set.
            DaysAdapterForMachinePerformance adapter = new DaysAdapterForMachinePerformance(this, adaptergraph, this);
            machinePerformanceRecycler.setAdapter(adapter);

            chart.setOnChartGestureListener(new OnChartGestureListener() {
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
                    Intent i = new Intent(ReportsScreen.this, ChartViewActivity.class);
                    // Sent under "performanceGraphs", the same key that onLinThreeClicked uses for
                    // this series.
                    ArrayList<PerformanceGraph> performanceGraphs = new ArrayList<>(graphs);
                    i.putExtra("date_range", graphDataRange.getText());
                    i.putExtra("vin", "");
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("performanceGraphs", performanceGraphs);
                    i.putExtras(bundle);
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
        graphParent.removeAllViews();
        graphParent.addView(chart);
    }

    /**
     * Hands the utilization list to PieChartView, with this activity passed as both the context
     * and the listener. A tap on the view opens the full-screen working-hours screen. A null list
     * returns early and leaves the old list in the field.
     */
    private void showPieChart(final ArrayList<UtilizationGraph> graphs) {
        if (graphs == null)
            return;

        // Stored so that onFullScreenRequested can send the same list later.
        utilizationGraphs = graphs;
        pieChartView.initWithListener(this, graphs, this);

        pieChartView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                Intent i = new Intent(ReportsScreen.this, FullScreenMachineWorkingHours.class);
                // Sent under "machineHoursGraphs", the same key onFullScreenRequested uses, so
                // both ways of opening the screen pass the same data.
                ArrayList<UtilizationGraph> utilizationGraphs = new ArrayList<>(graphs);
                i.putExtra("date_range", graphDataRange.getText());
                i.putExtra("vin", "");
                Bundle bundle = new Bundle();
                bundle.putSerializable("machineHoursGraphs", utilizationGraphs);
                i.putExtras(bundle);
                ReportsScreen.this.startActivity(i);

            }
        });
    }

    /**
     * Applies a report to the whole screen. Each section is first set from whether its list is
     * null or empty, then a later scan for non-null values sets its final visibility. So the order
     * of the two steps per section matters: moving a scan above its section would let the section
     * override it. A null report does nothing.
     */
    private void bindReportData(ReportData reportData) {
        if (reportData != null) {

            this.report = reportData;
            // This text is what parseDateRange later reads for range fetches, so it only converts
            // when it has the "dd MMM yy - dd MMM yy" shape.
            graphDataRange.setText(reportData.getDateRange());

            // Show name or count of machines
            if (selectedMachines == null) {
                machineHeader.setText(getResources().getString(R.string.my_machines));
            } else {
                // A single-machine result shows the selectedMachines string itself; other counts
                // use the formatted header with the count filled in.
                if (reportData.getTotalMachineCount() == 1) {
                    machineHeader.setText(selectedMachines);
                } else {
                    machineHeader.setText(getResources().getString(R.string.machines_list_header_text,
                            reportData.getTotalMachineCount()));
                }
            }


            //Fuel level
            if (reportData.getTotalMachineCount() < 2) {
                // A new BarChart with no data shows its no-data text, so this replaces any earlier
                // fuel chart with the "not available" message and hides the fuel summary row and
                // day list.
                if (fuelLevelNotAvailable) {
                    LinearLayout graphParent = findViewById(R.id.fuel_chart_container);
                    LinearLayout.LayoutParams graphParams = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                    BarChart chart = new BarChart(this);
                    chart.setLayoutParams(graphParams);
                    chart.setNoDataText(getResources().getString(R.string.fuel_level_not_available));
                    mLinTwo.setVisibility(View.GONE);
                    machineFuelLevelRecycler.setVisibility(View.GONE);
                    graphParent.removeAllViews();
                    graphParent.addView(chart);
                    chart.clear();
                } else if (reportData.getFuel() != null) {
                    // A non-empty list is drawn normally; an empty one gets a blank chart with "0
                    // %".
                    if (reportData.getFuel().size() != 0) {
                        fuelGraphLayout.setVisibility(View.VISIBLE);
                        mLinTwo.setVisibility(View.VISIBLE);
                        machineFuelLevelRecycler.setVisibility(View.VISIBLE);
                        drawFuelChart(new ArrayList<>(reportData.getFuel()));
                    }else{
                        // This local name refers to the chart container LinearLayout and hides the
                        // RelativeLayout field of the same name within this block.
                        LinearLayout fuelGraphLayout = findViewById(R.id.fuel_chart_container);
                        LinearLayout.LayoutParams graphParams = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                        BarChart chart = new BarChart(this);
                        chart.setLayoutParams(graphParams);
                        mLinTwo.setVisibility(View.VISIBLE);
                        mTextMachineFuelLevel.setText("0 %");
                        machineFuelLevelRecycler.setVisibility(View.GONE);
                        fuelGraphLayout.removeAllViews();
                        fuelGraphLayout.addView(chart);
                    }



                }else{
                    fuelGraphLayout.setVisibility(View.GONE);
                }
            }
            else{
                fuelGraphLayout.setVisibility(View.GONE);
            }


            // This check runs after the fuel section above, so it sets the final visibility of
            // fuelGraphLayout. It is only true for a single machine.
            boolean hasNonNullValue = false;
            if(reportData.getTotalMachineCount() < 2 && reportData.getFuel() != null){
                for(int i = 0; i < reportData.getFuel().size(); i++){
                    // hasNonNullValue ends true only when at least one entry has a fuel value.
                    // Because this runs after the single-machine branch above, its result is what
                    // fuelGraphLayout finally shows.
                    if (reportData.getFuel().get(i).getFuel() != null) {
                        hasNonNullValue = true;
                    }
                }
            }
            // Example: a single machine with fuel values [null, 55] ends VISIBLE; [null, null], an
            // empty list or a multi-machine report ends GONE, which replaces the VISIBLE set
            // above.
            if(hasNonNullValue){
                fuelGraphLayout.setVisibility(View.VISIBLE);

            }else{
                fuelGraphLayout.setVisibility(View.GONE);
            }


            // Show Utilization graph
            if (reportData.getUtilization() != null) {
                // An empty list clears the chart and shows "0 Hrs". The scan below finds no
                // entries, so graph1Container still ends GONE.
                if (reportData.getUtilization().size() == 0) {
                    LinearLayout workingHoursContainer = findViewById(R.id.working_hours_container);
                    LinearLayout.LayoutParams graphParams = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                    LineChart chart = new LineChart(this);
                    chart.setLayoutParams(graphParams);
                    mLinOne.setVisibility(View.VISIBLE);
                    mTextMachineWorkingHrs.setText("0 Hrs");
                    graph1Container.setVisibility(View.VISIBLE);
                    machineUtilizationDaysRecycler.setVisibility(View.GONE);
                    workingHoursContainer.removeAllViews();
                    workingHoursContainer.addView(chart);

                } else {
                    mLinOne.setVisibility(View.VISIBLE);
                    machineUtilizationDaysRecycler.setVisibility(View.VISIBLE);
                    graph1Container.setVisibility(View.VISIBLE);
                    // A copy is drawn so that the chart code never holds the list object stored in
                    // the report.
                    drawUtilizationChart(new ArrayList<>(reportData.getUtilization()));
                }

            } else {
                graph1Container.setVisibility(View.GONE);
            }
            // Becomes true if any utilization entry has a non-null working, idle or off value. It
            // also decides the final visibility of the pie chart section further down.
            boolean hasNonNullHighPerformance = false;
            if (reportData.getUtilization() != null) {
                for (int i = 0; i < reportData.getUtilization().size(); i++) {
                    if (reportData.getUtilization() == null || reportData.getUtilization().get(i).getWorking() != null
                            || reportData.getUtilization().get(i).getIdle() != null
                            || reportData.getUtilization().get(i).getOff() != null) {
                        hasNonNullHighPerformance = true;
                    }
                }
            }
            // Final visibility of the working-hours section, applied after the branch above.
            if (hasNonNullHighPerformance) {
                graph1Container.setVisibility(View.VISIBLE);

            } else {
                graph1Container.setVisibility(View.GONE);
            }
            // Show performance graph
            if (reportData.getPerformance() != null) {
                // An empty list resets every performance number to "0" and shows a blank chart,
                // but the scan below still hides graph3Container.
                if (reportData.getPerformance().size() == 0) {
                    LinearLayout graphParent = findViewById(R.id.performance_chart_container);
                    LinearLayout.LayoutParams graphParams = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                    LineChart chart = new LineChart(this);
                    chart.setLayoutParams(graphParams);
                    mLinThree.setVisibility(View.VISIBLE);
                    mTextMachinePerformanceHigh.setText("0");
                    mTextMachinePerformanceMedium.setText("0");
                    mTextMachinePerformanceLow.setText("0");

                    mTextTotalHigh.setText("0");
                    mTextTotalMedium.setText("0");
                    mTextTotalLow.setText("0");
                    machinePerformanceRecycler.setVisibility(View.GONE);
                    graphParent.removeAllViews();
                    graphParent.addView(chart);
                    graph3Container.setVisibility(View.VISIBLE);
                } else {
                    mLinThree.setVisibility(View.VISIBLE);
                    graph3Container.setVisibility(View.VISIBLE);
                    machinePerformanceRecycler.setVisibility(View.VISIBLE);
                    // The list is copied before drawing, as for the working-hours chart.
                    drawPerformanceChart(new ArrayList<>(reportData.getPerformance()));
                }
            } else {
                graph3Container.setVisibility(View.GONE);
            }
            // True when any performance entry has a non-null high, medium or low value.
            boolean hasNonNullHighRecord = false;
            if (reportData.getPerformance() != null) {
                for (int i = 0; i < reportData.getPerformance().size(); i++) {
                    if (reportData.getPerformance() == null || reportData.getPerformance().get(i).getHigh() != null
                            || reportData.getPerformance().get(i).getLow() != null
                            || reportData.getPerformance().get(i).getMedium() != null) {
                        hasNonNullHighRecord = true;
                    }
                }
            }
            // Example: two entries whose high, medium and low are all null leave this false, so
            // the section ends GONE even though it was just drawn.
            if (hasNonNullHighRecord) {
                graph3Container.setVisibility(View.VISIBLE);

            } else {
                graph3Container.setVisibility(View.GONE);
            }

            // Show pie chart
            if (reportData.getUtilization() != null) {
                // showPieChart runs whenever the list is non-null, which updates the
                // utilizationGraphs field even if the check below then hides the section.
                graphContainer.setVisibility(View.VISIBLE);
                showPieChart(new ArrayList<>(reportData.getUtilization()));
            } else {
                graphContainer.setVisibility(View.GONE);
            }
            // Reuses the working-hours scan, so the pie chart is shown only when at least one
            // entry has working, idle or off data.
            if (hasNonNullHighPerformance) {
                graphContainer.setVisibility(View.VISIBLE);
            } else {
                graphContainer.setVisibility(View.GONE);
            }


        }
    }

    /**
     * Dealers see neither selection tag; every other user sees both.
     */
    private void updateMachineTagVisibility() {
        if (isDealer) {
            selectMachinesTag.setVisibility(View.GONE);
            allMachinesTag.setVisibility(View.GONE);
        } else {
            selectMachinesTag.setVisibility(View.VISIBLE);
            allMachinesTag.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Opens a dialog with a start picker and an end picker shown one at a time. Choosing a start
     * date switches to the end picker and limits it to dates from the start onward. The end tab
     * refuses to open until a start date exists. OK fills any missing date with today, formats
     * both as ISO and fetches for the current selectedMachines.
     */
    private void showDateRangeDialog() {
        View dateRangeView = getLayoutInflater().inflate(R.layout.view_calender, null);
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setView(dateRangeView);
        alertDialog.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                // Example: if only a start date was picked, endDate becomes the current time, so
                // the range runs from that start to today.
                Calendar c = Calendar.getInstance();
                //if start date is not selected then assign to current date
                if (startDate == null) {
                    startDate = c.getTime();
                }
                //if end date is not selected  then end date assigned to current date
                if (endDate == null) {
                    endDate = c.getTime();
                }
                // ISO yyyy-MM-dd strings are the format the fetch methods send.
                String fromDate = formatDateIso(startDate);
                String  toDate = formatDateIso(endDate);
                // The network is checked at OK time, so the dialog itself opens offline.
                if(NetworkUtils.isNetworkAvailable(ReportsScreen.this)){
                    if(allReport){
                        // selectedMachines may be null here, which asks for the unfiltered report.
                        fetchReportsForMachines(selectedMachines, fromDate, toDate);
                    }else{
                        fetchReportForMachine(selectedMachines, fromDate, toDate);
                    }
                }else{
                    Toast.makeText(ReportsScreen.this, R.string.error_no_internet_connection, Toast.LENGTH_SHORT).show();
                }
            }
        });
        AlertDialog dialog = alertDialog.create();
        dialog.show();
        // The views come from the inflated layout, so they exist once inflate returns; showing the
        // dialog first does not change that.
        final TextView startDateTab = dateRangeView.findViewById(R.id.startDateTab);
        final TextView endDateTab = dateRangeView.findViewById(R.id.endDateTab);
        startDateTab.setBackgroundColor(ContextCompat.getColor(this, R.color.blue));
        final DatePicker startDatePicker = dateRangeView.findViewById(R.id.startDatePicker);
        final DatePicker endDatePicker = dateRangeView.findViewById(R.id.endDatePicker);
        startDatePicker.setVisibility(View.VISIBLE);
        endDatePicker.setVisibility(View.GONE);
        //Update max date and min date
        startDatePicker.setMaxDate(Calendar.getInstance().getTimeInMillis());
        endDatePicker.setMaxDate(Calendar.getInstance().getTimeInMillis());

        Date currentdate = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(currentdate);

        SecurePrefs.getInstance().getSecureValue("userType");

        // Either selection mode computes the lower bound the same way: 90 days back for
        // "LLPlusmachines" or "Standard", and 100 years back for any other type, null included.
        if (machineSelectionMode == 0) {
            //All machine is selected
            if (reportType != null && reportType.equals("LLPlusmachines")) {
                calendar.add(Calendar.DAY_OF_MONTH, -90);
            } else if (reportType != null && reportType.equals("Standard")) {
                calendar.add(Calendar.DAY_OF_MONTH, -90);
            } else {
                calendar.add(Calendar.YEAR, -100);
            }
        } else {
            //Any machine is selected
            if (reportType != null && reportType.equals("LLPlusmachines")) {
                calendar.add(Calendar.DAY_OF_MONTH, -90);
            } else if (reportType != null && reportType.equals("Standard")) {
                calendar.add(Calendar.DAY_OF_MONTH, -90);
            } else {
                calendar.add(Calendar.YEAR, -100);
            }
        }

        // Holds whichever lower bound was computed above; both pickers get the same minimum.
        Date datebefore90days = calendar.getTime();
        long timeInMilis = datebefore90days.getTime();
        startDatePicker.setMinDate(timeInMilis);
        endDatePicker.setMinDate(timeInMilis);

        // Seeded from the previous startDate so that reopening the dialog shows the earlier pick;
        // without one it starts at now.
        final Calendar start = Calendar.getInstance();
        if (startDate != null) {
            start.setTime(startDate);
        } else {
            start.setTimeInMillis(System.currentTimeMillis());
        }
        // A change on the start picker stores the new start date, relabels the start tab,
        // highlights the end tab and shows the end picker.
        startDatePicker.init(start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH), new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                startDatePicker.setVisibility(View.GONE);
                endDatePicker.setVisibility(View.VISIBLE);
                startDateTab.setBackgroundColor(ContextCompat.getColor(ReportsScreen.this, R.color.day_background));
                endDateTab.setBackgroundColor(ContextCompat.getColor(ReportsScreen.this, R.color.blue));
                start.set(Calendar.YEAR,year);
                start.set(Calendar.MONTH,monthOfYear);
                start.set(Calendar.DAY_OF_MONTH,dayOfMonth);
                startDate = start.getTime();
                startDateTab.setText(getString(R.string.from_date_text) + " " + dateFormat.format(startDate));
                // Clears the old bound, then sets the end minimum one second before the start
                // instant, so the start day itself stays selectable as an end date.
                endDatePicker.setMinDate(0);
                endDatePicker.setMinDate(startDate.getTime() - 1000);
            }
        });
        // Seeded the same way as start, from endDate or from now.
        final Calendar end = Calendar.getInstance();
        if (endDate != null) {
            end.setTime(endDate);
        } else {
            end.setTimeInMillis(System.currentTimeMillis());
        }
        // End picks only update endDate and its tab label; nothing is fetched until OK is pressed.
        endDatePicker.init(end.get(Calendar.YEAR), end.get(Calendar.MONTH), end.get(Calendar.DAY_OF_MONTH), new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                end.set(Calendar.YEAR,year);
                end.set(Calendar.MONTH,monthOfYear);
                end.set(Calendar.DAY_OF_MONTH,dayOfMonth);
                endDate = end.getTime();
                endDateTab.setText(getString(R.string.to_date_text) + " " + dateFormat.format(endDate));
            }
        });
        // Lets the user return to the start picker at any time.
        startDateTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startDateTab.setBackgroundColor(ContextCompat.getColor(ReportsScreen.this, R.color.blue));
                endDateTab.setBackgroundColor(ContextCompat.getColor(ReportsScreen.this, R.color.day_background));
                startDatePicker.setVisibility(View.VISIBLE);
                endDatePicker.setVisibility(View.GONE);
            }
        });
        endDateTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Switches to the end picker only after a start date exists; otherwise it shows a
                // warning toast.
                if (startDate != null) {
                    startDateTab.setBackgroundColor(ContextCompat.getColor(ReportsScreen.this, R.color.day_background));
                    endDateTab.setBackgroundColor(ContextCompat.getColor(ReportsScreen.this, R.color.blue));
                    startDatePicker.setVisibility(View.GONE);
                    endDatePicker.setVisibility(View.VISIBLE);
                } else {

                    Toast.makeText(ReportsScreen.this, R.string.select_start_data_warning, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * The navigation icon calls onBackPressed, so it behaves like the system back button.
     */
    private void setToolBar() {
        Toolbar toolbar = findViewById(R.id.homeToolbar);
        toolbar.setTitle(getResources().getString(R.string.reports));
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.back_icon);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    /**
     * Helper method to format date to ISO format (yyyy-MM-dd)
     */
    private String formatDateIso(Date date) {
        // A new formatter per call, with a fixed English locale, so the output is the same
        // whatever the device language.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        return sdf.format(date);
    }

    /**
     * Helper method to parse the date range string and extract from/to dates
     */
    private String[] parseDateRange(String dateRange) {
        // Splits the range text at "-" and converts each side from "dd MMM yy" to "yyyy-MM-dd".
        // Text without "-" returns two empty strings. If either side fails to parse, both are
        // returned as their trimmed raw text, because formatting only starts after both parses
        // have succeeded.
        String fromDate = "";
        String toDate = "";

        if (dateRange.contains("-")) {
            // The text is split at every "-", so only a text with exactly one hyphen gives two
            // clean parts.
            String[] dates = dateRange.split("-");
            fromDate = dates[0].trim();
            toDate = dates[1].trim();

            // Convert from "dd MMM yy" format to "yyyy-MM-dd" format
            SimpleDateFormat inputFormat = new SimpleDateFormat("dd MMM yy", Locale.ENGLISH);
            SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

            try {
                Date fromDateParsed = inputFormat.parse(fromDate);
                Date toDateParsed = inputFormat.parse(toDate);
                fromDate = outputFormat.format(fromDateParsed);
                toDate = outputFormat.format(toDateParsed);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return new String[]{fromDate, toDate};
    }

    /**
     * Asks fetchReportDataRange for everything, with no machine and no dates; onCreate and refresh
     * use it when allReport is true.
     */
    private void fetchDefaultReports() {
        loader.showWithMessage(getString(R.string.txt_please_wait));
        MachineRepository repository = new MachineRepository();
        repository.fetchReportDataRange(null, null, null, new ApiCallback<ReportData>() {
            @Override
            public void onSuccess(int statusCode, ReportData response) {
                if (response != null) {
                    bindReportData(response);
                }
                loader.dismissSafely();
            }

            @Override
            public void onFailure(int statusCode, ApiError error) {
                AppUtils.handleApiError(statusCode, error, ReportsScreen.this);
                loader.dismissSafely();
            }

            @Override
            public void onFailure(Throwable t) {
                AppUtils.showErrorDialog(ReportsScreen.this, getResources().getString(R.string.error_something_went_wrong));
                loader.dismissSafely();
            }
        });
    }

    /**
     * Refresh clears the machine filter and resets machineSelectionMode to 0 before fetching. The
     * machine button sets the mode to 1 even when offline and opens the picker with request code 1
     * for onActivityResult. The date range button opens the dialog without a network check.
     */
    @OnClick({R.id.refreshButton, R.id.selectMachine, R.id.selectDateRange})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.refreshButton:
                if (NetworkUtils.isNetworkAvailable(this)) {
                    selectedMachines = null;
                    machineSelectionMode = 0;
                    if (allReport) {
                        fetchDefaultReports();
                    } else {
                        // Outside allReport, refresh keeps the date range shown on screen but
                        // drops the machine filter.
                        fetchReportForMachineInRange(null);
                    }
                } else {
                    Toast.makeText(this, R.string.error_no_internet_connection, Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.selectMachine:
                machineSelectionMode = 1;
                if (NetworkUtils.isNetworkAvailable(this)) {
                    startActivityForResult(new Intent(ReportsScreen.this, SelectMachineActivity.class), 1);
                } else {
                    Toast.makeText(this, R.string.error_no_internet_connection, Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.selectDateRange:
                showDateRangeDialog();
                break;
        }
    }

    /**
     * Opens the working-hours detail screen with the stored report's range. The list goes into the
     * bundle only when it is non-empty. Nothing happens before a report has been bound.
     */
    @OnClick(R.id.mLinOne)
    public void onLinOneClicked() {
        Intent i = new Intent(this, ChartViewActivity.class);
        if (report != null) {
            ArrayList<UtilizationGraph> utilizationGraphs = report.getUtilization() != null ? new ArrayList<>(report.getUtilization()) : new ArrayList<UtilizationGraph>();
            i.putExtra("date_range", report.getDateRange());
            i.putExtra("vin", "");
            if (utilizationGraphs.size() > 0) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("utilizationGraphs", utilizationGraphs);
                i.putExtras(bundle);
            }
            startActivity(i);
        }
    }

    /**
     * Same pattern for fuel: "fuelGraphs" is sent only when the report has at least one fuel
     * entry.
     */
    @OnClick(R.id.mLinTwo)
    public void onLinTwoClicked() {
        Intent i = new Intent(this, ChartViewActivity.class);
        if (report != null) {
            i.putExtra("date_range", report.getDateRange());
            i.putExtra("vin", "");
            if (report.getFuel() != null && report.getFuel().size() > 0) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("fuelGraphs", new ArrayList<>(report.getFuel()));
                i.putExtras(bundle);
            }
            startActivity(i);
        }
    }

    /**
     * Unlike the other two handlers, this one always sends "performanceGraphs", as an empty list
     * when the report has no performance data.
     */
    @OnClick(R.id.mLinThree)
    public void onLinThreeClicked() {

        Intent i = new Intent(this, ChartViewActivity.class);
        if (report != null) {
            ArrayList<PerformanceGraph> performanceGraphs = report.getPerformance() != null ? new ArrayList<>(report.getPerformance()) : new ArrayList<PerformanceGraph>();
            i.putExtra("date_range", report.getDateRange());
            i.putExtra("vin", "");
            Bundle bundle = new Bundle();
            bundle.putSerializable("performanceGraphs", performanceGraphs);
            i.putExtras(bundle);
            startActivity(i);
        }
    }

    /**
     * Sends a copy of the list last given to showPieChart; the date range comes from the text on
     * screen, not from the stored report.
     */
    @Override
    public void onFullScreenRequested() {
        Intent i = new Intent(this, FullScreenMachineWorkingHours.class);
        ArrayList<UtilizationGraph> utilizationGraphs = new ArrayList<>(this.utilizationGraphs);
        i.putExtra("date_range", graphDataRange.getText());
        i.putExtra("vin", "");
        Bundle bundle = new Bundle();
        bundle.putSerializable("machineHoursGraphs", utilizationGraphs);
        i.putExtras(bundle);
        ReportsScreen.this.startActivity(i);
    }
}
