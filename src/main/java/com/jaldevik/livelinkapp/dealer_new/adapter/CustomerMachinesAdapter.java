/*
 * Feeds a RecyclerView with one row per Machine in the given list. Each row shows the machine's
 * image, tag or VIN, hours, fuel, alert and service icons, status time and engine state.
 * onCreateViewHolder inflates the row, and the ViewHolder binds its views through ButterKnife.
 * onBindViewHolder then resets the styled views from the machine at that position, because rows
 * are recycled. Taps on four views reach ViewHolder.onClick, which reads the machine at the
 * holder's current position. It then starts the alert, details or profile screen, or hands the
 * machine to the MachineActionListener. The list is stored by reference, so getItemCount and taps
 * see changes the caller makes to it.
 */
package com.jaldevik.livelinkapp.dealer_new.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.common.AppUtils;
import app.common.ImageUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.customviews.RoundedImageView;
import com.jaldevik.livelinkapp.modelV2.Machine;
import com.jaldevik.livelinkapp.screens.AlertActivity;
import com.jaldevik.livelinkapp.screens.MachineDetailsActivity;
import com.jaldevik.livelinkapp.screens.MachineProfileActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import listeners.ItemClickListener;

import com.google.gson.Gson;

import listeners.MachineActionListener;

public class CustomerMachinesAdapter extends RecyclerView.Adapter<CustomerMachinesAdapter.ViewHolder> {

    /**
     * Used to load images, read resources and the tablet flag, and start the screens that taps
     * open.
     */
    private Context context;
    /**
     * Held, not copied; every position the RecyclerView passes in must be a valid index into it.
     */
    private ArrayList<Machine> machines;
    /**
     * Receives the machine when its service icon is tapped, so it must be non-null for that tap.
     */
    private MachineActionListener serviceAlertListener;
    ItemClickListener dealerCallback;

    public CustomerMachinesAdapter(Context context, ArrayList<Machine> machines, MachineActionListener serviceAlertListener,
                                   ItemClickListener callback) {
        this.context = context;
        this.serviceAlertListener = serviceAlertListener;
        this.machines = machines;
        this.dealerCallback = callback;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because the RecyclerView adds the row itself; parent is passed
        // only so the row's layout params are resolved.
        View listItem = layoutInflater.inflate(R.layout.dealer_machines_list_item, parent, false);
        return new ViewHolder(listItem);
    }

