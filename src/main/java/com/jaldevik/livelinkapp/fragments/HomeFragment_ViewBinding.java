/*
 * Binds HomeFragment's machine list, user name text, scroll view, help options view and progress
 * bar from a source view. It also routes taps on the change-language container to the fragment's
 * onViewClicked. unbind clears the fields and the click listener, and may run only once per
 * binding.
 */
package com.jaldevik.livelinkapp.fragments;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.customviews.HelpCallOptionsView;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment boundFragment;

  /**
   * Kept only so unbind can detach the click listener set on it.
   */
  private View changeLanguageContainer;

  public HomeFragment_ViewBinding(final HomeFragment boundFragment, View source) {
    this.boundFragment = boundFragment;
    boundFragment.machineRecyclerView = Utils.findRequiredViewAsType(source, R.id.machineRecyclerView, "field 'machineRecyclerView'", RecyclerView.class);
    boundFragment.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", TextView.class);
    boundFragment.homeScrollView = Utils.findRequiredViewAsType(source, R.id.home_scrollView, "field 'homeScrollView'", NestedScrollView.class);
    boundFragment.helpCallOptionsView = Utils.findRequiredViewAsType(source, R.id.helpCallOptionsView, "field 'helpCallOptionsView'", HelpCallOptionsView.class);
    boundFragment.progressBar = Utils.findRequiredViewAsType(source, R.id.pb_loader, "field 'progressBar'", ProgressBar.class);
    // A required view: the lookup throws if it is absent, and the message names the method that
    // needs it.
    View view = Utils.findRequiredView(source, R.id.changeLanguageContainer, "method 'onViewClicked'");
    changeLanguageContainer = view;
    // The debouncing listener drops rapid repeated taps, so a double tap does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        boundFragment.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment boundFragment = this.boundFragment;
    if (boundFragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.boundFragment = null;
    boundFragment.machineRecyclerView = null;
    boundFragment.username = null;
    boundFragment.homeScrollView = null;
    boundFragment.helpCallOptionsView = null;
    boundFragment.progressBar = null;

    // Removing the listener drops its reference to the fragment, so the view no longer keeps the
    // fragment reachable.
    changeLanguageContainer.setOnClickListener(null);
    changeLanguageContainer = null;
  }
}
