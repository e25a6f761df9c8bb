/*
 * Binds the activity's annotated view fields to views looked up by id, and lets them be released
 * afterwards. Each lookup uses Utils.findRequiredViewAsType, which fails with the field name in
 * its message when a view is missing or of the wrong type. unbind clears the same eight fields and
 * may be called only once.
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

public class CustomerMapActivity_ViewBinding implements Unbinder {
  private CustomerMapActivity target;

  public CustomerMapActivity_ViewBinding(CustomerMapActivity target) {
    // With no explicit root, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CustomerMapActivity_ViewBinding(CustomerMapActivity target, View source) {
    this.target = target;

    target.machineRecyclerView = Utils.findRequiredViewAsType(source, R.id.machine_list, "field 'machineRecyclerView'", RecyclerView.class);
    target.customerImage = Utils.findRequiredViewAsType(source, R.id.img_customer_pic, "field 'customerImage'", RoundedImageView.class);
    target.initialsView = Utils.findRequiredViewAsType(source, R.id.tv_initials_dealer, "field 'initialsView'", TextView.class);
    target.customerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'customerName'", TextView.class);
    target.contactNumber = Utils.findRequiredViewAsType(source, R.id.tv_customer_contact, "field 'contactNumber'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.tv_customer_address, "field 'address'", TextView.class);
    target.numberOfMachine = Utils.findRequiredViewAsType(source, R.id.tv_machine_count, "field 'numberOfMachine'", TextView.class);
    target.contactImage = Utils.findRequiredViewAsType(source, R.id.btn_contact, "field 'contactImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    CustomerMapActivity target = this.target;
    // A second unbind throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so the binding no longer holds on to
    // the activity.
    this.target = null;

    target.machineRecyclerView = null;
    target.customerImage = null;
    target.initialsView = null;
    target.customerName = null;
    target.contactNumber = null;
    target.address = null;
    target.numberOfMachine = null;
    target.contactImage = null;
  }
}
