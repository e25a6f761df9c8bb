/*
 * Shows one customer's security alerts to a dealer. The customer header and a first batch of
 * alerts come from the "objectJson" extra, parsed into a DealerSecurityAlert. Further pages come
 * from the dealer API as the user scrolls down. securityAlertArrayList is shared state: the
 * adapter renders it, the fetch callback clears or appends to it and copies it back into
 * securityAlertData, and item taps read from it by position. count, loadMore and isLoadingMore
 * keep at most one page request pending and stop paging after a short page, while the toolbar's
 * filter and search actions fetch filter definitions and open DealerAlertSearch.
 */
package com.jaldevik.livelinkapp.dealer.Screen;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.Patterns;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.customviews.RoundedImageView;
import com.jaldevik.livelinkapp.dealer.adapter.DealerSecurityAlertAdapter;
import com.jaldevik.livelinkapp.dealer.modelV2.DealerSecurityAlert;
import com.jaldevik.livelinkapp.dealer_new.modelV2.CustomerInfo;
import com.jaldevik.livelinkapp.model.ApiError;
import com.jaldevik.livelinkapp.model.Filters;
import com.jaldevik.livelinkapp.modelV2.SecurityAlert;
import com.jaldevik.livelinkapp.screens.AlertDetailsActivity;
import com.jaldevik.livelinkapp.screens.LocaleBaseActivity;

import app.api.ApiCallback;
import app.api.filters.MachineApiClient;
import app.common.AppUtils;
import app.common.ImageUtils;
import app.common.LoadingDialog;
import app.common.LocaleContextWrapper;
import common.NetworkUtils;
import app.realm.AlertModelRegistry;
import app.remote.DealerApiClient;

