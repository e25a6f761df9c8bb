/*
 * Binds a list of machines to selectable rows that show a thumbnail, VIN and location, and tracks
 * which rows are ticked. Tapping a row toggles its checkbox and records the new state in a map
 * keyed by adapter position. Binding reads that map back, so ticks survive scrolling.
 * getSelectedVins turns the ticked positions into a comma-separated string of VINs, and each entry
 * refers to whatever machine sits at that index in the list.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.common.ImageUtils;

import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.model.SelectMachine;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class MachineSelectAdapter extends RecyclerView.Adapter<MachineSelectAdapter.MachineViewHolder> {

    private callbacks.ResultCallback listener;
    private ArrayList<SelectMachine> machines;
    /**
     * Maps a position to its ticked state; positions never tapped have no entry and count as
     * unticked.
     */
    private HashMap<Integer, Boolean> selectedStates;
    private Context context;

    public MachineSelectAdapter(Context context, ArrayList<SelectMachine> machines) {
        super();
        // The context must implement callbacks.ResultCallback, otherwise this cast throws a
        // ClassCastException.
        this.listener = (callbacks.ResultCallback) context;
        selectedStates = new HashMap<>();
        this.machines = machines;
        this.context = context;
    }

    /**
     * Returns the map itself, not a copy, so callers see and can change the adapter's selection.
     */
    public HashMap<Integer, Boolean> getSelectedStates() {
        return selectedStates;
    }

    public String getSelectedVins(){
        ArrayList<Integer> positions = new ArrayList<>();
        // Collects the positions whose value is true, in HashMap iteration order, which need not
        // match list order.
        Iterator machineIterator = selectedStates.entrySet().iterator();
        while (machineIterator.hasNext()) {
            Map.Entry pair = (Map.Entry)machineIterator.next();
            int position = (int) pair.getKey();
            if(((Boolean)pair.getValue()) == true){
                positions.add(position);
            }
        }
        String selectedVins = "";
        // For two or more VINs the list's toString is trimmed of its brackets and its separators
        // tightened: VINs "V1" and "V3" give "[V1, V3]", then "V1, V3", then "V1,V3". A single VIN
        // is returned as is, and none gives an empty string.
        if(positions.size() > 1) {
            ArrayList<String> selectedArray = new ArrayList<>();
            for(int i = 0 ; i < positions.size(); i++){
                selectedArray.add(machines.get(positions.get(i)).getVin());
            }
            selectedVins = selectedArray.toString();
            selectedVins = selectedVins.substring(1, selectedVins.length() - 1).replace(", ", ",");
        } else {
            if(positions.size() == 1)
                selectedVins = machines.get(positions.get(0)).getVin();
        }
        return selectedVins;
    }

    @Override
    public int getItemCount() {
        return machines.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so RecyclerView only reuses a holder for the
        // position it was built for.
        return position;
    }

    @Override
    public void onBindViewHolder(final MachineViewHolder holder, final int position) {
        // The checkbox is set on every bind so that a reused holder never keeps a stale tick.
        if (selectedStates.containsKey(position)) {
            holder.selectBox.setChecked(selectedStates.get(position));
        } else {
            holder.selectBox.setChecked(false);
        }

        // A row with no thumbnail shows a built-in image chosen by platform; otherwise the
        // thumbnail is loaded, with the platform passed along.
        if (ImageUtils.isEmpty(machines.get(position).getThumbnail()))
            holder.thumbnail.setImageResource(ImageUtils.getPlatformImage(machines.get(position).getPlatform()));
        else
            ImageUtils.loadImage(context, (machines.get(position).getThumbnail()) + "", holder.thumbnail, machines.get(position).getPlatform());

        holder.vinText.setText(machines.get(position).getVin());
        holder.locationText.setText(machines.get(position).getLocation());

        holder.container.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The checkbox holds the current state, and the map is updated to the flipped
                // value.
                if (holder.selectBox.isChecked() == true) {
                    selectedStates.put(position, false);
                    holder.selectBox.setChecked(false);
                } else {
                    holder.selectBox.setChecked(true);
                    selectedStates.put(position, true);
                }
            }
        });
    }

    @Override
    public MachineViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_machine_select, parent, false);

        return new MachineViewHolder(itemView);
    }

    public class MachineViewHolder extends RecyclerView.ViewHolder {

        private CircleImageView thumbnail;
        private TextView vinText, locationText;
        private CheckBox selectBox;
        private RelativeLayout container;

        public MachineViewHolder(View view) {
            super(view);
            thumbnail = (CircleImageView) view.findViewById(R.id.imgUnitImage);
            vinText = (TextView) view.findViewById(R.id.txtSelectUnitVin);
            locationText = (TextView) view.findViewById(R.id.txtSelectUnitLocation);
            selectBox = (CheckBox) view.findViewById(R.id.cbSelect);
            container = (RelativeLayout) view.findViewById(R.id.rlSelectUnitContainer);
        }
    }
}
