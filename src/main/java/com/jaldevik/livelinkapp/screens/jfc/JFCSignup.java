/*
 * Collects a new user's name, state and district and registers them with the backend using the
 * mobile number and ID token passed in the launching intent. On creation it requests the state
 * list and a district list for id 0. Choosing a state clears the district choice and reloads the
 * district spinner. The sign-up button validates the form and shows a confirmation popup, and
 * onSignupConfirmed then sends the request. A successful response stores tokens and profile data
 * and opens either the role-request screen or the dashboard, depending on the role claim in the
 * returned access token. Location is fetched on resume when permission is already held, and it is
 * saved to preferences along with the geocoded address.
 */
package com.jaldevik.livelinkapp.screens.jfc;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import base.BaseView;

import adapters.SpinnerAdapter;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.jaldevik.livelinkapp.R;
import api.JfcApiClient;
import app.api.JfcApiCallback;
import app.common.AppUtils;
import app.common.LanguageUtils;
import app.common.LocaleContextWrapper;
import app.common.LoadingDialog;
import common.NetworkUtils;
import app.common.SecurePrefs;
import app.jfc.JfcPopupDialog;
import com.jaldevik.livelinkapp.model.ApiErrorJFC;
import com.jaldevik.livelinkapp.model.jfc.CustomData.CustomInfo;
import com.jaldevik.livelinkapp.model.jfc.Setting.SettingData;
import com.jaldevik.livelinkapp.model.jfc.login.LoginData;
import com.jaldevik.livelinkapp.model.jfc.register.RegisterRequest;
import com.jaldevik.livelinkapp.model.jfc.state.StateData;
import com.jaldevik.livelinkapp.model.jfc.state.StateModel;

import io.realm.RealmList;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

/**
 * Serves as the item-selected listener for both the state and district spinners. As the BaseView,
 * its onSignupConfirmed override starts the registration request, and the other BaseView callbacks
 * are left empty.
 */
@SuppressLint("ClickableViewAccessibility")
public class JFCSignup extends AppCompatActivity implements AdapterView.OnItemSelectedListener, BaseView {


    @BindView(R.id.FullName)
    TextView FullName;

    @BindView(R.id.States)
    TextView States;

    @BindView(R.id.District)
    TextView District;

    @BindView(R.id.Name)
    EditText Name;

    @BindView(R.id.signUpbotton)
    Button signUpbotton;

