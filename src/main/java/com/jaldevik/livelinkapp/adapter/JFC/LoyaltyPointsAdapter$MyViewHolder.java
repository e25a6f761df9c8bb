package com.jaldevik.livelinkapp.adapter.JFC;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Has no fields. Its constructor passes a null item view to ViewHolder.
 */
public class LoyaltyPointsAdapter$MyViewHolder extends RecyclerView.ViewHolder {

    protected LoyaltyPointsAdapter$MyViewHolder() {
        super(null);
    }
}
