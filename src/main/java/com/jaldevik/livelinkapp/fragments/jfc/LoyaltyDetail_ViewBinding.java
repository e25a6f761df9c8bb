/*
 * Binds LoyaltyDetail's single RecyclerView field from id lroll and clears it on unbind; a second
 * unbind throws.
 */
package com.jaldevik.livelinkapp.fragments.jfc;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldevik.livelinkapp.R;

public class LoyaltyDetail_ViewBinding implements Unbinder {
  private LoyaltyDetail target;

  public LoyaltyDetail_ViewBinding(LoyaltyDetail target, View bindingSubView0) {
    this.target = target;

    // Throws if lroll is missing or is not a RecyclerView.
    target.machineRecyclerView = Utils.findRequiredViewAsType(bindingSubView0, R.id.lroll, "field 'machineRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LoyaltyDetail target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.machineRecyclerView = null;
  }
}