import com.google.gson.Gson;
import listeners.EmptyCallback;
import listeners.RecyclerItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class CustomerSecurityAlertActivity extends LocaleBaseActivity implements View.OnClickListener {

    @BindView(R.id.customer_image)
    RoundedImageView customerImage;
    @BindView(R.id.initialsView)
    TextView initialsView;
    @BindView(R.id.customer_name)
    TextView customerName;
    @BindView(R.id.contact_number)
    TextView contactNumber;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.number_of_machine)
    TextView numberOfMachine;
    @BindView(R.id.contact_image)
    ImageView contactImage;
    @BindView(R.id.customerSecurityAlertList)
    RecyclerView customerSecurityAlertList;


    boolean fromLocale;
    /**
     * Parsed from the "objectJson" extra; supplies the header's customer info and the first
     * alerts, and gets a copy of all loaded alerts after each page arrives.
     */
    DealerSecurityAlert securityAlertData;
    /**
     * The adapter holds this same list, so it is changed in place with clear and addAll, each
     * followed by notifyDataSetChanged, and never reassigned.
     */
    ArrayList<SecurityAlert> securityAlertArrayList = new ArrayList<>();
    /**
     * Reassigned on every scroll event from the RecyclerView's own layout manager.
     */
    private LinearLayoutManager mLayoutManager;
    /**
     * Set false once a page returns fewer than 20 items and never set back, so from then on
     * scrolling sends no more requests.
     */
    private boolean loadMore = true;
    /**
     * True while a getSecurityAlerts request is pending; every callback path resets it so the
     * scroll listener can fetch again.
     */
    private boolean isLoadingMore = false;
    /**
     * Page index sent to the API. At 0 the request shows the loading dialog and its success
     * replaces the list; it is incremented only when a page has items, so an empty page leaves the
     * same index for the next request.
     */
    private int count = 0;
    private DealerSecurityAlertAdapter recyclerViewAdapter;
    private LoadingDialog progressHelper;
    /**
     * Passed unchanged to getSecurityAlerts, together with filterText; this class does not assign
     * either of them.
     */
    String searchText;
    String filterText;
    private AlertModelRegistry dbControllerInstance;
    /**
     * Read from the "customerName" extra; sent as the customer filter of each alert request and
     * forwarded to DealerAlertSearch.
     */
    String selectedCustomerName;
    /**
     * On success it refreshes the adapter and dismisses the dialog; errors are ignored. It is not
     * passed to any call in this class.
     */
    private EmptyCallback listener = new EmptyCallback() {
        @Override
        public void onSuccess() {
            recyclerViewAdapter.notifyDataSetChanged();
            progressHelper.dismissSafely();
        }

        @Override
        public void onError(Throwable e) {
        }
    };

    @Override
    protected void attachBaseContext(Context newBase) {
        // The wrapped context makes resources resolve in the app's selected locale before any
        // layout is inflated.
        super.attachBaseContext(LocaleContextWrapper.createLocalizedContext(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dealer_customer_security_alert);
        // Binding must follow setContentView, so the annotated view fields exist before the UI
        // code below uses them.
        ButterKnife.bind(this);
        progressHelper = new LoadingDialog(this);
        dbControllerInstance = new AlertModelRegistry();
        selectedCustomerName = getIntent().getStringExtra("customerName");
        fromLocale = getIntent().getBooleanExtra("fromLocale",true);
        // Gson returns null for a null JSON string, so callers must supply "objectJson";
        // setCustomerDataOnUi reads from this object.
        securityAlertData = new Gson().fromJson(getIntent().getStringExtra("objectJson"), DealerSecurityAlert.class);
        // The first page is requested before initAdapter runs; its callback uses
        // recyclerViewAdapter, which initAdapter creates below.
        if (NetworkUtils.isNetworkAvailable(this)) {
            getMoreSecurityAlerts();
        }
        setToolBar();
        initAdapter();
        contactImage.setOnClickListener(this);
        // Seeds the list with the alerts from the extra; if the first page then succeeds while
        // count is still 0, they are cleared and replaced by the fetched page.
        setCustomerDataOnUi(securityAlertData);
        loadMoreData();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_dealer_alert_search_filters, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case R.id.action_filter:
                if (NetworkUtils.isNetworkAvailable(this)) {
                    getFilters("filter");
                } else {
                    Toast.makeText(this, R.string.error_message_no_internet_connection, Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.action_search:
                if (NetworkUtils.isNetworkAvailable(this)) {
                    getFilters("search");
                } else {
                    Toast.makeText(this, R.string.error_message_no_internet_connection, Toast.LENGTH_SHORT).show();
                }
                break;
        }
        // Handled items still fall through to the superclass, so items not matched here, such as
        // home, get default handling.
        return super.onOptionsItemSelected(item);
    }

    /**
     * The dial button's tag holds the customer's phone number, set in setCustomerDataOnUi; with no
     * tag a toast says no number is available. On a device without a phone radio a toast is shown
     * instead of the dialer.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.contact_image) {
            if (v.getTag(R.id.contact_image) != null) {
                if (Patterns.PHONE.matcher("91-00-000-00000").matches()) {
                    TelephonyManager manager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
                    if (manager.getPhoneType() == TelephonyManager.PHONE_TYPE_NONE) {
                        Toast.makeText(this, R.string.phone_call_not_available, Toast.LENGTH_SHORT).show();
                    } else {
                        // ACTION_DIAL only opens the dialer with the number filled in; it places
                        // no call and so needs no call permission.
                        startActivity(new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", v.getTag(R.id.contact_image).toString(), null)));
                    }
                }
            } else {
                Toast.makeText(this, R.string.contact_number_not_available, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Toolbar menu clicks are routed to onOptionsItemSelected, so the inflated toolbar menu and
     * the options menu share one handler; the navigation arrow acts as back.
     */
    private void setToolBar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.security_alert_title_tab_1);

        // Inflate a menu to be displayed in the toolbar
        toolbar.inflateMenu(R.menu.menu_dealer_alert_search_filters);
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                return onOptionsItemSelected(item);
            }
        });
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_left);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * action is "filter" or "search" and is passed through to DealerAlertSearch. The dialog shown
     * here is dismissed in each of the three callbacks.
     */
    private void getFilters(final String action) {
        progressHelper.showWithMessage(getString(R.string.processing));
        new MachineApiClient().getFilters(new ApiCallback<Filters>() {
            @Override
            public void onSuccess(int statusCode, Filters filters) {
                openDealerAlertSearch(action, filters.getFilters());
                progressHelper.dismissSafely();
            }

            @Override
            public void onFailure(int statusCode, ApiError error) {
                AppUtils.handleApiError(statusCode, error, CustomerSecurityAlertActivity.this);
                progressHelper.dismissSafely();
            }

            @Override
            public void onFailure(Throwable e) {
                AppUtils.showErrorDialog(CustomerSecurityAlertActivity.this, getResources().getString(R.string.common_error_message));
                progressHelper.dismissSafely();
            }
        });
    }

    /**
     * Starts the search screen with the chosen action, this customer's name, the fetched filters
     * and fragment index 1.
     */
    private void openDealerAlertSearch(String action, ArrayList<Filters.Filter> filters) {
        Intent intent = new Intent(this, DealerAlertSearch.class);
        intent.putExtra("action", action);
        intent.putExtra("customerName", selectedCustomerName);
        intent.putParcelableArrayListExtra("filters", filters);
        intent.putExtra("fragment" ,1);
        startActivity(intent);
        progressHelper.dismissSafely();
    }

    /**
     * The item click reads securityAlertArrayList by position, which lines up with the rows
     * because the adapter renders that same list.
     */
    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        customerSecurityAlertList.setLayoutManager(layoutManager);
        customerSecurityAlertList.setItemAnimator(new DefaultItemAnimator());

        recyclerViewAdapter = new DealerSecurityAlertAdapter(securityAlertArrayList,this);
        customerSecurityAlertList.setAdapter(recyclerViewAdapter);
        customerSecurityAlertList.addOnItemTouchListener(new RecyclerItemClickListener(this, customerSecurityAlertList,
                new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        Intent vehicleDetailsIntent = new Intent(CustomerSecurityAlertActivity.this, AlertDetailsActivity.class);
                        vehicleDetailsIntent.putExtra("id", securityAlertArrayList.get(position).getId());
                        vehicleDetailsIntent.putExtra("vin", securityAlertArrayList.get(position).getVin());
                        vehicleDetailsIntent.putExtra("tag", securityAlertArrayList.get(position).getTag());
                        vehicleDetailsIntent.putExtra("name", securityAlertArrayList.get(position).getName());
                        vehicleDetailsIntent.putExtra("eventGeneratedTime", securityAlertArrayList.get(position).getEventGeneratedTime());
                        vehicleDetailsIntent.putExtra("fragmentNumber",1);
                        // The whole alert travels along with its separate fields; "fromLocal" is
                        // always true here, whatever fromLocale holds.
                        vehicleDetailsIntent.putExtra("SecurityAlerts", securityAlertArrayList.get(position));
                        vehicleDetailsIntent.putExtra("fromLocal",true);
                        startActivity(vehicleDetailsIntent);
                    }
                }));
    }

    /**
     * Requests page count of this customer's "Security" alerts with the current filter and search
     * text; only the first page shows the loading dialog.
     */
    public void getMoreSecurityAlerts() {
        isLoadingMore = true;
        if (count == 0){
            progressHelper.showWithMessage(getString(R.string.processing));
        }
        new DealerApiClient().getSecurityAlerts(count, selectedCustomerName, "Security", filterText, searchText, new ApiCallback() {
            @Override
            public void onSuccess(int statusCode, Object result) {
                // Unchecked cast: the untyped callback's result is taken to be a list of
                // SecurityAlert.
                List<SecurityAlert> securityAlertArrayList1 = (ArrayList<SecurityAlert>) result;
                if (count == 0) {
                    //Update SecurityAlertArrayList
                    securityAlertArrayList.clear();
                }
                securityAlertArrayList.addAll(securityAlertArrayList1);

                // A fresh copy is stored, so securityAlertData holds all pages loaded so far
                // without sharing the adapter's list.
                securityAlertData.setAlerts(new ArrayList<>(securityAlertArrayList));
                // A full page is taken to hold 20 items: pages of 20, 20 and 7 load 47 alerts, and
                // the page of 7 ends paging.
                if (securityAlertArrayList1.size() < 20) {
                    loadMore = false;
                }
                if (!securityAlertArrayList1.isEmpty()) {
                    count++;
                }
                recyclerViewAdapter.notifyDataSetChanged();
                progressHelper.dismissSafely();
                isLoadingMore = false;
            }

            // On failure count is unchanged, so the next qualifying scroll retries the same page.
            @Override
            public void onFailure(int statusCode, ApiError error) {
                AppUtils.handleApiError(statusCode, error, CustomerSecurityAlertActivity.this);
                isLoadingMore = false;
                progressHelper.dismissSafely();
            }

            @Override
            public void onFailure(Throwable t) {
                AppUtils.showErrorDialog(CustomerSecurityAlertActivity.this, getResources().getString(R.string.common_error_message));
                isLoadingMore = false;
                progressHelper.dismissSafely();
            }
        });
    }

    /**
     * On a downward scroll (dy > 0), when paging is still on and no request is pending, it fetches
     * while 10 or fewer rows remain below the last visible one and the network is up.
     * visibleItemCount holds the total item count and totalItemCount the last visible position
     * plus one; for example with 40 items and last visible position 31, 40 - 32 = 8 ≤ 10, so a
     * page is fetched.
     */
    private void loadMoreData() {
        customerSecurityAlertList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                mLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                mLayoutManager.setRecycleChildrenOnDetach(false);

                int visibleItemCount = mLayoutManager.getItemCount();
                int totalItemCount = mLayoutManager.findLastVisibleItemPosition() + 1;
                if (dy > 0) {
                    if (loadMore && !isLoadingMore) {
                        if (((visibleItemCount - totalItemCount) <= 10) && NetworkUtils.isNetworkAvailable(CustomerSecurityAlertActivity.this)) {
                            getMoreSecurityAlerts();
                        }
                    }
                }
            }
        });
    }


    /**
     * Does nothing when customer info is null. Without a thumbnail URL, the image is hidden and
     * the display name's initials are shown instead.
     */
    public void setCustomerDataOnUi(DealerSecurityAlert securityAlertData){
        if (securityAlertData.getCustomerInfo() != null) {
            CustomerInfo customerInfo = securityAlertData.getCustomerInfo();
            String thumb_url = customerInfo.getThumbnail();
            if (!ImageUtils.isEmpty(thumb_url)) {
                ImageUtils.loadImage(this, "" + thumb_url, customerImage);
            } else {
                customerImage.setVisibility(View.GONE);
                initialsView.setVisibility(View.VISIBLE);
                String initials = AppUtils.getInitials(customerInfo.getDisplayName());
                initialsView.setText(initials);
            }
            customerName.setText(customerInfo.getDisplayName());
            contactNumber.setText(customerInfo.getPhoneNumber());
            address.setText(customerInfo.getAddress());
            numberOfMachine.setText(String.valueOf(customerInfo.getMachineCount()));
            // The phone number is stored as the dial button's tag for onClick to read, even when
            // it is null.
            contactImage.setTag(R.id.contact_image, customerInfo.getPhoneNumber());
            // getAlerts() must not return null here; the extra's alerts are appended to whatever
            // the list already holds.
            if(securityAlertData.getAlerts().size() != 0){
                securityAlertArrayList.addAll(securityAlertData.getAlerts());
                recyclerViewAdapter.notifyDataSetChanged();
            }
        }
    }
}
