/*
 * Connects a language row holder to its inflated views. The constructor looks up the text view and
 * the divider by ID and stores them in the holder's fields. It also sends clicks on both the text
 * view and the card area to the holder's onClick. unbind reverses this once, clearing the fields
 * and both click listeners.
 */
package com.jaldevik.livelinkapp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldevik.livelinkapp.R;

public class LanguageSettingAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private LanguageSettingAdapter.MyViewHolder target;

  private View viewSettingtext;

  private View viewClickArea;

  public LanguageSettingAdapter$MyViewHolder_ViewBinding(final LanguageSettingAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    View view;
    // The lookup throws an exception naming the field and method when the ID is missing from the
    // layout, so a layout mismatch shows up when the holder is created rather than on the first
    // click.
    view = Utils.findRequiredView(source, R.id.settingtext_LangSettingItemView, "field 'settingtext' and method 'onClick'");
    target.settingtext = Utils.castView(view, R.id.settingtext_LangSettingItemView, "field 'settingtext'", TextView.class);
    viewSettingtext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textdivider = Utils.findRequiredView(source, R.id.divider_text, "field 'textdivider'");
    view = Utils.findRequiredView(source, R.id.card_view, "method 'onClick'");
    viewClickArea = view;
    // The card area shares the same handler, so a tap anywhere on the row reaches onClick, with
    // the card view as its argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LanguageSettingAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the views are released, so any later unbind call fails at the check
    // above.
    this.target = null;

    target.settingtext = null;
    target.textdivider = null;

    viewSettingtext.setOnClickListener(null);
    viewSettingtext = null;
    viewClickArea.setOnClickListener(null);
    viewClickArea = null;
  }
}
