/*
 * Connects the customerListMachineRunningHours field of DealerMachineRunningHoursActivity to its
 * RecyclerView and clears it on unbind; calling unbind again throws IllegalStateException.
 */
package com.jaldevik.livelinkapp.dealer.Screen;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldevik.livelinkapp.R;

public class DealerMachineRunningHoursActivity_ViewBinding implements Unbinder {
  private DealerMachineRunningHoursActivity target;

  public DealerMachineRunningHoursActivity_ViewBinding(DealerMachineRunningHoursActivity target) {
    // The decor view is the whole window's root, so the list's id is found under it.
    this(target, target.getWindow().getDecorView());
  }

  public DealerMachineRunningHoursActivity_ViewBinding(DealerMachineRunningHoursActivity target,
      View source) {
    this.target = target;

    target.customerListMachineRunningHours = Utils.findRequiredViewAsType(source, R.id.customer_list_machine_running_hours, "field 'customerListMachineRunningHours'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DealerMachineRunningHoursActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field so a repeated unbind fails the check above.
    this.target = null;

    target.customerListMachineRunningHours = null;
  }
}
