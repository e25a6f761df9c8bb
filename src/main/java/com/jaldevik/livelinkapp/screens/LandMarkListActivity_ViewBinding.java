/*
 * Binds LandMarkListActivity's list, layout and button fields to their views in source and sends
 * taps on the floating button to onFabClicked. unbind nulls every bound field and detaches the
 * button's listener. Calling unbind a second time throws an IllegalStateException.
 */
package com.jaldevik.livelinkapp.screens;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jaldevik.livelinkapp.R;

public class LandMarkListActivity_ViewBinding implements Unbinder {
  private LandMarkListActivity target;

  private View clickView;

  public LandMarkListActivity_ViewBinding(LandMarkListActivity target, View source) {
    this.target = target;

    target.landmarkListView = Utils.findRequiredViewAsType(source, R.id.landmarkListView, "field 'landmarkListView'", RecyclerView.class);
    target.dragLayout = Utils.findRequiredViewAsType(source, R.id.dragLayout, "field 'dragLayout'", RelativeLayout.class);
    // The landmarkbottomsheet field is filled from the main_landmark_bottomSheet id, so the field
    // name and the id differ.
    target.landmarkbottomsheet = Utils.findRequiredViewAsType(source, R.id.main_landmark_bottomSheet, "field 'landmarkbottomsheet'", RelativeLayout.class);
    // The fab view is kept in clickView so it can be cast into the fab field and have its listener
    // removed in unbind.
    clickView = Utils.findRequiredView(source, R.id.fab, "field 'fab' and method 'onFabClicked'");
    target.fab = Utils.castView(clickView, R.id.fab, "field 'fab'", FloatingActionButton.class);
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onFabClicked();
      }
    });
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    LandMarkListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.landmarkListView = null;
    target.dragLayout = null;
    target.landmarkbottomsheet = null;
    target.fab = null;
    target.rootLayout = null;

    clickView.setOnClickListener(null);
    clickView = null;
  }
}
