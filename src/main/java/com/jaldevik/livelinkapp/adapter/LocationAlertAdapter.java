/*
 * Lists machine location alerts, one row per LocationAlert. Binding fills the row from its alert:
 * an image, a title, the alert name, the formatted event time and an icon chosen by event level.
 * The image is a thumbnail loaded through ImageUtils, or a platform image when there is none. The
 * title is the tag, or the VIN when the tag is blank. The list is kept by reference, so changes to
 * it show only after the caller notifies the adapter.
 */
package com.jaldevik.livelinkapp.adapter;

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

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import app.common.AppUtils;
import app.common.ImageUtils;

public class LocationAlertAdapter extends RecyclerView.Adapter<LocationAlertAdapter.MyViewHolder> {


    private final ArrayList<LocationAlert> alerts;
    private final boolean readOnly;
    private Context context;

    public LocationAlertAdapter(Context context, ArrayList<LocationAlert> alerts, boolean readOnly) {
        this.alerts = alerts;
        this.readOnly = readOnly;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(MyViewHolder viewHolder, int i) {
        LocationAlert locationAlert = alerts.get(i);
        String imageUrl = "";

        // A blank thumbnail falls back to a bundled image picked by platform, so a row shows an
        // image even without a URL; the platform is passed to loadImage too.
        boolean isImageUrlBlank = ImageUtils.isBlank(locationAlert.getThumbnail());
        imageUrl = !isImageUrlBlank ? locationAlert.getThumbnail() : "";

        if (isImageUrlBlank) {
            viewHolder.machineImage.setImageResource(ImageUtils.getPlatformImage(locationAlert.getPlatform()));
        } else {
            ImageUtils.loadImage(context, imageUrl, viewHolder.machineImage, locationAlert.getPlatform());
        }
        // A non-blank tag replaces the VIN as the row's title.
        if (ImageUtils.isBlank(locationAlert.getTag())) {
            viewHolder.machineVin.setText(locationAlert.getVin());
        } else {
            viewHolder.machineVin.setText(locationAlert.getTag());
        }
        viewHolder.indicationText.setText(locationAlert.getName());
        String machineStatusTime = "";
        // A missing event time sets empty text rather than leaving the previous value, since the
        // view is written in both cases.
        if (locationAlert.getEventGeneratedTime() != null) {
            machineStatusTime = AppUtils.formatTimeAndDate(locationAlert.getEventGeneratedTime());
        }
        viewHolder.machineStatusTime.setText(machineStatusTime);

        String eventLevel = locationAlert.getEventLevel();
        // YELLOW gets the exclamation icon and RED gets the red triangle. Any other level,
        // including null, gets the default indicator. Calling equals on the literal keeps a null
        // level from throwing.
        if ("YELLOW".equals(eventLevel)) {
            viewHolder.indicatorImage.setImageResource(R.drawable.red_exclamation);
        } else if ("RED".equals(eventLevel)) {
            viewHolder.indicatorImage.setImageResource(R.drawable.triangle_red_indicator);
        } else {
            viewHolder.indicatorImage.setImageResource(R.drawable.ic_indicator);
        }


    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.list_item_machine_location_alert, viewGroup, false);

        MyViewHolder myViewHolder = new MyViewHolder(itemView);

        return myViewHolder;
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

        @BindView(R.id.machine_image)
        CircleImageView machineImage;

        @BindView(R.id.machine_vin)
        TextView machineVin;

        @BindView(R.id.indicator_image)
        ImageView indicatorImage;

        @BindView(R.id.indicator_txt)
        TextView indicationText;

        @BindView(R.id.machine_status_time)
        TextView machineStatusTime;

        @BindView(R.id.alert_read_flag)
        ImageView alertReadFlag;


        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

}
