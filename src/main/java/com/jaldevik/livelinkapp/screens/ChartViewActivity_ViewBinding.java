/*
 * Connects the chart screen's views to ChartViewActivity's fields: the toolbar, date range label,
 * three RecyclerViews for utilisation, fuel level and performance, their section layouts, total
 * and percent labels, divider views and the performance legend. The constructor assigns each by id
 * from source, and unbind nulls every one of them so the activity keeps no view references after
 * teardown. No click listeners are bound here.
 */
package com.jaldevik.livelinkapp.screens;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldevik.livelinkapp.R;

public class ChartViewActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled in unbind; null afterwards marks the binding as already
     * cleared.
     */
    private ChartViewActivity target;

    public ChartViewActivity_ViewBinding(ChartViewActivity target, View source) {
        this.target = target;

        // Each required lookup raises an error naming the field if the id is missing from the
        // layout or the view has a different type, so the layout must contain every id bound here.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.dateRange = Utils.findRequiredViewAsType(source, R.id.bar_date_range, "field 'dateRange'", TextView.class);
        target.mTextMachineWorkingHrs = Utils.findRequiredViewAsType(source, R.id.text_machine_working_hrs, "field 'mTextMachineWorkingHrs'", TextView.class);
        // The RecyclerViews arrive with no adapter or layout manager; this class sets neither.
        target.machineUtilizationDaysRecycler = Utils.findRequiredViewAsType(source, R.id.machine_utilization_days_recycler, "field 'machineUtilizationDaysRecycler'", RecyclerView.class);
        target.machineFuelLevelRecycler = Utils.findRequiredViewAsType(source, R.id.machine_fuel_level_recycler, "field 'machineFuelLevelRecycler'", RecyclerView.class);
        target.mTextMachineFuelLevel = Utils.findRequiredViewAsType(source, R.id.text_machine_fuel_level, "field 'mTextMachineFuelLevel'", TextView.class);
        target.machinePerformanceRecycler = Utils.findRequiredViewAsType(source, R.id.machine_performance_recycler, "field 'machinePerformanceRecycler'", RecyclerView.class);
        target.mTextMachinePerformanceHigh = Utils.findRequiredViewAsType(source, R.id.text_machine_performance_high, "field 'mTextMachinePerformanceHigh'", TextView.class);
        target.mTextMachinePerformanceMedium = Utils.findRequiredViewAsType(source, R.id.text_machine_performance_medium, "field 'mTextMachinePerformanceMedium'", TextView.class);
        target.mTextMachinePerformanceLow = Utils.findRequiredViewAsType(source, R.id.text_machine_performance_low, "field 'mTextMachinePerformanceLow'", TextView.class);
        target.mLinUtilisation = Utils.findRequiredViewAsType(source, R.id.lin_utilisation, "field 'mLinUtilisation'", LinearLayout.class);
        target.mLinFuelLevel = Utils.findRequiredViewAsType(source, R.id.lin_fuel_level, "field 'mLinFuelLevel'", LinearLayout.class);
        target.mLinPerformance = Utils.findRequiredViewAsType(source, R.id.lin_performance, "field 'mLinPerformance'", LinearLayout.class);
        // No type argument: the field accepts any View, so only the presence of the id is
        // required.
        target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
        target.mTextTotalHigh = Utils.findRequiredViewAsType(source, R.id.text_total_high, "field 'mTextTotalHigh'", TextView.class);
        target.mTextTotalMedium = Utils.findRequiredViewAsType(source, R.id.text_total_medium, "field 'mTextTotalMedium'", TextView.class);
        target.mTextTotalLow = Utils.findRequiredViewAsType(source, R.id.text_total_low, "field 'mTextTotalLow'", TextView.class);
        target.percent1 = Utils.findRequiredViewAsType(source, R.id.percent_1, "field 'percent1'", TextView.class);
        target.percent2 = Utils.findRequiredViewAsType(source, R.id.percent_2, "field 'percent2'", TextView.class);
        target.percent3 = Utils.findRequiredViewAsType(source, R.id.percent_3, "field 'percent3'", TextView.class);
        // Both divider lines are bound as plain Views, like mViewLine above.
        target.viewLine1 = Utils.findRequiredView(source, R.id.view_line1, "field 'viewLine1'");
        target.viewLine2 = Utils.findRequiredView(source, R.id.view_line2, "field 'viewLine2'");
        target.performanceLegends = Utils.findRequiredViewAsType(source, R.id.performance_legends, "field 'performanceLegends'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        ChartViewActivity target = this.target;
        // Throws on a second call instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // With no listeners attached in the constructor, clearing the fields is the whole
        // teardown.
        target.toolbar = null;
        target.dateRange = null;
        target.mTextMachineWorkingHrs = null;
        target.machineUtilizationDaysRecycler = null;
        target.machineFuelLevelRecycler = null;
        target.mTextMachineFuelLevel = null;
        target.machinePerformanceRecycler = null;
        target.mTextMachinePerformanceHigh = null;
        target.mTextMachinePerformanceMedium = null;
        target.mTextMachinePerformanceLow = null;
        target.mLinUtilisation = null;
        target.mLinFuelLevel = null;
        target.mLinPerformance = null;
        target.mViewLine = null;
        target.mTextTotalHigh = null;
        target.mTextTotalMedium = null;
        target.mTextTotalLow = null;
        target.percent1 = null;
        target.percent2 = null;
        target.percent3 = null;
        target.viewLine1 = null;
        target.viewLine2 = null;
        target.performanceLegends = null;
    }
}
