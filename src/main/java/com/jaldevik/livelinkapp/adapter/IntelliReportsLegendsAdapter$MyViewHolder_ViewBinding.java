/*
 * Binds the view fields of one legend row holder to the views in an inflated row, and later
 * releases them. The constructor looks up each id under source, casts the view to the field's type
 * and assigns it. unbind drops the holder reference and nulls every field, and it may run only
 * once.
 */
package com.jaldevik.livelinkapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldevik.livelinkapp.R;

public class IntelliReportsLegendsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only so that unbind can reach the holder. It becomes null after unbind, which is how a
   * second call is detected and rejected.
   */
  private IntelliReportsLegendsAdapter.MyViewHolder target;

  public IntelliReportsLegendsAdapter$MyViewHolder_ViewBinding(
      IntelliReportsLegendsAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is missing from the row
    // layout or the view has a different type. A bad layout therefore fails at binding time rather
    // than later.
    target.legendTitle = Utils.findRequiredViewAsType(source, R.id.legend_title, "field 'legendTitle'", TextView.class);
    target.legendValueInHrs = Utils.findRequiredViewAsType(source, R.id.legend_value_hrs, "field 'legendValueInHrs'", TextView.class);
    target.legendValueInPercent = Utils.findRequiredViewAsType(source, R.id.legend_value_in_percent, "field 'legendValueInPercent'", TextView.class);
    target.legendColor = Utils.findRequiredViewAsType(source, R.id.legend_color, "field 'legendColor'", ImageView.class);
    target.legendValueHrs = Utils.findRequiredViewAsType(source, R.id.legend_value_hours, "field 'legendValueHrs'", TextView.class);
    target.legendValuePercent = Utils.findRequiredViewAsType(source, R.id.legend_value_percent, "field 'legendValuePercent'", TextView.class);
    target.legendsLayout = Utils.findRequiredViewAsType(source, R.id.legends, "field 'legendsLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    IntelliReportsLegendsAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.legendTitle = null;
    target.legendValueInHrs = null;
    target.legendValueInPercent = null;
    target.legendColor = null;
    target.legendValueHrs = null;
    target.legendValuePercent = null;
    target.legendsLayout = null;
  }
}
