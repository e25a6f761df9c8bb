/*
 * Fills the five view fields of a DealerUtilizationAlertAdapter.MyViewHolder from one row by id,
 * and unbind clears them again; there are no listeners to attach or remove.
 */
package com.jaldevik.livelinkapp.dealer.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldevik.livelinkapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class DealerUtilizationAlertAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder receiving the views. unbind sets it to null so a repeat call can be detected.
   */
  private DealerUtilizationAlertAdapter.MyViewHolder target;

  public DealerUtilizationAlertAdapter$MyViewHolder_ViewBinding(
      DealerUtilizationAlertAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the row has no view with that id, or
    // if the view has another type.
    target.machineImage = Utils.findRequiredViewAsType(source, R.id.machineImage, "field 'machineImage'", CircleImageView.class);
    target.machineVin = Utils.findRequiredViewAsType(source, R.id.machineVin, "field 'machineVin'", TextView.class);
    target.indicatorImage = Utils.findRequiredViewAsType(source, R.id.indicatorImage, "field 'indicatorImage'", ImageView.class);
    target.indicationText = Utils.findRequiredViewAsType(source, R.id.indicationText, "field 'indicationText'", TextView.class);
    target.generatedTime = Utils.findRequiredViewAsType(source, R.id.generatedTime, "field 'generatedTime'", TextView.class);
  }

  @Override
  public void unbind() {
    DealerUtilizationAlertAdapter.MyViewHolder target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.machineImage = null;
    target.machineVin = null;
    target.indicatorImage = null;
    target.indicationText = null;
    target.generatedTime = null;
  }
}
