package com.jaldevik.livelinkapp.adapter.JFC;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Has no fields. Its constructor passes the row view to ViewHolder.
 */
public class LoyaltyRedeemAdapter$MyViewHolder extends RecyclerView.ViewHolder {

    protected LoyaltyRedeemAdapter$MyViewHolder(View itemView) {
        super(itemView);
    }
}
