/*
 * Shows a row of day chips for fuel consumption charts: position 0 is a total chip and each later
 * position shows the date of one consumption entry. Chip padding and width are chosen in
 * onBindViewHolder from the device type, the number of chips and the kind of screen the context
 * is. Clicking a chip passes the whole list and the chip's position to the listener, restyles
 * every chip seen so far back to the normal look, highlights the clicked one and stores its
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
import com.jaldevik.livelinkapp.modelV2.visualization_report.WlsFuelConsumption;
import com.jaldevik.livelinkapp.screens.VisualisationReportActivity;
import com.jaldevik.livelinkapp.screens.VisualizationFullChartView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import listeners.VisualizationDataListener;

public class DaysAdapterForAverageFuelConsumption
    extends RecyclerView.Adapter<DaysAdapterForAverageFuelConsumption.MyViewHolder> {
  /**
   * Every chip TextView bound so far, so a click can reset all visible chips; the set grows with
   * each new holder and keeps views already bound.
   */
  private final Set<TextView> dayViews = new HashSet<>();
  /**
   * Entries shown after the total chip; chip at position p shows entry p - 1.
   */
  ArrayList<WlsFuelConsumption> fuelConsumptions;
  /**
   * Starts at 0, so the total chip is highlighted until a chip is clicked.
   */
  private int selectedPosition;
  private boolean useCompactPadding;
  private VisualizationDataListener listener;
  private Context context;
  int itemOffset;


  public DaysAdapterForAverageFuelConsumption(Context context,ArrayList<WlsFuelConsumption> for12DayList,VisualizationDataListener listener) {
    this.context = context;
    this.listener = listener;
    this.itemOffset = itemOffset;
    this.fuelConsumptions = for12DayList;
  }

  /**
   * One extra item for the leading total chip, for example 12 entries give 13 chips; an empty list
   * gives no chips at all, not even the total.
   */
  @Override public int getItemCount()
  {
    if(fuelConsumptions.size()>0){
      return fuelConsumptions.size()+1;
    }

     return 0;



  }

  public class MyViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.days)
    TextView days;
    @BindView(R.id.days_separator)
    View daysSeparator;

    public MyViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this,itemView);
    }

    /**
     * Puts every chip in dayViews back to the unselected text color and background.
     */
    private void resetDayStyles() {
      for (TextView dayView : dayViews) {
        dayView.setTextColor(ContextCompat.getColor(context, R.color.day_text));
        dayView.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_day));
      }
    }

    /**
     * Handles a tap on a chip; the order matters because the reset would otherwise undo the new
     * highlight.
     */
    @OnClick(R.id.days)
    public void onClick(View view) {
      TextView current = (TextView) view;
      // The view id was set to the chip's position in onBindViewHolder, so the listener receives
      // that position, with 0 meaning the total chip.
      listener
              .onWlsFuelUpdated(fuelConsumptions, view.getId());
      // reset the styles of the previously selected view

      resetDayStyles();

      // set the styles of the currently selected view
      current.setTextColor(ContextCompat.getColor(context, R.color.day_leading_text));
      current.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_day_leading));

      // update the selectedPosition
      selectedPosition = getAdapterPosition();
    }
  }

  /**
   * Sets padding, size and margins first, then text and base colors, then applies the selection
   * highlight and finally the separator visibility.
   */
  @Override public void onBindViewHolder(MyViewHolder holder, int position) {
    boolean isTablet = context.getResources().getBoolean(R.bool.isTablet);
    // Compact padding takes precedence over the tablet padding; when neither applies, the padding
    // from the layout file stays.
    if (useCompactPadding) {
      int paddingTopSpace = context.getResources().getDimensionPixelSize(R.dimen.day_padding_vertical);
      int paddingBottomSpace = context.getResources().getDimensionPixelSize(R.dimen.day_padding_bottom);
      int paddingLeftSpace = context.getResources().getDimensionPixelSize(R.dimen.day_padding_start_tablet);
      int paddingRightSpace = context.getResources().getDimensionPixelSize(R.dimen.day_padding_end_tablet);
      holder.days.setPaddingRelative(paddingLeftSpace, paddingTopSpace, paddingRightSpace,
          paddingBottomSpace);
    } else if(isTablet) {
      int paddingTopSpace = context.getResources().getDimensionPixelSize(R.dimen.day_padding_vertical);
      int paddingBottomSpace = context.getResources().getDimensionPixelSize(R.dimen.day_padding_bottom);
      int paddingLeftSpace = context.getResources().getDimensionPixelSize(R.dimen.day_padding_start_small_tablet);
      int paddingRightSpace = context.getResources().getDimensionPixelSize(R.dimen.day_padding_end_small_tablet);
      holder.days.setPaddingRelative(paddingLeftSpace, paddingTopSpace, paddingRightSpace,
              paddingBottomSpace);
    }
    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    // Width depends on the total chip count including the total chip, for example 4 entries give 5
    // chips and use the five-item width with the small side margins.
    switch(getItemCount())
    {
      case 2:
        int start = context.getResources().getDimensionPixelSize(R.dimen.day_margin_few);
        int end = context.getResources().getDimensionPixelSize(R.dimen.day_margin_few);
        layoutParams.width=context.getResources().getDimensionPixelSize(R.dimen.day_width_2_items);
        layoutParams.setMargins(start,0,end,0);
        break;
      case 3:
        start = context.getResources().getDimensionPixelSize(R.dimen.day_margin_few);
        end = context.getResources().getDimensionPixelSize(R.dimen.day_margin_few);
        layoutParams.width=context.getResources().getDimensionPixelSize(R.dimen.day_width_3_items);
        layoutParams.setMargins(start,0,end,0);
        break;
      case 4:
        start = context.getResources().getDimensionPixelSize(R.dimen.day_margin_few);
        end = context.getResources().getDimensionPixelSize(R.dimen.day_margin_few);
        layoutParams.width=context.getResources().getDimensionPixelSize(R.dimen.day_width_4_items);
        layoutParams.setMargins(start,0,end,0);
        break;
      case 5:
        start = context.getResources().getDimensionPixelSize(R.dimen.day_margin_few);
        end = context.getResources().getDimensionPixelSize(R.dimen.day_margin_few);
        layoutParams.width=context.getResources().getDimensionPixelSize(R.dimen.day_width_5_items);
        layoutParams.setMargins(start,0,end,0);
        break;
      case 6:
        start = context.getResources().getDimensionPixelSize(R.dimen.day_margin_few);
        end = context.getResources().getDimensionPixelSize(R.dimen.day_margin_few);
        layoutParams.width=context.getResources().getDimensionPixelSize(R.dimen.day_width_7_items);
        layoutParams.setMargins(start,0,end,0);
        break;
      // From seven chips up the side margins are zero.
      case 7:
        int topPadding = context.getResources().getDimensionPixelSize(R.dimen.day_margin_few);
        int bottomPadding = context.getResources().getDimensionPixelSize(R.dimen.day_margin_few);

        layoutParams.width=context.getResources().getDimensionPixelSize(R.dimen.day_width_7_items);
        layoutParams.setMargins(0,0,0,0);
        break;
      // With eight chips the width depends on which screen hosts the adapter, with a fallback
      // width for any other context.
      case 8:
        topPadding = context.getResources().getDimensionPixelSize(R.dimen.day_margin_many);
        bottomPadding = context.getResources().getDimensionPixelSize(R.dimen.day_margin_many);


        if(context instanceof VisualizationFullChartView){
          layoutParams.width=context.getResources().getDimensionPixelSize(R.dimen.day_width_full_chart);
        }else if(context instanceof VisualisationReportActivity)
        {
          layoutParams.width=context.getResources().getDimensionPixelSize(R.dimen.day_width_report_8_items);
        }
        else {
          layoutParams.width=context.getResources().getDimensionPixelSize(R.dimen.day_width_7_items);
        }

        layoutParams.setMargins(0,0,0,0);
        break;
      // Reached for nine or more chips, and also for counts 0 and 1; when the context is neither
      // of the two checked screens, the width stays WRAP_CONTENT.
      default:
        topPadding = context.getResources().getDimensionPixelSize(R.dimen.day_margin_many);
        bottomPadding = context.getResources().getDimensionPixelSize(R.dimen.day_margin_many);


        if(context instanceof VisualizationFullChartView){
          layoutParams.width=context.getResources().getDimensionPixelSize(R.dimen.day_width_full_chart);
        }else if(context instanceof VisualisationReportActivity)
        {
          layoutParams.width=context.getResources().getDimensionPixelSize(R.dimen.day_width_7_items);
        }

        layoutParams.setMargins(0,0,0,0);
        break;
    }
    // The layout params are replaced on every bind, so widths and margins from an earlier bind do
    // not carry over.
    holder.days.setLayoutParams(layoutParams);

    // Position 0 is the total chip and is always styled as the leading chip here before the
    // selection check.
    if(position==0){
      holder.days.setText(R.string.day_total);
      holder.days.setTextColor(androidx.core.content.ContextCompat.getColor(context,R.color.day_leading_text));
      holder.days.setBackground(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.bg_day_leading));
      // The id is replaced with the position so onClick can read it back from the view.
      holder.days.setId(position);
    }else {
      // Subtracting one skips the total chip; the tag carries the matching entry.
      holder.days.setText(charts.ChartStyle.formatDate(fuelConsumptions.get(position - 1).getDate()));
      holder.days.setTextColor(androidx.core.content.ContextCompat.getColor(context,R.color.day_text));
      holder.days.setBackground(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.bg_day));
      holder.days.setTag(fuelConsumptions.get(position - 1));
      holder.days.setId(position);
    }

    // The selection check comes last and overrides the base styling, so the stored selection wins
    // over the position 0 default.
    if (selectedPosition == position) {
      holder.days.setBackground(
          androidx.core.content.ContextCompat.getDrawable(context, R.drawable.bg_day_leading));
    } else {
      holder.days.setBackground(
          androidx.core.content.ContextCompat.getDrawable(context, R.drawable.bg_day));
      holder.days.setTextColor(androidx.core.content.ContextCompat.getColor(context,R.color.day_text));
    }
    // The last chip has no separator; every other chip shows one, since a holder may have had it
    // hidden before.
    if(position==getItemCount()-1){
      holder.daysSeparator.setVisibility(View.GONE);
    }else {
      holder.daysSeparator.setVisibility(View.VISIBLE);
    }
    // Recorded so a later click can reset this chip's style.
    dayViews.add(holder.days);
  }

  @Override public DaysAdapterForAverageFuelConsumption.MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
    View itemView = LayoutInflater.from(viewGroup.getContext())
        .inflate(R.layout.view_days_item, viewGroup, false);
    return new DaysAdapterForAverageFuelConsumption.MyViewHolder(itemView);
  }

  /**
   * A distinct view type per position keeps each holder tied to a single position.
   */
  @Override public int getItemViewType(int position) {
    return position;
  }
}
