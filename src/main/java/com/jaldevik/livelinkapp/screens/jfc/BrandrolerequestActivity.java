/*
 * Lets a signed-in user request a role for the brand stored in preferences by picking a role and,
 * for most roles, an approver. onCreate reads the state and geo unit from the stored token, then
 * asks the server for the brand's roles. Choosing a role in the role spinner fetches approvers for
 * that brand, state and role. Selections are kept in int fields where 0 means "not chosen". The
 * submit button either sends a Customer request at once or, after validation, opens a confirmation
 * popup whose confirm callback sends it. Each network call shows the shared loader, and every
 * callback branch dismisses it.
 */
package com.jaldevik.livelinkapp.screens.jfc;

import adapters.SpinnerAdapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import api.JfcApiClient;
import app.api.JfcApiCallback;
import app.common.AppUtils;
import app.common.LoadingDialog;
import app.common.LocaleContextWrapper;
import app.common.SecurePrefs;
import app.jfc.JfcPopupDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.model.ApiErrorJFC;
import com.jaldevik.livelinkapp.model.jfc.BrandRoleRequest.AllBrandRoles.AllBrandRolesData;
import com.jaldevik.livelinkapp.model.jfc.BrandRoleRequest.AllBrandRoles.AllBrandRolesModel;
import com.jaldevik.livelinkapp.model.jfc.BrandRoleRequest.DetailsPrimaryApprover.DetailsPrimaryApproverModel;
import com.jaldevik.livelinkapp.model.jfc.BrandRoleRequest.SubmitBrandRole.SubmitBrandRolesModel;
import com.jaldevik.livelinkapp.model.jfc.BrandRoleRequest.SubmitBrandRole.SumbitBrandRoleRequest;
import com.jaldevik.livelinkapp.model.jfc.CustomData.CustomInfo;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import base.BaseView;

/**
 * Acts as the listener for both spinners, which onItemSelected tells apart by view id. It is also
 * the BaseView handed to JfcPopupDialog, whose confirm reaches onBrandroleConfirmed.
 */
public class BrandrolerequestActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener, BaseView {

    // Views
    @BindView(R.id.Rolespinner) Spinner Rolespinner;
    /**
     * A plain TextView that shows the state name read from the token; the user cannot change the
     * state here.
     */
    @BindView(R.id.statespinner) TextView statespinner;
    @BindView(R.id.districtspinner) Spinner districtspinner;
    @BindView(R.id.approverspinner) Spinner approverspinner;

    @BindView(R.id.roleview) LinearLayout roleview;
    @BindView(R.id.stateview) LinearLayout stateview;
    @BindView(R.id.districtview) LinearLayout districtview;
    @BindView(R.id.approverview) LinearLayout approverview;

    /**
     * Hidden when Customer is picked and shown for every other role.
     */
    @BindView(R.id.brandroleview) CardView brandroleview;

    // Data/state
    SpinnerAdapter roleAdapter;
    SpinnerAdapter approverAdapter;
    DetailsPrimaryApproverModel approverDetails;

    String stateName;
    String approverName;
    String token;

    private FirebaseAnalytics analytics;
    private SecurePrefs securePrefs;

    /**
     * Holds the select prompt plus the names from the last loadApprovers. A size of 1 or less
     * means no approvers, which onViewClicked checks.
     */
    List<String> approverNames = new ArrayList<>();
    /**
     * Server roles for the brand. A role spinner position p of 2 or more maps to index p - 2.
     */
    RealmList<AllBrandRolesData> brandRoleList = null;
    /**
     * Approvers from the last lookup. An approver spinner position p of 1 or more maps to index p
     * - 1.
     */
    RealmList<AllBrandRolesData> approverList = null;

    /**
     * Each of these ids uses 0 for "not set", and the validators reject 0.
     */
    int stateId = 0;
    /**
     * A value of 1 together with roleId 1 marks the fixed Customer entry. The submit handler sets
     * it to -1 when it sends a Customer request.
     */
    int appBrandRoleId = 0;
    String roleName = "";
    int roleId = 0;
    int approverUserId = 0;
    int brandId = 0;
    private LoadingDialog loader;

