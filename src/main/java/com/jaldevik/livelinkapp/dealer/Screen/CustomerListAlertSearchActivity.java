/*
 * Shows a searchable, paged list of customer alerts for one of four alert categories, chosen by
 * the "fragment" extra, and opens a detail screen for a tapped row. onCreate reads the extras,
 * builds the toolbar and binds the RecyclerView to the one result list that matches the category.
 * Typing in the search view fetches suggestions; submitting, pressing the search key or picking a
 * suggestion resets pageNumber to 0 and calls getAllCustomer. Each response is appended to all
 * four lists, but only the active category's count decides whether scrolling near the end asks for
 * another page. The search listeners, the scroll listener and the response callback share
 * requestCount, isLoading, pageNumber and loadMoreResults, and collapsing the search view finishes
 * the activity.
 */
package com.jaldevik.livelinkapp.dealer.Screen;

import app.api.ApiCallback;
import app.api.filters.SuggestionApi;
import app.common.AppUtils;
import app.common.LoadingDialog;
import app.common.LocaleContextWrapper;
import app.common.MultiFilterDialog;
import common.NetworkUtils;
import app.remote.DealerApiClient;
import app.adapters.SearchableStringAdapter;
import com.google.gson.Gson;
import listeners.EmptyCallback;
import listeners.RecyclerItemClickListener;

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
import android.widget.Filter;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.dealer.adapter.DealerHealthCustomerAdapter;
import com.jaldevik.livelinkapp.dealer.adapter.DealerLocationCustomerAdapter;
import com.jaldevik.livelinkapp.dealer.adapter.DealerSecurityCustomerAdapter;
import com.jaldevik.livelinkapp.dealer.adapter.DealerUtilizationCustomerAdapter;
import com.jaldevik.livelinkapp.dealer.modelV2.DealerAlerts;
import com.jaldevik.livelinkapp.dealer.modelV2.DealerHealthAlert;
import com.jaldevik.livelinkapp.dealer.modelV2.DealerLocationAlert;
import com.jaldevik.livelinkapp.dealer.modelV2.DealerSecurityAlert;
import com.jaldevik.livelinkapp.dealer.modelV2.DealerUtilizationAlert;
import com.jaldevik.livelinkapp.model.ApiError;
import com.jaldevik.livelinkapp.screens.LocaleBaseActivity;

import java.util.ArrayList;

public class CustomerListAlertSearchActivity extends LocaleBaseActivity {
    /**
     * Value of the "action" extra; onPrepareOptionsMenu compares it with "search" and "filter" to
     * open that menu action automatically.
     */
    String action;
    @BindView(R.id.alertRecyclerView)
    RecyclerView alertRecyclerView;
    private SearchView searchView;
    /**
     * True while a getAllCustomer request is outstanding; it blocks scroll-triggered page loads
     * and suggestion fetches until a response or failure clears it.
     */
    private boolean isLoading;
    // Counts list requests so that only the response to the latest one is applied.
    private int requestCount;
    /**
     * Trimmed query sent with both suggestion and alert requests; set to null when three
     * characters or fewer are typed and to "" when the search view closes.
     */
    private String searchText;
    /**
     * One of the four tab constants below; it picks the adapter, the list whose page size drives
     * paging and the detail screen to open. A value outside 0–3 leaves the RecyclerView without an
     * adapter.
     */
    private int fragmentNumber;
    private static final int DEALER_HEALTH_FRAGMENT_TAB = 0;
    private static final int DEALER_SECURITY_FRAGMENT_TAB = 1;
    private static final int DEALER_UTILIZATION_FRAGMENT_TAB = 2;
    private static final int DEALER_LOCATION_FRAGMENT_TAB = 3;
    /**
     * These lists are handed by reference to the adapter in initAdapter, so they are only changed
     * in place with clear and addAll; assigning new lists would leave the adapter showing the old
     * ones.
     */
    private ArrayList<DealerHealthAlert> healthAlertsResult;
    private ArrayList<DealerSecurityAlert> securityAlertsResult;
    private ArrayList<DealerUtilizationAlert> utilizationAlertsResult;
    private ArrayList<DealerLocationAlert> locationAlertsResult;

