/*
 * Lets the user place a circular geofence for one machine on a Google map and send it to the
 * server. The intent extras fill the centre, the radius field, the alert switches and the channel
 * boxes. onMapReady stores the map, which every later draw and map-type change needs, and each tap
 * on the map or editor action on the radius field redraws the marker and circle from the shared
 * center and the typed radius. The Set radius button checks the radius, asks for a name in a
 * dialog and passes both to saveGeofence. saveGeofence builds a MachineGeofence from the current
 * state, sends it, and closes the screen only when the server reports success.
 */
package com.jaldevik.livelinkapp.screens;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.model.ApiError;
import com.jaldevik.livelinkapp.model.GeoDayTimeInfo;
import com.jaldevik.livelinkapp.model.MachineGeofence;
import com.jaldevik.livelinkapp.model.StatusMessageResponse;
import com.jaldevik.livelinkapp.utils.CustomSwitch;

import app.api.ApiCallback;
import app.api.filters.MachineApiClient;
import app.common.LoadingDialog;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTouch;

/**
 * Circular geofence editor, opened from the machine profile and the landmark list with the
 * machine's VIN, its position ("latitude"/"longitude"), and for an existing fence its centre
 * ("centerLatitude"/"centerLongitude"), "radius" (km), "geoName", "address", "landmarkid",
 * "isArrival"/"isDepature" and the channel flags ("sms", "voiceCall", "whatsApp",
 * "pushNotification"). A tap on the map moves the centre; the radius is typed in km. "Set
 * radius" asks for the landmark name and stores the fence (customer/setgeofence). Mobile number
 * and alert channels are sent for LL4 machines only, as in GeofencePreference.
 */
