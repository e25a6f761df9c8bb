/*
 * Wires a ReportsScreen to the views of its inflated layout. The constructor finds each required
 * id under source, casts it to the expected widget type and stores it in a field of the screen. It
 * also attaches click listeners: selectMachine, refreshButton and selectDateRange all call
 * target.onViewClicked(View), while mLinOne, mLinTwo and mLinThree each call their own no-argument
 * handler. The clickable views are also kept in this object's own fields so that unbind can detach
 * their listeners. unbind works only once, and it clears both the screen's view fields and those
 * listeners.
 */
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

import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.customviews.PieChartView;

public class ReportsScreen_ViewBinding implements Unbinder {
  /**
   * The screen whose fields are filled. unbind sets it to null, and that null is also how a second
   * unbind call is detected.
   */
  private ReportsScreen target;

  /**
   * Each clickable view is held here only so unbind can remove its listener. unbind nulls the
   * screen's fields before it detaches listeners, so it needs these copies.
   */
  private View view2131297789;

  private View view2131296468;

  private View view2131297128;

  private View view2131297270;

  private View view2131297272;

  private View view2131297271;

  public ReportsScreen_ViewBinding(ReportsScreen target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this description if the id is absent
    // under source. A layout missing any bound id therefore fails here, not later through a null
    // field.
    view = Utils.findRequiredView(source, R.id.selectMachine, "field 'selectMachinesTag' and method 'onViewClicked'");
    // castView throws if the found view is not a TextView. The same view is then stored on the
    // screen and kept locally for unbinding.
    target.selectMachinesTag = Utils.castView(view, R.id.selectMachine, "field 'selectMachinesTag'", TextView.class);
    view2131297789 = view;
    // The debouncing listener ignores clicks that arrive before the previous debounced click has
    // been released, so a quick double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three clickable text views share this handler, so the screen must tell them apart by
        // v's id.
        target.onViewClicked(v);
      }
    });
    target.machineHeader = Utils.findRequiredViewAsType(source, R.id.machinesHeader, "field 'machineHeader'", TextView.class);
    // The refreshButton id fills the allMachinesTag field, so that field holds whatever view the
    // layout gives this id.
    view = Utils.findRequiredView(source, R.id.refreshButton, "field 'allMachinesTag' and method 'onViewClicked'");
    target.allMachinesTag = Utils.castView(view, R.id.refreshButton, "field 'allMachinesTag'", TextView.class);
    view2131296468 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without listeners use findRequiredViewAsType, which does the lookup and cast in one
    // call. It fails the same way on a missing id or a wrong type.
    target.dateRangeIcon = Utils.findRequiredViewAsType(source, R.id.dateRangeIcon, "field 'dateRangeIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.selectDateRange, "field 'graphDataRange' and method 'onViewClicked'");
    target.graphDataRange = Utils.castView(view, R.id.selectDateRange, "field 'graphDataRange'", TextView.class);
    view2131297128 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.pieChartView = Utils.findRequiredViewAsType(source, R.id.pie_chart_view, "field 'pieChartView'", PieChartView.class);
    target.fuelGraphHeading = Utils.findRequiredViewAsType(source, R.id.fuelGraphHeading, "field 'fuelGraphHeading'", TextView.class);
    target.graph1Container = Utils.findRequiredViewAsType(source, R.id.graph_1_container, "field 'graph1Container'", RelativeLayout.class);
    target.graphContainer = Utils.findRequiredViewAsType(source, R.id.graph_container, "field 'graphContainer'", RelativeLayout.class);
    target.graph3Container = Utils.findRequiredViewAsType(source, R.id.graph_3_container, "field 'graph3Container'", RelativeLayout.class);
    // The graph_2_container id fills the fuelGraphLayout field, not a field named after the
    // container.
    target.fuelGraphLayout = Utils.findRequiredViewAsType(source, R.id.graph_2_container, "field 'fuelGraphLayout'", RelativeLayout.class);
    target.mTextMachineWorkingHrs = Utils.findRequiredViewAsType(source, R.id.mTextMachineWorkingHrs, "field 'mTextMachineWorkingHrs'", TextView.class);
    target.machineUtilizationDaysRecycler = Utils.findRequiredViewAsType(source, R.id.machineUtilizationDaysRecycler, "field 'machineUtilizationDaysRecycler'", RecyclerView.class);
    target.machineFuelLevelRecycler = Utils.findRequiredViewAsType(source, R.id.machineFuelLevelRecycler, "field 'machineFuelLevelRecycler'", RecyclerView.class);
    target.mTextMachineFuelLevel = Utils.findRequiredViewAsType(source, R.id.mTextMachineFuelLevel, "field 'mTextMachineFuelLevel'", TextView.class);
    target.machinePerformanceRecycler = Utils.findRequiredViewAsType(source, R.id.machinePerformanceRecycler, "field 'machinePerformanceRecycler'", RecyclerView.class);
    target.mTextMachinePerformanceHigh = Utils.findRequiredViewAsType(source, R.id.mTextMachinePerformanceHigh, "field 'mTextMachinePerformanceHigh'", TextView.class);
    target.mTextMachinePerformanceMedium = Utils.findRequiredViewAsType(source, R.id.mTextMachinePerformanceMedium, "field 'mTextMachinePerformanceMedium'", TextView.class);
    target.mTextMachinePerformanceLow = Utils.findRequiredViewAsType(source, R.id.mTextMachinePerformanceLow, "field 'mTextMachinePerformanceLow'", TextView.class);
    target.mTextTotalHigh = Utils.findRequiredViewAsType(source, R.id.mTextTotalHigh, "field 'mTextTotalHigh'", TextView.class);
    target.mTextTotalMedium = Utils.findRequiredViewAsType(source, R.id.mTextTotalMedium, "field 'mTextTotalMedium'", TextView.class);
    target.mTextTotalLow = Utils.findRequiredViewAsType(source, R.id.mTextTotalLow, "field 'mTextTotalLow'", TextView.class);
    // Each of the three row layouts gets its own handler, which is called without the clicked
    // view.
    view = Utils.findRequiredView(source, R.id.mLinOne, "field 'mLinOne' and method 'onLinOneClicked'");
    target.mLinOne = Utils.castView(view, R.id.mLinOne, "field 'mLinOne'", LinearLayout.class);
    view2131297270 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLinOneClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.mLinTwo, "field 'mLinTwo' and method 'onLinTwoClicked'");
    target.mLinTwo = Utils.castView(view, R.id.mLinTwo, "field 'mLinTwo'", LinearLayout.class);
    // mLinTwo is kept here and mLinThree in the next field. unbind clears both, so this pairing
    // matters only when a listener is added or removed.
    view2131297272 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLinTwoClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.mLinThree, "field 'mLinThree' and method 'onLinThreeClicked'");
    target.mLinThree = Utils.castView(view, R.id.mLinThree, "field 'mLinThree'", LinearLayout.class);
    view2131297271 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLinThreeClicked();
      }
    });
    target.percent1 = Utils.findRequiredViewAsType(source, R.id.percent1, "field 'percent1'", TextView.class);
    target.percent2 = Utils.findRequiredViewAsType(source, R.id.percent2, "field 'percent2'", TextView.class);
    target.percent3 = Utils.findRequiredViewAsType(source, R.id.percent3, "field 'percent3'", TextView.class);
    target.filter = Utils.findRequiredViewAsType(source, R.id.filter, "field 'filter'", RelativeLayout.class);
  }

  /**
   * Releases the bindings. The first call clears everything, and any later call throws
   * IllegalStateException because target is already null.
   */
  @Override
  public void unbind() {
    ReportsScreen target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before any other field, so a repeated call fails at the check above even
    // though the local copy is still used below.
    this.target = null;

    // Nulling the screen's view fields drops its references to the layout's views. The screen must
    // not use these fields after unbind.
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

    // Each anonymous listener holds the screen through the captured target. Detaching them stops
    // the views from keeping the screen reachable.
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
