/*
 * Shows a machine on a Google map and lets the user trace a fence outline with a finger. onCreate
 * binds the views, reads the intent extras into fields and requests the map. onMapReady then
 * stores the map, places the machine marker and may draw the fence points passed in. While the
 * draw toggle is on, touches on the map frame are turned into map coordinates and collected in
 * points. They are drawn as a red line, then closed into a filled polygon when the finger lifts.
 * The toolbar reset item posts a reset request for the VIN and closes the screen on a SUCCESS
 * status.
 */
package com.jaldevik.livelinkapp.screens;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.OnMapsSdkInitializedCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.model.ApiError;
import com.jaldevik.livelinkapp.model.RequestResetTImeGeofencing;
import com.jaldevik.livelinkapp.model.StatusMessageResponse;
import com.jaldevik.livelinkapp.modelV2.Machine;

import java.util.ArrayList;

import app.api.filters.MachineApiClient;
import app.api.ApiCallback;
import app.common.AppUtils;
import app.common.ImageUtils;
import app.common.LoadingDialog;
import app.common.SecurePrefs;
import com.google.gson.Gson;
import locale.LocaleManager;

/**
 * Shows the selected machine's location on a map, lets the user draw a geofence by touch
 * and reset the geofence of the machine.
 */
public class AdvancedGeofenceActivity extends LocaleBaseActivity implements OnMapReadyCallback, OnMapsSdkInitializedCallback {

   /**
    * Frame around the map; its touch listener captures the drawing gestures.
    */
   @BindView(R.id.fram_map)
    FrameLayout fram_map;
/**
 * Floating button that flips isDrawing on each tap.
 */
@BindView(R.id.drawstate)
FloatingActionButton drawstate;

    private SupportMapFragment mapFragment;
    private GoogleMap googleMap;
    private LoadingDialog loadingDialog;
    private String vin;
    /**
     * Radius from the "radius" extra, also shown in the radius field.
     */
    private Double fenceRadius;

    private Machine machine;
    /**
     * Centre from the extras; onMapReady compares it with the machine's position to decide where
     * the marker goes.
     */
    private Double centerLatitude;
    private Double centerLongitude;
    private LatLng selectedLatLng; //Position of the machine marker
    private Marker marker;
    @BindView(R.id.radius)
    EditText radius;
    /**
     * Options of the last polygon built from a touch outline.
     */
    private PolygonOptions polylineOptions;

    /**
     * Last polygon added, whether from a touch outline or from the points passed in.
     */
    private Polygon polyline;
    /**
     * Map coordinates of the latest touch, converted through the map projection.
     */
    double  touchLatitude;
    double  touchLongitude;
    boolean isDrawing = false;
     /**
      * Outline vertices: at first the "LatLong" extra when present, then a fresh list on each
      * touch down.
      */
     ArrayList<LatLng> points = new ArrayList<LatLng>();;
    /**
     * Fill colour with alpha 150 of 255, so the map shows through the fence.
     */
    int fenceColor = Color.argb(150,164, 219, 236);
    @BindView(R.id.setRadius)
    Button setRadius;
    @OnClick(R.id.setRadius)
    public void onViewClicked() {
    }

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Copies each extra into its field only when it is present, so a missing extra leaves the
     * field as it was (null for the Double fields). It writes into the radius view, so it must run
     * after ButterKnife.bind; a radius of 25.0, for example, shows as "25.0".
     */
    private void loadIntentExtras() {
        if (getIntent().hasExtra("vin")) {
            vin = getIntent().getStringExtra("vin");
        }

        if (getIntent().hasExtra("radius")) {
            fenceRadius = getIntent().getDoubleExtra("radius", 0);
            radius.setText(Double.toString(fenceRadius));
        }
        if (getIntent().hasExtra("centerLatitude")) {
            centerLatitude = getIntent().getDoubleExtra("centerLatitude", 0);

        }
        if (getIntent().hasExtra("centerLongitude")) {
            centerLongitude = getIntent().getDoubleExtra("centerLongitude", 0);
        }
        if (getIntent().hasExtra("LatLong"))
        {
            points = getIntent().getParcelableArrayListExtra("LatLong");
        }

        getIntent().getBooleanExtra("fromLocale", true);
        // onCreate assigns a new Machine just before this call, so this branch runs and replaces
        // it with the one parsed from the "objectJson" extra.
        if (machine != null) {
            String machineJSON = getIntent().getStringExtra("objectJson");
            machine = new Gson().fromJson(machineJSON, Machine.class);
        }
    }

