/*
 * Binds a GeofencePreference to its layout. It fills ten fields with switches, text views, an
 * image and a container found by id. It wires the submit and cancel buttons to onBtnSubmitClicked
 * and onBtnCancelClicked, and keeps those two buttons so unbind can detach their listeners after
 * nulling the fields.
 */
package com.jaldevik.livelinkapp.screens;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldevik.livelinkapp.R;

public class GeofencePreference_ViewBinding implements Unbinder {
  /**
   * The bound target; it becomes null after unbind, which makes a repeated unbind throw.
   */
  private GeofencePreference target;

  private View viewSubmit;

  private View viewCancel;

  public GeofencePreference_ViewBinding(final GeofencePreference target, View source) {
    this.target = target;

    View view;
    // Here the switches are plain android Switch views, so the layout ids must hold that type or
    // the lookup throws.
    target.arrival_switch = Utils.findRequiredViewAsType(source, R.id.arrival_switch, "field 'arrival_switch'", Switch.class);
    target.departure_switch = Utils.findRequiredViewAsType(source, R.id.departure_switch, "field 'departure_switch'", Switch.class);
    target.mobile_num = Utils.findRequiredViewAsType(source, R.id.mobile_num, "field 'mobile_num'", TextView.class);
    target.phoneImg = Utils.findRequiredViewAsType(source, R.id.phoneImg, "field 'phoneImg'", ImageView.class);
    // The field names drop the switch_ prefix of their layout ids, so a renamed id has to be
    // changed in this mapping, not in the field.
    target.day_voice = Utils.findRequiredViewAsType(source, R.id.switch_day_voice, "field 'day_voice'", Switch.class);
    target.day_sms = Utils.findRequiredViewAsType(source, R.id.switch_day_sms, "field 'day_sms'", Switch.class);
    target.day_watsap = Utils.findRequiredViewAsType(source, R.id.switch_day_watsap, "field 'day_watsap'", Switch.class);
    target.day_push = Utils.findRequiredViewAsType(source, R.id.switch_day_push, "field 'day_push'", Switch.class);
    // machine_vin is filled from the machine_code id, not from an id of its own name.
    target.machine_vin = Utils.findRequiredViewAsType(source, R.id.machine_code, "field 'machine_vin'", TextView.class);
    target.cardview_preference = Utils.findRequiredViewAsType(source, R.id.cardview_preference, "field 'cardview_preference'", LinearLayout.class);
    // The description names only a method, so no GeofencePreference field receives this button; it
    // lives only in viewSubmit for unbinding.
    view = Utils.findRequiredView(source, R.id.btnPrefSubmit, "method 'onBtnSubmitClicked'");
    viewSubmit = view;
    // The debouncing wrapper keeps a double tap from submitting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBtnSubmitClicked();
      }
    });
    // Like submit, the cancel button is reachable only through viewCancel, so unbind can remove
    // its listener.
    view = Utils.findRequiredView(source, R.id.btnPrefCancel, "method 'onBtnCancelClicked'");
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBtnCancelClicked();
      }
    });
  }

  @Override
  public void unbind() {
    GeofencePreference target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.arrival_switch = null;
    target.departure_switch = null;
    target.mobile_num = null;
    target.phoneImg = null;
    target.day_voice = null;
    target.day_sms = null;
    target.day_watsap = null;
    target.day_push = null;
    target.machine_vin = null;
    target.cardview_preference = null;

    // Removing the listeners breaks the path from the buttons back to target, whose methods the
    // anonymous listeners call.
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
