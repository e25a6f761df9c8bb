/*
 * Binds and releases the activity's alertRecyclerView for ButterKnife. Construction looks up the
 * required view in the source and assigns it to the target's field, and unbind clears that field
 * and the stored target.
 */
package com.jaldevik.livelinkapp.dealer.Screen;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldevik.livelinkapp.R;

public class DealerHomeSearchActivity_ViewBinding implements Unbinder {
    private DealerHomeSearchActivity target;

    @UiThread
    public DealerHomeSearchActivity_ViewBinding(DealerHomeSearchActivity target) {
        // Uses the window's decor view as the root to search for views.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DealerHomeSearchActivity_ViewBinding(DealerHomeSearchActivity target, View source) {
        this.target = target;

        target.alertRecyclerView = Utils.findRequiredViewAsType(source, R.id.alertRecyclerView, "field 'alertRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DealerHomeSearchActivity target = this.target;
        // A second unbind throws, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.alertRecyclerView = null;
    }
}
