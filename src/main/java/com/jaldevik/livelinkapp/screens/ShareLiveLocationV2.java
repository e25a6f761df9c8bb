/*
 * Shows a machine's position on a map and lets the user share a live-location link for it.
 * onCreate reads the vin and coordinates from the launching intent, then starts two async jobs,
 * the map load and the app-config request, behind a loading dialog. The config callback fills the
 * option list, and the map callback places the marker. Picking a row records its field name
 * through onPositionSelected. A tap on the share text or its container then asks the server for a
 * URL for that field and the vin, and passes the link to the system share chooser.
 */
package com.jaldevik.livelinkapp.screens;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.api.ApiCallback;
import app.api.ApiClient;
import app.api.filters.FilterApi;
import app.common.AppUtils;
import app.common.ImageUtils;
import app.common.LoadingDialog;
import app.common.MachineInfoWindowAdapter;
import app.common.SecurePrefs;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.adapter.ShareLiveAdapter;
import com.jaldevik.livelinkapp.model.ApiError;
import com.jaldevik.livelinkapp.model.AppConfigModelV2;
import com.jaldevik.livelinkapp.model.UrlModel;
import com.jaldevik.livelinkapp.model.WidgetDataModelV2;
import com.jaldevik.livelinkapp.model.WidgetsDataV2;
import com.jaldevik.livelinkapp.modelV2.Machine;

import com.google.android.gms.maps.model.Marker;

import java.util.ArrayList;

/**
 * Serves as both the map-ready callback and the adapter's position listener, so the map and the
 * list both report back into this activity's fields.
 */
public class ShareLiveLocationV2 extends AppCompatActivity implements OnMapReadyCallback, ShareLiveAdapter.PositionListener {
    @BindView(R.id.hourListView)
    RecyclerView hourListView;
    @BindView(R.id.dragLayout)
    LinearLayout dragLayout;
    @BindView(R.id.headline)
    TextView headline;
    /**
     * Machine identifier from the intent extra "vin"; sent with every share-URL request and used
     * as the marker title.
     */
    String vin;
    @BindView(R.id.shareUrl)
    TextView shareUrl;
    /**
     * Field name of the last row picked in the list; null until onPositionSelected runs, and
     * passed as-is by shareUrlIntent.
     */
    String selectedFieldName;
    @BindView(R.id.rootLayout)
    RelativeLayout rootLayout;
    @BindView(R.id.bottoView)
    RelativeLayout bottomView;
    @BindView(R.id.sharelink)
    LinearLayout sharelink;
    SecurePrefs configManager;
    private GoogleMap map;
    private SupportMapFragment mapFragment;
    private Marker currentMarker;
    /**
     * Boxed from getDoubleExtra in onCreate, so a missing extra becomes 0.0 rather than null.
     */
    private Double latitude, longitude;
    private LatLng location;
    /**
     * Read by showLocation for the marker icon and the info window; when it is null the default
     * marker is used.
     */
    Machine machine;
    /**
     * Rebuilt by setWidgetData from the config response and indexed by onPositionSelected with the
     * adapter's row position.
     */
    ArrayList<WidgetsDataV2> widgetsList;
    private LoadingDialog loadingDialog;

    private ShareLiveAdapter adapter;
    View markerView;

    private void initAdapter() {
        hourListView.setVisibility(View.VISIBLE);
        // The anonymous subclass only forces vertical scrolling on; nested scrolling is also
        // enabled below.
        LinearLayoutManager linearLayoutManagerVertical = new LinearLayoutManager(getApplicationContext()) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        hourListView.setLayoutManager(linearLayoutManagerVertical);
        hourListView.setItemAnimator(new DefaultItemAnimator());
        // The adapter gets this activity both as its context and as its PositionListener, which is
        // how row picks reach onPositionSelected.
        adapter = new ShareLiveAdapter(this.widgetsList, this, this);
        hourListView.setAdapter(adapter);
        ViewCompat.setNestedScrollingEnabled(hourListView, true);
    }

