package com.jaldevik.livelinkapp.dealer_new.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.jaldevik.livelinkapp.customviews.HelpCallOptionsView;

/**
 * Binds the fragment's view fields and click handlers to the views under source, and undoes it in
 * unbind. The fragment must declare every field assigned here with a type the found view can be
 * assigned to.
 */
public class ServiceStatusDealerFragment_ViewBinding implements Unbinder {
  private ServiceStatusDealerFragment target;

  /**
   * The clickable views are also kept here so unbind can detach their listeners after the
   * fragment's fields have been cleared.
   */
  private View viewDealerAnalysisServiceViewAll;

  private View viewButtonRetry;

  private View viewAnalysisServiceOverdueParentView;

  private View viewAnalysisServiceNoImmediateParentView;

  private View viewAnalysisServiceApproachingParentView;

  private View viewAnalysisServiceNoDataParentView;

  /**
   * Every lookup is required. A missing id or a view of the wrong type throws here, so source must
   * contain all of these views.
   */
  public ServiceStatusDealerFragment_ViewBinding(final ServiceStatusDealerFragment target,
      View source) {
    this.target = target;

    View view;
    target.parentScroll = Utils.findRequiredViewAsType(source, 2131296846, "field 'parentScroll'", NestedScrollView.class);
    target.dealerAnalysisServiceTitleLayout = Utils.findRequiredViewAsType(source, 2131296838, "field 'dealerAnalysisServiceTitleLayout'", LinearLayout.class);
    target.dealerAnalysisServiceTitle = Utils.findRequiredViewAsType(source, 2131296837, "field 'dealerAnalysisServiceTitle'", TextView.class);
    view = Utils.findRequiredView(source, 2131296839, "field 'dealerAnalysisServiceViewAll' and method 'onViewClicked'");
    target.dealerAnalysisServiceViewAll = Utils.castView(view, 2131296839, "field 'dealerAnalysisServiceViewAll'", TextView.class);
    viewDealerAnalysisServiceViewAll = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a quick double tap reaches the fragment once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.helpCallOptionsView = Utils.findRequiredViewAsType(source, 2131296659, "field 'helpCallOptionsView'", HelpCallOptionsView.class);
    target.noDataText = Utils.findRequiredViewAsType(source, 2131297533, "field 'noDataText'", TextView.class);
    view = Utils.findRequiredView(source, 2131296646, "field 'buttonRetry', method 'onViewClicked', and method 'onViewClicked'");
    target.buttonRetry = Utils.castView(view, 2131296646, "field 'buttonRetry'", Button.class);
    viewButtonRetry = view;
    // Retry calls both handlers: first the one that takes the view, then the no-argument one.
    // Changing either overload changes what a retry does.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
        target.onViewClicked();
      }
    });
    target.pieChartServiceStatus = Utils.findRequiredViewAsType(source, 2131296831, "field 'pieChartServiceStatus'", PieChart.class);
    view = Utils.findRequiredView(source, 2131296542, "field 'analysisServiceOverdueParentView' and method 'onViewClicked'");
    target.analysisServiceOverdueParentView = Utils.castView(view, 2131296542, "field 'analysisServiceOverdueParentView'", LinearLayout.class);
    viewAnalysisServiceOverdueParentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Bound without a type check, so the fragment field is a plain View.
    target.analysisServiceOverdueView = Utils.findRequiredView(source, 2131296543, "field 'analysisServiceOverdueView'");
    target.analysisServiceOverdueViewText = Utils.findRequiredViewAsType(source, 2131296544, "field 'analysisServiceOverdueViewText'", TextView.class);
    view = Utils.findRequiredView(source, 2131296539, "field 'analysisServiceNoImmediateParentView' and method 'onViewClicked'");
    target.analysisServiceNoImmediateParentView = Utils.castView(view, 2131296539, "field 'analysisServiceNoImmediateParentView'", LinearLayout.class);
    viewAnalysisServiceNoImmediateParentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.analysisServiceNoImmediateView = Utils.findRequiredView(source, 2131296540, "field 'analysisServiceNoImmediateView'");
    target.analysisServiceNoImmediateViewText = Utils.findRequiredViewAsType(source, 2131296541, "field 'analysisServiceNoImmediateViewText'", TextView.class);
    view = Utils.findRequiredView(source, 2131296534, "field 'analysisServiceApproachingParentView' and method 'onViewClicked'");
    target.analysisServiceApproachingParentView = Utils.castView(view, 2131296534, "field 'analysisServiceApproachingParentView'", LinearLayout.class);
    viewAnalysisServiceApproachingParentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.analysisServiceApproachingView = Utils.findRequiredView(source, 2131296536, "field 'analysisServiceApproachingView'");
    target.analysisServiceApproachingText = Utils.findRequiredViewAsType(source, 2131296535, "field 'analysisServiceApproachingText'", TextView.class);
    view = Utils.findRequiredView(source, 2131296537, "field 'analysisServiceNoDataParentView' and method 'onViewClicked'");
    target.analysisServiceNoDataParentView = Utils.castView(view, 2131296537, "field 'analysisServiceNoDataParentView'", LinearLayout.class);
    viewAnalysisServiceNoDataParentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.analysisServiceNoDataText = Utils.findRequiredViewAsType(source, 2131296538, "field 'analysisServiceNoDataText'", TextView.class);
  }

  @Override
  public void unbind() {
    ServiceStatusDealerFragment target = this.target;
    // A second unbind throws, because target is cleared before anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parentScroll = null;
    target.dealerAnalysisServiceTitleLayout = null;
    target.dealerAnalysisServiceTitle = null;
    target.dealerAnalysisServiceViewAll = null;
    target.helpCallOptionsView = null;
    target.noDataText = null;
    target.buttonRetry = null;
    target.pieChartServiceStatus = null;
    target.analysisServiceOverdueParentView = null;
    target.analysisServiceOverdueView = null;
    target.analysisServiceOverdueViewText = null;
    target.analysisServiceNoImmediateParentView = null;
    target.analysisServiceNoImmediateView = null;
    target.analysisServiceNoImmediateViewText = null;
    target.analysisServiceApproachingParentView = null;
    target.analysisServiceApproachingView = null;
    target.analysisServiceApproachingText = null;
    target.analysisServiceNoDataParentView = null;
    target.analysisServiceNoDataText = null;

    // Each listener holds a reference to target, so it is removed to stop the views keeping the
    // fragment reachable after unbind.
    viewDealerAnalysisServiceViewAll.setOnClickListener(null);
    viewDealerAnalysisServiceViewAll = null;
    viewButtonRetry.setOnClickListener(null);
    viewButtonRetry = null;
    viewAnalysisServiceOverdueParentView.setOnClickListener(null);
    viewAnalysisServiceOverdueParentView = null;
    viewAnalysisServiceNoImmediateParentView.setOnClickListener(null);
    viewAnalysisServiceNoImmediateParentView = null;
    viewAnalysisServiceApproachingParentView.setOnClickListener(null);
    viewAnalysisServiceApproachingParentView = null;
    viewAnalysisServiceNoDataParentView.setOnClickListener(null);
    viewAnalysisServiceNoDataParentView = null;
  }
}
