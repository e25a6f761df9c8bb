/*
 * Looks up a settingAdapter.MyViewHolder's views in its row by id, sends clicks on two of them to
 * the holder's onClick, and undoes all of this in unbind. Each lookup is required, so a layout
 * lacking one of the ids fails when the holder is built. Both click listeners are debouncing
 * listeners that pass the clicked view to target.onClick. unbind can run only once: it nulls
 * target first, so a second call throws IllegalStateException.
 */
package com.jaldevik.livelinkapp.adapter.JFC;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldevik.livelinkapp.R;

public class settingAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private settingAdapter.MyViewHolder target;

  private View editMachineProfileView;

  private View customerDetailsView;

  public settingAdapter$MyViewHolder_ViewBinding(final settingAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.settingtext = Utils.findRequiredViewAsType(source, R.id.setting_text, "field 'settingtext'", TextView.class);
    view = Utils.findRequiredView(source, R.id.editMachineProfile, "field 'editMachineProfile' and method 'onClick'");
    target.editMachineProfile = Utils.castView(view, R.id.editMachineProfile, "field 'editMachineProfile'", ImageView.class);
    editMachineProfileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.textdivider = Utils.findRequiredView(source, R.id.text_divider, "field 'textdivider'");
    // The CustomerDetails view has no field in the holder; its reference is kept here only so
    // unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.CustomerDetails, "method 'onClick'");
    customerDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    settingAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.settingtext = null;
    target.editMachineProfile = null;
    target.textdivider = null;

    editMachineProfileView.setOnClickListener(null);
    editMachineProfileView = null;
    customerDetailsView.setOnClickListener(null);
    customerDetailsView = null;
  }
}
