/*
 * Lists landmark names in cards and tracks which one is highlighted. Three indexes hold the state,
 * with -1 meaning none: clickedPosition is set by taps, expandedPosition by selectPosition from
 * outside, and selectedPosition is recorded while binding the highlighted row. A tap on a row
 * records it, tells the listener unless that row is already selected, and redraws every row. A tap
 * on the arrow asks the listener for details and expansion without redrawing.
 */
package com.jaldevik.livelinkapp.adapter;

import android.content.Context;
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

import java.util.ArrayList;
import java.util.List;

public class LandMarkListAdapter extends RecyclerView.Adapter<LandMarkListAdapter.MyViewHolder> {

    LandmarkActionListener listener;
    private List<String> landmarks;
    /**
     * All three fields hold adapter positions, and -1 means no row.
     */
    private int clickedPosition = -1;
    private int expandedPosition = -1;
    private int selectedPosition = -1;
    private Context context;

    public LandMarkListAdapter(ArrayList<String> landmarks, Context context, LandmarkActionListener listener) {
        this.landmarks = landmarks;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View viewListItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_landmark, parent, false);
        return new MyViewHolder(viewListItem);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        String landmark = landmarks.get(position);
        holder.landmarkName.setText(landmark);
        holder.landmarkName.setClickable(false);
        holder.ivSelected.setClickable(false);
        holder.landMarkItem.setClickable(true);

        holder.landmarkName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                expandedPosition = -1;
                clickedPosition = holder.getAdapterPosition();
                // selectedPosition is compared with the position captured when the row was bound,
                // while the listener receives the holder's current adapter position.
                if (selectedPosition != position) {
                    listener.onItemSelected(holder.getAdapterPosition());
                }
                // A full redraw lets the previously highlighted card return to normal and the
                // tapped card take the highlight.
                notifyDataSetChanged();
            }
        });

        holder.ivSelected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                expandedPosition = -1;
                clickedPosition = holder.getAdapterPosition();
                if (selectedPosition != position) {
                    listener.onItemSelected(holder.getAdapterPosition());
                }
                notifyDataSetChanged();
            }
        });

        // This replaces the debounced container listener that was set when the holder's views were
        // bound.
        holder.landMarkItem.setOnClickListener(view -> onItemClick(holder, position, view));

        /*When the landmark item is selected, remember its position and highlight it*/
        if ((clickedPosition == position) || (expandedPosition == position)) {
            selectedPosition = position;
            holder.cvLandmark.setCardBackgroundColor(context.getResources().getColor(R.color.landmark_card_selected));
            holder.ivArrow.setVisibility(View.VISIBLE);
            holder.ivSelected.setVisibility(View.VISIBLE);
        } else {
            // A row that is neither clicked nor expanded gets the normal card colour. Its tick is
            // made INVISIBLE, which keeps its space, while its arrow is made GONE, which removes
            // it from layout.
            holder.cvLandmark.setCardBackgroundColor(context.getResources().getColor(R.color.landmark_card_normal));
            holder.ivSelected.setVisibility(View.INVISIBLE);
            holder.ivArrow.setVisibility(View.GONE);
        }

        holder.ivArrow.setOnClickListener(view -> onArrowClick(holder, view));
    }

    private void onItemClick(MyViewHolder holder, int position, View view) {
        expandedPosition = -1;
        clickedPosition = holder.getAdapterPosition();
        if (selectedPosition != position) {
            listener.onItemSelected(holder.getAdapterPosition());
        }
        notifyDataSetChanged();
    }

    /**
     * An arrow tap records the clicked row, then calls onDetailsClicked followed by
     * onExpandClicked. No redraw happens here.
     */
    private void onArrowClick(MyViewHolder holder, View view) {
        expandedPosition = -1;
        clickedPosition = holder.getAdapterPosition();
        listener.onDetailsClicked(holder.getAdapterPosition());
        listener.onExpandClicked(holder.getAdapterPosition());
    }

    @Override
    public int getItemCount() {
        return landmarks.size();
    }

    /**
     * Swaps the backing list without notifying RecyclerView, so the caller must request a refresh.
     */
    public void setLandmarks(List<String> landmarks) {
        this.landmarks = landmarks;
    }

    /**
     * Marks a row as expanded and selected from outside. The highlight appears only after the next
     * bind, because no notify is sent here.
     */
    public void selectPosition(int position) {
        expandedPosition = position;
        selectedPosition = position;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public interface LandmarkActionListener {
        public void onItemSelected(int position);

        public void onDetailsClicked(int position);

        public void onExpandClicked(int position);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.landmark_name)
        TextView landmarkName;
        @BindView(R.id.landmark_item)
        LinearLayout landMarkItem;
        @BindView(R.id.cv_landmark)
        CardView cvLandmark;
        @BindView(R.id.iv_arrow)
        ImageView ivArrow;
        @BindView(R.id.iv_selected)
        ImageView ivSelected;

        Context context;

        public MyViewHolder(View itemView) {
            super(itemView);
            context = itemView.getContext();
            ButterKnife.bind(this, itemView);
        }

        /**
         * The binding class attaches this to the row container, but onBindViewHolder then replaces
         * that listener. When it does run, it notifies the listener without checking whether the
         * row is already selected.
         */
        @OnClick
        public void onClick(View view) {
            expandedPosition = -1;
            clickedPosition = getAdapterPosition();
            listener.onItemSelected(getAdapterPosition());
            notifyDataSetChanged();
        }

    }
}
