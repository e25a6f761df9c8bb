/*
 * Shows a dealer one customer's details and a paged list of that customer's machines with their
 * running hours. onCreate decodes the MachineRunningHours passed as JSON in the intent and fills
 * the header and list from it. When a network is available, it also requests machines from the
 * dealer API page by page, and a scroll listener asks for the next page as the list nears its end.
 * machinesList is the adapter's backing list and is changed by both the API callback and
 * setDataOnUI, so each change is followed by notifyDataSetChanged. The toolbar's filter and search
 * items fetch filter options and open DealerMRHSearchView with them.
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

import app.api.ApiCallback;
import app.api.filters.MachineApiClient;
import app.common.AppUtils;
import app.common.ImageUtils;
import app.common.LocaleContextWrapper;
import app.common.LoadingDialog;
import common.NetworkUtils;
import app.realm.AlertModelRegistry;
import app.remote.DealerApiClient;

import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.customviews.RoundedImageView;
import com.jaldevik.livelinkapp.dealer.adapter.DealerMachineRunningHoursAdapter;
import com.jaldevik.livelinkapp.dealer.modelV2.MachineRunningHours;
import com.jaldevik.livelinkapp.dealer_new.modelV2.CustomerInfo;
import com.jaldevik.livelinkapp.model.ApiError;
import com.jaldevik.livelinkapp.model.Filters;
import com.jaldevik.livelinkapp.modelV2.Machine;
import com.jaldevik.livelinkapp.screens.LocaleBaseActivity;

import io.realm.RealmList;

import java.util.ArrayList;

import com.google.gson.Gson;
import listeners.EmptyCallback;

/**
 * Displays complete details of customer to dealer
 */
public class CustomerMachineRunningHoursActivity extends LocaleBaseActivity implements View.OnClickListener {


    @BindView(R.id.customer_image)
    RoundedImageView customerImage;

    @BindView(R.id.initials_txt_view)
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

    @BindView(R.id.machinelist_recycler_view)
    RecyclerView machineListDealer;

    /**
     * Backing list of the adapter. It receives the machines carried in the intent and then every
     * non-empty page from the API.
     */
    ArrayList<Machine> machinesList = new ArrayList<>();
    private DealerMachineRunningHoursAdapter recyclerViewAdapter;
    String selectedCustomerName;
    /**
     * Index of the next page to request. Page 0 shows the progress dialog and clears the list
     * before its results are added.
     */
    private int pageNumber = 0;
    private LoadingDialog progressDialog;
    /**
     * True while a page request is in flight, so the scroll listener cannot start a second one.
     */
    private boolean isLoadingMore = false;
    /**
     * Cleared once a page returns fewer than 200 machines or a request fails, which stops further
     * loading on scroll.
     */
    private boolean loadMore = true;
    AlertModelRegistry dealerDbController;


