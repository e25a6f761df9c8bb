/*
 * Fills a RecyclerView with chart cards, one for each entry in reportData, showing each entry as a
 * pie card or a horizontal bar card. getItemViewType picks the card kind from the machine type and
 * the entry's label. onCreateViewHolder then inflates the matching layout, and onBindViewHolder
 * passes the report, dataIndex, position, date range, VIN, average flag, list and machine type to
 * the chart view. The details text on each card opens VisualisationReportActivity. All cards read
 * the same adapter fields, which are set only by the constructor.
 */
package com.jaldevik.livelinkapp.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.customviews.BarChartForVisualizationReport;
import com.jaldevik.livelinkapp.customviews.PieChartForVisualizationReports;
import com.jaldevik.livelinkapp.modelV2.AdvanceReportData;
import com.jaldevik.livelinkapp.modelV2.visualization_report.AdvanceReports;
import com.jaldevik.livelinkapp.screens.MachineDetailsActivity;
import com.jaldevik.livelinkapp.screens.VisualisationReportActivity;

import java.util.ArrayList;

import com.google.gson.Gson;

public class VisualizationReportAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * These view-type codes are returned by getItemViewType and matched in onCreateViewHolder and
     * onBindViewHolder. The pie code 0 is also the fallback for any label not listed below.
     */
    int viewTypePie = 0;
    int viewTypeBar = 1;
    /**
     * The gear bar type uses the same layout and holder class as viewTypeBar; only its code
     * differs.
     */
    int viewTypeGearBar = 2;
    /**
     * Source of the item count and of each position's label. If it is null, getItemCount gives 0
     * and no row is bound.
     */
    ArrayList<AdvanceReportData> reportData;
    private transient AdvanceReports advanceReports;
    private Context context;
    private int dataIndex;
    private boolean enabled;
    /**
     * Each details click points this field at reportData itself, so it holds the same list rather
     * than a copy.
     */
    ArrayList<AdvanceReportData> selectedReportData = new ArrayList<>();
    /**
     * Compared exactly against codes such as CANBHL. It must be non-null whenever a visualization
     * report exists, because getItemViewType calls contentEquals on it.
     */
    String machineType;
    String dateRange;
    private boolean showAverage;


    /**
     * Stores references to the arguments without copying them, so the list shown and later sent to
     * the details screen is the caller's own list.
     */
    public VisualizationReportAdapter(MachineDetailsActivity context, AdvanceReports advanceReports,
                                      int dataIndex, String[] labels, boolean enable, String dateRange, boolean showAverage, ArrayList<AdvanceReportData> reportData, String machineType) {
        this.context = context;
        this.advanceReports = advanceReports;
        this.dataIndex = dataIndex;
        this.enabled = enable;
        this.dateRange = dateRange;
        this.showAverage = showAverage;
        this.reportData = reportData;
        this.machineType = machineType;
    }


    @Override
    public int getItemViewType(int position) {
        // With no visualization report, every position falls through to the pie type, even
        // positions whose labels are listed below.
        if (advanceReports.getVisualizationReport() != null) {
            // Each machine type has its own table of labels. For example, CANWLS with
            // WlsGearUtilization returns 2 (gear bar), CANWLS with FuelPowerBand returns 0 (pie),
            // and CANBHL with WlsFuelConsumption returns 1 (bar).
            if (machineType.contentEquals("CANBHL")) {

                // reportData must have an entry at this position, and that entry's label must be
                // non-null, because a switch on a null String throws NullPointerException.
                String  s = reportData.get(position).getLabel();
                switch (s) {
                    case "FuelConsumptionExcavation":
                        return viewTypePie;
                    case "DistanceRoading":
                        return viewTypeBar;
                    case "AverageRoading":
                        return viewTypeBar;
                    case "ExcavationModesList":
                        return viewTypePie;
                    case "FuelConsumptionDuty":
                        return viewTypePie;
                    case "WlsFuelConsumption":
                        return viewTypeBar;
                    case "AverageFuelConsumption":
                        return viewTypeBar;
                    case "DutyCycleBHLList":
                        return viewTypePie;
                    case "MachineCompassBHLList":
                        return viewTypePie;
                    case "GearTimeSpentBHLList":
                        return viewTypeBar;
                }
            } else if (machineType.contentEquals("CANEXCAVATOR")) {
                // Every label in the excavator table maps to a bar, so an excavator row gets a pie
                // card only through the default at the end.
                String  s = reportData.get(position).getLabel();
                switch (s) {
                    case "TravelAndSwingTime":
                        return viewTypeBar;
                    case "HammerUsedHours":
                        return viewTypeBar;
                    case "ExcavatorFuelConsumption":
                        return viewTypeBar;
                    case "AverageFuelConsumption":
                        return viewTypeBar;
                    case "HammerAbuseEventCount":
                        return viewTypeBar;
                }
            } else if (machineType.contentEquals("CANWLS")) {
                // This CANWLS table is the only one that returns viewTypeGearBar.
                String  s = reportData.get(position).getLabel();
                switch (s) {
                    case "FuelPowerBand":
                        return viewTypePie;
                    case "WlsGearUtilization":
                        return viewTypeGearBar;
                    case "WlsFuelConsumption":
                        return viewTypeBar;
                    case "AverageFuelConsumption":
                        return viewTypeBar;
                }
            } else if (machineType.contentEquals("CANCOMPACTOR")) {
                String  s = reportData.get(position).getLabel();
                switch (s) {
                    case "FuelPowerBand":
                        return viewTypePie;
                    case "CompactionFuelConsumption":
                        return viewTypeBar;
                    case "AverageFuelConsumption":
                        return viewTypeBar;
                }
            } else if (machineType.contentEquals("CANTELEHANDLER")) {
                String  s = reportData.get(position).getLabel();
                switch (s) {
                    case "FuelPowerBand":
                        return viewTypePie;
                    case "TelehandlerFuelConsumption":
                        return viewTypeBar;
                    case "AverageFuelConsumption":
                        return viewTypeBar;
                }
            }

        }
        // Reached for an unknown machine type, an unknown label or a missing visualization report;
        // such rows get the pie layout.
        return viewTypePie;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // getItemViewType is evaluated again here. Provided the data has not changed since the
        // holder was created, it returns the same type, so the casts below match the holder class
        // built in onCreateViewHolder.
        if (getItemViewType(position) == viewTypePie) {
            ((PieChartViewHolder) holder).visualizationPieChart.setupVisualizationReport(context,
                    advanceReports.getVisualizationReport(), dataIndex, position,
                    dateRange, advanceReports.getVin(), showAverage, reportData, machineType);
        } else if (getItemViewType(position) == viewTypeBar) {
            ((BarChartViewHolder) holder).barChartVisualizationReport.setVisualizationReportData(context,
                    advanceReports.getVisualizationReport(), dataIndex, position,
                    dateRange, advanceReports.getVin(), showAverage, reportData, machineType);
        } else if (getItemViewType(position) == viewTypeGearBar) {
            ((BarChartViewHolder) holder).barChartVisualizationReport.setVisualizationReportData(context,
                    advanceReports.getVisualizationReport(), dataIndex, position,
                    dateRange, advanceReports.getVin(), showAverage, reportData, machineType);
        }

        // Listeners are set again on every bind, which replaces the listener left by the holder's
        // previous row.
        if (getItemViewType(position) == viewTypePie) {
            ((PieChartViewHolder) holder).detailsPieChart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, VisualisationReportActivity.class);
                    // The extras carry the whole list rather than this row, the report as Gson
                    // JSON, the date range and the VIN; no position is sent.
                    // putParcelableArrayListExtra needs AdvanceReportData to be Parcelable.
                    selectedReportData = reportData;
                    intent.putParcelableArrayListExtra("advData", selectedReportData);
                    intent.putExtra("objectJson", new Gson().toJson(advanceReports.getVisualizationReport()));
                    intent.putExtra("dateRange", dateRange);
                    intent.putExtra("VIN", advanceReports.getVin());
                    // context is the MachineDetailsActivity passed to the constructor, so the new
                    // screen starts from that activity's task.
                    context.startActivity(intent);
                }
            });
        }
        // The bar and gear bar handlers have identical bodies, so a tap sends the same extras
        // whichever card it comes from.
        if (getItemViewType(position) == viewTypeBar) {
            ((BarChartViewHolder) holder).barChartViewDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, VisualisationReportActivity.class);
                    selectedReportData = reportData;
                    intent.putParcelableArrayListExtra("advData", selectedReportData);
                    intent.putExtra("objectJson", new Gson().toJson(advanceReports.getVisualizationReport()));
                    intent.putExtra("dateRange", dateRange);
                    intent.putExtra("VIN", advanceReports.getVin());
                    context.startActivity(intent);
                }
            });
        }
        if (getItemViewType(position) == viewTypeGearBar) {
            ((BarChartViewHolder) holder).barChartViewDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, VisualisationReportActivity.class);
                    selectedReportData = reportData;
                    intent.putParcelableArrayListExtra("advData", selectedReportData);
                    intent.putExtra("objectJson", new Gson().toJson(advanceReports.getVisualizationReport()));
                    intent.putExtra("dateRange", dateRange);
                    intent.putExtra("VIN", advanceReports.getVin());
                    context.startActivity(intent);
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType, so it is 0, 1 or 2 here; any other value makes this
        // method return null.
        if (viewType == viewTypePie) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.machine_details_visualisation_pie_chart, parent, false);
            return new PieChartViewHolder(view);
        } else if (viewType == viewTypeBar) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.machine_details_visualisation_horizontal_bar_graph, parent, false);
            return new BarChartViewHolder(view);
        } else if (viewType == viewTypeGearBar) {
            // The gear bar type inflates the same layout as the bar type, so its holder finds the
            // same four ids.
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.machine_details_visualisation_horizontal_bar_graph, parent, false);
            return new BarChartViewHolder(view);
        }
        return null;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return reportData != null ? reportData.size() : 0;
    }

    /**
     * Item view for pie chart
     */
    public class PieChartViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.visualization_pie_chart)
        PieChartForVisualizationReports visualizationPieChart;

        @BindView(R.id.pie_chart_center)
        TextView pieChartCenter;

        @BindView(R.id.details_pie_chart)
        TextView detailsPieChart;

        /**
         * Both holder classes bind these two container ids, so the pie layout and the bar layout
         * must each include them.
         */
        @BindView(R.id.visualization_horizontal_graph_view_container)
        LinearLayout visualizationHorizontalGraphViewContainer;

        @BindView(R.id.visualization_pie_chart_graph_view)
        LinearLayout visualizationPieChartGraphView;

        /**
         * ButterKnife.bind fills the annotated fields from itemView and throws if a required id is
         * missing. The holder must therefore be built only from the pie-chart layout.
         */
        public PieChartViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Item view for bar chart
     */
    public class BarChartViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.bar_chart_visualization_report)
        BarChartForVisualizationReport barChartVisualizationReport;

        @BindView(R.id.details_bar_chart)
        TextView barChartViewDetails;

        @BindView(R.id.visualization_horizontal_graph_view_container)
        LinearLayout visualizationHorizontalGraphViewContainer;

        @BindView(R.id.visualization_pie_chart_graph_view)
        LinearLayout visualizationPieChartGraphView;

        /**
         * Both bar types use this holder with the horizontal bar layout, so that layout must hold
         * all four bound ids.
         */
        public BarChartViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
