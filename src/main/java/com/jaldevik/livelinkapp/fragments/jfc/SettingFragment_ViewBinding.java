/*
 * Finds the settings fragment's RecyclerView and Logout button in the inflated layout and assigns
 * them to its fields. Logout clicks are routed to onViewClicked. unbind clears both fields and the
 * click listener, and it can run only once.
 */
package com.jaldevik.livelinkapp.fragments.jfc;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldevik.livelinkapp.R;

public class SettingFragment_ViewBinding implements Unbinder {
  private SettingFragment target;

  private View logoutView;

  public SettingFragment_ViewBinding(final SettingFragment target, View source) {
    this.target = target;

    View view;
    target.machineRecyclerView = Utils.findRequiredViewAsType(source, R.id.machineRecyclerView, "field 'machineRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.Logout, "field 'Logout' and method 'onViewClicked'");
    target.Logout = Utils.castView(view, R.id.Logout, "field 'Logout'", Button.class);
    logoutView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks that arrive in quick
    // succession, so a double tap opens a single dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.machineRecyclerView = null;
    target.Logout = null;

    logoutView.setOnClickListener(null);
    logoutView = null;
  }
}
