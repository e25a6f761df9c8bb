/*
 * Feeds a RecyclerView of report charts. itemTotal sets the item count, and together with
 * reportKind it decides which layout each position gets: pie, bar, or a compaction item drawn in
 * the bar layout. RecyclerView calls getItemViewType before creating or binding a holder, and that
 * call stores the position in currentPosition, the one piece of state the holders read. Each
 * holder first restores its graph container to the size it was inflated with, then hides and
 * shrinks it when the report lacks the data for that position. Binding then hands the report,
 * position and display settings to the chart view inside the holder.
 */
package com.jaldevik.livelinkapp.adapter;

import android.content.Context;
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
import com.jaldevik.livelinkapp.modelV2.visualization_report.IntelliReport;
import com.jaldevik.livelinkapp.screens.IntelliReportActivity;

/**
 * This {@code Adapter} responsible for  displaying {@code RecyclerView} on the {@link IntelliReportActivity}
 * displays {@code details} which contains two charts i.e) pie chart and bar chart
 */
public class IntelliReportDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // to determine the view
    int pieChartViewType = 0;
    /**
     * These values are what getItemViewType returns and what onCreateViewHolder tests.
     * onBindViewHolder compares against the literals 0, 1 and 3, so changing a value here means
     * changing those literals too.
     */
    int barChartViewType = 1;
    /**
     * Type 3 is the first compaction item; it shares the bar chart layout and holder with type 1.
     */
    int compactionViewType = 3;

    private Context context;
    /**
     * Only the values 2 and 3 trigger special layouts and visibility rules; any other count shows
     * every item as a pie chart.
     */
    private int itemTotal;
    // last position passed to getItemViewType, read by the view holders when created and bound
    private int currentPosition;
    /**
     * reportKind is compared to "INTELLILOAD" whenever itemTotal is not 3, so it must be non-null
     * then; all three strings are passed unchanged to the chart views.
     */
    private String reportKind, unitSystem, visualizationTitle;
    private boolean flag;
    /**
     * report may be null: both holders skip their report-based visibility checks when it is, and
     * it is still passed to the charts.
     */
    IntelliReport report;
    /**
     * The pie holder's dig report checks run only when this holds a dig report.
     */
    AdvanceReports advanceReports;

    /**
     * Keeps the report and the display settings used to draw every chart item.
     */
    public IntelliReportDetailAdapter(IntelliReportActivity context, IntelliReport report, int itemTotal, String reportKind, String unitSystem, String visualizationTitle) {
        this.context = context;
        this.report = report;
        this.itemTotal = itemTotal;
        this.reportKind=reportKind;
        this.flag=flag;
        this.unitSystem = unitSystem;
        this.visualizationTitle = visualizationTitle;

    }

    /**
     * @return this is used to determine the size of all {@code Layout items} displays in {@link IntelliReportActivity}
     */
    @Override
    public int getItemCount() {
        return itemTotal;
    }

    /**
     * Picks the chart layout for the given position and remembers the position.
     * @return the view type of the chart at this position
     */
    @Override
    public int getItemViewType(int position) {
        currentPosition =position;

        // With three items, position 0 is the compaction item and positions 1 and 2 are pie
        // charts. This test runs before reportKind is read, so a null reportKind is fine here.
        if (itemTotal==3) {
            switch (position) {
                case 0: return compactionViewType;
                case 1: return pieChartViewType;
                case 2: return pieChartViewType;
                default: return pieChartViewType;
            }
        }

       // An INTELLILOAD report with two items shows both as bar charts; for example, itemTotal 2
       // at position 1 returns 1.
       if(reportKind.contentEquals("INTELLILOAD")) {
            if (itemTotal == 2) {
                switch (position) {
                    case 0: return barChartViewType;
                    case 1: return barChartViewType;
                    default: return pieChartViewType;
                }
            }


        }else if(reportKind.contentEquals("INTELLILOAD")){
            if (itemTotal == 2) {
                switch (position){
                    case 0: return pieChartViewType;
                    case 1: return pieChartViewType;
                    default: return pieChartViewType;
                }
            }

        }
        // Every other count or kind falls through to a pie chart; for example, itemTotal 2 with
        // another report kind gives type 0 at both positions.
        return pieChartViewType;
    }

    /**
     * Each branch calls getItemViewType, which sets currentPosition to this position, so
     * applyGraphVisibility inside the branch checks the data for the item being bound rather than
     * whichever position was last queried. The casts hold because onCreateViewHolder made a
     * PieChartViewHolder for type 0 and a BarChartViewHolder for types 1 and 3.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (getItemViewType(position) == 0) {
            PieChartViewHolder pieChartViewHolder = (PieChartViewHolder) holder;
            pieChartViewHolder.applyGraphVisibility();
            //setting up view holder
            pieChartViewHolder.detailsPieChart.setVisibility(View.GONE);
            pieChartViewHolder.visualizationPieChart.setupIntelliReport(context, report, itemTotal, position, reportKind, unitSystem,visualizationTitle);
        } else if(getItemViewType(position) == 1) {
            BarChartViewHolder barChartViewHolder= (BarChartViewHolder) holder;
            barChartViewHolder.applyGraphVisibility();
            //setting up view holder
            barChartViewHolder.barChartViewDetails.setVisibility(View.GONE);
            barChartViewHolder.barChartVisualizationReport.setIntelliReportData(context,report, itemTotal, position,reportKind, unitSystem,visualizationTitle);
        }else if(getItemViewType(position) == 3) {
            // The compaction item is bound exactly like a bar chart item, with the same bar chart
            // view and inputs.
            BarChartViewHolder barChartViewHolder= (BarChartViewHolder) holder;
            barChartViewHolder.applyGraphVisibility();
            //setting up view holder
            barChartViewHolder.barChartViewDetails.setVisibility(View.GONE);
            barChartViewHolder.barChartVisualizationReport.setIntelliReportData(context,report, itemTotal, position,reportKind, unitSystem,visualizationTitle);
        }

    }
    /**
     * Inflates the layout for the view type returned by getItemViewType. parent is passed with
     * attachToRoot false, so RecyclerView can attach the view itself while the layout params still
     * come from parent.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        //setting layout
        if (viewType == pieChartViewType) {
            View pieChartView = LayoutInflater.from(parent.getContext()).inflate(R.layout.advance_layout_visualization_reports_pie_chart_and_horizontal_bar_chart, parent, false);
            return new PieChartViewHolder(pieChartView);

        } else if (viewType == barChartViewType) {
            View barChartView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_visualization_reports_bar_chart, parent, false);
            return new BarChartViewHolder(barChartView);
        }else if (viewType == compactionViewType) {
            // The compaction type reuses the bar chart layout and holder.
            View barChartView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_visualization_reports_bar_chart, parent, false);
            return new BarChartViewHolder(barChartView);
        }
        // getItemViewType returns only 0, 1 or 3, each matched above, so this is reached only if
        // the type values change.
        return null;
    }

    /**
     * Holder for a pie chart item.
     */
    public class PieChartViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.visualization_reports_details_pie_chart_textview)
        TextView detailsPieChart;
        @BindView(R.id.visualization_reports_pie_chart_textview)
        TextView pieChartCenter;
        @BindView(R.id.visualization_reports_horizontal_graph_view_container)
        LinearLayout visualizationHorizontalGraphViewContainer;
        @BindView(R.id.visualization_reportsView)
        PieChartForVisualizationReports visualizationPieChart;
        @BindView(R.id.visualization_reports_pie_chart_graph_view)
        LinearLayout visualizationPieChartGraphView;
        /**
         * The graph container's width and height as inflated, kept so that a recycled holder
         * collapsed for one position can be restored when bound to another.
         */
        private int defaultGraphWidth, defaultGraphHeight;

        /**
         * Hides the graph container when the report has no data for this chart.
         */
        public PieChartViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Defaults are read before applyGraphVisibility, which may set the container's size to
            // 0.
            ViewGroup.LayoutParams defaults = visualizationPieChartGraphView.getLayoutParams();
            defaultGraphWidth = defaults.width;
            defaultGraphHeight = defaults.height;
            applyGraphVisibility();
        }

        /**
         * Restores the graph container, then hides it if the report has no data for the chart at
         * currentPosition. Called at creation and at every bind.
         */
        private void applyGraphVisibility() {
            // Undo any earlier collapse first; without this, a holder reused from a position with
            // no data would stay hidden after binding a position that has data.
            visualizationPieChartGraphView.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams restored = visualizationPieChartGraphView.getLayoutParams();
            restored.width = defaultGraphWidth;
            restored.height = defaultGraphHeight;
            visualizationPieChartGraphView.setLayoutParams(restored);
            // Visibility is decided from currentPosition, which getItemViewType sets just before
            // the holder is created or bound.
            if(report!=null && itemTotal==3){
                // For three items, when the weekly duty cycle and vibration lists are null or
                // empty and the duty cycle data is null, only the height drops to 0. The duty
                // cycle data is tested for null alone, not for size.
                if((report.getCompactionWeeklyDutyCycleData()==null ||report.getCompactionWeeklyDutyCycleData().size()==0)
                        && report!=null && report.getCompactionDutyCycleData()==null
                        && (report.getCompactionVibrationOnOffData()==null||report.getCompactionVibrationOnOffData().size()==0)){
                        visualizationPieChartGraphView.setVisibility(View.GONE);
                        ViewGroup.LayoutParams params=visualizationPieChartGraphView.getLayoutParams();
                        params.height=0;
                        visualizationPieChartGraphView.setLayoutParams(params);
                }else if(currentPosition == 1){
                    if(report!=null && report.getCompactionDutyCycleData()==null){
                        visualizationPieChartGraphView.setVisibility(View.GONE);
                        ViewGroup.LayoutParams params=visualizationPieChartGraphView.getLayoutParams();
                        params.width=0;
                        params.height=0;
                        visualizationPieChartGraphView.setLayoutParams(params);
                    }
                }else if (currentPosition==2){
                    // Position 2 needs a non-empty vibration on/off list; for example, a list of
                    // size 0 sets the container GONE with width and height 0.
                    if(report==null || report.getCompactionVibrationOnOffData()==null||report.getCompactionVibrationOnOffData().size()==0){
                        visualizationPieChartGraphView.setVisibility(View.GONE);
                        ViewGroup.LayoutParams params=visualizationPieChartGraphView.getLayoutParams();
                        params.width=0;
                        params.height=0;
                        visualizationPieChartGraphView.setLayoutParams(params);
                    }
                }
            }


            //new dig report graph
            if(advanceReports!=null && advanceReports.getIntelliDigReport()!=null && itemTotal==2) {
                // Runs only with two items and a dig report present. If both the depth profile and
                // the profile utilization are null or empty, only the height is zeroed.
                if ((advanceReports==null || advanceReports.getIntelliDigReport()==null||advanceReports.getIntelliDigReport().getDepthProfile()==null || advanceReports.getIntelliDigReport().getDepthProfile().size()==0)
                        && (advanceReports==null || advanceReports.getIntelliDigReport() == null||advanceReports.getIntelliDigReport().getProfileUtilization()==null||advanceReports.getIntelliDigReport().getProfileUtilization().size()==0)) {

                        visualizationPieChartGraphView.setVisibility(View.GONE);
                        ViewGroup.LayoutParams params = visualizationPieChartGraphView.getLayoutParams();
                        params.height = 0;
                        visualizationPieChartGraphView.setLayoutParams(params);
                }else {
                    // Otherwise position 0 depends on the depth profile and position 1 on the
                    // profile utilization; each is hidden with width and height 0 when its list is
                    // null or empty.
                    if (currentPosition == 0) {
                        if (advanceReports==null || advanceReports.getIntelliDigReport() == null||advanceReports.getIntelliDigReport().getDepthProfile()==null||advanceReports.getIntelliDigReport().getDepthProfile().size()==0) {

                            visualizationPieChartGraphView.setVisibility(View.GONE);
                            ViewGroup.LayoutParams params=visualizationPieChartGraphView.getLayoutParams();
                            params.width=0;
                            params.height=0;
                            visualizationPieChartGraphView.setLayoutParams(params);
                        }
                    } else if (currentPosition == 1) {
                        if (advanceReports==null || advanceReports.getIntelliDigReport() == null || advanceReports.getIntelliDigReport().getProfileUtilization()==null||advanceReports.getIntelliDigReport().getProfileUtilization().size()==0) {
                            visualizationPieChartGraphView.setVisibility(View.GONE);
                            ViewGroup.LayoutParams params = visualizationPieChartGraphView.getLayoutParams();
                            params.width = 0;
                            params.height = 0;
                            visualizationPieChartGraphView.setLayoutParams(params);
                        }
                    }
                }
            }
        }
    }

    /**
     * Holder for a bar chart item.
     */
    public class BarChartViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.visualization_reports_details_bar_chart_textview)
        TextView barChartViewDetails;
        @BindView(R.id.visualization_reports_bar_chart)
        BarChartForVisualizationReport barChartVisualizationReport;
        @BindView(R.id.visualization_reports_horizontal_graph_view_container)
        LinearLayout visualizationHorizontalGraphViewContainer;
        @BindView(R.id.visualization_reports_pie_chart_graph_view)
        LinearLayout visualizationPieChartGraphView;
        /**
         * Same role as in PieChartViewHolder: the inflated size to restore on each bind.
         */
        private int defaultGraphWidth, defaultGraphHeight;

        /**
         * Hides the graph container when the report has no data for this chart.
         */
        public BarChartViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            ViewGroup.LayoutParams defaults = visualizationPieChartGraphView.getLayoutParams();
            defaultGraphWidth = defaults.width;
            defaultGraphHeight = defaults.height;
            applyGraphVisibility();
        }

        /**
         * Restores the graph container, then hides it if the report has no data for the chart at
         * currentPosition. Called at creation and at every bind.
         */
        private void applyGraphVisibility() {
            // Reset to the inflated size and make visible, since the holder may have been
            // collapsed for a previous position.
            visualizationPieChartGraphView.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams restored = visualizationPieChartGraphView.getLayoutParams();
            restored.width = defaultGraphWidth;
            restored.height = defaultGraphHeight;
            visualizationPieChartGraphView.setLayoutParams(restored);

            // With a null report nothing is hidden, and the container keeps its restored size.
            if(report!=null){
                if(itemTotal==2){
                    // Two items: if both the weekly duty cycle and weekly bucket count lists are
                    // null or empty, only the height goes to 0. Otherwise position 1 depends on
                    // the duty cycle list and position 0 on the bucket count list.
                    if((report==null || report.getWeekelyDutyCycle()==null||report.getWeekelyDutyCycle().size()==0)
                            && (report==null || report.getWeekelyBucketCount()==null||report.getWeekelyBucketCount().size()==0)){

                        visualizationPieChartGraphView.setVisibility(View.GONE);
                        ViewGroup.LayoutParams params=visualizationPieChartGraphView.getLayoutParams();
                        params.height=0;
                        visualizationPieChartGraphView.setLayoutParams(params);
                    }else {
                        if(currentPosition == 1){
                            if(report==null || report.getWeekelyDutyCycle()==null||report.getWeekelyDutyCycle().size()==0){
                            visualizationPieChartGraphView.setVisibility(View.GONE);
                            ViewGroup.LayoutParams params=visualizationPieChartGraphView.getLayoutParams();
                            params.width=0;
                            params.height=0;
                            visualizationPieChartGraphView.setLayoutParams(params);
                            }
                        }else if (currentPosition==0){
                            // For example, itemTotal 2 at position 0 with an empty bucket count
                            // list and a non-empty duty cycle list sets the container GONE with
                            // width and height 0, while position 1 stays shown.
                            if(report==null || report.getWeekelyBucketCount()==null||report.getWeekelyBucketCount().size()==0){
                                visualizationPieChartGraphView.setVisibility(View.GONE);
                                ViewGroup.LayoutParams params=visualizationPieChartGraphView.getLayoutParams();
                                params.width=0;
                                params.height=0;
                                visualizationPieChartGraphView.setLayoutParams(params);
                            }
                        }
                    }
                }
                // Three items: the bar holder serves only position 0, the compaction item. It
                // collapses in height when all three compaction data sets are missing, as in the
                // pie holder.
                if(itemTotal==3){
                    if((report==null || report.getCompactionWeeklyDutyCycleData()==null||report.getCompactionWeeklyDutyCycleData().size()==0)
                            && report!=null && report.getCompactionDutyCycleData()==null
                            && (report==null || report.getCompactionVibrationOnOffData()==null||report.getCompactionVibrationOnOffData().size()==0)){
                                visualizationPieChartGraphView.setVisibility(View.GONE);
                                ViewGroup.LayoutParams params=visualizationPieChartGraphView.getLayoutParams();
                                params.height=0;
                                visualizationPieChartGraphView.setLayoutParams(params);
                    }else if(currentPosition == 0){
                        // If some compaction data exists, position 0 still hides fully when its
                        // weekly duty cycle list is null or empty.
                        if(report==null || report.getCompactionWeeklyDutyCycleData()==null||report.getCompactionWeeklyDutyCycleData().size()==0){
                            visualizationPieChartGraphView.setVisibility(View.GONE);
                            ViewGroup.LayoutParams params=visualizationPieChartGraphView.getLayoutParams();
                            params.width=0;
                            params.height=0;
                            visualizationPieChartGraphView.setLayoutParams(params);
                        }
                    }
                }
            }
        }

    }
}
