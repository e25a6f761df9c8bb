/*
 * Screen that edits a machine's geofence: it collects arrival/departure triggers and, for "LL4"
 * machines, SMS/voice/WhatsApp/push alert toggles, then submits them to the backend or deletes the
 * geofence. onCreate binds the views and calls readIntentExtras. When a landmark id is passed and
 * locate mode is nonzero, that method fills the state from Intent extras; when a landmark id is
 * passed and locate mode is zero, it calls fetchGeofence, whose result goes through
 * applyGeofenceToViews. Switch listeners keep the "0"/"1" flag strings in step with the UI, and
 * updateGeofence builds its payload from those flags plus the id, VIN, center, radius and address
 * fields. Deletion goes from the toolbar menu through a confirmation dialog to deleteGeofence, and
 * its success dialog opens the machine profile.
 */
package com.jaldevik.livelinkapp.screens;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.api.ApiCallback;
import app.api.filters.MachineApiClient;
import listeners.EmptyCallback;
import app.common.AppUtils;
import app.common.LoadingDialog;
import app.common.SecurePrefs;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.model.ApiError;
import com.jaldevik.livelinkapp.modelV2.DeleteGeofence;
import com.jaldevik.livelinkapp.model.GeoDayTimeInfo;
import com.jaldevik.livelinkapp.model.MachineGeofence;
import com.jaldevik.livelinkapp.model.StatusMessageResponse;

import java.util.LinkedList;
import java.util.List;

/**
 * Screen for creating/updating or managing a Geofence.
 *
 * Purpose:
 * - Collect preferences and metadata for a geofence (arrival/departure, SMS/voice/WhatsApp/push).
 * - Optionally update selected machine VINs with the same geofence.
 * - Fetch latest geofence for a VIN and display.
 * - Delete the geofence.
 *
 * Interaction:
 * - Launched via Intents with keys: landmarkid, vin, machinetype, geoName, mobileNumber, radius,
 *   centerLatitude, centerLongitude, address, locate mode, flags (isArrival, isDepature, sms, voiceCall, etc).
 * - Adds/updates and deletes geofences through MachineApiClient.
 */
public class GeofencePreference extends AppCompatActivity {

    // Flag values as strings ("0" or "1")
    private String arrivalFlag = "1", pushFlag, smsFlag, departureFlag = "1", voiceCallFlag, whatsAppFlag;

    // Landmark/geofence identifiers and user contact info
    private int landmarkId;
    /**
     * Landmark name from the "geoName" extra; updateGeofence sends it unchanged.
     */
    private String landmarkName;
    /**
     * Shown with a "(+ 91)" prefix and sent only for LL4 machines; stored as "" when the extra is
     * empty (new) or null (existing).
     */
    private String mobileNumber;

    // Geofence center and radius
    private String centerLatitude, centerLongitude;
    /**
     * Boxed radius from the "radius" extra; updateGeofence unboxes it into a double, so it must
     * have been read before a submit.
     */
    private Double radius;
    /**
     * Shown before each backend call and dismissed in every success and failure callback of that
     * call.
     */
    private LoadingDialog loader;

    // Machine identifiers
    private String vin = "", machineVins;
    /**
     * "LL4" shows the preference card and adds mobile number and channel flags to the payload;
     * "LL2" hides them; any other value leaves visibility as the layout sets it.
     */
    private String machineType = "";

    // Search/locate mode controls
    private int locateMode = 0, dataChanged = 0, operation = 0;

    // Formatted address string
    private String address;

    // UI
    Switch day_sms, day_watsap, arrival_switch, departure_switch, day_voice, day_push;
    /**
     * machine_vin shows the current VIN; mobile_num shows the formatted mobile number or a prompt
     * to update it.
     */
    TextView machine_vin, mobile_num;
    /**
     * Card holding the delivery channel switches, made visible only for LL4 machines.
     */
    LinearLayout cardview_preference;
    /**
     * Phone icon next to the number, hidden together with mobile_num for LL2 machines in locate
     * mode and after a fetch.
     */
    ImageView phoneImg;

    /**
     * Last geofence returned by fetchGeofence; the network failure callback checks it for null to
     * decide whether to close the screen. updateGeofence uses its own local of the same name.
     */
    private MachineGeofence geofence;

    // Secure preferences for reading the logged-in user
    SecurePrefs session;

    // Default user name read from secure prefs
    private String userName = "";

