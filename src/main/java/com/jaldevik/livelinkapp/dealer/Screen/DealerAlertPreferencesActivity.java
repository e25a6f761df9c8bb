/*
 * ButterKnife binds the eighteen row TextViews and sends every Configure tap and the Submit tap to
 * onViewClicked, which maps each Configure id to a dialog title and a row id. The dialog built in
 * alert() passes its two ticks to channels(), and setText writes the result into the bound field
 * for that row id. The chosen channels live only in the rows' texts. Loading fills them through
 * getIdentifier on each saved alert id, and submit() parses them back using getResourceEntryName,
 * so both calls depend on the view ids' names. Saved gives both server calls one shared failure
 * handling.
 */
package com.jaldevik.livelinkapp.dealer.Screen;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.model.ApiError;
import com.jaldevik.livelinkapp.modelV2.AlertPreference;
import com.jaldevik.livelinkapp.modelV2.AlertPreferenceList;
import com.jaldevik.livelinkapp.screens.LocaleBaseActivity;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiCallback;
import app.common.AppUtils;
import app.common.LocaleContextWrapper;
import app.remote.UserApiClient;

/**
 * Lists each alert kind with a TextView. Tapping one opens a dialog where SMS, email or both can
 * be chosen, and the choice is written back as that TextView's text. Submit saves every row as
 * the user's alert preference named by its view's id; opening the screen shows the saved ones.
 */
public class DealerAlertPreferencesActivity extends LocaleBaseActivity {
    /**
     * These fields stay null until ButterKnife.bind in onCreate; setToolBar and every later row
     * access run after it.
     */
    @BindView(R.id.alert_preference_toolbar)
    Toolbar toolbar;
    @BindView(R.id.alert_preference_health_reminder_1_sms)
    TextView alertPreferenceHealthReminder1Sms;
    @BindView(R.id.alert_preference_health_reminder_2_sms)
    TextView alertPreferenceHealthReminder2Sms;
    @BindView(R.id.alert_preference_health_reminder_3_sms)
    TextView alertPreferenceHealthReminder3Sms;
    @BindView(R.id.alert_preference_health_reminder_4_sms)
    TextView alertPreferenceHealthReminder4Sms;
    @BindView(R.id.alert_preference_health_reminder_5_sms)
    TextView alertPreferenceHealthReminder5Sms;
    @BindView(R.id.alert_preference_health_reminder_6_sms)
    TextView alertPreferenceHealthReminder6Sms;
    @BindView(R.id.alert_preference_health_reminder_7_sms)
    TextView alertPreferenceHealthReminder7Sms;
    @BindView(R.id.alert_preference_health_reminder_8_sms)
    TextView alertPreferenceHealthReminder8Sms;
    /**
     * Bound to service_overdue_sms, not to a health_reminder id. The ninth health Configure tap
     * and setText both use that id for this field.
     */
    @BindView(R.id.service_overdue_sms)
    TextView alertPreferenceHealthReminder9Sms;
    @BindView(R.id.alert_preference_service_reminder_1_sms)
    TextView alertPreferenceServiceReminder1Sms;
    @BindView(R.id.alert_preference_service_reminder_2_sms)
    TextView alertPreferenceServiceReminder2Sms;
    /**
     * Bound to service_overdue_secondary_reminder_sms, the row that the service overdue Configure
     * tap edits.
     */
    @BindView(R.id.service_overdue_secondary_reminder_sms)
    TextView alertPreferenceServiceOverdueSms;
    @BindView(R.id.alert_preference_security_reminder_1_sms)
    TextView alertPreferenceSecurityReminder1Sms;
    @BindView(R.id.alert_preference_security_reminder_2_sms)
    TextView alertPreferenceSecurityReminder2Sms;
    @BindView(R.id.alert_preference_security_reminder_3_sms)
    TextView alertPreferenceSecurityReminder3Sms;
    @BindView(R.id.alert_preference_utilization_reminder_1_sms)
    TextView alertPreferenceUtilizationReminder1Sms;
    @BindView(R.id.alert_preference_landmark_arrival_reminder_1_sms)
    TextView alertPreferenceLandmarkArrivalSms;
    @BindView(R.id.alert_preference_landmark_departure_reminder_2_sms)
    TextView alertPreferenceLandmarkDepartureSms;

