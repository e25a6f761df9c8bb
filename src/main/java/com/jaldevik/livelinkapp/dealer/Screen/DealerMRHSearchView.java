/*
 * Shows machine running hours for the customer named in the launch extras, loading them page by
 * page from DealerApiClient into a RecyclerView. getMachines is the single fetch path: search
 * submission, the keyboard search key, suggestion taps, filter changes and downward scrolling each
 * set pageNumber and then call it. Its callback replaces the list for page 0 and appends for later
 * pages. Query text, filter string, page number and loading flags are shared fields that each
 * request reads. Typing three or more characters pulls suggestions from FilterApi into the search
 * dropdown.
 */
package com.jaldevik.livelinkapp.dealer.Screen;

import app.adapters.SearchableStringAdapter;

import app.api.ApiCallback;

import app.api.filters.FilterApi;

import app.common.AppUtils;

import app.common.LoadingDialog;

import app.common.LocaleContextWrapper;

import app.common.MultiFilterDialog;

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
import com.jaldevik.livelinkapp.adapter.MachineUtilizationHoursAdapter;
import com.jaldevik.livelinkapp.model.ApiError;
import com.jaldevik.livelinkapp.modelV2.Machine;
import com.jaldevik.livelinkapp.screens.LocaleBaseActivity;

import java.net.HttpURLConnection;
import java.util.ArrayList;

public class DealerMRHSearchView extends LocaleBaseActivity {

    @BindView(R.id.machines_recyclerView)
    RecyclerView machineHoursRecyclerView;

