/*
 * Binds the toolbar, recycler view, results layout and results text of MachineLocation from the
 * given root view, and unbind releases them.
 */
package com.jaldevik.livelinkapp.screens;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldevik.livelinkapp.R;

public class MachineLocation_ViewBinding implements Unbinder {
  private MachineLocation target;

  public MachineLocation_ViewBinding(MachineLocation target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has a different type, so all
    // four views must exist in the layout.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.machineRecyclerView = Utils.findRequiredViewAsType(source, R.id.machine_recycler_view, "field 'machineRecyclerView'", RecyclerView.class);
    target.searchResultsLayout = Utils.findRequiredViewAsType(source, R.id.search_results_layout, "field 'searchResultsLayout'", RelativeLayout.class);
    target.resultsText = Utils.findRequiredViewAsType(source, R.id.results_text, "field 'resultsText'", TextView.class);
  }

  @Override
  public void unbind() {
    MachineLocation target = this.target;
    // Clearing target first makes any later unbind fail with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.machineRecyclerView = null;
    target.searchResultsLayout = null;
    target.resultsText = null;
  }
}
