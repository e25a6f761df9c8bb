/*
 * Binds MRHCustomerSearchView's alertRecyclerView from the view hierarchy and releases it again.
 * The one-argument constructor uses the window's decor view as the search root. unbind nulls the
 * field and throws if it is called a second time.
 */
package com.jaldevik.livelinkapp.dealer.Screen;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldevik.livelinkapp.R;

public class MRHCustomerSearchView_ViewBinding implements Unbinder {
  private MRHCustomerSearchView target;

  public MRHCustomerSearchView_ViewBinding(MRHCustomerSearchView target) {
    this(target, target.getWindow().getDecorView());
  }

  public MRHCustomerSearchView_ViewBinding(MRHCustomerSearchView target, View source) {
    this.target = target;

    // Looks up the view by id and checks its type; the description string is used in the error
    // message when the view is missing.
    target.alertRecyclerView = Utils.findRequiredViewAsType(source, R.id.alertRecyclerView, "field 'alertRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MRHCustomerSearchView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.alertRecyclerView = null;
  }
}
