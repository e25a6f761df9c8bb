/*
 * Shows the details of one alert. onCreate reads the alert id, vin, tag, machine name and a
 * serialized alert object from the launching Intent, picks that object by the fragmentNumber
 * extra, and copies its AlertInfo into the bound text views and the history list. It then
 * asynchronously requests service alert details by id, and the result may overwrite the location
 * text. Fields that onCreate fills (session, alertId, vin, tag, alertInfo) are later read by the
 * toolbar title, the binding method, the network callback and the analytics event, so they must be
 * set before those run. Tapping the dealer container opens the dialer when the shown dealer number
 * looks like a phone number.
 */
package com.jaldevik.livelinkapp.screens;

import com.jaldevik.livelinkapp.R;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.Patterns;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaldevik.livelinkapp.model.ApiError;
import com.jaldevik.livelinkapp.modelV2.Alert;
import com.jaldevik.livelinkapp.modelV2.AlertHistory;
import com.jaldevik.livelinkapp.modelV2.AlertInfo;
import com.jaldevik.livelinkapp.modelV2.HealthAlert;
import com.jaldevik.livelinkapp.modelV2.LocationAlert;
import com.jaldevik.livelinkapp.modelV2.SecurityAlert;
import com.jaldevik.livelinkapp.modelV2.ServiceAlert;
import com.jaldevik.livelinkapp.modelV2.UtilizationAlert;

