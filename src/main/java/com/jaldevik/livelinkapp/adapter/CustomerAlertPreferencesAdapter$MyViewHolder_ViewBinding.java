/*
 * Binds one alert preference row holder to its item view: the constructor looks up each required
 * child view, assigns it to the holder's fields and sends clicks on the parent layout to the
 * holder's click method. unbind() reverses this by clearing those fields and the click listener,
 * and only one unbind is allowed per binding.
 */
package com.jaldevik.livelinkapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldevik.livelinkapp.R;

public class CustomerAlertPreferencesAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; set to null by unbind() so a second unbind() can be detected.
   */
  private CustomerAlertPreferencesAdapter.MyViewHolder target;

  /**
   * Kept so unbind() can detach the click listener from the same view it was attached to.
   */
  private View parentView;

  public CustomerAlertPreferencesAdapter$MyViewHolder_ViewBinding(
      final CustomerAlertPreferencesAdapter.MyViewHolder target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has the wrong type; the quoted text names the field
    // in that error.
    target.alertImage = Utils.findRequiredViewAsType(source, R.id.alert_image, "field 'alertImage'", ImageView.class);
    target.alertType = Utils.findRequiredViewAsType(source, R.id.alert_type, "field 'alertType'", TextView.class);
    target.alertSms = Utils.findRequiredViewAsType(source, R.id.alert_sms, "field 'alertSms'", TextView.class);
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    view = Utils.findRequiredView(source, R.id.rl_parent, "method 'onViewClicked'");
    parentView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, so the holder's handler runs
    // once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CustomerAlertPreferencesAdapter.MyViewHolder target = this.target;
    // Guards against unbinding twice; the target is cleared before the fields so the check holds
    // on a repeat call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.alertImage = null;
    target.alertType = null;
    target.alertSms = null;
    target.divider = null;

    parentView.setOnClickListener(null);
    parentView = null;
  }
}
