/*
 * Wires a LiveLinkConnectivityDealerFragment to its layout. The constructor finds each required
 * view by id, casts it into the fragment's field, and attaches debounced click listeners to the
 * retry button and the three connectivity targets. Those four views are also kept here, so unbind
 * can detach their listeners after it nulls the fragment's fields. The communicating, all and
 * non-communicating targets have no fragment field and are reached only through this class. unbind
 * must run once; a second call throws.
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

public class LiveLinkConnectivityDealerFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value marks the bindings as cleared.
   */
  private LiveLinkConnectivityDealerFragment target;

  private View viewButtonRetry;

  private View viewCommunicating;

  private View viewAll;

  private View viewNonCommunicating;

  public LiveLinkConnectivityDealerFragment_ViewBinding(
      final LiveLinkConnectivityDealerFragment target, View source) {
    this.target = target;

    View view;
    target.parentScroll = Utils.findRequiredViewAsType(source, R.id.parent_scroll, "field 'parentScroll'", NestedScrollView.class);
    target.helpCallOptionsView = Utils.findRequiredViewAsType(source, R.id.help_call_options_view, "field 'helpCallOptionsView'", HelpCallOptionsView.class);
    target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
    // Looked up as a plain View, so the one instance is cast into buttonRetry and also given the
    // listener. Binding fails if the layout lacks the id or the view is not a Button.
    view = Utils.findRequiredView(source, R.id.button_retry, "field 'buttonRetry', method 'onViewClicked', and method 'onViewClicked'");
    target.buttonRetry = Utils.castView(view, R.id.button_retry, "field 'buttonRetry'", Button.class);
    viewButtonRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Each retry click first runs onViewClicked(View), whose retry case starts a load at once.
        // It then runs onViewClicked(), which starts a load when online.
        target.onViewClicked(clickedView);
        target.onViewClicked();
      }
    });
    target.liveLinkConnectivityPieChart = Utils.findRequiredViewAsType(source, R.id.live_link_connectivity_pie_chart, "field 'liveLinkConnectivityPieChart'", PieChart.class);
    target.dealerAnalysisCommunicatingText = Utils.findRequiredViewAsType(source, R.id.dealer_analysis_communicating_text, "field 'dealerAnalysisCommunicatingText'", TextView.class);
    target.dealerAnalysisNonCommunicating = Utils.findRequiredViewAsType(source, R.id.dealer_analysis_non_communicating, "field 'dealerAnalysisNonCommunicating'", TextView.class);
    target.liveLinkConnectivityLayout = Utils.findRequiredViewAsType(source, R.id.live_link_connectivity_layout, "field 'liveLinkConnectivityLayout'", LinearLayout.class);
    // These three views exist only as click targets. All of them forward to onViewClicked(View),
    // which tells them apart by id.
    view = Utils.findRequiredView(source, R.id.communicating_layout, "method 'onViewClicked'");
    viewCommunicating = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.all, "method 'onViewClicked'");
    viewAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.non_communicating_layout, "method 'onViewClicked'");
    viewNonCommunicating = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    LiveLinkConnectivityDealerFragment target = this.target;
    // target is cleared before the fields, so any later unbind trips this guard.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parentScroll = null;
    target.helpCallOptionsView = null;
    target.noDataText = null;
    target.buttonRetry = null;
    target.liveLinkConnectivityPieChart = null;
    target.dealerAnalysisCommunicatingText = null;
    target.dealerAnalysisNonCommunicating = null;
    target.liveLinkConnectivityLayout = null;

    // Removing the listeners drops the anonymous classes' reference to the fragment held by these
    // views.
    viewButtonRetry.setOnClickListener(null);
    viewButtonRetry = null;
    viewCommunicating.setOnClickListener(null);
    viewCommunicating = null;
    viewAll.setOnClickListener(null);
    viewAll = null;
    viewNonCommunicating.setOnClickListener(null);
    viewNonCommunicating = null;
  }
}
