/*
 * Attaches FeedbackActivity's toolbar, input field, submit button and two labels to its fields,
 * and sends submit-button clicks to onViewClicked. The constructor fills the fields and installs
 * the listener. unbind nulls the fields and removes that listener, and may run only once.
 */
package com.jaldevik.livelinkapp.screens;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.jaldevik.livelinkapp.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  /**
   * Kept apart from the target's field so unbind can still reach the button after nulling
   * buttonSubmitFeedback.
   */
  private View submitButtonView;

  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.inputFeedback = Utils.findRequiredViewAsType(source, R.id.inputFeedback, "field 'inputFeedback'", EditText.class);
    view = Utils.findRequiredView(source, R.id.buttonSubmitFeedback, "field 'buttonSubmitFeedback' and method 'onViewClicked'");
    target.buttonSubmitFeedback = Utils.castView(view, R.id.buttonSubmitFeedback, "field 'buttonSubmitFeedback'", Button.class);
    submitButtonView = view;
    // onViewClicked takes no argument, so the clicked view is not passed on; this is the only
    // listener bound for the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.feedbackName = Utils.findRequiredViewAsType(source, R.id.feedbackName, "field 'feedbackName'", TextView.class);
    target.feedbackLoginId = Utils.findRequiredViewAsType(source, R.id.feedbackLoginId, "field 'feedbackLoginId'", TextView.class);
  }

  @Override
  public void unbind() {
    FeedbackActivity target = this.target;
    // A second unbind finds target already null and throws instead of touching views that are no
    // longer held.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.inputFeedback = null;
    target.buttonSubmitFeedback = null;
    target.feedbackName = null;
    target.feedbackLoginId = null;

    // Clearing the listener breaks the link from the button back to the activity through the
    // anonymous class.
    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
  }
}
