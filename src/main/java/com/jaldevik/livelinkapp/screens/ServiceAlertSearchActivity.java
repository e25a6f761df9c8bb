package com.jaldevik.livelinkapp.screens;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.customviews.HelpCallOptionsView;
import com.jaldevik.livelinkapp.model.ApiError;
import com.jaldevik.livelinkapp.model.Filters;
import com.jaldevik.livelinkapp.model.ServiceAlertWrapper;
import com.jaldevik.livelinkapp.modelV2.ServiceAlert;
import com.jaldevik.livelinkapp.utils.RecyclerViewEmptySupport;

import java.util.ArrayList;
import java.util.List;

import app.adapters.SearchableStringAdapter;
import app.adapters.ServiceAlertAdapter;
import app.api.ApiCallback;
import app.api.filters.FilterApi;
import app.common.AppUtils;
import app.common.LoadingDialog;
import app.common.LocaleContextWrapper;
import app.common.MultiFilterDialog;
import app.remote.AlertApiClient;
import common.NetworkUtils;
import listeners.RecyclerItemClickListener;

/**
 * Searches and filters the fleet's service alerts, opened from ServiceAlertsActivity with
 * "action" ("search" or "filter") and the "filters" list. Results are split into active and
 * history lists as in ServiceAlertsActivity; a tapped alert opens AlertDetailsActivity with the
 * same extras that screen sends.
 */
public class ServiceAlertSearchActivity extends LocaleBaseActivity {

  @BindView(R.id.rv_active_alert)
  RecyclerViewEmptySupport activeAlertRecyclerView;
  @BindView(R.id.rv_history_alert)
  RecyclerViewEmptySupport historyAlertRecyclerView;
  @BindView(R.id.nested_view)
  NestedScrollView nestedScrollView;
  @BindView(R.id.calling_view)
  HelpCallOptionsView callingView;
  @BindView(R.id.tv_empty)
  TextView emptyView;
  @BindView(R.id.tv_history_empty)
  TextView historyEmptyView;

  private final ArrayList<ServiceAlert> activeAlerts = new ArrayList<>();
  private final ArrayList<ServiceAlert> historyAlerts = new ArrayList<>();
  private ServiceAlertAdapter activeAdapter;
  private ServiceAlertAdapter historyAdapter;
  private LoadingDialog progressDialog;
  private MultiFilterDialog filterManager;
  private SearchableStringAdapter suggestionAdapter;
  private String action;
  private String searchQuery;
  private String filterQuery;
  private int page = 0;
  private boolean hasMore = true;
  private boolean loading;