import app.adapters.ServiceHistoryAdapter;
import app.api.ApiCallback;
import app.common.AppUtils;
import app.common.ImageUtils;
import app.common.LoadingDialog;
import app.common.LocaleContextWrapper;
import app.common.SecurePrefs;
import app.realm.EventLogger;
import app.remote.AlertApiClient;
import listeners.EmptyCallback;
import analytics.AnalyticsTracker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class AlertDetailsActivity extends LocaleBaseActivity {

    @BindView(R.id.machine_history_list)
    ListView machineHistoryList;
    @BindView(R.id.alert_id_value)
    TextView alertIdValue;
    @BindView(R.id.received_time_value)
    TextView receivedTimeValue;
    @BindView(R.id.nature_of_fault_value)
    TextView natureOfFaultValue;
    @BindView(R.id.location_value)
    TextView locationValue;
    @BindView(R.id.machine)
    TextView machineValue;
    @BindView(R.id.dealer_name_value)
    TextView dealerNameValue;
    @BindView(R.id.dealer_no_value)
    TextView dealerNumberValue;
    @BindView(R.id.machine_status)
    TextView machineStatus;
    @BindView(R.id.image_dealer_container)
    RelativeLayout dealerNumberContainer;
    /**
     * Copied from Intent extras in onCreate: alertId is sent to the service-alert request and to
     * the analytics event, and vin and tag decide the toolbar title.
     */
    String alertId, machineName, modelName, vin,tag, eventGeneratedTime;
    private LoadingDialog progressDialog;
    /**
     * Selects which serialized alert extra is read: 0 health, 1 security, 2 utilization, 3
     * location, 4 service; any other value leaves alertInfo null.
     */
    private int fragmentNumber;
    private boolean currentReadFlag;
    private HealthAlert healthAlert;
    private SecurityAlert securityAlert;
    private LocationAlert locationAlert;
    private UtilizationAlert utilizationAlert;
    private ServiceAlert serviceAlert;
    /**
     * Holds the response of getServiceAlerts, kept apart from serviceAlert, which comes from the
     * Intent.
     */
    private ServiceAlert fetchedServiceAlert;
    /**
     * AlertInfo taken from whichever alert type was passed in; it stays null when the extra is
     * missing, has no details, or fragmentNumber is out of range, and then no fields or history
     * are bound.
     */
    private AlertInfo alertInfo;

    /**
     * Read by getScreenTitle, so onCreate assigns it before setUpToolbar runs.
     */
    private SecurePrefs session;
    // No-op callbacks that are never used by this screen.
    private final EmptyCallback emptyCallback = new EmptyCallback() {};
    private EmptyCallback defaultCallback = new EmptyCallback() {};
    private EmptyCallback noOpCallback = new EmptyCallback() {};
    private EmptyCallback stubCallback = new EmptyCallback() {};
    private EmptyCallback idleCallback = new EmptyCallback() {};
    private EmptyCallback unusedCallback = new EmptyCallback() {};

    /**
     * Requests service alert details for alertId and, on success, replaces the location text only
     * when both the response and its location are non-null, so a location bound from the Intent
     * stays when the server returns none. Failures with a status code go to
     * AppUtils.handleApiError; thrown errors show a generic loading error dialog.
     */
    private void getServiceAlerts() {
        AlertApiClient apiClient = new AlertApiClient();
        apiClient.getServiceAlertDetails(alertId, "address", new ApiCallback() {
            @Override
            public void onSuccess(int statusCode, Object response) {
                fetchedServiceAlert = (ServiceAlert) response;
                if (fetchedServiceAlert != null && fetchedServiceAlert.location != null)
                    locationValue.setText(fetchedServiceAlert.location);
            }

            @Override
            public void onFailure(int statusCode, ApiError apiError) {
                AppUtils.handleApiError(statusCode, apiError, AlertDetailsActivity.this);
            }

            @Override
            public void onFailure(Throwable error) {
                AppUtils.showErrorDialog(AlertDetailsActivity.this, getResources().getString(R.string.error_loading_data));
            }
        });
    }

    /**
     * Customers see the tag when it is non-empty and the vin otherwise; any other user type,
     * including a missing userType read as the empty default, sees the vin. Example: userType
     * "customer" (case is ignored) with tag "Loader 3" gives "Loader 3", and with an empty tag it
     * gives the vin.
     */
    private String getScreenTitle() {
        return session.getPreferences().getString("userType", "").equalsIgnoreCase("Customer")
                ? (ImageUtils.isNullOrEmpty(tag) ? vin : tag)
                : vin;
    }
    /**
     * Sends one screen_visited event with the vin, the alert id and the lowercased alert type; the
     * type is the empty string when no alert was available.
     */
    private void trackScreenVisit(String vin, String alertId, String alertType) {
        Map<String, Object> event = new HashMap<>();
        event.put("screen_visited", "alert_details");
        event.put("machine_vin", vin);
        event.put("alert_id", alertId);
        event.put("alert_type", alertType);
        new AnalyticsTracker(this).track("screen_visited", event);
    }
    /**
     * Id, machine name and received time come from the Intent extras and are always set; the other
     * five fields come from alertInfo.alert and keep their layout text when that alert is null.
     */
    private void bindAlertDetails(AlertInfo alertInfo) {

        Alert alert=alertInfo.alert;

        machineStatus.setText(machineName);
        alertIdValue.setText(alertId);
        // A missing event time shows as an empty string rather than being passed to the formatter.
        String formatedReceivedTime = eventGeneratedTime != null ? AppUtils.formatTimeAndDate(eventGeneratedTime) : "";
        receivedTimeValue.setText(formatedReceivedTime);
        if (alert != null) {
            natureOfFaultValue.setText(alert.getAlertType());
            locationValue.setText(alert.getLocation());
            machineValue.setText(alert.getProfile());
            dealerNameValue.setText(alert.getDealerName());
            dealerNumberValue.setText(alert.getDealerNumber());
        }
    }

    /**
     * The activity title is set before setSupportActionBar so the toolbar starts with it, and the
     * back icon behaves like the system back button.
     */
    private void setUpToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setTitle(getScreenTitle());
        setSupportActionBar(toolbar);
        toolbar.setElevation(0.0F);
        toolbar.setNavigationIcon(R.drawable.ic_toolbar_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDetailsActivity.this.onBackPressed();
            }
        });
    }

    /**
     * Wraps the incoming context with LocaleContextWrapper before the activity attaches it, so
     * resources and strings of this screen resolve through that wrapped context.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        Context localizedBase = LocaleContextWrapper.createLocalizedContext(newBase);
        super.attachBaseContext(localizedBase);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before ButterKnife.bind, and every @BindView field is null
        // until bind returns.
        setContentView(R.layout.activity_alert_details);
        ButterKnife.bind(this);
        session = SecurePrefs.getInstance();
        progressDialog = new LoadingDialog(this);
        // Without extras no alert is read and alertInfo stays null with no toast, yet the toolbar,
        // the network request and the listeners below are still set up.
        if (getIntent().getExtras() != null) {
            alertId = getIntent().getStringExtra("id");
            vin = getIntent().getStringExtra("vin");
            tag = getIntent().getStringExtra("tag");
            machineName = getIntent().getStringExtra("name");
            eventGeneratedTime = getIntent().getStringExtra("eventGeneratedTime");
            fragmentNumber = getIntent().getIntExtra("fragmentNumber", 0);
            getIntent().getBooleanExtra("fromLocal", false);
            currentReadFlag = getIntent().getBooleanExtra("currentReadFlag", false);
            new EventLogger();

            switch (fragmentNumber) {

                case 0:
                    healthAlert = (HealthAlert) getIntent().getSerializableExtra("HealthAlerts");
                    if (healthAlert != null && healthAlert.alertDetails != null)
                        alertInfo = healthAlert.alertDetails;
                    break;
                case 1:
                    securityAlert = (SecurityAlert) getIntent().getSerializableExtra("SecurityAlerts");
                    if (securityAlert != null && securityAlert.alertDetails != null)
                        alertInfo = securityAlert.alertDetails;

                    break;
                case 2:
                    utilizationAlert = (UtilizationAlert) getIntent().getSerializableExtra("UtilizationAlerts");
                    if (utilizationAlert != null && utilizationAlert.alertDetails != null)
                        alertInfo = utilizationAlert.alertDetails;
                    break;
                case 3:
                    locationAlert = (LocationAlert) getIntent().getSerializableExtra("LocationAlerts");
                    if (locationAlert != null && locationAlert.alertDetails != null)
                        alertInfo = locationAlert.alertDetails;
                    break;
                case 4:
                    // Service alerts use the lowercase key "serviceAlert" and take their info from
                    // alertInfoResponse rather than alertDetails.
                    serviceAlert = (ServiceAlert) getIntent().getSerializableExtra("serviceAlert");
                    if (serviceAlert != null) {
                        if (serviceAlert.alertInfoResponse != null)
                            alertInfo = serviceAlert.alertInfoResponse;
                    }
                    alertId = getIntent().getStringExtra("id");
                    break;
            }
            // The model name is copied only when alertInfo and its alert exist; a null alertInfo
            // gets a short toast instead.
            if (alertInfo != null) {
                if (alertInfo.getAlert() != null && alertInfo.getAlert().getModelName() != null) {
                    modelName = alertInfo.getAlert().getModelName();
                }
            } else {
                Toast.makeText(this, "Information not available.", Toast.LENGTH_SHORT).show();
            }
        }
        setUpToolbar();
        // Stays empty for the analytics event unless alertInfo holds an alert.
        String alertType = "";
        if (alertInfo != null) {
            if (alertInfo.getAlert() != null) {

                alertType = alertInfo.getAlert().getAlertType().toLowerCase();

            }
            bindAlertDetails(alertInfo);

            // Copies the histories into a new list so the adapter always gets a list, empty when
            // alertInfo has none.
            ArrayList<AlertHistory> strings = new ArrayList<>();
            if (alertInfo.getAlertHistories() != null)
                strings.addAll(alertInfo.alertHistories);
            ServiceHistoryAdapter adapter = new ServiceHistoryAdapter(this, R.layout.list_item_service_history, strings);

            machineHistoryList.setAdapter(adapter);
        }

        // Runs on every creation, even when no alert was passed, using whatever alertId holds.
        getServiceAlerts();

        // Keeps the parent from intercepting scroll gestures while the history list is touched.
        machineHistoryList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        break;
                    case MotionEvent.ACTION_UP:
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                        break;
                }
                // The event still goes to the list's own onTouchEvent so it keeps scrolling;
                // returning true marks it handled by this listener.
                v.onTouchEvent(event);
                return true;
            }
        });
        dealerNumberContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialer opens only when the displayed text is not "-" and matches
                // Patterns.PHONE; "-" shows a not-available toast, while other text that fails the
                // pattern does nothing.
                String dealerNumber = dealerNumberValue.getText().toString();
                if (dealerNumber != null && !dealerNumber.equals("-")) {
                    if (Patterns.PHONE.matcher(dealerNumber).matches()) {
                        TelephonyManager phoneManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);

                        // PHONE_TYPE_NONE means the device reports no telephony radio, and the
                        // user gets a not-supported toast instead of the dialer.
                        boolean isAirplaneMode = phoneManager.getPhoneType() == TelephonyManager.PHONE_TYPE_NONE;
                        if (isAirplaneMode) {
                            Toast.makeText(AlertDetailsActivity.this, R.string.calling_not_supported, Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // ACTION_DIAL only puts the number into the dialer; no call starts until
                        // the user places it.
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", dealerNumber, null));
                        startActivity(intent);
                    }
                } else
                    Toast.makeText(AlertDetailsActivity.this, R.string.dealer_number_not_available, Toast.LENGTH_SHORT).show();
            }
        });
        // Logged last, after alertType has been derived from alertInfo.
        trackScreenVisit(vin,alertId,alertType);
    }
}
