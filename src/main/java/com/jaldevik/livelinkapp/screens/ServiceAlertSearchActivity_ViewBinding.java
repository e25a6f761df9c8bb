/*
 * Binds the view fields of ServiceAlertSearchActivity to views in an inflated layout and releases
 * them again. The constructor looks up each required view by id and assigns it with the expected
 * type, and unbind clears the same six fields. unbind may run only once per binding, because a
 * second call finds the stored activity already null and throws.
 */
package com.jaldevik.livelinkapp.screens;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.customviews.HelpCallOptionsView;
import com.jaldevik.livelinkapp.utils.RecyclerViewEmptySupport;

public class ServiceAlertSearchActivity_ViewBinding implements Unbinder {
  private ServiceAlertSearchActivity activity;

  /**
   * Fails right here if any of the six ids is missing from view or has another type, so the layout
   * must contain all of them.
   */
  public ServiceAlertSearchActivity_ViewBinding(ServiceAlertSearchActivity activity, View view) {
    this.activity = activity;

    activity.activeAlertRecyclerView = Utils.findRequiredViewAsType(view, R.id.rv_active_alert, "field 'activeAlertRecyclerView'", RecyclerViewEmptySupport.class);
    activity.historyAlertRecyclerView = Utils.findRequiredViewAsType(view, R.id.rv_history_alert, "field 'historyAlertRecyclerView'", RecyclerViewEmptySupport.class);
    activity.nestedScrollView = Utils.findRequiredViewAsType(view, R.id.nested_view, "field 'nestedScrollView'", NestedScrollView.class);
    activity.callingView = Utils.findRequiredViewAsType(view, R.id.calling_view, "field 'callingView'", HelpCallOptionsView.class);
    activity.emptyView = Utils.findRequiredViewAsType(view, R.id.tv_empty, "field 'emptyView'", TextView.class);
    activity.historyEmptyView = Utils.findRequiredViewAsType(view, R.id.tv_history_empty, "field 'historyEmptyView'", TextView.class);
  }

  @Override
  public void unbind() {
    ServiceAlertSearchActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields are nulled, so a repeated unbind reaches the guard above.
    this.activity = null;

    activity.activeAlertRecyclerView = null;
    activity.historyAlertRecyclerView = null;
    activity.nestedScrollView = null;
    activity.callingView = null;
    activity.emptyView = null;
    activity.historyEmptyView = null;
  }
}
