/*
 * Binds the alert fragment's annotated fields to views in its inflated layout and routes clicks on
 * the four clickable views to the fragment's onViewClicked handlers. The constructor looks up
 * every view as required, so a missing id or wrong type fails immediately with an exception naming
 * the field. Clicks go through DebouncingOnClickListener, which drops a repeat click posted before
 * the previous one has been handled. unbind() nulls every field on the fragment and detaches the
 * listeners, and a second call throws.
 */
package com.jaldevik.livelinkapp.dealer_new.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.customviews.HelpCallOptionsView;

/**
 * Created by ButterKnife.bind in the fragment's onCreateView and returned as its Unbinder.
 */
public class AlertsDealerFragment_ViewBinding implements Unbinder {
  private AlertsDealerFragment target;

  /**
   * The four clickable views are kept so that unbind can remove their listeners after the
   * fragment's fields are cleared.
   */
  private View viewAllView;

  private View criticalParentView;

  private View highParentView;

  private View retryView;

  public AlertsDealerFragment_ViewBinding(final AlertsDealerFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType both looks up the view and checks its class, so a layout change to a
    // different widget type fails here rather than later.
    target.parentScroll = Utils.findRequiredViewAsType(source, R.id.parentScroll, "field 'parentScroll'", NestedScrollView.class);
    target.dealerAnalysisAlertTitle = Utils.findRequiredViewAsType(source, R.id.dealerAnalysisAlertTitle, "field 'dealerAnalysisAlertTitle'", TextView.class);
    View view;
    // The description string names both the field and the handler, so a lookup failure reports
    // what the view is needed for.
    view = Utils.findRequiredView(source, R.id.dealerAnalysisAlertViewAll, "field 'dealerAnalysisAlertViewAll' and method 'onViewClicked'");
    target.dealerAnalysisAlertViewAll = Utils.castView(view, R.id.dealerAnalysisAlertViewAll, "field 'dealerAnalysisAlertViewAll'", TextView.class);
    viewAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.pieChart = Utils.findRequiredViewAsType(source, R.id.pieChart, "field 'pieChart'", PieChart.class);
    target.alertDetailsLyt = Utils.findRequiredViewAsType(source, R.id.alertDetailsLyt, "field 'alertDetailsLyt'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.analysisAlertCriticalParentView, "field 'analysisAlertCriticalParentView' and method 'onViewClicked'");
    target.analysisAlertCriticalParentView = Utils.castView(view, R.id.analysisAlertCriticalParentView, "field 'analysisAlertCriticalParentView'", RelativeLayout.class);
    criticalParentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These plain View fields need no cast, so only the lookup is done.
    target.analysisAlertCriticalView = Utils.findRequiredView(source, R.id.analysisAlertCriticalView, "field 'analysisAlertCriticalView'");
    target.analysisAlertCriticalViewText = Utils.findRequiredViewAsType(source, R.id.analysisAlertCriticalViewText, "field 'analysisAlertCriticalViewText'", TextView.class);
    target.analysisAlertHighView = Utils.findRequiredView(source, R.id.analysisAlertHighView, "field 'analysisAlertHighView'");
    target.analysisAlertHighViewText = Utils.findRequiredViewAsType(source, R.id.analysisAlertHighViewText, "field 'analysisAlertHighViewText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.analysisAlertHighParentView, "field 'analysisAlertHighParentView' and method 'onViewClicked'");
    target.analysisAlertHighParentView = Utils.castView(view, R.id.analysisAlertHighParentView, "field 'analysisAlertHighParentView'", RelativeLayout.class);
    highParentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.noDataText = Utils.findRequiredViewAsType(source, R.id.noDataText, "field 'noDataText'", TextView.class);
    // The retry view is wired to both handler overloads, and the listener below calls them in that
    // order on each tap.
    view = Utils.findRequiredView(source, R.id.buttonRetry, "field 'buttonRetry', method 'onViewClicked', and method 'onViewClicked'");
    target.buttonRetry = Utils.castView(view, R.id.buttonRetry, "field 'buttonRetry'", Button.class);
    retryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
        target.onViewClicked();
      }
    });
    target.helpCallOptionsView = Utils.findRequiredViewAsType(source, R.id.helpCallOptionsView, "field 'helpCallOptionsView'", HelpCallOptionsView.class);
    target.viewLyt = Utils.findRequiredViewAsType(source, R.id.viewLyt, "field 'viewLyt'", LinearLayout.class);
  }

  /**
   * Must run at most once per binding; clearing target first makes a second call throw instead of
   * clearing the fields again.
   */
  @Override
  public void unbind() {
    AlertsDealerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parentScroll = null;
    target.dealerAnalysisAlertTitle = null;
    target.dealerAnalysisAlertViewAll = null;
    target.pieChart = null;
    target.alertDetailsLyt = null;
    target.analysisAlertCriticalParentView = null;
    target.analysisAlertCriticalView = null;
    target.analysisAlertCriticalViewText = null;
    target.analysisAlertHighView = null;
    target.analysisAlertHighViewText = null;
    target.analysisAlertHighParentView = null;
    target.noDataText = null;
    target.buttonRetry = null;
    target.helpCallOptionsView = null;
    target.viewLyt = null;

    // Listeners are removed from the retained views so they no longer reference the fragment once
    // it is unbound.
    viewAllView.setOnClickListener(null);
    viewAllView = null;
    criticalParentView.setOnClickListener(null);
    criticalParentView = null;
    highParentView.setOnClickListener(null);
    highParentView = null;
    retryView.setOnClickListener(null);
    retryView = null;
  }
}
