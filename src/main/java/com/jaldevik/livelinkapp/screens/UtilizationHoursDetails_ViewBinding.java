/*
 * Binds the views of a UtilizationHoursDetails screen to its fields and routes clicks on four
 * date-range labels to one handler. The constructor looks up each view in the source hierarchy by
 * resource id, checks its type and assigns it to the matching field of the target. Each of the
 * four date-range views also gets a debouncing click listener that forwards to
 * target.onViewClicked. Those four views are also kept in this object so that unbind can remove
 * their listeners. The expected order is to construct once and then call unbind once; unbind
 * clears every bound field and listener.
 */
package com.jaldevik.livelinkapp.screens;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.customviews.PieChartView;

import de.hdodenhof.circleimageview.CircleImageView;

public class UtilizationHoursDetails_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null value means the bindings have already been cleared.
   */
  private UtilizationHoursDetails target;

  /**
   * Kept only so unbind can detach this view's click listener; the other three view fields below
   * serve the same purpose.
   */
  private View workingHoursDateRangeView;

  private View machineUtilizationDateRangeView;

  private View fuelUtilizationDateRangeView;

  private View performanceChartDateRangeView;

  public UtilizationHoursDetails_ViewBinding(final UtilizationHoursDetails target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if no view has this id or if the view is of another type. The
    // quoted text names the field in that error.
    target.utilizationDetailsTotalHours = Utils.findRequiredViewAsType(source, R.id.utilization_details_total_hours, "field 'utilizationDetailsTotalHours'", TextView.class);
    target.utilizationDetailsMachineVin = Utils.findRequiredViewAsType(source, R.id.utilization_details_machine_vin, "field 'utilizationDetailsMachineVin'", TextView.class);
    target.utilizationDetailsMachinePlatform = Utils.findRequiredViewAsType(source, R.id.utilization_details_machine_platform, "field 'utilizationDetailsMachinePlatform'", TextView.class);
    target.fuelUtilizationChart = Utils.findRequiredViewAsType(source, R.id.fuel_utilization_chart, "field 'fuelUtilizationChart'", BarChart.class);
    target.fuelGraphHeading = Utils.findRequiredViewAsType(source, R.id.fuel_graph_heading, "field 'fuelGraphHeading'", TextView.class);
    target.utilizationDetailsImage = Utils.findRequiredViewAsType(source, R.id.utilization_details_image, "field 'utilizationDetailsImage'", CircleImageView.class);
    target.pieChartView = Utils.findRequiredViewAsType(source, R.id.pieChartView, "field 'pieChartView'", PieChartView.class);
    // The view is fetched as a plain View first so that one instance can be cast into the field
    // and also given the listener. That is why the description names both the field and the
    // method.
    view = Utils.findRequiredView(source, R.id.working_hours_date_range, "field 'workingHoursDateRange' and method 'onViewClicked'");
    target.workingHoursDateRange = Utils.castView(view, R.id.working_hours_date_range, "field 'workingHoursDateRange'", TextView.class);
    workingHoursDateRangeView = view;
    // The debouncing listener suppresses rapid repeated clicks. All four date ranges call the same
    // onViewClicked, so the target must tell them apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.machine_utilization_date_range, "field 'machineUtilizationDateRange' and method 'onViewClicked'");
    target.machineUtilizationDateRange = Utils.castView(view, R.id.machine_utilization_date_range, "field 'machineUtilizationDateRange'", TextView.class);
    machineUtilizationDateRangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fuel_utilization_date_range, "field 'fuelUtilizationDateRange' and method 'onViewClicked'");
    target.fuelUtilizationDateRange = Utils.castView(view, R.id.fuel_utilization_date_range, "field 'fuelUtilizationDateRange'", TextView.class);
    fuelUtilizationDateRangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.performance_chart_date_range, "field 'performanceChartDateRange' and method 'onViewClicked'");
    target.performanceChartDateRange = Utils.castView(view, R.id.performance_chart_date_range, "field 'performanceChartDateRange'", TextView.class);
    performanceChartDateRangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy lets this.target be cleared first while the target's fields are still
    // reachable.
    UtilizationHoursDetails target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.utilizationDetailsTotalHours = null;
    target.utilizationDetailsMachineVin = null;
    target.utilizationDetailsMachinePlatform = null;
    target.fuelUtilizationChart = null;
    target.fuelGraphHeading = null;
    target.utilizationDetailsImage = null;
    target.pieChartView = null;
    target.workingHoursDateRange = null;
    target.machineUtilizationDateRange = null;
    target.fuelUtilizationDateRange = null;
    target.performanceChartDateRange = null;

    // Removing the listeners means these views no longer reference the target through the
    // anonymous listeners.
    workingHoursDateRangeView.setOnClickListener(null);
    workingHoursDateRangeView = null;
    machineUtilizationDateRangeView.setOnClickListener(null);
    machineUtilizationDateRangeView = null;
    fuelUtilizationDateRangeView.setOnClickListener(null);
    fuelUtilizationDateRangeView = null;
    performanceChartDateRangeView.setOnClickListener(null);
    performanceChartDateRangeView = null;
  }
}
