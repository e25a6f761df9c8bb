/*
 * Shows a paged list of machines fetched from MachineApiClient and returns the VINs the user ticks
 * to the calling screen as a result intent. onCreate binds the views and builds the toolbar, list,
 * loading dialog and filter listener. Each onResume resets paging, reloads from page 0 with the
 * current filter and attaches a scroll listener that asks for the next page near the end of the
 * list. The filter action loads filter options once into a MultiFilterDialog, and applying a
 * filter clears the list and reloads it. pageNumber, hasMoreData and isLoading are shared by the
 * scroll listener and the API callbacks so that only one page request runs at a time.
 */
package com.jaldevik.livelinkapp.screens;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.adapters.MachineSelectAdapter;
import app.api.filters.MachineApiClient;
import callbacks.ResultCallback;
import app.common.AppUtils;
import app.common.LoadingDialog;
import app.common.MultiFilterDialog;
import common.NetworkUtils;
import app.api.ApiCallback;

import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.model.ApiError;
import com.jaldevik.livelinkapp.model.Filters;
import com.jaldevik.livelinkapp.model.SelectMachine;

import java.util.ArrayList;

public class SelectMachineActivity extends LocaleBaseActivity implements ResultCallback {

    /**
     * Zero-based index of the next page to request, raised only after a non-empty page arrives; a
     * value of 0 also selects the loading dialog and the empty-result toast.
     */
    private int pageNumber;
    /**
     * Cleared once a short page arrives; onResume and a new filter set it back to true.
     */
    private boolean hasMoreData;
    /**
     * True from dispatching a page request until any of its callbacks runs, so scrolling cannot
     * start a second request for the same page.
     */
    private boolean isLoading;
    /**
     * Last applied filter passed to getSelectMachines; a non-null value also tells the filter
     * action to reopen the existing dialog instead of fetching the options again.
     */
    private String filter = null;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.selectMachineRecyclerView)
    RecyclerView selectMachineRecyclerView;
    @BindView(R.id.selectMachineUpdate)
    Button selectMachineUpdate;
    private MultiFilterDialog filterDialog;
    /**
     * Shared with the adapter by reference, so it is only changed in place and followed by
     * notifyDataSetChanged.
     */
    private ArrayList<SelectMachine> machines;
    private MachineSelectAdapter adapter;
    private LoadingDialog loadingDialog;
    private MultiFilterDialog.OnFilterAppliedListener filterListener;
    /**
     * Toolbar menu captured in setupToolbar; the filter listener uses it to switch the filter
     * icon.
     */
    private Menu menu;

    /**
     * Fetches the filter options and opens the dialog on success; every callback dismisses the
     * loading dialog.
     */
    private void loadFilters(final String type) {
        loadingDialog.showWithMessage(getString(R.string.label_loading));
        new MachineApiClient().getFilters(new ApiCallback<Filters>() {
            @Override
            public void onSuccess(int statusCode, Filters response) {
                loadingDialog.dismissSafely();
                showFilterDialog(response.getFilters());
            }

            @Override
            public void onFailure(int statusCode, ApiError error) {
                AppUtils.handleApiError(statusCode, error, SelectMachineActivity.this);
                loadingDialog.dismissSafely();
            }

            @Override
            public void onFailure(Throwable error) {
                AppUtils.showErrorDialog(SelectMachineActivity.this, getResources().getString(R.string.error_internal_server_error));
                loadingDialog.dismissSafely();
            }
        });
    }

    /**
     * Requests page pageNumber for the given filter and appends it to the list; when offline it
     * returns before touching isLoading or the dialog.
     */
    private void loadMachines(String filter) {
        if (!NetworkUtils.isNetworkAvailable(SelectMachineActivity.this)) {
            return;
        }
        // Only the first page blocks the screen; scroll-triggered pages load silently.
        if (pageNumber == 0) {
            loadingDialog.showWithMessage(getString(R.string.label_loading));
        }
        isLoading = true;
        new MachineApiClient().getSelectMachines(filter, pageNumber, new ApiCallback<ArrayList<SelectMachine>>() {
            @Override
            public void onSuccess(int statusCode, ArrayList<SelectMachine> response) {
                if (pageNumber == 0 && response.size() == 0) {
                    Toast.makeText(SelectMachineActivity.this, getString(R.string.msg_vin_required), Toast.LENGTH_SHORT).show();
                }
                // A page with fewer than 200 machines is the last one
                if (response.size() < 200) {
                    hasMoreData = false;
                }
                // For example, a full page of 200 moves pageNumber from 0 to 1 and keeps
                // hasMoreData true, while a later page of 150 is appended and stops further loads.
                if (!response.isEmpty()) {
                    ++pageNumber;
                    machines.addAll(response);
                    adapter.notifyDataSetChanged();
                    loadingDialog.dismissSafely();
                } else {
                    loadingDialog.dismissSafely();
                }
                isLoading = false;
            }

            @Override
            public void onFailure(int statusCode, ApiError error) {
                // Only 401 is passed to the shared error handler; other failures just end the
                // load.
                if (statusCode == 401) {
                    AppUtils.handleApiError(statusCode, error, SelectMachineActivity.this);
                }
                loadingDialog.dismissSafely();
                isLoading = false;
            }

            @Override
            public void onFailure(Throwable error) {
                loadingDialog.dismissSafely();
                isLoading = false;
            }
        });
    }

    /**
     * Uses the listener built in onCreate, so createFilterListener must have run first.
     */
    private void showFilterDialog(ArrayList<Filters.Filter> filters) {
        filterDialog = new MultiFilterDialog(SelectMachineActivity.this, "Service Alerts", filters, filterListener);
        filterDialog.show();
    }

    /**
     * Applying a filter resets paging and stores the filter even when offline, but only clears the
     * list, marks the icon and reloads when a network is available.
     */
    private void createFilterListener() {
        filterListener = new MultiFilterDialog.OnFilterAppliedListener() {
            @Override
            public void onFilterApplied(String filterApplied) {
                pageNumber = 0;
                hasMoreData = true;
                filter = filterApplied;
                if (NetworkUtils.isNetworkAvailable(SelectMachineActivity.this)) {
                    MenuItem filterMenuItem1 = menu.findItem(R.id.action_filter);
                    filterMenuItem1.setIcon(R.drawable.filter_applied);
                    clearResults();
                    loadMachines(filter);
                } else {
                    Toast.makeText(SelectMachineActivity.this, getString(R.string.msg_no_internet_filters), Toast.LENGTH_SHORT).show();
                }

            }
        };
    }

    /**
     * The adapter holds the same list object that loadMachines appends to.
     */
    private void setupRecyclerView() {
        machines = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        selectMachineRecyclerView.setLayoutManager(manager);
        selectMachineRecyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new MachineSelectAdapter(this, machines);
        selectMachineRecyclerView.setAdapter(adapter);
    }

    private void setupToolbar() {
        toolbar.setTitle(R.string.select_machines);
        toolbar.inflateMenu(R.menu.menu_filter);
        menu = toolbar.getMenu();
        // Routes toolbar menu clicks through onOptionsItemSelected so they are handled the same
        // way as action bar items.
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {

            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                return onOptionsItemSelected(menuItem);
            }
        });
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.arrow_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Clears the adapter's selection along with the rows so that old selections cannot point at
     * rows of a new result set.
     */
    private void clearResults() {
        adapter.getSelectedStates().clear();
        machines.clear();
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_machines);

        // Binding must come first because setupToolbar and setupRecyclerView use the bound views.
        ButterKnife.bind(this);
        setupToolbar();
        setupRecyclerView();
        loadingDialog = new LoadingDialog(this);
        createFilterListener();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_search, menu);
        MenuItem searchViewItem = menu.findItem(R.id.action_search);
        // Search stays hidden, so only the filter action is offered.
        searchViewItem.setVisible(false);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.action_filter:

                if (NetworkUtils.isNetworkAvailable(SelectMachineActivity.this)) {
                    // The first tap fetches the options; later taps reuse the dialog already built
                    // for them.
                    if (filter != null) {
                        filterDialog.show();
                    } else {
                        loadFilters("filter");
                    }
                } else {
                    Toast.makeText(this, R.string.error_connectivity, Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.action_search:
                if (NetworkUtils.isNetworkAvailable(SelectMachineActivity.this)) {
                    item.expandActionView();
                    SearchView searchView = (SearchView) MenuItemCompat.getActionView(item);
                    searchView.requestFocus();
                } else {
                    Toast.makeText(SelectMachineActivity.this, R.string.error_connectivity, Toast.LENGTH_SHORT).show();
                }
        }
        // Every item still reaches the superclass, whose result is returned.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the screen starts again from page 0 with the current filter, which drops
        // earlier selections.
        pageNumber = 0;
        hasMoreData = true;
        if (NetworkUtils.isNetworkAvailable(SelectMachineActivity.this)) {
            clearResults();
            loadMachines(filter);
        } else {
            // Offline messages differ by whether rows from an earlier load are still shown.
            if (machines.isEmpty()) {
                Toast.makeText(this, this.getResources().getString(R.string.error_no_internet), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, this.getResources().getString(R.string.no_internet_cannot_load), Toast.LENGTH_SHORT).show();
            }
        }
        // Attaches the scroll listener that drives paging.
        loadMoreData();
    }

    public void loadMoreData() {
        selectMachineRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int total = linearLayoutManager.getItemCount();
                int lastVisible = linearLayoutManager.findLastVisibleItemPosition() + 1;
                // Loads when scrolling down with ten or fewer items left below the last visible
                // one; with 200 items and the last visible index at 189, lastVisible is 190 and
                // 200 - 190 = 10 triggers page loading.
                if (dy > 0 && hasMoreData && !isLoading && (total - lastVisible) <= 10 && NetworkUtils.isNetworkAvailable(SelectMachineActivity.this)) {
                    loadMachines(filter);
                }
            }
        });
    }

    @OnClick(R.id.selectMachineUpdate)
    public void onViewClicked() {
        // Sends the selected VINs under "selectedMachines" with RESULT_OK; with nothing selected
        // the screen stays open and shows a hint.
        if (!adapter.getSelectedVins().isEmpty()) {
            Intent intent = new Intent();
            intent.putExtra("selectedMachines", adapter.getSelectedVins());
            setResult(RESULT_OK, intent);
            finish();
        } else {
            Toast.makeText(this, R.string.msg_choose_machine, Toast.LENGTH_LONG).show();
        }
    }
}
