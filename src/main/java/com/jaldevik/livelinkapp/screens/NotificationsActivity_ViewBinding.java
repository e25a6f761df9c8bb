package com.jaldevik.livelinkapp.screens;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldevik.livelinkapp.R;

/**
 * Binds the view fields of NotificationsActivity by their ids in the root view, and clears them
 * on unbind.
 */
public class NotificationsActivity_ViewBinding implements Unbinder {
  private NotificationsActivity activity;

  public NotificationsActivity_ViewBinding(NotificationsActivity activity, View view) {
    this.activity = activity;

    activity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    activity.homeScrollView = Utils.findRequiredViewAsType(view, R.id.homeScrollView, "field 'homeScrollView'", NestedScrollView.class);
    activity.NoDataText = Utils.findRequiredViewAsType(view, R.id.NoDataText, "field 'NoDataText'", LinearLayout.class);
    activity.mSwipeRefreshLayout = Utils.findRequiredViewAsType(view, R.id.swiperefresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    activity.notificationRecyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerview, "field 'notificationRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NotificationsActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.toolbar = null;
    activity.homeScrollView = null;
    activity.NoDataText = null;
    activity.mSwipeRefreshLayout = null;
    activity.notificationRecyclerView = null;
  }
}
