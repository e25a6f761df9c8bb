/*
 * Feeds a RecyclerView with a row of selectable day labels for WLS fuel consumption data: one
 * leading total entry, then one formatted date per WlsFuelConsumption item. Binding sets each
 * label's width and margins from the total entry count and the hosting screen, applies the
 * selected style, and adds every bound TextView to dayViews. A click sends the whole item list and
 * the label's id, which equals its position, to VisualizationDataListener.onWlsFuelUpdated. It
 * then resets all recorded labels, highlights the clicked one, and remembers its position so later
 * binds show the same selection.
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
import com.jaldevik.livelinkapp.modelV2.visualization_report.WlsFuelConsumption;
import com.jaldevik.livelinkapp.screens.VisualisationReportActivity;
import com.jaldevik.livelinkapp.screens.VisualizationFullChartView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import listeners.VisualizationDataListener;

public class DaysAdapterForWLSFuelConsumption extends RecyclerView.Adapter<DaysAdapterForWLSFuelConsumption.MyViewHolder> {

    private final Context context;
    private final VisualizationDataListener listener;
    int pendingPosition;
    /**
     * Its size drives getItemCount and the bind; the whole list is passed to the listener on each
     * click.
     */
    ArrayList<WlsFuelConsumption> items;
    /**
     * Position of the highlighted entry; its default of 0 highlights the leading total entry
     * before any click.
     */
    private int selectedPosition;
    /**
     * Collects each TextView seen in onBindViewHolder so a click can reset all of them; as a set
     * it keeps a rebound view only once.
     */
    private final Set<TextView> dayViews = new HashSet<>();
    private boolean wideLayout;

    public DaysAdapterForWLSFuelConsumption(Context context, ArrayList<WlsFuelConsumption> items, VisualizationDataListener listener) {
        this.context = context;
        this.listener = listener;
        this.pendingPosition = pendingPosition;
        this.items = items;
    }

    @Override
    public int getItemCount() {
       // No items means no entries at all; otherwise the leading total entry adds one, e.g. 5
       // items give 6 entries.
       if(items.size()>0){

           return items.size() + 1;
       } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // wideLayout takes precedence over the isTablet boolean resource; when both are false the
        // layout's own padding stays.
        boolean double_check = context.getResources().getBoolean(R.bool.isTablet);
        if(wideLayout){
            int defaultPadding = context.getResources().getDimensionPixelSize(R.dimen.day_padding_vertical);
            int quad = context.getResources().getDimensionPixelSize(R.dimen.day_padding_bottom);
            int extraLargePadding = context.getResources().getDimensionPixelSize(R.dimen.day_padding_start_tablet);
            int doublePadding = context.getResources().getDimensionPixelSize(R.dimen.day_padding_end_tablet);
            holder.days.setPaddingRelative(extraLargePadding, defaultPadding, doublePadding, quad);

        }else if (double_check) {
            int defaultPadding = context.getResources().getDimensionPixelSize(R.dimen.day_padding_vertical);
            int quad = context.getResources().getDimensionPixelSize(R.dimen.day_padding_bottom);
            int medium = context.getResources().getDimensionPixelSize(R.dimen.day_padding_start_small_tablet);
            int triple = context.getResources().getDimensionPixelSize(R.dimen.day_padding_end_small_tablet);
            holder.days.setPaddingRelative(medium, defaultPadding, triple, quad);
        }
        // New params each bind; the switch below fixes the width and margins from the number of
        // entries sharing the row.
        LinearLayout.LayoutParams item_Params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        // Keyed on the entry count including the leading entry, never on position; a bound row
        // always has at least 2 entries, so default covers 9 or more, e.g. 12 items give 13
        // entries and the many-entries sizing.
        switch (getItemCount()) {
            case 2:
                int marginStart0 = context.getResources().getDimensionPixelSize(R.dimen.day_margin_few);
                int marginEnd0 = context.getResources().getDimensionPixelSize(R.dimen.day_margin_few);
                item_Params.width = context.getResources().getDimensionPixelSize(R.dimen.day_width_2_items);
                item_Params.setMargins(marginStart0, 0, marginEnd0, 0);
                break;
            case 3:
                int marginStart01 = context.getResources().getDimensionPixelSize(R.dimen.day_margin_few);
                int marginEnd01 = context.getResources().getDimensionPixelSize(R.dimen.day_margin_few);
                item_Params.width = context.getResources().getDimensionPixelSize(R.dimen.day_width_3_items);
                item_Params.setMargins(marginStart01, 0, marginEnd01, 0);
                break;
            case 4:
                int marginStart02 = context.getResources().getDimensionPixelSize(R.dimen.day_margin_few);
                int marginEnd02 = context.getResources().getDimensionPixelSize(R.dimen.day_margin_few);
                item_Params.width = context.getResources().getDimensionPixelSize(R.dimen.day_width_4_items);
                item_Params.setMargins(marginStart02, 0, marginEnd02, 0);
                break;
            case 5:
                int marginStart03 = context.getResources().getDimensionPixelSize(R.dimen.day_margin_few);
                int marginEnd03 = context.getResources().getDimensionPixelSize(R.dimen.day_margin_few);
                item_Params.width = context.getResources().getDimensionPixelSize(R.dimen.day_width_5_items);
                item_Params.setMargins(marginStart03, 0, marginEnd03, 0);
                break;
            case 6:
                int marginStart2 = context.getResources().getDimensionPixelSize(R.dimen.day_margin_few);
                int marginEnd2 = context.getResources().getDimensionPixelSize(R.dimen.day_margin_few);
                // 6 and 7 entries both take the 7-entry width; here 6 entries keep the few-entries
                // margins.
                item_Params.width = context.getResources().getDimensionPixelSize(R.dimen.day_width_7_items);
                item_Params.setMargins(marginStart2, 0, marginEnd2, 0);
                break;
            case 7:
                int marginStart1 = context.getResources().getDimensionPixelSize(R.dimen.day_margin_few);
                int marginEnd1 = context.getResources().getDimensionPixelSize(R.dimen.day_margin_few);
                item_Params.width = context.getResources().getDimensionPixelSize(R.dimen.day_width_7_items);
                // With 7 or 8 entries the side margins are zero.
                item_Params.setMargins(0, 0, 0, 0);
                break;
            case 8:
                int marginStart = context.getResources().getDimensionPixelSize(R.dimen.day_margin_many);
                int marginEnd = context.getResources().getDimensionPixelSize(R.dimen.day_margin_many);

                // For 8 entries the width is picked by the hosting context: the full-chart screen,
                // the report activity, or the 7-entry width for any other host.
                if (context instanceof VisualizationFullChartView) {
                    item_Params.width = context.getResources().getDimensionPixelSize(R.dimen.day_width_full_chart);
                } else if (context instanceof VisualisationReportActivity) {
                    item_Params.width = context.getResources().getDimensionPixelSize(R.dimen.day_width_report_8_items);
                } else {
                    item_Params.width = context.getResources().getDimensionPixelSize(R.dimen.day_width_7_items);
                }
                item_Params.setMargins(0, 0, 0, 0);
                break;
            default:
                int marginStart3 = context.getResources().getDimensionPixelSize(R.dimen.day_margin_many);
                int marginEnd3 = context.getResources().getDimensionPixelSize(R.dimen.day_margin_many);
                // Past 8 entries only the full-chart screen has its own width; all other hosts use
                // the many-entries width.
                if (context instanceof VisualizationFullChartView) {
                    item_Params.width = context.getResources().getDimensionPixelSize(R.dimen.day_width_full_chart);
                } else {
                    item_Params.width = context.getResources().getDimensionPixelSize(R.dimen.day_width_report_many);
                }

                item_Params.setMargins(marginStart3, 0, marginEnd3, 0);
                break;
        }
        holder.days.setLayoutParams(item_Params);

        // Position 0 is the extra leading entry; every other position shows items[position - 1]
        if (position == 0) {
            holder.days.setText(R.string.day_total);
            holder.days.setTextColor(ContextCompat.getColor(context, R.color.day_leading_text));
            holder.days.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_day_leading));
            // Id 0 marks the total entry for the listener.
            holder.days.setId(0);
        } else {
            holder.days.setText(ChartStyle.formatDate(items.get(position - 1).getDate()));
            holder.days.setTextColor(ContextCompat.getColor(context, R.color.day_text));
            holder.days.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_day));
            // The item rides along as the tag; the click handler uses only the id.
            holder.days.setTag(items.get(position - 1));
            // The position replaces the view id so onClick can hand it to the listener, n meaning
            // items[n - 1]; the lookup by R.id.days already happened in the holder constructor.
            holder.days.setId(position);
        }

        // A selected entry gets only the highlight background and keeps the text color set above;
        // an unselected one gets default background and text color, even the total entry.
        if (selectedPosition == position) {
            holder.days.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_day_leading));
        } else {
            holder.days.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_day));
            holder.days.setTextColor(ContextCompat.getColor(context, R.color.day_text));
        }
        // No separator after the final entry, e.g. with 2 items (3 entries) position 2 hides it.
        if (position == getItemCount() - 1) {
            holder.daysSeparator.setVisibility(View.GONE);
        } else {
            holder.daysSeparator.setVisibility(View.VISIBLE);
        }

        dayViews.add(holder.days);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // All view types inflate the same layout; attachToRoot is false because RecyclerView adds
        // the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_days_item, parent, false);
        return new MyViewHolder(view);
    }

    // Every position has its own view type, so holders are never shared between positions
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * An inner class so the click handler can use the adapter's context, listener, items, dayViews
     * and selectedPosition.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.days)
        TextView days;

        @BindView(R.id.days_separator)
        View daysSeparator;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Assigns days and daysSeparator and hooks days clicks to onClick via the generated
            // binding class.
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.days)
        public void onClick(View view) {
            // Safe to cast because onClick is bound only to the days TextView.
            TextView view_item = (TextView) view;
            // The id from binding is the selected index, 0 for the total and n for items[n - 1];
            // the listener is told before the styles are updated.
            listener.onWlsFuelUpdated(items, view.getId());

            // Resetting every recorded label before highlighting the clicked one leaves a single
            // highlighted label among them.
            resetDayStyles();
            view_item.setTextColor(ContextCompat.getColor(context, R.color.day_leading_text));
            view_item.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_day_leading));

            // Remembered so rebinding reapplies the highlight; getAdapterPosition gives
            // NO_POSITION (-1) for a holder no longer in the adapter, matching no entry.
            DaysAdapterForWLSFuelConsumption.this.selectedPosition = getAdapterPosition();
        }

        /**
         * Puts the default text color and background back on each label in dayViews.
         */
        private void resetDayStyles() {
            for (TextView dayView : dayViews) {
                dayView.setTextColor(ContextCompat.getColor(context, R.color.day_text));
                dayView.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_day));
            }
        }
    }
}
