/*
 * Drives a home screen that authenticates products by QR code. On view creation it fetches the
 * user's brand role, loyalty balance, pending approvals and access permissions, reads a device
 * location for tagging scans, and runs a CameraX preview whose frames go to ML Kit barcode
 * scanning. A detected or typed code goes through scanQr, which posts it with the current
 * coordinates, city and state, stores the reply as JSON in shared preferences and opens a success
 * or failure page through the host activity. Shared fields link the steps: brandRoleStatus gates
 * the scan entry points, the location fields feed each scan request, and scanEnabled with
 * scanRetried keeps one scan in flight and allows one resend after a 401. Server failures mostly
 * follow one pattern: 401 goes to the common JFC error handler, 409 logs out to guest, and
 * anything else shows the server message or a connectivity message.
 */
package com.jaldevik.livelinkapp.fragments.jfc;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.model.ApiErrorJFC;
import com.jaldevik.livelinkapp.model.jfc.BrandRoleRequest.AllBrandRoles.AllBrandRolesData;
import com.jaldevik.livelinkapp.model.jfc.BrandRoleRequest.AllBrandRoles.AllBrandRolesModel;
import com.jaldevik.livelinkapp.model.jfc.BrandRoleRequest.BrandRoleApproval.AllBrandApprovalModel;
import com.jaldevik.livelinkapp.model.jfc.Demoscan.ProductInfo;
import com.jaldevik.livelinkapp.model.jfc.Permission.PermissionData;
import com.jaldevik.livelinkapp.model.jfc.Permission.access_permission;
import com.jaldevik.livelinkapp.model.jfc.ScanQR.ScanQRModel;
import com.jaldevik.livelinkapp.model.jfc.loyaltypoints.LoyaltyPointModel;
import com.jaldevik.livelinkapp.model.jfc.scanhistory.ScanRequest;

import io.realm.RealmList;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import host.HostActivity;

import base.BaseView;

import app.permission.PermissionDialogs;
import app.permission.PermissionDialogs.PermissionCode;
import app.permission.PermissionHelper;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;

import app.common.AppUtils;
import app.common.LoadingDialog;
import app.common.SecurePrefs;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.Preview;

import api.JfcApiClient;
import app.api.JfcApiCallback;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import dialogs.JfcDialogs;
import com.google.gson.Gson;
import com.google.mlkit.vision.barcode.BarcodeScanning;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.camera.lifecycle.ProcessCameraProvider;

/**
 * onProceedConfirmed and close are overrides from BaseView, and JfcDialogs.showDialog receives
 * this fragment, so the dialog it opens has this fragment as its listener.
 */
public class JFCHomeFragment extends Fragment implements BaseView {

    @BindView(R.id.qrcodemanual)
    RelativeLayout qrcodemanual;
    /**
     * Request code passed to startResolutionForResult when location settings need a change by the
     * user; onActivityResult here only passes results on to super.
     */
    int locationRequestCode = 1001;
    @BindView(R.id.points)
    TextView points;
    @BindView(R.id.Loyaltypoints)
    CardView Loyaltypoints;
    @BindView(R.id.authenticatedscan)
    CardView authenticatedscan;
    @BindView(R.id.authenticatedtext)
    TextView authenticatedtext;
    @BindView(R.id.loyaltypointstext)
    TextView loyaltypointstext;
    @BindView(R.id.Addqrtext)
    TextView Addqrtext;
    /**
     * Destination fragments are created once with this fragment, and the same instances are passed
     * to hostActivity.onPageOpen on every navigation.
     */
    QRSuccess qrSuccessFragment = new QRSuccess();
    DemoScan demoScanFragment = new DemoScan();
    BrandRoleApproval brandRoleApprovalFragment = new BrandRoleApproval();
    LoyaltyPoints loyaltyPointsFragment = new LoyaltyPoints();
    @BindView(R.id.previewView)
    PreviewView previewView;
    FusedLocationProviderClient locationClient;
    /**
     * Gate for onBarcodesDetected: it is cleared after a code is sent so later camera frames are
     * ignored. It is set again when the view is created, on a thrown request error, or before the
     * single resend after a 401.
     */
    private boolean scanEnabled = true;
    /**
     * Set while the single resend after a 401 is pending.
     */
    private boolean scanRetried = false;
    ScanQRFailure scanQRFailureFragment = new ScanQRFailure();
    private HostActivity hostActivity;
    private LoadingDialog loadingDialog;
    private SecurePrefs sessionStore;
    private PermissionHelper permissionHelper;
    private CameraSelector cameraSelector;
    private ProcessCameraProvider cameraProvider;
    /**
     * Request code for the location permission request; camera permissions go through
     * permissionHelper instead.
     */
    int permissionRequestCode = 44;
    private FirebaseAnalytics firebaseAnalytics;
    /**
     * Filled by fetchBrandRoles; only its first entry is ever examined.
     */
    RealmList<AllBrandRolesData> brandRoles = null;
    private Preview preview;
    private ImageAnalysis imageAnalysis;
    ArrayList<AllBrandRolesData> approvedBrandRoles = new ArrayList<>();
    /**
     * fetchBrandRoles sets this to empty for no roles, to PENDING or APPROVED when the first role
     * matches brandId with that status, and to the literal text null otherwise, so it never holds
     * a null reference. onViewClicked blocks both scan entry points while it equals PENDING or
     * REJECTED.
     */
    String brandRoleStatus = "";
    /**
     * Copy of the showcamera preference; 1 means the live camera replaces the animation on entry
     * and on every resume.
     */
    int showCameraFlag = 0;
    @BindView(R.id.tapscan)
    TextView tapscan;
    Context context;
    @BindView(R.id.lottiemain)
    LottieAnimationView lottiemain;
    /**
     * Set to 1 when the user opens the camera from the authenticated-scan card; close restarts the
     * camera only in that mode, and onResume resets it to 0.
     */
    int scanMode = 0;
    Unbinder unbinder;
    private String scannedValue;
    /**
     * Passed as the limit for the pending-approval request, so the count in the dialog is the size
     * of that one page of results.
     */
    private int approvalPageSize = 100;
    /**
     * Brand id read from the brand_id preference, 0 when absent. It is sent with the loyalty and
     * approval requests and compared against the id of the first brand role.
     */
    int brandId = 0;
    int pendingIndex = -1;
    /**
     * Location values sent with each scan. They stay "0" until requestLocation or reverseGeocode
     * replaces them, so a scan made before a fix or an address lookup is sent with zeros.
     */
    String latitude = "0";
    String longitude = "0";
    String state = "0";
    String city = "0";

