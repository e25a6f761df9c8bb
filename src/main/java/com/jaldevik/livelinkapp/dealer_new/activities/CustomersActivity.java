/*
 * Lists the dealer's customers in a paged RecyclerView and opens CustomerMachinesScreen for a
 * tapped customer. onCreate binds views, creates the customers list before initAdapter hands it to
 * the adapter, requests page 0 if online, then adds a scroll listener for later pages. Each good
 * response increments page and appends any entries; a page of fewer than 20 ends paging through
 * hasMore. loading keeps requests from overlapping.
 */
package com.jaldevik.livelinkapp.dealer_new.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.customviews.HelpCallOptionsView;
import com.jaldevik.livelinkapp.dealer_new.adapter.CustomerAdapter;
import com.jaldevik.livelinkapp.dealer_new.model.CustomerFullInfo;
import com.jaldevik.livelinkapp.dealer_new.model.Customers;
import com.jaldevik.livelinkapp.model.ApiError;
import com.jaldevik.livelinkapp.screens.LocaleBaseActivity;

import app.api.ApiCallback;
import app.api.filters.AnalysisApiClient;
import app.common.AppUtils;
import app.common.LocaleContextWrapper;
import app.common.LoadingDialog;
import common.NetworkUtils;
import customerlisteners.CustomerClickListener;

import java.util.ArrayList;
import java.util.List;

public class CustomersActivity extends LocaleBaseActivity implements CustomerClickListener {

    @BindView(R.id.customer_list_recycler_view)
    RecyclerView customerListRecyclerView;
    @BindView(R.id.customer_toolbar)
    Toolbar customerToolbar;
    @BindView(R.id.callOptionDealer)
    HelpCallOptionsView callOptionDealer;
    private LoadingDialog loader;
    /**
     * Created in onCreate before initAdapter and only appended to, so the adapter and
     * onCustomerClick see the same entries.
     */
    List<CustomerFullInfo> customers;
    CustomerAdapter adapter;
    /**
     * Number of the next page to request; it rises after every successful response, even an empty
     * one.
     */
    int page = 0;
    boolean hasMore = true, loading = false;


    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        customerListRecyclerView.setLayoutManager(layoutManager);
        customerListRecyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new CustomerAdapter(this, customers, this);
        customerListRecyclerView.setAdapter(adapter);
    }

    /**
     * The loader appears only for page 0. This method does not check the network itself; both
     * callers do.
     */
    private void fetchCustomers() {
        if (page == 0) {
            loader.showWithMessage(getString(R.string.loadingdata));
        }
        loading = true;
        AnalysisApiClient analysisApiClient = new AnalysisApiClient();
        analysisApiClient.getCustomers(page, new ApiCallback() {
            @Override
            public void onFailure(int i, ApiError httpError) {

                AppUtils.handleApiError(i, httpError, CustomersActivity.this);
                loader.dismissSafely();
                loading = false;
            }

            @Override
            public void onSuccess(int statusCode, Object response) {
                Customers customerResponse = (Customers) response;

                // A null response leaves this empty list, so page still rises and the size check
                // below ends paging; a null list from getCustomers leaves hasMore unchanged.
                List<CustomerFullInfo> customersList = new ArrayList<>();
                if (customerResponse != null) {
                    customersList = customerResponse.getCustomers();
                }
                page++;
                if (customersList != null && !customersList.isEmpty()) {
                    customers.addAll(customersList);
                    adapter.notifyDataSetChanged();
                }
                // A page shorter than 20 entries is the last one
                if (customersList != null && customersList.size() < 20) {
                    hasMore = false;
                }
                loader.dismissSafely();
                loading = false;

            }

            // Thrown failures get a generic error dialog, while HTTP errors go to
            // AppUtils.handleApiError.
            @Override
            public void onFailure(Throwable t) {
                AppUtils.showErrorDialog(CustomersActivity.this, getResources().getString(R.string.somethingWentWrongTryAgainLater));
                loader.dismissSafely();
                loading = false;
            }

        });
    }

    private void setToolBar() {

        customerToolbar.setNavigationIcon(R.drawable.ic_back_action);
        customerToolbar.setTitle(getResources().getString(R.string.customers));
        customerToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }

    /**
     * position must index into customers. The target screen gets fixed extras: sort key "ALL",
     * distributor "topCustomers" and an empty tab name.
     */
    @Override
    public void onCustomerClick(View view, int position) {
        String customerId = customers.get(position).getCustomerId();
        Intent intent = new Intent(CustomersActivity.this, CustomerMachinesScreen.class);
        intent.putExtra("customerId", customerId);
        intent.putExtra("keyParam", "ALL");
        intent.putExtra("distributor", "topCustomers");
        intent.putExtra("tabName", "");
        intent.putExtra("titleOfScreen", getString(R.string.customers));
        startActivity(intent);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleContextWrapper.createLocalizedContext(newBase));
    }

    /**
     * Every scroll event also shows the help container, if bound. Example: 20 items with last
     * visible position 9 gives 10, and 20 - 10 = 10 triggers the next page.
     */
    public void loadMoreData() {
        customerListRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (callOptionDealer != null) {
                    callOptionDealer.showHelpContainer();
                }
                LinearLayoutManager layoutManager = ((LinearLayoutManager) recyclerView.getLayoutManager());
                int totalListItems = layoutManager.getItemCount();
                int currentVisibleItem = layoutManager.findLastVisibleItemPosition();
                int remainingItems = 1;
                currentVisibleItem += remainingItems;
                // Fetch the next page when scrolling down within 10 items of the end
                if ((dy > 0) && hasMore && !loading && (totalListItems - currentVisibleItem <= 10) && NetworkUtils.isNetworkAvailable(CustomersActivity.this)) {
                    fetchCustomers();
                }
            }
        });
    }


    /**
     * The list must exist before initAdapter and the loader before fetchCustomers; the scroll
     * listener is added last, once.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.customers_activity);
        ButterKnife.bind(this);
        loader = new LoadingDialog(this);
        customers = new ArrayList<>();
        setToolBar();
        initAdapter();
        if (NetworkUtils.isNetworkAvailable(this)) {
            fetchCustomers();
        } else {
            Toast.makeText(this, this.getResources().getString(R.string.noInternet), Toast.LENGTH_SHORT).show();
        }
        loadMoreData();
    }
}
