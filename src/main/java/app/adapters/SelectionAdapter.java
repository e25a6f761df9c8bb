/*
 * Shows one radio-style image per group and tracks which position is selected, starting at
 * position zero. Binding draws a check on the selected row and an unchecked circle on the others.
 * A tap records the new position and reports it to OnItemSelectedListener, and
 * updateSelectedPosition lets the caller change the selection from outside.
 */
package app.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldevik.livelinkapp.R;

import java.util.List;

/**
 * Shows a list of selectable images and keeps track of the selected position.
 */
public class SelectionAdapter extends RecyclerView.Adapter<SelectionAdapter.ImageViewHolder> {

    /* Variables declaration */
    private Context context;
    private List<List<String>> groups;
    private int selectedPosition;
    private View selectedView;
    private OnItemSelectedListener listener;

    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    /**
     * Constructor for initializing the variables.
     *
     * @param context the instance of the activity
     * @param groups the list of groups
     * @param listener the instance of the interface
     */
    public SelectionAdapter(Context context, List<List<String>> groups, OnItemSelectedListener listener) {
        this.context = context;
        this.groups = groups;
        this.listener = listener;
        selectedPosition = 0;
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }

    @Override
    public void onBindViewHolder(ImageViewHolder holder, int position) {
        context.getResources();
        holder.imageView.setVisibility(View.VISIBLE);

        // getAdapterPosition is compared rather than the position argument; on a match the field
        // is reassigned the same value and this row's image view is remembered.
        if (selectedPosition == holder.getAdapterPosition()) {
            holder.imageView.setImageResource(R.drawable.ic_check_circle);
            selectedPosition = holder.getAdapterPosition();
            selectedView = holder.imageView;
        } else {
            holder.imageView.setImageResource(R.drawable.ic_radio_unchecked);
            holder.imageView.setBackgroundColor(Color.TRANSPARENT);
        }

        // A new listener is set on every bind, capturing this holder; the position is read at
        // click time.
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.imageView.setBackgroundColor(context.getResources().getColor(R.color.transparent));
                holder.imageView.setVisibility(View.VISIBLE);
                // Only the tapped row's background changes here: light grey if it was not already
                // selected, transparent if it was. Other rows keep their icons until they are
                // rebound.
                if (selectedPosition != holder.getAdapterPosition()) {
                    holder.imageView.setBackgroundColor(context.getResources().getColor(R.color.lightGrey));
                } else {
                    holder.imageView.setBackgroundColor(context.getResources().getColor(R.color.transparent));
                }

                selectedView = holder.imageView;
                selectedPosition = holder.getAdapterPosition();
                listener.onItemSelected(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        @SuppressLint("InflateParams")
        View view = LayoutInflater.from(context).inflate(R.layout.selection_list_item, null, false);
        return new ImageViewHolder(view);
    }

    /**
     * The view holder class for interacting with the views.
     */
    public class ImageViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView;

        ImageViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.imageview);
        }
    }

    /**
     * Sets the field only; the icons change once the caller triggers a rebind, for example with
     * notifyDataSetChanged.
     */
    public void updateSelectedPosition(int position) {
        selectedPosition = position;
    }
}
