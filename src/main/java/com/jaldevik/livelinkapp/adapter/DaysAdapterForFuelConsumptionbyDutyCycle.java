/*
 * Fills a strip of day chips for fuel consumption by duty cycle. Slot 0 is a leading "total" chip
 * and each later slot shows the date of items[slot - 1]. onBindViewHolder sizes each chip from the
 * slot count and the hosting screen's class, then labels it and paints it selected or plain using
 * the shared selectedPosition. A tap reaches MyViewHolder.onClick, which reports the list and the
 * chip's id to the listener, resets every chip recorded in selectedViews, and highlights the
 * tapped chip.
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

import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.modelV2.visualization_report.FuelConsumptionbyDutyCycle;
import com.jaldevik.livelinkapp.screens.VisualisationReportActivity;
import com.jaldevik.livelinkapp.screens.VisualizationFullChartView;

import charts.ChartStyle;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import listeners.VisualizationDataListener;

public class DaysAdapterForFuelConsumptionbyDutyCycle extends RecyclerView.Adapter<DaysAdapterForFuelConsumptionbyDutyCycle.MyViewHolder> {
    /**
     * Stored by reference, not copied. Its size drives getItemCount and its order maps to chip
     * slots 1..n.
     */
    ArrayList<FuelConsumptionbyDutyCycle> items;
    private boolean rtlLayout;
    /**
     * Each TextView this adapter has bound, kept so a tap can clear the highlight on chips bound
     * earlier.
     */
    private final Set<TextView> selectedViews = new HashSet<>();
    private final Context context;
    private final VisualizationDataListener selectionListener;
    /**
     * Slot of the highlighted chip. It starts at 0, so the total chip is selected until a tap
     * changes it.
     */
    private int selectedPosition;

    public DaysAdapterForFuelConsumptionbyDutyCycle(Context context, ArrayList<FuelConsumptionbyDutyCycle> items, VisualizationDataListener selectionListener) {
        this.context = context;
        this.selectionListener = selectionListener;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // One extra slot for the total chip: 5 items give 6 slots. An empty list gives 0, so not
        // even the total chip shows.
        if (items.size() > 0)
            return items.size() + 1;
        return 0;
    }


    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        boolean tablet = context.getResources().getBoolean(R.bool.isTablet);

        // rtlLayout is checked before the tablet flag and uses the tablet start/end padding. When
        // neither applies, the chip keeps its layout padding.
        if (rtlLayout) {
            int paddingTop = context.getResources().getDimensionPixelSize(R.dimen.day_padding_vertical);
            int paddingBottom = context.getResources().getDimensionPixelSize(R.dimen.day_padding_bottom);
            int paddingLeft = context.getResources().getDimensionPixelSize(R.dimen.day_padding_start_tablet);
            int paddingRight = context.getResources().getDimensionPixelSize(R.dimen.day_padding_end_tablet);
            // Relative padding puts the first value at the start edge, so in right-to-left text it
            // lands on the right.
            holder.days.setPaddingRelative(paddingLeft, paddingTop,
                    paddingRight,
                    paddingBottom
            );
        } else if (tablet) {
            int paddingTop = context.getResources().getDimensionPixelSize(R.dimen.day_padding_vertical);
            int paddingBottom = context.getResources().getDimensionPixelSize(R.dimen.day_padding_bottom);
            int paddingLeft = context.getResources().getDimensionPixelSize(R.dimen.day_padding_start_small_tablet);
            int paddingRight = context.getResources().getDimensionPixelSize(R.dimen.day_padding_end_small_tablet);
            holder.days.setPaddingRelative(paddingLeft, paddingTop,
                    paddingRight,
                    paddingBottom
            );
        }

        // Starts as WRAP_CONTENT on both axes. The switch below may replace the width.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        // Width depends on the slot count, total included: 3 dates give 4 slots, so
        // day_width_4_items with day_margin_few on each side. A count of 1 cannot occur, since any
        // non-empty list gives at least 2.
        int itemCount = getItemCount();
        int marginLeft, margingRight, width;
        switch (itemCount) {
            case 2:
                marginLeft = context.getResources().getDimensionPixelSize(R.dimen.day_margin_few);
                margingRight = context.getResources().getDimensionPixelSize(R.dimen.day_margin_few);
                width = context.getResources().getDimensionPixelSize(R.dimen.day_width_2_items);
                lp.width = width;
                lp.setMargins(marginLeft, 0, margingRight, 0);
                break;
            case 3:
                marginLeft = context.getResources().getDimensionPixelSize(R.dimen.day_margin_few);
                margingRight = context.getResources().getDimensionPixelSize(R.dimen.day_margin_few);
                width = context.getResources().getDimensionPixelSize(R.dimen.day_width_3_items);
                lp.width = width;
                lp.setMargins(marginLeft, 0, margingRight, 0);
                break;
            case 4:
                marginLeft = context.getResources().getDimensionPixelSize(R.dimen.day_margin_few);
                margingRight = context.getResources().getDimensionPixelSize(R.dimen.day_margin_few);
                width = context.getResources().getDimensionPixelSize(R.dimen.day_width_4_items);
                lp.width = width;
                lp.setMargins(marginLeft, 0, margingRight, 0);
                break;
            case 5:
                marginLeft = context.getResources().getDimensionPixelSize(R.dimen.day_margin_few);
                margingRight = context.getResources().getDimensionPixelSize(R.dimen.day_margin_few);
                width = context.getResources().getDimensionPixelSize(R.dimen.day_width_5_items);
                lp.width = width;
                lp.setMargins(marginLeft, 0, margingRight, 0);
                break;
            case 6:
                marginLeft = context.getResources().getDimensionPixelSize(R.dimen.day_margin_few);
                margingRight = context.getResources().getDimensionPixelSize(R.dimen.day_margin_few);
                width = context.getResources().getDimensionPixelSize(R.dimen.day_width_6_items);
                lp.width = width;
                lp.setMargins(marginLeft, 0, margingRight, 0);
                break;
            case 7:
                marginLeft = context.getResources().getDimensionPixelSize(R.dimen.day_margin_few);
                margingRight = context.getResources().getDimensionPixelSize(R.dimen.day_margin_few);
                width = context.getResources().getDimensionPixelSize(R.dimen.day_width_7_items);
                lp.width = width;
                // Here 7 slots keep day_margin_few on both sides. From 8 slots on, the margins are
                // zero.
                lp.setMargins(marginLeft, 0, margingRight, 0);
                break;
            case 8:
                marginLeft = context.getResources().getDimensionPixelSize(R.dimen.day_margin_many);
                margingRight = context.getResources().getDimensionPixelSize(R.dimen.day_margin_many);
                // For 8 slots the width comes from the class of the hosting Context. Any other
                // host falls back to day_width_7_items.
                if (context instanceof VisualizationFullChartView) {
                    width = context.getResources().getDimensionPixelSize(R.dimen.day_width_full_chart);
                    lp.width = width;
                } else if (context instanceof VisualisationReportActivity) {
                    width = context.getResources().getDimensionPixelSize(R.dimen.day_width_report_8_items);
                    lp.width = width;
                } else {
                    width = context.getResources().getDimensionPixelSize(R.dimen.day_width_7_items);
                    lp.width = width;
                }
                lp.setMargins(0, 0, 0, 0);
                break;
            // 9 or more slots. If the host is neither screen class, lp.width stays WRAP_CONTENT.
            default:
                marginLeft = context.getResources().getDimensionPixelSize(R.dimen.day_margin_many);
                margingRight = context.getResources().getDimensionPixelSize(R.dimen.day_margin_many);
                if (context instanceof VisualizationFullChartView) {
                    width = context.getResources().getDimensionPixelSize(R.dimen.day_width_full_chart);
                    lp.width = width;
                } else if (context instanceof VisualisationReportActivity) {
                    width = context.getResources().getDimensionPixelSize(R.dimen.day_width_report_many);
                    lp.width = width;
                }
                lp.setMargins(0, 0, 0, 0);
                break;
        }
        holder.days.setLayoutParams(lp);

        // Slot 0 takes id 0. Slot n takes id n and tags the view with items[n-1], so the id
        // onClick passes on is the slot index, not the list index.
        if (position == 0) {
            holder.days.setText(R.string.day_total);
            holder.days.setTextColor(ContextCompat.getColor(context, R.color.day_leading_text));
            holder.days.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_day_leading));
            holder.days.setId(0);
        } else {
            // With 3 items, slot 2 shows items.get(1)'s date and gets id 2.
            holder.days.setText(ChartStyle.formatDate(items.get(position - 1).getDate()));
            holder.days.setTextColor(ContextCompat.getColor(context, R.color.day_text));
            holder.days.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_day));
            holder.days.setTag(items.get(position - 1));
            holder.days.setId(position);
        }

        // default selection.
        if (selectedPosition == position) {
            holder.days.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_day_leading));
        } else {
            holder.days.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_day));
            holder.days.setTextColor(ContextCompat.getColor(context, R.color.day_text));
        }

        // dont show divider for last item
        if (position == getItemCount() - 1)
            holder.daysSeparator.setVisibility(View.GONE);
        else
            holder.daysSeparator.setVisibility(View.VISIBLE);

        // The HashSet ignores repeat binds of the same view, so the set grows only when new views
        // are created.
        selectedViews.add(holder.days);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because the RecyclerView adds the item view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_days_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // Each slot is its own view type, so a holder is reused only for the same slot and never
        // rebound to a different one.
        return position;
    }

    /**
     * Inner (non-static) class, so it reads the adapter's context, items, selectedViews and
     * selectionListener, and writes selectedPosition.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.days)
        TextView days;
        @BindView(R.id.days_separator)
        View daysSeparator;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Runs the generated binding, which fills days and daysSeparator and sends taps on
            // days to onClick.
            ButterKnife.bind(this, itemView);
        }

        /**
         * Sets every recorded chip to the plain text color and background, including the total
         * chip and chips bound earlier.
         */
        private void resetDayStyles() {
            for (TextView view : selectedViews) {
                view.setTextColor(ContextCompat.getColor(context, R.color.day_text));
                view.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_day));
            }
        }

        /**
         * Notifies the listener first, then resets every chip, then highlights this chip.
         * Resetting before the highlight keeps it from being cleared again.
         */
        @OnClick(R.id.days)
        public void onClick(View view) {
            TextView selectedText = (TextView) view;
            // The id is the slot set in onBindViewHolder: 0 means the total, n means items[n-1].
            selectionListener.onFuelDutyCycleUpdated(items, view.getId());

            resetDayStyles();

            selectedText.setTextColor(ContextCompat.getColor(context, R.color.day_leading_text));
            selectedText.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_day_leading));
            // Saved so the highlight comes back when this chip or another is bound again.
            selectedPosition = getAdapterPosition();
        }
    }

}
