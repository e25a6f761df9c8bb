/*
 * Looks up the bar-chart row's four views by id in the row view and stores them in the holder's
 * fields, then clears those fields again in unbind. unbind also nulls this binder's own reference
 * to the holder, so it may run only once for each binding.
 */
package com.jaldevik.livelinkapp.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.customviews.BarChartForVisualizationReport;

public class VisualizationReportAdapter$BarChartViewHolder_ViewBinding implements Unbinder {
  private VisualizationReportAdapter.BarChartViewHolder target;

  public VisualizationReportAdapter$BarChartViewHolder_ViewBinding(
      VisualizationReportAdapter.BarChartViewHolder target, View source) {
    // Kept so that unbind can null this same holder's fields later. A null value here means the
    // bindings are already cleared.
    this.target = target;

    // Each lookup searches source for the id and casts the view to the given class. The quoted
    // text names the field in the exception thrown when the view is absent or is of another type.
    target.barChartViewDetails = Utils.findRequiredViewAsType(source, R.id.details_bar_chart, "field 'barChartViewDetails'", TextView.class);
    target.barChartVisualizationReport = Utils.findRequiredViewAsType(source, R.id.bar_chart_visualization_report, "field 'barChartVisualizationReport'", BarChartForVisualizationReport.class);
    target.visualizationHorizontalGraphViewContainer = Utils.findRequiredViewAsType(source, R.id.visualization_horizontal_graph_view_container, "field 'visualizationHorizontalGraphViewContainer'", LinearLayout.class);
    target.visualizationPieChartGraphView = Utils.findRequiredViewAsType(source, R.id.visualization_pie_chart_graph_view, "field 'visualizationPieChartGraphView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VisualizationReportAdapter.BarChartViewHolder target = this.target;
    // A second unbind call lands here, because the first call sets the reference to null just
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barChartViewDetails = null;
    target.barChartVisualizationReport = null;
    target.visualizationHorizontalGraphViewContainer = null;
    target.visualizationPieChartGraphView = null;
  }
}
