/*
 * Fills map info windows for machine markers by reusing one inflated view. It looks up the tapped
 * marker's machine in the supplied marker map, or uses the single machine given when there is no
 * map.
 */
package app.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.modelV2.Machine;

import java.util.HashMap;
import java.util.Map;

public class MachineInfoWindowAdapter implements com.google.android.gms.maps.GoogleMap.InfoWindowAdapter {

    private androidx.fragment.app.FragmentActivity activity;
    private View contentView;
    private Machine machine;
    private Map<com.google.android.gms.maps.model.Marker, Machine> machineMarkers = new HashMap<>();
    private Machine selectedMachine;

    public MachineInfoWindowAdapter(androidx.fragment.app.FragmentActivity activity, Map<com.google.android.gms.maps.model.Marker, Machine> machineMarkers, Machine machine) {
        this.activity = activity;
        this.machineMarkers = machineMarkers;
        this.machine = machine;
        LayoutInflater inflater = (LayoutInflater) activity.getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.machine_marker_custom_view, null);

    }

    @Override
    public View getInfoWindow(com.google.android.gms.maps.model.Marker marker) {


        // Reshowing an open window makes the map rebuild its contents through getInfoContents.
        if (marker != null && marker.isInfoWindowShown()) {

            marker.hideInfoWindow();
            marker.showInfoWindow();
        }
        return null;

    }

    @Override
    public View getInfoContents(com.google.android.gms.maps.model.Marker marker) {


        // A non-null marker map takes precedence even when the marker is not in it; in that case
        // fillMachineInfo receives null.
        if (machineMarkers != null) {
                selectedMachine = machineMarkers.get(marker);
                contentView = ImageUtils.fillMachineInfo(contentView, selectedMachine);
        }else if (machine!=null){
            contentView = ImageUtils.fillMachineInfo(contentView, machine);
        }

        // With neither a map nor a machine, the view is returned as it was last filled.
        return contentView;
    }
}