    @BindView(R.id.checkboxTermsnConditions)
    CheckBox checkboxTermsnConditions;


    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.statespinner)
    Spinner statespinner;

    @BindView(R.id.districtspinner)
    Spinner districtspinner;

    @BindView(R.id.stateview)
    LinearLayout stateview;

    @BindView(R.id.fullNameView)
    LinearLayout fullNameView;

    @BindView(R.id.districtview)
    LinearLayout districtview;


    /**
     * Created in onCreate and created again in requestLocationUpdates before a single update is
     * requested.
     */
    FusedLocationProviderClient locationClient;
    /**
     * Kept as strings because they go straight into the register request. They start from the
     * stored "lat"/"longi" preferences, so an earlier fix is still sent if no new fix arrives, and
     * they are empty if nothing was ever stored.
     */
    String latitude, longitude;
    /**
     * roleName starts empty and is set only by parseJwtClaims. The other fields are filled by
     * reverseGeocode from the first geocoder match.
     */
    String roleName = "", city, country, postalCode, featureName, adminArea;
    private String address;
    /**
     * Read with getStringExtra, so each is null when the launching intent lacks that extra.
     */
    String mobile, idToken;
    int appId;
    @BindView(R.id.signUp)
    TextView signUp;

    private FirebaseAnalytics analytics;



    SpinnerAdapter stateAdapter;
    SpinnerAdapter districtAdapter;
    private SecurePrefs prefs;
    private LoadingDialog loader;
    /**
     * Null until loadStates succeeds. Spinner position p maps to states.get(p - 1), because row 0
     * of the spinner is the "Select State" prompt.
     */
    RealmList<StateData> states = null;
    List<String> stateNames = new ArrayList<>();
    List<String> districtNames = new ArrayList<>();
    String settingHtml = "";
    /**
     * stateName and stateId, plus districtName and districtId, are written together in
     * onItemSelected. A value of 0 means nothing is chosen, and validateInput and the district row
     * click both check it.
     */
    String stateName = "", districtName = "";
    int stateId = 0;
    StateModel stateModel, districtModel;
    /**
     * Replaced on every successful loadDistricts, so it always belongs to the state most recently
     * requested.
     */
    RealmList<StateData> districts = null;
    int districtId = 0;
    /**
     * Filled from the access token's last_login and iat claims in parseJwtClaims.
     */
    int lastLogin = 0;
    long issuedAt = 0L;

    /**
     * Passed with the permission request and matched in onRequestPermissionsResult to recognise
     * the answer.
     */
    int permissionRequestCode = 44;
    int counter = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_jfc_signup);
        // Binding must happen before any bound view is used, including in setupTermsLink and the
        // font and background calls below.
        ButterKnife.bind(this);
        prefs = SecurePrefs.getInstance();

        loader = new LoadingDialog(this);

        mobile = getIntent().getStringExtra("mobile");
        idToken = getIntent().getStringExtra("idToken");
        locationClient = LocationServices.getFusedLocationProviderClient(this);
        // Falls back to 0 when no app_id has been stored, and that value is sent as the app id at
        // registration.
        appId = prefs.getPreferences().getInt("app_id", 0);

        setupTermsLink();
        analytics = FirebaseAnalytics.getInstance(this);



        // Logs one analytics event named jfcsignup each time the activity is created.
        Bundle bundle1 = new Bundle();
        bundle1.putString("method", "jfcsignup");
        analytics.logEvent("jfcsignup", bundle1);

        Name.setHint(getResources().getString(R.string.name) + " " + getResources().getString(R.string.required));
        latitude = prefs.getPreferences().getString("lat", "");
        longitude = prefs.getPreferences().getString("longi", "");

        fullNameView.setBackground(ContextCompat.getDrawable(this, R.drawable.jfc_edittext));
        stateview.setBackground(ContextCompat.getDrawable(this, R.drawable.jfc_edittext));
        districtview.setBackground(ContextCompat.getDrawable(this, R.drawable.jfc_edittext));


        signUpbotton.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/JCBEuroRoman.TTF"));
        States.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/JCBEuroRoman.TTF"));
        District.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/JCBEuroRoman.TTF"));
        FullName.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/JCBEuroRoman.TTF"));
        signUp.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/JCBEuroRoman.TTF"));
        Name.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/JCBEuroRoman.TTF"));

        // The adapters must exist before the loads start, because the load callbacks fill them and
        // attach them to the spinners.
        stateAdapter = new SpinnerAdapter(this, R.drawable.cutome_spinner_item, statespinner, 1);
        districtAdapter = new SpinnerAdapter(this, R.drawable.cutome_spinner_item, districtspinner, 1);
        // The same listener handles both spinners and tells them apart by view id in
        // onItemSelected.
        statespinner.setOnItemSelectedListener(this);
        districtspinner.setOnItemSelectedListener(this);
        // Both requests start at once and each dismisses the shared loader in its own callback.
        // Loading districts for id 0 gives the district spinner its prompt row before any state is
        // picked.
        loadStates();
        loadDistricts(0);

    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context so every string resource, including the terms text whose span
        // offsets are set in setupTermsLink, is resolved through LocaleContextWrapper.
        super.attachBaseContext(
                LocaleContextWrapper.createLocalizedContext(newBase)
        );
    }







    /**
     * Both helpers delegate to openSettingPage, passing a module key and the localized title for
     * the web view.
     */
    private void showTermsAndConditions() {
        openSettingPage("termandcondition", getResources().getString(R.string.termsAndConditions));
    }
    private void showPrivacyPolicy() {
        openSettingPage("privacypolicy", getResources().getString(R.string.privacy_policy));
    }



    /**
     * Makes the terms-and-conditions part of the checkbox text a clickable link.
     */
    private void setupTermsLink() {
        String text = getString(R.string.agreeTermsAndConditions);
        // Without LinkMovementMethod, taps on the ClickableSpan would not reach its onClick.
        checkboxTermsnConditions.setMovementMethod(LinkMovementMethod.getInstance());
        // Setting the text with the SPANNABLE buffer type is what allows the getText result to be
        // cast to Spannable below.
        checkboxTermsnConditions.setText(text, TextView.BufferType.SPANNABLE);
        Spannable spans = (Spannable) checkboxTermsnConditions.getText();

        ClickableSpan myClick = new ClickableSpan() {
            public void onClick(@NonNull View widget) {
                showTermsAndConditions();
            }

            // Draws the linked part underlined and in the app's yellow colour.
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(true);
                ds.setColor(ContextCompat.getColor(JFCSignup.this, R.color.yellow));
            }
        };
        // The span offsets are fixed per language. In English the link runs from character 9 to
        // the end of the text. In other languages it covers characters 4 through 17, so the
        // translated string must be at least 18 characters long or setSpan throws.
        if ("en".equalsIgnoreCase(LanguageUtils.getCurrentLanguage(this))) {
            spans.setSpan(myClick, 9, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            spans.setSpan(myClick, 4, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    @SuppressLint({"MissingPermission", "NewApi"})
    private void requestLocationUpdates() {
        // Asks for one high-accuracy fix, since setNumUpdates is 1. The update is delivered to
        // locationCallback on the calling thread's Looper.
        LocationRequest mLocationRequest = new LocationRequest();
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        mLocationRequest.setInterval(5);
        mLocationRequest.setFastestInterval(0);
        mLocationRequest.setNumUpdates(1);

        locationClient = LocationServices.getFusedLocationProviderClient(this);
        locationClient.requestLocationUpdates(mLocationRequest, locationCallback, Looper.myLooper());
    }

    private void requestLocationPermission() {
        // Requests coarse and fine location together under code 44, and the answer arrives in
        // onRequestPermissionsResult.
        ActivityCompat.requestPermissions(this, new String[]{
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION}, permissionRequestCode);
    }

    /**
     * Validate the sign-up form before submission.
     * Checks name is not empty, state/district are selected, and T&C is accepted.
     *
     * @return true if validation passes, false otherwise
     */
    private boolean validateInput() {
        // Trimming first means a name made only of spaces fails this check. The checks run in the
        // order name, name content, state, district, terms, and only the first failure is
        // reported.
        if (Name.getText().toString().trim().length() < 1) {
            Toast.makeText(this, getResources().getString(R.string.enter_name) + " " + getResources().getString(R.string.required), Toast.LENGTH_SHORT).show();
            return false;
        }
        // Returns false without showing a toast of its own here.
        if (AppUtils.isMaliciousInput(Name.getText().toString(), this)) {
            return false;
        }
        if (stateId == 0) {
            Toast.makeText(this, getResources().getString(R.string.signup) + " " + getResources().getString(R.string.state), Toast.LENGTH_SHORT).show();
            return false;
        } else if (districtId == 0) {
            Toast.makeText(this, getResources().getString(R.string.signup) + " " + getResources().getString(R.string.districtjfc), Toast.LENGTH_SHORT).show();
            return false;
        } else if (!checkboxTermsnConditions.isChecked()) {
            Toast.makeText(this, R.string.checkboxTconerror, Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    private boolean hasLocationPermission() {
        // Both coarse and fine location must be granted; one alone returns false.
        return ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
    }

    @SuppressLint("MissingPermission")
    private void fetchLocation() {
        // The order of checks is permission first, then whether a provider is on, then the last
        // known location. Without permission it asks for permission and does nothing else.
        if (hasLocationPermission()) {
            if (isLocationEnabled()) {
                locationClient.getLastLocation().addOnCompleteListener(new OnCompleteListener<Location>() {
                    @Override
                    public void onComplete(Task<Location> task) {
                        Location location = task.getResult();
                        // A null last location means no cached fix exists, so a single fresh
                        // update is requested instead.
                        if (location == null) {
                            requestLocationUpdates();
                        } else {
                            latitude = String.valueOf(location.getLatitude());
                            longitude = String.valueOf(location.getLongitude());
                            // The coordinates are stored before geocoding, so they are kept even
                            // if the geocoder finds no address or throws.
                            prefs.getPreferences().edit().putString("lat", latitude).apply();
                            prefs.getPreferences().edit().putString("longi", longitude).apply();
                            reverseGeocode(location.getLatitude(), location.getLongitude());
                        }
                    }
                });
            } else {
                Toast.makeText(this, "Please turn on your location...", Toast.LENGTH_SHORT).show();
            }
        } else {
            requestLocationPermission();
        }
    }

    private LocationCallback locationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            locationResult.getLastLocation();
        }
    };

    /**
     * Uses only the first geocoder match. It returns early when there is no match, and it updates
     * fields only when that match has a first address line. On IOException the earlier values
     * stay, and the stack trace is only printed.
     */
    private void reverseGeocode(Double lat, Double lng) {
        Geocoder geocoder = new Geocoder(this, Locale.getDefault());
        List<Address> addresses = null;
        try {

            addresses = geocoder.getFromLocation(lat, lng, 1);

            if (addresses == null || addresses.isEmpty()) {
                return;
            }
            if (addresses.get(0) != null && addresses.get(0).getAddressLine(0) != null) {
                address = addresses.get(0).getAddressLine(0);
                city = addresses.get(0).getLocality();
                adminArea = addresses.get(0).getAdminArea();
                country = addresses.get(0).getCountryName();
                postalCode = addresses.get(0).getPostalCode();
                featureName = addresses.get(0).getFeatureName();
                // Saves the address, the city and the admin area. The admin area is stored under
                // "state_name", which submitRegistration later overwrites with the chosen state
                // for NULL-ROLE users.
                prefs.getPreferences().edit().putString("address", address).apply();
                prefs.getPreferences().edit().putString("city", city).apply();
                prefs.getPreferences().edit().putString("state_name", addresses.get(0).getAdminArea()).apply();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    private boolean isLocationEnabled() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Location counts as enabled when either the GPS or the network provider is on.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /**
     * Parse JWT access token to extract role_name, last_login, iat and geoUnitId claims.
     * Persists geoUnitId and roleName to prefs.
     *
     * @param accessToken raw JWT string (header.payload.signature)
     */
    private void parseJwtClaims(String accessToken) {
        try {
            // The dot is escaped because split takes a regex. A token with fewer than two parts
            // throws here, and the catch below absorbs it.
            String[] split_string = accessToken.split("\\.");
            String base64EncodedHeader = split_string[0];
            String base64EncodedBody = split_string[1];
            // Maps the URL-safe base64 alphabet ('-' and '_') to the standard one ('+' and '/')
            // before decoding.
            String header = new String(Base64.decode(base64EncodedHeader.replace('-', '+').replace('_', '/'), Base64.DEFAULT));
            String body = new String(Base64.decode(base64EncodedBody.replace('-', '+').replace('_', '/'), Base64.DEFAULT));
            JSONObject jsonObject = new JSONObject(body);
            roleName = jsonObject.getString("role_name");
            // A null last_login claim becomes 0. The other claims must be present, or the getter
            // throws.
            lastLogin = jsonObject.isNull("last_login") ? 0 : jsonObject.getInt("last_login");
            issuedAt = jsonObject.getLong("iat");
            // Claims are read one after another, so a failure keeps only the values set before it.
            // For example, if geoUnitId is missing, roleName, lastLogin and issuedAt are set, but
            // neither preference is written. If role_name is missing, roleName stays empty, and
            // submitRegistration takes the dashboard branch.
            int geoUnitId = jsonObject.getInt("geoUnitId");
            prefs.getPreferences().edit().putInt("GeoUnitID", geoUnitId).apply();
            prefs.getPreferences().edit().putString("role_name", roleName).apply();

        } catch (Throwable ignored) {
        }
    }

    /**
     * Left empty because permission answers are handled in onRequestPermissionsResult. The
     * BaseView message callbacks below are also empty.
     */
    public void onPermissionResult(Boolean accepted, int requestCode) {

    }

    public void onMessage(String message) {

    }

    /**
     * The argument is ignored; confirmation alone triggers the submission.
     */
    @Override
    public void onSignupConfirmed(String registered) {
        submitRegistration();
    }

    public void submitRegistration() {
        // Every callback branch dismisses this loader once it has shown its message or navigated.
        loader.showWithMessage(getString(R.string.loading));

        JfcApiClient apiService = new JfcApiClient();
        // Combines the intent extras, the stored app id, the coordinates and the spinner choices.
        // The state name is sent, but the district is sent by id only.
        RegisterRequest request = new RegisterRequest();
        request.setIdToken(idToken);
        request.setApp_id(appId);
        request.setMobile(mobile);
        request.setDistrict_id(districtId);
        request.setName(Name.getText().toString());
        request.setLatitude(latitude);
        request.setLongitude(longitude);
        request.setState_id(stateId);
        request.setIs_active(true);
        request.setState(stateName);


        apiService.register(request, new JfcApiCallback() {
            @Override
            public void onJfcFailure(int errorCode, ApiErrorJFC error) {

                // A 400 with a message shows the error and opens the login flow. Any other code
                // with a message shows a plain dialog. A missing message at any level falls back
                // to the generic error text.
                if (null != error && null != error.getError() && null != error.getError().getMessage()) {
                    if (errorCode == 400) {
                        AppUtils.showErrorAndOpenJfcLogin(JFCSignup.this, error.getError().getMessage());
                    } else {
                        AppUtils.showErrorDialog(JFCSignup.this, error.getError().getMessage());
                    }

                } else {
                    AppUtils.showErrorDialog(JFCSignup.this, getResources().getString(R.string.error_something_went_wrong));
                }

                loader.dismissSafely();

            }

            @Override
            public void onFailure(Throwable t) {
                AppUtils.showCustomDialog(JFCSignup.this, getResources().getString(R.string.alert_network_lost));
                loader.dismissSafely();

            }

            @Override
            public void onSuccess(int code, Object receivedData) {

                LoginData dataModel = (LoginData) receivedData;
                // An error object in a successful response is shown to the user, and no tokens are
                // stored.
                if (null != dataModel.getError()) {


                    AppUtils.showCustomDialog(JFCSignup.this, dataModel.getError().getMessage());
                    loader.dismissSafely();
                }
                else {
                    // Tokens go to secure storage, while the display name and id go to ordinary
                    // preferences.
                    SecurePrefs.getInstance().putSecureValue("Token",dataModel.getLogin().accessToken);
                    SecurePrefs.getInstance().putSecureValue("Refresh_Token",dataModel.getLogin().ref_token);
                    prefs.getPreferences().edit().putString("name_jfc", dataModel.login.login.name).apply();
                    prefs.getPreferences().edit().putInt("id_jfc", dataModel.login.login.id).apply();
                    // This must run before the role check below, because roleName is filled only
                    // from the token's claims.
                    parseJwtClaims(dataModel.getLogin().accessToken);
                    SecurePrefs.getInstance().getSecureValue("");

                    // A NULL-ROLE user is sent to the role-request screen with the chosen state,
                    // stored in preferences and passed as extras. finishAffinity removes this
                    // task's activities so Back cannot return here. Other roles open the
                    // dashboard, and this screen stays on the stack.
                    if (roleName.equals("NULL-ROLE")) {
                        Intent intent = new Intent(JFCSignup.this, BrandrolerequestActivity.class);
                        prefs.getPreferences().edit().putInt("state_id", stateId).apply();
                        prefs.getPreferences().edit().putString("state_name", stateName).apply();
                        intent.putExtra("state_id", stateId);
                        intent.putExtra("state_name", stateName);
                        startActivity(intent);
                        finishAffinity();
                    } else {
                        Intent intent = new Intent(JFCSignup.this, JFCDashboardActivity.class);
                        startActivity(intent);
                    }

                    loader.dismissSafely();
                }
            }
        });
    }

    public void onSessionError(String messae) {

    }

    public void onWarning(String registered) {

    }

    @Override
    public void close() {

    }

    @OnClick({R.id.signUpbotton, R.id.districtview, R.id.privacypolicy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.districtview: {
                // The district row takes taps only while the district list holds just the prompt,
                // as set in loadDistricts. It therefore reports either that no state is chosen or
                // that the state has no districts.
                if (stateId == 0) {
                    Toast.makeText(this, getResources().getString(R.string.signup) + " " + getResources().getString(R.string.state), Toast.LENGTH_SHORT).show();
                    return;
                } else if (districts == null || districts.size() < 0) {
                    Toast.makeText(this, "No District Assigned for this State", Toast.LENGTH_SHORT).show();
                    return;
                }
                else if (districtNames.size() <= 1) {
                    Toast.makeText(this, "No District Assigned for this State", Toast.LENGTH_SHORT).show();
                }

            }
            break;

            case R.id.signUpbotton: {

                // Connectivity is checked before validation, so an offline user sees only the
                // network toast. Registration itself waits for the popup's confirmation, which
                // arrives in onSignupConfirmed.
                if (!NetworkUtils.isNetworkAvailable(this)) {
                    Toast.makeText(this,
                            getResources().getString(R.string.network_error),
                            Toast.LENGTH_SHORT).show();
                } else if (validateInput()) {
                    // Shows the confirmation popup a summary of the entered name, state and
                    // district.
                    CustomInfo customInfo = new CustomInfo();
                    customInfo.setState(stateName);
                    customInfo.setName(Name.getText().toString());
                    customInfo.setDistrict(districtName);
                    JfcPopupDialog.show(getSupportFragmentManager(), this, "Signup", customInfo);
                }

            }
            break;

            case R.id.privacypolicy:
                showPrivacyPolicy();
                break;

        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Fetches only when permission is already held, so coming back to the screen never
        // triggers a permission prompt.
        if (hasLocationPermission()) {
            fetchLocation();
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        Spinner spin = (Spinner) parent;
        if (spin.getId() == R.id.statespinner) {

            // Position 0 is the prompt row and is ignored, including the selection event a spinner
            // reports when it is first laid out. For example, position 3 picks states.get(2).
            if (position > 0) {
                stateId = states.get(position - 1).id;
                stateName = states.get(position - 1).name;
                // The district choice is cleared before the reload, so a district from the earlier
                // state is never submitted. It stays 0 until a new district is picked.
                districtId = 0;
                districtName = "";
                loadDistricts(stateId);
            }
        } else if (spin.getId() == R.id.districtspinner) {
            // Guards against a selection event arriving before any district list has loaded.
            if (districts != null && districts.size() > 0) {
                if (position > 0) {
                    districtName = districts.get(position - 1).name;
                    districtId = districts.get(position - 1).id;
                }
            }

        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == permissionRequestCode) {
            // Only the first result, which is coarse location by request order, is checked here.
            // fetchLocation checks both permissions again and asks once more if fine location is
            // missing.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                fetchLocation();
            }
        }
    }

    private View.OnTouchListener districtTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // On finger lift it shows the same hints as the district row click. It returns false
            // in every branch, so the touch is never consumed.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if ( stateId == 0) {
                    Toast.makeText(JFCSignup.this, getResources().getString(R.string.signup) + " " + getResources().getString(R.string.state), Toast.LENGTH_SHORT).show();
                    return false;
                } else if (districts == null || districts.size() < 0) {
                    Toast.makeText(JFCSignup.this, "No District Assigned for this State", Toast.LENGTH_SHORT).show();
                    return false;
                }
            }
            return false;
        }
    };

    public void loadDistricts(int stateId) {
       loader.showWithMessage(getString(R.string.loading));

        JfcApiClient apiService = new JfcApiClient();

        apiService.getStateById(stateId, new JfcApiCallback() {
            @Override
            public void onJfcFailure(int errorCode, ApiErrorJFC error) {
                // A 401 goes to the shared error handler and a 409 sends the user back to guest
                // mode. Anything else shows the server's message, or the generic text when no
                // message exists.
                if (errorCode== 401) {
                    AppUtils.handleJfcApiError(errorCode, error, JFCSignup.this);
                }
                else if(errorCode==409){


                    AppUtils.logoutToGuest(JFCSignup.this, "Session expired. Please login again", "fragment");

                } else if (null != error && null != error.getError() && null != error.getError().getMessage()) {
                    AppUtils.showErrorDialog(JFCSignup.this, error.getError().getMessage());

                } else {
                    AppUtils.showErrorDialog(JFCSignup.this, getResources().getString(R.string.error_something_went_wrong));
                }

                loader.dismissSafely();

            }

            @Override
            public void onFailure(Throwable t) {
                loader.dismissSafely();

                AppUtils.showCustomDialog(JFCSignup.this, getResources().getString(R.string.alert_network_lost));
            }

            @Override
            public void onSuccess(int code, Object receivedData) {

                // The adapter is cleared first so entries from the earlier state do not pile up.
                // The list is then rebuilt with the prompt row at index 0, so district positions
                // line up with districts.get(position - 1).
                districtAdapter.clear();
                districtModel = (StateModel) receivedData;
                districts = districtModel.getStateData();
                districtNames = new ArrayList<>();
                districtNames.add(getResources().getString(R.string.select) + " " + getResources().getString(R.string.districtjfc));
                // A null district list produces only the prompt row.
                int size = districts!=null? districts.size():0;
                for (int i = 0; i < size; i++) {
                    districtNames.add(districts.get(i).name);
                }

                if (districtspinner != null) {
                    // With only the prompt, the row container takes taps and the spinner stays
                    // closed, so onViewClicked can explain why. With real districts, the spinner
                    // takes the taps.
                    if (districtNames.size() <= 1) {
                        districtview.setClickable(true);
                        districtspinner.setClickable(false);

                    } else {
                        districtview.setClickable(false);
                        districtspinner.setClickable(true);
                    }
                    districtAdapter.addAll(districtNames);
                    districtspinner.setAdapter(districtAdapter);
                    districtAdapter.notifyDataSetChanged();
                }
                loader.dismissSafely();
            }
        });
    }

    public void loadStates() {
        loader.showWithMessage(getString(R.string.loading));

        JfcApiClient apiService = new JfcApiClient();

        apiService.getState(new JfcApiCallback() {
            @Override
            public void onJfcFailure(int errorCode, ApiErrorJFC error) {



                if (errorCode == 401) {
                    AppUtils.handleJfcApiError(errorCode, error, JFCSignup.this);
                } else if (errorCode == 409) {


                    AppUtils.logoutToGuest(JFCSignup.this, "Session expired. Please login again", "fragment");

                } else if (null != error && null != error.getError() && null != error.getError().getMessage()) {
                    AppUtils.showErrorDialog(JFCSignup.this, error.getError().getMessage());

                } else {
                    AppUtils.showErrorDialog(JFCSignup.this, getResources().getString(R.string.error_something_went_wrong));
                }

                loader.dismissSafely();

            }

            @Override
            public void onFailure(Throwable t) {
                loader.dismissSafely();
                AppUtils.showErrorDialog(JFCSignup.this, getResources().getString(R.string.alert_network_lost));


            }

            @Override
            public void onSuccess(int code, Object receivedData) {

                // Failures are handled the same way as in loadDistricts. This is called only from
                // onCreate, so the adapter starts empty before this fill.
                stateModel = (StateModel) receivedData;
                states = stateModel.getStateData();
                stateNames = new ArrayList<>();
                // The prompt row goes first, which is why onItemSelected reads states at position
                // - 1.
                stateNames.add(getResources().getString(R.string.select) + " " + getResources().getString(R.string.state));
                int size = states!=null? states.size():0;
                for (int i = 0; i < size; i++) {
                    stateNames.add(states.get(i).name);
                }

                if (statespinner != null) {
                    stateAdapter.addAll(stateNames);
                    statespinner.setAdapter(stateAdapter);
                    stateAdapter.notifyDataSetChanged();
                }

                loader.dismissSafely();
            }
        });
    }

    public void openSettingPage(final String module, final String header) {
        loader.showWithMessage(getString(R.string.loading));

        JfcApiClient jfcApiService = new JfcApiClient();


        // The module argument selects which settings page is fetched, for example
        // "termandcondition" or "privacypolicy".
        jfcApiService.getSettings(1, 7, module, new JfcApiCallback() {
            @Override
            public void onJfcFailure(int errorCode, ApiErrorJFC error) {
                if (errorCode == 401) {
                    AppUtils.handleJfcApiError(errorCode, error, JFCSignup.this);
                } else if (errorCode == 409) {


                    AppUtils.logoutToGuest(JFCSignup.this, "Session expired. Please login again", "fragment");

                } else if (null != error && null != error.getError() && null != error.getError().getMessage()) {
                    AppUtils.showErrorDialog(JFCSignup.this, error.getError().getMessage());

                } else {
                    AppUtils.showErrorDialog(JFCSignup.this, getResources().getString(R.string.error_something_went_wrong));
                }

                loader.dismissSafely();

            }

            @Override
            public void onFailure(Throwable t) {
                loader.dismissSafely();
                AppUtils.showCustomDialog(JFCSignup.this, getResources().getString(R.string.alert_network_lost));


            }

            @Override
            public void onSuccess(int code, Object receivedData) {
                SettingData settingData = (SettingData) receivedData;
                settingHtml = "";
                // The page content is passed to the web view activity under the "URL" extra, with
                // the caller's localized header as its title.
                settingHtml = settingData.getSettingModel().getHtmlcontent();

                if (settingHtml != "") {
                    Intent intent = new Intent(JFCSignup.this, JFCWebViewActivity.class);
                    intent.putExtra("URL", settingHtml);
                    intent.putExtra("TITLE", header);
                    startActivity(intent);
                }

                loader.dismissSafely();

            }
        });

    }


    /**
     * Consumes d-pad centre key events and passes every other key on for normal handling.
     */
    private static View.OnKeyListener enterKeyListener = new View.OnKeyListener() {
        @Override
        public boolean onKey(View view, int keyCode, KeyEvent keyevent) {
            if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
                return true;
            } else {
                return false;
            }
        }
    };
}
