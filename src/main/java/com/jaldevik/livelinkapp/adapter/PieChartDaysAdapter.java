/*
 * Shows a horizontal strip of day labels for a utilization chart. Position 0 is an "all" entry,
 * and each later position shows the date of one UtilizationGraph, offset by one. Each bind sizes
 * the label from the item count and the hosting activity type, styles the selected label and
 * records the label in dayViews. A click reports the label's graph to the DayClickListener, greys
 * every recorded label, highlights the clicked one and stores its position so later binds keep
 * that highlight.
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
import com.jaldevik.livelinkapp.modelV2.UtilizationGraph;
import com.jaldevik.livelinkapp.screens.ChartViewActivity;
import com.jaldevik.livelinkapp.screens.FullScreenMachineWorkingHours;
import com.jaldevik.livelinkapp.screens.ReportsScreen;
import com.jaldevik.livelinkapp.screens.UtilizationHoursDetails;

import charts.ChartStyle;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import listeners.DayClickListener;

public class PieChartDaysAdapter extends RecyclerView.Adapter<PieChartDaysAdapter.MyViewHolder> {
    private final Context context;
    private final List<UtilizationGraph> utilizationGraphs;
    /**
     * Holds every label that has been bound, so a click can grey them all without a rebind; being
     * a set, it adds a rebound label only once.
     */
    private final Set<TextView> dayViews = new HashSet<>();
    private final DayClickListener dayClickListener;
    /**
     * Fixed at construction from the context type; detail screens get their own label padding.
     */
    private boolean isDetailScreen;
    /**
     * Starts at 0, so the "all" label is highlighted until a day is clicked.
     */
    private int selectedPosition;

    public PieChartDaysAdapter(Context context, List<UtilizationGraph> utilizationGraphs, DayClickListener listener) {
        this.utilizationGraphs = utilizationGraphs;
        this.context = context;
        dayClickListener = listener;
        if (context instanceof UtilizationHoursDetails || context instanceof ChartViewActivity) {
            isDetailScreen = true;
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.list_days_item, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder viewHolder, int i) {
        // On detail screens the label uses the Mile dimensions on all four sides. Tablets
        // elsewhere use the Tab dimensions for start and end, with Mile top and bottom. Other
        // screens keep the layout's padding.
        boolean isTabAvailable = context.getResources().getBoolean(R.bool.isTablet);

        if (isDetailScreen) {
            int topSpace, bottomSpace, startSpace, endSpace;
            topSpace = context.getResources().getDimensionPixelSize(R.dimen.daysWeekTopSpaceMile);
            bottomSpace = context.getResources().getDimensionPixelSize(R.dimen.daysWeekBottomSpaceMile);
            startSpace = context.getResources().getDimensionPixelSize(R.dimen.daysWeekStartSpaceMile);
            endSpace = context.getResources().getDimensionPixelSize(R.dimen.daysWeekEndSpaceMile);
            viewHolder.days.setPaddingRelative(startSpace, topSpace, endSpace, bottomSpace);

        } else if (isTabAvailable) {
            int topSpace, bottomSpace, startSpace, endSpace;
            topSpace = context.getResources().getDimensionPixelSize(R.dimen.daysWeekTopSpaceMile);
            bottomSpace = context.getResources().getDimensionPixelSize(R.dimen.daysWeekBottomSpaceMile);
            startSpace = context.getResources().getDimensionPixelSize(R.dimen.daysWeekStartSpaceTab);
            endSpace = context.getResources().getDimensionPixelSize(R.dimen.daysWeekEndSpaceTab);
            viewHolder.days.setPaddingRelative(startSpace, topSpace, endSpace, bottomSpace);

        }

        // Label width comes from the total item count, including the "all" entry, with wider
        // full-screen sizes on some activities; for example, 7 graphs give 8 items and take the
        // case 8 branch.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int strtSpace, endSpce;

        switch (getItemCount()) {
            case 2: {
                strtSpace = context.getResources().getDimensionPixelSize(R.dimen.zero);
                endSpce = context.getResources().getDimensionPixelSize(R.dimen.zero);
                params.width = context.getResources().getDimensionPixelSize(R.dimen.daysTwo);
                params.setMargins(strtSpace, 0, endSpce, 0);
            }
            break;

            case 3: {
                strtSpace = context.getResources().getDimensionPixelSize(R.dimen.zero);
                endSpce = context.getResources().getDimensionPixelSize(R.dimen.zero);
                params.width = context.getResources().getDimensionPixelSize(R.dimen.threeDay);
                params.setMargins(strtSpace, 0, endSpce, 0);

            }
            break;

            case 4: {
                strtSpace = context.getResources().getDimensionPixelSize(R.dimen.zero);
                endSpce = context.getResources().getDimensionPixelSize(R.dimen.zero);
                params.width = context.getResources().getDimensionPixelSize(R.dimen.fourDay);
                params.setMargins(strtSpace, 0, endSpce, 0);
            }
            break;

            case 5: {
                strtSpace = context.getResources().getDimensionPixelSize(R.dimen.zero);
                endSpce = context.getResources().getDimensionPixelSize(R.dimen.zero);
                if (context instanceof FullScreenMachineWorkingHours)
                    params.width = context.getResources().getDimensionPixelSize(R.dimen.fiveDay_fullscreen);
                else
                    params.width = context.getResources().getDimensionPixelSize(R.dimen.fiveDay);
                params.setMargins(strtSpace, 0, endSpce, 0);

            }
            break;

            case 6: {
                strtSpace = context.getResources().getDimensionPixelSize(R.dimen.zero);
                endSpce = context.getResources().getDimensionPixelSize(R.dimen.zero);
                if (context instanceof FullScreenMachineWorkingHours)
                    params.width = context.getResources().getDimensionPixelSize(R.dimen.sixDay_fullscreen);
                else
                    params.width = context.getResources().getDimensionPixelSize(R.dimen.sixDay);
                params.setMargins(strtSpace, 0, endSpce, 0);

            }
            break;

            case 7: {
                strtSpace = context.getResources().getDimensionPixelSize(R.dimen.zero);
                endSpce = context.getResources().getDimensionPixelSize(R.dimen.zero);
                if (context instanceof FullScreenMachineWorkingHours)
                    params.width = context.getResources().getDimensionPixelSize(R.dimen.sevenDay_fullscreen);
                else if (context instanceof ReportsScreen)
                    params.width = context.getResources().getDimensionPixelSize(R.dimen.sevenDay_fullscreen);
                else
                    params.width = context.getResources().getDimensionPixelSize(R.dimen.sevenDay);
                params.setMargins(strtSpace, 0, endSpce, 0);
                // The later call wins, so the seven-item label ends with no margins.
                params.setMargins(0, 0, 0, 0);

            }
            break;

            case 8: {
                strtSpace = context.getResources().getDimensionPixelSize(R.dimen.sevenDayMargin);
                endSpce = context.getResources().getDimensionPixelSize(R.dimen.sevenDayMargin);
                if (context instanceof FullScreenMachineWorkingHours)
                    params.width = context.getResources().getDimensionPixelSize(R.dimen.eightDay_fullscreen);
                else if (context instanceof ReportsScreen)
                    params.width = context.getResources().getDimensionPixelSize(R.dimen.eightDay_fullscreen);
                else
                    params.width = context.getResources().getDimensionPixelSize(R.dimen.sevenDay);
                // Margins are set to zero here, so the sevenDayMargin values read above are not
                // applied.
                params.setMargins(0, 0, 0, 0);

            }
            break;

            // A non-empty list always yields at least 2 items and an empty one yields 0, so this
            // branch handles nine or more items.
            default: {
                strtSpace = context.getResources().getDimensionPixelSize(R.dimen.sevenDayMargin);
                endSpce = context.getResources().getDimensionPixelSize(R.dimen.sevenDayMargin);

                if (context instanceof FullScreenMachineWorkingHours)
                    params.width = context.getResources().getDimensionPixelSize(R.dimen.nineDay_fullscreen);
                else
                    params.width = context.getResources().getDimensionPixelSize(R.dimen.nineDay);
                params.setMargins(0, 0, 0, 0);

            }

        }
        viewHolder.days.setLayoutParams(params);
        // The "all" entry gets id 0 and no tag. Because each position has its own view type, its
        // holder never carries a graph tag, so clicking it reports null to the listener.
        if (i == 0) {
            viewHolder.days.setText(R.string.all);
            viewHolder.days.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
            viewHolder.days.setBackground(ContextCompat.getDrawable(context, R.drawable.tv_background));
            viewHolder.days.setId(0);

        } else {

            // Row i shows graph i-1; when that graph has no date, the label's text, tag and id are
            // left as they were.
            if (utilizationGraphs.get(i - 1).getDate() != null) {

                viewHolder.days.setText(ChartStyle.formatDate(utilizationGraphs.get(i - 1).getDate()));
                viewHolder.days.setTextColor(ContextCompat.getColor(context, R.color.colorPrimaryNew));
                if (context instanceof ChartViewActivity)
                    viewHolder.days.setBackground(ContextCompat.getDrawable(context, R.drawable.grey_tv_background));

                viewHolder.days.setTag(utilizationGraphs.get(i - 1));
                viewHolder.days.setId(i);

            }

        }
        // Selection styling runs last and overrides the backgrounds chosen above: the selected
        // label gets tv_background, and all others get the grey background and the primary text
        // color.
        if (selectedPosition == i) {
            viewHolder.days.setBackground(ContextCompat.getDrawable(context, R.drawable.tv_background));
        } else {
            viewHolder.days.setBackground(ContextCompat.getDrawable(context, R.drawable.grey_tv_background));
            viewHolder.days.setTextColor(ContextCompat.getColor(context, R.color.colorPrimaryNew));

        }

        // Both states are set explicitly, so a row that stops being last after the count changes
        // shows its separator again.
        if (i == getItemCount() - 1) { //for removing last view separator
            viewHolder.daysSeparator.setVisibility(View.GONE);
        } else {
            viewHolder.daysSeparator.setVisibility(View.VISIBLE);
        }

        dayViews.add(viewHolder.days);

    }

    /**
     * A null or empty list yields 0 items, so the "all" entry appears only alongside at least one
     * day; for example, 5 graphs give 6 items.
     */
    @Override
    public int getItemCount() {
        // one extra item for the leading "all" entry
        return utilizationGraphs != null && utilizationGraphs.size() > 0 ? utilizationGraphs.size() + 1 : 0;
    }

    @Override
    public int getItemViewType(int i) {
        // Returning the position makes every position its own view type, so RecyclerView never
        // reuses a holder made for one position at another.
        return i;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_days)
        TextView days;

        @BindView(R.id.days_separator)
        View daysSeparator;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Greys every label in dayViews, including labels whose rows have scrolled off screen.
         */
        private void resetDayViews() {
            for (TextView tv : dayViews) {
                tv.setTextColor(ContextCompat.getColor(context, R.color.colorPrimaryNew));
                tv.setBackground(ContextCompat.getDrawable(context, R.drawable.grey_tv_background));
            }
        }

        @OnClick(R.id.tv_days)
        public void onTvDaysClicked(View view) {

            UtilizationGraph graph = (UtilizationGraph) view.getTag();
            TextView textView = (TextView) view;
            // The listener is told before any repainting; the tag is the graph set at bind, or
            // null for the "all" label.
            dayClickListener.onDaySelected(graph);
            resetDayViews();
            textView.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
            textView.setBackground(ContextCompat.getDrawable(context, R.drawable.tv_background));
            // Stored so that later binds, for example after scrolling, paint this label as
            // selected and the others grey.
            selectedPosition = getAdapterPosition();

        }
    }
}
