/*
 * Shows the machine platform distribution as a pie chart with a colored legend and opens detail
 * screens from it. onAttach keeps the host activity. onCreateView then binds the views, picks the
 * title from the stored user type and, when online, calls loadPlatformData. loadPlatformData
 * fetches the PLATFORM analysis and on success stores it and passes its platform data to
 * renderDashboard. renderDashboard builds the category color map that showAnalysisDetail later
 * sends to AnalysisDetailScreen, along with titles for the chosen distribution. Retry taps and
 * network failures switch the retry button and no-data text on and off.
 */
package com.jaldevik.livelinkapp.dealer_new.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.github.mikephil.charting.charts.PieChart;
import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.application.JCBApp;
import com.jaldevik.livelinkapp.customviews.HelpCallOptionsView;
import com.jaldevik.livelinkapp.dealer.Screen.DealerCustomerMapLocationActivity;
import com.jaldevik.livelinkapp.dealer_new.activities.AnalysisDetailScreen;
import com.jaldevik.livelinkapp.dealer_new.adapter.DealerAnalysisPlatformLegendAdapter;
import com.jaldevik.livelinkapp.dealer_new.model.Analysis;
import com.jaldevik.livelinkapp.dealer_new.model.AnalysisDashboard;
import com.jaldevik.livelinkapp.dealer_new.model.AnalysisKey;
import com.jaldevik.livelinkapp.model.ApiError;

import app.api.filters.AnalysisApiClient;
import app.api.ApiCallback;
import app.chart.PieChartConfigurer;
import app.common.AppUtils;
import app.common.LoadingDialog;
import common.NetworkUtils;
import app.common.SecurePrefs;

import colors.CategoryKeyMapper;

import listeners.OnItemClickListener;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;

public class DealerHomeFragment extends Fragment implements OnItemClickListener {

	Unbinder binder;
	/**
	 * Holds the last successful response. It is null until the first load succeeds, and
	 * showAnalysisDetail does nothing while it is null.
	 */
	private Analysis analysis;
	private LoadingDialog loadingDialog;
	private SecurePrefs sessionPrefs;
	DecimalFormat decimalFormat = new DecimalFormat("00.##");
	@BindView(R.id.button_retry)
	Button buttonRetry;
	@BindView(R.id.no_data_text)
	TextView noDataText;
	@BindView(R.id.helpCallOptionsView)
	HelpCallOptionsView helpCallOptionsView;
	@BindView(R.id.parentScroll)
	NestedScrollView parentScroll;
	private String userType;
	@BindView(R.id.dealerAnalysisMachineLegendRecyclerView)
	RecyclerView dealerAnalysisMachineLegendRecyclerView;
	@BindView(R.id.dealerAnalysisMachinePieChart)
	PieChart dealerAnalysisMachinePieChart;
	@BindView(R.id.dealerAnalysisPlatformTitle)
	TextView dealerAnalysisPlatformTitle;
	@BindView(R.id.dealer_analysis_platform_view_all)
	TextView dealerAnalysisPlatformViewAll;
	@BindView(R.id.dealerAnalysisPlatformTitleLayout)
	LinearLayout dealerAnalysisPlatformTitleLayout;
	private Activity hostActivity;
	/**
	 * Maps each platform category to its slice color. It is built in renderDashboard and reused as
	 * the color map for platformDist details, so it stays null until a dashboard has rendered.
	 */
	private HashMap<String, Integer> categoryColorMap;
	/**
	 * Set to false after a successful load has rendered.
	 */
	public Boolean firstLoad = true;

