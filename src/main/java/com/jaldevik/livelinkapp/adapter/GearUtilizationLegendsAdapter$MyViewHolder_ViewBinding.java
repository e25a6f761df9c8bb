/*
 * Its constructor looks up the required legend_color_1 ImageView in the source view through
 * ButterKnife's Utils, which fails if the row lacks that id or the view there is not an ImageView.
 */
package com.jaldevik.livelinkapp.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldevik.livelinkapp.R;

public class GearUtilizationLegendsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  public GearUtilizationLegendsAdapter$MyViewHolder_ViewBinding(GearUtilizationLegendsAdapter$MyViewHolder target, View source) {
    ImageView legendColor1 = Utils.findRequiredViewAsType(source, R.id.legend_color_1, "field 'legendColor1'", ImageView.class);
    throw null;
  }

  @Override
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
