/*
 * Feeds a RecyclerView with one chart row per entry of reportDataList, choosing a pie or bar row
 * from the machine type and that entry's label. getItemViewType maps each label to one of three
 * view type ints, and onCreateViewHolder inflates the layout for that type. onBindViewHolder then
 * hands the report, the date range, the whole list and the row position to the row's custom chart
 * view. All report state is fixed at construction and shared by every row.
 */
package com.jaldevik.livelinkapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.customviews.BarChartForVisualizationReport;
import com.jaldevik.livelinkapp.customviews.PieChartForVisualizationReports;
import com.jaldevik.livelinkapp.modelV2.AdvanceReportData;
import com.jaldevik.livelinkapp.modelV2.visualization_report.VisualizationReport;
import com.jaldevik.livelinkapp.screens.VisualisationReportActivity;

import java.util.ArrayList;

public class VisualizationReportDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds the VisualisationReportActivity passed in, typed as Context, and forwards it unchanged
     * to each chart view.
     */
    private Context activity;

    private VisualizationReport visualizationReport;

    private int selectedIndex;
    private Boolean isExpanded = false;
    /**
     * getItemViewType returns these values, while onBindViewHolder compares against the literals
     * 0, 1 and 2. Changing them here would break binding.
     */
    int viewTypePie = 0, viewTypeBar = 1, viewTypeStackedBar = 2;
    /**
     * Its size is the row count, and each entry's label decides that row's view type.
     */
    ArrayList<AdvanceReportData> reportDataList;
    String startDate, endDate;
    /**
     * Must exactly equal one of the five codes tested in getItemViewType. Any other value makes
     * every row a pie row.
     */
    String machineType;

    public VisualizationReportDetailAdapter(VisualisationReportActivity activity, VisualizationReport visualizationReport, int selectedIndex, String startDate, String endDate, Boolean isExpanded, ArrayList<AdvanceReportData> reportDataList, String machineType) {
        this.activity = activity;
        this.visualizationReport = visualizationReport;
        this.selectedIndex = selectedIndex;
        this.startDate = startDate;
        this.endDate = endDate;
        this.reportDataList = reportDataList;
        this.machineType = machineType;
        // the isExpanded argument is not stored; charts are always bound collapsed
    }

    @Override
    public int getItemCount() {
        return reportDataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // contentEquals is case sensitive, so "canbhl" matches no branch and falls through to the
        // final pie return.
        if (machineType.contentEquals("CANBHL")) {
            // Example: with "CANBHL", the label "DistanceRoading" returns viewTypeBar (1).
            // "DutyCycleBHLList" and any unlisted label both return viewTypePie (0), so the
            // explicit pie cases do not change the result.
            switch (reportDataList.get(position).getLabel()) {
                case "AverageRoading":
                case "GearTimeSpentBHLList":
                case "AverageFuelConsumption":
                case "WlsFuelConsumption":
                case "DistanceRoading":
                    return viewTypeBar;

                case "DutyCycleBHLList":
                case "FuelConsumptionDuty":
                case "FuelConsumptionExcavation":
                case "ExcavationModesList":
                case "MachineCompassBHLList":
                    return viewTypePie;
                default:
                    return viewTypePie;

            }
        } else if (machineType.contentEquals("CANEXCAVATOR")) {
            // "AverageFuelConsumption" is a bar under all five machine codes. "FuelPowerBand"
            // falls to the default here but is still a pie.
            switch (reportDataList.get(position).getLabel()) {
                case "HammerUsedHours":
                case "HammerAbuseEventCount":
                case "ExcavatorFuelConsumption":
                case "AverageFuelConsumption":
                case "TravelAndSwingTime":
                    return viewTypeBar;
                default:
                    return viewTypePie;
            }
        } else if (machineType.contentEquals("CANWLS")) {
            switch (reportDataList.get(position).getLabel()) {
                case "AverageFuelConsumption":
                case "WlsFuelConsumption":
                    return viewTypeBar;
                // Only this label under CANWLS yields viewTypeStackedBar (2). It still gets a
                // BarChartViewHolder built from the bar layout.
                case "WlsGearUtilization":
                    return viewTypeStackedBar;
                case "FuelPowerBand":
                    return viewTypePie;
                default:
                    return viewTypePie;
            }
        } else if (machineType.contentEquals("CANCOMPACTOR")) {
            switch (reportDataList.get(position).getLabel()) {
                case "CompactionFuelConsumption":
                case "AverageFuelConsumption":
                    return viewTypeBar;
                case "FuelPowerBand":
                    return viewTypePie;
                default:
                    return viewTypePie;
            }
        } else if (machineType.contentEquals("CANTELEHANDLER")) {
            switch (reportDataList.get(position).getLabel()) {
                case "TelehandlerFuelConsumption":
                case "AverageFuelConsumption":
                    return viewTypeBar;
                case "FuelPowerBand":
                    return viewTypePie;
                default:
                    return viewTypePie;
            }
        }
        // Reached only when machineType matches none of the five codes.
        return viewTypePie;
    }

    /**
     * Holder for pie rows. ButterKnife.bind fills the annotated fields through the matching
     * _ViewBinding class, which assigns them directly, so they cannot be private.
     */
    public class PieChartViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.visualizationPieChart)
        PieChartForVisualizationReports visualizationPieChart;
        @BindView(R.id.pieChartCenter)
        TextView pieChartCenter;
        @BindView(R.id.detailsPieChart)
        TextView detailsPieChart;
        @BindView(R.id.visualizationHorizontalGraphViewContainer)
        LinearLayout visualizationHorizontalGraphViewContainer;
        @BindView(R.id.visualizationPieChartGraphView)
        LinearLayout visualizationPieChartGraphView;

        public PieChartViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder shared by bar and stacked bar rows; both types inflate content_visualization_bar, so
     * the same four ids are bound.
     */
    public class BarChartViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.barChartVisualizationReport)
        BarChartForVisualizationReport barChartVisualizationReport;
        @BindView(R.id.barChartViewDetails)
        TextView barChartViewDetails;
        @BindView(R.id.visualizationHorizontalGraphViewContainer)
        LinearLayout visualizationHorizontalGraphViewContainer;
        @BindView(R.id.visualizationPieChartGraphView)
        LinearLayout visualizationPieChartGraphView;

        public BarChartViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder2, int position) {
        // The type is recomputed from machineType and the label for each check rather than read
        // from the holder. The cast relies on onCreateViewHolder having built the holder for that
        // same type.
        if (getItemViewType(position) == 0) {
            PieChartViewHolder contactViewHolder = (PieChartViewHolder) holder2;
            // The details text is hidden on every bind, so a reused row never keeps it visible.
            contactViewHolder.detailsPieChart.setVisibility(View.GONE);
            // The chart receives the full list plus the position, not a single item.
            contactViewHolder.visualizationPieChart.setupVisualizationReport(this.activity, this.visualizationReport, this.selectedIndex, position, this.startDate, this.endDate, isExpanded, reportDataList, machineType);

        } else if (getItemViewType(position) == 1) {
            BarChartViewHolder barChartView = (BarChartViewHolder) holder2;
            barChartView.barChartViewDetails.setVisibility(View.GONE);
            barChartView.barChartVisualizationReport.setVisualizationReportData(this.activity, this.visualizationReport, this.selectedIndex, position, this.startDate, this.endDate, isExpanded, reportDataList, machineType);

        } else if (getItemViewType(position) == 2) {
            // Stacked bar rows are bound exactly like bar rows; the adapter passes no flag that
            // tells the two apart.
            BarChartViewHolder barChartView = (BarChartViewHolder) holder2;
            barChartView.barChartViewDetails.setVisibility(View.GONE);
            barChartView.barChartVisualizationReport.setVisualizationReportData(this.activity, this.visualizationReport, this.selectedIndex, position, this.startDate, this.endDate, isExpanded, reportDataList, machineType);

        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each branch inflates with attachToRoot false, leaving it to the RecyclerView to add the
        // row to parent.
        if (viewType == viewTypePie) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.content_visualization_pie_legends, parent, false);

            return new PieChartViewHolder(view);
        } else if (viewType == viewTypeBar) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.content_visualization_bar, parent, false);
            return new BarChartViewHolder(view);
        } else if (viewType == viewTypeStackedBar) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.content_visualization_bar, parent, false);
            return new BarChartViewHolder(view);
        }
        // Reached only for a view type other than 0, 1 or 2, which getItemViewType does not
        // return.
        return null;
    }
}
