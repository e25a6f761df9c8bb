/*
 * Binds MainFragment's tab layout and view pager by id, and nulls both on unbind, which may happen
 * only once per binding.
 */
package com.jaldevik.livelinkapp.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.jaldevik.livelinkapp.R;

public class MainFragment_ViewBinding implements Unbinder {
  private MainFragment target;

  @UiThread
  public MainFragment_ViewBinding(MainFragment target, View source) {
    this.target = target;

    // Throws if either id is absent from the layout or belongs to a view of another type.
    target.homeTabs = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'homeTabs'", TabLayout.class);
    target.homeViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'homeViewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainFragment target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeTabs = null;
    target.homeViewpager = null;
  }
}
