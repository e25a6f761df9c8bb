/*
 * Shows the home screen: a paged list of the user's machines above a map with a marker for each
 * loaded machine, a notification badge, and filter and search menu actions. onCreateView binds the
 * views, builds the adapter and starts the map; onResume refreshes the badge and, when online and
 * the last sync is old or was reset, restarts paging through loadMachinePage. Each successful page
 * is appended to machineList, the adapter is notified and loadMap redraws the markers. Scrolling
 * near the bottom of the outer NestedScrollView asks for the next page, gated by loading and
 * hasMorePages. Taps on rows, service alerts and menu items open other activities, some after a
 * network fetch shown behind the shared LoadingDialog.
 */
package com.jaldevik.livelinkapp.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.OnMapsSdkInitializedCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;
import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.adapter.HomeAdapter;
import com.jaldevik.livelinkapp.application.JCBApp;
import com.jaldevik.livelinkapp.customviews.HelpCallOptionsView;
import com.jaldevik.livelinkapp.model.ApiError;
import com.jaldevik.livelinkapp.model.Filters;
import com.jaldevik.livelinkapp.model.JCBClusterItem;
import com.jaldevik.livelinkapp.model.NotificationMachineCount;
import com.jaldevik.livelinkapp.modelV2.AlertCount;
import com.jaldevik.livelinkapp.modelV2.Machine;
import com.jaldevik.livelinkapp.model.MachineServiceAlertInfo;
import com.jaldevik.livelinkapp.modelV2.MachineWrapper;
import com.jaldevik.livelinkapp.modelV2.User;
import com.jaldevik.livelinkapp.modelV2.WeeklyUtilizationsReports;
import com.jaldevik.livelinkapp.screens.MachineDetailsActivity;
import com.jaldevik.livelinkapp.screens.MachineLocation;
import com.jaldevik.livelinkapp.screens.NotificationsActivity;
import com.jaldevik.livelinkapp.screens.ServiceAlertsDetailsActivity;

import app.api.ApiCallback;
import app.api.ApiClient;
import app.api.filters.MachineApiClient;
import app.api.machines.MachineRepository;
import app.common.AppUtils;
import app.common.ImageUtils;
import app.common.LoadingDialog;
import app.common.MachineClusterRenderer;
import app.common.MachineLogInfoWindowAdapter;
import common.NetworkUtils;
import app.common.SecurePrefs;

import listeners.EmptyCallback;
import listeners.ItemClickListener;

import listeners.ServiceAlertClickListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * Serves as its own row and service-alert listener: initAdapter passes this twice to HomeAdapter,
 * which routes taps to onItemClick and onServiceAlertClick.
 */
public class HomeFragment extends Fragment implements OnMapsSdkInitializedCallback, ItemClickListener, ServiceAlertClickListener {
    /**
     * Created in onMapReady only when activity is set; until then loadMap draws nothing.
     */
    private ClusterManager<JCBClusterItem> clusterManager;
    private GoogleMap googleMap;