    {
        healthAlertsResult = new ArrayList<>();
        securityAlertsResult = new ArrayList<>();
        utilizationAlertsResult = new ArrayList<>();
        locationAlertsResult = new ArrayList<>();
    }

    private SearchView.SearchAutoComplete searchAutoComplete;
    private ArrayAdapter<String> searchAdapter;
    private String filterStr;
    private MultiFilterDialog filterDialog;
    private LoadingDialog progressDialog;
    EmptyCallback listener = new EmptyCallback() {
        @Override
        public void onSuccess() {
            progressDialog.dismissSafely();
        }

        @Override
        public void onError(Throwable throwable) {

        }
    };
    /**
     * Stays -1 until a row is tapped; after that onResume refreshes the list each time the
     * activity returns to the foreground.
     */
    private int selectedPosition = -1;
    /**
     * Zero-based page to request next; 0 also means the lists are replaced rather than appended
     * and the blocking progress dialog is shown.
     */
    private int pageNumber = 0;
    /**
     * Cleared once a page returns fewer than 20 items for the active category, which stops further
     * scroll loads until clearResults sets it again.
     */
    private boolean loadMoreResults = true;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context so resources resolve in the app's chosen locale.
        super.attachBaseContext(LocaleContextWrapper.createLocalizedContext(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_list_alert_search);
        ButterKnife.bind(this);
        progressDialog = new LoadingDialog(this);
        // The intent must carry extras or getString throws; a missing "fragment" key reads as 0,
        // the health tab.
        Bundle bundle = getIntent().getExtras();
        action = bundle.getString("action");
        fragmentNumber = bundle.getInt("fragment");
        // fragmentNumber is read before initAdapter because the adapter choice depends on it.
        setUpToolbar();
        initAdapter();
    }

    /**
     * Appends every category, not just the displayed one; each of the four response lists must be
     * non-null or addAll throws.
     */
    private void addAllResults(DealerAlerts results) {
        healthAlertsResult.addAll(results.healthAlerts);
        securityAlertsResult.addAll(results.securityAlerts);
        utilizationAlertsResult.addAll(results.utilizationAlerts);
        locationAlertsResult.addAll(results.locationAlerts);
    }

    private void clearResults() {
        healthAlertsResult.clear();
        securityAlertsResult.clear();
        utilizationAlertsResult.clear();
        locationAlertsResult.clear();
        // A new first page starts paging over, so the last-page marker from the previous search is
        // reset.
        loadMoreResults = true;
    }

    /**
     * Requests "CUSTOMER" suggestions for the current searchText. On code 200 it replaces the
     * dropdown contents and reruns the adapter's filter with searchText so the dropdown shows
     * matching entries; other success codes are ignored.
     */
    private void fetchSuggestionList() {
        SuggestionApi api = new SuggestionApi();
        api.fetchSuggestions(searchText, "CUSTOMER", new ApiCallback() {
            @Override
            public void onSuccess(int code, Object result) {
                if (code == 200) {
                    ArrayList<String> resultList = (ArrayList<String>) result;
                    searchAdapter.clear();
                    searchAdapter.addAll(resultList);
                    searchAdapter.notifyDataSetChanged();
                    Filter filter = searchAdapter.getFilter();
                    filter.filter(searchText);
                }
            }

            @Override
            public void onFailure(int code, ApiError error) {
                AppUtils.handleApiError(code, error, CustomerListAlertSearchActivity.this);
            }

            @Override
            public void onFailure(Throwable t) {
                AppUtils.showErrorDialog(CustomerListAlertSearchActivity.this, getResources().getString(R.string.server_error));
            }
        });
    }

