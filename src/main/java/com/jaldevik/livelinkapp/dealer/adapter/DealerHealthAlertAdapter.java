/*
 * Shows a list of machine health alerts, one row per HealthAlert in the list given to the
 * constructor. onCreateViewHolder inflates the row layout, and ButterKnife fills the holder's view
 * fields. onBindViewHolder then copies one alert's image, VIN, name, formatted time and level icon
 * into those fields. The list is held by reference, so each bind reads whatever the list holds at
 * that moment.
 */
package com.jaldevik.livelinkapp.dealer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.modelV2.HealthAlert;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import app.common.AppUtils;
import app.common.ImageUtils;

public class DealerHealthAlertAdapter extends RecyclerView.Adapter<DealerHealthAlertAdapter.MyViewHolder> {

    private ArrayList<HealthAlert> healthAlertArrayList;
    private Context context;

    public DealerHealthAlertAdapter(ArrayList<HealthAlert> healthAlertArrayList,Context context) {
        this.healthAlertArrayList = healthAlertArrayList;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return healthAlertArrayList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull DealerHealthAlertAdapter.MyViewHolder holder, int position) {
        HealthAlert healthAlert  = healthAlertArrayList.get(position);

        // With no thumbnail the row shows a fixed image picked by platform; otherwise the
        // thumbnail is loaded, with the platform passed along as well.
        if(ImageUtils.isEmpty(healthAlert.getThumbnail())){
            holder.machineImage.setImageResource(ImageUtils.getPlatformImage(healthAlert.getPlatform()));
        }else {
            ImageUtils.loadMachineImage(context, "" + healthAlert.getThumbnail(), holder.machineImage,healthAlert.getPlatform());
        }

        holder.machineVin.setText(healthAlert.getVin());
        holder.indicationText.setText(healthAlert.getName());

        // A null generated time shows as empty text instead of going to the date formatter.
        String eventTime=healthAlert.getEventGeneratedTime()!=null ? AppUtils.formatDate(healthAlert.getEventGeneratedTime()) : "";
        holder.generatedTime.setText(eventTime);

        // "RED" gets the red low-level icon, while "YELLOW", any other value and null all get the
        // yellow icon. equals is called on the literal, so a null level does not throw.
        String event=healthAlert.getEventLevel();
        if("YELLOW".equals(event)){
            holder.indicatorImage.setImageResource(R.drawable.ic_level_normal_yellow);
        }
        else if("RED".equals(event)){
            holder.indicatorImage.setImageResource(R.drawable.ic_level_low_red);
        }
        else {
            holder.indicatorImage.setImageResource(R.drawable.ic_level_normal_yellow);
        }


    }

    @NonNull
    @Override
    public DealerHealthAlertAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent still
        // supplies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dealer_alert,parent,false);
        DealerHealthAlertAdapter.MyViewHolder viewHolder = new DealerHealthAlertAdapter.MyViewHolder(view);
        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row its own view type, so a holder is reused only for
        // the same position.
        return position;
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

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields from the row view; they stay null until this runs.
            ButterKnife.bind(this,itemView);
        }
    }
}
