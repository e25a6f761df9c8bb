/*
 * Attaches the PIN entry screen's views to the matching fields of an EnterPINActivity and sends
 * clicks on the forgot-PIN and new-user-button views to its onViewClicked method. The constructor
 * looks up every view by id under the given source view, casts it to the field's type and stores
 * it on the target. It also keeps the two clickable views itself. unbind then detaches their
 * listeners after nulling every field. unbind may run only once, because the target reference it
 * clears doubles as the "still bound" marker.
 */
package com.jaldevik.livelinkapp.screens;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.jaldevik.livelinkapp.R;

public class EnterPINActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by the first unbind call; a null value means the bindings
   * were already released.
   */
  private EnterPINActivity target;

  /**
   * Held so unbind can remove the click listener even after the target's own field has been
   * nulled.
   */
  private View newUserButtonView;

  private View forgotPinView;

  public EnterPINActivity_ViewBinding(final EnterPINActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails at bind time if the id is absent from the layout; the quoted
    // description names the field in that failure's message.
    target.enterPinEditText1 = Utils.findRequiredViewAsType(source, R.id.enter_pin_edittext1, "field 'enterPinEditText1'", EditText.class);
    target.enterPinEditText2 = Utils.findRequiredViewAsType(source, R.id.enter_pin_edittext2, "field 'enterPinEditText2'", EditText.class);
    target.enterPinEditText3 = Utils.findRequiredViewAsType(source, R.id.enter_pin_edittext3, "field 'enterPinEditText3'", EditText.class);
    target.enterPinEditText4 = Utils.findRequiredViewAsType(source, R.id.enter_pin_edittext4, "field 'enterPinEditText4'", EditText.class);
    view = Utils.findRequiredView(source, R.id.forgot_pin, "field 'forgotPin' and method 'onViewClicked'");
    target.forgotPin = Utils.castView(view, R.id.forgot_pin, "field 'forgotPin'", TextView.class);
    forgotPinView = view;
    // The debouncing listener drops a second click posted before the first one has been handled,
    // so a quick double tap runs onViewClicked once. The view is passed on so the activity can
    // tell which of the two views was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This button is only stored as a field and gets no listener here, unlike the separate
    // new-user-button view bound next.
    target.newUser = Utils.findRequiredViewAsType(source, R.id.new_user, "field 'newUser'", Button.class);
    view = Utils.findRequiredView(source, R.id.new_user_button, "field 'newUserButton' and method 'onViewClicked'");
    target.newUserButton = Utils.castView(view, R.id.new_user_button, "field 'newUserButton'", TextView.class);
    newUserButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The lockIcon field is filled from the user_photo_img id, so changing that layout id breaks
    // this binding, not a lock-named view.
    target.lockIcon = Utils.findRequiredViewAsType(source, R.id.user_photo_img, "field 'lockIcon'", ImageView.class);
    target.pinAttemptsMessage = Utils.findRequiredViewAsType(source, R.id.pin_attempts_mesage, "field 'pinAttemptsMessage'", TextView.class);
    target.indicatorFrameLayout = Utils.findRequiredViewAsType(source, R.id.tab_frame_layout, "field 'indicatorFrameLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    EnterPINActivity target = this.target;
    // Reading the target into a local before nulling the field lets the rest of the method clear
    // its views while a repeated call fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.enterPinEditText1 = null;
    target.enterPinEditText2 = null;
    target.enterPinEditText3 = null;
    target.enterPinEditText4 = null;
    target.forgotPin = null;
    target.newUser = null;
    target.newUserButton = null;
    target.lockIcon = null;
    target.pinAttemptsMessage = null;
    target.indicatorFrameLayout = null;

    // Removing the listeners drops the anonymous classes that capture the target, so the views no
    // longer reach the activity.
    forgotPinView.setOnClickListener(null);
    forgotPinView = null;
    newUserButtonView.setOnClickListener(null);
    newUserButtonView = null;
  }
}
