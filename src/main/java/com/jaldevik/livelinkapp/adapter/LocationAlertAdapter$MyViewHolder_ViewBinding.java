/*
 * Looks up the six views of a location alert row by ID, checks each against its expected class,
 * and stores them in the matching holder fields. unbind clears those fields once and refuses a
 * second call.
 */
package com.jaldevik.livelinkapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldevik.livelinkapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class LocationAlertAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private LocationAlertAdapter.MyViewHolder target;

  public LocationAlertAdapter$MyViewHolder_ViewBinding(LocationAlertAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the ID is missing or the view has a
    // different class, so a layout mismatch surfaces as soon as the holder is created.
    target.machineImage = Utils.findRequiredViewAsType(source, R.id.machine_image, "field 'machineImage'", CircleImageView.class);
    target.machineVin = Utils.findRequiredViewAsType(source, R.id.machine_vin, "field 'machineVin'", TextView.class);
    target.indicatorImage = Utils.findRequiredViewAsType(source, R.id.indicator_image, "field 'indicatorImage'", ImageView.class);
    target.indicationText = Utils.findRequiredViewAsType(source, R.id.indicator_txt, "field 'indicationText'", TextView.class);
    target.machineStatusTime = Utils.findRequiredViewAsType(source, R.id.machine_status_time, "field 'machineStatusTime'", TextView.class);
    target.alertReadFlag = Utils.findRequiredViewAsType(source, R.id.alert_read_flag, "field 'alertReadFlag'", ImageView.class);
  }

  @Override
  public void unbind() {
    LocationAlertAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind hits the check above instead of
    // touching the holder again.
    this.target = null;

    target.machineImage = null;
    target.machineVin = null;
    target.indicatorImage = null;
    target.indicationText = null;
    target.machineStatusTime = null;
    target.alertReadFlag = null;
  }
}
