/*
 * A LinearLayout that draws a three-slice pie of working, idle and off hours from a list of
 * utilization graphs, with hour and percent totals beside it and a horizontal strip of days below.
 * Callers hand over the data through initWithGraphs or initWithListener, but the views are bound
 * only in onAttachedToWindow. Whichever of init and attach happens second builds the day list and
 * draws the totals across all graphs. Tapping a day calls back onDaySelected, which redraws for
 * that one graph, or for all graphs when the graph is null. Clicking the legend forwards a
 * full-screen request to the listener, if one was supplied.
 */
package com.jaldevik.livelinkapp.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;
import butterknife.Unbinder;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.utils.MPPointF;
import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.adapter.PieChartDaysAdapter;
import com.jaldevik.livelinkapp.modelV2.UtilizationGraph;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import listeners.DayClickListener;
import listeners.FullScreenRequestListener;

public class PieChartView extends LinearLayout implements DayClickListener{

  @BindView(R.id.machineHoursPieChart)
  PieChart machineHoursPieChart;
  @BindView(R.id.totalWorkingHoursValue)
  TextView totalWorkingHoursValue;
  @BindView(R.id.totalIdleHoursValue)
  TextView totalIdleHoursValue;
  @BindView(R.id.totalOffHoursValue)
  TextView totalOffHoursValue;
  @BindView(R.id.totalWorkingPercentValue)
  TextView totalWorkingPercentValue;
  @BindView(R.id.totalIdlePercentValue)
  TextView totalIdlePercentValue;
  @BindView(R.id.totalOffPercentValue)
  TextView totalOffPercentValue;
  @BindView(R.id.pieChartContainer)
  RelativeLayout pieChartContainer;
  @BindView(R.id.daysRecyclerView)
  RecyclerView daysRecyclerView;
  @BindView(R.id.machineWorkingHoursText)
  TextView machineWorkingHoursText;
  @BindView(R.id.percent1)
  TextView percent1, percent2, percent3;
  @BindView(R.id.linLegendContainer)
  LinearLayout linLegendContainer;
  @BindView(R.id.pieLegend1Container)
  LinearLayout pieLegend1Container;
  @BindView(R.id.pieLegend2Container)
  LinearLayout pieLegend2Container;
  @BindView(R.id.pieLegend3Container)
  LinearLayout pieLegend3Container;


  /**
   * Supplied by the init methods and used for colors, strings and the day adapter. It stays null
   * until an init call, which is why onAttachedToWindow checks it.
   */
  private Context context;
  /**
   * A private copy of the caller's list, so later changes to that list do not reach the chart. It
   * is null until an init call.
   */
  private ArrayList<UtilizationGraph> graphs;
  private Unbinder unbinder;
  /**
   * Set only by initWithListener; while it is null, legend clicks do nothing.
   */
  FullScreenRequestListener listener;

