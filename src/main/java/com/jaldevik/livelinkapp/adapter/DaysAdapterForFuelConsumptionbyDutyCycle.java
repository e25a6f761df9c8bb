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

/**
 * Horizontal strip of day chips for the duty-cycle fuel chart. Row 0 is a fixed leading entry, and
 * each later row shows one date from items.
 */
public class DaysAdapterForFuelConsumptionbyDutyCycle extends RecyclerView.Adapter<DaysAdapterForFuelConsumptionbyDutyCycle.MyViewHolder> {
    ArrayList<FuelConsumptionbyDutyCycle> items;
    private boolean rtlLayout;
    /**
     * Holds every day view that has been bound, so one click can put all of them back in the
     * unselected style.
     */
    private final Set<TextView> selectedViews = new HashSet<>();
    private final Context context;
    private final VisualizationDataListener selectionListener;
    /**
     * Starts at 0, so the leading entry is highlighted until the user picks a day.
     */
    private int selectedPosition;

    public DaysAdapterForFuelConsumptionbyDutyCycle(Context context, ArrayList<FuelConsumptionbyDutyCycle> items, VisualizationDataListener selectionListener) {
        this.context = context;
        this.selectionListener = selectionListener;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // Adds one row for the leading entry, but only when there is data. For example, 3 items
        // give 4 rows, and an empty list gives no rows at all rather than a lone leading entry.
        if (items.size() > 0)
            return items.size() + 1;
        return 0;
    }


    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        boolean tablet = context.getResources().getBoolean(2131034119);

        // setPaddingRelative takes start, top, end and bottom, so the "left" value lands on the
        // right in right-to-left layouts. When neither branch runs, the padding from the inflated
        // layout is kept.
        if (rtlLayout) {
            int paddingTop = context.getResources().getDimensionPixelSize(2131165692);
            int paddingBottom = context.getResources().getDimensionPixelSize(2131165674);
            int paddingLeft = context.getResources().getDimensionPixelSize(2131165691);
            int paddingRight = context.getResources().getDimensionPixelSize(2131165677);
            holder.days.setPaddingRelative(paddingLeft, paddingTop,
                    paddingRight,
                    paddingBottom
            );
        } else if (tablet) {
            int paddingTop = context.getResources().getDimensionPixelSize(2131165692);
            int paddingBottom = context.getResources().getDimensionPixelSize(2131165674);
            int paddingLeft = context.getResources().getDimensionPixelSize(2131165676);
            int paddingRight = context.getResources().getDimensionPixelSize(2131165675);
            holder.days.setPaddingRelative(paddingLeft, paddingTop,
                    paddingRight,
                    paddingBottom
            );
        }

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        // Sizing keys on the row count including the leading entry, so case 2 means a single date.
        // From 2 to 7 rows each chip gets a fixed width and side margins. From 8 rows on the
        // margins are zero and the width depends on which screen hosts the adapter.
        int itemCount = getItemCount();
        int marginLeft, margingRight, width;
        switch (itemCount) {
            case 2:
                marginLeft = context.getResources().getDimensionPixelSize(2131165790);
                margingRight = context.getResources().getDimensionPixelSize(2131165790);
                width = context.getResources().getDimensionPixelSize(2131165775);
                lp.width = width;
                lp.setMargins(marginLeft, 0, margingRight, 0);
                break;
            case 3:
                marginLeft = context.getResources().getDimensionPixelSize(2131165790);
                margingRight = context.getResources().getDimensionPixelSize(2131165790);
                width = context.getResources().getDimensionPixelSize(2131165773);
                lp.width = width;
                lp.setMargins(marginLeft, 0, margingRight, 0);
                break;
            case 4:
                marginLeft = context.getResources().getDimensionPixelSize(2131165790);
                margingRight = context.getResources().getDimensionPixelSize(2131165790);
                width = context.getResources().getDimensionPixelSize(2131165827);
                lp.width = width;
                lp.setMargins(marginLeft, 0, margingRight, 0);
                break;
            case 5:
                marginLeft = context.getResources().getDimensionPixelSize(2131165790);
                margingRight = context.getResources().getDimensionPixelSize(2131165790);
                width = context.getResources().getDimensionPixelSize(2131165824);
                lp.width = width;
                lp.setMargins(marginLeft, 0, margingRight, 0);
                break;
            case 6:
                marginLeft = context.getResources().getDimensionPixelSize(2131165790);
                margingRight = context.getResources().getDimensionPixelSize(2131165790);
                width = context.getResources().getDimensionPixelSize(2131165818);
                lp.width = width;
                lp.setMargins(marginLeft, 0, margingRight, 0);
                break;
            case 7:
                marginLeft = context.getResources().getDimensionPixelSize(2131165790);
                margingRight = context.getResources().getDimensionPixelSize(2131165790);
                width = context.getResources().getDimensionPixelSize(2131165803);
                lp.width = width;
                lp.setMargins(marginLeft, 0, margingRight, 0);
                break;
            case 8:
                marginLeft = context.getResources().getDimensionPixelSize(2131165771);
                margingRight = context.getResources().getDimensionPixelSize(2131165771);
                if (context instanceof VisualizationFullChartView) {
                    width = context.getResources().getDimensionPixelSize(2131165816);
                    lp.width = width;
                } else if (context instanceof VisualisationReportActivity) {
                    width = context.getResources().getDimensionPixelSize(2131165814);
                    lp.width = width;
                } else {
                    width = context.getResources().getDimensionPixelSize(2131165803);
                    lp.width = width;
                }
                lp.setMargins(0, 0, 0, 0);
                break;
            // With more than 8 rows and a host that is neither screen, the width stays
            // WRAP_CONTENT.
            default:
                marginLeft = context.getResources().getDimensionPixelSize(2131165771);
                margingRight = context.getResources().getDimensionPixelSize(2131165771);
                if (context instanceof VisualizationFullChartView) {
                    width = context.getResources().getDimensionPixelSize(2131165816);
                    lp.width = width;
                } else if (context instanceof VisualisationReportActivity) {
                    width = context.getResources().getDimensionPixelSize(2131165801);
                    lp.width = width;
                }
                lp.setMargins(0, 0, 0, 0);
                break;
        }
        holder.days.setLayoutParams(lp);

