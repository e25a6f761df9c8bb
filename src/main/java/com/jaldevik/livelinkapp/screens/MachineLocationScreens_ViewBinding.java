/*
 * Binds the Date text view of MachineLocationScreens from the given root view, and unbind nulls it
 * again.
 */
package com.jaldevik.livelinkapp.screens;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldevik.livelinkapp.R;

public class MachineLocationScreens_ViewBinding implements Unbinder {
  private MachineLocationScreens target;

  public MachineLocationScreens_ViewBinding(MachineLocationScreens target, View source) {
    this.target = target;

    target.Date = Utils.findRequiredViewAsType(source, R.id.Date, "field 'Date'", TextView.class);
  }

  @Override
  public void unbind() {
    MachineLocationScreens target = this.target;
    // The target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Date = null;
  }
}
