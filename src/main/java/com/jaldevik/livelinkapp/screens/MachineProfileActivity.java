/*
 * Shows one machine's profile, identified by the "vin" intent extra, with its geofence and
 * timefence status, and routes the user to the editors for those fences. Each onResume rebuilds
 * the layout, opens a loading dialog and, when online, starts four requests whose callbacks share
 * the fields machineProfile, machineGeofence, machineTimefence and landmarks. errorMessages is
 * filled once in onCreate with keys 1 to 4 and tracks which requests are still outstanding; a
 * success removes its key and dismisses the dialog once the map is empty, and
 * populateMachineDetails also dismisses it after filling the views. Customers and non-customers
 * see different sections, and customers whose premium flag matches the one value tested in
 * applyFencingVisibility get locked fence switches; their edit clicks open a premium dialog
 * instead of an editor. geofenceState and timefenceState stay 0 until the matching load succeeds,
 * and the edit handlers check them before starting any editor.
 */
package com.jaldevik.livelinkapp.screens;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.maps.model.LatLng;
import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.model.ApiError;
import com.jaldevik.livelinkapp.model.LandmarkGeofence;
import com.jaldevik.livelinkapp.model.MachineGeofence;
import com.jaldevik.livelinkapp.model.MachineTimefence;
import com.jaldevik.livelinkapp.model.PremiumModel;
import com.jaldevik.livelinkapp.model.RequestTimefencing;
import com.jaldevik.livelinkapp.model.ServiceCallStatusResponse;
import com.jaldevik.livelinkapp.model.MachineProfile;
import com.jaldevik.livelinkapp.utils.CustomSwitch;

import analytics.AnalyticsTracker;
import app.api.filters.FilterApi;
import app.api.filters.MachineApiClient;
import app.api.ApiCallback;
import app.api.machines.MachineRepository;
import app.common.AppUtils;
import app.common.DialogUtils;
import app.common.ImageUtils;
import app.common.LoadingDialog;
import app.common.LocaleContextWrapper;
import common.NetworkUtils;
import app.common.SecurePrefs;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import listeners.DataRefreshListener;
import listeners.EmptyCallback;

/**
 * Implements DataRefreshListener so that a retry request from elsewhere reruns the service call
 * status check through onRetry.
 */
public class MachineProfileActivity extends LocaleBaseActivity implements DataRefreshListener {

    @BindView(R.id.toolbar_6c8)
    Toolbar toolbar;

    @BindView(R.id.button_report_fixed)
    CardView geoFencingcontainer;

    @BindView(R.id.GeofenceView_181)
    RelativeLayout GeofenceView;

    /**
     * Set to 1 only by a timefence success for a customer without the locked premium flag;
     * onBtnEditTimeFencingClicked opens the timefence editor only when it is 1.
     */
    private int timefenceState = 0;
    @BindView(R.id.TimeFencingcontainer_184)
    CardView TimeFencingcontainer;
    @BindView(R.id.parent)
    RelativeLayout timefenceView;
    @BindView(R.id.timefenceIcon_244)
    ImageView timefenceIcon;


    @BindView(R.id.geoIcon_180)
    ImageView geoIcon;

    @BindView(R.id.timefenceHeading_240)
    TextView timefenceHeading;
    @BindView(R.id.tvCalendarWeekly_23e)
    TextView tvCalendarWeekly;
    @BindView(R.id.monday_1fa)
    TextView monday;
    @BindView(R.id.tuesday_23b)
    TextView tuesday;
    @BindView(R.id.wednesday_497)
    TextView wednesday;
    @BindView(R.id.thursday_2f6)
    TextView thursday;
    @BindView(R.id.friday_13b)
    TextView friday;
    @BindView(R.id.saturday_2fa)
    TextView saturday;


    @BindView(R.id.dealer_analysis_service_title)
    CustomSwitch timeFencingOnOff;
    @BindView(R.id.pie_chart_service_status)
    TextView timeFencefromToDate;
    @BindView(R.id.timeFencefromToTime_23d)
    TextView timeFencefromToTime;

    @BindView(R.id.certificationImage_2d8)
    ImageView certificationImage;

    @BindView(R.id.geoFencingOnOff_183)
    CustomSwitch geoFencingOnOff;
    @BindView(R.id.timeFencingOnOff)
    TextView geofenceHeading;
    @BindView(R.id.geo_name_1a7)
    TextView geo_name;
    @BindView(R.id.countryCodeText)
    ImageView machineProfileImage;
    @BindView(R.id.dealer_analysis_service_title_layout)
    TextView machineStatus;
    @BindView(R.id.analysis_service_approaching_view)
    TextView machineTag;
    @BindView(R.id.customerInfoInDetail_1ec)
    LinearLayout customerInfoInDetail;
    @BindView(2131296093)
    TextView txtWork2;
    @BindView(R.id.tvFormattedTime_6b5)
    TextView tvFormattedTime;

    @BindView(R.id.machineInfoArrow)
    ImageView machineInfoArrow;
    @BindView(R.id.machineInfoInDetail_203)
    RelativeLayout machineInfoInDetail;
    @BindView(R.id.machineInfoFirmwareVersion_1f3)
    TextView machineInfoFirmwareVersion;
    @BindView(R.id.machineInfoIMEINo_1f6)
    TextView machineInfoIMEINo;
    @BindView(R.id.machineInfoIMSINo_1f7)
    TextView machineInfoIMSINo;
    @BindView(R.id.customerAddress)
    TextView machineInfoModel;
    @BindView(R.id.machineInfoPlatform_1fe)
    TextView machineInfoPlatform;
    @BindView(R.id.machineInfoVin_206)
    TextView machineInfoVin;
    @BindView(R.id.customerImage)
    TextView machineTransitMode;
    @BindView(R.id.machineType_1f1)
    TextView machineType;
    @BindView(R.id.liveLinkRenewalDate_1fd)
    TextView liveLinkRenewalDate;
    /**
     * Replaced with a new LoadingDialog on every onResume; the load callbacks and
     * populateMachineDetails dismiss whichever instance is current.
     */
    public LoadingDialog progressDialog;
    @BindView(R.id.graph_2_container)
    TextView siteTextView;
    @BindView(R.id.customerAddress_cf)
    TextView customerAddress;
    @BindView(R.id.customerInfoArrow)
    ImageView customerInfoArrow;
    @BindView(R.id.customerPhoneNumber_d5)
    TextView customerPhoneNumber;

    @BindView(R.id.GeoFencing_process_1a1)
    public LinearLayout GeoFencing_process;
    @BindView(R.id.Timefence_process_17b)
    public LinearLayout Timefence_process;

    @BindView(R.id.txtCustomerName_8a)
    TextView txtCustomerName;

    @BindView(R.id.dealerInfoArrow)
    ImageView dealerInfoArrow;
    @BindView(R.id.generatedTime)
    LinearLayout dealerInfoInDetail;
    @BindView(R.id.countryCodeText_85)
    TextView countryCodeText;

    @BindView(R.id.dealerName_4f)
    TextView dealerName;
    @BindView(R.id.dealerDivider_50)
    View dealerDivider;
    @BindView(R.id.dealerNameContainer_87)
    RelativeLayout dealerNameContainer;
    @BindView(R.id.dealerNameIcon_51)
    ImageView dealerNameIcon;
    @BindView(R.id.dealerNumber_288)
    TextView dealerNumber;
    @BindView(R.id.detailsPieChart)
    RelativeLayout dealerNumberContainer;
    @BindView(R.id.experienceIndicator_6d7)
    ImageView experienceIndicator;
    @BindView(R.id.experienceTxt_6d9)
    TextView experienceTxt;
    @BindView(R.id.mTextTotalHigh)
    RelativeLayout experienceContainer;
    @BindView(R.id.dealerCountryCodeText_53)
    TextView dealerCountryCodeText;
    @BindView(R.id.alertIdDivider_41)
    View alertIdDivider;

