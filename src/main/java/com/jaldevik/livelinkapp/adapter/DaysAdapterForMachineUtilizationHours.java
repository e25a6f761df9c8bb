/*
 * Supplies a RecyclerView with a leading total chip followed by one date chip per
 * UtilizationGraph, and reports the chosen chip to a UtilizationDayClickListener. onBindViewHolder
 * takes each chip's width from the item count and host, its label and id from its position, and
 * its colours from selectedPosition. Taps go through the binding class to MyViewHolder.onClick,
 * which notifies the listener, clears the highlight on all chips in dayViews and highlights the
 * tapped one. Binding and clicks share the state held in selectedPosition and dayViews.
 */
package com.jaldevik.livelinkapp.adapter;

import com.jaldevik.livelinkapp.R;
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

import com.jaldevik.livelinkapp.modelV2.UtilizationGraph;
import com.jaldevik.livelinkapp.screens.ChartViewActivity;
import com.jaldevik.livelinkapp.screens.ReportsScreen;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import listeners.UtilizationDayClickListener;

public class DaysAdapterForMachineUtilizationHours extends RecyclerView.Adapter<DaysAdapterForMachineUtilizationHours.MyViewHolder> {
    /**
     * The graph at index k appears at adapter position k + 1, and the listener always receives the
     * whole list plus a position.
     */
    List<UtilizationGraph> utilizationGraphs;
    private UtilizationDayClickListener listener;
    private final Context context;
    /**
     * Collects each TextView as it is bound, so resetDayStyles can unhighlight chips not on
     * screen. A set keeps one entry per view however often it is rebound.
     */
    private final Set<TextView> dayViews = new HashSet<>();
    private boolean compactLayout;
    /**
     * Position of the highlighted chip. An int field starts at 0, so the leading total chip counts
     * as selected before any tap.
     */
    private int selectedPosition;

    public DaysAdapterForMachineUtilizationHours(Context context, List<UtilizationGraph> utilizationGraphs, UtilizationDayClickListener listener) {
        this.context = context;
        this.utilizationGraphs = utilizationGraphs;
        this.listener = listener;
    }

    /**
     * No graphs gives no items at all, not a lone total chip. Otherwise 5 graphs give 6 items. The
     * count is never 1, so onBindViewHolder only switches on 2 or more.
     */
    @Override
    public int getItemCount() {
        // Extra leading item at position 0
        return utilizationGraphs.size() > 0 ? utilizationGraphs.size() + 1 : 0;
    }