    /**
     * The navigation icon's taps go to onBackPressed, so the toolbar's back arrow acts like the
     * system back.
     */
    private void setToolBar() {
        toolbar.setTitle(R.string.alerts_preference);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleContextWrapper.createLocalizedContext(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dealer_alert_preferences);
        // Must come before setToolBar and before the fetch below, because both use the layout's
        // views.
        ButterKnife.bind(this);
        setToolBar();
        // The fetch runs on every create; a row with no matching saved preference keeps the text
        // the layout gave it.
        new UserApiClient().getAlertPreferences(new Saved() {
            @Override
            public void onSuccess(int status, Object data) {
                for (AlertPreference p : ((AlertPreferenceList) data).getAlertPreferenceList()) {
                    // The alert id is looked up as an id resource name. For example, a saved id of
                    // alert_preference_health_reminder_1_sms finds that row, which is the same
                    // name submit() sends for it; a name with no matching view yields null and is
                    // skipped.
                    TextView row = findViewById(getResources().getIdentifier(p.getAlertId(), "id", getPackageName()));
                    // Boolean.TRUE.equals treats a null sms or email as false, so a preference
                    // with neither channel set clears the row's text.
                    if (row != null) row.setText(channels(Boolean.TRUE.equals(p.getSms()), Boolean.TRUE.equals(p.getEmail())));
                }
            }
        });
    }

    /** The rows' texts, in the layout's order. */
    private TextView[] rows() {
        // One entry per bound row: three service, one utilization, three security, two landmark
        // and nine health, eighteen in all. submit() sends them in this order, so a new row must
        // be added here as well or it is never saved.
        return new TextView[]{alertPreferenceServiceReminder1Sms, alertPreferenceServiceReminder2Sms, alertPreferenceServiceOverdueSms,
                alertPreferenceUtilizationReminder1Sms, alertPreferenceSecurityReminder1Sms, alertPreferenceSecurityReminder2Sms,
                alertPreferenceSecurityReminder3Sms, alertPreferenceLandmarkArrivalSms, alertPreferenceLandmarkDepartureSms,
                alertPreferenceHealthReminder1Sms, alertPreferenceHealthReminder2Sms, alertPreferenceHealthReminder3Sms,
                alertPreferenceHealthReminder4Sms, alertPreferenceHealthReminder5Sms, alertPreferenceHealthReminder6Sms,
                alertPreferenceHealthReminder7Sms, alertPreferenceHealthReminder8Sms, alertPreferenceHealthReminder9Sms};
    }

