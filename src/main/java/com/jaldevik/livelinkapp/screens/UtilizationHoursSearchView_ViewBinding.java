/*
 * Binds the recycler view and root layout of UtilizationHoursSearchView by resource id, checking
 * each view's type and failing if one is missing. unbind sets both fields to null again and can be
 * called only once.
 */
package com.jaldevik.livelinkapp.screens;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldevik.livelinkapp.R;

public class UtilizationHoursSearchView_ViewBinding implements Unbinder {
  private UtilizationHoursSearchView target;

  public UtilizationHoursSearchView_ViewBinding(UtilizationHoursSearchView target, View source) {
    this.target = target;

    target.machineHoursRecyclerView = Utils.findRequiredViewAsType(source, R.id.machine_hours_recyclerView, "field 'machineHoursRecyclerView'", RecyclerView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    UtilizationHoursSearchView target = this.target;
    // A second unbind throws because the target reference was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.machineHoursRecyclerView = null;
    target.rootView = null;
  }
}
