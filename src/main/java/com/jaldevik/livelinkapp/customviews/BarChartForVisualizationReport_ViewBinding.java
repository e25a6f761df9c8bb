/*
 * Binds a BarChartForVisualizationReport's title, bar chart, two recycler views and container from
 * its view by id, with each lookup required and cast to the field's type. unbind clears those
 * fields so the views can be released. It nulls target first, so a second call throws
 * IllegalStateException.
 */
package com.jaldevik.livelinkapp.customviews;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.jaldevik.livelinkapp.R;

public class BarChartForVisualizationReport_ViewBinding implements Unbinder {
  private BarChartForVisualizationReport target;

  public BarChartForVisualizationReport_ViewBinding(BarChartForVisualizationReport target,
      View source) {
    this.target = target;

    // A missing id, or a view of another type, throws here with the field named in the message.
    target.barChartTitle = Utils.findRequiredViewAsType(source, R.id.barchart_title, "field 'barChartTitle'", TextView.class);
    target.barChartVisualization = Utils.findRequiredViewAsType(source, R.id.bar_chart_visualization, "field 'barChartVisualization'", BarChart.class);
    target.legendsRecyclerView = Utils.findRequiredViewAsType(source, R.id.mypieLegends, "field 'legendsRecyclerView'", RecyclerView.class);
    target.daysRecyclerView = Utils.findRequiredViewAsType(source, R.id.dayRecycler, "field 'daysRecyclerView'", RecyclerView.class);
    target.barChartContainer = Utils.findRequiredViewAsType(source, R.id.barchart_container_layout, "field 'barChartContainer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    BarChartForVisualizationReport target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields marks the binding as spent, even if a later line fails.
    this.target = null;

    target.barChartTitle = null;
    target.barChartVisualization = null;
    target.legendsRecyclerView = null;
    target.daysRecyclerView = null;
    target.barChartContainer = null;
  }
}
