/*
 * Shows an advance report as a list of chart rows, each held by either a pie-chart holder or a
 * bar-chart holder. getItemViewType chooses a row's kind from itemCount, reportKind and position.
 * onCreateViewHolder inflates the layout for that kind. onBindViewHolder passes the report to the
 * row's chart and makes the row's details text open a full-report screen. currentPosition is state
 * shared between calls: getItemViewType and onBindViewHolder write it, and each holder's
 * applyVisibility reads it to hide a chart whose data is null or empty. Holders run
 * applyVisibility once when they are built and again on every bind, so a reused row is reset
 * before it is judged again.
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
import com.jaldevik.livelinkapp.modelV2.visualization_report.AdvanceReports;
import com.jaldevik.livelinkapp.screens.IntelliDigReportActivity;
import com.jaldevik.livelinkapp.screens.IntelliReportActivity;
import com.jaldevik.livelinkapp.screens.MachineDetailsActivity;

import com.google.gson.Gson;

public class IntelliReportAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * getIntelliReport() feeds the charts for every reportKind except INTELLIDIG, and
     * getIntelliDigReport() feeds the INTELLIDIG pies. getVin() goes to every chart and to every
     * screen that is opened.
     */
    private transient AdvanceReports reports;
    private String dateRange;
    /**
     * Besides giving the row count, this value picks the layout. 3 means one bar row followed by
     * pies. 2 is read together with reportKind. The holders hide charts only when it is 2 or 3.
     */
    private int itemCount;
    /**
     * onBindViewHolder calls contentEquals on this for every row, so it must not be null.
     * getItemViewType reads it only when itemCount is not 3.
     */
    private String reportKind;
    /**
     * Holds the position from the most recent getItemViewType or onBindViewHolder call, not the
     * position of any particular holder. It only describes a row right after one of those calls.
     */
    private int currentPosition;
   private boolean showDetails;
    private Context context;
    /**
     * onBindViewHolder also tests the literal values 0, 1 and 2 to wire click listeners.
     * Renumbering these codes would break that wiring.
     */
    int viewTypePie = 0;
    int viewTypeBar = 1;
    int viewTypeBarAlt = 2;




    /**
     * Nothing in this class changes itemCount after construction, so the number of rows stays
     * fixed.
     */
    @Override
    public int getItemCount() {
        return itemCount;
    }

    /**
     * The context must be a MachineDetailsActivity; it is kept as the Context that starts the
     * report screens. The values are stored without checks. applyVisibility tolerates a null
     * dgsReports, but onBindViewHolder calls methods on it for every row, so it must be non-null
     * before binding.
     */
    public IntelliReportAdapter(MachineDetailsActivity context, AdvanceReports dgsReports, int itemCount, String reportKind, boolean showDetails, String dateRange) {

        this.context = context;
        this.reports = dgsReports;
        this.itemCount = itemCount;
        this.reportKind = reportKind;
        this.showDetails = showDetails;
        this.dateRange = dateRange;

    }

    @Override
    public int getItemViewType(int position) {
        // remembered for the view holders, which hide empty charts by position on create and bind
        currentPosition = position;
        // Three rows always give viewTypeBarAlt at position 0 and pies elsewhere, whatever
        // reportKind is. For example, itemCount 3 at position 0 returns 2, and at position 2
        // returns 0.
        if(itemCount == 3)
        {

            switch (position) {

                case 0:
                    return viewTypeBarAlt;
                case 1:
                    return viewTypePie;
                case 2:
                    return viewTypePie;
                default:
                    return viewTypePie;


            }
        }
        // An INTELLILOAD adapter with two rows gives viewTypeBar at both positions, so position 1
        // returns 1.
        if(reportKind.contentEquals("INTELLILOAD"))
        {
            if(itemCount == 2)
            {
                switch (position) {

                    case 0:
                        return viewTypeBar;
                    case 1:
                        return viewTypeBar;

                    default:
                        return viewTypePie;


                }
            }


        }
        else if(reportKind.contentEquals("INTELLIDIG"))
        {
            // An INTELLIDIG adapter with two rows is all pies, the same result as the fallback
            // below. So every INTELLIDIG row outside the three-row case is a pie.
            if(itemCount == 2)
            {
                switch (position) {

                    case 0:
                        return viewTypePie;
                    case 1:
                        return viewTypePie;

                    default:
                        return viewTypePie;


                }
            }

        }
        // Any other combination falls back to a pie row, for example INTELLILOAD with one row or
        // an unknown kind.
        return viewTypePie;

    }

    /**
     * Holder for a pie row. Which of its charts stay visible is decided again on every bind, from
     * reports and currentPosition.
     */
    public class PieChartViewHolder extends RecyclerView.ViewHolder{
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
        /**
         * The container's width and height as inflated, captured once. applyVisibility uses them
         * to undo an earlier width-0 or height-0 collapse when the holder is reused.
         */
        private int originalWidth;
        private int originalHeight;

        public PieChartViewHolder(View itemView) {
            super(itemView);
            // Binding must run first, because the size capture and applyVisibility below read the
            // bound container.
            ButterKnife.bind(this,itemView);
            originalWidth = visualizationPieChartGraphView.getLayoutParams().width;
            originalHeight = visualizationPieChartGraphView.getLayoutParams().height;
            // At this point currentPosition holds whatever was last stored, which onBindViewHolder
            // then overwrites for this row before calling applyVisibility again.
            applyVisibility();
        }

        /**
         * Works in two passes. First it restores the container to visible at its original size.
         * Then it hides the container if this row's data is missing. When every source is empty,
         * the container collapses to height 0. When only this row's source is missing, it
         * collapses to width 0.
         */
        private void applyVisibility() {
            visualizationPieChartGraphView.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams restoredParams = visualizationPieChartGraphView.getLayoutParams();
            restoredParams.width = originalWidth;
            restoredParams.height = originalHeight;
            visualizationPieChartGraphView.setLayoutParams(restoredParams);
            // This is the three-row IntelliReport case. The container collapses by height only
            // when all three are true: the weekly compaction duty-cycle list is null or empty, the
            // compaction duty-cycle data is null (it is not checked for emptiness), and the
            // vibration list is null or empty. Otherwise, position 1 follows the duty-cycle data
            // and position 2 follows the vibration list. Position 0 is never hidden by this
            // holder.
            if(reports !=null && reports.getIntelliReport()!=null && itemCount==3) {
                if (((reports != null && reports.getIntelliReport() != null && reports.getIntelliReport().getCompactionWeeklyDutyCycleData() == null) || (reports != null && reports.getIntelliReport() != null && reports.getIntelliReport().getCompactionWeeklyDutyCycleData().size() == 0)) && (reports != null && reports.getIntelliReport() != null && reports.getIntelliReport().getCompactionDutyCycleData() == null) && ((reports != null && reports.getIntelliReport() != null && reports.getIntelliReport().getCompactionVibrationOnOffData() == null) || (reports != null && reports.getIntelliReport() != null && reports.getIntelliReport().getCompactionVibrationOnOffData().size() == 0))) {
                    visualizationPieChartGraphView.setVisibility(View.GONE);
                    ViewGroup.LayoutParams layoutParams = visualizationPieChartGraphView.getLayoutParams();
                    layoutParams.height = 0;
                    visualizationPieChartGraphView.setLayoutParams(layoutParams);
                } else {
                    // For example, with only the duty-cycle data null, row 1 loses its width and
                    // row 2 stays visible.
                    if (currentPosition == 1 && reports != null && reports.getIntelliReport() != null && reports.getIntelliReport().getCompactionDutyCycleData() == null) {
                        visualizationPieChartGraphView.setVisibility(View.GONE);
                        ViewGroup.LayoutParams layoutParams = visualizationPieChartGraphView.getLayoutParams();
                        layoutParams.width = 0;
                        visualizationPieChartGraphView.setLayoutParams(layoutParams);
                    }
                    if (currentPosition == 2 && ((reports != null && reports.getIntelliReport() != null && reports.getIntelliReport().getCompactionVibrationOnOffData() == null) || (reports != null && reports.getIntelliReport() != null && reports.getIntelliReport().getCompactionVibrationOnOffData().size() == 0))) {
                        visualizationPieChartGraphView.setVisibility(View.GONE);
                        ViewGroup.LayoutParams layoutParams = visualizationPieChartGraphView.getLayoutParams();
                        layoutParams.width = 0;
                        visualizationPieChartGraphView.setLayoutParams(layoutParams);
                    }
                }
            }
            // This is the two-row dig case. At most one of this block and the one above runs,
            // since itemCount cannot be both 3 and 2. If both the depth profile and the profile
            // utilization are null or empty, the container collapses by height.
            if(reports !=null && reports.getIntelliDigReport()!=null && itemCount==2) {
                if (((reports != null && reports.getIntelliDigReport() != null && reports.getIntelliDigReport().getDepthProfile() == null) || (reports != null && reports.getIntelliDigReport() != null && reports.getIntelliDigReport().getDepthProfile().size() == 0)) && (reports != null && reports.getIntelliDigReport() != null && reports.getIntelliDigReport().getProfileUtilization() == null || (reports != null && reports.getIntelliDigReport() != null && reports.getIntelliDigReport().getProfileUtilization().size() == 0))){
                    visualizationPieChartGraphView.setVisibility(View.GONE);
                    ViewGroup.LayoutParams layoutParams = visualizationPieChartGraphView.getLayoutParams();
                    layoutParams.height = 0;
                    visualizationPieChartGraphView.setLayoutParams(layoutParams);
                } else {
                    // Each position follows its own source. For example, a null depth profile with
                    // a non-empty utilization hides only row 0, by width.
                    if (currentPosition == 0) {
                        if(reports != null && reports.getIntelliDigReport() != null && reports.getIntelliDigReport().getDepthProfile() == null ||(reports != null && reports.getIntelliDigReport() != null && reports.getIntelliDigReport().getDepthProfile().size() == 0)) {
                            visualizationPieChartGraphView.setVisibility(View.GONE);
                            ViewGroup.LayoutParams layoutParams = visualizationPieChartGraphView.getLayoutParams();
                            layoutParams.width = 0;
                            visualizationPieChartGraphView.setLayoutParams(layoutParams);
                        }
                    } else if (currentPosition == 1 && (reports != null && reports.getIntelliDigReport() != null && reports.getIntelliDigReport().getProfileUtilization() == null || (reports != null && reports.getIntelliDigReport() != null && reports.getIntelliDigReport().getProfileUtilization().size() == 0))) {
                        visualizationPieChartGraphView.setVisibility(View.GONE);
                        ViewGroup.LayoutParams layoutParams = visualizationPieChartGraphView.getLayoutParams();
                        layoutParams.width = 0;
                        visualizationPieChartGraphView.setLayoutParams(layoutParams);
                    }
                }
            }
        }


    }

    /**
     * Holds a bar row and serves both bar view types. Like the pie holder, it keeps the inflated
     * container size and decides visibility again on every bind.
     */
    public class BarChartViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.barChartViewDetails)
        TextView barChartViewDetails;
        @BindView(R.id.barChartVisualizationReport)
        BarChartForVisualizationReport barChartVisualizationReport;
        @BindView(R.id.visualizationHorizontalGraphViewContainer)
        LinearLayout visualizationHorizontalGraphViewContainer;
        @BindView(R.id.visualizationPieChartGraphView)
        LinearLayout visualizationPieChartGraphView;
        private int originalWidth;
        private int originalHeight;

        public BarChartViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            // Captured once at creation so a collapse from an earlier bind can be reversed.
            originalWidth = visualizationPieChartGraphView.getLayoutParams().width;
            originalHeight = visualizationPieChartGraphView.getLayoutParams().height;
            applyVisibility();
        }

        /**
         * After the reset, this method only acts when an IntelliReport is present. It never reads
         * the dig report.
         */
        private void applyVisibility() {
            visualizationPieChartGraphView.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams restoredParams = visualizationPieChartGraphView.getLayoutParams();
            restoredParams.width = originalWidth;
            restoredParams.height = originalHeight;
            visualizationPieChartGraphView.setLayoutParams(restoredParams);
            if(reports !=null && reports.getIntelliReport() != null) {
                // Two-row case. If both the weekly duty-cycle list and the weekly bucket-count
                // list are null or empty, the container collapses by height. Otherwise, position 1
                // is hidden by width when the duty-cycle list is missing, and position 0 when the
                // bucket-count list is missing.
                if(itemCount==2) {
                    if (((reports != null && reports.getIntelliReport() != null && reports.getIntelliReport().getWeekelyDutyCycle() == null) || (reports != null && reports.getIntelliReport() != null && reports.getIntelliReport().getWeekelyDutyCycle().size() == 0)) && (reports != null && reports.getIntelliReport() != null && reports.getIntelliReport().getWeekelyBucketCount() == null || reports != null && reports.getIntelliReport() != null && reports.getIntelliReport().getWeekelyBucketCount().size() == 0)) {
                        visualizationPieChartGraphView.setVisibility(View.GONE);
                        ViewGroup.LayoutParams layoutParams = visualizationPieChartGraphView.getLayoutParams();
                        layoutParams.height = 0;
                        visualizationPieChartGraphView.setLayoutParams(layoutParams);
                    } else {
                        if (currentPosition == 1) {
                            if(reports != null && reports.getIntelliReport() != null && reports.getIntelliReport().getWeekelyDutyCycle() == null || (reports != null && reports.getIntelliReport() != null && reports.getIntelliReport().getWeekelyDutyCycle().size() == 0)) {
                                visualizationPieChartGraphView.setVisibility(View.GONE);
                                ViewGroup.LayoutParams layoutParams = visualizationPieChartGraphView.getLayoutParams();
                                layoutParams.width = 0;
                                visualizationPieChartGraphView.setLayoutParams(layoutParams);
                            }

                        } else if (currentPosition == 0 && (reports != null && reports.getIntelliReport() != null && reports.getIntelliReport().getWeekelyBucketCount() == null || reports != null && reports.getIntelliReport() != null && reports.getIntelliReport().getWeekelyBucketCount().size() == 0)) {
                            visualizationPieChartGraphView.setVisibility(View.GONE);
                            ViewGroup.LayoutParams layoutParams = visualizationPieChartGraphView.getLayoutParams();
                            layoutParams.width = 0;
                            visualizationPieChartGraphView.setLayoutParams(layoutParams);
                        }
                    }
                }
                // Three-row case, using the same all-empty test as the pie holder. getItemViewType
                // places a bar only at position 0 here, so only that position is checked, against
                // the weekly compaction duty-cycle list.
                if(itemCount==3) {
                    if (((reports != null && reports.getIntelliReport() != null && reports.getIntelliReport().getCompactionWeeklyDutyCycleData() == null) || (reports != null && reports.getIntelliReport() != null && reports.getIntelliReport().getCompactionWeeklyDutyCycleData().size() == 0)) && (reports != null && reports.getIntelliReport() != null && reports.getIntelliReport().getCompactionDutyCycleData() == null) && ((reports != null && reports.getIntelliReport() != null && reports.getIntelliReport().getCompactionVibrationOnOffData() == null) || (reports != null && reports.getIntelliReport() != null && reports.getIntelliReport().getCompactionVibrationOnOffData().size() == 0))) {
                        visualizationPieChartGraphView.setVisibility(View.GONE);
                        ViewGroup.LayoutParams layoutParams = visualizationPieChartGraphView.getLayoutParams();
                        layoutParams.height = 0;
                        visualizationPieChartGraphView.setLayoutParams(layoutParams);
                    } else if (currentPosition == 0 && ((reports != null && reports.getIntelliReport() != null && reports.getIntelliReport().getCompactionWeeklyDutyCycleData() == null) || (reports != null && reports.getIntelliReport() != null && reports.getIntelliReport().getCompactionWeeklyDutyCycleData().size() == 0))) {
                        visualizationPieChartGraphView.setVisibility(View.GONE);
                        ViewGroup.LayoutParams layoutParams = visualizationPieChartGraphView.getLayoutParams();
                        layoutParams.width = 0;
                        visualizationPieChartGraphView.setLayoutParams(layoutParams);
                    }
                }

            }
        }


    }
    /**
     * Both bar types share one layout and one holder class, while pies use their own layout. Any
     * other viewType returns null, but getItemViewType only ever returns 0, 1 or 2.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(viewType == viewTypePie){
            // Passing false for attachToRoot leaves adding the row to RecyclerView, while parent
            // still supplies the row's layout params.
            View contactView = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_htm_visualisation_report_chart_info_item, parent, false);
            PieChartViewHolder pieChartViewHolder = new PieChartViewHolder(contactView);
            return  pieChartViewHolder;
        } else if(viewType == viewTypeBar){
            View contactView = LayoutInflater.from(parent.getContext()).inflate(R.layout.htm_report_chart_info_item, parent, false);
            BarChartViewHolder barChartViewHolder = new BarChartViewHolder(contactView);
            return  barChartViewHolder;
        }
        else if(viewType == viewTypeBarAlt){
            View contactView = LayoutInflater.from(parent.getContext()).inflate(R.layout.htm_report_chart_info_item, parent, false);
            BarChartViewHolder barChartViewHolder = new BarChartViewHolder(contactView);
            return  barChartViewHolder;
        }
        return null;
    }

    /**
     * Resets and re-applies chart visibility, hands the report to the row's chart, then wires the
     * details text for the row's type. Each cast matches the holder class that onCreateViewHolder
     * creates for that view type.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // This must be set before applyVisibility, which reads it. The getItemViewType calls below
        // store the same position again.
        currentPosition = position;
        if (viewHolder instanceof PieChartViewHolder) {
            ((PieChartViewHolder) viewHolder).applyVisibility();
        } else if (viewHolder instanceof BarChartViewHolder) {
            ((BarChartViewHolder) viewHolder).applyVisibility();
        }
        // INTELLIDIG rows receive the dig report, and only pie rows are set up in this branch.
        if(reportKind.contentEquals("INTELLIDIG"))
        {
            if(getItemViewType(position) == viewTypePie) {
                ((PieChartViewHolder)viewHolder).visualizationPieChart.setupIntelliDigReport(context, reports.getIntelliDigReport(),itemCount,position,reportKind,dateRange,reports.getVin());
            }

        }
        else {

            // Every other kind passes the IntelliReport to the chart, together with itemCount,
            // position, reportKind, dateRange and VIN, for all three view types.
            if(getItemViewType(position) == viewTypePie) {
                ((PieChartViewHolder)viewHolder).visualizationPieChart.setupIntelliReport(context,reports.getIntelliReport(),itemCount,position,reportKind,dateRange,reports.getVin());

            } else if(getItemViewType(position) == viewTypeBar) {
                ((BarChartViewHolder)viewHolder).barChartVisualizationReport.setIntelliReportData(context,reports.getIntelliReport(),itemCount,position,reportKind,dateRange,reports.getVin());
            }else if(getItemViewType(position) == viewTypeBarAlt) {
                ((BarChartViewHolder)viewHolder).barChartVisualizationReport.setIntelliReportData(context,reports.getIntelliReport(),itemCount,position,reportKind,dateRange,reports.getVin());
            }


        }
        // Here 0 is viewTypePie. setOnClickListener replaces any listener set during an earlier
        // bind of this holder.
        if(getItemViewType(position) == 0){
            ((PieChartViewHolder)viewHolder).detailsPieChart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The report is sent to the next screen as a Gson JSON string under
                    // objectJson, with dateRange and VIN alongside. The dig kind opens the dig
                    // screen with the dig report. Every other kind opens the general report
                    // screen.
                    if(reportKind.contentEquals("INTELLIDIG")) {
                        Intent intent = new Intent(context, IntelliDigReportActivity.class);
                        intent.putExtra("objectJson", new Gson().toJson(reports.getIntelliDigReport()));
                        intent.putExtra("dateRange",dateRange);
                        intent.putExtra("VIN",reports.getVin());
                        context.startActivity(intent);
                    }
                    else {
                        Intent intent = new Intent(context, IntelliReportActivity.class);
                        intent.putExtra("objectJson", new Gson().toJson(reports.getIntelliReport()));
                        intent.putExtra("dateRange",dateRange);
                        intent.putExtra("VIN",reports.getVin());
                        context.startActivity(intent);
                    }
                }
            });
        }

        // Here 1 is viewTypeBar. It always opens the general report screen, whatever reportKind
        // is.
        if(getItemViewType(position) == 1){
            ((BarChartViewHolder)viewHolder).barChartViewDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, IntelliReportActivity.class);
                    intent.putExtra("objectJson", new Gson().toJson(reports.getIntelliReport()));
                    intent.putExtra("dateRange",dateRange);
                    intent.putExtra("VIN",reports.getVin());
                    context.startActivity(intent);

                }
            });
        }
        // Here 2 is viewTypeBarAlt. It uses the same target and extras as type 1. The two bar
        // types differ only in which rows getItemViewType assigns them.
        if(getItemViewType(position) == 2){
            ((BarChartViewHolder)viewHolder).barChartViewDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, IntelliReportActivity.class);
                    intent.putExtra("objectJson", new Gson().toJson(reports.getIntelliReport()));
                    intent.putExtra("dateRange",dateRange);
                    intent.putExtra("VIN",reports.getVin());
                    context.startActivity(intent);

                }
            });
        }
    }
}
