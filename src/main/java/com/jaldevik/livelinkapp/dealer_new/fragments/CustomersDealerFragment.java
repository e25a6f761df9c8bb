/*
 * Shows a dealer's top customers. Each time the fragment becomes visible it requests the
 * TOP_CUSTOMERS analysis and fills a three-column platform legend plus up to five customer rows,
 * each with a horizontal bar chart of machine counts per platform, a machine total and a name. The
 * fetched Analysis is kept in a field, and the click handlers read it later to open one customer's
 * machines, the full customer list or an analysis detail screen. ButterKnife binds the views in
 * onCreateView and releases them in onDestroyView, so the network callbacks test the bound views
 * for null before touching them. The platform-to-colour map built while populating the legend is
 * reused as the colour map for the platform distribution detail.
 */
package com.jaldevik.livelinkapp.dealer_new.fragments;

import app.api.filters.AnalysisApiClient;
import app.api.ApiCallback;
import app.chart.HorizontalBarChartConfigurer;
import app.common.AppUtils;
import app.common.LoadingDialog;
import common.NetworkUtils;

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

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.application.JCBApp;
import com.jaldevik.livelinkapp.customviews.HelpCallOptionsView;
import com.jaldevik.livelinkapp.dealer.Screen.DealerCustomerMapLocationActivity;
import com.jaldevik.livelinkapp.dealer_new.activities.AnalysisDetailScreen;
import com.jaldevik.livelinkapp.dealer_new.activities.CustomerMachinesScreen;
import com.jaldevik.livelinkapp.dealer_new.activities.CustomersActivity;
import com.jaldevik.livelinkapp.dealer_new.adapter.AnalysisCustomerLegendAdapter;
import com.jaldevik.livelinkapp.dealer_new.model.Analysis;
import com.jaldevik.livelinkapp.dealer_new.model.AnalysisCustomer;
import com.jaldevik.livelinkapp.dealer_new.model.AnalysisCustomerInfo;
import com.jaldevik.livelinkapp.dealer_new.model.AnalysisPlatform;
import com.jaldevik.livelinkapp.model.ApiError;

import colors.CategoryKeyMapper;
import listeners.OnItemClickListener;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Also serves as the OnItemClickListener for legend entries: onItemClick turns a click position in
 * the legend list into a platform distribution detail request.
 */
public class CustomersDealerFragment extends Fragment implements OnItemClickListener {

    /**
     * Holds the ButterKnife binding made in onCreateView; unbinding in onDestroyView clears the
     * bound view fields, which is why later callbacks test them for null.
     */
    Unbinder unbinder;

    /**
     * Loading dialog shown while a request runs; created in onCreateView, or from the application
     * context in setUserVisibleHint if the hint arrives before the view exists.
     */
    private LoadingDialog progressHelper;

    /**
     * Three-column grid listing each platform with its legend colour; clicks on it are routed to
     * onItemClick.
     */
    @BindView(R.id.analysis_customer_recycler_view)
    RecyclerView analysisCustomerRecyclerView;

    /**
     * First of five bar charts, one per top-customer row, filled in index order from the customer
     * info list.
     */
    @BindView(R.id.customers_first_chart)
    HorizontalBarChart customerFirstChart;

    @BindView(R.id.customers_second_chart)
    HorizontalBarChart customerSecondChart;

    @BindView(R.id.customers_third_chart)
    HorizontalBarChart customerThirdChart;

    @BindView(R.id.customers_fourth_chart)
    HorizontalBarChart customerFourthChart;

    @BindView(R.id.customers_fifth_chart)
    HorizontalBarChart customerFifthChart;

    /**
     * Top-customers section, made visible once a load succeeds.
     */
    @BindView(R.id.parent_layout)
    LinearLayout topCustomersLayout;

    /**
     * Help view whose container is revealed whenever the page scrolls.
     */
    @BindView(R.id.machine_help_options_view)
    HelpCallOptionsView helpCallOptionsView;

    /**
     * Scroll container; its scroll listener drives the help view, and it is made visible on
     * success.
     */
    @BindView(R.id.parent)
    NestedScrollView parentScroll;

    /**
     * Count and name labels come in pairs per row; the count reads as a number followed by "
     * Machines".
     */
    @BindView(R.id.dealer_analysis_customer_first_machine_count)
    TextView dealerAnalysisCustomerFirstMachineCount;

    @BindView(R.id.dealer_analysis_customer_first_machine_name)
    TextView dealerAnalysisCustomerFirstMachineName;

    @BindView(R.id.dealer_analysis_customer_second_machine_count)
    TextView dealerAnalysisCustomerSecondMachineCount;

    @BindView(R.id.dealer_analysis_customer_second_machine_name)
    TextView dealerAnalysisCustomerSecondMachineName;

    @BindView(R.id.dealer_analysis_customer_third_machine_count)
    TextView dealerAnalysisCustomerThirdMachineCount;

    @BindView(R.id.dealer_analysis_customer_third_machine_name)
    TextView dealerAnalysisCustomerThirdMachineName;

