/*
 * Shows alert search results for one alert type, chosen by the "fragment" extra (0 health, 1
 * security, 2 utilization, 3 location), split into an active list and a history list inside one
 * NestedScrollView. A query can come from the toolbar SearchView, either submitted or picked from
 * server suggestions, or from the MultiFilterDialog. Each of these paths resets page to 0 and
 * calls getSearchAlerts. getSearchAlerts fetches one page using the current searchQuery and
 * filterQuery, clears old results when the first page arrives, and splits the response into the
 * eight list fields that the adapters read directly. Scrolling near the bottom asks for more pages
 * while hasMore is true and nothing is loading, and tapping a row opens AlertDetailsActivity,
 * after which onResume marks that row read.
 */
package com.jaldevik.livelinkapp.screens;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.adapters.SearchableStringAdapter;
import app.api.ApiCallback;
import app.api.filters.FilterApi;
import app.common.AppUtils;
import app.common.LocaleContextWrapper;
import app.common.LoadingDialog;
import app.common.MultiFilterDialog;
import common.NetworkUtils;
import app.remote.AlertApiClient;
import com.google.gson.Gson;
import listeners.RecyclerItemClickListener;

import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.adapter.HealthAlertAdapter;
import com.jaldevik.livelinkapp.adapter.LocationAlertAdapter;
import com.jaldevik.livelinkapp.adapter.SecurityAlertAdapter;
import com.jaldevik.livelinkapp.adapter.UtilizationAlertAdapter;
import com.jaldevik.livelinkapp.model.ApiError;
import com.jaldevik.livelinkapp.modelV2.Alerts;
import com.jaldevik.livelinkapp.modelV2.HealthAlert;
import com.jaldevik.livelinkapp.modelV2.LocationAlert;
import com.jaldevik.livelinkapp.modelV2.SecurityAlert;
import com.jaldevik.livelinkapp.modelV2.UtilizationAlert;
import com.jaldevik.livelinkapp.utils.RecyclerViewEmptySupport;

import java.util.ArrayList;

public class AlertSearchView extends LocaleBaseActivity {

	/**
	 * Both RecyclerViews and their empty views are bound by ButterKnife in onCreate, so they are
	 * null until ButterKnife.bind runs, and initAdapter must run after it.
	 */
	@BindView(R.id.active_alert_recycler_view)
	RecyclerViewEmptySupport activeAlertRecyclerView;

	@BindView(R.id.emptyView)
	TextView emptyView;

	@BindView(R.id.history_alert_recycler_view)
	RecyclerViewEmptySupport historyAlertRecyclerView;

	@BindView(R.id.histroy_emptyView)
	TextView historyEmptyView;

	@BindView(R.id.nestedScrollView)
	NestedScrollView nestedScrollView;

	/**
	 * Created only in onCreateOptionsMenu, together with searchAutoComplete and suggestionAdapter.
	 */
	private SearchView searchView;
	/**
	 * Trimmed text typed in the SearchView. It is null when the typed text has three characters or
	 * fewer, or was typed during a load, and an empty string after the SearchView is closed.
	 */
	private String searchQuery;
	/**
	 * Filter string from MultiFilterDialog, null until a filter is applied; getSearchAlerts runs
	 * only when this or searchQuery is non-null.
	 */
	private String filterQuery;
	/**
	 * Toolbar menu captured in setUpToolbar; filterListener uses it to switch the filter icon, so
	 * it must be set before any filter is applied.
	 */
	private Menu menu;
	private MultiFilterDialog filterManager;
	private LoadingDialog progressDialog;
	private ArrayAdapter<String> suggestionAdapter;
	private SearchView.SearchAutoComplete searchAutoComplete;

	/**
	 * True while an alert request is in flight; it blocks scroll-triggered loads and suggestion
	 * requests.
	 */
	private boolean loading;
	/**
	 * Each pair holds the active and history alerts of one type. The adapters are built on these
	 * exact instances, so the lists must be cleared and filled in place, never reassigned.
	 */
	private ArrayList<HealthAlert> activeHealthAlerts = new ArrayList<>();
	private ArrayList<HealthAlert> historyHealthAlerts = new ArrayList<>();

