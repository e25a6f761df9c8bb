/*
 * Connects AlertDetailsActivity's @BindView fields to views found under a source view: the
 * constructor looks up each id and assigns it with a type check, and unbind sets the same fields
 * back to null. ButterKnife.bind in the activity reaches this class by its name, and every id here
 * must exist in the layout, because findRequiredViewAsType throws when a view is absent or of
 * another type.
 */
package com.jaldevik.livelinkapp.screens;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldevik.livelinkapp.R;

public class AlertDetailsActivity_ViewBinding implements Unbinder {
    private AlertDetailsActivity target;

    public AlertDetailsActivity_ViewBinding(AlertDetailsActivity target, View source) {
        this.target = target;

        // Each description string names the field and appears in the exception message when the
        // lookup fails.
        target.machineHistoryList = Utils.findRequiredViewAsType(source, R.id.machine_history_list, "field 'machineHistoryList'", ListView.class);
        target.alertIdValue = Utils.findRequiredViewAsType(source, R.id.alert_id_value, "field 'alertIdValue'", TextView.class);
        target.receivedTimeValue = Utils.findRequiredViewAsType(source, R.id.received_time_value, "field 'receivedTimeValue'", TextView.class);
        target.natureOfFaultValue = Utils.findRequiredViewAsType(source, R.id.nature_of_fault_value, "field 'natureOfFaultValue'", TextView.class);
        target.locationValue = Utils.findRequiredViewAsType(source, R.id.location_value, "field 'locationValue'", TextView.class);
        // The id machine maps to machineValue, which bindAlertDetails fills with the alert
        // profile.
        target.machineValue = Utils.findRequiredViewAsType(source, R.id.machine, "field 'machineValue'", TextView.class);
        target.dealerNameValue = Utils.findRequiredViewAsType(source, R.id.dealer_name_value, "field 'dealerNameValue'", TextView.class);
        target.dealerNumberValue = Utils.findRequiredViewAsType(source, R.id.dealer_no_value, "field 'dealerNumberValue'", TextView.class);
        target.machineStatus = Utils.findRequiredViewAsType(source, R.id.machine_status, "field 'machineStatus'", TextView.class);
        target.dealerNumberContainer = Utils.findRequiredViewAsType(source, R.id.image_dealer_container, "field 'dealerNumberContainer'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        AlertDetailsActivity target = this.target;
        // A second unbind finds target already null and throws, so unbind may run only once per
        // binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.machineHistoryList = null;
        target.alertIdValue = null;
        target.receivedTimeValue = null;
        target.natureOfFaultValue = null;
        target.locationValue = null;
        target.machineValue = null;
        target.dealerNameValue = null;
        target.dealerNumberValue = null;
        target.machineStatus = null;
        target.dealerNumberContainer = null;
    }
}
