/*
 * Hosts the signed-in home screen: a drawer whose menu depends on the stored user type, a frame
 * that swaps between the main and profile fragments, and a header that shows the stored profile.
 * onCreate binds the views, reads optional intent extras and loads SecurePrefs, then builds the
 * drawer and runs its first menu item through the same handler as a tap. Most menu taps start
 * other activities, but the machine entry first fetches filters. Logout calls the server, keeps a
 * few preferences across a wipe and restarts into the guest menu. Back presses, the toolbar icon
 * and the header move between the fragments and keep the drawer indicator in step.
 */
package com.jaldevik.livelinkapp.screens;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.inappmessaging.FirebaseInAppMessaging;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks;
import com.google.firebase.inappmessaging.model.InAppMessage;
import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.customviews.RoundedImageView;
import com.jaldevik.livelinkapp.dealer.Screen.DealerAlertActivity;
import com.jaldevik.livelinkapp.dealer.Screen.DealerAlertPreferencesActivity;
import com.jaldevik.livelinkapp.dealer.Screen.DealerMachineLocatorActivity;
import com.jaldevik.livelinkapp.dealer.Screen.DealerMachineRunningHoursActivity;
import com.jaldevik.livelinkapp.dealer.Screen.DealerMapActivity;
import com.jaldevik.livelinkapp.dealer.Screen.DealerServiceAlertsActivity;
import com.jaldevik.livelinkapp.dealer.Screen.NonCommunicatingMachinesActivity;
import com.jaldevik.livelinkapp.fragments.MainFragment;
import com.jaldevik.livelinkapp.fragments.ProfileFragment;
import com.jaldevik.livelinkapp.model.ApiError;
import com.jaldevik.livelinkapp.model.Filters;
import com.jaldevik.livelinkapp.screens.jfc.JCFGuestMenu;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import analytics.AnalyticsTracker;
import app.api.ApiCallback;
import app.common.AppUtils;
import app.common.LoadingDialog;
import app.common.LocaleContextWrapper;
import common.NetworkUtils;
import app.common.SecurePrefs;
import app.common.ImageUtils;
import listeners.EmptyCallback;
import app.api.ApiClient;
import app.api.filters.MachineApiClient;

