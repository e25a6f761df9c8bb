/*
 * Shows machines as markers on a Google Map, with a sliding results list below, loaded by search
 * text or by filter choices. onCreate only binds views and asks for the map; the rest of the setup
 * waits for onMapReady, which creates the shared machines list, reads the "action" and "filters"
 * intent extras, then builds the toolbar, list adapter and panel toggle. Typing fetches name
 * suggestions. Submitting, picking a suggestion, pressing the search key or applying a filter
 * resets page to 0 and calls filterMachines, which fetches a page, fills machines and redraws the
 * markers through loadMap. Tapping a service alert fetches its info when online, then opens the
 * details screen.
 */
package com.jaldevik.livelinkapp.screens;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.DrawableRes;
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
import com.jaldevik.livelinkapp.model.ApiError;
import com.jaldevik.livelinkapp.model.Filters;
import com.jaldevik.livelinkapp.model.JCBClusterItem;
import com.jaldevik.livelinkapp.modelV2.Machine;
import com.jaldevik.livelinkapp.model.MachineServiceAlertInfo;
import com.jaldevik.livelinkapp.modelV2.MachineWrapper;

import app.adapters.MachineListAdapter;
import app.adapters.SearchableStringAdapter;
import analytics.AnalyticsTracker;
import app.api.ApiCallback;
import app.common.AppUtils;
import app.common.ImageUtils;
import app.common.LoadingDialog;
import app.common.LocaleContextWrapper;
import app.common.MachineClusterRenderer;
import app.common.MachineInfoWindowAdapter;
import app.common.MultiFilterDialog;
import common.NetworkUtils;
import app.common.SecurePrefs;
import listeners.ItemClickListener;
import listeners.ServiceAlertClickListener;
import app.api.machines.MachineRepository;
import app.api.filters.MachineApiClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class MachineLocation extends LocaleBaseActivity implements OnMapReadyCallback, ServiceAlertClickListener, ItemClickListener, OnMapsSdkInitializedCallback {

    /**
     * Bound by ButterKnife.bind in onCreate, so these views are null before that call.
     */
    @BindView(R.id.machineRecyclerView)
    RecyclerView machineRecyclerView;
    @BindView(R.id.resultsText)
    TextView resultsText;
    @BindView(R.id.searchResultsLayout)
    RelativeLayout searchResultsLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Cleared at each service alert click and filled only by a successful fetchServiceAlert;
     * openServiceAlertDetails passes whatever it holds, possibly null, as the serializable
     * "alertInfo" extra.
     */
    MachineServiceAlertInfo alertInfo;
    /**
     * True while the results panel fills its parent. It starts false, so the first tap on the
     * arrow expands the panel.
     */
    boolean expanded;
    /**
     * The toolbar's own menu, set in setToolBar only when action is not "map"; the filter listener
     * uses it to swap the filter icon.
     */
    private Menu menu;
    /**
     * Intent extra read in onMapReady: "search" or "filter" makes onPrepareOptionsMenu open that
     * item, and "map" keeps the search menu from being inflated.
     */
    private String action;
    private LoadingDialog loadingDialog;
    /**
     * Created in onMapReady, so loadMap checks it for null.
     */
    private ClusterManager<JCBClusterItem> clusterManager;
    /**
     * Holds the last marker added by the loadMap loop; it is removed before the next redraw.
     */
    private Marker marker;
    private SupportMapFragment mapFragment;
    private GoogleMap googleMap;
    private MultiFilterDialog filterManager;
    /**
     * Filter definitions, taken from the intent or from getFilters. Both places set filterManager
     * along with it, so a non-null value means the dialog exists.
     */
    private ArrayList<Filters.Filter> filters;
    /**
     * Query string built by the filter dialog; filterMachines sends it together with searchQuery.
     */
    private String filterValue;
    private MachineListAdapter machineAdapter;
    /**
     * Index of the next page to request. It is reset to 0 to start a new result set and raised
     * only after a non-empty page, so after two non-empty pages it is 2.
     */
    private int page = 0;
    /**
     * Trimmed search text. It is null when the text has three or fewer characters, while a fetch
     * is running, or after the search is closed, and filterMachines needs it or filterValue to be
     * non-null.
     */
    private String searchQuery;
    /**
     * Created in onMapReady and shared by reference with the list adapter and loadMap, so it is
     * cleared and appended in place rather than replaced.
     */
    private ArrayList<Machine> machines;
    /**
     * Set to false when a page returns fewer than 200 machines, and back to true by clearMachines.
     */
    private boolean hasMoreResults = true;
    private ArrayAdapter<String> suggestionAdapter;
    /**
     * True while a machine fetch is in flight; onQueryTextChange requests no suggestions while it
     * is set.
     */
    private boolean loading;
    /**
     * Applying filters starts a new result set: page goes back to 0 and the new query is stored
     * even when offline, but the icon changes and the fetch runs only when a network is available.
     */
    private MultiFilterDialog.OnFilterAppliedListener filterListener =
            new MultiFilterDialog.OnFilterAppliedListener() {
                @Override
                public void onFilterApplied(String query) {
                    page = 0;
                    filterValue = query;
                    if (NetworkUtils.isNetworkAvailable(MachineLocation.this)) {
                        menu.findItem(R.id.action_filter).setIcon(R.drawable.ic_filter_applied);
                        filterMachines();
                    } else {
                        Toast.makeText(MachineLocation.this, getString(R.string.please_check_your_connection),
                                Toast.LENGTH_SHORT).show();
                    }
                }

            };
    private String mapVisible = "true";

    /**
     * Wraps the base context so resources and strings come from the localized context before the
     * activity inflates anything.
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(LocaleContextWrapper.createLocalizedContext(base));
    }


    /**
     * getMapAsync calls onMapReady later, and that is where the machines list, toolbar and adapter
     * are set up, so none of them exist when onCreate returns.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_machine_location);
        ButterKnife.bind(this);
        loadingDialog = new LoadingDialog(this);
        mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.mapLocation);
        mapFragment.getMapAsync(this);
    }

    /**
     * Replaces the suggestion adapter's contents with the names returned for the current
     * searchQuery, then reruns the adapter's filter with that query so the dropdown shows only
     * matching entries. Only a 200 status updates the list; errors show a dialog.
     */
    private void fetchSuggestionList() {
        MachineApiClient apiClient = new MachineApiClient();
        apiClient.getMachineNames(searchQuery, new ApiCallback<ArrayList<String>>() {
            @Override
            public void onSuccess(int statusCode, ArrayList<String> data) {
                if (statusCode == 200) {
                    suggestionAdapter.clear();
                    suggestionAdapter.addAll(data);
                    suggestionAdapter.notifyDataSetChanged();
                    // searchQuery is read when the response arrives, so it may already differ from
                    // the text that started the request.
                    suggestionAdapter.getFilter().filter(searchQuery);
                }
            }

            @Override
            public void onFailure(int statusCode, ApiError error) {
                AppUtils.showErrorDialog(MachineLocation.this, error.getMessage());
            }

            @Override
            public void onFailure(Throwable throwable) {
                AppUtils.showErrorDialog(MachineLocation.this,
                        getResources().getString(R.string.something_went_wrong));
            }
        });
    }

    /**
     * When the screen was opened with action "search" or "filter", each menu preparation acts as a
     * tap on that item, opening the search view or the filter dialog.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        if (action != null && action.equals("search")) {
            MenuItem item = menu.findItem(R.id.action_search);
            onOptionsItemSelected(item);
        } else if (action != null && action.equals("filter")) {
            MenuItem item = menu.findItem(R.id.action_filter);
            onOptionsItemSelected(item);
        }
        return super.onPrepareOptionsMenu(menu);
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
     * Returns silently when offline or when there is neither search text nor a filter. Only the
     * first page shows the loading dialog, so later pages load without a blocking spinner.
     */
    private void filterMachines() {
        if (!NetworkUtils.isNetworkAvailable(this))
            return;
        if (searchQuery != null || filterValue != null) {
            loading = true;
            if (page == 0) {
                loadingDialog.showWithMessage(getString(R.string.loading));
            }
            MachineRepository apiClient = new MachineRepository();
            apiClient.fetchMachine(page, filterValue, searchQuery,true, new ApiCallback<MachineWrapper>() {
                @Override
                public void onSuccess(int statusCode, MachineWrapper data) {
                    loading = false;
                    List<Machine> list = data.getMachines();
                    // A short page marks the end. For example, 150 results on page 0 give
                    // hasMoreResults false, clear the old results, append 150 machines and move
                    // page to 1.
                    if (list.size() < 200)
                        hasMoreResults = false;
                    // A first page replaces the previous results instead of adding to them.
                    if (page == 0)
                        clearMachines();
                    // An empty first page shows a toast and hides the panel. An empty later page
                    // leaves the list and page unchanged.
                    if (!list.isEmpty()) {
                        page = page + 1;
                        machines.addAll(list);
                        searchResultsLayout.setVisibility(View.VISIBLE);
                        machineAdapter.notifyDataSetChanged();
                    } else if (page == 0) {
                        Toast.makeText(MachineLocation.this, R.string.empty_search,
                                Toast.LENGTH_SHORT).show();
                        searchResultsLayout.setVisibility(View.GONE);
                        machineAdapter.notifyDataSetChanged();
                    }
                    // Redraws markers for every machine held, including those from earlier pages.
                    loadMap();
                    loadingDialog.dismissSafely();
                }

                @Override
                public void onFailure(int statusCode, ApiError error) {
                    loading = false;
                    loadingDialog.dismissSafely();
                    AppUtils.handleApiError(statusCode, error,
                            MachineLocation.this);
                }

                @Override
                public void onFailure(Throwable throwable) {
                    loading = false;
                    loadingDialog.dismissSafely();
                    // The error dialog is shown only while the activity is still alive, so no
                    // dialog is attached to a window that is going away.
                    if (!isFinishing() && !isDestroyed()) AppUtils.showErrorDialog(MachineLocation.this,
                            getResources().getString(R.string.internal_server_error));
                }
            });
        }
    }

    /**
     * Clears in place so the adapter, which holds the same list, sees the change after
     * notifyDataSetChanged.
     */
    private void clearMachines() {
        machines.clear();
        hasMoreResults = true;
    }

    /**
     * Fetches the filter definitions, builds the dialog with filterListener and shows it. Because
     * filters is then non-null, later filter taps reuse the dialog without another request.
     */
    private void getFilters() {
        MachineApiClient apiClient = new MachineApiClient();
        apiClient.getFilters(new ApiCallback<Filters>() {
            @Override
            public void onSuccess(int statusCode, Filters data) {
                filters = data.getFilters();
                filterManager = new MultiFilterDialog(MachineLocation.this, "Machines",
                        filters, filterListener);
                filterManager.show();
            }

            @Override
            public void onFailure(int statusCode, ApiError error) {
                AppUtils.showErrorDialog(MachineLocation.this, error.getMessage());
            }

            @Override
            public void onFailure(Throwable throwable) {
                AppUtils.showErrorDialog(MachineLocation.this,
                        getResources().getString(R.string.something_went_wrong));
            }
        });
    }

    /**
     * Looks up the drawable for the machine's platform and scales it to 100 by 110 pixels without
     * filtering. The cast needs the resource to be a BitmapDrawable.
     */
    private Bitmap getScaledBitmap(String platform) {
        @DrawableRes int platformIcon = ImageUtils.getDrawableId(platform);
        Bitmap bitmap = ((BitmapDrawable) getResources().getDrawable(platformIcon)).getBitmap();
        return Bitmap.createScaledBitmap(bitmap, 100, 110, false);
    }

    /**
     * The adapter gets the machines list itself and this activity for its callbacks, so later
     * changes to machines appear after notifyDataSetChanged.
     */
    private void initAdapter() {
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        machineRecyclerView.setLayoutManager(mLayoutManager);
        machineRecyclerView.setItemAnimator(new DefaultItemAnimator());
        machineAdapter = new MachineListAdapter(machines, this, this,this);
        machineRecyclerView.setAdapter(machineAdapter);
    }

    /**
     * Returns early when there is nothing to draw or the map is not ready. With an empty list and
     * a ready map it also wipes old markers and cluster items, so a cleared search leaves an empty
     * map.
     */
    private void loadMap() {
        if (machines.isEmpty() || googleMap == null) {
            if (machines.isEmpty() && googleMap != null && clusterManager != null) {
                googleMap.clear();
                clusterManager.clearItems();
            }
            return;
        }
        googleMap.clear();
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        if (clusterManager != null)
            clusterManager.clearItems();
        if (marker != null)
            marker.remove();
        // Maps each marker to its machine so the info window adapter can find the machine for a
        // tapped marker.
        Map<Marker, Machine> markers = new HashMap<>();
        for (Machine machine : machines) {
            LatLng latLng = new LatLng(machine.getLatitude(), machine.getLongitude());
            builder.include(latLng);
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(latLng);
            // The title is the coordinates joined by " : ", for example "51.5 : -0.12".
            markerOptions.title(latLng.latitude + " : " + latLng.longitude);
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(getScaledBitmap(machine.platform)));
            marker = googleMap.addMarker(markerOptions);
            markers.put(marker, machine);
        }
        googleMap.setInfoWindowAdapter(new MachineInfoWindowAdapter(this, markers,null));
        if (clusterManager != null)
            clusterManager.cluster();
        LatLngBounds bounds = builder.build();
        // newLatLngBounds with padding throws when the map has no layout size yet, so the camera
        // is moved in the map-loaded callback. A single machine gives one-point bounds, so it is
        // centred at zoom 12; otherwise the view fits all markers with 100 pixels of padding.
        googleMap.setOnMapLoadedCallback(new GoogleMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                if (machines.size() == 1) {
                    googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(bounds.getCenter(),
                            12));
                } else {
                    googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds,
                            100));
                }
            }
        });
    }

    private void loadMoreResultsListener() {
        machineRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager layoutManager = (LinearLayoutManager)
                        recyclerView.getLayoutManager();
                int totalItemCount = layoutManager.getItemCount();
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();

                if (hasMoreResults) {
                    // scrolling does not load further pages
                }
            }
        });
    }

    /**
     * A touch that lands on the trailing arrow drawable toggles the results panel between 180dp
     * tall and the full parent height, both pinned to the bottom. It compares the screen X of the
     * touch with the view's right edge minus its end padding, and returns true so every touch on
     * the text is consumed.
     */
    private void setArrowTouchListener() {
        resultsText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (event.getRawX() >= resultsText.getRight() -
                            resultsText.getTotalPaddingEnd()) {
                        if (expanded) {
                            expanded=false;
                            resultsText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0,
                                    R.drawable.ic_arrow_close, 0);
                            // Converts 180dp to pixels for the current screen; at a density of 2.0
                            // this is 360 pixels.
                            int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 180,
                                    getResources().getDisplayMetrics());
                            RelativeLayout.LayoutParams layoutParams=new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
                            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                            searchResultsLayout.setLayoutParams(layoutParams);
                        } else {
                            expanded=true;
                            resultsText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0,
                                    R.drawable.ic_arrow_all, 0);
                            RelativeLayout.LayoutParams layoutParams=new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                            searchResultsLayout.setLayoutParams(layoutParams);

                        }
                    }
                }
                return true;
            }
        });
    }

    /**
     * Inflates the search menu only into an empty menu and not in "map" mode. Collapsing the
     * search view finishes the activity, so leaving search closes the screen.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (menu.size() == 0 && !("map".equals(action))) {
            getMenuInflater().inflate(R.menu.search_menu, menu);
            MenuItem searchItem = menu.findItem(R.id.action_search);
            setSearchView((SearchView) searchItem.getActionView());
            MenuItemCompat.setOnActionExpandListener(searchItem,
                    new MenuItemCompat.OnActionExpandListener() {
                        @Override
                        public boolean onMenuItemActionCollapse(MenuItem menuItem) {
                            finish();
                            return true;
                        }

                        @Override
                        public boolean onMenuItemActionExpand(MenuItem menuItem) {
                            return true;
                        }
                    });
        }
        super.onCreateOptionsMenu(menu);
        return true;
    }

    /**
     * Sets up the search view: a suggestion dropdown that opens after two typed characters, the
     * system searchable config, and handlers for submit, text change, close, the search key and
     * picking a suggestion.
     */
    private void setSearchView(SearchView searchView) {
        searchView.setQueryHint(getString(R.string.search_or_filter));
        SearchView.SearchAutoComplete autoCompleteTextView = (SearchView.SearchAutoComplete)
                searchView.findViewById(R.id.search_src_text);
        suggestionAdapter =
                new SearchableStringAdapter(MachineLocation.this, android.R.layout
                        .simple_spinner_dropdown_item);
        autoCompleteTextView.setAdapter(suggestionAdapter);
        autoCompleteTextView.setThreshold(2);
        searchView.setSearchableInfo(((SearchManager)
                getSystemService(Context.SEARCH_SERVICE)).getSearchableInfo(getComponentName()));
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                if (NetworkUtils.isNetworkAvailable(MachineLocation.this)) {
                    // searchQuery comes from onQueryTextChange, so text of three or fewer
                    // characters is already null here and gets the short-search toast; for example
                    // "ab" is rejected.
                    if (searchQuery == null || searchQuery.length() <= 2)
                        Toast.makeText(MachineLocation.this, getString(R.string.short_search),
                                Toast.LENGTH_SHORT).show();
                    else {
                        page = 0;
                        searchView.clearFocus();
                        filterMachines();
                    }
                } else {
                    Toast.makeText(MachineLocation.this, getString(R.string.please_check_your_connection),
                            Toast.LENGTH_SHORT).show();
                }
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                if (NetworkUtils.isNetworkAvailable(MachineLocation.this)) {
                    // Text longer than two characters fetches suggestions, but only while no
                    // machine fetch runs. In every other case the query is set to null and the map
                    // is redrawn from the current list.
                    searchQuery = newText.trim();
                    if (searchQuery.length() > 2 && !loading)
                        fetchSuggestionList();
                    else {
                        searchQuery = null;
                        loadMap();
                    }
                }
                return true;
            }
        });
        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                // Returning false lets the SearchView run its default close behaviour after the
                // query is cleared.
                searchQuery = null;
                return false;
            }
        });
        autoCompleteTextView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // The hardware search key starts a new result set directly, without the length
                // check. Returning false lets the key event go on to other handlers.
                if (keyCode == KeyEvent.KEYCODE_SEARCH) {
                    page = 0;
                    filterMachines();
                }
                return false;
            }
        });
        autoCompleteTextView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Picking a suggestion puts its text into the field and uses the trimmed text as
                // the query, bypassing the length check in onQueryTextSubmit.
                page = 0;
                Object item = parent.getAdapter().getItem(position);
                autoCompleteTextView.setText(item.toString());
                searchQuery = autoCompleteTextView.getText().toString().trim();
                searchView.clearFocus();
                filterMachines();
            }
        });
    }

    /**
     * The toolbar gets the search menu only outside "map" mode, and its item clicks go to
     * onOptionsItemSelected so both menu paths share one handler. Navigation acts as back.
     */
    private void setToolBar() {
        final Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getResources().getString(R.string.machine_list));
        if (!("map".equals(action))) {
            toolbar.inflateMenu(R.menu.search_menu);
            menu = toolbar.getMenu();
            toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    return MachineLocation.this.onOptionsItemSelected(item);
                }
            });
        }
        setSupportActionBar(toolbar);
        toolbar.setElevation(0f);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onItemClick(String vin, Boolean isServiceAlerts, int position) {
        Context applicationContext = getApplicationContext();
        Objects.requireNonNull(applicationContext);
        if (NetworkUtils.isNetworkAvailable(applicationContext)) {
            vin.equalsIgnoreCase("");
        } else {
            Toast.makeText(getApplicationContext(),
                    getResources().getString(R.string.please_check_your_connection),
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Search expands the action view and focuses it. Filter shows the cached dialog, or fetches
     * the definitions first. Both show a network toast when offline.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_search:
                if (NetworkUtils.isNetworkAvailable(this)) {
                    item.expandActionView();
                    SearchView searchView = (SearchView) MenuItemCompat.getActionView(item);
                    searchView.requestFocus();
                } else {
                    Toast.makeText(this, R.string.error_network, Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.action_filter:
                if (NetworkUtils.isNetworkAvailable(this)) {
                    if (filters != null)
                        filterManager.show();
                    else
                        getFilters();
                } else {
                    Toast.makeText(this, R.string.error_network, Toast.LENGTH_SHORT).show();
                }
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The map must be ready before the screen is set up. machines is created before loadMap and
     * initAdapter use it, and action is read before setToolBar checks it. Markers go to the
     * cluster manager through the marker click listener.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        clusterManager = new ClusterManager<>(this, googleMap);
        googleMap.setOnMarkerClickListener(clusterManager);

        clusterManager.setOnClusterClickListener(new ClusterManager.OnClusterClickListener<JCBClusterItem>() {
            @Override
            public boolean onClusterClick(Cluster<JCBClusterItem> cluster) {
                // Zooms three levels into the clicked cluster, rounded down; from zoom 10.4 the
                // target is floor(13.4), which is 13.
                float currentZoom = MachineLocation.this.googleMap.getCameraPosition().zoom + 3.0f;
                currentZoom = (float) Math.floor(currentZoom);
                MachineLocation.this.googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(cluster.getPosition(), currentZoom), 300, null);
                return true;
            }
        });

        MachineClusterRenderer renderer = new MachineClusterRenderer(MachineLocation.this, googleMap, clusterManager);
        // On every camera change the renderer's zoom is refreshed and the cluster manager is told
        // the camera settled, so clusters are recalculated.
        googleMap.setOnCameraChangeListener(new GoogleMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                renderer.refreshZoom();
                clusterManager.onCameraIdle();
            }
        });

        clusterManager.setRenderer(renderer);
        machines = new ArrayList<>();
        action = getIntent().getStringExtra("action");
        loadMap();
        filters = getIntent().getParcelableArrayListExtra("filters");
        filterManager = (filters != null ? new MultiFilterDialog(this, "Machine", filters,
                filterListener) : null);
        setToolBar();
        initAdapter();
        setArrowTouchListener();
        loadMoreResultsListener();
        // Logs the visit with the machine count stored in preferences, or 0 when none is stored.
        logScreenVisited(SecurePrefs.getInstance().getPreferences().getInt("machineCount", 0));
    }

    /**
     * Sends the screen name and the machine count, as a string, under the "screen_visited" event.
     */
    private void logScreenVisited(int machineCount) {
        Map<String, Object> params = new HashMap<>();
        params.put("screen_visited", "machine_location");
        params.put("machine_count", String.valueOf(machineCount));
        new AnalyticsTracker(this).trackEvent("screen_visited", params);
    }

    @Override
    public void onServiceAlertClick(final String vin, final int position) {
        // Offline, the details screen opens with no alert info.
        alertInfo = null;
        // When online the alert info is fetched before the details screen opens.
        if (NetworkUtils.isNetworkAvailable(MachineLocation.this)) {
            fetchServiceAlert(vin, position);
        } else {
            openServiceAlertDetails(vin, position);
        }
    }

    /**
     * On success the fetched info is stored and the details screen opens. A 401 goes to
     * handleApiError and the screen is not opened. Any other error status, or a thrown error after
     * a toast, still opens the screen with alertInfo null. The loading dialog is dismissed in all
     * cases.
     */
    private void fetchServiceAlert(String vin, int position) {
        loadingDialog.showWithMessage(getString(R.string.loading));
        MachineRepository machineApiClient = new MachineRepository();
        machineApiClient.fetchMachineServiceAlert(vin, new ApiCallback<MachineServiceAlertInfo>() {
            @Override
            public void onSuccess(int statusCode, MachineServiceAlertInfo data) {
                alertInfo = data;
                openServiceAlertDetails(vin, position);
                loadingDialog.dismissSafely();
            }

            @Override
            public void onFailure(int statusCode, ApiError error) {
                if (statusCode == 401) {
                    AppUtils.handleApiError(statusCode, error, MachineLocation.this);
                } else {
                    openServiceAlertDetails(vin, position);
                }
                loadingDialog.dismissSafely();

            }

            @Override
            public void onFailure(Throwable throwable) {
                Toast.makeText(MachineLocation.this, R.string.something_went_wrong,
                        Toast.LENGTH_SHORT).show();
                openServiceAlertDetails(vin, position);
                loadingDialog.dismissSafely();
            }
        });
    }

    /**
     * position indexes the current machines list, so it must still be valid when a delayed alert
     * response arrives. The service status and reason come from that machine, and the vin is
     * passed as given.
     */
    private void openServiceAlertDetails(String machineId, int position) {
        Intent intent = new Intent(this, ServiceAlertsDetailsActivity.class);
        intent.putExtra("vin", machineId);
        intent.putExtra("fromMachineDetails", true);
        Bundle bundle = new Bundle();
        bundle.putSerializable("alertInfo", alertInfo);
        intent.putExtras(bundle);
        intent.putExtra("service_status", machines.get(position).getServiceStatus());
        intent.putExtra("service_reason", machines.get(position).getServiceReason());
        startActivity(intent);
    }
}
