/*
 * Binds a CustomerMachinesAdapter.ViewHolder to the views of one inflated row. The constructor
 * looks up each view by id, casts it and writes it into the holder's fields, and wires four of
 * those views to the holder's onClick. The four clickable views are also kept in fields here, so
 * that unbind can later detach their listeners. Construction and unbind are meant to happen once
 * each; a second unbind throws.
 */
package com.jaldevik.livelinkapp.dealer_new.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.customviews.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public class CustomerMachinesAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder that receives the views. unbind sets it to null, and that null is how a repeat unbind
   * is detected.
   */
  private CustomerMachinesAdapter.ViewHolder target;

  /**
   * Kept only so that unbind can remove the click listener the constructor sets on this view.
   */
  private View editMachineProfileView;

  private View normalAlertView;

  private View serviceAlertView;

  private View itemListMachineView;

  /**
   * Every lookup is required, so the row layout must contain each id. The quoted description names
   * the field, and for clickable views also the method, when a view is missing or has the wrong
   * type.
   */
  public CustomerMachinesAdapter$ViewHolder_ViewBinding(final CustomerMachinesAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // view is reused for each clickable element. Each one is looked up once, cast into the holder
    // field, remembered in this binding, and then given a listener.
    View view;
    target.machineImage = Utils.findRequiredViewAsType(source, R.id.machine_image, "field 'machineImage'", CircleImageView.class);
    target.onlineStatusImage = Utils.findRequiredViewAsType(source, R.id.status_image, "field 'onlineStatusImage'", RoundedImageView.class);
    target.machineVin = Utils.findRequiredViewAsType(source, R.id.machine_vin, "field 'machineVin'", TextView.class);
    target.totalHours = Utils.findRequiredViewAsType(source, R.id.total_hours, "field 'totalHours'", TextView.class);
    target.fuelPercentImage = Utils.findRequiredViewAsType(source, R.id.fuel_percent_image, "field 'fuelPercentImage'", ImageView.class);
    target.fuelPercentage = Utils.findRequiredViewAsType(source, R.id.fuel_percentage, "field 'fuelPercentage'", TextView.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.location, "field 'location'", TextView.class);
    target.statusTime = Utils.findRequiredViewAsType(source, R.id.status_time, "field 'statusTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edit_machine_profile, "field 'editMachineProfile' and method 'onClick'");
    target.editMachineProfile = Utils.castView(view, R.id.edit_machine_profile, "field 'editMachineProfile'", ImageView.class);
    editMachineProfileView = view;
    // The debouncing listener collapses rapid repeat taps into one call. The tapped view is passed
    // through so that onClick can tell the four sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.normal_alert, "field 'normalAlert' and method 'onClick'");
    target.normalAlert = Utils.castView(view, R.id.normal_alert, "field 'normalAlert'", ImageView.class);
    normalAlertView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.service_alert, "field 'serviceAlert' and method 'onClick'");
    target.serviceAlert = Utils.castView(view, R.id.service_alert, "field 'serviceAlert'", ImageView.class);
    serviceAlertView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_list, "field 'itemListMachine' and method 'onClick'");
    target.itemListMachine = Utils.castView(view, R.id.item_list, "field 'itemListMachine'", RelativeLayout.class);
    itemListMachineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // These last four views get no listener and are only stored in the holder.
    target.engineStatusIcon = Utils.findRequiredViewAsType(source, R.id.iv_engine_status, "field 'engineStatusIcon'", ImageView.class);
    target.machineEngineStatus = Utils.findRequiredViewAsType(source, R.id.tv_engine_status, "field 'machineEngineStatus'", TextView.class);
    target.machineEngineStatusContainer = Utils.findRequiredViewAsType(source, R.id.ll_machine_engine_status_container, "field 'machineEngineStatusContainer'", LinearLayout.class);
    target.machineType = Utils.findRequiredViewAsType(source, R.id.machine_type, "field 'machineType'", TextView.class);
  }

  /**
   * Drops every view reference the binding gave the holder, then removes the four listeners. Their
   * anonymous classes capture target, so removing them stops the row's views from calling back
   * into the holder.
   */
  @Override
  @CallSuper
  public void unbind() {
    CustomerMachinesAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later call hit the guard above. Without it, a later call
    // would fail on the view fields that are nulled below.
    this.target = null;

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
    target.machineType = null;

    // Each stored view loses its listener before its own reference is dropped, because the
    // listener can only be removed while the reference is still held.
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
