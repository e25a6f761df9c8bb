/*
 * Shows a dealer's home screen with three tabs (overdue service, upcoming service and all
 * machines), each with an animated circular gauge and a count, above one list for the selected
 * tab. onResume resets paging, asks DealerApiClient for page 0 and re-selects the remembered tab.
 * Each successful response copies every item's customer name up from its customer info, appends
 * the items to three lists the fragment owns, and refreshes the adapter bound to the selected
 * list. A scroll listener fetches the next page near the end of the list, while isLoadingMore and
 * loadMore hold back overlapping or exhausted requests. ButterKnife binds the views in
 * onCreateView and releases them in onDestroyView.
 */
package com.jaldevik.livelinkapp.dealer.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.customviews.HelpCallOptionsView;
import com.jaldevik.livelinkapp.dealer.Screen.DealerHomeSearchActivity;
import com.jaldevik.livelinkapp.dealer.adapter.DealerHomeAdapter;
import com.jaldevik.livelinkapp.dealer.modelV2.HomeDataModel;
import com.jaldevik.livelinkapp.dealer.modelV2.ServiceDue;
import com.jaldevik.livelinkapp.dealer.modelV2.ServiceOverDue;
import com.jaldevik.livelinkapp.dealer_new.modelV2.AllMachines;
import com.jaldevik.livelinkapp.fragments.MainFragment;
import com.jaldevik.livelinkapp.model.ApiError;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import app.realm.AlertModelRegistry;
import app.remote.DealerApiClient;
import app.api.ApiCallback;
import listeners.EmptyCallback;
import app.common.AppUtils;
import app.common.LoadingDialog;
import common.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

public class DealerHomeFragment extends Fragment {

    @BindView(R.id.progressBar1)
    CircularProgressBar progressBar1;
    @BindView(R.id.progressBar2)
    CircularProgressBar progressBar2;
    @BindView(R.id.progressBar3)
    CircularProgressBar progressBar3;
    @BindView(R.id.progress_status1)
    TextView progressStatus1;
    @BindView(R.id.progress_status2)
    TextView progressStatus2;
    @BindView(R.id.progress_status3)
    TextView progressStatus3;
    @BindView(R.id.service_overdue)
    RelativeLayout serviceOverdue;
    @BindView(R.id.service_due)
    RelativeLayout serviceDue;
    @BindView(R.id.card_title_text)
    TextView cardTitleText;
    @BindView(R.id.tab_title1)
    TextView tabTitle1;
    @BindView(R.id.tab_title2)
    TextView tabTitle2;
    @BindView(R.id.tab_title3)
    TextView tabTitle3;
    @BindView(R.id.all_machine)
    RelativeLayout allMachine;
    @BindView(R.id.tab_data)
    RecyclerView tabData;

