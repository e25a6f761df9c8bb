/*
 * Wires a date-label row to its holder: the constructor finds the required days view, stores it in
 * the holder's field and sends its clicks to the holder's onClick through a debouncing listener.
 * unbind undoes this once, clearing the field and the listener; a second call throws because
 * target is already null.
 */
package com.jaldevik.livelinkapp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldevik.livelinkapp.R;

public class BreakfastPieChartDaysAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private BreakfastPieChartDaysAdapter.MyViewHolder target;

  private View daysView;

  public BreakfastPieChartDaysAdapter$MyViewHolder_ViewBinding(
      final BreakfastPieChartDaysAdapter.MyViewHolder target, View source) {
    this.target = target;

    View view=Utils.findRequiredView(source, R.id.days, "field 'days' and method 'onClick'");
    target.days= Utils.castView(view ,R.id.days, "field 'days'", TextView.class);
    // Kept so unbind can detach the click listener after the holder's field has been cleared.
    daysView=view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BreakfastPieChartDaysAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.days = null;

    daysView.setOnClickListener(null);
    daysView = null;
	}
}
