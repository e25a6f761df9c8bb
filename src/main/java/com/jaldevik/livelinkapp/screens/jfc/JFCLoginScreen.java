/*
 * Signs a user in with a phone number and a one-time code, then routes them by account state. The
 * user types a number, loginWithMobile sends it with the device id and app id, and the screen
 * reveals six single-digit pin fields. verifyOtp checks the typed code; a registered number goes
 * to registerMobile, which stores tokens and reads the role from the access token, while any other
 * number is handed to the signup screen. A role of "NULL-ROLE" triggers fetchBrandRoles, which
 * picks the dashboard or the brand request screen. onCreate also starts a location lookup that
 * saves coordinates and address fields to preferences.
 */
package com.jaldevik.livelinkapp.screens.jfc;

import adapters.SpinnerAdapter;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import api.JfcApiClient;

import app.api.JfcApiCallback;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.model.ApiErrorJFC;
import com.jaldevik.livelinkapp.model.jfc.BrandRoleRequest.AllBrandRoles.AllBrandRolesData;
import com.jaldevik.livelinkapp.model.jfc.BrandRoleRequest.AllBrandRoles.AllBrandRolesModel;
import com.jaldevik.livelinkapp.model.jfc.login.LoginData;
import com.jaldevik.livelinkapp.model.jfc.login.LoginRequest;
import com.jaldevik.livelinkapp.model.jfc.OTPData;
import com.jaldevik.livelinkapp.model.jfc.OTPRequest;
import com.jaldevik.livelinkapp.model.jfc.register.RegisterRequest;
import com.jaldevik.livelinkapp.utils.JFC.OTPReceiver;

import io.realm.RealmList;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

import app.common.AppUtils;
import app.common.LoadingDialog;
import app.common.LocaleContextWrapper;
import app.common.MultiChoiceFilterDialog;
import common.NetworkUtils;
import app.common.SecurePrefs;

/**
 * The activity is its own TextWatcher and OnKeyListener for all six pin fields, its own spinner
 * listener, and its own OTP listener, so each callback must first work out which view triggered
 * it.
 */
