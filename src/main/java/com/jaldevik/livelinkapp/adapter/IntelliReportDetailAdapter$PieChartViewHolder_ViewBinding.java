/*
 * Looks up the five views a pie chart item needs inside its inflated item view, stores them in the
 * holder's fields, and clears them again on unbind. The binding keeps the holder in target until
 * unbind, which may run only once.
 */
package com.jaldevik.livelinkapp.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.customviews.PieChartForVisualizationReports;

public class IntelliReportDetailAdapter$PieChartViewHolder_ViewBinding implements Unbinder {
  private IntelliReportDetailAdapter.PieChartViewHolder target;

  public IntelliReportDetailAdapter$PieChartViewHolder_ViewBinding(
      IntelliReportDetailAdapter.PieChartViewHolder target, View source) {
    this.target = target;

    // The view under this id must be a PieChartForVisualizationReports; a missing or differently
    // typed view makes the lookup throw, naming the field in the quoted text.
    target.visualizationPieChart = Utils.findRequiredViewAsType(source, R.id.visualization_reportsView, "field 'visualizationPieChart'", PieChartForVisualizationReports.class);
    target.pieChartCenter = Utils.findRequiredViewAsType(source, R.id.visualization_reports_pie_chart_textview, "field 'pieChartCenter'", TextView.class);
    target.detailsPieChart = Utils.findRequiredViewAsType(source, R.id.visualization_reports_details_pie_chart_textview, "field 'detailsPieChart'", TextView.class);
    target.visualizationHorizontalGraphViewContainer = Utils.findRequiredViewAsType(source, R.id.visualization_reports_horizontal_graph_view_container, "field 'visualizationHorizontalGraphViewContainer'", LinearLayout.class);
    target.visualizationPieChartGraphView = Utils.findRequiredViewAsType(source, R.id.visualization_reports_pie_chart_graph_view, "field 'visualizationPieChartGraphView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    IntelliReportDetailAdapter.PieChartViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind hit the check above and throw.
    this.target = null;

    // Nulling the fields drops the holder's references to the item's views.
    target.visualizationPieChart = null;
    target.pieChartCenter = null;
    target.detailsPieChart = null;
    target.visualizationHorizontalGraphViewContainer = null;
    target.visualizationPieChartGraphView = null;
  }
}
