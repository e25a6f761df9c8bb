/*
 * Shows a searchable, filterable, paged list of one kind of dealer alert (health, security,
 * utilization or location), chosen by the "fragment" extra when the screen opens. Typing in the
 * toolbar search view fetches suggestions. Submitting a query, picking a suggestion or applying a
 * filter resets paging and calls getSearchAlerts, which sends the request for the current tab.
 * Each reply fills that tab's result list and redraws the RecyclerView, and scrolling near the end
 * asks for the next page. pageNumber, loadMoreResults, isLoading and requestCount are shared
 * between the callbacks and the scroll listener to control paging. Tapping a row opens
 * AlertDetailsActivity, and onResume marks that row read.
 */
package com.jaldevik.livelinkapp.dealer.Screen;

import app.remote.DealerApiClient;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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

import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.dealer.adapter.DealerHealthAlertAdapter;
import com.jaldevik.livelinkapp.dealer.adapter.DealerLocationAlertAdapter;
import com.jaldevik.livelinkapp.dealer.adapter.DealerSecurityAlertAdapter;
import com.jaldevik.livelinkapp.dealer.adapter.DealerUtilizationAlertAdapter;
import com.jaldevik.livelinkapp.model.ApiError;
import com.jaldevik.livelinkapp.modelV2.HealthAlert;
import com.jaldevik.livelinkapp.modelV2.LocationAlert;
import com.jaldevik.livelinkapp.modelV2.SecurityAlert;
import com.jaldevik.livelinkapp.modelV2.UtilizationAlert;
import com.jaldevik.livelinkapp.screens.AlertDetailsActivity;
import com.jaldevik.livelinkapp.screens.LocaleBaseActivity;

import java.util.ArrayList;

import app.adapters.SearchableStringAdapter;
import app.api.ApiCallback;
import app.api.filters.FilterApi;
import app.common.LocaleContextWrapper;
import app.common.AppUtils;
import app.common.LoadingDialog;
import app.common.MultiFilterDialog;
import common.NetworkUtils;
import com.google.gson.Gson;
import listeners.RecyclerItemClickListener;

public class DealerAlertSearch extends LocaleBaseActivity {

    /**
     * Tab indices. They are matched against the "fragment" extra, select the list, adapter, type
     * string and API call, and are passed on as the "fragmentNumber" extra to the details screen.
     */
    private static final int HEALTH_FRAGMENT_TAB=0;
    private static final int SECURITY_FRAGMENT_TAB=1;
    private static final int UTILIZATION_FRAGMENT_TAB=2;
    private static final int LOCATION_FRAGMENT_TAB=3;

    /**
     * One result list per alert kind. Only the list for fragmentNumber is filled and shown, but
     * clearResults empties all four.
     */
    private ArrayList<HealthAlert> healthAlertsResult = new ArrayList<HealthAlert>();
    private ArrayList<SecurityAlert> securityAlertsResult = new ArrayList<SecurityAlert>();
    private ArrayList<UtilizationAlert> utilizationAlertsResult = new ArrayList<UtilizationAlert>();
    private ArrayList<LocationAlert> locationAlertsResult = new ArrayList<LocationAlert>();

    private LoadingDialog progressDialog;
    private SearchView.SearchAutoComplete searchAutoComplete;
    /**
     * Suggestion source for the search box's dropdown. fetchSuggestionList replaces its contents.
     */
    private ArrayAdapter<String> searchAdapter;
    /**
     * Current tab index, read once from the intent in onCreate. Every switch in this class
     * branches on it.
     */
    private int fragmentNumber;
    /**
     * Search term that is sent to the API. It is null when the trimmed text has three or fewer
     * characters, which together with a null filterStr stops getSearchAlerts from sending
     * anything.
     */
    private String searchText;
    /**
     * True while a page request is in flight. It keeps the scroll listener from requesting the
     * same page twice and stops suggestion fetches while loading.
     */
    private boolean isLoading;
    // Counts search requests so that only the response to the latest one is applied.
    private int requestCount;

