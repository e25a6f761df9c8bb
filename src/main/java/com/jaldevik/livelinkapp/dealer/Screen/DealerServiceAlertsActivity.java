/*
 * Shows a dealer's service alerts in a paged list. onCreate binds the views, builds the adapter
 * over customerList, attaches a scroll listener and requests the first page. Each page request
 * sends the page index count, appends the returned alerts to the shared customerList and refreshes
 * the adapter. isLoadingMore blocks overlapping requests, and loadMore stops further ones. The
 * toolbar's filter action first fetches filter definitions, then opens CustomerListSearchActivity
 * with them. A LoadingDialog is shown for the first page and for the filter fetch, and it is
 * dismissed on each success or failure path.
 */
package com.jaldevik.livelinkapp.dealer.Screen;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.dealer.adapter.DealerHomeAdapter;
import com.jaldevik.livelinkapp.dealer.modelV2.DealerServiceAlerts;
import com.jaldevik.livelinkapp.model.ApiError;
import com.jaldevik.livelinkapp.model.Filters;
import com.jaldevik.livelinkapp.screens.LocaleBaseActivity;
import com.jaldevik.livelinkapp.utils.RecyclerViewEmptySupport;

import app.api.ApiCallback;
import listeners.EmptyCallback;
import app.api.filters.FilterApi;
import app.common.AppUtils;
import app.common.LoadingDialog;
import app.common.LocaleContextWrapper;
import common.NetworkUtils;
import app.realm.AlertModelRegistry;
import app.remote.DealerApiClient;

import java.util.ArrayList;
import java.util.List;

public class DealerServiceAlertsActivity extends LocaleBaseActivity {
    @BindView(R.id.customerListServiceAlerts)
    RecyclerViewEmptySupport customerListServiceAlerts;
    @BindView(R.id.emptyList)
    RelativeLayout emptyList;

    /**
     * Backing list shared with the adapter; pages are appended here, so the adapter must be
     * notified after each change.
     */
    private List<DealerServiceAlerts> customerList = new ArrayList<>();
    private LoadingDialog progressDialog;
    private DealerHomeAdapter dealerHomeAdapter;
    /**
     * Zero-based page index sent with each request; it advances only after a page returns items,
     * so an empty page is requested again at the same index next time.
     */
    private int count = 0;
    private String filterText,searchText;
    private LinearLayoutManager mLayoutManager;
    /**
     * Cleared once the accumulated list holds fewer than 20 items after a response; the scroll
     * listener then stops requesting pages.
     */
    private boolean loadMore = true;
    /**
     * True while a page request is in flight, so scrolling cannot start a second, overlapping
     * request.
     */
    private boolean isLoadingMore = false;
    private static final int DEALER_SERVICE_ALERT_SCREEN  = 3;

    /**
     * Closes the loading dialog and redraws the list on success; its error path does nothing.
     */
    EmptyCallback listener = new EmptyCallback() {
        @Override
        public void onSuccess() {
            progressDialog.dismissSafely();
            dealerHomeAdapter.notifyDataSetChanged();
        }

        @Override
        public void onError(Throwable t) {

        }
    };

    private void getDealerServiceAlerts() {

        // Only the first page shows the blocking dialog; later pages load quietly while the user
        // scrolls.
        if (count == 0) {
            progressDialog.showWithMessage(getString(R.string.text_loading));
        }
        isLoadingMore = true;

        DealerApiClient dealerApi = new DealerApiClient();
        dealerApi.getDealerServiceAlerts(count, filterText,searchText, new ApiCallback() {
            @Override
            public void onFailure(int statusCode, ApiError error) {
                AppUtils.handleApiError(statusCode, error,DealerServiceAlertsActivity.this);
                progressDialog.dismissSafely();
                isLoadingMore = false;
            }

            @Override
            public void onSuccess(int statusCode, Object response) {
                AlertModelRegistry customerDetailRegistry = new AlertModelRegistry();
                // The response is cast to a list of alerts and appended rather than replacing the
                // list, so earlier pages stay visible.
                ArrayList<DealerServiceAlerts> models = ( ArrayList<DealerServiceAlerts>) response;
                customerList.addAll(models);
                dealerHomeAdapter.notifyDataSetChanged();

                // The check uses the total list size. For example, a first page of 12 alerts gives
                // 12 < 20, so paging stops, while a first page of 20 keeps it on.
                if (customerList.size() < 20) {
                    loadMore = false;
                }
                // Moving on only after a non-empty page means that, for example, pages 0 and 1
                // both returning items leave count at 2.
                if (!customerList.isEmpty() && !models.isEmpty()) {
                    count += 1;
                }
                progressDialog.dismissSafely();
                isLoadingMore = false;
            }

            @Override
            public void onFailure(Throwable error) {
                AppUtils.showErrorDialog(DealerServiceAlertsActivity.this, getResources().getString(R.string.some_went_wrong));
                progressDialog.dismissSafely();
                isLoadingMore = false;
            }
        });
    }


