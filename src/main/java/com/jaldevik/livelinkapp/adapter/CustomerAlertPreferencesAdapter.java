/*
 * Shows a list of alert preferences, one row per entry, each with an icon chosen by alert type,
 * the type name and a comma-joined list of enabled delivery channels. Rows are inflated in
 * onCreateViewHolder and filled in onBindViewHolder. A tap on a row's parent layout reaches the
 * listener passed to the constructor with that row's adapter position, so the caller maps the
 * position back into its own list.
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
import butterknife.OnClick;

import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.modelV2.AlertPreference;

import java.util.HashMap;
import java.util.List;

public class CustomerAlertPreferencesAdapter
    extends RecyclerView.Adapter<CustomerAlertPreferencesAdapter.MyViewHolder> {

  /**
   * Maps alert type text to its icon; only the five types put in populateIcons() have an entry.
   */
  private final HashMap<String, Integer> alertIcons = new HashMap<>();
  private List<AlertPreference> alertPreferences;
  private AlertPreferenceListener listener;
  private Context context;

  /**
   * The list is kept by reference, so changes the caller makes to it show up on the next bind.
   */
  public CustomerAlertPreferencesAdapter(Context context, List<AlertPreference> addressArrayList,
                                         AlertPreferenceListener listener) {
    this.context = context;
    this.alertPreferences = addressArrayList;
    this.listener = listener;
    // Must run before any bind, since onBindViewHolder looks icons up in this map.
    populateIcons();
  }

  private void populateIcons() {
    alertIcons.put("Service", R.drawable.ic_alert_type_service);
    alertIcons.put("Health", R.drawable.ic_alert_type_health);
    alertIcons.put("Utilization", R.drawable.ic_alert_type_utilization);
    alertIcons.put("Security", R.drawable.ic_alert_type_security);
    alertIcons.put("Landmark", R.drawable.ic_alert_type_landmark);
  }

  /**
   * Channel text is built from the two flags, for example SMS and email both on gives the SMS
   * label, a comma, then the email label; with neither on, the text is empty.
   */
  @Override public void onBindViewHolder(MyViewHolder holder, int position) {
    AlertPreference alertPreference = alertPreferences.get(position);

    holder.alertType.setText(alertPreference.getAlertType());
    // The tag carries the whole preference object, so code holding the view can recover the model.
    holder.alertType.setTag(alertPreference);
    // The icon is looked up with the same type string that is shown as the row text.
    holder.alertImage.setImageResource(alertIcons.get(alertPreference.getAlertType()));
    StringBuilder sb = new StringBuilder();
    if (alertPreference.getSms()) {
      sb.append(context.getString(R.string.channel_sms));
    }
    if (alertPreference.getEmail()) {
      // The comma is added only when an SMS label is already there, so email alone has no leading
      // comma.
      if (sb.length() > 0) {
        sb.append(",");
      }
      sb.append(context.getString(R.string.channel_email));
    }
    holder.alertSms.setText(sb.toString());
    // The last row has no divider below it.
    if (position == alertPreferences.size() - 1) {
      holder.divider.setVisibility(View.GONE);
    }
  }

  @Override public int getItemCount() {
    return alertPreferences.size();
  }

  @Override public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
    View itemView = LayoutInflater.from(viewGroup.getContext())
        .inflate(R.layout.list_item_customer_alert_preference, viewGroup, false);
    return new MyViewHolder(itemView);
  }

  /**
   * Each position gets its own view type, so RecyclerView reuses a holder only for the same
   * position.
   */
  @Override public int getItemViewType(int position) {
    return position;
  }

  /**
   * Callback receiving the adapter position of the tapped row.
   */
  public interface AlertPreferenceListener {
    void onPreferenceSelected(int position);
  }

  public class MyViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.alert_image)
    ImageView alertImage;
    @BindView(R.id.alert_type)
    TextView alertType;
    @BindView(R.id.alert_sms)
    TextView alertSms;
    @BindView(R.id.divider)
    View divider;

    public MyViewHolder(View itemView) {

      super(itemView);
      // Fills the @BindView fields and connects the @OnClick method to the row's parent layout.
      ButterKnife.bind(this,itemView);
    }

    @OnClick(R.id.rl_parent)
    public void onViewClicked() {
      // getAdapterPosition() returns RecyclerView.NO_POSITION (-1) if the row has been removed
      // from the adapter before the click is handled.
      listener.onPreferenceSelected(getAdapterPosition());
    }
  }
}
