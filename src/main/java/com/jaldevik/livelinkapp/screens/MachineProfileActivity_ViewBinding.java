package com.jaldevik.livelinkapp.screens;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldevik.livelinkapp.utils.CustomSwitch;

/**
 * Binds the views of MachineProfileActivity to its fields and routes their clicks to its handlers;
 * unbind() reverses both. Every lookup is required, so a layout missing any of these ids or
 * holding the wrong view type fails here and not at first use.
 */
public class MachineProfileActivity_ViewBinding implements Unbinder {
    private MachineProfileActivity target;

    /**
     * Views that got a click listener are kept here so unbind() can detach those listeners. The
     * fields assigned on target are nulled separately.
     */
    private View viewGeoFencingProcess;
    private View viewTimefenceProcess;

    private View viewMachineInfoArrow;
    private View viewDealerInfoArrow;
    private View viewCustomerInfoArrow;
    private View viewOperatorInfoArrow;
    private View viewGeoFencingOnOff;
    private View viewTimeFencingOnOff;
    private View viewTimeFencingContainer;
    private View viewGeoFencingContainer;

    /**
     * If any lookup throws, construction stops partway: fields and listeners bound before it stay
     * attached to target, and no binder is returned to unbind them.
     */
    public MachineProfileActivity_ViewBinding(MachineProfileActivity target, View source) {
        this.target = target;

        View view;
        // The description text only goes into the exception message when the view is missing. It
        // names both the field and the handler so the failing binding can be found.
        view = Utils.findRequiredView(source, 2131297112, "field 'GeoFencing_process' and method 'onBtnEditGeoFencingClicked'");
        target.GeoFencing_process = Utils.castView(view, 2131297112, "field 'GeoFencing_process'", LinearLayout.class);
        viewGeoFencingProcess = view;
        // The debouncing listener collapses rapid repeated taps into one handler call, so a double
        // tap does not open the edit flow twice. The anonymous class captures the constructor
        // parameter target, not this.target, so only detaching the listener releases the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBtnEditGeoFencingClicked();
            }
        });
        // Timefence_process and TimeFencingcontainer below both call onBtnEditTimeFencingClicked,
        // so that handler must tolerate being reached from either view.
        view = Utils.findRequiredView(source, 2131297981, "field 'Timefence_process' and method 'onBtnEditTimeFencingClicked'");
        target.Timefence_process = Utils.castView(view, 2131297981, "field 'Timefence_process'", LinearLayout.class);
        viewTimefenceProcess = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBtnEditTimeFencingClicked();
            }
        });
        target.machineProfileImage = Utils.findRequiredViewAsType(source, 2131297392, "field 'machineProfileImage'", ImageView.class);
        target.machineInfoVin = Utils.findRequiredViewAsType(source, 2131297379, "field 'machineInfoVin'", TextView.class);
        target.geo_name = Utils.findRequiredViewAsType(source, 2131297110, "field 'geo_name'", TextView.class);
        target.machineInfoPlatform = Utils.findRequiredViewAsType(source, 2131297378, "field 'machineInfoPlatform'", TextView.class);
        target.machineInfoModel = Utils.findRequiredViewAsType(source, 2131297377, "field 'machineInfoModel'", TextView.class);
        target.machineTag = Utils.findRequiredViewAsType(source, 2131297400, "field 'machineTag'", TextView.class);
        target.txtUsername = Utils.findRequiredViewAsType(source, 2131298077, "field 'txtUsername'", TextView.class);
        target.phoneNumber = Utils.findRequiredViewAsType(source, 2131297607, "field 'phoneNumber'", TextView.class);
        target.experienceTxt = Utils.findRequiredViewAsType(source, 2131297013, "field 'experienceTxt'", TextView.class);
        target.txtWork = Utils.findRequiredViewAsType(source, 2131298079, "field 'txtWork'", TextView.class);
        target.txtWork2 = Utils.findRequiredViewAsType(source, 2131298080, "field 'txtWork2'", TextView.class);
        target.txtCertification = Utils.findRequiredViewAsType(source, 2131298052, "field 'txtCertification'", TextView.class);
        target.certificationImage = Utils.findRequiredViewAsType(source, 2131296700, "field 'certificationImage'", ImageView.class);
        target.dealerName = Utils.findRequiredViewAsType(source, 2131298058, "field 'dealerName'", TextView.class);
        target.dealerNumber = Utils.findRequiredViewAsType(source, 2131296887, "field 'dealerNumber'", TextView.class);
        target.machineInfoIMEINo = Utils.findRequiredViewAsType(source, 2131297375, "field 'machineInfoIMEINo'", TextView.class);
        target.machineInfoIMSINo = Utils.findRequiredViewAsType(source, 2131297376, "field 'machineInfoIMSINo'", TextView.class);
        target.machineInfoFirmwareVersion = Utils.findRequiredViewAsType(source, 2131297374, "field 'machineInfoFirmwareVersion'", TextView.class);
        target.machineTransitMode = Utils.findRequiredViewAsType(source, 2131297404, "field 'machineTransitMode'", TextView.class);
        target.siteTextView = Utils.findRequiredViewAsType(source, 2131297850, "field 'siteTextView'", TextView.class);
        target.dealerNameIcon = Utils.findRequiredViewAsType(source, 2131296866, "field 'dealerNameIcon'", ImageView.class);
        target.dealerNameContainer = Utils.findRequiredViewAsType(source, 2131296863, "field 'dealerNameContainer'", RelativeLayout.class);
        // Dividers are bound as plain View with no type check, so any view type with this id is
        // accepted.
        target.dealerDivider = Utils.findRequiredView(source, 2131296841, "field 'dealerDivider'");
        target.phoneIcon = Utils.findRequiredViewAsType(source, 2131297604, "field 'phoneIcon'", ImageView.class);
        target.dealerCountryCodeText = Utils.findRequiredViewAsType(source, 2131296840, "field 'dealerCountryCodeText'", TextView.class);
        target.dealerNumberContainer = Utils.findRequiredViewAsType(source, 2131296883, "field 'dealerNumberContainer'", RelativeLayout.class);
        target.machineStatus = Utils.findRequiredViewAsType(source, 2131297397, "field 'machineStatus'", TextView.class);
        target.usernameImage = Utils.findRequiredViewAsType(source, 2131298099, "field 'usernameImage'", ImageView.class);
        target.usernameContainer = Utils.findRequiredViewAsType(source, 2131298098, "field 'usernameContainer'", RelativeLayout.class);
        target.alertIdDivider = Utils.findRequiredView(source, 2131296396, "field 'alertIdDivider'");
        target.phoneImage = Utils.findRequiredViewAsType(source, 2131297605, "field 'phoneImage'", ImageView.class);
        target.countryCodeText = Utils.findRequiredViewAsType(source, 2131296751, "field 'countryCodeText'", TextView.class);
        target.phoneNumberContainer = Utils.findRequiredViewAsType(source, 2131297608, "field 'phoneNumberContainer'", RelativeLayout.class);
        target.receivedTimeDivider = Utils.findRequiredView(source, 2131297690, "field 'receivedTimeDivider'");
        target.experienceIndicator = Utils.findRequiredViewAsType(source, 2131297012, "field 'experienceIndicator'", ImageView.class);
        target.experienceContainer = Utils.findRequiredViewAsType(source, 2131297011, "field 'experienceContainer'", RelativeLayout.class);
        target.natureOfFaultDivider = Utils.findRequiredView(source, 2131297500, "field 'natureOfFaultDivider'");
        target.workImage = Utils.findRequiredViewAsType(source, 2131298158, "field 'workImage'", ImageView.class);
        target.workContainer = Utils.findRequiredViewAsType(source, 2131298156, "field 'workContainer'", RelativeLayout.class);
        target.dividerWorkContainer2 = Utils.findRequiredView(source, 2131296919, "field 'dividerWorkContainer2'");
        target.workImage2 = Utils.findRequiredViewAsType(source, 2131298159, "field 'workImage2'", ImageView.class);
        target.workContainer2 = Utils.findRequiredViewAsType(source, 2131298157, "field 'workContainer2'", RelativeLayout.class);
        target.dividerCertification = Utils.findRequiredView(source, 2131296915, "field 'dividerCertification'");
        target.toolbar = Utils.findRequiredViewAsType(source, 2131297991, "field 'toolbar'", Toolbar.class);
        target.machineType = Utils.findRequiredViewAsType(source, 2131297405, "field 'machineType'", TextView.class);

        // The four arrows share onClick(v) and pass the clicked view, so the activity has to tell
        // them apart by v. Changing an arrow's id means changing that dispatch too.
        view = Utils.findRequiredView(source, 2131296557, "field 'machineInfoArrow' and method 'onClick'");
        target.machineInfoArrow = Utils.castView(view, 2131296557, "field 'machineInfoArrow'", ImageView.class);
        viewMachineInfoArrow = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, 2131296556, "field 'dealerInfoArrow' and method 'onClick'");
        target.dealerInfoArrow = Utils.castView(view, 2131296556, "field 'dealerInfoArrow'", ImageView.class);
        viewDealerInfoArrow = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, 2131296555, "field 'customerInfoArrow' and method 'onClick'");
        target.customerInfoArrow = Utils.castView(view, 2131296555, "field 'customerInfoArrow'", ImageView.class);
        viewCustomerInfoArrow = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, 2131296558, "field 'operatorInfoArrow' and method 'onClick'");
        target.operatorInfoArrow = Utils.castView(view, 2131296558, "field 'operatorInfoArrow'", ImageView.class);
        viewOperatorInfoArrow = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The switch click goes to a no-argument handler. The handler gets no view or checked
        // state and has to read geoFencingOnOff itself.
        view = Utils.findRequiredView(source, 2131296636, "field 'geoFencingOnOff' and method 'ongeofenceOnOffClicked'");
        target.geoFencingOnOff = Utils.castView(view, 2131296636, "field 'geoFencingOnOff'", CustomSwitch.class);
        viewGeoFencingOnOff = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ongeofenceOnOffClicked();
            }
        });

        // Same pattern as the geofence switch. The handler has to read timeFencingOnOff for the
        // current state.
        view = Utils.findRequiredView(source, 2131296637, "field 'timeFencingOnOff' and method 'onTimeFencingOnOffClicked'");
        target.timeFencingOnOff = Utils.castView(view, 2131296637, "field 'timeFencingOnOff'", CustomSwitch.class);
        viewTimeFencingOnOff = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTimeFencingOnOffClicked();
            }
        });
        target.tvHours = Utils.findRequiredViewAsType(source, 2131297158, "field 'tvHours'", TextView.class);
        target.tvFuelPercentage= Utils.findRequiredViewAsType(source, 2131297090, "field 'tvFuelPercentage'", TextView.class);
        target.tvFormattedTime=Utils.findRequiredViewAsType(source, 2131297059,"field 'tvFormattedTime'", TextView.class);
        target.timeFencefromToTime=Utils.findRequiredViewAsType(source, 2131297081, "field 'timeFencefromToTime'", TextView.class);
        target.timeFencefromToDate=Utils.findRequiredViewAsType(source, 2131297080, "field 'timeFencefromToDate'", TextView.class);
        target.tvCalendarWeekly =Utils.findRequiredViewAsType(source, 2131296656, "field 'tvCalendarWeekly'", TextView.class);

        target.monday = Utils.findRequiredViewAsType(source, 2131297459, "field 'monday'", TextView.class);
        target.tuesday = Utils.findRequiredViewAsType(source, 2131298031, "field 'tuesday'", TextView.class);
        target.wednesday = Utils.findRequiredViewAsType(source, 2131298146, "field 'wednesday'", TextView.class);
        target.thursday = Utils.findRequiredViewAsType(source, 2131297976, "field 'thursday'", TextView.class);
        target.friday = Utils.findRequiredViewAsType(source, 2131297072, "field 'friday'", TextView.class);
        target.saturday = Utils.findRequiredViewAsType(source, 2131297745, "field 'saturday'", TextView.class);

        target.scrollView = Utils.findRequiredViewAsType(source, 2131297762, "field 'scrollView'", ScrollView.class);

        target.machineInfoInDetail = Utils.findRequiredViewAsType(source, 2131297733, "field 'machineInfoInDetail'", RelativeLayout.class);
        target.dealerInfoInDetail = Utils.findRequiredViewAsType(source, 2131297302, "field 'dealerInfoInDetail'", LinearLayout.class);
        target.customerInfoInDetail = Utils.findRequiredViewAsType(source, 2131297299, "field 'customerInfoInDetail'", LinearLayout.class);
        target.operatorInfoInDetail = Utils.findRequiredViewAsType(source, 2131297304, "field 'operatorInfoInDetail'", LinearLayout.class);
        target.geoIcon = Utils.findRequiredViewAsType(source, 2131297109, "field 'geoIcon'", ImageView.class);
        target.timefenceIcon = Utils.findRequiredViewAsType(source, 2131297213,"field 'timefenceIcon'", ImageView.class);
        target.timefenceHeading = Utils.findRequiredViewAsType(source, 2131298075,"field 'timefenceHeading'", TextView.class);
        target.geofenceHeading = Utils.findRequiredViewAsType(source, 2131298064,"field 'geofenceHeading'", TextView.class);
        target.txtCustomerName = Utils.findRequiredViewAsType(source, 2131298056, "field 'txtCustomerName'", TextView.class);
        target.customerPhoneNumber = Utils.findRequiredViewAsType(source, 2131296787, "field 'customerPhoneNumber'", TextView.class);
        target.customerAddress = Utils.findRequiredViewAsType(source, 2131296764, "field 'customerAddress'", TextView.class);
        target.liveLinkRenewalDate = Utils.findRequiredViewAsType(source, 2131297293, "field 'liveLinkRenewalDate'", TextView.class);

        // This card is a second entry point to onBtnEditTimeFencingClicked, alongside
        // Timefence_process.
        view =Utils.findRequiredView(source, 2131296293,"field 'TimeFencingcontainer' and method 'onBtnEditTimeFencingClicked'");
        target.TimeFencingcontainer = Utils.castView(view, 2131296293,"field 'TimeFencingcontainer'", CardView.class);
        viewTimeFencingContainer=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBtnEditTimeFencingClicked();
            }
        });
        // This card is a second entry point to onBtnEditGeoFencingClicked, alongside
        // GeoFencing_process.
        view = Utils.findRequiredView(source, 2131297105,"field 'geoFencingcontainer' and method 'onBtnEditGeoFencingClicked'");
        target.geoFencingcontainer = Utils.castView(view, 2131297105,"field 'geoFencingcontainer'", CardView.class);
        viewGeoFencingContainer=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBtnEditGeoFencingClicked();
            }
        });
        target.GeofenceView = Utils.findRequiredViewAsType(source, 2131297113,"field 'GeofenceView'", RelativeLayout.class);
        target.timefenceView = Utils.findRequiredViewAsType(source, 2131297982,"field 'timefenceView'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        MachineProfileActivity target = this.target;
        // A null target means unbind() already ran. The IllegalStateException reports the double
        // call instead of failing later on the already-nulled view fields.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the field resets so that a call made while this one is still running also
        // sees null and throws.
        this.target = null;

        // Field resets only drop the activity's references. They do not touch the views or their
        // listeners, which is why the listener block below is still needed.
        target.GeoFencing_process = null;
        target.Timefence_process=null;
        target.machineProfileImage = null;
        target.machineInfoVin = null;
        target.geo_name = null;
        target.machineInfoPlatform = null;
        target.machineInfoModel = null;
        target.machineTag = null;
        target.txtUsername = null;
        target.phoneNumber = null;
        target.experienceTxt = null;
        target.txtWork = null;
        target.txtWork2 = null;
        target.txtCertification = null;
        target.certificationImage = null;
        target.dealerName = null;
        target.dealerNumber = null;
        target.machineInfoIMEINo = null;
        target.machineInfoIMSINo = null;
        target.machineInfoFirmwareVersion = null;
        target.machineTransitMode = null;
        target.siteTextView = null;
        target.dealerNameIcon = null;
        target.dealerNameContainer = null;
        target.dealerDivider = null;
        target.phoneIcon = null;
        target.dealerCountryCodeText = null;
        target.dealerNumberContainer = null;
        target.machineStatus = null;
        target.usernameImage = null;
        target.usernameContainer = null;
        target.alertIdDivider = null;
        target.phoneImage = null;
        target.countryCodeText = null;
        target.phoneNumberContainer = null;
        target.receivedTimeDivider = null;
        target.experienceIndicator = null;
        target.experienceContainer = null;
        target.natureOfFaultDivider = null;
        target.workImage = null;
        target.workContainer = null;
        target.dividerWorkContainer2 = null;
        target.workImage2 = null;
        target.workContainer2 = null;
        target.dividerCertification = null;
        target.toolbar = null;
        target.machineType = null;
        target.machineInfoArrow = null;
        target.dealerInfoArrow = null;
        target.customerInfoArrow = null;
        target.operatorInfoArrow = null;
        target.geoFencingOnOff = null;
        target.timeFencingOnOff = null;
        target.tvHours = null;
        target.tvFuelPercentage = null;
        target.tvFormattedTime=null;
        target.timeFencefromToDate=null;
        target.timeFencefromToTime=null;
        target.tvCalendarWeekly = null;
        target.monday = null;
        target.tuesday = null;
        target.wednesday = null;
        target.thursday = null;
        target.friday = null;
        target.saturday = null;

        target.scrollView = null;

        target.machineInfoInDetail = null;
        target.dealerInfoInDetail = null;
        target.customerInfoInDetail = null;
        target.operatorInfoInDetail = null;
        target.geoIcon= null;
        target.timefenceIcon=null;
        target.timefenceHeading=null;
        target.geofenceHeading=null;
        target.txtCustomerName = null;
        target.customerPhoneNumber = null;
        target.customerAddress = null;
        target.liveLinkRenewalDate = null;
        target.TimeFencingcontainer=null;
        target.geoFencingcontainer=null;
        target.GeofenceView = null;
        target.timefenceView = null;
        // Detaching each listener removes the view's reference to the anonymous listener and,
        // through it, to the activity. Nulling the field alone would leave that chain in place
        // while the view lives. These fields are set in the constructor and cleared only here, so
        // they are non-null on the first call.
        viewGeoFencingProcess.setOnClickListener(null);
        viewGeoFencingProcess = null;
        viewTimefenceProcess.setOnClickListener(null);
        viewTimefenceProcess = null;
        viewMachineInfoArrow.setOnClickListener(null);
        viewMachineInfoArrow = null;
        viewDealerInfoArrow.setOnClickListener(null);
        viewDealerInfoArrow = null;
        viewCustomerInfoArrow.setOnClickListener(null);
        viewCustomerInfoArrow = null;
        viewOperatorInfoArrow.setOnClickListener(null);
        viewOperatorInfoArrow = null;
        viewGeoFencingOnOff.setOnClickListener(null);
        viewGeoFencingOnOff = null;
        viewTimeFencingOnOff.setOnClickListener(null);
        viewTimeFencingOnOff = null;
        viewTimeFencingContainer.setOnClickListener(null);
        viewTimeFencingContainer = null;
        viewGeoFencingContainer.setOnClickListener(null);
        viewGeoFencingContainer = null;
    }
}
