/*
 * Shows a dealer's machine service status: it fetches the SERVICE_STATUS analysis, writes a
 * percentage line for each of four categories and draws the counts as a pie chart. Tapping a
 * category opens AnalysisDetailScreen. Loading starts when the page becomes visible through
 * setUserVisibleHint or when retry is pressed; loadServiceStatus shows a loading dialog, and its
 * success callback stores the response in analysis and passes it to updateDashboard. ButterKnife
 * binds the views in onCreateView and clears them in onDestroyView, and onAttach sets activity
 * while onDetach clears it, so the asynchronous callbacks check both for null before using them.
 */
package com.jaldevik.livelinkapp.dealer_new.fragments;

import app.api.filters.AnalysisApiClient;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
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

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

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
import com.jaldevik.livelinkapp.dealer_new.model.Analysis;
import com.jaldevik.livelinkapp.dealer_new.model.AnalysisDashboard;
import com.jaldevik.livelinkapp.model.ApiError;

import colors.CategoryKeyMapper;

import app.chart.PieChartConfigurer;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;

import app.api.ApiCallback;

import listeners.OnItemClickListener;

import common.NetworkUtils;
import app.common.AppUtils;
import app.common.LoadingDialog;

/**
 * Also listens for item clicks; onItemClick maps a clicked position to a platform distribution
 * category.
 */
public class ServiceStatusDealerFragment extends Fragment implements OnItemClickListener {

    DecimalFormat percentFormat = new DecimalFormat("00.##");
    @BindView(R.id.pie_chart_service_status)
    PieChart pieChartServiceStatus;
    @BindView(R.id.analysis_service_overdue_view)
    View analysisServiceOverdueView;
    @BindView(R.id.analysis_service_approaching_view)
    View analysisServiceApproachingView;
    @BindView(R.id.analysis_service_approaching_text)
    TextView analysisServiceApproachingText;
    @BindView(R.id.analysis_service_no_immediate_view)
    View analysisServiceNoImmediateView;
    @BindView(R.id.analysis_service_overdue_view_text)
    TextView analysisServiceOverdueViewText;
    @BindView(R.id.analysis_service_no_immediate_view_text)
    TextView analysisServiceNoImmediateViewText;
    @BindView(R.id.analysis_service_no_data_text)
    TextView analysisServiceNoDataText;
    @BindView(R.id.dealer_analysis_service_view_all)
    TextView dealerAnalysisServiceViewAll;
    @BindView(R.id.dealer_analysis_service_title)
    TextView dealerAnalysisServiceTitle;
    @BindView(R.id.analysis_service_overdue_parent_view)
    LinearLayout analysisServiceOverdueParentView;
    @BindView(R.id.analysis_service_approaching_parent_view)
    LinearLayout analysisServiceApproachingParentView;
    @BindView(R.id.analysis_service_no_immediate_parent_view)
    LinearLayout analysisServiceNoImmediateParentView;
    @BindView(R.id.analysis_service_no_data_parent_view)
    LinearLayout analysisServiceNoDataParentView;
    @BindView(R.id.dealer_analysis_service_title_layout)
    LinearLayout dealerAnalysisServiceTitleLayout;

    /**
     * Returned by ButterKnife.bind in onCreateView; calling unbind in onDestroyView sets the bound
     * view fields back to null.
     */
    Unbinder unbinder;
    /**
     * Created in onCreateView from the host activity, or earlier in setUserVisibleHint from the
     * application context if the page becomes visible before its view exists.
     */
    private LoadingDialog progressHelper;
    @BindView(R.id.parent_scroll)
    NestedScrollView parentScroll;
    @BindView(R.id.help_call_options_view)
    HelpCallOptionsView helpCallOptionsView;
    @BindView(R.id.button_retry)
    Button buttonRetry;
    @BindView(R.id.tv_middle)
    TextView noDataText;
    /**
     * Last successful SERVICE_STATUS response; openAnalysisDetail does nothing while it is null,
     * and onItemClick reads it without a check.
     */
    private Analysis analysis;
    /**
     * Host activity while attached, null before onAttach and after onDetach.
     */
    private Activity activity;
    /**
     * Optional category-to-color map that openAnalysisDetail uses for the platformDist case when
     * it is non-null.
     */
    private HashMap<String, Integer> colorMap;

