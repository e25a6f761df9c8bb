/*
 * Shows a horizontal strip of day tiles for a RecyclerView: a fixed leading tile at position 0,
 * then one tile per MachineCompassBHLList entry, each labelled with its formatted date.
 * onBindViewHolder sizes each tile from the total tile count and the host screen, styles it as
 * selected or not, and records its TextView in a shared set. A tap goes through the holder's
 * onClick. It reports the full list and the tile's view id to the VisualizationDataListener,
 * repaints every recorded tile as unselected, highlights the tapped one and stores its position
 * for later binds.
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
import com.jaldevik.livelinkapp.modelV2.visualization_report.MachineCompassBHLList;
import com.jaldevik.livelinkapp.screens.VisualisationReportActivity;
import com.jaldevik.livelinkapp.screens.VisualizationFullChartView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import listeners.VisualizationDataListener;
import charts.ChartStyle;

public class DaysAdapterForMachineCompass extends RecyclerView.Adapter<DaysAdapterForMachineCompass.MyViewHolder> {
    private final Context context;
    /**
     * Holds every TextView bound so far, so a tap can repaint all tiles without rebinding; this
     * class only adds entries, never removes them.
     */
    private final Set<TextView> dayViews = new HashSet<>();
    /**
     * Position of the highlighted tile; it starts at 0, so the leading tile is selected until a
     * tap changes it.
     */
    private int selectedPosition;
    private boolean paddingOverride;
    ArrayList<MachineCompassBHLList> items;
    private final VisualizationDataListener listener;

    public DaysAdapterForMachineCompass(Context context, ArrayList<MachineCompassBHLList> datesList, VisualizationDataListener listener) {
        this.context = context;
        this.listener = listener;
        this.items = datesList;
    }

    // One extra tile at position 0 precedes the dates
    @Override
    public int getItemCount() {
        // An empty list gives no tiles at all, not even the leading one; three dates give four
        // tiles, at positions 0 to 3.
        if (items.size() > 0) {
            return (items.size() + 1);
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        final boolean isTablet = context.getResources().getBoolean(R.bool.isTablet);
        // When the override is set it wins over the tablet padding; on a non-tablet without it,
        // the padding from the layout is kept.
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

        // Tile width follows the total tile count with the leading tile included: five dates give
        // six tiles, which take the _33sdp width with _10sdp margins on either side. Binding only
        // happens with at least two tiles, so default serves nine or more.
        switch (getItemCount()) {
            case 2:
                int cardWidth = context.getResources().getDimensionPixelSize(R.dimen._10sdp);
                int cardWidth1 = context.getResources().getDimensionPixelSize(R.dimen._10sdp);
                int widthViewTwo = context.getResources().getDimensionPixelSize(R.dimen._55sdp);
                params.width = widthViewTwo;

                params.setMargins(cardWidth, 0, cardWidth1, 0);
                break;
            case 3:
                int cardWidth2 = context.getResources().getDimensionPixelSize(R.dimen._10sdp);
                int cardWidth3 = context.getResources().getDimensionPixelSize(R.dimen._10sdp);
                int widthViewThree = context.getResources().getDimensionPixelSize(R.dimen._36sdp);
                params.width = widthViewThree;
                params.setMargins(cardWidth2, 0, cardWidth3, 0);
                break;
            case 4:
                int cardWidth4 = context.getResources().getDimensionPixelSize(R.dimen._10sdp);
                int cardWidth5 = context.getResources().getDimensionPixelSize(R.dimen._10sdp);
                int widthViewFour = context.getResources().getDimensionPixelSize(R.dimen._41sdp);
                params.width = widthViewFour;
                params.setMargins(cardWidth4, 0, cardWidth5, 0);
                break;
            case 5:
                int cardWidth6 = context.getResources().getDimensionPixelSize(R.dimen._10sdp);
                int cardWidth7 = context.getResources().getDimensionPixelSize(R.dimen._10sdp);
                int widthViewFive = context.getResources().getDimensionPixelSize(R.dimen._40sdp);
                params.width = widthViewFive;
                params.setMargins(cardWidth6, 0, cardWidth7, 0);
                break;
            case 6:
                int cardWidth8 = context.getResources().getDimensionPixelSize(R.dimen._10sdp);
                int cardWidth9 = context.getResources().getDimensionPixelSize(R.dimen._10sdp);
                int widthViewSix = context.getResources().getDimensionPixelSize(R.dimen._33sdp);
                params.width = widthViewSix;
                params.setMargins(cardWidth8, 0, cardWidth9, 0);
                break;
            case 7:
                int cardWidth10 = context.getResources().getDimensionPixelSize(R.dimen._10sdp);
                int cardWidth11 = context.getResources().getDimensionPixelSize(R.dimen._10sdp);
                int widthViewSeven = context.getResources().getDimensionPixelSize(R.dimen._53sdp);
                params.width = widthViewSeven;
                params.setMargins(0, 0, 0, 0);
                break;
            case 8:
                int cardWidthDefault1 = context.getResources().getDimensionPixelSize(R.dimen._38sdp);
                int cardWidthDefault2 = context.getResources().getDimensionPixelSize(R.dimen._38sdp);
                // Eight tiles take a width chosen by which screen class hosts the adapter, checked
                // through the Context's type.
                if (context instanceof VisualizationFullChartView){
                    int widthViewFullScreen = context.getResources().getDimensionPixelSize(R.dimen._66sdp);
                    params.width = widthViewFullScreen;
                }else if (context instanceof VisualisationReportActivity){
                    int widthViewPdfReport = context.getResources().getDimensionPixelSize(R.dimen._64sdp);
                    params.width = widthViewPdfReport;
                }else {
                    int width = context.getResources().getDimensionPixelSize(R.dimen._53sdp);
                    params.width = width;
                }

                params.setMargins(0, 0, 0, 0);
                break;
            default:
                int cardWidthDefault3 = context.getResources().getDimensionPixelSize(R.dimen._38sdp);
                int cardWidthDefault4 = context.getResources().getDimensionPixelSize(R.dimen._38sdp);
                if (context instanceof VisualizationFullChartView){
                    int widthViewFullScreen = context.getResources().getDimensionPixelSize(R.dimen._66sdp);
                    params.width = widthViewFullScreen;
                } else {
                    int width = context.getResources().getDimensionPixelSize(R.dimen._52sdp);
                    params.width = width;
                }
                params.setMargins(0, 0, 0, 0);
                break;
        }
        holder.days.setLayoutParams(params);

        // The leading tile gets a fixed label, id 0 and no tag; it starts as white text on the
        // selected background, but the selection check below can restyle it.
        if (position == 0) {
            holder.days.setText(R.string.txt_5);
            holder.days.setTextColor(ContextCompat.getColor(context, R.color.white));
            holder.days.setBackground(ContextCompat.getDrawable(context, R.drawable.tile_selected_day));
            holder.days.setId(0);
        } else {
            // The tile at position p shows items[p - 1] and gets p as its id, so the id later
            // handed to the listener is one more than the item's index.
            holder.days.setText(ChartStyle.formatDate(items.get(position - 1).getDate()));
            holder.days.setTextColor(ContextCompat.getColor(context, R.color.black));
            holder.days.setBackground(ContextCompat.getDrawable(context, R.drawable.tile_unselected_day));
            holder.days.setTag(items.get(position - 1));
            holder.days.setId(position);
        }

        // Only the background follows selectedPosition here: a selected date tile keeps the black
        // text set above, while any unselected tile is forced to black text.
        if (selectedPosition == position) {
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
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_date, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Non-static so it can read the adapter's context, items, listener, dayViews and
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
         * Paints every tile in dayViews unselected with black text, clearing the previous
         * highlight before onClick sets the new one.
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
            // The listener gets the whole list plus the view id, which is 0 for the leading tile
            // and the position for a date tile; it is told before any restyling.
            listener.onMachineCompassUpdated(items, view.getId());
            resetDayViews();
            textView.setTextColor(ContextCompat.getColor(context, R.color.white));
            textView.setBackground(ContextCompat.getDrawable(context, R.drawable.tile_selected_day));
            // Stored last so that a later bind of this position keeps the highlight; no notify
            // call is made, because the tiles were repainted directly above.
            selectedPosition = getAdapterPosition();
        }
    }
}
