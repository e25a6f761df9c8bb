/*
 * Plain RecyclerView row holder that only hands its item view to the ViewHolder constructor.
 */
package com.jaldevik.livelinkapp.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

 public class highBandAdapter$MyViewHolder extends RecyclerView.ViewHolder {

        protected highBandAdapter$MyViewHolder(View itemView) {
            super(itemView);
        }
    }
