/*
 * Shows one machine's or a fleet's alerts in four tabbed pages (health, security, utilization,
 * location), fetched page by page through AlertApiClient. onCreate reads the intent extras, builds
 * the pager and tabs, then calls loadAlerts. Each non-empty response replaces allAlerts, advances
 * pageNumber and is pushed into the visible fragment through pageChangeListener. The public
 * loadMoreResults asks for the next page, gated by the shared loading and hasMoreResults flags.
 * Tab badges come from an AlertCount copied into tabCounts in tab order, and the filter and search
 * menu items fetch filter definitions before opening AlertSearchView.
 */
package com.jaldevik.livelinkapp.screens;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.customviews.HelpCallOptionsView;
import com.jaldevik.livelinkapp.fragments.HealthFragment;
import com.jaldevik.livelinkapp.fragments.LocationFragment;
import com.jaldevik.livelinkapp.fragments.SecurityFragment;
import com.jaldevik.livelinkapp.fragments.UtilizationFragment;
import com.jaldevik.livelinkapp.model.ApiError;
import com.jaldevik.livelinkapp.model.Filters;
import com.jaldevik.livelinkapp.modelV2.AlertCount;
import com.jaldevik.livelinkapp.modelV2.Alerts;

import app.remote.AlertApiClient;
import app.api.filters.FilterApi;
import listeners.EmptyCallback;
import app.common.AppUtils;
import app.common.LanguageUtils;
import app.common.LoadingDialog;
import app.common.LocaleContextWrapper;
import common.NetworkUtils;
import app.api.ApiCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AlertActivity extends LocaleBaseActivity implements TabLayout.OnTabSelectedListener {

    /**
     * fragments and fragmentTitles are parallel lists filled only by
     * AlertPagerAdapter.addFragmentTitle, so index i in each describes tab i.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> fragmentTitles = new ArrayList<>();
    AlertPagerAdapter pagerAdapter;
    /**
     * Holds the latest response only; it starts as an empty Alerts from onCreate and is what every
     * fragment receives.
     */
    Alerts allAlerts;
    ArrayList<Filters.Filter> filters;
    private TabLayout tabLayout;
    private LoadingDialog progressDialog;
    private AlertCount alertCount;
    private String vin;
    private boolean fromDealer;
    private ViewPager viewPager;
    private ArrayList<Alerts> alertList;
    private Menu menu;
    /**
     * Filled by updateAlertCounts in the order health, security, utilization, location, which
     * matches the tab order from setupViewPager; it stays empty until an AlertCount is known.
     */
    private ArrayList<Integer> tabCounts = new ArrayList<>();
    /**
     * True while a request is in flight, so loadMoreResults does not start a second one.
     */
    private boolean loading;
    /**
     * Index of the next page to request, starting at 0 and advanced only after a non-empty
     * response.
     */
    private int pageNumber = 0;
    /**
     * Cleared once a response has all four alert lists empty; after that loadMoreResults stops
     * requesting.
     */
    private boolean hasMoreResults = true;
    /**
     * Read from the intent extra "navFromActivity"; the value 1 makes back navigation open
     * DashboardActivity in a cleared task instead of popping this screen.
     */
    public int navFromActivity = 0;

    /**
     * Registered on the pager in onCreate and also called directly by loadAlerts to refresh the
     * visible page after a response.
     */
    ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int i, float v, int i1) {
        }

        @Override
        public void onPageSelected(int position) {
            // instantiateItem returns the fragment the FragmentManager already holds for this
            // position, so the cast reaches the live instance; startUpdate and finishUpdate
            // bracket the transaction it may open.
            pagerAdapter.startUpdate(viewPager);
            Fragment item = (Fragment) pagerAdapter.instantiateItem(viewPager, position);
            pagerAdapter.finishUpdate(viewPager);

            // Each fragment type takes the alerts through its own method, so the type check
            // chooses which one to call.
            if (item instanceof HealthFragment) {
                ((HealthFragment) item).showAlerts(true, allAlerts);
            } else if (item instanceof UtilizationFragment) {
                ((UtilizationFragment) item).updateAlerts(true, allAlerts);
            } else if (item instanceof LocationFragment) {
                ((LocationFragment) item).loadAlerts(true, allAlerts);
            } else if (item instanceof SecurityFragment) {
                ((SecurityFragment) item).loadAlerts(true, allAlerts);
            }
        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    };

    private EmptyCallback noOpCallback = new EmptyCallback() {
    };

    private void loadAlerts() {
        // The blocking dialog is shown only for the first page, so later pages load behind the
        // list.
        if (pageNumber == 0) {
            progressDialog.showWithMessage(getString(R.string.please_wait));
        }
        loading = true;
        // The page index is sent as is, so the server's numbering starts at 0.
        new AlertApiClient().getAlerts(pageNumber, vin, new ApiCallback() {
            @Override
            public void onSuccess(int code, Object data) {
                loading = false;
                Alerts serverResponse = (Alerts) data;
                // Overwritten by every response, including with null; badges are redrawn from it
                // only on the first page.
                alertCount = serverResponse.getAlertCount();
                if (pageNumber == 0 && alertCount != null) {
                    updateTabBadges();
                }
                // An empty first page still replaces allAlerts, so fragments get the server's
                // empty lists rather than the blank object from onCreate.
                if (pageNumber == 0 && serverResponse.getHealthAlerts().isEmpty() && serverResponse.getSecurityAlerts().isEmpty()
                        && serverResponse.getUtilizationAlerts().isEmpty() && serverResponse.getLocationAlerts().isEmpty()) {
                    // No more results
                    hasMoreResults = false;
                    allAlerts = serverResponse;
                    progressDialog.dismissSafely();
                }
                progressDialog.dismissSafely();
                // Increment the pageNumber
                if (serverResponse.getHealthAlerts().isEmpty() && serverResponse.getSecurityAlerts().isEmpty() &&
                        serverResponse.getUtilizationAlerts().isEmpty() && serverResponse.getLocationAlerts().isEmpty()) {
                    hasMoreResults = false;
                    progressDialog.dismissSafely();
                } else {
                    // Replaces rather than appends, so fragments receive one page at a time.
                    allAlerts = serverResponse;
                    onPageIndexChanged(viewPager.getCurrentItem());
                    pageNumber++;
                }
                // Runs after both branches, so the visible fragment is handed allAlerts even when
                // the page came back empty.
                pageChangeListener.onPageSelected(viewPager.getCurrentItem());
            }

            @Override
            public void onFailure(Throwable cause) {
                progressDialog.dismissSafely();
                // Clearing loading without touching hasMoreResults or pageNumber lets a later
                // loadMoreResults retry the same page.
                loading = false;
                AppUtils.showErrorDialog(AlertActivity.this, getResources().getString(R.string.error_generic));

            }

            @Override
            public void onFailure(int code, ApiError errorResponse) {
                progressDialog.dismissSafely();
                loading = false;
                AppUtils.handleApiError(code, errorResponse, AlertActivity.this);

            }
        });

    }

    private void onPageIndexChanged(int position) {

    }

    /*
    To update the counts of alerts under each tabItemView
     */
    private void updateTabBadges() {
        // Refreshes tabCounts from alertCount first, so the badges below use the current counts.
        updateAlertCounts();
        // With no vin the badges are drawn even without an alertCount, using whatever tabCounts
        // holds; the size check below skips them while it is empty.
        if (alertCount != null || vin == null) {
            if (fragments.size() > 0) {
                for (int i = 0; i < fragments.size(); i++) {
                    // The first child of the TabLayout holds the tab views, so its child i is the
                    // view for tab i.
                    View root = tabLayout.getChildAt(0);
                    View tabItemView = ((ViewGroup) root).getChildAt(i);
                    TextView tab_badge = tabItemView.findViewById(R.id.tab_badge1);
                    if (tabCounts.size() > 0) {
                        if (tabCounts.get(i) == 0) {
                            tab_badge.setVisibility(View.GONE);
                        } else {
                            tab_badge.setVisibility(View.VISIBLE);
                            // Counts above 99 show the ninetyNine string resource instead of the
                            // number, e.g. 150 alerts shows that string.
                            if (tabCounts.get(i) > 99) {
                                tab_badge.setText(getResources().getString(R.string.ninetyNine));
                            } else {
                                // Locale.ENGLISH keeps the badge in ASCII digits whatever language
                                // the app is running in.
                                tab_badge.setText(String.format(Locale.ENGLISH, "%d", tabCounts.get(i)));
                            }
                        }

                    }
                }
            }
        }
    }

    /**
     * Update the alert counts
     */
    private void updateAlertCounts() {
        //get the count from alert count object
        if (alertCount != null) {
            // Cleared and refilled at fixed indices 0 to 3 so positions line up with the tabs.
            tabCounts.clear();
            tabCounts.add(0, alertCount.getHealth());
            tabCounts.add(1, alertCount.getSecurity());
            tabCounts.add(2, alertCount.getUtilization());
            tabCounts.add(3, alertCount.getLocation());
        }
    }

    /**
     * action is "filter" or "search" and is passed through to AlertSearchView unchanged.
     */
    private void getFilterData(final String action) {
        progressDialog.showWithMessage(getString(R.string.please_wait));
        FilterApi filterApi = new FilterApi();
        filterApi.getFilters(new ApiCallback() {
            @Override
            public void onSuccess(int code, Object data) {
                filters = ((Filters) data).getFilters();
                // The dialog shown above is dismissed inside openAlertSearchActivity on success,
                // or in the failure callbacks below.
                openAlertSearchActivity(action, filters);
            }

            @Override
            public void onFailure(Throwable cause) {
                AppUtils.showErrorDialog(AlertActivity.this, getResources().getString(R.string.error_generic));
                progressDialog.dismissSafely();
            }

            @Override
            public void onFailure(int code, ApiError errorResponse) {
                AppUtils.handleApiError(code, errorResponse, AlertActivity.this);
                progressDialog.dismissSafely();

            }
        });
    }

    private void openAlertSearchActivity(String action, ArrayList<Filters.Filter> filters) {
        // The selected tab index, 0 to 3, tells the search screen which alert category to work on.
        int tabPosition = tabLayout.getSelectedTabPosition();
        Intent filterIntent = new Intent(this, AlertSearchView.class);
        filterIntent.putExtra("action", action);
        filterIntent.putExtra("fragment", tabPosition);
        filterIntent.putParcelableArrayListExtra("filters", filters);
        startActivity(filterIntent);
        progressDialog.dismissSafely();
    }


    private void setUpToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setTitle(getString(R.string.title_alertlist));
        toolbar.inflateMenu(R.menu.menu_alert);
        // The toolbar's menu is kept so onCreateOptionsMenu can set item visibility on it.
        menu = toolbar.getMenu();
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Routes toolbar item clicks to the same handler as action bar items.
                return onOptionsItemSelected(item);
            }
        });
        setSupportActionBar(toolbar);
        toolbar.setElevation(0);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same navigation rule as onBackPressed below.
                if (navFromActivity == 1) {
                    Intent intent = new Intent(com.jaldevik.livelinkapp.screens.AlertActivity.this,
                            DashboardActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();
                } else {
                    // Calls the superclass directly, skipping this class's onBackPressed so the
                    // navFromActivity check is not repeated.
                    AlertActivity.super.onBackPressed();
                }
            }
        });
    }

    //To add images for each tabItemView
    private void setupTabIcons() {
        for (int i = 0; i < fragments.size(); i++) {
            // Inflated without a parent; setCustomView attaches it to the tab.
            @SuppressLint("InflateParams") View tabItemView = LayoutInflater.from(this).inflate(R.layout.custom_alert_tab, null);
            TextView tabText = tabItemView.findViewById(R.id.tab_badge);
            tabText.setText(fragmentTitles.get(i));
            // getTabAt relies on setupWithViewPager having created one tab per page, so onCreate
            // must call this after it.
            tabLayout.getTabAt(i).setCustomView(tabItemView);
        }
        // The tab listener is added after the tabs exist, so the initially selected first tab is
        // given its selected colour here.
        View tabItemViewHealth = ((ViewGroup) tabLayout.getChildAt(0)).getChildAt(0);
        TextView tab_badge = tabItemViewHealth.findViewById(R.id.tab_badge);
        tab_badge.setTextColor(Color.BLACK);

    }

    private void setupViewPager(ViewPager viewPager) {
        // One Bundle is shared by all four fragments; at this point allAlerts is still the empty
        // object from onCreate.
        Bundle data = new Bundle();
        data.putString("vin", vin);
        data.putBoolean("fromDealer", fromDealer);
        data.putSerializable("allAlerts", allAlerts);

        this.pagerAdapter = new AlertPagerAdapter(getSupportFragmentManager());

        Fragment fragment = new HealthFragment();
        fragment.setArguments(data);
        // Add order sets tab order, which tabCounts and updateAlertCounts depend on.
        pagerAdapter.addFragmentTitle(fragment, getString(R.string.health_capital));
        Fragment fragment2 = new SecurityFragment();
        fragment2.setArguments(data);
        pagerAdapter.addFragmentTitle(fragment2, getString(R.string.security_capital));
        Fragment fragment3 = new UtilizationFragment();
        fragment3.setArguments(data);
        pagerAdapter.addFragmentTitle(fragment3, getString(R.string.utilization_capital));
        Fragment fragment4 = new LocationFragment();
        fragment4.setArguments(data);
        pagerAdapter.addFragmentTitle(fragment4, getString(R.string.fleet_capital));

        // This listener only forwards the position; pageChangeListener, added later in onCreate,
        // delivers the alerts.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int position) {
                onPageIndexChanged(position);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        viewPager.setAdapter(pagerAdapter);
    }

    /**
     * Returns the next page to request, which equals the number of non-empty pages loaded so far.
     */
    public int getCurrentPageNumber() {
        return pageNumber;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context so resources resolve in the app's chosen language.
        super.attachBaseContext(LocaleContextWrapper.createLocalizedContext(newBase));
    }

    public void loadMoreResults() {
        // While offline the request is skipped without any message.
        if (NetworkUtils.isConnected(this)) {
            if (hasMoreResults && !loading) {
                loadAlerts();
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (navFromActivity == 1) {
            Intent intent = new Intent(this, DashboardActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alert);
        // An AlertCount passed in the intent lets onResume draw badges before the first response
        // arrives.
        alertCount = (AlertCount) getIntent().getSerializableExtra("alertCount");
        vin = getIntent().getStringExtra("machineVin");
        alertList = new ArrayList<>();
        allAlerts = new Alerts();
        fromDealer = getIntent().getBooleanExtra("fromDealer", false);
        navFromActivity = getIntent().getIntExtra("navFromActivity", 0);

        progressDialog = new LoadingDialog(this);
        viewPager = findViewById(R.id.viewpager);
        // hide the HelpCallOptionsView for dealer
        if (fromDealer) {
            // For dealers the help call view is hidden and the pager's bottom margin is set to 0.
            HelpCallOptionsView helpCallView = findViewById(R.id.help_call_options_view);
            helpCallView.setVisibility(View.GONE);
            int bottomMarginInDp = 0;
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) viewPager.getLayoutParams();
            params.bottomMargin = bottomMarginInDp;
            viewPager.setLayoutParams(params);
        }

        setupViewPager(viewPager);
        // A limit of 4 keeps all four pages alive, so the fragments keep their state while the
        // user switches tabs.
        viewPager.setOffscreenPageLimit(4);

        viewPager.addOnPageChangeListener(pageChangeListener);
        tabLayout = findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.addOnTabSelectedListener(this);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        // Fixed tabs when long titles are allowed or the language is Hindi, scrollable otherwise
        if (getResources().getBoolean(R.bool.allow_long_tab_title) || "hi".equalsIgnoreCase(LanguageUtils.getLanguage(this))) {
            tabLayout.setTabMode(TabLayout.MODE_FIXED);
        } else {
            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        }
        setupTabIcons();
        setUpToolbar();

        // Reset before the first request so paging starts from page 0.
        pageNumber = 0;
        hasMoreResults = true;
        if (NetworkUtils.isConnected(AlertActivity.this)) {
            loadAlerts();
        } else {
            Toast.makeText(AlertActivity.this, getResources().getString(R.string.offline_here_msg), Toast.LENGTH_SHORT).show();
            onPageIndexChanged(viewPager.getCurrentItem());
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates only into an empty menu, and sets visibility on the toolbar menu saved in
        // setUpToolbar; filter and search appear only when no vin was passed.
        if (menu.size() == 0) {
            getMenuInflater().inflate(R.menu.menu_alert, menu);
            if (vin != null) {
                this.menu.findItem(R.id.action_filter).setVisible(false);
                this.menu.findItem(R.id.action_search).setVisible(false);
            } else {
                this.menu.findItem(R.id.action_filter).setVisible(true);
                this.menu.findItem(R.id.action_search).setVisible(true);
            }
        }
        super.onCreateOptionsMenu(menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_filter:
                if (NetworkUtils.isConnected(this)) {
                    getFilterData("filter");
                } else {
                    Toast.makeText(this, R.string.offline_message, Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.action_search:
                if (NetworkUtils.isConnected(this)) {
                    getFilterData("search");
                } else {
                    Toast.makeText(this, R.string.offline_message, Toast.LENGTH_SHORT).show();
                }
                break;
        }
        // The superclass still runs for every item, including those not handled above.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Redraws badges on every resume from the stored alertCount.
        updateTabBadges();
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Uses the same child-index lookup as updateTabBadges: the selected tab's title turns
        // black and onTabUnselected turns the previous one LightBlue.
        View root = tabLayout.getChildAt(0);
        int selectedTabIndex = tab.getPosition();
        View tabItemView = ((ViewGroup) root).getChildAt(selectedTabIndex);
        TextView tabText = tabItemView.findViewById(R.id.tab_badge);
        tabText.setTextColor(Color.BLACK);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        View root = tabLayout.getChildAt(0);
        int selectedTabIndex = tab.getPosition();
        View tabItemView = ((ViewGroup) root).getChildAt(selectedTabIndex);
        TextView tabText = tabItemView.findViewById(R.id.tab_badge);
        tabText.setTextColor(ContextCompat.getColor(this, R.color.LightBlue));
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * Stores its pages in the activity's fragments and fragmentTitles lists, so the badge and icon
     * code can read the same lists.
     */
    private class AlertPagerAdapter extends FragmentPagerAdapter {

        AlertPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        void addFragmentTitle(Fragment args, String title) {
            fragments.add(args);
            fragmentTitles.add(title);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return fragmentTitles.get(position);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Always report changed so fragments are recreated on refresh
            return POSITION_NONE;
        }

    }

}
