/*
 * Wires the five views of one health-alert row into the holder's fields and clears them again. The
 * constructor looks each view up by id in the given source view and casts it to the field's type,
 * throwing when a view is missing or of another type. unbind drops the target and nulls those same
 * fields, and it works only once per binding.
 */
package com.jaldevik.livelinkapp.dealer.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldevik.livelinkapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class DealerHealthAlertAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private DealerHealthAlertAdapter.MyViewHolder target;

  @UiThread
  public DealerHealthAlertAdapter$MyViewHolder_ViewBinding(DealerHealthAlertAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.machineImage = Utils.findRequiredViewAsType(source, R.id.machine_image, "field 'machineImage'", CircleImageView.class);
    target.machineVin = Utils.findRequiredViewAsType(source, R.id.machine_vin, "field 'machineVin'", TextView.class);
    target.indicatorImage = Utils.findRequiredViewAsType(source, R.id.indicator_image, "field 'indicatorImage'", ImageView.class);
    target.indicationText = Utils.findRequiredViewAsType(source, R.id.indication_text, "field 'indicationText'", TextView.class);
    target.generatedTime = Utils.findRequiredViewAsType(source, R.id.generated_time, "field 'generatedTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DealerHealthAlertAdapter.MyViewHolder target = this.target;
    // A second unbind call finds the target already null and throws rather than silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.machineImage = null;
    target.machineVin = null;
    target.indicatorImage = null;
    target.indicationText = null;
    target.generatedTime = null;
  }
}
