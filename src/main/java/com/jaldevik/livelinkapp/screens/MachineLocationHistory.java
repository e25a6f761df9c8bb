/*
 * Shows a machine's location history as a paged list inside a swipe-to-refresh screen. onCreate
 * reads the VIN and platform from the launching intent, builds the adapter and requests page 0.
 * After that, reaching the bottom of the outer scroll view requests the next page, and a swipe
 * resets everything back to page 0. Each successful response passes its entries and the parallel
 * date and coordinate lists to the adapter, and the server's next-page flag stops further paging.
 */
package com.jaldevik.livelinkapp.screens;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.adapter.CustomAdapter;
import com.jaldevik.livelinkapp.model.ApiError;
import com.jaldevik.livelinkapp.model.LocationHistory;
import com.jaldevik.livelinkapp.model.LocationHistoryModel;

import app.api.ApiCallback;
import app.api.filters.MachineApiClient;
import app.common.AppUtils;
import app.common.LocaleContextWrapper;
import app.common.LoadingDialog;
import common.NetworkUtils;
import app.common.SecurePrefs;

import io.realm.RealmList;

import java.util.ArrayList;

public class MachineLocationHistory extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener {

  @BindView(R.id.home_scrollView) NestedScrollView homeScrollView;
  @BindView(R.id.mSwipeRefreshLayout) SwipeRefreshLayout mSwipeRefreshLayout;
  @BindView(R.id.serviceRecyclerView) RecyclerView serviceRecyclerView;

  ArrayList pendingItems = null;
  public int loadState = 0;
  //start and end coordinates and date of each location history entry
  ArrayList<String> startLatitudes = new ArrayList<String>();
  ArrayList<String> startLongitudes = new ArrayList<String>();
  ArrayList<String> endLatitudes = new ArrayList<String>();
  ArrayList<String> endLongitudes = new ArrayList<String>();
  ArrayList<String> dates = new ArrayList<String>();

  private int itemOffset = 0;
  private int pageCount = 0;
  private int page = 0;
  private int pageSize;
  private boolean loading;
  private boolean initialized = true;
  /**
   * Set to false once a response reports no next page, and set back to true only by onRefresh;
   * while it is false, scrolling to the bottom loads nothing.
   */
  private boolean hasNextPage = true;
  private int refreshSize = 10;
  private ArrayList<LocationHistory> historyItems;
  private LoadingDialog progressHelper;
  CustomAdapter adapter;
  LocationHistoryModel historyModel;
  RealmList<LocationHistory> locationHistoryList;
  String machineVin;
  String platform;

  /**
   * The last child's bottom is compared with the visible bottom edge (viewport height plus scroll
   * offset), and a difference of exactly 0 means the view is scrolled fully down. For example,
   * child bottom 2400, height 1800 and scrollY 600 give 0, so page is incremented and the next
   * page is requested.
   */
  private ViewTreeObserver.OnScrollChangedListener scrollListener =
      new ViewTreeObserver.OnScrollChangedListener() {
        @Override public void onScrollChanged() {
          ViewGroup view = (ViewGroup) MachineLocationHistory.this.homeScrollView;
          View view1 = view.getChildAt(view.getChildCount() - 1);

          int diff = (view1.getBottom() - (view.getHeight() + view.getScrollY()));

          if (diff == 0 && hasNextPage) {
            page = page + 1;
            loadHistory();
          }
        }
      };

  @Override protected void attachBaseContext(Context base) {
    super.attachBaseContext(LocaleContextWrapper.createLocalizedContext(base));
  }

  /**
   * Resets paging to page 0 and empties every list and the adapter before reloading, so the next
   * response starts a fresh list. Without a connection only the spinner is stopped and a toast is
   * shown, and the current data stays in place.
   */
  @Override public void onRefresh() {
    mSwipeRefreshLayout.setRefreshing(true);

    if (getResources().getBoolean(R.bool.is_tablet)) {
      refreshSize = 10;
    } else {
      refreshSize = 5;
    }

    if (NetworkUtils.isNetworkAvailable(this)) {
      page = 0;
      itemOffset = 0;
      hasNextPage = true;
      if (locationHistoryList != null) {
        locationHistoryList.clear();
      }
      if (historyItems != null) {
        historyItems.clear();
      }

      dates.clear();
      startLatitudes.clear();
      startLongitudes.clear();
      endLatitudes.clear();
      endLongitudes.clear();

      adapter.clearItems();
      serviceRecyclerView.setAdapter(adapter);
      loadHistory();
    } else {
      mSwipeRefreshLayout.setRefreshing(false);
      Toast.makeText(this, getString(R.string.global_error_connectivity_mobile_data), Toast.LENGTH_SHORT)
          .show();
    }
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_machine_location_history);
    ButterKnife.bind(this);
    progressHelper = new LoadingDialog(MachineLocationHistory.this);

    setupToolbar(getIntent().getStringExtra("machineVin"));

    machineVin = getIntent().getStringExtra("machineVin");
    // Only an initial value: loadHistory sets pageSize to 10 on tablets or 5 otherwise before
    // every request.
    pageSize = SecurePrefs.getInstance().getPreferences().getInt("machinePageSize", 10);

    platform = getIntent().getStringExtra("platform");

    mSwipeRefreshLayout.setOnRefreshListener(this);

