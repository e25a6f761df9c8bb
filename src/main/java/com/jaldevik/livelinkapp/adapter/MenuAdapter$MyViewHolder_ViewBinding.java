/*
 * Fills a menu grid cell's holder with its five child views, looked up by id in the inflated item
 * view, and later clears them again. The constructor runs from the holder's own constructor
 * through ButterKnife.bind; each lookup fails at once if the id is missing or the view has another
 * type.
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

public class MenuAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private MenuAdapter.MyViewHolder target;

  public MenuAdapter$MyViewHolder_ViewBinding(MenuAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.imgIcon, "field 'imageView'", ImageView.class);
    target.widgetText = Utils.findRequiredViewAsType(source, R.id.menugridtext, "field 'widgetText'", TextView.class);
    target.bgview = Utils.findRequiredViewAsType(source, R.id.lnr1, "field 'bgview'", LinearLayout.class);
    target.View = Utils.findRequiredViewAsType(source, R.id.View, "field 'View'", LinearLayout.class);
    target.card_View = Utils.findRequiredViewAsType(source, R.id.menucardview, "field 'card_View'", CardView.class);
  }

  @Override
  public void unbind() {
    MenuAdapter.MyViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.widgetText = null;
    target.bgview = null;
    target.View = null;
    target.card_View = null;
  }
}
