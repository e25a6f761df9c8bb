/*
 * Connects CustomerMachinesScreen's view fields to views found by id under a root view, casting
 * each to the field's type, and clears them again. Utils.findRequiredViewAsType fails with the
 * quoted field name in its message when a view is missing or of the wrong type. unbind nulls every
 * field and drops the target, so a second call throws IllegalStateException.
 */
package com.jaldevik.livelinkapp.dealer_new.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldevik.livelinkapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class CustomerMachinesScreen_ViewBinding implements Unbinder {
    private CustomerMachinesScreen target;

    public CustomerMachinesScreen_ViewBinding(CustomerMachinesScreen target, View source) {
        this.target = target;

        // Each id here must match the id in the activity's matching @BindView annotation.
        target.customerImage = Utils.findRequiredViewAsType(source, R.id.customer_img, "field 'customerImage'", CircleImageView.class);
        target.initialsView = Utils.findRequiredViewAsType(source, R.id.initials, "field 'initialsView'", TextView.class);
        target.customerName = Utils.findRequiredViewAsType(source, R.id.customer_name, "field 'customerName'", TextView.class);
        target.contactNumber = Utils.findRequiredViewAsType(source, R.id.customer_number, "field 'contactNumber'", TextView.class);
        target.address = Utils.findRequiredViewAsType(source, R.id.customer_address, "field 'address'", TextView.class);
        target.contactImage = Utils.findRequiredViewAsType(source, R.id.contact_image, "field 'contactImage'", ImageView.class);
        target.recyclerViewForMachines = Utils.findRequiredViewAsType(source, R.id.recyclerViewForMachines, "field 'recyclerViewForMachines'", RecyclerView.class);
        target.numberOfMachine = Utils.findRequiredViewAsType(source, R.id.number_of_machine, "field 'numberOfMachine'", TextView.class);
    }

    @Override
    public void unbind() {
        CustomerMachinesScreen target = this.target;
        // target is null only after an earlier unbind, so unbinding twice fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.customerImage = null;
        target.initialsView = null;
        target.customerName = null;
        target.contactNumber = null;
        target.address = null;
        target.contactImage = null;
        target.recyclerViewForMachines = null;
        target.numberOfMachine = null;
    }
}
