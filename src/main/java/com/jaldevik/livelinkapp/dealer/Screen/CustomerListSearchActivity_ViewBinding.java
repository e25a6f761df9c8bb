/*
 * Fills the activity's RecyclerView field from the view hierarchy and clears it again on unbind.
 * findRequiredViewAsType fails if the view with that id is missing or has the wrong type. unbind
 * may run only once; a second call throws IllegalStateException.
 */
package com.jaldevik.livelinkapp.dealer.Screen;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldevik.livelinkapp.R;

public class CustomerListSearchActivity_ViewBinding implements Unbinder {
  private CustomerListSearchActivity target;

  public CustomerListSearchActivity_ViewBinding(CustomerListSearchActivity target) {
    // With no source view given, the lookup searches the window's decor view, the activity's whole
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public CustomerListSearchActivity_ViewBinding(CustomerListSearchActivity target, View source) {
    this.target = target;

    target.alertRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_recycler_view, "field 'alertRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CustomerListSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.alertRecyclerView = null;
  }
}
