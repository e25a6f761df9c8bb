/*
 * Connects the views of a layout to the fields of a WeeklyReportsFullScreen and later releases
 * them. The constructor looks up each view by resource ID inside source and writes it into the
 * matching target field, failing at once if any view is absent or of the wrong type. unbind
 * reverses this a single time, setting every field back to null. Nothing here registers listeners,
 * so there is nothing else to undo.
 */
package com.jaldevik.livelinkapp.screens;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.jaldevik.livelinkapp.R;

public class WeeklyReportsFullScreen_ViewBinding implements Unbinder {
  /**
   * The screen whose fields are filled; it is null after unbind, which is how a repeated unbind is
   * detected.
   */
  private WeeklyReportsFullScreen target;

  /**
   * Lookups run in order, so a missing ID throws partway through, leaving earlier fields set and
   * later ones untouched; the quoted text names the field in that error.
   */
  public WeeklyReportsFullScreen_ViewBinding(WeeklyReportsFullScreen target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbar'", Toolbar.class);
    target.dateRange = Utils.findRequiredViewAsType(source, R.id.date_range, "field 'dateRange'", TextView.class);
    target.machineEngineStatusChart = Utils.findRequiredViewAsType(source, R.id.machine_engine_status_chart_full, "field 'machineEngineStatusChart'", BarChart.class);
    target.machineFuelStatusGraph = Utils.findRequiredViewAsType(source, R.id.machine_fuel_status_graph, "field 'machineFuelStatusGraph'", LineChart.class);
    target.barChartLayout = Utils.findRequiredViewAsType(source, R.id.bar_chart_layout, "field 'barChartLayout'", RelativeLayout.class);
    // view1 and view2 are fetched as plain View with no type check, unlike the typed lookups
    // around them.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.engineOn = Utils.findRequiredViewAsType(source, R.id.engine_on, "field 'engineOn'", TextView.class);
    target.colorOn = Utils.findRequiredViewAsType(source, R.id.color_on, "field 'colorOn'", ImageView.class);
    target.engineOff = Utils.findRequiredViewAsType(source, R.id.engine_off, "field 'engineOff'", TextView.class);
    target.colorOff = Utils.findRequiredViewAsType(source, R.id.color_off, "field 'colorOff'", ImageView.class);
    target.legend1Layout = Utils.findRequiredViewAsType(source, R.id.legend1_layout, "field 'legend1Layout'", RelativeLayout.class);
    target.fuel = Utils.findRequiredViewAsType(source, R.id.fuel, "field 'fuel'", TextView.class);
    target.fuelColor = Utils.findRequiredViewAsType(source, R.id.fuel_color, "field 'fuelColor'", ImageView.class);
    target.legend2Layout = Utils.findRequiredViewAsType(source, R.id.legend2_layout, "field 'legend2Layout'", RelativeLayout.class);
    target.daysRecyclerView = Utils.findRequiredViewAsType(source, R.id.days_recycler_view, "field 'daysRecyclerView'", RecyclerView.class);
    target.chartView = Utils.findRequiredViewAsType(source, R.id.chart_view, "field 'chartView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    WeeklyReportsFullScreen target = this.target;
    // A second call finds target already null and throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each reference lets the screen stop holding on to the view hierarchy once unbound.
    target.toolbar = null;
    target.dateRange = null;
    target.machineEngineStatusChart = null;
    target.machineFuelStatusGraph = null;
    target.barChartLayout = null;
    target.view1 = null;
    target.view2 = null;
    target.engineOn = null;
    target.colorOn = null;
    target.engineOff = null;
    target.colorOff = null;
    target.legend1Layout = null;
    target.fuel = null;
    target.fuelColor = null;
    target.legend2Layout = null;
    target.daysRecyclerView = null;
    target.chartView = null;
  }
}
