/*
 * LocationMapLoader calls this once per load on the UI thread, with markers in point order; a
 * marker the map did not add is left out.
 */
package helpers;

import com.google.android.gms.maps.model.Marker;
import com.jaldevik.livelinkapp.model.LocationMap;

import java.util.Map;

/**
 * Receives the markers a LocationMapLoader put on the map, each with the location it shows (null
 * when the loader was given points only).
 */
public interface LocationLoadListener {

    void onLocationsLoaded(Map<Marker, LocationMap> markers);
}
