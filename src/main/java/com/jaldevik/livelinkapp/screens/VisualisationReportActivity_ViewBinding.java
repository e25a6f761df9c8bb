/*
 * Connects the report activity to its layout. The constructor looks up each required view by id,
 * stores it in the activity's field and makes taps on the date-range label call onViewClicked;
 * unbind clears all of it.
 */
package com.jaldevik.livelinkapp.screens;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldevik.livelinkapp.R;

public class VisualisationReportActivity_ViewBinding implements Unbinder {
  private VisualisationReportActivity target;

  private View graphDateRangeView;

  public VisualisationReportActivity_ViewBinding(VisualisationReportActivity target, View source) {
    this.target = target;

    target.visualizationReportsRecycler = Utils.findRequiredViewAsType(source, R.id.visualizationReportsRecycler, "field 'visualizationReportsRecycler'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.graph_date_range, "field 'graphDateRange' and method 'onViewClicked'");
    target.graphDateRange = Utils.castView(view, R.id.graph_date_range, "field 'graphDateRange'", TextView.class);
    // Kept so unbind can still remove the click listener after the activity's field is cleared.
    graphDateRangeView = view;
    // DebouncingOnClickListener drops taps that arrive right after one it has just handled, so
    // rapid repeat taps do not open several range dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    target.selectMachinesTag = Utils.findRequiredViewAsType(source, R.id.selectMachinesTag, "field 'selectMachinesTag'", TextView.class);
    target.allMachinesTag = Utils.findRequiredViewAsType(source, R.id.allMachinesTag, "field 'allMachinesTag'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.noData, "field 'noData'", TextView.class);
  }

  @Override
  public void unbind() {
    VisualisationReportActivity target = this.target;
    // A second unbind throws, because the first one cleared the target, so callers must unbind
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.visualizationReportsRecycler = null;
    target.graphDateRange = null;
    target.selectMachinesTag = null;
    target.allMachinesTag = null;
    target.toolbar = null;
    target.noData = null;

    graphDateRangeView.setOnClickListener(null);
    graphDateRangeView = null;
  }
}