public class JFCLoginScreen extends AppCompatActivity implements TextWatcher, View.OnKeyListener, AdapterView.OnItemSelectedListener, View.OnTouchListener,
        OTPReceiver.OtpListener {

    @BindView(R.id.resent_text)
    TextView resent_text;
    @BindView(R.id.otp_Text)
    TextView otp_Text;
    @BindView(R.id.mobiletext)
    TextView mobiletext;
    @BindView(R.id.country_text)
    TextView country_text;
    @BindView(R.id.enterpin6)
    EditText enterpin6;
    @BindView(R.id.enterpin5)
    EditText enterpin5;
    @BindView(R.id.enterpin4)
    EditText enterpin4;
    @BindView(R.id.enterpin3)
    EditText enterpin3;
    @BindView(R.id.enterpin2)
    EditText enterpin2;
    @BindView(R.id.enterpin1)
    EditText enterpin1;
    @BindView(R.id.btn_Otp)
    Button OtpButton;
    @BindView(R.id.login_text)
    TextView login_text;
    @BindView(R.id.toolbar2)
    Toolbar toolbar;
    @BindView(R.id.countrySpinner)
    Spinner countrycustext;
    @BindView(R.id.phone_code)
    TextView phone_code;
    @BindView(R.id.btn_login)
    Button loginButton;
    @BindView(R.id.phonenumber)
    EditText phonenumber;
    @BindView(R.id.countryContainer)
    LinearLayout countryContainer;
    @BindView(R.id.phoneNumberContainer)
    LinearLayout phoneNumberContainer;
    /**
     * Shown while each network call runs; every callback path below dismisses it on success, error
     * and failure alike.
     */
    private LoadingDialog loadingDialog;
    private FirebaseAnalytics analytics;
    MultiChoiceFilterDialog machines;
    FusedLocationProviderClient locationClient;
    SpinnerAdapter countryAdapter;
    LoginData loginData;
    OTPData otpData;
    private ArrayList<String> names = new ArrayList<>();
    /**
     * sessionInfo is copied from the login response; mobileNumber is the full "+code+digits"
     * string set by loginWithMobile and read again by verifyOtp and the signup intent.
     */
    String sessionInfo = "", mobileNumber;
    String roleName = "";
    /**
     * Set from the access token payload; 0 when the payload's last_login is JSON null.
     */
    int lastLogin = 0;
    int appId = 0;
    String state;
    ArrayList<String> countries = new ArrayList<>();
    private SecurePrefs prefs;
    /**
     * Registered in onResume and unregistered in onDestroy; its listener is set to this activity
     * in onCreate so received codes land in onOtpReceived.
     */
    private OTPReceiver otpReceiver = new OTPReceiver();
    @BindView(R.id.otpView)
    LinearLayout otpView;
    /**
     * Request code passed with the location permission prompt; onRequestPermissionsResult only
     * forwards to super, so this code is not checked anywhere in this class.
     */
    int permissionRequestCode = 44;
    /**
     * Filled by fetchBrandRoles from the server response; null until that call succeeds.
     */
    RealmList<AllBrandRolesData> brandRoles = null;

    /**
     * Every resource and string lookup in this activity goes through the wrapped context, so the
     * wrapping must happen here, before onCreate inflates the layout.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase));
    }

    /**
     * True if either the GPS or the network provider is on; fetchLocation asks the user to change
     * settings only when both are off.
     */
    private boolean isLocationEnabled() {
        LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /**
     * Holds at most one role, because fetchBrandRoles looks only at the first entry and clears
     * this list before every check.
     */
    ArrayList<AllBrandRolesData> approvedRoles = new ArrayList<>();

    /**
     * Reads claims from a dot-separated token whose second part is base64url JSON. Sets roleName,
     * state and lastLogin, then saves role_name and GeoUnitID to preferences. Any exception is
     * swallowed, so a missing claim stops processing at that point: fields already assigned keep
     * their new values, later ones and both preference writes are skipped, and roleName keeps its
     * previous value (initially "") if role_name itself is missing.
     */
    private void parseAccessToken(String token) {
        // For a token "a.b.c", parts[0] is "a" and parts[1] is "b". A token with no dot makes
        // parts[1] throw, which the catch below absorbs.
        String[] parts = token.split("\\.");
        try {
            // Replacing '-' with '+' and '_' with '/' turns base64url into the standard alphabet
            // that Base64.DEFAULT decodes.
            String header = new String(Base64.decode(parts[0].replace('-', '+').replace('_', '/'), Base64.DEFAULT));
            String payload = new String(Base64.decode(parts[1].replace('-', '+').replace('_', '/'), Base64.DEFAULT));
            JSONObject jsonObject = new JSONObject(payload);
            // getString throws if the key is absent, which skips every line after it, including
            // the preference writes.
            roleName = jsonObject.getString("role_name");
            state = jsonObject.getString("state");
            // isNull is true both for a missing key and for an explicit JSON null, so either case
            // yields lastLogin 0 instead of an exception.
            if (!jsonObject.isNull("last_login")) {
                lastLogin = jsonObject.getInt("last_login");
            } else {
                lastLogin = 0;
            }
            // Must be present and numeric; otherwise the catch fires and neither role_name nor
            // GeoUnitID is saved.
            int geoId = jsonObject.getInt("geoUnitId");

            // Saved here so that registerMobile can branch on roleName and other screens can read
            // role_name from preferences.
            prefs.getPreferences().edit().putString("role_name", roleName).apply();
            prefs.getPreferences().edit().putInt("GeoUnitID", geoId).apply();
        } catch (Throwable t) {
        }
    }

    /**
     * Receives the single fix that requestLocationUpdates asks for when no cached location exists.
     */
    private LocationCallback locationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            locationResult.getLastLocation();
        }
    };

    /**
     * Fallback used when getLastLocation returns null. It asks for one high-accuracy fix,
     * delivered on the calling thread's looper.
     */
    private void requestLocationUpdates() {
        LocationRequest locationRequest = new LocationRequest();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(5L);
        locationRequest.setFastestInterval(0L);
        // With one update, the fused client stops on its own after the first result, so there is
        // no matching removeLocationUpdates call.
        locationRequest.setNumUpdates(1);

        // Replaces the client created in onCreate with a new one for this activity.
        locationClient = LocationServices.getFusedLocationProviderClient(this);
        locationClient.requestLocationUpdates(locationRequest, locationCallback,
                Looper.myLooper());
    }

    /**
     * Asks for both coarse and fine location together, because hasLocationPermission needs both to
     * be granted.
     */
    private void requestLocationPermission() {
        ActivityCompat.requestPermissions
                (
                        this, new String[]
                                {
                                        Manifest.permission.ACCESS_COARSE_LOCATION,
                                        Manifest.permission.ACCESS_FINE_LOCATION},
                        permissionRequestCode
                );
    }

    /**
     * Request code for the system dialog that turns location on; onActivityResult passes every
     * result straight to super.
     */
    int resolutionRequestCode = 1001;

    /**
     * Looks up R.id.toolbar, not the toolbar2 view bound to the toolbar field, and makes it the
     * action bar.
     */
    private void setupToolbar(String title) {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(title);
        // Menu item clicks are routed to onOptionsItemSelected, so menu handling has a single
        // entry point.
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                return JFCLoginScreen.this.onOptionsItemSelected(item);
            }
        });
        // setSupportActionBar must run before the navigation icon is set, because becoming the
        // action bar can reset the icon.
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.arrow_back_icon);
        // The back arrow behaves exactly like the system back button.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    private void selectDefaultCountry() {
        if (countrycustext != null) {
            countrycustext.setSelection(88);
        }
    }

    /**
     * Each of the six fields must hold at least one non-space character; otherwise a single toast
     * is shown and verifyOtp is not called.
     */
    private boolean validatePinFields() {
        if (enterpin2.getText().toString().trim().length() < 1 ||
                enterpin1.getText().toString().trim().length() < 1 ||
                enterpin3.getText().toString().trim().length() < 1 ||
                enterpin4.getText().toString().trim().length() < 1 ||
                enterpin5.getText().toString().trim().length() < 1 ||
                enterpin6.getText().toString().trim().length() < 1) {
            Toast.makeText(this, getResources().getString(R.string.valid) + " " + getResources().getString(R.string.pin), Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * Checks only the length of the trimmed text. For example, "98765432" (8 characters) is
     * rejected and "9876543210" (10) passes; there is no upper limit and no digit check here.
     */
    private boolean validatePhoneNumber() {
        if (phonenumber.getText().toString().trim().length() < 10) {
            Toast.makeText(this, getResources().getString(R.string.valid) + " " + getResources().getString(R.string.phone), Toast.LENGTH_SHORT).show();
            return false;
        }
        if (phonenumber.getText().toString().trim().length() < 0) {
            Toast.makeText(this, getResources().getString(R.string.valid) + " " + getResources().getString(R.string.phone), Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * All six fields share onKey, which uses the view id to decide where focus goes after a
     * delete.
     */
    private void setPinKeyListeners() {
        enterpin1.setOnKeyListener(this);
        enterpin2.setOnKeyListener(this);
        enterpin3.setOnKeyListener(this);
        enterpin4.setOnKeyListener(this);
        enterpin5.setOnKeyListener(this);
        enterpin6.setOnKeyListener(this);
    }

    /**
     * All six fields share one watcher, so onTextChanged compares text objects to find out which
     * field changed.
     */
    private void addPinTextWatchers() {
        enterpin1.addTextChangedListener(this);
        enterpin2.addTextChangedListener(this);
        enterpin3.addTextChangedListener(this);
        enterpin4.addTextChangedListener(this);
        enterpin5.addTextChangedListener(this);
        enterpin6.addTextChangedListener(this);
    }

    /**
     * Checks whether current settings allow a high-accuracy request. Success does nothing more, so
     * no location is fetched here. If the user can fix the settings in place, the system dialog
     * opens with resolutionRequestCode; if not, a toast points them to Settings.
     */
    private void resolveLocationSettings() {
        com.google.android.gms.location.LocationRequest request =
                com.google.android.gms.location.LocationRequest.create().setPriority(com.google.android.gms.location.LocationRequest.PRIORITY_HIGH_ACCURACY);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(request);
        SettingsClient client = LocationServices.getSettingsClient(this);
        Task<LocationSettingsResponse> task = client.checkLocationSettings(builder.build());
        // The listener is added without an executor, so it runs on the main thread and may start
        // an activity for result.
        task.addOnCompleteListener(new OnCompleteListener<LocationSettingsResponse>() {
            @Override
            public void onComplete(Task<LocationSettingsResponse> task) {
                try {
                    // getResult(ApiException.class) rethrows a failed check as an ApiException,
                    // which carries the status code the switch below examines.
                    LocationSettingsResponse response = task.getResult(ApiException.class);
                } catch (ApiException exception) {
                    int statusCode = exception.getStatusCode();
                    switch (statusCode) {
                        // Only an exception that is actually a ResolvableApiException can open the
                        // dialog; a failed cast or a send failure is swallowed and nothing
                        // happens.
                        case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                            try {
                                ResolvableApiException resolvable = (ResolvableApiException) exception;
                                resolvable.startResolutionForResult(JFCLoginScreen.this, resolutionRequestCode);
                            } catch (IntentSender.SendIntentException e) {
                            } catch (ClassCastException e) {
                            }
                            break;
                        // Status codes other than these two fall through the switch without any
                        // message.
                        case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                            Toast.makeText(JFCLoginScreen.this, "Location settings are "
                                    + "inadequate, and cannot be fixed here. Fix in Settings.", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    /**
     * Both coarse and fine must be granted; having only one counts as no permission and sends
     * fetchLocation to requestLocationPermission.
     */
    private boolean hasLocationPermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission
                (
                        this, Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Runs once from onCreate. It checks permission first, then whether location is switched on,
     * then tries the cached location. Each failed check leads to a different step: a permission
     * prompt, a settings dialog, or a live single-fix request.
     */
    private void fetchLocation() {
        if (hasLocationPermission()) {
            if (isLocationEnabled()) {
                // Uses the client created in onCreate, which must already exist, because onCreate
                // calls this method last.
                locationClient.getLastLocation().addOnCompleteListener(new OnCompleteListener<Location>() {
                    @Override
                    public void onComplete(Task<Location> task) {
                        Location location = task.getResult();
                        // A null cached location is normal right after boot or when location was
                        // just enabled, so a live fix is requested instead.
                        if (location == null) {
                            requestLocationUpdates();
                        } else {
                            // Coordinates are saved as strings under "lat" and "longi"; readers
                            // must parse them back to numbers.
                            prefs.getPreferences().edit().putString("lat", String.valueOf(location.getLatitude())).apply();
                            prefs.getPreferences().edit().putString("longi", String.valueOf(location.getLongitude())).apply();
                            Double lat = location.getLatitude();
                            Double longi = location.getLongitude();
                            // Runs on the main thread inside this task callback, so the Geocoder
                            // lookup below happens there too.
                            reverseGeocode(lat, longi);

                            Log.d("lat", "onComplete: " + String.valueOf(location.getLatitude()));
                            Log.d("longi", "onComplete: " + String.valueOf(location.getLongitude()));


                        }
                    }
                });
            } else {
                // Location is switched off: only the settings dialog is shown here, and this class
                // does not call fetchLocation again afterwards.
                resolveLocationSettings();
            }
        } else {
            // No permission yet: the prompt is shown, and onRequestPermissionsResult does not
            // retry the fetch.
            requestLocationPermission();
        }
    }

    /**
     * Turns coordinates into the first matching address and stores its line, locality and admin
     * area. Nothing is written when the geocoder returns no result, when the first entry is null
     * or has no first address line, or when it throws an IOException.
     */
    private void reverseGeocode(Double lat, Double longi) {
        List<android.location.Address> wayPointsList;
        Geocoder geocoder = new Geocoder(this, Locale.getDefault());
        try {
            // maxResults 1 limits the lookup to the best match; the list can still be null or
            // empty, which the check below covers.
            wayPointsList = geocoder.getFromLocation(lat, longi, 1);

            // only 1 should come
            if (wayPointsList != null && !wayPointsList.isEmpty()) {

                final android.location.Address firstAddress = wayPointsList.get(0);
                if (firstAddress != null) {
                    // Only the first address line is checked; locality or admin area may still be
                    // null and is then stored as null.
                    if (firstAddress.getAddressLine(0) != null) {

                        prefs.getPreferences().edit().putString("address", wayPointsList.get(0).getAddressLine(0)).apply();
                        prefs.getPreferences().edit().putString("city", wayPointsList.get(0).getLocality()).apply();
                        prefs.getPreferences().edit().putString("state", wayPointsList.get(0).getAdminArea()).apply();
                        Log.d("lat", "onComplete: " + wayPointsList.get(0).getAddressLine(0));
                        Log.d("longi", "onComplete: " + wayPointsList.get(0).getLocality());
                        Log.d("longi", "onComplete: " + wayPointsList.get(0).getAdminArea());


                        // Overwrites the state field that parseAccessToken may also have set;
                        // whichever of the two runs last wins.
                        state = wayPointsList.get(0).getAdminArea();

                        prefs.getPreferences().edit().putString("address", wayPointsList.get(0).getAddressLine(0)).apply();
                        prefs.getPreferences().edit().putString("city", wayPointsList.get(0).getLocality()).apply();
                        // The admin area ends up under both "state" and "state_name", so readers
                        // of either key see the same value.
                        prefs.getPreferences().edit().putString("state_name", wayPointsList.get(0).getAdminArea()).apply();
                    }
                }
            }

        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds the country dropdown from the countries list and makes this activity its selection
     * listener; each call adds "India" again, so a second call would list it twice.
     */
    private void setupCountrySpinner() {
        // The only entry; onItemSelected fills phone_code from whatever is selected.
        countries.add("India");
        if (countrycustext != null) {
            countryAdapter = new SpinnerAdapter(this, R.drawable.bg_spinner_item, countrycustext, 0);
            countrycustext.setOnItemSelectedListener(this);
            countryAdapter.addAll(countries);
            countrycustext.setAdapter(countryAdapter);
            countryAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Called once from onCreate, before the touch listener is attached to the same spinner.
     */
    private void initCountrySpinner() {
        setupCountrySpinner();
    }

    /**
     * First network step. It sends the full number, app id and device id, and on success switches
     * the screen into code-entry mode with the login button disabled. It sets mobileNumber and
     * loginData, which verifyOtp depends on, so it must finish successfully before the code is
     * checked. A response carrying an error object shows a dialog and leaves the screen in
     * phone-entry mode.
     */
    public void loginWithMobile() {
        @SuppressLint("HardwareIds") String deviceId = Settings.Secure.getString(
                getApplication()
                        .getContentResolver(),
                Settings.Secure.ANDROID_ID
        );
        loadingDialog.show(getString(R.string.loading));
        JfcApiClient api = new JfcApiClient();
        LoginRequest request = new LoginRequest();
        // The dial code and the typed digits are joined with no separator. For example, "+91" and
        // "9876543210" become "+919876543210".
        mobileNumber = phone_code.getText().toString() + phonenumber.getText().toString();
        request.setMobile(mobileNumber);
        request.setAppId(appId);
        request.setDeviceId(deviceId);
        // Started before the login request so that the SMS Retriever is already listening when the
        // code arrives; the OTPReceiver registered in onResume then receives it.
        SmsRetriever.getClient(this).startSmsRetriever();
        // Each of the three outcomes dismisses the loading dialog: a server error with a message,
        // a transport failure, or a success.
        api.login(request, new JfcApiCallback() {
            @Override
            public void onJfcFailure(int statusCode, @Nullable ApiErrorJFC error) {
                if (error != null && error.getError() != null && error.getError().getMessage() != null) {
                    AppUtils.showErrorDialog(JFCLoginScreen.this,
                            error.getError().getMessage());
                } else {
                    AppUtils.showErrorDialog(JFCLoginScreen.this,
                            getResources().getString(R.string.something_went_wrong_please_try_again));
                }
                loadingDialog.dismissSafely();
            }

            @Override
            public void onFailure(@NonNull Throwable t) {
                AppUtils.showCustomDialog(JFCLoginScreen.this,
                        getResources().getString(R.string.unexpectedError));
                loadingDialog.dismissSafely();
            }

            @Override
            public void onSuccess(int statusCode, Object data) {
                // The client returns an Object, and this cast assumes the login call always yields
                // LoginData on success.
                loginData = (LoginData) data;
                Log.d("OTP :", "OTP received");
                // A successful HTTP status can still carry an error object in the body, which is
                // shown as a dialog instead of moving to code entry.
                if (loginData.getError() != null) {
                    AppUtils.showCustomDialog(JFCLoginScreen.this, loginData.getError().getMessage());
                    loadingDialog.dismissSafely();
                    return;
                }
                Toast.makeText(JFCLoginScreen.this, loginData.getLogin().getOtp(), Toast.LENGTH_SHORT).show();
                phonenumber.clearFocus();
                // Code entry starts with the login button disabled; onTextChanged enables it only
                // once all six pin fields hold one character each.
                otpView.setVisibility(View.VISIBLE);
                OtpButton.setVisibility(View.GONE);
                loginButton.setVisibility(View.VISIBLE);
                loginButton.setTextColor(ContextCompat.getColor(JFCLoginScreen.this, R.color.disable));
                loginButton.setBackground(ContextCompat.getDrawable(JFCLoginScreen.this, R.drawable.login_disable_button_bg));
                loginButton.setEnabled(false);
                // sessionInfo keeps its previous value, initially "", when the response has no
                // session info.
                if (loginData != null && loginData.getLogin() != null && loginData.getLogin().sessionInfo != null) {
                    sessionInfo = loginData.getLogin().sessionInfo;
                }
                loadingDialog.dismissSafely();
            }
        });
    }

    /**
     * Used when verifyOtp finds the number already registered. It exchanges the verified idToken
     * for access and refresh tokens, stores them with the mobile number, name and id, then parses
     * the access token to decide where to go. It needs otpData from a successful verifyOtp,
     * because it reads the idToken from it.
     */
    public void registerMobile() {
        loadingDialog.show(getString(R.string.loading));
        JfcApiClient api = new JfcApiClient();
        RegisterRequest request = new RegisterRequest();
        // A local copy built the same way as the field in loginWithMobile; editing the phone field
        // between the two calls would make them differ.
        String mobileNumber = phone_code.getText().toString() + phonenumber.getText().toString();
        request.setApp_id(appId);
        // Throws if otpData or its data is null, which is why this method is only called from
        // verifyOtp's success branch.
        request.setIdToken(otpData.getData().getIdToken());
        request.setMobile(mobileNumber);
        api.register(request, new JfcApiCallback() {
            @Override
            public void onJfcFailure(int statusCode, @Nullable ApiErrorJFC error) {
                if (error != null && error.getError() != null && error.getError().getMessage() != null) {
                    AppUtils.showErrorDialog(JFCLoginScreen.this,
                            error.getError().getMessage());
                } else {
                    AppUtils.showErrorDialog(JFCLoginScreen.this,
                            getResources().getString(R.string.something_went_wrong_please_try_again));
                }
                loadingDialog.dismissSafely();
            }

            @Override
            public void onFailure(@NonNull Throwable t) {
                AppUtils.showCustomDialog(JFCLoginScreen.this,
                        getResources().getString(R.string.unexpectedError));
                loadingDialog.dismissSafely();
            }

            @Override
            public void onSuccess(int statusCode, Object data) {
                LoginData reginData = (LoginData) data;
                if (reginData.getError() != null) {
                    AppUtils.showErrorDialog(JFCLoginScreen.this, reginData.getError().getMessage());
                    loadingDialog.dismissSafely();
                    return;
                }
                // Tokens and the mobile number go into the secure store, while name and id below
                // go into plain preferences.
                String mobile = reginData.getLogin().getMobile();
                String token = reginData.getLogin().getAccessToken();
                String refreshToken = reginData.getLogin().getRef_token();
                SecurePrefs.getInstance().putSecureValue("mobile", mobile);
                SecurePrefs.getInstance().putSecureValue("Token", token);
                SecurePrefs.getInstance().putSecureValue("Refresh_Token", refreshToken);
                // Reads the nested login.login object directly, so a response without it throws
                // here before any navigation happens.
                prefs.getPreferences().edit().putString("name_jfc", reginData.login.login.name).apply();
                prefs.getPreferences().edit().putInt("id_jfc", reginData.login.login.id).apply();
                // Must run before the roleName check below, because that check reads the role this
                // call extracts.
                parseAccessToken(reginData.getLogin().getAccessToken());
                Intent i;
                // If the token has no readable role_name, roleName stays as it was (initially ""),
                // so the user goes to the dashboard.
                if (roleName.equals("NULL-ROLE")) {
                    fetchBrandRoles();
                } else {
                    i = new Intent(JFCLoginScreen.this, JFCDashboardActivity.class);
                    startActivity(i);
                }
                loadingDialog.dismissSafely();
            }
        });
    }

    /**
     * Writes the received code into the six pin fields, each from a later offset of the string,
     * then puts the cursor after the first character of the last field and focuses it. The code
     * needs at least six characters; a shorter one makes substring throw.
     */
    @Override
    public void onOtpReceived(String otp) {
        {
            enterpin1.setText(otp.substring(0));
            enterpin2.setText(otp.substring(1));
            enterpin3.setText(otp.substring(2));
            enterpin4.setText(otp.substring(3));
            enterpin5.setText(otp.substring(4));
            enterpin6.setText(otp.substring(5));

            // setSelection(1) needs at least one character in the last field, or it throws.
            enterpin6.setSelection(1);
            enterpin6.requestFocus();
        }
    }

    /**
     * Second network step. It joins the six pin fields in order and sends them with the mobile
     * number from loginWithMobile. If the body holds an error, the fields are cleared and login is
     * disabled again. On success, loginData's registration flag picks registerMobile or the signup
     * screen.
     */
    public void verifyOtp() {
        loadingDialog.show(getString(R.string.loading));
        JfcApiClient api = new JfcApiClient();
        OTPRequest request = new OTPRequest();
        // For example, fields holding 1,2,3,4,5,6 send the code "123456"; a field with extra
        // characters would add them in place.
        request.setCode(enterpin1.getText().toString() + enterpin2.getText().toString() + enterpin3.getText().toString() +
                enterpin4.getText().toString() + enterpin5.getText().toString() + enterpin6.getText().toString());
        // Uses the mobileNumber field set by the last loginWithMobile call, not the current
        // contents of the phone field.
        request.setMobile(mobileNumber);
        api.verifyOtp(request, new JfcApiCallback() {
            @Override
            public void onJfcFailure(int statusCode, @Nullable ApiErrorJFC error) {
                if (error != null && error.getError() != null && error.getError().getMessage() != null) {
                    AppUtils.showErrorDialog(JFCLoginScreen.this,
                            error.getError().getMessage());
                } else {
                    AppUtils.showErrorDialog(JFCLoginScreen.this,
                            getResources().getString(R.string.something_went_wrong_please_try_again));
                }
                loadingDialog.dismissSafely();
            }

            @Override
            public void onFailure(@NonNull Throwable t) {
                AppUtils.showCustomDialog(JFCLoginScreen.this,
                        getResources().getString(R.string.unexpectedError));
                loadingDialog.dismissSafely();
            }

            @Override
            public void onSuccess(int statusCode, Object data) {
                // Saved in a field because registerMobile reads the idToken from it afterwards.
                otpData = (OTPData) data;
                // A rejected code resets all six fields and the button state, so the user must
                // type the whole code again.
                if (otpData.getError() != null) {
                    AppUtils.showCustomDialog(JFCLoginScreen.this, otpData.getError().getMessage());
                    loginButton.setTextColor(ContextCompat.getColor(JFCLoginScreen.this, R.color.disable));
                    loginButton.setBackground(ContextCompat.getDrawable(JFCLoginScreen.this, R.drawable.login_disable_button_bg));
                    loginButton.setEnabled(false);
                    enterpin1.getText().clear();
                    enterpin2.getText().clear();
                    enterpin3.getText().clear();
                    enterpin4.getText().clear();
                    enterpin5.getText().clear();
                    enterpin6.getText().clear();
                    loadingDialog.dismissSafely();
                    return;
                } else {
                    Intent i;
                    // Only a flag equal to exactly 1 counts as registered; any other value, or
                    // missing login data, goes to signup.
                    if (loginData != null && loginData.getLogin() != null && loginData.getLogin().isMobileRegistred == 1) {
                        registerMobile();
                    }
                    else {
                        // Signup receives the mobile number and the verified idToken so it can
                        // finish registration without asking for another code.
                        i = new Intent(JFCLoginScreen.this, JFCSignup.class);
                        phonenumber.getText().toString();
                        i.putExtra("mobile", mobileNumber);
                        i.putExtra("idToken", otpData.getData().getIdToken());
                        startActivity(i);
                        // finishAffinity closes this screen and the activities below it in the
                        // same task, so back from signup does not return here.
                        finishAffinity();
                    }
                }
            }
        });
    }

    /**
     * Also receives the location settings dialog result under resolutionRequestCode, but only
     * forwards it to super.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Sets up views and state in a fixed order: views are bound before anything touches them, and
     * prefs and locationClient exist before fetchLocation runs at the end. It also stores fixed
     * app and brand ids, resets the screen to phone-entry mode, and applies the asset font to the
     * labels.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jfclogin_screen);
        ButterKnife.bind(this);
        setupToolbar("");
        // Must be assigned before any callback writes preferences, including parseAccessToken and
        // the location callbacks.
        prefs = SecurePrefs.getInstance();
        prefs.getPreferences().edit().putInt("app_id", 7).apply();
        prefs.getPreferences().edit().putInt("brand_id", 1).apply();
        // The values just written are read back into fields, so requests use app id 7 and
        // fetchBrandRoles compares roles against brand id 1.
        appId = prefs.getPreferences().getInt("app_id", 0);
        brandId = prefs.getPreferences().getInt("brand_id", 0);
        loadingDialog = new LoadingDialog(this);
        // Created here because fetchLocation calls getLastLocation on it at the end of onCreate.
        locationClient = LocationServices.getFusedLocationProviderClient(JFCLoginScreen.this);
        // Links receiver and activity; actual registration for broadcasts happens in onResume.
        otpReceiver.setListener(this);
        initCountrySpinner();
        // onTouch returns false, so the spinner still handles the touch normally.
        countrycustext.setOnTouchListener(this);
        analytics = FirebaseAnalytics.getInstance(this);
        Bundle ReportsScreenBundle = new Bundle();
        ReportsScreenBundle.putString(FirebaseAnalytics.Param.METHOD, "jfclogin_screen");
        analytics.logEvent("jfclogin_screen", ReportsScreenBundle);
        countryContainer.setBackground(ContextCompat.getDrawable(this, R.drawable.login_et_bg));
        phoneNumberContainer.setBackground(ContextCompat.getDrawable(this, R.drawable.login_et_bg));
        enterpin1.setBackground(ContextCompat.getDrawable(this, R.drawable.login_et_bg));
        enterpin2.setBackground(ContextCompat.getDrawable(this, R.drawable.login_et_bg));
        enterpin3.setBackground(ContextCompat.getDrawable(this, R.drawable.login_et_bg));
        enterpin4.setBackground(ContextCompat.getDrawable(this, R.drawable.login_et_bg));
        enterpin5.setBackground(ContextCompat.getDrawable(this, R.drawable.login_et_bg));
        enterpin6.setBackground(ContextCompat.getDrawable(this, R.drawable.login_et_bg));
        otpView.setVisibility(View.GONE);
        OtpButton.setVisibility(View.VISIBLE);
        enterpin1.getText().clear();
        enterpin2.getText().clear();
        enterpin3.getText().clear();
        enterpin4.getText().clear();
        enterpin5.getText().clear();
        enterpin6.getText().clear();
        phonenumber.getText().clear();
        loginButton.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/JCBEuroRoman.TTF"));
        OtpButton.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/JCBEuroRoman.TTF"));
        resent_text.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/JCBEuroRoman.TTF"));
        otp_Text.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/JCBEuroRoman.TTF"));
        mobiletext.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/JCBEuroRoman.TTF"));
        country_text.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/JCBEuroRoman.TTF"));
        enterpin4.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/JCBEuroRoman.TTF"));
        enterpin3.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/JCBEuroRoman.TTF"));
        enterpin2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/JCBEuroRoman.TTF"));
        enterpin1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/JCBEuroRoman.TTF"));
        login_text.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/JCBEuroRoman.TTF"));

        // Any edit to the phone number throws away the pending code: pin fields are cleared and
        // the screen goes back to showing the OTP button.
        phonenumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Hiding the login button here means a code from an old number cannot be submitted
                // after the number changes.
                otpView.setVisibility(View.GONE);
                OtpButton.setVisibility(View.VISIBLE);
                loginButton.setVisibility(View.GONE);
                enterpin1.getText().clear();
                enterpin2.getText().clear();
                enterpin3.getText().clear();
                enterpin4.getText().clear();
                enterpin5.getText().clear();
                enterpin6.getText().clear();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        machines = new MultiChoiceFilterDialog(JFCLoginScreen.this, "Machines", countries, (MultiChoiceFilterDialog.Listener) machines) {

        };
        // The shared watcher and key listener are attached after the fields are cleared above, so
        // that clearing does not trigger focus moves.
        addPinTextWatchers();
        setPinKeyListeners();
        selectDefaultCountry();
        // Called last, after prefs and locationClient exist, because its callbacks use both.
        fetchLocation();
    }

    /**
     * Unregisters the receiver that onResume registers.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (otpReceiver != null) {
            otpReceiver.unregister(this);
        }
    }

    /**
     * Does not inspect the result for permissionRequestCode, so granting permission does not
     * restart fetchLocation in this class.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Registers on every resume, so a code arriving after the user returns to the screen is still
     * received.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (otpReceiver != null) {
            otpReceiver.register(this);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    /**
     * Shared by all six pin fields. A field is matched to the callback by comparing its text's
     * hash code with the changed sequence's, and a field that now holds one character passes focus
     * to the next; the sixth just gives up focus. Once every field has exactly one character, the
     * login button is enabled. Nothing here disables it again; that happens in loginWithMobile and
     * verifyOtp.
     */
    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // The length check comes first, so a field emptied by a delete never moves focus forward.
        if (enterpin1.getText().toString().length() == 1 && enterpin1.getText().hashCode() == charSequence.hashCode()) {
            enterpin1.clearFocus();
            enterpin2.requestFocus();
        }
        if (enterpin2.getText().toString().length() == 1 && enterpin2.getText().hashCode() == charSequence.hashCode()) {
            enterpin2.clearFocus();
            enterpin3.requestFocus();
        }
        if (enterpin3.getText().toString().length() == 1 && enterpin3.getText().hashCode() == charSequence.hashCode()) {
            enterpin3.clearFocus();
            enterpin4.requestFocus();
        }
        if (enterpin4.getText().toString().length() == 1 && enterpin4.getText().hashCode() == charSequence.hashCode()) {
            enterpin4.clearFocus();
            enterpin5.requestFocus();
        }
        if (enterpin5.getText().toString().length() == 1 && enterpin5.getText().hashCode() == charSequence.hashCode()) {
            enterpin5.clearFocus();
            enterpin6.requestFocus();
        }

        if (enterpin6.getText().toString().length() == 1 && enterpin6.getText().hashCode() == charSequence.hashCode()) {
            enterpin6.clearFocus();
        }

        // Requires exactly one character in each field; a field holding two characters leaves the
        // button disabled.
        if (enterpin1.getText().toString().length() == 1 && enterpin2.getText().toString().length() == 1 && enterpin3.getText().toString().length() == 1
                && enterpin4.getText().toString().length() == 1 && enterpin5.getText().toString().length() == 1 && enterpin6.getText().toString().length() == 1) {
            loginButton.setEnabled(true);
            loginButton.setTextColor(ContextCompat.getColor(JFCLoginScreen.this, R.color.white));
            loginButton.setBackground(ContextCompat.getDrawable
                    (
                            JFCLoginScreen.this,
                            R.drawable.login_et_enable_bg
                    )
            );
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    /**
     * Sets the dial code to "+91" whatever position is chosen; loginWithMobile prepends this text
     * to the number.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        phone_code.setText("+91");
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Returning false leaves the touch unhandled, so the spinner still opens.
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return false;
    }

    /**
     * Handles enter on the last field and moves focus back on delete. It returns false for delete,
     * so the field still applies the deletion itself before the delayed focus change runs.
     */
    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Enter pressed in the last pin field is consumed, so it does not move focus or submit
        // anything.
        if (v.getId() == R.id.enterpin6 && event.getAction() == event.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
            return true;
        }
        // Fires for every delete press, whether or not the field was already empty, so each delete
        // moves focus back one field.
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            // The 100 ms delay lets the field apply the deletion before focus moves. For example,
            // a delete in field 4 clears it first and then puts the cursor at the end of field 3.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    if (v.getId() == R.id.enterpin6) {
                        enterpin6.clearFocus();
                        enterpin5.requestFocus();
                        enterpin5.setSelection(enterpin5.getText().length());
                    }

                    if (v.getId() == R.id.enterpin5) {
                        enterpin5.clearFocus();
                        enterpin4.requestFocus();
                        enterpin4.setSelection(enterpin4.getText().length());
                    }

                    if (v.getId() == R.id.enterpin4) {
                        enterpin4.clearFocus();
                        enterpin3.requestFocus();
                        enterpin3.setSelection(enterpin3.getText().length());
                    }

                    if (v.getId() == R.id.enterpin3) {
                        enterpin3.clearFocus();
                        enterpin2.requestFocus();
                        enterpin2.setSelection(enterpin2.getText().length());
                    }

                    if (v.getId() == R.id.enterpin2) {
                        enterpin2.clearFocus();
                        enterpin1.requestFocus();
                        enterpin1.setSelection(enterpin1.getText().length());
                    }

                    if (v.getId() == R.id.enterpin1) {
                        enterpin1.requestFocus();
                    }

                }
            }, 100);
        }
        // False for every key other than enter on the last field, so normal typing and deletion
        // still reach the field.
        return false;
    }

    /**
     * One click handler for three controls, told apart by view id.
     */
    @OnClick({R.id.OtpButton, R.id.loginButton, R.id.resent_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.loginButton:
                // Checks the network before validating the pins; with no connection only a toast
                // appears and the fields are not checked.
                if (NetworkUtils.isNetworkAvailable(this)) {
                   if(validatePinFields()) {
                       verifyOtp();
                   } }else {
                      Toast.makeText(this, getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                   }
                break;
            case R.id.OtpButton:
                // Unlike the other two branches, requesting a code does not check the network
                // first; a failure is reported by loginWithMobile's onFailure dialog.
                if (validatePhoneNumber()) {
                    loginWithMobile();
                }
                break;
            // Resending clears the old code and puts focus on the first field before calling
            // loginWithMobile again with the current phone field.
            case R.id.resent_text:
                if (NetworkUtils.isNetworkAvailable(this)) {
                    enterpin1.getText().clear();
                    enterpin2.getText().clear();
                    enterpin3.getText().clear();
                    enterpin4.getText().clear();
                    enterpin5.getText().clear();
                    enterpin6.getText().clear();
                    enterpin1.requestFocus();
                    loginWithMobile();
                }
                else {
                    Toast.makeText(this, getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }
                break;

        }
    }
    /**
     * brandId is assigned in onCreate from preferences; roleStatus holds the outcome of the last
     * fetchBrandRoles call and is saved as "role_status".
     */
    int brandId=0;
    String roleStatus = "";

    /**
     * Runs after registerMobile when the token's role is "NULL-ROLE". It loads the user's brand
     * roles and checks only the first one. If that role's id equals brandId and its status is
     * PENDING or APPROVED, the user goes to the dashboard; otherwise they go to the brand request
     * screen and this activity finishes.
     */
    public void fetchBrandRoles() {
        loadingDialog.show(getString(R.string.loading));
        JfcApiClient api = new JfcApiClient();
        api.getAllBrandRoles(new JfcApiCallback() {
            @Override
            public void onJfcFailure(int statusCode, @Nullable ApiErrorJFC error) {

                // 401 is passed to the shared handler and 409 logs the user out to guest mode;
                // both skip the generic error dialog.
                if (statusCode == 401) {
                    AppUtils.handleJfcApiError(statusCode, error, JFCLoginScreen.this);
                } else if (statusCode == 409) {
                    AppUtils.logoutToGuest(JFCLoginScreen.this, "Session expired. Please login again", "fragment");
                } else if (error != null && error.getError() != null && error.getError().getMessage() != null) {
                    AppUtils.showErrorDialog(JFCLoginScreen.this,
                            error.getError().getMessage());
                } else {
                    AppUtils.showErrorDialog(JFCLoginScreen.this,
                            getResources().getString(R.string.something_went_wrong_please_try_again));
                }

                loadingDialog.dismissSafely();
            }

            @Override
            public void onFailure(@NonNull Throwable t) {
                loadingDialog.dismissSafely();

                AppUtils.showCustomDialog(JFCLoginScreen.this,
                        getResources().getString(R.string.unexpectedError));
            }

            @Override
            public void onSuccess(int statusCode, Object data) {
                AllBrandRolesModel allBrandRolesModel = (AllBrandRolesModel) data;
                // May be null or empty; both are handled below and lead to the brand request
                // screen.
                brandRoles = allBrandRolesModel.getAllBrandRolesData();
                approvedRoles.clear();

                // An empty status string does not match PENDING or APPROVED, so a user with no
                // roles goes to the brand request screen.
                if (brandRoles == null || brandRoles.isEmpty()) {
                    roleStatus = "";
                } else {
                    // Both id and status must match. For example, brandId 1 with a first role of
                    // id 1 and status "APPROVED" gives roleStatus "APPROVED"; a first role with id
                    // 2 gives "null".
                    if (brandRoles.get(0).getId() == brandId&&"PENDING".equals(brandRoles.get(0).getStatus())) {
                        approvedRoles.add(brandRoles.get(0));
                        if (brandRoles.get(0).getStatus() != null) {
                            roleStatus = brandRoles.get(0).getStatus();
                        }
                    } else if (brandRoles.get(0).getId() == brandId&&"APPROVED".equals(brandRoles.get(0).getStatus())) {
                        approvedRoles.add(brandRoles.get(0));
                        if (brandRoles.get(0).getStatus() != null) {
                            roleStatus = brandRoles.get(0).getStatus();
                        }
                    } else if (brandRoles.get(0).getId() == brandId&&"null".equals(brandRoles.get(0).getStatus())) {
                        roleStatus="null";
                    }
                    else {
                        roleStatus="null";
                    }
                }
                // Saved before navigating so the next screen can read "role_status".
                prefs.getPreferences().edit().putString("role_status", roleStatus).apply();

                //if there is no status/ status is null then it should be redirected to BrandRequestActivity.
                Intent i;
                // Only PENDING or APPROVED lead to the dashboard, and this activity is not
                // finished, so back returns here.
                if (roleStatus.equals("PENDING") || roleStatus.equals("APPROVED")) {
                    i = new Intent(JFCLoginScreen.this, JFCDashboardActivity.class);
                    startActivity(i);
                } else {
                    // Every other result, including "" and "null", leads to the brand request
                    // screen, and finish removes this screen from the back stack.
                    i = new Intent(JFCLoginScreen.this, BrandrolerequestActivity.class);
                    startActivity(i);
                    finish();
                }
                Log.d("role_status", "onSuccess: " + roleStatus);
                loadingDialog.dismissSafely();
            }
        });
    }

}
