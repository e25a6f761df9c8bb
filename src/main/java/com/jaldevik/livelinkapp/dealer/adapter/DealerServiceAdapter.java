/*
 * Lists service alerts in a RecyclerView, one row per ServiceAlert in the list given to the
 * constructor. The holder looks up its views by id when it is created and sets a click listener on
 * the row's alert area. onBindViewHolder fills the machine image, VIN, location, alert name and
 * formatted event time for the row's position. A tap reads the holder's current position, takes
 * that alert from the same list, and opens ServiceAlertsDetailsActivity with the VIN, model name
 * and the whole alert as JSON.
 */
package com.jaldevik.livelinkapp.dealer.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.modelV2.ServiceAlert;
import com.jaldevik.livelinkapp.screens.ServiceAlertsDetailsActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import app.common.ImageUtils;
import app.common.AppUtils;

public class DealerServiceAdapter extends RecyclerView.Adapter<DealerServiceAdapter.MyViewHolder> {
    private Context context;
    /**
     * The caller's list is kept as passed. A null list gives zero rows, so bind and the click
     * handler, which read it without a check, are never reached in that case.
     */
    private List<ServiceAlert> serviceAlertsList;

    public DealerServiceAdapter(List<ServiceAlert> serviceAlertsList, Context context) {
        this.serviceAlertsList = serviceAlertsList;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.dealer_v2_service_list_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        if (null != serviceAlertsList) {
            return serviceAlertsList.size();
        } else {
            return 0;
        }

    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final ServiceAlert serviceAlert = serviceAlertsList.get(position);
        // Without a thumbnail, the platform's drawable is set directly. Otherwise ImageUtils loads
        // the thumbnail, and the platform is passed to it as well.
        if (ImageUtils.isThumbnailEmpty(serviceAlert.getThumbnail())) {
            holder.machineImage.setImageResource(ImageUtils.getPlatformImage(serviceAlert.getPlatform()));
        } else {
            ImageUtils.loadPlatformImage(context, "" + serviceAlert.getThumbnail(), holder.machineImage, serviceAlert.getPlatform());
        }
        holder.machineVin.setText(serviceAlert.getVin());
        holder.location.setText(serviceAlert.getLocation());
        holder.serviceAlertName.setText(serviceAlert.getName());
        holder.generatedTime.setText(serviceAlert.getEventGeneratedTime());
        // The time text starts empty and is formatted only when a generated time exists, so a null
        // time shows a blank field. The text set on the line above is replaced either way.
        String dateTime = "";
        if (null != serviceAlert.getEventGeneratedTime()) {
            dateTime = AppUtils.formatTimeAndDate(serviceAlert.getEventGeneratedTime());
        }
        holder.generatedTime.setText(dateTime);
    }

    /**
     * Using the position as the view type gives each row its own type, so a holder is rebound only
     * at its own position number.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Holder that finds its views itself with findViewById instead of through ButterKnife.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        private CircleImageView machineImage;
        private TextView machineVin;
        private TextView location;
        private TextView generatedTime;
        private RelativeLayout serviceAlertView;
        private TextView serviceAlertName;
        private TextView overDueDate;
        private ImageView note;
        private ImageView editMachine;

        public MyViewHolder(View itemView) {
            super(itemView);
            machineImage = itemView.findViewById(R.id.machineImage);
            machineVin = itemView.findViewById(R.id.machineVin);
            location = itemView.findViewById(R.id.location);
            serviceAlertName = itemView.findViewById(R.id.serviceAlertName);
            overDueDate = itemView.findViewById(R.id.overDueDate);
            // The time view sits under the id generatedTime_605 in this layout, which differs from
            // the field name.
            generatedTime = itemView.findViewById(R.id.generatedTime_605);
            serviceAlertView = itemView.findViewById(R.id.serviceAlertView);
            // The listener is attached once per holder and looks up the position on each tap, so
            // it follows the row if the row moves in the list.
            serviceAlertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = getAdapterPosition();
                    Intent intent = new Intent(context, ServiceAlertsDetailsActivity.class);
                    ServiceAlert serviceAlert = serviceAlertsList.get(position);
                    // Concatenating with an empty string always sends a string. If the VIN or
                    // model is null, the extra holds the text "null".
                    intent.putExtra("vin", "" + serviceAlert.getVin());
                    intent.putExtra("modelName", "" + serviceAlert.getModel());
                    // The details screen reads the alert, its service info with it, as the search sends it.
                    intent.putExtra("objectJson", new com.google.gson.Gson().toJson(serviceAlert));
                    context.startActivity(intent);
                }
            });
        }

    }
}
