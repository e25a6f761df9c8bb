/*
 * Connects DealerAlertSearch to its layout by looking up one required RecyclerView and assigning
 * it to the activity's field; unbind clears that field and works only once.
 */
package com.jaldevik.livelinkapp.dealer.Screen;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldevik.livelinkapp.R;

public class DealerAlertSearch_ViewBinding implements Unbinder {
  private DealerAlertSearch target;

  public DealerAlertSearch_ViewBinding(DealerAlertSearch target) {
    this(target, target.getWindow().getDecorView());
  }

  public DealerAlertSearch_ViewBinding(DealerAlertSearch target, View source) {
    this.target = target;

    target.alertRecyclerView = Utils.findRequiredViewAsType(source, R.id.alertRecyclerView, "field 'alertRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DealerAlertSearch target = this.target;
    // A second unbind call throws, because target became null during the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.alertRecyclerView = null;
  }
}
