/*
 * Shows the customers of one distributor for one machine status, grouped into category tabs and
 * loaded page by page from AnalysisApiClient. onCreate reads the intent, builds the status
 * spinner, the tab strip and the customer list, then requests page 0. A scroll listener asks for
 * further pages, and a spinner change starts again at page 0. Each reply goes through bindDetail,
 * which replaces or extends distributinParams and copies the selected tab's customers into
 * customerInfos. The paging fields and requestGeneration are shared by these paths to keep loads
 * from overlapping or landing late.
 */
package com.jaldevik.livelinkapp.dealer_new.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.api.ApiCallback;
import app.api.filters.AnalysisApiClient;
import app.chart.StatusLabelMapper;
import app.listeners.AdapterRefreshListener;

import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.dealer.interfaces.UpdateAdapter;
import com.jaldevik.livelinkapp.dealer_new.adapter.AnalysisDetailTabAdapter;
import com.jaldevik.livelinkapp.dealer_new.adapter.CustomerAdapter;
import com.jaldevik.livelinkapp.dealer_new.model.AnalysisDetail;
import com.jaldevik.livelinkapp.dealer_new.model.CustomerFullInfo;
import com.jaldevik.livelinkapp.dealer_new.model.DistributinParam;
import com.jaldevik.livelinkapp.model.ApiError;
import com.jaldevik.livelinkapp.screens.LocaleBaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.common.AppUtils;
import app.common.LoadingDialog;
import app.common.LocaleContextWrapper;
import common.NetworkUtils;

public class AnalysisDetailScreen extends LocaleBaseActivity implements UpdateAdapter , Spinner.OnItemSelectedListener, AdapterRefreshListener {


     /**
      * Distributor value from the intent, sent with every request and passed to
      * CustomerMachinesScreen.
      */
     String distributor;
     /**
      * Status label chosen on the previous screen; it preselects the spinner and gives the first
      * keyParam.
      */
     String selectedName;
    LoadingDialog loadingIndicator;
     /**
      * Code form of the chosen status label from StatusLabelMapper.translateToCode, sent to the
      * API, the tab adapter and the next screen.
      */
     String keyParam;
     HashMap<String, Integer> colorMap;
     ArrayList<String> toolbarData;
     /**
      * Customers of the selected tab, as shown by the customer list; each change is made in place
      * and followed by customerAdapter.notifyDataSetChanged.
      */
     List<CustomerFullInfo> customerInfos;
     /**
      * One entry per category tab, built from page 0 and extended as later pages add customers to
      * matching categories.
      */
     List<DistributinParam> distributinParams;
     @BindView(R.id.analysisDetailMachineRecyclerView)
     RecyclerView analysisDetailMachineRecyclerView;
     @BindView(R.id.analysisDetailTabRecyclerView)
     RecyclerView analysisDetailTabRecyclerView;
     @BindView(R.id.analysisDetailToolbar)
     Toolbar analysisDetailToolbar;
     @BindView(R.id.toolbarSpinner)
     Spinner toolbarSpinner;
     AnalysisDetailTabAdapter tabAdapter;
     CustomerAdapter customerAdapter;
    /**
     * Category code of the selected tab, passed on when a customer is clicked.
     */
    private String tabName;
    ArrayAdapter spinnerAdapter;
    /**
     * Next page to request; while it is 0 a reply replaces the lists instead of appending to them.
     */
    int pageNumber = 0;
    boolean hasMoreData = false;
    /**
     * True from the start of a request until a callback finishes, so scrolling cannot start a
     * second load at the same time.
     */
    boolean isLoading = false;
    // Skips the selection callback fired when the spinner is first set up
    boolean firstSelectionPending = true;
    // Bumped on each status change so responses for an earlier status are ignored
    int requestGeneration = 0;

