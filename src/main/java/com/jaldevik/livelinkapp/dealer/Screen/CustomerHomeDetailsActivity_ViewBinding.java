/*
 * A ButterKnife view binding that looks up CustomerHomeDetailsActivity's eight annotated views by
 * id and assigns them to its package-visible fields. unbind nulls those fields again, and it may
 * be called only once.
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

public class CustomerHomeDetailsActivity_ViewBinding implements Unbinder {
    private CustomerHomeDetailsActivity target;

    /**
     * Uses the window's decor view as the root, so it must run after setContentView, or the
     * lookups will not find the views.
     */
    public CustomerHomeDetailsActivity_ViewBinding(CustomerHomeDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CustomerHomeDetailsActivity_ViewBinding(CustomerHomeDetailsActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view has the
        // wrong type, and it uses the quoted field description in the error message.
        target.customerImage = Utils.findRequiredViewAsType(source, R.id.customerImage, "field 'customerImage'", RoundedImageView.class);
        target.initialsView = Utils.findRequiredViewAsType(source, R.id.initials_view, "field 'initialsView'", TextView.class);
        target.customerName = Utils.findRequiredViewAsType(source, R.id.customer_name, "field 'customerName'", TextView.class);
        target.contactNumber = Utils.findRequiredViewAsType(source, R.id.contact_number, "field 'contactNumber'", TextView.class);
        target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
        target.numberOfMachine = Utils.findRequiredViewAsType(source, R.id.number_of_machine, "field 'numberOfMachine'", TextView.class);
        target.contactImage = Utils.findRequiredViewAsType(source, R.id.contact_image, "field 'contactImage'", ImageView.class);
        target.machineListDealer = Utils.findRequiredViewAsType(source, R.id.machine_list_Dealer, "field 'machineListDealer'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CustomerHomeDetailsActivity target = this.target;
        // Calling unbind a second time throws, because target was cleared to null on the first
        // call.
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
