/*
 * Shows one tab per DepthProfile entry after a leading "Avg." tab, with entry position - 1 behind
 * each tab position. Binding sets the padding first, then the width and margins from the item
 * count and the hosting screen class, then the label, id and tag. Last, it sets the highlight by
 * comparing the tab with selectedPosition. Tapping a tab passes dataList and the tab's id to the
 * listener's onDepthProfileUpdated, repaints every tab gathered in dayViews as plain, highlights
 * the tapped one and keeps its adapter position in selectedPosition.
 */
package com.jaldevik.livelinkapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import charts.ChartStyle;

import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.modelV2.visualization_report.DepthProfile;
import com.jaldevik.livelinkapp.screens.IntelliDigReportActivity;
import com.jaldevik.livelinkapp.screens.VisualizationFullChartView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import listeners.VisualizationDataListener;

public class DaysAdapterForDigDepthProfile extends RecyclerView.Adapter<DaysAdapterForDigDepthProfile.MyViewHolder> {

    /**
     * Holds each days view bound so far; as a set it stores a view only once even when the view is
     * rebound, and onClick relies on it to clear old highlights.
     */
    private final Set<TextView> dayViews = new HashSet<>();
    private final Context context;
    private final VisualizationDataListener listener;
    ArrayList<DepthProfile> dataList;
    private boolean compactPadding;
    int lastPosition;
    /**
     * Starts at 0, so the Avg. tab is the highlighted one until a tap changes it.
     */
    private int selectedPosition;

    public DaysAdapterForDigDepthProfile(Context context, final ArrayList<DepthProfile> dataList, VisualizationDataListener listener) {
        this.context = context;
        this.listener = listener;
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        final View view = LayoutInflater
                .from(viewGroup.getContext())
                .inflate(R.layout.adapter_days_item, viewGroup, false);
        return new MyViewHolder(view);
    }

    /**
     * No entries means no tabs, not an Avg. tab alone; for example, 3 entries give 4 tabs.
     */
    @Override
    public int getItemCount() {
        return dataList.size() > 0 ? dataList.size() + 1 : 0; // one extra item at the start for the average tab
    }

