/*
 * Shows a horizontal strip with one day tile per MachineEngineData entry. Each tile is labelled
 * with its formatted date, or with a fixed today label when the entry's date string matches
 * today's date formatted as yyyy-MM-dd. onBindViewHolder sizes each tile from the entry count and
 * the host screen, marks the last entry as selected, and collects the tile's TextView in a shared
 * set. A tap goes through the holder's onClick, which passes the list and the tile's view id to
 * the ChartActionListener and then repaints all collected tiles so only the tapped one is
 * highlighted.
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
import com.jaldevik.livelinkapp.model.MachineEngineData;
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

public class DaysAdapterForMachineEngineStatus extends RecyclerView.Adapter<DaysAdapterForMachineEngineStatus.MyViewHolder> {
    private final Context context;
    /**
     * Holds every TextView bound so far, so a tap can repaint all tiles without rebinding; entries
     * are only ever added.
     */
    private final Set<TextView> dayViews = new HashSet<>();
    /**
     * Overwritten with the last index on each bind, so the value a tap sets in onClick does not
     * carry into later binds.
     */
    private int selectedPosition;
    private boolean paddingOverride;
    List<MachineEngineData> items;
    private final ChartActionListener listener;


    public DaysAdapterForMachineEngineStatus(Context context, List<MachineEngineData> datesList, ChartActionListener listener) {
        this.context = context;
        this.listener = listener;
        this.items = datesList;
    }



    @Override
    public int getItemCount() {
        // One tile per entry with no extra leading tile; an empty list gives zero.
        if (items.size() > 0) {
            return items.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        // The last entry is always shown as selected
        selectedPosition = items.size()-1;

        final boolean isTablet = context.getResources().getBoolean(R.bool.isTablet);
        // When the override is set it wins over the tablet padding; with neither, the layout's own
        // padding stays.
        if (paddingOverride) {
            int topPaddingTablet = context.getResources().getDimensionPixelSize(R.dimen._12sdp);
            int bottomPaddingTablet = context.getResources().getDimensionPixelSize(R.dimen._7sdp);
            int leftPaddingTabletDays = context.getResources().getDimensionPixelSize(R.dimen._11sdp);
            int rightPaddingTabletDays = context.getResources().getDimensionPixelSize(R.dimen._4sdp);
            holder.days.setPaddingRelative(leftPaddingTabletDays, topPaddingTablet, rightPaddingTabletDays, bottomPaddingTablet);
        } else if (isTablet) {
            int topPaddingTablet = context.getResources().getDimensionPixelSize(R.dimen._12sdp);
            int bottomPaddingTablet = context.getResources().getDimensionPixelSize(R.dimen._7sdp);
            int leftPaddingTabletDays = context.getResources().getDimensionPixelSize(R.dimen._6sdp);
            int rightPaddingTabletDays = context.getResources().getDimensionPixelSize(R.dimen._5sdp);
            holder.days.setPaddingRelative(leftPaddingTabletDays, topPaddingTablet, rightPaddingTabletDays, bottomPaddingTablet);
        }

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        // Width follows the entry count: three entries take _36sdp with _10sdp margins on each
        // side. Every case but default adds a bottom margin of 5, a raw pixel value rather than a
        // dimension. Default serves nine or more entries and has _38sdp side margins with no
        // bottom margin.
        switch (getItemCount()) {
            case 1:
                int cardWidth99 = context.getResources().getDimensionPixelSize(R.dimen._27sdp);
                int cardWidth193 = context.getResources().getDimensionPixelSize(R.dimen._27sdp);
                int widthViewOnes = context.getResources().getDimensionPixelSize(R.dimen._65sdp);
                params.width = widthViewOnes;
                params.setMargins(cardWidth99, 0, cardWidth193, 5);
                break;
            case 2:
                int cardWidth99s = context.getResources().getDimensionPixelSize(R.dimen._27sdp);
                int cardWidth193s = context.getResources().getDimensionPixelSize(R.dimen._27sdp);
                int widthViewTwo = context.getResources().getDimensionPixelSize(R.dimen._55sdp);
                params.width = widthViewTwo;
                params.setMargins(cardWidth99s, 0, cardWidth193s, 5);
                break;
            case 3:
                int cardWidth2 = context.getResources().getDimensionPixelSize(R.dimen._10sdp);
                int cardWidth3 = context.getResources().getDimensionPixelSize(R.dimen._10sdp);
                int widthViewThree = context.getResources().getDimensionPixelSize(R.dimen._36sdp);
                params.width = widthViewThree;
                params.setMargins(cardWidth2, 0, cardWidth3, 5);
                break;
            case 4:
                int cardWidth4 = context.getResources().getDimensionPixelSize(R.dimen._10sdp);
                int cardWidth5 = context.getResources().getDimensionPixelSize(R.dimen._10sdp);
                int widthViewFour = context.getResources().getDimensionPixelSize(R.dimen._41sdp);
                params.width = widthViewFour;
                params.setMargins(cardWidth4, 0, cardWidth5, 5);
                break;
            case 5:
                int cardWidth6 = context.getResources().getDimensionPixelSize(R.dimen._10sdp);
                int cardWidth7 = context.getResources().getDimensionPixelSize(R.dimen._10sdp);
                int widthViewFive = context.getResources().getDimensionPixelSize(R.dimen._40sdp);
                params.width = widthViewFive;
                params.setMargins(cardWidth6, 0, cardWidth7, 5);
                break;
            case 6:
                int cardWidth8 = context.getResources().getDimensionPixelSize(R.dimen._10sdp);
                int cardWidth9 = context.getResources().getDimensionPixelSize(R.dimen._10sdp);
                int widthViewSix = context.getResources().getDimensionPixelSize(R.dimen._33sdp);
                params.width = widthViewSix;
                params.setMargins(cardWidth8, 0, cardWidth9, 5);
                break;
            case 7:
                // Seven entries take a width chosen by which screen class hosts the adapter,
                // checked through the Context's type.
                if (context instanceof WeeklyReportsFullScreen){
                    int width = context.getResources().getDimensionPixelSize(R.dimen._62sdp);
                    params.width = width;
                }else if (context instanceof WeeklyReportsScreen){
                    int width = context.getResources().getDimensionPixelSize(R.dimen._60sdp);
                    params.width = width;
                } else{
                    int width = context.getResources().getDimensionPixelSize(R.dimen._64sdp);
                    params.width = width;
                }
                params.setMargins(0, 0, 0, 5);
                break;
            case 8:
                int cardWidthDefault1 = context.getResources().getDimensionPixelSize(R.dimen._38sdp);
                int cardWidthDefault2 = context.getResources().getDimensionPixelSize(R.dimen._38sdp);
                int widthViewFullScreen1 = context.getResources().getDimensionPixelSize(R.dimen._49sdp);
                params.width = widthViewFullScreen1;
                params.setMargins(0, 0, 0, 5);
                break;
            default:
                int cardWidthDefault3 = context.getResources().getDimensionPixelSize(R.dimen._38sdp);
                int cardWidthDefault4 = context.getResources().getDimensionPixelSize(R.dimen._38sdp);
                int width = context.getResources().getDimensionPixelSize(R.dimen._53sdp);
                params.width = width;
                params.setMargins(cardWidthDefault3, 0, cardWidthDefault4, 0);
                break;
        }
        holder.days.setLayoutParams(params);


        String defaultDate = "yyyy-MM-dd";
        // The pattern uses the default locale, and today's date is read from the device clock at
        // bind time.
        SimpleDateFormat sdf = new SimpleDateFormat(defaultDate);
        Calendar calendar = Calendar.getInstance();

        String dateInFormat = items.get(position).getDate();
        Date c = new Date();
        String currentDate = sdf.format(c);

        // This is plain string equality, so only an entry date written exactly as yyyy-MM-dd can
        // match; one carrying a time part is never shown as today.
        if(dateInFormat.equals(currentDate)){

            holder.days.setText(R.string.today);
            holder.days.setTextColor(ContextCompat.getColor(context, R.color.white));
            holder.days.setBackground(ContextCompat.getDrawable(context, R.drawable.tile_selected_day));
            // The today tile's id is always the last index rather than its position, and it gets
            // no tag; with seven entries it gets id 6 wherever it sits.
            holder.days.setId(items.size()-1);


        }else {
            // Other tiles get the item as their tag and their position as their id, so the id
            // equals the item's index in items.
            holder.days.setText(ChartStyle.formatDate(items.get(position).getDate()));
            holder.days.setTextColor(ContextCompat.getColor(context, R.color.black));
            holder.days.setBackground(ContextCompat.getDrawable(context, R.drawable.tile_unselected_day));
            holder.days.setTag(items.get(position));
            holder.days.setId(position);
        }

        // With selectedPosition fixed to the last index, only the last tile gets the selected
        // background; every other tile, including a today tile elsewhere, ends up unselected with
        // black text.
        if(selectedPosition == position){
            holder.days.setBackground(ContextCompat.getDrawable(context, R.drawable.tile_selected_day));
        } else {
            holder.days.setBackground(ContextCompat.getDrawable(context, R.drawable.tile_unselected_day));
            holder.days.setTextColor(ContextCompat.getColor(context, R.color.black));
        }

        // The separator shows after every tile except the last.
        if (position == (getItemCount() - 1))
            holder.daysSeparator.setVisibility(View.GONE);
        else
            holder.daysSeparator.setVisibility(View.VISIBLE);

        dayViews.add(holder.days);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_date, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is never rebound to a different
        // position.
        return position;
    }

    /**
     * Non-static so it reads the adapter's context, items, listener, dayViews and
     * selectedPosition.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_date)
        TextView days;
        @BindView(R.id.view_bhl_separator)
        View daysSeparator;


        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Paints every tile in dayViews unselected with black text before onClick highlights the
         * tapped one.
         */
        private void resetDayViews() {
            for (TextView textView : dayViews) {
                textView.setTextColor(ContextCompat.getColor(context, R.color.black));
                textView.setBackground(ContextCompat.getDrawable(context, R.drawable.tile_unselected_day));
            }
        }

        @OnClick(R.id.tv_date)
        public void onClick(View view) {
            TextView textView = (TextView) view;
            // The listener gets the full list and the view id, which is the item's index, or the
            // last index for the today tile; it is called before any restyling.
            listener.onEngineDataSelected(items, view.getId());
            // Set before the repaint, but the next bind replaces it with the last index, since
            // onBindViewHolder does that on every call.
            selectedPosition = getAdapterPosition();
            resetDayViews();
            textView.setTextColor(ContextCompat.getColor(context, R.color.white));
            textView.setBackground(ContextCompat.getDrawable(context, R.drawable.tile_selected_day));
        }
    }
}
