/*
 * Shows one customer's details above a paged list of that customer's machines, fetched from the
 * customer-machines API with parameters taken from the launching Intent. onCreate binds the views,
 * builds the RecyclerView over the machines list, reads the extras and requests page 0, then sets
 * up the toolbar and a scroll listener that requests later pages. Each good response appends
 * machines and advances pageIndex; the first page also fills the customer header, and an empty
 * page clears hasMore. The loading flag keeps requests from overlapping. Tapping a machine's
 * service-alert icon fetches its alert info and opens a details screen with it as JSON.
 */
package com.jaldevik.livelinkapp.dealer_new.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.Patterns;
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
import com.jaldevik.livelinkapp.dealer_new.adapter.CustomerMachinesAdapter;
import com.jaldevik.livelinkapp.dealer_new.model.DealerCustomerMachines;
import com.jaldevik.livelinkapp.dealer_new.modelV2.CustomerInfo;
import com.jaldevik.livelinkapp.model.ApiError;
import com.jaldevik.livelinkapp.modelV2.Machine;
import com.jaldevik.livelinkapp.model.MachineServiceAlertInfo;
import com.jaldevik.livelinkapp.screens.LocaleBaseActivity;
import com.jaldevik.livelinkapp.screens.ServiceAlertsDetailsActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import app.api.ApiCallback;
import app.api.filters.SuggestionApi;
import app.api.machines.MachineRepository;
import app.common.AppUtils;
import app.common.ImageUtils;
import app.common.LocaleContextWrapper;
import app.common.LoadingDialog;
import common.NetworkUtils;
import app.common.SecurePrefs;
import listeners.ItemClickListener;
import com.google.gson.Gson;
import listeners.MachineActionListener;

import java.util.ArrayList;
import java.util.Objects;
import java.util.regex.Pattern;

/**
 * The activity is its own listener for the contact icon click and for the adapter's machine and
 * item callbacks.
 */
public class CustomerMachinesScreen extends LocaleBaseActivity implements MachineActionListener, View.OnClickListener, ItemClickListener {

    @BindView(R.id.customer_img)
    CircleImageView customerImage;
    @BindView(R.id.initials)
    TextView initialsView;
    @BindView(R.id.customer_name)
    TextView customerName;
    @BindView(R.id.customer_number)
    TextView contactNumber;
    @BindView(R.id.customer_address)
    TextView address;
    @BindView(R.id.contact_image)
    ImageView contactImage;
    @BindView(R.id.recyclerViewForMachines)
    RecyclerView recyclerViewForMachines;
    @BindView(R.id.number_of_machine)
    TextView numberOfMachine;
    /**
     * The same list instance is handed to the adapter in initRecyclerView and is only cleared and
     * appended to afterwards, never reassigned.
     */
    private ArrayList<Machine> machines;
    private CustomerMachinesAdapter adapter;
    /**
     * Zero-based number of the next page to request; it starts at 0, which makes loadMachines show
     * the loader and bind the header, and it rises by one after each response with a non-empty
     * machine list.
     */
    private int pageIndex;
    /**
     * hasMore turns false once a page comes back empty; loading is true while a request is in
     * flight; the scroll listener reads both before asking for more.
     */
    private boolean hasMore = true, loading = false;
    private LoadingDialog loader;
    /**
     * Filled from the launching Intent; keyParam is sent to the API as the sort key.
     */
    private String customerId, distributor, titleOfScreen, keyParam, tabName;

    /**
     * Must run after the loader and the adapter exist, since loadMachines uses the loader and its
     * callback fills machines and notifies adapter. Offline, nothing is requested and only a toast
     * is shown.
     */
    private void loadFromIntent() {
        Intent intent = getIntent();
        customerId = intent.getStringExtra("customerId");
        distributor = intent.getStringExtra("distributor");
        keyParam = intent.getStringExtra("keyParam");
        tabName = intent.getStringExtra("tabName");
        titleOfScreen = intent.getStringExtra("titleOfScreen");

        // loadMachines also returns silently when offline, so this check exists to show the user a
        // message.
        if (NetworkUtils.isNetworkAvailable(this)) {
            loadMachines(customerId, distributor, keyParam, tabName);
        } else {
            Toast.makeText(this, this.getString(R.string.noInternet), Toast.LENGTH_SHORT).show();
        }
    }

    private void initRecyclerView() {
        machines = new ArrayList<>();
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerViewForMachines.setLayoutManager(layoutManager);
        recyclerViewForMachines.setItemAnimator(new DefaultItemAnimator());
        // The activity goes in as context and as two listeners, so adapter callbacks arrive in
        // this class's listener methods.
        adapter = new CustomerMachinesAdapter(this, machines, this, this);
        recyclerViewForMachines.setAdapter(adapter);
    }

