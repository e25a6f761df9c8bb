/*
 * Fills a scrolling list where each row shows one machine: a picture, a tag or VIN label, a date
 * range and three charts for utilization, fuel and performance. onCreateViewHolder inflates the
 * row and the holder binds its views plus a tap handler that opens the reports screen for that
 * row's machine; onBindViewHolder then applies the collapse state, header fields and charts. One
 * set of collapsed positions, shared by all rows, is updated by row taps and read on every bind,
 * so a recycled row shows the state of the position it now displays. Each chart method clears its
 * chart first and stops there when its list is null or empty, leaving that chart blank.
 */
package com.jaldevik.livelinkapp.adapter;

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

import charts.CanValueFormatter;
import charts.ChartStyle;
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
import com.jaldevik.livelinkapp.screens.ReportsScreen;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.common.ImageUtils;

/**
 * Position n shows machines.get(n); the list is the one passed in, not a copy, so later changes to
 * it only appear after the usual RecyclerView notify calls.
 */
public class MachineUtilizationHoursAdapter extends RecyclerView.Adapter<MachineUtilizationHoursAdapter.MyViewHolder> {

    /**
     * Used for strings, colors and the font asset in the charts and to start the reports screen;
     * the reports intent adds no new-task flag, so this is expected to be an Activity context.
     */
    private final Context context;
    private final ArrayList<Machine> machines;
    // Positions whose graphs the user has collapsed
    private Set<Integer> collapsedItems = new HashSet<>();

    /**
     * No copy is made: machines stays the caller's list and is read on every bind and on every
     * reports tap.
     */
    public MachineUtilizationHoursAdapter(Context context, ArrayList<Machine> machines) {
        this.context = context;
        this.machines = machines;
    }

