/*
 * Attaches the pie-chart row's five views, looked up by id in the row view, to the matching fields
 * of its holder, and detaches them in unbind. The constructor and unbind list the same fields.
 * Adding a bound field to the holder therefore means adding both a lookup and a null assignment
 * here.
 */
package com.jaldevik.livelinkapp.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.customviews.PieChartForVisualizationReports;

public class VisualizationReportAdapter$PieChartViewHolder_ViewBinding implements Unbinder {
  private VisualizationReportAdapter.PieChartViewHolder target;

  public VisualizationReportAdapter$PieChartViewHolder_ViewBinding(
      VisualizationReportAdapter.PieChartViewHolder target, View source) {
    this.target = target;

    // An id missing from the inflated layout, or bound there to a view of another class, makes
    // this constructor throw. The pie-chart layout must therefore contain all five ids.
    target.visualizationPieChart = Utils.findRequiredViewAsType(source, R.id.visualization_pie_chart, "field 'visualizationPieChart'", PieChartForVisualizationReports.class);
    target.pieChartCenter = Utils.findRequiredViewAsType(source, R.id.pie_chart_center, "field 'pieChartCenter'", TextView.class);
    target.detailsPieChart = Utils.findRequiredViewAsType(source, R.id.details_pie_chart, "field 'detailsPieChart'", TextView.class);
    target.visualizationHorizontalGraphViewContainer = Utils.findRequiredViewAsType(source, R.id.visualization_horizontal_graph_view_container, "field 'visualizationHorizontalGraphViewContainer'", LinearLayout.class);
    target.visualizationPieChartGraphView = Utils.findRequiredViewAsType(source, R.id.visualization_pie_chart_graph_view, "field 'visualizationPieChartGraphView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VisualizationReportAdapter.PieChartViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so that any later unbind call fails the null check above.
    this.target = null;

    target.visualizationPieChart = null;
    target.pieChartCenter = null;
    target.detailsPieChart = null;
    target.visualizationHorizontalGraphViewContainer = null;
    target.visualizationPieChartGraphView = null;
  }
}
