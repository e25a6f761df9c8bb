/*
 * Looks up the full-screen pie chart's child views by resource id inside a source view and stores
 * them in the target's fields, then clears those fields again on unbind. The constructor does
 * every lookup at once, so the source must already hold every listed id. A missing or wrongly
 * typed view makes the required-view lookup throw rather than leave a field null. Each binding can
 * be unbound only once.
 */
package com.jaldevik.livelinkapp.customviews;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.jaldevik.livelinkapp.R;

public class PieChartFullScreenView_ViewBinding implements Unbinder {
  private PieChartFullScreenView target;

  /**
   * The description string passed with each lookup names the field, so a failure message points at
   * the field whose id was absent or had the wrong view type.
   */
  public PieChartFullScreenView_ViewBinding(PieChartFullScreenView target, View source) {
    this.target = target;

    target.machineHoursPieChart = Utils.findRequiredViewAsType(source, R.id.machineHoursPieChart, "field 'machineHoursPieChart'", PieChart.class);
    target.totalWorkingHoursValue = Utils.findRequiredViewAsType(source, R.id.totalWorkingHoursValue, "field 'totalWorkingHoursValue'", TextView.class);
    target.totalIdleHoursValue = Utils.findRequiredViewAsType(source, R.id.totalIdleHoursValue, "field 'totalIdleHoursValue'", TextView.class);
    target.totalOffHoursValue = Utils.findRequiredViewAsType(source, R.id.totalOffHoursValue, "field 'totalOffHoursValue'", TextView.class);
    target.pieChartContainer = Utils.findRequiredViewAsType(source, R.id.pieChartContainer, "field 'pieChartContainer'", RelativeLayout.class);
    target.daysRecyclerView = Utils.findRequiredViewAsType(source, R.id.daysRecyclerView, "field 'daysRecyclerView'", RecyclerView.class);
    target.totalWorkingPercentValue = Utils.findRequiredViewAsType(source, R.id.totalWorkingPercentValue, "field 'totalWorkingPercentValue'", TextView.class);
    target.totalIdlePercentValue = Utils.findRequiredViewAsType(source, R.id.totalIdlePercentValue, "field 'totalIdlePercentValue'", TextView.class);
    target.totalOffPercentValue = Utils.findRequiredViewAsType(source, R.id.totalOffPercentValue, "field 'totalOffPercentValue'", TextView.class);
    target.percent1 = Utils.findRequiredViewAsType(source, R.id.percent1, "field 'percent1'", TextView.class);
    target.percent2 = Utils.findRequiredViewAsType(source, R.id.percent2, "field 'percent2'", TextView.class);
    target.percent3 = Utils.findRequiredViewAsType(source, R.id.percent3, "field 'percent3'", TextView.class);
  }

  @Override
  public void unbind() {
    PieChartFullScreenView target = this.target;
    // target doubles as the "still bound" flag. It is nulled before the fields are cleared, so a
    // second unbind call fails fast here instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view reference lets the target drop its hold on the view tree, and the target
    // must not touch these fields after unbind.
    target.machineHoursPieChart = null;
    target.totalWorkingHoursValue = null;
    target.totalIdleHoursValue = null;
    target.totalOffHoursValue = null;
    target.pieChartContainer = null;
    target.daysRecyclerView = null;
    target.totalWorkingPercentValue = null;
    target.totalIdlePercentValue = null;
    target.totalOffPercentValue = null;
    target.percent1 = null;
    target.percent2 = null;
    target.percent3 = null;
  }
}
