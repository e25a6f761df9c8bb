/*
 * Builds the row of day selectors for power mode data. Position 0 is a leading total entry, and
 * each following position shows the formatted date of one PowerMode, in list order. Binding sets
 * each entry's width and margins from the total item count and the hosting screen, then paints it
 * selected or plain from selectedPosition. A click reaches the holder, which passes the list and
 * the clicked entry's id to the VisualizationDataListener. The holder then clears every bound
 * label through highlightedDays, highlights the clicked label and stores its position for later
 * binds.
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
import com.jaldevik.livelinkapp.modelV2.visualization_report.PowerMode;
import com.jaldevik.livelinkapp.screens.VisualisationReportActivity;
import com.jaldevik.livelinkapp.screens.VisualizationFullChartView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import listeners.VisualizationDataListener;

public class DaysAdapterForPowerModes extends RecyclerView.Adapter<DaysAdapterForPowerModes.MyViewHolder> {

    private final Context context;
    private final VisualizationDataListener listener;
    /**
     * Collects every day label bound so far, so a click can repaint them all as unselected.
     * Rebinding the same label adds it only once.
     */
    private final Set<TextView> highlightedDays = new HashSet();
    /**
     * Handed whole to the listener on each click. Position p shows powerModes.get(p - 1).
     */
    ArrayList<PowerMode> powerModes;
    /**
     * Defaults to 0, which leaves the total entry highlighted until something else is clicked.
     */
    private int selectedPosition;
    private boolean rtlLayout;

    public DaysAdapterForPowerModes(Context context, ArrayList<PowerMode> powerModes, VisualizationDataListener listener) {

        this.context = context;
        this.listener = listener;
        this.powerModes = powerModes;
    }

    /**
     * No modes gives 0 items, so the total entry never appears alone. Four modes give 5.
     */
    @Override
    public int getItemCount() {
        // One extra entry precedes the dated items
        if (powerModes.size() > 0)
            return powerModes.size() + 1;
        else
            return 0;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        // The isTablet resource picks the tablet paddings below. Otherwise the padding from the
        // inflated layout is left unchanged.
        boolean padding = context.getResources().getBoolean(R.bool.isTablet);

        if (rtlLayout) {

            int leftPadding = context.getResources().getDimensionPixelSize(R.dimen.day_padding_vertical);
            int rightPadding = context.getResources().getDimensionPixelSize(R.dimen.day_padding_start_tablet);
            int insidePadding = context.getResources().getDimensionPixelSize(R.dimen.day_padding_bottom);
            int toppadingPadding = context.getResources().getDimensionPixelSize(R.dimen.day_padding_end_tablet);

            holder.days.setPaddingRelative(rightPadding, leftPadding, toppadingPadding, insidePadding);
        } else if (padding) {
            int leftPadding = context.getResources().getDimensionPixelSize(R.dimen.day_padding_vertical);
            int rightPadding = context.getResources().getDimensionPixelSize(R.dimen.day_padding_start_small_tablet);
            int insidePadding = context.getResources().getDimensionPixelSize(R.dimen.day_padding_bottom);
            int topPadding = context.getResources().getDimensionPixelSize(R.dimen.day_padding_end_small_tablet);

            // The relative order is start, top, end, bottom. So day_padding_start_small_tablet
            // becomes the start padding, day_padding_vertical the top,
            // day_padding_end_small_tablet the end and day_padding_bottom the bottom.
            holder.days.setPaddingRelative(rightPadding, leftPadding, topPadding, insidePadding);
        }

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // The count includes the total entry, so case 2 means a single mode. For example, three
        // modes give 4 and use day_width_4_items. Counts from 2 to 6 get the few-item margin on
        // both sides.
        switch (getItemCount()) {
            case 2: {
                int leftMargin = context.getResources().getDimensionPixelSize(R.dimen.day_margin_few);
                int rightMargin = context.getResources().getDimensionPixelSize(R.dimen.day_margin_few);
                params.width = context.getResources().getDimensionPixelSize(R.dimen.day_width_2_items);
                params.setMargins(leftMargin, 0, rightMargin, 0);
                break;
            }
            case 3: {
                int leftMargin = context.getResources().getDimensionPixelSize(R.dimen.day_margin_few);
                int rightMargin = context.getResources().getDimensionPixelSize(R.dimen.day_margin_few);
                params.width = context.getResources().getDimensionPixelSize(R.dimen.day_width_3_items);
                params.setMargins(leftMargin, 0, rightMargin, 0);
                break;
            }
            case 4: {
                int leftMargin = context.getResources().getDimensionPixelSize(R.dimen.day_margin_few);
                int rightMargin = context.getResources().getDimensionPixelSize(R.dimen.day_margin_few);
                params.width = context.getResources().getDimensionPixelSize(R.dimen.day_width_4_items);
                params.setMargins(leftMargin, 0, rightMargin, 0);
                break;
            }
            case 5: {
                int leftMargin = context.getResources().getDimensionPixelSize(R.dimen.day_margin_few);
                int rightMargin = context.getResources().getDimensionPixelSize(R.dimen.day_margin_few);
                params.width = context.getResources().getDimensionPixelSize(R.dimen.day_width_5_items);
                params.setMargins(leftMargin, 0, rightMargin, 0);
                break;
            }
            case 6: {
                int leftMargin = context.getResources().getDimensionPixelSize(R.dimen.day_margin_few);
                int rightMargin = context.getResources().getDimensionPixelSize(R.dimen.day_margin_few);
                params.width = context.getResources().getDimensionPixelSize(R.dimen.day_width_6_items);
                params.setMargins(leftMargin, 0, rightMargin, 0);
                break;
            }
            // Six modes use the seven-item width with zero margins.
            case 7: {
                context.getResources().getDimensionPixelSize(R.dimen.day_margin_few);
                context.getResources().getDimensionPixelSize(R.dimen.day_margin_few);
                params.width = context.getResources().getDimensionPixelSize(R.dimen.day_width_7_items);
                params.setMargins(0, 0, 0, 0);
                break;
            }
            case 8: {
                context.getResources().getDimensionPixelSize(R.dimen.day_margin_many);
                context.getResources().getDimensionPixelSize(R.dimen.day_margin_many);
                // With seven modes the width follows the hosting screen, and other hosts fall back
                // to the seven-item width. Margins are zero.
                if (context instanceof VisualizationFullChartView) {
                    params.width = context.getResources().getDimensionPixelSize(R.dimen.day_width_full_chart);
                } else if (context instanceof VisualisationReportActivity) {
                    params.width = context.getResources().getDimensionPixelSize(R.dimen.day_width_report_8_items);
                } else {
                    params.width = context.getResources().getDimensionPixelSize(R.dimen.day_width_7_items);

                }
                params.setMargins(0, 0, 0, 0);
                break;
            }
            // Covers nine or more items, since a count of 1 cannot occur and nothing is bound at
            // 0. The width depends on the hosting screen and the margins are zero.
            default: {
                context.getResources().getDimensionPixelSize(R.dimen.day_margin_many);
                context.getResources().getDimensionPixelSize(R.dimen.day_margin_many);
                if (context instanceof VisualizationFullChartView) {
                    params.width = context.getResources().getDimensionPixelSize(R.dimen.day_width_full_chart);
                } else {
                    params.width = context.getResources().getDimensionPixelSize(R.dimen.day_width_report_many);
                }
                params.setMargins(0, 0, 0, 0);
                break;
            }
        }
        holder.days.setLayoutParams(params);

        // Position 0 is the total entry, and onClick reports its id 0.
        if (position == 0) {
            holder.days.setText(R.string.day_total);
            holder.days.setTextColor(ContextCompat.getColor(context, R.color.day_leading_text));
            holder.days.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_day_leading));
            holder.days.setId(0);
        } else {
            // Dated entries read mode position-1. The tag holds that PowerMode and the id holds
            // the position, so the second dated entry reports id 2 for powerModes.get(1).
            String curDate = powerModes.get(position - 1).getDate();
            holder.days.setText(ChartStyle.formatDate(curDate));
            holder.days.setTextColor(ContextCompat.getColor(context, R.color.day_text));
            holder.days.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_day));
            holder.days.setTag(powerModes.get(position - 1));
            holder.days.setId(position);
        }

        // Every bind repaints here because views are reused. The selected entry takes the leading
        // background and keeps the text color set above. Any other entry, the total entry
        // included, is painted plain.
        if (selectedPosition == position) {
            holder.days.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_day_leading));
        } else {
            holder.days.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_day));
            holder.days.setTextColor(ContextCompat.getColor(context, R.color.day_text));
        }

        // The separator is hidden after the last entry only.
        if (position == getItemCount() - 1)
            holder.daysSeparator.setVisibility(View.GONE);
        else
            holder.daysSeparator.setVisibility(View.VISIBLE);

        // Kept so resetHighlights can repaint this label when another entry is clicked.
        highlightedDays.add(holder.days);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_days_item, parent, false);

        return new MyViewHolder(v);
    }

    /**
     * Each position becomes its own view type, so a holder is reused only at the position it was
     * made for.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Declared as an inner class to reach the adapter's context, listener, list, highlightedDays
     * and selectedPosition.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.days)
        TextView days;

        @BindView(R.id.days_separator)
        View daysSeparator;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Paints every label ever bound plain, not just the clicked one.
         */
        private void resetHighlights() {
            for (TextView textView : highlightedDays) {
                textView.setTextColor(ContextCompat.getColor(context, R.color.day_text));
                textView.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_day));
            }
        }

        /**
         * The listener gets the whole list and the view id first (0 for total, n for the nth
         * date). Then every label is cleared and only this one is highlighted. selectedPosition is
         * set last so the next bind keeps this entry highlighted.
         */
        @OnClick(R.id.days)
        public void onClick(View view) {

            TextView textView = (TextView) view;
            listener.onPowerModesUpdated(powerModes, view.getId());
            resetHighlights();

            textView.setTextColor(ContextCompat.getColor(context, R.color.day_leading_text));
            textView.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_day_leading));

            selectedPosition = getAdapterPosition();
        }
    }

}
