/*
 * Shows a dealer's machine utilization breakdown. It fetches the "UTILIZATION" analysis, fills
 * four percentage labels and a four-bar chart, and opens detail screens when the user taps.
 * Loading starts from setUserVisibleHint when the page becomes visible, or from the retry button.
 * The request callback stores the response in analysis and passes its utilization dashboard to
 * bindDashboard. Views are bound by ButterKnife in onCreateView and nulled in onDestroyView, so
 * every callback checks a view for null before touching it.
 */
package com.jaldevik.livelinkapp.dealer_new.fragments;

import app.api.filters.AnalysisApiClient;
import app.api.ApiCallback;
import colors.CategoryKeyMapper;
import app.chart.BarChartConfigurer;
import listeners.OnItemClickListener;
import app.common.AppUtils;
import app.common.LoadingDialog;
import common.NetworkUtils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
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

import com.github.mikephil.charting.charts.BarChart;
import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.application.JCBApp;
import com.jaldevik.livelinkapp.customviews.HelpCallOptionsView;
import com.jaldevik.livelinkapp.dealer.Screen.DealerCustomerMapLocationActivity;
import com.jaldevik.livelinkapp.dealer_new.activities.AnalysisDetailScreen;
import com.jaldevik.livelinkapp.dealer_new.activities.DealerTotalMachinesScreen;
import com.jaldevik.livelinkapp.dealer_new.model.Analysis;
import com.jaldevik.livelinkapp.dealer_new.model.AnalysisDashboard;
import com.jaldevik.livelinkapp.dealer_new.model.AnalysisKey;
import com.jaldevik.livelinkapp.model.ApiError;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Implements OnItemClickListener so an adapter can report item taps; only the platform
 * distribution card is acted on.
 */
public class MachineUtilizationDealerFragment extends Fragment implements OnItemClickListener {
    Unbinder unbinder;
    @BindView(R.id.parent_scroll)
    NestedScrollView parentScroll;

    @BindView(R.id.machine_utilization_bar_chart)
    BarChart machineUtilizationBarChart;
    @BindView(R.id.dealer_analysis_utilization_least_used_text)
    TextView dealerAnalysisUtilizationLeastUsedText;
    @BindView(R.id.dealer_analysis_utilization_heavily_used_text)
    TextView dealerAnalysisUtilizationHeavilyUsedText;
    @BindView(R.id.dealer_analysis_utilization_moderate_used_text)
    TextView dealerAnalysisUtilizationModerateUsedText;
    @BindView(R.id.dealer_analysis_utilization_no_data_text)
    TextView dealerAnalysisUtilizationNoDataText;
    @BindView(R.id.help_call_options_view)
    HelpCallOptionsView helpCallOptionsView;
    @BindView(R.id.no_data_text)
    TextView noDataText;

    @BindView(R.id.button_retry)
    Button buttonRetry;
    @BindView(R.id.machine_utilization_layout)
    LinearLayout machineUtilizationLayout;
    /**
     * Created in onCreateView with the hosting activity, or with the application context by
     * setUserVisibleHint if that runs first.
     */
    private LoadingDialog progressDialog;
    /**
     * Last successful response; read by onItemClick and openAnalysisDetail, and the latter returns
     * early while it is still null.
     */
    private Analysis analysis;
    /**
     * Read only by the platformDist branch of openAnalysisDetail, which sends it on when set.
     */
    private HashMap<String, Integer> colorMap;
    /**
     * Captured in onAttach and used for string resources when building labels and handling card
     * clicks.
     */
    private Activity activity;
    /**
     * Pads to at least two integer digits and keeps up to two decimals, e.g. 5.678 formats as
     * "05.68".
     */
    DecimalFormat decimalFormat=new DecimalFormat("00.##");


    public MachineUtilizationDealerFragment() {

    }