    @BindView(R.id.dealer_analysis_customer_fourth_machine_count)
    TextView dealerAnalysisCustomerFourthMachineCount;

    @BindView(R.id.dealer_analysis_customer_fourth_machine_name)
    TextView dealerAnalysisCustomerFourthMachineName;

    @BindView(R.id.dealer_analysis_customer_fifth_machine_count)
    TextView dealerAnalysisCustomerFifthMachineCount;

    @BindView(R.id.dealer_analysis_customer_fifth_machine_name)
    TextView dealerAnalysisCustomerFifthMachineName;

    /**
     * Row containers for the five customers; rows past the number of returned customers are hidden
     * by populateCustomerViews.
     */
    @BindView(R.id.dealer_analysis_customer_first_layout)
    LinearLayout dealerAnalysisCustomerFirstLayout;

    @BindView(R.id.dealer_analysis_customer_second_layout)
    LinearLayout dealerAnalysisCustomerSecondLayout;

    @BindView(R.id.dealer_analysis_customer_third_layout)
    LinearLayout dealerAnalysisCustomerThirdLayout;

    @BindView(R.id.dealer_analysis_customer_fourth_layout)
    LinearLayout dealerAnalysisCustomerfourthLayout;

    @BindView(R.id.dealer_analysis_customer_fifth_layout)
    LinearLayout dealerAnalysisCustomerFifthLayout;

    /**
     * The no-data message and the retry button are shown together when offline or when the request
     * fails, and hidden together after a successful load.
     */
    @BindView(R.id.tv_middle)
    TextView noDataText;

    @BindView(R.id.button_retry)
    Button buttonRetry;


    /**
     * Last successful TOP_CUSTOMERS result; it stays null until the first success, and
     * getCustomerIdAt and openAnalysisDetail check it before use.
     */
    private Analysis analysis;

    /**
     * The pattern keeps at least two integer digits and up to two decimals, so 5.678 formats as
     * 05.68 and 12.5 as 12.5.
     */
    DecimalFormat decimalFormat = new DecimalFormat("00.##");

    /**
     * Platform name to legend colour, rebuilt on each populate; openAnalysisDetail sends it for
     * the platform distribution option, using an empty map while this is still null.
     */
    private HashMap<String, Integer> platformColors;

    /**
     * Inflates the dealer menu only when the menu is still empty, so no duplicate items appear if
     * the host already filled it, then hides the settings entry on this screen.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        if (menu.size() == 0) {
            inflater.inflate(R.menu.dealer_menu, menu);
        }
        Menu options = menu;

        MenuItem settingsItem = options.findItem(R.id.settings);
        settingsItem.setVisible(false);

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Nullable
    @Override
    public View onCreateView(
            LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        // Inflated with a null parent, so the layout's root is not attached to or sized by the
        // container here; the fragment manager adds it later.
        View rootView = inflater.inflate(R.layout.fragment_customers_dealer, null);

        // Fills every @BindView field and wires the @OnClick handlers; it must come before any use
        // of those fields in this method.
        unbinder = ButterKnife.bind(this, rootView);

        // Looks up the retry button and message directly from the root view, by the same ids as
        // their bindings.
        buttonRetry = rootView.findViewById(R.id.button_retry);
        noDataText = rootView.findViewById(R.id.tv_middle);

        setupViews();

        // Created here with the activity context; this replaces any dialog setUserVisibleHint made
        // earlier from the application context.
        progressHelper = new LoadingDialog(getActivity());

        // View scroll-change listeners need API 23, so on older devices scrolling does not reveal
        // the help container.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            parentScroll.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // Null-checked because unbind clears the field.
                    if (helpCallOptionsView != null) {
                        helpCallOptionsView.showHelpContainer();
                    }
                }
            });
        }

        // Lets this fragment add to and handle the options menu, so onCreateOptionsMenu and
        // onOptionsItemSelected are called.
        setHasOptionsMenu(true);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings; every bound view field is null afterwards until the next
        // onCreateView.
        unbinder.unbind();
    }

    /**
     * Retry tap reloads only when a network is available; otherwise it shows a no-connection toast
     * and leaves the retry state on screen.
     */
    @OnClick(R.id.button_retry)
    public void onViewClicked() {
        if (NetworkUtils.isNetworkAvailable(getContext())) {
            loadTopCustomers();
        } else {
            Toast.makeText(getActivity(), getResources().getString(R.string.error_no_connection), Toast.LENGTH_SHORT).show();
        }
    }

    private void setupViews() {

    }

