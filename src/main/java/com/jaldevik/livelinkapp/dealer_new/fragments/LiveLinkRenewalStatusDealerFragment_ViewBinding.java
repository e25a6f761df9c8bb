/*
 * Connects the renewal-status fragment's annotated fields and click handlers to views in its
 * layout, and later undoes those connections. The constructor resolves each required view, stores
 * it on the fragment, and attaches debounced click listeners that call the fragment's
 * onViewClicked methods. unbind reverses this: it nulls the fragment's view fields and detaches
 * every listener. unbind can run once only.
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

public class LiveLinkRenewalStatusDealerFragment_ViewBinding implements Unbinder {
    private LiveLinkRenewalStatusDealerFragment target;

    /**
     * Views that received click listeners are held here so that unbind can remove those listeners.
     */
    private View viewButtonRetry;
    private View viewAllText;
    private View viewRenewalOverdue;
    private View viewRenewalApproaching;
    private View viewRenewalNoImmediate;
    private View viewRenewalNoData;

    public LiveLinkRenewalStatusDealerFragment_ViewBinding(final LiveLinkRenewalStatusDealerFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is missing or the view has the wrong type, and
        // the message names the field.
        target.parentScroll = Utils.findRequiredViewAsType(source, R.id.parent_scroll, "field 'parentScroll'", NestedScrollView.class);
        target.helpCallOptionsView = Utils.findRequiredViewAsType(source, R.id.help_call_options_view, "field 'helpCallOptionsView'", HelpCallOptionsView.class);
        target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
        // button_retry is both a bound field and a target of both onViewClicked overloads, so one
        // lookup serves all three.
        view = Utils.findRequiredView(source, R.id.button_retry, "field 'buttonRetry', method 'onViewClicked', and method 'onViewClicked'");
        target.buttonRetry = Utils.castView(view, R.id.button_retry, "field 'buttonRetry'", Button.class);
        viewButtonRetry = view;
        // DebouncingOnClickListener drops extra clicks that come in quick succession. Each retry
        // tap runs the view-based handler first and then the no-argument one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
                target.onViewClicked();
            }
        });
        target.renewalChart = Utils.findRequiredViewAsType(source, R.id.renewal_chart, "field 'renewalChart'", BarChart.class);
        target.analysisRenewalOverdueText = Utils.findRequiredViewAsType(source, R.id.analysis_renewal_overdue_text, "field 'analysisRenewalOverdueText'", TextView.class);
        target.analysisRenewalApproachingText = Utils.findRequiredViewAsType(source, R.id.analysis_renewal_approaching_text, "field 'analysisRenewalApproachingText'", TextView.class);
        target.analysisRenewalNoImmediateText = Utils.findRequiredViewAsType(source, R.id.analysis_renewal_no_immediate_text, "field 'analysisRenewalNoImmediateText'", TextView.class);
        target.analysisRenewalNoDataText = Utils.findRequiredViewAsType(source, R.id.analysis_renewal_no_data_text, "field 'analysisRenewalNoDataText'", TextView.class);
        target.liveLinkRenewalStatusLayout = Utils.findRequiredViewAsType(source, R.id.live_link_renewal_status_layout, "field 'liveLinkRenewalStatusLayout'", LinearLayout.class);
        // all_text and the four legend rows only get click listeners; they have no field on the
        // fragment.
        view = Utils.findRequiredView(source, R.id.all_text, "method 'onViewClicked'");
        viewAllText = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.analysis_renewal_overdue, "method 'onViewClicked'");
        viewRenewalOverdue = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.analysis_renewal_approaching, "method 'onViewClicked'");
        viewRenewalApproaching = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.analysis_renewal_no_immediate, "method 'onViewClicked'");
        viewRenewalNoImmediate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.analysis_renewal_no_data, "method 'onViewClicked'");
        viewRenewalNoData = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        final LiveLinkRenewalStatusDealerFragment target = this.target;
        // A second call fails here, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these fields is what makes the fragment's null checks skip view updates after
        // the view is destroyed.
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

        // Removing the listeners means the views no longer keep the fragment reachable through the
        // anonymous click handlers.
        viewButtonRetry.setOnClickListener(null);
        viewButtonRetry = null;
        viewAllText.setOnClickListener(null);
        viewAllText = null;
        viewRenewalOverdue.setOnClickListener(null);
        viewRenewalOverdue = null;
        viewRenewalApproaching.setOnClickListener(null);
        viewRenewalApproaching = null;
        viewRenewalNoImmediate.setOnClickListener(null);
        viewRenewalNoImmediate = null;
        viewRenewalNoData.setOnClickListener(null);
        viewRenewalNoData = null;
    }
}
