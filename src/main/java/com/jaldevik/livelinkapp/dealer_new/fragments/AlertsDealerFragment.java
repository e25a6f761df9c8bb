/*
 * Shows the dealer's machine alert summary as a two-slice pie chart with percentage labels for the
 * RED and YELLOW categories, and opens a detail screen when a slice label or "view all" is tapped.
 * Loading starts in setUserVisibleHint or on retry. loadAlerts then requests the "ALERT" analysis
 * and stores the result in the analysis field, and updateDashboard fills the labels and chart from
 * its alerts section. updateDashboard also sets clickEnabled, which later decides whether taps
 * open AnalysisDetailScreen or only show a no-data toast. openAnalysisDetail builds the header
 * titles and category colours that the detail screen receives as intent extras.
 */
package com.jaldevik.livelinkapp.dealer_new.fragments;

import app.api.filters.AnalysisApiClient;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.jaldevik.livelinkapp.dealer_new.model.AnalysisKey;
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
 * Also acts as the item-click listener for platform legend rows, which route to the platformDist
 * branch of openAnalysisDetail.
 */
public class AlertsDealerFragment extends Fragment implements OnItemClickListener {
    @BindView(R.id.parentScroll)
    NestedScrollView parentScroll;
    @BindView(R.id.dealerAnalysisAlertTitle)
    TextView dealerAnalysisAlertTitle;
    @BindView(R.id.dealerAnalysisAlertViewAll)
    TextView dealerAnalysisAlertViewAll;
    @BindView(R.id.pieChart)
    PieChart pieChart;
    @BindView(R.id.alertDetailsLyt)
    LinearLayout alertDetailsLyt;
    @BindView(R.id.analysisAlertCriticalParentView)
    RelativeLayout analysisAlertCriticalParentView;
    @BindView(R.id.analysisAlertCriticalView)
    View analysisAlertCriticalView;
    @BindView(R.id.analysisAlertCriticalViewText)
    TextView analysisAlertCriticalViewText;
    @BindView(R.id.analysisAlertHighView)
    View analysisAlertHighView;
    @BindView(R.id.analysisAlertHighViewText)
    TextView analysisAlertHighViewText;
    @BindView(R.id.analysisAlertHighParentView)
    RelativeLayout analysisAlertHighParentView;
    @BindView(R.id.noDataText)
    TextView noDataText;
    @BindView(R.id.buttonRetry)
    Button buttonRetry;
    @BindView(R.id.helpCallOptionsView)
    HelpCallOptionsView helpCallOptionsView;


    /**
     * Like the other annotated fields, this is assigned by the generated binding in onCreateView
     * and set back to null on unbind, so code that runs after onDestroyView must null-check it.
     */
    @BindView(R.id.viewLyt)
    LinearLayout viewLyt;

    /**
     * Held so that onDestroyView can release the bindings made in onCreateView.
     */
    Unbinder unbinder;
    /**
     * Set only when the attaching context is an Activity; it stays null before onAttach, which
     * setUserVisibleHint checks before showing a toast.
     */
    Activity activity;

    private LoadingDialog progressDialog;
    private Analysis analysis;
    /**
     * Read only by the platformDist branch of openAnalysisDetail, which falls back to a freshly
     * built local map while this field is null.
     */
    private HashMap<String, Integer> colorMap;

    /**
     * Pattern "00.##" pads to at least two integer digits and keeps up to two decimals, so 5.678
     * formats as "05.68".
     */
    DecimalFormat decimalFormat = new DecimalFormat("00.##");