    /**
     * Looks up the drawable for the platform and scales it to 100 by 110 pixels without filtering;
     * the cast requires that drawable to be a BitmapDrawable.
     */
    private Bitmap getScaledBitmap(String platform) {
        int image = ImageUtils.getPlatformImage(platform);
        Bitmap imageBitmap = ((BitmapDrawable) getResources().getDrawable(image)).getBitmap();
        return Bitmap.createScaledBitmap(imageBitmap, 100, 110, false);
    }


    /**
     * Shows the loading dialog and requests a share link for the vin and the given field name.
     * Only a 200 response reaches shareText; any other success code just closes the dialog.
     */
    private void requestShareUrl(String fieldName) {
        loadingDialog.showWithMessage(
                getResources().getString(R.string.request_progress_text));
        FilterApi apiclient = new FilterApi();
        apiclient.getShareUrl(vin, fieldName, new ApiCallback<UrlModel>() {

            @Override
            public void onSuccess(int code, UrlModel responseModel) {
                loadingDialog.dismissSafely();
                if (code == 200) {
                    String url = responseModel.link;
                    shareText(url);
                }
            }

            @Override
            public void onFailure(int code, ApiError error) {
                // Error display is handed to AppUtils with this activity as host; every branch
                // closes the dialog.
                AppUtils.handleApiError(code, error, ShareLiveLocationV2.this);
                loadingDialog.dismissSafely();
            }

            @Override
            public void onFailure(Throwable t) {
                AppUtils.showErrorDialog(ShareLiveLocationV2.this, getResources().getString(R.string.unable_to_get_response_from_server));
                loadingDialog.dismissSafely();
            }
        });
    }

    /**
     * Loads the app configuration and passes its live-location section to setWidgetData; both
     * failure paths close the loading dialog without showing a message.
     */
    private void fetchAppConfig() {
        ApiClient apiClient = new ApiClient();
        apiClient.getAppConfig(new ApiCallback() {
            @Override
            public void onSuccess(int code, Object result) {
                // The callback is untyped, so the result is cast here, and a result of any other
                // type would throw ClassCastException.
                AppConfigModelV2 appConfigModel = (AppConfigModelV2) result;
                setWidgetData(appConfigModel.liveLocationData);
                loadingDialog.dismissSafely();
            }

            @Override
            public void onFailure(int code, ApiError error) {

                loadingDialog.dismissSafely();

            }

            @Override
            public void onFailure(Throwable t) {

                loadingDialog.dismissSafely();

            }
        });
    }

    /**
     * Always replaces widgetsList with a fresh list. The adapter is built only when the config
     * carries share data; otherwise the list stays empty and no adapter is attached.
     */
    private void setWidgetData(WidgetDataModelV2 configs) {
        widgetsList = new ArrayList<WidgetsDataV2>();
        if (configs != null && configs.shareLiveresponseData != null) {
            widgetsList.addAll(configs.shareLiveresponseData);
            initAdapter();
        }

    }

