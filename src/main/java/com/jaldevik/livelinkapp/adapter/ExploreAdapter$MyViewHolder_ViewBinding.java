/*
 * Connects an ExploreAdapter.MyViewHolder to the views of one inflated tile and later disconnects
 * it. The constructor finds five views by id in the source view and writes them straight into the
 * holder's fields. unbind nulls those same fields and the stored target, so it can run only once
 * per binding.
 */
package com.jaldevik.livelinkapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldevik.livelinkapp.R;

public class ExploreAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ExploreAdapter.MyViewHolder target;

  public ExploreAdapter$MyViewHolder_ViewBinding(ExploreAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup fails if the source view has no view with that id or the view found is not of
    // the requested class, so the tile layout must hold all five.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.widgetText = Utils.findRequiredViewAsType(source, R.id.widget_text, "field 'widgetText'", TextView.class);
    target.bgview = Utils.findRequiredViewAsType(source, R.id.widget_bgview, "field 'bgview'", LinearLayout.class);
    target.View = Utils.findRequiredViewAsType(source, R.id.View, "field 'View'", LinearLayout.class);
    target.card_View = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'card_View'", CardView.class);
  }

  @Override
  public void unbind() {
    ExploreAdapter.MyViewHolder target = this.target;
    // target is cleared before the fields, so a second call finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.widgetText = null;
    target.bgview = null;
    target.View = null;
    target.card_View = null;
  }
}
