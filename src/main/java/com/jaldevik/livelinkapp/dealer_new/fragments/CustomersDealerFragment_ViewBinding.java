package com.jaldevik.livelinkapp.dealer_new.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.jaldevik.livelinkapp.customviews.HelpCallOptionsView;

/**
 * Binds the views of CustomersDealerFragment and wires its click handlers. Each click view is kept
 * in a field so unbind() can remove its listener.
 */
public class CustomersDealerFragment_ViewBinding implements Unbinder {
  private CustomersDealerFragment target;

  private View retryClickView;

  private View viewAllClickView;

  private View firstClickView;

  private View secondClickView;

  private View thirdClickView;

  private View fourthClickView;

  private View fifthClickView;

  /**
   * Utils.findRequiredView throws if the layout lacks the id, so every clickable view listed here
   * must exist in the inflated layout.
   */
  public CustomersDealerFragment_ViewBinding(final CustomersDealerFragment target, View source) {
    this.target = target;

    View view;
    target.parentScroll = Utils.findRequiredViewAsType(source, 2131296846, "field 'parentScroll'", NestedScrollView.class);
    target.helpCallOptionsView = Utils.findRequiredViewAsType(source, 2131296659, "field 'helpCallOptionsView'", HelpCallOptionsView.class);
    target.noDataText = Utils.findRequiredViewAsType(source, 2131297533, "field 'noDataText'", TextView.class);
    // The retry button is both a field and a click target for both onViewClicked overloads, so one
    // lookup serves all three.
    view = Utils.findRequiredView(source, 2131296646, "field 'buttonRetry', method 'onViewClicked', and method 'onViewClicked'");
    target.buttonRetry = Utils.castView(view, 2131296646, "field 'buttonRetry'", Button.class);
    retryClickView = view;
    // Both handlers run on every tap, View overload first. Removing either @OnClick on buttonRetry
    // in the fragment drops one of these calls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      // DebouncingOnClickListener drops further taps on any of these views until the current click
      // has been handled.
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
        target.onViewClicked();
      }
    });
    target.dealerAnalysisCustomerFirstLayout = Utils.findRequiredViewAsType(source, 2131296486, "field 'dealerAnalysisCustomerFirstLayout'", LinearLayout.class);
    target.dealerAnalysisCustomerSecondLayout = Utils.findRequiredViewAsType(source, 2131296497, "field 'dealerAnalysisCustomerSecondLayout'", LinearLayout.class);
    target.dealerAnalysisCustomerThirdLayout = Utils.findRequiredViewAsType(source, 2131296502, "field 'dealerAnalysisCustomerThirdLayout'", LinearLayout.class);
    target.dealerAnalysisCustomerfourthLayout = Utils.findRequiredViewAsType(source, 2131296491, "field 'dealerAnalysisCustomerfourthLayout'", LinearLayout.class);
    target.dealerAnalysisCustomerFifthLayout = Utils.findRequiredViewAsType(source, 2131296481, "field 'dealerAnalysisCustomerFifthLayout'", LinearLayout.class);
    target.dealerAnalysisCustomerFirstMachineName = Utils.findRequiredViewAsType(source, 2131296488, "field 'dealerAnalysisCustomerFirstMachineName'", TextView.class);
    target.dealerAnalysisCustomerSecondMachineCount = Utils.findRequiredViewAsType(source, 2131296498, "field 'dealerAnalysisCustomerSecondMachineCount'", TextView.class);
    target.dealerAnalysisCustomerSecondMachineName = Utils.findRequiredViewAsType(source, 2131296499, "field 'dealerAnalysisCustomerSecondMachineName'", TextView.class);
    target.dealerAnalysisCustomerThirdMachineCount = Utils.findRequiredViewAsType(source, 2131296503, "field 'dealerAnalysisCustomerThirdMachineCount'", TextView.class);
    target.dealerAnalysisCustomerThirdMachineName = Utils.findRequiredViewAsType(source, 2131296504, "field 'dealerAnalysisCustomerThirdMachineName'", TextView.class);
    target.dealerAnalysisCustomerFourthMachineCount = Utils.findRequiredViewAsType(source, 2131296492, "field 'dealerAnalysisCustomerFourthMachineCount'", TextView.class);
    target.dealerAnalysisCustomerFourthMachineName = Utils.findRequiredViewAsType(source, 2131296493, "field 'dealerAnalysisCustomerFourthMachineName'", TextView.class);
    target.dealerAnalysisCustomerFifthMachineCount = Utils.findRequiredViewAsType(source, 2131296482, "field 'dealerAnalysisCustomerFifthMachineCount'", TextView.class);
    target.dealerAnalysisCustomerFifthMachineName = Utils.findRequiredViewAsType(source, 2131296483, "field 'dealerAnalysisCustomerFifthMachineName'", TextView.class);
    target.customerFirstChart = Utils.findRequiredViewAsType(source, 2131296485, "field 'customerFirstChart'", HorizontalBarChart.class);
    target.customerSecondChart = Utils.findRequiredViewAsType(source, 2131296496, "field 'customerSecondChart'", HorizontalBarChart.class);
    target.customerThirdChart = Utils.findRequiredViewAsType(source, 2131296501, "field 'customerThirdChart'", HorizontalBarChart.class);
    target.customerFourthChart = Utils.findRequiredViewAsType(source, 2131296490, "field 'customerFourthChart'", HorizontalBarChart.class);
    target.customerFifthChart = Utils.findRequiredViewAsType(source, 2131296480, "field 'customerFifthChart'", HorizontalBarChart.class);
    target.analysisCustomerRecyclerView = Utils.findRequiredViewAsType(source, 2131296495, "field 'analysisCustomerRecyclerView'", RecyclerView.class);
    target.dealerAnalysisCustomerFirstMachineCount = Utils.findRequiredViewAsType(source, 2131296487, "field 'dealerAnalysisCustomerFirstMachineCount'", TextView.class);
    target.topCustomersLayout = Utils.findRequiredViewAsType(source, 2131298000, "field 'topCustomersLayout'", LinearLayout.class);
    // A click-only view with no field in the fragment; it exists here only to hold the listener.
    view = Utils.findRequiredView(source, 2131296506, "method 'onViewClicked'");
    viewAllClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The five row click views below all go to the same handler, which must tell them apart by
    // view id.
    view = Utils.findRequiredView(source, 2131296489, "method 'onViewClicked'");
    firstClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131296500, "method 'onViewClicked'");
    secondClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131296505, "method 'onViewClicked'");
    thirdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131296494, "method 'onViewClicked'");
    fourthClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131296484, "method 'onViewClicked'");
    fifthClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Can be called only once per binding. A second call throws, because target is nulled first.
   */
  @Override
  public void unbind() {
    CustomersDealerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so a failure part-way still marks the binding as spent.
    this.target = null;

    // After this, every bound field in the fragment is null. Code that can run after the view is
    // destroyed must null-check them.
    target.parentScroll = null;
    target.helpCallOptionsView = null;
    target.noDataText = null;
    target.buttonRetry = null;
    target.dealerAnalysisCustomerFirstLayout = null;
    target.dealerAnalysisCustomerSecondLayout = null;
    target.dealerAnalysisCustomerThirdLayout = null;
    target.dealerAnalysisCustomerfourthLayout = null;
    target.dealerAnalysisCustomerFifthLayout = null;
    target.dealerAnalysisCustomerFirstMachineName = null;
    target.dealerAnalysisCustomerSecondMachineCount = null;
    target.dealerAnalysisCustomerSecondMachineName = null;
    target.dealerAnalysisCustomerThirdMachineCount = null;
    target.dealerAnalysisCustomerThirdMachineName = null;
    target.dealerAnalysisCustomerFourthMachineCount = null;
    target.dealerAnalysisCustomerFourthMachineName = null;
    target.dealerAnalysisCustomerFifthMachineCount = null;
    target.dealerAnalysisCustomerFifthMachineName = null;
    target.customerFirstChart = null;
    target.customerSecondChart = null;
    target.customerThirdChart = null;
    target.customerFourthChart = null;
    target.customerFifthChart = null;
    target.analysisCustomerRecyclerView = null;
    target.dealerAnalysisCustomerFirstMachineCount = null;
    target.topCustomersLayout = null;

    // Listeners are removed so the views no longer hold the anonymous classes, and through them
    // the fragment.
    retryClickView.setOnClickListener(null);
    retryClickView = null;
    viewAllClickView.setOnClickListener(null);
    viewAllClickView = null;
    firstClickView.setOnClickListener(null);
    firstClickView = null;
    secondClickView.setOnClickListener(null);
    secondClickView = null;
    thirdClickView.setOnClickListener(null);
    thirdClickView = null;
    fourthClickView.setOnClickListener(null);
    fourthClickView = null;
    fifthClickView.setOnClickListener(null);
    fifthClickView = null;
  }
}
