/*
 * Shows the brand role requests still awaiting approval for the signed-in brand and lets the user
 * approve or reject each one. onCreateView reads the brand id from SecurePrefs, logs an analytics
 * event, requests the first page through loadApprovals and builds the list adapter. The scroll
 * listener requests further pages when the scroll view reaches its bottom. Each response is
 * filtered to PENDING items for this brand and appended to approvalItems, which the adapter shows,
 * and canLoadMore is set from the server's total count. onApprovalConfirmed, the listener handed
 * to the adapter, posts the decision through submitApproval, which then reloads from page one.
 */
package com.jaldevik.livelinkapp.fragments.jfc;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.adapter.JFC.BrandApprovalAdapter;
import com.jaldevik.livelinkapp.model.ApiErrorJFC;
import com.jaldevik.livelinkapp.model.jfc.BrandRoleRequest.BrandRoleApproval.AllBrandApprovalAllData;
import com.jaldevik.livelinkapp.model.jfc.BrandRoleRequest.BrandRoleApproval.AllBrandApprovalAllDataInfo;
import com.jaldevik.livelinkapp.model.jfc.BrandRoleRequest.BrandRoleApproval.AllBrandApprovalModel;
import com.jaldevik.livelinkapp.model.jfc.BrandRoleRequest.SubmitApprovalLog.SubmitBrandRolesApprovalModel;
import com.jaldevik.livelinkapp.model.jfc.BrandRoleRequest.SubmitBrandRole.SumbitBrandRoleRequest;

import api.JfcApiClient;
import app.api.JfcApiCallback;
import app.common.AppUtils;
import app.common.LoadingDialog;
import app.common.SecurePrefs;

import io.realm.RealmList;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import listeners.ApprovalListener;
import base.BaseView;

public class BrandRoleApproval extends Fragment implements ApprovalListener, BaseView {

    @BindView(R.id.machine_recycler_view)
    RecyclerView machineRecyclerView;
    @BindView(R.id.header)
    TextView header;
    @BindView(R.id.nodatatext)
    TextView nodatatext;
    @BindView(R.id.nodataview)
    LinearLayout nodataview;
    @BindView(R.id.home_scroll_view)
    NestedScrollView homeScrollView;
    private View rootView;
    private LoadingDialog progressDialog;
    private LinearLayoutManager layoutManager;
    /**
     * page starts at 1. It is reset to 1 in onCreateView and after a submitted approval, and is
     * increased only by the scroll listener.
     */
    private int page = 1;
    /**
     * Gates paging in the scroll listener. loadApprovals clears it once the collected item count
     * reaches the server's total count.
     */
    private boolean canLoadMore = true;
    /**
     * Sent as the page size on every approvals request.
     */
    private int pageSize = 100;
    /**
     * Sent as the status filter on each request. onSuccess also keeps only PENDING items on the
     * client side.
     */
    private String status = "PENDING";
    private BrandApprovalAdapter adapter;
    private FirebaseAnalytics firebaseAnalytics;
    Unbinder unbinder;

    /**
     * approvalList holds the raw list from the latest response. approvalItems gathers the filtered
     * items across pages and is the list the adapter and onApprovalConfirmed index into.
     */
    RealmList<AllBrandApprovalAllDataInfo> approvalList = null;
    ArrayList<AllBrandApprovalAllDataInfo> approvalItems = new ArrayList<>();
    private SecurePrefs session;
    /**
     * Read from the "brand_id" preference and defaults to 0. It is sent with both requests and
     * also used to filter the response.
     */
    int brandId = 0;
    /**
     * Set in onAttach, which runs before onCreateView, so callbacks can use it for strings,
     * dialogs and the logout activity cast.
     */
    Context context;

    public BrandRoleApproval() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    DateFormat dateFormat = new SimpleDateFormat("EEE, d MMM yyyy, HH:mm:ss:SSSSS");

    /**
     * Uses a vertical layout and passes this fragment to the adapter in two roles. Nested
     * scrolling is off, so the RecyclerView scrolls inside the outer NestedScrollView, whose
     * scroll listener drives paging.
     */
    private void initAdapter() {
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        machineRecyclerView.setLayoutManager(layoutManager);
        machineRecyclerView.setItemAnimator(new DefaultItemAnimator());
        machineRecyclerView.setNestedScrollingEnabled(false);
        adapter = new BrandApprovalAdapter(approvalItems, getActivity(), this, null, "type", this);
        machineRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Drops menu items added by the host, then sets the title. This needs the host to be an
        // AppCompatActivity with a support action bar.
        menu.clear();
        AppCompatActivity appCompatActivity = (AppCompatActivity) getActivity();
        appCompatActivity.getSupportActionBar().setTitle("Profile");
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_machine_list_brand, null);
        setHasOptionsMenu(true);
        session = SecurePrefs.getInstance();
        progressDialog = new LoadingDialog(getContext());
        unbinder = ButterKnife.bind(this, rootView);
        // A new view starts with an empty list and page 1, so items from an earlier view are not
        // carried over.
        approvalItems = new ArrayList<>();
        page = 1;
        brandId = session.getPreferences().getInt("brand_id", 0);
        firebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        Bundle params = new Bundle();
        params.putString("method","brand_role_approval");
        firebaseAnalytics.logEvent("brand_role_approval",params);

