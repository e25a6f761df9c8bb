/*
 * Shows a paged, searchable list for one of three dealer home categories: service overdue, service
 * due or all machines. The category comes from the "currentTab" extra. onCreate wires the
 * RecyclerView to that tab's field list, and getData later fills the same list page by page from
 * DealerApiClient. Search submissions, suggestion picks and scrolling near the bottom all trigger
 * getData. The shared fields pageNumber, loadMoreResults, isLoading and searchText tie the search
 * callbacks to the paging logic, and each new search sets pageNumber to 0 before calling getData.
 * Tapping a row opens CustomerHomeDetailsActivity with the item passed as JSON.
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

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.dealer.adapter.DealerHomeAdapter;
import com.jaldevik.livelinkapp.dealer.modelV2.HomeDataModel;
import com.jaldevik.livelinkapp.dealer.modelV2.ServiceDue;
import com.jaldevik.livelinkapp.dealer.modelV2.ServiceOverDue;
import com.jaldevik.livelinkapp.dealer_new.modelV2.AllMachines;
import com.jaldevik.livelinkapp.model.ApiError;
import com.jaldevik.livelinkapp.screens.LocaleBaseActivity;

import java.util.ArrayList;
import java.util.List;

import app.adapters.SearchableStringAdapter;
import app.remote.DealerApiClient;
import common.NetworkUtils;
import app.common.AppUtils;
import app.common.LocaleContextWrapper;
import app.common.MultiFilterDialog;
import app.common.LoadingDialog;
import com.google.gson.Gson;
import listeners.RecyclerItemClickListener;
import app.api.ApiCallback;

public class DealerHomeSearchActivity extends LocaleBaseActivity {
    /**
     * Tab codes compared against the "currentTab" extra; in onCreate, setUpToolbar and getData any
     * value other than 0 or 1 falls through to the all-machines branch.
     */
    private static final int SERVICE_OVERDUE = 0;
    private static final int SERVICE_DUE = 1;
    private static final int ALL_MACHINES = 2;
    @BindView(R.id.alertRecyclerView)
    RecyclerView alertRecyclerView;
    /**
     * Read from the "action" extra; "search" or "filter" makes onPrepareOptionsMenu trigger that
     * menu item.
     */
    String action;
    private boolean isLoading;
    // Counts list requests so that only the response to the latest one is applied.
    private int requestCount;
    /**
     * Zero-based page to request next; 0 also marks a fresh search whose response replaces the
     * lists instead of appending.
     */
    private int pageNumber = 0;
    /**
     * Cleared once a page returns fewer than 20 items or none, and set back to true only by
     * clearResults.
     */
    private boolean loadMoreResults = true;
    /**
     * These lists are handed to the adapter by reference, so they are cleared and appended to but
     * never reassigned; a new list object would not be seen by the adapter.
     */
    private List<AllMachines> allMachines = new ArrayList<>();
    private List<ServiceDue> serviceDues = new ArrayList<>();
    private List<ServiceOverDue> serviceOverDues = new ArrayList<>();
    private MultiFilterDialog filterDialog;
    private LoadingDialog progressDialog;
    private DealerHomeAdapter recyclerViewAdapter;
    HomeDataModel homeData;
    private String searchText;
    private String filterStr;
    /**
     * Last tapped row, or -1 before any tap; onResume refreshes the list only once it is set.
     */
    private int selectedPosition = -1;
    private int selectedTab;
    private SearchView searchView;
    private SearchView.SearchAutoComplete searchAutoComplete;
    private ArrayAdapter<String> searchAdapter;

    @Override
    protected void attachBaseContext(Context newBase) {
        Context context = LocaleContextWrapper.createLocalizedContext(newBase);
        super.attachBaseContext(context);
    }

    /**
     * Requests the page at pageNumber with the current filterStr and searchText, and silently does
     * nothing without network. At page 0 it shows the loading dialog and empties all three lists
     * before the call.
     */
    public void getData() {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            return;
        }
        if (pageNumber == 0) {
            progressDialog.showWithMessage(getString(R.string.loading_data));
            serviceOverDues.clear();
            serviceDues.clear();
            allMachines.clear();
        }
        isLoading = true;
        // Captured per call so the callback can compare it with requestCount; a success response
        // from an older call is ignored entirely.
        final int requestNumber = ++requestCount;

        new DealerApiClient().getHomeData(pageNumber, filterStr, searchText, new ApiCallback() {
            @Override
            public void onSuccess(int statusCode, Object response) {
                if (requestNumber != requestCount) {
                    return;
                }
                isLoading = false;
                homeData = (HomeDataModel) response;
                if (homeData != null) {
                    // Clears the lists again and sets loadMoreResults back to true, the only place
                    // paging is re-enabled after a search.
                    if (pageNumber == 0) {
                        clearResults();
                    }
                    // Each branch appends to the selected tab's list and treats 20 as the page
                    // size: page 0 with 20 rows keeps loadMoreResults true and moves pageNumber to
                    // 1; a following page of 7 rows is appended, stops paging and moves pageNumber
                    // to 2.
                    if (selectedTab == SERVICE_OVERDUE) {

                        if (homeData.getServiceOverdue() != null)
                            serviceOverDues.addAll(homeData.getServiceOverdue());

                        if (homeData.getServiceOverdue() == null || homeData.getServiceOverdue().size() < 20) {
                            loadMoreResults = false;
                        }

                        // Only an empty first page shows the no-data toast; an empty later page
                        // just stops paging.
                        if (pageNumber == 0 && (homeData.getServiceOverdue() == null || homeData.getServiceOverdue().size() == 0)) {
                            Toast.makeText(DealerHomeSearchActivity.this, getString(R.string.error_no_data_found), Toast.LENGTH_SHORT).show();
                        }
                        if (homeData.getServiceOverdue() == null || homeData.getServiceOverdue().isEmpty()) {
                            loadMoreResults = false;
                        } else {
                            pageNumber += 1;
                        }
                    } else if (selectedTab == SERVICE_DUE) {
                        if (homeData.getServicedue() != null)
                            serviceDues.addAll(homeData.getServicedue());

                        if (homeData.getServicedue() == null || homeData.getServicedue().size() < 20) {
                            loadMoreResults = false;
                        }
                        if (pageNumber == 0 && (homeData.getServicedue() == null || homeData.getServicedue().size() == 0)) {
                            Toast.makeText(DealerHomeSearchActivity.this, getString(R.string.error_no_data_found), Toast.LENGTH_SHORT).show();
                        }
                        if (homeData.getServicedue() == null || homeData.getServicedue().isEmpty()) {
                            loadMoreResults = false;
                        } else {
                            pageNumber += 1;
                        }
                    } else {
                        if (homeData.getAllMachines() != null)
                            allMachines.addAll(homeData.getAllMachines());

                        if (homeData.getAllMachines() == null || homeData.getAllMachines().size() < 20) {
                            loadMoreResults = false;
                        }
                        if (pageNumber == 0 && (homeData.getAllMachines() == null || homeData.getAllMachines().size() == 0)) {
                            Toast.makeText(DealerHomeSearchActivity.this, getString(R.string.error_no_data_found), Toast.LENGTH_SHORT).show();
                        }
                        if (homeData.getAllMachines() == null || homeData.getAllMachines().isEmpty()) {
                            loadMoreResults = false;
                        } else {
                            pageNumber += 1;
                        }
                    }
                    // Enough to show the new rows because the adapter shares the lists filled
                    // above.
                    recyclerViewAdapter.notifyDataSetChanged();
                }
                // Also reached when homeData is null, leaving the lists as they were cleared at
                // page 0.
                progressDialog.dismissSafely();
            }

            @Override
            public void onFailure(int statusCode, ApiError apiError) {
                // Only a 401 goes to AppUtils.handleApiError; other status codes just end loading.
                if (statusCode == 401) {
                    AppUtils.handleApiError(statusCode, apiError, DealerHomeSearchActivity.this);
                }
                progressDialog.dismissSafely();
                isLoading = false;
            }

            @Override
            public void onFailure(Throwable t) {
                progressDialog.dismissSafely();
                isLoading = false;
            }
        });
    }

    private void clearResults() {
        serviceDues.clear();
        serviceOverDues.clear();
        allMachines.clear();
        loadMoreResults = true;
    }




    @SuppressWarnings("ConstantConditions")
    private void initAdapter(final List<?> dataList) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        alertRecyclerView.setLayoutManager(layoutManager);
        alertRecyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerViewAdapter =
                new DealerHomeAdapter(dataList, this, selectedTab);
        alertRecyclerView.setAdapter(recyclerViewAdapter);
        alertRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, alertRecyclerView, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Recorded so onResume refreshes the list when the details screen returns.
                selectedPosition = position;
                Intent intent = new Intent(DealerHomeSearchActivity.this, CustomerHomeDetailsActivity.class);
                String customerName = "";
                // The item is cast to the selected tab's class, sent whole as Gson JSON under
                // "objectJson", and its customer name is read from its customer info. For a tab
                // value outside 0 to 2 no branch runs, and only the tab and an empty name are
                // sent.
                if (selectedTab == SERVICE_OVERDUE) {
                    ServiceOverDue serviceOverDue = (ServiceOverDue) dataList.get(position);
                    customerName = serviceOverDue.getCustomerInfo().getCustomerName();
                    intent.putExtra("objectJson", new Gson().toJson(serviceOverDue));
                    intent.putExtra("fromLocale", false);
                } else if (selectedTab == SERVICE_DUE) {
                    ServiceDue serviceDue = (ServiceDue) dataList.get(position);
                    customerName = serviceDue.getCustomerInfo().getCustomerName();
                    intent.putExtra("objectJson", new Gson().toJson(serviceDue));
                    intent.putExtra("fromLocale", false);
                } else if (selectedTab == ALL_MACHINES) {
                    AllMachines allMachines = (AllMachines) dataList.get(position);
                    customerName = allMachines.getCustomerInfo().getCustomerName();
                    intent.putExtra("objectJson", new Gson().toJson(allMachines));
                    intent.putExtra("fromLocale", false);
                }

                intent.putExtra("selectedTab", selectedTab);
                intent.putExtra("customerName", customerName);
                startActivity(intent);
            }
        }));

        alertRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager linearLayout =
                        (LinearLayoutManager) recyclerView.getLayoutManager();
                int totalItemCount = linearLayout.getItemCount();
                // Turns the last visible index into a count of rows reached; e.g. with 20 rows and
                // index 9 last visible this gives 10, leaving 10 unseen, which meets the threshold
                // and fetches the next page.
                int lastVisibleItemPosition = linearLayout.findLastVisibleItemPosition() + 1;
                if (dy > 0) {//Only if user is scrolling down
                    // isLoading blocks a second request while one is in flight, and
                    // loadMoreResults stops requests after the last page.
                    if (DealerHomeSearchActivity.this.loadMoreResults && !DealerHomeSearchActivity.this.isLoading) {
                        if ((totalItemCount - lastVisibleItemPosition) <= 10) {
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
        setContentView(R.layout.activity_dealer_home_search);
        ButterKnife.bind(this);
        progressDialog = new LoadingDialog(this);
        // The launching intent is expected to carry the "action" and "currentTab" extras.
        Bundle bundle = getIntent().getExtras();
        action = bundle.getString("action");
        selectedTab = bundle.getInt("currentTab");
        setUpToolbar();
        // Picks the field list for the tab, which stays the adapter's list for the activity's
        // lifetime. No request is made here; the list stays empty until a search runs getData.
        if (selectedTab==SERVICE_OVERDUE) {
            initAdapter(serviceOverDues);
        } else if (selectedTab==SERVICE_DUE) {
            initAdapter(serviceDues);
        } else {
            initAdapter(allMachines);
        }
    }

    private void setUpToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (selectedTab==SERVICE_OVERDUE) {
            setTitle(getString(R.string.service_overdue));
        } else if (selectedTab==SERVICE_DUE) {
            setTitle(getString(R.string.service_due));
        } else {
            setTitle(getString(R.string.all_machines));
        }
        // Toolbar item clicks are routed to onOptionsItemSelected, the same handler the action bar
        // uses.
        toolbar.inflateMenu(R.menu.filter_menu);
        toolbar.getMenu();
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                return onOptionsItemSelected(item);
            }
        });

        setSupportActionBar(toolbar);

        toolbar.setElevation(0);
        toolbar.setNavigationIcon(R.drawable.ic_back_nav);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Builds the search UI only while the menu is still empty, so later calls add no second
        // set of items or listeners. The filter item is removed from this menu.
        if (menu.size() == 0) {
            getMenuInflater().inflate(R.menu.filter_menu, menu);
            menu.removeItem(R.id.menu_filter);
            final MenuItem item = menu.findItem(R.id.menu_search);
            searchView = (SearchView) item.getActionView();
            searchView.setQueryHint(getString(R.string.what_are_you_looking_for));
            searchAutoComplete = searchView
                    .findViewById(R.id.search_src_text);
            searchAdapter = new SearchableStringAdapter(this, android.R.layout.simple_spinner_dropdown_item);
            searchAutoComplete.setAdapter(searchAdapter);
            // The suggestion drop-down appears after two typed characters.
            searchAutoComplete.setThreshold(2);
            SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
            // Assumes current activity is the searchable activity
            searchView.setSearchableInfo(searchManager
                    .getSearchableInfo(getComponentName()));
            searchView.setOnQueryTextListener
                    (new SearchView.OnQueryTextListener() {
                        @Override
                        public boolean onQueryTextSubmit(String newText) {
                            if (NetworkUtils.isNetworkAvailable(DealerHomeSearchActivity.this)) {
                                // Checks searchText kept by onQueryTextChange rather than the
                                // submitted string; it is null unless the trimmed text is longer
                                // than two characters.
                                if (searchText != null && searchText.length() > 2) {
                                    pageNumber = 0;
                                    searchView.clearFocus();
                                    getData();

                                } else {
                                    Toast.makeText(DealerHomeSearchActivity.this, getString(R.string.error_search_query), Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(DealerHomeSearchActivity.this, getString(R.string.no_network), Toast.LENGTH_SHORT).show();
                            }
                            return true;
                        }

                        @Override
                        public boolean onQueryTextChange(String newText) {
                            if (NetworkUtils.isNetworkAvailable(DealerHomeSearchActivity.this)) {
                                // Trimmed text of three or more characters is kept and fetches
                                // suggestions when no list request is running. Shorter text sets
                                // searchText to null, so a submit then shows the query error
                                // toast. Without network, searchText is left unchanged.
                                searchText = newText.trim();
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
                    // Closing sets searchText to an empty string, which a later getData sends as
                    // the search term.
                    searchText = "";
                    return false;
                }
            });
            searchAutoComplete.setOnKeyListener(new View.OnKeyListener() {

                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    // The search key starts a fresh search from page 0 with the current
                    // searchText, without the length check done on submit.
                    if (keyCode == KeyEvent.KEYCODE_SEARCH) {
                        pageNumber = 0;
                        getData();
                    }
                    return false;
                }
            });
            searchAutoComplete
                    .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view,
                                int itemIndex, long id) {
                            // A picked suggestion replaces the typed text and becomes a new search
                            // from page 0.
                            pageNumber = 0;

                            searchAutoComplete
                                    .setText(adapterView.getAdapter().getItem(itemIndex).toString());
                            searchText = searchAutoComplete.getText().toString().trim();

                            searchView.clearFocus();
                            getData();
                        }
                    });
            MenuItemCompat.setOnActionExpandListener(item, new MenuItemCompat.OnActionExpandListener() {
                @Override
                public boolean onMenuItemActionExpand(MenuItem item) {
                    return true;
                }

                @Override
                public boolean onMenuItemActionCollapse(MenuItem item) {
                    // Collapsing the search view finishes the activity, so leaving search returns
                    // to the previous screen.
                    finish();
                    return true;
                }
            });

        }
        super.onCreateOptionsMenu(menu);
        return true;
    }

    /**
     * Fetches "CUSTOMER" suggestions for searchText. On status 200 it replaces the adapter
     * contents and reapplies the filter so the drop-down shows matching entries. Errors go to
     * AppUtils, either as handleApiError or as a server error dialog.
     */
    private void fetchSuggestionList() {
        new SuggestionApi().getSuggestions(searchText, "CUSTOMER", new ApiCallback() {
            @Override
            public void onSuccess(int statusCode, Object response) {
                if (statusCode == 200) {
                    List<String> suggestionList = (ArrayList<String>) response;
                    searchAdapter.clear();
                    searchAdapter.addAll(suggestionList);
                    searchAdapter.notifyDataSetChanged();
                    searchAdapter.getFilter().filter(searchText);
                }
            }

            @Override
            public void onFailure(int statusCode, ApiError apiError) {
                AppUtils.handleApiError(statusCode, apiError, DealerHomeSearchActivity.this);
            }

            @Override
            public void onFailure(Throwable t) {
                AppUtils.showErrorDialog(DealerHomeSearchActivity.this, getResources().getString(R.string.err_server));
            }

        });

    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Runs on each menu preparation; launching with action "search" expands the search view as
        // soon as the menu is shown.
        if (action != null && action.equals("search")) {
            onOptionsItemSelected(menu.findItem(R.id.menu_search));
        } else if (action != null && action.equals("filter") && menu.findItem(R.id.menu_filter) != null) {
            onOptionsItemSelected(menu.findItem(R.id.menu_filter));
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.menu_search) {
            // Without network the search view is not expanded, and a toast is shown instead.
            if (NetworkUtils.isNetworkAvailable(this)) {
                item.expandActionView();
                final SearchView searchView = (SearchView) MenuItemCompat.getActionView(item);
                searchView.requestFocus();
            } else {
                Toast.makeText(this, R.string.network_not_available, Toast.LENGTH_SHORT).show();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes rows after a detail screen closes, but only once a row has been tapped.
        if (selectedPosition != -1) {
            alertRecyclerView.getAdapter().notifyDataSetChanged();
        }
    }
}
