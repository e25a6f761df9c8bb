/*
 * Shows a row of selectable day labels for roading-distance data. Position 0 is a "total" entry,
 * and each later position shows the formatted date of distances[position - 1]. onBindViewHolder
 * sizes each label from dimension resources based on the item count and the hosting screen, styles
 * it by whether it matches selectedPosition, and records its TextView in boundDayViews. A click
 * passes the whole list and the clicked view's id to the VisualizationDataListener. It then
 * repaints every recorded label as unselected, highlights the clicked one and stores its adapter
 * position, so the next bind keeps the highlight.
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
import com.jaldevik.livelinkapp.modelV2.visualization_report.RoadingDistance;
import com.jaldevik.livelinkapp.screens.VisualisationReportActivity;
import com.jaldevik.livelinkapp.screens.VisualizationFullChartView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import listeners.VisualizationDataListener;

public class DaysAdapterForRoadingDistance extends RecyclerView.Adapter<DaysAdapterForRoadingDistance.MyViewHolder> {

    /**
     * When true, onBindViewHolder applies the tablet padding dimensions ahead of the isTablet
     * branch. It is only read here, so it stays at its default of false unless set elsewhere.
     */
    private boolean compactPadding;
    /**
     * Starts at 0, so the total entry is drawn as selected until a click stores another position.
     */
    private int selectedPosition;
    /**
     * Every TextView that passes through onBindViewHolder is added here. Because it is a set, a
     * recycled view is stored only once. resetDayStyles walks this set to clear the highlight from
     * all bound labels, including ones that have scrolled off screen.
     */
    private final Set<TextView> boundDayViews = new HashSet<>();
    private final Context context;
    private final VisualizationDataListener selectionListener;
    int initialPosition;
    /**
     * Adapter positions are offset by one from this list because position 0 is the total entry.
     */
    ArrayList<RoadingDistance> distances;

    public DaysAdapterForRoadingDistance(Context context,
                          ArrayList<RoadingDistance> distances,
                          VisualizationDataListener visualizationDataListener) {
        this.context = context;
        this.selectionListener = visualizationDataListener;
        this.initialPosition = initialPosition;
        this.distances = distances;
    }

    @Override
    public int getItemCount() {
        // Adds one slot for the total entry, so 7 distances give 8 items. An empty list gives 0
        // items, so a lone total label is never shown.
        if (distances.size() > 0) {
            return distances.size() + 1;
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
        // The flag comes from R.bool.isTablet and picks the small-tablet padding when
        // compactPadding is off. When neither branch applies, the layout's own padding is left in
        // place.
        boolean isLandscape = context.getResources().getBoolean(R.bool.isTablet);

        // Apply compact padding if enabled
        if (compactPadding) {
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

        // New params are built on every bind so that a width or margin set for an earlier position
        // does not carry over to a recycled view.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );

        // The count includes the total entry. For example, 4 dates give 5 items, which selects
        // day_width_5_items with day_margin_few on both sides. Counts from 2 to 7 use
        // day_margin_few, 8 uses zero margins, and 9 or more fall to default. A count of 1 cannot
        // occur because getItemCount returns either 0 or at least 2.
        int itemCount = getItemCount();

        // Width and margins depend on the number of items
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
                params.width = context.getResources().getDimensionPixelSize(R.dimen.day_width_7_items);
                break;

            case 7:
                params.setMargins(
                        context.getResources().getDimensionPixelSize(R.dimen.day_margin_few),
                        0,
                        context.getResources().getDimensionPixelSize(R.dimen.day_margin_few),
                        0
                );

                params.width = context.getResources().getDimensionPixelSize(R.dimen.day_width_7_items);
                break;
            case 8:
                int marginStart7 = context.getResources().getDimensionPixelSize(R.dimen.day_margin_many);
                int marginEnd7 = context.getResources().getDimensionPixelSize(R.dimen.day_margin_many);
                // At 8 items the width depends on which screen hosts the adapter: the full-chart
                // screen, the report screen, or any other context, which gets the 7-item width.
                if (context instanceof VisualizationFullChartView) {
                    params.width = context.getResources().getDimensionPixelSize(R.dimen.day_width_full_chart);
                } else if (context instanceof VisualisationReportActivity) {
                    params.width = context.getResources().getDimensionPixelSize(R.dimen.day_width_report_8_items);
                } else {
                    params.width = context.getResources().getDimensionPixelSize(R.dimen.day_width_7_items);
                }
                params.setMargins(0, 0, 0, 0);
                break;

            // Reached at 9 or more items. Each label gets day_margin_many on both sides, and the
            // full-chart width on that screen or day_width_report_many on any other.
            default:
                int marginStart = context.getResources().getDimensionPixelSize(R.dimen.day_margin_many);
                int marginEnd = context.getResources().getDimensionPixelSize(R.dimen.day_margin_many);
                params.width = (context instanceof VisualizationFullChartView)
                        ? context.getResources().getDimensionPixelSize(R.dimen.day_width_full_chart)
                        : context.getResources().getDimensionPixelSize(R.dimen.day_width_report_many);
                params.setMargins(marginStart, 0, marginEnd, 0);
                break;
        }

        // These params are LinearLayout.LayoutParams, so the item layout's parent of days is
        // expected to be a LinearLayout.
        holder.days.setLayoutParams(params);

        // The total entry gets id 0 and no tag. A date entry gets the RoadingDistance as its tag
        // and its position as its id, so the label for distances[2] has id 3. onClick reports that
        // id to the listener.
        if (position == 0) {
            holder.days.setText(R.string.day_total);
            holder.days.setTextColor(ContextCompat.getColor(context, R.color.day_leading_text));
            holder.days.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_day_leading));
            holder.days.setId(0);
        } else {
            holder.days.setText(ChartStyle.formatDate(distances.get(position - 1).getDate()));
            holder.days.setTextColor(ContextCompat.getColor(context, R.color.day_text));
            holder.days.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_day));
            holder.days.setTag(distances.get(position - 1));
            holder.days.setId(position);
        }
        // This runs after the base styling above. The selected position gets the leading
        // background. Any other position goes back to the plain background and text colour, which
        // also removes the total entry's leading look once a date is selected.
        if (selectedPosition == position) {
            holder.days.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_day_leading));
        } else {
            holder.days.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_day));
            holder.days.setTextColor(ContextCompat.getColor(context, R.color.day_text));
        }
        // The separator is hidden only after the last label, so no trailing divider is drawn.
        if (position == getItemCount() - 1) {
            holder.daysSeparator.setVisibility(View.GONE);
        } else {
            holder.daysSeparator.setVisibility(View.VISIBLE);
        }
        // The label is recorded so a later click can reset its style even if its holder is not on
        // screen.
        boundDayViews.add(holder.days);

    }

    /**
     * The holder is an inner class so onClick can reach the adapter's context, distances,
     * selectionListener, boundDayViews and selectedPosition.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.days)
        TextView days;

        @BindView(R.id.daysSeparator)
        View daysSeparator;

        public MyViewHolder(View itemView) {
            super(itemView);
            // The bind call fills days and daysSeparator and connects clicks on days to onClick.
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.days)
        public void onClick(View v) {
            // The handler is attached only to the days view, which the binding casts to TextView.
            TextView textView = (TextView) v;
            // The listener gets the full list and the view id rather than the entry. An id of 0
            // means the total, and an id of n means distances[n - 1]. It is notified before any
            // styling changes.
            selectionListener.onRoadingDistanceUpdated(distances, v.getId());
            // The reset must come before the highlight; in the other order the clicked label would
            // be cleared along with the rest.
            resetDayStyles();
            textView.setTextColor(ContextCompat.getColor(context, R.color.day_leading_text));
            textView.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_day_leading));
            // Store selected position
            selectedPosition = getAdapterPosition();
        }

        /**
         * This clears the highlight from every label bound so far, not only the visible ones, so
         * that no stale highlight remains when views are reused.
         */
        private void resetDayStyles() {
            for (TextView textView : boundDayViews) {
                textView.setTextColor(ContextCompat.getColor(context, R.color.day_text));
                textView.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_day));
            }
        }
    }

    /**
     * Returning the position makes every position its own view type. RecyclerView pools holders by
     * type, so a holder is only reused for the same position and its width, id and tag are rebound
     * consistently.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

}
