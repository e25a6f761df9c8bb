/*
 * Shows one machine report, passed in as JSON, as a list and lets the user pick a new date range
 * to fetch it again. onCreate parses the intent extras into report, dateRange and vin. It then
 * picks a row type from the report name and builds the RecyclerView adapter. Tapping the range
 * text opens a two-step picker dialog that writes startDate and endDate; its OK button fills any
 * unset date, formats both as yyyy-MM-dd and calls the repository. A successful non-null response
 * goes through bindReportData, which replaces report and dateRange and rebuilds the adapter the
 * same way.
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
import com.jaldevik.livelinkapp.adapter.IntelliReportDetailAdapter;
import com.jaldevik.livelinkapp.model.ApiError;
import com.jaldevik.livelinkapp.modelV2.visualization_report.IntelliReport;
import com.jaldevik.livelinkapp.modelV2.visualization_report.IntelliReportData;

import app.api.ApiCallback;
import app.api.machines.MachineRepository;
import app.common.AppUtils;
import app.common.LoadingDialog;
import app.common.LocaleContextWrapper;
import common.NetworkUtils;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class IntelliReportActivity extends LocaleBaseActivity {

    /**
     * Display format for the picker labels: two-digit day, English short month name, two-digit
     * year. Locale.ENGLISH keeps the month names the same whatever the device locale is.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yy", Locale.ENGLISH);
    @BindView(R.id.tool_bar)
    Toolbar toolbar;
    @BindView(R.id.machinesHeaderTag)
    TextView machinesHeaderTag;
    @BindView(R.id.dateRangeIcon)
    ImageView dateRangeIcon;
    @BindView(R.id.graphDateRange)
    TextView  graphDateRange;
    @BindView(R.id.selectMachinesTag)
    TextView  selectMachinesTag;
    @BindView(R.id.all_machines_tag)
    TextView  allMachinesTag;
    @BindView(R.id.intelli_reports_recycler)
    RecyclerView intelliReportsRecycler;
    @BindView(R.id.no_data)
    TextView noData;
    /**
     * Current report, set from the intent JSON in onCreate and replaced by each bound response.
     * populateRecycler reads this field, so it must be assigned before that call.
     */
    IntelliReport report;

    /**
     * Shared by the picker listeners and the OK button, and null until a day is picked or OK fills
     * it in. The values outlive the dialog, so the next picker opens on the last chosen days.
     */
    private Date startDate;
    private Date endDate;
    /**
     * Machine id from the VIN extra; reused for every fetch and handed to the adapter.
     */
    private String vin;
    /**
     * Created in onCreate; every fetch shows it and each of the three callback paths dismisses it.
     */
    private LoadingDialog progressDialog;
    private boolean isDealer;
    /**
     * Range label text, first from the intent and then from each bound response; shown above the
     * list and passed to the adapter.
     */
    private String dateRange;

    /**
     * Updates machine-list visibility based on whether the current user is a dealer.
     */
    private void updateMachineTagVisibility() {
        if (isDealer) {
            selectMachinesTag.setVisibility(View.GONE);
            allMachinesTag.setVisibility(View.GONE);
        } else {
            selectMachinesTag.setVisibility(View.GONE);
            allMachinesTag.setVisibility(View.GONE);
        }
    }

    /**
     * Builds and shows the range dialog with the start picker visible first; picking a start day
     * swaps to the end picker. Each pick is written straight into startDate or endDate, so a
     * dialog closed without OK still leaves those dates set for the next opening.
     */
    private void showDateRangePicker() {
        final View dialogView = getLayoutInflater().inflate(R.layout.date_picker_selector, null);
        final Calendar calendar = Calendar.getInstance();
        // Yesterday, fixed when the dialog is built. OK uses it for any date still unset, so
        // formatDate never receives null; an end left unset after a start was picked takes the
        // day the end picker shows instead.
        calendar.add(Calendar.DATE, -1);

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setView(dialogView);
        dialogBuilder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // For example, picking only a start day and pressing OK requests from that day to
                // today, the day the end picker opened on when no end was stored.
                if (getEndDate(IntelliReportActivity.this)==null && getStartDate(IntelliReportActivity.this) != null){
                    DatePicker shownEndPicker = dialogView.findViewById(R.id.endPicker);
                    Calendar shownEndCalendar = Calendar.getInstance();
                    // Only the day matters here; the time of day left over from getInstance is
                    // dropped by the yyyy-MM-dd request format.
                    shownEndCalendar.set(shownEndPicker.getYear(), shownEndPicker.getMonth(), shownEndPicker.getDayOfMonth());
                    setEndDate(IntelliReportActivity.this, shownEndCalendar.getTime());
                }
                // On a first OK with nothing picked, start and end both become yesterday, which
                // gives a one-day request.
                if (getStartDate(IntelliReportActivity.this) == null){
                    setStartDate(IntelliReportActivity.this, calendar.getTime());
                }
                if (getEndDate(IntelliReportActivity.this)==null){
                    setEndDate(IntelliReportActivity.this, calendar.getTime());
                }
                // Request dates use yyyy-MM-dd, unlike the dd MMM yy labels shown in the dialog.
                String formattedStartDate = formatDate( IntelliReportActivity.this, getStartDate(IntelliReportActivity.this));
                String formattedEndDate = formatDate( IntelliReportActivity.this, getEndDate( IntelliReportActivity.this));

                // When offline, nothing is fetched and only a toast shows; the chosen dates stay
                // stored for the next attempt.
                if (NetworkUtils.isNetworkAvailable(IntelliReportActivity.this)){
                    fetchIntelliReport(
                            IntelliReportActivity.this,
                           getVin(IntelliReportActivity.this),
                            formattedStartDate,
                            formattedEndDate
                    );

                } else {
                    Toast.makeText(IntelliReportActivity.this,R.string.please_check_internet_connection,Toast.LENGTH_SHORT).show();
                }
            }
        });

        final AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.show();

        // The highlighted label marks which picker is visible. Start is highlighted first to match
        // the start picker shown below.
        final TextView startLabel = dialogView.findViewById(R.id.startLabel);
        final TextView endLabel = dialogView.findViewById(R.id.endLabel);
        startLabel.setBackgroundColor(ContextCompat.getColor(this, R.color.line_graph_line));

        final DatePicker startPicker = dialogView.findViewById(R.id.startPicker);
        final DatePicker endPicker = dialogView.findViewById(R.id.endPicker);

        startPicker.setVisibility(View.VISIBLE);
        endPicker.setVisibility(View.GONE);

        // Both pickers reach back 90 days from now, counted from the current time of day rather
        // than from midnight.
        Date currentDate = new Date();
        Calendar c = Calendar.getInstance();
        c.setTime(currentDate);
        c.add(Calendar.DATE, -90);
        Date monthBeforeDate = c.getTime();

        long minDateValue = monthBeforeDate.getTime();
        startPicker.setMinDate(minDateValue);
        endPicker.setMinDate(minDateValue);

        // Start may go up to now. End stops one second earlier, which still falls on today except
        // within the first second after midnight.
        startPicker.setMaxDate(Calendar.getInstance().getTimeInMillis());
        endPicker.setMaxDate(Calendar.getInstance().getTimeInMillis() - 1000);

        // Opens on the last chosen start, or on today the first time.
        final Calendar startCalendar = Calendar.getInstance();
        if (startDate != null) {
            startCalendar.setTime(startDate);
        } else {
            startCalendar.setTimeInMillis(System.currentTimeMillis());
        }
        startPicker.init(startCalendar.get(Calendar.YEAR), startCalendar.get(Calendar.MONTH),
                startCalendar.get(Calendar.DAY_OF_MONTH), new DatePicker.OnDateChangedListener() {
                    @Override
                    public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // Fires only when the start day changes. It switches the dialog to the end
                        // picker and moves the highlight to the end label.
                        startPicker.setVisibility(View.GONE);
                        endPicker.setVisibility(View.VISIBLE);
                        startLabel.setBackgroundColor(ContextCompat.getColor(IntelliReportActivity.this, R.color.chk_pnl_bg));
                        endLabel.setBackgroundColor(ContextCompat.getColor(IntelliReportActivity.this, R.color.line_graph_line));
                        startCalendar.set(Calendar.YEAR, year);
                        startCalendar.set(Calendar.MONTH, monthOfYear);
                        startCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                        setStartDate(IntelliReportActivity.this, startCalendar.getTime());
                        startLabel.setText(getString(R.string.start_date) + " " + getDateFormat( IntelliReportActivity.this).format(getStartDate(IntelliReportActivity.this)));
                        // The minimum is first cleared to 0 and then set to one second before the
                        // chosen start. startCalendar keeps a time of day, so the end picker still
                        // allows the start day itself but nothing earlier.
                        endPicker.setMinDate(0);
                        endPicker.setMinDate(getStartDate(IntelliReportActivity.this).getTime() - 1000);
                    }
                });


        final Calendar endCalendar = Calendar.getInstance();

        // Opens on the last chosen end, or on today the first time; the start-based minimum
        // applies only once a start is picked.
        if (endDate != null) {
            endCalendar.setTime(endDate);
        } else {
            endCalendar.setTimeInMillis(System.currentTimeMillis());
        }

        endPicker.init(endCalendar.get(Calendar.YEAR), endCalendar.get(Calendar.MONTH),
                endCalendar.get(Calendar.DAY_OF_MONTH), new DatePicker.OnDateChangedListener() {
                    @Override
                    public void onDateChanged(final DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                        // The end day is stored as soon as it changes, with no check beyond the
                        // picker's own minimum and maximum.
                        endCalendar.set(Calendar.YEAR, year);
                        endCalendar.set(Calendar.MONTH, monthOfYear);
                        endCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                        setEndDate(IntelliReportActivity.this, endCalendar.getTime());
                        endLabel.setText(getString(R.string.end_date) + " " + getDateFormat(IntelliReportActivity.this).format(getEndDate(IntelliReportActivity.this)));
                    }
                });

        // Lets the user return to the start picker at any point.
        startLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startLabel.setBackgroundColor(ContextCompat.getColor(IntelliReportActivity.this, R.color.line_graph_line));
                endLabel.setBackgroundColor(ContextCompat.getColor(IntelliReportActivity.this, R.color.chk_pnl_bg));
                startPicker.setVisibility(View.VISIBLE);
                endPicker.setVisibility(View.GONE);
            }
        });

        endLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The end picker opens only once a start exists; otherwise a toast asks for one.
                if (getStartDate(IntelliReportActivity.this) != null) {
                    startLabel.setBackgroundColor(ContextCompat.getColor(IntelliReportActivity.this, R.color.chk_pnl_bg));
                    endLabel.setBackgroundColor(ContextCompat.getColor(IntelliReportActivity.this, R.color.line_graph_line));
                    startPicker.setVisibility(View.GONE);
                    endPicker.setVisibility(View.VISIBLE);
                } else {
                    Toast.makeText(IntelliReportActivity.this, R.string.select_start_date, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Static accessors that read and write the activity's fields for the anonymous listeners and
     * the callback. Each one only reads or assigns a single field.
     */
    static SimpleDateFormat getDateFormat(IntelliReportActivity intelliReportActivity) {
        return intelliReportActivity.dateFormat;
    }
    static Date getEndDate( IntelliReportActivity intelliReportActivity) {
        return intelliReportActivity.endDate;
    }
    static String  getVin( IntelliReportActivity intelliReportActivity) {
        return intelliReportActivity.vin;
    }

    static LoadingDialog getProgressDialog(IntelliReportActivity intelliReportActivity) {
        return intelliReportActivity.progressDialog;
    }

    static Date getStartDate( IntelliReportActivity intelliReportActivity) {
        return intelliReportActivity.startDate;
    }
    static void setEndDate( IntelliReportActivity intelliReportActivity, Date endDate){
        intelliReportActivity.endDate = endDate;
    }
    static void setStartDate( IntelliReportActivity intelliReportActivity, Date startDate){
        intelliReportActivity.startDate = startDate;
    }

    /**
     * Sets the general title and a back arrow that calls onBackPressed. onCreate may later replace
     * the title with the report's own name.
     */
    private void setToolBar() {
        Toolbar toolbar = findViewById(R.id.tool_bar);
        toolbar.setTitle(getResources().getString(R.string.intelli_connect_label));
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

    }

    /**
     * Static forwarders to the private instance methods, called from the dialog and callback
     * listeners.
     */
    static String formatDate( IntelliReportActivity intelliReportActivity, Date date) {
        return intelliReportActivity.formatRequestDate(date);

    }

    static void fetchIntelliReport( IntelliReportActivity intelliReportActivity, String vin, String startDate, String endDate) {
        intelliReportActivity.requestIntelliReport(vin, startDate,endDate);

    }

    static void applyReportData( IntelliReportActivity intelliReportActivity, IntelliReportData intelliReportData) {
        intelliReportActivity.bindReportData(intelliReportData);

    }

    /**
     * Builds a new SimpleDateFormat on each call. The output has a four-digit year and two-digit
     * month and day, joined by hyphens.
     */
    private String formatRequestDate(Date date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        return simpleDateFormat.format(date);
    }

    /**
     * Shows the loading dialog, then asks MachineRepository for the report over start to end. A
     * success with null data only dismisses the dialog and leaves the screen as it was. Both
     * failure paths report the error through AppUtils before dismissing.
     */
    private void requestIntelliReport(
            String vin,
            String start,
            String end) {
        progressDialog.showWithMessage(getString(R.string.please_wait_loading));
        MachineRepository machineRepository = new MachineRepository();
        machineRepository.fetchIntelliReport(vin, start, end, new ApiCallback<IntelliReportData>() {


            @Override
            public void onSuccess(int responseCode, IntelliReportData data) {
                if (data !=null){
                    applyReportData(IntelliReportActivity.this, data);
                }
                getProgressDialog(IntelliReportActivity.this).dismissSafely();
            }

            @Override
            public void onFailure(int code, ApiError error) {
                AppUtils.handleApiError(code, error, IntelliReportActivity.this);
                getProgressDialog(IntelliReportActivity.this).dismissSafely();
            }

            @Override
            public void onFailure(Throwable error) {
                AppUtils.showErrorDialog(IntelliReportActivity.this, getResources().getString(R.string.generic_error));
                getProgressDialog(IntelliReportActivity.this).dismissSafely();

            }

        });
    }

    /**
     * Sets a vertical layout and a new adapter built from the current report, dateRange and vin
     * fields, so callers must update those fields first. type is 3 for INTELLICOMPACTOR and 2 for
     * INTELLILOAD and INTELLIDIG.
     */
    private void populateRecycler(int type, String intelliReportStr){
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        intelliReportsRecycler.setLayoutManager(layoutManager);
        intelliReportsRecycler.setItemAnimator(new DefaultItemAnimator());
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getApplicationContext(), DividerItemDecoration.HORIZONTAL);
        intelliReportsRecycler.addItemDecoration(dividerItemDecoration);
        IntelliReportDetailAdapter intelliReportDetailAdapter = new IntelliReportDetailAdapter(this, report, type, intelliReportStr, dateRange, vin);
        intelliReportsRecycler.setAdapter(intelliReportDetailAdapter);
    }

    /**
     * A response whose report is null changes nothing. For any other response, the range text and
     * report field are updated first. A report name other than the three known ones leaves the old
     * adapter in place, and the toolbar title is never changed here.
     */
    private void bindReportData(IntelliReportData intelliReportData){
        if (intelliReportData !=null){
            if (intelliReportData.getIntelliReport() !=null){
                dateRange = intelliReportData.getDateRange();
                graphDateRange.setText(dateRange);
                report = intelliReportData.getIntelliReport();
                if (intelliReportData.getIntelliReport().getReportName().contentEquals("INTELLICOMPACTOR")){
                    populateRecycler(3, "INTELLICOMPACTOR");
                } else if (intelliReportData.getIntelliReport().getReportName().contentEquals("INTELLILOAD")){
                    populateRecycler(2,"INTELLILOAD");
                } else if (intelliReportData.getIntelliReport().getReportName().contentEquals("INTELLIDIG")){
                    populateRecycler(2,"INTELLIDIG");
                }

            }
        }
    }

    /**
     * Wraps the base context with the app's locale before the activity is created, so this
     * screen's strings follow the chosen language.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleContextWrapper.createLocalizedContext(newBase));
    }

    /**
     * Order matters here: ButterKnife.bind must run before any bound view is touched, and
     * progressDialog must exist before the date dialog can start a fetch.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_machine_detail_3);
        ButterKnife.bind(this);
        setToolBar();
        progressDialog = new LoadingDialog(this);

        isDealer = getIntent().getBooleanExtra("isDealer", false);

        // Update UI visibility based on user type
        updateMachineTagVisibility();

        // If parsing yields null, only the no-data label is shown. Otherwise the report name picks
        // the toolbar title and the row type. A name matching none of the three leaves the list
        // empty and keeps the title set by setToolBar.
        Gson jsonParser = new Gson();
        String objectStr=getIntent().getStringExtra("objectJson");
        this.report = jsonParser.fromJson(objectStr, IntelliReport.class);
        this.dateRange = getIntent().getStringExtra("dateRange");
        this.vin = getIntent().getStringExtra("VIN");
        if (report != null){
            graphDateRange.setText(dateRange);
            if (report.getReportName().contentEquals("INTELLICOMPACTOR")){
                toolbar.setTitle(getResources().getString(R.string.intelli_compactor));
                populateRecycler(3,"INTELLICOMPACTOR");
            } else if (report.getReportName().contentEquals("INTELLILOAD")){
                toolbar.setTitle(getResources().getString(R.string.intelli_load));
                populateRecycler(2,"INTELLILOAD");
            } else if (report.getReportName().contentEquals("INTELLIDIG")){
                toolbar.setTitle(getResources().getString(R.string.intelli_dig));
                populateRecycler(2, "INTELLIDIG");
            }

        } else {
            noData.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Tapping the range text opens the picker; the binding class wires this click through a
     * debouncing listener.
     */
    @OnClick(R.id.graphDateRange)
    public void onViewClicked() {
        showDateRangePicker();
    }
}
