/*
 * Binds the ShareLiveLocation screen's views and click handlers. The constructor looks up each
 * required view by id, assigns it to the target's fields, and routes taps on both the share text
 * and its container to shareUrlIntent. The clickable views are held here so that unbind can detach
 * their listeners later; unbind may run once.
 */
package com.jaldevik.livelinkapp.screens;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldevik.livelinkapp.R;

public class ShareLiveLocation_ViewBinding implements Unbinder {
  private ShareLiveLocation target;

  private View shareUrlView;

  private View sharelinkView;

  /**
   * Each required lookup throws with the quoted field description when the id is absent or the
   * view is of another type.
   */
  public ShareLiveLocation_ViewBinding(final ShareLiveLocation target, View source) {
    this.target = target;

    View view;
    target.hourListView = Utils.findRequiredViewAsType(source, R.id.hourListView, "field 'hourListView'", RecyclerView.class);
    target.dragLayout = Utils.findRequiredViewAsType(source, R.id.dragLayout, "field 'dragLayout'", LinearLayout.class);
    target.headline = Utils.findRequiredViewAsType(source, R.id.headline, "field 'headline'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shareUrl, "field 'shareUrl' and method 'shareUrlIntent'");
    target.shareUrl = Utils.castView(view, R.id.shareUrl, "field 'shareUrl'", TextView.class);
    shareUrlView = view;
    // Debounced, so a burst of taps on the share text results in one shareUrlIntent call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.shareUrlIntent();
      }
    });
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", RelativeLayout.class);
    target.bottomView = Utils.findRequiredViewAsType(source, R.id.bottoView, "field 'bottomView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.sharelink, "field 'sharelink' and method 'shareUrlIntent'");
    target.sharelink = Utils.castView(view, R.id.sharelink, "field 'sharelink'", LinearLayout.class);
    sharelinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.shareUrlIntent();
      }
    });
  }

  @Override
  public void unbind() {
    ShareLiveLocation target = this.target;
    // target doubles as the bound flag, so a repeated unbind is rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hourListView = null;
    target.dragLayout = null;
    target.headline = null;
    target.shareUrl = null;
    target.rootLayout = null;
    target.bottomView = null;
    target.sharelink = null;

    // Detaching the listeners stops the held views from invoking shareUrlIntent on an unbound
    // target.
    shareUrlView.setOnClickListener(null);
    shareUrlView = null;
    sharelinkView.setOnClickListener(null);
    sharelinkView = null;
  }
}
