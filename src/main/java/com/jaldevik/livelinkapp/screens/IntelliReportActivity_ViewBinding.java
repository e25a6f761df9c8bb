/*
 * Connects IntelliReportActivity's view fields to the views in its layout and wires the range
 * text's click to onViewClicked. The constructor looks up each id in source, casts the view and
 * stores it on the target. unbind clears those fields and the click listener, and a second unbind
 * throws because target is already null.
 */
package com.jaldevik.livelinkapp.screens;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldevik.livelinkapp.R;

public class IntelliReportActivity_ViewBinding implements Unbinder {
  private IntelliReportActivity target;

  private View clickView;

  public IntelliReportActivity_ViewBinding(IntelliReportActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view has another type,
    // and the message names the field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolbar'", Toolbar.class);
    target.machinesHeaderTag = Utils.findRequiredViewAsType(source, R.id.machinesHeaderTag, "field 'machinesHeaderTag'", TextView.class);
    target.dateRangeIcon = Utils.findRequiredViewAsType(source, R.id.dateRangeIcon, "field 'dateRangeIcon'", ImageView.class);
    // This one view is both the graphDateRange field and the click target. It is kept in clickView
    // so that unbind can detach its listener.
    clickView = Utils.findRequiredView(source, R.id.graphDateRange, "field 'graphDateRange' and method 'onViewClicked'");
    target.graphDateRange = Utils.castView(clickView, R.id.graphDateRange, "field 'graphDateRange'", TextView.class
    );
    // DebouncingOnClickListener ignores repeat taps that arrive in quick succession, so a double
    // tap opens a single picker dialog.
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked();
      }
    });
    target.selectMachinesTag = Utils.findRequiredViewAsType(source, R.id.selectMachinesTag, "field 'selectMachinesTag'", TextView.class);
    target.allMachinesTag = Utils.findRequiredViewAsType(source, R.id.all_machines_tag, "field 'allMachinesTag'", TextView.class);
    target.intelliReportsRecycler = Utils.findRequiredViewAsType(source, R.id.intelli_reports_recycler, "field 'intelliReportsRecycler'", RecyclerView.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", TextView.class);
  }

  @Override
  public void unbind() {
    IntelliReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.machinesHeaderTag = null;
    target.dateRangeIcon = null;
    target.graphDateRange = null;
    target.selectMachinesTag = null;
    target.allMachinesTag = null;
    target.intelliReportsRecycler = null;
    target.noData = null;

    clickView.setOnClickListener(null);
    clickView = null;
  }
}
