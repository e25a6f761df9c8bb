/*
 * Wires the fields of EmailStatement to views found by id in a source view, and routes clicks on
 * the start-date, end-date and send views to its startdate, enddate and sendemail methods. The
 * constructor does every lookup and sets every listener in one pass. unbind reverses that work: it
 * nulls the same fields, removes the three click listeners and can run only once. Each clickable
 * view is also kept in a field of this binding so unbind can reach it after the target's fields
 * are cleared.
 */
package com.jaldevik.livelinkapp.fragments.jfc;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldevik.livelinkapp.R;

public class EmailStatement_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value is how unbind tells that the bindings were already cleared.
   */
  private EmailStatement target;

  /**
   * Kept only so unbind can remove the listener set on it; the target's own field for it is nulled
   * separately.
   */
  private View startDateView;

  private View endDateView;

  private View sendEmailView;

  /**
   * ButterKnife's required lookups throw an IllegalStateException naming the field when the id is
   * missing from source, so binding fails at once rather than leaving a null field.
   */
  public EmailStatement_ViewBinding(final EmailStatement target, View source) {
    this.target = target;

    View view;
    target.emailcontainer = Utils.findRequiredViewAsType(source, R.id.email_container, "field 'emailcontainer'", LinearLayout.class);
    target.fromcontainer = Utils.findRequiredViewAsType(source, R.id.from_container, "field 'fromcontainer'", LinearLayout.class);
    target.endcontainer = Utils.findRequiredViewAsType(source, R.id.end_container, "field 'endcontainer'", LinearLayout.class);
    target.emailid = Utils.findRequiredViewAsType(source, R.id.email_id, "field 'emailid'", EditText.class);
    target.emailtext = Utils.findRequiredViewAsType(source, R.id.Email_text, "field 'emailtext'", TextView.class);
    target.fromtext = Utils.findRequiredViewAsType(source, R.id.fromtext, "field 'fromtext'", TextView.class);
    target.endtext = Utils.findRequiredViewAsType(source, R.id.endtext, "field 'endtext'", TextView.class);
    // This view is both a field and a click source, so it is found once and then cast, and the
    // same reference gets the listener.
    view = Utils.findRequiredView(source, R.id.StartDatetext, "field 'StartDatetext' and method 'startdate'");
    target.StartDatetext = Utils.castView(view, R.id.StartDatetext, "field 'StartDatetext'", TextView.class);
    startDateView = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession, so a fast
    // double tap calls startdate once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.startdate();
      }
    });
    view = Utils.findRequiredView(source, R.id.EndDatetext, "field 'EndDatetext' and method 'enddate'");
    target.EndDatetext = Utils.castView(view, R.id.EndDatetext, "field 'EndDatetext'", TextView.class);
    endDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.enddate();
      }
    });
    // The send view gets a listener but no field on the target.
    view = Utils.findRequiredView(source, R.id.send_email, "method 'sendemail'");
    sendEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sendemail();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read and then nulled first, so a second unbind call throws instead of clearing
    // twice.
    EmailStatement target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emailcontainer = null;
    target.fromcontainer = null;
    target.endcontainer = null;
    target.emailid = null;
    target.emailtext = null;
    target.fromtext = null;
    target.endtext = null;
    target.StartDatetext = null;
    target.EndDatetext = null;

    // Removing the listeners stops the views from keeping references back to the target after
    // unbinding.
    startDateView.setOnClickListener(null);
    startDateView = null;
    endDateView.setOnClickListener(null);
    endDateView = null;
    sendEmailView.setOnClickListener(null);
    sendEmailView = null;
  }
}
