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

/**
 * Horizontal day picker. Position 0 is a fixed leading entry, and positions 1..n show the dates of
 * powerModes[0..n-1]. Clicking an entry reports its id to the listener and highlights that entry.
 */
public class DaysAdapterForPowerModes extends RecyclerView.Adapter<DaysAdapterForPowerModes.MyViewHolder> {

    private final Context context;
    private final VisualizationDataListener listener;
    /**
     * Every bound day label is kept here so that one click can clear all highlights. The HashSet
     * keeps a reused view from being stored twice.
     */
    private final Set<TextView> highlightedDays = new HashSet();
    ArrayList<PowerMode> powerModes;
    /**
     * This starts at 0, so the leading entry is shown selected until another entry is clicked.
     */
    private int selectedPosition;
    private boolean rtlLayout;

    public DaysAdapterForPowerModes(Context context, ArrayList<PowerMode> powerModes, VisualizationDataListener listener) {

        this.context = context;
        this.listener = listener;
        this.powerModes = powerModes;
    }

    @Override
    public int getItemCount() {
        // One extra entry precedes the dated items
        if (powerModes.size() > 0)
            return powerModes.size() + 1;
        else
            return 0;
    }

    /**
     * Styles one entry: padding, then a width chosen from the total item count, then the label and
     * colors, then the selection look and the separator.
     */
    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        boolean padding = context.getResources().getBoolean(2131034119);

        if (rtlLayout) {

            int leftPadding = context.getResources().getDimensionPixelSize(2131165692);
            int rightPadding = context.getResources().getDimensionPixelSize(2131165691);
            int insidePadding = context.getResources().getDimensionPixelSize(2131165674);
            int toppadingPadding = context.getResources().getDimensionPixelSize(2131165677);

            // setPaddingRelative takes start, top, end and bottom in that order.
            holder.days.setPaddingRelative(rightPadding, leftPadding, toppadingPadding, insidePadding);
        } else if (padding) {
            int leftPadding = context.getResources().getDimensionPixelSize(2131165692);
            int rightPadding = context.getResources().getDimensionPixelSize(2131165676);
            int insidePadding = context.getResources().getDimensionPixelSize(2131165674);
            int topPadding = context.getResources().getDimensionPixelSize(2131165675);

            holder.days.setPaddingRelative(rightPadding, leftPadding, topPadding, insidePadding);
        }

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // This switches on the count including the leading entry. For example, 3 modes give 4
        // items and use case 4. A count of 1 never occurs, because getItemCount returns either 0
        // or at least 2. From 7 items on, the margins are zero.
        switch (getItemCount()) {
            case 2: {
                int leftMargin = context.getResources().getDimensionPixelSize(2131165790);
                int rightMargin = context.getResources().getDimensionPixelSize(2131165790);
                params.width = context.getResources().getDimensionPixelSize(2131165775);
                params.setMargins(leftMargin, 0, rightMargin, 0);
                break;
            }
            case 3: {
                int leftMargin = context.getResources().getDimensionPixelSize(2131165790);
                int rightMargin = context.getResources().getDimensionPixelSize(2131165790);
                params.width = context.getResources().getDimensionPixelSize(2131165773);
                params.setMargins(leftMargin, 0, rightMargin, 0);
                break;
            }
            case 4: {
                int leftMargin = context.getResources().getDimensionPixelSize(2131165790);
                int rightMargin = context.getResources().getDimensionPixelSize(2131165790);
                params.width = context.getResources().getDimensionPixelSize(2131165827);
                params.setMargins(leftMargin, 0, rightMargin, 0);
                break;
            }
            case 5: {
                int leftMargin = context.getResources().getDimensionPixelSize(2131165790);
                int rightMargin = context.getResources().getDimensionPixelSize(2131165790);
                params.width = context.getResources().getDimensionPixelSize(2131165824);
                params.setMargins(leftMargin, 0, rightMargin, 0);
                break;
            }
            case 6: {
                int leftMargin = context.getResources().getDimensionPixelSize(2131165790);
                int rightMargin = context.getResources().getDimensionPixelSize(2131165790);
                params.width = context.getResources().getDimensionPixelSize(2131165818);
                params.setMargins(leftMargin, 0, rightMargin, 0);
                break;
            }
            case 7: {
                context.getResources().getDimensionPixelSize(2131165790);
                context.getResources().getDimensionPixelSize(2131165790);
                params.width = context.getResources().getDimensionPixelSize(2131165803);
                params.setMargins(0, 0, 0, 0);
                break;
            }
            case 8: {
                context.getResources().getDimensionPixelSize(2131165771);
                context.getResources().getDimensionPixelSize(2131165771);
                // With 8 items, the width depends on which screen hosts the adapter.
                if (context instanceof VisualizationFullChartView) {
                    params.width = context.getResources().getDimensionPixelSize(2131165816);
                } else if (context instanceof VisualisationReportActivity) {
                    params.width = context.getResources().getDimensionPixelSize(2131165814);
                } else {
                    params.width = context.getResources().getDimensionPixelSize(2131165803);

                }
                params.setMargins(0, 0, 0, 0);
                break;
            }
            default: {
                context.getResources().getDimensionPixelSize(2131165771);
                context.getResources().getDimensionPixelSize(2131165771);
                if (context instanceof VisualizationFullChartView) {
                    params.width = context.getResources().getDimensionPixelSize(2131165816);
                } else {
                    params.width = context.getResources().getDimensionPixelSize(2131165801);
                }
                params.setMargins(0, 0, 0, 0);
                break;
            }
        }
        holder.days.setLayoutParams(params);

