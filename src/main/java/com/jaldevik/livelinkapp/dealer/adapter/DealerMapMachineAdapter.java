/*
 * Shows a list of Machine records as rows in a RecyclerView and sends taps on a row to other
 * screens. onCreateViewHolder inflates the item layout, and the holder binds its views by id.
 * onBindViewHolder fills those views from the Machine at that position: picture, online dot, VIN,
 * hours, fuel, location, status time, alert icons and engine state. onViewClicked reads the
 * holder's current adapter position and looks the machine up in the same list. It then starts a
 * profile, alert, service alert or details activity, with the machine's values as intent extras.
 */
package com.jaldevik.livelinkapp.dealer.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.customviews.RoundedImageView;
import com.jaldevik.livelinkapp.modelV2.Machine;
import com.jaldevik.livelinkapp.screens.AlertActivity;
import com.jaldevik.livelinkapp.screens.MachineDetailsActivity;
import com.jaldevik.livelinkapp.screens.MachineProfileActivity;
import com.jaldevik.livelinkapp.screens.ServiceAlertsActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.Serializable;
import java.util.List;

import app.common.AppUtils;
import app.common.ImageUtils;

public class DealerMapMachineAdapter extends RecyclerView.Adapter<DealerMapMachineAdapter.MyViewHolder> {

    /**
     * Held by reference, not copied. Both binding and click handling index into it by position, so
     * changes to it need a matching notify call on the adapter.
     */
    private List<Machine> machinesList;
    /**
     * Used to start the screens, show toasts, read strings and load images.
     */
    private Context context;

