/*
 * Shows one customer's machines to a dealer: a customer header, a paged machine list and a toolbar
 * spinner that filters the list by status. onCreate binds the views, reads the intent extras
 * (which already starts the first page load) and fills the spinner. Each loadMachines call fetches
 * one page. pageNumber, hasMorePages, isLoading and requestGeneration are shared by the scroll
 * listener, the spinner handler and the API callbacks. Choosing another status resets paging and
 * moves to a new generation, so replies still arriving for the old status are dropped. Tapping a
 * machine's service alert icon fetches that alert and opens its details screen.
 */
package com.jaldevik.livelinkapp.dealer_new.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.Patterns;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.regex.Pattern;

import app.api.ApiCallback;
import app.api.filters.SuggestionApi;
import app.api.machines.MachineRepository;
import app.chart.StatusLabelMapper;
import app.common.AppUtils;
import app.common.ImageUtils;
import app.common.LoadingDialog;
import app.common.LocaleContextWrapper;
import common.NetworkUtils;
import app.common.SecurePrefs;
import com.google.gson.Gson;
import listeners.ItemClickListener;
import listeners.MachineActionListener;

/**
 * The activity passes itself to the adapter as its machine and item listeners, and serves as the
 * contact icon's click listener and the spinner's selection listener.
 */
public class DealerTotalMachinesScreen extends LocaleBaseActivity implements MachineActionListener, View.OnClickListener, ItemClickListener, AdapterView.OnItemSelectedListener {


    @BindView(R.id.toolbar_spinner)
    Spinner toolbarSpinner;

    @BindView(R.id.customer_image)
    CircleImageView customerImage;

    @BindView(R.id.initials_text_view)
    TextView initialsView;

    @BindView(R.id.customer_name)
    TextView customerName;

    @BindView(R.id.contact_number)
    TextView contactNumber;

    @BindView(R.id.address)
    TextView address;

    @BindView(R.id.contact_image)
    ImageView contactImage;

    @BindView(R.id.recycler_view_for_machines)
    RecyclerView recyclerViewForMachines;

    @BindView(R.id.number_of_machine)
    TextView numberOfMachine;

    @BindView(R.id.analysis_detail_toolbar)
    Toolbar analysisDetailToolbar;

    /**
     * Set false once a page comes back empty and reset on every filter change; the scroll listener
     * requests more pages only while this is true.
     */
    private boolean hasMorePages = true;
    /**
     * True from the start of a request until a reply for the current generation arrives. It keeps
     * the scroll listener from sending overlapping page requests, and tells a stale reply whether
     * a newer request now owns the loader.
     */
    private boolean isLoading = false;
    // Changes whenever the filter changes, so responses to earlier requests are ignored.
    private int requestGeneration = 0;

    /**
     * Filled in place with clear and addAll, each time followed by notifyDataSetChanged on the
     * adapter.
     */
    private ArrayList<Machine> machines;
    private CustomerMachinesAdapter machinesAdapter;
    ArrayAdapter spinnerAdapter;
    private String customerId;
    private String distributor;
    private String keyParam;
    /**
     * Zero-based index of the next page to request. Page 0 shows the loader and replaces both the
     * list and the header. The index advances only after a non-empty page.
     */
    private int pageNumber;
    private LoadingDialog loadingHelper;
    private String tabName;

    /**
     * Spinner labels from the intent; a spinner position indexes straight into this list.
     */
    ArrayList<String> toolbarData;
    /**
     * Label to preselect in the spinner; readToolbarData also turns it into the status code kept
     * in keyParam.
     */
    private String selectedValue;
    HashMap<String, Integer> colorMap;

    private String titleOfScreen;
    // true until the spinner's first (programmatic) selection has been consumed
    boolean initialSelectionDone = true;

