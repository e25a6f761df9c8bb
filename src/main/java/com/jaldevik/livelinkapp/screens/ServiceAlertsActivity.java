/*
 * Shows service alerts in two lists, active and history, and pages more in as the user scrolls,
 * using the VIN from the machineVin extra when there is one. onCreate binds views, builds the
 * toolbar and both adapters, and installs the scroll listener. onResume resets paging and fetches
 * the first page, and each getServiceAlerts reply splits alerts by isActive into the two shared
 * lists before refreshing both adapters. The page, hasMore and loading fields are paging state
 * shared by onResume, the scroll listener and the request callbacks. The toolbar's search and
 * filter actions fetch filter definitions and then open ServiceAlertSearchActivity, and tapping a
 * row opens AlertDetailsActivity.
 */
package com.jaldevik.livelinkapp.screens;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.customviews.HelpCallOptionsView;
import com.jaldevik.livelinkapp.model.ApiError;
import com.jaldevik.livelinkapp.model.Filters;
import com.jaldevik.livelinkapp.modelV2.ServiceAlert;
import com.jaldevik.livelinkapp.model.ServiceAlertWrapper;
import com.jaldevik.livelinkapp.utils.RecyclerViewEmptySupport;

import app.adapters.ServiceAlertAdapter;
import app.api.ApiCallback;
import app.common.AppUtils;
import app.common.LoadingDialog;
import app.common.LocaleContextWrapper;
import common.NetworkUtils;
import app.api.filters.FilterApi;
import listeners.EmptyCallback;
import listeners.RecyclerItemClickListener;
import app.remote.AlertApiClient;

import java.util.ArrayList;
import java.util.List;

public class ServiceAlertsActivity extends LocaleBaseActivity {

  @BindView(R.id.rv_active_alert)
  RecyclerViewEmptySupport activeAlertRecyclerView;
  @BindView(R.id.tv_empty)
  TextView emptyView;

  @BindView(R.id.rv_history_alert)
  RecyclerViewEmptySupport historyAlertRecyclerView;
  @BindView(R.id.tv_history_empty)
  TextView historyEmptyView;

  /**
   * initAdapter hands these exact list objects to the adapters, so they are filled in place and
   * never reassigned.
   */
  private final ArrayList<ServiceAlert> activeAlerts = new ArrayList<>();
  private final ArrayList<ServiceAlert> historyAlerts = new ArrayList<>();
  private ServiceAlertAdapter historyAdapter;
  private ServiceAlertAdapter activeAdapter;
  ServiceAlertWrapper alertWrapper;

  /**
   * page is the next page index to request and only advances on non-empty replies. hasMore turns
   * false once a reply has fewer than 20 alerts. loading is true while a request is out, so the
   * scroll listener does not start another one.
   */
  private int page = 0;
  private boolean hasMore = true;
  private boolean loading = false;
  private LoadingDialog progressDialog;
  private String machineVin;
  @BindView(R.id.nested_view)
  NestedScrollView nestedScrollView;
  @BindView(R.id.calling_view)
  HelpCallOptionsView callingView;
  private boolean fromDealer;
  private EmptyCallback defaultListener = new EmptyCallback() {
  };
  private Menu optionsMenu;

  @Override
  protected void attachBaseContext(Context base) {
    super.attachBaseContext(LocaleContextWrapper.createLocalizedContext(base));
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_alerts);
    ButterKnife.bind(this);

