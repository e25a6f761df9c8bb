/*
 * Fills the dashboard's toolbar, drawer, frame, version text and navigation view fields from a
 * root view, and sets them to null on unbind so the activity no longer holds those views. Each
 * lookup is required, so a layout lacking any of the five ids fails at binding, with the field
 * named in the message.
 */
package com.jaldevik.livelinkapp.screens;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.navigation.NavigationView;
import com.jaldevik.livelinkapp.R;

public class DashboardActivity_ViewBinding
  implements Unbinder
{
  private DashboardActivity target;

  public DashboardActivity_ViewBinding(DashboardActivity target, View source)
  {
    this.target = target;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.drawer = Utils.findRequiredViewAsType(source, R.id.drawer, "field 'drawer'", DrawerLayout.class);
    target.frame = Utils.findRequiredViewAsType(source, R.id.frame, "field 'frame'", FrameLayout.class);
    target.versionNumberTextView = Utils.findRequiredViewAsType(source, R.id.versionNumberTextView, "field 'versionNumberTextView'", TextView.class);
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.navigationView, "field 'navigationView'", NavigationView.class);
  }

  @Override
  public void unbind()
  {
    DashboardActivity target = this.target;
    // Clearing target first makes a repeated unbind throw instead of touching the activity again.
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.toolbar = null;
    target.drawer = null;
    target.frame = null;
    target.versionNumberTextView = null;
    target.navigationView = null;
  }
}