    private void setupToolbar(String title) {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(title);
        // Item clicks on the inflated menu are routed back into the activity's
        // onOptionsItemSelected.
        toolbar.inflateMenu(R.menu.menu_main);
        // Set an OnMenuItemClickListener to handle menu item clicks
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Handle the menu item
                return ShareLiveLocationV2.this.onOptionsItemSelected(item);
            }
        });
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Called by the adapter with a row index, which must lie inside widgetsList; for example, pos
     * 2 needs at least three rows.
     */
    @Override
    public void onPositionSelected(int pos) {
        selectedFieldName = widgetsList.get(pos).fieldName;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shared_live_location);
        // Views must be bound before setupToolbar and the typeface and size calls below touch
        // them.
        ButterKnife.bind(this);
        setupToolbar(getResources().getString(R.string.toolbar_share_current_location));
        configManager = SecurePrefs.getInstance();
        // The map arrives later in onMapReady; until then map is null, so showLocation runs only
        // from that callback.
        mapFragment = (SupportMapFragment)
                getSupportFragmentManager().findFragmentById(R.id.fragmentMap);
        mapFragment.getMapAsync(this);
        loadingDialog = new LoadingDialog(this);
        vin = getIntent().getStringExtra("vin");
        // A missing extra yields 0.0, which showLocation treats as no position and skips the
        // marker.
        latitude = getIntent().getDoubleExtra("latitude", 0.0);
        longitude = getIntent().getDoubleExtra("longitude", 0.0);
        markerView = getLayoutInflater().inflate(R.layout.marker, null);
        headline.setTypeface(Typeface.createFromAsset(
                getAssets(), "fonts/JCBEuroRoman.TTF"));
        shareUrl.setTypeface(Typeface.createFromAsset(
                getAssets(), "fonts/JCBEuroRoman.TTF"));
        sharelink.setVisibility(View.VISIBLE);
        bottomView.setMinimumHeight(550);
        // The dialog shown next is closed by whichever runs first: the config callbacks or
        // onMapLoaded.
        fetchAppConfig();
        loadingDialog.showWithMessage(
                getResources().getString(R.string.request_progress_text));
        // Text sizes follow the isTablet resource flag: 20 and 18 on tablets, 18 and 16 otherwise.
        if (this.getResources().getBoolean(R.bool.isTablet)) {
            headline.setTextSize(20);
            shareUrl.setTextSize(18);

        } else {
            headline.setTextSize(18);
            shareUrl.setTextSize(16);
        }
    }

    @Override
    public void onMapReady(GoogleMap gMap) {
        this.map = gMap;
        // onCreate always assigns both fields, so this check passes whenever onCreate ran first.
        if (latitude != null && longitude != null) {
            showLocation(latitude, longitude);
        }

    }

    /**
     * ButterKnife binds this to both the link text and its container, so either tap starts the
     * same request.
     */
    @OnClick({R.id.shareUrl, R.id.sharelink})
    public void shareUrlIntent() {
        requestShareUrl(selectedFieldName);
    }

    /**
     * Wraps the link in a plain-text ACTION_SEND intent and opens a chooser so the user picks the
     * receiving app.
     */
    public void shareText(String link) {
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        String shareSubject = "Current Location";
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, shareSubject);
        sharingIntent.putExtra(Intent.EXTRA_TEXT, link);
        startActivity(Intent.createChooser(sharingIntent, "Share URL"));
    }


    /**
     * Places a marker unless either coordinate is exactly 0.0. For example, (0.0, 12.5) draws
     * nothing and leaves the camera unmoved, so only the config callback closes the dialog.
     */
    private void showLocation(Double lat, Double longitude) {
        location = new LatLng(lat, longitude);
        if (currentMarker != null) {
            currentMarker.remove();
        }
        if (lat != 0.0 && longitude != 0.0) {
            final LatLng latLng = new LatLng(lat, longitude);
            LayoutInflater inflater = (LayoutInflater) this
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View marker = inflater.inflate(R.layout.dialog_share_live_location, null);
            Bitmap image = machine != null ? getScaledBitmap(machine.platform) : null;

            // The marker title is the vin. The icon is the scaled platform image, or the default
            // marker when no machine is set.
            final MarkerOptions markerOptions = new MarkerOptions()
                    .position(latLng).title(vin).icon(image != null
                            ? BitmapDescriptorFactory.fromBitmap(image)
                            : BitmapDescriptorFactory.defaultMarker());
            map.addMarker(markerOptions);
            // Camera moves wait for the map to finish loading: the camera jumps to zoom 10 on the
            // point, then animates zoom 10 over 2000 ms, and only then closes the loading dialog.
            map.setOnMapLoadedCallback(new GoogleMap.OnMapLoadedCallback() {
                @Override
                public void onMapLoaded() {
                    map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 10));
                    map.animateCamera(CameraUpdateFactory.zoomTo(10), 2000, null);
                    loadingDialog.dismissSafely();
                }
            });
            // The info window adapter gets the same machine field, which may be null.
            map.setInfoWindowAdapter(new MachineInfoWindowAdapter(this, null, machine));
        }
    }
}
