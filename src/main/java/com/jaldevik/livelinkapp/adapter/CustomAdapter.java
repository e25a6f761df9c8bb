/*
 * Lists a machine's location history one LocationHistory per row, each row showing a date, start
 * and end times and a small map framed on that entry's start and end points. addItems appends a
 * batch of histories, and binding the last row fires the OnFinishedListener; clearItems empties
 * the list. Each holder creates its own MapView, tied to the activity's lifecycle, and draws only
 * once the map is ready and a position is bound, whichever happens later. Tapping a row with a
 * date and start longitude opens MachineLocationScreens for that date.
 */
package com.jaldevik.livelinkapp.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.application.JCBApp;
import com.jaldevik.livelinkapp.model.LocationHistory;
import com.jaldevik.livelinkapp.model.LocationMap;
import com.jaldevik.livelinkapp.screens.MachineLocationHistory;
import com.jaldevik.livelinkapp.screens.MachineLocationScreens;

import app.common.LoadingDialog;

import helpers.LocationLoadListener;
import helpers.LocationMapLoader;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;

import com.google.android.gms.maps.model.Marker;

public class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.ViewHolder> {
    Activity activity;
    ArrayList<LocationHistory> locationHistories;

    ArrayList<String> startDates = new ArrayList<>();
    ArrayList<String> endDates = new ArrayList<>();
    ArrayList<String> startAddresses = new ArrayList<>();
    ArrayList<String> endAddresses = new ArrayList<>();
    /**
     * Display format for dates: the API's yyyy-MM-dd becomes a two-digit day, a short English
     * month name and a four-digit year, with English fixing the month names regardless of device
     * locale.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
    List<Integer> positions = new ArrayList<>();
    ArrayList<String> times = new ArrayList<>();
    /**
     * Returned by the three format helpers whenever parsing fails; nothing in this class assigns
     * it, so it stays null unless a caller sets it.
     */
    public String fallbackText;
    String machineVin;
    String platform;
    private MachineLocationHistory.OnFinishedListener loadListener;
    /**
     * The most recently inflated row view, passed from onCreateViewHolder to the ViewHolder
     * constructor for ButterKnife binding.
     */
    private View sharedItemView;

    public CustomAdapter(Activity activity, String machineVin, String platform) {
        this.activity = activity;
        this.locationHistories=new ArrayList<>();
        this.machineVin = machineVin;
        this.platform = platform;
    }

