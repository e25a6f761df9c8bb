/*
 * Connects the view fields of DealerMachineDownCloseListDetailsActivity to views looked up by id
 * in a given root view, and later disconnects them. The constructor fills every field on the
 * activity. It also attaches click listeners to the two contact views, which forward taps to the
 * activity's handlers; unbind reverses both steps. Construction must come first. Unbind may run
 * only once, because it clears the stored activity and refuses a second call.
 */
package com.jaldevik.livelinkapp.dealer_new.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.jaldevik.livelinkapp.R;

public class DealerMachineDownCloseListDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled here; unbind sets this to null, which is how a second unbind
   * is detected.
   */
  private DealerMachineDownCloseListDetailsActivity target;

  /**
   * Kept only so unbind can remove the click listener from the customer contact view;
   * adminContactView below plays the same role for the dealer contact view.
   */
  private View contactNumberView;

  private View adminContactView;

  public DealerMachineDownCloseListDetailsActivity_ViewBinding(
      final DealerMachineDownCloseListDetailsActivity target, View source) {
    this.target = target;

    // Each required lookup fails with an exception that names the quoted field when the id is
    // absent from the layout or the view has another type, so binding stops at the first missing
    // view.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.dealerMachineDownVin = Utils.findRequiredViewAsType(source, R.id.dealer_machine_down_vin, "field 'dealerMachineDownVin'", TextView.class);
    target.dealerMachineDownCustomerName = Utils.findRequiredViewAsType(source, R.id.dealer_machine_down_customer_name, "field 'dealerMachineDownCustomerName'", TextView.class);
    View view;
    // The contact view is fetched once as a plain View so that the same instance can be cast into
    // the field, remembered for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.dealer_machine_down_contact_number, "field 'dealerMachineDownContactNumber' and method 'onDealerMachineDownContactNumberClicked'");
    target.dealerMachineDownContactNumber = Utils.castView(view, R.id.dealer_machine_down_contact_number, "field 'dealerMachineDownContactNumber'", TextView.class);
    contactNumberView = view;
    // The debouncing listener drops further clicks until the current one has been handled, so a
    // fast double tap opens one dialer, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDealerMachineDownContactNumberClicked(v);
      }
    });
    target.dealerMachineDownRequestStatus = Utils.findRequiredViewAsType(source, R.id.dealerMachineDownRequestStatus, "field 'dealerMachineDownRequestStatus'", TextView.class);
    target.dealerMachineDownReportedOn = Utils.findRequiredViewAsType(source, R.id.dealerMachineDownReportedOn, "field 'dealerMachineDownReportedOn'", TextView.class);
    target.dealerMachineDownRequestClosedBy = Utils.findRequiredViewAsType(source, R.id.dealerMachineDownRequestClosedBy, "field 'dealerMachineDownRequestClosedBy'", TextView.class);
    target.dealerMachineDownRequestClosedOn = Utils.findRequiredViewAsType(source, R.id.dealerMachineDownRequestClosedOn, "field 'dealerMachineDownRequestClosedOn'", TextView.class);
    target.dealerMachineDownScrollView = Utils.findRequiredViewAsType(source, R.id.machine_down_screen, "field 'dealerMachineDownScrollView'", NestedScrollView.class);
    target.dealerMachineDownVinAdmin = Utils.findRequiredViewAsType(source, R.id.dealer_machine_down_vin_admin, "field 'dealerMachineDownVinAdmin'", TextView.class);
    target.dealerMachineDownAdminName = Utils.findRequiredViewAsType(source, R.id.dealer_machine_down_admin_name, "field 'dealerMachineDownAdminName'", TextView.class);
    // The dealer contact row is wired to onViewClicked, the activity's handler for dialling the
    // dealer number, while the customer row above goes to onDealerMachineDownContactNumberClicked.
    view = Utils.findRequiredView(source, R.id.dealer_machine_down_admin_contact, "field 'dealerMachineDownAdminContact' and method 'onViewClicked'");
    target.dealerMachineDownAdminContact = Utils.castView(view, R.id.dealer_machine_down_admin_contact, "field 'dealerMachineDownAdminContact'", TextView.class);
    adminContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.adminDetailsContainer = Utils.findRequiredViewAsType(source, R.id.adminDetailsContainer, "field 'adminDetailsContainer'", LinearLayout.class);
    target.dealerMachineDownVinTitle = Utils.findRequiredViewAsType(source, R.id.dealer_machine_down_Vin_title, "field 'dealerMachineDownVinTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    DealerMachineDownCloseListDetailsActivity target = this.target;
    // Clearing the target before the fields means a second unbind throws here rather than running
    // the clean-up again on an activity that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.dealerMachineDownVin = null;
    target.dealerMachineDownCustomerName = null;
    target.dealerMachineDownContactNumber = null;
    target.dealerMachineDownRequestStatus = null;
    target.dealerMachineDownReportedOn = null;
    target.dealerMachineDownRequestClosedBy = null;
    target.dealerMachineDownRequestClosedOn = null;
    target.dealerMachineDownScrollView = null;
    target.dealerMachineDownVinAdmin = null;
    target.dealerMachineDownAdminName = null;
    target.dealerMachineDownAdminContact = null;
    target.adminDetailsContainer = null;
    target.dealerMachineDownVinTitle = null;

    // Removing the listeners lets the views drop the anonymous listener objects, each of which
    // holds a reference to the activity.
    contactNumberView.setOnClickListener(null);
    contactNumberView = null;
    adminContactView.setOnClickListener(null);
    adminContactView = null;
  }
}
