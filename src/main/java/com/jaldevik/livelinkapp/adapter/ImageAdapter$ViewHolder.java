/*
 * A plain RecyclerView holder that only passes its row view to the base class.
 */
package com.jaldevik.livelinkapp.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ImageAdapter$ViewHolder extends RecyclerView.ViewHolder {

  protected ImageAdapter$ViewHolder(View itemView) {
      super(itemView);
  }
}
