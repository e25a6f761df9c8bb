/*
 * A ButterKnife view binding for CustomerHomeSearchActivity that assigns its RecyclerView field
 * from the recycler_view id and clears it again on unbind.
 */
package com.jaldevik.livelinkapp.dealer.Screen;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldevik.livelinkapp.R;

public class CustomerHomeSearchActivity_ViewBinding implements Unbinder {
  private CustomerHomeSearchActivity target;

  public CustomerHomeSearchActivity_ViewBinding(CustomerHomeSearchActivity target) {
    // Binds against the window's decor view, so it needs the content view to be set first.
    this(target, target.getWindow().getDecorView());
  }

  public CustomerHomeSearchActivity_ViewBinding(CustomerHomeSearchActivity target, View source) {
    this.target = target;

    target.alertRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'alertRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CustomerHomeSearchActivity target = this.target;
    // A second unbind throws an IllegalStateException, because target is cleared on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.alertRecyclerView = null;
  }
}
