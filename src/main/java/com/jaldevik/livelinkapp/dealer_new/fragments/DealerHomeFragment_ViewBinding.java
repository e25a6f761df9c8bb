/*
 * Wires a DealerHomeFragment to its inflated layout. The constructor looks up each required view
 * by id, casts it and stores it in the fragment's field. It also attaches debounced click
 * listeners that forward to the fragment's onViewClicked methods. The two clickable views are kept
 * here as well, so unbind can detach their listeners. unbind must run once, after the fragment is
 * done with its views; it nulls every field it set, and a second call throws.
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

import com.github.mikephil.charting.charts.PieChart;
import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.customviews.HelpCallOptionsView;

public class DealerHomeFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private DealerHomeFragment target;

  /**
   * Views that carry listeners are kept here because unbind nulls the fragment's fields before it
   * detaches the listeners.
   */
  private View viewPlatformViewAll;

  private View viewButtonRetry;

  public DealerHomeFragment_ViewBinding(final DealerHomeFragment target, View source) {
    this.target = target;

    View view;
    target.dealerAnalysisMachinePieChart = Utils.findRequiredViewAsType(source, R.id.dealer_analysis_machine_pie_chart, "field 'dealerAnalysisMachinePieChart'", PieChart.class);
    target.dealerAnalysisMachineLegendRecyclerView = Utils.findRequiredViewAsType(source, R.id.dealer_analysis_machine_legend_recycler_view, "field 'dealerAnalysisMachineLegendRecyclerView'", RecyclerView.class);
    target.dealerAnalysisPlatformTitle = Utils.findRequiredViewAsType(source, R.id.dealer_analysis_platform_title, "field 'dealerAnalysisPlatformTitle'", TextView.class);
    // Looked up as a plain View first, so the same instance can be cast into the field and also
    // receive the click listener. Binding fails here if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.dealer_analysis_platform_view_all, "field 'dealerAnalysisPlatformViewAll' and method 'onViewClicked'");
    target.dealerAnalysisPlatformViewAll = Utils.castView(view, R.id.dealer_analysis_platform_view_all, "field 'dealerAnalysisPlatformViewAll'", TextView.class);
    viewPlatformViewAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.dealerAnalysisPlatformTitleLayout = Utils.findRequiredViewAsType(source, R.id.dealer_analysis_platform_title_layout, "field 'dealerAnalysisPlatformTitleLayout'", LinearLayout.class);
    target.parentScroll = Utils.findRequiredViewAsType(source, R.id.parent_scroll, "field 'parentScroll'", NestedScrollView.class);
    target.helpCallOptionsView = Utils.findRequiredViewAsType(source, R.id.help_call_options_view, "field 'helpCallOptionsView'", HelpCallOptionsView.class);
    target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_retry, "field 'buttonRetry', method 'onViewClicked', and method 'onViewClicked'");
    target.buttonRetry = Utils.castView(view, R.id.button_retry, "field 'buttonRetry'", Button.class);
    viewButtonRetry = view;
    // One retry click calls both fragment handlers in order: first the view-based onViewClicked,
    // then the no-argument one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    DealerHomeFragment target = this.target;
    // target is cleared before the fields, so any later unbind trips this guard.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dealerAnalysisMachinePieChart = null;
    target.dealerAnalysisMachineLegendRecyclerView = null;
    target.dealerAnalysisPlatformTitle = null;
    target.dealerAnalysisPlatformViewAll = null;
    target.dealerAnalysisPlatformTitleLayout = null;
    target.parentScroll = null;
    target.helpCallOptionsView = null;
    target.noDataText = null;
    target.buttonRetry = null;

    // Removing the listeners drops the anonymous classes' reference to the fragment held by these
    // views.
    viewPlatformViewAll.setOnClickListener(null);
    viewPlatformViewAll = null;
    viewButtonRetry.setOnClickListener(null);
    viewButtonRetry = null;
  }
}
