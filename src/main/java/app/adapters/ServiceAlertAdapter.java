/*
 * Shows service alerts as rows with a thumbnail, an identifier, a location, the alert name, an
 * unread flag and a formatted event time. Each bind reads one alert from the list given at
 * construction. When the showRead switch is true, the unread flag is hidden on every row. Rows
 * have no click handling, and each position has its own view type.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.common.AppUtils;
import app.common.ImageUtils;

import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.modelV2.ServiceAlert;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ServiceAlertAdapter extends RecyclerView.Adapter<ServiceAlertAdapter.AlertViewHolder> {

    /**
     * The list is used as given, and getItemCount reads its size directly, so the caller's changes
     * appear once the adapter is notified.
     */
    private List<ServiceAlert> alerts;
    private Context context;
    private boolean showRead;

    public ServiceAlertAdapter(Context context,List<ServiceAlert> alerts,boolean showRead) {
        this.alerts = alerts;
        this.showRead = showRead;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(final AlertViewHolder holder, final int position) {

        ServiceAlert serviceAlert = this.alerts.get(position);

        // With no thumbnail, the row gets a built-in image chosen by platform instead of loading
        // one.
        if (ImageUtils.isEmpty(serviceAlert.getThumbnail()))
            holder.thumbnail.setImageResource(ImageUtils.getPlatformImage(serviceAlert.getPlatform()));
        else
            ImageUtils.loadImage(context, (serviceAlert.getThumbnail()) + "", holder.thumbnail, serviceAlert.getPlatform());

        // A non-empty tag is shown in place of the VIN.
        if(ImageUtils.isEmpty(serviceAlert.getTag())){
            holder.vinText.setText(serviceAlert.getVin());
        } else {
            holder.vinText.setText(serviceAlert.getTag());
        }

        holder.locationText.setText(serviceAlert.getLocation());
        holder.nameText.setText(serviceAlert.getName());

        // The flag shows only when showRead is false, the alert is active and it has not been
        // read; any one of the three hides it.
        if (showRead || !serviceAlert.isActive || serviceAlert.getReadFlag()) {
            holder.flagIcon.setVisibility(View.GONE);
        } else {
            holder.flagIcon.setVisibility(View.VISIBLE);
        }

        // A null event time leaves the time text empty rather than passing null to the formatter.
        String timeAndDate = "";
        if(serviceAlert.getEventGeneratedTime() != null){
            timeAndDate = AppUtils.formatTimeAndDate(serviceAlert.getEventGeneratedTime());
        }
        holder.timeText.setText(timeAndDate);
    }

    @Override
    public AlertViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_service_alert, parent, false);

        return new AlertViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return alerts.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position as the view type means holders are reused only for the same
        // position.
        return position;
    }

    public class AlertViewHolder extends RecyclerView.ViewHolder {

        private CircleImageView thumbnail;
        private TextView vinText, locationText, nameText, detailText,timeText;
        private ImageView icon,flagIcon;

        public AlertViewHolder(View view) {
            super(view);
            thumbnail = (CircleImageView) view.findViewById(R.id.imgAlertThumbnail);
            vinText = (TextView) view.findViewById(R.id.vinTxt);
            locationText = (TextView) view.findViewById(R.id.txtAlertLocation);
            nameText = (TextView) view.findViewById(R.id.txtAlertName);
            detailText = (TextView) view.findViewById(R.id.txtAlertDetails);
            timeText = (TextView) view.findViewById(R.id.txtAlertTimeInfo);
            icon = (ImageView) view.findViewById(R.id.imgAlertIcon);
            flagIcon = (ImageView) view.findViewById(R.id.imgTimeIcon);
        }
    }
}
