/*
 * Shows a list of machine alerts in a RecyclerView, one row per MachineAlerts entry.
 * onCreateViewHolder inflates the alerts_machine_details_item layout, and MyViewHolder binds its
 * indicator icon, circle background and text views through ButterKnife. onBindViewHolder then
 * reads the alert at that position and styles the row. The event level picks the circle background
 * and the colour variant of the icon, the event type picks the icon family, and the alert name
 * becomes the row text.
 */
package com.jaldevik.livelinkapp.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.model.MachineAlerts;

import java.util.ArrayList;

public class AlertsMachineDetailsAdapter extends RecyclerView.Adapter<AlertsMachineDetailsAdapter.MyViewHolder> {


    /**
     * Held by reference from the constructor; getItemCount and onBindViewHolder read it directly,
     * so it must not be null and its size sets the row count.
     */
    private ArrayList<MachineAlerts> alerts;
    private Context context;


    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.alertsIndicator)
        ImageView alertsIndicator;

        @BindView(R.id.alertsCircle)
        RelativeLayout alertsCircle;

        @BindView(R.id.alertsText)
        TextView alertsText;


        public MyViewHolder(View view) {
            super(view);
            // Populates the three @BindView fields from view; they stay null until this runs.
            ButterKnife.bind(this, view);
        }
    }


    public AlertsMachineDetailsAdapter(ArrayList<MachineAlerts> alerts, Context context) {
        this.alerts = alerts;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        MachineAlerts machineAlert = alerts.get(position);
        // Both backgrounds are loaded on every bind, though only one is applied below.
        Drawable redAlertsCircle = ContextCompat.getDrawable(context, R.drawable.bg_alerts_circle_red);
        Drawable normalAlertsCircle = ContextCompat.getDrawable(context, R.drawable.bg_alerts_circle_normal);

        // The literal comes first, so a null level just compares false: "red" or "RED" gives the
        // red circle, and anything else, null included, gives the normal one.
        if ("RED".equalsIgnoreCase(machineAlert.getEventLevel())) {
            holder.alertsCircle.setBackground(redAlertsCircle);
        } else {
            holder.alertsCircle.setBackground(normalAlertsCircle);
        }

        // Matching is exact and case-sensitive, and the event type must not be null because a
        // String switch calls hashCode on it; a type outside the listed ones sets no indicator
        // image here.
        switch (machineAlert.getEventType()) {
            case "Service":
                // Each type follows the same rule: RED gives the red icon, YELLOW the yellow one,
                // and any other level the normal one. For example, type "Security" with level
                // "yellow" selects ic_security_alert_yellow.
                if ("RED".equalsIgnoreCase(machineAlert.getEventLevel())) {
                    holder.alertsIndicator.setImageResource(R.drawable.ic_service_alert_red);
                } else if ("YELLOW".equalsIgnoreCase(machineAlert.getEventLevel())) {
                    holder.alertsIndicator.setImageResource(R.drawable.ic_service_alert_yellow);
                } else  {
                    holder.alertsIndicator.setImageResource(R.drawable.ic_service_alert_normal);
                }
                break;

            case "Security":
                if ("RED".equalsIgnoreCase(machineAlert.getEventLevel())) {
                    holder.alertsIndicator.setImageResource(R.drawable.ic_security_alert_red);
                } else if ("YELLOW".equalsIgnoreCase(machineAlert.getEventLevel())) {
                    holder.alertsIndicator.setImageResource(R.drawable.ic_security_alert_yellow);
                } else  {
                    holder.alertsIndicator.setImageResource(R.drawable.ic_security_alert_normal);
                }
                break;

            case "Health":
                if ("RED".equalsIgnoreCase(machineAlert.getEventLevel())) {
                    holder.alertsIndicator.setImageResource(R.drawable.ic_health_alert_red);
                } else if ("YELLOW".equalsIgnoreCase(machineAlert.getEventLevel())) {
                    holder.alertsIndicator.setImageResource(R.drawable.ic_health_alert_yellow);
                } else  {
                    holder.alertsIndicator.setImageResource(R.drawable.ic_health_alert_normal);
                }
                break;


            case "Utilization":
                if ("RED".equalsIgnoreCase(machineAlert.getEventLevel())) {
                    holder.alertsIndicator.setImageResource(R.drawable.ic_utilization_alert_red);
                } else if ("YELLOW".equalsIgnoreCase(machineAlert.getEventLevel())) {
                    holder.alertsIndicator.setImageResource(R.drawable.ic_utilization_alert_yellow);
                } else  {
                    holder.alertsIndicator.setImageResource(R.drawable.ic_utilization_alert_normal);
                }
                break;

            // Landmark has no case body of its own and falls through, so it shares the location
            // icons.
            case "Landmark":
            case "Location":
                if ("RED".equalsIgnoreCase(machineAlert.getEventLevel())) {
                    holder.alertsIndicator.setImageResource(R.drawable.ic_location_alert_red);
                } else if ("YELLOW".equalsIgnoreCase(machineAlert.getEventLevel())) {
                    holder.alertsIndicator.setImageResource(R.drawable.ic_location_alert_yellow);
                } else  {
                    holder.alertsIndicator.setImageResource(R.drawable.ic_location_alert_normal);
                }
                break;

        }

        holder.alertsText.setText(machineAlert.getName());
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is still passed
        // so the root's layout params are resolved.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.alerts_machine_details_item, parent, false);
        return new MyViewHolder(itemView);
    }





    @Override
    public int getItemCount() {
        return alerts.size();
    }


}