    private void fetchDetailData() {
        // Only the first page shows the blocking loader; later pages load quietly while the user
        // scrolls.
        if (pageNumber == 0) {
            loadingIndicator.showWithMessage(getString(R.string.please_wait));
        }
        isLoading = true;

        AnalysisApiClient client = new AnalysisApiClient();
        // Captured so the callback can tell whether the spinner changed while this request was
        // running.
        final int generation = requestGeneration;

        client.fetchAnalysisDetail(pageNumber, distributor, keyParam, new ApiCallback() {
            @Override
            public void onSuccess(int statusCode, Object response) {
                // Example: the user picks a new status while offline, so onItemSelected leaves
                // isLoading false and starts no request, and this stale reply is the only thing
                // left to close the loader.
                if (generation != requestGeneration) {
                    // The loader belongs to a newer request if one is running; otherwise this
                    // stale reply still closes it.
                    if (!isLoading) {
                        loadingIndicator.dismissSafely();
                    }
                    return;
                }

                AnalysisDetail detail = (AnalysisDetail) response;

                // bindDetail has to run before the increment, because it reads pageNumber == 0 to
                // choose between replacing and appending.
                bindDetail(detail);
                pageNumber = pageNumber + 1;
                // A null reply, or one without categories, keeps the previous hasMoreData while
                // pageNumber still advances.
                if (detail != null && detail.getDistributinParams() != null) {
                    List<DistributinParam> params = detail.getDistributinParams();
                    // A full page of 20 customers means more may follow
                    boolean valuePresent = false;
                    // Example: categories of 20 and 7 customers set hasMoreData true; 19 and 7 set
                    // it false. Sizes come from this reply alone, not the merged totals.
                    for (int i = 0; i < params.size(); i++) {
                        if (params.get(i).getCustomerInfo() != null && (params.get(i).getCustomerInfo().size() == 20)) {
                            hasMoreData = true;
                            valuePresent = true;
                        }
                    }
                    if (!valuePresent) {
                        hasMoreData = false;
                    }
                }
                loadingIndicator.dismissSafely();
                isLoading = false;
            }

            @Override
            public void onFailure(int statusCode, ApiError error) {
                // Failure callbacks skip the generation check, so every failed request reports its
                // error, closes the loader and clears isLoading.
                AppUtils.handleApiError(statusCode, error, AnalysisDetailScreen.this);
                loadingIndicator.dismissSafely();
                isLoading = false;
            }

            @Override
            public void onFailure(Throwable throwable) {
                AppUtils.showErrorDialog(AnalysisDetailScreen.this, getResources().getString(R.string.error_loading_data));
                loadingIndicator.dismissSafely();
                isLoading = false;
            }
        });
    }

    /**
     * Replaces the empty toolbarData and colorMap made in onCreate with the intent's values and
     * derives keyParam; onCreate calls it before the spinner and tab setup, which read these
     * fields.
     */
    private void readIntentExtras() {
        toolbarData = getIntent().getStringArrayListExtra("toolbarData");
        colorMap = (HashMap<String, Integer>) getIntent().getSerializableExtra("colorMap");
        distributor = getIntent().getStringExtra("distributor");
        selectedName = getIntent().getStringExtra("selected");
        keyParam = StatusLabelMapper.translateToCode(this, selectedName);
    }

