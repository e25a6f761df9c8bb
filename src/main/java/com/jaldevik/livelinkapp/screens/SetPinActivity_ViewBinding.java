/*
 * Fills SetPinActivity's view fields from a root view and clears them again on unbind. The
 * constructor looks up each layout id as the field's widget type, passing a field description so a
 * lookup error can name the field. Unbinding nulls the same twelve fields and drops the reference
 * to the activity.
 */
package com.jaldevik.livelinkapp.screens;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldevik.livelinkapp.R;

public class SetPinActivity_ViewBinding implements Unbinder {

    /**
     * Held until unbind; null afterwards marks the bindings as cleared.
     */
    private SetPinActivity target;

    public SetPinActivity_ViewBinding(SetPinActivity target, View view) {
        this.target = target;

        target.enterPinEditText1 = Utils.findRequiredViewAsType(view, R.id.enter_pin1, "field 'enterPinEditText1'", EditText.class);
        target.enterPinEditText2 = Utils.findRequiredViewAsType(view, R.id.enter_pin2, "field 'enterPinEditText2'", EditText.class);
        target.enterPinEditText3 = Utils.findRequiredViewAsType(view, R.id.enter_pin3, "field 'enterPinEditText3'", EditText.class);
        target.enterPinEditText4 = Utils.findRequiredViewAsType(view, R.id.enter_pin4, "field 'enterPinEditText4'", EditText.class);
        target.reEnterPinEditText1 = Utils.findRequiredViewAsType(view, R.id.reenter_pin1, "field 'reEnterPinEditText1'", EditText.class);
        target.reEnterPinEditText2 = Utils.findRequiredViewAsType(view, R.id.reenter_pin2, "field 'reEnterPinEditText2'", EditText.class);
        target.reEnterPinEditText3 = Utils.findRequiredViewAsType(view, R.id.reenter_pin3, "field 'reEnterPinEditText3'", EditText.class);
        target.reEnterPinEditText4 = Utils.findRequiredViewAsType(view, R.id.reenter_pin4, "field 'reEnterPinEditText4'", EditText.class);
        target.pinSubmitBtn = Utils.findRequiredViewAsType(view, R.id.pin_submit_btn, "field 'pinSubmitBtn'", Button.class);
        target.showHidePin = Utils.findRequiredViewAsType(view, R.id.show_hide_pin, "field 'showHidePin'", CheckBox.class);
        target.lockIcon1 = Utils.findRequiredViewAsType(view, R.id.lock_icon1, "field 'lockIcon1'", ImageView.class);
        target.lockIcon2 = Utils.findRequiredViewAsType(view, R.id.lock_icon2, "field 'lockIcon2'", ImageView.class);
    }

    @Override
    public void unbind() {
        SetPinActivity target = this.target;
        // A second unbind call throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are cleared, so this binding no longer points
        // at the activity.
        this.target = null;

        target.enterPinEditText1 = null;
        target.enterPinEditText2 = null;
        target.enterPinEditText3 = null;
        target.enterPinEditText4 = null;
        target.reEnterPinEditText1 = null;
        target.reEnterPinEditText2 = null;
        target.reEnterPinEditText3 = null;
        target.reEnterPinEditText4 = null;
        target.pinSubmitBtn = null;
        target.showHidePin = null;
        target.lockIcon1 = null;
        target.lockIcon2 = null;
    }
}
