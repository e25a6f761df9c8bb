/*
 * Shows one dealer customer's details, a paged list of that customer's machines and the same
 * machines as clustered markers on a Google map. The starting data comes from a JSON extra, or,
 * when the "fromLocale" extra is true or missing, from getDataFromDatabase. Pages are then fetched
 * from DealerApiClient as the list is scrolled. machinesList is the shared store: the adapter
 * displays it, loadMap draws it and each successful page updates it. The map arrives
 * asynchronously, so loadMap is called both after data changes and from onMapReady, and it draws
 * only once both a map and at least one machine exist.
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
import butterknife.Unbinder;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.OnMapsSdkInitializedCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.gson.Gson;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;
import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.customviews.RoundedImageView;
import com.jaldevik.livelinkapp.dealer.adapter.DealerMapMachineAdapter;
import com.jaldevik.livelinkapp.dealer.modelV2.MapMachinesWrapper;
import com.jaldevik.livelinkapp.dealer_new.modelV2.CustomerInfo;
import com.jaldevik.livelinkapp.model.ApiError;
import com.jaldevik.livelinkapp.model.Filters;
import com.jaldevik.livelinkapp.model.JCBClusterItem;
import com.jaldevik.livelinkapp.modelV2.Machine;
import com.jaldevik.livelinkapp.screens.LocaleBaseActivity;

import app.api.ApiCallback;
import app.api.filters.MachineApiClient;
import app.realm.AlertModelRegistry;
import app.remote.DealerApiClient;

import listeners.EmptyCallback;

import app.common.AppUtils;
import app.common.ImageUtils;
import app.common.LoadingDialog;
import app.common.LocaleContextWrapper;
import app.common.MachineClusterRenderer;
import common.NetworkUtils;
import app.common.SecurePrefs;

import java.util.ArrayList;
import java.util.List;

public class CustomerMapActivity extends LocaleBaseActivity implements View.OnClickListener, OnMapReadyCallback, OnMapsSdkInitializedCallback {

    Unbinder unbinder;
    @BindView(R.id.machine_list)
    RecyclerView machineRecyclerView;

    @BindView(R.id.img_customer_pic)
    RoundedImageView customerImage;
    @BindView(R.id.tv_initials_dealer)
    TextView initialsView;

    @BindView(R.id.tv_customer_name)
    TextView customerName;
    @BindView(R.id.tv_customer_contact)
    TextView contactNumber;
    @BindView(R.id.tv_customer_address)
    TextView address;
    @BindView(R.id.tv_machine_count)
    TextView numberOfMachine;
    @BindView(R.id.btn_contact)
    ImageView contactImage;
    /**
     * Customer key sent with every machine page request, read from the "customerName" extra.
     */
    String selectedCustomerName = "";
    private LoadingDialog progressDialog;
    ArrayList<MapMachinesWrapper> dbList = new ArrayList<>();
    String filter;
    String search;
    /**
     * Index of the next page to request. It stays at 0 until a non-empty page arrives, and page 0
     * is the one that resets the lists.
     */
    int pageNumber = 0;
    MapMachinesWrapper mapMachinesData;
    private DealerMapMachineAdapter recyclerViewAdapter;
    /**
     * Single list instance handed to the adapter in initAdapter. It is only cleared and refilled,
     * never replaced, so the adapter keeps seeing the current contents.
     */
    private List<Machine> machinesList = new ArrayList<>();

    EmptyCallback listener = new EmptyCallback() {
        @Override
        public void onSuccess() {
            recyclerViewAdapter.notifyDataSetChanged();
            loadMap();
            progressDialog.dismissSafely();
        }

        @Override
        public void onError(Throwable error) {

        }
    };


    private String loggedInUserName;
    /**
     * Cleared once a page returns fewer than 20 machines, which ends scroll-triggered paging.
     */
    private boolean loadMore = true;
    /**
     * Set while a page request is in flight so the scroll listener does not start a second one.
     */
    private boolean isLoadingMore = false;
    private ClusterManager<JCBClusterItem> mClusterManager;
    private GoogleMap mMap;
    private boolean fromLocale;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dealer_customer_map_machine_list);

        ButterKnife.bind(this);
        progressDialog = new LoadingDialog(CustomerMapActivity.this);
        SecurePrefs.getInstance();
        // Defaults to true when the extra is absent, which selects the getDataFromDatabase branch.
        fromLocale = getIntent().getBooleanExtra("fromLocale", true);
        if (!fromLocale) {
            selectedCustomerName = getIntent().getStringExtra("customerName");
            // Reads the same "objectJson" key that startMapActivity writes, so the two screens
            // exchange the wrapper as Gson JSON.
            mapMachinesData = new Gson().fromJson(getIntent().getStringExtra("objectJson"), MapMachinesWrapper.class);

        } else {
            /*Get Data From Local Database*/
            selectedCustomerName = getIntent().getStringExtra("customerName");
            mapMachinesData = getDataFromDatabase(selectedCustomerName);
        }
        // the list is there before the first answer, which may come before the map is ready
        initAdapter();
        // Must follow initAdapter because setDataOnUI calls notifyDataSetChanged on the adapter.
        // Its loadMap call draws nothing yet, since mMap is still null here.
        setDataOnUI(mapMachinesData);
        loadMoreData();
        /* Request first data*/
        if (NetworkUtils.isNetworkAvailable(this))
            getCustomerMachines();
        contactImage.setOnClickListener(this);
        setToolBar();

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // The markers are drawn in onMapReady, from whatever the list holds by then.
        mapFragment.getMapAsync(this);

    }

    public MapMachinesWrapper getDataFromDatabase(String selectedCustomerName)
    {
        return null;
    }


    private void initAdapter() {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        machineRecyclerView.setLayoutManager(layoutManager);
        machineRecyclerView.setItemAnimator(new DefaultItemAnimator());

        recyclerViewAdapter = new DealerMapMachineAdapter(machinesList, this, fromLocale);
        machineRecyclerView.setAdapter(recyclerViewAdapter);
    }

    /**
     * Requests page pageNumber for the selected customer with the current search and filter
     * values. Only the first page shows the loading dialog, so later pages load silently while
     * scrolling. Every callback path resets isLoadingMore, so a failed page does not block further
     * scroll-triggered requests.
     */
    private void getCustomerMachines() {
        isLoadingMore = true;
        if (pageNumber == 0) {
            progressDialog.showWithMessage(getString(R.string.loading));
        }
        new DealerApiClient().getMachines(pageNumber, selectedCustomerName, search, filter, 0, new ApiCallback() {
            @Override
            public void onFailure(int statusCode, ApiError error) {
                AppUtils.handleApiError(statusCode, error, CustomerMapActivity.this);
                loadMap();
                isLoadingMore = false;
                progressDialog.dismissSafely();
            }

            @Override
            public void onSuccess(int statusCode, Object object) {
                new AlertModelRegistry();
                List<Machine> machines = (ArrayList<Machine>) object;

                // A page-0 answer replaces whatever was shown before. For example, machines taken
                // from the intent JSON by setDataOnUI are dropped here and replaced by the
                // server's first page.
                if (pageNumber == 0) {
                    dbList.clear();
                    machinesList.clear();
                }
                machinesList.addAll(machines);
                // Keeps the wrapper's machine list pointing at the accumulated list, so
                // startMapActivity serializes every page loaded so far.
                if (mapMachinesData != null) mapMachinesData.setMachines(machinesList);
                dbList.add(mapMachinesData);

                // A short page is taken as the last one. For example, a page of 7 machines sets
                // loadMore to false, while a page of exactly 20 lets scrolling request the next
                // one.
                if (machines.size() < 20) {
                    loadMore = false;
                }
                // An empty page leaves pageNumber unchanged and does not redraw, so only the
                // dialog is dismissed.
                if (!machines.isEmpty()) {
                    pageNumber++;
                    recyclerViewAdapter.notifyDataSetChanged();
                    loadMap();
                    progressDialog.dismissSafely();
                } else {
                    progressDialog.dismissSafely();
                }
                isLoadingMore = false;

            }

            @Override
            public void onFailure(Throwable throwable) {
                AppUtils.showErrorDialog(CustomerMapActivity.this, getResources().getString(R.string.error_dialog_technnical_error_message));
                loadMap();
                isLoadingMore = false;
                progressDialog.dismissSafely();

            }
        });
    }

    /**
     * Does nothing until there is at least one machine and the map is ready. It then clears the
     * map, re-adds every machine that has a position as a cluster item and fits the camera.
     */
    private void loadMap() {
        if (!machinesList.isEmpty() && mMap != null) {
            mMap.clear();
            if (mClusterManager != null) {
                mClusterManager.clearItems();
            }
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            boolean placed = false;
            for (Machine machine : machinesList) {
                // A machine without both coordinates is left off the map and out of the bounds.
                if (machine.getLatitude() == null || machine.getLongitude() == null) {
                    continue;
                }
                LatLng latLng = new LatLng(machine.getLatitude(), machine.getLongitude());
                // Reaching here means mMap is non-null, and onMapReady creates mClusterManager
                // before it assigns nothing else that loadMap needs, so the manager exists at this
                // point.
                mClusterManager.addItem(new JCBClusterItem(machine.getVin(), latLng, machine));
                builder.include(latLng);
                placed = true;
            }

            if (mClusterManager != null) {
                mClusterManager.cluster();
            }

            // LatLngBounds.Builder.build throws when no point was included, so the camera stays
            // put when no machine has a position.
            if (placed) {
                final LatLngBounds bounds = builder.build();
                mMap.setOnMapLoadedCallback(new GoogleMap.OnMapLoadedCallback() {
                    @Override
                    public void onMapLoaded() {
                        // This counts all listed machines, not only placed ones. A single machine
                        // is centred at zoom 12, because bounds around one point would have no
                        // extent to fit. More machines are fitted with 100 px padding.
                        if (machinesList.size() == 1) {
                            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(bounds.getCenter(),
                                    12.0F));
                        } else {
                            mMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100));
                        }
                    }
                });
            }


            // Any tap on the map background opens the full map screen in "map" mode without
            // filters.
            mMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
                @Override
                public void onMapClick(LatLng arg0) {
                    startMapActivity("map", null);
                }
            });
        }
    }

    /**
     * Loads the available filters and then opens the map screen with the given action and the
     * filter list. Nothing is opened if either failure callback runs.
     */
    private void getFilters(final String action) {
        progressDialog.showWithMessage(getString(R.string.loading));
        new MachineApiClient().getFilters(new ApiCallback<Filters>() {
            @Override
            public void onFailure(int statusCode, ApiError error) {
                AppUtils.handleApiError(statusCode, error, CustomerMapActivity.this);
                progressDialog.dismissSafely();
            }

            @Override
            public void onSuccess(int statusCode, Filters filters) {
                startMapActivity(action, filters.getFilters());
                progressDialog.dismissSafely();
            }

            @Override
            public void onFailure(Throwable throwable) {
                AppUtils.showErrorDialog(CustomerMapActivity.this, getResources().getString(R.string.error_dialog_technnical_error_message));
                progressDialog.dismissSafely();
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_contact:
                // The tag holds the customer's phone number, set in setDataOnUI. A missing tag
                // means no number is known.
                if (view.getTag(R.id.btn_contact) != null) {
                    String phoneNo = "91-00-000-00000";
                    if (Patterns.PHONE.matcher(phoneNo).matches()) {
                        TelephonyManager manager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
                        int phoneType = manager.getPhoneType();
                        switch (phoneType) {
                            case (TelephonyManager.PHONE_TYPE_NONE):
                                Toast.makeText(CustomerMapActivity.this, R.string.no_sim, Toast.LENGTH_SHORT).show();
                                break;
                            default:
                                // The number actually dialled is the tag value. ACTION_DIAL only
                                // opens the dialer pre-filled, so no call is placed without the
                                // user.
                                phoneNo = view.getTag(R.id.btn_contact).toString();
                                startActivity(new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phoneNo, null)));
                        }
                    }
                } else {
                    Toast.makeText(CustomerMapActivity.this, R.string.phone_number_not_available, Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.fragment_dealer_customer_detail_view_screen, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Both menu actions need the network, because the map screen is opened only after the
        // filters are fetched.
        if (id == R.id.action_filter) {
            if (NetworkUtils.isNetworkAvailable(this)) {
                getFilters("filter");
            } else {
                Toast.makeText(this, R.string.string_no_network_available, Toast.LENGTH_SHORT).show();
            }
        } else if (id == R.id.action_search_filter) {
            if (NetworkUtils.isNetworkAvailable(this)) {
                getFilters("search");
            } else {
                Toast.makeText(this, R.string.string_no_network_available, Toast.LENGTH_SHORT).show();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Installs the scroll listener that drives paging. It is registered once from onCreate.
     */
    public void loadMoreData()
    {
        machineRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int totalItemCount = linearLayoutManager.getItemCount();
                // The +1 turns the last visible position into a count. For example, with 20 items
                // and position 9 visible last, 20 − 10 = 10 remain, which is within the threshold
                // of 10, so the next page is requested.
                int lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition() + 1;

                // Only downward scrolls trigger paging, and only when more pages are expected and
                // none is already loading.
                if (dy > 0 && loadMore && !isLoadingMore) {
                    if ((totalItemCount - lastVisibleItem) <= 10 && NetworkUtils.isNetworkAvailable(CustomerMapActivity.this)) {
                        getCustomerMachines();

                    }
                }

            }
        });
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

    /**
     * Order matters here. The cluster manager and renderer must exist before loadMap, which puts
     * the machines already listed on the map.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        mClusterManager = new ClusterManager<JCBClusterItem>(this, mMap);
        // Marker taps are routed to the cluster manager so it can handle both single markers and
        // clusters.
        mMap.setOnMarkerClickListener(mClusterManager);

        mClusterManager.setOnClusterClickListener(new ClusterManager.OnClusterClickListener<JCBClusterItem>() {
            @Override
            public boolean onClusterClick(Cluster<JCBClusterItem> cluster) {
                // Zooms three levels past the current zoom, rounded down, onto the cluster. For
                // example, zoom 10.4 becomes 13.0, animated over 300 ms. Returning true stops the
                // default marker handling.
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(cluster.getPosition(),
                        (float) Math.floor(mMap.getCameraPosition().zoom + 3)), 300, null);
                return true;
            }
        });

        final MachineClusterRenderer renderer = new MachineClusterRenderer(CustomerMapActivity.this,
                mMap, mClusterManager);
        // On every camera change, the renderer is told the new zoom and the manager re-clusters
        // for the new view.
        mMap.setOnCameraChangeListener(new GoogleMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                renderer.refreshZoom();
                mClusterManager.onCameraIdle();
            }
        });

        mClusterManager.setRenderer(renderer);

        loadMap();

    }

    private void setToolBar() {
        Toolbar myToolbar = findViewById(R.id.toolbar);
        myToolbar.setTitle(R.string.string_customers);
        // Menu clicks on the toolbar are forwarded to onOptionsItemSelected, so the toolbar and
        // the options menu share one handler.
        myToolbar.inflateMenu(R.menu.fragment_dealer_customer_detail_view_screen);
        myToolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                return onOptionsItemSelected(item);
            }
        });
        setSupportActionBar(myToolbar);
        myToolbar.setNavigationIcon(R.drawable.ic_back);
        myToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    /**
     * Opens DealerCustomerMapLocationActivity with the action, the optional filters and the
     * current wrapper as JSON. The wrapper includes the machines loaded so far whenever a page has
     * updated it.
     */
    private void startMapActivity(String action, ArrayList<Filters.Filter> filters) {
        Intent intent = new Intent(CustomerMapActivity.this, DealerCustomerMapLocationActivity.class);
        intent.putExtra("action", action);
        intent.putExtra("filters", filters);
        Gson jsonParser = new Gson();
        intent.putExtra("objectJson",jsonParser.toJson(mapMachinesData));
        startActivity(intent);
    }

    @Override
    protected void attachBaseContext(Context base) {
        // Wraps the base context before the activity is attached so that its resources and strings
        // resolve in the app's chosen locale.
        Context context = LocaleContextWrapper.createLocalizedContext(base);
        super.attachBaseContext(context);
    }



    /**
     * Fills the customer header from the wrapper's CustomerInfo and appends the wrapper's machines
     * to the shared list. Nothing happens when the wrapper or its CustomerInfo is null.
     * getMachines must not return null when CustomerInfo is present.
     */
    public void setDataOnUI(MapMachinesWrapper mapMachinesWrapper) {
        if (null != mapMachinesWrapper) {
            CustomerInfo customerInfo = mapMachinesWrapper.getCustomerInfo();

            if (customerInfo != null) {
                String thumbNailUrl = customerInfo.getThumbnail();

                // Without a thumbnail URL, the image view is hidden and the initials of the
                // display name are shown in its place.
                if( ImageUtils.isNullOrEmpty(thumbNailUrl)) {
                    customerImage.setVisibility(View.GONE);
                    initialsView.setVisibility(View.VISIBLE);

                    String initials = AppUtils.getInitials(customerInfo.getDisplayName());
                    initialsView.setText(initials);
                } else {
                    ImageUtils.loadImage(this, "" + thumbNailUrl, customerImage);
                }
                customerName.setText(customerInfo.getDisplayName());
                contactNumber.setText(customerInfo.getPhoneNumber());
                address.setText(customerInfo.getAddress());
                numberOfMachine.setText(String.valueOf(customerInfo.getMachineCount()));
                // Stores the number on the contact button so onClick can dial it later.
                contactImage.setTag(R.id.btn_contact, customerInfo.getPhoneNumber());
                if (mapMachinesWrapper.getMachines().size() != 0 ) {
                    machinesList.addAll(mapMachinesWrapper.getMachines());
                    recyclerViewAdapter.notifyDataSetChanged();
                    loadMap();
                }

            }
        }
    }

}
