package com.jaldevik.livelinkapp.screens;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldevik.livelinkapp.customviews.PieChartView;

/**
 * Connects ReportsScreen's fields to views inside source and attaches their click handlers. Each
 * clickable view is also kept in its own field so unbind() can detach its listener later.
 */
public class ReportsScreen_ViewBinding implements Unbinder {
  private ReportsScreen target;

  private View view2131297789;

  private View view2131296468;

  private View view2131297128;

  private View view2131297270;

  private View view2131297272;

  private View view2131297271;

  public ReportsScreen_ViewBinding(ReportsScreen target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no view with this id, so the layout must contain every
    // clickable view bound here.
    view = Utils.findRequiredView(source, 2131297789, "field 'selectMachinesTag' and method 'onViewClicked'");
    target.selectMachinesTag = Utils.castView(view, 2131297789, "field 'selectMachinesTag'", TextView.class);
    view2131297789 = view;
    // The debouncing listener drops further clicks until the current one has been handled, so a
    // double tap produces only one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // selectMachinesTag, allMachinesTag and graphDataRange all go to onViewClicked, which gets
        // the tapped view so it can tell them apart.
        target.onViewClicked(v);
      }
    });
    target.machineHeader = Utils.findRequiredViewAsType(source, 2131297423, "field 'machineHeader'", TextView.class);
    view = Utils.findRequiredView(source, 2131296468, "field 'allMachinesTag' and method 'onViewClicked'");
    target.allMachinesTag = Utils.castView(view, 2131296468, "field 'allMachinesTag'", TextView.class);
    view2131296468 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.dateRangeIcon = Utils.findRequiredViewAsType(source, 2131296804, "field 'dateRangeIcon'", ImageView.class);
    view = Utils.findRequiredView(source, 2131297128, "field 'graphDataRange' and method 'onViewClicked'");
    target.graphDataRange = Utils.castView(view, 2131297128, "field 'graphDataRange'", TextView.class);
    view2131297128 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.pieChartView = Utils.findRequiredViewAsType(source, 2131297611, "field 'pieChartView'", PieChartView.class);
    target.fuelGraphHeading = Utils.findRequiredViewAsType(source, 2131298042, "field 'fuelGraphHeading'", TextView.class);
    target.graph1Container = Utils.findRequiredViewAsType(source, 2131297121, "field 'graph1Container'", RelativeLayout.class);
    target.graphContainer = Utils.findRequiredViewAsType(source, 2131297127, "field 'graphContainer'", RelativeLayout.class);
    target.graph3Container = Utils.findRequiredViewAsType(source, 2131297125, "field 'graph3Container'", RelativeLayout.class);
    target.fuelGraphLayout = Utils.findRequiredViewAsType(source, 2131297123, "field 'fuelGraphLayout'", RelativeLayout.class);
    target.mTextMachineWorkingHrs = Utils.findRequiredViewAsType(source, 2131297972, "field 'mTextMachineWorkingHrs'", TextView.class);
    target.machineUtilizationDaysRecycler = Utils.findRequiredViewAsType(source, 2131297407, "field 'machineUtilizationDaysRecycler'", RecyclerView.class);
    target.machineFuelLevelRecycler = Utils.findRequiredViewAsType(source, 2131297355, "field 'machineFuelLevelRecycler'", RecyclerView.class);
    target.mTextMachineFuelLevel = Utils.findRequiredViewAsType(source, 2131297356, "field 'mTextMachineFuelLevel'", TextView.class);
    target.machinePerformanceRecycler = Utils.findRequiredViewAsType(source, 2131297388, "field 'machinePerformanceRecycler'", RecyclerView.class);
    target.mTextMachinePerformanceHigh = Utils.findRequiredViewAsType(source, 2131298014, "field 'mTextMachinePerformanceHigh'", TextView.class);
    target.mTextMachinePerformanceMedium = Utils.findRequiredViewAsType(source, 2131298016, "field 'mTextMachinePerformanceMedium'", TextView.class);
    target.mTextMachinePerformanceLow = Utils.findRequiredViewAsType(source, 2131298005, "field 'mTextMachinePerformanceLow'", TextView.class);
    target.mTextTotalHigh = Utils.findRequiredViewAsType(source, 2131298010, "field 'mTextTotalHigh'", TextView.class);
    target.mTextTotalMedium = Utils.findRequiredViewAsType(source, 2131298012, "field 'mTextTotalMedium'", TextView.class);
    target.mTextTotalLow = Utils.findRequiredViewAsType(source, 2131298011, "field 'mTextTotalLow'", TextView.class);
    view = Utils.findRequiredView(source, 2131297270, "field 'mLinOne' and method 'onLinOneClicked'");
    target.mLinOne = Utils.castView(view, 2131297270, "field 'mLinOne'", LinearLayout.class);
    view2131297270 = view;
    // The three LinearLayouts each have their own handler, and those handlers take no view
    // argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLinOneClicked();
      }
    });
    view = Utils.findRequiredView(source, 2131297272, "field 'mLinTwo' and method 'onLinTwoClicked'");
    target.mLinTwo = Utils.castView(view, 2131297272, "field 'mLinTwo'", LinearLayout.class);
    view2131297272 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLinTwoClicked();
      }
    });
    view = Utils.findRequiredView(source, 2131297271, "field 'mLinThree' and method 'onLinThreeClicked'");
    target.mLinThree = Utils.castView(view, 2131297271, "field 'mLinThree'", LinearLayout.class);
    view2131297271 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLinThreeClicked();
      }
    });
    target.percent1 = Utils.findRequiredViewAsType(source, 2131297590, "field 'percent1'", TextView.class);
    target.percent2 = Utils.findRequiredViewAsType(source, 2131297591, "field 'percent2'", TextView.class);
    target.percent3 = Utils.findRequiredViewAsType(source, 2131297592, "field 'percent3'", TextView.class);
    target.filter = Utils.findRequiredViewAsType(source, 2131296353, "field 'filter'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ReportsScreen target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the screen holds none of the bound views.
    target.selectMachinesTag = null;
    target.machineHeader = null;
    target.allMachinesTag = null;
    target.dateRangeIcon = null;
    target.graphDataRange = null;
    target.pieChartView = null;
    target.fuelGraphHeading = null;
    target.graph1Container = null;
    target.graphContainer = null;
    target.graph3Container = null;
    target.fuelGraphLayout = null;
    target.mTextMachineWorkingHrs = null;
    target.machineUtilizationDaysRecycler = null;
    target.machineFuelLevelRecycler = null;
    target.mTextMachineFuelLevel = null;
    target.machinePerformanceRecycler = null;
    target.mTextMachinePerformanceHigh = null;
    target.mTextMachinePerformanceMedium = null;
    target.mTextMachinePerformanceLow = null;
    target.mTextTotalHigh = null;
    target.mTextTotalMedium = null;
    target.mTextTotalLow = null;
    target.mLinOne = null;
    target.mLinTwo = null;
    target.mLinThree = null;
    target.percent1 = null;
    target.percent2 = null;
    target.percent3 = null;
    target.filter = null;

    // The anonymous listeners capture target. Removing them stops the views from keeping the
    // screen reachable after unbind.
    view2131297789.setOnClickListener(null);
    view2131297789 = null;
    view2131296468.setOnClickListener(null);
    view2131296468 = null;
    view2131297128.setOnClickListener(null);
    view2131297128 = null;
    view2131297270.setOnClickListener(null);
    view2131297270 = null;
    view2131297272.setOnClickListener(null);
    view2131297272 = null;
    view2131297271.setOnClickListener(null);
    view2131297271 = null;
  }
}
