/*
 * Runs a customer search for the dealer map with paged results. The toolbar search view fetches
 * name suggestions once the trimmed text has more than two characters. Submitting, picking a
 * suggestion or pressing the search key starts a load from page 0. Scrolling near the end of the
 * list loads the next page. Pages are appended to customerList, which DealerHomeAdapter shows, and
 * tapping a row opens CustomerMapActivity for that customer. pageNumber, isLoading,
 * loadMoreResults and requestGeneration are shared by all these paths, and collapsing the search
 * action closes the screen.
 */
package com.jaldevik.livelinkapp.dealer.Screen;

import app.api.filters.SuggestionApi;
import app.remote.DealerApiClient;
import app.realm.AlertModelRegistry;
import app.adapters.SearchableStringAdapter;
import app.api.ApiCallback;
import app.common.AppUtils;
import app.common.LoadingDialog;
import app.common.LocaleContextWrapper;
import app.common.MultiFilterDialog;
import common.NetworkUtils;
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
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.dealer.adapter.DealerHomeAdapter;
import com.jaldevik.livelinkapp.dealer.model.MapMachinesWrapper;
import com.jaldevik.livelinkapp.model.ApiError;
import com.jaldevik.livelinkapp.screens.LocaleBaseActivity;

import java.util.ArrayList;

public class DealerMapSearchActivity extends LocaleBaseActivity {

    /**
     * Screen mode handed to DealerHomeAdapter in initAdapter.
     */
    private static final int DEALER_MAP_SCREEN = 4;
    RecyclerView alertRecyclerView;
    String action;
    private DealerHomeAdapter recyclerViewAdapter;
    /**
     * The adapter is built on this list, so it is changed in place with clear and addAll and must
     * be followed by a notify call before the rows update.
     */
    private ArrayList<MapMachinesWrapper> customerList = new ArrayList<>();
    private LoadingDialog progressDialog;
    private SearchView searchView;
    private SearchView.SearchAutoComplete searchAutoComplete;
    private ArrayAdapter<String> searchAdapter;
    /**
     * Set to the tapped row index, and stays -1 until a row is tapped.
     */
    private int selectedPosition = -1;
    /**
     * Passed to getMapMachines as the filter, and nothing in this class assigns it, so requests
     * send null here.
     */
    private String filterStr;
    /**
     * The current query: null while the trimmed text has fewer than 3 characters, and "" after the
     * search view closes.
     */
    private String searchText;
    /**
     * On success it refreshes the list and hides the loading dialog, and on error it only hides
     * the dialog.
     */
    private EmptyCallback listener = new EmptyCallback() {
        @Override
        public void onSuccess() {
            recyclerViewAdapter.notifyDataSetChanged();
            progressDialog.dismissSafely();

        }

        @Override
        public void onError(Throwable throwable) {
            progressDialog.dismissSafely();

        }
    };
    private MultiFilterDialog filterDialog;
    /**
     * Next page to request. 0 means a fresh search: the loading dialog shows and a successful
     * response replaces the list. It goes up only when a page returns rows.
     */
    private int pageNumber = 0;
    /**
     * True while a getDealerMapData request is pending, which holds back suggestion fetches and
     * scroll paging.
     */
    private boolean isLoading;
    /**
     * Incremented by each getDealerMapData call. Responses from an older call are ignored.
     */
    private int requestGeneration;
    /**
     * Scroll paging runs only while this is true, and clearResults sets it back to true.
     */
    private boolean loadMoreResults = true;