    /**
     * A null customerInfo leaves the header as it is. Without a thumbnail the round image is
     * hidden and initials from the display name are shown instead.
     */
    private void bindCustomerInfo(CustomerInfo customerInfo) {
        if (customerInfo != null) {
            String imageUrl = customerInfo.getThumbnail();
            if (ImageUtils.isNullOrEmpty(imageUrl)) {
                customerImage.setVisibility(View.GONE);
                initialsView.setVisibility(View.VISIBLE);
                String initials = AppUtils.getInitials(customerInfo.getDisplayName());
                initialsView.setText(initials);
            } else ImageUtils.loadImage(this, imageUrl + "", customerImage);

            customerName.setText(customerInfo.getDisplayName());
            contactNumber.setText(customerInfo.getPhoneNumber());
            // The phone number is stored as a tag keyed by this view id and read back in onClick;
            // a null number leaves the tag null, which gives the "not available" toast there.
            contactImage.setTag(R.id.contact_image, customerInfo.getPhoneNumber());
            address.setText(customerInfo.getAddress());
            // The count comes from the customer info, not from the size of the loaded list.
            numberOfMachine.setText(String.valueOf(customerInfo.getMachineCount()));
        }
    }

    /**
     * A null or empty title falls back to the dashboard string; the back arrow calls
     * onBackPressed.
     */
    private void setupToolbar(String titleOfScreen) {
        Toolbar toolbar = findViewById(R.id.id_toolbar_main);
        if (ImageUtils.isNullOrEmpty(titleOfScreen)) {
            toolbar.setTitle(getResources().getString(R.string.dashboard));
        } else toolbar.setTitle(titleOfScreen);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_back_action);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }

    /**
     * Shows the loader and fetches the alert info by the machine's VIN; success hands it to
     * showServiceDetails, HTTP failures go to AppUtils.handleApiError, and a thrown failure only
     * hides the loader.
     */
    private void getMachinesServiceInfo(Machine machine) {
        loader.showWithMessage(getString(R.string.loadingdata));
        MachineRepository machineRepository = new MachineRepository();
        machineRepository.fetchMachineServiceAlert(machine.getVin(), new ApiCallback<MachineServiceAlertInfo>() {
            @Override
            public void onSuccess(int i, MachineServiceAlertInfo response) {
                showServiceDetails(machine, response);
                loader.dismissSafely();
            }

            @Override
            public void onFailure(int i, ApiError httpError) {
                AppUtils.handleApiError(i, httpError, CustomerMachinesScreen.this);
                loader.dismissSafely();

            }

            @Override
            public void onFailure(Throwable throwable) {
                loader.dismissSafely();
            }
        });


    }

    /**
     * The alert info is serialized with Gson into the "serviceAlertInfo" extra, alongside flags
     * marking a dealer launch from machine details and the machine's own service status and
     * reason.
     */
    private void showServiceDetails(Machine machineData, MachineServiceAlertInfo response) {
        Intent intent = new Intent(CustomerMachinesScreen.this, ServiceAlertsDetailsActivity.class);
        String serviceAlertInfoJson = new Gson().toJson(response, MachineServiceAlertInfo.class);
        intent.putExtra("serviceAlertInfo", serviceAlertInfoJson);
        intent.putExtra("fromMachineDetails", true);
        intent.putExtra("isDealer", true);
        intent.putExtra("service_status", machineData.getServiceStatus());
        intent.putExtra("service_status", machineData.getServiceStatus());
        intent.putExtra("service_reason", machineData.getServiceReason());
        startActivity(intent);
        loader.dismissSafely();
    }


    /**
     * Requests page pageIndex for the customer; the loader appears only on page 0, so later pages
     * load quietly beneath the list. Example: pageIndex 0 returns 10 machines, so the list is
     * cleared, the header bound, 10 machines added and pageIndex becomes 1 for the next scroll.
     * When offline it returns before setting loading.
     */
    public void loadMachines(String customerId, String distributor, String sortKey, String tabName) {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            return;
        }
        if (pageIndex == 0) {
            loader.showWithMessage(getString(R.string.loadingdata));
        }
        loading = true;
        // Page size comes from secure preferences under "machinePageSize", defaulting to 10.
        int pagesize = SecurePrefs.getInstance().getPreferences().getInt("machinePageSize", 10);
        SuggestionApi dashboardRepository = new SuggestionApi();
        dashboardRepository.getCustomerMachines(customerId, pageIndex, pagesize, distributor, sortKey, tabName, new ApiCallback() {
            @Override
            public void onFailure(int i, ApiError httpError) {
                AppUtils.handleApiError(i, httpError, CustomerMachinesScreen.this);
                loader.dismissSafely();
                loading = false;
            }

            @Override
            public void onSuccess(int statusCode, Object response) {
                loading = false;
                // The raw callback hands an Object; any other response type would throw
                // ClassCastException here.
                DealerCustomerMachines dealerCustomerMachines = (DealerCustomerMachines) response;
                if (dealerCustomerMachines != null) {
                    if (dealerCustomerMachines.getMachines() != null) {
                        // Only the first page resets the list and binds the header, so later pages
                        // append below earlier ones.
                        if (pageIndex == 0) {
                            machines.clear();
                            bindCustomerInfo(dealerCustomerMachines.getCustomerInfo());
                        }
                        machines.addAll(dealerCustomerMachines.getMachines());
                    }
                    adapter.notifyDataSetChanged();
                    // Only an empty list stops paging; a null list still advances pageIndex, and a
                    // null response changes neither.
                    if (dealerCustomerMachines.getMachines() != null && dealerCustomerMachines.getMachines().isEmpty()) {
                        hasMore = false;
                    } else {
                        pageIndex += 1;
                    }
                }
                loader.dismissSafely();
            }

            @Override
            public void onFailure(Throwable t) {
                loader.dismissSafely();
                loading = false;
            }

        });


    }


    /**
     * Registered once in onCreate. Example: 30 items with last visible position 19 gives 20 after
     * adding 1, and 30 - 20 = 10 triggers a fetch; position 18 gives 11 remaining, so nothing
     * happens. Only downward scrolls (dy > 0) count.
     */
    public void setupPagination() {
        recyclerViewForMachines.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager layoutManager = ((LinearLayoutManager) recyclerView.getLayoutManager());
                int totalListItems = layoutManager.getItemCount();
                int currentVisibleItem = layoutManager.findLastVisibleItemPosition();
                int remainingItems = 1;
                currentVisibleItem += remainingItems;
                // Fetch the next page when scrolling down within 10 items of the end
                if ((dy > 0) && hasMore && !loading && (totalListItems - currentVisibleItem <= 10) && NetworkUtils.isNetworkAvailable(CustomerMachinesScreen.this)) {
                    loadMachines(customerId, distributor, keyParam, tabName);
                }
            }
        });
    }

    /**
     * The base context is swapped for the one LocaleContextWrapper.createLocalizedContext returns,
     * so this activity's resources come from it.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleContextWrapper.createLocalizedContext(newBase));
    }

    /**
     * Only the contact icon is handled. A missing tag shows "not available"; otherwise the dialer
     * opens with the tagged number as a tel: URI. ACTION_DIAL only prefills the dialer and places
     * no call.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.contact_image) {
            if (view.getTag(R.id.contact_image) == null) {
                Toast.makeText(CustomerMachinesScreen.this, R.string.not_available, Toast.LENGTH_SHORT).show();
            } else {
                Pattern phoneNum = Patterns.PHONE;
                // The pattern is checked against a fixed sample number, not the tagged one
                if (phoneNum.matcher("91-00-000-00000").matches()) {
                    TelephonyManager manager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
                    // getPhoneType reports the device's phone radio type; a device with
                    // PHONE_TYPE_NONE gets the "call not available" toast instead of the dialer.
                    int simState = manager.getPhoneType();
                    if (simState == TelephonyManager.PHONE_TYPE_NONE) {
                        Toast.makeText(CustomerMachinesScreen.this, R.string.call_not_available, Toast.LENGTH_SHORT).show();
                    } else {
                        String PhoneNumber = view.getTag(R.id.contact_image).toString();
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", PhoneNumber, null));
                        startActivity(intent);
                    }
                }
            }
        }
    }

    /**
     * Order matters: views must be bound before use, the loader and adapter must exist before
     * loadFromIntent starts a request, and setupToolbar needs titleOfScreen, which loadFromIntent
     * reads from the extras.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.customer_machines_screen_activity);
        ButterKnife.bind(this);
        loader = new LoadingDialog(this);
        contactImage.setOnClickListener(this);
        initRecyclerView();
        loadFromIntent();
        setupToolbar(titleOfScreen);
        setupPagination();
    }

    /**
     * When offline, the tap only produces the no-internet toast.
     */
    @Override
    public void onItemClick(String result, Boolean isMachineColor, int finalPosition) {
        Context context = getApplicationContext();
        Objects.requireNonNull(context);
        if (NetworkUtils.isNetworkAvailable(context)) {
            if (!result.equalsIgnoreCase("")) {


            }
        } else {
            Toast.makeText(getApplicationContext(), getResources().getString(R.string.noInternet), Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Offline taps get a toast instead of a request.
     */
    @Override
    public void onServiceAlertIconClicked(Machine machine) {
        if (NetworkUtils.isNetworkAvailable(this))
            getMachinesServiceInfo(machine);
        else Toast.makeText(this, this.getString(R.string.noInternet), Toast.LENGTH_SHORT).show();

    }
}
