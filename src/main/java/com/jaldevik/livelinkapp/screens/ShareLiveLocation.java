/*
 * Shows a machine's position on a map and lets the user share a live-location link for it.
 * onCreate reads the machine JSON, VIN and coordinates from the intent, starts the map and
 * requests app config. onMapReady places the marker, and the config response fills a list of share
 * options. Picking an option stores its field name through onPositionSelected, and tapping the
 * share URL requests a link for that field and hands it to the system share chooser. One loading
 * dialog spans these steps and is dismissed by the config callbacks, the map-loaded callback and
 * the link callbacks.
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

import java.util.ArrayList;

import app.api.ApiCallback;
import app.common.AppUtils;
import app.common.ImageUtils;
import app.common.LoadingDialog;
import app.common.LocaleContextWrapper;
import app.common.MachineInfoWindowAdapter;
import app.common.SecurePrefs;
import app.api.ApiClient;
import app.api.filters.FilterApi;

public class ShareLiveLocation extends AppCompatActivity implements OnMapReadyCallback, ShareLiveAdapter.PositionListener {

    /**
     * Null until app config returns; filled before the list adapter is created, and
     * onPositionSelected indexes into it.
     */
    ArrayList<WidgetsDataV2> widgetsData;
    String vin;
    @BindView(R.id.headline)
    TextView headline;
    @BindView(R.id.shareUrl)
    TextView shareUrl;
    @BindView(R.id.sharelink)
    LinearLayout sharelink;
    private GoogleMap googleMap;
    private LoadingDialog loadingDialog;
    private SupportMapFragment mapFragment;
    private Double latitude;
    private Double longitude;
    private LatLng currentLatLng;
    private com.google.android.gms.maps.model.Marker routeOverlay;
    View markerView;
    Machine machine;
    @BindView(R.id.rootLayout)
    RelativeLayout rootLayout;
    @BindView(R.id.hourListView)
    RecyclerView hourListView;
    /**
     * Empty until an option is picked, so sharing before any selection requests a link with an
     * empty field name.
     */
    String selectedFieldName="";
    int selectedPosition = 0;
    private ShareLiveAdapter adapter;
    @BindView(R.id.dragLayout)
    LinearLayout dragLayout;
    @BindView(R.id.bottomView)
    RelativeLayout bottomView;

    SecurePrefs session;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Every resource lookup in this activity goes through the context returned here.
        super.attachBaseContext(LocaleContextWrapper.createLocalizedContext(newBase));
    }

    private void initAdapter() {
        hourListView.setVisibility(View.VISIBLE);
        // Vertical scrolling is always allowed, and nested scrolling is enabled below as well.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext()) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        hourListView.setLayoutManager(linearLayoutManager);
        hourListView.setItemAnimator(new DefaultItemAnimator());
        // Passes this activity as the PositionListener, so row selections land in
        // onPositionSelected.
        adapter = new ShareLiveAdapter(widgetsData,ShareLiveLocation.this, this);
        hourListView.setAdapter(adapter);
        ViewCompat.setNestedScrollingEnabled(hourListView, true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.share_screen);
        ButterKnife.bind(this);
        setupToolbar(getResources().getString(R.string.share_title));
        session = SecurePrefs.getInstance();
        // Gson returns null when the objectJson extra is missing, and the marker then falls back
        // to the default pin.
        machine =  new com.google.gson.Gson().fromJson(getIntent().getStringExtra("objectJson"), Machine.class);
        mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map_share_screen);
        // The map arrives later through onMapReady.
        mapFragment.getMapAsync(this);
        loadingDialog = new LoadingDialog(this);
        vin = getIntent().getStringExtra("vin");
        // Missing coordinates default to 0.0, which showMachineLocation treats as having no
        // location.
        latitude = getIntent().getDoubleExtra("latitude",0.0);
        longitude = getIntent().getDoubleExtra("longitude",0.0);
        markerView = getLayoutInflater().inflate(R.layout.marker_icon, null);
        headline.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/JCBEuroRoman.TTF"));
        shareUrl.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/JCBEuroRoman.TTF"));
        sharelink.setVisibility(View.VISIBLE);

        // Minimum height in pixels.
        bottomView.setMinimumHeight(550);
        fetchLiveLocation();
        // Shown after the config request is started; its callbacks and the map-loaded callback
        // both dismiss it.
        loadingDialog.showWithMessage(getResources().getString(R.string.authenticating));
        // The isTablet boolean resource picks larger text sizes, given in scaled pixels.
        if (getResources().getBoolean(R.bool.isTablet)) {
            headline.setTextSize(20);
            shareUrl.setTextSize(18);
        }else{
            headline.setTextSize(18);
            shareUrl.setTextSize(16);
        }

    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        if(latitude != null && longitude!=null){
            showMachineLocation(latitude, longitude);
        }
    }

    private void generateShareLink(String fieldName){
        loadingDialog.showWithMessage(getResources().getString(R.string.authenticating));
        FilterApi apiClient = new FilterApi();
        apiClient.getShareLink(vin,fieldName, new ApiCallback<UrlModel>() {
            @Override
            public void onSuccess(int statusCode, UrlModel response) {
                loadingDialog.dismissSafely();
                // Only a 200 status opens the share chooser; any other success code just closes
                // the dialog.
                if (statusCode == 200) {
                    String link = response.link;
                    shareLink(link);
                }
            }

            @Override
            public void onFailure(int statusCode, ApiError error) {
                AppUtils.handleApiError(statusCode, error, ShareLiveLocation.this);
                loadingDialog.dismissSafely();
            }

            @Override
            public void onFailure(Throwable throwable) {
                AppUtils.showErrorDialog(ShareLiveLocation.this, getResources().getString(R.string.unable_to_send_Mail));
                loadingDialog.dismissSafely();
            }
        });
    }

    @OnClick(R.id.shareUrl)
    public void shareUrlIntent(){
        generateShareLink(selectedFieldName);
    }

    /**
     * Sends the link as plain text through the system chooser, so any app that accepts text can
     * receive it.
     */
    public void shareLink(String shareIntent){
        Intent shareLink = new Intent(Intent.ACTION_SEND);
        shareLink.setType("text/plain");
        shareLink.putExtra(Intent.EXTRA_SUBJECT, "Current Location");
        shareLink.putExtra(Intent.EXTRA_TEXT, shareIntent);
        startActivity(Intent.createChooser(shareLink, "Share URL"));
    }

    private void fetchLiveLocation(){
        ApiClient filterApi = new ApiClient();
        // Both failure paths only close the dialog, so the share options are never filled and
        // selections can't be made.
        filterApi.getAppConfig(new ApiCallback() {

            @Override
            public void onFailure(int statusCode, ApiError error) {
                loadingDialog.dismissSafely();
            }

            @Override
            public void onSuccess(int statusCode, Object responseObject) {
                AppConfigModelV2 response = (AppConfigModelV2) responseObject;
                populateWidgets(response.liveLocationData);
                loadingDialog.dismissSafely();
            }

            @Override
            public void onFailure(Throwable throwable) {

                loadingDialog.dismissSafely();
            }
        });
    }



    private void populateWidgets(WidgetDataModelV2 model) {
        widgetsData = new ArrayList<>();
        // With no share data, widgetsData stays empty and no adapter is attached.
        if (model != null && model.shareLiveresponseData != null) {
            widgetsData.addAll(model.shareLiveresponseData);
            initAdapter();
        }
    }

    private void setupToolbar( String title )
    {
        Toolbar toolbar = findViewById( R.id.getMachineToolBar );
        toolbar.setTitle( title );
        toolbar.inflateMenu( R.menu.fault_home_menu );
        toolbar.setOnMenuItemClickListener( new Toolbar.OnMenuItemClickListener()
        {
            @Override
            public boolean onMenuItemClick( MenuItem item )
            {
                return onOptionsItemSelected( item );
            }
        } );
        setSupportActionBar( toolbar );
        toolbar.setNavigationIcon( R.drawable.ic_back );
        toolbar.setNavigationOnClickListener( new View.OnClickListener()
        {
            @Override
            public void onClick( View view )
            {
                onBackPressed();
            }
        } );
    }

    /**
     * The drawable is cast to BitmapDrawable, so the platform's drawable must be a bitmap; the
     * result is a fixed 100x110 pixel bitmap scaled without filtering.
     */
    private Bitmap getScaledBitmap( String platform )
    {
        int id = ImageUtils.getDrawableId(platform);
        BitmapDrawable bitmapdraw = (BitmapDrawable) getResources().getDrawable( id );
        Bitmap b = bitmapdraw.getBitmap();
        return Bitmap.createScaledBitmap( b, 100, 110, false );
    }

    private void showMachineLocation(Double lat, Double lng){
        currentLatLng = new LatLng(lat, lng);
        // Only a marker held in routeOverlay is removed here.
        if(routeOverlay !=null){
            routeOverlay.remove();
        }
        Bitmap icon = null;
        // A coordinate of exactly 0 on either axis skips the marker, as with the 0.0 defaults when
        // the intent lacks coordinates; closing the dialog is then left to the config callbacks.
        if(lat != 0 && lng != 0) {
            final LatLng machineLocation = new LatLng(lat, lng);
            LayoutInflater inflater = (LayoutInflater) getSystemService( Context.LAYOUT_INFLATER_SERVICE );
            inflater.inflate( R.layout.custom_machine_marker, null );
            if( machine != null && machine.platform != null )
            {
                icon = getScaledBitmap( machine.platform );
            }
            // Uses the default pin when the machine or its platform is missing.
            MarkerOptions options = new MarkerOptions().position( machineLocation ).title( vin ).icon( icon != null ? BitmapDescriptorFactory.fromBitmap( icon ) : BitmapDescriptorFactory.defaultMarker() );
            googleMap.addMarker( options );
            // The camera moves only once the map has loaded: it jumps to zoom 10 on the machine,
            // then runs a 2000 ms zoom animation to level 10.
            googleMap.setOnMapLoadedCallback( new GoogleMap.OnMapLoadedCallback() {
                @Override
                public void onMapLoaded() {
                    googleMap.moveCamera( CameraUpdateFactory.newLatLngZoom( machineLocation, 10 ) );
                    googleMap.animateCamera( CameraUpdateFactory.zoomTo( 10 ), 2000, null );
                    loadingDialog.dismissSafely();
                }
            } );
            // Info window content is built from the machine object.
            googleMap.setInfoWindowAdapter(new MachineInfoWindowAdapter( this, null,machine ));
        }
    }

    @Override
    public void onPositionSelected(int position) {
        selectedFieldName= widgetsData.get(position).fieldName;
    }
}
