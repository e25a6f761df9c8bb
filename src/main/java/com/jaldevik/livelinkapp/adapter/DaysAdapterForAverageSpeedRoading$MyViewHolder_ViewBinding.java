/*
 * Binds a row holder of the average-speed days adapter to its inflated row. The constructor looks
 * up the required days TextView and the separator view, and routes debounced clicks on days to the
 * holder's onClick. unbind then clears those fields and the click listener, and may be called only
 * once per binding.
 */
package com.jaldevik.livelinkapp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldevik.livelinkapp.R;

public class DaysAdapterForAverageSpeedRoading$MyViewHolder_ViewBinding implements Unbinder {
  private DaysAdapterForAverageSpeedRoading.MyViewHolder target;

  private View daysView;

  public DaysAdapterForAverageSpeedRoading$MyViewHolder_ViewBinding(
      final DaysAdapterForAverageSpeedRoading.MyViewHolder target, View source) {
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
    target.daysSeparator = Utils.findRequiredView(source, R.id.daysSeparator, "field 'daysSeparator'");
  }

  @Override
  public void unbind() {
    DaysAdapterForAverageSpeedRoading.MyViewHolder target = this.target;
    // A second unbind call fails here because the first one already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.days = null;
    target.daysSeparator = null;

    daysView.setOnClickListener(null);
    daysView = null;
  }
}
