/*
 * Binds the three BrandRoleRequestFragment view fields to views in the inflated root and clears
 * them again. The constructor finds each id and casts it, throwing if a view is missing or has
 * another type, and unbind nulls the fields.
 */
package com.jaldevik.livelinkapp.fragments.jfc;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldevik.livelinkapp.R;

public class BrandRoleRequestFragment_ViewBinding implements Unbinder {
  private BrandRoleRequestFragment target;

  @UiThread
  public BrandRoleRequestFragment_ViewBinding(BrandRoleRequestFragment target, View source) {
    this.target = target;

    target.machineRecyclerView = Utils.findRequiredViewAsType(source, R.id.machine_recycler_view, "field 'machineRecyclerView'", RecyclerView.class);
    target.nodatatext = Utils.findRequiredViewAsType(source, R.id.nodatatext, "field 'nodatatext'", TextView.class);
    target.nodataview = Utils.findRequiredViewAsType(source, R.id.nodataview, "field 'nodataview'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrandRoleRequestFragment target = this.target;
    // target is cleared after the first unbind, so calling it again throws instead of nulling the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.machineRecyclerView = null;
    target.nodatatext = null;
    target.nodataview = null;
  }
}
