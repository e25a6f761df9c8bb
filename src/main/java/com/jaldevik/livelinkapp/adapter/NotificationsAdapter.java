/*
 * Keeps its own copy of the notification list and shows two row types, chosen by each entry's
 * viewType string: a date header or a notification card. A new list arrives through updateData,
 * which replaces the contents, redraws, closes the loading dialog and then tells the listener. On
 * a card, alerttype decides which header and description fields appear. Tapping a breakfast or
 * alert card opens its screen. The close icon reports type, id and position to the listener, which
 * does the deleting.
 */
package com.jaldevik.livelinkapp.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.model.NotificationListData.Notifications;
import com.jaldevik.livelinkapp.screens.AlertActivity;
import com.jaldevik.livelinkapp.screens.BreakfastAlertActivity;

import java.util.ArrayList;
import java.util.List;

import app.common.LoadingDialog;

/**
 * The notification inbox: a date header row for each "DATE_VIEW" entry and a notification row for
 * each "NOTIFICATION_VIEW" entry. Which header and text a row shows follows the alerttype the
 * screen gave it (breakfastHeader, salesforceHeader, alertList, otherlist); the close icon asks the
 * screen to delete that notification, and tapping a machine-update or alert row opens its report or
 * alerts.
 */
public class NotificationsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  public interface OnNotificationActionListener {
    /** Called after a new list has been handed to the adapter. */
    void onBound();

    /**
     * type and id come from the tapped entry; position is its adapter position at the moment of
     * the click.
     */
    void onCloseClicked(String type, Integer id, Integer position);
  }

  private static final int DATE_VIEW = 0;
  private static final int NOTIFICATION_VIEW = 1;

  private final Context context;
  private final OnNotificationActionListener listener;
  /**
   * The adapter's own list, filled by copying in updateData, so later changes to the caller's list
   * do not appear until the next updateData.
   */
  private final List<Notifications> notifications = new ArrayList<>();

  public NotificationsAdapter(Context context, OnNotificationActionListener listener) {
    this.context = context;
    this.listener = listener;
  }

  /**
   * A null list empties the inbox. The dialog is dismissed after notifyDataSetChanged and before
   * onBound, so the listener runs with the dialog already closed.
   */
  public void updateData(List<Notifications> data, LoadingDialog loadingDialog) {
    notifications.clear();
    if (data != null) notifications.addAll(data);
    notifyDataSetChanged();
    if (loadingDialog != null) loadingDialog.dismissSafely();
    listener.onBound();
  }

  @Override
  public int getItemViewType(int position) {
    // Any viewType other than exactly "DATE_VIEW", null included, becomes a notification card.
    return "DATE_VIEW".equals(notifications.get(position).getViewType()) ? DATE_VIEW : NOTIFICATION_VIEW;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(context);
    if (viewType == DATE_VIEW) {
      return new DateHolder(inflater.inflate(R.layout.notification_date_row, parent, false));
    }
    return new NotificationHolder(inflater.inflate(R.layout.notification_row, parent, false));
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    Notifications item = notifications.get(position);
    if (holder instanceof DateHolder) {
      ((DateHolder) holder).dateText.setText(item.getCreatedAt());
      return;
    }
    NotificationHolder row = (NotificationHolder) holder;
    String header;
    String description;
    // The default time is the notification's own; only alertList entries that have an alert time
    // replace it.
    String time = item.getTime();
    // The constant is compared first, so a null alerttype gives false and ends in the generic
    // notification fields.
    if ("breakfastHeader".equals(item.getAlerttype())) {
      header = item.getBreakfastHeader();
      description = item.getBreakfastDescription();
    } else if ("salesforceHeader".equals(item.getAlerttype())) {
      header = item.getSalesforceHeader();
      description = item.getSalesforceDescription();
    } else if ("alertList".equals(item.getAlerttype())) {
      header = item.getAlertTitle();
      description = item.getAlertDesc();
      // The alert's own time and date replace the time the notification was created.
      if (item.getAlertTime() != null) time = item.getAlertTime() + "  " + item.getGenarateDate();
    } else {
      header = item.getNotificationHeader();
      description = item.getNotificationDescription();
    }
    row.headerText.setText(header);
    row.descriptionText.setText(description);
    row.timeText.setText(time);
    row.vinText.setText(item.getVin());
    // The VIN line is hidden when there is no VIN, so cards without a machine take no space for
    // it.
    row.vinText.setVisibility(item.getVin() == null ? View.GONE : View.VISIBLE);
    // A machine-update row opens that day's report (the report screen's date mode); an alert row
    // opens the alerts of its machine.
    row.itemView.setOnClickListener(v -> {
      // Only breakfast and alert cards react to a tap; for other alert types the listener does
      // nothing.
      if ("breakfastHeader".equals(item.getAlerttype())) {
        context.startActivity(new Intent(context, BreakfastAlertActivity.class)
            .putExtra("date", item.getDate()).putExtra("navFromActivity", 1));
      } else if ("alertList".equals(item.getAlerttype())) {
        context.startActivity(new Intent(context, AlertActivity.class).putExtra("machineVin", item.getVin()));
      }
    });
    row.closeImage.setOnClickListener(v -> {
      // The position is read at click time, so it matches the list after earlier removals.
      // NO_POSITION means the row is being removed, and the click is then ignored.
      int pos = row.getAdapterPosition();
      if (pos != RecyclerView.NO_POSITION) {
        // The entry is looked up again by this fresh position rather than taken from the bound
        // item, so type and id belong to the row actually tapped.
        listener.onCloseClicked(notifications.get(pos).getType(), notifications.get(pos).getId(), pos);
      }
    });
  }

  @Override
  public int getItemCount() {
    return notifications.size();
  }

  static class DateHolder extends RecyclerView.ViewHolder {
    final TextView dateText;

    DateHolder(View view) {
      super(view);
      dateText = view.findViewById(R.id.notification_date);
    }
  }

  static class NotificationHolder extends RecyclerView.ViewHolder {
    final TextView headerText;
    final TextView descriptionText;
    final TextView timeText;
    final TextView vinText;
    final ImageView closeImage;

    NotificationHolder(View view) {
      super(view);
      headerText = view.findViewById(R.id.notification_header);
      descriptionText = view.findViewById(R.id.notification_description);
      timeText = view.findViewById(R.id.notification_time);
      vinText = view.findViewById(R.id.notification_vin);
      closeImage = view.findViewById(R.id.notification_close);
    }
  }
}
