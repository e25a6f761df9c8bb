/*
 * Assigns the three HealthFragment fields marked with BindView from a source view, and clears them
 * again in unbind.
 */
package com.jaldevik.livelinkapp.fragments;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.utils.RecyclerViewEmptySupport;

public class HealthFragment_ViewBinding implements Unbinder {
  private HealthFragment boundFragment;

  public HealthFragment_ViewBinding(HealthFragment boundFragment, View source) {
    this.boundFragment = boundFragment;
    // Each lookup throws if the id is missing or the view has another type, so fragment_health
    // must contain all three views.
    boundFragment.activeAlertRecyclerView = Utils.findRequiredViewAsType(source, R.id.activeAlertRecyclerView, "field 'activeAlertRecyclerView'", RecyclerViewEmptySupport.class);
    boundFragment.historyAlertRecyclerView = Utils.findRequiredViewAsType(source, R.id.historyAlertRecyclerView, "field 'historyAlertRecyclerView'", RecyclerViewEmptySupport.class);
    boundFragment.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    HealthFragment boundFragment = this.boundFragment;
    if (boundFragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the fragment reference first makes a second unbind throw instead of silently doing
    // nothing.
    this.boundFragment = null;
    boundFragment.activeAlertRecyclerView = null;
    boundFragment.historyAlertRecyclerView = null;
    boundFragment.nestedScrollView = null;
  }
}
