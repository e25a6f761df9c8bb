/*
 * Binds the landmark row holder's fields to its row views and routes taps on the row container to
 * the holder's onClick. The container view is kept so that unbind can detach its listener. unbind
 * nulls the holder's fields and may run only once.
 */
package com.jaldevik.livelinkapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldevik.livelinkapp.R;

public class LandMarkListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private LandMarkListAdapter.MyViewHolder target;

  /**
   * Kept so unbind can remove the click listener from this view after the holder reference is
   * dropped.
   */
  private View landMarkItemView;

  public LandMarkListAdapter$MyViewHolder_ViewBinding(final LandMarkListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.landmarkName = Utils.findRequiredViewAsType(source, R.id.landmark_name, "field 'landmarkName'", TextView.class);
    // The container is looked up once and used both as the field and as the click source. The
    // description names both uses so that a lookup failure reports them.
    view = Utils.findRequiredView(source, R.id.landmark_item, "field 'landMarkItem' and method 'onClick'");
    target.landMarkItem = Utils.castView(view, R.id.landmark_item, "field 'landMarkItem'", LinearLayout.class);
    landMarkItemView = view;
    // The debouncing listener ignores further clicks until the main thread has run the re-enable
    // step posted by the last accepted click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cvLandmark = Utils.findRequiredViewAsType(source, R.id.cv_landmark, "field 'cvLandmark'", CardView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.ivSelected = Utils.findRequiredViewAsType(source, R.id.iv_selected, "field 'ivSelected'", ImageView.class);
  }

  @Override
  public void unbind() {
    LandMarkListAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.landmarkName = null;
    target.landMarkItem = null;
    target.cvLandmark = null;
    target.ivArrow = null;
    target.ivSelected = null;

    landMarkItemView.setOnClickListener(null);
    landMarkItemView = null;
  }
}
