/*
 * Binds the RecyclerView with id main_content from a root view into the LanguageSettings target's
 * machineRecyclerView field, and unbind releases that reference again.
 */
package com.jaldevik.livelinkapp.screens;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldevik.livelinkapp.R;

public class LanguageSettings_ViewBinding implements Unbinder {
  private LanguageSettings target;

  public LanguageSettings_ViewBinding(LanguageSettings target, View source) {
    this.target = target;

    target.machineRecyclerView = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'machineRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LanguageSettings target = this.target;
    // A second unbind finds target already null and throws here, so each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.machineRecyclerView = null;
  }
}
