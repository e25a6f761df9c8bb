/*
 * Connects a BarChartViewHolder to four views inside one row view, then detaches it. The
 * constructor looks up each view by its layout id and stores it in the holder's matching field.
 * unbind nulls those fields again. unbind nulls the stored holder before clearing the fields, so a
 * second call hits the check and throws IllegalStateException.
 */
package com.jaldevik.livelinkapp.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.customviews.BarChartForVisualizationReport;

public class IntelliReportAdapter$BarChartViewHolder_ViewBinding implements Unbinder {
  private IntelliReportAdapter.BarChartViewHolder target;

  public IntelliReportAdapter$BarChartViewHolder_ViewBinding(IntelliReportAdapter.BarChartViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is not found under source. The quoted field name
    // appears in that exception's message.
    target.barChartViewDetails = Utils.findRequiredViewAsType(source, R.id.barChart_view_details, "field 'barChartViewDetails'", TextView.class);
    target.barChartVisualizationReport = Utils.findRequiredViewAsType(source, R.id.barChartVisualization_report, "field 'barChartVisualizationReport'", BarChartForVisualizationReport.class);
    target.visualizationHorizontalGraphViewContainer = Utils.findRequiredViewAsType(source, R.id.visualizationHorizontal_graph_view_container, "field 'visualizationHorizontalGraphViewContainer'", LinearLayout.class);
    target.visualizationPieChartGraphView = Utils.findRequiredViewAsType(source, R.id.visualizationPieChart_graph_view, "field 'visualizationPieChartGraphView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    IntelliReportAdapter.BarChartViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // From here on, the binding keeps no reference to the holder.
    this.target = null;

    target.barChartViewDetails = null;
    target.barChartVisualizationReport = null;
    target.visualizationHorizontalGraphViewContainer = null;
    target.visualizationPieChartGraphView = null;
  }
}
