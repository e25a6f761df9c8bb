/*
 * Shows a leading "Avg." cell followed by one date cell per ProfileUtilization entry, each of
 * which can be selected. onBindViewHolder sizes each cell from the total cell count and the host
 * screen, labels it, and paints it as selected or not. Every bound TextView is remembered in
 * dayViews. A click sends the entries and the clicked cell's id to the VisualizationDataListener,
 * repaints every remembered cell as unselected, highlights the clicked cell, and stores its
 * position so later binds keep the highlight.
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
import com.jaldevik.livelinkapp.modelV2.visualization_report.ProfileUtilization;
import com.jaldevik.livelinkapp.screens.IntelliDigReportActivity;
import com.jaldevik.livelinkapp.screens.VisualizationFullChartView;

import charts.ChartStyle;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import listeners.VisualizationDataListener;

public class DaysAdapterForDigProfileutilization extends RecyclerView.Adapter<DaysAdapterForDigProfileutilization.MyViewHolder> {

    private final Context context;
    private final VisualizationDataListener listener;
    /**
     * The set stores a view rebound many times only once. resetOtherDays walks this set to clear
     * the old highlight.
     */
    private final Set<TextView> dayViews = new HashSet<>();
    /**
     * The default is 0, so the "Avg." cell counts as selected until the user taps another cell.
     */
    private int selectedPosition;
    /**
     * This flag is checked before the isTablet resource. While it is false, only the tablet flag
     * decides whether padding is overridden.
     */
    private boolean compactPadding;
    int count;
    /**
     * Entry i is shown at adapter position i + 1, because position 0 is the average cell.
     */
    ArrayList<ProfileUtilization> items;

    public DaysAdapterForDigProfileutilization(Context context, ArrayList<ProfileUtilization> items, VisualizationDataListener listener) {
        this.context = context;
        this.listener = listener;

        this.count=count;
        this.items = items;

    }

    /**
     * An empty list gives no cells at all, not a lone average cell. For example, 6 entries give 7
     * cells.
     */
    @Override
    public int getItemCount() {
        // One extra cell in front for the average entry
        return items.size() > 0 ? items.size() + 1 : 0;
    }


    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        boolean tabletSize = context.getResources().getBoolean(R.bool.isTablet);


        // Padding is set only in these two branches. On a phone with compactPadding false, the row
        // layout's own padding stays as it is.
        if (compactPadding) {
            int top = context.getResources().getDimensionPixelSize(R.dimen.day_padding_vertical);
            int bottom = context.getResources().getDimensionPixelSize(R.dimen.day_padding_bottom);
            int start = context.getResources().getDimensionPixelSize(R.dimen.day_padding_start_tablet);
            int end = context.getResources().getDimensionPixelSize(R.dimen.day_padding_end_tablet);
            holder.days.setPaddingRelative(start, top, end, bottom);
        } else if(tabletSize) {
            int top = context.getResources().getDimensionPixelSize(R.dimen.day_padding_vertical);
            int bottom = context.getResources().getDimensionPixelSize(R.dimen.day_padding_bottom);
            int start = context.getResources().getDimensionPixelSize(R.dimen.day_padding_start_small_tablet);
            int end = context.getResources().getDimensionPixelSize(R.dimen.day_padding_end_small_tablet);
            holder.days.setPaddingRelative(start, top, end, bottom);
        }
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        // The width depends on the total cell count, including the average cell. For example, 3
        // entries give 4 cells, so each cell gets day_width_4_items with day_margin_few on both
        // sides. A count of 1 cannot occur, because a non-empty list always gives at least 2
        // cells.
        int dynamicCount = getItemCount();
        switch (dynamicCount) {
            case 2:
                int leftMargin2 = context.getResources().getDimensionPixelSize(R.dimen.day_margin_few);
                int rightMargin2 = context.getResources().getDimensionPixelSize(R.dimen.day_margin_few);
                int finalWidth2 = context.getResources().getDimensionPixelSize(R.dimen.day_width_2_items);
                params.width = finalWidth2;
                params.setMargins(leftMargin2, 0, rightMargin2, 0);

                break;
            case 3:
                int leftMargin3 = context.getResources().getDimensionPixelSize(R.dimen.day_margin_few);
                int rightMargin3 = context.getResources().getDimensionPixelSize(R.dimen.day_margin_few);
                int finalWidth3 = context.getResources().getDimensionPixelSize(R.dimen.day_width_3_items);
                params.width = finalWidth3;
                params.setMargins(leftMargin3, 0, rightMargin3, 0);

                break;
            case 4:
                int leftMargin4 = context.getResources().getDimensionPixelSize(R.dimen.day_margin_few);
                int rightMargin4 = context.getResources().getDimensionPixelSize(R.dimen.day_margin_few);
                int finalWidth4 = context.getResources().getDimensionPixelSize(R.dimen.day_width_4_items);
                params.width = finalWidth4;
                params.setMargins(leftMargin4, 0, rightMargin4, 0);

                break;

            case 5:
                int leftMargin5 = context.getResources().getDimensionPixelSize(R.dimen.day_margin_few);
                int rightMargin5 = context.getResources().getDimensionPixelSize(R.dimen.day_margin_few);
                int finalWidth5 = context.getResources().getDimensionPixelSize(R.dimen.day_width_5_items);
                params.width = finalWidth5;
                params.setMargins(leftMargin5, 0, rightMargin5, 0);
                break;
            case 6:
                int leftMargin6 = context.getResources().getDimensionPixelSize(R.dimen.day_margin_few);
                int rightMargin6 = context.getResources().getDimensionPixelSize(R.dimen.day_margin_few);
                int finalWidth6 = context.getResources().getDimensionPixelSize(R.dimen.day_width_6_items);
                params.width = finalWidth6;
                params.setMargins(leftMargin6, 0, rightMargin6, 0);

                break;

            // From 7 cells on, the side margins are zero and the width comes from the dig-profile
            // dimension.
            case 7:
                context.getResources().getDimensionPixelSize(R.dimen.day_margin_few);
                context.getResources().getDimensionPixelSize(R.dimen.day_margin_few);
                int finalWidth7 = context.getResources().getDimensionPixelSize(R.dimen.day_width_dig_profile_7_items);
                params.width = finalWidth7;
                params.setMargins(0, 0, 0, 0);


                break;


            // With 8 cells, the full-chart screen and the IntelliDig report screen both use
            // day_width_full_chart. Any other context falls back to day_width_dig_profile_7_items.
            case 8:
                context.getResources().getDimensionPixelSize(R.dimen.day_margin_many);
                context.getResources().getDimensionPixelSize(R.dimen.day_margin_many);
                if (context instanceof VisualizationFullChartView) {
                    params.width = context.getResources().getDimensionPixelSize(R.dimen.day_width_full_chart);
                } else if (context instanceof IntelliDigReportActivity) {
                    params.width = context.getResources().getDimensionPixelSize(R.dimen.day_width_full_chart);
                } else {
                    params.width = context.getResources().getDimensionPixelSize(R.dimen.day_width_dig_profile_7_items);

                }
                params.setMargins(0, 0, 0, 0);
                break;
            // With 9 or more cells, IntelliDigReportActivity uses the 7-item dig-profile width. A
            // context that is neither this screen nor the full chart keeps the WRAP_CONTENT width
            // set above.
            default:
                context.getResources().getDimensionPixelSize(R.dimen.day_margin_many);
                context.getResources().getDimensionPixelSize(R.dimen.day_margin_many);
                if (context instanceof VisualizationFullChartView) {
                    params.width = context.getResources().getDimensionPixelSize(R.dimen.day_width_full_chart);
                } else if (context instanceof IntelliDigReportActivity) {
                    params.width = context.getResources().getDimensionPixelSize(R.dimen.day_width_dig_profile_7_items);
                }
                params.setMargins(0, 0, 0, 0);

                break;
        }

        // A fresh params object is built on every bind, so a width from an earlier bind never
        // carries over.
        holder.days.setLayoutParams(params);


        // The average cell gets id 0 and no tag. An entry cell's id is its position, which onClick
        // passes to the listener. For example, position 3 shows and tags items.get(2) and gets id
        // 3.
        if (position == 0) {
            holder.days.setText("Avg.");
            holder.days.setTextColor(ContextCompat.getColor(context, R.color.day_leading_text));
            holder.days.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_day_leading));
            holder.days.setId(0);
        } else {
            holder.days.setText(ChartStyle.formatDate(items.get(position-1).getDate()));
            holder.days.setTextColor(ContextCompat.getColor(context, R.color.day_text));
            holder.days.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_day));
            holder.days.setTag(items.get(position-1));
            holder.days.setId(position);
        }
        // Selection overrides the styling above. The selected cell always gets the leading
        // background, but a selected entry cell keeps day_text as its text colour. A cell that is
        // not selected, including "Avg." when another cell is chosen, gets the plain background
        // and text colour.
        if (selectedPosition == position) {
            holder.days.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_day_leading));
        } else {
            holder.days.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_day));
            holder.days.setTextColor(ContextCompat.getColor(context, R.color.day_text));
        }

        // Only the last cell hides its separator. With 4 entries, that is position 4.
        if (position == getItemCount() - 1) {
            holder.daysSeparator.setVisibility(View.GONE);
        }
        else {
            holder.daysSeparator.setVisibility(View.VISIBLE);
        }

        // The view is recorded after styling so that a later click can reset it along with every
        // other bound cell.
        dayViews.add(holder.days);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_days_item, parent, false);
        return new MyViewHolder(view);
    }

    /**
     * Each position gets its own view type, so RecyclerView reuses a holder only for the same
     * position. onCreateViewHolder ignores viewType and always inflates the same layout.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.days)
        TextView days;
        @BindView(R.id.daysSeparator)
        View daysSeparator;


        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);


        }

        /**
         * This repaints every remembered cell as unselected, including views that are no longer on
         * screen. onClick then re-highlights the tapped cell.
         */
        private void resetOtherDays() {
            for (TextView day : dayViews) {
                day.setTextColor(ContextCompat.getColor(context, R.color.day_text));
                day.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_day));
            }
        }


        /**
         * The listener is called first, with the full list and the view id (0 for "Avg.",
         * otherwise the position). The repaint follows, and the stored position then lets rebinds
         * keep the tapped cell highlighted.
         */
        @OnClick(R.id.days)
        public void onClick(View view) {
            TextView textView = (TextView) view;
            listener.onProfileUtilizationUpdated(items, view.getId());
            resetOtherDays();
            textView.setTextColor(ContextCompat.getColor(context, R.color.day_leading_text));
            textView.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_day_leading));
            selectedPosition = getAdapterPosition();

        }

    }

}
