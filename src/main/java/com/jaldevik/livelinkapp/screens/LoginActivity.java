/*
 * Runs the sign-in screen. It first loads app configuration from the server, which fills the
 * user-type and language spinners. It then checks the entered credentials and the terms checkbox,
 * and posts them with the Firebase messaging token to the login API. On success it writes the
 * returned profile into SecurePrefs and preferences, then goes to a first-login dialog, PIN setup,
 * or a dashboard chosen by user type. Picking another language stores it through
 * LocaleContextWrapper and restarts the activity, so attachBaseContext applies the new locale. The
 * isInitializing flag makes the first language-spinner callback do nothing.
 */
package com.jaldevik.livelinkapp.screens;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import app.adapters.SpinnerItemAdapter;
import analytics.AnalyticsTracker;
import app.api.ApiCallback;
import listeners.EmptyCallback;
import app.common.AppUtils;
import app.common.LanguageUtils;
import app.common.LoadingDialog;
import app.common.LocaleContextWrapper;
import common.NetworkUtils;
import app.common.SecurePrefs;
import constants.Languages;
import app.api.ApiClient;
import com.google.gson.Gson;
import app.permission.PermissionDialogs;
import app.permission.PermissionHelper;
import state.AppStateHolder;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.dealer_new.activities.DealerDashboardActivity;
import com.jaldevik.livelinkapp.model.ApiError;
import com.jaldevik.livelinkapp.model.AppConfigModelV2;
import com.jaldevik.livelinkapp.model.UserCredentials;
import com.jaldevik.livelinkapp.model.WidgetDataModelV2;
import com.jaldevik.livelinkapp.modelV3.UserV2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the item-selected listener for both spinners and as their touch listener, so one
 * spinner-touch handler and one selection handler serve both views.
 */
