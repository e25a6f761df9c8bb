/*
 * A full-screen pie chart of machine hours split into working, idle and off slices, with a
 * horizontal list of days beneath it. bindData must supply a context and the day list before the
 * view is attached. onAttachedToWindow then binds the views, builds the day list and draws the
 * totals across all days. Tapping a day calls back onDaySelected, which redraws the chart for that
 * day, or for all days when the selection is null. Both drawing paths fill the same hour and
 * percent labels and style the chart identically.
 */
package com.jaldevik.livelinkapp.customviews;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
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
import java.text.Format;
import java.util.ArrayList;
import java.util.List;

import listeners.DayClickListener;

public class PieChartFullScreenView extends RelativeLayout implements DayClickListener {
  private Unbinder unbinder;
  /**
   * The context passed to bindData, not the view's own; it is used for resources, colors and the
   * layout manager, and stays null until bindData runs.
   */
  private Context context;
  /**
   * Shared with the days adapter and summed by showTotals.
   */
  private List<UtilizationGraph> graphs;

  @BindView(R.id.totalWorkingHoursValue)
  TextView totalWorkingHoursValue;
  @BindView(R.id.selectDateRange)
  TextView totalIdleHoursValue;
  @BindView(R.id.totalOffHoursValue)
  TextView totalOffHoursValue;
  @BindView(R.id.totalWorkingPercentValue)
  TextView totalWorkingPercentValue;
  @BindView(R.id.totalIdlePercentValue)
  TextView totalIdlePercentValue;
  @BindView(R.id.totalOffPercentValue)
  TextView totalOffPercentValue;
  @BindView(R.id.machineHoursPieChart)
  PieChart machineHoursPieChart;
  @BindView(R.id.percent1_35e)
  TextView percent1;
  @BindView(R.id.percent2_36a)
  TextView percent2;
  @BindView(R.id.percent3_376)
  TextView percent3;
  @BindView(R.id.daysRecyclerView)
  RecyclerView daysRecyclerView;
  @BindView(R.id.pieChartContainer)
  RelativeLayout pieChartContainer;

  /**
   * Only inflates; views are bound and drawn on attach, once bindData has been called.
   */
  public PieChartFullScreenView(Context context) {
    super(context);
    inflate(context, R.layout.view_pie_chart_full_screen, this);



  }

  /**
   * Builds a horizontal day list with a divider. The view registers itself as the adapter's
   * DayClickListener, so taps come back to onDaySelected.
   */
  private void initDaysList() {
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
    daysRecyclerView.setLayoutManager(linearLayoutManager);
    DividerItemDecoration divider = new DividerItemDecoration(context, LinearLayoutManager.HORIZONTAL);
    divider.setDrawable(ContextCompat.getDrawable(context, R.drawable.divider_horizontal));
    daysRecyclerView.addItemDecoration(divider);

    PieChartDaysAdapter adapter = new PieChartDaysAdapter(context, graphs, this);
    daysRecyclerView.setAdapter(adapter);
  }