    /**
     * Posts a reset of fence type "GF" for the VIN and shows the loading dialog until a callback
     * runs. On a SUCCESS status, compared without case, it toasts the server message and closes
     * the screen; any other status only hides the dialog.
     */
    private void resetGeofence(String vin) {
        RequestResetTImeGeofencing requestBody = new RequestResetTImeGeofencing();
        requestBody.setVin(vin);
        requestBody.setFenceType("GF");
        loadingDialog.showWithMessage(getResources().getString(R.string.wait_text1));
        MachineApiClient metadataApiClient = new MachineApiClient();
        metadataApiClient.resetGeofenceTime(requestBody, new ApiCallback<StatusMessageResponse>() {
            @Override
            public void onSuccess(int code, StatusMessageResponse response) {
                loadingDialog.dismissSafely();
                if (response.getStatus().equalsIgnoreCase("SUCCESS")) {
                    Toast.makeText(AdvancedGeofenceActivity.this, response.getMessage(), Toast.LENGTH_SHORT).show();
                    finish();
                }
            }
            // API errors go to the shared handler, while network failures show an error and finish
            // the screen.
            @Override
            public void onFailure(int code, ApiError error) {
                AppUtils.handleApiError(code, error, AdvancedGeofenceActivity.this);
                loadingDialog.dismissSafely();
            }

            @Override
            public void onFailure(Throwable t) {
                AppUtils.showErrorAndFinish(AdvancedGeofenceActivity.this, getResources().getString(R.string.network_failure));
                loadingDialog.dismissSafely();
            }
        });
    }

