/*
 * Shows a dealer's machines as markers on a Google map, with a scrollable results panel below that
 * uses the same machine list. Machines arrive either as a JSON extra when the screen opens or from
 * paged dealer-machine searches. Those searches are driven by the toolbar search view and the
 * filter dialog. Typed text fills an autocomplete adapter with suggestions. A submit or a picked
 * suggestion runs filterMachines, which appends pages to the shared list and redraws the map
 * through loadMap, or opens the customer-machines screen in customer mode. Most setup waits for
 * onMapReady, because the machine list and its adapter are created there.
 */
package com.jaldevik.livelinkapp.dealer.Screen;

import listeners.MachineActionListener;
import app.adapters.SearchableStringAdapter;
import app.api.ApiCallback;
import app.api.filters.MachineApiClient;
import app.api.filters.SuggestionApi;
import app.api.machines.MachineRepository;
import app.common.AppUtils;
import app.common.ImageUtils;
import app.common.LocaleContextWrapper;
import app.common.LoadingDialog;
import app.common.MachineClusterRenderer;
import app.common.MachineInfoWindowAdapter;
import common.NetworkUtils;
import app.common.SearchFilterDialog;
import app.common.SecurePrefs;
import com.google.gson.Gson;
import listeners.ItemClickListener;
import app.machine.list.MachineListAdapter;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.OnMapsSdkInitializedCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;
import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.customviews.RoundedImageView;
import com.jaldevik.livelinkapp.dealer.modelV2.MapMachinesWrapper;
import com.jaldevik.livelinkapp.dealer_new.activities.CustomerMachinesScreen;
import com.jaldevik.livelinkapp.dealer_new.modelV2.CustomerInfo;
import com.jaldevik.livelinkapp.dealer_new.modelV2.DealerMachineWrapper;
import com.jaldevik.livelinkapp.model.ApiError;
import com.jaldevik.livelinkapp.model.CustomerAutoSuggestionList;
import com.jaldevik.livelinkapp.model.Filters;
import com.jaldevik.livelinkapp.model.JCBClusterItem;
import com.jaldevik.livelinkapp.model.WeeklyUtilizationsReports;
import com.jaldevik.livelinkapp.modelV2.Machine;
import com.jaldevik.livelinkapp.model.MachineServiceAlertInfo;
import com.jaldevik.livelinkapp.screens.LocaleBaseActivity;
import com.jaldevik.livelinkapp.screens.MachineDetailsActivity;
import com.jaldevik.livelinkapp.screens.ServiceAlertsDetailsActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Pattern;

/**
 * Several callbacks meet in this one activity. onClick handles the contact icon, onMapReady sets
 * up the map and the screen, onServiceAlertIconClicked comes from rows of the machine list, and
 * onItemClick comes from the same list adapter. The fields below carry paging, query and filter
 * state between these callbacks and the asynchronous API responses.
 */
