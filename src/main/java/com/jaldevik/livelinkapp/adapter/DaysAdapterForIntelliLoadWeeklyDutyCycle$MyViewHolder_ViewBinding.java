/*
 * Binds a duty-cycle day holder to its row views. The constructor looks up the label and the
 * separator, fills the holder's fields and forwards label clicks to the holder's onClick. unbind
 * clears them again, and it uses the stored label view to detach the click listener.
 */
package com.jaldevik.livelinkapp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldevik.livelinkapp.R;

public class DaysAdapterForIntelliLoadWeeklyDutyCycle$MyViewHolder_ViewBinding
implements Unbinder {
    private DaysAdapterForIntelliLoadWeeklyDutyCycle.MyViewHolder target;
    private View view;

    public DaysAdapterForIntelliLoadWeeklyDutyCycle$MyViewHolder_ViewBinding(final DaysAdapterForIntelliLoadWeeklyDutyCycle.MyViewHolder myViewHolder, View view) {
        this.target = myViewHolder;
        // This fails with an error naming this description if the row layout has no view with this
        // id.
        View daysView = Utils.findRequiredView(view, R.id.days_of_week, "field 'days' and method 'onClick'");
        myViewHolder.days = Utils.castView(daysView, R.id.days_of_week, "field 'days'", TextView.class);
        this.view = daysView;
        // Repeat taps that come in quick succession are filtered out before they reach the holder.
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
        DaysAdapterForIntelliLoadWeeklyDutyCycle.MyViewHolder myViewHolder = this.target;
        // After the first unbind the target is null, so any further call reaches the exception.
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
