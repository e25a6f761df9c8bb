/*
 * Connects the view fields of DealerMachineDownListDetailsActivity to views found by id in a given
 * root view. It wires three click targets to the activity's handlers: the customer contact, the
 * dealer contact and the report-fixed button. The constructor must run before the activity reads
 * any field. unbind then nulls every field and strips the three listeners. It may be called only
 * once, since it clears the stored activity and throws on a repeat.
 */
package com.jaldevik.livelinkapp.dealer_new.activities;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.jaldevik.livelinkapp.R;

public class DealerMachineDownListDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity being filled; null after unbind, which is what the repeat check in unbind tests.
   */
  private DealerMachineDownListDetailsActivity target;

  /**
   * This field and the two below hold the clickable views so that unbind can detach their
   * listeners later.
   */
  private View contactNumberView;

  private View buttonReportFixedView;

  private View adminContactView;

  public DealerMachineDownListDetailsActivity_ViewBinding(
      final DealerMachineDownListDetailsActivity target, View source) {
    this.target = target;

    // Each required lookup throws with the quoted field name in its message if the id is missing
    // from the layout or the view has another type, so binding stops at the first absent view.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.dealerMachineDownVin = Utils.findRequiredViewAsType(source, R.id.dealer_machine_down_vin, "field 'dealerMachineDownVin'", TextView.class);
    target.dealerMachineDownCustomerName = Utils.findRequiredViewAsType(source, R.id.dealer_machine_down_customer_name, "field 'dealerMachineDownCustomerName'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.dealer_machine_down_contact_number, "field 'dealerMachineDownContactNumber' and method 'onDealerMachineDownContactNumberClicked'");
    target.dealerMachineDownContactNumber = Utils.castView(view, R.id.dealer_machine_down_contact_number, "field 'dealerMachineDownContactNumber'", TextView.class);
    contactNumberView = view;
    // Debouncing ignores further taps until the current one is handled, so a quick double tap
    // starts one dial intent rather than two.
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
    // The report-fixed button is bound like the contact views, but its handler takes no view
    // argument, so doClick passes nothing on.
    view = Utils.findRequiredView(source, R.id.button_report_fixed, "field 'buttonReportFixed' and method 'onButtonReportFixedClicked'");
    target.buttonReportFixed = Utils.castView(view, R.id.button_report_fixed, "field 'buttonReportFixed'", Button.class);
    buttonReportFixedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButtonReportFixedClicked();
      }
    });
    target.dealerMachineDownReportCase = Utils.findRequiredViewAsType(source, R.id.dealer_machine_down_report_case, "field 'dealerMachineDownReportCase'", TextView.class);
    target.dealerMachineDownVinAdmin = Utils.findRequiredViewAsType(source, R.id.dealer_machine_down_vin_admin, "field 'dealerMachineDownVinAdmin'", TextView.class);
    target.dealerMachineDownAdminName = Utils.findRequiredViewAsType(source, R.id.dealer_machine_down_admin_name, "field 'dealerMachineDownAdminName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dealer_machine_down_admin_contact, "field 'dealerMachineDownAdminContact' and method 'onViewClicked'");
    target.dealerMachineDownAdminContact = Utils.castView(view, R.id.dealer_machine_down_admin_contact, "field 'dealerMachineDownAdminContact'", TextView.class);
    adminContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Dealer contact taps go to onViewClicked, which dials the dealer number; customer taps go
        // to the handler wired above.
        target.onViewClicked(v);
      }
    });
    target.adminDetailsContainer = Utils.findRequiredViewAsType(source, R.id.adminDetailsContainer, "field 'adminDetailsContainer'", LinearLayout.class);
    target.dealerMachineDownVinTitle = Utils.findRequiredViewAsType(source, R.id.dealer_machine_down_Vin_title, "field 'dealerMachineDownVinTitle'", TextView.class);
    // Last lookup in the constructor. If any lookup throws, the fields and listeners set before it
    // stay in place, because nothing is rolled back.
    target.customerDetailsContainer = Utils.findRequiredViewAsType(source, R.id.customer_details_container, "field 'customerDetailsContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DealerMachineDownListDetailsActivity target = this.target;
    // Clearing target first makes a second unbind throw here instead of running the clean-up
    // again.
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
    target.buttonReportFixed = null;
    target.dealerMachineDownReportCase = null;
    target.dealerMachineDownVinAdmin = null;
    target.dealerMachineDownAdminName = null;
    target.dealerMachineDownAdminContact = null;
    target.adminDetailsContainer = null;
    target.dealerMachineDownVinTitle = null;
    target.customerDetailsContainer = null;

    // Removing the listeners lets the views release the anonymous listener objects, each of which
    // holds a reference to the activity.
    contactNumberView.setOnClickListener(null);
    contactNumberView = null;
    buttonReportFixedView.setOnClickListener(null);
    buttonReportFixedView = null;
    adminContactView.setOnClickListener(null);
    adminContactView = null;
  }
}
