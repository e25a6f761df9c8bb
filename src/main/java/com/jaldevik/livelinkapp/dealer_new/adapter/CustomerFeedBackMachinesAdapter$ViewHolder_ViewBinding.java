/*
 * Binds the fields of a CustomerFeedBackMachinesAdapter row holder to the views of one inflated
 * row, and sends clicks on four of those views to the holder's onClick. The constructor looks up
 * each required view by id and casts it to the field's type. The four clickable views are also
 * kept in this object so that unbind can detach their listeners. unbind clears the holder's
 * fields, then those listeners; it can succeed only once, because it nulls target first.
 */
package com.jaldevik.livelinkapp.dealer_new.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.customviews.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public class CustomerFeedBackMachinesAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private CustomerFeedBackMachinesAdapter.ViewHolder target;

  /**
   * Kept only so that unbind can remove the listener from the exact view it was set on.
   */
  private View editMachineProfileView;

  private View normalAlertView;

  private View serviceAlertView;

  private View itemListMachineView;

  public CustomerFeedBackMachinesAdapter$ViewHolder_ViewBinding(
      final CustomerFeedBackMachinesAdapter.ViewHolder target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if source has no view with this id or the view is not of the given class;
    // the quoted string names the field in that error message.
    target.machineImage = Utils.findRequiredViewAsType(source, R.id.machine_image, "field 'machineImage'", CircleImageView.class);
    target.onlineStatusImage = Utils.findRequiredViewAsType(source, R.id.online_status_img, "field 'onlineStatusImage'", RoundedImageView.class);
    target.machineVin = Utils.findRequiredViewAsType(source, R.id.machine_vin, "field 'machineVin'", TextView.class);
    target.totalHours = Utils.findRequiredViewAsType(source, R.id.total_hours, "field 'totalHours'", TextView.class);
    target.fuelPercentImage = Utils.findRequiredViewAsType(source, R.id.fuel_percent_img, "field 'fuelPercentImage'", ImageView.class);
    target.fuelPercentage = Utils.findRequiredViewAsType(source, R.id.fuel_percentage, "field 'fuelPercentage'", TextView.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.location, "field 'location'", TextView.class);
    target.statusTime = Utils.findRequiredViewAsType(source, R.id.status_time, "field 'statusTime'", TextView.class);
    // A clickable view is first found as a plain View and then cast into the field, so that the
    // same object can also be given the listener and stored.
    view = Utils.findRequiredView(source, R.id.edit_machine_profile, "field 'editMachineProfile' and method 'onClick'");
    target.editMachineProfile = Utils.castView(view, R.id.edit_machine_profile, "field 'editMachineProfile'", ImageView.class);
    editMachineProfileView = view;
    // The debounced listener passes the clicked view to the holder's single onClick, which tells
    // the four sources apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.normal_alert, "field 'normalAlert' and method 'onClick'");
    target.normalAlert = Utils.castView(view, R.id.normal_alert, "field 'normalAlert'", ImageView.class);
    normalAlertView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.service_alert, "field 'serviceAlert' and method 'onClick'");
    target.serviceAlert = Utils.castView(view, R.id.service_alert, "field 'serviceAlert'", ImageView.class);
    serviceAlertView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The row container; of the four clickable views, it is the only one whose clicks onClick acts
    // on.
    view = Utils.findRequiredView(source, R.id.item_list_machine, "field 'itemListMachine' and method 'onClick'");
    target.itemListMachine = Utils.castView(view, R.id.item_list_machine, "field 'itemListMachine'", RelativeLayout.class);
    itemListMachineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The remaining views are display-only and get no listener.
    target.engineStatusIcon = Utils.findRequiredViewAsType(source, R.id.engine_status_icon, "field 'engineStatusIcon'", ImageView.class);
    target.machineEngineStatus = Utils.findRequiredViewAsType(source, R.id.machine_engine_status, "field 'machineEngineStatus'", TextView.class);
    target.machineEngineStatusContainer = Utils.findRequiredViewAsType(source, R.id.machine_engine_status_container, "field 'machineEngineStatusContainer'", LinearLayout.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CustomerFeedBackMachinesAdapter.ViewHolder target = this.target;
    // A second call throws IllegalStateException, because target has already been set to null
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to this row's views.
    target.machineImage = null;
    target.onlineStatusImage = null;
    target.machineVin = null;
    target.totalHours = null;
    target.fuelPercentImage = null;
    target.fuelPercentage = null;
    target.location = null;
    target.statusTime = null;
    target.editMachineProfile = null;
    target.normalAlert = null;
    target.serviceAlert = null;
    target.itemListMachine = null;
    target.engineStatusIcon = null;
    target.machineEngineStatus = null;
    target.machineEngineStatusContainer = null;
    target.noDataLayout = null;

    // Removing the listeners means the row views stop holding the anonymous listeners, which each
    // reference target.
    editMachineProfileView.setOnClickListener(null);
    editMachineProfileView = null;
    normalAlertView.setOnClickListener(null);
    normalAlertView = null;
    serviceAlertView.setOnClickListener(null);
    serviceAlertView = null;
    itemListMachineView.setOnClickListener(null);
    itemListMachineView = null;
  }
}
