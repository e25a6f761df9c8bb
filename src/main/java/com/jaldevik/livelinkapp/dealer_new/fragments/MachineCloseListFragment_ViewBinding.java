/*
 * Assigns the fragment's recycler and warning text fields from views found by id in the inflated
 * layout, and sets them back to null on unbind.
 */
package com.jaldevik.livelinkapp.dealer_new.fragments;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldevik.livelinkapp.R;

public class MachineCloseListFragment_ViewBinding implements Unbinder {
  private MachineCloseListFragment target;

  public MachineCloseListFragment_ViewBinding(MachineCloseListFragment target, View source) {
    this.target = target;

    // The lookup throws if the id is missing or the view has another type, naming the field in the
    // message.
    target.machineCloseListRecycler = Utils.findRequiredViewAsType(source, R.id.max_CloseList_recycler, "field 'machineCloseListRecycler'", RecyclerView.class);
    target.warningTxt = Utils.findRequiredViewAsType(source, R.id.warning_text, "field 'warningTxt'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    MachineCloseListFragment target = this.target;
    // A second unbind throws, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.machineCloseListRecycler = null;
    target.warningTxt = null;
  }
}
