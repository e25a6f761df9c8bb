/*
 * Shows the customer's sales feedback entries in a swipe-to-refresh list and opens a chosen
 * entry's link in a web view. onCreate reads the navigation source, triggers the fetch and sets up
 * the toolbar and refresh listener. fetchMachinesIfOnline and getAllMachinesData call
 * SuggestionApi; each success replaces feedBackList and the adapter wholesale, while either
 * failure callback hides the list behind the no-data layout. Back navigation also opens the
 * dashboard only when no source was passed.
 */
package com.jaldevik.livelinkapp.screens;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.dealer_new.adapter.CustomerFeedBackMachinesAdapter;
import com.jaldevik.livelinkapp.model.ApiError;
import com.jaldevik.livelinkapp.modelV2.FeedBackCustomer;
import com.jaldevik.livelinkapp.model.FeedBacks;

import java.util.ArrayList;
import java.util.Objects;

import app.api.ApiCallback;
import app.api.filters.SuggestionApi;
import app.common.AppUtils;
import app.common.ImageUtils;
import app.common.LoadingDialog;
import common.NetworkUtils;
import app.common.SecurePrefs;
import listeners.ItemClickListener;

public class CustomerFeedBackMachineScreen extends LocaleBaseActivity implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, ItemClickListener {

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.no_data)
    LinearLayout noDataLayout;
    @BindView(R.id.recycler_view_for_machines)
    RecyclerView recyclerViewForMachines;

    private CustomerFeedBackMachinesAdapter machinesAdapter;
    private LoadingDialog progressDialog;
    /**
     * getAllMachinesData shows the loading dialog only while this is 0.
     */
    private int currentPage;
    private boolean isFirstLoad = true;

    /**
     * Set true when a fetch starts and cleared in every callback branch.
     */
    private boolean isLoading = false;
    private ArrayList<FeedBackCustomer> feedBackList;
    /**
     * From the "navFromActivity" extra; 0, also the default when absent, makes back open
     * DashboardActivity.
     */
    public int navigationSource = 0;


    /**
     * Offline, the refresh spinner is stopped here because no callback will run to stop it.
     */
    private void fetchMachinesIfOnline() {
        Intent intent = getIntent();
        boolean isNetworkAvailable = NetworkUtils.isNetworkAvailable(this);
        if (isNetworkAvailable) {
            getAllMachinesData();
        } else {
            mSwipeRefreshLayout.setRefreshing(false);
            Toast.makeText(this, getString(R.string.network_error_message), Toast.LENGTH_SHORT).show();
        }
    }

    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        // A new adapter is made for every successful fetch, bound to the freshly built list, with
        // this activity as the item click listener.
        machinesAdapter = new CustomerFeedBackMachinesAdapter(this, feedBackList, this);
        recyclerViewForMachines.setAdapter(machinesAdapter);
        recyclerViewForMachines.setLayoutManager(layoutManager);
        recyclerViewForMachines.setItemAnimator(new DefaultItemAnimator());
    }


    private void setToolBar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (ImageUtils.isTitleValid("Sales satisfaction feedback")) {
            toolbar.setTitle("Sales satisfaction feedback");
        } else {
            toolbar.setTitle("Sales satisfaction feedback");
        }
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.back_arrow);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onRefresh() {
        // The spinner stays until a fetch callback or the offline branch clears it.
        mSwipeRefreshLayout.setRefreshing(true);
        fetchMachinesIfOnline();
    }


    @Override
    public void onClick(View v) {

    }

    @Override
    public void onBackPressed() {
        // super finishes this screen first; for the default source the dashboard is then started
        // as well.
        super.onBackPressed();
        if (navigationSource == 0) {
            returnToDashboard();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.customerfeedback_screen);

        ButterKnife.bind(this);

        progressDialog = new LoadingDialog(this);
        navigationSource = getIntent().getIntExtra("navFromActivity", 0);
        // The fetch begins before the toolbar and refresh listener are set; its callbacks only
        // touch views already bound above.
        fetchMachinesIfOnline();
        setToolBar();

        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, android.R.color.holo_orange_dark, android.R.color.holo_orange_dark, android.R.color.holo_orange_dark);
    }


    public void getAllMachinesData() {

        // Repeats the connectivity check so a direct call returns without a request when offline.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            return;
        }

        if (currentPage == 0) {
            progressDialog.showWithMessage(getString(R.string.loggingIn));
        }

        isLoading = true;

        SecurePrefs preferenceHelper = SecurePrefs.getInstance();
        int pageSize = preferenceHelper.getPreferences().getInt("machinePageSize", 10);

        new SuggestionApi().fetchFeedBacks(new ApiCallback() {
            @Override
            public void onFailure(int statusCode, ApiError error) {
                // HTTP errors go to AppUtils.handleApiError, then the dialog closes and the
                // no-data layout replaces the list.
                AppUtils.handleApiError(statusCode, error,CustomerFeedBackMachineScreen.this);
                progressDialog.dismissSafely();
                recyclerViewForMachines.setVisibility(View.GONE);
                noDataLayout.setVisibility(View.VISIBLE);
                isLoading = false;
                mSwipeRefreshLayout.setRefreshing(false);

            }

            @Override
            public void onSuccess(int statusCode, Object response) {
                isLoading = false;
                FeedBacks feedBacks = (FeedBacks) response;
                // A fresh list each time, so a refresh replaces earlier results instead of
                // appending; feedBackCustomers must be non-null for addAll.
                feedBackList = new ArrayList<>();
                feedBackList.addAll(feedBacks.feedBackCustomers);
                mSwipeRefreshLayout.setRefreshing(false);
                setupRecyclerView();
                recyclerViewForMachines.setVisibility(View.VISIBLE);
                noDataLayout.setVisibility(View.GONE);
                progressDialog.dismissSafely();

            }

            @Override
            public void onFailure(Throwable throwable) {
                // Same empty state as an HTTP error, but with no error message shown.
                progressDialog.dismissSafely();
                recyclerViewForMachines.setVisibility(View.GONE);
                noDataLayout.setVisibility(View.VISIBLE);
                isLoading = false;
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    public void returnToDashboard() {
        Intent intent = new Intent(this, DashboardActivity.class);
        // The dashboard is started in a new task before this screen finishes.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void onItemClick(String imageUrl,  Boolean isCustomerFeedBack,int pos) {
        if (NetworkUtils.isNetworkAvailable(Objects.requireNonNull(getApplicationContext()))) {
            Intent myIntent = new Intent(this, WebViewActivity.class);
            // The activity is started from the application context, which Android allows only with
            // FLAG_ACTIVITY_NEW_TASK set.
            myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            myIntent.putExtra("URL", imageUrl);
            myIntent.putExtra("TITLE", "Sales satisfaction feedback");
            myIntent.putExtra("IsFrom", "customerFeedback");
            getApplicationContext().startActivity(myIntent);
        } else {
            // Offline taps only show a toast; no screen is opened.
            Toast.makeText(getApplicationContext(), getResources().getString(R.string.network_error_message), Toast.LENGTH_SHORT).show();
        }
    }
}
