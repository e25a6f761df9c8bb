package com.jaldevik.livelinkapp.adapter.JFC;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Has no fields. Its constructor passes a null item view to ViewHolder.
 */
public class SearchAdapter$MyViewHolder extends RecyclerView.ViewHolder {

    protected SearchAdapter$MyViewHolder() {
        super(null);
    }
}
