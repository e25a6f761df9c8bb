/*
 * Connects one day entry's views to its holder. The constructor finds the required day label and
 * separator in the inflated item view and stores them on the holder. Clicks on the label go
 * through a debouncing listener to the holder's onClick. unbind undoes all of this once.
 */
package com.jaldevik.livelinkapp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldevik.livelinkapp.R;

public class DaysAdapterForPowerBands$MyViewHolder_ViewBinding implements Unbinder {
  private DaysAdapterForPowerBands.MyViewHolder target;

  private View daysView;

  public DaysAdapterForPowerBands$MyViewHolder_ViewBinding(
      final DaysAdapterForPowerBands.MyViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.days, "field 'days' and method 'onClick'");
    target.days = Utils.castView(view, R.id.days, "field 'days'", TextView.class);
    daysView = view;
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
    DaysAdapterForPowerBands.MyViewHolder target = this.target;
    // A null target means unbind has already run, so a second call fails here and does not touch
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.days = null;
    target.daysSeparator = null;

    // The label's click listener is removed so clicks stop reaching the holder once its fields are
    // null.
    daysView.setOnClickListener(null);
    daysView = null;
  }
}
