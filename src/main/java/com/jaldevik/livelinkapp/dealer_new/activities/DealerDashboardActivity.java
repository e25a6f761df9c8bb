/*
 * Hosts the dealer dashboard. After login it reads the stored user name and type, builds a tab
 * strip and pager whose page count follows the user type, and wires a navigation drawer. Each
 * drawer item either opens another screen or asks the home fragment to show an analysis. Profile
 * and home fragments are swapped into a container over the pager, and the profile case is tracked
 * in a shared flag that both the toolbar navigation button and back press consult. Logout goes
 * through the API client, then wipes preferences except a few kept keys and restarts at the login
 * screen.
 */
package com.jaldevik.livelinkapp.dealer_new.activities;

import com.google.firebase.inappmessaging.FirebaseInAppMessaging;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks;
import com.google.firebase.inappmessaging.model.InAppMessage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay;
import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.customviews.RoundedImageView;
import com.jaldevik.livelinkapp.dealer_new.fragments.DealerHomeFragment;
import com.jaldevik.livelinkapp.fragments.ProfileFragment;
import com.jaldevik.livelinkapp.model.ApiError;
import com.jaldevik.livelinkapp.screens.LanguageSettings;
import com.jaldevik.livelinkapp.screens.LocaleBaseActivity;
import com.jaldevik.livelinkapp.screens.LoginActivity;

import app.api.ApiCallback;
import app.api.ApiClient;
import app.common.AppUtils;
import app.common.LoadingDialog;
import app.common.LocaleContextWrapper;
import common.NetworkUtils;
import app.common.SecurePrefs;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import adapters.DashboardPagerAdapter;
import listeners.EmptyCallback;
import analytics.AnalyticsTracker;

/**
 * Acts both as the drawer's item listener and as an in-app messaging display; the fields marked
 * for view binding are filled by ButterKnife.bind in onCreate, so they are null before that call.
 */
