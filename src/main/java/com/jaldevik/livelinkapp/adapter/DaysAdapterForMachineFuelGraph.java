/*
 * Supplies the row of selectable day chips shown with a fuel graph. Position 0 is an "all" chip,
 * and each later position shows the date of one FuelGraph entry. onBindViewHolder sizes each chip
 * from the total item count and the hosting screen, labels it, paints it selected or not from
 * selectedPosition, and records its TextView in selectedDays. A tap goes through the holder's
 * onClick. It passes the whole list and the chip's id to the ChartValueListener, repaints every
 * recorded chip as unselected, highlights the tapped one and stores its position for later binds.
 */
package com.jaldevik.livelinkapp.adapter;

import com.jaldevik.livelinkapp.R;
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

import com.jaldevik.livelinkapp.modelV2.FuelGraph;
import com.jaldevik.livelinkapp.screens.ChartViewActivity;
import com.jaldevik.livelinkapp.screens.ReportsScreen;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import listeners.ChartValueListener;
import charts.ChartStyle;

public class DaysAdapterForMachineFuelGraph extends RecyclerView.Adapter<DaysAdapterForMachineFuelGraph.MyViewHolder> {

  /**
   * Holds every day TextView bound so far, each view once because it is a set; nothing removes
   * entries, so resetDaySelection reaches all of them.
   */
  private final Set<TextView> selectedDays = new HashSet<>();
  private final Context context;
  List<FuelGraph> fuelGraphs;
  private ChartValueListener listener;
  private boolean isDealer;
  /**
   * Adapter position of the highlighted chip; as an int field it starts at 0, so the "all" chip
   * counts as selected until a tap changes it.
   */
  private int selectedPosition;

  public DaysAdapterForMachineFuelGraph(
      Context context, List<FuelGraph> fuelGraphs, ChartValueListener listener) {
    this.context = context;
    this.fuelGraphs = fuelGraphs;
    this.listener = listener;
  }

  @Override
  public int getItemCount() {
    // One extra item for the leading "all" chip: 5 graph entries give 6 chips, while an empty list
    // gives 0 chips, with no "all" chip either.
    return fuelGraphs.size() > 0 ? fuelGraphs.size() + 1 : 0;
  }