    //filter properties
    private String filterStr;
    /**
     * Filter dialog built in onCreate from the "filters" extra. It reports back through
     * filterMenuListener.
     */
    private MultiFilterDialog filterDialog;
    /**
     * Toolbar menu stored by setUpToolbar. The filter listener uses it to switch the filter icon
     * between on and off.
     */
    private Menu menu;
    private SearchView searchView;
    /**
     * Position of the alert last tapped, or -1. onResume uses it to mark that alert read, then
     * resets it.
     */
    private int selectedPosition=-1;
    /**
     * One-shot start action from the intent ("search" or "filter"). onPrepareOptionsMenu consumes
     * it and then clears it.
     */
    String action;
    /**
     * Customer name from the "customerName" extra, sent with every search request.
     */
    String selectedCustomerName;
    @BindView(R.id.alert_recycler_view)
    RecyclerView alertRecyclerView;
    /**
     * Next page to request. Zero means the next reply replaces the list instead of adding to it.
     * Each non-empty reply increments it.
     */
    private int pageNumber =0;
    /**
     * Cleared when a reply holds fewer than 20 alerts, which stops further scroll-triggered
     * requests. clearResults sets it back to true.
     */
    private boolean loadMoreResults = true;
    /**
     * Alert category string sent to the API. initAdapter sets it from fragmentNumber.
     */
    String type ;

    /**
     * Reacts to the filter dialog. Both callbacks reset paging so the next reply replaces the
     * list.
     */
    private MultiFilterDialog.OnFilterAppliedListener filterMenuListener = new MultiFilterDialog.OnFilterAppliedListener() {
        public void onClearFilter() {
            pageNumber =0;
            filterStr = null;
            menu.findItem(R.id.action_filter).setIcon(R.drawable.ic_filter_off);
            // With no search term there is nothing left to query once the filter is removed, so
            // the list is emptied locally. Otherwise the search is re-run from page zero without
            // the filter.
            if(searchText == null) {
                clearResults();
                alertRecyclerView.getAdapter().notifyDataSetChanged();
            } else {
                getSearchAlerts();
            }
        }
        // Stores the new filter string and searches from page zero. The icon only switches to the
        // active state when the request can actually go out.
        @Override
        public void onFilterApplied(String filters) {
            pageNumber =0;

            // The filter string is kept even when offline, so a later search will include it.
            filterStr = filters;
            if (NetworkUtils.isNetworkAvailable(DealerAlertSearch.this)) {
                menu.findItem(R.id.action_filter)
                        .setIcon(R.drawable.ic_filter_on);
                getSearchAlerts();
            }else
                Toast.makeText(DealerAlertSearch.this,getString(R.string.network_unavailable),Toast.LENGTH_SHORT).show();
        }

    };
    /**
     * Empties every tab's list and re-enables paging. Callers must still notify the adapter for
     * the screen to update.
     */
    private void clearResults() {
        healthAlertsResult.clear();
        securityAlertsResult.clear();
        utilizationAlertsResult.clear();
        locationAlertsResult.clear();
        loadMoreResults = true;
    }

    /**
     * Requests suggestions for the current searchText and loads them into the dropdown adapter. It
     * is called from onQueryTextChange only when the term has more than two characters and no
     * alert search is running.
     */
    private void fetchSuggestionList() {
        new FilterApi().getSearchSuggestions(searchText, new ApiCallback() {
            @Override
            public void onSuccess(int statusCode, Object responseObj) {
                switch (statusCode) {
                    // Only status 200 updates the dropdown. Other success codes leave the previous
                    // suggestions in place.
                    case 200:
                        ArrayList<String> searchQueryResult = (ArrayList<String>) responseObj;
                        searchAdapter.clear();
                        searchAdapter.addAll(searchQueryResult);
                        searchAdapter.notifyDataSetChanged();
                        // Re-applies the typed text as the dropdown filter so the new list is
                        // narrowed to the current term.
                        searchAdapter.getFilter().filter(searchText);
                        break;
                }
            }

            @Override
            public void onFailure(int statusCode, ApiError error) {
                // API errors with a status code go to the shared handler. Transport failures below
                // show a generic server error dialog.
                AppUtils.handleApiError(statusCode, error, DealerAlertSearch.this);
            }

            @Override
            public void onFailure(Throwable throwable) {
                AppUtils.showErrorDialog(DealerAlertSearch.this, getResources().getString(R.string.error_server_general));
            }
        });
    }

