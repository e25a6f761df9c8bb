/*
 * Shows one customer's service alerts to a dealer. The customer header comes from a
 * DealerServiceAlerts object passed as JSON in the launching intent, and the alert list is filled
 * page by page from DealerApiClient. onCreate binds the views, starts the first fetch when online,
 * builds the toolbar and adapter, fills the header and attaches a scroll listener that asks for
 * more pages. serviceAlertsList is shared by the adapter, setDataOnUI and the fetch callback,
 * while count, loadMore and isLoadingMore decide which page is requested next and whether a
 * request may start. The filter and search menu actions fetch filter definitions and open
 * CustomerServiceAlertSearch with them.
 */
package com.jaldevik.livelinkapp.dealer.Screen;

import app.remote.DealerApiClient;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.Patterns;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiCallback;
import app.api.filters.MachineApiClient;
import app.common.AppUtils;
import app.common.ImageUtils;
import app.common.LoadingDialog;
import app.common.LocaleContextWrapper;
import common.NetworkUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.customviews.RoundedImageView;
import com.jaldevik.livelinkapp.dealer.adapter.DealerServiceAdapter;
import com.jaldevik.livelinkapp.dealer.modelV2.DealerServiceAlerts;
import com.jaldevik.livelinkapp.dealer_new.modelV2.CustomerInfo;
import com.jaldevik.livelinkapp.model.ApiError;
import com.jaldevik.livelinkapp.model.Filters;
import com.jaldevik.livelinkapp.modelV2.ServiceAlert;
import com.jaldevik.livelinkapp.screens.LocaleBaseActivity;