    /**
     * Each position is a separate view type, so holders are never shared between positions.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {

        boolean isTablet = context.getResources().getBoolean(R.bool.is_tablet);
        // The compact padding branch applies on any device; without it, padding is only changed on
        // tablets.
        if (compactPadding) {
            int top = context.getResources().getDimensionPixelSize(R.dimen.dimen_8dp);
            int bottom = context.getResources().getDimensionPixelSize(R.dimen.dimen_2dp);
            int start = context.getResources().getDimensionPixelSize(R.dimen.dimen_6dp);
            int end = context.getResources().getDimensionPixelSize(R.dimen.dimen_4dp);
            holder.days.setPaddingRelative(start, top, end, bottom);
        } else {
            if (isTablet) {
                int top = context.getResources().getDimensionPixelSize(R.dimen.dimen_8dp);
                int bottom = context.getResources().getDimensionPixelSize(R.dimen.dimen_2dp);
                int start = context.getResources().getDimensionPixelSize(R.dimen.dimen_9dp);
                int end = context.getResources().getDimensionPixelSize(R.dimen.dimen_7dp);
                holder.days.setPaddingRelative(start, top, end, bottom);
            }
        }
        //Setting width of views according to the total no. of views/item count
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The count is 0 or entries + 1, never 1. For example, 5 entries give 6 items, a 120dp
        // width and 25dp margins on each side, while 6 entries give 7 items, a 112dp width and no
        // margins.
        switch (getItemCount()) {
            case 2:
                int start_2 = context.getResources().getDimensionPixelSize(R.dimen.dimen_25dp);
                int end_2 = context.getResources().getDimensionPixelSize(R.dimen.dimen_25dp);
                params.width = context.getResources().getDimensionPixelSize(R.dimen.dimen_90dp);
                params.setMargins(start_2, 0, end_2, 0);
                break;
            case 3:
                int start_3 = context.getResources().getDimensionPixelSize(R.dimen.dimen_25dp);
                int end_3 = context.getResources().getDimensionPixelSize(R.dimen.dimen_25dp);
                params.width = context.getResources().getDimensionPixelSize(R.dimen.dimen_80dp);
                params.setMargins(start_3, 0, end_3, 0);
                break;
            case 4:
                int start_4 = context.getResources().getDimensionPixelSize(R.dimen.dimen_25dp);
                int end_4 = context.getResources().getDimensionPixelSize(R.dimen.dimen_25dp);
                params.width = context.getResources().getDimensionPixelSize(R.dimen.dimen_140dp);
                params.setMargins(start_4, 0, end_4, 0);
                break;
            case 5:
                int start_5 = context.getResources().getDimensionPixelSize(R.dimen.dimen_25dp);
                int end_5 = context.getResources().getDimensionPixelSize(R.dimen.dimen_25dp);
                params.width = context.getResources().getDimensionPixelSize(R.dimen.dimen_131dp);
                params.setMargins(start_5, 0, end_5, 0);
                break;
            case 6:
                int start_6 = context.getResources().getDimensionPixelSize(R.dimen.dimen_25dp);
                int end_6 = context.getResources().getDimensionPixelSize(R.dimen.dimen_25dp);
                params.width = context.getResources().getDimensionPixelSize(R.dimen.dimen_120dp);
                params.setMargins(start_6, 0, end_6, 0);
                break;
            case 7:
                int start_7 = context.getResources().getDimensionPixelSize(R.dimen.dimen_25dp);
                int end_7 = context.getResources().getDimensionPixelSize(R.dimen.dimen_25dp);
                params.width = context.getResources().getDimensionPixelSize(R.dimen.dimen_112dp);
                params.setMargins(0, 0, 0, 0);
                break;
            // For 7 entries, VisualizationFullChartView and IntelliDigReportActivity both get
            // 165dp, and any other screen gets 112dp.
            case 8:
                int start_8 = context.getResources().getDimensionPixelSize(R.dimen.dimen_19dp);
                int end_8 = context.getResources().getDimensionPixelSize(R.dimen.dimen_19dp);
                if (context instanceof VisualizationFullChartView) {
                    params.width = context.getResources().getDimensionPixelSize(R.dimen.dimen_165dp);
                } else {
                    if (context instanceof IntelliDigReportActivity) {
                        params.width = context.getResources().getDimensionPixelSize(R.dimen.dimen_165dp);
                    } else {
                        params.width = context.getResources().getDimensionPixelSize(R.dimen.dimen_112dp);

                    }
                }

                params.setMargins(0, 0, 0, 0);
                break;
            // From 8 entries up, IntelliDigReportActivity narrows to 112dp, and a screen that is
            // neither it nor VisualizationFullChartView keeps WRAP_CONTENT.
            default:
                int start_def_8 = context.getResources().getDimensionPixelSize(R.dimen.dimen_19dp);
                int end_def_8 = context.getResources().getDimensionPixelSize(R.dimen.dimen_19dp);
                if (context instanceof VisualizationFullChartView) {
                    params.width = context.getResources().getDimensionPixelSize(R.dimen.dimen_165dp);
                } else {
                    if (context instanceof IntelliDigReportActivity) {
                        params.width = context.getResources().getDimensionPixelSize(R.dimen.dimen_112dp);
                    }
                }
                params.setMargins(0, 0, 0, 0);

                break;
        }
        holder.days.setLayoutParams(params);
        // The Avg. label is a literal string here and the tab gets no tag; its id is its position,
        // which onClick reports to the listener.
        if (position == 0) {
            holder.days.setText("Avg.");
            holder.days.setTextColor(ContextCompat.getColor(context, R.color.white));
            holder.days.setBackground(ContextCompat.getDrawable(context, R.drawable.graph_day_highlighted));
            holder.days.setId(position);

        } else {

            // Date tabs read dataList at position - 1 and store that entry as the tag; the id is
            // the adapter position, not the list index.
            holder.days.setText(ChartStyle.formatDate(dataList.get(position - 1).getDate()));
            holder.days.setTextColor(ContextCompat.getColor(context, R.color.bottom_nav_item_color));
            holder.days.setBackground(ContextCompat.getDrawable(context, R.drawable.graph_day));
            holder.days.setTag(dataList.get(position - 1));
            holder.days.setId(position);
        }
        // Overrides the background set above; only a non-selected tab also has its text color
        // reset, so an unselected Avg. tab loses its white text.
        if (selectedPosition == position) {
            holder.days.setBackground(ContextCompat.getDrawable(context, R.drawable.graph_day_highlighted));
        } else {
            holder.days.setBackground(ContextCompat.getDrawable(context, R.drawable.graph_day));
            holder.days.setTextColor(ContextCompat.getColor(context, R.color.bottom_nav_item_color));
        }

        // The final tab has no separator after it.
        if (position == getItemCount() - 1) {
            holder.daysSeparator.setVisibility(View.GONE);
        } else {
            holder.daysSeparator.setVisibility(View.VISIBLE);
        }

        // Added so that later clicks can reset this view as well.
        dayViews.add(holder.days);
    }

    /**
     * Non-static so that onClick and resetAllDays can use the adapter's fields directly.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.days)
        TextView days;
        @BindView(R.id.days_separator)
        View daysSeparator;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Walks dayViews, so tabs bound by other holders are repainted too.
         */
        private void resetAllDays() {
            for (TextView textView : dayViews) {
                textView.setTextColor(ContextCompat.getColor(context, R.color.bottom_nav_item_color));
                textView.setBackground(ContextCompat.getDrawable(context, R.drawable.graph_day));
            }
        }

        /**
         * The order is: notify the listener, clear all tabs, highlight this one, then remember its
         * position. selectedPosition takes getAdapterPosition, which is RecyclerView.NO_POSITION
         * (-1) if an adapter update is still pending.
         */
        @OnClick(R.id.days)
        public void onClick(View view) {
            TextView clickedView = (TextView) view;
            listener.onDepthProfileUpdated(dataList, view.getId());
            resetAllDays();
            clickedView.setTextColor(ContextCompat.getColor(context, R.color.white));
            clickedView.setBackground(ContextCompat.getDrawable(context, R.drawable.graph_day_highlighted));
            selectedPosition = getAdapterPosition();
        }

    }
}
