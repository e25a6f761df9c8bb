/*
 * Lists health alerts in a RecyclerView, one health_alert_row per alert. onCreateViewHolder
 * inflates the row, and the holder's constructor binds its views. onBindViewHolder fills in the
 * machine image, machine label, alert name, time and severity icon from the HealthAlert at that
 * position.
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
import com.jaldevik.livelinkapp.modelV2.HealthAlert;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import app.common.AppUtils;
import app.common.ImageUtils;

public class HealthAlertAdapter extends RecyclerView.Adapter<HealthAlertAdapter.MyViewHolder> {
  private final ArrayList<HealthAlert> alerts;
  private Context context;
  private final boolean showThumbnails;

  public HealthAlertAdapter(Context context, ArrayList<HealthAlert> alerts, boolean showThumbnails) {
    this.context = context;
    this.alerts = alerts;
    this.showThumbnails = showThumbnails;
  }

  @Override
  public void onBindViewHolder(final MyViewHolder holder, final int position) {
    HealthAlert alerts1 = alerts.get(position);
    // Without a thumbnail the platform's stock image is shown; otherwise ImageUtils loads the
    // thumbnail, with the platform passed along.
    if (ImageUtils.isNullOrEmpty(alerts1.getThumbnail())) {
      holder.machineImage.setImageResource(ImageUtils.getPlatformImage(alerts1.getPlatform()));
    } else {
      String thumbnailImage = alerts1.getThumbnail() + "";
      ImageUtils.loadImage(context, thumbnailImage, holder.machineImage, alerts1.getPlatform());
    }
    // The machine's tag is shown when it is set; otherwise the VIN is shown.
    if (ImageUtils.isNullOrEmpty(alerts1.getTag())) {
      holder.machineVin.setText(alerts1.getVin());
    } else {
      holder.machineVin.setText(alerts1.getTag());
    }
    holder.indicationText.setText(alerts1.getName());
    String messageTime = "";
    // A missing generated time shows as empty text rather than a formatted date.
    if (alerts1.getEventGeneratedTime() != null) {
      messageTime = AppUtils.formatTimeAndDate(alerts1.getEventGeneratedTime());
    }

    holder.machineStatusTime.setText(messageTime);
    String eventLevel = alerts1.getEventLevel();
    // The constant comes first, so a null level cannot throw. YELLOW and RED get their own icons,
    // and any other value, null included, gets orange.
    if ("YELLOW".equals(eventLevel)) {
      holder.indicatorImage.setImageResource(R.drawable.event_level_yellow);
    } else if ("RED".equals(eventLevel)) {
      holder.indicatorImage.setImageResource(R.drawable.event_level_red);
    } else {
      holder.indicatorImage.setImageResource(R.drawable.event_level_orange);
    }
  }

  @Override
  public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
    View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.health_alert_row, viewGroup, false);
    return new MyViewHolder(view);
  }

  @Override
  public int getItemCount() {
    // The constructor has no null check, so the list passed in must be non-null.
    return alerts.size();
  }

  @Override
  public int getItemViewType(int position) {
    // Returning the position gives each row its own view type, so RecyclerView reuses a holder
    // only for the position it was created for.
    return position;
  }

  /**
   * Its fields are assigned directly by HealthAlertAdapter$MyViewHolder_ViewBinding, so they must
   * stay visible within the package.
   */
  public class MyViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.machine_image)
    CircleImageView machineImage;
    @BindView(R.id.machine_vin)
    TextView machineVin;
    @BindView(R.id.indicator_image)
    ImageView indicatorImage;
    @BindView(R.id.indication_text)
    TextView indicationText;
    @BindView(R.id.machine_status_time)
    TextView machineStatusTime;
    @BindView(R.id.alert_read_flag)
    ImageView alertReadFlag;
    @BindView(R.id.generated_time)
    TextView generatedtime;

    public MyViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
