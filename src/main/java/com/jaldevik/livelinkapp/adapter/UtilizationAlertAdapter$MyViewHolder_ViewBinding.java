/*
 * Connects a UtilizationAlertAdapter.MyViewHolder to the six views of its alert row. The
 * constructor finds each required view by id in source, casts it to the expected type and stores
 * it in the holder. A missing id or a wrong type throws right there. unbind clears all six fields
 * and the target reference.
 */
package com.jaldevik.livelinkapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldevik.livelinkapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class UtilizationAlertAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private UtilizationAlertAdapter.MyViewHolder target;

  public UtilizationAlertAdapter$MyViewHolder_ViewBinding(
      final UtilizationAlertAdapter.MyViewHolder target, View source) {
    // The holder is kept so that unbind clears exactly the fields this instance filled.
    this.target = target;

    target.machineImage = Utils.findRequiredViewAsType(source, R.id.ivMachineImage, "field 'machineImage'", CircleImageView.class);
    target.machineVin = Utils.findRequiredViewAsType(source, R.id.tvMachineVin, "field 'machineVin'", TextView.class);
    target.indicatorImage = Utils.findRequiredViewAsType(source, R.id.ivIndicator, "field 'indicatorImage'", ImageView.class);
    target.indicationText = Utils.findRequiredViewAsType(source, R.id.tvIndicationText, "field 'indicationText'", TextView.class);
    target.machineStatusTime = Utils.findRequiredViewAsType(source, R.id.tvMachineStatusTime, "field 'machineStatusTime'", TextView.class);
    target.alertReadFlag = Utils.findRequiredViewAsType(source, R.id.ivAlertRead, "field 'alertReadFlag'", ImageView.class);
  }

  @Override
  public void unbind() {
    UtilizationAlertAdapter.MyViewHolder target = this.target;
    // A second call to unbind finds target null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.machineImage = null;
    target.machineVin = null;
    target.indicatorImage = null;
    target.indicationText = null;
    target.machineStatusTime = null;
    target.alertReadFlag = null;
  }
}
