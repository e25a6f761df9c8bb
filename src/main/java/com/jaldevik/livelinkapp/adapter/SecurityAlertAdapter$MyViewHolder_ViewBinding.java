/*
 * Connects each view of one inflated security alert row to the matching holder field by resource
 * id, checking its type. On unbind it clears those fields again so the holder stops referencing
 * the views.
 */
package com.jaldevik.livelinkapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldevik.livelinkapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class SecurityAlertAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SecurityAlertAdapter.MyViewHolder target;

  public SecurityAlertAdapter$MyViewHolder_ViewBinding(SecurityAlertAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type fails here at construction,
    // and the quoted field name appears in that error.
    target.machineImage = Utils.findRequiredViewAsType(source, R.id.machine_img, "field 'machineImage'", CircleImageView.class);
    target.machineVin = Utils.findRequiredViewAsType(source, R.id.machine_vin, "field 'machineVin'", TextView.class);
    target.indicatorImage = Utils.findRequiredViewAsType(source, R.id.indicator_img, "field 'indicatorImage'", ImageView.class);
    target.indicationText = Utils.findRequiredViewAsType(source, R.id.indication_text, "field 'indicationText'", TextView.class);
    target.machineStatusTime = Utils.findRequiredViewAsType(source, R.id.machine_status_time, "field 'machineStatusTime'", TextView.class);
    target.alertReadFlag = Utils.findRequiredViewAsType(source, R.id.alert_read_flag, "field 'alertReadFlag'", ImageView.class);
  }

  @Override
  public void unbind() {
    SecurityAlertAdapter.MyViewHolder target = this.target;
    // A second unbind call throws, since the first one nulled target.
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
