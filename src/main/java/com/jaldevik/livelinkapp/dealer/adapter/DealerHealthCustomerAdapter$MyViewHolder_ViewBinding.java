/*
 * Connects one customer row's views to its holder. Six views are looked up by id and assigned to
 * fields. Two more, the contact image and the machine-list container, also get click listeners
 * that forward to the holder's onViewClicked. Those two views are kept in fields here so that
 * unbind can remove their listeners after nulling the holder's fields. unbind throws if it is
 * called twice.
 */
package com.jaldevik.livelinkapp.dealer.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.customviews.RoundedImageView;

public class DealerHealthCustomerAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private DealerHealthCustomerAdapter.MyViewHolder target;

  /**
   * Kept only so unbind can detach the click listener from the contact image.
   */
  private View viewContactImage;

  private View viewItemListMachine;

  @UiThread
  public DealerHealthCustomerAdapter$MyViewHolder_ViewBinding(
      final DealerHealthCustomerAdapter.MyViewHolder target, View source) {
    this.target = target;

    View view;
    target.customerImage = Utils.findRequiredViewAsType(source, R.id.customerImage, "field 'customerImage'", RoundedImageView.class);
    target.initialsView = Utils.findRequiredViewAsType(source, R.id.initials_view, "field 'initialsView'", TextView.class);
    target.customerName = Utils.findRequiredViewAsType(source, R.id.customer_name, "field 'customerName'", TextView.class);
    target.contactNumber = Utils.findRequiredViewAsType(source, R.id.contact_number, "field 'contactNumber'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.numberOfMachine = Utils.findRequiredViewAsType(source, R.id.numberOfMachine, "field 'numberOfMachine'", TextView.class);
    // The view is found first as a plain View so a listener can be set on it, then cast to the
    // field's type.
    view = Utils.findRequiredView(source, R.id.contact_image, "field 'contactImage' and method 'onViewClicked'");
    target.contactImage = Utils.castView(view, R.id.contact_image, "field 'contactImage'", ImageView.class);
    viewContactImage = view;
    // The debouncing listener ignores clicks that come too soon after one it has just handled, so
    // a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_list_machine, "field 'itemListMachine' and method 'onViewClicked'");
    target.itemListMachine = Utils.castView(view, R.id.item_list_machine, "field 'itemListMachine'", LinearLayout.class);
    viewItemListMachine = view;
    // Both listeners call the same method; onViewClicked tells them apart by the clicked view's
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DealerHealthCustomerAdapter.MyViewHolder target = this.target;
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

    // Listeners are removed before the references are dropped, so these views stop calling into
    // the released holder.
    viewContactImage.setOnClickListener(null);
    viewContactImage = null;
    viewItemListMachine.setOnClickListener(null);
    viewItemListMachine = null;
  }
}
