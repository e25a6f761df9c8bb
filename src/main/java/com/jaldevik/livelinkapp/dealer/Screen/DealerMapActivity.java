/*
 * Shows a paged list of dealer machines in a RecyclerView. onCreate binds views, builds the
 * toolbar and an adapter over allCustomersList, installs a scroll listener, then requests page 0.
 * Each page from DealerApiClient is appended to that shared list and the adapter is notified; the
 * scroll listener asks for the next page near the end of the list, guarded by isLoadingMore and
 * loadMore. The toolbar's search item opens DealerMapSearchActivity, and one LoadingDialog is
 * shown for first loads and dismissed on each getData outcome.
 */
package com.jaldevik.livelinkapp.dealer.Screen;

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
import butterknife.Unbinder;

import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.dealer.adapter.DealerHomeAdapter;
import com.jaldevik.livelinkapp.dealer.modelV2.MapMachinesWrapper;
import com.jaldevik.livelinkapp.model.ApiError;
import com.jaldevik.livelinkapp.model.Filters;
import com.jaldevik.livelinkapp.screens.LocaleBaseActivity;

import app.api.ApiCallback;
import app.api.filters.FilterApi;
import listeners.EmptyCallback;
import app.remote.DealerApiClient;
import app.realm.AlertModelRegistry;
import app.common.AppUtils;
import app.common.LoadingDialog;
import app.common.LocaleContextWrapper;
import common.NetworkUtils;

import io.realm.OrderedCollectionChangeSet;
import io.realm.OrderedRealmCollectionChangeListener;
import io.realm.RealmResults;

import java.util.ArrayList;

public class DealerMapActivity extends LocaleBaseActivity {
    @BindView(R.id.machine_RecyclerView)
    RecyclerView machineRecyclerView;

    /**
     * Sent unchanged with every page request in getData.
     */
    String search;
    String filter;
    private static final int DEALER_MAP_SCREEN = 4;
    Unbinder unbinder;
    private DealerHomeAdapter recyclerViewAdapter;
    private LinearLayoutManager mLayoutManager;
    private ArrayList<MapMachinesWrapper> allCustomersList;
    private LoadingDialog pd;
    private RealmResults<MapMachinesWrapper> allCustomersData;
    /**
     * Next page to request; it starts at 0 and advances only after a non-empty page, so a failed
     * or empty response is retried with the same number.
     */
    int pageNumber = 0;
    /**
     * True while a page request is in flight; the scroll listener checks it so fast scrolling does
     * not start overlapping requests.
     */
    private boolean isLoadingMore = false;
    /**
     * Cleared once a page returns fewer than 20 items, which ends scroll-triggered paging for this
     * activity instance.
     */
    private boolean loadMore = true;

    /**
     * Dismisses the loading dialog on either outcome.
     */
    private EmptyCallback listener = new EmptyCallback() {
        @Override
        public void onError(Throwable t) {
            pd.dismissSafely();
        }

        @Override
        public void onSuccess() {
            pd.dismissSafely();
        }
    };

    /**
     * Returns silently when offline, leaving isLoadingMore and pageNumber unchanged.
     */
    private void getData() {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            return;
        }

        // Only the first page shows the blocking dialog; later pages load behind the list while
        // the user scrolls.
        if (pageNumber == 0) {
            pd.showWithMessage(getString(R.string.loading_data));
        }
        isLoadingMore = true;

