/*
 * Connects a HomeAdapter.MyViewHolder's fields to the views inside one inflated row, and sends
 * taps on four of those views to the holder's onClick. The constructor looks up each view by
 * resource id under source, casts it to the field's type and stores it on the target. For the four
 * clickable views it also keeps its own reference, so unbind can detach their listeners. unbind
 * clears the target reference first, so it works once; a second call throws.
 */
package com.jaldevik.livelinkapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.customviews.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public class HomeAdapter$MyViewHolder_ViewBinding implements Unbinder {

  /**
   * Non-null from the constructor until unbind; unbind uses null here to tell that bindings were
   * already cleared.
   */
  private HomeAdapter.MyViewHolder target;

  /**
   * Kept apart from the target's fields because unbind nulls those fields before it removes the
   * click listeners.
   */
  private View editMachineProfileView;

  private View serviceAlertView;

  private View itemListMachineView;

  private View normalAlertView;

  /**
   * Each required lookup fails with an error naming the quoted field if the id is missing from the
   * row or has the wrong view type, so the row layout must contain every id used here.
   */
  @UiThread
  public HomeAdapter$MyViewHolder_ViewBinding(final HomeAdapter.MyViewHolder target, View source) {
    this.target = target;

    // One untyped local is reused for each clickable view so the same reference can be cast into
    // the field, saved for unbind and given a listener.
    View view;
    target.machineImage = Utils.findRequiredViewAsType(source, R.id.machine_image, "field 'machineImage'", CircleImageView.class);
    target.onlineStatusImage = Utils.findRequiredViewAsType(source, R.id.machine_online_status, "field 'onlineStatusImage'", RoundedImageView.class);
    target.machineVin = Utils.findRequiredViewAsType(source, R.id.machine_vin, "field 'machineVin'", TextView.class);
    target.totalHours = Utils.findRequiredViewAsType(source, R.id.machine_total_hours, "field 'totalHours'", TextView.class);
    target.fuelPercentImage = Utils.findRequiredViewAsType(source, R.id.machine_fuel_percent_image, "field 'fuelPercentImage'", ImageView.class);
    target.fuelPercentage = Utils.findRequiredViewAsType(source, R.id.machine_engine_fuel_percent, "field 'fuelPercentage'", TextView.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.location, "field 'location'", TextView.class);
    target.statusTime = Utils.findRequiredViewAsType(source, R.id.status_time, "field 'statusTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imagedeletemachine, "field 'editMachineProfile' and method 'onClick'");
    target.editMachineProfile = Utils.castView(view, R.id.imagedeletemachine, "field 'editMachineProfile'", ImageView.class);
    editMachineProfileView = view;
    // Every clickable view forwards to the holder's single onClick, which tells them apart by view
    // id; the debouncing base drops repeated taps that arrive while a click is still being
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.alertcountmachine, "field 'normalAlert' and method 'onClick'");
    target.normalAlert = Utils.castView(view, R.id.alertcountmachine, "field 'normalAlert'", ImageView.class);
    normalAlertView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.wrenchtool, "field 'serviceAlert' and method 'onClick'");
    target.serviceAlert = Utils.castView(view, R.id.wrenchtool, "field 'serviceAlert'", ImageView.class);
    serviceAlertView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The whole row container is clickable too, so a tap that misses the three icons still reaches
    // onClick with this view's id.
    view = Utils.findRequiredView(source, R.id.machine_linear_listview, "field 'itemListMachine' and method 'onClick'");
    target.itemListMachine = Utils.castView(view, R.id.machine_linear_listview, "field 'itemListMachine'", RelativeLayout.class);
    itemListMachineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.machineEngineStatus = Utils.findRequiredViewAsType(source, R.id.machine_engine_status, "field 'machineEngineStatus'", TextView.class);
    target.machineEngineStatusContainer = Utils.findRequiredViewAsType(source, R.id.machine_engine_status_container, "field 'machineEngineStatusContainer'", LinearLayout.class);
    target.engineStatusIcon = Utils.findRequiredViewAsType(source, R.id.engine_status_icon, "field 'engineStatusIcon'", ImageView.class);
    target.list_time = Utils.findRequiredViewAsType(source, R.id.list_time, "field 'list_time'", ImageView.class);
    target.machineType = Utils.findRequiredViewAsType(source, R.id.machinetypes, "field 'machineType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Taken into a local so the field can be nulled before the target's fields are cleared.
    HomeAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before anything else so that any later unbind call hits the check above.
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
    target.machineEngineStatus = null;
    target.machineEngineStatusContainer = null;
    target.engineStatusIcon = null;
    target.list_time = null;
    target.machineType = null;

    // Listeners are removed through the saved views because the target's fields were nulled just
    // above.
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