    @Override
    protected void attachBaseContext(Context newBase) {
        // The base context is wrapped before attaching so that resources resolve in the app's
        // chosen locale.
        super.attachBaseContext(LocaleContextWrapper.createLocalizedContext(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.toolbar_recycler_list);
        alertRecyclerView = findViewById(R.id.alert_type_list);
        progressDialog = new LoadingDialog(this);
        // The launching intent must carry extras. When the value is "search", onPrepareOptionsMenu
        // opens the search view at once.
        action = getIntent().getExtras().getString("action");
        setUpToolbar();
        initAdapter();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflating and wiring happen only when the menu is empty, so a menu that already holds
        // items is not inflated twice or given duplicate listeners.
        if (menu.size() == 0) {
            getMenuInflater().inflate(R.menu.menu_search, menu);
            // Only the search item is kept from menu_search.
            menu.removeItem(R.id.dropdown_menu_item);
            MenuItem item = menu.findItem(R.id.menu_search_item);
            searchView = (SearchView) item.getActionView();
            searchView.setQueryHint(getString(R.string.hint_customer_name));
            searchAutoComplete = searchView.findViewById(R.id.search_src_text);
            searchAdapter = new SearchableStringAdapter(DealerMapSearchActivity.this,
                    android.R.layout.simple_spinner_dropdown_item);
            searchAutoComplete.setAdapter(searchAdapter);
            // The dropdown starts filtering after two typed characters.
            searchAutoComplete.setThreshold(2);
            SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
            // Links the search view to this activity's searchable configuration.
            searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    // The submitted query argument is not used; the search runs on searchText,
                    // which onQueryTextChange keeps up to date.
                    if (NetworkUtils.isNetworkAvailable(DealerMapSearchActivity.this)) {
                        // At least 3 characters are needed after trimming: "ab" gives a toast,
                        // "abc" starts a search.
                        if (searchText != null && searchText.length() > 2) {
                            // Resetting to page 0 makes the load show the dialog and replace the
                            // current rows.
                            pageNumber = 0;
                            searchView.clearFocus();
                            getDealerMapData();
                        } else {
                            Toast.makeText(DealerMapSearchActivity.this, getString(R.string
                                    .message_min_character_search), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(DealerMapSearchActivity.this, getString(R.string
                                .network_not_found2), Toast.LENGTH_SHORT).show();
                    }

                    // Returning true marks the submit as handled here.
                    return true;
                }

                @Override
                public boolean onQueryTextChange(String newText) {
                    // While offline, typing does not touch searchText, so it keeps its last value.
                    if (NetworkUtils.isNetworkAvailable(DealerMapSearchActivity.this)) {
                        // Suggestions are fetched only for more than 2 characters and only while
                        // no page load is running. Shorter text nulls searchText.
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
                    // After closing, searchText is empty, so a submit is refused until at least
                    // three characters are typed. Returning false keeps the default close
                    // behaviour.
                    searchText = "";
                    return false;
                }
            });

            searchAutoComplete.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                    // The search key starts a page-0 load without the length check used on submit.
                    // Returning false lets the key event go on to its default handling.
                    if (keyCode == KeyEvent.KEYCODE_SEARCH) {
                        pageNumber = 0;
                        getDealerMapData();
                    }
                    return false;
                }
            });

            searchAutoComplete.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    pageNumber = 0;
                    String result = parent.getAdapter().getItem(position).toString();
                    // The chosen text is written into the field and read back trimmed, so
                    // searchText matches exactly what is shown.
                    searchAutoComplete.setText(result);

