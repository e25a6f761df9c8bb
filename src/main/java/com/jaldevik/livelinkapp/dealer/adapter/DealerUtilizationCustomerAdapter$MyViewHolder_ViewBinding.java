/*
 * Wires the row views of a DealerUtilizationCustomerAdapter.MyViewHolder. The constructor looks up
 * each view by id in the row layout and stores it in the holder's fields. It also attaches click
 * listeners to the contact image and the machine list, and both listeners forward to the holder's
 * onViewClicked. unbind undoes all of this exactly once: it clears the holder fields and detaches
 * both listeners, so it may only follow the constructor.
 */
package com.jaldevik.livelinkapp.dealer.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.customviews.RoundedImageView;

public class DealerUtilizationCustomerAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private DealerUtilizationCustomerAdapter.MyViewHolder target;

    /**
     * These views are kept apart from the holder's fields so that unbind can still reach them and
     * remove their listeners after those fields are nulled.
     */
    private View contactImageClickView;
    private View itemListMachineClickView;

    public DealerUtilizationCustomerAdapter$MyViewHolder_ViewBinding(final DealerUtilizationCustomerAdapter.MyViewHolder target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails at bind time if the id is missing from the source view or the
        // view has the wrong type. A layout without these ids therefore breaks here rather than
        // later.
        target.customerImage = Utils.findRequiredViewAsType(source, R.id.customer_image, "field 'customerImage'", RoundedImageView.class);
        target.initialsView = Utils.findRequiredViewAsType(source, R.id.initials_view, "field 'initialsView'", TextView.class);
        target.customerName = Utils.findRequiredViewAsType(source, R.id.customer_name, "field 'customerName'", TextView.class);
        target.contactNumber = Utils.findRequiredViewAsType(source, R.id.contact_number, "field 'contactNumber'", TextView.class);
        target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
        target.numberOfMachine = Utils.findRequiredViewAsType(source, R.id.number_of_machine, "field 'numberOfMachine'", TextView.class);
        // The contact image is fetched untyped first so the same view can serve as both the typed
        // holder field and the listener target. The description names both the field and the click
        // method for the error message.
        view = Utils.findRequiredView(source, R.id.contact_image, "field 'contactImage' and method 'onViewClicked'");
        target.contactImage = Utils.castView(view, R.id.contact_image, "field 'contactImage'", ImageView.class);
        contactImageClickView = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap does not dial
        // or open the next screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // This follows the same pattern as the contact image. Both listeners call the one
        // onViewClicked, which tells them apart by view id.
        view = Utils.findRequiredView(source, R.id.item_list_machine, "field 'itemListMachine' and method 'onViewClicked'");
        target.itemListMachine = Utils.castView(view, R.id.item_list_machine, "field 'itemListMachine'", LinearLayout.class);
        itemListMachineClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        DealerUtilizationCustomerAdapter.MyViewHolder target = this.target;
        // A second unbind throws instead of passing silently, because target is already cleared
        // and the click views below would already be null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.customerImage = null;
        target.initialsView = null;
        target.customerName = null;
        target.contactNumber = null;
        target.address = null;
        target.numberOfMachine = null;
        target.contactImage = null;
        target.itemListMachine = null;

        // Listeners are removed before the references are dropped, so the views no longer call
        // into the released holder.
        contactImageClickView.setOnClickListener(null);
        contactImageClickView = null;
        itemListMachineClickView.setOnClickListener(null);
        itemListMachineClickView = null;
    }
}
