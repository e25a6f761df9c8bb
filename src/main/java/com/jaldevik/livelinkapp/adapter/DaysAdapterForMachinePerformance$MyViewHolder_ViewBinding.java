/*
 * Connects a DaysAdapterForMachinePerformance.MyViewHolder to its row view. The constructor looks
 * up the day TextView and the separator in the source view, stores them on the holder and forwards
 * clicks on the day view to the holder's onClick. unbind undoes all of this, and it can succeed
 * only once.
 */
package com.jaldevik.livelinkapp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldevik.livelinkapp.R;

public class DaysAdapterForMachinePerformance$MyViewHolder_ViewBinding implements Unbinder {
  private DaysAdapterForMachinePerformance.MyViewHolder target;

  private View daysView;

  public DaysAdapterForMachinePerformance$MyViewHolder_ViewBinding(
      final DaysAdapterForMachinePerformance.MyViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no view with this id, so a holder cannot be built
    // from a row that lacks the chip.
    view = Utils.findRequiredView(source, R.id.days, "field 'days' and method 'onClick'");
    target.days = Utils.castView(view, R.id.days, "field 'days'", TextView.class);
    // The raw view is kept so unbind can still detach the click listener after the holder's fields
    // are cleared.
    daysView = view;
    // ButterKnife's debouncing listener ignores rapid repeat taps, so one tap reaches onClick
    // once.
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
    DaysAdapterForMachinePerformance.MyViewHolder target = this.target;
    // Clearing target first means a second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.days = null;
    target.daysSeparator = null;

    daysView.setOnClickListener(null);
    daysView = null;
  }
}
