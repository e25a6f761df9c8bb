/*
 * Connects a DaysAdapterForRoadingDistance.MyViewHolder to its item view. The constructor looks up
 * the days TextView and the daysSeparator view, stores them in the holder, and sends clicks on
 * days to the holder's onClick through a DebouncingOnClickListener. unbind undoes this once; a
 * second call throws IllegalStateException because target is already null.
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

public class DaysAdapterForRoadingDistance$MyViewHolder_ViewBinding implements Unbinder {
    private DaysAdapterForRoadingDistance.MyViewHolder target;
    private View daysView;

    @UiThread
    public DaysAdapterForRoadingDistance$MyViewHolder_ViewBinding(final DaysAdapterForRoadingDistance.MyViewHolder target, View source) {
        this.target = target;

        // findRequiredView throws if the layout has no R.id.days view, and the text names the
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
        DaysAdapterForRoadingDistance.MyViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.days = null;
        target.daysSeparator = null;

        // daysView is kept here so the click listener can still be detached after the holder's
        // fields are nulled.
        daysView.setOnClickListener(null);
        daysView = null;
    }
}
