/*
 * Shows one customer's header (photo or initials, name, phone, address, machine count) and a paged
 * list of that customer's location alerts, seeded from a JSON object in the launching intent.
 * onCreate reads the intent extras, asks for the first page when a network is available, then sets
 * up the toolbar, the list adapter, the dial button and the scroll listener. The fields count,
 * loadMore and isLoadingMore are shared by getMoreLocationAlerts and the scroll listener. count is
 * the next page index, loadMore turns false after a short page, and isLoadingMore stops
 * overlapping requests. Tapping a row opens alert details, and the search and filter items first
 * fetch filter options, then open a search screen.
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
import com.jaldevik.livelinkapp.dealer.adapter.DealerLocationAlertAdapter;
import com.jaldevik.livelinkapp.dealer.modelV2.DealerLocationAlert;
import com.jaldevik.livelinkapp.model.ApiError;
import com.jaldevik.livelinkapp.model.Filters;
import com.jaldevik.livelinkapp.modelV2.LocationAlert;
import com.jaldevik.livelinkapp.screens.AlertDetailsActivity;
import com.jaldevik.livelinkapp.screens.LocaleBaseActivity;

import app.realm.AlertModelRegistry;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;

import listeners.EmptyCallback;
import listeners.RecyclerItemClickListener;

import common.NetworkUtils;
import app.common.AppUtils;
import app.common.ImageUtils;
import app.common.LocaleContextWrapper;
import app.common.LoadingDialog;

import app.api.filters.MachineApiClient;
import app.remote.DealerApiClient;
import app.realm.RealmManager;
import app.api.ApiCallback;
import com.google.gson.Gson;

/**
 * Implements View.OnClickListener only for taps on the contact image; row taps go through a
 * RecyclerItemClickListener instead.
 */