	private ArrayList<SecurityAlert> activeSecurityAlerts = new ArrayList<>();
	private ArrayList<SecurityAlert> historySecurityAlerts = new ArrayList<>();

	private ArrayList<UtilizationAlert> activeUtilizationAlerts = new ArrayList<>();
	private ArrayList<UtilizationAlert> historyUtilizationAlerts = new ArrayList<>();

	private ArrayList<LocationAlert> activeLocationAlerts = new ArrayList<>();
	private ArrayList<LocationAlert> historyLocationAlerts = new ArrayList<>();
	/**
	 * Value of the "action" extra; "search" or "filter" make onPrepareOptionsMenu open the
	 * matching tool.
	 */
	String action;
	/**
	 * Value 0 is health, 1 security, 2 utilization and 3 location; it selects the adapters, empty
	 * texts, paging count, click extras and read marking.
	 */
	private int fragmentType;
	/**
	 * Index of the row last tapped in the active list, or -1; onResume marks that alert read.
	 */
	private int activePosition = -1;
	private int historyPosition = -1;

	/**
	 * Next page to request. It is reset to 0 for a new query and incremented only after a response
	 * that holds alerts of the selected type.
	 */
	private int page = 0;
	/**
	 * Set false when a page brings fewer than 20 alerts of the selected type; clearResults sets it
	 * true again.
	 */
	private boolean hasMore = true;

	/**
	 * When a filter is applied, it is stored even without a network, but the icon change and the
	 * new search from page 0 happen only with a connection.
	 */
	private MultiFilterDialog.OnFilterAppliedListener filterListener = new MultiFilterDialog.OnFilterAppliedListener() {
		@Override
		public void onFilterApplied(String filter) {
			page = 0;
			filterQuery = filter;
			if (NetworkUtils.isNetworkAvailable(AlertSearchView.this)) {
				menu.findItem(R.id.filter_menu_item)
						.setIcon(R.drawable.ic_filter_active);
				getSearchAlerts();
			} else {
				Toast.makeText(AlertSearchView.this, AlertSearchView.this.getString(R.string.network_error_message), Toast.LENGTH_SHORT).show();
			}
		}
	};

	@Override
	protected void attachBaseContext(Context base) {
		// The base context is wrapped by LocaleContextWrapper before the activity uses it, so
		// resources loaded afterwards come from the wrapped context.
		super.attachBaseContext(LocaleContextWrapper.createLocalizedContext(base));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fragment_alerts_tab);
		ButterKnife.bind(this);