    /**
     * Shows the dialog and fetches the filter definitions; on success it passes them with the
     * given action to the search screen, which dismisses the dialog there rather than here.
     */
    private void getFilterData(final String action) {
        progressDialog.showWithMessage(getString(R.string.text_loading));
        FilterApi filterApi = new FilterApi();
        filterApi.getFilters( new ApiCallback() {
            @Override
            public void onFailure(int statusCode, ApiError error) {
                AppUtils.handleApiError(statusCode, error,DealerServiceAlertsActivity.this);
                progressDialog.dismissSafely();
            }

            @Override
            public void onSuccess(int statusCode, Object response) {
                Filters filters = (Filters) response;
                ArrayList<Filters.Filter> models = filters.getFilters();
                openAlertSearchActivity(action, models);
            }

            @Override
            public void onFailure(Throwable error) {
                AppUtils.showErrorDialog(DealerServiceAlertsActivity.this, getResources().getString(R.string.some_went_wrong));
                progressDialog.dismissSafely();
            }
        });
    }

    /**
     * Starts CustomerListSearchActivity with the action under "action" and the filters as a
     * parcelable list under "filters", then closes the dialog left open by getFilterData.
     */
    private void openAlertSearchActivity(String action, ArrayList<Filters.Filter> models) {
        Intent intent = new Intent(DealerServiceAlertsActivity.this, CustomerListSearchActivity.class);
        intent.putExtra("action", action);
        intent.putParcelableArrayListExtra("filters", models);
        startActivity(intent);
        progressDialog.dismissSafely();
    }

    /**
     * Must run after ButterKnife binding, since it uses the bound RecyclerView and empty view;
     * setEmptyView lets the list show emptyList when it has no items.
     */
    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        customerListServiceAlerts.setLayoutManager(layoutManager);
        customerListServiceAlerts.setItemAnimator(new DefaultItemAnimator());
        customerListServiceAlerts.setEmptyView(emptyList);
        // The adapter holds customerList itself, so later addAll calls appear after
        // notifyDataSetChanged.
        dealerHomeAdapter = new DealerHomeAdapter(customerList, DealerServiceAlertsActivity.this, DEALER_SERVICE_ALERT_SCREEN);
        customerListServiceAlerts.setAdapter(dealerHomeAdapter);
    }

    /**
     * Called once from onCreate; each call would add another scroll listener and so trigger extra
     * fetches.
     */
    public void loadMoreData() {
        customerListServiceAlerts.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                mLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int mTotalItem = mLayoutManager.getItemCount();
                // Adding one turns the last visible index into a count of items shown so far. For
                // example, 30 items with index 19 last visible gives 20, leaving 10, which meets
                // the limit below and starts a fetch.
                int mLastVisiblePosition = mLayoutManager.findLastVisibleItemPosition() + 1;
                // Fetch the next page when scrolling down near the end of the list
                if (dy > 0) {
                    if (loadMore) {
                        if (!isLoadingMore) {
                            if (mTotalItem - mLastVisiblePosition <= 10) {
                                if (NetworkUtils.isNetworkAvailable(DealerServiceAlertsActivity.this)) {
                                    getDealerServiceAlerts();
                                }
                            }
                        }
                    }
                }
            }
        });
    }


    @Override
    protected void attachBaseContext(Context base) {
        // Wraps the base context with the localized one from LocaleContextWrapper before any
        // resources are read.
        super.attachBaseContext(LocaleContextWrapper.createLocalizedContext(base));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_list);
        ButterKnife.bind(this);
        // The dialog must exist before getDealerServiceAlerts runs, because the first page shows
        // it.
        progressDialog = new LoadingDialog(this);
        setUpToolbar();
        initAdapter();
        loadMoreData();
        if (NetworkUtils.isNetworkAvailable(this)) {
            getDealerServiceAlerts();
        } else {
            Toast.makeText(this, getResources().getString(R.string.no_network_connection), Toast.LENGTH_SHORT).show();
        }
    }

    private void setUpToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setTitle(getString(R.string.service_alerts));
        toolbar.inflateMenu(R.menu.menu_filter);
        // Toolbar menu clicks are routed to onOptionsItemSelected, so they share the filter
        // handling with the action bar menu.
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                return DealerServiceAlertsActivity.this.onOptionsItemSelected(item);
            }
        });
        setSupportActionBar(toolbar);
        toolbar.setElevation(0);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates only into an empty menu so the items are not added twice; the map action is
        // dropped from this screen.
        if (menu.size() == 0) {
            getMenuInflater().inflate(R.menu.menu_filter, menu);
            menu.removeItem(R.id.action_map);
        }
        super.onCreateOptionsMenu(menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The filter action needs the network for the filter fetch; other items fall through to
        // the default handling.
        if (item.getItemId() == R.id.action_filter) {
            if (NetworkUtils.isNetworkAvailable(DealerServiceAlertsActivity.this)) {
                getFilterData("search");
            } else {
                Toast.makeText(DealerServiceAlertsActivity.this, R.string.no_network_connection, Toast.LENGTH_SHORT).show();
            }
        }
        return super.onOptionsItemSelected(item);
    }
}
