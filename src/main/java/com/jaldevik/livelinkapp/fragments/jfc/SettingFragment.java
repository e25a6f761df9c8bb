/*
 * Shows the JFC settings menu as a list that never scrolls by itself, and runs the logout flow.
 * When the view is created it reads brand, app and approver values from SecurePrefs, logs a
 * "setting" analytics event, builds the menu titles and hands them to a settingAdapter. The
 * adapter also gets the host activity, several pre-built fragments and this fragment as its
 * listener. A call to onSettingSelected fetches that setting's HTML from the API and opens it in
 * JFCWebViewActivity. The Logout button opens a confirm dialog that calls the API and, on success,
 * clears stored tokens and restarts at JCFGuestMenu. Both API calls show the shared LoadingDialog
 * before the request and dismiss it in each callback.
 */
package com.jaldevik.livelinkapp.fragments.jfc;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.adapter.JFC.settingAdapter;
import com.jaldevik.livelinkapp.fragments.MenuFragment;
import com.jaldevik.livelinkapp.model.ApiErrorJFC;
import com.jaldevik.livelinkapp.model.jfc.Setting.SettingData;
import com.jaldevik.livelinkapp.screens.jfc.JCFGuestMenu;
import com.jaldevik.livelinkapp.screens.jfc.JFCDashboardActivity;
import com.jaldevik.livelinkapp.screens.jfc.JFCWebViewActivity;

import api.JfcApiClient;

import app.api.JfcApiCallback;

import app.common.AppUtils;
import app.common.LoadingDialog;
import app.common.SecurePrefs;

import java.util.ArrayList;
import java.util.Objects;

import host.HostActivity;

import listener.SettingListener;

public class SettingFragment extends Fragment implements SettingListener {

    /**
     * These child fragments are created once, together with this fragment, and handed to the
     * adapter in initAdapter; a later onCreateView reuses the same instances.
     */
    JFCProfileFragment profileFragment = new JFCProfileFragment();
    BrandRoleRequestFragment brandRoleRequestFragment = new BrandRoleRequestFragment();
    BrandRoleApproval brandRoleApproval = new BrandRoleApproval();
    MenuFragment  menuFragment = new MenuFragment();

    private settingAdapter adapter;

    @BindView(R.id.machineRecyclerView)
    RecyclerView machineRecyclerView;

    /**
     * Rebuilt from string resources in every onCreateView, so rows never pile up when the view is
     * recreated.
     */
    private ArrayList<String> menuTitles = new ArrayList<>();

    @BindView(R.id.Logout)
    Button Logout;

    /**
     * Holds the HTML from the most recent successful settings request.
     */
    String htmlContent = "";
    Unbinder unbinder;
    SecurePrefs prefManager;
    private FirebaseAnalytics analytics;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String firstParam;
    private String secondParam;

