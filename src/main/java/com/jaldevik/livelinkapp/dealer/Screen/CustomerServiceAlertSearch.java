/*
 * Shows a customer's service alerts in a paged list, loaded only while a search text or a filter
 * is set. The search box, suggestion dropdown, filter dialog and scroll listener each reset or
 * advance pageNumber and then call getServiceAlerts. That method sends the customer name, filter
 * string and search text to the dealer API and adds each returned page to serviceAlertsList, the
 * list the recycler adapter draws. Paging stops once a page holds fewer than 20 alerts. Tapping an
 * alert opens its details screen, and on return onResume marks that alert read.
 */
package com.jaldevik.livelinkapp.dealer.Screen;

import app.api.filters.SuggestionApi;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.adapters.SearchableStringAdapter;
import app.api.ApiCallback;
import app.common.AppUtils;
import app.common.LocaleContextWrapper;
import app.common.LoadingDialog;
import app.common.MultiFilterDialog;
import common.NetworkUtils;
import app.remote.DealerApiClient;

import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.dealer.adapter.DealerServiceAdapter;
import com.jaldevik.livelinkapp.model.ApiError;
import com.jaldevik.livelinkapp.modelV2.ServiceAlert;
import com.jaldevik.livelinkapp.screens.ServiceAlertsDetailsActivity;
import com.jaldevik.livelinkapp.screens.LocaleBaseActivity;

import listeners.RecyclerItemClickListener;

import java.net.HttpURLConnection;
import java.util.ArrayList;

public class CustomerServiceAlertSearch extends LocaleBaseActivity {
    /**
     * One-shot launch request read from the "action" extra; onPrepareOptionsMenu acts on "search"
     * or "filter" and then sets it to null.
     */
    String action;

    @BindView(R.id.serviceAlertRecyclerView)
    RecyclerView alertRecyclerView;

    /**
     * Customer whose alerts are requested; it is sent with every alert fetch.
     */
    String customerName;

