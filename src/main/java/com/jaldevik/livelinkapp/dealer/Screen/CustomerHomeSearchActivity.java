/*
 * Shows one customer's machines in a single list chosen at launch: service overdue (tab 0),
 * service due (tab 1) or all machines (any other tab), narrowed by a search text, a filter string
 * or both. Search goes through the toolbar SearchView, which fetches suggestions while typing and
 * starts a fresh query on submit, on the search key or when a suggestion is picked. The filter
 * dialog starts a fresh query when filters are applied or cleared. Each fresh query sets
 * pageNumber to 0 and calls the tab's loader, which fills machineArrayList from the dealer API,
 * and the scroll listener asks for further pages near the end of the list. The shared fields
 * pageNumber, isLoading, loadMoreResults and requestGeneration make a first page replace the list,
 * make later pages append, and drop replies to superseded requests.
 */
package com.jaldevik.livelinkapp.dealer.Screen;

import app.api.ApiCallback;
import app.api.filters.SuggestionApi;
import app.adapters.SearchableStringAdapter;
import app.common.LoadingDialog;
import app.common.LocaleContextWrapper;
import app.common.MultiFilterDialog;
import app.common.AppUtils;
import common.NetworkUtils;
import app.remote.DealerApiClient;

import android.app.SearchManager;
import android.content.Context;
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

import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.dealer.adapter.DealerHomeDetailsAdapter;
import com.jaldevik.livelinkapp.dealer.modelV2.ServiceDue;
import com.jaldevik.livelinkapp.dealer.modelV2.ServiceOverDue;
import com.jaldevik.livelinkapp.dealer_new.modelV2.AllMachines;
import com.jaldevik.livelinkapp.model.ApiError;
import com.jaldevik.livelinkapp.modelV2.Machine;
import com.jaldevik.livelinkapp.screens.LocaleBaseActivity;

import java.net.HttpURLConnection;
import java.util.ArrayList;

public class CustomerHomeSearchActivity extends LocaleBaseActivity {

    /**
     * Customer whose machines are listed; read from the launch intent and sent with every list
     * request.
     */
    String customerName;
    /**
     * One-shot request from the launch intent, "search" or "filter"; onPrepareOptionsMenu acts on
     * it once and then sets it to null.
     */
    String action;
    private MultiFilterDialog filterDialog;
    /**
     * Chooses the list: 0 loads service overdue, 1 service due, any other value all machines. It
     * also picks the toolbar title.
     */
    private int selectedTabPosition = 0;
    private LoadingDialog progressDialog;
    private DealerHomeDetailsAdapter recyclerViewAdapter;
    /**
     * Next page to request. It is set to 0 to start a fresh query and is raised only when a page
     * comes back non-empty, so it equals the number of pages already shown.
     */
    private int pageNumber = 0;
    /**
     * Counts list requests. A response is used only if no newer request was made after it.
     */
    private int requestGeneration = 0;
    /**
     * True from the moment a list request is sent until its reply or failure is handled; the
     * scroll listener and the suggestion fetch both wait while it is set.
     */
    private boolean isLoading;
    /**
     * Cleared when a page holds fewer than 20 machines and set again by clearResults; the scroll
     * listener loads further pages only while it is true.
     */
    private boolean loadMoreResults = true;
    /**
     * Trimmed query sent to the list API; null means no search. Together with filterStr it decides
     * whether a loader sends any request at all.
     */
    private String searchText;
    /**
     * Rows on screen, handed to the adapter in initAdapter. First-page replies replace its
     * contents and later pages append, each followed by notifyDataSetChanged.
     */
    private ArrayList<Machine> machineArrayList = new ArrayList<>();
    /**
     * The toolbar's own menu from setUpToolbar, used by the filter listener to swap the filter
     * icon between its applied and plain forms.
     */
    private Menu menu;
    private SearchView searchView;
    private SearchView.SearchAutoComplete searchAutoComplete;
    private ArrayAdapter<String> searchAdapter;
    /**
     * Filter string from the filter dialog; null when no filter is applied.
     */
    private String filterStr;

