/*
 * Shows a dealer's machine renewal breakdown. Each time the fragment becomes visible to the user
 * it requests the "SERVICE_DUE" analysis, and on success it turns the renewal-status dashboard
 * into percentage texts and a four-bar chart. No network and failed requests show a retry button
 * and a no-data message, and the retry button runs the same load again. Filter taps and list-item
 * clicks all go through openAnalysisDetail, which builds a category list and a color map for the
 * chosen distributor and starts AnalysisDetailScreen. The last successful Analysis is kept in a
 * field, so detail screens open only after a load has succeeded; view fields exist only between
 * onCreateView and onDestroyView, so callbacks check them for null.
 */
package com.jaldevik.livelinkapp.dealer_new.fragments;

import app.api.filters.AnalysisApiClient;
import app.api.ApiCallback;
import app.chart.BarChartConfigurer;
import app.common.AppUtils;
import app.common.LoadingDialog;
import common.NetworkUtils;
import colors.CategoryKeyMapper;
import listeners.OnItemClickListener;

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

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.github.mikephil.charting.charts.BarChart;
import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.application.JCBApp;
import com.jaldevik.livelinkapp.customviews.HelpCallOptionsView;
import com.jaldevik.livelinkapp.dealer.Screen.DealerCustomerMapLocationActivity;
import com.jaldevik.livelinkapp.dealer_new.activities.AnalysisDetailScreen;
import com.jaldevik.livelinkapp.dealer_new.model.Analysis;
import com.jaldevik.livelinkapp.dealer_new.model.AnalysisDashboard;
import com.jaldevik.livelinkapp.dealer_new.model.AnalysisKey;
import com.jaldevik.livelinkapp.model.ApiError;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Implements OnItemClickListener so an item list can report clicks here. Those clicks are resolved
 * against the stored analysis by position.
 */
public class ServiceDueDealerFragment extends Fragment implements OnItemClickListener {
    /**
     * The scroll listener attached to this view makes the help container show again whenever the
     * page scrolls.
     */
    @BindView(R.id.parent)
    NestedScrollView parentScroll;
    @BindView(R.id.machine_help_options_view)
    HelpCallOptionsView helpCallOptionsView;

    @BindView(R.id.noData)
    TextView noDataText;
    @BindView(R.id.button_retry)
    Button buttonRetry;

    @BindView(R.id.renewalChart)
    BarChart renewalChart;

    @BindView(R.id.analysisRenewalOverdueText)
    TextView analysisRenewalOverdueText;
    @BindView(R.id.analysisRenewalApproachingText)
    TextView analysisRenewalApproachingText;
    @BindView(R.id.analysisRenewalNoImmediateText)
    TextView analysisRenewalNoImmediateText;
    @BindView(R.id.analysisRenewalNoDataText)
    TextView analysisRenewalNoDataText;
    @BindView(R.id.liveLinkRenewalStatusLayout)
    LinearLayout liveLinkRenewalStatusLayout;

    /**
     * Holds the binding made in onCreateView. onDestroyView releases it, which sets every bound
     * view field back to null.
     */
    Unbinder unbinder;
    /**
     * Last successful response, null until the first onSuccess stores it. openAnalysisDetail does
     * nothing while it is null, and onItemClick indexes its platform distribution.
     */
    private Analysis analysis;
    /**
     * Normally created in onCreateView with the activity. setUserVisibleHint creates it with the
     * application instance if visibility arrives before the view exists.
     */
    private LoadingDialog progressDialog;
    DecimalFormat decimalFormat = new DecimalFormat("00.##");

    /**
     * Read only by the platformDist branch of openAnalysisDetail, which sends an empty map instead
     * when this is null.
     */
    private HashMap<String,Integer> colorMap;