public class CustomerLocationAlertActivity extends LocaleBaseActivity implements View.OnClickListener{
    @BindView(R.id.customer_image)RoundedImageView customerImage;
    @BindView(R.id.initialsView)TextView initialsView;
    @BindView(R.id.customer_name)TextView customerName;
    @BindView(R.id.contact_number)TextView contactNumber;
    @BindView(R.id.address)TextView address;
    @BindView(R.id.number_of_machine)TextView numberOfMachine;
    @BindView(R.id.contact_image)ImageView contactImage;
    @BindView(R.id.customerLocationAlertList)RecyclerView customerLocationAlertList;
    /**
     * Built over locationAlertArrayList itself, so changes to that list appear after
     * notifyDataSetChanged.
     */
    private DealerLocationAlertAdapter recyclerViewAdapter;
    /**
     * Reassigned from the RecyclerView on every scroll event.
     */
    private LinearLayoutManager mLayoutManager;
    private LoadingDialog progressDialog;
    /**
     * Comes from the "fromLocale" extra and is true when the extra is absent.
     */
    boolean fromLocale;
    /**
     * Passed with each page request as its filter and search arguments.
     */
    String searchText,filterText;
    String selectedCustomerName;
    private AlertModelRegistry dbControllerInstance;
    /**
     * Backing list for the adapter: seeded from the intent, cleared by the first fetched page,
     * then extended page by page.
     */
    ArrayList<LocationAlert> locationAlertArrayList=new ArrayList<>();
    DealerLocationAlert  locationAlertData;
    /**
     * Paging state shared with the scroll listener: loadMore ends paging, isLoadingMore guards
     * against a second request while one is in flight, and count is the next page index.
     */
    private boolean loadMore = true;
    private boolean isLoadingMore = false;
    private int count = 0;
    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the incoming context through LocaleContextWrapper before the activity uses it, so
        // later resource lookups go through the wrapped context.
        super.attachBaseContext(
                LocaleContextWrapper.createLocalizedContext(newBase)
        );
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_location_alert);

        ButterKnife.bind(this);
        progressDialog=new LoadingDialog(this);
        dbControllerInstance=new AlertModelRegistry();
        // The customer name keys every page request and is passed on to the search screen.
        selectedCustomerName=getIntent().getStringExtra("customerName");
        fromLocale=getIntent().getBooleanExtra("fromLocale",true);
        // Gson turns the "objectJson" extra into the alert data that seeds the header and the
        // list; setCustomerDataOnUi dereferences it without a null check.
        locationAlertData=new Gson().fromJson(getIntent().getStringExtra("objectJson"),DealerLocationAlert.class);

        if (NetworkUtils.isNetworkAvailable(CustomerLocationAlertActivity.this)){
            getMoreLocationAlerts();}

        setToolBar();
        initAdapter();
        contactImage.setOnClickListener(this);
        // Fills the header and seeds the list from the intent's alerts; when the first fetched
        // page arrives with count 0, these are cleared and replaced.
        setCustomerDataOnUi(locationAlertData);
        loadMoreData();
    }


    private void setToolBar() {
        Toolbar  toolbar = (Toolbar)findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.customer_alerts);
        // Menu item taps are routed to onOptionsItemSelected, so search and filter behave as they
        // would from the action bar.
        toolbar.inflateMenu(R.menu.menu_home);
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                return onOptionsItemSelected(item);
            }
        });
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_back_selector);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    private void initAdapter() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        customerLocationAlertList.setLayoutManager(layoutManager);
        customerLocationAlertList.setItemAnimator(new DefaultItemAnimator());
        recyclerViewAdapter = new DealerLocationAlertAdapter(locationAlertArrayList, this);
        customerLocationAlertList.setAdapter(recyclerViewAdapter);
        // The tapped position indexes locationAlertArrayList directly, which is the same list the
        // adapter shows.
        customerLocationAlertList.addOnItemTouchListener(new RecyclerItemClickListener(this, customerLocationAlertList, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                Intent intent = new Intent(CustomerLocationAlertActivity.this, AlertDetailsActivity.class);
                intent.putExtra("id", locationAlertArrayList.get(position).getId());
                intent.putExtra("vin", locationAlertArrayList.get(position).getVin());
                intent.putExtra("tag", locationAlertArrayList.get(position).getTag());
                intent.putExtra("name", locationAlertArrayList.get(position).getName());
                intent.putExtra("eventGeneratedTime", locationAlertArrayList.get(position).getEventGeneratedTime());
                // Along with the separate fields, the whole alert object and fixed fragmentNumber
                // and fromLocal values go to the details screen.
                intent.putExtra("fragmentNumber",3);
                intent.putExtra("LocationAlerts", locationAlertArrayList.get(position));
                intent.putExtra("fromLocal",true);
                startActivity(intent);
            }
        }));

    }
    public void setCustomerDataOnUi(DealerLocationAlert locationAlertData)
    {
        // Without customer info, both the header and the seeding of the list are skipped, and the
        // contact image keeps no phone tag.
        if(locationAlertData.getCustomerInfo()!=null) {
            com.jaldevik.livelinkapp.dealer_new.modelV2.CustomerInfo customerInfo = locationAlertData.getCustomerInfo();
            String thumbnail = customerInfo.getThumbnail();
            // With no thumbnail, the image view is hidden and initials built from the display name
            // are shown in its place.
            if (ImageUtils.isNullOrEmpty(thumbnail)) {
                customerImage.setVisibility(View.GONE);
                initialsView.setVisibility(View.VISIBLE);
                String initials = AppUtils.getInitials(customerInfo.getDisplayName());
                initialsView.setText(initials);
            } else {
                ImageUtils.loadImage(this, "" + thumbnail, customerImage);
            }
            customerName.setText(customerInfo.getDisplayName());
            contactNumber.setText(customerInfo.getPhoneNumber());
            address.setText(customerInfo.getAddress());
            numberOfMachine.setText(String.valueOf(customerInfo.getMachineCount()));
            // Stores the phone number on the contact image under its own id; onClick reads it back
            // to decide whether it can dial.
            contactImage.setTag(R.id.contact_image,customerInfo.getPhoneNumber());
            // getAlerts() must be non-null here; an empty list adds nothing.
            if(locationAlertData.getAlerts().size()!=0)
            {
                locationAlertArrayList.addAll(locationAlertData.getAlerts());
                recyclerViewAdapter.notifyDataSetChanged();
            }
        }

    }
    public void getMoreLocationAlerts() {
        // Set before the request so the scroll listener cannot start another one until a callback
        // clears it.
        isLoadingMore = true;
        // The dialog appears only for the first page; later pages load quietly while scrolling.
        if (count == 0) {
            progressDialog.showWithMessage(getString(R.string.getting_data));
        }
        DealerApiClient apiClient = new DealerApiClient();
        // count is sent as the page index, and "Landmark" is sent as a fixed argument with the
        // customer name.
        apiClient.getLocationAlerts(count,selectedCustomerName,"Landmark",filterText,searchText, new ApiCallback() {
            @Override
            public void onSuccess(int code, Object data) {
                // The callback is raw, so the result is cast to a list of LocationAlert without a
                // check.
                ArrayList<LocationAlert> locationArrayList= (ArrayList<LocationAlert>) data;
                Realm realm = new RealmManager().getRealm();
                // Copies the whole accumulated list into locationAlertData's alerts inside a Realm
                // transaction, keeping that object in step with what is displayed.
                realm.beginTransaction();
                // Page 0 replaces the alerts seeded from the intent instead of appending to them.
                if (count==0)
                {    locationAlertArrayList.clear();
                }
                 locationAlertArrayList.addAll(locationArrayList);
                  locationAlertData.setAlerts(new RealmList<LocationAlert>(locationAlertArrayList.toArray(new LocationAlert[locationAlertArrayList.size()])));
                 realm.commitTransaction();
                // a page holds 20 alerts; a shorter page is the last one
                if (locationArrayList.size() < 20) {
                    loadMore = false;
                }
                // count advances only on a non-empty page. For example, page 0 with 20 alerts
                // gives count 1 and paging stays on; page 1 with 7 alerts gives 27 rows and
                // loadMore false; an empty page leaves count unchanged and also turns loadMore
                // off.
                if (!locationArrayList.isEmpty()) {
                    count++;
                    recyclerViewAdapter.notifyDataSetChanged();
                    progressDialog.dismissSafely();
                } else {
                    recyclerViewAdapter.notifyDataSetChanged();
                    progressDialog.dismissSafely();
                }
                isLoadingMore = false;

            }
            @Override
            public void onFailure(int code, ApiError apiError) {
                AppUtils.handleApiError(code, apiError, CustomerLocationAlertActivity.this);
                isLoadingMore = false;
                progressDialog.dismissSafely();
            }
            @Override
            public void onFailure(Throwable throwable) {
                AppUtils.showErrorDialog(CustomerLocationAlertActivity.this,getResources().getString(R.string.err_msg_unexpected));
                isLoadingMore = false;
                progressDialog.dismissSafely();
            }
        });
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_home, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Handle item selection
        int id = item.getItemId();
        // Items other than search and filter are passed straight to the superclass.
        switch (id) {
            case R.id.action_search:
                if (NetworkUtils.isNetworkAvailable(CustomerLocationAlertActivity.this)) {
                    getFilters("search");
                } else
                    Toast.makeText(CustomerLocationAlertActivity.this, R.string.networkUnavailable, Toast.LENGTH_SHORT).show();
                break;
            case R.id.action_filter:
                if (NetworkUtils.isNetworkAvailable(CustomerLocationAlertActivity.this)) {
                    getFilters("filter");
                } else
                    Toast.makeText(CustomerLocationAlertActivity.this, R.string.networkUnavailable, Toast.LENGTH_SHORT).show();
                break;
        }

        return super.onOptionsItemSelected(item);
    }
    /**
     * The action, "search" or "filter", is carried through the filter fetch to the search screen
     * unchanged.
     */
    private void getFilters(final String action) {
        progressDialog.showWithMessage(getString(R.string.getting_data));
        MachineApiClient apiClient = new MachineApiClient();
        apiClient.getFilters(new ApiCallback<Filters>() {
            @Override
            public void onSuccess(int code, Filters data) {
                openDealerAlertSearch(action, data.getFilters());
                progressDialog.dismissSafely();
            }
            @Override
            public void onFailure(int code, ApiError apiError) {
                AppUtils.handleApiError(code, apiError, CustomerLocationAlertActivity.this);
                progressDialog.dismissSafely();
            }
            @Override
            public void onFailure(Throwable throwable) {
                AppUtils.showErrorDialog(CustomerLocationAlertActivity.this,getResources().getString(R.string.err_msg_unexpected));
                progressDialog.dismissSafely();
            }
        });
    }
    /**
     * Passes the customer name and fetched filters to the search screen, with fragment 2 as a
     * fixed extra.
     */
    private void openDealerAlertSearch(String action, ArrayList<Filters.Filter> filters) {
        Intent intent = new Intent(CustomerLocationAlertActivity.this, DealerAlertSearch.class);
        intent.putExtra("action", action);
        intent.putExtra("customerName",selectedCustomerName);
        intent.putParcelableArrayListExtra("filters", filters);
        intent.putExtra("fragment",2);
        startActivity(intent);
        progressDialog.dismissSafely();
    }

    /**
     * Registers one scroll listener that drives every page fetch after the first.
     */
    private void loadMoreData() {

        customerLocationAlertList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                mLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                mLayoutManager.setRecycleChildrenOnDetach(false);
                int currentTotalCount = mLayoutManager.getItemCount();
                // Example: 40 items with the last visible at position 29 gives a visible count of
                // 30, and 40 - 30 = 10 is within the threshold, so a fetch starts on a downward
                // scroll.
                int currentVisibleCount = mLayoutManager.findLastVisibleItemPosition() + 1;

                // fetch the next page when scrolling down within 10 items of the end
                if (dy > 0 && loadMore && !isLoadingMore && currentTotalCount - currentVisibleCount <= 10) {

                    // With no network, nothing is requested and the flags stay as they are, so the
                    // next scroll checks again.
                    if (NetworkUtils.isNetworkAvailable(CustomerLocationAlertActivity.this)) {
                        getMoreLocationAlerts();
                    }

                }
            }
        });

    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.contact_image:
                // The tag is null when no customer info was shown, which leads to the
                // no-contact-number toast.
                if(v.getTag(R.id.contact_image)!=null) {
                    if (Patterns.PHONE.matcher("91-00-000-00000").matches()) {
                        // A phone type of 0, TelephonyManager.PHONE_TYPE_NONE, means the device
                        // has no telephony radio, so a toast is shown instead of opening the
                        // dialer.
                        if (((TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE)).getPhoneType() == 0) {
                            Toast.makeText(this, R.string.could_not_start_dialer, Toast.LENGTH_SHORT).show();
                        } else {
                            // ACTION_DIAL opens the dialer with the stored number filled in and
                            // leaves placing the call to the user.
                            startActivity(new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", v.getTag(R.id.contact_image).toString(), null)));
                        }
                    }
                }else {
                    Toast.makeText(this,R.string.noCustomerContactNumber, Toast.LENGTH_SHORT).show();
                }
                break;

        }
    }
    /**
     * Refreshes the list and closes the loading dialog on success; errors are ignored.
     */
    private EmptyCallback listener = new EmptyCallback() {


        public void onSuccess() {

            recyclerViewAdapter.notifyDataSetChanged();
            progressDialog.dismissSafely();

        }

        public void onError(Throwable throwable) {

        }
    };

}
