/*
 * Supplies a row of selectable day chips for a machine's fuel data, one chip per MachineFuelData
 * entry with no extra leading chip. onBindViewHolder sizes each chip from the item count and
 * hosting screen, labels it "today" or with a formatted date, and sets its view id and highlight.
 * It also records the TextView in selectedDays. The holder's onClick hands the list and the tapped
 * chip's id to the ChartActionListener, stores the adapter position, repaints all recorded chips
 * as unselected and highlights the tapped one.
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

import com.jaldevik.livelinkapp.model.MachineFuelData;
import com.jaldevik.livelinkapp.screens.WeeklyReportsFullScreen;
import com.jaldevik.livelinkapp.screens.WeeklyReportsScreen;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import listeners.ChartActionListener;
import charts.ChartStyle;

public class DaysAdapterForMachineFuelStatus extends RecyclerView.Adapter<DaysAdapterForMachineFuelStatus.MyViewHolder> {

  /**
   * Collects every day TextView bound so far, each once; nothing removes entries, so
   * resetDaySelection repaints all of them.
   */
  private final Set<TextView> selectedDays = new HashSet<>();
  private final Context context;
  private final ChartActionListener listener;
  List<MachineFuelData> fuelData;
  private boolean isDealer;
  /**
   * Position of the highlighted chip; onClick writes it and every bind overwrites it.
   */
  private int selectedPosition;

  public DaysAdapterForMachineFuelStatus(
      Context context, List<MachineFuelData> fuelData, ChartActionListener listener) {
    this.context = context;
    this.listener = listener;
    this.fuelData = fuelData;
  }

  @Override
  public int getItemCount() {
    // Equivalent to fuelData.size(): one chip per entry, none for an empty list.
    return fuelData.size()>0? fuelData.size():0;
  }

  @Override
  public void onBindViewHolder(MyViewHolder holder, int position) {

    Calendar calendar = Calendar.getInstance();


    // Each bind sets the selection to the last index; with 5 entries this is 4, so this bind
    // paints position 4 as the selected chip.
    selectedPosition = fuelData.size()-1;

    boolean isTablet = context.getResources().getBoolean(R.bool.isTablet);




    // Padding is changed only for dealer or tablet; with neither, the item layout's own padding is
    // kept.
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

    // Width and margins follow the entry count. One to three entries also get a 5-pixel bottom
    // margin. Seven entries pick a width by whether the host is WeeklyReportsFullScreen or
    // WeeklyReportsScreen. Seven or eight entries use zero margins.
    switch (getItemCount()) {
      case 1:
        {
          int startMargin = context.getResources().getDimensionPixelSize(R.dimen.day_margin_1_item);
          int endMargin = context.getResources().getDimensionPixelSize(R.dimen.day_margin_1_item);
          layoutParams.width = context.getResources().getDimensionPixelSize(R.dimen.day_width_1_item);
          layoutParams.setMargins(startMargin, 0, endMargin, 5);
          break;
        }
      case 2:
        {
          int startMargin = context.getResources().getDimensionPixelSize(R.dimen.day_margin_1_item);
          int endMargin = context.getResources().getDimensionPixelSize(R.dimen.day_margin_1_item);
          layoutParams.width = context.getResources().getDimensionPixelSize(R.dimen.day_width_2_items);
          layoutParams.setMargins(startMargin, 0, endMargin, 5);
          break;
        }
      case 3:
        {
          int startMargin = context.getResources().getDimensionPixelSize(R.dimen.day_margin_few);
          int endMargin = context.getResources().getDimensionPixelSize(R.dimen.day_margin_few);
          layoutParams.width = context.getResources().getDimensionPixelSize(R.dimen.day_width_3_items);
          layoutParams.setMargins(startMargin, 0, endMargin, 5);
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
          layoutParams.width = context.getResources().getDimensionPixelSize(R.dimen.day_width_6_items);
          layoutParams.setMargins(startMargin, 0, endMargin, 0);
          break;
        }
      case 7:
        {
          if (context instanceof WeeklyReportsFullScreen) {
            layoutParams.width = context.getResources().getDimensionPixelSize(R.dimen.day_width_7_items_fuel);

          } else if (context instanceof WeeklyReportsScreen) {
            layoutParams.width = context.getResources().getDimensionPixelSize(R.dimen.day_width_6_items_fuel);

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
          layoutParams.width = context.getResources().getDimensionPixelSize(R.dimen.day_width_7_items);
          layoutParams.setMargins(0, 0, 0, 0);
          break;
        }
      // Nine or more entries use day_margin_many on both sides with the day_width_7_items width.
      default:
        {
          int startMargin = context.getResources().getDimensionPixelSize(R.dimen.day_margin_many);
          int endMargin = context.getResources().getDimensionPixelSize(R.dimen.day_margin_many);
          layoutParams.width = context.getResources().getDimensionPixelSize(R.dimen.day_width_7_items);
          layoutParams.setMargins(startMargin, 0, endMargin, 0);
          break;
        }
    }

    holder.days.setLayoutParams(layoutParams);

    // set names to days

    String selectedDate=fuelData.get(position).getDate();


    // Today is formatted as yyyy-MM-dd in the default time zone and compared as text, so an entry
    // matches only if its date string has exactly that form.
    Date strDate=new Date();
    SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");

    if (selectedDate.equals(sdf.format(strDate))) {
      // for today
      holder.days.setText(R.string.day_today);
      holder.days.setTextColor(ContextCompat.getColor(context, R.color.day_leading_text));
      holder.days.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_day_leading));
      // The today chip's id is the last index rather than its own position: with 7 entries it gets
      // id 6 wherever it sits, and onClick passes that id on.
      holder.days.setId(fuelData.size() - 1);
    } else {
      // Other chips show the formatted date, keep their entry as the tag and use their own
      // position as id.
      holder.days.setText(ChartStyle.formatDate((fuelData.get(position).getDate())));
      holder.days.setTextColor(ContextCompat.getColor(context, R.color.day_text));
      holder.days.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_day));
      holder.days.setTag(fuelData.get(position));
      holder.days.setId(position);
    }

    // selected / unselected handle
    if (selectedPosition == position) {
      // For the selected chip only the background is changed, so the text colour from the branch
      // above stays.
      holder.days.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_day_leading));

    } else {
      holder.days.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_day));
      holder.days.setTextColor(ContextCompat.getColor(context, R.color.day_text));
    }

    // separator handle
    if (position == getItemCount()-1) {
      // Set in both branches so a holder bound again does not keep an older state; only the last
      // chip hides its separator.
      holder.daysSeparator.setVisibility(View.GONE);
    } else {
      holder.daysSeparator.setVisibility(View.VISIBLE);
    }

    // Recorded so a later tap can clear this chip's highlight.
    selectedDays.add(holder.days);
  }

  @Override
  public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view =
        LayoutInflater.from(parent.getContext()).inflate(R.layout.view_days_item, parent, false);
    return new MyViewHolder(view);
  }

  @Override
  public int getItemViewType(int position) {
    // Each position becomes its own view type, so a holder is reused only at the position it was
    // created for.
    return position;
  }

  /**
   * Inner rather than static so it can use the adapter's context, listener, fuelData,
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
     * Paints every recorded chip as unselected, visible or not, before onClick highlights the
     * tapped chip.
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
      TextView tv = (TextView) view;
      // The listener receives the whole list and the id set at bind time, which for the today chip
      // is the last index.
      listener.onFuelDataSelected(fuelData, view.getId());

      // Kept as the selection only until the next bind resets it to the last index.
      selectedPosition = getAdapterPosition();
      resetDaySelection();
      tv.setTextColor(ContextCompat.getColor(context, R.color.day_leading_text));
      tv.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_day_leading));
    }
  }
}