    /**
     * Assumes getMachineStatus() and getMachineHours() are non-null for every machine. Each branch
     * below sets its view on every call, so values left by a recycled row are overwritten. The one
     * exception is machineType's visibility when the premium flag is null.
     */
    @Override
    public void onBindViewHolder(@NonNull CustomerMachinesAdapter.ViewHolder holder, int position) {
        Machine machine = machines.get(position);
        // With no thumbnail, a bundled picture chosen by platform is shown. Otherwise the platform
        // is still passed along to loadImage.
        if (ImageUtils.isNullOrEmpty(machine.getThumbnail())) {
            holder.machineImage.setImageResource(ImageUtils.getPlatformImage(machine.getPlatform()));
        } else {
            ImageUtils.loadImage(context,
                    "" + machine.getThumbnail(),
                    holder.machineImage, machine.getPlatform());
        }

        // isTablet comes from a boolean resource, so it follows the device's resource qualifiers.
        // Sizes are in sp, and both branches set every size so a recycled row never keeps sizes
        // from the other form.
        boolean isTablet = context.getResources().getBoolean(R.bool.isTablet);
        if (isTablet){
            holder.machineVin.setTextSize(16);
            holder.statusTime.setTextSize(14);
            holder.totalHours.setTextSize(14);
            holder.fuelPercentage.setTextSize(14);
            holder.machineEngineStatus.setTextSize(11);
            holder.machineType.setTextSize(14);
        } else {
            holder.machineVin.setTextSize(14);
            holder.statusTime.setTextSize(12);
            holder.totalHours.setTextSize(12);
            holder.fuelPercentage.setTextSize(12);
            holder.machineEngineStatus.setTextSize(11);
            holder.machineType.setTextSize(12);
        }

        if (machine.getMachineStatus().getConnectivity()) {
            holder.onlineStatusImage.setImageResource(R.drawable.ic_status_online);
        } else {
            holder.onlineStatusImage.setImageResource(R.drawable.ic_status_offline);
        }

        // When a tag is present it takes the place of the VIN as the row's title.
        if (ImageUtils.isNullOrEmpty(machine.getTag())) {
            holder.machineVin.setText(machine.getVin());
        } else {
            holder.machineVin.setText(machine.getTag());
        }

        // The width is in pixels and depends on the length of the hours text. For example, an
        // 11-character value gets 150 on a tablet and 200 on a phone, while a 10-character one
        // gets 100 and 150.
        if (isTablet){
            if (machine.getMachineHours().length() > 10) {
                holder.totalHours.setWidth(150);
            } else {
                holder.totalHours.setWidth(100);
            }
        }else{
            if (machine.getMachineHours().length() > 10) {
                holder.totalHours.setWidth(200);
            } else {
                holder.totalHours.setWidth(150);
            }
        }

        // Both "LLPlusmachines" and "Standard" hide machineType, and any other non-null flag shows
        // it. A null flag leaves its visibility as it was.
        if (machine.getPremiumFlag() != null) {
            String type = machine.getPremiumFlag();
            if (type.equals("LLPlusmachines")) {
                holder.machineType.setVisibility(View.GONE);
            } else if (type.equals("Standard")) {
                holder.machineType.setVisibility(View.GONE);
            } else {
                holder.machineType.setVisibility(View.VISIBLE);
            }
        }
        holder.location.setText(machine.getLocation());
        holder.totalHours.setText(machine.getMachineHours());
        holder.fuelPercentage.setText(machine.getFuelPercentage());

        // Exact, case-sensitive match. Only "high" and "normal" pick the green and yellow icons;
        // anything else, null included, shows the red low icon.
        String fuelLevel = machine.getFuelLevel();
        if ("high".equals(fuelLevel)) {
            holder.fuelPercentImage.setImageResource(R.drawable.ic_level_high_green);
        } else if ("normal".equals(fuelLevel)) {
            holder.fuelPercentImage.setImageResource(R.drawable.ic_level_normal_yellow);
        } else {
            holder.fuelPercentImage.setImageResource(R.drawable.ic_level_low_red);
        }

        // normal alert level
        if (machine.getNormalAlertSeverity() != null) {
            // The String switch is guarded by the null check above. Null and unknown severities
            // both fall back to green, the same icon as "GREEN".
            switch (machine.getNormalAlertSeverity()) {
                case "GREEN":
                    holder.normalAlert.setImageResource(R.drawable.ic_alert_green);
                    break;
                case "YELLOW":
                    holder.normalAlert.setImageResource(R.drawable.ic_alert_yellow);
                    break;
                case "RED":
                    holder.normalAlert.setImageResource(R.drawable.ic_alert_red);
                    break;
                default:
                    holder.normalAlert.setImageResource(R.drawable.ic_alert_green);
                    break;
            }
        } else {
            holder.normalAlert.setImageResource(R.drawable.ic_alert_green);
        }

        // service alert level
        switch (machine.getServiceStatus() != null ? machine.getServiceStatus() : "") {
            // The switch above maps a null status to "" because switching on a null String throws
            // NullPointerException. "" and any unknown status land in default and show green.
            case "NORMAL":
                holder.serviceAlert.setImageResource(R.drawable.ic_service_wrench_green);
                break;
            case "SERVICEOVERDUE":
                holder.serviceAlert.setImageResource(R.drawable.ic_service_wrench_red);
                break;
            case "SERVICEDUE":
                holder.serviceAlert.setImageResource(R.drawable.ic_service_wrench_yellow);
                break;
            default:
                holder.serviceAlert.setImageResource(R.drawable.ic_service_wrench_green);
                break;
        }


        // Stays empty when there is no status time, so the label below is filled with a blank
        // where the time would go.
        String timeText = "";
        if (machine.getStatusAsOnTime() != null) {
            timeText = AppUtils.formatTimeAndDate(machine.getStatusAsOnTime());
        }


        // The same asset font goes to five text views. Location and engine status keep their
        // layout typeface.
        holder.machineType.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/JCBEuroRoman.TTF"));
        holder.statusTime.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/JCBEuroRoman.TTF"));
        holder.machineVin.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/JCBEuroRoman.TTF"));
        holder.totalHours.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/JCBEuroRoman.TTF"));
        holder.fuelPercentage.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/JCBEuroRoman.TTF"));

        // machine_status_as_on is a format string, filled here with timeText.
        holder.statusTime.setText(context.getString(R.string.machine_status_as_on, timeText));

        // The match is case-sensitive: only "on" shows Engine ON, and "ON", any other value or
        // none shows Engine OFF.
        if (machine.getMachineStatus().getEngineValue() != null
                && machine.getMachineStatus().getEngineValue().contentEquals("on")) {
            // Text, colour, background and icon change together, so a recycled row always shows a
            // matching set.
            holder.machineEngineStatus.setText("Engine ON");
            holder.machineEngineStatus.setTextColor(ContextCompat.getColor(
                    context, R.color.engine_on_text));
            holder.machineEngineStatus.setBackground(ContextCompat.getDrawable(context,
                    R.drawable.bg_engine_on));
            holder.engineStatusIcon.setImageResource(R.drawable.ic_engine_on);
        } else {
            holder.machineEngineStatus.setText("Engine OFF");
            holder.machineEngineStatus.setTextColor(ContextCompat.getColor(
                    context, R.color.engine_off_text));
            holder.machineEngineStatus.setBackground(ContextCompat.getDrawable(context,
                    R.drawable.bg_engine_off));
            holder.engineStatusIcon.setImageResource(R.drawable.ic_engine_off);
        }
    }

