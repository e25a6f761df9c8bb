/*
 * Lists location alerts as RecyclerView rows built from the item_dealer_alert layout. Each row
 * shows the machine image, the VIN, the alert name, the formatted generation time and an indicator
 * icon chosen from the alert level. The rows are display-only, with no click handling.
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
import com.jaldevik.livelinkapp.modelV2.LocationAlert;

import app.common.AppUtils;
import app.common.ImageUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class DealerLocationAlertAdapter extends RecyclerView.Adapter<DealerLocationAlertAdapter.MyViewHolder> {

    /**
     * Held by reference, and positions from RecyclerView index straight into it, so changes must
     * be followed by an adapter notification.
     */
    private ArrayList<LocationAlert> locationAlertArrayList;
    private Context context;

    public DealerLocationAlertAdapter(ArrayList<LocationAlert> locationAlertArrayList, Context context) {
        this.locationAlertArrayList = locationAlertArrayList;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return locationAlertArrayList.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        LocationAlert locationAlert = locationAlertArrayList.get(position);

        // With no thumbnail, the platform's bundled image is shown. Otherwise ImageUtils loads the
        // thumbnail, and is also given the platform.
        if (ImageUtils.isEmpty(locationAlert.getThumbnail())) {
            holder.machineImage.setImageResource(ImageUtils.getPlatformImage(locationAlert.getPlatform()));
        } else {
            ImageUtils.loadImage(context, "" + locationAlert.getThumbnail(),
                    holder.machineImage, locationAlert.getPlatform());
        }

        holder.machineVin.setText(locationAlert.getVin());
        holder.indicationText.setText(locationAlert.getName());

        // A null generation time leaves the time text empty rather than passing null to the
        // formatter.
        String eventGeneratedTime = locationAlert.getEventGeneratedTime() != null ? AppUtils.formatTimeAndDate(locationAlert.getEventGeneratedTime()) : "";
        holder.generatedTime.setText(eventGeneratedTime);

        // Only the exact string "RED" gives the red icon. "YELLOW" and every other value,
        // including null or a lowercase "red", show the yellow icon.
        String eventLevel = locationAlert.getEventLevel();
        if ("YELLOW".equals(eventLevel)) {
            holder.indicatorImage.setImageResource(R.drawable.ic_level_normal_yellow);
        } else if ("RED".equals(eventLevel)) {
            holder.indicatorImage.setImageResource(R.drawable.ic_level_low_red);
        } else {
            holder.indicatorImage.setImageResource(R.drawable.ic_level_normal_yellow);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_dealer_alert, parent, false);
        return new MyViewHolder(view);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.machine_image)
        CircleImageView machineImage;

        @BindView(R.id.machine_vin)
        TextView machineVin;

        @BindView(R.id.indicator_image)
        ImageView indicatorImage;

        @BindView(R.id.indication_text)
        TextView indicationText;

        @BindView(R.id.generated_time)
        TextView generatedTime;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
