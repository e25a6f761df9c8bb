/*
 * Wires the fragment's annotated fields and click handlers to views in the inflated layout, and
 * clears them again in unbind. The constructor looks up each required view by id and assigns it to
 * the matching fragment field. For each clickable view it installs a debouncing listener that
 * forwards to onViewClicked, and keeps the view so unbind can detach the listener. unbind works
 * once; a second call throws because target is cleared first.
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

public class MachineUtilizationDealerFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind nulls it, which is how a repeated unbind is detected.
   */
  private MachineUtilizationDealerFragment target;

  /**
   * Clickable views are held only so unbind can remove their listeners.
   */
  private View viewButtonRetry;

  private View viewModerateUsedCardViewBtn;

  private View viewLesserUsedCardView;

  private View viewHeavilyUsedCardView;

  private View viewModerateUsedCardView;

  private View viewNoDataCardView;

  public MachineUtilizationDealerFragment_ViewBinding(
      final MachineUtilizationDealerFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the view is absent or of another type; the quoted text
    // names the field in that error.
    target.parentScroll = Utils.findRequiredViewAsType(source, R.id.parent_scroll, "field 'parentScroll'", 
        NestedScrollView.class);
    target.machineUtilizationBarChart = Utils.findRequiredViewAsType(source, R.id.machine_utilization_bar_chart, "field 'machineUtilizationBarChart'", 
        BarChart.class);
    target.dealerAnalysisUtilizationLeastUsedText = Utils.findRequiredViewAsType(source, R.id.dealer_analysis_utilization_least_used_text, "field 'dealerAnalysisUtilizationLeastUsedText'", 
        TextView.class);
    target.dealerAnalysisUtilizationHeavilyUsedText = Utils.findRequiredViewAsType(source, R.id.dealer_analysis_utilization_heavily_used_text, "field 'dealerAnalysisUtilizationHeavilyUsedText'", 
        TextView.class);
    target.dealerAnalysisUtilizationModerateUsedText = Utils.findRequiredViewAsType(source, R.id.dealer_analysis_utilization_moderate_used_text, "field 'dealerAnalysisUtilizationModerateUsedText'", 
        TextView.class);
    target.dealerAnalysisUtilizationNoDataText = Utils.findRequiredViewAsType(source, R.id.dealer_analysis_utilization_no_data_text, "field 'dealerAnalysisUtilizationNoDataText'", 
        TextView.class);
    target.helpCallOptionsView = Utils.findRequiredViewAsType(source, R.id.help_call_options_view, "field 'helpCallOptionsView'", 
        HelpCallOptionsView.class);
    target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", 
        TextView.class);
    // The retry button is looked up once and serves as both field and click target, so the
    // description names the field and both methods.
    view = Utils.findRequiredView(source, R.id.button_retry, "field 'buttonRetry', method 'onViewClicked', and method 'onViewClicked'");
    target.buttonRetry = Utils.castView(view, R.id.button_retry, "field 'buttonRetry'", Button.class);
    viewButtonRetry = view;
    // ButterKnife's debouncing listener suppresses rapid repeat clicks before forwarding to
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both overloads run, the view-taking one first, so a retry click reaches both the switch
        // and the network-checked handler.
        target.onViewClicked(p0);
        target.onViewClicked();
      }
    });
    target.machineUtilizationLayout = Utils.findRequiredViewAsType(source, R.id.machine_utilization_layout, "field 'machineUtilizationLayout'", 
        LinearLayout.class);
    // The moderate card and its button share a case in onViewClicked(View), so both open the same
    // moderate-used list.
    view = Utils.findRequiredView(source, R.id.layout_moderate_used_card_view_btn, "method 'onViewClicked'");
    viewModerateUsedCardViewBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_lesser_used_card_view, "method 'onViewClicked'");
    viewLesserUsedCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_heavily_used_card_view, "method 'onViewClicked'");
    viewHeavilyUsedCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_moderate_used_card_view, "method 'onViewClicked'");
    viewModerateUsedCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_no_data_card_view, "method 'onViewClicked'");
    viewNoDataCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MachineUtilizationDealerFragment target = this.target;
    // Checking before clearing makes unbind one-shot; the fragment calls it from onDestroyView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields is why the fragment null-checks views in callbacks that may arrive
    // after its view is destroyed.
    target.parentScroll = null;
    target.machineUtilizationBarChart = null;
    target.dealerAnalysisUtilizationLeastUsedText = null;
    target.dealerAnalysisUtilizationHeavilyUsedText = null;
    target.dealerAnalysisUtilizationModerateUsedText = null;
    target.dealerAnalysisUtilizationNoDataText = null;
    target.helpCallOptionsView = null;
    target.noDataText = null;
    target.buttonRetry = null;
    target.machineUtilizationLayout = null;

    // Removing the listeners drops the references the anonymous listeners hold on target.
    viewButtonRetry.setOnClickListener(null);
    viewButtonRetry = null;
    viewModerateUsedCardViewBtn.setOnClickListener(null);
    viewModerateUsedCardViewBtn = null;
    viewLesserUsedCardView.setOnClickListener(null);
    viewLesserUsedCardView = null;
    viewHeavilyUsedCardView.setOnClickListener(null);
    viewHeavilyUsedCardView = null;
    viewModerateUsedCardView.setOnClickListener(null);
    viewModerateUsedCardView = null;
    viewNoDataCardView.setOnClickListener(null);
    viewNoDataCardView = null;
  }
}
