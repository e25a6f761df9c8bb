/*
 * Lists SecurityAlert records in a RecyclerView. Each row shows the machine picture, VIN, alert
 * name, the formatted time the alert was generated, and a colored level icon. Holders bind their
 * views by id in their constructor, and onBindViewHolder fills them from the alert at the given
 * position. Rows have no click handling.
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
import com.jaldevik.livelinkapp.modelV2.SecurityAlert;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import app.common.AppUtils;
import app.common.ImageUtils;

public class DealerSecurityAlertAdapter extends RecyclerView.Adapter<DealerSecurityAlertAdapter.MyViewHolder> {
    /**
     * Held by reference. The item count and binding read it directly, so changes to it need a
     * matching notify call.
     */
    private ArrayList<SecurityAlert> securityAlertArrayList;
    private Context context;

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.machine_image)
        CircleImageView machineImage;
        @BindView(R.id.machine_vin)
        TextView machineVin;
        @BindView(R.id.indicatorImage)
        ImageView indicatorImage;
        @BindView(R.id.indicationText)
        TextView indicationText;
        @BindView(R.id.generatedTime)
        TextView generatedTime;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public DealerSecurityAlertAdapter(ArrayList<SecurityAlert> securityAlertArrayList, Context context) {
        this.securityAlertArrayList = securityAlertArrayList;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return securityAlertArrayList.size();
    }

    @Override
    public void onBindViewHolder(DealerSecurityAlertAdapter.MyViewHolder holder, int position) {
        SecurityAlert movie = securityAlertArrayList.get(position);
        // With no thumbnail, the platform's built-in image is shown. Otherwise the image is loaded
        // from the thumbnail, turned into a String, with the platform passed along.
        if (ImageUtils.isThumbnailEmpty(movie.getThumbnail())){
            holder.machineImage.setImageResource(ImageUtils.getPlatformImage(movie.getPlatform()));
        }else {
            ImageUtils.loadMachineImage(context, ""+movie.getThumbnail(), holder.machineImage, movie.getPlatform());
        }
        holder.machineVin.setText(movie.getVin());
        holder.indicationText.setText(movie.getName());

        // An alert with no generated time shows an empty time field.
        String time = "";
        if (movie.getEventGeneratedTime() != null) {
            time = AppUtils.formatTimeAndDate(movie.getEventGeneratedTime());
        }
        holder.generatedTime.setText(time);

        // Only "RED" selects the red icon. "YELLOW", null and any other value show the yellow
        // icon.
        String eventLevel = movie.getEventLevel();
        if ("YELLOW".equals(eventLevel)) {
            holder.indicatorImage.setImageResource(R.drawable.ic_level_normal_yellow);
        } else if ("RED".equals(eventLevel)) {
            holder.indicatorImage.setImageResource(R.drawable.ic_level_low_red);
        } else {
            holder.indicatorImage.setImageResource(R.drawable.ic_level_normal_yellow);
        }
    }

    @Override
    public DealerSecurityAlertAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent for layout params but not attached; RecyclerView attaches it.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_dealer_alert, parent, false);

        return new DealerSecurityAlertAdapter.MyViewHolder(itemView);
    }

    /**
     * Each position becomes its own view type, so a holder is reused only for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