    mSwipeRefreshLayout.setColorSchemeResources(R.color.bg_orange, android.R.color.holo_orange_dark,
        android.R.color.holo_orange_dark, android.R.color.holo_orange_dark);

    historyItems = new ArrayList<>();

    homeScrollView.getViewTreeObserver().addOnScrollChangedListener(scrollListener);

    // Must run after machineVin and platform are read, because the adapter constructor receives
    // both.
    setupRecyclerView();

    if (NetworkUtils.isNetworkAvailable(this)) loadHistory();
    pendingItems = new ArrayList<>();
  }

  private void loadHistory() {
    if (!NetworkUtils.isNetworkAvailable(this)) {
      Toast.makeText(this, getResources().getString(R.string.global_error_connectivity_mobile_data),
          Toast.LENGTH_SHORT).show();
    } else {
      // The blocking progress dialog is shown only while loadState is 0. It is dismissed through
      // the adapter's finish callback or in either failure handler.
      if (loadState == 0) progressHelper.showWithMessage(getString(R.string.loading_progress));

      loading = true;
      if (getResources().getBoolean(R.bool.is_tablet)) pageSize = 10;
      else pageSize = 5;

      new MachineApiClient().getLocationHistory(machineVin, page, pageSize,
          new ApiCallback<LocationHistoryModel>() {
            @Override public void onSuccess(int messageCode, LocationHistoryModel messageObject) {
              // For the first page, earlier entries are dropped before the new ones are stored.
              if (page == 0) {
                if (historyItems != null) {
                  historyItems.clear();
                }
                if (locationHistoryList != null) {
                  locationHistoryList.clear();
                }
              }

              historyModel = messageObject;
              locationHistoryList = historyModel.getLocationHistory();

              // historyItems is refilled with only this response's entries, while the five string
              // lists below keep appending across pages until onRefresh clears them. After two
              // pages of 5 entries, historyItems holds 5 and dates holds 10.
              if (historyItems != null) {
                historyItems.clear();
                historyItems.addAll(locationHistoryList);
              }
              //collect date and start/end lat/lng of each entry in the location history
              for (int i = 0; i < locationHistoryList.size(); i++) {
                dates.add(locationHistoryList.get(i).getDate());
                startLatitudes.add(locationHistoryList.get(i).getStartLatitude());
                startLongitudes.add(locationHistoryList.get(i).getStartLongitude());
                endLatitudes.add(locationHistoryList.get(i).getEndLatitude());
                endLongitudes.add(locationHistoryList.get(i).getEndLongitude());
              }
              //pass the items to the adapter
              adapter.addItems(historyItems, startLatitudes, startLongitudes, endLatitudes, endLongitudes, dates,
                  machineVin, platform, new OnFinishedListener() {
                    @Override public void onFinished() {
                      progressHelper.dismissSafely();
                    }
                  });
              // Once the server reports no next page, scroll-triggered loading stops until a
              // refresh.
              if (!historyModel.getNextPage()) hasNextPage = false;

              loading = false;
              mSwipeRefreshLayout.setRefreshing(false);
            }

            @Override public void onFailure(int messageCode, ApiError error) {
              // Undoes the increment made by the scroll listener, so the same page is requested
              // again on the next scroll to the bottom; page 0 is never decremented below zero.
              if (page > 0) page = page - 1;
              if (loadState == 0) progressHelper.dismissSafely();
              AppUtils.handleApiError(messageCode, error, MachineLocationHistory.this);
              mSwipeRefreshLayout.setRefreshing(false);
            }

            @Override public void onFailure(Throwable error) {
              // Same rollback as above, for errors raised as exceptions, whose message is shown in
              // a dialog.
              if (page > 0) page = page - 1;
              if (loadState == 0) progressHelper.dismissSafely();
              AppUtils.showErrorDialog(MachineLocationHistory.this, error.getMessage());
              mSwipeRefreshLayout.setRefreshing(false);
            }
          });
    }
  }

  /**
   * Set up the {@link RecyclerView}.
   */
  private void setupRecyclerView() {
    // Vertical scrolling is disabled in the recycler, so the enclosing NestedScrollView scrolls
    // the whole content; this is what makes that view's scroll listener the paging trigger.
    LinearLayoutManager linearLayoutManager =
        new LinearLayoutManager(getApplicationContext()) {
          @Override public boolean canScrollVertically() {
            return false;
          }
        };

    serviceRecyclerView.setLayoutManager(linearLayoutManager);

    ((SimpleItemAnimator) serviceRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
    adapter = new CustomAdapter(MachineLocationHistory.this, machineVin, platform);
    serviceRecyclerView.setAdapter(adapter);
    serviceRecyclerView.setNestedScrollingEnabled(false);
  }

  private void setupToolbar(String machineVin) {
    Toolbar toolbar = findViewById(R.id.tool_bar);
    toolbar.setTitle(machineVin);
    // Menu item clicks are forwarded to onOptionsItemSelected, and the navigation icon acts as
    // back.
    toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
      @Override public boolean onMenuItemClick(MenuItem item) {
        return onOptionsItemSelected(item);
      }
    });

    setSupportActionBar(toolbar);
    toolbar.setNavigationIcon(R.drawable.ic_back);
    toolbar.setNavigationOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        onBackPressed();
      }
    });
  }

  /**
   * The adapter receives this callback in addItems; here it dismisses the progress dialog when
   * onFinished is called.
   */
  public interface OnFinishedListener {
    void onFinished();
  }
}