    /**
     * Zero-based page to request next; reset to 0 to start a new result set, and incremented only
     * when a page comes back non-empty.
     */
    private int pageNumber = 0;
    /**
     * Gates scroll-triggered paging; set back to true whenever the list is cleared.
     */
    private boolean loadMoreResults = true;
    /**
     * True while a machine request is in flight, so scrolling does not fire overlapping requests.
     */
    private boolean isLoadingMore = false;
    // Counts machine requests so that only the response to the latest one is applied.
    private int requestCount;
    private boolean loadMore=true;
    /**
     * Trimmed query longer than two characters, or null when the box holds less or has been
     * closed.
     */
    private String searchText;
    private Menu menu;
    /**
     * Filter string from the filter dialog, sent with every machine request; null means no filter.
     */
    private String filterStr;
    private boolean isLoading;
    MachineUtilizationHoursAdapter machineUtilizationHoursAdapter;
    /**
     * Backing list shared with the adapter, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private ArrayList<Machine> machines;
    /**
     * Launch extra saying whether search or filter opens on the first menu preparation; nulled
     * once used.
     */
    private String action;
    String selectedCustomerName;
    private LoadingDialog loadingDialog;
    private ArrayAdapter<String> searchAdapter;
    private MultiFilterDialog filterDialog;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase));
    }


    /**
     * Requests the page at pageNumber with the current customer, search text and filter. Offline
     * it returns at once and leaves the loading flags untouched; only the first page shows the
     * blocking dialog.
     */
    public void getMachines() {

        if (!NetworkUtils.isConnected(this)) {
            return;
        }

        loadMore = true;
        isLoadingMore = true;
        if (pageNumber == 0)
            loadingDialog.show(getString(R.string.loading));

        // Captures this call's sequence number; any newer call bumps requestCount, and that makes
        // this response stale.
        final int requestNumber = ++requestCount;
        new DealerApiClient()
                .getMachines(pageNumber, selectedCustomerName,searchText, filterStr, 0, new ApiCallback() {
                    @Override
                    public void onSuccess(int statusCode, Object responseBody) {
                        if (requestNumber != requestCount) {
                            // A stale response returns before touching the list or the dialog,
                            // leaving both to the newer request.
                            return;
                        }
                        loadMore = true;
                        isLoadingMore = false;
                        // Page 0 means a new query, so the old rows are dropped only once the
                        // replacement has arrived and stay visible while the request runs.
                        if (pageNumber == 0)
                            clearMachines();

                        ArrayList<Machine> result = (ArrayList<Machine>) responseBody;

                        // A page with fewer than 200 rows is treated as the last one.
                        if(result.size()<200)
                        {
                            loadMore=false;
                        }
                        // An empty page leaves pageNumber unchanged; the no-machines toast appears
                        // only when the very first page is empty.
                        if (!result.isEmpty()) {
                            pageNumber++;
                            machines.addAll(result);
                        } else {
                            if (pageNumber == 0) {
                                Toast.makeText(DealerMRHSearchView.this, R.string.msg_no_machine_found, Toast.LENGTH_SHORT).show();
                            }
                        }

                        machineUtilizationHoursAdapter.notifyDataSetChanged();
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onFailure(int statusCode, ApiError error) {
                        // Failures clear isLoadingMore so a later scroll can retry, and pageNumber
                        // was not advanced, so the same page is asked for again.
                        loadMore=false;
                        isLoadingMore = false;
                        loadingDialog.dismiss();
                        AppUtils.handleApiError(statusCode, error, DealerMRHSearchView.this);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        loadMore=false;
                        isLoadingMore = false;
                        loadingDialog.dismiss();
                        AppUtils.showErrorMessage(DealerMRHSearchView.this, getResources().getString(R.string.err_500));
                    }
                });
    }

    /**
     * Inflates the search menu into the toolbar and keeps that menu for the later filter-icon
     * changes. Item clicks are routed to onOptionsItemSelected, and navigation acts as back.
     */
    private void setUpToolbar() {
        Toolbar toolbar = findViewById(R.id.my_toolbar);
        setTitle(R.string.machine_running_hours);
        toolbar.inflateMenu(R.menu.menu_search);
        menu = toolbar.getMenu();
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                return onOptionsItemSelected(item);
            }
        });
        setSupportActionBar(toolbar);
        toolbar.setElevation(0);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_white_path);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /*
     * for search
     */
    private void setSearchView(final SearchView searchView) {

        // Wires the search box: a suggestion dropdown fed by fetchSuggestionList, and listeners
        // that keep searchText current. Submit, the search key and a suggestion tap all restart at
        // page 0 and call getMachines.
        searchView.setQueryHint(getString(R.string.hint_search));
        final SearchView.SearchAutoComplete searchAutoComplete = (SearchView.SearchAutoComplete) searchView.findViewById(R.id.search_src_text);

        searchAdapter = new SearchableStringAdapter(this, android.R.layout.simple_spinner_dropdown_item);
        searchAutoComplete.setAdapter(searchAdapter);
        // The dropdown opens after two typed characters, while suggestions are fetched only from
        // three.
        searchAutoComplete.setThreshold(2);

        searchView.setSearchableInfo(((SearchManager) this.getSystemService(Context.SEARCH_SERVICE)).getSearchableInfo(this.getComponentName()));

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                if (NetworkUtils.isConnected(DealerMRHSearchView.this)) {
                    // Checks searchText, not the submitted query: typing "ab " trims to "ab",
                    // which has length 2, so searchText is null and the three-character toast
                    // shows.
                    if (searchText == null || searchText.length() <= 2) {
                        Toast.makeText(DealerMRHSearchView.this, getString(R.string.msg_search_in_not_less_than_three_chars), Toast.LENGTH_SHORT).show();
                    } else {
                        pageNumber = 0;
                        searchView.clearFocus();
                        getMachines();
                    }
                } else {
                    Toast.makeText(DealerMRHSearchView.this, getString(R.string.msg_no_internet_connection), Toast.LENGTH_SHORT).show();
                }

                // Returning true marks the submission as handled by this listener.
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Offline, typing leaves searchText at its previous value.
                if (!NetworkUtils.isConnected(DealerMRHSearchView.this)) return true;
                // Stores the trimmed text first; for "abc" the length is 3, so suggestions are
                // requested, and shorter text clears searchText.
                searchText = newText.trim();
                if (searchText.length() > 2 && !isLoading) {
                    fetchSuggestionList();
                } else {
                    searchText = null;
                }

                return true;
            }
        });

        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                searchText = null;
                // Returning false lets the SearchView carry out its default close behaviour.
                return false;
            }
        });

        // Handle the keyboard search key
        searchAutoComplete.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Unlike submit, this path skips the length and null checks, so it can fetch with
                // a null searchText.
                if (keyCode == KeyEvent.KEYCODE_SEARCH) {
                    // Perform search function
                    pageNumber = 0;
                    getMachines();


                }
                // Returning false lets the key event continue to default handling.
                return false;
            }
        });

        // for suggestions
        searchAutoComplete.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View arg1, int position, long arg3) {

                pageNumber = 0;
                // Puts the chosen suggestion in the box and uses its trimmed form as the query.
                searchAutoComplete.setText(parent.getAdapter().getItem(position).toString());
                searchText = searchAutoComplete.getText().toString().trim();
                searchView.clearFocus();
                getMachines();
            }
        });

    }

    /**
     * Asks FilterApi for suggestions matching searchText. Only an HTTP 200 replaces the dropdown
     * contents, and the adapter filter then runs so the list matches the current text.
     */
    private void fetchSuggestionList() {
        new FilterApi().getSuggestions(searchText, new ApiCallback() {
            @Override
            public void onFailure(int statusCode, ApiError error) {
                AppUtils.handleApiError(statusCode, error, DealerMRHSearchView.this);
            }

            @Override
            public void onSuccess(int statusCode, Object responseBody) {

                if (statusCode == HttpURLConnection.HTTP_OK) {
                    searchAdapter.clear();
                    searchAdapter.addAll((ArrayList<String>) responseBody);
                    searchAdapter.notifyDataSetChanged();
                    searchAdapter.getFilter().filter(searchText);
                }
            }

            @Override
            public void onFailure(Throwable throwable) {

                AppUtils.showErrorMessage(DealerMRHSearchView.this, getResources().getString(R.string.err_suggestions));
            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Builds the screen from the launch extras; getExtras is used without a null check, so the
        // intent must carry extras. The loading dialog exists before any request can run, and the
        // filter dialog gets the listener field, which is already initialised by now.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dealer_machine_hours);
        ButterKnife.bind(this);
        loadingDialog = new LoadingDialog(this);

        Bundle bundle = this.getIntent().getExtras();
        action = bundle.getString("action");
        selectedCustomerName = bundle.getString("customerName");
        ArrayList filterItems = bundle.getParcelableArrayList("filters");
        filterDialog = new MultiFilterDialog(this, "Machine Running Hours", filterItems, filterMenuListener);
        setUpToolbar();
        initAdapter();

    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates and wires the search item only while the menu is empty, so repeated calls do
        // not add the items twice.
        if (menu.size() == 0) {
            getMenuInflater().inflate(R.menu.menu_search, menu);
            MenuItem searchItem = menu.findItem(R.id.action_search);
            SearchView searchView = (SearchView) searchItem.getActionView();
            setSearchView(searchView);

            MenuItemCompat.setOnActionExpandListener(searchItem, new MenuItemCompat.OnActionExpandListener() {
                @Override
                public boolean onMenuItemActionExpand(MenuItem item) {
                    return true;
                }

                @Override
                public boolean onMenuItemActionCollapse(MenuItem item) {
                    // Collapsing the search view closes the whole screen.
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
        // Search expands and focuses the action view, and filter opens the dialog; both need
        // connectivity. The superclass is called for every item.
        int itemId = item.getItemId();
        switch (itemId) {
            case R.id.action_search :
                if (!NetworkUtils.isConnected(this)) {
                    Toast.makeText(this, R.string.msg_check_internet_connection, Toast.LENGTH_SHORT).show();
                } else {
                    item.expandActionView();
                    SearchView searchView = (SearchView) MenuItemCompat.getActionView(item);
                    searchView.requestFocus();
                }
                break;

            case R.id.action_filter :
                if (!NetworkUtils.isConnected(this)) {
                    Toast.makeText(this, R.string.msg_check_internet_connection, Toast.LENGTH_SHORT).show();
                } else {
                    filterDialog.show();
                }
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    private void initAdapter()
    {
        machines=new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        machineHoursRecyclerView.setLayoutManager(layoutManager);
        machineHoursRecyclerView.setItemAnimator(new DefaultItemAnimator());

        machineUtilizationHoursAdapter = new MachineUtilizationHoursAdapter (this, machines);
        machineHoursRecyclerView.setAdapter(machineUtilizationHoursAdapter);
        machineUtilizationHoursAdapter.notifyDataSetChanged();
        machineHoursRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

                int totalItemCount = layoutManager.getItemCount();
                // Turns the zero-based last visible position into a count: with 200 rows loaded
                // and position 99 last visible, 200 - 100 = 100 rows remain, which triggers the
                // next page.
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition()+1;

                // Only downward scrolls made while no request is in flight can prefetch.
                if (dy > 0 && loadMoreResults && !isLoadingMore) {
                    // Loading more data if finish load last item
                    if (totalItemCount - lastVisibleItem <= 100) {
                        getMachines();
                    }
                }
            }
        });


    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The "action" extra opens search or filter the first time the menu is prepared.
        if (action != null && action.equals("search")) {
            onOptionsItemSelected(menu.findItem(R.id.action_search));
        } else if (action != null && action.equals("filter")) {
            onOptionsItemSelected(menu.findItem(R.id.action_filter));
        }
        // Clearing the action means later menu preparations open nothing.
        action = null;
        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * Empties the shared list in place without notifying the adapter, so callers must notify it.
     */
    private void clearMachines() {
        machines.clear();
        loadMoreResults=true;
    }


    private MultiFilterDialog.OnFilterAppliedListener filterMenuListener = new MultiFilterDialog.OnFilterAppliedListener() {

        // With no search query, clearing the filter just empties the list and sends no request;
        // with a query, page 0 is fetched again using the query alone.
        public void onClearFilter() {
            pageNumber = 0;
            filterStr = null;
            menu.findItem(R.id.action_filter).setIcon(R.drawable.ic_filter_white);
            if (searchText == null) {
                clearMachines();
                machineUtilizationHoursAdapter.notifyDataSetChanged();
            } else {
                getMachines();
            }
        }

        @Override
        public void onFilterApplied(String filterString) {
            // The new filter and the page reset are stored even when offline, so the next fetch
            // uses them; the icon change and the request happen only when online.
            pageNumber = 0;
            filterStr = filterString;
            if (NetworkUtils.isConnected(DealerMRHSearchView.this)) {
                menu.findItem(R.id.action_filter).setIcon(R.drawable.ic_filter_selected);
                getMachines();
            } else
            {
                Toast.makeText(DealerMRHSearchView.this, getString(R.string.msg_no_internet_connection), Toast.LENGTH_SHORT).show();
            }
        }
    };


}