  @Override
  protected void attachBaseContext(Context base) {
    super.attachBaseContext(LocaleContextWrapper.createLocalizedContext(base));
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_service_alert_search);
    ButterKnife.bind(this);
    progressDialog = new LoadingDialog(this);
    action = getIntent().getStringExtra("action");
    ArrayList<Filters.Filter> filters = getIntent().getParcelableArrayListExtra("filters");
    filterManager = new MultiFilterDialog(this, "Alerts", filters, filter -> {
      page = 0;
      filterQuery = filter;
      search();
    });
    Toolbar toolbar = findViewById(R.id.toolbar);
    toolbar.setTitle(getString(R.string.text_alerts));
    setSupportActionBar(toolbar);
    toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
    toolbar.setNavigationOnClickListener(v -> onBackPressed());
    initList(activeAlertRecyclerView, emptyView, activeAdapter = new ServiceAlertAdapter(this, activeAlerts, false), activeAlerts);
    initList(historyAlertRecyclerView, historyEmptyView, historyAdapter = new ServiceAlertAdapter(this, historyAlerts, false), historyAlerts);
    nestedScrollView.setOnScrollChangeListener((NestedScrollView v, int x, int y, int ox, int oy) -> {
      View child = v.getChildAt(v.getChildCount() - 1);
      if (hasMore && !loading && child.getBottom() - (v.getHeight() + v.getScrollY()) <= 0) search();
    });
  }

  private void initList(RecyclerViewEmptySupport list, TextView empty, ServiceAlertAdapter adapter, List<ServiceAlert> alerts) {
    list.setLayoutManager(new LinearLayoutManager(this));
    list.setNestedScrollingEnabled(false);
    list.setEmptyView(empty);
    list.setAdapter(adapter);
    list.addOnItemTouchListener(new RecyclerItemClickListener(this, list, new RecyclerItemClickListener.OnItemClickListener() {
      @Override
      public void onItemClick(View view, int position) {
        if (position < 0 || position >= alerts.size()) return;
        ServiceAlert alert = alerts.get(position);
        Intent intent = new Intent(ServiceAlertSearchActivity.this, AlertDetailsActivity.class);
        intent.putExtra("serviceAlert", alert);
        intent.putExtra("id", alert.getId());
        intent.putExtra("vin", alert.getVin());
        intent.putExtra("tag", alert.getTag());
        intent.putExtra("name", alert.getName());
        intent.putExtra("eventGeneratedTime", alert.getEventGeneratedTime());
        intent.putExtra("fragmentNumber", 4);
        intent.putExtra("fromLocal", true);
        intent.putExtra("currentReadFlag", alert.getReadFlag());
        startActivity(intent);
      }
    }));
  }

  /** Requests the current page for the search text and filter; page 0 replaces the lists. */
  private void search() {
    if (!NetworkUtils.isNetworkAvailable(this)) {
      Toast.makeText(this, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
      return;
    }
    if (searchQuery == null && filterQuery == null) return;
    loading = true;
    if (page == 0) progressDialog.showWithMessage(getString(R.string.loading_text));
    new AlertApiClient().getServiceAlertWrappers(page, filterQuery, searchQuery, new ApiCallback() {
      @Override
      public void onSuccess(int code, Object data) {
        List<ServiceAlert> alerts = ((ServiceAlertWrapper) data).getServiceAlert();
        if (page == 0) {
          activeAlerts.clear();
          historyAlerts.clear();
        }
        for (ServiceAlert alert : alerts) {
          if (alert.isActive) activeAlerts.add(alert);
          else historyAlerts.add(alert);
        }
        hasMore = alerts.size() >= 20;
        if (!alerts.isEmpty()) page++;
        activeAdapter.notifyDataSetChanged();
        historyAdapter.notifyDataSetChanged();
        progressDialog.dismissSafely();
        loading = false;
      }

      @Override
      public void onFailure(int code, ApiError errors) {
        progressDialog.dismissSafely();
        loading = false;
        AppUtils.handleApiError(code, errors, ServiceAlertSearchActivity.this);
      }

      @Override
      public void onFailure(Throwable t) {
        progressDialog.dismissSafely();
        loading = false;
        AppUtils.showErrorDialog(ServiceAlertSearchActivity.this, getString(R.string.error_occurred_try_again_later));
      }
    });
  }

  private void fetchSuggestions(String text) {
    new FilterApi().getSuggestions(text, new ApiCallback() {
      @Override
      public void onSuccess(int code, Object data) {
        suggestionAdapter.clear();
        suggestionAdapter.addAll((ArrayList<String>) data);
        suggestionAdapter.notifyDataSetChanged();
        suggestionAdapter.getFilter().filter(text);
      }

      @Override
      public void onFailure(int code, ApiError errors) {
        AppUtils.handleApiError(code, errors, ServiceAlertSearchActivity.this);
      }

      @Override
      public void onFailure(Throwable t) {
      }
    });
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_scrolling, menu);
    SearchView searchView = (SearchView) menu.findItem(R.id.menu_search).getActionView();
    SearchView.SearchAutoComplete autoComplete = searchView.findViewById(R.id.search_src_text);
    suggestionAdapter = new SearchableStringAdapter(this, android.R.layout.simple_spinner_dropdown_item);
    autoComplete.setAdapter(suggestionAdapter);
    autoComplete.setThreshold(2);
    searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
      @Override
      public boolean onQueryTextChange(String q) {
        // Suggestions from 3 characters, as on the alert search screen.
        if (q.trim().length() > 2 && !loading && NetworkUtils.isNetworkAvailable(ServiceAlertSearchActivity.this)) fetchSuggestions(q.trim());
        return true;
      }

      @Override
      public boolean onQueryTextSubmit(String q) {
        if (q.trim().length() > 2) {
          searchQuery = q.trim();
          page = 0;
          searchView.clearFocus();
          search();
        } else {
          Toast.makeText(ServiceAlertSearchActivity.this, R.string.search_invalid_message, Toast.LENGTH_SHORT).show();
        }
        return true;
      }
    });
    autoComplete.setOnItemClickListener((AdapterView<?> parent, View view, int position, long id) -> {
      searchQuery = parent.getAdapter().getItem(position).toString().trim();
      page = 0;
      search();
    });
    if ("search".equals(action)) menu.findItem(R.id.menu_search).expandActionView();
    else if ("filter".equals(action)) filterManager.show();
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == R.id.filter_menu_item) filterManager.show();
    return super.onOptionsItemSelected(item);
  }
}
