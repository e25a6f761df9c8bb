/*
 * Connects each view field of CustomerMachineRunningHoursActivity to its view by id and clears
 * those fields again on unbind. Lookups run in the constructor, so the activity's layout must
 * already be set.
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

public class CustomerMachineRunningHoursActivity_ViewBinding implements Unbinder {
  private CustomerMachineRunningHoursActivity target;

  /**
   * Uses the window's decor view as the root, so any view in the activity's content can be found.
   */
  public CustomerMachineRunningHoursActivity_ViewBinding(CustomerMachineRunningHoursActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CustomerMachineRunningHoursActivity_ViewBinding(CustomerMachineRunningHoursActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the field if the id is missing or the view
    // has another type.
    target.customerImage = Utils.findRequiredViewAsType(source, R.id.customer_image, "field 'customerImage'", RoundedImageView.class);
    target.initialsView = Utils.findRequiredViewAsType(source, R.id.initials_txt_view, "field 'initialsView'", TextView.class);
    target.customerName = Utils.findRequiredViewAsType(source, R.id.customer_name, "field 'customerName'", TextView.class);
    target.contactNumber = Utils.findRequiredViewAsType(source, R.id.contact_number, "field 'contactNumber'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.numberOfMachine = Utils.findRequiredViewAsType(source, R.id.number_of_machine, "field 'numberOfMachine'", TextView.class);
    target.contactImage = Utils.findRequiredViewAsType(source, R.id.contact_image, "field 'contactImage'", ImageView.class);
    target.machineListDealer = Utils.findRequiredViewAsType(source, R.id.machinelist_recycler_view, "field 'machineListDealer'", RecyclerView.class);
  }

  /**
   * Nulls the field references so the views can be released. It can run only once: the target is
   * cleared first, and a second call throws.
   */
  @Override
  public void unbind() {
    CustomerMachineRunningHoursActivity target = this.target;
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
