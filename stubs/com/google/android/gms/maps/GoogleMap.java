// Stand-in for the Maps SDK's GoogleMap: keeps the markers, circles, polygons and polylines added
// to it and its camera position, applies camera updates against its view's size, keeps the
// listeners and adapters set on it and calls them on the main looper (camera change/idle after a
// move that changes the camera, map loaded once set), so the app's map code runs under
// Robolectric. clear() removes every shape. The methods under "stand-in hooks" are not in the SDK:
// they let a host or test read the shapes and invoke the kept click listeners.
package com.google.android.gms.maps;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GoogleMap {
    public static final int MAP_TYPE_NORMAL = 1;

    private static final float MIN_ZOOM = 2f;
    private static final float MAX_ZOOM = 21f;

    private final View view;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<Marker> markers = new ArrayList<>();
    private final List<Circle> circles = new ArrayList<>();
    private final List<Polygon> polygons = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), MIN_ZOOM, 0f, 0f);
    private int mapType = MAP_TYPE_NORMAL;
    private int paddingLeft, paddingTop, paddingRight, paddingBottom;
    private OnCameraChangeListener cameraChangeListener;
    private OnCameraIdleListener cameraIdleListener;
    private OnMapClickListener mapClickListener;
    private OnMarkerClickListener markerClickListener;
    private OnInfoWindowClickListener infoWindowClickListener;
    private OnMapLoadedCallback mapLoadedCallback;
    private InfoWindowAdapter infoWindowAdapter;
    private View shownInfoWindow;

    GoogleMap(View view) {
        this.view = view;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, markers);
        markers.add(marker);
        return marker;
    }

    public Circle addCircle(CircleOptions options) {
        Circle circle = new Circle(options, circles);
        circles.add(circle);
        return circle;
    }

    public Polygon addPolygon(PolygonOptions options) {
        Polygon polygon = new Polygon(options, polygons);
        polygons.add(polygon);
        return polygon;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options, polylines);
        polylines.add(polyline);
        return polyline;
    }

    public void clear() {
        for (Marker marker : new ArrayList<>(markers)) {
            marker.remove();
        }
        circles.clear();
        polygons.clear();
        polylines.clear();
        shownInfoWindow = null;
    }

    public void moveCamera(CameraUpdate update) {
        CameraPosition next = update.move.apply(camera, viewWidth() - paddingLeft - paddingRight,
                viewHeight() - paddingTop - paddingBottom, tileSize());
        float zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, next.zoom));
        if (next.target.equals(camera.target) && zoom == camera.zoom && next.tilt == camera.tilt && next.bearing == camera.bearing) {
            return;   // the camera is already there: nothing moves, so no change or idle is reported
        }
        camera = new CameraPosition(next.target, zoom, next.tilt, next.bearing);
        mainHandler.post(() -> {
            if (cameraChangeListener != null) {
                cameraChangeListener.onCameraChange(camera);
            }
            if (cameraIdleListener != null) {
                cameraIdleListener.onCameraIdle();
            }
        });
    }

    /**
     * The camera jumps at once, as in moveCamera, while the SDK animates the move over a default
     * duration.
     */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    /**
     * durationMs is ignored: the camera jumps at once and onFinish is posted to the main looper,
     * so onCancel is never called. The SDK animates over that time and throws
     * IllegalArgumentException for a duration that is not positive.
     */
    public void animateCamera(CameraUpdate update, int durationMs, final CancelableCallback callback) {
        moveCamera(update);
        if (callback != null) {
            mainHandler.post(callback::onFinish);
        }
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    /**
     * Always 21 here, whatever the target, while the SDK's maximum depends on the map type and the
     * location under the camera.
     */
    public float getMaxZoomLevel() {
        return MAX_ZOOM;
    }

    public float getMinZoomLevel() {
        return MIN_ZOOM;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public Projection getProjection() {
        int w = viewWidth() - paddingLeft - paddingRight;
        int h = viewHeight() - paddingTop - paddingBottom;
        return new Projection(camera, paddingLeft + w / 2f, paddingTop + h / 2f, tileSize());
    }

    public void setMapType(int type) {
        mapType = type;
    }

    public void setPadding(int left, int top, int right, int bottom) {
        paddingLeft = left;
        paddingTop = top;
        paddingRight = right;
        paddingBottom = bottom;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        cameraIdleListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        infoWindowClickListener = listener;
    }

    /** The map has nothing left to draw here, so the callback runs once, next on the main looper. */
    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        mapLoadedCallback = callback;
        mainHandler.post(() -> {
            OnMapLoadedCallback pending = mapLoadedCallback;
            mapLoadedCallback = null;
            if (pending != null) {
                pending.onMapLoaded();
            }
        });
    }

    private int viewWidth() {
        // A view that is not yet laid out counts as one tile wide and high, so newLatLngBounds
        // with padding still gives a zoom here, where the SDK throws IllegalStateException before
        // layout.
        return view != null && view.getWidth() > 0 ? view.getWidth() : Math.round(tileSize());
    }

    private int viewHeight() {
        return view != null && view.getHeight() > 0 ? view.getHeight() : Math.round(tileSize());
    }

    private float tileSize() {
        return 256f * (view != null ? view.getResources().getDisplayMetrics().density : 1f);
    }

    // ---- stand-in hooks (not in the SDK) ----

    public List<Marker> getMarkers() {
        return Collections.unmodifiableList(new ArrayList<>(markers));
    }

    public List<Circle> getCircles() {
        return Collections.unmodifiableList(new ArrayList<>(circles));
    }

    public List<Polygon> getPolygons() {
        return Collections.unmodifiableList(new ArrayList<>(polygons));
    }

    public List<Polyline> getPolylines() {
        return Collections.unmodifiableList(new ArrayList<>(polylines));
    }

    /** Calls the kept map-click listener, as a tap on the map at latLng would. */
    public void performMapClick(LatLng latLng) {
        if (mapClickListener != null) {
            mapClickListener.onMapClick(latLng);
        }
    }

    /**
     * Calls the kept marker-click listener, as a tap on the marker would; if it does not consume
     * the click, the marker's info window opens (built by the kept adapter) and the camera centres
     * on the marker. Returns whether the listener consumed the click.
     */
    public boolean performMarkerClick(Marker marker) {
        if (markerClickListener != null && markerClickListener.onMarkerClick(marker)) {
            return true;
        }
        marker.showInfoWindow();
        shownInfoWindow = null;
        if (infoWindowAdapter != null) {
            shownInfoWindow = infoWindowAdapter.getInfoWindow(marker);
            if (shownInfoWindow == null) {
                shownInfoWindow = infoWindowAdapter.getInfoContents(marker);
            }
        }
        moveCamera(CameraUpdateFactory.newLatLng(marker.getPosition()));
        return false;
    }

    /** Calls the kept info-window-click listener, as a tap on the marker's info window would. */
    public void performInfoWindowClick(Marker marker) {
        if (infoWindowClickListener != null) {
            infoWindowClickListener.onInfoWindowClick(marker);
        }
    }

    /** The view the info window adapter built at the last performMarkerClick, or null. */
    public View getShownInfoWindow() {
        return shownInfoWindow;
    }

    // ---- callback types ----

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }
}