    /**
     * VINs for a locate-mode update, filled from the "machinevins" and "vin" extras and joined
     * with commas in updateGeofence.
     */
    List<String> vins = new LinkedList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // setContentView must precede ButterKnife.bind so the views exist, and binding must
        // precede readIntentExtras because that method writes to the views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_geofence_preference);
        ButterKnife.bind(this);
        // Re-creates the list so each onCreate starts with no collected VINs.
        vins = new LinkedList<>();

        // Created before readIntentExtras because fetchGeofence, reached from there, shows it
        // immediately.
        loader = new LoadingDialog(this);
        // Read inputs passed by the previous screen
        readIntentExtras();
        // Set toolbar
        setupToolbar(getResources().getString(R.string.toolbar_title_geofence_preference));

        // User session for name
        session = SecurePrefs.getInstance();
        // The stored username is sent as the login ID in the delete request.
        userName = SecurePrefs.getInstance().getSecureValue("username");

        // Toggle listeners for arrival/departure and delivery preferences
        departure_switch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // These listeners are attached only after readIntentExtras, so the setChecked calls
            // made while prefilling don't raise dataChanged. In locate mode, a user toggle sets it
            // to 1, and submit then asks for confirmation first.
            if (locateMode != 0) {
                dataChanged = 1;
            }
            // Flags mirror the switch as "1" or "0" strings, the form updateGeofence sends.
            if (isChecked) departureFlag = "1";
            else departureFlag = "0";
        });

        // Same pattern as departure: mark data changed in locate mode, then mirror the switch into
        // arrivalFlag.
        arrival_switch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (locateMode != 0) {
                dataChanged = 1;
            }
            if (isChecked) arrivalFlag = "1";
            else arrivalFlag = "0";
        });

        // Channel switch for SMS; its flag is only put into the payload for LL4 machines.
        day_sms.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (locateMode != 0) {
                dataChanged = 1;
            }
            if (isChecked) smsFlag = "1";
            else smsFlag = "0";
        });

        // Channel switch for voice calls, mirrored into voiceCallFlag.
        day_voice.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (locateMode != 0) {
                dataChanged = 1;
            }
            if (isChecked) voiceCallFlag = "1";
            else voiceCallFlag = "0";
        });

        // Channel switch for WhatsApp, mirrored into whatsAppFlag.
        day_watsap.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (locateMode != 0) {
                dataChanged = 1;
            }
            if (isChecked) whatsAppFlag = "1";
            else whatsAppFlag = "0";
        });

        // Channel switch for push notifications, mirrored into pushFlag.
        day_push.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (locateMode != 0) {
                dataChanged = 1;
            }
            if (isChecked) pushFlag = "1";
            else pushFlag = "0";
        });

    }

    /**
     * Deletes the currently edited geofence for this VIN.
     * Shows loader, handles success/error, and on success navigates to Machine Profile.
     */
    private void deleteGeofence() {
        // A landmark id of 0 means no geofence exists yet (the creation path), so a request is
        // sent only for a known landmark; otherwise a toast is shown.
        if(landmarkId != 0) {
            // Request body for delete
            DeleteGeofence deletGeofence = new DeleteGeofence();
            // The delete request identifies the geofence by VIN, the logged-in username and the
            // landmark id.
            deletGeofence.setVin(vin);
            deletGeofence.setLoginID(userName);
            deletGeofence.setLandmarkId(landmarkId);
            // Show loader
            loader.showWithMessage(getResources().getString(R.string.Loading));
            // The call is asynchronous; each callback dismisses the loader before showing a
            // dialog.
            new MachineApiClient().deleteGeofence(deletGeofence, new ApiCallback<StatusMessageResponse>() {
                @Override
                public void onSuccess(int code, StatusMessageResponse body) {
                    loader.dismissSafely();
                    // Records that a delete happened; the success dialog's button then opens
                    // Machine Profile.
                    operation = 2;
                    showSuccessDialog("Geofence Deleted Successfully");
                }

                @Override
                public void onFailure(int code, ApiError error) {
                    // Both failure paths show the same non-cancelable dialog and leave the user on
                    // this screen.
                    loader.dismissSafely();
                    // Shown for an HTTP error response from the delete call.
                    showErrorDialog("Geofence Failed to Delete");
                }

                @Override
                public void onFailure(Throwable t) {
                    loader.dismissSafely();
                    // Shown when the delete call fails without a response.
                    showErrorDialog("Geofence Failed to Delete");
                }
            });
        }else{
            Toast.makeText(this, "Geofence Has not Set)", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Reads extras from the launching Intent and prepares initial UI state.
     * Handles: new creation with landmarkName only, editing geofence data, and geofence fetch by VIN.
     */
    private void readIntentExtras() {
        // Basic identity extras
        if (getIntent().hasExtra("landmarkid"))
            landmarkId = getIntent().getIntExtra("landmarkid", 0);
        // The VIN is written to machine_vin here, which is why views must already be bound.
        if (getIntent().hasExtra("vin")) {
            vin = getIntent().getStringExtra("vin");
            machine_vin.setText(vin);
        }
        // Read early because both branches below test it against "LL4" and "LL2".
        if (getIntent().hasExtra("machinetype"))
            machineType = getIntent().getStringExtra("machinetype");

        // Creating new geofence for a selected landmarkName
        if (landmarkId == 0) {

            // Creation branch (landmark id 0): every value comes from the extras and no fetch is
            // made.
            if (getIntent().hasExtra("geoName"))
                landmarkName = getIntent().getStringExtra("geoName");
            if (landmarkName.toString() != null) {
                if (getIntent().hasExtra("mobileNumber")) {
                    mobileNumber = getIntent().getStringExtra("mobileNumber");
                    // An empty number shows the update prompt and is stored as ""; otherwise it
                    // gets a prefix, e.g. "12345" shows as "(+ 91)12345".
                    if (mobileNumber.length() == 0) {
                        mobile_num.setText("User Should Update Mobile Number");
                        mobileNumber = "";
                    } else {
                        mobile_num.setText("(+ 91)" + mobileNumber);
                    }
                }
                if (getIntent().hasExtra("geoName"))
                    landmarkName = getIntent().getStringExtra("geoName");
                if (getIntent().hasExtra("landmarkid"))
                    landmarkId = getIntent().getIntExtra("landmarkid", 0);
                if (getIntent().hasExtra("radius"))
                    radius = getIntent().getDoubleExtra("radius", 0);
                if (getIntent().hasExtra("centerLatitude"))
                    centerLatitude = getIntent().getStringExtra("centerLatitude");
                if (getIntent().hasExtra("centerLongitude"))
                    centerLongitude = getIntent().getStringExtra("centerLongitude");
                if (getIntent().hasExtra("vin")) {
                    vin = getIntent().getStringExtra("vin");
                    machine_vin.setText(vin);
                }
                if (getIntent().hasExtra("address"))
                    address = getIntent().getStringExtra("address");
                // For a new LL4 geofence the flags default to arrival, departure and voice on,
                // with SMS, WhatsApp and push off.
                if (machineType.equals("LL4")) {
                    cardview_preference.setVisibility(View.VISIBLE);
                    // Default selections for new geofences
                    arrivalFlag = "1";
                    departureFlag = "1";
                    voiceCallFlag = "1";
                    smsFlag = "0";
                    whatsAppFlag = "0";
                    pushFlag = "0";
                } else if (machineType.equals("LL2")) {
                    // LL2 machines have no delivery channels, so the preference card is hidden.
                    cardview_preference.setVisibility(View.GONE);
                }
            }
        } else {
            // Existing-landmark branch: center, radius and address come from extras before locate
            // mode decides whether to fetch.
            if (getIntent().hasExtra("address"))
                address = getIntent().getStringExtra("address");
            if (getIntent().hasExtra("radius"))
                radius = getIntent().getDoubleExtra("radius", 0);
            if (getIntent().hasExtra("centerLatitude"))
                centerLatitude = getIntent().getStringExtra("centerLatitude");
            if (getIntent().hasExtra("centerLongitude"))
                centerLongitude = getIntent().getStringExtra("centerLongitude");
            if (getIntent().hasExtra("geoName"))
                landmarkName = getIntent().getStringExtra("geoName");
            if (landmarkName != null) {
                if (getIntent().hasExtra("mobileNumber")) {
                    mobileNumber = getIntent().getStringExtra("mobileNumber");
                    // In this branch only a null number shows the prompt; a non-null one is shown
                    // with a space after the prefix.
                    if (mobileNumber == null) {
                        mobile_num.setText("User Should Update Mobile Number");
                        mobileNumber = "";
                    } else {
                        mobile_num.setText("(+ 91) " + mobileNumber);
                    }
                }
            }
            // If locate mode is enabled (editing or batch apply)
            if (getIntent().hasExtra("locate"))
                locateMode = getIntent().getIntExtra("locate", 0);

            // Nonzero locate mode takes every value, including the switch states, from the extras;
            // zero loads the stored geofence from the server instead.
            if (locateMode != 0) {

                if (getIntent().hasExtra("landmarkid"))
                    landmarkId = getIntent().getIntExtra("landmarkid", 0);
                // Lets the caller pre-mark the data as changed so submit goes through the
                // confirmation dialog.
                if (getIntent().hasExtra("datachange"))
                    dataChanged = getIntent().getIntExtra("datachange", 0);
                if (getIntent().hasExtra("centerLatitude"))
                    centerLatitude = getIntent().getStringExtra("centerLatitude");
                if (getIntent().hasExtra("centerLongitude"))
                    centerLongitude = getIntent().getStringExtra("centerLongitude");
                if (getIntent().hasExtra("landmarkid"))
                    landmarkId = getIntent().getIntExtra("landmarkid", 0);
                if (getIntent().hasExtra("address"))
                    address = getIntent().getStringExtra("address");
                // Re-read in locate mode so machine_vin shows the VIN passed by the caller.
                if (getIntent().hasExtra("vin")) {
                    vin = getIntent().getStringExtra("vin");
                    machine_vin.setText(vin);
                }

                // Preselect toggles based on passed flags
                if (getIntent().hasExtra("isArrival")) {
                    // Flags arrive as strings and are parsed; a non-numeric value throws
                    // NumberFormatException, and a number other than 0 or 1 is kept in the flag
                    // but leaves the switch unchanged.
                    arrivalFlag = getIntent().getStringExtra("isArrival");
                    if (Integer.parseInt(arrivalFlag) == 0) {
                        arrivalFlag = "0";
                        arrival_switch.setChecked(false);
                    } else if (Integer.parseInt(arrivalFlag) == 1) {
                        arrivalFlag = "1";
                        arrival_switch.setChecked(true);
                    }
                }
                // The extra key is spelled "isDepature", matching the caller and the model setter.
                if (getIntent().hasExtra("isDepature")) {
                    departureFlag = getIntent().getStringExtra("isDepature");
                    if (Integer.parseInt(departureFlag) == 0) {
                        departureFlag = "0";
                        departure_switch.setChecked(false);
                    } else if (Integer.parseInt(departureFlag) == 1) {
                        departureFlag = "1";
                        departure_switch.setChecked(true);
                    }
                }

                // Channel flags are prefilled only for LL4; other types keep whatever the flags
                // already hold.
                if (machineType.equals("LL4")) {
                    cardview_preference.setVisibility(View.VISIBLE);
                    // Preselect delivery flags
                    if (getIntent().hasExtra("sms")) {
                        smsFlag = getIntent().getStringExtra("sms");
                        if (Integer.parseInt(smsFlag) == 0) {
                            smsFlag = "0";
                            day_sms.setChecked(false);
                        } else if (Integer.parseInt(smsFlag) == 1) {
                            smsFlag = "1";
                            day_sms.setChecked(true);
                        }
                    }
                    if (getIntent().hasExtra("voiceCall")) {
                        voiceCallFlag = getIntent().getStringExtra("voiceCall");
                        if (Integer.parseInt(voiceCallFlag) == 0) {
                            voiceCallFlag = "0";
                            day_voice.setChecked(false);
                        } else if (Integer.parseInt(voiceCallFlag) == 1) {
                            voiceCallFlag = "1";
                            day_voice.setChecked(true);
                        }
                    }
                    if (getIntent().hasExtra("whatsApp")) {
                        whatsAppFlag = getIntent().getStringExtra("whatsApp");
                        if (Integer.parseInt(whatsAppFlag) == 0) {
                            whatsAppFlag = "0";
                            day_watsap.setChecked(false);
                        } else if (Integer.parseInt(whatsAppFlag) == 1) {
                            whatsAppFlag = "1";
                            day_watsap.setChecked(true);
                        }
                    }
                    if (getIntent().hasExtra("pushNotification")) {
                        pushFlag = getIntent().getStringExtra("pushNotification");
                        if (Integer.parseInt(pushFlag) == 0) {
                            pushFlag = "0";
                            day_push.setChecked(false);
                        } else if (Integer.parseInt(pushFlag) == 1) {
                            pushFlag = "1";
                            day_push.setChecked(true);
                        }
                    }
                } else if (machineType.equals("LL2")) {
                    // LL2 hides the phone icon and number as well as the card, since no channels
                    // apply.
                    phoneImg.setVisibility(View.GONE);
                    mobile_num.setVisibility(View.GONE);
                    cardview_preference.setVisibility(View.GONE);
                }
                // The "machinevins" string is added as one list element before the current VIN,
                // e.g. "A,B" and "C" give the list ["A,B","C"], which updateGeofence joins into
                // "A,B,C".
                if (getIntent().hasExtra("machinevins")) {
                    machineVins = getIntent().getStringExtra("machinevins");
                    if (vin != null)
                        vins.add(machineVins);
                    vins.add(vin);
                }
            } else {
                // The fetch completes asynchronously, so the views are filled later by
                // applyGeofenceToViews.
                fetchGeofence();
            }
        }
    }

    /**
     * Fetches the current geofence for this VIN and applies to UI.
     */
    private void fetchGeofence() {
        // Loader stays up until one of the callbacks below dismisses it.
        loader.showWithMessage(getString(R.string.Loading));
        new MachineApiClient().getGeofence(vin, new ApiCallback<MachineGeofence>() {
            @Override
            public void onSuccess(int code, MachineGeofence body) {
                // Stored before applyGeofenceToViews because that method reads the field, not the
                // parameter.
                geofence = body;
                loader.dismissSafely();
                applyGeofenceToViews();
            }

            @Override
            public void onFailure(int code, ApiError error) {
                // HTTP errors are handed to AppUtils.handleApiError; the screen itself is not
                // closed here.
                AppUtils.handleApiError(code, error, GeofencePreference.this);
                loader.dismissSafely();
            }

            @Override
            public void onFailure(Throwable t) {
                // On a network failure the screen shows an error and finishes only if no geofence
                // was ever loaded.
                if (geofence == null) {
                    AppUtils.showErrorAndFinish(GeofencePreference.this,
                            getResources().getString(R.string.alert_geofence_information_network_problem));
                }
                loader.dismissSafely();
            }
        });
    }
    /**
     * Opens Machine Profile activity and clears top to ensure fresh stack.
     */
    private void openMachineProfile() {
        // Passes vin and machinetype so the profile screen opens on the same machine.
        Intent mapPage = new Intent(this, MachineProfileActivity.class);
        // With CLEAR_TOP, an existing MachineProfileActivity in the task is brought forward and
        // the activities above it, this one included, are closed.
        mapPage.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mapPage.putExtra("vin", vin);
        mapPage.putExtra("machinetype", machineType);
        startActivity(mapPage);
    }
    /**
     * Configures the Toolbar with title, menu and navigation behavior.
     */
    private void setupToolbar(String filterVin) {
        // Set toolbar title
        Toolbar toolbar = findViewById(R.id.toolbar_geofence_preference);
        // The parameter carries the toolbar title, passed from onCreate as a string resource.
        toolbar.setTitle(filterVin);
        //adding menu item to the toolbar
        toolbar.inflateMenu(R.menu.menu_delete);
        //registering click event for menu items
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            // Toolbar menu clicks are routed to onOptionsItemSelected, which handles the delete
            // item.
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // This method will be invoked when a menu item is clicked if the item itself did
                // not already handle the event.
                return onOptionsItemSelected(item);
            }
        });
        //attaching the toolbar with the activity
        setSupportActionBar(toolbar);
        // The back arrow behaves like the system back button.
        toolbar.setNavigationIcon(R.drawable.ic_baseline_arrow_back_24);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Same effect as the system back button.
                onBackPressed();
            }
        });
    }
    /**
     * Shows confirmation dialog for deleting the geofence.
     */
    public void showDeleteDialog(Activity activity) {

        // Confirmation dialog built from a custom layout; the activity parameter is not read.
        final AlertDialog.Builder dialog = new AlertDialog.Builder(this);

        LayoutInflater inflater = this.getLayoutInflater();

        View dialogView = inflater.inflate(R.layout.alert_custom_layout_delete, null);
        dialog.setView(dialogView);

        final AlertDialog alertDialog2 = dialog.create();
        alertDialog2.show();

        TextView alertDelete = dialogView.findViewById(R.id.alert_delete);
        // Replaces the layout's text with a warning that the delete covers all machines' geofence
        // details.
        alertDelete.setText("It will delete all Machines Geofence Details. Are you sure you want to Delete?");
        Button alertDeleteSubmit = dialogView.findViewById(R.id.alert_delete_submit);
        alertDeleteSubmit.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // deleteGeofence runs asynchronously, so the dialog is hidden before its result
                // arrives.
                deleteGeofence();
                alertDialog2.hide();
            }
        });

        Button alertDeleteCancel = dialogView.findViewById(R.id.alert_delete_cancel);
        alertDeleteCancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Hides the confirmation without sending any request.
                alertDialog2.hide();
            }
        });
    }
    /**
     * Same dialog as showDeleteDialog, used when locate mode is 0; it keeps the layout's own
     * message and catches a BadTokenException from show, which Android throws when the window can
     * no longer be attached.
     */
    public void showDeleteDialogSafe(Activity activity) {

        final AlertDialog.Builder dialog = new AlertDialog.Builder(this);

        LayoutInflater inflater = this.getLayoutInflater();

        View dialogView = inflater.inflate(R.layout.alert_custom_layout_delete, null);
        dialog.setView(dialogView);

        final AlertDialog alertDialog2 = dialog.create();
        try {
            // Button listeners below are wired even if this show throws.
            alertDialog2.show();
        } catch (WindowManager.BadTokenException e) {
        }
        Button alertDeleteSubmit = dialogView.findViewById(R.id.alert_delete_submit);
        alertDeleteSubmit.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Confirm sends the delete, then hides the dialog as in showDeleteDialog.
                deleteGeofence();
                alertDialog2.hide();
            }
        });

        Button alertDeleteCancel = dialogView.findViewById(R.id.alert_delete_cancel);
        alertDeleteCancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                alertDialog2.hide();
            }
        });
    }
    /**
     * Shows success dialog after deletion and then navigates back to Machine Profile.
     */
    public void showSuccessDialog(String filterVin) {
        // The parameter is the message text; the dialog can't be cancelled, so the user must press
        // the button, which opens Machine Profile.
        new AlertDialog.Builder(GeofencePreference.this, R.style.CustomAlertDialog).setTitle(getResources().getString(R.string.toolbar_title_success)).setMessage(filterVin).setPositiveButton(R.string.dialog_positive_button, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
                openMachineProfile();
            }
        }).setCancelable(false).show();
    }
    /**
     * Shows confirmation dialog before applying geofence updates to multiple vins (or for standard update).
     */
    public void showUpdateDialog(Activity activity) {

        // Reuses the delete layout with new text and a "Submit" label for confirming an update.
        final AlertDialog.Builder dialog = new AlertDialog.Builder(this);

        LayoutInflater inflater = this.getLayoutInflater();

        View dialogView = inflater.inflate(R.layout.alert_custom_layout_delete, null);
        dialog.setView(dialogView);

        final AlertDialog alertDialog2 = dialog.create();
        try {
            // A BadTokenException from show is caught, as in showDeleteDialogSafe.
            alertDialog2.show();
        } catch (WindowManager.BadTokenException e) {
        }

        TextView alertDelete = dialogView.findViewById(R.id.alert_delete);
        alertDelete.setText("Updating Geofence may change data for all Machine vins");
        Button alertDeleteSubmit = dialogView.findViewById(R.id.alert_delete_submit);
        alertDeleteSubmit.setText("Submit");
        alertDeleteSubmit.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Submit calls updateGeofence without hiding the dialog; only Cancel hides it.
                updateGeofence();
            }

        });

        Button alertDeleteCancel = dialogView.findViewById(R.id.alert_delete_cancel);
        alertDeleteCancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Cancel hides the dialog and sends nothing.
                alertDialog2.hide();
            }
        });
    }
    /**
     * Shows a generic error dialog.
     */
    public void showErrorDialog(String filterVin) {
        // The parameter is the message; the button only dismisses, leaving the user on this
        // screen.
        new AlertDialog.Builder(GeofencePreference.this, R.style.CustomAlertDialog).setTitle(getResources().getString(R.string.toolbar_title_success)).setMessage(filterVin).setPositiveButton(R.string.dialog_positive_button, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();

            }
        }).setCancelable(false).show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        SecurePrefs session1;
        session1 = SecurePrefs.getInstance();
        // The options menu is added only for the "Customer" user type; the toolbar already holds
        // the delete menu from setupToolbar.
        String device_status = SecurePrefs.getInstance().getSecureValue("userType");
        if (device_status.equals("Customer")) {
            // Inflate the menu; this adds items to the action bar if it is present.
            getMenuInflater().inflate(R.menu.menu, menu);
        }
        // Returning true lets the menu be displayed.
        return true;

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Handle item selection
        switch (item.getItemId()) {
            // Locate mode uses the dialog with the explicit warning text; otherwise the variant
            // that catches BadTokenException.
            case R.id.toolbar_delete:
                if (locateMode != 0) {
                    showDeleteDialog(this);
                } else {
                    showDeleteDialogSafe(this);
                }

                break;
            default:
                break;
        }
        // Every item, handled or not, is also passed to the superclass.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Submits the geofence payload to the backend.
     * In locate mode the collected VIN list is sent, otherwise the single VIN.
     */
    private void updateGeofence() {
        // Build geofence payload
        MachineGeofence geofence = new MachineGeofence();
        // Payload is built from the current fields, so prefill or a fetch must have filled them
        // first.
        GeoDayTimeInfo geoDayTimeInfo = new GeoDayTimeInfo();
        GeoDayTimeInfo geoTime = new GeoDayTimeInfo();
        geofence.setLandmarkName(landmarkName);
        // Unboxes radius; see the radius field.
        double radValue = radius;
        geofence.setRadius(radValue);
        geofence.setLatitude(centerLatitude);
        geofence.setLongitude(centerLongitude);
        geofence.setAddress(address);
        geofence.setIsArrival(arrivalFlag);
        geofence.setIsDepature(departureFlag);

        // In locate mode the collected VINs are sent as one comma-joined string; on SDK levels
        // below O no VIN is set in this branch.
        if (locateMode != 0) {
            // When applying the same geofence to multiple machines, pass comma VIN's
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                geofence.setVin(String.join(",", vins));
            }
        } else {
            // Outside locate mode only the single screen VIN is sent.
            geofence.setVin(vin);

        }

        // A new geofence (id 0) is sent without a landmark id.
        if (landmarkId != 0) {
            geofence.setLandmarkId(landmarkId);
        }

        // Preference payload for LL4 delivery channels
        if (machineType.equals("LL4")) {
            // Only LL4 payloads carry the mobile number.
            geofence.setMobileNumber(mobileNumber);
        }

        if (machineType.equals("LL4")) {
            // Channel flags go in a nested GeoDayTimeInfo, attached only for LL4.
            geoTime.setSms(smsFlag);
            geoTime.setPushNotification(pushFlag);
            geoTime.setWhatsApp(whatsAppFlag);
            geoTime.setVoiceCall(voiceCallFlag);
            geofence.setGeoDayTimeInfo(geoTime);
        }

        // Shown while the update call runs; each callback dismisses it.
        loader.showWithMessage(getResources().getString(R.string.Loading));

        new MachineApiClient().updateGeofence(geofence, new ApiCallback<StatusMessageResponse>() {
            @Override
            public void onSuccess(int code, StatusMessageResponse body) {
                loader.dismissSafely();
                // Every outcome sets operation to 1; success shows no message and the screen stays
                // open.
                operation = 1;
            }

            @Override
            public void onFailure(int code, ApiError error) {
               operation = 1;
                // HTTP error: toast and stay on this screen.
                Toast.makeText(GeofencePreference.this, "Geofence Failed to Update", Toast.LENGTH_SHORT).show();
                loader.dismissSafely();
            }

            @Override
            public void onFailure(Throwable t) {
                operation = 1;
                // Failure without a response: the same toast as for an HTTP error.
                Toast.makeText(GeofencePreference.this, "Geofence Failed to Update", Toast.LENGTH_SHORT).show();
                loader.dismissSafely();
            }
        });

    }
    /**
     * Applies fetched geofence values to UI controls and initializes toggles accordingly.
     */
    private void applyGeofenceToViews() {
        // Copies the fetched values into the fields updateGeofence reads, so a later submit
        // resends them. This runs after the listeners are attached, but locate mode is 0 on this
        // path, so toggles made here leave dataChanged at 0.
        landmarkId = geofence.getLandmarkId();
        centerLatitude = geofence.getLatitude();
        address=geofence.getAddress();
        centerLongitude = geofence.getLongitude();
        vin = geofence.getVin();
        machine_vin.setText(vin);

        // Parsed like the extras: "0" or "1" sets the switch, and a non-numeric value throws.
        arrivalFlag = geofence.getIsArrival();
        if (Integer.parseInt(arrivalFlag) == 0) {
            arrivalFlag = "0";
            arrival_switch.setChecked(false);
        } else if (Integer.parseInt(arrivalFlag) == 1) {
            arrivalFlag = "1";
            arrival_switch.setChecked(true);
        }

        departureFlag = geofence.getIsDepature();
        if (Integer.parseInt(departureFlag) == 0) {
            departureFlag = "0";
            departure_switch.setChecked(false);
        } else if (Integer.parseInt(departureFlag) == 1) {
            departureFlag = "1";
            departure_switch.setChecked(true);
        }

        // The delivery card is shown and channel flags are filled only for LL4.
        if (machineType.equals("LL4")) {
            cardview_preference.setVisibility(View.VISIBLE);

            // SMS, voice and WhatsApp are read only when SMS is present; push has its own null
            // check below.
            if (geofence.getGeoDayTimeInfo().getSms() != null) {

                smsFlag = geofence.getGeoDayTimeInfo().getSms();
                if (Integer.parseInt(smsFlag) == 0) {
                    smsFlag = "0";
                    day_sms.setChecked(false);
                } else if (Integer.parseInt(smsFlag) == 1) {
                    smsFlag = "1";
                    day_sms.setChecked(true);
                }

                voiceCallFlag = geofence.getGeoDayTimeInfo().getVoiceCall();
                if (Integer.parseInt(voiceCallFlag) == 0) {
                    voiceCallFlag = "0";
                    day_voice.setChecked(false);
                } else if (Integer.parseInt(voiceCallFlag) == 1) {
                    voiceCallFlag = "1";
                    day_voice.setChecked(true);
                }

                whatsAppFlag = geofence.getGeoDayTimeInfo().getWhatsApp();
                if (Integer.parseInt(whatsAppFlag) == 0) {
                    whatsAppFlag = "0";
                    day_watsap.setChecked(false);
                } else if (Integer.parseInt(whatsAppFlag) == 1) {
                    whatsAppFlag = "1";
                    day_watsap.setChecked(true);
                }

                // The push flag is taken from the fetched geofence.
                // Without a fetched value, pushFlag keeps whatever value it already had.
                if (geofence.getGeoDayTimeInfo().getPushNotification() != null) {
                    pushFlag = geofence.getGeoDayTimeInfo().getPushNotification();
                    if (Integer.parseInt(pushFlag) == 0) {
                        pushFlag = "0";
                        day_push.setChecked(false);
                    } else if (Integer.parseInt(pushFlag) == 1) {
                        pushFlag = "1";
                        day_push.setChecked(true);
                    }
                }
            }
        } else if (machineType.equals("LL2")) {
            // LL2 hides the phone icon, number and card.
            phoneImg.setVisibility(View.GONE);
            mobile_num.setVisibility(View.GONE);
            cardview_preference.setVisibility(View.GONE);
        }
    }

    /**
     * Handles Submit button clicks.
     * Validates toggles, then asks for confirmation if data changed, otherwise updates directly.
     */
    @OnClick
    public void onBtnSubmitClicked() {
        // Validate toggles
        if ((departure_switch.isChecked() || arrival_switch.isChecked()) && (day_push.isChecked() || day_sms.isChecked() || day_watsap.isChecked() || day_voice.isChecked())) {
            // Changed data in locate mode goes through the confirmation dialog; otherwise the
            // update is sent at once.
            if(dataChanged!=0) {
                showUpdateDialog(this);
            }else{
                updateGeofence();
            }

        } else if (!departure_switch.isChecked() && !arrival_switch.isChecked() && (day_push.isChecked() || day_sms.isChecked() || day_watsap.isChecked() || day_voice.isChecked())) {
            // At least one channel is on but no trigger is; ask for arrival or departure.
            Toast.makeText(this, "Please Select Arrival or Departure",
                    Toast.LENGTH_SHORT).show();
        } else if ((departure_switch.isChecked() || arrival_switch.isChecked())) {
            // A trigger but no channel is on, e.g. arrival on with all four channels off.
            Toast.makeText(this, "Please Select Preference",
                    Toast.LENGTH_SHORT).show();
        } else {
            // Neither a trigger nor a channel is on.
            Toast.makeText(this, "Please Select Arrival or Departure and Preference",
                    Toast.LENGTH_SHORT).show();
        }

    }

    @OnClick
    public void onBtnCancelClicked(){

       // Cancel leaves the screen like back, sending nothing.
       GeofencePreference.this.onBackPressed();

    }

    private final EmptyCallback emptyCallback = new EmptyCallback() {};
}
