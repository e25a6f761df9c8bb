/*
 * Fills the five view fields of a DealerSecurityAlertAdapter.MyViewHolder from its item layout by
 * resource id, throwing if any view is missing or has another type. unbind sets the fields back to
 * null. No click listeners are installed, and unbind can run only once, since it nulls the target
 * it checks.
 */
package com.jaldevik.livelinkapp.dealer.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldevik.livelinkapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class DealerSecurityAlertAdapter$MyViewHolder_ViewBinding implements Unbinder {
   private DealerSecurityAlertAdapter.MyViewHolder target;

   public DealerSecurityAlertAdapter$MyViewHolder_ViewBinding(DealerSecurityAlertAdapter.MyViewHolder target,
       View source) {
      this.target = target;
      target.machineImage = Utils.findRequiredViewAsType(source, R.id.machine_image, "field 'machineImage'", CircleImageView.class);
      target.machineVin = Utils.findRequiredViewAsType(source, R.id.machine_vin, "field 'machineVin'", TextView.class);
      target.indicatorImage = Utils.findRequiredViewAsType(source, R.id.indicatorImage, "field 'indicatorImage'", ImageView.class);
      target.indicationText = Utils.findRequiredViewAsType(source, R.id.indicationText, "field 'indicationText'", TextView.class);
      target.generatedTime = Utils.findRequiredViewAsType(source, R.id.generatedTime, "field 'generatedTime'", TextView.class);
   }

   @Override
   public void unbind() {
      DealerSecurityAlertAdapter.MyViewHolder target = this.target;
      // A null target means unbind already ran, so a second call throws.
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      }
      this.target = null;
      target.machineImage = null;
      target.machineVin = null;
      target.indicatorImage = null;
      target.indicationText = null;
      target.generatedTime = null;
   }
}
