/*
 * Binds the platform legend row: it looks up the colour swatch view and the text view by id and
 * stores them in the holder, and unbind nulls both. No click listeners are wired here.
 */
package com.jaldevik.livelinkapp.dealer_new.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldevik.livelinkapp.R;

public class DealerAnalysisPlatformLegendAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private DealerAnalysisPlatformLegendAdapter.MyViewHolder target;

  public DealerAnalysisPlatformLegendAdapter$MyViewHolder_ViewBinding(
      DealerAnalysisPlatformLegendAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.listItemPlatformLegendColorView = Utils.findRequiredView(source, R.id.list_item_platform_legend_color_view, "field 'listItemPlatformLegendColorView'");
    target.listItemPlatformLegendText = Utils.findRequiredViewAsType(source, R.id.list_item_platform_legend_text, "field 'listItemPlatformLegendText'", TextView.class);
  }

  /**
   * A second call throws, since target is set to null on the first.
   */
  @Override
  @CallSuper
  public void unbind() {
    DealerAnalysisPlatformLegendAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listItemPlatformLegendColorView = null;
    target.listItemPlatformLegendText = null;
  }
}
