/*
 * Shows a dealer's machine running hours in a RecyclerView, loaded one page at a time from
 * DealerApiClient. onCreate binds the view, creates the loading dialog and AlertModelRegistry,
 * sets up the toolbar and adapter, and requests page 0 when online. It then installs the scroll
 * listener that asks for further pages. Each page is appended to customerList, which the adapter
 * shares, and pageNumber advances after any non-empty page. isLoadingMore keeps requests from
 * overlapping, and loadMore stops paging once a page brings fewer than 20 entries. The search menu
 * item fetches filters and opens MRHCustomerSearchView with them.
 */
package com.jaldevik.livelinkapp.dealer.Screen;

import app.api.ApiCallback;
import app.api.filters.MachineApiClient;
import app.common.AppUtils;
import app.common.LoadingDialog;
import app.common.LocaleContextWrapper;
import common.NetworkUtils;
import app.realm.AlertModelRegistry;
import app.remote.DealerApiClient;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.dealer.adapter.DealerHomeAdapter;
import com.jaldevik.livelinkapp.dealer.modelV2.MachineRunningHours;
import com.jaldevik.livelinkapp.model.ApiError;
import com.jaldevik.livelinkapp.model.Filters;
import com.jaldevik.livelinkapp.screens.LocaleBaseActivity;

import java.util.ArrayList;

import listeners.EmptyCallback;

public class DealerMachineRunningHoursActivity extends LocaleBaseActivity {
    /**
     * Passed unchanged to DealerHomeAdapter in initAdapter.
     */
    private static final int DEALER_MACHINE_RUNNING_HOURS_SCREEN = 5;
    /**
     * Page to request next; it starts at 0 and is incremented only after a non-empty page.
     */
    int pageNumber = 0;

    @BindView(R.id.customer_list_machine_running_hours)
    RecyclerView customerListMachineRunningHours;

    private AlertModelRegistry dealerDbController;
    /**
     * Sent as they stand with every page request.
     */
    String filter,search;
    private LoadingDialog progressDialog;


    private DealerHomeAdapter recyclerViewAdapter;
    /**
     * This list is shared with the adapter, so it is changed in place and notifyDataSetChanged
     * makes the new rows appear.
     */
    private ArrayList<MachineRunningHours> customerList = new ArrayList<>();

    /**
     * True while a page request is in flight; every callback resets it so the scroll listener can
     * ask again.
     */
    private boolean isLoadingMore = false;
    /**
     * Becomes false for good once a short page arrives, ending further page requests.
     */
    private boolean loadMore = true;

    /**
     * Refreshes the adapter and closes the dialog on success; on error it only closes the dialog.
     */
    private EmptyCallback listener = new EmptyCallback() {
        @Override
        public void onSuccess() {
            recyclerViewAdapter.notifyDataSetChanged();
            progressDialog.dismissSafely();
        }

        @Override
        public void onError(Throwable t) {
            progressDialog.dismissSafely();

        }
    };

    /**
     * Returns silently when offline; otherwise it requests page pageNumber and appends the result
     * in the success callback.
     */
    private void getData() {
        if (!NetworkUtils.isConnected(this)) {
            return;
        }
        // The blocking dialog appears only for the first page; later pages load in the background
        // while the user scrolls.
        if (pageNumber == 0) {
            progressDialog.showWithMessage(getString(R.string.loading));
        }
        // Set before sending, so scroll events during the request cannot start a second request
        // for the same page.
        isLoadingMore = true;
        new DealerApiClient().getMachineRunningHours(pageNumber, filter, search,0, new ApiCallback<ArrayList<MachineRunningHours>>() {
            @Override
            public void onSuccess(int statusCode, ArrayList<MachineRunningHours> body) {

                if (pageNumber == 0) {
                    // registerRunningHours is called only when the response to the first page
                    // arrives.
                    dealerDbController.registerRunningHours();
                }
                // Rows are appended before the size checks. A first page of 20 rows keeps loadMore
                // true, while a page of 7 clears it.
                customerList.addAll(body);
                new AlertModelRegistry();
                // The "no running hours" toast appears only when the very first page is empty.
                if (pageNumber == 0)
                    if (body.size() == 0)
                        Toast.makeText(DealerMachineRunningHoursActivity.this, getString(R.string.no_machine_running_hours), Toast.LENGTH_SHORT).show();
                // A page with fewer than 20 entries is taken as the last one; an empty page also
                // clears loadMore here.
                if (body.size() < 20) {
                    loadMore = false;
                }
                // An empty page leaves pageNumber unchanged, so the same page number is never
                // skipped.
                if (!body.isEmpty()) {
                    pageNumber++;
                    recyclerViewAdapter.notifyDataSetChanged();
                    progressDialog.dismissSafely();
                } else {
                    progressDialog.dismissSafely();
                }
                // Reset only after the list and counters are updated, so the next scroll sees the
                // final state.
                isLoadingMore = false;
            }

            @Override
            public void onFailure(int statusCode, ApiError error) {
                AppUtils.handleApiError(statusCode, error, DealerMachineRunningHoursActivity.this);
                progressDialog.dismissSafely();
                // Failures also reset the flag, which lets a later scroll retry the same page
                // number.
                isLoadingMore = false;
            }

            @Override
            public void onFailure(Throwable t) {
                progressDialog.dismissSafely();
                isLoadingMore = false;
            }
        });

    }