    @BindView(R.id.tvHours_6b3)
    TextView tvHours;
    @BindView(R.id.tvFuelPercentage_6b9)
    TextView tvFuelPercentage;

    @BindView(R.id.txtWork_512)
    TextView txtWork;
    @BindView(R.id.txtUsername_2f2)
    TextView txtUsername;
    @BindView(R.id.phoneNumber_50b)
    TextView phoneNumber;
    @BindView(R.id.phoneIcon_419)
    ImageView phoneIcon;
    @BindView(R.id.usernameContainer_2ef)
    RelativeLayout usernameContainer;
    @BindView(R.id.phoneNumberContainer_221)
    RelativeLayout phoneNumberContainer;
    @BindView(R.id.usernameImage_2f1)
    ImageView usernameImage;
    @BindView(R.id.operatorInfoInDetail)
    ImageView phoneImage;
    @BindView(R.id.numberOfMachineCount)
    ImageView workImage;
    @BindView(R.id.workImage2_513)
    ImageView workImage2;
    @BindView(R.id.operatorInfoInDetail_d2)
    LinearLayout operatorInfoInDetail;

    @BindView(R.id.workContainer_510)
    RelativeLayout workContainer;
    @BindView(R.id.workContainer2_514)
    RelativeLayout workContainer2;
    @BindView(2131296107)
    ImageView operatorInfoArrow;
    @BindView(2131296118)
    View dividerCertification;
    @BindView(2131296119)
    TextView txtCertification;

    @BindView(R.id.receivedTimeDivider_8d)
    View receivedTimeDivider;
    @BindView(R.id.dividerWorkContainer2_294)
    View dividerWorkContainer2;
    @BindView(R.id.experienceIndicator)
    View natureOfFaultDivider;

    private final int START_HOUR = 0;

    private final int START_MINUTE = 0;

    private final int HOURS_PER_DAY = 24;

    private final int MINUTES_PER_HOUR = 60;
    @BindView(R.id.selectDateRange)
    ScrollView scrollView;
    private MachineGeofence machineGeofence;
    private MachineTimefence machineTimefence;

    private MachineProfile machineProfile;
    ArrayList<LatLng> landmarkPoints = new ArrayList<>();
    Double latitudes[] = {
            27.573474498085204,
            27.573500056833648,
            27.573195729023745,
            27.569442085162706,
            27.566272043322392,
            27.565460348093417,
            27.566500303660195,
            27.568047289922422,
            27.568250283811597,
            27.571242839758,
            27.573144908574786,
            27.573626661709085,
            27.573626661709085,
            27.573626661709085
    };

    Double longitudes[] = {
            79.01520173996687,
            79.01488725095987,
            79.0136856213212,
            79.0121691673994,
            79.01279848068953,
            79.01523057371378,
            79.01823464781046,
            79.02006559073925,
            79.02006559073925,
            79.0194932743907,
            79.01751916855574,
            79.0158598870039,
            79.01523057371378,
            79.01523057371378

    };
    /**
     * Replaced by loadLandmarks on a 200 response; a non-empty list, together with geofenceState
     * 1, sends the geofence edit click to the landmark list instead of the new-geofence screen.
     */
    private List<MachineGeofence> landmarks;
    /**
     * Set by populateMachineDetails when the loaded geofence has a non-zero radius and landmark
     * id; while it is non-zero, the landmark list intent carries the current geofence's values.
     */
    private int selectedLandmarkId = 0;
    private String geofenceExtra = null;
    private String timefenceExtra = null;
    /**
     * Starts empty and is replaced by the "vin" extra when present; every request on this screen
     * is keyed by it.
     */
    private String vin = "";
    /**
     * Read only in onCreate from the "getPremiumFlag" extra, so onResume keeps that value; the
     * same equality test in applyFencingVisibility, loadTimefence and both edit handlers decides
     * whether fencing is locked.
     */
    private String premiumFlag = "";
    private String engineHours;
    private String fuelPercentage;
    private String formattedTime;
    /**
     * Recomputed in onCreate and onResume from the stored "userType", compared without case; false
     * hides both fence cards and makes the three fence loaders return without a request.
     */
    private boolean isCustomer = true;
    private PremiumModel premiumModel;

    /**
     * Becomes 1 after a geofence success; while it is 0 the geofence edit click does nothing for
     * customers.
     */
    private int geofenceState = 0;
    private RequestTimefencing timefenceRequest;
    /**
     * Outstanding-load tracker: 1 landmarks, 2 profile, 3 geofence, 4 timefence. A callback
     * removes its own key and only dismisses the dialog when no key is left, so the dialog waits
     * for the slowest request.
     */
    private Map<Integer, String> errorMessages = new HashMap<>();
    /**
     * Collects the messages of loads still outstanding when another load succeeds; for example, a
     * geofence success while keys 1 and 4 remain appends two lines.
     */
    private StringBuilder errorLog = new StringBuilder();
    private Map<Integer, String> statusMessages = new HashMap<>();
    private final EmptyCallback profileListener = new EmptyCallback() {
    };


    /**
     * Only customers load landmarks; the list is later checked by onBtnEditGeoFencingClicked.
     */
    private void loadLandmarks() {
        // Loads the customer's landmarks for the geofence editor
        if (!isCustomer) {
            return;
        }
        FilterApi apiService = new FilterApi();
        apiService.getLandmarks("", vin, new ApiCallback<LandmarkGeofence>() {
            @Override
            public void onSuccess(int statusCode, LandmarkGeofence landmarkData) {
                // Key 1 is removed on success only; the failure callbacks below leave it in the
                // map, so later successes append to errorLog instead of dismissing the dialog
                // through this check.
                errorMessages.remove(1);
                if (errorMessages.isEmpty()) {
                    progressDialog.dismissSafely();
                } else {
                    for (Map.Entry<Integer, String> entry : errorMessages.entrySet()) {
                        errorLog.append(entry.getValue()).append("\n");
                    }
                }
                // Any other success status keeps the previous landmarks value, which decides which
                // editor the geofence click opens.
                if (statusCode == 200) {
                    landmarks = new ArrayList<>();
                    landmarks = new ArrayList<>();
                    landmarks = landmarkData.getLandmarkDetails();
                }
            }

            @Override
            public void onFailure(int statusCode, ApiError error) {
                AppUtils.handleApiError(statusCode, error, MachineProfileActivity.this);

            }

            @Override
            public void onFailure(Throwable error) {
                AppUtils.showErrorDialog(MachineProfileActivity.this, getResources().getString(R.string.error_message_something_went_wrong));
            }
        });

    }

