/*
 * Runs the dashboard screen. A bottom navigation bar swaps home, feedback and settings fragments
 * into R.id.home_container, and pages opened through the HostActivity callbacks or the profile
 * menu item stack on top of them. Fragment switches from the navigation bar, onPageOpen and the
 * profile item go through openFragment, which restyles the custom toolbar from toolbarMode and a
 * title and then replaces the container while adding a back-stack entry. onBackPressed reverses
 * this by checking the visible fragment's type, choosing a toolbarMode and title for the screen
 * underneath, and popping one entry. Integer flags read from SecurePrefs (scanDetail, approval,
 * profile, last_language) decide which title or tab back navigation and startup pick.
 */
package com.jaldevik.livelinkapp.screens.jfc;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.common.LocaleContextWrapper;
import app.common.SecurePrefs;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.fragments.MenuFragment;
import com.jaldevik.livelinkapp.fragments.jfc.BrandRoleApproval;
import com.jaldevik.livelinkapp.fragments.jfc.BrandRoleRequestFragment;
import com.jaldevik.livelinkapp.fragments.jfc.DemoScan;
import com.jaldevik.livelinkapp.fragments.jfc.EmailStatement;
import com.jaldevik.livelinkapp.fragments.jfc.Feedback_Fragment;
import com.jaldevik.livelinkapp.fragments.jfc.JFCHomeFragment;
import com.jaldevik.livelinkapp.fragments.jfc.JFCProfileFragment;
import com.jaldevik.livelinkapp.fragments.jfc.LoyaltyDetail;
import com.jaldevik.livelinkapp.fragments.jfc.LoyaltyPointTransfer;
import com.jaldevik.livelinkapp.fragments.jfc.LoyaltyPoints;
import com.jaldevik.livelinkapp.fragments.jfc.QRSuccess;
import com.jaldevik.livelinkapp.fragments.jfc.QRSuccessDetail;
import com.jaldevik.livelinkapp.fragments.jfc.ScanFailure;
import com.jaldevik.livelinkapp.fragments.jfc.ScanQRFailure;
import com.jaldevik.livelinkapp.fragments.jfc.SettingFragment;
import com.jaldevik.livelinkapp.screens.LanguageSettings;
import com.jaldevik.livelinkapp.screens.LocaleBaseActivity;

import java.util.List;

import host.HostActivity;

/**
 * Receives its own bottom-bar selections and implements HostActivity, so fragments can open pages
 * through onPageOpen or return home through onHomeReset.
 */
public class JFCDashboardActivity extends LocaleBaseActivity implements BottomNavigationView.OnNavigationItemSelectedListener, HostActivity {
    /**
     * Looked up with findViewById in onCreate rather than bound by ButterKnife, and used by
     * updateToolbar to show or hide the bar.
     */
    BottomNavigationView bottomNavigation;
    /**
     * Each tab fragment is created once with the activity and reused on every selection of its
     * tab, so the container is replaced with the same instance each time.
     */
    JFCHomeFragment homeFragment = new JFCHomeFragment();
    SettingFragment settingFragment = new SettingFragment();
    Feedback_Fragment feedbackFragment = new Feedback_Fragment();
    JFCProfileFragment profileFragment = new JFCProfileFragment();
    /**
     * Bound by ButterKnife in onCreate, and reassigned by updateToolbar to the same view found by
     * id.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Assigned in onCreate before any method reads it, so every preference read below assumes
     * onCreate has already run.
     */
    SecurePrefs prefs;
    private FirebaseAnalytics analytics;
    private int selectedTab = 0;
    int scanFlag = 0;
    /**
     * Copy of the "scanDetail" preference; when it is 1, back from the feedback page keeps title
     * mode with the details title instead of returning to home.
     */
    int scanDetail;
    // 0 shows the hamburger icon, 1 shows the title text
    int toolbarMode = 0;

