/*
 * Connects the activity's annotated view fields to its inflated layout and releases them again.
 * The constructor finds each required view by id, casts it to the field's type and assigns it to
 * the package-visible field. unbind sets every one of those fields back to null, then drops the
 * target.
 */
package com.jaldevik.livelinkapp.dealer_new.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldevik.livelinkapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class DealerTotalMachinesScreen_ViewBinding implements Unbinder {
    private DealerTotalMachinesScreen target;

    /**
     * Each lookup throws if the id is missing from the layout or has the wrong type, and the
     * description string names the field in that error.
     */
    public DealerTotalMachinesScreen_ViewBinding(DealerTotalMachinesScreen target, View view) {
        this.target = target;

        target.toolbarSpinner = Utils.findRequiredViewAsType(view ,R.id.toolbar_spinner, "field 'toolbarSpinner'", Spinner.class);
        target.customerImage = Utils.findRequiredViewAsType(view ,R.id.customer_image, "field 'customerImage'", CircleImageView.class);
        target.initialsView = Utils.findRequiredViewAsType(view, R.id.initials_text_view, "field 'initialsView'", TextView.class);
        target.customerName = Utils.findRequiredViewAsType(view ,R.id.customer_name, "field 'customerName'", TextView.class);
        target.contactNumber = Utils.findRequiredViewAsType(view ,R.id.contact_number, "field 'contactNumber'", TextView.class);
        target.address = Utils.findRequiredViewAsType(view ,R.id.address, "field 'address'", TextView.class);
        target.contactImage = Utils.findRequiredViewAsType(view ,R.id.contact_image, "field 'contactImage'", ImageView.class);
        target.recyclerViewForMachines = Utils.findRequiredViewAsType(view ,R.id.recycler_view_for_machines, "field 'recyclerViewForMachines'", RecyclerView.class);
        target.numberOfMachine = Utils.findRequiredViewAsType(view, R.id.number_of_machine, "field 'numberOfMachine'", TextView.class);
        target.analysisDetailToolbar = Utils.findRequiredViewAsType(view, R.id.analysis_detail_toolbar, "field 'analysisDetailToolbar'", androidx.appcompat.widget.Toolbar.class);
    }

    @Override
    public void unbind() {
        DealerTotalMachinesScreen target = this.target;
        // The target is cleared on the first call, so a second unbind throws instead of repeating
        // the work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarSpinner = null;
        target.customerImage = null;
        target.initialsView = null;
        target.customerName = null;
        target.contactNumber = null;
        target.address = null;
        target.contactImage = null;
        target.recyclerViewForMachines = null;
        target.numberOfMachine = null;
        target.analysisDetailToolbar = null;
    }
}
