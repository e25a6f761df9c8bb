/*
 * Connects BreakfastAlertActivity's view fields to the views found in source, and its skip
 * button's clicks to onViewClicked; unbind undoes both. Each view is looked up as required with a
 * given type, so the layout must already contain every id, and unbind may run only once.
 */
package com.jaldevik.livelinkapp.screens;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jaldevik.livelinkapp.R;

public class BreakfastAlertActivity_ViewBinding implements Unbinder {

  private BreakfastAlertActivity target;

  /**
   * Kept so that unbind can detach the click listener after the activity's buttonSkip field has
   * been cleared.
   */
  private View viewButtonSkip;

  public BreakfastAlertActivity_ViewBinding(BreakfastAlertActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.top_tool_bar, "field 'toolbar'", Toolbar.class);
    target.breakfastAlertList = Utils.findRequiredViewAsType(source, R.id.breakfast_alert_list, "field 'breakfastAlertList'", RecyclerView.class);
    target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noDataText'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.timeRange = Utils.findRequiredViewAsType(source, R.id.time_range, "field 'timeRange'", TextView.class);
    target.totalMachinesCommunicating = Utils.findRequiredViewAsType(source, R.id.total_machines_communicating, "field 'totalMachinesCommunicating'", TextView.class);
    target.machineLayout = Utils.findRequiredViewAsType(source, R.id.machine_layout, "field 'machineLayout'", RelativeLayout.class);
    target.headerLayout = Utils.findRequiredViewAsType(source, R.id.header_layout, "field 'headerLayout'", CardView.class);
    // The description names both the field and the method, so a failed lookup reports everything
    // that needed this view.
    view = Utils.findRequiredView(source, R.id.buttonSkip, "field 'buttonSkip' and method 'onViewClicked'");
    target.buttonSkip = Utils.castView(view, R.id.buttonSkip, "field 'buttonSkip'", FloatingActionButton.class);
    viewButtonSkip = view;
    // Clicks reach the activity through a debouncing listener, which ignores clicks that come in
    // quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BreakfastAlertActivity target = this.target;
    // Because target is nulled first, a second unbind throws here instead of working on cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.breakfastAlertList = null;
    target.noDataText = null;
    target.date = null;
    target.timeRange = null;
    target.totalMachinesCommunicating = null;
    target.machineLayout = null;
    target.headerLayout = null;
    target.buttonSkip = null;

    // Removing the listener stops later clicks from reaching the activity through this binding.
    viewButtonSkip.setOnClickListener(null);
    viewButtonSkip = null;
  }
}
