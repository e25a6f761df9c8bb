/*
 * Shows a vertical list of visualisation report entries for one machine. The list is first built
 * from a report passed as JSON in the launching intent, and rebuilt from a fetched report after
 * the user picks a date range. onCreate reads the intent extras and fills the list once. Tapping
 * the date-range label opens a two-picker dialog whose OK button calls loadReport, and its success
 * path feeds applyReportData, which repopulates the list. startDate, endDate, dateRange,
 * advanceReportData and reportName are shared state: the dialog keeps the chosen dates between
 * openings, and populateReportList hands the current field values to a fresh adapter.
 */
package com.jaldevik.livelinkapp.screens;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.adapter.VisualizationReportDetailAdapter;
import com.jaldevik.livelinkapp.model.ApiError;
import com.jaldevik.livelinkapp.modelV2.visualization_report.VisualizationReport;
import com.jaldevik.livelinkapp.modelV2.visualization_report.VisualizationReportData;

import app.api.ApiCallback;
import app.api.machines.MachineRepository;
import app.common.AppUtils;
import app.common.LoadingDialog;
import app.common.LocaleContextWrapper;
import common.NetworkUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class VisualisationReportActivity extends LocaleBaseActivity {

    @BindView(R.id.visualizationReportsRecycler)
    RecyclerView visualizationReportsRecycler;
    @BindView(R.id.graph_date_range)
    TextView graphDateRange;
    @BindView(R.id.selectMachinesTag)
    TextView selectMachinesTag;
    @BindView(R.id.allMachinesTag)
    TextView allMachinesTag;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.noData)
    TextView noData;
    /**
     * Report type labels chosen by machine report name in applyReportData; compactor and
     * telehandler reports reuse the wheel-loader labels there, and onCreate passes the
     * wheel-loader labels whatever the report name.
     */
    String[] bhlReportTypes = {"Duty Cycle", "Excavation Modes", "Time Spent In Gear","M/C Compass","Fuel Consumption"};
    String[] excavatorReportTypes = {"Fuel Consumption", "Travel & Swing Time", "Power Modes"};
    String[] wheelLoaderReportTypes = {"Gear Utilization", "Fuel Consumption"};
    String[] otherReportTypes = {"Duty Cycle", "Vibration On/Off Time", "Weekly Duty Cycle"};


    VisualizationReport report;
    /**
     * Set only in onCreate from the intent's report and then compared in applyReportData to choose
     * a label set; a refreshed report does not change it.
     */
    String reportName;
    /**
     * The chosen start and end of the range stay on the activity, so reopening the picker starts
     * from the last choice; the OK button fills any still-null one with yesterday.
     */
    private Date startDate;
    private Date endDate;
    int reportCount;
    ArrayList<com.jaldevik.livelinkapp.modelV2.AdvanceReportData> advanceReportData;
    private boolean isDealer;
    private LoadingDialog loadingDialog;
    private String dateRange;
    private String vin;
    /**
     * Short display pattern (day, abbreviated month, two-digit year) for the From/To labels in the
     * dialog; request dates use formatDate instead.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yy", Locale.ENGLISH);
    private Boolean showDetails;
    /**
     * Starts as an empty list, but onCreate replaces it with the intent's parcelable list, which
     * advanceReportData also points to at first.
     */
    ArrayList<com.jaldevik.livelinkapp.modelV2.AdvanceReportData> intentAdvanceReportData = new ArrayList<>();

    /**
     * Does nothing for null data; otherwise it refreshes the label, copies the advance report
     * entries into a new list, then recounts and rebuilds the list. The copy must come before
     * countReports, since the count is that list's size: 4 entries give an adapter count of 4. A
     * report name other than the five matched here leaves the current list as it is, although the
     * label and stored data have already changed.
     */
    private void applyReportData(@Nullable VisualizationReportData data) {
        if (data != null) {
            dateRange = data.getDateRange();
            graphDateRange.setText(dateRange);
            advanceReportData = new ArrayList<>(data.getVisualizationReport().getAdvanceReportData());
            report = data.getVisualizationReport();
            reportCount = countReports(reportName);
            if (reportName.contentEquals("CANBHL")) {
                populateReportList(reportCount, bhlReportTypes, report);
            } else if (reportName.contentEquals("CANEXCAVATOR")) {
                populateReportList(reportCount, excavatorReportTypes, report);
            } else if (reportName.contentEquals("CANWLS")) {
                populateReportList(reportCount, wheelLoaderReportTypes, report);
            } else if (reportName.contentEquals("CANCOMPACTOR")) {
                populateReportList(reportCount, wheelLoaderReportTypes, report);
            } else if (reportName.contentEquals("CANTELEHANDLER")) {
                populateReportList(reportCount, wheelLoaderReportTypes, report);
            }
        }
    }

    private void hideMachineTags() {
        if (isDealer) {
            selectMachinesTag.setVisibility(View.GONE);
            allMachinesTag.setVisibility(View.GONE);
        } else {
            selectMachinesTag.setVisibility(View.GONE);
            allMachinesTag.setVisibility(View.GONE);
        }
    }

    /**
     * The start picker shows first, choosing a start day switches to the end picker, and the
     * From/To labels switch between the two. Both pickers are limited to the last 90 days up to
     * now. Only the OK button starts a fetch, so dismissing the dialog any other way keeps the
     * picked dates in the fields without reloading.
     */
    private void showDateRangePicker() {
        LayoutInflater factory = getLayoutInflater();
        @SuppressLint("InflateParams")
        final View view = factory.inflate(R.layout.date_pickler_dialog, null);
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
        // Yesterday, taken when the dialog opens, is the OK button's default for a start or end
        // the user never picked.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, -1);
        alertBuilder.setView(view);
        alertBuilder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (startDate == null) {
                    startDate = calendar.getTime();
                }
                if (VisualisationReportActivity.this.endDate == null) {
                    VisualisationReportActivity.this.endDate = calendar.getTime();
                }
                // Clamps an end earlier than the start to the start, so the request is never
                // reversed: picking today as start with no end set gives a default end of
                // yesterday, which is then moved up to today.
                if (VisualisationReportActivity.this.endDate.before(startDate)) {
                    VisualisationReportActivity.this.endDate = startDate;
                }
                String beginDate = formatDate(startDate);
                String endDate = formatDate(VisualisationReportActivity.this.endDate);
                // Without a connection only a toast is shown, and the chosen dates stay stored for
                // the next attempt.
                if (NetworkUtils.isNetworkAvailable(VisualisationReportActivity.this)) {
                    loadReport(vin, beginDate, endDate);
                } else {
                    Toast.makeText(VisualisationReportActivity.this, R.string.no_internet, Toast.LENGTH_SHORT).show();
                }
            }
        });

        alertBuilder.create().show();
        final TextView startBtn = view.findViewById(R.id.start_date_summary);
        final TextView endBtn = view.findViewById(R.id.end_date_summary);
        startBtn.setBackgroundColor(ContextCompat.getColor(this, R.color.color_primary));

        final DatePicker startdatePicker = view.findViewById(R.id.datePickerStart);
        final DatePicker enddatePicker = view.findViewById(R.id.datePickerEnd);
        startdatePicker.setVisibility(View.VISIBLE);
        enddatePicker.setVisibility(View.GONE);
        startdatePicker.setMaxDate(Calendar.getInstance().getTimeInMillis());
        enddatePicker.setMaxDate(Calendar.getInstance().getTimeInMillis());
        Date currentDate = new Date();
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTime(currentDate);
        // The earliest selectable day is 90 days before now on both pickers, while the latest is
        // the current moment.
        calendar1.add(Calendar.DATE, -90);
        long minDate = calendar1.getTime().getTime();
        startdatePicker.setMinDate(minDate);
        enddatePicker.setMinDate(minDate);

        final Calendar startCalendar = Calendar.getInstance();
        // Reopening the dialog starts this picker at the last chosen start; otherwise it starts
        // today.
        if (startDate != null) {
            startCalendar.setTime(startDate);
        } else {
            long currentTime = System.currentTimeMillis();
            startCalendar.setTimeInMillis(currentTime);
        }
        startdatePicker.init(startCalendar.get(Calendar.YEAR), startCalendar.get(Calendar.MONTH), startCalendar.get(Calendar.DAY_OF_MONTH),
                new DatePicker.OnDateChangedListener() {
                    // Fires on every start change: it stores the new start, updates the From label
                    // and moves the user straight to the end picker.
                    public void onDateChanged(DatePicker view, int year, int month, int day) {
                        startdatePicker.setVisibility(View.GONE);
                        enddatePicker.setVisibility(View.VISIBLE);
                        startBtn.setBackgroundColor(ContextCompat.getColor(VisualisationReportActivity.this, R.color.white));
                        endBtn.setBackgroundColor(ContextCompat.getColor(VisualisationReportActivity.this, R.color.color_primary));
                        startCalendar.set(Calendar.YEAR, year);
                        startCalendar.set(Calendar.MONTH, month);
                        startCalendar.set(Calendar.DAY_OF_MONTH, day);
                        startDate = startCalendar.getTime();
                        startBtn.setText(getString(R.string.from) + " " + dateFormat.format(startDate));
                        // Clears the previous minimum first, then bounds the end picker to one
                        // second before the chosen start so the start day itself stays selectable.
                        enddatePicker.setMinDate(0);
                        enddatePicker.setMinDate(startDate.getTime() - 1000);
                    }
                });

        final Calendar endCalendar = Calendar.getInstance();
        if (endDate != null) {
            endCalendar.setTime(endDate);
        } else {
            long currentTime = System.currentTimeMillis();
            endCalendar.setTimeInMillis(currentTime);
        }
        enddatePicker.init(endCalendar.get(Calendar.YEAR), endCalendar.get(Calendar.MONTH), endCalendar.get(Calendar.DAY_OF_MONTH),
                new DatePicker.OnDateChangedListener() {
                    // Only records the end and updates the To label; ordering against the start is
                    // settled by the OK button's clamp.
                    public void onDateChanged(DatePicker view, int year, int month, int day) {
                        endCalendar.set(Calendar.YEAR, year);
                        endCalendar.set(Calendar.MONTH, month);
                        endCalendar.set(Calendar.DAY_OF_MONTH, day);
                        endDate = endCalendar.getTime();
                        endBtn.setText(getString(R.string.to) + " " + dateFormat.format(endDate));

                    }
                });

        startBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                startBtn.setBackgroundColor(ContextCompat.getColor(VisualisationReportActivity.this, R.color.color_primary));
                endBtn.setBackgroundColor(ContextCompat.getColor(VisualisationReportActivity.this, R.color.white));
                startdatePicker.setVisibility(View.VISIBLE);
                enddatePicker.setVisibility(View.GONE);

            }
        });
        // The end picker can be reached only once a start exists, whether picked now or kept from
        // an earlier opening.
        endBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (startDate != null) {
                    startBtn.setBackgroundColor(ContextCompat.getColor(VisualisationReportActivity.this, R.color.white));
                    endBtn.setBackgroundColor(ContextCompat.getColor(VisualisationReportActivity.this, R.color.color_primary));
                    startdatePicker.setVisibility(View.GONE);
                    enddatePicker.setVisibility(View.VISIBLE);
                } else {
                    Toast.makeText(VisualisationReportActivity.this, R.string.set_start_date, Toast.LENGTH_SHORT).show();
                }
            }
        });

    }


    /**
     * Uses the VIN as the title when present, and the back arrow acts like the system back press.
     */
    private void setToolBar() {
        Toolbar myToolbar = findViewById(R.id.toolbar);
        if (vin != null) {
            myToolbar.setTitle(vin);
        }
        setSupportActionBar(myToolbar);
        myToolbar.setNavigationIcon(R.drawable.back);
        myToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

    }


    /**
     * Request format for the API is a four-digit year, two-digit month and two-digit day joined by
     * hyphens, with an English locale so the output does not depend on the device locale.
     */
    private String formatDate(Date date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        return dateFormat.format(date);
    }

    /**
     * Shows the loading dialog, then asks MachineRepository for the report in the given range.
     * Each of the three callback paths dismisses the dialog, and only a non-null success result
     * reaches applyReportData, so a null success body leaves the list unchanged with no message.
     */
    private void loadReport(String vin, String startDate, String endDate) {
        loadingDialog.showWithMessage(getString(R.string.loading_graph));
        new MachineRepository().fetchVisualizationReport(vin, startDate, endDate, new ApiCallback<VisualizationReportData>() {
            @Override
            public void onSuccess(int statusCode, @Nullable VisualizationReportData data) {
                if (data != null) {
                    applyReportData(data);
                }
                loadingDialog.dismissSafely();
            }

            @Override
            public void onFailure(int statusCode, @Nullable ApiError error) {
                // Server-reported errors go to the shared handler with their status code, while
                // thrown failures below get a generic error dialog.
                AppUtils.handleApiError(statusCode, error, VisualisationReportActivity.this);
                loadingDialog.dismissSafely();
            }

            @Override
            public void onFailure(@NonNull Throwable throwable) {
                AppUtils.showErrorDialog(VisualisationReportActivity.this, getResources().getString(R.string.default_error_msg));
                loadingDialog.dismissSafely();

            }
        });

    }


    /**
     * advanceReportData must already be set, since its size is read directly; onCreate sets it
     * from the intent and applyReportData from a fetched report.
     */
    private int countReports(String reportName) {
        // The count comes from the advance report data, not from the report name.
        return advanceReportData.size();
    }


    /**
     * The adapter receives the given count and report plus the current dateRange, vin,
     * showDetails, advanceReportData and reportName fields, so callers update those fields before
     * calling.
     */
    private void populateReportList(int count, String[] reportCount, VisualizationReport report) {
        //set layout manager
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        visualizationReportsRecycler.setLayoutManager(layoutManager);
        visualizationReportsRecycler.setItemAnimator(new DefaultItemAnimator());
        // Orientation 0 is DividerItemDecoration.HORIZONTAL; each call adds one more decoration to
        // the same RecyclerView, while the adapter set below replaces the previous one.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getApplicationContext(), 0);
        visualizationReportsRecycler.addItemDecoration(dividerItemDecoration);
        //set adapter
        VisualizationReportDetailAdapter adapter = new VisualizationReportDetailAdapter(this, report, count, dateRange, vin, showDetails, advanceReportData,reportName);
        visualizationReportsRecycler.setAdapter(adapter);
    }

    /**
     * Wraps the base context before onCreate runs, so strings and resources resolve in the locale
     * that LocaleContextWrapper supplies.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleContextWrapper.createLocalizedContext(newBase));
    }

    /**
     * Reads the extras advData (a parcelable list), isDealer, objectJson, dateRange and VIN.
     * setContentView must come before ButterKnife.bind, and binding must come before
     * hideMachineTags and the label text, since those use the bound fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visualisation_report);
        ButterKnife.bind(this);
        loadingDialog = new LoadingDialog(this);
        intentAdvanceReportData = getIntent().getParcelableArrayListExtra("advData");
        advanceReportData = intentAdvanceReportData;
        isDealer = getIntent().getBooleanExtra("isDealer", false);
        hideMachineTags();
        // Gson returns null for a missing objectJson extra, which falls through to the noData
        // branch below.
        report = new com.google.gson.Gson().fromJson(getIntent().getStringExtra("objectJson"),VisualizationReport.class);
        dateRange =getIntent().getStringExtra("dateRange");
        vin = getIntent().getStringExtra("VIN");
        setToolBar();

        // Without a report only the noData text shows and the list stays empty; with one, the list
        // length is the size of the intent's advance data.
        if (report != null) {
            graphDateRange.setText(dateRange);
            reportName = report.getReportName();
            reportCount = countReports(report.getReportName());
            populateReportList(reportCount, wheelLoaderReportTypes, report);
        } else {
            noData.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Opens the range picker; the generated binding class wires this click with debouncing.
     */
    @OnClick(R.id.graph_date_range)
    public void onViewClicked() {
        showDateRangePicker();
    }
}
