/*
 * Binds a RemarksAdapter.ViewHolder to its row by finding the required remark edit field, concern
 * label, container, plus icon and minus icon and assigning them to the holder. Clicks on both
 * icons go to the one onClick method, which tells them apart by view id. The two clicked views are
 * kept so that unbind can later detach their listeners.
 */
package com.jaldevik.livelinkapp.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldevik.livelinkapp.R;

public class RemarksAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RemarksAdapter.ViewHolder target;

  private View plusView;

  private View minusView;

  public RemarksAdapter$ViewHolder_ViewBinding(final RemarksAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.remarkeditText = Utils.findRequiredViewAsType(source, R.id.et_remarks, "field 'remarkeditText'", EditText.class);
    target.remarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'remarks'", TextView.class);
    target.remarkView = Utils.findRequiredViewAsType(source, R.id.ll_remark_view, "field 'remarkView'", LinearLayout.class);
    // Plus and minus share a single handler, so onClick must switch on the clicked view's id.
    view = Utils.findRequiredView(source, R.id.iv_plus, "field 'plus' and method 'onClick'");
    target.plus = Utils.castView(view, R.id.iv_plus, "field 'plus'", ImageView.class);
    plusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_minus, "field 'minus' and method 'onClick'");
    target.minus = Utils.castView(view, R.id.iv_minus, "field 'minus'", ImageView.class);
    minusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    RemarksAdapter.ViewHolder target = this.target;
    // Clearing target first makes a second unbind throw. The listeners are then removed from both
    // icons so they no longer call back into the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.remarkeditText = null;
    target.remarks = null;
    target.remarkView = null;
    target.plus = null;
    target.minus = null;

    plusView.setOnClickListener(null);
    plusView = null;
    minusView.setOnClickListener(null);
    minusView = null;
  }
}
