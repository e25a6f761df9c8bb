/*
 * Wires a LoginActivity to its layout. The constructor looks up eleven views by id in the given
 * root view, casts each to its widget type and stores it in the activity's fields, and attaches
 * click listeners to four of them. All four listeners forward to the same onViewClicked method and
 * pass the clicked view, so the activity tells them apart by the view it receives. The binding
 * keeps its own references to those four views so unbind can detach the listeners after clearing
 * the activity's fields. Each instance is bound once in the constructor and released by at most
 * one unbind call.
 */
package com.jaldevik.livelinkapp.screens;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldevik.livelinkapp.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Raw view behind activityLoginBtn, held only so unbind can remove its click listener; the three
   * View fields below serve the same purpose for their views.
   */
  private View activityLoginBtnView;

  private View activityLoginForgotPasswordView;

  private View loginForgotLoginTextView;

  private View privacyPolicyView;

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.activityLoginLogo = Utils.findRequiredViewAsType(source, R.id.activity_login_logo, "field 'activityLoginLogo'", ImageView.class);
    target.activityLoginSpinerUserType = Utils.findRequiredViewAsType(source, R.id.activity_login_spiner_user_type, "field 'activityLoginSpinerUserType'", Spinner.class);
    target.activityLoginSpinnerLanguage = Utils.findRequiredViewAsType(source, R.id.activity_login_spinner_language, "field 'activityLoginSpinnerLanguage'", Spinner.class);
    target.activityLoginUsername = Utils.findRequiredViewAsType(source, R.id.activity_login_username, "field 'activityLoginUsername'", EditText.class);
    target.activityLoginPassword = Utils.findRequiredViewAsType(source, R.id.activity_login_password, "field 'activityLoginPassword'", EditText.class);
    // findRequiredView followed by castView, rather than findRequiredViewAsType, keeps an uncast
    // View to attach the listener to while still checking the Button type for the field; the
    // description string names both the field and the method so an error about a missing view
    // mentions both.
    view = Utils.findRequiredView(source, R.id.activity_login_btn, "field 'activityLoginBtn' and method 'onViewClicked'");
    target.activityLoginBtn = Utils.castView(view, R.id.activity_login_btn, "field 'activityLoginBtn'", Button.class);
    activityLoginBtnView = view;
    // Butter Knife's debouncing listener drops rapid repeated clicks before they reach doClick,
    // which hands the clicked view on to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_login_forgot_password, "field 'activityLoginForgotPassword' and method 'onViewClicked'");
    target.activityLoginForgotPassword = Utils.castView(view, R.id.activity_login_forgot_password, "field 'activityLoginForgotPassword'", TextView.class);
    activityLoginForgotPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_forgot_login_text, "field 'loginForgotLoginText' and method 'onViewClicked'");
    target.loginForgotLoginText = Utils.castView(view, R.id.login_forgot_login_text, "field 'loginForgotLoginText'", TextView.class);
    loginForgotLoginTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The checkbox and the language label are bound as fields only and get no click listener.
    target.checkboxTermsnConditions = Utils.findRequiredViewAsType(source, R.id.checkbox_termsn_conditions, "field 'checkboxTermsnConditions'", CheckBox.class);
    target.activityLoginSelectLanguageText = Utils.findRequiredViewAsType(source, R.id.activity_login_select_language_text, "field 'activityLoginSelectLanguageText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.privacy_policy, "field 'privacyPolicy' and method 'onViewClicked'");
    target.privacyPolicy = Utils.castView(view, R.id.privacy_policy, "field 'privacyPolicy'", TextView.class);
    privacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // Clearing this.target before the fields makes a repeated unbind throw at this check instead
    // of nulling the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityLoginLogo = null;
    target.activityLoginSpinerUserType = null;
    target.activityLoginSpinnerLanguage = null;
    target.activityLoginUsername = null;
    target.activityLoginPassword = null;
    target.activityLoginBtn = null;
    target.activityLoginForgotPassword = null;
    target.loginForgotLoginText = null;
    target.checkboxTermsnConditions = null;
    target.activityLoginSelectLanguageText = null;
    target.privacyPolicy = null;

    // The listeners are removed so these views no longer hold the anonymous listeners, which
    // capture the activity through target.
    activityLoginBtnView.setOnClickListener(null);
    activityLoginBtnView = null;
    activityLoginForgotPasswordView.setOnClickListener(null);
    activityLoginForgotPasswordView = null;
    loginForgotLoginTextView.setOnClickListener(null);
    loginForgotLoginTextView = null;
    privacyPolicyView.setOnClickListener(null);
    privacyPolicyView = null;
  }
}