public class DashboardActivity extends LocaleBaseActivity
        implements FirebaseInAppMessagingDisplay, NavigationView.OnNavigationItemSelectedListener {

    @BindView(R.id.frame)
    FrameLayout frame;

    @BindView(R.id.drawer)
    DrawerLayout drawer;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.versionNumberTextView)
    TextView versionNumberTextView;

    @BindView(R.id.navigationView)
    NavigationView navigationView;

    /**
     * Looked up inside the navigation header in onCreate, and both updateHeader and
     * loadProfileImage draw into it, so both need onCreate to have run first.
     */
    RoundedImageView profileImageView;

    /**
     * Set in onCreate before setupDrawer, which reads userType from it; this class reads all its
     * preferences through this object or SecurePrefs.getInstance().
     */
    SecurePrefs preferenceManager;

    private ActionBarDrawerToggle drawerToggle;
    /**
     * Read from preferences in onCreate and again in updateHeader, and sent with the dashboard
     * analytics event.
     */
    private String username;
    /**
     * Filled in setupDrawer from the userType preference, with an empty string when unset; it
     * picks the drawer menu and is sent with the analytics event.
     */
    private String userType;
    /**
     * Shown while the logout request runs, and each of the three logout callbacks dismisses it.
     */
    private LoadingDialog loadingDialog;
    /**
     * First header of the navigation view, taken in onCreate before setupDrawer attaches its click
     * listener to it.
     */
    View headerView;

    /**
     * Optional intent extras, each kept only when the launching intent has it and otherwise left
     * null; alertKey and stopFlag steer what onCreate opens after the drawer is built.
     */
    private String viewFlag, alertKey, stopFlag;

    /**
     * One instance is reused by both the header tap and the STOP_ACTION path, so each switch to
     * the profile puts the same fragment object back into the frame.
     */
    Fragment profileFragment = new ProfileFragment();

    private FirebaseAnalytics firebaseAnalytics;

    private EmptyCallback defaultListener = new EmptyCallback() {
    };

    /**
     * Glide is given the application context, so the request follows the application lifecycle
     * rather than this activity's, and FIT_XY stretches the image to fill the rounded view.
     */
    private void loadProfileImage(String url) {
        profileImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        Glide.with(getApplicationContext())
                .load(url)
                .into(profileImageView);
    }


    /**
     * Asks the server for machine filters before opening MachineLocation. An API error shows its
     * message and opens nothing, while a transport failure still opens the screen, only without
     * filters.
     */
    private void getFilters() {
        MachineApiClient machineApiClient = new MachineApiClient();
        machineApiClient.getFilters(new ApiCallback<Filters>() {
            @Override
            public void onSuccess(int statusCode, Filters body) {
                ArrayList<Filters.Filter> filters = body.getFilters();
                startMachineLocation(filters);
            }

            @Override
            public void onFailure(int statusCode, ApiError baseApiError) {
                AppUtils.showErrorDialog(DashboardActivity.this, baseApiError.getMessage());
            }

            @Override
            public void onFailure(Throwable t) {
                startMachineLocation(null);
            }
        });

    }

    /**
     * The filters extra is added only when a list arrived, so MachineLocation must cope with the
     * extra being absent.
     */
    private void startMachineLocation(ArrayList<Filters.Filter> filters) {
        Intent intent = new Intent(DashboardActivity.this, MachineLocation.class);
        if (filters != null) {
            intent.putParcelableArrayListExtra("filters", filters);
        }
        startActivity(intent);
    }

    /**
     * Needs preferenceManager and headerView to be set already, and creates drawerToggle, which
     * later code in onCreate and the click handlers rely on.
     */
    private void setupDrawer(Toolbar toolbar) {
        drawerToggle =
                new ActionBarDrawerToggle(
                        this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(drawerToggle);
        drawerToggle.syncState();
        // drawable resource used by the drawer toggle
        drawerToggle.setHomeAsUpIndicator(ContextCompat.getDrawable(DashboardActivity.this, R.drawable.ic_toolbar_back));
        // ActionBarDrawerToggle calls this listener only while the drawer indicator is disabled,
        // which happens when the profile fragment is shown; there the back icon returns to
        // MainFragment and brings back the drawer icon.
        drawerToggle.setToolbarNavigationClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!(getCurrentFragment() instanceof  MainFragment)) {
                    Fragment mainFragment = new MainFragment();
                    showFragment(mainFragment);
                    toolbar.setTitle(getString(R.string.Hi_there));
                    drawerToggle.setDrawerIndicatorEnabled(true);
                }
            }
        });
        navigationView.setNavigationItemSelectedListener(this);
        if (versionNumberTextView != null) {
            versionNumberTextView.setText(getString(R.string.version_number_text, "4.2.11"));
        }
        userType = preferenceManager.getPreferences().getString("userType", "");
        // Only "Customer" gets menu_navigation, while "Dealer", the third named type and any other
        // value, including the empty default, all get menu_navigation_jcb.
        switch (userType) {
            case "Customer":
                navigationView.inflateMenu(R.menu.menu_navigation);
                break;
            case "Dealer":
                navigationView.inflateMenu(R.menu.menu_navigation_jcb);
                break;
            case "JCB":
                navigationView.inflateMenu(R.menu.menu_navigation_jcb);
                break;
            default:
                navigationView.inflateMenu(R.menu.menu_navigation_jcb);
        }
        // Runs the handler on the first menu entry as if it were tapped, so whatever that entry
        // does, such as starting another activity, happens on each creation, and the handler then
        // closes the drawer.
        onNavigationItemSelected(navigationView.getMenu().getItem(0));

        // Tapping the header shows the profile with the stored first and last name as the title,
        // and hides the drawer icon so the toolbar shows the back arrow; the drawer closes in
        // every case.
        headerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!(getCurrentFragment() instanceof ProfileFragment)) {
                    String name = preferenceManager.getPreferences().getString("first_name","");
                    String last_name = preferenceManager.getPreferences().getString("last_name","");
                    if (name!=null) {
                        toolbar.setTitle(name +" " +last_name);
                    }else {
                        toolbar.setTitle(getString(R.string.view_profile_heading));
                    }
                    showFragment(profileFragment);
                    drawerToggle.setDrawerIndicatorEnabled(false);
                }
                drawer.closeDrawer(GravityCompat.START);
            }
        });
    }

    /**
     * Logs a Dashboard_Success event with the username and user type, and depends on setupDrawer
     * having filled userType first, which onCreate ensures.
     */
    private void trackDashboardSuccess() {
        if (userType != null) {
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.METHOD, "Dashboard Success");
            bundle.putString("Username", username);
            bundle.putString("UserType", userType);
            firebaseAnalytics.logEvent("Dashboard_Success", bundle);
        }

    }


    /**
     * NEW_TASK together with CLEAR_TASK removes this activity and the rest of its task, so back
     * from the guest menu cannot return to the signed-in screens.
     */
    private void openGuestMenu() {
        Intent intent = new Intent(this, JCFGuestMenu.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    /**
     * Calls the server logout behind a loading dialog. Success and a 401 both count as signed out:
     * preferences are wiped and the logout event is tracked. Any other API error shows its
     * message, and a transport failure shows the try-again text, leaving the user signed in.
     */
    private void logout() {
        loadingDialog.show(getString(R.string.logging_out));
        ApiClient apiClient = new ApiClient();
        apiClient.logout(new ApiCallback() {
            @Override
            public void onSuccess(int statusCode, Object data) {
                clearPreferences();
                loadingDialog.dismissSafely();
                sendLogoutEvent();
            }

            @Override
            public void onFailure(int statusCode, ApiError baseApiError) {
                loadingDialog.dismissSafely();
                // The 401 may arrive either in the error body or as the HTTP status, so both are
                // checked.
                if (baseApiError.getStatus() == 401 ||
                        statusCode == 401 ) {
                    clearPreferences();
                    sendLogoutEvent();
                } else {
                    AppUtils.showErrorDialog(DashboardActivity.this, baseApiError.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable t) {
                loadingDialog.dismissSafely();
                AppUtils.showErrorDialog(DashboardActivity.this, getResources().getString(R.string.try_again));
            }
        });

    }

    /**
     * Wipes the preferences but keeps the tokens, PIN, language and database file name by reading
     * them before clear() and writing them back after. For example, with DefaultLanguage stored as
     * "hi" the clear removes it and it is written back as "hi"; if nothing was stored, it comes
     * back as "en". Both first-launch flags are written as false, and the guest menu then opens.
     */
    private void clearPreferences() {
        String token = SecurePrefs.getInstance().getSecureValue("Token");
        String refresh_token = SecurePrefs.getInstance().getSecureValue("Refresh_Token");
        String pin = preferenceManager.getPreferences().getString("mPin","");
        preferenceManager.getPreferences().edit().putBoolean("userActive",false).apply();
        String lang = preferenceManager.getPreferences().getString("DefaultLanguage", "en");
        String fileName = preferenceManager.getPreferences().getString("fileName", "livelink.realm");
        // Every read above has to happen before this clear, or the kept values would be lost.
        preferenceManager.getPreferences().edit().clear().apply();
        // After the clear, contains is false, so the saved file name is written back, using commit
        // so that the write is synchronous.
        if (!preferenceManager.getPreferences().contains("fileName")) {
            preferenceManager.getPreferences().edit().putString("fileName", fileName).commit();
        }
        preferenceManager.getPreferences().edit().putBoolean("firstTimeLaunch",false).apply();
        preferenceManager.getPreferences().edit().putBoolean("firstTimeLaunchLanguage",false).apply();
        preferenceManager.getPreferences().edit().putString("DefaultLanguage",lang).apply();
        SecurePrefs.getInstance().getPreferences().edit().putString("mPin",pin).apply();
        preferenceManager.getPreferences().edit().putString("Token",token).apply();
        preferenceManager.getPreferences().edit().putString("Refresh_Token",refresh_token).apply();

        token = SecurePrefs.getInstance().getSecureValue("Token");

        openGuestMenu();

    }
    /**
     * Records a screen_visited event with the value logout, and is called only after the
     * preferences have been wiped.
     */
    private void sendLogoutEvent() {
        Map<String, Object> data = new HashMap();
        data.put("screen_visited", "logout");
        AnalyticsTracker tracker = new AnalyticsTracker(this);
        tracker.track("screen_visited", data);
    }

    /**
     * Wraps the incoming context before the activity uses it, so resources read through this
     * activity come from the localized context.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleContextWrapper.createLocalizedContext(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order of steps matters: the views are bound and headerView and preferenceManager are
        // set before setupDrawer, which uses both and creates the drawerToggle that the
        // STOP_ACTION branch needs.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
        ButterKnife.bind(this);
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // Fires the main_activity_ready in-app messaging trigger once for each creation.
        FirebaseInAppMessaging.getInstance().triggerEvent("main_activity_ready");


        if (getIntent().getStringExtra("alertKey") != null)
            alertKey = getIntent().getStringExtra("alertKey");
        if (getIntent().getStringExtra("viewFlag") != null)
            viewFlag = getIntent().getStringExtra("viewFlag");
        if (getIntent().getStringExtra("stopFlag") != null)
            stopFlag = getIntent().getStringExtra("stopFlag");

        navigationView.setItemIconTintList(null);
        headerView = navigationView.getHeaderView(0);
        profileImageView = headerView.findViewById(R.id.iv_icon);
        loadingDialog = new LoadingDialog(this);
        AppUtils.hideKeyboard(this);
        preferenceManager = SecurePrefs.getInstance();
        preferenceManager.getPreferences().edit().putString("jfc", "").apply();
        username = preferenceManager.getPreferences().getString("username", "");
        toolbar.setTitle(getString(R.string.Hi_there));
        setSupportActionBar(toolbar);
        setupDrawer(toolbar);
        trackDashboardSuccess();
        // A tapped sales-feedback push (alertKey "CustomerFeedBack") opens the feedback list over the dashboard.
        if ("CustomerFeedBack".equals(alertKey))
            startActivity(new Intent(this, CustomerFeedBackMachineScreen.class).putExtra("navFromActivity", 1));
        // A STOP_ACTION extra opens the profile just as a header tap does, with the drawer icon
        // hidden.
        if (stopFlag != null && stopFlag.contentEquals("STOP_ACTION")){
            if(!(getCurrentFragment() instanceof ProfileFragment)){
                String name = preferenceManager.getPreferences().getString("first_name","");
                String last_name = preferenceManager.getPreferences().getString("last_name","");
                if (name!=null) {
                    toolbar.setTitle(name +" " +last_name);
                }else {
                    toolbar.setTitle(getString(R.string.view_profile_heading));
                }
                showFragment(profileFragment);
                drawerToggle.setDrawerIndicatorEnabled(false);
            }
        }
    }


    /**
     * Refreshes the header each time the activity returns to the front, so profile changes made on
     * other screens appear.
     */
    @Override
    protected void onResume() {
        super.onResume();
        updateHeader(navigationView.getHeaderView(0));
    }

    /**
     * An empty or null thumbnail shows the default user icon, and any other value is loaded by
     * Glide; role and first name come straight from preferences and are blank when unset.
     */
    private void updateHeader(View view) {
        TextView roleText = view.findViewById(R.id.tv_role);
        TextView nameText = view.findViewById(R.id.tv_name);
        String url = preferenceManager.getPreferences().getString("thumbnail", "");
        if (ImageUtils.isNullOrEmpty(url)) {
            profileImageView.setImageResource(R.drawable.ic_user);
        } else {
            loadProfileImage(url);
        }
        username = preferenceManager.getPreferences().getString("username", "");
        roleText.setText(preferenceManager.getPreferences().getString("role", ""));
        nameText.setText(preferenceManager.getPreferences().getString("first_name", ""));
        String url1 = "" + url;
        if (ImageUtils.isNullOrEmpty(preferenceManager.getPreferences().getString("thumbnail", ""))) {
            profileImageView.setImageResource(R.drawable.ic_user);
        } else {
            loadProfileImage(url1);
        }
    }

    /**
     * Each branch starts an activity, swaps the fragment or logs out; after any item the drawer
     * closes, and returning true marks the item as selected.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.Machine:
                getFilters();
                break;
            case R.id.Report:
                Intent a = new Intent(this, ReportsScreen.class);
                startActivity(a);
                break;
            case R.id.RunningHours:
                Intent b = new Intent(DashboardActivity.this, DealerMachineRunningHoursActivity.class);
                startActivity(b);
                break;
            case R.id.DealerMachineLocator:
                Intent m = new Intent(DashboardActivity.this, DealerMachineLocatorActivity.class);
                startActivity(m);
                break;
            case R.id.DealerMap:
                Intent DealerMap = new Intent(DashboardActivity.this, DealerMapActivity.class);
                startActivity(DealerMap);
                break;
            case R.id.DealerAlert:
                Intent dealer_alerts = new Intent(DashboardActivity.this, DealerAlertActivity.class);
                startActivity(dealer_alerts);
                break;
            case R.id.DealerNonCommunicatingMachine:
                Intent dea = new Intent(DashboardActivity.this, NonCommunicatingMachinesActivity.class);
                startActivity(dea);
                break;
            case R.id.DealerServiceAlerts:
                Intent n = new Intent(DashboardActivity.this, DealerServiceAlertsActivity.class);
                startActivity(n);
                break;
            case R.id.alerts:
                Intent c = new Intent(this, AlertActivity.class);
                startActivity(c);
                break;
            case R.id.tutorial:
                Intent i = new Intent(this, TutorialActivity.class);
                i.putExtra("sourceActivity", "DashboardActivity");
                startActivity(i);
                break;
            case R.id.alertPreferences:
                Intent j = new Intent(this, AlertPreferencesActivity.class);
                startActivity(j);
                break;
            case R.id.dealerAlertPreferences:
                Intent k = new Intent(this, DealerAlertPreferencesActivity.class);
                startActivity(k);
                break;
            case R.id.changePassword:
                Intent z = new Intent(this, ChangePasswordActivity.class);
                startActivity(z);
                break;
            case R.id.language_Settings:
                Intent l = new Intent(this, LanguageSettings.class);
                startActivity(l);
                break;
            // The three web entries first record the explore request, then open WebViewActivity
            // with URL and TITLE extras.
            case R.id.menu_quote_request:
                AppUtils.requestExplore(this, "", "", getString(R.string.Quote_Request));
                Intent quoteRequest = new Intent(this, WebViewActivity.class);
                quoteRequest.putExtra("URL", "https://www.machinery.example/en-in/quote-request");
                quoteRequest.putExtra("TITLE", getResources().getString(R.string.quoteRequest));
                startActivity(quoteRequest);
                break;
            case R.id.menu_dealer_locator:
                AppUtils.requestExplore(this, "", "", "DealerLocator");
                Intent dealerLocator = new Intent(this, WebViewActivity.class);
                dealerLocator.putExtra("URL", "https://www.machinery.example/en-in/dealer-locator");
                dealerLocator.putExtra("TITLE", getResources().getString(R.string.dealer_locator));
                startActivity(dealerLocator);
                break;
            case R.id.menu_brochure_request:
                AppUtils.requestExplore(this, "", "", getString(R.string.Explore_Brochure_Request));
                Intent brochureRequest = new Intent(this, WebViewActivity.class);
                brochureRequest.putExtra("URL", "https://www.machinery.example/en-in/request-brochure");
                brochureRequest.putExtra("TITLE", getResources().getString(R.string.brochure_request));
                startActivity(brochureRequest);
                break;
            case R.id.service_alerts:
                Intent serviceAlerts = new Intent(this, ServiceAlertsActivity.class);
                startActivity(serviceAlerts);
                break;
            // Logout is tried only when a network is available; offline, a toast appears and the
            // user stays signed in.
            case R.id.logout:
                if (NetworkUtils.isNetworkAvailable(this)) {
                    logout();
                } else {
                    Toast.makeText(this, getResources().getString(R.string.no_network), Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.home:
                if(!(getCurrentFragment() instanceof MainFragment)){
                    Fragment mainFragment = new MainFragment();
                    showFragment(mainFragment);
                    toolbar.setTitle(getString(R.string.Hi_there));
                }
                break;
        }
        drawer.closeDrawer(8388611);
        return true;
    }


    /**
     * Returns the first visible fragment in the support manager's list, or null when none is
     * visible. Callers treat null like any fragment other than MainFragment, so a null result also
     * leads to MainFragment being shown.
     */
    public Fragment getCurrentFragment() {
        List<Fragment> fragmantList = getSupportFragmentManager().getFragments();
        if (fragmantList != null)
            for (Fragment fragment : fragmantList) {
                if (fragment != null && fragment.isVisible())
                    return fragment;

            }
        return null;
    }
    /**
     * Replaces whatever is in the frame without adding to the back stack, so moving back between
     * fragments is handled by onBackPressed rather than the fragment manager.
     */
    public void showFragment(Fragment fragment) {
        getFragmentManager().popBackStack();
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.frame, fragment)
                .commit();
    }


    @Override
    public void displayMessage(InAppMessage inAppMessage, FirebaseInAppMessagingDisplayCallbacks displayCallbacks) {
    }

    /**
     * The checks run in order: any fragment other than MainFragment goes back to it first, even
     * with the drawer open. Only on MainFragment does back close an open drawer, and only after
     * that does it leave the activity. For example, with the profile shown and the drawer open,
     * the first back shows MainFragment, the second closes the drawer and the third exits.
     */
    @Override
    public void onBackPressed() {
        if(!(getCurrentFragment() instanceof MainFragment)){
            Fragment mainFragment = new MainFragment();
            showFragment(mainFragment);
            toolbar.setTitle(getString(R.string.Hi_there));
            if (drawerToggle != null)
                drawerToggle.setDrawerIndicatorEnabled(true);
        }else if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }

    }
}