    /**
     * Sends one page request for the current tab, using pageNumber, selectedCustomerName, type,
     * filterStr and searchText. Each tab's callback either replaces its list (page zero) or
     * appends to it, then redraws.
     */
    private void getSearchAlerts() {
        // Nothing is sent offline, or when there is neither a search term nor a filter. In that
        // case isLoading is left unchanged.
        if (NetworkUtils.isNetworkAvailable(DealerAlertSearch.this) && (searchText != null || filterStr != null)) {
            isLoading =true;

            // The blocking progress dialog only appears for the first page. Later pages load
            // quietly while the user scrolls.
            if(pageNumber ==0)
                progressDialog.showWithMessage(getString(R.string.processing_request));

            // Stamps this request. A reply whose stamp no longer equals requestCount belongs to a
            // superseded search and is ignored.
            final int requestNumber = ++requestCount;
            // Each case calls the matching API method and casts the reply to that tab's alert
            // type. The four success handlers follow the same flow.
            switch (fragmentNumber) {
                case HEALTH_FRAGMENT_TAB:
                    new DealerApiClient().searchHealthAlerts(pageNumber,selectedCustomerName,type,filterStr, searchText, new ApiCallback() {
                        @Override
                        public void onSuccess(int statusCode, Object result) {
                            // Stale reply. Returning here also leaves isLoading and the progress
                            // dialog alone, because the newer request owns them.
                            if (requestNumber != requestCount)
                                return;
                            isLoading =false;

                            // The old list is cleared only when the reply arrives, so the previous
                            // results stay visible while a new search is loading.
                            if(pageNumber ==0)
                                clearResults();

                            ArrayList<HealthAlert> tempResult = (ArrayList<HealthAlert>) result;
                            int resultSize = tempResult.size();

                            // Page size is taken as 20. For example, a reply of 20 keeps paging
                            // on, while a reply of 7 marks this as the last page.
                            if(resultSize <20)
                                loadMoreResults = false;

                            healthAlertsResult.addAll(tempResult);

                            // A non-empty reply advances the page. For example, after two full
                            // pages pageNumber is 2 and the list holds 40 alerts.
                            if(resultSize >0) {
                                pageNumber++;
                                alertRecyclerView.getAdapter().notifyDataSetChanged();
                            } else {
                                // An empty first page means the search matched nothing. The toast
                                // is shown and the already cleared list is redrawn empty. An empty
                                // later page changes nothing on screen.
                                if(pageNumber ==0) {
                                    Toast.makeText(DealerAlertSearch.this, R.string.no_records_found, Toast.LENGTH_SHORT).show();
                                    alertRecyclerView.getAdapter().notifyDataSetChanged();
                                }
                            }

                            progressDialog.dismissSafely();
                        }

                        @Override
                        public void onFailure(int statusCode, ApiError error) {
                            // The failure callbacks clear isLoading and dismiss the dialog without
                            // comparing request numbers.
                            isLoading =false;
                            AppUtils.handleApiError(statusCode, error, DealerAlertSearch.this);
                            progressDialog.dismissSafely();
                        }

                        @Override
                        public void onFailure(Throwable throwable) {
                            isLoading =false;
                            AppUtils.showErrorDialog(DealerAlertSearch.this, getResources().getString(R.string.error_server_general));
                            progressDialog.dismissSafely();
                        }
                    });
                    break;
                // Same flow as the health case, except that isLoading is cleared at the end of the
                // success handler.
                case SECURITY_FRAGMENT_TAB:
                    new DealerApiClient().searchSecurityAlerts(pageNumber,selectedCustomerName,type,filterStr, searchText, new ApiCallback() {
                        @Override
                        public void onSuccess(int statusCode, Object result) {
                            if (requestNumber != requestCount)
                                return;
                            if(pageNumber ==0)
                                clearResults();
                            ArrayList<SecurityAlert> tempResult = (ArrayList<SecurityAlert>) result;
                            int resultSize = tempResult.size();

                            if(resultSize< 20)
                                loadMoreResults = false;

                            securityAlertsResult.addAll(tempResult);

                            if(resultSize>0) {
                                pageNumber++;
                                alertRecyclerView.getAdapter().notifyDataSetChanged();
                            } else {
                                if(pageNumber ==0) {
                                    Toast.makeText(DealerAlertSearch.this, R.string.no_records_found, Toast.LENGTH_SHORT).show();
                                    alertRecyclerView.getAdapter().notifyDataSetChanged();
                                }
                            }
                            progressDialog.dismissSafely();
                            isLoading =false;
                        }

                        @Override
                        public void onFailure(int statusCode, ApiError error) {
                            AppUtils.handleApiError(statusCode, error, DealerAlertSearch.this);
                            isLoading =false;
                            progressDialog.dismissSafely();
                        }

                        @Override
                        public void onFailure(Throwable throwable) {
                            AppUtils.showErrorDialog(DealerAlertSearch.this, getResources().getString(R.string.error_server_general));
                            isLoading =false;
                            progressDialog.dismissSafely();
                        }
                    });
                    break;
                // Same flow as the health case, for utilization alerts.
                case UTILIZATION_FRAGMENT_TAB:
                    new DealerApiClient().searchUtilizationAlerts(pageNumber,selectedCustomerName,type, filterStr,searchText, new ApiCallback() {
                        @Override
                        public void onSuccess(int statusCode, Object result) {
                            if (requestNumber != requestCount)
                                return;
                            isLoading =false;
                            if(pageNumber ==0)
                                clearResults();
                            ArrayList<UtilizationAlert> tempResult = (ArrayList<UtilizationAlert>) result;
                            int resultSize = tempResult.size();

                            if(resultSize< 20)
                                loadMoreResults = false;

                            utilizationAlertsResult.addAll(tempResult);

                            if(resultSize>0) {
                                pageNumber++;
                                alertRecyclerView.getAdapter().notifyDataSetChanged();
                            } else {
                                if(pageNumber ==0) {
                                    Toast.makeText(DealerAlertSearch.this, R.string.no_records_found, Toast.LENGTH_SHORT).show();
                                    alertRecyclerView.getAdapter().notifyDataSetChanged();
                                }
                            }
                            progressDialog.dismissSafely();
                        }

                        @Override
                        public void onFailure(int statusCode, ApiError error) {
                            AppUtils.handleApiError(statusCode, error, DealerAlertSearch.this);
                            isLoading =false;
                            progressDialog.dismissSafely();
                        }

                        @Override
                        public void onFailure(Throwable throwable) {
                            AppUtils.showErrorDialog(DealerAlertSearch.this, getResources().getString(R.string.error_server_general));
                            isLoading =false;
                            progressDialog.dismissSafely();
                        }
                    });
                    break;
                // Same flow as the health case, for location alerts.
                case LOCATION_FRAGMENT_TAB:
                    new DealerApiClient().searchLocationAlerts(pageNumber,selectedCustomerName,type, filterStr, searchText, new ApiCallback() {
                        @Override
                        public void onSuccess(int statusCode, Object result) {
                            if (requestNumber != requestCount)
                                return;
                            isLoading =false;
                            if(pageNumber ==0)
                                clearResults();
                            ArrayList<LocationAlert> tempResult = (ArrayList<LocationAlert>) result;
                            int resultSize = tempResult.size();

                            if(resultSize< 20)
                                loadMoreResults = false;

                            locationAlertsResult.addAll(tempResult);

                            if(resultSize>0) {
                                pageNumber++;
                                alertRecyclerView.getAdapter().notifyDataSetChanged();
                            } else {
                                if(pageNumber ==0) {
                                    Toast.makeText(DealerAlertSearch.this, R.string.no_records_found, Toast.LENGTH_SHORT).show();
                                    alertRecyclerView.getAdapter().notifyDataSetChanged();
                                }
                            }

                            progressDialog.dismissSafely();
                        }

                        @Override
                        public void onFailure(int statusCode, ApiError error) {
                            AppUtils.handleApiError(statusCode, error, DealerAlertSearch.this);
                            isLoading =false;
                            progressDialog.dismissSafely();
                        }

                        @Override
                        public void onFailure(Throwable throwable) {
                            AppUtils.showErrorDialog(DealerAlertSearch.this, getResources().getString(R.string.error_server_general));
                            isLoading =false;
                            progressDialog.dismissSafely();
                        }
                    });
                    break;
            }
        }
    }

