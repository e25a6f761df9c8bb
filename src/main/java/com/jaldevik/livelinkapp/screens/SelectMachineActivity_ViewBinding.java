/*
 * Binds SelectMachineActivity's toolbar, list and update button from a source view and routes
 * button clicks through a debouncing listener to onViewClicked; unbind undoes both.
 */
package com.jaldevik.livelinkapp.screens;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldevik.livelinkapp.R;

public class SelectMachineActivity_ViewBinding implements Unbinder {
    /**
     * Kept until unbind, which sets it to null to mark the bindings as cleared.
     */
    private SelectMachineActivity target;

    /**
     * Held so unbind can remove the click listener it set.
     */
    private View selectMachineUpdateView;

    public SelectMachineActivity_ViewBinding(final SelectMachineActivity target, View source) {
        this.target = target;

        View view;
        // The required lookups throw when a view is missing or of the wrong type.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.selectMachineRecyclerView = Utils.findRequiredViewAsType(source, R.id.selectMachineRecyclerView, "field 'selectMachineRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.selectMachineUpdate, "field 'selectMachineUpdate' and method 'onViewClicked'");
        target.selectMachineUpdate = Utils.castView(view, R.id.selectMachineUpdate, "field 'selectMachineUpdate'", Button.class);
        selectMachineUpdateView = view;
        // Debouncing ignores rapid repeat taps, so a double tap cannot call onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        SelectMachineActivity target = this.target;
        // A second unbind call fails here instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.selectMachineRecyclerView = null;
        target.selectMachineUpdate = null;

        selectMachineUpdateView.setOnClickListener(null);
        selectMachineUpdateView = null;
    }
}