    progressDialog = new LoadingDialog(this);
    // May be null. It is passed to every page request, and when it is set the search and filter
    // actions are hidden.
    machineVin = getIntent().getStringExtra("machineVin");
    fromDealer = getIntent().getBooleanExtra("fromDealer", false);
    // Dealer mode hides the calling view and gives both lists the same LayoutParams: full width,
    // with a 150 pixel top margin.
    if (fromDealer) {
      callingView.setVisibility(View.GONE);
      RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
          RelativeLayout.LayoutParams.WRAP_CONTENT);
      params.setMargins(params.leftMargin, 150, params.rightMargin, 0);
      activeAlertRecyclerView.setLayoutParams(params);
      historyAlertRecyclerView.setLayoutParams(params);
    }
    // Order matters here. setToolBar must fill optionsMenu before the options menu is built, and
    // initAdapter must create the adapters before getDataInList notifies them. No page is fetched
    // in onCreate; the first request comes from onResume, which runs next.
    setToolBar();
    initAdapter();
    getDataInList();
    loadMoreData();
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.mode_menu, menu);
    // Visibility is applied to optionsMenu, the toolbar menu kept by setToolBar. Search and filter
    // are offered only when no machineVin was given.
    if (machineVin != null) {
      optionsMenu.findItem(R.id.action_filter_mode).setVisible(false);
      optionsMenu.findItem(R.id.action_search_mode).setVisible(false);
    } else {
      optionsMenu.findItem(R.id.action_filter_mode).setVisible(true);
      optionsMenu.findItem(R.id.action_search_mode).setVisible(true);
    }
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Both actions need the network because they first download the filter list. The item id
    // decides which mode string the search screen receives.
    switch (item.getItemId()) {
      case R.id.action_search_mode:
        if (NetworkUtils.isNetworkAvailable(this)) getFilterData("search");
        else Toast.makeText(this, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
        break;
      case R.id.action_filter_mode:
        if (NetworkUtils.isNetworkAvailable(this)) getFilterData("filter");
        else Toast.makeText(this, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
        break;
    }
    return super.onOptionsItemSelected(item);
  }

  private void setToolBar() {
    Toolbar toolbar = findViewById(R.id.tb_alert);
    toolbar.setTitle(getResources().getString(R.string.text_alerts));
    // The menu is inflated straight into the toolbar and kept in optionsMenu. Clicks on its items
    // are routed to onOptionsItemSelected.
    toolbar.inflateMenu(R.menu.mode_menu);
    optionsMenu = toolbar.getMenu();
    toolbar.setOnMenuItemClickListener(this::onOptionsItemSelected);
    setSupportActionBar(toolbar);
    toolbar.setNavigationIcon(R.drawable.ic_previous);
    toolbar.setNavigationOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        onBackPressed();
      }
    });
  }


  @Override
  protected void onResume() {
    super.onResume();
    // Every resume reloads from the first page. With page at 0, the request shows the loading
    // dialog and the reply clears both lists.
    page = 0;
    hasMore = true;
    if (NetworkUtils.isNetworkAvailable(this)) {
      getServiceAlerts();
    } else {
       Toast.makeText(this, getResources().getString(R.string.check_internet_connection), Toast.LENGTH_SHORT).show();
    }
  }

  /**
   * Empties both lists and refreshes both adapters. It calls the adapters directly, so initAdapter
   * must have run first.
   */
  private void getDataInList() {
    activeAlerts.clear();
    historyAlerts.clear();
    for (ServiceAlert alert : activeAlerts) {
      if (alert.isActive) activeAlerts.add(alert);
      else historyAlerts.add(alert);
    }
    activeAdapter.notifyDataSetChanged();
    historyAdapter.notifyDataSetChanged();
  }

  private void getFilterData(String action) {
    // The dialog stays up until the request fails or openAlertSearchActivity dismisses it after
    // starting the search screen.
    progressDialog.showWithMessage(getString(R.string.loading_text));
    FilterApi filterApi = new FilterApi();
    filterApi.fetchFilters(new ApiCallback() {
      @Override
      public void onFailure(int code, ApiError errors) {
        AppUtils.handleApiError(code, errors, ServiceAlertsActivity.this);
        progressDialog.dismissSafely();
      }

      @Override
      public void onSuccess(int code, Object data) {
        // The success payload is cast to Filters, so this relies on FilterApi delivering that
        // type.
        ArrayList<Filters.Filter> filter = ((Filters) data).getFilters();
        ServiceAlertsActivity.this.openAlertSearchActivity(action, filter);
      }

      @Override
      public void onFailure(Throwable failureCause) {
        AppUtils.showErrorDialog(ServiceAlertsActivity.this, ServiceAlertsActivity.this.getResources().getString(R.string.error_occurred_try_again_later));
        progressDialog.dismissSafely();
      }
    });
  }

  private void getServiceAlerts() {
    // Only the first page shows the blocking dialog; later pages load quietly while the user
    // scrolls.
    if (page == 0) progressDialog.showWithMessage(getString(R.string.loading_text));
    // Set before the request goes out, so scroll events arriving meanwhile cannot request the same
    // page again.
    loading = true;

    ApiCallback serviceAlertCallback = new ApiCallback() {
      @Override
      public void onSuccess(int code, Object data) {
        alertWrapper = (ServiceAlertWrapper) data;
        List<ServiceAlert> alerts = alertWrapper.getServiceAlert();
        alertWrapper.getAlertCount();
        // A short page ends paging. For example, a reply of 12 alerts stops scroll-triggered
        // requests until onResume resets hasMore. A reply of exactly 20 keeps hasMore true, so one
        // further request may come back empty.
        if (alerts.size() < 20) {
          hasMore = false;
        }
        // Clearing waits for the first page to arrive, so the old rows stay visible while the
        // reload is in flight.
        if (page == 0) { activeAlerts.clear(); historyAlerts.clear(); }
        if (!alerts.isEmpty()) {
          // Only a non-empty reply advances page, so an empty reply leaves it pointing at the same
          // page.
          page++;
          // Each alert goes to exactly one list by isActive, keeping the reply's order within each
          // list.
          for (ServiceAlert alert : alerts) (alert.isActive ? activeAlerts : historyAlerts).add(alert);
          progressDialog.dismissSafely();
        } else {
          progressDialog.dismissSafely();
        }
        activeAdapter.notifyDataSetChanged();   // the adapters and their row listeners are set once, in onCreate
        historyAdapter.notifyDataSetChanged();
        // loading is reset in every callback branch; otherwise the scroll listener would never
        // request again.
        loading = false;
      }

      @Override
      public void onFailure(int code, ApiError errors) {
        AppUtils.handleApiError(code, errors, ServiceAlertsActivity.this);
        progressDialog.dismissSafely();
        loading = false;
      }

      @Override
      public void onFailure(Throwable failureCause) {
        AppUtils.showErrorDialog(ServiceAlertsActivity.this, ServiceAlertsActivity.this.getResources().getString(R.string.error_occurred_try_again_later));
        progressDialog.dismissSafely();
        loading = false;
      }
    };

    AlertApiClient apiClient = new AlertApiClient();
    // The current page value is sent with the request, and the callback reads page again when the
    // reply arrives.
    apiClient.getServiceAlertsPage(page, machineVin, serviceAlertCallback);
  }

  private void initAdapter() {
    // Vertical scrolling and nested scrolling are turned off in both lists, so the enclosing
    // NestedScrollView handles scrolling. Its scroll events are what loadMoreData watches.
    LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext()) {
      @Override
      public boolean canScrollVertically() {
        return false;
      }
    };
    ViewCompat.setNestedScrollingEnabled(activeAlertRecyclerView, false);
    activeAlertRecyclerView.setLayoutManager(layoutManager);
    activeAlertRecyclerView.setItemAnimator(new DefaultItemAnimator());
    // emptyView and historyEmptyView are registered as each list's empty view.
    activeAlertRecyclerView.setEmptyView(emptyView);

    LinearLayoutManager layoutManager2 = new LinearLayoutManager(getApplicationContext()) {
      @Override
      public boolean canScrollVertically() {
        return false;
      }
    };
    ViewCompat.setNestedScrollingEnabled(historyAlertRecyclerView, false);
    historyAlertRecyclerView.setLayoutManager(layoutManager2);
    historyAlertRecyclerView.setItemAnimator(new DefaultItemAnimator());
    historyAlertRecyclerView.setEmptyView(historyEmptyView);

    activeAdapter = new ServiceAlertAdapter(this, activeAlerts, fromDealer);
    activeAlertRecyclerView.setAdapter(activeAdapter);
    historyAdapter = new ServiceAlertAdapter(this, historyAlerts, fromDealer);
    historyAlertRecyclerView.setAdapter(historyAdapter);

    activeAlertRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, activeAlertRecyclerView, new RecyclerItemClickListener.OnItemClickListener() {
      @Override
      public void onItemClick(View view, int position) {
        // A position of -1 means the tap hit no row, so it is ignored.
        if (position != -1) {
        // The details screen gets the whole alert plus its key fields as separate extras.
        // fragmentNumber 4 and fromLocal true are the same for every row.
        Intent intent = new Intent(ServiceAlertsActivity.this, AlertDetailsActivity.class);
        intent.putExtra("serviceAlert", activeAlerts.get(position));
        intent.putExtra("id", activeAlerts.get(position).getId());
        intent.putExtra("vin", activeAlerts.get(position).getVin());
        intent.putExtra("tag", activeAlerts.get(position).getTag());
        intent.putExtra("name", activeAlerts.get(position).getName());
        intent.putExtra("eventGeneratedTime", activeAlerts.get(position).getEventGeneratedTime());
        intent.putExtra("fragmentNumber", 4);
        intent.putExtra("fromLocal", true);
        intent.putExtra("currentReadFlag", activeAlerts.get(position).getReadFlag());
        startActivity(intent);
        }
      }
    }));

    historyAlertRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, historyAlertRecyclerView, new RecyclerItemClickListener.OnItemClickListener() {
      @Override
      public void onItemClick(View view, int position) {
        // Same extras as for active rows, read from historyAlerts at the tapped position.
        if (position == -1) return;
        ServiceAlert serviceAlert = historyAlerts.get(position);
        Intent intent = new Intent(ServiceAlertsActivity.this, AlertDetailsActivity.class);
        intent.putExtra("serviceAlert", serviceAlert);
        intent.putExtra("id", serviceAlert.getId());
        intent.putExtra("vin", serviceAlert.getVin());
        intent.putExtra("tag", serviceAlert.getTag());
        intent.putExtra("name", serviceAlert.getName());
        intent.putExtra("eventGeneratedTime", serviceAlert.getEventGeneratedTime());
        intent.putExtra("fragmentNumber", 4);
        intent.putExtra("fromLocal", true);
        intent.putExtra("currentReadFlag", serviceAlert.getReadFlag());
        startActivity(intent);
      }
    }));
  }

  // Requests the next page once the user scrolls close to the bottom.
  private void loadMoreData() {
    nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
      @Override
      public void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Each scroll event shows the help container again, if that view is still bound.
        if (callingView != null) {
          callingView.showHelpContainer();
        }
        View viewChild = view.getChildAt(view.getChildCount() - 1);
        // diff is how far the bottom of the last child lies below the visible area.
        int diff = viewChild.getBottom() - (view.getHeight() + view.getScrollY());
        // The trigger distance shrinks as pages accumulate. With a content bottom of 4000 px, page
        // 0 or 1 loads once diff is at most 2000, page 2 at 1000, and page 4 at 500.
        int p = page != 0 ? page : 1;
        if (diff <= (viewChild.getBottom() / (p * 2)) && hasMore && !loading && NetworkUtils.isNetworkAvailable(ServiceAlertsActivity.this)) {
          getServiceAlerts();
        }
      }
    });
  }

  /**
   * activity is the mode string, "search" or "filter", passed on as the action extra along with
   * the filter list. The dialog started in getFilterData is dismissed only after the new screen
   * has been started.
   */
  private void openAlertSearchActivity(String activity, ArrayList<Filters.Filter> alertFilters) {
    Intent intent = new Intent(this, ServiceAlertSearchActivity.class);
    intent.putExtra("action", activity);
    intent.putParcelableArrayListExtra("filters", alertFilters);
    startActivity(intent);
    progressDialog.dismissSafely();
  }
}