public class GeoLocationActivity extends AppCompatActivity implements OnMapReadyCallback {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.btnSetRadius)
    Button setRadius;
    @BindView(R.id.map_layers)
    ImageView maptype;
    @BindView(R.id.arrow)
    ImageView arrow;
    @BindView(R.id.expandable_layout)
    LinearLayout expandableLayout;
    @BindView(R.id.txtKm)
    EditText kmText;
    @BindView(R.id.dragLayout)
    LinearLayout dragLayout;
    @BindView(R.id.slider)
    LinearLayout slider;
    @BindView(R.id.arrival_switch)
    CustomSwitch arrival_switch;
    @BindView(R.id.departure_switch)
    CustomSwitch departure_switch;
    @BindView(R.id.mobile_num)
    TextView mobile_num;
    @BindView(R.id.phoneImg)
    ImageView phoneImg;
    @BindView(R.id.day_voice)
    CheckBox day_voice;
    @BindView(R.id.arrivalheading)
    TextView arrivalheading;
    @BindView(R.id.departureheading)
    TextView departureheading;
    @BindView(R.id.phoneNotification)
    TextView phoneNotification;
    @BindView(R.id.smsText)
    TextView smsText;
    @BindView(R.id.push_noti)
    TextView push_noti;
    @BindView(R.id.day_sms)
    CheckBox day_sms;
    @BindView(R.id.day_watsap)
    CheckBox day_watsap;
    @BindView(R.id.day_push)
    CheckBox day_push;
    @BindView(R.id.llPreference)
    LinearLayout llPreference;
    @BindView(R.id.llPrefs)
    LinearLayout llPrefs;
    @BindView(R.id.llArrow)
    LinearLayout llArrow;
    @BindView(R.id.llPhone)
    LinearLayout llPhone;
    @BindView(R.id.divide)
    View divider;
    @BindView(R.id.img_trn)
    ImageView imgTransparent;
    @BindView(R.id.llSwitch)
    LinearLayout llSwitch;
    @BindView(R.id.llTvCall)
    LinearLayout llTvCall;
    @BindView(R.id.tvCallText)
    TextView tvCallText;

    /**
     * Used as the centre marker's title and sent as the fence's VIN; empty when the extra is
     * absent.
     */
    private String vin = "";
    /**
     * Only the value "LL4" changes behaviour: it shows the preference and phone rows and makes
     * saveGeofence send the mobile number and channel flags.
     */
    private String machineType = "";
    private String mobileNumber;
    private String geoName;
    private String address;
    /**
     * 0 is the default for a missing extra and means no id is sent with the fence.
     */
    private int landmarkId;
    /**
     * Set from the extras, replaced on each map tap, and read by both drawFence and saveGeofence,
     * so a save uses the last tapped point.
     */
    private LatLng center;
    /**
     * Null until onMapReady runs; drawFence and maptype_clicked return early until then.
     */
    private GoogleMap map;
    /**
     * The shapes drawn last, kept so that each redraw can remove them first and only one marker
     * and circle stay on the map.
     */
    private Circle circle;
    private Marker centerMarker;
    private LoadingDialog loader;
    AlertDialog nameDialog;
    /**
     * Starts false, matching the normal map type, and flips on each tap of the layers button.
     */
    private boolean satellite;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_geo_location);
        // Binding has to come before readExtras, because readExtras writes straight into the bound
        // views.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getString(R.string.geofence_title));
        }
        toolbar.setNavigationOnClickListener(v -> finish());
        loader = new LoadingDialog(this);
        // Runs before the map is requested, so center is already set when onMapReady moves the
        // camera to it.
        readExtras();
        llArrow.setOnClickListener(v -> {
            // The panel's visibility is the only state here: a visible panel is hidden with the
            // arrow at 0°, any other is shown with the arrow turned 180°.
            boolean open = expandableLayout.getVisibility() != View.VISIBLE;
            expandableLayout.setVisibility(open ? View.VISIBLE : View.GONE);
            arrow.setRotation(open ? 180f : 0f);
        });
        kmText.setOnEditorActionListener((v, actionId, event) -> {
            drawFence();
            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs after the redraw.
            return false;
        });
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        // With no map fragment, map stays null and the fence is never drawn.
        if (mapFragment != null) mapFragment.getMapAsync(this);
    }

    private void readExtras() {
        // A missing extras bundle is treated as an empty one, so every lookup below falls back to
        // its default.
        Bundle extras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        vin = text(extras, "vin", "");
        machineType = text(extras, "machinetype", "");
        mobileNumber = text(extras, "mobileNumber", "");
        geoName = text(extras, "geoName", "");
        address = text(extras, "address", "");
        landmarkId = extras.getInt("landmarkid", 0);
        double lat = extras.getDouble("latitude", 0), lng = extras.getDouble("longitude", 0);
        String cLat = text(extras, "centerLatitude", ""), cLng = text(extras, "centerLongitude", "");
        // The stored centre is used only when both strings are non-empty; for example
        // centerLatitude "10.5" with an empty centerLongitude falls back to the machine's latitude
        // and longitude, which default to 0 and 0.
        center = !cLat.isEmpty() && !cLng.isEmpty() ? new LatLng(Double.parseDouble(cLat), Double.parseDouble(cLng)) : new LatLng(lat, lng);
        // Read as a plain Object so that any numeric type is accepted; a non-number or a value of
        // 0 or less leaves the field as the layout had it, for example an Integer 2 is shown as
        // "2.0".
        Object radius = extras.get("radius");
        if (radius instanceof Number && ((Number) radius).doubleValue() > 0) {
            kmText.setText(String.valueOf(((Number) radius).doubleValue()));
        }
        // A new fence starts with arrival and departure alerts on and SMS as its channel.
        boolean isNew = extras.getBoolean("isNewGeofence", false);
        arrival_switch.setChecked(flag(extras, "isArrival", isNew));
        departure_switch.setChecked(flag(extras, "isDepature", isNew));
        day_sms.setChecked(flag(extras, "sms", isNew));
        // Unlike the switches and SMS, these channels stay off for a new fence unless the extra
        // sets them.
        day_voice.setChecked(flag(extras, "voiceCall", false));
        day_watsap.setChecked(flag(extras, "whatsApp", false));
        day_push.setChecked(flag(extras, "pushNotification", false));
        mobile_num.setText(mobileNumber);
        boolean ll4 = "LL4".equals(machineType);
        llPreference.setVisibility(ll4 ? View.VISIBLE : View.GONE);
        llPhone.setVisibility(ll4 ? View.VISIBLE : View.GONE);
    }

    /** Extras come as strings ("1"/"0") from a stored fence and as ints from a new one. */
    private static boolean flag(Bundle extras, String key, boolean absent) {
        Object value = extras.get(key);
        // Compares the string form, so Integer 1, "1", Boolean true and "true" give true, while 0,
        // "0", "yes" and any other value give false; only a missing key uses the default.
        return value == null ? absent : "1".equals(String.valueOf(value)) || "true".equals(String.valueOf(value));
    }

    private static String text(Bundle extras, String key, String absent) {
        Object value = extras.get(key);
        // A missing key gives the default, and any present value is turned into its string form.
        return value == null ? absent : String.valueOf(value);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        // Zoom level 12 around the stored centre, before any tap can move it.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(center, 12f));
        map.setOnMapClickListener(latLng -> {
            center = latLng;
            drawFence();
        });
        // Draws the fence from the extras once the map exists, since the earlier draw attempts
        // found map still null.
        drawFence();
    }

    /** The radius typed, in km; 0 when empty or not a number. */
    double radiusKm() {
        try {
            // An empty or non-numeric field throws and gives 0; a negative number is returned as
            // typed, and callers treat anything not above 0 as no radius.
            return Double.parseDouble(kmText.getText().toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void drawFence() {
        if (map == null) return;
        if (centerMarker != null) centerMarker.remove();
        if (circle != null) circle.remove();
        // The marker is drawn even when there is no valid radius, so the chosen centre is always
        // visible.
        centerMarker = map.addMarker(new MarkerOptions().position(center).title(vin));
        double km = radiusKm();
        // With no radius above 0 no new circle is added, and the old one was already removed
        // above.
        if (km > 0) {
            // Circle radii are in metres, so the km value is scaled by 1000; for example 1.5 km
            // gives a 1500 m circle.
            circle = map.addCircle(new CircleOptions().center(center).radius(km * 1000)
                    .strokeColor(0xFF2E7D32).fillColor(0x332E7D32).strokeWidth(2));
        }
    }

    /** Set radius: a radius above 0 is needed; then the landmark name is asked and the fence saved. */
    @OnClick(R.id.btnSetRadius)
    public void onViewClicked() {
        double km = radiusKm();
        if (km <= 0) {
            kmText.setError(getString(R.string.geofence_radius_required));
            return;
        }
        // Redraws so that the map shows the exact radius that is about to be saved.
        drawFence();
        final EditText name = new EditText(this);
        name.setId(android.R.id.edit);
        name.setText(geoName);
        // The OK button gets no listener here and one is set on it after show(), because getButton
        // returns null before show() and a builder listener would close the dialog even when the
        // name is empty.
        nameDialog = new AlertDialog.Builder(this)
                .setTitle(getString(R.string.geofence_name_title))
                .setView(name)
                .setPositiveButton(android.R.string.ok, null)
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        nameDialog.show();
        nameDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            if (TextUtils.isEmpty(name.getText().toString().trim())) {
                name.setError(getString(R.string.geofence_name_required));
                return;
            }
            nameDialog.dismiss();
            // km is the value read when Set radius was tapped; edits to the field while the dialog
            // is open are not sent.
            saveGeofence(name.getText().toString().trim(), km);
        });
    }

    private void saveGeofence(String landmarkName, double km) {
        MachineGeofence geofence = new MachineGeofence();
        geofence.setLandmarkName(landmarkName);
        geofence.setRadius(km);
        // Coordinates are sent as their Java string forms, not rounded.
        geofence.setLatitude(String.valueOf(center.latitude));
        geofence.setLongitude(String.valueOf(center.longitude));
        geofence.setAddress(address);
        // The same "1"/"0" form that flag reads back when a stored fence is opened again.
        geofence.setIsArrival(arrival_switch.isChecked() ? "1" : "0");
        geofence.setIsDepature(departure_switch.isChecked() ? "1" : "0");
        geofence.setVin(vin);
        if (landmarkId != 0) geofence.setLandmarkId(landmarkId);
        if ("LL4".equals(machineType)) {
            geofence.setMobileNumber(mobileNumber);
            GeoDayTimeInfo channels = new GeoDayTimeInfo();
            channels.setSms(day_sms.isChecked() ? "1" : "0");
            channels.setVoiceCall(day_voice.isChecked() ? "1" : "0");
            channels.setWhatsApp(day_watsap.isChecked() ? "1" : "0");
            channels.setPushNotification(day_push.isChecked() ? "1" : "0");
            geofence.setGeoDayTimeInfo(channels);
        }
        // Each of the three callbacks dismisses this loader before it shows its toast.
        loader.showWithMessage(getString(R.string.Loading));
        new MachineApiClient().updateGeofence(geofence, new ApiCallback<StatusMessageResponse>() {
            @Override
            public void onSuccess(int code, StatusMessageResponse body) {
                loader.dismissSafely();
                Toast.makeText(GeoLocationActivity.this, getString(R.string.geofence_saved), Toast.LENGTH_SHORT).show();
                // Only success closes the screen; both failure paths keep it open with its state,
                // so the user can try again.
                finish();
            }

            @Override
            public void onFailure(int code, ApiError error) {
                loader.dismissSafely();
                // The server's message is shown when there is one; otherwise a fixed text.
                Toast.makeText(GeoLocationActivity.this, error != null && error.getMessage() != null ? error.getMessage() : "Geofence Failed to Update", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(Throwable t) {
                loader.dismissSafely();
                Toast.makeText(GeoLocationActivity.this, "Geofence Failed to Update", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @OnClick(R.id.map_layers)
    public void maptype_clicked() {
        if (map == null) return;
        satellite = !satellite;
        map.setMapType(satellite ? 2 : GoogleMap.MAP_TYPE_NORMAL); // 2: satellite
    }

    /** The clear view over the map keeps the page from scrolling while the map is dragged. */
    @OnTouch(R.id.img_trn)
    public boolean onTouchCropView(MotionEvent event) {
        int action = event.getAction();
        if (dragLayout != null && dragLayout.getParent() != null) {
            // Parent interception is blocked while a finger is down or moving and allowed again on
            // any other action, such as up or cancel; returning false leaves the touch unconsumed
            // here.
            dragLayout.getParent().requestDisallowInterceptTouchEvent(action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE);
        }
        return false;
    }
}
