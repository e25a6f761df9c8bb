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

/**
 * Info window adapter for location markers. a() always returns null, so only d() supplies a view.
 */
public class LocationInfoWindowAdapter implements u2.c_2.b_2 {

    private androidx.fragment.app.j_2 activity;
    private View contentView;
    private Map<w2.l_2, LocationMap> locationMarkers = new HashMap<>();
    LocationMap selectedLocation;
    private LocationMap location;
    int viewType;


    public LocationInfoWindowAdapter(androidx.fragment.app.j_2 activity, Map<w2.l_2, LocationMap> locationMarkers, LocationMap location, int viewType) {
        this.activity = activity;
        this.locationMarkers = locationMarkers;
        this.selectedLocation = location;
        this.viewType = viewType;

        LayoutInflater inflater = (LayoutInflater) activity.getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.map_marker_custom_view, null);
    }

    @Override
    public View a(w2.l_2 marker) {

        // When c() is "arrow", a marker for which e() holds only gets d(), not l().
        if (marker != null && marker.c().equals("arrow")) {

            if (marker.e()) {

                marker.d();

            }

        } else if (marker != null && marker.e()) {

            marker.d();
            marker.l();
        }

        return null;
    }

    @Override
    public View d(w2.l_2 marker) {
        // Both hour strings are built before the date check, so marker.a() must be non-null even
        // for a marker without a date.
        String totalHourse = String.valueOf(marker.a().m);
        String idleHours = String.valueOf(marker.a().n);
        // c() is parsed as day/month/year with 24-hour time and shown as 12-hour time with a
        // marker. For example, 14:05 becomes 02:05 PM.
        DateFormat f = new SimpleDateFormat("dd/MM/yyyy HH:mm");
        DateFormat fmt = new SimpleDateFormat("hh:mm aa");
        String date = marker.c();
        String formatedTime = "";

        if (date == null) {
            marker.d();
        }
        if (date != null) {
            try {
                formatedTime = fmt.format(f.parse(date));
            } catch (ParseException e) {
                // An unparsable value leaves formatedTime empty, and the window is still filled.
                e.printStackTrace();
            }
        }
        if (date == null)
            marker.d();
        else {
            // contentView is inflated once, so every call refills the same view.
            contentView = ImageUtils.fillLocationInfo(contentView, location, viewType, formatedTime, totalHourse, idleHours);
        }
        return contentView;
    }
}
