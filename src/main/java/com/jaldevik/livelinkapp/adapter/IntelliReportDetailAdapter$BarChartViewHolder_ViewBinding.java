/*
 * Looks up the four views a bar chart item needs inside its inflated item view, stores them in the
 * holder's fields, and clears them again on unbind. The constructor must run first, and unbind may
 * be called only once.
 */
package com.jaldevik.livelinkapp.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.customviews.BarChartForVisualizationReport;

public class IntelliReportDetailAdapter$BarChartViewHolder_ViewBinding implements Unbinder {
  private IntelliReportDetailAdapter.BarChartViewHolder target;

  public IntelliReportDetailAdapter$BarChartViewHolder_ViewBinding(
      IntelliReportDetailAdapter.BarChartViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an error that cites the quoted field text when the id is absent from
    // source or the view has another type, so the layout must contain all four ids.
    target.barChartViewDetails = Utils.findRequiredViewAsType(source, R.id.visualization_reports_details_bar_chart_textview, "field 'barChartViewDetails'", TextView.class);
    target.barChartVisualizationReport = Utils.findRequiredViewAsType(source, R.id.visualization_reports_bar_chart, "field 'barChartVisualizationReport'", BarChartForVisualizationReport.class);
    target.visualizationHorizontalGraphViewContainer = Utils.findRequiredViewAsType(source, R.id.visualization_reports_horizontal_graph_view_container, "field 'visualizationHorizontalGraphViewContainer'", LinearLayout.class);
    target.visualizationPieChartGraphView = Utils.findRequiredViewAsType(source, R.id.visualization_reports_pie_chart_graph_view, "field 'visualizationPieChartGraphView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    IntelliReportDetailAdapter.BarChartViewHolder target = this.target;
    // A second call finds target already null and throws, so unbind works only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barChartViewDetails = null;
    target.barChartVisualizationReport = null;
    target.visualizationHorizontalGraphViewContainer = null;
    target.visualizationPieChartGraphView = null;
  }
}