    String search;
    String filter;
    boolean fromLocale;
    /**
     * Customer data decoded from the intent. After each page, its machine list is replaced with
     * everything loaded so far.
     */
    MachineRunningHours machineRunningData;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.actvity_customer_running_house);
        progressDialog = new LoadingDialog(this);
        ButterKnife.bind(this);
        selectedCustomerName = getIntent().getStringExtra("customerName");
        fromLocale = getIntent().getBooleanExtra("fromLocale", true);
        dealerDbController = new AlertModelRegistry();
        String mhrJson = getIntent().getStringExtra("objectJson");
        // A missing objectJson extra makes Gson return null, which setDataOnUI accepts by
        // returning early.
        machineRunningData = new Gson().fromJson(mhrJson, MachineRunningHours.class);

        if (NetworkUtils.isNetworkAvailable(this))
            getMachines();

        contactImage.setOnClickListener(this);
        setToolBar();
        initAdapter();

        // Runs after initAdapter because it notifies recyclerViewAdapter when the intent carries
        // machines.
        setDataOnUI(machineRunningData);
        loadMoreData();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the context before any resources are resolved, so strings and layouts use the
        // app's chosen locale.
        super.attachBaseContext(LocaleContextWrapper.createLocalizedContext(newBase));
    }

    /**
     * Requests page pageNumber for the selected customer. On success it appends the page and
     * advances the counter; on either failure it stops further loading.
     */
    public void getMachines(){

        if(!NetworkUtils.isNetworkAvailable(this)){
            return;
        }

        loadMore = true;
        // Set before the call and cleared in all three callbacks, so the flag reflects exactly one
        // outstanding request.
        isLoadingMore = true;
        if (pageNumber == 0) {
            progressDialog.showWithMessage(this.getString(R.string.fetching_data));
        }
        new DealerApiClient().getMachines(pageNumber, selectedCustomerName, search, filter, 0, new ApiCallback() {
            @Override
            public void onFailure(int statusCode, ApiError e) {
                isLoadingMore = false;
                loadMore = false;
                progressDialog.dismissSafely();
                AppUtils.handleApiError(statusCode, e, CustomerMachineRunningHoursActivity.this);
            }

            @Override
            public void onSuccess(int statusCode, Object body) {
                isLoadingMore = false;
                loadMore = true;
                ArrayList<Machine> newMachines = (ArrayList<Machine>) body;
                // Pages hold at most 200 machines, so a short page is treated as the last. For
                // example, 150 machines ends paging, while 200 leaves loadMore true.
                if(newMachines.size() < 200) {
                    loadMore = false;
                }

                // The first page replaces whatever the list held, including machines added from
                // the intent's JSON.
                if (pageNumber == 0) {
                    machinesList.clear();
                    recyclerViewAdapter.notifyDataSetChanged();
                }
                // pageNumber advances only on a non-empty page, so an empty result leaves the
                // counter where it was.
                if (!newMachines.isEmpty()) {
                    pageNumber++;
                    machinesList.addAll(newMachines);
                    // Copies the accumulated list into a RealmList so machineRunningData stays in
                    // step with what is displayed.
                    machineRunningData.setMachines(new RealmList<Machine>(machinesList.toArray(new Machine[machinesList.size()])));
                    recyclerViewAdapter.notifyDataSetChanged();
                    progressDialog.dismissSafely();
                } else {
                    progressDialog.dismissSafely();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                isLoadingMore = false;
                loadMore = false;
                progressDialog.dismissSafely();
                AppUtils.showErrorDialog(CustomerMachineRunningHoursActivity.this, getResources().getString(R.string.error_fetching_machines));
            }
        });
    }

    private MachineRunningHours getDataFromDatabase() {
        return null;
    }

    private void initAdapter() {
        // Built from the application context; the scroll listener reads this manager back from the
        // RecyclerView.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        machineListDealer.setLayoutManager(layoutManager);
        machineListDealer.setItemAnimator(new DefaultItemAnimator());

        recyclerViewAdapter = new DealerMachineRunningHoursAdapter(this, machinesList);

        machineListDealer.setAdapter(recyclerViewAdapter);
    }

    /**
     * Adds a scroll listener that requests the next page when fewer than 11 rows remain below the
     * last visible row.
     */
    public void loadMoreData() {

        machineListDealer.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                mLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int totalItemCount = mLayoutManager.getItemCount();
                // Adding 1 turns the zero-based position into a count of rows seen. For example,
                // with 200 rows and last visible position 189, 200 - 190 = 10, which is within the
                // threshold and triggers a load.
                int lastVisibleItem = mLayoutManager.findLastVisibleItemPosition() + 1;
                int threshold = 10;
                // Only downward scrolls can trigger a load. Upward scrolls or layout passes with
                // dy of 0 are ignored.
                if (dy > 0) {
                    if (loadMore && !isLoadingMore && totalItemCount - lastVisibleItem <= threshold) {
                        if (NetworkUtils.isNetworkAvailable(CustomerMachineRunningHoursActivity.this))
                            getMachines();
                    }
                }
            }


        });

    }

    /**
     * Inflates the menu onto the toolbar and routes its clicks through onOptionsItemSelected, so
     * they share the filter and search handling. The navigation arrow acts as back.
     */
    private void setToolBar() {
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar_dealer_mrh);
        mToolbar.setTitle(R.string.machine_list_header);
        mToolbar.inflateMenu(R.menu.menu);
        mToolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                return onOptionsItemSelected(item);
            }
        });
        setSupportActionBar(mToolbar);

        mToolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_20dp);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }

    /**
     * Both the filter and search items need the network for getFilters. Offline, they only show a
     * toast. The item is always passed on to the superclass afterwards.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        if (id == R.id.filter) {
            if (NetworkUtils.isNetworkAvailable(this)) {
                getFilters("filter");
            } else {
                Toast.makeText(CustomerMachineRunningHoursActivity.this, R.string.no_network, Toast.LENGTH_SHORT).show();
            }
        } else if (id == R.id.search) {
            if (NetworkUtils.isNetworkAvailable(this)) {
                getFilters("search");
            } else {
                Toast.makeText(CustomerMachineRunningHoursActivity.this, R.string.no_network, Toast.LENGTH_SHORT).show();
            }
        }

        return super.onOptionsItemSelected(item);
    }


    /**
     * Fetches the available filters and opens the search screen with them. The action string
     * ("filter" or "search") tells that screen which mode was chosen. The progress dialog is
     * dismissed on every callback path.
     */
    private void getFilters(String action){
        progressDialog.showWithMessage(getString(R.string.fetching_data));
        MachineApiClient machineApiClient = new MachineApiClient();
        machineApiClient.getFilters(new ApiCallback<Filters>() {
            @Override
            public void onFailure(int statusCode, ApiError e) {
                AppUtils.handleApiError(statusCode, e, CustomerMachineRunningHoursActivity.this);
                progressDialog.dismissSafely();
            }

            @Override
            public void onSuccess(int statusCode, Filters body) {
                startSearchActivity(action, body.getFilters());
                progressDialog.dismissSafely();
            }

            @Override
            public void onFailure(Throwable t) {
                AppUtils.showErrorDialog(CustomerMachineRunningHoursActivity.this,
                        getResources().getString(R.string.error_something_wrong));
                progressDialog.dismissSafely();
            }
        });
    }

    /**
     * Setting up all the data related to selected customer
     */
    public void setDataOnUI(MachineRunningHours machineRunningHours) {
        if (machineRunningHours == null)
            return;
        CustomerInfo customerInfo = machineRunningHours.getCustomerInfo();
        if (null != customerInfo) {
            String url = customerInfo.getThumbnail();
            // With no thumbnail URL, the image view is hidden and the display name's initials are
            // shown in its place.
            if (ImageUtils.isNullOrEmpty(url)) {
                customerImage.setVisibility(View.GONE);
                initialsView.setVisibility(View.VISIBLE);
                String text = AppUtils.getInitials(machineRunningHours.getCustomerInfo().getDisplayName());
                initialsView.setText(text);

            } else {
                ImageUtils.loadImage(CustomerMachineRunningHoursActivity.this, "" + url, customerImage);
            }
            customerName.setText(customerInfo.getDisplayName());
            contactNumber.setText(customerInfo.getPhoneNumber());
            address.setText(customerInfo.getAddress());
            // The count comes from customerInfo, not from the number of rows loaded, so it can
            // differ from the list's size.
            numberOfMachine.setText(String.valueOf(
                    customerInfo.getMachineCount()));
            // Stores the phone number as a tag so onClick can read it without going back to
            // customerInfo.
            contactImage.setTag(R.id.contact_image, customerInfo.getPhoneNumber());

            if (machineRunningHours.getMachines().size() != 0) {
                machinesList.addAll(machineRunningHours.getMachines());
                recyclerViewAdapter.notifyDataSetChanged();
            }

        }

    }

    /**
     * Here the code for the making call is written
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.contact_image) {
            if (view.getTag(R.id.contact_image) != null) {
                if (Patterns.PHONE.matcher("91-00-000-00000").matches()) {
                    TelephonyManager phoneMgr = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
                    if ((phoneMgr.getPhoneType() == TelephonyManager.PHONE_TYPE_NONE)) {
                        Toast.makeText(CustomerMachineRunningHoursActivity.this, R.string.not_support_call_facility, Toast.LENGTH_SHORT).show();

                    } else {
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", view.getTag(R.id.contact_image).toString(), null));
                        startActivity(intent);
                    }
                }
            } else {

                Toast.makeText(CustomerMachineRunningHoursActivity.this, R.string.no_phone, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Passes the chosen action, the customer name and the filter list as extras. The filter list
     * is sent as a Parcelable ArrayList.
     */
    public void startSearchActivity(String action, ArrayList<Filters.Filter> filters){
        Intent i = new Intent(this, DealerMRHSearchView.class);
        i.putExtra("action", action);
        i.putExtra("customerName", selectedCustomerName);
        i.putParcelableArrayListExtra("filters", filters);
        startActivity(i);

    }





    /**
     * Reassigned from the RecyclerView on every scroll event.
     */
    LinearLayoutManager mLayoutManager;

    private EmptyCallback listener =  new EmptyCallback() {
        @Override
        public void onSuccess() {
            recyclerViewAdapter.notifyDataSetChanged();
            progressDialog.dismissSafely();
        }

        @Override
        public void onError(Throwable e) {

        }
    };

}
