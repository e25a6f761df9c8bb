/*
 * Connects ServiceCallActivity to its layout. The constructor looks up the recycler and the
 * toolbar and wires the submit button to onViewClicked; unbind clears those references and the
 * click listener.
 */
package com.jaldevik.livelinkapp.screens;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldevik.livelinkapp.R;

/**
 * Binds the views and the submit click handler of ServiceCallActivity.
 */
public class ServiceCallActivity_ViewBinding implements Unbinder {
    private ServiceCallActivity target;
    private View clickView;

    /**
     * Constructor called during binding process
     *
     * @param t The target activity
     * @param source The source view
     */
    public ServiceCallActivity_ViewBinding(ServiceCallActivity t, View source) {
        this.target = t;
        // Required lookups fail at bind time when the id is missing or the view has the wrong
        // type.
        t.serviceRecyclerView = Utils.findRequiredViewAsType(source, R.id.serviceRecyclerView, "field 'serviceRecyclerView'", RecyclerView.class);
        t.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);

        View localView = Utils.findRequiredView(source, R.id.submitBtn, "method 'onViewClicked'");
        this.clickView = localView;
        // The debouncing listener suppresses rapid repeated taps, so submit is not triggered twice
        // at once.
        localView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View arg0) {
                t.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ServiceCallActivity target = this.target;

        // target is nulled on the first unbind, so a second call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.serviceRecyclerView = null;
            target.toolbar = null;
            this.clickView.setOnClickListener(null);
            this.clickView = null;
        }
    }
}
