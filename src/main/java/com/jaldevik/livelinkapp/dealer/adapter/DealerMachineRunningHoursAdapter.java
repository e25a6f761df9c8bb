/*
 * Shows one expandable list row per Machine, with a thumbnail, VIN and date range, plus a pie
 * chart and three charts built from the machine's utilization, fuel and performance series.
 * onCreateViewHolder inflates a row, and the holder's constructor binds its views and wires two
 * click listeners. onBindViewHolder fills the text and image, makes the arrow match the expand
 * state, then calls the holder's four chart init methods. getItemViewType returns the position, so
 * a holder is only reused for its own position and a row's expanded state stays with it.
 */
package com.jaldevik.livelinkapp.dealer.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import charts.ChartStyle;
import charts.CanValueFormatter;
import charts.ChartValueFormatter;
import charts.NonCanValueFormatter;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.customviews.PieChartView;
import com.jaldevik.livelinkapp.modelV2.FuelGraph;
import com.jaldevik.livelinkapp.modelV2.Machine;
import com.jaldevik.livelinkapp.model.PerformanceGraph;
import com.jaldevik.livelinkapp.modelV2.UtilizationGraph;
import com.jaldevik.livelinkapp.screens.UtilizationHoursDetails;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import app.common.ImageUtils;

public class DealerMachineRunningHoursAdapter extends RecyclerView.Adapter<DealerMachineRunningHoursAdapter.MyViewHolder> {


    /**
     * Context used for string, color and font lookups, image loading and starting the detail
     * screen; row inflation uses the parent's context instead.
     */
    private final Context context;
    /**
     * The caller's list itself is kept, so item count, binding and click handling all read
     * whatever it holds at that moment.
     */
    private final List<Machine> machineArrayList;


    public DealerMachineRunningHoursAdapter(Context context, ArrayList<Machine> machineArrayList) {
        this.context = context;
        this.machineArrayList = machineArrayList;
    }