    /**
     * Only customers request the geofence; the result drives the geofence switch, the landmark
     * name and geofenceState.
     */
    private void loadGeofence() {
        if (!isCustomer) {
            return;
        }
        MachineApiClient apiService = new MachineApiClient();
        apiService.getGeofence(this.vin, new ApiCallback<MachineGeofence>() {
            @Override
            public void onSuccess(int statusCode, MachineGeofence geofence) {
                errorMessages.remove(3);
                if (errorMessages.isEmpty()) {
                    progressDialog.dismissSafely();
                } else {
                    for (Map.Entry<Integer, String> entry : errorMessages.entrySet()) {
                        errorLog.append(entry.getValue()).append("\n");
                    }
                }
                // Stored before populateMachineDetails runs, because that method reads
                // machineGeofence to fill geo_name and selectedLandmarkId.
                machineGeofence = geofence;
                geoFencingcontainer.setVisibility(View.VISIBLE);

                // The switch shows on only when a landmark name exists and both the landmark id
                // and radius are non-zero; a null response or any zero value leaves it off.
                if (machineGeofence != null && machineGeofence.landmarkName != null
                        && machineGeofence.landmarkId != 0
                        && machineGeofence.radius != 0) {
                    geoFencingOnOff.setChecked(true);
                } else {
                    geoFencingOnOff.setChecked(false);
                }
                // The switch only displays state; editing goes through onBtnEditGeoFencingClicked.
                geoFencingOnOff.setClickable(false);
                populateMachineDetails();
                // Set after populating so the edit handler treats the geofence as loaded;
                // applyFencingVisibility then relocks the card for the locked premium flag.
                geofenceState = 1;
                applyFencingVisibility();

            }

            @Override
            public void onFailure(int statusCode, ApiError error) {
                // The card stays visible with the switch off, and geofenceState stays 0, so a
                // customer's edit click then does nothing.
                AppUtils.handleApiError(statusCode, error, MachineProfileActivity.this);
                geoFencingcontainer.setVisibility(View.VISIBLE);
                geoFencingOnOff.setClickable(false);
                geoFencingOnOff.setChecked(false);

            }

            @Override
            public void onFailure(Throwable error) {
                // A previously loaded geofence keeps the screen open; with none, the card is shown
                // off and the activity finishes with an error.
                if (machineGeofence == null) {
                    geoFencingcontainer.setVisibility(View.VISIBLE);
                    geoFencingOnOff.setClickable(false);
                    geoFencingOnOff.setChecked(false);
                    AppUtils.showErrorAndFinish(MachineProfileActivity.this, getResources().getString(R.string.error_message_failed_to_load_data));


                }

            }
        });

    }

    /**
     * Customers see the tag when it is non-empty and the VIN otherwise; every other user type
     * always sees the VIN. machineProfile must be non-null, which the only caller in this class
     * checks first.
     */
    private String getDisplayIdentifier() {
        SecurePrefs.getInstance();
        if (SecurePrefs.getInstance().getSecureValue("userType").equalsIgnoreCase("Customer")) {
            if (ImageUtils.isNullOrEmpty(machineProfile.getTag())) {
                return machineProfile.getVin();
            } else {
                return machineProfile.getTag();
            }
        }
        return machineProfile.getVin();
    }


    /**
     * Loads the profile for every user type, unlike the fence loaders, and hands the result to
     * populateMachineDetails.
     */
    private void loadMachineProfile() {


        MachineRepository repository = new MachineRepository();
        repository.fetchMachineProfile(vin, new ApiCallback<MachineProfile>() {
            @Override
            public void onSuccess(int ErrorCode, MachineProfile machineProfileData) {


                errorMessages.remove(2);
                if (errorMessages.isEmpty()) {
                    progressDialog.dismissSafely();
                } else {
                    for (Map.Entry<Integer, String> entry : errorMessages.entrySet()) {
                        errorLog.append(entry.getValue()).append("\n");
                    }
                }

                // Assigned before populating because populateMachineDetails does nothing but the
                // offline check while machineProfile is null.
                machineProfile = machineProfileData;
                populateMachineDetails();
            }

            @Override
            public void onFailure(int statusCode, ApiError error) {
                AppUtils.handleApiError(statusCode, error, MachineProfileActivity.this);
                // A failed profile load also removes key 2, so it does not keep the loading dialog
                // open once the other loads finish.
                errorMessages.remove(2);
                if (errorMessages.isEmpty()) {
                    progressDialog.dismissSafely();
                }

            }

            @Override
            public void onFailure(Throwable error) {
                // Finishes only when no profile was loaded before, for example by an earlier
                // onResume.
                if (machineProfile == null) {
                    AppUtils.showErrorAndFinish(MachineProfileActivity.this, getResources().getString(R.string.error_message_failed_to_load_data));

                }
            }


        });
    }


