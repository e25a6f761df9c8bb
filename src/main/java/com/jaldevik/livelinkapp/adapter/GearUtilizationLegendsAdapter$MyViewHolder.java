package com.jaldevik.livelinkapp.adapter;

import androidx.recyclerview.widget.RecyclerView;

public class GearUtilizationLegendsAdapter$MyViewHolder extends RecyclerView.ViewHolder {
  /**
   * RecyclerView.ViewHolder rejects a null item view, so this constructor always throws.
   */
  protected GearUtilizationLegendsAdapter$MyViewHolder() {
    super(null);
  }
}
