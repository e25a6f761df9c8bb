/*
 * Binds the four views of a bar chart row in VisualizationReportDetailAdapter to the fields of its
 * BarChartViewHolder, and clears them again. The constructor looks up each view by id under the
 * given source view and stores it in the holder. unbind nulls those same fields so the holder
 * stops referencing the row's views.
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
import com.jaldevik.livelinkapp.customviews.BarChartForVisualizationReport;

public class VisualizationReportDetailAdapter$BarChartViewHolder_ViewBinding implements Unbinder {
    private VisualizationReportDetailAdapter.BarChartViewHolder target;

    @UiThread
    public VisualizationReportDetailAdapter$BarChartViewHolder_ViewBinding(VisualizationReportDetailAdapter.BarChartViewHolder target, View source) {
        // Kept so that unbind can reach the holder; a null here later marks the binding as
        // cleared.
        this.target = target;

        // findRequiredViewAsType throws if the id is missing under source or the view has another
        // class, and the quoted field name goes into that message. So the row layout must contain
        // all four ids.
        target.barChartVisualizationReport = Utils.findRequiredViewAsType(source,R.id.barChartVisualizationReport, "field 'barChartVisualizationReport'", BarChartForVisualizationReport.class);
        target.barChartViewDetails = Utils.findRequiredViewAsType(source,R.id.barChartViewDetails, "field 'barChartViewDetails'", TextView.class);
        target.visualizationHorizontalGraphViewContainer = Utils.findRequiredViewAsType(source,R.id.visualizationHorizontalGraphViewContainer, "field 'visualizationHorizontalGraphViewContainer'", LinearLayout.class);
        target.visualizationPieChartGraphView = Utils.findRequiredViewAsType(source,R.id.visualizationPieChartGraphView, "field 'visualizationPieChartGraphView'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VisualizationReportDetailAdapter.BarChartViewHolder target = this.target;
        // A second unbind throws here instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each field bound in the constructor is nulled here, so a field added there needs a
        // matching line here.
        target.barChartVisualizationReport = null;
        target.barChartViewDetails = null;
        target.visualizationHorizontalGraphViewContainer = null;
        target.visualizationPieChartGraphView = null;
    }
}
