/*
 * Connects the view fields of DealerMachineLocatorActivity to views in its layout and clears them
 * again. The one-argument constructor searches the whole window. The two-argument constructor
 * looks up each id under source with Utils.findRequiredViewAsType, which fails when a view is
 * missing or of another type and names the field in its message. unbind nulls every bound field
 * and can succeed only once.
 */
package com.jaldevik.livelinkapp.dealer.Screen;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldevik.livelinkapp.R;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public class DealerMachineLocatorActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; this is how a repeated unbind is detected.
   */
  private DealerMachineLocatorActivity target;

  public DealerMachineLocatorActivity_ViewBinding(DealerMachineLocatorActivity target) {
    // The decor view is the root of the whole window, so every id inside the content layout can be
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  public DealerMachineLocatorActivity_ViewBinding(DealerMachineLocatorActivity target, View source) {
    this.target = target;

    // The string names the field, so a missing or wrongly typed view can be traced to the field it
    // was meant for.
    target.machineTransitList = Utils.findRequiredViewAsType(source, R.id.ml_transit_list, "field 'machineTransitList'", ListView.class);
    target.machineCustomerList = Utils.findRequiredViewAsType(source, R.id.ml_customer_list, "field 'machineCustomerList'", ListView.class);
    target.machineStockList = Utils.findRequiredViewAsType(source, R.id.ml_stock_list, "field 'machineStockList'", ListView.class);
    target.progressStatus1 = Utils.findRequiredViewAsType(source, R.id.progress_container1_status, "field 'progressStatus1'", TextView.class);
    target.progressStatus2 = Utils.findRequiredViewAsType(source, R.id.progress_container2_status, "field 'progressStatus2'", TextView.class);
    target.progressStatus3 = Utils.findRequiredViewAsType(source, R.id.progress_container3_status, "field 'progressStatus3'", TextView.class);
    target.progressBar1 = Utils.findRequiredViewAsType(source, R.id.progress_container1, "field 'progressBar1'", CircularProgressBar.class);
    target.progressBar2 = Utils.findRequiredViewAsType(source, R.id.progress_container2, "field 'progressBar2'", CircularProgressBar.class);
    target.progressBar3 = Utils.findRequiredViewAsType(source, R.id.progress_container3, "field 'progressBar3'", CircularProgressBar.class);
    target.headerMachineTransit = Utils.findRequiredViewAsType(source, R.id.ml_transit_title, "field 'headerMachineTransit'", TextView.class);
    target.headerMachineCustomer = Utils.findRequiredViewAsType(source, R.id.ml_customer_title_list, "field 'headerMachineCustomer'", TextView.class);
    target.headerMachineStock = Utils.findRequiredViewAsType(source, R.id.ml_stock_title, "field 'headerMachineStock'", TextView.class);
  }

  @Override
  public void unbind() {
    DealerMachineLocatorActivity target = this.target;
    // A second call throws instead of clearing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind call hits the check above.
    this.target = null;

    // Nulling the fields drops the activity's references to its views once the bindings are
    // released.
    target.machineTransitList = null;
    target.machineCustomerList = null;
    target.machineStockList = null;
    target.progressStatus1 = null;
    target.progressStatus2 = null;
    target.progressStatus3 = null;
    target.progressBar1 = null;
    target.progressBar2 = null;
    target.progressBar3 = null;
    target.headerMachineTransit = null;
    target.headerMachineCustomer = null;
    target.headerMachineStock = null;
  }
}
