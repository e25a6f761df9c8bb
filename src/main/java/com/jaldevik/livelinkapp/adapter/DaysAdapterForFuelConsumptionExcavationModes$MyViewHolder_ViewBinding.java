/*
 * Connects a MyViewHolder to its inflated item view. The constructor finds the days and
 * days_separator views, stores them in the holder, and sends days clicks to the holder's onClick.
 * unbind reverses all of this once and keeps the days view in daysView so it can remove the
 * listener.
 */
package com.jaldevik.livelinkapp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldevik.livelinkapp.R;

public class DaysAdapterForFuelConsumptionExcavationModes$MyViewHolder_ViewBinding implements Unbinder {
  private DaysAdapterForFuelConsumptionExcavationModes.MyViewHolder target;

  private View daysView;

  public DaysAdapterForFuelConsumptionExcavationModes$MyViewHolder_ViewBinding(
      final DaysAdapterForFuelConsumptionExcavationModes.MyViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with a message naming both the field and onClick if the layout has no
    // days view.
    view = Utils.findRequiredView(source, R.id.days, "field 'days' and method 'onClick'");
    target.days = Utils.castView(view, R.id.days, "field 'days'", TextView.class);
    daysView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so onClick runs once per burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.daysSeparator = Utils.findRequiredView(source, R.id.days_separator, "field 'daysSeparator'");
  }

  /**
   * Can run only once: target is cleared first, so a second call throws instead of nulling fields
   * again.
   */
  @Override
  public void unbind() {
    DaysAdapterForFuelConsumptionExcavationModes.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.days = null;
    target.daysSeparator = null;

    // Removing the listener stops the view from holding a reference to the holder through the
    // anonymous class.
    daysView.setOnClickListener(null);
    daysView = null;
  }
}
