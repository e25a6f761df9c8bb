package com.jaldevik.livelinkapp.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder with no fields; its constructor passes the row view to ViewHolder.
 */
public class DaysAdapterForCompactionDutyCycle$MyViewHolder extends RecyclerView.ViewHolder {

  protected DaysAdapterForCompactionDutyCycle$MyViewHolder(View itemView) {
    super(itemView);
  }

}
