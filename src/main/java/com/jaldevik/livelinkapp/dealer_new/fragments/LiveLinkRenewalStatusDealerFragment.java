/*
 * Shows a dealer's renewal-status breakdown: one fetch of the "RENEWAL_STATUS" analysis fills four
 * percentage labels and a bar chart, and taps open a detail screen. A load starts from
 * setUserVisibleHint when the page becomes visible, or from the retry button, and goes through
 * loadRenewalStatus into updateRenewalViews. The last successful response is kept in the analysis
 * field, and openDetailScreen does nothing until it is set. ButterKnife binds the views in
 * onCreateView and releases them in onDestroyView. Because a response can arrive after that, the
 * callbacks check the bound fields for null before touching them.
 */
package com.jaldevik.livelinkapp.dealer_new.fragments;

import app.api.filters.AnalysisApiClient;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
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

import colors.CategoryKeyMapper;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;

import app.api.ApiCallback;

import listeners.OnItemClickListener;

import common.NetworkUtils;
import app.common.AppUtils;
import app.common.LoadingDialog;

import app.chart.BarChartConfigurer;

/**
 * Live Link Renewal Status Dealer Fragment.
 */
public class LiveLinkRenewalStatusDealerFragment extends Fragment implements OnItemClickListener {

    /**
     * Percentage labels for the four renewal categories, filled only by updateRenewalViews; a
     * category missing from the response keeps its previous text.
     */
    @BindView(R.id.analysis_renewal_overdue_text)
    TextView analysisRenewalOverdueText;
    @BindView(R.id.analysis_renewal_approaching_text)
    TextView analysisRenewalApproachingText;
    @BindView(R.id.analysis_renewal_no_immediate_text)
    TextView analysisRenewalNoImmediateText;
    @BindView(R.id.analysis_renewal_no_data_text)
    TextView analysisRenewalNoDataText;
    @BindView(R.id.renewal_chart)
    BarChart renewalChart;
    @BindView(R.id.live_link_renewal_status_layout)
    LinearLayout liveLinkRenewalStatusLayout;
    /**
     * Unbinder returned by ButterKnife.bind; onDestroyView calls unbind on it, which sets every
     * bound view field back to null.
     */
    Unbinder binding;
    @BindView(R.id.parent_scroll)
    NestedScrollView parentScroll;
    @BindView(R.id.help_call_options_view)
    HelpCallOptionsView helpCallOptionsView;
    /**
     * Created in onCreateView, or earlier in setUserVisibleHint if the pager makes the page
     * visible before the view exists.
     */
    private LoadingDialog loadingDialog;
    @BindView(R.id.button_retry)
    Button buttonRetry;
    @BindView(R.id.no_data_text)
    TextView noDataText;
    /**
     * Last successful response; detail-screen taps do nothing while it is null.
     */
    private Analysis analysis;
    /**
     * Read only by the platformDist branch of openDetailScreen, which sends a fresh empty map when
     * this is null.
     */
    private HashMap<String, Integer> colorMap;
    DecimalFormat percentFormat = new DecimalFormat("00.##");

    public LiveLinkRenewalStatusDealerFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView( final LayoutInflater inflater,  final ViewGroup container,  final Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        final View root = inflater.inflate(R.layout.fragment_live_link_renewal_status_dealer, null);
        // Fills the @BindView fields and attaches the @OnClick handlers through the generated
        // _ViewBinding class.
        binding = ButterKnife.bind(this, root);
        // Looks up the same views ButterKnife has just bound, so these fields keep the same
        // instances.
        buttonRetry = root.findViewById(R.id.button_retry);
        noDataText = root.findViewById(R.id.no_data_text);
        initViews();
        loadingDialog = new LoadingDialog(getActivity());
        // View.setOnScrollChangeListener needs API 23, so on older devices scrolling does not
        // bring the help container back.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            parentScroll.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(final View view, final int i, final int i1, final int i2, final int i3) {
                    // Any scroll movement, in any direction, shows the help container again.
                    if (helpCallOptionsView != null) helpCallOptionsView.showHelpContainer();
                }
            });
        }
        // Without this the fragment receives neither onCreateOptionsMenu nor
        // onOptionsItemSelected.
        setHasOptionsMenu(true);
        return root;
    }

    private void initViews() {
    }

    /**
     * With no network it shows the retry UI but still goes on to show the dialog and send the
     * request, so a failure then arrives through the callback. It requires loadingDialog to be
     * non-null, which onCreateView or setUserVisibleHint ensures.
     */
    private void loadRenewalStatus() {
        if (!NetworkUtils.isNetworkAvailable(JCBApp.getAppContext())) {
            if (buttonRetry != null && noDataText != null) {
                buttonRetry.setVisibility(View.VISIBLE);
                noDataText.setVisibility(View.VISIBLE);
            }
        }
        loadingDialog.showWithMessage(JCBApp.getAppContext().getResources().getString(R.string
                .generic_retriving_data_info));

        final AnalysisApiClient apiClient = new AnalysisApiClient();
        // An HTTP-level error with an ApiError is passed to AppUtils.handleApiError. A thrown
        // error only reveals the retry UI. Success hides the retry UI and renders the result.
        apiClient.getAnalysis("RENEWAL_STATUS", new ApiCallback() {
            @Override
            public void onFailure(final int errorCode, final ApiError error) {
                loadingDialog.hideProgress();
                AppUtils.handleApiError(errorCode, error, getActivity());
            }

            @Override
            public void onSuccess(final int statusCode, final Object result) {
                loadingDialog.hideProgress();
                // Retry and the no-data text are hidden only when both are currently visible.
                if (buttonRetry != null && noDataText != null && buttonRetry.getVisibility() == View.VISIBLE && noDataText.getVisibility() == View.VISIBLE) {
                    buttonRetry.setVisibility(View.GONE);
                    noDataText.setVisibility(View.GONE);
                }
                if (parentScroll != null) parentScroll.setVisibility(View.VISIBLE);
                if (liveLinkRenewalStatusLayout != null) liveLinkRenewalStatusLayout.setVisibility(View.VISIBLE);
                // The result is cast to Analysis and stored so that openDetailScreen can build its
                // extras from it later.
                analysis = (Analysis) result;
                // Skips rendering when the view has already been unbound, because unbind nulls
                // liveLinkRenewalStatusLayout along with the labels and chart.
                if (liveLinkRenewalStatusLayout != null) updateRenewalViews(analysis.getRenewalStatus());
            }

            @Override
            public void onFailure(final Throwable error) {
                loadingDialog.hideProgress();
                if (buttonRetry != null && noDataText != null) {
                    buttonRetry.setVisibility(View.VISIBLE);
                    noDataText.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Goes through each key of the dashboard. Each known category sets its label to "<percent>%
     * <label>", using the key's machine count over the dashboard's total machine count, and
     * records its count for the chart. A null dashboard leaves every view unchanged.
     */
    private void updateRenewalViews(final AnalysisDashboard renewalDashboard) {
        final HashMap<String, Integer> renewalHashMap = new HashMap<>();
        if (renewalDashboard != null) {
            for (int i = 0; i < renewalDashboard.getKeys().size(); i++) {
                switch (renewalDashboard.getKeys().get(i).getCategory()) {
                    case "RENEWAL_OVERDUE":
                        // This case calls String.format with int values, while the other three
                        // concatenate strings, but all four produce the same "<percent>% <label>"
                        // layout.
                        final String text1 = String.format("%s%% %s",
                                AppUtils.getPercentage(renewalDashboard.getKeys().get(i).getMachineCount().intValue(), renewalDashboard.getMachineCount().intValue()),
                                getString(R.string.renewal_overdue));
                        analysisRenewalOverdueText.setText(makeBold(text1));
                        renewalHashMap.put("RENEWAL_OVERDUE", renewalDashboard.getKeys().get(i).getMachineCount());
                        break;
                    case "RENEWAL_APPROACHING":
                        final String text2 = AppUtils.getPercentage(renewalDashboard.getKeys().get(i).getMachineCount(), renewalDashboard.getMachineCount())
                                + "% "
                                + getString(R.string.lbl_renewal_approaching);
                        analysisRenewalApproachingText.setText(makeBold(text2));
                        renewalHashMap.put("RENEWAL_APPROACHING", renewalDashboard.getKeys().get(i).getMachineCount());
                        break;
                    case "RENEWAL_IMMEDIATE":
                        final String text3 = AppUtils.getPercentage(renewalDashboard.getKeys().get(i).getMachineCount(),
                                renewalDashboard.getMachineCount())
                                + "% "
                                + getString(R.string.lbl_renewal_no_immediate);
                        analysisRenewalNoImmediateText.setText(makeBold(text3));
                        renewalHashMap.put("RENEWAL_IMMEDIATE", renewalDashboard.getKeys().get(i).getMachineCount());
                        break;
                    case "RENEWAL_NO_DATA":
                        final String text4 = AppUtils.getPercentage(renewalDashboard.getKeys().get(i).getMachineCount(),
                                renewalDashboard.getMachineCount())
                                + "% "
                                + getString(R.string.lbl_renewal_no_data);
                        analysisRenewalNoDataText.setText(makeBold(text4));
                        renewalHashMap.put("RENEWAL_NO_DATA", renewalDashboard.getKeys().get(i).getMachineCount());
                        break;
                    // Categories other than the four listed are neither labelled nor charted.
                    default:
                        break;
                }
            }
            // An empty map means no known category arrived, so the chart keeps its previous state.
            if (!renewalHashMap.isEmpty()) {
                final ArrayList<Integer> dataList = new ArrayList<>();
                // The bar order is fixed as overdue, approaching, immediate, no data. The colour
                // array below follows the same order, so index i of the data pairs with colour i.
                // A category missing from the response adds a null entry, because HashMap.get
                // returns null.
                dataList.add(renewalHashMap.get("RENEWAL_OVERDUE"));
                dataList.add(renewalHashMap.get("RENEWAL_APPROACHING"));
                dataList.add(renewalHashMap.get("RENEWAL_IMMEDIATE"));
                dataList.add(renewalHashMap.get("RENEWAL_NO_DATA"));
                // A new configurer is built on every render and applies the data to the bound
                // chart.
                final BarChartConfigurer barChartConfigurer = new BarChartConfigurer(getActivity(), renewalChart);
                barChartConfigurer.configureBarChart(dataList,
                        new int[]{CategoryKeyMapper.getColorRes("RENEWAL_OVERDUE"),
                                CategoryKeyMapper.getColorRes("RENEWAL_APPROACHING"),
                                CategoryKeyMapper.getColorRes("RENEWAL_IMMEDIATE"),
                                CategoryKeyMapper.getColorRes("RENEWAL_NO_DATA")});
            }
        }
    }

    // Bolds the first five characters, which hold the percentage.
    private SpannableStringBuilder makeBold( final String text) {
        // The text must be at least five characters long, or setSpan throws
        // IndexOutOfBoundsException. For "12.5% Renewal Overdue", characters 0 to 4 cover "12.5%".
        final Spannable spannable = new SpannableStringBuilder(text);
        spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return (SpannableStringBuilder) spannable;
    }

    /**
     * Only clicks coming from the dashboard grid are handled. The position indexes the platform
     * distribution keys of the last loaded analysis, and that key's category becomes the selected
     * entry.
     */
    @Override
    public void onItemClick( final View view,  final int position) {
        if (view.getId() == R.id.live_link_dashboard_content_grid) {
            openDetailScreen("platformDist", analysis.getPlatformDist().getKeys().get(position).getCategory());
        }
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        // The dealer menu is inflated only into an empty menu, so items the host has already added
        // are not duplicated.
        if (menu.size() == 0) {
            inflater.inflate(R.menu.menu_dealer, menu);
        }

        final MenuItem menuItem = menu.findItem(R.id.menu_notification);
        // findItem returns null if menu_dealer lacks this item; on this screen the notification
        // item is hidden.
        menuItem.setVisible(false);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding class throws IllegalStateException if unbind runs a second time.
        binding.unbind();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {

        // The map screen opens in "search" mode only when a network is available; otherwise a
        // short toast is shown.
        if (item.getItemId() == R.id.menu_map) {
            if (NetworkUtils.isNetworkAvailable(getActivity())) {
                openMapScreen("search");
            } else {
                Toast.makeText(getActivity(), R.string.alert_message_network_issue
                        , Toast.LENGTH_SHORT).show();
            }
        }
        // The call always falls through to super, even after handling the map item.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Each legend row opens the renewal detail screen with its localized label as the selected
     * entry, and all_text sends "ALL". Retry here reloads without a network check. The binding
     * also calls the no-argument overload for the same click, so one retry tap runs both handlers.
     */
    @OnClick({R.id.analysis_renewal_overdue, R.id.analysis_renewal_approaching,
            R.id.analysis_renewal_no_immediate, R.id.analysis_renewal_no_data,
            R.id.button_retry, R.id.all_text})
    public void onViewClicked( final View view) {
        switch (view.getId()) {
            case R.id.all_text:
                openDetailScreen("renewalStatus", "ALL");
                break;
            case R.id.analysis_renewal_overdue:
                openDetailScreen("renewalStatus", getString(R.string.renewal_overdue));
                break;
            case R.id.analysis_renewal_approaching:
                openDetailScreen("renewalStatus", getString(R.string.lbl_renewal_approaching));
                break;
            case R.id.analysis_renewal_no_immediate:
                openDetailScreen("renewalStatus", getString(R.string.lbl_renewal_no_immediate));
                break;
            case R.id.analysis_renewal_no_data:
                openDetailScreen("renewalStatus", getString(R.string.lbl_renewal_no_data));
                break;
            case R.id.button_retry:
                loadRenewalStatus();
                break;
            default:
                break;
        }
    }

    /**
     * Builds the extras for AnalysisDetailScreen. toolbarData starts with an "all" label followed
     * by one label per category, and colorMap maps each category key to a resolved colour int. For
     * "renewalStatus" that gives five labels and four colours. Unknown distributor values send an
     * empty list and map. Nothing happens while analysis is null.
     */
    public void openDetailScreen( final String distributor,  final String selected) {
        if (analysis != null) {
            final ArrayList<String> toolbarData = new ArrayList<>();
            HashMap<String, Integer> colorMap = new HashMap<>();
            switch (distributor) {
                case "alerts":
                    toolbarData.add(getString(R.string.all_alerts));
                    toolbarData.add(getString(R.string.health_critical));
                    // ContextCompat.getColor turns the colour resource from CategoryKeyMapper into
                    // an ARGB int, which needs the fragment to be attached to an activity.
                    colorMap.put("RED", androidx.core.content.ContextCompat.getColor(getActivity(), CategoryKeyMapper.getColorRes("RED")));
                    toolbarData.add(getString(R.string.health_warning));
                    colorMap.put("YELLOW", androidx.core.content.ContextCompat.getColor(getActivity(), CategoryKeyMapper.getColorRes("YELLOW")));
                    break;
                case "serviceStatus":
                    toolbarData.add(getString(R.string.all_service_status));
                    toolbarData.add(getString(R.string.overdue_text));
                    colorMap.put("SERVICE_OVERDUE", androidx.core.content.ContextCompat.getColor(getActivity(), CategoryKeyMapper.getColorRes("SERVICE_OVERDUE")));
                    toolbarData.add(getString(R.string.due_text));
                    colorMap.put("SERVICE_DUE", androidx.core.content.ContextCompat.getColor(getActivity(), CategoryKeyMapper.getColorRes("SERVICE_DUE")));
                    toolbarData.add(getString(R.string.normal_text));
                    colorMap.put("SERVICE_NORMAL", androidx.core.content.ContextCompat.getColor(getActivity(), CategoryKeyMapper.getColorRes("SERVICE_NORMAL")));
                    toolbarData.add(getString(R.string.no_data_available));
                    colorMap.put("NO_DATA_AVAILABLE", androidx.core.content.ContextCompat.getColor(getActivity(), CategoryKeyMapper.getColorRes("NO_DATA_AVAILABLE")));
                    break;
                case "utilization":
                    toolbarData.add(getString(R.string.all_utilization));
                    toolbarData.add(getString(R.string.engine_hours_lbl));
                    colorMap.put("LESSER_USED", androidx.core.content.ContextCompat.getColor(getActivity(), CategoryKeyMapper.getColorRes("LESSER_USED")));
                    toolbarData.add(getString(R.string.moderately_used));
                    colorMap.put("MODERATED_USED", androidx.core.content.ContextCompat.getColor(getActivity(), CategoryKeyMapper.getColorRes("MODERATED_USED")));
                    toolbarData.add(getString(R.string.heavily_used));
                    colorMap.put("HEAVILY_USED", androidx.core.content.ContextCompat.getColor(getActivity(), CategoryKeyMapper.getColorRes("HEAVILY_USED")));
                    toolbarData.add(getString(R.string.no_data_available));
                    colorMap.put("NO_DATA_AVAILABLE", androidx.core.content.ContextCompat.getColor(getActivity(), CategoryKeyMapper.getColorRes("NO_DATA_AVAILABLE")));
                    break;
                case "warranty":
                    toolbarData.add(getString(R.string.all_warranty));
                    toolbarData.add(getString(R.string.warranty_status_lbl));
                    colorMap.put("UNDER_WARRANTY", androidx.core.content.ContextCompat.getColor(getActivity(), CategoryKeyMapper.getColorRes("UNDER_WARRANTY")));
                    toolbarData.add(getString(R.string.warranty_expired));
                    colorMap.put("WARRANTY_EXPIRED", androidx.core.content.ContextCompat.getColor(getActivity(), CategoryKeyMapper.getColorRes("WARRANTY_EXPIRED")));
                    break;
                case "machineLocator":
                    toolbarData.add(getString(R.string.all_machine_locator));
                    toolbarData.add(getString(R.string.normal_location));
                    colorMap.put("NORMAL", androidx.core.content.ContextCompat.getColor(getActivity(), CategoryKeyMapper.getColorRes("NORMAL")));
                    toolbarData.add(getString(R.string.transit_location));
                    colorMap.put("TRANSIT", androidx.core.content.ContextCompat.getColor(getActivity(), CategoryKeyMapper.getColorRes("TRANSIT")));
                    break;
                case "connectivity":
                    toolbarData.add(getString(R.string.all_connectivity));
                    toolbarData.add(getString(R.string.communicating));
                    colorMap.put("COMMUNICATING", androidx.core.content.ContextCompat.getColor(getActivity(), CategoryKeyMapper.getColorRes("COMMUNICATING")));
                    toolbarData.add(getString(R.string.non_communicating));
                    colorMap.put("NON_COMMUNICATING", androidx.core.content.ContextCompat.getColor(getActivity(), CategoryKeyMapper.getColorRes("NON_COMMUNICATING")));

                    break;
                case "renewalStatus":
                    toolbarData.add(getString(R.string.all_renewal_status));
                    toolbarData.add(getString(R.string.renewal_overdue));
                    colorMap.put("RENEWAL_OVERDUE", androidx.core.content.ContextCompat.getColor(getActivity(), CategoryKeyMapper.getColorRes("RENEWAL_OVERDUE")));
                    toolbarData.add(getString(R.string.lbl_renewal_approaching));
                    colorMap.put("RENEWAL_APPROACHING", androidx.core.content.ContextCompat.getColor(getActivity(), CategoryKeyMapper.getColorRes("RENEWAL_APPROACHING")));
                    toolbarData.add(getString(R.string.lbl_renewal_no_immediate));
                    colorMap.put("RENEWAL_IMMEDIATE", androidx.core.content.ContextCompat.getColor(getActivity(), CategoryKeyMapper.getColorRes("RENEWAL_IMMEDIATE")));
                    toolbarData.add(getString(R.string.lbl_renewal_no_data));
                    colorMap.put("RENEWAL_NO_DATA", androidx.core.content.ContextCompat.getColor(getActivity(), CategoryKeyMapper.getColorRes("RENEWAL_NO_DATA")));
                    break;
                case "platformDist":
                    toolbarData.add(getString(R.string.total_fleet_model));
                    // Platform labels come from the response's own categories, in response order,
                    // after the total-fleet label.
                    for (int i = 0; i < analysis.getPlatformDist().getKeys().size(); i++) {
                        toolbarData.add(analysis.getPlatformDist().getKeys().get(i).getCategory());
                    }
                    // The platform colours come from the field and replace the local empty map
                    // only when the field is set.
                    if (this.colorMap != null) {
                        colorMap = this.colorMap;
                    }
                    break;
                default:
                    break;
            }
            // The list and map are sent as Serializable extras, and "distributor" tells the detail
            // screen which breakdown they describe.
            final Intent intent = new Intent(getActivity(), AnalysisDetailScreen.class);
            intent.putExtra("toolbarData", toolbarData);
            intent.putExtra("colorMap", colorMap);
            intent.putExtra("distributor", distributor);
            intent.putExtra("selected", selected);
            startActivity(intent);
        }
    }

    public void openMapScreen( final String action) {
        final Intent intent = new Intent(getContext(), DealerCustomerMapLocationActivity.class);
        // If the map activity is already in the back stack, CLEAR_TOP finishes the activities
        // above it rather than stacking a new one on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("action", action);

        getActivity().startActivity(intent);
    }

    /**
     * A ViewPager calls this each time the page gains or loses visibility, so every time the page
     * becomes visible the data reloads. It can run before onCreateView, which is why the dialog is
     * created here from the application context and why the view fields are null-checked.
     */
    @Override
    public void setUserVisibleHint(final boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (NetworkUtils.isNetworkAvailable(JCBApp.getAppContext())) {
                if (loadingDialog == null) {
                    loadingDialog = new LoadingDialog(JCBApp.getAppContext());
                }
                loadRenewalStatus();
            } else {
                if (buttonRetry != null && noDataText != null) {
                    buttonRetry.setVisibility(View.VISIBLE);
                    noDataText.setVisibility(View.VISIBLE);
                }
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), R.string.generic_no_internet_error_message, Toast.LENGTH_SHORT).show();
                }
            }

        }
    }

    /**
     * This second retry handler checks for a network before loading and shows a toast when there
     * is none.
     */
    @OnClick(R.id.button_retry)
    public void onViewClicked() {
        if (NetworkUtils.isNetworkAvailable(getContext())) {
            loadRenewalStatus();
        } else {
            Toast.makeText(getActivity(), getResources().getString(R.string.internet_connection_error), Toast.LENGTH_SHORT).show();
        }
    }
}