    /**
     * Sets up the list for the current tab: the layout manager, the adapter bound to that tab's
     * result list, the category string for the API, the tap handler and the paging scroll
     * listener. The callbacks change these lists in place and call notifyDataSetChanged instead of
     * setting a new adapter.
     */
    private void initAdapter() {
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        alertRecyclerView.setLayoutManager(linearLayoutManager);
        alertRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // The type string chosen here is sent with every search. The location tab sends
        // "Landmark".
        switch (fragmentNumber) {
            case HEALTH_FRAGMENT_TAB:
                type="Health";
                DealerHealthAlertAdapter healthAlertAdapter = new DealerHealthAlertAdapter(healthAlertsResult,this);
                alertRecyclerView.setAdapter(healthAlertAdapter);
                break;
            case SECURITY_FRAGMENT_TAB:
                type="Security";
                DealerSecurityAlertAdapter securityAlertAdapter = new DealerSecurityAlertAdapter(securityAlertsResult,this);
                alertRecyclerView.setAdapter(securityAlertAdapter);
                break;
            case UTILIZATION_FRAGMENT_TAB:
                type="Utilization";
                DealerUtilizationAlertAdapter alertAdapter = new DealerUtilizationAlertAdapter(utilizationAlertsResult,this);
                alertRecyclerView.setAdapter(alertAdapter);
                break;
            case LOCATION_FRAGMENT_TAB:
                type="Landmark";
                DealerLocationAlertAdapter locationAlertAdapter = new DealerLocationAlertAdapter(locationAlertsResult,this);
                alertRecyclerView.setAdapter(locationAlertAdapter);
                break;
        }

        // A tap copies the tapped alert's fields into extras for AlertDetailsActivity, reading
        // from the current tab's list at the tapped position.
        alertRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, alertRecyclerView, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Remembered so onResume can mark this alert read after the details screen closes.
                selectedPosition=position;
                Intent alertDetailIntent = new Intent(DealerAlertSearch.this, AlertDetailsActivity.class);
                switch (fragmentNumber) {
                    case HEALTH_FRAGMENT_TAB:
                        // The alert details object is sent as a Gson JSON string under
                        // "objectJson". The other fields are passed as separate extras, and
                        // "fromLocal" is false because these alerts came from the server search.
                        alertDetailIntent.putExtra("objectJson", new Gson().toJson(healthAlertsResult.get(position).getAlertDetails()));
                        alertDetailIntent.putExtra("id", healthAlertsResult.get(position).getId());
                        alertDetailIntent.putExtra("vin", healthAlertsResult.get(position).getVin());
                        alertDetailIntent.putExtra("tag", healthAlertsResult.get(position).getTag());
                        alertDetailIntent.putExtra("name", healthAlertsResult.get(position).getName());
                        alertDetailIntent.putExtra("fragmentNumber", HEALTH_FRAGMENT_TAB);
                        alertDetailIntent.putExtra("eventGeneratedTime", healthAlertsResult.get(position).getEventGeneratedTime());
                        alertDetailIntent.putExtra("fromLocal", false);
                        alertDetailIntent.putExtra("currentReadFlag", healthAlertsResult.get(position).getReadFlag());
                        break;
                    case SECURITY_FRAGMENT_TAB:
                        alertDetailIntent.putExtra("objectJson", new Gson().toJson(securityAlertsResult.get(position).getAlertDetails()));
                        alertDetailIntent.putExtra("id", securityAlertsResult.get(position).getId());
                        alertDetailIntent.putExtra("vin", securityAlertsResult.get(position).getVin());
                        alertDetailIntent.putExtra("tag", securityAlertsResult.get(position).getTag());
                        alertDetailIntent.putExtra("name", securityAlertsResult.get(position).getName());
                        alertDetailIntent.putExtra("fragmentNumber", SECURITY_FRAGMENT_TAB);
                        alertDetailIntent.putExtra("eventGeneratedTime", securityAlertsResult.get(position).getEventGeneratedTime());
                        alertDetailIntent.putExtra("fromLocal", false);
                        alertDetailIntent.putExtra("currentReadFlag", securityAlertsResult.get(position).getReadFlag());
                        break;
                    case UTILIZATION_FRAGMENT_TAB:
                        alertDetailIntent.putExtra("objectJson", new Gson().toJson(utilizationAlertsResult.get(position).getAlertDetails()));
                        alertDetailIntent.putExtra("id", utilizationAlertsResult.get(position).getId());
                        alertDetailIntent.putExtra("vin", utilizationAlertsResult.get(position).getVin());
                        alertDetailIntent.putExtra("tag", utilizationAlertsResult.get(position).getTag());
                        alertDetailIntent.putExtra("name", utilizationAlertsResult.get(position).getName());
                        alertDetailIntent.putExtra("fragmentNumber", UTILIZATION_FRAGMENT_TAB);
                        alertDetailIntent.putExtra("eventGeneratedTime", utilizationAlertsResult.get(position).getEventGeneratedTime());
                        alertDetailIntent.putExtra("fromLocal", false);
                        alertDetailIntent.putExtra("currentReadFlag", utilizationAlertsResult.get(position).getReadFlag());
                        break;
                    case LOCATION_FRAGMENT_TAB:
                        alertDetailIntent.putExtra("objectJson", new Gson().toJson(locationAlertsResult.get(position).getAlertDetails()));
                        alertDetailIntent.putExtra("id", locationAlertsResult.get(position).getId());
                        alertDetailIntent.putExtra("vin", locationAlertsResult.get(position).getVin());
                        alertDetailIntent.putExtra("tag", locationAlertsResult.get(position).getTag());
                        alertDetailIntent.putExtra("name", locationAlertsResult.get(position).getName());
                        alertDetailIntent.putExtra("fragmentNumber", LOCATION_FRAGMENT_TAB);
                        alertDetailIntent.putExtra("eventGeneratedTime", locationAlertsResult.get(position).getEventGeneratedTime());
                        alertDetailIntent.putExtra("fromLocal", false);
                        alertDetailIntent.putExtra("currentReadFlag", locationAlertsResult.get(position).getReadFlag());
                        break;
                }
                // Launches the details screen. onResume runs when the user returns.
                startActivity(alertDetailIntent);
            }
        }));

        // request the next page when the list is scrolled close to its end
        alertRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // firstVisibleItem is one past the last visible position. For example, with 40
                // items and position 29 last on screen it is 30, so 40 - 30 = 10 and the next page
                // is requested.
                LinearLayoutManager mLayoutManager = ((LinearLayoutManager) recyclerView.getLayoutManager());
                int totalItemCount = mLayoutManager.getItemCount();
                int firstVisibleItem = mLayoutManager.findLastVisibleItemPosition()+1;

                // All three conditions must hold: more pages may exist, no request is running, and
                // at most 10 items remain below the view.
                if(loadMoreResults && !isLoading && (totalItemCount-firstVisibleItem) <=10) {
                    getSearchAlerts();
                }
            }
        });
    }

    /**
     * Installs the toolbar as the action bar, with the search/filter menu and a back arrow.
     */
    private void setUpToolbar() {
        Toolbar toolbar = (Toolbar)findViewById( R.id.alerttoolbar);
        setTitle(getString(R.string.alerts));
        toolbar.inflateMenu(R.menu.menu_searchfilter);
        // Kept so the filter listener can change the filter icon.
        menu = toolbar.getMenu();
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Toolbar menu clicks are routed through onOptionsItemSelected, so they are
                // handled the same way as action-bar items.
                return onOptionsItemSelected(item);
            }

        });
        // Once the toolbar is the support action bar, onCreateOptionsMenu is called with its menu.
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

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleContextWrapper.createLocalizedContext(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alert_search);
        ButterKnife.bind(this);
        progressDialog = new LoadingDialog(this);
        // Reads the launch parameters from the extras of the starting intent.
        Bundle intent = getIntent().getExtras();
        action = intent.getString("action");
        selectedCustomerName=intent.getString("customerName");
        fragmentNumber = intent.getInt("fragment");
        // Unchecked list of initial filter options, passed straight to the filter dialog.
        ArrayList filters = intent.getParcelableArrayList("filters");
        setUpToolbar();
        // The dialog's callbacks go to filterMenuListener, which updates filterStr and reloads.
        filterDialog = new MultiFilterDialog(this, "Alerts",filters, filterMenuListener);
        initAdapter();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (menu.size() == 0) {
            getMenuInflater().inflate(R.menu.menu_searchfilter, menu);
            MenuItem searchItem = menu.findItem(R.id.action_Search);
            searchView = (SearchView) searchItem.getActionView();
            searchView.setQueryHint(getString(R.string.enter_search_criteria));
            searchAutoComplete = (SearchView.SearchAutoComplete) searchView.findViewById(R.id.search_src_text);
            searchAdapter = new SearchableStringAdapter(this, android.R.layout.simple_spinner_dropdown_item);
            searchAutoComplete.setAdapter(searchAdapter);
            // The dropdown appears after two typed characters. Searches and suggestion fetches
            // only happen once the trimmed text is longer than two characters.
            searchAutoComplete.setThreshold(2);

            SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
            // Connects the search view to this activity's searchable configuration from the system
            // SearchManager.
            searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    if (NetworkUtils.isNetworkAvailable(DealerAlertSearch.this)) {
                        if (searchText != null && searchText.length() > 2) {

                            // Starting from page zero makes the reply replace the current list.
                            pageNumber =0;
                            searchView.clearFocus();
                            getSearchAlerts();
                        } else {
                            Toast.makeText(DealerAlertSearch.this, getString(R.string.min_three_letters_for_search), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(DealerAlertSearch.this, getString(R.string.network_unavailable), Toast.LENGTH_SHORT).show();
                    }
                    return true;
                }

                @Override
                public boolean onQueryTextChange(String newText) {
                    if (NetworkUtils.isNetworkAvailable(DealerAlertSearch.this)) {
                        searchText = newText.trim();
                        // For example, "ab" clears searchText, while "abc" keeps it and fetches
                        // suggestions unless a page request is in flight.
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
                    // Closing the search view leaves searchText as an empty, non-null value
                    // instead of null.
                    searchText = "";
                    return false;
                }
            });

            searchAutoComplete.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Picking a suggestion puts it in the box, uses its trimmed text as the term
                    // and searches from page zero.
                    pageNumber =0;

                    searchAutoComplete.setText(parent.getAdapter().getItem(position).toString());
                    searchText = searchAutoComplete.getText().toString().trim();
                    searchView.clearFocus();
                    getSearchAlerts();
                }
            });

            MenuItemCompat.setOnActionExpandListener(searchItem, new MenuItemCompat.OnActionExpandListener() {
                @Override
                public boolean onMenuItemActionExpand(MenuItem item) {
                    return true;
                }

                @Override
                public boolean onMenuItemActionCollapse(MenuItem item) {
                    // Collapsing the search item closes the whole screen, because the search view
                    // is its main entry point.
                    finish();
                    return true;
                }
            });
        }
        super.onCreateOptionsMenu(menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_Search:
                if(NetworkUtils.isNetworkAvailable(DealerAlertSearch.this)) {
                    item.expandActionView();
                    SearchView sv = (SearchView) MenuItemCompat.getActionView(item);
                    sv.requestFocus();
                }else{
                    Toast.makeText(this,R.string.no_internet_connection,Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.action_filter:
                if(NetworkUtils.isNetworkAvailable(DealerAlertSearch.this)) {
                    filterDialog.show();
                }else{
                    Toast.makeText(this,R.string.no_internet_connection,Toast.LENGTH_SHORT).show();
                }
                break;
        }
        // The call continues to the superclass whatever the switch did.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {

        // The first prepare of the menu opens the search view or the filter dialog named by the
        // "action" extra. This lets the caller choose which one the screen starts with.
        if (action != null && action.equals("search")) {
            {
                // Opens the search view as if the user had tapped the search item.
                onOptionsItemSelected(menu.findItem(R.id.action_Search));
            }
        } else if (action != null && action.equals("filter")) {
            {
                // Opens the filter dialog as if the user had tapped the filter item.
                onOptionsItemSelected(menu.findItem(R.id.action_filter));
            }
        }
        // Cleared so later menu refreshes do not reopen the search view or dialog.
        action = null;

        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // selectedPosition is set only by a tap in the list, so -1 means no opened alert is waiting
        // to be marked read. On return from the details screen, the opened alert is marked read
        // locally and the list redrawn, with no reload.
        if(selectedPosition!=-1)
            switch (fragmentNumber) {
                // selectedPosition indexes the same tab's list the tap came from, so it must still
                // be in range when the screen resumes.
                case HEALTH_FRAGMENT_TAB:
                    healthAlertsResult.get(selectedPosition).setReadFlag(true);
                    alertRecyclerView.getAdapter().notifyDataSetChanged();
                    break;
                case SECURITY_FRAGMENT_TAB:
                    securityAlertsResult.get(selectedPosition).setReadFlag(true);
                    alertRecyclerView.getAdapter().notifyDataSetChanged();
                    break;
                case UTILIZATION_FRAGMENT_TAB:
                    utilizationAlertsResult.get(selectedPosition).setReadFlag(true);
                    alertRecyclerView.getAdapter().notifyDataSetChanged();
                    break;
                case LOCATION_FRAGMENT_TAB:
                    locationAlertsResult.get(selectedPosition).setReadFlag(true);
                    alertRecyclerView.getAdapter().notifyDataSetChanged();
                    break;
            }
        // Reset on every resume, so the read mark is applied only once per opened alert.
        selectedPosition=-1;
    }
}
