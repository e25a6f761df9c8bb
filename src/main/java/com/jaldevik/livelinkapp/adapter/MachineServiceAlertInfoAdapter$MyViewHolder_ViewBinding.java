/*
 * Looks up the five views of a service history row by ID, checks each against TextView, and stores
 * them in the holder fields. unbind clears them once and throws on a second call.
 */
package com.jaldevik.livelinkapp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldevik.livelinkapp.R;

public class MachineServiceAlertInfoAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private MachineServiceAlertInfoAdapter.MyViewHolder target;

  public MachineServiceAlertInfoAdapter$MyViewHolder_ViewBinding(
      MachineServiceAlertInfoAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the ID is missing or is not a
    // TextView, so a layout mismatch surfaces when the holder is created.
    target.serviceDoneKey = Utils.findRequiredViewAsType(source, R.id.service_done_key, "field 'serviceDoneKey'", TextView.class);
    target.serviceDoneDate = Utils.findRequiredViewAsType(source, R.id.service_done_date, "field 'serviceDoneDate'", TextView.class);
    target.serviceDoneTime = Utils.findRequiredViewAsType(source, R.id.service_done_time, "field 'serviceDoneTime'", TextView.class);
    target.serviceDoneValue = Utils.findRequiredViewAsType(source, R.id.service_done_value, "field 'serviceDoneValue'", TextView.class);
    target.serviceDoneLocation = Utils.findRequiredViewAsType(source, R.id.service_done_location, "field 'serviceDoneLocation'", TextView.class);
  }

  @Override
  public void unbind() {
    MachineServiceAlertInfoAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind reaches the check above and stops.
    this.target = null;

    target.serviceDoneKey = null;
    target.serviceDoneDate = null;
    target.serviceDoneTime = null;
    target.serviceDoneValue = null;
    target.serviceDoneLocation = null;
  }
}