  public PieChartView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // This only inflates the layout; the bound fields stay null until onAttachedToWindow binds
    // them.
    View.inflate(context, R.layout.layout_pie_chart_view, this);
  }

  /**
   * Needs context and graphs set and the views bound. The adapter receives this view as its
   * DayClickListener, which is how a day tap reaches onDaySelected.
   */
  private void setupDaysRecyclerView() {
    LinearLayoutManager layoutManager = new LinearLayoutManager(context, HORIZONTAL, false);
    daysRecyclerView.setLayoutManager(layoutManager);
    DividerItemDecoration decoration =
        new DividerItemDecoration(daysRecyclerView.getContext(), HORIZONTAL);
    decoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.recycler_item_separator));
    daysRecyclerView.addItemDecoration(decoration);
    PieChartDaysAdapter adapter = new PieChartDaysAdapter(context, graphs, this);
    daysRecyclerView.setAdapter(adapter);
  }


  /**
   * Redraws the chart and totals for one graph, and a null working, idle or off value counts as 0.
   */
  private void updateFromGraph(UtilizationGraph graph) {

    DecimalFormat decimalFormat = new DecimalFormat("#.##");
    ArrayList<PieEntry> machineHoursEntries = new ArrayList<>();

    float workingHrs = 0, idleHrs = 0, offHrs = 0;

    if (graph.getWorking() != null) {
      workingHrs = graph.getWorking();
    }
    if (graph.getIdle() != null) {
      idleHrs = graph.getIdle();
    }
    if (graph.getOff() != null) {
      offHrs = graph.getOff();
    }
    // totalHours leaves off hours out and feeds only the center text, while total includes them
    // and is the base for the percentages.
    float totalHours = (workingHrs + idleHrs);
    double total = totalHours + offHrs;

    machineHoursEntries.add(new PieEntry(workingHrs));
    machineHoursEntries.add(new PieEntry(idleHrs));
    machineHoursEntries.add(new PieEntry(offHrs));


    // Rounds to two decimals, so 7.456 becomes 7.46, and the "#.##" format then drops trailing
    // zeros, so 7.5 shows as 7.5.
    double calWorkingHr = Math.round(workingHrs * 100.0) / 100.0;
    double calIdleHr = Math.round(idleHrs * 100.0) / 100.0;
    double calOffHr = Math.round(offHrs * 100.0) / 100.0;

    totalWorkingHoursValue.setText(decimalFormat.format(calWorkingHr));
    totalIdleHoursValue.setText(decimalFormat.format(calIdleHr));
    totalOffHoursValue.setText(decimalFormat.format(calOffHr));


    // Percent is hours×100 rounded to a whole number, divided by total, then formatted to at most
    // two decimals. With 6, 2 and 2 hours the total is 10, giving 60, 20 and 20; with 1, 1 and 1,
    // 100/3 gives 33.33. The else branch avoids dividing by zero when every value is 0 or null.
    if(total!=0){
      // share of the total in percent
      totalWorkingPercentValue.setText(decimalFormat.format((double)Math.round(workingHrs * 100.0) / total));
      totalIdlePercentValue.setText(decimalFormat.format((double)Math.round(idleHrs * 100.0) / total));
      totalOffPercentValue.setText(decimalFormat.format((double)Math.round(offHrs * 100.0) / total));
      percent1.setVisibility(View.VISIBLE);
      percent2.setVisibility(View.VISIBLE);
      percent3.setVisibility(View.VISIBLE);
    }else{
      totalWorkingPercentValue.setText("0");
      totalIdlePercentValue.setText("0");
      totalOffPercentValue.setText("0");
      percent1.setVisibility(View.VISIBLE);
      percent2.setVisibility(View.VISIBLE);
      percent3.setVisibility(View.VISIBLE);
    }

    // The entry order working, idle, off matches the color order below, so each slice takes the
    // color at the same index.
    PieDataSet machineHoursPieDataSet = new PieDataSet(machineHoursEntries, "");
    machineHoursPieDataSet.setDrawIcons(false);
    machineHoursPieDataSet.setSliceSpace(3f);
    machineHoursPieDataSet.setIconsOffset(new MPPointF(0, 40));
    machineHoursPieDataSet.setSelectionShift(5f);
    machineHoursPieDataSet.setValueTextSize(10);
    machineHoursPieDataSet.setDrawValues(true);

    ArrayList<Integer> colors = new ArrayList<>();

    colors.add(ContextCompat.getColor(context, R.color.outMachineColor));
    colors.add(ContextCompat.getColor(context, R.color.menu_color));
    colors.add(ContextCompat.getColor(context, R.color.light_yellow_text));


    machineHoursPieDataSet.setColors(colors);
    PieData machineHoursData = new PieData(machineHoursPieDataSet);

    machineHoursPieChart.setData(machineHoursData);
    machineHoursPieChart.getDescription().setEnabled(false);
    machineHoursPieChart.getLegend().setEnabled(false);
    machineHoursPieChart.setUsePercentValues(false);
    machineHoursPieChart.setDrawEntryLabels(false);
    // The center text puts working plus idle hours into the centered_string resource.
    DecimalFormat df = new DecimalFormat(".##");
    machineHoursPieChart.setCenterText(context.getString((R.string.centered_string), df.format(totalHours)));
    machineHoursPieChart.setDrawCenterText(true);
    machineHoursPieChart.setCenterTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
    // Clears any slice highlighted by an earlier selection before invalidate triggers the redraw.
    machineHoursPieChart.highlightValues(null);
    machineHoursPieChart.invalidate();
  }

  /**
   * Draws the same way as updateFromGraph, but with working, idle and off summed across every
   * graph, with null values skipped. With a null or empty list nothing is changed, so the chart
   * keeps what it last showed.
   */
  private void updateFromAllGraphs() {

    DecimalFormat decimalFormat = new DecimalFormat("#.##");
    ArrayList<PieEntry> machineHoursEntries = new ArrayList<>();

    float workingHrs = 0, idleHrs = 0, offHrs = 0;

    double total = 0;
    if (graphs != null && graphs.size() >= 1) {
      for (int i = 0; i < graphs.size(); i++) {
        if (graphs.get(i).getWorking() != null)
          workingHrs = workingHrs + graphs.get(i).getWorking();
        if (graphs.get(i).getIdle() != null)
          idleHrs = idleHrs + graphs.get(i).getIdle();
        if (graphs.get(i).getOff() != null)
          offHrs = offHrs + graphs.get(i).getOff();

        // This is reassigned on every pass, so after the loop it holds the grand sum of all three
        // kinds.
        total = workingHrs + idleHrs + offHrs;
      }


      float totalHours = (workingHrs + idleHrs);

      machineHoursEntries.add(new PieEntry(workingHrs));
      machineHoursEntries.add(new PieEntry(idleHrs));
      machineHoursEntries.add(new PieEntry(offHrs));

      double calWorkingHr = Math.round(workingHrs * 100.0) / 100.0;
      double calIdleHr = Math.round(idleHrs * 100.0) / 100.0;
      double calOffHr = Math.round(offHrs * 100.0) / 100.0;

      totalWorkingHoursValue.setText(decimalFormat.format(calWorkingHr));
      totalIdleHoursValue.setText(decimalFormat.format(calIdleHr));
      totalOffHoursValue.setText(decimalFormat.format(calOffHr));

      if(total!=0){
        // share of the total in percent
        totalWorkingPercentValue.setText(decimalFormat.format((double)Math.round(workingHrs * 100.0) / total));
        totalIdlePercentValue.setText(decimalFormat.format((double)Math.round(idleHrs * 100.0) / total));
        totalOffPercentValue.setText(decimalFormat.format((double)Math.round(offHrs * 100.0) / total));
        percent1.setVisibility(View.VISIBLE);
        percent2.setVisibility(View.VISIBLE);
        percent3.setVisibility(View.VISIBLE);
      }else{
        totalWorkingPercentValue.setText("0");
        totalIdlePercentValue.setText("0");
        totalOffPercentValue.setText("0");
        percent1.setVisibility(View.VISIBLE);
        percent2.setVisibility(View.VISIBLE);
        percent3.setVisibility(View.VISIBLE);
      }

      PieDataSet machineHoursPieDataSet = new PieDataSet(machineHoursEntries, "");
      machineHoursPieDataSet.setDrawIcons(false);
      machineHoursPieDataSet.setSliceSpace(3f);
      machineHoursPieDataSet.setIconsOffset(new MPPointF(0, 40));
      machineHoursPieDataSet.setSelectionShift(5f);
      machineHoursPieDataSet.setValueTextSize(10);
      machineHoursPieDataSet.setDrawValues(true);

      ArrayList<Integer> colors = new ArrayList<>();

      colors.add(ContextCompat.getColor(context, R.color.outMachineColor));
      colors.add(ContextCompat.getColor(context, R.color.menu_color));
      colors.add(ContextCompat.getColor(context, R.color.light_yellow_text));

      machineHoursPieDataSet.setColors(colors);
      PieData machineHoursData = new PieData(machineHoursPieDataSet);
      machineHoursPieChart.setData(machineHoursData);
      machineHoursPieChart.getDescription().setEnabled(false);
      machineHoursPieChart.getLegend().setEnabled(false);
      machineHoursPieChart.setUsePercentValues(false);
      machineHoursPieChart.setDrawEntryLabels(false);
      DecimalFormat df = new DecimalFormat(".##");
      machineHoursPieChart.setCenterText(context.getString((R.string.centered_string), df.format(totalHours)));
      machineHoursPieChart.setDrawCenterText(true);
      machineHoursPieChart.setCenterTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
      machineHoursPieChart.highlightValues(null);
      machineHoursPieChart.invalidate();

    }

  }


  @Override
  public void onDaySelected(UtilizationGraph graph) {
    if (graph != null) {
      updateFromGraph(graph);
    } else {
      updateFromAllGraphs();
    }
  }

  /**
   * graphs must not be null, because copying it would throw. If the views are not yet bound
   * (pieChartContainer is null), drawing waits for onAttachedToWindow; otherwise it happens at
   * once.
   */
  public void initWithGraphs(Context context, List<UtilizationGraph> graphs) {
    this.context = context;
    this.graphs = new ArrayList<>(graphs);


    if (pieChartContainer == null) {
      return;
    }
    setupDaysRecyclerView();
    updateFromAllGraphs();
  }

  /**
   * Works like initWithGraphs, but also stores the listener that legend clicks notify.
   */
  public void initWithListener(Context context, List<UtilizationGraph> graphs,FullScreenRequestListener listener){
    this.context = context;
    this.graphs = new ArrayList<>(graphs);


    Log.d("Pie", "initPieChartViewFromMachineDetailsScreenV2: "+this.graphs);

    this.listener = listener;


    if (pieChartContainer == null) {
      return;
    }
    setupDaysRecyclerView();
    updateFromAllGraphs();
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Binding happens on every attach, because detach unbinds and leaves the fields null.
    unbinder = ButterKnife.bind(this);
    // An attach before any init call has nothing to show yet, so the later init call draws
    // instead.
    if (context == null || graphs == null) {
      return;
    }
    setupDaysRecyclerView();
    updateFromAllGraphs();
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // Clears the bound views; unbinder was set by the attach that preceded this detach.
    unbinder.unbind();
  }

  /**
   * Invoked from the click listener that the view binding sets on the legend container.
   */
  @OnClick
  @Optional
  public void onViewClicked() {

    if(listener!=null){
      listener.onFullScreenRequested();
    }
  }
}