    /**
     * Loading is driven by visibility: each time the hint becomes true the top customers are
     * fetched again, and a false hint does nothing. The hint can arrive before onCreateView, so
     * the views are null-checked and the dialog is created here if needed.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser) {
            // The application context is used since the fragment may not yet be attached, when
            // getContext and getActivity return null.
            if (NetworkUtils.isNetworkAvailable(JCBApp.getAppContext())) {

                // Ensures loadTopCustomers has a dialog to show even when onCreateView has not run
                // yet.
                if (progressHelper == null) {
                    progressHelper = new LoadingDialog(JCBApp.getAppContext());
                }

                loadTopCustomers();
            } else {

                // Offline case: shows the retry state only if the views already exist, and the
                // toast only when an activity is attached.
                if (buttonRetry != null) {
                    buttonRetry.setVisibility(View.VISIBLE);
                }

                if (noDataText != null) {

                    noDataText.setVisibility(View.VISIBLE);
                }

                if (getActivity() != null) {
                    Toast.makeText(getActivity(), R.string.network_unavailable, Toast.LENGTH_SHORT).show();
                }

            }
        }
    }

    /**
     * Shows the loading dialog and requests the TOP_CUSTOMERS analysis; the callbacks dismiss the
     * dialog and then either render the result or show the retry state. When offline it first
     * shows the retry state and then still makes the request.
     */
    private void loadTopCustomers() {

        if (!NetworkUtils.isNetworkAvailable(JCBApp.getAppContext())) {
            if (buttonRetry != null && noDataText != null) {
                buttonRetry.setVisibility(View.VISIBLE);
                noDataText.setVisibility(View.VISIBLE);
            }
        }

        // Needs progressHelper to be set; onCreateView and setUserVisibleHint both set it before
        // any path that reaches this call.
        progressHelper.showWithMessage(JCBApp.getAppContext().getResources().getString(R.string.loading));

        AnalysisApiClient apiClient = new AnalysisApiClient();
        // The request key selects the top-customers analysis; the response comes back through the
        // three callbacks below.
        apiClient.fetchAnalysis("TOP_CUSTOMERS", new ApiCallback() {
            @Override
            public void onSuccess(int statusCode, Object data) {

                // Dismissed first so the dialog closes even if rendering below fails.
                progressHelper.dismissSafely();
                if (buttonRetry != null && noDataText != null) {

                    // Hides the retry state only when both parts are showing, so a success after
                    // an earlier failure clears it.
                    if (buttonRetry.getVisibility() == View.VISIBLE && noDataText.getVisibility() == View.VISIBLE) {

                        buttonRetry.setVisibility(View.GONE);
                        noDataText.setVisibility(View.GONE);
                    }
                }

                // Both containers are made visible on success, whatever state a previous failure
                // left them in.
                if (parentScroll != null) {
                    parentScroll.setVisibility(View.VISIBLE);
                }

                if (topCustomersLayout != null) {
                    topCustomersLayout.setVisibility(View.VISIBLE);
                }
                // The cast takes the success payload to be an Analysis; it is stored before
                // populating so the click handlers read the same data that is drawn.
                analysis = (Analysis) data;
                // Drawing is skipped once the view is unbound, but the analysis is still kept for
                // later clicks.
                if (analysisCustomerRecyclerView != null) {
                    populateCustomerViews(analysis.getTopCustomers());
                }
            }

            @Override
            public void onFailure(int statusCode, ApiError error) {
                // Error response from the API: dismisses the dialog and lets
                // AppUtils.handleApiError report it; this path does not show the retry state.
                progressHelper.dismissSafely();
                AppUtils.handleApiError(statusCode, error, getActivity());
            }

            @Override
            public void onFailure(Throwable throwable) {
                // Transport failure: dismisses the dialog and shows the retry state if the views
                // still exist.
                progressHelper.dismissSafely();
                if (buttonRetry != null && noDataText != null) {
                    buttonRetry.setVisibility(View.VISIBLE);
                    noDataText.setVisibility(View.VISIBLE);
                }

            }
        });
    }


