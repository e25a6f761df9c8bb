/*
 * Connects PieChartForVisualizationReports to its layout. It looks up a title, a pie chart, two
 * recycler views and three containers by id and stores each into the target. Only the legends
 * recycler view gets a click listener, which forwards to the target's no-argument onViewClicked.
 * unbind nulls the seven fields, detaches that single listener, and throws if called again.
 */
package com.jaldevik.livelinkapp.customviews;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.jaldevik.livelinkapp.R;

public class PieChartForVisualizationReports_ViewBinding implements Unbinder {
  private PieChartForVisualizationReports target;

  /**
   * Kept only so unbind can remove the legends click listener after the target field is cleared.
   */
  private View legendsView;

  public PieChartForVisualizationReports_ViewBinding(PieChartForVisualizationReports target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType looks up and casts in one step; it is used for every view that needs
    // no listener.
    target.pieChartTitle = Utils.findRequiredViewAsType(source, R.id.pieChartTitle, "field 'pieChartTitle'", TextView.class);
    target.machineHoursPieChart = Utils.findRequiredViewAsType(source, R.id.machineHoursPieChart, "field 'machineHoursPieChart'", PieChart.class);
    target.pieChartLayout = Utils.findRequiredViewAsType(source, R.id.pieChartLayout, "field 'pieChartLayout'", RelativeLayout.class);
    // The legends list uses a separate lookup and cast because the found view must also be stored
    // and given a listener.
    view = Utils.findRequiredView(source, R.id.legendsRecyclerView, "field 'legendsRecyclerView' and method 'onViewClicked'");
    target.legendsRecyclerView = Utils.castView(view, R.id.legendsRecyclerView, "field 'legendsRecyclerView'", RecyclerView.class);
    legendsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Unlike HelpCallOptionsView, the handler receives no view, since only one view is wired
        // to it.
        target.onViewClicked();
      }
    });
    target.daysRecyclerView = Utils.findRequiredViewAsType(source, R.id.daysRecyclerView, "field 'daysRecyclerView'", RecyclerView.class);
    target.pieChartContainer = Utils.findRequiredViewAsType(source, R.id.pieChartContainer, "field 'pieChartContainer'", RelativeLayout.class);
    target.blankDays = Utils.findRequiredViewAsType(source, R.id.blankDays, "field 'blankDays'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PieChartForVisualizationReports target = this.target;
    // Calling unbind twice fails here, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pieChartTitle = null;
    target.machineHoursPieChart = null;
    target.pieChartLayout = null;
    target.legendsRecyclerView = null;
    target.daysRecyclerView = null;
    target.pieChartContainer = null;
    target.blankDays = null;

    // Uses the stored reference because target.legendsRecyclerView was already set to null above.
    legendsView.setOnClickListener(null);
    legendsView = null;
  }
}
