/*
 * Shows a list of security alerts in a RecyclerView, one inflated row per alert. The constructor's
 * list is kept by reference and read directly for the count and each bind. Each bind fills the
 * row's image, title, name, time and severity icon from one alert.
 */
package com.jaldevik.livelinkapp.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.modelV2.SecurityAlert;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import app.common.AppUtils;
import app.common.ImageUtils;

public class SecurityAlertAdapter extends RecyclerView.Adapter<SecurityAlertAdapter.MyViewHolder> {


    private ArrayList<SecurityAlert> alerts;

    private boolean enabled;

    private Activity activity;


    public SecurityAlertAdapter(ArrayList<SecurityAlert> alerts, Activity activity, boolean enabled) {
        this.alerts = alerts;
        this.enabled = enabled;
        this.activity = activity;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_security_alert, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        SecurityAlert securityAlert = alerts.get(position);
        // Without a thumbnail the row shows a fixed image chosen by platform; otherwise the
        // thumbnail is loaded, and the platform is passed to the loader too.
        if (ImageUtils.isNullOrEmpty(securityAlert.getThumbnail())) {
            holder.machineImage.setImageResource(ImageUtils.getPlatformImage(securityAlert.getPlatform()));
        } else {
            ImageUtils.loadImage(activity, "" + securityAlert.getThumbnail(), holder.machineImage, securityAlert.getPlatform());
        }
        // The tag takes precedence as the row title; the VIN is shown only when the tag is null or
        // empty.
        if (ImageUtils.isNullOrEmpty(securityAlert.getTag())) {
            holder.machineVin.setText(securityAlert.getVin());
        } else {
            holder.machineVin.setText(securityAlert.getTag());
        }
        holder.indicationText.setText(securityAlert.getName());

        // Stays blank when the alert has no event time, so the time view is still set on every
        // bind.
        String caseTime = "";

        if (securityAlert.getEventGeneratedTime() != null) {
            caseTime = AppUtils.formatTimeAndDate(securityAlert.getEventGeneratedTime());
        }
        holder.machineStatusTime.setText(caseTime);

        String alertCondition = securityAlert.getEventLevel();

        // Calling equals on the constant means a null level raises no exception; any level other
        // than exactly YELLOW or RED, null included, gets the normal icon.
        if ("YELLOW".equals(alertCondition)) {
            holder.indicatorImage.setImageResource(R.drawable.ic_security_alert_yellow);
        } else if ("RED".equals(alertCondition)) {
            holder.indicatorImage.setImageResource(R.drawable.ic_security_alert_red);
        } else {
            holder.indicatorImage.setImageResource(R.drawable.ic_security_alert_normal);
        }

    }


    @Override
    public int getItemCount() {
        return alerts.size();
    }


    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {



        @BindView(R.id.machine_img)
        CircleImageView machineImage;



        @BindView(R.id.machine_vin)
        TextView machineVin;



        @BindView(R.id.indicator_img)
        ImageView indicatorImage;

        @BindView(R.id.indication_text)
        TextView indicationText;

        @BindView(R.id.machine_status_time)
        TextView machineStatusTime;

        @BindView(R.id.alert_read_flag)
        ImageView alertReadFlag;

        public MyViewHolder(View view) {
            super(view);
            // Fills the annotated fields from the row view at construction, before any bind reads
            // them.
            ButterKnife.bind(this, view);
        }

    }
}
