/*
 * Lets a signed-in user replace their password and then routes them on. Tapping save runs
 * onViewClicked, which checks connectivity, then validateInputs reads and checks the three fields
 * into the *Value fields, then resetPassword sends old, new and confirm values for the stored
 * username. A reported success chains to updateUserCredentials. That call re-registers the new
 * password with the stored notification flags, role, language and the push token fetched in
 * onCreate, saves the returned access token and shows a success dialog. Pressing OK opens PIN
 * setup on a first-time login and the role's dashboard otherwise.
 */
package com.jaldevik.livelinkapp.screens;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.messaging.FirebaseMessaging;
import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.dealer_new.activities.DealerDashboardActivity;
import com.jaldevik.livelinkapp.model.ApiError;
import com.jaldevik.livelinkapp.model.Message;
import com.jaldevik.livelinkapp.model.ResetPassword;
import com.jaldevik.livelinkapp.model.UserCredentials;
import com.jaldevik.livelinkapp.modelV3.UserV2;

import java.util.HashMap;
import java.util.Map;

import analytics.AnalyticsTracker;
import app.api.ApiCallback;
import app.api.ApiClient;
import listeners.EmptyCallback;
import app.common.AppUtils;
import app.common.LoadingDialog;
import app.common.LocaleContextWrapper;
import common.NetworkUtils;
import app.common.SecurePrefs;

public class ChangePasswordActivity extends LocaleBaseActivity {


    @BindView(R.id.old_password)
    EditText oldPassword;
    @BindView(R.id.new_password)
    EditText newPassword;
    @BindView(R.id.confirm_password)
    EditText confirmPassword;
    @BindView(R.id.change_password_save_button)
    Button changePasswordSaveButton;
    /**
     * Read from the "FirstTimeLogin" intent extra in onCreate; true hides the toolbar back arrow
     * and sends the user to PIN setup instead of a dashboard after success.
     */
    Boolean firstTimeLogin = false;
    @BindView(R.id.error_text)
    TextView errorText;
    /**
     * Trimmed field contents filled by validateInputs; resetPassword and updateUserCredentials
     * read them, so validation must run before either request is built.
     */
    private String oldPasswordValue, newPasswordValue, confirmPasswordValue;
    private LoadingDialog progressDialog;
    /**
     * Set asynchronously by the Firebase token task started in onCreate; it stays null until that
     * task succeeds, and whatever it holds when updateUserCredentials runs is what gets sent.
     */
    private String fcmToken;
    private String userType;
    private String username;
    private String userLanguage;
    /**
     * Loaded from preferences in onCreate and passed unchanged to the credentials update; both
     * flags default to true when absent.
     */
    private boolean finalEnableNotification;
    private boolean finalEnableMachineUpdate;
    SecurePrefs preferenceHelper;

    private EmptyCallback callback = new EmptyCallback(){};
    /**
     * finish only marks the activity to close, so the following startActivity still runs from it.
     */
    private void openSetPinActivity() {
        Intent intent = new Intent(this, SetPinActivity.class);
        finish();
        startActivity(intent);
    }

    private void resetPassword() {
        // On success the dialog stays up across both requests; each failure branch here and in
        // updateUserCredentials dismisses it.
        progressDialog.showWithMessage(getString(R.string.loggingIn));

        ApiClient apiClient = new ApiClient();
        ResetPassword resetPass = new ResetPassword(username, oldPasswordValue, newPasswordValue, confirmPasswordValue);
        apiClient.resetPassword(resetPass,new ApiCallback() {
            @Override
            public void onFailure(int statusCode, ApiError error) {
                progressDialog.dismissSafely();
                AppUtils.handleApiError( statusCode, error,ChangePasswordActivity.this);
            }

            @Override
            public void onSuccess(int statusCode, Object response) {
                // Success needs HTTP 200 and a Message status of "Success" in any letter case; any
                // other reply reaching onSuccess shows the server's message text instead.
                if (statusCode == 200 && ((Message) response).getStatus().equalsIgnoreCase("Success")) {
                    // Chains the second request without dismissing the loading dialog.
                    updateUserCredentials();

                } else {
                    progressDialog.dismissSafely();
                    AppUtils.showErrorDialog(
                            ChangePasswordActivity.this,
                            ((Message) response).getMessage()
                    );
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                progressDialog.dismissSafely();
                // Called with a Throwable instead of a status code, so only a generic server-error
                // text can be shown.
                AppUtils.showErrorDialog(ChangePasswordActivity.this,getResources().getString(R.string.server_error));
            }
        });
    }


    private void setToolBar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getResources().getString(R.string.change_password));
        setSupportActionBar(toolbar);

