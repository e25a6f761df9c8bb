/*
 * Lists the brand roles returned by the API that match the signed-in brand. onCreateView reads the
 * brand id from SecurePrefs, logs an analytics event, calls loadRoles and then builds the adapter
 * over roles. loadRoles fetches all roles in a single request with no paging. It keeps those whose
 * id equals the brand id and pushes them to the adapter, switching to the no-data view when
 * nothing remains.
 */
package com.jaldevik.livelinkapp.fragments.jfc;

import api.JfcApiClient;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.adapter.JFC.BrandRequestAdapter;
import com.jaldevik.livelinkapp.model.ApiErrorJFC;
import com.jaldevik.livelinkapp.model.jfc.BrandRoleRequest.AllBrandRoles.AllBrandRolesData;
import com.jaldevik.livelinkapp.model.jfc.BrandRoleRequest.AllBrandRoles.AllBrandRolesModel;

import io.realm.RealmList;

import java.util.ArrayList;

import app.api.JfcApiCallback;
import app.common.AppUtils;
import app.common.LoadingDialog;
import app.common.SecurePrefs;

import host.HostActivity;

public class BrandRoleRequestFragment extends Fragment {

    @BindView(R.id.machine_recycler_view)
    RecyclerView machineRecyclerView;
    @BindView(R.id.nodatatext)
    TextView nodatatext;
    @BindView(R.id.nodataview)
    LinearLayout nodataview;
    private View rootView;
    private LoadingDialog progressDialog;
    private BrandRequestAdapter adapter;
    private HostActivity host;
    private FirebaseAnalytics firebaseAnalytics;
    Unbinder unbinder;

    ArrayList<String> labels = new ArrayList<>();
    private SecurePrefs session;
    /**
     * Read from the "brand_id" preference and defaults to 0. It is the value role ids are compared
     * against.
     */
    int brandId = 0;

    /**
     * roleList holds the latest response list. roles is the filtered list shared with the adapter.
     */
    RealmList<AllBrandRolesData> roleList = null;
    ArrayList<AllBrandRolesData> roles = new ArrayList<>();
    Context context;

    public BrandRoleRequestFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept so callbacks can build strings and dialogs, and cast it to an Activity for logout.
        this.context = context;
    }

    private void initAdapter() {
        // The cast requires the fragment to be hosted by a HostActivity.
        host = (HostActivity) getActivity();
        new LinearLayoutManager(getContext());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        machineRecyclerView.setLayoutManager(layoutManager);
        machineRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // The adapter holds the same roles list that loadRoles refills.
        adapter = new BrandRequestAdapter(roles, getActivity(), null, null, "type");
        machineRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        labels.add("Acme");
        labels.add("Acme");
        labels.add("Acme");
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        menu.clear();
        AppCompatActivity appCompatActivity = (AppCompatActivity) getActivity();
        appCompatActivity.getSupportActionBar().setTitle("Profile");
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_machine_list_brands, null);
        setHasOptionsMenu(true);
        unbinder = ButterKnife.bind(this, rootView);
        progressDialog = new LoadingDialog(getContext());
        session = SecurePrefs.getInstance();
        nodatatext.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/" + "JCBEuroRoman.TTF"));
        brandId = session.getPreferences().getInt("brand_id", 0);
        firebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());

        Bundle params = new Bundle();
        params.putString("method","brand_role_request");
        firebaseAnalytics.logEvent("brand_role_request",params);
        loadRoles();
        initAdapter();
        return rootView;
    }

    public void loadRoles() {
        // Shows the loading dialog, then requests all brand roles; the result is handled by the
        // callback below.
        progressDialog.showWithMessage(getString(R.string.please_wait));
        JfcApiClient jfcApiClient = new JfcApiClient();
        JfcApiCallback responseCallback = new JfcApiCallback() {
            @Override
            public void onJfcFailure(int statusCode, ApiErrorJFC jfcApiError) {
                // A 401 goes to the shared error handler and a 409 logs out to guest. Anything
                // else shows the server's message if present, or a generic one otherwise.
                if (statusCode == 401) {
                    AppUtils.handleJfcApiError(statusCode, jfcApiError, getActivity());
                } else if (statusCode == 409) {
                    AppUtils.logoutToGuest((Activity)context, "Session expired. Please login again","fragment");
                } else if (jfcApiError != null && jfcApiError.getError() != null && jfcApiError.getError().getMessage() != null) {
                    AppUtils.showErrorDialog(context, jfcApiError.getError().getMessage());
                } else {
                    AppUtils.showErrorDialog(context, context.getResources().getString(R.string.share_error_msg));
                }
                progressDialog.dismissSafely();
            }

            @Override
            public void onFailure(Throwable t) {
                progressDialog.dismissSafely();
                AppUtils.showCustomDialog(context, context.getResources().getString(R.string.server_error_msg));
            }

            @Override
            public void onSuccess(int statusCode, Object responseBody) {
                AllBrandRolesModel allBrandRolesModel = (AllBrandRolesModel) responseBody;
                // A null or empty list shows the no-data view and leaves roles and the adapter
                // unchanged.
                if (allBrandRolesModel.getAllBrandRolesData() == null || allBrandRolesModel.getAllBrandRolesData().isEmpty()) {
                    nodataview.setVisibility(View.VISIBLE);
                    machineRecyclerView.setVisibility(View.GONE);
                } else {
                    nodataview.setVisibility(View.GONE);
                    machineRecyclerView.setVisibility(View.VISIBLE);
                    roleList = allBrandRolesModel.getAllBrandRolesData();
                    // Emptied before refilling so that repeated loads do not duplicate rows.
                    roles.clear();

                    for (int i = 0; i < roleList.size(); i++) {
                        // Compares each role's own id with brandId. For example, ids 3, 7 and 7
                        // with brandId 7 keep two entries.
                        if (roleList.get(i).getId() == brandId) {
                            roles.add(roleList.get(i));
                        }
                    }
                    // When every entry is filtered out, the no-data view is shown, but the adapter
                    // still receives the empty list.
                    if (roles.size() <= 0) {
                        nodataview.setVisibility(View.VISIBLE);
                        machineRecyclerView.setVisibility(View.GONE);
                    }
                    adapter.setRoles(roles);
                    adapter.notifyDataSetChanged();


                }
                // Dismissed on both the empty and the filled path.
                progressDialog.dismissSafely();
            }
        };
        jfcApiClient.getAllBrandRoles(responseCallback);
    }
}
