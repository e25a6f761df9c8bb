/*
 * Connects a DaysAdapterForDigProfileutilization.MyViewHolder to its inflated row. The constructor
 * finds the days text cell and the separator inside the source view, stores them on the holder,
 * and sends clicks on the cell to the holder's onClick. unbind undoes this, and only one call to
 * it is allowed.
 */
package com.jaldevik.livelinkapp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldevik.livelinkapp.R;

public class DaysAdapterForDigProfileutilization$MyViewHolder_ViewBinding implements Unbinder {
  private DaysAdapterForDigProfileutilization.MyViewHolder target;

  private View sourceView;

  public DaysAdapterForDigProfileutilization$MyViewHolder_ViewBinding(
      final DaysAdapterForDigProfileutilization.MyViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception that quotes this description if the row has no
    // R.id.days view.
    view = Utils.findRequiredView(source, R.id.days, "field 'days' and method 'onClick'");
    target.days = Utils.castView(view, R.id.days, "field 'days'", TextView.class);
    // The clicked view is kept so that unbind can detach the listener from the same view it was
    // attached to.
    sourceView = view;
    // The debouncing listener collapses a burst of rapid taps so that onClick runs once instead of
    // once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.daysSeparator = Utils.findRequiredView(source, R.id.daysSeparator, "field 'daysSeparator'");
  }

  @Override
  public void unbind() {
    DaysAdapterForDigProfileutilization.MyViewHolder target = this.target;
    // Clearing target first makes a second unbind fail here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.days = null;
    target.daysSeparator = null;

    sourceView.setOnClickListener(null);
    sourceView = null;
  }
}
