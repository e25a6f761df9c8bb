/*
 * Connects a DealerLocationAlertAdapter.MyViewHolder to its row by looking up five views by id and
 * storing them in the holder's fields. unbind clears those fields and succeeds only once. No click
 * listeners are attached.
 */
package com.jaldevik.livelinkapp.dealer.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldevik.livelinkapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class DealerLocationAlertAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private DealerLocationAlertAdapter.MyViewHolder target;

  public DealerLocationAlertAdapter$MyViewHolder_ViewBinding(DealerLocationAlertAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a mismatched view class throws IllegalStateException here, naming the field,
    // so the row layout must contain all five views.
    target.machineImage = Utils.findRequiredViewAsType(source, R.id.machine_image, "field 'machineImage'", CircleImageView.class);
    target.machineVin = Utils.findRequiredViewAsType(source, R.id.machine_vin, "field 'machineVin'", TextView.class);
    target.indicatorImage = Utils.findRequiredViewAsType(source, R.id.indicator_image, "field 'indicatorImage'", ImageView.class);
    target.indicationText = Utils.findRequiredViewAsType(source, R.id.indication_text, "field 'indicationText'", TextView.class);
    target.generatedTime = Utils.findRequiredViewAsType(source, R.id.generated_time, "field 'generatedTime'", TextView.class);
  }

  @Override
  public void unbind() {
    DealerLocationAlertAdapter.MyViewHolder target = this.target;
    // Nulling the target before clearing the fields makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.machineImage = null;
    target.machineVin = null;
    target.indicatorImage = null;
    target.indicationText = null;
    target.generatedTime = null;
  }
}
