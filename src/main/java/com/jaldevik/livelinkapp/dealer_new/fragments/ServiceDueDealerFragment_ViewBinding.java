/*
 * Connects the fragment's view fields and click handlers to its layout, and undoes this in unbind.
 * The constructor looks up each required view by id and stores it in the fragment. It keeps the
 * clickable views in its own fields so unbind can detach their listeners. A retry tap calls both
 * onViewClicked overloads in turn, while each filter tap calls only the View overload. unbind
 * clears the target first, so a second call throws.
 */
package com.jaldevik.livelinkapp.dealer_new.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.customviews.HelpCallOptionsView;

public class ServiceDueDealerFragment_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind; this is the guard that lets unbind run only once.
     */
    private ServiceDueDealerFragment target;

    /**
     * Kept only so unbind can remove the listeners it set.
     */
    private View retryView;
    private View allFilterView;
    private View overdueFilterView;
    private View approachingFilterView;
    private View immediateFilterView;
    private View noDataFilterView;

    public ServiceDueDealerFragment_ViewBinding(ServiceDueDealerFragment target, View source) {
        this.target = target;

        // A required lookup fails at bind time if the id is missing or the view has the wrong
        // type.
        target.parentScroll = Utils.findRequiredViewAsType(source, R.id.parentScroll,"field 'parentScroll'", NestedScrollView.class);
        target.helpCallOptionsView = Utils.findRequiredViewAsType(source, R.id.helpCallOptionsView,"field 'helpCallOptionsView'", HelpCallOptionsView.class);
        target.noDataText = Utils.findRequiredViewAsType(source, R.id.noData,"field 'noDataText'", TextView.class);
        target.renewalChart = Utils.findRequiredViewAsType(source, R.id.barchart_renewal,"field 'renewalChart'", BarChart.class);
        target.analysisRenewalOverdueText = Utils.findRequiredViewAsType(source, R.id.analysis_renewal_overdue,
                "field 'analysisRenewalOverdueText'", TextView.class);

        target.analysisRenewalApproachingText = Utils.findRequiredViewAsType(source, R.id.analysis_renewal_approaching,
                "field 'analysisRenewalApproachingText'", TextView.class);

        target.analysisRenewalNoImmediateText = Utils.findRequiredViewAsType(source, R.id.analysis_renewal_no_immediate,
                "field 'analysisRenewalNoImmediateText'", TextView.class);
        target.analysisRenewalNoDataText = Utils.findRequiredViewAsType(source, R.id.analysis_renewal_no_data,
                "field 'analysisRenewalNoDataText'", TextView.class);
        target.liveLinkRenewalStatusLayout = Utils.findRequiredViewAsType(source, R.id.liveLinkRenewalStatusLayout,
                "field 'liveLinkRenewalStatusLayout'", LinearLayout.class);

        // The description string names the field and both handlers, for use in the lookup's error
        // message.
        View view = Utils.findRequiredView(source, R.id.buttonRetry, "field 'buttonRetry', method 'onViewClicked', and method 'onViewClicked'");
        target.buttonRetry = Utils.castView(view, R.id.buttonRetry, "field 'buttonRetry'", Button.class);
        retryView = view;
        // The debouncing listener drops a click that arrives while an earlier click is still being
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Order matters: the View overload runs first, then the network-checked
                // no-argument overload.
                target.onViewClicked(clickedView);
                target.onViewClicked();
            }
        });

        // Each filter button gets only the View-based handler, which chooses the filter by the
        // clicked view's id.
        view = Utils.findRequiredView(source, R.id.filter_all, "method 'onViewClicked'");
        allFilterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.filter_renewal_overdue_button, "method 'onViewClicked'");
        overdueFilterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.filter_renewal_approaching_button, "method 'onViewClicked'");
        approachingFilterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.filter_renewal_no_immediate_button, "method 'onViewClicked'");
        immediateFilterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });


        view = Utils.findRequiredView(source, R.id.filter_renewal_no_data_button, "method 'onViewClicked'");
        noDataFilterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        ServiceDueDealerFragment target = this.target;
        // A second unbind throws, because the first one cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields keeps the fragment from holding the destroyed view hierarchy. This is
        // why the fragment's callbacks check these fields for null.
        target.parentScroll = null;
        target.helpCallOptionsView = null;
        target.noDataText = null;
        target.buttonRetry = null;
        target.renewalChart = null;
        target.analysisRenewalOverdueText = null;
        target.analysisRenewalApproachingText = null;
        target.analysisRenewalNoImmediateText = null;
        target.analysisRenewalNoDataText = null;
        target.liveLinkRenewalStatusLayout = null;

        // Detaching each listener drops the views' references to this binding and, through it, to
        // the fragment.
        retryView.setOnClickListener(null);
        retryView = null;

        allFilterView.setOnClickListener(null);
        allFilterView = null;

        overdueFilterView.setOnClickListener(null);
        overdueFilterView = null;

        approachingFilterView.setOnClickListener(null);
        approachingFilterView = null;

        immediateFilterView.setOnClickListener(null);
        immediateFilterView = null;

        noDataFilterView.setOnClickListener(null);
        noDataFilterView = null;

    }
}
