/*
 * Connects the activity's view fields to the views of its layout and later releases them. The
 * constructor looks up each field's id under the given root view and stores the result directly in
 * the activity's package-visible fields. It fails at bind time when a required view is missing,
 * and for the typed lookups also when the view has the wrong class. unbind nulls the same fields
 * and the stored target, so a second unbind call throws.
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

import com.github.mikephil.charting.charts.PieChart;
import com.jaldevik.livelinkapp.R;

public class FullScreenMachineWorkingHours_ViewBinding implements Unbinder {
    /**
     * The bound activity. unbind sets it to null, and that null is how a repeated unbind is
     * detected.
     */
    private FullScreenMachineWorkingHours target;

    /**
     * Each lookup passes a description naming the field, so the error raised for a missing id says
     * which field failed. The AsType variants also check the view's class, so a widget of the
     * wrong type under an id, e.g. something other than a PieChart under machine_hours_pie_chart,
     * fails here and not later in the activity.
     */
    public FullScreenMachineWorkingHours_ViewBinding(FullScreenMachineWorkingHours fullScreenMachineWorkingHours, View view) {
        this.target = fullScreenMachineWorkingHours;
        fullScreenMachineWorkingHours.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        fullScreenMachineWorkingHours.dateRange = Utils.findRequiredViewAsType(view, R.id.date_range, "field 'dateRange'", TextView.class);
        fullScreenMachineWorkingHours.machineHoursPieChart = Utils.findRequiredViewAsType(view, R.id.machine_hours_pie_chart, "field 'machineHoursPieChart'", PieChart.class);
        // dline1, viewTwo and viewThree are bound as plain View, so any widget type in the layout
        // satisfies them.
        fullScreenMachineWorkingHours.dline1 = Utils.findRequiredView(view, R.id.dline1, "field 'dline1'");
        fullScreenMachineWorkingHours.totalWorkingHoursValue = Utils.findRequiredViewAsType(view, R.id.total_working_hours_value, "field 'totalWorkingHoursValue'", TextView.class);
        fullScreenMachineWorkingHours.totalWorkingPercentValue = Utils.findRequiredViewAsType(view, R.id.total_working_percent_value, "field 'totalWorkingPercentValue'", TextView.class);
        fullScreenMachineWorkingHours.percent1 = Utils.findRequiredViewAsType(view, R.id.percent1, "field 'percent1'", TextView.class);
        fullScreenMachineWorkingHours.legend1 = Utils.findRequiredViewAsType(view, R.id.legend1, "field 'legend1'", LinearLayout.class);
        fullScreenMachineWorkingHours.viewTwo = Utils.findRequiredView(view, R.id.view_two, "field 'viewTwo'");
        fullScreenMachineWorkingHours.totalIdleHoursValue = Utils.findRequiredViewAsType(view, R.id.total_idle_hours_value, "field 'totalIdleHoursValue'", TextView.class);
        fullScreenMachineWorkingHours.totalIdlePercentValue = Utils.findRequiredViewAsType(view, R.id.total_idle_percent_value, "field 'totalIdlePercentValue'", TextView.class);
        fullScreenMachineWorkingHours.percent2 = Utils.findRequiredViewAsType(view, R.id.percent2, "field 'percent2'", TextView.class);
        fullScreenMachineWorkingHours.legend2 = Utils.findRequiredViewAsType(view, R.id.legend2, "field 'legend2'", LinearLayout.class);
        fullScreenMachineWorkingHours.viewThree = Utils.findRequiredView(view, R.id.view_three, "field 'viewThree'");
        fullScreenMachineWorkingHours.totalOffHoursValue = Utils.findRequiredViewAsType(view, R.id.total_off_hours_value, "field 'totalOffHoursValue'", TextView.class);
        fullScreenMachineWorkingHours.totalOffPercentValue = Utils.findRequiredViewAsType(view, R.id.total_off_percent_value, "field 'totalOffPercentValue'", TextView.class);
        fullScreenMachineWorkingHours.percent3 = Utils.findRequiredViewAsType(view, R.id.percent3, "field 'percent3'", TextView.class);
        fullScreenMachineWorkingHours.daysRecyclerView = Utils.findRequiredViewAsType(view, R.id.daysRecyclerView, "field 'daysRecyclerView'", RecyclerView.class);
        fullScreenMachineWorkingHours.pieChartContainer = Utils.findRequiredViewAsType(view, R.id.pie_chart_container, "field 'pieChartContainer'", RelativeLayout.class);
    }

    /**
     * Drops each view reference so the activity no longer holds the view tree. target is cleared
     * first, so any later call skips this block and reaches the exception.
     */
    @Override // butterknife.Unbinder
    public void unbind() {
        FullScreenMachineWorkingHours fullScreenMachineWorkingHours = this.target;
        if (fullScreenMachineWorkingHours != null) {
            this.target = null;
            fullScreenMachineWorkingHours.toolbar = null;
            fullScreenMachineWorkingHours.dateRange = null;
            fullScreenMachineWorkingHours.machineHoursPieChart = null;
            fullScreenMachineWorkingHours.dline1 = null;
            fullScreenMachineWorkingHours.totalWorkingHoursValue = null;
            fullScreenMachineWorkingHours.totalWorkingPercentValue = null;
            fullScreenMachineWorkingHours.percent1 = null;
            fullScreenMachineWorkingHours.legend1 = null;
            fullScreenMachineWorkingHours.viewTwo = null;
            fullScreenMachineWorkingHours.totalIdleHoursValue = null;
            fullScreenMachineWorkingHours.totalIdlePercentValue = null;
            fullScreenMachineWorkingHours.percent2 = null;
            fullScreenMachineWorkingHours.legend2 = null;
            fullScreenMachineWorkingHours.viewThree = null;
            fullScreenMachineWorkingHours.totalOffHoursValue = null;
            fullScreenMachineWorkingHours.totalOffPercentValue = null;
            fullScreenMachineWorkingHours.percent3 = null;
            fullScreenMachineWorkingHours.daysRecyclerView = null;
            fullScreenMachineWorkingHours.pieChartContainer = null;
            return;
        }
        // Reached when target is already null, as after a first unbind.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
