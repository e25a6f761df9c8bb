/*
 * Collects an email address and asks the server to send a password reset. onCreate binds the views
 * and registers a focus listener that hides the error label whenever the field gains focus. A tap
 * on send goes through onViewClicked, which clears focus, validates the text and checks the
 * network before calling requestPasswordReset. A 200 response shows a dialog that cannot be
 * cancelled, and its OK button restarts at LoginActivity with a fresh task. Other outcomes show a
 * toast or an error dialog and keep the user here.
 */
package com.jaldevik.livelinkapp.screens;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.model.ApiError;
import com.jaldevik.livelinkapp.model.Message;

import app.api.ApiCallback;
import app.api.ApiClient;
import app.common.AppUtils;
import app.common.LoadingDialog;
import app.common.LocaleContextWrapper;
import common.NetworkUtils;

public class ForgotPasswordActivity extends LocaleBaseActivity implements View.OnFocusChangeListener {

    @BindView(R.id.forgotPasswordEmailText)
    EditText forgotPasswordEmailText;
    @BindView(R.id.forgotPasswordEmailErrorText)
    TextView forgotPasswordEmailErrorText;
    @BindView(R.id.forgotPasswordSendBtn)
    Button forgotPasswordSendBtn;
    private LoadingDialog loadingDialog;

    /**
     * The loading dialog covers the whole request, and each callback path dismisses it.
     */
    private void requestPasswordReset(String email) {
        loadingDialog.showWithMessage(getString(R.string.please_wait));
        new ApiClient().forgotPassword(email, new ApiCallback() {
            @Override
            public void onSuccess(int statusCode, Object data) {
                // Only status 200 counts as success; any other code that still reaches onSuccess
                // gets the generic error toast. The isFinishing check skips building the dialog
                // for an activity that is already closing.
                if (statusCode == 200) {
                    if (!isFinishing()) {
                        showSuccessDialog(((Message) data).getMessage());
                    }
                } else {
                    Toast.makeText(ForgotPasswordActivity.this, getResources().getString(R.string.error_loading_data), Toast.LENGTH_SHORT).show();
                }

                // The dialog is dismissed after the success dialog is shown, so the two briefly
                // overlap rather than leaving a gap.
                loadingDialog.dismissSafely();
            }

            @Override
            public void onFailure(int statusCode, ApiError err) {
                loadingDialog.dismissSafely();
                AppUtils.handleApiError(statusCode, err, ForgotPasswordActivity.this);
            }


            @Override
            public void onFailure(Throwable t) {
                loadingDialog.dismissSafely();

                AppUtils.showErrorDialog(ForgotPasswordActivity.this, getResources().getString(R.string.error_loading_data));
            }
        });
    }

    private void navigateToLogin() {
        Intent intent = new Intent(this, LoginActivity.class);
        // NEW_TASK together with CLEAR_TASK removes every activity in the task, so after the reset
        // the back key cannot return to this screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    protected void attachBaseContext(Context newBase) {

        super.attachBaseContext(LocaleContextWrapper.createLocalizedContext(newBase));
    }

    /**
     * The binding wires this to back_to_login. It only pops this screen, so it returns to whatever
     * launched it rather than starting a new login screen.
     */
    @OnClick
    public void backToLogin() {
        onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
        ButterKnife.bind(this);
        forgotPasswordEmailText.setOnFocusChangeListener(this);
        loadingDialog = new LoadingDialog(this);
    }

    /**
     * Hides a previously shown error as soon as the user goes back into the field; losing focus
     * leaves the label as it is.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        switch (v.getId()) {
            case R.id.forgotPasswordEmailText:
                if (hasFocus) {
                    forgotPasswordEmailErrorText.setVisibility(View.GONE);
                }
                break;

            default:
                break;
        }
    }

    @OnClick
    public void onViewClicked() {
        // Clearing focus first means a later tap on the field fires onFocusChange with hasFocus
        // true again, which hides any error that validateEmail shows now.
        forgotPasswordEmailText.clearFocus();
        if (validateEmail()) {
            if (NetworkUtils.isNetworkAvailable(this)) {
                requestPasswordReset(forgotPasswordEmailText.getText().toString());
            } else {
                Toast.makeText(this, getResources().getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Checks presence and AppUtils.isMaliciousInput, not email format. For example, "   " trims to
     * length 0, shows the error label and returns false. Input flagged by isMaliciousInput also
     * returns false, but this method shows no label for it.
     */
    private boolean validateEmail() {
        boolean valid = true;
        if (forgotPasswordEmailText.getText().toString().trim().length() < 1) {
            forgotPasswordEmailErrorText.setVisibility(View.VISIBLE);
            valid = false;
        } else if (AppUtils.isMaliciousInput(forgotPasswordEmailText.getText().toString(), this)) {
            valid = false;
        } else {
            valid = true;
        }
        return valid;
    }

    /**
     * Because the dialog cannot be cancelled, the user can only leave it through OK, which always
     * goes to login.
     */
    public void showSuccessDialog(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this,
                R.style.AppAlertDialogTheme);

        builder.setTitle(getResources().getString(R.string.alert_dialog_title))
                .setMessage(message)
                .setPositiveButton(R.string.dialog_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        navigateToLogin();
                    }
                })
                .setCancelable(false)
                .show();
    }
}
