/*
 * Binds the BrandRoleApproval view fields marked with @BindView to views in the inflated root and
 * clears them again. The constructor looks up each id and casts the view to the field's type, and
 * unbind sets every field back to null.
 */
package com.jaldevik.livelinkapp.fragments.jfc;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldevik.livelinkapp.R;

public class BrandRoleApproval_ViewBinding implements Unbinder {
  private BrandRoleApproval target;

  @UiThread
  public BrandRoleApproval_ViewBinding(BrandRoleApproval target, View source) {
    this.target = target;

    // This lookup throws if the id is missing or the view has another type; the quoted field name
    // is used in that error.
    target.machineRecyclerView = Utils.findRequiredViewAsType(source, R.id.machine_recycler_view, "field 'machineRecyclerView'", RecyclerView.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", TextView.class);
    target.nodatatext = Utils.findRequiredViewAsType(source, R.id.nodatatext, "field 'nodatatext'", TextView.class);
    target.nodataview = Utils.findRequiredViewAsType(source, R.id.nodataview, "field 'nodataview'", LinearLayout.class);
    target.homeScrollView = Utils.findRequiredViewAsType(source, R.id.home_scroll_view, "field 'homeScrollView'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrandRoleApproval target = this.target;
    // unbind can run only once. target is nulled here, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.machineRecyclerView = null;
    target.header = null;
    target.nodatatext = null;
    target.nodataview = null;
    target.homeScrollView = null;
  }
}
