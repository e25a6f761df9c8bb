/*
 * Connects a MachineProfileActivity to its inflated layout. The constructor looks up each required
 * view by id under the source view, casts it to the expected widget type and stores it in a field
 * on the activity. Some of those views also get debounced click listeners that forward taps to the
 * activity's handler methods. Ten of the clickable views are also kept in private fields of this
 * binding, so that unbind can later detach their listeners. unbind is meant to run once after
 * binding: it clears the activity's bound view fields, removes the listeners and drops its
 * reference to the activity, and a second call throws. A missing id or a mismatched widget type
 * makes the constructor fail at once instead of leaving a null field.
 */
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

import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.utils.CustomSwitch;

/**
 * Implements ButterKnife's Unbinder, so the owner can hold this object as an Unbinder and release
 * all the view references with one unbind call.
 */
public class MachineProfileActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind; unbind treats null here as the sign that
     * the bindings were already cleared.
     */
    private MachineProfileActivity target;

    /**
     * Kept only for unbind. These hold the clickable views whose listeners must be removed,
     * because the activity fields that point at the same views are nulled before the listeners are
     * detached.
     */
    private View viewGeoFencingProcess;
    private View viewTimefenceProcess;

    /**
     * These are the four expand arrows; each forwards to the activity's single onClick(View)
     * handler.
     */
    private View viewMachineInfoArrow;
    private View viewDealerInfoArrow;
    private View viewCustomerInfoArrow;
    private View viewOperatorInfoArrow;
    /**
     * These are switch views, but their taps arrive through a plain click listener, not a
     * checked-change listener.
     */
    private View viewGeoFencingOnOff;
    private View viewTimeFencingOnOff;
    /**
     * These are card containers whose taps call the same edit handlers as the geofence and
     * time-fence process rows bound first.
     */
    private View viewTimeFencingContainer;
    private View viewGeoFencingContainer;

    /**
     * All ids are resolved under source, so the layout must already be inflated into that view
     * before this constructor runs.
     */
    public MachineProfileActivity_ViewBinding(MachineProfileActivity target, View source) {
        this.target = target;

        // A reused scratch variable for each view that gets both a field and a listener: the view
        // is found once, cast for the field, kept for unbind, then given its listener.
        View view;
        // findRequiredView throws IllegalStateException when the id is absent. The description
        // string, which names the field and the method, is used only in that error message.
        view = Utils.findRequiredView(source, R.id.GeoFencing_process, "field 'GeoFencing_process' and method 'onBtnEditGeoFencingClicked'");
        // castView checks that the found view is a LinearLayout and throws otherwise, so changing
        // the widget type in the layout breaks binding when the screen opens, not later.
        target.GeoFencing_process = Utils.castView(view, R.id.GeoFencing_process, "field 'GeoFencing_process'", LinearLayout.class);
        viewGeoFencingProcess = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has run its
        // re-enable post, so a fast double tap reaches the handler once; doClick is where the
        // forwarded call goes.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // This captures the constructor's target parameter, not the field, so the listener
                // can still reach the activity after unbind clears this.target. unbind removes the
                // listener from the view to break that link.
                target.onBtnEditGeoFencingClicked();
            }
        });
        // Same pattern as the geofence row. This time-fence row routes to
        // onBtnEditTimeFencingClicked, which the time-fence card bound further down also calls.
        view = Utils.findRequiredView(source, R.id.Timefence_process, "field 'Timefence_process' and method 'onBtnEditTimeFencingClicked'");
        target.Timefence_process = Utils.castView(view, R.id.Timefence_process, "field 'Timefence_process'", LinearLayout.class);
        viewTimefenceProcess = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBtnEditTimeFencingClicked();
            }
        });
        // Plain bindings with no listener. findRequiredViewAsType combines the lookup and the type
        // check, and unbind only needs to null the activity field for these.
        target.machineProfileImage = Utils.findRequiredViewAsType(source, R.id.machineProfileImage, "field 'machineProfileImage'", ImageView.class);
        target.machineInfoVin = Utils.findRequiredViewAsType(source, R.id.machineInfoVin, "field 'machineInfoVin'", TextView.class);
        target.geo_name = Utils.findRequiredViewAsType(source, R.id.geo_name, "field 'geo_name'", TextView.class);
        target.machineInfoPlatform = Utils.findRequiredViewAsType(source, R.id.machineInfoPlatform, "field 'machineInfoPlatform'", TextView.class);
        target.machineInfoModel = Utils.findRequiredViewAsType(source, R.id.machineInfoModel, "field 'machineInfoModel'", TextView.class);
        target.machineTag = Utils.findRequiredViewAsType(source, R.id.machineTag, "field 'machineTag'", TextView.class);
        target.txtUsername = Utils.findRequiredViewAsType(source, R.id.txtUsername, "field 'txtUsername'", TextView.class);
        target.phoneNumber = Utils.findRequiredViewAsType(source, R.id.phoneNumber, "field 'phoneNumber'", TextView.class);
        target.experienceTxt = Utils.findRequiredViewAsType(source, R.id.experienceTxt, "field 'experienceTxt'", TextView.class);
        target.txtWork = Utils.findRequiredViewAsType(source, R.id.txtWork, "field 'txtWork'", TextView.class);
        target.txtWork2 = Utils.findRequiredViewAsType(source, R.id.txtWork2, "field 'txtWork2'", TextView.class);
        target.txtCertification = Utils.findRequiredViewAsType(source, R.id.txtCertification, "field 'txtCertification'", TextView.class);
        target.certificationImage = Utils.findRequiredViewAsType(source, R.id.certificationImage, "field 'certificationImage'", ImageView.class);
        target.dealerName = Utils.findRequiredViewAsType(source, R.id.dealerName, "field 'dealerName'", TextView.class);
        target.dealerNumber = Utils.findRequiredViewAsType(source, R.id.dealerNumber, "field 'dealerNumber'", TextView.class);
        target.machineInfoIMEINo = Utils.findRequiredViewAsType(source, R.id.machineInfoIMEINo, "field 'machineInfoIMEINo'", TextView.class);
        target.machineInfoIMSINo = Utils.findRequiredViewAsType(source, R.id.machineInfoIMSINo, "field 'machineInfoIMSINo'", TextView.class);
        target.machineInfoFirmwareVersion = Utils.findRequiredViewAsType(source, R.id.machineInfoFirmwareVersion, "field 'machineInfoFirmwareVersion'", TextView.class);
        target.machineTransitMode = Utils.findRequiredViewAsType(source, R.id.machineTransitMode, "field 'machineTransitMode'", TextView.class);
        target.siteTextView = Utils.findRequiredViewAsType(source, R.id.siteTextView, "field 'siteTextView'", TextView.class);
        target.dealerNameIcon = Utils.findRequiredViewAsType(source, R.id.dealerNameIcon, "field 'dealerNameIcon'", ImageView.class);
        target.dealerNameContainer = Utils.findRequiredViewAsType(source, R.id.dealerNameContainer, "field 'dealerNameContainer'", RelativeLayout.class);
        // Divider fields are bound as plain View without a cast, so any widget type under these
        // ids is accepted.
        target.dealerDivider = Utils.findRequiredView(source, R.id.dealerDivider, "field 'dealerDivider'");
        target.phoneIcon = Utils.findRequiredViewAsType(source, R.id.phoneIcon, "field 'phoneIcon'", ImageView.class);
        target.dealerCountryCodeText = Utils.findRequiredViewAsType(source, R.id.dealerCountryCodeText, "field 'dealerCountryCodeText'", TextView.class);
        target.dealerNumberContainer = Utils.findRequiredViewAsType(source, R.id.dealerNumberContainer, "field 'dealerNumberContainer'", RelativeLayout.class);
        target.machineStatus = Utils.findRequiredViewAsType(source, R.id.machineStatus, "field 'machineStatus'", TextView.class);
        target.usernameImage = Utils.findRequiredViewAsType(source, R.id.usernameImage, "field 'usernameImage'", ImageView.class);
        target.usernameContainer = Utils.findRequiredViewAsType(source, R.id.usernameContainer, "field 'usernameContainer'", RelativeLayout.class);
        target.alertIdDivider = Utils.findRequiredView(source, R.id.alertIdDivider, "field 'alertIdDivider'");
        target.phoneImage = Utils.findRequiredViewAsType(source, R.id.phoneImage, "field 'phoneImage'", ImageView.class);
        target.countryCodeText = Utils.findRequiredViewAsType(source, R.id.countryCodeText, "field 'countryCodeText'", TextView.class);
        target.phoneNumberContainer = Utils.findRequiredViewAsType(source, R.id.phoneNumberContainer, "field 'phoneNumberContainer'", RelativeLayout.class);
        target.receivedTimeDivider = Utils.findRequiredView(source, R.id.receivedTimeDivider, "field 'receivedTimeDivider'");
        target.experienceIndicator = Utils.findRequiredViewAsType(source, R.id.experienceIndicator, "field 'experienceIndicator'", ImageView.class);
        target.experienceContainer = Utils.findRequiredViewAsType(source, R.id.experienceContainer, "field 'experienceContainer'", RelativeLayout.class);
        target.natureOfFaultDivider = Utils.findRequiredView(source, R.id.natureOfFaultDivider, "field 'natureOfFaultDivider'");
        target.workImage = Utils.findRequiredViewAsType(source, R.id.workImage, "field 'workImage'", ImageView.class);
        target.workContainer = Utils.findRequiredViewAsType(source, R.id.workContainer, "field 'workContainer'", RelativeLayout.class);
        target.dividerWorkContainer2 = Utils.findRequiredView(source, R.id.dividerWorkContainer2, "field 'dividerWorkContainer2'");
        target.workImage2 = Utils.findRequiredViewAsType(source, R.id.workImage2, "field 'workImage2'", ImageView.class);
        target.workContainer2 = Utils.findRequiredViewAsType(source, R.id.workContainer2, "field 'workContainer2'", RelativeLayout.class);
        target.dividerCertification = Utils.findRequiredView(source, R.id.dividerCertification, "field 'dividerCertification'");
        // The field type is the AndroidX appcompat Toolbar, so the view under this id must be that
        // class or a subclass of it to pass the type check.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.machineType = Utils.findRequiredViewAsType(source, R.id.machineType, "field 'machineType'", TextView.class);

        // The id ends in show_more while the field is machineInfoArrow. The description string
        // uses the field name, so a failure message names machineInfoArrow rather than the id.
        view = Utils.findRequiredView(source, R.id.tv_machine_info_show_more, "field 'machineInfoArrow' and method 'onClick'");
        target.machineInfoArrow = Utils.castView(view, R.id.tv_machine_info_show_more, "field 'machineInfoArrow'", ImageView.class);
        viewMachineInfoArrow = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Passes the tapped view, so the one shared onClick handler can tell which of the
                // four arrows was clicked.
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_dealer_info_show_more, "field 'dealerInfoArrow' and method 'onClick'");
        target.dealerInfoArrow = Utils.castView(view, R.id.tv_dealer_info_show_more, "field 'dealerInfoArrow'", ImageView.class);
        viewDealerInfoArrow = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_customer_info_show_more, "field 'customerInfoArrow' and method 'onClick'");
        target.customerInfoArrow = Utils.castView(view, R.id.tv_customer_info_show_more, "field 'customerInfoArrow'", ImageView.class);
        viewCustomerInfoArrow = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_operator_info_show_more, "field 'operatorInfoArrow' and method 'onClick'");
        target.operatorInfoArrow = Utils.castView(view, R.id.tv_operator_info_show_more, "field 'operatorInfoArrow'", ImageView.class);
        viewOperatorInfoArrow = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // geoFencingOnOff is typed as the app's CustomSwitch. Its handler ongeofenceOnOffClicked
        // takes no arguments, so the clicked view is not passed on.
        view = Utils.findRequiredView(source, R.id.geoFencingOnOff, "field 'geoFencingOnOff' and method 'ongeofenceOnOffClicked'");
        target.geoFencingOnOff = Utils.castView(view, R.id.geoFencingOnOff, "field 'geoFencingOnOff'", CustomSwitch.class);
        viewGeoFencingOnOff = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ongeofenceOnOffClicked();
            }
        });

        // Same wiring for the time-fence switch, ending in onTimeFencingOnOffClicked.
        view = Utils.findRequiredView(source, R.id.timeFencingOnOff, "field 'timeFencingOnOff' and method 'onTimeFencingOnOffClicked'");
        target.timeFencingOnOff = Utils.castView(view, R.id.timeFencingOnOff, "field 'timeFencingOnOff'", CustomSwitch.class);
        viewTimeFencingOnOff = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTimeFencingOnOffClicked();
            }
        });
        // Display-only fields for the hours, fuel and time-fence summary; none of them gets a
        // listener.
        target.tvHours = Utils.findRequiredViewAsType(source, R.id.tvHours, "field 'tvHours'", TextView.class);
        target.tvFuelPercentage= Utils.findRequiredViewAsType(source, R.id.tvFuelPercentage, "field 'tvFuelPercentage'", TextView.class);
        target.tvFormattedTime=Utils.findRequiredViewAsType(source, R.id.tvFormattedTime,"field 'tvFormattedTime'", TextView.class);
        target.timeFencefromToTime=Utils.findRequiredViewAsType(source, R.id.timeFencefromToTime, "field 'timeFencefromToTime'", TextView.class);
        target.timeFencefromToDate=Utils.findRequiredViewAsType(source, R.id.timeFencefromToDate, "field 'timeFencefromToDate'", TextView.class);
        target.tvCalendarWeekly =Utils.findRequiredViewAsType(source, R.id.tvCalendarWeekly, "field 'tvCalendarWeekly'", TextView.class);

        // Each of the six weekday labels is a required TextView; removing any of these ids from
        // the layout makes binding throw.
        target.monday = Utils.findRequiredViewAsType(source, R.id.monday, "field 'monday'", TextView.class);
        target.tuesday = Utils.findRequiredViewAsType(source, R.id.tuesday, "field 'tuesday'", TextView.class);
        target.wednesday = Utils.findRequiredViewAsType(source, R.id.wednesday, "field 'wednesday'", TextView.class);
        target.thursday = Utils.findRequiredViewAsType(source, R.id.thursday, "field 'thursday'", TextView.class);
        target.friday = Utils.findRequiredViewAsType(source, R.id.friday, "field 'friday'", TextView.class);
        target.saturday = Utils.findRequiredViewAsType(source, R.id.saturday, "field 'saturday'", TextView.class);

        // Bound as the platform ScrollView, so a scrolling container that does not extend that
        // class fails the cast check.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);

        // The detail sections use different container types: the machine section must be a
        // RelativeLayout, and the other three must be LinearLayouts.
        target.machineInfoInDetail = Utils.findRequiredViewAsType(source, R.id.machineInfoInDetail, "field 'machineInfoInDetail'", RelativeLayout.class);
        target.dealerInfoInDetail = Utils.findRequiredViewAsType(source, R.id.dealerInfoInDetail, "field 'dealerInfoInDetail'", LinearLayout.class);
        target.customerInfoInDetail = Utils.findRequiredViewAsType(source, R.id.customerInfoInDetail, "field 'customerInfoInDetail'", LinearLayout.class);
        target.operatorInfoInDetail = Utils.findRequiredViewAsType(source, R.id.operatorInfoInDetail, "field 'operatorInfoInDetail'", LinearLayout.class);
        target.geoIcon = Utils.findRequiredViewAsType(source, R.id.geoIcon, "field 'geoIcon'", ImageView.class);
        target.timefenceIcon = Utils.findRequiredViewAsType(source, R.id.timefenceIcon,"field 'timefenceIcon'", ImageView.class);
        target.timefenceHeading = Utils.findRequiredViewAsType(source, R.id.timefenceHeading,"field 'timefenceHeading'", TextView.class);
        target.geofenceHeading = Utils.findRequiredViewAsType(source, R.id.geofenceHeading,"field 'geofenceHeading'", TextView.class);
        target.txtCustomerName = Utils.findRequiredViewAsType(source, R.id.txtCustomerName, "field 'txtCustomerName'", TextView.class);
        target.customerPhoneNumber = Utils.findRequiredViewAsType(source, R.id.customerPhoneNumber, "field 'customerPhoneNumber'", TextView.class);
        target.customerAddress = Utils.findRequiredViewAsType(source, R.id.customerAddress, "field 'customerAddress'", TextView.class);
        target.liveLinkRenewalDate = Utils.findRequiredViewAsType(source, R.id.liveLinkRenewalDate, "field 'liveLinkRenewalDate'", TextView.class);

        // The time-fence card and the Timefence_process row both call onBtnEditTimeFencingClicked,
        // so tapping either runs the same edit action. Each has its own listener and its own
        // holder field for unbind.
        view =Utils.findRequiredView(source, R.id.TimeFencingcontainer,"field 'TimeFencingcontainer' and method 'onBtnEditTimeFencingClicked'");
        target.TimeFencingcontainer = Utils.castView(view, R.id.TimeFencingcontainer,"field 'TimeFencingcontainer'", CardView.class);
        viewTimeFencingContainer=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBtnEditTimeFencingClicked();
            }
        });
        // The geofence card mirrors the row bound first. For example, a tap on either
        // geoFencingcontainer or GeoFencing_process goes through doClick to
        // target.onBtnEditGeoFencingClicked().
        view = Utils.findRequiredView(source, R.id.geoFencingcontainer,"field 'geoFencingcontainer' and method 'onBtnEditGeoFencingClicked'");
        target.geoFencingcontainer = Utils.castView(view, R.id.geoFencingcontainer,"field 'geoFencingcontainer'", CardView.class);
        viewGeoFencingContainer=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBtnEditGeoFencingClicked();
            }
        });
        // The last two bindings are plain RelativeLayout lookups with no listener and no holder
        // field.
        target.GeofenceView = Utils.findRequiredViewAsType(source, R.id.GeofenceView,"field 'GeofenceView'", RelativeLayout.class);
        target.timefenceView = Utils.findRequiredViewAsType(source, R.id.timefenceView,"field 'timefenceView'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // Copies the field to a local, so the activity's fields can still be cleared after
        // this.target is set to null.
        MachineProfileActivity target = this.target;
        // Guards against a second call: after the first unbind the field is null, so calling
        // unbind again throws IllegalStateException instead of touching the activity.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the rest of the work, so this binding no longer refers to the activity
        // even if the Unbinder object is kept.
        this.target = null;

        // Nulls each view field on the activity so it stops referring to the view tree. Any
        // activity code that reads these fields afterwards sees null.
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
        // Listeners are removed only after the activity fields are cleared, using the holder
        // fields. Each anonymous listener still holds the activity, and setting the listener to
        // null detaches it from its view.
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
        // This is the last holder cleared. After it, the binding holds no views and no activity,
        // and no view keeps a listener created here.
        viewGeoFencingContainer.setOnClickListener(null);
        viewGeoFencingContainer = null;
    }
}
