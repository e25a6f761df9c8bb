/*
 * Binds one day chip holder to its item view: a single view lookup fills the TextView field and
 * also becomes the click target that forwards the clicked view to the holder's onClick. The
 * separator view is bound as a plain field. unbind() clears both fields and removes the listener,
 * and it may run only once.
 */
package com.jaldevik.livelinkapp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldevik.livelinkapp.R;

public class DaysAdapterForAverageFuelConsumption$MyViewHolder_ViewBinding implements Unbinder {
  private DaysAdapterForAverageFuelConsumption.MyViewHolder target;

  /**
   * Remembered so unbind() removes the listener from the same view.
   */
  private View daysView;

  public DaysAdapterForAverageFuelConsumption$MyViewHolder_ViewBinding(
      final DaysAdapterForAverageFuelConsumption.MyViewHolder target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click binding, so the description names both.
    view = Utils.findRequiredView(source, R.id.days, "field 'days' and method 'onClick'");
    // Checks that the found view is a TextView before assigning it to the field.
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
    DaysAdapterForAverageFuelConsumption.MyViewHolder target = this.target;
    // A second call finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.days = null;
    target.daysSeparator = null;

    daysView.setOnClickListener(null);
    daysView = null;
  }
}
