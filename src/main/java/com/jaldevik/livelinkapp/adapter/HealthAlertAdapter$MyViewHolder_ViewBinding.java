/*
 * Fills the seven view fields of a HealthAlertAdapter.MyViewHolder from one inflated alert row and
 * clears them again. The constructor keeps the holder as target and finds each view by id. unbind
 * nulls the fields and target, so the holder no longer references the row's views.
 */
package com.jaldevik.livelinkapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldevik.livelinkapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class HealthAlertAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private HealthAlertAdapter.MyViewHolder target;

  public HealthAlertAdapter$MyViewHolder_ViewBinding(HealthAlertAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails if the row has no view with that id or the view is not of the requested
    // class; for example, machine_image must be a CircleImageView.
    target.machineImage = Utils.findRequiredViewAsType(source, R.id.machine_image, "field 'machineImage'", CircleImageView.class);
    target.machineVin = Utils.findRequiredViewAsType(source, R.id.machine_vin, "field 'machineVin'", TextView.class);
    target.indicatorImage = Utils.findRequiredViewAsType(source, R.id.indicator_image, "field 'indicatorImage'", ImageView.class);
    target.indicationText = Utils.findRequiredViewAsType(source, R.id.indication_text, "field 'indicationText'", TextView.class);
    target.machineStatusTime = Utils.findRequiredViewAsType(source, R.id.machine_status_time, "field 'machineStatusTime'", TextView.class);
    target.alertReadFlag = Utils.findRequiredViewAsType(source, R.id.alert_read_flag, "field 'alertReadFlag'", ImageView.class);
    target.generatedtime = Utils.findRequiredViewAsType(source, R.id.generated_time, "field 'generatedtime'", TextView.class);
  }

  @Override
  public void unbind() {
    HealthAlertAdapter.MyViewHolder target = this.target;
    // target is cleared first, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.machineImage = null;
    target.machineVin = null;
    target.indicatorImage = null;
    target.indicationText = null;
    target.machineStatusTime = null;
    target.alertReadFlag = null;
    target.generatedtime = null;
  }
}
