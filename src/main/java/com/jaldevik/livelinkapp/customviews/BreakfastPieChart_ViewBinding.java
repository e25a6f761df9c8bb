/*
 * Binds BreakfastPieChart's seven view fields by id from the view passed in, and nulls them again
 * in unbind. BreakfastPieChart calls ButterKnife.bind in onAttachedToWindow and unbind in
 * onDetachedFromWindow, so these fields are set only while it is attached. Each lookup is
 * required, so the inflated layout must hold every id with a matching view type.
 */
package com.jaldevik.livelinkapp.customviews;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.jaldevik.livelinkapp.R;

public class BreakfastPieChart_ViewBinding implements Unbinder {
  private BreakfastPieChart target;

  public BreakfastPieChart_ViewBinding(BreakfastPieChart target, View source) {
    this.target = target;

    target.machineWorkingHoursText = Utils.findRequiredViewAsType(source, R.id.machine_working_hours_text, "field 'machineWorkingHoursText'", TextView.class);
    target.machineHoursPieChart = Utils.findRequiredViewAsType(source, R.id.machineHoursPieChart, "field 'machineHoursPieChart'", PieChart.class);
    target.totalWorkingHoursValue = Utils.findRequiredViewAsType(source, R.id.total_working_hours_value, "field 'totalWorkingHoursValue'", TextView.class);
    target.totalIdleHoursValue = Utils.findRequiredViewAsType(source, R.id.total_idle_hours_value, "field 'totalIdleHoursValue'", TextView.class);
    target.totalOffHoursValue = Utils.findRequiredViewAsType(source, R.id.total_off_hours_value, "field 'totalOffHoursValue'", TextView.class);
    target.daysRecyclerView = Utils.findRequiredViewAsType(source, R.id.dayRecycler, "field 'daysRecyclerView'", RecyclerView.class);
    // pieChartContainer is the field BreakfastPieChart.addModel checks to tell whether binding has
    // happened.
    target.pieChartContainer = Utils.findRequiredViewAsType(source, R.id.pie_chart_container_layout, "field 'pieChartContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BreakfastPieChart target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw instead of clearing the fields twice.
    this.target = null;

    target.machineWorkingHoursText = null;
    target.machineHoursPieChart = null;
    target.totalWorkingHoursValue = null;
    target.totalIdleHoursValue = null;
    target.totalOffHoursValue = null;
    target.daysRecyclerView = null;
    target.pieChartContainer = null;
  }
}