    @BindView(R.id.help_call_options_view)
    HelpCallOptionsView helpCallOptionsView;
    /**
     * Latest response. After a successful fetch its three lists are swapped for the fragment's
     * accumulated lists, so they cover every page loaded so far, while its gauge figures come only
     * from the latest page.
     */
    HomeDataModel homeData;
    private DealerHomeAdapter dealerHomeAdapter;
    /**
     * Runs after each successful page. The null check covers a response that arrives after
     * onDestroyView has unbound tabData. Clearing the recycled pool drops cached rows so every row
     * is rebound from the updated list. The loading dialog is dismissed in either case.
     */
    EmptyCallback dataListener = new EmptyCallback() {
        public void onSuccess() {
            if (tabData != null) {
                tabData.getRecycledViewPool().clear();
                dealerHomeAdapter.notifyDataSetChanged();
            }


            pd.dismissLoading();
        }

        public void onError(Throwable e) {

        }
    };
    String search;
    /**
     * These three lists are the backing stores handed to the adapter. They are emptied on page 0
     * and in onDestroyView and otherwise only appended to, so the adapter sees new pages through
     * the same list reference.
     */
    private ArrayList<AllMachines> allMachines = new ArrayList<>();
    private ArrayList<ServiceDue> serviceDues = new ArrayList<>();
    private List<ServiceOverDue> serviceOverDues = new ArrayList<>();
    private LoadingDialog pd;
    /**
     * Selected tab: 0 is overdue, 1 is due, 2 is all machines. It survives onResume so the same
     * tab is re-selected, and it is sent to the search screen.
     */
    private int currentTab = 0;
    /**
     * Turns false when a response carries at least one list and every list it carries is empty.
     * After that, scrolling no longer fetches.
     */
    private boolean loadMore = true;
    /**
     * True from the moment a request is sent until one of its callbacks runs, so the scroll
     * listener cannot send a second request for the same page.
     */
    private boolean isLoadingMore;
    String filter;
    /**
     * Index of the next page to request. It is reset to 0 in onResume and raised only after a
     * response with at least one non-empty list.
     */
    int pageNumber;
    Unbinder unbinder;
    AlertModelRegistry dealerDbController;
    private LinearLayoutManager mLayoutManager;
    /**
     * Builds a fresh layout manager and adapter over the given list on every call, so switching
     * tabs swaps what the list shows. The tab index is passed through to the adapter.
     */
    private void initAdapter(List<?> list,int currentTab) {


        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity().getApplicationContext());
        tabData.setLayoutManager(layoutManager);
        tabData.setItemAnimator(new DefaultItemAnimator());
        dealerHomeAdapter = new DealerHomeAdapter(list, getActivity(),currentTab);
        tabData.setAdapter(dealerHomeAdapter);
    }
    public DealerHomeFragment() {
        // Required empty public constructor
    }

    /**
     * The parameter is sent under "action"; the "currentTab" extra carries the int field of the
     * same name, not this string.
     */
    private void openSearchActivity(String currentTab) {
        Intent intent = new Intent(getActivity(), DealerHomeSearchActivity.class);
        intent.putExtra("action", currentTab);
        intent.putExtra("currentTab", this.currentTab);
        startActivity(intent);
        pd.dismissLoading();

    }

    /**
     * Fetches the page at pageNumber. When offline it returns at once and leaves the lists, the
     * dialog and isLoadingMore untouched. For page 0 it shows the loading dialog and empties all
     * three lists first, so a reload starts over instead of appending to old rows.
     */
    public void getData() {

        if (!NetworkUtils.isNetworkAvailable(getActivity())) {
            return;
        }
        if (pageNumber == 0) {
            pd.showLoading(getString(R.string.loading_machines_information));
            serviceOverDues.clear();
            serviceDues.clear();
            allMachines.clear();
        }
        // Set before the request goes out and cleared again in each of the three callbacks.
        isLoadingMore = true;
        DealerApiClient dealerApiClient = new DealerApiClient();
        dealerApiClient.getHomeData(pageNumber, filter, search, new ApiCallback() {

            @Override
            public void onFailure(int statusCode, ApiError errorMessage) {
                // Only a 401 is passed to AppUtils.handleApiError. Other status codes just close
                // the dialog and allow another fetch.
                if (statusCode == 401) {
                    AppUtils.handleApiError(statusCode, errorMessage, getActivity());
                }
                pd.dismissLoading();
                isLoadingMore = false;
            }

            @Override
            public void onSuccess(int statusCode, Object object) {
                isLoadingMore = false;
                int pageNumber = DealerHomeFragment.this.pageNumber;
                homeData = (HomeDataModel) object;
                if (homeData != null) {
                    List<ServiceOverDue> serviceOverduesList = homeData.getServiceOverdue();
                    List<ServiceDue> serviceDuesList = homeData.getServicedue();
                    List<AllMachines> allMachinesList = homeData.getAllMachines();

                    // The customer name is copied from each item's nested customer info onto the
                    // item itself before the item is appended. getCustomerInfo() is dereferenced
                    // without a check, so every item must carry customer info.
                    if (serviceOverduesList != null) {
                        for (int i = 0; i < serviceOverduesList.size(); i++) {
                            String customerName = serviceOverduesList.get(i).getCustomerInfo().getCustomerName();
                            serviceOverduesList.get(i).setCustomerName(customerName);
                        }
                        serviceOverDues.addAll(serviceOverduesList);
                        // homeData now points at the accumulated list. For example, 20 items from
                        // page 0 plus 20 from page 1 leave it holding 40.
                        homeData.setServiceOverdue(serviceOverDues);
                    }

                    if (serviceDuesList != null) {
                        for (int i = 0; i < serviceDuesList.size(); i++) {
                            String customerName = serviceDuesList.get(i).getCustomerInfo().getCustomerName();
                            serviceDuesList.get(i).setCustomerName(customerName);
                        }
                        serviceDues.addAll(serviceDuesList);
                        homeData.setServiceDue(serviceDues);
                    }

                    if (allMachinesList != null) {
                        for (int i = 0; i < allMachinesList.size(); i++) {
                            String customerName = allMachinesList.get(i).getCustomerInfo().getCustomerName();
                            allMachinesList.get(i).setCustomerName(customerName);
                        }
                        allMachines.addAll(allMachinesList);
                        homeData.setAllMachines(allMachines);
                    }
                    dataListener.onSuccess();

                    // Empty-list toasts appear only for the first page, only while the fragment is
                    // attached, and only when the parent MainFragment's pager is on its first
                    // item. The field still holds the requested page at this point because it is
                    // raised further down. The cast requires the parent fragment to be a
                    // MainFragment.
                    if (isAdded() && DealerHomeFragment.this.pageNumber == 0 && ((MainFragment) getParentFragment()).getViewPager().getCurrentItem() == 0) {
                        if (serviceOverduesList != null && serviceOverduesList.size() == 0) {
                            Toast.makeText(getActivity(), getString(R.string.customer_machines_are_not_overdue), Toast.LENGTH_SHORT).show();
                        }
                        if (serviceDuesList != null && serviceDuesList.size() == 0) {
                            Toast.makeText(getActivity(), getString(R.string.customer_machines_are_not_due), Toast.LENGTH_SHORT).show();
                        }
                        if (allMachinesList != null && allMachinesList.size() == 0) {
                            Toast.makeText(getActivity(), getString(R.string.you_dont_have_customers), Toast.LENGTH_SHORT).show();
                        }


                    }


                    // The gauges show the totals of the latest response, not sizes of the
                    // accumulated lists. The isAdded check is needed because getActivity and
                    // getString need an attached fragment.
                    if (isAdded()) {
                        setOverDueData(homeData.getServiceOverduepercentage(), homeData.getServiceOverdueDays(), homeData.getServiceOverdueMachineCount());
                        setDueData(homeData.getServiceDuepercentage(), homeData.getServiceDueDays(), homeData.getServiceDueMachineCount());
                        setMachineData(homeData.getTotalMachinePercentage(), homeData.getTotalMachineCount());
                    }

                    // A response with none of the three lists changes neither pageNumber nor
                    // loadMore, so the next scroll near the end requests the same page again.
                    if (serviceOverduesList == null && serviceDuesList == null && allMachinesList == null) {
                        return;
                    }
                    // Example: page 2 returns an empty overdue list, no due list and 5 machines,
                    // so pageNumber becomes 3. If every list present had been empty, loadMore
                    // would turn false and paging would stop.
                    if ((serviceOverduesList != null && !serviceOverduesList.isEmpty()) || (serviceDuesList != null && !serviceDuesList.isEmpty()) || (allMachinesList != null && !allMachinesList.isEmpty())) {
                        DealerHomeFragment.this.pageNumber++;
                    } else {
                        loadMore = false;
                    }
                }
            }

            @Override
            public void onFailure(Throwable error) {
                pd.dismissLoading();
                isLoadingMore = false;
            }
        });

    }

    /**
     * Adds a listener to tabData that shows the help container on any scroll and asks for the next
     * page when a downward scroll nears the end.
     */
    public void loadMoreData() {
        // fetch the next page when scrolling down close to the end of the list
        tabData.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                if (helpCallOptionsView != null) {
                    helpCallOptionsView.showHelpContainer();
                }
                mLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Despite its name, pastVisibleItems holds the total item count, and
                // visibleItemCount counts items up to and including the last visible one, so their
                // difference is the number of rows still below the screen. Example: 50 rows with
                // position 41 last visible gives 50 - 42 = 8, which is within 10, so the next page
                // is fetched.
                int pastVisibleItems = mLayoutManager.getItemCount();
                int visibleItemCount = mLayoutManager.findLastVisibleItemPosition() + 1;


                // Upward scrolls and layout passes (dy of 0) never fetch.
                if (dy > 0) //check for scroll down
                {
                    if (!isLoadingMore && loadMore) {
                        if (pastVisibleItems - visibleItemCount <= 10) {
                            if (NetworkUtils.isNetworkAvailable(getActivity())) {
                                getData();
                            }
                        }
                    }
                }
            }
        });

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        // Inflates the shared menu only when nothing has filled it yet, and drops the module list
        // entry. The back button entry is removed in every case.
        if (menu.size() == 0) {
            menuInflater.inflate(R.menu.home_tab_men, menu);
            menu.removeItem(R.id.home_module_list);
        }
        menu.removeItem(R.id.back_btn);

        super.onCreateOptionsMenu(menu, menuInflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The view is inflated without a parent, so no layout params from the container are
        // applied to its root.
        View root = inflater.inflate(R.layout.fragment_dealer_home, null);

        // Binding has to come before initAdapter, which uses tabData. The returned Unbinder is
        // released in onDestroyView.
        unbinder = ButterKnife.bind(this, root);

        setHasOptionsMenu(true);
        pd = new LoadingDialog(getActivity());
        // Starts on the overdue list; onResume then re-selects the remembered tab.
        initAdapter(serviceOverDues,0);
        dealerDbController = new AlertModelRegistry();
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Because the lists are cleared along with the view, a new view starts empty until page 0
        // arrives. Unbinding nulls every bound view field, which is why dataListener checks
        // tabData.
        serviceOverDues.clear();
        serviceDues.clear();
        allMachines.clear();
        unbinder.unbind();
    }


    /**
     * Upcoming-service gauge: yellow, animated over 1000 ms to the given percentage, with the
     * machine count as its centre text.
     */
    private void setDueData(int percentage, int days, int machines) {
        progressBar2.setProgressBarColor(ContextCompat.getColor(getActivity(), R.color.yellow));
        progressBar2.setProgressWithAnimation(percentage, 1000L);
        progressStatus2.setText(String.valueOf(machines));
        tabTitle2.setText(getString(R.string.upcoming_service));
    }

    /**
     * Total-machines gauge in green. Unlike the other two, it sets no tab title text here.
     */
    private void setMachineData(int percentage, int machines) {
        progressBar3.setProgressBarColor(ContextCompat.getColor(getActivity(), R.color.green));
        progressBar3.setProgressWithAnimation(percentage, 1000L);
        progressStatus3.setText(String.valueOf(machines));
    }

    /**
     * Overdue gauge: red, animated over 1000 ms, with the machine count as its centre text and the
     * overdue title on the first tab.
     */
    private void setOverDueData(int percentage, int days, int machines) {

        progressBar1.setProgressBarColor(ContextCompat.getColor(getActivity(), R.color.red));
        progressBar1.setProgressWithAnimation(percentage, 1000L);
        progressStatus1.setText(String.valueOf(machines));
        tabTitle1.setText(getString(R.string.overdue_service));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Search opens only while online; otherwise a toast is shown. In both cases the event is
        // passed on to super.
        if (item.getItemId() == R.id.home_data_search) {
            if (NetworkUtils.isNetworkAvailable(getActivity())) {
                openSearchActivity("search");
            } else {
                Toast.makeText(getActivity(), R.string.offline_message, Toast.LENGTH_SHORT).show();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resetting to 0 makes getData clear the lists and reload from the first page each time
        // the fragment resumes.
        pageNumber = 0;

        loadMoreData();
        if (NetworkUtils.isNetworkAvailable(getContext())) {
            getData();
        }else
        {
            Toast.makeText(getActivity(), getResources().getString(R.string.device_without_network_get_offline_data), Toast.LENGTH_SHORT).show();
        }
        // Clicking the remembered tab rebuilds the adapter over that tab's list and restores its
        // highlight. This runs right after the request is sent, so the adapter is bound before the
        // response arrives. Any value other than 0 or 1 selects all machines.
        if (currentTab == 0) {
            serviceOverdue.performClick();
        } else if (currentTab == 1) {
            serviceDue.performClick();
        } else {
            allMachine.performClick();
        }
    }

    /**
     * Handles the three tab headers. It records the chosen tab, makes its header white and greys
     * the other two, sets the card title, darkens the chosen tab's title text, and rebinds the
     * list to that tab's data.
     */
    @OnClick({R.id.all_machine, R.id.service_overdue, R.id.service_due})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.all_machine:
                currentTab = 2;
                allMachine.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.colorWhite));
                serviceOverdue.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.background_gray_color));
                serviceDue.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.background_gray_color));
                cardTitleText.setText(R.string.all_machine_title);
                tabTitle3.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
                tabTitle1.setTextColor(ContextCompat.getColor(getActivity(), R.color.more_item_text_color));
                tabTitle2.setTextColor(ContextCompat.getColor(getActivity(), R.color.more_item_text_color));
                initAdapter(allMachines,2);
                break;
            case R.id.service_overdue:
                currentTab = 0;
                serviceOverdue.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.colorWhite));
                serviceDue.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.background_gray_color));
                allMachine.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.background_gray_color));
                cardTitleText.setText(R.string.overdue_customer_machine);
                tabTitle1.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
                tabTitle2.setTextColor(ContextCompat.getColor(getActivity(), R.color.more_item_text_color));
                tabTitle3.setTextColor(ContextCompat.getColor(getActivity(), R.color.more_item_text_color));
                initAdapter(serviceOverDues,0);
                break;
            case R.id.service_due:
                currentTab = 1;
                serviceDue.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.colorWhite));
                serviceOverdue.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.background_gray_color));
                allMachine.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.background_gray_color));
                cardTitleText.setText(R.string.upcoming_customer_machines);
                tabTitle2.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
                tabTitle1.setTextColor(ContextCompat.getColor(getActivity(), R.color.more_item_text_color));
                tabTitle3.setTextColor(ContextCompat.getColor(getActivity(), R.color.more_item_text_color));
                initAdapter(serviceDues,1);
                break;

        }

    }

    /**
     * Appends homeData's lists to the fragment's lists, refreshes the gauges and the list, then
     * selects the overdue tab. The overdue list's size is read without a null check, so homeData
     * must carry a non-null overdue list.
     */
    public void setDataOnUI() {

        if (homeData != null) {
            List<ServiceOverDue> serviceOverduesList = homeData.getServiceOverdue();
            List<ServiceDue> serviceDuesList = homeData.getServicedue();
            List<AllMachines> allMachinesList = homeData.getAllMachines();

            if (serviceOverduesList != null) {
                this.serviceOverDues.addAll(serviceOverduesList);
            }

            if (serviceDuesList != null) {
                this.serviceDues.addAll(serviceDuesList);
            }

            if (allMachinesList != null) {
                this.allMachines.addAll(allMachinesList);
            }

            if (pageNumber == 0&&serviceOverduesList.size()==0) {
                Toast.makeText(getActivity(), getString(R.string.customer_machines_are_not_overdue), Toast.LENGTH_SHORT).show();
            }
            setOverDueData(homeData.getServiceOverduepercentage(), homeData.getServiceOverdueDays(), homeData.getServiceOverdueMachineCount());
            setDueData(homeData.getServiceDuepercentage(), homeData.getServiceDueDays(), homeData.getServiceDueMachineCount());
            setMachineData(homeData.getTotalMachinePercentage(), homeData.getTotalMachineCount());
            // The pool is cleared before the notify so no cached row keeps stale content.
            tabData.getRecycledViewPool().clear();
            dealerHomeAdapter.notifyDataSetChanged();

            // The overdue tab is selected here whatever currentTab held.
            serviceOverdue.performClick();
        }


    }

    public void getDataFromDatabase() {
    }
}