    /**
     * The framework recreates fragments through this public no-argument constructor, so it must
     * stay.
     */
    public ServiceStatusDealerFragment() {

    }


    private void initViews() {
    }

    /**
     * Sends the SERVICE_STATUS request and routes the result to one of three callbacks: an HTTP
     * error with a status code, a success carrying the parsed response, or a thrown failure.
     */
    private void loadServiceStatus() {
        // When offline, the retry button and no-data text are shown. The null checks cover a call
        // made before onCreateView has bound the views.
        if (!NetworkUtils.isNetworkAvailable(JCBApp.getAppContext())) {
            if (buttonRetry != null && noDataText != null) {
                buttonRetry.setVisibility(View.VISIBLE);
                noDataText.setVisibility(View.VISIBLE);
            }
        }
        progressHelper.showWithMessage(JCBApp.getAppContext().getResources().getString(R.string.progress_message));
        new AnalysisApiClient().fetchAnalysis("SERVICE_STATUS",
                new ApiCallback() {

                    // A failure carrying a status code is handled by AppUtils.handleApiError with
                    // the activity. The retry controls are left as they are.
                    @Override
                    public void onFailure(int statusCode, ApiError apiError) {
                        progressHelper.dismissSafely();
                        AppUtils.handleApiError(statusCode, apiError, activity);
                    }

                    @Override
                    public void onSuccess(int statusCode, Object response) {
                        progressHelper.dismissSafely();
                        // The retry controls are hidden only if both are currently shown, which
                        // clears the state left by an earlier offline or thrown failure.
                        if (buttonRetry != null && (noDataText != null) &&
                                buttonRetry.getVisibility() == View.VISIBLE && noDataText.getVisibility() == View.VISIBLE) {
                            buttonRetry.setVisibility(View.GONE);
                            noDataText.setVisibility(View.GONE);
                        }
                        if (parentScroll != null) {
                            parentScroll.setVisibility(View.VISIBLE);
                        }
                        // Stored even if the views are gone, so a later detail screen can still
                        // use the data.
                        analysis = (Analysis) response;
                        // The response may arrive after the view is destroyed (bound fields null)
                        // or the fragment detached (activity null), and updateDashboard needs
                        // both.
                        if (pieChartServiceStatus != null && activity != null) {
                            updateDashboard(analysis.getServiceStatus());
                        }
                    }

                    // Thrown failures have no status code, so the only response is to offer retry.
                    @Override
                    public void onFailure(Throwable error) {
                        progressHelper.dismissSafely();
                        if (buttonRetry != null && (noDataText != null)) {
                            buttonRetry.setVisibility(View.VISIBLE);
                            noDataText.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    /**
     * Fills the service status texts and the pie chart from the dashboard data.
     *
     * @param analysisDashboard - service status dashboard
     */
    private void updateDashboard(AnalysisDashboard analysisDashboard) {
        // A null dashboard leaves the texts and chart as they were.
        if (analysisDashboard != null) {
            // Machine count per category, gathered so the pie slices can be added in a fixed order
            // whatever order the keys arrive in.
            HashMap<String, Integer> modifiedMap = new HashMap<String, Integer>();
            for (int i = 0; i < analysisDashboard.getKeys().size(); i++) {
                // Each known category sets its label to its share of the dashboard's total machine
                // count followed by a description, and records its count. Unknown categories are
                // ignored. If a category appears twice, the later entry overwrites both the text
                // and the count.
                switch (analysisDashboard.getKeys().get(i).getCategory()) {
                    case "NO_DATA_AVAILABLE":
                        analysisServiceNoDataText.setText(boldPrefix(String.format("%s%% %s", AppUtils.formatPercentage(analysisDashboard.getKeys().get(i).getMachineCount(),
                                analysisDashboard.getMachineCount()), activity.getResources().getString(R.string.description_no_data))));
                        modifiedMap.put("NO_DATA_AVAILABLE", analysisDashboard.getKeys().get(i).getMachineCount());

                        break;

                    case "SERVICE_NORMAL":
                        analysisServiceNoImmediateViewText.setText(boldPrefix(String.format("%s%% %s", AppUtils.formatPercentage(analysisDashboard.getKeys().get(i).getMachineCount(),
                                analysisDashboard.getMachineCount()), activity.getResources().getString(R.string.description_service_normal))));
                        modifiedMap.put("SERVICE_NORMAL", analysisDashboard.getKeys().get(i).getMachineCount());
                        break;

                    case "SERVICE_DUE":
                        analysisServiceApproachingText.setText(boldPrefix(String.format("%s%% %s", AppUtils.formatPercentage(analysisDashboard.getKeys().get(i).getMachineCount(),
                                analysisDashboard.getMachineCount()), activity.getResources().getString(R.string.description_service_due))));
                        modifiedMap.put("SERVICE_DUE", analysisDashboard.getKeys().get(i).getMachineCount());
                        break;

                    case "SERVICE_OVERDUE":
                        analysisServiceOverdueViewText.setText(boldPrefix(String.format("%s%% %s", AppUtils.formatPercentage(analysisDashboard.getKeys().get(i).getMachineCount(),
                                analysisDashboard.getMachineCount()), activity.getResources().getString(R.string.description_service_overdue))));
                        modifiedMap.put("SERVICE_OVERDUE", analysisDashboard.getKeys().get(i).getMachineCount());
                        break;
                }
            }

            // The chart is drawn only if at least one of the four categories was present.
            if (!modifiedMap.isEmpty()) {
                ArrayList<Integer> integerArrayList = new ArrayList<>();
                // Slices are added as overdue, due, normal, no data. A missing category adds null,
                // so keys SERVICE_OVERDUE=10 and SERVICE_DUE=30 alone give [10, 30, null, null].
                integerArrayList.add(modifiedMap.get("SERVICE_OVERDUE"));
                integerArrayList.add(modifiedMap.get("SERVICE_DUE"));
                integerArrayList.add(modifiedMap.get("SERVICE_NORMAL"));
                integerArrayList.add(modifiedMap.get("NO_DATA_AVAILABLE"));
                // Colors follow the same index order as the slice list, so the two arrays must be
                // changed together.
                int[] colors = new int[]{
                        ContextCompat.getColor(activity, CategoryKeyMapper.getColorRes("SERVICE_OVERDUE")),
                        ContextCompat.getColor(activity, CategoryKeyMapper.getColorRes("SERVICE_DUE")),
                        ContextCompat.getColor(activity, CategoryKeyMapper.getColorRes("SERVICE_NORMAL")),
                        ContextCompat.getColor(activity, CategoryKeyMapper.getColorRes("NO_DATA_AVAILABLE"))
                };
                PieChartConfigurer pieChartConfigurer = new PieChartConfigurer(activity, pieChartServiceStatus);
                pieChartConfigurer.configureSinglePie(integerArrayList, colors);
                // The center shows the dashboard's total machine count, for example "200".
                pieChartServiceStatus.setCenterText(String.valueOf(analysisDashboard.getMachineCount()));
            }

        }
    }

    /**
     * Wraps text in a span builder so the leading percentage can be shown in bold.
     */
    private SpannableStringBuilder boldPrefix(String text) {
        SpannableStringBuilder sb = new SpannableStringBuilder(text);
        final StyleSpan bss = new StyleSpan(android.graphics.Typeface.BOLD); // Span to make text bold
        // The span covers characters 0 to 4. SpannableStringBuilder throws
        // IndexOutOfBoundsException if the text is shorter than 5 characters.
        sb.setSpan(bss, 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // make first 5 characters Bold
        return sb;
    }

    /**
     * Only a click on the view with id pie_chart is handled; position indexes the platform
     * distribution keys of the loaded analysis, so analysis must already be set.
     */
    @Override
    public void onItemClick(View view, int position) {
        if (view.getId() == R.id.pie_chart) {
            openAnalysisDetail("platformDist", (analysis.getPlatformDist().getKeys().get(position).getCategory()));
        }
    }

    /**
     * Only an Activity context is kept, because openAnalysisDetail, openMachineMap and the color
     * lookups need one.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity)
            activity = (Activity) context;

    }

    /**
     * The home menu is inflated only into an empty menu so that items already added by the host
     * are not duplicated. action_customers must exist in the result, because findItem's result is
     * used without a check, and it is hidden on this page.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        if (menu.size() == 0) {
            inflater.inflate(R.menu.home, menu);
        }
        menu.findItem(R.id.action_customers).setVisible(false);
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Binds views, creates the loading dialog and registers for the options menu. It does not load
     * data; setUserVisibleHint does that.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the layout is not attached here and its root layout
        // params are not resolved against the container.
        View view = inflater.inflate(R.layout.fragment_service_status, null);
        unbinder = ButterKnife.bind(this, view);
        // These lookups set the same two fields that ButterKnife has already bound.
        buttonRetry = view.findViewById(R.id.button_retry);
        noDataText = view.findViewById(R.id.tv_middle);
        initViews();
        // Replaces any dialog built from the application context in setUserVisibleHint with one
        // tied to the host activity.
        progressHelper = new LoadingDialog(getActivity());
        // View.setOnScrollChangeListener exists only from API 23, so older devices get no scroll
        // reaction. Any scroll re-shows the help container.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            parentScroll.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    if (helpCallOptionsView != null) {
                        helpCallOptionsView.showHelpContainer();
                    }
                }
            });
        }
        // Without this call, onCreateOptionsMenu and onOptionsItemSelected are not invoked for
        // this fragment.
        setHasOptionsMenu(true);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound view fields are null, which is why the network callbacks null-check
        // them.
        unbinder.unbind();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so late callbacks and menu handlers do not use an activity this fragment has
        // left.
        activity = null;
    }


    /**
     * Opens the map only when online and shows a toast otherwise. The result of the superclass
     * call is always returned, so the item is never reported as consumed here.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_map) {
            if (NetworkUtils.isNetworkAvailable(activity)) {
                openMachineMap("search");
            } else {
                Toast.makeText(activity, R.string.message_offline_map, Toast.LENGTH_SHORT).show();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Each label opens the service status detail screen preselected to its category, identified by
     * its localized description. The view-all link selects "ALL", and retry reloads without a
     * network check.
     */
    @OnClick({R.id.analysis_service_approaching_text, R.id.analysis_service_overdue_view, R.id.analysis_service_no_data_text, R.id.analysis_service_no_immediate_view_text, R.id.button_retry, R.id.dealer_analysis_service_view_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.analysis_service_overdue_view:
                openAnalysisDetail("serviceStatus", getString(R.string.description_service_overdue));
                break;
            case R.id.analysis_service_no_immediate_view_text:
                openAnalysisDetail("serviceStatus", getString(R.string.description_service_normal));
                break;
            case R.id.analysis_service_no_data_text:
                openAnalysisDetail("serviceStatus", getString(R.string.description_no_data));
                break;
            case R.id.analysis_service_approaching_text:
                openAnalysisDetail("serviceStatus", getString(R.string.description_service_due));
                break;
            case R.id.button_retry:
                loadServiceStatus();
                break;
            case R.id.dealer_analysis_service_view_all:
                openAnalysisDetail("serviceStatus", "ALL");
                break;
        }
    }

    /**
     * Builds the detail screen intent for a category group given by type. toolbarData holds the
     * group title first and then the category labels; colorMap maps category keys to resolved
     * colors. value is the item to preselect.
     */
    public void openAnalysisDetail(String type, String value) {
        // Nothing opens until a load has succeeded, because the platformDist case reads the
        // analysis itself.
        if (analysis != null) {
            //pass information to intent
            Intent analysisDetailIntent = new Intent(activity, AnalysisDetailScreen.class);
            final ArrayList<String> toolbarData = new ArrayList<>();
            HashMap<String, Integer> colorMap = new HashMap<String, Integer>();

            // A type with no matching case sends an empty label list and an empty color map.
            switch (type) {
                case "serviceStatus":
                    toolbarData.add(getString(R.string.description_service));
                    toolbarData.add(getString(R.string.description_service_overdue));
                    colorMap.put("SERVICE_OVERDUE", ContextCompat.getColor(activity, CategoryKeyMapper.getColorRes("SERVICE_OVERDUE")));
                    toolbarData.add(getString(R.string.description_service_due));
                    colorMap.put("SERVICE_DUE", ContextCompat.getColor(activity, CategoryKeyMapper.getColorRes("SERVICE_DUE")));
                    toolbarData.add(getString(R.string.description_service_normal));
                    colorMap.put("SERVICE_NORMAL", ContextCompat.getColor(activity, CategoryKeyMapper.getColorRes("SERVICE_NORMAL")));
                    toolbarData.add(getString(R.string.description_no_data));
                    colorMap.put("NO_DATA_AVAILABLE", ContextCompat.getColor(activity, CategoryKeyMapper.getColorRes("NO_DATA_AVAILABLE")));
                    break;

                case "renewalStatus":
                    toolbarData.add(getString(R.string.description_renewal));
                    toolbarData.add(getString(R.string.description_renewal_overdue));
                    colorMap.put("RENEWAL_OVERDUE", ContextCompat.getColor(activity, CategoryKeyMapper.getColorRes("RENEWAL_OVERDUE")));
                    toolbarData.add(getString(R.string.description_renewal_approaching));
                    colorMap.put("RENEWAL_APPROACHING", ContextCompat.getColor(activity, CategoryKeyMapper.getColorRes("RENEWAL_APPROACHING")));
                    toolbarData.add(getString(R.string.description_renewal_immediate));
                    colorMap.put("RENEWAL_IMMEDIATE", ContextCompat.getColor(activity, CategoryKeyMapper.getColorRes("RENEWAL_IMMEDIATE")));
                    toolbarData.add(getString(R.string.description_renewal_no_data));
                    colorMap.put("RENEWAL_NO_DATA", ContextCompat.getColor(activity, CategoryKeyMapper.getColorRes("RENEWAL_NO_DATA")));
                    break;

                case "utilization":
                    toolbarData.add(getString(R.string.description_utilization));
                    toolbarData.add(getString(R.string.description_utilization_lesser));
                    colorMap.put("LESSER_USED", ContextCompat.getColor(activity, CategoryKeyMapper.getColorRes("LESSER_USED")));
                    toolbarData.add(getString(R.string.description_utilization_moderate));
                    colorMap.put("MODERATED_USED", ContextCompat.getColor(activity, CategoryKeyMapper.getColorRes("MODERATED_USED")));
                    toolbarData.add(getString(R.string.description_utilization_heavily));
                    colorMap.put("HEAVILY_USED", ContextCompat.getColor(activity, CategoryKeyMapper.getColorRes("HEAVILY_USED")));
                    toolbarData.add(getString(R.string.description_no_data));
                    colorMap.put("NO_DATA_AVAILABLE", ContextCompat.getColor(activity, CategoryKeyMapper.getColorRes("NO_DATA_AVAILABLE")));
                    break;

                // Labels here are the raw category names from the response, in key order, rather
                // than localized strings.
                case "platformDist":
                    toolbarData.add(getString(R.string.description_platform_distribution));
                    for (int i = 0; i < analysis.getPlatformDist().getKeys().size(); i++) {
                        toolbarData.add(analysis.getPlatformDist().getKeys().get(i).getCategory());
                    }

                    // With the field unset, the empty local map is sent.
                    if (this.colorMap != null) {
                        colorMap = this.colorMap;
                    }
                    break;

                case "connectivity":
                    toolbarData.add(getString(R.string.description_connectivity));
                    toolbarData.add(getString(R.string.description_connectivity_communicating));
                    colorMap.put("COMMUNICATING", ContextCompat.getColor(activity, CategoryKeyMapper.getColorRes("COMMUNICATING")));
                    toolbarData.add(getString(R.string.description_connectivity_non_communicating));
                    colorMap.put("NON_COMMUNICATING", ContextCompat.getColor(activity, CategoryKeyMapper.getColorRes("NON_COMMUNICATING")));
                    break;

                case "machineLocator":
                    toolbarData.add(getString(R.string.description_machine_locator));
                    toolbarData.add(getString(R.string.description_machine_locator_normal));
                    colorMap.put("NORMAL", ContextCompat.getColor(activity, CategoryKeyMapper.getColorRes("NORMAL")));
                    toolbarData.add(getString(R.string.description_machine_locator_transit));
                    colorMap.put("TRANSIT", ContextCompat.getColor(activity, CategoryKeyMapper.getColorRes("TRANSIT")));
                    break;

                case "warranty":
                    toolbarData.add(getString(R.string.description_warranty));
                    toolbarData.add(getString(R.string.description_warranty_under));
                    colorMap.put("UNDER_WARRANTY", ContextCompat.getColor(activity, CategoryKeyMapper.getColorRes("UNDER_WARRANTY")));
                    toolbarData.add(getString(R.string.description_warranty_expired));
                    colorMap.put("WARRANTY_EXPIRED", ContextCompat.getColor(activity, CategoryKeyMapper.getColorRes("WARRANTY_EXPIRED")));
                    break;

                case "alerts":
                    toolbarData.add(getString(R.string.description_alerts));
                    toolbarData.add(getString(R.string.description_alerts_red));
                    colorMap.put("RED", ContextCompat.getColor(activity, CategoryKeyMapper.getColorRes("RED")));
                    toolbarData.add(getString(R.string.description_alerts_yellow));
                    colorMap.put("YELLOW", ContextCompat.getColor(activity, CategoryKeyMapper.getColorRes("YELLOW")));
                    break;

            }

            // Both ArrayList and HashMap are Serializable, so they pass as serializable extras.
            // The receiving screen reads them by these keys, and "distributor" carries the group
            // type.
            analysisDetailIntent.putExtra("toolbarData", toolbarData);
            analysisDetailIntent.putExtra("colorMap", colorMap);
            analysisDetailIntent.putExtra("distributor", type);
            analysisDetailIntent.putExtra("selected", value);
            startActivity(analysisDetailIntent);
        }
    }

    /**
     * Opens the dealer customer map with the given action.
     */

    public void openMachineMap(String action) {
        // Needs an attached fragment, since both the intent context and startActivity use
        // activity.
        Intent dashBoardActivity = new Intent(activity, DealerCustomerMapLocationActivity.class);
        // If the map screen is already in the task, the activities above it are finished and it
        // receives the new action instead of a second copy opening.
        dashBoardActivity.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        dashBoardActivity.putExtra("action", action);
        activity.startActivity(dashBoardActivity);
    }


    /**
     * Loading is tied to the page becoming visible, as in a pager, so each time it is shown the
     * data is fetched again when a network is available.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (NetworkUtils.isNetworkAvailable(JCBApp.getAppContext())) {
                // This can run before onCreateView, so a dialog from the application context is
                // created to keep loadServiceStatus from using a null helper.
                if (progressHelper == null)
                    progressHelper = new LoadingDialog(JCBApp.getAppContext());
                loadServiceStatus();
            } else {
                if (buttonRetry != null)
                    buttonRetry.setVisibility(View.VISIBLE);
                if (noDataText != null)
                    noDataText.setVisibility(View.VISIBLE);
                if (activity != null)
                    Toast.makeText(activity, R.string.message_offline_mode, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * The retry button is also bound here. This handler checks the network first and only shows a
     * toast when offline.
     */
    @OnClick(R.id.button_retry)
    public void onViewClicked() {
        // isNetworkAvailable receives activity here, which is null when detached, unlike the
        // application context used in setUserVisibleHint.
        if (NetworkUtils.isNetworkAvailable(activity)) {
            loadServiceStatus();
        } else {
            Toast.makeText(getActivity(), getResources().getString(R.string.message_no_internet_message), Toast.LENGTH_SHORT).show();
        }
    }
}