    /**
     * Set in onAttach and never cleared. Dialogs, strings and intents below read it, including
     * from inside the API callbacks.
     */
    Context context;
    private View rootView;
    private HostActivity host;
    /**
     * Read from SecurePrefs with a default of 0 in onCreateView. brandId and appId scope the
     * settings request, and an approverRole of 2 adds the approve-role row.
     */
    int brandId = 0, appId = 0, approverRole;
    private LoadingDialog loader;
    public SettingFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // LoadingDialog needs context, which onAttach has already set because attach runs before
        // onCreate.
        loader = new LoadingDialog(context);
        // Arguments are optional; without them both params stay null.
        if (getArguments() != null) {
            firstParam = getArguments().getString(ARG_PARAM1);
            secondParam = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clearing removes every item already in the shared options menu, so this screen shows an
        // empty toolbar menu.
        menu.clear();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_jfc_settings, null);
        // Binding has to happen before initAdapter, which uses machineRecyclerView.
        unbinder = ButterKnife.bind(this, rootView);
        prefManager = SecurePrefs.getInstance();
        // Missing keys read as 0. For example, a user with nothing stored gets brandId 0, appId 0
        // and no approval row.
        brandId = prefManager.getPreferences().getInt("brand_id", 0);
        appId = prefManager.getPreferences().getInt("app_id", 0);
        approverRole = prefManager.getPreferences().getInt("approver", 0);
        setHasOptionsMenu(true);
        analytics = FirebaseAnalytics.getInstance(getActivity());
        Bundle value = new Bundle();
        value.putString("method", "setting");
        analytics.logEvent("setting", value);
        menuTitles = new ArrayList<>();
        menuTitles.add(getResources().getString(R.string.title_menu));
        menuTitles.add(getResources().getString(R.string.titles_my_profile));
        menuTitles.add(getResources().getString(R.string.title_my_machine));
        menuTitles.add(getResources().getString(R.string.titles_about));
        menuTitles.add(getResources().getString(R.string.title_history));
        menuTitles.add(getResources().getString(R.string.calibrate));
        menuTitles.add(getResources().getString(R.string.title_switch_mode));
        menuTitles.add(getResources().getString(R.string.title_role_level));
        // Only an approver value of 2 adds a ninth row; any other value, including the default 0,
        // leaves the eight rows above.
        if (approverRole == 2) {
            menuTitles.add(getResources().getString(R.string.approve_role));
        }
        initAdapter();
        return rootView;
    }
    @OnClick({R.id.Logout})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.Logout:
                showLogoutDialog();
                break;
        }

    }

    private void initAdapter() {

        // Precondition: the hosting activity must be a HostActivity, or this cast throws
        // ClassCastException.
        host = (HostActivity) getActivity();
        // requireNonNull makes a detached fragment fail here with NullPointerException.
        Context context = Objects.requireNonNull(getActivity()).getApplicationContext();
        // With vertical scrolling disabled here and nested scrolling turned off below, the list
        // itself never scrolls vertically.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        machineRecyclerView.setLayoutManager(mLayoutManager);
        machineRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // Passes the titles, the activity, the host, the four pre-built fragments and this
        // fragment as the adapter's SettingListener.
        adapter = new settingAdapter(menuTitles,
                getActivity(), host, profileFragment, menuFragment,
                brandRoleRequestFragment, brandRoleApproval, this);
        machineRecyclerView.setAdapter(adapter);
        ViewCompat.setNestedScrollingEnabled(machineRecyclerView, false);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reapplied on every resume, not only when the fragment is first shown.
        updateToolbarTitle();
    }

    private void updateToolbarTitle() {
        // Only a JFCDashboardActivity host gets its title set; with any other host nothing
        // happens.
        if (getActivity() instanceof JFCDashboardActivity) {
            ((JFCDashboardActivity) getActivity()).getSupportActionBar().setTitle(context.getString(R.string.title_menu));
        }
    }

    @Override
    public void onSettingSelected(int position, String first, String second) {
        // position is ignored: first is used as the setting key and second as the page title.
        openSettingPage(first, second);
    }

    /**
     * Sends a profile request and signs out locally only in onSuccess, where stored tokens are
     * emptied and the task restarts at JCFGuestMenu. On any failure the stored session values stay
     * as they are.
     */
    public void logout() {
        loader.showLoading(getString(R.string.loading));
        new JfcApiClient().getProfile(new JfcApiCallback() {
            @Override
            public void onJfcFailure(int statusCode, ApiErrorJFC error) {
                // A 401 goes to AppUtils.handleJfcApiError and a 409 sends the user to the guest
                // flow. Any other code shows the server's message if one is present, or a generic
                // message otherwise. The loader is dismissed after every branch.
                if (statusCode == 401) {
                    AppUtils.handleJfcApiError(statusCode, error, getActivity());
                    
                } else if (statusCode == 409) {
                    AppUtils.logoutToGuest((Activity) context, "Session expired. Please login again", "fragment");
                } else if (error != null && error.getError() != null && error.getError().getMessage() != null) {
                    AppUtils.showErrorDialog(context, error.getError().getMessage());
                } else {
                    AppUtils.showErrorDialog(context, context.getResources().getString(R.string.something_went_wrong_try_again));
                }
                loader.dismissSafely();
            }

            @Override
            public void onFailure(Throwable t) {
                // This path carries a Throwable rather than a status code, so the user sees the
                // check-connection message.
                loader.dismissSafely();
                AppUtils.showCustomDialog(context, context.getResources().getString(R.string.check_connection));
            }

            @Override
            public void onSuccess(int code, Object response) {
                SecurePrefs.getInstance().putSecureValue("", "");
                SecurePrefs.getInstance().putSecureValue("Refresh_Token", "");
                SecurePrefs.getInstance().putSecureValue("Token", "");
                Intent i = new Intent(context, JCFGuestMenu.class);
                // finishAffinity closes this activity and those below it in the task that share
                // its affinity, so Back cannot return to the signed-in screens after JCFGuestMenu
                // starts.
                getActivity().finishAffinity();
                startActivity(i);

                loader.dismissSafely();
            }
        });
    }

    /**
     * Loads one setting page by key for the stored brandId and appId and opens its HTML titled
     * Title. Failures are handled the same way as in logout.
     */
    public void openSettingPage(String settingKey, String Title) {
        loader.showLoading(getString(R.string.loading));
        new JfcApiClient().getSettings(brandId, appId, settingKey, new JfcApiCallback() {
            @Override
            public void onJfcFailure(int statusCode, ApiErrorJFC error) {
                if (statusCode == 401) {
                    AppUtils.handleJfcApiError(statusCode, error, getActivity());
                        
                } else if (statusCode == 409) {
                    AppUtils.logoutToGuest((Activity) context, "Session expired. Please login again", "fragment");
                } else if (error != null && error.getError() != null && error.getError().getMessage() != null) {
                    AppUtils.showErrorDialog(context, error.getError().getMessage());
                } else {
                    AppUtils.showErrorDialog(context, context.getResources().getString(R.string.something_went_wrong_try_again));
                }
                loader.dismissSafely();
            }

            @Override
            public void onFailure(Throwable t) {
                loader.dismissSafely();
                AppUtils.showCustomDialog(context, context.getResources().getString(R.string.check_connection));
            }

            @Override
            public void onSuccess(int code, Object response) {
                // The response is cast to SettingData, and its HTML is passed on under the "URL"
                // extra.
                SettingData sd = (SettingData) response;
                htmlContent = "";
                htmlContent = sd.getSettingModel().getHtmlcontent();
                // Null or empty HTML opens nothing; the loader is still dismissed, so the tap
                // shows no page.
                if (htmlContent != null && !htmlContent.isEmpty()) {
                    Intent intent = new Intent(context, JFCWebViewActivity.class);
                    intent.putExtra("URL", htmlContent);
                    intent.putExtra("TITLE", Title);
                    context.startActivity(intent);
                }

                loader.dismissSafely();
            }
        });
    }

    /**
     * A new dialog is built from logout_dialog on each Logout click. Yes runs logout() and then
     * dismisses the dialog; No only hides it.
     */
    public void showLogoutDialog() {

        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        View view = getLayoutInflater().inflate(R.layout.logout_dialog, null);

        dialogBuilder.setView(view);
        final AlertDialog dialog = dialogBuilder.create();
        dialog.show();

        TextView lblLogout = view.findViewById(R.id.lbllogout);
        lblLogout.setText(context.getString(R.string.logout_message));

        Button logout = view.findViewById(R.id.btnyes);
        logout.setText(context.getString(R.string.yes));
        logout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // logout() only starts the request and shows the loader; its result arrives later
                // in the callbacks, after this dialog is already gone.
                logout();
                dialog.dismiss();
            }
        });

        Button cancel = view.findViewById(R.id.btnno);
       cancel.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               dialog.hide();
           }
       });
    }
}
