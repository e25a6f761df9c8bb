/*
 * Binds the three views DealerMachineDownActivity marks with @BindView, looking each up in the
 * given root view and failing if one is missing or of the wrong type, and clears them again on
 * unbind.
 */
package com.jaldevik.livelinkapp.dealer_new.activities;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.jaldevik.livelinkapp.R;

public class DealerMachineDownActivity_ViewBinding implements Unbinder {
  private DealerMachineDownActivity target;

  public DealerMachineDownActivity_ViewBinding(DealerMachineDownActivity target, View source) {
    this.target = target;

    target.customerToolbar = Utils.findRequiredViewAsType(source, R.id.customer_toolbar, "field 'customerToolbar'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    DealerMachineDownActivity target = this.target;
    // A second unbind throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customerToolbar = null;
    target.tabLayout = null;
    target.pager = null;
  }
}
