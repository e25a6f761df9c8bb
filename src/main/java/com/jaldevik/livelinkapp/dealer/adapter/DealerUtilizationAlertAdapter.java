/*
 * Lists utilization alerts in a RecyclerView, one row per UtilizationAlert in the list given to
 * the constructor. The holder gets its five views through ButterKnife. onBindViewHolder sets the
 * machine image, VIN, alert name, formatted event time and a red or red-yellow indicator for the
 * row's position. Rows have no click handling.
 */
package com.jaldevik.livelinkapp.dealer.adapter;

import android.content.Context;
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

import app.common.ImageUtils;
import app.common.AppUtils;

public class DealerUtilizationAlertAdapter extends RecyclerView.Adapter<DealerUtilizationAlertAdapter.MyViewHolder> {
    private Context context;
    /**
     * The caller's list is kept as passed. It must not be null, since getItemCount calls size on
     * it directly.
     */
    private ArrayList<UtilizationAlert> utilizationAlertArrayList;

    public DealerUtilizationAlertAdapter(ArrayList<UtilizationAlert> utilizationAlertArrayList, Context context) {
        this.utilizationAlertArrayList = utilizationAlertArrayList;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.dealer_v2_utilization_alert_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return utilizationAlertArrayList.size();
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final UtilizationAlert utilizationAlert = utilizationAlertArrayList.get(position);
        // Without a thumbnail the platform drawable is set. Otherwise ImageUtils loads the
        // thumbnail, and the platform is passed to it as well.
        if (ImageUtils.isThumbnailEmpty(utilizationAlert.getThumbnail())) {
            holder.machineImage.setImageResource(ImageUtils.getPlatformImage(utilizationAlert.getPlatform()));
        } else {
            ImageUtils.loadPlatformImage(context, "" + utilizationAlert.getThumbnail(), holder.machineImage, utilizationAlert.getPlatform());
        }
        holder.machineVin.setText(utilizationAlert.getVin());
        holder.indicationText.setText(utilizationAlert.getName());
        // A null generated time leaves the time field blank instead of reaching formatTimeAndDate.
        String dateTime = "";
        if (null != utilizationAlert.getEventGeneratedTime()) {
            dateTime = AppUtils.formatTimeAndDate(utilizationAlert.getEventGeneratedTime());
        }
        holder.generatedTime.setText(dateTime);
        String eventLevel = utilizationAlert.getEventLevel();
        // The constants come first in equals, so a null level is handled. "RED" gets the red icon,
        // while "YELLOW", null and any other value get the red-yellow icon.
        if ("YELLOW".equals(eventLevel)) {
            holder.indicatorImage.setImageResource(R.drawable.ic_redyellow_alert);
        } else if ("RED".equals(eventLevel)) {
            holder.indicatorImage.setImageResource(R.drawable.ic_redalert);
        } else {
            holder.indicatorImage.setImageResource(R.drawable.ic_redyellow_alert);
        }
    }

    /**
     * Using the position as the view type gives each row its own type, so a holder is rebound only
     * at its own position number.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.machineImage)
        CircleImageView machineImage;
        @BindView(R.id.machineVin)
        TextView machineVin;
        @BindView(R.id.indicatorImage)
        ImageView indicatorImage;
        @BindView(R.id.indicationText)
        TextView indicationText;
        @BindView(R.id.generatedTime)
        TextView generatedTime;

        public MyViewHolder(View itemView) {
            super(itemView);
            // ButterKnife runs the DealerUtilizationAlertAdapter$MyViewHolder_ViewBinding
            // constructor for this holder, which fills the five fields above.
            ButterKnife.bind(this, itemView);
        }

    }
}