public class LoginActivity extends LocaleBaseActivity
        implements AdapterView.OnItemSelectedListener, View.OnTouchListener {

    /**
     * Null until the asynchronous getToken task started in onCreate succeeds; performLogin sends
     * whatever value this holds at the moment the button is tapped.
     */
    private String fcmToken;
    @BindView(R.id.activity_login_logo)
    ImageView activityLoginLogo;
    @BindView(R.id.activity_login_username)
    EditText activityLoginUsername;
    @BindView(R.id.activity_login_password)
    EditText activityLoginPassword;
    @BindView(R.id.activity_login_forgot_password)
    TextView activityLoginForgotPassword;
    @BindView(R.id.checkbox_terms_n_conditions)
    CheckBox checkboxTermsnConditions;
    @BindView(R.id.activity_login_btn)
    Button activityLoginBtn;
    @BindView(R.id.activity_login_spiner_user_type)
    Spinner activityLoginSpinerUserType;
    @BindView(R.id.activity_login_spinner_language)
    Spinner activityLoginSpinnerLanguage;
    @BindView(R.id.activity_login_select_language_text)
    TextView activityLoginSelectLanguageText;
    @BindView(R.id.privacy_policy)
    TextView privacyPolicy;
    /**
     * Built inside applyAppConfig, so it stays null until the config request has returned
     * successfully.
     */
    SpinnerItemAdapter userTypeAdapter;
    SpinnerItemAdapter languageAdapter;
    SecurePrefs preferenceStore;
    private LoadingDialog progressDialog;
    /**
     * True from onCreate until the first language-spinner selection callback, which fires when the
     * adapter is set and must not trigger a language change.
     */
    private boolean isInitializing;
    /**
     * Filled from the username field by performLogin and read later by the login callbacks for
     * analytics.
     */
    private String username = null;
    private String currentLanguage;
    private FirebaseAnalytics firebaseAnalytics;
    /**
     * Widget section of the last applied config, kept from the config callback.
     */
    private WidgetDataModelV2 widgetData;
    /**
     * Starts false, meaning the password is masked; setupPasswordToggle flips it on each tap on
     * the end icon.
     */
    private boolean passwordVisible;
    private PermissionHelper permissionHelper;
    @BindView(R.id.login_forgot_login_text)
    TextView loginForgotLoginText;

    /**
     * Kept as a field so onPause can dismiss it.
     */
    private AlertDialog firstTimeDialog;
    private EmptyCallback placeholderListener = new EmptyCallback() {
    };
    private EmptyCallback secondPlaceholderListener = new EmptyCallback() {
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_login);
        // Binding must come before any access to the annotated views below; until then every bound
        // field is null.
        ButterKnife.bind(this);
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        AppStateHolder.getInstance().setValue(Boolean.TRUE);
        isInitializing = true;
        preferenceStore = SecurePrefs.getInstance();
        activityLoginSpinerUserType.setOnTouchListener(this);
        activityLoginSpinnerLanguage.setOnTouchListener(this);
        // Gives the password field the username field's typeface, so both inputs render alike.
        activityLoginPassword.setTypeface(activityLoginUsername.getTypeface());
        setupPasswordToggle();

        // Created before any request is made, because performLogin shows it and every login
        // callback dismisses it.
        progressDialog = new LoadingDialog(LoginActivity.this);
        // Asynchronous: the spinners are empty until the config callback runs applyAppConfig.
        loadAppConfig();
        // Runs while the config request is still pending, so the saved role is applied only if
        // userTypeAdapter already exists at this point.
        restoreSavedCredentials();
        setupTermsLink();
        updateLanguageLabelVisibility();

        // The helper must exist before handlePermissionBack, which returns false and does nothing
        // when it is null.
        permissionHelper = createPermissionHelper();
        handlePermissionBack();

        FirebaseMessaging
                .getInstance()
                .getToken()
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(Task<String> task) {
                        // A failed token task leaves fcmToken as it was, so the login request then
                        // carries that value.
                        if (task.isSuccessful()) {
                            String token = task.getResult();
                            storeFcmToken(token);
                        }
                    }
                });
    }

    /**
     * Called from the login success path when the server reports a system-generated password or no
     * secret questions. OK opens secret-question setup when none are set, otherwise
     * change-password. Both screens get FirstTimeLogin=true, and Cancel just closes this screen.
     */
    private void showFirstTimeLoginDialog(boolean isSecretQuestionSet) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(LoginActivity.this, R.style.AlertDialogTheme);
        alertDialogBuilder.setTitle(getResources().getString(R.string.dialogtitle))
                .setMessage(getResources().getString(R.string.MessageFirstLogin))
                .setPositiveButton(R.string.FourthOk, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) { // btn Ok - click
                        dialog.dismiss();
                        if (!isSecretQuestionSet) {
                            Intent setSecretQuestionScreen = new Intent(LoginActivity.this, SetSecretQuestionsActivity.class);
                            setSecretQuestionScreen.putExtra("FirstTimeLogin", true);
                            // finish() only marks the activity to close after this callback, so
                            // the following startActivity still runs and the login screen is
                            // dropped from the back stack.
                            finish();
                            startActivity(setSecretQuestionScreen);
                        } else {
                            Intent intent = new Intent(LoginActivity.this, ChangePasswordActivity.class);
                            intent.putExtra("FirstTimeLogin", true);
                            finish();
                            startActivity(intent);
                        }
                    }
                }).setCancelable(false).setNegativeButton(R.string.FifthCancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) { // btn. CANCEL - click
                dialog.dismiss();
                finish();
            }
        });

        // create and show alert
        firstTimeDialog = alertDialogBuilder.create();
        firstTimeDialog.show();
        // The dialog's buttons are available only after show(), so the Cancel colour is applied
        // here and not on the builder.
        firstTimeDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(
                (ContextCompat.getColor(this, R.color.new_red))
        );
    }

    @OnClick(value = {R.id.activity_login_btn, R.id.activity_login_forgot_password, R.id.login_forgot_login_text, R.id.privacy_policy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_login_btn:
                // Connectivity is checked before validation, so an offline user sees only the
                // network toast and no field messages.
                if (NetworkUtils.isConnected(this)) {
                    if (validateInput()) {
                        performLogin();
                    }
                } else {
                    Toast.makeText(this, getResources().getString(R.string.networkNotFound), Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.activity_login_forgot_password:
                startActivityOfClass(ForgotPasswordActivity.class);
                break;

            case R.id.login_forgot_login_text:
                startActivityOfClass(ForgotUsernameActivity.class);
                break;
            case R.id.privacy_policy:
                openPrivacyPolicyPage();
                break;
        }
    }

    /**
     * Converts the selected spinner label back to its key. Customer opens DashboardActivity, while
     * Dealer and the remaining key both open DealerDashboardActivity. A label that maps to ""
     * leaves nextIntent null, so nothing starts and the login screen stays.
     */
    private void openDashboardByUserType() {
        Intent nextIntent = null;
        if (activityLoginSpinerUserType != null && activityLoginSpinerUserType.getSelectedItem() != null) {
            String selectedUserType = toUserTypeKey(activityLoginSpinerUserType.getSelectedItem().toString());
            switch (selectedUserType) {
                case "Customer":
                    nextIntent = new Intent(this, DashboardActivity.class);
                    break;
                case "Dealer":
                    nextIntent = new Intent(this, DealerDashboardActivity.class);
                    break;
                case "JCB":
                    nextIntent = new Intent(this, DealerDashboardActivity.class);
                    break;
            }
        }
        if (nextIntent != null) {
            // CLEAR_TOP plus finishAffinity closes every activity of this task's affinity, so Back
            // from the dashboard cannot return to login.
            nextIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(nextIntent);
            finishAffinity();
        }
    }

    /**
     * Used after a successful login when no mPin is stored in preferences.
     */
    private void openSetPinScreen() {
        Intent i = new Intent(LoginActivity.this, SetPinActivity.class);
        finish();
        LoginActivity.this.startActivity(i);
    }

    private void applyAppConfig(AppConfigModelV2 appConfig) {
        // A null config leaves both spinners without adapters, so the login request then sends an
        // empty user type and language.
        if (appConfig == null) {
            return;
        }

        userTypeAdapter = new
                SpinnerItemAdapter<String>(LoginActivity.this, R.drawable.simple_spinner_item_white, activityLoginSpinerUserType);

        activityLoginSpinerUserType.setOnItemSelectedListener(this);
        List<String> spinnerArray = new ArrayList<String>();
        String roleName;

        // Server names "Customer" and "Dealer" (any case) are replaced with localized labels, and
        // others are shown as sent. toUserTypeKey reverses this: a server "dealer" becomes
        // getString(R.string.dealer) here and maps back to "Dealer" at login.
        for (int i = 0; i < appConfig.getUserTypes().size(); i++) {
            roleName = appConfig.getUserTypes().get(i).getName();
            if (roleName.equalsIgnoreCase("Customer")) {
                roleName = getString(R.string.customer);
            } else if (roleName.equalsIgnoreCase("Dealer")) {
                roleName = getString(R.string.dealer);
            }
            spinnerArray.add(roleName);
        }
        // The whole config is stored as JSON under "appconfigDatas" twice: synchronously via
        // commit() in default shared preferences, and in SecurePrefs.
        SharedPreferences.Editor appConfigDatas = PreferenceManager
                .getDefaultSharedPreferences(LoginActivity.this).edit();
        String clientData = new Gson().toJson(appConfig);
        appConfigDatas.putString("appconfigDatas", clientData);
        appConfigDatas.commit();
        SecurePrefs.getInstance().putSecureValue("appconfigDatas", clientData);
        // getWidgetsResponse() is dereferenced without a null check, so the config must carry a
        // widgets section or this throws.
        String standard = appConfig.getWidgetsResponse().standard;
        String premium = appConfig.getWidgetsResponse().premium;
        preferenceStore.getPreferences().edit().putString("standard", standard).apply();
        preferenceStore.getPreferences().edit().putString("premium", premium).apply();
        widgetData = appConfig.getWidgetsResponseData();
        ArrayList<Object> finalCustomWidgets = new ArrayList<>();

        // Only the premium list is checked for null; getWidgetsResponseData() itself is used
        // directly.
        if (widgetData.getPremiumData() != null)
            finalCustomWidgets.addAll(widgetData.getPremiumData());

        userTypeAdapter.addAll(spinnerArray);
        if (activityLoginSpinerUserType != null) {
            // Setting the adapter selects position 0, which fires onItemSelected; for this spinner
            // that handler does nothing.
            activityLoginSpinerUserType.setAdapter(userTypeAdapter);
            userTypeAdapter.notifyDataSetChanged();
        }

        languageAdapter = new SpinnerItemAdapter<String>(LoginActivity.this, R.drawable.spinner_item, activityLoginSpinnerLanguage);
        activityLoginSpinnerLanguage.setOnItemSelectedListener(this);
        List<String> langArray = new ArrayList<String>();

        // Languages.NAMES gives the base order; the block below only moves the saved language to
        // the front.
        Collections.addAll(langArray, Languages.NAMES);

        // Move the saved default language to the top of the list
        if (!(LanguageUtils.getLanguage(this) == null)) {
            String lang = preferenceStore.getPreferences().getString("DefaultLanguage", "en");
            // Each case removes its label and reinserts it at index 0, keeping the others in
            // order; e.g. with "ta" saved, that label becomes first and the rest shift down one.
            // An unlisted code leaves NAMES order unchanged.
            switch (lang) {
                case "hi":
                    langArray.remove("\u0939\u093f\u0902\u0926\u0940");
                    langArray.add(0, "\u0939\u093f\u0902\u0926\u0940");
                    break;
                case "mr":
                    langArray.remove("\u092e\u0930\u093e\u0920\u0940");
                    langArray.add(0, "\u092e\u0930\u093e\u0920\u0940");
                    break;
                case "bn":
                    langArray.remove("\u09ac\u09be\u0982\u09b2\u09be");
                    langArray.add(0, "\u09ac\u09be\u0982\u09b2\u09be");
                    break;
                case "as":
                    langArray.remove("\u0985\u09b8\u09ae\u09c0\u09af\u09bc\u09be");
                    langArray.add(0, "\u0985\u09b8\u09ae\u09c0\u09af\u09bc\u09be");
                    break;
                case "ta":
                    langArray.remove("\u0ba4\u0bae\u0bbf\u0bb4\u0bcd");
                    langArray.add(0, "\u0ba4\u0bae\u0bbf\u0bb4\u0bcd");
                    break;
                case "gu":
                    langArray.remove("\u0a97\u0ac1\u0a9c\u0ab0\u0abe\u0aa4\u0ac0");
                    langArray.add(0, "\u0a97\u0ac1\u0a9c\u0ab0\u0abe\u0aa4\u0ac0");
                    break;
                case "kn":
                    langArray.remove("\u0c95\u0ca8\u0ccd\u0ca8\u0ca1");
                    langArray.add(0, "\u0c95\u0ca8\u0ccd\u0ca8\u0ca1");
                    break;
                case "or":
                    langArray.remove("\u0b13\u0b21\u0b3f\u0b06");
                    langArray.add(0, "\u0b13\u0b21\u0b3f\u0b06");
                    break;
                case "pa":
                    langArray.remove("\u0a2a\u0a70\u0a1c\u0a3e\u0a2c\u0a40");
                    langArray.add(0, "\u0a2a\u0a70\u0a1c\u0a3e\u0a2c\u0a40");
                    break;
                case "ml":
                    langArray.remove("\u0d2e\u0d32\u0d2f\u0d3e\u0d33\u0d02");
                    langArray.add(0, "\u0d2e\u0d32\u0d2f\u0d3e\u0d33\u0d02");
                    break;
                case "te":
                    langArray.remove("\u0c24\u0c46\u0c32\u0c41\u0c17\u0c41");
                    langArray.add(0, "\u0c24\u0c46\u0c32\u0c41\u0c17\u0c41");
                    break;
                case "ne":
                    langArray.remove("\u0928\u0947\u092a\u093e\u0932\u0940");
                    langArray.add(0, "\u0928\u0947\u092a\u093e\u0932\u0940");
                    break;
                case "bu":
                    langArray.remove("\u1017\u1019\u102c");
                    langArray.add(0, "\u1017\u1019\u102c");
                    break;
                case "en":
                    langArray.remove("English");
                    langArray.add(0, "English");
                    break;
            }
        }

        // The front entry becomes the initial selection once the adapter is set, so the saved
        // language appears chosen; that first selection callback is the one isInitializing
        // ignores.
        languageAdapter.addAll(langArray);
        activityLoginSpinnerLanguage.setAdapter(languageAdapter);
        languageAdapter.notifyDataSetChanged();
    }

    /**
     * WebViewActivity receives the page address and title through the URL and TITLE extras, both
     * taken from string resources.
     */
    private void openPrivacyPolicyPage() {
        Intent i = new Intent(LoginActivity.this, WebViewActivity.class);
        i.putExtra("URL", getString(R.string.privacy_policy_url));
        i.putExtra("TITLE", getString(R.string.jcb_privacy_policy));
        LoginActivity.this.startActivity(i);
    }

    private void openTermsPage() {
        Intent i = new Intent(LoginActivity.this, WebViewActivity.class);
        i.putExtra("URL", getString(R.string.terms_n_policy_url));
        i.putExtra("TITLE", getString(R.string.terms_and_conditions));
        LoginActivity.this.startActivity(i);
    }

    private void setupTermsLink() {
        String string = getString(R.string.terms_n_conditions);
        // LinkMovementMethod is what routes taps inside the checkbox text to the ClickableSpan;
        // without it the span would not respond.
        checkboxTermsnConditions.setMovementMethod(LinkMovementMethod.getInstance());
        // SPANNABLE buffer type makes getText() return a Spannable, which the cast on the next
        // line relies on.
        checkboxTermsnConditions.setText(string, TextView.BufferType.SPANNABLE);
        Spannable spans = (Spannable) checkboxTermsnConditions.getText();

        ClickableSpan clickableSpan = new ClickableSpan() {

            public void onClick(View view) {
                openTermsPage();
            }

            // Draws the linked range underlined in the primary colour instead of the default link
            // style.
            public void updateDrawState(TextPaint textPaint) {
                textPaint.setUnderlineText(true);
                textPaint.setColor(ContextCompat.getColor(LoginActivity.this, R.color.colorPrimary));
            }


        };
        // Span bounds depend on the language: for English they run from index 9 to the end of the
        // string, otherwise from 4 to 18. Every localized text must be at least 18 characters
        // long, or setSpan throws IndexOutOfBoundsException.
        if ("en".equalsIgnoreCase(LanguageUtils.getLanguage(this))) {
            spans.setSpan(clickableSpan, 9, string.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else
            spans.setSpan(clickableSpan, 4, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private void startActivityOfClass(Class targetClass) {
        startActivity(new Intent(LoginActivity.this, targetClass));
    }

    /**
     * Builds one analytics event. Null or empty arguments are left out, and role and language are
     * lowercased, so role "Dealer" is sent as user_role "dealer".
     */
    private void trackLoginScreen(String username, String role, String loginStatus, String selectedUserLanguage) {
        Map<String, Object> properties = new HashMap<>();
        properties.put("screen_visited", "login");
        if (!TextUtils.isEmpty(username)) {
            properties.put("user_name", username);
        }

        if (!TextUtils.isEmpty(role)) {
            properties.put("user_role", role.toLowerCase());
        }

        if (!TextUtils.isEmpty(loginStatus)) {
            properties.put("login_status", loginStatus);
        }

        if (!TextUtils.isEmpty(selectedUserLanguage)) {
            properties.put("user_language", selectedUserLanguage.toLowerCase());
        }

        new AnalyticsTracker(this).logEvent("screen_visited", properties);
    }

    private void setupPasswordToggle() {
        activityLoginPassword.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only the finger-up event is examined, so a tap toggles once, not once per down
                // and up.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // getCompoundDrawables()[2] is the right-hand drawable. The tap counts when
                    // its raw X is within that icon's width of the field's right edge, and the
                    // field must have that drawable or this throws.
                    if (event.getRawX() >= (activityLoginPassword.getRight() -
                            activityLoginPassword.getCompoundDrawables()[2].getBounds().width())) {
                        if (passwordVisible) {
                            passwordVisible = false;
                            // Masking is restored and the end icon reset, keeping the start lock
                            // icon unchanged.
                            activityLoginPassword.setTransformationMethod(new PasswordTransformationMethod());
                            activityLoginPassword.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                    ContextCompat.getDrawable(LoginActivity.this, R.drawable.password_icon_login_24_24),
                                    null,
                                    ContextCompat.getDrawable(LoginActivity.this, R.drawable.eye_svg1),
                                    null);
                        } else {
                            passwordVisible = true;
                            // A null transformation shows the password as plain text.
                            activityLoginPassword.setTransformationMethod(null);
                            activityLoginPassword.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                    ContextCompat.getDrawable(LoginActivity.this, R.drawable.password_icon_login_24_24),
                                    null,
                                    ContextCompat.getDrawable(LoginActivity.this, R.drawable.eye_svg2),
                                    null);
                        }
                        // Changing the transformation moves the cursor, so it is put back at the
                        // end of the text.
                        activityLoginPassword.setSelection(activityLoginPassword.getText().length());
                        // Returning true consumes the icon tap; other touches return false so
                        // normal editing and cursor placement still work.
                        return true;
                    }
                }
                return false;
            }
        });
    }

    /**
     * An empty stored value means nothing saved. The returned strings are dereferenced directly,
     * so they must not be null.
     */
    private void restoreSavedCredentials() {
        String userName = SecurePrefs.getInstance().getSecureValue("username");
        String role = SecurePrefs.getInstance().getSecureValue("userType");
        if (!userName.equals(""))
            activityLoginUsername.setText(userName);
        // The saved role is the key written at login (e.g. "Dealer"), looked up in the adapter of
        // displayed labels.
        if (!role.equals(""))
            if (userTypeAdapter != null) {
                if (activityLoginSpinerUserType != null) {
                    int position = userTypeAdapter.getPosition(role);
                    activityLoginSpinerUserType.setSelection(position);
                }
            }
    }

    private void updateLanguageLabelVisibility() {
        // INVISIBLE, not GONE, so the layout keeps the label's space and does not shift when the
        // language changes.
        activityLoginSelectLanguageText.setVisibility(
                "en".equalsIgnoreCase(preferenceStore.getPreferences().getString("DefaultLanguage", "en"))
                        ? View.INVISIBLE : View.VISIBLE
        );
    }

    /**
     * Kept both in the field for the next login request and in SecurePrefs under "fcm_token".
     */
    private void storeFcmToken(String token) {
        fcmToken = token;
        SecurePrefs.getInstance().putSecureValue("fcm_token", fcmToken);
    }

    /**
     * Checks run in order and stop at the first failure: username empty, username rejected by
     * AppUtils, password empty, password rejected, terms unchecked. A username of only spaces
     * trims to length 0 and shows the enter-username toast.
     */
    private boolean validateInput() {
        // Validate username
        if (activityLoginUsername.getText().toString().trim().length() < 1) {
            Toast.makeText(this, R.string.activity_login_toast_enter_username, Toast.LENGTH_LONG).show();
            return false;
        } else if (AppUtils.isInvalidInput(activityLoginUsername.getText().toString(), this)) {
            return false;
        } else {
            // Validate password
            if (activityLoginPassword.getText().toString().trim().length() < 1) {
                Toast.makeText(this, R.string.activity_login_toast_enter_pwd, Toast.LENGTH_LONG).show();
                return false;
            } else if (AppUtils.isInvalidInput(activityLoginPassword.getText().toString(), this)) {
                return false;
            } else {
                // Check for T&C
                if (!checkboxTermsnConditions.isChecked()) {
                    Toast.makeText(this, R.string.accept_terms, Toast.LENGTH_LONG).show();
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Both failure callbacks show the same maintenance dialog; the spinners then stay empty until
     * the activity is recreated.
     */
    private void loadAppConfig() {
        ApiClient filtersApiClient = new ApiClient();
        filtersApiClient.getAppConfig(new ApiCallback() {
            @Override
            public void onSuccess(int code, Object data) {
                AppConfigModelV2 appConfig = (AppConfigModelV2) data;
                applyAppConfig(appConfig);
            }

            @Override
            public void onFailure(int code, ApiError error) {
                // The fixed English message is shown regardless of the error code or body.
                AppUtils.showErrorDialog(LoginActivity.this, "Server is under maintenance, please check after some time.");
            }

            @Override
            public void onFailure(Throwable throwable) {
                AppUtils.showErrorDialog(LoginActivity.this, "Server is under maintenance, please check after some time.");
            }
        });
    }

    private PermissionHelper createPermissionHelper() {
        // Permission requests begin when handlePermissionBack calls start() on this helper from
        // onCreate.
        return new PermissionHelper(this, PermissionDialogs.forSdkVersion()) {
            @Override
            protected void onBatchResult(int[] requestCodes, int[] grantResults) {
                super.onBatchResult(requestCodes, grantResults);
                for (int idx = 0; idx < requestCodes.length; idx++) {
                    int requestCode = requestCodes[idx];
                    if (grantResults[idx] == PackageManager.PERMISSION_GRANTED) {
                        return;
                    } else if (PermissionDialogs.PermissionCode.REQ_CODE_POST_NOTIFICATION.getCode() == requestCode) {
                        // no follow-up request
                    } else if (PermissionDialogs.PermissionCode.REQ_CODE_ACCESS_FINE_LOCATION.getCode() == requestCode) {
                        // no follow-up request
                    }
                }
            }
        };
    }

    /**
     * Shows the progress dialog, collects the trimmed username, password, user-type key and
     * language label, and posts them. Every callback dismisses the dialog first and records an
     * analytics event with the outcome.
     */
    public void performLogin() {
        progressDialog.showWithMessage(getString(R.string.signingIn));
        ApiClient apiClient = new ApiClient();
        if (activityLoginUsername != null) {
            username = activityLoginUsername.getText().toString().trim();
        }
        // The password is trimmed, so leading or trailing spaces typed by the user are not sent.
        String pwd = activityLoginPassword.getText().toString().trim();

        if (pwd != null) {
            pwd = activityLoginPassword.getText().toString().trim();
        } else {
            pwd = "";
        }

        String dealer = "";
        String lang = "";

        // The user type sent is the key from toUserTypeKey, not the displayed label; an unmatched
        // label sends "".
        if (activityLoginSpinerUserType != null) {
            if (activityLoginSpinerUserType.getSelectedItem() != null) {
                dealer = toUserTypeKey(activityLoginSpinerUserType.getSelectedItem().toString().trim());
            }
        }

        if (activityLoginSpinnerLanguage != null) {
            if (activityLoginSpinnerLanguage.getSelectedItem() != null) {
                lang = activityLoginSpinnerLanguage.getSelectedItem().toString().trim();
            }
        }
        // Final copies let the anonymous callback use these values after performLogin has
        // returned.
        final String selectedUserType = dealer;
        final String selectedUserLanguage = lang;

        final UserCredentials credentials = new UserCredentials(true, true, username,
                pwd, dealer, lang, fcmToken, "Android", "4.2.11");
        apiClient.login(credentials, new ApiCallback() {
            @Override
            public void onSuccess(int code, Object data) {
                progressDialog.dismissSafely();
                UserV2 loggedInUser = (UserV2) data;
                loggedInUser.setUsername(credentials.getUserName());
                loggedInUser.setPass(credentials.getPassword());
                // The access token goes to SecurePrefs; the profile fields below go to
                // preferenceStore's plain preferences.
                SecurePrefs.getInstance().putSecureValue("access_token", loggedInUser.getAccessToken());
                preferenceStore.getPreferences().edit().putString("username", credentials.getUserName()).apply();
                preferenceStore.getPreferences().edit().putString("userType", selectedUserType).apply();
                // The language label is stored only when the spinner has a selection, so a missing
                // config leaves any earlier userLanguage in place.
                if ((activityLoginSpinnerLanguage != null) && (activityLoginSpinnerLanguage.getSelectedItem() != null)) {
                    preferenceStore.getPreferences().edit().putString("userLanguage", activityLoginSpinnerLanguage.getSelectedItem().toString()).apply();
                }
                preferenceStore.getPreferences().edit().putBoolean("sysGenPassword", loggedInUser.sysGenPassword).apply();
                preferenceStore.getPreferences().edit().putString("first_name", loggedInUser.firstName).apply();
                preferenceStore.getPreferences().edit().putString("last_name", loggedInUser.lastName).apply();
                preferenceStore.getPreferences().edit().putString("image", loggedInUser.image).apply();
                SecurePrefs.getInstance().putSecureValue("phone_Number", loggedInUser.getNumber());
                preferenceStore.getPreferences().edit().putString("phone_Number", loggedInUser.number).apply();
                preferenceStore.getPreferences().edit().putString("email", loggedInUser.email).apply();
                preferenceStore.getPreferences().edit().putString("role", loggedInUser.role).apply();
                preferenceStore.getPreferences().edit().putString("smsLanguage", loggedInUser.smsLanguage).apply();
                preferenceStore.getPreferences().edit().putString("country", loggedInUser.country).apply();

                preferenceStore.getPreferences().edit().putString("number", loggedInUser.number).apply();
                preferenceStore.getPreferences().edit().putString("thumbnail", loggedInUser.getThumbnail()).apply();
                SecurePrefs.getInstance().putSecureValue("password", credentials.getPassword());
                // Notification and machine-update flags are forced to true on every successful
                // login, matching the setters on loggedInUser below.
                preferenceStore.getPreferences().edit().putBoolean("finalEnableNotification", true).apply();
                preferenceStore.getPreferences().edit().putBoolean("finalEnableMachineUpdate", true).apply();
                preferenceStore.getPreferences().edit().putBoolean("sysGenPassword", loggedInUser.sysGenPassword).apply();
                preferenceStore.getPreferences().edit().putBoolean("userActive", true).apply();

                loggedInUser.setActive(true);
                loggedInUser.setEnableNotification(true);
                loggedInUser.setEnableMachineUpdate(true);
                trackLoginScreen(username, selectedUserType, "success", selectedUserLanguage);
                preferenceStore.getPreferences().getString("username", "");
                preferenceStore.getPreferences().getString("userType", "").equalsIgnoreCase("Customer");


                // Routing: sysGenPassword true with questions set opens the dialog that leads to
                // ChangePasswordActivity. Questions not set leads to SetSecretQuestionsActivity.
                // Only when both checks pass does the stored mPin choose PIN setup or the
                // dashboard.
                boolean changePasswordRequired = loggedInUser.sysGenPassword;
                boolean isSetSecretQuestions = loggedInUser.isSecretQuestionSet;

                // The non-short-circuit | evaluates both operands; with plain booleans the result
                // matches ||.
                if (changePasswordRequired | !isSetSecretQuestions) {
                    showFirstTimeLoginDialog(isSetSecretQuestions);
                } else {
                    final String mPin = preferenceStore.getPreferences().getString("mPin", "");
                    if (mPin == null || mPin.equals("")) {
                        openSetPinScreen();
                    } else {
                        openDashboardByUserType();
                    }
                }
                // Logged after navigation has been requested; this still runs because finish()
                // takes effect only after this callback returns.
                Bundle params = new Bundle();
                params.putString("method", "login");
                params.putString("Username", credentials.getUserName());
                params.putString("UserType", selectedUserType);
                firebaseAnalytics.logEvent(FirebaseAnalytics.Event.LOGIN, params);

            }

            @Override
            public void onFailure(int code, ApiError error) {
                progressDialog.dismissSafely();
                // Messages containing "insufficient", "credit" or "points" are replaced with the
                // generic maintenance text. A null message shows no dialog, though the failure is
                // still tracked.
                if (error.getMessage() != null) {
                    if (error.getMessage().contains("insufficient") || error.getMessage().contains("credit") || error.getMessage().contains("points")) {
                        AppUtils.showErrorDialog(LoginActivity.this, "Server is under maintenance, please check after some time.");
                    } else {
                        AppUtils.showErrorDialog(LoginActivity.this, error.getMessage());
                    }
                }

                // String concatenation turns a null message into "failure - null" in the tracked
                // status.
                trackLoginScreen(username, selectedUserType, "failure - " + error.getMessage(), selectedUserLanguage);
            }

            @Override
            public void onFailure(Throwable throwable) {
                progressDialog.dismissSafely();

                // Transport failures show the generic message; the throwable's message goes only
                // to analytics.
                AppUtils.showErrorDialog(LoginActivity.this, "Server is under maintenance, please check after some time.");
                trackLoginScreen(username, selectedUserType, "failure - " + throwable.getMessage(), selectedUserLanguage);
            }
        });
    }

    // Converts displayed label to internal user type key used by backend/UI logic.
    String toUserTypeKey(String selectedValue) {
        // Compares case-insensitively against localized strings, so it must run under the same
        // locale that built the spinner labels. Anything unmatched returns "", which
        // openDashboardByUserType treats as no destination.
        if (selectedValue.equalsIgnoreCase(getString(R.string.customer))) {
            return "Customer";
        } else if (selectedValue.equalsIgnoreCase(getString(R.string.dealer))) {
            return "Dealer";
        } else if (selectedValue.equalsIgnoreCase("JCB")) {
            return "JCB";
        } else {
            return "";
        }
    }

    /**
     * Returns whether the permission flow was started; it was false only when the helper had not
     * been created yet.
     */
    public boolean handlePermissionBack() {
        if (permissionHelper == null) {
            return false;
        } else {
            permissionHelper.start();
            return true;
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Runs before onCreate and wraps the context with the stored language, which is why a
        // language change restarts the activity instead of updating views in place.
        super.attachBaseContext(LocaleContextWrapper.createLocalizedContext(newBase));
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // Both spinners report here, but only the language spinner is handled; user-type
        // selections are read later from the spinner directly.
        Spinner spin = (Spinner) adapterView;
        int spinnerId = spin.getId();
        if (spinnerId == R.id.activity_login_spinner_language) {
            // The very first callback (from setting the adapter) is skipped; later selections
            // compare the chosen label's code with the current language.
            if (!isInitializing) {
                // Labels must match Languages.NAMES entries exactly; a label with no case here
                // changes nothing.
                switch (languageAdapter.getItem(position).toString()) {
                    case "English":
                        if (!"en".equalsIgnoreCase(currentLanguage)) {
                            // Stores the new default and restarts this activity, so
                            // attachBaseContext rebuilds the screen in the chosen language.
                            LocaleContextWrapper.setDefaultLanguage(this, "en");
                            Intent intent = new Intent(this, LoginActivity.class);
                            finish();
                            startActivity(intent);
                        }
                        break;
                    case "\u0939\u093f\u0902\u0926\u0940":
                        if (!"hi".equalsIgnoreCase(currentLanguage)) {
                            LocaleContextWrapper.setDefaultLanguage(this, "hi");
                            Intent intent = new Intent(this, LoginActivity.class);
                            finish();
                            startActivity(intent);
                        }
                        break;
                    case "\u0a97\u0ac1\u0a9c\u0ab0\u0abe\u0aa4\u0ac0":
                        // The codes passed here must match the codes applyAppConfig switches on,
                        // or the restarted screen will not put this label at the top; "gu" appears
                        // in both places.
                        if (!"gu".equalsIgnoreCase(LanguageUtils.getLanguage(this))) {
                            LocaleContextWrapper.setDefaultLanguage(this, "gu");
                            Intent intent = new Intent(this, LoginActivity.class);
                            finish();
                            startActivity(intent);
                        }
                        break;
                    case "\u0c95\u0ca8\u0ccd\u0ca8\u0ca1":
                        if (!"kn".equalsIgnoreCase(LanguageUtils.getLanguage(this))) {
                            LocaleContextWrapper.setDefaultLanguage(this, "kn");
                            Intent intent = new Intent(this, LoginActivity.class);
                            finish();
                            startActivity(intent);
                        }
                        break;
                    case "\u0b13\u0b21\u0b3f\u0b06":
                        if (!"or".equalsIgnoreCase(LanguageUtils.getLanguage(this))) {
                            LocaleContextWrapper.setDefaultLanguage(this, "or");
                            Intent intent = new Intent(this, LoginActivity.class);
                            finish();
                            startActivity(intent);
                        }
                        break;
                    case "\u0a2a\u0a70\u0a1c\u0a3e\u0a2c\u0a40":
                        if (!"pa".equalsIgnoreCase(LanguageUtils.getLanguage(this))) {
                            LocaleContextWrapper.setDefaultLanguage(this, "pa");
                            Intent intent = new Intent(this, LoginActivity.class);
                            finish();
                            startActivity(intent);
                        }
                        break;
                    case "\u0d2e\u0d32\u0d2f\u0d3e\u0d33\u0d02":
                        if (!"ml".equalsIgnoreCase(LanguageUtils.getLanguage(this))) {
                            LocaleContextWrapper.setDefaultLanguage(this, "ml");
                            Intent intent = new Intent(this, LoginActivity.class);
                            finish();
                            startActivity(intent);
                        }
                        break;
                    case "\u0c24\u0c46\u0c32\u0c41\u0c17\u0c41":
                        if (!"te".equalsIgnoreCase(LanguageUtils.getLanguage(this))) {
                            LocaleContextWrapper.setDefaultLanguage(this, "te");
                            Intent intent = new Intent(this, LoginActivity.class);
                            finish();
                            startActivity(intent);
                        }
                        break;
                    case "\u0928\u0947\u092a\u093e\u0932\u0940":
                        if (!"ne".equalsIgnoreCase(LanguageUtils.getLanguage(this))) {
                            LocaleContextWrapper.setDefaultLanguage(this, "ne");
                            Intent intent = new Intent(this, LoginActivity.class);
                            finish();
                            startActivity(intent);
                        }
                        break;
                    case "\u1017\u1019\u102c":
                        if (!"bu".equalsIgnoreCase(LanguageUtils.getLanguage(this))) {
                            LocaleContextWrapper.setDefaultLanguage(this, "bu");
                            Intent intent = new Intent(this, LoginActivity.class);
                            finish();
                            startActivity(intent);
                        }
                        break;
                    case "\u09ac\u09be\u0982\u09b2\u09be":
                        if (!"bn".equalsIgnoreCase(LanguageUtils.getLanguage(this))) {
                            LocaleContextWrapper.setDefaultLanguage(this, "bn");
                            Intent intent = new Intent(this, LoginActivity.class);
                            finish();
                            startActivity(intent);
                        }
                        break;
                    case "\u0985\u09b8\u09ae\u09c0\u09af\u09bc\u09be":
                        if (!"as".equalsIgnoreCase(LanguageUtils.getLanguage(this))) {
                            LocaleContextWrapper.setDefaultLanguage(this, "as");
                            Intent intent = new Intent(this, LoginActivity.class);
                            finish();
                            startActivity(intent);
                        }
                        break;
                    case "\u0ba4\u0bae\u0bbf\u0bb4\u0bcd":
                        if (!"ta".equalsIgnoreCase(LanguageUtils.getLanguage(this))) {
                            LocaleContextWrapper.setDefaultLanguage(this, "ta");
                            Intent intent = new Intent(this, LoginActivity.class);
                            finish();
                            startActivity(intent);
                        }
                        break;
                    case "\u092e\u0930\u093e\u0920\u0940":
                        if (!"mr".equalsIgnoreCase(currentLanguage)) {
                            LocaleContextWrapper.setDefaultLanguage(this, "mr");
                            Intent intent = new Intent(this, LoginActivity.class);
                            finish();
                            startActivity(intent);
                        }
                        break;
                }
            }
            // Cleared after the first callback whether or not it acted, so every later selection
            // is handled.
            isInitializing = false;
        }
    }


    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    @Override
    protected void onPause() {
        super.onPause();
        // The first-login dialog is closed when the activity pauses, so its window is not left
        // attached to an activity that is going away; it is not shown again on resume.
        if (firstTimeDialog != null)
            firstTimeDialog.dismiss();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results are forwarded to the helper, which matches them to its queued requests.
        if (permissionHelper != null) permissionHelper.handleResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Position 0 is the fallback when no index was saved, which is also the saved-language
        // entry that applyAppConfig puts first.
        int languageSelected = savedInstanceState.getInt("languageSelected", 0);
        activityLoginSpinnerLanguage.setSelection(languageSelected);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the language spinner's current index for onRestoreInstanceState after recreation.
        outState.putInt("languageSelected", activityLoginSpinnerLanguage.getSelectedItemPosition());
    }

    /**
     * Registered on both spinners: any touch hides the soft keyboard opened by the text fields.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // To hide soft keyboard
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // HIDE_NOT_ALWAYS leaves a keyboard that was explicitly forced open.
        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        // Returning false lets the spinner still handle the touch and open its dropdown.
        return false;
    }

}
