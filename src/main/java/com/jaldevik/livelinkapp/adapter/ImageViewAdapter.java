/*
 * Shows the picked photo URIs in a RecyclerView grid and loads each one with Glide. The adapter
 * never edits its list itself. A close click reports the row's position to the ItemActionListener,
 * which removes the entry from the same list the adapter holds, and then the whole grid is
 * redrawn.
 */
package com.jaldevik.livelinkapp.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jaldevik.livelinkapp.R;

import java.util.ArrayList;

import listeners.ItemActionListener;

/**
 * The photos picked for a service call, in the form's image grid. The close mark on a photo
 * reports its position, and the screen drops it from its lists.
 */
public class ImageViewAdapter extends RecyclerView.Adapter<ImageViewAdapter.ViewHolder> {
    private final Context context;
    /**
     * This is the caller's list object, not a copy, so removals made by the listener show up here.
     */
    private final ArrayList<Uri> imageUris;
    private final ItemActionListener callback;

    public ImageViewAdapter(Context context, ArrayList<Uri> imageUris, ItemActionListener callback) {
        this.context = context;
        this.imageUris = imageUris;
        this.callback = callback;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_service_call_image, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        Glide.with(context).load(imageUris.get(position)).into(holder.image);
        holder.close.setOnClickListener(v -> {
            // The position is read at click time, not captured at bind time, because earlier
            // removals shift the rows. NO_POSITION means the row is being removed or is not laid
            // out, and the click is then ignored.
            int current = holder.getAdapterPosition();
            if (current != RecyclerView.NO_POSITION) {
                callback.onImageRemoved(current, "");
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as an empty grid.
        return imageUris == null ? 0 : imageUris.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final ImageView close;

        ViewHolder(View v) {
            super(v);
            image = (ImageView) v.findViewById(R.id.iv_service_image);
            close = (ImageView) v.findViewById(R.id.closeimage);
        }
    }
}