	/**
	 * Shows the loading dialog and requests the PLATFORM analysis. Results arrive in the callback:
	 * success renders, a Throwable failure reveals the retry controls, and a status failure is
	 * passed to AppUtils. Every branch dismisses the dialog.
	 */
	private void loadPlatformData() {

		Context appContext = JCBApp.getAppContext();

		// Being offline only reveals the retry controls here. Execution still continues on to the
		// request below.
		if (!NetworkUtils.isConnected(appContext)) {

			if (buttonRetry != null && noDataText != null) {
				buttonRetry.setVisibility(View.VISIBLE);
				noDataText.setVisibility(View.VISIBLE);
			}
		}

		// loadingDialog is created in onCreateView, so this method must not run before
		// onCreateView has run.
		loadingDialog.showWithMessage(appContext.getResources().getString(R.string.loading));
		AnalysisApiClient analysisApiclient = new AnalysisApiClient();
		analysisApiclient.fetchAnalysis("PLATFORM", new ApiCallback() {
			@Override
			public void onSuccess(int statusCode, Object response) {
				loadingDialog.dismissSafely();
				// The retry controls are hidden only when both are currently visible.
				if (buttonRetry != null && noDataText != null) {
					if (buttonRetry.getVisibility() == View.VISIBLE && noDataText.getVisibility() == View.VISIBLE) {
						buttonRetry.setVisibility(View.GONE);
						noDataText.setVisibility(View.GONE);
					}
				}
				if (parentScroll != null)
					parentScroll.setVisibility(View.VISIBLE);
				// The response is cast to Analysis, so any other response type would throw
				// ClassCastException at this point.
				analysis = (Analysis) response;
				renderDashboard(analysis.getPlatformDist());
				firstLoad = false;
			}

			// On a thrown failure the retry controls are shown, giving the user a way to request
			// the data again.
			@Override
			public void onFailure(Throwable t) {

				// Show retry button
				loadingDialog.dismissSafely();
				if (buttonRetry != null && noDataText != null) {
					buttonRetry.setVisibility(View.VISIBLE);
					noDataText.setVisibility(View.VISIBLE);
				}
			}

			// A failure that carries a status code and an ApiError does not show retry controls.
			// AppUtils handles it with the host activity.
			@Override
			public void onFailure(int statusCode, ApiError error) {
				loadingDialog.dismissSafely();
				AppUtils.handleApiError(statusCode, error, hostActivity);
			}
		});
	}

	private void setupViews() {
	}

	/**
	 * The host is kept only when the context is an Activity. Otherwise hostActivity stays null and
	 * onCreateView skips the initial load.
	 */
	@Override
	public void onAttach(@NonNull Context context) {
		super.onAttach(context);
		if (context instanceof Activity)
			hostActivity = (Activity) context;
	}