    /**
     * Keeps the attaching context for later use. Many methods cast it to Activity or
     * FragmentActivity, so the fragment expects a host activity of those types.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Steps run in this order: bind views, set up helpers and analytics, reset the reload and
        // profile preferences, read brand_id, apply fonts, start the location and camera
        // permission flows, optionally start the camera, size the two cards, then fire four server
        // requests. Views must be bound before fonts and visibility are set, and brand_id must be
        // read before the requests that send it.
        View view = inflater.inflate(R.layout.fragment_j_f_c_home, null);
        unbinder = ButterKnife.bind(this, view);
        // Re-enabled on each view creation, so returning to this screen accepts a new scan even if
        // the previous scan left scanning off.
        scanEnabled = true;
        hostActivity = (HostActivity) getActivity();
        loadingDialog = new LoadingDialog(context);
        locationClient = LocationServices.getFusedLocationProviderClient(context);
        firebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        Bundle bundle = new Bundle();
        bundle.putString("method", "JFC Dashboard");
        // One analytics event is logged each time the view is created, with the method set to JFC
        // Dashboard.
        firebaseAnalytics.logEvent("JFC_Dashboard", bundle);
        sessionStore = SecurePrefs.getInstance();
        // reload is cleared and profile is set to 2 on entry; onResume writes profile 2 again each
        // time the fragment resumes.
        sessionStore.getPreferences().edit().putInt("reload", 0).apply();
        sessionStore.getPreferences().edit().putInt("profile", 2).apply();
        brandId = sessionStore.getPreferences().getInt("brand_id", 0);

        // The same asset font is loaded once for each of the three labels.
        Addqrtext.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/JCBEuroRoman.TTF"));
        loyaltypointstext.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/JCBEuroRoman.TTF"));
        authenticatedtext.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/JCBEuroRoman.TTF"));

        showCameraFlag = sessionStore.getPreferences().getInt("showcamera", 0);
        // requestLocation may ask for location permission or a settings change before
        // initPermissions starts the camera permission helper.
        requestLocation();
        initPermissions();
        // With showcamera at 1 the camera starts without a tap; otherwise the animation and tap
        // hint stay until the user opens the scanner.
        if (showCameraFlag == 1) {
            lottiemain.setVisibility(View.GONE);
            previewView.setVisibility(View.VISIBLE);
            startCamera();
            tapscan.setVisibility(View.GONE);
        }

        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        // Each card gets one sixth of the screen height. For example, 2400 px / 6 = 400 px;
        // integer division drops any remainder.
        int height = displayMetrics.heightPixels / 6;


        ViewGroup.LayoutParams params = Loyaltypoints.getLayoutParams();
        params.height = height;
        ViewGroup.LayoutParams params2 = authenticatedscan.getLayoutParams();
        params2.height = height;
        // The four requests start one after another without waiting for each other, and each
        // success updates only its own field, view or preference.
        fetchBrandRoles();
        fetchLoyaltyPoints(1,10,1,brandId,"U");
        fetchPendingApprovals(approvalPageSize,1,brandId,"PENDING");
        fetchPermissions();
        return view;
    }

    /**
     * Both coarse and fine location are required. A grant of coarse location alone counts as no
     * permission and leads to a new request.
     */
    private boolean hasLocationPermission() {
        return ContextCompat.checkSelfPermission(
                context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(
                context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Chooses one of three paths. With permission and an enabled provider it reads the last known
     * location. With permission but providers off it asks for a change to location settings.
     * Without permission it requests it. Only the first path updates the location fields; the
     * others leave the earlier values.
     */
    private void requestLocation() {
        if (hasLocationPermission()) {
            if (isLocationEnabled()) {
                locationClient.getLastLocation().addOnCompleteListener(new OnCompleteListener<Location>() {
                    @Override
                    public void onComplete(@NonNull Task<Location> task) {
                        // A null last location, such as when none has been recorded on the device,
                        // falls back to a one-shot update request instead of setting the fields.
                        Location location = task.getResult();
                        if (location == null) {
                            requestLocationUpdates();
                        } else {
                            // The fields feed the next scan request, and the lat and longi
                            // preferences get the same values as strings.
                            latitude = String.valueOf(location.getLatitude());
                            longitude = String.valueOf(location.getLongitude());
                            sessionStore.getPreferences().edit().putString("lat", String.valueOf(location.getLatitude())).apply();
                            sessionStore.getPreferences().edit().putString("longi", String.valueOf(location.getLongitude())).apply();
                            // Geocoder lookups block on I/O, so the reverse lookup runs on its own
                            // thread. city and state are written from that thread and may still
                            // hold "0" if a scan is sent before it finishes.
                            new Thread(() -> reverseGeocode(location.getLatitude(), location.getLongitude())).start();
                        }
                    }
                });
            } else {
                checkLocationSettings();
            }
        } else {
            requestLocationPermission();
        }
    }

    /**
     * Builds the camera permission helper with the camera dialogs. initPermissions stores it, and
     * onRequestPermissionsResult forwards results to it.
     */
    private PermissionHelper createPermissionHelper() {
        return new PermissionHelper(getActivity(), PermissionDialogs.cameraDialogs()) {
            @Override
            protected void onBatchResult(@NonNull int[] requestCodes, @NonNull int[] grantResults) {
                super.onBatchResult(requestCodes, grantResults);

                // Walks the results in order and starts the camera at the first granted entry,
                // then stops. Several grants therefore start it only once, and denied entries do
                // nothing here.
                for (int i = 0; i < requestCodes.length; i++) {
                    int code = requestCodes[i];

                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        // May be, we have to do something with code
                        startCamera();
                        break;
                    } else {
                        PermissionCode.REQ_CODE_CAMERA.getCode();
                    }
                }
            }

            @Override
            protected void onRationaleNeeded(int requestCode) {
                super.onRationaleNeeded(requestCode);

                // Shown after the base class has handled a request that needs a rationale.
                Toast.makeText(getActivity(), "Permission was denied", Toast.LENGTH_SHORT).show();
            }

            @Override
            protected void onPermissionDenied(int requestCode) {
                super.onPermissionDenied(requestCode);

                // For a denied camera request the app's system details page opens so the user can
                // grant access there; other request codes get only the base handling.
                if (PermissionCode.REQ_CODE_CAMERA.getCode() == requestCode) {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.fromParts("package", getActivity().getPackageName(), null));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            }
        };
    }

    /**
     * Takes at most one address for the coordinates and needs a non-null first address line before
     * writing anything. The city and state fields, and the address, city, state and state_name
     * preferences, all come from that one address; locality or admin area may still be null and
     * are stored as they are.
     */
    private void reverseGeocode(Double latitude, Double longitude) {
        Geocoder geocoder = new Geocoder(context, Locale.getDefault());
        List<Address> addresses;
        try {
            addresses = geocoder.getFromLocation(latitude, longitude, 1);
            if (addresses != null && !addresses.isEmpty() && addresses.get(0) != null && addresses.get(0).getAddressLine(0) != null) {
                city = addresses.get(0).getLocality();
                state = addresses.get(0).getAdminArea();
                sessionStore.getPreferences().edit().putString("address", addresses.get(0).getAddressLine(0)).apply();
                sessionStore.getPreferences().edit().putString("city", addresses.get(0).getLocality()).apply();
                sessionStore.getPreferences().edit().putString("state", addresses.get(0).getAdminArea()).apply();
                sessionStore.getPreferences().edit().putString("state_name", addresses.get(0).getAdminArea()).apply();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Location counts as on when either the GPS or the network provider is enabled.
     */
    private boolean isLocationEnabled() {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /**
     * Receives the single update asked for by requestLocationUpdates.
     */
    private LocationCallback locationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            // New location has now been determined
            locationResult.getLastLocation();
        }
    };

    /**
     * Logs an ML Kit processing failure; the frame is still closed by the completion listener in
     * analyzeImage.
     */
    private static void onBarcodeFailure(@NonNull Exception e) {
        Log.e("TAG", "Barcode process failure", e);
    }

    /**
     * Closes the frame once ML Kit finishes, on success or failure. CameraX holds back further
     * frames for the analyzer until the current one is closed, so skipping this would stall
     * scanning.
     */
    private static void closeImageProxy(@NonNull ImageProxy imageProxy, @NonNull Task<List<Barcode>> task) {
        imageProxy.close();
    }

    /**
     * Runs on the main executor after the provider future completes. The provider is kept in a
     * field so later binds can unbind earlier use cases.
     */
    private void onCameraProviderReady(@Nullable ListenableFuture<ProcessCameraProvider> cameraProviderFuture) {
        try {
            cameraProvider = cameraProviderFuture.get();
            bindCameraUseCases();
        } catch (ExecutionException | InterruptedException e) {
            Log.e("TAG", "cameraProviderFuture.addListener Error", e);
        }
    }

    /**
     * Only the first barcode in a frame is used. A value flagged by AppUtils.isMaliciousInput is
     * dropped while scanning stays on, so the next frame may try again. An accepted value is sent,
     * and scanning stays off until a failure path or a new view turns it back on.
     */
    private void onBarcodesDetected(@Nullable List<Barcode> barcodes) {
        if (scanEnabled && barcodes.size() > 0) {
            scannedValue = barcodes.get(0).getRawValue();
            if (AppUtils.isMaliciousInput(scannedValue, context)) {
                return;
            }
            scanQr(scannedValue);
            scanEnabled = false;
        }
    }

    /**
     * Asks for a single high-accuracy update with a 5 ms interval and no minimum gap. It is
     * delivered to locationCallback on the looper of the calling thread; requestLocation calls
     * this from a Task completion listener, which runs on the main thread.
     */
    private void requestLocationUpdates() {
        // Create a location request
        LocationRequest locationRequest = new LocationRequest();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(5);
        locationRequest.setFastestInterval(0);
        locationRequest.setNumUpdates(1);

        // Initialize the location client
        locationClient = LocationServices.getFusedLocationProviderClient(context);

        // Request location updates
        locationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.myLooper());
    }

    /**
     * The request is made on the host activity, so its result goes to the activity's permission
     * callback rather than directly to this fragment's onRequestPermissionsResult.
     */
    private void requestLocationPermission() {
        ActivityCompat.requestPermissions((Activity) context, new String[]{
                                Manifest.permission.ACCESS_COARSE_LOCATION,
                                Manifest.permission.ACCESS_FINE_LOCATION
                        },
                permissionRequestCode);
    }

    /**
     * Gets the process camera provider asynchronously and selects the back lens. Binding happens
     * in onCameraProviderReady on the main thread once the provider is ready. A repeat call
     * rebinds from scratch because bindCameraUseCases unbinds everything first.
     */
    private void startCamera() {
        ListenableFuture<ProcessCameraProvider> cameraProviderFuture = ProcessCameraProvider
                .getInstance(context);

        cameraSelector = new CameraSelector.Builder()
                .requireLensFacing(CameraSelector.LENS_FACING_BACK)
                .build();

        cameraProviderFuture.addListener(() -> onCameraProviderReady(cameraProviderFuture), ContextCompat.getMainExecutor(context));
    }

    /**
     * Rejects empty codes and codes shorter than 10 characters with an invalid-QR toast. A
     * 9-character value fails and a 10-character value passes; no other format check is made here.
     */
    private boolean validateQr(String scannedValue) {
        if (scannedValue.equals("") || scannedValue.length() < 10) {
            Toast.makeText(context, context.getString(R.string.invalid) + " " + context.getString(R.string.QR), Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * Codes passed in through the view interface are sent with scanQr only after validateQr.
     * Camera codes skip validateQr and go through isMaliciousInput instead.
     */
    @Override
    public void onProceedConfirmed(String info) {
        if (validateQr(info)) {
            scanQr(info);
        }
    }

    public void onApproveChanged(Boolean readOnly, int id) {

    }

    public void onTitle(String title) {

    }

    public void onMessage(String message) {

    }

    public void onWarning(String warning) {

    }

    /**
     * Restarts the camera view only when the user opened it from the authenticated-scan card
     * (scanMode 1); in other modes the screen is left as it is.
     */
    @Override
    public void close() {
        if (scanMode == 1) {
            tapscan.setVisibility(View.GONE);
            previewView.setVisibility(View.VISIBLE);
            lottiemain.setVisibility(View.GONE);
            startCamera();
        }
    }

    /**
     * Returns the preview display's rotation constant, or Surface.ROTATION_0 when the view or its
     * display is not available yet. Both inner branches give the same result, since ROTATION_0 is
     * 0.
     */
    protected int getRotation() {
        if (previewView != null && previewView.getDisplay() != null) {
            if (previewView.getDisplay().getRotation() != 0) {
                return previewView.getDisplay().getRotation();
            } else {
                return 0;
            }
        }
        return Surface.ROTATION_0;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    // Override onRequestPermissionsResult method
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The explicit null checks enforce the @NonNull contract before the base class and the
        // helper receive the arrays.
        if (permissions == null) {
            throw new NullPointerException("permissions is marked non-null but is null");
        }
        if (grantResults == null) {
            throw new NullPointerException("grantResults is marked non-null but is null");
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The helper is created in initPermissions during onCreateView; before that, results go
        // only to the base class.
        if (permissionHelper != null) {
            permissionHelper.handleResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Requests the loyalty balance and shows its total in the points label. The call passes the
     * caller's limit, offset and brand_role_id, with 1 and "U" as the two remaining arguments.
     */
    public void fetchLoyaltyPoints(int limit,int offset,int user_id,int brand_role_id,String show_loyalty) {
        // Show progress bar
        loadingDialog.showWithMessage(getString(R.string.loading));
        JfcApiClient jfcClient=new JfcApiClient();
        jfcClient.getLoyaltyPoints(limit,offset,1,brand_role_id,"U",new JfcApiCallback() {
            @Override
            public void onSuccess(int statusCode, Object response) {
                LoyaltyPointModel data = (LoyaltyPointModel) response;
                String total_balance = String.valueOf(data.getData().getLoyaltyData().getAllBalance().getTotal_balance());
                points.setText(total_balance);
                loadingDialog.dismissSafely();
            }
            @Override
            public void onJfcFailure(int statusCode, ApiErrorJFC error) {
                // Failures follow a shared pattern. 401 goes to the shared JFC error handler, and
                // 409 logs the user out to guest mode. Any other status shows the server's message
                // when the error body carries one, and a generic connectivity text otherwise. The
                // loading dialog is dismissed on every branch.
                if (statusCode == 401) { // Unauthorized
                    AppUtils.handleJfcApiError(statusCode, error, getActivity());
                }
                else if (statusCode==409){
                    AppUtils.logoutToGuest(((Activity) context), "Session expired. Please login again","fragment");
                }
                else {
                    // Other errors
                    if (error != null && error.getError() != null && error.getError().getMessage() != null) {
                        AppUtils.showErrorDialog(context, error.getError().getMessage());
                    }
                    else {
                        AppUtils.showErrorDialog(context, context.getResources().getString(R.string.no_internet));
                    }
                }
                loadingDialog.dismissSafely();
            }

            @Override
            public void onFailure(Throwable t) {
                loadingDialog.dismissSafely();
                AppUtils.showCustomDialog(context, context.getResources().getString(R.string.no_internet_connection));
            }
        });
    }
    /**
     * Fetches approvals in the given status for the brand. A non-empty list opens
     * showApprovalDialog with its size; for example, 3 pending entries show the pending-approval
     * text followed by 3. An empty list or a missing approval block shows nothing.
     */
    public void fetchPendingApprovals(int limit,int offset,int brand,String status) {
        // Show progress bar
        loadingDialog.showWithMessage(getString(R.string.loading));
        JfcApiClient jfcClient=new JfcApiClient();
        jfcClient.getBrandApprovals(limit,offset,brand,status,new JfcApiCallback() {
            @Override
            public void onSuccess(int statusCode, Object response) {
                AllBrandApprovalModel data = (AllBrandApprovalModel) response;
                if (data.getAllBrandRolesApproval()!=null)  {
                    // Either test is true exactly when the list has entries.
                    if (!data.getAllBrandRolesApproval().getAllBrandApprovalAllDataInfos().isEmpty() || data.getAllBrandRolesApproval().getAllBrandApprovalAllDataInfos().size() > 0) {
                        showApprovalDialog(data.getAllBrandRolesApproval().getAllBrandApprovalAllDataInfos().size());
                    }
                }
                loadingDialog.dismissSafely();
            }
            @Override
            public void onJfcFailure(int statusCode, ApiErrorJFC error) {
                if (statusCode == 401) { // Unauthorized
                    AppUtils.handleJfcApiError(statusCode, error, getActivity());
                }
                else if (statusCode==409){
                    AppUtils.logoutToGuest(((Activity) context), "Session expired. Please login again","fragment");
                }
                else {
                    // Other errors
                    if (error != null && error.getError() != null && error.getError().getMessage() != null) {
                        AppUtils.showErrorDialog(context, error.getError().getMessage());
                    }
                    else {
                        AppUtils.showErrorDialog(context, context.getResources().getString(R.string.no_internet));
                    }
                }
                loadingDialog.dismissSafely();
            }

            @Override
            public void onFailure(Throwable t) {
                loadingDialog.dismissSafely();
                AppUtils.showCustomDialog(context, context.getResources().getString(R.string.no_internet_connection));
            }
        });
    }

    /**
     * Loads all brand roles, keeps them in brandRoles and derives brandRoleStatus from the first
     * entry only. approvedBrandRoles is rebuilt from scratch each time, so it holds at most that
     * one entry.
     */
    public void fetchBrandRoles() {
        loadingDialog.showWithMessage(getString(R.string.loading));
        new JfcApiClient().getAllBrandRoles(new JfcApiCallback() {
            @Override
            public void onSuccess(int statusCode, Object response) {
                AllBrandRolesModel data = (AllBrandRolesModel) response;
                brandRoles = data.getAllBrandRolesData();
                //Clear Approved Brands
                approvedBrandRoles.clear();
                // Take the status of the first role when it belongs to the current brand
                if (brandRoles == null || brandRoles.isEmpty()) {
                    brandRoleStatus = "";
                } else if (brandRoles.get(0).getId() == brandId && "PENDING".equals(brandRoles.get(0).getStatus())) {
                    approvedBrandRoles.add(brandRoles.get(0));
                    if (brandRoles.get(0).getStatus() != null) {
                        brandRoleStatus = brandRoles.get(0).getStatus();
                    }
                } else if (brandRoles.get(0).getId() == brandId && "APPROVED".equals(brandRoles.get(0).getStatus())) {
                    approvedBrandRoles.add(brandRoles.get(0));
                    if (brandRoles.get(0).getStatus() != null) {
                        brandRoleStatus = brandRoles.get(0).getStatus();
                    }
                }
                else if (brandRoles.get(0).getId() == brandId && "null".equals(brandRoles.get(0).getStatus())) {
                    brandRoleStatus = "null";
                }
                else
                {
                    brandRoleStatus="null";
                }
                loadingDialog.dismissSafely();
            }

            @Override
            public void onJfcFailure(int statusCode, ApiErrorJFC error) {
                if (statusCode == 401) { // Unauthorized
                    AppUtils.handleJfcApiError(statusCode, error, getActivity());
                }
                else if (statusCode==409){
                    AppUtils.logoutToGuest(((Activity) context), "Session expired. Please login again","fragment");
                }
                else {
                    // Other errors
                    if (error != null && error.getError() != null && error.getError().getMessage() != null) {
                        AppUtils.showErrorDialog(context, error.getError().getMessage());
                    }
                    else {
                        AppUtils.showErrorDialog(context, context.getResources().getString(R.string.no_internet));
                    }
                }
                loadingDialog.dismissSafely();
            }

            @Override
            public void onFailure(Throwable t) {
                loadingDialog.dismissSafely();
                AppUtils.showCustomDialog(context, context.getResources().getString(R.string.no_internet_connection));
            }
        });
    }
    /**
     * Reads the first access-permission entry and sets the approver preference to 2 when its list
     * contains brand-role.approve, otherwise to 1. Writing 1 first replaces a 2 left from an
     * earlier response.
     */
    public void fetchPermissions() {
        loadingDialog.showWithMessage(getString(R.string.loading));
        JfcApiClient jfcApiClient = new JfcApiClient();
        jfcApiClient.getPermissions(new JfcApiCallback() {
            @Override
            public void onSuccess(int statusCode, Object response) {
                PermissionData data = (PermissionData) response;
                access_permission access= data.getAccessPermission().get(0);
                RealmList<String> permissions= access.getAccess_permission();
                sessionStore.getPreferences().edit().putInt("approver",1).apply();
                // Each match writes 2 again, so duplicate entries change nothing.
                for (int i=0;i<permissions.size();i++){
                    if (permissions.get(i).equals("brand-role.approve")){
                        // Approver
                        sessionStore.getPreferences().edit().putInt("approver",2).apply();
                    }
                }
                loadingDialog.dismissSafely();
            }

            @Override
            public void onJfcFailure(int statusCode, ApiErrorJFC error) {
                if (statusCode == 401) { // Unauthorized
                    AppUtils.handleJfcApiError(statusCode, error, getActivity());
                }
                else if (statusCode==409){
                    AppUtils.logoutToGuest(((Activity) context), "Session expired. Please login again","fragment");
                }
                else {
                    // Other errors
                    if (error != null && error.getError() != null && error.getError().getMessage() != null) {
                        AppUtils.showErrorDialog(context, error.getError().getMessage());
                    }
                    else {
                        AppUtils.showErrorDialog(context, context.getResources().getString(R.string.no_internet));
                    }
                }
                loadingDialog.dismissSafely();
            }

            @Override
            public void onFailure(Throwable t) {
                loadingDialog.dismissSafely();
                AppUtils.showCustomDialog(context, context.getResources().getString(R.string.no_internet_connection));
            }
        });
    }
    /**
     * Builds an info dialog showing the pending count. The positive button sets the approval
     * preference to 1, opens the brand role approval page and dismisses the dialog; the negative
     * button only hides it.
     */
    public void showApprovalDialog(int number) {
        AlertDialog.Builder alert = new AlertDialog.Builder(context);
        LayoutInflater inflater = this.getLayoutInflater();
        View alertlayout = inflater.inflate(R.layout.dialog_info, null);
        alert.setView(alertlayout);
        AlertDialog dialog = alert.create();
        dialog.show();
        TextView qtyText = (TextView) alertlayout.findViewById(R.id.qty);
        // The text is the pending_approv string, two spaces, then the count.
        qtyText.setText
                (
                        context.getResources().getString(R.string.pending_approv) + "  " + number
                );
        Button button = (Button) alertlayout.findViewById(R.id.positivebutton);
        button.setText(context.getString(R.string.brand_role_approval));
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sessionStore.getPreferences().edit().putInt("approval", 1).apply();
                hostActivity.onPageOpen(brandRoleApprovalFragment, context.getString(R.string.title_brand_role_approval));
                dialog.dismiss();
            }
        });
        Button button2 = (Button) alertlayout.findViewById(R.id.negativebutton);
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.hide();
            }
        });
    }

    /**
     * Sends one scan with the code and the current city, latitude, longitude and state fields,
     * then routes the reply. A reply with an error body stores its status under error_msg. Status
     * 401 shows the message and stays here, 208 saves the whole reply as JSON under scanModel
     * before opening the failure page, and other statuses open the failure page directly. A reply
     * without an error saves productInfo as JSON and opens the success page.
     */
    public void scanQr(@NonNull String qrid) {
        // Show progress bar
        loadingDialog.showWithMessage(getString(R.string.loading));
        JfcApiClient jfcClient=new JfcApiClient();
        ScanRequest scanRequest= new ScanRequest();
        scanRequest.setValidqrid(qrid);
        scanRequest.setCity(city);
        scanRequest.setLatitude(latitude);
        scanRequest.setLongitude(longitude);
        scanRequest.setState(state);
        jfcClient.scanQr(scanRequest,new JfcApiCallback() {
            @Override
            public void onSuccess(int statusCode, Object response) {
                // Any reply that reaches onSuccess ends the retry cycle, so a later 401 may be
                // resent once again.
                scanRetried = false;
                ScanQRModel data = (ScanQRModel) response;
                ProductInfo info=null;
                if (data != null && data.getData()!=null){
                    // info stays null when the reply or its data is missing; Gson then writes the
                    // text null under productInfo.
                    info= data.getData().productInfo;
                }
                if (data.getError()!=null) {
                    sessionStore.getPreferences().edit().putInt("error_msg", data.getStatus()).apply();
                    if (data.getStatus() == 401) {
                        AppUtils.showCustomDialog(context, data.getError().getMessage());
                        loadingDialog.dismissSafely();
                    } else {
                        // 208 is the only error status whose reply is kept for the failure page.
                        // It is written to the default preferences and to SecurePrefs under the
                        // same key.
                        if (data.getStatus() == 208) {
                            SharedPreferences pref1 = PreferenceManager.getDefaultSharedPreferences(context);
                            SharedPreferences.Editor edt1 = pref1.edit();
                            String jsonscan = new Gson().toJson(data);
                            edt1.putString("scanModel", jsonscan);
                            // commit finishes the write before the next page opens.
                            edt1.commit();
                            SecurePrefs.getInstance().putSecureValue("scanModel", jsonscan);
                        }
                        hostActivity.onPageOpen(scanQRFailureFragment, "Scan Result");
                        loadingDialog.dismissSafely();
                    }
                }
                else {
                    // The same productInfo JSON string is written to the default shared
                    // preferences and to SecurePrefs.
                    SharedPreferences pref1 = PreferenceManager.getDefaultSharedPreferences(context);
                    SharedPreferences.Editor edt1 = pref1.edit();
                    String jsonscan = new Gson().toJson(info);
                    edt1.putString("productInfo", jsonscan);
                    edt1.commit();
                    SecurePrefs.getInstance().putSecureValue("productInfo", jsonscan);
                    hostActivity.onPageOpen(qrSuccessFragment, "Scan Result");
                    loadingDialog.dismissSafely();
                }
            }

            @Override
            public void onJfcFailure(int statusCode, ApiErrorJFC error) {
                // The HTTP status is stored under error_msg before any branch, and an error dialog
                // shows on every path, including before a resend.
                sessionStore.getPreferences().edit().putInt("error_msg", statusCode).apply();
                if (error != null && error.getError() != null && error.getError().getMessage() != null) {
                    AppUtils.showErrorDialog(context, error.getError().getMessage());
                } else {
                    AppUtils.showErrorDialog(context, context.getResources().getString(R.string.no_internet));
                }
                // On the first 401 the same qrid is sent once more after the malicious-input
                // check, and the failure screen waits for that reply.
                if (statusCode == 401 && !scanRetried) { // Unauthorized, the scan is sent again
                    scanEnabled = true;
                    // If the code is now flagged, the method returns without resending and without
                    // opening the failure page, and scanRetried stays false.
                    if (AppUtils.isMaliciousInput(qrid, context)) {
                        return;
                    }
                    // scanRetried is set before the resend, so a second 401 for that resend skips
                    // this branch and reaches the failure page. Example: 401 then 401 gives one
                    // resend followed by the failure page; 401 then a reply clears the flag in
                    // onSuccess.
                    scanRetried = true;
                    scanQr(qrid);
                    return;
                } else if (statusCode == 409) {
                    AppUtils.logoutToGuest(((Activity) context), "Session expired. Please login again","fragment");
                }
                // Every path that does not resend clears the flag, so the next scan gets its own
                // single resend.
                scanRetried = false;
                hostActivity.onPageOpen(scanQRFailureFragment, "Scan Result");
                loadingDialog.dismissSafely();
            }

            @Override
            public void onFailure(Throwable t) {
                // A thrown error re-enables scanning and the retry allowance without opening the
                // failure page.
                scanEnabled = true;
                scanRetried = false;
                loadingDialog.dismissSafely();
                AppUtils.showCustomDialog(context, context.getResources().getString(R.string.no_internet_connection));
            }
        });
    }

    /**
     * Both scan entry points are refused with a status toast while brandRoleStatus is PENDING or
     * REJECTED. The camera card sets scanMode 1 and shows the live preview. The manual card hides
     * the preview and opens the entry dialog with this fragment as its listener. The other two
     * views only navigate.
     */
    @OnClick({R.id.authenticatedscan, R.id.Loyaltypoints, R.id.qrcode_manual,R.id.qrcodeimg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.authenticatedscan:
                if (brandRoleStatus.equals("PENDING") || brandRoleStatus.equals("REJECTED")) {
                    Toast.makeText(context, context.getString(R.string.demo_check_status), Toast.LENGTH_SHORT).show();
                } else {
                    scanMode = 1;
                    tapscan.setVisibility(View.GONE);
                    lottiemain.setVisibility(View.GONE);
                    previewView.setVisibility(View.VISIBLE);
                    startCamera();
                }
                break;
            case R.id.qrcode_manual:
                if (brandRoleStatus.equals("PENDING") || brandRoleStatus.equals("REJECTED")) {
                    Toast.makeText(context, context.getString(R.string.demo_check_status), Toast.LENGTH_SHORT).show();
                } else {
                    previewView.setVisibility(View.GONE);
                    tapscan.setVisibility(View.VISIBLE);
                    JfcDialogs.showDialog(((FragmentActivity) context).getSupportFragmentManager(),this);
                }
                break;
            case R.id.Loyaltypoints:
                hostActivity.onPageOpen(loyaltyPointsFragment, getResources().getString(R.string.points_balance));
                break;
            case R.id.qrcodeimg:
                hostActivity.onPageOpen(demoScanFragment,getResources().getString( R.string.authenticate_product));
        }
    }

    /**
     * On every resume the screen leaves camera-card mode and re-reads showcamera. A value of 1
     * shows and starts the camera; any other value shows the animation and tap hint and hides the
     * preview.
     */
    @Override
    public void onResume() {
        super.onResume();
        scanMode = 0;
        sessionStore.getPreferences().edit().putInt("profile", 2).apply();
        showCameraFlag = sessionStore.getPreferences().getInt("showcamera", 0);
        if (showCameraFlag == 1) {
            lottiemain.setVisibility(View.GONE);
            previewView.setVisibility(View.VISIBLE);
            startCamera();
            tapscan.setVisibility(View.GONE);
        }
        else {
            lottiemain.setVisibility(View.VISIBLE);
            previewView.setVisibility(View.GONE);
            tapscan.setVisibility(View.VISIBLE);
        }
    }



    // Creates the camera permission helper and starts the request
    public void initPermissions() {
        // Initialize PermissionHelper
        permissionHelper = createPermissionHelper();
        // stopPermissionRequests calls start on the helper, so the camera permission request
        // begins here.
        stopPermissionRequests();
    }

    /**
     * Returns false without action when no helper exists; otherwise it calls start on the helper
     * and returns true.
     */
    public boolean stopPermissionRequests() {
        if (permissionHelper == null) {
            return false;
        } else {
            permissionHelper.start();
            return true;
        }
    }

    /**
     * Clears every use case bound through this provider, then binds the preview and then the
     * analysis, so repeated startCamera calls do not stack bindings. Nothing happens until the
     * provider future has completed.
     */
    private void bindCameraUseCases() {
        if (cameraProvider != null) {
            cameraProvider.unbindAll();
            bindPreview();
            bindImageAnalysis();
        }
    }

    /**
     * Skips frames without a media image. For the others, the frame's rotation goes into the
     * InputImage so codes are read in the correct orientation. ML Kit Task listeners run on the
     * main thread, so onBarcodesDetected and the scan request it starts begin there, and the frame
     * is closed only when the Task completes.
     */
    private void analyzeImage(@NonNull ImageProxy imageProxy) {
        if (imageProxy == null) {
            throw new NullPointerException("image is marked non-null but is null");
        }
        if (imageProxy.getImage() == null) {
            return; // Ignore if no image is available.
        }
        InputImage image = InputImage.fromMediaImage(imageProxy.getImage(), imageProxy.getImageInfo()
                .getRotationDegrees());
        BarcodeScanning.getClient().process(image)
                .addOnSuccessListener(barcodes -> {
                    onBarcodesDetected(barcodes);
                })
                .addOnFailureListener(e -> {
                    onBarcodeFailure(e);
                })
                .addOnCompleteListener(task -> {
                    closeImageProxy(imageProxy, task);
                });
    }

    /**
     * Replaces any previous analysis use case and binds a new one with the current rotation. A new
     * single-thread executor is created on each bind and handed to setAnalyzer, so frames arrive
     * on it one at a time.
     */
    private void bindImageAnalysis() {
        if (cameraProvider == null) {
            return;
        }
        if (imageAnalysis != null) {
            cameraProvider.unbind(imageAnalysis);
        }
        ExecutorService cameraExecutor = Executors.newSingleThreadExecutor();

        ImageAnalysis.Builder builder = new ImageAnalysis.Builder();
        builder.setTargetRotation(getRotation());
        imageAnalysis = builder.build();

        imageAnalysis.setAnalyzer(cameraExecutor, imageProxy -> analyzeImage(imageProxy));

        // Attach the analyzer use case instance to the camera system via the lifecyle manager

        try {
            // Binding to this fragment's lifecycle lets CameraX start and stop the camera along
            // with it; bind errors are dropped without a log.
            cameraProvider.bindToLifecycle(/* lifecycleOwner= */ this, cameraSelector, imageAnalysis);
        } catch (Exception exc) {
            // Binding failures are ignored
        }
    }

    /**
     * Binds a preview to previewView's surface with the current display rotation, after unbinding
     * the previous preview; failures are logged.
     */
    private void bindPreview() {
        if (cameraProvider == null) {
            return;
        }

        if (preview != null) {
            cameraProvider.unbind(preview);
        }

        Preview.Builder builder = new Preview.Builder();
        builder.setTargetRotation(getRotation());
        preview = builder.build();

        preview.setSurfaceProvider(previewView.getSurfaceProvider());

        // Attach the camera selector type we use and use case to the  camera lifecycle manager
        try {
            cameraProvider.bindToLifecycle(/* lifecycleOwner= */ this, cameraSelector, preview);
        } catch (Exception exc) {
            Log.e("TAG", "Error when bind preview", exc);
        }
    }

    /**
     * Checks the high-accuracy location settings. When the user can change them, the system
     * resolution dialog opens with locationRequestCode; when they cannot, a toast points to
     * Settings. Success does nothing here, so the location is not read until requestLocation runs
     * again on the next onCreateView.
     */
    private void checkLocationSettings() {
        // Check if location settings are satisfied
        LocationRequest locationRequest = LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        LocationSettingsRequest.Builder builder =
                new LocationSettingsRequest.Builder()
                        .addLocationRequest(locationRequest);

        // Create the settings request
        LocationServices.getSettingsClient(context).checkLocationSettings(builder.build())
                .addOnCompleteListener(new OnCompleteListener<LocationSettingsResponse>() {
                    @Override
                    public void onComplete(@NonNull Task<LocationSettingsResponse> task) {
                        try {
                            LocationSettingsResponse response =
                                    task.getResult(ApiException.class);
                            // All location settings are satisfied. You can proceed with location
                            // requests.
                        } catch (ApiException exception) {
                            switch (exception.getStatusCode()) {
                                case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                                    try {
                                        // Cast to a ResolvableApiException so you can use
                                        // startResolutionForResult() method.
                                        ResolvableApiException resolvable = (ResolvableApiException) exception;
                                        resolvable.startResolutionForResult(
                                                (Activity) context,
                                                locationRequestCode);

                                    } catch (IntentSender.SendIntentException e) {
                                        // Ignore the error.
                                    } catch (ClassCastException e) {
                                        // Ignore, should be an impossible error.
                                    }
                                    break;
                                case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                                    Toast.makeText(context, "Location settings are inadequate, and cannot be " +
                                            "fixed here. Fix in Settings.", Toast.LENGTH_SHORT).show();
                                    break;
                            }
                        }
                    }
                });
    }

}