    private void getAllCustomer() {

        //do pagination here, as well as sending filter options
        if (pageNumber == 0) {
            // Only the first page shows the blocking dialog; later pages load in the background
            // while the user scrolls.
            progressDialog.showWithMessage(getString(R.string.getting_alerts));
        }
        isLoading = true;
        // Each request captures its own number. Example: submitting "abc" makes request 1, then
        // picking a suggestion makes request 2; when request 1 answers, 1 != 2, so it is dropped
        // and isLoading stays true until request 2 answers. The failure callbacks do not make this
        // check.
        final int requestNumber = ++requestCount;
        DealerApiClient api = new DealerApiClient();
        api.getDealerAlerts(pageNumber, filterStr, searchText, new ApiCallback() {
            @Override
            public void onSuccess(int code, Object result) {
                if (requestNumber != requestCount) {
                    return;
                }
                isLoading = false;
                DealerAlerts res = (DealerAlerts) result;
                int items = 0;
                // Clearing here, not when the request starts, keeps the old rows visible until new
                // data arrives.
                if (pageNumber == 0) {
                    clearResults();
                }
                addAllResults(res);
                // Pages are taken to hold 20 items: 20 rows for the active category keeps paging
                // on, while 7 marks the last page. Counts for the other three categories are not
                // checked.
                switch (fragmentNumber) {
                    case DEALER_HEALTH_FRAGMENT_TAB:
                        items = res.healthAlerts.size();
                        if (items < 20)
                            loadMoreResults = false;
                        break;
                    case DEALER_SECURITY_FRAGMENT_TAB:
                        items = res.securityAlerts.size();
                        if (items < 20)
                            loadMoreResults = false;
                        break;
                    case DEALER_UTILIZATION_FRAGMENT_TAB:
                        items = res.utilizationAlerts.size();
                        if (items < 20)
                            loadMoreResults = false;
                        break;
                    case DEALER_LOCATION_FRAGMENT_TAB:
                        items = res.locationAlerts.size();
                        if (items < 20)
                            loadMoreResults = false;
                        break;
                }

                // pageNumber advances only when the active category got rows, so an empty page is
                // not skipped past; an empty first page shows a toast and redraws the cleared list
                // as empty.
                if (items > 0) {
                    pageNumber++;
                    alertRecyclerView.getAdapter().notifyDataSetChanged();
                    progressDialog.dismissSafely();
                } else {
                    if (pageNumber == 0) {
                        Toast.makeText(CustomerListAlertSearchActivity.this, R.string.no_eligible_customer, Toast.LENGTH_SHORT).show();
                        alertRecyclerView.getAdapter().notifyDataSetChanged();
                    }
                    progressDialog.dismissSafely();
                }

            }

            @Override
            public void onFailure(int code, ApiError error) {
                // pageNumber and the lists are left unchanged, so the next qualifying scroll
                // retries the same page.
                AppUtils.handleApiError(code, error, CustomerListAlertSearchActivity.this);
                progressDialog.dismissSafely();
                isLoading = false;
            }

            @Override
            public void onFailure(Throwable t) {
                AppUtils.showErrorDialog(CustomerListAlertSearchActivity.this, getResources().getString(R.string.server_error));
                progressDialog.dismissSafely();
                isLoading = false;
            }
        });
    }

