/*
 * Lists WidgetsDataV2 labels as duration rows, each with a selected or unselected icon, and
 * reports the highlighted row to a PositionListener. The selection lives in adapter fields. A tap
 * on the label or the icon stores the row's adapter position, sets highlightState to 100 and calls
 * notifyDataSetChanged. This rebinds the visible rows. The row matching selectedPosition then gets
 * the selected icon, and onPositionSelected is called for it. Before any tap, row 0 is shown as
 * selected. Because the listener fires during binding, it can fire again whenever the selected row
 * is rebound, not just when a row is tapped.
 */
package com.jaldevik.livelinkapp.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.model.WidgetsDataV2;

import java.util.ArrayList;
import java.util.List;

public class ShareLiveAdapter extends RecyclerView.Adapter<ShareLiveAdapter.MyViewHolder> {
    /**
     * The caller's list is stored as is, so later changes to that list appear here after a notify
     * call.
     */
    private List<WidgetsDataV2> items;
    private Context context;
    PositionListener positionListener;
    /**
     * -1 means no row has been tapped; no adapter position equals it.
     */
    private int selectedPosition = -1;
    private int savedPosition = -1;
    /**
     * Stays 0 until the first tap, then becomes 100. It is only ever compared with 0, which
     * decides whether row 0 is highlighted by default.
     */
    private int highlightState = 0;


    public ShareLiveAdapter(ArrayList<WidgetsDataV2> itemList, Context context, PositionListener positionListener) {
        this.items = itemList;
        this.context = context;
        this.positionListener = positionListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_share_duration, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        String content = items.get(position).getLabel();
        holder.duration.setText(content);
        // The font is loaded from assets on every bind. createFromAsset throws if the file at this
        // path is missing.
        holder.duration.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/JCBEuroRoman.TTF"));
        // The isTablet resource picks the tablet layout. The casts below need ivSelected and
        // duration to sit inside a LinearLayout, or they throw ClassCastException.
        if (context.getResources().getBoolean(R.bool.isTablet)) {
            // Get the layout parameters of the ImageView
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.ivSelected.getLayoutParams();

            // Shift the icon to the left
            params.setMargins(-50, params.topMargin, params.rightMargin, params.bottomMargin);

            // Apply the updated layout parameters to the ImageView
            holder.ivSelected.setLayoutParams(params);

            // Get the layout parameters of the TextView
            LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) holder.duration.getLayoutParams();

            // Shift the label to the left
            params1.setMargins(-70, params1.topMargin, params1.rightMargin, params1.bottomMargin);

            // Apply the updated layout parameters to the TextView
            holder.duration.setLayoutParams(params1);

            // Both branches set the same 16sp size; only the margins differ between tablet and
            // phone.
            holder.duration.setTextSize(16f);
        }else{
            holder.duration.setTextSize(16f);
        }
        // The net result of these three calls is a clickable label and an icon that is not
        // clickable. Setting a click listener on the icon below makes it clickable again.
        holder.duration.setClickable(false);
        holder.ivSelected.setClickable(false);
        holder.duration.setClickable(true);
        holder.duration.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedPosition = holder.getAdapterPosition();
                highlightState = 100;
                notifyDataSetChanged();
            }
        });
        // Tapping the icon selects the row in the same way as tapping the label.
        holder.ivSelected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedPosition = holder.getAdapterPosition();
                highlightState = 100;
                notifyDataSetChanged();
            }
        });
        // Replaces the label listener set above. selectItem performs the same three steps.
        holder.duration.setOnClickListener(v -> selectItem(holder,v));
        // Example: after a tap on row 2, selectedPosition is 2 and highlightState is 100. Row 2
        // gets the selected icon and reports 2. Row 0 falls through to the unselected icon because
        // highlightState is no longer 0.
        if (selectedPosition == position) {
            positionListener.onPositionSelected(position);
            holder.ivSelected.setImageResource(R.drawable.ic_button_selected);
        } else{
            // Nothing chosen yet: the first row is selected by default
            if (highlightState == 0 && position == 0){
                // Before any tap, every bind of row 0 reports position 0 to the listener.
                positionListener.onPositionSelected(position);
                holder.ivSelected.setImageResource(R.drawable.ic_button_selected);
            }else{
                // The icon is always set explicitly, so a row that loses the selection is redrawn
                // as unselected.
                holder.ivSelected.setImageResource(R.drawable.ic_button_un_selected);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Using the position as the view type gives each row its own type. A recycled holder is
        // therefore only reused for the same position.
        return position;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        Context context;

        @BindView (R.id.duration)
        TextView duration;

        @BindView(R.id.durationItem)
        LinearLayout durationItem;

        @BindView(R.id.cvLandmark)
        CardView cvLandmark;

        @BindView(R.id.ivArrow)
        ImageView ivArrow;

        @BindView(R.id.ivSelected)
        ImageView ivSelected;

        public MyViewHolder(View itemView) {
            super(itemView);
            context = itemView.getContext();
            // Fills the @BindView fields and connects onClick through
            // ShareLiveAdapter$MyViewHolder_ViewBinding. This must run after super so that
            // itemView is set.
            ButterKnife.bind(this, itemView);
        }
        @OnClick(R.id.durationItem)
        public void onClick(View view) {
        }
    }
    /**
     * Called from onBindViewHolder with the selected row, or with row 0 before any tap.
     */
    public interface PositionListener {
        void onPositionSelected(int position);
    }
    /**
     * getAdapterPosition returns NO_POSITION (-1) while a row is being removed. That value matches
     * no row, so no icon is drawn as selected.
     */
    private void selectItem(MyViewHolder holder,View view){
        selectedPosition = holder.getAdapterPosition();
        highlightState = 100;
        notifyDataSetChanged();

    }

}