    /**
     * An inner, non-static class, so its click handler can reach the adapter's list and context.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.machine_image)
        CircleImageView machineImage;
        @BindView(R.id.onlineStatusImage)
        RoundedImageView onlineStatusImage;
        @BindView(R.id.machine_vin)
        TextView machineVin;
        @BindView(R.id.totalHours)
        TextView totalHours;
        @BindView(R.id.fuelPercentImage)
        ImageView fuelPercentImage;
        @BindView(R.id.fuelPercentage)
        TextView fuelPercentage;
        @BindView(R.id.location)
        TextView location;
        @BindView(R.id.statusTime)
        TextView statusTime;
        @BindView(R.id.edit_machine_profile)
        ImageView editMachineProfile;
        @BindView(R.id.normal_alert)
        ImageView normalAlert;
        @BindView(R.id.service_alerts)
        ImageView serviceAlert;
        @BindView(R.id.item_list_machine)
        RelativeLayout itemListMachine;
        @BindView(R.id.engineStatusIcon)
        ImageView engineStatusIcon;
        @BindView(R.id.machineEngineStatus)
        TextView machineEngineStatus;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }

        /**
         * One handler serves four views, and the switch on the clicked view's id picks the screen.
         * The position is read at click time rather than stored at bind time, so a row that has
         * moved still resolves to its own machine.
         */
        @OnClick({R.id.edit_machine_profile, R.id.normal_alert, R.id.service_alerts, R.id.item_list_machine})
        public void onViewClicked(View view){

            switch (view.getId()){
                case R.id.edit_machine_profile:
                    int position = getAdapterPosition();
                    Machine machine = machinesList.get(position);
                    Intent intent = new Intent(context, MachineProfileActivity.class);
                    // The "getPremiumFlag" extra is added only when the flag is present. Otherwise
                    // the profile screen receives no such key.
                    if (machine != null && machine.getPremiumFlag() != null){
                        intent.putExtra("getPremiumFlag", machine.getPremiumFlag());
                    }
                    intent.putExtra("latitude", machine.getLatitude());
                    intent.putExtra("longitude", machine.getLongitude());
                    intent.putExtra("vin", machine.getVin());
                    context.startActivity(intent);
                    break;
                case R.id.normal_alert:
                    // getNormalAlert decides whether there is anything to open. When it is false,
                    // a "no alerts found" toast is shown instead of the screen. The "fromDealer"
                    // extra is set to true for the receiving screen.
                    if (machinesList.get(getAdapterPosition()).getNormalAlert()){
                        Intent normalAlert = new Intent(context, AlertActivity.class);
                        normalAlert.putExtra("machineVin", machinesList.get(getAdapterPosition()).getVin());
                        normalAlert.putExtra("fromDealer", true);
                        context.startActivity(normalAlert);
                    }else {
                        Toast.makeText(context, context.getResources().getString(R.string.no_alerts_found), Toast.LENGTH_SHORT).show();
                    }
                    break;
                case R.id.service_alerts:
                    // Same rule as the normal alert branch, but driven by getServiceAlert and
                    // opening the service alerts screen.
                    if (machinesList.get(getAdapterPosition()).getServiceAlert()){
                        Intent serviceAlert = new Intent(context, ServiceAlertsActivity.class);
                        serviceAlert.putExtra("machineVin", machinesList.get(getAdapterPosition()).getVin());
                        serviceAlert.putExtra("fromDealer", true);
                        context.startActivity(serviceAlert);
                    }else {
                        Toast.makeText(context, context.getResources().getString(R.string.no_alerts_found), Toast.LENGTH_SHORT).show();
                    }
                    break;
                case R.id.item_list_machine:
                    // The details screen gets the VIN, the premium flag under "type", the support
                    // features, the coordinates, and the whole Machine under "machineModel".
                    Intent machineDetails = new Intent(context, MachineDetailsActivity.class);
                    machineDetails.putExtra("machineVin", machinesList.get(getAdapterPosition()).getVin());
                    machineDetails.putExtra("type",machinesList.get(getAdapterPosition()).getPremiumFlag());
                    machineDetails.putExtra("supportFeature",machinesList.get(getAdapterPosition()).getSupportFeatures());
                    machineDetails.putExtra("latitude", machinesList.get(getAdapterPosition()).getLatitude());
                    machineDetails.putExtra("longitude", machinesList.get(getAdapterPosition()).getLongitude());
                    Bundle bundle = new Bundle();
                    // The cast requires the Machine object to be Serializable; otherwise the tap
                    // fails with a ClassCastException.
                    bundle.putSerializable( "machineModel",(Serializable) machinesList.get(getAdapterPosition()));
                    machineDetails.putExtras(bundle);
                    context.startActivity(machineDetails);
                    break;
                default:
                    break;
            }
        }
    }

    public DealerMapMachineAdapter(List<Machine> machinesList, Context context, boolean uploadFallback) {
        this.machinesList = machinesList;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return machinesList.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // With no thumbnail, the platform's built-in image is used. Otherwise the image is loaded
        // from the thumbnail, turned into a String by the concatenation, with the platform passed
        // along.
        Machine movie = machinesList.get(position);
        if (ImageUtils.isThumbnailEmpty(movie.getThumbnail())){
            holder.machineImage.setImageResource(ImageUtils.getPlatformImage(movie.getPlatform()));
        }else {
            ImageUtils.loadMachineImage(context, ""+movie.getThumbnail(), holder.machineImage, movie.getPlatform());
        }
        // A missing status counts as offline, so the offline dot is shown.
        if (movie.getMachineStatus() != null && movie.getMachineStatus().getConnectivity()){
            holder.onlineStatusImage.setImageResource(R.drawable.ic_status_online);
        }else {
            holder.onlineStatusImage.setImageResource(R.drawable.ic_status_offline);
        }
        holder.machineVin.setText(movie.getVin());
        holder.location.setText(movie.getLocation());
        holder.totalHours.setText(movie.getMachineHours());
        holder.fuelPercentage.setText(movie.getFuelPercentage());
        // Only the exact strings "high" and "normal" pick the green or yellow icon. Anything else,
        // such as null or "HIGH", shows the red low-level icon. Calling equals on the literal
        // keeps null from throwing.
        String fuelLevel = movie.getFuelLevel();
        if ("high".equals(fuelLevel)) {
            holder.fuelPercentImage.setImageResource(R.drawable.ic_level_high_green);
        } else if ("normal".equals(fuelLevel)) {
            holder.fuelPercentImage.setImageResource(R.drawable.ic_level_normal_yellow);
        } else {
            holder.fuelPercentImage.setImageResource(R.drawable.ic_level_low_red);
        }

        // Severity is matched case-sensitively, and unknown values fall back to green. With a null
        // severity, the icon is left as it already was.
        if (movie.getNormalAlertSeverity() != null) {
            switch (movie.getNormalAlertSeverity()) {
                case "RED":
                    holder.normalAlert.setImageResource(R.drawable.ic_alert_red);
                    break;
                case "YELLOW":
                    holder.normalAlert.setImageResource(R.drawable.ic_alert_yellow);
                    break;
                case "GREEN":
                    holder.normalAlert.setImageResource(R.drawable.ic_alert_green);
                    break;
                default:
                    holder.normalAlert.setImageResource(R.drawable.ic_alert_green);
                    break;
            }
        }
        // For machines without service alerts, the service icon is dimmed to 30% opacity; tapping
        // it then shows the toast from onViewClicked.
        if (!movie.getServiceAlert()){
            holder.serviceAlert.setAlpha(0.3f);
        }
        // Without a status time, the label is still formatted, just with an empty time in it.
        String time = "";
        if (movie.getStatusAsOnTime() != null) {
            time = AppUtils.formatTimeAndDate(movie.getStatusAsOnTime());
        }
        holder.statusTime.setText(context.getString(R.string.machine_status_as_on, time));

        // Engine text and icon are set only when a value exists. Only the exact string "on" counts
        // as running; any other value shows the off state.
        if (movie.getMachineStatus() != null && movie.getMachineStatus().getEngineValue()!= null) {
            if (movie.getMachineStatus().getEngineValue().contentEquals("on")) {
                holder.engineStatusIcon.setImageResource(R.drawable.ic_engine_on);
                holder.machineEngineStatus.setText("Engine ON");
            } else {
                holder.machineEngineStatus.setText("Engine OFF");
                holder.engineStatusIcon.setImageResource(R.drawable.ic_engine_off);
            }
        }
    }
    @Override
    public DealerMapMachineAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent so layout params apply, but not attached; RecyclerView attaches
        // the view itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_machine_details, parent, false);

        return new DealerMapMachineAdapter.MyViewHolder(itemView);
    }
    /**
     * Returning the position gives each row its own view type. RecyclerView then reuses a holder
     * only for the same position and creates a new one for every other position.
     * onCreateViewHolder ignores viewType because all rows use one layout.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

}
