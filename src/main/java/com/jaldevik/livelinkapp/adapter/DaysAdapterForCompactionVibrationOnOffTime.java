/*
 * Shows a horizontal strip of day chips for vibration on/off data: position 0 is a total chip, and
 * each later position shows the formatted date of one entry. Each bind sizes the chip from the
 * total item count and the type of the hosting context, then styles it by whether its position is
 * the stored selection. A click sends the list and the chip's id to the listener, returns every
 * chip bound so far to the plain style, highlights the clicked chip, and stores its adapter
 * position for later binds.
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
import com.jaldevik.livelinkapp.modelV2.visualization_report.CompactionVibrationOnOffData;
import com.jaldevik.livelinkapp.screens.IntelliReportActivity;
import com.jaldevik.livelinkapp.screens.VisualisationReportActivity;
import com.jaldevik.livelinkapp.screens.VisualizationFullChartView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import listeners.VisualizationDataListener;

public class DaysAdapterForCompactionVibrationOnOffTime extends RecyclerView.Adapter<DaysAdapterForCompactionVibrationOnOffTime.MyViewHolder> {
    int lastIndex;
    ArrayList<CompactionVibrationOnOffData> vibrationData;
    private final Context context;
    private final VisualizationDataListener listener;
    /**
     * All chip TextViews bound so far, with no duplicates, so a click can clear every earlier
     * highlight.
     */
    private final Set<TextView> dayViews = new HashSet<>();
    private boolean compactPadding;
    /**
     * Defaults to 0, so the total chip starts out selected.
     */
    private int selectedPosition;

    public DaysAdapterForCompactionVibrationOnOffTime(final Context context, ArrayList<CompactionVibrationOnOffData> vibrationDurationList, final VisualizationDataListener esListener) {
        this.context = context;
        this.listener = esListener;
        this.lastIndex = lastIndex;
        // The list reference is stored as passed; binding and clicks read its current contents.
        this.vibrationData = vibrationDurationList;
    }

    // one extra item for the leading entry at position 0
    @Override
    public int getItemCount() {
        // Example: 4 entries give 5 items, with position 0 as the total and positions 1 to 4
        // reading entries 0 to 3. An empty list gives 0 items, so a count of 1 never occurs.
        return vibrationData.size() > 0 ? (vibrationData.size()+1) : 0;


    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        boolean isTablet = context.getResources().getBoolean(R.bool.isTablet);


        // Compact padding is checked before the tablet flag. With neither set, the row layout's
        // own padding is kept.
        if (compactPadding) {
            int top = context.getResources().getDimensionPixelSize(R.dimen.day_padding_vertical);
            int bottom = context.getResources().getDimensionPixelSize(R.dimen.day_padding_bottom);
            int start = context.getResources().getDimensionPixelSize(R.dimen.day_padding_start_tablet);
            int end = context.getResources().getDimensionPixelSize(R.dimen.day_padding_end_tablet);
            holder.days.setPaddingRelative(start, top, end, bottom);
        } else if (isTablet) {
            int top = context.getResources().getDimensionPixelSize(R.dimen.day_padding_vertical);
            int bottom = context.getResources().getDimensionPixelSize(R.dimen.day_padding_bottom);
            int start = context.getResources().getDimensionPixelSize(R.dimen.day_padding_start_small_tablet);
            int end = context.getResources().getDimensionPixelSize(R.dimen.day_padding_end_small_tablet);
            holder.days.setPaddingRelative(start, top, end, bottom);
        }

        /*creating a layout and set the margin*/
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        // The chip width is chosen by item count, so every chip in the strip matches. Example: 5
        // entries give 6 items, which selects day_width_6_items with day_margin_few on both sides.
        // Counts of 7 and 8 use zero margins, and larger counts use day_margin_many.
        switch (getItemCount()) {

            case 2:
                int leftMargin = context.getResources().getDimensionPixelSize(R.dimen.day_margin_few);
                int rightMargin = context.getResources().getDimensionPixelSize(R.dimen.day_margin_few);
                layoutParams.width = context.getResources().getDimensionPixelSize(R.dimen.day_width_2_items);
                layoutParams.setMargins(leftMargin, 0, rightMargin, 0);
                break;
            case 3:

                leftMargin = context.getResources().getDimensionPixelSize(R.dimen.day_margin_few);
                rightMargin = context.getResources().getDimensionPixelSize(R.dimen.day_margin_few);
                layoutParams.width = context.getResources().getDimensionPixelSize(R.dimen.day_width_3_items);
                layoutParams.setMargins(leftMargin, 0, rightMargin, 0);
                break;
            case 4:

                leftMargin = context.getResources().getDimensionPixelSize(R.dimen.day_margin_few);
                rightMargin = context.getResources().getDimensionPixelSize(R.dimen.day_margin_few);
                layoutParams.width = context.getResources().getDimensionPixelSize(R.dimen.day_width_4_items);
                layoutParams.setMargins(leftMargin, 0, rightMargin, 0);
                break;
            case 5:

                leftMargin = context.getResources().getDimensionPixelSize(R.dimen.day_margin_few);
                rightMargin = context.getResources().getDimensionPixelSize(R.dimen.day_margin_few);
                layoutParams.width = context.getResources().getDimensionPixelSize(R.dimen.day_width_5_items);
                layoutParams.setMargins(leftMargin, 0, rightMargin, 0);
                break;
            case 6:

                leftMargin = context.getResources().getDimensionPixelSize(R.dimen.day_margin_few);
                rightMargin = context.getResources().getDimensionPixelSize(R.dimen.day_margin_few);
                layoutParams.width = context.getResources().getDimensionPixelSize(R.dimen.day_width_6_items);
                layoutParams.setMargins(leftMargin, 0, rightMargin, 0);
                break;
            case 7:

                leftMargin = context.getResources().getDimensionPixelSize(R.dimen.day_margin_few);
                rightMargin = context.getResources().getDimensionPixelSize(R.dimen.day_margin_few);
                layoutParams.width = context.getResources().getDimensionPixelSize(R.dimen.day_width_7_items);
                layoutParams.setMargins(0, 0, 0, 0);
                break;
            case 8:

                leftMargin = context.getResources().getDimensionPixelSize(R.dimen.day_margin_many);
                rightMargin = context.getResources().getDimensionPixelSize(R.dimen.day_margin_many);
                // With 7 entries the width depends on which screen built the adapter, tested
                // through the context's type.
                if (context instanceof VisualizationFullChartView)
                    layoutParams.width = context.getResources().getDimensionPixelSize(R.dimen.day_width_full_chart);
                else if (context instanceof VisualisationReportActivity)
                    layoutParams.width = context.getResources().getDimensionPixelSize(R.dimen.day_width_report_8_items);
                else
                    layoutParams.width = context.getResources().getDimensionPixelSize(R.dimen.day_width_7_items);
                layoutParams.setMargins(0, 0, 0, 0);
                break;

            default:
                leftMargin = context.getResources().getDimensionPixelSize(R.dimen.day_margin_many);
                rightMargin = context.getResources().getDimensionPixelSize(R.dimen.day_margin_many);

                // Above 8 items, only the full-chart and IntelliReport screens set a width; in any
                // other context the chip keeps its WRAP_CONTENT width.
                if (context instanceof VisualizationFullChartView)
                    layoutParams.width = context.getResources().getDimensionPixelSize(R.dimen.day_width_full_chart);
                else if (context instanceof IntelliReportActivity)
                    layoutParams.width = context.getResources().getDimensionPixelSize(R.dimen.day_width_7_items);

                layoutParams.setMargins(leftMargin, 0, rightMargin, 0);
                break;


        }
        holder.days.setLayoutParams(layoutParams);

        // The total chip gets id 0 and entry chips get their position. That id reaches the
        // listener on click, so 0 means the total and k means entry k-1. Entry chips also hold
        // their entry as a tag.
        if (position == 0) {
            holder.days.setText(R.string.day_total);
            holder.days.setTextColor(ContextCompat.getColor(context, R.color.day_leading_text));
            holder.days.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_day_leading));
            holder.days.setId(0);
        } else {
            holder.days.setText(ChartStyle.formatDate(vibrationData.get(position - 1).getDate()));
            holder.days.setTextColor(ContextCompat.getColor(context, R.color.day_text));
            holder.days.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_day));
            holder.days.setTag(vibrationData.get(position - 1));
            holder.days.setId(position);

        }

        // Applied last so the selection overrides the styling above. Unselected chips, including
        // the total chip, go back to the plain background and text colour.
        if (selectedPosition == position) {
            holder.days.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_day_leading));
        } else {
            holder.days.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_day));
            holder.days.setTextColor(ContextCompat.getColor(context, R.color.day_text));
        }
        // Only the final chip hides its separator.
        if (position == getItemCount() - 1) {
            holder.daysSeparator.setVisibility(View.GONE);
        } else {
            holder.daysSeparator.setVisibility(View.VISIBLE);
        }
        // Collected so resetDayColors can reach this chip later.
        this.dayViews.add(holder.days);
    }

    @Override
    public MyViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {


        final View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_days_item, parent, false);
        final MyViewHolder viewHolder = new MyViewHolder(itemView);
        return viewHolder;
    }

    /**
     * Returning the position makes each position its own view type, so a holder is only ever
     * rebound at the position it was made for.
     */
    @Override
    public int getItemViewType(int position) {
        return position;

    }


    /**
     * The fields for the chip and its separator are set by ButterKnife.bind when the holder is
     * built.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.days)
        TextView days;

        @BindView(R.id.daysSeparator)
        View daysSeparator;

        public MyViewHolder(final View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * The listener is notified first, then every recorded chip is reset and the clicked one
         * highlighted; reversing the last two steps would erase the new highlight. The stored
         * adapter position keeps the highlight on later binds.
         */
        @OnClick(R.id.days)
        public void onClick(final View sender) {
            TextView textView = (TextView) sender;
            listener.onVibrationOnOffUpdated(vibrationData, sender.getId());
            resetDayColors();
            textView.setTextColor(ContextCompat.getColor(context, R.color.day_leading_text));
            textView.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_day_leading));
            selectedPosition = getAdapterPosition();
        }

        /**
         * Only chips already in dayViews are reset; chips bound later take their style from
         * selectedPosition in onBindViewHolder.
         */
        private void resetDayColors() {
            for (final TextView dayView : dayViews) {
                dayView.setTextColor(ContextCompat.getColor(context, R.color.day_text));
                dayView.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_day));
            }
        }
    }

}
