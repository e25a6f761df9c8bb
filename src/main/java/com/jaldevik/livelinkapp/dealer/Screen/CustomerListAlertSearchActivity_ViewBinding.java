/*
 * Binds and releases the activity's alertRecyclerView field. The constructors find
 * R.id.alertRecyclerView in the window's decor view or a given source view and assign it, failing
 * if it is missing or of the wrong type; unbind nulls the field.
 */
package com.jaldevik.livelinkapp.dealer.Screen;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldevik.livelinkapp.R;

public class CustomerListAlertSearchActivity_ViewBinding implements Unbinder {
    private CustomerListAlertSearchActivity target;

    public CustomerListAlertSearchActivity_ViewBinding(CustomerListAlertSearchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CustomerListAlertSearchActivity_ViewBinding(CustomerListAlertSearchActivity target, View source) {
        this.target = target;

        target.alertRecyclerView = Utils.findRequiredViewAsType(source, R.id.alertRecyclerView, "field 'alertRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CustomerListAlertSearchActivity target = this.target;
        // A second unbind throws, because the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.alertRecyclerView = null;
    }
}
