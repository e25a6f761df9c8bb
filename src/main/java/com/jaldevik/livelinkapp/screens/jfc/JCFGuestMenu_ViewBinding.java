/*
 * Connects JCFGuestMenu to its layout: it looks up required views, assigns the annotated fields,
 * and routes debounced clicks on both buttons to onViewClicked. unbind reverses this by clearing
 * the fields and detaching the listeners. It also clears its target, so a second unbind throws.
 */
package com.jaldevik.livelinkapp.screens.jfc;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldevik.livelinkapp.R;

public class JCFGuestMenu_ViewBinding implements Unbinder {
  private JCFGuestMenu target;

  /**
   * Kept only so unbind can remove the listener afterwards.
   */
  private View activityLoginView;

  private View menuView;

  public JCFGuestMenu_ViewBinding(JCFGuestMenu target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, using the description in its message.
    view = Utils.findRequiredView(source, R.id.activity_login_btn, "field 'activityloginbtn' and method 'onViewClicked'");
    target.activityloginbtn = Utils.castView(view, R.id.activity_login_btn, "field 'activityloginbtn'", TextView.class);
    activityLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.machineRecyclerView = Utils.findRequiredViewAsType(source, R.id.Machine_recyclerview, "field 'machineRecyclerView'", RecyclerView.class);
    target.indicatorFrameLayout = Utils.findRequiredViewAsType(source, R.id.indicatorFrameLayout, "field 'indicatorFrameLayout'", FrameLayout.class);
    // The language button is bound for clicks only and has no field.
    view = Utils.findRequiredView(source, R.id.language_btn, "method 'onViewClicked'");
    menuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    JCFGuestMenu target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityloginbtn = null;
    target.machineRecyclerView = null;
    target.indicatorFrameLayout = null;

    activityLoginView.setOnClickListener(null);
    activityLoginView = null;
    menuView.setOnClickListener(null);
    menuView = null;
  }
}
