/*
 * Connects each annotated view field of `CustomerHealthAlertActivity` to its view from the layout.
 * The constructor searches under the window's decor view, or under a given root.
 * `findRequiredViewAsType` throws if an id is missing or has the wrong type. `unbind` sets all
 * eight fields back to null, and a second call throws `IllegalStateException`.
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

public class CustomerHealthAlertActivity_ViewBinding implements Unbinder {
    private CustomerHealthAlertActivity target;

    public CustomerHealthAlertActivity_ViewBinding(CustomerHealthAlertActivity target) {
        // Uses the window's decor view as the search root, so this must run after
        // `setContentView`.
        this(target, target.getWindow().getDecorView());
    }

    public CustomerHealthAlertActivity_ViewBinding(CustomerHealthAlertActivity target, View source) {
        this.target = target;

        target.customerImage = Utils.findRequiredViewAsType(source, R.id.customerImage, "field 'customerImage'", RoundedImageView.class);
        target.initialsView = Utils.findRequiredViewAsType(source, R.id.initialsView, "field 'initialsView'", TextView.class);
        target.customerName = Utils.findRequiredViewAsType(source, R.id.customerName, "field 'customerName'", TextView.class);
        target.contactNumber = Utils.findRequiredViewAsType(source, R.id.contactNumber, "field 'contactNumber'", TextView.class);
        target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
        target.numberOfMachine = Utils.findRequiredViewAsType(source, R.id.numberOfMachine, "field 'numberOfMachine'", TextView.class);
        target.contactImage = Utils.findRequiredViewAsType(source, R.id.contactImage, "field 'contactImage'", ImageView.class);
        target.customerHealthAlertList = Utils.findRequiredViewAsType(source, R.id.customerHealthAlertList, "field 'customerHealthAlertList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CustomerHealthAlertActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the target first is what makes a repeated `unbind` fail the null check above.
        this.target = null;

        target.customerImage = null;
        target.initialsView = null;
        target.customerName = null;
        target.contactNumber = null;
        target.address = null;
        target.numberOfMachine = null;
        target.contactImage = null;
        target.customerHealthAlertList = null;
    }
}
