/*
 * An activity that searches customers and lists their machine running hours. The toolbar's search
 * view fetches customer-name suggestions once the trimmed query is longer than 2 characters.
 * Submitting a query, pressing the search key or picking a suggestion resets pageNumber to 0 and
 * calls getData. getData requests one page from DealerApiClient, and scrolling near the end of the
 * list requests the next page. pageNumber, searchText, isLoadingMore and requestCount are shared
 * by these paths, and they decide whether a response replaces the list, extends it or is dropped.
 * Tapping a row opens CustomerMachineRunningHoursActivity with that row serialized as JSON.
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

import app.adapters.SearchableStringAdapter;
import app.api.ApiCallback;
import app.common.AppUtils;
import app.common.LocaleContextWrapper;
import app.common.LoadingDialog;
import app.common.MultiFilterDialog;
import common.NetworkUtils;
import app.remote.DealerApiClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.dealer.adapter.DealerHomeAdapter;
import com.jaldevik.livelinkapp.dealer.modelV2.MachineRunningHours;
import com.jaldevik.livelinkapp.model.ApiError;
import com.jaldevik.livelinkapp.screens.LocaleBaseActivity;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.Gson;
import listeners.RecyclerItemClickListener;

public class MRHCustomerSearchView extends LocaleBaseActivity {

    /**
     * Screen identifier handed to DealerHomeAdapter together with the shared list.
     */
    private static final int DEALER_MACHINE_RUNNING_HOURS_SCREEN = 5;
    /**
     * Read from the "action" intent extra; onPrepareOptionsMenu compares it with "search" and
     * "filter".
     */
    String action;

    /**
     * The next page to request. Zero means a fresh search: getData then shows the loading dialog,
     * and its success callback clears the list first.
     */
    int pageNumber = 0;

    @BindView(R.id.alertRecyclerView) RecyclerView alertRecyclerView;


    /**
     * Owned by this activity and given to DealerHomeAdapter. getData clears and appends to this
     * same instance before notifying, so the field must not be reassigned.
     */
    private ArrayList<MachineRunningHours> customerList = new ArrayList<>();
    private DealerHomeAdapter recyclerViewAdapter;
    private MultiFilterDialog filterDialog;
    private SearchView searchView;
    private SearchView.SearchAutoComplete searchAutoComplete;
    private ArrayAdapter<String> searchAdapter;
    private LoadingDialog progressDialog;
    private String filterStr;
    /**
     * Stays -1 until a row is tapped; onResume refreshes the list only after that.
     */
    private int selectedPosition = -1;
    /**
     * Trimmed query text. It is null when the query has 2 or fewer characters, and empty after the
     * search view is closed.
     */
    private String searchText;
    /**
     * True while a getData request is outstanding. It blocks scroll paging and suggestion fetches
     * so that no second page request starts in parallel.
     */
    private boolean isLoadingMore = false;
    private boolean loadMore = true;
    private boolean loadMoreResults = true;
    /**
     * Incremented for each getData call, so that only the newest request's success callback
     * changes the list.
     */
    private int requestCount = 0;


    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with LocaleContextWrapper before the activity uses it.
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase));
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dealer_machine_running_hours_customer_alert);
        ButterKnife.bind(this);
        progressDialog = new LoadingDialog(this);
        action = getIntent().getExtras().getString("action");
        setUpToolbar();
        initAdapter();
    }

    private void setUpToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setTitle(getString(R.string.text_customer));
        toolbar.inflateMenu(R.menu.menu_device_search);
        toolbar.getMenu();
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override public boolean onMenuItemClick(MenuItem item) {
                return onOptionsItemSelected(item);
            }
        });
        setSupportActionBar(toolbar);
        toolbar.setElevation(0);
        toolbar.setNavigationIcon(R.drawable.ic_left_arrow);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    private void initAdapter() {
        LinearLayoutManager llm = new LinearLayoutManager(this);
        alertRecyclerView.setLayoutManager(llm);
        alertRecyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerViewAdapter = new DealerHomeAdapter(customerList, this, DEALER_MACHINE_RUNNING_HOURS_SCREEN);
        alertRecyclerView.setAdapter(recyclerViewAdapter);
        alertRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, alertRecyclerView,
                new RecyclerItemClickListener.OnItemClickListener() {
            @Override public void onItemClick(View view, int position) {
                // Recorded so that onResume knows a detail screen was opened and refreshes the
                // list on return.
                selectedPosition = position;
                Intent intent = new Intent(MRHCustomerSearchView.this, CustomerMachineRunningHoursActivity.class);
                MachineRunningHours machineRunningHours = customerList.get(position);
                // The whole row goes as JSON under "objectJson"; the customer name is also sent on
                // its own.
                intent.putExtra("objectJson",new Gson().toJson(machineRunningHours));
                intent.putExtra("fromLocale",false);
                intent.putExtra("customerName",customerList.get(position).getCustomerInfo().getCustomerName());
                startActivity(intent);
            }
        }));
        alertRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int totalItemCount = layoutManager.getItemCount();
                // Adding 1 turns the zero-based index into a count of rows up to the last visible
                // one. Example: with 40 rows and index 29 visible, 40 - 30 = 10, which is 10 or
                // fewer, so the next page is requested.
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition() +1;
                // Only downward scrolls (dy > 0) can trigger paging.
                if (dy > 0 && loadMoreResults) {//Check for scroll down
                    if (!isLoadingMore && (totalItemCount - lastVisibleItem <= 10)) { //load more results when 10 or fewer items remain below the last visible one
                        getData();
                    }
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Builds the search menu and attaches its listeners only while the menu is empty, so a
        // repeated call adds no second set.
        if (menu.size() == 0){
            getMenuInflater().inflate(R.menu.menu_device_search, menu);
            // The filter item is removed here, so the "filter" branch in onPrepareOptionsMenu
            // finds no item and does nothing.
            menu.removeItem(R.id.menu_item_filter);
            MenuItem searchItem = menu.findItem(R.id.menu_item_search);
            searchView = (SearchView) searchItem.getActionView();
            searchView.setQueryHint(getString(R.string.text_search_customer));
            searchAutoComplete = (SearchView.SearchAutoComplete) searchView.findViewById(androidx.appcompat.R.id.search_src_text);
            searchAdapter = new SearchableStringAdapter(this, android.R.layout.simple_spinner_dropdown_item);
            searchAutoComplete.setAdapter(searchAdapter);
            // The dropdown may appear from 2 characters, but new suggestions are fetched only from
            // 3.
            searchAutoComplete.setThreshold(2);
            SearchManager searchManager = (SearchManager) getSystemService(SEARCH_SERVICE);
            searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                // With a network connection, a query longer than 2 characters (for example "abc")
                // fetches suggestions, unless a page load is running. A shorter query sets
                // searchText to null, so a submit shows the 3-character toast. Offline, searchText
                // is left as it was.
                @Override public boolean onQueryTextChange(String query) {
                    if (NetworkUtils.isNetworkAvailable(MRHCustomerSearchView.this)){
                        searchText = query.trim();
                        if (searchText.length() > 2){
                            if (!isLoadingMore) fetchSuggestionList();
                        }else {
                            searchText = null;
                        }
                    }
                    return true;
                }

                @Override public boolean onQueryTextSubmit(String query) {
                    if (!NetworkUtils.isNetworkAvailable(MRHCustomerSearchView.this)){
                        Toast.makeText(MRHCustomerSearchView.this,getString(R.string.please_check_your_internet_connection),Toast.LENGTH_SHORT).show();
                    }else {
                        if (searchText != null && searchText.length() > 2){
                            // Restarting at page 0 makes getData replace the current list instead
                            // of appending to it.
                            pageNumber = 0;
                            searchView.clearFocus();
                            getData();
                        }else {
                            Toast.makeText(MRHCustomerSearchView.this,getString(R.string.please_enter_atLeast_3_char),Toast.LENGTH_SHORT).show();
                        }
                    }
                    return true;
                }
            });
            searchView.setOnCloseListener(new SearchView.OnCloseListener() {
                @Override public boolean onClose() {
                    // Clears the query; a later getData sends an empty search string. Returning
                    // false lets SearchView close normally.
                    searchText = "";
                    return false;
                }
            });
            searchAutoComplete.setOnKeyListener(new View.OnKeyListener() {
                @Override public boolean onKey(View v, int keyCode, KeyEvent event) {
                    // The search key starts a page-0 load with the current searchText. Returning
                    // false lets the key event continue.
                    if (keyCode  == KeyEvent.KEYCODE_SEARCH) {
                        pageNumber = 0;
                        getData();
                    }
                    return false;
                }
            });
            searchAutoComplete.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    pageNumber = 0;
                    // The chosen suggestion becomes both the visible query and searchText before
                    // the page-0 load.
                    searchAutoComplete.setText(parent.getAdapter().getItem(position).toString());
                    searchText = searchAutoComplete.getText().toString().trim();
                    searchView.clearFocus();
                    getData();
                }
            });
            MenuItemCompat.setOnActionExpandListener(searchItem, new MenuItemCompat.OnActionExpandListener() {
                @Override public boolean onMenuItemActionCollapse(MenuItem item) {
                    // Collapsing the search view closes the whole screen.
                    finish();
                    return true;  // Return true to collapse action view
                }

                @Override public boolean onMenuItemActionExpand(MenuItem item) {
                    return true;  // Return true to expand action view
                }
            });
        }
        super.onCreateOptionsMenu(menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()){

            case R.id.menu_item_search:
                if (NetworkUtils.isNetworkAvailable(MRHCustomerSearchView.this)) {
                    // Opens the search view and focuses it only when online; otherwise it shows a
                    // toast.
                    menuItem.expandActionView();
                    SearchView searchView = (SearchView) MenuItemCompat.getActionView(menuItem);
                    searchView.requestFocus();
                }else {
                    Toast.makeText(MRHCustomerSearchView.this,R.string.no_internet_connection,Toast.LENGTH_SHORT).show();
                }
                break;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override public boolean onPrepareOptionsMenu(Menu menu) {
        // When the screen was opened with action "search", the search view opens as soon as the
        // menu is prepared.
        if(action != null && action.equals("search")) {
            onOptionsItemSelected(menu.findItem(R.id.menu_item_search));
        } else if(action != null && action.equals("filter") && menu.findItem(R.id.menu_item_filter) != null) {
            onOptionsItemSelected(menu.findItem(R.id.menu_item_filter));
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the rows when returning from a detail screen, because the list may show stale
        // values.
        if (selectedPosition != -1){
            alertRecyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Requests "CUSTOMER" suggestions for searchText. A 200 response replaces the dropdown
     * contents and refilters them with the current text; other success codes change nothing.
     */
    private void fetchSuggestionList() {
        SuggestionApi api = new SuggestionApi();
        api.getSuggestions(searchText, "CUSTOMER", new ApiCallback() {
            @Override public void onFailure(int code, ApiError error) {
                AppUtils.handleApiError(code, error, MRHCustomerSearchView.this);
            }

            @Override public void onSuccess(int code, Object object) {
                if (code == 200){
                    searchAdapter.clear();
                    List<String> list = (ArrayList<String>)object;
                    searchAdapter.addAll(list);
                    searchAdapter.notifyDataSetChanged();
                    searchAdapter.getFilter().filter(searchText);
                }
            }

            @Override public void onFailure(Throwable error) {
                AppUtils.showErrorDialog(MRHCustomerSearchView.this, getResources().getString(R.string.server_error));
            }
        });
    }

    private void getData() {
        // Offline, the method returns before any state changes; pageNumber and isLoadingMore keep
        // their values.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            return;
        }

        // Only a fresh search shows the blocking dialog; later pages load without it.
        if (pageNumber == 0) {
            progressDialog.showWithMessage(getString(R.string.loading));
        }
        isLoadingMore = true;
        // Captures this call's number for the staleness check in onSuccess.
        final int request = ++requestCount;
        DealerApiClient api = new DealerApiClient();
        api.getMachineRunningHours(pageNumber,filterStr, searchText,0,new ApiCallback() {


            @Override public void onFailure(int code, ApiError error) {
                AppUtils.handleApiError(code, error, MRHCustomerSearchView.this);
                progressDialog.dismissSafely();
                // Resetting the flag lets a later scroll or submit try again.
                isLoadingMore = false;

            }

            @Override public void onSuccess(int code, Object object) {
                // Drops the response of a request that a newer getData call has superseded; that
                // newer call's callback handles the list and the flags.
                if (request != requestCount) {
                    return;
                }
                if(pageNumber  == 0) {
                    customerList.clear();
                }

                List<MachineRunningHours> items = (ArrayList<MachineRunningHours>) object;
                customerList.addAll(items);

                // The "no records" toast appears only when the first page is empty; an empty later
                // page only ends the load.
                if (pageNumber == 0 && items.size() == 0){
                    Toast.makeText(MRHCustomerSearchView.this,getString(R.string.no_records_found),Toast.LENGTH_SHORT).show();
                }
                if(items.size() < 20){
                    loadMore = false;
                }

                // The page advances only after a non-empty response. Example: page 0 returns 20
                // rows, so pageNumber becomes 1; if page 1 then returns none, pageNumber stays 1.
                if (!items.isEmpty()) {
                    pageNumber++;
                } else {
                    progressDialog.dismissSafely();
                }

                // Notified once, after the clear and the append, so the adapter redraws from the
                // updated shared list.
                recyclerViewAdapter.notifyDataSetChanged();
                progressDialog.dismissSafely();
                isLoadingMore = false;

            }

            @Override public void onFailure(Throwable error) {
                progressDialog.dismissSafely();
                isLoadingMore = false;
            }

        });

    }


}