import io.realm.RealmList;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class CustomerServiceAlertActivity extends LocaleBaseActivity implements View.OnClickListener {
    @BindView(R.id.customer_image)
    RoundedImageView customerImage;
    @BindView(R.id.customer_initials)
    TextView initialsView;
    @BindView(R.id.customer_name)
    TextView customerName;
    @BindView(R.id.phone_number)
    TextView contactNumber;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.number_of_machines)
    TextView numberOfMachine;
    @BindView(R.id.contact_image)
    ImageView contactImage;
    @BindView(R.id.dealer_machine_list)
    RecyclerView machineListDealer;
    /**
     * Parsed from the intent's JSON. It is null when that extra is absent, and then the header
     * stays blank and fetched alerts are not copied into it.
     */
    DealerServiceAlerts dealerServiceAlert;
    private LinearLayoutManager mLayoutManager;
    private LoadingDialog progressDialog;
    private DealerServiceAdapter recyclerViewAdapter;
    /**
     * List handed to DealerServiceAdapter; each change to it here is followed by
     * notifyDataSetChanged.
     */
    List<ServiceAlert> serviceAlertsList = new ArrayList<>();
    String selectedCustomerName;
    String search;
    String filter;
    /**
     * Number of pages loaded so far, sent as the page argument. A value of 0 marks the first
     * request, which shows the loading dialog and replaces the list contents.
     */
    int count = 0;
    ArrayList<DealerServiceAlerts> dbList = new ArrayList<>();
    /**
     * loadMore turns false once a response leaves fewer than 20 alerts in the whole list.
     * isLoadingMore is true while a request is in flight, so scrolling cannot start a second one.
     */
    private boolean loadMore = true;
    private boolean isLoadingMore = false;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context before it is attached, so that resources resolve through
        // LocaleContextWrapper's localized context.
        Context newContext = LocaleContextWrapper.createLocalizedContext(newBase);
        super.attachBaseContext(newContext);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_service_alert);
        ButterKnife.bind(this);
        progressDialog = new LoadingDialog(this);
        // Without an "objectJson" extra nothing is parsed and dealerServiceAlert stays null.
        boolean fromLocal = getIntent().getStringExtra("objectJson") == null;
        if (!fromLocal) {
            selectedCustomerName = getIntent().getStringExtra("customerName");
            Gson jsonParser = new Gson();
            dealerServiceAlert = jsonParser.fromJson(getIntent().getStringExtra("objectJson"), DealerServiceAlerts.class);
        } else {
            selectedCustomerName = getIntent().getStringExtra("customerName");
        }
        // The first page is requested only when the device is online. Offline, the list shows only
        // the alerts carried in the intent JSON.
        if (NetworkUtils.isNetworkAvailable(this)) {
            getServiceAlerts();
        }

        contactImage.setOnClickListener(this);
        setToolBar();
        // initAdapter must run before setDataOnUI, because setDataOnUI calls notifyDataSetChanged
        // on recyclerViewAdapter and would throw a NullPointerException if the adapter were still
        // null.
        initAdapter();
        setDataOnUI(dealerServiceAlert);
        loadMoreData();
    }

    public void loadMoreData() {
        machineListDealer.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                mLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int totalItemCount = mLayoutManager.getItemCount();
                // One-based index of the last visible row. For example, 40 items with position 29
                // visible gives 30, leaving 10 rows below it; that meets the threshold of 10 and
                // requests the next page.
                int lastVisibleItem = mLayoutManager.findLastVisibleItemPosition() + 1;

                // Request the next page when scrolling down near the end of the list
                if (dy > 0) {
                    // All three conditions must hold: more pages are possible, no request is
                    // pending, and at most 10 rows are left below the viewport.
                    if (loadMore && !isLoadingMore && (totalItemCount - lastVisibleItem) <= 10) {
                        if (NetworkUtils.isNetworkAvailable(CustomerServiceAlertActivity.this)) {
                            getServiceAlerts();
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (R.id.contact_image == v.getId()) {
            // The tag holds the customer's phone number, set in setDataOnUI. It is null when no
            // header data was shown, and then the no-contact message appears.
            if (v.getTag(R.id.contact_image) != null) {
                if (Patterns.PHONE.matcher("91-00-000-00000").matches()) {
                    TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
                    int phoneType = telephonyManager.getPhoneType();
                    // Devices without telephony get a toast instead. ACTION_DIAL only opens the
                    // dialer with the number filled in; it places no call itself.
                    if (phoneType != TelephonyManager.PHONE_TYPE_NONE) {
                        startActivity(new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", v.getTag(R.id.contact_image).toString(), null)));
                    } else {
                        Toast.makeText(CustomerServiceAlertActivity.this, R.string.phone_calling_not_supported, Toast.LENGTH_SHORT).show();
                    }
                }
            } else {
                Toast.makeText(CustomerServiceAlertActivity.this, R.string.no_contact_available, Toast.LENGTH_SHORT).show();
            }
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.filter_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Both menu items first load filter definitions from the server; the action string is
        // passed on as the "action" extra.
        switch (item.getItemId()) {
            case R.id.action_filter:
                if (NetworkUtils.isNetworkAvailable(this)) {
                    getFilters("filter");
                } else {
                    Toast.makeText(this, R.string.network_error_message, Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.action_search:
                if (NetworkUtils.isNetworkAvailable(this)) {
                    getFilters("search");
                } else {
                    Toast.makeText(this, R.string.network_error_message, Toast.LENGTH_SHORT).show();
                }
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        machineListDealer.setLayoutManager(layoutManager);
        machineListDealer.setItemAnimator(new DefaultItemAnimator());
        recyclerViewAdapter = new DealerServiceAdapter(serviceAlertsList, this);
        machineListDealer.setAdapter(recyclerViewAdapter);
    }

    private void getServiceAlerts() {

        // Set before the call and cleared in each of the three callbacks, so a failed request does
        // not block later fetches triggered by scrolling.
        isLoadingMore = true;
        if (count == 0)
            progressDialog.show(getString(R.string.loading));
        // The request carries the page index count, the customer name and the search and filter
        // fields as they stand.
        new DealerApiClient().fetchServiceAlerts(count, selectedCustomerName, search, filter, new ApiCallback() {
            @Override
            public void onFailure(int statusCode, ApiError error) {
                AppUtils.handleApiError(statusCode, error, CustomerServiceAlertActivity.this);
                isLoadingMore = false;
                progressDialog.dismiss();
            }

            @Override
            public void onSuccess(int statusCode, Object object) {
                List<ServiceAlert> serviceAlerts = (ArrayList<ServiceAlert>) object;

                // The first page replaces everything already in the list, such as alerts added by
                // setDataOnUI.
                if (count == 0) {
                    serviceAlertsList.clear();
                }
                serviceAlertsList.addAll(serviceAlerts);
                if (dealerServiceAlert != null) {
                    // Copies the whole accumulated list, not just this page, into a new RealmList
                    // on the header object, then appends that object to dbList.
                    dealerServiceAlert.setServiceAlert(new RealmList<>(serviceAlertsList.toArray(new ServiceAlert[serviceAlertsList.size()])));
                    dbList.add(dealerServiceAlert);
                }

                // The size check uses the accumulated list. For example, a first page of 15 alerts
                // stops further paging, while 20 or more keeps it enabled.
                if (serviceAlertsList.size() < 20) {
                    loadMore = false;
                }
                // count advances only when the list holds something. An empty first response
                // leaves count at 0, so a later fetch is again treated as the first page.
                if (!serviceAlertsList.isEmpty()) {
                    count++;
                    recyclerViewAdapter.notifyDataSetChanged();
                    progressDialog.dismiss();
                } else {
                    recyclerViewAdapter.notifyDataSetChanged();
                    progressDialog.dismiss();
                }
                isLoadingMore = false;
            }

            @Override
            public void onFailure(Throwable error) {
                AppUtils.showMessage(CustomerServiceAlertActivity.this, getResources().getString(R.string.server_error));
                isLoadingMore = false;
                progressDialog.dismiss();
            }
        });
    }

    private void getFilters(String action) {
        progressDialog.show(getString(R.string.loading));
        // Filter definitions are fetched on every tap, and the search screen opens only after they
        // arrive.
        new MachineApiClient().fetchFilters(new ApiCallback<Filters>() {
            @Override
            public void onFailure(int statusCode, ApiError error) {
                AppUtils.handleApiError(statusCode, error, CustomerServiceAlertActivity.this);
                progressDialog.dismiss();


            }

            @Override
            public void onSuccess(int statusCode, Filters object) {
                ArrayList<Filters.Filter> filters = object.getFilters();
                openAlertSearchActivity(action, filters);
                progressDialog.dismiss();

            }


            @Override
            public void onFailure(Throwable error) {
                AppUtils.showMessage(CustomerServiceAlertActivity.this, getResources().getString(R.string.server_error));
                progressDialog.dismiss();
            }
        });
    }


    /**
     * Passes the action, customer name and filter list as extras; putParcelableArrayListExtra
     * requires Filters.Filter to be Parcelable.
     */
    private void openAlertSearchActivity(String action, ArrayList<Filters.Filter> filters) {
        Intent intent = new Intent(CustomerServiceAlertActivity.this, CustomerServiceAlertSearch.class);
        intent.putExtra("action", action);
        intent.putExtra("customerName", selectedCustomerName);
        intent.putParcelableArrayListExtra("filters", filters);
        startActivity(intent);
        progressDialog.dismiss();
    }

    private void setToolBar() {
        Toolbar toolbar = findViewById(R.id.my_toolbar);
        toolbar.setTitle(R.string.service_alert);
        // The toolbar inflates filter_menu itself and routes its item clicks to
        // onOptionsItemSelected, so one handler serves both toolbar and options-menu clicks.
        toolbar.inflateMenu(R.menu.filter_menu);
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                return onOptionsItemSelected(item);

            }
        });
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.back);
        // The back arrow behaves like the system back button.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

    }

    /**
     * Fills the customer header from the parsed object and appends its embedded alerts to the
     * list. Nothing changes when the object or its customerInfo is null.
     */
    public void setDataOnUI(DealerServiceAlerts dealerServiceAlert) {
        if (null != dealerServiceAlert) {
            CustomerInfo customerInfo = dealerServiceAlert.getCustomerInfo();

            if (null != customerInfo) {
                String thumbnail = customerInfo.getThumbnail();
                // Without a thumbnail, the image view is hidden and the initials of the display
                // name are shown in its place.
                if (ImageUtils.isNullOrEmpty(thumbnail)) {
                    customerImage.setVisibility(View.GONE);
                    initialsView.setVisibility(View.VISIBLE);
                    initialsView.setText(AppUtils.getInitials(customerInfo.getDisplayName()));

                } else {
                    ImageUtils.loadImage(this, "" + thumbnail, customerImage);
                }

                customerName.setText(customerInfo.getDisplayName());
                contactNumber.setText(customerInfo.getPhoneNumber());
                address.setText(customerInfo.getAddress());
                numberOfMachine.setText(String.valueOf(customerInfo.getMachineCount()));
                // The phone number is stored as a view tag so that onClick can read it without
                // keeping customerInfo.
                contactImage.setTag(R.id.contact_image, customerInfo.getPhoneNumber());

                // getServiceAlert() is used without a null check, so a parsed object needs a
                // non-null alert list.
                if (dealerServiceAlert.getServiceAlert().size() != 0) {
                    serviceAlertsList.addAll(dealerServiceAlert.getServiceAlert());
                    recyclerViewAdapter.notifyDataSetChanged();

                }
            }
        }
    }
}
