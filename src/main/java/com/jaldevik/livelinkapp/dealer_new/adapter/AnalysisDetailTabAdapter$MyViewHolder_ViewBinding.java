/*
 * Fills a detail tab holder's fields from its row view: the count text, the circular progress bar,
 * the clickable container and the tab label. Each is found by ID and checked against its expected
 * type. unbind clears the fields so the holder stops referencing the views.
 */
package com.jaldevik.livelinkapp.dealer_new.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldevik.livelinkapp.R;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public class AnalysisDetailTabAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private AnalysisDetailTabAdapter.MyViewHolder target;

  @UiThread
  public AnalysisDetailTabAdapter$MyViewHolder_ViewBinding(
      AnalysisDetailTabAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.listItemAnalysisDetailText = Utils.findRequiredViewAsType(source, R.id.list_item_analysis_detail_text, "field 'listItemAnalysisDetailText'", TextView.class);
    // The typed lookup throws if the view under this ID is not a CircularProgressBar, instead of
    // failing later on first use.
    target.listItemAnalysisDetailProgressbar = Utils.findRequiredViewAsType(source, R.id.list_item_analysis_detail_progressbar, "field 'listItemAnalysisDetailProgressbar'", CircularProgressBar.class);
    target.listItemAnalysisDetailContainer = Utils.findRequiredViewAsType(source, R.id.list_item_analysis_detail_container, "field 'listItemAnalysisDetailContainer'", RelativeLayout.class);
    target.listItemAnalysisTabText = Utils.findRequiredViewAsType(source, R.id.list_item_analysis_tab_text, "field 'listItemAnalysisTabText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnalysisDetailTabAdapter.MyViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding object is released
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listItemAnalysisDetailText = null;
    target.listItemAnalysisDetailProgressbar = null;
    target.listItemAnalysisDetailContainer = null;
    target.listItemAnalysisTabText = null;
  }
}
