/*
 * Shows a pie chart of how many of the dealer's machines are communicating and how many are not,
 * and opens detail screens for either group. Loading starts in setUserVisibleHint each time the
 * fragment becomes visible while online, or from the retry button. fetchConnectivity requests the
 * "CONNECTIVITY" analysis, keeps the response in analysis and hands its connectivity dashboard to
 * showDashboard. showDashboard fills the percentage labels, draws the chart and sets
 * hasConnectivityData; the click handlers read that flag before opening AnalysisDetailScreen
 * through openAnalysisDetail. ButterKnife binds the views in onCreateView and nulls them in
 * onDestroyView, so the network callbacks check them for null first.
 */
package com.jaldevik.livelinkapp.dealer_new.fragments;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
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

import app.api.filters.AnalysisApiClient;
import app.api.ApiCallback;
import app.chart.PieChartConfigurer;
import app.common.AppUtils;
import app.common.LoadingDialog;
import common.NetworkUtils;

import colors.CategoryKeyMapper;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;

import listeners.OnItemClickListener;

public class LiveLinkConnectivityDealerFragment extends Fragment implements OnItemClickListener {
    /**
     * Returned by ButterKnife.bind in onCreateView and used once in onDestroyView to null the
     * bound views.
     */
    Unbinder unbinder;
    @BindView(R.id.parent_scroll)
    NestedScrollView parentScroll;
    @BindView(R.id.help_call_options_view)
    HelpCallOptionsView helpCallOptionsView;
    @BindView(R.id.no_data_text)
    TextView noDataText;
    @BindView(R.id.button_retry)
    Button buttonRetry;
    /**
     * Response from the last successful load. It stays null until the first load succeeds, and
     * openAnalysisDetail does nothing while it is null.
     */
    private Analysis analysis;
    @BindView(R.id.live_link_connectivity_pie_chart)
    PieChart liveLinkConnectivityPieChart;
    @BindView(R.id.dealer_analysis_communicating_text)
    TextView dealerAnalysisCommunicatingText;
    @BindView(R.id.dealer_analysis_non_communicating)
    TextView dealerAnalysisNonCommunicating;
    @BindView(R.id.live_link_connectivity_layout)
    LinearLayout liveLinkConnectivityLayout;
    /**
     * Set to false when both counts are zero, and back to true when a later load has data. While
     * false the detail screens stay blocked.
     */
    boolean hasConnectivityData = true;
    /**
     * Created in onCreateView from the activity, or from the application context if
     * setUserVisibleHint starts a load before the view exists.
     */
    private LoadingDialog progressDialog;
    /**
     * Read only by the platformDist branch of openAnalysisDetail, which sends an empty color map
     * while this is null.
     */
    private HashMap<String, Integer> platformColorMap;
    /**
     * The pattern "00.##" pads to two integer digits and keeps up to two decimals, so 5.5 prints
     * as "05.5" and 7 prints as "07".
     */
    DecimalFormat decimalFormat =new DecimalFormat("00.##");;

