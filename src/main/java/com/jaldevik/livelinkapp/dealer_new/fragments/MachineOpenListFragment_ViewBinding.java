/*
 * Fills the fragment's recycler and warning text fields with views found by id in the layout, and
 * clears them again on unbind.
 */
package com.jaldevik.livelinkapp.dealer_new.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldevik.livelinkapp.R;

public class MachineOpenListFragment_ViewBinding implements Unbinder {
  private MachineOpenListFragment target;

  public MachineOpenListFragment_ViewBinding(MachineOpenListFragment target, View source) {
    this.target = target;

    // Throws when the id is absent or the view has a different type, with the field name in the
    // message.
    target.machineOpenListRecycler = Utils.findRequiredViewAsType(source, R.id.max_OpenList_recycler, "field 'machineOpenListRecycler'", RecyclerView.class);
    target.warningTxt = Utils.findRequiredViewAsType(source, R.id.warning_txt, "field 'warningTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    MachineOpenListFragment target = this.target;
    // Unbinding twice throws, since the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.machineOpenListRecycler = null;
    target.warningTxt = null;
  }
}