    /**
     * Sends one utilization request and routes the outcome. Success reveals the content and binds
     * it; failure dismisses the dialog and either reports the API error or shows retry.
     */
    private void loadUtilization() {

        // Without network it shows the retry views but does not return, so the request below is
        // still sent.
        if (!NetworkUtils.isNetworkAvailable(JCBApp.getAppContext())) {

            if (buttonRetry != null && noDataText != null) {
                buttonRetry.setVisibility(View.VISIBLE);
                noDataText.setVisibility(View.VISIBLE);
            }
        }

        // progressDialog must already exist here; onCreateView or setUserVisibleHint creates it
        // beforehand.
        progressDialog.showWithMessage(JCBApp.getAppContext().getResources().getString(R.string.msg_loading));
        AnalysisApiClient client = new AnalysisApiClient();
        client.fetchAnalysis("UTILIZATION", new ApiCallback() {
            @Override
            public void onFailure(int statusCode, ApiError error) {
                // A failure that carries a status and error leaves the retry views as they are and
                // passes both to the shared handler.
                progressDialog.dismissSafely();
                AppUtils.handleApiError(statusCode, error, getActivity());
            }

            @Override
            public void onSuccess(int statusCode, Object data) {
                progressDialog.dismissSafely();
                // Both retry views are hidden only when both were showing, which clears an earlier
                // offline or failure state.
                if (buttonRetry != null && noDataText != null) {
                    if (buttonRetry.getVisibility() == View.VISIBLE && noDataText.getVisibility() == View.VISIBLE) {
                        buttonRetry.setVisibility(View.GONE);
                        noDataText.setVisibility(View.GONE);
                    }
                }

                if (parentScroll != null) {
                    parentScroll.setVisibility(View.VISIBLE);
                }

                if (machineUtilizationLayout != null) {
                    machineUtilizationLayout.setVisibility(View.VISIBLE);
                }
                // The cast relies on the client delivering an Analysis for this request type; the
                // result is kept for later taps.
                analysis = (Analysis) data;
                bindDashboard(analysis.getUtilization());
            }

            @Override
            public void onFailure(Throwable throwable) {
                // A failure with only a Throwable shows the retry views instead of going through
                // the API error handler.
                progressDialog.dismissSafely();
                if (buttonRetry != null && noDataText != null) {
                    buttonRetry.setVisibility(View.VISIBLE);
                    noDataText.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void initViews() {
    }

    /**
     * Walks the dashboard keys, writing a bold percentage label for each known category and
     * collecting its machine count, then draws the chart from those counts. A null dashboard
     * leaves the screen unchanged, and keys with any other category are skipped.
     */
    private void bindDashboard(AnalysisDashboard dashboard) {

        if (dashboard != null) {
            HashMap<String, Integer> machineUtilizationCount = new HashMap<>();
            for (int i = 0; i < dashboard.getKeys().size(); i++) {
                switch (dashboard.getKeys().get(i).getCategory()) {
                    case "HEAVILY_USED":
                        // Percentage of this category's machine count over the dashboard's total
                        // count, followed by a space and the localized label.
                        String heavilyUsed = AppUtils.formatPercentage(dashboard.getKeys().get(i).getMachineCount(), dashboard.getMachineCount())
                                + "% " + activity.getResources().getString(R.string.heavily_used);
                        if(dealerAnalysisUtilizationHeavilyUsedText != null){
                            dealerAnalysisUtilizationHeavilyUsedText.setText(makeBold(heavilyUsed));
                        }

                        machineUtilizationCount.put("HEAVILY_USED", dashboard.getKeys().get(i).getMachineCount());
                        break;
                    case "LESSER_USED":
                        // The %% in the format yields a literal percent sign, giving the same
                        // "<pct>% <label>" shape as the other cases.
                        String lessUsed = String.format("%s%% %s",
                                AppUtils.formatPercentage(dashboard.getKeys().get(i).getMachineCount().intValue(), dashboard.getMachineCount().intValue()),
                                activity.getResources().getString(R.string.least_used));
                        if(dealerAnalysisUtilizationLeastUsedText != null){
                            dealerAnalysisUtilizationLeastUsedText.setText(makeBold(lessUsed));
                        }
                        machineUtilizationCount.put("LESSER_USED", dashboard.getKeys().get(i).getMachineCount());
                        break;
                    case "MODERATED_USED":
                        String moderateDesc = AppUtils.formatPercentage(dashboard.getKeys().get(i).getMachineCount(),dashboard.getMachineCount())+"% "
                                + activity.getResources().getString(R.string.moderate);
                        if(dealerAnalysisUtilizationModerateUsedText != null){
                            dealerAnalysisUtilizationModerateUsedText.setText(makeBold(moderateDesc));
                        }
                        machineUtilizationCount.put("MODERATED_USED", dashboard.getKeys().get(i).getMachineCount());
                        break;
                    case "NO_DATA_AVAILABLE":
                        // This label uses fixed text rather than a string resource.
                        String noData = AppUtils.formatPercentage(dashboard.getKeys().get(i).getMachineCount(),dashboard.getMachineCount())+"%  No Data Available";
                        if(dealerAnalysisUtilizationNoDataText != null){
                            dealerAnalysisUtilizationNoDataText.setText(makeBold(noData));
                        }
                        machineUtilizationCount.put("NO_DATA_AVAILABLE", dashboard.getKeys().get(i).getMachineCount());
                        break;
                }
            }

            // The chart is drawn only if at least one known category arrived and the chart view is
            // still bound.
            if (!machineUtilizationCount.isEmpty() && machineUtilizationBarChart != null) {
                ArrayList<Integer> machineUtilizationList = new ArrayList<>();
                // Bars go in the order least, moderate, heavily, no data; a category missing from
                // the response adds null at its slot. For counts 3, 5, 2 and 0 the list is [3, 5,
                // 2, 0].
                machineUtilizationList.add(machineUtilizationCount.get("LESSER_USED"));
                machineUtilizationList.add(machineUtilizationCount.get("MODERATED_USED"));
                machineUtilizationList.add(machineUtilizationCount.get("HEAVILY_USED"));
                machineUtilizationList.add(machineUtilizationCount.get("NO_DATA_AVAILABLE"));

                BarChartConfigurer machineUtilization = new BarChartConfigurer(getActivity(), machineUtilizationBarChart);
                // Colors follow the same order as the counts, so each bar gets its own category's
                // color.
                machineUtilization.configureBarChart(machineUtilizationList,
                        new int[]{CategoryKeyMapper.getColorRes("LESSER_USED"),
                                CategoryKeyMapper.getColorRes("MODERATED_USED"),
                                CategoryKeyMapper.getColorRes("HEAVILY_USED"),
                                CategoryKeyMapper.getColorRes("NO_DATA_AVAILABLE")});
            }


        }
    }

    // Bolds the leading percentage part of the label
    private SpannableStringBuilder makeBold(String value) {
        SpannableStringBuilder spannable = new SpannableStringBuilder(value);
        // The bold range is fixed at characters 0 through 4 whatever the percentage's length, so
        // value needs at least five characters or setSpan throws.
        spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, 5, 33);
        return spannable;
    }

    /**
     * Only the platform distribution card is handled. position indexes its keys, so analysis must
     * already be loaded.
     */
    @Override
    public void onItemClick(View view, int position) {
        switch (view.getId()) {
            case R.id.platform_distribution_card_view:
                openAnalysisDetail("platformDist", analysis.getPlatformDist().getKeys().get(position).getCategory());
                break;
        }
    }



    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            activity = (Activity) context;
        }

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Inflates only into an empty menu, so a menu the activity already supplied is not
        // duplicated. Either way the menu must contain action_filter, which is then hidden.
        if (menu.size() == 0)
            inflater.inflate(R.menu.location_search_menu, menu);

        MenuItem item = menu.findItem(R.id.action_filter);
        item.setVisible(false);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so no layout params from the container are applied.
        View view = inflater.inflate(R.layout.machine_utilization_dealer_fragment, null);
        unbinder = ButterKnife.bind(this, view);
        // Looks up the two retry views again by the same ids ButterKnife has just bound.
        buttonRetry = view.findViewById(R.id.button_retry);
        noDataText = view.findViewById(R.id.no_data_text);
        initViews();

        progressDialog = new LoadingDialog(getActivity());

        // View.setOnScrollChangeListener exists only from API 23, so older devices get no scroll
        // listener.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            parentScroll.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View view, int i, int i1, int i2, int i3) {
                    // Every scroll event brings the help options container back into view.
                    if (helpCallOptionsView != null) {
                        helpCallOptionsView.showHelpContainer();
                    }
                }
            });
        }

        // Required for onCreateOptionsMenu and onOptionsItemSelected to be called for this
        // fragment.
        setHasOptionsMenu(true);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this every bound view field is null; requests still in flight rely on their null
        // checks.
        unbinder.unbind();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the map search item is handled here; everything else goes to the superclass.
        if (item.getItemId() == R.id.action_map_location_search_button) {
            if (NetworkUtils.isNetworkAvailable(getActivity())) {
                openMapLocation("search");
            } else {
                Toast.makeText(getActivity(), R.string.no_network_message_1, Toast.LENGTH_SHORT).show();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick({R.id.button_retry,
            R.id.layout_moderate_used_card_view_btn,
            R.id.layout_lesser_used_card_view,
            R.id.layout_heavily_used_card_view,
            R.id.layout_moderate_used_card_view,
            R.id.layout_no_data_card_view})
    public void onViewClicked(View view) {
        // Category cards open the machine list for their key, with the localized label as the
        // selected value. Retry reloads without checking the network.
        switch (view.getId()) {
            case R.id.layout_lesser_used_card_view:
                openTotalMachines("LESSER_USED", activity.getResources().getString(R.string.least_used));
                break;
            case R.id.layout_heavily_used_card_view:
              openTotalMachines("HEAVILY_USED", activity.getResources().getString(R.string.heavily_used));
                break;
            // The moderate card and its button share one target.
            case R.id.layout_moderate_used_card_view_btn:
            case R.id.layout_moderate_used_card_view:
                openTotalMachines("MODERATED_USED", activity.getResources().getString(R.string.moderate));
                break;
            case R.id.layout_no_data_card_view:
                openTotalMachines("NO_DATA_AVAILABLE", activity.getResources().getString(R.string.no_data_available));
                break;
            case R.id.button_retry:
                loadUtilization();
                break;


        }
    }

    /**
     * Builds the detail screen's toolbar titles, with the header first and then one per category,
     * plus a map from category key to color for the given distributor. It then starts
     * AnalysisDetailScreen with both, along with the distributor and the selected category. It
     * does nothing before a response has been stored.
     */
    public void openAnalysisDetail(String distributor, String selected) {
        if (analysis == null) return;
        ArrayList<String> toolbarData = new ArrayList<>();
        // This local map shadows the field; colors are resolved to int values through the
        // activity.
        HashMap<String, Integer> colorMap = new HashMap<>();

        switch (distributor) {
            case "warranty":
                toolbarData.add(getString(R.string.warranty));

                toolbarData.add(getString(R.string.under_warranty));
                colorMap.put("UNDER_WARRANTY", ContextCompat.getColor(getActivity(), CategoryKeyMapper.getColorRes("UNDER_WARRANTY")));

                toolbarData.add(getString(R.string.expired));
                colorMap.put("WARRANTY_EXPIRED", ContextCompat.getColor(getActivity(), CategoryKeyMapper.getColorRes("WARRANTY_EXPIRED")));
                break;

            case "serviceStatus":
                toolbarData.add(getString(R.string.service_alerts));

                toolbarData.add(getString(R.string.overdue));
                colorMap.put("SERVICE_OVERDUE", ContextCompat.getColor(getActivity(), CategoryKeyMapper.getColorRes("SERVICE_OVERDUE")));

                toolbarData.add(getString(R.string.due));
                colorMap.put("SERVICE_DUE", ContextCompat.getColor(getActivity(), CategoryKeyMapper.getColorRes("SERVICE_DUE")));

                toolbarData.add(getString(R.string.normal));
                colorMap.put("SERVICE_NORMAL", ContextCompat.getColor(getActivity(), CategoryKeyMapper.getColorRes("SERVICE_NORMAL")));

                toolbarData.add(getString(R.string.no_data_available));
                colorMap.put("NO_DATA_AVAILABLE", ContextCompat.getColor(getActivity(), CategoryKeyMapper.getColorRes("NO_DATA_AVAILABLE")));
                break;
            case "renewalStatus":
                toolbarData.add(getString(R.string.subscription_renewal));

                toolbarData.add(getString(R.string.renewal_overdue));
                colorMap.put("RENEWAL_OVERDUE", ContextCompat.getColor(getActivity(), CategoryKeyMapper.getColorRes("RENEWAL_OVERDUE")));

                toolbarData.add(getString(R.string.approaching));
                colorMap.put("RENEWAL_APPROACHING", ContextCompat.getColor(getActivity(), CategoryKeyMapper.getColorRes("RENEWAL_APPROACHING")));

                toolbarData.add(getString(R.string.immediate));
                colorMap.put("RENEWAL_IMMEDIATE", ContextCompat.getColor(getActivity(), CategoryKeyMapper.getColorRes("RENEWAL_IMMEDIATE")));

                toolbarData.add(getString(R.string.no_data));
                colorMap.put("RENEWAL_NO_DATA", ContextCompat.getColor(getActivity(), CategoryKeyMapper.getColorRes("RENEWAL_NO_DATA")));
                break;
            case "connectivity":
                toolbarData.add(getString(R.string.connectivity));

                toolbarData.add(getString(R.string.communicating));
                colorMap.put("COMMUNICATING", ContextCompat.getColor(getActivity(), CategoryKeyMapper.getColorRes("COMMUNICATING")));

                toolbarData.add(getString(R.string.non_communicating));
                colorMap.put("NON_COMMUNICATING", ContextCompat.getColor(getActivity(), CategoryKeyMapper.getColorRes("NON_COMMUNICATING")));
                break;
            case "alerts":
                toolbarData.add(getString(R.string.alerts));

                toolbarData.add(getString(R.string.red));
                colorMap.put("RED", ContextCompat.getColor(getActivity(), CategoryKeyMapper.getColorRes("RED")));

                toolbarData.add(getString(R.string.yellow));
                colorMap.put("YELLOW", ContextCompat.getColor(getActivity(), CategoryKeyMapper.getColorRes("YELLOW")));
                break;
            case "machineLocator":

                toolbarData.add(getString(R.string.machine_locator));

                toolbarData.add(getString(R.string.normal_location));
                colorMap.put("NORMAL", ContextCompat.getColor(getActivity(), CategoryKeyMapper.getColorRes("NORMAL")));

                toolbarData.add(getString(R.string.transit));
                colorMap.put("TRANSIT", ContextCompat.getColor(getActivity(), CategoryKeyMapper.getColorRes("TRANSIT")));
                break;
            case "utilization":
                toolbarData.add(getString(R.string.utilization));

                toolbarData.add(getString(R.string.least_used));
                colorMap.put("LESSER_USED", ContextCompat.getColor(getActivity(), CategoryKeyMapper.getColorRes("LESSER_USED")));

                toolbarData.add(getString(R.string.moderate));
                colorMap.put("MODERATED_USED", ContextCompat.getColor(getActivity(), CategoryKeyMapper.getColorRes("MODERATED_USED")));

                toolbarData.add(getString(R.string.heavily_used));
                colorMap.put("HEAVILY_USED", ContextCompat.getColor(getActivity(), CategoryKeyMapper.getColorRes("HEAVILY_USED")));

                toolbarData.add(getString(R.string.no_data_available));
                colorMap.put("NO_DATA_AVAILABLE", ContextCompat.getColor(getActivity(), CategoryKeyMapper.getColorRes("NO_DATA_AVAILABLE")));
                break;


            // Platform categories come from the response itself, in response order, rather than
            // from fixed keys.
            case "platformDist":
                toolbarData.add(getString(R.string.platform));
                for (int i = 0; i < analysis.getPlatformDist().getKeys().size(); i++) {
                    toolbarData.add(analysis.getPlatformDist().getKeys().get(i).getCategory());
                }
                // Uses the fragment's own map when it is set; otherwise the empty local map is
                // sent.
                if (this.colorMap != null) {
                    colorMap = this.colorMap;
                }
                break;
        }

        // A distributor matching no case still starts the screen, with only empty toolbar data and
        // map.
        Intent intent = new Intent(getActivity(), AnalysisDetailScreen.class);
        intent.putExtra("toolbarData", toolbarData);
        intent.putExtra("colorMap", colorMap);
        intent.putExtra("distributor", distributor);
        intent.putExtra("selected", selected);
        startActivity(intent);
    }

    /**
     * Toolbar labels follow the chart order (least, moderate, heavily, no data); keyPara chooses
     * which category's machines are listed.
     */
    public void openTotalMachines(String keyPara, String selected) {
        ArrayList<String> toolbarData = new ArrayList<>();
        toolbarData.add(getString(R.string.least_used));
        toolbarData.add(getString(R.string.moderate));
        toolbarData.add(getString(R.string.heavily_used));
        toolbarData.add(getString(R.string.no_data_available));

        Intent intent = new Intent(getActivity(), DealerTotalMachinesScreen.class);
        intent.putExtra("toolbarData", toolbarData);
        intent.putExtra("customerId", "");
        intent.putExtra("keyParam", keyPara);
        intent.putExtra("distributor", "topCustomers");
        intent.putExtra("tabName", "");
        intent.putExtra("selected", selected);
        intent.putExtra("titleOfScreen", getString(R.string.total_machines));
        startActivity(intent);
    }

    public void openMapLocation(String action) {
        Intent intent = new Intent(activity, DealerCustomerMapLocationActivity.class);
        // With CLEAR_TOP, if the map activity is already in the task, the activities above it are
        // finished instead of a new copy being stacked.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("action", action);
        // Started through getActivity(), so the fragment must be attached.
        getActivity().startActivity(intent);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (NetworkUtils.isNetworkAvailable(JCBApp.getAppContext())) {
                if (progressDialog == null) {
                    // Falls back to the application context when onCreateView has not yet created
                    // the dialog.
                    progressDialog = new LoadingDialog(JCBApp.getAppContext());
                }
                loadUtilization();
            } else {
                if (buttonRetry != null && noDataText != null) {
                    buttonRetry.setVisibility(View.VISIBLE);
                    noDataText.setVisibility(View.VISIBLE);
                }
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), R.string.no_connectivity_message, Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @OnClick(R.id.button_retry)
    public void onViewClicked() {
        if (NetworkUtils.isNetworkAvailable(activity)) {
            loadUtilization();
        } else {
            Toast.makeText(getActivity(), activity.getResources().getString(R.string.no_network_message), Toast.LENGTH_SHORT).show();
        }
    }
}
