/*
 * Connects each view field of ServiceAlertsDetailsActivity to a view found under a root view, and
 * clears those fields again on unbind. The constructor looks up every id with ButterKnife's
 * Utils.findRequiredViewAsType or Utils.findRequiredView, which fail when a required view is
 * absent, naming the field in the message. unbind nulls each field and may be called only once per
 * binding.
 */
package com.jaldevik.livelinkapp.screens;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.utils.RecyclerViewEmptySupport;

/**
 * Implements ButterKnife's Unbinder. ButterKnife.bind(this) in the activity's onCreate creates
 * one, using the activity window's decor view as source.
 */
public class ServiceAlertsDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind sets it to null, and that is how a second unbind is detected.
   */
  private ServiceAlertsDetailsActivity target;

  /**
   * Each lookup assigns directly to the activity's package-private fields, which is why those
   * fields cannot be private. The lookups run in the activity's declaration order.
   */
  public ServiceAlertsDetailsActivity_ViewBinding(ServiceAlertsDetailsActivity target, View source) {
    this.target = target;

    target.serviceOverDueContainer = Utils.findRequiredViewAsType(source, R.id.service_overdue_container, "field 'serviceOverDueContainer'", RelativeLayout.class);
    target.serviceDueContainer = Utils.findRequiredViewAsType(source, R.id.service_due_container, "field 'serviceDueContainer'", RelativeLayout.class);
    target.serviceOverdueKey = Utils.findRequiredViewAsType(source, R.id.service_overdue_key, "field 'serviceOverdueKey'", TextView.class);
    target.serviceOverdueValue = Utils.findRequiredViewAsType(source, R.id.service_overdue_value, "field 'serviceOverdueValue'", TextView.class);
    target.serviceOverdueDate = Utils.findRequiredViewAsType(source, R.id.service_overdue_date, "field 'serviceOverdueDate'", TextView.class);
    target.serviceDueKey = Utils.findRequiredViewAsType(source, R.id.service_due_key, "field 'serviceDueKey'", TextView.class);
    target.serviceDueValue = Utils.findRequiredViewAsType(source, R.id.service_due_value, "field 'serviceDueValue'", TextView.class);
    target.serviceDueDate = Utils.findRequiredViewAsType(source, R.id.service_due_date, "field 'serviceDueDate'", TextView.class);
    target.serviceOverdueTime = Utils.findRequiredViewAsType(source, R.id.service_overdue_time, "field 'serviceOverdueTime'", TextView.class);
    target.serviceDueTime = Utils.findRequiredViewAsType(source, R.id.service_due_time, "field 'serviceDueTime'", TextView.class);
    target.thumbnail = Utils.findRequiredViewAsType(source, R.id.thumbnail, "field 'thumbnail'", ImageView.class);
    target.serviceOverDueToday = Utils.findRequiredViewAsType(source, R.id.service_overdue_value_today_icon, "field 'serviceOverDueToday'", ImageView.class);
    target.serviceDueToday = Utils.findRequiredViewAsType(source, R.id.service_due_value_today_icon, "field 'serviceDueToday'", ImageView.class);
    target.serviceHistoryRecyclerView = Utils.findRequiredViewAsType(source, R.id.service_history_recycler_view, "field 'serviceHistoryRecyclerView'", RecyclerViewEmptySupport.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyLayout'", RelativeLayout.class);
    target.serviceTimelineContainer = Utils.findRequiredViewAsType(source, R.id.service_timeline_container, "field 'serviceTimelineContainer'", RelativeLayout.class);
    target.emptyTimelineText = Utils.findRequiredViewAsType(source, R.id.empty_timeline_text, "field 'emptyTimelineText'", TextView.class);
    target.serviceAlertBottomText = Utils.findRequiredViewAsType(source, R.id.service_alert_bottom_text, "field 'serviceAlertBottomText'", TextView.class);
    // Dashed_line3 is declared as a plain View, so the untyped lookup is used and no type check is
    // needed.
    target.Dashed_line3 = Utils.findRequiredView(source, R.id.Dashed_line3, "field 'Dashed_line3'");
  }

  /**
   * Takes a local copy, clears the field, and then uses the copy to null every view field, so the
   * activity stops holding those views. A second call finds target null and throws
   * IllegalStateException.
   */
  @Override
  public void unbind() {
    ServiceAlertsDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Any view field added to the activity needs a matching line here and one in the constructor.
    target.serviceOverDueContainer = null;
    target.serviceDueContainer = null;
    target.serviceOverdueKey = null;
    target.serviceOverdueValue = null;
    target.serviceOverdueDate = null;
    target.serviceDueKey = null;
    target.serviceDueValue = null;
    target.serviceDueDate = null;
    target.serviceOverdueTime = null;
    target.serviceDueTime = null;
    target.thumbnail = null;
    target.serviceOverDueToday = null;
    target.serviceDueToday = null;
    target.serviceHistoryRecyclerView = null;
    target.emptyLayout = null;
    target.serviceTimelineContainer = null;
    target.emptyTimelineText = null;
    target.serviceAlertBottomText = null;
    target.Dashed_line3 = null;
  }
}
