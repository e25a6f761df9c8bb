/*
 * Binds the dashboard's five annotated view fields from a root view and clears them again on
 * unbind. Each lookup in the constructor fails with an exception naming the field if the view is
 * missing or has the wrong type; unbind nulls the same fields and works only once.
 */
package com.jaldevik.livelinkapp.dealer_new.activities;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.jaldevik.livelinkapp.R;

public class DealerDashboardActivity_ViewBinding implements Unbinder {
  /**
   * Set to null on unbind, so a null value marks the binding as already released.
   */
  private DealerDashboardActivity target;

  @UiThread
  public DealerDashboardActivity_ViewBinding(DealerDashboardActivity target, View source) {
    this.target = target;

    target.navView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navView'", NavigationView.class);
    target.dealerDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'dealerDrawerLayout'", DrawerLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DealerDashboardActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navView = null;
    target.dealerDrawerLayout = null;
    target.toolbar = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