	/**
	 * Inflates the dashboard menu only into an empty menu, so items already present are not added
	 * twice. The two filter items are then hidden whichever way the menu was filled.
	 */
	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		if (menu.size() == 0)
			inflater.inflate(R.menu.dashboard_menu, menu);
		menu.findItem(R.id.optionMenuItemFilter).setVisible(false);
		menu.findItem(R.id.optionMenuIconFilterView).setVisible(false);
		super.onCreateOptionsMenu(menu, inflater);

	}

	/**
	 * Gives each distinct category the palette color at the index where it first appears, then
	 * colors each slice by its category, so repeated categories share one color. For example,
	 * categories A, B, A with palette [c0, c1, c2] give the map {A: c0, B: c1} and pieColors [c0,
	 * c1, c0]. A null argument leaves the chart and legend untouched.
	 */
	private void renderDashboard(AnalysisDashboard platformAnalysis) {

		if (platformAnalysis != null) {

			categoryColorMap = new HashMap<>();

			// The palette is sized to the number of keys, so colors[i] exists for every index the
			// loop reads.
			int[] colors = AppUtils.getColorPalette(platformAnalysis.getKeys().size(),hostActivity);
			for (int i = 0; i < platformAnalysis.getKeys().size(); i++) {
				if (!categoryColorMap.containsKey(platformAnalysis.getKeys().get(i).getCategory())) {
					categoryColorMap.put(platformAnalysis.getKeys().get(i).getCategory(), colors[i]);
				}
			}
			// Indexed by key position. The same array goes to both the chart and the legend
			// adapter, so legend rows line up with slices.
			int[] pieColors = new int[platformAnalysis.getKeys().size()];
			PieChartConfigurer pieChartConfigurer = dealerAnalysisMachinePieChart != null ? new PieChartConfigurer(hostActivity, dealerAnalysisMachinePieChart) : null;
			ArrayList<Integer> numbers = new ArrayList<>();
			ArrayList<Float> percentages = new ArrayList<>();
			for (int i = 0; i < platformAnalysis.getKeys().size(); i++) {
				int machineCount = platformAnalysis.getKeys().get(i).getMachineCount();
				numbers.add(machineCount);
				// Slices are sized by the raw count, which is also passed as the label.
				percentages.add((float) machineCount);
                pieColors[i] = categoryColorMap.get(platformAnalysis.getKeys().get(i).getCategory());
			}
            if (pieChartConfigurer != null)
                pieChartConfigurer.configureLabeledPie(percentages, numbers, pieColors);
			if (dealerAnalysisMachinePieChart != null)
                dealerAnalysisMachinePieChart.setCenterText(String.valueOf(platformAnalysis.getMachineCount()));
			if (dealerAnalysisMachineLegendRecyclerView != null) {
				DealerAnalysisPlatformLegendAdapter utilizationLegendAdapter = new DealerAnalysisPlatformLegendAdapter(hostActivity, platformAnalysis, this, pieColors);
				// A one-column grid places each legend entry on its own row.
				dealerAnalysisMachineLegendRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
				dealerAnalysisMachineLegendRecyclerView.setAdapter(utilizationLegendAdapter);
			}
		}
	}

	/**
	 * Delegates to Math.log10, so an input of 0 gives negative infinity and a negative input gives
	 * NaN.
	 */
	public static double log10(double x) {
		return Math.log10(x);
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

		// No parent is passed, so the root view's layout_* attributes are not applied against a
		// container.
		View view = inflater.inflate(R.layout.dealer_home_screen, null);
		binder = ButterKnife.bind(this, view);
		// These lookups reassign the same two fields that ButterKnife.bind has just filled.
		buttonRetry = (Button) view.findViewById(R.id.button_retry);
		noDataText = (TextView) view.findViewById(R.id.no_data_text);
		setupViews();
		// The dialog must exist before loadPlatformData, which may be called a few lines below.
		loadingDialog = new LoadingDialog(getActivity());

		// storing important preferences
		sessionPrefs = SecurePrefs.getInstance();
		// A missing entry yields the empty string, so the equals call below never runs on null.
		userType = sessionPrefs.getPreferences().getString("userType", "");

		// View.setOnScrollChangeListener needs API 23. On older devices, scrolling does not show
		// the help container.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			parentScroll.setOnScrollChangeListener(new View.OnScrollChangeListener() {
				@Override
				public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
					if (helpCallOptionsView != null)
						helpCallOptionsView.showHelpContainer();
				}
			});
		}

		// The literal checked here selects the dealers title. Any other value, including the empty
		// default, selects the customers title.
		if (userType.equals("JCB"))
			dealerAnalysisPlatformTitle.setText(R.string.onboarded_dealers);
		else
			dealerAnalysisPlatformTitle.setText(R.string.onboarded_customers);
		// The first load happens only if onAttach kept an Activity and the device is connected.
		// Otherwise the retry controls and a toast are shown.
		if (hostActivity != null) {
			if (NetworkUtils.isConnected(hostActivity)) {
				loadPlatformData();
			} else {
				if (buttonRetry != null && noDataText != null) {
					buttonRetry.setVisibility(View.VISIBLE);
					noDataText.setVisibility(View.VISIBLE);
				}
				Toast.makeText(hostActivity, R.string.error_noInternetConnection, Toast.LENGTH_SHORT).show();
			}
		}
		setHasOptionsMenu(true);
		return view;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Runs once per onCreateView. A second unbind on the same binder throws, and afterwards
		// the bound view fields are null.
		binder.unbind();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		// The GPS item opens the customer map in "search" mode only when online. Every item,
		// including this one, is still passed to super, and its result is returned.
		if (item.getItemId() == R.id.menuItemGps) {
			if (NetworkUtils.isConnected(hostActivity))
				openCustomerMap("search");
			else
				Toast.makeText(hostActivity, R.string.error_internetConnectionNotAvailable, Toast.LENGTH_SHORT).show();
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * position indexes platformDist keys in the order the legend adapter received them. The legend
	 * is filled only after analysis has been assigned.
	 */
	@Override
	public void onItemClick(View view, int position) {
		if (view.getId() == R.id.list_item_platform_legend) {
			showAnalysisDetail("platformDist", analysis.getPlatformDist().getKeys().get(position).getCategory());
		}
	}

	/**
	 * R.id.button_retry is also bound to the no-argument onViewClicked below, so a retry tap
	 * reaches both handlers.
	 */
	@OnClick({R.id.dealer_analysis_platform_view_all,R.id.button_retry})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.dealer_analysis_platform_view_all:
				showAnalysisDetail("platformDist", "ALL");
				break;
			case R.id.button_retry:
				loadPlatformData();
				break;
		}
	}

	/**
	 * For the chosen distribution, builds a title list (an "all" title, then one per category) and
	 * a category-to-color map, then starts AnalysisDetailScreen with those, the category and the
	 * selection. An unrecognized category still starts the screen, with empty titles and colors.
	 */
	public void showAnalysisDetail(String category, String selected) {
		Intent intent;
		if (analysis != null) {
			ArrayList<String> titles = new ArrayList<>();
			HashMap<String, Integer> colors = new HashMap<>();
			switch (category) {
				case "serviceStatus":
					titles.add(getString(R.string.status_all_services));
					titles.add(getString(R.string.status_service_overdue));
					colors.put("SERVICE_OVERDUE", ContextCompat.getColor(hostActivity, CategoryKeyMapper.getColorRes("SERVICE_OVERDUE")));
					titles.add(getString(R.string.status_service_due));
					colors.put("SERVICE_DUE", ContextCompat.getColor(hostActivity, CategoryKeyMapper.getColorRes("SERVICE_DUE")));
					titles.add(getString(R.string.status_service_normal));
					colors.put("SERVICE_NORMAL", ContextCompat.getColor(hostActivity, CategoryKeyMapper.getColorRes("SERVICE_NORMAL")));
					titles.add(getString(R.string.status_no_data_available));
					colors.put("NO_DATA_AVAILABLE", ContextCompat.getColor(hostActivity, CategoryKeyMapper.getColorRes("NO_DATA_AVAILABLE")));
					break;
				case "alerts":
					titles.add(getString(R.string.status_all_alerts));
					titles.add(getString(R.string.status_red_alerts));
					colors.put("RED", ContextCompat.getColor(hostActivity, CategoryKeyMapper.getColorRes("RED")));
					titles.add(getString(R.string.status_yellow_alerts));
					colors.put("YELLOW", ContextCompat.getColor(hostActivity, CategoryKeyMapper.getColorRes("YELLOW")));
					break;
				case "renewalStatus":
					titles.add(getString(R.string.status_all_renewals));
					titles.add(getString(R.string.status_renewal_overdue));
					colors.put("RENEWAL_OVERDUE", ContextCompat.getColor(hostActivity, CategoryKeyMapper.getColorRes("RENEWAL_OVERDUE")));
					titles.add(getString(R.string.status_renewal_approaching));
					colors.put("RENEWAL_APPROACHING", ContextCompat.getColor(hostActivity, CategoryKeyMapper.getColorRes("RENEWAL_APPROACHING")));
					titles.add(getString(R.string.status_renewal_immediate));
					colors.put("RENEWAL_IMMEDIATE", ContextCompat.getColor(hostActivity, CategoryKeyMapper.getColorRes("RENEWAL_IMMEDIATE")));
					titles.add(getString(R.string.status_renewal_no_data));
					colors.put("RENEWAL_NO_DATA", ContextCompat.getColor(hostActivity, CategoryKeyMapper.getColorRes("RENEWAL_NO_DATA")));
					break;
				case "utilization":
					titles.add(getString(R.string.status_all_machines));
					titles.add(getString(R.string.status_lesser_used));
					colors.put("LESSER_USED", ContextCompat.getColor(hostActivity, CategoryKeyMapper.getColorRes("LESSER_USED")));
					titles.add(getString(R.string.status_moderately_used));
					colors.put("MODERATED_USED", ContextCompat.getColor(hostActivity, CategoryKeyMapper.getColorRes("MODERATED_USED")));
					titles.add(getString(R.string.status_heavily_used));
					colors.put("HEAVILY_USED", ContextCompat.getColor(hostActivity, CategoryKeyMapper.getColorRes("HEAVILY_USED")));
					titles.add(getString(R.string.status_no_data_available));
					colors.put("NO_DATA_AVAILABLE", ContextCompat.getColor(hostActivity, CategoryKeyMapper.getColorRes("NO_DATA_AVAILABLE")));
					break;
				case "platformDist":
					titles.add(getString(R.string.platform));
					// Platform titles come from the loaded keys in their order, with duplicates
					// kept.
					for(int i=0;i<analysis.getPlatformDist().getKeys().size();i++){
						titles.add(analysis.getPlatformDist().getKeys().get(i).getCategory());
					}
					// Reuses the render map when one exists. Otherwise colors stays an empty map.
					if (categoryColorMap != null) {
						colors = categoryColorMap;
					}
					break;
				case "warranty":
					titles.add(getString(R.string.status_all_warranty));
					titles.add(getString(R.string.status_under_warranty));
					colors.put("UNDER_WARRANTY", ContextCompat.getColor(hostActivity, CategoryKeyMapper.getColorRes("UNDER_WARRANTY")));
					titles.add(getString(R.string.status_warranty_expired));
					colors.put("WARRANTY_EXPIRED", ContextCompat.getColor(hostActivity, CategoryKeyMapper.getColorRes("WARRANTY_EXPIRED")));
					break;
				case "machineLocator":
					titles.add(getString(R.string.status_all_locations));
					titles.add(getString(R.string.status_normal));
					colors.put("NORMAL", ContextCompat.getColor(hostActivity, CategoryKeyMapper.getColorRes("NORMAL")));
					titles.add(getString(R.string.status_transit));
					colors.put("TRANSIT", ContextCompat.getColor(hostActivity, CategoryKeyMapper.getColorRes("TRANSIT")));
					break;
				case "connectivity":
					titles.add(getString(R.string.status_all_connectivity));
					titles.add(getString(R.string.status_communicating));
					colors.put("COMMUNICATING", ContextCompat.getColor(hostActivity, CategoryKeyMapper.getColorRes("COMMUNICATING")));
					titles.add(getString(R.string.status_non_communicating));
					colors.put("NON_COMMUNICATING", ContextCompat.getColor(hostActivity, CategoryKeyMapper.getColorRes("NON_COMMUNICATING")));
					break;
				default:
					break;
			}
			intent = new Intent(hostActivity, AnalysisDetailScreen.class);
			// The ArrayList and the HashMap go into the intent as Serializable extras.
			intent.putExtra("toolbarData", titles);
			intent.putExtra("colorMap", colors);
			intent.putExtra("distributor", category);
			intent.putExtra("selected", selected);
			startActivity(intent);
		}
	}

	public void openCustomerMap(String action) {
		if (hostActivity != null) {
			Intent intent = new Intent(hostActivity, DealerCustomerMapLocationActivity.class);
			// With FLAG_ACTIVITY_CLEAR_TOP, if the map activity is already in the task, the
			// activities above it are finished instead of a new copy being stacked on top.
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.putExtra("action", action);
			startActivity(intent);
		}
	}

    @OnClick(R.id.button_retry)
    public void onViewClicked() {
        if (NetworkUtils.isConnected(getContext())) {
            loadPlatformData();
        } else
            Toast.makeText(hostActivity, getResources().getString(R.string.error_no_network), Toast.LENGTH_SHORT).show();
    }
}