    /**
     * Non-static so that click handlers and chart setup can reach the adapter's context and
     * machine list.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.item_container_machine_hours)
        RelativeLayout itemContainerMachineHours;
        @BindView(R.id.machine_image)
        CircleImageView machineImage;
        @BindView(R.id.machine_vin)
        TextView machineVin;
        @BindView(R.id.machine_utilization_date_indicator)
        ImageView machineUtilizationDateIndicator;
        @BindView(R.id.machine_utilization_date_period)
        TextView machineUtilizationDatePeriod;
        @BindView(R.id.drop_down)
        ImageView dropDown;
        @BindView(R.id.pie_chart_view)
        PieChartView pieChartView;
        @BindView(R.id.machine_utilization_chart)
        LineChart machineUtilizationChart;
        @BindView(R.id.graph_1_container)
        RelativeLayout graph1Container;
        @BindView(R.id.fuel_utilization_chart)
        BarChart fuelUtilizationChart;
        @BindView(R.id.graph_2_container)
        RelativeLayout graph2Container;
        @BindView(R.id.performance_chart)
        LineChart performanceChart;
        @BindView(R.id.graph_3_container)
        RelativeLayout graph3Container;
        @BindView(R.id.machine_hours_horizontal_graph_view_container)
        LinearLayout machineHoursHorizontalGraphViewContainer;
        @BindView(R.id.machine_hours_horizontal_graph_view)
        HorizontalScrollView machineHoursHorizontalGraphView;
        @BindView(R.id.graph_container)
        LinearLayout graphContainer;
        @BindView(R.id.item_list_service_alerts)
        RelativeLayout itemListServiceAlerts;
        @BindView(R.id.fuel_graph_heading)
        TextView fuelGraphHeading;


        public MyViewHolder(View itemView) {
            super(itemView);
            // Must run before the listeners below, since it fills the @BindView fields they use;
            // without it itemContainerMachineHours would still be null here.
            ButterKnife.bind(this, itemView);


            itemContainerMachineHours.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Expanding and collapsing only toggles graphContainer's visibility and swaps
                    // the arrow icon; onBindViewHolder reads this same visibility to choose the
                    // arrow on rebind.
                    if (graphContainer.getVisibility() == View.VISIBLE) {
                        graphContainer.setVisibility(View.GONE);
                        dropDown.setImageResource(R.drawable.down_arrow);
                    } else {
                        graphContainer.setVisibility(View.VISIBLE);
                        dropDown.setImageResource(R.drawable.up_arrow);
                    }
                }
            });


            // Opens the hours detail screen for this row's VIN, with the header's model, platform
            // and hours; the row's Machine itself can't travel (its performance graphs are not
            // Serializable).
            machineHoursHorizontalGraphViewContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The position is read at click time, not captured when the holder is built,
                    // so the Machine looked up follows the holder's current place in the list.
                    Machine machine = machineArrayList.get(getAdapterPosition());
                    Intent intent = new Intent(context, UtilizationHoursDetails.class);
                    intent.putExtra("vin", machine.getVin());
                    intent.putExtra("model", machine.getModel());
                    intent.putExtra("platform", machine.getPlatform());
                    intent.putExtra("machineHours", machine.getMachineHours());
                    context.startActivity(intent);
                }
            });


        }

        /**
         * Fills the bar chart with one bar per FuelGraph entry, in list order, and picks the CAN
         * or non-CAN number format and heading.
         */
        public void initFuelUtilizationChart(List<FuelGraph> fuelGraphs) {

            // On a null or empty list the chart and heading are left exactly as they were.
            if (fuelGraphs != null && !fuelGraphs.isEmpty()) {

                String machineType = "";

                ArrayList<BarEntry> entries = new ArrayList<>();
                ArrayList<String> labelsList = new ArrayList<>();

                for (int i = 0; i < fuelGraphs.size(); i++) {

                    FuelGraph fuelGraph = fuelGraphs.get(i);
                    // Overwritten on every pass, so the last entry's type decides the format:
                    // types CAN then NON-CAN give non-CAN handling for the whole chart.
                    machineType = fuelGraph.getMachineType();
                    // The x value is the list index, not the date; the date is shown only through
                    // the label at that same index.
                    entries.add(new BarEntry(i, fuelGraph.getFuel().floatValue()));

                    labelsList.add(ChartStyle.formatDate(fuelGraph.getDate()));

                }


                fuelUtilizationChart.setDrawValueAboveBar(true);
                // IndexAxisValueFormatter maps x value i to labelsList[i]. Granularity 1 keeps the
                // axis from stepping by fractions, which would repeat the same date label between
                // bars.
                IndexAxisValueFormatter formatter = new IndexAxisValueFormatter(labelsList);
                fuelUtilizationChart.getXAxis().setGranularity(1f);
                fuelUtilizationChart.getXAxis().setValueFormatter(formatter);

                // The match ignores case, so "non-can" also selects the non-CAN formatter and
                // heading; any other value, including an empty type, falls to the CAN branch.
                if(machineType.equalsIgnoreCase("NON-CAN")) {
                    fuelUtilizationChart.getAxisLeft().setValueFormatter(new NonCanValueFormatter());
                    fuelGraphHeading.setText(context.getString(R.string.bar_graph_header_fuel_non_can));
                }else{
                    fuelUtilizationChart.getAxisLeft().setValueFormatter(new CanValueFormatter());
                    fuelGraphHeading.setText(context.getString(R.string.bar_graph_header_fuel_can));

                }


                // The empty label matches the legend being turned off below.
                BarDataSet dataSet = new BarDataSet(entries, "");


                dataSet.setColors(ChartStyle.COLORS);

                dataSet.setValueTypeface(Typeface.createFromAsset(context.getAssets(), ChartStyle.FONT_PATH));
                dataSet.setValueTextSize(ChartStyle.VALUE_TEXT_SIZE);
                dataSet.setHighlightEnabled(false);


                BarData barData = new BarData(dataSet);
                // Bars sit one x unit apart, so a width of 0.7 leaves a gap of 0.3 between
                // neighbours.
                barData.setBarWidth(0.7f);

                // Same choice as for the axis, so the value labels above the bars use the same
                // format as the heading's unit.
                if(machineType.equalsIgnoreCase("NON-CAN")) {
                    barData.setValueFormatter(new NonCanValueFormatter());
                }else{
                    barData.setValueFormatter(new CanValueFormatter());

                }

                fuelUtilizationChart.setData(barData);
                // An empty description text keeps the chart's default description label from being
                // drawn.
                Description description = new Description();
                description.setText("");
                fuelUtilizationChart.setDescription(description);
                // With touch off and highlighting off on the data set, the chart is display only:
                // no zoom, drag or tap selection.
                fuelUtilizationChart.setTouchEnabled(false);
                fuelUtilizationChart.getAxisLeft().setDrawGridLines(false);
                fuelUtilizationChart.getAxisLeft().setEnabled(false);
                fuelUtilizationChart.getAxisRight().setDrawGridLines(false);
                fuelUtilizationChart.getAxisRight().setEnabled(false);
                fuelUtilizationChart.getXAxis().setDrawGridLines(false);
                fuelUtilizationChart.getLegend().setEnabled(false);
                fuelUtilizationChart.getXAxis().setDrawAxisLine(false);
                fuelUtilizationChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);

                fuelUtilizationChart.invalidate();
            }
        }

        /**
         * Plots working hours per date as one line, using the same index-to-date labelling as the
         * fuel chart.
         */
        public void initMachineUtilizationChart(List<UtilizationGraph> utilizationGraphs) {

            // On a null or empty list the chart keeps its previous data.
            if (utilizationGraphs != null && !utilizationGraphs.isEmpty()) {

                ArrayList<Entry> entries = new ArrayList<>();
                ArrayList<String> labelsList = new ArrayList<>();

                for (int i = 0; i < utilizationGraphs.size(); i++) {

                    UtilizationGraph utilizationGraph = utilizationGraphs.get(i);
                    // A BarEntry is also an Entry, so it works as a point in the line data set; x
                    // is the list index.
                    entries.add(new BarEntry(i, utilizationGraph.getWorking().floatValue()));

                    labelsList.add(ChartStyle.formatDate(utilizationGraph.getDate()));

                }


                IndexAxisValueFormatter formatter = new IndexAxisValueFormatter(labelsList);

                machineUtilizationChart.getXAxis().setValueFormatter(formatter);

                // Short series get one label per point. For 5 points, a forced count of 5 spreads
                // labels evenly from index 0 to 4, so one sits on each point. A single point gets
                // an unforced count of 1. From 7 points on, the chart's default label count
                // applies.
                if (utilizationGraphs.size() < 7) {
                    if (labelsList.size() < 2) {
                        machineUtilizationChart.getXAxis().setLabelCount(labelsList.size());
                    } else {
                        machineUtilizationChart.getXAxis().setLabelCount(labelsList.size(), true);
                    }
                }
                // The left axis is disabled below, so on-screen numbers come from the data
                // formatter on lineData.
                machineUtilizationChart.getAxisLeft().setValueFormatter(new ChartValueFormatter());


                LineDataSet dataSet = new LineDataSet(entries, "");


                dataSet.setColor(ContextCompat.getColor(context, R.color.chartLabelColor));
                dataSet.setCircleColor(ContextCompat.getColor(context, R.color.chartColumnAxis1));
                dataSet.setDrawCircleHole(false);
                dataSet.setValueTypeface(Typeface.createFromAsset(context.getAssets(), ChartStyle.FONT_PATH));
                dataSet.setValueTextSize(ChartStyle.VALUE_TEXT_SIZE);
                dataSet.setHighlightEnabled(false);


                LineData lineData = new LineData(dataSet);
                lineData.setValueFormatter(new ChartValueFormatter());

                machineUtilizationChart.setData(lineData);
                machineUtilizationChart.getDescription().setEnabled(false);
                machineUtilizationChart.setTouchEnabled(false);
                machineUtilizationChart.getAxisLeft().setDrawGridLines(false);
                machineUtilizationChart.getAxisLeft().setDrawAxisLine(false);
                machineUtilizationChart.getAxisLeft().setEnabled(false);//hiding left labels
                machineUtilizationChart.getAxisRight().setDrawGridLines(false);
                machineUtilizationChart.getAxisRight().setEnabled(false);
                // Granularity 1 keeps the hidden left axis from stepping by less than one unit
                // when the chart computes its range.
                machineUtilizationChart.getAxisLeft().setGranularity(1F);
                machineUtilizationChart.getAxisLeft().setGranularityEnabled(true);
                machineUtilizationChart.getXAxis().setDrawGridLines(false);
                machineUtilizationChart.getLegend().setEnabled(false);
                machineUtilizationChart.getXAxis().setDrawAxisLine(false);
                machineUtilizationChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);

                machineUtilizationChart.invalidate();

            }
        }

        /**
         * Plots high, medium and low values per date as three colored lines that share one x index
         * per entry.
         */
        public void initPerformanceChart(List<PerformanceGraph> performanceGraphs) {

            // On a null or empty list the chart keeps its previous data.
            if (performanceGraphs != null && !performanceGraphs.isEmpty()) {


                ArrayList<Entry> highEntries = new ArrayList<>();
                ArrayList<Entry> mediumEntries = new ArrayList<>();
                ArrayList<Entry> lowEntries = new ArrayList<>();

                ArrayList<String> labelsList = new ArrayList<>();

                for (int i = 0; i < performanceGraphs.size(); i++) {

                    PerformanceGraph performanceGraph = performanceGraphs.get(i);

                    // All three series use the same index i, so the three points for one date line
                    // up vertically above that date's label.
                    highEntries.add(new BarEntry(i, performanceGraph.getHigh().floatValue()));
                    mediumEntries.add(new BarEntry(i, performanceGraph.getMedium().floatValue()));
                    lowEntries.add(new BarEntry(i, performanceGraph.getLow().floatValue()));


                    labelsList.add(ChartStyle.formatDate(performanceGraph.getDate()));

                }


                IndexAxisValueFormatter formatter = new IndexAxisValueFormatter(labelsList);
                performanceChart.getXAxis().setValueFormatter(formatter);
                // Same label-count rule as the utilization chart: under 7 points, one label per
                // point, forced only when there are 2 or more.
                if (performanceGraphs.size() < 7) {
                    if (labelsList.size() < 2) {
                        performanceChart.getXAxis().setLabelCount(labelsList.size());
                    } else {
                        performanceChart.getXAxis().setLabelCount(labelsList.size(), true);
                    }
                }

                performanceChart.getAxisLeft().setValueFormatter(new ChartValueFormatter());


                // Each series is named from a string resource, because the legend turned on below
                // lists these names next to their colors.
                LineDataSet highLineDataSet = new LineDataSet(highEntries, context.getString(R.string.bar_graph_high));
                highLineDataSet.setColor(ContextCompat.getColor(context, R.color.chartColumnAxis1));
                highLineDataSet.setCircleColor(ContextCompat.getColor(context, R.color.chartColumnAxis1));
                highLineDataSet.setDrawCircleHole(false);
                highLineDataSet.setValueTypeface(Typeface.createFromAsset(context.getAssets(), ChartStyle.FONT_PATH));
                highLineDataSet.setValueTextSize(ChartStyle.VALUE_TEXT_SIZE);
                highLineDataSet.setHighlightEnabled(false);

                LineDataSet mediumLineDataSet = new LineDataSet(mediumEntries, context.getString(R.string.bar_graph_medium));
                mediumLineDataSet.setColor(ContextCompat.getColor(context, R.color.chartColumnAxis2));
                mediumLineDataSet.setCircleColor(ContextCompat.getColor(context, R.color.chartColumnAxis2));
                mediumLineDataSet.setDrawCircleHole(false);
                mediumLineDataSet.setValueTypeface(Typeface.createFromAsset(context.getAssets(), ChartStyle.FONT_PATH));
                mediumLineDataSet.setValueTextSize(ChartStyle.VALUE_TEXT_SIZE);
                mediumLineDataSet.setHighlightEnabled(false);

                LineDataSet lowLineDataSet = new LineDataSet(lowEntries, context.getString(R.string.bar_graph_low));
                lowLineDataSet.setColor(ContextCompat.getColor(context, R.color.chartColumnAxis3));
                lowLineDataSet.setCircleColor(ContextCompat.getColor(context, R.color.chartColumnAxis3));
                lowLineDataSet.setDrawCircleHole(false);
                lowLineDataSet.setValueTypeface(Typeface.createFromAsset(context.getAssets(), ChartStyle.FONT_PATH));
                lowLineDataSet.setValueTextSize(ChartStyle.VALUE_TEXT_SIZE);
                lowLineDataSet.setHighlightEnabled(false);


                // The legend lists the series in this order: high, medium, low.
                LineData lineData = new LineData(highLineDataSet, mediumLineDataSet, lowLineDataSet);
                lineData.setValueFormatter(new ChartValueFormatter());
                performanceChart.setData(lineData);
                performanceChart.getDescription().setEnabled(false);
                performanceChart.setTouchEnabled(false);
                performanceChart.getAxisLeft().setGranularity(1F);
                performanceChart.getAxisLeft().setGranularityEnabled(true);
                performanceChart.getAxisLeft().setDrawGridLines(false);
                performanceChart.getAxisLeft().setDrawAxisLine(false);
                performanceChart.getAxisLeft().setEnabled(false);//hiding left labels
                performanceChart.getAxisRight().setDrawGridLines(false);
                performanceChart.getAxisRight().setEnabled(false);
                performanceChart.getXAxis().setDrawGridLines(false);
                // This is the one chart in the row with its legend shown, since it is the only one
                // with more than one series.
                performanceChart.getLegend().setEnabled(true);
                performanceChart.getXAxis().setDrawAxisLine(false);
                performanceChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);

                performanceChart.invalidate();

            }
        }

        /**
         * Hands the utilization list to the custom pie view; as with the other charts, nothing is
         * redrawn when the list is null or empty.
         */
        public void initPieChart(Context context, List<UtilizationGraph> utilizationGraphs) {

            if (utilizationGraphs != null && !utilizationGraphs.isEmpty()) {
                pieChartView.initWithGraphs(context, utilizationGraphs);
            }
        }
    }


    @Override
    public DealerMachineRunningHoursAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the row gets its layout params.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_list_machines_hours, parent, false);


        return new MyViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(DealerMachineRunningHoursAdapter.MyViewHolder holder, int position) {

        Machine machine = machineArrayList.get(position);


        // With no thumbnail, the platform's built-in image is shown. Otherwise the thumbnail is
        // loaded as a string, with the platform also passed to the loader.
        if (ImageUtils.isThumbnailEmpty(machine.getThumbnail())) {

            holder.machineImage.setImageResource(ImageUtils.getPlatformImage(machine.getPlatform()));
        } else {

            ImageUtils.load(context, "" + machine.getThumbnail(), holder.machineImage, machine.getPlatform());
        }
        holder.machineVin.setText(machine.getVin());
        holder.machineUtilizationDatePeriod.setText(machine.getDateRange());


        // The holder's graphContainer visibility is the row's expand state, so the arrow is reset
        // from it on every bind.
        if (holder.graphContainer.getVisibility() == View.VISIBLE) {
            holder.dropDown.setImageResource(R.drawable.up_arrow);
        } else {
            holder.dropDown.setImageResource(R.drawable.down_arrow);
        }

        // The pie and line charts both read getUtilizationGraphs. Each init call skips its own
        // chart when its list is null or empty, so one missing series does not block the others.
        holder.initPieChart(context, machine.getUtilizationGraphs());
        holder.initMachineUtilizationChart(machine.getUtilizationGraphs());
        holder.initFuelUtilizationChart(machine.getFuelGraphs());
        holder.initPerformanceChart(machine.getPerformanceGraphs());
    }

    @Override
    public int getItemCount() {
        // Reads the live list size, so rows added to or removed from the caller's list show up
        // once the adapter is notified.
        return machineArrayList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports its own view type, so RecyclerView never hands a holder from one
        // row to another. Expand state and chart setup therefore persist per row, at the cost of
        // one holder per position.
        return position;
    }
}
