package com.jaldevik.livelinkapp.dealer.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldevik.livelinkapp.customviews.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Fills MyViewHolder's fields from the row view and routes clicks on four views to onViewClicked.
 * unbind undoes both.
 */
public class DealerMapMachineAdapter$MyViewHolder_ViewBinding implements Unbinder {
   private DealerMapMachineAdapter.MyViewHolder target;
   private View editMachineProfileView;
   private View normalAlertView;
   private View serviceAlertView;
   private View itemListMachineView;

   public DealerMapMachineAdapter$MyViewHolder_ViewBinding(DealerMapMachineAdapter.MyViewHolder target, View source) {
      this.target = target;
      // findRequiredViewAsType throws if the id is absent or the view has another class. The row
      // layout must contain every id here with a matching type.
      target.machineImage = Utils.findRequiredViewAsType(source, 2131297372, "field 'machineImage'", CircleImageView.class);
      target.onlineStatusImage = Utils.findRequiredViewAsType(source, 2131297562, "field 'onlineStatusImage'", RoundedImageView.class);
      target.machineVin = Utils.findRequiredViewAsType(source, 2131297419, "field 'machineVin'", TextView.class);
      target.totalHours = Utils.findRequiredViewAsType(source, 2131297363, "field 'totalHours'", TextView.class);
      target.fuelPercentImage = Utils.findRequiredViewAsType(source, 2131297358, "field 'fuelPercentImage'", ImageView.class);
      target.fuelPercentage = Utils.findRequiredViewAsType(source, 2131297357, "field 'fuelPercentage'", TextView.class);
      target.location = Utils.findRequiredViewAsType(source, 2131297382, "field 'location'", TextView.class);
      target.statusTime = Utils.findRequiredViewAsType(source, 2131297398, "field 'statusTime'", TextView.class);
      // The clickable view is kept in a field so unbind can detach its listener later.
      View view = Utils.findRequiredView(source, 2131296940, "field 'editMachineProfile' and method 'onViewClicked'");
      target.editMachineProfile = Utils.castView(view, 2131296940, "field 'editMachineProfile'", ImageView.class);
      editMachineProfileView = view;
      // ButterKnife's debouncing listener ignores further clicks until it re-enables itself on the
      // main thread. A fast double tap therefore starts only one activity.
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.onViewClicked(v);
         }
      });
      view = Utils.findRequiredView(source, 2131297540, "field 'normalAlert' and method 'onViewClicked'");
      target.normalAlert = Utils.castView(view, 2131297540, "field 'normalAlert'", ImageView.class);
      normalAlertView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.onViewClicked(v);
         }
      });
      view = Utils.findRequiredView(source, 2131297795, "field 'serviceAlert' and method 'onViewClicked'");
      target.serviceAlert = Utils.castView(view, 2131297795, "field 'serviceAlert'", ImageView.class);
      serviceAlertView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.onViewClicked(v);
         }
      });
      view = Utils.findRequiredView(source, 2131297199, "field 'itemListMachine' and method 'onViewClicked'");
      target.itemListMachine = Utils.castView(view, 2131297199, "field 'itemListMachine'", RelativeLayout.class);
      itemListMachineView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.onViewClicked(v);
         }
      });
      target.engineStatusIcon = Utils.findRequiredViewAsType(source, 2131296990, "field 'engineStatusIcon'", ImageView.class);
      target.machineEngineStatus = Utils.findRequiredViewAsType(source, 2131297350, "field 'machineEngineStatus'", TextView.class);
   }

   /**
    * Allowed once per binding; a second call throws.
    */
   @Override
   public void unbind() {
      DealerMapMachineAdapter.MyViewHolder target = this.target;
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      }
      // Clearing target first is what makes a repeated unbind fail the null check above.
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
      // Removing the listeners stops the views from holding a reference to the holder after
      // unbind.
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