  @Override
  public void onBindViewHolder(MyViewHolder holder, int position) {

    // Padding is overridden only for dealer or tablet; otherwise the padding from the inflated
    // item layout stays in place.
    boolean isTablet = context.getResources().getBoolean(R.bool.isTablet);

    if (isDealer) {
      int start = context.getResources().getDimensionPixelSize(R.dimen.day_padding_vertical);
      int end = context.getResources().getDimensionPixelSize(R.dimen.day_padding_bottom);
      int top = context.getResources().getDimensionPixelSize(R.dimen.day_padding_start_tablet);
      int bottom = context.getResources().getDimensionPixelSize(R.dimen.day_padding_end_tablet);
      holder.days.setPaddingRelative(top, start, bottom, end);
    } else if (isTablet) {
      int start = context.getResources().getDimensionPixelSize(R.dimen.day_padding_vertical);
      int end = context.getResources().getDimensionPixelSize(R.dimen.day_padding_bottom);
      int top = context.getResources().getDimensionPixelSize(R.dimen.day_padding_start_small_tablet);
      int bottom = context.getResources().getDimensionPixelSize(R.dimen.day_padding_end_small_tablet);
      holder.days.setPaddingRelative(top, start, bottom, end);
    }

    LinearLayout.LayoutParams layoutParams =
        new LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    // Width is picked from the chip count including the "all" chip, so 6 graph entries land in
    // case 7. For 7 or 8 chips the width also depends on whether the host is ChartViewActivity or
    // ReportsScreen, and margins end up zero.
    switch (getItemCount()) {
      case 2:
        {
          int startMargin = context.getResources().getDimensionPixelSize(R.dimen.day_margin_few);
          int endMargin = context.getResources().getDimensionPixelSize(R.dimen.day_margin_few);
          layoutParams.width = context.getResources().getDimensionPixelSize(R.dimen.day_width_2_items);
          layoutParams.setMargins(startMargin, 0, endMargin, 0);
          break;
        }
      case 3:
        {
          int startMargin = context.getResources().getDimensionPixelSize(R.dimen.day_margin_few);
          int endMargin = context.getResources().getDimensionPixelSize(R.dimen.day_margin_few);
          layoutParams.width = context.getResources().getDimensionPixelSize(R.dimen.day_width_3_items);
          layoutParams.setMargins(startMargin, 0, endMargin, 0);
          break;
        }
      case 4:
        {
          int startMargin = context.getResources().getDimensionPixelSize(R.dimen.day_margin_few);
          int endMargin = context.getResources().getDimensionPixelSize(R.dimen.day_margin_few);
          layoutParams.width = context.getResources().getDimensionPixelSize(R.dimen.day_width_4_items);
          layoutParams.setMargins(startMargin, 0, endMargin, 0);
          break;
        }
      case 5:
        {
          int startMargin = context.getResources().getDimensionPixelSize(R.dimen.day_margin_few);
          int endMargin = context.getResources().getDimensionPixelSize(R.dimen.day_margin_few);
          layoutParams.width = context.getResources().getDimensionPixelSize(R.dimen.day_width_5_items);
          layoutParams.setMargins(startMargin, 0, endMargin, 0);
          break;
        }
      case 6:
        {
          int startMargin = context.getResources().getDimensionPixelSize(R.dimen.day_margin_few);
          int endMargin = context.getResources().getDimensionPixelSize(R.dimen.day_margin_few);
          layoutParams.width = context.getResources().getDimensionPixelSize(R.dimen.day_width_6_items_fuel);
          layoutParams.setMargins(startMargin, 0, endMargin, 0);
          break;
        }
      case 7:
        {
          int startMargin = context.getResources().getDimensionPixelSize(R.dimen.day_margin_few);
          int endMargin = context.getResources().getDimensionPixelSize(R.dimen.day_margin_few);
          if (context instanceof ChartViewActivity) {
            layoutParams.width = context.getResources().getDimensionPixelSize(R.dimen.day_width_7_items_fuel);

          } else if (context instanceof ReportsScreen) {
            layoutParams.width = context.getResources().getDimensionPixelSize(R.dimen.day_width_7_items_fuel);

          } else {
            layoutParams.width = context.getResources().getDimensionPixelSize(R.dimen.day_width_report_8_items);
          }
          layoutParams.setMargins(0, 0, 0, 0);
          break;
        }
      case 8:
        {
          int startMargin = context.getResources().getDimensionPixelSize(R.dimen.day_margin_many);
          int endMargin = context.getResources().getDimensionPixelSize(R.dimen.day_margin_many);
          if (context instanceof ChartViewActivity) {
            layoutParams.width = context.getResources().getDimensionPixelSize(R.dimen.day_width_report_8_items);

          } else if (context instanceof ReportsScreen) {
            layoutParams.width = context.getResources().getDimensionPixelSize(R.dimen.day_width_report_8_items);
          } else {
            layoutParams.width = context.getResources().getDimensionPixelSize(R.dimen.day_width_7_items);
          }
          layoutParams.setMargins(0, 0, 0, 0);
          break;
        }
      // Nine or more chips use day_margin_many on both sides, with a width chosen by whether the
      // host is ChartViewActivity.
      default:
        {
          int startMargin = context.getResources().getDimensionPixelSize(R.dimen.day_margin_many);
          int endMargin = context.getResources().getDimensionPixelSize(R.dimen.day_margin_many);
          if (context instanceof ChartViewActivity) {
            layoutParams.width = context.getResources().getDimensionPixelSize(R.dimen.day_width_full_chart);

          } else {
            layoutParams.width = context.getResources().getDimensionPixelSize(R.dimen.day_width_report_many);
          }
          layoutParams.setMargins(startMargin, 0, endMargin, 0);
          break;
        }
    }

    holder.days.setLayoutParams(layoutParams);

    if (position == 0) {
      // first item stands for all values
      holder.days.setText(R.string.day_all);
      // These leading colours stay only while this chip is the selection; the unselected branch
      // below repaints them.
      holder.days.setTextColor(ContextCompat.getColor(context, R.color.day_leading_text));
      holder.days.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_day_leading));
      // This runs on a bind of position 0 only while the "all" chip is the selection, so a rebind
      // never overrides another chip the user picked.
      if (selectedPosition == 0) {
        listener.onFuelDaySelected(fuelGraphs, 0);
      }
      // View ids double as selection indexes: 0 for the "all" chip and n for the chip showing
      // fuelGraphs[n-1]. onClick hands this id to the listener.
      holder.days.setId(0);
    } else {
      // Chip n shows entry n-1 because position 0 is taken by the "all" chip; the entry is also
      // kept as the view's tag.
      holder.days.setText(ChartStyle.formatDate((fuelGraphs.get(position - 1).getDate())));
      holder.days.setTextColor(ContextCompat.getColor(context, R.color.day_text));
      holder.days.setTag(fuelGraphs.get(position - 1));
      holder.days.setId(position);
    }

    // selected / unselected handle
    if (selectedPosition == position) {
      // Only the background changes for the selected chip, so a dated chip keeps the day_text
      // colour set above, while the "all" chip keeps its leading colour.
      holder.days.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_day_leading));
    } else {
      holder.days.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_day));
      holder.days.setTextColor(ContextCompat.getColor(context, R.color.day_text));
    }

    // separator handle
    if (position == getItemCount() - 1) {
      // Visibility is set in both branches so a holder bound again does not keep an earlier state;
      // only the last chip has no separator.
      holder.daysSeparator.setVisibility(View.GONE);
    } else {
      holder.daysSeparator.setVisibility(View.VISIBLE);
    }

    // Recorded so that a later tap can clear this chip's highlight through resetDaySelection.
    selectedDays.add(holder.days);
  }

  @Override
  public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view =
        LayoutInflater.from(parent.getContext()).inflate(R.layout.days_item_view, parent, false);
    return new MyViewHolder(view);
  }

  @Override
  public int getItemViewType(int position) {
    // Returning the position makes every position its own view type, so RecyclerView reuses a
    // holder only at the position it was created for.
    return position;
  }

  /**
   * Inner rather than static so it can reach the adapter's context, listener, list,
   * selectedPosition and selectedDays.
   */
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
     * Paints every recorded chip as unselected, whether on screen or not; onClick then highlights
     * the tapped chip.
     */
    private void resetDaySelection() {

      for (TextView dayTextView : selectedDays) {
        dayTextView.setTextColor(
            ContextCompat.getColor(context, R.color.day_text));
        dayTextView.setBackground(
            ContextCompat.getDrawable(
                context, R.drawable.bg_day));
      }
    }

    @OnClick
    public void onClick(View view) {
      // The cast holds because the click binding is attached only to the days TextView.
      TextView tv = (TextView) view;

      // Sends the full list and the id assigned in onBindViewHolder: 0 for "all", otherwise the
      // chip's position.
      listener.onFuelDaySelected(fuelGraphs, view.getId());

      resetDaySelection();
      tv.setTextColor(ContextCompat.getColor(context, R.color.day_leading_text));
      tv.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_day_leading));
      // Stored so later binds paint this chip as selected and the position-0 bind stops notifying
      // the listener. If the holder has no adapter position, NO_POSITION (-1) is stored and no
      // chip matches it.
      selectedPosition = getAdapterPosition();
    }
  }
}
