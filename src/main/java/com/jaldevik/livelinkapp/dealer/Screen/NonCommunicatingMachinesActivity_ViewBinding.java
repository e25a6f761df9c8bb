/*
 * Binds NonCommunicatingMachinesActivity's list view, two text views and progress ring, and
 * releases them again. The one-argument constructor looks them up under the window's decor view.
 * Each lookup checks the view's type and names the field in its error if the view is absent.
 * unbind nulls all four fields and throws if bindings were already cleared, so it can run only
 * once per binding.
 */
package com.jaldevik.livelinkapp.dealer.Screen;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldevik.livelinkapp.R;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public class NonCommunicatingMachinesActivity_ViewBinding implements Unbinder {
  private NonCommunicatingMachinesActivity target;

  public NonCommunicatingMachinesActivity_ViewBinding(NonCommunicatingMachinesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NonCommunicatingMachinesActivity_ViewBinding(NonCommunicatingMachinesActivity target,
      View source) {
    this.target = target;

    target.machineModelListView = Utils.findRequiredViewAsType(source, R.id.machineModelListView, "field 'machineModelListView'", ListView.class);
    target.percentage = Utils.findRequiredViewAsType(source, R.id.percentage, "field 'percentage'", TextView.class);
    target.countOfMachines = Utils.findRequiredViewAsType(source, R.id.countOfMachines, "field 'countOfMachines'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", CircularProgressBar.class);
  }

  @Override
  public void unbind() {
    NonCommunicatingMachinesActivity target = this.target;
    // Clearing target before the fields makes a second unbind call fail with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.machineModelListView = null;
    target.percentage = null;
    target.countOfMachines = null;
    target.progressBar = null;
  }
}