        // The view id carries the position to onClick. It is 0 for the leading entry, and
        // otherwise the powerModes index plus one.
        if (position == 0) {
            holder.days.setText(2131821358);
            holder.days.setTextColor(ContextCompat.getColor(context, 2131099997));
            holder.days.setBackground(ContextCompat.getDrawable(context, 2131231338));
            holder.days.setId(0);
        } else {
            // The index is shifted by one for the leading entry, so position 2 shows
            // powerModes.get(1).
            String curDate = powerModes.get(position - 1).getDate();
            holder.days.setText(ChartStyle.formatDate(curDate));
            holder.days.setTextColor(ContextCompat.getColor(context, 2131099945));
            holder.days.setBackground(ContextCompat.getDrawable(context, 2131231356));
            holder.days.setTag(powerModes.get(position - 1));
            holder.days.setId(position);
        }

        // This runs after the label branch so the selection state wins. Only the background is set
        // for the selected entry, so it keeps the text color chosen above.
        if (selectedPosition == position) {
            holder.days.setBackground(ContextCompat.getDrawable(context, 2131231338));
        } else {
            holder.days.setBackground(ContextCompat.getDrawable(context, 2131231356));
            holder.days.setTextColor(ContextCompat.getColor(context, 2131099945));
        }

        // The last entry has no separator after it.
        if (position == getItemCount() - 1)
            holder.daysSeparator.setVisibility(View.GONE);
        else
            holder.daysSeparator.setVisibility(View.VISIBLE);

        highlightedDays.add(holder.days);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(2131493180, parent, false);

        return new MyViewHolder(v);
    }

    /**
     * Each position gets its own view type, so a holder is never reused for a different position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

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
         * Puts every stored day label back to the unselected look before the clicked one is
         * highlighted.
         */
        private void resetHighlights() {
            for (TextView textView : highlightedDays) {
                textView.setTextColor(ContextCompat.getColor(context, 2131099945));
                textView.setBackground(ContextCompat.getDrawable(context, 2131231356));
            }
        }

        /**
         * The listener gets the whole list plus the id set in onBindViewHolder. Id 0 means the
         * leading entry, and id n means powerModes.get(n - 1). The listener runs before the
         * highlights change.
         */
        @OnClick(R.id.days)
        public void onClick(View view) {

            TextView textView = (TextView) view;
            listener.onPowerModesUpdated(powerModes, view.getId());
            resetHighlights();

            textView.setTextColor(ContextCompat.getColor(context, 2131099997));
            textView.setBackground(ContextCompat.getDrawable(context, 2131231338));

            // Stored so that a later rebind of this position keeps the highlight.
            selectedPosition = getAdapterPosition();
        }
    }

}
