/*
 * Shows a dealer's machines as RecyclerView rows and turns taps on a row into navigation.
 * onCreateViewHolder inflates the row layout, and MyViewHolder binds its views through
 * ButterKnife. onBindViewHolder then fills those views from the Machine at that position, choosing
 * icons from status strings and flags. Taps on the row, the edit icon or either alert icon reach
 * onViewClicked, which reads the current Machine from the same list. It then starts the matching
 * activity with the machine's identifiers as extras, or shows a toast when that machine has no
 * alerts of the tapped kind.
 */
package com.jaldevik.livelinkapp.dealer.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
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

import app.common.AppUtils;
import app.common.ImageUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.Serializable;
import java.util.List;

import com.google.gson.Gson;

public class DealerHomeDetailsAdapter extends RecyclerView.Adapter<DealerHomeDetailsAdapter.MyViewHolder> {

    /**
     * Held by reference, not copied. Row positions index straight into it both when binding and
     * when handling clicks, so it must not change without the adapter being notified.
     */
    private List<Machine> machineList;
    private Context context;
    /**
     * When false, the details screen also receives the machine serialized as JSON; when true, that
     * extra is left out.
     */
    private boolean fromLocal;

    public DealerHomeDetailsAdapter(List<Machine> machineList, Context context, boolean fromLocal) {
        this.machineList = machineList;
        this.context = context;
        this.fromLocal = fromLocal;
        this.setHasStableIds(true);
    }

    @Override
    public int getItemCount() {
        return machineList.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        Machine machine = machineList.get(position);

        // With no thumbnail, the row shows the platform's bundled image resource. Otherwise
        // ImageUtils loads the thumbnail, and is also given the platform. String concatenation
        // turns the thumbnail into a String before it is passed on.
        if (ImageUtils.isEmpty(machine.getThumbnail())) {
            holder.machineImage.setImageResource(ImageUtils.getPlatformImage(machine.getPlatform()));
        } else {
            ImageUtils.loadImage(context, "" + machine.getThumbnail(), holder.machineImage,
                    machine.getPlatform());
        }
        // A missing status counts as offline, so only a non-null status that reports connectivity
        // shows the online icon.
        if (machine.getMachineStatus() != null && machine.getMachineStatus().getConnectivity()) {
            holder.onlineStatusImage.setImageResource(R.drawable.ic_status_online);
        } else {
            holder.onlineStatusImage.setImageResource(R.drawable.ic_status_offline);
        }

        // The typeface is created from the app's assets again on every bind.
        holder.machineVin.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/JCBEuroRoman.TTF"));
        holder.machineVin.setText(machine.getVin());
        holder.location.setText(machine.getLocation());
        holder.totalHours.setText(machine.getMachineHours());
        holder.fuelPercentage.setText(machine.getFuelPercentage());
        // Matching is exact and case-sensitive. "high" gives the green icon and "normal" the
        // yellow one; anything else, including "HIGH", null or an empty string, gives the red
        // low-level icon.
        String fuelLevel = machine.getFuelLevel();
        if ("high".equals(fuelLevel)) {
            holder.fuelPercentImage.setImageResource(R.drawable.ic_level_high_green);
        } else if ("normal".equals(fuelLevel)) {
            holder.fuelPercentImage.setImageResource(R.drawable.ic_level_normal_yellow);
        } else {
            holder.fuelPercentImage.setImageResource(R.drawable.ic_level_low_red);
        }

        // A null severity leaves the icon as the layout set it. Otherwise "RED" and "YELLOW" pick
        // their own icons, and any other value, such as "GREEN" or "ORANGE", falls back to green.
        if (machine.getNormalAlertSeverity() != null) {
            switch (machine.getNormalAlertSeverity()) {
                case "RED":
                    holder.normalAlert.setImageResource(R.drawable.ic_alert_red);
                    break;
                case "YELLOW":
                    holder.normalAlert.setImageResource(R.drawable.ic_alert_yellow);
                    break;
                case "GREEN":
                default:
                    holder.normalAlert.setImageResource(R.drawable.ic_alert_green);
                    break;
            }
        }

        // Dims the service icon to 30% opacity when the machine has no service alert. The icon
        // stays clickable and, when tapped, shows the no-alerts toast.
        if (!machine.getServiceAlert()) {
            holder.serviceAlert.setAlpha(0.3f);
        }

        // A null time becomes an empty string, which is then substituted into the status string
        // resource, so the line still shows its fixed text around a blank value.
        String onlineStatusTime = machine.getStatusAsOnTime() != null ? AppUtils.formatTimeAndDate(machine.getStatusAsOnTime()) : "";

        holder.statusTime.setText(context.getString(R.string.machine_status_as_on, onlineStatusTime));
    }

