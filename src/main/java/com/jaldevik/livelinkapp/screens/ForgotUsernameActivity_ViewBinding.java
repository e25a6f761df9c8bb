/*
 * Attaches ForgotUsernameActivity's input field, error label, send button and back-to-login label
 * to its fields. Clicks on the send button and the back-to-login label both go to the single
 * onViewClicked method, which gets the clicked view. The constructor keeps both clickable views so
 * unbind can remove their listeners after nulling the fields. unbind may run only once.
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

public class ForgotUsernameActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by the first unbind; a null value tells a later call the bindings are already gone.
   */
  private ForgotUsernameActivity target;

  /**
   * Separate from the target's field so the listener can still be removed after unbind nulls that
   * field.
   */
  private View sendUserIdView;

  private View backToLoginView;

  public ForgotUsernameActivity_ViewBinding(final ForgotUsernameActivity target, View source) {
    this.target = target;

    View view;
    target.forgotLoginEmailMobile = Utils.findRequiredViewAsType(source, R.id.forgotLoginEmailMobile, "field 'forgotLoginEmailMobile'", EditText.class);
    target.forgotLoginEmailError = Utils.findRequiredViewAsType(source, R.id.forgotLoginEmailError, "field 'forgotLoginEmailError'", TextView.class);
    view = Utils.findRequiredView(source, R.id.forgotLoginBtnSendUserId, "field 'forgotLoginBtnSendUserId' and method 'onViewClicked'");
    target.forgotLoginBtnSendUserId = Utils.castView(view, R.id.forgotLoginBtnSendUserId, "field 'forgotLoginBtnSendUserId'", Button.class);
    sendUserIdView = view;
    // Passing the clicked view is what lets the activity's switch tell the send button from the
    // back link; the debouncing listener drops a second click posted before the first is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The back link is both stored as a field and given the same handler, so a wrong id here would
    // fail the binding, not just the click.
    view = Utils.findRequiredView(source, R.id.forgotLoginBackToLogin, "field 'forgotLoginBackToLogin' and method 'onViewClicked'");
    target.forgotLoginBackToLogin = Utils.castView(view, R.id.forgotLoginBackToLogin, "field 'forgotLoginBackToLogin'", TextView.class);
    backToLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ForgotUsernameActivity target = this.target;
    // Fails on a repeated call rather than nulling fields of an activity that is no longer held.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.forgotLoginEmailMobile = null;
    target.forgotLoginEmailError = null;
    target.forgotLoginBtnSendUserId = null;
    target.forgotLoginBackToLogin = null;

    // Both listeners capture the target, so they are removed to stop the views keeping the
    // activity reachable.
    sendUserIdView.setOnClickListener(null);
    sendUserIdView = null;
    backToLoginView.setOnClickListener(null);
    backToLoginView = null;
  }
}
