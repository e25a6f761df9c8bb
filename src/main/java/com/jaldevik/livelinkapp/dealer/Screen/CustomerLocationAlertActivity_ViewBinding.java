/*
 * Binds the activity's view fields and clears them again. The constructor looks up each view by id
 * in a source view and assigns it to the matching field, failing if the view is missing or has the
 * wrong type. unbind() nulls those same fields.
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

public class CustomerLocationAlertActivity_ViewBinding implements Unbinder {
  private CustomerLocationAlertActivity target;

  /**
   * Uses the window's decor view as the source, so ids are resolved anywhere in the activity's
   * layout.
   */
  public CustomerLocationAlertActivity_ViewBinding(CustomerLocationAlertActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CustomerLocationAlertActivity_ViewBinding(CustomerLocationAlertActivity target,
      View source) {
    this.target = target;

    // The quoted field name is only used in the error raised when the view is missing or of
    // another type.
    target.customerImage = Utils.findRequiredViewAsType(source, R.id.customer_image, "field 'customerImage'", RoundedImageView.class);
    target.initialsView = Utils.findRequiredViewAsType(source, R.id.initialsView, "field 'initialsView'", TextView.class);
    target.customerName = Utils.findRequiredViewAsType(source, R.id.customer_name, "field 'customerName'", TextView.class);
    target.contactNumber = Utils.findRequiredViewAsType(source, R.id.contact_number, "field 'contactNumber'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.numberOfMachine = Utils.findRequiredViewAsType(source, R.id.number_of_machine, "field 'numberOfMachine'", TextView.class);
    target.contactImage = Utils.findRequiredViewAsType(source, R.id.contact_image, "field 'contactImage'", ImageView.class);
    target.customerLocationAlertList = Utils.findRequiredViewAsType(source, R.id.customerLocationAlertList, "field 'customerLocationAlertList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CustomerLocationAlertActivity target = this.target;
    // Bindings can be cleared only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what lets a repeated unbind be detected.
    this.target = null;

    target.customerImage = null;
    target.initialsView = null;
    target.customerName = null;
    target.contactNumber = null;
    target.address = null;
    target.numberOfMachine = null;
    target.contactImage = null;
    target.customerLocationAlertList = null;
  }
}