    /**
     * Starts true and is recomputed on each successful load; false means both alert counts came
     * back as zero.
     */
    boolean clickEnabled = true;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity)
            this.activity = (Activity) context;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The menu is inflated only when it is still empty, so the items are not added a second
        // time when the host has already inflated the same menu.
        if (menu.size() == 0) {
            inflater.inflate(R.menu.menu, menu);
        }
        // The add action from the shared menu has no use on this screen, so it is hidden.
        menu.findItem(R.id.action_add).setVisible(false);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so any layout params on the root element are not applied
        // against the container.
        View rootView = inflater.inflate(R.layout.fragment_alerts_dealer, null);
        unbinder = ButterKnife.bind(this, rootView);
        // Re-assigns the same views that ButterKnife.bind has just bound, so both fields end up
        // pointing at the same instances.
        buttonRetry = rootView.findViewById(R.id.buttonRetry);
        noDataText = rootView.findViewById(R.id.noDataText);
        setupViews();

        progressDialog = new LoadingDialog(getActivity());
        // View.setOnScrollChangeListener exists only from API 23, so on older devices scrolling
        // does not re-show the help container.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            parentScroll.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    if (helpCallOptionsView != null)
                        helpCallOptionsView.showHelpContainer();
                }
            });
        }

        setHasOptionsMenu(true);

        return rootView;
    }

    /**
     * Empty hook called from onCreateView once the bindings exist.
     */
    private void setupViews() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; callbacks that arrive later see null views, which is why
        // loadAlerts null-checks them.
        unbinder.unbind();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Only the search action is handled here; it opens the map screen with action "search"
        // when a network is available.
        if (item.getItemId() == R.id.action_search) {
            if (NetworkUtils.isNetworkAvailable(activity)) openMapScreen("search");
            else Toast.makeText(activity, R.string.error_no_inter, Toast.LENGTH_SHORT).show();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Handles taps on the two category rows, "view all" and retry. Each category tap passes the
     * row's localized label as the selected value, while "view all" passes the literal "ALL".
     */
    @OnClick({R.id.dealerAnalysisAlertViewAll, R.id.analysisAlertCriticalParentView, R.id.analysisAlertHighParentView, R.id.buttonRetry})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.analysisAlertCriticalParentView:
                if (clickEnabled)
                    openAnalysisDetail("alerts", activity.getString(R.string.alErtsDealerHomeAlertCriticalValue));
                else
                    Toast.makeText(activity, R.string.norDataAvailable, Toast.LENGTH_SHORT).show();
                break;
            case R.id.analysisAlertHighParentView:
                if (clickEnabled)
                    openAnalysisDetail("alerts", activity.getString(R.string.alErtsDealerHomeAlertHighValue));
                else
                    Toast.makeText(activity, R.string.norDataAvailable, Toast.LENGTH_SHORT).show();
                break;
            case R.id.dealerAnalysisAlertViewAll:
                if (clickEnabled)
                    openAnalysisDetail("alerts", "ALL");
                else
                    Toast.makeText(activity, R.string.norDataAvailable, Toast.LENGTH_SHORT).show();
                break;
            // The generated binding calls this method and then the no-argument onViewClicked for
            // the same retry tap, so one tap can start loadAlerts twice.
            case R.id.buttonRetry:
                loadAlerts();
                break;
        }

    }

    /**
     * Retry path that checks connectivity first and shows a no-network toast instead of loading.
     */
    @OnClick(R.id.buttonRetry)
    public void onViewClicked() {
        if (NetworkUtils.isNetworkAvailable(getContext()))
            loadAlerts();
        else
            Toast.makeText(activity, activity.getString(R.string.error_no_network), Toast.LENGTH_SHORT).show();
    }

    /**
     * Returns at once until a load has stored analysis. The toolbar list always holds a header
     * title first and then one label per category, in the same order as the colour keys put for
     * that branch. For example, "alerts" yields [alerts title, critical label, high label] with
     * keys RED and YELLOW. An unknown distributor sends empty lists.
     */
    public void openAnalysisDetail(String distributor, String selected) {
        if (analysis == null) return;
        ArrayList<String> toolbarName = new ArrayList<>();
        HashMap<String, Integer> colorMap = new HashMap<>();

        switch (distributor) {
            case "utilization":
                toolbarName.add(activity.getString(R.string.utilizationDealerHomeUtilization));

                toolbarName.add(activity.getString(R.string.utilizationDealerMachineUtilization));
                colorMap.put("LESSER_USED", ContextCompat.getColor(activity, CategoryKeyMapper.getColorRes("LESSER_USED")));

                toolbarName.add(activity.getString(R.string.utilizationDealerMachineModerate));
                colorMap.put("MODERATED_USED", ContextCompat.getColor(activity, CategoryKeyMapper.getColorRes("MODERATED_USED")));

                toolbarName.add(activity.getString(R.string.utilizationDealerMachineHeavy));
                colorMap.put("HEAVILY_USED", ContextCompat.getColor(activity, CategoryKeyMapper.getColorRes("HEAVILY_USED")));

                toolbarName.add(activity.getString(R.string.norDataAvailable));
                colorMap.put("NO_DATA_AVAILABLE", ContextCompat.getColor(activity, CategoryKeyMapper.getColorRes("NO_DATA_AVAILABLE")));

                break;

            case "machineLocator":
                toolbarName.add(activity.getString(R.string.utilizationDealerHomeMachineLocator));

                toolbarName.add(activity.getString(R.string.utilizationDealerAssignedMachines));
                colorMap.put("NORMAL", ContextCompat.getColor(activity, CategoryKeyMapper.getColorRes("NORMAL")));

                toolbarName.add(activity.getString(R.string.word_transit));
                colorMap.put("TRANSIT", ContextCompat.getColor(activity, CategoryKeyMapper.getColorRes("TRANSIT")));

                break;

            case "serviceStatus":
                toolbarName.add(activity.getString(R.string.alErtsDealerHomeServiceStatus));

                toolbarName.add(activity.getString(R.string.alErtsDealerHomeServiceOverdue));
                colorMap.put("SERVICE_OVERDUE", ContextCompat.getColor(activity, CategoryKeyMapper.getColorRes("SERVICE_OVERDUE")));

                toolbarName.add(activity.getString(R.string.alErtsDealerHomeServiceDue));
                colorMap.put("SERVICE_DUE", ContextCompat.getColor(activity, CategoryKeyMapper.getColorRes("SERVICE_DUE")));

                toolbarName.add(activity.getString(R.string.alErtsDealerHomeServiceNormal));
                colorMap.put("SERVICE_NORMAL", ContextCompat.getColor(activity, CategoryKeyMapper.getColorRes("SERVICE_NORMAL")));

                toolbarName.add(activity.getString(R.string.norDataAvailable));
                colorMap.put("NO_DATA_AVAILABLE", ContextCompat.getColor(activity, CategoryKeyMapper.getColorRes("NO_DATA_AVAILABLE")));

                break;

            case "warranty":
                toolbarName.add(activity.getString(R.string.alErtsDealerHomeWarrantyStatus));

                toolbarName.add(activity.getString(R.string.alErtsDealerHomeWarrantyCurrent));
                colorMap.put("UNDER_WARRANTY", ContextCompat.getColor(activity, CategoryKeyMapper.getColorRes("UNDER_WARRANTY")));

                toolbarName.add(activity.getString(R.string.alErtsDealerHomeWarrantyOverdue));
                colorMap.put("WARRANTY_EXPIRED", ContextCompat.getColor(activity, CategoryKeyMapper.getColorRes("WARRANTY_EXPIRED")));
                break;

            case "renewalStatus":
                toolbarName.add(activity.getString(R.string.alErtsDealerHomeRenewalStatus));

                toolbarName.add(activity.getString(R.string.alErtsDealerHomeRenewalOverdue));
                colorMap.put("RENEWAL_OVERDUE", ContextCompat.getColor(activity, CategoryKeyMapper.getColorRes("RENEWAL_OVERDUE")));

                toolbarName.add(activity.getString(R.string.alErtsDealerHomeRenewalCritical));
                colorMap.put("RENEWAL_APPROACHING", ContextCompat.getColor(activity, CategoryKeyMapper.getColorRes("RENEWAL_APPROACHING")));

                toolbarName.add(activity.getString(R.string.alErtsDealerHomeRenewalImmediate));
                colorMap.put("RENEWAL_IMMEDIATE", ContextCompat.getColor(activity, CategoryKeyMapper.getColorRes("RENEWAL_IMMEDIATE")));

                toolbarName.add(activity.getString(R.string.alErtsDealerHomeRenewalDue));
                colorMap.put("RENEWAL_NO_DATA", ContextCompat.getColor(activity, CategoryKeyMapper.getColorRes("RENEWAL_NO_DATA")));

                break;

            case "alerts":
                toolbarName.add(activity.getString(R.string.dashboardHomeAlerts));

                toolbarName.add(activity.getString(R.string.alErtsDealerHomeAlertCriticalValue));
                colorMap.put("RED", ContextCompat.getColor(activity, CategoryKeyMapper.getColorRes("RED")));

                toolbarName.add(activity.getString(R.string.alErtsDealerHomeAlertHighValue));
                colorMap.put("YELLOW", ContextCompat.getColor(activity, CategoryKeyMapper.getColorRes("YELLOW")));

                break;

            case "connectivity":
                toolbarName.add(activity.getString(R.string.totalCount));

                toolbarName.add(activity.getString(R.string.communicating));
                colorMap.put("COMMUNICATING", ContextCompat.getColor(activity, CategoryKeyMapper.getColorRes("COMMUNICATING")));

                toolbarName.add(activity.getString(R.string.non_communicating));
                colorMap.put("NON_COMMUNICATING", ContextCompat.getColor(activity, CategoryKeyMapper.getColorRes("NON_COMMUNICATING")));
                break;

            case "platformDist":
                toolbarName.add(activity.getString(R.string.analysisDetailTotalMachines));
                // Platform categories come from the loaded analysis, so the number of labels
                // matches the number of platform keys.
                for (int i = 0; i < analysis.getPlatformDist().getKeys().size(); i++)
                    toolbarName.add(analysis.getPlatformDist().getKeys().get(i).getCategory());
                // Uses the fragment-level colour map when one is set; otherwise the empty local
                // map is sent.
                colorMap = (this.colorMap == null) ? colorMap : this.colorMap;

        }

        // AnalysisDetailScreen reads the four extras by these exact keys; toolbarName and colorMap
        // travel as a serializable ArrayList and HashMap.
        Intent intent = new Intent(activity, AnalysisDetailScreen.class);
        intent.putExtra("toolbarData", toolbarName);
        intent.putExtra("colorMap", colorMap);
        intent.putExtra("distributor", distributor);
        intent.putExtra("selected", selected);
        startActivity(intent);


    }

    public void openMapScreen(String x) {
        final Intent intent = new Intent(activity, DealerCustomerMapLocationActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP reuses an existing map activity in the task and finishes the
        // activities above it, instead of stacking a new copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("action", x);
        activity.startActivity(intent);
    }

    @Override
    public void onItemClick(View view, int position) {
        // Position indexes straight into the platform keys, so it must be within that list's size.
        if (view.getId() == R.id.list_item_platform_legend)
            openAnalysisDetail("platformDist", analysis.getPlatformDist().getKeys().get(position).getCategory());
    }


    /**
     * Runs each time the fragment becomes visible in its pager, and can run before onCreateView.
     * That is why the dialog may still be null and is then created from the application context,
     * and why the views are null-checked.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (NetworkUtils.isNetworkAvailable(JCBApp.getAppContext())) {
                if (progressDialog == null)
                    progressDialog = new LoadingDialog(JCBApp.getAppContext());
                loadAlerts();
            } else {
                if (buttonRetry != null
                        && noDataText != null) {
                    buttonRetry.setVisibility(View.VISIBLE);
                    noDataText.setVisibility(View.VISIBLE);
                }
                if (activity != null)
                    Toast.makeText(activity, R.string.noInternetAvailable, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Requires progressDialog to be non-null. When offline it still shows the retry controls and
     * then goes on to show the dialog and send the request.
     */
    private void loadAlerts() {

        if (!NetworkUtils.isNetworkAvailable(JCBApp.getAppContext())) {
            if (buttonRetry != null
                    && noDataText != null) {
                buttonRetry.setVisibility(View.VISIBLE);
                noDataText.setVisibility(View.VISIBLE);
            }
        }

        progressDialog.showWithMessage(JCBApp.getAppContext().getResources().getString(R.string.getDataMessage));
        // The callback runs after the request completes, possibly after the view is gone, so each
        // view access is guarded.
        new AnalysisApiClient().getAnalysis("ALERT", new ApiCallback() {
            @Override
            public void onSuccess(int code, Object response) {
                progressDialog.dismissSafely();
                // Retry controls are hidden only when both are currently visible, so a partial
                // state is left unchanged.
                if (buttonRetry != null
                        && noDataText != null
                        && buttonRetry.getVisibility() == View.VISIBLE
                        && noDataText.getVisibility() == View.VISIBLE) {
                    buttonRetry.setVisibility(View.GONE);
                    noDataText.setVisibility(View.GONE);
                }

                if (parentScroll != null)
                    parentScroll.setVisibility(View.VISIBLE);
                // The response is cast without a check, so the client must deliver an Analysis for
                // the "ALERT" type.
                analysis = (Analysis) response;

                updateDashboard(analysis.getAlerts());

            }

            @Override
            public void onFailure(Throwable response) {
                progressDialog.dismissSafely();

                if (buttonRetry != null
                        && noDataText != null) {
                    buttonRetry.setVisibility(View.VISIBLE);
                    noDataText.setVisibility(View.VISIBLE);
                }
                Log.d("", "onFailure: ");
            }

            // API-level errors such as non-success codes go to the shared AppUtils handler rather
            // than showing the retry controls.
            @Override
            public void onFailure(int code, ApiError apiError) {
                progressDialog.dismissSafely();
                AppUtils.handleApiError(code, apiError, activity);
            }
        });
    }

    /**
     * A null dashboard leaves the labels, chart and clickEnabled unchanged. Keys other than RED
     * and YELLOW are ignored, and if a category appears twice the later count replaces the earlier
     * one in colorsStr.
     */
    private void updateDashboard(AnalysisDashboard dashboard) {
        if (dashboard != null) {
            HashMap<String, Integer> colorsStr = new HashMap<>();


            for (int i = 0; i < dashboard.getKeys().size(); i++) {

                switch (dashboard.getKeys().get(i).getCategory()) {
                    case "RED":
                        // The "%s%% %s" format puts a literal percent sign after the formatted
                        // share. If formatPercentage returns "25", the label reads "25% " followed
                        // by the critical label.
                        String s = String.format("%s%% %s", AppUtils.formatPercentage(dashboard.getKeys().get(i).getMachineCount(), dashboard.getMachineCount()), activity.getString(R.string.alErtsDealerHomeAlertCriticalValue));
                        if (analysisAlertCriticalViewText != null)
                            analysisAlertCriticalViewText.setText(makeBoldSpan(s));
                        colorsStr.put("RED", dashboard.getKeys().get(i).getMachineCount());
                        break;

                    case "YELLOW":
                        s = String.format("%s%% %s", AppUtils.formatPercentage(dashboard.getKeys().get(i).getMachineCount(), dashboard.getMachineCount()), activity.getString(R.string.alErtsDealerHomeAlertHighValue));
                        if (analysisAlertHighViewText != null)
                            analysisAlertHighViewText.setText(makeBoldSpan(s));
                        colorsStr.put("YELLOW", dashboard.getKeys().get(i).getMachineCount());
                        break;
                }
            }

            // The order RED then YELLOW must match the colour array below so that each slice gets
            // its own colour; a category absent from the response adds a null entry.
            ArrayList<Integer> values = new ArrayList<>();
            values.add(colorsStr.get("RED"));
            values.add(colorsStr.get("YELLOW"));

            // Counts entries that are present and exactly zero. RED=0 and YELLOW=0 gives 2, which
            // equals the size, so clicks are disabled and the chart is not redrawn. RED=3 and
            // YELLOW=0 gives 1, so the chart is drawn.
            int allZeroCount = 0;
            for (int x = 0; x < values.size(); x++) {
                if (values.get(x) != null && values.get(x) == 0) allZeroCount++;
            }

            if (allZeroCount != values.size()) {
                clickEnabled = true;
                int colors[] = new int[]{
                        ContextCompat.getColor(activity, CategoryKeyMapper.getColorRes("RED")),
                        ContextCompat.getColor(activity, CategoryKeyMapper.getColorRes("YELLOW")),
                };
                if (pieChart != null) {
                    PieChartConfigurer p = new PieChartConfigurer(activity, pieChart);
                    p.configureSinglePie(values, colors);
                    // The centre of the pie shows the total machine count behind the percentages.
                    pieChart.setCenterText(String.valueOf(dashboard.getMachineCount()));
                }
            } else {
                clickEnabled = false;
            }


        }
    }

    /**
     * Bolds the first five characters, which is meant to cover the leading percentage. The string
     * must be at least five characters long, or setSpan throws IndexOutOfBoundsException.
     */
    private SpannableStringBuilder makeBoldSpan(String str) {
        SpannableStringBuilder s = new SpannableStringBuilder(str);
        s.setSpan(new StyleSpan(Typeface.BOLD), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return s;
    }
}
