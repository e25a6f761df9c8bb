/*
 * Sets JFCDashboardActivity's toolbar field to the R.id.toolbar view, throwing if the view is
 * missing or of another type. unbind clears that field and the stored target, and a second unbind
 * throws IllegalStateException.
 */
package com.jaldevik.livelinkapp.screens.jfc;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldevik.livelinkapp.R;

public class JFCDashboardActivity_ViewBinding implements Unbinder {
  private JFCDashboardActivity target;

  public JFCDashboardActivity_ViewBinding(JFCDashboardActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    JFCDashboardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
