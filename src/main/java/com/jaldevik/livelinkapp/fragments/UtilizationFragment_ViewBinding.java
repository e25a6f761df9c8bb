/*
 * Fills UtilizationFragment's two alert RecyclerViews and its NestedScrollView with views found by
 * id under the given root view, and nulls them on unbind so the fragment drops its references to
 * the old view tree.
 */
package com.jaldevik.livelinkapp.fragments;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.utils.RecyclerViewEmptySupport;

public class UtilizationFragment_ViewBinding implements Unbinder {
  private UtilizationFragment target;

  public UtilizationFragment_ViewBinding(UtilizationFragment target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing from the layout or the found view has the wrong
    // type.
    target.activeAlertRecyclerView = Utils.findRequiredViewAsType(source, R.id.active_alert_recyclerview, "field 'activeAlertRecyclerView'", RecyclerViewEmptySupport.class);
    target.historyAlertRecyclerView = Utils.findRequiredViewAsType(source, R.id.history_alert_recyclerview, "field 'historyAlertRecyclerView'", RecyclerViewEmptySupport.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scrollview, "field 'nestedScrollView'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    UtilizationFragment target = this.target;
    // target is nulled right after this check, so calling unbind twice throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activeAlertRecyclerView = null;
    target.historyAlertRecyclerView = null;
    target.nestedScrollView = null;
  }
}
