/*
 * Shows a row of selectable day labels for time-spent-in-gears data. Position 0 is a "total"
 * entry, and each later position shows the formatted date of gearTimes[position - 1].
 * onBindViewHolder sizes each label from dimension resources by item count and hosting screen,
 * applies selected or plain styling against selectedPosition, and remembers every bound TextView
 * in boundDayViews. A click sends the list and the view's id to the VisualizationDataListener. It
 * then resets all remembered labels, highlights the clicked one and stores its adapter position so
 * later binds keep the highlight.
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
import com.jaldevik.livelinkapp.modelV2.visualization_report.GearTimeSpentBHLList;
import com.jaldevik.livelinkapp.screens.VisualisationReportActivity;
import com.jaldevik.livelinkapp.screens.VisualizationFullChartView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import listeners.VisualizationDataListener;

public class DaysAdapterForTimeSpentInGears extends RecyclerView.Adapter<DaysAdapterForTimeSpentInGears.MyViewHolder> {

    /**
     * When true, onBindViewHolder uses the tablet padding dimensions before checking isTablet. It
     * is only read here, so it stays false unless set elsewhere.
     */
    private boolean compactPadding;
    /**
     * Defaults to 0, so the total entry shows as selected until another label is clicked.
     */
    private int selectedPosition;
    /**
     * Each TextView bound in onBindViewHolder is added here, and a recycled view is stored only
     * once because this is a set. resetDayStyles iterates it to clear highlights on every bound
     * label, including off-screen ones.
     */
    private final Set<TextView> boundDayViews = new HashSet<>();
    private final Context context;
    private final VisualizationDataListener selectionListener;
    int initialPosition;
    /**
     * Positions are offset by one from this list because position 0 is the total entry.
     */
    ArrayList<GearTimeSpentBHLList> gearTimes;

    public DaysAdapterForTimeSpentInGears(Context context,
                          ArrayList<GearTimeSpentBHLList> gearTimes,
                          VisualizationDataListener visualizationDataListener) {
        this.context = context;
        this.selectionListener = visualizationDataListener;
        this.initialPosition = initialPosition;
        this.gearTimes = gearTimes;
    }

    @Override
    public int getItemCount() {
        // Adds one slot for the total, so 6 gear-time entries give 7 items. An empty list yields 0
        // items rather than a total with no dates.
        if (gearTimes.size() > 0) {
            return gearTimes.size() + 1;
        } else {
            return 0;
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_days_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // The value comes from R.bool.isTablet and selects the small-tablet padding when
        // compactPadding is off. If neither branch applies, the layout's own padding stays.
        boolean isLandscape = context.getResources().getBoolean(R.bool.isTablet);
        if (compactPadding) {
            // Compact padding
            int paddingTop = context.getResources().getDimensionPixelSize(R.dimen.day_padding_vertical);
            int paddingBottom = context.getResources().getDimensionPixelSize(R.dimen.day_padding_bottom);
            int paddingStart = context.getResources().getDimensionPixelSize(R.dimen.day_padding_start_tablet);
            int paddingEnd = context.getResources().getDimensionPixelSize(R.dimen.day_padding_end_tablet);
            holder.days.setPaddingRelative(paddingStart, paddingTop, paddingEnd, paddingBottom);
        } else if (isLandscape) {
            int paddingTop = context.getResources().getDimensionPixelSize(R.dimen.day_padding_vertical);
            int paddingBottom = context.getResources().getDimensionPixelSize(R.dimen.day_padding_bottom);
            int paddingStart = context.getResources().getDimensionPixelSize(R.dimen.day_padding_start_small_tablet);
            int paddingEnd = context.getResources().getDimensionPixelSize(R.dimen.day_padding_end_small_tablet);
            holder.days.setPaddingRelative(paddingStart, paddingTop, paddingEnd, paddingBottom);
        }

        // Fresh params on every bind stop a width or margin chosen for one position from leaking
        // into a recycled view.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );

        // The count includes the total entry. Counts from 2 to 6 use day_margin_few on each side
        // with a width per count; for example, 5 entries give 6 items and day_width_6_items.
        // Counts of 7 and 8 use zero margins. A count of 1 never occurs because getItemCount
        // returns 0 or at least 2.
        int itemCount = getItemCount();
        switch (itemCount) {
            case 2:
                params.setMargins(
                        context.getResources().getDimensionPixelSize(R.dimen.day_margin_few),
                        0,
                        context.getResources().getDimensionPixelSize(R.dimen.day_margin_few),
                        0
                );
                params.width = context.getResources().getDimensionPixelSize(R.dimen.day_width_2_items);
                break;

            case 3:
                params.setMargins(
                        context.getResources().getDimensionPixelSize(R.dimen.day_margin_few),
                        0,
                        context.getResources().getDimensionPixelSize(R.dimen.day_margin_few),
                        0
                );
                params.width = context.getResources().getDimensionPixelSize(R.dimen.day_width_3_items);
                break;

            case 4:
                params.setMargins(
                        context.getResources().getDimensionPixelSize(R.dimen.day_margin_few),
                        0,
                        context.getResources().getDimensionPixelSize(R.dimen.day_margin_few),
                        0
                );
                params.width = context.getResources().getDimensionPixelSize(R.dimen.day_width_4_items);
                break;

            case 5:
                params.setMargins(
                        context.getResources().getDimensionPixelSize(R.dimen.day_margin_few),
                        0,
                        context.getResources().getDimensionPixelSize(R.dimen.day_margin_few),
                        0
                );
                params.width = context.getResources().getDimensionPixelSize(R.dimen.day_width_5_items);
                break;

            case 6:
                params.setMargins(
                        context.getResources().getDimensionPixelSize(R.dimen.day_margin_few),
                        0,
                        context.getResources().getDimensionPixelSize(R.dimen.day_margin_few),
                        0
                );
                params.width = context.getResources().getDimensionPixelSize(R.dimen.day_width_6_items);
                break;

            case 7:
                int marginStart7 = context.getResources().getDimensionPixelSize(R.dimen.day_margin_few);
                int marginEnd7 = context.getResources().getDimensionPixelSize(R.dimen.day_margin_few);
                params.setMargins(0, 0, 0, 0);

                params.width = context.getResources().getDimensionPixelSize(R.dimen.day_width_7_items);
                break;
            case 8:
                int marginStart8 = context.getResources().getDimensionPixelSize(R.dimen.day_margin_many);
                int marginEnd8 = context.getResources().getDimensionPixelSize(R.dimen.day_margin_many);
                // At 8 items the width depends on the hosting screen: the full-chart screen, the
                // report screen, or any other context, which gets the 7-item width.
                if (context instanceof VisualizationFullChartView) {
                    params.width = context.getResources().getDimensionPixelSize(R.dimen.day_width_full_chart);
                } else if (context instanceof VisualisationReportActivity) {
                    params.width = context.getResources().getDimensionPixelSize(R.dimen.day_width_report_8_items);
                } else {
                    params.width = context.getResources().getDimensionPixelSize(R.dimen.day_width_7_items);
                }
                params.setMargins(0, 0, 0, 0);
                break;

            // Reached at 9 or more items, with zero margins. The width is set only for the
            // full-chart and report screens; any other context keeps WRAP_CONTENT.
            default:
                int marginStart = context.getResources().getDimensionPixelSize(R.dimen.day_margin_many);
                int marginEnd = context.getResources().getDimensionPixelSize(R.dimen.day_margin_many);
                if (context instanceof VisualizationFullChartView) {
                    params.width = context.getResources().getDimensionPixelSize(R.dimen.day_width_full_chart);
                } else if (context instanceof VisualisationReportActivity) {
                    params.width = context.getResources().getDimensionPixelSize(R.dimen.day_width_report_many);
                }
                params.setMargins(0, 0, 0, 0);
                break;
        }

        // The params are LinearLayout.LayoutParams, so the parent of days in the item layout is
        // expected to be a LinearLayout.
        holder.days.setLayoutParams(params);
        // The total label gets id 0 and no tag. A date label carries its GearTimeSpentBHLList as
        // tag and its position as id, so gearTimes[1] is shown with id 2, and onClick reports that
        // id.
        if (position == 0) {
            holder.days.setText(R.string.day_total);
            holder.days.setTextColor(ContextCompat.getColor(context, R.color.day_leading_text));
            holder.days.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_day_leading));
            holder.days.setId(0);
        } else {
            holder.days.setText(ChartStyle.formatDate(gearTimes.get(position - 1).getDate()));
            holder.days.setTextColor(ContextCompat.getColor(context, R.color.day_text));
            holder.days.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_day));
            holder.days.setTag(gearTimes.get(position - 1));
            holder.days.setId(position);
        }
        // This is applied after the base style. The selected position takes the leading
        // background, while others revert to the plain background and text colour, which also
        // clears the total entry's leading look once a date is chosen.
        if (selectedPosition == position) {
            holder.days.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_day_leading));
        } else {
            holder.days.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_day));
            holder.days.setTextColor(ContextCompat.getColor(context, R.color.day_text));
        }
        // Only the last label hides its separator, so no divider trails the row.
        if (position == getItemCount() - 1) {
            holder.daysSeparator.setVisibility(View.GONE);
        } else {
            holder.daysSeparator.setVisibility(View.VISIBLE);
        }
        // The label is remembered so a later click can reset it even when its holder is off
        // screen.
        boundDayViews.add(holder.days);

    }

    /**
     * The holder is an inner class so onClick can use the adapter's context, gearTimes,
     * selectionListener, boundDayViews and selectedPosition.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.days)
        TextView days;

        @BindView(R.id.daysSeparator)
        View daysSeparator;

        public MyViewHolder(View itemView) {
            super(itemView);
            // The bind call fills days and daysSeparator and wires clicks on days to onClick.
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.days)
        public void onClick(View v) {
            TextView textView = (TextView) v;
            // The listener gets the whole list plus the view id: 0 for the total, or n for
            // gearTimes[n - 1]. It is called before the styling changes.
            selectionListener.onTimeSpentInGearsUpdated(gearTimes, v.getId());
            // Resetting must happen before highlighting; otherwise the clicked label would be
            // cleared with the others.
            resetDayStyles();
            textView.setTextColor(ContextCompat.getColor(context, R.color.day_leading_text));
            textView.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_day_leading));
            // getAdapterPosition yields RecyclerView.NO_POSITION (-1) if the holder has no current
            // position, and then no later bind treats any label as selected.
            selectedPosition = getAdapterPosition();
        }

        /**
         * This walks every label bound so far, not only visible ones, so reused views carry no
         * stale highlight.
         */
        private void resetDayStyles() {
            for (TextView textView : boundDayViews) {
                textView.setTextColor(ContextCompat.getColor(context, R.color.day_text));
                textView.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_day));
            }
        }
    }

    /**
     * Using the position as the view type gives each position its own holder pool, so RecyclerView
     * reuses a holder only for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

}
