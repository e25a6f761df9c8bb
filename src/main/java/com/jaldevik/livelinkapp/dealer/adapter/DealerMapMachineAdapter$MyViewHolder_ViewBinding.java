/*
 * Binds the fourteen view fields of a DealerMapMachineAdapter.MyViewHolder to views in its item
 * layout, and clears them again. The constructor finds each view by resource id under the given
 * root and casts it to the field's type. For four of those views it also keeps the view and
 * installs a debouncing click listener that forwards to the holder's onViewClicked. unbind undoes
 * both steps. It can run only once, because it nulls the target it checks.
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

public class DealerMapMachineAdapter$MyViewHolder_ViewBinding implements Unbinder {
   /**
    * The holder whose fields are filled. unbind sets this to null, and that null is the only sign
    * that the binding has been cleared.
    */
   private DealerMapMachineAdapter.MyViewHolder target;
   /**
    * The four clickable views are kept here so unbind can remove the listeners it installed. The
    * holder's own fields are nulled first, so they cannot be used for that.
    */
   private View editMachineProfileView;
   private View normalAlertView;
   private View serviceAlertView;
   private View itemListMachineView;

   /**
    * findRequiredViewAsType throws when an id is absent from source or the view has another type,
    * and the quoted description names the field in the message. The layout inflated for the holder
    * must therefore contain every id listed here.
    */
   public DealerMapMachineAdapter$MyViewHolder_ViewBinding(DealerMapMachineAdapter.MyViewHolder target, View source) {
      this.target = target;
      target.machineImage = Utils.findRequiredViewAsType(source, R.id.machine_image, "field 'machineImage'", CircleImageView.class);
      target.onlineStatusImage = Utils.findRequiredViewAsType(source, R.id.onlineStatusImage, "field 'onlineStatusImage'", RoundedImageView.class);
      target.machineVin = Utils.findRequiredViewAsType(source, R.id.machine_vin, "field 'machineVin'", TextView.class);
      target.totalHours = Utils.findRequiredViewAsType(source, R.id.totalHours, "field 'totalHours'", TextView.class);
      target.fuelPercentImage = Utils.findRequiredViewAsType(source, R.id.fuelPercentImage, "field 'fuelPercentImage'", ImageView.class);
      target.fuelPercentage = Utils.findRequiredViewAsType(source, R.id.fuelPercentage, "field 'fuelPercentage'", TextView.class);
      target.location = Utils.findRequiredViewAsType(source, R.id.location, "field 'location'", TextView.class);
      target.statusTime = Utils.findRequiredViewAsType(source, R.id.statusTime, "field 'statusTime'", TextView.class);
      // The view is looked up as a plain View so one reference can both be cast into the typed
      // field and carry the listener. The description names the click method too, since a missing
      // view breaks both.
      View view = Utils.findRequiredView(source, R.id.edit_machine_profile, "field 'editMachineProfile' and method 'onViewClicked'");
      target.editMachineProfile = Utils.castView(view, R.id.edit_machine_profile, "field 'editMachineProfile'", ImageView.class);
      editMachineProfileView = view;
      // DebouncingOnClickListener ignores clicks that arrive before the current one has been
      // handled on the main thread, so a quick double tap starts only one screen. The clicked view
      // is passed on, and onViewClicked tells the four apart by its id.
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.onViewClicked(v);
         }
      });
      view = Utils.findRequiredView(source, R.id.normal_alert, "field 'normalAlert' and method 'onViewClicked'");
      target.normalAlert = Utils.castView(view, R.id.normal_alert, "field 'normalAlert'", ImageView.class);
      normalAlertView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.onViewClicked(v);
         }
      });
      view = Utils.findRequiredView(source, R.id.service_alerts, "field 'serviceAlert' and method 'onViewClicked'");
      target.serviceAlert = Utils.castView(view, R.id.service_alerts, "field 'serviceAlert'", ImageView.class);
      serviceAlertView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.onViewClicked(v);
         }
      });
      // The item container gets the same handler as the three icons; in onViewClicked's switch it
      // leads to the details screen.
      view = Utils.findRequiredView(source, R.id.item_list_machine, "field 'itemListMachine' and method 'onViewClicked'");
      target.itemListMachine = Utils.castView(view, R.id.item_list_machine, "field 'itemListMachine'", RelativeLayout.class);
      itemListMachineView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.onViewClicked(v);
         }
      });
      target.engineStatusIcon = Utils.findRequiredViewAsType(source, R.id.engineStatusIcon, "field 'engineStatusIcon'", ImageView.class);
      target.machineEngineStatus = Utils.findRequiredViewAsType(source, R.id.machineEngineStatus, "field 'machineEngineStatus'", TextView.class);
   }

   @Override
   public void unbind() {
      DealerMapMachineAdapter.MyViewHolder target = this.target;
      // A second call finds the target already null and throws instead of silently doing nothing.
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      }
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
      // The anonymous listeners capture the holder, so detaching them leaves the views with no
      // reference back to it.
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
