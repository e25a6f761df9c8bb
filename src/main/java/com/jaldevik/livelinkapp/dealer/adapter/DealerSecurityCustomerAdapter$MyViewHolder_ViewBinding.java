/*
 * Connects a DealerSecurityCustomerAdapter.MyViewHolder to the views of one inflated row. The
 * constructor looks up eight views by id, stores them in the holder's fields, and wires the
 * contact icon and the machine list area to the holder's single onViewClicked handler. unbind
 * reverses this by clearing the fields and detaching both listeners, and it may run only once per
 * binding.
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

public class DealerSecurityCustomerAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null, which is how a second unbind call is detected.
   */
  private DealerSecurityCustomerAdapter.MyViewHolder target;

  /**
   * The two clickable views are kept here so unbind can still remove their listeners after the
   * holder's own fields are cleared.
   */
  private View viewContactImage;

  private View viewItemListMachine;

  public DealerSecurityCustomerAdapter$MyViewHolder_ViewBinding(
      final DealerSecurityCustomerAdapter.MyViewHolder target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception if the row has no view with that id, or if the
    // view has another type. The quoted text names the field in that message.
    target.customerImage = Utils.findRequiredViewAsType(source, R.id.customerImage, "field 'customerImage'", RoundedImageView.class);
    target.initialsView = Utils.findRequiredViewAsType(source, R.id.initialsView, "field 'initialsView'", TextView.class);
    target.customerName = Utils.findRequiredViewAsType(source, R.id.customerName, "field 'customerName'", TextView.class);
    target.contactNumber = Utils.findRequiredViewAsType(source, R.id.contactNumber, "field 'contactNumber'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.numberOfMachine = Utils.findRequiredViewAsType(source, R.id.numberOfMachine, "field 'numberOfMachine'", TextView.class);
    // Lookup and cast are separate steps because the same view is needed both as the typed holder
    // field and as the plain View that gets the listener.
    view = Utils.findRequiredView(source, R.id.contactImage, "field 'contactImage' and method 'onViewClicked'");
    target.contactImage = Utils.castView(view, R.id.contactImage, "field 'contactImage'", ImageView.class);
    viewContactImage = view;
    // The debouncing listener ignores a further click that comes before the previous one has been
    // fully handled. It then passes the view to onViewClicked, which tells the two sources apart
    // by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.itemListMachine, "field 'itemListMachine' and method 'onViewClicked'");
    target.itemListMachine = Utils.castView(view, R.id.itemListMachine, "field 'itemListMachine'", LinearLayout.class);
    viewItemListMachine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    DealerSecurityCustomerAdapter.MyViewHolder target = this.target;
    // A cleared target means this binding was already unbound, so a repeat call throws here
    // instead of failing later on the nulled listener fields.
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

    // Removing the listeners drops the anonymous objects that hold the holder, so the row views no
    // longer reference it.
    viewContactImage.setOnClickListener(null);
    viewContactImage = null;
    viewItemListMachine.setOnClickListener(null);
    viewItemListMachine = null;
  }
}
