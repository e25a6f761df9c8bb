/*
 * Lets the user choose a four-digit PIN by typing one digit into each of four boxes and repeating
 * it in four confirmation boxes, then stores it and moves on to the next screen. onCreate binds
 * the views and registers the activity itself as text watcher, key listener, checkbox listener and
 * click listener, so every event arrives at one of its handler methods. onTextChanged moves focus
 * forward after a digit, and onKey moves it back after delete. On submit, isPinValid requires all
 * eight boxes filled and pairwise equal; the PIN is then saved under "mPin" and onClick chooses
 * between the tutorial and a dashboard from first-launch state and user type.
 */
package com.jaldevik.livelinkapp.screens;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.LightingColorFilter;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import app.common.AppUtils;
import app.common.LocaleContextWrapper;
import app.common.PasswordTransformation;
import app.common.SecurePrefs;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.dealer_new.activities.DealerDashboardActivity;

import listeners.EmptyCallback;

/**
 * One instance serves as listener for all eight PIN boxes, the checkbox and the button, so each
 * handler tells its source apart by view id or by comparing text hash codes.
 */
public class SetPinActivity extends LocaleBaseActivity implements TextWatcher, View.OnClickListener, CompoundButton.OnCheckedChangeListener, View.OnKeyListener {

    //region ButterKnife binding of layout elements
    @BindView(R.id.enter_pin1)
    EditText enterPinEditText1;
    @BindView(R.id.enter_pin2)
    EditText enterPinEditText2;
    @BindView(R.id.enter_pin3)
    EditText enterPinEditText3;
    @BindView(R.id.enter_pin4)
    EditText enterPinEditText4;
    @BindView(R.id.reenter_pin1)
    EditText reEnterPinEditText1;
    @BindView(R.id.reenter_pin2)
    EditText reEnterPinEditText2;
    @BindView(R.id.reenter_pin3)
    EditText reEnterPinEditText3;
    @BindView(R.id.reenter_pin4)
    EditText reEnterPinEditText4;
    @BindView(R.id.pin_submit_btn)
    Button pinSubmitBtn;
    @BindView(R.id.show_hide_pin)
    CheckBox showHidePin;
    @BindView(R.id.lock_icon1)
    ImageView lockIcon1;
    @BindView(R.id.lock_icon2)
    ImageView lockIcon2;
    //endregion

    private String pin = "", username;
    SecurePrefs session;

    private EmptyCallback noOpCallback = new EmptyCallback() {
    };