    /**
     * Parses the API's yyyy-MM-dd string and reformats it with dateFormat; on a ParseException it
     * logs the trace and returns fallbackText.
     */
    private String formatDate(String item, String type) {
        DateFormat apiDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date date = apiDateFormat.parse(item);
            String formattedDate = dateFormat.format(date);

            return formattedDate;
        } catch (ParseException e) {
            e.printStackTrace();
            return fallbackText;
        }
    }

    /**
     * Joins the date and an HH:mm time, then outputs 12-hour time with an AM/PM marker, so 14:05
     * becomes 02:05 with the afternoon marker; a bad date or time yields fallbackText.
     */
    private String formatEndTime(String item, String date) {
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        DateFormat timeFormat = new SimpleDateFormat("hh:mm aa");
        String dateTime = date + " " + item;
        try {
            String time = timeFormat.format(dateFormat.parse(dateTime));
            return time;
        } catch (ParseException e) {
            e.printStackTrace();
            return fallbackText;
        }
    }

    /**
     * Same steps as formatEndTime, applied to the start time.
     */
    private String formatStartTime(String item, String date) {
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        DateFormat timeFormat = new SimpleDateFormat("hh:mm aa");
        String dateTime = date + " " + item;
        try {
            String time = timeFormat.format(dateFormat.parse(dateTime));
            return time;
        } catch (ParseException e) {
            e.printStackTrace();
            return fallbackText;
        }
    }

    /**
     * Drops every row and redraws, so the next addItems call inserts starting again at position 0.
     */
    public void clearItems() {
        locationHistories = new ArrayList<>();
        notifyDataSetChanged();
    }

   /**
    * Each holder owns its own MapView, GoogleMap and loading dialog; map and boundPosition are
    * combined in updateMapMarkers, which needs both before it draws anything.
    */
   public class ViewHolder extends RecyclerView.ViewHolder implements OnMapReadyCallback {
       View rootView;
       TextView dateView, startLocationView, endLocationView, startTimeView, endTimeView;
       RelativeLayout contentLayout;
       @BindView(R.id.day1View_nodata)
       LinearLayout day1View_nodata;
       GoogleMap map;
       /**
        * Set only by bindPosition, and only for items with a date; it stays 0 until then.
        */
       int boundPosition;
       ImageView imageView;
       MapView mapView;
       private LoadingDialog helper;

       public ViewHolder(View rowView) {
           super(rowView);
           // Binds against sharedItemView, which onCreateViewHolder sets to this same
           // row view just before the holder is built.
           ButterKnife.bind(this, sharedItemView);
           helper = new LoadingDialog(activity);
           this.rootView = rowView;
           imageView = rootView.findViewById(R.id.unitImage);
           mapView = rootView.findViewById(R.id.mapView);
           if (mapView != null) {
               // onCreate is given no saved state; if it throws, the trace is logged and the map
               // is still resumed and requested.
               try {
                   mapView.onCreate(null);
               } catch (Exception e) {
                   e.printStackTrace();
               }

               mapView.onResume();
               // The map is released with the screen that shows it.
               ((LifecycleOwner) activity).getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
                   if (event == Lifecycle.Event.ON_DESTROY) mapView.onDestroy();
               });
               mapView.setClickable(false);
               // onMapReady arrives later; until then map stays null and updateMapMarkers does
               // nothing.
               mapView.getMapAsync(this);
           }
           dateView = rowView.findViewById(R.id.date);
           startLocationView = rowView.findViewById(R.id.startLocation);
           endLocationView = rowView.findViewById(R.id.endLocation);
           startTimeView = rowView.findViewById(R.id.startTime);
           endTimeView = rowView.findViewById(R.id.endTime);
           day1View_nodata = rowView.findViewById(R.id.day1View_nodata);
           contentLayout = rowView.findViewById(R.id.contentLayout);
       }

       /**
        * Only an item with a date is bound; otherwise boundPosition and the two tags keep their
        * earlier values. The row view is tagged with this holder and the map view with the date
        * string.
        */
       private void bindPosition(int position) {
           if (locationHistories.get(position).getDate() != null) {
               String date = locationHistories.get(position).getDate();
               rootView.setTag(this);
               mapView.setTag(date);
               boundPosition = position;
               updateMapMarkers(position);
           }
       }

       @OnClick({R.id.day1View, R.id.contentLayout})
       public void onClick(View v) {
           // The adapter position is -1 while no position is known, which the range check below
           // turns away along with positions past the end.
           int position = getAdapterPosition();
           if (locationHistories != null && !locationHistories.isEmpty() && position >= 0 && position <= locationHistories.size() - 1 && locationHistories.get(position).getDate() != null && locationHistories.get(position).getStartLongitude() != null) {
               Intent intent = new Intent(activity, MachineLocationScreens.class);
               intent.putExtra("machineVin", machineVin);
               intent.putExtra("platform", platform);
               if (locationHistories.get(boundPosition).getDate() != null) {
                   intent.putExtra("formattedDate", formatDate(locationHistories.get(boundPosition).getDate(), ""));
               }
               intent.putExtra("date", locationHistories.get(position).getDate());
               intent.putExtra("datecount", 6);
               activity.startActivity(intent);
           }
       }

       /**
        * Does nothing until the map exists and the item has all four coordinates; Double.valueOf
        * throws NumberFormatException on a coordinate string that is not a number. Old markers are
        * cleared first, so a rebind does not stack drawings.
        */
       private void updateMapMarkers(int position) {
           if (map != null) {
               if (locationHistories != null && !locationHistories.isEmpty() && position <= locationHistories.size() - 1 && locationHistories.get(position) != null && locationHistories.get(position).getStartLatitude() != null
                       && locationHistories.get(position).getStartLongitude() != null && locationHistories.get(position).getEndLatitude() != null
                       && locationHistories.get(position).getEndLongitude() != null) {
                   map.clear();
                   Double startLatitude = Double.valueOf(locationHistories.get(position).getStartLatitude());
                   Double startLongitude = Double.valueOf(locationHistories.get(position).getStartLongitude());
                   Double endLatitude = Double.valueOf(locationHistories.get(position).getEndLatitude());
                   Double endLongitude = Double.valueOf(locationHistories.get(position).getEndLongitude());
                   LatLng startPoint = new LatLng(startLatitude, startLongitude);
                   LatLng endPoint = new LatLng(endLatitude, endLongitude);
                   ArrayList<LatLng> listPoints = new ArrayList<>();
                   listPoints.add(startPoint);
                   listPoints.add(endPoint);

                   // The loader receives the map, platform and both points; its callback only
                   // moves the camera and closes the dialog, and the marker set it delivers is not
                   // used here.
                   LocationMapLoader locationLoader = new LocationMapLoader(activity, JCBApp.getExecutor(), new LocationLoadListener() {
                       @Override
                       public void onLocationsLoaded(Map<Marker, LocationMap> markerSet) {
                           // The callback may arrive from the executor thread, so all map and
                           // dialog work is posted to the UI thread.
                           activity.runOnUiThread(new Runnable() {
                               @Override
                               public void run() {
                                   LatLngBounds.Builder builder = new LatLngBounds.Builder();
                                   builder.include(startPoint);
                                   builder.include(endPoint);
                                   // Fits both points with 80 px padding; the one-shot listener
                                   // below fits again with 100 px on the first camera change and
                                   // then removes itself.
                                   CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(builder.build(),
                                           80);
                                   map.animateCamera(cu);
                                   map.setOnCameraChangeListener(new GoogleMap.OnCameraChangeListener() {
                                       @Override
                                       public void onCameraChange(CameraPosition cameraPosition) {
                                           // Move camera.
                                           map.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(),
                                                   100));
                                           map.setOnCameraChangeListener(null);
                                       }
                                   });
                                   helper.dismissSafely();
                               }
                           });
                       }
                   }, map, platform, listPoints);

                   // Loads for boundPosition rather than the position argument; both are equal
                   // when called from bindPosition.
                   locationLoader.load(boundPosition);
               }
           }
       }

       /**
        * Disables every gesture so the row's map works as a static preview.
        */
       private void setMap(GoogleMap googleMap) {
           this.map = googleMap;
           this.map.getUiSettings().setAllGesturesEnabled(false);

       }

       @Override
       public void onMapReady(GoogleMap googleMap) {
           // Waits 500 ms on the current thread's looper before storing the map, so markers for
           // the bound row appear only after that delay.
           new Handler().postDelayed(new Runnable() {
               @Override
               public void run() {
                   MapsInitializer.initialize(activity);
                   ViewHolder.this.setMap(googleMap);
                   updateMapMarkers(boundPosition);
               }
           }, 500);
       }
   }

    @Override
    public long getItemId(int position) {
        // Each item's id is simply its position.
        return position;
    }

    @Override
    public int getItemCount() {
        return this.locationHistories.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The dialog is shown and dismissed within this call; the loader callback dismisses it
        // again once the camera has moved.
        holder.helper.showWithMessage("Please wait");
        // Binding the last row fires onFinished, for example position 9 of 10 items; addItems must
        // have set the listener before any row is bound.
        if(position == locationHistories.size()-1){
            loadListener.onFinished();
        }

        if (locationHistories.get(position).getDate() != null) {
            String formattedDate = formatDate(locationHistories.get(position).getDate(), "");

            holder.dateView.setText(formattedDate);
            holder.dateView.setTypeface(Typeface.createFromAsset(activity.getAssets(), "fonts/JCBEuroRoman.TTF"));
        }

        // The start location chooses the layout: with it, times are filled and the map is bound;
        // without it, the content is hidden and the no-data layout shown.
        if (locationHistories.get(position).getStartLocation() != null) {

            String formattedStartTime = formatStartTime(locationHistories.get(position).getStartTime(), locationHistories.get(position).getDate());
            String formattedEndTime = formatEndTime(locationHistories.get(position).getEndTime(), locationHistories.get(position).getDate());
            holder.startTimeView.setText(formattedStartTime);
            holder.endTimeView.setText(formattedEndTime);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });

            holder.endTimeView.setTypeface(Typeface.createFromAsset(activity.getAssets(), "fonts/JCBEuroRoman.TTF"));
            holder.startTimeView.setTypeface(Typeface.createFromAsset(activity.getAssets(), "fonts/JCBEuroRoman.TTF"));
            holder.startLocationView.setTypeface(Typeface.createFromAsset(activity.getAssets(), "fonts/JCBEuroRoman.TTF"));
            holder.endLocationView.setTypeface(Typeface.createFromAsset(activity.getAssets(), "fonts/JCBEuroRoman.TTF"));
            // Binding here draws markers at once if the map is already ready; otherwise onMapReady
            // draws them later.
            holder.bindPosition(holder.getAdapterPosition());
            String validFont = platform.replaceAll(" ", "").toLowerCase();
        } else {
            holder.contentLayout.setVisibility(View.GONE);
            holder.day1View_nodata.setVisibility(View.VISIBLE);
        }
        holder.helper.dismissSafely();
    }

    @Override
    public void onViewRecycled(ViewHolder holder) {
        if (holder.map != null) {
            holder.map.clear();
            holder.map.setMapType(1);
        }
    }

    @Override
    public CustomAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The new view goes into sharedItemView because the ViewHolder constructor
        // binds to it. Creating and constructing must stay back to back on the same thread.
        sharedItemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.movement_list, parent, false);

        return new CustomAdapter.ViewHolder(sharedItemView);
    }

    public void addItems(ArrayList<LocationHistory> locationHistories, ArrayList<String> startDates, ArrayList<String> endDates, ArrayList<String> startLocations,
                         ArrayList<String> endLocations, ArrayList<String> timeList, String machineVin, String platform, MachineLocationHistory.OnFinishedListener onFinishedListener) {
        // The address, date and time lists are replaced by the new ones, while histories are
        // appended to the existing list.
        this.startDates=startDates;
        this.endDates=endDates;
        this.startAddresses=startLocations;
        this.endAddresses=endLocations;
        this.times=timeList;
        this.locationHistories.addAll(locationHistories);
        this.loadListener=onFinishedListener;
        // The start index is the old size: 10 existing rows plus 5 new gives start 10 and count 5,
        // so rows 10 to 14 are inserted.
        this.notifyItemRangeInserted(this.locationHistories.size() - locationHistories.size(), locationHistories.size());
    }


    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so holders and their maps are never reused for a
        // different position.
        return position;
    }
}
