/*
 * Shows one machine's location trail for a single date on a Google map. The VIN, date and platform
 * arrive as intent extras, and the location history is fetched from the API. Its string
 * coordinates are parsed into routePoints. Map readiness and the fetch can finish in either order,
 * and whichever finishes second, seeing the other done, calls requestRoute and setupClusters.
 * requestRoute draws coloured segments with direction arrows once LocationMapLoader reports back,
 * while setupClusters feeds the points into a ClusterManager and positions the camera.
 */
package com.jaldevik.livelinkapp.screens;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;
import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.application.JCBApp;
import com.jaldevik.livelinkapp.model.ApiError;
import com.jaldevik.livelinkapp.model.JCBClusterItem;
import com.jaldevik.livelinkapp.model.LocationHistoryMap;
import com.jaldevik.livelinkapp.model.LocationMap;

import app.api.filters.MachineApiClient;
import app.api.ApiCallback;
import app.common.LoadingDialog;
import app.common.LocationInfoWindowAdapter;
import app.common.MachineClusterRenderer;
import common.NetworkUtils;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

import helpers.LocationLoadListener;
import helpers.LocationMapLoader;
import com.google.maps.android.SphericalUtil;

public class MachineLocationScreens extends LocaleBaseActivity implements OnMapReadyCallback {

    /**
     * Stays null until onMapReady; both drawing paths check it, so nothing is drawn before the map
     * exists.
     */
    private GoogleMap map;
    private Map<Marker, LocationMap> markerLocationMap = new HashMap<>();
    /**
     * Endpoints of the segment most recently drawn by drawSegment.
     */
    LatLng currentStart;
    LatLng currentEnd;