        nodatatext.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/" + "JCBEuroRoman.TTF"));

        homeScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {


                // The last child is the scrolled content. diff is how far its bottom lies below
                // the visible bottom edge. For example, a content bottom of 2400, a height of 1800
                // and a scrollY of 600 give diff 0.
                View view = homeScrollView.getChildAt(homeScrollView.getChildCount() - 1);

                int diff = (view.getBottom() - (homeScrollView.getHeight() + homeScrollView
                        .getScrollY()));

                // Only an exact match at the bottom triggers the next page, and only while
                // canLoadMore is still true.
                if (diff == 0) {
                    if (canLoadMore) {
                        // scrolled to the bottom, so load the next page
                        page += 1;
                        loadApprovals(pageSize, page, brandId, status);
                    }
                }
            }
        });
        loadApprovals(pageSize, page, brandId, status);
        initAdapter();
        return rootView;

    }

    /**
     * Shows the loading dialog and requests one page for the given brand and status; the outcome
     * is handled by the callback below. Whether onSuccess clears the list depends on the page
     * field, not on this method's parameter.
     */
    public void loadApprovals(int pageSize, int page, int brandId, String status) {
        progressDialog.showWithMessage(context.getString(R.string.please_wait));
        JfcApiClient jfcApiClient = new JfcApiClient();

        JfcApiCallback responseCallback = new JfcApiCallback() {
            @Override
            public void onJfcFailure(int statusCode, ApiErrorJFC jfcApiError) {
                // A 401 goes to the shared error handler and a 409 logs out to guest. Anything
                // else shows the server's message when one is present, or a generic one otherwise.
                // The dialog is dismissed in every case.
                if (statusCode == 401) {
                    AppUtils.handleJfcApiError(statusCode, jfcApiError, getActivity());
                } else if (statusCode == 409) {
                    AppUtils.logoutToGuest((Activity)context, "Session expired. Please login again","fragment");
                } else if (jfcApiError != null && jfcApiError.getError() != null && jfcApiError.getError().getMessage() != null) {
                    AppUtils.showErrorDialog(context, jfcApiError.getError().getMessage());
                } else {
                    AppUtils.showErrorDialog(context, context.getString(R.string.share_error_msg));
                }
                progressDialog.dismissSafely();
            }

            @Override
            public void onFailure(Throwable t) {
                progressDialog.dismissSafely();
                AppUtils.showCustomDialog(context, context.getString(R.string.server_error_msg));
            }

            @Override
            public void onSuccess(int statusCode, Object responseBody) {
                AllBrandApprovalModel brandApprovalModel = (AllBrandApprovalModel) responseBody;
                // The list is shown by default and hidden again further down if no item survives
                // the filter.
                nodataview.setVisibility(View.GONE);
                machineRecyclerView.setVisibility(View.VISIBLE);
                AllBrandApprovalAllData allBrandApprovalAllData = brandApprovalModel.getAllBrandRolesApproval();
                // On page 1, earlier items are dropped so a reload does not duplicate them. The
                // clear runs only after an earlier response has set approvalList; on the very
                // first load, approvalItems is already empty from onCreateView.
                if(BrandRoleApproval.this.page == 1) {
                    if (approvalList != null && approvalItems != null) {
                        approvalList.clear();
                        approvalItems.clear();
                    }
                }

                if (allBrandApprovalAllData != null && allBrandApprovalAllData.getAllBrandApprovalAllDataInfos() != null) {
                    allBrandApprovalAllData.getTotalCount();

                    if (approvalList != null)
                        approvalList.clear();

                    approvalList = allBrandApprovalAllData.getAllBrandApprovalAllDataInfos();

                    // Keeps items whose brand id matches and whose status is PENDING. For example,
                    // a page of 5 with 3 matching items adds 3 to approvalItems, on top of any
                    // items from earlier pages.
                    for(int i=0;i<approvalList.size();i++){
                        if (approvalList.get(i).getBrand_id()==brandId)
                            if (approvalList.get(i).getStatus().equals("PENDING")) {
                                approvalItems.add(approvalList.get(i));
                            }
                    }

                    // The header shows the filtered count collected so far, not the server's
                    // total.
                    String baseCount = String.valueOf(approvalItems.size());
                    Log.d("TAG", "onSuccess: " + approvalItems);
                    header.setText(context.getString(R.string.brand_approval) + " (" + baseCount + ")");
                    if (approvalItems.size() <= 0) {
                        header.setText(context.getString(R.string.brand_approval) + " (" + 0 + ")");
                        nodataview.setVisibility(View.VISIBLE);
                        machineRecyclerView.setVisibility(View.GONE);
                    }
                }
                // The adapter is refreshed even when the response carries no data, so it always
                // reflects approvalItems.
                adapter.setBrandApprovals(approvalItems);
                adapter.notifyDataSetChanged();

                // The total count is read only when getAllBrandRolesApproval() is non-null, as in
                // the guarded block above.
                if (allBrandApprovalAllData != null && approvalItems.size() <= brandApprovalModel.getAllBrandRolesApproval().getTotalCount()) {
                    canLoadMore = true;
                }

                // Together with the check above: a count below the total leaves paging on, and a
                // count equal to or above it turns paging off. For example, with a total of 250,
                // 100 collected keeps paging on and 250 stops it. The count compared is the
                // filtered one.
                if (allBrandApprovalAllData != null && approvalItems.size() >= brandApprovalModel.getAllBrandRolesApproval().getTotalCount()) {
                    canLoadMore = false;
                    progressDialog.dismissSafely();
                }
                progressDialog.dismissSafely();
            }
        };
        jfcApiClient.getBrandApprovals(pageSize, page, brandId, status, responseCallback);
    }

    /**
     * Sends one decision for a request: the approve flag, the app brand role id, the request id
     * and the session's brand id.
     */
    public void submitApproval(int app_role_id, int brandreqid, boolean isApprove) {
        progressDialog.showWithMessage(context.getResources().getString(R.string.please_wait));
        JfcApiClient jfcApiClient = new JfcApiClient();
        SumbitBrandRoleRequest sumbitBrandRoleRequest = new SumbitBrandRoleRequest();

        sumbitBrandRoleRequest.setIsapproved(isApprove);
        sumbitBrandRoleRequest.setApp_brand_role_id(app_role_id);
        sumbitBrandRoleRequest.setBrandrolerequestid(brandreqid);
        sumbitBrandRoleRequest.setBrandid(brandId);

        JfcApiCallback responseCallback = new JfcApiCallback() {
            @Override
            public void onJfcFailure(int statusCode, ApiErrorJFC jfcApiError) {
                if (statusCode == 401) {
                    AppUtils.handleJfcApiError(statusCode, jfcApiError, getActivity());
                } else if (statusCode == 409) {
                    AppUtils.logoutToGuest((Activity)context, "Session expired. Please login again","fragment");
                } else if (jfcApiError != null && jfcApiError.getError() != null && jfcApiError.getError().getMessage() != null) {
                    AppUtils.showErrorDialog(context, jfcApiError.getError().getMessage());
                } else {
                    AppUtils.showErrorDialog(context, context.getString(R.string.share_error_msg));
                }
                progressDialog.dismissSafely();
            }

            @Override
            public void onFailure(Throwable t) {
                progressDialog.dismissSafely();
                AppUtils.showCustomDialog(context, context.getString(R.string.server_error_msg));
            }

            @Override
            public void onSuccess(int statusCode, Object responseBody) {
                SubmitBrandRolesApprovalModel submitBrandApprovalModel = (SubmitBrandRolesApprovalModel) responseBody;
                String message = submitBrandApprovalModel.getMessage();
                // Always shows the server's message, then shows a second dialog if the response
                // also carries an error.
                AppUtils.showCustomDialog(context, message);
                com.jaldevik.livelinkapp.model.jfc.Error error = submitBrandApprovalModel.error;
                if (error != null) {
                    AppUtils.showCustomDialog(context, error.getMessage());
                }
                // Reloads from the first page, so the first-page clear in loadApprovals
                // applies and the handled request is dropped.
                page = 1;
                loadApprovals(pageSize, page, brandId, status);
                progressDialog.dismissSafely();
            }
        };
        jfcApiClient.submitBrandApproval(sumbitBrandRoleRequest, responseCallback);
    }

    /**
     * These interface callbacks have no effect on this screen.
     */
    @Override
    public void close() {

    }

    public void onInfo(String text) {

    }

    public void onMessage(String text) {

    }

    public void onWarning(String text) {

    }

    @Override
    public void onApprovalConfirmed(Boolean isApproved, int position) {
        // position indexes approvalItems, the same list the adapter was given, so it has to match
        // the adapter's order at the time of the tap.
        submitApproval(approvalItems.get(position).getAppbrandroleid(), approvalItems.get(position).getId(), isApproved);
    }

    public void onTitle(String message) {

    }

    public void onStatus(int resourceId, String message, int timeoutSeconds) {

    }
}