                    searchText = searchAutoComplete.getText().toString().trim();
                    searchView.clearFocus();
                    getDealerMapData();
                }
            });

            MenuItemCompat.setOnActionExpandListener(item, new MenuItemCompat.OnActionExpandListener() {
                @Override
                public boolean onMenuItemActionExpand(MenuItem menuItem) {
                    return true;
                }

                @Override
                public boolean onMenuItemActionCollapse(MenuItem menuItem) {
                    // Collapsing the search action closes this screen. Returning true lets the
                    // collapse go ahead.
                    finish();
                    return true;
                }
            });
        }
        super.onCreateOptionsMenu(menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Each time the menu is prepared in "search" mode, the search item is sent through
        // onOptionsItemSelected, which expands it and gives it focus.
        if (action != null && action.equals("search")) {
            MenuItem searchItem = menu.findItem(R.id.menu_search_item);
            onOptionsItemSelected(searchItem);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.menu_search_item) {
            // Offline, the search item does not expand and only a toast is shown.
            if (NetworkUtils.isNetworkAvailable(this)) {
                item.expandActionView();
                SearchView searchView = (SearchView) MenuItemCompat.getActionView(item);
                searchView.requestFocus();
            } else {
                Toast.makeText(DealerMapSearchActivity.this, R.string.network_not_found1, Toast
                        .LENGTH_SHORT).show();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Asks SuggestionApi for "CUSTOMER" suggestions matching searchText. On a 200 response the
     * adapter's items are replaced with the returned strings, and other response codes change
     * nothing.
     */
    private void fetchSuggestionList() {
        SuggestionApi suggestionApi = new SuggestionApi();
        suggestionApi.getSuggestions(searchText, "CUSTOMER", new ApiCallback() {
            @Override
            public void onFailure(int errorCode, ApiError apiError) {
                AppUtils.handleApiError(errorCode, apiError, DealerMapSearchActivity.this);
            }

            @Override
            public void onSuccess(int responseCode, Object object) {
                if (responseCode == 200) {
                    searchAdapter.clear();
                    searchAdapter.addAll((ArrayList<String>) object);
                    searchAdapter.notifyDataSetChanged();
                    // Runs the filter again on the current text so the dropdown reflects the items
                    // just loaded.
                    searchAdapter.getFilter().filter(searchText);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                AppUtils.showErrorDialog(DealerMapSearchActivity.this, getResources().getString(R.string
                        .call_server_error));
            }
        });
    }

    /**
     * Sets up the list over customerList, with a tap handler that opens the customer map and a
     * scroll handler that pages.
     */
    private void initAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        alertRecyclerView.setLayoutManager(linearLayoutManager);
        alertRecyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerViewAdapter = new DealerHomeAdapter(customerList, this, DEALER_MAP_SCREEN);
        alertRecyclerView.setAdapter(recyclerViewAdapter);
        alertRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, alertRecyclerView,
                new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        selectedPosition = position;

                        Intent intent = new Intent(DealerMapSearchActivity.this, CustomerMapActivity.class);
                        // The row index is used to look up the customer in customerList, the same
                        // list the adapter displays.
                        intent.putExtra("customerName", customerList.get(position).getCustomerInfo()
                                .getCustomerName());
                        startActivity(intent);
                    }
                }));
        // Loads the next page when scrolling down close to the end of the list
        alertRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int itemCount = layoutManager.getItemCount();
                // Adding 1 turns the last visible index into a count. With 30 items and last
                // visible index 19, 30 - 20 = 10, which is <= 10, so a downward scroll (dy > 0)
                // loads the next page.
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition() + 1;
                if (dy > 0 && loadMoreResults && !isLoading && itemCount - lastVisibleItem <= 10) {
                    getDealerMapData();
                }
            }
        });
    }

    /**
     * Requests the page at pageNumber with filterStr and searchText, then on success appends the
     * rows or, for page 0, replaces them. Each outcome clears isLoading and hides the dialog, but
     * only for the newest request.
     */
    private void getDealerMapData() {
        if (pageNumber == 0) {
            progressDialog.showWithMessage(getString(R.string.loading_message));
        }
        isLoading = true;
        // If a search starts while an earlier request is pending, its number goes from 3 to 4,
        // say. The reply to request 3 then returns early, and isLoading stays true until reply 4
        // arrives.
        final int generation = ++requestGeneration;
        DealerApiClient dealerApiClient = new DealerApiClient();
        dealerApiClient.getMapMachines(pageNumber, filterStr, searchText,
                0, new ApiCallback() {
                    @Override
                    public void onFailure(int errorCode, ApiError apiError) {
                        if (generation != requestGeneration) return;
                        AppUtils.handleApiError(errorCode, apiError, DealerMapSearchActivity.this);
                        progressDialog.dismissSafely();
                        isLoading = false;
                    }

                    @Override
                    public void onSuccess(int responseCode, Object object) {
                        if (generation != requestGeneration) return;
                        isLoading = false;
                        ArrayList<MapMachinesWrapper> machineAlerts1 = (ArrayList<MapMachinesWrapper>) object;
                        AlertModelRegistry alertModelRegistry = new AlertModelRegistry();
                        if (machineAlerts1.size() < 20) {
                            loadMoreResults = false;
                        }
                        // A page-0 response replaces the whole list. This clearResults call runs
                        // after the size check above and sets loadMoreResults back to true.
                        if (pageNumber == 0) {
                            alertModelRegistry.registerMapMachines();
                            clearResults();
                        }

                        // Only a non-empty page moves pageNumber forward. An empty first page
                        // shows a no-data toast and refreshes the now cleared list, while an empty
                        // later page leaves the rows as they are.
                        if (!machineAlerts1.isEmpty()) {
                            pageNumber = pageNumber + 1;
                            customerList.addAll(machineAlerts1);
                            recyclerViewAdapter.notifyDataSetChanged();
                            progressDialog.dismissSafely();
                        } else if (pageNumber == 0) {
                            Toast.makeText(DealerMapSearchActivity.this, R.string.toast_warning_no_more_data,
                                    Toast.LENGTH_SHORT).show();
                            recyclerViewAdapter.notifyDataSetChanged();
                        }
                        progressDialog.dismissSafely();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        if (generation != requestGeneration) return;
                        AppUtils.showErrorDialog(DealerMapSearchActivity.this, getResources().getString(R.string
                                .call_server_error));
                        progressDialog.dismissSafely();
                        isLoading = false;
                    }
                });
    }

    /**
     * Empties the rows and turns scroll paging back on.
     */
    private void clearResults() {
        customerList.clear();
        loadMoreResults = true;
    }

    private void setUpToolbar() {
        Toolbar toolbar = findViewById(R.id.app_toolbar);
        int resId;
        resId = R.string.title_activity_choose_machine_type_for_maps;
        setTitle(getString(resId));
        toolbar.inflateMenu(R.menu.menu_search);

        toolbar.getMenu();

        // Toolbar item clicks go through onOptionsItemSelected, the same path as options menu
        // items.
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                return onOptionsItemSelected(item);
            }
        });

        setSupportActionBar(toolbar);
        // Elevation 0 draws the toolbar without a shadow.
        toolbar.setElevation(0);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24dp);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow behaves like the system back button.
                onBackPressed();
            }
        });
    }
}
