/*
 * Connects MachineLocationHistory's three bound view fields to the views with matching ids in a
 * given root view, and clears them again on unbind. The constructor fills the fields and fails if
 * a required view is missing or of the wrong type. unbind may run once, after which the target
 * reference is dropped.
 */
package com.jaldevik.livelinkapp.screens;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldevik.livelinkapp.R;

public class MachineLocationHistory_ViewBinding implements Unbinder {
  private MachineLocationHistory target;

  public MachineLocationHistory_ViewBinding(MachineLocationHistory target, View source) {
    this.target = target;

    target.homeScrollView = Utils.findRequiredViewAsType(source, R.id.home_scrollView, "field 'homeScrollView'", NestedScrollView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.serviceRecyclerView = Utils.findRequiredViewAsType(source, R.id.serviceRecyclerView, "field 'serviceRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MachineLocationHistory target = this.target;
    // A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeScrollView = null;
    target.mSwipeRefreshLayout = null;
    target.serviceRecyclerView = null;
  }
}
