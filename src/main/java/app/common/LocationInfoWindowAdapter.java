/*
 * Supplies the contents of map info windows for location markers by reusing one inflated view.
 * ImageUtils fills that view with the selected location, a time taken from the marker title, and
 * the marker's latitude and longitude. getInfoWindow always returns null, so the map puts the view
 * from getInfoContents inside its default window frame. Markers titled "arrow" have an open window
 * hidden instead.
 */
package app.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.model.LocationMap;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

public class LocationInfoWindowAdapter implements com.google.android.gms.maps.GoogleMap.InfoWindowAdapter {

    private androidx.fragment.app.FragmentActivity activity;
    private View contentView;
    private Map<com.google.android.gms.maps.model.Marker, LocationMap> locationMarkers = new HashMap<>();
    LocationMap selectedLocation;
    private LocationMap location;
    int viewType;


    public LocationInfoWindowAdapter(androidx.fragment.app.FragmentActivity activity, Map<com.google.android.gms.maps.model.Marker, LocationMap> locationMarkers, LocationMap location, int viewType) {
        this.activity = activity;
        this.locationMarkers = locationMarkers;
        // Every filled window uses this one location; the marker itself supplies only its title
        // and its position.
        this.selectedLocation = location;
        this.viewType = viewType;

        LayoutInflater inflater = (LayoutInflater) activity.getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.map_marker_custom_view, null);
    }

    @Override
    public View getInfoWindow(com.google.android.gms.maps.model.Marker marker) {

        // A marker titled "arrow" does not keep an open window: if one is showing, it is hidden.
        if (marker != null && "arrow".equals(marker.getTitle())) {

            if (marker.isInfoWindowShown()) {

                marker.hideInfoWindow();

            }

        } else if (marker != null && marker.isInfoWindowShown()) {

            // Hiding and then reshowing an open window makes the map ask for its contents again,
            // so the view is rebuilt.
            marker.hideInfoWindow();
            marker.showInfoWindow();
        }

        return null;
    }

    @Override
    public View getInfoContents(com.google.android.gms.maps.model.Marker marker) {
        // Both hour strings are built before the date check, so marker.getPosition() must be non-null even
        // for a marker without a date.
        String totalHourse = String.valueOf(marker.getPosition().latitude);
        String idleHours = String.valueOf(marker.getPosition().longitude);
        // The title is parsed as day/month/year with 24-hour time and shown again as 12-hour time
        // with a marker; in an English locale, a title ending in 14:30 becomes "02:30 PM".
        DateFormat f = new SimpleDateFormat("dd/MM/yyyy HH:mm");
        DateFormat fmt = new SimpleDateFormat("hh:mm aa");
        String date = marker.getTitle();
        String formatedTime = "";

        // A marker without a title has its window hidden, and the view it returns keeps whatever
        // was last filled into it.
        if (date == null) {
            marker.hideInfoWindow();
        }
        if (date != null) {
            try {
                formatedTime = fmt.format(f.parse(date));
            } catch (ParseException e) {
                // If the title cannot be parsed, formatedTime stays empty and the view is still
                // filled.
                e.printStackTrace();
            }
        }
        if (date == null)
            marker.hideInfoWindow();
        else {
            contentView = ImageUtils.fillLocationInfo(contentView, selectedLocation, viewType, formatedTime, totalHourse, idleHours);
        }
        return contentView;
    }
}
