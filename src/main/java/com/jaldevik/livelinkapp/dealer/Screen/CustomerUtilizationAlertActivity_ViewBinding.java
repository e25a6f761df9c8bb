/*
 * Binds the activity's view fields to views found under a root view and clears them again on
 * unbind. The one-argument constructor uses the window's decor view as that root, and the
 * two-argument one looks up each id with findRequiredViewAsType, which throws if a view is missing
 * or has the wrong type. The target is kept only so that unbind can null every bound field.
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

public class CustomerUtilizationAlertActivity_ViewBinding implements Unbinder {
  private CustomerUtilizationAlertActivity target;

  public CustomerUtilizationAlertActivity_ViewBinding(CustomerUtilizationAlertActivity target) {
    // The decor view covers the whole window, so any view set by setContentView can be found under
    // it.
    this(target, target.getWindow().getDecorView());
  }

  public CustomerUtilizationAlertActivity_ViewBinding(CustomerUtilizationAlertActivity target,
      View source) {
    this.target = target;

    target.customerImage = Utils.findRequiredViewAsType(source, R.id.customer_image, "field 'customerImage'", RoundedImageView.class);
    target.initialsView = Utils.findRequiredViewAsType(source, R.id.initials_view, "field 'initialsView'", TextView.class);
    target.customerName = Utils.findRequiredViewAsType(source, R.id.customer_name, "field 'customerName'", TextView.class);
    target.contactNumber = Utils.findRequiredViewAsType(source, R.id.contact_number, "field 'contactNumber'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.numberOfMachine = Utils.findRequiredViewAsType(source, R.id.number_of_machine, "field 'numberOfMachine'", TextView.class);
    target.contactImage = Utils.findRequiredViewAsType(source, R.id.contact_image, "field 'contactImage'", ImageView.class);
    target.customerUtilizationAlertList = Utils.findRequiredViewAsType(source, R.id.customer_utilization_alert_list, "field 'customerUtilizationAlertList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CustomerUtilizationAlertActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customerImage = null;
    target.initialsView = null;
    target.customerName = null;
    target.contactNumber = null;
    target.address = null;
    target.numberOfMachine = null;
    target.contactImage = null;
    target.customerUtilizationAlertList = null;
  }
}
