/*
 * Connects a MyViewHolder to its item view. The constructor finds the required days TextView and
 * separator in source, stores them in the holder's fields, and routes clicks on days to the
 * holder's onClick through a debouncing listener. unbind undoes all of this and may run only once:
 * target doubles as the bound flag, so a second call throws IllegalStateException.
 */
package com.jaldevik.livelinkapp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldevik.livelinkapp.R;

public class DaysAdapterForTravelSwingTime$MyViewHolder_ViewBinding implements Unbinder {
  private DaysAdapterForTravelSwingTime.MyViewHolder target;

  private View daysView;

  public DaysAdapterForTravelSwingTime$MyViewHolder_ViewBinding(
      final DaysAdapterForTravelSwingTime.MyViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.days, "field 'days' and method 'onClick'");
    target.days = Utils.castView(view, R.id.days, "field 'days'", TextView.class);
    // Kept separately so unbind can still detach the click listener after the holder's own days
    // field has been cleared.
    daysView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View clicked) {
            target.onClick(clicked);
          }
        });
    target.daysSeparator = Utils.findRequiredView(source, R.id.days_separator, "field 'daysSeparator'");
  }

  @Override
  public void unbind() {
    DaysAdapterForTravelSwingTime.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.days = null;
    target.daysSeparator = null;

    daysView.setOnClickListener(null);
    daysView = null;
  }
}
