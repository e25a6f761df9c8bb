/*
 * Binds the activity's alert list for ButterKnife: the constructor looks up the required
 * RecyclerView by id in the given view, or in the window's decor view, and stores it in
 * alertRecyclerView, and unbind releases it.
 */
package com.jaldevik.livelinkapp.dealer.Screen;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldevik.livelinkapp.R;

public class CustomerServiceAlertSearch_ViewBinding implements Unbinder {
    private CustomerServiceAlertSearch target;

    public CustomerServiceAlertSearch_ViewBinding(CustomerServiceAlertSearch target) {
        this(target, target.getWindow().getDecorView());
    }

    public CustomerServiceAlertSearch_ViewBinding(CustomerServiceAlertSearch target, View source) {
        this.target = target;

        target.alertRecyclerView = Utils.findRequiredViewAsType(source, R.id.serviceAlertRecyclerView, "field 'alertRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CustomerServiceAlertSearch target = this.target;
        // A second unbind throws, because target was already cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.alertRecyclerView = null;
    }
}
