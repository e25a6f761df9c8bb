/*
 * Loads dealer alerts page by page from DealerApiClient and spreads each page over four tabs in a
 * ViewPager: health, security, utilization and location. onResume restarts at page 0, and
 * loadMoreResults asks for the next page. The callback in getAllCustomer hands every tab its list,
 * then either advances pageNumber or, on an all-empty page, stops further loads. pageNumber,
 * isLoading and loadMoreResults hold the paging state, and the loading dialog pd is shown for page
 * 0 and for the filter fetch, then dismissed by their callbacks. The toolbar's search item fetches
 * filters first, then opens CustomerListAlertSearchActivity with the selected tab.
 */
package com.jaldevik.livelinkapp.dealer.Screen;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.dealer.fragment.DealerHealthFragment;
import com.jaldevik.livelinkapp.dealer.fragment.DealerLocationFragment;
import com.jaldevik.livelinkapp.dealer.fragment.DealerSecurityFragment;
import com.jaldevik.livelinkapp.dealer.fragment.DealerUtilizationFragment;
import com.jaldevik.livelinkapp.dealer.modelV2.DealerAlerts;
import com.jaldevik.livelinkapp.model.ApiError;
import com.jaldevik.livelinkapp.model.Filters;
import com.jaldevik.livelinkapp.screens.LocaleBaseActivity;

import app.api.ApiCallback;
import app.api.filters.FilterApi;
import listeners.EmptyCallback;
import app.common.AppUtils;
import app.common.LoadingDialog;
import app.common.LocaleContextWrapper;
import common.NetworkUtils;
import app.realm.AlertModelRegistry;
import app.remote.DealerApiClient;

import java.util.ArrayList;
import java.util.List;

/**
 * Listens to its own TabLayout so the selected tab's custom title turns black and the unselected
 * ones grey.
 */
public class DealerAlertActivity extends LocaleBaseActivity implements TabLayout.OnTabSelectedListener {

    ViewPagerAdapter pagerAdapter;
    /**
     * Passed unchanged to getDealerAlerts with every page request; nothing in this class assigns
     * filter or search.
     */
    String filter;
    String search;
    /**
     * Filled by setupViewPager in the order health, security, utilization, location. The adapter's
     * count, pages and titles all come from these two parallel lists, and getAllCustomer's casts
     * at positions 0 to 3 depend on that order.
     */
    private final List<Fragment> mFragmentList = new ArrayList<>();
    private final List<String> mFragmentTitleList = new ArrayList<>();
    private TabLayout tabLayout;
    /**
     * Next page to request; 0 is the first page, which replaces each tab's list and is the only
     * page that shows the loading dialog.
     */
    private int pageNumber = 0;
    /**
     * True from the start of a request until any of its callbacks runs, so loadMoreResults does
     * not start a second page while one is pending.
     */
    private boolean isLoading;
    /**
     * Turns false after a page with no alerts in any list, ending further loads until onResume
     * sets it back.
     */
    private boolean loadMoreResults = true;
    private LoadingDialog pd;
    private EmptyCallback listener = new EmptyCallback() {
        @Override
        public void onError(Throwable e) {
            AppUtils.showErrorDialog(DealerAlertActivity.this, e.getMessage());
        }

        @Override
        public void onSuccess() {
            pd.dismissSafely();
        }
    };

