package com.jaldevik.livelinkapp.screens;

import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.api.ApiCallback;

import auth.AuthStore;

import listeners.EmptyCallback;

import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.model.ApiError;
import com.jaldevik.livelinkapp.model.AppConfigModelV2;
import com.jaldevik.livelinkapp.model.User;
import com.jaldevik.livelinkapp.model.WidgetDataModelV2;
import com.jaldevik.livelinkapp.model.WidgetsDataV2;
import com.jaldevik.livelinkapp.model.jfc.BrandRoleRequest.AllBrandRoles.AllBrandRolesData;
import com.jaldevik.livelinkapp.screens.jfc.JCFGuestMenu;

import app.realm.RealmManager;
import app.realm.UserRealmRepository;

import device.DeviceStateChecker;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.Gson;

import security.RootDetector;

import service.AppLoginService;

import startup.AppStartup;

import app.common.LoadingDialog;
import app.common.LocaleContextWrapper;
import common.NetworkUtils;
import app.common.SecurePrefs;
import app.common.VersionChecker;

public class SplashScreenActivity extends LocaleBaseActivity {

    SecurePrefs prefsManager;
    AppConfigModelV2 appConfig;
    String notificationType, viewAction, stopAction;
    boolean hasPlayStore;
    int noAttempts;
    UserRealmRepository userRepository = new UserRealmRepository();
    String token, refreshToken;
    User currentUser = null;
    private LoadingDialog screenHelper;
    private WidgetDataModelV2 widgetData;

    private String vin = "";
    String brandName = "";

    int counter = 0;
    RealmList<AllBrandRolesData> brandRoles = null;
    ArrayList<AllBrandRolesData> brandRoleList = new ArrayList<>();
    String roleFilter = "";
    int brandId = 0;
    private EmptyCallback emptyCallback = new EmptyCallback() {};

