/*
 * Wires the signup screen's views into a JFCSignup instance and routes three clickable views to
 * its single onViewClicked handler. The constructor looks up each required view under the given
 * root and assigns it to a field of the target. It keeps the three clicked views in its own
 * fields, and unbind later reverses both steps. Build it only once the layout holding these ids is
 * in place, and call unbind once, when the screen is torn down, so neither the target nor the
 * listeners keep views alive.
 */
package com.jaldevik.livelinkapp.screens.jfc;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.jaldevik.livelinkapp.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class JFCSignup_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; null afterwards marks the binding as already
   * cleared.
   */
  private JFCSignup target;

  /**
   * Held only so unbind can detach the click listener from this view.
   */
  private View districtViewClick;

  private View signUpButtonClick;

  private View backSignupClick;

  public JFCSignup_ViewBinding(final JFCSignup target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field when the id is absent or has
    // another view type, so a layout change shows up when the binding is built.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.signUp = Utils.findRequiredViewAsType(source, R.id.signUp, "field 'signUp'", TextView.class);
    target.FullName = Utils.findRequiredViewAsType(source, R.id.FullName, "field 'FullName'", TextView.class);
    target.States = Utils.findRequiredViewAsType(source, R.id.States, "field 'States'", TextView.class);
    target.District = Utils.findRequiredViewAsType(source, R.id.District, "field 'District'", TextView.class);
    target.fullNameView = Utils.findRequiredViewAsType(source, R.id.fullnameview, "field 'fullNameView'", LinearLayout.class);
    target.stateview = Utils.findRequiredViewAsType(source, R.id.stateview, "field 'stateview'", LinearLayout.class);
    // The district row is needed both as a field and as a click source, so it is looked up once
    // and then cast separately.
    view = Utils.findRequiredView(source, R.id.districtview, "field 'districtview' and method 'onViewClicked'");
    target.districtview = Utils.castView(view, R.id.districtview, "field 'districtview'", LinearLayout.class);
    districtViewClick = view;
    // All three listeners call the same onViewClicked, so the target must tell them apart by the
    // clicked view's id. The debouncing listener drops a repeat click that arrives before the
    // previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.statespinner = Utils.findRequiredViewAsType(source, R.id.statespinner, "field 'statespinner'", Spinner.class);
    target.districtspinner = Utils.findRequiredViewAsType(source, R.id.districtspinner, "field 'districtspinner'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.signUpbotton, "field 'signUpbotton' and method 'onViewClicked'");
    target.signUpbotton = Utils.castView(view, R.id.signUpbotton, "field 'signUpbotton'", Button.class);
    signUpButtonClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.Name = Utils.findRequiredViewAsType(source, R.id.Name, "field 'Name'", EditText.class);
    target.checkboxTermsnConditions = Utils.findRequiredViewAsType(source, R.id.checkbox_termsn_conditions, "field 'checkboxTermsnConditions'", CheckBox.class);
    // The back view only gets a listener; the target has no field for it.
    view = Utils.findRequiredView(source, R.id.back_signup, "method 'onViewClicked'");
    backSignupClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    JFCSignup target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.signUp = null;
    target.FullName = null;
    target.States = null;
    target.District = null;
    target.fullNameView = null;
    target.stateview = null;
    target.districtview = null;
    target.statespinner = null;
    target.districtspinner = null;
    target.signUpbotton = null;
    target.Name = null;
    target.checkboxTermsnConditions = null;

    // Removing the listeners stops the anonymous listeners, which hold the target, from outliving
    // the binding.
    districtViewClick.setOnClickListener(null);
    districtViewClick = null;
    signUpButtonClick.setOnClickListener(null);
    signUpButtonClick = null;
    backSignupClick.setOnClickListener(null);
    backSignupClick = null;
  }
}
