/*
 * Lists machines with their running hours, loaded page by page from MachineRepository for a search
 * text, a filter chosen in MultiFilterDialog, or both. Typing in the toolbar SearchView stores the
 * trimmed text in searchQuery and fetches suggestions from FilterApi. Submitting, choosing a
 * suggestion, pressing the search key or applying a filter resets pageNumber to 0 and calls
 * filterMachines. filterMachines appends each returned page to the shared machines list that backs
 * the adapter. A scroll listener asks for further pages while hasMore is true and no request is in
 * flight. latestRequest lets success callbacks ignore responses that a newer request has
 * superseded. The intent's "action" extra opens the search field or the filter dialog on the first
 * menu preparation.
 */
package com.jaldevik.livelinkapp.screens;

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
import android.widget.LinearLayout;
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
import com.jaldevik.livelinkapp.modelV2.MachineWrapper;

import app.adapters.SearchableStringAdapter;
import app.api.ApiCallback;
import app.api.filters.FilterApi;
import app.api.machines.MachineRepository;
import app.common.AppUtils;
import app.common.LocaleContextWrapper;
import app.common.LoadingDialog;
import app.common.MultiFilterDialog;
import common.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

public class UtilizationHoursSearchView extends LocaleBaseActivity {
  @BindView(R.id.machine_hours_recyclerView)
  RecyclerView machineHoursRecyclerView;
  @BindView(R.id.root_view)
  LinearLayout rootView;
  /**
   * Wraps the same machines list instance, which is changed in place and then announced with
   * notifyDataSetChanged.
   */
  MachineUtilizationHoursAdapter adapter;
  private Menu menu;
  private String action;
  private MultiFilterDialog filterDialog;
  private String searchQuery;
  /**
   * Index of the next page to request. At 0 the load shows the progress dialog and clears old
   * results on success. It advances only when a page returns machines.
   */
  private int pageNumber = 0;
  private LoadingDialog progressDialog;
  private ArrayList<Machine> machines;
  /**
   * True while a machine request is outstanding. It blocks scroll-triggered loads and suggestion
   * fetches.
   */
  private boolean loading;
  /**
   * Incremented for every machine request; each callback compares the value it captured against
   * the current one.
   */
  private int latestRequest;
  private String appliedFilter;
  /**
   * Set to false once a short page arrives and set back to true by clearMachines, so scrolling
   * stops requesting after the last page.
   */
  private boolean hasMore = true;
  private ArrayAdapter<String> suggestionAdapter;
  /**
   * Applying a filter always stores it and resets paging. The reload and the applied-filter icon
   * depend on network access. The menu used here is the toolbar menu kept by setUpToolbar.
   */
  private MultiFilterDialog.OnFilterAppliedListener filterListener = new MultiFilterDialog.OnFilterAppliedListener() {
    @Override
    public void onFilterApplied(String filter) {
      pageNumber = 0;
      appliedFilter = filter;
      if (NetworkUtils.isNetworkAvailable(UtilizationHoursSearchView.this)) {
        menu.findItem(R.id.menu_search_filter).setIcon(R.drawable.ic_filter_applied);
        filterMachines();
      } else {
        Toast.makeText(UtilizationHoursSearchView.this, getString(R.string.internet_required), Toast.LENGTH_SHORT).show();
      }
    }
  };

  /**
   * Called only when a page-0 response arrives, so earlier results stay visible until the new
   * first page replaces them.
   */
  private void clearMachines() {
    machines.clear();
    hasMore = true;
  }

  private void fetchSuggestionList() {
    new FilterApi().fetchSuggestions(searchQuery, new ApiCallback() {
      @Override
      public void onFailure(int statusCode, ApiError apiError) {
        AppUtils.handleApiError(statusCode, apiError, UtilizationHoursSearchView.this);
      }

      @Override
      public void onSuccess(int statusCode, Object object) {
        // On status 200 the adapter's contents are replaced and its filter is re-run with the
        // current query so the dropdown shows matching entries. The cast assumes the payload is a
        // list of strings.
        if (statusCode == 200) {
          suggestionAdapter.clear();
          suggestionAdapter.addAll((ArrayList<String>) object);
          suggestionAdapter.notifyDataSetChanged();
          suggestionAdapter.getFilter().filter(searchQuery);
        }
      }

      @Override
      public void onFailure(Throwable t) {
        AppUtils.showErrorDialog(UtilizationHoursSearchView.this, getResources().getString(R.string.common_error_msg));
      }
    });
  }

