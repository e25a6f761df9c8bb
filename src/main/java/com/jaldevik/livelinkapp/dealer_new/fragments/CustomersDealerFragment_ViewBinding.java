/*
 * Binds a CustomersDealerFragment to the views of its inflated layout and routes their clicks back
 * to it. The constructor looks up each required view under source by id, stores it in the matching
 * fragment field, and gives seven views debounced click listeners that call the fragment's
 * onViewClicked handlers. The retry button's listener calls both onViewClicked overloads, the one
 * taking the view first. unbind must come after the constructor. It nulls every field it set,
 * detaches every listener, and refuses to run a second time.
 */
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
import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.customviews.HelpCallOptionsView;

public class CustomersDealerFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind. A null value marks the binding as cleared, which is what
   * makes a second unbind throw.
   */
  private CustomersDealerFragment target;

  /**
   * Each view that gets a click listener is kept in one of these seven fields, so unbind can
   * remove exactly the listeners this binding installed.
   */
  private View retryClickView;

  private View viewAllClickView;

  private View firstClickView;

  private View secondClickView;

  private View thirdClickView;

  private View fourthClickView;

  private View fifthClickView;

  /**
   * Utils.findRequiredView and findRequiredViewAsType throw if an id is absent from source or the
   * view has the wrong type. Every lookup here is required, so the layout must contain all of
   * these ids. The quoted string only names the use in that error message.
   */
  public CustomersDealerFragment_ViewBinding(final CustomersDealerFragment target, View source) {
    this.target = target;

    View view;
    target.parentScroll = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parentScroll'", NestedScrollView.class);
    target.helpCallOptionsView = Utils.findRequiredViewAsType(source, R.id.machine_help_options_view, "field 'helpCallOptionsView'", HelpCallOptionsView.class);
    target.noDataText = Utils.findRequiredViewAsType(source, R.id.tv_middle, "field 'noDataText'", TextView.class);
    // A single lookup serves both the buttonRetry field and its listener, so the description names
    // the field and both handler bindings.
    view = Utils.findRequiredView(source, R.id.button_retry, "field 'buttonRetry', method 'onViewClicked', and method 'onViewClicked'");
    target.buttonRetry = Utils.castView(view, R.id.button_retry, "field 'buttonRetry'", Button.class);
    retryClickView = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so a rapid double
    // tap runs doClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both overloads run on every retry tap, in this order: first the one that receives the
        // clicked view, then the no-argument one.
        target.onViewClicked(v);
        target.onViewClicked();
      }
    });
    // None of these plain field lookups registers a listener, so no extra view reference is kept
    // for them.
    target.dealerAnalysisCustomerFirstLayout = Utils.findRequiredViewAsType(source, R.id.dealer_analysis_customer_first_layout, "field 'dealerAnalysisCustomerFirstLayout'", LinearLayout.class);
    target.dealerAnalysisCustomerSecondLayout = Utils.findRequiredViewAsType(source, R.id.dealer_analysis_customer_second_layout, "field 'dealerAnalysisCustomerSecondLayout'", LinearLayout.class);
    target.dealerAnalysisCustomerThirdLayout = Utils.findRequiredViewAsType(source, R.id.dealer_analysis_customer_third_layout, "field 'dealerAnalysisCustomerThirdLayout'", LinearLayout.class);
    // The target field really is spelled with a lower-case "fourth". The description string
    // repeats it, so an error names the actual field.
    target.dealerAnalysisCustomerfourthLayout = Utils.findRequiredViewAsType(source, R.id.dealer_analysis_customer_fourth_layout, "field 'dealerAnalysisCustomerfourthLayout'", LinearLayout.class);
    target.dealerAnalysisCustomerFifthLayout = Utils.findRequiredViewAsType(source, R.id.dealer_analysis_customer_fifth_layout, "field 'dealerAnalysisCustomerFifthLayout'", LinearLayout.class);
    target.dealerAnalysisCustomerFirstMachineName = Utils.findRequiredViewAsType(source, R.id.dealer_analysis_customer_first_machine_name, "field 'dealerAnalysisCustomerFirstMachineName'", TextView.class);
    target.dealerAnalysisCustomerSecondMachineCount = Utils.findRequiredViewAsType(source, R.id.dealer_analysis_customer_second_machine_count, "field 'dealerAnalysisCustomerSecondMachineCount'", TextView.class);
    target.dealerAnalysisCustomerSecondMachineName = Utils.findRequiredViewAsType(source, R.id.dealer_analysis_customer_second_machine_name, "field 'dealerAnalysisCustomerSecondMachineName'", TextView.class);
    target.dealerAnalysisCustomerThirdMachineCount = Utils.findRequiredViewAsType(source, R.id.dealer_analysis_customer_third_machine_count, "field 'dealerAnalysisCustomerThirdMachineCount'", TextView.class);
    target.dealerAnalysisCustomerThirdMachineName = Utils.findRequiredViewAsType(source, R.id.dealer_analysis_customer_third_machine_name, "field 'dealerAnalysisCustomerThirdMachineName'", TextView.class);
    target.dealerAnalysisCustomerFourthMachineCount = Utils.findRequiredViewAsType(source, R.id.dealer_analysis_customer_fourth_machine_count, "field 'dealerAnalysisCustomerFourthMachineCount'", TextView.class);
    target.dealerAnalysisCustomerFourthMachineName = Utils.findRequiredViewAsType(source, R.id.dealer_analysis_customer_fourth_machine_name, "field 'dealerAnalysisCustomerFourthMachineName'", TextView.class);
    target.dealerAnalysisCustomerFifthMachineCount = Utils.findRequiredViewAsType(source, R.id.dealer_analysis_customer_fifth_machine_count, "field 'dealerAnalysisCustomerFifthMachineCount'", TextView.class);
    target.dealerAnalysisCustomerFifthMachineName = Utils.findRequiredViewAsType(source, R.id.dealer_analysis_customer_fifth_machine_name, "field 'dealerAnalysisCustomerFifthMachineName'", TextView.class);
    target.customerFirstChart = Utils.findRequiredViewAsType(source, R.id.customers_first_chart, "field 'customerFirstChart'", HorizontalBarChart.class);
    target.customerSecondChart = Utils.findRequiredViewAsType(source, R.id.customers_second_chart, "field 'customerSecondChart'", HorizontalBarChart.class);
    target.customerThirdChart = Utils.findRequiredViewAsType(source, R.id.customers_third_chart, "field 'customerThirdChart'", HorizontalBarChart.class);
    target.customerFourthChart = Utils.findRequiredViewAsType(source, R.id.customers_fourth_chart, "field 'customerFourthChart'", HorizontalBarChart.class);
    target.customerFifthChart = Utils.findRequiredViewAsType(source, R.id.customers_fifth_chart, "field 'customerFifthChart'", HorizontalBarChart.class);
    target.analysisCustomerRecyclerView = Utils.findRequiredViewAsType(source, R.id.analysis_customer_recycler_view, "field 'analysisCustomerRecyclerView'", RecyclerView.class);
    target.dealerAnalysisCustomerFirstMachineCount = Utils.findRequiredViewAsType(source, R.id.dealer_analysis_customer_first_machine_count, "field 'dealerAnalysisCustomerFirstMachineCount'", TextView.class);
    // R.id.parent_layout is a different id from R.id.parent, which is bound to parentScroll above.
    target.topCustomersLayout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'topCustomersLayout'", LinearLayout.class);
    // This view is looked up only to attach a listener. No fragment field receives it, so
    // viewAllClickView is the only reference to it that unbind has.
    view = Utils.findRequiredView(source, R.id.analysis_customer_see_all_customers, "method 'onViewClicked'");
    viewAllClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The five general buttons all call the same onViewClicked(View). The handler has to tell them
    // apart by the id of v.
    view = Utils.findRequiredView(source, R.id.analysis_customer_first_general_button, "method 'onViewClicked'");
    firstClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.analysis_customer_second_general_button, "method 'onViewClicked'");
    secondClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.analysis_customer_third_general_button, "method 'onViewClicked'");
    thirdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.analysis_customer_fourth_general_button, "method 'onViewClicked'");
    fourthClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.analysis_customer_fifth_general_button, "method 'onViewClicked'");
    fifthClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local so the field can be cleared before the rest of the work. A
    // repeat call then sees null and throws.
    CustomersDealerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the fragment's references to views of a layout that is going
    // away.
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

    // Each anonymous listener captures the final target. Removing the listeners stops the views
    // from keeping the fragment reachable after unbind.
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
