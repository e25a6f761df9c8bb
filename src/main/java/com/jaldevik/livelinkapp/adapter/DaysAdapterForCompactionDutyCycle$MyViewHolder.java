package com.jaldevik.livelinkapp.adapter;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder with no item view; its constructor passes null to ViewHolder.
 */
public class DaysAdapterForCompactionDutyCycle$MyViewHolder extends RecyclerView.ViewHolder {

  protected DaysAdapterForCompactionDutyCycle$MyViewHolder() {
    super(null);
  }

}
