/*
 * Shows one IntelliDig report passed in as JSON through the launching intent, then lets the user
 * pick a new date range and fetch the report again for the same VIN. onCreate reads the intent
 * extras and hands the report, range label and VIN to the list adapter through showReportDetails.
 * Tapping the range label opens a two-step start/end picker dialog. Confirming it formats both
 * dates as yyyy-MM-dd and calls requestReport, whose success path runs applyReportData to replace
 * report and dateRange and rebuild the list. startDate and endDate are fields, so a later dialog
 * reopens on the earlier picks.
 */
package com.jaldevik.livelinkapp.screens;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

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
import com.jaldevik.livelinkapp.adapter.IntelliDigReportDetailAdapter;
import com.jaldevik.livelinkapp.model.ApiError;
import com.jaldevik.livelinkapp.modelV2.visualization_report.IntelliDigReport;
import com.jaldevik.livelinkapp.modelV2.visualization_report.IntelliDigReportData;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import app.api.ApiCallback;
import app.common.AppUtils;
import app.common.LoadingDialog;
import app.common.LocaleContextWrapper;
import common.NetworkUtils;
import com.google.gson.Gson;
import app.api.machines.MachineRepository;

public class IntelliDigReportActivity extends LocaleBaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.machines_header_tag)
    TextView machinesHeaderTag;
    @BindView(R.id.date_range_icon)
    ImageView dateRangeIcon;
    @BindView(R.id.graphDateRange)
    TextView graphDateRange;
    @BindView(R.id.select_machines_tag)
    TextView selectMachinesTag;
    @BindView(R.id.all_machines_tag)
    TextView allMachinesTag;

    @BindView(R.id.intelliDigReports_recycler)
    RecyclerView intelliDigReportsRecycler;

    private String dateRange;
    /**
     * Parsed from the intent in onCreate and replaced by applyReportData after a successful fetch;
     * showReportDetails reads it, so it must be set before that call.
     */
    IntelliDigReport report;

    /**
     * Set by the picker listeners or by the defaults applied on confirm, and never cleared, so
     * they carry over from one dialog opening to the next.
     */
    private Date startDate;
    private Date endDate;
    private String vin;

    private LoadingDialog loadingDialog;
    private boolean isDealer;

    @BindView(R.id.no_data)
    TextView noData;

    /**
     * Used only for the From/To labels in the dialog: two-digit day, English short month name,
     * two-digit year.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yy", Locale.ENGLISH);


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intelli_dig_detail_report);
        ButterKnife.bind(this);
        setToolBar();
        loadingDialog = new LoadingDialog(this);

        isDealer = getIntent().getBooleanExtra("isDealer", false);

        hideMachineTags();

        // When the objectJson extra is absent, Gson returns null for a null string, which leads to
        // the no-data branch below.
        report = new Gson().fromJson(getIntent().getStringExtra("objectJson"), IntelliDigReport.class);

        dateRange = getIntent().getStringExtra("dateRange");
        vin = getIntent().getStringExtra("VIN");
        if (report != null) {
            graphDateRange.setText(dateRange);
            // Only a report named INTELLIDIG gets the title and the list; any other name leaves
            // the list empty while noData stays hidden.
            if (report.getReportName().contentEquals("INTELLIDIG")) {
                toolbar.setTitle(R.string.m_paired_machines_status_intellidig_report);
                // These are the same row type and report name that applyReportData passes after a
                // refetch.
                showReportDetails(2, "INTELLIDIG");
            }
        } else {
            noData.setVisibility(View.VISIBLE);
        }
    }

    private void hideMachineTags() {

        // The machine tags are hidden for dealers and other users alike
        if (isDealer) {
            selectMachinesTag.setVisibility(View.GONE);
            allMachinesTag.setVisibility(View.GONE);
        } else {
            selectMachinesTag.setVisibility(View.GONE);
            allMachinesTag.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.graphDateRange)
    public void onViewClicked() {
        showDatePickerDialog();
    }

    private void showDatePickerDialog() {

        // The layout is inflated with no parent, and it holds both labels and both pickers that
        // are wired below.
        View dateRangeLayout = getLayoutInflater().inflate(R.layout.date_range, null);

        final Calendar calendar = Calendar.getInstance();
        // This is one day before the moment the dialog opens. On confirm it stands in for a
        // start never picked, and for an end never picked while no start was picked either.
        calendar.add(Calendar.DATE, -1);


        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dateRangeLayout);

        builder.setPositiveButton(R.string.access_furthur, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // The dialog is closed first, and the defaults below are applied before the
                // request starts.
                dialog.dismiss();

                // Dates not picked default to yesterday; an end left unpicked after a start was
                // picked takes the day the end picker shows instead.
                if (endDate == null && startDate != null) {
                    // The end picker opened on today, or on its earlier value, and only a change
                    // fires its listener. This reads the day it shows, keeping the current time of
                    // day.
                    DatePicker shownEndPicker = (DatePicker) dateRangeLayout.findViewById(R.id.todatePicker);
                    Calendar shownEndCalendar = Calendar.getInstance();
                    shownEndCalendar.set(shownEndPicker.getYear(), shownEndPicker.getMonth(), shownEndPicker.getDayOfMonth());
                    endDate = shownEndCalendar.getTime();
                }
                if (startDate == null) {
                    startDate = calendar.getTime();
                }
                if (endDate == null) {
                    endDate = calendar.getTime();
                }

                // For example, a start on the 5th of March 2024 becomes "2024-03-05".
                String formattedFromDate = formatDateForApi(startDate);
                String formattedToDate = formatDateForApi(endDate);

                // Without a network, only a toast is shown. The filled-in dates stay in the
                // fields, so the next dialog reopens on them.
                if (NetworkUtils.isNetworkAvailable(IntelliDigReportActivity.this)) {
                    requestReport(vin, formattedFromDate, formattedToDate);
                } else {
                    Toast.makeText(IntelliDigReportActivity.this, R.string.no_internet, Toast.LENGTH_SHORT).show();
                }

            }
        });

        // The dialog is shown before the views are wired; the views looked up below are the same
        // objects the dialog displays.
        builder.create().show();

        final TextView startDateView = (TextView) dateRangeLayout.findViewById(R.id.select_start_date);
        final TextView endDateView = (TextView) dateRangeLayout.findViewById(R.id.select_end_date);

        // The start label begins highlighted because the start picker is the step shown first.
        startDateView.setBackgroundColor(ContextCompat.getColor(IntelliDigReportActivity.this,R.color.translucentBlack));
        final DatePicker startPicker = (DatePicker) dateRangeLayout.findViewById(R.id.fromdatePicker);
        final DatePicker endPicker = (DatePicker) dateRangeLayout.findViewById(R.id.todatePicker);

        startPicker.setVisibility(View.VISIBLE);
        endPicker.setVisibility(View.GONE);

        // The earliest day either picker accepts is 90 days before now.
        Date currentDate = new Date();
        Calendar c = Calendar.getInstance();
        c.setTime(currentDate);
        c.add(Calendar.DATE, -90);
        long todayMinus90days = c.getTime().getTime();

        startPicker.setMinDate(todayMinus90days);
        endPicker.setMinDate(todayMinus90days);

        startPicker.setMaxDate(Calendar.getInstance().getTimeInMillis());
        // The end picker's maximum sits one second before now, while the start picker's maximum is
        // now itself.
        endPicker.setMaxDate(Calendar.getInstance().getTimeInMillis() - 1000);

        final Calendar startCalendar = Calendar.getInstance();
        // When reopening the dialog, the start picker shows the earlier start instead of today.
        if (startDate != null) {
            startCalendar.setTime(startDate);
        } else {
            startCalendar.setTimeInMillis(System.currentTimeMillis());
        }
        DatePicker.OnDateChangedListener startPickerListener;
        startPicker.init(startCalendar.get(Calendar.YEAR), startCalendar.get(Calendar.MONTH),
                startCalendar.get(Calendar.DAY_OF_MONTH), startPickerListener = new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // Choosing a start day moves straight to the end step and swaps the label
                // highlight.
                startPicker.setVisibility(View.GONE);
                endPicker.setVisibility(View.VISIBLE);
                startDateView.setBackgroundColor(ContextCompat.getColor(IntelliDigReportActivity.this,R.color.primaryBackgroundDark));
                endDateView.setBackgroundColor(ContextCompat.getColor(IntelliDigReportActivity.this,R.color.translucentBlack));
                startCalendar.set(Calendar.YEAR, year);
                startCalendar.set(Calendar.MONTH, monthOfYear);
                startCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                startDate = startCalendar.getTime();
                startDateView.setText(getString(R.string.from) + " " + dateFormat.format(startDate));

                endPicker.setMinDate(0);

                // The end picker's minimum is one second before the start instant, so the start
                // day itself stays selectable as the end.
                endPicker.setMinDate(startDate.getTime() - 1000);
            }
        });

        final Calendar endCalendar = Calendar.getInstance();
        // When reopening the dialog, the end picker shows the earlier end instead of today.
        if (endDate != null) {
            endCalendar.setTime(endDate);
        } else {
            endCalendar.setTimeInMillis(System.currentTimeMillis());
        }
        endPicker.init(endCalendar.get(Calendar.YEAR), endCalendar.get(Calendar.MONTH),
                endCalendar.get(Calendar.DAY_OF_MONTH), new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                endCalendar.set(Calendar.YEAR, year);
                endCalendar.set(Calendar.MONTH, monthOfYear);
                endCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                // endDate is set only here, on a change in the end picker; otherwise the confirm
                // handler fills it.
                endDate = endCalendar.getTime();
                endDateView.setText(getString(R.string.to) + " " + dateFormat.format(endDate));
            }
        });

        // Tapping the start label goes back to the start step without clearing the chosen dates.
        startDateView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                startDateView.setBackgroundColor(ContextCompat.getColor(IntelliDigReportActivity.this,R.color.translucentBlack));
                endDateView.setBackgroundColor(ContextCompat.getColor(IntelliDigReportActivity.this,R.color.primaryBackgroundDark));
                startPicker.setVisibility(View.VISIBLE);
                endPicker.setVisibility(View.GONE);
            }
        });
        endDateView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The end step opens only once a start exists, and a start kept from an earlier
                // dialog also counts.
                if (startDate != null) {
                    startDateView.setBackgroundColor(ContextCompat.getColor(IntelliDigReportActivity.this,R.color.primaryBackgroundDark));
                    endDateView.setBackgroundColor(ContextCompat.getColor(IntelliDigReportActivity.this,R.color.translucentBlack));
                    startPicker.setVisibility(View.GONE);
                    endPicker.setVisibility(View.VISIBLE);

                } else {
                    Toast.makeText(IntelliDigReportActivity.this, R.string.m_view_reports_select_start_date_first, Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    /**
     * The title set here is replaced in onCreate when the report is an INTELLIDIG report.
     */
    private void setToolBar() {
        Toolbar myToolbar = (Toolbar) findViewById(R.id.toolbar);

        myToolbar.setTitle(getResources().getString(R.string.dashboard_pm_title));

        setSupportActionBar(myToolbar);

        myToolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        myToolbar.setNavigationOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * A new formatter is made on each call. The English locale keeps the output in ASCII digits
     * whatever the device locale is.
     */
    private String formatDateForApi(Date date) {
        SimpleDateFormat apiFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        return apiFormat.format(date);
    }

    /**
     * Shows a loading dialog, and every callback path dismisses it. A null success body leaves the
     * screen unchanged.
     */
    private void requestReport(String vin, String start, String end) {
        loadingDialog.showWithMessage(getString(R.string.m_view_reports_generating_report));

        MachineRepository machineRepository = new MachineRepository();
        machineRepository.fetchIntelliDigReport(vin, start, end, new ApiCallback<IntelliDigReportData>() {
            @Override
            public void onSuccess(int statusCode, IntelliDigReportData responseBody) {
                if (responseBody != null) {
                    applyReportData(responseBody);

                }
                loadingDialog.dismissSafely();
            }

            @Override
            public void onFailure(int statusCode, ApiError apiError) {
                // Server error responses go to the shared handler with their status code and
                // parsed error.
                AppUtils.handleApiError(statusCode, apiError, IntelliDigReportActivity.this);
                loadingDialog.dismissSafely();
            }
            @Override
            public void onFailure(Throwable error) {
                AppUtils.showErrorDialog(IntelliDigReportActivity.this, getResources().getString(R.string.common_no_internet_error));
                loadingDialog.dismissSafely();
            }
        });
    }

    /**
     * Builds a new vertical layout manager and adapter on each call from the current report and
     * dateRange fields. The VIN is passed along too.
     */
    private void showReportDetails(int rowType, String vehicleReport) {
        LinearLayoutManager horizontalLayoutManagaer = new LinearLayoutManager(IntelliDigReportActivity.this, LinearLayoutManager.VERTICAL, false);
        intelliDigReportsRecycler.setLayoutManager(horizontalLayoutManagaer);
        intelliDigReportsRecycler.setItemAnimator(new DefaultItemAnimator());
        DividerItemDecoration mDividerItemDecoration = new DividerItemDecoration(getApplicationContext(), DividerItemDecoration.HORIZONTAL);
        intelliDigReportsRecycler.addItemDecoration(mDividerItemDecoration);
        IntelliDigReportDetailAdapter adapter = new IntelliDigReportDetailAdapter(IntelliDigReportActivity.this, report, rowType, vehicleReport, dateRange, vin);
        intelliDigReportsRecycler.setAdapter(adapter);
    }

    private void applyReportData(IntelliDigReportData responseBody) {
        // The screen is updated only when the response carries an IntelliDig report. The server's
        // range text replaces the label built before.
        if (responseBody != null && responseBody.getIntelliDigReport() != null) {
            dateRange = responseBody.getDateRange();
            graphDateRange.setText(dateRange);
            report = responseBody.getIntelliDigReport();
            showReportDetails(2, "INTELLIDIG");
        }
    }

    /**
     * Wraps the base context so that resources resolve in the app's chosen locale before onCreate
     * loads any strings.
     */
    @Override
    protected void attachBaseContext(android.content.Context newBase) {
        super.attachBaseContext(LocaleContextWrapper.createLocalizedContext(newBase));
    }
}
