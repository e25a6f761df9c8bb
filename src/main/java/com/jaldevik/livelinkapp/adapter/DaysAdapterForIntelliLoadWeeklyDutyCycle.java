/*
 * Shows selectable date chips for weekly duty-cycle data. Position 0 is a Total chip, followed by
 * one chip per list entry labelled with its formatted date. Binding sets each chip's width from
 * the row count and the hosting screen, applies the selected or unselected colours and adds the
 * label to a shared set. A tap goes through the holder's onClick: it reports the list and the chip
 * id to the listener, repaints every recorded label as unselected, highlights the tapped chip and
 * saves its position for later binds.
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
import com.jaldevik.livelinkapp.modelV2.visualization_report.WeekelyDutyCycle;
import com.jaldevik.livelinkapp.screens.IntelliReportActivity;
import com.jaldevik.livelinkapp.screens.VisualizationFullChartView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import listeners.VisualizationDataListener;

public class DaysAdapterForIntelliLoadWeeklyDutyCycle extends RecyclerView.Adapter<DaysAdapterForIntelliLoadWeeklyDutyCycle.MyViewHolder> {
    private final Context context;
    private final VisualizationDataListener listener;
    /**
     * Adapter position of the highlighted chip. Its initial value of 0 marks the Total chip as
     * selected until a tap.
     */
    private int selectedPosition;
    int dayCount;
    /**
     * Every label ever bound, which resetOtherDays walks to clear the highlight. Being a set, it
     * keeps each view only once however often that view is rebound.
     */
    private final Set<TextView> dayViews = new HashSet<>();
    /**
     * The entry at index i appears at adapter position i + 1, and the full list is handed to the
     * listener on every tap.
     */
    ArrayList<WeekelyDutyCycle> cycles;
    /**
     * When true, compact padding is used, and the tablet padding is skipped.
     */
    private boolean isCompact;

    public DaysAdapterForIntelliLoadWeeklyDutyCycle(Context context, ArrayList<WeekelyDutyCycle> days, VisualizationDataListener listener) {
        this.context = context;
        this.listener = listener;
        dayCount = dayCount;
        cycles = days;
    }

    /**
     * With no entries there are no rows at all, not even Total. Five entries give 6 rows.
     */
    @Override
    public int getItemCount() {
        // One extra entry for the total at position 0
        return cycles.size() > 0 ? cycles.size() + 1 : 0;
    }

    /**
     * Re-applies padding, size, text, colours, tag, id and separator visibility each time, since
     * the holder for a position can be bound more than once.
     */
    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        boolean isTablet = context.getResources().getBoolean(R.bool.isTablet);
        // Outside compact mode, only tablets get padding here, and phones keep the layout's own
        // padding.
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
        // The row count (entries plus one) picks the chip width. For example, five entries give 6
        // rows, a width of margin_127dp and margin_190dp on both sides.
        int totalItems = getItemCount();
        int chartTextMarginOne;
        int chartTextMarginOne1;
        switch (totalItems) {
            case 2:
                chartTextMarginOne = context.getResources().getDimensionPixelSize(R.dimen.margin_190dp);
                chartTextMarginOne1 = context.getResources().getDimensionPixelSize(R.dimen.margin_190dp);
                params.width = context.getResources().getDimensionPixelSize(R.dimen.margin_77dp);
                params.setMargins(chartTextMarginOne, 0, chartTextMarginOne1, 0);
                break;
            case 3:
                chartTextMarginOne = context.getResources().getDimensionPixelSize(R.dimen.margin_190dp);
                chartTextMarginOne1 = context.getResources().getDimensionPixelSize(R.dimen.margin_190dp);
                params.width = context.getResources().getDimensionPixelSize(R.dimen.margin_37dp);
                params.setMargins(chartTextMarginOne, 0, chartTextMarginOne1, 0);
                break;
            case 4:
                chartTextMarginOne = context.getResources().getDimensionPixelSize(R.dimen.margin_190dp);
                chartTextMarginOne1 = context.getResources().getDimensionPixelSize(R.dimen.margin_190dp);
                params.width = context.getResources().getDimensionPixelSize(R.dimen.margin_133dp);
                params.setMargins(chartTextMarginOne, 0, chartTextMarginOne1, 0);
                break;
            case 5:
                chartTextMarginOne = context.getResources().getDimensionPixelSize(R.dimen.margin_190dp);
                chartTextMarginOne1 = context.getResources().getDimensionPixelSize(R.dimen.margin_190dp);
                params.width = context.getResources().getDimensionPixelSize(R.dimen.margin_130dp);
                params.setMargins(chartTextMarginOne, 0, chartTextMarginOne1, 0);
                break;
            case 6:
                chartTextMarginOne = context.getResources().getDimensionPixelSize(R.dimen.margin_190dp);
                chartTextMarginOne1 = context.getResources().getDimensionPixelSize(R.dimen.margin_190dp);
                params.width = context.getResources().getDimensionPixelSize(R.dimen.margin_127dp);
                params.setMargins(chartTextMarginOne, 0, chartTextMarginOne1, 0);
                break;
            // From seven rows upward the chips carry no side margins, only a width.
            case 7:
                chartTextMarginOne = context.getResources().getDimensionPixelSize(R.dimen.margin_190dp);
                chartTextMarginOne1 = context.getResources().getDimensionPixelSize(R.dimen.margin_190dp);
                params.width = context.getResources().getDimensionPixelSize(R.dimen.margin_95dp);
                params.setMargins(0, 0, 0, 0);
                break;
            case 8:
                chartTextMarginOne = context.getResources().getDimensionPixelSize(R.dimen.margin_73dp);
                chartTextMarginOne1 = context.getResources().getDimensionPixelSize(R.dimen.margin_73dp);
                // Both named screens get the wider margin_110dp, and any other host gets
                // margin_95dp.
                if (context instanceof VisualizationFullChartView) {
                    params.width = context.getResources().getDimensionPixelSize(R.dimen.margin_110dp);
                } else if (context instanceof IntelliReportActivity) {
                    params.width = context.getResources().getDimensionPixelSize(R.dimen.margin_110dp);
                } else {
                    params.width = context.getResources().getDimensionPixelSize(R.dimen.margin_95dp);
                }
                params.setMargins(0, 0, 0, 0);
                break;
            // Covers nine or more rows, since the count is never 1. Hosts other than the two
            // screens keep a wrap-content width.
            default:
                chartTextMarginOne = context.getResources().getDimensionPixelSize(R.dimen.margin_73dp);
                chartTextMarginOne1 = context.getResources().getDimensionPixelSize(R.dimen.margin_73dp);
                if (context instanceof VisualizationFullChartView) {
                    params.width = context.getResources().getDimensionPixelSize(R.dimen.margin_71dp);
                } else if (context instanceof IntelliReportActivity) {
                    params.width = context.getResources().getDimensionPixelSize(R.dimen.margin_48dp);
                }
                params.setMargins(0, 0, 0, 0);
        }
        holder.days.setLayoutParams(params);


        // The Total chip gets view id 0. Other chips show entry position - 1, keep that entry as
        // their tag and take their adapter position as view id, which is what the listener
        // receives on a tap.
        if (position == 0) {
            holder.days.setText(R.string.intelli_total);
            holder.days.setTextColor(ContextCompat.getColor(context, R.color.a0600b5));
            holder.days.setBackground(ContextCompat.getDrawable(context, R.drawable.rounded_rectangle_2_copy_2));
            holder.days.setId(0);
        } else {
            holder.days.setText(ChartStyle.formatDate(cycles.get(position - 1).getDate()));
            holder.days.setTextColor(ContextCompat.getColor(context, R.color.white));
            holder.days.setBackground(ContextCompat.getDrawable(context, R.drawable.rectangle_512px_47_2));
            holder.days.setTag(cycles.get(position - 1));
            holder.days.setId(position);
        }
        // Only the saved selection keeps the highlighted background. Any other chip, Total
        // included, gets white text on the plain background.
        if (selectedPosition == position) {
            holder.days.setBackground(ContextCompat.getDrawable(context, R.drawable.rounded_rectangle_2_copy_2));
        } else {
            holder.days.setBackground(ContextCompat.getDrawable(context, R.drawable.rectangle_512px_47_2));
            holder.days.setTextColor(ContextCompat.getColor(context, R.color.white));
        }
        // The separator is hidden after the final chip only.
        if (position == getItemCount() - 1) {
            holder.daysSeparator.setVisibility(View.GONE);
        } else {
            holder.daysSeparator.setVisibility(View.VISIBLE);
        }
        // Adds this label to the set so that a tap elsewhere can clear its highlight.
        dayViews.add(holder.days);
    }

    /**
     * All positions inflate row_days, and position-specific styling is left to onBindViewHolder.
     */
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_days, parent, false);
        return new MyViewHolder(view);
    }

    /**
     * As an inner class it reads the adapter's context, listener, list, label set and selection
     * directly.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.days_of_week)
        TextView days;

        @BindView(R.id.days_separator)
        View daysSeparator;

        public MyViewHolder(View itemView) {
            super(itemView);
            // The generated binding fills days and daysSeparator and installs the click handler.
            // Until then both fields are null.
            ButterKnife.bind(this, itemView);
        }

        /**
         * Resets every recorded label, the tapped one included, to white text on the unselected
         * background before the caller highlights the new choice.
         */
        private void resetOtherDays() {
            for (TextView day : dayViews) {
                day.setTextColor(ContextCompat.getColor(context, R.color.white));
                day.setBackground(ContextCompat.getDrawable(context, R.drawable.rectangle_512px_47_2));
            }
        }

        /**
         * The listener is called first with the whole list and the chip id (0 for Total, else the
         * position). The labels are then reset, this chip is highlighted, and its adapter position
         * is saved so a rebind keeps the highlight.
         */
        @OnClick(R.id.days_of_week)
        public void onClick(View v) {
            TextView view = (TextView) v;
            listener.onWeeklyDutyCycleUpdated(cycles, v.getId());
            resetOtherDays();
            view.setTextColor(ContextCompat.getColor(context, R.color.a0600b5));
            view.setBackground(ContextCompat.getDrawable(context, R.drawable.rounded_rectangle_2_copy_2));
            selectedPosition = getAdapterPosition();
        }
    }

    /**
     * One view type per position means a holder is reused only for the position it was first
     * created for.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
