/*
 * Looks up the holder's date TextView and separator in the inflated row, sends clicks on the date
 * through a debouncing listener to the holder's onClick, and reverses both steps in unbind.
 */
package com.jaldevik.livelinkapp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldevik.livelinkapp.R;

public class DaysAdapterForMachineCompass$MyViewHolder_ViewBinding implements Unbinder {
  private DaysAdapterForMachineCompass.MyViewHolder target;

  private View daysView;

  public DaysAdapterForMachineCompass$MyViewHolder_ViewBinding(
      final DaysAdapterForMachineCompass.MyViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'days' and method 'onClick'");
    target.days = Utils.castView(view, R.id.tv_date, "field 'days'", TextView.class);
    // Kept so unbind can still reach the view and detach its click listener after target has been
    // cleared.
    daysView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.daysSeparator = Utils.findRequiredView(source, R.id.view_bhl_separator, "field 'daysSeparator'");
  }

  @Override
  public void unbind() {
    DaysAdapterForMachineCompass.MyViewHolder target = this.target;
    // unbind may run only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.days = null;
    target.daysSeparator = null;

    // The listener is cleared through the saved daysView because target.days was nulled just
    // above.
    daysView.setOnClickListener(null);
    daysView = null;
  }
}