    /**
     * Cached in onAttach and used for resources and for starting activities. Many callbacks check
     * it for null before using it.
     */
    private Activity activity;
    /**
     * Set after the first layout by the post in onCreateView, and set again in loadMap from the
     * layout params height, where a third of it becomes the camera padding.
     */
    int mapHeight = 0;
    private HomeAdapter machineAdapter;
    /**
     * Holds every page loaded so far and is handed to HomeAdapter, so each change here must be
     * followed by notifyDataSetChanged. It is cleared when a load of page 0 succeeds.
     */
    private ArrayList<Machine> machineList;
    @BindView(R.id.machineRecyclerView)
    RecyclerView machineRecyclerView;
    /**
     * Reset to null on each alert tap and filled only when fetchServiceAlertInfo succeeds, so the
     * details screen gets either fresh info or null.
     */
    MachineServiceAlertInfo serviceAlertInfo;
    /**
     * Replaced by each page response, but the adapter keeps whatever object this field held when
     * initAdapter ran.
     */
    AlertCount alertCount;
    private MapView mapView;
    private User user;
    String savedUserName;
    Button emptyStateButton;
    TextView emptyStateText;
    /**
     * Starts as the count stored by the last successful load, so the greeting can show a number
     * before the network answers. Each page response then replaces it with the server total.
     */
    private int machineCount = 0;
    private int pendingMachineCount = 0;
    /**
     * True while a page request is running; the scroll listener starts no new request while it is
     * set.
     */
    private boolean loading;
    /**
     * Zero-based index of the next page to request. It goes up by one after each non-empty page,
     * and the scroll listener also moves it from 0 to 1 without sending a request.
     */
    private int pageIndex = 0;
    /**
     * Cleared once a page comes back empty, which stops scroll paging; onResume sets it again
     * before reloading from page 0.
     */
    private boolean hasMorePages = true;
    /**
     * Limits the "more machines available" toast to one showing per fragment instance.
     */
    private boolean shouldShowToast = true;
    private LoadingDialog loadingDialog;
    SecurePrefs appPrefs;
    List<Machine> machines;
    Unbinder unbinder;
    private View rootView;
    @BindView(R.id.home_scrollView)
    NestedScrollView homeScrollView;
    @BindView(R.id.username)
    TextView username;
    @BindView(R.id.pb_loader)
    ProgressBar progressBar;
    @BindView(R.id.helpCallOptionsView)
    HelpCallOptionsView helpCallOptionsView;
    /**
     * Found inside the bell item's action view in onCreateOptionsMenu. It stays null until the
     * menu exists, which is why updateNotificationBadge checks it first.
     */
    TextView notificationBadge;
    /**
     * Records the real count when the badge has to show "99+".
     */
    int badgeCount = 10;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The activity is cached only when the context really is an Activity; otherwise the field
        // stays null.
        if (context instanceof Activity) {
            this.activity = (Activity) context;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The loading dialog is built only while the host activity is not finishing.
        if (!getActivity().isFinishing()) {
            this.loadingDialog = new LoadingDialog(getActivity());
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The layout is inflated with no parent, so it is not attached here.
        rootView = layoutInflater.inflate(R.layout.fragment_home, null);
        // Fills the @BindView fields. This must run before initAdapter, which uses
        // machineRecyclerView; the Unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        machineList = new ArrayList<>();
        // Needed so that onCreateOptionsMenu and onOptionsItemSelected are called for this
        // fragment.
        setHasOptionsMenu(true);

        appPrefs = SecurePrefs.getInstance();
        // Reads the cached user name, the PIN and the last known machine count from SecurePrefs,
        // each with a default for when nothing was stored.
        String userName = appPrefs.getPreferences().getString("username", "");
        String pin = appPrefs.getPreferences().getString("mPin", "");
        machineCount = appPrefs.getPreferences().getInt("machineCount", 0);

        user = new User();
        // The PIN is copied into the User only when one was saved.
        if (!pin.equals("")) {
            user.setSecurityPIN(pin);
        }

        if (userName != null) {
            this.savedUserName = userName;
        }
        // Long names are cut for the greeting: a 30-character name keeps its first 25 characters
        // plus "..", 27 characters in all.
        if (savedUserName.length() > 25) {
            savedUserName = savedUserName.substring(0, 25) + "..";
        }
        // A count of 0 shows the bare name, a count of 1 uses the singular string and 2 or more
        // uses the plural one; for example, 3 formats welcome_user_machines with the name and "3".
        if (machineCount == 0) {
            if (username != null) {
                username.setText(savedUserName);
            }
        } else if (machineCount < 2) {
            if (username != null) {
                username.setText(activity.getResources().getString(R.string.welcome_user_machine, savedUserName, String.valueOf(machineCount)));
            }
        } else {
            if (username != null) {
                username.setText(activity.getResources().getString(R.string.welcome_user_machines, savedUserName, String.valueOf(machineCount)));
            }
        }
        // initAdapter needs activity to be set (it calls requireNonNull) and machineRecyclerView
        // to be bound, so it runs after both.
        initAdapter();
        mapView = (MapView) rootView.findViewById(R.id.map_view);
        // An exception from the map's onCreate is only logged, and setup goes on.
        try {
            mapView.onCreate(bundle);
        } catch (Exception e) {
            Log.d("TAG", "onCreateView: " + e);
        }
        // The post runs after the view has been laid out, so getHeight returns the measured height
        // rather than 0.
        mapView.post(new Runnable() {
            @Override
            public void run() {
                mapHeight = mapView.getHeight();
            }
        });
        // The MapView lifecycle calls are made here by hand; the map draws only after onCreate and
        // onResume reach it.
        mapView.onResume();
        try {
            MapsInitializer.initialize(activity.getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The map is delivered asynchronously, so googleMap and clusterManager stay null until
        // onMapReady runs, and loadMap does nothing before that.
        mapView.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap map) {
                googleMap = map;
                // Adds 100 px of padding on the right and bottom edges, which shifts the controls
                // and the camera's centre.
                googleMap.setPadding(0, 0, 100, 100);
                if (activity != null) {
                    clusterManager = new ClusterManager<>(activity, googleMap);
                    // Marker taps go to the cluster manager so that its cluster click listener can
                    // react.
                    googleMap.setOnMarkerClickListener(clusterManager);
                    clusterManager.setOnClusterClickListener(new ClusterManager.OnClusterClickListener<JCBClusterItem>() {
                        @Override
                        public boolean onClusterClick(Cluster<JCBClusterItem> cluster) {
                            // Zooms three levels closer, rounded down: from zoom 10.4 the camera
                            // animates to floor(13.4) = 13 over 300 ms. Returning true consumes
                            // the click.
                            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(cluster.getPosition(),
                                    (float) Math.floor(googleMap.getCameraPosition().zoom + 3)), 300, null);
                            return true;
                        }
                    });
                    final MachineClusterRenderer clusterRenderer = new MachineClusterRenderer(activity, googleMap,
                            clusterManager);
                    // On every camera change the renderer refreshes its zoom and the manager
                    // re-clusters through onCameraIdle.
                    googleMap.setOnCameraChangeListener(new GoogleMap.OnCameraChangeListener() {
                        @Override
                        public void onCameraChange(CameraPosition cameraPosition) {
                            clusterRenderer.refreshZoom();
                            clusterManager.onCameraIdle();
                        }
                    });
                    // Set custom renderer for clusterManager
                    clusterManager.setRenderer(clusterRenderer);
                }

                // If binding left the scroll view null, it is looked up under the other id
                // instead.
                if (homeScrollView == null) {
                    homeScrollView = (NestedScrollView) rootView.findViewById(R.id.home_scroll_view);
                }
                // Touch forwarding is set up only once the map is ready, so map gestures are
                // claimed only after the map can use them.
                setupTouchInterception();
                homeScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                    @Override
                    public void onScrollChange(NestedScrollView nestedScrollView, int i, int i2, int i3, int i4) {
                        // Any scroll brings the help container back into view.
                        if (helpCallOptionsView != null) {
                            helpCallOptionsView.showHelpContainer();
                        }
                        // diff is how many pixels of content still lie below the bottom of the
                        // viewport, measured on the last child of the scroll view.
                        View view = nestedScrollView.getChildAt(nestedScrollView.getChildCount() - 1);
                        int diff = (view.getBottom() - (nestedScrollView.getHeight() + nestedScrollView.getScrollY()));
                        // The trigger distance shrinks as more pages load: with 4000 px of content
                        // and pageIndex 2 the threshold is 4000 / 4 = 1000 px. A pageIndex of 0
                        // counts as 1, which gives half the content height.
                        final int dataDisplayed = pageIndex == 0 ? 1 : pageIndex;
                        if (diff <= view.getBottom() / (dataDisplayed * 2)) {
                            if (hasMorePages && !loading) {
                                // At pageIndex 0 the listener only advances the index and sends no
                                // request, since the first page is loaded by onResume.
                                if (pageIndex != 0) {
                                    loadMachinePage();
                                } else {
                                    pageIndex++;
                                }
                            }
                        }
                    }
                });
            }
        });
        // A sync time of 0 makes isSyncExpired return true, so the onResume after a new view
        // reloads from page 0 when online.
        appPrefs.getPreferences().edit().putLong("customerHomeSyncedTime", 0).commit();
        return rootView;
    }

    /**
     * Runs on every onResume. Success updates the badge; failures go to the shared error handler
     * or to a generic message while the fragment is attached.
     */
    private void fetchNotificationCount() {
        new ApiClient().getNotificationCount(new ApiCallback<NotificationMachineCount>() {
            @Override
            public void onSuccess(int i, NotificationMachineCount notificationMachineCount) {
                // The count from the response is passed straight to the badge.
                updateNotificationBadge(notificationMachineCount.count);
            }

            @Override
            public void onFailure(int i, ApiError apiError) {
                if (activity != null) {
                    AppUtils.handleApiError(i, apiError, activity);
                }
            }

            @Override
            public void onFailure(Throwable th) {
                // The message is shown only while the fragment still has a host activity.
                if (getActivity() != null) {
                    if (activity != null) {
                        AppUtils.showMessage(activity, activity.getResources().getString(R.string.something_went_wrong));
                    }
                }
            }
        });
    }

    /**
     * A count of 0 hides the badge, 1 to 99 shows the number in a 50 px wide badge, and above 99
     * the badge grows to 60 by 50 px with text size 8 and shows "99+". For example, 150 shows
     * "99+" and stores 150 in badgeCount.
     */
    private void updateNotificationBadge(Integer badgeNumber) {
        if (notificationBadge != null) {
            if (badgeNumber == 0) {
                if (notificationBadge.getVisibility() != View.GONE) {
                    notificationBadge.setVisibility(View.GONE);
                }

            } else {
                notificationBadge.setVisibility(View.VISIBLE);
                String value = String.valueOf(badgeNumber);
                if (badgeNumber < 10) {
                    notificationBadge.setWidth(50);
                    notificationBadge.setText(value);
                } else if (badgeNumber <= 99) {
                    notificationBadge.setWidth(50);
                    notificationBadge.setText(value);
                } else if (badgeNumber > 99) {
                    notificationBadge.setWidth(60);
                    notificationBadge.setHeight(50);
                    notificationBadge.setTextSize(8);
                    badgeCount = badgeNumber.intValue();
                    notificationBadge.setText("99+");
                }
                if (notificationBadge.getVisibility() != View.VISIBLE) {
                    notificationBadge.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        // The menu is inflated only when it is still empty, so a repeated call on the same menu
        // does not add the items twice.
        if (menu.size() == 0) {
            menuInflater.inflate(R.menu.menu_home_fragment, menu);
            final MenuItem menuItem = menu.findItem(R.id.bell);
            View actionView = menuItem.getActionView();
            menuItem.setVisible(true);
            // The badge lives in the bell's custom action view and stays hidden until a count
            // arrives.
            notificationBadge = actionView.findViewById(R.id.badge);
            notificationBadge.setVisibility(View.GONE);
            // A custom action view takes the clicks itself, so the click is passed on to
            // onOptionsItemSelected by hand to keep the bell working.
            actionView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onOptionsItemSelected(menuItem);
                }
            });
        }
        super.onCreateOptionsMenu(menu, menuInflater);
    }


    @Override
    public void onMapsSdkInitialized(MapsInitializer.Renderer renderer) {
        // Only logs which map renderer the SDK reports; nothing else depends on it.
        switch(renderer) {
            case LATEST:
                Log.d("MapsDemo", "The latest version of the renderer is used.");
                break;
            case LEGACY:
                Log.d("MapsDemo", "The legacy version of the renderer is used.");
                break;
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings; the bound view fields are not meant to be used after
        // this.
        unbinder.unbind();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The bell opens notifications directly. Filter and search both need a connection and
        // fetch the filter list first, then pass their action string on to MachineLocation.
        switch (menuItem.getItemId()) {
            case R.id.bell:
                Intent intent = new Intent(activity, NotificationsActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
                break;
            case R.id.filter:
                if (NetworkUtils.isConnected(activity)) {
                    fetchFilters("filter");
                } else {
                    Toast.makeText(activity, R.string.offline_message, Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.search:
                if (NetworkUtils.isConnected(activity)) {
                    fetchFilters("search");
                } else {
                    Toast.makeText(activity, R.string.offline_message, Toast.LENGTH_SHORT).show();
                }
                break;

        }
        // The superclass result is returned for every item, including those handled above.
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * The loading dialog is dismissed on every callback path. On success MachineLocation opens
     * only when the response holds a filter list.
     */
    private void fetchFilters(String action) {
        //initialize loading dialog
        if (this.activity != null) {
            // When detached, the prompt text comes from the application's resources instead.
            loadingDialog.show(this.activity.getResources().getString(R.string.please_wait));
        } else {
            loadingDialog.show(JCBApp.getInstance().getResources().getString(R.string.please_wait));

        }

        new MachineApiClient().getFilters(new ApiCallback<Filters>() {
            @Override
            public void onSuccess(int i, Filters response) {
                ArrayList<Filters.Filter> filtersList = response.getFilters();
                //dismiss dialog
                loadingDialog.dismiss();
                if (filtersList != null) {
                    openMachineLocationMap(action, filtersList);
                }

            }

            @Override
            public void onFailure(int i, ApiError apiError) {
                AppUtils.handleApiError(i, apiError, activity);
                loadingDialog.dismiss();
            }

            @Override
            public void onFailure(Throwable th) {

                if (activity != null) {
                    AppUtils.showMessage(activity, activity.getResources().getString(R.string.error_loading_data));
                }
                loadingDialog.dismiss();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The badge refreshes on every resume, whatever the network state.
        fetchNotificationCount();
        appPrefs.getPreferences().edit().putBoolean("ALLReport", true).apply();
        if (NetworkUtils.isConnected(activity)) {
            // The list reloads from page 0 only when the last sync is more than ten minutes old or
            // was reset; paging state is reset first so the new load replaces the list.
            if (isSyncExpired()) {
                pageIndex = 0;
                hasMorePages = true;
                loadMachinePage();
            }
        } else {
            // Offline with nothing loaded shows a no-network message; offline with cached machines
            // shows a notice and redraws the map from the list already held.
            if (machineList.isEmpty()) {
                Toast.makeText(activity, activity.getResources().getString(R.string.error_no_network), Toast.LENGTH_SHORT).show();
            } else {
                if (JCBApp.getInstance() != null) {
                    Toast.makeText(JCBApp.getInstance(), activity.getResources().getString(R.string.no_details_found), Toast.LENGTH_LONG).show();
                    loadMap();
                }
            }
        }
    }

    /**
     * A transparent image lies over the map. On DOWN and MOVE it stops the scroll view from taking
     * the gesture and returns false, so the touch reaches the map underneath; on UP it lets the
     * scroll view intercept again.
     */
    private void setupTouchInterception() {
        ImageView imageVie = (ImageView) rootView.findViewById(R.id.map_forwarding_container);

        imageVie.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent event) {

                switch (event.getAction()) {

                    case MotionEvent.ACTION_DOWN:
                        homeScrollView.requestDisallowInterceptTouchEvent(true);
                        // Disable touch on transparent view
                        return false;

                    case MotionEvent.ACTION_UP:
                        // Allow ScrollView to intercept touch events.
                        homeScrollView.requestDisallowInterceptTouchEvent(false);
                        return true;

                    case MotionEvent.ACTION_MOVE:
                        homeScrollView.requestDisallowInterceptTouchEvent(true);
                        return false;

                    default:
                        return true;
                }

            }
        });

    }

    /**
     * Opens the details screen one second later on the main looper, then dismisses the loading
     * dialog.
     */
    public void openMachineDetails(String vin, Boolean priceBoolean) {
        final Handler handler = new Handler(Looper.getMainLooper());
        final String searchVin = vin;
        final Boolean machineAccess = priceBoolean;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(activity, MachineDetailsActivity.class);
                intent.putExtra("machineVin", searchVin);
                // The priceBoolean flag travels under the "supportFeature" key.
                intent.putExtra("supportFeature", machineAccess);
                activity.startActivity(intent);
                loadingDialog.dismiss();
            }
        }, 1000);
    }

    /**
     * Sends one page request. When offline it returns at once and leaves loading unchanged. The
     * first page shows the blocking dialog; later pages show only the inline progress bar.
     */
    private void loadMachinePage() {
        if (!NetworkUtils.isConnected(activity)) {
            return;
        }
        if (pageIndex == 0) {
            if (activity != null) {
                loadingDialog.show(activity.getResources().getString(R.string.please_wait));
            } else {
                loadingDialog.show(JCBApp.getInstance().getResources().getString(R.string.please_wait));

            }
        } else {
            progressBar.setVisibility(View.VISIBLE);
        }
        loading = true;

        // The page size comes from preferences, with 10 when none is stored.
        int pageSize = SecurePrefs.getInstance().getPreferences().getInt("machinePageSize", 10);
        new MachineRepository().getMachines(pageIndex, pageSize, true, new ApiCallback<MachineWrapper>() {
            @Override
            public void onSuccess(int statusCode, MachineWrapper responseData) {
                machines = responseData.machines;
                Log.d("machines", "onSuccess: " + machines);
                alertCount = responseData.alertCount;
                machineCount = responseData.machineCount;
                // The empty-state views are hidden on every successful response.
                emptyStateButton = rootView.findViewById(R.id.up_to_date);
                emptyStateText = rootView.findViewById(R.id.empty_state_text);
                if (emptyStateButton != null) {
                    emptyStateButton.setVisibility(View.GONE);
                }
                if (emptyStateText != null) {
                    emptyStateText.setVisibility(View.GONE);
                }
                // A successful page 0 replaces the list: it clears the old rows, stores the new
                // total, updates the greeting and records the sync time.
                if (pageIndex == 0) {
                    machineList.clear();
                    machineAdapter.notifyDataSetChanged();
                    pendingMachineCount = responseData.machineCount;
                    appPrefs.getPreferences().edit().putInt("machineCount", machineCount).apply();
                    if (machineCount == 0) {
                        if (username != null) {
                            username.setText(savedUserName);
                        }
                    } else if (machineCount < 2) {
                        if (username != null) {
                            username.setText(activity.getResources().getString(R.string.welcome_user_machine, savedUserName, String.valueOf(machineCount)));
                        }
                    } else {
                        if (username != null) {
                            username.setText(activity.getResources().getString(R.string.welcome_user_machines, savedUserName, String.valueOf(machineCount)));

                        }
                    }
                    // The commit writes the sync time before going on; isSyncExpired measures the
                    // ten minutes from this value.
                    appPrefs.getPreferences().edit().putLong("customerHomeSyncedTime", Calendar.getInstance().getTimeInMillis()).commit();
                    // When the User has a first name, it replaces the saved name in the greeting,
                    // cut to 25 characters plus ".." like the saved name, and only while the
                    // fragment is added.
                    if (user != null) {
                        if (user.getFirstName() != null) {
                            String firstName = user.getFirstName();
                            if (firstName.length() > 25) {
                                firstName = firstName.substring(0, 25) + "..";
                            }
                            if (HomeFragment.this.isAdded()) {
                                if (machineCount < 2) {
                                    if (activity != null) {
                                        if (username != null) {
                                            username.setText(activity.getResources().getString(R.string.welcome_user_machine, firstName, String.valueOf(machineCount)));
                                        }
                                    }
                                } else {
                                    if (activity != null) {
                                        if (username != null) {
                                            username.setText(activity.getResources().getString(R.string.welcome_user_machines, firstName, String.valueOf(machineCount)));

                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // An empty first page gets a "no machines found" message.
                if (pageIndex == 0 && machines.size() == 0) {
                    Toast.makeText(activity, activity.getString(R.string.no_machines_found), Toast.LENGTH_LONG).show();
                }
                if (machines.size() < 200 || machines.size() > 0) {
                    hasMorePages = true;

                }
                // An empty page ends paging and hides the inline progress bar.
                if (machines.isEmpty() || machines.size() == 0) {
                    hasMorePages = false;
                    if (progressBar != null) {
                        progressBar.setVisibility(View.GONE);
                    }

                }
                // A non-empty page is appended, the adapter refreshed and the map redrawn through
                // getDataInList.
                if (!machines.isEmpty()) {
                    machineList.addAll(machines);
                    if (progressBar != null) {
                        progressBar.setVisibility(View.GONE);
                    }
                    machineAdapter.notifyDataSetChanged();
                    getDataInList();

                }
                // The index moves on only after a non-empty page, so an empty response leaves it
                // where it was.
                if (!machines.isEmpty()) {
                    pageIndex++;
                }
                // Before Android 11 the toast's own view is restyled, with a tinted background and
                // a new text colour. From Android 11 a text toast made with makeText gives no view
                // to restyle, so a plain toast is shown.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                    // A full page suggests more data: with pageSize 10 and 10 machines returned,
                    // the toast appears, but only the first time.
                    if (machines.size() >= pageSize && shouldShowToast) {
                        if (getActivity() != null) {
                            if (activity != null) {
                                Toast toast = Toast.makeText(activity, activity.getString(R.string.more_machines_available), Toast.LENGTH_LONG);
                                View toastView = toast.getView();
                                Drawable background = toastView.getBackground();
                                background.setColorFilter(activity.getResources().getColor(R.color.chart_value_text), PorterDuff.Mode.SRC_IN);
                                TextView text = toastView.findViewById(android.R.id.message);
                                text.setTextColor(activity.getResources().getColor(R.color.day_leading_text));
                                toast.show();
                                shouldShowToast = false;
                            }
                        }
                    }

                } else {
                    if (machines.size() >= pageSize && shouldShowToast) {
                        if (getActivity() != null) {
                            if (activity != null) {
                                Toast.makeText(activity, activity.getString(R.string.more_machines_available), Toast.LENGTH_SHORT).show();

                            }
                        }
                        // In this branch the flag is cleared even when the toast could not be
                        // shown because the fragment was detached.
                        shouldShowToast = false;
                    }
                }

                // Clearing loading lets the scroll listener ask for the next page.
                loadingDialog.dismiss();
                loading = false;
            }

            @Override
            public void onFailure(int errorCode, ApiError apiError) {
                if (errorCode == 401) {
                    AppUtils.handleApiError(errorCode, apiError, activity);
                } else {
                    AppUtils.handleApiError(errorCode, apiError, activity);

                    loadMap();
                }
                emptyStateButton = rootView.findViewById(R.id.up_to_date);
                emptyStateText = rootView.findViewById(R.id.empty_state_text);
                if (machineRecyclerView != null) {
                    machineRecyclerView.setVisibility(View.GONE);
                }
                if (emptyStateButton != null) {
                    emptyStateButton.setVisibility(View.VISIBLE);
                }
                if (emptyStateText != null) {
                    emptyStateText.setVisibility(View.VISIBLE);
                }
                loadingDialog.dismiss();
                loading = false;
            }

            @Override
            public void onFailure(Throwable error) {

                loadMap();
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                loading = false;
                emptyStateButton = rootView.findViewById(R.id.up_to_date);
                emptyStateText = rootView.findViewById(R.id.empty_state_text);
                if (machineRecyclerView != null) {
                    machineRecyclerView.setVisibility(View.GONE);
                }
                emptyStateButton.setVisibility(View.VISIBLE);
                emptyStateText.setVisibility(View.VISIBLE);
            }
        });

    }

    /**
     * Resolves a drawable id from the platform name through ImageUtils and scales its bitmap to
     * 100 by 110 px without filtering. The cast requires that drawable to be a BitmapDrawable.
     */
    private Bitmap createMarkerIcon(String baseName) {

        int iconSelector = ImageUtils.getDrawableId(baseName);

        Bitmap bitmap = ((BitmapDrawable) activity.getResources().getDrawable(iconSelector)).getBitmap();
        return Bitmap.createScaledBitmap(bitmap, 100, 110, false);
    }

    @Override
    public void onItemClick(String vin, Boolean priceBoolean, int position) {
        // Throws if the fragment is detached. In both branches the details screen opens
        // directly from the given VIN.
        Objects.requireNonNull(this.activity);
        if (NetworkUtils.isConnected(this.activity)) {
            openMachineDetails(vin, priceBoolean);
        } else {
            WeeklyUtilizationsReports report = new WeeklyUtilizationsReports();
            openMachineDetails(vin, priceBoolean);
        }
    }

    /**
     * Maps each drawn marker to its machine so the info window adapter can show that machine's
     * details.
     */
    private Map<Marker, Machine> markerMachineMap = new HashMap<>();
    /**
     * Holds the last marker added; loadMap removes it before drawing again.
     */
    private Marker selectedMarker;

    /**
     * Runs only when there are machines and the map and cluster manager are ready. It clears the
     * map, adds one marker per machine while growing the bounds, then fits the camera once the map
     * has loaded.
     */
    private void loadMap() {
        if (!machineList.isEmpty() && googleMap != null && clusterManager != null) {
            googleMap.clear();
            if (clusterManager != null) {
                clusterManager.clearItems();
            }
            if (selectedMarker != null) {
                selectedMarker.remove();
            }
            LatLngBounds latLngBounds = null;
            Log.d("machineArray", "loadMap: " + machineList);

            for (Machine machine : machineList) {
                LatLng latLng = new LatLng(machine.getLatitude(), machine.getLongitude());
                if (activity != null) {

                    // Markers are added straight to the GoogleMap with the platform icon and a
                    // "lat : lng" title, not as cluster items.
                    selectedMarker = googleMap.addMarker(new MarkerOptions()
                            .position(latLng)
                            .title(latLng.latitude + " : " + latLng.longitude).icon(BitmapDescriptorFactory
                                    .fromBitmap(createMarkerIcon(machine.platform))));

                    markerMachineMap.put(selectedMarker, machine);
                    // The bounds start as a single point at the first machine and are widened by
                    // each later one.
                    if (latLngBounds == null) {
                        latLngBounds = new LatLngBounds(latLng, latLng);
                    } else {
                        latLngBounds = latLngBounds.including(latLng);
                    }
                }

            }

            if (getActivity() != null) {

                googleMap.setInfoWindowAdapter(new MachineLogInfoWindowAdapter(getActivity(), markerMachineMap, null));
            }
            if (clusterManager != null) {
                clusterManager.cluster();
            }
            // A final copy is needed because the anonymous callback below cannot capture the
            // reassigned local.
            final LatLngBounds boundsCopy = latLngBounds;
            googleMap.setOnMapLoadedCallback(new GoogleMap.OnMapLoadedCallback() {
                @Override
                public void onMapLoaded() {
                    if (boundsCopy != null) {
                        // A single machine centres the camera on it at zoom 12, since bounds of
                        // one point would leave the zoom undefined.
                        if (machineList.size() == 1) {
                            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(boundsCopy.getCenter(), 12));
                        } else {
                            try {
                                // The padding is a third of the map's layout height: a 900 px
                                // height gives 300 px.
                                mapHeight = mapView.getLayoutParams().height;
                                int padding = mapHeight / 3;
                                Log.d("padding", "onMapLoaded: " + mapHeight + "  " + padding);
                                googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(boundsCopy, padding));
                            } catch (Exception e) {
                                // Fitting to bounds throws if the map has not been laid out yet;
                                // in that case the fit waits for the next global layout, uses a
                                // fixed 50 px padding and removes its listener so it runs only
                                // once.
                                if (mapView.getViewTreeObserver().isAlive()) {
                                    mapView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

                                        @Override
                                        public void onGlobalLayout()
                                        {
                                            mapView.getViewTreeObserver()
                                                    .removeOnGlobalLayoutListener(this);
                                            googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(boundsCopy, 50));

                                        }
                                    });
                                }
                            }


                        }
                    }
                }
            });
            googleMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
                @Override
                public void onMapClick(LatLng latLng) {
                    openMachineLocationMap("map",null);
                }
            });

        }
    }

    /**
     * The position must be a valid index into machineList. The alert info sent along is the one
     * fetched for this tap, or null when it could not be fetched.
     */
    private void openServiceAlertDetails(String vin, int position) {
        // The service status and reason come from the list row at this position; the alert info
        // goes in a Bundle as a Serializable and may be null.
        Intent i = new Intent(activity, ServiceAlertsDetailsActivity.class);
        i.putExtra("vin", vin);
        i.putExtra("fromMachineDetails", true);
        i.putExtra("service_status", machineList.get(position).getServiceStatus());
        i.putExtra("service_reason", machineList.get(position).getServiceReason());
        Bundle bundle = new Bundle();
        bundle.putSerializable("alertInfo", serviceAlertInfo);
        i.putExtras(bundle);
        startActivity(i);
    }

    /**
     * Does nothing without a filter list. Otherwise it starts MachineLocation in a new task with
     * the action string and the filters.
     */
    private void openMachineLocationMap(String searchOrFilter, ArrayList<Filters.Filter> filters) {
        if (filters == null) {
            return;
        }
        Intent intent = new Intent(activity, MachineLocation.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("action", searchOrFilter);
        intent.putExtra("filters", filters);
        activity.startActivity(intent);
    }


    /**
     * The loading dialog covers the fetch and is dismissed on every path. Success stores the
     * response so openServiceAlertDetails can send it.
     */
    private void fetchServiceAlertInfo(final String vin, final int position) {
        if (this.activity != null) {
            loadingDialog.show(this.activity.getResources().getString(R.string.please_wait));
        } else {
            loadingDialog.show(JCBApp.getInstance().getResources().getString(R.string.please_wait));

        }
        new MachineRepository().getServiceAlertInfo(vin, new ApiCallback<MachineServiceAlertInfo>() {
            @Override
            public void onSuccess(int i, MachineServiceAlertInfo response) {
                serviceAlertInfo = response;
                openServiceAlertDetails(vin, position);
                loadingDialog.dismiss();
            }

            @Override
            public void onFailure(int i, ApiError apiError) {
                // A 401 goes only to the error handler. Any other failure still opens the details
                // screen, without alert info.
                if (i == 401) {
                    AppUtils.handleApiError(i, apiError, activity);
                } else {
                    openServiceAlertDetails(vin, position);
                }
                loadingDialog.dismiss();
            }

            @Override
            public void onFailure(Throwable th) {
                // After a transport failure the user sees an error message, but the details screen
                // still opens without alert info.
                Toast.makeText(activity, R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
                openServiceAlertDetails(vin, position);
                loadingDialog.dismiss();
            }
        });
    }


    EmptyCallback placeholderListener = new EmptyCallback() {
    };

    private void initAdapter() {
        // The recycler view is made visible here because the failure paths of loadMachinePage hide
        // it.
        machineRecyclerView.setVisibility(View.VISIBLE);
        Context applicationContext = Objects.requireNonNull(activity).getApplicationContext();
        // Vertical scrolling is turned off so the list lays out all its rows inside the
        // NestedScrollView, and the outer view does the scrolling and paging.
        LinearLayoutManager layoutManager = new LinearLayoutManager(applicationContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        machineRecyclerView.setLayoutManager(layoutManager);
        ((SimpleItemAnimator) machineRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // The adapter shares machineList and gets this fragment as both row and alert listener.
        machineAdapter = new HomeAdapter(machineList, activity, this, this, alertCount);
        machineRecyclerView.setAdapter(machineAdapter);
        machineRecyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    public void onServiceAlertClick(String vin, int position) {
        // Clears info from an earlier tap so it is never sent with a different machine. Offline,
        // the details screen opens with no alert info.
        serviceAlertInfo = null;
        if (NetworkUtils.isConnected(activity)) {
            fetchServiceAlertInfo(vin, position);
        } else {
            openServiceAlertDetails(vin, position);
        }
    }

    @OnClick
    public void onViewClicked() {
        // When online it requests the current pageIndex again and rebuilds the adapter over the
        // same list.
        if (NetworkUtils.isConnected(getContext())) {
            loadMachinePage();
            initAdapter();
        } else {
            Toast.makeText(activity, activity.getResources().getString(R.string.error_no_network), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Redraws the map from the full list and then dismisses the dialog, but only while the host
     * activity is not destroyed.
     */
    private void getDataInList() {

        loadMap();

        if (getActivity() != null && !getActivity().isDestroyed()) {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        }
    }

    /**
     * The sync counts as expired when no time is stored (0) or when more than ten whole minutes
     * have passed. Minutes are truncated: 10 min 59 s gives 10, so not expired, while 11 min gives
     * 11, so expired. A saved time later than the clock gives a negative difference and counts as
     * fresh.
     */
    private boolean isSyncExpired() {
        long savedTime = appPrefs.getPreferences().getLong("customerHomeSyncedTime", 0);
        Log.d("lastSyncedTime", "onSuccess:differenceInMinutes " + Calendar.getInstance().getTimeInMillis());
        if (savedTime != 0) {
            long currentTime = Calendar.getInstance().getTimeInMillis();
            long differenceInTimeInMinutes = currentTime - savedTime;
            int differenceInMinutes = (int) TimeUnit.MILLISECONDS.toMinutes(differenceInTimeInMinutes);
            if (differenceInMinutes <= 10) {
                return false;
            }
        }
        return true;
    }


}
