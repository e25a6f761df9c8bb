/*
 * Attaches a customer row holder to its view tree. Six display fields are looked up by ID and
 * assigned, and the contact icon and the whole row each get a click listener that calls the
 * holder's onViewClicked. The two clickable views are also kept here, so unbind can detach their
 * listeners after clearing the holder's fields.
 */
package com.jaldevik.livelinkapp.dealer_new.adapter;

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

public class CustomerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CustomerAdapter.ViewHolder target;

  /**
   * Kept only so unbind can remove the listener set on this view.
   */
  private View contactImageView;

  private View itemListView;

  @UiThread
  public CustomerAdapter$ViewHolder_ViewBinding(final CustomerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Reused for both clickable views: each is found once, cast into its typed holder field, then
    // given a listener.
    View view;
    target.dealerNewMachineInitialsView = Utils.findRequiredViewAsType(source, R.id.dealer_new_machine_initialsView, "field 'dealerNewMachineInitialsView'", TextView.class);
    target.dealerNewMachineCustomerImage = Utils.findRequiredViewAsType(source, R.id.dealer_new_machine_customer_image, "field 'dealerNewMachineCustomerImage'", RoundedImageView.class);
    target.customerNameText = Utils.findRequiredViewAsType(source, R.id.customer_name_text, "field 'customerNameText'", TextView.class);
    target.contactNumber = Utils.findRequiredViewAsType(source, R.id.contact_number, "field 'contactNumber'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.dealerNewMachineNumberOfMachine = Utils.findRequiredViewAsType(source, R.id.dealer_new_machine_number_of_machine, "field 'dealerNewMachineNumberOfMachine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dealer_new_machine_contact_image, "field 'dealerNewMachineContactImage' and method 'onViewClicked'");
    target.dealerNewMachineContactImage = Utils.castView(view, R.id.dealer_new_machine_contact_image, "field 'dealerNewMachineContactImage'", ImageView.class);
    contactImageView = view;
    // ButterKnife's debouncing listener drops clicks that arrive in quick succession, so a rapid
    // double tap triggers a single onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_list_dealer_new_machine, "field 'itemListDealerNewMachine' and method 'onViewClicked'");
    target.itemListDealerNewMachine = Utils.castView(view, R.id.item_list_dealer_new_machine, "field 'itemListDealerNewMachine'", LinearLayout.class);
    itemListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerAdapter.ViewHolder target = this.target;
    // Clearing target first makes a second unbind throw instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dealerNewMachineInitialsView = null;
    target.dealerNewMachineCustomerImage = null;
    target.customerNameText = null;
    target.contactNumber = null;
    target.address = null;
    target.dealerNewMachineNumberOfMachine = null;
    target.dealerNewMachineContactImage = null;
    target.itemListDealerNewMachine = null;

    // The listeners capture the holder, so removing them stops taps from reaching onViewClicked
    // after unbind.
    contactImageView.setOnClickListener(null);
    contactImageView = null;
    itemListView.setOnClickListener(null);
    itemListView = null;
  }
}
