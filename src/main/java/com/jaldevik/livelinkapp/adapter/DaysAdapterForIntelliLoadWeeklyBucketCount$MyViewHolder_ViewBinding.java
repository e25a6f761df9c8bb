/*
 * Binds a bucket-count day holder to its row views. The constructor looks up the label and the
 * separator, stores them in the holder and sends label clicks to the holder's onClick. unbind
 * reverses all of this. The label view is kept in a field so that unbind can remove its click
 * listener.
 */
package com.jaldevik.livelinkapp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldevik.livelinkapp.R;

public class DaysAdapterForIntelliLoadWeeklyBucketCount$MyViewHolder_ViewBinding
implements Unbinder {
    private DaysAdapterForIntelliLoadWeeklyBucketCount.MyViewHolder target;
    private View view;

    public DaysAdapterForIntelliLoadWeeklyBucketCount$MyViewHolder_ViewBinding(final DaysAdapterForIntelliLoadWeeklyBucketCount.MyViewHolder myViewHolder, View view) {
        this.target = myViewHolder;
        // This throws if the row layout has no view with this id, and the description string is
        // part of that error message.
        View daysView = Utils.findRequiredView(view, R.id.days_of_week, "field 'days' and method 'onClick'");
        myViewHolder.days = Utils.castView(daysView, R.id.days_of_week, "field 'days'", TextView.class);
        this.view = daysView;
        // The debouncing wrapper drops rapid repeat taps before it passes a click on to the
        // holder.
        daysView.setOnClickListener(new DebouncingOnClickListener(){

            @Override
            public void doClick(View view) {
                myViewHolder.onClick(view);
            }
        });
        myViewHolder.daysSeparator = Utils.findRequiredView(view, R.id.days_separator, "field 'daysSeparator'");
    }

    @Override
    public void unbind() {
        DaysAdapterForIntelliLoadWeeklyBucketCount.MyViewHolder myViewHolder = this.target;
        // A null target means unbind has already run, so a second call reaches the exception
        // below.
        if (myViewHolder != null) {
            this.target = null;
            myViewHolder.days = null;
            myViewHolder.daysSeparator = null;
            this.view.setOnClickListener(null);
            this.view = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
