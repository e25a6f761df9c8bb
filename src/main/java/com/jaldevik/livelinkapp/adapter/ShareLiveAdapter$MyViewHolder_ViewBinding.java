/*
 * Connects a ShareLiveAdapter.MyViewHolder to the views of its row. The constructor looks up each
 * required view by id in source, stores it in the holder's field, and routes clicks on
 * durationItem to the holder's onClick. unbind reverses this: it clears every field and removes
 * the click listener. Calling unbind a second time throws.
 */
package com.jaldevik.livelinkapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldevik.livelinkapp.R;

public class ShareLiveAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ShareLiveAdapter.MyViewHolder target;

  /**
   * Kept so that unbind can remove the click listener after the holder's own durationItem field
   * has been cleared.
   */
  private View durationItemView;

  public ShareLiveAdapter$MyViewHolder_ViewBinding(final ShareLiveAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.duration = Utils.findRequiredViewAsType(source, R.id.duration, "field 'duration'", TextView.class);
    // The lookup and the cast are separate steps because the raw View is needed again for the
    // listener below. Utils throws if the id is missing from the row, or if the view is not a
    // LinearLayout.
    view = Utils.findRequiredView(source, R.id.durationItem, "field 'durationItem' and method 'onClick'");
    target.durationItem = Utils.castView(view, R.id.durationItem, "field 'durationItem'", LinearLayout.class);
    durationItemView = view;
    // ButterKnife's DebouncingOnClickListener ignores further taps until the current one has been
    // handled, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.cvLandmark = Utils.findRequiredViewAsType(source, R.id.cvLandmark, "field 'cvLandmark'", CardView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.ivArrow, "field 'ivArrow'", ImageView.class);
    target.ivSelected = Utils.findRequiredViewAsType(source, R.id.ivSelected, "field 'ivSelected'", ImageView.class);
  }

  @Override
  public void unbind() {
    ShareLiveAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later call to unbind hits the exception above
    // instead of clearing the fields twice.
    this.target = null;

    target.duration = null;
    target.durationItem = null;
    target.cvLandmark = null;
    target.ivArrow = null;
    target.ivSelected = null;

    durationItemView.setOnClickListener(null);
    durationItemView = null;
  }
}
