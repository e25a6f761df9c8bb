/*
 * Shows a paged list of machines from a breakfast report: the report for the date passed in the
 * launching intent when navFromActivity is 1, otherwise the latest report. onCreate requests the
 * first page, then a scroll listener asks for each further page through the same load method while
 * hasMore is true and no request is in flight. Both load methods share pageNumber, loading,
 * hasMore and the two lists. Back and toolbar navigation pop normally when navFromActivity is 1
 * and otherwise open the dashboard as a fresh task; the skip button always opens the dashboard.
 */
package com.jaldevik.livelinkapp.screens;

import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.adapter.BreakfastAlertAdapter;
import com.jaldevik.livelinkapp.model.ApiError;
import com.jaldevik.livelinkapp.model.BreakfastMachineModel;
import com.jaldevik.livelinkapp.model.BreakfastModel;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.api.ApiCallback;
import app.api.filters.MachineApiClient;
import app.common.AppUtils;
import app.common.LoadingDialog;
import common.NetworkUtils;
import app.common.SecurePrefs;

/**
 * Pages through a breakfast report's machines. Every loaded page is appended to reports and
 * machines, and the adapter is refreshed from those full lists.
 */
public class BreakfastAlertActivity extends LocaleBaseActivity {

    @BindView(R.id.top_tool_bar)
    Toolbar toolbar;
    @BindView(R.id.breakfast_alert_list)
    RecyclerView breakfastAlertList;
    @BindView(R.id.no_data)
    TextView noDataText;
    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.time_range)
    TextView timeRange;
    @BindView(R.id.total_machines_communicating)
    TextView totalMachinesCommunicating;
    @BindView(R.id.machine_layout)
    RelativeLayout machineLayout;
    @BindView(R.id.header_layout)
    CardView headerLayout;

    /**
     * Null until the first non-empty page arrives, then reused for every later page.
     */
    BreakfastAlertAdapter adapter;

    List<BreakfastModel> reports = new ArrayList<>();
    List<BreakfastMachineModel> machines = new ArrayList<>();

    /**
     * Shown only while page 0 loads, and dismissed in every callback.
     */
    private LoadingDialog progressDialog;

    /**
     * Index of the next page to request. It advances only in onSuccess, so after a failed request
     * the next scroll asks for the same page again.
     */
    private int pageNumber = 0;
    /**
     * Machines per page, read from preferences in onCreate (10 if unset); it also sets the scroll
     * threshold and the short-page test that ends paging.
     */
    int pageSize;
    /**
     * Turns false once a page returns fewer than pageSize machines, and nothing sets
     * it back to true.
     */
    private boolean hasMore = true;
    /**
     * True from the start of a request until one of its callbacks runs; while it is true the
     * scroll listener starts no other request.
     */
    boolean loading = false;
    /**
     * Starts as an empty model and is replaced by each non-null page, so the summary line shows
     * the counts of the most recent page received.
     */
    BreakfastModel latestModel;

    /**
     * 1 means the screen was opened for reportDate. Any other value, including the default 0 when
     * the extra is missing, selects the latest report and dashboard navigation.
     */
    public int navFromActivity = 0;
    /**
     * Expected as yyyy-MM-dd, the pattern updateDateLabel parses; it is used only when
     * navFromActivity is 1.
     */
    public String reportDate = "";

    @BindView(R.id.buttonSkip)
    FloatingActionButton buttonSkip;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.breakfast_machine_list);
        ButterKnife.bind(this);

        ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).cancelAll();

        // All of the app's notifications are cancelled just before this, and the two extras read
        // here decide which report is paged.
        reportDate = getIntent().getStringExtra("date");
        navFromActivity = getIntent().getIntExtra("navFromActivity",0);

        progressDialog = new LoadingDialog(BreakfastAlertActivity.this);
        latestModel = new BreakfastModel();

        pageSize = SecurePrefs.getInstance().getPreferences().getInt("machinePageSize", 10);
        setUpToolbar();
        // The first page is requested before the scroll listener is added; loadMoreData only
        // registers the listener and fetches nothing itself.
        if (navFromActivity == 1) {
            loadReportForDate(reportDate);
        } else {
            loadLatestReport();
        }
        loadMoreData();
    }

    private void setUpToolbar() {
        setTitle("Breakfast Report");
        setSupportActionBar(toolbar);
        toolbar.setElevation(0f);
        buttonSkip.setVisibility(View.GONE);
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                return onOptionsItemSelected(menuItem);
            }
        });

        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same routing as onBackPressed: an ordinary back when opened for a date,
                // otherwise a fresh dashboard.
                if (navFromActivity==1){
                    onBackPressed();
                }else{
                    Intent intent = new Intent(BreakfastAlertActivity.this, DashboardActivity.class);
                    // NEW_TASK with CLEAR_TASK clears the existing task so the dashboard becomes
                    // its only activity; finish() ends this one as well.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();
                }
            }
        });
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {

        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    /**
     * The adapter is built once from the full accumulated lists and refreshed on later pages.
     */
    private void setUpAdapter(List<BreakfastModel> reports, List<BreakfastMachineModel> machines) {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            return;
        }
        adapter = new BreakfastAlertAdapter(this,reports, machines);
        adapter.notifyDataSetChanged();

        // The layout manager is attached here together with the adapter; the scroll listener casts
        // getLayoutManager() to LinearLayoutManager and relies on this.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());

        breakfastAlertList.setLayoutManager(layoutManager);
        breakfastAlertList.setAdapter(adapter);
    }


    private void updateDateLabel() {
        // For the latest report the label shows yesterday by the device clock, with month names
        // from the default locale.
        if (navFromActivity != 1){
            DateFormat dateFormat = new SimpleDateFormat("dd MMMM yyyy");
            Calendar yesterday = Calendar.getInstance();
            yesterday.add(Calendar.DATE, -1);
            date.setText(dateFormat.format(yesterday.getTime()));
        }else{
            DateFormat dateFormat = new SimpleDateFormat("dd MMMM yyyy");
            try {
                // For a dated report the label shows the day before reportDate, and Calendar
                // handles rollover across month and year. If parsing fails, the stack trace is
                // printed and the label keeps its earlier text.
                Date date1 = new SimpleDateFormat("yyyy-MM-dd").parse(reportDate);
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date1);
                calendar.add(Calendar.DAY_OF_YEAR, -1);
                String formattedDate = dateFormat.format(calendar.getTime());
                date.setText(formattedDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    private void showMachineSummary(BreakfastModel model) {
        // Uses only the latest page's counts; for example, 8 communicating out of 12 total reads
        // "Showing 8/12 machines".
        totalMachinesCommunicating.setText("Showing " + model.getCommunicatingMachineCount() +
                "/" + model.getTotalMachineCount() + " machines");
    }

    public void loadMoreData() {
        // Each call adds another listener, and onCreate calls it once.
        breakfastAlertList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int totalVisibleItems = layoutManager.getItemCount();
                // Turns a position into a count. With 20 items and position 14 last visible,
                // lastVisibleItem is 15 and 5 items remain; with pageSize 10 the threshold is 5,
                // so this case loads the next page.
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition() + 1;

                // Fetch the next page once the list is scrolled near its end
                if (dy > 0 && hasMore && !loading &&
                        (totalVisibleItems - lastVisibleItem <= pageSize / 2)) {
                    // With no network nothing is requested and loading stays false, so a later
                    // scroll tries again.
                    if (NetworkUtils.isNetworkAvailable(BreakfastAlertActivity.this)) {
                        if (navFromActivity==1){
                            loadReportForDate(reportDate);
                        }else{
                            loadLatestReport();
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        if (navFromActivity!=1) {
            Intent intent = new Intent(BreakfastAlertActivity.this, DashboardActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }else{
            super.onBackPressed();

        }
    }

    /**
     * Goes to a fresh dashboard task whatever navFromActivity holds; the button itself is hidden
     * in setUpToolbar.
     */
    @OnClick(R.id.buttonSkip)
    public void onViewClicked() {

        Intent intent = new Intent(BreakfastAlertActivity.this, DashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Requests page pageNumber of the report for the given date. With no network it returns at
     * once and leaves all state unchanged.
     */
    public void loadReportForDate(final String date) {
        if (!NetworkUtils.isNetworkAvailable(this)) return;

        if (pageNumber == 0) {
            progressDialog.showWithMessage(getString(R.string.please_wait));
        }

        loading = true;
        // The date label is worked out again on every page request, not only the first.
        updateDateLabel();

        MachineApiClient machineApiClient = new MachineApiClient();
        machineApiClient.getBreakfast(date, pageNumber, pageSize, new ApiCallback<BreakfastModel>() {
            @Override
            public void onSuccess(int code, BreakfastModel result) {
                progressDialog.dismissSafely();
                // Counted even when the response body is null.
                pageNumber++;
                if (result != null) {
                    noDataText.setVisibility(View.GONE);
                    breakfastAlertList.setVisibility(View.VISIBLE);
                    latestModel = result;
                    showMachineSummary(latestModel);

                    // The empty state appears only when this page and everything loaded before are
                    // both empty. An empty later page leaves the list visible and adds nothing.
                    if (result.getMachines().size() == 0 && machines.size() == 0) {
                        noDataText.setVisibility(View.VISIBLE);
                        breakfastAlertList.setVisibility(View.GONE);
                    } else if (latestModel.machines != null && !latestModel.getMachines().isEmpty()) {
                        reports.add(result);
                        machines.addAll(latestModel.machines);
                        setUpAdapter(reports, machines);
                    }

                } else {
                    noDataText.setVisibility(View.VISIBLE);
                    breakfastAlertList.setVisibility(View.GONE);
                }

                // Checks the size of the last page, not the accumulated total. For example, a
                // page of 7 with pageSize 10 stops further paging.
                if (machines !=null) {
                    // A null result or a null machine list counts as size 0, which also ends
                    // paging.
                    int size = (result == null || result.machines == null) ? 0 : result.machines.size();
                    if (size < pageSize) {
                        hasMore = false;
                    }
                }
                loading = false;
            }

            @Override
            public void onFailure(int statusCode, ApiError apiError) {
                // Only status 401 goes to AppUtils.handleApiError. For every status the list and
                // summary are then hidden, including rows from earlier pages, while hasMore keeps
                // its value.
                if (statusCode == 401) {
                    AppUtils.handleApiError(statusCode, apiError, BreakfastAlertActivity.this);
                }
                loading = false;
                progressDialog.dismissSafely();
                noDataText.setVisibility(View.VISIBLE);
                breakfastAlertList.setVisibility(View.GONE);
                totalMachinesCommunicating.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Throwable throwable) {
                progressDialog.dismissSafely();
                loading = false;
                // This replaces the no-data message and nothing sets it back, so any later empty
                // state shows this text too.
                noDataText.setText("Something went wrong");
                noDataText.setVisibility(View.VISIBLE);
                breakfastAlertList.setVisibility(View.GONE);
                totalMachinesCommunicating.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Loads the latest breakfast report, one page per call.
     */
    public void loadLatestReport() {
        // Same flow as loadReportForDate, but it calls getBreakfastSummary with no date. Both
        // share pageNumber, hasMore and the lists, and onCreate and the scroll listener pick
        // between them by navFromActivity, so each screen pages through only one report.
        if (!NetworkUtils.isNetworkAvailable(this)) return;

        if (pageNumber == 0) {
            progressDialog.showWithMessage(getString(R.string.please_wait));
        }

        loading = true;
        updateDateLabel();

        MachineApiClient machineApiClient = new MachineApiClient();
        machineApiClient.getBreakfastSummary(pageNumber, pageSize, new ApiCallback<BreakfastModel>() {
            @Override
            public void onSuccess(int code, BreakfastModel result) {
                progressDialog.dismissSafely();
                // Advances even for a null body, as in the dated load.
                pageNumber++;
                if (result != null) {
                    noDataText.setVisibility(View.GONE);
                    breakfastAlertList.setVisibility(View.VISIBLE);
                    latestModel = result;
                    showMachineSummary(latestModel);
                    // An empty page shows the empty state only if no machines were loaded before.
                    if (result.getMachines().size() == 0 && machines.size() == 0) {
                        noDataText.setVisibility(View.VISIBLE);
                        breakfastAlertList.setVisibility(View.GONE);
                    } else if (latestModel.machines != null && !latestModel.getMachines().isEmpty()) {
                        reports.add(result);
                        machines.addAll(latestModel.machines);
                        setUpAdapter(reports, machines);
                    }
                } else {
                    noDataText.setVisibility(View.VISIBLE);
                    breakfastAlertList.setVisibility(View.GONE);
                }

                if (machines !=null) {
                    // A short or missing page ends paging for good; for example, 3 machines with
                    // pageSize 10.
                    int size = (result == null || result.machines == null) ? 0 : result.machines.size();
                    if (size < pageSize) {
                        hasMore = false;
                    }
                }
                loading = false;
            }

            @Override
            public void onFailure(int statusCode, ApiError apiError) {
                // Only 401 is handed on; the list and summary are hidden for any status.
                if (statusCode == 401) {
                    AppUtils.handleApiError(statusCode, apiError, BreakfastAlertActivity.this);
                }
                loading = false;
                progressDialog.dismissSafely();
                noDataText.setVisibility(View.VISIBLE);
                breakfastAlertList.setVisibility(View.GONE);
                totalMachinesCommunicating.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Throwable throwable) {
                progressDialog.dismissSafely();
                loading = false;
                noDataText.setText("Something went wrong");
                noDataText.setVisibility(View.VISIBLE);
                breakfastAlertList.setVisibility(View.GONE);
                totalMachinesCommunicating.setVisibility(View.GONE);
            }
        });
    }
}
