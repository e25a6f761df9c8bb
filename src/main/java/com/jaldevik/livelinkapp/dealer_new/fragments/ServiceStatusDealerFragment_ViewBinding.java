/*
 * Connects the views of a service-status dealer screen to a ServiceStatusDealerFragment using
 * ButterKnife helpers, and detaches them again. The constructor looks up each view by resource id
 * in the given root view and stores it in the fragment's fields. It also attaches debounced click
 * listeners that forward taps to the fragment's onViewClicked methods, so it can only run once the
 * root view exists. The six clickable views are kept in this object's own fields as well, so that
 * unbind can remove their listeners later. unbind clears every fragment field the constructor set,
 * and it can be called only once per binding.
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

import com.github.mikephil.charting.charts.PieChart;
import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.customviews.HelpCallOptionsView;

public class ServiceStatusDealerFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views; unbind sets this to null, and a later call uses that null to
   * detect that the bindings were already cleared.
   */
  private ServiceStatusDealerFragment target;

  /**
   * Clickable views are held here as well as in the fragment because unbind nulls the fragment's
   * fields first and still needs these references to remove the listeners.
   */
  private View viewDealerAnalysisServiceViewAll;

  private View viewButtonRetry;

  private View viewAnalysisServiceOverdueParentView;

  private View viewAnalysisServiceNoImmediateParentView;

  private View viewAnalysisServiceApproachingParentView;

  private View viewAnalysisServiceNoDataParentView;

  public ServiceStatusDealerFragment_ViewBinding(final ServiceStatusDealerFragment target,
      View source) {
    this.target = target;

    // Reused for each clickable view: it is looked up as a plain View first, so the same reference
    // can be cast into the fragment field and kept for unbind.
    View view;
    // findRequiredViewAsType throws an IllegalStateException naming the quoted field if the id is
    // absent from source, and also throws if the view is not of the given class. A layout mismatch
    // therefore fails here rather than showing up later as a null.
    target.parentScroll = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parentScroll'", NestedScrollView.class);
    target.dealerAnalysisServiceTitleLayout = Utils.findRequiredViewAsType(source, R.id.dealer_analysis_service_title_layout, "field 'dealerAnalysisServiceTitleLayout'", LinearLayout.class);
    target.dealerAnalysisServiceTitle = Utils.findRequiredViewAsType(source, R.id.dealer_analysis_service_title, "field 'dealerAnalysisServiceTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dealer_analysis_service_view_all, "field 'dealerAnalysisServiceViewAll' and method 'onViewClicked'");
    target.dealerAnalysisServiceViewAll = Utils.castView(view, R.id.dealer_analysis_service_view_all, "field 'dealerAnalysisServiceViewAll'", TextView.class);
    viewDealerAnalysisServiceViewAll = view;
    // DebouncingOnClickListener drops taps that arrive while an earlier tap is still being
    // handled, so rapid double taps do not reach the fragment twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The same onViewClicked(View) receives clicks from all six clickable views, with the
        // tapped view as its argument.
        target.onViewClicked(clickedView);
      }
    });
    target.helpCallOptionsView = Utils.findRequiredViewAsType(source, R.id.machine_help_options_view, "field 'helpCallOptionsView'", HelpCallOptionsView.class);
    target.noDataText = Utils.findRequiredViewAsType(source, R.id.tv_middle, "field 'noDataText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_retry, "field 'buttonRetry', method 'onViewClicked', and method 'onViewClicked'");
    target.buttonRetry = Utils.castView(view, R.id.button_retry, "field 'buttonRetry'", Button.class);
    viewButtonRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // On each tap the retry button triggers both overloads in this order: first the one taking
        // the view, then the no-argument one.
        target.onViewClicked(clickedView);
        target.onViewClicked();
      }
    });
    target.pieChartServiceStatus = Utils.findRequiredViewAsType(source, R.id.pie_chart_service_status, "field 'pieChartServiceStatus'", PieChart.class);
    view = Utils.findRequiredView(source, R.id.analysis_service_overdue_view, "field 'analysisServiceOverdueParentView' and method 'onViewClicked'");
    target.analysisServiceOverdueParentView = Utils.castView(view, R.id.analysis_service_overdue_view, "field 'analysisServiceOverdueParentView'", LinearLayout.class);
    viewAnalysisServiceOverdueParentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Bound as a plain View with no type check, since only findRequiredView is used here.
    target.analysisServiceOverdueView = Utils.findRequiredView(source, R.id.analysisServiceOverdueView, "field 'analysisServiceOverdueView'");
    target.analysisServiceOverdueViewText = Utils.findRequiredViewAsType(source, R.id.analysis_service_overdue_view_text, "field 'analysisServiceOverdueViewText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.analysis_service_no_immediate_view_text, "field 'analysisServiceNoImmediateParentView' and method 'onViewClicked'");
    target.analysisServiceNoImmediateParentView = Utils.castView(view, R.id.analysis_service_no_immediate_view_text, "field 'analysisServiceNoImmediateParentView'", LinearLayout.class);
    viewAnalysisServiceNoImmediateParentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.analysisServiceNoImmediateView = Utils.findRequiredView(source, R.id.analysis_service_no_immediate_view, "field 'analysisServiceNoImmediateView'");
    target.analysisServiceNoImmediateViewText = Utils.findRequiredViewAsType(source, R.id.analysisServiceNoImmediateViewText, "field 'analysisServiceNoImmediateViewText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.analysis_service_approaching_text, "field 'analysisServiceApproachingParentView' and method 'onViewClicked'");
    target.analysisServiceApproachingParentView = Utils.castView(view, R.id.analysis_service_approaching_text, "field 'analysisServiceApproachingParentView'", LinearLayout.class);
    viewAnalysisServiceApproachingParentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.analysisServiceApproachingView = Utils.findRequiredView(source, R.id.analysis_service_approaching_view, "field 'analysisServiceApproachingView'");
    target.analysisServiceApproachingText = Utils.findRequiredViewAsType(source, R.id.analysisServiceApproachingText, "field 'analysisServiceApproachingText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.analysis_service_no_data_text, "field 'analysisServiceNoDataParentView' and method 'onViewClicked'");
    target.analysisServiceNoDataParentView = Utils.castView(view, R.id.analysis_service_no_data_text, "field 'analysisServiceNoDataParentView'", LinearLayout.class);
    viewAnalysisServiceNoDataParentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.analysisServiceNoDataText = Utils.findRequiredViewAsType(source, R.id.analysisServiceNoDataText, "field 'analysisServiceNoDataText'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying target into a local lets the method null the field first and still clear the
    // fragment's views through the local; a second unbind finds null and throws.
    ServiceStatusDealerFragment target = this.target;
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

    // Listeners are removed because each anonymous listener holds the fragment, and the views can
    // outlive this binding.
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
