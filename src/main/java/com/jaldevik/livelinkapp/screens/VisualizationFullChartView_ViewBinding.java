/*
 * Connects a chart screen to its layout: the constructor finds each required view by id, including
 * the pie and bar charts, the two RecyclerViews and the layouts around them, and assigns it to the
 * matching field of the target; unbind clears those fields.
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

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.jaldevik.livelinkapp.R;

public class VisualizationFullChartView_ViewBinding implements Unbinder {
  private VisualizationFullChartView target;

  public VisualizationFullChartView_ViewBinding(VisualizationFullChartView target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if its id is missing from the inflated
    // layout, so the layout must contain all ten ids.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.dateRange = Utils.findRequiredViewAsType(source, R.id.date_range, "field 'dateRange'", TextView.class);
    target.pieChart = Utils.findRequiredViewAsType(source, R.id.piechart, "field 'pieChart'", PieChart.class);
    target.barChart = Utils.findRequiredViewAsType(source, R.id.barchart, "field 'barChart'", BarChart.class);
    target.pieChartLayout = Utils.findRequiredViewAsType(source, R.id.pie_chart_layout, "field 'pieChartLayout'", RelativeLayout.class);
    // view1 is looked up without a type check, so the field holds a plain View.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.legendsRecyclerView = Utils.findRequiredViewAsType(source, R.id.legends_view, "field 'legendsRecyclerView'", RecyclerView.class);
    target.daysRecyclerView = Utils.findRequiredViewAsType(source, R.id.days_view, "field 'daysRecyclerView'", RecyclerView.class);
    target.blankDays = Utils.findRequiredViewAsType(source, R.id.blank_days, "field 'blankDays'", LinearLayout.class);
    target.chartView = Utils.findRequiredViewAsType(source, R.id.chart_view, "field 'chartView'", RelativeLayout.class);
  }

  /**
   * No listeners are attached in this binding, so unbinding only drops the target and nulls each
   * field; a second call throws IllegalStateException.
   */
  @Override
  public void unbind() {
    VisualizationFullChartView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.dateRange = null;
    target.pieChart = null;
    target.barChart = null;
    target.pieChartLayout = null;
    target.view1 = null;
    target.legendsRecyclerView = null;
    target.daysRecyclerView = null;
    target.blankDays = null;
    target.chartView = null;
  }
}
