/*
 * Assigns the activity's annotated view fields from the given layout and hooks the setRadius
 * button to onViewClicked; unbind undoes both. Each lookup fails with an exception if the id is
 * missing or the view has another type.
 */
package com.jaldevik.livelinkapp.screens;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jaldevik.livelinkapp.R;

public class AdvancedGeofenceActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, so a second unbind throws.
   */
  private AdvancedGeofenceActivity target;

  /**
   * Kept so that unbind can remove the click listener.
   */
  private View viewSetRadius;

  @UiThread
  public AdvancedGeofenceActivity_ViewBinding(final AdvancedGeofenceActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.setRadius, "field 'setRadius' and method 'onViewClicked'");
    target.setRadius = Utils.castView(view, R.id.setRadius, "field 'setRadius'", Button.class);
    viewSetRadius = view;
    // Debounced, so taps in quick succession reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.radius = Utils.findRequiredViewAsType(source, R.id.radius, "field 'radius'", EditText.class);
    target.fram_map = Utils.findRequiredViewAsType(source, R.id.fram_map, "field 'fram_map'", FrameLayout.class);

    target.drawstate = Utils.findRequiredViewAsType(source, R.id.drawstate, "field 'drawstate'", FloatingActionButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdvancedGeofenceActivity target = this.target;
    // Copies the target first and then clears the field before nulling the views, so the bindings
    // are released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.setRadius = null;
    target.radius = null;
    target.fram_map = null;
    target.drawstate = null;

    viewSetRadius.setOnClickListener(null);
    viewSetRadius = null;
  }
}
