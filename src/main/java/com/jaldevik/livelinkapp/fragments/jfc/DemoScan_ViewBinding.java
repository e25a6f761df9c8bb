/*
 * Binds the DemoScan fragment's views to its fields and wires three click handlers, implementing
 * ButterKnife's Unbinder. The constructor finds each view by id in the source view and fails if
 * one is missing or has the wrong type. It keeps the three clickable views so unbind can later
 * detach their listeners. unbind must run once, after the constructor; a second call throws
 * because target is already null.
 */
package com.jaldevik.livelinkapp.fragments.jfc;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldevik.livelinkapp.R;

public class DemoScan_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; null means the bindings were already cleared.
   */
  private DemoScan target;

  /**
   * Kept only so unbind can remove the click listener it set on this view.
   */
  private View endDateTextView;

  private View startDateTextView;

  private View resetView;

  @UiThread
  public DemoScan_ViewBinding(final DemoScan target, View source) {
    this.target = target;

    // Reused for each clickable view, since each one needs both a typed field and a listener on
    // the same lookup.
    View view;
    target.machineRecyclerView = Utils.findRequiredViewAsType(source, R.id.machineRecyclerView, "field 'machineRecyclerView'", RecyclerView.class);
    target.Nodata = Utils.findRequiredViewAsType(source, R.id.Nodata, "field 'Nodata'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.startDateText, "field 'startDateText' and method 'startdate'");
    target.startDateText = Utils.castView(view, R.id.startDateText, "field 'startDateText'", TextView.class);
    startDateTextView = view;
    // Debounced listener, so a quick second tap does not call startdate again at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startdate();
      }
    });
    view = Utils.findRequiredView(source, R.id.endDateText, "field 'endDateText' and method 'enddate'");
    target.endDateText = Utils.castView(view, R.id.endDateText, "field 'endDateText'", TextView.class);
    endDateTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.enddate();
      }
    });
    target.startText = Utils.findRequiredViewAsType(source, R.id.startText, "field 'startText'", TextView.class);
    target.endText = Utils.findRequiredViewAsType(source, R.id.endText, "field 'endText'", TextView.class);
    target.datetext = Utils.findRequiredViewAsType(source, R.id.datetext, "field 'datetext'", TextView.class);
    view = Utils.findRequiredView(source, R.id.reset, "field 'reset' and method 'reset_filter'");
    target.reset = Utils.castView(view, R.id.reset, "field 'reset'", TextView.class);
    resetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reset_filter();
      }
    });
    target.homeScrollView = Utils.findRequiredViewAsType(source, R.id.homeScrollView, "field 'homeScrollView'", NestedScrollView.class);
    target.nodatatext = Utils.findRequiredViewAsType(source, R.id.nodatatext, "field 'nodatatext'", TextView.class);
    target.nodataview = Utils.findRequiredViewAsType(source, R.id.nodataview, "field 'nodataview'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DemoScan target = this.target;
    // Guards against a second unbind, which would otherwise find every field already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a failure part way through still counts as unbound.
    this.target = null;

    target.machineRecyclerView = null;
    target.Nodata = null;
    target.startDateText = null;
    target.endDateText = null;
    target.startText = null;
    target.endText = null;
    target.datetext = null;
    target.reset = null;
    target.homeScrollView = null;
    target.nodatatext = null;
    target.nodataview = null;

    // The anonymous listeners capture target, so detaching them keeps the views from holding the
    // fragment.
    startDateTextView.setOnClickListener(null);
    startDateTextView = null;
    endDateTextView.setOnClickListener(null);
    endDateTextView = null;
    resetView.setOnClickListener(null);
    resetView = null;
  }
}
