/*
 * Looks up eleven required views of DealerCustomerMapLocationActivity by resource id and assigns
 * them to its fields. These include a toolbar, a RecyclerView, two RelativeLayouts, TextViews, an
 * ImageView and the app's RoundedImageView. No click listeners are attached, so unbind only has to
 * clear the target and null those fields. Construction must follow the activity's content setup,
 * and a second unbind throws.
 */
package com.jaldevik.livelinkapp.dealer.Screen;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.customviews.RoundedImageView;

public class DealerCustomerMapLocationActivity_ViewBinding implements Unbinder {
  private DealerCustomerMapLocationActivity target;

  /**
   * The decor view covers the whole view tree of the activity, so every id below must be present
   * once the layout is set, or the matching lookup throws.
   */
  public DealerCustomerMapLocationActivity_ViewBinding(DealerCustomerMapLocationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DealerCustomerMapLocationActivity_ViewBinding(DealerCustomerMapLocationActivity target,
      View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.machineRecyclerView = Utils.findRequiredViewAsType(source, R.id.machineRecyclerView, "field 'machineRecyclerView'", RecyclerView.class);
    target.searchResultsLayout = Utils.findRequiredViewAsType(source, R.id.searchResultsLayout, "field 'searchResultsLayout'", RelativeLayout.class);
    target.resultsText = Utils.findRequiredViewAsType(source, R.id.resultsText, "field 'resultsText'", TextView.class);
    // The cast goes to the app's own RoundedImageView class, so the layout element with this id
    // has to be that class or a subclass, or the lookup throws.
    target.customerImage = Utils.findRequiredViewAsType(source, R.id.customerImage, "field 'customerImage'", RoundedImageView.class);
    target.customerName = Utils.findRequiredViewAsType(source, R.id.customerName, "field 'customerName'", TextView.class);
    target.contactNumber = Utils.findRequiredViewAsType(source, R.id.contactNumber, "field 'contactNumber'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    // The field name differs from the id it is read from (noOfMachine). The error text uses the
    // field name, so a failure here reports numberOfMachine.
    target.numberOfMachine = Utils.findRequiredViewAsType(source, R.id.noOfMachine, "field 'numberOfMachine'", TextView.class);
    target.contactImage = Utils.findRequiredViewAsType(source, R.id.contactImage, "field 'contactImage'", ImageView.class);
    target.layoutMap = Utils.findRequiredViewAsType(source, R.id.layoutMap, "field 'layoutMap'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    DealerCustomerMapLocationActivity target = this.target;
    // Throws on a repeated unbind, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.machineRecyclerView = null;
    target.searchResultsLayout = null;
    target.resultsText = null;
    target.customerImage = null;
    target.customerName = null;
    target.contactNumber = null;
    target.address = null;
    target.numberOfMachine = null;
    target.contactImage = null;
    target.layoutMap = null;
  }
}
