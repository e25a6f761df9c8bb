/*
 * Shows utilization alerts as rows. Each row has a machine image, the tag or the VIN, the alert
 * name, the event time and an indicator icon chosen by the alert level. onCreateViewHolder
 * inflates row_utilization_alert, and MyViewHolder binds its views with ButterKnife.
 * onBindViewHolder then fills those views from the alert at that position, using helpers from
 * ImageUtils and AppUtils.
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
import com.jaldevik.livelinkapp.modelV2.UtilizationAlert;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import app.common.AppUtils;
import app.common.ImageUtils;

public class UtilizationAlertAdapter extends RecyclerView.Adapter<UtilizationAlertAdapter.MyViewHolder> {

    /**
     * The caller's list is stored as is; getItemCount and onBindViewHolder read it directly.
     */
    private ArrayList<UtilizationAlert> alerts;
    boolean flag;
    private Activity activity;

    public UtilizationAlertAdapter(ArrayList<UtilizationAlert> alerts, Activity activity, boolean flag) {
        this.alerts = alerts;
        this.flag = flag;
        this.activity = activity;
    }

    @Override
    public UtilizationAlertAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        final View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_utilization_alert, parent, false);

        return new UtilizationAlertAdapter.MyViewHolder(itemView);
    }
/*here is where we bind the views in our recycler view/viewHolder to data from our dataset(data for each recycler view row*/
    @Override
    public void onBindViewHolder(UtilizationAlertAdapter.MyViewHolder holder, int position) {

        UtilizationAlert utilizationAlert = alerts.get(position);

        // Check thumbnail string
        if (ImageUtils.isEmpty(utilizationAlert.getThumbnail())) {
            // With no thumbnail, the row shows the image resource that ImageUtils.getPlatformImage
            // returns for the alert's platform.
            holder.machineImage.setImageResource(ImageUtils.getPlatformImage(utilizationAlert.getPlatform()));
        } else {
            // Adding the empty string turns the thumbnail into a String whatever its type. The
            // platform is passed along to loadImage as well.
            ImageUtils.loadImage(activity, "" + utilizationAlert.getThumbnail(), holder.machineImage, utilizationAlert.getPlatform());
        }

        // A non-empty tag is shown in place of the VIN. ImageUtils.isEmpty decides what counts as
        // empty.
        if (ImageUtils.isEmpty(utilizationAlert.getTag())) {
            holder.machineVin.setText(utilizationAlert.getVin());
        } else {
            holder.machineVin.setText(utilizationAlert.getTag());
        }

        holder.indicationText.setText(utilizationAlert.getName());


        // Starting from an empty string means a null event time clears the text instead of leaving
        // the previous alert's time in a reused row.
        String timeDateStr = "";
        if(utilizationAlert.getEventGeneratedTime()!=null) {
             timeDateStr =AppUtils.formatTimeAndDate(utilizationAlert.getEventGeneratedTime());
        }

        holder.machineStatusTime.setText(timeDateStr);
        // The comparisons are written as "YELLOW".equals(eventLevel), so a null level is safe. Any
        // level other than YELLOW or RED, null included, gets the plain utilization icon.
        String eventLevel = utilizationAlert.getEventLevel();
        //Change the indicator icon color based on level
        if ("YELLOW".equals(eventLevel)){
            holder.indicatorImage.setImageResource(R.drawable.ic_exclamation_yellow);
        } else if("RED".equals(eventLevel)){
            holder.indicatorImage.setImageResource(R.drawable.ic_exclamation_red);
        } else {
            holder.indicatorImage.setImageResource(R.drawable.ic_utilization);
        }

    }


    @Override
    public int getItemCount() {
        return alerts.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so a holder is only reused for
        // the same row.
        return position;
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivMachineImage)
        CircleImageView machineImage;

        @BindView(R.id.tvMachineVin)
        TextView machineVin;

        @BindView(R.id.ivIndicator)
        ImageView indicatorImage;

        @BindView(R.id.tvIndicationText)
        TextView indicationText;

        @BindView(R.id.tvMachineStatusTime)
        TextView machineStatusTime;

        @BindView(R.id.ivAlertRead)
        ImageView alertReadFlag;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through UtilizationAlertAdapter$MyViewHolder_ViewBinding.
            // It must run after super has set itemView.
            ButterKnife.bind(this, itemView);
        }

    }
}
