/*
 * Connects a DaysAdapterForHammerCharts.MyViewHolder to its item view. The constructor resolves
 * the required days TextView and daysSeparator and forwards taps on days to the holder's onClick.
 * unbind clears the holder fields and removes the listener. It must be constructed before unbind,
 * which can run once.
 */
package com.jaldevik.livelinkapp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldevik.livelinkapp.R;

public class DaysAdapterForHammerCharts$MyViewHolder_ViewBinding implements Unbinder {
  private DaysAdapterForHammerCharts.MyViewHolder target;

  /**
   * Remembered so unbind can clear the click listener set on it.
   */
  private View daysView;

  public DaysAdapterForHammerCharts$MyViewHolder_ViewBinding(
      final DaysAdapterForHammerCharts.MyViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.days, "field 'days' and method 'onClick'");
    target.days = Utils.castView(view, R.id.days, "field 'days'", TextView.class);
    daysView = view;
    // The ButterKnife debouncing wrapper swallows a second tap that arrives before the first has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.daysSeparator = Utils.findRequiredView(source, R.id.daysSeparator, "field 'daysSeparator'");
  }

  @Override
  public void unbind() {
    DaysAdapterForHammerCharts.MyViewHolder target = this.target;
    // Calling unbind again throws, as the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.days = null;
    target.daysSeparator = null;

    daysView.setOnClickListener(null);
    daysView = null;
  }
}