  private void showGraph(UtilizationGraph graph) {
    Format f = new DecimalFormat("#.##");

    ArrayList<PieEntry> pieEntries = new ArrayList<>();

    // A null working, idle or off value counts as zero hours.
    float workingHours = 0;
    if (graph.getWorking() != null) {
      workingHours = graph.getWorking();
    }

    float inIdle = 0;
    if (graph.getIdle() != null) {
      inIdle = graph.getIdle();
    }

    float off = 0;
    if (graph.getOff() != null) {
      off = graph.getOff();
    }


    // workingAndIdle feeds the center text; total, which also includes off hours, is the divisor
    // for the percentages.
    float workingAndIdle = workingHours + inIdle;
    double total = workingAndIdle + off;

    // Slice order must match the color order below: working uses utilization_medium, idle uses
    // utilization_low and off uses pie_off_hours.
    pieEntries.add(new PieEntry(workingHours));
    pieEntries.add(new PieEntry(inIdle));
    pieEntries.add(new PieEntry(off));

    // Rounds to two decimals: 6.456 becomes round(645.6) = 646, and 646 / 100 shows as "6.46".
    totalWorkingHoursValue.setText(f.format((double) Math.round(workingHours * 100.0) / 100));
    totalIdleHoursValue.setText(f.format((double) Math.round(inIdle * 100.0) / 100));
    totalOffHoursValue.setText(f.format((double) Math.round(off * 100.0) / 100));


    // The percent is round(hours × 100) / total. With working 6.5, idle 2 and off 15.5, total is
    // 24, so working shows 650 / 24 = 27.083…, formatted "27.08".
    if (total != 0) {
      totalWorkingPercentValue.setText(f.format((double) Math.round(workingHours * 100.0) / total));
      totalIdlePercentValue.setText(f.format((double) Math.round(inIdle * 100.0) / total));
      totalOffPercentValue.setText(f.format((double) Math.round(off * 100.0) / total));
    } else {
      totalWorkingPercentValue.setText("0");
      totalIdlePercentValue.setText("0");
      totalOffPercentValue.setText("0");
      percent1.setVisibility(View.VISIBLE);
      percent2.setVisibility(View.VISIBLE);
      percent3.setVisibility(View.VISIBLE);
    }

    PieDataSet dataSet = new PieDataSet(pieEntries, "");

    dataSet.setDrawIcons(false);

    dataSet.setSliceSpace(3f);
    dataSet.setIconsOffset(new MPPointF(0, 40));
    dataSet.setSelectionShift(5f);
    dataSet.setValueTextSize(12f);
    dataSet.setDrawValues(true);

    ArrayList<Integer> colors = new ArrayList<>();

    colors.add(ContextCompat.getColor(context, R.color.utilization_medium));
    colors.add(ContextCompat.getColor(context, R.color.utilization_low));
    colors.add(ContextCompat.getColor(context, R.color.pie_off_hours));

    dataSet.setColors(colors);
    final PieData data = new PieData(dataSet);
    machineHoursPieChart.setData(data);
    machineHoursPieChart.getDescription().setEnabled(false);
    machineHoursPieChart.getLegend().setEnabled(false);
    // The slices carry raw hour values rather than percentages, and entry labels are off because
    // the entries have none.
    machineHoursPieChart.setUsePercentValues(false);
    machineHoursPieChart.setDrawEntryLabels(false);

    DecimalFormat decimalFormat = new DecimalFormat(".##");

    machineHoursPieChart.setCenterTextSize(context.getResources().getDimension(R.dimen.pie_center_text_size));
    // The center shows working plus idle hours using ".##", so 8.5 shows as "8.5" and 0.5 as ".5".
    machineHoursPieChart.setCenterText(context.getString(R.string.pie_center_hours, decimalFormat.format(workingAndIdle)));
    machineHoursPieChart.setDrawCenterText(true);
    machineHoursPieChart.setCenterTextColor(ContextCompat.getColor(context, R.color.pie_center_text));

    // Clears any highlighted slice before the redraw requested by invalidate.
    machineHoursPieChart.highlightValues(null);
    machineHoursPieChart.setHoleRadius(60f);
    machineHoursPieChart.setTransparentCircleRadius(65f);
    machineHoursPieChart.invalidate();
  }

