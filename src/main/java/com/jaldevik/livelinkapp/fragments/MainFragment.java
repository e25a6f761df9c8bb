/*
 * Hosts the home screen's two tabbed pages and reports which page the user sees to analytics.
 * onCreateView reads the stored user type and calls setupViewPager, which chooses the customer or
 * dealer pair of pages and wires the ViewPager to the TabLayout. Page changes and each resume send
 * a screen_visited event through trackScreenVisit.
 */
package com.jaldevik.livelinkapp.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.dealer.fragment.DealerHomeFragment;
import com.jaldevik.livelinkapp.dealer.fragment.DealerMenuFragment;

import java.util.HashMap;
import java.util.Map;

import app.adapters.FragmentTabAdapter;

import analytics.AnalyticsTracker;

import app.common.SecurePrefs;

/**
 * The main fragment which contains all the fragments to be displayed
 * as a part of the home screen
 */
public class MainFragment extends Fragment {

    /**
     * All four pages are created with each MainFragment, but only one pair is put in the pager.
     */
    Fragment homeFragment, menuFragment, dealerHomeFragment, dealerMenuFragment;

    @BindView(R.id.tab_layout)
    TabLayout homeTabs;
    @BindView(R.id.viewpager)
    ViewPager homeViewpager;

    Unbinder binder;

    private FragmentTabAdapter pagerAdapter;
    String userType;
    SecurePrefs preferenceManager;

    public MainFragment() {

        homeFragment = new HomeFragment();
        menuFragment = new MenuFragment();
        dealerHomeFragment = new DealerHomeFragment();
        dealerMenuFragment = new DealerMenuFragment();
    }

    /**
     * Only page selection is used; each selection sends one screen_visited event.
     */
    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            trackScreenVisit(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    /**
     * Track the screen visit for the page at the given position
     *
     * @param pos position of the visited page
     */
    private void trackScreenVisit(int pos) {
        // Any page whose fragment is not a HomeFragment is reported as menu. machine_count is
        // added only when the preference exists, and as a string: a stored 3 becomes "3".
        if (pagerAdapter.getItem(pos) instanceof HomeFragment) {
            Map<String, Object> eventProps = new HashMap<>();
            eventProps.put("screen_visited", "home");

            if (preferenceManager.getPreferences().contains("machineCount")) {
                int machineCount = preferenceManager.getPreferences().getInt("machineCount", 0);
                eventProps.put("machine_count", String.valueOf(machineCount));
            }

            AnalyticsTracker tracker = new AnalyticsTracker(getActivity());
            tracker.track("screen_visited", eventProps);
        } else {
            Map<String, Object> eventProps = new HashMap<>();
            eventProps.put("screen_visited", "menu");
            AnalyticsTracker tracker = new AnalyticsTracker(getActivity());
            tracker.track("screen_visited", eventProps);
        }
    }

    /**
     * Set up the view pager with home and menu fragment
     */
    private void setupViewPager() {
        // The adapter is assigned before the isAdded check, so pagerAdapter is never null after
        // onCreateView, even when no pages are added.
        pagerAdapter = new FragmentTabAdapter(getChildFragmentManager());
        if (isAdded()) {
            // Only a userType equal to Customer, in any letter case, gets the customer pages. Any
            // other value, including the empty default, gets the dealer pages.
            if (userType.equalsIgnoreCase("Customer")) {
                pagerAdapter.addFragment(homeFragment, getResources().getString(R.string.areas));
                pagerAdapter.addFragment(menuFragment, getResources().getString(R.string.more));

            } else {
                pagerAdapter.addFragment(dealerHomeFragment, getResources().getString(R.string.areas));
                pagerAdapter.addFragment(dealerMenuFragment, getResources().getString(R.string.more));
            }

            // The listener is registered before the adapter is set.
            homeViewpager.addOnPageChangeListener(pageChangeListener);

            homeViewpager.setAdapter(pagerAdapter);
            // With only two pages, a limit of 1 keeps both alive.
            homeViewpager.setOffscreenPageLimit(1);
            homeTabs.setupWithViewPager(homeViewpager);

        }
    }

    public ViewPager getViewPager() {
        return homeViewpager;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_home, container, false);
        binder = ButterKnife.bind(this, view);
        preferenceManager = SecurePrefs.getInstance();
        // userType must be read before setupViewPager, which depends on it.
        userType = preferenceManager.getPreferences().getString("userType", "");

        // The ALLReport flag is set to true each time the view is created, written with apply().
        preferenceManager.getPreferences().edit().putBoolean("ALLReport", true).apply();

        setupViewPager();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binder.unbind();
    }

    @Override
    public void onDetach() {
        super.onDetach();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Resuming reports the current page as well, since onPageSelected fires only when the page
        // changes. homeViewpager must still be bound here.
        trackScreenVisit(homeViewpager.getCurrentItem());
    }
}