    @BindView(R.id.alertRecyclerView)
    RecyclerView alertRecyclerView;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Hands the superclass the context built by LocaleContextWrapper, so this activity's
        // resources are looked up through that localized context.
        super.attachBaseContext(LocaleContextWrapper.createLocalizedContext(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.customer_home_search_activity);
        // Binding must follow setContentView, because alertRecyclerView is looked up in that
        // layout and initAdapter uses it.
        ButterKnife.bind(this);
        progressDialog = new LoadingDialog(this);
        // The launch intent must carry extras. A missing action or customerName reads as null, and
        // a missing selectedTab reads as 0.
        Bundle extras = getIntent().getExtras();
        action = extras.getString("action");
        customerName = extras.getString("customerName");
        selectedTabPosition = extras.getInt("selectedTab");
        ArrayList filterArrayList = extras.getParcelableArrayList("filters");
        // The toolbar title depends on selectedTabPosition, so the tab is read first.
        // filterMenuListener is a field initializer, so it is already set when the dialog is built
        // on the next line.
        setUpToolbar();
        filterDialog = new MultiFilterDialog(this, "Machines", filterArrayList, filterMenuListener);
        initAdapter();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates and wires the search view only when the given menu is still empty, so a menu
        // that already has items is not inflated or wired a second time.
        if (menu.size() == 0) {
            getMenuInflater().inflate(R.menu.custom_menu, menu);
            final MenuItem searchViewItem = menu.findItem(R.id.action_search);
            searchView = (SearchView) searchViewItem.getActionView();
            searchView.setQueryHint(getString(R.string.menu_search_text));

            searchAutoComplete = (SearchView.SearchAutoComplete) searchView.findViewById(androidx.appcompat.R.id.search_src_text);
            searchAdapter = new SearchableStringAdapter(this, android.R.layout.simple_spinner_dropdown_item);
            searchAutoComplete.setAdapter(searchAdapter);
            // The dropdown filters the local suggestions from 2 typed characters, while new
            // suggestions are requested from the server only for 3 or more.
            searchAutoComplete.setThreshold(2);

            SearchManager searchManager = (SearchManager) getSystemService(SEARCH_SERVICE);
            searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextChange(String search) {
                    if (NetworkUtils.isNetworkAvailable(CustomerHomeSearchActivity.this)) {
                        searchText = search.trim();
                        // Fetches suggestions only for 3 or more trimmed characters and only when
                        // no page load is running. Shorter text makes searchText null, which makes
                        // a later submit show the serial-number prompt. When offline, searchText
                        // keeps its last value.
                        if (searchText.length() > 2) {
                            if (!isLoading) fetchSuggestionList();
                        } else {
                            searchText = null;
                        }
                    }
                    return true;
                }

                @Override
                public boolean onQueryTextSubmit(String text) {
                    // A query runs only when searchText holds 3 or more trimmed characters.
                    // Otherwise the serial-number prompt is shown, even if a filter is set.
                    // pageNumber 0 makes the loader's first-page reply replace the current list.
                    if (NetworkUtils.isNetworkAvailable(CustomerHomeSearchActivity.this)) {
                        if (searchText != null && searchText.length() > 2) {
                            pageNumber = 0;
                            searchView.clearFocus();
                            if (selectedTabPosition == 0) {
                                getServiceOverdue();
                            } else if (selectedTabPosition == 1) {
                                getServiceDue();
                            } else {
                                getAllMachines();
                            }
                        } else {
                            Toast.makeText(CustomerHomeSearchActivity.this, getString(R.string.enter_serial_number), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(CustomerHomeSearchActivity.this, getString(R.string.internet_error), Toast.LENGTH_SHORT).show();
                    }
                    return true;
                }
            });
            // Sets an empty but non-null search text, so the loaders still send requests and
            // onClearFilter reloads instead of emptying the list. Returning false lets the
            // SearchView run its own close behaviour.
            searchView.setOnCloseListener(new SearchView.OnCloseListener() {
                @Override
                public boolean onClose() {
                    searchText = "";
                    return false;
                }
            });

            // On the search key this loads page 0 of the tab's list with whatever searchText
            // holds, without the length check and toasts of onQueryTextSubmit; the loader still
            // needs network and a search or filter. Returning false leaves the key event to other
            // handlers.
            searchAutoComplete.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    switch (keyCode) {
                        case KeyEvent.KEYCODE_SEARCH:
                            pageNumber = 0;
                            if (selectedTabPosition == 0) {
                                getServiceOverdue();
                            } else if (selectedTabPosition == 1) {
                                getServiceDue();
                            } else {
                                getAllMachines();
                            }
                            break;
                    }
                    return false;
                }
            });
            // Picking a suggestion puts its text in the field, takes it as the trimmed searchText
            // and loads page 0, without the 3-character check used on submit.
            searchAutoComplete.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    pageNumber = 0;
                    searchAutoComplete.setText(parent.getAdapter().getItem(position).toString());
                    searchText = searchAutoComplete.getText().toString().trim();
                    searchView.clearFocus();
                    if (selectedTabPosition == 0) {
                        getServiceOverdue();
                    } else if (selectedTabPosition == 1) {
                        getServiceDue();
                    } else {
                        getAllMachines();
                    }
                }
            });

            // Collapsing the search action closes the whole screen with finish; expanding it is
            // allowed as is.
            MenuItemCompat.setOnActionExpandListener(searchViewItem, new MenuItemCompat.OnActionExpandListener() {
                @Override
                public boolean onMenuItemActionExpand(MenuItem item) {
                    return true;
                }

                @Override
                public boolean onMenuItemActionCollapse(MenuItem item) {
                    finish();
                    return true;
                }
            });
        }
        super.onCreateOptionsMenu(menu);
        return true;
    }

    /**
     * Requests MACHINE suggestions for the current searchText. On HTTP 200 the adapter's entries
     * are replaced by the returned strings and filtered again with searchText, so the dropdown
     * shows the new matches. Other success codes leave the entries unchanged, and failures are
     * reported through AppUtils without touching isLoading.
     */
    private void fetchSuggestionList() {
        SuggestionApi suggestionApi = new SuggestionApi();
        suggestionApi.getSuggestions(searchText, "MACHINE", new ApiCallback() {
            @Override
            public void onSuccess(int statusCode, Object data) {
                if (statusCode == HttpURLConnection.HTTP_OK) {
                    searchAdapter.clear();
                    // The reply data is expected to be a list of strings; the cast is unchecked.
                    searchAdapter.addAll((ArrayList<String>) data);
                    searchAdapter.notifyDataSetChanged();
                    searchAdapter.getFilter().filter(searchText);
                }
            }

            @Override
            public void onFailure(int statusCode, ApiError error) {
                AppUtils.handleApiError(statusCode, error, CustomerHomeSearchActivity.this);
            }

            @Override
            public void onFailure(Throwable error) {
                AppUtils.showErrorDialog(CustomerHomeSearchActivity.this, getResources().getString(R.string.common_error_message));
            }
        });
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The search or filter action from the intent is applied the first time the menu is
        // prepared only.
        if (action != null && action.equals("search")) {
            // Passes the matching toolbar item to onOptionsItemSelected, which expands the search
            // field or opens the filter dialog, each only when online.
            onOptionsItemSelected(menu.findItem(R.id.action_search));
        } else if (action != null && action.equals("filter")) {
            onOptionsItemSelected(menu.findItem(R.id.action_filter));
        }
        action = null;
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Reacts to the filter dialog. Both callbacks reset pageNumber to 0, so the next reply
     * replaces the list instead of appending to it.
     */
    private MultiFilterDialog.OnFilterAppliedListener filterMenuListener = new MultiFilterDialog.OnFilterAppliedListener() {
        @Override
        public void onFilterApplied(String filterStr) {
            pageNumber = 0;
            // The new filter is stored even when offline, so the next query started later uses it.
            // Only the icon change and the reload wait for network.
            CustomerHomeSearchActivity.this.filterStr = filterStr;
            if (NetworkUtils.isNetworkAvailable(CustomerHomeSearchActivity.this)) {
                menu.findItem(R.id.action_filter).setIcon(R.drawable.ic_filter_icon_applied);
                if (selectedTabPosition == 0) {
                    getServiceOverdue();
                } else if (selectedTabPosition == 1) {
                    getServiceDue();
                } else {
                    getAllMachines();
                }
            } else {
                Toast.makeText(CustomerHomeSearchActivity.this, getString(R.string.internet_error), Toast.LENGTH_SHORT).show();
            }
        }

        // Clearing drops filterStr and restores the plain icon. With no search text a loader would
        // send nothing, so the list is emptied here directly. With search text, the tab's list is
        // loaded again using the search alone.
        public void onClearFilter() {
            pageNumber = 0;
            filterStr = null;
            menu.findItem(R.id.action_filter).setIcon(R.drawable.filter_icon);
            if (searchText == null) {
                clearResults();
                recyclerViewAdapter.notifyDataSetChanged();
            } else {
                if (selectedTabPosition == 0) {
                    getServiceOverdue();
                } else if (selectedTabPosition == 1) {
                    getServiceDue();
                } else {
                    getAllMachines();
                }
            }
        }
    };

    @Override
    public boolean onOptionsItemSelected(final MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.action_filter:
                if (NetworkUtils.isNetworkAvailable(this)) {
                    filterDialog.show();
                } else {
                    Toast.makeText(this, getString(R.string.menu_requires_internet), Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.action_search:
                if (NetworkUtils.isNetworkAvailable(this)) {
                    menuItem.expandActionView();
                    SearchView searchView = (SearchView) MenuItemCompat.getActionView(menuItem);
                    searchView.requestFocus();
                } else {
                    Toast.makeText(this, R.string.menu_requires_internet, Toast.LENGTH_SHORT).show();
                }
                break;

            default:
                break;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Empties the rows and allows paging again. First-page handlers call it before checking the
     * new page's size, so a short first page still turns paging off.
     */
    private void clearResults() {
        machineArrayList.clear();
        loadMoreResults = true;
    }

    /**
     * Loads one page of all machines for the customer at pageNumber. It returns silently when
     * offline or when neither searchText nor filterStr is set, so it never requests an unfiltered
     * list. The progress dialog is shown only for page 0; later pages load while the list stays
     * visible.
     */
    private void getAllMachines() {
        if (!NetworkUtils.isNetworkAvailable(this)) return;
        if (searchText != null || filterStr != null) {
            isLoading = true;
            if (pageNumber == 0) {
                progressDialog.showWithMessage(getString(R.string.common_please_wait));
            }
            // Numbers this request. If another request starts before this reply arrives,
            // requestGeneration has moved on. Example: a search sent as request 4 and then a
            // filter sent as request 5; the late reply for 4 compares 4 with 5 and is dropped.
            final int generation = ++requestGeneration;
            DealerApiClient dealerApiClient = new DealerApiClient();
            dealerApiClient.getAllMachines(pageNumber, customerName, filterStr, searchText, new ApiCallback() {
                @Override
                public void onSuccess(int statusCode, Object data) {
                    // A dropped reply leaves isLoading, the list and the dialog to the newer
                    // request, whose reply handles them.
                    if (generation != requestGeneration) return;
                    isLoading = false;
                    if (pageNumber == 0) {
                        clearResults();
                    }
                    AllMachines modelAllMachines = (AllMachines) data;
                    // A page with fewer than 20 machines is taken as the last. Example: after two
                    // pages of 20, a page of 7 adds rows 41 to 47 and stops paging.
                    if (modelAllMachines.getMachines().size() < 20) {
                        loadMoreResults = false;
                    }
                    if (!modelAllMachines.getMachines().isEmpty()) {
                        // pageNumber advances only for a non-empty page. An empty first page shows
                        // the no-results toast, and an empty later page only stops paging through
                        // the size check above.
                        pageNumber++;
                        machineArrayList.addAll(modelAllMachines.getMachines());
                    } else if (pageNumber == 0) {
                        Toast.makeText(CustomerHomeSearchActivity.this, getString(R.string.home_no_results), Toast.LENGTH_SHORT).show();
                    }
                    recyclerViewAdapter.notifyDataSetChanged();
                    progressDialog.dismissSafely();
                }

                @Override
                public void onFailure(int statusCode, ApiError error) {
                    AppUtils.handleApiError(statusCode, error, CustomerHomeSearchActivity.this);
                    progressDialog.dismissSafely();
                    isLoading = false;
                }

                @Override
                public void onFailure(Throwable error) {
                    AppUtils.showErrorDialog(CustomerHomeSearchActivity.this, getResources().getString(R.string.common_error_message));
                    progressDialog.dismissSafely();
                    isLoading = false;
                }
            });
        }
    }

    /**
     * Same flow as getAllMachines, but against the service-due endpoint with ServiceDue replies.
     * The network and search-or-filter gate, the generation check, the 20-row last-page rule and
     * pageNumber handling work the same way.
     */
    private void getServiceDue() {
        if (!NetworkUtils.isNetworkAvailable(this)) return;
        if (searchText != null || filterStr != null) {
            isLoading = true;
            if (pageNumber == 0) {
                progressDialog.showWithMessage(getString(R.string.common_please_wait));
            }
            final int generation = ++requestGeneration;
            DealerApiClient dealerApiClient = new DealerApiClient();
            dealerApiClient.getServiceDue(pageNumber, customerName, filterStr, searchText, new ApiCallback() {
                @Override
                public void onSuccess(int statusCode, Object data) {
                    if (generation != requestGeneration) return;
                    isLoading = false;
                    if (pageNumber == 0) {
                        clearResults();
                    }
                    ServiceDue serviceDue = (ServiceDue) data;
                    if (serviceDue.getMachines().size() < 20) {
                        loadMoreResults = false;
                    }
                    if (!serviceDue.getMachines().isEmpty()) {
                        pageNumber++;
                        machineArrayList.addAll(serviceDue.getMachines());
                    } else if (pageNumber == 0) {
                        Toast.makeText(CustomerHomeSearchActivity.this, getString(R.string.home_no_results), Toast.LENGTH_SHORT).show();
                    }
                    recyclerViewAdapter.notifyDataSetChanged();
                    progressDialog.dismissSafely();
                }

                @Override
                public void onFailure(int statusCode, ApiError error) {
                    AppUtils.handleApiError(statusCode, error, CustomerHomeSearchActivity.this);
                    progressDialog.dismissSafely();
                    isLoading = false;
                }

                @Override
                public void onFailure(Throwable error) {
                    AppUtils.showErrorDialog(CustomerHomeSearchActivity.this, getResources().getString(R.string.common_error_message));
                    progressDialog.dismissSafely();
                    isLoading = false;
                }
            });
        }
    }

    /**
     * Same flow as getAllMachines, but against the service-overdue endpoint with ServiceOverDue
     * replies; gating, stale-reply dropping and paging behave identically.
     */
    private void getServiceOverdue() {
        if (!NetworkUtils.isNetworkAvailable(this)) return;
        if (searchText != null || filterStr != null) {
            isLoading = true;
            if (pageNumber == 0) {
                progressDialog.showWithMessage(getString(R.string.common_please_wait));
            }
            final int generation = ++requestGeneration;
            DealerApiClient dealerApiClient = new DealerApiClient();
            dealerApiClient.getServiceOverDue(pageNumber, customerName, filterStr, searchText, new ApiCallback() {
                @Override
                public void onSuccess(int statusCode, Object data) {
                    if (generation != requestGeneration) return;
                    isLoading = false;
                    if (pageNumber == 0) {
                        clearResults();
                    }
                    ServiceOverDue modelServiceOverDue = (ServiceOverDue) data;
                    if (modelServiceOverDue.getMachines().size() < 20) {
                        loadMoreResults = false;
                    }
                    if (!modelServiceOverDue.getMachines().isEmpty()) {
                        pageNumber++;
                        machineArrayList.addAll(modelServiceOverDue.getMachines());
                    } else if (pageNumber == 0) {
                        Toast.makeText(CustomerHomeSearchActivity.this, getString(R.string.home_no_results), Toast.LENGTH_SHORT).show();
                    }
                    recyclerViewAdapter.notifyDataSetChanged();
                    progressDialog.dismissSafely();
                }

                @Override
                public void onFailure(int statusCode, ApiError error) {
                    AppUtils.handleApiError(statusCode, error, CustomerHomeSearchActivity.this);
                    progressDialog.dismissSafely();
                    isLoading = false;
                }

                @Override
                public void onFailure(Throwable error) {
                    AppUtils.showErrorDialog(CustomerHomeSearchActivity.this, getResources().getString(R.string.common_error_message));
                    progressDialog.dismissSafely();
                    isLoading = false;
                }
            });
        }
    }

    /**
     * Lays out machineArrayList in a LinearLayoutManager list and adds a scroll listener that
     * requests the next page of the current tab near the end of the list.
     */
    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        alertRecyclerView.setLayoutManager(layoutManager);
        alertRecyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerViewAdapter = new DealerHomeDetailsAdapter(machineArrayList, this, false);
        alertRecyclerView.setAdapter(recyclerViewAdapter);
        alertRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int totalItemCount = layoutManager.getItemCount(); //totalItemCount
                // Turns the last visible position into a count of rows up to it. Example: with 20
                // rows and position 9 last on screen, 20 - 10 = 10 is within 10, so the next page
                // is requested; at position 8 the gap is 11 and nothing loads.
                int lastVisibleItem = (layoutManager.findLastVisibleItemPosition() + 1);
                // isLoading keeps repeated scroll events from sending the same page twice, and the
                // called loader still applies its own network and search-or-filter checks.
                if (loadMoreResults && !isLoading && totalItemCount - lastVisibleItem <= 10) {
                    if (selectedTabPosition == 0) {
                        getServiceOverdue();
                    } else if (selectedTabPosition == 1) {
                        getServiceDue();
                    } else {
                        getAllMachines();
                    }
                }
            }
        });
    }

    /**
     * Sets the title for the tab, inflates the menu into the toolbar and keeps that Menu for later
     * icon changes. Toolbar item clicks go to onOptionsItemSelected, and the navigation arrow
     * calls onBackPressed.
     */
    private void setUpToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.home_toolbar);
        if (selectedTabPosition == 0) {
            toolbar.setTitle(R.string.menu_service_overdue);
        } else if (selectedTabPosition == 1) {
            toolbar.setTitle(R.string.menu_service_due);
        } else {
            toolbar.setTitle(R.string.menu_all_machines);
        }
        toolbar.inflateMenu(R.menu.custom_menu);
        this.menu = toolbar.getMenu();
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                return CustomerHomeSearchActivity.this.onOptionsItemSelected(item);
            }
        });
        setSupportActionBar(toolbar);
        // Zero elevation drops the toolbar's shadow.
        toolbar.setElevation(0);
        toolbar.setNavigationIcon(R.drawable.arrow_drawable_white);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
}
