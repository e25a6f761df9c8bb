/*
 * Connects the five views of a pie chart row in VisualizationReportDetailAdapter to its
 * PieChartViewHolder. The constructor finds each one by id inside the row view and assigns it to
 * the matching holder field. unbind later sets every one of those fields back to null.
 */
package com.jaldevik.livelinkapp.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.customviews.PieChartForVisualizationReports;

public class VisualizationReportDetailAdapter$PieChartViewHolder_ViewBinding implements Unbinder {
    private VisualizationReportDetailAdapter.PieChartViewHolder target;

    @UiThread
    public VisualizationReportDetailAdapter$PieChartViewHolder_ViewBinding(VisualizationReportDetailAdapter.PieChartViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if its id is absent from the row or the view has a different class,
        // and the quoted field name appears in that message.
        target.visualizationPieChart = Utils.findRequiredViewAsType(source,R.id.visualizationPieChart, "field 'visualizationPieChart'", PieChartForVisualizationReports.class);
        target.pieChartCenter = Utils.findRequiredViewAsType(source,R.id.pieChartCenter, "field 'pieChartCenter'", TextView.class);
        target.detailsPieChart = Utils.findRequiredViewAsType(source,R.id.detailsPieChart, "field 'detailsPieChart'", TextView.class);
        // The bar chart holder binds these same two container ids, so both row layouts must define
        // them for either holder to be built.
        target.visualizationHorizontalGraphViewContainer = Utils.findRequiredViewAsType(source,R.id.visualizationHorizontalGraphViewContainer, "field 'visualizationHorizontalGraphViewContainer'", LinearLayout.class);
        target.visualizationPieChartGraphView = Utils.findRequiredViewAsType(source,R.id.visualizationPieChartGraphView, "field 'visualizationPieChartGraphView'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VisualizationReportDetailAdapter.PieChartViewHolder target = this.target;
        // The target is cleared on the first call, so calling unbind twice is caught here and
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is nulled in the same order; keep the two lists in
        // step when adding a view.
        target.visualizationPieChart = null;
        target.pieChartCenter = null;
        target.detailsPieChart = null;
        target.visualizationHorizontalGraphViewContainer = null;
        target.visualizationPieChartGraphView = null;
    }
}
