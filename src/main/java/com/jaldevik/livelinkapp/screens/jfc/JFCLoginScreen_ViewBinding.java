/*
 * Connects JFCLoginScreen's containers, country spinner, phone and six PIN fields, labels and
 * three clickable views to the layout views with matching ids, and throws IllegalStateException
 * when any is missing or has the wrong type. The resend text, OTP button and login button all
 * forward clicks to target.onViewClicked, so the screen tells them apart by the view passed in.
 * unbind nulls every bound field, removes the three click listeners and drops its own view
 * references so nothing still points back to the screen.
 */
package com.jaldevik.livelinkapp.screens.jfc;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldevik.livelinkapp.R;

public class JFCLoginScreen_ViewBinding implements Unbinder {
  private JFCLoginScreen target;

  /**
   * The three click targets are kept here as well as in the screen's fields, so unbind can still
   * remove their listeners after it has nulled the screen's fields.
   */
  private View resentTextView;

  private View otpButtonView;

  private View loginButtonView;

  public JFCLoginScreen_ViewBinding(final JFCLoginScreen target, View source) {
    this.target = target;

    // Reused for each of the three click targets in turn, each time being looked up, cast, stored
    // and given a listener.
    View view;
    target.countryContainer = Utils.findRequiredViewAsType(source, R.id.countryContainer, "field 'countryContainer'", LinearLayout.class);
    target.phoneNumberContainer = Utils.findRequiredViewAsType(source, R.id.phoneNumberContainer, "field 'phoneNumberContainer'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.otpView = Utils.findRequiredViewAsType(source, R.id.otpView, "field 'otpView'", LinearLayout.class);
    target.countrycustext = Utils.findRequiredViewAsType(source, R.id.countrycustext, "field 'countrycustext'", Spinner.class);
    target.phonenumber = Utils.findRequiredViewAsType(source, R.id.phonenumber, "field 'phonenumber'", EditText.class);
    target.enterpin1 = Utils.findRequiredViewAsType(source, R.id.enterpin1, "field 'enterpin1'", EditText.class);
    target.enterpin2 = Utils.findRequiredViewAsType(source, R.id.enterpin2, "field 'enterpin2'", EditText.class);
    target.enterpin3 = Utils.findRequiredViewAsType(source, R.id.enterpin3, "field 'enterpin3'", EditText.class);
    target.enterpin4 = Utils.findRequiredViewAsType(source, R.id.enterpin4, "field 'enterpin4'", EditText.class);
    target.enterpin5 = Utils.findRequiredViewAsType(source, R.id.enterpin5, "field 'enterpin5'", EditText.class);
    target.enterpin6 = Utils.findRequiredViewAsType(source, R.id.enterpin6, "field 'enterpin6'", EditText.class);
    target.phone_code = Utils.findRequiredViewAsType(source, R.id.phone_code, "field 'phone_code'", TextView.class);
    target.login_text = Utils.findRequiredViewAsType(source, R.id.login_text, "field 'login_text'", TextView.class);
    target.country_text = Utils.findRequiredViewAsType(source, R.id.country_text, "field 'country_text'", TextView.class);
    target.mobiletext = Utils.findRequiredViewAsType(source, R.id.mobiletext, "field 'mobiletext'", TextView.class);
    target.otp_Text = Utils.findRequiredViewAsType(source, R.id.otp_Text, "field 'otp_Text'", TextView.class);
    // The error text names both the field and the click method, so a missing resent_text id
    // reports both bindings that depend on it.
    view = Utils.findRequiredView(source, R.id.resent_text, "field 'resent_text' and method 'onViewClicked'");
    // Checks the type separately after the plain lookup, since the same view also needs its
    // listener attached.
    target.resent_text = Utils.castView(view, R.id.resent_text, "field 'resent_text'", TextView.class);
    resentTextView = view;
    // ButterKnife's debouncing listener ignores clicks that arrive before its re-enable, posted to
    // the main thread, has run, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.OtpButton, "field 'OtpButton' and method 'onViewClicked'");
    target.OtpButton = Utils.castView(view, R.id.OtpButton, "field 'OtpButton'", Button.class);
    otpButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.loginButton, "field 'loginButton' and method 'onViewClicked'");
    target.loginButton = Utils.castView(view, R.id.loginButton, "field 'loginButton'", Button.class);
    loginButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    JFCLoginScreen target = this.target;
    // Clearing the target first makes a second unbind throw instead of touching fields that have
    // already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.countryContainer = null;
    target.phoneNumberContainer = null;
    target.toolbar = null;
    target.otpView = null;
    target.countrycustext = null;
    target.phonenumber = null;
    target.enterpin1 = null;
    target.enterpin2 = null;
    target.enterpin3 = null;
    target.enterpin4 = null;
    target.enterpin5 = null;
    target.enterpin6 = null;
    target.phone_code = null;
    target.login_text = null;
    target.country_text = null;
    target.mobiletext = null;
    target.otp_Text = null;
    target.resent_text = null;
    target.OtpButton = null;
    target.loginButton = null;

    // Removing the listeners stops the views from holding references to the screen through the
    // anonymous listeners after unbinding.
    resentTextView.setOnClickListener(null);
    resentTextView = null;
    otpButtonView.setOnClickListener(null);
    otpButtonView = null;
    loginButtonView.setOnClickListener(null);
    loginButtonView = null;
  }
}
