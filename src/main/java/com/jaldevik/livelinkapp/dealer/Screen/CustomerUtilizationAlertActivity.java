/*
 * Shows a dealer one customer's utilization alerts: a customer header, then an alert list that
 * grows page by page as the user scrolls. onCreate reads the intent extras and starts the first
 * fetch when online, then sets up the toolbar, the list adapter, the contact icon and the scroll
 * listener, and finally fills the header. The adapter, the item-click handler and the fetch
 * callback all share utilizationAlertArrayList, so each page is merged into that one list and the
 * adapter is told to refresh. The count field is the page index sent with each request, and
 * loadMore and isLoadingMore decide whether a scroll may start another fetch. The toolbar's filter
 * and search items load filter definitions and hand them to DealerAlertSearch.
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
import com.jaldevik.livelinkapp.dealer.adapter.DealerUtilizationAlertAdapter;
import com.jaldevik.livelinkapp.dealer.modelV2.DealerUtilizationAlert;
import com.jaldevik.livelinkapp.dealer_new.modelV2.CustomerInfo;
import com.jaldevik.livelinkapp.model.ApiError;
import com.jaldevik.livelinkapp.model.Filters;
import com.jaldevik.livelinkapp.modelV2.UtilizationAlert;
import com.jaldevik.livelinkapp.screens.AlertDetailsActivity;
import com.jaldevik.livelinkapp.screens.LocaleBaseActivity;

import app.api.ApiCallback;
import app.common.AppUtils;
import app.common.ImageUtils;
import app.common.LocaleContextWrapper;
import app.common.LoadingDialog;
import common.NetworkUtils;
import app.realm.AlertModelRegistry;
import app.realm.RealmManager;
import app.api.filters.MachineApiClient;
import app.remote.DealerApiClient;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.Gson;
import listeners.EmptyCallback;
import listeners.RecyclerItemClickListener;

public class CustomerUtilizationAlertActivity extends LocaleBaseActivity implements View.OnClickListener {

    @BindView(R.id.customerImage)
    RoundedImageView customerImage;
    @BindView(R.id.initials_view)
    TextView initialsView;
    @BindView(R.id.customerName)
    TextView customerName;
    @BindView(R.id.contactNumber)
    TextView contactNumber;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.numberOfMachineCount)
    TextView numberOfMachine;
    @BindView(R.id.contactImage)
    ImageView contactImage;
    @BindView(R.id.customerUtilizationAlertList)
    RecyclerView customerUtilizationAlertList;

    private LoadingDialog progressDialog;
    private AlertModelRegistry dbControllerInstance;
    String selectedCustomerName;
    private LinearLayoutManager mLayoutManager;
    boolean fromLocale;

    String filterText, searchText;
    DealerUtilizationAlert utilizationAlertData;
    /**
     * Backing list for the adapter and the click handler: it starts with the alerts from the
     * intent, is cleared when page 0 arrives and is appended to for every later page.
     */
    ArrayList<UtilizationAlert> utilizationAlertArrayList = new ArrayList<>();
    private DealerUtilizationAlertAdapter recyclerViewAdapter;
    /**
     * loadMore becomes false once a page returns fewer than 20 items; isLoadingMore stays true
     * while a request is in flight, so the scroll listener cannot start a second one.
     */
    private boolean loadMore = true, isLoadingMore = false;
    /**
     * Page index sent with each request; it advances only after a non-empty page, and 0 marks the
     * first page, which shows the loading dialog and replaces the list.
     */
    private int count = 0;

    private EmptyCallback listener = new EmptyCallback() {
        @Override
        public void onSuccess() {
            recyclerViewAdapter.notifyDataSetChanged();
            progressDialog.dismiss();
        }

        @Override
        public void onError(Throwable throwable) {
        }
    };

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleContextWrapper.createLocalizedContext(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_utilization_alert);
        ButterKnife.bind(this);
        dbControllerInstance = new AlertModelRegistry();
        progressDialog = new LoadingDialog(this);
        selectedCustomerName = getIntent().getStringExtra("customerName");
        fromLocale = getIntent().getBooleanExtra("fromLocale", true);
        // objectJson must be present and parse to a DealerUtilizationAlert, since
        // setCustomerDataOnUi and the fetch callback both dereference utilizationAlertData.
        utilizationAlertData = new Gson().fromJson(getIntent().getStringExtra("objectJson"), DealerUtilizationAlert.class);
        // The callback of this request uses recyclerViewAdapter, which initAdapter only creates
        // below, so the response must not be delivered before onCreate returns.
        if (NetworkUtils.isConnected(this)) {
            getMoreUtilizationAlerts();
        }
        setToolBar();
        initAdapter();
        contactImage.setOnClickListener(this);
        // Adds the intent's alerts to the shared list; the first fetched page still arrives with
        // count 0, so it replaces them.
        setCustomerDataOnUi(utilizationAlertData);
        loadMoreData();
    }

    /**
     * Requests page count of this customer's utilization alerts and merges the result into the
     * shared list; called once from onCreate and then from the scroll listener.
     */
    public void getMoreUtilizationAlerts() {
        // Set before the request so the scroll listener skips further calls until one of the three
        // callbacks clears the flag.
        isLoadingMore = true;
        // Only the first page blocks the screen with the dialog; later pages load while the list
        // stays scrollable.
        if (this.count == 0)
            progressDialog.show(getString(R.string.loading));
        new DealerApiClient().getCustomerAlerts(this.count, selectedCustomerName, "Utilization", filterText, searchText, new ApiCallback<List<UtilizationAlert>>() {

            @Override
            public void onSuccess(int status, List<UtilizationAlert> data) {
                List<UtilizationAlert> utilizationAlertList = (ArrayList<UtilizationAlert>) data;
                final Realm realm = new RealmManager().getRealm();
                realm.beginTransaction();
                // Page 0 replaces everything listed so far, including the alerts that came with
                // the intent.
                if (CustomerUtilizationAlertActivity.this.count == 0) {
                    utilizationAlertArrayList.clear();
                }

                utilizationAlertArrayList.addAll(utilizationAlertList);
                // utilizationAlertData gets a separate copy of the accumulated list, so later
                // edits to the shared list do not reach it.
                utilizationAlertData.setAlerts(new ArrayList<>(utilizationAlertArrayList));
                realm.commitTransaction();

                // a page shorter than 20 items is the last one
                if (utilizationAlertList.size() < 20)
                    loadMore = false;


                // Only a non-empty page advances count; an empty page leaves count as it was, but
                // its size 0 is below 20, so loadMore is already false and no further page is
                // requested.
                if (!utilizationAlertList.isEmpty()) {
                    CustomerUtilizationAlertActivity.this.count++;
                    recyclerViewAdapter.notifyDataSetChanged();
                    progressDialog.dismiss();
                } else {
                    recyclerViewAdapter.notifyDataSetChanged();
                    progressDialog.dismiss();
                }

                isLoadingMore = false;
            }

            @Override
            public void onFailure(int status, ApiError data) {
                // A failure leaves count and loadMore unchanged and clears isLoadingMore, so the
                // next qualifying scroll requests the same page again.
                AppUtils.handleApiError(status, data, CustomerUtilizationAlertActivity.this);
                isLoadingMore = false;
                progressDialog.dismiss();
            }

            @Override
            public void onFailure(Throwable t) {
                AppUtils.showMessage(CustomerUtilizationAlertActivity.this, getResources().getString(R.string.waitTryAgain));
                isLoadingMore = false;
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Attaches the shared list to the RecyclerView and opens AlertDetailsActivity for a tapped
     * row.
     */
    private void initAdapter() {
        LinearLayoutManager alertLayoutManager = new LinearLayoutManager(getApplicationContext());
        customerUtilizationAlertList.setLayoutManager(alertLayoutManager);
        customerUtilizationAlertList.setItemAnimator(new DefaultItemAnimator());
        recyclerViewAdapter = new DealerUtilizationAlertAdapter(utilizationAlertArrayList, this);
        customerUtilizationAlertList.setAdapter(recyclerViewAdapter);


        customerUtilizationAlertList.addOnItemTouchListener(new RecyclerItemClickListener(this, customerUtilizationAlertList, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(CustomerUtilizationAlertActivity.this, AlertDetailsActivity.class);
                // position indexes the shared list directly; this matches the rows because the
                // adapter was constructed with the same list.
                intent.putExtra("id", utilizationAlertArrayList.get(position).getId());
                intent.putExtra("vin", utilizationAlertArrayList.get(position).getVin());
                intent.putExtra("tag", utilizationAlertArrayList.get(position).getTag());

                intent.putExtra("name", utilizationAlertArrayList.get(position).getName());
                intent.putExtra("eventGeneratedTime", utilizationAlertArrayList.get(position).getEventGeneratedTime());
                intent.putExtra("fragmentNumber", 2);
                // Passing the alert object itself requires UtilizationAlert to be Serializable or
                // Parcelable, since only those putExtra overloads accept an object.
                intent.putExtra("UtilizationAlerts", utilizationAlertArrayList.get(position));
                intent.putExtra("fromLocal", true);
                startActivity(intent);
            }
        }));
    }

    /**
     * Opens the dialer with the number that setCustomerDataOnUi stored as the contact icon's tag,
     * or shows a not-available toast when no number was tagged.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.contact_image) {
            if (view.getTag(R.id.contact_image) != null) {
                if (Patterns.PHONE.matcher("91-00-000-00000").matches()) {
                    TelephonyManager manager = (TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE);
                    // Devices without telephony get a toast instead of the dial intent.
                    if (manager.getPhoneType() == TelephonyManager.PHONE_TYPE_NONE) {
                        Toast.makeText(this, R.string.calling_not_supported, Toast.LENGTH_SHORT).show();
                    } else {
                        // Uri.fromParts builds a tel: URI; ACTION_DIAL opens the dialer with the
                        // number filled in and does not place the call.
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", view.getTag(R.id.contact_image).toString(), null));
                        startActivity(intent);
                    }
                }
            } else {
                Toast.makeText(this, R.string.notAvailable, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Uses the layout's toolbar as the action bar; its menu taps are routed to
     * onOptionsItemSelected and the back arrow to onBackPressed.
     */
    private void setToolBar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.appTitle);
        toolbar.inflateMenu(R.menu.search_menu);
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                return onOptionsItemSelected(item);
            }
        });
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.search_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Filter and search take the same path and differ only in the action string that tells
        // DealerAlertSearch which mode to open; both need a connection.
        switch (item.getItemId()) {
            case R.id.item_filter:
                if (NetworkUtils.isConnected(this))
                    getFilters("filter");
                else
                    Toast.makeText(this, R.string.error_no_internet, Toast.LENGTH_SHORT).show();
                break;
            case R.id.item_search:
                if (NetworkUtils.isConnected(this))
                    getFilters("search");
                else Toast.makeText(this, R.string.error_no_internet, Toast.LENGTH_SHORT).show();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Loads the filter definitions from the machine API and on success opens DealerAlertSearch
     * with them; an API error is reported through handleApiError, and any other failure shows a
     * retry message.
     */
    private void getFilters(String action) {
        progressDialog.show(getString(R.string.loading));
        new MachineApiClient().getFilters(new ApiCallback<Filters>() {
            @Override
            public void onSuccess(int status, Filters filters) {
                openDealerAlertSearch(action, filters.getFilters());
                progressDialog.dismiss();
            }

            @Override
            public void onFailure(int status, ApiError error) {
                AppUtils.handleApiError(status, error, CustomerUtilizationAlertActivity.this);
                progressDialog.dismiss();
            }

            @Override
            public void onFailure(Throwable t) {
                AppUtils.showMessage(CustomerUtilizationAlertActivity.this, getResources().getString(R.string.waitTryAgain));
                progressDialog.dismiss();
            }
        });
    }

    private void openDealerAlertSearch(String action, ArrayList<Filters.Filter> filters) {
        Intent filterIntent = new Intent(this, DealerAlertSearch.class);
        filterIntent.putExtra("action", action);
        filterIntent.putExtra("customerName", selectedCustomerName);
        // putParcelableArrayListExtra requires Filters.Filter to implement Parcelable.
        filterIntent.putParcelableArrayListExtra("filters", filters);
        filterIntent.putExtra("fragment", 2);
        startActivity(filterIntent);
        progressDialog.dismiss();
    }

    /**
     * Registers the scroll listener that pages in more alerts near the end of the list.
     */
    private void loadMoreData() {
        customerUtilizationAlertList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                mLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                mLayoutManager.setRecycleChildrenOnDetach(false);
                int totalItemCount = mLayoutManager.getItemCount();
                int pastVisibleItems = mLayoutManager.findLastVisibleItemPosition();
                // Example: with 40 items and the last visible row at index 29,
                // lastVisibleItemPosition is 30 and remainingItmCount is 10, so a downward scroll
                // fetches the next page; at index 28 the remainder is 11 and nothing happens.
                int lastVisibleItemPosition = pastVisibleItems + 1;
                int remainingItmCount = totalItemCount - lastVisibleItemPosition;

                // fetch the next page when scrolling down near the end of the list
                if ((dy > 0 && loadMore) && !isLoadingMore && remainingItmCount <= 10) {
                    // An offline scroll does nothing and leaves every flag unchanged, so a later
                    // scroll tries again.
                    if (NetworkUtils.isConnected(CustomerUtilizationAlertActivity.this))
                        getMoreUtilizationAlerts();

                }
            }
        });
    }

    /**
     * Fills the header from customerInfo and appends the intent's alerts; when customerInfo is
     * null, neither the header nor those alerts are shown.
     */
    public void setCustomerDataOnUi(DealerUtilizationAlert data) {
        if (data.getCustomerInfo() != null) {
            CustomerInfo customerInfo = data.getCustomerInfo();
            String img = customerInfo.getThumbnail();
            // Without a thumbnail, the image view is hidden and the display name's initials are
            // shown in its place.
            if (ImageUtils.isNullOrEmpty(img)) {
                customerImage.setVisibility(View.GONE);
                initialsView.setVisibility(View.VISIBLE);
                String value = AppUtils.getInitials(customerInfo.getDisplayName());
                initialsView.setText(value);
            } else {

                ImageUtils.loadImage(this, "" + img, customerImage);
            }
            customerName.setText(customerInfo.getDisplayName());
            contactNumber.setText(customerInfo.getPhoneNumber());
            address.setText(customerInfo.getAddress());
            numberOfMachine.setText(String.valueOf(customerInfo.getMachineCount()));
            // The phone number is stored as a tag keyed by R.id.contact_image, and onClick reads
            // it back with the same key.
            contactImage.setTag(R.id.contact_image, customerInfo.getPhoneNumber());

            // getAlerts must not return null here; an empty list adds nothing and skips the
            // refresh.
            if (data.getAlerts().size() != 0) {
                utilizationAlertArrayList.addAll(data.getAlerts());
                recyclerViewAdapter.notifyDataSetChanged();
            }
        }
    }
}
