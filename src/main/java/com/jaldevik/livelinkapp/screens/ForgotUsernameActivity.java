/*
 * Takes an email address or phone number, checks its format and opens SecretQuestionsActivity with
 * it; no server call happens here. onCreate binds the views and registers a focus listener that
 * hides the error label when the field gains focus. Both the send button and the back link go to
 * onViewClicked, which branches on the view id. For send, validateInput and a network check must
 * pass before navigating. The network check only controls whether the next screen opens.
 */
package com.jaldevik.livelinkapp.screens;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaldevik.livelinkapp.R;

import app.common.AppUtils;
import app.common.LocaleContextWrapper;
import common.NetworkUtils;

public class ForgotUsernameActivity extends LocaleBaseActivity implements View.OnFocusChangeListener {

    @BindView(R.id.forgotLoginEmailMobile)
    EditText forgotLoginEmailMobile;
    @BindView(R.id.forgotLoginEmailError)
    TextView forgotLoginEmailError;
    @BindView(R.id.forgotLoginBtnSendUserId)
    Button forgotLoginBtnSendUserId;
    @BindView(R.id.forgotLoginBackToLogin)
    TextView forgotLoginBackToLogin;


    /**
     * The same trimmed text goes under both the "email" and "phone" keys, so the next screen
     * receives it whether the user typed an email or a number.
     */
    private void openSecretQuestions() {

        Intent intent = new Intent(this, SecretQuestionsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("email", forgotLoginEmailMobile.getText().toString().trim());
        bundle.putString("phone", forgotLoginEmailMobile.getText().toString().trim());
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private boolean isValidEmail(String data) {
        return Patterns.EMAIL_ADDRESS.matcher(data).matches();
    }

    private boolean isValidPhone(String data) {
        // Requires exactly 10 characters as well as a PHONE match. For example, "5551234567"
        // passes, but "+15551234567" has 12 characters and fails even though the pattern alone
        // would match.
        return data.length() == 10 && Patterns.PHONE.matcher(data).matches();
    }

    @Override
    protected void attachBaseContext(Context newBase) {

        super.attachBaseContext(LocaleContextWrapper.createLocalizedContext(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_username);
        ButterKnife.bind(this);
        forgotLoginEmailMobile.setOnFocusChangeListener(this);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        switch (v.getId()) {
            case R.id.forgotLoginEmailMobile:
                if (hasFocus) {
                    forgotLoginEmailError.setVisibility(View.GONE);
                }
                break;

            default:
                break;
        }
    }

    /**
     * One handler serves both bound views, dispatched on the clicked view's id; any other id does
     * nothing.
     */
    @OnClick
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.forgotLoginBackToLogin:
                onBackPressed();
                break;
            case R.id.forgotLoginBtnSendUserId:
                // Clearing focus means the next tap on the field fires onFocusChange again and
                // hides any error shown below.
                forgotLoginEmailMobile.clearFocus();
                if (validateInput()) {
                    if (NetworkUtils.isNetworkAvailable(this)) {
                        openSecretQuestions();
                    } else {
                        Toast.makeText(this, getResources().getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }
    }

    /**
     * Input is valid if the trimmed text is an email or a 10-character phone number. Otherwise the
     * result is always false, and AppUtils.isMaliciousInput on the untrimmed text only decides
     * whether the format error label is shown.
     */
    private boolean validateInput() {
        boolean valid = true;
        if (isValidEmail(forgotLoginEmailMobile.getText().toString().trim()) || isValidPhone(forgotLoginEmailMobile.getText().toString().trim())) {
            valid = true;
        } else {
            if (AppUtils.isMaliciousInput(forgotLoginEmailMobile.getText().toString(), this)) {
                valid = false;
            } else {
                forgotLoginEmailError.setVisibility(View.VISIBLE);
                valid = false;
            }

        }
        return valid;
    }
}
