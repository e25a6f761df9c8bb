/*
 * Binds the activity's machines RecyclerView from a view hierarchy into its field, using the
 * window's decor view by default, and clears that field on unbind.
 */
package com.jaldevik.livelinkapp.dealer.Screen;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldevik.livelinkapp.R;

public class DealerMRHSearchView_ViewBinding implements Unbinder {
  private DealerMRHSearchView target;

  public DealerMRHSearchView_ViewBinding(DealerMRHSearchView target) {
    this(target, target.getWindow().getDecorView());
  }

  public DealerMRHSearchView_ViewBinding(DealerMRHSearchView target, View source) {
    this.target = target;

    target.machineHoursRecyclerView = Utils.findRequiredViewAsType(source, R.id.machines_recyclerView, "field 'machineHoursRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DealerMRHSearchView target = this.target;
    // A second unbind throws, because the first one drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.machineHoursRecyclerView = null;
  }
}