    //region Activity life cycle interface implementation
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_pin);

        // Must follow setContentView so the bound views exist; every listener and filter set below
        // relies on these fields being non-null.
        ButterKnife.bind(this);

        session = SecurePrefs.getInstance();

        username = SecurePrefs.getInstance().getSecureValue("username");

        addTextWatchers();

        setKeyListeners();

        // Masking is applied here because onCheckedChanged only runs when the checkbox state
        // changes.
        setPasswordTransformation(new PasswordTransformation());
        showHidePin.setOnCheckedChangeListener(this);
        pinSubmitBtn.setOnClickListener(this);

        // With black as both multiply and add colour, each RGB channel is multiplied by 0 and then
        // gets 0 added, so both lock icons turn fully black; alpha is left as it was.
        LightingColorFilter lightingColorFilter = new LightingColorFilter(Color.BLACK, Color.BLACK);
        lockIcon1.setColorFilter(lightingColorFilter);
        lockIcon2.setColorFilter(lightingColorFilter);

        setUpToolbar();
    }

    //endregion

    // set up the toolbar with its title
    private void setUpToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        // The title is set on the activity so the toolbar installed as action bar below can show
        // it.
        setTitle(getResources().getString(R.string.set_new_pin));
        setSupportActionBar(toolbar);
        // Zero elevation removes the toolbar's shadow.
        toolbar.setElevation(0);
    }

    //region Private helper methods

    // Set key listeners on EditText
    private void setKeyListeners() {
        enterPinEditText1.setOnKeyListener(this);
        enterPinEditText2.setOnKeyListener(this);
        enterPinEditText3.setOnKeyListener(this);
        enterPinEditText4.setOnKeyListener(this);

        reEnterPinEditText1.setOnKeyListener(this);
        reEnterPinEditText2.setOnKeyListener(this);
        reEnterPinEditText3.setOnKeyListener(this);
        reEnterPinEditText4.setOnKeyListener(this);
    }

    // Add text watcher on EditText
    private void addTextWatchers() {
        enterPinEditText1.addTextChangedListener(this);
        enterPinEditText2.addTextChangedListener(this);
        enterPinEditText3.addTextChangedListener(this);
        enterPinEditText4.addTextChangedListener(this);

        reEnterPinEditText1.addTextChangedListener(this);
        reEnterPinEditText2.addTextChangedListener(this);
        reEnterPinEditText3.addTextChangedListener(this);
        reEnterPinEditText4.addTextChangedListener(this);
    }

    // check if pin is valid
    private boolean isPinValid() {

        // Any box that is empty or holds only whitespace fails this first test, so a half-filled
        // form reports missing digits rather than a mismatch.
        if (enterPinEditText1.getText().toString().trim().length() == 0 || enterPinEditText2.getText().toString().trim().length() == 0
                || enterPinEditText3.getText().toString().trim().length() == 0 || enterPinEditText4.getText().toString().trim().length() == 0
                || reEnterPinEditText1.getText().toString().trim().length() == 0 || reEnterPinEditText2.getText().toString().trim().length() == 0
                || reEnterPinEditText3.getText().toString().trim().length() == 0 || reEnterPinEditText4.getText().toString().trim().length() == 0) {
            Toast.makeText(SetPinActivity.this, R.string.enter_pin_digits, Toast.LENGTH_LONG).show();
            return false;
        } else if (!enterPinEditText1.getText().toString().equals(reEnterPinEditText1.getText().toString())
                || !enterPinEditText2.getText().toString().equals(reEnterPinEditText2.getText().toString())
                || !enterPinEditText3.getText().toString().equals(reEnterPinEditText3.getText().toString())
                || !enterPinEditText4.getText().toString().equals(reEnterPinEditText4.getText().toString())) {
            Toast.makeText(SetPinActivity.this, R.string.pin_mismatch, Toast.LENGTH_LONG).show();
            return false;

        } else {
            return true;
        }

    }

    // open tutorial activity
    private void openTutorial() {
        Intent tutorial = new Intent(SetPinActivity.this, TutorialActivity.class);
        // Finishing first takes this screen off the back stack, so Back from the tutorial does not
        // return here.
        finish();
        startActivity(tutorial);
    }

    // wrap the base context with the app's locale
    @Override
    protected void attachBaseContext(Context newBase) {
        // The localized context is passed to super, so resources read later, such as the toolbar
        // title and toast strings, resolve in the app's locale.
        super.attachBaseContext(LocaleContextWrapper.createLocalizedContext(newBase));
    }

    /**
     * depending on user type we navigate to Customer/Dealer Dashboard screen
     */
    public void navigateAfterLogin() {

        // Starts null so that an unmatched user type can be detected after the switch.
        Intent dashboard = null;
        AppUtils.hideKeyboard(this);
        // A missing userType defaults to "", which matches no case below.
        String userType = session.getPreferences().getString("userType", "");

        // Matching is case-sensitive: "Dealer" and "JCB" both open DealerDashboardActivity, and
        // "Customer" opens DashboardActivity.
        switch (userType) {
            case "Dealer":
                dashboard = new Intent(SetPinActivity.this, DealerDashboardActivity.class);
                break;
            case "JCB":
                dashboard = new Intent(SetPinActivity.this, DealerDashboardActivity.class);
                break;
            case "Customer":
                dashboard = new Intent(SetPinActivity.this, DashboardActivity.class);
                break;
        }
        // For any other user type the method returns without finishing, so the user stays on this
        // screen.
        if (dashboard == null) {
            return;
        }
        finish();
        startActivity(dashboard);
    }

    //endregion

    //region handling show pin toggle

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checked passes null, which removes the transformation and shows the digits; unchecked
        // puts a fresh masking transformation on every box.
        if (buttonView.getId() == R.id.show_hide_pin) {
            if (!isChecked) {
                setPasswordTransformation(new PasswordTransformation());
            } else {
                setPasswordTransformation(null);
            }
        }
    }
    //endregion

    //region TextWatcher interface implementation

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // s is the text of the box that changed, so matching its hash code against each box's text
        // picks that box out. Focus moves on only when the box holds exactly one character; for
        // example, typing 5 in box 1 moves focus to box 2, while clearing a box (length 0) leaves
        // focus where it is.
        if (enterPinEditText1.getText().toString().length() == 1 && enterPinEditText1.getText().hashCode() == s.hashCode()) {
            enterPinEditText1.clearFocus();
            enterPinEditText2.requestFocus();
        }
        if (enterPinEditText2.getText().toString().length() == 1 && enterPinEditText2.getText().hashCode() == s.hashCode()) {
            enterPinEditText2.clearFocus();
            enterPinEditText3.requestFocus();
        }
        if (enterPinEditText3.getText().toString().length() == 1 && enterPinEditText3.getText().hashCode() == s.hashCode()) {
            enterPinEditText3.clearFocus();
            enterPinEditText4.requestFocus();
        }
        // A digit in the last entry box sends focus to the first confirmation box, which links the
        // two rows.
        if (enterPinEditText4.getText().toString().length() == 1 && enterPinEditText4.getText().hashCode() == s.hashCode()) {
            enterPinEditText3.clearFocus();
            reEnterPinEditText1.requestFocus();
        }
        if (reEnterPinEditText1.getText().toString().length() == 1 && reEnterPinEditText1.getText().hashCode() == s.hashCode()) {
            reEnterPinEditText1.clearFocus();
            reEnterPinEditText2.requestFocus();
        }
        if (reEnterPinEditText2.getText().toString().length() == 1 && reEnterPinEditText2.getText().hashCode() == s.hashCode()) {
            reEnterPinEditText2.clearFocus();
            reEnterPinEditText3.requestFocus();
        }
        if (reEnterPinEditText3.getText().toString().length() == 1 && reEnterPinEditText3.getText().hashCode() == s.hashCode()) {
            reEnterPinEditText3.clearFocus();
            reEnterPinEditText4.requestFocus();
        }
        // The last confirmation box has no next box, so it keeps focus.
        if (reEnterPinEditText4.getText().toString().length() == 1 && reEnterPinEditText4.getText().hashCode() == s.hashCode()) {
            reEnterPinEditText4.requestFocus();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        //Left blank intentional
    }

    @Override
    public void afterTextChanged(Editable s) {
        //      Left blank intentional
    }

    /**
     * Passing null shows plain text; otherwise one transformation instance is shared by all eight
     * boxes.
     */
    public void setPasswordTransformation(PasswordTransformation passwordTransformation) {
        enterPinEditText1.setTransformationMethod(passwordTransformation);
        enterPinEditText2.setTransformationMethod(passwordTransformation);
        enterPinEditText3.setTransformationMethod(passwordTransformation);
        enterPinEditText4.setTransformationMethod(passwordTransformation);

        reEnterPinEditText1.setTransformationMethod(passwordTransformation);
        reEnterPinEditText2.setTransformationMethod(passwordTransformation);
        reEnterPinEditText3.setTransformationMethod(passwordTransformation);
        reEnterPinEditText4.setTransformationMethod(passwordTransformation);

    }
    //endregion

    //region View.OnClickListener interface implementation
    @Override
    public void onClick(View v) {

        // Only the submit button is registered with this click listener.
        if (v.getId() == R.id.pin_submit_btn) {

            if (isPinValid()) {
                // Built only from the entry row, because isPinValid has shown the confirmation row
                // equals it; for example, boxes 1,2,3,4 give "1234".
                pin = enterPinEditText1.getText().toString() + enterPinEditText2.getText().toString() + enterPinEditText3.getText().toString() + enterPinEditText4.getText().toString();
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so the navigation below does not wait for the write.
                SecurePrefs.getInstance().getPreferences().edit().putString("mPin", pin).apply();

                // Compared ignoring case, unlike the case-sensitive switch in navigateAfterLogin.
                boolean isCustomer = session.getPreferences().getString("userType", "").equalsIgnoreCase("Customer");
                boolean sysGenPassword = session.getPreferences().getBoolean("sysGenPassword", false);

                boolean firstTimeLaunch = AppUtils.isFirstTimeLaunch(SetPinActivity.this);

                // The tutorial opens only for a customer on first launch; for example, a dealer on
                // first launch goes straight to the dealer dashboard.
                if (firstTimeLaunch && isCustomer) {
                    openTutorial();
                } else {
                    navigateAfterLogin();
                }

            }
        }
    }
    //endregion

    //region View.OnKeyListener interface implementation
    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        // move cursor to previous EditText on pressing delete(backspace) key

        if (keyCode == KeyEvent.KEYCODE_DEL) {

            // No key action is checked, so both key down and key up post this runnable with the
            // same view. The move runs 100 ms later, after this listener has returned.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {


                    // Each branch clears the box that received delete and moves focus to the
                    // previous box with the cursor at its end. Clearing fires onTextChanged with
                    // length 0, so focus is not pushed forward again, and the first entry box has
                    // no branch.
                    if (view.getId() == R.id.enter_pin4) {
                        enterPinEditText4.setText("");
                        enterPinEditText4.clearFocus();
                        enterPinEditText3.requestFocus();
                        //move cursor at last
                        enterPinEditText3.setSelection(enterPinEditText3.getText().length());
                    }

                    if (view.getId() == R.id.enter_pin3) {

                        enterPinEditText3.setText("");
                        enterPinEditText3.clearFocus();
                        enterPinEditText2.requestFocus();
                        //move cursor at last
                        enterPinEditText2.setSelection(enterPinEditText2.getText().length());
                    }

                    if (view.getId() == R.id.enter_pin2) {

                        enterPinEditText2.setText("");
                        enterPinEditText2.clearFocus();
                        enterPinEditText1.requestFocus();
                        //move cursor at last
                        enterPinEditText1.setSelection(enterPinEditText1.getText().length());
                    }

                    // Delete in the first confirmation box goes back to the last entry box, across
                    // the two rows.
                    if (view.getId() == R.id.reenter_pin1) {

                        reEnterPinEditText1.setText("");
                        reEnterPinEditText1.clearFocus();
                        enterPinEditText4.requestFocus();
                        //move cursor at last
                        enterPinEditText4.setSelection(enterPinEditText4.getText().length());
                    }

                    if (view.getId() == R.id.reenter_pin2) {

                        reEnterPinEditText2.setText("");
                        reEnterPinEditText2.clearFocus();
                        reEnterPinEditText1.requestFocus();
                        //move cursor at last
                        reEnterPinEditText1.setSelection(reEnterPinEditText1.getText().length());
                    }

                    if (view.getId() == R.id.reenter_pin3) {

                        reEnterPinEditText3.setText("");
                        reEnterPinEditText3.clearFocus();
                        reEnterPinEditText2.requestFocus();
                        //move cursor at last
                        reEnterPinEditText2.setSelection(reEnterPinEditText2.getText().length());
                    }

                    if (view.getId() == R.id.reenter_pin4) {

                        reEnterPinEditText4.setText("");
                        reEnterPinEditText4.clearFocus();
                        reEnterPinEditText3.requestFocus();
                        //move cursor at last
                        reEnterPinEditText3.setSelection(reEnterPinEditText3.getText().length());
                    }
                }
            }, 100);

        }
        // Returning false lets the EditText handle the key as well, so delete still edits the text
        // normally.
        return false;
    }
    //endregion
}
