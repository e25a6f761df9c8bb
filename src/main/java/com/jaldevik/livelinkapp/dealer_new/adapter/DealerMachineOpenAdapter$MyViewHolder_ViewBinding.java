/*
 * Connects a DealerMachineOpenAdapter.MyViewHolder to its inflated row. The constructor finds six
 * views by id in the row and assigns them to the holder's fields. It then puts a click listener on
 * the card that calls the holder's onClick. unbind nulls the fields and removes the listener, and
 * it must be called at most once: a second call sees target already null and throws.
 */
package com.jaldevik.livelinkapp.dealer_new.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldevik.livelinkapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class DealerMachineOpenAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; a null value means the bindings were already
   * cleared.
   */
  private DealerMachineOpenAdapter.MyViewHolder target;

  /**
   * Held so unbind can later detach the listener set on it.
   */
  private View dealerMainView;

  @UiThread
  public DealerMachineOpenAdapter$MyViewHolder_ViewBinding(
      final DealerMachineOpenAdapter.MyViewHolder target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is absent from source or the view's type does not match, so
    // the row layout needs all these ids.
    target.machineImage = Utils.findRequiredViewAsType(source, R.id.machine_down_image, "field 'machineImage'", CircleImageView.class);
    target.machineVin = Utils.findRequiredViewAsType(source, R.id.machine_down_tv_vin, "field 'machineVin'", TextView.class);
    target.createdOnText = Utils.findRequiredViewAsType(source, R.id.machine_down_tv_createdon, "field 'createdOnText'", TextView.class);
    target.customerName = Utils.findRequiredViewAsType(source, R.id.machine_down_tv_customer_name, "field 'customerName'", TextView.class);
    target.machineDownCustomerContact = Utils.findRequiredViewAsType(source, R.id.machine_down_tv_customer_contact, "field 'machineDownCustomerContact'", TextView.class);
    target.machineDownMachineWorkingHours = Utils.findRequiredViewAsType(source, R.id.machine_down_tv_total_machine_working_hours, "field 'machineDownMachineWorkingHours'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cv_dealer_main, "method 'onClick'");
    dealerMainView = view;
    // The debouncing listener drops repeat clicks that come in quick succession, then forwards the
    // click to the holder.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DealerMachineOpenAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields, so any later unbind fails at the check above.
    this.target = null;

    target.machineImage = null;
    target.machineVin = null;
    target.createdOnText = null;
    target.customerName = null;
    target.machineDownCustomerContact = null;
    target.machineDownMachineWorkingHours = null;

    // Detaching the listener releases its reference to the holder.
    dealerMainView.setOnClickListener(null);
    dealerMainView = null;
  }
}
