/*
 * Binds the activity's annotated view fields to views in its layout and routes clicks on the range
 * label to onViewClicked. unbind reverses this: it nulls each field and removes the listener, and
 * it can run only once.
 */
package com.jaldevik.livelinkapp.screens;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldevik.livelinkapp.R;

public class IntelliDigReportActivity_ViewBinding implements Unbinder {
  private IntelliDigReportActivity target;

  /**
   * The clicked view is kept so that unbind can remove its listener.
   */
  private View graphDateRangeView;

  public IntelliDigReportActivity_ViewBinding(final IntelliDigReportActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type. The
    // quoted text names the field in that message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.machinesHeaderTag = Utils.findRequiredViewAsType(source, R.id.machines_header_tag, "field 'machinesHeaderTag'", TextView.class);
    target.dateRangeIcon = Utils.findRequiredViewAsType(source, R.id.date_range_icon, "field 'dateRangeIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.graphDateRange, "field 'graphDateRange' and method 'onViewClicked'");
    target.graphDateRange = Utils.castView(view, R.id.graphDateRange, "field 'graphDateRange'", TextView.class);
    graphDateRangeView = view;
    // The debouncing listener drops a second tap that arrives before the first is handled, so one
    // tap opens one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.selectMachinesTag = Utils.findRequiredViewAsType(source, R.id.select_machines_tag, "field 'selectMachinesTag'", TextView.class);
    target.allMachinesTag = Utils.findRequiredViewAsType(source, R.id.all_machines_tag, "field 'allMachinesTag'", TextView.class);
    target.intelliDigReportsRecycler = Utils.findRequiredViewAsType(source, R.id.intelliDigReports_recycler, "field 'intelliDigReportsRecycler'", RecyclerView.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", TextView.class);
  }

  @Override
  public void unbind() {
    IntelliDigReportActivity target = this.target;
    // A second unbind call throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.machinesHeaderTag = null;
    target.dateRangeIcon = null;
    target.graphDateRange = null;
    target.selectMachinesTag = null;
    target.allMachinesTag = null;
    target.intelliDigReportsRecycler = null;
    target.noData = null;

    // Removing the listener drops the listener's reference to the activity.
    graphDateRangeView.setOnClickListener(null);
    graphDateRangeView = null;
  }
}