public class DealerDashboardActivity extends LocaleBaseActivity implements
        NavigationView.OnNavigationItemSelectedListener, FirebaseInAppMessagingDisplay {

    @BindView(R.id.nav_view)
    NavigationView navView;

    @BindView(R.id.drawer_layout)
    DrawerLayout dealerDrawerLayout;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Created in setupViews with the tab count, so the pager has one page per tab;
     * onNavigationItemSelected also asks it for page 0 when the container does not hold a home
     * fragment.
     */
    private DashboardPagerAdapter pagerAdapter;

    /**
     * Resolved from the same layout id as dealerDrawerLayout; this is the reference used to attach
     * the toggle and to open and close the drawer.
     */
    private DrawerLayout drawerLayout;

    private ActionBarDrawerToggle drawerToggle;
    /**
     * Both are read from preferences in onCreate with an empty-string default; userType decides
     * which tabs and drawer items appear.
     */
    private String userType, username;
    private SecurePrefs prefs;
    /**
     * Set when the drawer header opens the profile and cleared when home is shown again; the
     * toolbar navigation button and onBackPressed use it to return from the profile.
     */
    boolean profileShown = false;
    private LoadingDialog progressHelper;

    private FirebaseAnalytics analytics;

    private EmptyCallback messageCallback  = new EmptyCallback() {};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard_dealer);

        // Obtain the FirebaseAnalytics instance.
        analytics = FirebaseAnalytics.getInstance(this);
        // Raised on every creation, including each time the activity is recreated after a
        // configuration change.
        FirebaseInAppMessaging.getInstance().triggerEvent("main_activity_ready");

        // Must run before any bound field is touched, because setSupportActionBar and setupViews
        // below dereference toolbar, navView, tabLayout and viewPager.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        progressHelper = new LoadingDialog(this);
        prefs = SecurePrefs.getInstance();
        navView.setItemIconTintList(null);
        // Overwrites the "jfc" preference with an empty string each time the dashboard is created.
        prefs.getPreferences().edit().putString("jfc", "").apply();
        // With the empty default, a missing user type matches neither literal in setupViews, so it
        // gets the full tab set and the non-dealer drawer titles.
        username = prefs.getPreferences().getString("username", "");
        userType = prefs.getPreferences().getString("userType", "");
        setupViews();
        logDashboardSuccess();
    }

    /**
     * Builds the tabs, pager, drawer toggle and drawer menu from userType; the adapter is created
     * only after the tabs are added, because it takes the tab count as its page count.
     */
    private void setupViews() {
        // One user type gets a single tab and a hidden tab strip; every other value, including
        // empty, gets seven tabs, so the pager has either 1 or 7 pages.
        if (userType.equals("JCB")) {
            tabLayout.addTab(tabLayout.newTab().setText(getResources().getString(R.string.home_europe)));
        } else {
            tabLayout.addTab(tabLayout.newTab().setText(getResources().getString(R.string.home_all_customers)));
            tabLayout.addTab(tabLayout.newTab().setText(getResources().getString(R.string.home_alerts)));
            tabLayout.addTab(tabLayout.newTab().setText(getResources().getString(R.string.home_utilization)));
            tabLayout.addTab(tabLayout.newTab().setText(getResources().getString(R.string.home_connected)));
            tabLayout.addTab(tabLayout.newTab().setText(getResources().getString(R.string.home_disconnected)));
            tabLayout.addTab(tabLayout.newTab().setText(getResources().getString(R.string.home_awaiting)));
            tabLayout.addTab(tabLayout.newTab().setText(getResources().getString(R.string.home_new_customers)));
        }
        if (userType.equals("JCB")) {
            tabLayout.setVisibility(View.GONE);
        } else {
            tabLayout.setVisibility(View.VISIBLE);
        }

        pagerAdapter = new DashboardPagerAdapter(getSupportFragmentManager(), tabLayout.getTabCount());
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOffscreenPageLimit(0);
        // These two listeners keep pager and tabs in step: a swipe selects the matching tab, and a
        // tab tap moves the pager. This does not loop, since each update reaches a control that is
        // already at that position.
        viewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Pages and tabs share indices because the adapter was built with the tab count,
                // so the position always maps to an existing tab.
                tabLayout.getTabAt(position).select();
            }
        });
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        //navigation drawer code
        drawerLayout = findViewById(R.id.drawer_layout);
        //ActionBarDrawerToggle
        drawerToggle = new ActionBarDrawerToggle(this,
                drawerLayout, toolbar, R.string.navigation_drawer_open,
                R.string.navigation_drawer_close);

        //setting the ActionBarToggle to drawer layout
        drawerLayout.addDrawerListener(drawerToggle);

        //calling sync state is necessary or else your hamburger icon wont show up
        drawerToggle.syncState();
        // This drawable is shown when the drawer indicator is turned off, which happens when the
        // profile is opened from the drawer header.
        drawerToggle.setHomeAsUpIndicator(ContextCompat.getDrawable(this,
                R.drawable.drawer_icon));

        // The toggle calls this listener only while the drawer indicator is disabled, that is,
        // after the profile was opened; the listener returns the screen to home.
        drawerToggle
                .setToolbarNavigationClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        //Home Button code goes here
                        Fragment currentFragment = getCurrentVisibleFragment();
                        if (!(currentFragment instanceof DealerHomeFragment)) {
                            showFragment(new DealerHomeFragment());
                            toolbar.setTitle(getString(R.string.home));
                            drawerToggle.setDrawerIndicatorEnabled(true);
                        }
                        // Only this branch clears profileShown, so the flag stays set until the
                        // user leaves the profile through here or through back press.
                        if (profileShown) {
                            showFragment(new DealerHomeFragment());
                            toolbar.setTitle(getString(R.string.home));
                            drawerToggle.setDrawerIndicatorEnabled(true);
                            profileShown = false;
                        }
                        tabLayout.setVisibility(View.VISIBLE);
                        viewPager.setVisibility(View.VISIBLE);
                    }
                });

        navView.setNavigationItemSelectedListener(this);
        // Items looked up by id from the inflated menu; any item not set visible below keeps the
        // visibility the menu resource gives it.
        MenuItem platformDist = navView.getMenu().findItem(R.id.cleod);
        MenuItem alertsHighPriority = navView.getMenu().findItem(R.id.alertsHighPriorityActivity);
        MenuItem ctMachineService = navView.getMenu().findItem(R.id.ctMachineService);
        MenuItem ctUtilization = navView.getMenu().findItem(R.id.ctUtilization);
        MenuItem ctSearchCustomers = navView.getMenu().findItem(R.id.ctSearchCustomers);
        MenuItem ctMachineConn = navView.getMenu().findItem(R.id.ctMachineConn);
        MenuItem customers = navView.getMenu().findItem(R.id.customers);
        MenuItem renewalStatus = navView.getMenu().findItem(R.id.renewalStatus);
        MenuItem setLang = navView.getMenu().findItem(R.id.setLang);

        // A "Dealer" user sees every item listed; any other type only gets a relabelled first item
        // and the language item made visible.
        if (userType.equals("Dealer")) {
            platformDist.setTitle(R.string.home_all_customers);
            alertsHighPriority.setVisible(true);
            ctMachineService.setVisible(true);
            ctUtilization.setVisible(true);
            ctSearchCustomers.setVisible(true);
            ctMachineConn.setVisible(true);
            customers.setVisible(true);
            renewalStatus.setVisible(true);
            setLang.setVisible(true);
        } else {
            platformDist.setTitle(R.string.home_europe);
            setLang.setVisible(true);
        }
        // The version label may be absent from the layout, hence the null check; the version text
        // is passed as an argument to the format string.
        TextView versionText = (TextView) findViewById(R.id.versionText);
        if (versionText != null){
            versionText.setText(getString(R.string.noForce_version_info_new, "4.2.11"));
        }
        // Tapping the header hides the tabs and pager, shows the profile and disables the drawer
        // indicator, so the toolbar button becomes the route home; if the profile is already
        // visible, the tap only closes the drawer.
        navView.getHeaderView(0).setOnClickListener(v -> {
            if (!(getCurrentVisibleFragment() instanceof ProfileFragment)) {
                tabLayout.setVisibility(View.GONE);
                viewPager.setVisibility(View.GONE);
                profileShown = true;
                showFragment(new ProfileFragment());
                drawerToggle.setDrawerIndicatorEnabled(false);
            }
            drawerLayout.closeDrawer(GravityCompat.START);
        });
    }

    /**
     * Sends one analytics event with the user name and type read in onCreate; an empty type still
     * passes the null check and is logged as empty.
     */
    private void logDashboardSuccess() {
        String userType = this.userType;
        if (userType != null) {
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.METHOD, "Dealer Dashboard  Success");
            bundle.putString("Username", username);
            bundle.putString("UserType", userType);
            analytics.logEvent("Dashboard_Dashboard_Success", bundle);
        }
    }

    /**
     * The settings item is consumed with no action; every other item falls through to the
     * superclass.
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int itemId = item.getItemId();
        //noinspection SimplifiableIfStatement
        if (itemId == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Clearing the task removes this dashboard and anything below it, so pressing back on the
     * login screen cannot return here.
     */
    private void navigateToLogin() {
        Intent intent = new Intent(this, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    /**
     * Shows a progress dialog and asks the server to log out; every outcome dismisses the dialog.
     * Local state is cleared only on success or a 401; any other failure keeps the user signed in
     * and shows an error.
     */
    private void requestLogout() {
        progressHelper.showWithMessage(getResources().getString(R.string.logging_out));
        ApiClient api = new ApiClient();
        api.logout(new ApiCallback() {
            @Override
            public void onSuccess(int status_code, Object message) {
                // resetPreferences starts the login screen before the dialog is dismissed and the
                // logout visit is tracked.
                resetPreferences();
                progressHelper.dismissSafely();
                trackLogoutScreen();
            }

            @Override
            public void onFailure(int status_code, ApiError f) {
                progressHelper.dismissSafely();
                // A 401 in either the error body or the response status counts as an ended session
                // and is handled like success.
                if (f.getStatus() == 401 || status_code == 401) {
                    resetPreferences();
                    trackLogoutScreen();
                } else {
                    AppUtils.showErrorDialog(DealerDashboardActivity.this, f.getMessage());
                }

            }

            @Override
            public void onFailure(Throwable t) {
                progressHelper.dismissSafely();
                AppUtils.showErrorDialog(DealerDashboardActivity.this, getResources().getString(R.string.logoutfailed));
            }
        });

    }

    /**
     * Reads the tokens, mPin, default language and store file name, clears all preferences, then
     * writes those values back and sets both first-launch flags to false before opening the login
     * screen. For example, a saved DefaultLanguage of "de" survives, while username and userType
     * are removed.
     */
    private void resetPreferences() {
        String authServer = SecurePrefs.getInstance().getSecureValue("Token");
        String authServerRefresh = SecurePrefs.getInstance().getSecureValue("Refresh_Token");
        String mPin = prefs.getPreferences().getString("mPin", "");
        prefs.getPreferences().edit().putBoolean("userActive", false).apply();
        String lang = prefs.getPreferences().getString("DefaultLanguage", "en");
        String file = prefs.getPreferences().getString("fileName", "livelink.realm");
        prefs.getPreferences().edit().clear().apply();
        // apply() empties the in-memory map at once, so fileName is missing here and is written
        // back, defaulting to "livelink.realm"; commit() persists it synchronously.
        if (!prefs.getPreferences().contains("fileName")) {
            prefs.getPreferences().edit().putString("fileName", file).commit();
        }
        prefs.getPreferences().edit().putBoolean("firstTimeLaunch", false).apply();
        prefs.getPreferences().edit().putBoolean("firstTimeLaunchLanguage", false).apply();
        SecurePrefs.getInstance().getPreferences().edit().putString("mPin", mPin).apply();
        prefs.getPreferences().edit().putString("DefaultLanguage", lang).apply();
        prefs.getPreferences().edit().putString("Token", authServer).apply();
        prefs.getPreferences().edit().putString("Refresh_Token", authServerRefresh).apply();
        String jwtToken = SecurePrefs.getInstance().getSecureValue("Token");

        navigateToLogin();
    }

    /**
     * Records a logout screen visit through the app's analytics tracker after local state has been
     * reset.
     */
    private void trackLogoutScreen() {
        Map<String, Object> p = new HashMap<>();
        p.put("screen_visited", "logout");
        new AnalyticsTracker(this).trackScreen("screen_visited", p);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs each time the activity returns to the foreground, not only at creation.
        bindNavHeader(navView.getHeaderView(0));
    }
    private void bindNavHeader(View headerView) {
        RoundedImageView userImageNav = (RoundedImageView) headerView.findViewById(R.id.userImageNav);
        TextView userNumberNav = (TextView) headerView.findViewById(R.id.userNumberNav);
        TextView userNameNav = (TextView) headerView.findViewById(R.id.userNameNav);
    }

    /**
     * Routes drawer actions through a DealerHomeFragment: the container's fragment if it is one,
     * otherwise pager page 0. If neither is a home fragment, the item is ignored and the drawer
     * stays open, but true is still returned.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        if (!(fragment instanceof DealerHomeFragment)) {
            // Asks the adapter for the pager's first page, which becomes the target only if it is
            // a DealerHomeFragment.
            fragment = (Fragment) pagerAdapter.instantiateItem(viewPager, 0);
        }
        if (fragment instanceof DealerHomeFragment) {
            DealerHomeFragment dealerHomeFragment = (DealerHomeFragment) fragment;
            // Analysis items pass a fixed key and the "ALL" filter to the home fragment; the
            // customers, machine-down and language items open other activities, and logout starts
            // the server request.
            switch (item.getItemId()) {
                case R.id.cleod:
                    dealerHomeFragment.showAnalysisDetail("platformDist", "ALL");
                    break;
                case R.id.ctUtilization:
                    dealerHomeFragment.showAnalysisDetail("utilization","ALL");
                    break;
                case R.id.alertsHighPriorityActivity:
                    dealerHomeFragment.showAnalysisDetail("alerts","ALL");
                    break;
                case R.id.ctMachineService:
                    dealerHomeFragment.showAnalysisDetail("serviceStatus", "ALL");
                    break;
                case R.id.ctMachineConn:
                    dealerHomeFragment.showAnalysisDetail("connectivity","ALL");
                    break;
                case R.id.customers:
                    startActivity(new Intent(this, CustomersActivity.class));
                    break;
                case R.id.machineDown:
                    startActivity(new Intent(this, DealerMachineDownActivity.class));
                    break;
                case R.id.ctSearchCustomers:
                    // The customer map search needs a connection; offline, only a short toast is
                    // shown, and the drawer still closes below.
                    if (NetworkUtils.isNetworkAvailable(this)) {
                        dealerHomeFragment.openCustomerMap("search");
                    }     else {
                        Toast.makeText(this, R.string.no_internet, Toast.LENGTH_SHORT).show();
                    }
                    break;
                case R.id.renewalStatus:
                    dealerHomeFragment.showAnalysisDetail("renewalStatus","ALL");
                    break;
                case R.id.setLang:
                    Intent intent = new Intent(this, LanguageSettings.class);
                    startActivity(intent);
                    break;
                case R.id.logout:
                    requestLogout();
                    break;

            }
            // Looked up by id again; it is the same drawer id that drawerLayout was resolved from.
            DrawerLayout drawer = findViewById(R.id.drawer_layout);
            drawer.closeDrawer(GravityCompat.START);
        }
        return true;
    }

    /**
     * Returns the first currently visible fragment in the manager's list, or null if none is
     * visible; when several are visible, the manager's list order decides which one is returned.
     */
    public Fragment getCurrentVisibleFragment() {
        Fragment result = null;
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments != null) {
            for (Fragment f : fragments) {
                if (f != null && f.isVisible()) {
                    result = f;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Replaces whatever the container holds without adding to the back stack, so leaving the
     * fragment is handled in onBackPressed. commit() is asynchronous, so the new fragment may not
     * yet be visible to getCurrentVisibleFragment right after this returns.
     */
    public void showFragment(Fragment fragment) {
        getFragmentManager().popBackStack();
        getSupportFragmentManager().beginTransaction().replace(R.id.fragmentContainer, fragment)
                .commit();
    }

    /**
     * Wraps the base context so resources resolve in the stored locale before any layout is
     * inflated.
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(LocaleContextWrapper.createLocalizedContext(base));
    }

    @Override
    public void displayMessage(@NonNull InAppMessage inAppMessage, @NonNull FirebaseInAppMessagingDisplayCallbacks callbacks) {
    }

    /**
     * Back follows a fixed order: from any non-home fragment go home, else close an open drawer,
     * else leave the profile if the flag is set, else use default handling. For example, with the
     * profile showing, the first branch fires because the profile is the visible fragment, so an
     * open drawer is not closed first.
     */
    @Override
    public void onBackPressed() {
        Fragment currFragment = getCurrentVisibleFragment();
        if (!(currFragment instanceof DealerHomeFragment)) {
            showFragment(new DealerHomeFragment());
            toolbar.setTitle(getString(R.string.home));
            drawerToggle.setDrawerIndicatorEnabled(true);
            tabLayout.setVisibility(View.VISIBLE);
            viewPager.setVisibility(View.VISIBLE);
            profileShown = false;
        } else if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else if (profileShown) {
            showFragment(new DealerHomeFragment());
            toolbar.setTitle(getString(R.string.home));
            drawerToggle.setDrawerIndicatorEnabled(true);
            tabLayout.setVisibility(View.VISIBLE);
            viewPager.setVisibility(View.VISIBLE);
            profileShown = false;
        } else {
            super.onBackPressed();
        }
    }
}
