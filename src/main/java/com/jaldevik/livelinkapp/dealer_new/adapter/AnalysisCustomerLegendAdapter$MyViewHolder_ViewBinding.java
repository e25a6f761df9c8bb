/*
 * Binds a legend row holder to its row view. The constructor finds the color swatch and label
 * views by ID and stores them in the holder's fields, and unbind releases them. Each binding
 * object is built once per row view and may be unbound only once.
 */
package com.jaldevik.livelinkapp.dealer_new.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldevik.livelinkapp.R;

public class AnalysisCustomerLegendAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private AnalysisCustomerLegendAdapter.MyViewHolder target;

  @UiThread
  public AnalysisCustomerLegendAdapter$MyViewHolder_ViewBinding(
      AnalysisCustomerLegendAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Required lookups throw if the ID is absent from the row layout, so a layout mismatch shows
    // up as soon as the row is created.
    target.listItemPlatformLegendColorView = Utils.findRequiredView(source, R.id.list_item_platform_legend_color_view, "field 'listItemPlatformLegendColorView'");
    target.listItemPlatformLegendText = Utils.findRequiredViewAsType(source, R.id.list_item_platform_legend_text, "field 'listItemPlatformLegendText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnalysisCustomerLegendAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listItemPlatformLegendColorView = null;
    target.listItemPlatformLegendText = null;
  }
}
