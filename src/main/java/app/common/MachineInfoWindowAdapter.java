package app.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.modelV2.Machine;

import java.util.HashMap;
import java.util.Map;

/**
 * Info window adapter for machine markers. The single view inflated in the constructor is refilled
 * for every marker.
 */
public class MachineInfoWindowAdapter implements u2.c_2.b_2 {

    private androidx.fragment.app.j_2 activity;
    private View contentView;
    private Machine machine;
    private Map<w2.l_2, Machine> machineMarkers = new HashMap<>();
    private Machine selectedMachine;

    public MachineInfoWindowAdapter(androidx.fragment.app.j_2 activity, Map<w2.l_2, Machine> machineMarkers, Machine machine) {
        this.activity = activity;
        this.machineMarkers = machineMarkers;
        this.machine = machine;
        LayoutInflater inflater = (LayoutInflater) activity.getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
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


        // A non-null map always wins, even without an entry for this marker, in which case
        // fillMachineInfo receives null. machine is used only when no map was given.
        if (machineMarkers != null) {
                selectedMachine = machineMarkers.get(marker);
                contentView = ImageUtils.fillMachineInfo(contentView, selectedMachine);
        }else if (machine!=null){
            contentView = ImageUtils.fillMachineInfo(contentView, machine);
        }

        // With neither a map nor a machine, the view comes back as last filled.
        return contentView;
    }
}
