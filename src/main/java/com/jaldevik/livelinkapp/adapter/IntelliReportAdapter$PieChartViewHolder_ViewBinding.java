/*
 * Connects a PieChartViewHolder to its five views: the pie chart, two text views and two layout
 * containers. The constructor finds each view in the row by layout id, casts it to the field's
 * type and stores it on the holder. unbind clears the stored holder first and then nulls every
 * field, so a repeat unbind throws IllegalStateException.
 */
package com.jaldevik.livelinkapp.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.customviews.PieChartForVisualizationReports;

public class IntelliReportAdapter$PieChartViewHolder_ViewBinding implements Unbinder {
  private IntelliReportAdapter.PieChartViewHolder target;

  public IntelliReportAdapter$PieChartViewHolder_ViewBinding(IntelliReportAdapter.PieChartViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name appears in ButterKnife's exception if the id is not found in source.
    target.visualizationPieChart = Utils.findRequiredViewAsType(source, R.id.visualizationPie_chart, "field 'visualizationPieChart'", PieChartForVisualizationReports.class);
    target.pieChartCenter = Utils.findRequiredViewAsType(source, R.id.pie_chart_center, "field 'pieChartCenter'", TextView.class);
    target.detailsPieChart = Utils.findRequiredViewAsType(source, R.id.details_pie_chart, "field 'detailsPieChart'", TextView.class);
    target.visualizationHorizontalGraphViewContainer = Utils.findRequiredViewAsType(source, R.id.visualizationHorizontal_graph_view_container, "field 'visualizationHorizontalGraphViewContainer'", LinearLayout.class);
    target.visualizationPieChartGraphView = Utils.findRequiredViewAsType(source, R.id.visualizationPieChart_graph_view, "field 'visualizationPieChartGraphView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    IntelliReportAdapter.PieChartViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy keeps the holder reachable while its fields are cleared below.
    this.target = null;

    target.visualizationPieChart = null;
    target.pieChartCenter = null;
    target.detailsPieChart = null;
    target.visualizationHorizontalGraphViewContainer = null;
    target.visualizationPieChartGraphView = null;
  }
}