    String machineVin, date, platform, formattedDate;
    LocationHistoryMap locationHistory;
    private ArrayList<LocationMap> locations;
    /**
     * Raw API points with coordinates still held as strings; also handed to LocationMapLoader.
     */
    RealmList<LocationMap> locationMaps;
    private LoadingDialog loader;
    /**
     * Parsed coordinates in API order, replaced wholesale in the fetch callback; its size decides
     * whether anything is drawn.
     */
    ArrayList<LatLng> routePoints = null;
    /**
     * Parallel string lists filled in the fetch callback; index i of each forms point i.
     */
    ArrayList<String> latitudes = new ArrayList<>();
    ArrayList<String> longitudes = new ArrayList<>();
    private ClusterManager<JCBClusterItem>clusterManager;
    @BindView(R.id.Date)
    TextView Date;
    /**
     * Private and never assigned, so it keeps its default false and setupClusters moves the camera
     * to the first point.
     */
    private boolean skipCameraMove;
    /**
     * One colour per route point, aligned by index with routePoints; segment i uses entry i.
     */
    ArrayList<Integer> segmentColors = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_machine_location);
        ButterKnife.bind(this);

        machineVin = getIntent().getStringExtra("machineVin");
        date = getIntent().getStringExtra("date");
        platform = getIntent().getStringExtra("platform");
        formattedDate=getIntent().getStringExtra("formattedDate");
        Date.setText(formattedDate);
        setupToolbar(machineVin);
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        // The map arrives later in onMapReady, before or after the fetch below returns.
        mapFragment.getMapAsync(this);
        loader = new LoadingDialog(this);
        fetchLocationHistory();
        // Starts as an empty list so onMapReady can test its size before a fetch result replaces
        // it.
        routePoints = new ArrayList<>();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        Log.d("onMapReady", "readItems: " );
        // Ignores a repeated callback so the map is not re-initialised and redrawn.
        if (map != null) {
            return;
        }
        map = googleMap;
        LatLng sydney = new LatLng(23.63936, 68.14712);
        map.addMarker(new MarkerOptions().position(sydney).title("Marker in Sydney"));
        map.moveCamera(CameraUpdateFactory.newLatLng(sydney));
        // Removes every overlay so the route is drawn on an empty map.
        map.clear();
        // Draws only if the fetch has already filled routePoints; otherwise the fetch callback
        // draws once it sees map set.
        if (routePoints.size() != 0) {
            requestRoute();
            setupClusters(skipCameraMove);
        }
    }

    public void fetchLocationHistory() {
        // Without a network nothing is requested and the loader is never shown, so the map stays
        // empty.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            Toast.makeText(this, getResources().getString(R.string.connection_error), Toast.LENGTH_SHORT).show();
            return;
        }
        loader.show(getString(R.string.loader_wait));
        new MachineApiClient().getLocationHistory(machineVin, date, new ApiCallback<LocationHistoryMap>() {
            @Override
            public void onSuccess(int i, LocationHistoryMap locationHistoryMap) {
                locationHistory = locationHistoryMap;
                locationMaps = locationHistory.getLocationMaps();
                locations = new ArrayList<>(locationMaps);
                locations.clear();
                locations.addAll(locationMaps);
                Log.d("locationHistoryMap", "onSuccess: " + locationHistoryMap);
                // Coordinates arrive as strings and are parsed below; Double.parseDouble throws on
                // a non-numeric value.
                for(int i1= 0; i1< locationMaps.size(); i1++){
                    latitudes.add(locationMaps.get(i1).getLatitude());
                    longitudes.add(locationMaps.get(i1).getLongitude());

                }
                routePoints = new ArrayList<>();
                for(int i2= 0; i2<=latitudes.size()-1; i2++){

                    double lat = Double.parseDouble(latitudes.get(i2));
                    double longs = Double.parseDouble(longitudes.get(i2));
                    routePoints.add(new LatLng(lat, longs));
                }
                // Colours must exist before requestRoute, because drawSegment reads segmentColors
                // by index.
                computeSegmentColors();
                if (routePoints.isEmpty()) {
                    loader.dismissSafely();
                } else if (map != null) {
                    requestRoute();
                    setupClusters(skipCameraMove);
                }

            }

            @Override
            public void onFailure(int i, ApiError apiError) {
                loader.dismissSafely();
            }

            @Override
            public void onFailure(Throwable throwable) {
                loader.dismissSafely();
            }
        });
    }


    /**
     * Bound in setupClusters to info-window clicks on cluster markers.
     */
    private void onInfoWindowClick(Marker marker) {
        Toast.makeText(this, "Info window clicked.",
                Toast.LENGTH_SHORT).show();
    }

    /**
     * Adds one untitled cluster item per route point; clusterManager must already exist.
     */
    private void addClusterItems() throws JSONException {
        for(int i=0; i<=routePoints.size()-1; i++){

            JCBClusterItem offsetItem = new JCBClusterItem("", routePoints.get(i), null);
            Log.d("offsetItem", "readItems: " + offsetItem);
            clusterManager.addItem(offsetItem);
        }
    }

    /**
     * Places three arrows on a segment, at its quarter, half and three-quarter points, each
     * rotated by the heading from a later point back toward an earlier one. Example: from (0,0) to
     * (0,4) gives mid (0,2). drawArrowStart puts an arrow at (0,1), this method one at (0,2) and
     * drawArrowEnd one at (0,3). The heading from (0,3) to (0,2) is 270 degrees.
     */
    private void drawArrowBetween(LatLng from, LatLng to) {
        LatLng mid = average(from, to);
        drawArrowStart(from, mid);
        drawArrowEnd(mid, to);

        double heading = SphericalUtil.computeHeading(average(mid, to), mid);
        MarkerOptions markerOptions = new MarkerOptions().rotation((float) heading).position(average(from, to)).anchor(0.5f, 0.5f).title("arrow")
                .infoWindowAnchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.nav_arrow));

        map.addMarker(markerOptions);
    }

    /**
     * Called with the segment's first half, so its arrow lands on the quarter point of the full
     * segment.
     */
    private void drawArrowStart(LatLng from, LatLng to) {

        LatLng mid = average(from, to);

        double heading = SphericalUtil.computeHeading(average(mid, to), from);
        MarkerOptions markerOptions = new MarkerOptions().rotation((float) heading).anchor(0.5f, 0.5f).position(average(from, to)).title("arrow")
                .infoWindowAnchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.nav_arrow));

        map.addMarker(markerOptions);
    }

    /**
     * Called with the segment's second half, so its arrow at mid is the three-quarter point of the
     * full segment.
     */
    private void drawArrowEnd(LatLng from, LatLng to) {
        LatLng mid = average(from, to);

        double heading = SphericalUtil.computeHeading(average(mid, to), from);
        MarkerOptions markerOptions = new MarkerOptions().rotation((float) heading).anchor(0.5f, 0.5f).position(mid).title("arrow")
                .infoWindowAnchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.nav_arrow));

        map.addMarker(markerOptions);
    }

    /**
     * Plain arithmetic mean of latitudes and longitudes, not a great-circle midpoint.
     */
    private LatLng average(LatLng a, LatLng b) {
        return new LatLng((a.latitude + b.latitude) / 2, (a.longitude + b.longitude) / 2);
    }
    /**
     * Requires position + 1 < routePoints.size(). With four points, segments 0 to 2 use the first
     * three colours.
     */
    private void drawSegment(int position) {
        final BitmapDescriptor markerIcon = createMarkerIcon(this, Color.RED);
        map.addPolyline(new PolylineOptions()
                .add( routePoints.get(position), routePoints.get(position + 1))
                .width(3f)
                .color(segmentColors.get(position)));
        currentStart = routePoints.get(position);
        currentEnd = routePoints.get(position + 1);
        drawArrowBetween(currentStart, currentEnd);
    }

    /**
     * Tints the drawable by multiplying its pixels with color, then draws it at its intrinsic size
     * into an ARGB bitmap usable as a marker icon.
     */
    public BitmapDescriptor createMarkerIcon(Context context, int color) {
        Drawable background = ContextCompat.getDrawable(context, R.mipmap.direction_arrow);
        background.setBounds(0, 0, background.getIntrinsicWidth(), background.getIntrinsicHeight());
        background.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        Bitmap bitmap = Bitmap.createBitmap(background.getIntrinsicWidth(), background.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        background.draw(canvas);
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }


    private void setupToolbar(String title) {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(title);
        // Toolbar menu clicks are routed to the activity's onOptionsItemSelected.
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                return onOptionsItemSelected(item);
            }
        });

        setSupportActionBar(toolbar);

        toolbar.setNavigationIcon(R.drawable.ic_back_icon);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    // One color per point, fading from white towards full green along the route.
    public void computeSegmentColors(){
        // Each step lowers red and blue by 255/n. With 4 points the step is 63.75, and the values
        // 191.25, 127.5, 63.75 and 0 round to 191, 128, 64 and 0. With no points the step is
        // infinite, but the loop does not run.
        float value = routePoints.size();

        float colorcode = 255  / value;

        float newcolor = 255;
        for (int i2 = 0; i2 < routePoints.size(); i2++) {

            newcolor = newcolor - colorcode;
            int i4 = Math.round(newcolor);
            int color = Color.argb(255, i4, 255, i4);
            segmentColors.add(color);
        }
    }

    private void requestRoute(){
        if(routePoints.size() != 0) {
            // An empty route draws nothing here, so callers dismiss the loader themselves in that
            // case.
            Log.d("colorvalue", "colorcode: " + 255 / (float) routePoints.size());

            // The loader runs on the app executor, and its result is moved onto the UI thread
            // before the map is touched.
            new LocationMapLoader(
                    this, JCBApp.getExecutor(), new LocationLoadListener() {
                @Override
                public void onLocationsLoaded(final Map<Marker, LocationMap> locations) {
                    MachineLocationScreens.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Draws n-1 segments for n points; a single point draws none.
                            for (int i = 0; i < routePoints.size() - 1; i++) {
                                drawSegment(i);
                            }
                            // Bounds cover only the first and last point, with 100 px padding.
                            LatLngBounds.Builder builder = new LatLngBounds.Builder();
                            builder.include(routePoints.get(0));
                            builder.include(routePoints.get(routePoints.size() - 1));
                            LatLngBounds bounds = builder.build();
                            int padding = 100;
                            CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(bounds, padding);
                            map.animateCamera(cu);
                            // Info windows are served from the marker-to-location map produced by
                            // the loader.
                            map.setInfoWindowAdapter(new LocationInfoWindowAdapter(MachineLocationScreens.this,
                                    locations, null, 0));
                            loader.dismissSafely();

                        }
                    });
                }
            }, map, this.platform, locationMaps, routePoints
            ).load();
        }
}

    /**
     * Creates a fresh ClusterManager on each call and routes marker clicks and camera changes to
     * it; loadMap then fills and clusters the items.
     */
    public void setupClusters(boolean skipCameraMove) {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        clusterManager = new ClusterManager<JCBClusterItem>(this, map);
        map.setOnMarkerClickListener(clusterManager);
        if (clusterManager != null) {
            clusterManager.clearItems();
        }
        if (!skipCameraMove)
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(routePoints.get(0), 30f));
        map.setOnMarkerClickListener(clusterManager);
        clusterManager.setOnClusterClickListener(new ClusterManager.OnClusterClickListener<JCBClusterItem>() {
            @Override
            public boolean onClusterClick(Cluster<JCBClusterItem> cluster) {
                // Zooms in three levels, rounded down, over 300 ms; 12.4 becomes 15. Returning
                // true stops the default click handling.
                map.animateCamera(CameraUpdateFactory.newLatLngZoom(cluster.getPosition(),
                                (float) Math.floor(map.getCameraPosition().zoom + 3)),
                        300, null);
                return true;
            }
        });

        MachineClusterRenderer renderer = new MachineClusterRenderer(this, map, clusterManager);
        map.setOnCameraChangeListener(new GoogleMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                // Each camera change refreshes the renderer's zoom state and re-clusters, since
                // clusters depend on zoom.
                renderer.refreshZoom();
                clusterManager.onCameraIdle();
            }
        });

        clusterManager.getMarkerCollection().setOnInfoWindowClickListener(marker -> onInfoWindowClick(marker));

        // loadMap clears the map before adding items, so overlays already on it are removed.
        loadMap();


        try {
            addClusterItems();
        } catch (JSONException e) {
            Toast.makeText(this, "Problem reading list of markers.", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Adds to clusterManager without a null check in the loop, so setupClusters must create it
     * first.
     */
    private void loadMap() {
        if (!routePoints.isEmpty() && map != null) {
            map.clear();
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            if (clusterManager != null) {
                clusterManager.clearItems();
            }
            // Stays empty, so the containsKey test below is false and every point is added.
            Map<String, Integer> unavailableList = new HashMap<String, Integer>();

            for(int i=0; i<=routePoints.size()-1; i++){
                LatLng points = routePoints.get(i);
                if (!unavailableList.containsKey("machine.getVin()")) {
                    clusterManager.addItem(new JCBClusterItem("machine.getVin()", points, null));
                }
                builder.include(points);

            }

            if (clusterManager != null) {
                clusterManager.cluster();
            }
            final LatLngBounds bounds = builder.build();
            // Camera moves wait until the map has loaded, because bounds-based updates need a
            // laid-out map.
            this.map.setOnMapLoadedCallback(new GoogleMap.OnMapLoadedCallback() {
                @Override
                public void onMapLoaded() {
                    // A single point gives zero-size bounds, so the camera is centred on it at a
                    // fixed zoom.
                    if(routePoints.size() == 1){
                        map.moveCamera(CameraUpdateFactory.newLatLngZoom(bounds.getCenter(), 30));
                    } else {
                        map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100));
                    }

                }
            });
        } else if (routePoints.isEmpty() && this.map != null && this.clusterManager != null) {
            // An empty route with an existing map and manager only removes what is shown.
            this.map.clear();
            this.clusterManager.clearItems();
        }
    }
}
