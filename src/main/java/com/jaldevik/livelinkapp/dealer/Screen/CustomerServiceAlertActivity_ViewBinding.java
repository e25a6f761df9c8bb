/*
 * Connects the annotated fields of CustomerServiceAlertActivity to the views in its layout and
 * clears them again. The one-argument constructor looks the views up in the activity window's
 * decor view, and the two-argument one in a given root view. Each lookup fails at once if an id is
 * missing or has the wrong type. unbind nulls the target before clearing the fields, so it can
 * succeed only once per binding.
 */
package com.jaldevik.livelinkapp.dealer.Screen;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.customviews.RoundedImageView;

public class CustomerServiceAlertActivity_ViewBinding implements Unbinder {
    private CustomerServiceAlertActivity target;

    public CustomerServiceAlertActivity_ViewBinding(CustomerServiceAlertActivity target) {
        // Delegates with the decor view, so it must run after setContentView has inflated the
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    public CustomerServiceAlertActivity_ViewBinding(CustomerServiceAlertActivity target, View source) {
        this.target = target;

        // The description string names the field in the error thrown when the view is absent.
        target.customerImage = Utils.findRequiredViewAsType(source, R.id.customer_image, "field 'customerImage'", RoundedImageView.class);
        target.initialsView = Utils.findRequiredViewAsType(source, R.id.customer_initials, "field 'initialsView'", TextView.class);
        target.customerName = Utils.findRequiredViewAsType(source, R.id.customer_name, "field 'customerName'", TextView.class);
        target.contactNumber = Utils.findRequiredViewAsType(source, R.id.phone_number, "field 'contactNumber'", TextView.class);
        target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
        target.numberOfMachine = Utils.findRequiredViewAsType(source, R.id.number_of_machines, "field 'numberOfMachine'", TextView.class);
        target.contactImage = Utils.findRequiredViewAsType(source, R.id.contact_image, "field 'contactImage'", ImageView.class);
        target.machineListDealer = Utils.findRequiredViewAsType(source, R.id.dealer_machine_list, "field 'machineListDealer'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CustomerServiceAlertActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.customerImage = null;
        target.initialsView = null;
        target.customerName = null;
        target.contactNumber = null;
        target.address = null;
        target.numberOfMachine = null;
        target.contactImage = null;
        target.machineListDealer = null;
    }
}
