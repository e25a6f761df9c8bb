/*
 * Connects ProfileFragment's annotated fields and its click handler to views found by id in the
 * inflated layout. The constructor looks up each view, casts it to the field's type and assigns
 * it; a missing id or wrong type throws, and the quoted field name is used in that message. The
 * change-password container's clicks are routed through a debouncing listener to
 * target.onViewClicked. unbind nulls every field and removes that listener, so it must be called
 * only once per binding.
 */
package com.jaldevik.livelinkapp.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldevik.livelinkapp.R;

public class ProfileFragment_ViewBinding implements Unbinder {
  private ProfileFragment target;

  /**
   * Kept so unbind can detach the click listener it installed.
   */
  private View clickView;

  public ProfileFragment_ViewBinding(final ProfileFragment target, View source) {
    this.target = target;

    View view;
    target.usernameImage = Utils.findRequiredViewAsType(source, R.id.username_image, "field 'usernameImage'", ImageView.class);
    target.textUsername = Utils.findRequiredViewAsType(source, R.id.textUsername, "field 'textUsername'", TextView.class);
    target.txtUserRole = Utils.findRequiredViewAsType(source, R.id.txtUserRole, "field 'txtUserRole'", TextView.class);
    target.txtCountry = Utils.findRequiredViewAsType(source, R.id.txtCountry, "field 'txtCountry'", TextView.class);
    target.txtSmsLanguage = Utils.findRequiredViewAsType(source, R.id.txtSmsLanguage, "field 'txtSmsLanguage'", TextView.class);
    target.txtChangePassword = Utils.findRequiredViewAsType(source, R.id.txtChangePassword, "field 'txtChangePassword'", TextView.class);
    target.txtEmail = Utils.findRequiredViewAsType(source, R.id.txtEmail, "field 'txtEmail'", TextView.class);
    target.txtPhone = Utils.findRequiredViewAsType(source, R.id.txtPhone, "field 'txtPhone'", TextView.class);
    target.notificationSwitch = Utils.findRequiredViewAsType(source, R.id.notification_switch, "field 'notificationSwitch'", Switch.class);
    target.personalInfo = Utils.findRequiredViewAsType(source, R.id.personal_info, "field 'personalInfo'", TextView.class);
    target.contactdetails = Utils.findRequiredViewAsType(source, R.id.contactdetails, "field 'contactdetails'", TextView.class);
    target.contactcontainer = Utils.findRequiredViewAsType(source, R.id.contactcontainer, "field 'contactcontainer'", CardView.class);
    target.machineUpdateSwitch = Utils.findRequiredViewAsType(source, R.id.machine_update_switch, "field 'machineUpdateSwitch'", Switch.class);
    view = Utils.findRequiredView(source, R.id.txtChangePasswordContainer, "method 'onViewClicked'");
    clickView = view;
    // The debouncing listener ignores rapid repeat taps, so only one ChangePasswordActivity launch
    // results from a burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ProfileFragment target = this.target;
    // target is cleared on the first unbind, so a second call fails here instead of running
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.usernameImage = null;
    target.textUsername = null;
    target.txtUserRole = null;
    target.txtCountry = null;
    target.txtSmsLanguage = null;
    target.txtChangePassword = null;
    target.txtEmail = null;
    target.txtPhone = null;
    target.notificationSwitch = null;
    target.personalInfo = null;
    target.contactdetails = null;
    target.contactcontainer = null;
    target.machineUpdateSwitch = null;

    // Removing the listener drops the view's reference to the fragment through the anonymous
    // class.
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