		// The "action", "fragment" and "filters" extras are read before the toolbar and adapters
		// are built, because initAdapter switches on fragmentType; the extras bundle must be
		// present.
		progressDialog = new LoadingDialog(this);
		Bundle args = getIntent().getExtras();
		action = args.getString("action");
		fragmentType = args.getInt("fragment");
		ArrayList filters = args.getParcelableArrayList("filters");
		// setUpToolbar assigns menu, which filterListener relies on, before the filter dialog is
		// created.
		setUpToolbar();
		filterManager = new MultiFilterDialog(this, "Alerts", filters, filterListener);
		// Runs after ButterKnife.bind and after fragmentType is known, since it uses both.
		initAdapter();
	}

	/**
	 * Sort alerts by active and completed status and add them into the respective array
	 * @param alerts alerts data object from api response
	 */
	private void sortAlerts(Alerts alerts) {
		// All four types are split even though only the lists for fragmentType are shown. Items
		// are appended, so a later page lands below earlier ones, and clearing is left to the
		// caller.
		for (HealthAlert a : alerts.getHealthAlerts()) {
			if (a.isActive()) {
				activeHealthAlerts.add(a);
			} else {
				historyHealthAlerts.add(a);
			}
		}
		for (SecurityAlert a : alerts.getSecurityAlerts()) {
			if (a.isActive()) {
				activeSecurityAlerts.add(a);
			} else {
				historySecurityAlerts.add(a);
			}
		}
		for (UtilizationAlert a : alerts.getUtilizationAlerts()) {
			if (a.isActive()) {
				activeUtilizationAlerts.add(a);
			} else {
				historyUtilizationAlerts.add(a);
			}
		}
		for (LocationAlert a : alerts.getLocationAlerts()) {
			if (a.isActive()) {
				activeLocationAlerts.add(a);
			} else {
				historyLocationAlerts.add(a);
			}
		}
	}

	/**
	 * Refresh all data adapters on screen
	 */
	private void refreshAdapters() {
		// The adapters hold the same list objects this activity fills, so a notify is enough to
		// redraw new or cleared data.
		activeAlertRecyclerView.getAdapter().notifyDataSetChanged();
		historyAlertRecyclerView.getAdapter().notifyDataSetChanged();
	}

	/**
	 * Empties all eight lists in place and resets both row positions, since old indexes would
	 * point into changed lists; hasMore goes back to true so paging can run for the new query.
	 */
	private void clearResults() {
		activeHealthAlerts.clear();
		activeSecurityAlerts.clear();
		activeUtilizationAlerts.clear();
		activeLocationAlerts.clear();

		historyHealthAlerts.clear();
		historySecurityAlerts.clear();
		historyUtilizationAlerts.clear();
		historyLocationAlerts.clear();
		activePosition = -1;
		historyPosition = -1;
		hasMore = true;
	}

	/**
	 * Populate the list of suggestions as user types a query
	 */
	private void fetchSuggestionList() {
		// Asks the server for suggestions matching the current searchQuery. A 200 status replaces
		// the dropdown contents and filters them by the same query; other success codes leave the
		// dropdown unchanged.
		FilterApi filterApi = new FilterApi();
		filterApi.getSuggestions(searchQuery, new ApiCallback() {
			@Override
			public void onSuccess(int statusCode, Object data) {
				if (statusCode == 200) {
					suggestionAdapter.clear();
					// The cast expects the callback data for this call to be a list of strings.
					suggestionAdapter.addAll((ArrayList<String>) data);
					suggestionAdapter.notifyDataSetChanged();
					suggestionAdapter.getFilter().filter(searchQuery);
				}
			}

			@Override
			public void onFailure(int statusCode, ApiError errorResponse) {
				// API errors and connection failures are reported through AppUtils; the dropdown
				// keeps its previous entries.
				AppUtils.handleApiError(statusCode, errorResponse, AlertSearchView.this);
			}

			@Override
			public void onFailure(Throwable t) {
				AppUtils.showErrorDialog(AlertSearchView.this, getResources().getString(R.string.connection_error));
			}
		});
	}

	private void getSearchAlerts() {
		// Runs only with a connection and when searchQuery or filterQuery is non-null. Otherwise
		// the call does nothing, and loading and the dialog stay as they were.
		if (NetworkUtils.isNetworkAvailable(this) && (searchQuery != null || filterQuery != null)) {
			// Set before the request so the scroll listener cannot start a second load of the same
			// page.
			loading = true;
			// The blocking dialog appears only for the first page; later pages load silently while
			// scrolling.
			if (page == 0) {
				progressDialog.showWithMessage(getString(R.string.alerts_loader_message));
			}
			final AlertApiClient alertApiClient = new AlertApiClient();
			alertApiClient.getAlertsByFilter(page, filterQuery, searchQuery, new ApiCallback() {
				@Override
				public void onSuccess(int statusCode, Object data) {
					loading = false;
					Alerts alerts = (Alerts) data;
					// Old results are cleared only when the first page arrives, so a new search
					// keeps the previous list visible until data replaces it; later pages append.
					if (page == 0) {
						clearResults();
					}
					// Only alerts of the selected type decide paging. Example: 20 health alerts on
					// page 0 keep hasMore true and move page to 1; 7 on the next call set hasMore
					// false and page to 2, which ends scroll loads.
					int count = 0;
					switch (fragmentType) {
						case 0:
							count = alerts.getHealthAlerts().size();
							if (count < 20) {
								hasMore = false;
							}
							break;
						case 1:
							count = alerts.getSecurityAlerts().size();
							if (count < 20) {
								hasMore = false;
							}
							break;
						case 2:
							count = alerts.getUtilizationAlerts().size();
							if (count < 20) {
								hasMore = false;
							}
							break;
						case 3:
							count = alerts.getLocationAlerts().size();
							if (count < 20) {
								hasMore = false;
							}
							break;
					}

					// With no alerts of the selected type, page is not incremented. On page 0 the
					// user sees a toast and the adapters redraw the cleared lists so the empty
					// views show; on a later page the list is left as it is.
					if (count > 0) {
						page++;
						sortAlerts(alerts);
						refreshAdapters();
						progressDialog.dismissSafely();
					} else {
						if (page == 0) {
							Toast.makeText(AlertSearchView.this, R.string.alerts_empty_message, Toast.LENGTH_SHORT).show();
							refreshAdapters();
						}
						progressDialog.dismissSafely();
					}
				}

				@Override
				public void onFailure(int statusCode, ApiError errorResponse) {
					// loading is reset and page is unchanged, so the next scroll near the bottom
					// requests the same page again.
					loading = false;
					AppUtils.handleApiError(statusCode, errorResponse, AlertSearchView.this);
					progressDialog.dismissSafely();
				}

				@Override
				public void onFailure(Throwable t) {
					loading = false;
					AppUtils.showErrorDialog(AlertSearchView.this, getResources().getString(R.string.connection_error));
					progressDialog.dismissSafely();
				}
			});
		}
	}

	private void initAdapter() {
		// Vertical scrolling is turned off on both lists so the NestedScrollView scrolls them as
		// one page, and its scroll listener drives paging.
		LinearLayoutManager layoutManager = new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
		ViewCompat.setNestedScrollingEnabled(activeAlertRecyclerView, false);
		activeAlertRecyclerView.setLayoutManager(layoutManager);
		activeAlertRecyclerView.setItemAnimator(new DefaultItemAnimator());
		// Each list gets its own empty TextView, whose text is set per type in the switch below.
		activeAlertRecyclerView.setEmptyView(emptyView);

		LinearLayoutManager historyLayoutManager = new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
		ViewCompat.setNestedScrollingEnabled(historyAlertRecyclerView, false);
		historyAlertRecyclerView.setLayoutManager(historyLayoutManager);
		historyAlertRecyclerView.setItemAnimator(new DefaultItemAnimator());
		historyAlertRecyclerView.setEmptyView(historyEmptyView);

		// Each type gets one adapter over its active list and one over its history list; a
		// fragmentType outside 0 to 3 leaves both lists without an adapter.
		switch (fragmentType) {
			case 0:
				emptyView.setText(R.string.health_alert_empty_message);
				historyEmptyView.setText(R.string.alert_history_health_empty_message);
				HealthAlertAdapter mHealthAlertAdapter = new HealthAlertAdapter(this, activeHealthAlerts, false);
				activeAlertRecyclerView.setAdapter(mHealthAlertAdapter);

				HealthAlertAdapter historyAlertAdapter = new HealthAlertAdapter(this, historyHealthAlerts, false);
				historyAlertRecyclerView.setAdapter(historyAlertAdapter);
				break;
			case 1:
				emptyView.setText(R.string.security_alert_empty_message);
				historyEmptyView.setText(R.string.security_alert_history_empty_message);
				SecurityAlertAdapter mSecurityAlertAdapter = new SecurityAlertAdapter(activeSecurityAlerts, this, false);
				activeAlertRecyclerView.setAdapter(mSecurityAlertAdapter);
				SecurityAlertAdapter historySecurityAlertAdapter = new SecurityAlertAdapter(historySecurityAlerts, this, false);
				historyAlertRecyclerView.setAdapter(historySecurityAlertAdapter);
				break;
			case 2:
				emptyView.setText(R.string.utilization_alert_empty_message);
				historyEmptyView.setText(R.string.utilization_alert_history_empty_message);
				UtilizationAlertAdapter mUtilizationAlertAdapter = new UtilizationAlertAdapter(activeUtilizationAlerts, this, false);
				activeAlertRecyclerView.setAdapter(mUtilizationAlertAdapter);

				UtilizationAlertAdapter historyUtilizationAlertAdapter = new UtilizationAlertAdapter(historyUtilizationAlerts, this, false);
				historyAlertRecyclerView.setAdapter(historyUtilizationAlertAdapter);
				break;
			case 3:
				emptyView.setText(R.string.location_alert_empty_message);
				historyEmptyView.setText(R.string.location_alert_history_empty_message);
				LocationAlertAdapter mLocationAlertAdapter = new LocationAlertAdapter(AlertSearchView.this, activeLocationAlerts, false);
				activeAlertRecyclerView.setAdapter(mLocationAlertAdapter);
				LocationAlertAdapter historyLocationAlertAdapter = new LocationAlertAdapter(AlertSearchView.this, historyLocationAlerts, false);
				historyAlertRecyclerView.setAdapter(historyLocationAlertAdapter);
				break;
		}

		// Records the tapped index and clears historyPosition, so onResume marks only this alert
		// read; position indexes the active list of the selected type.
		activeAlertRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, activeAlertRecyclerView, new RecyclerItemClickListener.OnItemClickListener() {
			@Override
			public void onItemClick(View view, int position) {
				activePosition = position;
				historyPosition = -1;

				Intent intent = new Intent(AlertSearchView.this, AlertDetailsActivity.class);
				Bundle bundle = new Bundle();
				switch (fragmentType) {
					case 0:
						// The detail JSON, id, vin, tag, name, time and read flag go as extras,
						// and the alert itself also goes as a Serializable under a key that
						// differs by type.
						String elements =  new Gson().toJson(activeHealthAlerts.get(position).getAlertDetails());
						intent.putExtra("objectJson", elements);
						bundle.putSerializable("HealthAlerts",activeHealthAlerts.get(position));
						intent.putExtras(bundle);
						intent.putExtra("id",activeHealthAlerts.get(position).getId());
						intent.putExtra("vin",activeHealthAlerts.get(position).getVin());
						intent.putExtra("tag",activeHealthAlerts.get(position).getTag());
						intent.putExtra("name",activeHealthAlerts.get(position).getName());
						intent.putExtra("fragmentNumber",0);
						intent.putExtra("eventGeneratedTime",activeHealthAlerts.get(position).getEventGeneratedTime());
						intent.putExtra("fromLocal", false);
						intent.putExtra("currentReadFlag",activeHealthAlerts.get(position).getReadFlag());
						break;
					case 1:
						String healthAlert = new Gson().toJson(activeSecurityAlerts.get(position).getAlertDetails());
						bundle.putSerializable("historySecurity",activeSecurityAlerts.get(position));
						intent.putExtras(bundle);
						intent.putExtra("objectJson",healthAlert);
						intent.putExtra("id",activeSecurityAlerts.get(position).getId());
						intent.putExtra("vin",activeSecurityAlerts.get(position).getVin());
						intent.putExtra("tag",activeSecurityAlerts.get(position).getTag());
						intent.putExtra("name",activeSecurityAlerts.get(position).getName());
						intent.putExtra("fragmentNumber",1);
						intent.putExtra("eventGeneratedTime",activeSecurityAlerts.get(position).getEventGeneratedTime());
						intent.putExtra("fromLocal", false);
						intent.putExtra("currentReadFlag",activeSecurityAlerts.get(position).getReadFlag());
						break;
					case 2:
						String utilization =  new Gson().toJson(activeUtilizationAlerts.get(position).getAlertDetails());
						bundle.putSerializable("historyUtilization", activeUtilizationAlerts.get(position));
						intent.putExtras(bundle);
						intent.putExtra("objectJson", utilization);
						intent.putExtra("id",activeUtilizationAlerts.get(position).getId());
						intent.putExtra("vin",activeUtilizationAlerts.get(position).getVin());
						intent.putExtra("tag",activeUtilizationAlerts.get(position).getTag());
						intent.putExtra("name",activeUtilizationAlerts.get(position).getName());
						intent.putExtra("fragmentNumber",2);
						intent.putExtra("eventGeneratedTime",activeUtilizationAlerts.get(position).getEventGeneratedTime());
						intent.putExtra("fromLocal", false);
						intent.putExtra("currentReadFlag",activeUtilizationAlerts.get(position).getReadFlag());
						break;
					case 3:
						String location =  new Gson().toJson(activeLocationAlerts.get(position).getAlertDetails());
						intent.putExtra("objectJson", location);
						bundle.putSerializable("LocationAlerts",activeLocationAlerts.get(position));
						intent.putExtras(bundle);
						intent.putExtra("id",activeLocationAlerts.get(position).getId());
						intent.putExtra("vin",activeLocationAlerts.get(position).getVin());
						intent.putExtra("tag",activeLocationAlerts.get(position).getTag());
						intent.putExtra("name",activeLocationAlerts.get(position).getName());
						intent.putExtra("fragmentNumber",3);
						intent.putExtra("eventGeneratedTime",activeLocationAlerts.get(position).getEventGeneratedTime());
						intent.putExtra("fromLocal", false);
						intent.putExtra("currentReadFlag",activeLocationAlerts.get(position).getReadFlag());
						break;
				}
				startActivity(intent);
			}
		}));

		// Works like the active handler, but sends no Serializable alert object, only the JSON and
		// plain extras.
		historyAlertRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, historyAlertRecyclerView, new RecyclerItemClickListener.OnItemClickListener() {
			@Override
			public void onItemClick(View view, int position) {
				historyPosition = position;
				activePosition = -1;
				Intent intent = new Intent(AlertSearchView.this, AlertDetailsActivity.class);
				switch (fragmentType) {
					case 0:
						intent.putExtra("objectJson",new Gson().toJson(historyHealthAlerts.get(position).getAlertDetails()));
						intent.putExtra("id",historyHealthAlerts.get(position).getId());
						intent.putExtra("vin",historyHealthAlerts.get(position).getVin());
						intent.putExtra("tag",historyHealthAlerts.get(position).getTag());
						intent.putExtra("name",historyHealthAlerts.get(position).getName());
						intent.putExtra("fragmentNumber",0);
						intent.putExtra("eventGeneratedTime",historyHealthAlerts.get(position).getEventGeneratedTime());
						intent.putExtra("fromLocal", false);
						intent.putExtra("currentReadFlag",historyHealthAlerts.get(position).getReadFlag());
						break;
					case 1:
						intent.putExtra("objectJson",new Gson().toJson(historySecurityAlerts.get(position).getAlertDetails()));
						intent.putExtra("id",historySecurityAlerts.get(position).getId());
						intent.putExtra("vin",historySecurityAlerts.get(position).getVin());
						intent.putExtra("tag",historySecurityAlerts.get(position).getTag());
						intent.putExtra("name",historySecurityAlerts.get(position).getName());
						intent.putExtra("fragmentNumber",1);
						intent.putExtra("eventGeneratedTime", historySecurityAlerts.get(position).getEventGeneratedTime());
						intent.putExtra("fromLocal", false);
						intent.putExtra("currentReadFlag",historySecurityAlerts.get(position).getReadFlag());
						break;
					case 2:
						intent.putExtra("objectJson",new Gson().toJson(historyUtilizationAlerts.get(position).getAlertDetails()));
						intent.putExtra("id",historyUtilizationAlerts.get(position).getId());
						intent.putExtra("vin",historyUtilizationAlerts.get(position).getVin());
						intent.putExtra("tag",historyUtilizationAlerts.get(position).getTag());
						intent.putExtra("name",historyUtilizationAlerts.get(position).getName());
						intent.putExtra("fragmentNumber",2);
						intent.putExtra("eventGeneratedTime",historyUtilizationAlerts.get(position).getEventGeneratedTime());
						intent.putExtra("fromLocal", false);
						intent.putExtra("currentReadFlag",historyUtilizationAlerts.get(position).getReadFlag());
						break;
					case 3:
						intent.putExtra("objectJson",new Gson().toJson(historyLocationAlerts.get(position).getAlertDetails()));
						intent.putExtra("id",historyLocationAlerts.get(position).getId());
						intent.putExtra("vin",historyLocationAlerts.get(position).getVin());
						intent.putExtra("tag",historyLocationAlerts.get(position).getTag());
						intent.putExtra("name",historyLocationAlerts.get(position).getName());
						intent.putExtra("fragmentNumber",3);
						intent.putExtra("eventGeneratedTime",historyLocationAlerts.get(position).getEventGeneratedTime());
						intent.putExtra("fromLocal", false);
						intent.putExtra("currentReadFlag",historyLocationAlerts.get(position).getReadFlag());
						break;
				}

				startActivity(intent);
			}
		}));

		// Load the next page when the user scrolls near the bottom of the content
		nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
			@Override
			public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
				// The bottom of the scroll view's last child is taken as the end of the content,
				// and diff is how far the visible bottom still is from it.
				View view = v.getChildAt(v.getChildCount() - 1);
				int diff = (view.getBottom() - (v.getHeight() + v.getScrollY()));
				// The trigger distance shrinks as pages grow. Example: content bottom 4000 with
				// page 2 gives n 2 and a threshold of 4000/4 = 1000; height 1500 and scrollY 1600
				// give diff 900, so the next page loads. With page 0, n is 1 and the threshold is
				// half the content.
				int n = page != 0 ? page : 1;
				if (hasMore && !loading && diff <= view.getBottom() / (n*2)) {
					getSearchAlerts();
				}
			}
		});
	}

	/**
	 * Prepare toolbar for the activity
	 */
	private void setUpToolbar() {
		// The menu is inflated into the toolbar and stored in menu; toolbar item clicks are routed
		// to onOptionsItemSelected and the back arrow to onBackPressed.
		Toolbar toolbar = findViewById(R.id.toolbar);
		setTitle(getString(R.string.alerts_toolbar_title));
		toolbar.inflateMenu(R.menu.menu_scrolling);
		menu = toolbar.getMenu();
		toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
			@Override
			public boolean onMenuItemClick(MenuItem item) {
				return AlertSearchView.this.onOptionsItemSelected(item);
			}
		});
		setSupportActionBar(toolbar);
		toolbar.setElevation(0f);
		toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				AlertSearchView.this.onBackPressed();
			}
		});
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Search setup runs only when the given menu is empty; a menu that already holds items is
		// passed on without the listeners set here.
		if (menu.size() == 0) {
			getMenuInflater().inflate(R.menu.menu_scrolling, menu);
			MenuItem searchMenuItem = menu.findItem(R.id.menu_search);
			searchView = (SearchView) searchMenuItem.getActionView();
			searchView.setQueryHint(getString(R.string.search_view_hint_text));
			searchAutoComplete = (SearchView.SearchAutoComplete) searchView.findViewById(R.id.search_src_text);
			suggestionAdapter = new SearchableStringAdapter(this, android.R.layout.simple_spinner_dropdown_item);
			searchAutoComplete.setAdapter(suggestionAdapter);
			// The suggestion dropdown opens after two typed characters, but fetchSuggestionList is
			// only called for trimmed text longer than two.
			searchAutoComplete.setThreshold(2);

			SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
			searchView.setSearchableInfo(searchManager
					.getSearchableInfo(getComponentName()));
			searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
				@Override
				public boolean onQueryTextChange(String q) {
					if (NetworkUtils.isNetworkAvailable(AlertSearchView.this)) {
						// Example: " abc " becomes "abc" and fetches suggestions, while "ab"
						// becomes null, so a submit then shows the invalid-search toast. Without a
						// network, searchQuery keeps its previous value.
						searchQuery = q.trim();
						if (searchQuery.length() > 2 && !loading) {
							fetchSuggestionList();
						} else {
							searchQuery = null;
						}
					}
					return true;
				}

				@Override
				public boolean onQueryTextSubmit(String q) {
					if (NetworkUtils.isNetworkAvailable(AlertSearchView.this)) {
						// Submit checks searchQuery as set by onQueryTextChange, not the submitted
						// q.
						if (searchQuery != null && searchQuery.length() > 2) {
							page = 0;
							searchView.clearFocus();
							getSearchAlerts();
						} else {
							Toast.makeText(AlertSearchView.this, AlertSearchView.this.getString(R.string.search_invalid_message), Toast.LENGTH_SHORT).show();
						}
					} else {
						Toast.makeText(AlertSearchView.this, AlertSearchView.this.getString(R.string.network_error_message), Toast.LENGTH_SHORT).show();
					}
					return true;
				}
			});

			searchView.setOnCloseListener(new SearchView.OnCloseListener() {
				@Override
				public boolean onClose() {
					// An empty string is non-null, so getSearchAlerts still counts it as a query,
					// for example when scrolling requests the next page.
					searchQuery = "";
					return false;
				}
			});

			searchAutoComplete.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					// Picking a suggestion puts its text in the field, takes it trimmed as
					// searchQuery and starts a fresh search from page 0, without the length check
					// that submit uses.
					page = 0;
					searchAutoComplete.setText(parent.getAdapter().getItem(position).toString());
					searchQuery = searchAutoComplete.getText().toString().trim();
					searchView.clearFocus();
					getSearchAlerts();
				}
			});

			MenuItemCompat.setOnActionExpandListener(searchMenuItem, new MenuItemCompat.OnActionExpandListener() {
				@Override
				public boolean onMenuItemActionExpand(MenuItem item) {
					return true;
				}

				@Override
				public boolean onMenuItemActionCollapse(MenuItem item) {
					AlertSearchView.this.finish();
					return true;
				}
			});
		}
		super.onCreateOptionsMenu(menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Both items check the network first; the superclass result is returned in every case.
		switch (item.getItemId()) {
			case R.id.filter_menu_item:
				if (NetworkUtils.isNetworkAvailable(this)) {
					filterManager.show();
				} else {
					Toast.makeText(this, R.string.search_network_error, Toast.LENGTH_SHORT).show();
				}
				break;
			case R.id.menu_search:
				if (NetworkUtils.isNetworkAvailable(this)) {
					item.expandActionView();
					SearchView sv = (SearchView) MenuItemCompat.getActionView(item);
					sv.requestFocus();
				} else {
					Toast.makeText(this, R.string.search_network_error, Toast.LENGTH_SHORT).show();
				}
				break;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		// Each time the menu is prepared, an "action" extra of "search" or "filter" opens the
		// search field or the filter dialog through onOptionsItemSelected.
		if (action != null && action.equals("search")) {
			onOptionsItemSelected(menu.findItem(R.id.menu_search));
		} else if (action != null && action.equals("filter")) {
			onOptionsItemSelected(menu.findItem(R.id.filter_menu_item));
		}
		return super.onPrepareOptionsMenu(menu);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// After returning from AlertDetailsActivity, the row opened last is marked read locally
		// and redrawn. The position stays set, so each later resume marks it again until
		// clearResults or another click changes it.
		if(activePosition != -1) {
			switch (fragmentType) {
				case 0 :
					activeHealthAlerts.get(activePosition).setReadFlag(true);
					refreshAdapters();
					break;
				case 1 :
					activeSecurityAlerts.get(activePosition).setReadFlag(true);
					refreshAdapters();
					break;
				case 2 :
					activeUtilizationAlerts.get(activePosition).setReadFlag(true);
					refreshAdapters();
					break;
				case 3 :
					activeLocationAlerts.get(activePosition).setReadFlag(true);
					refreshAdapters();
					break;
			}
		}
		// At most one of the two positions is set, because each click handler clears the other.
		if(historyPosition != -1) {
			switch (fragmentType){
				case 0 :
					historyHealthAlerts.get(historyPosition).setReadFlag(true);
					refreshAdapters();
					break;
				case 1 :
					historySecurityAlerts.get(historyPosition).setReadFlag(true);
					refreshAdapters();
					break;
				case 2 :
					historyUtilizationAlerts.get(historyPosition).setReadFlag(true);
					refreshAdapters();
					break;
				case 3 :
					historyLocationAlerts.get(historyPosition).setReadFlag(true);
					refreshAdapters();
					break;
			}
		}
	}
}