    @Override
    public int getItemCount() {
        return this.machines.size();
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Reset to expanded first because a recycled holder may still carry the collapsed state of
        // the row it showed before; only positions found in collapsedItems are hidden again.
        holder.graphContainer.setVisibility(View.VISIBLE);

        if (collapsedItems.contains(position)) {
            holder.graphContainer.setVisibility(View.GONE);
            holder.dropDown.setImageResource(R.drawable.ic_arrow_down_green);
        }

        // A fresh listener replaces the previous one on every bind; it toggles the graphs and
        // records the outcome in collapsedItems so the state survives scrolling away and back.
        holder.itemContainerMachineHours.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The current visibility, not collapsedItems, decides the direction. Example:
                // tapping an expanded row hides the graphs, shows the down arrow and adds the
                // position; a second tap reverses all three.
                if (holder.graphContainer.getVisibility() == View.VISIBLE) {
                    holder.graphContainer.setVisibility(View.GONE);
                    holder.itemContainerMachineHours.requestFocus();
                    holder.dropDown.setImageResource(R.drawable.ic_arrow_down_green);
                    collapsedItems.add(position);
                } else {
                    holder.graphContainer.setVisibility(View.VISIBLE);
                    holder.dropDown.setImageResource(R.drawable.ic_arrow_up_green);
                    collapsedItems.remove(position);
                }
            }
        });

        Machine machine = this.machines.get(position);
        // Without a thumbnail the row shows a drawable resource chosen from the platform;
        // otherwise the thumbnail is loaded, with the platform passed along to the loader.
        if (ImageUtils.isNullOrEmpty(machine.getThumbnail())) {
            holder.machineImage.setImageResource(ImageUtils.getPlatformImage(machine.getPlatform()));
        } else {
            // Concatenating with an empty string hands the loader a String whatever type
            // getThumbnail returns.
            ImageUtils.loadImage(this.context, "" + machine.getThumbnail(), holder.machineImage,
                    machine.getPlatform());
        }

        // A non-empty tag is preferred as the row label; the VIN is the fallback.
        if (ImageUtils.isNullOrEmpty(machine.getTag())) {
            holder.machineVin.setText(machine.getVin());
        } else {
            holder.machineVin.setText(machine.getTag());
        }

        holder.machineUtilizationDatePeriod.setText(machine.getDateRange());

        // The arrow follows the visibility settled above: up while the graphs show, down when
        // collapsed.
        if (holder.graphContainer.getVisibility() == View.VISIBLE) {
            holder.dropDown.setImageResource(R.drawable.ic_arrow_up_green);
        } else {
            holder.dropDown.setImageResource(R.drawable.ic_arrow_down_green);
        }

        holder.initGraphs(this.context, machine.getUtilizationGraphs());
        // Every chart is rebuilt from this machine's own lists on each bind, which also replaces
        // data left in a recycled holder by the machine it showed before.
        holder.initMachineUtilizationChart(machine.getUtilizationGraphs());
        holder.initFuelUtilizationChart(machine.getFuelGraphs());
        holder.initPerformanceChart(machine.getPerformanceGraphs());
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_machine_hours, parent, false);
        return new MyViewHolder(view);
    }

    /**
     * Non-static inner class, so the holder's tap handler and chart code can read the adapter's
     * context and machines list.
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
        @BindView(R.id.pie_chart_view)
        PieChartView pieChartView;

        public MyViewHolder(View view) {
            super(view);
            // Fills every @BindView field, which are null before this call, so nothing in the
            // constructor may touch a view ahead of it.
            ButterKnife.bind(this, view);
            // Registered once per holder rather than on each bind; getAdapterPosition, read at tap
            // time, picks the machine the holder shows at that moment.
            machineHoursHorizontalGraphViewContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, ReportsScreen.class);
                    // The VIN is the only extra the reports screen receives, under the key "vin".
                    intent.putExtra("vin", machines.get(getAdapterPosition()).getVin());
                    context.startActivity(intent);
                }
            });
        }

        void initGraphs(Context context, List<UtilizationGraph> graphs) {
        }

        /**
         * Builds one bar per fuel entry in list order, with x equal to the entry's index and the
         * formatted date as that index's axis label.
         */
        void initFuelUtilizationChart(List<FuelGraph> graphs) {
            fuelUtilizationChart.clear();
            if (graphs == null || graphs.isEmpty()) {
                return;
            }
            List<BarEntry> entries = new ArrayList<>();
            List<String> hours = new ArrayList<>();
            // Starts empty and is overwritten on each pass, so after the loop it holds the last
            // entry's machine type, which alone chooses the formatters and heading below.
            String type = "";
            for (int i = 0; i < graphs.size(); i++) {
                FuelGraph graph = graphs.get(i);
                type = graph.getMachineType();
                // Example: three entries with fuel 12.5, 0 and 8 become bars at x = 0, 1 and 2,
                // and hours.get(1) labels the bar at x = 1.
                entries.add(new BarEntry(i, graph.getFuel().floatValue()));
                hours.add(ChartStyle.formatDate(graph.getDate()));
            }

            fuelUtilizationChart.setDrawValueAboveBar(true);
            IndexAxisValueFormatter formatter = new IndexAxisValueFormatter(hours);
            // Granularity 1 limits axis labels to whole indices, so each label lines up with one
            // bar and its date.
            fuelUtilizationChart.getXAxis().setGranularity(1f);
            fuelUtilizationChart.getXAxis().setValueFormatter(formatter);

            // "NON-CAN" is matched ignoring case; every other type value takes the CAN formatter
            // and heading.
            if (type.equalsIgnoreCase("NON-CAN")) {
                fuelUtilizationChart.getAxisLeft().setValueFormatter(new NonCanValueFormatter());
                fuelGraphHeading.setText(context.getString(R.string.fuel_consumption_tickets));
            } else {
                fuelUtilizationChart.getAxisLeft().setValueFormatter(new CanValueFormatter());
                fuelGraphHeading.setText(context.getString(R.string.fuel_consumption));
            }

            BarDataSet graphLine = new BarDataSet(entries, "");
            graphLine.setColors(ChartStyle.COLORS);
            graphLine.setValueTypeface(Typeface.createFromAsset(context.getAssets(), ChartStyle.FONT_PATH));
            graphLine.setValueTextSize(ChartStyle.VALUE_TEXT_SIZE);
            graphLine.setHighlightEnabled(false);

            BarData data = new BarData(graphLine);
            // Bar centers are one x-unit apart, so a width of 0.7 leaves a 0.3 gap between
            // neighbouring bars.
            data.setBarWidth(0.7f);
            // Repeats the type test so the value labels drawn on the bars use the same formatter
            // family as the left axis.
            if (type.equalsIgnoreCase("NON-CAN")) {
                data.setValueFormatter(new NonCanValueFormatter());
            } else {
                data.setValueFormatter(new CanValueFormatter());
            }

            fuelUtilizationChart.setData(data);
            // An empty description keeps the chart's default description text from being drawn.
            Description description = new Description();
            description.setText("");
            fuelUtilizationChart.setDescription(description);
            // With touch off the chart never scrolls, zooms or highlights.
            fuelUtilizationChart.setTouchEnabled(false);
            fuelUtilizationChart.getAxisLeft().setDrawGridLines(false);
            fuelUtilizationChart.getAxisLeft().setEnabled(false);
            fuelUtilizationChart.getAxisRight().setDrawGridLines(false);
            fuelUtilizationChart.getAxisRight().setEnabled(false);
            fuelUtilizationChart.getXAxis().setDrawGridLines(false);
            fuelUtilizationChart.getLegend().setEnabled(false);
            fuelUtilizationChart.getXAxis().setDrawAxisLine(false);
            fuelUtilizationChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
            // invalidate redraws with the new data and settings; without it the chart could keep
            // showing its previous content.
            fuelUtilizationChart.invalidate();
        }

        /**
         * Plots the working value of each utilization entry as a single line, with x equal to the
         * index and the formatted date as its label.
         */
        void initMachineUtilizationChart(List<UtilizationGraph> graphs) {
            machineUtilizationChart.clear();
            if (graphs == null || graphs.isEmpty()) {
                return;
            }
            List<Entry> entries = new ArrayList<>();
            List<String> hours = new ArrayList<>();
            for (int i = 0; i < graphs.size(); i++) {
                UtilizationGraph graph = graphs.get(i);
                entries.add(new BarEntry(i, graph.getWorking().floatValue()));
                hours.add(ChartStyle.formatDate(graph.getDate()));
            }

            IndexAxisValueFormatter formatter = new IndexAxisValueFormatter(hours);
            machineUtilizationChart.getXAxis().setValueFormatter(formatter);

            // Only short series get an explicit label count. Example: one point sets a single
            // label; four points call setLabelCount(4, true), forcing exactly four evenly spaced
            // labels at x = 0 to 3, one per point; seven or more keep the library's own count.
            if (graphs.size() < 7) {
                if (hours.size() < 2) {
                    machineUtilizationChart.getXAxis().setLabelCount(hours.size());
                } else {
                    machineUtilizationChart.getXAxis().setLabelCount(hours.size(), true);
                }
            }

            machineUtilizationChart.getAxisLeft().setValueFormatter(new ChartValueFormatter());
            LineDataSet graphLine = new LineDataSet(entries, "");
            graphLine.setColor(ContextCompat.getColor(context, R.color.utilization_line));
            graphLine.setCircleColor(ContextCompat.getColor(context, R.color.utilization_high));
            graphLine.setDrawCircleHole(false);
            graphLine.setValueTypeface(Typeface.createFromAsset(context.getAssets(), ChartStyle.FONT_PATH));
            graphLine.setValueTextSize(ChartStyle.VALUE_TEXT_SIZE);
            graphLine.setHighlightEnabled(false);

            LineData data = new LineData(graphLine);
            data.setValueFormatter(new ChartValueFormatter());

            machineUtilizationChart.setData(data);
            machineUtilizationChart.getDescription().setEnabled(false);
            machineUtilizationChart.setTouchEnabled(false);
            machineUtilizationChart.getAxisLeft().setDrawGridLines(false);
            machineUtilizationChart.getAxisLeft().setDrawAxisLine(false);
            machineUtilizationChart.getAxisLeft().setEnabled(false);
            machineUtilizationChart.getAxisLeft().setGranularity(1.0f);
            machineUtilizationChart.getAxisLeft().setGranularityEnabled(true);
            machineUtilizationChart.getAxisRight().setDrawGridLines(false);
            machineUtilizationChart.getAxisRight().setEnabled(false);
            machineUtilizationChart.getXAxis().setDrawGridLines(false);
            machineUtilizationChart.getLegend().setEnabled(false);
            machineUtilizationChart.getXAxis().setDrawAxisLine(false);
            machineUtilizationChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
            machineUtilizationChart.invalidate();
        }

        /**
         * Draws three lines over the same dates, high, medium and low, each taken from one field
         * of every entry; sharing the index as x lines the three series up date by date.
         */
        void initPerformanceChart(List<PerformanceGraph> graphs) {
            performanceChart.clear();
            if (graphs == null || graphs.isEmpty()) {
                return;
            }
            List<Entry> highLine = new ArrayList<>();
            List<Entry> mediumLine = new ArrayList<>();
            List<Entry> lowLine = new ArrayList<>();
            List<String> hours = new ArrayList<>();
            for (int i = 0; i < graphs.size(); i++) {
                PerformanceGraph graph = graphs.get(i);
                highLine.add(new BarEntry(i, graph.getHigh().floatValue()));
                mediumLine.add(new BarEntry(i, graph.getMedium().floatValue()));
                lowLine.add(new BarEntry(i, graph.getLow().floatValue()));
                hours.add(ChartStyle.formatDate(graph.getDate()));
            }

            IndexAxisValueFormatter formatter = new IndexAxisValueFormatter(hours);
            performanceChart.getXAxis().setValueFormatter(formatter);

            // Same label-count rule as the utilization chart: explicit only below seven points,
            // forced even spacing from two points up.
            if (graphs.size() < 7) {
                if (hours.size() < 2) {
                    performanceChart.getXAxis().setLabelCount(hours.size());
                } else {
                    performanceChart.getXAxis().setLabelCount(hours.size(), true);
                }
            }

            performanceChart.getAxisLeft().setValueFormatter(new ChartValueFormatter());
            // Each set's label is a localized string, and these labels are what the legend enabled
            // below shows.
            LineDataSet high = new LineDataSet(highLine, context.getString(R.string.performance_high));
            high.setColor(ContextCompat.getColor(context, R.color.utilization_high));
            high.setCircleColor(ContextCompat.getColor(context, R.color.utilization_high));
            high.setDrawCircleHole(false);
            high.setValueTypeface(Typeface.createFromAsset(context.getAssets(), ChartStyle.FONT_PATH));
            high.setValueTextSize(ChartStyle.VALUE_TEXT_SIZE);
            high.setHighlightEnabled(false);

            LineDataSet medium = new LineDataSet(mediumLine, context.getString(R.string.performance_medium));
            medium.setColor(ContextCompat.getColor(context, R.color.utilization_medium));
            medium.setCircleColor(ContextCompat.getColor(context, R.color.utilization_medium));
            medium.setDrawCircleHole(false);
            medium.setValueTypeface(Typeface.createFromAsset(context.getAssets(), ChartStyle.FONT_PATH));
            medium.setValueTextSize(ChartStyle.VALUE_TEXT_SIZE);
            medium.setHighlightEnabled(false);

            LineDataSet low = new LineDataSet(lowLine, context.getString(R.string.performance_low));
            low.setColor(ContextCompat.getColor(context, R.color.utilization_low));
            low.setCircleColor(ContextCompat.getColor(context, R.color.utilization_low));
            low.setDrawCircleHole(false);
            low.setValueTypeface(Typeface.createFromAsset(context.getAssets(), ChartStyle.FONT_PATH));
            low.setValueTextSize(ChartStyle.VALUE_TEXT_SIZE);
            low.setHighlightEnabled(false);


            // Set order fixes the legend order and draw order: high first, then medium, with low
            // drawn last on top.
            LineData data = new LineData(high, medium, low);
            data.setValueFormatter(new ChartValueFormatter());

            performanceChart.setData(data);
            performanceChart.getDescription().setEnabled(false);
            performanceChart.setTouchEnabled(false);
            performanceChart.getAxisLeft().setDrawGridLines(false);
            performanceChart.getAxisLeft().setDrawAxisLine(false);
            performanceChart.getAxisLeft().setEnabled(false);
            performanceChart.getAxisLeft().setGranularity(1.0f);
            performanceChart.getAxisLeft().setGranularityEnabled(true);
            performanceChart.getAxisRight().setDrawGridLines(false);
            performanceChart.getAxisRight().setEnabled(false);
            performanceChart.getXAxis().setDrawGridLines(false);
            // Unlike the other two charts the legend stays on here, so the three line colors can
            // be told apart.
            performanceChart.getLegend().setEnabled(true);
            performanceChart.getXAxis().setDrawAxisLine(false);
            performanceChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
            performanceChart.invalidate();
        }

    }
}
