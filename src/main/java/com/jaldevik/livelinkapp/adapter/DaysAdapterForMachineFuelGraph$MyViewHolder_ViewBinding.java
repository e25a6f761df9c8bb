/*
 * Wires a fuel-graph day chip holder to its item layout. The constructor finds the required day
 * TextView and separator, stores them in the holder's fields, and sends debounced taps on the day
 * view to the holder's onClick. unbind later drops those references.
 */
package com.jaldevik.livelinkapp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldevik.livelinkapp.R;

public class DaysAdapterForMachineFuelGraph$MyViewHolder_ViewBinding implements Unbinder {
  private DaysAdapterForMachineFuelGraph.MyViewHolder target;

  private View clickedView;

  public DaysAdapterForMachineFuelGraph$MyViewHolder_ViewBinding(DaysAdapterForMachineFuelGraph.MyViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.days, "field 'days' and method 'onClick'");
    target.days = Utils.castView(view, R.id.days, "field 'days'", TextView.class);
    clickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.daysSeparator = Utils.findRequiredView(source, R.id.days_separator, "field 'daysSeparator'");
  }

  @Override
  public void unbind() {
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once. Detaching the click listener stops the view from calling back into the holder.
    DaysAdapterForMachineFuelGraph.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.days = null;
    target.daysSeparator = null;

    clickedView.setOnClickListener(null);
    clickedView = null;
  }
}