    /**
     * Shows the dialog, fetches the filter definitions, and passes from on as the search screen's
     * "action" extra.
     */
    private void getFilters(String from) {
        progressDialog.showWithMessage(getString(R.string.loading));
        new MachineApiClient().getFilters(new ApiCallback<Filters>() {
            @Override
            public void onSuccess(int statusCode, Filters body) {
                startSearchActivity(from, body.getFilters());
                progressDialog.dismissSafely();
            }

            @Override
            public void onFailure(int statusCode, ApiError error) {
                AppUtils.handleApiError(statusCode, error, DealerMachineRunningHoursActivity.this);
                progressDialog.dismissSafely();
            }

            @Override
            public void onFailure(Throwable t) {
                AppUtils.showErrorDialog(DealerMachineRunningHoursActivity.this, getResources().getString(R.string.error_message));
                progressDialog.dismissSafely();
            }
        });
    }

    /**
     * Must run before any page arrives, because the success callback calls notifyDataSetChanged on
     * recyclerViewAdapter.
     */
    private void initAdapter() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        customerListMachineRunningHours.setLayoutManager(mLayoutManager);
        customerListMachineRunningHours.setItemAnimator(new DefaultItemAnimator());
        recyclerViewAdapter = new DealerHomeAdapter(customerList, DealerMachineRunningHoursActivity.this, DEALER_MACHINE_RUNNING_HOURS_SCREEN);
        customerListMachineRunningHours.setAdapter(recyclerViewAdapter);
    }

    private void setUpToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.header);
        setTitle(getString(R.string.nav_drawer_machine_running_hours_title));
        toolbar.inflateMenu(R.menu.menu_home_screen);
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {

            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                // same handling like in activity
                return onOptionsItemSelected(menuItem);
            }
        });

        setSupportActionBar(toolbar);
        // Zero elevation removes the toolbar's shadow.
        toolbar.setElevation(0.0F);
        toolbar.setNavigationIcon(R.drawable.ic_leftarrow);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleContextWrapper.createLocalizedContext(newBase));
    }

    /**
     * Each call adds another scroll listener, so onCreate calls it only once.
     */
    public void loadMoreData() {
        customerListMachineRunningHours.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int totalItemCount = linearLayoutManager.getItemCount();
                int lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();

                // fetch the next page when scrolling down near the end of the list
                if ((dy > 0) && (loadMore) && (!isLoadingMore)) {
                    // A fetch starts when 10 or fewer items lie below the last visible one. For
                    // example, with 40 items and last visible index 29, 40 - 30 = 10 starts a
                    // fetch, while index 28 leaves 11 and does not.
                    if ((totalItemCount - (lastVisibleItem + 1)) <= 10) {
                        if (NetworkUtils.isConnected(DealerMachineRunningHoursActivity.this)) {
                            getData();
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ml_running_hours_dealer);
        // binding
        ButterKnife.bind(this);
        progressDialog = new LoadingDialog(this);

        // Must be created before getData, whose first-page success calls registerRunningHours on
        // it.
        dealerDbController = new AlertModelRegistry();
        // setUpToolbar
        setUpToolbar();
        initAdapter();
        if (NetworkUtils.isConnected(this)) {
            //call service
            getData();
        } else {
            Toast.makeText(this, getResources().getString(R.string.check_internet_connection), Toast.LENGTH_SHORT).show();

        }

        // Installed after the first request. It fires only once the list has content to scroll.
        loadMoreData();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Items are inflated only into an empty menu, so they are not added twice, and the sorting
        // item is removed for this screen.
        if(menu.size()==0) {
            // Inflate the menu; this adds items to the action bar if it is present.
            MenuInflater menuInflater = getMenuInflater();
            menuInflater.inflate(R.menu.menu_home_screen, menu);
            menu.removeItem(R.id.sorting_button);
        }
        super.onCreateOptionsMenu(menu);
        // Returning true lets the menu be shown.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Only the search item is handled here; every item, handled or not, is also passed to
        // super.
        if (id == R.id.search_button) {

            if (NetworkUtils.isConnected(this)) {
                getFilters("search");
            } else {
                Toast.makeText(this, R.string.no_internet, Toast.LENGTH_SHORT).show();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Opens the search screen with key as the "action" extra and filters as the parcelable
     * "filters" list, then closes the loading dialog.
     */
    public void startSearchActivity(String key, ArrayList<Filters.Filter> filters) {

        Intent searchIntent = new Intent(this, MRHCustomerSearchView.class);
        searchIntent.putExtra("action", key);
        searchIntent.putParcelableArrayListExtra("filters", filters);
        startActivity(searchIntent);
        progressDialog.dismissSafely();
    }

}