public class DealerCustomerMapLocationActivity extends LocaleBaseActivity implements View.OnClickListener, OnMapReadyCallback, MachineActionListener, ItemClickListener, OnMapsSdkInitializedCallback {
    @BindView(R.id.layout_map)
    RelativeLayout layoutMap;
    @BindView(R.id.search_results_layout)
    RelativeLayout searchResultsLayout;
    @BindView(R.id.machines_recycler_view)
    RecyclerView machineRecyclerView;
    @BindView(R.id.results_text)
    TextView resultsText;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.customerImage)
    RoundedImageView customerImage;

    @BindView(R.id.customerName)
    TextView customerName;

    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.contactNumber)
    TextView contactNumber;

    @BindView(R.id.contactImage)
    ImageView contactImage;

    @BindView(R.id.numberOfMachine)
    TextView numberOfMachine;
    /**
     * Loading dialog shown only for first-page requests and service-alert lookups. Every response
     * path that showed it also calls dismissSafely.
     */
    private LoadingDialog pd;
    private GoogleMap mMap;
    /**
     * Created in onMapReady and null until then, so loadMap checks it before clearing or
     * clustering.
     */
    private ClusterManager<JCBClusterItem> mClusterManager;
    /**
     * Created in onMapReady and passed as this same instance to MachineListAdapter. It is
     * therefore emptied and refilled in place and never reassigned, so the adapter and the map
     * always read the same entries.
     */
    private ArrayList<Machine> machines;
    private MachineListAdapter recyclerViewAdapter;
    /**
     * loadMoreResults turns false after a page with fewer than 200 machines, and clearMachines
     * turns it back on. isLoading is true while a machine search is in flight, and it stops
     * scroll-triggered loads and suggestion fetches from starting then.
     */
    private boolean loadMoreResults = true, isLoading;
    private String selectedCustomerName = "";
    /**
     * filterStr is the id of the filter chosen in the dialog, compared case-insensitively with
     * "Vin" and "Customer", or null when cleared. searchText is the trimmed query, or null once
     * the query is two characters or fewer.
     */
    private String filterStr, searchText;
    private Menu menu;
    /**
     * Zero-based page for the next machine request. Page 0 means a new search: it shows the
     * loading dialog and replaces the list when the response arrives.
     */
    private int pageNumber = 0;
    // Counts machine requests so that only the response to the latest one is applied.
    private int requestCount;
    /**
     * True while the results panel fills the space below the customer details, false while it is
     * 180dp tall at the bottom.
     */
    boolean isExpanded;
    /**
     * Read from the "action" intent extra. "map" suppresses the toolbar menu. "search" or "filter"
     * make onPrepareOptionsMenu open that menu item automatically.
     */
    private String action;
    private CustomerInfo customerData;

    private SearchFilterDialog dialog;
    private ArrayList<Filters.Filter> filters;
    /**
     * After loadMap this holds the last marker it added. Each new marker overwrites it.
     */
    private Marker radiusMarker;
    private Machine clickedSnippetMachine;

    private ArrayAdapter<String> customerSearchAdapter;
    private ArrayAdapter<String> searchAdapter;

    /**
     * Customer name to customer id, rebuilt from each successful customer-suggestion response. If
     * two customers share a name, the later entry's id wins. Item clicks in customer mode look ids
     * up here by the displayed name.
     */
    Map<String, String> mapOfPosts;
    boolean IsCustomerSearch = false;
    boolean IdClickedFirstTime = false;


    /**
     * Receives the filter dialog's choice. Any choice resets paging to page 0, shows the map only
     * for the "Vin" filter and rebuilds the search view, so its hint and suggestion adapter match
     * the new mode.
     */
    private SearchFilterDialog.OnFilterAppliedListener filterMenuListener = new SearchFilterDialog.OnFilterAppliedListener() {

        @Override
        public void onFilterApplied(String filterId) {
            pageNumber = 0;
            filterStr = filterId;
            Log.e("Selected Filter====>>>>", "Selected Filter====>>>>" + filterStr);

            // The comparison ignores case, so "vin" or "VIN" also keep the map visible. Every
            // other id hides it.
            if (filterStr.equalsIgnoreCase("Vin")) {
                layoutMap.setVisibility(View.VISIBLE);
                menu = toolbar.getMenu();
                MenuItem searchItem = menu.findItem(R.id.action_search);
                SearchView searchViewAndroidActionBar = (SearchView) searchItem.getActionView();
                // setSearchView clears the query and installs fresh listeners. searchText is reset
                // afterwards, so the next search starts from empty text rather than from the
                // previous query.
                setSearchView(searchViewAndroidActionBar);
                searchText = "";
            } else {
                layoutMap.setVisibility(View.GONE);
                menu = toolbar.getMenu();
                MenuItem searchItem = menu.findItem(R.id.action_search);
                SearchView searchViewAndroidActionBar = (SearchView) searchItem.getActionView();
                setSearchView(searchViewAndroidActionBar);
                searchText = "";
            }
        }

        // Uses the menu field, which setToolBar sets only when action is not "map". This listener
        // needs that menu to exist.
        public void onClearFilter() {
            pageNumber = 0;
            filterStr = null;
            menu.findItem(R.id.action_filter).setIcon(R.drawable.ic_filter_off_white_24dp);
            // With no query left, the list is emptied and loadMap runs with an empty list, which
            // clears both the markers and the cluster items.
            if (searchText == null) {
                clearMachines();
                searchResultsLayout.setVisibility(View.GONE);
                recyclerViewAdapter.notifyDataSetChanged();
                loadMap();
            } else {
                // After filter is cleared, machines list is updated according to
                // search text, if any
                filterMachines();
            }
        }
    };

    /**
     * Clears in place because the adapter holds this same list. It re-enables paging so scrolling
     * can fetch further pages of the new search.
     */
    private void clearMachines() {
        machines.clear();
        loadMoreResults = true;
    }


    /**
     * Asks for machine suggestions matching searchText. On a 200 response it replaces the dropdown
     * entries and re-runs the adapter filter, so the dropdown refreshes without more typing. Other
     * success codes leave the dropdown unchanged.
     */
    private void fetchSuggestionList() {
        SuggestionApi suggestionApi = new SuggestionApi();
        suggestionApi.fetchSuggestions(searchText, "MACHINE", new ApiCallback() {
            @Override
            public void onSuccess(int code, Object object) {
                if (code == 200) {
                    searchAdapter.clear();
                    searchAdapter.addAll(((ArrayList<String>) object));

                    searchAdapter.notifyDataSetChanged();
                    searchAdapter.getFilter().filter(searchText);
                }
            }

            @Override
            public void onFailure(int code, ApiError apiError) {
                AppUtils.handleApiError(code, apiError, DealerCustomerMapLocationActivity.this);
            }

            @Override
            public void onFailure(Throwable error) {
                AppUtils.showErrorDialog(DealerCustomerMapLocationActivity.this, getResources().getString(R.string.service_error));
            }
        });
    }

    /**
     * Asks for customer suggestions and keeps each name with its id in mapOfPosts. An empty
     * response leaves the dropdown unchanged but still replaces mapOfPosts with an empty map. Both
     * failure callbacks do nothing, so the user sees no error.
     */
    private void fetchSuggestionCustomerList() {
        SuggestionApi suggestionApi = new SuggestionApi();
        suggestionApi.fetchCustomerSuggestions(searchText, new ApiCallback() {
            @Override
            public void onSuccess(int code, Object object) {
                if (code == 200) {
                    ArrayList<CustomerAutoSuggestionList> vinsList = (ArrayList<CustomerAutoSuggestionList>) object;
                    ArrayList<String> customerNamesList = new ArrayList<>();
                    mapOfPosts = new HashMap<>();
                    // Each pass clears the adapter and re-adds the names gathered so far. After
                    // the last pass the dropdown holds all returned names in response order.
                    for (int i = 0; i < vinsList.size(); i++) {
                        searchAdapter.clear();
                        String customerId = vinsList.get(i).getCustomerId();
                        customerNamesList.add(vinsList.get(i).customerName);
                        mapOfPosts.put(vinsList.get(i).customerName, vinsList.get(i).customerId);
                        searchAdapter.addAll(customerNamesList);
                        searchAdapter.notifyDataSetChanged();
                        searchAdapter.getFilter().filter(searchText);
                    }
                }
            }

            @Override
            public void onFailure(int code, ApiError apiError) {
            }

            @Override
            public void onFailure(Throwable error) {
            }
        });
    }

    /**
     * Loads the available filters and builds the filter dialog with them, wired to
     * filterMenuListener. An API error shows the server's message, and a transport failure shows
     * the generic service error.
     */
    private void getFilters() {
        MachineApiClient client = new MachineApiClient();
        client.getFilters(new ApiCallback<Filters>() {
            @Override
            public void onSuccess(int code, Filters object) {
                filters = object.getFilters();
                dialog = new SearchFilterDialog(DealerCustomerMapLocationActivity.this, "Machines", filters, filterMenuListener);
            }

            @Override
            public void onFailure(int code, ApiError apiError) {
                AppUtils.showErrorDialog(DealerCustomerMapLocationActivity.this, apiError.getMessage());
            }

            @Override
            public void onFailure(Throwable er) {
                AppUtils.showErrorDialog(DealerCustomerMapLocationActivity.this, getResources().getString(R.string.service_error));
            }
        });
    }

    /**
     * Runs only when online and when there is either a query or a filter. Otherwise the call does
     * nothing, which also quietly ends scroll-triggered paging.
     */
    private void filterMachines() {
        if (NetworkUtils.isNetworkAvailable(this) && (searchText != null || filterStr != null)) {
            isLoading = true;
            if (pageNumber == 0) {
                pd.showWithMessage(getString(R.string.laoding_label));
            }

            filterStr = null;

            // Each call takes a new number before the request starts. A slower, older response
            // then finds a different requestCount and is dropped, so results from a superseded
            // query never overwrite newer ones.
            final int requestNumber = ++requestCount;
            MachineRepository repository = new MachineRepository();
            repository.fetchDealerMachine(pageNumber, filterStr, searchText, new ApiCallback<DealerMachineWrapper>() {
                @Override
                public void onSuccess(int code, DealerMachineWrapper dealerMachineWrapper) {
                    if (requestNumber != requestCount) {
                        return;
                    }
                    isLoading = false;
                    List<Machine> machineList = dealerMachineWrapper.getMachines();
                    // The server pages in 200s, so a short page means there is nothing further to
                    // fetch. For example, 200 results keep paging enabled, while 150 turn it off.
                    if (machineList.size() < 200) {
                        loadMoreResults = false;
                    }
                    // The list is cleared only once the first page has arrived, so the previous
                    // results stay visible while the new search loads.
                    if (pageNumber == 0) {
                        clearMachines();
                    }
                    // pageNumber advances only when a page has data. For example, a first page of
                    // 200 sets it to 1, so the next scroll asks for page 1.
                    if (!machineList.isEmpty()) {
                        pageNumber++;
                        machines.addAll(machineList);
                        searchResultsLayout.setVisibility(View.VISIBLE);
                        recyclerViewAdapter.notifyDataSetChanged();
                    } else if (pageNumber == 0) {
                        Toast.makeText(DealerCustomerMapLocationActivity.this,
                                R.string.error_no_results_found, Toast.LENGTH_SHORT).show();
                        searchResultsLayout.setVisibility(View.GONE);
                        recyclerViewAdapter.notifyDataSetChanged();
                    }
                    // loadMap redraws every accumulated machine, not just the new page, so each
                    // extra page rebuilds all markers.
                    loadMap();
                    pd.dismissSafely();
                }

                @Override
                public void onFailure(int code, ApiError apiError) {
                    // Clearing isLoading on failure lets the scroll listener and suggestion
                    // fetches try again. The failure callbacks do not compare requestNumber with
                    // requestCount.
                    isLoading = false;
                    pd.dismissSafely();
                    AppUtils.handleApiError(code, apiError, DealerCustomerMapLocationActivity.this);
                }

                @Override
                public void onFailure(Throwable error) {
                    isLoading = false;
                    pd.dismissSafely();
                    AppUtils.showErrorDialog(DealerCustomerMapLocationActivity.this, getResources().getString(R.string.something_went_wrong));
                }
            });
        }
    }

    private void filterCustomerMachines(String customerId) {
        if (NetworkUtils.isNetworkAvailable(this)) {
            if (searchText != null || filterStr != null) {
                isLoading = true;
                if (pageNumber == 0) {
                    pd.showWithMessage(getString(R.string.laoding_label));
                }

                final int requestNumber = ++requestCount;
                MachineRepository repository = new MachineRepository();

                repository.fetchDealerMachine(pageNumber, filterStr, searchText, new ApiCallback<DealerMachineWrapper>() {
                    @Override
                    public void onSuccess(int code, DealerMachineWrapper dealerMachineWrapper) {
                        if (requestNumber != requestCount) {
                            return;
                        }
                        isLoading = false;
                        List<Machine> machineList = dealerMachineWrapper.getMachines();
                        if (machineList.size() < 200) {
                            loadMoreResults = false;
                        }
                        if (pageNumber == 0) {
                            clearMachines();
                        }
                        openCustomerMachinesScreen(customerId);

                        if (!machineList.isEmpty()) {
                            pageNumber++;
                            machines.addAll(machineList);
                            searchResultsLayout.setVisibility(View.VISIBLE);
                            recyclerViewAdapter.notifyDataSetChanged();
                        } else if (pageNumber == 0) {
                            Toast.makeText(DealerCustomerMapLocationActivity.this,
                                    R.string.error_no_results_found, Toast.LENGTH_SHORT).show();
                            searchResultsLayout.setVisibility(View.GONE);
                            recyclerViewAdapter.notifyDataSetChanged();
                        }
                        loadMap();
                        pd.dismissSafely();
                    }

                    @Override
                    public void onFailure(int code, ApiError apiError) {
                        isLoading = false;
                        pd.dismissSafely();
                        AppUtils.handleApiError(code, apiError, DealerCustomerMapLocationActivity.this);
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        isLoading = false;
                        pd.dismissSafely();
                        AppUtils.showErrorDialog(DealerCustomerMapLocationActivity.this, getResources().getString(R.string.something_went_wrong));
                    }
                });
            }
        }
    }


    /**
     * Fetches the service-alert info for the machine's VIN and opens the details screen with it.
     * The loading dialog is dismissed on every path, but a transport failure shows no message.
     */
    private void getMachinesServiceInfo(Machine machine) {
        pd.showWithMessage(getString(R.string.laoding_label));
        MachineRepository repository = new MachineRepository();
        repository.fetchMachineServiceAlert(machine.getVin(), new ApiCallback<MachineServiceAlertInfo>() {
            @Override
            public void onSuccess(int code, MachineServiceAlertInfo object) {
                showServiceDetails(machine, object);
                pd.dismissSafely();
            }

            @Override
            public void onFailure(int code, ApiError apiError) {
                AppUtils.handleApiError(code, apiError, DealerCustomerMapLocationActivity.this);
                pd.dismissSafely();
            }

            @Override
            public void onFailure(Throwable error) {
                pd.dismissSafely();
            }
        });
    }

    /**
     * Picks the icon for the machine's platform through ImageUtils and scales it to a fixed
     * 100×110 pixels, whatever the screen density. The cast requires that drawable to be a
     * BitmapDrawable. loadMap calls this once per positioned machine.
     */
    private Bitmap getScaledBitmap(String platform) {
        int drawableId = ImageUtils.getDrawableId(platform);
        Bitmap imageBitmap = ((BitmapDrawable) getResources().getDrawable(drawableId)).getBitmap();
        imageBitmap = Bitmap.createScaledBitmap(imageBitmap, 100, 110, false);
        return imageBitmap;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(LocaleContextWrapper.createLocalizedContext(base));
    }

    /**
     * The number to dial is the tag stored under R.id.contactImage on the clicked view; without
     * that tag, a toast is shown instead.
     */
    @Override
    public void onClick(View accountIcon) {
        if (accountIcon.getTag(R.id.contactImage)!=null) {
            // Only the contact icon dials. Other views that carry the tag are ignored.
            if (accountIcon.getId() == R.id.contactImage) {
                String phoneNumVEvent = "91-00-000-00000";
                Pattern CONTACT_PHONE = Patterns.PHONE;
                boolean isNumVali = CONTACT_PHONE.matcher(phoneNumVEvent).matches();
                if (isNumVali) {
                    TelephonyManager telephonyManager = ((TelephonyManager) this.getSystemService(TELEPHONY_SERVICE));
                    int invalidPhone = telephonyManager.getPhoneType();
                    // Devices with no telephony radio report PHONE_TYPE_NONE and get a toast
                    // instead of the dialer.
                    if (invalidPhone != TelephonyManager.PHONE_TYPE_NONE) {
                        // ACTION_DIAL opens the dialer prefilled with the number and does not
                        // place the call, so no call permission is needed.
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", accountIcon.getTag(R.id.contactImage).toString(), null));
                        startActivity(intent);
                    } else {
                        Toast.makeText(this, R.string.call_not_sup, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
        else {
            Toast.makeText(this, R.string.contact_not_available, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_map_location_details);
        ButterKnife.bind(this);
        pd = new LoadingDialog(this);
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map_machine_list);
        mapFragment.getMapAsync(this);
    }

    @Override
    public void onMapsSdkInitialized(MapsInitializer.Renderer renderer) {
        switch (renderer) {
            case LATEST:
                break;
            case LEGACY:
                break;
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        mClusterManager = new ClusterManager<>(this, mMap);
        mMap.setOnMarkerClickListener(mClusterManager);

        mClusterManager.setOnClusterClickListener(new ClusterManager.OnClusterClickListener<JCBClusterItem>() {
            @Override
            public boolean onClusterClick(Cluster<JCBClusterItem> cluster) {
                // Zooms toward the tapped cluster by three levels, rounded down, over 300 ms. For
                // example, zoom 10.4 becomes 13.0.
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(cluster.getPosition(),
                        (float) Math.floor(mMap.getCameraPosition().zoom + 3)), 300, null);
                // Returning true consumes the click, so the map's default marker handling does not
                // also run.
                return true;
            }
        });

        MachineClusterRenderer clusterRenderer = new MachineClusterRenderer(this, mMap, mClusterManager);

        // On every camera change the renderer re-reads the zoom, and onCameraIdle makes the
        // cluster manager re-cluster for the new view.
        mMap.setOnCameraChangeListener(new GoogleMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition position) {
                clusterRenderer.refreshZoom();
                mClusterManager.onCameraIdle();
            }
        });
        mClusterManager.setRenderer(clusterRenderer);

        // Must exist before initAdapter, which hands this same list to the adapter, and before any
        // search response can arrive.
        machines = new ArrayList<>();
        action = getIntent().getStringExtra("action");
        // When there is no objectJson extra, Gson gets a null string and returns null, which the
        // check below handles.
        MapMachinesWrapper persistedInfo = new Gson().fromJson(getIntent().getStringExtra("objectJson"), MapMachinesWrapper.class);

        contactImage.setOnClickListener(this);

        // setToolBar reads action, so it has to run after action is taken from the intent.
        setToolBar();
        initAdapter();
        // Machines passed in at launch are drawn straight away with no network call. Later
        // searches replace them once a first page arrives.
        if (persistedInfo != null && persistedInfo.machines != null) {   // a customer's machines handed over from its map
            machines.addAll(persistedInfo.machines);
            loadMap();
        }

        setArrowTouchListener();
        loadMoreResultsListener();
    }

    /**
     * Toggles the results panel between a 180dp strip at the bottom and a panel filling the area
     * below the customer details. The toggle runs only when a touch lands on the arrow drawn at
     * the end of resultsText.
     */
    private void setArrowTouchListener() {
        resultsText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_DOWN) {

                    // A touch counts as on the arrow only at or past the right edge minus the end
                    // padding, which is the area of the end compound drawable.
                    if (event.getRawX() >= (resultsText.getRight() - resultsText.getTotalPaddingEnd())) {

                        if (isExpanded) {
                            isExpanded = false;
                            resultsText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_up, 0);
                            int heightInDP = 180;
                            // Converts dp to pixels for the current screen. For example, at
                            // density 2.0 the 180dp height becomes 360 px.
                            int heightInPixels = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, heightInDP, getResources().getDisplayMetrics());
                            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, heightInPixels);
                            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                            searchResultsLayout.setLayoutParams(params);
                        } else {
                            isExpanded = true;
                            resultsText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down_2, 0);
                            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                            // Anchoring below the customer details keeps that header visible while
                            // the list is expanded.
                            params.addRule(RelativeLayout.BELOW, R.id.item_customer_details);
                            searchResultsLayout.setLayoutParams(params);
                        }
                    }
                }
                // Every touch is consumed, so resultsText gets no other touch handling such as
                // clicks.
                return true;
            }
        });
    }

    /**
     * Loads the next page while scrolling down once 100 or fewer rows remain below the last
     * visible one. It also requires paging to be enabled and no load to be in flight.
     */
    private void loadMoreResultsListener() {
        machineRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                LinearLayoutManager layoutManager_temp = (LinearLayoutManager) recyclerView.getLayoutManager();
                int totalItemCount = layoutManager_temp.getItemCount();
                // Adding 1 turns the last visible index into a count of rows seen. For example,
                // with 200 rows and index 99 visible, 100 remain, which triggers a load.
                int lastVisibleItem = layoutManager_temp.findLastVisibleItemPosition() + 1;

                if (dy > 0 && loadMoreResults && !isLoading && (totalItemCount - lastVisibleItem) <= 100) {
                    filterMachines();
                }
            }
        });
    }

    /**
     * The adapter receives the shared machines list and this activity as both of its listeners, so
     * row events come back here.
     */
    private void initAdapter() {
        LinearLayoutManager layoutManager_temp = new LinearLayoutManager(getApplicationContext());
        machineRecyclerView.setLayoutManager(layoutManager_temp);
        machineRecyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerViewAdapter = new MachineListAdapter(machines, this, this);
        machineRecyclerView.setAdapter(recyclerViewAdapter);
    }

    /**
     * Rebuilds the map from the whole machines list. It adds one marker per machine that has both
     * coordinates and skips the rest. It then fits the camera to those markers once the map has
     * loaded. Markers are added straight to the map, not to the cluster manager.
     */
    private void loadMap() {
        if (!machines.isEmpty() && mMap != null) {
            mMap.clear();
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            if (mClusterManager != null) {
                mClusterManager.clearItems();
            }
            // Maps each marker to its machine so the info-window adapter can show the right
            // machine for a tapped marker.
            Map<Marker, Machine> currentMarkersList = new HashMap<>();

            for (Machine machine : machines) {
                if (machine.getLatitude() != null && machine.getLongitude() != null) {
                    LatLng location = new LatLng(machine.getLatitude(), machine.getLongitude());
                    MarkerOptions markerOptions = new MarkerOptions()
                            .position(location)
                            .title((location.latitude) + " : " + (location.longitude))
                            .icon(BitmapDescriptorFactory.fromBitmap(getScaledBitmap(machine.platform)));
                    radiusMarker = mMap.addMarker(markerOptions);
                    currentMarkersList.put(radiusMarker, machine);
                    builder.include(location);
                }

                MachineInfoWindowAdapter infoWindowAdapter = new MachineInfoWindowAdapter(this, currentMarkersList, null);
                mMap.setInfoWindowAdapter(infoWindowAdapter);
                if (mClusterManager != null) {
                    mClusterManager.cluster();
                }

                // build() throws while no machine so far has a position.
                if (currentMarkersList.isEmpty()) {
                    continue;
                }
                final LatLngBounds bounds = builder.build();

                // setOnMapLoadedCallback replaces any earlier callback. Only the one registered in
                // the last pass that had positions runs, and by then its bounds include every
                // earlier position.
                mMap.setOnMapLoadedCallback(new GoogleMap.OnMapLoadedCallback() {
                    @Override
                    public void onMapLoaded() {
                        // A single machine is centred at zoom 12, since bounds around one point
                        // would zoom in as far as possible. Otherwise the camera fits all
                        // positions with 100 px padding.
                        if (machines.size() == 1) {
                            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(bounds.getCenter(), 12));
                        } else {
                            mMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100));
                        }
                    }
                });
            }
        } else if (machines.isEmpty() && mMap != null && mClusterManager != null) {
            mMap.clear();
            mClusterManager.clearItems();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        if (menu.size() == 0 && !"map".equals(action)) {
            getMenuInflater().inflate(R.menu.menu_parts_order, menu);
            MenuItem filterItem = menu.findItem(R.id.action_filter);
            filterItem.setVisible(true);
            MenuItem searchItem = menu.findItem(R.id.action_search);
            setSearchView((SearchView) searchItem.getActionView());

            MenuItemCompat.setOnActionExpandListener(searchItem, new MenuItemCompat.OnActionExpandListener() {
                @Override
                public boolean onMenuItemActionCollapse(MenuItem item) {
                    // Collapsing the search action closes the whole screen, so leaving search
                    // works as going back.
                    finish();
                    return true;
                }

                @Override
                public boolean onMenuItemActionExpand(MenuItem item) {
                    return true;
                }
            });
        }

        super.onCreateOptionsMenu(menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {

        if (action != null && action.equals("search")) {
            onOptionsItemSelected(menu.findItem(R.id.action_search));
        } else if (action != null && action.equals("filter")) {
            onOptionsItemSelected(menu.findItem(R.id.action_filter));
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem mobileConfigTranslation) {
        switch (mobileConfigTranslation.getItemId()) {
            case R.id.action_filter:
                dialog = new SearchFilterDialog(this, "Machines", filters, filterMenuListener);
                break;
            case R.id.action_search:
                if (NetworkUtils.isNetworkAvailable(this)) {
                    mobileConfigTranslation.expandActionView();
                    SearchView searchView = (SearchView) MenuItemCompat.getActionView(mobileConfigTranslation);
                    searchView.requestFocus();

                } else {
                    Toast.makeText(this, R.string.offline_message, Toast.LENGTH_SHORT).show();
                }
                break;
        }
        return super.onOptionsItemSelected(mobileConfigTranslation);
    }

    /**
     * Resets the query and sets a hint that matches filterStr. The "Vin" and no-filter cases share
     * the same hint. It then attaches a new suggestion adapter and all query, close, key and item
     * listeners.
     */
    private void setSearchView(SearchView search_menu) {
        if (filterStr != null && filterStr.equalsIgnoreCase("Vin")) {

            search_menu.setQuery("", false);
            search_menu.setQueryHint(getString(R.string.type_vin_or_serial_number));
            search_menu.clearFocus();

        } else if (filterStr != null && filterStr.equalsIgnoreCase("Customer")) {

            search_menu.setQuery("", false);
            search_menu.setQueryHint(getString(R.string.type_customer_name));
            search_menu.clearFocus();

        } else {

            search_menu.setQuery("", false);
            search_menu.setQueryHint(getString(R.string.type_vin_or_serial_number));
            search_menu.clearFocus();

        }

        // The search text field inside the androidx SearchView is an autocomplete view, found
        // through the library's search_src_text id.
        final SearchView.SearchAutoComplete autoCompleteTextView = (SearchView.SearchAutoComplete) search_menu.findViewById(androidx.appcompat.R.id.search_src_text);

        // Each call makes a new adapter and stores it in searchAdapter. Suggestion responses then
        // fill whichever adapter is newest.
        autoCompleteTextView.setAdapter(searchAdapter = new SearchableStringAdapter(this, android.R.layout.simple_spinner_dropdown_item));
        // Suggestions drop down only once the field holds at least 2 characters.
        autoCompleteTextView.setThreshold(2);
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        search_menu.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));

        search_menu.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String queryText) {
                if (NetworkUtils.isNetworkAvailable(DealerCustomerMapLocationActivity.this)) {
                    // Uses searchText as onQueryTextChange left it, trimmed and null at 2
                    // characters or fewer. So a submit needs at least 3 non-space characters.
                    if (searchText != null && searchText.length() > 2) {
                        pageNumber = 0;
                        search_menu.clearFocus();

                        // In customer mode a submit only refreshes the customer suggestions. The
                        // machine search happens when a suggestion is picked.
                        if (filterStr != null && filterStr.equalsIgnoreCase("Customer")) {
                            fetchSuggestionCustomerList();
                        } else {
                            filterMachines();
                        }
                    } else {
                        Toast.makeText(DealerCustomerMapLocationActivity.this, getString(R.string.search_error), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(DealerCustomerMapLocationActivity.this, getString(R.string.error_functionality_unavailable_offline_mode), Toast.LENGTH_SHORT).show();
                }
                return true;
            }

            @Override
            public boolean onQueryTextChange(String queryText) {
                if (NetworkUtils.isNetworkAvailable(DealerCustomerMapLocationActivity.this)) {
                    searchText = queryText.trim();

                    // For example, "abc" fetches suggestions unless a machine load is running.
                    // "ab" sets searchText to null and redraws the current list.
                    if (searchText.length() > 2 && !isLoading) {
                        if (filterStr != null && filterStr.equalsIgnoreCase("Vin")) {
                            fetchSuggestionList();
                        }
                        else if (filterStr != null && filterStr.equalsIgnoreCase("Customer")) {
                            fetchSuggestionCustomerList();
                        } else {
                            fetchSuggestionList();
                        }
                    } else if (searchText.length() <= 2) {
                        // Setting searchText to null makes filterMachines do nothing unless a
                        // filter is set, and makes onClearFilter empty the list.
                        searchText = null;
                        loadMap();
                    }
                }
                return true;
            }
        });

        search_menu.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                // Returning false lets the SearchView do its normal close handling after the query
                // is dropped.
                searchText = null;
                return false;
            }
        });
        autoCompleteTextView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // The hardware search key refreshes suggestions for the current mode and also
                // starts a machine search. Returning false leaves the key for the view's own
                // handling.
                if (keyCode == KeyEvent.KEYCODE_SEARCH) {
                    pageNumber = 0;
                    if (filterStr != null && filterStr.equalsIgnoreCase("Vin")) {
                        fetchSuggestionList();
                    }
                    else if (filterStr != null && filterStr.equalsIgnoreCase("Customer")) {
                        fetchSuggestionCustomerList();
                    } else {
                        fetchSuggestionList();
                    }
                    filterMachines();
                }
                return false;
            }
        });

        autoCompleteTextView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                pageNumber = 0;
                // The chosen suggestion replaces the typed text and becomes the trimmed searchText
                // that the next steps use.
                autoCompleteTextView.setText(parent.getAdapter().getItem(position).toString());
                searchText = autoCompleteTextView.getText().toString().trim();
                search_menu.clearFocus();
                if (filterStr != null && filterStr.equalsIgnoreCase("Customer")) {
                    // The customer id is looked up by the displayed name in mapOfPosts. A name
                    // with no entry gives a null id.
                    if(mapOfPosts.size()>0) {
                        String customerId = mapOfPosts.get(searchText);
                        Log.e("CUSTOMER-ID===>>>", "CUSTOMER-ID===>>>" + customerId);
                        openCustomerMachinesScreen(customerId);
                    }
                } else {

                    filterMachines();
                }
            }
        });
    }

    /**
     * Clears the stored "searchFilter" preference each time the screen is built. Unless action is
     * "map", it inflates the menu into the toolbar, keeps it in the menu field and routes item
     * clicks to onOptionsItemSelected. The back arrow finishes the activity.
     */
    private void setToolBar() {
        SharedPreferences preferences = SecurePrefs.getInstance().getPreferences();
        preferences.edit().putString("searchFilter", "").apply();
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.action_title_dealer);
        if (!"map".equals(action)) {
            toolbar.inflateMenu(R.menu.menu_parts_order);
            menu = toolbar.getMenu();
            toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    return onOptionsItemSelected(item);
                }
            });
        }
        setSupportActionBar(toolbar);
        toolbar.setElevation(0);

        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_green_24dp);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onServiceAlertIconClicked(Machine machine) {
        if (NetworkUtils.isNetworkAvailable(this)) {
            getMachinesServiceInfo(machine);

        } else {
            Toast.makeText(this, getString(R.string.service_error), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Opens machine details after a one-second delay on the main thread. Because the activity is
     * started from the application context, FLAG_ACTIVITY_NEW_TASK is required. The utilization
     * reports travel as JSON in "objectJson", and the loading dialog is dismissed after the start.
     */
    public void NavigateToMachineDetailsActivity(String vin, Boolean isSupported, WeeklyUtilizationsReports weeklyUtilizationsReports) {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent machineDetails = new Intent(getApplicationContext(), MachineDetailsActivity.class);
                machineDetails.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                String objectJson = new Gson().toJson(weeklyUtilizationsReports);
                machineDetails.putExtra("supportFeature", isSupported);
                machineDetails.putExtra("objectJson", objectJson);
                machineDetails.putExtra("fromLocale", false);
                machineDetails.putExtra("machineVin", vin);
                machineDetails.putExtra("isDealer", true);
                getApplicationContext().startActivity(machineDetails);
                pd.dismissSafely();
            }
        }, 1000);

    }

    /**
     * Passes the alert info as JSON together with the machine's service status and reason, then
     * dismisses the loading dialog that getMachinesServiceInfo showed.
     */
    private void showServiceDetails(Machine machine, MachineServiceAlertInfo machineServiceAlertInfo) {
        Intent intent = new Intent(this, ServiceAlertsDetailsActivity.class);
        intent.putExtra("serviceAlertInfo", new Gson().toJson(machineServiceAlertInfo, MachineServiceAlertInfo.class));
        intent.putExtra("fromMachineDetails", true);
        intent.putExtra("isDealer", true);
        intent.putExtra("service_status", machine.getServiceStatus());
        intent.putExtra("service_status", machine.getServiceStatus());
        intent.putExtra("service_reason", machine.getServiceReason());
        startActivity(intent);
        pd.dismissSafely();
    }

    /**
     * Opens the customer machines screen for one customer, with fixed extras for the all-machines
     * key, the top-customers source and the screen title.
     */
    public void openCustomerMachinesScreen(String customerId) {
        Intent intent = new Intent(getApplicationContext(), CustomerMachinesScreen.class);
        intent.putExtra("customerId", customerId);
        intent.putExtra("keyParam", "ALL");
        intent.putExtra("distributor", "topCustomers");
        intent.putExtra("tabName", "");
        intent.putExtra("titleOfScreen",getString(R.string.top_asset_customers));
        startActivity(intent);
    }

    @Override
    public void onItemClick(String data, Boolean action, int postion) {
        Context context = getApplicationContext();
        Objects.requireNonNull(context);
        if (NetworkUtils.isNetworkAvailable(context)) {
            String customerId = data;

            if (!customerId.equalsIgnoreCase("")) {
            }
        } else {
            Toast.makeText(getApplicationContext(), getResources().getString(R.string.error_functionality_unavailable_offline_mode), Toast.LENGTH_SHORT).show();
        }
    }

    public void onItemDealerClick(String customerId, Boolean action, String customerName, int totalCount) {
    }
}
