/*
 * Looks up the view with id machine_RecyclerView and assigns it to the activity's
 * machineRecyclerView field, failing if it is absent or of another type; the one-argument
 * constructor searches the window's decor view.
 */
package com.jaldevik.livelinkapp.dealer.Screen;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldevik.livelinkapp.R;

public class DealerMapActivity_ViewBinding implements Unbinder {
    private DealerMapActivity target;

    public DealerMapActivity_ViewBinding(DealerMapActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DealerMapActivity_ViewBinding(DealerMapActivity target, View source) {
        this.target = target;

        target.machineRecyclerView = Utils.findRequiredViewAsType(source, R.id.machine_RecyclerView, "field 'machineRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        DealerMapActivity target = this.target;
        // A second unbind throws, since target is cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.machineRecyclerView = null;
    }
}
