/*
 * Connects a DaysAdapterForMachineUtilizationHours.MyViewHolder to its row view. The constructor
 * finds the day TextView and the separator in the source view, stores them on the holder and
 * forwards clicks on the day view to the holder's onClick. unbind reverses these steps and may
 * succeed only once.
 */
package com.jaldevik.livelinkapp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldevik.livelinkapp.R;

public class DaysAdapterForMachineUtilizationHours$MyViewHolder_ViewBinding implements Unbinder {
  private DaysAdapterForMachineUtilizationHours.MyViewHolder target;

  private View daysView;

  public DaysAdapterForMachineUtilizationHours$MyViewHolder_ViewBinding(
      final DaysAdapterForMachineUtilizationHours.MyViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the row layout has no view with this id, so a holder cannot be
    // built without its chip.
    view = Utils.findRequiredView(source, R.id.days, "field 'days' and method 'onClick'");
    target.days = Utils.castView(view, R.id.days, "field 'days'", TextView.class);
    // The view is kept separately so unbind can remove the click listener after the holder's
    // fields are nulled.
    daysView = view;
    // ButterKnife's debouncing listener ignores rapid repeat taps, so one tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.daysSeparator = Utils.findRequiredView(source, R.id.days_separator, "field 'daysSeparator'");
  }

  @Override
  public void unbind() {
    DaysAdapterForMachineUtilizationHours.MyViewHolder target = this.target;
    // Because target is cleared first, a repeated unbind sees null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.days = null;
    target.daysSeparator = null;

    daysView.setOnClickListener(null);
    daysView = null;
  }
}