    @Override
    protected void attachBaseContext(Context newBase) {
        // The localized context becomes the activity's base, so later getResources and getString
        // calls go through it.
        Context context = LocaleContextWrapper.createLocalizedContext(newBase);
        super.attachBaseContext(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.brandrolereqdialog);
        // Must follow setContentView; the annotated view fields stay null until binding finds them
        // in the inflated layout.
        ButterKnife.bind(this);

        // Must be created before loadBrandRoles below, which calls showWithMessage on it.
        loader = new LoadingDialog(this);

        setupToolbar(getResources().getString(R.string.label_request_role));

        // loadStateFromToken writes through securePrefs, so the field must be assigned first;
        // otherwise its catch would swallow the failure and nothing would be stored.
        securePrefs = SecurePrefs.getInstance();
        // A missing brand_id gives 0, which makes validateBrandRoleForm and the approverview check
        // fail.
        brandId = securePrefs.getPreferences().getInt("brand_id", 0);

        roleAdapter = new SpinnerAdapter<>(this, R.drawable.title_label_brand, Rolespinner, 4);
        approverAdapter = new SpinnerAdapter<>(this, R.drawable.title_label_brand, approverspinner, 4);

        roleview.setBackground(ContextCompat.getDrawable(this, R.drawable.block_border));
        stateview.setBackground(ContextCompat.getDrawable(this, R.drawable.block_border));
        districtview.setBackground(ContextCompat.getDrawable(this, R.drawable.block_border));
        approverview.setBackground(ContextCompat.getDrawable(this, R.drawable.block_border));

        token = SecurePrefs.getInstance().getSecureValue("Token");

        loadStateFromToken(token);

        // Both spinners share one handler, which branches on the spinner's id.
        approverspinner.setOnItemSelectedListener(this);
        Rolespinner.setOnItemSelectedListener(this);

        analytics = FirebaseAnalytics.getInstance(this);
        Bundle bundle1 = new Bundle();
        bundle1.putString(FirebaseAnalytics.Param.METHOD, "brandrole_request_activity");
        analytics.logEvent("brandrole_request_activity", bundle1);

        // Fills the role spinner when the server replies.
        loadBrandRoles(brandId);

        // At this point approverList has not been set by loadApprovers, so the approver spinner
        // starts with only the select prompt.
        List<String> approverNames = new ArrayList<>();
        approverNames.add(getResources().getString(R.string.label_select));

        if (approverList != null) {
            for (int i = 0; i < approverList.size(); i++) {
                approverNames.add(approverList.get(i).getName());
            }
        }

        if (approverspinner != null && approverNames.size() >= 1) {
            approverAdapter.clear();
            approverAdapter.addAll(approverNames);
            approverspinner.setAdapter(approverAdapter);
            approverAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Decode JWT payload and load state / role
     */
    private void loadStateFromToken(String tokenValue) {
        // A JWT has the form header.payload.signature, so index 1 is the payload. Flag 0 is
        // Base64.DEFAULT; URL-safe characters are mapped to it first.
        // A missing claim throws JSONException. Claims read before the failure stay set, but later
        // ones keep their defaults. Example: with no "geoUnitId", state is shown but GeoUnitID is
        // not stored, and submitRequest sends 0.
        try {
            String[] tokenArray = tokenValue.split("\\.");
            new String(Base64.decode(tokenArray[0].replace('-', '+').replace('_', '/'), 0));
            String jwtPayload = new String(Base64.decode(tokenArray[1].replace('-', '+').replace('_', '/'), 0));

            JSONObject jwtToken = new JSONObject(jwtPayload);

            // The state name, state id and role name must all be read before any of them is stored
            // or shown.
            stateName = jwtToken.getString("state");
            stateId = jwtToken.getInt("state_id");
            String role_name = jwtToken.getString("role_name");

            // The state id is stored under the key "district_id".
            securePrefs.getPreferences().edit().putInt("district_id", stateId).apply();
            securePrefs.getPreferences().edit().putString("role_name", role_name).apply();

            int geoUnitId = jwtToken.getInt("geoUnitId");
            securePrefs.getPreferences().edit().putInt("GeoUnitID", geoUnitId).apply();

            // Runs only if every claim above was read; otherwise the TextView keeps its layout
            // text.
            statespinner.setText(stateName);

        } catch (Throwable t) {
            // Malformed payload is ignored
        }
    }

    /**
     * Forwards toolbar menu clicks to onOptionsItemSelected, so menu handling goes through the
     * normal activity path.
     */
    private void setupToolbar(String brandrole) {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(brandrole);

        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                return BrandrolerequestActivity.this.onOptionsItemSelected(item);
            }
        });
        setSupportActionBar(toolbar);
    }

    /**
     * Checks brand, then role, then state. It shows one toast for the first missing value and
     * returns false. It gates the approver lookup after a role is chosen.
     */
    private boolean validateBrandRoleForm() {
        if (brandId == 0) {
            Toast.makeText(BrandrolerequestActivity.this, " " + "Please select all field",
                    Toast.LENGTH_SHORT).show();
            return false;
        }
        if(roleId == 0) {
            Toast.makeText(
                    BrandrolerequestActivity.this,
                    getResources().getString(R.string.label_please) + " " + getResources().getString(R.string.label_select_role),
                    Toast.LENGTH_SHORT
            ).show();
            return false;
        }
        if(stateId == 0) {
            Toast.makeText(BrandrolerequestActivity.this, " " + "Please select all field",
                    Toast.LENGTH_SHORT).show();
            return false;
        }
        if (brandId == 0 && stateId == 0 && roleId == 0) {
            Toast.makeText(BrandrolerequestActivity.this, " " + "Please select all field",
                    Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * Gates the confirmation popup. A role and an approver must both be chosen; the state is not
     * checked on its own here.
     */
    private boolean validateCustomForm() {
        if(roleId == 0) {
            Toast.makeText(
                    BrandrolerequestActivity.this,
                    getResources().getString(R.string.label_please) + " " + getResources().getString(R.string.label_select_role),
                    Toast.LENGTH_SHORT
            ).show();
            return false;
        }

        if(approverUserId == 0) {
            Toast.makeText(
                    BrandrolerequestActivity.this,
                    getResources().getString(R.string.label_please) + " " + getResources().getString(R.string.label_select_approver),
                    Toast.LENGTH_SHORT
            ).show();
            return false;
        }
        if (appBrandRoleId == 0 && approverUserId == 0 && stateId == 0) {
            Toast.makeText(BrandrolerequestActivity.this, " " + "Please select all field",
                    Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * Load primary approvers for selected role
     */
    public void loadApprovers(int brandId, int stateId, int roleId) {
        // Fetches approvers for the given brand, state and role. On success it rebuilds
        // approverNames and the approver spinner.
        BrandrolerequestActivity.this.loader.showWithMessage(
                BrandrolerequestActivity.this.getString(R.string.loading_wait)
        );

        new JfcApiClient().getPrimaryApproverDetails(brandId, stateId, roleId, new JfcApiCallback() {
            @Override
            public void onJfcFailure(int httpCode, ApiErrorJFC error) {
                // 401 goes to the shared error handler and 409 logs out to guest mode. Otherwise
                // the server's message is shown when present, or a generic connection message. The
                // loader is dismissed after the dialog.
                if (httpCode == 401) {
                    AppUtils.handleJfcApiError(httpCode, error, BrandrolerequestActivity.this);
                } else if (httpCode == 409) {
                    AppUtils.logoutToGuest(BrandrolerequestActivity.this,
                            "Session expired. Please login again", "fragment");
                } else if (error != null &&
                        error.getError() != null &&
                        error.getError().getMessage() != null) {

                    AppUtils.showErrorDialog(BrandrolerequestActivity.this, error.getError().getMessage());
                } else {
                    AppUtils.showErrorDialog(BrandrolerequestActivity.this,
                            BrandrolerequestActivity.this.getResources().getString(R.string.unable_connect));
                }

                BrandrolerequestActivity.getLoader(BrandrolerequestActivity.this).dismissSafely();
            }

            @Override
            public void onFailure(Throwable t) {
                BrandrolerequestActivity.getLoader(BrandrolerequestActivity.this).dismissSafely();
                AppUtils.showCustomDialog(
                        BrandrolerequestActivity.this,
                        BrandrolerequestActivity.this.getResources().getString(R.string.network_error)
                );
            }

            @Override
            public void onSuccess(int httpCode, Object data) {
                DetailsPrimaryApproverModel approverModel = (DetailsPrimaryApproverModel) data;
                approverDetails = approverModel;
                BrandrolerequestActivity.this.approverList = approverModel.getAllBrandRolesData();
                // Replaces the field list, so the approverview click handler sees the count for
                // the current role.
                BrandrolerequestActivity.this.approverNames = new ArrayList();
                BrandrolerequestActivity.this.approverNames.add(
                        BrandrolerequestActivity.this.getResources().getString(R.string.label_select)
                );

                if (BrandrolerequestActivity.this.approverList != null) {
                    for (int i = 0; i < BrandrolerequestActivity.this.approverList.size(); i++) {
                        BrandrolerequestActivity.this.approverNames.add(
                                BrandrolerequestActivity.this.approverList.get(i).getName()
                        );
                    }
                }

                if (BrandrolerequestActivity.this.approverspinner != null &&
                    BrandrolerequestActivity.this.approverNames.size() >= 1) {

                    // Clears first so approvers from a previously chosen role do not remain in the
                    // spinner.
                    BrandrolerequestActivity.this.approverAdapter.clear();

                    // Only the prompt means no approvers. The container then takes taps, which
                    // reach onViewClicked's "No Approver" toast, and the spinner is disabled. With
                    // approvers present, the spinner takes taps instead.
                    if (BrandrolerequestActivity.this.approverNames.size() <= 1) {
                        BrandrolerequestActivity.this.approverview.setClickable(true);
                        BrandrolerequestActivity.this.approverspinner.setClickable(false);
                    } else {
                        BrandrolerequestActivity.this.approverview.setClickable(false);
                        BrandrolerequestActivity.this.approverspinner.setClickable(true);
                    }

                    BrandrolerequestActivity.this.approverAdapter.addAll(BrandrolerequestActivity.this.approverNames);
                    BrandrolerequestActivity.this.approverspinner.setAdapter(BrandrolerequestActivity.this.approverAdapter);
                    BrandrolerequestActivity.this.approverAdapter.notifyDataSetChanged();
                }

                BrandrolerequestActivity.getLoader(BrandrolerequestActivity.this).dismissSafely();
            }
        });
    }

    /**
     * Requests the brand's roles and fills the role spinner with a prompt, a fixed Customer entry
     * and the server's role names.
     */
    public void loadBrandRoles(int brandId) {
        BrandrolerequestActivity.this.loader.showWithMessage(
                BrandrolerequestActivity.this.getString(R.string.loading_wait)
        );

        new JfcApiClient().getBrandRoles(brandId, new JfcApiCallback() {
            @Override
            public void onJfcFailure(int httpCode, ApiErrorJFC error) {
                if (httpCode == 401) {
                    AppUtils.handleJfcApiError(httpCode, error, BrandrolerequestActivity.this);
                } else if (httpCode == 409) {
                    AppUtils.logoutToGuest(BrandrolerequestActivity.this,
                            "Session expired. Please login again", "fragment");
                } else if (error != null &&
                        error.getError() != null &&
                        error.getError().getMessage() != null) {

                    AppUtils.showErrorDialog(BrandrolerequestActivity.this, error.getError().getMessage());
                } else {
                    AppUtils.showErrorDialog(BrandrolerequestActivity.this,
                            BrandrolerequestActivity.this.getResources().getString(R.string.unable_connect));
                }

                BrandrolerequestActivity.getLoader(BrandrolerequestActivity.this).dismissSafely();
            }

            @Override
            public void onFailure(Throwable t) {
                BrandrolerequestActivity.getLoader(BrandrolerequestActivity.this).dismissSafely();
                AppUtils.showErrorDialog(
                        BrandrolerequestActivity.this,
                        BrandrolerequestActivity.this.getResources().getString(R.string.network_error)
                );
            }

            @Override
            public void onSuccess(int httpCode, Object data) {
                AllBrandRolesModel allBrandRolesModel = (AllBrandRolesModel) data;

                BrandrolerequestActivity.this.brandRoleList = allBrandRolesModel.getAllBrandRolesData();

                // Position 0 is the prompt and position 1 is the fixed Customer entry; server
                // roles follow. For example, three server roles give five entries, and picking
                // position 4 selects brandRoleList.get(2).
                List<String> rolenames = new ArrayList();
                rolenames.add(BrandrolerequestActivity.this.getResources().getString(R.string.label_select));
                rolenames.add("Customer");

                BrandrolerequestActivity.this.brandRoleList.size();

                for (int i = 0; i < BrandrolerequestActivity.this.brandRoleList.size(); i++) {
                    rolenames.add(BrandrolerequestActivity.this.brandRoleList.get(i).getRolename());
                }

                if (BrandrolerequestActivity.this.Rolespinner != null) {
                    BrandrolerequestActivity.this.roleAdapter.clear();
                    BrandrolerequestActivity.this.roleAdapter.addAll(rolenames);
                    BrandrolerequestActivity.this.Rolespinner.setAdapter(BrandrolerequestActivity.this.roleAdapter);
                    BrandrolerequestActivity.this.roleAdapter.notifyDataSetChanged();
                }

                BrandrolerequestActivity.getLoader(BrandrolerequestActivity.this).dismissSafely();
            }
        });
    }

    /**
     * Lets the anonymous API callbacks reach the activity's loader.
     */
    static LoadingDialog getLoader(BrandrolerequestActivity activity) {
        return activity.loader;
    }

    // === Dialog callbacks ===
    @Override
    public void close() {

    }

    /**
     * Called when the user confirms the popup opened from the submit handler; actionFrom is not
     * used.
     */
    @Override
    public void onBrandroleConfirmed(String actionFrom) {
        submitRequest();
    }

    public void showMessage(String message) {

    }

    public void showError(String message) {

    }

    public void onServerError(Boolean isServerError, int reqType) {

    }

    public void onCancel(String actionFrom) {

    }

    /**
     * Position 0 is the select prompt in both spinners and is ignored.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        Spinner spinner = (Spinner) parent;

        if (spinner.getId() == R.id.Rolespinner) {
            // Even the fixed Customer entry at position 1 is ignored until the server role list
            // has loaded and is non-empty.
            if (brandRoleList == null || brandRoleList.size() <= 0 || position <= 0) {
                return;
            }
            // Customer is marked with roleId = 1 and appBrandRoleId = 1. The submit handler checks
            // for this pair, or for -1 once a Customer submit has been tried.
            if(position == 1) {
                roleId = 1;
                appBrandRoleId = 1;
                brandroleview.setVisibility(View.GONE);
            }else {
                // Choosing a new role resets the approver, so an approver picked for an earlier
                // role cannot be submitted with it.
                roleId = brandRoleList.get(position - 2).getRole_id();
                approverUserId = 0;
                approverName = null;
                appBrandRoleId = brandRoleList.get(position - 2).getAppbrandroleid();
                roleName = brandRoleList.get(position - 2).getRolename();
                // A server role named Customer hides the approver card like the fixed entry does.
                // It keeps the server's ids, though, so submit still goes through
                // validateCustomForm.
                if(roleName.equals("Customer")) {
                    brandroleview.setVisibility(View.GONE);
                }else {
                    brandroleview.setVisibility(View.VISIBLE);
                    // Approvers are fetched only when brand, role and state are all set. Otherwise
                    // a toast is shown and the previous approverList stays.
                    if (validateBrandRoleForm()) loadApprovers(brandId, stateId, roleId);
                }
            }
        } else if (spinner.getId() == R.id.approverspinner) {
            if (approverList == null || approverList.size() <= 0 || position <= 0) {
                return;
            }
            // For example, position 2 selects approverList.get(1).
            approverUserId = approverList.get(position - 1).getApproverUserId();
            approverName = approverList.get(position - 1).getName();
        }
    }

    @Override public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * approverview only receives taps when loadApprovers has made it clickable, which happens when
     * there are no approvers.
     */
    @OnClick({R.id.approverview, R.id.submit}) public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.approverview:
                if(brandId == 0) {
                    Toast.makeText(BrandrolerequestActivity.this, " " + "Please select all field",
                            Toast.LENGTH_SHORT).show();
                    return;
                }
                if(roleId == 0) {
                    Toast.makeText(BrandrolerequestActivity.this, " " + "Please select role ",
                            Toast.LENGTH_SHORT).show();
                    return;
                }
                if(stateId == 0) {
                    Toast.makeText(BrandrolerequestActivity.this, " " + "Please select district",
                            Toast.LENGTH_SHORT).show();
                    return;
                }
                if (brandId == 0 && stateId == 0 && roleId == 0) {
                    Toast.makeText(BrandrolerequestActivity.this, " " + "Please select all field",
                            Toast.LENGTH_SHORT).show();
                    return;
                }
                // With approvers present, a tap reaching here does nothing more.
                if (approverNames.size() <= 1) {
                    Toast.makeText(BrandrolerequestActivity.this, "No Approver assigned for this state\n",
                            Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.submit:
                // The Customer path skips validation and the popup. It submits with approver 0 and
                // appBrandRoleId -1, and -1 lets a retry take this same path.
                if(roleId == 1 && (appBrandRoleId == 1 || appBrandRoleId == -1)) {
                    securePrefs = SecurePrefs.getInstance();

                    appBrandRoleId = -1;
                    approverUserId = 0;

                    submitRequest();
                } else {
                    // Every other role needs a role and an approver. The popup shows the chosen
                    // names, and confirming it calls onBrandroleConfirmed.
                    if(validateCustomForm()) {
                        CustomInfo customInfo = new CustomInfo();
                        customInfo.setApprover(approverName);
                        customInfo.setState(stateName);
                        customInfo.setRole(roleName);

                        JfcPopupDialog.show(
                                getSupportFragmentManager(),
                                this,
                                "Brandrole",
                                customInfo
                        );
                    }
                }
                break;
        }
    }

    /**
     * Sends the request built from the current selections and the stored geo unit. On success it
     * opens the JFC dashboard.
     */
    public void submitRequest() {
        loader.showWithMessage(
                BrandrolerequestActivity.this.getString(R.string.loading_wait)
        );

        // Written by loadStateFromToken; it is 0 if the token lacked the geo unit claim.
        int securePrefsGeounit = securePrefs.getPreferences().getInt("GeoUnitID", 0);

        JfcApiClient jfcApiClient = new JfcApiClient();
        SumbitBrandRoleRequest sumbitBrandRoleRequest = new SumbitBrandRoleRequest();
        sumbitBrandRoleRequest.setApp_brand_role_id(appBrandRoleId);
        sumbitBrandRoleRequest.setBrandid(brandId);
        sumbitBrandRoleRequest.setGeounit(securePrefsGeounit);
        sumbitBrandRoleRequest.setRequestapprover(approverUserId);

        jfcApiClient.submitBrandRoles(sumbitBrandRoleRequest, new JfcApiCallback() {
            @Override
            public void onJfcFailure(int httpCode, ApiErrorJFC error) {
                if (httpCode == 401) {
                    AppUtils.handleJfcApiError(httpCode, error, BrandrolerequestActivity.this);
                } else if (httpCode == 409) {
                    AppUtils.logoutToGuest(BrandrolerequestActivity.this,
                            "Session expired. Please login again", "");
                } else if (error != null &&
                        error.getError() != null &&
                        error.getError().getMessage() != null) {

                    AppUtils.showErrorDialog(BrandrolerequestActivity.this, error.getError().getMessage());
                } else {
                    AppUtils.showErrorDialog(BrandrolerequestActivity.this,
                            BrandrolerequestActivity.this.getResources().getString(R.string.unable_connect));
                }

                BrandrolerequestActivity.getLoader(BrandrolerequestActivity.this).dismissSafely();
            }

            @Override
            public void onFailure(Throwable t) {
                BrandrolerequestActivity.getLoader(BrandrolerequestActivity.this).dismissSafely();
                AppUtils.showCustomDialog(
                        BrandrolerequestActivity.this,
                        BrandrolerequestActivity.this.getResources().getString(R.string.network_error)
                );
            }

            @Override
            public void onSuccess(int httpCode, Object data) {
                // A successful HTTP reply can still carry an error in its body. That error is
                // shown, and the user stays on this screen.
                SubmitBrandRolesModel submitBrandRolesModel = (SubmitBrandRolesModel) data;
                com.jaldevik.livelinkapp.model.jfc.Error error = submitBrandRolesModel.error;
                if (error != null) {
                    AppUtils.showErrorDialog(BrandrolerequestActivity.this, error.getMessage());
                    BrandrolerequestActivity.getLoader(BrandrolerequestActivity.this).dismissSafely();
                    return;
                }

                SecurePrefs.getInstance().putSecureValue("", "true");

                // This activity is not finished here; the dashboard is started on top of it.
                Intent intent = new Intent(BrandrolerequestActivity.this, JFCDashboardActivity.class);
                BrandrolerequestActivity.this.startActivity(intent);

                BrandrolerequestActivity.getLoader(BrandrolerequestActivity.this).dismissSafely();
            }
        });
    }
}
