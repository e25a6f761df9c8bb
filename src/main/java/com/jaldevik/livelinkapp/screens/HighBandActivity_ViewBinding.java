/*
 * Binds HighBandActivity's RecyclerView and toolbar fields to the views with those ids under the
 * source root, throwing if either is missing or of the wrong type. unbind nulls both fields and
 * clears its own target, so a second call throws IllegalStateException.
 */
package com.jaldevik.livelinkapp.screens;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldevik.livelinkapp.R;

public class HighBandActivity_ViewBinding implements Unbinder {
  private HighBandActivity target;

  public HighBandActivity_ViewBinding(HighBandActivity target, View source) {
    this.target = target;

    target.notificationRecyclerView = Utils.findRequiredViewAsType(source, R.id.notificationRecyclerView, "field 'notificationRecyclerView'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    HighBandActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notificationRecyclerView = null;
    target.toolbar = null;
  }
}