    /**
     * Reads the identifiers and, when online, starts the first page at once with the raw
     * "keyParam" extra. The arguments are passed by value, so readToolbarData changing keyParam
     * later does not affect this request.
     */
    private void readIntentParams() {
        Intent intent = getIntent();
        customerId = intent.getStringExtra("customerId");
        distributor = intent.getStringExtra("distributor");
        keyParam = intent.getStringExtra("keyParam");
        tabName = intent.getStringExtra("tabName");
        titleOfScreen = intent.getStringExtra("titleOfScreen");
        if (NetworkUtils.isNetworkAvailable(this)) {
            loadMachines(customerId, distributor, keyParam, tabName);
        } else {
            Toast.makeText(this, getString(R.string.toast_message_no_internet), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Overwrites keyParam with the code for the "selected" label. Later pages loaded by scrolling
     * use this code rather than the raw extra.
     */
    private void readToolbarData() {
        Intent intent = getIntent();

        toolbarData = intent.getStringArrayListExtra("toolbarData");
        colorMap = (HashMap<String, Integer>) getIntent().getSerializableExtra("colorMap");
        distributor = getIntent().getStringExtra("distributor");


        selectedValue = getIntent().getStringExtra("selected");
        keyParam = StatusLabelMapper.translateToCode(this, selectedValue);

    }

    /**
     * Runs before readIntentParams starts the first load, so the list and adapter already exist
     * when that reply is handled.
     */
    private void setupRecyclerView() {
        machines = new ArrayList<>();

        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerViewForMachines.setLayoutManager(layoutManager);
        recyclerViewForMachines.setItemAnimator(new DefaultItemAnimator());
        machinesAdapter = new CustomerMachinesAdapter(this, machines, this, this);
        recyclerViewForMachines.setAdapter(machinesAdapter);
    }

    /**
     * Preselects the entry equal to selectedValue and falls back to 0 when nothing matches.
     * Example: labels A, B, C with "B" selected gives position 1. The listener was attached
     * earlier in onCreate, and the selection callback that follows is the one skipped by
     * initialSelectionDone.
     */
    private void setupSpinner() {
        spinnerAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, toolbarData);
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        toolbarSpinner.setAdapter(spinnerAdapter);

        int spinnerPosition = 0;
        for (int i = 0; i < toolbarData.size(); i++) {
            if (toolbarData.get(i).equals(selectedValue)) {
                spinnerPosition = i;
                break;
            }
        }
        toolbarSpinner.setSelection(spinnerPosition);

    }

    /**
     * A null customer leaves the header untouched. With no thumbnail, the image is hidden and the
     * initials of the display name are shown instead.
     */
    private void showCustomerInfo(CustomerInfo customerInfo) {
        if (customerInfo != null) {
            customerName.setText(customerInfo.getDisplayName());

            String profileImage = customerInfo.getThumbnail();
            if (ImageUtils.isEmpty(profileImage)) {
                customerImage.setVisibility(View.GONE);
                initialsView.setVisibility(View.VISIBLE);

                String initialsText = AppUtils.getInitials(customerInfo.getDisplayName());
                initialsView.setText(initialsText);
            } else {
                ImageUtils.loadImage(this, "" + profileImage, customerImage);
            }

            contactNumber.setText(customerInfo.getPhoneNumber());


            // Keyed by the view's own id so onClick can read the number back; a null number makes
            // onClick show the "not available" toast instead of dialing.
            contactImage.setTag(R.id.contact_image, customerInfo.getPhoneNumber());
            address.setText(customerInfo.getAddress());
            numberOfMachine.setText(String.valueOf(customerInfo.getMachineCount()));
        }
    }

    /**
     * Shows the loader, then fetches the alert by the machine's VIN. Success opens the details
     * screen, an API error goes to AppUtils.handleApiError, and every outcome dismisses the
     * loader.
     */
    private void getMachinesServiceInfo(Machine machine) {
        loadingHelper.showWithMessage(getString(R.string.fetching_message));
        new MachineRepository().fetchMachineServiceAlert(machine.getVin(), new ApiCallback<MachineServiceAlertInfo>() {
            @Override
            public void onSuccess(int statusCode, MachineServiceAlertInfo response) {
                showServiceDetails(machine, response);
                loadingHelper.dismissSafely();
            }

            @Override
            public void onFailure(int statusCode, ApiError error) {
                AppUtils.handleApiError(statusCode, error, DealerTotalMachinesScreen.this);
                loadingHelper.dismissSafely();
            }

            @Override
            public void onFailure(Throwable ex) {
                loadingHelper.dismissSafely();
            }
        });
    }

    private void setToolBar() {
        analysisDetailToolbar.setNavigationIcon(R.drawable.back_button);
        analysisDetailToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    /**
     * The alert info is passed to the details screen as a Gson JSON string extra, along with flags
     * marking a dealer opening it from machine details and the machine's service status and
     * reason.
     */
    private void showServiceDetails(Machine machine, MachineServiceAlertInfo info) {
        Intent intent = new Intent(this, ServiceAlertsDetailsActivity.class);
        Gson jsonParser = new Gson();
        String json = jsonParser.toJson(info, MachineServiceAlertInfo.class);
        intent.putExtra("serviceAlertInfo", json);
        intent.putExtra("fromMachineDetails", true);
        intent.putExtra("isDealer", true);

        intent.putExtra("service_status", machine.getServiceStatus());
        intent.putExtra("service_status", machine.getServiceStatus());
        intent.putExtra("service_reason", machine.getServiceReason());

        startActivity(intent);
        // The success callback in getMachinesServiceInfo calls dismissSafely again right after
        // this method returns.
        loadingHelper.dismissSafely();
    }

    /**
     * Offline it returns without touching isLoading or the loader. Only page 0 shows the loader.
     * alarmClick is sent as the status filter code. The generation captured here lets each
     * callback tell whether its request is still current.
     */
    public void loadMachines(String customerId, String distributor, String alarmClick, String tabName) {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            return;
        }
        if (pageNumber == 0) {
            loadingHelper.showWithMessage(getString(R.string.fetching_message));
        }
        isLoading = true;
        // Page size comes from secure preferences and is 10 when the key is absent.
        int pageSize = SecurePrefs.getInstance().getPreferences().getInt("machinePageSize", 10);
        final int generation = requestGeneration;
        // The list is always the utilization section's, whichever distributor opened the screen.
        new SuggestionApi().getCustomerMachines(customerId, pageNumber, pageSize, "utilizationV3", alarmClick, tabName, true, "DESC", new ApiCallback() {
            @Override
            public void onSuccess(int statusCode, Object response) {
                if (generation != requestGeneration) {
                    // The loader belongs to a newer request if one is running; otherwise this
                    // stale reply still closes it.
                    if (!isLoading) {
                        loadingHelper.dismissSafely();
                    }
                    return;
                }
                // Cleared before the list is updated so the scroll listener may request the next
                // page as soon as this one is shown.
                isLoading = false;
                DealerCustomerMachines dealerCustomerMachines = (DealerCustomerMachines) response;

                if (dealerCustomerMachines != null) {
                    if (dealerCustomerMachines.getMachines() != null) {
                        // Example: the reply for page 0 holds 3 machines, so the list is cleared,
                        // the header is filled, the 3 machines are added and pageNumber becomes 1.
                        // The header is refreshed only from page 0.
                        if (pageNumber == 0) {
                            machines.clear();

                            showCustomerInfo(dealerCustomerMachines.getCustomerInfo());
                        }
                        machines.addAll(dealerCustomerMachines.getMachines());
                    }
                    machinesAdapter.notifyDataSetChanged();

                    // An empty page marks the end and leaves pageNumber unchanged. A null machine
                    // list clears the items and leaves hasMorePages as it was.
                    if (dealerCustomerMachines.getMachines() != null) {
                        if (dealerCustomerMachines.getMachines().isEmpty()) {
                            hasMorePages = false;
                        } else {
                            pageNumber++;
                        }
                    } else {
                        machines.clear();
                    }
                }
                loadingHelper.dismissSafely();
            }

            @Override
            public void onFailure(int statusCode, ApiError error) {
                // Same stale-reply check as onSuccess.
                if (generation != requestGeneration) {
                    if (!isLoading) {
                        loadingHelper.dismissSafely();
                    }
                    return;
                }
                AppUtils.handleApiError(statusCode, error, DealerTotalMachinesScreen.this);
                loadingHelper.dismissSafely();
                // pageNumber is not advanced, so the next qualifying scroll asks for the same page
                // again.
                isLoading = false;
            }

            @Override
            public void onFailure(Throwable ex) {
                // Same stale-reply check as onSuccess.
                if (generation != requestGeneration) {
                    if (!isLoading) {
                        loadingHelper.dismissSafely();
                    }
                    return;
                }
                isLoading = false;
                loadingHelper.dismissSafely();
            }
        });
    }

    /**
     * Loads the next page only on downward scrolls, when 10 or fewer items lie past the last
     * visible one. Example: 30 items with position 19 the last visible gives visibleCount 20; 30 −
     * 20 = 10 remain, so a load starts.
     */
    public void setupPagination() {
        recyclerViewForMachines.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int totalCount = layoutManager.getItemCount();
                int visibleCount = layoutManager.findLastVisibleItemPosition() + 1;

                if (dy > 0) {
                    if (hasMorePages && !isLoading) {
                        if ((totalCount - visibleCount) <= 10) {
                            if (NetworkUtils.isNetworkAvailable(DealerTotalMachinesScreen.this))
                                loadMachines(customerId, distributor, keyParam, tabName);
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void attachBaseContext(Context base) {
        // Wraps the base context so the activity's resources follow the locale chosen by
        // LocaleContextWrapper.
        super.attachBaseContext(LocaleContextWrapper.createLocalizedContext(base));
    }

    @Override
    public void onClick(View v) {
        // Only the contact icon is handled.
        switch (v.getId()) {
            case R.id.contact_image:
                if (v.getTag(R.id.contact_image) != null) {
                    Pattern pattern = Patterns.PHONE;
                    String phone = "91-00-000-00000";
                    if (pattern.matcher(phone).matches()) {
                        TelephonyManager tManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
                        // A device reporting PHONE_TYPE_NONE gets a toast. Otherwise ACTION_DIAL
                        // opens the dialer with the tagged number filled in, without placing the
                        // call.
                        int phoneType = tManager.getPhoneType();
                        switch (phoneType) {
                            case TelephonyManager.PHONE_TYPE_NONE:
                                Toast.makeText(this, R.string.does_not_have_phone_functionality, Toast.LENGTH_SHORT).show();
                                break;
                            default:
                                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", v.getTag(R.id.contact_image).toString(), null));
                                startActivity(intent);
                        }
                    }
                } else {
                    Toast.makeText(this, R.string.number_not_avaliable, Toast.LENGTH_SHORT).show();
                }
                break;
            default:
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_dealer_total_machines);
        ButterKnife.bind(this);
        loadingHelper = new LoadingDialog(this);
        // Attached before setupSpinner sets the initial selection, so the callback that selection
        // triggers reaches onItemSelected, where the flag skips it.
        toolbarSpinner.setOnItemSelectedListener(this);
        colorMap = new HashMap<>();
        contactImage.setOnClickListener(this);


        // setupRecyclerView must come before readIntentParams, which may start a load, and
        // readToolbarData must come before setupSpinner, which needs toolbarData and
        // selectedValue.
        setupRecyclerView();
        readIntentParams();
        readToolbarData();
        setupSpinner();

        setToolBar();
        setupPagination();
    }

    @Override
    public void onItemClick(String s, Boolean aBoolean, int index) {

        // Offline, this shows the no-internet toast.
        if (NetworkUtils.isNetworkAvailable(Objects.requireNonNull(getApplicationContext()))) {

            if (s.equalsIgnoreCase("")) {
            } else {


            }

        } else {
            Toast.makeText(getApplicationContext(), getResources().getString(R.string.toast_message_no_internet), Toast.LENGTH_SHORT).show();

        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (toolbarData != null) {
            if (initialSelectionDone == false) {
                pageNumber = 0;
                hasMorePages = true;
                isLoading = false;
                // Incremented before the load so the new request captures the new value. Example:
                // a generation-0 request is in flight when the user picks a status, making the
                // generation 1. The old reply sees 0 ≠ 1, and because the new request has set
                // isLoading, it leaves the loader to that request.
                requestGeneration++;

                String selectedValue = toolbarData.get(position);
                keyParam = StatusLabelMapper.translateToCode(this, selectedValue);

                if (NetworkUtils.isNetworkAvailable(getApplicationContext())) {
                    loadMachines(customerId, "utilizationV3", keyParam, tabName);
                }
            }

        }
        // Cleared after every callback, so only the very first one is skipped.
        initialSelectionDone = false;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onServiceAlertIconClicked(Machine machine) {
        if (NetworkUtils.isNetworkAvailable(this)) {
            getMachinesServiceInfo(machine);
        } else {
            Toast.makeText(this, getString(R.string.toast_message_no_internet), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}
