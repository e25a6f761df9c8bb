/*
 * Binds MachineDownQuestionActivity to its layout: the toolbar, the question RecyclerView and the
 * submit button are looked up by id and stored in the activity's fields, and a click on the button
 * calls onViewClicked. unbind clears those fields and the button's listener, and may be called
 * only once.
 */
package com.jaldevik.livelinkapp.screens;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldevik.livelinkapp.R;

public class MachineDownQuestionActivity_ViewBinding implements Unbinder {
  private MachineDownQuestionActivity target;

  private View buttonSubmitView;

  public MachineDownQuestionActivity_ViewBinding(final MachineDownQuestionActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.machineDownQuestionsList = Utils.findRequiredViewAsType(source, R.id.machineDownQuestionsList, "field 'machineDownQuestionsList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.buttonSubmit, "field 'buttonSubmit' and method 'onViewClicked'");
    target.buttonSubmit = Utils.castView(view, R.id.buttonSubmit, "field 'buttonSubmit'", Button.class);
    // The raw button view is kept so unbind can remove the listener, which holds the activity
    // through target.
    buttonSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The activity's click handler takes no arguments, so the clicked view is not forwarded.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MachineDownQuestionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.machineDownQuestionsList = null;
    target.buttonSubmit = null;

    buttonSubmitView.setOnClickListener(null);
    buttonSubmitView = null;
  }
}
