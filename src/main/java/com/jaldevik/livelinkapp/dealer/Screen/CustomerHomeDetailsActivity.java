/*
 * Shows one customer's header details and a paged list of that customer's machines for one of
 * three tabs, picked by the "selectedTab" extra: 0 uses the service-overdue endpoint, 1 the
 * service-due endpoint, and any other value the all-machines endpoint. onCreate fills the header
 * from the "objectJson" extra and requests page 0, and a scroll listener asks for later pages as
 * the user nears the end of the list. All three loaders share pageNumber, loadMore and
 * isLoadingMore, and they append into the one list the adapter shows. Toolbar menu items fetch
 * filter definitions before opening CustomerHomeSearchActivity, and tapping the contact icon opens
 * the dialer with the phone number stored in that view's tag.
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
import com.jaldevik.livelinkapp.dealer.adapter.DealerHomeDetailsAdapter;
import com.jaldevik.livelinkapp.dealer.modelV2.ServiceDue;
import com.jaldevik.livelinkapp.dealer.modelV2.ServiceOverDue;
import com.jaldevik.livelinkapp.dealer_new.modelV2.AllMachines;
import com.jaldevik.livelinkapp.model.ApiError;
import com.jaldevik.livelinkapp.model.Filters;
import com.jaldevik.livelinkapp.modelV2.Machine;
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

import java.util.ArrayList;
import java.util.List;

public class CustomerHomeDetailsActivity extends LocaleBaseActivity implements View.OnClickListener {

    @Override
    protected void attachBaseContext(Context base) {
        // Wraps the base context with LocaleContextWrapper so that every resource and string this
        // activity loads resolves in the app's chosen locale.
        super.attachBaseContext(LocaleContextWrapper.createLocalizedContext(base));
    }

    /**
     * These view fields are filled in by ButterKnife.bind(this) in onCreate, so they stay null
     * until after setContentView.
     */
    @BindView(R.id.customerImage)
    RoundedImageView customerImage;
    @BindView(R.id.initials_view)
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
    @BindView(R.id.machine_list_Dealer)
    RecyclerView machineListDealer;

    private DealerHomeDetailsAdapter recyclerViewAdapter;
    /**
     * Holds the machine rows for whichever tab is showing, not only overdue ones. It is handed to
     * the adapter in initAdapter, and every load adds to or clears this same instance and then
     * notifies the adapter.
     */
    List<Machine> serviceOverDueMachineList = new ArrayList<>();
    private LoadingDialog progressDialog;
    /**
     * Read from the "fromLocale" extra with a default of true, and passed to the adapter. When it
     * is true, each successful page load notifies the adapter a second time.
     */
    private boolean fromLocale;
    /**
     * Index of the next page to request. It starts at 0 and goes up by one only after a page comes
     * back with at least one machine. While it is 0, a request shows the loading dialog and a
     * successful response clears the list before adding rows.
     */
    int pageNumber = 0;
    AlertModelRegistry dealerDbController;
    String selectedCustomerName, search, filter;
    /**
     * 0 means service overdue and 1 means service due; any other value falls through to all
     * machines, both in onCreate and in the scroll listener.
     */
    int selectedTabPosition;

    private LinearLayoutManager mLayoutManager;

    /**
     * Refreshes the machine list when a caller reports success and ignores errors.
     */
    EmptyCallback listener = new EmptyCallback() {
        @Override
        public void onSuccess() {
            recyclerViewAdapter.notifyDataSetChanged();
        }

        @Override
        public void onError(Throwable error) {
        }
    };

    /**
     * Becomes false once a page comes back null or empty, and nothing resets it, so the scroll
     * listener stops paging for the rest of this activity's life.
     */
    private boolean loadMore = true;
    /**
     * Set true just before a request and false in every callback, so the scroll listener never
     * starts a second request while one is in flight.
     */
    private boolean isLoadingMore = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_home_details);
        ButterKnife.bind(this);
        progressDialog = new LoadingDialog(this);
        // If the "fromLocale" extra is missing, the value defaults to true.
        fromLocale = getIntent().getBooleanExtra("fromLocale", true);
        selectedCustomerName = getIntent().getStringExtra("customerName");
        selectedTabPosition = getIntent().getIntExtra("selectedTab", 0);
        // The adapter must exist before the scroll listener and the header code below call
        // notifyDataSetChanged on it.
        initAdapter();
        setToolBar();
        loadMoreServiceAlertsData();
        contactImage.setOnClickListener(this);
        dealerDbController = new AlertModelRegistry();
        if (selectedTabPosition == 0) {
            Gson jsonParser = new Gson();
            // Gson gives null for a missing extra, and the header block below is then skipped. The
            // network request is still made, though, because it only needs selectedCustomerName.
            ServiceOverDue serviceOverDue = jsonParser.fromJson(getIntent().getStringExtra("objectJson"), ServiceOverDue.class);
            // The request runs before the header is filled in. When page 0 comes back after this
            // point, its success handler clears the list first because pageNumber is still 0, so
            // the rows added below from the intent JSON are replaced instead of shown twice.
            if (NetworkUtils.isNetworkAvailable(this))
                getServiceOverDueData();

            if (serviceOverDue != null) {
                String profileImage = serviceOverDue.getCustomerInfo().getThumbnail();
                // With no thumbnail, the round image is hidden and the customer's initials are
                // shown in its place.
                if (ImageUtils.isNullOrEmpty(profileImage)) {
                    customerImage.setVisibility(View.GONE);
                    initialsView.setVisibility(View.VISIBLE);
                    String initials = AppUtils.getInitials(serviceOverDue.getCustomerInfo().getDisplayName());
                    initialsView.setText(initials);
                } else {
                    // Concatenating with "" turns the value into a plain String before it reaches
                    // the image loader.
                    ImageUtils.loadImage(this, "" + profileImage, customerImage);
                }

                customerName.setText(serviceOverDue.getCustomerInfo().getDisplayName());
                contactNumber.setText(serviceOverDue.getCustomerInfo().getPhoneNumber());
                address.setText(serviceOverDue.getCustomerInfo().getAddress());
                numberOfMachine.setText(String.valueOf(serviceOverDue.getCustomerInfo().getMachineCount()));
                // The phone number is stored as a tag on the contact icon, keyed by the icon's own
                // id, and onClick reads it from there to build the dial intent.
                contactImage.setTag(R.id.contact_image, serviceOverDue.getCustomerInfo().getPhoneNumber());

                // An empty machine list only shows a toast. getMachines() is not checked for null
                // here, unlike in the network handlers.
                if (serviceOverDue.getMachines().size() == 0) {
                    Toast.makeText(this, getString(R.string.no_machine_found), Toast.LENGTH_SHORT).show();
                } else {
                    serviceOverDueMachineList.addAll(serviceOverDue.getMachines());
                    recyclerViewAdapter.notifyDataSetChanged();
                }
            }
        } else if (selectedTabPosition == 1) {
            Gson jsonParser1 = new Gson();
            ServiceDue serviceDue = jsonParser1.fromJson(getIntent().getStringExtra("objectJson"), ServiceDue.class);

            if (NetworkUtils.isNetworkAvailable(this))
                getServicDueData();

            if (serviceDue != null) {
                String profileImage = serviceDue.getCustomerInfo().getThumbnail();
                if (ImageUtils.isNullOrEmpty(profileImage)) {
                    customerImage.setVisibility(View.GONE);
                    initialsView.setVisibility(View.VISIBLE);
                    String initials = AppUtils.getInitials(serviceDue.getCustomerInfo().getDisplayName());
                    initialsView.setText(initials);
                } else {
                    ImageUtils.loadImage(this, "" + profileImage, customerImage);
                }

                customerName.setText(serviceDue.getCustomerInfo().getDisplayName());
                contactNumber.setText(serviceDue.getCustomerInfo().getPhoneNumber());
                address.setText(serviceDue.getCustomerInfo().getAddress());
                numberOfMachine.setText(String.valueOf(serviceDue.getCustomerInfo().getMachineCount()));
                contactImage.setTag(R.id.contact_image, serviceDue.getCustomerInfo().getPhoneNumber());

                if (serviceDue.getMachines().size() == 0) {
                    Toast.makeText(this, getString(R.string.no_machine_found), Toast.LENGTH_SHORT).show();
                } else {
                    serviceOverDueMachineList.addAll(serviceDue.getMachines());
                    recyclerViewAdapter.notifyDataSetChanged();
                }
            }
        } else {
            Gson jsonParser1 = new Gson();
            AllMachines serviceDue = jsonParser1.fromJson(getIntent().getStringExtra("objectJson"), AllMachines.class);

            if (NetworkUtils.isNetworkAvailable(this))
                getAllMachinesData();

            if (serviceDue != null) {
                String profileImage = serviceDue.getCustomerInfo().getThumbnail();
                if (ImageUtils.isNullOrEmpty(profileImage)) {
                    customerImage.setVisibility(View.GONE);
                    initialsView.setVisibility(View.VISIBLE);
                    String initials = AppUtils.getInitials(serviceDue.getCustomerInfo().getDisplayName());
                    initialsView.setText(initials);
                } else {
                    ImageUtils.loadImage(this, "" + profileImage, customerImage);
                }

                customerName.setText(serviceDue.getCustomerInfo().getDisplayName());
                contactNumber.setText(serviceDue.getCustomerInfo().getPhoneNumber());
                address.setText(serviceDue.getCustomerInfo().getAddress());
                numberOfMachine.setText(String.valueOf(serviceDue.getCustomerInfo().getMachineCount()));
                contactImage.setTag(R.id.contact_image, serviceDue.getCustomerInfo().getPhoneNumber());

                if (serviceDue.getMachines().size() == 0) {
                    Toast.makeText(this, getString(R.string.no_machine_found), Toast.LENGTH_SHORT).show();
                } else {
                    serviceOverDueMachineList.addAll(serviceDue.getMachines());
                    recyclerViewAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    private void initAdapter() {
        // This local variable hides the mLayoutManager field, and the scroll listener fills in
        // that field from the RecyclerView itself.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        machineListDealer.setLayoutManager(mLayoutManager);
        machineListDealer.setItemAnimator(new DefaultItemAnimator());
        recyclerViewAdapter = new DealerHomeDetailsAdapter(serviceOverDueMachineList, CustomerHomeDetailsActivity.this, fromLocale);
        machineListDealer.setAdapter(recyclerViewAdapter);
    }

    /**
     * Fetches the next page of overdue machines for selectedCustomerName, along with the search
     * and filter values, and adds the results to the shared list. It returns silently when there
     * is no network.
     */
    public void getServiceOverDueData() {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            return;
        }

        if (pageNumber == 0) {
            progressDialog.showWithMessage(getString(R.string.loading_progress_message));
        }

        isLoadingMore = true;
        new DealerApiClient().getServiceOverDue(pageNumber, selectedCustomerName, search, filter, new ApiCallback<ServiceOverDue>() {
            @Override
            public void onFailure(int statusCode, ApiError errorDTO) {
                // Only a 401 is sent to the shared error handler. Other error codes just close the
                // dialog and let a later scroll retry the same pageNumber.
                if (statusCode == 401)
                    AppUtils.handleApiError(statusCode, errorDTO, CustomerHomeDetailsActivity.this);

                progressDialog.dismissSafely();
                isLoadingMore = false;
            }

            @Override
            public void onSuccess(int statusCode, ServiceOverDue serviceOverDue) {
                isLoadingMore = false;
                if (serviceOverDue != null) {

                    if (serviceOverDue.getMachines() != null) {
                        // pageNumber is read here, in the callback, not at request time. It is
                        // still the requested value because isLoadingMore blocks any other request
                        // from moving it in the meantime.
                        if (pageNumber == 0) {
                            serviceOverDueMachineList.clear();
                        }
                        serviceOverDueMachineList.addAll(serviceOverDue.getMachines());
                        // The machine count shown in the header is refreshed from each page's
                        // customer info, so it follows the server and not the intent JSON.
                        numberOfMachine.setText(String.valueOf(serviceOverDue.getCustomerInfo().getMachineCount()));
                    }

                    recyclerViewAdapter.notifyDataSetChanged();
                    // A null or empty page ends paging. Otherwise the counter moves forward, so
                    // after two full pages pageNumber is 2 and the next scroll asks for page 2.
                    if (serviceOverDue.getMachines() == null || serviceOverDue.getMachines().isEmpty()) {
                        loadMore = false;
                    } else {
                        pageNumber = pageNumber + 1;
                    }

                    if (fromLocale) {
                        recyclerViewAdapter.notifyDataSetChanged();
                    }
                }
                progressDialog.dismissSafely();
            }

            @Override
            public void onFailure(Throwable t) {
                progressDialog.dismissSafely();
                isLoadingMore = false;
            }
        });
    }


    /**
     * Same paging flow as getServiceOverDueData, but it calls the all-machines endpoint and parses
     * AllMachines.
     */
    public void getAllMachinesData() {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            return;
        }

        if (pageNumber == 0) {
            progressDialog.showWithMessage(getString(R.string.loading_progress_message));
        }

        isLoadingMore = true;
        new DealerApiClient().getAllMachines(pageNumber, selectedCustomerName, search, filter, new ApiCallback<AllMachines>() {
            @Override
            public void onFailure(int statusCode, ApiError errorDTO) {
                // Only a 401 goes to the shared error handler. Any other status just closes the
                // dialog and resets the loading flag.
                if (statusCode == 401)
                    AppUtils.handleApiError(statusCode, errorDTO, CustomerHomeDetailsActivity.this);
                progressDialog.dismissSafely();
                isLoadingMore = false;
            }

            @Override
            public void onSuccess(int statusCode, AllMachines allMachines) {
                isLoadingMore = false;
                if (allMachines != null) {

                    if (allMachines.getMachines() != null) {
                        if (pageNumber == 0) {
                            serviceOverDueMachineList.clear();
                        }
                        serviceOverDueMachineList.addAll(allMachines.getMachines());
                        numberOfMachine.setText(String.valueOf(allMachines.getCustomerInfo().getMachineCount()));
                    }

                    recyclerViewAdapter.notifyDataSetChanged();
                    if (allMachines.getMachines() == null || allMachines.getMachines().isEmpty()) {
                        loadMore = false;
                    } else {
                        pageNumber = pageNumber + 1;
                    }

                    if (fromLocale) {
                        recyclerViewAdapter.notifyDataSetChanged();
                    }
                }
                progressDialog.dismissSafely();
            }

            @Override
            public void onFailure(Throwable t) {
                progressDialog.dismissSafely();
                isLoadingMore = false;
            }
        });
    }

    /**
     * Same paging flow as getServiceOverDueData, but it calls the service-due endpoint and parses
     * ServiceDue.
     */
    public void getServicDueData() {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            return;
        }

        if (pageNumber == 0) {
            progressDialog.showWithMessage(getString(R.string.loading_progress_message));
        }

        isLoadingMore = true;
        new DealerApiClient().getServiceDue(pageNumber, selectedCustomerName, search, filter, new ApiCallback<ServiceDue>() {
            @Override
            public void onFailure(int statusCode, ApiError errorDTO) {
                if (statusCode == 401)
                    AppUtils.handleApiError(statusCode, errorDTO, CustomerHomeDetailsActivity.this);
                progressDialog.dismissSafely();
                isLoadingMore = false;
            }

            @Override
            public void onSuccess(int statusCode, ServiceDue serviceDue) {
                isLoadingMore = false;
                if (serviceDue != null) {

                    if (serviceDue.getMachines() != null) {
                        if (pageNumber == 0) {
                            serviceOverDueMachineList.clear();
                        }
                        serviceOverDueMachineList.addAll(serviceDue.getMachines());
                        numberOfMachine.setText(String.valueOf(serviceDue.getCustomerInfo().getMachineCount()));
                    }

                    recyclerViewAdapter.notifyDataSetChanged();
                    if (serviceDue.getMachines() == null || serviceDue.getMachines().isEmpty()) {
                        loadMore = false;
                    } else {
                        pageNumber = pageNumber + 1;
                    }

                    if (fromLocale) {
                        recyclerViewAdapter.notifyDataSetChanged();
                    }

                }
                progressDialog.dismissSafely();
            }

            @Override
            public void onFailure(Throwable t) {
                progressDialog.dismissSafely();
                isLoadingMore = false;
            }
        });
    }


    /**
     * Despite its name, this does not load anything itself. It attaches a scroll listener that
     * calls the loader for the current tab when the user scrolls down near the end of the list.
     */
    public void loadMoreServiceAlertsData() {
        machineListDealer.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                mLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int totalItemCount = mLayoutManager.getItemCount(); //How many items are in the adapter
                // Adding one turns the last visible index into a count. For example, with 20 rows
                // and the row at index 9 as the last one visible, this gives 10, and 20 minus 10
                // leaves 10 rows below, which meets the threshold.
                int lastVisiblePosition = mLayoutManager.findLastVisibleItemPosition() + 1; //Gives you that index of the last item that is visible in the view.
                // This local hides the loadMore field, so the condition below reads the field
                // through the loadMore() method.
                boolean loadMore = dy > 0;//Checks if it's scrolling down. dy would be negative if it was scrolling up
                // All of these must hold: the user is scrolling down, paging has not ended, no
                // request is in flight, at most 10 rows lie below the last visible one, and the
                // network is up.
                if (loadMore && loadMore() && !isLoadingMore() && (totalItemCount - lastVisiblePosition) <= 10 && NetworkUtils.isNetworkAvailable(CustomerHomeDetailsActivity.this)) {
                    if (selectedTabPosition == 0)
                        getServiceOverDueData();
                    else if (selectedTabPosition == 1)
                        getServicDueData();
                    else
                        getAllMachinesData();
                }


            }
        });
    }

    private void setToolBar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        // The toolbar title follows the same tab index mapping used for loading.
        if (selectedTabPosition == 0) {
            toolbar.setTitle(R.string.service_over_due_caps);
        } else if (selectedTabPosition == 1) {
            toolbar.setTitle(R.string.service_due_caps);
        } else {
            toolbar.setTitle(R.string.all_machine);
        }


        toolbar.inflateMenu(R.menu.menu_filter);

        // Items on the toolbar's own inflated menu are sent through onOptionsItemSelected, so they
        // behave the same as action bar items.
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                return onOptionsItemSelected(item);
            }
        });
        // Once the toolbar becomes the support action bar, onCreateOptionsMenu also inflates
        // menu_filter into it.
        setSupportActionBar(toolbar);

        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_filter, menu);
        return true;
    }

    /**
     * Both filter and search first download the filter definitions; the only difference is the
     * action string passed on to the search screen. Without a network connection, a toast is shown
     * and nothing is requested.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {

        switch (menuItem.getItemId()) {
            case R.id.filter:
                if (NetworkUtils.isNetworkAvailable(this))
                    getFilters("filter");
                else
                    Toast.makeText(this, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
                break;
            case R.id.search:
                if (NetworkUtils.isNetworkAvailable(this)) {
                    getFilters("search");
                } else {
                    Toast.makeText(this, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
                }
                break;
        }
        // Other items, and the two above, are also passed to the superclass's default handling.
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Shows the loading dialog, fetches the filter list, and on success opens the search screen
     * with the given action. Unlike the paging loaders, every error code goes to the shared error
     * handler.
     */
    private void getFilters(final String action) {
        progressDialog.showWithMessage(getString(R.string.loading_progress_message));
        new MachineApiClient().getFilters(new ApiCallback<Filters>() {
            @Override
            public void onFailure(int statusCode, ApiError errorDTO) {
                AppUtils.handleApiError(statusCode, errorDTO, CustomerHomeDetailsActivity.this);
                progressDialog.dismissSafely();
            }

            @Override
            public void onSuccess(int statusCode, Filters filters) {
                openSearchActivity(action, filters.getFilters());
                progressDialog.dismissSafely();
            }

            @Override
            public void onFailure(Throwable t) {
                AppUtils.showErrorDialog(CustomerHomeDetailsActivity.this, getResources().getString(R.string.error_occurred));
                progressDialog.dismissSafely();
            }
        });
    }

    /**
     * Passes the action, customer name, tab index and filter list to CustomerHomeSearchActivity,
     * so the search runs against the same customer and tab.
     */
    private void openSearchActivity(String action, ArrayList<Filters.Filter> filters) {
        Intent intent = new Intent(this, CustomerHomeSearchActivity.class);
        intent.putExtra("action", action);
        intent.putExtra("customerName", this.selectedCustomerName);
        intent.putExtra("selectedTab", this.selectedTabPosition);
        intent.putParcelableArrayListExtra("filters", filters);
        startActivity(intent);
        progressDialog.dismissSafely();
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.contact_image) {
            // The tag is set in onCreate only when the intent JSON parsed. Without it, a "phone
            // number not available" toast is shown.
            if (v.getTag(R.id.contact_image) != null) {
                String phone = "91-00-000-00000";
                final boolean isValidPhone = Patterns.PHONE.matcher(phone).matches();
                if (isValidPhone) {
                    //Getting intent and passing phone number
                    TelephonyManager manager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
                    // Devices with no telephony radio report PHONE_TYPE_NONE and get a toast
                    // instead of a dial intent.
                    if (manager.getPhoneType() == TelephonyManager.PHONE_TYPE_NONE) {
                        Toast.makeText(this, R.string.cant_make_phone_call, Toast.LENGTH_SHORT).show();
                    } else {
                        // ACTION_DIAL only opens the dialer with the tagged number filled in; it
                        // does not place the call, so no call permission is needed.
                        Intent dial = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", v.getTag(R.id.contact_image).toString(), null));
                        startActivity(dial);
                    }
                }
            } else {
                Toast.makeText(this, R.string.phone_number_not_available, Toast.LENGTH_SHORT).show();
            }
        }
    }


    /**
     * Lets the scroll listener read the field, because a local variable named loadMore hides it
     * there.
     */
    private boolean loadMore() {
        return this.loadMore;
    }

    private boolean isLoadingMore() {
        return this.isLoadingMore;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Empties the shared list when the activity is destroyed.
        serviceOverDueMachineList.clear();
    }
}
