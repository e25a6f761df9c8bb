package com.jaldevik.livelinkapp.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GearUtilizationLegendsAdapter$MyViewHolder extends RecyclerView.ViewHolder {
  /**
   * Passes the row view on to RecyclerView.ViewHolder, which rejects a null one.
   */
  protected GearUtilizationLegendsAdapter$MyViewHolder(View itemView) {
    super(itemView);
  }
}
