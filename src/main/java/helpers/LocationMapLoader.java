/*
 * Pairs points with locations by index, so the i-th location titles the i-th marker. The
 * background task only builds MarkerOptions; every map call and the listener run inside
 * runOnUiThread. Each load starts a new task and adds a fresh set of markers without removing
 * earlier ones.
 */
package helpers;

import android.app.Activity;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.jaldevik.livelinkapp.model.LocationMap;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;

/**
 * Puts one marker per route point on a map. The marker options are prepared on the executor, the
 * markers are added on the UI thread, and then the listener gets every marker with its location.
 * A marker's title is its location's date and time, which the info window adapters read.
 */
public class LocationMapLoader {

    private final Activity activity;
    private final ExecutorService executor;
    private final LocationLoadListener listener;
    private final GoogleMap map;
    private final String platform;
    /**
     * May be null or shorter than points; a point without a matching location gets no title and
     * maps to null.
     */
    private final List<LocationMap> locations;
    private final List<LatLng> points;

    public LocationMapLoader(Activity activity, ExecutorService executor, LocationLoadListener listener,
                             GoogleMap map, String platform, ArrayList<LatLng> points) {
        this(activity, executor, listener, map, platform, null, points);
    }

    public LocationMapLoader(Activity activity, ExecutorService executor, LocationLoadListener listener,
                             GoogleMap map, String platform, List<LocationMap> locations, ArrayList<LatLng> points) {
        this.activity = activity;
        this.executor = executor;
        this.listener = listener;
        this.map = map;
        this.platform = platform;
        this.locations = locations;
        this.points = points;
    }

    public String getPlatform() {
        return platform;
    }

    /** Loads the markers of the list row at the given position; the row's points were given. */
    public void load(int position) {
        load();
    }

    public void load() {
        executor.execute(() -> {
            List<MarkerOptions> options = new ArrayList<>();
            List<LocationMap> shown = new ArrayList<>();
            // A null points list gives no options, so the listener is still called, with an empty
            // map.
            for (int i = 0; points != null && i < points.size(); i++) {
                // For example, three points and two locations give two titled markers and a third
                // marker with no title, paired with null.
                LocationMap location = locations != null && i < locations.size() ? locations.get(i) : null;
                MarkerOptions option = new MarkerOptions().position(points.get(i));
                if (location != null) {
                    option.title(location.dateTime);
                }
                options.add(option);
                shown.add(location);
            }
            activity.runOnUiThread(() -> {
                // LinkedHashMap keeps the markers in point order for the listener.
                Map<Marker, LocationMap> markers = new LinkedHashMap<>();
                for (int i = 0; i < options.size(); i++) {
                    // With no map, every marker is skipped. The indexes stay aligned because
                    // options and shown were filled together.
                    Marker marker = map == null ? null : map.addMarker(options.get(i));
                    if (marker != null) {
                        markers.put(marker, shown.get(i));
                    }
                }
                if (listener != null) {
                    listener.onLocationsLoaded(markers);
                }
            });
        });
    }
}
