/*
 * Connects a DaysAdapterForFuelConsumption.MyViewHolder to its inflated row. The constructor looks
 * up the required days TextView and daysSeparator by id, stores them in the holder's fields, and
 * sends debounced clicks on the days view to the holder's onClick. unbind undoes this once by
 * nulling those fields and detaching the listener.
 */
package com.jaldevik.livelinkapp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldevik.livelinkapp.R;

public class DaysAdapterForFuelConsumption$MyViewHolder_ViewBinding implements Unbinder {
  private DaysAdapterForFuelConsumption.MyViewHolder target;

  private View daysClickView;

  public DaysAdapterForFuelConsumption$MyViewHolder_ViewBinding(
      final DaysAdapterForFuelConsumption.MyViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.days, "field 'days' and method 'onClick'");
    target.days = Utils.castView(view, R.id.days, "field 'days'", TextView.class);
    // Kept so unbind can detach the click listener after target.days has already been nulled.
    daysClickView = view;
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
    DaysAdapterForFuelConsumption.MyViewHolder target = this.target;
    // A second call finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.days = null;
    target.daysSeparator = null;

    daysClickView.setOnClickListener(null);
    daysClickView = null;
  }
}
