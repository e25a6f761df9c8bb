/*
 * Shows one customer's contact details and a paged list of that customer's health alerts, using
 * the customer name and a JSON `DealerHealthAlert` passed in the launching intent. `onCreate`
 * starts the first page request when the network is up, then binds views, sets up the toolbar and
 * adapter, fills the header and any alerts carried in the JSON, and registers the scroll listener
 * that fetches further pages. `count`, `loadMore` and `isLoadingMore` are shared between the
 * scroll listener and the request callbacks to decide which page to ask for and whether another
 * request may start. The filter and search menu items first download the filter list, then open
 * `DealerAlertSearch` with it.
 */
package com.jaldevik.livelinkapp.dealer.Screen;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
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
import com.jaldevik.livelinkapp.dealer.adapter.DealerHealthAlertAdapter;
import com.jaldevik.livelinkapp.dealer.modelV2.DealerHealthAlert;
import com.jaldevik.livelinkapp.dealer_new.modelV2.CustomerInfo;
import com.jaldevik.livelinkapp.model.ApiError;
import com.jaldevik.livelinkapp.model.Filters;
import com.jaldevik.livelinkapp.modelV2.HealthAlert;
import com.jaldevik.livelinkapp.screens.AlertDetailsActivity;
import com.jaldevik.livelinkapp.screens.LocaleBaseActivity;

import app.api.ApiCallback;
import app.api.filters.MachineApiClient;
import app.common.AppUtils;
import app.common.ImageUtils;
import app.common.LocaleContextWrapper;
import app.common.LoadingDialog;
import common.NetworkUtils;
import app.realm.AlertModelRegistry;
import app.remote.DealerApiClient;

import com.google.gson.Gson;
import listeners.EmptyCallback;
import listeners.RecyclerItemClickListener;

import java.util.ArrayList;