    /**
     * Only customers request the timefence; the result fills the time, date and weekday views and
     * sets timefenceState.
     */
    private void loadTimefence() {
        if (!isCustomer) {
            return;
        }
        MachineApiClient apiService = new MachineApiClient();
        apiService.getTimefence(vin, new ApiCallback<MachineTimefence>() {
            @Override
            public void onSuccess(int statusCode, MachineTimefence mytimeFence) {
                errorMessages.remove(4);
                if (errorMessages.isEmpty()) {
                    progressDialog.dismissSafely();
                }
                machineTimefence = mytimeFence;

                // For the locked premium flag, the method returns before any view is filled and
                // before timefenceState becomes 1, leaving only the locked look from
                // applyFencingVisibility.
                if (isCustomer && premiumFlag != null && premiumFlag.equals("LLPlusmachines")) {
                    applyFencingVisibility();
                    timeFencingOnOff.setClickable(false);
                    return;
                } else if (!isCustomer) {
                    geoFencingcontainer.setVisibility(View.GONE);
                    TimeFencingcontainer.setVisibility(View.GONE);

                } else {
                    TimeFencingcontainer.setVisibility(View.VISIBLE);
                    timeFencingOnOff.setClickable(false);
                    String startTime = machineTimefence.getOperatingStartTime();
                    String endTime = machineTimefence.getOperatingEndTime();
                    // The server time is read as 24-hour "HH:mm:ss" and shown as 12-hour "hh:mm
                    // aa", so "14:30:00" becomes "02:30 PM" in an English locale.
                    SimpleDateFormat inputFormat = new SimpleDateFormat("HH:mm:ss");
                    SimpleDateFormat GmtFormat = new SimpleDateFormat("HH:mm:ss");
                    SimpleDateFormat outputFormat = new SimpleDateFormat("hh:mm aa");
                    SimpleDateFormat inputDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                    SimpleDateFormat outputDateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
                    // The recurrence date range uses java.time, which needs API 26; on older
                    // devices the range text is not set here.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // Shows the recurrence range as "dd/MM/yyyy - dd/MM/yyyy"
                        if (!TextUtils.isEmpty(machineTimefence.getRecurrenceStartDate())
                                && !TextUtils.isEmpty(machineTimefence.getRecurrenceEndDate())
                                && !TextUtils.isEmpty(machineTimefence.recurrenceType)) {
                            // The stored start and end dates, in year-month-day form, are each
                            // reformatted to day/month/year and joined with " - ".
                            DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyy-MM-dd", Locale.ENGLISH);
                            LocalDate date = LocalDate.parse(machineTimefence.getRecurrenceStartDate(), formatter);

                            DateTimeFormatter format = DateTimeFormatter.ofPattern("dd/MM/yyyy", Locale.ENGLISH);
                            String formattedDate1 = format.format(date).toString();

                            formatter = DateTimeFormatter.ofPattern("yyy-MM-dd", Locale.ENGLISH);
                            date = LocalDate.parse(machineTimefence.getRecurrenceEndDate(), formatter);

                            format = DateTimeFormatter.ofPattern("dd/MM/yyyy", Locale.ENGLISH);
                            String formattedDate2 = format.format(date).toString();
                            timeFencefromToDate.setText(formattedDate1 + " - " + formattedDate2);
                        }
                    }
                    // The recurrence is split on commas with no trimming, so each token must match
                    // a day name exactly, including case; matching days turn black, and Sunday
                    // uses tvCalendarWeekly.
                    if (!TextUtils.isEmpty(machineTimefence.getRecurrence())) {
                        List myList = Arrays.asList(machineTimefence.getRecurrence().split(","));
                        for (int i = 0; i < myList.size(); i++) {
                            String val = (String) myList.get(i);
                            switch (val) {
                                case "Sunday":
                                    tvCalendarWeekly.setTextColor(getResources().getColor(R.color.black));
                                    break;
                                case "Monday":
                                    monday.setTextColor(getResources().getColor(R.color.black));
                                    break;
                                case "Tuesday":
                                    tuesday.setTextColor(getResources().getColor(R.color.black));
                                    break;
                                case "Wednesday":
                                    wednesday.setTextColor(getResources().getColor(R.color.black));
                                    break;
                                case "Thursday":
                                    thursday.setTextColor(getResources().getColor(R.color.black));
                                    break;
                                case "Friday":
                                    friday.setTextColor(getResources().getColor(R.color.black));
                                    break;
                                case "Saturday":
                                    saturday.setTextColor(getResources().getColor(R.color.black));
                                    break;
                            }
                        }
                    }
                    // A non-null start time alone turns the switch on, even if the end time is
                    // missing.
                    if (machineTimefence.getOperatingStartTime() != null) {
                        timeFencingOnOff.setChecked(true);
                    } else {
                        timeFencingOnOff.setChecked(false);
                    }
                    try {
                        // Both times must be non-empty to show the time range; otherwise the date
                        // line and the Sunday label are hidden. A ParseException is only logged
                        // and leaves the time text unchanged.
                        if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
                            String time1 = outputFormat.format(inputFormat.parse(startTime));
                            String time2 = outputFormat.format(inputFormat.parse(endTime));
                            timeFencefromToTime.setText(time1 + " - " + time2);

                        } else {
                            timeFencefromToDate.setVisibility(View.GONE);
                            tvCalendarWeekly.setVisibility(View.GONE);
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();

                    }
                    // Applies only to "LL4" firmware and only once the profile has arrived; a
                    // profile still loading skips this block.
                    if (machineProfile != null && machineProfile.getFirmwareType() != null && machineProfile.getFirmwareType().equals("LL4")) {
                        // A one-time pattern is accepted in three spellings ("OneTime", "Onetime",
                        // "onetime") and needs a start time.
                        if (machineTimefence != null && machineTimefence.operatingStartTime != null && machineTimefence.notificationPattern != null && machineTimefence.notificationPattern.equals("OneTime") ||
                                machineTimefence != null && machineTimefence.operatingStartTime != null && machineTimefence.notificationPattern != null && machineTimefence.notificationPattern.equals("Onetime") ||
                                machineTimefence != null && machineTimefence.operatingStartTime != null && machineTimefence.notificationPattern != null && machineTimefence.notificationPattern.equals("onetime")) {
                            // A one-time fence shows a single date converted from year-month-day
                            // to day/month/year, replacing the date range set above, and hides all
                            // seven weekday labels.
                            if (!machineTimefence.notificationDate.isEmpty()) {
                                String oldDateStr = machineTimefence.notificationDate;
                                Date date = new Date();
                                try {
                                    SimpleDateFormat inputDateFormat1 = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                                    date = inputDateFormat1.parse(oldDateStr);
                                    SimpleDateFormat outputDateFormat1 = new SimpleDateFormat("dd/MM/yyyy");
                                    String newDate = outputDateFormat1.format(date);
                                    timeFencefromToDate.setText(newDate);
                                } catch (ParseException e) {

                                    e.printStackTrace();
                                }

                            }
                            tvCalendarWeekly.setVisibility(View.GONE);
                            monday.setVisibility(View.GONE);
                            tuesday.setVisibility(View.GONE);
                            wednesday.setVisibility(View.GONE);
                            thursday.setVisibility(View.GONE);
                            friday.setVisibility(View.GONE);
                            saturday.setVisibility(View.GONE);
                        } else if (machineTimefence != null && machineTimefence.operatingStartTime != null && machineTimefence.notificationPattern != null && machineTimefence.notificationPattern.equals("Recurrence")) {
                            tvCalendarWeekly.setVisibility(View.VISIBLE);
                            monday.setVisibility(View.VISIBLE);
                            tuesday.setVisibility(View.VISIBLE);
                            wednesday.setVisibility(View.VISIBLE);
                            thursday.setVisibility(View.VISIBLE);
                            friday.setVisibility(View.VISIBLE);
                            saturday.setVisibility(View.VISIBLE);
                        }

                    }

                    // Populates first, then sets timefenceState to 1, which
                    // onBtnEditTimeFencingClicked requires.
                    populateMachineDetails();
                    timefenceState = 1;
                    applyFencingVisibility();
                }
            }

            @Override
            public void onFailure(int statusCode, ApiError error) {
                AppUtils.handleApiError(statusCode, error, MachineProfileActivity.this);

                TimeFencingcontainer.setVisibility(View.VISIBLE);
                timeFencingOnOff.setClickable(false);
                // The timefence failure paths still clear key 4 so that a failed timefence does
                // not hold the loading dialog open. The geofence failure path does not clear its
                // key.
                errorMessages.remove(4);
                if (errorMessages.isEmpty()) {
                    progressDialog.dismissSafely();
                }

            }

            @Override
            public void onFailure(Throwable error) {
                // Only when no timefence was loaded before does the card show unlocked-but-off and
                // key 4 get cleared.
                if (machineTimefence == null) {
                    TimeFencingcontainer.setVisibility(View.VISIBLE);
                    timeFencingOnOff.setClickable(false);
                    errorMessages.remove(4);
                    if (errorMessages.isEmpty()) {
                        progressDialog.dismissSafely();
                    }


                }
            }

        });
    }

    /**
     * Three cases: the locked premium flag locks and dims both cards, a non-customer hides both
     * cards, and any other customer keeps the visibility set by the load callbacks.
     */
    private void applyFencingVisibility() {
        boolean isTrial = isCustomer && premiumFlag != null && premiumFlag.equals("LLPlusmachines");

        if (isTrial) {
            // Geofence and timefence are shown, but locked
            geoFencingcontainer.setVisibility(View.VISIBLE);
            TimeFencingcontainer.setVisibility(View.VISIBLE);

            // Toggles appear restricted
            timeFencingOnOff.setChecked(false);
            geoFencingOnOff.setEnabled(false);
            timeFencingOnOff.setEnabled(false);


            geoFencingOnOff.setThumbResource(R.drawable.ic_toggle_restricted_thumb);
            timeFencingOnOff.setThumbResource(R.drawable.ic_toggle_restricted_thumb);
            geoIcon.setImageResource(R.drawable.ic_geo_locked); // icon
            timefenceIcon.setImageResource(R.drawable.ic_timefence_locked); // icon

            // Text/contents appear dimmed
            geofenceHeading.setTextColor(ContextCompat.getColor(this, R.color.gray_660));
            timefenceHeading.setTextColor(ContextCompat.getColor(this, R.color.gray_660));
            timeFencefromToTime.setTextColor(ContextCompat.getColor(this, R.color.gray_660));
            geo_name.setTextColor(ContextCompat.getColor(this, R.color.gray_660));

        } else if (!isCustomer) {
            // Non-customers don't see fencing at all
            geoFencingcontainer.setVisibility(View.GONE);
            TimeFencingcontainer.setVisibility(View.GONE);

        }
    }

    /**
     * Checks the network before showing the dialog, so an offline call shows only a toast; called
     * from onRetry.
     */
    private void requestServiceCall() {
        if (!NetworkUtils.isConnected(this)) {
            Toast.makeText(this, R.string.message_no_internet, Toast.LENGTH_SHORT).show();
            return;
        }

        progressDialog.showWithMessage(getString(R.string.loading));
        FilterApi apiService = new FilterApi();
        apiService.getServiceCallStatus(vin, new ApiCallback() {

            @Override
            public void onSuccess(int statusCode, Object data) {
                // The callback is raw, so the payload is cast here and must be a
                // ServiceCallStatusResponse.
                ServiceCallStatusResponse response = (ServiceCallStatusResponse) data;
                showMessageDialog(MachineProfileActivity.this, response.getMessage());

                progressDialog.dismissSafely();
            }

            @Override
            public void onFailure(int statusCode, ApiError error) {
                AppUtils.handleApiError(statusCode, error, MachineProfileActivity.this);
                progressDialog.dismissSafely();

            }

            @Override
            public void onFailure(Throwable t) {
                AppUtils.showErrorDialog(MachineProfileActivity.this, getResources().getString(R.string.error_message_something_went_wrong));
                progressDialog.dismissSafely();
            }
        });
    }

    /**
     * The context is cast to Activity, so it must be one; nothing is shown for null or a finishing
     * activity. The dialog cannot be cancelled, and its OK button clears DialogUtils' dialogs
     * before dismissing itself.
     */
    public static void showMessageDialog(Context context, String message) {

        if (context != null && !((Activity) context).isFinishing()) {

            new AlertDialog.Builder(context, R.style.CustomAlertDialog)
                    .setTitle(context.getResources().getString(R.string.title_info))
                    .setMessage(message)
                    .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            DialogUtils.clearDialogs();
                            dialog.dismiss();
                        }
                    })
                    .setCancelable(false)
                    .show();
        }
    }

    /**
     * Fetches the premium offer shown when a locked customer taps a fence card; the dialog appears
     * only for a non-null model, and the loading dialog is dismissed on every outcome.
     */
    private void loadPremiumModel() {
        if (!NetworkUtils.isConnected(this)) {
            Toast.makeText(this, R.string.message_no_internet, Toast.LENGTH_SHORT).show();
            return;
        }

        progressDialog.showWithMessage(getString(R.string.loading));
        FilterApi apiService = new FilterApi();
        apiService.getPremiumModel(new ApiCallback() {

            @Override
            public void onSuccess(int statusCode, Object data) {
                premiumModel = (PremiumModel) data;
                if (premiumModel != null) {
                    DialogUtils.showPremiumDialog(getSupportFragmentManager(),premiumModel);
                }

                progressDialog.dismissSafely();
            }

            @Override
            public void onFailure(int statusCode, ApiError error) {
                AppUtils.handleApiError(statusCode, error, MachineProfileActivity.this);
                progressDialog.dismissSafely();

            }

            @Override
            public void onFailure(Throwable t) {
                AppUtils.showErrorDialog(MachineProfileActivity.this, getResources().getString(R.string.error_message_something_went_wrong));
                progressDialog.dismissSafely();
            }
        });
    }
    /**
     * Logs a "screen_visited" event named "machine_profile" with the machine's VIN, platform and
     * model; it runs at the end of each populateMachineDetails call that has a profile, so one
     * visit can log more than once.
     */
    private void trackScreenVisit(String vin, String platform, String model) {
        Map<String, Object> props = new HashMap<>();
        props.put("screen_visited", "machine_profile");
        props.put("machine_vin", vin);
        props.put("machine_platform", platform);
        props.put("machine_model", model);
        AnalyticsTracker tracker = new AnalyticsTracker(this);
        tracker.trackEvent("screen_visited", props);
    }
    /**
     * The platform's built-in image serves as both placeholder and error fallback, so a failed
     * download still shows a picture; FIT_XY stretches it to the view.
     */
    private void loadMachineImage(String image, String platform) {

        machineProfileImage.setScaleType(ImageView.ScaleType.FIT_XY);
        int machineImage = ImageUtils.getPlatformImage(platform);
        RequestOptions options = new RequestOptions()
                .placeholder(machineImage) // shown while loading
                .error(machineImage);      // shown if load fails
        // Uses the application context, so the load is tied to the application lifecycle rather
        // than this activity.
        Glide.with(getApplicationContext()).load(image).apply(options).into(machineProfileImage);

    }

    /**
     * Sets the title and menu on the view found by R.id.toolbar, routes menu clicks to
     * onOptionsItemSelected, makes it the action bar and wires the back icon to onBackPressed;
     * populateMachineDetails calls it each time it runs with a profile.
     */
    private void setupToolbar(String title) {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(title);
        toolbar.inflateMenu(R.menu.menu_machine_profile2);


        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                return onOptionsItemSelected(item);
            }
        });
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_back);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Wraps the base context in the localized one before anything reads resources, so every string
     * on this screen uses that locale.
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(LocaleContextWrapper.createLocalizedContext(base));
    }


    /**
     * Locked customers get the premium dialog; customers with a loaded geofence go to the landmark
     * list when landmarks exist, and to a new-geofence screen otherwise.
     */
    @OnClick
    public void onBtnEditGeoFencingClicked() {
        if (isCustomer && premiumFlag != null && premiumFlag.equals("LLPlusmachines")) {
            loadPremiumModel();
            return;
        } else if (!isCustomer) {
            geoFencingcontainer.setVisibility(View.GONE);
            TimeFencingcontainer.setVisibility(View.GONE);
        }
        // With saved landmarks open the landmark list, otherwise start a new geofence
        if (isCustomer) {
            if (geofenceState == 1 && landmarks != null && !landmarks.isEmpty()) {
                Intent intent = new Intent(MachineProfileActivity.this,
                        LandMarkListActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("machineProfileData", machineProfile);
                intent.putExtras(bundle);

                intent.putExtra("vin", vin);
                // Latitude and longitude are passed through from this activity's own intent,
                // defaulting to 0.0 when absent.
                intent.putExtra("latitude", getIntent().getDoubleExtra("latitude", 0.0));
                intent.putExtra("longitude", getIntent().getDoubleExtra("longitude", 0.0));

                if (machineProfile != null) {
                    intent.putExtra("mobileNumber", machineProfile.getCustomerInfo().getPhoneNumber());
                    // Default landmark id and radius of 0; the block below writes the same keys
                    // again, and the later putExtra wins.
                    intent.putExtra("landmarkid", 0);
                    intent.putExtra("radius", 0);
                    intent.putExtra("machinetype", machineProfile.getFirmwareType());
                }
                // With a selected landmark, the geofence's own values replace the defaults. For
                // example, radius 500 and landmark 12 replace the 0s, and the geofence mobile
                // number replaces the customer's.
                if (selectedLandmarkId != 0 && machineGeofence != null) {
                    intent.putExtra("radius", machineGeofence.getRadius());
                    intent.putExtra("centerLatitude", machineGeofence.getLatitude());
                    intent.putExtra("centerLongitude", machineGeofence.getLongitude());

                    intent.putExtra("mobileNumber", machineGeofence.getMobileNumber());
                    intent.putExtra("geoName", machineGeofence.getLandmarkName());
                    intent.putExtra("address", machineGeofence.getAddress());
                    intent.putExtra("isArrival", machineGeofence.getIsArrival());
                    intent.putExtra("isDepature", machineGeofence.getIsDepature());


                    // Notification channel flags are sent only when the geofence has day/time
                    // info; the landmark list otherwise gets no values for those keys.
                    if (machineGeofence.getGeoDayTimeInfo() != null) {
                        intent.putExtra("sms", machineGeofence.geoDayTimeInfo.sms);
                        intent.putExtra("voiceCall", machineGeofence.geoDayTimeInfo.voiceCall);
                        intent.putExtra("whatsApp", machineGeofence.geoDayTimeInfo.whatsApp);
                        intent.putExtra("pushNotification", machineGeofence.geoDayTimeInfo.pushNotification);

                    }
                    intent.putExtra("landmarkid", machineGeofence.getLandmarkId());
                }
                // Start the new activity
                startActivity(intent);


            } else if (geofenceState == 1) {
                // With no landmarks, a new geofence is started; the "machineProfile" extra carries
                // only the platform string, and the screen starts only when a profile is loaded.
                Intent intent = new Intent(MachineProfileActivity.this, GeoLocationActivity.class);
                intent.putExtra("vin", vin);
                intent.putExtra("machineProfile", machineProfile != null ? machineProfile.getPlatform() : null);
                intent.putExtra("isNewGeofence", true);
                intent.putExtra("latitude", getIntent().getDoubleExtra("latitude", 0.0));
                intent.putExtra("longitude", getIntent().getDoubleExtra("longitude", 0.0));
                if (machineProfile != null) {
                    intent.putExtra("mobileNumber", machineProfile.getCustomerInfo().getPhoneNumber());
                    intent.putExtra("landmarkid", 0);
                    intent.putExtra("radius", 0);
                    intent.putExtra("machinetype", machineProfile.getFirmwareType());
                    startActivity(intent);

                }
            }
        }
    }

    /**
     * Locked customers get the premium dialog; otherwise the editor opens only for a customer with
     * a loaded timefence (state 1) and a loaded profile.
     */
    @OnClick
    public void onBtnEditTimeFencingClicked() {
        if (isCustomer && premiumFlag != null && premiumFlag.equals("LLPlusmachines")) {
            loadPremiumModel();
            return;
        } else if (!isCustomer) {
            geoFencingcontainer.setVisibility(View.GONE);
            TimeFencingcontainer.setVisibility(View.GONE);
        }
        if (isCustomer && timefenceState == 1 && machineProfile != null) {
            Intent timeFence = new Intent(MachineProfileActivity.this, TimefencePreference.class);
            timeFence.putExtra("vin", vin);
            timeFence.putExtra("mobileNumber", machineProfile.getCustomerInfo().getPhoneNumber());

            // Firmware type and operating times are sent only when a timefence exists; the editor
            // otherwise receives just the VIN and mobile number.
            if (machineTimefence != null) {
                timeFence.putExtra("machinetype", machineProfile.getFirmwareType());
                timeFence.putExtra("start_time", machineTimefence.getOperatingStartTime());
                timeFence.putExtra("end_time", machineTimefence.getOperatingEndTime());
            }
            startActivity(timeFence);
        }
    }

    /**
     * Toggles the four detail sections and flips their arrows, down when collapsed and up when
     * expanded; the machine and customer sections animate with AutoTransition, while dealer and
     * operator switch instantly.
     */
    @OnClick
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_machine_info_show_more:
                if (machineInfoInDetail.getVisibility() == View.VISIBLE) {
                    TransitionManager.beginDelayedTransition(machineInfoInDetail, new AutoTransition());
                    machineInfoInDetail.setVisibility(View.GONE);
                    machineInfoArrow.setImageDrawable(this.getResources().getDrawable(R.drawable.ic_arrow_down));


                } else {
                    TransitionManager.beginDelayedTransition(machineInfoInDetail, new AutoTransition());
                    machineInfoInDetail.setVisibility(View.VISIBLE);

                    machineInfoArrow.setImageDrawable(this.getResources().getDrawable(R.drawable.ic_arrow_up));
                }

                break;

            case R.id.tv_customer_info_show_more:
                if (customerInfoInDetail.getVisibility() == View.VISIBLE) {
                    TransitionManager.beginDelayedTransition(customerInfoInDetail, new AutoTransition());


                    customerInfoInDetail.setVisibility(View.GONE);
                    customerInfoArrow.setImageDrawable(this.getResources().getDrawable(R.drawable.ic_arrow_down));

                } else {
                    TransitionManager.beginDelayedTransition(customerInfoInDetail, new AutoTransition());
                    customerInfoInDetail.setVisibility(View.VISIBLE);
                    customerInfoArrow.setImageDrawable(this.getResources().getDrawable(R.drawable.ic_arrow_up));
                }

                break;
            case R.id.tv_dealer_info_show_more:
                if (dealerInfoInDetail.getVisibility() == View.VISIBLE) {
                    dealerInfoInDetail.setVisibility(View.GONE);
                    dealerInfoArrow.setImageDrawable(this.getResources().getDrawable(R.drawable.ic_arrow_down));


                } else {
                    dealerInfoInDetail.setVisibility(View.VISIBLE);
                    dealerInfoArrow.setImageDrawable(this.getResources().getDrawable(R.drawable.ic_arrow_up));
                }

                break;

            case R.id.tv_operator_info_show_more:
                if (operatorInfoInDetail.getVisibility() == View.VISIBLE) {
                    operatorInfoInDetail.setVisibility(View.GONE);
                    operatorInfoArrow.setImageDrawable(this.getResources().getDrawable(R.drawable.ic_arrow_down));


                } else {
                    operatorInfoInDetail.setVisibility(View.VISIBLE);
                    operatorInfoArrow.setImageDrawable(this.getResources().getDrawable(R.drawable.ic_arrow_up));
                }

                break;

        }
    }

    /**
     * Registers the four pending load keys before anything else, binds the views and applies the
     * user-type and premium rules; the requests themselves start in onResume.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The keys must match the remove calls in the callbacks; this map is filled only here, so
        // later onResume calls start with whatever keys are left.
        errorMessages.put(1, "Failed to retrieve LandMarkList Data");
        errorMessages.put(2, "Failed to retrieve MachineProfile Data");
        errorMessages.put(3, "Failed to retrieve Geofence Data");
        errorMessages.put(4, "Failed to retrieve TimeFence Data");

        // Layout and binding must come before any bound field is touched; onResume repeats both,
        // which replaces this view hierarchy.
        setContentView(R.layout.activity_machine_profile);

        ButterKnife.bind(this);

        timefenceRequest = new RequestTimefencing();
        // All weekday labels start hidden; a "Recurrence" timefence shows them again.
        monday.setVisibility(View.GONE);
        tuesday.setVisibility(View.GONE);
        wednesday.setVisibility(View.GONE);
        thursday.setVisibility(View.GONE);
        friday.setVisibility(View.GONE);
        saturday.setVisibility(View.GONE);
        tvCalendarWeekly.setVisibility(View.GONE);

        SecurePrefs.getInstance();
        isCustomer = SecurePrefs.getInstance().getSecureValue("userType").equalsIgnoreCase("Customer");
        if (getIntent().hasExtra("vin")) {
            this.vin = getIntent().getStringExtra("vin");

        }
        // The premium flag is read only here; onResume does not reread it.
        if (getIntent().hasExtra("getPremiumFlag")) {
            this.premiumFlag = getIntent().getStringExtra("getPremiumFlag");
        }

        this.geofenceExtra = getIntent().getStringExtra("geofence");

        this.timefenceExtra = getIntent().getStringExtra("timefence");

        this.engineHours = getIntent().getStringExtra("engineHours");
        this.fuelPercentage = getIntent().getStringExtra("fuelPercentage");
        this.formattedTime = getIntent().getStringExtra("formattedTime");

        tvHours.setText(engineHours);
        tvFuelPercentage.setText(fuelPercentage);
        // The formatted time from the intent is placed into the updated_time string; a missing
        // extra gives null.
        tvFormattedTime.setText(getResources().getString(R.string.updated_time, formattedTime));


        geoFencingOnOff.setShowText(true); // Show text for the switch
        timeFencingOnOff.setShowText(true); // Show text for the switch

        // The switch text uses the visible style when checked and the hidden style when unchecked;
        // every setChecked from the loaders triggers this.
        geoFencingOnOff.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                geoFencingOnOff.setSwitchTextAppearance(buttonView.getContext(), R.style.CustomSwitchTextStyle); // Checked state appearance

            } else {
                geoFencingOnOff.setSwitchTextAppearance(buttonView.getContext(), R.style.CustomSwitchTextStylegone); // Unchecked state appearance
            }


        });

        timeFencingOnOff.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                timeFencingOnOff.setSwitchTextAppearance(buttonView.getContext(), R.style.CustomSwitchTextStyle); // Checked state appearance

            } else {
                timeFencingOnOff.setSwitchTextAppearance(buttonView.getContext(), R.style.CustomSwitchTextStylegone); // Unchecked state appearance
            }

        });
        timeFencingOnOff.setTextSize(10);
        geoFencingOnOff.setTextSize(10);
        // Locks the cards at once for the locked flag, before any load returns.
        applyFencingVisibility();

        if (!isCustomer) {
            geoFencingcontainer.setVisibility(View.GONE);
            TimeFencingcontainer.setVisibility(View.GONE);
        }
    }

    /**
     * The menu is added only when userType equals "Customer" exactly, case-sensitive, unlike the
     * case-insensitive check in onCreate.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        SecurePrefs.getInstance();
        if (SecurePrefs.getInstance().getSecureValue("userType").equals("Customer")) {
            getMenuInflater().inflate(R.menu.menu_machine_profile2, menu);
        }


        return true;
    }


    /**
     * Both menu items open EditMachineProfile with the current machineProfile serialized, which is
     * null if the profile has not loaded yet; the click is then passed to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            case R.id.ic_edit_machine_profile2:
                Intent editMachine = new Intent(this, EditMachineProfile.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("machineProfile", machineProfile);
                editMachine.putExtras(bundle);

                startActivity(editMachine);
                break;
            case R.id.mp_alert:
                Intent editMachine1 = new Intent(this, EditMachineProfile.class);
                Bundle bundle2 = new Bundle();
                bundle2.putSerializable("machineProfile", machineProfile);
                editMachine1.putExtras(bundle2);

                startActivity(editMachine1);
                break;

            default:
                break;

        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Closes any earlier dialog, opens a fresh loading dialog, then rebuilds the whole layout, so
     * every bound view returns to its layout default and is set up again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Set the loading indicator
        if (progressDialog != null) {
            progressDialog.dismissSafely();
        }
        progressDialog = new LoadingDialog((this));
        progressDialog.showWithMessage(getResources().getString(R.string.loading));


        setContentView(R.layout.activity_machine_profile);
        ButterKnife.bind(this);

        timefenceRequest = new RequestTimefencing();
        monday.setVisibility(View.GONE);
        tuesday.setVisibility(View.GONE);
        wednesday.setVisibility(View.GONE);
        thursday.setVisibility(View.GONE);
        friday.setVisibility(View.GONE);
        saturday.setVisibility(View.GONE);
        tvCalendarWeekly.setVisibility(View.GONE);

        SecurePrefs.getInstance();
        isCustomer = SecurePrefs.getInstance().getSecureValue("userType").equalsIgnoreCase("Customer");
        if (getIntent().hasExtra("vin")) {
            this.vin = getIntent().getStringExtra("vin");

        }

        this.geofenceExtra = getIntent().getStringExtra("geofence");

        this.timefenceExtra = getIntent().getStringExtra("timefence");

        this.engineHours = getIntent().getStringExtra("engineHours");
        this.fuelPercentage = getIntent().getStringExtra("fuelPercentage");
        this.formattedTime = getIntent().getStringExtra("formattedTime");

        tvHours.setText(engineHours);
        tvFuelPercentage.setText(fuelPercentage);
        tvFormattedTime.setText(getResources().getString(R.string.updated_time, formattedTime));
        // All four loads start together when online; offline, the dialog is closed at once and the
        // views keep their defaults.
        if (NetworkUtils.isConnected(this)) {
            loadLandmarks();
            loadMachineProfile();
            loadGeofence();
            loadTimefence();
        } else {
            progressDialog.dismissSafely();
        }

        geoFencingOnOff.setShowText(true); // Show text for the switch
        timeFencingOnOff.setShowText(true); // Show text for the switch
        // Both switches start unchecked with transparent text until a load callback sets them.
        timeFencingOnOff.setChecked(false);
        geoFencingOnOff.setChecked(false);
        timeFencingOnOff.setTextColor(getResources().getColor(R.color.txt_transparent));
        geoFencingOnOff.setTextColor(getResources().getColor(R.color.txt_transparent));

        geoFencingOnOff.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                geoFencingOnOff.setSwitchTextAppearance(buttonView.getContext(), R.style.CustomSwitchTextStyle); // Checked state appearance

            } else {
                geoFencingOnOff.setSwitchTextAppearance(buttonView.getContext(), R.style.CustomSwitchTextStylegone); // Unchecked state appearance
            }

        });

        timeFencingOnOff.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                timeFencingOnOff.setSwitchTextAppearance(buttonView.getContext(), R.style.CustomSwitchTextStyle); // Checked state appearance

            } else {
                timeFencingOnOff.setSwitchTextAppearance(buttonView.getContext(), R.style.CustomSwitchTextStylegone); // Unchecked state appearance
            }

        });
        timeFencingOnOff.setTextSize(10);
        geoFencingOnOff.setTextSize(10);
        // Reapplies the premium and user-type rules to the freshly inflated views.
        applyFencingVisibility();

        if (!isCustomer) {
            geoFencingcontainer.setVisibility(View.GONE);
            TimeFencingcontainer.setVisibility(View.GONE);
        }
    }


    /**
     * Greys the time and date text while the timefence switch is off and shows it black while it
     * is on.
     */
    @OnClick
    public void onTimeFencingOnOffClicked() {
        if (!timeFencingOnOff.isChecked()) {
            timeFencefromToTime.setTextColor(getResources().getColor(R.color.light_grey5));
            timeFencefromToDate.setTextColor(getResources().getColor(R.color.light_grey5));
        } else {
            timeFencefromToTime.setTextColor(getResources().getColor(R.color.pure_black));
            timeFencefromToDate.setTextColor(getResources().getColor(R.color.pure_black));
        }

    }

    /**
     * Shows the landmark name in black while the geofence switch is on and grey while it is off.
     */
    @OnClick
    public void ongeofenceOnOffClicked() {
        if (geoFencingOnOff.isChecked()) {
            geo_name.setTextColor(getResources().getColor(R.color.pure_black));
        } else {
            geo_name.setTextColor(getResources().getColor(R.color.light_grey5));
        }

    }
    /**
     * Called by the profile success, the geofence success and the unlocked timefence success; each
     * call refills the whole screen once a profile exists. With no profile it only finishes the
     * activity when offline.
     */
    public void populateMachineDetails() {
        if (machineProfile != null) {
            setupToolbar(getDisplayIdentifier());

            // With no image URL, the platform's built-in image is shown directly; otherwise Glide
            // loads the URL with the same image as fallback.
            if (ImageUtils.isNullOrEmpty(machineProfile.getImage())) {

                int machineImage = ImageUtils.getPlatformImage(machineProfile.getPlatform());
                machineProfileImage.setImageResource(machineImage);
            } else {
                loadMachineImage(machineProfile.getImage() + "", machineProfile.getPlatform());
            }
            // The fence process rows are shown only to customers.
            if (!isCustomer) {
                GeoFencing_process.setVisibility(View.GONE);
                Timefence_process.setVisibility(View.GONE);
            } else {
                GeoFencing_process.setVisibility(View.VISIBLE);
                Timefence_process.setVisibility(View.VISIBLE);
            }
            if (machineProfile.getVin() != null) {
                machineInfoVin.setText(getString(R.string.machine_info_vin, machineProfile.getVin()));
            }
            machineInfoPlatform.setText(getString(R.string.machine_info_platform, machineProfile.getPlatform()));
            machineInfoModel.setText(getString(R.string.machine_info_model, machineProfile.getModel()));
            machineInfoIMEINo.setText(String.format("%s %s", getString(R.string.machine_info_imei_no), machineProfile.getImeiNumber()));
            machineInfoIMSINo.setText(String.format("%s %s", getString(R.string.machine_info_imsi_no), machineProfile.getImsiNumber()));
            machineInfoFirmwareVersion.setText(String.format("%s %s", getString(R.string.firmware_version), machineProfile.getFirmwareVersion()));
            machineTransitMode.setText(String.format("%s %s", getString(R.string.transit_mode), machineProfile.getTransitMode()));
            if (machineProfile.getRenewalDate() != null) {
                liveLinkRenewalDate.setText(String.format("%s %s", getString(R.string.live_link_renewal_date), machineProfile.getRenewalDate()));
            }

            if (ImageUtils.isNullOrEmpty(machineProfile.getSite())) {


                siteTextView.setVisibility(View.GONE);
            } else {
                siteTextView.setVisibility(View.VISIBLE);
                siteTextView.setText(String.format("%s %s", getString(R.string.title_site), machineProfile.getSite()));

            }


            if (ImageUtils.isNullOrEmpty(machineProfile.getTag())) {


                machineTag.setVisibility(View.GONE);
            } else {
                machineTag.setVisibility(View.VISIBLE);
                machineTag.setText(String.format("%s %s", getString(R.string.title_tag_no), machineProfile.getTag()));

            }
            if (machineProfile.getDealerName() != null) {
                dealerName.setText(machineProfile.getDealerName());
            }
            if (machineProfile.getDealerContact() != null) {
                dealerNumber.setText(machineProfile.getDealerContact());
            }
            txtUsername.setText(machineProfile.getOperatorName());
            phoneNumber.setText(machineProfile.getPhoneNumber());
            experienceTxt.setText(machineProfile.getHours());
            if (machineProfile.getWorkStart() != null) {
                txtWork.setText(getResources().getString(R.string.work_start) + " " + machineProfile.getWorkStart());
            }
            if (machineProfile.getWorkEnd() != null) {
                txtWork2.setText(getResources().getString(R.string.work_end) + " " + machineProfile.getWorkEnd());

            }

            if (machineProfile.getMachineType() != null) {
                machineType.setText(getResources().getString(R.string.machine_type) + " " + machineProfile.getMachineType());
            } else {
                machineType.setText(getResources().getString(R.string.machine_type) + " -");
            }

            // Overwrites the text set from the same value above, adding the years suffix; an empty
            // value clears the text.
            if (!machineProfile.getHours().isEmpty()) {
                experienceTxt.setText(machineProfile.getHours() + getString(R.string.years));

            } else {
                experienceTxt.setText("");
            }

            // While a geofence is loaded, the dialog is shown if hidden; the unconditional dismiss
            // below closes it again in the same call.
            if (machineGeofence != null) {
                if (!progressDialog.isDialogShowing()) {
                    progressDialog.showWithMessage(getResources().getString(R.string.loading));
                }
                // The landmark name is shown only for a non-zero radius, and a non-zero landmark
                // id becomes selectedLandmarkId for the landmark list intent.
                if (machineGeofence != null && machineGeofence.getRadius() != null && machineGeofence.getRadius() != 0) {
                    geo_name.setText(machineGeofence.getLandmarkName());
                    if (machineGeofence.getLandmarkId() != 0) {
                        selectedLandmarkId = machineGeofence.getLandmarkId();
                    }
                }
            }


            if (machineTimefence != null && machineTimefence.getOperatingStartTime() != null) {
                String startTime = machineTimefence.getOperatingStartTime();
                String endTime = machineTimefence.getOperatingEndTime();
                SimpleDateFormat inputFormat = new SimpleDateFormat("hh:mm:ss");
                SimpleDateFormat outputFormat = new SimpleDateFormat("hh:mm aa");
                try {
                    Date time1 = inputFormat.parse(startTime);
                    Date time2 = inputFormat.parse(endTime);
                    String startTimeFormatted = outputFormat.format(time1);
                    String endTimeFormatted = outputFormat.format(time2);

                } catch (ParseException e) {
                    // Ignore
                }


            }
            // Dismisses the dialog on every call that has a profile, whether or not other loads
            // are still pending.
            progressDialog.dismissSafely();

            // Certified machines get the certified text and icon; otherwise only the text changes,
            // and the image keeps its layout default.
            if (machineProfile.getJcbCertified()) {
                txtCertification.setText(getResources().getString(R.string.certified_machine));
                certificationImage.setImageResource(R.drawable.ic_certification);
            } else {

                txtCertification.setText(getResources().getString(R.string.not_certified_machine));

            }


            // Each customer field is written only when non-null, so a missing value keeps the text
            // from the layout or from an earlier call.
            if (machineProfile.getCustomerInfo().getOwnerName() != null) {
                txtCustomerName.setText(machineProfile.getCustomerInfo().getOwnerName());
            }
            if (machineProfile.getCustomerInfo().getPhoneNumber() != null) {
                customerPhoneNumber.setText(machineProfile.getCustomerInfo().getPhoneNumber());
            }
            if (machineProfile.getCustomerInfo().getAddress() != null) {
                customerAddress.setText(machineProfile.getCustomerInfo().getAddress());
            }


            trackScreenVisit(machineProfile.getVin(), machineProfile.getPlatform(), machineProfile.getModel());

        } else {
            // A null profile while online does nothing here, because the profile request may still
            // answer; offline, the screen finishes with an error.
            if (!NetworkUtils.isConnected(this)) {
                AppUtils.showErrorAndFinish(this,getResources().getString(R.string.error_message_failed_to_load_data));

            }

        }

    }







    /**
     * A retry from the DataRefreshListener reruns only the service call status request, not the
     * profile or fence loads.
     */
    @Override
    public void onRetry() {
        requestServiceCall();
    }

}
