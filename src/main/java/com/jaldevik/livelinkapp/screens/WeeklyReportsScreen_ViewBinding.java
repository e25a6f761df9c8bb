/*
 * Binds a WeeklyReportsScreen's fields to views in a layout and wires five of those views to click
 * handlers on the screen. The constructor resolves each required ID in source and casts it to the
 * field type. For each clickable view, it keeps the raw View in a private field and attaches a
 * debouncing listener that forwards to onViewClicked or onClicked. unbind may run only once: it
 * nulls every screen field, then detaches each stored listener.
 */
package com.jaldevik.livelinkapp.screens;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.jaldevik.livelinkapp.R;

public class WeeklyReportsScreen_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind throws on seeing it.
   */
  private WeeklyReportsScreen target;

  /**
   * The five View fields keep the clickable views so unbind can remove their listeners without
   * looking them up again in a hierarchy it no longer holds.
   */
  private View graphDateRangeView;

  private View selectMachinesTagView;

  private View allMachinesTagView;

  private View legend1LayoutView;

  private View legend2LayoutView;

  /**
   * target is final because the anonymous listeners below capture it; any missing ID or wrong view
   * type throws with the quoted description, aborting the binding after whatever fields were
   * already set.
   */
  public WeeklyReportsScreen_ViewBinding(final WeeklyReportsScreen target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found once, cast into the field, saved in its private
    // field, then given a listener.
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbar'", Toolbar.class);
    target.machinesHeaderTag = Utils.findRequiredViewAsType(source, R.id.machines_selected, "field 'machinesHeaderTag'", TextView.class);
    target.dateRangeIcon = Utils.findRequiredViewAsType(source, R.id.date_range_icon, "field 'dateRangeIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.graph_date_range, "field 'graphDateRange' and method 'onViewClicked'");
    target.graphDateRange = Utils.castView(view, R.id.graph_date_range, "field 'graphDateRange'", TextView.class);
    graphDateRangeView = view;
    // The handler receives the clicked View, which is how one onViewClicked method serves three
    // views; the debouncing base class collapses quick repeated taps into one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Shares onViewClicked with the date range view; only the View argument tells the callers
    // apart.
    view = Utils.findRequiredView(source, R.id.select_machines, "field 'selectMachinesTag' and method 'onViewClicked'");
    target.selectMachinesTag = Utils.castView(view, R.id.select_machines, "field 'selectMachinesTag'", TextView.class);
    selectMachinesTagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.all_machines, "field 'allMachinesTag' and method 'onViewClicked'");
    target.allMachinesTag = Utils.castView(view, R.id.all_machines, "field 'allMachinesTag'", TextView.class);
    allMachinesTagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.heading1 = Utils.findRequiredViewAsType(source, R.id.heading_1, "field 'heading1'", TextView.class);
    target.machineEngineStatusChart = Utils.findRequiredViewAsType(source, R.id.machine_engine_status_chart, "field 'machineEngineStatusChart'", BarChart.class);
    // dividerLine1 is bound as a plain View, so no type cast is checked.
    target.dividerLine1 = Utils.findRequiredView(source, R.id.divider_line_1, "field 'dividerLine1'");
    target.engineOn = Utils.findRequiredViewAsType(source, R.id.engine_on, "field 'engineOn'", TextView.class);
    target.colorOn = Utils.findRequiredViewAsType(source, R.id.color_on, "field 'colorOn'", ImageView.class);
    target.engineOff = Utils.findRequiredViewAsType(source, R.id.engine_off, "field 'engineOff'", TextView.class);
    target.colorOff = Utils.findRequiredViewAsType(source, R.id.color_off, "field 'colorOff'", ImageView.class);
    // The two legend layouts route to onClicked rather than onViewClicked, so legend taps and
    // header taps are handled by different methods on the screen.
    view = Utils.findRequiredView(source, R.id.legend1_layout, "field 'legend1Layout' and method 'onClicked'");
    target.legend1Layout = Utils.castView(view, R.id.legend1_layout, "field 'legend1Layout'", RelativeLayout.class);
    legend1LayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    target.engineDaysRecyclerView = Utils.findRequiredViewAsType(source, R.id.engine_days_recycler_view, "field 'engineDaysRecyclerView'", RecyclerView.class);
    target.machineEngineStatusChartContainer = Utils.findRequiredViewAsType(source, R.id.machine_engine_status_chart_container, "field 'machineEngineStatusChartContainer'", RelativeLayout.class);
    target.heading2 = Utils.findRequiredViewAsType(source, R.id.heading_2, "field 'heading2'", TextView.class);
    target.fuelUtilizationDetails = Utils.findRequiredViewAsType(source, R.id.fuel_utilization_details, "field 'fuelUtilizationDetails'", TextView.class);
    target.machineFuelStatusGraph = Utils.findRequiredViewAsType(source, R.id.machine_fuel_status_graph, "field 'machineFuelStatusGraph'", LineChart.class);
    target.dividerLine2 = Utils.findRequiredView(source, R.id.divider_line_2, "field 'dividerLine2'");
    target.fuel = Utils.findRequiredViewAsType(source, R.id.fuel, "field 'fuel'", TextView.class);
    target.fuelColor = Utils.findRequiredViewAsType(source, R.id.fuel_color, "field 'fuelColor'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.legend2_layout, "field 'legend2Layout' and method 'onClicked'");
    target.legend2Layout = Utils.castView(view, R.id.legend2_layout, "field 'legend2Layout'", RelativeLayout.class);
    legend2LayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    target.fuelDaysRecyclerView = Utils.findRequiredViewAsType(source, R.id.fuel_days_recycler_view, "field 'fuelDaysRecyclerView'", RecyclerView.class);
    target.machineFuelStatusChartContainer = Utils.findRequiredViewAsType(source, R.id.machine_fuel_status_chart_container, "field 'machineFuelStatusChartContainer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    WeeklyReportsScreen target = this.target;
    // A second call throws here, before any field or listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every screen field lets the screen drop its references to the layout's views.
    target.toolbar = null;
    target.machinesHeaderTag = null;
    target.dateRangeIcon = null;
    target.graphDateRange = null;
    target.selectMachinesTag = null;
    target.allMachinesTag = null;
    target.heading1 = null;
    target.machineEngineStatusChart = null;
    target.dividerLine1 = null;
    target.engineOn = null;
    target.colorOn = null;
    target.engineOff = null;
    target.colorOff = null;
    target.legend1Layout = null;
    target.engineDaysRecyclerView = null;
    target.machineEngineStatusChartContainer = null;
    target.heading2 = null;
    target.fuelUtilizationDetails = null;
    target.machineFuelStatusGraph = null;
    target.dividerLine2 = null;
    target.fuel = null;
    target.fuelColor = null;
    target.legend2Layout = null;
    target.fuelDaysRecyclerView = null;
    target.machineFuelStatusChartContainer = null;

    // Listeners are removed explicitly because each one captured target; without this, a view
    // outliving the unbind would keep the screen reachable and could still call its handlers.
    // These View fields are non-null only if the constructor completed.
    graphDateRangeView.setOnClickListener(null);
    graphDateRangeView = null;
    selectMachinesTagView.setOnClickListener(null);
    selectMachinesTagView = null;
    allMachinesTagView.setOnClickListener(null);
    allMachinesTagView = null;
    legend1LayoutView.setOnClickListener(null);
    legend1LayoutView = null;
    legend2LayoutView.setOnClickListener(null);
    legend2LayoutView = null;
  }
}
