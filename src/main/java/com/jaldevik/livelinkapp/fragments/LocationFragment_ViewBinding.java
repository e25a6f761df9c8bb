/*
 * Binds LocationFragment's two alert lists and its scroll view from the inflated view by id, and
 * clears them again on unbind. Each binding can be cleared only once.
 */
package com.jaldevik.livelinkapp.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.utils.RecyclerViewEmptySupport;

public class LocationFragment_ViewBinding implements Unbinder {
  private LocationFragment target;

  @UiThread
  public LocationFragment_ViewBinding(LocationFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the stated type,
    // naming the field in the message.
    target.activeAlertRecyclerView = Utils.findRequiredViewAsType(source, R.id.active_location_recycler, "field 'activeAlertRecyclerView'", RecyclerViewEmptySupport.class);
    target.historyAlertRecyclerView = Utils.findRequiredViewAsType(source, R.id.history_location_recycler, "field 'historyAlertRecyclerView'", RecyclerViewEmptySupport.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.location_scrollView, "field 'nestedScrollView'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocationFragment target = this.target;
    // Guards against a second unbind. target is nulled first so the binding drops its reference to
    // the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activeAlertRecyclerView = null;
    target.historyAlertRecyclerView = null;
    target.nestedScrollView = null;
  }
}
