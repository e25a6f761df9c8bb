/*
 * Shows a list of FeedBackCustomer machines in a RecyclerView, one row per entry, with image, VIN,
 * hours, fuel, status time, engine state and connectivity. onCreateViewHolder inflates
 * item_alerts, and the ViewHolder binds its fields through ButterKnife. onBindViewHolder then
 * fills those fields from the entry at that position in machines. A click on the row container
 * passes that machine's link and adapter position to the ItemClickListener given to the
 * constructor.
 */
package com.jaldevik.livelinkapp.dealer_new.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.customviews.RoundedImageView;
import com.jaldevik.livelinkapp.modelV2.FeedBackCustomer;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import listeners.ItemClickListener;

import app.common.ImageUtils;
import app.common.AppUtils;

public class CustomerFeedBackMachinesAdapter extends RecyclerView.Adapter<CustomerFeedBackMachinesAdapter.ViewHolder> {
    private ArrayList<FeedBackCustomer> machines;
    private Context context;
    /**
     * Called from onClick for row-container clicks, so it must be non-null whenever rows can be
     * clicked.
     */
    ItemClickListener listener;

    public class ViewHolder extends RecyclerView.ViewHolder {

        //Recyclerview Element
        @BindView(R.id.machine_image)
        CircleImageView machineImage;

        @BindView(R.id.online_status_img)
        RoundedImageView onlineStatusImage;
        @BindView(R.id.machine_vin)
        TextView machineVin;
        @BindView(R.id.total_hours)
        TextView totalHours;
        @BindView(R.id.fuel_percent_img)
        ImageView fuelPercentImage;
        @BindView(R.id.fuel_percentage)
        TextView fuelPercentage;
        @BindView(R.id.location)
        TextView location;
        @BindView(R.id.status_time)
        TextView statusTime;
        @BindView(R.id.edit_machine_profile)
        ImageView editMachineProfile;
        @BindView(R.id.normal_alert)
        ImageView normalAlert;
        @BindView(R.id.service_alert)
        ImageView serviceAlert;
        @BindView(R.id.item_list_machine)
        RelativeLayout itemListMachine;
        @BindView(R.id.engine_status_icon)
        ImageView engineStatusIcon;
        @BindView(R.id.machine_engine_status)
        TextView machineEngineStatus;
        @BindView(R.id.machine_engine_status_container)
        LinearLayout machineEngineStatusContainer;
        @BindView(R.id.no_data_layout)
        LinearLayout noDataLayout;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @OnClick
        public void onClick(View view) {

            int pos = getAdapterPosition();
            // A holder can have no adapter position, for example while its item is being removed;
            // returning here avoids calling machines.get(-1).
            if (pos == RecyclerView.NO_POSITION) {
                return;
            }
            FeedBackCustomer mach = machines.get(pos);

            // Clicks on the edit and alert icons also arrive here but do nothing; only the row
            // container calls the listener.
            if (view.getId() == R.id.item_list_machine) {
                listener.onItemClick(mach.link, false, getAdapterPosition());
            }
        }
    }

    public CustomerFeedBackMachinesAdapter(Context context, ArrayList<FeedBackCustomer> machines, ItemClickListener listener) {
        this.context = context;
        this.machines = machines;
        this.listener = listener;
    }

    // Every position gets its own view type
    public int getItemViewType(int position) {
        // RecyclerView pools holders by view type, so position 3 gets type 3 and reuses only a
        // holder that was created for type 3. onCreateViewHolder ignores viewType and inflates the
        // same layout for every type. As a result, views left unset in onBindViewHolder, such as
        // engine status when engineValue is null, never show data left over from another machine.
        return position;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        //Get machine
        FeedBackCustomer machine = machines.get(position);
        // Stays empty when statusAsOnTime is null, so the status line is formatted with an empty
        // time.
        String time = "";

        if (machines.size() > 0) {
            // With no thumbnail, a built-in image is chosen by platform; otherwise the thumbnail
            // is loaded, and the platform is passed along as well.
            if (ImageUtils.isNullOrEmpty(machine.getThumbnail())) {
                holder.machineImage.setImageResource(ImageUtils.getPlatformImage(machine.getPlatform()));
            } else {
                ImageUtils.loadImage(context, "" + machine.getThumbnail(), holder.machineImage, machine.getPlatform());
            }
            holder.machineVin.setText(machine.getVin());
            holder.totalHours.setText(machine.getMachineHours());
            holder.fuelPercentage.setText(machine.getFuelPercentage());
            String fuelLevel = machine.getFuelLevel();
            // The match is case-sensitive: "high" gives fuel_high, "normal" gives fuel_medium, and
            // anything else, including null or "High", gives fuel_low. Calling equals on the
            // literal keeps a null level safe.
            if ("high".equals(fuelLevel)) {
                holder.fuelPercentImage.setImageResource(R.drawable.fuel_high);
            } else if ("normal".equals(fuelLevel)) {
                holder.fuelPercentImage.setImageResource(R.drawable.fuel_medium);
            } else {
                holder.fuelPercentImage.setImageResource(R.drawable.fuel_low);
            }
            if (machine.getStatusAsOnTime() != null) {
                time = AppUtils.formatDate(machine.getStatusAsOnTime());
            }
            // Fills the status_time_as_on string resource with the formatted time.
            holder.statusTime.setText(context.getString(R.string.status_time_as_on, time));
            // The engine and connectivity indicators are set only when engineValue is non-null;
            // otherwise these views keep what the layout shows.
            if (machine.getEngineValue() != null) {
                // Only the exact string "On" counts as running; values such as "on", "ON" or "Off"
                // show Engine OFF.
                if (machine.getEngineValue().contentEquals("On")) {
                    holder.machineEngineStatus.setText("Engine ON");
                    holder.engineStatusIcon.setImageResource(R.drawable.engine_on);
                } else {
                    holder.machineEngineStatus.setText("Engine OFF");
                    holder.engineStatusIcon.setImageResource(R.drawable.engine_ff);
                }
                if (machine.getConnectivity()) {
                    holder.onlineStatusImage.setImageResource(R.drawable.ic_green_indicate);
                } else {
                    holder.onlineStatusImage.setImageResource(R.drawable.ic_red_indicate);
                }
            }
        } else {
            holder.noDataLayout.setVisibility(View.VISIBLE);
            holder.itemListMachine.setVisibility(View.GONE);
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself; the
        // parent is still passed so that its layout params apply.
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);

        // Inflate the custom layout
        View contactView = inflater.inflate(R.layout.item_alerts, parent, false);

        // Return a new holder instance
        ViewHolder viewHolder = new ViewHolder(contactView);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        // Logs the list size at error level on every call.
        Log.e("CustomerMachinesAdapter", "getItemCount:  machinesArray size " + machines.size());
        return machines.size();
    }
}