  /**
   * Sums working, idle and off hours over every day, skipping null fields. An empty list leaves
   * all sums at zero and takes the zero-total branch. The chart setup after the sums is the same
   * as in showGraph.
   */
  private void showTotals() {
    Format f = new DecimalFormat("#.##");
    ArrayList<PieEntry> pieEntries = new ArrayList<>();

    float totalWorking = 0;
    float totalIdle = 0;
    float totalOff = 0;
    double total = 0;
    for (int i = 0; i < graphs.size(); i++) {

      if (graphs.get(i).getWorking() != null) {
        totalWorking = totalWorking + graphs.get(i).getWorking();
      }

      if (graphs.get(i).getIdle() != null) {
        totalIdle = totalIdle + graphs.get(i).getIdle();
      }

      if (graphs.get(i).getOff() != null) {
        totalOff = totalOff + graphs.get(i).getOff();
      }

      // Recomputed on every pass, so after the loop it holds the grand total of all three
      // categories.
      total = totalWorking + totalIdle + totalOff;
    }


    pieEntries.add(new PieEntry(totalWorking));
    pieEntries.add(new PieEntry(totalIdle));
    pieEntries.add(new PieEntry(totalOff));

    totalWorkingHoursValue.setText(f.format((double) Math.round(totalWorking * 100.0) / 100));
    totalIdleHoursValue.setText(f.format((double) Math.round(totalIdle * 100.0) / 100));
    totalOffHoursValue.setText(f.format((double) Math.round(totalOff * 100.0) / 100));

    float workingAndIdle = totalWorking + totalIdle;

    if (total != 0) {
      totalWorkingPercentValue.setText(f.format((double) Math.round(totalWorking * 100.0) / total));
      totalIdlePercentValue.setText(f.format((double) Math.round(totalIdle * 100.0) / total));
      totalOffPercentValue.setText(f.format((double) Math.round(totalOff * 100.0) / total));
    } else {
      totalWorkingPercentValue.setText("0");
      totalIdlePercentValue.setText("0");
      totalOffPercentValue.setText("0");
      percent1.setVisibility(View.VISIBLE);
      percent2.setVisibility(View.VISIBLE);
      percent3.setVisibility(View.VISIBLE);
    }


    PieDataSet dataSet = new PieDataSet(pieEntries, "");

    dataSet.setDrawIcons(false);

    dataSet.setSliceSpace(3f);
    dataSet.setIconsOffset(new MPPointF(0, 40));
    dataSet.setSelectionShift(5f);
    dataSet.setValueTextSize(12f);
    dataSet.setDrawValues(true);

    ArrayList<Integer> colors = new ArrayList<>();

    colors.add(ContextCompat.getColor(context, R.color.utilization_medium));
    colors.add(ContextCompat.getColor(context, R.color.utilization_low));
    colors.add(ContextCompat.getColor(context, R.color.pie_off_hours));

    dataSet.setColors(colors);
    final PieData data = new PieData(dataSet);
    machineHoursPieChart.setData(data);
    machineHoursPieChart.getDescription().setEnabled(false);
    machineHoursPieChart.getLegend().setEnabled(false);
    machineHoursPieChart.setUsePercentValues(false);
    machineHoursPieChart.setDrawEntryLabels(false);

    DecimalFormat decimalFormat = new DecimalFormat(".##");

    machineHoursPieChart.setCenterTextSize(context.getResources().getDimension(R.dimen.pie_center_text_size));
    machineHoursPieChart.setCenterText(context.getString(R.string.pie_center_hours, decimalFormat.format(workingAndIdle)));
    machineHoursPieChart.setDrawCenterText(true);
    machineHoursPieChart.setCenterTextColor(ContextCompat.getColor(context, R.color.pie_center_text));

    machineHoursPieChart.highlightValues(null);
    machineHoursPieChart.setHoleRadius(60f);
    machineHoursPieChart.setTransparentCircleRadius(65f);
    machineHoursPieChart.invalidate();
  }

  /**
   * The adapter signals the all-days view with null, which redraws the totals.
   */
  @Override
  public void onDaySelected(UtilizationGraph utilizationGraph) {

    if (utilizationGraph != null) {
      showGraph(utilizationGraph);
    } else {
      showTotals();
    }
  }

  /**
   * Only stores the values; nothing is drawn until the next attach.
   */
  public void bindData(Context context, List<UtilizationGraph> utilizationGraphs) {
    this.context = context;
    this.graphs = utilizationGraphs;
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    unbinder = ButterKnife.bind(this);

    // A null container means binding found nothing, and a null context means bindData was not
    // called yet; either way the list and chart are left empty.
    if (pieChartContainer != null && context != null) {
      initDaysList();

      showTotals();
    }
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // Pairs with the bind in onAttachedToWindow and clears the bound fields.
    unbinder.unbind();
  }
}
