/*
 * Feeds a RecyclerView with rows for a list of MachineDown records, using the
 * machine_open_list_item layout. Each inflated row gets a MyViewHolder, which binds the row's
 * views through ButterKnife. onBindViewHolder writes the record's fields into those views, showing
 * "NA" wherever a field is null. Tapping a row's card passes the holder's current adapter position
 * to MachineOpenListFragment.onItemClick.
 */
package com.jaldevik.livelinkapp.dealer_new.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.dealer_new.fragments.MachineOpenListFragment;
import com.jaldevik.livelinkapp.dealer_new.model.MachineDown;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class DealerMachineOpenAdapter extends RecyclerView.Adapter<DealerMachineOpenAdapter.MyViewHolder> {

    /**
     * The list the caller passed is kept by reference and read on every bind and count.
     */
    private List<MachineDown> machines;
    private Context context;
    /**
     * Target of row taps; reached from the inner MyViewHolder class.
     */
    private MachineOpenListFragment listFragment;

    public DealerMachineOpenAdapter(List<MachineDown> machines, Context context,
                                    MachineOpenListFragment fragment)
    {
        this.machines = machines;
        this.context = context;
        this.listFragment = fragment;
    }

    @NonNull
    @Override
    public DealerMachineOpenAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                                    int viewType)
    {
        // RecyclerView attaches the row itself, so attachToRoot is false. The parent is still
        // given so the layout params resolve against it.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.machine_open_list_item, parent, false);
        return new DealerMachineOpenAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull DealerMachineOpenAdapter.MyViewHolder holder,
                                 int position)
    {
        // Each null field is replaced by "NA", so a reused holder shows no text left over from a
        // previous record.
        MachineDown machine = machines.get(position);
        if (machine.getVin() != null) {
            holder.machineVin.setText(machine.getVin());
        } else {
            holder.machineVin.setText("NA");
        }
        if (machine.getCreatedON() != null) {
            holder.createdOnText.setText(machine.getCreatedON());
        } else {
            holder.createdOnText.setText("NA");
        }
        if (machine.getCustomerName() != null) {
            holder.customerName.setText(machine.getCustomerName());
        } else {
            holder.customerName.setText("NA");
        }
        if (machine.getCustomerMobileNumber() != null) {
            // A "+91 " prefix is added: for example, 12345 displays as "+91 12345".
            holder.machineDownCustomerContact.setText("+91 " + machine.getCustomerMobileNumber());
        } else {
            holder.machineDownCustomerContact.setText("NA");
        }
        if (machine.getTotalMachineHour() != null) {

            // No space is added before the suffix, so 120 displays as "120Hrs".
            holder.machineDownMachineWorkingHours.
                    setText(machine.getTotalMachineHour() + "Hrs");
        } else {
            holder.machineDownMachineWorkingHours.setText("NA");
        }

    }

    @Override
    public int getItemCount() {
        // Throws when machines is null, so a list must be supplied at construction.
        return machines.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives each row a distinct view type, so holders are reused only
        // for the same position. onCreateViewHolder ignores viewType, so all types share one
        // layout.
        return position;
    }


    /**
     * Non-static, so onClick can use the adapter's listFragment.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.machine_down_image)
        CircleImageView machineImage;
        @BindView(R.id.machine_down_tv_vin)
        TextView machineVin;
        @BindView(R.id.machine_down_tv_createdon)
        TextView createdOnText;
        @BindView(R.id.machine_down_tv_customer_name)
        TextView customerName;
        @BindView(R.id.machine_down_tv_customer_contact)
        TextView machineDownCustomerContact;
        @BindView(R.id.machine_down_tv_total_machine_working_hours)
        TextView machineDownMachineWorkingHours;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binding throws if the row layout lacks any of the ids in the @BindView fields; this
            // layout reuses the machine_down ids.
            ButterKnife.bind(this,itemView);
        }

        @OnClick(R.id.cv_dealer_main)
        public void onClick(View v) {
            // Only the card id is matched; any other id leaves the switch with no action.
            switch (v.getId()) {
                case R.id.cv_dealer_main:
                    // During removal this position can be RecyclerView.NO_POSITION (-1); such a
                    // tap is ignored.
                    if (getAdapterPosition() != RecyclerView.NO_POSITION)
                        listFragment.onItemClick(v, getAdapterPosition());
                    break;
            }
        }

    }
}
