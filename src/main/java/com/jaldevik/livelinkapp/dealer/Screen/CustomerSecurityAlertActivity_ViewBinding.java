/*
 * Binds CustomerSecurityAlertActivity's annotated view fields to views found by id under a root
 * view, and sets them back to null on unbind. The activity's bind call uses the one-argument
 * constructor, which searches the window's whole view tree.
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

public class CustomerSecurityAlertActivity_ViewBinding implements Unbinder {
  private CustomerSecurityAlertActivity target;

  public CustomerSecurityAlertActivity_ViewBinding(CustomerSecurityAlertActivity target) {
    // The decor view is used as root, so setContentView must already have run or the lookups will
    // not find the views.
    this(target, target.getWindow().getDecorView());
  }

  public CustomerSecurityAlertActivity_ViewBinding(CustomerSecurityAlertActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field in its message, if the id is absent or the
    // view has another type.
    target.customerImage = Utils.findRequiredViewAsType(source, R.id.customer_image, "field 'customerImage'", RoundedImageView.class);
    target.initialsView = Utils.findRequiredViewAsType(source, R.id.initialsView, "field 'initialsView'", TextView.class);
    target.customerName = Utils.findRequiredViewAsType(source, R.id.customer_name, "field 'customerName'", TextView.class);
    target.contactNumber = Utils.findRequiredViewAsType(source, R.id.contact_number, "field 'contactNumber'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.numberOfMachine = Utils.findRequiredViewAsType(source, R.id.number_of_machine, "field 'numberOfMachine'", TextView.class);
    target.contactImage = Utils.findRequiredViewAsType(source, R.id.contact_image, "field 'contactImage'", ImageView.class);
    target.customerSecurityAlertList = Utils.findRequiredViewAsType(source, R.id.customerSecurityAlertList, "field 'customerSecurityAlertList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CustomerSecurityAlertActivity target = this.target;
    // Unbinding works once; a second call finds target cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields means the activity no longer holds these views after unbind.
    target.customerImage = null;
    target.initialsView = null;
    target.customerName = null;
    target.contactNumber = null;
    target.address = null;
    target.numberOfMachine = null;
    target.contactImage = null;
    target.customerSecurityAlertList = null;
  }
}
