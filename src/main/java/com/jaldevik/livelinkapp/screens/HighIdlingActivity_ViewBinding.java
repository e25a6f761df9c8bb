/*
 * Connects HighIdlingActivity's RecyclerView and Toolbar fields to views found by id under a given
 * root, and later releases them. findRequiredViewAsType fails with a message naming the field if a
 * view is missing. unbind nulls both fields and the stored target.
 */
package com.jaldevik.livelinkapp.screens;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldevik.livelinkapp.R;

public class HighIdlingActivity_ViewBinding implements Unbinder {
    private HighIdlingActivity target;

    @UiThread
    public HighIdlingActivity_ViewBinding(HighIdlingActivity target, View view) {
        this.target = target;

        target.notificationRecyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerViewHighIdlingHistory, "field 'notificationRecyclerView'", RecyclerView.class);
        target.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HighIdlingActivity target = this.target;
        // The first unbind clears target, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.notificationRecyclerView = null;
        target.toolbar = null;
    }
}