    /**
     * Applies padding, then width and margins, then text and id, then selection colours and
     * separator visibility. Binding position 0 may call the listener, so redrawing the row can
     * trigger a selection callback.
     */
    @Override
    public void onBindViewHolder(MyViewHolder holder, int i) {
        boolean isLargeScreen = context.getResources().getBoolean(R.bool.isTablet);

        // Adjust padding based on screen size
        if (compactLayout) {
            int paddingTop = context.getResources().getDimensionPixelSize(R.dimen.day_padding_vertical);
            int paddingBottom = context.getResources().getDimensionPixelSize(R.dimen.day_padding_bottom);
            int paddingStart = context.getResources().getDimensionPixelSize(R.dimen.day_padding_start_tablet);
            int paddingEnd = context.getResources().getDimensionPixelSize(R.dimen.day_padding_end_tablet);

            holder.days.setPaddingRelative(paddingStart, paddingTop, paddingEnd, paddingBottom);
        } else {
            if (isLargeScreen) {
                int paddingTop = context.getResources().getDimensionPixelSize(R.dimen.day_padding_vertical);
                int paddingBottom = context.getResources().getDimensionPixelSize(R.dimen.day_padding_bottom);
                int paddingStart = context.getResources().getDimensionPixelSize(R.dimen.day_padding_start_small_tablet);
                int paddingEnd = context.getResources().getDimensionPixelSize(R.dimen.day_padding_end_small_tablet);

                holder.days.setPaddingRelative(paddingStart, paddingTop, paddingEnd, paddingBottom);
            }
        }

        LinearLayout.LayoutParams buttonLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int margin, width, padding;
        // Width is chosen from the count alone, so every chip in the row has the same width. The
        // leading chip is counted: 2 graphs give 3 items and day_width_3_items, with
        // day_margin_few on both sides.
        final int itemCount = getItemCount();
        switch (itemCount) {
            case 2:
                margin = context.getResources().getDimensionPixelSize(R.dimen.day_margin_few);
                padding = context.getResources().getDimensionPixelSize(R.dimen.day_margin_few);
                width = context.getResources().getDimensionPixelSize(R.dimen.day_width_2_items);
                buttonLayoutParams.setMargins(margin, 0, padding, 0);
                buttonLayoutParams.width = width;
                break;
            case 3:
                margin = context.getResources().getDimensionPixelSize(R.dimen.day_margin_few);
                padding = context.getResources().getDimensionPixelSize(R.dimen.day_margin_few);
                width = context.getResources().getDimensionPixelSize(R.dimen.day_width_3_items);
                buttonLayoutParams.setMargins(margin, 0, padding, 0);
                buttonLayoutParams.width = width;
                break;
            case 4:
                margin = context.getResources().getDimensionPixelSize(R.dimen.day_margin_few);
                padding = context.getResources().getDimensionPixelSize(R.dimen.day_margin_few);
                width = context.getResources().getDimensionPixelSize(R.dimen.day_width_4_items);
                buttonLayoutParams.setMargins(margin, 0, padding, 0);
                buttonLayoutParams.width = width;
                break;
            case 5:
                margin = context.getResources().getDimensionPixelSize(R.dimen.day_margin_few);
                padding = context.getResources().getDimensionPixelSize(R.dimen.day_margin_few);
                width = context.getResources().getDimensionPixelSize(R.dimen.day_width_5_items);
                buttonLayoutParams.setMargins(margin, 0, padding, 0);
                buttonLayoutParams.width = width;
                break;
            case 6:
                margin = context.getResources().getDimensionPixelSize(R.dimen.day_margin_few);
                padding = context.getResources().getDimensionPixelSize(R.dimen.day_margin_few);
                width = context.getResources().getDimensionPixelSize(R.dimen.day_width_6_items_fuel);
                buttonLayoutParams.setMargins(margin, 0, padding, 0);
                buttonLayoutParams.width = width;
                break;
            case 7:
                margin = context.getResources().getDimensionPixelSize(R.dimen.day_margin_few);
                padding = context.getResources().getDimensionPixelSize(R.dimen.day_margin_few);
                width = context.getResources().getDimensionPixelSize(R.dimen.day_width_7_items);
                buttonLayoutParams.setMargins(0, 0, 0, 0);
                buttonLayoutParams.width = width;
                break;
            case 8:
                margin = context.getResources().getDimensionPixelSize(R.dimen.day_margin_many);
                padding = context.getResources().getDimensionPixelSize(R.dimen.day_margin_many);
                // At 8 items, ChartViewActivity and ReportsScreen hosts use the 8-item report
                // width and other contexts use the 7-item width. From 7 items on, side margins are
                // zero.
                if (context instanceof ChartViewActivity) {
                    buttonLayoutParams.width = context.getResources().getDimensionPixelSize(R.dimen.day_width_report_8_items);
                } else if (context instanceof ReportsScreen) {
                    buttonLayoutParams.width = context.getResources().getDimensionPixelSize(R.dimen.day_width_report_8_items);
                } else {
                    buttonLayoutParams.width = context.getResources().getDimensionPixelSize(R.dimen.day_width_7_items);
                }
                buttonLayoutParams.setMargins(0, 0, 0, 0);
                break;
            // Only counts of 9 or more arrive here in practice, since 1 is never returned and a
            // count of 0 binds nothing.
            default:
                margin = context.getResources().getDimensionPixelSize(R.dimen.day_margin_many);
                padding = context.getResources().getDimensionPixelSize(R.dimen.day_margin_many);
                if (context instanceof ChartViewActivity) {
                    buttonLayoutParams.width = context.getResources().getDimensionPixelSize(R.dimen.day_width_full_chart);
                } else {
                    buttonLayoutParams.width = context.getResources().getDimensionPixelSize(R.dimen.day_width_report_many);
                }
                buttonLayoutParams.setMargins(0, 0, 0, 0);
                break;
        }
        holder.days.setLayoutParams(buttonLayoutParams);

        if (i == 0) {
            holder.days.setText(R.string.day_total);
            holder.days.setTextColor(ContextCompat.getColor(context, R.color.day_leading_text));
            holder.days.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_day_leading));
            // This fires on a bind of position 0 only while the leading chip is the selected one,
            // so the listener is not sent index 0 after another chip was chosen.
            if (selectedPosition == 0) {
                listener.onUtilizationDaySelected(utilizationGraphs, 0);
            }
            // onClick reports this id, so it must equal the adapter position. The layout id was
            // already resolved when the holder was bound by ButterKnife, so overwriting it does
            // not disturb the binding.
            holder.days.setId(0);
        } else {
            // Position i is the date of graph i - 1. That graph is also put in the tag.
            holder.days.setText(ChartStyle.formatDate(utilizationGraphs.get(i - 1).getDate()));
            holder.days.setTextColor(ContextCompat.getColor(context, R.color.day_text));
            holder.days.setTag(utilizationGraphs.get(i - 1));
            holder.days.setId(i);
        }
        // Unselected chips get the plain background and text colour. This undoes the leading
        // colours on position 0 and any colours an earlier tap left on the view.
        if (selectedPosition == i) {
            holder.days.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_day_leading));
        } else {
            holder.days.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_day));
            holder.days.setTextColor(ContextCompat.getColor(context, R.color.day_text));
        }
        // The separator is hidden after the last chip only; with 6 items, position 5 has none.
        if (i == getItemCount() - 1) {
            holder.daysSeparator.setVisibility(View.GONE);
        } else {
            holder.daysSeparator.setVisibility(View.VISIBLE);
        }
        dayViews.add(holder.days);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater li = LayoutInflater.from(viewGroup.getContext());
        View v = li.inflate(R.layout.days_item_view, viewGroup, false);
        return new DaysAdapterForMachineUtilizationHours.MyViewHolder(v);
    }

    @Override
    public int getItemViewType(final int position) {
        // One view type per position means a holder is recycled only into its own position.
        return position;
    }

    /**
     * An inner class, so it can reach the adapter's listener, context, graphs, dayViews and
     * selectedPosition.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.days)
        TextView days;
        @BindView(R.id.days_separator)
        View daysSeparator;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Resets every chip in dayViews to the plain colours, so that the only highlight left is
         * the one onClick applies next.
         */
        private void resetDayStyles() {
            for (TextView dayView : dayViews) {
                dayView.setTextColor(ContextCompat.getColor(context, R.color.day_text));
                dayView.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_day));
            }
        }

        /**
         * Passes the view id from binding to the listener: tapping position 2 sends 2, which is
         * graph 1 of the list. All chips are reset before the tapped one is highlighted, or the
         * reset would erase it. Storing selectedPosition keeps the highlight on later binds.
         */
        @OnClick
        public void onClick(View daysLayout) {
            TextView daysView = (TextView) daysLayout;
            listener.onUtilizationDaySelected(utilizationGraphs, daysLayout.getId());
            resetDayStyles();
            daysView.setTextColor(ContextCompat.getColor(context, R.color.day_leading_text));
            daysView.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_day_leading));
            selectedPosition = getAdapterPosition();
        }
    }
}
