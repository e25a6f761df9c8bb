/*
 * Wires a DealerHomeDetailsAdapter.MyViewHolder to one inflated row. The constructor looks up
 * twelve views in source, stores them in the holder's fields, and attaches click listeners to four
 * of them. All four listeners call the holder's onViewClicked. unbind reverses this by clearing
 * the holder's fields and detaching the listeners, and it may succeed only once per binding
 * object.
 */
package com.jaldevik.livelinkapp.dealer.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.customviews.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public class DealerHomeDetailsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. unbind sets it to null, and that is how a second unbind call is detected.
   */
  private DealerHomeDetailsAdapter.MyViewHolder target;

  /**
   * Kept so unbind can still reach the edit-profile view to remove its listener after the holder's
   * own field has been cleared. The other three view fields serve the same purpose for their
   * views.
   */
  private View viewEditMachineProfile;

  private View viewNormalAlert;

  private View viewServiceAlert;

  private View viewItemListMachine;

  public DealerHomeDetailsAdapter$MyViewHolder_ViewBinding(final DealerHomeDetailsAdapter.MyViewHolder target, View source) {
    this.target = target;

    View view;
    // If the row layout lacks the id, or the view is not of the given class, each lookup throws
    // IllegalStateException with the quoted field description in its message. A layout change
    // therefore fails here, when the holder is built, rather than later in onBindViewHolder.
    target.machineImage = Utils.findRequiredViewAsType(source, R.id.machine_image, "field 'machineImage'", CircleImageView.class);
    target.onlineStatusImage = Utils.findRequiredViewAsType(source, R.id.online_status_image, "field 'onlineStatusImage'", RoundedImageView.class);
    target.machineVin = Utils.findRequiredViewAsType(source, R.id.machine_vin, "field 'machineVin'", TextView.class);
    target.totalHours = Utils.findRequiredViewAsType(source, R.id.total_hours, "field 'totalHours'", TextView.class);
    target.fuelPercentImage = Utils.findRequiredViewAsType(source, R.id.fuel_percentage_image, "field 'fuelPercentImage'", ImageView.class);
    target.fuelPercentage = Utils.findRequiredViewAsType(source, R.id.fuel_percentage, "field 'fuelPercentage'", TextView.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.location, "field 'location'", TextView.class);
    target.statusTime = Utils.findRequiredViewAsType(source, R.id.status_time, "field 'statusTime'", TextView.class);
    // Clickable views are found and cast in two steps so the untyped View can also be kept in a
    // field and given a listener. The description names both the field and the method, so a
    // missing view is reported against both.
    view = Utils.findRequiredView(source, R.id.edit_machine_profile, "field 'editMachineProfile' and method 'onViewClicked'");
    target.editMachineProfile = Utils.castView(view, R.id.edit_machine_profile, "field 'editMachineProfile'", ImageView.class);
    viewEditMachineProfile = view;
    // The debouncing listener ignores a click that arrives before the main thread has re-enabled
    // clicks after the previous one. This keeps a fast double tap from running onViewClicked
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.normal_alert, "field 'normalAlert' and method 'onViewClicked'");
    target.normalAlert = Utils.castView(view, R.id.normal_alert, "field 'normalAlert'", ImageView.class);
    viewNormalAlert = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.service_alert, "field 'serviceAlert' and method 'onViewClicked'");
    target.serviceAlert = Utils.castView(view, R.id.service_alert, "field 'serviceAlert'", ImageView.class);
    viewServiceAlert = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_list_machine, "field 'itemListMachine' and method 'onViewClicked'");
    target.itemListMachine = Utils.castView(view, R.id.item_list_machine, "field 'itemListMachine'", RelativeLayout.class);
    viewItemListMachine = view;
    // The whole row container also forwards to onViewClicked, which tells the four sources apart
    // by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is nulled before any other work. As a result,
    // a repeated unbind throws instead of clearing references a second time.
    DealerHomeDetailsAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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

    // Listeners are removed through the saved views because the holder's fields were already
    // nulled above. Each anonymous listener holds the holder, so a listener left attached would
    // keep the holder reachable from its view.
    viewEditMachineProfile.setOnClickListener(null);
    viewEditMachineProfile = null;
    viewNormalAlert.setOnClickListener(null);
    viewNormalAlert = null;
    viewServiceAlert.setOnClickListener(null);
    viewServiceAlert = null;
    viewItemListMachine.setOnClickListener(null);
    viewItemListMachine = null;
  }
}