    private void initAdapter() {
        // The scroll listener below casts the layout manager back to LinearLayoutManager, so it
        // must stay this type.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        alertRecyclerView.setLayoutManager(linearLayoutManager);
        alertRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // Each adapter gets the same list instance that addAllResults and clearResults modify, so
        // notifyDataSetChanged is enough to redraw it.
        switch (fragmentNumber) {
            case DEALER_HEALTH_FRAGMENT_TAB:
                DealerHealthCustomerAdapter customerAdapter = new DealerHealthCustomerAdapter(healthAlertsResult, this);
                alertRecyclerView.setAdapter(customerAdapter);
                break;
            case DEALER_SECURITY_FRAGMENT_TAB:
                DealerSecurityCustomerAdapter dealerSecurityCustomerAdapter = new DealerSecurityCustomerAdapter(securityAlertsResult, CustomerListAlertSearchActivity.this);
                alertRecyclerView.setAdapter(dealerSecurityCustomerAdapter);
                break;
            case DEALER_UTILIZATION_FRAGMENT_TAB:
                DealerUtilizationCustomerAdapter dealerUtilizationCustomerAdapter = new DealerUtilizationCustomerAdapter(utilizationAlertsResult, CustomerListAlertSearchActivity.this);
                alertRecyclerView.setAdapter(dealerUtilizationCustomerAdapter);
                break;
            case DEALER_LOCATION_FRAGMENT_TAB:
                DealerLocationCustomerAdapter dealerLocationCustomerAdapter = new DealerLocationCustomerAdapter(locationAlertsResult, CustomerListAlertSearchActivity.this);
                alertRecyclerView.setAdapter(dealerLocationCustomerAdapter);
                break;
        }


        // The tapped position indexes the active category's list; the alert is sent to the detail
        // screen as Gson JSON under "objectJson", with "fromLocale" false and the customer name.
        alertRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, alertRecyclerView, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                selectedPosition = position;
                Intent intent;
                Gson jsonParser;
                switch (fragmentNumber) {
                    case DEALER_HEALTH_FRAGMENT_TAB:
                        intent = new Intent(CustomerListAlertSearchActivity.this, CustomerHealthAlertActivity.class);
                        DealerHealthAlert alert = healthAlertsResult.get(position);
                        jsonParser = new Gson();
                        intent.putExtra("objectJson", jsonParser.toJson(alert));
                        intent.putExtra("fromLocale", false);
                        intent.putExtra("customerName", alert.getCustomerInfo().getCustomerName());
                        startActivity(intent);
                        break;
                    case DEALER_SECURITY_FRAGMENT_TAB:
                        intent = new Intent(CustomerListAlertSearchActivity.this, CustomerSecurityAlertActivity.class);
                        DealerSecurityAlert securityAlert = securityAlertsResult.get(position);
                        jsonParser = new Gson();
                        intent.putExtra("objectJson", jsonParser.toJson(securityAlert));
                        intent.putExtra("fromLocale", false);
                        intent.putExtra("customerName", securityAlert.getCustomerInfo().getCustomerName());
                        startActivity(intent);
                        break;
                    case DEALER_UTILIZATION_FRAGMENT_TAB:
                        intent = new Intent(CustomerListAlertSearchActivity.this, CustomerUtilizationAlertActivity.class);
                        DealerUtilizationAlert utilizationAlert = utilizationAlertsResult.get(position);
                        jsonParser = new Gson();
                        intent.putExtra("objectJson", jsonParser.toJson(utilizationAlert));
                        intent.putExtra("fromLocale", false);
                        intent.putExtra("customerName", utilizationAlert.getCustomerInfo().getCustomerName());
                        startActivity(intent);
                        break;
                    case DEALER_LOCATION_FRAGMENT_TAB:
                        intent = new Intent(CustomerListAlertSearchActivity.this, CustomerLocationAlertActivity.class);
                        DealerLocationAlert locationAlert = locationAlertsResult.get(position);
                        jsonParser = new Gson();
                        intent.putExtra("objectJson", jsonParser.toJson(locationAlert));
                        intent.putExtra("fromLocale", false);
                        intent.putExtra("customerName", locationAlert.getCustomerInfo().getCustomerName());
                        startActivity(intent);
                        break;
                }

            }
        }));

        // Loads the next page when scrolling down with ten or fewer items past the last visible
        // one. Example: 40 items and last visible index 29 give startIndex 30 and 10 remaining, so
        // a load starts; dy > 0 skips upward scrolls and zero-distance passes.
        alertRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int count = linearLayoutManager.getItemCount();
                int startIndex = linearLayoutManager.findLastVisibleItemPosition() + 1;
                if (dy > 0) {
                    if (loadMoreResults && !isLoading && count - startIndex <= 10) {
                        getAllCustomer();
                    }
                }
            }
        });
    }

    /**
     * Inflates menu_alert into the toolbar and routes its clicks to onOptionsItemSelected;
     * setSupportActionBar then makes the toolbar the action bar, which triggers
     * onCreateOptionsMenu.
     */
    private void setUpToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbarAlertScreen);
        setTitle(getString(R.string.list_alerts));
        toolbar.inflateMenu(R.menu.menu_alert);
        toolbar.getMenu();
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                return onOptionsItemSelected(item);
            }
        });
        setSupportActionBar(toolbar);
        toolbar.setElevation(0);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Setup runs only on an empty menu, so items and listeners are not added twice.
        if (menu.size() == 0) {
            getMenuInflater().inflate(R.menu.menu_alert, menu);
            // The filter action is removed here, leaving search as the only menu action on this
            // screen.
            menu.removeItem(R.id.action_filter_alert);
            MenuItem searchItem = menu.findItem(R.id.action_search_alert);
            searchView = (SearchView) searchItem.getActionView();
            searchView.setQueryHint(getString(R.string.search_alerts_hint));
            searchAutoComplete = (SearchView.SearchAutoComplete) searchView.findViewById(R.id.search_src_text);
            searchAdapter = new SearchableStringAdapter(this, android.R.layout.simple_spinner_dropdown_item);
            searchAutoComplete.setAdapter(searchAdapter);
            // The dropdown appears after two typed characters, but onQueryTextChange fetches
            // suggestions only after three.
            searchAutoComplete.setThreshold(2);
            SearchManager searchManager =
                    (SearchManager) getSystemService(Context.SEARCH_SERVICE);
            searchView.setSearchableInfo(
                    searchManager.getSearchableInfo(getComponentName()));
            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    if (NetworkUtils.isNetworkAvailable(CustomerListAlertSearchActivity.this)) {
                        // The submitted query argument is not used; searchText comes from
                        // onQueryTextChange, which nulls it at three characters or fewer, so "ab"
                        // gets the minimum-length toast. Returning true consumes the submit so no
                        // search intent is launched.
                        if (searchText != null && searchText.length() > 2) {
                            pageNumber = 0;
                            searchView.clearFocus();
                            getAllCustomer();
                        } else {
                            Toast.makeText(CustomerListAlertSearchActivity.this, getString(R.string.txt_hint_minimum_), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(CustomerListAlertSearchActivity.this, getString(R.string.internet_require_for_operation), Toast.LENGTH_SHORT).show();
                    }
                    return true;
                }

                @Override
                public boolean onQueryTextChange(String newText) {
                    if (NetworkUtils.isNetworkAvailable(CustomerListAlertSearchActivity.this)) {
                        // Offline edits leave searchText unchanged, so a later submit uses the
                        // last value typed while online.
                        searchText = newText.trim();
                        if (searchText.length() > 2) {
                            // Suggestions are skipped while an alert page is loading.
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
                    // An empty string also fails the submit length check, so closing the search
                    // blocks a submit until new text is typed.
                    searchText = "";
                    return false;
                }
            });
            searchAutoComplete.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {

                    // The search key starts a first-page load with no network or length check;
                    // returning false lets the key event continue to the view.
                    if (keyCode == KeyEvent.KEYCODE_SEARCH) {
                        pageNumber = 0;
                        getAllCustomer();
                    }
                    return false;
                }
            });
            searchAutoComplete.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position,
                                        long id) {
                    pageNumber = 0;
                    // setText also fires onQueryTextChange, which may fetch suggestions;
                    // searchText is then set from the field.
                    searchAutoComplete.setText(parent.getAdapter().getItem(position).toString());
                    searchText = searchAutoComplete.getText().toString().trim();
                    searchView.clearFocus();
                    getAllCustomer();
                }
            });

            // Collapsing the search action finishes the screen, so leaving search leaves the
            // activity.
            MenuItemCompat.setOnActionExpandListener(searchItem, new MenuItemCompat.OnActionExpandListener() {
                @Override
                public boolean onMenuItemActionCollapse(MenuItem item) {
                    finish();
                    return true;
                }

                @Override
                public boolean onMenuItemActionExpand(MenuItem item) {
                    return true;
                }
            });
        }

        super.onCreateOptionsMenu(menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // When offline the search view is not expanded and only a toast is shown.
        if (id == R.id.action_search_alert) {
            if (NetworkUtils.isNetworkAvailable(this)) {
                item.expandActionView();
                SearchView searchView = (SearchView) MenuItemCompat.getActionView(item);
                searchView.requestFocus();
            } else {
                Toast.makeText(this, R.string.internet_require_for_oprate_search, Toast.LENGTH_SHORT).show();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Runs on every menu preparation, so with action "search" the search view is expanded and
        // focused each time.
        if (action != null && action.equals("search")) {
            MenuItem item = menu.findItem(R.id.action_search_alert);
            onOptionsItemSelected(item);
        } else if (action != null && action.equals("filter")) {
            // The null check matters because onCreateOptionsMenu removes the filter item from this
            // menu.
            MenuItem item = menu.findItem(R.id.action_filter_alert);
            if (item != null) {
                onOptionsItemSelected(item);
            }
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Redraws rows after returning from a detail screen, once any row has been opened.
        if (selectedPosition != -1) {
            alertRecyclerView.getAdapter().notifyDataSetChanged();
        }
    }
}
