/*
 * Shows a row of date items for gear-utilization records, led by an "all" item, and reports taps
 * to a VisualizationDataListener. onBindViewHolder sizes each item from the total item count and
 * the host screen, labels it, and paints it as selected or plain, and every bound TextView is
 * remembered in dayViews. A tap in MyViewHolder sends the whole list and the tapped view's id,
 * which binding set to the adapter position, to the listener. It then repaints every remembered
 * view as plain and highlights the tapped one. selectedPosition, shared by the holder and by
 * binding, keeps that highlight when items are rebound.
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
import com.jaldevik.livelinkapp.modelV2.visualization_report.WlsGearUtilization;
import com.jaldevik.livelinkapp.screens.VisualisationReportActivity;
import com.jaldevik.livelinkapp.screens.VisualizationFullChartView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import listeners.VisualizationDataListener;

public class DaysAdapterForGearUtilization extends RecyclerView.Adapter<DaysAdapterForGearUtilization.MyViewHolder> {

    /**
     * Held by reference and handed back unchanged to the listener on every tap; adapter item k
     * shows record k-1.
     */
    ArrayList<WlsGearUtilization> gearUtilizationList;
    int i;
    /**
     * Starts at 0, so the "all" item is the highlighted one until the first tap.
     */
    private int selectedPosition;
    private boolean hasCustomPadding;
    private final Context context;
    private final VisualizationDataListener listener;
    /**
     * Every TextView ever bound, so a tap can reset all chips without asking the RecyclerView; the
     * set ignores re-adding a recycled view.
     */
    private final Set<TextView> dayViews = new HashSet<>();

    public DaysAdapterForGearUtilization(Context context, ArrayList<WlsGearUtilization> list,
                                         VisualizationDataListener vl) {
        this.context = context;
        this.listener = vl;
        this.i = i;
        gearUtilizationList = list;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.days)
        TextView days;

        @BindView(R.id.daysSeparator)
        View daysSeparator;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Paints every remembered chip with the plain text color and background, whatever position
         * it was last bound to.
         */
        private void resetDayViews() {
            for (TextView dayView : dayViews) {
                dayView.setTextColor(ContextCompat.getColor(context, R.color.dark_sky_blue));
                dayView.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_date));
            }
        }

        /**
         * Order matters: the listener hears first, then all chips are reset, and only then is this
         * one highlighted, because resetting after highlighting would undo the highlight. The id
         * sent is the position written by onBindViewHolder, so 0 means "all" and 3 means the third
         * record. getAdapterPosition can return NO_POSITION during a pending layout, and then no
         * bound position matches afterwards.
         */
        @OnClick(R.id.days)
        public void onClick(View view) {
            TextView nView = (TextView) view;
            listener.onGearUtilizationUpdated(gearUtilizationList, view.getId());
            resetDayViews();
            nView.setTextColor(ContextCompat.getColor(context, R.color.mostly_mauve));
            nView.setBackground(ContextCompat.getDrawable(context, R.drawable.selected_toto_date));
            selectedPosition = getAdapterPosition();
        }
    }

    // One extra item for the leading "all" entry.
    @Override
    public int getItemCount() {
        // An empty list yields zero items, so even the "all" item is hidden; three records yield
        // four items.
        if (gearUtilizationList.size() > 0) {
            return gearUtilizationList.size() + 1;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Read on each bind; it selects the extended start and end padding when no custom padding
        // applies.
        boolean showExtendedView = context.getResources().getBoolean(R.bool.showExtendedView);
        int width = LinearLayout.LayoutParams.WRAP_CONTENT;

        // Custom padding wins over the extended-view padding; with neither, the layout's own
        // padding is left as is.
        if (hasCustomPadding) {
            int paddingTop = context.getResources().getDimensionPixelSize(R.dimen.calendar_padding);
            int paddingBottom = context.getResources().getDimensionPixelSize(R.dimen.calendar_padding_bottom);
            int paddingStart = context.getResources().getDimensionPixelSize(R.dimen.calendar_padding_start);
            int paddingEnd = context.getResources().getDimensionPixelSize(R.dimen.calendar_padding_end);
            holder.days.setPaddingRelative(paddingStart, paddingTop, paddingEnd, paddingBottom);
        } else if (showExtendedView) {
            int paddingTop = context.getResources().getDimensionPixelSize(R.dimen.calendar_padding);
            int paddingBottom = context.getResources().getDimensionPixelSize(R.dimen.calendar_padding_bottom);
            int paddingStart = context.getResources().getDimensionPixelSize(R.dimen.calendar_padding_ext_start);
            int paddingEnd = context.getResources().getDimensionPixelSize(R.dimen.calendar_padding_ext_end);
            holder.days.setPaddingRelative(paddingStart, paddingTop, paddingEnd, paddingBottom);
        }

        int marginEnd = 0, marginStart = 0;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout
                .LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        // Width and margins depend on the total item count, including "all", not on position. For
        // example, four records give a count of 5, so every item gets the 16dp margin resources on
        // both sides and the width_75dp width. A count of 1 cannot occur, since a non-empty list
        // gives at least 2.
        switch (getItemCount()) {
            case 2:
                marginStart = context.getResources().getDimensionPixelSize(R.dimen.margin_16dp);
                marginEnd = context.getResources().getDimensionPixelSize(R.dimen.margin_16dp);
                width = context.getResources().getDimensionPixelSize(R.dimen.width_72dp);
                layoutParams.setMargins(marginStart, 0, marginEnd, 0);
                break;

            case 3:
                marginStart = context.getResources().getDimensionPixelSize(R.dimen.margin_16dp);
                marginEnd = context.getResources().getDimensionPixelSize(R.dimen.margin_16dp);
                width = context.getResources().getDimensionPixelSize(R.dimen.width_73dp);
                layoutParams.setMargins(marginStart, 0, marginEnd, 0);
                break;

            case 4:
                marginStart = context.getResources().getDimensionPixelSize(R.dimen.margin_16dp);
                marginEnd = context.getResources().getDimensionPixelSize(R.dimen.margin_16dp);
                width = context.getResources().getDimensionPixelSize(R.dimen.width_74dp);
                layoutParams.setMargins(marginStart, 0, marginEnd, 0);
                break;

            case 5:
                marginStart = context.getResources().getDimensionPixelSize(R.dimen.margin_16dp);
                marginEnd = context.getResources().getDimensionPixelSize(R.dimen.margin_16dp);
                width = context.getResources().getDimensionPixelSize(R.dimen.width_75dp);
                layoutParams.setMargins(marginStart, 0, marginEnd, 0);
                break;

            case 6:
                marginStart = context.getResources().getDimensionPixelSize(R.dimen.margin_16dp);
                marginEnd = context.getResources().getDimensionPixelSize(R.dimen.margin_16dp);
                width = context.getResources().getDimensionPixelSize(R.dimen.width_76dp);
                layoutParams.setMargins(marginStart, 0, marginEnd, 0);
                break;

            // From seven items up, every margin is zero.
            case 7:
                marginStart = context.getResources().getDimensionPixelSize(R.dimen.margin_16dp);
                marginEnd = context.getResources().getDimensionPixelSize(R.dimen.margin_16dp);
                width = context.getResources().getDimensionPixelSize(R.dimen.width_77dp);
                layoutParams.setMargins(0, 0, 0, 0);
                break;

            case 8:
                marginStart = context.getResources().getDimensionPixelSize(R.dimen.margin_12dp);
                marginEnd = context.getResources().getDimensionPixelSize(R.dimen.margin_12dp);
                // With eight items the width depends on which screen hosts the adapter; any other
                // context gets width_77dp.
                if (context instanceof VisualizationFullChartView) {
                    width = context.getResources().getDimensionPixelSize(R.dimen.width_78_8dp);
                } else if (context instanceof VisualisationReportActivity) {
                    width = context.getResources().getDimensionPixelSize(R.dimen.width_78dp);
                } else {
                    width = context.getResources().getDimensionPixelSize(R.dimen.width_77dp);
                }
                layoutParams.setMargins(0, 0, 0, 0);
                break;

            // For nine or more items, a context that is neither screen keeps the WRAP_CONTENT
            // width set at the top.
            default:
                marginStart = context.getResources().getDimensionPixelSize(R.dimen.margin_12dp);
                marginEnd = context.getResources().getDimensionPixelSize(R.dimen.margin_12dp);
                if (context instanceof VisualizationFullChartView) {
                    width = context.getResources().getDimensionPixelSize(R.dimen.width_78_8dp);
                } else if (context instanceof VisualisationReportActivity) {
                    width = context.getResources().getDimensionPixelSize(R.dimen.width_day_default);
                }
                layoutParams.setMargins(0, 0, 0, 0);
                break;

        }
        layoutParams.width = width;
        holder.days.setLayoutParams(layoutParams);
        // Item 0 is the "all" entry: its id becomes 0 and it gets no tag. A data item shows its
        // record's formatted date, carries the record as its tag, and takes its position as its id
        // so the click handler can report it. The days listener was attached when the holder was
        // created, so replacing the id does not detach it.
        if (position == 0) {
            holder.days.setText(R.string.gear_all);
            holder.days.setTextColor(ContextCompat.getColor(context, R.color.mostly_mauve));
            holder.days.setBackground(ContextCompat.getDrawable(context, R.drawable.selected_toto_date));
            holder.days.setId(0);
        } else {
            holder.days.setText(ChartStyle.formatDate(gearUtilizationList.get(position - 1)
                    .getDate()));
            holder.days.setTextColor(ContextCompat.getColor(context, R.color.dark_sky_blue));
            holder.days.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_date));
            holder.days.setTag(gearUtilizationList.get(position - 1));
            holder.days.setId(position);
        }

        // Overrides the background chosen above: only selectedPosition keeps the highlighted
        // drawable. Every other item, the "all" item included, goes back to plain colors.
        if (selectedPosition == position) {
            holder.days.setBackground(ContextCompat.getDrawable(context, R.drawable.selected_toto_date));
        } else {
            holder.days.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_date));
            holder.days.setTextColor(ContextCompat.getColor(context, R.color.dark_sky_blue));
        }

        // The last item has no separator after it.
        if (position == getItemCount() - 1) {
            holder.daysSeparator.setVisibility(View.GONE);
        } else {
            holder.daysSeparator.setVisibility(View.VISIBLE);
        }
        // Registers the view so resetDayViews can reach it.
        dayViews.add(holder.days);
    }

    /**
     * Inflated without attaching, since RecyclerView adds the item view itself.
     */
    @Override
    public DaysAdapterForGearUtilization.MyViewHolder onCreateViewHolder(ViewGroup parent,
                                                                         int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_days, parent, false);
        return new MyViewHolder(itemView);
    }

    /**
     * Each position is its own view type, so a holder is only recycled for the position it was
     * made for.
     */
    @Override
    public int getItemViewType(int position) {
        return position;

    }
}
