/*
 * Supplies rows for a RecyclerView from a list of MachineDown records, using the
 * machine_down_list_item layout. onCreateViewHolder inflates a row, and MyViewHolder binds that
 * row's views through ButterKnife. onBindViewHolder then fills the text views for the record at
 * that position, showing "NA" for any null field. A tap on the row's card is sent, with the
 * holder's current adapter position, to MachineCloseListFragment.onItemClick.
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
import com.jaldevik.livelinkapp.dealer_new.fragments.MachineCloseListFragment;
import com.jaldevik.livelinkapp.dealer_new.model.MachineDown;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class DealerMachineDownAdapter extends RecyclerView.Adapter<DealerMachineDownAdapter.MyViewHolder> {

    /**
     * The caller's list reference is stored as is and read on every bind and count.
     */
    private List<MachineDown> machines;
    private Context context;
    /**
     * Receives taps from every row; MyViewHolder is an inner class, so it reaches this field.
     */
    private MachineCloseListFragment listFragment;

    public DealerMachineDownAdapter(List<MachineDown> machines, Context context,
                                    MachineCloseListFragment fragment)
    {
        this.machines = machines;
        this.context = context;
        this.listFragment = fragment;
    }

    @NonNull
    @Override
    public DealerMachineDownAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                                    int viewType)
    {
        // attachToRoot is false because RecyclerView adds the row itself. The parent is still
        // passed so the row's layout params are resolved against it.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.machine_down_list_item, parent, false);
        return new DealerMachineDownAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull DealerMachineDownAdapter.MyViewHolder holder,
                                 int position)
    {
        // Every field below falls back to "NA" when null, so a recycled holder never keeps text
        // from an earlier record.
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
            // The number gets a "+91 " prefix: for example, 12345 is shown as "+91 12345".
            holder.machineDownCustomerContact.setText("+91 " + machine.getCustomerMobileNumber());
        } else {
            holder.machineDownCustomerContact.setText("NA");
        }
        if (machine.getTotalMachineHour() != null) {

            // The suffix is joined with no space, so a value of 120 is shown as "120Hrs".
            holder.machineDownTotalMachineWorkingHours.
                    setText(machine.getTotalMachineHour() + "Hrs");
        } else {
            holder.machineDownTotalMachineWorkingHours.setText("NA");
        }

    }

    @Override
    public int getItemCount() {
        // Throws if machines is null, so the constructor must be given a list.
        return machines.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position has its own view type, so a holder is reused only for the same position.
        // onCreateViewHolder ignores viewType, so every type uses the same layout.
        return position;
    }


    /**
     * Non-static, so onClick can reach the adapter's listFragment.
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
        TextView machineDownTotalMachineWorkingHours;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView; binding throws if any of those ids is
            // absent from the row layout.
            ButterKnife.bind(this,itemView);
        }

        @OnClick(R.id.cv_dealer_main)
        public void onClick(View v) {
            // Only the card id is handled; any other id ends the switch with no action.
            switch (v.getId()) {
                case R.id.cv_dealer_main:
                    // While the item is being removed this can be RecyclerView.NO_POSITION (-1);
                    // such a tap is ignored.
                    if (getAdapterPosition() != RecyclerView.NO_POSITION)
                        listFragment.onItemClick(v, getAdapterPosition());
                    break;
            }
        }

    }
}
