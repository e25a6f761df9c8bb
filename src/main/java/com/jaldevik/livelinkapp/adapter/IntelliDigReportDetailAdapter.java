/*
 * Shows one pie card per position, with the caller's rowType used as the item count. Each card
 * hands the shared report to PieChartForVisualizationReports to draw. Position 0 checks the
 * depth-profile list and any other position the profile-utilisation list. If the report or that
 * list is null or empty, the card shrinks to zero height and is hidden instead of drawn. The
 * adapter keeps no per-row state, so each bind decides from the report alone.
 */
package com.jaldevik.livelinkapp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.customviews.PieChartForVisualizationReports;
import com.jaldevik.livelinkapp.modelV2.visualization_report.IntelliDigReport;
import com.jaldevik.livelinkapp.screens.IntelliDigReportActivity;

/**
 * The IntelliDig report's charts on {@link IntelliDigReportActivity}: rowType pie cards, position
 * 0 the depth profile and position 1 the profile utilisation, each drawn by
 * PieChartForVisualizationReports from the shared report. A card whose data is missing collapses.
 */
public class IntelliDigReportDetailAdapter extends RecyclerView.Adapter<IntelliDigReportDetailAdapter.PieChartViewHolder> {

    private final IntelliDigReportActivity context;
    private final IntelliDigReport report;
    private final int rowType;
    private final String vehicleReport, dateRange, vin;

    public IntelliDigReportDetailAdapter(IntelliDigReportActivity context, IntelliDigReport report, int rowType, String vehicleReport, String dateRange, String vin) {
        this.context = context;
        this.report = report;
        this.rowType = rowType;
        this.vehicleReport = vehicleReport;
        this.dateRange = dateRange;
        this.vin = vin;
    }

    @Override
    public int getItemCount() {
        // The item count comes straight from the caller: rowType 2 shows both cards, and 1 shows
        // only the depth profile.
        return rowType;
    }

    @Override
    public PieChartViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PieChartViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.advance_layout_visualization_reports_pie_chart_and_horizontal_bar_chart, parent, false));
    }

    @Override
    public void onBindViewHolder(PieChartViewHolder holder, int position) {
        // The caption text of the shared layout is hidden on every row.
        holder.detailsPieChart.setVisibility(View.GONE);
        boolean empty = report == null || (position == 0 ? report.getDepthProfile() == null || report.getDepthProfile().isEmpty()
                : report.getProfileUtilization() == null || report.getProfileUtilization().isEmpty());
        if (empty) {
            ViewGroup.LayoutParams params = holder.graphView.getLayoutParams();
            // Zero height together with GONE leaves no gap where the card would have been.
            params.height = 0;
            holder.graphView.setLayoutParams(params);
            holder.graphView.setVisibility(View.GONE);
            return;
        }
        // The data is present here, so drawing is left to the pie view. It receives the host
        // activity, the whole report, rowType and this position.
        holder.pieChart.setupIntelliDigReport(context, report, rowType, position, vehicleReport, dateRange, vin);
    }

    public class PieChartViewHolder extends RecyclerView.ViewHolder {
        final TextView detailsPieChart;
        final PieChartForVisualizationReports pieChart;
        final LinearLayout graphView;

        public PieChartViewHolder(View itemView) {
            super(itemView);
            detailsPieChart = itemView.findViewById(R.id.visualization_reports_details_pie_chart_textview);
            pieChart = itemView.findViewById(R.id.visualization_reportsView);
            graphView = itemView.findViewById(R.id.visualization_reports_pie_chart_graph_view);
        }
    }
}
