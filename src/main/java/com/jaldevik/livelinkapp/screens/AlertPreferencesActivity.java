/*
 * Lets the user view and edit the SMS and email choices for each alert type. onCreate loads the
 * list from UserApiClient into a shared preferences list that the adapter renders; a row tap
 * reaches onPreferenceSelected, which opens a dialog whose OK button writes the two checkbox
 * states back into that row. The save button sends the whole list with updateAlertPreferences, and
 * a successful save shows a dialog that closes the screen. Edits live only in memory until they
 * are sent.
 */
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
 * Implements the adapter's listener so row taps come back as onPreferenceSelected calls.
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
     * One list object handed to the adapter, edited by the dialog and sent on save; final, so it
     * is filled with addAll rather than replaced.
     */
    private final List<AlertPreference> preferences = new ArrayList<>();

    /**
     * Vertical scrolling is disabled in both the layout manager and nested scrolling, so the
     * recycler does not scroll by itself.
     */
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
        adapter = new CustomerAlertPreferencesAdapter(this, preferences, this);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Shows the loading dialog, then appends the server's preferences to the shared list and
     * refreshes the adapter; each branch dismisses the dialog. Because it appends, it expects an
     * empty list, and onCreate calls it once.
     */
    private void loadAlertPreferences() {
        progressDialog.showWithMessage(getResources().getString(R.string.please_wait));
        UserApiClient apiClient = new UserApiClient();
        apiClient.getAlertPreferences(new ApiCallback() {
            @Override
            public void onSuccess(int statusCode, Object response) {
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
                AppUtils.showErrorDialog(AlertPreferencesActivity.this, getResources().getString(R.string.error_loading_data));
            }
        });
    }

    /**
     * Builds the channel dialog from the preference's current sms and email flags; taps on the two
     * containers toggle the checkbox, its drawable and the icon together, but the preference
     * itself is not touched until OK.
     */
    private void showPreferenceDialog(final int position, final AlertPreference preference) {
        final View view = getLayoutInflater().inflate(R.layout.dialog_alert_channels, null);
        final CheckBox smsCheckBox = view.findViewById(R.id.checkbox_rearview);
        final CheckBox emailCheckBox = view.findViewById(R.id.checkbox_can_bus);
        final ImageView smsIcon = view.findViewById(R.id.sms_icon);
        final ImageView emailIcon = view.findViewById(R.id.email_icon);


        // The initial state mirrors the preference: for example sms true and email false shows a
        // checked SMS box with the selected SMS icon and an unchecked email box with the
        // unselected email icon.
        if (preference.getSms()) {
            smsCheckBox.setChecked(true);
            smsCheckBox.setButtonDrawable(R.drawable.ic_checkbox_checked);
            smsIcon.setImageResource(R.drawable.ic_sms_selected);
        }
        else{
            smsCheckBox.setChecked(false);
            smsCheckBox.setButtonDrawable(R.drawable.ic_checkbox_unchecked);
            smsIcon.setImageResource(R.drawable.ic_sms_unselected);
        }

        if (preference.getEmail()) {
            emailCheckBox.setChecked(true);
            emailCheckBox.setButtonDrawable(R.drawable.ic_checkbox_checked);
            emailIcon.setImageResource(R.drawable.ic_email_selected);
        }
        else{
            emailCheckBox.setChecked(false);
            emailCheckBox.setButtonDrawable(R.drawable.ic_checkbox_unchecked);
            emailIcon.setImageResource(R.drawable.ic_email_unselected);
        }


        final RelativeLayout smsContainer = view.findViewById(R.id.vmc_left_container);
        final RelativeLayout emailContainer = view.findViewById(R.id.traction_control_container);

        // Toggling is done on the row container, so the checkbox state, its drawable and the icon
        // change in one place.
        smsContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (smsCheckBox.isChecked()) {
                    smsCheckBox.setChecked(false);
                    smsCheckBox.setButtonDrawable(R.drawable.ic_checkbox_unchecked);
                    smsIcon.setImageResource(R.drawable.ic_sms_unselected);
                }
                else{
                    smsCheckBox.setChecked(true);
                    smsCheckBox.setButtonDrawable(R.drawable.ic_checkbox_checked);
                    smsIcon.setImageResource(R.drawable.ic_sms_selected);
                }
            }
        });
        emailContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (emailCheckBox.isChecked()) {
                    emailCheckBox.setChecked(false);
                    emailCheckBox.setButtonDrawable(R.drawable.ic_checkbox_unchecked);
                    emailIcon.setImageResource(R.drawable.ic_email_unselected);
                }
                else{
                    emailCheckBox.setChecked(true);
                    emailCheckBox.setButtonDrawable(R.drawable.ic_checkbox_checked);
                    emailIcon.setImageResource(R.drawable.ic_email_selected);
                }
            }
        });


        AlertDialog dialog=new AlertDialog.Builder(this, R.style.AppAlertDialogTheme)
                .setTitle(preference.getAlertType())
                .setView(view)
                .setPositiveButton(R.string.dialog_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // OK copies both checkbox states into the preference, puts it back at the
                        // same position and refreshes the list; Cancel does nothing, so changes
                        // made in the dialog are dropped.
                        preference.setSms(smsCheckBox.isChecked());
                        preference.setEmail(emailCheckBox.isChecked());
                        preferences.set(position, preference);
                        adapter.notifyDataSetChanged();
                    }
                }).setNegativeButton(R.string.cancel_preferences, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                }).create();
        dialog.show();
        // Dialog buttons exist only after show(), so the negative button colour is set afterwards.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(this, R.color.dialog_negative_button));


    }

    /**
     * Sends the entire in-memory list, including rows that were not edited; success shows a dialog
     * that finishes the activity, while failures keep the screen open with the edits.
     */
    private void savePreferences() {
        progressDialog.showWithMessage(getResources().getString(R.string.please_wait));
        UserApiClient apiClient = new UserApiClient();
        apiClient.updateAlertPreferences(preferences, new ApiCallback() {
            @Override
            public void onSuccess(int statusCode, Object response) {
                progressDialog.dismissSafely();
                showSuccessDialog(getString(R.string.alert_preferences_saved));
            }

            @Override
            public void onFailure(int statusCode, ApiError apiError) {
                progressDialog.dismissSafely();
                AppUtils.handleApiError(statusCode, apiError, AlertPreferencesActivity.this);
            }

            @Override
            public void onFailure(Throwable error) {
                progressDialog.dismissSafely();
                AppUtils.showErrorDialog(AlertPreferencesActivity.this, getResources().getString(R.string.error_loading_data));
            }
        });
    }

    private void setToolBar() {
        toolbar.setTitle(R.string.alert_preferences_title);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_toolbar_back);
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
        setContentView(R.layout.activity_alert_preferences);
        ButterKnife.bind(this);
        progressDialog = new LoadingDialog(this);
        // The load starts before initAdapter assigns adapter, and its success callback calls
        // adapter.notifyDataSetChanged, so that callback must not run before onCreate returns.
        loadAlertPreferences();
        setToolBar();
        initAdapter();
    }


    @OnClick
    public void onSaveBtnClicked(View view) {
        savePreferences();
    }

    /**
     * Not cancelable, so the only way out is OK, which dismisses the dialog and finishes the
     * activity.
     */
    public void showSuccessDialog(String successMessage) {

        new AlertDialog.Builder(this, R.style.AppAlertDialogTheme)
                .setTitle(getResources().getString(R.string.alert_dialog_title))
                .setMessage(successMessage)
                .setPositiveButton(R.string.dialog_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        finish();
                    }
                })
                .setCancelable(false)
                .show();
    }


    /**
     * Called by the adapter with a row position that indexes the same preferences list the dialog
     * later writes back to.
     */
    @Override
    public void onPreferenceSelected(int position) {
        AlertPreference alertPreference = preferences.get(position);
        showPreferenceDialog(position, alertPreference);
    }
}