  private void filterMachines() {
    boolean networkAvailable = NetworkUtils.isNetworkAvailable(this);
    // Nothing happens unless the network is up and a query or a filter is set; loading is not
    // changed in that case.
    if (networkAvailable && (searchQuery != null || appliedFilter != null)) {
      loading = true;
      // Example: if request 3 is still pending when a new search starts request 4, the response
      // for 3 arrives with 3 != 4 and is dropped.
      final int requestId = ++latestRequest;
      // Only the first page shows the blocking dialog; later pages load quietly while the user
      // scrolls.
      if (pageNumber == 0) {
        progressDialog.showWithMessage(getString(R.string.app_loads));
      }
      new MachineRepository().fetchMachine(pageNumber, appliedFilter, searchQuery, false, new ApiCallback<MachineWrapper>() {
        @Override
        public void onSuccess(int statusCode, MachineWrapper machineResponse) {
          // A stale response returns before touching loading or the dialog, leaving both to the
          // newer request's callbacks.
          if (requestId != latestRequest) {
            return;
          }
          loading = false;
          rootView.requestFocus();
          List<Machine> machineList = machineResponse.getMachines();
          if (pageNumber == 0) {
            clearMachines();
          }
          // A page of fewer than 200 machines is treated as the last one. For example, 150 results
          // set hasMore to false and scrolling stops requesting.
          if (machineList.size() < 200) {
            hasMore = false;
          }
          // An empty first page shows the no-results toast and refreshes the adapter so the
          // cleared list is displayed. An empty later page changes nothing but the dialog.
          if (!machineList.isEmpty()) {
            pageNumber++;
            machines.addAll(machineList);
            adapter.notifyDataSetChanged();
          } else if (pageNumber == 0) {
            Toast.makeText(UtilizationHoursSearchView.this, R.string.msg_no_results_found, Toast.LENGTH_SHORT).show();
            adapter.notifyDataSetChanged();
          }
          progressDialog.dismissSafely();
        }

        @Override
        public void onFailure(int statusCode, ApiError apiError) {
          loading = false;
          progressDialog.dismissSafely();
          AppUtils.handleApiError(statusCode, apiError, UtilizationHoursSearchView.this);
        }

        @Override
        public void onFailure(Throwable t) {
          loading = false;
          progressDialog.dismissSafely();
          AppUtils.showErrorDialog(UtilizationHoursSearchView.this, getResources().getString(R.string.msg_api_failed));
        }
      });
    }
  }
    /**
     * Creates the machines list that filterMachines appends to, so it must run before any request;
     * onCreate calls it after the views are bound.
     */
    private void initAdapter () {
        machines = new ArrayList<>();
        LinearLayoutManager safeLayoutManager = new LinearLayoutManager(this);
        machineHoursRecyclerView.setLayoutManager(safeLayoutManager);
        machineHoursRecyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new MachineUtilizationHoursAdapter(this, machines);
        machineHoursRecyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        machineHoursRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int totalItemCount = layoutManager.getItemCount();
                // Adding 1 turns the index into a count. Example: with 250 items and the last
                // visible index at 149, 250 - 150 = 100 items remain, which is within the
                // threshold, so the next page loads.
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition() + 1;
                int itemVisibleThreshold = 100;
                // Load the next page once the list is scrolled close to its end
                if (hasMore) {
                    if (!loading && (totalItemCount - lastVisibleItem) <= itemVisibleThreshold) {
                        filterMachines();
                    }
                }
            }
        });
    }

  private void setSearchView(final SearchView searchView) {
      searchView.setQueryHint(getString(R.string.machine_list_search_hint));

      final SearchView.SearchAutoComplete complete = (SearchView.SearchAutoComplete) searchView.findViewById(R.id.search_src_text);

      suggestionAdapter = new SearchableStringAdapter(this, android.R.layout.simple_spinner_dropdown_item);

      complete.setAdapter(suggestionAdapter);
      // The suggestion dropdown appears once two characters have been typed.
      complete.setThreshold(2);

      SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
      searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
      searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
          @Override
          public boolean onQueryTextSubmit(String query) {
              if (NetworkUtils.isNetworkAvailable(UtilizationHoursSearchView.this)) {
                  // The check uses searchQuery, not the submitted text. onQueryTextChange leaves
                  // it non-null only for more than two trimmed characters, so shorter input gets
                  // the empty-search toast.
                  if (searchQuery != null && searchQuery.length() > 2) {
                      pageNumber = 0;
                      searchView.clearFocus();
                      filterMachines();
                  } else {
                      Toast.makeText(UtilizationHoursSearchView.this, getString(R.string.msg_empty_search_attempt), Toast.LENGTH_SHORT).show();
                  }
              } else {
                  Toast.makeText(UtilizationHoursSearchView.this, getString(R.string.internet_required), Toast.LENGTH_SHORT).show();
              }
              return true;
          }

          @Override
          public boolean onQueryTextChange(String newText) {
              if (NetworkUtils.isNetworkAvailable(UtilizationHoursSearchView.this)) {
                  // Without network, searchQuery keeps its previous value.
                  searchQuery = newText.trim();
                  // If the text is too short, or a request is loading, searchQuery becomes null,
                  // and a submit in that state shows the empty-search toast.
                  if (searchQuery.length() > 2 && !loading) {
                      fetchSuggestionList();
                  } else searchQuery = null;
              }
              return true;
          }
      });
      searchView.setOnCloseListener(new SearchView.OnCloseListener() {
          @Override
          public boolean onClose() {
              searchQuery = null;
              // Returning false lets the SearchView carry out its default close behaviour after
              // the query is cleared.
              return false;
          }
      });
      complete.setOnKeyListener(new View.OnKeyListener() {
          @Override
          public boolean onKey(View v, int keyCode, KeyEvent event) {
              // The search key reloads from page 0 with the current searchQuery. Returning false
              // lets the key event continue to its normal handling.
              if (keyCode == KeyEvent.KEYCODE_SEARCH) {
                  pageNumber = 0;
                  filterMachines();
              }
              return false;
          }
      });
      complete.setOnItemClickListener(new AdapterView.OnItemClickListener() {
          @Override
          public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
              pageNumber = 0;
              complete.setText(parent.getAdapter().getItem(position).toString());
              // The query is taken from the field after the suggestion text has been set, so the
              // three-character check in onQueryTextSubmit does not apply here.
              searchQuery = complete.getText().toString().trim();
              searchView.clearFocus();
              filterMachines();
          }
      });
  }

  /**
   * Inflates the search and filter menu into the toolbar and keeps that menu for filterListener.
   * The toolbar's item clicks go to the same onOptionsItemSelected as the action bar's.
   */
  private void setUpToolbar() {
      Toolbar toolbar = findViewById(R.id.active_toolbar);
      setTitle(R.string.Machine_running_hours);
      toolbar.inflateMenu(R.menu.search_filter);
      this.menu = toolbar.getMenu();
      toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
          @Override
          public boolean onMenuItemClick(MenuItem item) {
              return onOptionsItemSelected(item);
          }
      });
      setSupportActionBar(toolbar);
      toolbar.setElevation(0.0f);
      toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
      toolbar.setNavigationOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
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
      setContentView(R.layout.activity_utilization_hours_search);
    ButterKnife.bind(this);
    progressDialog = new LoadingDialog(this);
    Intent intent = getIntent();
    Bundle bundle = intent.getExtras();
    // getExtras is dereferenced directly, so this screen must be started with extras; "action"
    // chooses what opens automatically.
    action = bundle.getString("action");
    ArrayList filters = bundle.getParcelableArrayList("filters");
    // The filters extra is passed to the filter dialog as the choices it offers.
    filterDialog = new MultiFilterDialog(this, "Machine Running Hours", filters, filterListener);
    setUpToolbar();
    // Runs after ButterKnife.bind because it uses the bound recycler view.
    initAdapter();
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    // Inflating and wiring the search view happen only when the menu is still empty, so repeated
    // calls do not add duplicate items.
    if (menu.size() == 0) {
        getMenuInflater().inflate(R.menu.search_filter, menu);
        final MenuItem item = menu.findItem(R.id.menu_search);
        final SearchView searchView = (SearchView) item.getActionView();
        setSearchView(searchView);
        MenuItemCompat.setOnActionExpandListener(item, new MenuItemCompat.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                return true;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                // Collapsing the search field closes the whole screen.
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
    int i = item.getItemId();
    if (i == R.id.menu_search_filter) {
      if (NetworkUtils.isNetworkAvailable(UtilizationHoursSearchView.this)) {
        filterDialog.show();
      } else {
        Toast.makeText(UtilizationHoursSearchView.this, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
      }
    } else if (i == R.id.menu_search) {
      if (NetworkUtils.isNetworkAvailable(UtilizationHoursSearchView.this)) {
        item.expandActionView();
        MenuItemCompat.getActionView(item).requestFocus();
      } else {
        Toast.makeText(UtilizationHoursSearchView.this, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
      }
    }
    // Selections handled here still go on to the superclass.
    return super.onOptionsItemSelected(item);
  }

  @Override
  public boolean onPrepareOptionsMenu(Menu menu) {
    // This runs each time the menu is prepared, so the action is cleared after its first use.
    if (action != null && action.equals("search")) {
      MenuItem item = menu.findItem(R.id.menu_search);
      onOptionsItemSelected(item);
    } else if (action != null && action.equals("filter")) {
      onOptionsItemSelected(menu.findItem(R.id.menu_search_filter));
    }
    // Clearing the action means it opens the search field or the filter dialog only once, even
    // though menu preparation repeats.
    action = null;
    return super.onPrepareOptionsMenu(menu);
  }
}