    /**
     * Wraps the base context with LocaleContextWrapper, so getString and layout inflation go
     * through the localized context.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleContextWrapper.createLocalizedContext(newBase));
    }

    /**
     * Fetches the next page only when online, more pages may exist and no page is pending; if any
     * check fails nothing happens and no message is shown.
     */
    public void loadMoreResults() {
        if (NetworkUtils.isNetworkAvailable(this) && loadMoreResults && !isLoading) {
            getAllCustomer();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dealer_alert);
        pd = new LoadingDialog(DealerAlertActivity.this);
        ViewPager viewPager = findViewById(R.id.dealer_alert_view_pager);
        setupViewPager(viewPager);
        // A limit of 4 on each side covers all four pages, so every tab fragment stays created
        // while the user switches tabs.
        viewPager.setOffscreenPageLimit(4);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {


            }
        });

        // Give the TabLayout the ViewPager
        tabLayout = (TabLayout) findViewById(R.id.dealer_tab_layout);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.addOnTabSelectedListener(DealerAlertActivity.this);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        // A true scrollable_tab resource selects fixed tabs, and false selects scrolling ones.
        if (getResources().getBoolean(R.bool.scrollable_tab))
            tabLayout.setTabMode(TabLayout.MODE_FIXED);
        else
            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        // Runs after setupWithViewPager, which creates one tab per adapter page; setupTabIcons
        // then reads those tabs by index.
        setupTabIcons();
        setUpToolbar();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume restarts paging: page 0 refills all four tabs from scratch and re-enables
        // loading more.
        pageNumber = 0;
        loadMoreResults = true;
        if (NetworkUtils.isNetworkAvailable(this)) {
            getAllCustomer();
        } else {
            Toast.makeText(this, getResources().getString(R.string.check_internet_connection), Toast.LENGTH_SHORT).show();
        }
    }

    private void setupViewPager(ViewPager viewPager) {
        // The order of the four addFragmentTitle calls fixes each tab's position. getAllCustomer
        // casts positions 0 to 3 to these exact types, so any reorder here must be matched there.
        pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        DealerHealthFragment healthFragment = new DealerHealthFragment();
        pagerAdapter.addFragmentTitle(healthFragment, getString(R.string.health));
        DealerSecurityFragment securityFragment = new DealerSecurityFragment();
        pagerAdapter.addFragmentTitle(securityFragment, getString(R.string.security));
        DealerUtilizationFragment utilizationFragment = new DealerUtilizationFragment();
        pagerAdapter.addFragmentTitle(utilizationFragment, getString(R.string.utilization));
        DealerLocationFragment locationFragment = new DealerLocationFragment();
        pagerAdapter.addFragmentTitle(locationFragment, getString(R.string.location));
        viewPager.setAdapter(pagerAdapter);
    }

    private void setUpToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar_langFT);
        setTitle(getString(R.string.alerts));
        // Items tapped on the toolbar are routed to onOptionsItemSelected, the same handler the
        // action bar uses.
        toolbar.inflateMenu(R.menu.menu_equipment);
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                return onOptionsItemSelected(item);
            }
        });
        setSupportActionBar(toolbar);
        toolbar.setElevation(0);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflating only into an empty menu keeps items from being added twice; the filter item is
        // removed so only the remaining equipment items show.
        if (menu.size() == 0) {
            MenuInflater menuInflater = getMenuInflater();
            menuInflater.inflate(R.menu.menu_equipment, menu);
            menu.removeItem(R.id.equipment_add_filter);
        }
        super.onCreateOptionsMenu(menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Search first loads the filter list that the search screen receives; offline, a toast is
        // shown instead and no request is made.
        if (item.getItemId() == R.id.equipment_search) {
            if (NetworkUtils.isNetworkAvailable(this)) {
                getFilterData("search");
            } else {
                Toast.makeText(this, R.string.msg_no_internet_connection, Toast.LENGTH_SHORT).show();
            }

        }
        return super.onOptionsItemSelected(item);
    }

    private void openAlertSearchActivity(String action, ArrayList<Filters.Filter> list) {
        // The selected tab index (0 health to 3 location) is sent as the "fragment" extra together
        // with the action and the filter list.
        int selectedFragmentPosition = tabLayout.getSelectedTabPosition();
        Intent intent = new Intent(this, CustomerListAlertSearchActivity.class);
        intent.putExtra("action", action);
        intent.putParcelableArrayListExtra("filters", list);
        intent.putExtra("fragment", selectedFragmentPosition);
        startActivity(intent);
        // Closes the dialog getFilterData opened, now that its fetch has succeeded.
        pd.dismissSafely();
    }

    private void setupTabIcons() {
        // Replaces each tab's default view with one custom title view from mFragmentTitleList;
        // getTabAt(i) exists for every i because setupWithViewPager made one tab per page.
        for (int i = 0; i < mFragmentList.size(); i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.item_tab, null);
            TextView tabTitle = (TextView) view.findViewById(R.id.tab_title);
            tabTitle.setText(mFragmentTitleList.get(i));
            tabLayout.getTabAt(i).setCustomView(view);
        }

        // Highlight the first tab's title.
        TextView txt = (TextView) ((ViewGroup) tabLayout.getChildAt(0)).getChildAt(0).findViewById(R.id.tab_title);
        txt.setTextColor(Color.BLACK);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Uses the same path to the title as setupTabIcons; selected titles turn black here and
        // onTabUnselected turns the others grey.
        TextView txt = (TextView) ((ViewGroup) tabLayout.getChildAt(0)).getChildAt(tab.getPosition()).findViewById(R.id.tab_title);
        txt.setTextColor(Color.BLACK);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        TextView txt = (TextView) ((ViewGroup) tabLayout.getChildAt(0)).getChildAt(tab.getPosition()).findViewById(R.id.tab_title);
        txt.setTextColor(ContextCompat.getColor(this, R.color.equipmentListGreyTitle));
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    private void getFilterData(final String action) {
        // Dismissed by openAlertSearchActivity on success or by either failure callback.
        pd.showWithMessage(getString(R.string.loading));
        FilterApi api = new FilterApi();
        api.getFilters(new ApiCallback() {

            @Override
            public void onSuccess(int code, Object responseBody) {
                // The response is cast to Filters, and its filter list goes to the search screen
                // with the action.
                Filters body = (Filters) responseBody;
                ArrayList<Filters.Filter> list = body.getFilters();
                openAlertSearchActivity(action, list);
            }

            @Override
            public void onFailure(int code, ApiError error) {
                AppUtils.handleApiError(code, error, DealerAlertActivity.this);
                pd.dismissSafely();
            }

            @Override
            public void onFailure(Throwable e) {
                AppUtils.showErrorDialog(DealerAlertActivity.this, getResources().getString(R.string.error_something_went_wrong));
                pd.dismissSafely();
            }
        });
    }

    private void getAllCustomer() {
        // Only the first page shows the dialog, so later pages load without it; isLoading is
        // cleared again in each of the three callbacks.
        if (pageNumber == 0) {
            pd.showWithMessage(getString(R.string.loading));
        }
        isLoading = true;
        new DealerApiClient().getDealerAlerts(pageNumber, filter, search, new ApiCallback() {
            @Override
            public void onSuccess(int code, Object responseBody) {
                isLoading = false;
                AlertModelRegistry alertModelRegistry = new AlertModelRegistry();
                DealerAlerts alerts = (DealerAlerts) responseBody;
                // Only the first page calls registerAlerts on the new registry; later pages skip
                // it.
                if (pageNumber == 0) {
                    alertModelRegistry.registerAlerts();
                }
                // A page with all four alert lists empty marks the end of the results.
                // loadMoreResults turns false until onResume resets it along with pageNumber.
                // each tab shows its customers: page 0 replaces its list, later pages add to it.
                // The tabs are the pager's own fragments, which after a recreate are the restored
                // ones rather than those in mFragmentList.
                ViewPager viewPager = findViewById(R.id.dealer_alert_view_pager);
                // startUpdate and finishUpdate bracket the instantiateItem calls. For a position
                // the pager already holds, instantiateItem returns that fragment; otherwise it
                // adds one in a transaction that finishUpdate commits.
                pagerAdapter.startUpdate(viewPager);
                ((DealerHealthFragment) pagerAdapter.instantiateItem(viewPager, 0)).showAlerts(alerts.healthAlerts, pageNumber == 0);
                ((DealerSecurityFragment) pagerAdapter.instantiateItem(viewPager, 1)).showAlerts(alerts.securityAlerts, pageNumber == 0);
                ((DealerUtilizationFragment) pagerAdapter.instantiateItem(viewPager, 2)).showAlerts(alerts.utilizationAlerts, pageNumber == 0);
                ((DealerLocationFragment) pagerAdapter.instantiateItem(viewPager, 3)).showAlerts(alerts.locationAlerts, pageNumber == 0);
                pagerAdapter.finishUpdate(viewPager);
                // Example: pages 0 and 1 return alerts, so pageNumber goes 0, 1, 2; page 2 returns
                // four empty lists, so pageNumber stays 2 and loadMoreResults turns false.
                if (alerts.healthAlerts.isEmpty() && alerts.securityAlerts.isEmpty() &&
                        alerts.utilizationAlerts.isEmpty() && alerts.locationAlerts.isEmpty()) {
                    loadMoreResults = false;
                    pd.dismissSafely();
                } else {
                    pageNumber++;
                    pd.dismissSafely();
                }
            }

            @Override
            public void onFailure(int code, ApiError error) {
                // Failures leave pageNumber and loadMoreResults unchanged, so the next
                // loadMoreResults call asks for the same page again.
                AppUtils.handleApiError(code, error, DealerAlertActivity.this);
                pd.dismissSafely();
                isLoading = false;
            }

            @Override
            public void onFailure(Throwable t) {
                AppUtils.showErrorDialog(DealerAlertActivity.this, getResources().getString(R.string.error_something_went_wrong));
                pd.dismissSafely();
                isLoading = false;
            }
        });
    }

    private class ViewPagerAdapter extends FragmentStatePagerAdapter {

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE reports every page as changed on any notifyDataSetChanged, so the
            // pager drops and rebuilds all four fragments then.
            return POSITION_NONE;
        }

        /**
         * Both lists grow together, which keeps each title aligned with its fragment by index.
         */
        public void addFragmentTitle(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the stored instance rather than a new one; the pager calls this only for a
            // position it does not already hold.
            return mFragmentList.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }
}
