/*
 * Connects BrandrolerequestActivity's annotated fields to views found by id under a given root
 * view. It also routes clicks on approverview and submit to onViewClicked. The constructor finds
 * each required view, casts it to the field's type and assigns it, keeping the two clickable views
 * so unbind can detach their listeners. unbind clears every field and listener and can run only
 * once.
 */
package com.jaldevik.livelinkapp.screens.jfc;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldevik.livelinkapp.R;

public class BrandrolerequestActivity_ViewBinding implements Unbinder {
    private BrandrolerequestActivity target;

    /**
     * Kept apart from the target's fields so unbind can still reach these views after the fields
     * are nulled.
     */
    private View viewApproverview;
    private View viewSubmit;

    public BrandrolerequestActivity_ViewBinding(final BrandrolerequestActivity target, View source) {
        this.target = target;

        View view;
        target.Rolespinner = Utils.findRequiredViewAsType(source, R.id.Rolespinner, "field 'Rolespinner'", Spinner.class);
        target.statespinner = Utils.findRequiredViewAsType(source, R.id.statespinner, "field 'statespinner'", TextView.class);
        target.districtspinner = Utils.findRequiredViewAsType(source, R.id.districtspinner, "field 'districtspinner'", Spinner.class);
        target.approverspinner = Utils.findRequiredViewAsType(source, R.id.approverspinner, "field 'approverspinner'", Spinner.class);
        target.roleview = Utils.findRequiredViewAsType(source, R.id.roleview, "field 'roleview'", LinearLayout.class);
        target.stateview = Utils.findRequiredViewAsType(source, R.id.stateview, "field 'stateview'", LinearLayout.class);
        target.districtview = Utils.findRequiredViewAsType(source, R.id.districtview, "field 'districtview'", LinearLayout.class);
        // approverview is both a field and a click source, so it is found once and then cast and
        // reused for the listener.
        view = Utils.findRequiredView(source, R.id.approverview, "field 'approverview' and method 'onViewClicked'");
        target.approverview = Utils.castView(view, R.id.approverview, "field 'approverview'", LinearLayout.class);
        viewApproverview = view;
        // ButterKnife's debouncing listener drops a rapid repeat tap, so one tap calls
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.brandroleview = Utils.findRequiredViewAsType(source, R.id.brandroleview, "field 'brandroleview'", CardView.class);
        // submit has no field in the activity and only gets a click handler.
        view = Utils.findRequiredView(source, R.id.submit, "method 'onViewClicked'");
        viewSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        BrandrolerequestActivity target = this.target;
        // A second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.Rolespinner = null;
        target.statespinner = null;
        target.districtspinner = null;
        target.approverspinner = null;
        target.roleview = null;
        target.stateview = null;
        target.districtview = null;
        target.approverview = null;
        target.brandroleview = null;

        // Removing the listeners stops the views from keeping the activity reachable after
        // unbinding.
        viewApproverview.setOnClickListener(null);
        viewApproverview = null;
        viewSubmit.setOnClickListener(null);
        viewSubmit = null;
    }
}
