/*
 * Supplies a row of tappable labels for a breakfast utilization chart: position 0 is a total
 * label, and each later position shows the date of the model at position minus one. Tapping a day
 * label builds a UtilizationGraph from the tagged model's date and its working, idle and off
 * hours, passes it to the DayClickListener, repaints every label seen so far to the default
 * colours and then highlights the tapped one. selectedPosition and the dayViews set are shared
 * between binding and click handling, so the highlight is restored when a row is rebound.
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
import com.jaldevik.livelinkapp.model.BreakfastUtilizationModel;
import com.jaldevik.livelinkapp.modelV2.UtilizationGraph;
import com.jaldevik.livelinkapp.screens.ChartViewActivity;
import com.jaldevik.livelinkapp.screens.UtilizationHoursDetails;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import listeners.DayClickListener;

public class BreakfastPieChartDaysAdapter extends RecyclerView.Adapter<BreakfastPieChartDaysAdapter.MyViewHolder> {


    private final Context context;
    private final ArrayList<BreakfastUtilizationModel> items=new ArrayList<>();
    /**
     * Every label bound so far, collected in onBindViewHolder so that a click can reset all of
     * them before highlighting one; being a set, rebinding the same view adds no duplicate.
     */
    private final Set<TextView> dayViews=new HashSet<>();
    /**
     * True only when the context is one of the two detail screens; it picks the padding branch in
     * onBindViewHolder ahead of the tablet check.
     */
    private  boolean isDetailScreen;
    private final DayClickListener listener;
    BreakfastUtilizationModel utilization;


    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.days)
       TextView days;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Paints every collected label black on transparent; onClick calls this before
         * highlighting the tapped label, so only one label stays highlighted.
         */
        private void resetDayViewColors(){
                for( TextView daysView:dayViews){
                    daysView.setTextColor(ContextCompat.getColor(context, R.color.eerie_black));
                    daysView.setBackgroundColor(ContextCompat.getColor(context,android.R.color.transparent));
                }
        }

        @OnClick(R.id.days)
        public void onClick(View view) {
            // The "total" label has no tag and passes null; a day label passes its model's hours.
            BreakfastUtilizationModel day=(BreakfastUtilizationModel) view.getTag();
            UtilizationGraph utilization=null;
            if(day!=null){
                // Only the date and the three hour values are copied; nothing else from the model
                // reaches the listener.
                utilization=new UtilizationGraph();
                utilization.setDate(day.getDate());
                utilization.setWorking(day.getWorking());
                utilization.setIdle(day.getIdle());
                utilization.setOff(day.getOff());
            }
           TextView selectedView=(TextView)view;
            listener.onDaySelected(utilization);
           // Runs after the listener call and before the new highlight, so the tapped label's
           // white-on-primary colours are not overwritten by the reset.
           resetDayViewColors();

            selectedView.setTextColor(ContextCompat.getColor(context,R.color.white_color));
            selectedView.setBackgroundColor(ContextCompat.getColor(context,R.color.colorPrimary));
            // Recorded so onBindViewHolder puts the primary background back on this position when
            // the row is rebound.
            selectedPosition=getAdapterPosition();
        }
   }

    /**
     * Holds exactly one model, so getItemCount returns 2: the total label at position 0 and that
     * model's date at position 1.
     */
    public BreakfastPieChartDaysAdapter(Context context, BreakfastUtilizationModel utilization, DayClickListener listener) {
        this.utilization=utilization;
        items.add(utilization);
        this.context = context;
        this.listener = listener;
        if(context instanceof UtilizationHoursDetails || context instanceof ChartViewActivity){
            this.isDetailScreen=true;
    }
    }
        /**
         * Starts at 0, so the total label is highlighted until a day is tapped.
         */
        private int selectedPosition;
    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView never reuses one position's holder
        // for another position.
        return position;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.driving_day_layout, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Padding is left as inflated unless this is a detail screen or a tablet; on a tablet
        // detail screen the detail branch wins.
        int top=0,bottom=0,start=0,end=0;
        boolean isTablet = context.getResources().getBoolean(R.bool.isTablet);
        if(isDetailScreen){
            top=context.getResources().getDimensionPixelSize(R.dimen.detail_screen_padding);
            bottom=context.getResources().getDimensionPixelSize(R.dimen.breakfast_chart_end_padding);
            start=context.getResources().getDimensionPixelSize(R.dimen.breakfast_chart_start_padding_tablet);
            end=context.getResources().getDimensionPixelSize(R.dimen.breakfast_chart_end_padding_details_tablet);
            holder.days.setPaddingRelative(start,top,end,bottom);
        }else if(isTablet) {
            top=context.getResources().getDimensionPixelSize(R.dimen.detail_screen_padding);
            bottom=context.getResources().getDimensionPixelSize(R.dimen.breakfast_chart_end_padding);
            start=context.getResources().getDimensionPixelSize(R.dimen.dashboard_start_padding_tablet);
            end=context.getResources().getDimensionPixelSize(R.dimen.dashboard_end_padding_tablet);
            holder.days.setPaddingRelative(start,top,end,bottom);
        }
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Margins depend on how many labels share the row; with one model the count is 2, so the
        // two-label margins apply, and counts outside 2 to 7 keep zero margins.
        switch(getItemCount()){

            case 2:
                param.setMargins( context.getResources().getDimensionPixelSize(R.dimen.breakfast_chart_margin_lefttwo), 0, context.getResources().getDimensionPixelSize(R.dimen.breakfast_chart_margin_righttwo), 0);
            break;
            case 3:
                param.setMargins( context.getResources().getDimensionPixelSize(R.dimen.breakfast_chart_margin_lefttthree), 0, context.getResources().getDimensionPixelSize(R.dimen.breakfast_chart_margin_rightthree), 0);
               break;
            case 4:
                param.setMargins( context.getResources().getDimensionPixelSize(R.dimen.breakfast_chart_margin_leftfour), 0, context.getResources().getDimensionPixelSize(R.dimen.breakfast_chart_margin_rightfour), 0);
               break;
            case 5:
                param.setMargins( context.getResources().getDimensionPixelSize(R.dimen.breakfast_chart_margin_leftfive), 0, context.getResources().getDimensionPixelSize(R.dimen.breakfast_chart_margin_rightfive), 0);
               break;
            case 6:
                param.setMargins( context.getResources().getDimensionPixelSize(R.dimen.breakfast_chart_margin_leftsix), 0, context.getResources().getDimensionPixelSize(R.dimen.breakfast_chart_margin_rightsix), 0);
               break;
            case 7:
                param.setMargins( context.getResources().getDimensionPixelSize(R.dimen.breakfast_chart_margin_leftseven), 0, context.getResources().getDimensionPixelSize(R.dimen.breakfast_chart_margin_rightseven), 0);
               break;
            default:
            break;


        }
        holder.days.setLayoutParams(param);

       // Position 0 gets no tag, so onClick reads null from it and passes null to the listener.
       if(position==0){
            holder.days.setText(R.string.total);

        }else {
        // Example: position 1 shows and tags items.get(0), the only model.
        holder.days.setText(ChartStyle.formatDate(items.get(position - 1).getDate()));
          holder.days.setTextColor(ContextCompat.getColor(context,R.color.eerie_black));
           holder.days.setTag(items.get(position-1));
        }

        // The selected label only gets the primary background here; its text colour is whatever
        // was set above.
        if (selectedPosition == position) {
            holder.days.setBackgroundColor(ContextCompat.getColor(context,R.color.colorPrimary));
        } else {
            holder.days.setBackground(ContextCompat.getDrawable(context,R.drawable.boxborder));
            holder.days.setTextColor(ContextCompat.getColor(context, R.color.eerie_black));

        }
           // Added after every bind so a later click can reset this label too.
           dayViews.add( holder.days);


    }

    @Override
    public int getItemCount() {

        // one extra entry for the leading "total" label
        return items.size()>0?items.size()+1:0;

    }

}