    /** Sends every row's channels, as the customer's preferences screen sends its list. */
    private void submit() {
        // Every row becomes one AlertPreference, even an empty one, which is sent with sms and
        // email both false.
        List<AlertPreference> choices = new ArrayList<>();
        for (TextView row : rows()) {
            AlertPreference p = new AlertPreference();
            // getResourceEntryName turns the row's view id back into its name, which is the key
            // onCreate's getIdentifier expects.
            p.setAlertId(getResources().getResourceEntryName(row.getId()));
            // Channels are read by substring on the localized sms and email strings that
            // channels() wrote. For example, sms + "," + email sets both flags, and an empty row
            // sets neither.
            p.setSms(row.getText().toString().contains(getString(R.string.sms)));
            p.setEmail(row.getText().toString().contains(getString(R.string.email)));
            choices.add(p);
        }
        // Success only shows a toast, and the rows keep their texts either way; failures go to
        // Saved.
        new UserApiClient().updateAlertPreferences(choices, new Saved() {
            @Override
            public void onSuccess(int status, Object data) {
                Toast.makeText(DealerAlertPreferencesActivity.this, R.string.alert_preferences_saved, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /** Shows a failed read or save as the customer's preferences screen does. */
    private abstract class Saved implements ApiCallback {
        /**
         * Subclasses supply only onSuccess. A failure with a status goes to
         * AppUtils.handleApiError, and a thrown error shows a generic error dialog.
         */
        @Override
        public void onFailure(int status, ApiError apiError) {
            AppUtils.handleApiError(status, apiError, DealerAlertPreferencesActivity.this);
        }

        @Override
        public void onFailure(Throwable error) {
            AppUtils.showErrorDialog(DealerAlertPreferencesActivity.this, getString(R.string.some_went_wrong));
        }
    }

    /**
     * The binding (DealerAlertPreferencesActivity_ViewBinding) sends the taps on each row's
     * Configure view here; each case opens the dialog for that row's text id, which setText
     * matches. An id missing from either switch gets no dialog or no text.
     */
    @OnClick({R.id.tvSubmit, R.id.alertPreferenceHealthReminder1Configure,
            R.id.alertPreferenceHealthReminder2Configure, R.id.alertPreferenceHealthReminder3Configure,
            R.id.alertPreferenceHealthReminder4Configure, R.id.alertPreferenceHealthReminder5Configure,
            R.id.alertPreferenceHealthReminder6Configure, R.id.alertPreferenceHealthReminder7Configure,
            R.id.alertPreferenceHealthReminder8Configure, R.id.alertPreferenceHealthReminder9Configure,
            R.id.alertPreferenceServiceReminder1Configure, R.id.alertPreferenceServiceReminder2Configure,
            R.id.alertPreferenceServiceOverdueConfigure, R.id.alertPreferenceSecurityReminder1Configure,
            R.id.alertPreferenceSecurityReminder2Configure, R.id.alertPreferenceSecurityReminder3Configure,
            R.id.alertPreferenceUtilizationReminder1Configure, R.id.alertPreferenceLandmarkArrivalConfigure,
            R.id.alertPreferenceLandmarkDepartureConfigure})
    public void onViewClicked(View view) {
        // tvSubmit saves the rows. Each Configure id opens the dialog with its group's title
        // (standard for health, then service, security, utilization or landmark) and the id of the
        // row it edits.
        switch (view.getId()) {
            case R.id.tvSubmit:
                submit();
                break;
            case R.id.alertPreferenceHealthReminder1Configure:
                alert(getString(R.string.standard_alert), R.id.alert_preference_health_reminder_1_sms);
                break;
            case R.id.alertPreferenceHealthReminder2Configure:
                alert(getString(R.string.standard_alert), R.id.alert_preference_health_reminder_2_sms);
                break;
            case R.id.alertPreferenceHealthReminder3Configure:
                alert(getString(R.string.standard_alert), R.id.alert_preference_health_reminder_3_sms);
                break;
            case R.id.alertPreferenceHealthReminder4Configure:
                alert(getString(R.string.standard_alert), R.id.alert_preference_health_reminder_4_sms);
                break;
            case R.id.alertPreferenceHealthReminder5Configure:
                alert(getString(R.string.standard_alert), R.id.alert_preference_health_reminder_5_sms);
                break;
            case R.id.alertPreferenceHealthReminder6Configure:
                alert(getString(R.string.standard_alert), R.id.alert_preference_health_reminder_6_sms);
                break;
            case R.id.alertPreferenceHealthReminder7Configure:
                alert(getString(R.string.standard_alert), R.id.alert_preference_health_reminder_7_sms);
                break;
            case R.id.alertPreferenceHealthReminder8Configure:
                alert(getString(R.string.standard_alert), R.id.alert_preference_health_reminder_8_sms);
                break;
            case R.id.alertPreferenceHealthReminder9Configure:
                // The ninth health row edits service_overdue_sms, the id its field is bound to.
                alert(getString(R.string.standard_alert), R.id.service_overdue_sms);
                break;
            case R.id.alertPreferenceServiceReminder1Configure:
                alert(getString(R.string.service_alert), R.id.alert_preference_service_reminder_1_sms);
                break;
            case R.id.alertPreferenceServiceReminder2Configure:
                alert(getString(R.string.service_alert), R.id.alert_preference_service_reminder_2_sms);
                break;
            case R.id.alertPreferenceServiceOverdueConfigure:
                // Service overdue edits service_overdue_secondary_reminder_sms, which matches its
                // field's binding.
                alert(getString(R.string.service_alert), R.id.service_overdue_secondary_reminder_sms);
                break;
            case R.id.alertPreferenceSecurityReminder1Configure:
                alert(getString(R.string.security_alert), R.id.alert_preference_security_reminder_1_sms);
                break;
            case R.id.alertPreferenceSecurityReminder2Configure:
                alert(getString(R.string.security_alert), R.id.alert_preference_security_reminder_2_sms);
                break;
            case R.id.alertPreferenceSecurityReminder3Configure:
                alert(getString(R.string.security_alert), R.id.alert_preference_security_reminder_3_sms);
                break;
            case R.id.alertPreferenceUtilizationReminder1Configure:
                alert(getString(R.string.utilization_alert), R.id.alert_preference_utilization_reminder_1_sms);
                break;
            case R.id.alertPreferenceLandmarkArrivalConfigure:
                alert(getString(R.string.landmark_alert), R.id.alert_preference_landmark_arrival_reminder_1_sms);
                break;
            case R.id.alertPreferenceLandmarkDepartureConfigure:
                alert(getString(R.string.landmark_alert), R.id.alert_preference_landmark_departure_reminder_2_sms);
                break;
        }
    }

    private void alert(String title, int textId) {
        // A fresh dialog view is inflated on each tap, so the checkboxes start in the layout's
        // state rather than from the row's current text; confirming writes only what is ticked at
        // that point.
        View view = getLayoutInflater().inflate(R.layout.alert_dialog_edit_customer, null);
        CheckBox smsPreferenceCheckbox = view.findViewById(R.id.sms_preference_checkbox);
        CheckBox emailPreferenceCheckbox = view.findViewById(R.id.email_preference_checkbox);
        ImageView smsPreferenceImageview = view.findViewById(R.id.sms_preference_imageview);
        ImageView emailPreferenceImageview = view.findViewById(R.id.email_preference_imageview);
        RelativeLayout smsRelativeLayout = view.findViewById(R.id.sms_preference_layout);
        RelativeLayout emailRelativeLayout = view.findViewById(R.id.email_preference_layout);
        // Tapping anywhere in the SMS area toggles its checkbox and swaps the checkbox and phone
        // icons to match; the email area below works the same way with the mail icons.
        smsRelativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (smsPreferenceCheckbox.isChecked()) {
                    smsPreferenceCheckbox.setChecked(false);
                    smsPreferenceCheckbox.setButtonDrawable(R.drawable.ic_preference_unchecked);
                    smsPreferenceImageview.setImageResource(R.drawable.ic_mobile);
                } else {
                    smsPreferenceCheckbox.setChecked(true);
                    smsPreferenceCheckbox.setButtonDrawable(R.drawable.ic_preference_checked);
                    smsPreferenceImageview.setImageResource(R.drawable.ic_mobile_selected);
                }
            }
        });
        emailRelativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (emailPreferenceCheckbox.isChecked()) {
                    emailPreferenceCheckbox.setChecked(false);
                    emailPreferenceCheckbox.setButtonDrawable(R.drawable.ic_preference_unchecked);
                    emailPreferenceImageview.setImageResource(R.drawable.ic_mail);
                } else {
                    emailPreferenceCheckbox.setChecked(true);
                    emailPreferenceCheckbox.setButtonDrawable(R.drawable.ic_preference_checked);
                    emailPreferenceImageview.setImageResource(R.drawable.ic_mail_selected);
                }
            }
        });
        AlertDialog alertDialog = new AlertDialog.Builder(DealerAlertPreferencesActivity.this, R.style.AlertDialogStyle3)
                .setTitle(title)
                .setView(view)
                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        setText(textId, channels(smsPreferenceCheckbox.isChecked(), emailPreferenceCheckbox.isChecked()));
                    }
                })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .create();
        alertDialog.show();
        // getButton returns the button only after the dialog has been shown, so the color is set
        // after show().
        Button cancelButton = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        cancelButton.setTextColor(ContextCompat.getColor(this, R.color.smr_theme_accent));
    }

    /**
     * The sms string, the email string, or both joined by a comma, e.g. sms + "," + email. With
     * neither the text is empty, and the TextView is cleared.
     */
    private String channels(boolean sms, boolean email) {
        StringBuilder alertText = new StringBuilder();
        if (sms) {
            alertText.append(getString(R.string.sms));
        }
        if (email) {
            // The comma is added only when the sms string is already there, so email alone has no
            // leading comma.
            if (alertText.length() > 0) {
                alertText.append(",");
            }
            alertText.append(getString(R.string.email));
        }
        return alertText.toString();
    }

    private void setText(int textId, String message) {
        // Maps a row id to its bound field using the same pairs as the @BindView annotations.
        // Setting the text changes only the screen until submit() reads it back.
        switch (textId) {
            case R.id.alert_preference_health_reminder_1_sms:
                alertPreferenceHealthReminder1Sms.setText(message);
                break;
            case R.id.alert_preference_health_reminder_2_sms:
                alertPreferenceHealthReminder2Sms.setText(message);
                break;
            case R.id.alert_preference_health_reminder_3_sms:
                alertPreferenceHealthReminder3Sms.setText(message);
                break;
            case R.id.alert_preference_health_reminder_4_sms:
                alertPreferenceHealthReminder4Sms.setText(message);
                break;
            case R.id.alert_preference_health_reminder_5_sms:
                alertPreferenceHealthReminder5Sms.setText(message);
                break;
            case R.id.alert_preference_health_reminder_6_sms:
                alertPreferenceHealthReminder6Sms.setText(message);
                break;
            case R.id.alert_preference_health_reminder_7_sms:
                alertPreferenceHealthReminder7Sms.setText(message);
                break;
            case R.id.alert_preference_health_reminder_8_sms:
                alertPreferenceHealthReminder8Sms.setText(message);
                break;
            // service_overdue_sms belongs to the field of the ninth health row, not to the service
            // rows.
            case R.id.service_overdue_sms:
                alertPreferenceHealthReminder9Sms.setText(message);
                break;
            case R.id.alert_preference_service_reminder_2_sms:
                alertPreferenceServiceReminder2Sms.setText(message);
                break;
            case R.id.alert_preference_service_reminder_1_sms:
                alertPreferenceServiceReminder1Sms.setText(message);
                break;
            case R.id.service_overdue_secondary_reminder_sms:
                alertPreferenceServiceOverdueSms.setText(message);
                break;
            case R.id.alert_preference_security_reminder_1_sms:
                alertPreferenceSecurityReminder1Sms.setText(message);
                break;
            case R.id.alert_preference_security_reminder_2_sms:
                alertPreferenceSecurityReminder2Sms.setText(message);
                break;
            case R.id.alert_preference_security_reminder_3_sms:
                alertPreferenceSecurityReminder3Sms.setText(message);
                break;
            case R.id.alert_preference_utilization_reminder_1_sms:
                alertPreferenceUtilizationReminder1Sms.setText(message);
                break;
            case R.id.alert_preference_landmark_arrival_reminder_1_sms:
                alertPreferenceLandmarkArrivalSms.setText(message);
                break;
            case R.id.alert_preference_landmark_departure_reminder_2_sms:
                alertPreferenceLandmarkDepartureSms.setText(message);
                break;
        }
    }
}
