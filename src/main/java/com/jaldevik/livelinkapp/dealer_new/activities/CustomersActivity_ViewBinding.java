/*
 * Connects CustomersActivity's customer list, toolbar and call-options view to views found by id
 * under a root view, casting each to the field's type, and clears them again. A missing or
 * mistyped view makes the lookup fail naming the field. unbind nulls the fields and the target, so
 * a second call throws IllegalStateException.
 */
package com.jaldevik.livelinkapp.dealer_new.activities;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.customviews.HelpCallOptionsView;

public class CustomersActivity_ViewBinding implements Unbinder {
    private CustomersActivity target;

    public CustomersActivity_ViewBinding(CustomersActivity target, View source) {
        this.target = target;

        target.customerListRecyclerView = Utils.findRequiredViewAsType(source, R.id.customer_list_recycler_view, "field 'customerListRecyclerView'", RecyclerView.class);
        target.customerToolbar = Utils.findRequiredViewAsType(source, R.id.customer_toolbar, "field 'customerToolbar'", Toolbar.class);
        target.callOptionDealer = Utils.findRequiredViewAsType(source, R.id.callOptionDealer, "field 'callOptionDealer'", HelpCallOptionsView.class);
    }

    @Override
    public void unbind() {
        CustomersActivity target = this.target;
        // target is null only after an earlier unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.customerListRecyclerView = null;
        target.customerToolbar = null;
        target.callOptionDealer = null;
    }
}
