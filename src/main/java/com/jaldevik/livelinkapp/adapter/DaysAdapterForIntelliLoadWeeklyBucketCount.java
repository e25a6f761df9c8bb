/*
 * Shows a list of selectable date chips for weekly bucket-count data. Position 0 is a Total chip,
 * and each later position shows one list entry labelled with its formatted date. Binding sizes
 * each chip from the row count and the hosting screen, colours the selected chip and adds every
 * bound label to a shared set. A tap goes through the holder's onClick, which reports to the
 * listener, repaints every recorded label as unselected, highlights the tapped chip and remembers
 * its position so later binds keep the highlight.
 */
package com.jaldevik.livelinkapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import charts.ChartStyle;

import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.modelV2.visualization_report.WeekelyBucketCount;
import com.jaldevik.livelinkapp.screens.IntelliReportActivity;
import com.jaldevik.livelinkapp.screens.VisualizationFullChartView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import listeners.VisualizationDataListener;

public class DaysAdapterForIntelliLoadWeeklyBucketCount extends RecyclerView.Adapter<DaysAdapterForIntelliLoadWeeklyBucketCount.MyViewHolder> {
    private final Context context;
    private final VisualizationDataListener listener;
    /**
     * This is the adapter position of the highlighted chip. It starts at 0, so the Total chip is
     * highlighted until a tap changes it.
     */
    private int selectedPosition;
    int dayCount;
    /**
     * Holds every label that has been bound, so that resetOtherDays can repaint all chips as
     * unselected. Because it is a set, a rebound view is held only once.
     */
    private final Set<TextView> dayViews = new HashSet<>();
    /**
     * The list entry at index i is shown at adapter position i + 1, and the whole list is passed
     * to the listener on each tap.
     */
    ArrayList<WeekelyBucketCount> weeks;
    /**
     * When true, binding applies the compact padding, and this takes priority over the tablet
     * padding.
     */
    private boolean isCompact;

    public DaysAdapterForIntelliLoadWeeklyBucketCount(Context context, ArrayList<WeekelyBucketCount> days, VisualizationDataListener listener) {
        this.context = context;
        this.listener = listener;
        dayCount = dayCount;
        weeks = days;
    }

    /**
     * An empty list gives 0 rows rather than a lone Total chip. Three weeks give 4 rows.
     */
    @Override
    public int getItemCount() {
        // One extra entry for the total at position 0
        return weeks.size() > 0 ? weeks.size() + 1 : 0;
    }

    /**
     * Restyles the whole chip on every bind (padding, size, text, colours, tag, id and separator),
     * because the same holder can be bound again for its position.
     */
    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        boolean isTablet = context.getResources().getBoolean(R.bool.isTablet);
        // Phones that are not in compact mode keep the padding from the row layout.
        if (isCompact) {
            int padding_10 = context.getResources().getDimensionPixelSize(R.dimen.padding_10);
            int padding_4 = context.getResources().getDimensionPixelSize(R.dimen.padding_4);
            int margin_normal = context.getResources().getDimensionPixelSize(R.dimen.margin_normal);
            int margin_small = context.getResources().getDimensionPixelSize(R.dimen.margin_small);
            holder.days.setPaddingRelative(margin_normal, padding_10, margin_small, padding_4);
        } else if (isTablet) {
            int padding_10 = context.getResources().getDimensionPixelSize(R.dimen.padding_10);
            int padding_4 = context.getResources().getDimensionPixelSize(R.dimen.padding_4);
            int margin_normal = context.getResources().getDimensionPixelSize(R.dimen.margin_8dp);
            int margin_small = context.getResources().getDimensionPixelSize(R.dimen.margin_6dp);
            holder.days.setPaddingRelative(margin_normal, padding_10, margin_small, padding_4);
        }
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Chip width and side margins depend on the row count, which is the list size plus one.
        // For example, three weeks give 4 rows, a width of margin_133dp and margin_190dp on each
        // side.
        int totalItems = getItemCount();
        int chartTextMarginOne1;
        int chartTextMarginOne;
        switch (totalItems) {
            case 2:
                chartTextMarginOne=context.getResources().getDimensionPixelSize(R.dimen.margin_190dp);
                chartTextMarginOne1 =context.getResources().getDimensionPixelSize(R.dimen.margin_190dp);
                params.width = context.getResources().getDimensionPixelSize(R.dimen.margin_77dp);
                params.setMargins(chartTextMarginOne, 0, chartTextMarginOne1, 0);
                break;
            case 3:
                chartTextMarginOne=context.getResources().getDimensionPixelSize(R.dimen.margin_190dp);
                chartTextMarginOne1=context.getResources().getDimensionPixelSize(R.dimen.margin_190dp);
                params.width=context.getResources().getDimensionPixelSize(R.dimen.margin_37dp);
                params.setMargins(chartTextMarginOne,0,chartTextMarginOne1,0);
                break;
            case 4:
                chartTextMarginOne=context.getResources().getDimensionPixelSize(R.dimen.margin_190dp);
                chartTextMarginOne1 =context.getResources().getDimensionPixelSize(R.dimen.margin_190dp);
                params.width = context.getResources().getDimensionPixelSize(R.dimen.margin_133dp);
                params.setMargins(chartTextMarginOne, 0, chartTextMarginOne1, 0);
                break;
            case 5:
                chartTextMarginOne=context.getResources().getDimensionPixelSize(R.dimen.margin_190dp);
                chartTextMarginOne1=context.getResources().getDimensionPixelSize(R.dimen.margin_190dp);
                params.width=context.getResources().getDimensionPixelSize(R.dimen.margin_130dp);
                params.setMargins(chartTextMarginOne,0,chartTextMarginOne1,0);
                break;
            case 6:
                chartTextMarginOne=context.getResources().getDimensionPixelSize(R.dimen.margin_190dp);
                chartTextMarginOne1=context.getResources().getDimensionPixelSize(R.dimen.margin_190dp);
                params.width = context.getResources().getDimensionPixelSize(R.dimen.margin_127dp);
                params.setMargins(chartTextMarginOne,0,chartTextMarginOne1,0);
                break;
            // With seven or eight rows the chips get a fixed width and no side margins.
            case 7:
                chartTextMarginOne = context.getResources().getDimensionPixelSize(R.dimen.margin_190dp);
                chartTextMarginOne1 = context.getResources().getDimensionPixelSize(R.dimen.margin_190dp);
                params.width=context.getResources().getDimensionPixelSize(R.dimen.margin_95dp);
                params.setMargins(0, 0,0, 0);
                break;
            case 8:
                chartTextMarginOne=context.getResources().getDimensionPixelSize(R.dimen.margin_73dp);
                chartTextMarginOne1=context.getResources().getDimensionPixelSize(R.dimen.margin_73dp);
                // On the full-chart and report screens the chips are wider than on other hosts.
                if(context instanceof VisualizationFullChartView||context instanceof IntelliReportActivity){
                    params.width=context.getResources().getDimensionPixelSize(R.dimen.margin_110dp);
                }else{
                    params.width=context.getResources().getDimensionPixelSize(R.dimen.margin_95dp);
                }
                params.setMargins(0,0,0, 0);
                break;
            // Reached for nine or more rows, since the row count is never 1. Hosts other than the
            // two screens keep a wrap-content width.
            default:
                chartTextMarginOne=context.getResources().getDimensionPixelSize(R.dimen.margin_73dp);
                chartTextMarginOne1=context.getResources().getDimensionPixelSize(R.dimen.margin_73dp);
                if(context instanceof VisualizationFullChartView){
                    params.width=context.getResources().getDimensionPixelSize(R.dimen.margin_71dp);
                }else if(context instanceof IntelliReportActivity){
                    params.width=context.getResources().getDimensionPixelSize(R.dimen.margin_48dp);
                }
                params.setMargins(chartTextMarginOne,0,chartTextMarginOne1,0);

        }
        holder.days.setLayoutParams(params);


