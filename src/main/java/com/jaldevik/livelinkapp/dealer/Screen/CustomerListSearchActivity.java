/*
 * Runs a dealer's search over customer service alerts. Trimmed text of three or more characters
 * fetches suggestions into the autocomplete dropdown. Submitting, pressing the search key or
 * picking a suggestion resets pageNumber to 0 and requests pages of alerts from DealerApiClient.
 * Pages collect in customerList, which DealerHomeAdapter shares, and a scroll listener asks for
 * the next page near the end of the list. requestCount drops stale responses, tapping a row opens
 * CustomerServiceAlertActivity with the alert as JSON, and collapsing the search view finishes the
 * activity.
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

import app.adapters.SearchableStringAdapter;
import app.api.ApiCallback;
import app.common.AppUtils;
import app.common.LocaleContextWrapper;
import app.common.LoadingDialog;
import app.common.MultiFilterDialog;
import common.NetworkUtils;
import app.remote.DealerApiClient;

import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.dealer.adapter.DealerHomeAdapter;
import com.jaldevik.livelinkapp.dealer.modelV2.DealerServiceAlerts;
import com.jaldevik.livelinkapp.model.ApiError;
import com.jaldevik.livelinkapp.screens.LocaleBaseActivity;

import java.util.ArrayList;

import com.google.gson.Gson;
import listeners.EmptyCallback;
import listeners.RecyclerItemClickListener;

public class CustomerListSearchActivity  extends LocaleBaseActivity {

    /**
     * Assigned by the generated view binding when onCreate calls ButterKnife.bind, so it is null
     * before that and again after unbind.
     */
    @BindView(R.id.fragment_recycler_view)
    RecyclerView alertRecyclerView;

    private SearchView searchView;
    private SearchView.SearchAutoComplete searchAutoComplete;
    /**
     * Created in onCreateOptionsMenu, so suggestion results can only be shown once the options
     * menu has been built.
     */
    private ArrayAdapter<String> searchAdapter;
    /**
     * Holds the trimmed query when it has three or more characters, null when it is shorter, and
     * an empty string after the search view closes; both the suggestion and the alert requests
     * send it.
     */
    private String searchText;

    /**
     * Passed to DealerHomeAdapter as the screen type it is rendering for.
     */
    private static final int DEALER_SERVICE_ALERT_SCREEN =3;
    /**
     * Dismisses the shared loading dialog on success and ignores errors.
     */
    EmptyCallback listener = new EmptyCallback() {
        @Override
        public void onSuccess() {
            pd.dismissSafely();
        }

        @Override
        public void onError(Throwable throwable) {
        }
    };


    /**
     * Read from the launch intent's extras in onCreate and checked in onPrepareOptionsMenu.
     */
    String action;


    private DealerHomeAdapter recyclerViewAdapter;
    private ArrayList<DealerServiceAlerts> customerList = new ArrayList<>();
    /**
     * True while an alert page request is pending; it blocks scroll paging and suggestion fetches
     * until a callback clears it.
     */
    private boolean isLoading;
    // Counts list requests so that only the response to the latest one is applied.
    private int requestCount;
    /**
     * Stays -1 until a row is tapped, after which onResume refreshes the list on every return to
     * this screen.
     */
    private int selectedPosition = -1;
    /**
     * Next page to request: reset to 0 for each new search and advanced only after a page that
     * returned items.
     */
    private int pageNumber = 0;
    /**
     * Gates scroll paging; clearResults sets it back to true.
     */
    private boolean loadMoreResults = true;
    private MultiFilterDialog filterDialog;
    private String filterStr;
    /**
     * Created in onCreate before any request can run; shown only for page 0 requests.
     */
    private LoadingDialog pd;
    private int fragmentNumber;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context so resources resolve in the app's chosen locale.
        super.attachBaseContext(LocaleContextWrapper.createLocalizedContext(newBase));
    }


    /**
     * Called only when a page 0 response arrives, so the old rows stay on screen until their
     * replacement is ready.
     */
    private void clearResults() {
        customerList.clear();
        loadMoreResults = true;
    }

    private void fetchSuggestionList() {
        // On HTTP 200 the dropdown contents are replaced and the filter is rerun with the current
        // text so matching entries show; any other success code leaves the dropdown unchanged.
        new SuggestionApi().fetchSuggestions(searchText, "CUSTOMER", new ApiCallback() {
            @Override
            public void onSuccess(int success, Object objects) {
                if (success == 200) {
                    searchAdapter.clear();
                    searchAdapter.addAll((ArrayList<String>) objects);
                    searchAdapter.notifyDataSetChanged();
                    searchAdapter.getFilter().filter(searchText);
                }
            }

            @Override
            public void onFailure(int code, ApiError message) {
                AppUtils.handleApiError(code, message, CustomerListSearchActivity.this);
            }

            @Override
            public void onFailure(Throwable throwable) {
                AppUtils.showErrorDialog(CustomerListSearchActivity.this, getResources().getString(R.string.error_message_get_response));
            }
        });
    }

    /**
     * Requests page pageNumber with filterStr and searchText. For example, a new search at page 0
     * shows the dialog, and a reply of 15 alerts fills the list with 15 rows and sets pageNumber
     * to 1, so the next scroll request asks for page 1.
     */
    private void getDealerServiceAlerts() {
        if (pageNumber == 0) {
            pd.showWithMessage(getString(R.string.fetching_service_alert_list));
        }
        isLoading = true;
        // For example, if search A is sent and then search B before A answers, A holds number 1
        // while requestCount is 2, so A's reply is discarded.
        final int requestNumber = ++requestCount;
        new DealerApiClient().getDealerServiceAlerts(pageNumber, filterStr, searchText, new ApiCallback() {
            @Override
            public void onSuccess(int success, Object objects) {
                // A stale reply leaves isLoading and the dialog alone; the latest request's
                // callback settles both.
                if (requestNumber != requestCount) {
                    return;
                }
                ArrayList<DealerServiceAlerts> dealerServiceAlerts = (ArrayList<DealerServiceAlerts>) objects;
                // Page 0 replaces the earlier results once it arrives; later pages add to them.
                if (pageNumber == 0) {
                    clearResults();
                }
                customerList.addAll(dealerServiceAlerts);
                if (customerList.size() < 20) {
                    isLoading = false;
                }
                // The dialog is dismissed in both branches. pageNumber advances only when the page
                // had items, so after an empty page the next scroll asks for the same page again.
                if (customerList.isEmpty() || dealerServiceAlerts.isEmpty()) {
                    pd.dismissSafely();
                } else {
                    pd.dismissSafely();
                    ++pageNumber;
                }
                isLoading = false;
                // The adapter holds this same list instance, so notifying it is enough to show the
                // changes.
                recyclerViewAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(int code, ApiError message) {
                // Both failure paths clear isLoading and leave pageNumber as it was, so the next
                // scroll retries the same page.
                AppUtils.handleApiError(code, message, CustomerListSearchActivity.this);
                pd.dismissSafely();
                isLoading = false;
            }

            @Override
            public void onFailure(Throwable throwable) {
                AppUtils.showErrorDialog(CustomerListSearchActivity.this, getResources().getString(R.string.error_message_get_response));
                pd.dismissSafely();
                isLoading = false;
            }
        });
    }

    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(CustomerListSearchActivity.this);
        alertRecyclerView.setLayoutManager(layoutManager);
        alertRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // The adapter receives the customerList reference itself, so later additions and clears
        // appear after a notify.
        recyclerViewAdapter = new DealerHomeAdapter(customerList, CustomerListSearchActivity.this, DEALER_SERVICE_ALERT_SCREEN);
        alertRecyclerView.setAdapter(recyclerViewAdapter);

        alertRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(CustomerListSearchActivity.this, alertRecyclerView, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Recorded so that onResume refreshes the list when the detail screen returns.
                selectedPosition = position;
                Intent intent = new Intent(CustomerListSearchActivity.this, CustomerServiceAlertActivity.class);
                DealerServiceAlerts dealerServiceAlerts = customerList.get(position);
                // The tapped alert travels as Gson JSON under "objectJson", so the receiving
                // screen must parse it back as DealerServiceAlerts.
                intent.putExtra("objectJson", new Gson().toJson(dealerServiceAlerts));
                intent.putExtra("fromLocale", true);
                intent.putExtra("customerName", dealerServiceAlerts.getCustomerInfo().getCustomerName());

                startActivity(intent);
            }
        }));

        alertRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int totalItemCount = layoutManager.getItemCount();
                int lastCompletelyVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                // One-based count of rows up to the last visible one. With 30 items and the last
                // visible position at 19 this gives 20, and 30 - 20 = 10, which is within 10, so a
                // scroll down loads the next page.
                int last_video_visible_item = lastCompletelyVisibleItemPosition + 1;

                // Load the next page when scrolling down close to the end of the list
                if (dy > 0) {
                    if (loadMoreResults && !isLoading &&
                            ((totalItemCount - last_video_visible_item) <= 10)) {
                        getDealerServiceAlerts();
                    }
                }
            }
        });
    }

    /**
     * Inflates the home menu onto the toolbar and routes its clicks through onOptionsItemSelected
     * before making the toolbar the support action bar.
     */
    private void setUpToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setTitle(getString(R.string.title_customer_service_alerts));
        toolbar.inflateMenu(R.menu.home);

        toolbar.getMenu();
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                return onOptionsItemSelected(item);
            }
        });

        setSupportActionBar(toolbar);

        // Removes the toolbar shadow.
        toolbar.setElevation(0);

        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_recycler_view);
        ButterKnife.bind(this);
        pd = new LoadingDialog(this);

        // The activity must be launched with an extras bundle; without one, getExtras returns null
        // and this line throws a NullPointerException.
        action = getIntent().getExtras().getString("action");

        // The toolbar is set up before the adapter, and pd already exists by this point, because
        // paging and search callbacks use it.
        setUpToolbar();
        initAdapter();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Only an empty menu is inflated and wired, so the search listeners are attached once.
        if (menu.size() == 0) {
            getMenuInflater().inflate(R.menu.home, menu);
            // With menuFilter removed here, the "filter" branch in onPrepareOptionsMenu finds no
            // item and does nothing.
            menu.removeItem(R.id.menuFilter);

            MenuItem menuItem = menu.findItem(R.id.menuSearch);

            searchView = (SearchView) menuItem.getActionView();
            searchView.setQueryHint(getString(R.string.search_hint));
            searchAutoComplete = (SearchView.SearchAutoComplete) searchView.findViewById(R.id.search_src_text);
            searchAdapter = new SearchableStringAdapter(this, android.R.layout.simple_spinner_dropdown_item);
            searchAutoComplete.setAdapter(searchAdapter);
            // The dropdown may open after two characters, but suggestions are fetched only from
            // three.
            searchAutoComplete.setThreshold(2);

            SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
            // Links the search view to the searchable configuration declared for this activity's
            // component.
            searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));

            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String s) {
                    if (NetworkUtils.isNetworkAvailable(CustomerListSearchActivity.this)) {
                        // searchText is null here when the trimmed text was shorter than 3
                        // characters, so the warning is shown.
                        if (searchText != null && searchText.length() > 2) {
                            // Starting again at page 0 makes the reply replace the current rows
                            // rather than add to them.
                            pageNumber = 0;
                            searchView.clearFocus();
                            getDealerServiceAlerts();
                        } else {
                            Toast.makeText(CustomerListSearchActivity.this, getString(R.string.no_match_search_text_warning), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(CustomerListSearchActivity.this, getString(R.string.no_network_message), Toast.LENGTH_SHORT).show();
                    }
                    return true;
                }

                @Override
                public boolean onQueryTextChange(String query) {
                    if (NetworkUtils.isNetworkAvailable(CustomerListSearchActivity.this)) {
                        // Text shorter than 3 characters sets searchText to null so a submit is
                        // refused. No suggestions are fetched while a page is loading.
                        searchText = query.trim();
                        // For example, "ab " trims to "ab", whose length is 2, so searchText
                        // becomes null.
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
                    // Returning false lets SearchView carry out its default close behaviour.
                    searchText = "";
                    return false;
                }
            });
            searchAutoComplete.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    // The hardware search key reloads page 0 with whatever searchText holds, with
                    // no length check. Returning false lets the key event continue to be handled.
                    if (keyCode == KeyEvent.KEYCODE_SEARCH) {
                        pageNumber = 0;
                        getDealerServiceAlerts();
                    }
                    return false;
                }
            });

            searchAutoComplete.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    pageNumber = 0;
                    // setText passes through the SearchView's text watcher, so onQueryTextChange
                    // also runs before searchText is read back here.
                    searchAutoComplete.setText(parent.getAdapter().getItem(position).toString());
                    searchText = searchAutoComplete.getText().toString().trim();
                    searchView.clearFocus();
                    getDealerServiceAlerts();
                }
            });
            // Expanding is allowed, while collapsing the search view finishes the activity.
            MenuItemCompat.setOnActionExpandListener(menuItem, new MenuItemCompat.OnActionExpandListener() {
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

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // Expands and focuses the search view when online and shows a toast when offline; in
        // either case the item then goes on to the superclass.
        if (id == R.id.menuSearch) {
            if (NetworkUtils.isNetworkAvailable(CustomerListSearchActivity.this)) {

                item.expandActionView();
                final SearchView searchView = (SearchView) MenuItemCompat.getActionView(item);
                searchView.requestFocus();
            } else {
                Toast.makeText(CustomerListSearchActivity.this, R.string.no_internet_message, Toast.LENGTH_SHORT).show();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Runs every time the menu is prepared, so the "search" action expands the search view
        // again on each pass.
        if (action != null && action.equals("search")) {
            onOptionsItemSelected(menu.findItem(R.id.menuSearch));
        } else if (action != null && action.equals("filter") && menu.findItem(R.id.menuFilter) != null) {
            onOptionsItemSelected(menu.findItem(R.id.menuFilter));
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // After a row has been opened, the whole list is redrawn when the screen resumes.
        if (selectedPosition != -1) {
            alertRecyclerView.getAdapter().notifyDataSetChanged();
        }
    }
}
