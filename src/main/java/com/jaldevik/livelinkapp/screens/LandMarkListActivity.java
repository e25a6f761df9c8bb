/*
 * Shows a vehicle's saved landmark geofences as a list below a map, and lets the user view, edit,
 * add or delete them. On creation it reads the intent extras and asks FilterApi for the landmarks
 * of vinNumber. The returned names go into the adapter, and each landmark's VIN string is recorded
 * by id. Row callbacks from the adapter pick a geofence from the geofences list by position, then
 * move the vehicle marker, radius circle and camera to it. Those callbacks also build a
 * deduplicated VIN list for later screens. The expand action and the floating button open
 * GeoLocationActivity, and the delete menu sends the current landmarkId to MachineApiClient. The
 * shared fields selectedGeofence, landmarkId, radius and the centre coordinates tie these steps
 * together, so the list must be loaded before any row callback indexes into it.
 */
package com.jaldevik.livelinkapp.screens;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.Dash;
import com.google.android.gms.maps.model.Gap;
import com.google.android.gms.maps.model.Dot;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PatternItem;
import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.adapter.LandMarkListAdapter;
import com.jaldevik.livelinkapp.model.ApiError;
import com.jaldevik.livelinkapp.modelV2.DeleteGeofence;
import com.jaldevik.livelinkapp.model.LandmarkGeofence;
import com.jaldevik.livelinkapp.model.MachineGeofence;
import com.jaldevik.livelinkapp.model.StatusMessageResponse;
import com.jaldevik.livelinkapp.modelV2.Machine;
import com.jaldevik.livelinkapp.model.MachineProfile;

import listeners.EmptyCallback;
import app.common.AppUtils;
import app.common.ImageUtils;
import app.common.LoadingDialog;
import app.common.LocaleContextWrapper;
import app.common.SecurePrefs;
import app.api.ApiCallback;
import app.api.filters.FilterApi;
import app.api.filters.MachineApiClient;

import com.google.android.gms.maps.model.Dash;
import com.google.android.gms.maps.model.Gap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Adapter positions passed to the listener callbacks match indexes in geofences, because
 * loadLandmarks hands the adapter the names in the same order as that list.
 */
public class LandMarkListActivity extends LocaleBaseActivity implements OnMapReadyCallback, LandMarkListAdapter.LandmarkActionListener {

    // Constants for intent extras
    private static final String EXTRA_LANDMARK_ID = "landmarkid";
    private static final String EXTRA_MACHINE_TYPE = "machinetype";
    private static final String EXTRA_FROM_LOCALE = "fromLocale";
    /**
     * Radius is in kilometres: drawRadiusCircle multiplies it by 1000 before giving it to the
     * circle, whose radius is in metres.
     */
    private static final String EXTRA_RADIUS = "radius";
    /**
     * The centre latitude and longitude extras arrive as strings and are parsed in
     * readIntentExtras, so they must hold numeric text.
     */
    private static final String EXTRA_CENTER_LATITUDE = "centerLatitude";
    private static final String EXTRA_CENTER_LONGITUDE = "centerLongitude";
    private static final String EXTRA_GEO_NAME = "geoName";
    private static final String EXTRA_LOCATE = "locate";
    private static final String EXTRA_ADDRESS = "address";
    private static final String EXTRA_MOBILE_NUMBER = "mobileNumber";
    private static final String EXTRA_VIN = "vin";

    // UI Components
    RecyclerView landmarkListView;
    RelativeLayout dragLayout;
    RelativeLayout landmarkbottomsheet;
    FloatingActionButton fab;
    RelativeLayout rootLayout;

    // Member variables
    private GoogleMap mapHandle;
    private SupportMapFragment mapFragment;
    private LoadingDialog loadingDialog;
    private LandMarkListAdapter adapter;
    /**
     * vin and vinNumber both come from the same "vin" extra; vinNumber falls back to an empty
     * string when the extra is absent, while vin stays null.
     */
    private String vin, machineType, address, mobileNumber, geoName, remainingVins;
    /**
     * Comma-separated VINs of the selected geofence plus this vehicle, with duplicates removed;
     * null until a row is selected, and forwarded as "newVin" when a row is expanded.
     */
    String vinList;
    private String vinNumber = "";
    /**
     * Boxed and null until an intent extra, initializeMarker or a row selection sets it; centerMap
     * and showVehicleMarker unbox it, so it must be set before they run.
     */
    private Double radius;
    /**
     * landmarkId follows the current selection and is what deleteGeofence sends; intentLandmarkId
     * keeps the id the screen was opened with and drives preselection and the vinsByLandmark
     * lookups.
     */
    private int locate = 0, landmarkId = 0, intentLandmarkId = 0;
    private String pendingVin = null, pendingName = null, pendingCode = "1", pendingKind = "1";
    private Double centerLatitude, centerLongitude;
    /**
     * Replaced by the server list on each successful load; row callbacks call get(position) on it,
     * so it must be loaded before any row is used.
     */
    private List<MachineGeofence> geofences;
    private LatLng centerLatLng, markerLatLng;
    private Marker centerMarker, vehicleMarker;
    private Circle radiusCircle;
    private MachineProfile machineProfile;
    private MachineGeofence selectedGeofence;
    private Machine machine;
    /**
     * Maps each landmark id to the raw VIN string the server returned for it; a later entry with
     * the same id overwrites an earlier one.
     */
    private Map<Integer, String> vinsByLandmark = new HashMap<>();
    SecurePrefs session;
    View markerInfoView;
    /**
     * Stays false until onDetailsClicked runs, and is then forwarded as
     * "addAndRemoveVinForGeofence" by both the floating button and the expand action.
     */
    boolean addAndRemoveVin = false;
    TextView titleView;
    Boolean enabledState;
    /**
     * The chained assignment sets both enabledState and activeState to TRUE.
     */
    Boolean activeState = enabledState = Boolean.TRUE;