        new DealerApiClient().getMapMachines(pageNumber, filter, search, 0, new ApiCallback() {
            @Override
            public void onFailure(int statusCode, ApiError apiError) {

                // Each failure path resets isLoadingMore so the next downward scroll can retry the
                // same page.
                AppUtils.handleApiError(statusCode, apiError, DealerMapActivity.this);
                pd.dismissSafely();
                isLoadingMore = false;
            }

            @Override
            public void onSuccess(int code, Object obj) {

                AlertModelRegistry alertModelRegistry = new AlertModelRegistry();
                ArrayList<MapMachinesWrapper> list = (ArrayList<MapMachinesWrapper>) obj;
                if (pageNumber == 0) {
                    // Runs only for the first page, so once per fresh load rather than once per
                    // page.
                    alertModelRegistry.registerMapMachines();
                }
                // Appends to the same list instance the adapter was built with, so notifying the
                // adapter is enough to show the new rows.
                allCustomersList.addAll(list);
                recyclerViewAdapter.notifyDataSetChanged();
                if (pageNumber == 0 && list.size() == 0) {
                    Toast.makeText(
                            DealerMapActivity.this,
                            DealerMapActivity.this.getString(R.string.no_machines_available),
                            Toast.LENGTH_SHORT).show();
                }
                // Pages hold 20 items: for 45 machines, pages 0 and 1 return 20 each and page 2
                // returns 5, which stops further requests.
                if (list.size() < 20) {
                    loadMore = false;
                }
                if (!list.isEmpty()) {
                    pageNumber++;
                    pd.dismissSafely();
                } else {
                    pd.dismissSafely();
                }
                isLoadingMore = false;
            }

            @Override
            public void onFailure(Throwable throwable) {
                pd.dismissSafely();
                isLoadingMore = false;

            }
        });

    }

    /**
     * Mirrors the stored results into the shared list: each change clears the list and refills it
     * with the whole result set instead of applying the change set.
     */
    private void getDataInList() {
        if (allCustomersData == null) return;   // no stored copy to follow: getData fills the list
        allCustomersData.addChangeListener(new OrderedRealmCollectionChangeListener<RealmResults<MapMachinesWrapper>>() {
            @Override
            public void onChange(RealmResults<MapMachinesWrapper> realmMachineModel, OrderedCollectionChangeSet changeSet) {
                changeSet.getDeletions();

                allCustomersList.clear();
                allCustomersList.addAll(realmMachineModel);
                recyclerViewAdapter.notifyDataSetChanged();
            }
        });
    }


    /**
     * Shows the dialog and fetches filters; on success the search screen opens with the given
     * action and its launch dismisses the dialog, while failures dismiss it here.
     */
    private void getFilterData(final String action) {
        pd.showWithMessage(getString(R.string.loading_data));
        FilterApi filterApi = new FilterApi();
        filterApi.fetchFilters(new ApiCallback() {
            @Override
            public void onSuccess(int code, Object data) {
                Filters filters = (Filters) data;
                ArrayList<Filters.Filter> list = filters.getFilters();
                openDealerMapSearch(action, list);
            }

            @Override
            public void onFailure(int statusCode, ApiError apiError) {
                AppUtils.handleApiError(statusCode, apiError, DealerMapActivity.this);
                pd.dismissSafely();
            }

            @Override
            public void onFailure(Throwable throwable) {
                AppUtils.showErrorDialog(DealerMapActivity.this, getResources().getString(R.string.error_message_something_went_wrong));
                pd.dismissSafely();
            }
        });
    }


    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context through LocaleContextWrapper before the activity reads any
        // resources, so getString calls go through the wrapped context.
        super.attachBaseContext(LocaleContextWrapper.createLocalizedContext(newBase));
    }

    public void loadMoreData() {

        // Installed once from onCreate; each scroll event re-checks all paging conditions.
        machineRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                mLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Despite its name, this is the adapter's total item count.
                int visibleItemCount = mLayoutManager.getItemCount();
                // One-based position of the last visible row.
                int lastItem = mLayoutManager.findLastVisibleItemPosition() + 1;

                if (dy > 0) {
                    if (loadMore && !isLoadingMore) {
                        // Fetches when 10 or fewer rows remain below the screen: with 20 rows and
                        // last visible position 9, lastItem is 10 and 20 - 10 = 10 triggers the
                        // next page.
                        if (visibleItemCount - lastItem <= 10) {
                            if (NetworkUtils.isNetworkAvailable(DealerMapActivity.this)) {
                                getData();
                            }
                        }
                    }

                }

            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dealer_map);

        // Binding must come first, since initAdapter and loadMoreData use machineRecyclerView.
        ButterKnife.bind(this);
        // The dialog must exist before getData or getFilterData run, as both show or dismiss it.
        pd = new LoadingDialog(DealerMapActivity.this);
        // Created before initAdapter because the adapter receives this list and getData later
        // appends into it.
        allCustomersList = new ArrayList<>();

        DealerMapActivity.this.setToolBar();
        initAdapter(); //setting up the machine list view adapter
        loadMoreData();
        getDataInList();

        //get data from api if internet available
        if (NetworkUtils.isNetworkAvailable(this)) {
            getData();

        } else {
            Toast.makeText(this, getResources().getString(R.string.error_message_internet_issue), Toast.LENGTH_SHORT).show();
        }

    }

    // setup the dealer map screen toolbar
    private void setToolBar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.menu_machines);
        toolbar.inflateMenu(R.menu.menu_dealer_map);
        // Toolbar menu clicks go through onOptionsItemSelected, so the toolbar and the options
        // menu share one handler.
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                return DealerMapActivity.this.onOptionsItemSelected(menuItem);
            }
        });
        DealerMapActivity.this.setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_back_arrow);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DealerMapActivity.this.onBackPressed();
            }
        });
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflates only into an empty menu, so items already present are not duplicated; the
        // location action is removed on this screen.
        if (menu.size() == 0) {
            MenuInflater inflater = getMenuInflater();
            inflater.inflate(R.menu.menu_dealer_map, menu);
            menu.removeItem(R.id.action_location);
        }
        super.onCreateOptionsMenu(menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Search needs the network; offline it only shows a message, and in both cases the item is
        // still passed to super.
        if (item.getItemId() == R.id.action_search) {
            if (NetworkUtils.isNetworkAvailable(this)) {
                openDealerMapSearch("search", null);
            } else {

                Toast.makeText(DealerMapActivity.this, R.string.no_internet_msg, Toast.LENGTH_SHORT).show();
            }
        }

        return super.onOptionsItemSelected(item);
    }

    private void initAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        machineRecyclerView.setLayoutManager(linearLayoutManager);
        machineRecyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerViewAdapter = new DealerHomeAdapter(allCustomersList, this,DEALER_MAP_SCREEN);
        machineRecyclerView.setAdapter(recyclerViewAdapter);

    }

    /**
     * Starts DealerMapSearchActivity with the action string as the "action" extra, then dismisses
     * any dialog left showing by getFilterData.
     */
    private void openDealerMapSearch(String action, ArrayList<Filters.Filter> list) {
        Intent intent = new Intent(this, DealerMapSearchActivity.class);
        intent.putExtra("action", action);
        startActivity(intent);
        pd.dismissSafely();
    }

}
