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

import com.jaldevik.livelinkapp.modelV2.visualization_report.ExcavatorFuelConsumption;
import com.jaldevik.livelinkapp.screens.VisualisationReportActivity;
import com.jaldevik.livelinkapp.screens.VisualizationFullChartView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import listeners.VisualizationDataListener;

/**
 * Shows a leading item followed by one item per fuel-consumption entry, keeps one item
 * highlighted, and reports taps to the listener.
 */
public  class DaysAdapterForFuelConsumption extends RecyclerView.Adapter<DaysAdapterForFuelConsumption.MyViewHolder> {
    ArrayList<ExcavatorFuelConsumption> fuelConsumptions;

    private final Context context;
    private final VisualizationDataListener listener;
    private final Set<TextView> dayViews = new HashSet<>();
    private int selectedPosition;
    int lastPosition;
    private boolean isTablet;

    public DaysAdapterForFuelConsumption(Context context, ArrayList<ExcavatorFuelConsumption> fuelConsumptions, VisualizationDataListener listener) {
        this.context = context;
        this.listener = listener;
        this.lastPosition = lastPosition;
        this.fuelConsumptions=fuelConsumptions;
    }

    @Override
    public int getItemCount() {
        // One leading item comes before the dated entries.
        if(fuelConsumptions.size()>0){
            // For example, three entries give four items, and positions 1 to 3 show entries 0 to
            // 2. An empty list gives no items at all, not a lone leading item.
            return fuelConsumptions.size()+1;
        }else{
            return 0;
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(2131493180,viewGroup,false);
        return new MyViewHolder( view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        boolean isSmallTablet = context.getResources().getBoolean(2131034119);

        // Tablet padding takes priority over small-tablet padding. On other devices the padding
        // from the inflated layout is kept.
        if (isTablet) {
            int verticalPadding = context.getResources().getDimensionPixelSize(2131165692);
            int paddingBottom = context.getResources().getDimensionPixelSize(2131165674);
            int paddingStart = context.getResources().getDimensionPixelSize(2131165691);
            int paddingEnd = context.getResources().getDimensionPixelSize(2131165677);
            holder.days.setPaddingRelative(paddingStart, verticalPadding, paddingEnd, paddingBottom);

        } else if(isSmallTablet) {
            int verticalPadding = context.getResources().getDimensionPixelSize(2131165692);
            int paddingBottom = context.getResources().getDimensionPixelSize(2131165674);

            int paddingStart = context.getResources().getDimensionPixelSize(2131165676);
            int paddingEnd = context.getResources().getDimensionPixelSize(2131165675);
             holder.days.setPaddingRelative(paddingStart, verticalPadding, paddingEnd, paddingBottom);


        }
        // A new LayoutParams on each bind stops a width or margin from one item count carrying
        // over to a rebound view.
        LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        // Width depends on the total item count, including the leading item. Up to 8 items keep
        // start and end margins, and 9 or more drop them. The count is at least 2 here, so default
        // covers 9 or more items. In that case, outside the two chart screens, the width stays
        // WRAP_CONTENT.
        switch (getItemCount()){
            case 2:
                int startMargins = context.getResources().getDimensionPixelSize(2131165790);
                int  endMargins = context.getResources().getDimensionPixelSize(2131165790);
                llp.width =context.getResources().getDimensionPixelSize(2131165775);
                llp.setMargins(startMargins, 0, endMargins, 0);
                break;
            case 3:
                startMargins = context.getResources().getDimensionPixelSize(2131165790);
                endMargins = context.getResources().getDimensionPixelSize(2131165790);
                llp.width =context.getResources().getDimensionPixelSize(2131165773);
                llp.setMargins(startMargins, 0, endMargins, 0);
                break;
            case 4:
                startMargins = context.getResources().getDimensionPixelSize(2131165790);
                endMargins = context.getResources().getDimensionPixelSize(2131165790);
                llp.width =context.getResources().getDimensionPixelSize(2131165827);
                llp.setMargins(startMargins, 0, endMargins, 0);
                break;
            case 5:
                startMargins = context.getResources().getDimensionPixelSize(2131165790);
                endMargins = context.getResources().getDimensionPixelSize(2131165790);
                llp.width =context.getResources().getDimensionPixelSize(2131165824);
                llp.setMargins(startMargins, 0, endMargins, 0);
                break;
            case 6:
                startMargins = context.getResources().getDimensionPixelSize(2131165790);
                endMargins = context.getResources().getDimensionPixelSize(2131165790);
                llp.width =context.getResources().getDimensionPixelSize(2131165818);
                llp.setMargins(startMargins, 0, endMargins, 0);
                break;
            case 7:
                startMargins = context.getResources().getDimensionPixelSize(2131165790);
                endMargins = context.getResources().getDimensionPixelSize(2131165790);
                llp.width =context.getResources().getDimensionPixelSize(2131165803);
                llp.setMargins(startMargins, 0, endMargins, 0);
                break;
            case 8:
                startMargins = context.getResources().getDimensionPixelSize(2131165771);
                endMargins = context.getResources().getDimensionPixelSize(2131165771);
                // From 8 items on, the width also depends on which screen hosts the list.
                if(context instanceof VisualizationFullChartView){
                    llp.width = context.getResources().getDimensionPixelSize(2131165816);
                }else if(context instanceof VisualisationReportActivity){
                    llp.width = context.getResources().getDimensionPixelSize(2131165814);
                }else{
                    llp.width =context.getResources().getDimensionPixelSize(2131165803);
                }
                llp.setMargins(startMargins, 0, endMargins, 0);
                break;
            default:
                startMargins = context.getResources().getDimensionPixelSize(2131165771);
                endMargins = context.getResources().getDimensionPixelSize(2131165771);
                if(context instanceof VisualizationFullChartView){
                    llp.width = context.getResources().getDimensionPixelSize(2131165816);
                }else if(context instanceof VisualisationReportActivity){
                    llp.width = context.getResources().getDimensionPixelSize(2131165801);
                }
                llp.setMargins(0, 0, 0, 0);
                break;

        }

        holder.days.setLayoutParams(llp);

        // The view id carries the position. onClick passes it to the listener, so 0 means the
        // leading item and k means entry k-1.
        if (position == 0) {
            holder.days.setText(2131821358);
            holder.days.setTextColor(ContextCompat.getColor(context, 2131099997));
            holder.days.setBackground(ContextCompat.getDrawable(context, 2131231338));
            holder.days.setId(0);
        } else {
            holder.days.setText(ChartStyle.formatDate(fuelConsumptions.get(position-1).getDate()));
            holder.days.setTextColor(ContextCompat.getColor(context, 2131099945));
            holder.days.setBackground(ContextCompat.getDrawable(context, 2131231356));
            holder.days.setTag(fuelConsumptions.get(position-1));
            holder.days.setId(position);
        }


        // This runs after the block above, so the selection decides the final background.
        // selectedPosition starts at 0, so the leading item is highlighted until a tap moves it.
        if (selectedPosition == position) {
            holder.days.setBackground(ContextCompat.getDrawable(context, 2131231338));
        }else {
            holder.days.setBackground(ContextCompat.getDrawable(context, 2131231356));
            holder.days.setTextColor(ContextCompat.getColor(context, 2131099945));
        }

        // The last item has no separator after it.
        if (position == getItemCount() - 1) {
            holder.daysSeparator.setVisibility(View.GONE);
        } else {
            holder.daysSeparator.setVisibility(View.VISIBLE);
        }

        // Remembers every bound day view so a tap can clear the highlight on all of them. A view
        // bound twice is stored once.
        dayViews.add(holder.days);
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is never reused for another position.
        // Ids, tags and styles therefore cannot move between items.
        return position;
    }

    /**
     * View holder to represent a day and use day separators accordingly.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        /**
         * Initializes a new instance of {@link MyViewHolder}
         *
         * @param view
         */
        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Clears the color of all day views
         */
        private void resetDayViews() {
            // Resets every view the adapter has bound, not only this holder's view.
            for (TextView dayView : dayViews) {
                dayView.setTextColor(ContextCompat.getColor(context, 2131099945));
                dayView.setBackground(ContextCompat.getDrawable(context, 2131231356));
            }
        }

        @BindView(2131298041)
        View daysSeparator;

        @BindView(2131298040)
        TextView days;


        @OnClick({2131298040})
        public void onClick(View view) {
            TextView view1 = (TextView) view;
            listener.onExcavatorFuelUpdated(fuelConsumptions,view.getId());
                resetDayViews();
            view1.setTextColor(ContextCompat.getColor(context, 2131099997));
            view1.setBackground(ContextCompat.getDrawable(context, 2131231338));
            selectedPosition = getAdapterPosition();

        }
    }
}