    public LiveLinkConnectivityDealerFragment() {
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The map menu is inflated only into an empty menu, so its items are not added a second
        // time when the menu already has entries. The language item is hidden in both cases.
        if (menu.size() == 0) {
            inflater.inflate(R.menu.map, menu);
        }
        menu.findItem(R.id.langMenuId).setVisible(false);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Search opens the map screen with the action "search" when online and only shows a toast
        // when offline. The call still falls through to the superclass.
        if (item.getItemId()==R.id.search){
            if (NetworkUtils.isConnected(getActivity())) {
                openMapScreen("search");
            }
            else
                Toast.makeText(getActivity(), R.string.no_internet_msg, Toast.LENGTH_SHORT).show();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without a parent, so the root gets no layout params from container.
        View rootView = inflater.inflate(R.layout.fragment_live_link_connectivity_dealer_new, null);
        unbinder = ButterKnife.bind(this, rootView);
        // Reads again, by the same ids, the two views that ButterKnife has just bound.
        buttonRetry =(Button) rootView.findViewById(R.id.button_retry);
        noDataText =(TextView) rootView.findViewById(R.id.no_data_text);
        initViews();

        progressDialog = new LoadingDialog(getActivity());

        // View.setOnScrollChangeListener exists only from API 23, so older devices get no scroll
        // hook. On newer ones, every scroll change shows the help container.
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
        setHasOptionsMenu(true);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound view. Callbacks that arrive after this see null fields, which is why
        // fetchConnectivity checks its views.
        unbinder.unbind();
    }

    private void initViews() {

    }
    private void fetchConnectivity() {
        // When offline, the retry button and message are shown if the views exist. The loader and
        // the request below run in either case.
        if (!NetworkUtils.isConnected(JCBApp.getAppContext())) {
            if (buttonRetry != null&& noDataText != null) {
                buttonRetry.setVisibility(View.VISIBLE);
                noDataText.setVisibility(View.VISIBLE);
            }
        }
        progressDialog.showWithMessage(JCBApp.getAppContext().getResources().getString(R.string.loader_message));
        // The callbacks may arrive after onDestroyView, so each view is null-checked before use.
        new AnalysisApiClient().requestAnalysis("CONNECTIVITY", new ApiCallback() {

            @Override
            public void onSuccess(int status, Object responseModel) {
                progressDialog.dismissSafely();

                if (null != buttonRetry && null != noDataText) {
                    // The retry views are hidden only when both are showing, which is the state
                    // left by an offline start or a failed request.
                    if (buttonRetry.getVisibility() == View.VISIBLE && noDataText.getVisibility() == View.VISIBLE) {
                        buttonRetry.setVisibility(View.GONE);
                        noDataText.setVisibility(View.GONE);
                    }
                }
                if (parentScroll!=null)
                    parentScroll.setVisibility(View.VISIBLE);

                // The response is stored before the layout check. A load that finishes after the
                // view is gone therefore still enables openAnalysisDetail.
                analysis = (Analysis) responseModel;
                if (liveLinkConnectivityLayout == null)
                    return;
                liveLinkConnectivityLayout.setVisibility(View.VISIBLE);
                showDashboard(analysis.getConnectivity());
            }

            @Override
            public void onFailure(int status, ApiError failureResponse) {
                progressDialog.dismissSafely();
                // Server errors go to AppUtils.handleApiError, and the retry views are left as
                // they were.
                AppUtils.handleApiError(status, failureResponse, getActivity());
            }

            @Override
            public void onFailure(Throwable throwable) {
                // A transport failure shows the retry button and message, so the user can start
                // another load.
                progressDialog.dismissSafely();
                if (null != buttonRetry && null != noDataText) {
                    buttonRetry.setVisibility(View.VISIBLE);
                    noDataText.setVisibility(View.VISIBLE);
                }
            }
        });
    }
    /**
     * Builds the labels and the chart from the connectivity dashboard. A null dashboard leaves the
     * screen and hasConnectivityData unchanged, and the switch skips any category other than
     * COMMUNICATING and NON_COMMUNICATING.
     */
    private void showDashboard(AnalysisDashboard dashboard) {
        if(dashboard!=null) {

            HashMap<String, Integer> legendMap = new HashMap<>();
            for (int i = 0; i < dashboard.getKeys().size(); i++) {

                switch (dashboard.getKeys().get(i).getCategory()) {
                    case "NON_COMMUNICATING": {
                        // AppUtils formats this category's share of the dashboard total and it is
                        // put in front of the label. The category's count then goes into legendMap
                        // for the chart.
                        String text = AppUtils.formatPercentage(dashboard.getKeys().get(i).getMachineCount(), dashboard.getMachineCount()) + "%  Non Communicating";
                        dealerAnalysisNonCommunicating.setText(makeBoldSpan(text));
                        legendMap.put("NON_COMMUNICATING", dashboard.getKeys().get(i).getMachineCount());

                        break;
                    }
                    case "COMMUNICATING": {
                        String text = AppUtils.formatPercentage(dashboard.getKeys().get(i).getMachineCount(), dashboard.getMachineCount()) + "%  Communicating";
                        dealerAnalysisCommunicatingText.setText(makeBoldSpan(text));
                        legendMap.put("COMMUNICATING", dashboard.getKeys().get(i).getMachineCount());
                        break;
                    }
                }

            }

                int[] colors;
                ArrayList<Integer> machineValues = new ArrayList<>();
                // Order matters here: the colors below are built in the same order, with
                // communicating first.
                machineValues.add(legendMap.get("COMMUNICATING"));
                machineValues.add(legendMap.get("NON_COMMUNICATING"));

                // The chart is drawn only when at least one value is not zero
                int zeroCount = 0;
                // Only non-null zeros are counted. Counts of 30 and 0 give zeroCount 1, so the
                // chart is drawn; counts of 0 and 0 give 2, so the chart is skipped and
                // hasConnectivityData becomes false.
                for (int j = 0; j < machineValues.size() ; j++) {
                    if (machineValues.get(j) !=null&& machineValues.get(j)==0) {
                        zeroCount = zeroCount + 1;

                    }
                }
                if (zeroCount != machineValues.size()) {
                    hasConnectivityData = true;
                    colors = new int[]{ContextCompat.getColor(getActivity(), CategoryKeyMapper.getColorRes("COMMUNICATING")),
                            ContextCompat.getColor(getActivity(), CategoryKeyMapper.getColorRes("NON_COMMUNICATING"))};
                    new PieChartConfigurer(getActivity(), liveLinkConnectivityPieChart).configureSinglePie(machineValues, colors);
                    // The center of the chart shows the dashboard's total machine count.
                    liveLinkConnectivityPieChart.setCenterText(String.valueOf((dashboard.getMachineCount())));
                }
                else
                    hasConnectivityData = false;

        }
    }

    /**
     * Bolds characters 0 to 4; for "42.5%  Communicating" that is "42.5%". setSpan throws on text
     * shorter than five characters, and both callers append a long suffix.
     */
    private SpannableStringBuilder makeBoldSpan (String text) {
        SpannableStringBuilder spannable = new SpannableStringBuilder(text);
        spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }
    @Override
    public void onItemClick(View view, int currentPos) {
        // Only platform legend rows respond. The position indexes the platformDist keys of the
        // last response to pick the selected category.
        if (view.getId() == R.id.platform_legend_text)
            openAnalysisDetail("platformDist", analysis.getPlatformDist().getKeys().get(currentPos).getCategory());

    }

    @OnClick({R.id.communicating_layout, R.id.all, R.id.non_communicating_layout, R.id.button_retry})
    public void onViewClicked(View view) {
        // The three detail targets open only while hasConnectivityData is true and show a toast
        // otherwise. The selection passed on is the localized label or "ALL".
        switch (view.getId()) {
            case R.id.communicating_layout:
                if (hasConnectivityData) {
                    openAnalysisDetail("connectivity", getString(R.string.communicating_text));
                } else
                    Toast.makeText(getActivity(),R.string.no_data_available,Toast.LENGTH_SHORT).show();

                break;
            case R.id.all:
                if (hasConnectivityData) {
                    openAnalysisDetail("connectivity", "ALL");
                } else
                    Toast.makeText(getActivity(),R.string.no_data_available,Toast.LENGTH_SHORT).show();

                break;
            case R.id.non_communicating_layout:
                if (hasConnectivityData) {
                    openAnalysisDetail("connectivity", getString(R.string.non_communicating_text));
                } else
                    Toast.makeText(getActivity(),R.string.no_data_available,Toast.LENGTH_SHORT).show();

                break;
            case R.id.button_retry:
                // Retry starts a load here with no connectivity check. The binding then calls the
                // no-argument onViewClicked for the same click.
                fetchConnectivity();
                break;
        }
    }
    public void openAnalysisDetail(String distributor, String selected) {
        // Nothing opens before the first successful load. data holds a title followed by the
        // category labels, and colorMap maps each category key to a resolved color int. An unknown
        // distributor sends both empty.
        if (analysis != null) {
            ArrayList<String> data = new ArrayList<>();
            HashMap<String, Integer> colorMap = new HashMap<>();
            switch (distributor) {
                case "machineLocator":
                    data.add(getString(R.string.machine_locator));
                    data.add(getString(R.string.locator_normal));
                    colorMap.put("NORMAL", ContextCompat.getColor(getActivity(), CategoryKeyMapper.getColorRes("NORMAL")));
                    data.add(getString(R.string.transit));
                    colorMap.put("TRANSIT", ContextCompat.getColor(getActivity(), CategoryKeyMapper.getColorRes("TRANSIT")));
                    break;
                case "platformDist":
                    data.add(getString(R.string.plateforms));
                    for (int i = 0; i < analysis.getPlatformDist().getKeys().size(); i++) {
                        data.add(analysis.getPlatformDist().getKeys().get(i).getCategory());

                    }
                    // Platform colors come from platformColorMap when it is set; otherwise the
                    // empty map is sent.
                    colorMap = (null == platformColorMap) ? colorMap : platformColorMap;
                    break;
                case "renewalStatus":
                    data.add(getString(R.string.renewal_status));
                    data.add(getString(R.string.renewal_overdue));
                    colorMap.put("RENEWAL_OVERDUE", ContextCompat.getColor(getActivity(), CategoryKeyMapper.getColorRes("RENEWAL_OVERDUE")));
                    data.add(getString(R.string.approaching));
                    colorMap.put("RENEWAL_APPROACHING", ContextCompat.getColor(getActivity(), CategoryKeyMapper.getColorRes("RENEWAL_APPROACHING")));
                    data.add(getString(R.string.immediate_action));
                    colorMap.put("RENEWAL_IMMEDIATE", ContextCompat.getColor(getActivity(), CategoryKeyMapper.getColorRes("RENEWAL_IMMEDIATE")));
                    data.add(getString(R.string.no_data));
                    colorMap.put("RENEWAL_NO_DATA", ContextCompat.getColor(getActivity(), CategoryKeyMapper.getColorRes("RENEWAL_NO_DATA")));
                    break;
                case "warranty":
                    data.add(getString(R.string.warranty));
                    data.add(getString(R.string.uder_warranty));
                    colorMap.put("UNDER_WARRANTY", ContextCompat.getColor(getActivity(), CategoryKeyMapper.getColorRes("UNDER_WARRANTY")));
                    data.add(getString(R.string.warranty_expired));
                    colorMap.put("WARRANTY_EXPIRED", ContextCompat.getColor(getActivity(), CategoryKeyMapper.getColorRes("WARRANTY_EXPIRED")));

                    break;
                case "connectivity":
                    data.add(getString(R.string.connectivity));
                    data.add(getString(R.string.communicating_text));
                    colorMap.put("COMMUNICATING", ContextCompat.getColor(getActivity(), CategoryKeyMapper.getColorRes("COMMUNICATING")));
                    data.add(getString(R.string.non_communicating_text));
                    colorMap.put("NON_COMMUNICATING", ContextCompat.getColor(getActivity(), CategoryKeyMapper.getColorRes("NON_COMMUNICATING")));

                    break;
                case "utilization":
                    data.add(getString(R.string.utility));
                    data.add(getString(R.string.latest));
                    colorMap.put("LESSER_USED", ContextCompat.getColor(getActivity(), CategoryKeyMapper.getColorRes("LESSER_USED")));
                    data.add(getString(R.string.moderate_used));
                    colorMap.put("MODERATED_USED", ContextCompat.getColor(getActivity(), CategoryKeyMapper.getColorRes("MODERATED_USED")));
                    data.add(getString(R.string.heavily_used));
                    colorMap.put("HEAVILY_USED", ContextCompat.getColor(getActivity(), CategoryKeyMapper.getColorRes("HEAVILY_USED")));
                    data.add(getString(R.string.no_data_available));
                    colorMap.put("NO_DATA_AVAILABLE", ContextCompat.getColor(getActivity(), CategoryKeyMapper.getColorRes("NO_DATA_AVAILABLE")));

                    break;
                case "serviceStatus":
                    data.add(getString(R.string.service_status));
                    data.add(getString(R.string.overdue));
                    colorMap.put("SERVICE_OVERDUE", ContextCompat.getColor(getActivity(), CategoryKeyMapper.getColorRes("SERVICE_OVERDUE")));
                    data.add(getString(R.string.due));
                    colorMap.put("SERVICE_DUE", ContextCompat.getColor(getActivity(), CategoryKeyMapper.getColorRes("SERVICE_DUE")));
                    data.add(getString(R.string.normal));
                    colorMap.put("SERVICE_NORMAL", ContextCompat.getColor(getActivity(), CategoryKeyMapper.getColorRes("SERVICE_NORMAL")));
                    data.add(getString(R.string.no_data_available));
                    colorMap.put("NO_DATA_AVAILABLE", ContextCompat.getColor(getActivity(), CategoryKeyMapper.getColorRes("NO_DATA_AVAILABLE")));
                    break;
                case "alerts":
                    data.add(getString(R.string.alerts));
                    data.add(getString(R.string.red_alerts));
                    colorMap.put("RED", ContextCompat.getColor(getActivity(), CategoryKeyMapper.getColorRes("RED")));
                    data.add(getString(R.string.yellow_alerts));
                    colorMap.put("YELLOW", ContextCompat.getColor(getActivity(), CategoryKeyMapper.getColorRes("YELLOW")));

                    break;
            }
            // The list and the map go as Serializable extras under toolbarData and colorMap, next
            // to distributor and selected.
            Intent i = new Intent(getActivity(), AnalysisDetailScreen.class);
            i.putExtra("toolbarData", data);
            i.putExtra("colorMap", colorMap);
            i.putExtra("distributor", distributor);
            i.putExtra("selected", selected);
            startActivity(i);
        }
    }
    public void openMapScreen(String selected) {
        Intent i = new Intent(getContext(), DealerCustomerMapLocationActivity.class);
        // setFlags replaces any earlier flags. With CLEAR_TOP, if a map screen is already in the
        // task, the activities above it are finished.
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.putExtra("action", selected);
        // Needs the fragment to be attached, because getActivity() returns null otherwise.
        getActivity().startActivity(i);
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A pager can call this on each visibility change, possibly before onCreateView. Each
        // switch to visible while online starts a new load.
        if (isVisibleToUser) {
            if (NetworkUtils.isConnected(JCBApp.getAppContext())) {
                if(null==progressDialog)
                {
                    // Built from the application context because this can run before onCreateView
                    // has created the dialog.
                    progressDialog = new LoadingDialog(JCBApp.getAppContext());
                }
                fetchConnectivity();
            } else {
                // The views do not exist yet when this runs before onCreateView
                if (buttonRetry != null && noDataText != null) {
                    buttonRetry.setVisibility(View.VISIBLE);
                    noDataText.setVisibility(View.VISIBLE);
                }
                // Shows the toast only while attached, since getActivity() is null otherwise.
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), R.string.connection_error, Toast.LENGTH_SHORT).show();
                }
            }
        }

    }

    @OnClick(R.id.button_retry)
    public void onViewClicked() {
        // Retry with a connectivity check. Offline, it only shows a toast and leaves the retry
        // views visible.
        if (NetworkUtils.isConnected(getContext())) {
            fetchConnectivity();
        } else {
            Toast.makeText(getActivity(), getResources().getString(R.string.error_no_internet), Toast.LENGTH_SHORT).show();
        }
    }
}