    private void setupMachineList() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        analysisDetailMachineRecyclerView.setLayoutManager(linearLayoutManager);
        analysisDetailMachineRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // Needs customerInfos to exist already; bindDetail and refreshAdapterContent later change
        // that list and notify this adapter.
        customerAdapter = new CustomerAdapter(this, customerInfos, this);
        analysisDetailMachineRecyclerView.setAdapter(customerAdapter);
    }

    private void setupTabList() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        analysisDetailTabRecyclerView.setLayoutManager(linearLayoutManager);

        // Gets distributinParams, colorMap and the current keyParam; bindDetail later resets and
        // reads the selected position.
        tabAdapter = new AnalysisDetailTabAdapter(AnalysisDetailScreen.this, distributinParams, colorMap, keyParam,this);
        analysisDetailTabRecyclerView.setAdapter(tabAdapter);
    }

    private void setupToolbarSpinner() {
        spinnerAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, toolbarData);
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        toolbarSpinner.setAdapter(spinnerAdapter);

        // Falls back to the first entry when no label matches selectedName; the selection callback
        // this triggers is skipped through firstSelectionPending.
        int index = 0;
        for (int i = 0; i < toolbarData.size(); i++) {
            if (toolbarData.get(i).equals(selectedName)) {
                index = i;
                break;
            }
        }
        toolbarSpinner.setSelection(index);
    }

    private void setToolBar() {
        analysisDetailToolbar.setNavigationIcon(R.drawable.ic_toolbar_back);
        analysisDetailToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    private void bindDetail(AnalysisDetail detail) {
        if (detail != null && detail.getDistributinParams() != null) {

            // Every non-empty reply resets the total, later pages included.
            tabAdapter.setTotal(detail.getMachineCount());

            List<DistributinParam> currentList = detail.getDistributinParams();

            // Page 0 replaces both lists and moves the selection back to the first tab.
            if (pageNumber == 0) {
                customerInfos.clear();
                distributinParams.clear();
                tabAdapter.setSelectedPosition(0);
                distributinParams.addAll(currentList);
            } else {

                // A later page is merged only when it has as many categories as the held list, and
                // each index only when its category matches. Example: held [A, B] with reply [A,
                // B] adds A's customers to A and B's to B; a reply of [A] alone is dropped.
                if (distributinParams.size() == currentList.size()) {
                    for (int j = 0; j < distributinParams.size(); j++) {
                        if (currentList.get(j).getCategory().equals(distributinParams.get(j).getCategory())) {
                            distributinParams.get(j).getCustomerInfo().addAll(currentList.get(j).getCustomerInfo());
                        }
                    }
                }
            }

            // Guarded because a reply without categories leaves no tab to read; otherwise the list
            // and tabName follow the selected tab.
            if (distributinParams.size() > 0) {
                customerInfos.clear();
                customerInfos.addAll(distributinParams.get(tabAdapter.getSelectedPosition()).getCustomerInfo());
                tabName=distributinParams.get(tabAdapter.getSelectedPosition()).getCategory();
            }

            tabAdapter.setCategory(keyParam);
            tabAdapter.notifyDataSetChanged();
            customerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemClick(View view, int position) {
             // Uses an empty customer id when the list is empty or the id is null; the title
             // translates the tab's category code back into a label.
             String customerID = "";
        if(customerInfos.size() > 0){
            customerID = customerInfos.get(position).getCustomerId();
        }
        Intent intent = new Intent(this, CustomerMachinesScreen.class);
        intent.putExtra("customerId", customerID != null ? customerID : "");
        intent.putExtra("keyParam", keyParam);
        intent.putExtra("distributor", distributor);
        intent.putExtra("tabName", tabName);
        intent.putExtra("titleOfScreen", StatusLabelMapper.translateFromCode(this,tabName));
        startActivity(intent);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(LocaleContextWrapper.createLocalizedContext(base));
    }

    /**
     * onCreate calls this once; each further call would add another scroll listener.
     */
    public void loadMoreData() {
        analysisDetailMachineRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

                int totalItemCount = layoutManager.getItemCount();
                // Position plus one is the number of items up to and including the last visible
                // row. Example: with 40 items and position 29 visible, 10 remain, so a load
                // starts; at position 28, 11 remain and nothing happens.
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition() + 1;

                // Only downward scrolls count, and only while the last reply had a full page and
                // no request is running.
                if (dy > 0) {

                    if (AnalysisDetailScreen.this.hasMoreData && !AnalysisDetailScreen.this.isLoading) {

                        if ((totalItemCount - lastVisibleItem) <= 10) {

                            if (NetworkUtils.isNetworkAvailable(AnalysisDetailScreen.this)) {
                                AnalysisDetailScreen.this.fetchDetailData();
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_analysis_detail);
        // Has to run before any bound view is used, since it fills the four @BindView fields.
        ButterKnife.bind(this);

        loadingIndicator = new LoadingDialog(this);
        // Registered before setupToolbarSpinner sets the selection, which is why
        // firstSelectionPending exists.
        toolbarSpinner.setOnItemSelectedListener(this);

        distributinParams = new ArrayList<>();
        customerInfos = new ArrayList<>();
        toolbarData = new ArrayList<>();
        colorMap = new HashMap<>();

        setToolBar();
        readIntentExtras();
        setupToolbarSpinner();
        setupTabList();
        setupMachineList();

        // When offline at start, a toast is shown and the lists stay empty; scrolling cannot load
        // later because hasMoreData is still false.
        if (NetworkUtils.isNetworkAvailable(this)) {
            fetchDetailData();
        } else {
            Toast.makeText(this, getResources().getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show();
        }
        loadMoreData();
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int i, long id) {

        // Either condition clears firstSelectionPending, so only one callback is skipped.
        if (toolbarData == null || firstSelectionPending) {
            firstSelectionPending = false;
            return;
        }

        keyParam = StatusLabelMapper.translateToCode(this, toolbarData.get(i));

        // Resets paging so the next reply replaces the lists, and bumps requestGeneration so
        // replies still running for the old status are ignored.
        pageNumber = 0;
        hasMoreData = false;
        isLoading = false;
        requestGeneration++;

        if (NetworkUtils.isNetworkAvailable(this)) {
            fetchDetailData();
        } else {
            // Offline: both lists are emptied so no data from the previous status stays on screen.
            distributinParams.clear();
            tabAdapter.notifyDataSetChanged();
            customerInfos.clear();
            customerAdapter.notifyDataSetChanged();
            Toast.makeText(this, getResources().getString(R.string.no_details_found), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    @Override
    public void refreshAdapterContent(ArrayList<CustomerFullInfo> customerInfo, String name) {
        if (customerAdapter != null) {
            this.customerInfos.clear();
            this.customerInfos.addAll(customerInfo);
            customerAdapter.notifyDataSetChanged();
        } else {
            setupMachineList();
        }
        this.tabName=name;
    }
}
