/*
 * Connects a DealerMachineDownAdapter.MyViewHolder to its inflated row. The constructor looks up
 * six views by id in the row's root and stores them in the holder's fields. It then puts a click
 * listener on the card view that forwards to the holder's onClick. unbind undoes this by nulling
 * those fields and removing the listener; it may run only once, because a second call finds target
 * already null and throws.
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

public class DealerMachineDownAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value here is how a repeated unbind is
   * detected.
   */
  private DealerMachineDownAdapter.MyViewHolder target;

  /**
   * Kept only so unbind can remove the listener attached below.
   */
  private View dealerMainView;

  @UiThread
  public DealerMachineDownAdapter$MyViewHolder_ViewBinding(
      final DealerMachineDownAdapter.MyViewHolder target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source or the view has another type, so the row
    // layout must contain every one of these ids.
    target.machineImage = Utils.findRequiredViewAsType(source, R.id.machine_down_image, "field 'machineImage'", CircleImageView.class);
    target.machineVin = Utils.findRequiredViewAsType(source, R.id.machine_down_tv_vin, "field 'machineVin'", TextView.class);
    target.createdOnText = Utils.findRequiredViewAsType(source, R.id.machine_down_tv_createdon, "field 'createdOnText'", TextView.class);
    target.customerName = Utils.findRequiredViewAsType(source, R.id.machine_down_tv_customer_name, "field 'customerName'", TextView.class);
    target.machineDownCustomerContact = Utils.findRequiredViewAsType(source, R.id.machine_down_tv_customer_contact, "field 'machineDownCustomerContact'", TextView.class);
    target.machineDownTotalMachineWorkingHours = Utils.findRequiredViewAsType(source, R.id.machine_down_tv_total_machine_working_hours, "field 'machineDownTotalMachineWorkingHours'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cv_dealer_main, "method 'onClick'");
    dealerMainView = view;
    // The debouncing listener ignores clicks that arrive in quick succession after one it has just
    // handled, then calls the holder.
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
    DealerMachineDownAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a second unbind fails at the check above.
    this.target = null;

    target.machineImage = null;
    target.machineVin = null;
    target.createdOnText = null;
    target.customerName = null;
    target.machineDownCustomerContact = null;
    target.machineDownTotalMachineWorkingHours = null;

    // Removing the listener drops its reference to the holder.
    dealerMainView.setOnClickListener(null);
    dealerMainView = null;
  }
}