    /**
     * Builds the legend colours from the overall platform list, then fills up to five customer
     * rows. Each row takes its bar colours from a getColorPalette palette sized to that customer's
     * own platform list, separate from the alternate palette used for the legend. A null argument
     * leaves every view as it was.
     */
    private void populateCustomerViews(AnalysisCustomer analysisCustomer) {
        if (analysisCustomer != null) {

            // The first occurrence of a platform name keeps its palette slot: for platforms [A, B,
            // A] the map is A to colour 0 and B to colour 1, and the later A reuses colour 0.
            platformColors = new HashMap<>();
            int[] alternateColors = AppUtils.getAlternateColorPalette(analysisCustomer.getPlatforms().size(), getActivity());

            for (int i = 0; i < analysisCustomer.getPlatforms().size(); i++) {
                if (!platformColors.containsKey(analysisCustomer.getPlatforms().get(i).getPlatform())) {
                    platformColors.put(analysisCustomer.getPlatforms().get(i).getPlatform(), alternateColors[i]);
                }
            }

            // Gives each legend entry, in list order, its platform's colour, so repeated names
            // share one; with [A, B, A] it is [c0, c1, c0].
            int[] colorArray = new int[analysisCustomer.getPlatforms().size()];
            for (int i = 0; i < analysisCustomer.getPlatforms().size(); i++) {
                colorArray[i] = platformColors.get(analysisCustomer.getPlatforms().get(i).getPlatform());
            }

            // Fixed colours for recognised platform names; a name that matches no case gets no
            // entry.
            HashMap<String, Integer> platformMap = new HashMap<>();
            int[] colorsInt = AppUtils.getColorPalette(analysisCustomer.getPlatforms().size(), getActivity());
            for (int i = 0; i < analysisCustomer.getPlatforms().size(); i++) {
                if (!platformMap.containsKey(analysisCustomer.getPlatforms().get(i).getPlatform())) {

                    switch (analysisCustomer.getPlatforms().get(i).getPlatform()) {

                        case "NA":
                            platformMap.put(analysisCustomer.getPlatforms().get(i).getPlatform(), getResources().getColor(R.color.color_red));
                            break;
                        case "Wheel Loaders":
                            platformMap.put(analysisCustomer.getPlatforms().get(i).getPlatform(), getResources().getColor(R.color.tablet_grey));
                            break;
                        case "Backhoe":
                            platformMap.put(analysisCustomer.getPlatforms().get(i).getPlatform(), getResources().getColor(R.color.color_green));
                            break;
                        case "Excavators":
                            platformMap.put(analysisCustomer.getPlatforms().get(i).getPlatform(), getResources().getColor(R.color.color_blue));
                            break;
                        case "Skid Steers":
                            platformMap.put(analysisCustomer.getPlatforms().get(i).getPlatform(), getResources().getColor(R.color.tablet_orange));
                            break;
                        case "Loadall":
                            platformMap.put(analysisCustomer.getPlatforms().get(i).getPlatform(), getResources().getColor(R.color.color_pink));
                            break;
                        case "JCB30+MINIEXC":
                            platformMap.put(analysisCustomer.getPlatforms().get(i).getPlatform(), getResources().getColor(R.color.tablet_light_green));
                            break;
                        case "GENSET Power Products":
                            platformMap.put(analysisCustomer.getPlatforms().get(i).getPlatform(), getResources().getColor(R.color.tablet_violet));
                            break;
                        case "Compactors":
                            platformMap.put(analysisCustomer.getPlatforms().get(i).getPlatform(), getResources().getColor(R.color.color_brown));
                            break;
                        case "Front End Loader":
                            platformMap.put(analysisCustomer.getPlatforms().get(i).getPlatform(), getResources().getColor(R.color.color_blue_dark));
                            break;

                        case "Robot":
                            platformMap.put(analysisCustomer.getPlatforms().get(i).getPlatform(), getResources().getColor(R.color.color_orange));
                            break;
                    }
                }
            }

            // Three-column grid legend; the adapter gets the platform list and the parallel colour
            // array, so both must keep the same length and order.
            analysisCustomerRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
            AnalysisCustomerLegendAdapter analysisCustomerLegendAdapter = new AnalysisCustomerLegendAdapter(getActivity(), analysisCustomer.getPlatforms(), colorArray);
            analysisCustomerRecyclerView.setAdapter(analysisCustomerLegendAdapter);


            // Index 0 to 4 maps to the row containers so the loop below can show or hide rows by
            // position.
            HashMap<Integer, View> customerTableLayoute = new HashMap<>();
            customerTableLayoute.put(0, dealerAnalysisCustomerFirstLayout);
            customerTableLayoute.put(1, dealerAnalysisCustomerSecondLayout);
            customerTableLayoute.put(2, dealerAnalysisCustomerThirdLayout);
            customerTableLayoute.put(3, dealerAnalysisCustomerfourthLayout);
            customerTableLayoute.put(4, dealerAnalysisCustomerFifthLayout);

            // Rows at or beyond the customer count are hidden: with 3 customers, indexes 3 and 4
            // become GONE while 0 to 2 are VISIBLE.
            for (int i = 0; i < 5; i++) {
                if (i > (analysisCustomer.getAnalysisCustomerInfo().size() - 1)) {
                    customerTableLayoute.get(i).setVisibility(View.GONE);

                } else {

                    customerTableLayoute.get(i).setVisibility(View.VISIBLE);

                }

            }

            //FirstCUstomer
            if (analysisCustomer.getAnalysisCustomerInfo().size() > 0) {

                // Category-to-colour map for the first customer, built like the legend map: the
                // first occurrence of a category takes the palette slot at its index.
                HashMap<String, Integer> hashMap = new HashMap<>();
                int[] Colors = new int[0];

                // Every pass makes the same call, so Colors ends up with one entry per platform of
                // the first customer, matching the index i used below.
                for (int i = 0; i < analysisCustomer.getAnalysisCustomerInfo().size(); i++) {

                    Colors = AppUtils.getColorPalette(analysisCustomer.getAnalysisCustomerInfo().get(0).getPlatforms().size(), getActivity());
                }

                for (int i = 0; i < analysisCustomer.getAnalysisCustomerInfo().get(0).getPlatforms().size(); i++) {

                    if (!hashMap.containsKey(analysisCustomer.getAnalysisCustomerInfo().get(0).getPlatforms().get(i).getCategory())) {

                        hashMap.put(analysisCustomer.getAnalysisCustomerInfo().get(0).getPlatforms().get(i).getCategory(), Colors[i]);

                    }

                }

                // Chart values are the machine counts in platform order, and platColor holds the
                // matching colour for each bar, looked up by category.
                HorizontalBarChartConfigurer chartConfigurer = new HorizontalBarChartConfigurer(getActivity(), customerFirstChart);
                List<AnalysisPlatform> customer = analysisCustomer.getAnalysisCustomerInfo().get(0).getPlatforms();

                ArrayList<Integer> floatList = new ArrayList<>();
                int[] platColor = new int[customer.size()];
                for (int i = 0; i < customer.size(); i++) {
                    floatList.add(customer.get(i).getMachineCount());
                    // Every category of this customer was put into hashMap above, so the lookup
                    // finds a colour for each bar.
                    platColor[i] = hashMap.get(customer.get(i).getCategory());
                }

                // The total is turned into text with toString and suffixed, giving for example "12
                // Machines".
                dealerAnalysisCustomerFirstMachineCount.setText(analysisCustomer.getAnalysisCustomerInfo().get(0).getMachineCount().toString() + " Machines");
                dealerAnalysisCustomerFirstMachineName.setText(analysisCustomer.getAnalysisCustomerInfo().get(0).getCustomerName());
                chartConfigurer.configure(floatList, platColor);
                // Narrows the bars to a width of 0.20 once the chart data has been set.
                chartConfigurer.updateBarWidth(0.20f);
            }
            //SecondCustomer
            if (analysisCustomer.getAnalysisCustomerInfo().size() > 1) {
                // Second customer row: the same steps as the first with index 1, filling the
                // second chart and its labels.
                HashMap<String, Integer> hashMap = new HashMap<>();
                int[] Colors = new int[0];

                for (int i = 0; i < analysisCustomer.getAnalysisCustomerInfo().size(); i++) {

                    Colors = AppUtils.getColorPalette(analysisCustomer.getAnalysisCustomerInfo().get(1).getPlatforms().size(), getActivity());
                }

                for (int i = 0; i < analysisCustomer.getAnalysisCustomerInfo().get(1).getPlatforms().size(); i++) {

                    if (!hashMap.containsKey(analysisCustomer.getAnalysisCustomerInfo().get(1).getPlatforms().get(i).getCategory())) {

                        hashMap.put(analysisCustomer.getAnalysisCustomerInfo().get(1).getPlatforms().get(i).getCategory(), Colors[i]);

                    }

                }

                // Index 1 must be used for the chart, the colour map and the labels alike so that
                // bars, colours and text describe the same customer.
                HorizontalBarChartConfigurer chartConfigurer = new HorizontalBarChartConfigurer(getActivity(), customerSecondChart);
                List<AnalysisPlatform> customer = analysisCustomer.getAnalysisCustomerInfo().get(1).getPlatforms();

                ArrayList<Integer> floatList = new ArrayList<>();
                int[] platColor = new int[customer.size()];
                for (int i = 0; i < customer.size(); i++) {
                    floatList.add(customer.get(i).getMachineCount());
                    platColor[i] = hashMap.get(customer.get(i).getCategory());
                }

                chartConfigurer.configure(floatList, platColor);
                chartConfigurer.updateBarWidth(0.20f);
                dealerAnalysisCustomerSecondMachineCount.setText(analysisCustomer.getAnalysisCustomerInfo().get(1).getMachineCount().toString() + " Machines");
                dealerAnalysisCustomerSecondMachineName.setText(analysisCustomer.getAnalysisCustomerInfo().get(1).getCustomerName());
            }

            //ThirdCustomer
            if (analysisCustomer.getAnalysisCustomerInfo().size() > 2) {

                // Third customer row: the same steps with index 2, filling the third chart and
                // labels.
                HashMap<String, Integer> hashMap = new HashMap<>();
                int[] Colors = new int[0];

                for (int i = 0; i < analysisCustomer.getAnalysisCustomerInfo().size(); i++) {

                    Colors = AppUtils.getColorPalette(analysisCustomer.getAnalysisCustomerInfo().get(2).getPlatforms().size(), getActivity());
                }

                for (int i = 0; i < analysisCustomer.getAnalysisCustomerInfo().get(2).getPlatforms().size(); i++) {

                    if (!hashMap.containsKey(analysisCustomer.getAnalysisCustomerInfo().get(2).getPlatforms().get(i).getCategory())) {

                        hashMap.put(analysisCustomer.getAnalysisCustomerInfo().get(2).getPlatforms().get(i).getCategory(), Colors[i]);

                    }

                }

                HorizontalBarChartConfigurer chartConfigurer = new HorizontalBarChartConfigurer(getActivity(), customerThirdChart);
                List<AnalysisPlatform> customer = analysisCustomer.getAnalysisCustomerInfo().get(2).getPlatforms();

                ArrayList<Integer> floatList = new ArrayList<>();
                int[] platColor = new int[customer.size()];
                for (int i = 0; i < customer.size(); i++) {
                    floatList.add(customer.get(i).getMachineCount());
                    platColor[i] = hashMap.get(customer.get(i).getCategory());
                }

                chartConfigurer.configure(floatList, platColor);
                chartConfigurer.updateBarWidth(0.20f);
                dealerAnalysisCustomerThirdMachineCount.setText(analysisCustomer.getAnalysisCustomerInfo().get(2).getMachineCount().toString() + " Machines");
                dealerAnalysisCustomerThirdMachineName.setText(analysisCustomer.getAnalysisCustomerInfo().get(2).getCustomerName());

            }


            //FourthCustomer
            if (analysisCustomer.getAnalysisCustomerInfo().size() > 3) {

                // Fourth customer row: the same steps with index 3, filling the fourth chart and
                // labels.
                HashMap<String, Integer> hashMap = new HashMap<>();
                int[] Colors = new int[0];

                for (int i = 0; i < analysisCustomer.getAnalysisCustomerInfo().size(); i++) {

                    Colors = AppUtils.getColorPalette(analysisCustomer.getAnalysisCustomerInfo().get(3).getPlatforms().size(), getActivity());
                }

                for (int i = 0; i < analysisCustomer.getAnalysisCustomerInfo().get(3).getPlatforms().size(); i++) {

                    if (!hashMap.containsKey(analysisCustomer.getAnalysisCustomerInfo().get(3).getPlatforms().get(i).getCategory())) {

                        hashMap.put(analysisCustomer.getAnalysisCustomerInfo().get(3).getPlatforms().get(i).getCategory(), Colors[i]);

                    }

                }


                HorizontalBarChartConfigurer chartConfigurer = new HorizontalBarChartConfigurer(getActivity(), customerFourthChart);
                List<AnalysisPlatform> customer = analysisCustomer.getAnalysisCustomerInfo().get(3).getPlatforms();

                ArrayList<Integer> floatList = new ArrayList<>();
                int[] platColor = new int[customer.size()];
                for (int i = 0; i < customer.size(); i++) {
                    floatList.add(customer.get(i).getMachineCount());
                    platColor[i] = hashMap.get(customer.get(i).getCategory());
                }
                chartConfigurer.configure(floatList, platColor);
                chartConfigurer.updateBarWidth(0.20f);
                dealerAnalysisCustomerFourthMachineCount.setText(analysisCustomer.getAnalysisCustomerInfo().get(3).getMachineCount().toString() + " Machines");
                dealerAnalysisCustomerFourthMachineName.setText(analysisCustomer.getAnalysisCustomerInfo().get(3).getCustomerName());
            }

            //FifthCustomer
            if (analysisCustomer.getAnalysisCustomerInfo().size() > 4) {

                // Fifth customer row, run only when at least five customers were returned;
                // customers beyond the fifth are not drawn.
                HashMap<String, Integer> hashMap = new HashMap<>();
                int[] Colors = new int[0];

                for (int i = 0; i < analysisCustomer.getAnalysisCustomerInfo().size(); i++) {

                    Colors = AppUtils.getColorPalette(analysisCustomer.getAnalysisCustomerInfo().get(4).getPlatforms().size(), getActivity());
                }

                for (int i = 0; i < analysisCustomer.getAnalysisCustomerInfo().get(4).getPlatforms().size(); i++) {

                    if (!hashMap.containsKey(analysisCustomer.getAnalysisCustomerInfo().get(4).getPlatforms().get(i).getCategory())) {

                        hashMap.put(analysisCustomer.getAnalysisCustomerInfo().get(4).getPlatforms().get(i).getCategory(), Colors[i]);

                    }

                }


                HorizontalBarChartConfigurer chartConfigurer = new HorizontalBarChartConfigurer(getActivity(), customerFifthChart);
                List<AnalysisPlatform> customer = analysisCustomer.getAnalysisCustomerInfo().get(4).getPlatforms();

                ArrayList<Integer> floatList = new ArrayList<>();
                int[] platColor = new int[customer.size()];

                for (int i = 0; i < customer.size(); i++) {
                    floatList.add(customer.get(i).getMachineCount());
                    platColor[i] = hashMap.get(customer.get(i).getCategory());
                }

                chartConfigurer.configure(floatList, platColor);
                chartConfigurer.updateBarWidth(0.20f);
                dealerAnalysisCustomerFifthMachineCount.setText(analysisCustomer.getAnalysisCustomerInfo().get(4).getMachineCount().toString() + " Machines");
                dealerAnalysisCustomerFifthMachineName.setText(analysisCustomer.getAnalysisCustomerInfo().get(4).getCustomerName());
            }

        }
    }

