/*
 * Connects PieChartView's fields to the child views of its inflated layout and routes clicks on
 * the legend container to the view's onViewClicked. The constructor looks up each id in the source
 * view and assigns the result to the matching field. unbind reverses this by nulling every field
 * and removing the click listener. PieChartView obtains this binding through ButterKnife.bind in
 * onAttachedToWindow and unbinds it when detached, so each binding lasts one attach cycle.
 */
package com.jaldevik.livelinkapp.customviews;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.jaldevik.livelinkapp.R;

public class PieChartView_ViewBinding implements Unbinder {
  private PieChartView target;

  /**
   * Keeps the legend view so that unbind can remove its click listener, since the target's field
   * is nulled before that step.
   */
  private View legendView;

  /**
   * target is final because the anonymous click listener below captures it.
   */
  public PieChartView_ViewBinding(final PieChartView target, View source) {
    this.target = target;

    View view;
    target.machineHoursPieChart = Utils.findRequiredViewAsType(source, R.id.machineHoursPieChart, "field 'machineHoursPieChart'", PieChart.class);
    target.totalWorkingHoursValue = Utils.findRequiredViewAsType(source, R.id.totalWorkingHoursValue, "field 'totalWorkingHoursValue'", TextView.class);
    target.totalIdleHoursValue = Utils.findRequiredViewAsType(source, R.id.totalIdleHoursValue, "field 'totalIdleHoursValue'", TextView.class);
    target.totalOffHoursValue = Utils.findRequiredViewAsType(source, R.id.totalOffHoursValue, "field 'totalOffHoursValue'", TextView.class);
    target.totalWorkingPercentValue = Utils.findRequiredViewAsType(source, R.id.totalWorkingPercentValue, "field 'totalWorkingPercentValue'", TextView.class);
    target.totalIdlePercentValue = Utils.findRequiredViewAsType(source, R.id.totalIdlePercentValue, "field 'totalIdlePercentValue'", TextView.class);
    target.totalOffPercentValue = Utils.findRequiredViewAsType(source, R.id.totalOffPercentValue, "field 'totalOffPercentValue'", TextView.class);
    target.pieChartContainer = Utils.findRequiredViewAsType(source, R.id.pieChartContainer, "field 'pieChartContainer'", RelativeLayout.class);
    target.daysRecyclerView = Utils.findRequiredViewAsType(source, R.id.daysRecyclerView, "field 'daysRecyclerView'", RecyclerView.class);
    target.machineWorkingHoursText = Utils.findRequiredViewAsType(source, R.id.machineWorkingHoursText, "field 'machineWorkingHoursText'", TextView.class);
    target.percent1 = Utils.findRequiredViewAsType(source, R.id.percent1, "field 'percent1'", TextView.class);
    target.percent2 = Utils.findRequiredViewAsType(source, R.id.percent2, "field 'percent2'", TextView.class);
    target.percent3 = Utils.findRequiredViewAsType(source, R.id.percent3, "field 'percent3'", TextView.class);
    // The legend view is found and cast in two steps because the same raw view is also kept in
    // legendView for the listener.
    view = Utils.findRequiredView(source, R.id.linLegendContainer, "field 'linLegendContainer'");
    target.linLegendContainer = Utils.castView(view, R.id.linLegendContainer, "field 'linLegendContainer'", LinearLayout.class);
    legendView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, then calls onViewClicked, which
    // passes the request on only if a listener was set.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.pieLegend1Container = Utils.findRequiredViewAsType(source, R.id.pieLegend1Container, "field 'pieLegend1Container'", LinearLayout.class);
    target.pieLegend2Container = Utils.findRequiredViewAsType(source, R.id.pieLegend2Container, "field 'pieLegend2Container'", LinearLayout.class);
    target.pieLegend3Container = Utils.findRequiredViewAsType(source, R.id.pieLegend3Container, "field 'pieLegend3Container'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PieChartView target = this.target;
    // A second unbind fails here, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.machineHoursPieChart = null;
    target.totalWorkingHoursValue = null;
    target.totalIdleHoursValue = null;
    target.totalOffHoursValue = null;
    target.totalWorkingPercentValue = null;
    target.totalIdlePercentValue = null;
    target.totalOffPercentValue = null;
    target.pieChartContainer = null;
    target.daysRecyclerView = null;
    target.machineWorkingHoursText = null;
    target.percent1 = null;
    target.percent2 = null;
    target.percent3 = null;
    target.linLegendContainer = null;
    target.pieLegend1Container = null;
    target.pieLegend2Container = null;
    target.pieLegend3Container = null;

    // Removing the listener drops the anonymous class's reference to the target, so the detached
    // view is no longer reachable through the legend view.
    legendView.setOnClickListener(null);
    legendView = null;
  }
}
