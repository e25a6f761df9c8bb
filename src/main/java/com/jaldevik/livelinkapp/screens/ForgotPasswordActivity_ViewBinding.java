/*
 * Attaches ForgotPasswordActivity's email field, error label and send button to its fields. It
 * sends send-button clicks to onViewClicked and back-to-login clicks to backToLogin. The two
 * clickable views are kept here so unbind can remove their listeners after nulling the fields.
 * unbind may run only once.
 */
package com.jaldevik.livelinkapp.screens;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.jaldevik.livelinkapp.R;

public class ForgotPasswordActivity_ViewBinding implements Unbinder {
  private ForgotPasswordActivity target;

  /**
   * Held separately because unbind nulls the target's button field before removing listeners.
   */
  private View sendButtonView;

  /**
   * The back-to-login view has no field on the activity, so this reference is the only way unbind
   * can reach it.
   */
  private View backToLoginView;

  public ForgotPasswordActivity_ViewBinding(final ForgotPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.forgotPasswordEmailText = Utils.findRequiredViewAsType(source, R.id.forgotPasswordEmailText, "field 'forgotPasswordEmailText'", EditText.class);
    target.forgotPasswordEmailErrorText = Utils.findRequiredViewAsType(source, R.id.forgotPasswordEmailErrorText, "field 'forgotPasswordEmailErrorText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.forgotPasswordSendBtn, "field 'forgotPasswordSendBtn' and method 'onViewClicked'");
    target.forgotPasswordSendBtn = Utils.castView(view, R.id.forgotPasswordSendBtn, "field 'forgotPasswordSendBtn'", Button.class);
    sendButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    // This view is looked up only to attach a click handler; a missing id still fails the binding.
    view = Utils.findRequiredView(source, R.id.back_to_login, "method 'backToLogin'");
    backToLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backToLogin();
      }
    });
  }

  @Override
  public void unbind() {
    ForgotPasswordActivity target = this.target;
    // A second unbind throws, because target is the only record that the bindings are live.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.forgotPasswordEmailText = null;
    target.forgotPasswordEmailErrorText = null;
    target.forgotPasswordSendBtn = null;

    // Both listeners capture the target, so removing them lets the activity be released even if
    // the views are kept.
    sendButtonView.setOnClickListener(null);
    sendButtonView = null;
    backToLoginView.setOnClickListener(null);
    backToLoginView = null;
  }
}