    /**
     * The click position indexes the platformDist keys, not the legend's platform list, so the two
     * must line up for the right category to open.
     */
    @Override
    public void onItemClick(View view, int position) {
        switch (view.getId()) {
            case R.id.analysis_customer_recycler_view:
                openAnalysisDetail("platformDist", analysis.getPlatformDist().getKeys().get(position).getCategory());
                break;
        }
    }

    /**
     * Search opens the dealer customer map in search mode only with a network; every item, handled
     * or not, returns the super call's result.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            case R.id.search:
                if (NetworkUtils.isNetworkAvailable(getActivity())) {
                    openMapLocation("search");
                } else {
                    Toast.makeText(getActivity(), R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
                }
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP brings an existing map activity to the front and closes activities
     * above it instead of stacking another copy; the action string travels as an extra.
     */
    public void openMapLocation(String action) {
        Intent intent = new Intent(getContext(), DealerCustomerMapLocationActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("action", action);
        getActivity().startActivity(intent);
    }

    /**
     * Each general button maps to customer index 0 to 4; nothing opens when no analysis is loaded
     * or no customer exists at that index.
     */
    @OnClick({R.id.analysis_customer_first_general_button, R.id.analysis_customer_second_general_button, R.id.analysis_customer_third_general_button, R.id.analysis_customer_fourth_general_button, R.id.analysis_customer_fifth_general_button, R.id.analysis_customer_see_all_customers})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.analysis_customer_first_general_button:
                String customer_id = getCustomerIdAt(0);
                if (customer_id != null) {
                    openCustomerMachines(customer_id);
                }
                break;
            case R.id.analysis_customer_second_general_button:
                customer_id = getCustomerIdAt(1);
                if (customer_id != null) {
                    openCustomerMachines(customer_id);
                }
                break;
            case R.id.analysis_customer_third_general_button:
                customer_id = getCustomerIdAt(2);
                if (customer_id != null) {
                    openCustomerMachines(customer_id);
                }
                break;
            case R.id.analysis_customer_fourth_general_button:
                customer_id = getCustomerIdAt(3);
                if (customer_id != null) {
                    openCustomerMachines(customer_id);
                }
                break;
            case R.id.analysis_customer_fifth_general_button:
                customer_id = getCustomerIdAt(4);
                if (customer_id != null) {
                    openCustomerMachines(customer_id);
                }
                break;
            // Opens the full customer list; it does not depend on the loaded analysis.
            case R.id.analysis_customer_see_all_customers:
                startActivity(new Intent(getActivity(), CustomersActivity.class));
                break;

            case R.id.button_retry:
                loadTopCustomers();

        }
    }

    /**
     * Returns the customer id at the given index of the stored top customers, or null when no
     * analysis is loaded or the index is past the end; with 2 customers, position 2 gives null.
     */
    public String getCustomerIdAt(int position) {
        String customerId = null;
        if (analysis != null) {
            List<AnalysisCustomerInfo> customers = analysis.getTopCustomers().getAnalysisCustomerInfo();
            if (customers.size() > position) {
                customerId = customers.get(position).getCustomerId();
            }
        }
        return customerId;
    }

    /**
     * Opens one customer's machine list with the fixed key ALL, the topCustomers source tag, an
     * empty tab name and a localised title.
     */
    public void openCustomerMachines(String customerId) {
        Intent intent = new Intent(getActivity(), CustomerMachinesScreen.class);

        intent.putExtra("customerId", customerId);
        intent.putExtra("keyParam", "ALL");
        intent.putExtra("distributor", "topCustomers");
        intent.putExtra("tabName", "");
        intent.putExtra("titleOfScreen", getString(R.string.customer_machine_label));
        startActivity(intent);
    }

    /**
     * Builds a toolbar list and a category-key-to-colour map for the chosen option and opens the
     * detail screen. In each case the first toolbar entry is the heading and the rest are category
     * labels. Nothing opens while analysis is null, and an unrecognised option sends an empty list
     * and map.
     */
    public void openAnalysisDetail(String option, String selectedCategory) {
        if (analysis != null) {
            ArrayList<String> categoryList = new ArrayList<>();
            HashMap<String, Integer> colorMap = new HashMap<>();
            switch (option) {
                case "machineLocator":
                    categoryList.add(getString(R.string.toolbar_machine_locator));
                    categoryList.add(getString(R.string.normal));
                    categoryList.add(getString(R.string.transit));
                    // Colours are resolved from CategoryKeyMapper resource ids into colour ints
                    // with the activity context, keyed by the same uppercase category keys.
                    colorMap.put("NORMAL", ContextCompat.getColor(getActivity(), CategoryKeyMapper.getColorRes("NORMAL")));
                    colorMap.put("TRANSIT", ContextCompat.getColor(getActivity(), CategoryKeyMapper.getColorRes("TRANSIT")));
                    break;
                case "connectivity":
                    categoryList.add(getString(R.string.toolbar_connectivity));
                    categoryList.add(getString(R.string.toolbar_communicating));
                    categoryList.add(getString(R.string.toolbar_non_communicating));
                    colorMap.put("COMMUNICATING", ContextCompat.getColor(getActivity(), CategoryKeyMapper.getColorRes("COMMUNICATING")));
                    colorMap.put("NON_COMMUNICATING", ContextCompat.getColor(getActivity(), CategoryKeyMapper.getColorRes("NON_COMMUNICATING")));
                    break;

                case "renewalStatus":
                    categoryList.add(getString(R.string.toolbar_renewal_status));
                    categoryList.add(getString(R.string.renewal_overdue));
                    categoryList.add(getString(R.string.renewal_approaching));
                    categoryList.add(getString(R.string.renewal_immediate));
                    categoryList.add(getString(R.string.renewal_no_data));
                    colorMap.put("RENEWAL_OVERDUE", ContextCompat.getColor(getActivity(), CategoryKeyMapper.getColorRes("RENEWAL_OVERDUE")));
                    colorMap.put("RENEWAL_APPROACHING", ContextCompat.getColor(getActivity(), CategoryKeyMapper.getColorRes("RENEWAL_APPROACHING")));
                    colorMap.put("RENEWAL_IMMEDIATE", ContextCompat.getColor(getActivity(), CategoryKeyMapper.getColorRes("RENEWAL_IMMEDIATE")));
                    colorMap.put("RENEWAL_NO_DATA", ContextCompat.getColor(getActivity(), CategoryKeyMapper.getColorRes("RENEWAL_NO_DATA")));

                    break;

                case "warranty":
                    categoryList.add(getString(R.string.toolbar_warranty_type));
                    categoryList.add(getString(R.string.toolbar_under_warranty));
                    categoryList.add(getString(R.string.toolbar_warranty_expired));
                    colorMap.put("UNDER_WARRANTY", ContextCompat.getColor(getActivity(), CategoryKeyMapper.getColorRes("UNDER_WARRANTY")));
                    colorMap.put("WARRANTY_EXPIRED", ContextCompat.getColor(getActivity(), CategoryKeyMapper.getColorRes("WARRANTY_EXPIRED")));
                    break;

                case "utilization":
                    categoryList.add(getString(R.string.toolbar_utilization));
                    categoryList.add(getString(R.string.lessthan_utilized));
                    categoryList.add(getString(R.string.moderately_utilized));
                    categoryList.add(getString(R.string.more_than_utilized));
                    categoryList.add(getString(R.string.no_data_available));
                    colorMap.put("LESSER_USED", ContextCompat.getColor(getActivity(), CategoryKeyMapper.getColorRes("LESSER_USED")));
                    colorMap.put("MODERATED_USED", ContextCompat.getColor(getActivity(), CategoryKeyMapper.getColorRes("MODERATED_USED")));
                    colorMap.put("HEAVILY_USED", ContextCompat.getColor(getActivity(), CategoryKeyMapper.getColorRes("HEAVILY_USED")));
                    colorMap.put("NO_DATA_AVAILABLE", ContextCompat.getColor(getActivity(), CategoryKeyMapper.getColorRes("NO_DATA_AVAILABLE")));
                    break;

                case "alerts":
                    categoryList.add(getString(R.string.toolbar_alerts));
                    categoryList.add(getString(R.string.toolbar_red));
                    categoryList.add(getString(R.string.toolbar_yellow));
                    colorMap.put("RED", ContextCompat.getColor(getActivity(), CategoryKeyMapper.getColorRes("RED")));
                    colorMap.put("YELLOW", ContextCompat.getColor(getActivity(), CategoryKeyMapper.getColorRes("YELLOW")));
                    break;


                // Category labels and colour entries are added in pairs here, in the order
                // overdue, due, normal, no data.
                case "serviceStatus":
                    categoryList.add(getString(R.string.toolbar_service_status));
                    categoryList.add(getString(R.string.toolbar_overdue));
                    colorMap.put("SERVICE_OVERDUE", ContextCompat.getColor(getActivity(), CategoryKeyMapper.getColorRes("SERVICE_OVERDUE")));
                    categoryList.add(getString(R.string.toolbar_due));
                    colorMap.put("SERVICE_DUE", ContextCompat.getColor(getActivity(), CategoryKeyMapper.getColorRes("SERVICE_DUE")));
                    categoryList.add(getString(R.string.toolbar_normal));
                    colorMap.put("SERVICE_NORMAL", ContextCompat.getColor(getActivity(), CategoryKeyMapper.getColorRes("SERVICE_NORMAL")));
                    categoryList.add(getString(R.string.no_data_available));
                    colorMap.put("NO_DATA_AVAILABLE", ContextCompat.getColor(getActivity(), CategoryKeyMapper.getColorRes("NO_DATA_AVAILABLE")));
                    break;

                // The option this fragment itself passes: categories come from platformDist keys
                // in order, after the machine-count heading.
                case "platformDist":
                    categoryList.add(getString(R.string.toolbar_machine_count));
                    for (int i = 0; i < analysis.getPlatformDist().getKeys().size(); i++) {
                        categoryList.add(analysis.getPlatformDist().getKeys().get(i).getCategory());
                    }
                    // Reuses the legend's platform-name map; the empty map remains when
                    // populateCustomerViews has not run yet.
                    colorMap = platformColors != null ? platformColors : colorMap;
                    break;

                default:
                    break;
            }

            // The list and map go as Serializable extras, which ArrayList and HashMap both are;
            // the option name is also sent under "distributor".
            Intent intent = new Intent(getActivity(), AnalysisDetailScreen.class);
            intent.putExtra("toolbarData", categoryList);
            intent.putExtra("colorMap", colorMap);
            intent.putExtra("distributor", option);
            intent.putExtra("selected", selectedCategory);
            startActivity(intent);
        }
    }

}
