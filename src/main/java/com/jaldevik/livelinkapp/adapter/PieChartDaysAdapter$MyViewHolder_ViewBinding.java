/*
 * Binds a PieChartDaysAdapter.MyViewHolder to its row by finding the required day label and
 * separator views and storing them in the holder's fields. Clicks on the day label go to
 * onTvDaysClicked through a debouncing listener. unbind reverses all of this and may run only once
 * per binding.
 */
package com.jaldevik.livelinkapp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldevik.livelinkapp.R;

public class PieChartDaysAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private PieChartDaysAdapter.MyViewHolder target;

  private View daysView;

  public PieChartDaysAdapter$MyViewHolder_ViewBinding(final PieChartDaysAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_days, "field 'days' and method 'onTvDaysClicked'");
    target.days = Utils.castView(view, R.id.tv_days, "field 'days'", TextView.class);
    daysView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onTvDaysClicked(clicked);
      }
    });
    target.daysSeparator = Utils.findRequiredView(source, R.id.days_separator, "field 'daysSeparator'");
  }

  @Override
  public void unbind() {
    PieChartDaysAdapter.MyViewHolder target = this.target;
    // target is cleared first, so a second unbind finds it null and throws instead of clearing
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.days = null;
    target.daysSeparator = null;

    daysView.setOnClickListener(null);
    daysView = null;
  }
}
