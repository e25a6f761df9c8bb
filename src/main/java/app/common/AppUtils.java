/*
 * Gathers static helpers used across screens for starting activities, showing alert dialogs,
 * screening typed text with regular expressions, formatting dates, times and percentages, and
 * building chart color arrays. Expired sessions are handled here: handleApiError and
 * handleJfcApiError react to a 401 by calling reLogin or refreshAccessToken. Those log in again
 * with values kept in SecurePrefs and store the new tokens. On failure they end in a dialog that
 * clears preferences and sends the user to a login or guest screen. State is shared through the
 * SecurePrefs singleton and the static fields. Several dialog helpers cast their Context to
 * Activity, so callers must pass an Activity.
 */
package app.common;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import api.JfcApiClient;

import app.api.ApiCallback;
import app.api.JfcApiCallback;
import app.api.ApiClient;

import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.dealer_new.activities.DealerDashboardActivity;
import com.jaldevik.livelinkapp.model.ApiError;
import com.jaldevik.livelinkapp.model.ApiErrorJFC;
import com.jaldevik.livelinkapp.model.DateTime;
import com.jaldevik.livelinkapp.model.UserCredentials;
import com.jaldevik.livelinkapp.model.jfc.login.LoginData;
import com.jaldevik.livelinkapp.modelV3.UserV2;
import com.jaldevik.livelinkapp.screens.BreakfastAlertActivity;
import com.jaldevik.livelinkapp.screens.DashboardActivity;
import com.jaldevik.livelinkapp.screens.EnterPINActivity;
import com.jaldevik.livelinkapp.screens.LoginActivity;
import com.jaldevik.livelinkapp.screens.WebViewActivity;
import com.jaldevik.livelinkapp.screens.jfc.JCFGuestMenu;
import com.jaldevik.livelinkapp.screens.jfc.JFCLoginScreen;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AppUtils {

    /**
     * Public, static and non-final, so any class can read or reassign it.
     */
    public static String sharedKey = "dOHV72EiN83h7AXEElFt9kJdh3pVT9wBCQv3XVuezoY=";
    /**
     * Passed as the push token inside the UserCredentials that reLogin builds.
     */
    private static String fcm_token;

    private static void startBreakfastAlert(Activity activity) {
        Intent intent = new Intent(activity, BreakfastAlertActivity.class);
        activity.startActivity(intent);
    }

    private static void startDashboard(Activity activity) {
        Intent intent = new Intent(activity, DashboardActivity.class);
        activity.startActivity(intent);
    }

    /**
     * NEW_TASK together with CLEAR_TASK empties the current back stack, so Back from the dealer
     * dashboard cannot return to the screen that started it.
     */
    private static void startDealerDashboard(Activity activity) {
        Intent intent = new Intent(activity, DealerDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }

    private static void startJcfGuestMenu(Activity activity) {
        Intent intent = new Intent(activity, JCFGuestMenu.class);
        activity.startActivity(intent);
    }

    /**
     * Clears the back stack the same way as startDealerDashboard, so after logout the user cannot
     * go Back into screens of the ended session.
     */
    public static void startLogin(Activity activity) {
        Intent intent = new Intent(activity, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }

    /**
     * Passes the address and screen title as the "URL" and "TITLE" extras; openWebView builds the
     * same intent.
     */
    public static void openPartsWebView(Activity activity, String url, String title) {
        Intent partsIntent = new Intent(activity, WebViewActivity.class);
        partsIntent.putExtra("URL", url);
        partsIntent.putExtra("TITLE", title);
        activity.startActivity(partsIntent);
    }
    public static void openWebView(Activity activity, String url, String title) {
        Intent partsIntent = new Intent(activity, WebViewActivity.class);
        partsIntent.putExtra("URL", url);
        partsIntent.putExtra("TITLE", title);
        activity.startActivity(partsIntent);
    }

    //  Hide keyboard from Activity
    public static void hideKeyboard(Activity activity) {
        // Works from any point in the activity because it only needs a window token, not the field
        // that opened the keyboard.
        InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        // check if no view has focus:
        View view = activity.getCurrentFocus();
        if (view == null) {
            // Gives the call a View object when nothing has focus, so getWindowToken does not run
            // on null.
            view = new View(activity);
        }
        inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static boolean isFirstTimeLaunch(Context context) {
        // A missing key reads as true, so a fresh install counts as a first launch until some
        // screen stores false.
        return SecurePrefs.getInstance().getPreferences().getBoolean("firstTimeLaunch", true);
    }

    public static boolean isFirstTimeLaunchLanguage(Context context) {
        return SecurePrefs.getInstance().getPreferences().getBoolean("firstTimeLaunchLanguage", true);
    }

    /**
     * Checks the text in three stages, and each stage that matches shows the same toast, when a
     * context is given, and returns true. Stage one looks for SQL phrases, stage two for HTML-like
     * tags, and stage three for any apostrophe or angle bracket. Matching ignores case and may
     * start anywhere in the text. For example, "Select name from users" is caught by the first
     * pattern. "O'Brien" passes the first two stages but is rejected at the third.
     */
    public static boolean isMaliciousInput(String searchText, Context context) {
        if (matchesPattern(searchText, "select\\s(?:\\*|\\w+)\\sfrom")
                || matchesPattern(searchText, "union\\sselect")
                || matchesPattern(searchText, "create\\stable")
                || matchesPattern(searchText, "delete\\sfrom")
                || matchesPattern(searchText, "insert\\sinto")
                || matchesPattern(searchText, "drop\\stable")
                || matchesPattern(searchText, "alter\\stable")
                || matchesPattern(searchText, "truncate\\stable")
                || matchesPattern(searchText, "update\\s\\w+\\sset")) {

            // A null context keeps the check silent, so the method can be used as a pure test.
            if (context != null) {
                Toast.makeText(context, "Please enter valid input", Toast.LENGTH_SHORT).show();
            }
            return true;
        } else if (matchesPattern(searchText, "/(<.[^(><.)]+>)/")
                || matchesPattern(searchText, "(?s).(<(\\w+)[^>]>.</\\2>|<(\\w+)[^>]/>).*")) {

            if (context != null) {
                Toast.makeText(context, "Please enter valid input", Toast.LENGTH_SHORT).show();
            }
            return true;
        } else if (searchText.contains("'") || searchText.contains("<") || searchText.contains(">")) {

            if (context != null) {
                Toast.makeText(context, "Please enter valid input", Toast.LENGTH_SHORT).show();
            }
            return true;
        }
        return false;
    }

    /** Names some screens use for isMaliciousInput. */
    public static boolean isInvalidInput(String input, Context context) {
        return isMaliciousInput(input, context);
    }

    /**
     * Runs the same checks, with the same toast, as isMaliciousInput.
     */
    public static boolean containsXssPayload(String input, Context context) {
        return isMaliciousInput(input, context);
    }

    private static void showAlertDialog(AlertDialog.Builder builder) {
        builder.show();
    }

    private static void showAlertDialogAlt(AlertDialog.Builder builder) {
        builder.show();
    }

    /**
     * Compiles the pattern on each call and uses find rather than matches, so a hit anywhere in
     * the input counts. Patterns are case-insensitive, which is why "UNION SELECT" and "union
     * select" are treated alike.
     */
    public static boolean matchesPattern(String input, String pattern) {
        Pattern p = Pattern.compile(pattern, Pattern.CASE_INSENSITIVE);
        Matcher m = p.matcher(input);
        return m.find();
    }

    /**
     * Logs in again with the username, user type, language and notification flags stored in
     * preferences and the password from secure storage. While the request runs, a loading dialog
     * is shown. On success it stores the new access token and profile fields, then reopens or
     * leaves the current screen according to its type. Any failure goes to showErrorAndLogout,
     * which clears preferences and opens the login screen.
     */
    private static void reLogin(Activity activity, String message, String token) {
        final LoadingDialog loadingDialog = new LoadingDialog(activity);
        SecurePrefs securePrefs = SecurePrefs.getInstance();
        String username = securePrefs.getPreferences().getString("username", "");
        String userType = securePrefs.getPreferences().getString("userType", "");
        String userLanguage = securePrefs.getPreferences().getString("userLanguage", "");
        securePrefs.getPreferences().getString("username", "");
        boolean enableNotification = securePrefs.getPreferences().getBoolean("finalEnableNotification", true);
        boolean enableMachineUpdate = securePrefs.getPreferences().getBoolean("finalEnableMachineUpdate", true);
        String password = securePrefs.getSecureValue("password");
        String mPin = securePrefs.getPreferences().getString("mPin", "");

        // When the activity is still alive and no username is stored, the user is told the session
        // expired and sent to logout instead of attempting a login.
        if(!activity.isFinishing()){
            if (username == null) {
                showErrorAndLogout(activity, activity.getResources().getString(R.string.session_expired));
                return;
            }
        }

        // Covers the finishing-activity case: with no username there is nothing to log in with and
        // no screen to show a dialog on, so it stops quietly.
        if (username == null) {
            return;
        }

        UserCredentials userCredential = new UserCredentials(
                enableNotification,
                enableMachineUpdate,
                username, password, userType, userLanguage,
                fcm_token, "Android", "4.2.11");

        // The loading dialog is dismissed first in every callback, so it never stays on screen
        // after the request ends.
        loadingDialog.showWithMessage(activity.getString(R.string.please_wait));
        new ApiClient().login(userCredential, new ApiCallback() {
            @Override
            public void onSuccess(int statusCode, Object response) {
                loadingDialog.dismissSafely();
                UserV2 userV2 = (UserV2) response;

                // Username and user type are written back before the null check, so they stay
                // stored even if the response body is empty.
                securePrefs.getPreferences().edit().putString("username", username).apply();
                securePrefs.getPreferences().edit().putString("userType", userType).apply();
                if (userV2 == null) {
                    showErrorAndLogout(activity, activity.getResources().getString(R.string.session_expired));
                    return;
                }
                // The new token goes to secure storage under "access_token", while the profile
                // fields below go to plain preferences.
                SecurePrefs.getInstance().putSecureValue("access_token", userV2.getAccessToken());
                securePrefs.getPreferences().edit().putString("userLanguage", userLanguage).apply();
                securePrefs.getPreferences().edit().putBoolean("sysGenPassword", userV2.sysGenPassword).apply();
                securePrefs.getPreferences().edit().putBoolean("userActive", true).apply();
                securePrefs.getPreferences().edit().putString("phone_Number", userV2.number).apply();
                securePrefs.getPreferences().edit().putString("email", userV2.email).apply();
                securePrefs.getPreferences().edit().putString("role", userV2.role).apply();
                securePrefs.getPreferences().edit().putString("smsLanguage", userV2.smsLanguage).apply();
                securePrefs.getPreferences().edit().putString("country", userV2.country).apply();
                securePrefs.getPreferences().edit().putString("number", userV2.number).apply();
                securePrefs.getPreferences().edit().putString("thumbnail", userV2.thumbnail).apply();
                userV2.setUsername(username);
                userV2.setPass(password);

                userV2.setActive(true);
                userV2.setEnableNotification(enableNotification);
                userV2.setEnableMachineUpdate(enableMachineUpdate);
                userV2.setSecurityPIN(mPin);

                // Screens of these three types are started again so they reload with the fresh
                // token. EnterPINActivity is left as it is, and any other screen is closed.
                if (activity instanceof BreakfastAlertActivity) {
                    navigateToBreakfastAlert(activity);
                } else if (activity instanceof DashboardActivity) {
                    navigateToDashboard(activity);
                } else if (activity instanceof DealerDashboardActivity) {
                    navigateToDealerDashboard(activity);
                } else if (activity instanceof EnterPINActivity) {
                    return;
                } else {
                    activity.finish();
                }
            }

            @Override
            public void onFailure(int statusCode, ApiError error) {
                loadingDialog.dismissSafely();
                showErrorAndLogout(activity, activity.getResources().getString(R.string.session_expired));
            }

            @Override
            public void onFailure(Throwable error) {
                loadingDialog.dismissSafely();
                showErrorAndLogout(activity, activity.getResources().getString(R.string.session_expired));
            }
        });

    }

    /**
     * The context is cast to Activity, so passing any other Context type throws a
     * ClassCastException. A null context shows nothing. The OK button only closes the dialog, and
     * the dialog cannot be cancelled by tapping outside or pressing Back.
     */
    public static void showErrorDialog(Context context, String msg) {
        if (context != null) {
            if(!((Activity)context).isFinishing()){
                if(!((Activity)context).isFinishing()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AppAlertDialogTheme);
                    builder.setTitle(context.getResources().getString(R.string.alert_dialog_title))
                            .setMessage(msg)
                            .setPositiveButton(R.string.dialog_ok, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).setCancelable(false).show();
                }

            }
        }
    }

    /** Names some screens use for showErrorDialog. */
    public static void showErrorMessage(Context context, String msg) {
        showErrorDialog(context, msg);
    }

    /**
     * Shows the text under the same alert title as an error.
     */
    public static void showMessage(Context context, String msg) {
        showErrorDialog(context, msg);
    }

    /**
     * Pressing OK clears all stored preferences and then opens the guest menu, so the next screen
     * starts with no saved session.
     */
    public static void showLogoutDialog(Activity activity, String msg) {
        final SecurePrefs securePrefs = SecurePrefs.getInstance();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AppAlertDialogTheme);
        builder.setTitle(activity.getResources().getString(R.string.alert_dialog_title))
                .setMessage(msg)
                .setPositiveButton(R.string.dialog_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        securePrefs.getPreferences().edit().clear().apply();
                        AppUtils.navigateToJcfGuestMenu(activity);
                        dialog.dismiss();
                    }
                }).setCancelable(false);
        // Showing is posted to the UI thread, so this can be called from network callbacks. The
        // finishing and destroyed checks avoid showing a dialog on a window that is going away.
        if (!activity.isFinishing()) {
            if (!activity.isDestroyed()) {
                activity.runOnUiThread(() -> AppUtils.showAlertDialog(builder));
            }
        }
    }

    /**
     * Used by reLogin when a session cannot be renewed. OK marks the user inactive, clears all
     * preferences, and starts the login screen with a cleared back stack.
     */
    public static void showErrorAndLogout(Activity activity, String msg) {
        final SecurePrefs securePrefs = SecurePrefs.getInstance();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AppAlertDialogTheme);
        builder.setTitle(activity.getResources().getString(R.string.alert_dialog_title))
                .setMessage(msg)
                .setPositiveButton(R.string.dialog_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Runs before the preferences are cleared, so the inactive flag is written
                        // first and the clear comes after it.
                        deactivateUser(SecurePrefs.getInstance().getSecureValue("username"));
                        securePrefs.getPreferences().edit().clear().apply();
                        AppUtils.startLogin(activity);
                        dialog.dismiss();
                    }
                }).setCancelable(false);
        if (!activity.isFinishing()) {
            if (!activity.isDestroyed()) {
                activity.runOnUiThread(() -> AppUtils.showAlertDialogAlt(builder));
            }
        }
    }

    /**
     * Same Activity cast and guards as showErrorDialog; OK closes the dialog first and then opens
     * the login screen with a cleared back stack.
     */
    public static void showErrorAndOpenJfcLogin(Context context, String msg) {
        if (context != null) {
            if(!((Activity)context).isFinishing()){
                if(!((Activity)context).isFinishing()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AppAlertDialogTheme);
                    builder.setTitle(context.getResources().getString(R.string.alert_dialog_title))
                            .setMessage(msg)
                            .setPositiveButton(R.string.dialog_ok, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    AppUtils.navigateToJfcLogin((Activity) context);
                                }
                            }).setCancelable(false).show();
                }

            }
        }
    }

    /**
     * Shows a message whose OK button closes the current activity. A BadTokenException from show
     * is caught and ignored, so a window that goes away between the checks and the call does not
     * crash the app.
     */
    public static void showErrorAndFinish(Activity activity, String msg) {
        if (activity != null) {
            if(!activity.isFinishing()){
                if(!activity.isDestroyed()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AppAlertDialogTheme);
                    builder.setTitle(activity.getResources().getString(R.string.alert_dialog_title))
                            .setMessage(msg)
                            .setPositiveButton(R.string.dialog_ok, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // The activity may have finished while the dialog was open, so
                                    // the state is checked again before dismissing and finishing.
                                    if(activity!=null) {
                                        if (!activity.isFinishing()) {
                                            if (!activity.isDestroyed()) {
                                                dialog.dismiss();
                                                activity.finish();
                                            }
                                        }
                                    }
                                }
                            }).setCancelable(false);
                    if(!activity.isFinishing()) {
                        if(!activity .isDestroyed()) {
                            try {
                                builder.show();
                            } catch (WindowManager.BadTokenException e) {

                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Unboxes each element; a null entry would throw a NullPointerException during the copy.
     */
    public static int[] toIntArray(Integer[] list){
        int[] ret = new int[list.length];
        for(int i = 0; i < ret.length; i++)
            ret[i] = list[i];
        return ret;
    }

    static void navigateToDealerDashboard(Activity activity) {
        startDealerDashboard(activity);
    }

    /**
     * Flips the shared "userActive" flag to false; the username argument is passed through to
     * markUserInactive.
     */
    static void deactivateUser(String username) {
        markUserInactive(username);
    }

    static void navigateToBreakfastAlert(Activity activity) {
        startBreakfastAlert(activity);
    }

    static void navigateToJcfGuestMenu(Activity activity) {
        startJcfGuestMenu(activity);
    }

    static void navigateToDashboard(Activity activity) {
        startDashboard(activity);
    }

    /**
     * Inflates the confirm layout, shows the dialog, and then fills in the heading and buttons.
     * The views belong to the inflated layout, so they can still be set after show. OK dismisses
     * the dialog, while Cancel only hides it, leaving the dialog object in place.
     */
    public static void showCustomDialog(Context context, String heading) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        LayoutInflater inflater = (LayoutInflater) context.getApplicationContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The layout is inflated with a null parent because the dialog, not a view tree, will host
        // it.
        View layout = inflater.inflate(R.layout.dialog_confirm, null);
        dialogBuilder.setView(layout);
        AlertDialog dlg = dialogBuilder.create();
        try {
            dlg.show();
        } catch (WindowManager.BadTokenException e) {

        }

        TextView tvHeading = (TextView) layout.findViewById(R.id.textHeading);
        tvHeading.setText(heading);

        Button btnOK = (Button) layout.findViewById(R.id.buttoncoltokeep);
        btnOK.setText(context.getString(R.string.ok_button));
        btnOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dlg.dismiss();
            }
        });

        Button btnCancel = (Button) layout.findViewById(R.id.buttoncolcancel);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dlg.hide();
            }
        });

    }

    /**
     * Writes only the "userActive" preference, and writes false whatever username is passed in.
     */
    private static void markUserInactive(String username) {
        SecurePrefs.getInstance().getPreferences().edit().putBoolean("userActive", false).apply();
    }

    /**
     * Clears the stored "Token" and asks the client for new login data. On success with no error
     * inside the response, it stores the new access and refresh tokens. An error in the response
     * body or from the server shows its message in a dialog. A transport failure shows the
     * session-expired logout dialog, which leads to the guest menu.
     */
    private static void refreshAccessToken(Activity activity, String msg) {
        SecurePrefs.getInstance().putSecureValue("Token", null);
        final LoadingDialog loadingDialog = new LoadingDialog(activity);
        SecurePrefs.getInstance();
        loadingDialog.showWithMessage(activity.getString(R.string.please_wait));
        JfcApiClient apiClient = new JfcApiClient();
        apiClient.getLoginData(new JfcApiCallback() {
            @Override
            public void onFailure(Throwable error) {
                loadingDialog.dismissSafely();
                showLogoutDialog(activity, activity.getResources().getString(R.string.session_expired));
            }

            @Override
            public void onJfcFailure(int statusCode, ApiErrorJFC apiError) {
                // Falls back to the generic try-again text whenever the error object, its nested
                // error or its message is missing.
                if (apiError != null) {
                    if (apiError.getError() != null) {
                        if (apiError.getError().getMessage() != null)
                            showErrorDialog(activity, apiError.getError().getMessage());
                        else
                            showErrorDialog(activity, activity.getResources().getString(R.string.something_went_wrong_try_again));
                    } else {
                        showErrorDialog(activity, activity.getResources().getString(R.string.something_went_wrong_try_again));
                    }
                } else {
                    showErrorDialog(activity, activity.getResources().getString(R.string.something_went_wrong_try_again));
                }

                loadingDialog.dismissSafely();
            }

            @Override
            public void onSuccess(int statusCode, Object response) {
                loadingDialog.dismissSafely();
                LoginData loginDatad = (LoginData) response;
                // A success callback may still carry an error object, so tokens are saved only
                // when getError is null.
                if (loginDatad.getError() == null) {
                    // success
                    SecurePrefs.getInstance().putSecureValue("Token", loginDatad.getLogin().accessToken);
                    SecurePrefs.getInstance().putSecureValue("Refresh_Token", loginDatad.getLogin().ref_token);
                } else {
                    showErrorDialog(activity, loginDatad.getError().getMessage());
                    loadingDialog.dismissSafely();
                }
            }
        });
    }

    /** Names some screens use for formatPercentage, formatTimeAndDate and formatHourMinute. */
    public static String getPercentage(int index, int total) {
        return formatPercentage(index, total);
    }

    /**
     * Both formatDate and formatDateTime expect "yyyy-MM-dd HH:mm:ss" input and return time first,
     * then date.
     */
    public static String formatDate(String dateTime) {
        return formatTimeAndDate(dateTime);
    }

    public static String formatDateTime(String dateTime) {
        return formatTimeAndDate(dateTime);
    }

    public static String formatTime(Double timeMillis) {
        return formatHourMinute(timeMillis);
    }

    /**
     * The pattern "00.00" always gives at least two integer digits and exactly two decimals. For
     * example, index 3 of total 8 gives 37.5 and prints as "37.50", and index 1 of 20 gives 5.0
     * and prints as "05.00". A whole share of 100 prints as "100.00".
     */
    public static String formatPercentage(int index, int total) {
        NumberFormat formatter = new DecimalFormat("00.00");

        float fPercent = index * 100.0F / total;

        if (total != 0) {
            return formatter.format(fPercent);
        } else {
            return String.format("%.2f", fPercent);
        }
    }

    /**
     * A 401 in either the error body or the HTTP status code starts reLogin; any other error shows
     * its message in a dialog. The error object is read before anything else, so it must not be
     * null.
     */
    public static void handleApiError(int statusCode, ApiError error, Activity activity) {
        if (error.getStatus() == 401 || statusCode == 401) {
            String savedToken = SecurePrefs.getInstance().getSecureValue("fcm_token");
            if (activity != null) {
                reLogin(activity, activity.getResources().getString(R.string.session_expired), savedToken);
            }
        } else {
            showErrorDialog(activity, error.getMessage());
        }
    }

    /**
     * A 401 here starts the token refresh rather than a full login; other errors show their
     * message.
     */
    public static void handleJfcApiError(int statusCode, ApiErrorJFC error, Activity activity) {
        if (error.getStatus() == 401 || statusCode == 401) {
            if (activity != null) {
                refreshAccessToken(activity, activity.getResources().getString(R.string.session_expired));
            }
        } else {
            showErrorDialog(activity, error.getMessage());
        }
    }

    /**
     * Empties the stored tokens and shows a message whose OK button opens the guest menu. When
     * type equals "fragment", the whole task's activities are finished with finishAffinity;
     * otherwise only this activity finishes. The guest menu is then started. The type must not be
     * null, because equals is called on it.
     */
    public static void logoutToGuest(Activity activity, String s, String type) {
        SecurePrefs.getInstance().putSecureValue("", "");
        SecurePrefs.getInstance().putSecureValue("Refresh_Token", "");
        SecurePrefs.getInstance().putSecureValue("Token", "");
        if (activity != null) {
            if(!activity.isFinishing()){
                AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AppAlertDialogTheme);
                builder.setMessage(s)
                        .setPositiveButton(R.string.dialog_ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                Intent intent = new Intent(activity, JCFGuestMenu.class);
                                if (type.equals("fragment")) {
                                    activity.finishAffinity();
                                } else {
                                    activity.finish();
                                }
                                activity.startActivity(intent);
                                dialog.dismiss();
                            }
                        })
                        .setCancelable(false).show();
            }
        }
    }

    /**
     * Turns "yyyy-MM-dd" text into "dd MMM yy" with English month names, so the month shows as a
     * three-letter abbreviation and the year as two digits. Unparseable input is logged and the
     * method returns an empty string.
     */
    public static String formatShortDate(String dateTime) {
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        SimpleDateFormat outputFormat = new SimpleDateFormat("dd MMM yy", Locale.ENGLISH);
        DateTime formattedDateTime = new DateTime();
        Date date = null;
        String formattedDate = "";
        try {
            date = inputFormat.parse(dateTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        if (date != null) {
            formattedDate = outputFormat.format(date);
            if (formattedDate.contains(" ")) {

                formattedDateTime.setDate(formattedDate.split(" ")[1]);
                formattedDateTime.setTime(formattedDate.split(" ")[0]);

            } else {
                formattedDateTime.setDate("");
                formattedDateTime.setTime("");
            }
        } else {
            formattedDateTime.setDate("");
            formattedDateTime.setTime("");
        }

        return formattedDate;
    }

    /**
     * Parses "yyyy-MM-dd HH:mm:ss" and reformats it as "hh:mmaa dd/MM/yyyy". Splitting on the
     * space separates the time from the date. The time is lowercased and joined to the date with
     * two spaces, so an evening time shows as "09:05pm", followed by two spaces and the date. If
     * parsing fails, both parts are set to empty strings before they are joined.
     */
    public static String formatTimeAndDate(String dateTime) {
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        SimpleDateFormat outputFormat = new SimpleDateFormat("hh:mmaa dd/MM/yyyy", Locale.ENGLISH);
        DateTime formattedDateTime = new DateTime();
        Date date = null;
        try {
            date = inputFormat.parse(dateTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        if (date != null) {
            String formattedDate = outputFormat.format(date);
            if (formattedDate.contains(" ")) {

                formattedDateTime.setDate(formattedDate.split(" ")[1]);
                formattedDateTime.setTime(formattedDate.split(" ")[0]);

            } else {
                formattedDateTime.setDate("");
                formattedDateTime.setTime("");
            }
        } else {
            formattedDateTime.setDate("");
            formattedDateTime.setTime("");
        }

        return formattedDateTime.getTime().toLowerCase() + "  " + formattedDateTime.getDate();
    }

    public static void setUserDeactivated() {
        // Stores the deactivation marker in secure storage rather than in plain preferences.
        SecurePrefs.getInstance().putSecureValue("key_deactivation_status", "value_user_deactivated");
    }

    /**
     * Sets the "explore" preference to true while the request runs and back to false in every
     * callback, so it acts as an in-progress flag. Only the email address and the platform name
     * are sent.
     */
    public static void requestExplore(Activity activity, String fName, String lName, String email) {

        final LoadingDialog loadingDialog = new LoadingDialog(activity);
        SecurePrefs securePrefs = SecurePrefs.getInstance();
        securePrefs.getPreferences().edit().putBoolean("explore", true).apply();

        ApiClient apiClient = new ApiClient();
        loadingDialog.showWithMessage(activity.getString(R.string.please_wait));
        apiClient.sendExploreRequest(email, "Android", new ApiCallback() {
            @Override
            public void onSuccess(int statusCode, Object response) {
                loadingDialog.dismissSafely();
                securePrefs.getPreferences().edit().putBoolean("explore", false).apply();
            }

            @Override
            public void onFailure(int statusCode, ApiError error) {
                loadingDialog.dismissSafely();
                securePrefs.getPreferences().edit().putBoolean("explore", false).apply();
            }

            @Override
            public void onFailure(Throwable error) {
                loadingDialog.dismissSafely();
                securePrefs.getPreferences().edit().putBoolean("explore", false).apply();
            }
        });
    }

    /**
     * The value is read as epoch milliseconds in the device time zone. "kk" is the 1 to 24 hour,
     * so midnight prints as "24:00". A null argument fails in longValue and ends in the catch,
     * which returns an empty string.
     */
    public static String formatHourMinute(Double arcButtonText) {
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(arcButtonText.longValue());
            SimpleDateFormat sdf = new SimpleDateFormat("kk:mm");

            return sdf.format(calendar.getTime());
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Starts from the colors in the chart_colors resource and, when fewer than size are available,
     * appends opaque random colors. For example, with 6 resource colors and size 8, two random
     * colors are added. With a null context every color is random, and when the resource already
     * holds size or more entries, none are added.
     */
    public static int[] getColorPalette(int size, Context context) {

        List<Integer> colorsList = new ArrayList<>();

        if (context != null) {
            int colors[] = context.getResources().getIntArray(R.array.chart_colors);
            for (int x = 0; x < colors.length; x++) {
                colorsList.add(colors[x]);
            }
        }

        if (colorsList.size() >= size) {
            colorsList.subList(0, size);
        } else {
            int randCount = size - colorsList.size();
            for (int rI = 0; rI < randCount; rI++) {
                Random rnd = new Random();
                // Alpha is fixed at 255, so the random colors are always fully opaque.
                int color = Color.argb(255, rnd.nextInt(256), rnd.nextInt(256), rnd.nextInt(256));
                colorsList.add(color);
            }
        }

        return toIntArray(colorsList.toArray(new Integer[colorsList.size()]));
    }

    /**
     * Same steps as getColorPalette, but starting from the chart_colors_alternate resource.
     */
    public static int[] getAlternateColorPalette(int size, Context context) {

        List<Integer> colorsList = new ArrayList<>();

        if (context != null) {
            int colors[] = context.getResources().getIntArray(R.array.chart_colors_alternate);
            for (int x = 0; x < colors.length; x++) {
                colorsList.add(colors[x]);
            }
        }

        if (colorsList.size() >= size) {
            colorsList.subList(0, size);
        } else {
            int randCount = size - colorsList.size();
            for (int rI = 0; rI < randCount; rI++) {
                Random rnd = new Random();
                int color = Color.argb(255, rnd.nextInt(256), rnd.nextInt(256), rnd.nextInt(256));
                colorsList.add(color);
            }
        }

        return toIntArray(colorsList.toArray(new Integer[colorsList.size()]));
    }

    /**
     * Splits on spaces and underscores and joins the first character of the first and last pieces.
     * For example, "Excavator 3" gives "E3", "Loader" gives "L", and any trimmed name of one or
     * two characters is returned unchanged. An empty or blank name returns null.
     */
    public static String getInitials(String machineName) {
        machineName = machineName.trim();
        if (machineName == null || machineName.length() <= 0) {
            return null;
        } else if (machineName.length() <= 2) {
            return machineName;
        } else {
            String[] nameSplit = machineName.split("[_ ]");
            String initials = String.valueOf(nameSplit[0].charAt(0));
            if (nameSplit.length < 2) {
                return initials;
            } else {
                return initials + nameSplit[nameSplit.length - 1].charAt(0);
            }
        }

    }

    /**
     * Accepts ISO text that carries an offset or zone and converts it to the Asia/Kolkata zone,
     * five and a half hours ahead of UTC. For example, 18:30 UTC prints as 12:00 AM on the next
     * day. Any parse failure is logged and the method returns an empty string.
     */
    public static String formatDateTimeIst(String utcIsoString) {
        try {
            ZonedDateTime indianTime = ZonedDateTime.parse(utcIsoString).withZoneSameInstant(ZoneId.of("Asia/Kolkata"));

            DateTimeFormatter formatter = DateTimeFormatter.ofPattern("dd/MM/yyyy  . hh:mm a");

            return indianTime.format(formatter);

        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Same conversion as formatDateTimeIst, printing the date only, so a late UTC instant can show
     * the following day.
     */
    public static String formatDateIst(String utcIsoString) {
        try {
            ZonedDateTime indianTime = ZonedDateTime.parse(utcIsoString).withZoneSameInstant(ZoneId.of("Asia/Kolkata"));

            DateTimeFormatter formatter = DateTimeFormatter.ofPattern("dd/MM/yyyy");

            return indianTime.format(formatter);

        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Parses "yyyy-MM-dd HH:mm:ss" in the device's default time zone. Null, empty or unparseable
     * text returns 0, so callers cannot tell a failure apart from the epoch itself.
     */
    public static long parseDateTimeToMillis(String dateTimeString) {

        if (dateTimeString == null || dateTimeString.isEmpty()) {
            return 0;
        }

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);

        try {
            Date date = sdf.parse(dateTimeString);

            if (date != null) {
                return date.getTime();
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return 0;
    }

    /**
     * Clears the back stack like startLogin, so the login screen becomes the only screen in the
     * task.
     */
    public static void navigateToJfcLogin(Activity activity) {
        Intent intent = new Intent(activity, JFCLoginScreen.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }
}
