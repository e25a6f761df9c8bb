/*
 * Connects a compaction weekly duty cycle MyViewHolder to its item layout. The constructor finds
 * the required days and days_separator views under source, casts days to TextView, stores both in
 * the holder, and forwards taps on days to the holder's onClick. unbind undoes this by nulling the
 * holder's fields and removing the click listener. A second unbind throws, because target is
 * already null.
 */
package com.jaldevik.livelinkapp.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldevik.livelinkapp.R;

public class DaysAdapterForCompactionWeeklyDutyCycle$MyViewHolder_ViewBinding implements Unbinder {
  private DaysAdapterForCompactionWeeklyDutyCycle.MyViewHolder target;

  private View daysView;

  @UiThread
  public DaysAdapterForCompactionWeeklyDutyCycle$MyViewHolder_ViewBinding(final DaysAdapterForCompactionWeeklyDutyCycle.MyViewHolder target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.days, "field 'days' and method 'onClick'");
    target.days = Utils.castView(view, R.id.days, "field 'days'", TextView.class);
    // Kept so that unbind can still detach the click listener after the holder's fields have been
    // cleared.
    daysView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.daysSeparator = Utils.findRequiredView(source, R.id.days_separator, "field 'daysSeparator'");
  }

  @Override
  @CallSuper
  public void unbind() {
    DaysAdapterForCompactionWeeklyDutyCycle.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.days = null;
    target.daysSeparator = null;

    daysView.setOnClickListener(null);
    daysView = null;
  }
}
