package com.jaldevik.livelinkapp.screens;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.adapter.WidgetsAdapter;
import com.jaldevik.livelinkapp.model.LocationHistoryModel;
import com.jaldevik.livelinkapp.model.WidgetDataModelV2;
import com.jaldevik.livelinkapp.model.WidgetsDataV2;
import com.jaldevik.livelinkapp.model.MachineAlerts;
import com.jaldevik.livelinkapp.modelV2.WeeklyUtilizationsReports;
import java.util.ArrayList;
import java.util.List;

import listeners.ChartActionListener;
import listeners.ChartSelectionListener;
import listeners.ChartValueListener;
import listeners.DataRefreshListener;
import listeners.FullScreenRequestListener;
import listeners.ItemClickListener2;
import listeners.RecyclerItemClickListener;

import com.google.android.gms.maps.OnMapsSdkInitializedCallback;

/**
 * Screen for one machine that shows its widgets as a horizontal list and opens a different screen
 * for each widget tapped. It also receives chart, selection, full-screen and refresh callbacks
 * through the interfaces it implements.
 */
public class MachineDetailsActivity extends LocaleBaseActivity implements com.google.android.gms.maps.OnMapReadyCallback, ItemClickListener2,
    ChartValueListener, ChartSelectionListener, ChartActionListener, FullScreenRequestListener, OnMapsSdkInitializedCallback, DataRefreshListener {

    @BindView(R.id.noWidgetsAlert)
    TextView noWidgetsAlert;

    @BindView(R.id.widgetsRecyclerView)
    RecyclerView widgetsRecyclerView;

    LocationHistoryModel locationHistory;
    List<String> menuItems;

    /**
     * Boxed Boolean, so it must never be set to null: setupWidgetsList unboxes it when deciding
     * whether to drop the Report title.
     */
    private Boolean hideReport = false;
    /**
     * Empty by default, which matches neither "LLPlusmachines" nor "Standard", so setupWidgetsList
     * falls through to defaultWidgets.
     */
    private String reportType = "";


    @BindView(R.id.machineType)
    TextView machineType;

    private WidgetDataModelV2 widgetDataModel;
    private WeeklyUtilizationsReports weeklyReports;
    private final ArrayList<MachineAlerts> machineAlerts = new ArrayList<>();

    /**
     * Passed to every WidgetsAdapter together with the chosen widget list. setupWidgetsList may
     * replace it with a shorter array, and nothing restores the four titles afterwards.
     */
    String[] menuTitles = {"Machine Navigation", "Service Call Request", "Offers", "Report"};
    ArrayList<WidgetsDataV2> llPlusWidgets;
    ArrayList<WidgetsDataV2> standardWidgets;
    ArrayList<WidgetsDataV2> defaultWidgets;


    /**
     * Fills menuItems, sets up a horizontal list and picks one of three widget lists by
     * reportType. When menuItems is null or empty, it shows noWidgetsAlert, hides the list, and
     * attaches neither an adapter nor a click listener.
     */
    private void setupWidgetsList() {
        buildMenuItems();

        LinearLayoutManager horizontalLayoutManager = new LinearLayoutManager(MachineDetailsActivity.this, LinearLayoutManager.HORIZONTAL, false);
        widgetsRecyclerView.setLayoutManager(horizontalLayoutManager);
        widgetsRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // Stays null when the chosen widget list is null or empty. The later setAdapter(null) then
        // leaves the list with no items.
        WidgetsAdapter widgetsAdapter = null;
        // This empty check looks only at menuItems. An empty widget list is handled separately
        // inside each branch below.
        if (menuItems == null || menuItems.size() <= 0) {
            noWidgetsAlert.setVisibility(View.VISIBLE);
            widgetsRecyclerView.setVisibility(View.GONE);
        } else {
            noWidgetsAlert.setVisibility(View.GONE);
            widgetsRecyclerView.setVisibility(View.VISIBLE);
            // Must run before any adapter is built, because the adapters read menuTitles at
            // construction. For example, with hideReport true, the adapter gets three titles and
            // "Report" is left out.
            if (hideReport) {
                menuTitles = new String[]{"Machine Navigation", "Service Call Request", "Offers"};
            }
            // The match is exact and case-sensitive: "llplusmachines" would fall through to
            // defaultWidgets.
            if (reportType != null && reportType.equals("LLPlusmachines")) {
                if (llPlusWidgets != null && llPlusWidgets.size() > 0) {
                    widgetsAdapter = new WidgetsAdapter(MachineDetailsActivity.this, menuTitles, llPlusWidgets);
                    // machineType is hidden for the LL Plus and Standard lists and shown only for
                    // the default list.
                    machineType.setVisibility(View.GONE);
                } else {
                    // The alert can appear here even though menuItems is non-empty, because the
                    // selected widget list has nothing to show.
                    noWidgetsAlert.setVisibility(View.VISIBLE);
                    widgetsRecyclerView.setVisibility(View.GONE);
                }
            } else if (reportType != null && reportType.equals("Standard")) {
                if (standardWidgets != null && standardWidgets.size() > 0) {
                    widgetsAdapter = new WidgetsAdapter(MachineDetailsActivity.this, menuTitles, standardWidgets);
                    machineType.setVisibility(View.GONE);
                } else {
                    noWidgetsAlert.setVisibility(View.VISIBLE);
                    widgetsRecyclerView.setVisibility(View.GONE);
                }
            } else if (defaultWidgets != null && defaultWidgets.size() > 0) {
                    widgetsAdapter = new WidgetsAdapter(MachineDetailsActivity.this, menuTitles, defaultWidgets);
                    machineType.setVisibility(View.VISIBLE);
            } else {
                noWidgetsAlert.setVisibility(View.VISIBLE);
                widgetsRecyclerView.setVisibility(View.GONE);
            }


            // Runs in every branch of the else block. In the empty branches it sets a null
            // adapter.
            widgetsRecyclerView.setAdapter(widgetsAdapter);



            // Click handling selects its list by getMachineId, not by reportType. The tapped
            // position indexes that list, so both values must name the same machine type, or the
            // position points into a list the adapter did not draw.
            widgetsRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(MachineDetailsActivity.this, widgetsRecyclerView, new RecyclerItemClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // Defaults to empty when the preference is missing, so the user is treated as
                    // a non-customer and gets the toast instead of ServiceCallActivity.
                    String userType = MachineDetailsActivity.getSessionManager(MachineDetailsActivity.this).getPreferences().getString("userType", "");

                    if (MachineDetailsActivity.getMachineId(MachineDetailsActivity.this) != null && MachineDetailsActivity.getMachineId(MachineDetailsActivity.this).equals("LLPlusmachines")) {

                        // In the LL Plus list, every action also requires the widget's join flag.
                        // A widget that is not joined, or whose name is not matched, ends in the
                        // final else branch.
                        if (llPlusWidgets.get(position).getFieldName().equals("service_call_request") && llPlusWidgets.get(position).getJoin()) {

                            if (userType.equalsIgnoreCase("Customer")) {
                                Intent intent = new Intent(MachineDetailsActivity.this, ServiceCallActivity.class);
                                startActivity(intent);
                            } else {
                                Toast.makeText(MachineDetailsActivity.this, "This Feature is available only for Customers", Toast.LENGTH_SHORT).show();
                            }

                        } else if (llPlusWidgets.get(position).getFieldName().equals("machine_navigaion") && llPlusWidgets.get(position).getJoin()) {
                            // The try covers only the explicit Maps launch. When the coordinates
                            // are missing, nothing is started and no exception is thrown, so the
                            // tap does nothing.
                            try {
                                if (MachineDetailsActivity.getMachine(MachineDetailsActivity.this) != null && MachineDetailsActivity.getMachine(MachineDetailsActivity.this).getLatitude() != null && MachineDetailsActivity.getMachine(MachineDetailsActivity.this).getLongitude() != null) {
                                    // daddr with an empty saddr asks for directions to the
                                    // machine; dirflg=d selects driving. For example, latitude
                                    // 12.97 and longitude 77.59 give
                                    // "...saddr=&daddr=12.97,77.59&hl=zh&t=m&dirflg=d".
                                    Intent intent = new Intent(Intent.ACTION_VIEW,
                                            Uri.parse("http://maps.google.com/maps?saddr=&daddr=" + MachineDetailsActivity.getMachine(MachineDetailsActivity.this).getLatitude() + "," + MachineDetailsActivity.getMachine(MachineDetailsActivity.this).getLongitude() + "&hl=zh&t=m&dirflg=d"));
                                    // Pinning the Maps app component makes startActivity throw
                                    // ActivityNotFoundException when that app is absent, and that
                                    // exception is what leads to the plain VIEW fallback below.
                                    intent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
                                    startActivity(intent);
                                }
                            } catch (ActivityNotFoundException e) {
                                String uri = "http://maps.google.com/maps?q=";
                                // The coordinates are checked again here. If either is null, the
                                // fallback opens the bare "q=" address with no location in it.
                                if (MachineDetailsActivity.getMachine(MachineDetailsActivity.this) != null && MachineDetailsActivity.getMachine(MachineDetailsActivity.this).getLatitude() != null && MachineDetailsActivity.getMachine(MachineDetailsActivity.this).getLongitude() != null) {
                                    uri = "http://maps.google.com/maps?q=" + MachineDetailsActivity.getMachine(MachineDetailsActivity.this).getLatitude() + "," + MachineDetailsActivity.getMachine(MachineDetailsActivity.this).getLongitude() + "&hl=en&t=m&dirflg=d";
                                }
                                Log.d("ActivityException", "onItemClick: ");
                                // This intent names no component, so any app that handles the http
                                // URL may open it.
                                Intent intent = new Intent(Intent.ACTION_VIEW,
                                        Uri.parse(uri));
                                startActivity(intent);
                            }
                        } else if (llPlusWidgets.get(position).fieldName.equals("share_live_location") && llPlusWidgets.get(position).join) {
                            Intent intent = new Intent(MachineDetailsActivity.this, ShareLiveLocation.class);
                            // The activity is started even when the machine or its vin is null. In
                            // that case it receives no extras at all.
                            if (MachineDetailsActivity.getMachine(MachineDetailsActivity.this) != null && MachineDetailsActivity.getMachine(MachineDetailsActivity.this) != null && MachineDetailsActivity.getMachine(MachineDetailsActivity.this).vin != null) {
                                intent.putExtra("vin", MachineDetailsActivity.getMachine(MachineDetailsActivity.this).vin);
                                intent.putExtra("objectJson", new com.google.gson.Gson().toJson(MachineDetailsActivity.getMachine(MachineDetailsActivity.this)));
                                intent.putExtra("latitude", MachineDetailsActivity.getMachine(MachineDetailsActivity.this).latitude);
                                intent.putExtra("longitude", MachineDetailsActivity.getMachine(MachineDetailsActivity.this).longitude);
                            }
                            startActivity(intent);
                        } else if (llPlusWidgets.get(position).fieldName.equals("machine_operating_report") && llPlusWidgets.get(position).join) {
                            Intent intent = new Intent(MachineDetailsActivity.this, PdfViewActivity.class);
                            // This URL is the same constant for every machine; only the vin extra
                            // identifies the machine.
                            intent.putExtra("URL", "https://www.machinemaker.example/en-in/dealer-locator");
                            intent.putExtra("vin", MachineDetailsActivity.getVin(MachineDetailsActivity.this));
                            // The title comes from string resources, so it follows the app's
                            // locale.
                            String header = getString(R.string.operating_hours_report);
                            intent.putExtra("TITLE", header);
                            startActivity(intent);
                        } else if (llPlusWidgets.get(position).getFieldName().equals("calendar view") && llPlusWidgets.get(position).getJoin()) {
                            // The calendar view widget has no action.
                        } else if (llPlusWidgets.get(position).getFieldName().equals("machine_location") && llPlusWidgets.get(position).getJoin()) {
                            Intent intent = new Intent(MachineDetailsActivity.this, MachineLocationHistory.class);
                            intent.putExtra("machineVin", MachineDetailsActivity.getVin(MachineDetailsActivity.this));
                            // Unlike the other branches, this dereferences getMachine with no null
                            // check, so a machine must be set before this widget is tapped.
                            intent.putExtra("platform",MachineDetailsActivity.getMachine(MachineDetailsActivity.this).getPlatform());
                            // locationHistory is passed through r as it stands, even when it has
                            // not been filled.
                            intent.putExtra("locationHistoryModel", new com.google.gson.Gson().toJson(locationHistory));
                            startActivity(intent);
                        } else if (llPlusWidgets.get(position).getFieldName().equals("machine_utilization") && llPlusWidgets.get(position).getJoin()) {
                            // The machine and fuel utilization widgets open the same CalendarView
                            // screen; only the "type" extra, "machine" or "fuel", tells them
                            // apart.
                            Intent intent = new Intent(MachineDetailsActivity.this, CalendarView.class);
                            intent.putExtra("machineVin", MachineDetailsActivity.getVin(MachineDetailsActivity.this));
                            intent.putExtra("type", "machine");
                            startActivity(intent);
                        } else if (llPlusWidgets.get(position).getFieldName().equals("fuel_utilization") && llPlusWidgets.get(position).getJoin()) {
                            Intent intent = new Intent(MachineDetailsActivity.this, CalendarView.class);
                            intent.putExtra("machineVin", MachineDetailsActivity.getVin(MachineDetailsActivity.this));
                            intent.putExtra("type", "fuel");
                            startActivity(intent);
                        } else if (llPlusWidgets.get(position).getFieldName().equals("fencing") && llPlusWidgets.get(position).getJoin()) {
                            // The vin and coordinates are added only when the vin is non-null, and
                            // the premium flag only when it is non-null. The screen opens either
                            // way.
                            Intent intent = new Intent(MachineDetailsActivity.this, MachineProfileActivity.class);
                            if (MachineDetailsActivity.getMachine(MachineDetailsActivity.this) != null) {
                                if (MachineDetailsActivity.getMachine(MachineDetailsActivity.this) != null && MachineDetailsActivity.getMachine(MachineDetailsActivity.this).getVin() != null) {
                                    intent.putExtra("vin", MachineDetailsActivity.getMachine(MachineDetailsActivity.this).getVin());
                                    intent.putExtra("latitude", MachineDetailsActivity.getMachine(MachineDetailsActivity.this).getLatitude());
                                    intent.putExtra("longitude", MachineDetailsActivity.getMachine(MachineDetailsActivity.this).getLongitude());
                                }
                                if (MachineDetailsActivity.getMachine(MachineDetailsActivity.this) != null && MachineDetailsActivity.getMachine(MachineDetailsActivity.this).getPremiumFlag() != null) {
                                    intent.putExtra("getPremiumFlag", MachineDetailsActivity.getMachine(MachineDetailsActivity.this).getPremiumFlag());
                                }
                            }

                            startActivity(intent);
                        } else {
                            // Reached by any LL Plus widget that is not joined or whose field name
                            // is not matched above.
                            MachineDetailsActivity.relayQ1(MachineDetailsActivity.this);
                        }
                    } else {
                        // The Standard and default lists ignore the join flag and have no final
                        // else, so a widget with an unmatched name does nothing when tapped.
                        if (MachineDetailsActivity.getMachineId(MachineDetailsActivity.this) != null && MachineDetailsActivity.getMachineId(MachineDetailsActivity.this).equals("Standard")) {

                            // "machine_navigaion" is matched exactly as spelled. A widget named
                            // "machine_navigation" would not match.
                            if (standardWidgets.get(position).getFieldName().equals("machine_navigaion")) {
                                try {
                                    // This has the same launch and fallback behaviour as the LL
                                    // Plus navigation branch: if the coordinates are missing,
                                    // nothing opens.
                                    if (MachineDetailsActivity.getMachine(MachineDetailsActivity.this) != null && MachineDetailsActivity.getMachine(MachineDetailsActivity.this).getLatitude() != null && MachineDetailsActivity.getMachine(MachineDetailsActivity.this).getLongitude() != null) {
                                        Intent intent = new Intent(Intent.ACTION_VIEW,
                                                Uri.parse("http://maps.google.com/maps?saddr=&daddr=" + MachineDetailsActivity.getMachine(MachineDetailsActivity.this).getLatitude() + "," + MachineDetailsActivity.getMachine(MachineDetailsActivity.this).getLongitude() + "&hl=zh&t=m&dirflg=d"));
                                        intent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
                                        startActivity(intent);
                                    }
                                } catch (ActivityNotFoundException e) {
                                    String uri = "http://maps.google.com/maps?q=";
                                    if (MachineDetailsActivity.getMachine(MachineDetailsActivity.this) != null && MachineDetailsActivity.getMachine(MachineDetailsActivity.this).getLatitude() != null && MachineDetailsActivity.getMachine(MachineDetailsActivity.this).getLongitude() != null) {
                                        uri = "http://maps.google.com/maps?q=" + MachineDetailsActivity.getMachine(MachineDetailsActivity.this).getLatitude() + "," + MachineDetailsActivity.getMachine(MachineDetailsActivity.this).getLongitude() + "&hl=en&t=m&dirflg=d";
                                    }
                                    Log.d("ActivityException", "onItemClick: ");
                                    Intent intent = new Intent(Intent.ACTION_VIEW,
                                            Uri.parse(uri));
                                    startActivity(intent);
                                }
                            } else if (standardWidgets.get(position).getFieldName().equals("service_call_request")) {

                                if (userType.equalsIgnoreCase("Customer")) {
                                    Intent intent = new Intent(MachineDetailsActivity.this, ServiceCallActivity.class);
                                    startActivity(intent);
                                } else {
                                    Toast.makeText(MachineDetailsActivity.this, "This Feature is available only for Customers", Toast.LENGTH_SHORT).show();
                                }

                            } else if (standardWidgets.get(position).getFieldName().equals("machine_operating_report")) {
                                Intent intent = new Intent(MachineDetailsActivity.this, PdfViewActivity.class);
                                intent.putExtra("URL", "https://www.machinemaker.example/en-in/dealer-locator");
                                intent.putExtra("vin", MachineDetailsActivity.getVin(MachineDetailsActivity.this));
                                String header = getString(R.string.operating_hours_report);
                                intent.putExtra("TITLE", header);
                                startActivity(intent);
                            } else if (standardWidgets.get(position).getFieldName().equals("machine_location")) {
                                // This also reads getMachine().getPlatform() without a null check,
                                // so a machine must be set.
                                Intent intent = new Intent(MachineDetailsActivity.this, MachineLocationHistory.class);
                                intent.putExtra("machineVin", MachineDetailsActivity.getVin(MachineDetailsActivity.this));
                                // The same platform value is logged on the next line so it can be
                                // checked against what MachineLocationHistory receives.
                                intent.putExtra("platform",MachineDetailsActivity.getMachine(MachineDetailsActivity.this).getPlatform());
                                Log.d("platform", "ondeatil: "+MachineDetailsActivity.getMachine(MachineDetailsActivity.this).getPlatform());
                                intent.putExtra("locationHistoryModel", new com.google.gson.Gson().toJson(locationHistory));
                                startActivity(intent);
                            } else if (standardWidgets.get(position).getFieldName().equals("machine_utilization")) {
                                Intent intent = new Intent(MachineDetailsActivity.this, CalendarView.class);
                                intent.putExtra("machineVin", MachineDetailsActivity.getVin(MachineDetailsActivity.this));
                                intent.putExtra("type", "machine");
                                startActivity(intent);
                            } else if (standardWidgets.get(position).getFieldName().equals("fuel_utilization")) {
                                Intent intent = new Intent(MachineDetailsActivity.this, CalendarView.class);
                                intent.putExtra("machineVin", MachineDetailsActivity.getVin(MachineDetailsActivity.this));
                                intent.putExtra("type", "fuel");
                                startActivity(intent);
                            } else if (standardWidgets.get(position).getFieldName().equals("fencing")) {
                                Intent intent = new Intent(MachineDetailsActivity.this, MachineProfileActivity.class);
                                if (MachineDetailsActivity.getMachine(MachineDetailsActivity.this) != null) {
                                    if (MachineDetailsActivity.getMachine(MachineDetailsActivity.this) != null && MachineDetailsActivity.getMachine(MachineDetailsActivity.this).getVin() != null) {
                                        intent.putExtra("vin", MachineDetailsActivity.getMachine(MachineDetailsActivity.this).getVin());
                                        intent.putExtra("latitude", MachineDetailsActivity.getMachine(MachineDetailsActivity.this).getLatitude());
                                        intent.putExtra("longitude", MachineDetailsActivity.getMachine(MachineDetailsActivity.this).getLongitude());
                                    }
                                    if (MachineDetailsActivity.getMachine(MachineDetailsActivity.this) != null && MachineDetailsActivity.getMachine(MachineDetailsActivity.this).getPremiumFlag() != null) {
                                        intent.putExtra("getPremiumFlag", MachineDetailsActivity.getMachine(MachineDetailsActivity.this).getPremiumFlag());
                                    }
                                }

                                startActivity(intent);
                            } else if (standardWidgets.get(position).getFieldName().equals("share_live_location")) {
                                Intent intent = new Intent(MachineDetailsActivity.this, ShareLiveLocation.class);
                                if (MachineDetailsActivity.getMachine(MachineDetailsActivity.this) != null && MachineDetailsActivity.getMachine(MachineDetailsActivity.this) != null && MachineDetailsActivity.getMachine(MachineDetailsActivity.this).getVin() != null) {
                                    intent.putExtra("vin", MachineDetailsActivity.getMachine(MachineDetailsActivity.this).getVin());
                                    intent.putExtra("objectJson", new com.google.gson.Gson().toJson(MachineDetailsActivity.getMachine(MachineDetailsActivity.this)));
                                    intent.putExtra("latitude", MachineDetailsActivity.getMachine(MachineDetailsActivity.this).getLatitude());
                                    intent.putExtra("longitude", MachineDetailsActivity.getMachine(MachineDetailsActivity.this).getLongitude());
                                }
                                startActivity(intent);
                            }
                        } else {
                            // Covers a null machine id and any id other than the two names above.
                            // The position indexes defaultWidgets.
                            if (defaultWidgets.get(position).getFieldName().equals("machine_navigaion")) {
                                try {
                                    if (MachineDetailsActivity.getMachine(MachineDetailsActivity.this) != null && MachineDetailsActivity.getMachine(MachineDetailsActivity.this).getLatitude() != null && MachineDetailsActivity.getMachine(MachineDetailsActivity.this).getLongitude() != null) {
                                        Intent intent = new Intent(Intent.ACTION_VIEW,
                                                Uri.parse("http://maps.google.com/maps?saddr=&daddr=" + MachineDetailsActivity.getMachine(MachineDetailsActivity.this).getLatitude() + "," + MachineDetailsActivity.getMachine(MachineDetailsActivity.this).getLongitude() + "&hl=zh&t=m&dirflg=d"));
                                        intent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
                                        startActivity(intent);
                                    }
                                } catch (ActivityNotFoundException e) {
                                    String uri = "http://maps.google.com/maps?q=";
                                    if (MachineDetailsActivity.getMachine(MachineDetailsActivity.this) != null && MachineDetailsActivity.getMachine(MachineDetailsActivity.this).getLatitude() != null && MachineDetailsActivity.getMachine(MachineDetailsActivity.this).getLongitude() != null) {
                                        uri = "http://maps.google.com/maps?q=" + MachineDetailsActivity.getMachine(MachineDetailsActivity.this).getLatitude() + "," + MachineDetailsActivity.getMachine(MachineDetailsActivity.this).getLongitude() + "&hl=en&t=m&dirflg=d";
                                    }
                                    Log.d("ActivityException", "onItemClick: ");
                                    Intent intent = new Intent(Intent.ACTION_VIEW,
                                            Uri.parse(uri));
                                    startActivity(intent);
                                }
                            } else if (defaultWidgets.get(position).getFieldName().equals("service_call_request")) {

                                if (userType.equalsIgnoreCase("Customer")) {
                                    Intent intent = new Intent(MachineDetailsActivity.this, ServiceCallActivity.class);
                                    startActivity(intent);
                                } else {
                                    Toast.makeText(MachineDetailsActivity.this, "This Feature is available only for Customers", Toast.LENGTH_SHORT).show();
                                }

                            } else if (defaultWidgets.get(position).getFieldName().equals("machine_operating_report")) {
                                Intent intent = new Intent(MachineDetailsActivity.this, PdfViewActivity.class);
                                intent.putExtra("URL", "https://www.machinemaker.example/en-in/dealer-locator");
                                intent.putExtra("vin", MachineDetailsActivity.getVin(MachineDetailsActivity.this));
                                String header = getString(R.string.operating_hours_report);
                                intent.putExtra("TITLE", header);
                                startActivity(intent);
                            } else if (defaultWidgets.get(position).getFieldName().equals("calendar view")) {
                                // The calendar view widget has no action.
                            } else if (defaultWidgets.get(position).getFieldName().equals("machine_location")) {
                                Intent intent = new Intent(MachineDetailsActivity.this, MachineLocationHistory.class);
                                intent.putExtra("machineVin", MachineDetailsActivity.getVin(MachineDetailsActivity.this));
                                // Requires getMachine to be non-null, like the Standard location
                                // branch.
                                intent.putExtra("platform",MachineDetailsActivity.getMachine(MachineDetailsActivity.this).getPlatform());
                                Log.d("platform", "ondeatil: "+MachineDetailsActivity.getMachine(MachineDetailsActivity.this).getPlatform());
                                intent.putExtra("locationHistoryModel", new com.google.gson.Gson().toJson(locationHistory));
                                startActivity(intent);
                            } else if (defaultWidgets.get(position).getFieldName().equals("machine_utilization")) {
                                Intent intent = new Intent(MachineDetailsActivity.this, CalendarView.class);
                                intent.putExtra("machineVin", MachineDetailsActivity.getVin(MachineDetailsActivity.this));
                                intent.putExtra("type", "machine");
                                startActivity(intent);
                            } else if (defaultWidgets.get(position).getFieldName().equals("fuel_utilization")) {
                                Intent intent = new Intent(MachineDetailsActivity.this, CalendarView.class);
                                intent.putExtra("machineVin", MachineDetailsActivity.getVin(MachineDetailsActivity.this));
                                intent.putExtra("type", "fuel");
                                startActivity(intent);
                            } else if (defaultWidgets.get(position).getFieldName().equals("fencing")) {
                                Intent intent = new Intent(MachineDetailsActivity.this, MachineProfileActivity.class);
                                if (MachineDetailsActivity.getMachine(MachineDetailsActivity.this) != null) {
                                    if (MachineDetailsActivity.getMachine(MachineDetailsActivity.this) != null && MachineDetailsActivity.getMachine(MachineDetailsActivity.this).getVin() != null) {
                                        intent.putExtra("vin", MachineDetailsActivity.getMachine(MachineDetailsActivity.this).getVin());
                                        intent.putExtra("latitude", MachineDetailsActivity.getMachine(MachineDetailsActivity.this).getLatitude());
                                        intent.putExtra("longitude", MachineDetailsActivity.getMachine(MachineDetailsActivity.this).getLongitude());
                                    }
                                    if (MachineDetailsActivity.getMachine(MachineDetailsActivity.this) != null && MachineDetailsActivity.getMachine(MachineDetailsActivity.this).getPremiumFlag() != null) {
                                        intent.putExtra("getPremiumFlag", MachineDetailsActivity.getMachine(MachineDetailsActivity.this).getPremiumFlag());
                                    }
                                }

                                startActivity(intent);
                            } else if (defaultWidgets.get(position).getFieldName().equals("share_live_location")) {
                                Intent intent = new Intent(MachineDetailsActivity.this, ShareLiveLocation.class);
                                if (MachineDetailsActivity.getMachine(MachineDetailsActivity.this) != null && MachineDetailsActivity.getMachine(MachineDetailsActivity.this) != null && MachineDetailsActivity.getMachine(MachineDetailsActivity.this).getVin() != null) {
                                    intent.putExtra("vin", MachineDetailsActivity.getMachine(MachineDetailsActivity.this).getVin());
                                    intent.putExtra("objectJson", new com.google.gson.Gson().toJson(MachineDetailsActivity.getMachine(MachineDetailsActivity.this)));
                                    intent.putExtra("latitude", MachineDetailsActivity.getMachine(MachineDetailsActivity.this).getLatitude());
                                    intent.putExtra("longitude", MachineDetailsActivity.getMachine(MachineDetailsActivity.this).getLongitude());
                                }
                                startActivity(intent);
                            }
                        }
                    }


                }
            }));
        }
    }


}
