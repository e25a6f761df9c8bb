/*
 * Binds fifteen fields of CalendarView to views in source and wires three of them as click
 * targets: the start-date text calls startdate, the end-date text calls enddate and the reset text
 * calls reset_filter. Every lookup is required, so the layout must contain each id with a matching
 * view type. unbind clears all fields and detaches the three listeners, and a second call throws
 * because target is nulled first.
 */
package com.jaldevik.livelinkapp.screens;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldevik.livelinkapp.R;

public class CalendarView_ViewBinding implements Unbinder {

  /**
   * Null after unbind; its value also serves as the check for whether unbind has already run.
   */
  private CalendarView target;

  /**
   * viewStartDate, viewEndDate and viewReset keep the clickable views so unbind can remove their
   * listeners after the matching target fields are null.
   */
  private View viewStartDate;

  private View viewEndDate;

  private View viewReset;

  /**
   * The click listeners capture the target parameter, not the field, so nulling the field in
   * unbind does not silence them; that is why unbind also removes the listeners.
   */
  public CalendarView_ViewBinding(final CalendarView target, View source) {
    this.target = target;

    View view;
    // Plain fields are found and cast in one step. Fields that also carry a click method use
    // findRequiredView first, so the same view object can get a listener.
    target.hoursIcon = Utils.findRequiredViewAsType(source, R.id.hours_icon, "field 'hoursIcon'", ImageView.class);
    target.total_idle_fuel = Utils.findRequiredViewAsType(source, R.id.total_idle_fuel, "field 'total_idle_fuel'", ImageView.class);
    target.Machine_hrs = Utils.findRequiredViewAsType(source, R.id.Machine_hrs, "field 'Machine_hrs'", TextView.class);
    target.Fuel_hrs = Utils.findRequiredViewAsType(source, R.id.Fuel_hrs, "field 'Fuel_hrs'", TextView.class);
    target.Total_working_high = Utils.findRequiredViewAsType(source, R.id.Total_working_high, "field 'Total_working_high'", TextView.class);
    target.machineHours = Utils.findRequiredViewAsType(source, R.id.machine_hours, "field 'machineHours'", TextView.class);
    target.TotalhoursText = Utils.findRequiredViewAsType(source, R.id.Totalhours_text, "field 'TotalhoursText'", TextView.class);
    target.Totalhours = Utils.findRequiredViewAsType(source, R.id.Totalhours, "field 'Totalhours'", TextView.class);
    view = Utils.findRequiredView(source, R.id.start_date_text, "field 'startDateText' and method 'startdate'");
    target.startDateText = Utils.castView(view, R.id.start_date_text, "field 'startDateText'", TextView.class);
    viewStartDate = view;
    // Each click goes through a debouncing listener, so repeated quick taps do not all reach the
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startdate();
      }
    });
    view = Utils.findRequiredView(source, R.id.end_date_text, "field 'endDateText' and method 'enddate'");
    target.endDateText = Utils.castView(view, R.id.end_date_text, "field 'endDateText'", TextView.class);
    viewEndDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.enddate();
      }
    });
    // The reset text is both a bound field and the trigger for reset_filter.
    view = Utils.findRequiredView(source, R.id.reset, "field 'reset' and method 'reset_filter'");
    target.reset = Utils.castView(view, R.id.reset, "field 'reset'", TextView.class);
    viewReset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reset_filter();
      }
    });
    // The remaining fields have no click handlers.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.top_tool_bar, "field 'toolbar'", Toolbar.class);
    target.Container = Utils.findRequiredViewAsType(source, R.id.c_container, "field 'Container'", RelativeLayout.class);
    target.dateView = Utils.findRequiredViewAsType(source, R.id.date_view, "field 'dateView'", LinearLayout.class);
    target.totalview = Utils.findRequiredViewAsType(source, R.id.total_view, "field 'totalview'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CalendarView target = this.target;
    // Clearing this.target before anything else makes any later unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hoursIcon = null;
    target.total_idle_fuel = null;
    target.Machine_hrs = null;
    target.Fuel_hrs = null;
    target.Total_working_high = null;
    target.machineHours = null;
    target.TotalhoursText = null;
    target.Totalhours = null;
    target.startDateText = null;
    target.endDateText = null;
    target.reset = null;
    target.toolbar = null;
    target.Container = null;
    target.dateView = null;
    target.totalview = null;

    // The listeners are detached through the views saved in the constructor, because target's
    // fields are already null at this point.
    viewStartDate.setOnClickListener(null);
    viewStartDate = null;
    viewEndDate.setOnClickListener(null);
    viewEndDate = null;
    viewReset.setOnClickListener(null);
    viewReset = null;
  }
}
