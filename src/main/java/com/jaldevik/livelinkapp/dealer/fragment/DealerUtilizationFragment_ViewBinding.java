/*
 * Fills the fragment's customerRecyclerView field when ButterKnife.bind runs and nulls it on
 * unbind; findRequiredViewAsType throws if the id is missing or the view has another type.
 */
package com.jaldevik.livelinkapp.dealer.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.utils.RecyclerViewEmptySupport;

public class DealerUtilizationFragment_ViewBinding implements Unbinder {
  private DealerUtilizationFragment target;

  public DealerUtilizationFragment_ViewBinding(DealerUtilizationFragment target, View source) {
    this.target = target;

    target.customerRecyclerView = Utils.findRequiredViewAsType(source, R.id.customerRecyclerView, "field 'customerRecyclerView'", RecyclerViewEmptySupport.class);
  }

  @Override
  public void unbind() {
    DealerUtilizationFragment target = this.target;
    // Nulling target first makes unbind single-use, so a second call throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customerRecyclerView = null;
  }
}