    @Override
    protected void attachBaseContext(Context base) {
        // Apply saved locale when updating base context
        Context context = LocaleContextWrapper.createLocalizedContext(base);
        super.attachBaseContext(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_screen);
        screenHelper = new LoadingDialog(SplashScreenActivity.this);

        prefsManager = SecurePrefs.getInstance();
        // The stored camera flag is reset to 0 on every launch of this screen.
        prefsManager.getPreferences().edit().putInt("showcamera", 0).apply();

        brandId = prefsManager.getPreferences().getInt("brand_id", 0);
        if (getIntent().hasExtra("notification_type")) {
            // "BreakfastNotification" is mapped to "MachineUpdate". Any other notification type
            // falls back to the alertKey extra.
            if (getIntent().getStringExtra("notification_type").equals("BreakfastNotification"))
                notificationType = "MachineUpdate";
            else if (getIntent().getStringExtra("alertKey") != null)
                notificationType = getIntent().getStringExtra("alertKey");
        } else if (getIntent().getStringExtra("alertKey") != null)
            notificationType = getIntent().getStringExtra("alertKey");
        if (getIntent().getStringExtra("vin") != null) {
            vin = getIntent().getStringExtra("vin");
        }
        if (getIntent().getStringExtra("VIEW_ACTION") != null)
            viewAction = getIntent().getStringExtra("VIEW_ACTION");
        if (getIntent().getStringExtra("STOP_ACTION") != null)
            stopAction = getIntent().getStringExtra("STOP_ACTION");
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // This clears every notification posted by this app on each launch.
        notificationManager.cancelAll();

        RealmManager realmManager = new RealmManager();
        AppStartup.getInstance().setEnabled(true);
        Realm realm = realmManager.getRealm();

        // Without a Realm instance no config is loaded and no navigation happens. The screen stays
        // up with the restart toast.
        if (realm != null) {
            prefsManager = SecurePrefs.getInstance();
            if (NetworkUtils.isNetworkAvailable(SplashScreenActivity.this)) {
                loadAppConfig();

            } else {
                // appConfig is still unset at this point on a fresh instance, so going offline
                // leads to the no-internet dialog.
                if (appConfig != null) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            checkAppVersion();
                        }
                    }, 1500);
                } else {
                    if (!isFinishing())
                        showErrorDialog(getResources().getString(R.string.no_internet));
                }
            }
        } else {
            if (!isFinishing())
                Toast.makeText(SplashScreenActivity.this, getResources().getString(R.string.app_restart), Toast.LENGTH_LONG).show();
        }
        token = SecurePrefs.getInstance().getSecureValue("Token");
        refreshToken = SecurePrefs.getInstance().getSecureValue("Refresh_Token");
    }


    /**
     * Method that executes on the destruction of SplashScreenActivity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * Method to load the application configuration.
     * It restores the stored user's access token, retrieves app config data from the server,
     * stores it in the preferences and then checks the app version.
     */
    private void loadAppConfig() {

        userRepository.initialize();
        AppLoginService apiService = new AppLoginService();

        // This restores the access token from the stored user for the current username before the
        // config request, so resolveSession can read it afterwards.
        User plUser = new UserRealmRepository().getUser(AuthStore.getInstance().getUsername());
        try {
            if (plUser != null && plUser.getAccessToken() != null) {
                Log.d("TAG1", "Database UI thread");
                prefsManager.getPreferences().edit().putString("mPin", plUser.realmGet$securityPIN()).apply();
                SecurePrefs.getInstance().putSecureValue("access_token", plUser.getAccessToken());
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!Looper.getMainLooper().isCurrentThread()) {
                    Log.d("TAG1", "Background Thread");
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            User plUser = new UserRealmRepository().getUser(AuthStore.getInstance().getUsername());

                            try {
                                if (plUser != null && plUser.getAccessToken() != null) {
                                    Log.d("TAG1", "Database Background thread");
                                    prefsManager.getPreferences().edit().putString("mPin", plUser.realmGet$securityPIN()).apply();
                                    SecurePrefs.getInstance().putSecureValue("access_token", plUser.getAccessToken());
                                } else {
                                    SecurePrefs.getInstance().putSecureValue("access_token", "");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            } else SecurePrefs.getInstance().putSecureValue("access_token", "");
        } catch (Exception e) {
            e.printStackTrace();
        }

        apiService.getAppConfig(new ApiCallback() {
            @Override
            public void onSuccess(int statusCode, Object data) {
                appConfig = (AppConfigModelV2) data;
                // The config JSON is written both to default shared preferences (commit,
                // synchronous) and to secure storage under the same key.
                SharedPreferences.Editor prefs = PreferenceManager.getDefaultSharedPreferences(SplashScreenActivity.this).edit();
                String resultStr = new Gson().toJson(appConfig);
                prefs.putString("appconfigDatas", resultStr);
                prefs.commit();
                SecurePrefs.getInstance().putSecureValue("appconfigDatas", resultStr);
                int machinePageSize = appConfig.getPageSize();
                prefsManager.getPreferences().edit().putInt("machinePageSize", machinePageSize).apply();
                int notificationPageSize = appConfig.getNotificationPageSize();

                String paramsStandard = appConfig.getWidgetsResponse().standard;
                String paramsPremium = appConfig.getWidgetsResponse().premium;
                widgetData = appConfig.getWidgetsResponseData();
                ArrayList<WidgetsDataV2> widgetDataRecent = new ArrayList<>();
                if ((widgetData != null)) {
                    if (widgetData.getPremiumData() != null)
                        widgetDataRecent.addAll(widgetData.getPremiumData());
                }
                ArrayList<WidgetsDataV2> widgetDataRecentWidget = new ArrayList<>();
                if ((widgetData != null)) {
                    if (widgetData.getPremiumData() != null)
                        widgetDataRecentWidget.addAll(widgetData.getPremiumData());
                }

                prefsManager.getPreferences().edit().putString("standard", paramsStandard).apply();
                prefsManager.getPreferences().edit().putString("premium", paramsPremium).apply();
                prefsManager.getPreferences().edit().putInt("machinePageSize", machinePageSize).apply();
                prefsManager.getPreferences().edit().putInt("notificationPageSize", notificationPageSize).apply();
                // The version check runs only after the config and page sizes are saved, because
                // it reads appConfig.
                checkAppVersion();
            }

            @Override
            public void onFailure(int statusCode, ApiError error) {
                // appConfig is non-null here only if an earlier success already stored it. In that
                // case the version check is retried after 1.5 s instead of showing an error.
                if (appConfig != null) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            checkAppVersion();
                        }
                    }, 1500);
                } else {
                    // Error dialogs are skipped when the activity is already finishing, since the
                    // window would no longer be valid.
                    if (!isFinishing()) {
                        if (error.getMessage() != null) {
                            showErrorDialog(error.getMessage());

                        } else {
                            showErrorDialog("App server under maintenance.. kindly check after some time");
                        }
                    }
                }
            }

            @Override
            public void onFailure(Throwable error) {
                if (appConfig != null) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            checkAppVersion();
                        }
                    }, 1500);
                } else {
                    if (!isFinishing())
                        showErrorDialog(getString(R.string.server_under_maintence));

                }
            }
        });
    }

    /**
     * Fetches details of a User from the UserRealmRepository using the provided username
     * and returns an unmanaged copy of it.
     *
     * @param username The username of the user to be fetched.
     * @return The User object representing the user details.
     */
    private User fetchUserProfile(String username) {
        User client = userRepository.getUser(username);

        Realm realm = userRepository.getRealmManager().getRealm();
        // The unmanaged copy keeps the returned user readable independently of the Realm instance
        // it was loaded from.
        User user = realm.copyFromRealm(client);
        Log.d("TAG1", "fetchUserProfile: " + user);
        return user;
    }

    /**
     * Checks the app's version against the blocked and current versions specified in the app configuration.
     * A blocked version shows a dialog redirecting to the store; an outdated version shows an optional
     * update dialog. On a compromised device a store dialog is shown, otherwise the user session is resolved.
     */
    private void checkAppVersion() {

        AppCompatActivity activity = this;
        // The attempt count persists across launches under "noAttempt" and defaults to 0.
        noAttempts = prefsManager.getPreferences().getInt("noAttempt", 0);
        VersionChecker versionChecker = new VersionChecker(activity);

        if (appConfig != null) {
            if (appConfig.getBlockedVersion() != null) {
                // A blocked version returns early, so neither the compromised-device check nor
                // session resolution runs. The store dialog is the only way forward.
                if (versionChecker.isCurrentVersion(appConfig.getBlockedVersion().getAndroid())) {

                    showStoreRedirectDialog(getString(R.string.upgrade_newversion), getString(R.string.currentapp_version));

                    return;
                }

                // This check runs only when the config also carries a blocked version, because it
                // sits inside that null check.
                if (versionChecker.isCurrentVersion(appConfig.getCurrentVersion().getAndroid())) {
                    // The optional update dialog appears only when the stored count is 0 or has
                    // reached 5. Any other value is counted up and the session is resolved with no
                    // dialog. For example, the first launch shows the dialog at 0, and declining
                    // stores 1. The next four launches move the count 1→2, 2→3, 3→4 and 4→5
                    // silently. At 5 the dialog shows again, and declining resets it to 0 and
                    // stores 1, so the prompt recurs every fifth launch.
                    if (noAttempts == 0 || noAttempts >= 5) {
                        showOptionalUpdateDialog(getString(R.string.upgrade_newversion), getString(R.string.currentapp_version));
                        // Returning here skips the compromised-device check. The session is
                        // resolved later from the dialog's "No, Thanks" button.
                        return;
                    } else {
                        noAttempts++;
                        prefsManager.getPreferences().edit().putInt("noAttempt", noAttempts).apply();
                    }
                }
            }

        }

        boolean isDeviceCompromised = false;
        // A device flagged by either checker gets the market dialog instead of a session.
        if (DeviceStateChecker.isCompromised() || RootDetector.isRooted()) isDeviceCompromised = true;
        if (isDeviceCompromised)
            showMarketRedirectDialog(getString(R.string.compromised_status_heading), getString(R.string.compromised_status_message));
        else
            resolveSession();

    }

    /**
     * Method to load a user from the database using the provided username.
     *
     * @param currentUserReference A ThreadLocal reference to hold the current user object.
     * @param username             The username of the user to be loaded.
     */

    private void loadUserFromDatabase(ThreadLocal<User> currentUserReference, String username) {

        try {
            Realm r = Realm.getDefaultInstance();
            if (r != null) {

                // This sets both the thread-local and the currentUser field to the managed result.
                // The result is null when no user matches the username.
                currentUserReference.set(currentUser = r.where(User.class).equalTo("username", username).findFirst());


            }
            // Both branches open the guest menu. The lookup only decides whether currentUser is
            // updated.
            if (currentUserReference.get() != null) {
                currentUser = currentUserReference.get();

                promptUserForPin(username);
            } else {
                promptUserForPin(username);
            }

        } catch (Exception e) {
            // On failure the guest menu is still started, and finishAffinity then finishes this
            // activity together with those below it in the same task.
            promptUserForPin("");
            finishAffinity();
        }
    }

    /**
     * Method to check if a device has the Play Store market application installed.
     * If the Play Store market is found, it sets the 'hasPlayStore' variable to true; otherwise, it sets it to false.
     */


    private void checkPlayStoreInstalled() {

        // GET_UNINSTALLED_PACKAGES also lists packages that were removed but kept their data.
        List<PackageInfo> packInfos = getApplication()
                .getPackageManager()
                .getInstalledPackages(PackageManager.GET_UNINSTALLED_PACKAGES);
        // The loop stops at the first store package found. An empty list leaves hasPlayStore at
        // its previous value, which is false unless set earlier.
        for (int i = 0; i < packInfos.size(); i++) {
            if (packInfos.get(i).packageName.equals("com.google.market")
                    || packInfos.get(i).packageName.equals("com.android.vending")) {
                hasPlayStore = true;
                break;
            } else {
                hasPlayStore = false;
            }
        }


    }

    /**
     * Opens the guest menu screen with the notification extras and finishes this screen.
     *
     * @param username The username associated with the current user (not used).
     */

    private void promptUserForPin(String username) {
        Intent i = new Intent(SplashScreenActivity.this, JCFGuestMenu.class);
        // The guest menu becomes the root of a new task, so pressing back does not return to this
        // screen.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // The notification extras are passed on under different keys: VIEW_ACTION becomes viewFlag
        // and STOP_ACTION becomes stopFlag. They are null when the launch intent lacked them.
        i.putExtra("vin", vin);
        i.putExtra("alertKey", notificationType);
        i.putExtra("viewFlag", viewAction);
        i.putExtra("stopFlag", stopAction);
        startActivity(i);
        finish();

    }

    /**
     * Displays a dialog for redirecting users to the market (Play Store).
     * It tries to open the app's details page in the market.
     * If the market is not found, it opens the app's details page in a web browser.
     *
     * @param title   The title of the dialog.
     * @param message The message displayed in the dialog.
     */

    private void showMarketRedirectDialog(String title, String message) {

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(SplashScreenActivity.this);
        // Setting Dialog Title
        dialogBuilder.setTitle(title);
        // Message
        dialogBuilder.setMessage(message);
        // On pressing OK button
        dialogBuilder.setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                try {
                    // The market scheme opens a store app. The web URL is the fallback when no app
                    // handles that scheme.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri
                            .parse("market://details?id=com.jaldevik.livelinkapp")));

                } catch (android.content.ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri
                            .parse("https://play.google.com/store/apps/details?id=com.jaldevik.livelinkapp")));
                }
                // The screen finishes after either intent, so the user cannot continue past this
                // dialog.
                SplashScreenActivity.this.finish();

            }
        });

        dialogBuilder.create();
        // Because the dialog is not cancelable, back presses and outside taps cannot bypass the
        // redirect.
        dialogBuilder.setCancelable(false);
        dialogBuilder.show();

    }

    /**
     * Displays a dialog for redirecting users to the app store (market) for app updates.
     * If the Play Store market is installed, it opens the app's details page in the Play Store app.
     * Otherwise, it opens the app's details page with any app that can handle it.
     *
     * @param title   The title of the dialog.
     * @param message The message displayed in the dialog.
     */

    private void showStoreRedirectDialog(String title, String message) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(SplashScreenActivity.this);
        // Setting Dialog Title
        dialogBuilder.setTitle(title);
        // Message
        dialogBuilder.setMessage(message);
        // On pressing OK button
        dialogBuilder.setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                final String appPackageName = getPackageName();
                try {
                    Intent intent;
                    checkPlayStoreInstalled();
                    if (hasPlayStore) {

                        intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.jaldevik.livelinkapp"));
                        // Restricting the intent to the Play Store package keeps the link from
                        // opening in a browser. Without the store, any handler for the URL is
                        // used.
                        intent.setPackage("com.android.vending");
                        startActivity(intent);
                        finish();
                    } else {
                        intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.jaldevik.livelinkapp"));
                        startActivity(intent);
                        finish();
                    }

                } catch (ActivityNotFoundException anfe) {

                }
            }
        });
        dialogBuilder.create();
        dialogBuilder.setCancelable(false);
        dialogBuilder.show();

    }

    /**
     * Prompts the user with an optional update dialog.
     * The dialog prompts the user to update the application or proceed without updating.
     * Declining counts up the stored number of attempts and resolves the user session.
     *
     * @param title   The title of the dialog.
     * @param message The message displayed in the dialog.
     */


    private void showOptionalUpdateDialog(String title, String message) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(SplashScreenActivity.this);
        // Setting Dialog Title
        dialogBuilder.setTitle(title);
        // Message
        dialogBuilder.setMessage(message);
        // On pressing Update button
        dialogBuilder.setPositiveButton("Update", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri
                        .parse("market://details?id=com.jaldevik.livelinkapp"));

                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri
                            .parse("https://play.google.com/store/apps/details?id=com.jaldevik.livelinkapp")));
                }
                SplashScreenActivity.this.finish();

            }
        }).setNegativeButton("No, Thanks", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {


                dialog.cancel();
                // Declining at a count of 5 or more restarts the cycle. The count is cleared and
                // then incremented, so the stored value becomes 1.
                if (noAttempts >= 5) {
                    noAttempts = 0;
                    prefsManager.getPreferences().edit().remove("noAttempt").apply();
                }
                noAttempts++;
                prefsManager.getPreferences().edit().putInt("noAttempt", noAttempts).apply();
                resolveSession();

            }
        });

        dialogBuilder.create();
        dialogBuilder.setCancelable(false);
        dialogBuilder.show();

    }

    /**
     * Displays an error dialog with the given message.
     *
     * @param message The error message to be displayed.
     */

    public void showErrorDialog(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(SplashScreenActivity.this, R.style.AlertRequestPinDialog);


        builder.setTitle(getResources().getString(R.string.alert))
                .setMessage(message
                )
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        // The OK button closes the splash screen, so every error dialog ends the
                        // launch.
                        if (!isFinishing()) {
                            dialog.dismiss();
                            SplashScreenActivity.this.finish();

                        }

                    }
                }).setCancelable(false);

        // Showing a dialog on a finishing or destroyed activity raises BadTokenException. The
        // guard and the catch both prevent a crash.
        if (!isFinishing() && !isDestroyed()) {
            try {
                builder.show();
            } catch (WindowManager.BadTokenException e) {
                // Activity is no longer valid; the dialog is not shown

            }
        }

    }

    /**
     * Resolves the user session and opens the guest menu.
     * If an access token is stored, the guest menu is opened directly.
     * Otherwise the stored user's profile is loaded and its details are saved to the preferences;
     * if loading fails, the user is looked up in the database instead.
     */

    public void resolveSession() {


        String access_token = SecurePrefs.getInstance().getSecureValue("access_token");
        // A null token and an empty token are treated the same. Only a non-empty stored token goes
        // straight to the guest menu.
        if (access_token != null && !access_token.equals("")) {
            promptUserForPin("");
        } else {

            String username = prefsManager.getPreferences().getString("username", "");
            ThreadLocal<User> currentUserReference = new ThreadLocal<>();
            // Any exception while loading or copying the profile, including a missing user, falls
            // back to looking the user up in the default Realm.
            try {

                currentUser = fetchUserProfile(username);
                Log.d("User model", "User :" + currentUser);


                // Profile fields are copied into preferences only when the user has an access
                // token. The guest menu opens either way.
                if (currentUser.realmGet$accessToken() != null) {
                    prefsManager.getPreferences().edit().putString("mPin", currentUser.realmGet$securityPIN()).apply();
                    SecurePrefs.getInstance().putSecureValue("access_token", currentUser.realmGet$accessToken());
                    prefsManager.getPreferences().edit().putBoolean("sysGenPassword", currentUser.realmGet$sysGenPassword()).apply();
                    prefsManager.getPreferences().edit().putString("first_name", currentUser.realmGet$firstName()).apply();
                    prefsManager.getPreferences().edit().putString("last_name", currentUser.realmGet$lastName()).apply();
                    prefsManager.getPreferences().edit().putString("image", currentUser.realmGet$image()).apply();
                    prefsManager.getPreferences().edit().putString("phone_Number", currentUser.realmGet$number()).apply();
                    prefsManager.getPreferences().edit().putString("email", currentUser.realmGet$email()).apply();
                    prefsManager.getPreferences().edit().putString("role", currentUser.realmGet$role()).apply();
                    prefsManager.getPreferences().edit().putString("smsLanguage", currentUser.realmGet$smsLanguage()).apply();
                    prefsManager.getPreferences().edit().putString("country", currentUser.realmGet$country()).apply();
                    prefsManager.getPreferences().edit().putString("thumbnail", currentUser.realmGet$thumbnail()).apply();

                }
                promptUserForPin(username);
            } catch (Exception e) {
                Log.d("After Exception : ", e.getMessage());
                loadUserFromDatabase(currentUserReference, username);
            }
        }

    }


}
