/*
 * Wires the three views of the machine feedback screen into its fields from a given root view, and
 * clears them again on unbind. Each lookup is required, so a root that lacks any of the three ids
 * fails at binding, and the error message names the field.
 */
package com.jaldevik.livelinkapp.screens;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldevik.livelinkapp.R;

public class CustomerFeedBackMachineScreen_ViewBinding
  implements Unbinder
{
  private CustomerFeedBackMachineScreen target;

  public CustomerFeedBackMachineScreen_ViewBinding(CustomerFeedBackMachineScreen target, View source)
  {
    this.target = target;
    target.recyclerViewForMachines = Utils.findRequiredViewAsType(source, R.id.recyclerView_machines, "field 'recyclerViewForMachines'", RecyclerView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.noDataLayout, "field 'noDataLayout'", LinearLayout.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind()
  {
    CustomerFeedBackMachineScreen target = this.target;
    // A second unbind finds target already null and throws, rather than silently doing nothing.
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.recyclerViewForMachines = null;
    target.noDataLayout = null;
    target.mSwipeRefreshLayout = null;
  }
}