    /**
     * Filled from the "role_name" preference by logDashboardOpened and sent as the event's Type.
     */
    String roleName = "";
    /**
     * Reads the user's name, id and role from preferences, falling back to "" and 0 when absent,
     * and logs one JFC_Dashboard_Success event; analytics must already be set, which is why
     * onCreate calls this last.
     */
    private void logDashboardOpened() {
        String user_name = prefs.getPreferences().getString("name_jfc", "");
        int jfc_id = prefs.getPreferences().getInt("id_jfc", 0);
        roleName = prefs.getPreferences().getString("role_name", "");

        Bundle params = new Bundle();
        params.putString("method", "JFC_Screen");
        params.putString("Name", user_name);
        params.putInt("ID", jfc_id);
        params.putString("Type", roleName);
        analytics.logEvent("JFC_Dashboard_Success", params);
    }
    /**
     * Receives the fragment visible before the switch, not the one about to be shown, because
     * openFragment calls it before committing the new fragment.
     */
    private void updateTitleColors(Fragment visibleFragment) {
        if (visibleFragment instanceof JFCHomeFragment) {
            toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.white));
        } else {
            toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.black));
        }

        if (visibleFragment instanceof Feedback_Fragment) {
            toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.white));
        } else {
            toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.black));
        }

        if (visibleFragment instanceof SettingFragment) {
            toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.white));
        } else {
            toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.black));
        }

    }
    /**
     * Makes the toolbar the support action bar with a custom up indicator, hides the built-in
     * title because the layout's own title view is used, inflates profile_menu into the toolbar
     * and routes its clicks to onOptionsItemSelected so the profile item behaves the same from
     * either menu.
     */
    private void setupToolbar(String text) {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        ImageView ivLeftHamburgerIcon = toolbar.findViewById(R.id.ivLeftHamburgerIcon);

        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            // The cast requires R.drawable.lightbold to load as a BitmapDrawable; any other
            // drawable type throws ClassCastException.
            Bitmap backBitmap = ((BitmapDrawable) getResources().getDrawable(R.drawable.lightbold)).getBitmap();
            // Scales the icon to 250 by 250 pixels with filtering, then SRC_ATOP paints blue only
            // where the bitmap is opaque, keeping its shape.
            Drawable d = new BitmapDrawable(getResources(), Bitmap.createScaledBitmap(backBitmap, 250, 250, true));
            d.setColorFilter(Color.BLUE, PorterDuff.Mode.SRC_ATOP);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(d);
        }

        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.inflateMenu(R.menu.profile_menu);
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                return JFCDashboardActivity.this.onOptionsItemSelected(menuItem);
            }
        });

    }
    /**
     * Switches the toolbar's custom views by toolbarMode, so callers set toolbarMode before
     * calling: 0 shows the hamburger icon and hides the title, 1 hides the icon and shows text
     * styled at 18sp in black with the asset font; any other mode leaves both views as they were.
     */
    private void updateToolbar(String text) {
        toolbar = findViewById(R.id.toolbar);

        ImageView ivLeftHamburgerIcon = toolbar.findViewById(R.id.ivLeftHamburgerIcon);
        ImageView logoIcon = toolbar.findViewById(R.id.logoIcon);
        TextView title = toolbar.findViewById(R.id.title);

        if (toolbarMode == 0) {
            title.setVisibility(View.GONE);
            ivLeftHamburgerIcon.setVisibility(View.VISIBLE);

        } else if (toolbarMode == 1) {
            title.setVisibility(View.VISIBLE);
            ivLeftHamburgerIcon.setVisibility(View.GONE);
            title.setText(text);
            title.setTextSize(18);
            title.setTextColor(ContextCompat.getColor(this, R.color.black));
            title.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/JCBEuroRoman.TTF"));
        }

        // Exact, case-sensitive match with this literal, so the bottom bar is hidden only when the
        // passed title is exactly this text and shown for every other title.
        if(text.equals("Explore Other Services")) {
            bottomNavigation.setVisibility(View.GONE);
        } else {
            bottomNavigation.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Opens the page in title mode with a back arrow (type 0), then resets the "showcamera"
     * preference to 0.
     */
    @Override
    public void onPageOpen(Fragment fragment, String tag) {
        toolbarMode = 1;
        openFragment(fragment, tag, 0);
        prefs.getPreferences().edit().putInt("showcamera", 0).apply();
    }

    /**
     * Returning true lets the bar mark the item as selected; setSelectedItemId calls in onCreate
     * and onBackPressed also run through here, and each tab opens with type 1, so no back arrow is
     * shown.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.navigation_home:
                scanFlag = 0;
                toolbarMode = 0;
                openFragment(homeFragment, getResources().getString(R.string.gari_seva), 1);
                return true;

            case R.id.navigation_scan:
                scanFlag = 1;
                // Clears scanDetail so that back from the feedback page goes home rather than to
                // the details title.
                prefs.getPreferences().edit().putInt("scanDetail", 0).apply();
                toolbarMode = 1;
                setupToolbar("");
                openFragment(feedbackFragment, getResources().getString(R.string.feedback), 1);
                return true;

            case R.id.navigation_other:
                toolbarMode = 1;
                openFragment(settingFragment, getResources().getString(R.string.settings), 1);
                return true;
        }
        return false;
    }

    /**
     * Wraps the base context so resources resolve in the chosen locale before any string or layout
     * lookup in this activity.
     */
    @Override
    protected void attachBaseContext(Context newBase) {

        super.attachBaseContext(LocaleContextWrapper.createLocalizedContext(newBase));

    }

    /**
     * Restores the home title using the current toolbarMode, which this method leaves unchanged,
     * removes the navigation icon and pops one back-stack entry.
     */
    @Override
    public void onHomeReset() {
        updateToolbar(getResources().getString(R.string.gari_seva));
        toolbar.setNavigationIcon(null);
        getSupportFragmentManager().popBackStack();
    }

    /**
     * Returns the first visible fragment in the manager's list order, or null when none is
     * visible, for example before the first transaction has been executed.
     */
    public Fragment getVisibleFragment() {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments != null) {
            for (Fragment fragment : fragments) {
                if (fragment != null && fragment.isVisible())
                    return fragment;
            }
        }
        return null;
    }

    /**
     * Each call adds exactly one back-stack entry, which onBackPressed pops; commit runs later, so
     * getVisibleFragment still returns the previous fragment until the transaction executes.
     */
    public void showFragment(Fragment f) {
        getSupportFragmentManager().beginTransaction()
                .addToBackStack(null)
                .replace(R.id.home_container, f)
                .commit();
    }
    /**
     * Does not call super, so the system default is never used: the home fragment ends the task
     * with finishAffinity, each other listed type sets the toolbar for the screen underneath and
     * pops one entry, and an unlisted type only pops.
     */
    @Override
    public void onBackPressed() {

        Fragment visibleFragment = getVisibleFragment();
        FragmentActivity activity = getVisibleFragment().getActivity();
        if (visibleFragment instanceof Feedback_Fragment) {
            toolbarMode = 1;
            scanDetail = prefs.getPreferences().getInt("scanDetail", 0);
            // A scanDetail of 1 keeps title mode with the details title; any other value returns
            // to home mode, clears the icon and reselects the home tab.
            if(scanDetail == 1)  {
                updateToolbar(getResources().getString(R.string.details));
                getSupportFragmentManager().popBackStack();
            }
            else {
                toolbarMode = 0;
                updateToolbar(getResources().getString(R.string.gari_seva));
                toolbar.setNavigationIcon(null);
                getSupportFragmentManager().popBackStack();
                bottomNavigation.setSelectedItemId(R.id.navigation_home);
            }
        } else if (visibleFragment instanceof SettingFragment) {
            toolbarMode = 0;
            updateToolbar(getResources().getString(R.string.gari_seva));
            toolbar.setNavigationIcon(null);
            getSupportFragmentManager().popBackStack();
            bottomNavigation.setSelectedItemId(R.id.navigation_home);
        }
        else if (visibleFragment instanceof JFCHomeFragment) {
            toolbarMode = 0;
            finishAffinity();
        } else if (visibleFragment instanceof LoyaltyPoints) {
            toolbarMode = 0;
            updateToolbar(getResources().getString(R.string.gari_seva));
            toolbar.setNavigationIcon(null);
            getSupportFragmentManager().popBackStack();
        }  else if (visibleFragment instanceof LoyaltyDetail) {
            toolbarMode = 1;
            updateToolbar(getResources().getString(R.string.loyalty_points));
            getSupportFragmentManager().popBackStack();
        }   else if (visibleFragment instanceof LoyaltyPointTransfer) {
            toolbarMode = 1;
            updateToolbar(getResources().getString(R.string.loyalty_points));
            getSupportFragmentManager().popBackStack();
        } else if (visibleFragment instanceof DemoScan) {
            toolbarMode = 0;
            updateToolbar(getResources().getString(R.string.gari_seva));
            toolbar.setNavigationIcon(null);
            getSupportFragmentManager().popBackStack();
        }
        else if (visibleFragment instanceof QRSuccess) {
            toolbarMode = 0;
            updateToolbar(getResources().getString(R.string.gari_seva));
            toolbar.setNavigationIcon(null);
            getSupportFragmentManager().popBackStack();
        }
        else if (visibleFragment instanceof ScanFailure) {
            toolbarMode = 1;
            updateToolbar(getResources().getString(R.string.scan_details));
            getSupportFragmentManager().popBackStack();
        }  else if (visibleFragment instanceof ScanQRFailure) {
            toolbarMode = 0;
            updateToolbar(getResources().getString(R.string.gari_seva));
            toolbar.setNavigationIcon(null);
            getSupportFragmentManager().popBackStack();
        }
        else if (visibleFragment instanceof QRSuccessDetail) {
            toolbarMode = 1;
            updateToolbar(getResources().getString(R.string.scan_details));
            getSupportFragmentManager().popBackStack();
        } else if (visibleFragment instanceof BrandRoleRequestFragment) {
            toolbarMode = 1;
            updateToolbar(getResources().getString(R.string.settings));
            toolbar.setNavigationIcon(null);
            getSupportFragmentManager().popBackStack();
        } else if (activity instanceof LanguageSettings) {
            toolbarMode = 1;
            updateToolbar(getResources().getString(R.string.settings));
            toolbar.setNavigationIcon(null);
            getSupportFragmentManager().popBackStack();
        }else if (visibleFragment instanceof BrandRoleApproval) {

            // An "approval" of 0 returns to the settings title; any other value returns to the
            // home title.
            int approval = prefs.getPreferences().getInt("approval", 0);
            if (approval == 0) {
                toolbarMode = 1;
                updateToolbar(getResources().getString(R.string.settings));
                toolbar.setNavigationIcon(null);
                getSupportFragmentManager().popBackStack();
            }  else {
                toolbarMode = 0;
                updateToolbar(getResources().getString(R.string.gari_seva));
                toolbar.setNavigationIcon(null);
                getSupportFragmentManager().popBackStack();
            }
        } else if (visibleFragment instanceof JFCProfileFragment) {
            // The "profile" flag selects the title to return to: 2 gives home mode, 3 the settings
            // title, 4 the feedback title; any other value leaves the toolbar text as it is and
            // only clears the icon and pops.
            int profile = prefs.getPreferences().getInt("profile", 0);
            if(profile == 2) {
                toolbarMode = 0;
                updateToolbar(getResources().getString(R.string.gari_seva));
            }
            else if(profile == 3) {
                toolbarMode = 1;
                updateToolbar(getResources().getString(R.string.settings));
            }
            else if(profile == 4) {
                toolbarMode = 1;
                updateToolbar(getResources().getString(R.string.feedback));
            }
            toolbar.setNavigationIcon(null);
            getSupportFragmentManager().popBackStack();
        } else if (visibleFragment instanceof MenuFragment) {
            toolbarMode = 1;
            updateToolbar(getResources().getString(R.string.settings));
            toolbar.setNavigationIcon(null);
            getSupportFragmentManager().popBackStack();
        } else if (visibleFragment instanceof EmailStatement) {
            toolbarMode = 1;
            updateToolbar(getResources().getString(R.string.loyalty_points));
            getSupportFragmentManager().popBackStack();
        }  else if (visibleFragment instanceof EmailStatement) {
            toolbarMode = 1;
            updateToolbar(getResources().getString(R.string.loyalty_points));
            getSupportFragmentManager().popBackStack();
        }

        else {
            getSupportFragmentManager().popBackStack();
        }
    }

    /**
     * Order matters: the layout must be set before ButterKnife binds, bottomNavigation must be
     * found and its listener set before setSelectedItemId, which opens the first tab through
     * onNavigationItemSelected and updateToolbar, and analytics must exist before
     * logDashboardOpened.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jfcdashboard);
        ButterKnife.bind(this);
        prefs = SecurePrefs.getInstance();
        setupToolbar("");

        analytics = FirebaseAnalytics.getInstance(this);

        // Marks first launch as done and writes back DefaultLanguage (defaulting to "en" when
        // absent), together with a brand_id of 1 and a limit of 10.
        prefs.getPreferences().edit().putBoolean("firstTimeLaunchLanguage", false).apply();
        String default_language = prefs.getPreferences().getString("DefaultLanguage", "en");
        prefs.getPreferences().edit().putString("DefaultLanguage", default_language).apply();

        prefs.getPreferences().edit().putBoolean("firstTimeLaunch", false).apply();
        prefs.getPreferences().edit().putInt("brand_id", 1).apply();
        prefs.getPreferences().edit().putInt("limit", 10).apply();
        int last_language = prefs.getPreferences().getInt("last_language", 0);
        scanDetail = prefs.getPreferences().getInt("scanDetail", 0);
        bottomNavigation = findViewById(R.id.navigation);
        bottomNavigation.setOnNavigationItemSelectedListener(this);
        // A last_language of 1 opens the settings tab and resets the flag to 0, so later launches
        // start on the home tab.
        if (last_language == 1) {
            bottomNavigation.setSelectedItemId(R.id.navigation_other);
            prefs.getPreferences().edit().putInt("last_language", 0).apply();
        } else {
            bottomNavigation.setSelectedItemId(R.id.navigation_home);
        }

        logDashboardOpened();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.profile_menu, menu);
        return true;
    }

    /**
     * For the profile item, sets "profile" to 2 unless it already holds 4, so back from the
     * profile returns to home unless the feedback title was recorded; the result always comes from
     * super.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.profile) {
            toolbarMode = 1;
            int profile = prefs.getPreferences().getInt("profile", 0);
            if(profile !=4){
                prefs.getPreferences().edit().putInt("profile", 2).apply();
            }
            openFragment(profileFragment, getResources().getString(R.string.profile), 0);
            invalidateOptionsMenu();

        }
        return super.onOptionsItemSelected(item);
    }
    /**
     * Styles the toolbar before the commit: type 0 shows a left arrow that runs onBackPressed, and
     * any other value clears the navigation icon. The Integer is unboxed for the comparison, so a
     * null type throws NullPointerException, and callers must set toolbarMode first.
     */
    public void openFragment(Fragment fragment, String tag, Integer type) {
        Fragment visibleFragment = getVisibleFragment();

        updateTitleColors(visibleFragment);
        if (type == 0) {
            updateToolbar(tag);
            toolbar.setNavigationIcon(R.drawable.left_arrow);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        } else {
            updateToolbar(tag);
            toolbar.setNavigationIcon(null);
        }
        showFragment(fragment);
    }

}
