/*
 * Shows a row of day buttons for excavation mode data: a leading total button, then one button per
 * list entry labelled with that entry's formatted date. Every bound button is recorded in dayViews
 * and sized from the total item count, so all buttons in a row share one width. Tapping a button
 * passes the whole list and the button's id to the VisualizationDataListener. It then moves the
 * highlight to that button and stores its position in selectedPosition, so later binds repaint the
 * same choice.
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
import com.jaldevik.livelinkapp.modelV2.visualization_report.ExcavationModesList;
import com.jaldevik.livelinkapp.screens.VisualisationReportActivity;
import com.jaldevik.livelinkapp.screens.VisualizationFullChartView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import listeners.VisualizationDataListener;

public  class DaysAdapterForExcavationModes extends RecyclerView.Adapter<DaysAdapterForExcavationModes.MyViewHolder> {
    /**
     * Entry n of this list is shown at adapter position n + 1; position 0 is the total button.
     */
    ArrayList<ExcavationModesList> excavationModes;

    private final Context context;
    private final VisualizationDataListener listener;
    /**
     * Holds every days TextView bound so far. Because it is a set, rebinding the same holder adds
     * no duplicate, and resetDayViews walks it to clear the old highlight.
     */
    private final Set<TextView> dayViews = new HashSet<>();
    private boolean isTablet;
    /**
     * Adapter position of the highlighted button; it starts at 0, so the total button is
     * highlighted until a tap changes it.
     */
    private int selectedPosition;
    public DaysAdapterForExcavationModes(Context context, ArrayList<ExcavationModesList> excavationModes,VisualizationDataListener listener) {
        this.context = context;
        this.listener = listener;
        this.excavationModes = excavationModes;
    }
    @Override
    public int getItemCount() {
        // One leading item comes before the dated entries.
        if (excavationModes.size() > 0) {
            return excavationModes.size()+1;
        } else {
            return 0;
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_days_item, viewGroup, false);

        return new MyViewHolder( view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        // Padding is replaced only when isTablet or the isTablet boolean resource is true;
        // otherwise the layout's own padding stays.
        boolean isSmallTablet = context.getResources().getBoolean(R.bool.isTablet);

        if (isTablet) {
            int verticalPadding = context.getResources().getDimensionPixelSize(R.dimen.day_padding_vertical);
            int paddingBottom = context.getResources().getDimensionPixelSize(R.dimen.day_padding_bottom);
            int paddingStart = context.getResources().getDimensionPixelSize(R.dimen.day_padding_start_tablet);
            int paddingEnd = context.getResources().getDimensionPixelSize(R.dimen.day_padding_end_tablet);
            holder.days.setPaddingRelative(paddingStart, verticalPadding, paddingEnd, paddingBottom);


        } else if(isSmallTablet) {
            int verticalPadding = context.getResources().getDimensionPixelSize(R.dimen.day_padding_vertical);
            int paddingBottom = context.getResources().getDimensionPixelSize(R.dimen.day_padding_bottom);
            int paddingStart = context.getResources().getDimensionPixelSize(R.dimen.day_padding_start_small_tablet);
            int paddingEnd = context.getResources().getDimensionPixelSize(R.dimen.day_padding_end_small_tablet);
        holder.days.setPaddingRelative(paddingStart, verticalPadding, paddingEnd, paddingBottom);
    }

    // Width and margins depend on getItemCount, not on position, so every button in the row gets
    // the same size. The count is 0 or at least 2, so case 2 means one dated entry plus the total
    // button; for example, 3 entries give a count of 4 and the day_width_4_items width.
    LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        switch (getItemCount()) {
            case 2:
                int startMargins = context.getResources().getDimensionPixelSize(R.dimen.day_margin_few);
                int endMargins = context.getResources().getDimensionPixelSize(R.dimen.day_margin_few);
                llp.width = context.getResources().getDimensionPixelSize(R.dimen.day_width_2_items);
                llp.setMargins(startMargins, 0, endMargins, 0);
                break;

            case 3:
                startMargins = context.getResources().getDimensionPixelSize(R.dimen.day_margin_few);
                endMargins = context.getResources().getDimensionPixelSize(R.dimen.day_margin_few);
                llp.width = context.getResources().getDimensionPixelSize(R.dimen.day_width_3_items);
                llp.setMargins(startMargins, 0, endMargins, 0);
                break;

            case 4:
                startMargins = context.getResources().getDimensionPixelSize(R.dimen.day_margin_few);
                endMargins = context.getResources().getDimensionPixelSize(R.dimen.day_margin_few);
                llp.width = context.getResources().getDimensionPixelSize(R.dimen.day_width_4_items);
                llp.setMargins(startMargins, 0, endMargins, 0);
                break;

            case 5:
                startMargins = context.getResources().getDimensionPixelSize(R.dimen.day_margin_few);
                endMargins = context.getResources().getDimensionPixelSize(R.dimen.day_margin_few);
                llp.width = context.getResources().getDimensionPixelSize(R.dimen.day_width_5_items);
                llp.setMargins(startMargins, 0, endMargins, 0);
                break;

            case 6:
                startMargins = context.getResources().getDimensionPixelSize(R.dimen.day_margin_few);
                endMargins = context.getResources().getDimensionPixelSize(R.dimen.day_margin_few);
                llp.width = context.getResources().getDimensionPixelSize(R.dimen.day_width_6_items);
                llp.setMargins(startMargins, 0, endMargins, 0);
                break;

            // From seven items up the buttons get no side margins.
            case 7:
                int marginSponsors = context.getResources().getDimensionPixelSize(R.dimen.day_margin_few);
                marginSponsors = context.getResources().getDimensionPixelSize(R.dimen.day_margin_few);
                llp.width = context.getResources().getDimensionPixelSize(R.dimen.day_width_7_items);
                llp.setMargins(0, 0, 0, 0);
                break;

            case 8:
                marginSponsors = context.getResources().getDimensionPixelSize(R.dimen.day_margin_many);
                marginSponsors = context.getResources().getDimensionPixelSize(R.dimen.day_margin_many);
                // With eight items the width depends on which screen hosts the adapter, falling
                // back to the seven-item width for any other context.
                if(context instanceof VisualizationFullChartView){
                    llp.width = context.getResources().getDimensionPixelSize(R.dimen.day_width_full_chart);
                }else if(context instanceof VisualisationReportActivity){
                    llp.width = context.getResources().getDimensionPixelSize(R.dimen.day_width_report_8_items);
                }else{
                    llp.width = context.getResources().getDimensionPixelSize(R.dimen.day_width_7_items);
                }
                llp.setMargins(0, 0, 0, 0);
                break;

            // With nine or more items the width is set only for the two known screens; in any
            // other context it stays WRAP_CONTENT.
            default:
                int marginSponsors1 = context.getResources().getDimensionPixelSize(R.dimen.day_margin_many);
                marginSponsors1 = context.getResources().getDimensionPixelSize(R.dimen.day_margin_many);
                if(context instanceof VisualizationFullChartView){
                    llp.width = context.getResources().getDimensionPixelSize(R.dimen.day_width_full_chart);
                }else if(context instanceof VisualisationReportActivity){
                    llp.width = context.getResources().getDimensionPixelSize(R.dimen.day_width_report_many);
                }
                llp.setMargins(0, 0, 0, 0);
                break;
        }
        holder.days.setLayoutParams(llp);

        // Position 0 gets id 0 and no tag; position n gets id n and the entry at index n - 1 as
        // its tag. onClick passes this id to the listener, so the id tells which day was picked.
        if (position == 0) {
            holder.days.setText(R.string.day_total);
                holder.days.setTextColor(ContextCompat.getColor(context, R.color.day_leading_text));
            holder.days.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_day_leading));
            holder.days.setId(0);
        } else {
            holder.days.setText(ChartStyle.formatDate(excavationModes.get(position-1).getDate()));
            holder.days.setTextColor(ContextCompat.getColor(context, R.color.day_text));
            holder.days.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_day));
            holder.days.setTag(excavationModes.get(position-1));
            holder.days.setId(position);
        }


        // Applied after the block above, so it overrides that background: the selected button gets
        // the leading background, and every other button is reset to the plain background and text
        // color.
        if (selectedPosition == position) {
            holder.days.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_day_leading));
        }else {
            holder.days.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_day));
            holder.days.setTextColor(ContextCompat.getColor(context, R.color.day_text));
        }

        // The last button has no separator after it.
        if (position == getItemCount() - 1) {
            holder.daysSeparator.setVisibility(View.GONE);
        } else {
            holder.daysSeparator.setVisibility(View.VISIBLE);
        }

        // Recorded here so a later tap on any row can clear this button's highlight.
        dayViews.add(holder.days);

    }

    @Override
    public int getItemViewType(int position) {
        // Each position becomes its own view type, so RecyclerView reuses a holder only for the
        // same position.
        return position;
    }

    /**
     * View holder to represent a day and use day separators accordingly.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        /**
         * Initializes a new instance of {@link DaysAdapterForExcavationModes.MyViewHolder}
         *
         * @param view
         */
        public MyViewHolder(View view) {
            super(view);
            // Fills days and daysSeparator and hooks the days click to onClick through the
            // ViewBinding class for this holder.
            ButterKnife.bind(this, view);
        }

        /**
         * Clears the color of all day views
         */
        private void resetDayViews() {
            // Goes over every button bound so far, not only the one that was highlighted.
            for (TextView dayView : dayViews) {
                dayView.setTextColor(ContextCompat.getColor(context, R.color.day_text));
                dayView.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_day));
            }
        }

        @BindView(R.id.daysSeparator)
        View daysSeparator;

        @BindView(R.id.days)
        TextView days;


        @OnClick ( {R.id.days})
        public void onClick(View view) {
            TextView view1 = (TextView) view;
            // Sends the whole list and the button id: 0 for the total button, n for the entry at
            // index n - 1.
            listener.onExcavationModesUpdated(excavationModes,view.getId());
            // The reset runs before the clicked button is restyled; in the other order it would
            // undo the new highlight.
            resetDayViews();
            view1.setTextColor(ContextCompat.getColor(context, R.color.day_leading_text));
            view1.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_day_leading));
            // Stored so onBindViewHolder keeps the highlight on this position when rows are bound
            // again.
            selectedPosition = getAdapterPosition();
        }
    }

}