    /**
     * Trimmed query longer than two characters, or null when shorter; null together with a null
     * filterStr makes getServiceAlerts return without a request.
     */
    private String searchText;
    /**
     * True while an alert request is outstanding; it blocks scroll-triggered paging and suggestion
     * fetches.
     */
    private boolean isLoading;
    // Counts alert requests so that only the response to the latest one is applied.
    private int requestCount;
    private MultiFilterDialog filterDialog;
    private SearchView searchView;
    private SearchView.SearchAutoComplete searchAutoComplete;
    private LoadingDialog progressDialog;
    /**
     * Flag string from the filter dialog, or null when no filter is applied.
     */
    private String filterStr;
    /**
     * Next page to request; it is reset to 0 for a new query and advanced only when a page comes
     * back non-empty, and page 0 replaces the list instead of appending.
     */
    private int pageNumber = 0;
    /**
     * Cleared when a page returns fewer than 20 alerts and set again by clearResults.
     */
    private boolean loadMoreResults = true;
    /**
     * Index of the alert last opened from the list, or -1 if none is waiting to be marked read.
     * onResume uses it to mark that alert read.
     */
    private int selectedPosition = -1;
    private DealerServiceAdapter recyclerViewAdapter;
    private ArrayAdapter<String> searchAdapter;
    private ArrayList<ServiceAlert> serviceAlertsList = new ArrayList<>();
    private Menu menu;
    private MultiFilterDialog.OnFilterAppliedListener filterMenuListener = new MultiFilterDialog.OnFilterAppliedListener() {
        @Override
        public void onFilterApplied(String selectFilterResultFlag) {
            // Starting from page 0 makes the response replace the current list rather than append
            // to it.
            pageNumber = 0;
            filterStr = selectFilterResultFlag;
            if (NetworkUtils.isNetworkAvailable(CustomerServiceAlertSearch.this)) {
                // The filter icon turns active only when the request can be sent; offline,
                // filterStr is still stored for the next fetch.
                menu.findItem(R.id.menu_filter).setIcon(R.drawable.vector_filter_active);
                getServiceAlerts();
            } else {
                Toast.makeText(CustomerServiceAlertSearch.this, getString(R.string.network_not_available), Toast.LENGTH_SHORT).show();
            }
        }

        public void onClearFilter() {
            pageNumber = 0;
            filterStr = null;
            menu.findItem(R.id.menu_filter).setIcon(R.drawable.vector_filter_inactive);
            // With no search text, a fetch would return early because both inputs are null, so the
            // list is emptied locally instead.
            if (searchText == null) {
                clearResults();
                recyclerViewAdapter.notifyDataSetChanged();
            } else {
                getServiceAlerts();
            }
        }
    };

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(LocaleContextWrapper.createLocalizedContext(base));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_service_alerts);
        // Binding must come before initAdapter, which uses alertRecyclerView.
        ButterKnife.bind(this);
        progressDialog = new LoadingDialog(this);
        // Expects the launching intent to have an extras bundle; the "action", "customerName" and
        // "filters" values are read from it.
        Bundle b = this.getIntent().getExtras();
        action = b.getString("action");
        customerName = b.getString("customerName");
        ArrayList filterOptions = b.getParcelableArrayList("filters");
        setUpToolbar();

        // The dialog gets the filter options passed in by the caller and reports choices through
        // filterMenuListener.
        filterDialog = new MultiFilterDialog(this, "Service Alerts", filterOptions, filterMenuListener);
        initAdapter();
    }

    /* Configuring action bar*/
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflation and listener setup run only while the menu is empty, so a repeated call does
        // not add the items twice.
        if (menu.size() == 0) {
            getMenuInflater().inflate(R.menu.menu_customer, menu);

            MenuItem searchItem = menu.findItem(R.id.menu_search);
            searchView = (SearchView) searchItem.getActionView();
            searchView.setQueryHint(getString(R.string.search_hint));
            searchAutoComplete = searchView.findViewById(R.id.search_src_text);
            searchAdapter = new SearchableStringAdapter(this, android.R.layout.simple_spinner_dropdown_item);
            searchAutoComplete.setAdapter(searchAdapter);
            // The dropdown can show after two typed characters, though new suggestions are fetched
            // only once the trimmed text is longer than two.
            searchAutoComplete.setThreshold(2);
            SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
            searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));

            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String s) {
                    if (NetworkUtils.isNetworkAvailable(CustomerServiceAlertSearch.this)) {
                        // searchText is non-null only if it passed the length check in
                        // onQueryTextChange; for example "ab" leaves it null and the hint is
                        // shown.
                        if (searchText != null && searchText.length() > 2) {

                            pageNumber = 0;
                            searchView.clearFocus();
                            getServiceAlerts();
                        } else {
                            Toast.makeText(CustomerServiceAlertSearch.this, getString(R.string.enter_three_characters), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(CustomerServiceAlertSearch.this, getString(R.string.network_not_available), Toast.LENGTH_SHORT).show();
                    }
                    return true;
                }

                @Override
                public boolean onQueryTextChange(String s) {
                    if (NetworkUtils.isNetworkAvailable(CustomerServiceAlertSearch.this)) {
                        searchText = s.trim();
                        // If the text is shorter than 3 characters, searchText becomes null.
                        // Submit then shows the three-character hint. No suggestions are fetched
                        // while a page is still loading.
                        if (searchText.length() > 2) {
                            if (!isLoading) fetchSuggestionList();
                        } else {
                            searchText = null;
                        }
                    }
                    return true;
                }
            });
            searchView.setOnCloseListener(new SearchView.OnCloseListener() {
                @Override
                public boolean onClose() {
                    // An empty string is not null, so unlike a short query it does not by itself
                    // stop getServiceAlerts.
                    searchText = "";
                    return false;
                }
            });
            searchAutoComplete.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    // The search key starts a fresh page-0 fetch without the length check used on
                    // submit.
                    if (keyCode == KeyEvent.KEYCODE_SEARCH) {
                        pageNumber = 0;
                        getServiceAlerts();
                    }
                    return false;
                }
            });
            searchAutoComplete.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View arg1, int position, long rowId) {
                    pageNumber = 0;

                    // Apply search string
                    searchAutoComplete.setText(parent.getAdapter().getItem(position).toString());
                    // The query is read back from the field after setting it, so the chosen
                    // suggestion, trimmed, becomes searchText.
                    searchText = searchAutoComplete.getText().toString().trim();
                    searchView.clearFocus();
                    getServiceAlerts();

                }
            });
            MenuItemCompat.setOnActionExpandListener(searchItem, new MenuItemCompat.OnActionExpandListener() {
                @Override
                public boolean onMenuItemActionExpand(MenuItem item) {
                    return true; // Return true to expand action view
                }

                @Override
                public boolean onMenuItemActionCollapse(MenuItem item) {
                    // Collapsing the search view closes the whole screen and returns to the
                    // previous one.
                    CustomerServiceAlertSearch.this.finish();
                    return true; // Return true to collapse action view
                }
            });
        }
        super.onCreateOptionsMenu(menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle presses on the action bar menu items
        switch (item.getItemId()) {
            case R.id.menu_filter:
                if (NetworkUtils.isNetworkAvailable(CustomerServiceAlertSearch.this)) {
                    filterDialog.show();
                } else {
                    Toast.makeText(CustomerServiceAlertSearch.this, R.string.network_alert_description_offline, Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.menu_search:
                if (NetworkUtils.isNetworkAvailable(CustomerServiceAlertSearch.this)) {
                    // Expanding the action view and requesting focus opens the search box; the
                    // same path runs when the launch action is "search".
                    item.expandActionView();
                    SearchView sv = (SearchView) MenuItemCompat.getActionView(item);
                    sv.requestFocus();
                } else {
                    Toast.makeText(CustomerServiceAlertSearch.this, R.string.network_alert_description_offline, Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The first time the menu is prepared, the "action" extra opens either search or the
        // filter dialog.
        if (action != null && action.equals("search")) {
            onOptionsItemSelected(menu.findItem(R.id.menu_search));
        } else if (action != null && action.equals("filter")) {
            onOptionsItemSelected(menu.findItem(R.id.menu_filter));
        }
        action = null;
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // selectedPosition is set when a row is tapped; on return from the details screen that row
        // is shown as read, and the marker is reset so this happens once.
        if (selectedPosition != -1) {
            serviceAlertsList.get(selectedPosition).setReadFlag(Boolean.TRUE);
            alertRecyclerView.getAdapter().notifyDataSetChanged();
            selectedPosition = -1;
        }
    }

    /**
     * Empties the shared list without notifying the adapter; callers notify after they change it.
     */
    private void clearResults() {
        serviceAlertsList.clear();
        // Re-enables paging for the new query.
        loadMoreResults = true;
    }

    /**
     * Fetches suggestions of type "ALERT" for the current searchText and replaces the dropdown
     * contents on HTTP 200; other success codes leave the dropdown unchanged.
     */
    private void fetchSuggestionList() {
        new SuggestionApi().fetchSuggestions(searchText, "ALERT", new ApiCallback() {
            @Override
            public void onSuccess(int statusCode, Object data) {
                if (statusCode == HttpURLConnection.HTTP_OK) {

                    searchAdapter.clear();
                    searchAdapter.addAll((ArrayList<String>) data);
                    searchAdapter.notifyDataSetChanged();
                    // Re-running the adapter filter with the query makes the dropdown show the new
                    // entries that match it.
                    searchAdapter.getFilter().filter(searchText);

                }
            }

            @Override
            public void onFailure(int statusCode, ApiError apiError) {
                AppUtils.handleApiError(statusCode, apiError, CustomerServiceAlertSearch.this);
            }

            @Override
            public void onFailure(Throwable error) {
                AppUtils.showErrorDialog(CustomerServiceAlertSearch.this, CustomerServiceAlertSearch.this.getResources().getString(R.string.error_in_network));
            }
        });
    }

    /**
     * Requests page pageNumber with the current customer, filter and search text; on success it
     * replaces the list for page 0 or appends to it for later pages.
     */
    private void getServiceAlerts() {
        if (!NetworkUtils.isNetworkAvailable(this) || (searchText == null && filterStr == null)) {
            return;
        }
        isLoading = true;
        // Only the first page shows the wait dialog, so scroll paging loads without it.
        if (pageNumber == 0) {
            progressDialog.showWithMessage(getString(R.string.dialog_wait));
        }

        DealerApiClient dealerApiClient = new DealerApiClient();
        // For example, a filter change while page 2 is loading makes request 4 the latest, so the
        // success for request 3 is dropped.
        final int requestNumber = ++requestCount;
        dealerApiClient.fetchServiceAlerts(pageNumber, customerName, filterStr, searchText, new ApiCallback() {
            @Override
            public void onSuccess(int statusCode, Object data) {
                if (requestNumber != requestCount) {
                    return;
                }
                isLoading = false;
                // The list is cleared only when the first page arrives, so the old results stay
                // visible while the request runs.
                if (pageNumber == 0) {
                    clearResults();
                }
                ArrayList<ServiceAlert> tempList = (ArrayList<ServiceAlert>) data;
                // Fewer than 20 alerts marks the last page; for example, 45 matches arrive as 20,
                // 20 and 5, and the page of 5 stops further paging.
                if (tempList.size() < 20) {
                    loadMoreResults = false;
                }
                if (!tempList.isEmpty()) {
                    // The page counter advances only when data arrives, so an empty page is never
                    // counted.
                    pageNumber++;
                    serviceAlertsList.addAll(tempList);
                } else {
                    // The no-alerts toast shows only when a query has no results at all, not when
                    // later paging runs dry.
                    if (pageNumber == 0)
                        Toast.makeText(CustomerServiceAlertSearch.this, R.string.dealer_no_service_alerts, Toast.LENGTH_SHORT).show();
                }
                recyclerViewAdapter.notifyDataSetChanged();
                progressDialog.dismissSafely();
            }

            // Both failure paths report the error, close the dialog and end loading without
            // changing the list or pageNumber, so a later scroll requests the same page again.
            @Override
            public void onFailure(int statusCode, ApiError apiError) {
                AppUtils.handleApiError(statusCode, apiError, CustomerServiceAlertSearch.this);
                progressDialog.dismissSafely();
                isLoading = false;
            }

            @Override
            public void onFailure(Throwable error) {
                AppUtils.showErrorDialog(CustomerServiceAlertSearch.this, CustomerServiceAlertSearch.this.getResources().getString(R.string.error_in_network));
                progressDialog.dismissSafely();
                isLoading = false;
            }
        });
    }

    private void initAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        alertRecyclerView.setLayoutManager(linearLayoutManager);

        alertRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // The adapter is built over serviceAlertsList; fetches change that list and then call
        // notifyDataSetChanged.
        recyclerViewAdapter = new DealerServiceAdapter(serviceAlertsList, this);
        alertRecyclerView.setAdapter(recyclerViewAdapter);
        alertRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, alertRecyclerView, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position is kept so onResume can mark this alert read after the details
                // screen closes.
                selectedPosition = position;
                Intent intent = new Intent(CustomerServiceAlertSearch.this, ServiceAlertsDetailsActivity.class);
                ServiceAlert serviceAlert = serviceAlertsList.get(position);
                // The details screen gets the whole alert as Gson JSON plus its id.
                intent.putExtra("objectJson", new com.google.gson.Gson().toJson(serviceAlert));
                intent.putExtra("fromLocale", false);
                intent.putExtra("id", serviceAlertsList.get(position).getId());
                startActivity(intent);
            }
        }));
        alertRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int totalItemCount = linearLayoutManager.getItemCount();
                // Adding 1 turns the last visible index into a count of items reached.
                int lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition() + 1;
                // A fetch starts when 10 or fewer items remain below the view; for example, with
                // 20 loaded and index 9 last visible, 20 - 10 = 10, so page 1 is requested.
                if (loadMoreResults && !isLoading && (totalItemCount - lastVisibleItem) <= 10) {
                    // fetch the next page of service alerts
                    getServiceAlerts();
                }
            }
        });
    }

    /**
     * Inflates the customer menu into the toolbar and keeps it in menu, which filterMenuListener
     * uses to swap the filter icon; item clicks go through onOptionsItemSelected.
     */
    private void setUpToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);

        setTitle(getString(R.string.pref_service_alerts));

        toolbar.inflateMenu(R.menu.menu_customer);
        menu = toolbar.getMenu();
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                return onOptionsItemSelected(item);
            }
        });

        setSupportActionBar(toolbar);

        toolbar.setElevation(0);

        toolbar.setNavigationIcon(R.drawable.ic_back_white);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }
}