        // The view id is the value later passed to the listener: 0 for the leading entry, and n
        // for items.get(n - 1). For example, row 2 shows items.get(1) and gets id 2.
        if (position == 0) {
            holder.days.setText(2131821358);
            holder.days.setTextColor(ContextCompat.getColor(context, 2131099997));
            holder.days.setBackground(ContextCompat.getDrawable(context, 2131231338));
            holder.days.setId(0);
        } else {
            holder.days.setText(ChartStyle.formatDate(items.get(position - 1).getDate()));
            holder.days.setTextColor(ContextCompat.getColor(context, 2131099945));
            holder.days.setBackground(ContextCompat.getDrawable(context, 2131231356));
            holder.days.setTag(items.get(position - 1));
            holder.days.setId(position);
        }

        // default selection.
        if (selectedPosition == position) {
            // The selected row only swaps its background here, so its text color is whatever the
            // branch above set.
            holder.days.setBackground(ContextCompat.getDrawable(context, 2131231338));
        } else {
            holder.days.setBackground(ContextCompat.getDrawable(context, 2131231356));
            holder.days.setTextColor(ContextCompat.getColor(context, 2131099945));
        }

        // dont show divider for last item
        if (position == getItemCount() - 1)
            holder.daysSeparator.setVisibility(View.GONE);
        else
            holder.daysSeparator.setVisibility(View.VISIBLE);

        // The set never drops entries, so resetDayStyles also reaches views that were bound
        // earlier.
        selectedViews.add(holder.days);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(2131493180, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is never rebound to a different
        // position.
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
         * Puts every bound day view back in the unselected style before the clicked one is
         * highlighted.
         */
        private void resetDayStyles() {
            for (TextView view : selectedViews) {
                view.setTextColor(ContextCompat.getColor(context, 2131099945));
                view.setBackground(ContextCompat.getDrawable(context, 2131231356));
            }
        }

        @OnClick(R.id.days)
        public void onClick(View view) {
            TextView selectedText = (TextView) view;
            // The listener gets the whole item list and the view id (0 for the leading entry, n
            // for items.get(n - 1)), not the adapter position. It runs before the styles change.
            selectionListener.onFuelDutyCycleUpdated(items, view.getId());

            resetDayStyles();

            selectedText.setTextColor(ContextCompat.getColor(context, 2131099997));
            selectedText.setBackground(ContextCompat.getDrawable(context, 2131231338));
            // Stored so later binds keep the highlight. If the holder is no longer laid out, this
            // is NO_POSITION and no row matches.
            selectedPosition = getAdapterPosition();
        }
    }

}
