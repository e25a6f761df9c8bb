/*
 * Connects a DaysAdapterForTimeSpentInGears.MyViewHolder to its item view. The constructor finds
 * the days TextView and the daysSeparator view, assigns them to the holder, and routes clicks on
 * days to the holder's onClick through a DebouncingOnClickListener. unbind reverses this once;
 * calling it again throws IllegalStateException because target has been nulled.
 */
package com.jaldevik.livelinkapp.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.jaldevik.livelinkapp.R;

public class DaysAdapterForTimeSpentInGears$MyViewHolder_ViewBinding implements Unbinder {
    private DaysAdapterForTimeSpentInGears.MyViewHolder target;
    private View daysView;

    @UiThread
    public DaysAdapterForTimeSpentInGears$MyViewHolder_ViewBinding(final DaysAdapterForTimeSpentInGears.MyViewHolder target, View source) {
        this.target = target;

        // findRequiredView throws if R.id.days is missing from the layout, and this text names the
        // field and method in that error.
        View view = Utils.findRequiredView(source, R.id.days, "field 'days' and method 'onClick'");
        target.days = Utils.castView(view, R.id.days, "field 'days'", TextView.class);
        daysView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.daysSeparator = Utils.findRequiredView(source, R.id.daysSeparator, "field 'daysSeparator'");
    }

    @CallSuper
    @Override
    public void unbind() {
        DaysAdapterForTimeSpentInGears.MyViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.days = null;
        target.daysSeparator = null;

        // daysView is held separately so the listener can be removed after the holder's fields
        // have been cleared.
        daysView.setOnClickListener(null);
        daysView = null;
    }
}