    // UI State variables
    private int previousIndex = 0, currentIndex = 0, selectedIndex = 0;
    /**
     * Starts false, so the first toggle expands the sheet to wrap its content.
     */
    boolean bottomSheetOpen;
    /**
     * Kept as the raw string from the intent and forwarded unchanged to GeoLocationActivity.
     */
    private String machineProfileJson;
    private int selectionCount = 0;
    private int pendingIndex = 0;
    private String loginId;
    private final EmptyCallback listenerStub = new EmptyCallback() {
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_land_mark_list);
        ButterKnife.bind(this);

        // Order matters: initializeComponents inflates markerInfoView before setupViews writes its
        // title. readIntentExtras fills radius and centre before initializeMarker reads them, and
        // initAdapter creates the adapter that the loadLandmarks callback fills.
        initializeComponents();
        setupViews();
        readIntentExtras();
        setupToolbar(getResources().getString(R.string.livelink_profile_string_landmarktxt));
        initAdapter();
        loadLandmarks();
        // If the map is not ready yet, showVehicleMarker only records markerLatLng here;
        // onMapReady draws the marker once the map exists.
        initializeMarker();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        SecurePrefs.getInstance();
        // Only users whose stored userType is exactly "Customer" get the delete menu; for anyone
        // else the bar shows no delete action.
        if (SecurePrefs.getInstance().getSecureValue("userType").equals("Customer")) {
            getMenuInflater().inflate(R.menu.menu_panel_delete, menu);

        }
        return true;
    }


    /**
     * Prepares the loading dialog, the session and login id, and the map. It also prepares the
     * off-screen marker label view that captureMarkerBitmap later renders to a bitmap.
     */
    private void initializeComponents() {
        loadingDialog = new LoadingDialog(this);
        session = SecurePrefs.getInstance();
        loginId = session.getSecureValue("username");
        mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // Registers this activity as the map-ready callback; mapHandle stays null until onMapReady
        // runs.
        mapFragment.getMapAsync(this);

        // Inflated with no parent because it is never attached to the screen; it is only measured
        // and drawn into a bitmap.
        markerInfoView = getLayoutInflater().inflate(R.layout.marker_info_window, null);
        titleView = markerInfoView.findViewById(R.id.landmark_title_layout);
    }

    /**
     * Reads the VIN and the machine profile JSON from the intent, wires the drag handle to toggle
     * the bottom sheet, and loads the deserialized profile that the marker icon and the
     * new-geofence flow rely on.
     */
    private void setupViews() {
        if (getIntent().hasExtra("vin")) {
            vinNumber = getIntent().getStringExtra("vin");
        }

        if (getIntent().hasExtra("machineProfile")) {
            machineProfileJson = getIntent().getStringExtra("machineProfile");
        }

        // Setup drag layout click listener
        dragLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleBottomSheet();
            }
        });

        // Set title
        titleView.setText(vinNumber);
        // This profile comes from a separate "machineProfileData" extra; it stays null when that
        // extra is absent, which turns off the custom marker icon and the floating button's
        // launch.
        machineProfile = (MachineProfile) getIntent().getSerializableExtra("machineProfileData");
    }

    /**
     * Starts creation of a new geofence, for Customer users only. The activity is started only
     * inside the machineProfile branch, so with no profile a tap does nothing.
     */
    @OnClick
    public void onFabClicked() {
        if (SecurePrefs.getInstance().getSecureValue("userType").equalsIgnoreCase("Customer")) {
            Intent geoLocationActivity = new Intent(this, GeoLocationActivity.class);
            geoLocationActivity.putExtra(EXTRA_VIN, vinNumber);

            if (machineProfile != null && machineProfile.getPlatform() != null) {
                geoLocationActivity.putExtra("machineProfile", machineProfileJson);
            }

            // Passes the raw VIN string stored for the landmark the screen was opened with; this
            // is null when that id was not in the loaded list.
            geoLocationActivity.putExtra("vinLinked", vinsByLandmark.get(intentLandmarkId));
            geoLocationActivity.putExtra("isNewGeofence", true);
            geoLocationActivity.putExtra("addAndRemoveVinForGeofence", addAndRemoveVin);

            if (machineProfile != null) {
                geoLocationActivity.putExtra(EXTRA_MOBILE_NUMBER, machineProfile.getCustomerInfo().getPhoneNumber());
                // Zero landmark id and radius mark the new geofence as blank, and the alert flags
                // default to SMS on and the other channels off.
                geoLocationActivity.putExtra(EXTRA_LANDMARK_ID, 0);
                geoLocationActivity.putExtra(EXTRA_RADIUS, 0);
                geoLocationActivity.putExtra("latitude", getIntent().getDoubleExtra("latitude", 0));
                geoLocationActivity.putExtra("longitude", getIntent().getDoubleExtra("longitude", 0));
                geoLocationActivity.putExtra("machinetype", machineProfile.getFirmwareType());
                geoLocationActivity.putExtra("isArrival", 0);
                geoLocationActivity.putExtra("isDepature", 0);
                geoLocationActivity.putExtra("sms", 1);
                geoLocationActivity.putExtra("voiceCall", 0);
                geoLocationActivity.putExtra("whatsApp", 0);
                geoLocationActivity.putExtra("locate", 1);
                startActivity(geoLocationActivity);
            }
        }
    }

    /**
     * Uses the intent's radius and centre when a non-zero radius arrived. Otherwise it falls back
     * to a 5 km radius around the plain "latitude"/"longitude" extras, which default to 0. For
     * example, with no landmark extra, landmarkId is 0, readIntentExtras skips the radius, and the
     * marker goes at the vehicle position with a 5 km circle.
     */
    private void initializeMarker() {
        if (radius != null && radius != 0) {
            showVehicleMarker(radius, new LatLng(centerLatitude, centerLongitude));
        } else {
            radius = 5d;
            centerLatitude = getIntent().getDoubleExtra("latitude", 0);
            centerLongitude = getIntent().getDoubleExtra("longitude", 0);
            showVehicleMarker(radius, new LatLng(centerLatitude, centerLongitude));
        }

        // The -2 third argument is FrameLayout's gravity parameter; the view is only measured and
        // drawn off screen, never added to a layout.
        markerInfoView.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, -2));
    }

    /**
     * Wraps the base context in the stored locale before the activity attaches, so resources
     * resolve in the user's chosen language.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        Context context = LocaleContextWrapper.createLocalizedContext(newBase);
        super.attachBaseContext(context);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mapHandle = googleMap;

        if (googleMap != null) {
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(20.5937, 78.9629), 5));
        }
        // Handle different center scenarios
        if (this.centerLatitude != null && this.centerLongitude != null) {
            if (centerLongitude == null && centerLatitude == null) {
                if (machine.getLatitude() != null && machine.getLongitude() != null) {
                    centerMap(machine.getLatitude(), machine.getLongitude());
                }
            } else if (machine != null && centerLatitude.equals(machine.getLatitude()) && centerLongitude.equals(machine.getLongitude())) {

                centerMap(machine.getLatitude(), machine.getLongitude());
            } else if (centerLatitude == null && centerLongitude == null) {
                centerMap(this.centerLatitude, this.centerLongitude);
            } else {
                // Centres the camera and circle on the stored centre, with the zoom chosen from
                // the radius, then redraws the vehicle marker there.
                centerMap(centerLatitude, centerLongitude);
                showVehicleMarker(radius, new LatLng(centerLatitude, centerLongitude));
            }
        }

        // Drawn unconditionally so the marker and circle appear even when none of the branches
        // above ran.
        showVehicleMarker(radius, new LatLng(centerLatitude, centerLongitude));
    }

    /**
     * The landmark id is read into both landmarkId and intentLandmarkId. The radius, centre, name,
     * locate flag, address and mobile number are read only when that id is non-zero, so they stay
     * unset for a screen opened without a landmark.
     */
    private void readIntentExtras() {
        // Read basic intent data first
        if (getIntent().hasExtra(EXTRA_LANDMARK_ID)) {
            landmarkId = getIntent().getIntExtra(EXTRA_LANDMARK_ID, 0);
            intentLandmarkId = getIntent().getIntExtra(EXTRA_LANDMARK_ID, 0);
        }

        if (getIntent().hasExtra(EXTRA_MACHINE_TYPE)) {
            machineType = getIntent().getStringExtra(EXTRA_MACHINE_TYPE);
        }

        if (getIntent().hasExtra(EXTRA_FROM_LOCALE)) {
            Boolean fromLocale = getIntent().getBooleanExtra(EXTRA_FROM_LOCALE, true);
        }

        if (getIntent().hasExtra(EXTRA_VIN)) {
            vin = getIntent().getStringExtra(EXTRA_VIN);
        }

        // Only when a landmark was passed in
        if (landmarkId != 0) {
            if (getIntent().hasExtra(EXTRA_LANDMARK_ID)) {
                landmarkId = getIntent().getIntExtra(EXTRA_LANDMARK_ID, 0);
            }

            if (getIntent().hasExtra(EXTRA_RADIUS)) {
                // Left null when no radius extra was sent, which makes initializeMarker fall back
                // to its 5 km default.
                radius = getIntent().getDoubleExtra(EXTRA_RADIUS, 0);
            }

            if (getIntent().hasExtra(EXTRA_CENTER_LATITUDE)) {
                // parseDouble throws NumberFormatException for non-numeric text, so these extras
                // must be numeric strings when present.
                centerLatitude = Double.parseDouble(getIntent().getStringExtra(EXTRA_CENTER_LATITUDE));
            }

            if (getIntent().hasExtra(EXTRA_CENTER_LONGITUDE)) {
                centerLongitude = Double.parseDouble(getIntent().getStringExtra(EXTRA_CENTER_LONGITUDE));
            }

            if (getIntent().hasExtra(EXTRA_GEO_NAME)) {
                geoName = getIntent().getStringExtra(EXTRA_GEO_NAME);
            }

            if (getIntent().hasExtra(EXTRA_LOCATE)) {
                locate = getIntent().getIntExtra(EXTRA_LOCATE, 0);
            }

            if (getIntent().hasExtra(EXTRA_CENTER_LATITUDE)) {
                centerLatitude = Double.parseDouble(getIntent().getStringExtra(EXTRA_CENTER_LATITUDE));
            }

            if (getIntent().hasExtra(EXTRA_CENTER_LONGITUDE)) {
                centerLongitude = Double.valueOf(getIntent().getStringExtra(EXTRA_CENTER_LONGITUDE));
            }

            if (getIntent().hasExtra(EXTRA_ADDRESS)) {
                address = getIntent().getStringExtra(EXTRA_ADDRESS);
            }

            Boolean fromLocale = getIntent().getBooleanExtra(EXTRA_FROM_LOCALE, true);

            if (geoName != null) {
                // The mobile number is read only when a geofence name was also supplied.
                if (getIntent().hasExtra(EXTRA_MOBILE_NUMBER)) {
                    mobileNumber = getIntent().getStringExtra(EXTRA_MOBILE_NUMBER);
                }
            }

        }

    }

    /**
     * Puts the landmark menu on the toolbar and makes it the action bar. Toolbar item taps are
     * routed to onOptionsItemSelected, so the delete action is handled in one place; the back
     * arrow behaves like the system back key.
     */
    private void setupToolbar(String title) {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(title);
        toolbar.inflateMenu(R.menu.menu_landmark_list);
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {

            @Override
            public boolean onMenuItemClick(MenuItem item) {
                return onOptionsItemSelected(item);

            }
        });
        this.setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_keyboard_backspace_black_24dp);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Fetches the landmarks for vinNumber, with an empty first argument, while the loading dialog
     * is shown. Only a 200 response with a non-empty list updates the adapter. Any other status,
     * or a null or empty list, just closes the dialog and leaves the list as it was.
     */
    private void loadLandmarks() {
        loadingDialog.showWithMessage(getResources().getString(R.string.livelink_loading_dialog_string_message));

        FilterApi filterApi = new FilterApi();
        filterApi.getLandmarks("", vinNumber, new ApiCallback<LandmarkGeofence>() {
            @Override
            public void onSuccess(int statusCode, LandmarkGeofence response) {
                loadingDialog.dismissSafely();
                if (statusCode == 200) {
                    // Names are collected in the same order as geofences, so an adapter position
                    // maps straight to geofences.get(position).
                    List<String> params = new ArrayList<>();

                    geofences = new ArrayList<>();
                    geofences = response.getLandmarkDetails();

                    if (geofences != null && !geofences.isEmpty()) {

                        for (int i = 0; i < geofences.size(); i++) {

                            MachineGeofence geofence = geofences.get(i);
                            params.add(geofences.get(i).getLandmarkName());
                            // remember the VINs linked to each landmark

                            vinsByLandmark.put(geofence.getLandmarkId(), geofence.vin);
                            // Preselection example: with intentLandmarkId 42 and server ids [7,
                            // 42, 9], previousIndex becomes 1. If 42 is not in the list,
                            // previousIndex keeps its earlier value, 0 on the first load, so the
                            // first row is selected.
                            if (intentLandmarkId != 0) {

                                if (geofence.getLandmarkId() == intentLandmarkId) {
                                    previousIndex = i;
                                }
                            } else if (intentLandmarkId == 0) {
                                // No landmark passed in, so nothing is preselected
                                previousIndex = -1;
                            }
                        }

                        adapter.setLandmarks(params);
                        // Marks the preselected row, or none when the index is -1, before the full
                        // refresh redraws the list.
                        adapter.selectPosition(previousIndex);
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, ApiError error) {
                // A failed HTTP response goes to the shared API error handler, while a transport
                // failure below shows a generic server error; either way the loading dialog is
                // closed.
                AppUtils.handleApiError(statusCode, error, LandMarkListActivity.this);
                loadingDialog.dismissSafely();
            }

            @Override
            public void onFailure(Throwable throwable) {
                AppUtils.showErrorDialog(LandMarkListActivity.this, getResources().getString(R.string.livelink_server_error_message));
                loadingDialog.dismissSafely();
            }
        });
    }

    /**
     * Returns to the machine profile with the vehicle's VIN, centre and machine type.
     * FLAG_ACTIVITY_CLEAR_TOP reuses an existing profile screen in the task and closes the screens
     * above it.
     */
    private void openMachineProfile() {
        Intent i = new Intent(LandMarkListActivity.this, MachineProfileActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.putExtra(EXTRA_VIN, vin);
        i.putExtra("latitude", centerLatitude);
        i.putExtra("longitude", centerLongitude);
        i.putExtra(EXTRA_MACHINE_TYPE, machineType);
        startActivity(i);
    }

    /**
     * Replaces the single vehicle marker at the given point and records that point in
     * markerLatLng. It draws the radius circle only when the map exists, and the radius parameter
     * is unboxed, so it must not be null.
     */
    private void showVehicleMarker(Double radius, LatLng latLng) {
        markerLatLng = latLng;
        if (vehicleMarker != null) {
            vehicleMarker.remove();
        }
        MarkerOptions options = new MarkerOptions();
        options.position(markerLatLng);

        // The title holds the VIN and coordinates on separate lines; the custom info window below
        // shows it in a TextView, which keeps the line breaks.
        options.title("Vin: " + vin + "\nLatitude: " + markerLatLng.latitude + "\n Longitude: " + markerLatLng.longitude);
        // With a known platform the marker uses the scaled platform image as its icon; otherwise
        // the map's default marker is used.
        if (machineProfile != null && machineProfile.getPlatform() != null) {
            Bitmap scaledIcon = getScaledBitmap(machineProfile.getPlatform());
            stackBitmaps(scaledIcon, captureMarkerBitmap());
            options.icon(BitmapDescriptorFactory.fromBitmap(scaledIcon));
        }

        if (mapHandle != null) {
            vehicleMarker = mapHandle.addMarker(options);

            mapHandle.getMaxZoomLevel();
            if (radius != 0) {
                drawRadiusCircle(radius, markerLatLng);
            }

            // Returning a view from getInfoWindow replaces the whole default bubble, so
            // getInfoContents is not consulted; the window shows the title centred in black above
            // the snippet in grey.
            mapHandle.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {
                @Override
                public View getInfoContents(Marker marker) {
                    return null;
                }

                @Override
                public View getInfoWindow(Marker marker) {
                    LinearLayout infoWindow = new LinearLayout(LandMarkListActivity.this);
                    infoWindow.setOrientation(LinearLayout.VERTICAL);

                    TextView title = new TextView(LandMarkListActivity.this);
                    title.setTextColor(Color.BLACK);
                    title.setGravity(Gravity.CENTER);
                    title.setTypeface(null, Typeface.NORMAL);
                    title.setText(marker.getTitle());

                    TextView snippet = new TextView(LandMarkListActivity.this);
                    snippet.setTextColor(Color.GRAY);
                    snippet.setText(marker.getSnippet());

                    infoWindow.addView(title);
                    infoWindow.addView(snippet);

                    return infoWindow;
                }
            });
        }
    }


    /**
     * Renders the off-screen label view, with the VIN set as its text, into a bitmap. Measuring
     * with UNSPECIFIED gives the view its natural size, and layout must follow measure before
     * draw. A view that measures to zero width or height makes createBitmap throw.
     */
    private Bitmap captureMarkerBitmap() {

        // Put the VIN into the marker view
        TextView textView = markerInfoView.findViewById(R.id.landmark_title_layout);
        textView.setText(vinNumber);
        markerInfoView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        markerInfoView.layout(0, 0, markerInfoView.getMeasuredWidth(), markerInfoView.getMeasuredHeight());

        // Create bitmap of the view
        Bitmap bitmap = Bitmap.createBitmap(markerInfoView.getMeasuredWidth(),
                markerInfoView.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        markerInfoView.draw(canvas);
        return bitmap;

    }


    /**
     * Removes any earlier circle so only one is shown, then draws a new one around the centre. The
     * radius is in kilometres, so 5 becomes a 5000 m circle. The fill is semi-transparent (alpha
     * 150 of 255) with an opaque orange outline, and mapHandle must be non-null.
     */
    private void drawRadiusCircle(double radius, LatLng center) {
        List<PatternItem> strokePatterns = new ArrayList<>();
        if (center != null) {
            // Remove existing circle if it exists.
            if (radiusCircle != null) {
                radiusCircle.remove();
            }
            int fillColor = Color.argb(150, 246, 216, 161);
            int strokColor = Color.argb(255, 254, 139, 20);
            List<PatternItem> currentStrokePatterns = Arrays.asList(new Dot());

            // Add the circle to the map.
            radiusCircle = mapHandle.addCircle(new CircleOptions()
                    .center(new LatLng(center.latitude, center.longitude))
                    .radius(radius * 1000)
                    .strokeColor(strokColor)
                    .fillColor(fillColor)
                    .strokePattern(currentStrokePatterns)
                    .strokeWidth(5));
            // Replace the stroke pattern of the new circle
            List<PatternItem> patterns = Arrays.asList(
                    new Dash(15),
                    new Gap(20));
            // The dotted pattern set at creation is replaced here with 15 px dashes and 20 px
            // gaps, so the dashed outline is what is shown.
            radiusCircle.setStrokePattern(patterns);
            radiusCircle.setCenter(new LatLng(center.latitude, center.longitude)); // set center of circle
        }
    }


    /**
     * Replaces any map click listener with one that does nothing, so taps on the map have no
     * effect while a landmark is shown; mapHandle must already be set.
     */
    private void clearMapClickListener() {
        mapHandle.setOnMapClickListener(new GoogleMap.OnMapClickListener() {

            @Override
            public void onMapClick(LatLng latLng) {

            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Only the delete item is handled here; every item is still passed to the superclass,
        // which also takes care of items from the inflated menus.
        if (id == R.id.action_delete) {
            showDeleteDialog(this);
        }
        return super.onOptionsItemSelected(item);

    }

    /**
     * Sets the zoom from the radius field rather than a parameter, so callers set radius first.
     * The camera move is deferred to the map-loaded callback, and the circle is drawn at once
     * around the given point. The callback reads the centerLatitude/centerLongitude fields when it
     * fires, not the arguments passed in.
     */
    private void centerMap(Double latitude, Double longitude) {
        centerLatLng = new LatLng(latitude, longitude);

        // Remove the existing centre marker
        if (centerMarker != null) {
            centerMarker.remove();
        }


        // Smaller radius, closer zoom
        float zoomLevel;

        // Boundary cases: exactly 10 km keeps 11, exactly 2 km gives 12 and exactly 3 km gives 11,
        // since each comparison is strict.
        if (radius > 10) {
            zoomLevel = 10;
        } else {
            zoomLevel = 11;
        }
        if (radius < 2) {
            zoomLevel = 13;
        } else if (radius < 3) {
            zoomLevel = 12;
        }
        float targetZoom = zoomLevel;

        // Setting a map-loaded callback replaces the previous one, so a later call here or in a
        // row handler decides which camera move runs.
        mapHandle.setOnMapLoadedCallback(new GoogleMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                loadingDialog.showWithMessage("Please Wait");
                // Zoom level 10 on the centre first
                mapHandle.moveCamera(CameraUpdateFactory.newLatLngZoom(
                        new LatLng(centerLatitude, centerLongitude), 10));
                // Then the zoom that fits the radius
                mapHandle.animateCamera(CameraUpdateFactory.newLatLngZoom(
                       new LatLng(centerLatitude, centerLongitude), targetZoom));
                loadingDialog.dismissSafely();
            }
        });
        mapHandle.getMaxZoomLevel();

        // Draw circle if radius is not zero
        if (radius != 0) {
            drawRadiusCircle(radius, centerLatLng);
        }

    }


    @Override
    public void onExpandClicked(int position) {
        selectedIndex = position;
        selectedGeofence = geofences.get(position);

        if (SecurePrefs.getInstance().getSecureValue("userType").equalsIgnoreCase("Customer")) {

            if (selectedGeofence != null && !TextUtils.isEmpty(selectedGeofence.getLandmarkName())) {
                Intent intent = new Intent(LandMarkListActivity.this, GeoLocationActivity.class);

                intent.putExtra("machineProfile", machineProfileJson);
                intent.putExtra(EXTRA_VIN, vinNumber);
                intent.putExtra("isNewGeofence", false);
                intent.putExtra("addAndRemoveVinForGeofence", addAndRemoveVin);
                // vinLinked comes from the landmark the screen was opened with, not from the
                // expanded row; newVin is the merged list from the last row selection and is null
                // before any selection.
                intent.putExtra("vinLinked", vinsByLandmark.get(intentLandmarkId));
                intent.putExtra("newVin", vinList);
                intent.putExtra("latitude", getIntent().getDoubleExtra("latitude", 0));
                intent.putExtra("longitude", getIntent().getDoubleExtra("longitude", 0));

                intent.putExtra(EXTRA_LANDMARK_ID, 0);
                intent.putExtra(EXTRA_RADIUS, 0);

                if (machineProfile != null) {
                    intent.putExtra(EXTRA_MOBILE_NUMBER, machineProfile.getCustomerInfo().getPhoneNumber());
                    intent.putExtra(EXTRA_MACHINE_TYPE, machineProfile.getFirmwareType());
                }

                // When the expanded geofence has a landmark id, its details are sent, overriding
                // the zero defaults above.
                if (selectedGeofence.getLandmarkId() != 0) {

                    if (selectedGeofence != null) {

                        intent.putExtra("landmarkVin", selectedGeofence.getVin());

                        intent.putExtra(EXTRA_RADIUS, selectedGeofence.getRadius());
                        intent.putExtra(EXTRA_CENTER_LATITUDE, selectedGeofence.getLatitude());
                        intent.putExtra(EXTRA_CENTER_LONGITUDE, selectedGeofence.getLongitude());
                        // The centre is sent twice: as the geofence's string coordinates under the
                        // centre keys, and parsed to doubles under "latitude"/"longitude", which
                        // replace the vehicle position set above.
                        intent.putExtra("latitude", Double.parseDouble(selectedGeofence.getLatitude()));
                        intent.putExtra("longitude", Double.parseDouble(selectedGeofence.getLongitude()));

                        intent.putExtra(EXTRA_MOBILE_NUMBER, selectedGeofence.getMobileNumber());
                        intent.putExtra(EXTRA_GEO_NAME, selectedGeofence.getLandmarkName());
                        intent.putExtra(EXTRA_ADDRESS, selectedGeofence.getAddress());
                        intent.putExtra("isArrival", selectedGeofence.getIsArrival());
                        intent.putExtra("isDepature", selectedGeofence.getIsDepature());

                        // The channel flags are sent only when day-time info exists; otherwise
                        // these extras are absent.
                        if (selectedGeofence != null && selectedGeofence.geoDayTimeInfo != null) {
                            intent.putExtra("sms", selectedGeofence.getGeoDayTimeInfo().sms);
                            intent.putExtra("pushNotification", selectedGeofence.getGeoDayTimeInfo().pushNotification);
                            intent.putExtra("voiceCall", selectedGeofence.getGeoDayTimeInfo().voiceCall);
                            intent.putExtra("whatsApp", selectedGeofence.getGeoDayTimeInfo().whatsApp);
                        }

                        intent.putExtra(EXTRA_LANDMARK_ID, selectedGeofence.getLandmarkId());
                        intent.putExtra(EXTRA_LOCATE, 1);
                    }
                }
                startActivity(intent);
            }
        }
    }


    @Override
    public void onDetailsClicked(int position) {
        previousIndex = currentIndex;
        currentIndex = position;
        addAndRemoveVin = true;

        selectedIndex = position;
        selectedGeofence = geofences.get(position);
        landmarkId = selectedGeofence.getLandmarkId();
        // radius is set before centerMap runs, because centerMap reads the field to choose its
        // zoom.
        radius = selectedGeofence.getRadius();

        vinList = selectedGeofence.getVin();
        // Merges this vehicle's VIN into the geofence's list, which must not be null. For example,
        // "A,B" with vin "C" becomes "A,B,C"; an empty list becomes just vin; and a list equal to
        // vin is left alone.
        if (!vinList.isEmpty()) {
            StringBuilder vinListBuilder = new StringBuilder(vinList);
            if (!vinList.equals(vin)) {
                vinListBuilder.append(",");
                vinListBuilder.append(vin);
            }
            vinList = vinListBuilder.toString();
        } else {
            vinList = vin;
        }
        String arr[] = vinList.split(",");
        for (String item : arr)
            System.out.println("item = " + item);


        // Convert the array to ArrayList
        ArrayList list = new ArrayList<>(Arrays.asList(arr));

        // Convert the ArrayList to LinkedHashSet
        Set x = new LinkedHashSet<>(list);
        vinList = x.toString();

        vinList = vinList.replaceAll("\\[", "");
        vinList = vinList.replaceAll("\\]", "");

        // Removing every space also strips any spaces inside VIN entries, not just those added by
        // the set's toString.
        vinList = vinList.replaceAll(" ", "");

        int landmarkId = selectedGeofence.getLandmarkId();

        String landmarkName = selectedGeofence.getLandmarkName();
        // The marker and circle are drawn at the geofence, then centerMap redraws the circle
        // there. The callback set below replaces the one centerMap installed, so the final
        // animation targets the selected geofence.
        clearMapClickListener();

        showVehicleMarker(selectedGeofence.getRadius(),
                new LatLng(Double.parseDouble(selectedGeofence.getLatitude()),
                        Double.parseDouble(selectedGeofence.getLongitude())));

        centerMap(Double.parseDouble(selectedGeofence.getLatitude()),
                Double.parseDouble(selectedGeofence.getLongitude()));

        // Same mapping as centerMap, from the selected geofence's radius: 1.5 gives 13, 2.5
        // gives 12, 5 gives 11, 15 gives 10.
        float zoomLevel;
        if (radius > 10) {
            zoomLevel = 10;
        } else {
            zoomLevel = 11;
        }
        if (radius < 2) {
            zoomLevel = 13;
        } else if (radius < 3) {
            zoomLevel = 12;
        }
        float targetZoom = zoomLevel;

        mapHandle.setOnMapLoadedCallback(new GoogleMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                loadingDialog.showWithMessage("Please Wait");
                // Zoom level 10 on the centre first
                mapHandle.moveCamera(CameraUpdateFactory.newLatLngZoom(
                        new LatLng(centerLatitude, centerLongitude), 10));
                // Then the selected landmark at the zoom that fits the radius
                mapHandle.animateCamera(CameraUpdateFactory.newLatLngZoom(
                        new LatLng(Double.parseDouble(selectedGeofence.getLatitude()),
                                Double.parseDouble(selectedGeofence.getLongitude())), targetZoom));

                loadingDialog.dismissSafely();
            }
        });


    }

    /**
     * A success dialog that cannot be dismissed by tapping outside or pressing back; OK closes it
     * and opens the machine profile, which is how a successful delete leaves this screen.
     */
    public void showMessageDialog(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(LandMarkListActivity.this, R.style.CoreTheme_AlertDialog);
        builder.setTitle(getResources().getString(R.string.livelink_alert_string_success))
                .setMessage(message)
                .setPositiveButton(R.string.livelink_alert_string_ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                        openMachineProfile();
                    }
                })
                .setCancelable(false)
                .show();
    }

    /**
     * Shows a confirm dialog for deleting the selected geofence. The name comes from the selected
     * row, else from the intent's geoName; if neither is set, the layout's own text stays. OK runs
     * the delete and Cancel just hides the dialog.
     */
    public void showDeleteDialog(final Activity activity) {

        AlertDialog.Builder builder = new AlertDialog.Builder(LandMarkListActivity.this);

        View dialogView = this.getLayoutInflater().inflate(R.layout.delete_dialog, null);
        builder.setView(dialogView);

        final AlertDialog dialog = builder.create();
        // show() throws BadTokenException when the activity's window is no longer valid; the
        // exception is swallowed so the tap does not crash, and the listeners below are still
        // attached to the unshown dialog.
        try {
            dialog.show();
        } catch (WindowManager.BadTokenException e) {
            // Ignore BadTokenException
        }

        TextView address = (TextView) dialogView.findViewById(R.id.txtLandmark);

        if (selectedGeofence != null && selectedGeofence.getLandmarkName() != null) {
            address.setText("Are you sure you want to Delete '" + selectedGeofence.getLandmarkName() + "' ?");
        } else if (geoName != null) {
            address.setText("Are you sure you want to Delete '" + geoName + "' ?");
        }
        Button btnOk = (Button) dialogView.findViewById(R.id.btnOKDelete);
        btnOk.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                deleteGeofence();
                dialog.hide();
            }
        });


        final Button cancelButton = (Button) dialogView.findViewById(R.id.btnCancelDelete);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.hide();
            }
        });


    }

    /**
     * Deletes the geofence whose id is in landmarkId, taken from the intent or the last row
     * selection, for this vehicle's VIN and the logged-in user. A zero id sends nothing and only
     * shows a toast.
     */
    private void deleteGeofence() {

        if (landmarkId != 0) {

            DeleteGeofence deleteGeofenceData = new DeleteGeofence();
            deleteGeofenceData.setVin(vin);
            deleteGeofenceData.setLoginID(loginId);
            deleteGeofenceData.setLandmarkId(landmarkId);

            loadingDialog.showWithMessage(getResources().getString(R.string.livelink_loading_dialog_string_message));

            MachineApiClient machineApiClient = new MachineApiClient();
            machineApiClient.deleteGeofence(deleteGeofenceData, new ApiCallback<StatusMessageResponse>() {
                @Override
                public void onSuccess(int statusCode, StatusMessageResponse response) {
                    loadingDialog.dismissSafely();
                    // Any success callback shows the server's message in the success dialog, and
                    // its OK button leads back to the machine profile.
                    showMessageDialog(response.getMessage());
                }

                @Override
                public void onFailure(int statusCode, ApiError error) {
                    loadingDialog.dismissSafely();
                    // Errors that carry a message go to the shared handler; those without one get
                    // a fixed failure text.
                    if (error.getMessage() != null) {
                        AppUtils.handleApiError(statusCode, error, LandMarkListActivity.this);
                    } else {
                        AppUtils.showErrorDialog(LandMarkListActivity.this, "Geofence Failed to Update");
                    }
                }

                @Override
                public void onFailure(Throwable throwable) {
                    loadingDialog.dismissSafely();
                    AppUtils.showErrorDialog(LandMarkListActivity.this, getResources().getString(R.string.livelink_server_error_message));
                }
            });
        } else {
            Toast.makeText(this, "Geofence Has not Set", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onItemSelected(int position) {

        previousIndex = currentIndex;
        currentIndex = position;

        selectedIndex = position;
        selectedGeofence = geofences.get(position);
        landmarkId = selectedGeofence.getLandmarkId();
        radius = selectedGeofence.getRadius();

        vinList = selectedGeofence.getVin();
        if (!vinList.isEmpty()) {
            StringBuilder vinListBuilder = new StringBuilder(vinList);
            if (!vinList.equals(vin)) {
                vinListBuilder.append(",");
                vinListBuilder.append(vin);
            }
            vinList = vinListBuilder.toString();
        } else {
            vinList = vin;
        }
        String arr[] = vinList.split(",");
        for (String item : arr)
            System.out.println("item = " + item);


        // Convert the array to ArrayList
        ArrayList list = new ArrayList<>(Arrays.asList(arr));

        // Convert the ArrayList to LinkedHashSet
        Set x = new LinkedHashSet<>(list);
        vinList = x.toString();

        vinList = vinList.replaceAll("\\[", "");
        vinList = vinList.replaceAll("\\]", "");

        vinList = vinList.replaceAll(" ", "");


        int landmarkId = selectedGeofence.getLandmarkId();
        String landmarkName = selectedGeofence.getLandmarkName();

        if (vinList != null) {
            // Drops any "null," entries left when a null VIN was merged in; for example, "null,A"
            // becomes "A".
            vinList = vinList.replace("null,", "");
        }

        // Only a screen opened for a specific landmark has a stored VIN list to subtract this
        // vehicle from.
        if (intentLandmarkId != 0) {
            updateRemainingVins();
        }

        clearMapClickListener();

        showVehicleMarker(selectedGeofence.getRadius(),
                new LatLng(Double.parseDouble(selectedGeofence.getLatitude()),
                        Double.parseDouble(selectedGeofence.getLongitude())));


        centerMap(Double.parseDouble(selectedGeofence.getLatitude()),
                Double.parseDouble(selectedGeofence.getLongitude()));

        // Zoom follows the selected geofence's radius. In km: above 10 gives 10, below 2 gives 13,
        // 2 to below 3 gives 12, the rest 11; so 1.5 gives 13, 2.5 gives 12, 5 gives 11 and 15
        // gives 10.
        float zoomLevel;
        if (radius > 10) {
            zoomLevel = 10;
        } else {
            zoomLevel = 11;
        }
        if (radius < 2) {
            zoomLevel = 13;
        } else if (radius < 3) {
            zoomLevel = 12;
        }
        float targetZoom = zoomLevel;
        // Replaces the map-loaded callback that centerMap just set, so the camera jumps to the
        // stored centre at zoom 10 and then animates to the selected geofence at the radius-based
        // zoom.
        mapHandle.setOnMapLoadedCallback(new GoogleMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                loadingDialog.showWithMessage("Please Wait");
                // Zoom level 10 on the centre first
                mapHandle.moveCamera(CameraUpdateFactory.newLatLngZoom(
                        new LatLng(centerLatitude, centerLongitude), 10));

                // Then the selected landmark at the zoom that fits the radius
                mapHandle.animateCamera(CameraUpdateFactory.newLatLngZoom(
                        new LatLng(Double.parseDouble(selectedGeofence.getLatitude()),
                                Double.parseDouble(selectedGeofence.getLongitude())), targetZoom));
                mapHandle.getMaxZoomLevel();

                loadingDialog.dismissSafely();
            }
        });
    }

    /**
     * Stacks two bitmaps vertically, both left-aligned, into a new bitmap. For example, a 100x110
     * top and a 200x40 bottom give a 200x150 result, with the bottom drawn starting at y = 110.
     */
    public Bitmap stackBitmaps(Bitmap top, Bitmap bottom) {
        int width, height;
        height = top.getHeight() + bottom.getHeight();
        if (top.getWidth() > bottom.getWidth()) {
            width = top.getWidth();
        } else {
            width = bottom.getWidth();
        }
        Bitmap bitmapResult = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmapResult);
        canvas.drawBitmap(top, 0f, 0f, null);
        canvas.drawBitmap(bottom, 0f, top.getHeight(), null);
        return bitmapResult;
    }

    /* Toggles between expanded and collapsed states */
    public void toggleBottomSheet() {
        // When open, the sheet shrinks to a fixed 300 dp converted to pixels (600 px at density
        // 2.0); when closed, it grows to wrap its content. Both states stay pinned to the parent's
        // bottom.
        int REQUIRED_HEIGHT_DP = 300;
        if (bottomSheetOpen) {
            bottomSheetOpen = false;
            int heightInPixels = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    REQUIRED_HEIGHT_DP, getResources().getDisplayMetrics());

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, heightInPixels
            );
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            landmarkbottomsheet.setLayoutParams(layoutParams);

        } else {
            bottomSheetOpen = true;
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
            );
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            landmarkbottomsheet.setLayoutParams(layoutParams);
        }
    }


    /**
     * Sets up the landmark list with a vertical layout manager and an adapter that starts empty
     * and is filled by loadLandmarks. Nested scrolling is on, so the list scrolls inside its
     * scrolling parent.
     */
    private void initAdapter() {
        landmarkListView.setVisibility(View.VISIBLE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext()) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        landmarkListView.setLayoutManager(layoutManager);
        landmarkListView.setItemAnimator(new DefaultItemAnimator());
        adapter = new LandMarkListAdapter(new ArrayList<>(), this, this);
        landmarkListView.setAdapter(adapter);
        ViewCompat.setNestedScrollingEnabled((landmarkListView), true);
    }

    /**
     * Looks up the drawable id for the platform key and scales its bitmap to 100x110 px without
     * filtering. The resource must be a bitmap drawable, or the cast fails.
     */
    private Bitmap getScaledBitmap(String key) {
        int markerImageResource = ImageUtils.getDrawableId(key);
        Bitmap scaledImage = ((BitmapDrawable) getResources().getDrawable(markerImageResource)).getBitmap();
        scaledImage = Bitmap.createScaledBitmap(scaledImage, 100, 110, false);
        return scaledImage;
    }

    /**
     * Builds the VINs stored for the intent's landmark, minus this vehicle's VIN. For example,
     * "A,B,C" with vin "B" gives "A,C", and a stored value equal to vin gives an empty string. A
     * single different VIN with no comma leaves remainingVins unchanged.
     */
    private void updateRemainingVins() {

        String newvins = vinsByLandmark.get(intentLandmarkId);

        if (vin.equals(newvins)) {
            remainingVins = "";
        } else {
            if (newvins.contains(",")) {
                List<String> items = Arrays.asList(newvins.split(","));
                StringBuilder remainingVinItem = new StringBuilder();

                List<String> params = new ArrayList<>();
                for (String item : items) {
                    if (!item.equals(vin)) {
                        remainingVinItem.append(item);
                        remainingVinItem.append(",");
                        params.add(item);
                    }
                }
                // Drops the trailing comma appended after the last kept item; for example, "A,C,"
                // becomes "A,C".
                remainingVins = remainingVinItem.substring(0, remainingVinItem.length() - 1);

            }

        }
    }
}