        // Only show back button if not first-time onboarding login
        if (!firstTimeLogin) {
            toolbar.setNavigationIcon(R.drawable.back_arrow);
        }

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    private void logScreenVisit(String userRole) {
        Map<String, Object> props = new HashMap<>();
        props.put("screen_visited", "change_password");
        props.put("user_role", userRole);
        new AnalyticsTracker(this).track("screen_visited", props);
    }

    private void saveFcmToken(String token) {
        fcmToken = token;
        SecurePrefs.getInstance().putSecureValue("fcm_token",fcmToken);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Replaces the base context with the one from LocaleContextWrapper before any resources
        // are loaded, so the strings below come from that context.
        super.attachBaseContext(LocaleContextWrapper.createLocalizedContext(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        // Binding must follow setContentView so the annotated views exist; it fills the three
        // password fields, the save button and errorText, and hooks the save click to
        // onViewClicked.
        ButterKnife.bind(this);
        progressDialog = new LoadingDialog(this);

        Intent intent = getIntent();

        if (intent != null) {
            firstTimeLogin = intent.getBooleanExtra("FirstTimeLogin", false);
        }

        // Initialize SharedPreferences
        preferenceHelper = SecurePrefs.getInstance();

        // Empty string when no username is stored; it is still sent in both requests.
        username = preferenceHelper.getPreferences().getString("username", "");

        finalEnableNotification = preferenceHelper.getPreferences().getBoolean("finalEnableNotification", true);
        finalEnableMachineUpdate = preferenceHelper.getPreferences().getBoolean("finalEnableMachineUpdate", true);
        userType = preferenceHelper.getPreferences().getString("userType", "");
        userLanguage = preferenceHelper.getPreferences().getString("userLanguage", "");
        // The same asset font is loaded and applied to each of the three password fields.
        oldPassword.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/JCBEuroRoman.TTF"));
        newPassword.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/JCBEuroRoman.TTF"));
        confirmPassword.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/JCBEuroRoman.TTF"));
        setToolBar();
        logScreenVisit(userType);
        // Fetches the push token in the background; a failed task leaves fcmToken unset, a
        // successful one stores it in secure preferences under "fcm_token".
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new com.google.android.gms.tasks.OnCompleteListener<String>() {
            @Override
            public void onComplete(com.google.android.gms.tasks.Task<String> task) {
                if (!task.isSuccessful()) {

                    return;
                }
                saveFcmToken(task.getResult());
            }
        });
    }

    @OnClick(R.id.change_password_save_button)
    public void onViewClicked() {

        // Offline taps only show a toast; the inputs are not validated.
        if (NetworkUtils.isNetworkAvailable(this)) {
            if (validateInputs()) {
                // Hides a message left from an earlier failed validation before the request
                // starts.
                errorText.setVisibility(TextView.GONE);
                resetPassword();
            }

        } else {
            Toast.makeText(ChangePasswordActivity.this, getResources().getString(R.string.no_internet_message), Toast.LENGTH_SHORT).show();

        }

    }

    public void navigateToDashboard() {
        AppUtils.hideKeyboard(this);
        // Reads the role fresh from preferences rather than the userType field; two of the role
        // values open DealerDashboardActivity and "Customer" opens DashboardActivity.
        String userType = preferenceHelper.getPreferences().getString("userType", "");
        Intent intent = null;

        switch (userType) {
            case "Dealer":
            case "JCB":
                intent = new Intent(this, DealerDashboardActivity.class);
                break;
            case "Customer":
                intent = new Intent(ChangePasswordActivity.this, DashboardActivity.class);
                break;
        }
        finish();
        startActivity(intent);
    }



    public void updateUserCredentials() {
        ApiClient apiClient = new ApiClient();
        // Carries the new password rather than the old one, plus the stored settings, the current
        // fcmToken and fixed platform and client version strings.
        UserCredentials userCredentials = new UserCredentials(finalEnableNotification, finalEnableMachineUpdate, username, newPasswordValue, userType, userLanguage, fcmToken, "Android", "4.2.11");
        UserV2 currentUser = new UserV2();
        apiClient.updateUserCredentials(userCredentials,new ApiCallback() {
            @Override
            public void onFailure(int statusCode, ApiError error) {
                progressDialog.dismissSafely();
                // Shows the server's ApiError message directly, unlike resetPassword, which routes
                // errors through AppUtils.handleApiError.
                AppUtils.showErrorDialog(ChangePasswordActivity.this, error.getMessage());
            }

            @Override
            public void onSuccess(int statusCode, Object response) {
                // Only 200 counts; another status reaching onSuccess dismisses the dialog and
                // reports the token update as failed.
                if (statusCode == 200) {
                    UserV2 responseBody = (UserV2) response;

                    // Extract and save access token
                    if (responseBody != null) {
                        String accessToken = responseBody.getAccessToken();
                        SecurePrefs.getInstance().putSecureValue("access_token", accessToken);
                        currentUser.setAccessToken(accessToken);
                    }
                    currentUser.setPass(userCredentials.getPassword());
                    showSuccessDialog(getResources().getString(R.string.password_changed_successfully));
                    // Marks the stored password as no longer system-generated once the update has
                    // succeeded.
                    preferenceHelper.getPreferences().edit().putBoolean("sysGenPassword", false).apply();
                }
                else {
                    progressDialog.dismissSafely();
                    AppUtils.showErrorDialog(ChangePasswordActivity.this, getResources().getString(R.string.unable_to_update_token));
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                progressDialog.dismissSafely();
                AppUtils.showErrorDialog(
                        ChangePasswordActivity.this,
                        getResources().getString(R.string.server_error)
                );
            }
        });
    }

    public void showSuccessDialog(String message) {
        // Not cancelable, so OK is the only way out, and it picks the next screen from
        // firstTimeLogin.
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this, R.style.MyAlertDialogStyle)
                .setTitle(getResources().getString(R.string.success))
                .setMessage(message)
                .setPositiveButton(R.string.ok, (dialog, id) -> {
                    dialog.dismiss();
                    if (firstTimeLogin) {
                        openSetPinActivity();
                    }
                    else {
                        navigateToDashboard();
                    }
                })
                .setCancelable(false);

        // The network callback can arrive while the activity is closing, so the dialog is shown
        // only to a live activity; a BadTokenException from a window that went away in between is
        // caught, and the dialog then does not appear.
        if (!isFinishing() && !isDestroyed()) {
            try {
                dialogBuilder.show();
            } catch (WindowManager.BadTokenException e) {

            }
        }
    }

    private boolean validateInputs() {
        oldPasswordValue = oldPassword.getText().toString().trim();
        newPasswordValue = newPassword.getText().toString().trim();
        confirmPasswordValue = confirmPassword.getText().toString().trim();

        // Checks run in order and the first failure sets the message: any empty field, then new or
        // confirm under 4 characters, then a mismatch, then new equal to old. Example: old "abcd",
        // new "ab", confirm "xy" fails the length check before the mismatch is ever tested.
        if (oldPasswordValue.length() == 0 || newPasswordValue.length() == 0 || confirmPasswordValue.length() == 0) {
            errorText.setVisibility(TextView.VISIBLE);
            errorText.setText(getResources().getString(R.string.enter_all_fields));
            return false;

        } else if (newPasswordValue.length() < 4 || confirmPasswordValue.length() < 4) {
            errorText.setVisibility(TextView.VISIBLE);
            errorText.setText(getResources().getString(R.string.password_error));
            return false;

        } else if (!newPasswordValue.equals(confirmPasswordValue)) {
            errorText.setVisibility(TextView.VISIBLE);
            errorText.setText(getResources().getString(R.string.confirm_pass_msg));
            return false;

        } else if (oldPasswordValue.equals(newPasswordValue)) {
            errorText.setVisibility(TextView.VISIBLE);
            errorText.setText(getResources().getString(R.string.same_password));
            return false;

        } else {
            return true;
        }
    }
}
