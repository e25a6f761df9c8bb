package app.common;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.modelV2.Machine;

import java.util.HashMap;
import java.util.Map;

/**
 * Same flow as MachineInfoWindowAdapter, but filled through fillMachineLogInfo. One inflated view
 * is reused for every marker.
 */
public class MachineLogInfoWindowAdapter implements u2.c_2.b_2 {

    private androidx.fragment.app.j_2 activity;
    private View contentView;
    private Map<w2.l_2, Machine> machineMarkers = new HashMap<>();
    private Machine selectedMachine;
    private Machine machine;

    public MachineLogInfoWindowAdapter(androidx.fragment.app.j_2 activity, Map<w2.l_2, Machine> machineMarkers, Machine machine) {

        this.activity = activity;
        this.machineMarkers = machineMarkers;
        this.machine = machine;
        LayoutInflater inflater = (LayoutInflater) activity.getApplicationContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.machine_marker_custom_view, null);

    }

    @Override
    public View a(w2.l_2 marker) {


        // Acts only when e() holds, and always returns null.
        if (marker != null && marker.e()) {

            marker.d();
            marker.l();
        }
        return null;

    }

    @Override
    public View d(w2.l_2 marker) {

        // The map takes precedence whenever it is non-null, and a marker missing from it passes
        // null to fillMachineLogInfo. machine is the fallback only when the map is null.
        if (machineMarkers != null) {
            selectedMachine = machineMarkers.get(marker);
            Log.d("getInfoWindow", "getMarkerSnippetFromCustomView1: ");
            contentView = ImageUtils.fillMachineLogInfo(contentView, selectedMachine);

        } else if (machine != null) {
            Log.d("getInfoWindow1", "getMarkerSnippetFromCustomView1: ");
            contentView = ImageUtils.fillMachineLogInfo(contentView, machine);

        }

        // If both sources are null, the previously filled view is returned unchanged.
        return contentView;

    }

}