    @Override
    public int getItemCount() {
        // Reads the live list, so changes to it need a RecyclerView notify call before they show
        // up.
        return machines.size();
    }

    /**
     * A non-static inner class, so that onClick can reach the adapter's machines, context and
     * listener. Its view fields are filled by ButterKnife.bind through the generated binding.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.machine_image)
        CircleImageView machineImage;
        @BindView(R.id.status_image)
        RoundedImageView onlineStatusImage;
        @BindView(R.id.machine_vin)
        TextView machineVin;
        @BindView(R.id.total_hours)
        TextView totalHours;
        @BindView(R.id.fuel_percent_image)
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
        @BindView(R.id.item_list)
        RelativeLayout itemListMachine;

        @BindView(R.id.iv_engine_status)
        ImageView engineStatusIcon;
        @BindView(R.id.tv_engine_status)
        TextView machineEngineStatus;
        @BindView(R.id.ll_machine_engine_status_container)
        LinearLayout machineEngineStatusContainer;

        @BindView(R.id.machine_type)
        TextView machineType;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick({R.id.edit_machine_profile, R.id.normal_alert, R.id.service_alert, R.id.item_list})
        public void onClick(View view) {
            // NO_POSITION is returned while the row is being removed or its data is pending
            // layout; taps in that window are dropped.
            int position = getAdapterPosition();

            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            if (machines != null) {
                Machine machine = machines.get(position);

                // Dispatches on the id of the tapped view, which is one of the four ids listed in
                // @OnClick.
                switch (view.getId()) {
                    case R.id.normal_alert:
                        // Only the VIN and a fromDealer flag go to the alert screen.
                        Intent alert = new Intent(context, AlertActivity.class);
                        alert.putExtra("machineVin", machine.getVin());
                        alert.putExtra("fromDealer", true);
                        context.startActivity(alert);
                        break;
                    case R.id.item_list:
                        Intent machineDetailsActivity = new Intent(context, MachineDetailsActivity.class);
                        // The machine is sent two ways: as Gson JSON under "objectJson" and as a
                        // Serializable under "machineModel". putSerializable accepts it, so
                        // Machine implements Serializable.
                        Gson parser = new Gson();
                        // getAdapterPosition is read again for each extra. It returns the same
                        // value as the position above because all of this runs within one tap on
                        // the main thread.
                        String json = parser.toJson(machines.get(getAdapterPosition()));
                        machineDetailsActivity.putExtra("supportFeature", machines.get(getAdapterPosition()).getSupportFeatures());
                        machineDetailsActivity.putExtra("objectJson", json);
                        machineDetailsActivity.putExtra("fromLocale", false);
                        machineDetailsActivity.putExtra("machineVin", machines.get(getAdapterPosition()).getVin());
                        machineDetailsActivity.putExtra("isDealer", true);
                        machineDetailsActivity.putExtra("type", machines.get(getAdapterPosition()).getPremiumFlag());
                        machineDetailsActivity.putExtra("latitude", machines.get(getAdapterPosition()).getLatitude());
                        machineDetailsActivity.putExtra("longitude", machines.get(getAdapterPosition()).getLongitude());

                        Bundle bundle = new Bundle();
                        bundle.putSerializable("machineModel", machines.get(getAdapterPosition()));
                        machineDetailsActivity.putExtras(bundle);

                        context.startActivity(machineDetailsActivity);
                        break;
                    case R.id.edit_machine_profile:
                        Intent machineProfileActivity = new Intent(context, MachineProfileActivity.class);
                        machineProfileActivity.putExtra("vin", machine.getVin());
                        // The "getPremiumFlag" extra is left out when the flag is null, so the
                        // profile screen sees it as absent.
                        if (machine.getPremiumFlag() != null) {
                            machineProfileActivity.putExtra("getPremiumFlag", machine.getPremiumFlag());
                        }
                        machineProfileActivity.putExtra("latitude", machines.get(getAdapterPosition()).getLatitude());
                        machineProfileActivity.putExtra("longitude", machines.get(getAdapterPosition()).getLongitude());
                        context.startActivity(machineProfileActivity);
                        break;
                    case R.id.service_alert:
                        // The service icon starts no screen itself; it only passes the machine to
                        // serviceAlertListener.
                        serviceAlertListener.onServiceAlertIconClicked(machines.get(getAdapterPosition()));
                        break;
                    default:
                        break;
                }
            }
        }
    }

}