    /**
     * Inflates toolbar_map on the toolbar and sends its item clicks to onOptionsItemSelected; the
     * back arrow calls onBackPressed.
     */
    private void setupToolbar(String title) {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(title);
        toolbar.inflateMenu(R.menu.toolbar_map);
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                return onOptionsItemSelected(item);
            }
        });
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }

    /**
     * Builds the marker icon from the row_marker layout and the machine, titles it with the
     * machine's VIN and zooms the camera to level 14 on it. Storing the result in marker stops the
     * camera-idle listener from placing another.
     */
    private void placeMarker(Double latitude, Double longitude) {
        selectedLatLng = new LatLng(latitude, longitude);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View markerView = inflater.inflate(R.layout.row_marker, null);
        Bitmap bitMap = ImageUtils.createMarkerBitmap(markerView, machine);
        MarkerOptions markerOptions = new MarkerOptions()
                .position(selectedLatLng)
                .title(machine.getVin())
                .icon(BitmapDescriptorFactory.fromBitmap(bitMap));
        markerOptions.position(selectedLatLng);
        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(selectedLatLng.latitude, selectedLatLng.longitude), 14));
        marker = googleMap.addMarker(markerOptions);
        googleMap.getMaxZoomLevel();
    }

    /**
     * This returns null until onMapReady has run. The touch listener checks the result for null
     * before calling getProjection.
     */
    static GoogleMap getMap(AdvancedGeofenceActivity advancedGeofenceActivity) {
        return advancedGeofenceActivity.googleMap;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleManager.wrapContext(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advanced_geofence);
        ButterKnife.bind(this);
        machine = new Machine();
        loadIntentExtras();
        setupToolbar(vin);
        FragmentManager fragmentManager = getSupportFragmentManager();
        mapFragment = (SupportMapFragment) fragmentManager.findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
        loadingDialog = new LoadingDialog(this);
        drawstate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isDrawing = !isDrawing;
            }
        });
        fram_map.setOnTouchListener(new View.OnTouchListener() {
               @Override
               public boolean onTouch(View v, MotionEvent event) {

                   // Coordinates are relative to the frame and are rounded to whole pixels; a
                   // touch at (120.6, 45.2), for example, becomes the screen point (121, 45).
                   float x =  event.getX();
                   float y =  event.getY();

                   x = Math.round(x);
                   y = Math.round(y);

                // Nothing is recorded when drawing is off or before the map is ready.
                if (!isDrawing || getMap(AdvancedGeofenceActivity.this) == null)
                    return false;
                getMap(AdvancedGeofenceActivity.this).getProjection();
                Point coord = new Point((int)x, (int)y);

                LatLng  loc =  getMap(AdvancedGeofenceActivity.this).getProjection().fromScreenLocation(coord);
                touchLatitude = loc.latitude;
                touchLongitude = loc.longitude;
                // A touch down starts a new outline; moves extend it and lifting the finger closes it
                switch (event.getAction()) {
                    // There is no break, so a down touch also runs the move branch. The map is
                    // cleared of everything on it, including the marker, and the first point is
                    // stored twice.
                    case MotionEvent.ACTION_DOWN :
                        if (points != null) {
                            points = new ArrayList<LatLng>();
                        }
                        getMap(AdvancedGeofenceActivity.this).clear();
                        points.add(new LatLng(touchLatitude, touchLongitude));
                    // Each move adds a point and draws a new line over all points so far, so the
                    // lines pile up until the next down touch clears the map.
                    case MotionEvent.ACTION_MOVE :
                        points.add(new LatLng(touchLatitude, touchLongitude));
                        drawPolygon();
                        break;
                    // The same points become a filled polygon; the open lines drawn during the
                    // moves stay on the map beneath it.
                    case MotionEvent.ACTION_UP :
                        drawPolyline();
                        break;
                    case MotionEvent.ACTION_CANCEL :
                        break;
                    default :
                }
                // Touches are ignored above while drawing is off, so nothing is collected or drawn
                // then. The event is consumed only while isDrawing is true.
                if(!isDrawing)
                    return false;
                return true;

            }
        });
    }


    /**
     * Adds toolbar_map_delete only when the stored user type is exactly "Customer".
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        SecurePrefs.getInstance();
         if (SecurePrefs.getInstance().getSecureValue("userType").equals("Customer"))
        getMenuInflater().inflate(R.menu.toolbar_map_delete, menu);
        return true;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        if (centerLongitude == 0 && centerLatitude == 0) {
            if (machine.getLatitude() != null && machine.getLongitude() != null) {
                placeMarker(machine.getLatitude(), machine.getLongitude());
                drawPolylinePoints(points);
            }

        } else {
            if (centerLatitude.equals(machine.getLatitude()) && centerLongitude.equals(machine.getLongitude())){
             placeMarker(machine.getLatitude(), machine.getLongitude());
    }
        }

        // The callback given here places the marker at the machine's stored position while none is
        // placed yet. Once it is, a pan or zoom leaves the camera where the user moved it.
        this.googleMap.setOnCameraIdleListener(new GoogleMap.OnCameraIdleListener() {
            @Override
            public void onCameraIdle() {
                if (marker != null) {
                    return;
                }
                relocateMarker(AdvancedGeofenceActivity.this, getMachine(AdvancedGeofenceActivity.this).getLatitude(),
                        getMachine(AdvancedGeofenceActivity.this).getLongitude());
            }
        });

    }

    /**
     * Places the marker on the given activity; the camera-idle listener calls it.
     */
    static void relocateMarker(AdvancedGeofenceActivity advancedGeofenceActivity, Double latitude, Double longitude) {
        advancedGeofenceActivity.placeMarker(latitude, longitude);
    }

    /**
     * Gives the listeners the activity's current machine.
     */
    static Machine getMachine(AdvancedGeofenceActivity advancedGeofenceActivity) {
        return advancedGeofenceActivity.machine;
    }

    static LoadingDialog getLoadingDialog(AdvancedGeofenceActivity advancedGeofenceActivity) {
        return advancedGeofenceActivity.loadingDialog;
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
     * Only the reset item is handled here; every item still goes to the superclass, and its result
     * is returned.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.resetGeofence) {
            resetGeofence(vin);
        }
        return super.onOptionsItemSelected(item);
    }


    public void drawPolygon() {
                googleMap.addPolyline(new PolylineOptions()
                        .addAll(points)
                        .width(5)
                        .color(Color.RED));
    }

    /**
     * Closes the current points into a polygon with a red 5 px stroke and a fenceColor fill,
     * stores it in polyline and turns all map gestures on.
     */
    public void drawPolyline() {

        polylineOptions = new PolygonOptions();
        polylineOptions.addAll(points);
        polylineOptions.strokeColor(Color.RED);
        polylineOptions.strokeWidth(5);
        polylineOptions.fillColor(fenceColor);
        polyline = googleMap.addPolygon(polylineOptions);
        googleMap.getUiSettings().setAllGesturesEnabled(true);
    }


    /**
     * Works like drawPolyline but on the list it is given; onMapReady uses it for the points from
     * the extras, and polylineOptions is left unchanged.
     */
    public void drawPolylinePoints(ArrayList<LatLng> points)
    {
        PolygonOptions polylineoptions = new PolygonOptions();
        polylineoptions.addAll(points);
        polylineoptions.strokeColor(Color.RED);
        polylineoptions.strokeWidth(5);
        polylineoptions.fillColor(fenceColor);
        polyline = googleMap.addPolygon(polylineoptions);
        googleMap.getUiSettings().setAllGesturesEnabled(true);
    }

}
