/*
 * Binds SecretQuestionsActivity's two spinners, two answer fields, submit button and back text
 * from the inflated layout, throwing if any id is missing or has the wrong type. Clicks on both
 * the submit button and the back text go to onViewClicked. unbind clears all six view fields on
 * the activity and removes both listeners, and it can be called only once.
 */
package com.jaldevik.livelinkapp.screens;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.jaldevik.livelinkapp.R;

public class SecretQuestionsActivity_ViewBinding implements Unbinder {
  private SecretQuestionsActivity target;

  /**
   * Kept only so unbind can remove the submit button's listener after the activity's field has
   * been nulled.
   */
  private View view2131297781;

  private View view2131297780;

  public SecretQuestionsActivity_ViewBinding(final SecretQuestionsActivity target,
      View source) {
    this.target = target;

    View view;
    target.secretQuestionOne = Utils.findRequiredViewAsType(source, R.id.secretQuestionOne, "field 'secretQuestionOne'", Spinner.class);
    target.secretQuestionAnswerOne = Utils.findRequiredViewAsType(source, R.id.secretQuestionAnswerOne, "field 'secretQuestionAnswerOne'", EditText.class);
    target.secretQuestionTwo = Utils.findRequiredViewAsType(source, R.id.secretQuestionTwo, "field 'secretQuestionTwo'", Spinner.class);
    target.secretQuestionAnswerTwo = Utils.findRequiredViewAsType(source, R.id.secretQuestionAnswerTwo, "field 'secretQuestionAnswerTwo'", EditText.class);
    // One lookup serves both the field and the listener, and castView fails if the view is not a
    // Button.
    view = Utils.findRequiredView(source, R.id.secretQuestionSubmitBtn, "field 'secretQuestionSubmitBtn' and method 'onViewClicked'");
    target.secretQuestionSubmitBtn = Utils.castView(view, R.id.secretQuestionSubmitBtn, "field 'secretQuestionSubmitBtn'", Button.class);
    view2131297781 = view;
    // Debounced, so a second tap arriving before the first click is released does not start
    // another submit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.secretQuestionBackText, "field 'secretQuestionBackText' and method 'onViewClicked'");
    target.secretQuestionBackText = Utils.castView(view, R.id.secretQuestionBackText, "field 'secretQuestionBackText'", TextView.class);
    view2131297780 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // A second call finds target null and throws IllegalStateException.
    SecretQuestionsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.secretQuestionOne = null;
    target.secretQuestionAnswerOne = null;
    target.secretQuestionTwo = null;
    target.secretQuestionAnswerTwo = null;
    target.secretQuestionSubmitBtn = null;
    target.secretQuestionBackText = null;

    // Removing the listeners drops their captured reference to the activity.
    view2131297781.setOnClickListener(null);
    view2131297781 = null;
    view2131297780.setOnClickListener(null);
    view2131297780 = null;
  }
}
