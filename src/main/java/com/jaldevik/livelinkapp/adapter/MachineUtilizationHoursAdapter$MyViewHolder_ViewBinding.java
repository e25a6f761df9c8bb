/*
 * Wires each view field of the adapter's row holder to its view inside the row layout, and clears
 * those fields again on release. The constructor looks up every id in the given source view,
 * checks it against the field's declared type, and stores it straight into the holder's
 * package-visible fields. unbind may run once after construction: it drops the holder reference
 * first, then nulls every field, and a second call throws.
 */
package com.jaldevik.livelinkapp.adapter;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.customviews.PieChartView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implementing Unbinder lets whoever bound a holder release all its view references through a
 * single unbind call.
 */
public class MachineUtilizationHoursAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; it becomes null once unbind has run, which is how a repeated unbind is
   * detected.
   */
  private MachineUtilizationHoursAdapter.MyViewHolder target;

  /**
   * source must be the inflated row view. Every lookup below is required, so a layout missing any
   * of these ids, or using another view class for one, fails here at bind time rather than later
   * with a null field.
   */
  public MachineUtilizationHoursAdapter$MyViewHolder_ViewBinding(
      MachineUtilizationHoursAdapter.MyViewHolder target, View source) {
    this.target = target;

    // The quoted text names the target field and is only used in the exception message when the
    // lookup or type check fails.
    target.itemContainerMachineHours = Utils.findRequiredViewAsType(source, R.id.item_container_machine_hours, "field 'itemContainerMachineHours'", RelativeLayout.class);
    target.machineImage = Utils.findRequiredViewAsType(source, R.id.machine_image, "field 'machineImage'", CircleImageView.class);
    target.machineVin = Utils.findRequiredViewAsType(source, R.id.machine_vin, "field 'machineVin'", TextView.class);
    target.machineUtilizationDateIndicator = Utils.findRequiredViewAsType(source, R.id.machine_utilization_date_indicator, "field 'machineUtilizationDateIndicator'", ImageView.class);
    target.machineUtilizationDatePeriod = Utils.findRequiredViewAsType(source, R.id.machine_utilization_date_period, "field 'machineUtilizationDatePeriod'", TextView.class);
    target.dropDown = Utils.findRequiredViewAsType(source, R.id.drop_down, "field 'dropDown'", ImageView.class);
    target.machineUtilizationChart = Utils.findRequiredViewAsType(source, R.id.machine_utilization_chart, "field 'machineUtilizationChart'", LineChart.class);
    target.graph1Container = Utils.findRequiredViewAsType(source, R.id.graph_1_container, "field 'graph1Container'", RelativeLayout.class);
    target.fuelUtilizationChart = Utils.findRequiredViewAsType(source, R.id.fuel_utilization_chart, "field 'fuelUtilizationChart'", BarChart.class);
    target.graph2Container = Utils.findRequiredViewAsType(source, R.id.graph_2_container, "field 'graph2Container'", RelativeLayout.class);
    target.performanceChart = Utils.findRequiredViewAsType(source, R.id.performance_chart, "field 'performanceChart'", LineChart.class);
    target.graph3Container = Utils.findRequiredViewAsType(source, R.id.graph_3_container, "field 'graph3Container'", RelativeLayout.class);
    target.machineHoursHorizontalGraphViewContainer = Utils.findRequiredViewAsType(source, R.id.machine_hours_horizontal_graph_view_container, "field 'machineHoursHorizontalGraphViewContainer'", LinearLayout.class);
    target.machineHoursHorizontalGraphView = Utils.findRequiredViewAsType(source, R.id.machine_hours_horizontal_graph_view, "field 'machineHoursHorizontalGraphView'", HorizontalScrollView.class);
    target.graphContainer = Utils.findRequiredViewAsType(source, R.id.graph_container, "field 'graphContainer'", LinearLayout.class);
    target.itemListServiceAlerts = Utils.findRequiredViewAsType(source, R.id.item_list_service_alerts, "field 'itemListServiceAlerts'", RelativeLayout.class);
    target.fuelGraphHeading = Utils.findRequiredViewAsType(source, R.id.fuel_graph_heading, "field 'fuelGraphHeading'", TextView.class);
    target.pieChartView = Utils.findRequiredViewAsType(source, R.id.pie_chart_view, "field 'pieChartView'", PieChartView.class);
  }

  @Override
  public void unbind() {
    MachineUtilizationHoursAdapter.MyViewHolder target = this.target;
    // The first unbind nulls this.target, so any later call lands here and throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the row's views be collected while the holder object may still be
    // referenced; a field added to the holder needs a matching line here and in the constructor.
    target.itemContainerMachineHours = null;
    target.machineImage = null;
    target.machineVin = null;
    target.machineUtilizationDateIndicator = null;
    target.machineUtilizationDatePeriod = null;
    target.dropDown = null;
    target.machineUtilizationChart = null;
    target.graph1Container = null;
    target.fuelUtilizationChart = null;
    target.graph2Container = null;
    target.performanceChart = null;
    target.graph3Container = null;
    target.machineHoursHorizontalGraphViewContainer = null;
    target.machineHoursHorizontalGraphView = null;
    target.graphContainer = null;
    target.itemListServiceAlerts = null;
    target.fuelGraphHeading = null;
    target.pieChartView = null;
  }
}
