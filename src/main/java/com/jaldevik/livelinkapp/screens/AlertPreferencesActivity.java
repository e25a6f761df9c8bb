package com.jaldevik.livelinkapp.screens;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.adapter.CustomerAlertPreferencesAdapter;
import com.jaldevik.livelinkapp.model.ApiError;
import com.jaldevik.livelinkapp.modelV2.AlertPreference;
import com.jaldevik.livelinkapp.modelV2.AlertPreferenceList;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiCallback;
import app.common.AppUtils;
import app.common.LoadingDialog;
import app.common.LocaleContextWrapper;
import app.remote.UserApiClient;

/**
 * Lists alert preferences from the server, lets the user switch SMS and email per alert in a
 * dialog, and saves the whole list in one request.
 */
public class AlertPreferencesActivity extends LocaleBaseActivity implements CustomerAlertPreferencesAdapter.AlertPreferenceListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.btn_alert_preferences_save)
    Button btnAlertPreferencesSave;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private CustomerAlertPreferencesAdapter adapter;
    private LoadingDialog progressDialog;
    /**
     * The same list instance is given to the adapter, so changes here appear after
     * notifyDataSetChanged.
     */
    private final List<AlertPreference> preferences = new ArrayList<>();

    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        ViewCompat.setNestedScrollingEnabled(recyclerView, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The adapter gets preferences itself, not a copy, so loadAlertPreferences and the dialog
        // update it in place.
        adapter = new CustomerAlertPreferencesAdapter(this, preferences, this);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Appends to preferences, so a second call would show each entry twice; only onCreate calls
     * it. Every path closes the loading dialog.
     */
    private void loadAlertPreferences() {
        progressDialog.showWithMessage(getResources().getString(2131821200));
        UserApiClient apiClient = new UserApiClient();
        apiClient.getAlertPreferences(new ApiCallback() {
            @Override
            public void onSuccess(int statusCode, Object response) {
                // The response must be an AlertPreferenceList; any other type fails the cast.
                preferences.addAll(((AlertPreferenceList) response).getAlertPreferenceList());
                adapter.notifyDataSetChanged();
                progressDialog.dismissSafely();
            }

            @Override
            public void onFailure(int statusCode, ApiError apiError) {
                progressDialog.dismissSafely();
                AppUtils.handleApiError(statusCode, apiError, AlertPreferencesActivity.this);
            }

            @Override
            public void onFailure(Throwable error) {
                progressDialog.dismissSafely();
                AppUtils.showErrorDialog(AlertPreferencesActivity.this, getResources().getString(2131820855));
            }
        });
    }

    /**
     * The dialog works on local checkbox states; preference itself changes only in the listener
     * that copies those states back.
     */
    private void showPreferenceDialog(final int position, final AlertPreference preference) {
        final View view = getLayoutInflater().inflate(2131493043, null);
        final CheckBox smsCheckBox = view.findViewById(R.id.checkbox_rearview);
        final CheckBox emailCheckBox = view.findViewById(R.id.checkbox_can_bus);
        final ImageView smsIcon = view.findViewById(R.id.sms_icon);
        final ImageView emailIcon = view.findViewById(R.id.email_icon);


        // Checked state, checkbox drawable and icon are set together; the row click handlers below
        // keep the same three in step.
        if (preference.getSms()) {
            smsCheckBox.setChecked(true);
            smsCheckBox.setButtonDrawable(2131230873);
            smsIcon.setImageResource(2131231385);
        }
        else{
            smsCheckBox.setChecked(false);
            smsCheckBox.setButtonDrawable(2131230874);
            smsIcon.setImageResource(2131231387);
        }

        if (preference.getEmail()) {
            emailCheckBox.setChecked(true);
            emailCheckBox.setButtonDrawable(2131230873);
            emailIcon.setImageResource(2131230961);
        }
        else{
            emailCheckBox.setChecked(false);
            emailCheckBox.setButtonDrawable(2131230874);
            emailIcon.setImageResource(2131230962);
        }


        final RelativeLayout smsContainer = view.findViewById(R.id.vmc_left_container);
        final RelativeLayout emailContainer = view.findViewById(R.id.traction_control_container);

        // Tapping the SMS row flips the choice and swaps drawable and icon along with it.
        smsContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (smsCheckBox.isChecked()) {
                    smsCheckBox.setChecked(false);
                    smsCheckBox.setButtonDrawable(2131230874);
                    smsIcon.setImageResource(2131231387);
                }
                else{
                    smsCheckBox.setChecked(true);
                    smsCheckBox.setButtonDrawable(2131230873);
                    smsIcon.setImageResource(2131231385);
                }
            }
        });
        emailContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (emailCheckBox.isChecked()) {
                    emailCheckBox.setChecked(false);
                    emailCheckBox.setButtonDrawable(2131230874);
                    emailIcon.setImageResource(2131230962);
                }
                else{
                    emailCheckBox.setChecked(true);
                    emailCheckBox.setButtonDrawable(2131230873);
                    emailIcon.setImageResource(2131230961);
                }
            }
        });


        AlertDialog dialog=new AlertDialog.Builder(this, 2131886087)
                .setTitle(preference.getAlertType())
                .setView(view)
                .setPositiveButton(2131820804, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Changes stay in memory until Save sends the list.
                        preference.setSms(smsCheckBox.isChecked());
                        preference.setEmail(emailCheckBox.isChecked());
                        // preference is already the object at position, so the entry stays the
                        // same and notifyDataSetChanged redraws rows with the new flags.
                        preferences.set(position, preference);
                        adapter.notifyDataSetChanged();
                    }
                }).setNegativeButton(2131820676, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                }).create();
        dialog.show();
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(this, 2131099970));


    }

    /**
     * Sends every preference, changed or not, in one call; the loading dialog is closed on every
     * path.
     */
    private void savePreferences() {
        progressDialog.showWithMessage(getResources().getString(2131821200));
        UserApiClient apiClient = new UserApiClient();
        apiClient.updateAlertPreferences(preferences, new ApiCallback() {
            @Override
            public void onSuccess(int statusCode, Object response) {
                progressDialog.dismissSafely();
                // Leaving this screen happens only through the success dialog's button.
                showSuccessDialog(getString(2131820618));
            }

            @Override
            public void onFailure(int statusCode, ApiError apiError) {
                progressDialog.dismissSafely();
                AppUtils.handleApiError(statusCode, apiError, AlertPreferencesActivity.this);
            }

            @Override
            public void onFailure(Throwable error) {
                progressDialog.dismissSafely();
                AppUtils.showErrorDialog(AlertPreferencesActivity.this, getResources().getString(2131820855));
            }
        });
    }

    private void setToolBar() {
        toolbar.setTitle(2131820604);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(2131230830);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertPreferencesActivity.this.onBackPressed();
            }
        });
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        Context localizedBase = LocaleContextWrapper.createLocalizedContext(newBase);
        super.attachBaseContext(localizedBase);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492902);
        ButterKnife.bind(this);
        progressDialog = new LoadingDialog(this);
        loadAlertPreferences();
        setToolBar();
        initAdapter();
    }


    /**
     * Wired to the save button by the view binding, through a debouncing listener.
     */
    @OnClick
    public void onSaveBtnClicked(View view) {
        savePreferences();
    }

    /**
     * Its button dismisses the dialog and finishes the activity.
     */
    public void showSuccessDialog(String successMessage) {

        new AlertDialog.Builder(this, 2131886087)
                .setTitle(getResources().getString(2131820642))
                .setMessage(successMessage)
                .setPositiveButton(2131820804, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        finish();
                    }
                })
                .setCancelable(false)
                .show();
    }


    @Override
    public void onPreferenceSelected(int position) {
        AlertPreference alertPreference = preferences.get(position);
        showPreferenceDialog(position, alertPreference);
    }
}