    /**
     * Fragments need a public no-argument constructor so the system can re-create them after a
     * configuration change or process death.
     */
    public ServiceDueDealerFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.dealer_analysis_new, null);

        // Binding fills the annotated view fields and attaches the click handlers before anything
        // below reads them.
        unbinder = ButterKnife.bind(this, view);
        // Looks these two views up directly in the inflated layout, replacing whatever the binding
        // stored in the fields.
        buttonRetry = view.findViewById(R.id.button_retry);
        noDataText = view.findViewById(R.id.noData);
        initViews();

        progressDialog = new LoadingDialog(getActivity());

        // View.setOnScrollChangeListener exists only from API 23, so on older devices scrolling
        // does not bring the help container back.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            parentScroll.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // Checked because the binding nulls this field once the view is destroyed.
                    if (helpCallOptionsView != null) {
                        helpCallOptionsView.showHelpContainer();
                    }
                }
            });
        }

        // Without this flag the system never calls onCreateOptionsMenu or onOptionsItemSelected
        // for this fragment.
        setHasOptionsMenu(true);
        return view;
    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();
        unbinder.unbind();

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Inflates the toolbar menu only into an empty menu, so the items are not duplicated when
        // the host has already filled it. The download-report item is then hidden on this page.
        if (menu.size() == 0) {
            inflater.inflate(R.menu.toolbar_menu, menu);
        }
        MenuItem item = menu.findItem(R.id.action_download_report);
        item.setVisible(false);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Search opens the customer map in "search" mode only when online. Every item still falls
        // through to super, whose result is returned.
        if (item.getItemId() == R.id.action_search) {
            if (NetworkUtils.isNetworkAvailable(getActivity())) {
                openCustomerMap("search");
            } else {
                Toast.makeText(getActivity(), R.string.offline_message, Toast.LENGTH_SHORT).show();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Shows the loading dialog and requests the "SERVICE_DUE" analysis. The offline check here
     * only reveals the retry button and message; the dialog and the request go ahead regardless,
     * and the outcome is settled in the callback.
     */
    private void loadServiceDueData() {
        if (!NetworkUtils.isNetworkAvailable(JCBApp.getInstance())) {
            if (buttonRetry != null && noDataText != null) {
                buttonRetry.setVisibility(View.VISIBLE);
                noDataText.setVisibility(View.VISIBLE);
            }
        }
        // The message is read from the application's resources rather than through the fragment.
        progressDialog.showLoading(JCBApp.getInstance().getResources().getString(R.string.please_wait));
        AnalysisApiClient apiClient = new AnalysisApiClient();
        apiClient.fetchAnalysis("SERVICE_DUE", new ApiCallback() {
            @Override
            public void onSuccess(int statusCode, Object response) {
                progressDialog.hideLoading();
                if (buttonRetry != null && noDataText != null) {
                    // The retry pair is hidden only when both are visible, so a half-shown state
                    // is left as it is.
                    if (buttonRetry.getVisibility() == View.VISIBLE && noDataText.getVisibility() == View.VISIBLE) {
                        buttonRetry.setVisibility(View.GONE);
                        noDataText.setVisibility(View.GONE);
                    }
                }
                if (parentScroll != null) {
                    parentScroll.setVisibility(View.VISIBLE);
                }
                // A null layout means the view has been destroyed. Returning here leaves the
                // response unstored and nothing rendered.
                if (liveLinkRenewalStatusLayout == null) {
                    return;
                }
                liveLinkRenewalStatusLayout.setVisibility(View.VISIBLE);
                // The callback delivers an untyped Object; any type other than Analysis throws
                // ClassCastException here.
                analysis = (Analysis) response;

                renderDashboard(analysis.getRenewalStatus());

            }

            @Override
            public void onFailure(Throwable error) {
                progressDialog.hideLoading();
                if (buttonRetry != null && noDataText != null) {
                    buttonRetry.setVisibility(View.VISIBLE);
                    noDataText.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(int statusCode, ApiError apiError) {
                progressDialog.hideLoading();
                AppUtils.handleApiError(statusCode, apiError, getActivity());
            }

        });
    }

    /**
     * Has no body; onCreateView calls it once, right after binding.
     */
    private void initViews() {
    }

    /**
     * Walks the dashboard keys. For each of the four known categories it writes "<percent>%
     * <label>" into the matching text view, with the percentage from AppUtils.getPercentage(key
     * count, total count), and records the count. Other categories are ignored, and a null
     * dashboard changes nothing. Example: keys OVERDUE=50 and APPROACHING=30 give counts [50, 30,
     * null, null], because HashMap.get returns null for the two categories that were absent.
     */
    private void renderDashboard(AnalysisDashboard analysisDashboard) {
        if (analysisDashboard != null) {
            HashMap<String, Integer> categoryCount = new HashMap<>();
            for (int i = 0; i < analysisDashboard.getKeys().size(); i++) {
                // A switch on a String throws NullPointerException if a key's category is null.
                switch (analysisDashboard.getKeys().get(i).getCategory()) {

                    case "RENEWAL_APPROACHING":
                        String renewalApproachingText = AppUtils
                                .getPercentage(analysisDashboard.getKeys()
                                                .get(i).getMachineCount(),
                                        analysisDashboard.getMachineCount())
                                + "% " + getString(R.string.machine_approaching);
                        analysisRenewalApproachingText.setText(makeBoldPrefix(renewalApproachingText));
                        categoryCount.put("RENEWAL_APPROACHING", analysisDashboard.getKeys()
                                .get(i).getMachineCount());
                        break;

                    case "RENEWAL_IMMEDIATE":
                        String renewalNoImmediateText = AppUtils
                                .getPercentage(analysisDashboard.getKeys()
                                                .get(i).getMachineCount(),
                                        analysisDashboard.getMachineCount())
                                + "% " + getString(R.string.machine_no_renewal);
                        analysisRenewalNoImmediateText.setText(makeBoldPrefix(renewalNoImmediateText));
                        categoryCount.put("RENEWAL_IMMEDIATE", analysisDashboard.getKeys()
                                .get(i).getMachineCount());
                        break;

                    case "RENEWAL_OVERDUE":
                        // Builds the same "<percent>% <label>" shape with String.format, where %%
                        // is a literal percent sign. Here the counts are passed as their int
                        // values.
                        String renewalOverdueText = String.format("%s%% %s", AppUtils
                                        .getPercentage(analysisDashboard.getKeys().get(i).getMachineCount().intValue()
                                                , analysisDashboard.getMachineCount().intValue()),
                                getString(R.string.machine_overdue));
                        analysisRenewalOverdueText.setText(makeBoldPrefix(renewalOverdueText));
                        categoryCount.put("RENEWAL_OVERDUE", analysisDashboard.getKeys()
                                .get(i).getMachineCount());
                        break;

                    case "RENEWAL_NO_DATA":
                        String renewalNoDataText = AppUtils.getPercentage(analysisDashboard.getKeys()
                                        .get(i).getMachineCount(),
                                analysisDashboard.getMachineCount())
                                + "% " + getString(R.string.no_data);
                        analysisRenewalNoDataText.setText(makeBoldPrefix(renewalNoDataText));
                        categoryCount.put("RENEWAL_NO_DATA", analysisDashboard.getKeys()
                                .get(i).getMachineCount());
                        break;
                }
            }
            // The chart is drawn only when at least one known category was found. Bar order is
            // fixed as overdue, approaching, immediate, no data, and the color array follows that
            // same order so each bar gets its own category's color.
            if (!categoryCount.isEmpty()) {
                ArrayList<Integer> counts = new ArrayList<>();
                counts.add(categoryCount.get("RENEWAL_OVERDUE"));
                counts.add(categoryCount.get("RENEWAL_APPROACHING"));
                counts.add(categoryCount.get("RENEWAL_IMMEDIATE"));
                counts.add(categoryCount.get("RENEWAL_NO_DATA"));
                BarChartConfigurer barChartConfigurer = new BarChartConfigurer(getActivity(), renewalChart);
                barChartConfigurer.configureBarChart(counts, new int[]{

                        CategoryKeyMapper.getColorRes("RENEWAL_OVERDUE"),
                        CategoryKeyMapper.getColorRes("RENEWAL_APPROACHING"),
                        CategoryKeyMapper.getColorRes("RENEWAL_IMMEDIATE"),
                        CategoryKeyMapper.getColorRes("RENEWAL_NO_DATA")

                });
            }

        }
    }


    // Bolds the leading percentage part of the text
    private SpannableStringBuilder makeBoldPrefix(String data) {

        // The bold span always covers characters 0 to 5. For "45.5% overdue" that is exactly
        // "45.5%". EXCLUSIVE_EXCLUSIVE keeps text later inserted at either edge of the span
        // unbolded.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(data);
        StyleSpan boldSpan = new StyleSpan(android.graphics.Typeface.BOLD);
        spannableStringBuilder.setSpan(boldSpan, 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableStringBuilder;
    }

    /**
     * Sends each renewal filter to the detail screen, passing the same localized label that
     * openAnalysisDetail adds to its renewalStatus category list. The all-filter passes the
     * literal "ALL" instead.
     */
    @OnClick({R.id.timefenceIcon_244, R.id.id_7f090115,
            R.id.id_7f09010b,
            R.id.id_7f090113, R.id.id_7f09010f
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.filter_all:
                openAnalysisDetail("renewalStatus", "ALL");
                break;
            case R.id.filter_renewal_overdue_button:
                openAnalysisDetail("renewalStatus", getString(R.string.machine_overdue));
                break;
            case R.id.filter_renewal_approaching_button:
                openAnalysisDetail("renewalStatus", getString(R.string.machine_approaching));
                break;
            case R.id.filter_renewal_no_immediate_button:
                openAnalysisDetail("renewalStatus", getString(R.string.machine_no_renewal));
                break;
            case R.id.filter_renewal_no_data_button:
                openAnalysisDetail("renewalStatus", getString(R.string.no_data));
                break;

            // This path reloads without checking the network first, unlike the no-argument handler
            // below.
            case R.id.buttonRetry:
                loadServiceDueData();
                break;

        }
    }

    /**
     * The retry button reloads only when a network is available; otherwise it shows a toast.
     */
    @OnClick(R.id.button_retry)
    public void onViewClicked() {
        if (NetworkUtils.isNetworkAvailable(getContext())) {
            loadServiceDueData();

        } else {
            Toast.makeText(getActivity(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        switch (view.getId()) {


            case R.id.layout_analysis_item:
                openAnalysisDetail("platformDist", analysis.getPlatformDist().getKeys().get(position).getCategory());
                break;


        }
    }

    /**
     * Builds the toolbar labels for the distributor: an "all" label first, then one label per
     * category. It also maps each category key to a resolved color int, then starts
     * AnalysisDetailScreen. Example: "renewalStatus" yields 5 labels and 4 color entries. An
     * unmatched distributor still launches the screen with an empty list and map, and a null
     * analysis launches nothing.
     */
    public void openAnalysisDetail(String distributor, String selected) {
        if (analysis != null) {
            HashMap<String, Integer> categoryKeyMap = new HashMap<>();
            ArrayList<String> categories = new ArrayList<>();
            switch (distributor) {
                case "utilization":
                    categories.add(getString(R.string.status_all_machines));
                    categories.add(getString(R.string.light_medium));
                    // ContextCompat.getColor turns the resource id from CategoryKeyMapper into an
                    // ARGB int. It needs the fragment to be attached so getActivity is non-null.
                    categoryKeyMap.put("LESSER_USED", ContextCompat.getColor(getActivity(), CategoryKeyMapper.getColorRes("LESSER_USED")));

                    categories.add(getString(R.string.moderate));
                    categoryKeyMap.put("MODERATED_USED", ContextCompat.getColor(getActivity(), CategoryKeyMapper.getColorRes("MODERATED_USED")));

                    categories.add(getString(R.string.heavy));
                    categoryKeyMap.put("HEAVILY_USED", ContextCompat.getColor(getActivity(), CategoryKeyMapper.getColorRes("HEAVILY_USED")));

                    categories.add(getString(R.string.status_no_data_available));
                    categoryKeyMap.put("NO_DATA_AVAILABLE", ContextCompat.getColor(getActivity(), CategoryKeyMapper.getColorRes("NO_DATA_AVAILABLE")));

                    break;
                case "alerts":
                    categories.add(getString(R.string.status_all_alerts));
                    categories.add(getString(R.string.RED));
                    categoryKeyMap.put("RED", ContextCompat.getColor(getActivity(), CategoryKeyMapper.getColorRes("RED")));

                    categories.add(getString(R.string.YELLOW));
                    categoryKeyMap.put("YELLOW", ContextCompat.getColor(getActivity(), CategoryKeyMapper.getColorRes("YELLOW")));

                    break;

                case "platformDist":

                    categories.add(getString(R.string.status_all_platforms));
                    // Platform labels come from the response itself, in the order the server sent
                    // them.
                    for (int i = 0; i < analysis.getPlatformDist().getKeys().size(); i++) {

                        categories.add(analysis.getPlatformDist().getKeys().get(i).getCategory());

                    }
                    categoryKeyMap = colorMap != null ? colorMap : new HashMap<>();
                    break;

                case "connectivity":
                    categories.add(getString(R.string.status_all_connectivity));
                    categories.add(getString(R.string.COMMUNICATING));
                    categoryKeyMap.put("COMMUNICATING", ContextCompat.getColor(getActivity(), CategoryKeyMapper.getColorRes("COMMUNICATING")));

                    categories.add(getString(R.string.NON_COMMUNICATING));
                    categoryKeyMap.put("NON_COMMUNICATING", ContextCompat.getColor(getActivity(), CategoryKeyMapper.getColorRes("NON_COMMUNICATING")));
                    break;

                case "machineLocator":
                    categories.add(getString(R.string.status_all_locations));
                    categories.add(getString(R.string.status_normal));
                    categoryKeyMap.put("NORMAL", ContextCompat.getColor(getActivity(), CategoryKeyMapper.getColorRes("NORMAL")));

                    categories.add(getString(R.string.Transit));
                    categoryKeyMap.put("TRANSIT", ContextCompat.getColor(getActivity(), CategoryKeyMapper.getColorRes("TRANSIT")));
                    break;

                case "serviceStatus":
                    categories.add(getString(R.string.status_all_services));
                    categories.add(getString(R.string.Over_Due));
                    categoryKeyMap.put("SERVICE_OVERDUE", ContextCompat.getColor(getActivity(), CategoryKeyMapper.getColorRes("SERVICE_OVERDUE")));

                    categories.add(getString(R.string.Due));
                    categoryKeyMap.put("SERVICE_DUE", ContextCompat.getColor(getActivity(), CategoryKeyMapper.getColorRes("SERVICE_DUE")));

                    categories.add(getString(R.string.status_service_normal));
                    categoryKeyMap.put("SERVICE_NORMAL", ContextCompat.getColor(getActivity(), CategoryKeyMapper.getColorRes("SERVICE_NORMAL")));

                    categories.add(getString(R.string.status_no_data_available));
                    categoryKeyMap.put("NO_DATA_AVAILABLE", ContextCompat.getColor(getActivity(), CategoryKeyMapper.getColorRes("NO_DATA_AVAILABLE")));

                    break;
                case "renewalStatus":
                    categories.add(getString(R.string.status_all_renewals));
                    categories.add(getString(R.string.machine_overdue));
                    categoryKeyMap.put("RENEWAL_OVERDUE", ContextCompat.getColor(getActivity(), CategoryKeyMapper.getColorRes("RENEWAL_OVERDUE")));

                    categories.add(getString(R.string.machine_approaching));
                    categoryKeyMap.put("RENEWAL_APPROACHING", ContextCompat.getColor(getActivity(), CategoryKeyMapper.getColorRes("RENEWAL_APPROACHING")));

                    categories.add(getString(R.string.machine_no_renewal));
                    categoryKeyMap.put("RENEWAL_IMMEDIATE", ContextCompat.getColor(getActivity(), CategoryKeyMapper.getColorRes("RENEWAL_IMMEDIATE")));

                    categories.add(getString(R.string.no_data));
                    categoryKeyMap.put("RENEWAL_NO_DATA", ContextCompat.getColor(getActivity(), CategoryKeyMapper.getColorRes("RENEWAL_NO_DATA")));
                    break;

                case "warranty":
                    categories.add(getString(R.string.status_all_warranty));
                    categories.add(getString(R.string.Under_Waranty));
                    categoryKeyMap.put("UNDER_WARRANTY", ContextCompat.getColor(getActivity(), CategoryKeyMapper.getColorRes("UNDER_WARRANTY")));
                    categories.add(getString(R.string.W_Expired));
                    categoryKeyMap.put("WARRANTY_EXPIRED", ContextCompat.getColor(getActivity(), CategoryKeyMapper.getColorRes("WARRANTY_EXPIRED")));
                    break;
            }
            // The ArrayList and HashMap both travel as Serializable extras, next to the
            // distributor name and the selected label.
            Intent intent = new Intent(getActivity(), AnalysisDetailScreen.class);
            intent.putExtra("toolbarData", categories);
            intent.putExtra("colorMap", categoryKeyMap);
            intent.putExtra("distributor", distributor);
            intent.putExtra("selected", selected);
            startActivity(intent);
        }
    }

    /**
     * With CLEAR_TOP, an existing map activity in the task is brought forward and the activities
     * above it are finished. The "action" extra tells the map which mode to open in.
     */
    public void openCustomerMap(String action) {
        Intent changeOwnerIntent = new Intent(getContext(), DealerCustomerMapLocationActivity.class);
        changeOwnerIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        changeOwnerIntent.putExtra("action", action);
        getActivity().startActivity(changeOwnerIntent);
    }

    /**
     * The load is triggered here rather than in onCreateView, and it runs again every time the
     * fragment becomes visible.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {

            if (NetworkUtils.isNetworkAvailable(JCBApp.getInstance())) {
                // A visibility hint can arrive before onCreateView. The dialog is then created
                // from the application instance, and the null view fields skip the retry-view
                // updates.
                if (progressDialog == null) {
                    progressDialog = new LoadingDialog(JCBApp.getInstance());
                }
                loadServiceDueData();
            } else {
                if (buttonRetry != null && noDataText != null) {
                    buttonRetry.setVisibility(View.VISIBLE);
                    noDataText.setVisibility(View.VISIBLE);
                }
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), R.string.no_internet_msg, Toast.LENGTH_SHORT).show();
                }
            }

        }
    }
}