    @Override
    public DealerHomeDetailsAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the row take its layout params from the
        // RecyclerView without being added to it. RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_machine_details, parent, false);
        return new MyViewHolder(view);
    }

    /**
     * An inner, non-static class, so click handling can read the adapter's machineList, context
     * and fromLocal directly.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.machine_image)
        CircleImageView machineImage;

        @BindView(R.id.online_status_image)
        RoundedImageView onlineStatusImage;

        @BindView(R.id.machine_vin)
        TextView machineVin;

        @BindView(R.id.total_hours)
        TextView totalHours;

        @BindView(R.id.fuel_percentage_image)
        ImageView fuelPercentImage;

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

        @BindView(R.id.fuel_percentage)
        TextView fuelPercentage;

        public MyViewHolder(View view) {
            super(view);
            // Fills the annotated fields and registers the click handler through the matching
            // binding class. The fields stay null until this call returns.
            ButterKnife.bind(this, view);
        }

        @OnClick({R.id.edit_machine_profile, R.id.item_list_machine, R.id.normal_alert, R.id.service_alert})
        public void onViewClicked(View view) {
            int position;
            Machine model;
            Intent intent;
            // A holder whose row is being removed or not yet laid out has no adapter position.
            // Returning here keeps the code below from indexing the list with -1.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            switch (view.getId()) {
                // Opens the machine profile with the VIN and the coordinates. The premium flag
                // extra is added only when both the model and its flag are non-null.
                case R.id.edit_machine_profile:
                    position = getAdapterPosition();
                    model = machineList.get(position);
                    intent = new Intent(context, MachineProfileActivity.class);
                    if (model != null && model.getPremiumFlag() != null) {
                        intent.putExtra("getPremiumFlag", model.getPremiumFlag());
                    }
                    intent.putExtra("latitude", machineList.get(position).getLatitude());
                    intent.putExtra("longitude", machineList.get(position).getLongitude());
                    intent.putExtra("vin", model.getVin());
                    context.startActivity(intent);
                    break;
                // The details screen gets the VIN under both "machineVin" and "vin", the premium
                // flag under "type", and the coordinates.
                case R.id.item_list_machine:
                    position = getAdapterPosition();
                    model = machineList.get(position);
                    intent = new Intent(context, MachineDetailsActivity.class);
                    intent.putExtra("machineVin", machineList.get(getAdapterPosition()).getVin());
                    intent.putExtra("type", machineList.get(getAdapterPosition()).getPremiumFlag());
                    intent.putExtra("latitude", machineList.get(getAdapterPosition()).getLatitude());
                    intent.putExtra("longitude", machineList.get(position).getLongitude());

                    if (!fromLocal) {
                        intent.putExtra("objectJson", new Gson().toJson(model));
                        intent.putExtra("fromLocale", false);
                    }

                    Bundle bundle = new Bundle();
                    // The cast throws ClassCastException unless Machine implements Serializable.
                    // The whole object travels in the extras bundle, alongside the JSON copy when
                    // fromLocal is false.
                    bundle.putSerializable("machineModel", (Serializable) machineList.get(getAdapterPosition()));
                    intent.putExtras(bundle);

                    intent.putExtra("vin", model.getVin());
                    context.startActivity(intent);
                    break;
                case R.id.normal_alert:
                    // Both alert icons follow the same rule. If the machine's flag for that alert
                    // kind is set, the alert screen opens for its VIN with fromDealer set to true;
                    // otherwise a short no-alerts toast appears.
                    if (machineList.get(getAdapterPosition()).getNormalAlert()) {
                        intent = new Intent(context, AlertActivity.class);
                        intent.putExtra("machineVin", machineList.get(getAdapterPosition()).getVin());
                        intent.putExtra("fromDealer", true);
                        context.startActivity(intent);
                    } else {
                        Toast.makeText(context, context.getResources().getString(R.string.no_alerts_found), Toast.LENGTH_SHORT).show();
                    }
                    break;
                case R.id.service_alert:
                    if (machineList.get(getAdapterPosition()).getServiceAlert()) {
                        intent = new Intent(context, ServiceAlertsActivity.class);
                        intent.putExtra("machineVin", machineList.get(getAdapterPosition()).getVin());
                        intent.putExtra("fromDealer", true);
                        context.startActivity(intent);
                    } else {
                        Toast.makeText(context, context.getResources().getString(R.string.no_alerts_found), Toast.LENGTH_SHORT).show();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type. A holder created for one position is therefore
        // reused only for a position with the same number, so icon choices and opacity never carry
        // over between different positions.
        return position;
    }
}