public class CustomerHealthAlertActivity extends LocaleBaseActivity implements View.OnClickListener {
    @BindView(R.id.customerImage)
    RoundedImageView customerImage;
    @BindView(R.id.customerName)
    TextView customerName;
    @BindView(R.id.contactNumber)
    TextView contactNumber;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.initialsView)
    TextView initialsView;
    @BindView(R.id.numberOfMachine)
    TextView numberOfMachine;
    @BindView(R.id.contactImage)
    ImageView contactImage;
    @BindView(R.id.customerHealthAlertList)
    RecyclerView customerHealthAlertList;
    /**
     * Customer name from the intent; it is sent with every page request and passed on to the
     * search screen.
     */
    String selectedCustomerName;
    /**
     * Backing list for the adapter; paging and `setCustomerDataOnUi` both append to it, and row
     * clicks index into it by position.
     */
    ArrayList<HealthAlert> healthAlertArrayList = new ArrayList<>();
    LoadingDialog progressDialog;
    private DealerHealthAlertAdapter recyclerViewAdapter;
    private AlertModelRegistry dbControllerInstance;
    // Paging support
    private LinearLayoutManager mLayoutManager;
    /**
     * Becomes false once a page returns fewer than 20 alerts, which stops the scroll listener from
     * requesting more.
     */
    private boolean loadMore = true;
    /**
     * Set while a page request is in flight so scrolling cannot start a second one; every callback
     * path resets it.
     */
    private boolean isLoadingMore = false;
    /**
     * Index of the next page to request; it is incremented only when a page comes back non-empty,
     * so an empty reply asks for the same page again.
     */
    private int count = 0;
    private EmptyCallback listener = new EmptyCallback() {
        @Override
        public void onSuccess() {
            recyclerViewAdapter.notifyDataSetChanged();
            progressDialog.dismissSafely();
        }

        @Override
        public void onError(Throwable error) {
        }
    };
    /**
     * Parsed from the intent's `objectJson`; after each page its alerts are replaced with a new
     * list built from everything loaded so far.
     */
    DealerHealthAlert healthAlertData;
    String filterText;
    String searchText;
    boolean fromLocale;

    /**
     * `action` is either "filter" or "search" and is only passed through to the search screen; the
     * loading dialog is dismissed on every callback path.
     */
    private void getFilters(final String action) {
        progressDialog.showWithMessage(getString(R.string.please_wait));
        new MachineApiClient().getFilters(new ApiCallback<Filters>() {
            @Override
            public void onFailure(int statusCode, ApiError e) {
                AppUtils.handleApiError(statusCode, e, CustomerHealthAlertActivity.this);
                progressDialog.dismissSafely();
            }

            @Override
            public void onSuccess(int statusCode, Filters data) {
                openDealerAlertSearch(action, data.getFilters());
                progressDialog.dismissSafely();
            }

            @Override
            public void onFailure(Throwable t) {
                AppUtils.showErrorDialog(CustomerHealthAlertActivity.this, getResources().getString(R.string.internal_server_error));
                progressDialog.dismissSafely();
            }
        });
    }

    /**
     * Opens the search screen scoped to this customer, handing over the downloaded filter
     * definitions.
     */
    private void openDealerAlertSearch(String action, ArrayList<Filters.Filter> filters) {
        Intent i = new Intent(this, DealerAlertSearch.class);
        i.putExtra("action", action);
        i.putExtra("customerName", selectedCustomerName);
        i.putParcelableArrayListExtra("filters", filters);
        i.putExtra("fragment", 0);
        startActivity(i);
        progressDialog.dismissSafely();

    }

    /**
     * The adapter is handed `healthAlertArrayList` itself, and each later change to that list is
     * followed by `notifyDataSetChanged` to refresh the rows.
     */
    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        customerHealthAlertList.setLayoutManager(layoutManager);
        customerHealthAlertList.setItemAnimator(new DefaultItemAnimator());
        recyclerViewAdapter = new DealerHealthAlertAdapter(healthAlertArrayList, this);
        customerHealthAlertList.setAdapter(recyclerViewAdapter);
        customerHealthAlertList.addOnItemTouchListener(new RecyclerItemClickListener(this, customerHealthAlertList, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Sends the whole alert plus its id, vin, tag, name and time as separate extras,
                // marked with `fromLocal` true and fragment number 0.
                Intent i = new Intent(CustomerHealthAlertActivity.this, AlertDetailsActivity.class);
                i.putExtra("HealthAlerts", healthAlertArrayList.get(position));
                i.putExtra("id", healthAlertArrayList.get(position).getId());
                i.putExtra("vin", healthAlertArrayList.get(position).getVin());
                i.putExtra("tag", healthAlertArrayList.get(position).getTag());
                i.putExtra("name", healthAlertArrayList.get(position).getName());
                i.putExtra("eventGeneratedTime", healthAlertArrayList.get(position).getEventGeneratedTime());
                i.putExtra("fragmentNumber", 0);
                i.putExtra("fromLocal", true);
                startActivity(i);
            }
        }));

    }

    /**
     * Only registers the scroll listener; loading happens later, when the user scrolls down near
     * the end of the list.
     */
    private void loadMoreData() {
        customerHealthAlertList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                mLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                mLayoutManager.setRecycleChildrenOnDetach(false);
                int totalItemCount = mLayoutManager.getItemCount();
                int lastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
                // Turns the last visible index into a count of items up to it. For example, with
                // 30 items and index 19 visible, this gives 20, and 30 - 20 = 10 starts a fetch.
                // With no visible items, -1 becomes 0.
                lastVisibleItem++;
                // fetch the next page when scrolling down close to the end of the list
                if (dy > 0) {
                    // Fetches only if more pages may exist, no request is running, and at most 10
                    // items remain below the screen.
                    if (loadMore && !isLoadingMore && (totalItemCount - lastVisibleItem) <= 10) {
                        if (NetworkUtils.isNetworkAvailable(CustomerHealthAlertActivity.this)) {
                            getMoreHealthAlerts();
                        }
                    }
                }
            }

        });
    }
    /**
     * Requests page `count` of this customer's "Health" alerts with the current filter and search
     * text, then appends the result to the list.
     */
    public void getMoreHealthAlerts() {
        isLoadingMore = true;
        // The blocking dialog is shown only for the first page; later pages load while the user
        // keeps scrolling.
        if (count == 0) {
            progressDialog.showWithMessage(getString(R.string.please_wait));
        }
        new DealerApiClient().getHealthAlertsByDealer(count, selectedCustomerName, "Health", filterText, searchText, new ApiCallback() {
            @Override
            public void onFailure(int statusCode, ApiError e) {
                AppUtils.handleApiError(statusCode, e, CustomerHealthAlertActivity.this);
                isLoadingMore = false;
                progressDialog.dismissSafely();
            }

            @Override
            public void onSuccess(int statusCode, final Object data) {
                // Posting defers the list update to a later message on the Handler's looper, so it
                // runs after the current work rather than inside the callback.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        final ArrayList<HealthAlert> dataArrayList = (ArrayList<HealthAlert>) data;
                        // the first page replaces the alerts shown so far
                        if (count == 0) {
                            // Clearing here also removes the alerts that `setCustomerDataOnUi`
                            // copied from the intent JSON, so the server's first page replaces
                            // them.
                            healthAlertArrayList.clear();
                        }
                        healthAlertArrayList.addAll(dataArrayList);
                        healthAlertData.setAlerts(new ArrayList<HealthAlert>(healthAlertArrayList));
                        // A page with fewer than 20 items is taken as the last one. For example,
                        // 20 items keeps paging on, while 7 items stops it.
                        if (dataArrayList.size() < 20) {
                            loadMore = false;
                        }
                        if (!dataArrayList.isEmpty()) {
                            count++;
                            recyclerViewAdapter.notifyDataSetChanged();
                            progressDialog.dismissSafely();
                        } else {
                            recyclerViewAdapter.notifyDataSetChanged();
                            progressDialog.dismissSafely();
                        }
                        isLoadingMore = false;
                    }
                });
            }

            @Override
            public void onFailure(Throwable t) {
                AppUtils.showErrorDialog(CustomerHealthAlertActivity.this, getResources().getString(R.string.internal_server_error));
                isLoadingMore = false;
                progressDialog.dismissSafely();
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.contactImage:
                // The tag holds the phone number stored by `setCustomerDataOnUi`; without customer
                // info it is never set and a toast is shown instead.
                if (view.getTag(R.id.contactImage) != null) {
                    String toBeChecked = "91-00-000-00000";
                    if (Patterns.PHONE.matcher(toBeChecked).matches()) {
                        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
                        int phoneType = telephonyManager.getPhoneType();
                        // Devices with no telephony radio get a toast instead of a dial intent.
                        if (phoneType == TelephonyManager.PHONE_TYPE_NONE) {
                            Toast.makeText(this, R.string.phone_app_unsupported, Toast.LENGTH_SHORT).show();
                        } else {
                            // `ACTION_DIAL` opens the dialer with the number already filled in;
                            // the user still has to place the call.
                            Intent callTechnician = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", view.getTag(R.id.contactImage).toString(), null));
                            startActivity(callTechnician);
                        }
                    }
                } else {
                    Toast.makeText(this, R.string.contact_information_not_available, Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }

    private void setToolBar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.customer_details);
        // Menu clicks on the toolbar are sent to `onOptionsItemSelected`, so the toolbar and the
        // action bar share one handler.
        toolbar.inflateMenu(R.menu.fragment_alert_options);
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                return onOptionsItemSelected(item);
            }
        });
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context so that resources load in the locale chosen by
        // `LocaleContextWrapper`.
        super.attachBaseContext(LocaleContextWrapper.createLocalizedContext(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_health_alert);
        ButterKnife.bind(this);
        progressDialog = new LoadingDialog(this);
        dbControllerInstance = new AlertModelRegistry();
        selectedCustomerName = getIntent().getStringExtra("customerName");
        // Defaults to true when the extra is missing.
        fromLocale = getIntent().getBooleanExtra("fromLocale", true);
        healthAlertData = new Gson().fromJson(getIntent().getStringExtra("objectJson"), DealerHealthAlert.class);
        // This request is started before the adapter exists. Its result is applied in a posted
        // runnable, which runs only after `onCreate` has created the adapter.
        if (NetworkUtils.isNetworkAvailable(this)) {
            getMoreHealthAlerts();
        }
        setToolBar();
        initAdapter();
        contactImage.setOnClickListener(this);
        setCustomerDataOnUi(healthAlertData);
        loadMoreData();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.fragment_alert_options, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Both menu items download the filter list first; without a connection, only a toast is
        // shown.
        if (id == R.id.action_alert_filter) {
            if (NetworkUtils.isNetworkAvailable(this)) {
                getFilters("filter");
            } else {
                Toast.makeText(this, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
            }
        } else if (id == R.id.action_alert_search) {
            if (NetworkUtils.isNetworkAvailable(this)) {
                getFilters("search");
            } else {
                Toast.makeText(this, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Does nothing at all, alerts included, when the data has no customer info. When the thumbnail
     * is empty, the image view is hidden and the name's initials are shown instead.
     */
    public void setCustomerDataOnUi(DealerHealthAlert dealerHealthAlert) {
        if (dealerHealthAlert.getCustomerInfo() != null) {
            CustomerInfo customerInfo = dealerHealthAlert.getCustomerInfo();
            String profilePic = customerInfo.getThumbnail();
            if (ImageUtils.isEmpty(profilePic)) {
                customerImage.setVisibility(View.GONE);
                initialsView.setVisibility(View.VISIBLE);
                String name = AppUtils.getInitials(customerInfo.getDisplayName());
                initialsView.setText(name);
            } else {
                ImageUtils.loadImage(this, "" + profilePic, customerImage);
            }
            customerName.setText(customerInfo.getDisplayName());
            contactNumber.setText(customerInfo.getPhoneNumber());
            address.setText(customerInfo.getAddress());
            numberOfMachine.setText(String.valueOf(customerInfo.getMachineCount()));
            contactImage.setTag(R.id.contactImage, customerInfo.getPhoneNumber());
            // Appends the alerts carried in the intent JSON so they are visible before the first
            // network page arrives.
            if (dealerHealthAlert.getAlerts().size() != 0) {
                healthAlertArrayList.addAll(dealerHealthAlert.getAlerts());
                recyclerViewAdapter.notifyDataSetChanged();
            }
        }
    }
}
