/*
 * Attaches the list and empty-view fields of a DealerHealthFragment by id from its layout, and
 * unbind clears them again. A missing or wrongly typed view fails in the constructor.
 */
package com.jaldevik.livelinkapp.dealer.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.utils.RecyclerViewEmptySupport;

public class DealerHealthFragment_ViewBinding implements Unbinder {
    private DealerHealthFragment target;

    public DealerHealthFragment_ViewBinding(DealerHealthFragment target, View source) {
        this.target = target;

        target.customerRecyclerView = Utils.findRequiredViewAsType(source, R.id.customer_recyclerView, "field 'customerRecyclerView'", RecyclerViewEmptySupport.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        DealerHealthFragment target = this.target;
        // A second unbind throws rather than passing silently, because target was already cleared
        // by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.customerRecyclerView = null;
        target.emptyView = null;

    }
}