        // Position 0 is the Total chip, with view id 0. Every other chip shows the entry at
        // position - 1, carries that entry as its tag and uses its adapter position as its view
        // id, which is the number the listener receives on a tap.
        if (position == 0) {
            holder.days.setText(R.string.intelli_total);
            holder.days.setTextColor(ContextCompat.getColor(context, R.color.a0600b5));
            holder.days.setBackground(ContextCompat.getDrawable(context, R.drawable.rounded_rectangle_2_copy_2));
            holder.days.setId(0);
        } else {
            holder.days.setText(ChartStyle.formatDate(weeks.get(position-1).getDate()));
            holder.days.setTextColor(ContextCompat.getColor(context, R.color.white));
            holder.days.setBackground(ContextCompat.getDrawable(context, R.drawable.rectangle_512px_47_2));
            holder.days.setTag(weeks.get(position-1));
            holder.days.setId(position);
        }
        // Only the remembered selection keeps the highlighted background. An unselected chip,
        // including Total, ends up with white text on the plain background.
        if (selectedPosition == position) {
            holder.days.setBackground(ContextCompat.getDrawable(context, R.drawable.rounded_rectangle_2_copy_2));
        } else {
            holder.days.setBackground(ContextCompat.getDrawable(context, R.drawable.rectangle_512px_47_2));
            holder.days.setTextColor(ContextCompat.getColor(context, R.color.white));
        }
        // The last chip has no separator after it.
        if (position == getItemCount() - 1) {
            holder.daysSeparator.setVisibility(View.GONE);
        } else {
            holder.daysSeparator.setVisibility(View.VISIBLE);
        }
        // Records this label so that a later tap on any chip can repaint it as unselected.
        dayViews.add(holder.days);
    }

    /**
     * Every position inflates the same row_days layout, and all styling for a position happens in
     * onBindViewHolder.
     */
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_days, parent, false);
        return new MyViewHolder(view);
    }

    /**
     * This is an inner class so it can use the adapter's context, listener, list, label set and
     * selection.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.days_of_week)
        TextView days;

        @BindView(R.id.days_separator)
        View daysSeparator;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Fills days and daysSeparator and hooks up the click through the generated binding
            // class. Both fields are null before this call.
            ButterKnife.bind(this, itemView);
        }

        /**
         * Paints every recorded label white on the unselected background, including the one about
         * to be highlighted, so that only the caller's next step decides which chip looks
         * selected.
         */
        private void resetOtherDays() {
            for (TextView day : dayViews) {
                day.setTextColor(ContextCompat.getColor(context, R.color.white));
                day.setBackground(ContextCompat.getDrawable(context, R.drawable.rectangle_512px_47_2));
            }
        }

        /**
         * First tells the listener about the full list and the tapped chip's id (0 for Total,
         * otherwise its position). It then resets all labels, highlights this one and stores the
         * adapter position so that a later rebind keeps the highlight.
         */
        @OnClick(R.id.days_of_week)
        public void onClick(View v) {
            TextView view = (TextView) v;
            listener.onWeeklyBucketCountUpdated(weeks, v.getId());
            resetOtherDays();
            view.setTextColor(ContextCompat.getColor(context, R.color.a0600b5));
            view.setBackground(ContextCompat.getDrawable(context, R.drawable.rounded_rectangle_2_copy_2));
            selectedPosition = getAdapterPosition();
        }
    }

    /**
     * Returning the position gives every row its own view type, so RecyclerView reuses a holder
     * only for the position it was created for.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
