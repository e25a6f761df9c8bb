/*
 * Fills map info windows with machine log details by reusing one inflated view. The machine comes
 * from the marker map when one is supplied; otherwise the single machine passed in is used.
 * getInfoWindow returns null, so the map puts this content inside its default frame.
 */
package app.common;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.modelV2.Machine;

import java.util.HashMap;
import java.util.Map;

public class MachineLogInfoWindowAdapter implements com.google.android.gms.maps.GoogleMap.InfoWindowAdapter {

    private androidx.fragment.app.FragmentActivity activity;
    private View contentView;
    private Map<com.google.android.gms.maps.model.Marker, Machine> machineMarkers = new HashMap<>();
    private Machine selectedMachine;
    private Machine machine;

    public MachineLogInfoWindowAdapter(androidx.fragment.app.FragmentActivity activity, Map<com.google.android.gms.maps.model.Marker, Machine> machineMarkers, Machine machine) {

        this.activity = activity;
        this.machineMarkers = machineMarkers;
        this.machine = machine;
        LayoutInflater inflater = (LayoutInflater) activity.getApplicationContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.machine_marker_custom_view, null);

    }

    @Override
    public View getInfoWindow(com.google.android.gms.maps.model.Marker marker) {


        // Hiding and reshowing an open window forces the map to call getInfoContents again, which
        // refreshes the shown details.
        if (marker != null && marker.isInfoWindowShown()) {

            marker.hideInfoWindow();
            marker.showInfoWindow();
        }
        return null;

    }

    @Override
    public View getInfoContents(com.google.android.gms.maps.model.Marker marker) {

        // Once a marker map is given, it alone decides the machine; a marker missing from it
        // passes null to fillMachineLogInfo.
        if (machineMarkers != null) {
            selectedMachine = machineMarkers.get(marker);
            Log.d("getInfoWindow", "getMarkerSnippetFromCustomView1: ");
            contentView = ImageUtils.fillMachineLogInfo(contentView, selectedMachine);

        } else if (machine != null) {
            Log.d("getInfoWindow1", "getMarkerSnippetFromCustomView1: ");
            contentView = ImageUtils.fillMachineLogInfo(contentView, machine);

        }

        // If both the map and the machine are null, the view is returned unchanged from its last
        // fill.
        return contentView;

    }

}
